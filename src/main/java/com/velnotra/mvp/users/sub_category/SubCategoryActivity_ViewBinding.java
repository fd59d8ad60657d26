/*
 * Binds SubCategoryActivity's RecyclerView, title and toolbar icon from its layout, and sends the
 * toolbar icon's clicks, debounced, to backPress. unbind sets those fields to null and removes the
 * listener, and it throws if called a second time.
 */
package com.velnotra.mvp.users.sub_category;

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

public class SubCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what the repeated-unbind check tests.
   */
  private SubCategoryActivity target;

  /**
   * Kept only so unbind can remove the click listener from the toolbar icon.
   */
  private View viewBackPress;

  @UiThread
  public SubCategoryActivity_ViewBinding(SubCategoryActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubCategoryActivity_ViewBinding(final SubCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewSubCategory = Utils.findRequiredViewAsType(source, R.id.recyclerViewSubCategory, "field 'recyclerViewSubCategory'", RecyclerView.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.pageTitle, "field 'pageTitle'", TextView.class);
    // Looked up untyped and cast afterwards, because the same view fills a field and also takes
    // the back-press click.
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
    SubCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSubCategory = null;
    target.pageTitle = null;
    target.img_toolbar_menu = null;

    // Removing the listener stops the view from holding the activity through the anonymous
    // listener.
    viewBackPress.setOnClickListener(null);
    viewBackPress = null;
  }
}
