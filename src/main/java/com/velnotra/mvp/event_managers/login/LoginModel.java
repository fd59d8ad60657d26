/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.velnotra.mvp.event_managers.login;

public class LoginModel { }
