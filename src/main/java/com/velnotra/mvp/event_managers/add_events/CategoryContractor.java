/*
 * Contract for loading category values by id: the presenter's getCategory answers through the
 * view's success callback, with the list and a banner text, or through its failure callback with a
 * message.
 */
package com.velnotra.mvp.event_managers.add_events;

import com.velnotra.common.common_mvp.BaseView;
import com.velnotra.mvp.users.home.SubCatModel;

import java.util.ArrayList;

public interface CategoryContractor {
    interface View extends BaseView {

        void getCategoryFailure(String msg);

        void getCategorySuccess(ArrayList<SubCatModel.Value> listCategory, String bannerDesc);
    }

    interface Presenter {
        void getCategory(int id);
    }
}
