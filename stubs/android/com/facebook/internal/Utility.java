// Stand-in for the Facebook SDK's com.facebook.internal.Utility (only isNullOrEmpty).
package com.facebook.internal;

public class Utility {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
