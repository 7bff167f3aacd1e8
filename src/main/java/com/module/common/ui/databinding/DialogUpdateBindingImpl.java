/*
 * Keeps the update dialog's views in step with two variables. setUpdate drives the title, the
 * notes and the cancel button's visibility. setDownloadInfo starts observing the DownloadInfo in
 * field slot 0 and drives the progress bar. Property changes on the observed DownloadInfo come
 * back through onFieldChange as the same bit its setter marks. executeBindings takes the flags
 * once and runs each block only for the bits it depends on.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.data.model.base.DownloadInfo;
import com.module.entities.BR;
import com.module.entities.base.Update;

/**
 * Binds dialog_update.xml. Dirty bits: 0x1L update, 0x2L downloadInfo; 0x4L rebinds everything.
 */
public class DialogUpdateBindingImpl extends DialogUpdateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed-field slot, which updateRegistration uses for downloadInfo.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each recognised id is routed to its typed setter so the flag and rebind logic run; a
        // value of the wrong type fails in the cast.
        if (BR.update == variableId) {
            setUpdate((Update) variable);
        }
        else if (BR.downloadInfo == variableId) {
            setDownloadInfo((DownloadInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUpdate(Update update) {
        this.mUpdate = update;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.update);
        super.requestRebind();
    }

    @Override
    public void setDownloadInfo(DownloadInfo downloadInfo) {
        // Drops the listener on any previous DownloadInfo and listens to the new one in slot 0;
        // passing null just unregisters.
        updateRegistration(0, downloadInfo);
        this.mDownloadInfo = downloadInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.downloadInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Any property change of the observed DownloadInfo, whatever fieldId, marks only the
            // progress bit and asks for a rebind by returning true.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Update update = mUpdate;
        DownloadInfo downloadInfo = mDownloadInfo;
        // 0x5L is the update bit plus the full-rebind bit: after only setUpdate the flags are
        // 0x1L, so this block runs and the progress block below does not.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, update != null ? update.getVersionName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, update != null ? update.getUpdateDescription() : null);
            // With a forceful update the cancel button is gone; a null update or one that is not
            // forceful leaves it visible.
            this.btnCancel.setVisibility(update != null && update.isForceful() ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Without a DownloadInfo the bar shows 0; after invalidateAll (0x4L) both blocks run.
            this.progressBar.setProgress(downloadInfo != null ? downloadInfo.getPercent() : 0);
        }
    }
}
