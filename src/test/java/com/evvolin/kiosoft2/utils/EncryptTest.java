/*
 * Exercises the Encrypt helpers by round trips: each value is encrypted with one method, read back
 * with its partner (or with a JCE cipher for RSA) and compared to the input. Robolectric runs the
 * tests because they call android.util.Base64, which does not work on a plain JVM.
 */
package com.evvolin.kiosoft2.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

@RunWith(RobolectricTestRunner.class)
public class EncryptTest {

    private static final String KEY = "0123456789ABCDEFFEDCBA987654321089ABCDEF01234567";
    /**
     * Sixteen ASCII bytes make exactly two 8-byte DES blocks, so the no-padding cipher can take
     * them unchanged.
     */
    private static final byte[] BLOCKS = "sixteen byte msg".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void macOfTextOrBytesDecryptsToTheHashedBlock() throws Exception {
        Encrypt encrypt = new Encrypt(KEY);
        byte[] mac = encrypt.encryptData("card 1234");
        // encryptData yields an 8-byte MAC, one DES block.
        assertEquals(8, mac.length);
        // decryptData takes no argument and works from state the instance holds. Java evaluates
        // the expected value first, so encryptBaseData on the same text runs just before it.
        assertEquals(ByteUtils.byteArrayToHexString(encrypt.encryptBaseData("card 1234".getBytes())), encrypt.decryptData());
        assertArrayEquals(mac, encrypt.encryptData("card 1234".getBytes()));
        assertNotEquals(ByteUtils.byteArrayToHexString(mac), ByteUtils.byteArrayToHexString(encrypt.encryptData("card 1235")));
    }

    @Test
    public void tripleDesRoundTripsBytesAndBase64Text() throws Exception {
        Encrypt encrypt = new Encrypt(KEY);
        assertArrayEquals(BLOCKS, encrypt.decryptNormalData(encrypt.encryptNormalData(BLOCKS)));
        // The String overload returns Base64 text, which must be decoded before decryptNormalData.
        String base64 = encrypt.encryptNormalData("top up 5.00");
        assertEquals("top up 5.00", new String(encrypt.decryptNormalData(Base64.decode(base64, Base64.DEFAULT))));

        Encrypt noPadding = new Encrypt(KEY, Encrypt.TRANSFORMATION_NO);
        assertArrayEquals(BLOCKS, noPadding.decryptNormalData(noPadding.encryptNormalData(BLOCKS)));
    }

    @Test
    public void desAndViHelpersRoundTrip() throws Exception {
        assertArrayEquals(BLOCKS, Encrypt.desDecrypt(Encrypt.desEncrypt(BLOCKS, "k3y0f8ch"), "k3y0f8ch"));
        String viKey = "reader-session-key-24chr";
        byte[] encoded = Encrypt.encodevi(BLOCKS, viKey.getBytes(StandardCharsets.UTF_8));
        assertEquals(ByteUtils.byteArrayToHexString(BLOCKS), Encrypt.desDecryptVI(encoded, viKey));
        // toInt reads the array little-endian: 0x80 is the lowest byte and 0x12 the highest,
        // giving 0x12C0FF80.
        assertEquals(0x12C0FF80, Encrypt.toInt(new byte[]{(byte) 0x80, (byte) 0xFF, (byte) 0xC0, 0x12}));
    }

    @Test
    public void encryStringIsReadBackByDecodeStringForEveryPadding() {
        String text = "";
        // Lengths 0 to 17 cover empty text and both sides of the 8- and 16-byte block boundaries.
        for (int length = 0; length <= 17; length++) {
            String out = Encrypt.encryString(text);
            // encryString appends a 16-character key and then that key's first 8 characters. The
            // test strips the last 24 characters and passes the middle 16 to decodeString.
            String key = out.substring(out.length() - 24, out.length() - 8);
            assertEquals(key.substring(0, 8), out.substring(out.length() - 8));
            assertEquals(text, Encrypt.decodeString(out.substring(0, out.length() - 24), key));
            text += (char) ('a' + length);
        }
        // Non-ASCII characters check that multi-byte text survives the round trip.
        String accented = "Café n°7";
        String out = Encrypt.encryString(accented);
        assertEquals(accented, Encrypt.decodeString(out.substring(0, out.length() - 24), out.substring(out.length() - 24, out.length() - 8)));
    }

    @Test
    public void rsaEncryptionIsReadByThePrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        // The public key is passed as Base64 of its X.509 encoding, without line breaks.
        String publicKey = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());

        String hex = Encrypt.rsaEncrypt(BLOCKS, publicKey);
        assertArrayEquals(BLOCKS, cipher.doFinal(ByteUtils.hexStringToByteArray(hex)));
        hex = Encrypt.RsaEncrypt("pin 0000", publicKey);
        assertEquals("pin 0000", new String(cipher.doFinal(ByteUtils.hexStringToByteArray(hex)), StandardCharsets.UTF_8));

        // Empty input gives an empty string, not ciphertext.
        assertEquals("", Encrypt.rsaEncrypt(new byte[0], publicKey));
    }
}
