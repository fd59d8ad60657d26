/*
 * Connects EventMngrSignUpActivity's fields and handlers to the views of its layout. The
 * constructor looks up each view by id, assigns it to the activity's field and attaches listeners
 * that call backPress, selectCountry and register. unbind undoes this once, clearing the fields
 * and listeners so the views stop reaching the activity. The views that got listeners are kept in
 * fields of their own for that purpose.
 */
package com.velnotra.mvp.event_managers.event_mngr_sign_up;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnotra.R;

public class EventMngrSignUpActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private EventMngrSignUpActivity target;

  private View imgToolbarMenuView;

  private View spnrCountryView;

  private View btnRegisterView;

  /**
   * Uses the window's decor view as the root, so each id is searched in the whole activity window.
   */
  @UiThread
  public EventMngrSignUpActivity_ViewBinding(EventMngrSignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventMngrSignUpActivity_ViewBinding(final EventMngrSignUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so a missing toolbar icon
    // fails at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.img_toolbar_menu, "field 'img_toolbar_menu' and method 'backPress'");
    target.img_toolbar_menu = Utils.castView(view, R.id.img_toolbar_menu, "field 'img_toolbar_menu'", ImageView.class);
    imgToolbarMenuView = view;
    // The debouncing listener lets one click through and ignores further clicks until the main
    // thread has run again, so rapid taps don't call backPress twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.pageTitle, "field 'pageTitle'", TextView.class);
    target.edtCompanyName = Utils.findRequiredViewAsType(source, R.id.edtCompanyName, "field 'edtCompanyName'", AppCompatEditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", AppCompatEditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", AppCompatEditText.class);
    target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edtConfirmPassword, "field 'edtConfirmPassword'", AppCompatEditText.class);
    target.edtAddressLine1 = Utils.findRequiredViewAsType(source, R.id.edtAddressLine1, "field 'edtAddressLine1'", AppCompatEditText.class);
    target.edtAddressLine2 = Utils.findRequiredViewAsType(source, R.id.edtAddressLine2, "field 'edtAddressLine2'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.spnrCountry, "field 'spnrCountry' and method 'selectCountry'");
    target.spnrCountry = Utils.castView(view, R.id.spnrCountry, "field 'spnrCountry'", AppCompatSpinner.class);
    spnrCountryView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.selectCountry(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.spnrState = Utils.findRequiredViewAsType(source, R.id.spnrState, "field 'spnrState'", AppCompatSpinner.class);
    target.edtCity = Utils.findRequiredViewAsType(source, R.id.edtCity, "field 'edtCity'", AppCompatEditText.class);
    target.edtZipCode = Utils.findRequiredViewAsType(source, R.id.edtZipCode, "field 'edtZipCode'", AppCompatEditText.class);
    target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edtDescription, "field 'edtDescription'", AppCompatEditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", AppCompatEditText.class);
    // The register button has no field on the activity; its view is kept here only so the listener
    // can be detached.
    view = Utils.findRequiredView(source, R.id.btnRegister, "method 'register'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
  }

  /**
   * Nulls the activity's view fields first and then detaches the three listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    EventMngrSignUpActivity target = this.target;
    // Clearing target before the fields makes a repeat call fail at once instead of touching the
    // already-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_toolbar_menu = null;
    target.pageTitle = null;
    target.edtCompanyName = null;
    target.edtEmail = null;
    target.edtPassword = null;
    target.edtConfirmPassword = null;
    target.edtAddressLine1 = null;
    target.edtAddressLine2 = null;
    target.spnrCountry = null;
    target.spnrState = null;
    target.edtCity = null;
    target.edtZipCode = null;
    target.edtDescription = null;
    target.edtPhone = null;

    imgToolbarMenuView.setOnClickListener(null);
    imgToolbarMenuView = null;
    ((AdapterView<?>) spnrCountryView).setOnItemSelectedListener(null);
    spnrCountryView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
