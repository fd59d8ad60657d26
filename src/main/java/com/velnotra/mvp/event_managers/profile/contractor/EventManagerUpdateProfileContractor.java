/*
 * Contract between the profile-update screen and its presenter: JSON and an update kind go in, a
 * success or failure message comes out.
 */
package com.velnotra.mvp.event_managers.profile.contractor;

import com.velnotra.common.common_mvp.BaseView;

public interface EventManagerUpdateProfileContractor {
    interface Presenter {
        void updateProfile(String jsonObject, int programType);
    }

    interface View extends BaseView {
        void updateProfileSuccess(String message);

        void updateFailure(String s);
    }
}
