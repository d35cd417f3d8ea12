/*
 * Stand-in for iText 5 (AGPL), with only the members that CreatMultimeterPDF calls. It hands the
 * work on to OpenPDF (com.lowagie.text).
 */
package com.itextpdf.text;

public class BadElementException extends DocumentException {
    public BadElementException(Exception cause) {
        super(cause);
    }
}
