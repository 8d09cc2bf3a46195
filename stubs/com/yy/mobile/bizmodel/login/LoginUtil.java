package com.yy.mobile.bizmodel.login;

/**
 * Stand-in for the host's sign-in service: it only holds the uid that the host signed in.
 */
public class LoginUtil {
    private static long sUid;

    /**
     * The host's part signs a user in; 0 signs out.
     */
    public static void setUid(long uid) {
        sUid = uid;
    }

    public static long getUid() {
        return sUid;
    }
}
