/*
 * Builds a JSON booking from the screen's values plus the stored user id, posts it asynchronously
 * through the shared API service, and maps the reply's status onto view callbacks. Incoming
 * day-month-year dates are rewritten by getDate into a timestamp pattern with milliseconds and a
 * zone offset. Loading starts before the call and stops on either a response or a failure. Without
 * a network, only getInternetError is called and nothing is sent.
 */
package com.velnotra.mvp.users.service_booking_request;

import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.EventApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceBookingRequestPresenterImpl implements ServiceBookingRequestContractor.Presenter {

    ServiceBookingRequestContractor.View mView;
    /**
     * Output pattern for getDate; Z writes the zone as a numeric offset such as +0000.
     */
    String dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    public ServiceBookingRequestPresenterImpl(ServiceBookingRequestContractor.View mView) {
        this.mView = mView;
    }

    @Override
    public void contactServiceManager(String ServiceId, String EventStartDate, String EventEndDate, String Description) {
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())) {
            mView.startLoading();
            JSONObject jsonObject = new JSONObject();
            try {
                // The user id defaults to 0 when none is stored.
                jsonObject.put("UserId", PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID, 0));
                jsonObject.put("ServiceId", ServiceId);
                // A date that can't be parsed is sent as an empty string.
                jsonObject.put("EventStartDate", getDate(EventStartDate));
                jsonObject.put("EventEndDate", getDate(EventEndDate));
                jsonObject.put("Description", Description);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

            // The content type and no-cache values are passed to the API method as header
            // arguments, separate from the body's media type.
            Call<ContactServiceProviderModel> call = ApiAdapter.getApiService().AddUpdateServiceRequest("application/json", "no-cache", body);
            call.enqueue(new Callback<ContactServiceProviderModel>() {
                @Override
                public void onResponse(Call<ContactServiceProviderModel> call, Response<ContactServiceProviderModel> response) {
                    mView.stopLoading();

                    try {
                        // Retrofit gives a null body for non-success HTTP codes, so the status
                        // check below throws NullPointerException. A null status does the same,
                        // and the catch reports either case as a server error.
                        ContactServiceProviderModel item = response.body();

                        // A status other than these four only stops the loading indicator.
                        if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                            mView.serviceBookingSuccess(item.getMessage());
                        } else if (item.getStatus().equals(Const.STATUS_FAILURE)) {
                            mView.serviceBookingFailure(item.getMessage());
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
                public void onFailure(Call<ContactServiceProviderModel> call, Throwable t) {
                    // Called when the request couldn't be sent or its reply couldn't be read.
                    t.printStackTrace();
                    mView.stopLoading();
                    mView.serverNotResponding();
                }
            });
        } else
            mView.getInternetError();
    }

    /**
     * Parses the day-month-year text as local midnight, so the result always carries time
     * 00:00:00.000 and the device's offset. A parse failure returns an empty string.
     */
    public String getDate(String strDate) {
        String dateInString = "";
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat toFormat = new SimpleDateFormat(this.dateFormat);
        try {
            Date dt = sdf.parse(strDate);
            dateInString = toFormat.format(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateInString;
    }
}
