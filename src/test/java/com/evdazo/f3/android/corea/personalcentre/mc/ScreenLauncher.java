/*
 * Opens one chosen screen under Robolectric against McApiStub and prints its outcome; it also
 * provides the looper helpers that the other mc tests use. start resolves -Dscreen within this
 * package, turns -Dextras into String extras, sets the screen up, then prints info_tv and the
 * toast. awaitToast and idleUntil poll the main looper, where HttpManager delivers answers.
 */
package com.evdazo.f3.android.corea.personalcentre.mc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evdazo.f3.ec600395.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import mcapi.McApiStub;

/**
 * The host's part of the README's start command: starts the screen named by -Dscreen with the
 * extras of -Dextras (k=v,k=v) against the stand-in server, and prints what the screen then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLauncher {

    @Test
    public void start() throws Exception {
        McApiStub stub = new McApiStub(0).useAsProxy();
        try {
            String name = System.getProperty("screen", "MemberShipCartManualInfoUI");
            // The name is taken relative to this package, so only screens in it can be started. An
            // unknown name throws ClassNotFoundException, and a class that is not an Activity
            // throws ClassCastException.
            Class<? extends Activity> screen = Class.forName(getClass().getPackage().getName() + "." + name)
                    .asSubclass(Activity.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
            // An empty -Dextras splits into one empty piece, which the length check skips. For
            // card_set_id=2,x=a=b the extras are card_set_id to 2 and x to a=b, because the split
            // keeps everything after the first '='.
            for (String extra : System.getProperty("extras", "").split(",")) {
                String[] pair = extra.split("=", 2);
                if (pair.length == 2) {
                    intent.putExtra(pair[0].trim(), pair[1].trim());
                }
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            // Null when no toast came within about five seconds; it is printed as (none).
            String toast = awaitToast();
            TextView info = controller.get().findViewById(R.id.info_tv);
            System.out.println("screen:  " + name + " " + intent.getExtras());
            System.out.println("info_tv: " + info.getText());
            System.out.println("toast:   " + (toast == null ? "(none)" : toast));
            controller.pause().stop().destroy();
        } finally {
            // Runs even when the class lookup or the setup throws, so the server never outlives
            // the run.
            stub.stop();
        }
    }

    /** Idles the main looper until a toast shows (the screens toast every answer); returns its text. */
    static String awaitToast() throws InterruptedException {
        // Robolectric keeps the latest toast across idles, so this returns at once if a toast was
        // already shown in this test.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Idles the main looper, where the answers are called back, until done or about five seconds pass. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 200 tries of 25 ms give the five-second limit. Reaching it ends the loop silently, so
        // callers must check their own result.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            // The sleep lets OkHttp threads post their results; idle then runs whatever is queued
            // on the main looper, including deliver's callbacks.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
