/*
 * Assigns NewPostedEventsActivity's annotated view fields from its layout and sends clicks on the
 * toolbar icon to backPress. The one-argument constructor searches the window's decor view. unbind
 * clears the fields and the listener, and it may run only once per binding.
 */
package com.velnotra.mvp.event_managers.new_posted_services;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnotra.R;

public class NewPostedEventsActivity_ViewBinding implements Unbinder {
  private NewPostedEventsActivity target;

  private View imgToolbarMenuView;

  @UiThread
  public NewPostedEventsActivity_ViewBinding(NewPostedEventsActivity target) {
    // The decor view covers the whole activity window, so any id in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPostedEventsActivity_ViewBinding(final NewPostedEventsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.pageTitle, "field 'pageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_toolbar_menu, "field 'img_toolbar_menu' and method 'backPress'");
    target.img_toolbar_menu = Utils.castView(view, R.id.img_toolbar_menu, "field 'img_toolbar_menu'", ImageView.class);
    // Kept so unbind can remove the listener from this exact view.
    imgToolbarMenuView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks does not call
    // backPress several times.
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
    NewPostedEventsActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pageTitle = null;
    target.img_toolbar_menu = null;

    imgToolbarMenuView.setOnClickListener(null);
    imgToolbarMenuView = null;
  }
}
