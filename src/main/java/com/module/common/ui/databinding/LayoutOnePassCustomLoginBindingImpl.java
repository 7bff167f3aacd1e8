/*
 * Binds the custom login layout. Its only dynamic value is the label's text colour, which comes
 * from the shared UI instance and is re-applied when that object or its textColor property
 * changes. The constructor clears tags and requests a full bind, and change callbacks set dirty
 * bits. executeBindings takes those bits, registers the UI instance again as observed field 0 and
 * colours the label.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.data.common.UI;

import com.module.entities.BR;

public class LayoutOnePassCustomLoginBindingImpl extends LayoutOnePassCustomLoginBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This view has an id but no binding expression, so mapBindings finds it by id and stores
        // it at index 2; the other two views are found by their tags.
        sViewsWithIds.put(R.id.wechat_login, 2);
    }

    public LayoutOnePassCustomLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutOnePassCustomLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the two tagged views have their tags cleared.
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full bind; 0x1 and 0x2 come from onChangeLoginUi.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginUi((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginUi(com.module.data.common.UI LoginUi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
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
        // 0x7 covers all three bits, so a full bind, a whole-object change or a textColor change
        // each re-read the colour.
        long uiFlags = dirtyFlags & 0x7L;
        int loginUiTextColor = 0;
        if (uiFlags != 0) {
            UI loginUi = UI.getInstance();
            updateRegistration(0, loginUi);
            // A null UI instance or colour becomes 0 through safeUnbox.
            loginUiTextColor = safeUnbox(loginUi != null ? loginUi.getTextColor() : null);
        }
        if (uiFlags != 0) {
            this.label.setTextColor(loginUiTextColor);
        }
    }
    // all bits set until the first invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;
}
