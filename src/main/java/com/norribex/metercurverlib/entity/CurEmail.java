/*
 * Keeps shared sdcard paths for the zip archive and its email folder, plus a recipient field.
 */
package com.norribex.metercurverlib.entity;

/***这个类是用来放置文件的路径*/
public class CurEmail {
	public static String ZIPPATH = "//sdcard/Meterbox/Meterbox.zip"; // 压缩文件路径
	public static String EMAILPath = "//sdcard/Meterbox/Email"; // 邮件发送的时候的文件
																// ，要发送的是ZIP压缩文件，因此，为了方便管理把Zip文件放在这里面
	public String EMAILTO = "emailTo"; // 邮箱的收件人地址
}
