// Stand-in for AndroidPdfViewer's PDFView: renders the given PDF file's pages with Android's PdfRenderer into a scrolling column.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;

public class PDFView extends FrameLayout {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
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

        /** Each page becomes a bitmap as wide (or as high, by the fit policy) as this view. */
        public void load() {
            removeAllViews();
            LinearLayout pages = new LinearLayout(getContext());
            pages.setOrientation(swipeHorizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            int gap = autoSpacing ? (int) (8 * getResources().getDisplayMetrics().density) : 0;
            int viewWidth = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            int viewHeight = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
            int count;
            try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(fd)) {
                count = renderer.getPageCount();
                for (int i = 0; i < count; i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        float scale = fitPolicy == FitPolicy.HEIGHT ? (float) viewHeight / page.getHeight()
                                : fitPolicy == FitPolicy.BOTH ? Math.min((float) viewWidth / page.getWidth(), (float) viewHeight / page.getHeight())
                                : (float) viewWidth / page.getWidth();
                        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(page.getWidth() * scale)),
                                Math.max(1, Math.round(page.getHeight() * scale)), Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView image = new ImageView(getContext());
                        image.setImageBitmap(bitmap);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
                        if (i > 0) {
                            if (swipeHorizontal) lp.leftMargin = gap;
                            else lp.topMargin = gap;
                        }
                        pages.addView(image, lp);
                    }
                }
            } catch (Exception | LinkageError e) {
                if (onError != null) onError.onError(e);
                return;
            }
            ViewGroup scroller = swipeHorizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
            scroller.addView(pages);
            addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            final int pageCount = count;
            if (onPageChange != null) {
                currentPage = 0;
                onPageChange.onPageChanged(0, pageCount);
                scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                    int pos = swipeHorizontal ? x + v.getWidth() / 2 : y + v.getHeight() / 2;
                    for (int i = 0; i < pages.getChildCount(); i++) {
                        android.view.View child = pages.getChildAt(i);
                        int end = swipeHorizontal ? child.getRight() : child.getBottom();
                        if (pos <= end || i == pages.getChildCount() - 1) {
                            if (i != currentPage) {
                                currentPage = i;
                                onPageChange.onPageChanged(i, pageCount);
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
