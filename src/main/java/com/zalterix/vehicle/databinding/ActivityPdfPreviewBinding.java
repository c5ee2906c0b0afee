/*
 * Holds typed references to the PDF preview screen: a `PDFView`, a `ProgressBar`, a download
 * button, a `CardView`, an image view and four text views. The constructor stores each view once.
 * The static factories either inflate `activity_pdf_preview` through
 * `ViewDataBinding.inflateInternal` or attach to an existing view through `bind`, and the short
 * overloads supply DataBindingUtil's default component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class ActivityPdfPreviewBinding extends ViewDataBinding {
    public ActivityPdfPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvOtherWayOpen, androidx.appcompat.widget.AppCompatImageView ivFileTypeIcon, android.widget.ProgressBar pb, com.github.barteksc.pdfviewer.PDFView pdfView, com.zalterix.vehicle.view.ToolbarLayout toolbar, androidx.appcompat.widget.AppCompatButton tvDownload, androidx.appcompat.widget.AppCompatTextView tvFileName, androidx.appcompat.widget.AppCompatTextView tvFileSize, androidx.appcompat.widget.AppCompatTextView tvOpenOtherWay, androidx.appcompat.widget.AppCompatTextView tvPageCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvOtherWayOpen = cvOtherWayOpen;
        this.ivFileTypeIcon = ivFileTypeIcon;
        // The parameter is named `pb` after the layout id, but callers reach this view as
        // `progressBar`.
        this.progressBar = pb;
        this.pdfView = pdfView;
        this.toolbar = toolbar;
        this.tvDownload = tvDownload;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
        this.tvOpenOtherWay = tvOpenOtherWay;
        this.tvPageCount = tvPageCount;
    }
  /**
   * Every view field is final and annotated non-null, and it is assigned only in the constructor,
   * so the references stay fixed for the life of the binding.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cvOtherWayOpen;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFileTypeIcon;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final com.github.barteksc.pdfviewer.PDFView pdfView;
  @NonNull
  public final com.zalterix.vehicle.view.ToolbarLayout toolbar;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton tvDownload;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFileName;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFileSize;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOpenOtherWay;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPageCount;
  @NonNull
  public static ActivityPdfPreviewBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPdfPreviewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to `root`; with false, `root` only
    // supplies layout parameters.
    return inflateLayout(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityPdfPreviewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPdfPreviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf_preview, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ActivityPdfPreviewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // returned unattached.
    return (ActivityPdfPreviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf_preview, null, false, component);
  }
  public static ActivityPdfPreviewBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityPdfPreviewBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing view through `bind` using this layout's id instead of inflating anything.
    return (ActivityPdfPreviewBinding)bind(component, view, R.layout.activity_pdf_preview);
  }
}
