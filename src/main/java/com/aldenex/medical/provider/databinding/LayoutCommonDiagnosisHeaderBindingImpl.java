/*
 * Binds the common-diagnosis header: it puts a fixed message from string resources into the
 * included warning layout and tints the diagnosis view's background with the theme color read from
 * the UI singleton. The nested warning binding uses slot 0 and the UI singleton slot 1; their
 * callbacks only set dirty bits (0x1 warning, 0x2 UI replaced, 0x4 UI field 159), while 0x8 marks
 * a full refresh. executeBindings consumes these bits, updates its own views, then runs the nested
 * binding's pending work. Invalidation, pending checks and the lifecycle owner are forwarded to
 * the nested binding.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aldenex.medical.provider.R;

public class LayoutCommonDiagnosisHeaderBindingImpl extends LayoutCommonDiagnosisHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the warning layout is included inside the view at index 0, and its binding
        // lands at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"std_layout_warning"},
            new int[] {2},
            new int[] {com.module.common.ui.R.layout.std_layout_warning});
        sViewsWithIds = new SparseIntArray();
        // tv_diagnosis has no expression, so it is mapped by id to index 3 and becomes titleView.
        sViewsWithIds.put(R.id.tv_diagnosis, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutCommonDiagnosisHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public LayoutCommonDiagnosisHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.module.common.ui.databinding.StdLayoutWarningBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Links warningLayout to this binding as a child; executeBindingsOn at the end of
        // executeBindings then runs its pending work.
        setContainedBinding(this.warningLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.diagnosisView.setTag(null);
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
        // Slot 0 is the warning child and slot 1 the UI singleton registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onWarningChanged((com.module.common.ui.databinding.StdLayoutWarningBinding) object, fieldId);
            case 1 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    public final boolean onWarningChanged(com.module.common.ui.databinding.StdLayoutWarningBinding Mwarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(com.module.data.common.UI Mui, int fieldId) {
        // fieldId 0 means the whole UI object changed (bit 0x2) and field id 159 sets bit 0x4;
        // both fall under mask 0xe so either rereads the theme color, and other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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

        // 0xe = 0x2|0x4|0x8: the singleton is reread when it changed, when its field 159 changed,
        // or on a full refresh, while a warning-only change (0x1) skips this.
        if ((dirtyFlags & 0xeL) != 0) {

                // read UI.getInstance()
                ui = com.module.data.common.UI.getInstance();
                // Re-registering slot 1 moves the observer to whatever instance getInstance
                // returns now.
                updateRegistration(1, ui);

                if (ui != null) {
                    // read UI.getInstance().getThemeColor()
                    uiThemeColor = ui.getThemeColor();
                }
        }
        // The message depends on nothing observable, so it is set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.warningLayout.setMessage(getRoot().getResources().getString(R.string.tip_add_common_diagnosis));
        }
        // setBackgroundTintList exists on View from API 21, so older devices keep their default
        // background.
        if ((dirtyFlags & 0xeL) != 0 && getBuildSdkInt() >= 21) {
            // api target 21

            this.diagnosisView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiThemeColor));
        }
        // Runs after the message is set so the child binds with it in the same pass.
        executeBindingsOn(warningLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
