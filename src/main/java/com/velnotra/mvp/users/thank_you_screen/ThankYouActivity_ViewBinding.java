/*
 * Wires ThankYouActivity's back-to-home button to its backToHome method through ButterKnife's
 * Unbinder contract. The constructor finds the required view and attaches a debounced click
 * listener; unbind detaches that listener and drops both references, and any later unbind call
 * throws.
 */
package com.velnotra.mvp.users.thank_you_screen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnotra.R;

public class ThankYouActivity_ViewBinding implements Unbinder {
  private ThankYouActivity target;

  private View viewBackToHome;

  @UiThread
  public ThankYouActivity_ViewBinding(ThankYouActivity target) {
    // The window's decor view is the search root, so the activity's content view must be set
    // before this constructor runs, or the required button is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThankYouActivity_ViewBinding(final ThankYouActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBackToHome, "method 'backToHome'");
    viewBackToHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToHome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks bindings that were already cleared, which makes a second unbind fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBackToHome.setOnClickListener(null);
    viewBackToHome = null;
  }
}
