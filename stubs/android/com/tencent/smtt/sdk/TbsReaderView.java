// Stand-in for Tencent X5's TbsReaderView (document reader): shows a PDF in the PDF viewer stand-in (AndroidPdfViewer's
// PDFView), any other local file in Android's own WebView.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.io.File;

public class TbsReaderView extends FrameLayout {
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final ReaderCallback callback;
    private android.webkit.WebView view;
    private com.github.barteksc.pdfviewer.PDFView pdf;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
    }

    /** No reader plug-in is downloaded: the system WebView is the reader. */
    public void downloadPlugin(String fileExtension) {
    }

    public boolean preOpen(String fileExtension, boolean isFromThirdParty) {
        return fileExtension != null && !fileExtension.isEmpty();
    }

    public void openFile(Bundle bundle) {
        String path = bundle.getString("filePath");
        if (path == null) return;
        if (path.toLowerCase().endsWith(".pdf")) { // the WebView shows no PDF
            if (pdf == null) addView(pdf = new com.github.barteksc.pdfviewer.PDFView(getContext(), null), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            pdf.fromFile(new File(path)).load();
            return;
        }
        if (view == null) {
            view = new android.webkit.WebView(getContext());
            view.getSettings().setAllowFileAccess(true);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        view.loadUrl(android.net.Uri.fromFile(new File(path)).toString());
    }

    public void onStop() {
        if (view != null) {
            removeView(view);
            view.destroy();
            view = null;
        }
    }
}
