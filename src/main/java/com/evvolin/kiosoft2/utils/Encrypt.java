package com.evvolin.kiosoft2.utils;

import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

@SuppressWarnings("unused")
public class Encrypt {

    private static final String encoding = "utf-8";
    private static final String secretKey = "";//Your seceret Key
    private static final String iv = "00000000";
    DESedeKeySpec eKey;
    IvParameterSpec ivKey;
    SecretKeyFactory keyFactory;
    SecretKey theKey;
    Cipher cipher;
    byte[] encrypted;

    public static final String TRANSFORMATION_NO = "DESede/CBC/NOPadding";
    public static final String TRANSFORMATION_PKCS5 = "DESede/CBC/PKCS5Padding";

    // The key is given as a hex string; the IV is all zeros.
    public Encrypt(String rawKey) throws Exception {
        this(rawKey, TRANSFORMATION_PKCS5);
    }
    public Encrypt(String rawKey, String transformation) throws Exception {

        eKey = new DESedeKeySpec(ByteUtils.hexStringToByteArray(rawKey));
        ivKey = new IvParameterSpec(new byte[]{0, 0, 0, 0, 0, 0, 0, 0});
        keyFactory = SecretKeyFactory.getInstance("DESede");
        theKey = keyFactory.generateSecret(eKey);


        cipher = Cipher.getInstance(transformation);
    }

    /**
     * Hashes the text with encryptBaseData, encrypts the result and returns
     * the first 8 bytes of the cipher text.
     * @param valueToEnc text to encrypt
     * @return first 8 bytes of the cipher text
     * @throws Exception
     */
    public byte[] encryptData(String valueToEnc) throws Exception {
        byte[] tBytes = valueToEnc.getBytes();
        byte[] tDes = new byte[8];
        cipher.init(Cipher.ENCRYPT_MODE, theKey, ivKey);
        encrypted = cipher.doFinal(encryptBaseData(tBytes));
        System.arraycopy(encrypted, 0, tDes, 0, 8);
        return tDes;
    }

    /**
     * Hashes the bytes with encryptBaseData, encrypts the result and returns
     * the first 8 bytes of the cipher text.
     * @param valueToEnc data to encrypt
     * @return first 8 bytes of the cipher text
     * @throws Exception
     */
    public byte[] encryptData(byte[] valueToEnc) throws Exception {
        byte[] tDes = new byte[8];
        cipher.init(Cipher.ENCRYPT_MODE, theKey, ivKey);
        encrypted = cipher.doFinal(encryptBaseData(valueToEnc));
        System.arraycopy(encrypted, 0, tDes, 0, 8);
        return tDes;
    }

    /**
     * Takes the SHA-1 digest of the input and returns its first 8 bytes, each XORed with 0xA5.
     * @param valueToEnc input data
     * @return 8-bytes result
     * @throws Exception
     */
    public byte[] encryptBaseData(byte[] valueToEnc) throws Exception {
        byte[] tDes = new byte[8];
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        md.reset();
        md.update(valueToEnc);
        byte[] shaByte = md.digest();
        for (int i = 0; i < 8; i++) {
            tDes[i] = (byte) (shaByte[i] ^ 0xA5);
        }

        return tDes;
    }

