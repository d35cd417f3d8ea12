/*
 * Writes each regular file directly inside srcDir into a new zip at zipFile, streamed through an 8
 * KB buffer. Entries are named by file name alone; subfolders are skipped.
 */
package com.norribex.metercurverlib.entity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs the files of one folder into a zip file.
 */
public class CompressFile {

	public void zip(String srcDir, String zipFile) throws IOException {
		File[] files = new File(srcDir).listFiles();
		// listFiles returns null when srcDir is not a directory or cannot be read.
		if (files == null) {
			throw new IOException("No folder " + srcDir);
		}
		// try-with-resources closes the zip even when a file fails partway, and the IOException
		// still reaches the caller.
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
			byte[] buffer = new byte[8192];
			for (File file : files) {
				if (!file.isFile()) {
					continue;
				}
				out.putNextEntry(new ZipEntry(file.getName()));
				try (FileInputStream in = new FileInputStream(file)) {
					int n;
					// The copy loop stops at the first read that returns no bytes, which happens
					// at end of file.
					while ((n = in.read(buffer)) > 0) {
						out.write(buffer, 0, n);
					}
				}
				out.closeEntry();
			}
		}
	}
}
