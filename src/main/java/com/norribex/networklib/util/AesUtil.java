package com.norribex.networklib.util;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES decryption of hex-encoded price-list fields; the key is the first 16 bytes of the key text.
 */
public class AesUtil {

	public static byte[] parseHexStr2Byte(String hexStr) {
		// Takes two hex digits per byte, so "0AFF" gives {10, -1}. A lone last digit is dropped,
		// and a non-hex pair throws NumberFormatException.
		byte[] result = new byte[hexStr.length() / 2];
		for (int i = 0; i < result.length; i++) {
			result[i] = (byte) Integer.parseInt(hexStr.substring(2 * i, 2 * i + 2), 16);
		}
		return result;
	}

	public static String parseByte2HexStr(byte[] buf) {
		StringBuilder sb = new StringBuilder();
		for (byte b : buf) {
			// Masking drops the sign, so byte -1 becomes 255 and prints "FF". The output is upper
			// case with two digits per byte.
			sb.append(String.format("%02X", b & 0xff));
		}
		return sb.toString();
	}

	/**
	 * Returns null when the text or the key is missing or does not decrypt.
	 */
	public static String decrypt(String content, String key) {
		try {
			// The key bytes are cut or padded with zero bytes to exactly 16, giving AES-128.
			SecretKeySpec spec = new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES");
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, spec);
			return new String(cipher.doFinal(parseHexStr2Byte(content)), StandardCharsets.UTF_8);
		} catch (Exception e) {
			// Any failure, a null argument included, lands here and becomes a null result.
			e.printStackTrace();
			return null;
		}
	}
}
