/*
 * Binds the sign-in fragment's views. The constructor resolves six view slots from the inflated
 * layout, including an included edit-line binding, and then marks everything dirty. Changes on the
 * shared UI singleton and on the included binding arrive through onFieldChange, which only sets
 * bits in mDirtyFlags. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose bits are set. The static hint, input type and length limit are
 * applied only on a full invalidation, while the button tint and captcha text colour follow the UI
 * object's colours.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.R;

public class FragmentAuthBindingImpl extends FragmentAuthBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots match the indices cast in the second constructor. Slot 4 is filled by the
        // layout included inside the view at slot 1, and slot 5 is the logo looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"std_layout_edit_bottom_line"},
            new int[] {4},
            new int[] { com.module.common.ui.R.layout.std_layout_edit_bottom_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_app_logo, 5);
    }

    public FragmentAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array before the three-argument constructor casts each entry
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.module.common.ui.databinding.StdLayoutEditBottomLineBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.module.customview.CaptchaTextView) bindings[2]
            );
        // Registers the included binding as a child of this one before the first rebind is
        // requested.
        setContainedBinding(this.bottomLine);
        // Clears the layout tags used to locate these views, now that they are held in fields.
        this.inputLayout.setTag(null);
        this.submitButton.setTag(null);
        this.captchaLayout.setTag(null);
        this.captchaText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask tested in executeBindings includes
                // it (0x1d, 0x15, 0x19, 0x10), so all views are rebound.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        bottomLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (bottomLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeEditLayout((com.module.common.ui.databinding.StdLayoutEditBottomLineBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps UI field ids to bits: 0 sets 0x1, 1593 sets 0x4 which feeds the text colour, and 159
     * sets 0x8 which feeds the theme tint. Any other id returns false and schedules nothing.
     */
    private boolean onChangeUiState(com.module.data.common.UI ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditLayout(com.module.common.ui.databinding.StdLayoutEditBottomLineBinding editLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen together under the lock, so a change flagged while binding
        // runs is handled in a later pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int uiTextColor = 0;
        java.lang.Integer uiThemeColor = null;

        // 0x1d combines 0x1, 0x4, 0x8 and 0x10. The singleton is fetched and re-registered as
        // local field 0 only when one of those bits is set.
        if ((dirtyFlags & 0x1dL) != 0) {
            com.module.data.common.UI ui = com.module.data.common.UI.getInstance();
            updateRegistration(0, ui);
            if ((dirtyFlags & 0x15L) != 0) {
                // safeUnbox turns a null colour, or a null ui, into 0. Example: a field 1593
                // change gives dirtyFlags 0x4, and 0x4 & 0x15 is nonzero while 0x4 & 0x19 is zero,
                // so only the text colour is read.
                uiTextColor = androidx.databinding.ViewDataBinding.safeUnbox((ui != null) ? (ui.getTextColor()) : (null));
            }
            if ((dirtyFlags & 0x19L) != 0 && ui != null) {
                uiThemeColor = ui.getThemeColor();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Reached only on full invalidation: the fixed hint, input type and 11-character limit
            // never change afterwards.
            this.bottomLine.setHint(getRoot().getResources().getString(R.string.please_input_verify_code));
            this.bottomLine.setInputType(2);
            this.bottomLine.setMaxLength(11);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setBackgroundTintList exists only from API 21, so older devices keep the default
            // button background.
            if(getBuildSdkInt() >= 21) {

                this.submitButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(uiThemeColor)));
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.captchaText.setTextColor(uiTextColor);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(bottomLine);
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
