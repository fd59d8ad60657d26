/*
 * Connects GalleryFragment's annotated fields and click methods to the views of an inflated
 * layout, and later disconnects them. The constructor looks up each required id in source, casts
 * it to the field's type, stores it on target, and for clickable views installs a
 * DebouncingOnClickListener that calls the matching fragment method, keeping that view in its own
 * field. unbind may run once: it nulls the fragment's view fields and removes every listener, and
 * the camera and gallery rows have handlers but no fields.
 */
package com.velnotra.mvp.event_managers.gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnotra.R;

public class GalleryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private GalleryFragment target;

  /**
   * Views kept here so unbind can remove their listeners after the fragment's own fields are
   * nulled.
   */
  private View btnInviteView;
  private View imgChangeCoverPicView;
  private View touchOutsideView;
  private View imgAddGalleryPicView;
  private View llayCameraView;
  private View llayGalleryView;

  @UiThread
  public GalleryFragment_ViewBinding(final GalleryFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field or method in the error raised when the id is missing or the
    // view has another type.
    target.llayImages = Utils.findRequiredViewAsType(source, R.id.llayImages, "field 'llayImages'", LinearLayout.class);
    target.imgEventManagerLogo = Utils.findRequiredViewAsType(source, R.id.imgEventManagerLogo, "field 'imgEventManagerLogo'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnInvite, "field 'btnInvite' and method 'inviteEventManager'");
    target.btnInvite = Utils.castView(view, R.id.btnInvite, "field 'btnInvite'", Button.class);
    btnInviteView = view;
    // A debouncing listener, so quick repeated taps do not open the invite dialog more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteEventManager();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgChangeCoverPic, "field 'imgChangeCoverPic' and method 'imgChangeCoverPic'");
    target.imgChangeCoverPic = Utils.castView(view, R.id.imgChangeCoverPic, "field 'imgChangeCoverPic'", ImageView.class);
    imgChangeCoverPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgChangeCoverPic();
      }
    });
    // Bound as a plain View with no listener; setBottomSheet attaches the BottomSheetBehavior to
    // it.
    target.bottom_sheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottom_sheet'");
    view = Utils.findRequiredView(source, R.id.touch_outside, "field 'touch_outside' and method 'touch_outside_click'");
    target.touch_outside = view;
    touchOutsideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.touch_outside_click();
      }
    });
    target.imgCoverPic = Utils.findRequiredViewAsType(source, R.id.imgCoverPic, "field 'imgCoverPic'", ImageView.class);
    target.txtAboutUs = Utils.findRequiredViewAsType(source, R.id.txtAboutUs, "field 'txtAboutUs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgAddGalleryPic, "field 'imgAddGalleryPic' and method 'imgChangeGalleryPic'");
    target.imgAddGalleryPic = Utils.castView(view, R.id.imgAddGalleryPic, "field 'imgAddGalleryPic'", ImageView.class);
    imgAddGalleryPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgChangeGalleryPic();
      }
    });
    // Only a click handler is bound here; the fragment keeps no field for this row.
    view = Utils.findRequiredView(source, R.id.llayCamera, "method 'openCamera'");
    llayCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.llayGallery, "method 'openGallery'");
    llayGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGallery();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call sees the bindings as gone even if a step below fails.
    this.target = null;

    target.llayImages = null;
    target.imgEventManagerLogo = null;
    target.txtName = null;
    target.txtLocation = null;
    target.btnInvite = null;
    target.imgChangeCoverPic = null;
    target.bottom_sheet = null;
    target.touch_outside = null;
    target.imgCoverPic = null;
    target.txtAboutUs = null;
    target.imgAddGalleryPic = null;

    // Listener removal uses the views kept in this object, since the fragment's fields were
    // already set to null above.
    btnInviteView.setOnClickListener(null);
    btnInviteView = null;
    imgChangeCoverPicView.setOnClickListener(null);
    imgChangeCoverPicView = null;
    touchOutsideView.setOnClickListener(null);
    touchOutsideView = null;
    imgAddGalleryPicView.setOnClickListener(null);
    imgAddGalleryPicView = null;
    llayCameraView.setOnClickListener(null);
    llayCameraView = null;
    llayGalleryView.setOnClickListener(null);
    llayGalleryView = null;
  }
}
