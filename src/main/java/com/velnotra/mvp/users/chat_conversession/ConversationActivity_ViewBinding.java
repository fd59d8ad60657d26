/*
 * Connects ConversationActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up eventTitle, eventDescription and img_toolbar_menu, and attaches click
 * listeners that call img_toolbar_menuClick and fabSendClick. The two views holding listeners are
 * kept so that unbind can detach them.
 */
package com.velnotra.mvp.users.chat_conversession;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnotra.R;

public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  private View imgToolbarMenuView;
  private View fabSendView;

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target) {
    // With only the activity given, lookups start from the window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    this.target = target;

    View view;
    target.eventTitle = Utils.findRequiredViewAsType(source, R.id.eventTitle, "field 'eventTitle'", TextView.class);
    target.eventDescription = Utils.findRequiredViewAsType(source, R.id.eventDescription, "field 'eventDescription'", TextView.class);
    // A required lookup fails with an exception naming the described field or method when the id
    // is absent from the layout.
    view = Utils.findRequiredView(source, R.id.img_toolbar_menu, "field 'img_toolbar_menu' and method 'img_toolbar_menuClick'");
    target.img_toolbar_menu = Utils.castView(view, R.id.img_toolbar_menu, "field 'img_toolbar_menu'", ImageView.class);
    imgToolbarMenuView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.img_toolbar_menuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabSend, "method 'fabSendClick'");
    fabSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.fabSendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventTitle = null;
    target.eventDescription = null;
    target.img_toolbar_menu = null;

    imgToolbarMenuView.setOnClickListener(null);
    imgToolbarMenuView = null;
    fabSendView.setOnClickListener(null);
    fabSendView = null;
  }
}
