/*
 * The application object records itself for static access, installs a default exception handler,
 * and offers a call that sends the current push token to the server.
 */
package com.velnotra.mvp;

import android.app.Application;

import com.google.firebase.iid.FirebaseInstanceId;
import com.velnotra.common.common_mvp.save_token.SaveTokenContractor;
import com.velnotra.common.common_mvp.save_token.SaveTokenPresenterImpl;
import com.velnotra.common.helper.ExceptionHandler;

public class EventApp extends Application {

    private static EventApp mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this has run.
        mInstance = this;
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler());
    }

    public static EventApp getInstance() {
        return mInstance;
    }

    public static void saveUserToken() {
        SaveTokenContractor.presenter presenter = new SaveTokenPresenterImpl();
        // getToken returns null while no token exists yet; the value is passed on as is.
        presenter.saveToken(FirebaseInstanceId.getInstance().getToken());
    }
}
