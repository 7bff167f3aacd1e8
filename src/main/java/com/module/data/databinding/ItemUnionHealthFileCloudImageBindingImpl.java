/*
 * Binds an ItemCloudImage to a list item by writing its procedure name and report time into two
 * text views. setImage or a whole-object change on the image sets bit 0, and invalidateAll sets
 * bit 1. Either bit leads to executeBindings, which takes and clears the flags under the lock and
 * rewrites both views. Null strings become "", and an empty or null report time hides its view
 * with GONE; the icon view is found by id and is never written here.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.procedure.ItemCloudImage;

import com.module.entities.BR;

public class ItemUnionHealthFileCloudImageBindingImpl extends ItemUnionHealthFileCloudImageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 3);
    }
    // views
    public final ConstraintLayout mboundView0;

    public ItemUnionHealthFileCloudImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 4 slots: slot 0 is the root layout, slots 1 and 2 are the tagged text views,
        // and slot 3 is the icon found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemUnionHealthFileCloudImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field (the image); slot 2 is the report-time view and slot 1 is the
        // procedure-name view.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reportTimeView.setTag(null);
        this.procedureNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 1 alone; the 0x3 mask in executeBindings
                // includes that bit, so all views are rewritten.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((ItemCloudImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(ItemCloudImage Image) {
        // Registers the image as observable field 0 so that onFieldChange receives its property
        // changes.
        updateRegistration(0, Image);
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImage((ItemCloudImage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImage(ItemCloudImage Image, int fieldId) {
        // Only BR._all counts; a change to a single property of the image returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by a setter during this
            // pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemCloudImage image = mImage;
        long imageDirtyFlags = dirtyFlags & 0x3L;
        String reportTimeText = null;
        boolean imageProcedureNameNull = false;
        String imageProcedureName;
        String imageReportTime;
        boolean imageReportTimeNull;
        int reportTimeVisibility;

        if (imageDirtyFlags != 0) {
                // A null image gives a null name and a null time, which show as "" with the time
                // view GONE.
                if (image != null) {
                    // read image.procedureName
                    imageProcedureName = image.getProcedureName();
                    // read image.reportTime
                    imageReportTime = image.getReportTime();
                }
                else {
                    imageReportTime = null;
                    imageProcedureName = null;
                }
                imageProcedureNameNull = imageProcedureName == null;
                boolean reportTimeIsEmpty = TextUtils.isEmpty(imageReportTime);
                imageReportTimeNull = imageReportTime == null;
            if (imageDirtyFlags != 0) {
                if (imageProcedureNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (reportTimeIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (imageReportTimeNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // An empty or null report time gives GONE, while a non-empty one gives VISIBLE and
                // is shown as it is.
                reportTimeVisibility = reportTimeIsEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            imageReportTime = null;
            imageProcedureName = null;
            // 0 equals View.VISIBLE, but it is never applied: bindDirtyFlags is zero whenever this
            // branch runs, because no bit 0 or 1 is added here.
            reportTimeVisibility = 0;
            imageReportTimeNull = false;
        }
        long bindDirtyFlags = dirtyFlags & 0x3L;
        String procedureNameText;
        if (bindDirtyFlags != 0) {
            reportTimeText = imageReportTimeNull ? "" : imageReportTime;
            procedureNameText = imageProcedureNameNull ? "" : imageProcedureName;
        }
        else {
            procedureNameText = null;
        }
        if (bindDirtyFlags != 0) {
                TextViewBindingAdapter.setText(this.reportTimeView, reportTimeText);
                // Visibility is set in the same pass as the text, so each bind resets both from
                // the current image.
                this.reportTimeView.setVisibility(reportTimeVisibility);
                TextViewBindingAdapter.setText(this.procedureNameView, procedureNameText);
        }
    }
    // dirty flag: bit 0 image, bit 1 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
