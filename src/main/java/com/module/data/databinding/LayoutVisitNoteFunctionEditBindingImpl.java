/*
 * Writes the values of an editable visit note section into its title, tip and input views. Every
 * setter stores its value, ORs one bit into mDirtyFlags under the lock, notifies listeners and
 * schedules a rebind. executeBindings swaps the flags to zero under the same lock. It then applies
 * title, tip, hint, content, maxLength, multiLine and state wherever their bit or the full-rebind
 * bit 0x200 is set. Hint, content, length limit, line limit and enabled state all act on editText.
 * The constructor's invalidateAll makes the first pass apply each of these.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.entities.BR;

/**
 * Binds layout_visit_note_function_edit.xml. Dirty bits: 0x1L title, 0x2L tip, 0x4L hint, 0x8L content, 0x10L maxLength, 0x20L multiLine, 0x40L required, 0x80L editMode, 0x100L state; 0x200L rebinds everything.
 */
public class LayoutVisitNoteFunctionEditBindingImpl extends LayoutVisitNoteFunctionEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.tip_text, 2);
        sViewsWithIds.put(R.id.edit_text, 3);
        sViewsWithIds.put(R.id.count_text, 4);
        // These are slots 1 to 5 of the bindings array. counterText has no slot here; the parent
        // constructor finds it by id instead.
        sViewsWithIds.put(R.id.voice_button, 5);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public LayoutVisitNoteFunctionEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LayoutVisitNoteFunctionEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (AppCompatEditText) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x200 replaces any single bits, since the full-rebind bit already matches
            // every mask in executeBindings.
            mDirtyFlags = 0x200L;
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
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.tip == variableId) {
            setTip((String) variable);
        }
        else if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.maxLength == variableId) {
            // The setter takes an int, so a null Integer throws NullPointerException on unboxing.
            // The same holds for the Boolean and Integer branches below.
            setMaxLength((Integer) variable);
        }
        else if (BR.multiLine == variableId) {
            setMultiLine((Boolean) variable);
        }
        else if (BR.required == variableId) {
            setRequired((Boolean) variable);
        }
        else if (BR.editMode == variableId) {
            setEditMode((Integer) variable);
        }
        else if (BR.state == variableId) {
            setState((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setTip(String tip) {
        this.mTip = tip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tip);
        super.requestRebind();
    }

    @Override
    public void setHint(String hint) {
        this.mHint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void setContent(String content) {
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void setMaxLength(int maxLength) {
        this.mMaxLength = maxLength;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.maxLength);
        super.requestRebind();
    }

    @Override
    public void setMultiLine(boolean multiLine) {
        this.mMultiLine = multiLine;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.multiLine);
        super.requestRebind();
    }

    @Override
    public void setRequired(boolean required) {
        this.mRequired = required;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.required);
        super.requestRebind();
    }

    @Override
    public void setEditMode(int editMode) {
        this.mEditMode = editMode;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.editMode);
        super.requestRebind();
    }

    @Override
    public void setState(int state) {
        this.mState = state;
        synchronized(this) {
            // Setting state alone, with flags 0x100, makes the next pass call only setEnabled.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.state);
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
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String tip = mTip;
        String hint = mHint;
        String content = mContent;
        int maxLength = mMaxLength;
        boolean multiLine = mMultiLine;
        boolean required = mRequired;
        int editMode = mEditMode;
        int state = mState;
        // Each mask pairs one bit with 0x200. For example, after setHint and setMaxLength the
        // flags are 0x14, which match 0x204 and 0x210 but no other mask.
        if ((dirtyFlags & 0x201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, tip);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // The hint is set on the EditText itself and is shown only while the input is empty.
            this.editText.setHint(hint);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // Content is written into editText, replacing what is typed there whenever setContent
            // or invalidateAll runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, content);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // A positive limit installs exactly one LengthFilter; for example, maxLength 200 stops
            // input at 200 characters. A value of 0 or less installs an empty array, which also
            // removes any other filters set earlier on editText.
            this.editText.setFilters(maxLength > 0 ? new android.text.InputFilter[] {new android.text.InputFilter.LengthFilter(maxLength)} : new android.text.InputFilter[0]);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // Lines only: a changed transformation would set the text again and run the page's
            // text watchers before the page's note has loaded.
            this.editText.setMaxLines(multiLine ? Integer.MAX_VALUE : 1);
        }
        // Mask 0x300 is the state bit 0x100 plus the full-rebind bit 0x200.
        if ((dirtyFlags & 0x300L) != 0) {
            // State 0 enables editing; any other state, such as 1, disables it.
            this.editText.setEnabled(state == 0);
        }
    }
}
