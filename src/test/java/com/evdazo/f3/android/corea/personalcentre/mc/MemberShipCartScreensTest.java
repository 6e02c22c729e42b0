/*
 * Robolectric tests that open the membership-card screens against McApiStub. Each test checks the
 * toast and the info_tv text a screen shows once the answer is called back. Card-set data comes
 * from the server's card_sets.json, so the expected texts follow that file. Two tests take the
 * server and the network away: one checks the failure toast, the other checks that closing a
 * screen drops its late answer.
 */
package com.evdazo.f3.android.corea.personalcentre.mc;

import static com.evdazo.f3.android.corea.personalcentre.mc.ScreenLauncher.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.evdazo.f3.ec600395.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import mcapi.McApiStub;

@RunWith(RobolectricTestRunner.class)
public class MemberShipCartScreensTest {
    private McApiStub stub;

    @Before
    public void startStub() throws IOException {
        stub = new McApiStub(0).useAsProxy();
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    /**
     * setup runs the screen through create, start, resume and visible, so the screen sends its
     * request during this call; the extra is always a String.
     */
    private static <T extends Activity> ActivityController<T> start(Class<T> screen, String extra, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, value);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static String infoText(ActivityController<?> screen) {
        return ((TextView) screen.get().findViewById(R.id.info_tv)).getText().toString();
    }

    /**
     * With no active network, NetUtils.isNetworkAvailable reports false.
     */
    private static void loseNetwork() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void manualScreenShowsItsCardSetsExplanation() throws Exception {
        ActivityController<MemberShipCartManualInfoUI> screen = start(MemberShipCartManualInfoUI.class, "card_set_id", "2");
        // awaitToast returns the first toast; this success message is the one the server answered
        // with.
        assertEquals("查询成功", awaitToast());
        assertEquals("银卡会员：每消费2元积1分，每月可免费洗车一次。", infoText(screen));
    }

    @Test
    public void manualScreenForAnUnknownCardSetToastsTheServersMessageAndShowsNoText() throws Exception {
        // Card set 99 is missing from the data, so the server's failure message is toasted and
        // info_tv is left empty.
        ActivityController<MemberShipCartManualInfoUI> screen = start(MemberShipCartManualInfoUI.class, "card_set_id", "99");
        assertEquals("会员卡不存在：99", awaitToast());
        assertEquals("", infoText(screen));
    }

    @Test
    public void shopsScreenShowsTheTotalShopCountOfItsCardSet() throws Exception {
        ActivityController<MemberShipCartShopsUI> screen = start(MemberShipCartShopsUI.class, "member_id", "2");
        assertEquals("查询成功", awaitToast());
        // The server reports totalCount as the size of the card set's shop list, 12 here, and the
        // screen is expected to show that number.
        assertEquals("店铺数量为:12", infoText(screen));
    }

    @Test
    public void failedRequestWithNoNetworkToastsGlobalFailedNetwork() throws Exception {
        // Stopping the server leaves the proxy pointing at a closed port, so the request fails
        // with an IOException. With no network as well, the expected toast is
        // global_failed_network.
        stub.stop();
        loseNetwork();
        start(MemberShipCartManualInfoUI.class, "card_set_id", "1");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.global_failed_network), awaitToast());
    }

    @Test
    public void closingAScreenCancelsItsRequestSoItsCallbackNeverRuns() throws Exception {
        // A bare ServerSocket on loopback accepts the request and leaves it unanswered, so the
        // screen can be destroyed while its call is still in flight.
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            System.setProperty("http.proxyPort", String.valueOf(server.getLocalPort()));
            loseNetwork(); // a failure that reached the callback would toast
            ActivityController<MemberShipCartManualInfoUI> screen = start(MemberShipCartManualInfoUI.class, "card_set_id", "1");
            try (Socket request = server.accept()) {
                // Destroying the screen is expected to cancel its calls by tag.
                screen.pause().stop().destroy();
                // Gives the cancel time to reach OkHttp before the answer is written.
                Thread.sleep(200);
                try {
                    OutputStream out = request.getOutputStream();
                    // Content-Length 44 matches the 44 ASCII bytes of the body after the blank
                    // line.
                    out.write(("HTTP/1.1 200 OK\r\nContent-Length: 44\r\n\r\n"
                            + "{\"success\":true,\"message\":\"m\",\"data\":\"late\"}").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                } catch (IOException closedByTheApp) {
                    // the cancelled call has closed its connection already
                }
            }
            // Waits for any late OkHttp callback to be posted and then runs it. deliver must drop
            // it as cancelled, so no toast appears and info_tv stays empty.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ShadowToast.getTextOfLatestToast());
            assertEquals("", infoText(screen));
        }
    }
}
