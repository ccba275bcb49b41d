package com.apm.insight;

/**
 * Stand-in for APMInsight's crash types (the crash SDK is not rebuilt here).
 */
public enum CrashType {
    JAVA("java"), NATIVE("native"), ANR("anr"), DART("dart"), CUSTOM_JAVA("custom_java");

    private final String name;

    CrashType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
