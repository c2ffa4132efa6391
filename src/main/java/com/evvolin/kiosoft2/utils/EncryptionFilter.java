/*
 * Offers one shared instance whose SecureRandom draws each character of getStringRandom
 * independently from 62 ASCII letters and digits; a length of zero gives an empty string.
 */
package com.evvolin.kiosoft2.utils;

import java.security.SecureRandom;

public class EncryptionFilter {
    private static final EncryptionFilter instance = new EncryptionFilter();
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private final SecureRandom random = new SecureRandom();

    public static EncryptionFilter get() {
        return instance;
    }

    // A random string of that many letters and digits.
    public String getStringRandom(int length) {
        // A negative length throws here, from the StringBuilder capacity.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARACTERS.charAt(random.nextInt(CHARACTERS.length())));
        }
        return sb.toString();
    }
}
