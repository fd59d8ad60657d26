/*
 * Fills a SubCategoryAdapter.ViewHolder's four views from one inflated row: name, description,
 * image, and the root layout that SubCategoryAdapter uses as the click target. It sets no
 * listeners, so unbind only clears the four fields. It throws if the binding was already cleared.
 */
package com.velnotra.mvp.users.sub_category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnotra.R;

public class SubCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubCategoryAdapter.ViewHolder target;

  @UiThread
  public SubCategoryAdapter$ViewHolder_ViewBinding(SubCategoryAdapter.ViewHolder target,
      View source) {
    // source is the row view passed to the ViewHolder, so ids are resolved inside that row only,
    // and a missing id throws.
    this.target = target;

    target.txtCategoryName = Utils.findRequiredViewAsType(source, R.id.txtCategoryName, "field 'txtCategoryName'", TextView.class);
    target.txtCategoryDescription = Utils.findRequiredViewAsType(source, R.id.txtCategoryDescription, "field 'txtCategoryDescription'", TextView.class);
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
    target.rlyRootView = Utils.findRequiredViewAsType(source, R.id.rlyRootView, "field 'rlyRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.txtCategoryName = null;
    target.txtCategoryDescription = null;
    target.imgCategory = null;
    target.rlyRootView = null;
  }
}
