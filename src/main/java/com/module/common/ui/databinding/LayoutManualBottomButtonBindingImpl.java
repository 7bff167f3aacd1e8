/*
 * Binds a bottom input bar to a label and to the theme color of the shared UI object. The dirty
 * bits are 0x1 for the UI object, 0x2 for the label, 0x4 for themeColor and 0x8 for a full
 * invalidation. The label is shown in the hint view, with a null label falling back to the "add"
 * string resource. The theme color tints the backgrounds of the action button and the hint view.
 */
package com.module.common.ui.databinding;

import com.module.common.ui.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;

import com.module.entities.BR;

public class LayoutManualBottomButtonBindingImpl extends LayoutManualBottomButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The static block maps two view ids to slots 3 and 4, so mapBindings can find these views by
     * id as well as the bound ones.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.input_root, 3);
        sViewsWithIds.put(R.id.llInput, 4);
    }

    public LayoutManualBottomButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 2 are views with bound expressions, and 3 and 4 come
        // from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutManualBottomButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] (R.id.input_root) becomes inputRoot and bindings[4] (R.id.llInput) becomes
        // inputField. Neither has a bound expression, so executeBindings never writes to them.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks used later, 0xa and 0xd, so a full invalidation
                // rewrites the hint text and both tints.
                mDirtyFlags = 0x8L;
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
        if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleUiChange((UI) object, fieldId);
        }
        return false;
    }
    /**
     * themeColor sets 0x4 and BR._all sets 0x1; any other UI property returns false and causes no
     * rebind.
     */
    private boolean handleUiChange(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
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
        java.lang.String label = this.label;
        boolean labelIsNull = false;
        UI ui = null;
        java.lang.Integer uiThemeColor = null;
        java.lang.String hintViewAndroidStringAdd = null;

        // 0xa matches a label change (0x2) or a full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                labelIsNull = (label) == (null);
            if ((dirtyFlags & 0xaL) != 0) {
                if(labelIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0xd matches a changed UI object (0x1), a themeColor change (0x4) or a full invalidation
        // (0x8). Re-registering slot 0 keeps the listener on the current instance.
        if ((dirtyFlags & 0xdL) != 0) {
                ui = UI.getInstance();
                updateRegistration(0, ui);

                if (ui != null) {
                    uiThemeColor = ui.getThemeColor();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if(labelIsNull) {
                        // For example, a null label shows the R.string.add text, while a label of
                        // "Save" is shown as "Save".
                        hintViewAndroidStringAdd = hintView.getResources().getString(R.string.add);
                }
                else {
                        hintViewAndroidStringAdd = label;
                }
        }
        // setBackgroundTintList exists only from API 21, so on older builds both tints are
        // skipped, while the hint text below is still set.
        if (((dirtyFlags & 0xdL) != 0) && (getBuildSdkInt() >= 21)) {
                actionButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
                hintView.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
        }
        if ((dirtyFlags & 0xaL) != 0) {
                TextViewBindingAdapter.setText(this.hintView, hintViewAndroidStringAdd);
        }
    }
    // bit mask of the inputs that changed since the last executeBindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
