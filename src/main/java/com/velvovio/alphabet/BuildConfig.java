package com.velvovio.alphabet;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
