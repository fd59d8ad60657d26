/*
 * Pairs the event-manager sign-up presenter, which takes the form values as strings, with its
 * view, which receives the parsed sign-up reply.
 */
package com.velnotra.mvp.event_managers.event_mngr_sign_up;

import com.velnotra.common.common_mvp.BaseView;

public interface EventMngrSignUpContractor {
    interface Presenter {
        /**
         * All arguments are strings, so order alone keeps them apart; the activity passes
         * description before zipCode to match it.
         */
        void registerEventManager(String companyName, String email, String password, String addressLine1,
                                  String addressLine2, String countryId, String stateId, String city, String Description,
                                  String zipCode, String country, String state, String contactPhone);
    }

    interface View extends BaseView {
        void onRegistrationSuccess(SignUpModel model);
    }
}
