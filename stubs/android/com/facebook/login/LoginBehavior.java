// Stand-in for the Facebook SDK's com.facebook.login.LoginBehavior.
package com.facebook.login;

public enum LoginBehavior {
    WEB_VIEW_ONLY
}
