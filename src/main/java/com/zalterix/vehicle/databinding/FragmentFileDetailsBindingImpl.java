/*
 * Shows one train's file details and manages its download. The train's title and the size of its
 * first file go into two text views. A progress bar follows the view model's download state, and a
 * container and a download text switch visibility depending on whether the file is downloaded or
 * already on disk. Setters and the LiveData callback only OR bits into mDirtyFlags and request a
 * rebind; executeBindings then takes and clears those bits and refreshes only the views whose
 * inputs changed. Tapping the download text reaches _internalCallbackOnClick, which asks the view
 * model to download the first file's path.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zalterix.vehicle.hainan.R;
import com.zalterix.vehicle.model.bean.File;
import com.zalterix.vehicle.model.bean.Train;
import com.zalterix.vehicle.ui.recommend.learning.FileDetailsViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

import java.util.List;

import app.binding.CommonBindingAdapters;

import app.listener.BindingClickListener;

public class FragmentFileDetailsBindingImpl extends FragmentFileDetailsBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is found by id, and its index 6 matches the cast of bindings[6] in the
        // constructor; the other views are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fileToolbar, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final ProgressBar progressBar;
    // listeners
    @Nullable
    public final View.OnClickListener clickCallback;

    public FragmentFileDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, indices 0 to 6, which the next constructor casts into
        // the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentFileDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local slots; slot 0 is the view model's state LiveData,
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (ToolbarLayout) bindings[6]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Setting the tags to null removes the mapping tags left by mapBindings once each view is
        // held in a field.
        this.fileNameText.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.wordFileContainer.setTag(null);
        this.fileInfoText.setTag(null);
        this.downloadText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new BindingClickListener(this, 1);
        // Marks the binding fully dirty so the first executeBindings fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "all" bit, and every mask in executeBindings (0xa, 0xd, 0xf, 0x8)
                // includes it, so a full rebind touches every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A remaining bit means a change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 38 route to setTrain and setViewModel; any other id returns false, telling the
        // caller this layout does not use that variable.
        if (9 == variableId) {
            setTrain((Train) variable);
        }
        else if (38 == variableId) {
            setViewModel((FileDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrain(@Nullable Train Train) {
        this.train = Train;
        synchronized(this) {
            // Bit 0x2 drives the title and size texts (mask 0xa) and the visibility masks (0xf),
            // but not the progress bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FileDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 affects the progress bar (mask 0xd) and the container and download text
            // (mask 0xf), but not the texts, which read only train.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 is the state LiveData registered by updateLiveDataRegistration(0,
                // ...) in executeBindings.
                return onDownloadStateChanged((LiveData<FileDetailsViewModel.DownloadState>) object, fieldId);
        }
        return false;
    }
    public final boolean onDownloadStateChanged(LiveData<FileDetailsViewModel.DownloadState> ViewModelState, int fieldId) {
        // Only field id 0, a change of the whole value, counts; bit 0x1 then feeds the progress
        // mask 0xd and the visibility mask 0xf.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Train train = this.train;
        FileDetailsViewModel viewModel = this.viewModel;
        boolean hideDownloadText = true;
        // Mask 0xf is nonzero if any of state, train, view model or "all" changed; otherwise the
        // fallback values below are used.
        long stateOrTrainFlags = dirtyFlags & 0xfL;
        String fileSizeText;
        int viewModelStateValueGetStatus;
        boolean isDownloaded;
        boolean localFileExists;
        boolean isDownloading;
        int progressVisibility;
        int viewModelStateValueGetProgress;
        String trainTrainTitle;
        if (stateOrTrainFlags != 0L) {
            List<File> trainFileList;
            if (train != null) {
                // read train.fileList
                trainFileList = train.getFileList();
            } else {
                trainFileList = null;
            }
            LiveData<FileDetailsViewModel.DownloadState> viewModelState;
            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            } else {
                viewModelState = null;
            }
            // Slot 0 is registered again on each pass, so a new view model's LiveData replaces the
            // old observation and a null view model drops it.
            updateLiveDataRegistration(0, viewModelState);
            File trainFileList0;
            // Only the first file is shown and downloaded; a null or empty list leaves it null.
            if (trainFileList != null && !trainFileList.isEmpty()) {
                // read train.fileList.get(0)
                trainFileList0 = trainFileList.get(0);
            } else {
                trainFileList0 = null;
            }
            FileDetailsViewModel.DownloadState viewModelStateValue;
            if (viewModelState != null) {
                // read viewModel.state.getValue()
                viewModelStateValue = viewModelState.getValue();
            } else {
                viewModelStateValue = null;
            }
            // The text is a fixed prefix followed by the size; with no first file, string
            // concatenation appends "null".
            fileSizeText = (dirtyFlags & 0xaL) != 0L
                    ? "\u6587\u4ef6\u5927\u5c0f\uff1a" + (trainFileList0 != null ? trainFileList0.getFileSize() : null)
                    : null;
            String trainFileList0GetFilePath = trainFileList0 != null ? trainFileList0.getFilePath() : null;
            if (viewModelStateValue != null) {
                // read viewModel.state.getValue().getStatus()
                viewModelStateValueGetStatus = viewModelStateValue.getStatus();
            } else {
                // With no state value, status 0 counts as neither downloading (1) nor downloaded
                // (2).
                viewModelStateValueGetStatus = 0;
            }
            java.io.File viewModelToFile;
            if (viewModel != null && trainFileList0GetFilePath != null) {
                // read viewModel.toFile(train.fileList.get(0).getFilePath())
                viewModelToFile = viewModel.toFile(trainFileList0GetFilePath);
            } else {
                viewModelToFile = null;
            }
            // Status 2 counts as downloaded; this or a file already on disk makes the container
            // visible.
            isDownloaded = viewModelStateValueGetStatus == 2;
            if (stateOrTrainFlags != 0L) {
                dirtyFlags |= isDownloaded ? 0x2000L : 0x1000L;
            }
            if (viewModelToFile != null) {
                // exists() checks the file system on each rebind, so a file added or removed
                // elsewhere shows up only at the next rebind.
                localFileExists = viewModelToFile.exists();
            } else {
                localFileExists = false;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                if (localFileExists) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            long stateFlags = dirtyFlags & 0xdL;
            if (stateFlags != 0L) {
                // Status 1 counts as downloading, and only then is the progress bar visible; for
                // example, status 1 gives VISIBLE, and status 0 or 2 gives GONE.
                isDownloading = viewModelStateValueGetStatus == 1;
                if (stateFlags != 0L) {
                    dirtyFlags |= isDownloading ? 0x800L : 0x400L;
                }
                progressVisibility = isDownloading ? View.VISIBLE : View.GONE;
            } else {
                progressVisibility = 0;
                isDownloading = false;
            }
            // read viewModel.state.getValue().getProgress()
            viewModelStateValueGetProgress = (dirtyFlags & 0xdL) != 0L && viewModelStateValue != null
                    ? viewModelStateValue.getProgress() : 0;
            // read train.trainTitle
            trainTrainTitle = (dirtyFlags & 0xaL) != 0L && train != null ? train.getTrainTitle() : null;
        } else {
            trainTrainTitle = null;
            localFileExists = false;
            isDownloaded = false;
            viewModelStateValueGetProgress = 0;
            fileSizeText = null;
            viewModelStateValueGetStatus = 0;
            progressVisibility = 0;
            isDownloading = false;
        }
        // Bit 0x10 means no local file. When only the train changed, the 0xd branch skipped
        // isDownloading, so it is read again from the status here to keep the download text's
        // visibility right.
        if ((dirtyFlags & 0x10L) != 0L) {
            isDownloading = viewModelStateValueGetStatus == 1;
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= isDownloading ? 0x800L : 0x400L;
            }
        }
        long containerFlags = dirtyFlags & 0xfL;
        int containerVisibility;
        if (containerFlags != 0L) {
            // the file container shows once the file is downloaded or already on disk
            boolean showContainer = isDownloaded ? true : localFileExists;
            if (containerFlags != 0L) {
                dirtyFlags |= showContainer ? 0x200L : 0x100L;
            }
            containerVisibility = showContainer ? View.VISIBLE : View.GONE;
        } else {
            containerVisibility = 0;
        }
        long downloadTextFlags = dirtyFlags & 0xfL;
        int downloadTextVisibility;
        if (downloadTextFlags != 0L) {
            // the download text hides while downloading or when the file is on disk
            if (!localFileExists) {
                hideDownloadText = isDownloading;
            }
            if (downloadTextFlags != 0L) {
                dirtyFlags |= hideDownloadText ? 0x80L : 0x40L;
            }
            downloadTextVisibility = hideDownloadText ? View.GONE : View.VISIBLE;
        } else {
            downloadTextVisibility = 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.fileNameText, trainTrainTitle);
            TextViewBindingAdapter.setText(this.fileInfoText, fileSizeText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(progressVisibility);
            this.progressBar.setProgress(viewModelStateValueGetProgress);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.wordFileContainer.setVisibility(containerVisibility);
            this.downloadText.setVisibility(downloadTextVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full rebind, because clickCallback is fixed after
            // construction.
            CommonBindingAdapters.setOnSingleClickView(this.downloadText, clickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // train
        Train train = this.train;
        // viewModel
        FileDetailsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // train != null
        boolean trainJavaLangObjectNull = false;
        // train.fileList
        List<File> trainFileList = null;
        // train.fileList.get(0)
        File trainFileListGet0 = null;
        // train.fileList.get(0) != null
        boolean train1FileListGet0JavaLangObjectNull = false;

        // Each link from the view model through train, file list and first file is checked, so a
        // tap with any part missing does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            trainJavaLangObjectNull = (train) != (null);
            if (trainJavaLangObjectNull) {

                // read train.fileList
                trainFileList = train.getFileList();

                if (trainFileList != null && !trainFileList.isEmpty()) {
                    // read train.fileList.get(0)
                    trainFileListGet0 = trainFileList.get(0);

                    train1FileListGet0JavaLangObjectNull = (trainFileListGet0) != (null);
                    if (train1FileListGet0JavaLangObjectNull) {

                        // The path passed on comes straight from the first file and may itself be
                        // null.
                        viewModel.downloadFile(trainFileListGet0.getFilePath());
                    }
                }
            }
        }
    }
    // dirty flags: 0x1 viewModel.state, 0x2 train, 0x4 viewModel, 0x8 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
