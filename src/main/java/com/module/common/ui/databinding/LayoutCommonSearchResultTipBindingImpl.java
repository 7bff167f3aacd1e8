/*
 * Shows the text variable in a single TextView that is also the layout's root, and hides that view
 * whenever the text is null or empty. setText stores the value, sets bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2 for a full refresh, and executeBindings acts when either bit
 * is present.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class LayoutCommonSearchResultTipBindingImpl extends LayoutCommonSearchResultTipBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    public final TextView textView;

    public LayoutCommonSearchResultTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the root itself, which mapBindings returns at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LayoutCommonSearchResultTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings covers it together
                // with the text bit.
                mDirtyFlags = 2L;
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
        if (BR.text == variableId) {
            setText((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable CharSequence Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CharSequence displayText = text;

        long textDirty = dirtyFlags & 0x3L;
        boolean textNull = false;
        boolean textVisible;
        if (textDirty != 0L) {
            // isEmpty is true for both null and zero-length text, so either case hides the view.
            // Examples: null binds "" hidden, "" binds "" hidden, and "2 results" is shown.
            boolean textEmpty = TextUtils.isEmpty(displayText);
            if (displayText == null) {
                textNull = true;
            }
            if (textDirty != 0L) {
                dirtyFlags |= textNull ? 0x8L : 0x4L;
            }
            textVisible = !textEmpty;
        } else {
            textVisible = false;
        }
        long bindDirty = dirtyFlags & 0x3L;
        if (bindDirty != 0L) {
            if (textNull) {
                // A null text is bound as an empty string, so the view never keeps text from an
                // earlier bind.
                displayText = "";
            }
        } else {
            displayText = null;
        }

        if (bindDirty != 0L) {
            TextViewBindingAdapter.setText(this.textView, displayText);
            ViewBindingAdapters.setVisible(this.textView, textVisible);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so field changes never arrive.
        return false;
    }
}
