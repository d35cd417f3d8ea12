/*
 * Decrypts product records in place, and builds product records from rate sheet entries. decrypt
 * rebuilds an RSA private key from the modulus and exponent stored on the product. It uses that
 * key to unwrap the hex-encoded key string in the aeskey field, then passes the result to
 * AesUtil.decrypt for each text field. createProductItem stores the secret's key bytes as hex,
 * which is the form decrypt later parses back.
 */
package com.norribex.networklib.util;

import com.norribex.networklib.entity.ProductMessage;
import com.norribex.networklib.entity.RateSheet;
import com.norribex.networklib.entity.Secret;

import java.security.interfaces.RSAPrivateKey;
import java.util.List;

public class ProductUtil {
    //decrypt symmetric password with RSA private key,then use the symmetric password to decrypt
    public static void decrypt(ProductMessage product) {
        // A null product only prints a message and returns; nothing is thrown and nothing is
        // changed.
        if (product == null) {
            System.out.println("product entity is null");
            return;
        }
        String aesKey = product.getAeskey();
        String key = null;
        try {
            RSAUtil rsa = new RSAUtil();
            RSAPrivateKey pri = rsa.generateRSAPrivateKey(product.getModulus(),
                    product.getExponent());
            // new String(byte[]) decodes the RSA output with the platform default charset.
            key = new String(rsa.decrypt(pri, AesUtil.parseHexStr2Byte(aesKey)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each setter overwrites the stored value with its decrypted form, so the object must
        // still hold ciphertext when this runs.
        product.setProductID(AesUtil.decrypt(product.getProductID(), key));
        product.setUUID(AesUtil.decrypt(product.getUUID(), key));
        product.setProductName(AesUtil.decrypt(product.getProductName(), key));
        product.setProductType(AesUtil.decrypt(product.getProductType(), key));
        product.setProductDescribe(AesUtil.decrypt(product.getProductDescribe(), key));
        product.setProductPrice(AesUtil.decrypt(product.getProductPrice(), key));
        product.setProductUnit(AesUtil.decrypt(product.getProductUnit(), key));
    }

    /**
     * Elements are decrypted in place in list order, and null elements hit the null check above. A
     * null list throws at size().
     */
    public static void decrypt(List<ProductMessage> productList) {
        for (int i = 0; i < productList.size(); i++) {
            ProductMessage product = productList.get(i);
            decrypt(product);
        }
    }


    //create an productItem from a rateSheetItem
    public static void createProductItem(RateSheet rate, Secret key) {
        // Only rate is null-checked; key is dereferenced below, so it must not be null.
        if (rate == null) {
            System.out.println("rate entity is null");
            return;
        }
        ProductMessage product = new ProductMessage();
        product.setProductID(rate.getProductID());
        product.setUUID(rate.getUUID());
        product.setProductName(rate.getProductName());
        product.setProductDescribe(rate.getProductDescribe());
        product.setProductType(rate.getProductType());
        product.setProductPrice(rate.getProductPrice());
        product.setProductUnit(rate.getProductUnit());

        product.setModulus(key.getModulus());
        product.setExponent(key.getExponent());
        // Hex encoding here matches the parseHexStr2Byte call in decrypt.
        product.setAeskey(AesUtil.parseByte2HexStr(key.getAeskey()));

    }

    //create a list of productItem from a rateSheet list
    public static void createProductList(List<RateSheet> rateList, Secret key) {
        // Each entry is processed in list order, and null entries only print the message from
        // createProductItem.
        for (int i = 0; i < rateList.size(); i++) {
            RateSheet rate = rateList.get(i);
            createProductItem(rate, key);
        }
    }


}
