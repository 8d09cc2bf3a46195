package com.yymobile.core;

/**
 * Stand-in for the host framework's CoreFactory: the same cores as {@link ICoreManagerBase}.
 */
public class CoreFactory {

    public static <T> T getCore(Class<T> type) {
        return ICoreManagerBase.getCore(type);
    }
}
