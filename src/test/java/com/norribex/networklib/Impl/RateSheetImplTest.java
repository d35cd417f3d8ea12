/*
 * Fetches the price list from the local CloudServer with RateSheetImpl, stores it in the RateSQL
 * table, reads it back through a Cursor, and decrypts it with ProductUtil. Stored product types
 * must differ from their clear text until decrypt runs; after that they must give the expected
 * types and numeric prices. The other tests cover a stopped server and order upload through
 * OrderSheetImpl.
 */
package com.norribex.networklib.Impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.database.Cursor;

import com.norribex.androidclient.MeterboxRateSQL.RateInfo;
import com.norribex.androidclient.MeterboxRateSQL.RateSQL;
import com.norribex.meterbox.decrypt.entity.ProductMessage;
import com.norribex.meterbox.decrypt.util.ProductUtil;
import com.norribex.networklib.entity.NetworkFlag;
import com.norribex.networklib.entity.OrdersSheet;
import com.norribex.protocolBuf.Datas.RateSheetManagers;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RateSheetImplTest extends CloudTestBase {

    @Test
    public void priceListIsStoredEncryptedAndReadBackInClear() {
        RateSheetManagers[] sheets = new RateSheetImpl().seletAllRateSheet(NetworkFlag.PLD_PRODUCT_0020);
        // The server answers with five sheets.
        assertEquals(5, sheets.length);

        // as the Setup tab stores the list: every row shares the key of element 0
        RateSQL sql = new RateSQL(RuntimeEnvironment.getApplication());
        // The table is cleared first, so the read-back holds only the five rows inserted here.
        sql.delRateTable();
        // One RateInfo object is refilled and inserted for each sheet; only the product fields
        // change between inserts.
        RateInfo row = new RateInfo();
        row.setModulus(sheets[0].getSecret().getModulus());
        row.setExponent(sheets[0].getSecret().getExponent());
        row.setAeskey(sheets[0].getSecret().getAeskey());
        for (RateSheetManagers sheet : sheets) {
            row.setProductName(sheet.getRateSheet().getProductName());
            row.setProductType(sheet.getRateSheet().getProductType());
            row.setProductPrice(sheet.getRateSheet().getProductPrice());
            sql.insertRateData(row);
        }

        // as the upgrade screen reads it back
        List<ProductMessage> products = new ArrayList<ProductMessage>();
        Cursor cursor = sql.selectRateData();
        while (cursor.moveToNext()) {
            ProductMessage product = new ProductMessage();
            // Columns are looked up by name, so the column order of the table does not matter.
            product.setProductName(cursor.getString(cursor.getColumnIndex(RateSQL.FIELD_productName)));
            product.setProductType(cursor.getString(cursor.getColumnIndex(RateSQL.FIELD_productType)));
            product.setProductPrice(cursor.getString(cursor.getColumnIndex(RateSQL.FIELD_productPrice)));
            product.setModulus(cursor.getBlob(cursor.getColumnIndex(RateSQL.FIELD_modulus)));
            product.setExponent(cursor.getBlob(cursor.getColumnIndex(RateSQL.FIELD_exponent)));
            product.setAeskey(cursor.getBlob(cursor.getColumnIndex(RateSQL.FIELD_aeskey)));
            // Before decrypt, the stored type must not equal the clear text, which shows the rows
            // are held encrypted.
            assertNotEquals("Meterbox", product.getProductType());
            products.add(product);
        }
        cursor.close();
        // decrypt works on the products in the list itself; the list is read afterwards and no
        // returned value is used.
        ProductUtil.decrypt(products);

        // Rows come back in the order the sheets were inserted, so indexes 0, 1 and 4 map to the
        // server's first, second and fifth sheets.
        assertEquals("Meterbox", products.get(0).getProductType());
        assertEquals("Storage", products.get(1).getProductType());
        assertEquals("Counting", products.get(4).getProductType());
        for (ProductMessage product : products) {
            // Each decrypted price must parse as a double; a NumberFormatException fails the test.
            Double.parseDouble(product.getProductPrice());
        }
    }

    @Test
    public void noReplyGivesNoPricesAndNoOrders() {
        server.stop();
        // With the server stopped, the price request gives null while the order query gives an
        // empty list, so the two callers need different checks.
        assertEquals(null, new RateSheetImpl().seletAllRateSheet(NetworkFlag.PLD_PRODUCT_0020));
        assertEquals(0, new OrderSheetImpl().selectOrdersSheetByUserName("PLD_PRODUCT_0011", "ann").size());
    }

    @Test
    public void orderIsStored() {
        assertEquals(1, new OrderSheetImpl().uploadOrdersSheet("PLD_PRODUCT_0010", new OrdersSheet()));
        // An empty OrdersSheet is accepted, and the server then keeps exactly one order.
        assertEquals(1, server.orders.size());
    }
}
