/*
 * Stand-in for the game engine's native library: no engine or Lua runs here. It supplies
 * JVBridge.nativeCallLua and prints what Lua would receive, "Lua <- ID: packed parameters", through
 * Java's System.out, so that the console and the tests see it in order with Java's own output.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_quanolor_android_plugins_jvbridge_JVBridge_nativeCallLua(
	JNIEnv *env, jobject bridge, jstring id, jbyteArray params)
{
	jclass string_class = (*env)->FindClass(env, "java/lang/String");
	jmethodID from_bytes = (*env)->GetMethodID(env, string_class, "<init>", "([BLjava/lang/String;)V");
	jmethodID concat = (*env)->GetMethodID(env, string_class, "concat",
		"(Ljava/lang/String;)Ljava/lang/String;");
	jstring text = (*env)->NewObject(env, string_class, from_bytes, params, (*env)->NewStringUTF(env, "UTF-8"));
	jstring line = (*env)->NewStringUTF(env, "Lua <- ");
	line = (*env)->CallObjectMethod(env, line, concat, id);
	line = (*env)->CallObjectMethod(env, line, concat, (*env)->NewStringUTF(env, ": "));
	line = (*env)->CallObjectMethod(env, line, concat, text);

	jclass system_class = (*env)->FindClass(env, "java/lang/System");
	jfieldID out_field = (*env)->GetStaticFieldID(env, system_class, "out", "Ljava/io/PrintStream;");
	jobject out = (*env)->GetStaticObjectField(env, system_class, out_field);
	jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println",
		"(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, out, println, line);
}
