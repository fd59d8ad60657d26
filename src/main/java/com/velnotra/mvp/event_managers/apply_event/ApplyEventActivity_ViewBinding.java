/*
 * Wires ApplyEventActivity to its layout. The constructor looks up the two input fields and two
 * text views by id and stores them in the activity's fields. It also attaches debouncing click
 * listeners that send the place-bid button to placeBid and the cancel text to closeScreen. The
 * one-argument constructor binds against the window's decor view, so the content view must already
 * be set. unbind clears every field and listener and may run only once.
 */
package com.velnotra.mvp.event_managers.apply_event;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnotra.R;

public class ApplyEventActivity_ViewBinding implements Unbinder {
  private ApplyEventActivity target;

  /**
   * Kept so unbind can remove the listener from the place-bid button.
   */
  private View view2131820770;

  /**
   * Kept so unbind can remove the listener from the cancel view.
   */
  private View view2131820769;

  @UiThread
  public ApplyEventActivity_ViewBinding(ApplyEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyEventActivity_ViewBinding(final ApplyEventActivity target, View source) {
    this.target = target;

    View view;
    target.edtMinBudget = Utils.findRequiredViewAsType(source, R.id.edtMinBudget, "field 'edtMinBudget'", AppCompatEditText.class);
    target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edtDescription, "field 'edtDescription'", AppCompatEditText.class);
    target.txtViewTitle = Utils.findRequiredViewAsType(source, R.id.txtViewTitle, "field 'txtViewTitle'", TextView.class);
    target.txtViewBudget = Utils.findRequiredViewAsType(source, R.id.txtViewBudget, "field 'txtViewBudget'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPlaceBid, "method 'placeBid'");
    view2131820770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.placeBid();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCancel, "method 'closeScreen'");
    view2131820769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeScreen();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyEventActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtMinBudget = null;
    target.edtDescription = null;
    target.txtViewTitle = null;
    target.txtViewBudget = null;

    view2131820770.setOnClickListener(null);
    view2131820770 = null;
    view2131820769.setOnClickListener(null);
    view2131820769 = null;
  }
}
