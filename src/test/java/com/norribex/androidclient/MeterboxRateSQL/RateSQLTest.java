/*
 * Runs RateSQL in a Robolectric application context and checks that dropping the rate table and
 * inserting again leaves only the new row, with its text and blob columns read back unchanged.
 */
package com.norribex.androidclient.MeterboxRateSQL;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RateSQLTest {

    /**
     * Only the name differs between rows, so the name read back tells which insert survived.
     */
    static RateInfo rate(String name) {
        RateInfo info = new RateInfo();
        info.setProductName(name);
        info.setProductType("Storage");
        info.setProductPrice("9.99");
        info.setAeskey(new byte[] {1, 2, 3});
        return info;
    }

    @Test
    public void storesRowAndReplacesTableAfterDrop() {
        RateSQL sql = new RateSQL(RuntimeEnvironment.getApplication());
        sql.insertRateData(rate("old"));
        assertTrue(sql.delRateTable());
        sql.insertRateData(rate("new"));

        Cursor cursor = sql.selectRateData();
        // A count of 1 shows that the row from before the drop is gone and that the insert after
        // it was stored.
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("new", cursor.getString(cursor.getColumnIndex(RateSQL.FIELD_productName)));
        assertEquals("9.99", cursor.getString(cursor.getColumnIndex(RateSQL.FIELD_productPrice)));
        assertArrayEquals(new byte[] {1, 2, 3}, cursor.getBlob(cursor.getColumnIndex(RateSQL.FIELD_aeskey)));
        cursor.close();
    }
}
