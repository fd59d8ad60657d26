/*
 * Lists the most recent message of each chat conversation and serves as the view for
 * GetLastMessagePresenterImpl. A new presenter is created and the list requested both when the
 * view is created and on every resume, so the list reloads whenever the screen returns. Each
 * result rebuilds the RecyclerView adapter. The empty-state text and the conversation layout are
 * toggled so only one of them shows.
 */
package com.velnotra.mvp.users.chat;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnotra.R;
import com.velnotra.common.database.DataBaseHelper;
import com.velnotra.common.helper.Progress;
import com.velnotra.common.listener.OnClickInterface;
import com.velnotra.common.utility.AlertDialogManager;

import java.util.List;

public class UserChatFragment extends Fragment implements GetLastMessagePresenter.View {
   @BindView(R.id.recyclerViewChat)
   RecyclerView recyclerViewChat;
   @BindView(R.id.txtViewNoChatFound)
   TextView txtViewNoChatFound;
   @BindView(R.id.llayConversation)
   LinearLayout llayConversation;
   ChatAdapter adapter;
   /**
    * The internet-error dialog calls back here, which reruns onResume and so retries the request.
    */
   OnClickInterface onClickListener = new OnClickInterface() {
      @Override
      public void onClick() {
         onResume();
      }
   };
   DataBaseHelper dbHelper;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflate the layout for this fragment
      View view = inflater.inflate(R.layout.fragment_user_chat, container, false);
      // Views are bound before the request starts because the view callbacks write to these
      // fields.
      ButterKnife.bind(this, view);
      GetLastMessagePresenterImpl getLastMessagePresenter = new GetLastMessagePresenterImpl(this);
      getLastMessagePresenter.getAllLastMessage();
      return view;
   }

   @Override
   public void onResume() {
      super.onResume();
      GetLastMessagePresenterImpl getLastMessagePresenter = new GetLastMessagePresenterImpl(this);
      getLastMessagePresenter.getAllLastMessage();
   }

   @Override
   public void getInternetError() {
      AlertDialogManager.alertInternetError(getActivity(), onClickListener);
   }

   @Override
   public void serverNotResponding() {
      AlertDialogManager.showMessage(getActivity(), getString(R.string.server_error));
   }

   @Override
   public void startLoading() {
      Progress.start(getActivity());
   }

   @Override
   public void stopLoading() {
      Progress.stop();
   }

   @Override
   public void showMessage(String msg) {
      // Any server message also switches to the empty state, hiding the conversation layout behind
      // the no-chat text.
      txtViewNoChatFound.setVisibility(View.VISIBLE);
      llayConversation.setVisibility(View.GONE);
      AlertDialogManager.showMessage(getActivity(), msg);
   }

   @Override
   public void getLastMessages(final List<LastChatMessagesModel.Value> lastChatMessagesModelList) {
      // A fresh layout manager and adapter are set on every result, replacing whatever the
      // previous load displayed.
      recyclerViewChat.setLayoutManager(new LinearLayoutManager(getActivity()));
      adapter = new ChatAdapter(getActivity(), lastChatMessagesModelList);
      recyclerViewChat.setAdapter(adapter);
      if (lastChatMessagesModelList.size() > 0) {
         txtViewNoChatFound.setVisibility(View.GONE);
         llayConversation.setVisibility(View.VISIBLE);
      } else {
         txtViewNoChatFound.setVisibility(View.VISIBLE);
         llayConversation.setVisibility(View.GONE);
      }
   }

}
