package com.jalvito.speech_score;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
