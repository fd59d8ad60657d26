/*
 * Pairs the sub-category view and presenter: the presenter takes a category id, and the view
 * receives either a value list with banner text or a failure message.
 */
package com.velnotra.mvp.users.sub_category;

import com.velnotra.common.common_mvp.BaseView;
import com.velnotra.mvp.users.home.SubCatModel;

import java.util.ArrayList;

public interface SubCategoryContractor {
    interface View extends BaseView {
        void getPopularProductSuccess(ArrayList<SubCatModel.Value> listProduct, String bannerDesc);
        void getPopularProductFailure(String msg);
    }

    interface Presenter {
        void getSubCategory(int catId);
    }
}
