/*
 * Sends a new event to the server for an AddEventsContractor.View. addEvents checks connectivity
 * first and, when there is no network, reports getInternetError without making a request.
 * Otherwise it builds a JSON body from the category and sub category ids, the user id stored in
 * preferences, the text fields and the feature list as an array, then posts it asynchronously.
 * startLoading is called before the request and stopLoading on every response or failure. The
 * response status string picks which view callback runs.
 */
package com.velnotra.mvp.event_managers.add_events;

import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.EventApp;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddEventPresenterImpl implements AddEventsContractor.Presenter {
    AddEventsContractor.View mView;

    public AddEventPresenterImpl(AddEventsContractor.View view) {
        this.mView = view;
    }

    @Override
    public void addEvents(String eventTitle, String eventDescription, String eventActualPrice,
                          String eventDiscountPrice, ArrayList listServiceMenu, int subCatId, int catId) {

        // Connectivity is checked against the application instance, so no request is built while
        // offline.
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())) {
            GetAddEventsResponse(eventTitle, eventDescription, eventActualPrice,
                    eventDiscountPrice, listServiceMenu, subCatId, catId);

        } else {
            mView.getInternetError();
        }
    }

    private void GetAddEventsResponse(String eventTitle, String eventDescription, String eventActualPrice,
                                      String eventDiscountPrice, ArrayList<String> listServiceMenu,
                                      int subCatId, int catId) {
        mView.startLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            // The user id is read from preferences with a default of 0 when none is stored, and it
            // is sent as it is.
            int userId = PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID, 0);
            jsonObject.put(Const.KEY_CATEGORY_ID, catId);
            jsonObject.put(Const.KEY_SUB_CATEGORY_ID, subCatId);
            jsonObject.put(Const.KEY_EVENT_MANAGER_ID, userId);
            jsonObject.put(Const.KEY_EVENT_TITLE, eventTitle);
            jsonObject.put(Const.KEY_EVENT_DESCRIPTION, eventDescription);
            // Both prices are sent as the raw strings typed in the form; they are not parsed as
            // numbers.
            jsonObject.put(Const.KEY_EVENT_PRICE, eventActualPrice);
            jsonObject.put(Const.KEY_EVENT_DISCOUNTED_PRICE, eventDiscountPrice);

            JSONArray jsonArray = new JSONArray();
            // Features keep their order in the JSON array, which matches the order the rows were
            // displayed in.
            for (int i = 0; i < listServiceMenu.size(); i++) {
                jsonArray.put(listServiceMenu.get(i));
            }

            jsonObject.put(Const.KEY_EVENT_SERVICE_MENU, jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        // enqueue runs the call off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so they may touch the view directly.
        Call<AddEventModel> call = ApiAdapter.getApiService().addUpdateService("application/json", "no-cache", body);
        call.enqueue(new Callback<AddEventModel>() {
            @Override
            public void onResponse(Call<AddEventModel> call, Response<AddEventModel> response) {
                // Called first, so the progress indicator is dismissed whichever branch follows.
                mView.stopLoading();
                try {
                    // body() is null for a non-successful HTTP response, and a null body or a null
                    // status then throws inside this try; the catch reports it as
                    // serverNotResponding.
                    AddEventModel item = response.body();
                    // Only four status values are handled; any other value runs no view callback
                    // at all, after loading has already stopped.
                    if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                        mView.addEventSuccess(item.getMessage());
                    } else if (item.getStatus().equals(Const.STATUS_FAILURE)) {
                        mView.showMessage(item.getMessage());
                    } else if (item.getStatus().equals(Const.STATUS_USER_NOT_EXIST)) {
                        // A user-not-exist status is shown to the user exactly like a failure,
                        // with the server's message.
                        mView.showMessage(item.getMessage());
                    } else if (item.getStatus().equals(Const.STATUS_EXCEPTION)) {
                        mView.serverNotResponding();
                    }

                } catch (NullPointerException e) {
                    mView.serverNotResponding();
                }
            }

            @Override
            public void onFailure(Call<AddEventModel> call, Throwable t) {
                // Network or conversion failures stop loading and show the same server error as an
                // exception status.
                mView.stopLoading();
                mView.serverNotResponding();
            }
        });
    }

}
