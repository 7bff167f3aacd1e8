/*
 * Binds the title header: the title string goes into mboundView1, and backgroundView is painted
 * with the background color of the current UI object. setTitle sets the title bit. The UI object
 * is fetched from UI.getCurrent() on each background pass and registered as slot 0, so its changes
 * set their own bits through onFieldChange. executeBindings applies only the updates whose masks
 * match the bits it takes.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.data.common.UI;

public class LayoutMainTitlePrefixBindingImpl extends LayoutMainTitlePrefixBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_main_title_more sits at index 3, found by id, and has no binding expression.
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tv_main_title_more, 3);
    }
    /**
     * Bits: 0x1 UI object, 0x2 title, 0x4 UI field 159, 0x8 full rebind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView mboundView1;

    public LayoutMainTitlePrefixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutMainTitlePrefixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, for the UI object. Index 1 is backgroundView, and index 2
        // is the text view kept here as mboundView1.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.titleLayout.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1606 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1606);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    /**
     * Both bits set here, 0x1 for field 0 and 0x4 for field 159, lie only in the background mask
     * 0xd, so a UI change repaints backgroundView and leaves the title alone.
     */
    private boolean onUiChanged(UI object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 159) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        java.lang.String title = mTitle;
        java.lang.Integer uiBackgroundColor = null;
        boolean titleIsNull = false;
        UI ui = null;

        if ((dirtyFlags & 0xdL) != 0) {
            // The UI object is fetched and registered again on each background pass, so when
            // UI.getCurrent() returns a different object, observation moves to it.
            ui = UI.getCurrent();
            updateRegistration(0, ui);

            if (ui != null) {
                uiBackgroundColor = ui.getBackgroundColor();
            }
        }
        // Mask 0xa is the title bit plus the full rebind. A null title becomes "", so
        // setTitle(null) empties the text instead of leaving the old title.
        if ((dirtyFlags & 0xaL) != 0) {
                titleIsNull = title == null;
            if((dirtyFlags & 0xaL) != 0) {
                if(titleIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
                title = ((titleIsNull) ? ("") : (title));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Converters turns the Integer color into a ColorDrawable before it is set as
            // backgroundView's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, androidx.databinding.adapters.Converters.convertColorToDrawable(uiBackgroundColor));
        }
    }
}
