/*
 * Fills the six view fields of a NewPostedEventsAdapter ViewHolder from its item view and clears
 * them on unbind. Each lookup requires the id to exist with the declared type. A second unbind
 * throws instead of running again.
 */
package com.velnotra.mvp.event_managers.new_posted_services;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnotra.R;

public class NewPostedEventsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewPostedEventsAdapter.ViewHolder target;

  @UiThread
  public NewPostedEventsAdapter$ViewHolder_ViewBinding(NewPostedEventsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the item layout lacks this id or holds a view of another type, so the layout and
    // these fields must change together.
    target.cardRootView = Utils.findRequiredViewAsType(source, R.id.cardRootView, "field 'cardRootView'", CardView.class);
    target.txtViewEventTitle = Utils.findRequiredViewAsType(source, R.id.txtViewEventTitle, "field 'txtViewEventTitle'", TextView.class);
    target.txtViewEventDescription = Utils.findRequiredViewAsType(source, R.id.txtViewEventDescription, "field 'txtViewEventDescription'", TextView.class);
    target.txtViewEventData = Utils.findRequiredViewAsType(source, R.id.txtViewEventData, "field 'txtViewEventData'", TextView.class);
    target.txtViewBudget = Utils.findRequiredViewAsType(source, R.id.txtViewBudget, "field 'txtViewBudget'", TextView.class);
    target.txtViewApplied = Utils.findRequiredViewAsType(source, R.id.txtViewApplied, "field 'txtViewApplied'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPostedEventsAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so any later call is caught by the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the holder object is still referenced.
    target.cardRootView = null;
    target.txtViewEventTitle = null;
    target.txtViewEventDescription = null;
    target.txtViewEventData = null;
    target.txtViewBudget = null;
    target.txtViewApplied = null;
  }
}
