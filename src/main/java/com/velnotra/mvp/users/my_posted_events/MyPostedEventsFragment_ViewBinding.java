/*
 * Binds MyPostedEventsFragment's single RecyclerView field from the source view and clears it on
 * unbind. The lookup throws if the id is missing or the view has another type, and a second unbind
 * throws IllegalStateException.
 */
package com.velnotra.mvp.users.my_posted_events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnotra.R;

public class MyPostedEventsFragment_ViewBinding implements Unbinder {
  private MyPostedEventsFragment target;

  @UiThread
  public MyPostedEventsFragment_ViewBinding(MyPostedEventsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPostedEventsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
