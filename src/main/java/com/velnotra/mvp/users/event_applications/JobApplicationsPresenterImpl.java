/*
 * Fetches applications for an id and reports the result to the View. It checks connectivity first,
 * shows loading around an asynchronous Retrofit call, and maps the reply's Status to one View
 * callback.
 */
package com.velnotra.mvp.users.event_applications;

import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.mvp.EventApp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JobApplicationsPresenterImpl implements JobApplicationsContractor.Presenter {
    JobApplicationsContractor.View mView;

    public JobApplicationsPresenterImpl(JobApplicationsContractor.View mView) {
        this.mView = mView;
    }

    @Override
    public void getApplications(int eventId) {
        // With no network, no request is made and loading is never started, so this path has
        // nothing to stop.
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())) {
            mView.startLoading();
            Call<JobApplicationsModel> call = ApiAdapter.getApiService().GetEventManagerByAppliedEventId(String.valueOf(eventId));
            call.enqueue(new Callback<JobApplicationsModel>() {
                @Override
                public void onResponse(Call<JobApplicationsModel> call, Response<JobApplicationsModel> response) {
                    // Loading is stopped before the reply is inspected, so every outcome hides the
                    // indicator, including the errors caught below.
                    mView.stopLoading();
                    // A null body or a null Status throws NullPointerException at the first
                    // equals; it is caught and shown as a server error. A Status that matches none
                    // of the four constants reaches no callback.
                    try {
                        JobApplicationsModel item = response.body();
                        if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                            mView.getApplicationsSuccess(item.getValue());
                        } else if (item.getStatus().equals(Const.STATUS_FAILURE)) {
                            mView.getApplicationsFailure(item.getMessage());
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
                public void onFailure(Call<JobApplicationsModel> call, Throwable t) {
                    mView.stopLoading();
                    mView.serverNotResponding();
                }
            });
        } else {
            mView.getInternetError();
        }
    }
}
