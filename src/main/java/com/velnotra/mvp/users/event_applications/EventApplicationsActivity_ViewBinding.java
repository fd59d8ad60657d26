/*
 * Connects EventApplicationsActivity to its layout: it finds the list, the title and the toolbar
 * icon, and sends clicks on the icon to backPress(). unbind() nulls those fields, removes the
 * listener and throws if called a second time.
 */
package com.velnotra.mvp.users.event_applications;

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

public class EventApplicationsActivity_ViewBinding implements Unbinder {
  private EventApplicationsActivity target;

  private View viewBackPress;

  @UiThread
  public EventApplicationsActivity_ViewBinding(EventApplicationsActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventApplicationsActivity_ViewBinding(final EventApplicationsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewApplications = Utils.findRequiredViewAsType(source, R.id.recyclerViewApplications, "field 'recyclerViewApplications'", RecyclerView.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.pageTitle, "field 'pageTitle'", TextView.class);
    // The toolbar icon is both a field and a click target, so the raw view is found once, cast for
    // the field and also kept in viewBackPress for unbind().
    view = Utils.findRequiredView(source, R.id.img_toolbar_menu, "field 'img_toolbar_menu' and method 'backPress'");
    target.img_toolbar_menu = Utils.castView(view, R.id.img_toolbar_menu, "field 'img_toolbar_menu'", ImageView.class);
    viewBackPress = view;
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
    EventApplicationsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewApplications = null;
    target.pageTitle = null;
    target.img_toolbar_menu = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewBackPress.setOnClickListener(null);
    viewBackPress = null;
  }
}
