/*
 * Submits an event bid. After a connectivity check it builds a JSON body from the arguments and
 * the stored user id, posts it asynchronously, and maps the response status to view callbacks.
 * Loading starts before the request and is stopped first in both completion callbacks. With no
 * network, it goes straight to getInternetError and sends no request.
 */
package com.velnotra.mvp.event_managers.apply_event;

import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.EventApp;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyEventPresenterImpl implements  ApplyEventContractor.Presenter {

    ApplyEventContractor.View mView;

    public ApplyEventPresenterImpl(ApplyEventContractor.View mView) {
        this.mView = mView;
    }

    @Override
    public void applyOnEvent(String description, String bidAmount, String EventId) {
        if(NetworkHelper.isNetworkAvaialble(EventApp.getInstance())){
            mView.startLoading();

            JSONObject jsonObject = new JSONObject();
            try {
                // Falls back to 0 when no user id is stored, and that 0 is then sent as
                // EventManagerId.
                int userId = PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID, 0);
                // bidAmount and EventId go in as strings while the user id goes in as a number. An
                // amount of 750 is sent as "750", and user id 42 as 42.
                jsonObject.put("Description",description) ;
                jsonObject.put("ApplyAmount",bidAmount) ;
                jsonObject.put("EventManagerId",userId) ;
                jsonObject.put("EventId",EventId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

            Call<ApplyEventModel> call = ApiAdapter.getApiService().ApplyForEvent("application/json", "no-cache",body);

            call.enqueue(new Callback<ApplyEventModel>() {
                @Override
                public void onResponse(Call<ApplyEventModel> call, Response<ApplyEventModel> response) {
                    mView.stopLoading();
                    try {

                        ApplyEventModel item = response.body();

                        // Four statuses are handled. Success goes to appliedEventSuccessful,
                        // failure and user-not-exist both show the server's message, and exception
                        // reports the server as not responding. Any other status leads to no view
                        // call beyond stopping the loader.
                        if(item.getStatus().equals(Const.STATUS_SUCCESS))
                        {
                            mView.appliedEventSuccessful(item.getMessage());
                        }
                        else if(item.getStatus().equals(Const.STATUS_FAILURE)){
                            mView.showMessage(item.getMessage());
                        }
                        else if(item.getStatus().equals(Const.STATUS_USER_NOT_EXIST)){
                            mView.showMessage(item.getMessage());
                        }
                        else if(item.getStatus().equals(Const.STATUS_EXCEPTION)){
                            mView.serverNotResponding();
                        }

                    }catch (NullPointerException e){
                        mView.serverNotResponding();
                    }
                }

                @Override
                public void onFailure(Call<ApplyEventModel> call, Throwable t) {
                    mView.stopLoading();
                    mView.serverNotResponding();
                }
            });
        }else{
            mView.getInternetError();
        }
    }
}
