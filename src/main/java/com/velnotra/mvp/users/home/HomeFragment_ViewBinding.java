/*
 * Connects a HomeFragment to the views of its inflated layout. The constructor looks up each view
 * by id, stores it in the fragment's fields, and attaches debounced click listeners that call the
 * fragment's handler methods. The three clickable views are also kept here so unbind can detach
 * their listeners. unbind clears the fragment's view fields and the listeners, and a second call
 * throws.
 */
package com.velnotra.mvp.users.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnotra.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment gets its own typed reference.
   */
  private View cardViewUpdateProfileView;

  private View txtDescriptionView;

  private View imgViewCloseView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, with a message naming the quoted field or method, if the id is
    // missing from source, so a layout lacking any of these ids cannot be bound.
    target.view_flipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'view_flipper'", ViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.cardViewUpdateProfile, "field 'cardViewUpdateProfile' and method 'updateProfile'");
    target.cardViewUpdateProfile = Utils.castView(view, R.id.cardViewUpdateProfile, "field 'cardViewUpdateProfile'", CardView.class);
    cardViewUpdateProfileView = view;
    // The debouncing listener collapses rapid repeated taps, so updateProfile runs once per burst
    // rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateProfile();
      }
    });
    target.recyclerViewCategory = Utils.findRequiredViewAsType(source, R.id.recyclerViewCategory, "field 'recyclerViewCategory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtDescription, "field 'txtDescription' and method 'txtDescriptionClick'");
    target.txtDescription = Utils.castView(view, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    txtDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtDescriptionClick();
      }
    });
    target.llayTitleCategory = Utils.findRequiredViewAsType(source, R.id.llayTitleCategory, "field 'llayTitleCategory'", LinearLayout.class);
    target.txtTitlePopularProduct = Utils.findRequiredViewAsType(source, R.id.txtTitlePopularProduct, "field 'txtTitlePopularProduct'", TextView.class);
    target.txtPostJobMessage = Utils.findRequiredViewAsType(source, R.id.txtPostJobMessage, "field 'txtPostJobMessage'", TextView.class);
    target.cardViewPostEvent = Utils.findRequiredViewAsType(source, R.id.cardViewPostEvent, "field 'cardViewPostEvent'", CardView.class);
    // Bound only for its click handler, so no fragment field is assigned and no cast is needed.
    view = Utils.findRequiredView(source, R.id.imgViewClose, "method 'hidePostEventSection'");
    imgViewCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hidePostEventSection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a second unbind: target is nulled right after this check, so a later call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_flipper = null;
    target.cardViewUpdateProfile = null;
    target.recyclerViewCategory = null;
    target.txtDescription = null;
    target.llayTitleCategory = null;
    target.txtTitlePopularProduct = null;
    target.txtPostJobMessage = null;
    target.cardViewPostEvent = null;

    // Each listener calls into the fragment through the target captured in the constructor, so
    // removing them stops these views from referring to it.
    cardViewUpdateProfileView.setOnClickListener(null);
    cardViewUpdateProfileView = null;
    txtDescriptionView.setOnClickListener(null);
    txtDescriptionView = null;
    imgViewCloseView.setOnClickListener(null);
    imgViewCloseView = null;
  }
}
