/*
 * Pairs the chat sync request, which takes the held messages and the event, user, event manager
 * and service ids, with a view callback signalling completion.
 */
package com.velnotra.mvp.users.chat_conversession;

import com.velnotra.common.common_mvp.BaseView;

import java.util.ArrayList;

public interface ConversationSyncContractor {
    interface View extends BaseView {
        void syncComplete();
    }

    interface Presenter {
        void syncChat(ArrayList<ChatMessage> chatHistory, String EventIdStr, String UserIdStr, String EventManagerIdStr,String ServiceIdStr);
    }
}
