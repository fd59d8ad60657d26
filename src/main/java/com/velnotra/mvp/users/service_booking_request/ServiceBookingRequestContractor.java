/*
 * Pairs the booking screen, which receives success and failure callbacks, with a presenter that
 * takes the service id, both dates and a description.
 */
package com.velnotra.mvp.users.service_booking_request;

import com.velnotra.common.common_mvp.BaseView;

public interface ServiceBookingRequestContractor {

    interface View extends BaseView {

        void serviceBookingSuccess(String message);

        void serviceBookingFailure(String message);
    }

    interface Presenter {
        void contactServiceManager(String ServiceId, String EventStartDate, String EventEndDate, String Description);
    }
}
