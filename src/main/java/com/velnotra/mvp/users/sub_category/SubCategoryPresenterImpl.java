/*
 * Fetches a category's sub-categories through Retrofit and reports the outcome to the view.
 * getSubCategory checks connectivity first and calls the view's internet-error callback when
 * offline. Otherwise getCategoryResponse shows the loader and queues the request. When the
 * callback arrives, it hides the loader, then passes on success, failure, or a server error
 * message.
 */
package com.velnotra.mvp.users.sub_category;

import com.velnotra.R;
import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.mvp.EventApp;
import com.velnotra.mvp.users.home.SubCatModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubCategoryPresenterImpl implements SubCategoryContractor.Presenter {

    SubCategoryContractor.View mView;

    public SubCategoryPresenterImpl(SubCategoryContractor.View mView) {
        this.mView = mView;
    }


    @Override
    public void getSubCategory(int catId) {
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())) {
            getCategoryResponse(catId);
        } else {
            mView.getInternetError();
        }

    }

    public void getCategoryResponse(int catId) {
        mView.startLoading();
        // The id is sent as its decimal string, so 12 becomes "12". enqueue runs the call
        // asynchronously, and on Android Retrofit delivers the callbacks on the main thread.
        Call<SubCatModel> call = ApiAdapter.getApiService().getSubCategory(String.valueOf(catId));
        call.enqueue(new Callback<SubCatModel>() {
            @Override
            public void onResponse(Call<SubCatModel> call, Response<SubCatModel> response) {
                // Called first so the loader closes on every response path, including the error
                // paths below.
                mView.stopLoading();
                try {
                    // body() is null for non-success HTTP codes. The resulting
                    // NullPointerException, like one from a null status, lands in the catch and
                    // shows server_error.
                    SubCatModel item = response.body();
                    // Any status other than Const.STATUS_SUCCESS sends the server's message to the
                    // failure callback.
                    if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                        mView.getPopularProductSuccess(item.getValue(), "");
                    } else {
                        mView.getPopularProductFailure(item.getMessage());
                    }
                } catch (NullPointerException e) {
                    mView.showMessage(EventApp.getInstance().getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<SubCatModel> call, Throwable t) {
                // Network or parsing failures also hide the loader first, then show the generic
                // server error.
                mView.stopLoading();
                mView.showMessage(EventApp.getInstance().getString(R.string.server_error));
            }
        });
    }
}
