// Stand-in for AndroidPdfViewer's listener.OnLoadCompleteListener (not served by any registry here): told the page count once a document is loaded.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {

    void loadComplete(int nbPages);
}
