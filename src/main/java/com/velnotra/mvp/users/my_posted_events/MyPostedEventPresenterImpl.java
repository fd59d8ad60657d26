/*
 * Fetches the signed-in user's posted events and hands the outcome to a
 * MyPostedEventContractor.View. getMyPostedEvent checks connectivity, then posts the stored user
 * id as JSON through an asynchronous Retrofit call. It maps the returned status to a success list,
 * a failure message, a plain message or a server error. Loading starts before the request and
 * stops as the first step of either callback.
 */
package com.velnotra.mvp.users.my_posted_events;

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

public class MyPostedEventPresenterImpl implements MyPostedEventContractor.Presenter {

    MyPostedEventContractor.View mView;

    public MyPostedEventPresenterImpl(MyPostedEventContractor.View mView) {
        this.mView = mView;
    }

    @Override
    public void getMyPostedEvent() {

        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance()))
        {
            mView.startLoading();

            JSONObject jsonObject = new JSONObject();

            try {
                // The user id comes from preferences, or 0 when none is stored; if the put fails,
                // the body goes out as an empty JSON object.
                jsonObject.put("UserId", PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID, 0));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    jsonObject.toString());

            Call<MyPostedEventModel> call = ApiAdapter.getApiService().GetAllPostedEvent("application/json", "no-cache", body);
            call.enqueue(new Callback<MyPostedEventModel>() {
                @Override
                public void onResponse(Call<MyPostedEventModel> call, Response<MyPostedEventModel> response) {
                    mView.stopLoading();
                    try {
                        MyPostedEventModel item = response.body();

                        // A status that matches none of the four constants gets no callback beyond
                        // stopLoading.
                        if (item.getStatus().equals(Const.STATUS_SUCCESS)) {

                            mView.myPostedEventSuccess(item.getValue());

                        } else if (item.getStatus().equals(Const.STATUS_FAILURE)) {

                            mView.myPostedEventFailure(item.getMessage());

                        } else if (item.getStatus().equals(Const.STATUS_USER_NOT_EXIST)) {
                            mView.showMessage(item.getMessage());
                        } else if (item.getStatus().equals(Const.STATUS_EXCEPTION)) {
                            mView.serverNotResponding();
                        }
                    } catch (NullPointerException exp) {
                        exp.printStackTrace();
                        mView.serverNotResponding();
                    }
                }

                @Override
                public void onFailure(Call<MyPostedEventModel> call, Throwable t) {
                    t.printStackTrace();
                    mView.stopLoading();
                    mView.serverNotResponding();
                }
            });
        }
        else
        {
            // Without a network neither startLoading nor the request happens, so no stopLoading is
            // owed.
            mView.getInternetError();
        }

    }
}
