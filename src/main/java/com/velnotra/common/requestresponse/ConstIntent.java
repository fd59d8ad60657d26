/*
 * Holds the keys for intent extras and saved preferences, plus two integer user-type codes.
 */
package com.velnotra.common.requestresponse;

public class ConstIntent {

    public static String RESULT = "result";
    public static String KEY_IS_FOR_CHECKOUT = "checkout";

    public static String KEY_DISCOUNT_ID = "discount_id";
    public static String KEY_CAT_ID = "cat_id";
    public static String KEY_CAT_NAME = "cat_name";

    /**
     * Two distinct int codes, 1 and 2, unlike the string keys around them.
     */
    public static int KEY_EVENT_MANAGER = 1;
    public static int KEY_USER = 2;

    /**
     * The notification service reads this flag through PrefUtil.getBoolean with default false to
     * pick the screen a tap opens.
     */
    public static String KEY_IS_USER_LOGGED_IN = "is_logged_in";

    public static String KEY_USER_ID = "user_id";
    public static String KEY_OTHER_USER_ID = "other_user_id";

    public static String KEY_USER_TYPE = "user_type";


    /**
     * KEY_SERVICE_ID, KEY_USER_ID, KEY_EVENT_MANAGER_ID and KEY_NAME are the extras the chat
     * notification puts on its ConversationActivity intent; the service-id extra is an int, and
     * the others are strings.
     */
    public static String KEY_SERVICE_ID = "service_id";
    public static String KEY_IMAGE_URL = "imgUrl";
    public static String KEY_DESCRIPTION = "description";
    public static String KEY_EMAIL = "email";
    public static String KEY_NAME = "name";

    public static String KEY_LOCATION = "location";
    public static String KEY_TOKEN = "token";

    public static String SHOW_POST_EVENT_MESSAGE = "post_event";

    public static String KEY_EVENT_MANAGER_ID = "event_manager_id";


    public static String KEY_IS_PROFILE_COMPLETED = "is_profile_completed";

    public static String KEY_IS_EMAIL_EXIST = "is_email_exist";
}
