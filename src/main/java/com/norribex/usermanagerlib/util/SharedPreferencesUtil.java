/*
 * Reads and writes string values in one named, private SharedPreferences file. Each call reopens
 * the file by name, so the two-argument constructor must be used. Five password-like keys are
 * matched without regard to case and pass through `DesUtil`: encrypted on put and decrypted on
 * get. Writes use `commit`, so they complete before the method returns.
 */
package com.norribex.usermanagerlib.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
	
	private Context context = null;
	private String fileName = null;
	private SharedPreferences setting = null;
	private SharedPreferences.Editor editor = null;
	
	public static final String USERNAME       	= "userName";
	public static final String PASSWORD       	= "password";

	
	public static final String USERPWD0		 	= "USERPWD0";
	public static final String USERPWD1		 	= "USERPWD1";
	public static final String USERPWD2		 	= "USERPWD2";
	
	public static final String PREUSERPASSWORD 	= "PREUSERPASSWORD";
	
	public SharedPreferencesUtil() {
	}
	
	public SharedPreferencesUtil(Context context, String fileName) {
		this.context = context;
		this.fileName= fileName;
	}
	
	
	/**
	 * Returns "" for a missing key. If decryption throws, the stored text is returned as it is.
	 */
	public String get(String key){
		String value = "";
		setting = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		if(setting == null){
			return value;
		}
		else{
			value = setting.getString(key, "");
			// Because matching ignores case, both "password" here and `UserManagerFlag.PASSWORD`
			// ("PASSWORD") are decrypted.
			if(key.equalsIgnoreCase(PASSWORD) ||
					key.equalsIgnoreCase(PREUSERPASSWORD) ||
					key.equalsIgnoreCase(USERPWD0) ||
					key.equalsIgnoreCase(USERPWD1) ||
					key.equalsIgnoreCase(USERPWD2) 
					)
				
			{
				try {
					value = DesUtil.decrypt(value);
				} catch (Exception e) {
					e.printStackTrace();
				} 
			}
		}
		return value;
	}
	
	
	/**
	 * Any exception is printed and not passed on to the caller.
	 */
	public void remove(String key){
		try {
			setting = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
			if(setting != null){
				editor  = setting.edit();
				editor.remove(key);
				editor.commit();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public void put(String key, String value){
		setting = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		if(setting != null){
			System.out.println("encrypt value-->" + key);
			editor  = setting.edit();
			
			if(key.equalsIgnoreCase(PASSWORD) || 
					key.equalsIgnoreCase(PREUSERPASSWORD) ||
					key.equalsIgnoreCase(USERPWD0) ||
					key.equalsIgnoreCase(USERPWD1) ||
					key.equalsIgnoreCase(USERPWD2) 
					)
			{
				try {
					value = DesUtil.encrypt(value);
				} catch (Exception e) {
					System.out.println(key+"--> encrypt fail");
					e.printStackTrace();
				} 
			}
			System.out.println(key+" encrypt-->");
			editor.putString(key, value);
			editor.commit();
		}
	}
	
	
	/**
	 * Removes every key in this file, not only the ones this class names.
	 */
	public void clearAll(){
		setting = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		if(setting != null){
			editor  = setting.edit();
			editor.clear();
			editor.commit();
		}		

	}	
}
