/*
 * Fetches event managers for one category and subcategory and reports the outcome to an
 * EventManagersContractor.View. getEventManagers first checks connectivity, then shows loading and
 * posts a JSON body with both ids through the ApiAdapter service. The asynchronous callback stops
 * loading before it dispatches on the reply's status string. With no network it calls
 * getInternetError and sends nothing.
 */
package com.velnotra.mvp.users.event_managers;

import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.mvp.EventApp;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventManagersPresenterImpl implements EventManagersContractor.Presenter {
    EventManagersContractor.View mView;

    public EventManagersPresenterImpl(EventManagersContractor.View mView) {
        this.mView = mView;
    }

    @Override
    public void getEventManagers(int catId, int subCatId) {
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())) {
            mView.startLoading();

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(Const.KEY_CATEGORY_ID, catId);
                jsonObject.put(Const.KEY_SUB_CATEGORY_ID, subCatId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The explicit media type makes OkHttp send the body as UTF-8 JSON.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

            Call<EventManagersModel> call = ApiAdapter.getApiService().GetAllEventManager("application/json", "no-cache", body);
            call.enqueue(new Callback<EventManagersModel>() {
                @Override
                public void onResponse(Call<EventManagersModel> call, Response<EventManagersModel> response) {
                    // Loading stops first, so the progress indicator is dismissed on every reply
                    // path, including the NullPointerException path below.
                    mView.stopLoading();
                    try {
                        EventManagersModel item = response.body();
                        // Only four status constants are handled. Any other status leaves the view
                        // with nothing beyond stopLoading.
                        if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                            mView.getEventManagersSuccess(item.getValue());
                        } else if (item.getStatus().equals(Const.STATUS_FAILURE)) {
                            mView.getEventManagersFailure(item.getMessage());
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
                public void onFailure(Call<EventManagersModel> call, Throwable t) {
                    // Reached on transport errors and on failure to convert the reply into
                    // EventManagersModel.
                    mView.stopLoading();
                    mView.serverNotResponding();
                }
            });
        } else {
            mView.getInternetError();
        }
    }
}
