/*
 * Stand-in for iText 5 (AGPL), with only the members that CreatMultimeterPDF calls. It hands the
 * work on to OpenPDF (com.lowagie.text).
 */
package com.itextpdf.text;

public class Document {
    public final com.lowagie.text.Document delegate = new com.lowagie.text.Document();

    public boolean addTitle(String title) {
        return delegate.addTitle(title);
    }

    public boolean addSubject(String subject) {
        return delegate.addSubject(subject);
    }

    public boolean addKeywords(String keywords) {
        return delegate.addKeywords(keywords);
    }

    public boolean addAuthor(String author) {
        return delegate.addAuthor(author);
    }

    public boolean setPageSize(Rectangle size) {
        return delegate.setPageSize(size.delegate);
    }

    public void open() {
        delegate.open();
    }

    public boolean add(Element element) throws DocumentException {
        try {
            return delegate.add(element.delegate());
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }

    public void close() {
        delegate.close();
    }
}
