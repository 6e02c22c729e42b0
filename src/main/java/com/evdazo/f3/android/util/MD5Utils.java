/*
 * Builds request signatures as an MD5 digest over the parameters joined in key order.
 */
package com.evdazo.f3.android.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class MD5Utils {

    // 参数按键排序拼成 k1=v1&k2=v2… 后取 MD5（32 位小写十六进制）
    public static String md5Signature(Map<String, String> params) throws NoSuchAlgorithmException {
        StringBuilder sb = new StringBuilder();
        // TreeMap orders the keys by String comparison, which puts uppercase before lowercase. A
        // null key throws NullPointerException, and a null value is written as the text null.
        for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // The & 0xff keeps bytes above 127 from printing as negative, and %02x pads each byte
            // to two digits, so 0x0a becomes 0a.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
