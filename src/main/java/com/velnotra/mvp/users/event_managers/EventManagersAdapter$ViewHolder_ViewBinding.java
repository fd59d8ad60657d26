/*
 * Fills the seven view fields of one EventManagersAdapter row holder, including the contact
 * button, from that row's view, and nulls them all in unbind(). No listeners are attached here;
 * the adapter sets them on each bind.
 */
package com.velnotra.mvp.users.event_managers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnotra.R;

public class EventManagersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventManagersAdapter.ViewHolder target;

  @UiThread
  public EventManagersAdapter$ViewHolder_ViewBinding(EventManagersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the row layout lacks the id or holds a
    // different view type, so a layout change shows up as soon as the holder is created.
    target.cardRootView = Utils.findRequiredViewAsType(source, R.id.cardRootView, "field 'cardRootView'", CardView.class);
    target.imgEventManagerLogo = Utils.findRequiredViewAsType(source, R.id.imgEventManagerLogo, "field 'imgEventManagerLogo'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtServiceTitle = Utils.findRequiredViewAsType(source, R.id.txtServiceTitle, "field 'txtServiceTitle'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.btnContact = Utils.findRequiredViewAsType(source, R.id.btnContact, "field 'btnContact'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventManagersAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind() fails here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardRootView = null;
    target.imgEventManagerLogo = null;
    target.txtName = null;
    target.txtServiceTitle = null;
    target.txtLocation = null;
    target.txtPrice = null;
    target.btnContact = null;
  }
}
