/*
 * Binds a CategoryAdapter.ViewHolder's card, image and name views from its item view, and clears
 * them on unbind. Each lookup throws if the id is absent from the inflated item layout or the view
 * has another type. No click listeners are attached here, because the adapter sets them itself, so
 * unbind only nulls the fields.
 */
package com.velnotra.mvp.users.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnotra.R;

public class CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.ViewHolder target;

  @UiThread
  public CategoryAdapter$ViewHolder_ViewBinding(CategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cardViewCategory = Utils.findRequiredViewAsType(source, R.id.cardViewCategory, "field 'cardViewCategory'", CardView.class);
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
    target.txtCategoryName = Utils.findRequiredViewAsType(source, R.id.txtCategoryName, "field 'txtCategoryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardViewCategory = null;
    target.imgCategory = null;
    target.txtCategoryName = null;
  }
}
