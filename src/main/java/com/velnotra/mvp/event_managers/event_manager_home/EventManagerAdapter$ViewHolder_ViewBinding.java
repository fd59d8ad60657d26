/*
 * Binds the three text views of one event row to the holder's fields, looking each up by id in the
 * row view. unbind clears the stored holder first and then nulls the fields, so a binding can be
 * undone only once.
 */
package com.velnotra.mvp.event_managers.event_manager_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnotra.R;

public class EventManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventManagerAdapter.ViewHolder target;

  @UiThread
  public EventManagerAdapter$ViewHolder_ViewBinding(EventManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the row layout
    // or the view found is not a TextView.
    target.txtViewEventTitle = Utils.findRequiredViewAsType(source, R.id.txtViewEventTitle, "field 'txtViewEventTitle'", TextView.class);
    target.txtViewEventDescription = Utils.findRequiredViewAsType(source, R.id.txtViewEventDescription, "field 'txtViewEventDescription'", TextView.class);
    target.txtViewEventDate = Utils.findRequiredViewAsType(source, R.id.txtViewEventDate, "field 'txtViewEventDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventManagerAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtViewEventTitle = null;
    target.txtViewEventDescription = null;
    target.txtViewEventDate = null;
  }
}
