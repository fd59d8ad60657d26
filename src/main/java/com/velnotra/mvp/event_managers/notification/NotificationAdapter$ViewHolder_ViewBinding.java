/*
 * Looks up the three text views of a NotificationAdapter ViewHolder in its item view and nulls
 * them on unbind. A second unbind throws IllegalStateException.
 */
package com.velnotra.mvp.event_managers.notification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnotra.R;

public class NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.ViewHolder target;

  @UiThread
  public NotificationAdapter$ViewHolder_ViewBinding(NotificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the item layout lacks this id or the view is not a TextView; the string names the
    // field in the message.
    target.txtNotificationTitle = Utils.findRequiredViewAsType(source, R.id.txtNotificationTitle, "field 'txtNotificationTitle'", TextView.class);
    target.txtNotificationMessage = Utils.findRequiredViewAsType(source, R.id.txtNotificationMessage, "field 'txtNotificationMessage'", TextView.class);
    target.txtNotificationDate = Utils.findRequiredViewAsType(source, R.id.txtNotificationDate, "field 'txtNotificationDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.txtNotificationTitle = null;
    target.txtNotificationMessage = null;
    target.txtNotificationDate = null;
  }
}
