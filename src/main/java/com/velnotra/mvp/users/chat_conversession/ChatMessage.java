/*
 * Plain holder for one chat message as the conversation screen keeps it. Chat, user, event
 * manager, service and event ids are strings, sender and receiver are ints, and four int flags
 * record read and deleted state for each side. Setters take the raw ints and the is... getters
 * turn them into booleans, so callers can store what the server sends and still read a plain yes
 * or no.
 */
package com.velnotra.mvp.users.chat_conversession;

public class ChatMessage {
    private int id;
    private String chat_id;
    private String message;
    private String message_time;
    /**
     * The adapter compares this with 1 to decide whether a row is drawn as the sender's own
     * message.
     */
    private int fromUser;
    private int toUser;
    private String user_id;
    private String event_manager_id;
    /**
     * The read and deleted flags are kept as ints, and any nonzero value reads as true: 1 and 2
     * both give true, and only 0 gives false.
     */
    private int readByEventManager;
    private int readByUser;
    private int deletedByEventManager;
    private int deletedByUser;
    private String service_id;
    private String event_id;

    public void setId(int id) {
        this.id = id;
    }

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage_time() {
        return message_time;
    }

    public void setMessage_time(String message_time) {
        this.message_time = message_time;
    }

    public int getFromUser() {
        return fromUser;
    }

    public void setFromUser(int fromUser) {
        this.fromUser = fromUser;
    }

    public int getToUser() {
        return toUser;
    }

    public void setToUser(int toUser) {
        this.toUser = toUser;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getEvent_manager_id() {
        return event_manager_id;
    }

    public void setEvent_manager_id(String event_manager_id) {
        this.event_manager_id = event_manager_id;
    }

    /**
     * Converts the stored int on every call instead of keeping a boolean, so the int setter is the
     * only way to change the flag.
     */
    public boolean isReadByEventManager() {
        return readByEventManager != 0;
    }

    public void setReadByEventManager(int readByEventManager) {
        this.readByEventManager = readByEventManager;
    }

    public boolean isReadByUser() {
        return readByUser != 0;
    }

    public void setReadByUser(int readByUser) {
        this.readByUser = readByUser;
    }

    public boolean isDeletedByEventManager() {
        return deletedByEventManager != 0;
    }

    public void setDeletedByEventManager(int deletedByEventManager) {
        this.deletedByEventManager = deletedByEventManager;
    }

    public boolean isDeletedByUser() {
        return deletedByUser != 0;
    }

    public void setDeletedByUser(int deletedByUser) {
        this.deletedByUser = deletedByUser;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }
}
