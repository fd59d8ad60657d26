/*
 * Declares the contract for loading the last message of each conversation: a presenter request and
 * a view callback receiving the list.
 */
package com.velnotra.mvp.users.chat;

import com.velnotra.common.common_mvp.BaseView;

import java.util.List;

public interface GetLastMessagePresenter {
   public interface Presenter {
      void getAllLastMessage();
   }

   public interface View extends BaseView {
      void getLastMessages(List<LastChatMessagesModel.Value> lastChatMessagesModelList);
   }
}
