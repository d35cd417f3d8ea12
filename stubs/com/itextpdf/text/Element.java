/*
 * Stand-in for iText 5 (AGPL), with only the members that CreatMultimeterPDF calls. It hands the
 * work on to OpenPDF (com.lowagie.text).
 */
package com.itextpdf.text;

/** A part of a document; the constants are the alignments that OpenPDF shares. */
public interface Element {
    int ALIGN_CENTER = com.lowagie.text.Element.ALIGN_CENTER;
    int ALIGN_MIDDLE = com.lowagie.text.Element.ALIGN_MIDDLE;

    com.lowagie.text.Element delegate();
}
