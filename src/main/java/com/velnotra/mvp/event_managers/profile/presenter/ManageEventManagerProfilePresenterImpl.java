/*
 * Loads the logged-in event manager's profile from the server and hands the first returned record
 * to the view. callGetProfile is the entry point: it checks connectivity and only then calls
 * callEventManagersAPI, which posts a JSON body holding the stored user id and maps the response
 * status to a view callback.
 */
package com.velnotra.mvp.event_managers.profile.presenter;

import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.EventApp;
import com.velnotra.mvp.event_managers.profile.contractor.ManageEventManagerProfileContractor;
import com.velnotra.mvp.event_managers.profile.model.ProfileEventManagerModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManageEventManagerProfilePresenterImpl implements ManageEventManagerProfileContractor.Presenter {

    ManageEventManagerProfileContractor.View mView;

    public ManageEventManagerProfilePresenterImpl(ManageEventManagerProfileContractor.View view) {
        this.mView= view;
    }

    /**
     * Method : call event managers profile (company details) API and get the response
     */
    public void callEventManagersAPI() {

        // Calling this method directly skips the connectivity check that callGetProfile performs.
        mView.startLoading();

        JSONObject jsonObject = new JSONObject();
        try {
            // If no user id is stored the default 0 is sent and the request still goes out; if put
            // fails, the error is only printed and the body is an empty object.
            jsonObject.put("Id", PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        final Call<ProfileEventManagerModel> call = ApiAdapter.getApiService().GetEventManagerProfile(
                "application/json", "no-cache", body);

        call.enqueue(new Callback<ProfileEventManagerModel>() {
            @Override
            public void onResponse(Call<ProfileEventManagerModel> call, Response<ProfileEventManagerModel> response) {
                mView.stopLoading();
                try {
                    ProfileEventManagerModel item = response.body();
                    if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                        // Only index 0 is passed on, so with two records the second is ignored; a
                        // success with an empty list calls nothing after stopLoading.
                        if(item.getValue().size() > 0){
                            mView.getEventManagerProfileDetail(item.getValue().get(0));
                        }
                    } else if (item.getStatus().equals(Const.STATUS_FAILURE)) {
                        mView.getEventManagerProfileFailure(item.getMessage());
                    } else if (item.getStatus().equals(Const.STATUS_USER_NOT_EXIST)) {
                        mView.showMessage(item.getMessage());
                    } else if (item.getStatus().equals(Const.STATUS_EXCEPTION)) {
                        mView.serverNotResponding();
                    }
                } catch (NullPointerException exp){
                    // A null body from a non-2xx response, a null status or a null value list
                    // throws here; the view shows the server message.
                    exp.printStackTrace();
                    mView.serverNotResponding();
                }
            }

            @Override
            public void onFailure(Call<ProfileEventManagerModel> call, Throwable t) {
                // Network and conversion failures end here, and loading is stopped before the
                // error is shown.
                t.printStackTrace();
                mView.stopLoading();
                mView.serverNotResponding();
            }
        });
    }

    @Override
    public void callGetProfile() {
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance()))
            callEventManagersAPI();
        else
            mView.getInternetError();
    }
}
