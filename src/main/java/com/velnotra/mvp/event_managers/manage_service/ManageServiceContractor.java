/*
 * Pairs a presenter that fetches the signed-in manager's selected service categories with a view
 * that receives either the category list or a failure message.
 */
package com.velnotra.mvp.event_managers.manage_service;

import com.velnotra.common.common_mvp.BaseView;
import com.velnotra.mvp.event_managers.profile.model.ProfileEventManagerModel;

import java.util.List;

public interface ManageServiceContractor {
    interface Presenter {
        void callGetService();
    }

    interface View extends BaseView {
        void getAllSelectedServiceSuccess(List<ProfileEventManagerModel.Value.Category> categories);

        void getAllSelectedServiceFailure(String msg);
    }
}
