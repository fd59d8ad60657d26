/*
 * Sends an event manager's chosen category ids to the server and reports the outcome to its view.
 * updateCategory checks connectivity, builds a JSON body from the stored user id and the ids,
 * posts it through the API service's registerEventManager call, and maps the response status to
 * view callbacks. startLoading runs only when a request is actually sent, and stopLoading runs
 * first in both callbacks.
 */
package com.velnotra.mvp.event_managers.event_manager_setting;

import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.EventApp;
import com.velnotra.mvp.event_managers.event_mngr_sign_up.SignUpModel;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventMgrCategoryUpdatePresenterImpl implements EventMngrUpdateCategoryContractor.Presenter {

    EventMngrUpdateCategoryContractor.View mView;

    public EventMgrCategoryUpdatePresenterImpl(EventMngrUpdateCategoryContractor.View view) {
        mView = view;
    }

    @Override
    public void updateCategory(ArrayList<String> listIds) {
        // Without a network, only getInternetError is called and no loading indicator starts.
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())) {
            mView.startLoading();

            JSONObject jsonObject = new JSONObject();
            try {
                // get logged in user id
                int userId = PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID, 0);
                jsonObject.put("Id", userId);

                JSONArray jsonArray = new JSONArray();
                // Ids keep the list's order and stay strings, so for user 12 the list ["7","9"]
                // becomes {"Id":12,"CategoryId":["7","9"]}.
                for (int i=0; i<listIds.size(); i++) {
                    jsonArray.put(listIds.get(i));
                }
                jsonObject.put("CategoryId", jsonArray);

            } catch (JSONException e) {
                // A JSONException is only logged, and the body is sent with whatever fields were
                // added before it.
                e.printStackTrace();
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            Call<SignUpModel> call = ApiAdapter.getApiService().registerEventManager("application/json",
                    "no-cache", body);

            call.enqueue(new Callback<SignUpModel>() {
                @Override
                public void onResponse(Call<SignUpModel> call, Response<SignUpModel> response) {
                    // we got a response from the API, stop the progress
                    mView.stopLoading();

                    // A null body or status throws NullPointerException, which is reported as
                    // serverNotResponding. An unknown status calls nothing after stopLoading.
                    try {
                        SignUpModel item = response.body();

                        // STATUS_FAILURE and STATUS_USER_NOT_EXIST both show the server's message,
                        // while STATUS_EXCEPTION is handled like a transport failure.
                        if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                            mView.onCategoryUpdateSuccess(item.getValue());
                        } else if (item.getStatus().equals(Const.STATUS_FAILURE)) {
                            mView.showMessage(item.getMessage());
                        } else if (item.getStatus().equals(Const.STATUS_USER_NOT_EXIST)) {
                            mView.showMessage(item.getMessage());
                        } else if (item.getStatus().equals(Const.STATUS_EXCEPTION)) {
                            mView.serverNotResponding();
                        }

                    } catch (NullPointerException e) {
                        mView.serverNotResponding();
                    }
                }

                @Override
                public void onFailure(Call<SignUpModel> call, Throwable t) {
                    // we are unable to reach the API, stop the progress
                    mView.stopLoading();
                    // notify user
                    mView.serverNotResponding();
                }
            });
        } else {
            mView.getInternetError();
        }
    }
}
