/*
 * Contract between the add-event screen and its presenter: the view gets the shared BaseView
 * callbacks plus a success callback, and the presenter takes the form values and the feature list.
 */
package com.velnotra.mvp.event_managers.add_events;

import com.velnotra.common.common_mvp.BaseView;

import java.util.ArrayList;

public interface AddEventsContractor {
    interface View extends BaseView {

        void addEventSuccess(String message);
    }

    interface Presenter {

        void addEvents(String eventTitle, String eventDescription, String eventActualPrice,
                       String eventDiscountPrice, ArrayList<String> listServiceMenu, int subCatId, int catId);
    }
}
