package com.fenretix.playball;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
