/*
 * Empties directory trees and copies or moves single files by streaming their bytes. Failures are
 * printed, not thrown, so callers get no signal that a step failed.
 */
package com.norribex.metercurverlib.entity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MoveFile {
	
	/**
	 * Only the contents are removed and the given directory itself stays. A missing path or a
	 * plain file returns at once with nothing deleted.
	 */
	public static void delAllFile(String EMAILPath) {
		File dir = new File(EMAILPath);
		if (!dir.exists() || !dir.isDirectory())
			return;
		for (String file : dir.list()) {
			File temp = null;
			// Checking for a trailing separator keeps the joined child path from getting a doubled
			// separator.
			if (EMAILPath.endsWith(File.separator)) {
				temp = new File(EMAILPath + file);
			} else {
				temp = new File(EMAILPath + File.separator + file);
			}
			if (temp.isFile()) {
				temp.delete();
			}
			if (temp.isDirectory()) {
				// A subfolder is emptied by recursion first, because File.delete does not remove a
				// directory that still holds entries.
				delAllFile(EMAILPath + "/" + file);// 先删除文件夹里面的文件
				temp.delete();
			}
		}
	}

	public static void copyfile(String oldpath, String newpath, boolean isCopy) {
		File fileSource = new File(oldpath);						//源文件
		File fileTarget = new File(newpath);						//目的文件
		if (!fileTarget.exists()) {
			try {
				fileTarget.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		InputStream in = null;
		OutputStream out = null;
		BufferedOutputStream bos = null;
		BufferedInputStream bis = null;
		boolean copied = false;
		try {
			in = new FileInputStream(fileSource);
			out = new FileOutputStream(fileTarget);
			bis = new BufferedInputStream(in);
			bos = new BufferedOutputStream(out);
			int len = 0;
			byte[] bytes = new byte[1024];
			// Each pass writes only the len bytes actually read. A 2500-byte file therefore goes
			// out as 1024, 1024 and 452 bytes, with no padding from the buffer.
			while (-1 != (len = in.read(bytes))) {
				bos.write(bytes, 0, len);
			}
			bos.flush();
			// The flag is set only after flush succeeds. If any read or write throws, it stays
			// false and a move keeps its source.
			copied = true;
		} catch (Exception error) {
			error.printStackTrace();
		} finally {
			try {
				// The buffered wrappers are closed before the raw streams they wrap.
				if (bos != null) bos.close();
				if (bis != null) bis.close();
				if (out != null) out.close();
				if (in != null) in.close();
			} catch (Exception error) {
				error.printStackTrace();
			}

		}

		// The source is deleted only once the whole copy is written.
		if (!isCopy && copied) { //如果是移动的话需要把原文件删除
			fileSource.delete();
		}
	}

	public static void main(String[] args) {

	}
}
