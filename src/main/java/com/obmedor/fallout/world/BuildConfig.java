package com.obmedor.fallout.world;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
