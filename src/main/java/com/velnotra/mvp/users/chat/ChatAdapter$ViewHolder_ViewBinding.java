/*
 * Connects the card and four text views of a ChatAdapter ViewHolder to its item view and releases
 * them on unbind. A repeated unbind throws.
 */
package com.velnotra.mvp.users.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnotra.R;

public class ChatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.ViewHolder target;

  @UiThread
  public ChatAdapter$ViewHolder_ViewBinding(ChatAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the item layout lacks this id or the view has another type, naming the field in
    // the message.
    target.cardRootView = Utils.findRequiredViewAsType(source, R.id.cardRootView, "field 'cardRootView'", CardView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtEventTitle = Utils.findRequiredViewAsType(source, R.id.txtEventTitle, "field 'txtEventTitle'", TextView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextView.class);
    target.txtMessageTime = Utils.findRequiredViewAsType(source, R.id.txtMessageTime, "field 'txtMessageTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The first unbind clears target, so a second one fails at the check above.
    this.target = null;

    // Nulling the fields lets the views be collected while the holder lives on.
    target.cardRootView = null;
    target.txtName = null;
    target.txtEventTitle = null;
    target.txtMessage = null;
    target.txtMessageTime = null;
  }
}
