/*
 * Shows one chat thread between a user and an event manager, keyed by the service, user and event
 * manager ids from the launching intent. Messages are read from the local database into
 * chatHistory and shown through ConversessionAdapter. Sending adds the message to the list and
 * hands it to the chat presenter. A ConversationSyncPresenterImpl sync runs at startup and then
 * every delay milliseconds through handler. Its syncComplete callback, like a local "refresh_chat"
 * broadcast, reloads the list from the database. onDestroy stops the repeating sync and
 * unregisters the receiver.
 */
package com.velnotra.mvp.users.chat_conversession;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnotra.R;
import com.velnotra.common.database.DataBaseHelper;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.AlertDialogManager;
import com.velnotra.mvp.users.chat.ChatContractor;
import com.velnotra.mvp.users.chat.ChatPresenterImpl;
import com.velnotra.softoccasions.BuildConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class ConversationActivity extends AppCompatActivity implements ChatContractor.View {
    @BindView(R.id.eventTitle)
    TextView eventTitle;
    @BindView(R.id.eventDescription)
    TextView eventDescription;
    @BindView(R.id.img_toolbar_menu)
    ImageView img_toolbar_menu;
    ConversessionAdapter adapter;

    String serviceId;
    String userId;
    String eventManagerId;
    DataBaseHelper dataBaseHelper;
    private ListView messagesContainer;
    private EditText messageET;
    private ArrayList<ChatMessage> chatHistory;
    ChatContractor.Presenter mPresenter;
    ConversationSyncContractor.Presenter mChatSyncPresenter;
    /**
     * Controls scroll(). loadChatHistory already calls scroll() during onCreate and clears this
     * flag, so later reloads and sends leave the list position unchanged.
     */
    boolean isFirstTime = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversession);
        ButterKnife.bind(this);
        img_toolbar_menu.setVisibility(View.VISIBLE);
        img_toolbar_menu.setImageResource(R.drawable.ic_back_arrow);
        dataBaseHelper = new DataBaseHelper(ConversationActivity.this);
        mPresenter = new ChatPresenterImpl(this);

        // Each id is kept only when its extra is present; otherwise the field stays null and is
        // passed on as null to the database query and the sync. The service id is read as an int
        // extra and stored as a string.
        if (getIntent().hasExtra(ConstIntent.KEY_SERVICE_ID))
            serviceId = String.valueOf(getIntent().getIntExtra(ConstIntent.KEY_SERVICE_ID, 0));
        if (getIntent().hasExtra(ConstIntent.KEY_USER_ID))
            userId = String.valueOf(getIntent().getStringExtra(ConstIntent.KEY_USER_ID));
        if (getIntent().hasExtra(ConstIntent.KEY_EVENT_MANAGER_ID))
            eventManagerId = String.valueOf(getIntent().getStringExtra(ConstIntent.KEY_EVENT_MANAGER_ID));
        // The title is replaced only when a non-empty name is supplied, so the layout's own text
        // stays otherwise.
        if (getIntent().hasExtra(ConstIntent.KEY_NAME) && !TextUtils.isEmpty(getIntent().getStringExtra(ConstIntent.KEY_NAME)))
            eventTitle.setText(getIntent().getStringExtra(ConstIntent.KEY_NAME));

        initControls();
        // The receiver is a field, initialised before onCreate runs, so it is ready here. Any
        // local broadcast with action "refresh_chat" reloads the thread, and onDestroy removes
        // this registration.
        LocalBroadcastManager.getInstance(ConversationActivity.this).registerReceiver(mMessageReceiver, new IntentFilter("refresh_chat"));

    }

    @OnClick(R.id.img_toolbar_menu)
    public void img_toolbar_menuClick() {
        onBackPressed();
    }

    /**
     * Rebuilds chatHistory from the database and pushes it into the adapter. The repeating sync
     * reads the chatHistory field on each run, so its next request carries the ids of the reloaded
     * messages.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            chatHistory = new ArrayList<ChatMessage>();
            chatHistory = dataBaseHelper.getAllMessage(serviceId, userId, eventManagerId);

            if (adapter != null)
                adapter.updateAdapter(chatHistory);
            scroll();
        }
    };

    /**
     * messagesContainer must be assigned before loadChatHistory runs, because that method sets the
     * list's adapter.
     */
    private void initControls() {
        messagesContainer = (ListView) findViewById(R.id.messagesContainer);
        messageET = (EditText) findViewById(R.id.messageEdit);

        loadChatHistory();
    }

    /**
     * Empty input is ignored. The new message has an empty chat_id, is handed to mPresenter and is
     * shown at once, without waiting for the server.
     */
    @OnClick(R.id.fabSend)
    public void fabSendClick() {
        String messageText = messageET.getText().toString();
        if (TextUtils.isEmpty(messageText)) {
            return;
        }

        Calendar c = Calendar.getInstance();
        // The pattern is day, short month name, two-digit year and 24-hour time followed by an
        // AM/PM marker. ConversationSyncPresenterImpl writes synced times in the same pattern, so
        // stored times share one format.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yy HH:mm:ss a");
        String formattedDate = df.format(c.getTime());

        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setChat_id("");
        chatMessage.setMessage(messageText);
        chatMessage.setMessage_time(formattedDate);
        // The build flavor decides direction: the "Users" flavor sends from 1 to 2, and any other
        // flavor sends from 2 to 1.
        if (BuildConfig.FLAVOR.equals("Users")) {
            chatMessage.setFromUser(1);
            chatMessage.setToUser(2);
        } else {
            chatMessage.setFromUser(2);
            chatMessage.setToUser(1);
        }
        chatMessage.setUser_id(userId);
        chatMessage.setEvent_manager_id(eventManagerId);
        chatMessage.setReadByEventManager(0);
        chatMessage.setReadByUser(0);
        chatMessage.setDeletedByEventManager(0);
        chatMessage.setDeletedByUser(0);
        // The intent's service id goes in as the event id, with service id "0". This is the same
        // pairing that loadChatHistory passes to syncChat.
        chatMessage.setService_id("0");
        chatMessage.setEvent_id(serviceId);

        mPresenter.sendMessage(chatMessage);
        messageET.setText("");
        displayMessage(chatMessage);
    }

    /**
     * Relies on loadChatHistory having set adapter during onCreate.
     */
    public void displayMessage(ChatMessage message) {
        adapter.add(message);
        adapter.notifyDataSetChanged();
        scroll();
    }

    /**
     * count - 1 is the last index, for example 9 when 10 messages are shown.
     */
    private void scroll() {
        if (isFirstTime) {
            messagesContainer.setSelection(messagesContainer.getCount() - 1);
            isFirstTime = false;
        }
    }

    /**
     * Reads the stored thread and starts one sync immediately. It then schedules the same sync to
     * repeat every delay ms (20000, so every 20 seconds) and binds the list to the adapter.
     * handler and delay are field initialisers that run before onCreate, so they are already set
     * here even though they are declared further down.
     */
    private void loadChatHistory() {
        chatHistory = new ArrayList<>();
        chatHistory = dataBaseHelper.getAllMessage(serviceId, userId, eventManagerId);

        mChatSyncPresenter = new ConversationSyncPresenterImpl(mViewSyncChat);
        mChatSyncPresenter.syncChat(chatHistory, serviceId, userId, eventManagerId, "0");

        // Re-sync periodically until the handler is cleared in onDestroy
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A fresh presenter is built for each run. It reads the current chatHistory field,
                // which syncComplete and the receiver replace after each reload.
                mChatSyncPresenter = new ConversationSyncPresenterImpl(mViewSyncChat);
                mChatSyncPresenter.syncChat(chatHistory, serviceId, userId, eventManagerId, "0");

                // onDestroy sets handler to null, so a run already in progress does not schedule
                // another.
                if (handler != null)
                    handler.postDelayed(this, delay);
            }
        }, delay);
        // The adapter starts with this list. Later reloads replace the field and pass the new list
        // through updateAdapter.
        adapter = new ConversessionAdapter(this, chatHistory);
        messagesContainer.setAdapter(adapter);
        scroll();
    }

    @Override
    public void getInternetError() {
        showMessage(getString(R.string.internet_error));
    }

    @Override
    public void serverNotResponding() {
        showMessage(getString(R.string.server_error));
    }

    @Override
    public void startLoading() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showMessage(String msg) {
        // Skips the dialog once the activity is finishing, so no dialog is opened on a closing
        // screen.
        if (!isFinishing())
            AlertDialogManager.showMessage(this, msg);
    }

    /**
     * Main-thread handler that runs the repeating sync. It is cleared and set to null in onDestroy
     * to stop rescheduling.
     */
    Handler handler = new Handler();
    int delay = 20000;


    /**
     * Receives the sync presenter's callbacks. All callbacks except syncComplete are empty, so
     * sync errors and loading states show nothing on screen. syncComplete reloads from the
     * database the rows the presenter has just stored.
     */
    ConversationSyncContractor.View mViewSyncChat = new ConversationSyncContractor.View() {
        @Override
        public void getInternetError() {

        }

        @Override
        public void serverNotResponding() {

        }

        @Override
        public void startLoading() {

        }

        @Override
        public void stopLoading() {

        }

        @Override
        public void showMessage(String msg) {

        }

        @Override
        public void syncComplete() {
            chatHistory = new ArrayList<ChatMessage>();
            chatHistory = dataBaseHelper.getAllMessage(serviceId, userId, eventManagerId);

            if (adapter != null)
                adapter.updateAdapter(chatHistory);
            scroll();
        }
    };

    @Override
    public void onDestroy() {
        // Passing null removes every pending sync runnable, whatever its token.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        handler = null;
        LocalBroadcastManager.getInstance(ConversationActivity.this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

}
