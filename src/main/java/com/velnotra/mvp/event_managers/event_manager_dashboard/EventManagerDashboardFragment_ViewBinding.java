/*
 * Connects EventManagerDashboardFragment's annotated fields and click methods to the views of its
 * inflated layout. The constructor looks up each required view, casts it into the fragment's field
 * and attaches debounced click listeners that call the fragment's handlers. unbind reverses this
 * by nulling the fields and detaching those listeners. It must be built on the UI thread and
 * unbound at most once.
 */
package com.velnotra.mvp.event_managers.event_manager_dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnotra.R;

public class EventManagerDashboardFragment_ViewBinding implements Unbinder {
  private EventManagerDashboardFragment target;

  /**
   * The click-target views are kept here so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View viewNewEvents;

  private View viewMyApplications;

  private View viewGallery;

  private View viewUpdateProfile;

  @UiThread
  public EventManagerDashboardFragment_ViewBinding(final EventManagerDashboardFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, if the layout lacks
    // the id.
    view = Utils.findRequiredView(source, R.id.cardViewNewEvents, "field 'cardViewNewEvents' and method 'showNewPostedEvents'");
    target.cardViewNewEvents = Utils.castView(view, R.id.cardViewNewEvents, "field 'cardViewNewEvents'", CardView.class);
    viewNewEvents = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one is handled,
    // so a fast double tap starts one activity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showNewPostedEvents();
      }
    });
    // These cards are bound as fields only, and no listener is attached to them here.
    target.cardViewUpdateProfile = Utils.findRequiredViewAsType(source, R.id.cardViewUpdateProfile, "field 'cardViewUpdateProfile'", CardView.class);
    target.cardViewNewInvitations = Utils.findRequiredViewAsType(source, R.id.cardViewNewInvitations, "field 'cardViewNewInvitations'", CardView.class);
    target.cardViewDailyEvents = Utils.findRequiredViewAsType(source, R.id.cardViewDailyEvents, "field 'cardViewDailyEvents'", CardView.class);
    view = Utils.findRequiredView(source, R.id.cardViewMyApplications, "field 'cardViewMyApplications' and method 'showMyApplications'");
    target.cardViewMyApplications = Utils.castView(view, R.id.cardViewMyApplications, "field 'cardViewMyApplications'", CardView.class);
    viewMyApplications = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showMyApplications();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardViewGallery, "field 'cardViewGallery' and method 'showGallery'");
    target.cardViewGallery = Utils.castView(view, R.id.cardViewGallery, "field 'cardViewGallery'", CardView.class);
    viewGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showGallery();
      }
    });
    target.txtNewEvents = Utils.findRequiredViewAsType(source, R.id.txtNewEvents, "field 'txtNewEvents'", TextView.class);
    target.txtInvitations = Utils.findRequiredViewAsType(source, R.id.txtInvitations, "field 'txtInvitations'", TextView.class);
    target.ManageDailyEvents = Utils.findRequiredViewAsType(source, R.id.ManageDailyEvents, "field 'ManageDailyEvents'", TextView.class);
    target.MyAppliedApplication = Utils.findRequiredViewAsType(source, R.id.MyAppliedApplication, "field 'MyAppliedApplication'", TextView.class);
    target.MyGallery = Utils.findRequiredViewAsType(source, R.id.MyGallery, "field 'MyGallery'", TextView.class);
    // The fragment has no field for txtUpdateProfile, so only the view is kept, for its listener.
    view = Utils.findRequiredView(source, R.id.txtUpdateProfile, "method 'updateProfile'");
    viewUpdateProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.updateProfile();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    EventManagerDashboardFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardViewNewEvents = null;
    target.cardViewUpdateProfile = null;
    target.cardViewNewInvitations = null;
    target.cardViewDailyEvents = null;
    target.cardViewMyApplications = null;
    target.cardViewGallery = null;
    target.txtNewEvents = null;
    target.txtInvitations = null;
    target.ManageDailyEvents = null;
    target.MyAppliedApplication = null;
    target.MyGallery = null;

    // Listeners are detached so these views no longer call into the fragment after unbinding.
    viewNewEvents.setOnClickListener(null);
    viewNewEvents = null;
    viewMyApplications.setOnClickListener(null);
    viewMyApplications = null;
    viewGallery.setOnClickListener(null);
    viewGallery = null;
    viewUpdateProfile.setOnClickListener(null);
    viewUpdateProfile = null;
  }
}
