/*
 * Carries the header fields of one oscilloscope frame through plain getters and setters, plus two
 * derived values. getLengY returns the first number found in vpp, for example 2.5 from "ab 2.5
 * cd". If no number is found, the parse fails and it returns 100. getUnit strips the digits and
 * dots from Vp_p. MeterboxGraph reads these for its chart titles and y-axis scale.
 */
package cem.meterbox;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OSCInfo {
	
	private String OSCMeterID;//类型
	private String OSCTime;//时间
	private String del_Bstatus;
	private int page;
	private String Vp_p;
	private String vpp;
	private String frequency;
	private String samplingRate;
	private int triggerIco;
	private String speedSign;
	
	public String getOSCMeterID() {
		return OSCMeterID;
	}
	public void setOSCMeterID(String oscMeterID) {
		OSCMeterID = oscMeterID;
	}
	public String getOSCTime() {
		return OSCTime;
	}
	public void setOSCTime(String oscTime) {
		OSCTime = oscTime;
	}
	public String getDel_Bstatus() {
		return del_Bstatus;
	}
	public void setDel_Bstatus(String del_Bstatus) {
		this.del_Bstatus = del_Bstatus;
	}
	public int getPage() {
		return page;
	}
	public void setPage(int page) {
		this.page = page;
	}
	public String getVp_p() {
		return Vp_p;
	}
	public void setVp_p(String vp_p) {
		Vp_p = vp_p;
	}
	
	public String getVpp() {
		return vpp;
	}
	public void setVpp(String vpp) {
		this.vpp = vpp;
	}
	public String getFrequency() {
		return frequency;
	}
	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}
	public String getSamplingRate() {
		return samplingRate;
	}
	public void setSamplingRate(String samplingRate) {
		this.samplingRate = samplingRate;
	}
	public int getTriggerIco() {
		return triggerIco;
	}
	public void setTriggerIco(int triggerIco) {
		this.triggerIco = triggerIco;
	}
	public String getSpeedSign() {
		return speedSign;
	}
	public void setSpeedSign(String speedSign) {
		this.speedSign = speedSign;
	}
	
	/**
	 * vpp must be set before calling, because only the number parse sits inside the try.
	 */
	public double getLengY()
	{
		String tempy = "";
		
		Pattern p = Pattern.compile("(\\d+(\\.\\d+)?)");
		Matcher m = p.matcher(vpp);
		if (m.find()) {
			tempy = m.toMatchResult().group(1);
		}
	
		double lengY = 100;
		try{
			
		lengY = Double
				.valueOf(tempy);
		} catch(Exception e){}
		return lengY;
	}
	
/**
 * Example: "12.5mV" gives "mV". Vp_p must be non-null.
 */
public String getUnit()
{
	return Vp_p.replaceAll("\\d", "").replace(".", "");
}

}
