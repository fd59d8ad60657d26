package com.velnotra.mvp.common.login;

/** UserSignIn answers the same user as the social sign-in (API.md), so it reads the same way. */
public class UserLoginModel extends SocialLoginModel {
}
