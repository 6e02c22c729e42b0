/*
 * Robolectric tests of McNetController's calls against McApiStub, a local HTTP server that the JVM
 * uses as its proxy, so requests keep their real addresses. The server echoes the parameters it
 * receives. That lets the tests check what each call posted, its signature, and that encrypted
 * calls send whole RSA blocks. Answer records the main-thread callback, and await idles the main
 * looper until the callback arrives.
 */
package com.evdazo.f3.android.corea.personalcentre.mc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.util.Base64;

import com.evdazo.f3.android.corea.entity.Response4Java;
import com.evdazo.f3.android.corea.manager.HttpManager;
import com.evdazo.f3.android.util.MD5Utils;
import com.squareup.okhttp.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Map;

import mcapi.McApiStub;

@RunWith(RobolectricTestRunner.class)
public class McNetControllerTest {
    private McApiStub stub;

    /** Keeps what the main thread was called back with. */
    static class Answer<T> extends HttpManager.ResultCallback<T> {
        T response;
        Exception error;

        @Override
        public void onError(Request request, Exception e) {
            error = e;
        }

        @Override
        public void onResponse(T response) {
            this.response = response;
        }

        /**
         * Stops after idleUntil's limit of about five seconds, so a callback that never comes
         * shows up as null fields instead of a hang.
         */
        Answer<T> await() throws InterruptedException {
            ScreenLauncher.idleUntil(() -> response != null || error != null);
            return this;
        }
    }

    @Before
    public void startStub() throws IOException {
        // Port 0 lets the system pick a free port, and useAsProxy points this JVM's http.proxyHost
        // and http.proxyPort at it.
        stub = new McApiStub(0).useAsProxy();
    }

    @After
    public void stopStub() {
        // Stopped after each test, so the next test starts its own server on a new port.
        stub.stop();
    }

    @Test
    public void jsonCallPostsItsParametersToItsEndpointAndGetsTheParsedAnswer() throws Exception {
        Answer<Response4Java<Map<String, String>>> answer = new Answer<Response4Java<Map<String, String>>>() { };
        // The parameters come back under the names getCard posted; operType 4 is expected to be
        // added by getCard itself.
        McNetController.getCard("7", "m1", "13800000000", "1234", answer, this);
        Response4Java<Map<String, String>> response = answer.await().response;
        assertTrue(response.success());
        assertEquals("7", response.getData().get("cardSetId"));
        assertEquals("m1", response.getData().get("memberId"));
        assertEquals("13800000000", response.getData().get("membername"));
        assertEquals("4", response.getData().get("operType"));
    }

    @Test
    public void httpErrorStatusGoesToOnError() throws Exception {
        Answer<Response4Java<String>> answer = new Answer<Response4Java<String>>() { };
        // The server answers 404 for an unknown path, and HttpManager turns that status into an
        // IOException for onError.
        HttpManager.postAsync("http://mc-api.example/app/no_such_endpoint", "{}", answer, this);
        assertNotNull(answer.await().error);
        assertNull(answer.response);
    }

    @Test
    public void signedCallSignsItsOtherParameters() throws Exception {
        Answer<Response4Java<Map<String, String>>> answer = new Answer<Response4Java<Map<String, String>>>() { };
        // The echoed map holds everything that was posted. Removing signature and signing the rest
        // with MD5Utils must reproduce it, so the signature covers every other posted parameter,
        // including those McNetController adds itself.
        McNetController.getPurchaseBalanceInfoNew("会员1", "9.90", 1, answer, this);
        Map<String, String> received = answer.await().response.getData();
        String signature = received.remove("signature");
        assertEquals(MD5Utils.md5Signature(received), signature);
        assertEquals("9.90", received.get("shouldPayMoney"));
    }

    @Test
    public void encryptedCallsPostWholeRsaBlocksNotThePlainJson() throws Exception {
        Answer<Response4Java<Integer>> answer = new Answer<Response4Java<Integer>>() { };
        // savePayPwd posts an encrypted body rather than JSON. The server finds no parameters and
        // answers with the body length, which must be a whole number of 128-byte blocks.
        McNetController.savePayPwd("m1", "123456", "123456", "8888", answer, this);
        Response4Java<Integer> response = answer.await().response;
        // On failure, the server's message, such as a wrong body length, becomes the assertion
        // text.
        assertTrue(response.getMessage(), response.success());
        assertEquals(0, response.getData() % 128);

        // A short JSON fits in one 117-byte block, so it encrypts to exactly 128 bytes, which
        // shows the public key has a 128-byte modulus.
        byte[] encoded = Base64.decode(McNetController.rsaEncodeByPubKeyBase64("{\"a\":\"b\"}"), Base64.DEFAULT);
        assertEquals(128, encoded.length);
        // A null input gives null instead of throwing.
        assertNull(McNetController.rsaEncodeByPubKeyBase64(null));
    }

    @Test
    public void payLinkCarriesTheOrder() {
        // The Alipay link is expected to be a fixed query on the mc-api host with the order id
        // last.
        assertEquals("http://mc-api.example/app/mc_recharge!alipayOrder?client=android&ecid=600395&orderId=O42",
                McNetController.createAliPayUrl("O42"));
    }

    @Test
    public void cardDetailOpensTheExplanationPage() {
        Application app = RuntimeEnvironment.getApplication();
        // Started from the application context, so the intent must carry FLAG_ACTIVITY_NEW_TASK,
        // as Engine.viewUrl adds for a context that is not an Activity.
        McNetController.viewCardDetail(app, "3", 2);
        // Robolectric records the started intent instead of launching anything.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://mc-wap.example/wx/mc_weixin!memberExplain.action?cardSetId=3&ecid=600395&type=2",
                intent.getDataString());
        assertEquals("会员卡说明", intent.getStringExtra("title"));
        assertFalse((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0);
    }
}
