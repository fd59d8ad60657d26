/*
 * Wires MainActivity's views and click handlers from its layout, and undoes that wiring. The
 * constructor looks up each required view, stores it in the activity's fields and attaches click
 * listeners that call the activity's methods. The View fields here keep each clicked view so
 * unbind() can remove its listener. unbind() may run once, and afterwards the activity's view
 * fields are null.
 */
package com.velnotra.mvp.users.dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnotra.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View touchOutsideView;

  private View imgToolbarMenuView;

  private View tvCameraView;

  private View tvGalleryView;

  /**
   * Searches from the window's decor view, so it must run after the activity's content view is
   * set, or the lookups fail.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, when the layout lacks the
    // id or the view has the wrong type, so a renamed id fails at bind time.
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.coordinateLayout = Utils.findRequiredViewAsType(source, R.id.coordinateLayout, "field 'coordinateLayout'", CoordinatorLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txtToolbarTitle, "field 'txtToolbarTitle'", TextView.class);
    target.bottom_sheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottom_sheet'");
    view = Utils.findRequiredView(source, R.id.touch_outside, "field 'touch_outside' and method 'touch_outside_click'");
    target.touch_outside = view;
    touchOutsideView = view;
    // A debouncing listener ignores further clicks until the main thread next runs posted work, so
    // a fast double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.touch_outside_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_toolbar_menu, "method 'img_toolbar_menu'");
    imgToolbarMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_toolbar_menu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCamera, "method 'openCamera'");
    tvCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGallery, "method 'openGallery'");
    tvGalleryView = view;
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
    MainActivity target = this.target;
    // target is cleared before anything else, so a second call stops at this check instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer_layout = null;
    target.coordinateLayout = null;
    target.navigationView = null;
    target.txtToolbarTitle = null;
    target.bottom_sheet = null;
    target.touch_outside = null;

    touchOutsideView.setOnClickListener(null);
    touchOutsideView = null;
    imgToolbarMenuView.setOnClickListener(null);
    imgToolbarMenuView = null;
    tvCameraView.setOnClickListener(null);
    tvCameraView = null;
    tvGalleryView.setOnClickListener(null);
    tvGalleryView = null;
  }
}
