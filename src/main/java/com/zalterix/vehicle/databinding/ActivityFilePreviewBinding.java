/*
 * Holds direct references to the eleven views of the file-preview layout and offers the standard
 * ways to inflate or bind it. The layout declares no bindable variables, so the class serves as a
 * typed view holder: a subclass passes the views in through the constructor. The inflate and bind
 * overloads without a component supply DataBindingUtil's default component before casting the
 * library's result to this type.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivityFilePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fileInfoLayout;

  @NonNull
  public final AppCompatImageView fileTypeIcon;

  @NonNull
  public final LinearLayoutCompat webViewContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final AppCompatButton downloadButton;

  @NonNull
  public final AppCompatTextView fileName;

  @NonNull
  public final AppCompatTextView fileSize;

  @NonNull
  public final AppCompatTextView openOtherWayText;

  @NonNull
  public final AppCompatTextView saveToLocalText;

  /**
   * The WebView type comes from com.tencent.smtt.sdk, not android.webkit, so the methods called on
   * it belong to that library.
   */
  @NonNull
  public final WebView webView;

  /**
   * The parameters keep the layout's id names (clFileInfo, pb, tvDownload and so on) while the
   * fields use longer names. Each parameter is stored in the field at the same position, so
   * swapping two AppCompatTextView parameters would still compile but wire the wrong views.
   */
  public ActivityFilePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFileInfo, AppCompatImageView ivFileTypeIcon,
      LinearLayoutCompat llWebView, ProgressBar pb, ToolbarLayout toolbar,
      AppCompatButton tvDownload, AppCompatTextView tvFileName, AppCompatTextView tvFileSize,
      AppCompatTextView tvOpenOtherWay, AppCompatTextView tvSaveToLocal, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileInfoLayout = clFileInfo;
    this.fileTypeIcon = ivFileTypeIcon;
    this.webViewContainer = llWebView;
    this.progressBar = pb;
    this.toolbar = toolbar;
    this.downloadButton = tvDownload;
    this.fileName = tvFileName;
    this.fileSize = tvFileSize;
    this.openOtherWayText = tvOpenOtherWay;
    this.saveToLocalText = tvSaveToLocal;
    this.webView = webView;
  }

  @NonNull
  public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent view and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library returns the concrete subclass registered for
    // R.layout.activity_file_preview.
    return (ActivityFilePreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFilePreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_preview, null, false, component);
  }

  public static ActivityFilePreviewBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout rather than inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFilePreviewBinding)bind(component, view, R.layout.activity_file_preview);
  }
}
