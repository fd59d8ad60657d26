/*
 * Contract for posting an event: the presenter receives every form value in a single postEvent
 * call, and the view is told whether posting succeeded or failed.
 */
package com.velnotra.mvp.users.post_event;

import com.velnotra.common.common_mvp.BaseView;

public interface PostNewEventContractor {
    interface Presenter {
        void postEvent(int catId, int subCatId, int totalPeople, int totalFamily, boolean needExtraSpace, String description,
                       String eventDateFrom, String eventDateTo, double minBudget, double maxBudget, String eventName);
    }

    interface View extends BaseView {
        void eventPostSuccessful();

        void eventPostFailure();
    }
}
