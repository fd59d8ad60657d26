/*
 * Sends a token string to the server, paired with the logged-in user's id read from preferences.
 * saveToken builds a JSON body and queues the request asynchronously, so it returns before the
 * server answers.
 */
package com.velnotra.common.common_mvp.save_token;

import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.EventApp;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveTokenPresenterImpl implements SaveTokenContractor.presenter {

    @Override
    public void saveToken(String token) {
        JSONObject jsonObject = new JSONObject();
        try {
            // With no stored user id the body carries UserId 0.
            jsonObject.put("UserId", PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID, 0));
            jsonObject.put("Token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is sent as UTF-8 JSON text.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Call<ResponseBody> call = ApiAdapter.getApiService().SaveUserTokens("application/json", "no-cache", body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }
}
