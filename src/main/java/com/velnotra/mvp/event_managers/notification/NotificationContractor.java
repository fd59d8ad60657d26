/*
 * Pairs a view that receives notification results or failures with a presenter whose single call
 * starts loading them.
 */
package com.velnotra.mvp.event_managers.notification;

import com.velnotra.common.common_mvp.BaseView;

import java.util.List;

public interface NotificationContractor {
    interface View extends BaseView {

        void getNotifications(List<NotificationsModel.Value> value);
        void getNotificationsFailure(String message);

    }


    interface Presenter {

        void getNotifications();

    }

}
