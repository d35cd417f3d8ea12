package com.norribex.networklib.entity;

/**
 * Key material of the price list: the hex of the RSA-encrypted symmetric key, and the RSA modulus and exponent that decrypt it.
 */
public class Secret {

	/**
	 * The arrays are stored as passed, not copied, so a caller's later changes to them show here.
	 */
	private byte[] aeskey;
	private byte[] modulus;
	private byte[] exponent;
	
	public byte[] getAeskey() {
		return aeskey;
	}
	public void setAeskey(byte[] aeskey) {
		this.aeskey = aeskey;
	}
	public byte[] getModulus() {
		return modulus;
	}
	public void setModulus(byte[] modulus) {
		this.modulus = modulus;
	}
	public byte[] getExponent() {
		return exponent;
	}
	public void setExponent(byte[] exponent) {
		this.exponent = exponent;
	}
}
