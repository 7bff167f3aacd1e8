/*
 * Binds the button's label to text and its background tint to the tint color of UI.current().
 * setText sets a dirty bit and requests a rebind. The UI object is registered as local field 0, so
 * changes it reports through onFieldChange set bits that make the next pass read its tint again.
 * executeBindings takes and clears the flags, computes the label and the tint only for the bits
 * that are set, and applies them to the button.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.entities.BR;

import com.module.common.ui.R;
import com.module.data.common.UI;

public class FragmentCommonInputBindingImpl extends FragmentCommonInputBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The array size 4 covers the root (0), the button with bound
        // expressions (1), the edit text (2) and the clear icon (3).
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_input, 2);
        sViewsWithIds.put(R.id.iv_clear, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentCommonInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentCommonInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The button is the only child with bound expressions, so it is the only child whose
        // marker tag is cleared here.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks, 0x19 and 0x14, so one full invalidation recomputes both
                // the tint and the label.
                mDirtyFlags = 0x10L;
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
        if (BR.visible == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiState(com.module.data.common.UI ui, int fieldId) {
        // A whole-object change sets 0x1 and a uiState change sets 0x8. Both bits are in mask
        // 0x19, so either one makes the next pass read the tint again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiState) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        java.lang.String text = mText;
        java.lang.String buttonText = null;
        boolean textIsNull = false;
        java.lang.Integer uiStateGetTintColor = null;

        // 0x19 means the UI object (0x1), its tint color (0x8) or a full invalidation (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
            UI uiStateCurrent = UI.current();
            // Registering on each pass follows whichever object UI.current() returns now,
            // replacing any registration made in an earlier pass.
            updateRegistration(0, uiStateCurrent);
            if (uiStateCurrent != null) {
                uiStateGetTintColor = uiStateCurrent.getTintColor();
            }
        }
        // 0x14 means text (0x4) or a full invalidation (0x10). The 0x20 and 0x40 bits are set only
        // in the local copy and are never written back.
        if ((dirtyFlags & 0x14L) != 0) {
            textIsNull = (text) == (null);
            if(textIsNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // without text the button shows the "finish" label
            buttonText = textIsNull ? button.getResources().getString(R.string.finish) : text;
        }
        // setBackgroundTintList exists only from API 21, so older devices skip the tint.
        if ((dirtyFlags & 0x19L) != 0 && getBuildSdkInt() >= 21) {
            this.button.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiStateGetTintColor));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // setText(null) leaves flags 0x4 and the label resolves to the finish string.
            // setText("Send") shows "Send".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
        }
    }
    // dirty flags: 0x1 UI.current(), 0x4 text, 0x8 UI tint color, 0x10 invalidate all,
    // 0x20 / 0x40 text set / text null
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
