/*
 * Pairs the screen callbacks for an applied-services request with the presenter call that starts
 * it.
 */
package com.velnotra.mvp.users.my_bookings;

import com.velnotra.common.common_mvp.BaseView;

import java.util.ArrayList;

public interface AppliedServiceContractor {

    interface View extends BaseView {

        /**
         * Receives the list when the reply status is success.
         */
        void getServiceSuccess(ArrayList<AppliedServiceModel.Value> value);

        void getServiceFailure(String message);
    }

    interface Presenter {
        /**
         * Get Services Api Call
         */
        void getAppliedServices();
    }
}
