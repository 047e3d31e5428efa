// Stand-in for AndroidPdfViewer's listener.OnDrawListener (not served by any registry here): a layer to draw over a page (never called: nothing is drawn here).
package com.github.barteksc.pdfviewer.listener;

import android.graphics.Canvas;

public interface OnDrawListener {

    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
