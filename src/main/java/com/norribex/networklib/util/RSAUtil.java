package com.norribex.networklib.util;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.RSAPrivateKeySpec;

import javax.crypto.Cipher;

/**
 * RSA decryption of the price list's symmetric key, with a private key that the server sends as
 * its modulus and exponent (unsigned big-endian bytes).
 */
public class RSAUtil {

	public RSAPrivateKey generateRSAPrivateKey(byte[] modulus, byte[] privateExponent) throws Exception {
		// Signum 1 reads the bytes as unsigned, so a leading byte 0x80 counts as 128, not -128.
		RSAPrivateKeySpec spec = new RSAPrivateKeySpec(new BigInteger(1, modulus), new BigInteger(1, privateExponent));
		return (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(spec);
	}

	public byte[] decrypt(RSAPrivateKey key, byte[] data) throws Exception {
		// A new Cipher on each call, because a Cipher object keeps state between calls. A wrong
		// key or damaged data makes doFinal throw to the caller.
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.DECRYPT_MODE, key);
		return cipher.doFinal(data);
	}
}
