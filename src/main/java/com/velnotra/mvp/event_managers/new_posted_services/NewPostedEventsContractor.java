/*
 * Pairs the posted-events screen's view and presenter. The presenter has one fetch method and
 * answers through the view's success or failure method or the BaseView callbacks.
 */
package com.velnotra.mvp.event_managers.new_posted_services;

import com.velnotra.common.common_mvp.BaseView;

import java.util.List;

public interface NewPostedEventsContractor {
    interface View extends BaseView {
        void getPostedEventsSuccess(List<PostedServiceForEventManager.Value> listEvents);

        void getPostedEventsFailure(String message);
    }

    interface Presenter {
        void getPostedEvents();
    }
}
