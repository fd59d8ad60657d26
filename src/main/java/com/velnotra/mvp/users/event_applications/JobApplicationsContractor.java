/*
 * Pairs a screen that receives an applications list or a failure message with a presenter that
 * fetches applications for an id.
 */
package com.velnotra.mvp.users.event_applications;

import com.velnotra.common.common_mvp.BaseView;

import java.util.List;

public interface JobApplicationsContractor {

    interface View extends BaseView {

        void getApplicationsSuccess(List<JobApplicationsModel.Value> value);

        void getApplicationsFailure(String message);
    }

    interface Presenter {
        void getApplications(int eventId);
    }
}
