/*
 * Hosts the chat screen by inflating its layout, binding views and showing a UserChatFragment in
 * the rlyMain container. startFragment first removes any fragment tagged CHAT_FRAGMENT. It then
 * replaces the container with the new fragment under that same tag, and names the back stack entry
 * after the fragment's class.
 */
package com.velnotra.mvp.users.chat;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.velnotra.R;

public class ChatActivity extends AppCompatActivity {

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_chat);
      ButterKnife.bind(this);
      startFragment(new UserChatFragment());
   }


   public void startFragment(Fragment fragment) {
      removeFragment();
      String backStateName = fragment.getClass().getName();
      getSupportFragmentManager().beginTransaction().replace(R.id.rlyMain, fragment, "CHAT_FRAGMENT").addToBackStack(backStateName).commit();
   }

   public void removeFragment() {
      Fragment fragment = getSupportFragmentManager().findFragmentByTag("CHAT_FRAGMENT");
      if (fragment != null) {
         getSupportFragmentManager().beginTransaction().remove(fragment).commit();
      }
   }
}
