/*
 * Connects EventManagerHomeFragment to its inflated layout. It sets the recycler view field and
 * sends clicks on the add button to goToPostEvent through a debouncing listener. unbind undoes
 * both, and a second call throws because the fragment reference is cleared first.
 */
package com.velnotra.mvp.event_managers.event_manager_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnotra.R;

public class EventManagerHomeFragment_ViewBinding implements Unbinder {
  private EventManagerHomeFragment target;

  private View fabAddEventView;

  @UiThread
  public EventManagerHomeFragment_ViewBinding(final EventManagerHomeFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerViewEvents = Utils.findRequiredViewAsType(source, R.id.recyclerViewEvents, "field 'recyclerViewEvents'", RecyclerView.class);
    // The button view is kept in a field so that unbind can detach its listener after the fragment
    // reference is cleared.
    view = Utils.findRequiredView(source, R.id.fabAddEvent, "method 'goToPostEvent'");
    fabAddEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPostEvent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventManagerHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewEvents = null;

    fabAddEventView.setOnClickListener(null);
    fabAddEventView = null;
  }
}
