/*
 * Pairs a view that is told when a category update succeeds, receiving the returned SignUpModel
 * value, with a presenter that sends a list of category ids.
 */
package com.velnotra.mvp.event_managers.event_manager_setting;

import com.velnotra.common.common_mvp.BaseView;
import com.velnotra.mvp.event_managers.event_mngr_sign_up.SignUpModel;

import java.util.ArrayList;

public interface EventMngrUpdateCategoryContractor {

    interface View extends BaseView {
        void onCategoryUpdateSuccess(SignUpModel.Value value);
    }

    interface Presenter {
        void updateCategory(ArrayList<String> listIds);
    }
}
