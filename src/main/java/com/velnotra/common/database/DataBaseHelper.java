/*
 * Keeps chat messages in one local SQLite table and answers the queries the chat screens need.
 * addConversation first calls checkIfMessageAlreadyExist and inserts a message only if no row has
 * the same chat_id. getAllLastMessage returns one latest message per event for a conversation
 * list. getAllMessage returns every stored message of one event between a given user and event
 * manager. Schema changes drop and recreate the table, so raising the version discards stored
 * chats.
 */
package com.velnotra.common.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.velnotra.mvp.users.chat_conversession.ChatMessage;

import java.util.ArrayList;

public class DataBaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "easy_event_db_2";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which drops
     * every stored message.
     */
    private static final int DATABASE_VERSION = 3;

    private static final String KEY_ID = "id";
    private static final String KEY_CHAT_ID = "chat_id";
    private static final String KEY_MESSAGE = "message";
    private static final String MESSAGE_TIME = "msg_time";
    private static final String KEY_FROM_USER = "FromUser";
    private static final String KEY_TO_USER = "ToUser";
    private static final String KEY_USER_ID = "UserId";
    private static final String KEY_EVENT_MANAGER_ID = "EventManagerId";
    private static final String KEY_IS_READ_BY_EVENT_MANAGER = "IsReadByEventManager";
    private static final String KEY_IS_READ_BY_USER = "IsReadByUser";
    private static final String KEY_IS_DELETE_BY_EVENT_MANAGER = "IsDeleteByEventManager";
    private static final String KEY_IS_DELETE_BY_USER = "IsDeleteByUser";
    private static final String KEY_SERVICE_ID = "ServiceId";
    private static final String KEY_EVENT_ID = "eventId";

    // Chat table name
    private static final String TABLE_CHAT = "chat_table";

    /**
     * Read and delete flags are INTEGER columns. id autoincrements, so higher ids are newer rows,
     * which getAllLastMessage relies on for its ordering.
     */
    String CREATE_TABLE_CHAT = "CREATE TABLE IF NOT EXISTS " + TABLE_CHAT + " ( "
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_CHAT_ID + " TEXT, "
            + KEY_MESSAGE + " TEXT, "
            + MESSAGE_TIME + " TEXT, "
            + KEY_FROM_USER + " TEXT, "
            + KEY_TO_USER + " TEXT, "
            + KEY_USER_ID + " TEXT, "
            + KEY_EVENT_MANAGER_ID + " TEXT, "
            + KEY_IS_READ_BY_EVENT_MANAGER + " INTEGER, "
            + KEY_IS_READ_BY_USER + " INTEGER, "
            + KEY_IS_DELETE_BY_EVENT_MANAGER + " INTEGER, "
            + KEY_IS_DELETE_BY_USER + " INTEGER, "
            + KEY_SERVICE_ID + " TEXT, "
            + KEY_EVENT_ID + " TEXT  "
            + " )";

    /**
     * Only records the name and version; SQLiteOpenHelper creates or upgrades the file lazily on
     * the first getWritableDatabase call.
     */
    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs when the database file is first created, and again from onUpgrade after the drop.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_CHAT);
    }

    /**
     * Any upward version change deletes all chat rows rather than migrating them; the new empty
     * table comes from onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHAT);

        // Create tables again
        onCreate(db);
    }

    /**
     * Stores one message as a new row, skipping it when a row with the same chat_id is already
     * present. A null chat_id is never found by the check, so such messages are inserted every
     * time.
     */
    public void addConversation(ChatMessage contact) {

        Log.e("msg ", "" + contact.getMessage());
        if (!checkIfMessageAlreadyExist(contact.getChat_id())) {
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();

            values.put(KEY_CHAT_ID, contact.getChat_id()); // chat_id

            values.put(KEY_MESSAGE, contact.getMessage()); // message

            values.put(MESSAGE_TIME, contact.getMessage_time()); // msg_time

            values.put(KEY_FROM_USER, contact.getFromUser()); // FromUser

            values.put(KEY_TO_USER, contact.getToUser()); // ToUser

            values.put(KEY_USER_ID, contact.getUser_id()); // UserId

            values.put(KEY_EVENT_MANAGER_ID, contact.getEvent_manager_id()); // EventManagerId

            values.put(KEY_IS_READ_BY_EVENT_MANAGER, contact.isReadByEventManager()); // IsReadByEventManager

            values.put(KEY_IS_READ_BY_USER, contact.isReadByUser()); // IsReadByUser

            values.put(KEY_IS_DELETE_BY_EVENT_MANAGER, contact.isDeletedByEventManager()); // IsDeleteByEventManager

            values.put(KEY_IS_DELETE_BY_USER, contact.isDeletedByUser()); // IsDeleteByUser

            values.put(KEY_SERVICE_ID, contact.getService_id()); // ServiceId

            values.put(KEY_EVENT_ID, contact.getEvent_id()); // eventId


            // Inserting Row
            long id = (int) db.insert(TABLE_CHAT, null, values);
            // insert returns -1 when the row could not be written, so a logged -1 marks a failed
            // insert.
            Log.e("Inserted ID: ", "" + id);
            db.close(); // Closing database connection
        }
    }

    /**
     * Builds a conversation list with one entry per event id: rows are read newest first, and the
     * first row met for each event id is kept. For rows id1 (event A), id2 (event B) and id3
     * (event A), the scan sees 3, 2, 1 and returns A from id3, then B from id2.
     */
    public ArrayList<ChatMessage> getAllLastMessage() {
        ArrayList<ChatMessage> conversationList = new ArrayList<ChatMessage>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Only six columns are selected, so chat id, sender, recipient and the read and delete
        // flags stay unset on the returned messages.
        String MY_QUERY = "SELECT " + KEY_MESSAGE + ", " + MESSAGE_TIME + ", " + KEY_SERVICE_ID + ", " + KEY_EVENT_ID + ", " + KEY_USER_ID + ", " + KEY_EVENT_MANAGER_ID + "   FROM " + TABLE_CHAT + " ORDER BY " + KEY_ID + " DESC";
        Log.e("MY_QUERY ", "" + MY_QUERY);

        Cursor cursor = db.rawQuery(MY_QUERY, null);
        Log.e("cursor ", "" + cursor.getCount());
        ArrayList<String> convIds = new ArrayList<String>();
        // looping through all rows and adding to list
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // convIds holds event ids already emitted. ArrayList.contains also matches null,
                // so all rows without an event id collapse into one entry.
                if (!convIds.contains(cursor.getString(cursor.getColumnIndex(KEY_EVENT_ID)))) {
                    convIds.add(cursor.getString(cursor.getColumnIndex(KEY_EVENT_ID)));
                    ChatMessage contact = new ChatMessage();
                    contact.setEvent_id(cursor.getString(cursor.getColumnIndex(KEY_EVENT_ID)));
                    contact.setService_id(cursor.getString(cursor.getColumnIndex(KEY_SERVICE_ID)));
                    contact.setUser_id(cursor.getString(cursor.getColumnIndex(KEY_USER_ID)));
                    contact.setEvent_manager_id(cursor.getString(cursor.getColumnIndex(KEY_EVENT_MANAGER_ID)));
                    contact.setMessage_time(cursor.getString(cursor.getColumnIndex(MESSAGE_TIME)));
                    contact.setMessage(cursor.getString(cursor.getColumnIndex(KEY_MESSAGE)));
                    // Adding contact to list
                    conversationList.add(contact);
                }
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        Log.e("conversationList ", "" + conversationList.size());
        // return contact list
        return conversationList;
    }

    /**
     * Returns every stored message of one event exchanged between the given user id and event
     * manager id, with all columns copied into each ChatMessage. Any null argument yields an empty
     * list.
     */
    public ArrayList<ChatMessage> getAllMessage(String event_id, String my_user_id, String event_manager_id) {
        ArrayList<ChatMessage> conversationList = new ArrayList<ChatMessage>();
        // a comparison with NULL never matches a row
        if (event_id == null || my_user_id == null || event_manager_id == null) {
            return conversationList;
        }
        // Select All Query
        SQLiteDatabase db = this.getWritableDatabase();
        // Placeholders bind the three ids as arguments, so quotes in the values can't change the
        // query text.
        String MY_QUERY = "SELECT * FROM " + TABLE_CHAT + " WHERE " + KEY_EVENT_ID + " = ? AND " + KEY_USER_ID + " = ? AND " + KEY_EVENT_MANAGER_ID + " = ?";
        Log.e("MY_QUERY ", "" + MY_QUERY);

        Cursor cursor = db.rawQuery(MY_QUERY, new String[]{event_id, my_user_id, event_manager_id});
        Log.e("cursor ", "" + cursor.getCount());
        // looping through all rows and adding to list
        if (cursor != null && cursor.moveToFirst()) {
            do {
                ChatMessage contact = new ChatMessage();
                contact.setId(cursor.getInt(cursor.getColumnIndex(KEY_ID)));
                contact.setChat_id(cursor.getString(cursor.getColumnIndex(KEY_CHAT_ID)));
                contact.setMessage_time(cursor.getString(cursor.getColumnIndex(MESSAGE_TIME)));
                contact.setMessage(cursor.getString(cursor.getColumnIndex(KEY_MESSAGE)));
                contact.setUser_id(cursor.getString(cursor.getColumnIndex(KEY_USER_ID)));
                contact.setEvent_manager_id(cursor.getString(cursor.getColumnIndex(KEY_EVENT_MANAGER_ID)));
                contact.setEvent_id(cursor.getString(cursor.getColumnIndex(KEY_EVENT_ID)));
                contact.setService_id(cursor.getString(cursor.getColumnIndex(KEY_SERVICE_ID)));
                contact.setFromUser(cursor.getInt(cursor.getColumnIndex(KEY_FROM_USER)));
                contact.setToUser(cursor.getInt(cursor.getColumnIndex(KEY_TO_USER)));
                contact.setReadByEventManager(cursor.getInt(cursor.getColumnIndex(KEY_IS_READ_BY_EVENT_MANAGER)));
                contact.setReadByUser(cursor.getInt(cursor.getColumnIndex(KEY_IS_READ_BY_USER)));
                contact.setDeletedByEventManager(cursor.getInt(cursor.getColumnIndex(KEY_IS_DELETE_BY_EVENT_MANAGER)));
                contact.setDeletedByUser(cursor.getInt(cursor.getColumnIndex(KEY_IS_DELETE_BY_USER)));
                // Adding contact to list
                conversationList.add(contact);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        Log.e("conversationList ", "" + conversationList.size());
        // return contact list
        return conversationList;
    }

    /**
     * Reports whether any row already carries this chat_id; addConversation uses it to skip
     * duplicate inserts. A null id returns false without querying.
     */
    public boolean checkIfMessageAlreadyExist(String message_id) {
        boolean isExist = false;
        // a comparison with NULL never matches a row
        if (message_id == null) {
            return false;
        }
        String sqlQuery = "SELECT " + KEY_CHAT_ID + " FROM " + TABLE_CHAT + " WHERE " + KEY_CHAT_ID + " = ?";
        Log.e("sqlQuery ", ""+sqlQuery);

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sqlQuery, new String[]{message_id});
        Log.e("cursor ", "" + cursor.getCount());
        // isExist turns true as soon as the cursor holds at least one row; further matching rows
        // don't change the result.
        if (cursor.moveToFirst()) {
            do {

                isExist = true;
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        return isExist;
    }

}
