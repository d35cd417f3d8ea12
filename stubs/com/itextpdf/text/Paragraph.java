/*
 * Stand-in for iText 5 (AGPL), with only the members that CreatMultimeterPDF calls. It hands the
 * work on to OpenPDF (com.lowagie.text).
 */
package com.itextpdf.text;

/**
 * Not an Element here, so it can't go to Document.add, unlike iText.
 */
public class Paragraph {
    public final com.lowagie.text.Paragraph delegate;

    public Paragraph(String text) {
        delegate = new com.lowagie.text.Paragraph(text);
    }
}
