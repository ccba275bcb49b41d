package com.qq.e.comm.managers.setting;

/** Stand-in for the GDT ad SDK's global settings (ad service). */
public final class GlobalSetting {

    private static int personalizedState;

    private GlobalSetting() {
    }

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }
}
