/*
 * Connects UserServiceDetailActivity to its layout. The constructor finds each annotated view by
 * id, casts it to the field's type and stores it on the activity, then attaches debounced click
 * listeners that call backPress, navContactClick and viewOnMap. The three clickable views are kept
 * in fields so unbind can remove their listeners later. unbind clears the activity's view fields
 * and those listeners, and succeeds only once per binding.
 */
package com.velnotra.mvp.users.service_detail_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnotra.R;
import com.velnotra.common.helper.PagerContainer;

public class UserServiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call finds it empty and throws.
   */
  private UserServiceDetailActivity target;

  private View viewBackPress;

  private View viewNavContact;

  private View viewViewOnMap;

  @UiThread
  public UserServiceDetailActivity_ViewBinding(UserServiceDetailActivity target) {
    // The one-argument form searches the whole window through its decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserServiceDetailActivity_ViewBinding(final UserServiceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is missing from the layout, and the message names
    // the field or method. Every bound id must therefore exist in the inflated layout.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.pageTitle, "field 'pageTitle'", TextView.class);
    target.pager_container = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'pager_container'", PagerContainer.class);
    target.txtEventManagerName = Utils.findRequiredViewAsType(source, R.id.txtEventManagerName, "field 'txtEventManagerName'", TextView.class);
    target.txtAddressEventManager = Utils.findRequiredViewAsType(source, R.id.txtAddressEventManager, "field 'txtAddressEventManager'", TextView.class);
    // This view both fills img_toolbar_menu and takes the back click, so it is looked up untyped
    // first and cast afterwards.
    view = Utils.findRequiredView(source, R.id.img_toolbar_menu, "field 'img_toolbar_menu' and method 'backPress'");
    target.img_toolbar_menu = Utils.castView(view, R.id.img_toolbar_menu, "field 'img_toolbar_menu'", ImageView.class);
    viewBackPress = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in the same main-thread pass, so
    // a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    target.txtMRPPrice = Utils.findRequiredViewAsType(source, R.id.txtMRPPrice, "field 'txtMRPPrice'", TextView.class);
    target.txtSalePrice = Utils.findRequiredViewAsType(source, R.id.txtSalePrice, "field 'txtSalePrice'", TextView.class);
    target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txtStartDate, "field 'txtStartDate'", TextView.class);
    // navContact and txtViewOnMap have no field on the activity; they are looked up only to
    // receive click listeners.
    view = Utils.findRequiredView(source, R.id.navContact, "method 'navContactClick'");
    viewNavContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navContactClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtViewOnMap, "method 'viewOnMap'");
    viewViewOnMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnMap();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserServiceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the check above instead
    // of touching a released activity.
    this.target = null;

    target.pageTitle = null;
    target.pager_container = null;
    target.txtEventManagerName = null;
    target.txtAddressEventManager = null;
    target.img_toolbar_menu = null;
    target.txtMRPPrice = null;
    target.txtSalePrice = null;
    target.txtStartDate = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    viewBackPress.setOnClickListener(null);
    viewBackPress = null;
    viewNavContact.setOnClickListener(null);
    viewNavContact = null;
    viewViewOnMap.setOnClickListener(null);
    viewViewOnMap = null;
  }
}
