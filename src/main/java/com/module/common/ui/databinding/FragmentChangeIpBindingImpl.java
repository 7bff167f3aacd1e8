/*
 * Binds the change-IP layout to the tint color of the UI object from UI.current(), applying it as
 * a background tint to the hint, title and four note text views. UI changes arrive through
 * onFieldChange at local field 0 and set bits in mDirtyFlags. executeBindings takes and clears
 * those bits, fetches and re-registers the UI object and writes the tint.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.data.common.UI;

import com.module.entities.BR;

public class FragmentChangeIpBindingImpl extends FragmentChangeIpBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have ids and are never written in executeBindings; mapBindings puts
        // them in slots 7 to 10, and slot 10 becomes confirmButton.
        sViewsWithIds.put(R.id.ip_recycler, 7);
        sViewsWithIds.put(R.id.ip_edit, 8);
        sViewsWithIds.put(R.id.note_layout, 9);
        sViewsWithIds.put(R.id.confirm, 10);
    }
    // views
    public final RelativeLayout mboundView0;

    public FragmentChangeIpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count, indexes 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentChangeIpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the UI object at index 0. The slots are passed in the base
        // constructor's parameter order, so slot 6 becomes hintText and slot 1 noteBody.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (Button) bindings[10]
            , (TextView) bindings[5]
            , (EditText) bindings[8]
            , (RecyclerView) bindings[7]
            , (HorizontalScrollView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Each bound view's tag is cleared once it has been taken from the bindings array.
        this.hintText.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteBody.setTag(null);
        this.noteFooter.setTag(null);
        this.noteHint.setTag(null);
        this.noteTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 UI object, 0x2 tint color, 0x4 full rebind.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((UI) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object and tint color ids set bits; a change to any other UI property returns
     * false and causes no rebind.
     */
    private boolean onChangeUiState(UI UiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiTintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock leaves bits set by changes during this pass for the next
            // one.
            mDirtyFlags = 0L;
        }
        // 0x7 accepts any of the three bits, so every rebind reads the tint again.
        long uiFlags = dirtyFlags & 0x7L;
        Integer uiTintColor;
        if (uiFlags != 0L) {
            UI uiState = UI.current();
            // Registering at index 0 makes later changes on this UI object reach onChangeUiState.
            updateRegistration(0, uiState);
            if (uiState != null) {
                uiTintColor = uiState.getTintColor();
            } else {
                uiTintColor = null;
            }
        } else {
            uiTintColor = null;
        }

        // View.setBackgroundTintList exists from API 21, so below that nothing is tinted.
        if (uiFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.hintText.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
            this.titleText.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
            this.noteBody.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
            this.noteFooter.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
            this.noteHint.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
            this.noteTitle.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
        }
    }
    // pending rebinding bits; all set until the first binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
