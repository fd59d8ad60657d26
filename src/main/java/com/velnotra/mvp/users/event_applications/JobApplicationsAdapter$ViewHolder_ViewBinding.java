/*
 * Fills the six view fields of one JobApplicationsAdapter row holder from that row's view and
 * clears them again in unbind(). It sets no click listeners, so unbinding only nulls fields, and a
 * second unbind() throws because target is cleared first.
 */
package com.velnotra.mvp.users.event_applications;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnotra.R;

public class JobApplicationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JobApplicationsAdapter.ViewHolder target;

  @UiThread
  public JobApplicationsAdapter$ViewHolder_ViewBinding(JobApplicationsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the row layout lacks the id or the view has a
    // different type, so the layout and these field types must stay in step.
    target.cardRootView = Utils.findRequiredViewAsType(source, R.id.cardRootView, "field 'cardRootView'", CardView.class);
    target.imgCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imgCompanyLogo, "field 'imgCompanyLogo'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtViewEventDescription = Utils.findRequiredViewAsType(source, R.id.txtViewEventDescription, "field 'txtViewEventDescription'", TextView.class);
    target.bidOfferedPrice = Utils.findRequiredViewAsType(source, R.id.bidOfferedPrice, "field 'bidOfferedPrice'", TextView.class);
    target.txtViewEventDate = Utils.findRequiredViewAsType(source, R.id.txtViewEventDate, "field 'txtViewEventDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobApplicationsAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice: the first call nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardRootView = null;
    target.imgCompanyLogo = null;
    target.txtName = null;
    target.txtViewEventDescription = null;
    target.bidOfferedPrice = null;
    target.txtViewEventDate = null;
  }
}
