/*
 * Contract between the home screen and its presenter. The presenter loads categories and banners,
 * and the view receives banner and popular-product results or failures, plus the BaseView
 * callbacks.
 */
package com.velnotra.mvp.users.home;

import com.velnotra.common.common_mvp.BaseView;

import java.util.ArrayList;

public interface HomeContractor {
    interface View extends BaseView {
        void getBannerSuccess(ArrayList<BannerModel.Data> listBanner);
        void getBannerFailure(String msg);
        void getPopularProductSuccess(ArrayList<SubCatModel.Value> listProduct, String bannerDesc);
        void getPopularProductFailure(String msg);
    }

    interface Presenter {
        void getCategory();
        void getBanners();
    }
}
