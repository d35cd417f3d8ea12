/*
 * Writes every point of a chart series to a tab-separated text file under Meterbox/CSV on external
 * storage and returns that file's path. MultimeterToCSV creates the folder if needed, opens a
 * writer on a file named from the current time, writes a header line and one line per point, then
 * closes the writer. It returns an empty string when the file cannot be opened, when any row fails
 * to write, or when closing fails. OSCToCSV does nothing.
 */
package cem.meterbox;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.achartengine.model.XYSeries;

public class CreatMultimeterCSV {

	XYSeries mSeries;
	XYSeries mSeries1;


	public CreatMultimeterCSV(XYSeries series) {// 构造函数
		mSeries = series;
	}

	public String MultimeterToCSV() {
		String dir = Environment.getExternalStorageDirectory() + File.separator
				+ "Meterbox" + File.separator + "CSV" + File.separator;
		
		File destDir = new File(dir);
		
		if (!destDir.exists()) {
			destDir.mkdirs();
		}

		OutputStreamWriter outStream = null;

		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		SimpleDateFormat formatter = new SimpleDateFormat("MMddyyyyHHmmss");
		String Daytime = formatter.format(curDate);
		String path = dir + Daytime + ".csv";
		File saveFile = new File(path);

		try {
			// Java's "Unicode" charset writes UTF-16 with a byte-order mark, so each row separates
			// its fields with tabs rather than commas.
			outStream = new OutputStreamWriter(new FileOutputStream(saveFile), "Unicode");// 另存为csv时指定编码Unicode
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		// Either caught exception leaves outStream null, so the method returns early and creates
		// no rows.
		if (outStream == null) {
			return "";
		}

		String Columns = "NO.\tFun\tData\tUnit\tDate\tTime\r\n";// 表头

		try {
			outStream.write(Columns);
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		for (int i = 0; i < mSeries.getItemCount(); i++) {
			try {

				String alltime = mSeries.getTime(i);
				// Each time string is split at its first space into a date part and a time part.
				// If a string has no space, indexOf gives -1, substring throws, and the catch
				// below clears the path but keeps going with the next row.
				String date = alltime.substring(0, alltime.indexOf(" "));
				String time = alltime.substring(alltime.indexOf(" ") + 1);

				String str = mSeries.getX(i)
						+ "\t"
						+ mSeries.getFun(i)
						+ "\t"
						+ mSeries.getStrDatavalue(i)
						+ "\t"
						+ mSeries.getUnit(i)
						+ "\t" + date + "\t" + time + "\r\n";

				outStream.write(str);
			} catch (Exception e) {
				// A failed row does not stop the loop, but it makes the method's result an empty
				// string.
				path = "";
				Log.e("===========>", "保存CSV文件出错" + e.getMessage());
			}
		}
		try {
			outStream.close();
		} catch (Exception e) {
			path = "";
			Log.e("===========>", "关闭CSV文件出错" + e.getMessage());
		}
		return path;

	}

	public void OSCToCSV() {

	}

}
