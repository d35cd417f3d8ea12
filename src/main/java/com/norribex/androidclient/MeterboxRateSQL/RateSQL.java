/*
 * Keeps a rate table inside the same SQLite database that DBHelper opens. The table is not built
 * in onCreate; onOpen checks for it on every open and creates it when missing. Rows come in from
 * RateInfo objects, and the whole table can be read back as a cursor, dropped, or changed with
 * arbitrary SQL. Each method gets its own connection from the inherited helper and closes it
 * before returning, except selectRateData, which leaves the connection open behind the cursor it
 * returns.
 */
package com.norribex.androidclient.MeterboxRateSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.norribex.androidclient.Meterboxsql.DBHelper;

/**
 * Shares DBHelper's database name and version, so the LOG table and this table live in one file.
 */
public class RateSQL extends DBHelper {

	public static String RATETABLE_NAME = "RateTable";
	/**
	 * Same value as DBHelper.FIELD_ID, which this static field hides.
	 */
	public static String FIELD_ID = "ID";
	public static String FIELD_productID = "productID";
	public static String FIELD_UUID = "UUID";
	public static String FIELD_productName = "productName";
	public static String FIELD_productType = "productType";
	public static String FIELD_productDescribe = "productDescribe";
	public static String FIELD_productPrice = "productPrice";
	public static String FIELD_productUnit = "productUnit";
	public static String FIELD_modulus = "modulus";
	public static String FIELD_exponent = "exponent";
	public static String FIELD_aeskey = "aeskey";

	public RateSQL(Context context) {
		super(context);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		super.onCreate(db);
	}

	/* 存入费率表数据 */
	public void insertRateData(RateInfo rateinfo) {
		SQLiteDatabase db = null;
		try {
			db = getWritableDatabase();
			ContentValues cv = new ContentValues();
			cv.put(FIELD_productID, rateinfo.getProductID());
			cv.put(FIELD_UUID, rateinfo.getUUID());
			cv.put(FIELD_productName, rateinfo.getProductName());
			cv.put(FIELD_productType, rateinfo.getProductType());
			cv.put(FIELD_productDescribe, rateinfo.getProductDescribe());
			cv.put(FIELD_productPrice, rateinfo.getProductPrice());
			cv.put(FIELD_productUnit, rateinfo.getProductUnit());
			cv.put(FIELD_modulus, rateinfo.getModulus());
			cv.put(FIELD_exponent, rateinfo.getExponent());
			cv.put(FIELD_aeskey, rateinfo.getAeskey());


			db.insert(RATETABLE_NAME, null, cv);
			db.close();
		} catch (Exception e) {
			Log.e("=================>", "插入费率表数据错误" + e.getMessage());
			if (db != null) {
				db.close();
			}
		}
	}

	/* 查询费率表数据 */
	public Cursor selectRateData() {
		SQLiteDatabase db = null;
		int status = 0;
		Cursor cursor = null;
		try {
			String sql = "select * from " + RATETABLE_NAME;
			db = getReadableDatabase();
			cursor = db.rawQuery(sql, null);
		} catch (Exception e) {
			Log.e("=================>", "查询费率表数据错误" + e.getMessage());
			if (status != 0) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		return cursor;
	}

	/* 删除费率表操作 */
	public boolean delRateTable(){
		SQLiteDatabase db = this.getWritableDatabase();
		boolean state = true;
		try {
			String sql = "DROP TABLE IF EXISTS " + RATETABLE_NAME;
			db.execSQL(sql);
		} catch (Exception e) {
			state = false;
			if (db != null) {
				db.close();
			}
		}
		db.close();
		return state;
	}

	/* 自建SQL */
	public void execSQL(String sql) {
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			db.execSQL(sql);
		} catch (Exception e) {
			Log.e("===============>", "执行SQL错误" + e.getMessage());
			if (db != null) {
				db.close();
			}
		}
		db.close();
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);

		if (!tableIsExist(RATETABLE_NAME,db)) {
			/* 创建费率表 */
			try {
				// Product fields, including price, are stored as text. The three byte arrays go
				// into blob columns, matching RateInfo's byte[] getters.
				String sql = "Create table " + RATETABLE_NAME + "(" + FIELD_ID
						+ " integer primary key autoincrement,"

						+ FIELD_productID + " text," + FIELD_UUID + " text,"
						+ FIELD_productName + " text," + FIELD_productType
						+ " text," + FIELD_productDescribe + " text,"
						+ FIELD_productPrice + " text," + FIELD_productUnit
						+ " text,"
						+ FIELD_modulus + " blob,"
						+ FIELD_exponent + " blob,"
						+ FIELD_aeskey + " blob)";
				db.execSQL(sql);
			} catch (Exception e) {
				Log.e("=============>", "创建费率表表错误" + e.getMessage());
			}
		}
	}


}
