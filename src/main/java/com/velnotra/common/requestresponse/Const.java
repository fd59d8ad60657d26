/*
 * Holds the base URL, the response status codes and the request field names used when building API
 * calls. The fields are public static but not final, so any code can reassign them at run time.
 */
package com.velnotra.common.requestresponse;

public class Const {

    /**
     * Ends with a slash, which the slash-free relative paths in ApiService need in order to
     * resolve under its last segment.
     */
    public static String Base_URL = "https://api-host.example/api/";

    public static String KEY_ID = "Id";

    /**
     * Status codes are strings, so compare them with equals: 0 failure, 1 success, 2 exception, 3
     * user not found.
     */
    public static String STATUS_FAILURE = "0";

    public static String STATUS_EXCEPTION = "2";

    public static String KEY_EMAIL = "Email";
    public static String KEY_PASSWORD = "Password";
    public static String KEY_OLD_PASSWORD = "OldPassword";

    public static String KEY_FILE_PATH = "banner_file_name";

    public static String KEY_ADDRESS_LINE_ONE = "Address1";

    public static String KEY_COUNTRY_ID = "CountryId";
    public static String KEY_STATE_ID = "StateId";
    public static String KEY_EVENT_MANAGER_ID = "EventManagerId";

    public static String KEY_EVENT_TITLE = "Title";

    public static String KEY_SERVICE_ID = "ServiceId";

    /**
     * Capitalised UserId here, unlike ConstIntent.KEY_USER_ID, which is user_id; the two are not
     * interchangeable.
     */
    public static String KEY_USER_ID = "UserId";


    /*
    Status Code
     */
    public static String STATUS_SUCCESS = "1";
    public static String STATUS_USER_NOT_EXIST = "3";

    public static String KEY_FULL_NAME = "FullName";
    public static String KEY_NAME = "Name";
    public static String KEY_CITY = "City";
    public static String KEY_ZIPCODE = "ZipCode";

    public static String KEY_PHONE_NUMBER = "PhoneNumber";
    public static String KEY_ADDRESS_LINE_TWO = "Address2";
    public static String KEY_DESCRIPTION = "Description";
    public static String KEY_ADDRESS = "Address";
    public static String KEY_CATEGORY_ID = "CategoryId";
    public static String KEY_SUB_CATEGORY_ID = "SubCategoryId";


    /**
     * Same value as KEY_DESCRIPTION, so either name writes the same Description field.
     */
    public static String KEY_EVENT_DESCRIPTION = "Description";
    public static String KEY_EVENT_SERVICE_MENU = "ServiceMenu";
    public static String KEY_EVENT_DISCOUNTED_PRICE = "DiscountedPrice";


    public static String KEY_EVENT_PRICE = "Price";

    public static String KEY_MANAGER_ID = "ManagerId";
    public static String KEY_CAT_ID = "CatId";

    public static String KEY_SUB_CAT_ID = "SubCatId";

    public static String KEY_LATITUDE = "Latitude";
    public static String KEY_LONGITUDE = "Longitude";
    /**
     * Lowercase message, unlike the capitalised field names around it.
     */
    public static String KEY_MESSAGE = "message";
}
