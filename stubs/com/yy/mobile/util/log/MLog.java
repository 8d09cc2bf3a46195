package com.yy.mobile.util.log;

/**
 * Stand-in for the host framework's log: prints each line with its level and tag.
 * Debug lines are wanted when the system property mlog.debug is true.
 */
public class MLog {

    public static boolean isLogLevelAboveDebug() {
        return Boolean.getBoolean("mlog.debug");
    }

    public static void debug(String tag, String message) {
        print("D", tag, message);
    }

    public static void info(String tag, String message) {
        print("I", tag, message);
    }

    public static void warn(String tag, String message) {
        print("W", tag, message);
    }

    private static void print(String level, String tag, String message) {
        System.out.println(level + "/" + tag + ": " + message);
    }
}
