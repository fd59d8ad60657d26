/*
 * Loads notifications for the stored user id over Retrofit and reports the outcome to the view it
 * was built with. Without a connection it only calls getInternetError. Otherwise it shows loading,
 * enqueues the request asynchronously, and hides loading on both the response path and the failure
 * path before dispatching. The server's status string decides which view callback runs.
 */
package com.velnotra.mvp.event_managers.notification;

import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.EventApp;
import com.velnotra.softoccasions.BuildConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationPresenterImpl implements NotificationContractor.Presenter {

    NotificationContractor.View mView;

    public NotificationPresenterImpl(NotificationContractor.View mView) {
        this.mView = mView;
    }

    @Override
    public void getNotifications() {
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())){
            mView.startLoading();
            Call<NotificationsModel> getNotifications;
            // "1" for the users client, "2" otherwise
            if (BuildConfig.FLAVOR.equals("Users")){
                // The stored user id, read with 0 passed as the default, is sent as a string
                // alongside the client type code.
                getNotifications = ApiAdapter.getApiService().GetAllNotification("1",
                        String.valueOf(PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID, 0)));
            }
            else {
                    getNotifications = ApiAdapter.getApiService().GetAllNotification("2",
                            String.valueOf(PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID, 0)));
            }
            getNotifications.enqueue(new Callback<NotificationsModel>() {
                @Override
                public void onResponse(Call<NotificationsModel> call, Response<NotificationsModel> response) {
                    // Loading is stopped before parsing so the spinner closes whichever branch
                    // follows, including the exception path.
                    mView.stopLoading();
                    try {
                        NotificationsModel item = response.body();
                        // A status matching none of the four constants produces no view call,
                        // leaving the screen unchanged.
                        if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                            mView.getNotifications(item.getValue());

                        } else if (item.getStatus().equals(Const.STATUS_FAILURE)) {
                            mView.getNotificationsFailure(item.getMessage());
                        }else if (item.getStatus().equals(Const.STATUS_USER_NOT_EXIST)){
                            mView.showMessage(item.getMessage());
                        }
                        else if (item.getStatus().equals(Const.STATUS_EXCEPTION)){
                            mView.serverNotResponding();
                        }
                    }
                    catch (NullPointerException exp){
                        exp.printStackTrace();
                        mView.serverNotResponding();
                    }

                }

                @Override
                public void onFailure(Call<NotificationsModel> call, Throwable t) {
                    // Transport failures such as timeouts or unreachable hosts arrive here instead
                    // of onResponse.
                    t.printStackTrace();
                    mView.stopLoading();
                    mView.serverNotResponding();
                }
            });
        }
        else {
            mView.getInternetError();
        }
    }
}
