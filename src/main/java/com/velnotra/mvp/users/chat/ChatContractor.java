/*
 * Declares the send contract: the presenter takes one ChatMessage, and the view adds nothing to
 * BaseView.
 */
package com.velnotra.mvp.users.chat;

import com.velnotra.common.common_mvp.BaseView;
import com.velnotra.mvp.users.chat_conversession.ChatMessage;

public interface ChatContractor {
    interface Presenter {
        void sendMessage(ChatMessage message);
    }

    interface View extends BaseView {
    }
}
