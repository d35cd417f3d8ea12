/*
 * Holds the key string used to name the version-type setting.
 */
package com.norribex.meterbox.entity;

public class SystemSettingKey {
	
   public static String VERSIONTYPE = "versionType";
   
}
