/*
 * Tests the two request-protection helpers on their own. One checks the key order of the MD5
 * signature. The other checks that RSAUtils encrypts block by block, by decrypting the result with
 * the matching private key.
 */
package com.evdazo.f3.android.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

@RunWith(RobolectricTestRunner.class)
public class SignatureAndRsaTest {

    @Test
    public void md5SignatureHashesTheParametersSortedByKey() throws Exception {
        // A HashMap gives no order, so the fixed digest only matches if md5Signature sorts the
        // keys itself.
        Map<String, String> params = new HashMap<>();
        params.put("userId", "会员1");
        params.put("client", "android");
        params.put("shouldPayMoney", "9.90");
        params.put("ecid", "600395");
        // MD5 of "client=android&ecid=600395&shouldPayMoney=9.90&userId=会员1"
        assertEquals("a2f10646e34f6e220fee8fdbeeb535ca", MD5Utils.md5Signature(params));
    }

    @Test
    public void rsaEncryptsLongDataBlockByBlock() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        // With a 1024-bit key, 300 bytes need three 117-byte input blocks, so the output is 3 ×
        // 128 = 384 bytes.
        byte[] data = new byte[300];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }

        byte[] encrypted = RSAUtils.encryptByPublicKey(data,
                Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP));
        assertEquals(3 * 128, encrypted.length);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        ByteArrayOutputStream decrypted = new ByteArrayOutputStream();
        // Each 128-byte block is decrypted in turn and the pieces are joined; this must restore
        // the original bytes, which shows that the blocks were cut and kept in order.
        for (int offset = 0; offset < encrypted.length; offset += 128) {
            decrypted.write(cipher.doFinal(encrypted, offset, 128));
        }
        assertArrayEquals(data, decrypted.toByteArray());
    }
}
