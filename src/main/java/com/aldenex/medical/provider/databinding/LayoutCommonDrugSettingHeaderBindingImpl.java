/*
 * Binds the common drug-setting header: it puts a fixed message from string resources into the
 * included warning layout and tints the drug-setting view's background with the theme color from
 * the UI singleton. Slot 0 observes the UI singleton and slot 1 the nested warning binding, the
 * reverse of the diagnosis header. Callbacks only set bits in mDirtyFlags (0x1 UI replaced, 0x2
 * warning, 0x4 UI field 159, 0x8 full refresh). executeBindings consumes the bits, updates its
 * views, then runs the nested binding's pending work, and invalidation, pending checks and the
 * lifecycle owner are forwarded to that nested binding.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aldenex.medical.provider.R;

public class LayoutCommonDrugSettingHeaderBindingImpl extends LayoutCommonDrugSettingHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, contentLayout at 1, and the include placed inside
        // contentLayout so its binding lands at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"std_layout_warning"},
            new int[] {3},
            new int[] {com.module.common.ui.R.layout.std_layout_warning});
        sViewsWithIds = new SparseIntArray();
        // tvLabelTitle has no expression, so it is mapped by id to index 4 and becomes titleView.
        sViewsWithIds.put(R.id.tvLabelTitle, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public LayoutCommonDrugSettingHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public LayoutCommonDrugSettingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.module.common.ui.databinding.StdLayoutWarningBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Links warningLayout to this binding as a child; executeBindingsOn at the end of
        // executeBindings runs its pending work.
        setContainedBinding(this.warningLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // contentLayout is kept because it is the parent of the included warning layout.
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.drugSettingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh also redraws the warning layout.
        warningLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since this binding's executeBindings
        // is what runs it.
        if (warningLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here: nothing is stored and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to the child keeps its LiveData observers on the same lifecycle.
        warningLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the UI singleton registered in executeBindings and slot 1 the warning child.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onWarningChanged((com.module.common.ui.databinding.StdLayoutWarningBinding) object, fieldId);
        }
        return false;
    }
    private boolean onWarningChanged(com.module.common.ui.databinding.StdLayoutWarningBinding Mwarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(com.module.data.common.UI Mui, int fieldId) {
        // fieldId 0 means the whole UI object changed (bit 0x1) and field id 159 sets bit 0x4;
        // both fall under mask 0xd, and other ids return false.
        if (fieldId == 0) {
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.common.UI ui = null;
        java.lang.Integer uiThemeColor = null;

        // 0xd = 0x1|0x4|0x8, so a warning-only change (0x2) does not reread the theme color.
        if ((dirtyFlags & 0xdL) != 0) {

                // read UI.getInstance()
                ui = com.module.data.common.UI.getInstance();
                // Re-registering slot 0 moves the observer to whatever instance getInstance
                // returns now.
                updateRegistration(0, ui);

                if (ui != null) {
                    // read UI.getInstance().getThemeColor()
                    uiThemeColor = ui.getThemeColor();
                }
        }
        // The message depends on nothing observable, so it is set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.warningLayout.setMessage(getRoot().getResources().getString(R.string.common_medication_tip));
        }
        // setBackgroundTintList exists on View from API 21, so older devices keep their default
        // background.
        if ((dirtyFlags & 0xdL) != 0 && getBuildSdkInt() >= 21) {
            // api target 21

            this.drugSettingView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiThemeColor));
        }
        // Runs after the message is set so the child binds with it in the same pass.
        executeBindingsOn(warningLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
