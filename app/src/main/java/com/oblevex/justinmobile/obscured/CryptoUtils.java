package com.oblevex.justinmobile.obscured;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of the lock's random with a key tag value.
 */
public final class CryptoUtils {

    public enum CipherMode {
        CBC
    }

    private CryptoUtils() {
    }

    /** A new random 16-byte initialisation vector. */
    public static byte[] generateIv() {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        return iv;
    }

    /**
     * Encrypts data (a multiple of 16 bytes) with AES, without padding.
     *
     * @return the IV followed by the cipher text, so the lock can decrypt it
     */
    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv, CipherMode mode) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/" + mode.name() + "/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(data);
        byte[] out = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        return out;
    }
}
