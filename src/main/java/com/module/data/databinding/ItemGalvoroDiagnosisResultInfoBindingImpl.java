/*
 * Binds an info object's title and content to two text views and sets the title's text colour from
 * UI.getInstance().getColor(). setinfo sets bit 0x2 and requests a rebind, invalidateAll sets 0x8,
 * and property changes on the object registered in slot 0 set 0x1 for value and 0x4 for color.
 * executeBindings writes both texts when mask 0xa is dirty, and when mask 0xd is dirty it calls
 * UI.getInstance() again, re-registers the result in slot 0 and re-reads its colour, so text and
 * colour updates run independently.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.nephropathy_diagnosis.ItemNephropathyDiagnosisResultInfo;
import com.module.entities.nephropathy_diagnosis.NephropathyDiagnosisResult;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemGalvoroDiagnosisResultInfoBindingImpl extends ItemGalvoroDiagnosisResultInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ItemGalvoroDiagnosisResultInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the LinearLayout root at index 0 and the title and content TextViews
        // at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemGalvoroDiagnosisResultInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, filled in executeBindings by updateRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both 0xa and 0xd, so it alone refreshes the texts and the colour.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setinfo((com.module.data.model.nephropathy_diagnosis.ItemNephropathyDiagnosisResultInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setinfo(@Nullable com.module.data.model.nephropathy_diagnosis.ItemNephropathyDiagnosisResultInfo info) {
        this.minfo = info;
        synchronized(this) {
            // 0x2 is in mask 0xa only, so a new info object updates the texts without reading the
            // colour again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI ui, int fieldId) {
        // A value change sets 0x1, which belongs to mask 0xd, so it re-reads the colour rather
        // than the texts; returning true asks for a rebind.
        if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so changes arriving mid-pass set new bits for the
            // next rebind.
            mDirtyFlags = 0;
        }
        Integer uiColor = null;
        String infoTitle = null;
        boolean infoTitleNull = false;
        String infoContent = null;
        boolean infoContentNull = false;
        ItemNephropathyDiagnosisResultInfo info = minfo;

        // Example: title "Urea" with null content sets mboundView1 to "Urea" and mboundView2 to an
        // empty string; a null info blanks both.
        if ((dirtyFlags & 0xaL) != 0) {

                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.content
                    infoContent = info.getContent();
                }

                // read (info.title) == (null)
                infoTitleNull = (infoTitle) == (null);
            // Bits 0x10 to 0x80 record which side of each null check was taken and are not read
            // afterwards.
            if((dirtyFlags & 0xaL) != 0) {
                if(infoTitleNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (info.content) == (null)
                infoContentNull = (infoContent) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(infoContentNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read ((info.title) == (null)) ? ("") : (info.title)
                infoTitle = ((infoTitleNull) ? ("") : (infoTitle));
                // read ((info.content) == (null)) ? ("") : (info.content)
                infoContent = ((infoContentNull) ? ("") : (infoContent));
        }

        if ((dirtyFlags & 0xdL) != 0) {

                // the shared UI instance is observed so colour changes rebind the title
                UI ui = UI.getInstance();
                updateRegistration(0, ui);

                if (ui != null) {
                    // read UI.color
                    uiColor = ui.getColor();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // uiColor stays null when getInstance returns null and is passed to the adapter
            // unchanged.
            ViewBindingAdapters.setTextColorRes(this.mboundView1, uiColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, infoTitle);
            TextViewBindingAdapter.setText(this.mboundView2, infoContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
