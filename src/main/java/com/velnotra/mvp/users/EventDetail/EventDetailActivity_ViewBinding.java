/*
 * Binds EventDetailActivity's annotated fields and click handlers to views found under a source
 * view, which is the window's decor view when only the activity is given. Clicks on the toolbar
 * image and the show-services button call backPress and showServices through debouncing listeners.
 * unbind clears the fields and listeners, and it may run only once.
 */
package com.velnotra.mvp.users.EventDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnotra.R;
import com.velnotra.common.helper.PagerContainer;

public class EventDetailActivity_ViewBinding implements Unbinder {
  private EventDetailActivity target;

  private View imgToolbarMenuView;
  private View showServicesButtonView;

  @UiThread
  public EventDetailActivity_ViewBinding(EventDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventDetailActivity_ViewBinding(final EventDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error that names the field or method from the description string
    // when the id is missing or the view has a different type.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.pageTitle, "field 'pageTitle'", TextView.class);
    target.pager_container = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'pager_container'", PagerContainer.class);
    view = Utils.findRequiredView(source, R.id.img_toolbar_menu, "field 'img_toolbar_menu' and method 'backPress'");
    target.img_toolbar_menu = Utils.castView(view, R.id.img_toolbar_menu, "field 'img_toolbar_menu'", ImageView.class);
    // The clicked views are kept so that unbind can remove their listeners.
    imgToolbarMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_service_provider_button, "method 'showServices'");
    showServicesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showServices();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.pager_container = null;
    target.img_toolbar_menu = null;

    imgToolbarMenuView.setOnClickListener(null);
    imgToolbarMenuView = null;
    showServicesButtonView.setOnClickListener(null);
    showServicesButtonView = null;
  }
}
