/*
 * Binds GalleryActivity's bottom navigation view and toolbar icon from the window's decor view,
 * with a debounced click on the icon that calls backPress. unbind may run once: it clears both
 * fields and the icon's listener, and a second call throws IllegalStateException.
 */
package com.velnotra.mvp.event_managers.gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnotra.R;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  /**
   * Kept only so unbind can detach the click listener; the navigation view gets no listener here
   * and so needs no such field.
   */
  private View imgToolbarMenuView;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing from the layout.
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
    view = Utils.findRequiredView(source, R.id.img_toolbar_menu, "field 'img_toolbar_menu' and method 'backPress'");
    target.img_toolbar_menu = Utils.castView(view, R.id.img_toolbar_menu, "field 'img_toolbar_menu'", ImageView.class);
    imgToolbarMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigation = null;
    target.img_toolbar_menu = null;

    imgToolbarMenuView.setOnClickListener(null);
    imgToolbarMenuView = null;
  }
}
