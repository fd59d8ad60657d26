/*
 * Looks up the fragment's RecyclerView by id in the inflated layout and assigns it, failing at
 * construction if the id is absent or the view has another type. Unbind clears the field and
 * throws if called a second time.
 */
package com.velnotra.mvp.users.my_bookings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnotra.R;

public class MyAppliedServicesFragment_ViewBinding implements Unbinder {
  private MyAppliedServicesFragment target;

  @UiThread
  public MyAppliedServicesFragment_ViewBinding(MyAppliedServicesFragment target, View source) {
    this.target = target;

    target.recyclerViewAppliedServices = Utils.findRequiredViewAsType(source, R.id.recyclerViewAppliedServices, "field 'recyclerViewAppliedServices'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAppliedServicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewAppliedServices = null;
  }
}
