/*
 * Contract for loading the event manager profile: callGetProfile takes no input, and the view gets
 * either one profile Value or a failure message.
 */
package com.velnotra.mvp.event_managers.profile.contractor;

import com.velnotra.common.common_mvp.BaseView;
import com.velnotra.mvp.event_managers.profile.model.ProfileEventManagerModel;

public interface ManageEventManagerProfileContractor {
    interface Presenter{
        void callGetProfile();
    }

    interface View extends BaseView {
        void getEventManagerProfileDetail(ProfileEventManagerModel.Value values);
        void getEventManagerProfileFailure(String s);
    }
}
