/*
 * Fills a vertical video list item from a Train. setTrain, or setVariable with id 9, stores it,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then writes the title, the first
 * file's size and the upload time into three text views. dirtyFlags is shared by the setters,
 * invalidateAll, hasPendingBindings and executeBindings, always inside synchronized(this), and bit
 * 0x2 marks a full invalidation. The icon is found by id but left untouched.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class ItemVerticalVideoLayoutBindingImpl extends ItemVerticalVideoLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // fileIcon carries an id but no data expression, so it is placed at slot 4, after the root
        // and the three bound texts in slots 0 to 3.
        sViewsWithIds.put(R.id.fileIcon, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public  long dirtyFlags = -1L;

    public ItemVerticalVideoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots match the indices 0 to 4 read by the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemVerticalVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here must follow the base constructor's parameters: icon, title, size, time.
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
        // Makes a first pass pending right away; without a Train it writes null into all three
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, so a rebind is pending without a new Train having been
                // stored.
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
        // Only id 9 is accepted; other ids return false and change nothing.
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
        // The Train is stored before the bit is set, so the rebind this requests sees the new
        // value.
        this.mTrain = Train;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setTrain made during this pass for the
        // following pass.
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

        // Bit 0x1 or 0x2 triggers the reads; a null Train leaves title, list and time null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (train != null) {
                    // read train.trainTitle
                    trainTitle = train.getTrainTitle();
                    // read train.fileList
                    trainFileList = train.getFileList();
                    // read train.uploadTime
                    trainUploadTime = train.getUploadTime();
                }


                // Only the first file counts. An empty fileList leaves the first file null.
                if (trainFileList != null && !trainFileList.isEmpty()) {
                    // read train.fileList.get(0)
                    trainFileListFile0 = trainFileList.get(0);
                }


                // With file sizes "40MB" then "12MB", only "40MB" is shown.
                if (trainFileListFile0 != null) {
                    // read train.fileList.get(0).fileSize
                    fileSize = trainFileListFile0.getFileSize();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each pass that reaches here rewrites all three texts, whether or not each value
            // changed.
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
