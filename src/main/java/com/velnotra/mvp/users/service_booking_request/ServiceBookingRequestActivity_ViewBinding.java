/*
 * Wires the activity's three view fields and four click handlers from a given root view, and
 * undoes that on unbind. Each required lookup throws if the id is missing or the view has the
 * wrong type, and the quoted text names the field or method in that error. Every listener is a
 * debouncing one that forwards to backPress, btnAddTask or pickDate. The four view fields keep the
 * clicked views so unbind can detach their listeners.
 */
package com.velnotra.mvp.users.service_booking_request;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnotra.R;

public class ServiceBookingRequestActivity_ViewBinding implements Unbinder {
  private ServiceBookingRequestActivity target;

  private View view2131821147;

  private View view2131820838;

  private View view2131820834;

  private View view2131820835;

  @UiThread
  public ServiceBookingRequestActivity_ViewBinding(ServiceBookingRequestActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceBookingRequestActivity_ViewBinding(final ServiceBookingRequestActivity target,
      View source) {
    this.target = target;

    View view;
    target.edtTxtDescription = Utils.findRequiredViewAsType(source, R.id.edtTxtDescription, "field 'edtTxtDescription'", AppCompatEditText.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.pageTitle, "field 'pageTitle'", TextView.class);
    // The toolbar image is both a bound field and a click target, so one lookup serves both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.img_toolbar_menu, "field 'img_toolbar_menu' and method 'backPress'");
    target.img_toolbar_menu = Utils.castView(view, R.id.img_toolbar_menu, "field 'img_toolbar_menu'", ImageView.class);
    view2131821147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddTask, "method 'btnAddTask'");
    view2131820838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddTask();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFromDate, "method 'pickDate'");
    view2131820834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, which changeDate uses to tell the from field from the to
        // field.
        target.pickDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtToDate, "method 'pickDate'");
    view2131820835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickDate(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceBookingRequestActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTxtDescription = null;
    target.pageTitle = null;
    target.img_toolbar_menu = null;

    // Detaching each listener drops the views' references to the anonymous listeners, which hold
    // this activity.
    view2131821147.setOnClickListener(null);
    view2131821147 = null;
    view2131820838.setOnClickListener(null);
    view2131820838 = null;
    view2131820834.setOnClickListener(null);
    view2131820834 = null;
    view2131820835.setOnClickListener(null);
    view2131820835 = null;
  }
}
