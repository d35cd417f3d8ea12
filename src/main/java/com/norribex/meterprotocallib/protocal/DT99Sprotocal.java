/*
 * Turns raw meter packets, given as an int array of byte values, into display strings and numbers
 * for a digital multimeter and its oscilloscope mode. A caller builds an instance with the packet
 * and a measure type, calls ReleasePacket, and then reads the results through the getters.
 * ReleasePacket picks one Analyze method, and that method fills instance fields. Multimeter modes
 * go through InitialString, then ByteToFloat, ByteToString, CorrectUnitShow and FloatToString.
 * Oscilloscope and log results are written to static fields and lists, so every instance shares
 * them and each new packet overwrites them; AnalyzeLogMsg must run before AnalyzeLogData, because
 * the data records are timed from logstarttime.
 */
package com.norribex.meterprotocallib.protocal;

import android.util.Log;

import java.nio.ByteBuffer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class DT99Sprotocal {

	/**
	 * Static, so the constructor's assignment changes the mode for every instance, not just the
	 * one being built.
	 */
	public static byte measuretype, filetype;

	/**
	 * Function names, indexed directly by the function byte at packet offset 2; lookup returns ""
	 * for an index outside the table.
	 */
	static final String[] arrayfun = { "Temperature", "VAC", "VDC", "mVDC",
			"RES", "CAP", "Temperature", "ADC", "mADC", "uADC", "", "mVAC",
			"AAC", "mAAC", "uAAC", "Diode", "HZ", "VAC", "", "", "",
			"DC+AC(V)", "DC+AC(mV)", "DC+AC(A)", "DC+AC(mA)", "DC+AC(uA)", };

	/**
	 * Parallel to arrayfun, giving the unit for the same function byte; AnalyzeLogMsg is the only
	 * reader.
	 */
	static final String[] arrayunit = { "°F", "VAC", "VDC", "mVDC", "RES",
			"CAP", "°C", "ADC", "mADC", "uADC", "", "mVAC", "AAC", "mAAC",
			"uAAC", "V", "HZ", "VAC", "", "", "", "V", "mV", "A", "mA", "uA", };

	/**
	 * The constructor's own copy of the packet, one byte value (0–255) per element.
	 */
	int[] databuf;
	double m_mainvalue, m_maxvalue, m_minvalue, m_avgvalue, m_hzvalue,
			m_relvalue, m_refvalue, m_dcvalue, m_acvalue, m_acdcvalue,
			m_dbvalue, m_range;
	/**
	 * Divisors that turn the raw value into the displayed unit; CorrectUnitShow raises them from
	 * 1, for example to 1000 for kilo-ohms.
	 */
	double m_coef, m_coefmax, m_coefmin, m_coefavg;
	/**
	 * Decimal places for FloatToString, taken as 5 minus the meter's code, so code 2 gives 3
	 * decimals.
	 */
	int point, pointmax, pointmin, pointavg;
	String strdatavalue, strunit, strfun, strautosign, strmaxminsign,
			maximumsign, minimumsign, averagesign, strholdsign, strpeaksign,
			strmaxvalue, strminvalue, stravgvalue, strmaxunit, strminunit,
			stravgunit, strmaxtime, strmintime, stravgtime, startrectime,
			strrefvalue, strrelvalue, strrefsign, strrelsign, strrefunit,
			strrelunit, stracunit, stracvalue, stracdcsign, strdbunit,
			strdbvalue, strhzvalue, strhzunit, strchannel;
	public static String logstarttime;// yyyy-MM-dd HH:mm:ss
	/**
	 * Shared by all instances: AnalyzeLogMsg clears both lists and AnalyzeLogData appends to them,
	 * one value and one time per record at matching positions.
	 */
	public static List<String> logdatalist = new LinkedList<String>();
	public static List<String> logtimelist = new LinkedList<String>();
	int logsamprate, logrectime, logdatanum;// bytes 9-20: logsamprate, logrectime, logdatanum
	int logpacketnum;// bytes 21-22: packet number
	boolean flag_lo, flag_diodesign, flag_part, flag_bai, flag_cf, flag_line;
	public static final byte MEASURE_CURRENT = 1;
	public static final byte MEASURE_MAXMIN = 2;
	public static final byte MEASURE_REL = 3;
	public static final byte MEASURE_PEAK = 4;
	public static final byte MEASURE_DCAC = 5;
	public static final byte MEASURE_ACDB = 6;
	public static final byte MEASURE_HZ = 7;
	public static final byte MEASURE_OSC = 8;
	public static final byte MEASURE_LOGMSG = 9;
	public static final byte MEASURE_LOGDATA = 10;
	public static final byte FILE_LOGSIG = 12;
	public static final byte FILE_OSC = 11;
	public static final byte FILE_LOG = 14;
	public static final byte FILE_RT = 13;
	public static String Time = "";
	public static String OscilloscopeStatus = "";
	public static int page = 0;
	public static String Vp_p = "";
	public static String Vpp = "";
	public static String Frequency = "";
	public static String SamplingRate = "";
	public static int TriggerIco = 0;
	public static String SpeedSign = "";
	/**
	 * Oscilloscope trace of 300 samples and an FFT spectrum of 120 bins, with matching
	 * bin-frequency labels in Fret; all three are static and overwritten in place.
	 */
	public static double[] maindata = new double[300];
	public static double[] FFTdata = new double[120];
	public static String[] Fret = new String[120];
	public static String OscMeterID = "";
	/**
	 * The packet array is copied element by element, so later changes to the caller's array do not
	 * affect parsing.
	 */
	public DT99Sprotocal(int[] databuf, byte measuretype, byte filetype) {
		this.databuf = new int[databuf.length];
		this.measuretype = measuretype;
		this.filetype = filetype;
		System.arraycopy(databuf, 0, this.databuf, 0, this.databuf.length);
	}

	/**
	 * Runs the parser that matches measuretype; an unknown type leaves every field as it was, and
	 * only the log-data path can throw ParseException.
	 */
	public void ReleasePacket() throws ParseException {
		switch (measuretype) {
		case MEASURE_CURRENT:
			AnalyzeCurrentData();
			break;
		case MEASURE_MAXMIN:
			AnalyzeMaxminData();
			break;
		case MEASURE_REL:
			AnalyzeRelData();
			break;
		case MEASURE_PEAK:
			AnalyzePeakData();
			break;
		case MEASURE_DCAC:
			AnalyzeDCACData();
			break;
		case MEASURE_ACDB:
			AnalyzeACDBData();
			break;
		case MEASURE_HZ:
			AnalyzeHZData();
			break;
		case MEASURE_OSC:
			AnalyzeOscData();
			break;
		case MEASURE_LOGMSG:
			AnalyzeLogMsg();
			break;
		case MEASURE_LOGDATA:
			AnalyzeLogData();
			break;
		default:
			break;
		}
	}

	// 1. actual data
	void AnalyzeCurrentData() {
		// Clears all display strings first, so a packet too short to parse leaves empty strings
		// rather than values from an earlier packet.
		InitialString();
		if (databuf.length < 17)
			return;
		strfun = lookup(arrayfun, databuf[2]);
		// Flag byte 3: bit 0 is hold, bit 1 is manual range, bit 2 sets flag_lo.
		if ((databuf[3] & 0x01) != 0)
			strholdsign = "Hold";
		else
			strholdsign = "";
		if ((databuf[3] & 0x02) != 0)
			strautosign = "Manual Range";
		else
			strautosign = "Auto Range";
		if ((databuf[3] & 0x04) != 0)
			flag_lo = true;
		else
			flag_lo = false;
		float tempvalue[] = new float[2];
		for (int i = 0; i < 2; i++) {
			// Each float is stored little-endian at offsets 4–7 and 8–11; the bytes are reversed
			// because ByteToFloat reads big-endian.
			byte[] bytes = { (byte) databuf[i * 4 + 7],
					(byte) databuf[i * 4 + 6], (byte) databuf[i * 4 + 5],
					(byte) databuf[i * 4 + 4] };
			tempvalue[i] = ByteToFloat(bytes);
		}

		m_mainvalue = tempvalue[0];
		m_range = tempvalue[1];
		byte[] bytes = { (byte) databuf[12], (byte) databuf[13],
				(byte) databuf[14], (byte) databuf[15] };
		strunit = ByteToString(bytes);
		strunit = strunit.trim();
		// Byte 16 is a decimal code; for example 2 gives point 3.
		point = 5 - databuf[16];
		m_coef = 1;
		// Must run after point and m_coef are set, because it may change both; the divisions below
		// then scale the value, so with unit "ko" 4700 becomes 4.7.
		CorrectUnitShow();
		m_mainvalue /= m_coef;
		m_range /= m_coef;
		// A reading larger in magnitude than the range float is shown as "OL" instead of a number.
		if (Math.abs(m_mainvalue) > Math.abs(m_range))
			strdatavalue = "OL";
		else
			strdatavalue = FloatToString(m_mainvalue, point);
	}

	// 2. actual data+max+min+average+maxtime+mintime+avgtime
	void AnalyzeMaxminData() {
		InitialString();
		if (databuf.length < 56)
			return;
		strmaxminsign = "Min Max";
		maximumsign = "Maximun";
		minimumsign = "Minimum";
		averagesign = "Average";
		strfun = lookup(arrayfun, databuf[2]);
		if ((databuf[3] & 0x01) != 0)
			strholdsign = "Hold";
		else
			strholdsign = "";
		strautosign = "";
		if ((databuf[3] & 0x04) != 0)
			flag_lo = true;
		else
			flag_lo = false;
		// Five little-endian floats at offsets 4–23: current, max, min, average and range.
		float tempvalue[] = new float[5];
		for (int i = 0; i < 5; i++) {
			byte[] bytes = { (byte) databuf[i * 4 + 7],
					(byte) databuf[i * 4 + 6], (byte) databuf[i * 4 + 5],
					(byte) databuf[i * 4 + 4] };
			tempvalue[i] = ByteToFloat(bytes);
		}
		m_mainvalue = tempvalue[0];
		m_maxvalue = tempvalue[1];
		m_minvalue = tempvalue[2];
		m_avgvalue = tempvalue[3];
		m_range = tempvalue[4];
		// Byte 24 packs four 2-bit decimal codes, for main, max, min and average from the low bits
		// up; 0x1B gives points 2, 3, 4 and 5.
		point = 5 - (databuf[24] & 0x03);// actual data point
		pointmax = 5 - ((databuf[24] >> 2) & 0x03);
		pointmin = 5 - ((databuf[24] >> 4) & 0x03);
		pointavg = 5 - ((databuf[24] >> 6) & 0x03);
		m_coef = 1;
		m_coefmax = 1;
		m_coefmin = 1;
		m_coefavg = 1;
		String tempstr[] = new String[4];
		for (int i = 0; i < 4; i++) {
			// Four 4-byte ASCII unit fields at offsets 25–28, 29–32, 33–36 and 37–40, read in sent
			// order and trimmed of padding.
			byte[] bytes = { (byte) databuf[i * 4 + 25],
					(byte) databuf[i * 4 + 26], (byte) databuf[i * 4 + 27],
					(byte) databuf[i * 4 + 28] };
			tempstr[i] = ByteToString(bytes);
			tempstr[i] = tempstr[i].trim();
		}
		strunit = tempstr[0];
		strmaxunit = tempstr[1];
		strminunit = tempstr[2];
		stravgunit = tempstr[3];
		// Needs all four unit strings to be non-null; InitialString has set them to "" and the
		// loop above has filled them.
		CorrectUnitShow();
		m_mainvalue /= m_coef;
		m_maxvalue /= m_coefmax;
		m_minvalue /= m_coefmin;
		m_avgvalue /= m_coefavg;
		// Offsets 41–49 hold three BCD times for max, min and average, each as three bytes.
		strmaxtime = String.format("%02d:%02d:%02d",
				BcdToDecimal(databuf[41]), BcdToDecimal(databuf[42]),
				BcdToDecimal(databuf[43]));
		strmintime = String.format("%02d:%02d:%02d",
				BcdToDecimal(databuf[44]), BcdToDecimal(databuf[45]),
				BcdToDecimal(databuf[46]));
		stravgtime = String.format("%02d:%02d:%02d",
				BcdToDecimal(databuf[47]), BcdToDecimal(databuf[48]),
				BcdToDecimal(databuf[49]));
		// The start stamp prints BCD bytes 51, 52 and 50 before 53–55, so byte 50 comes third.
		startrectime = String.format("%02d/%02d/%02d  %02d:%02d:%02d",
				BcdToDecimal(databuf[51]), BcdToDecimal(databuf[52]),
				BcdToDecimal(databuf[50]), BcdToDecimal(databuf[53]),
				BcdToDecimal(databuf[54]), BcdToDecimal(databuf[55]));
		// Every value is checked against the same range float, but each is formatted with its own
		// decimal count.
		if (Math.abs(m_mainvalue) > Math.abs(m_range))
			strdatavalue = "OL";
		else
			strdatavalue = FloatToString(m_mainvalue, point);
		if (Math.abs(m_maxvalue) > Math.abs(m_range))
			strmaxvalue = "OL";
		else
			strmaxvalue = FloatToString(m_maxvalue, pointmax);
		if (Math.abs(m_minvalue) > Math.abs(m_range))
			strminvalue = "OL";
		else
			strminvalue = FloatToString(m_minvalue, pointmin);
		if (Math.abs(m_avgvalue) > Math.abs(m_range))
			stravgvalue = "OL";
		else
			stravgvalue = FloatToString(m_avgvalue, pointavg);
	}

	// 3.Reference+real-time+Relative:
	void AnalyzeRelData() {
		InitialString();
		if (databuf.length < 25)
			return;
		strfun = lookup(arrayfun, databuf[2]);
		if ((databuf[3] & 0x01) != 0)
			strholdsign = "Hold";
		else
			strholdsign = "";
		strautosign = "Manual Range";
		// In this mode bit 2 selects percentage display and bit 3 sets flag_lo, unlike current
		// mode where bit 2 sets flag_lo.
		if ((databuf[3] & 0x04) != 0)
			flag_bai = true;
		else
			flag_bai = false;
		if ((databuf[3] & 0x08) != 0)
			flag_lo = true;
		else
			flag_lo = false;
		float tempvalue[] = new float[4];
		for (int i = 0; i < 4; i++) {
			byte[] bytes = { (byte) databuf[i * 4 + 7],
					(byte) databuf[i * 4 + 6], (byte) databuf[i * 4 + 5],
					(byte) databuf[i * 4 + 4] };
			tempvalue[i] = ByteToFloat(bytes);
		}
		// The float order here is relative, reference, current, then range.
		m_relvalue = tempvalue[0];
		m_refvalue = tempvalue[1];
		m_mainvalue = tempvalue[2];
		m_range = tempvalue[3];
		point = 5 - (databuf[24] & 0x03);
		byte[] bytes = { (byte) databuf[20], (byte) databuf[21],
				(byte) databuf[22], (byte) databuf[23] };
		strunit = ByteToString(bytes);
		strunit = strunit.trim();
		m_coef = 1;
		CorrectUnitShow();
		// Both copies are taken after CorrectUnitShow, so they already carry the mapped unit
		// symbol.
		strrelunit = strunit;
		strrefunit = strunit;
		strrefsign = "Reference";
		strrelsign = "REL";

		m_mainvalue /= m_coef;
		m_refvalue /= m_coef;
		m_relvalue /= m_coef;
		m_range /= m_coef;
		if (Math.abs(m_mainvalue) > Math.abs(m_range))
			strdatavalue = "OL";
		else
			strdatavalue = FloatToString(m_mainvalue, point);
		if (Math.abs(m_refvalue) > Math.abs(m_range))
			strrefvalue = "OL";
		else
			strrefvalue = FloatToString(m_refvalue, point);
		if (Math.abs(m_relvalue) > Math.abs(m_range))
			strrelvalue = "OL";
		else
			strrelvalue = FloatToString(m_relvalue, point);
		// Percentage mode replaces the current reading after the OL check, so no OL is shown; for
		// example main 5 and reference 4 give 125.0 with one decimal.
		if (flag_bai) {
			strunit = "%";
			// A reference within ±1e-9 gives 0 instead of a division by near zero.
			if ((m_refvalue >= -0.000000001) && (m_refvalue <= 0.000000001))
				m_mainvalue = 0;
			else
				m_mainvalue = (m_mainvalue / Math.abs(m_refvalue)) * 100;
			strdatavalue = FloatToString(m_mainvalue, 1);
		}
	}

	// 4.Real-time+POS/NEG:Peak Max+Peak Min+
	void AnalyzePeakData() {
		InitialString();
		if (databuf.length < 44)
			return;
		strmaxminsign = "PEAK";
		maximumsign = "PeakMax";
		minimumsign = "PeakMin";
		averagesign = "Average";
		strfun = lookup(arrayfun, databuf[2]);
		if ((databuf[3] & 0x01) != 0)
			strholdsign = "Hold";
		else
			strholdsign = "";
		if ((databuf[3] & 0x02) != 0)
			strautosign = "Manual Range";
		else
			strautosign = "Auto Range";
		if ((databuf[3] & 0x04) != 0)
			flag_cf = true;
		else
			flag_cf = false;
		float tempvalue[] = new float[5];
		for (int i = 0; i < 5; i++) {
			byte[] bytes = { (byte) databuf[i * 4 + 7],
					(byte) databuf[i * 4 + 6], (byte) databuf[i * 4 + 5],
					(byte) databuf[i * 4 + 4] };
			tempvalue[i] = ByteToFloat(bytes);
		}
		m_mainvalue = tempvalue[0];
		m_maxvalue = tempvalue[1];
		m_minvalue = tempvalue[2];
		m_avgvalue = tempvalue[3];
		m_range = tempvalue[4];
		// The decimal code for all four values sits in the low two bits of byte 28, and one point
		// is shared by all of them.
		point = 5 - (databuf[28] & 0x03);
		// No unit mapping runs in this mode, so m_coef stays 1 and units are shown as sent.
		m_coef = 1;
		byte[] bytes = { (byte) databuf[24], (byte) databuf[25],
				(byte) databuf[26], (byte) databuf[27] };
		strunit = ByteToString(bytes);
		strunit = strunit.trim();
		strmaxunit = strunit;
		strminunit = strunit;
		stravgunit = strunit;
		m_mainvalue /= m_coef;
		m_maxvalue /= m_coef;
		m_minvalue /= m_coef;
		m_avgvalue /= m_coef;
		strmaxtime = String.format("%02d:%02d:%02d",
				BcdToDecimal(databuf[29]), BcdToDecimal(databuf[30]),
				BcdToDecimal(databuf[31]));
		strmintime = String.format("%02d:%02d:%02d",
				BcdToDecimal(databuf[32]), BcdToDecimal(databuf[33]),
				BcdToDecimal(databuf[34]));
		stravgtime = String.format("%02d:%02d:%02d",
				BcdToDecimal(databuf[35]), BcdToDecimal(databuf[36]),
				BcdToDecimal(databuf[37]));
		// The start stamp prints BCD bytes 39, 40 and 38 before 41–43.
		startrectime = String.format("%02d/%02d/%02d  %02d:%02d:%02d",
				BcdToDecimal(databuf[39]), BcdToDecimal(databuf[40]),
				BcdToDecimal(databuf[38]), BcdToDecimal(databuf[41]),
				BcdToDecimal(databuf[42]), BcdToDecimal(databuf[43]));
		if (Math.abs(m_mainvalue) > Math.abs(m_range))
			strdatavalue = "OL";
		else
			strdatavalue = FloatToString(m_mainvalue, point);
		if (Math.abs(m_maxvalue) > Math.abs(m_range))
			strmaxvalue = "OL";
		else
			strmaxvalue = FloatToString(m_maxvalue, point);
		if (Math.abs(m_minvalue) > Math.abs(m_range))
			strminvalue = "OL";
		else
			strminvalue = FloatToString(m_minvalue, point);
		if (Math.abs(m_avgvalue) > Math.abs(m_range))
			stravgvalue = "OL";
		else
			stravgvalue = FloatToString(m_avgvalue, point);
	}

	// 5.Real-time+DC/AC or AC+DC
	void AnalyzeDCACData() {
		InitialString();
		if (databuf.length < 26)
			return;
		strfun = lookup(arrayfun, databuf[2]);
		if ((databuf[3] & 0x01) != 0)
			strholdsign = "Hold";
		else
			strholdsign = "";
		if ((databuf[3] & 0x02) != 0)
			strautosign = "Manual Range";
		else
			strautosign = "Auto Range";
		float tempvalue[] = new float[3];
		for (int i = 0; i < 3; i++) {
			byte[] bytes = { (byte) databuf[i * 4 + 7],
					(byte) databuf[i * 4 + 6], (byte) databuf[i * 4 + 5],
					(byte) databuf[i * 4 + 4] };
			tempvalue[i] = ByteToFloat(bytes);
		}
		// DC, AC and AC+DC floats sit at offsets 4–15; the range float follows the unit field, at
		// 20–23.
		m_dcvalue = tempvalue[0];
		m_acvalue = tempvalue[1];
		m_acdcvalue = tempvalue[2];
		byte[] bytes1 = { (byte) databuf[23], (byte) databuf[22],
				(byte) databuf[21], (byte) databuf[20] };
		m_range = ByteToFloat(bytes1);
		byte[] bytes = { (byte) databuf[16], (byte) databuf[17],
				(byte) databuf[18], (byte) databuf[19] };
		strunit = ByteToString(bytes);
		strunit = strunit.trim();
		point = 5 - databuf[24];
		m_coef = 1;
		// Byte 25 equal to 3 selects separate DC and AC readouts; any other value selects a single
		// AC+DC reading.
		if (databuf[25] == 0x03)
			flag_part = true;
		else
			flag_part = false;
		m_dcvalue /= m_coef;
		m_acvalue /= m_coef;
		m_acdcvalue /= m_coef;
		m_range /= m_coef;
		if (flag_part) {
			m_mainvalue = m_dcvalue;
			if (Math.abs(m_acvalue) > Math.abs(m_range))
				stracvalue = "OL";
			else
				stracvalue = FloatToString(m_acvalue, point);
			String tempunit = strunit;
			// Separate mode adds "DC" or "AC" to the same base unit, for example "V" becomes "VDC"
			// and "VAC".
			strunit = tempunit + "DC";
			stracunit = tempunit + "AC";
		} else {
			m_mainvalue = m_acdcvalue;
			stracvalue = "";
			stracunit = "";
			Log.e("UNITLENTH====================", "" + strunit.length());
			// Pads the unit for layout: a unit shorter than 2 characters gets five leading spaces,
			// and longer ones get one.
			if (strunit.length() < 2)
				strunit = "     " + strunit;
			else
				strunit = " " + strunit;
			stracdcsign = "AC+DC";
		}
		if (Math.abs(m_mainvalue) > Math.abs(m_range))
			strdatavalue = "OL";
		else
			strdatavalue = FloatToString(m_mainvalue, point);
	}

	// 6.Real-time+AC+dB
	void AnalyzeACDBData() {
		InitialString();
		if (databuf.length < 24)
			return;
		strfun = "VAC+DB";
		// The layout here has no function byte, so the flags sit at byte 2 and every field starts
		// one byte earlier than in current mode.
		if ((databuf[2] & 0x01) != 0)
			strholdsign = "Hold";
		else
			strholdsign = "";
		if ((databuf[2] & 0x02) != 0)
			strautosign = "Manual Range";
		else
			strautosign = "Auto Range";
		byte[] bytes = { (byte) databuf[6], (byte) databuf[5],
				(byte) databuf[4], (byte) databuf[3] };
		m_mainvalue = ByteToFloat(bytes);
		byte[] bytes1 = { (byte) databuf[7], (byte) databuf[8],
				(byte) databuf[9], (byte) databuf[10] };
		strunit = ByteToString(bytes1);
		strunit = strunit.trim();
		m_coef = 1;
		point = 5 - databuf[11];
		byte[] bytes2 = { (byte) databuf[15], (byte) databuf[14],
				(byte) databuf[13], (byte) databuf[12] };
		m_range = ByteToFloat(bytes2);
		byte[] bytes3 = { (byte) databuf[19], (byte) databuf[18],
				(byte) databuf[17], (byte) databuf[16] };
		m_dbvalue = ByteToFloat(bytes3);
		byte[] bytes4 = { (byte) databuf[20], (byte) databuf[21],
				(byte) databuf[22], (byte) databuf[23] };
		strdbunit = ByteToString(bytes4);
		strdbunit = strdbunit.trim();
		if (Math.abs(m_mainvalue) > Math.abs(m_range))
			strdatavalue = "OL";
		else
			strdatavalue = FloatToString(m_mainvalue, point);
		// The dB readout is "OL" whenever the AC reading is within ±1e-9 of zero, whatever the dB
		// float holds.
		if ((m_mainvalue >= -0.000000001) && (m_mainvalue <= 0.000000001))
			strdbvalue = "OL";
		else
			strdbvalue = FloatToString(m_dbvalue, 2);
	}

	// 7.Real-time+HZ+Duty cycle
	void AnalyzeHZData() {
		InitialString();
		if (databuf.length < 12)
			return;
		strfun = "HZ";
		if ((databuf[2] & 0x01) != 0)
			strholdsign = "Hold";
		else
			strholdsign = "";
		if ((databuf[2] & 0x02) != 0)
			strautosign = "Manual Range";
		else
			strautosign = "Auto Range";
		// Bit 2 picks the unit of the second value: "ms" when set, otherwise "%".
		if ((databuf[2] & 0x04) != 0)
			strhzunit = "ms";
		else
			strhzunit = "%";
		float tempvalue[] = new float[2];
		for (int i = 0; i < 2; i++) {
			// The floats start at offset 3, so they are little-endian at 3–6 (frequency) and 7–10
			// (second value).
			byte[] bytes = { (byte) databuf[i * 4 + 6],
					(byte) databuf[i * 4 + 5], (byte) databuf[i * 4 + 4],
					(byte) databuf[i * 4 + 3] };
			tempvalue[i] = ByteToFloat(bytes);
		}
		m_mainvalue = tempvalue[0];
		m_hzvalue = tempvalue[1];
		strunit = "HZ";
		// Scales the frequency into range: 1500 becomes 1.5 KHZ and 2,000,000 becomes 2 MHZ;
		// values of 500 or less stay in HZ.
		if (m_mainvalue > 500000) {
			m_mainvalue /= 1000000;
			strunit = "MHZ";
		} else if (m_mainvalue > 500) {
			m_mainvalue /= 1000;
			strunit = "KHZ";
		}
		// The second value is multiplied by 100, so 0.25 is shown as 25.00.
		m_hzvalue *= 100;
		// Fewer decimals for larger values: above 100 gives 2, above 10 gives 3, and anything else
		// gives 4.
		if (m_mainvalue > 100)
			point = 2;
		else if (m_mainvalue > 10)
			point = 3;
		else
			point = 4;
		strdatavalue = FloatToString(m_mainvalue, point);
		strhzvalue = FloatToString(m_hzvalue, 2);
	}

	void AnalyzeOscData() {
		// Sampling-rate labels, indexed by byte 3; frepdata and smbyet below use the same index.
		String[] sm = { "", "500Sps", "1KSa/s", "2KSa/s", "5KSa/s", "10KSa/s",
				"20KSa/s", "50KSa/s", "100KSa/s", "200KSa/s", "500KSa/s",
				"1MSa/s", "2MSa/s", "5MSa/s", "10MSa/s", "20MSa/s",
				"50MSa/s", "100MSa/s", };
		// Volts per division for each range index in byte 4; it scales the trace samples, and
		// vooParameter scales the peak-to-peak value.
		double maindatavpp[] = { 0, 100, 50, 20, 10, 5, 2, 1, 0.5, 200, 100, 50 };
		String vppdata[] = { "", "100 V/div", "50.00 V/div", "20.00 V/div",
				"10.00 V/div", "5.00 V/div", "2.00 V/div", "1.00 V/div",
				"0.50 V/div", "200.0 mV/div", "100.0 mV/div", "50.00 mV/div", };
		String DEL_B[] = { "", "HOLD", "REC", "FFT", };
		int vooParameter[] = { 0, 40, 20, 8, 4, 20, 8, 4, 2, 8, 8, 8 };
		int frepdata[] = { 0, 2, 5, 10, 20, 50, 100, 200, 5, 10, 20, 50, 100,
				20, 50, 100, 200, 200, };
		int smbyet[] = { 0, 50000, 12500, 250000, 500000, 125000, 2500000,
				50000, 12500, 250000, 500000, 1250000, 2500000, 500000,
				1250000, 250000, 50000, 100000, };
		{
			int byteleng = databuf.length;
			// packet framed by 0xE0 0xE0 ... 0xE1 0xE1
			if (byteleng >= 49 && databuf[0] == 0xE0 && databuf[1] == 0xE0
					&& databuf[byteleng - 2] == 0xE1
					&& databuf[byteleng - 1] == 0xE1
					&& databuf[2] >= 0 && databuf[2] < DEL_B.length
					&& databuf[3] >= 0 && databuf[3] < sm.length
					&& databuf[4] >= 0 && databuf[4] < vppdata.length) {
				// ===========================================================TIME
				Time = String.format("%04d-%02d-%02d %02d:%02d:%02d",
						BcdToDecimal(databuf[43])+2000,
						BcdToDecimal(databuf[44]), BcdToDecimal(databuf[45]),
						BcdToDecimal(databuf[46]), BcdToDecimal(databuf[47]),
						BcdToDecimal(databuf[48]));
				OscilloscopeStatus = DEL_B[databuf[2 ]];
				// Page is taken from byte 21 only in REC status (index 2); in any other status it
				// keeps its last value.
				if (databuf[2 ] == 2)
					page = databuf[21 ];

				// ===========================================================Vp-p=============================================
				double voodata;
				// FFT status reads a 16-bit value from bytes 14–15, high byte first; other
				// statuses scale the difference of bytes 9 and 10.
				if (OscilloscopeStatus.equals("FFT"))
					voodata = (databuf[14 ] << 8)
							| databuf[15];
				else
					voodata = ((databuf[9 ] - databuf[10 ])
							* vooParameter[databuf[4 ]] / 2);

				// Range indexes 0–4 give volts with one decimal, 5–8 give volts with two, and 9–11
				// give whole millivolts; the 1000 above becomes 10.0V.
				if (databuf[4 ] <= 4) {
					voodata /= 10;
					voodata = (double) ((int) (voodata * 10)) / 10;
					String s = String.valueOf(voodata);
					Vp_p = s + "V";
				} else if (databuf[4 ] <= 8) {
					voodata /= 100;
					voodata = (double) ((int) (voodata * 100)) / 100;
					String s = String.valueOf(voodata);
					Vp_p = s + "V";
				} else if (databuf[4 ] <= 11) {
					String s = String.valueOf((int) voodata);
					Vp_p = s + "mV";
				}
				// Vpp===================================================================================
				Vpp = vppdata[databuf[4 ]];
				// Byte 11 equal to 0 marks AC coupling; any other value marks DC.
				if (databuf[11 ] == 0)
					Vpp = "AC " + Vpp;
				else
					Vpp = "DC " + Vpp;
				// =============================Frequency==========================================================
				double smdata;
				if (OscilloscopeStatus.equals("FFT"))
					smdata = (databuf[16 ] << 8)
							| databuf[17 ];
				else {
					// The period is the difference of two 16-bit counters, at bytes 34–35 and
					// 32–33.
					int period = ((databuf[34 ] << 8)
							| databuf[35 ]) - ((databuf[32] << 8)
							| databuf[33 ]);
					// equal counters give no period, and so no frequency
					smdata = period == 0 ? 0 : (smbyet[databuf[3 ]] / period);
				}
				// Rate indexes 0–6 report Hz, 7–14 report KHz and 15 and above report MHz; each
				// bucket uses its own divisor and truncation depth.
				if (databuf[3 ] <= 6) {
					if (smdata < 1000)
						smdata = smdata / 10;
					else
						smdata = smdata / 100;
					// Multiplying, casting to int and dividing again truncates toward zero, so no
					// digit is ever rounded up.
					smdata = (double) ((int) (smdata * 100)) / 100;
					String s = String.valueOf(smdata);
					Frequency = s + "Hz";
				} else if (databuf[3 ] <= 12) {
					if (smdata < 1000)
						smdata = smdata / 100;
					else
						smdata = smdata / 1000;
					smdata = (double) ((int) (smdata * 1000)) / 1000;
					String s = String.valueOf(smdata);
					Frequency = s + "KHz";
				} else if (databuf[3 ] <= 14) {
					smdata = smdata / 10;
					smdata = (double) ((int) (smdata * 100)) / 100;
					String s = String.valueOf(smdata);
					Frequency = s + "KHz";
				} else if (databuf[3 ] <= 15) {
					if (smdata < 1000)
						smdata = smdata / 1000;
					else
						smdata = smdata / 10000;
					smdata = (double) ((int) (smdata * 10000)) / 10000;
					String s = String.valueOf(smdata);
					Frequency = s + "MHz";
				} else
				{
					if (smdata < 1000)
						smdata = smdata / 10;
					else
						smdata = smdata / 100;
					smdata = (double) ((int) (smdata * 1000)) / 1000;
					String s = String.valueOf(smdata);
					Frequency = s + "MHz";
				}
				// ==================Sampling rate========================
				SamplingRate = sm[databuf[3 ]];

				// ======================================================
				TriggerIco = databuf[21 ];

				// Speed
				if (databuf[13 ] == 0)
					SpeedSign = "Fast";
				else
					SpeedSign = "Slow";

				// oscilloscope trace data
				try {
					// Bytes 82–381 are 300 samples centred on 135; at 1 V/div a byte of 160 maps
					// to (160-135)*1/25 = 1.0.
					for (int i = 82; i < 382; i++) {
						maindata[i - 82] = (double) ((databuf[i ] - 135)
								* (maindatavpp[databuf[4 ]] / 25));
					}
				} catch (Exception e) {
					// A frame shorter than 382 bytes ends parsing here, keeping the fields set
					// above and any samples already written.
					e.getMessage();
					return;
				}
				// Spectrum data is read only in FFT status, from bytes 392–511, as 120 bins
				// centred on 58.
				if (databuf[2 ] == 3 && byteleng >= 512) {// fft data
					int j = 0;
					for (int i = 392; i < 512; i++) {
						FFTdata[i - 392] = (double) ((databuf[i ] - 58)
								* (maindatavpp[databuf[4]] / 25));
						// =============================================
						double tempfrepdata = frepdata[databuf[3]] * j;
						String tempstr;
						if (databuf[3 ] <= 2) {
							String s = String.valueOf((int) tempfrepdata);
							tempstr = s + "Hz";
						} else if (databuf[3 ] <= 7) {
							tempfrepdata = tempfrepdata / 100;
							tempfrepdata = (double) ((int) (tempfrepdata * 100)) / 100;
							String s = String.valueOf(tempfrepdata);
							tempstr = s + "KHz";
						} else if (databuf[3 ] <= 12) {
							tempfrepdata = tempfrepdata / 10;
							tempfrepdata = (double) ((int) (tempfrepdata * 10)) / 10;
							String s = String.valueOf(tempfrepdata);
							tempstr = s + "KHz";
						} else {
							tempfrepdata = tempfrepdata / 1000;
							tempfrepdata = (double) ((int) (tempfrepdata * 1000)) / 1000;
							String s = String.valueOf(tempfrepdata);
							tempstr = s + "MHz";
						}
						Fret[i - 392] = tempstr;
						j++;
						// =============================================
					}

				}

			}

		}

	}

	// 9.Log record file information
	void AnalyzeLogMsg() {
		if (databuf.length < 23)
			return;
		// Clears the shared lists that AnalyzeLogData fills, so a new header starts a new log;
		// InitialString is not called, so the other display strings keep their values.
		logtimelist.clear();
		logdatalist.clear();
		strfun = lookup(arrayfun, databuf[2]);
		strunit = lookup(arrayunit, databuf[2]);
		// Bytes 3–8 are BCD year, month, day and time, formatted to the pattern AnalyzeLogData
		// parses back.
		logstarttime = String.format("%04d-%02d-%02d %02d:%02d:%02d",
				BcdToDecimal(databuf[3])+2000,
				BcdToDecimal(databuf[4]), BcdToDecimal(databuf[5]),
				BcdToDecimal(databuf[6]), BcdToDecimal(databuf[7]),
				BcdToDecimal(databuf[8]));
		Log.e("logstarttime================", logstarttime);
		int rate[] = new int[3];
		// Reads three little-endian 32-bit integers from bytes 9–12, 13–16 and 17–20, the highest
		// byte first; bytes 0x10,0,0,0 give 16.
		for (int j = 0; j < 3; j++) {
			for (int i = 0; i < 4; i++) {
				rate[j] <<= 8;
				rate[j] |= databuf[j * 4 + 12 - i];

			}
		}
		logsamprate = rate[0];
		logrectime = rate[1];
		logdatanum = rate[2];
		logpacketnum = 0;
		// The packet number is little-endian in bytes 21–22; 0x05,0x01 gives 0x0105 = 261.
		for (int i = 0; i < 2; i++) {
			logpacketnum <<= 8;
			logpacketnum |= databuf[22 - i];
		}
	}

	/**
	 * Each 8-byte record holds a little-endian float value and a little-endian second offset from
	 * logstarttime; bytes after the last whole record are ignored.
	 */
	void AnalyzeLogData() throws ParseException {
		for (int j = 0; j < (databuf.length / 8); j++) {
			byte[] bytes = { (byte) databuf[j * 8 + 3],
					(byte) databuf[j * 8 + 2], (byte) databuf[j * 8 + 1],
					(byte) databuf[j * 8] };
			// The offset is built from bytes 7 down to 4, so byte 4 is the least significant.
			int second = 0;
			for (int i = 0; i < 4; i++) {
				second <<= 8;
				second |= databuf[j * 8 + 7 - i];

			}
			float data = ByteToFloat(bytes);
			String strdata = "" + data;
			String fmt = "yyyy-MM-dd HH:mm:ss";
			SimpleDateFormat sdf = new SimpleDateFormat(fmt);
			// Depends on logstarttime from an earlier AnalyzeLogMsg; a start of 12:00:00 with an
			// offset of 90 gives 12:01:30.
			Date date = sdf.parse(logstarttime);
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			cal.add(Calendar.SECOND, second);
			date = cal.getTime();
			String strtime = sdf.format(date);
			logdatalist.add(strdata);
			logtimelist.add(strtime);

			Log.e("loglistdata=============================", logdatalist
					.get(logdatalist.size() - 1));
			Log.e("loglisttime=============================", logtimelist
					.get(logtimelist.size() - 1));
		}
	}

	/**
	 * ByteBuffer defaults to big-endian, so bytes[0] is the most significant byte; callers reverse
	 * the wire order when the float is stored little-endian.
	 */
	float ByteToFloat(byte[] bytes) {
		ByteBuffer bb = ByteBuffer.allocate(4);
		bb.put(bytes);
		return bb.getFloat(0);
	}

	/**
	 * Turns four bytes into four chars, one each, and keeps padding characters; callers trim the
	 * result.
	 */
	String ByteToString(byte[] bytes) {
		StringBuffer tStringBuf = new StringBuffer();
		char[] tChars = new char[4];
		for (int i = 0; i < 4; i++)
			tChars[i] = (char) bytes[i];
		tStringBuf.append(tChars);
		return tStringBuf.toString();
	}

	/**
	 * Subtracts half a step before String.format rounds half-up, which truncates toward zero:
	 * 1.239 with point 2 becomes 1.234 and prints as "1.23".
	 */
	String FloatToString(double data, int point) {
		double plusdata = 0;
		// Points outside 0–4 get no offset, so the value is just rounded by the format.
		switch (point) {
		case 0:
			plusdata = 0.5;
			break;
		case 1:
			plusdata = 0.05;
			break;
		case 2:
			plusdata = 0.005;
			break;
		case 3:
			plusdata = 0.0005;
			break;
		case 4:
			plusdata = 0.00005;
			break;
		default:
			break;
		}
		if ((data >= -plusdata) && (data <= plusdata))
			data = plusdata = 0;// values within the rounding step show as zero
		// For negative values half a step is added instead, so truncation is still toward zero.
		if (data < 0)
			plusdata *= -1;
		String strTmp = String.format("%%.%df", point);
		String result = String.format(strTmp, (data - plusdata));
		// Pads on the left to a width of 7; "1.23" gets three spaces, and longer strings are left
		// as they are.
		int m_num = 7 - result.length();
		for (int i = 0; i < m_num; i++) {
			result = " " + result;
		}
		return result;
	}

	/**
	 * The meter's short unit codes are mapped to display units and divisors. For example, "ko"
	 * means kilo-ohm with divisor 1000, so 4700 is shown as 4.7 KΩ. Capacitance codes also drop
	 * one decimal.
	 */
	void CorrectUnitShow() {
		// Must run after InitialString, because it calls equals on all four unit strings and they
		// must not be null.
		if (strunit.equals("s")) {
			strunit = "°C";
			// The temperature codes copy the symbol to the max, min and average units only in
			// min/max mode.
			if (measuretype == MEASURE_MAXMIN) {
				strmaxunit = strunit;
				strminunit = strunit;
				stravgunit = strunit;
			}
		} else if (strunit.equals("h")) {
			strunit = "°F";
			if (measuretype == MEASURE_MAXMIN) {
				strmaxunit = strunit;
				strminunit = strunit;
				stravgunit = strunit;
			}
		} else if (strunit.equals("o")) {
			strunit = "Ω";
		} else if (strunit.equals("ko")) {
			strunit = "KΩ";
			m_coef = 1000;
		} else if (strunit.equals("Mo")) {
			strunit = "MΩ";
			m_coef = 1000000;
		} else if (strunit.equals("VE")) {// Diode
			strunit = "V";
			flag_diodesign = true;
		} else if (strunit.equals("uF")) {
			m_coef = 1000;
			point--;
		} else if (strunit.equals("mF")) {
			m_coef = 1000000;
			point--;
		} else if (strunit.equals("nF")) {
			point--;
		}
		else if (strunit.equals("o@")) {
			strunit = "Ω";
		} else if (strunit.equals("kHZ")) {
			strunit = "KHZ";
			m_coef = 1000;
		} else if (strunit.equals("MHZ")) {
			m_coef = 1000000;
		}

		// The max, min and average units handle only the resistance and frequency codes, each with
		// its own divisor.
		if (strmaxunit.equals("o")) {
			strmaxunit = "Ω";
		} else if (strmaxunit.equals("ko")) {
			strmaxunit = "KΩ";
			m_coefmax = 1000;
		} else if (strmaxunit.equals("Mo")) {
			strmaxunit = "MΩ";
			m_coefmax = 1000000;
		}
		else if (strmaxunit.equals("kHZ")) {
			strmaxunit = "KHZ";
			m_coefmax = 1000;
		} else if (strmaxunit.equals("MHZ")) {
			m_coefmax = 1000000;
		}

		if (strminunit.equals("o")) {
			strminunit = "Ω";
		} else if (strminunit.equals("ko")) {
			strminunit = "KΩ";
			m_coefmin = 1000;
		} else if (strminunit.equals("Mo")) {
			strminunit = "MΩ";
			m_coefmin = 1000000;
		}
		else if (strminunit.equals("kHZ")) {
			strminunit = "KHZ";
			m_coefmin = 1000;
		} else if (strminunit.equals("MHZ")) {
			m_coefmin = 1000000;
		}

		if (stravgunit.equals("o")) {
			stravgunit = "Ω";
		} else if (stravgunit.equals("ko")) {
			stravgunit = "KΩ";
			m_coefavg = 1000;
		} else if (stravgunit.equals("Mo")) {
			stravgunit = "MΩ";
			m_coefavg = 1000000;
		}
		else if (stravgunit.equals("kHZ")) {
			stravgunit = "KHZ";
			m_coefavg = 1000;
		} else if (stravgunit.equals("MHZ")) {
			m_coefavg = 1000000;
		}
	}

	/**
	 * Any index outside the table gives "" instead of an exception.
	 */
	private static String lookup(String[] table, int index) {
		return (index >= 0 && index < table.length) ? table[index] : "";
	}

	// packed BCD byte to its decimal value
	private int BcdToDecimal(int byt) {
		// 0x59 (89) gives 5*10 + 9 = 59.
		return (byt / 16 * 10) + byt % 16;
	}

	// get string

	public String GetStrDatavalue() {
		return strdatavalue;
	}

	public String GetStrMaxvalue() {
		return strmaxvalue;
	}

	public String GetStrMinvalue() {
		return strminvalue;
	}

	public String GetStrAvgvalue() {
		return stravgvalue;
	}

	public String GetUnit() {
		return strunit;
	}

	public String GetMaxUnit() {
		return strmaxunit;
	}

	public String GetMinUnit() {
		return strminunit;
	}

	public String GetAvgUnit() {
		return stravgunit;
	}

	public double GetMainData() {
		return m_mainvalue;
	}

	public double GetMaxData() {
		return m_maxvalue;
	}

	public double GetMinData() {
		return m_minvalue;
	}

	public double GetAvgData() {
		return m_avgvalue;
	}

	public double GetrangeData() {
		return m_range;
	}

	public String GetFun() {
		return strfun;
	}

	public String GetChannel() {
		return strchannel;
	}

	public String GetAutosign() {
		return strautosign;
	}

	public String GetPeaksign() {
		return strpeaksign;
	}

	public String GetMaxminsign() {
		return strmaxminsign;
	}

	public String GetMaximumsign() {
		return maximumsign;
	}

	public String GetMinimumsign() {
		return minimumsign;
	}

	public String GeAveragesign() {
		return averagesign;
	}

	public String GetHoldsign() {
		return strholdsign;
	}

	public boolean GetFlagDiode() {
		return flag_diodesign;
	}

	public String GetStartRecTime() {
		return startrectime;
	}

	public String GetMaxTime() {
		return strmaxtime;
	}

	public String GetMinTime() {
		return strmintime;
	}

	public String GetAvgTime() {
		return stravgtime;
	}

	public String GetRelSign() {
		return strrelsign;
	}

	public String GetRefSign() {
		return strrefsign;
	}

	public double GetRelData() {
		return m_relvalue;
	}

	public double GetRefData() {
		return m_refvalue;
	}

	public String GetStrRefvalue() {
		return strrefvalue;
	}

	public String GetStrRelvalue() {
		return strrelvalue;
	}

	public String GetRelunit() {
		return strrelunit;
	}

	public String GetRefunit() {
		return strrefunit;
	}

	public String GetACunit() {
		return stracunit;
	}

	public String GetStrACValue() {
		return stracvalue;
	}

	public String GetACDCSign() {
		return stracdcsign;
	}

	public String GetDBValue() {
		return strdbvalue;
	}

	public String GetDBUnit() {
		return strdbunit;
	}

	public String GetHZValue() {
		return strhzvalue;
	}

	public String GetHZUnit() {
		return strhzunit;
	}

	public String GetStrfun() {
		return strfun;
	}

	/**
	 * Resets only string fields; numeric values, flags, strhzvalue, strhzunit and the static
	 * oscilloscope fields keep their values until a parser overwrites them.
	 */
	public void InitialString() {
		strdatavalue = "";
		strunit = "";
		strfun = "";
		strchannel = "";
		strautosign = "";
		strpeaksign = "";
		strmaxminsign = "";
		strholdsign = "";
		strmaxvalue = "";
		strminvalue = "";
		stravgvalue = "";
		minimumsign = "";
		averagesign = "";
		maximumsign = "";

		strmaxunit = "";
		strminunit = "";
		stravgunit = "";

		strmaxtime = "";
		strmintime = "";
		stravgtime = "";

		startrectime = "";

		strrefvalue = "";
		strrelvalue = "";
		strrefsign = "";
		strrefunit = "";
		strrelunit = "";

		stracunit = "";
		stracvalue = "";
		stracdcsign = "";

		strdbunit = "";
		strdbvalue = "";
	}

	// FILE_LOG
	public int GetLogSamprate() {
		return logsamprate;
	}

	public int GetLogRectime() {
		return logrectime;
	}

	public int GetLogDataNum() {
		return logdatanum;
	}

	public int GetLogPacketNum() {
		return logpacketnum;
	}
}
