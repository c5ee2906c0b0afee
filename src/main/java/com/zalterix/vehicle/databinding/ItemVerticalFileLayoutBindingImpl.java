/*
 * Fills a vertical file list item from a Train. setTrain, or setVariable with id 9, stores the
 * Train, sets dirty bit 0x1 and requests a rebind. executeBindings then writes the train's title,
 * the first file's size and the upload time into three text views. dirtyFlags is shared by the
 * setters, invalidateAll, hasPendingBindings and executeBindings under synchronized(this), and bit
 * 0x2 marks a full invalidation. The file icon is looked up by id but never written here.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class ItemVerticalFileLayoutBindingImpl extends ItemVerticalFileLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // fileIcon has an id and no data expression, so it takes slot 4, after the root and the
        // three bound text views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fileIcon, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public  long dirtyFlags = -1L;

    public ItemVerticalFileLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5-slot array covers exactly the indices 0 to 4 read by the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemVerticalFileLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor: icon, then title, size and time.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.sizeText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Schedules a first pass even before any Train is set; that pass writes null into all
        // three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone means a rebind is pending although no new Train arrived.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the only one accepted; any other id returns false and leaves mTrain unchanged.
        if (9 == variableId) {
            setTrain((com.zalterix.vehicle.model.bean.Train) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrain(@Nullable com.zalterix.vehicle.model.bean.Train Train) {
        // Storing before flagging means the rebind requested here reads the new Train.
        this.mTrain = Train;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // anything to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setTrain that lands during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String trainTitle = null;
        java.lang.String fileSize = null;
        java.lang.String trainUploadTime = null;
        java.util.List<com.zalterix.vehicle.model.bean.File> trainFileList = null;
        com.zalterix.vehicle.model.bean.Train train = mTrain;
        com.zalterix.vehicle.model.bean.File trainFileListFile0 = null;

        // Either bit 0x1 or 0x2 triggers the reads; a null Train leaves title, list and time null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (train != null) {
                    // read train.trainTitle
                    trainTitle = train.getTrainTitle();
                    // read train.fileList
                    trainFileList = train.getFileList();
                    // read train.uploadTime
                    trainUploadTime = train.getUploadTime();
                }


                // Only the first file's size is shown. An empty fileList leaves sizeText null.
                if (trainFileList != null && !trainFileList.isEmpty()) {
                    // read train.fileList.get(0)
                    trainFileListFile0 = trainFileList.get(0);
                }


                // With a fileList whose sizes are "2MB" then "5MB", only "2MB" reaches sizeText.
                if (trainFileListFile0 != null) {
                    // read train.fileList.get(0).fileSize
                    fileSize = trainFileListFile0.getFileSize();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are rewritten on every pass that reaches here, even when only one
            // value changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, trainTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, fileSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, trainUploadTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): train
        flag 1 (0x2L): null
    flag mapping end*/
}
