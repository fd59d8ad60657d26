/*
 * Pairs the bid screen's success and failure callbacks with a presenter that submits the
 * description, amount and event id as strings.
 */
package com.velnotra.mvp.event_managers.apply_event;

import com.velnotra.common.common_mvp.BaseView;

public interface ApplyEventContractor {

    interface View extends BaseView{

        void appliedEventSuccessful(String msg);

        void appliedEventFailure(String msg);
    }

    interface Presenter {

        void applyOnEvent(String description, String bidAmount, String EventId);
    }
}
