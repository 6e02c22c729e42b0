/*
 * Reads the client's saved settings from one private SharedPreferences file; the tests reuse its
 * name to write values directly. Each getter reads its own key with a fixed default. The default
 * is an empty string for server addresses and registration numbers, 0 for the UDP port, and the
 * caller's value for user id and password. The class only reads, and it holds nothing beyond the
 * SharedPreferences handle.
 */
package com.evdazo.f3.android.util;

import android.content.Context;
import android.content.SharedPreferences;

// 客户端保存的配置
public class PreferencesManager {
    public static final String PREFERENCES_NAME = "f3_ec600395_settings";

    private final SharedPreferences mPreferences;

    public PreferencesManager(Context context) {
        // MODE_PRIVATE makes the file readable only by this app.
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String getHttpMainServer() {
        return mPreferences.getString("http_main_server", "");
    }

    public String getCentralServer() {
        return mPreferences.getString("central_server", "");
    }

    public String getUserId(String defValue) {
        return mPreferences.getString("user_id", defValue);
    }

    public String getUserPassword(String defValue) {
        return mPreferences.getString("user_password", defValue);
    }

    public String getUDPMainServer() {
        return mPreferences.getString("udp_main_server", "");
    }

    public int getUDPMainServerPort() {
        // Read with getInt, so a port saved under this key as a String would throw
        // ClassCastException.
        return mPreferences.getInt("udp_main_server_port", 0);
    }

    public String getRegToicpCMCC() {
        return mPreferences.getString("reg_toicp_cmcc", "");
    }

    public String getRegToicpUNICOM() {
        return mPreferences.getString("reg_toicp_unicom", "");
    }

    public String getRegToicpTELECOM() {
        return mPreferences.getString("reg_toicp_telecom", "");
    }
}
