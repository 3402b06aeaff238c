/*
 * Public static string constants supplying fixed key values; editing a value changes the key that
 * every user of that field matches, while renaming a field alone leaves the key unchanged.
 */
package com.garrora.app.seaside;

public class LoginPreference {

    public final static String PERSON_INFO = "person_info";

    public final static String TAB_CACHE_MESSAGE = "tab_message_cache";
    public final static String TAB_CACHE_REPORT = "tab_report_cache";
    public final static String TAB_CACHE_SUBJECT = "tab_subject_cache";

    public final static String HAS_LOGIN = "has_login";
    public final static String LONGINACCOUNT = "login_account";
    public final static String TOKEN = "haibian_token";
    public final static String FIRST_OPEN = "first_open_current_version";

    public final static String OLD_VERSION = "old_version";
}
