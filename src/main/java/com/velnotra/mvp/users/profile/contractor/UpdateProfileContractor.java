/*
 * Defines the contract for saving profile changes: the presenter takes a JSON payload and an int
 * type code, and the view receives a success or failure message.
 */
package com.velnotra.mvp.users.profile.contractor;

import com.velnotra.common.common_mvp.BaseView;

public interface UpdateProfileContractor {
    interface Presenter {
        void updateProfile(String jsonString, int type);
    }

    interface View extends BaseView {
        void updateProfileSuccess(String message);

        void updateFailure(String message);
    }
}
