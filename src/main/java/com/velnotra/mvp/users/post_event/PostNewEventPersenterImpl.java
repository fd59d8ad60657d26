/*
 * Sends a new event posting to the server and reports the outcome to a view. postEvent first
 * checks connectivity; with no network it only calls getInternetError. Otherwise it shows loading,
 * builds a JSON body from the arguments plus the stored user id, and queues an asynchronous
 * Retrofit call. That call's callbacks stop loading and then map the response status onto one of
 * the view's methods.
 */
package com.velnotra.mvp.users.post_event;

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

public class PostNewEventPersenterImpl implements PostNewEventContractor.Presenter {

    /**
     * The view given at construction; every outcome of postEvent goes through it, so it must be
     * set before postEvent is called.
     */
    PostNewEventContractor.View mView;

    public PostNewEventPersenterImpl(PostNewEventContractor.View view) {
        this.mView = view;
    }

    @Override
    public void postEvent(int categoryId, int subCategoryId, int totalGuest,
                          int totalFamilyMember, boolean needAdditionalSpace,
                          String description, String fromDate, String toDate,
                          double minBudget, double maxBudget, String title) {

        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())) {
            mView.startLoading();
            JSONObject jsonObject = new JSONObject();
            try {
                // Reads the logged-in user's id from preferences; when none is stored, the request
                // goes out with UserId 0.
                int userId = PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID, 0);
                jsonObject.put("Title",title);
                jsonObject.put("UserId", userId);
                jsonObject.put("CategoryId", categoryId);
                jsonObject.put("SubCategoryId",subCategoryId);
                jsonObject.put("TotalGuest",totalGuest);
                jsonObject.put("TotalFamilyMembers",totalFamilyMember);
                jsonObject.put("NeedAdditionalSpace",needAdditionalSpace);
                jsonObject.put("Description",description);
                jsonObject.put("FromDate",fromDate);
                jsonObject.put("ToDate",toDate);
                jsonObject.put("MinBudget",minBudget);
                jsonObject.put("MaxBudget",maxBudget);

            } catch (JSONException e) {
                // A failed put is only logged; the request is still sent with whatever keys were
                // added before the failure.
                e.printStackTrace();
            }
            // The body is the JSON text of every field above, sent with a UTF-8 JSON media type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            Call<PostEventModel> call = ApiAdapter.getApiService().PostEvent("application/json", "no-cache",body);
            // The callbacks run after postEvent has returned, so the loading started above must be
            // stopped in both onResponse and onFailure.
            call.enqueue(new Callback<PostEventModel>() {
                @Override
                public void onResponse(Call<PostEventModel> call, Response<PostEventModel> response) {
                    mView.stopLoading();
                    // A null body or a null status throws NullPointerException in the checks
                    // below, which is caught and reported as the server not responding. A status
                    // that matches none of the four constants leaves the view with only loading
                    // stopped.
                    try {
                        PostEventModel item = response.body();
                        if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                            mView.eventPostSuccessful();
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
                public void onFailure(Call<PostEventModel> call, Throwable t) {
                    // Network errors and responses that can't be converted arrive here and are
                    // shown as the server not responding.
                    mView.stopLoading();
                    mView.serverNotResponding();
                }
            });

        } else {
            mView.getInternetError();
        }

    }
}
