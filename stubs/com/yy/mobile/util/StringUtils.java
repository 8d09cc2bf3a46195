package com.yy.mobile.util;

/**
 * Stand-in for the host framework's string helpers.
 */
public class StringUtils {

    public static int safeParseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static long safeParseLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String objectToString(Object value) {
        return value == null ? "" : value.toString();
    }
}
