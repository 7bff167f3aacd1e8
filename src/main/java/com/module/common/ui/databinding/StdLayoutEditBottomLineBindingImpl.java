/*
 * Pushes the hint, the input type plus its flag, the length limit and the info text onto the edit
 * text. Each setter stores its value, sets its own dirty bit under the lock, notifies observers of
 * that property and requests a rebind. executeBindings then takes and clears the bits and updates
 * only the properties whose bit, or the full-rebind bit 0x20L, is set. The constructor maps the
 * views by index and starts with a full rebind.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * Binds std_layout_edit_bottom_line.xml. Dirty bits: 0x1L hint, 0x2L inputType, 0x4L inputFlag, 0x8L maxLength, 0x10L infoText; 0x20L rebinds everything.
 */
public class StdLayoutEditBottomLineBindingImpl extends StdLayoutEditBottomLineBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text, 1);
        sViewsWithIds.put(R.id.bottom_line, 2);
    }

    /**
     * The root layout sits at index 0 of the mapped views, and its tag is cleared once mapping is
     * done.
     */
    public final LinearLayout mboundView0;

    /**
     * All bits are set at first; invalidateAll in the constructor replaces them with 0x20L.
     */
    public long mDirtyFlags = -1;

    public StdLayoutEditBottomLineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public StdLayoutEditBottomLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (View) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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
        if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (BR.inputType == variableId) {
            // The int variables arrive boxed, so a null or non-Integer value throws on the cast or
            // on unboxing rather than returning false.
            setInputType((Integer) variable);
        }
        else if (BR.inputFlag == variableId) {
            setInputFlag((Integer) variable);
        }
        else if (BR.maxLength == variableId) {
            setMaxLength((Integer) variable);
        }
        else if (BR.infoText == variableId) {
            setInfoText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHint(String hint) {
        this.mHint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void setInputType(int inputType) {
        this.mInputType = inputType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inputType);
        super.requestRebind();
    }

    @Override
    public void setInputFlag(int inputFlag) {
        this.mInputFlag = inputFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inputFlag);
        super.requestRebind();
    }

    @Override
    public void setMaxLength(int maxLength) {
        this.mMaxLength = maxLength;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.maxLength);
        super.requestRebind();
    }

    @Override
    public void setInfoText(String infoText) {
        this.mInfoText = infoText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.infoText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets setters called during the update queue
            // another pass.
            mDirtyFlags = 0;
        }
        String hint = mHint;
        int inputType = mInputType;
        int inputFlag = mInputFlag;
        int maxLength = mMaxLength;
        String infoText = mInfoText;
        if ((dirtyFlags & 0x21L) != 0) {
            this.editText.setHint(hint);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Type and flag are OR-ed together; for example TYPE_CLASS_TEXT 0x1 with
            // TYPE_TEXT_FLAG_MULTI_LINE 0x20000 gives 0x20001. When both are 0, the edit text
            // keeps the input type it already had.
            if ((inputType | inputFlag) != 0) {
                this.editText.setInputType(inputType | inputFlag);
            }
        }
        // A change to the flag alone takes this branch; on a full rebind both branches match and
        // the same combined type is set twice.
        if ((dirtyFlags & 0x24L) != 0) {
            if ((inputType | inputFlag) != 0) {
                this.editText.setInputType(inputType | inputFlag);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A positive maxLength becomes the only input filter; 0 or a negative value replaces
            // the filters with an empty array, so no limit applies.
            this.editText.setFilters(maxLength > 0 ? new android.text.InputFilter[] {new android.text.InputFilter.LengthFilter(maxLength)} : new android.text.InputFilter[0]);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // infoText is not shown as text; it becomes the edit text's content description, which
            // accessibility services read.
            this.editText.setContentDescription(infoText);
        }
    }
}
