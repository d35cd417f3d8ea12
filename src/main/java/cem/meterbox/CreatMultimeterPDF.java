/*
 * Splits a chart series into PDF files of at most fileleng rows each and places them in a new
 * folder named by timestamp under Meterbox/PDF. The first file opens with the statistics image, if
 * there is one, and then the chart bitmap. Every file then gets a five-column table of number,
 * function, value, unit and time. createPDF returns the paths of all files joined by semicolons,
 * or an empty string if a file, document or stream error occurs. It recycles the chart bitmap only
 * after success.
 */
package cem.meterbox;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.achartengine.model.XYSeries;

public class CreatMultimeterPDF {
	/**
	 * Maximum number of table rows in each PDF file.
	 */
	int fileleng = 2000;

	public String createPDF(XYSeries mSeries, Bitmap statistics, Bitmap bitmap) {
		String path = "";

		try {

			Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
			SimpleDateFormat formatter = new SimpleDateFormat("MMddyyyyHHmmss");
			String Daytime = formatter.format(curDate);
			String dir = Environment.getExternalStorageDirectory()
					+ File.separator + "Meterbox" + File.separator + "PDF"
					+ File.separator + Daytime + File.separator;
			File destDir = new File(dir);
			if (!destDir.exists()) {
				destDir.mkdirs();
			}
			// The file count is rounded up. For example, 4500 points give 2 + 1 = 3 files holding
			// rows 0–1999, 2000–3999 and 4000–4499. An empty series gives 0 files and an empty
			// result, although the folder is still created.
			int size = mSeries.getItemCount() / fileleng;// 计算需要生成的PDF个数
			// 若余数大于0，pdf要+1个
			if (mSeries.getItemCount() % fileleng != 0) {
				size = size + 1;
			}
			for (int n = 0; n < size; n++) {
				String temppath = dir + (n + 1) + ".pdf";// 即将生成的PDF路径
				// Each path is followed by a semicolon, so the result ends with one, for example
				// ".../1.pdf;.../2.pdf;".
				path += temppath + ";";// 各路径以分号分隔

				Document document = new Document();
				document.addTitle("Meterbox data");
				document.addSubject("DATA");
				document.addKeywords("");
				document.addAuthor("CEM");
				document.setPageSize(PageSize.A4);
				PdfWriter.getInstance(document,
						new FileOutputStream(temppath));
				document.open();

				// The bitmap is used here without a null check, so it must be non-null whenever
				// the series has at least one point.
				if (n == 0) {// 第一个PDF时包括图片
					if (statistics != null) {
						ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
						statistics.compress(Bitmap.CompressFormat.PNG, 100,
								baos1);
						Image img1 = Image.getInstance(baos1.toByteArray());
						// Width is forced to 480 points and height is the bitmap's pixel height,
						// so the aspect ratio is not kept.
						img1.scaleAbsolute(480, statistics.getHeight());
						document.add(img1);
						baos1.close();
					}

					// 把图片导入到ByteArrayOutputStream 中去
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
					Image img = Image.getInstance(baos.toByteArray());
					img.scaleAbsolute(480, img.getHeight());
					document.add(img);
					baos.close();
				}

				PdfPTable table = new PdfPTable(5);
				table.setSpacingBefore(30f); // 设置间距
				table.setTotalWidth(480); // 设置宽度
				table.setLockedWidth(true);
				PdfPCell cell = new PdfPCell(new Paragraph("Meterbox Data")); // 设置标题名字
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cell.setColspan(5);
				table.addCell(cell);
				table.setHorizontalAlignment(Element.ALIGN_CENTER); // 设置表格水平居中
				// Relative widths 10:26:26:26:40 split the locked total of 480 points across the
				// five columns.
				float f[] = { 10, 26, 26, 26, 40 }; // 设置单元格宽度比
				table.setWidths(f);
				// 分别添加标题
				table.addCell("Num.");
				table.addCell("Fun");
				table.addCell("Data");
				table.addCell("Unit");
				table.addCell("Time");

				// Takes rows n*fileleng through (n+1)*fileleng−1, stopping early at the series'
				// end. Numbering continues across files, so the second file starts at "2001".
				for (int i = n * fileleng; i < mSeries.getItemCount()
						&& i <= (n + 1) * fileleng - 1; i++) {

					table.addCell(String.valueOf(i + 1));
					table.addCell(mSeries.getFun(i));
					table.addCell(mSeries.getStrDatavalue(i));
					table.addCell(mSeries.getUnit(i));
					table.addCell(mSeries.getTime(i));
				}

				document.add(table);// 导入表格
				document.close();
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			System.out.println("文件没有找到!"); // 处理异常
			return "";
		} catch (DocumentException de) {
			System.err.println("Document异常:" + de.getMessage());
			return "";
		} catch (IOException ioe) {
			System.err.println("IO流异常:" + ioe.getMessage());
			return "";
		}

		// After this point the caller's bitmap can no longer be drawn.
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
		Log.e("====================>", "输出路径:" + path);
		return path;
	}
}
