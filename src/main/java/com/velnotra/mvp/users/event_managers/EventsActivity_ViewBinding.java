/*
 * Wires EventsActivity's view fields and its toolbar click for ButterKnife. The constructor looks
 * up each view by id under the source view, assigns it to the activity, and attaches a debouncing
 * listener that calls backPress. unbind reverses this by clearing the fields and the listener. A
 * missing view, or one of the wrong type, makes the lookup helpers throw.
 */
package com.velnotra.mvp.users.event_managers;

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

public class EventsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this is how a second unbind is detected.
   */
  private EventsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View viewBackPress;

  @UiThread
  public EventsActivity_ViewBinding(EventsActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventsActivity_ViewBinding(final EventsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewEventManagers = Utils.findRequiredViewAsType(source, R.id.recyclerViewEventManagers, "field 'recyclerViewEventManagers'", RecyclerView.class);
    target.txtViewNoEventManager = Utils.findRequiredViewAsType(source, R.id.txtViewNoEventManager, "field 'txtViewNoEventManager'", TextView.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.pageTitle, "field 'pageTitle'", TextView.class);
    // One lookup serves both the field and the click handler. The description names both so that a
    // failure message points at each.
    view = Utils.findRequiredView(source, R.id.img_toolbar_menu, "field 'img_toolbar_menu' and method 'backPress'");
    target.img_toolbar_menu = Utils.castView(view, R.id.img_toolbar_menu, "field 'img_toolbar_menu'", ImageView.class);
    viewBackPress = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap calls backPress
    // once.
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
    EventsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewEventManagers = null;
    target.txtViewNoEventManager = null;
    target.pageTitle = null;
    target.img_toolbar_menu = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // listener.
    viewBackPress.setOnClickListener(null);
    viewBackPress = null;
  }
}
