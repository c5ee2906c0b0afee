// Stand-in for AndroidPdfViewer's PDFView: shows the given PDF file's pages, counted from the file itself (Android's PdfRenderer
// can't run under Robolectric), as plain numbered pages in a scrolling column; it renders no page content.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends FrameLayout {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** The file's pages: its /Type /Page objects, else the largest /Count of its page tree. */
    private static int pageCount(File file) throws IOException {
        String pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        int pages = 0;
        for (Matcher m = Pattern.compile("/Type\\s*/Page(?![A-Za-z])").matcher(pdf); m.find(); ) pages++;
        if (pages == 0) for (Matcher m = Pattern.compile("/Count\\s+(\\d+)").matcher(pdf); m.find(); ) pages = Math.max(pages, Integer.parseInt(m.group(1)));
        if (pages == 0) throw new IOException("no PDF pages in " + file);
        return pages;
    }

    public final class Configurator {
        private final File file;
        private boolean swipeHorizontal;
        private boolean autoSpacing;
        private FitPolicy fitPolicy = FitPolicy.WIDTH;
        private OnErrorListener onError;
        private OnPageChangeListener onPageChange;

        private Configurator(File file) {
            this.file = file;
        }

        /**
         * The argument is dropped here and in enableDoubletap and pageFling. The library uses
         * these to toggle swipe scrolling, double-tap zoom and page-by-page flinging.
         */
        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            swipeHorizontal = horizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator autoSpacing(boolean spacing) {
            autoSpacing = spacing;
            return this;
        }

        public Configurator pageFling(boolean fling) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            fitPolicy = policy;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        /** Each page is a white A4 sheet showing its number, as wide (or as high, by the fit policy) as this view. */
        public void load() {
            removeAllViews();
            final int count;
            try {
                count = pageCount(file);
            } catch (IOException | RuntimeException e) {
                if (onError != null) onError.onError(e);
                return;
            }
            LinearLayout pages = new LinearLayout(getContext());
            pages.setOrientation(swipeHorizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            int gap = autoSpacing ? (int) (8 * getResources().getDisplayMetrics().density) : 0;
            int viewWidth = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            int viewHeight = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
            // Every page is laid out as portrait A4, whereas the library sizes each page from that
            // page's own dimensions.
            float a4 = 297f / 210f;
            int width = fitPolicy == FitPolicy.HEIGHT ? Math.round(viewHeight / a4)
                    : fitPolicy == FitPolicy.BOTH ? Math.min(viewWidth, Math.round(viewHeight / a4)) : viewWidth;
            for (int i = 0; i < count; i++) {
                TextView page = new TextView(getContext());
                page.setBackgroundColor(Color.WHITE);
                page.setTextColor(Color.DKGRAY);
                page.setGravity(Gravity.CENTER);
                page.setText(String.valueOf(i + 1));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, Math.round(width * a4));
                if (i > 0) {
                    if (swipeHorizontal) lp.leftMargin = gap;
                    else lp.topMargin = gap;
                }
                pages.addView(page, lp);
            }
            ViewGroup scroller = swipeHorizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
            scroller.setBackgroundColor(Color.LTGRAY);
            scroller.addView(pages);
            addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (onPageChange != null) {
                currentPage = 0;
                onPageChange.onPageChanged(0, count);
                scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                    int pos = swipeHorizontal ? x + v.getWidth() / 2 : y + v.getHeight() / 2;
                    for (int i = 0; i < pages.getChildCount(); i++) {
                        android.view.View child = pages.getChildAt(i);
                        int end = swipeHorizontal ? child.getRight() : child.getBottom();
                        if (pos <= end || i == pages.getChildCount() - 1) {
                            if (i != currentPage) {
                                currentPage = i;
                                onPageChange.onPageChanged(i, count);
                            }
                            break;
                        }
                    }
                });
            }
        }
    }

    private int currentPage;
}
