// Stand-in for AndroidPdfViewer's OnPageChangeListener: the page now shown (zero-based) and the page count.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
