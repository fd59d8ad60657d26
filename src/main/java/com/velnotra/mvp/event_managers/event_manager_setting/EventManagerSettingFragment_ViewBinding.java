/*
 * Sends clicks on the service-category card to showMyServiceCategories through a debouncing
 * listener, and removes that listener on unbind. unbind clears the fragment reference first, so a
 * second call throws IllegalStateException.
 */
package com.velnotra.mvp.event_managers.event_manager_setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnotra.R;

public class EventManagerSettingFragment_ViewBinding implements Unbinder {
  private EventManagerSettingFragment target;

  private View cardViewMyServiceCategory;

  @UiThread
  public EventManagerSettingFragment_ViewBinding(final EventManagerSettingFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.card_view_my_service_category, "method 'showMyServiceCategories'");
    // Kept so that unbind can detach the listener once the fragment reference is gone.
    cardViewMyServiceCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMyServiceCategories();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cardViewMyServiceCategory.setOnClickListener(null);
    cardViewMyServiceCategory = null;
  }
}
