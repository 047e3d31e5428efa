// Stand-in for lidong's PDFView library's listener.OnLoadCompleteListener (not served by any registry here): told the page count once a document is loaded.
package com.lidong.pdf.listener;

public interface OnLoadCompleteListener {

    void loadComplete(int nbPages);
}
