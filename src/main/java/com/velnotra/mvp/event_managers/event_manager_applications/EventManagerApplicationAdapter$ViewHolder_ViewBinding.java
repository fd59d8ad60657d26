/*
 * Binds the eight views of one application card to an EventManagerApplicationAdapter.ViewHolder by
 * id, with no click listeners. The holder's constructor reaches this through ButterKnife.bind on
 * its item view. Each lookup fails if the id is missing from the inflated item layout or the view
 * has a different type. unbind nulls every field so the holder no longer references the views, and
 * a second call throws.
 */
package com.velnotra.mvp.event_managers.event_manager_applications;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnotra.R;

public class EventManagerApplicationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventManagerApplicationAdapter.ViewHolder target;

  @UiThread
  public EventManagerApplicationAdapter$ViewHolder_ViewBinding(
      EventManagerApplicationAdapter.ViewHolder target, View source) {
    // Keeps the holder so unbind can clear its fields and tell a first call from a repeat.
    this.target = target;

    // The card root is the view the adapter attaches its tap handler to.
    target.cardRootView = Utils.findRequiredViewAsType(source, R.id.cardRootView, "field 'cardRootView'", CardView.class);
    target.imgCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imgCompanyLogo, "field 'imgCompanyLogo'", ImageView.class);
    target.txtViewEventTitle = Utils.findRequiredViewAsType(source, R.id.txtViewEventTitle, "field 'txtViewEventTitle'", TextView.class);
    target.txtViewEventDescription = Utils.findRequiredViewAsType(source, R.id.txtViewEventDescription, "field 'txtViewEventDescription'", TextView.class);
    target.txtViewEventDate = Utils.findRequiredViewAsType(source, R.id.txtViewEventDate, "field 'txtViewEventDate'", TextView.class);
    target.bidOfferedPrice = Utils.findRequiredViewAsType(source, R.id.bidOfferedPrice, "field 'bidOfferedPrice'", TextView.class);
    target.txtViewBudget = Utils.findRequiredViewAsType(source, R.id.txtViewBudget, "field 'txtViewBudget'", TextView.class);
    target.txtViewEventData = Utils.findRequiredViewAsType(source, R.id.txtViewEventData, "field 'txtViewEventData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventManagerApplicationAdapter.ViewHolder target = this.target;
    // target is set to null right after this check, so the next call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardRootView = null;
    target.imgCompanyLogo = null;
    target.txtViewEventTitle = null;
    target.txtViewEventDescription = null;
    target.txtViewEventDate = null;
    target.bidOfferedPrice = null;
    target.txtViewBudget = null;
    target.txtViewEventData = null;
  }
}
