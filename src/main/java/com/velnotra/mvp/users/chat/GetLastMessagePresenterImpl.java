/*
 * Fetches the latest message of each event conversation for the signed-in account and hands the
 * list to the view. It shows a loading indicator and fills one query id from the stored user id,
 * choosing which one by build flavor. It then calls the API asynchronously. Every response path
 * stops loading before reporting the list, a message or a server error. Without network it stops
 * loading and reports an internet error instead.
 */
package com.velnotra.mvp.users.chat;

import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.EventApp;
import com.velnotra.softoccasions.BuildConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetLastMessagePresenterImpl implements GetLastMessagePresenter.Presenter {
   GetLastMessagePresenter.View mView;

   public GetLastMessagePresenterImpl(GetLastMessagePresenter.View view) {
      this.mView = view;
   }

   @Override
   public void getAllLastMessage() {
      if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())) {
         mView.startLoading();
         // Both ids default to "0" and only one is replaced, so a stored id of 17 in the Users
         // flavor sends user "17" and manager "0"; with no stored id both stay "0".
         String strUserId = "0", strManagerID = "0";
         // The app type is fixed to "Users" in this build, so the stored id is the user id
         if (BuildConfig.FLAVOR.equals("Users")) {
            strUserId = String.valueOf(PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID, 0));
         } else {
            strManagerID = String.valueOf(PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID, 0));
         }
         Call<LastChatMessagesModel> call = ApiAdapter.getApiService().GetAllEventLastMessage(strUserId, strManagerID);
         call.enqueue(new Callback<LastChatMessagesModel>() {
            @Override
            public void onResponse(Call<LastChatMessagesModel> call, Response<LastChatMessagesModel> response) {
               mView.stopLoading();
               try {
                  LastChatMessagesModel item = response.body();
                  if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                     mView.getLastMessages(item.getValue());
                  } else if (item.getStatus().equals(Const.STATUS_FAILURE)) {
                     mView.showMessage(item.getMessage());
                  } else if (item.getStatus().equals(Const.STATUS_USER_NOT_EXIST)) {
                     // A missing user is reported with the server's text, the same way as a
                     // failure.
                     mView.showMessage(item.getMessage());
                  } else if (item.getStatus().equals(Const.STATUS_EXCEPTION)) {
                     mView.serverNotResponding();
                  }
               } catch (NullPointerException ex) {
                  mView.serverNotResponding();
               }
            }

            @Override
            public void onFailure(Call<LastChatMessagesModel> call, Throwable t) {
               mView.stopLoading();
               mView.serverNotResponding();
            }
         });
      } else {
         mView.stopLoading();
         mView.getInternetError();
      }
   }
}
