/*
 * Pairs a view that receives the fetched event list or a failure message with a presenter that
 * fetches events for a numeric id.
 */
package com.velnotra.mvp.event_managers.event_manager_home;

import com.velnotra.common.common_mvp.BaseView;

import java.util.ArrayList;

public interface EventContractor {

    interface View extends BaseView {
        void getEventSuccess(ArrayList<EventModel.Value> listEvents);
        void getEventFailure(String msg);
    }

    interface Presenter {
        void getEvents(int id);
    }
}
