/*
 * Sends an event manager's edited profile, address or password to the server and reports the
 * result to the view. updateProfile checks connectivity first; with none, the view gets an
 * internet error and no request is made. Otherwise the JSON is posted asynchronously, and the
 * response status chooses the view callback.
 */
package com.velnotra.mvp.event_managers.profile.presenter;

import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.mvp.EventApp;
import com.velnotra.mvp.event_managers.event_mngr_sign_up.SignUpModel;
import com.velnotra.mvp.event_managers.profile.contractor.EventManagerUpdateProfileContractor;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventManagerUpdateProfilePresenterImpl implements EventManagerUpdateProfileContractor.Presenter {

    EventManagerUpdateProfileContractor.View mView;

    public EventManagerUpdateProfilePresenterImpl(EventManagerUpdateProfileContractor.View view) {
        this.mView = view;
    }

    @Override
    public void updateProfile(String json, int type) {
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance()))
            updateEventManagerProfile(json,type);
        else
            mView.getInternetError();
    }

    /**
     * Method : send the updated event manager profile to the server; type 1 = profile, 2 = address, 3 = password
     */
    private void updateEventManagerProfile(String json, final int type) {
        // Both callbacks call stopLoading before anything else, so every outcome, including a
        // caught exception, hides the indicator.
        mView.startLoading();

        // The caller's string is sent unchanged as the JSON body.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);

        final Call<SignUpModel> call = ApiAdapter.getApiService().registerEventManager(
                "application/json", "no-cache", body);

        call.enqueue(new Callback<SignUpModel>() {
            @Override
            public void onResponse(Call<SignUpModel> call, Response<SignUpModel> response) {
                mView.stopLoading();
                try {
                    SignUpModel item = response.body();
                    // A null body, which Retrofit returns for non-2xx responses, or a null status
                    // throws NullPointerException and lands in the catch below.
                    if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                        // For example, type 2 with a success status shows the address message; a
                        // type other than 1, 2 or 3 gets no success callback.
                        if(type==1) {
                            mView.updateProfileSuccess("Profile updated successfully.");
                        }else if(type==2) {
                            mView.updateProfileSuccess("Address updated successfully.");
                        }else if(type==3) {
                            mView.updateProfileSuccess("Password changed successfully.");
                        }

                    } else if (item.getStatus().equals(Const.STATUS_FAILURE)) {
                        mView.updateFailure(item.getMessage());
                    } else if (item.getStatus().equals(Const.STATUS_USER_NOT_EXIST)) {
                        mView.showMessage(item.getMessage());
                    } else if (item.getStatus().equals(Const.STATUS_EXCEPTION)) {
                        // A status that matches none of the four constants leaves the view with
                        // only stopLoading.
                        mView.serverNotResponding();
                    }
                } catch (NullPointerException exp){
                    mView.serverNotResponding();
                }
            }

            @Override
            public void onFailure(Call<SignUpModel> call, Throwable t) {
                // Timeouts, lost connections and unreadable responses end here and show the same
                // server message as an exception status.
                mView.stopLoading();
                mView.serverNotResponding();
            }
        });
    }
}
