/*
 * Stand-in for iText 5 (AGPL), with only the members that CreatMultimeterPDF calls. It hands the
 * work on to OpenPDF (com.lowagie.text).
 */
package com.itextpdf.text.pdf;

import com.itextpdf.text.Paragraph;

public class PdfPCell {
    final com.lowagie.text.pdf.PdfPCell delegate;

    public PdfPCell(Paragraph paragraph) {
        delegate = new com.lowagie.text.pdf.PdfPCell(paragraph.delegate);
    }

    public void setHorizontalAlignment(int alignment) {
        delegate.setHorizontalAlignment(alignment);
    }

    public void setVerticalAlignment(int alignment) {
        delegate.setVerticalAlignment(alignment);
    }

    public void setColspan(int colspan) {
        delegate.setColspan(colspan);
    }
}
