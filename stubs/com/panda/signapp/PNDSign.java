// Stand-in for the app's request-signing library (not published): HMAC-SHA256 of the data with the app's key and seed.
package com.panda.signapp;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class PNDSign {
    private final SecretKeySpec key;

    public PNDSign(String key, int seed) {
        this.key = new SecretKeySpec((key + seed).getBytes(StandardCharsets.UTF_8), "HmacSHA256");
    }

    /** Lower-case hex of HMAC-SHA256(key + seed, data). */
    public String getToken(String data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(key);
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
