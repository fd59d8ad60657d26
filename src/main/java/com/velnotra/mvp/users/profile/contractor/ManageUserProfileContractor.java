/*
 * Defines the contract between the profile screen and its presenter: the presenter fetches a
 * profile on request, and the view receives the details or a failure message.
 */
package com.velnotra.mvp.users.profile.contractor;

import com.velnotra.common.common_mvp.BaseView;
import com.velnotra.mvp.users.profile.model.ProfileUserModel;

public interface ManageUserProfileContractor {
    interface Presenter {
        void callGetProfile();
    }

    interface View extends BaseView {
        void getUserProfileDetail(ProfileUserModel.Value value);

        void getUserProfileFailure(String message);
    }
}
