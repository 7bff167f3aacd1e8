/*
 * Binds the code-verification fragment layout to the shared UI style object: the hint text takes
 * its text color and background tint from that object, and the verify button takes its background
 * tint. Property changes on the style object arrive through onFieldChange, which sets one bit per
 * property in mDirtyFlags; returning true lets the base class schedule a rebind. executeBindings
 * then takes and clears those bits under the object lock and updates only the views whose bits are
 * set. The constructor ends with invalidateAll, so the first pass applies every value.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

public class FragmentSpecialServiceCodeVerificationBindingImpl extends FragmentSpecialServiceCodeVerificationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to slots 3 to 5 of the bindings array. Slots 0 to 2 hold the root,
        // the hint text and the verify button, and the constructor clears their tags after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Each bit is one reason to rebind: 0x1 for field id 0 (a change to all properties), 0x2, 0x4
     * and 0x8 for single properties, and 0x10 for full invalidation. The starting value -1 sets
     * every bit until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public FragmentSpecialServiceCodeVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots, one for each view the layout maps: the root, the hint text, the
        // verify button and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentSpecialServiceCodeVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used at index 0 by the UI instance registered in executeBindings.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (View) bindings[4]
            , (EditText) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.verifyButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough because every mask tested in executeBindings
                // includes it, so the next pass refreshes all three view properties.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterUi((UI) object, fieldId);
        }
        return false;
    }
    // field ids are the generated BR constants of the UI properties
    private boolean onChangePresenterUi(UI PresenterUi, int fieldId) {
        // Field id 0 marks every property stale through bit 0x1. Each of the other three ids sets
        // one bit, and executeBindings pairs that bit with one view property: 166 with the hint
        // tint, 1741 with the hint text color and 165 with the button tint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1741) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 165) {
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
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int uiTextColor = 0;
        Integer uiButtonTintColor = null;
        Integer uiTextTintColor = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The UI instance is fetched again on each pass and registered at local slot 0, so
            // later property changes on it reach onFieldChange.
            UI presenterUi = UI.getInstance();
            this.updateRegistration(0, presenterUi);

            // Each mask is 0x10 | 0x1 plus one property bit. For example, a change to field id
            // 1741 sets 0x4: 0x4 & 0x15 is nonzero, while 0x4 & 0x13 and 0x4 & 0x19 are zero, so
            // only the text color is read again and reapplied.
            if ((dirtyFlags & 0x15L) != 0) {
                // safeUnbox turns a null color into 0, so a missing UI instance or color leaves
                // the text color at 0.
                uiTextColor = ViewDataBinding.safeUnbox(presenterUi != null ? presenterUi.getTextColor() : null);
            }
            if ((dirtyFlags & 0x13L) != 0 && presenterUi != null) {
                uiTextTintColor = presenterUi.getTextTintColor();
            }
            if ((dirtyFlags & 0x19L) != 0 && presenterUi != null) {
                uiButtonTintColor = presenterUi.getButtonTintColor();
            }
        }
        // background tint lists need API 21
        if ((dirtyFlags & 0x19L) != 0 && getBuildSdkInt() >= 21) {
            // A null button tint is unboxed to 0 before it is converted to a single-color state
            // list.
            this.verifyButton.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiButtonTintColor)));
        }
        if ((dirtyFlags & 0x13L) != 0 && getBuildSdkInt() >= 21) {
            // The hint's background tint follows the same path, with null becoming color 0.
            this.hintText.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiTextTintColor)));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.hintText.setTextColor(uiTextColor);
        }
    }
}
