/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using a key and IV held
 * as strings on one shared instance returned by getInstance. encrypt turns UTF-8 text into Base64
 * ciphertext. decrypt and decryptStr reverse it and return null rather than throwing when anything
 * fails.
 */
package com.galsalor.lib_common.base;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密工具类
 */
public class AESOperator {

    private static int length = 128;
    private String sKey = "YOUR_AES_KEY_PLACEHOLDER_32CHARS";
    private String ivParameter = "0392039203920300";
    private static AESOperator instance = null;

    private AESOperator() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AESOperator getInstance() {
        if (instance == null)
            instance = new AESOperator();
        return instance;
    }

    /**
     * 加密
     */
    public String encrypt(String sSrc) throws Exception {
        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Here the key bytes come from the platform default charset; decrypt uses ASCII and
        // decryptStr uses the default again. AES accepts only 16, 24 or 32 key bytes, and init
        // throws for any other length.
        byte[] raw = sKey.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        // PKCS5 padding rounds up to a whole 16-byte block, so 5 UTF-8 bytes become 16 cipher
        // bytes. Base64 writes those as 24 characters, and DEFAULT adds a line break after them.
        byte[] encrypted = cipher.doFinal(sSrc.getBytes("utf-8"));
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    /**
     * 解密，失败时返回null
     */
    public String decrypt(String sSrc) throws Exception {
        // Bad Base64, a key or IV that does not match, or broken padding all fall into the empty
        // catch, so the caller gets null.
        try {
            byte[] raw = sKey.getBytes("ASCII");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding"); //"算法/模式/补码方式"
            IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv); //使用CBC模式，需要一个向量iv，可增加加密算法的强度
            return new String(cipher.doFinal(Base64.decode(sSrc, Base64.DEFAULT)), "utf-8");
        } catch (Exception ex) {
        }
        return null;

    }

    public String decryptStr(String data) throws Exception {
        try {
            byte[] raw = sKey.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), "utf-8");
        } catch (Exception ex) {
        }
        return null;
    }
}
