/*
 * Binds the five view fields of an applied-service row holder to views looked up by id in a given
 * root view, and clears them again on unbind. The constructor fills every field at once, so a
 * missing id or a view of the wrong type fails right there. The object keeps the holder only until
 * unbind, which may run once.
 */
package com.velnotra.mvp.users.my_bookings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnotra.R;

public class AppliedServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppliedServiceAdapter.ViewHolder target;

  @UiThread
  public AppliedServiceAdapter$ViewHolder_ViewBinding(AppliedServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used to build the error message when the view is absent or of
    // another type.
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.titleServiceTitle = Utils.findRequiredViewAsType(source, R.id.titleServiceTitle, "field 'titleServiceTitle'", TextView.class);
    target.txtServiceDescription = Utils.findRequiredViewAsType(source, R.id.txtServiceDescription, "field 'txtServiceDescription'", TextView.class);
    target.txtEventManagerName = Utils.findRequiredViewAsType(source, R.id.txtEventManagerName, "field 'txtEventManagerName'", TextView.class);
    target.txtEventManagerEmail = Utils.findRequiredViewAsType(source, R.id.txtEventManagerEmail, "field 'txtEventManagerEmail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppliedServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields makes any later unbind call hit the check
    // above and throw.
    this.target = null;

    target.card_view = null;
    target.titleServiceTitle = null;
    target.txtServiceDescription = null;
    target.txtEventManagerName = null;
    target.txtEventManagerEmail = null;
  }
}
