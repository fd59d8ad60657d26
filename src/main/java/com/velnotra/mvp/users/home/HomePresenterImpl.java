/*
 * Home-screen presenter that fetches banners and categories through the API service and forwards
 * the results to the view. Each public entry point first checks connectivity and reports an
 * internet error instead of making a request. A banner load always chains a category load, whether
 * the banner reply succeeds, has no body or the call fails, so one getBanners call drives both
 * sections.
 */
package com.velnotra.mvp.users.home;

import com.velnotra.R;
import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.mvp.EventApp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenterImpl implements HomeContractor.Presenter {
    /**
     * Receives every loading, result and error callback from both requests.
     */
    HomeContractor.View mView;

    public HomePresenterImpl(HomeContractor.View view) {
        this.mView = view;
    }

    //region Public Override Methods
    @Override
    public void getCategory() {
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())) {
            getCategoryResponse();
        } else {
            mView.getInternetError();
        }
    }

    @Override
    public void getBanners() {
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())) {
            getBannerResponse();
        } else {
            mView.getInternetError();
        }
    }


    //endregion

    public void getBannerResponse() {
        mView.startLoading();

        Call<BannerModel> call = ApiAdapter.getApiService().get_banners();

        call.enqueue(new Callback<BannerModel>() {
            @Override
            public void onResponse(Call<BannerModel> call, Response<BannerModel> response) {
                try {
                    // The category request starts before the banner body is read, so it goes out
                    // even when the body turns out to be null.
                    getCategoryResponse();
                    BannerModel bannerModel = response.body();
                    // Banner status is compared as a number where 1 means success; any other value
                    // passes the server's message to the failure callback.
                    if (bannerModel.getStatus() == 1) {
                        mView.getBannerSuccess(bannerModel.getData());
                    } else {
                        mView.getBannerFailure(bannerModel.getMessage());
                    }
                } catch (NullPointerException e) {
                    mView.showMessage(EventApp.getInstance().getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<BannerModel> call, Throwable t) {
                // The category load is still chained after a failed banner call, before the error
                // is shown.
                getCategoryResponse();
                mView.showMessage(EventApp.getInstance().getString(R.string.server_error));
            }
        });
    }

    public void getCategoryResponse() {
        mView.stopLoading();

        Call<SubCatModel> call = ApiAdapter.getApiService().getCategory("");

        call.enqueue(new Callback<SubCatModel>() {
            @Override
            public void onResponse(Call<SubCatModel> call, Response<SubCatModel> response) {
                mView.stopLoading();
                try {
                    SubCatModel item = response.body();
                    // Category status is matched against string constants; a status matching none
                    // of the three leaves the view with no result callback.
                    if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                        mView.getPopularProductSuccess(item.getValue(), "");
                    } else if (item.getStatus().equals(Const.STATUS_FAILURE)) {
                        mView.getPopularProductFailure(item.getMessage());
                    } else if (item.getStatus().equals(Const.STATUS_EXCEPTION)) {
                        mView.getPopularProductFailure(item.getMessage());
                    }
                } catch (NullPointerException e) {
                    // A null body or null status lands here and is reported as a popular-product
                    // failure.
                    mView.getPopularProductFailure(EventApp.getInstance().getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<SubCatModel> call, Throwable t) {
                mView.stopLoading();
                mView.getPopularProductFailure(EventApp.getInstance().getString(R.string.server_error));
            }
        });
    }
}
