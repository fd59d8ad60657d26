/*
 * Attaches ForgetPasswordActivity's view fields and click handlers to views found under a root
 * view, and detaches them again in unbind. The one-argument constructor uses the window's decor
 * view as that root. Each required lookup throws if its id is missing or has the wrong view type.
 * The two clickable views are also kept in fields so that unbind can remove their listeners. Once
 * unbind has run, this instance cannot be used again.
 */
package com.velnotra.mvp.common.merchant_forget_password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnotra.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * The toolbar menu view, kept so unbind can clear its click listener.
   */
  private View view2131821147;

  /**
   * The submit button view. It has a click handler but no matching field in the activity.
   */
  private View view2131820812;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // The activity's content must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.edtTextEmail = Utils.findRequiredViewAsType(source, R.id.edtTextEmail, "field 'edtTextEmail'", AppCompatEditText.class);
    target.main_form = Utils.findRequiredViewAsType(source, R.id.main_form, "field 'main_form'", ScrollView.class);
    target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", ProgressBar.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.pageTitle, "field 'pageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_toolbar_menu, "field 'img_toolbar_menu' and method 'backPress'");
    target.img_toolbar_menu = Utils.castView(view, R.id.img_toolbar_menu, "field 'img_toolbar_menu'", ImageView.class);
    view2131821147 = view;
    // DebouncingOnClickListener drops further clicks until the main thread's next pass, so a fast
    // double tap calls backPress only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    target.llayRootView = Utils.findRequiredViewAsType(source, R.id.llayRootView, "field 'llayRootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnForgotPwd, "method 'btnForgotPwd'");
    view2131820812 = view;
    // The same debouncing applies to the submit button, so a double tap sends a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnForgotPwd();
      }
    });
  }

  /**
   * A second call throws IllegalStateException. Otherwise it nulls the activity's view fields and
   * detaches both listeners, so the views no longer point back at the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTextEmail = null;
    target.main_form = null;
    target.progress_view = null;
    target.pageTitle = null;
    target.img_toolbar_menu = null;
    target.llayRootView = null;

    view2131821147.setOnClickListener(null);
    view2131821147 = null;
    view2131820812.setOnClickListener(null);
    view2131820812 = null;
  }
}
