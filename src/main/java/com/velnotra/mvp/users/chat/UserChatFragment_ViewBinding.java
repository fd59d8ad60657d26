/*
 * Connects UserChatFragment's three view fields to views found by id in the inflated layout, and
 * clears them on unbind. ButterKnife.bind in the fragment relies on this class. Each lookup is
 * required, so a missing id or a view of the wrong type fails at bind time rather than leaving a
 * null field.
 */
package com.velnotra.mvp.users.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnotra.R;

public class UserChatFragment_ViewBinding implements Unbinder {
   private UserChatFragment target;

   @UiThread
   public UserChatFragment_ViewBinding(UserChatFragment target, View source) {
      this.target = target;

      target.recyclerViewChat = Utils.findRequiredViewAsType(source, R.id.recyclerViewChat, "field 'recyclerViewChat'", RecyclerView.class);
      target.txtViewNoChatFound = Utils.findRequiredViewAsType(source, R.id.txtViewNoChatFound, "field 'txtViewNoChatFound'", TextView.class);
      target.llayConversation = Utils.findRequiredViewAsType(source, R.id.llayConversation, "field 'llayConversation'", LinearLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      UserChatFragment target = this.target;
      // A second unbind throws, since the first one cleared the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.recyclerViewChat = null;
      target.txtViewNoChatFound = null;
      target.llayConversation = null;
   }
}
