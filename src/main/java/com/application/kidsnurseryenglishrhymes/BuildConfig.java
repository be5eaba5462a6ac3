package com.application.kidsnurseryenglishrhymes;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
