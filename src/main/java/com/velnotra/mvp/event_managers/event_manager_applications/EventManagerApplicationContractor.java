/*
 * Contract for a screen that asks its presenter for an event manager's applications and receives
 * either the list or a failure message.
 */
package com.velnotra.mvp.event_managers.event_manager_applications;

import com.velnotra.common.common_mvp.BaseView;

import java.util.List;

public interface EventManagerApplicationContractor {
    interface View extends BaseView{
        void getApplications(List<EventManagerApplicationModel.Value> applicationList);
        void getApplicationFailure(String message);

    }

    interface Presenter{
        void getApplications();
    }
}
