/*
 * Reads and writes meter settings in one private SharedPreferences file named by
 * SettingFlag.METERSETTING_XMLNAME. Keys are string resources: each typed getter resolves its key
 * and passes it to getString or getBoolean. Those two methods fetch the preferences again on every
 * call and pick a default for each key. For voice interval and sample rate, getString also turns
 * the stored text with its unit into a plain number of seconds. Writes go through setxmlString or
 * set, and both commit synchronously. The constructor reads Resources from the Context at once, so
 * the Context must be non-null.
 */
package com.norribex.metersettinglib.entity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.norribex.metersettinglib.R;

public class MeterSetting {

	/**
	 * Supplies both the preferences file and the Resources used to resolve key names, and is held
	 * for the object's whole lifetime.
	 */
	private Context context=null;
	private String fileName = SettingFlag.METERSETTING_XMLNAME;
	/**
	 * Reassigned on every read or write, so this field and the editor hold only the last handles
	 * used, and nothing depends on them between calls.
	 */
	private SharedPreferences setting = null;
	private SharedPreferences.Editor editor = null;
	private String ScreenColor;

	
	/**
	 * Taken once in the constructor; every key comparison and every typed getter resolves its key
	 * through it.
	 */
	Resources res;

	public MeterSetting(Context c) {
		context = c;
		res = context.getResources();
	}

	/*
	 * obtain SetUp Value
	 */
	public String getString(String keyName) {
		// Starting result: the exception handler returns whatever value holds when the throw
		// happens, which is this empty string if the first read fails.
		String value = "";
		try {
			setting = context.getSharedPreferences(fileName,	Context.MODE_PRIVATE);
			if (setting == null) return value;

			// Keys are matched against resource strings, so any key not listed below falls through
			// to the last branch with an empty default.
			if (keyName.equals(res.getString(R.string.keyprojectName))) {
				value = setting.getString(keyName, "Unnamed"); // task name
			}
			else if (keyName.equals(res.getString(R.string.keyAlarmValue))) {
				value = setting.getString(keyName, "5");  // Alarm

			} else if (keyName.equals(res.getString(R.string.keyVoice)))	{
				value = setting.getString(keyName, "3s"); // Voice Interval (s)
				// Drops the last character, the unit, so a stored "3s" gives "3"; an empty stored
				// string makes substring throw, and the handler then returns the empty read.
				value =value.substring(0,value.length()-1);

			}
			else if (keyName.equals(res.getString(R.string.keySampleRate)))	{
				String  value1 =setting.getString(keyName, "1s"); // Sample
				// Minute choices become seconds: "1min" gives "60", "5min" gives "300" and "10min"
				// gives "600". Any other text, such as the default "1s", loses its last character
				// and gives "1".
				if (value1.equals("1min")) {
					value="60";
				}
				else if (value1.equals("5min")) {
					value="300";
				}
				else if (value1.equals("10min")) {
					value="600";
				}
				else{
					value =value1.substring(0,value1.length()-1);
				}

			}

			else if (keyName.equals(res.getString(R.string.keySamplePoints))) {//Sample Points
				value = setting.getString(keyName, "50");

			}
			else if (keyName.equals(res.getString(R.string.keyStartTime))){
				value = setting.getString(keyName, "");  // Start Time

			}
			else {
				value = setting.getString(keyName, "");
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	/* Function：Obtain the Boolean value*/
	public boolean getBoolean(String key) {
		boolean value = false;
		try {
			setting = context.getSharedPreferences(fileName,	Context.MODE_PRIVATE);
			if (setting == null) return value;
			// obtain boolean value
			if (key.equals(res.getString(R.string.keyChbAutoupload))){
				// The upload switch and the screen switch default to on when never stored; every
				// other flag defaults to off.
				value = setting.getBoolean(key, true);     //Data Uploading
			}
			else if (key.equals(res.getString(R.string.keyScreenSwitch))){
				value = setting.getBoolean(key, true);
			}
			else {
				value = setting.getBoolean(key, false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}



	/*Function：save a string value */
	public void setxmlString(String key, String value) {
		setting = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
		editor = setting.edit();
		// commit writes synchronously before returning, with the same result as set, which adds a
		// null check on the preferences handle.
		editor.putString(key, value).commit();
	}

	/*Function：set the value */
	public void set(String key, String value){
		setting = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		if(setting != null ) {
			editor = setting.edit();
			editor.putString(key, value);
			editor.commit();
		}
	}


	/*Function：obtain project name */
	public String getProjectName() {
		return getString(res.getString(R.string.keyprojectName));
	}

	/*Function：obtain alarm*/
	public String getAlarmValue() {
		return getString(res.getString(R.string.keyAlarmValue));
	}

	/*Function：obtain alrm switch */
	public boolean getAlarmSwitch() {
		return getBoolean(res.getString(R.string.keyChbAlarmSwitch));
	}

	/*Function：Obtain voice interval */
	public String getVoiceInterval() {
		return getString(res.getString(R.string.keyVoice));
	}

	/*Function：Obtain sleep mode switch */
	public boolean getAllowSleep() {
		return getBoolean(res.getString(R.string.keyChbSleep));
	}

	/*Function：Obtain upload data switch */
	public boolean getUploadCloud() {
		return getBoolean(res.getString(R.string.keyChbAutoupload));
	}

	/*Function：Obtain the  alarm button switch */
	public boolean getTapKeyword() {
		return getBoolean(res.getString(R.string.keyChbTap));
	}
	/*Function：Obtain start time switch */
	public boolean getBoolStartTime() {
		return getBoolean(res.getString(R.string.keyChbStartTimeBtn));
	}
	/*Function：Obtain screen switch */
	public boolean getScreenSwitch() {
		return getBoolean(res.getString(R.string.keyScreenSwitch));
	}

	/*Function：Obtain start time */
	public String getStartTime() {
		return getString(res.getString(R.string.keyStartTime));
	}

	/*Function：Obtain sample rate */
	public String getSampleRate() {
		return getString(res.getString(R.string.keySampleRate));
	}

	/* Function： Obtain sample points  */
	public String getSamplePoints() {
		return getString(res.getString(R.string.keySamplePoints));
	}
	/* Function： Obtain screen color  */
	public String getScreenColor() {
		return getString(res.getString(R.string.keyScreenColor));
	}
	/*
	* Function  screen color
	* */
	public void setScreenColor(String screenColor) {
		setxmlString(res.getString(R.string.keyScreenColor),screenColor);
	}
}
