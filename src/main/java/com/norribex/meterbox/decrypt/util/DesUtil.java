package com.norribex.meterbox.decrypt.util;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import com.norribex.networklib.util.AesUtil;

/**
 * DES decryption of hex-encoded price-list fields; the key is the first 8 bytes of the key text
 * that RSAUtil recovers.
 */
public class DesUtil {

	public static byte[] parseHexStr2Byte(String hexStr) {
		return AesUtil.parseHexStr2Byte(hexStr);
	}

	/**
	 * Returns null when the text or the key is missing or does not decrypt.
	 */
	public static String decrypt(String content, String key) {
		try {
			// With ECB and PKCS5 padding, the hex text must decode to a whole number of 8-byte
			// blocks. DESKeySpec needs at least 8 key bytes, and fewer throws. That exception, a
			// null argument and a bad pad all end in null.
			Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
					.generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
			return new String(cipher.doFinal(parseHexStr2Byte(content)), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
