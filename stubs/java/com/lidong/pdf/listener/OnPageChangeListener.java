// Stand-in for lidong's PDFView library's listener.OnPageChangeListener (not served by any registry here): told the shown page and the page count.
package com.lidong.pdf.listener;

public interface OnPageChangeListener {

    void onPageChanged(int page, int pageCount);
}
