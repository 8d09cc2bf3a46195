package com.yyproto.utils;

/**
 * Stand-in for the host framework's helper: is a string empty.
 */
public class FP {

    public static boolean empty(String text) {
        return text == null || text.isEmpty();
    }
}
