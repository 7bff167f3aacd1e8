/*
 * Binds the add-service layout: a text line taken from the shared UI object's text id, the
 * container's visibility from showAddService, and the label of an included dashed button. Changes
 * are recorded as bits in mDirtyFlags and applied together in executeBindings, which runs each
 * group of view updates only when one of its bits is set. The UI object is observed as local field
 * 0, so its property changes arrive through onFieldChange and onUiChanged. The included button
 * binding shares this binding's lifecycle owner, invalidation and pending-binding state.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import colorbinding.ViewBindingAdapters;

import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.data.common.UI;
import com.module.entities.BR;
import com.aldenex.medical.provider.R;

public class CreateCareTeamPlan2AddServiceBindingImpl extends CreateCareTeamPlan2AddServiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root LinearLayout, 1 the TextView, and 2 the FrameLayout
        // container, which includes std_btn_dash as slot 3. Slot 4 is the RecyclerView found by
        // R.id.rv.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"std_btn_dash"},
            new int[] {3},
            new int[] {com.module.common.ui.R.layout.std_btn_dash});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final StdBtnDashBinding mboundView31;

    public CreateCareTeamPlan2AddServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 0x1 marks a whole-object change of UI and 0x4 a change of its property 159. Returning
     * true tells the base class a rebind is needed; any other property returns false, so nothing
     * is redrawn.
     */
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 alone rather than OR-ing. That is enough because 0x8 is part of
                // every mask tested in executeBindings, so all three view groups are redone.
                mDirtyFlags = 0x8L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button also counts, even when this binding's own flags are
        // clear.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 108 is accepted, and any other id returns false. The cast value is
        // unboxed, so passing null throws NullPointerException.
        if (108 == variableId) {
            setShowAddService((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowAddService(boolean ShowAddService) {
        this.mShowAddService = ShowAddService;
        synchronized(this) {
            // Bit 0x2 triggers only the visibility group (mask 0xa), not the text or the button
            // label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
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
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showAddService = mShowAddService;
        java.lang.Integer uiTextId = null;
        int showAddServiceViewVisibleViewGone = 0;

        // Mask 0xa is 0x2 | 0x8. For example, setShowAddService(false) alone leaves dirtyFlags at
        // 0x2, so the container becomes GONE. Because 0x2 & 0xd and 0x2 & 0x8 are both zero, the
        // text and label are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (showAddService) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read showAddService ? View.VISIBLE : View.GONE
            showAddServiceViewVisibleViewGone = ((showAddService) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xd is 0x1 | 0x4 | 0x8. The UI singleton is re-read and re-registered as field 0
        // each time, so a new instance replaces the observed one; a null instance leaves uiTextId
        // null for setIntText.
        if ((dirtyFlags & 0xdL) != 0) {
            // read UI.getInstance()
            UI ui = UI.getInstance();
            updateRegistration(0, ui);

            if (ui != null) {
                // read UI.getInstance().getTextId()
                uiTextId = ui.getTextId();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            this.addServiceContainer.setVisibility(showAddServiceViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.setIntText(this.mboundView1, uiTextId);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The label is set only on a full invalidation or when setEnabled or
            // setServiceEditable marks 0x8.
            this.mboundView31.setText(getRoot().getResources().getString(R.string.care_team_plan_add_service));
        }
        // Runs the included binding's pending updates in the same pass.
        executeBindingsOn(mboundView31);
    }

    public CreateCareTeamPlan2AddServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single observed UI object; tags are
        // cleared after mapping.
        super(bindingComponent, root, 1, (FrameLayout) bindings[2], (RecyclerView) bindings[4]);
        this.addServiceContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView31 = (StdBtnDashBinding) bindings[3];
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x8, which still schedules every
        // group for the first bind.
        invalidateAll();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            // Setting either flag marks 0x8, which reruns all three view groups, including the
            // button label.
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setServiceEditable(boolean serviceEditable) {
        this.mServiceEditable = serviceEditable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
}
