/*
 * Assigns the fragment's recycler view field from an inflated layout and clears it again on
 * unbind. Butter Knife's findRequiredViewAsType throws if the id is missing or the view has
 * another type. Unbind drops the target reference first, so a second call throws instead of
 * running again.
 */
package com.velnotra.mvp.users.my_posted_events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnotra.R;

public class PostedEventDialogFragment_ViewBinding implements Unbinder {
  private PostedEventDialogFragment target;

  @UiThread
  public PostedEventDialogFragment_ViewBinding(PostedEventDialogFragment target, View source) {
    this.target = target;

    target.recyclerViewPostedEvent = Utils.findRequiredViewAsType(source, R.id.recyclerViewPostedEvent, "field 'recyclerViewPostedEvent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostedEventDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewPostedEvent = null;
  }
}
