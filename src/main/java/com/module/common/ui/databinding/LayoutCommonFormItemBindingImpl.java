/*
 * Fills one form row's title, value, hint line and input field from fields its setters store.
 * Every setter funnels through changed(), which sets the single bit 1 and schedules a rebind.
 * executeBindings then rewrites all views from the current fields. The editable flag decides
 * whether the input is enabled and shown and whether the hint line appears. inputType is applied
 * only when it is non-zero.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.common.ui.view.FormEditText;
import com.module.entities.BR;

/**
 * Binds layout_common_form_item.xml: the row's title (marked when required), its value and its
 * hint while no value is given; an editable row shows its input, with the hint, in place of the hint line
 * (a row that only shows its value has no input).
 */
public class LayoutCommonFormItemBindingImpl extends LayoutCommonFormItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four id views take slots 1 to 4; slot 0 is the root, whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_input, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
    }
    public long mDirtyFlags = -1L;

    public LayoutCommonFormItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the input, title, content and hint views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LayoutCommonFormItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FormEditText) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag, so invalidateAll and every setter mark the same pending
            // rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // title, value and hint must be Strings, and required and editable Booleans. A null
        // Boolean throws NullPointerException on unboxing. Any other id, including inputType,
        // returns false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.value == variableId) {
            setValue((String) variable);
        } else if (BR.hint == variableId) {
            setHint((String) variable);
        } else if (BR.required == variableId) {
            setRequired((Boolean) variable);
        } else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The bit is set under the lock before the rebind is requested. executeBindings clears it
     * under the same lock, so any setter that ran before the clear is seen by that pass.
     */
    private void changed() {
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setHint(String Hint) {
        this.mHint = Hint;
        changed();
    }

    @Override
    public void setInputType(int InputType) {
        this.mInputType = InputType;
        changed();
    }

    @Override
    public void setRequired(boolean Required) {
        this.mRequired = Required;
        changed();
    }

    @Override
    public void setEditable(boolean Editable) {
        this.mEditable = Editable;
        changed();
    }

    @Override
    public void setDividerVisible(boolean DividerVisible) {
        this.mDividerVisible = DividerVisible;
        changed();
    }

    @Override
    public void setGravity(int Gravity) {
        this.mGravity = Gravity;
        changed();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        changed();
    }

    @Override
    public void setValue(String Value) {
        this.mValue = Value;
        changed();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A pass with nothing pending returns without touching any view.
        if (dirtyFlags == 0L) {
            return;
        }
        // With title "Name" and required true the view shows "* Name". A null title stays null
        // even when required, so no lone asterisk appears.
        TextViewBindingAdapter.setText(titleView, mRequired && mTitle != null ? "* " + mTitle : mTitle);
        TextViewBindingAdapter.setText(tvContent, mValue);
        // The hint line shows only for a read-only row whose value is null or empty. For example,
        // editable false, value "" and hint "None" shows "None"; any other case clears it.
        TextViewBindingAdapter.setText(tvHint, !mEditable && (mValue == null || mValue.isEmpty()) ? mHint : null);
        // A row that isn't editable gets a disabled input that is also GONE. The input's hint is
        // set either way.
        etInput.setEnabled(mEditable);
        etInput.setHint(mHint);
        etInput.setVisibility(mEditable ? View.VISIBLE : View.GONE);
        // Zero, the int default, leaves whatever input type the field already has.
        if (mInputType != 0) {
            etInput.setInputType(mInputType);
        }
    }
}
