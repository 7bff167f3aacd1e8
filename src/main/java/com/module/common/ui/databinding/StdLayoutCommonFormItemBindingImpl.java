/*
 * Each setter stores its field and calls changed, which ORs the field's bit under the lock and
 * requests a rebind. executeBindings swaps the bits out and writes only the views whose bit is
 * set, and only the title, value and hint also react to the full-rebind bit. Text typed by the
 * user flows the other way: onTextTyped copies it into mValue and the read-only value view, then
 * notifies BR.value. Setters for options this layout doesn't show only assign their field.
 */
package com.module.common.ui.databinding;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.common.ui.view.FormEditText;
import com.module.entities.BR;

/**
 * Binds std_layout_common_form_item.xml, one titled form field: the title, the value typed into the
 * edit text (told to two-way bindings as BR.value) or shown as text, the hint, the edit text's
 * editability (a row set not editable shows its value without an input), input type and limits, and the colours. The including layout sets the variables and
 * runs executeBindings through executeBindingsOn; the variables that style no view of this layout
 * (required mark, arrow, icon, indicator, divider, visibility...) are only kept.
 * Dirty bits: 0x1 title, 0x2 value, 0x4 hint, 0x8 editable, 0x10 maxLines, 0x20 maxLength, 0x40
 * inputType, 0x80 titleColor, 0x100 valueColor, 0x400 full rebind (only the texts: the others
 * apply once set).
 */
public class StdLayoutCommonFormItemBindingImpl extends StdLayoutCommonFormItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 of the 5 binding slots that the constructor requests, with slot 0 holding
        // the root.
        sViewsWithIds.put(R.id.editText, 1);
        sViewsWithIds.put(R.id.primaryButton, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.value, 4);
    }

    /**
     * Has every bit set until invalidateAll replaces it with the full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public StdLayoutCommonFormItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public StdLayoutCommonFormItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FormEditText) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // text typed by the user becomes the value the including layout reads back
        TextViewBindingAdapter.setTextWatcher(this.editText, null, null, this::onTextTyped, null);
        setRootTag(root);
        // This sets only 0x400, so the first pass writes the title, value and hint. The
        // editability, line limit, length, input type and colours stay at the layout's defaults
        // until their own setters run.
        invalidateAll();
    }

    private void onTextTyped(Editable s) {
        // Stops a loop: when executeBindings writes mValue into the edit text, the watcher fires
        // with equal text and does nothing. For example, setValue("ab") leads to the edit text
        // showing "ab", and the callback sees "ab" equal to mValue and returns without notifying.
        if (!TextUtils.equals(s, mValue)) {
            mValue = s.toString();
            // Updates the read-only value view at once, without a dirty bit, so it follows each
            // keystroke between binding passes.
            TextViewBindingAdapter.setText(this.value, mValue);
            notifyPropertyChanged(BR.value);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * This is the single path every bound setter takes. The lock keeps the OR from racing with the
     * swap in executeBindings.
     */
    private void changed(long flag) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the title, value and hint can be set by variable id. Any other id returns false, so
        // the remaining fields are reachable only through their typed setters.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.value == variableId) {
            setValue((String) variable);
        } else if (BR.hint == variableId) {
            setHint((String) variable);
        } else {
            return false;
        }
        return true;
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
        // 0x401L is the title bit plus the full-rebind bit, and the next two checks follow the
        // same pattern for the value and the hint.
        if ((dirtyFlags & 0x401L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, mTitle);
        }
        // The same value goes to both the edit text and the read-only text view, so whichever view
        // is visible shows it.
        if ((dirtyFlags & 0x402L) != 0L) {
            TextViewBindingAdapter.setText(this.editText, mValue);
            TextViewBindingAdapter.setText(this.value, mValue);
        }
        if ((dirtyFlags & 0x404L) != 0L) {
            this.editText.setHint(mHint);
        }
        // Tested without the full-rebind bit, so this runs only after setEditable. False both
        // disables the edit text and removes it from the layout with GONE.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.editText.setEnabled(mEditable);
            this.editText.setVisibility(mEditable ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            this.editText.setMaxLines(mMaxLines);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Replaces any filters already on the edit text with a single length filter. For
            // example, a maxLength of 20 keeps at most 20 characters, and 0 allows none.
            this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});
        }
        // An input type of 0 is treated as unset and leaves the current input type in place.
        if ((dirtyFlags & 0x40L) != 0L && mInputType != 0) {
            this.editText.setInputType(mInputType);
        }
        // A colour of 0 is treated as unset here, and for the value colour below, so fully
        // transparent cannot be applied.
        if ((dirtyFlags & 0x80L) != 0L && mTitleColor != 0) {
            this.titleView.setTextColor(mTitleColor);
        }
        if ((dirtyFlags & 0x100L) != 0L && mValueColor != 0) {
            this.value.setTextColor(mValueColor);
        }
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        changed(0x1L);
    }

    @Override
    public void setValue(String value) {
        this.mValue = value;
        changed(0x2L);
    }

    @Override
    public void setHint(String hint) {
        this.mHint = hint;
        changed(0x4L);
    }

    @Override
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        changed(0x8L);
    }

    @Override
    public void setMaxLines(int maxLines) {
        this.mMaxLines = maxLines;
        changed(0x10L);
    }

    @Override
    public void setMaxLength(int maxLength) {
        this.mMaxLength = maxLength;
        changed(0x20L);
    }

    @Override
    public void setInputType(int inputType) {
        this.mInputType = inputType;
        changed(0x40L);
    }

    @Override
    public void setTitleColor(int titleColor) {
        this.mTitleColor = titleColor;
        changed(0x80L);
    }

    /**
     * Only assigns the field. It sets no dirty bit and requests no rebind, and every setter from
     * here to the end that does not call changed behaves the same way.
     */
    @Override
    public void setRequired(boolean required) {
        this.mRequired = required;
    }

    @Override
    public void setShowArrow(boolean showArrow) {
        this.mShowArrow = showArrow;
    }

    @Override
    public void setShowDivider(boolean showDivider) {
        this.mShowDivider = showDivider;
    }

    @Override
    public void setValueColor(int valueColor) {
        this.mValueColor = valueColor;
        changed(0x100L);
    }

    @Override
    public void setPadding(int padding) {
        this.mPadding = padding;
    }

    @Override
    public void setArrowVisibility(int arrowVisibility) {
        this.mArrowVisibility = arrowVisibility;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
    }

    @Override
    public void setGravity(int gravity) {
        this.mGravity = gravity;
    }

    @Override
    public void setIconRes(int iconRes) {
        this.mIconRes = iconRes;
    }

    @Override
    public void setIconVisibility(int iconVisibility) {
        this.mIconVisibility = iconVisibility;
    }

    @Override
    public void setIndicatorVisibility(int indicatorVisibility) {
        this.mIndicatorVisibility = indicatorVisibility;
    }

    @Override
    public void setItemType(int itemType) {
        this.mItemType = itemType;
    }

    @Override
    public void setLeftResId(int leftResId) {
        this.mLeftResId = leftResId;
    }

    @Override
    public void setRequiredVisibility(int requiredVisibility) {
        this.mRequiredVisibility = requiredVisibility;
    }

    @Override
    public void setSelectable(boolean selectable) {
        this.mSelectable = selectable;
    }

    @Override
    public void setVisible(boolean visible) {
        this.mVisible = visible;
    }

    @Override
    public void setPlan(String plan) {
        this.mPlan = plan;
    }
}
