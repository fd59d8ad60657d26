/*
 * Looks up the views of a user profile fragment's layout, stores them in that fragment's fields,
 * and wires click and spinner-selection listeners that forward to fragment methods. The
 * constructor must run first with the inflated root view. unbind later clears every fragment field
 * the constructor set and detaches every listener it added, using the five View fields kept here
 * for that purpose. A second unbind call throws, because the first call clears the target
 * reference.
 */
package com.velnotra.mvp.users.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnotra.R;
import com.velnotra.common.helper.CircleImageView;

public class UserProfileFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private UserProfileFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the other four View fields below serve
   * the same role for their views.
   */
  private View imgExpandCollapseView;

  private View spnrCountryView;

  private View changeBasicProfileView;

  private View changePasswordView;

  private View updateAddressView;

  /**
   * Each required lookup throws if source has no view with that id or the view has another type,
   * so a layout lacking any of these ids fails here rather than on later use. The description
   * strings only feed those error messages.
   */
  @UiThread
  public UserProfileFragment_ViewBinding(final UserProfileFragment target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.llayRootView = Utils.findRequiredViewAsType(source, R.id.llayRootView, "field 'llayRootView'", LinearLayout.class);
    target.profileLogo = Utils.findRequiredViewAsType(source, R.id.profileLogo, "field 'profileLogo'", CircleImageView.class);
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txtCompanyName, "field 'txtCompanyName'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    target.edtComapnyName = Utils.findRequiredViewAsType(source, R.id.edtComapnyName, "field 'edtComapnyName'", AppCompatEditText.class);
    target.edtOldPassword = Utils.findRequiredViewAsType(source, R.id.edtOldPassword, "field 'edtOldPassword'", AppCompatEditText.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edtNewPassword, "field 'edtNewPassword'", AppCompatEditText.class);
    target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edtConfirmPassword, "field 'edtConfirmPassword'", AppCompatEditText.class);
    target.llayChangePassword = Utils.findRequiredViewAsType(source, R.id.llayChangePassword, "field 'llayChangePassword'", LinearLayout.class);
    // Fetched once as a plain View so the same reference can serve as the typed field, the
    // listener host and the copy saved for unbind.
    view = Utils.findRequiredView(source, R.id.imgExpandCollapse, "field 'imgExpandCollapse' and method 'imgExpandCollapseClick'");
    target.imgExpandCollapse = Utils.castView(view, R.id.imgExpandCollapse, "field 'imgExpandCollapse'", ImageView.class);
    imgExpandCollapseView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap calls
    // imgExpandCollapseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgExpandCollapseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.spnrCountry, "field 'spnrCountry' and method 'selectCountry'");
    target.spnrCountry = Utils.castView(view, R.id.spnrCountry, "field 'spnrCountry'", AppCompatSpinner.class);
    spnrCountryView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the selected position p2 is passed on; the clicked row view and row id are dropped.
        target.selectCountry(p2);
      }

      // Losing the selection triggers nothing in the fragment.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.spnrState = Utils.findRequiredViewAsType(source, R.id.spnrState, "field 'spnrState'", AppCompatSpinner.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", AppCompatEditText.class);
    target.edtCity = Utils.findRequiredViewAsType(source, R.id.edtCity, "field 'edtCity'", AppCompatEditText.class);
    target.edtPincode = Utils.findRequiredViewAsType(source, R.id.edtPincode, "field 'edtPincode'", AppCompatEditText.class);
    // These three views get listeners but no fragment field, so afterwards they are reachable only
    // through the saved View fields.
    view = Utils.findRequiredView(source, R.id.txtChangeBasicProfile, "method 'changeBasicProfile'");
    changeBasicProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeBasicProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtChangePassword, "method 'changePassword'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.updateAddress, "method 'updateAddress'");
    updateAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateAddress();
      }
    });
  }

  /**
   * Must follow the constructor and run at most once. The local copy lets the fields still be
   * cleared after this.target is nulled, which marks the binding as finished.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to views of the hierarchy being torn down.
    target.scrollView = null;
    target.llayRootView = null;
    target.profileLogo = null;
    target.txtCompanyName = null;
    target.txtEmail = null;
    target.edtComapnyName = null;
    target.edtOldPassword = null;
    target.edtNewPassword = null;
    target.edtConfirmPassword = null;
    target.llayChangePassword = null;
    target.imgExpandCollapse = null;
    target.spnrCountry = null;
    target.spnrState = null;
    target.edtAddress = null;
    target.edtCity = null;
    target.edtPincode = null;

    // Each listener is removed before its saved view is dropped, so the views no longer hold
    // callbacks that reach the fragment.
    imgExpandCollapseView.setOnClickListener(null);
    imgExpandCollapseView = null;
    ((AdapterView<?>) spnrCountryView).setOnItemSelectedListener(null);
    spnrCountryView = null;
    changeBasicProfileView.setOnClickListener(null);
    changeBasicProfileView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    updateAddressView.setOnClickListener(null);
    updateAddressView = null;
  }
}
