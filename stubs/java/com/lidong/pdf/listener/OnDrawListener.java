// Stand-in for lidong's PDFView library's listener.OnDrawListener (not served by any registry here): a layer to draw over a page (never called: nothing is drawn here).
package com.lidong.pdf.listener;

import android.graphics.Canvas;

public interface OnDrawListener {

    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
