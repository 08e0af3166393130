package com.zendavik.games.beevolution;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
