/*
 * Stand-in for iText 5 (AGPL), with only the members that CreatMultimeterPDF calls. It hands the
 * work on to OpenPDF (com.lowagie.text).
 */
package com.itextpdf.text;

import java.io.IOException;
import java.net.MalformedURLException;

public class Image implements Element {
    private final com.lowagie.text.Image delegate;

    private Image(com.lowagie.text.Image delegate) {
        this.delegate = delegate;
    }

    /** An image from the bytes of a PNG, JPEG or GIF file. */
    public static Image getInstance(byte[] bytes) throws BadElementException, MalformedURLException, IOException {
        try {
            return new Image(com.lowagie.text.Image.getInstance(bytes));
        } catch (com.lowagie.text.BadElementException e) {
            throw new BadElementException(e);
        }
    }

    public void scaleAbsolute(float width, float height) {
        delegate.scaleAbsolute(width, height);
    }

    public float getHeight() {
        return delegate.getHeight();
    }

    public com.lowagie.text.Element delegate() {
        return delegate;
    }
}