    /**
     * decrypt to String
     * @return the result String in hex format.
     */
    public String decryptData() {
        if (encrypted != null) {
            try {
                cipher.init(Cipher.DECRYPT_MODE, theKey, ivKey);
                return ByteUtils.byteArrayToHexString(cipher.doFinal(encrypted));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Basic DESede decryption with this instance's key and transformation.
     * @param encryptedData
     * @param printException
     * @return the plain bytes, or null on failure
     */
    public byte[] decryptNormalData(byte[] encryptedData, boolean printException) {
        try {
            cipher.init(Cipher.DECRYPT_MODE, theKey, ivKey);
            return cipher.doFinal(encryptedData);
        } catch (Exception e) {
            if (printException) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Basic DESede decryption with this instance's key and transformation.
     * @param encryptedData
     * @return the plain bytes, or null on failure
     */
    public byte[] decryptNormalData(byte[] encryptedData) {
        return decryptNormalData(encryptedData, true);
    }

    /**
     * Basic DESede encryption with this instance's key and transformation.
     * @param dataToEncrypt
     * @return
     * @throws Exception
     */
    public byte[] encryptNormalData(byte[] dataToEncrypt) throws Exception {
        cipher.init(Cipher.ENCRYPT_MODE, theKey, ivKey);
        return cipher.doFinal(dataToEncrypt);
    }

    /**
     * Basic DESede encryption with this instance's key and transformation; the result is Base64 encoded.
     * @param dataToEncrypt
     * @return
     * @throws Exception
     */
    public String encryptNormalData(String dataToEncrypt) throws Exception {
        cipher.init(Cipher.ENCRYPT_MODE, theKey, ivKey);
        byte[] encryptedData = cipher.doFinal(dataToEncrypt.getBytes());
        return new String(Base64.encode(encryptedData, Base64.DEFAULT)).trim();
    }

    @Override
    public String toString() {
        // Return the encrypted data as a hex string
        if (encrypted != null) {
            return ByteUtils.byteArrayToHexString(encrypted);
        } else {
            return "NULL";
        }
    }

    public static byte[] desEncrypt(byte[] data, String desKey) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/NOPadding");
        DESKeySpec desKeySpec = new DESKeySpec(desKey.getBytes("UTF-8"));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey key = keyFactory.generateSecret(desKeySpec);

        IvParameterSpec iv = new IvParameterSpec(new byte[]{0, 0, 0, 0, 0, 0, 0, 0});
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        return cipher.doFinal(data);
    }

    public static int toInt(byte[] b) {
        int rst = 0;
        for (int i = 0; i < 4; i++) {
            rst += (b[i] & 0xFF) << (8 * i);
        }

        return rst;
    }

    public static byte[] desDecrypt(byte[] data, String desKey) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/NOPadding");
        DESKeySpec desKeySpec = new DESKeySpec(desKey.getBytes("UTF-8"));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey key = keyFactory.generateSecret(desKeySpec);

        IvParameterSpec iv = new IvParameterSpec(new byte[]{0, 0, 0, 0, 0, 0, 0, 0});
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        return cipher.doFinal(data);
    }

    public static String encode(String input) throws Exception {
        DESedeKeySpec ks = new DESedeKeySpec(secretKey.getBytes());
        SecretKeyFactory skf = SecretKeyFactory.getInstance("desede");
        SecretKey key = skf.generateSecret(ks);

        Cipher encoding = Cipher.getInstance("desede/CBC/PKCS7Padding");
        IvParameterSpec iv = new IvParameterSpec(Encrypt.iv.getBytes());
        encoding.init(Cipher.ENCRYPT_MODE, key, iv);

        byte[] inputBytes = input.getBytes(Encrypt.encoding);
        return Base64.encodeToString(encoding.doFinal(inputBytes), Base64.DEFAULT);

    }

    public static String decode(String input) throws Exception {
        DESedeKeySpec ks = new DESedeKeySpec(secretKey.getBytes());
        SecretKeyFactory skf = SecretKeyFactory.getInstance("desede");
        SecretKey key = skf.generateSecret(ks);
        Cipher decoding = Cipher.getInstance("desede/CBC/PKCS7Padding");
        IvParameterSpec iv = new IvParameterSpec(Encrypt.iv.getBytes());
        decoding.init(Cipher.DECRYPT_MODE, key, iv);
        byte[] inputBytes = Base64.decode(input, Base64.DEFAULT);
        byte[] byteResult = decoding.doFinal(inputBytes);
        return new String(byteResult, Encrypt.encoding);
    }

    public static byte[] encodevi(byte[] data, byte[] keys) throws Exception {
        DESedeKeySpec ks = new DESedeKeySpec(keys);
        SecretKeyFactory skf = SecretKeyFactory.getInstance("DESede");
        SecretKey key = skf.generateSecret(ks);

        Cipher encoding = Cipher.getInstance("DESede/CBC/NOPadding");
        IvParameterSpec iv = new IvParameterSpec(new byte[]{0, 0, 0, 0, 0, 0, 0, 0});
        encoding.init(Cipher.ENCRYPT_MODE, key, iv);

        return encoding.doFinal(data);
    }

    public static String desDecryptVI(byte[] decryKey, String rawData) throws Exception {
        DESedeKeySpec ks = new DESedeKeySpec(rawData.getBytes(encoding));
        SecretKeyFactory skf = SecretKeyFactory.getInstance("DESede");
        SecretKey key = skf.generateSecret(ks);
        Cipher cipher = Cipher.getInstance("DESede/CBC/NOPadding");

        IvParameterSpec iv = new IvParameterSpec(new byte[]{0, 0, 0, 0, 0, 0, 0, 0});
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        return ByteUtils.byteArrayToHexString(cipher.doFinal(decryKey));
    }

    /**
     * Pads the text to a multiple of 8 bytes and encrypts it with a random 16-char key
     * (DES encrypt, decrypt, encrypt with its two halves).
     *
     * @param raw text input
     * @return the hex cipher text followed by the key and the key's first 8 chars, or an empty String on failure
     */
    public static String encryString(String raw) {

        String rawString = ByteUtils.strTo16(raw);
        byte[] rawbytes = ByteUtils.hexStringToByteArray(rawString);

        Log.e("Encrypt", "rawbrawbytes.length: " + rawbytes.length);
        Log.e("Encrypt", "encryString.length: " + raw.length());
        int add = 8 - rawbytes.length % 8;
        byte[] buffer = new byte[rawbytes.length + add];

        Log.e("Encrypt", "" + add);
        if (add == 0 || add ==8) {
            buffer[buffer.length - 1] = 8;
            buffer[buffer.length - 2] = 8;
            buffer[buffer.length - 3] = 8;
            buffer[buffer.length - 4] = 8;
            buffer[buffer.length - 5] = 8;
            buffer[buffer.length - 6] = 8;
            buffer[buffer.length - 7] = 8;
            buffer[buffer.length - 8] = 8;
        } else if (add == 4) {
            buffer[buffer.length - 1] = 4;
            buffer[buffer.length - 2] = 4;
            buffer[buffer.length - 3] = 4;
            buffer[buffer.length - 4] = 4;
        } else if (add == 3) {
            buffer[buffer.length - 1] = 3;
            buffer[buffer.length - 2] = 3;
            buffer[buffer.length - 3] = 3;
        } else if (add == 2) {
            buffer[buffer.length - 1] = 2;
            buffer[buffer.length - 2] = 2;
        } else if (add == 1) {
            buffer[buffer.length - 1] = 1;
        } else if (add == 5) {
            buffer[buffer.length - 1] = 5;
            buffer[buffer.length - 2] = 5;
            buffer[buffer.length - 3] = 5;
            buffer[buffer.length - 4] = 5;
            buffer[buffer.length - 5] = 5;
        } else if (add == 6) {
            buffer[buffer.length - 1] = 6;
            buffer[buffer.length - 2] = 6;
            buffer[buffer.length - 3] = 6;
            buffer[buffer.length - 4] = 6;
            buffer[buffer.length - 5] = 6;
            buffer[buffer.length - 6] = 6;
        } else if (add == 7) {
            buffer[buffer.length - 1] = 7;
            buffer[buffer.length - 2] = 7;
            buffer[buffer.length - 3] = 7;
            buffer[buffer.length - 4] = 7;
            buffer[buffer.length - 5] = 7;
            buffer[buffer.length - 6] = 7;
            buffer[buffer.length - 7] = 7;
        }
        for (int i = 0; i < rawbytes.length; i++) {
            buffer[i] = rawbytes[i];
        }
        rawString = ByteUtils.hexStringToString(rawString);

        try {

            String randomKey = EncryptionFilter.get().getStringRandom(16);

            String encryKey = randomKey.substring(0, 8);
            String key2 = randomKey.substring(8);

            byte[] encrybytesA = desEncrypt((desDecrypt((desEncrypt(buffer, encryKey)), key2)), encryKey);

            Log.e("0099", "000encryStringencrybytesA:---" + ByteUtils.byteArrayToHexString(encrybytesA));

            Log.e("0099", "" + ByteUtils.byteArrayToHexString(encrybytesA));

            return ByteUtils.byteArrayToHexString(encrybytesA) + randomKey + randomKey.substring(0, 8);

        } catch (Exception e) {
            Log.e("0099", "encryString: cuole" + e.toString());
            e.printStackTrace();

        }
        return "";
    }

    /**
     * Decrypts a hex cipher text made by the DES decrypt, encrypt, decrypt chain and strips the padding.
     *
     * @param raw hex cipher text
     * @param key 16-char key, used as two 8-char DES keys
     * @return the plain text, or an empty String on failure
     */
    public static String decodeString(String raw, String key) {
        String key1 = key.substring(0, 8);
        String key2 = key.substring(8, 16);
        byte[] rawbyte = ByteUtils.hexStringToByteArray(raw);
        String decoded = "";
        try {

            byte[] decodebytes = desDecrypt((desEncrypt((desDecrypt(rawbyte, key1)), key2)), key1);

            if (decodebytes[decodebytes.length - 1] < 8) {
                decoded = ByteUtils.byteArrayToHexString(Arrays.copyOf(decodebytes, decodebytes.length - decodebytes[decodebytes.length - 1]));
            } else {
                decoded = ByteUtils.byteArrayToHexString(Arrays.copyOf(decodebytes, decodebytes.length - 8));
            }
            Log.e("Encrypt", "decodeString: " + decodebytes[decodebytes.length - 1]);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return ByteUtils.hexStringToString(decoded);
    }

    public static String rsaEncrypt(byte[] data, String base64PublicKey) {
        byte[] keyBytes = Base64.decode(base64PublicKey, Base64.NO_WRAP);
        // 生成公钥
        byte[] encryptedData = null;

        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyBytes);
        RSAPublicKey publicKey = null;
        try {
            publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(x509EncodedKeySpec);
        } catch (Exception e) {
            Log.e("Encrypt", "rsaEncrypt: " + e.toString());
            e.printStackTrace();
        }

        if (null != data && 0 < data.length && null != publicKey) {
            try {
                Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                encryptedData = cipher.doFinal(data);
            } catch (Exception e) {
                Log.e("Encrypt", "rsaEncrypt2: " + e.toString());
                e.printStackTrace();
            }
        }
        return ByteUtils.encodeHex(encryptedData);
    }

    public static String RsaEncrypt(String data, String pubKey) {
        String encodedData = "";
        byte[] decodedKey = Base64.decode(pubKey, Base64.DEFAULT);
        try {
            RSAPublicKey publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
            Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] bufTa = cipher.doFinal(data.getBytes("UTF-8"));
            encodedData = ByteUtils.byteArrayToHexString(bufTa);

        } catch (Exception e) {
            Log.e("Encrypt", "RsaEncrypt: " + e.toString());
        }
        return encodedData;
    }
}
