/*
 * Pairs a screen that receives an event manager list or a failure message with a presenter that
 * fetches managers by category and subcategory ids.
 */
package com.velnotra.mvp.users.event_managers;

import com.velnotra.common.common_mvp.BaseView;

import java.util.List;

public interface EventManagersContractor {

    interface View extends BaseView {

        void getEventManagersSuccess(List<EventManagersModel.Value> value);

        void getEventManagersFailure(String message);
    }

    interface Presenter {
        void getEventManagers(int catId, int subCatId);
    }
}
