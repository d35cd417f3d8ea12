/*
 * Decrypts the text fields of product messages in place. The first call that finds no cached key
 * builds an RSA private key from that product's modulus and exponent. It uses that key to unwrap
 * the product's own key bytes and stores the result in a static field. Later calls reuse the
 * stored key once it is set, including each item handled by the list overload, and pass it to
 * DesUtil.decrypt for every field.
 */
package com.norribex.meterbox.decrypt.util;

import com.norribex.meterbox.decrypt.entity.ProductMessage;
import com.norribex.networklib.util.RSAUtil;

import java.security.interfaces.RSAPrivateKey;
import java.util.List;

public class ProductUtil {
	/**
	 * Shared by all calls in the process. It stays null until an RSA unwrap succeeds, so a failed
	 * unwrap is tried again on the next call.
	 */
	private static String key = null;

	public static void decrypt(ProductMessage product){
		if(product == null){
			System.out.println("product entity is null");
		}else{
			if(key == null){
				System.out.println("-----------des key------------");
				byte[] aes = product.getAeskey();
				// The key bytes are turned into a String using the platform default charset, and
				// DesUtil.parseHexStr2Byte then converts that String to bytes.
				byte[] aesKey = DesUtil.parseHexStr2Byte(new String(aes));
				try {
					RSAUtil rsa = new RSAUtil();
					RSAPrivateKey pri = rsa.generateRSAPrivateKey(product.getModulus(), product.getExponent());
					key = new String(rsa.decrypt(pri, aesKey));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each field is replaced only when it is non-null and non-empty, so nulls and empty
			// strings are never passed to the cipher.
			if(product.getProductID() != null && !product.getProductID().equals("")){
				product.setProductID((DesUtil.decrypt((product.getProductID()), key)));
			}
			if(product.getUUID() != null && !product.getUUID().equals("")){
				product.setUUID(DesUtil.decrypt(product.getUUID(), key));
			}
			if(product.getProductName() != null && !product.getProductName().equals("")){
				product.setProductName(DesUtil.decrypt(product.getProductName(), key));
			}
			if(product.getProductType() != null && !product.getProductType().equals("")){
				product.setProductType(DesUtil.decrypt(product.getProductType(), key));
			}
			if(product.getProductDescribe() != null && !product.getProductDescribe().equals("")){
				product.setProductDescribe(DesUtil.decrypt(product.getProductDescribe(), key));
			}				
			if(product.getProductPrice() != null && !product.getProductPrice().equals("")){
				product.setProductPrice(DesUtil.decrypt(product.getProductPrice(), key));
			}
			if(product.getProductUnit() != null && !product.getProductUnit().equals("")){
				product.setProductUnit(DesUtil.decrypt(product.getProductUnit(), key));
			}
		}
	}
	public static void decrypt(List<ProductMessage> productList){
		for(int i=0;i<productList.size();i++){
			decrypt(productList.get(i));
		}
	}
	
}
