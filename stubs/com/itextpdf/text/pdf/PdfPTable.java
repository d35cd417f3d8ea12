/*
 * Stand-in for iText 5 (AGPL), with only the members that CreatMultimeterPDF calls. It hands the
 * work on to OpenPDF (com.lowagie.text).
 */
package com.itextpdf.text.pdf;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;

public class PdfPTable implements Element {
    private final com.lowagie.text.pdf.PdfPTable delegate;

    public PdfPTable(int columns) {
        delegate = new com.lowagie.text.pdf.PdfPTable(columns);
    }

    public void setSpacingBefore(float spacing) {
        delegate.setSpacingBefore(spacing);
    }

    public void setTotalWidth(float width) {
        delegate.setTotalWidth(width);
    }

    public void setLockedWidth(boolean locked) {
        delegate.setLockedWidth(locked);
    }

    public void addCell(PdfPCell cell) {
        delegate.addCell(cell.delegate);
    }

    public void addCell(String text) {
        delegate.addCell(text);
    }

    public void setHorizontalAlignment(int alignment) {
        delegate.setHorizontalAlignment(alignment);
    }

    public void setWidths(float[] widths) throws DocumentException {
        try {
            delegate.setWidths(widths);
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }

    public com.lowagie.text.Element delegate() {
        return delegate;
    }
}
