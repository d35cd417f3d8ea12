/*
 * Encrypts text to hex and decrypts hex back to text with DES under one built-in key. Each call
 * builds a new Cipher, so no cipher state is shared between callers.
 */
package com.norribex.usermanagerlib.util;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import com.norribex.networklib.util.AesUtil;

/**
 * Reversible DES encryption of the passwords that SharedPreferencesUtil stores, as hex text.
 */
public class DesUtil {

	/**
	 * Eight UTF-8 bytes, exactly the key length that DESKeySpec reads.
	 */
	private static final byte[] KEY = "MeterBox".getBytes(StandardCharsets.UTF_8);

	private static Cipher cipher(int mode) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(KEY)));
		return cipher;
	}

	public static String encrypt(String text) throws Exception {
		return AesUtil.parseByte2HexStr(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
	}

	/**
	 * Expects hex made by encrypt; other input makes doFinal throw rather than return text.
	 */
	public static String decrypt(String hex) throws Exception {
		return new String(cipher(Cipher.DECRYPT_MODE).doFinal(AesUtil.parseHexStr2Byte(hex)), StandardCharsets.UTF_8);
	}
}
