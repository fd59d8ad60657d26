// Stand-in for the LinkedIn Mobile SDK's com.linkedin.platform.utils.Scope.
package com.linkedin.platform.utils;

public class Scope {

    public static final String R_BASICPROFILE = "r_basicprofile";
    public static final String R_EMAILADDRESS = "r_emailaddress";

    public static Scope build(String... permissions) {
        return new Scope();
    }
}
