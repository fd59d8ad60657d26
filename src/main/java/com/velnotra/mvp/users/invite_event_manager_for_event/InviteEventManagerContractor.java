/*
 * Declares the contract for inviting event managers to an event: the presenter sends the
 * invitation, and the view receives a success or failure message.
 */
package com.velnotra.mvp.users.invite_event_manager_for_event;

import com.velnotra.common.common_mvp.BaseView;

import java.util.ArrayList;

public interface InviteEventManagerContractor {

    interface View extends BaseView {
        void eventManagerInvitationSuccess(String message);

        void eventManagerInvitationFailure(String message);
    }

    interface Presenter {
        void callEventManager(ArrayList<String> listEventManagers, String eventId);
    }
}
