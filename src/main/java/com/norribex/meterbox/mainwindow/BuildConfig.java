package com.norribex.meterbox.mainwindow;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
