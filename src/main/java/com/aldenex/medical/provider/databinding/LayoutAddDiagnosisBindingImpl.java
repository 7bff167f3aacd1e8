/*
 * Binds the add-diagnosis layout. Two variables drive the views: a selected flag and a diagnosis
 * name, which is kept in statusText. Observable changes from UI.getInstance() and from the
 * included std_btn_dash binding also mark the binding dirty, and together these set a TextView's
 * visibility, the dash button's text and the title's color. Setters and change callbacks only OR
 * bits into mDirtyFlags under the instance lock and then request a rebind; executeBindings later
 * takes and clears those bits in one locked step and updates only the views whose mask overlaps
 * them. Bit 0x20 is part of every mask, so invalidateAll, which sets just that bit, refreshes
 * every view. The nested dashButton binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this binding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.aldenex.medical.provider.R;

public class LayoutAddDiagnosisBindingImpl extends LayoutAddDiagnosisBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots matches the count passed to mapBindings; the std_btn_dash layout included
        // under the root (index 0) lands in slot 3, which the constructor casts to
        // StdBtnDashBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"std_btn_dash"},
            new int[] {3},
            new int[] {com.module.common.ui.R.layout.std_btn_dash});
        // llLabel and recyclerDiagnosis are located by id rather than by tag and fill slots 4 and
        // 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llLabel, 4);
        sViewsWithIds.put(R.id.recyclerDiagnosis, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView labelText;

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x20; each
     * other bit marks one changed input, as assigned by the setters and by onUiChanged and
     * onButtonChanged.
     */
    public long mDirtyFlags = -1L;

    public LayoutAddDiagnosisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutAddDiagnosisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the tables above: 0 root, 1 title, 2 label, 3 included button, 4
        // and 5 found by id; the 2 matches the two local field ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.module.common.ui.databinding.StdBtnDashBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // mapBindings located these views by their layout tags; the tags are cleared once the
        // views are held in fields.
        this.constraintRoot.setTag(null);
        this.titleView.setTag(null);
        setContainedBinding(this.dashButton);
        this.labelText = (android.widget.TextView) bindings[2];
        this.labelText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x20 alone overlaps masks 0x24, 0x28 and 0x31, so no
                // other bit is needed for a full refresh.
                mDirtyFlags = 0x20L;
        }
        // The included button binding keeps its own dirty state, so it is invalidated separately.
        dashButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits pending, pending work in the nested button still counts.
        if (dashButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1442 goes to setSelected and id 101 to setDiagnosisName; any other id returns false
        // and changes nothing.
        if (1442 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (101 == variableId) {
            setDiagnosisName((java.lang.String) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dashButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the object registered by updateRegistration(0, ...) in executeBindings and
        // slot 1 is the dash button; returning true tells the library a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onButtonChanged((com.module.common.ui.databinding.StdBtnDashBinding) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(com.module.data.common.UI ui, int fieldId) {
        // Field id 0 sets 0x1 and id 159 sets 0x10; both lie in mask 0x31, so either one re-reads
        // getThemeColor and recolors titleView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onButtonChanged(com.module.common.ui.databinding.StdBtnDashBinding button, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDiagnosisName(@Nullable String diagnosisName) {
        this.statusText = diagnosisName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1442);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setter that runs during the pass
        // re-marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        java.lang.String diagnosisName = statusText;
        boolean viewVisibleSelectedInt0 = false;
        int viewVisibleDiagnosisNameStatus8 = 0;
        java.lang.Integer uiTextColor = null;
        com.module.data.common.UI uiUi = null;
        boolean diagnosisNameIsNull = false;
        java.lang.String diagnosisNameStatus = null;

        // Example: after setSelected(false) the bits are 0x4, and 0x4 & 0x24 != 0, so labelText
        // becomes GONE; true gives VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {
            if(selected) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }

            viewVisibleSelectedInt0 = (selected) ? true : false;
            // read selected ? VISIBLE : GONE
            viewVisibleDiagnosisNameStatus8 = ((viewVisibleSelectedInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // updateRegistration(0, ...) re-registers the object on each pass so that its later
        // changes arrive as slot 0 in onFieldChange; if getInstance returns null, uiTextColor
        // stays null and null is passed to applyColor.
        if ((dirtyFlags & 0x31L) != 0) {
            uiUi = com.module.data.common.UI.getInstance();
            updateRegistration(0, uiUi);
            if (uiUi != null) {
                uiTextColor = uiUi.getThemeColor();
            }
        }
        // A null name becomes the empty string, so the dash button text is cleared rather than set
        // to null.
        if ((dirtyFlags & 0x28L) != 0) {
            diagnosisNameIsNull = (diagnosisName) == (null);
            if(diagnosisNameIsNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // read diagnosisName ?? ""
            diagnosisNameStatus = ((diagnosisNameIsNull) ? ("") : (diagnosisName));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            colorbinding.ViewBindingAdapters.applyColor(this.titleView, uiTextColor);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.dashButton.setText(diagnosisNameStatus);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.labelText.setVisibility(viewVisibleDiagnosisNameStatus8);
        }
        // Runs the nested binding's pending work in this same pass, after its text was set above.
        executeBindingsOn(dashButton);
    }

    @Override
    public void setActionText(String actionText) {
        this.mActionText = actionText;
        // the form's diagnosis action is the word of this layout's dash button
        setDiagnosisName(actionText);
    }

    @Override
    public void setShowAction(boolean showAction) {
        this.mShowAction = showAction;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }
}
