/*
 * Converts date-time strings between "<pattern> HH:mm:ss", where the pattern is given to the
 * constructor, and "yyyy-MM-dd HH:mm:ss". It also has static helpers that format an elapsed time
 * and a decimal. When parsing fails, the converters return their input unchanged.
 */
package com.norribex.metercurverlib;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class curvertools {
	String formattime;
	public curvertools(String formattime){
		this.formattime = formattime;
	}

	/**
	 * Parses with the instance pattern plus " HH:mm:ss" and reformats as "yyyy-MM-dd HH:mm:ss"; on
	 * ParseException the input comes back unchanged.
	 */
	public String formatdate(String time) {

		String FormatTime = time;
		String formatnowtime = formattime + " HH:mm:ss";
		SimpleDateFormat sdf = new SimpleDateFormat(formatnowtime);
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date date = sdf.parse(time);

			FormatTime = sdf1.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return FormatTime;

	}
	
	//yyyy-MM-dd HH:mm:ss转为formattime + " HH:mm:ss"格式
		public String formattime2(String time) {

			String FormatTime = time;
			String formatnowtime = "yyyy-MM-dd HH:mm:ss";
			SimpleDateFormat sdf = new SimpleDateFormat(formatnowtime);
			SimpleDateFormat sdf1 = new SimpleDateFormat(formattime + " HH:mm:ss");
			try {
				Date date = sdf.parse(time);

				FormatTime = sdf1.format(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			return FormatTime;

		}

	/**
	 * 计算时间差
	 * @param formattime 时间类型
	 * @param starttime 开始时间
	 * @param endtime 结束时间
	 * @return 时间差字符串，解析失败时为空
	 */
	public static String getToCountTime(String formattime,String starttime,String endtime) {
		// An unparsable start or end drops into the empty catch, so the result stays "".
		DateFormat df = new SimpleDateFormat(formattime);
        Date d1;
        String timerange = "";
		try {
			d1 = df.parse(starttime);
		
        Date d2 = df.parse(endtime);
        long diff = d2.getTime() - d1.getTime();//这样得到的差值是毫秒级别
        // Each unit is what remains after the larger ones. For example, 90061000 ms gives 1 day, 1
        // h, 1 m and 1 s, so the result is "1day1h1m1s".
        long days = diff / (1000 * 60 * 60 * 24);
 
        long hours = (diff-days*(1000 * 60 * 60 * 24))/(1000* 60 * 60);
        long minutes = (diff-days*(1000 * 60 * 60 * 24)-hours*(1000* 60 * 60))/(1000* 60);
        long s = (diff-days*(1000 * 60 * 60 * 24)-hours*(1000* 60 * 60)-minutes*(1000* 60))/1000;

       String DD = "";
       String HH = "";
       String MM = "";
       // Zero days, hours or minutes are left out, but seconds always appear, so 5000 ms gives
       // "5s".
       if(days!=0){
    	   DD = days+"day";
       }
       if(hours!=0){
    	   HH = hours+"h";
       }
       if(minutes!=0){
    	   MM = minutes+"m";
       }
       
		timerange = DD+HH+MM+s+"s";
		} catch (Exception e) {
			
		}
		return timerange;
	}
	
	/**
	 * Keeps at most four decimals and drops trailing zeros: 1.23456 gives "1.2346", 3.0 gives "3".
	 */
	public static String toDecimalt(double data){
		String mean = "";
		try {
			DecimalFormat df = new DecimalFormat("0.####");
			mean = df.format(data);
		}catch(Exception e){
			
		}
		
		return mean;
	}
}
