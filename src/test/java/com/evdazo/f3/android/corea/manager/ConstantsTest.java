/*
 * Robolectric tests of Constants covering three areas: server addresses resolved from saved
 * settings or the ClientConfig defaults, the client values that InitValue loads, and per-screen
 * update marks. Settings are written straight into the file that PreferencesManager reads, under
 * the same key names, so these tests fix those names. The cached server fields are set to empty
 * before each lookup, so the addresses are read again from the settings.
 */
package com.evdazo.f3.android.corea.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.evdazo.f3.android.corea.personalcentre.mc.MemberShipCartShopsUI;
import com.evdazo.f3.android.util.PreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Takes alternating keys and values; an odd count throws ArrayIndexOutOfBoundsException at the
     * last key. commit writes synchronously, so the values are stored before the method returns.
     */
    private void saveSettings(String... keysAndValues) {
        android.content.SharedPreferences.Editor editor =
                app.getSharedPreferences(PreferencesManager.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            editor.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        editor.commit();
    }

    @Test
    public void serverAddressesComeFromTheSettingsElseTheDefaults() {
        Constants.MODULE_INTERFACE_SERVER = "";
        Constants.MAIN_INTERFACE_SERVER = "";
        // With no saved settings, both addresses fall back to the ClientConfig defaults.
        assertEquals(ClientConfig.ModuleServer, Constants.getModuleInterfaceServer(app));
        assertEquals(ClientConfig.Global_ServerDomain, Constants.getCentralInterfaceServer(app));

        saveSettings("http_main_server", "mc.example.org:8080", "central_server", "https://central.example.org");
        Constants.MODULE_INTERFACE_SERVER = "";
        Constants.MAIN_INTERFACE_SERVER = "";
        assertEquals("http://mc.example.org:8080", Constants.getModuleInterfaceServer(app));
        assertEquals("https://central.example.org", Constants.getCentralInterfaceServer(app));

        // GetCsaUrl is expected to append the CSA_SEND_MESSAGE path and the module type to
        // ClientConfig.ModuleServer, here even though a module address is saved.
        assertEquals(ClientConfig.ModuleServer + "/Csa/sendmessage?ModuleType=12",
                Constants.GetCsaUrl(Constants.CSA_SEND_MESSAGE, 12));
    }

    @Test
    public void initValueReadsTheClientValuesFromTheSettings() {
        // Every key that InitValue reads is saved first.
        saveSettings("user_id", "u100", "user_password", "pw", "udp_main_server", "udp.example.org",
                "reg_toicp_cmcc", "10651", "reg_toicp_unicom", "10652", "reg_toicp_telecom", "10653");
        // The port goes in separately with putInt, because saveSettings writes only Strings and
        // the port is read with getInt.
        app.getSharedPreferences(PreferencesManager.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putInt("udp_main_server_port", 9090).commit();
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        // The shadow's device id is the value InitValue is expected to report as imei.
        telephony.setDeviceId("860000000000001");

        Constants.InitValue(app);
        assertEquals("u100", Constants.userId);
        assertEquals("pw", Constants.password);
        assertEquals("860000000000001", Constants.imei);
        assertEquals("udp.example.org", Constants.TT_UDP_SERVER);
        assertEquals(9090, Constants.TT_UDP_PORT);
        assertEquals("10651", Constants.REGIST_SEND_MESSAGE_PHONENUM_CMCC);
        assertEquals("10652", Constants.REGIST_SEND_MESSAGE_PHONENUM_UNICOM);
        // The telecom number is expected in the field named NOTCMCC.
        assertEquals("10653", Constants.REGIST_SEND_MESSAGE_PHONENUM_NOTCMCC);

        // where the system refuses the device id, the IMEI is the ANDROID_ID
        telephony.setReadPhoneStatePermission(false);
        // Without READ_PHONE_STATE the shadow throws SecurityException from getDeviceId, so the
        // lookup falls back to the ANDROID_ID set here.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        Constants.InitValue(app);
        assertEquals("a1b2c3", Constants.imei);
    }

    @Test
    public void updateMarksAreKeptPerScreenAndModule() {
        // Any Activity serves as the screen key; buildActivity without setup only constructs it.
        Activity screen = Robolectric.buildActivity(MemberShipCartShopsUI.class).get();
        assertFalse(Constants.hasUpdate(screen, 5));
        Constants.setUpdateStats(screen, 5);
        // The module may be passed as an int or a String: marking 5 makes hasUpdate(screen, "5")
        // true, while module 6 stays unmarked.
        assertTrue(Constants.hasUpdate(screen, "5"));
        assertFalse(Constants.hasUpdate(screen, 6));
    }
}
