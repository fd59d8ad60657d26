/*
 * Fetches the current user's applied services and sends the outcome to the view. When a network is
 * available, it shows loading, posts a JSON body holding the stored user id, and on reply stops
 * loading and dispatches by status to the success, failure, message or server-error callbacks.
 * With no network it reports an internet error and sends nothing. The reply callbacks run later,
 * after getAppliedServices has returned.
 */
package com.velnotra.mvp.users.my_bookings;

import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.EventApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppliedServicePresenterImpl implements AppliedServiceContractor.Presenter {
    AppliedServiceContractor.View mView;
    /**
     * Pattern with milliseconds and a zone offset (XXX), used only as getDate's output format.
     */
    String dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

    public AppliedServicePresenterImpl(AppliedServiceContractor.View mView) {
        this.mView = mView;
    }

    /**
     * Parses a dd-MM-yyyy string and reformats it as midnight of that day in the default time
     * zone, with zero milliseconds and the zone offset appended. Input that does not parse leaves
     * the result as the empty string.
     */
    public String getDate(String date) {
        SimpleDateFormat sdf,toFormat;
        sdf = new SimpleDateFormat("dd-MM-yyyy");
        toFormat = new SimpleDateFormat(dateFormat);
        String datestr = "";
        try {
            datestr = toFormat.format(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datestr;
    }

    @Override
    public void getAppliedServices() {
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())) {
            mView.startLoading();

            JSONObject jsonObject = new JSONObject();
            try {
                // If no user id is stored, 0 is sent.
                jsonObject.put("UserId", PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID, 0));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The JSON object's text becomes a UTF-8 JSON request body.
            RequestBody body = RequestBody.create
                    (MediaType.parse("application/json; charset=utf-8"),
                            (jsonObject.toString()));

            Call<AppliedServiceModel> call = ApiAdapter.getApiService().GetServiceRequest("application/json"
                    , "no-cache", body);
            call.enqueue(new Callback<AppliedServiceModel>() {
                @Override
                public void onResponse(Call<AppliedServiceModel> call, Response<AppliedServiceModel> response) {
                    // Loading is stopped before the body is inspected, so every reply, malformed
                    // or not, clears the progress indicator.
                    mView.stopLoading();
                    try {
                        AppliedServiceModel item = response.body();
                        // Statuses are checked in order; a status matching none of the four
                        // constants produces no callback besides stopLoading.
                        if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                            mView.getServiceSuccess(item.getValue());
                        } else if (item.getStatus().equals(Const.STATUS_FAILURE)) {
                            mView.getServiceFailure(item.getMessage());
                        } else if (item.getStatus().equals(Const.STATUS_USER_NOT_EXIST)) {
                            mView.showMessage(item.getMessage());
                        } else if (item.getStatus().equals(Const.STATUS_EXCEPTION)) {
                            mView.serverNotResponding();
                        }
                    } catch (NullPointerException ex) {
                        mView.serverNotResponding();
                    }
                }

                @Override
                public void onFailure(Call<AppliedServiceModel> call, Throwable t) {
                    // Transport or conversion failures also stop loading first, then report a
                    // server error.
                    mView.stopLoading();
                    mView.serverNotResponding();
                }
            });
        } else {
            // No request is built or sent in this branch.
            mView.getInternetError();
        }
    }
}
