/*
 * Gathers shared constants: preference file names and keys, machine status and type labels,
 * feature-flag keys, a base URL for vendor requests, and integer request codes. Because this is an
 * interface, every field is implicitly public, static and final. The constants can be read through
 * the interface name or inherited by implementing the interface.
 */
package com.evvolin.kiosoft2.utils;

/**
 * Holds all or most of the common string constants
 */
public interface Constants{

    /**
     * All string constants share this one declaration, separated by commas and ended by the single
     * semicolon after the last key. A new key must be added inside that list, or it must start its
     * own declaration.
     */
    public static String ENCRYPT_KEY = "",
    HEADER_AUTH = "",
    WASHBOARD_URL = "washboard_url",
    ME51_SERVICE_UUID = "",
    ME51_CHAR_NOTIFY_UUID = "",
    ME51_CHAR_WRITE_UUID = "",
    VENDOR_ID = "vendor_id",
    FINISHED = "Finished",
    AVAILABLE = "Available",
    IN_USE = "In Use",
    OUT_OF_ORDER = "Out of Order",
    OFFLINE = "offline",
    MACHINE_TYPE_WASHER_LOWER = "washer",
    MACHINE_TYPE_DRYER_LOWER = "dryer",
    PARAM_MACHINE_TYPE_WASHER = "Washer",
    PARAM_MACHINE_TYPE_DRYER = "Dryer",
    MACHINE_METHOD = "machine_method",
    THIRD_BOARD = "third_board",
    MY_REGEX1 = "/=0=/",
    MY_REGEX2 = ":::",
    REFERRED = "referred",
    REFERRING = "referring",
    AMOUNT_REFERRED = "account_referred",
    BONUS_Ability = "BONUS_Ability",
    REFERAL_Ability = "REFERAL_Ability",
    SERVICE_ONLY = "SERVICE_ONLY",
    HIDE_REFUND = "HIDE_REFUND",
    IS_GET_BONUS = "IS_GET_BONUS",
    SHOW_PRIVACY = "show_privacy",
    FACEBOOK_ABILITY = "FACEBOOK_ABILITY",
    LAUNDRY_PORTAL_VERSION = "LAUNDRY_PORTAL_VERSION",
    GOOGLE_ABILITY = "GOOGLE_ABILITY",
    SMS_Ability = "SMS_Ability",


    // For url requests
    WASHBOARD_REQUEST_BASE_URL = "https://api.example:7005/api/vendors/",
    // Shared pref keys
    SESSION_PREF = "com.evvolin.kiosoft.SESSION_FILE_KEY",
    LOCATION_PREF = "com.evvolin.kiosoft.LOCATION_FILE_KEY",


    SERVICE_UUID = "",
    CHARACTERISTIC_UUID = "",
    APP_ID = "",

    PREF_FILE_KEY = "com.evvolin.kiosoft.PREFERENCE_FILE_KEY",
    // App settings keys
    APP_SETTINGS_LANGUAGE = "settings_language",
    APP_SETTINGS_LANGUAGE_EN = "",
    APP_SETTINGS_LANGUAGE_SP = "",
    APP_SETTINGS_LANGUAGE_FR = "",
    APP_SETTINGS_LANGUAGE_AUTO = "auto",
    APP_CURRENT_LANGUAGE = "settings_current_language",
    APP_LOCATION_ID_list = "location_id_list",
    APP_ROOM_NUM = "room_num",
    APP_USER_ROOM = "user_room",
    // Shared pref values
    USER_NAME = "user_name",
    USER_PHONE = "user_phone",
    USER_ID = "user_id",
    USER_LEVEL = "user_level",
    USER_TOKEN = "user_token",
    LOCATION_ID = "LOCATION_ID",
    LOCATION_NAME = "location_name",
    START_SUCC_TIMES_NORMAL = "start_succ_times_normal-",
    START_SUCC_TIMES = "start_succ_times-",
    MESSAGE_UPDATE_DATE = "message_update_date-",
    NEED_SHOW_DIALOG_WHEN_CLICK_REMIND = "need_show_dialog-",
    NO_ROOMS = "no_rooms",
    NO_DATA_SAVED = "No data saved",

    VALUE_TOKEN = "value_token",
    VALUE_TOKEN_NEW = "value_token_new",
    VALUE_TOKEN_OLD = "value_token_old",
    VALUE_URL = "value_url",
    TOKEN_LIST = "token_list",
    SRC = "src",
    SITE_CODE = "site_code",
    ZIPCODE = "zipcode",
    ACNT_BALANCE = "acnt_balance",
    CARD_BALANCE = "card_balance",
    CREDIT_BALANCE = "credit_balance",
    BONUS_BALANCE = "bonus_balance",
    SHELL_KEY = "shell_key",
    SHELL_KEY_ENCRYPT = "shell_key_encrypt",
    PUBLIC_KEY = "client_public_key",
    PWD = "",
    AUTO_REFILL = "auto_refill",
    BT_CAPABILITY = "bt_capability",
    MOBIL_CAPABILITY = "mobil_capability",
    API_STATUS = "api_status",
    LOCATION_CODE = "location_code",
    LOCATION_ENCRYPTION = "location_encryption",
    DEVICE_UUID = "device_uuid",
    DEVICE_TYPE = "device_type",

    ACNT_NO = "acnt_no",
    API_KEY = "",
    CARD_NO = "card_no",
    WASHBOARD_KEY = "washboard_key",
    MY_SERVICE_REQUEST = "my_service_request",
    ADDFOUND_ACCOUNT_BLACNE = "addfound_account_blacne";

    /**
     * The integer codes are not unique across groups. REQUEST_ENABLE_BT_SCAN and
     * NO_INTERNET_CONNECTION are both 1, and REQUEST_ENABLE_BT_MANUAL and WELCOME_NEW_USER are
     * both 2. A single switch or result handler therefore cannot list both members of a pair as
     * separate cases. It has to tell them apart from the context in which the code was sent.
     */
    int OLD_NEW_WASHBOARD_VERSION = 2380,

    WELCOME_NEW_USER = 2,

    REQUESTS_BT_MANUAL = 7,
    REQUESTS_BT_SCAN = 6,
    REQUEST_BT_SCAN = 5,
    REQUEST_BT_CONNECT = 4,
    REQUEST_ENABLE_BT_SERVICE = 3,
    REQUEST_ENABLE_BT_MANUAL = 2,
    REQUEST_ENABLE_BT_SCAN = 1,
    NO_INTERNET_CONNECTION = 1,

    LOCATION_REQUEST_ACTION = 333;

}
