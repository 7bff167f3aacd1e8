/*
 * Binds the base-plan dialog, where the only bound view is the text in slot 1, taken from the
 * shared UI object's text id; the three named views are only looked up. Change bits in mDirtyFlags
 * are 0x1 for the whole UI object, 0x2 for its property 159 and 0x4 for invalidateAll.
 * executeBindings applies them with mask 0x7, which covers all three, so any change rereads the UI
 * object and resets the text.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import colorbinding.ViewBindingAdapters;

import com.module.data.common.UI;
import com.module.entities.BR;
import com.aldenex.medical.provider.R;

public class DialogAddFollowupManagementBasePlanBindingImpl extends DialogAddFollowupManagementBasePlanBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The ids map tv_name to slot 2, et_name to slot 3 and
        // tv_range to slot 4; slot 0 is the root and slot 1 the untagged text view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.tv_range, 4);
    }
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final AppCompatTextView mboundView1;

    public DialogAddFollowupManagementBasePlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private boolean onUiChanged(UI ui, int fieldId) {
        // Returning true for a whole-object change or property 159 asks the base class to rebind;
        // other properties are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned 0x4 rather than OR-ed; that bit is inside mask 0x7, so the next pass
                // still redoes the text.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps changes made during binding for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer uiTextId = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // read UI.getInstance()
            UI ui = UI.getInstance();
            // Re-registering field 0 each pass tracks whichever UI instance getInstance returns. A
            // null instance leaves uiTextId null when it is handed to setIntText.
            updateRegistration(0, ui);

            if (ui != null) {
                // read UI.getInstance().getTextId()
                uiTextId = ui.getTextId();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setIntText(this.mboundView1, uiTextId);
        }
    }

    public DialogAddFollowupManagementBasePlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EditText) bindings[3], (TextView) bindings[2], (AppCompatTextView) bindings[4]);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The all-ones initial flags are replaced by 0x4 here, and the rebind request schedules
        // the first pass.
        invalidateAll();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
