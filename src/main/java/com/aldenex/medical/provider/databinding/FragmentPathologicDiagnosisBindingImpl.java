/*
 * Binds an ItemMap (slot 1) and the shared UI singleton (slot 0) to a small view: the item's name
 * goes into nameText and the UI theme colour tints the background of tintView. setItemMap and the
 * change callbacks OR bits into mDirtyFlags under the lock and request a rebind. executeBindings
 * then takes and clears those bits and redoes only the parts whose mask they touch.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

public class FragmentPathologicDiagnosisBindingImpl extends FragmentPathologicDiagnosisBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ll_select has an id but no binding expression, so it takes slot 3, after the root (0)
        // and the two bound views (1 and 2).
        sViewsWithIds.put(R.id.ll_select, 3);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentPathologicDiagnosisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentPathologicDiagnosisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for UI and 1 for ItemMap.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.tintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks tested later (0xd and 0xa), so the next pass sets both the
                // name and the tint.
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
        // 293 is the item-map variable id; any other id returns false to show it is not held here.
        if (293 == variableId) {
            setItemMap((com.module.data.model.base.ItemMap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemMap(@Nullable com.module.data.model.base.ItemMap ItemMap) {
        // Moves the slot-1 listener to the new ItemMap so its change notifications reach
        // onChangeItemMap.
        updateRegistration(1, ItemMap);
        this.mItemMap = ItemMap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeItemMap((com.module.data.model.base.ItemMap) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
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
    public final boolean onChangeItemMap(com.module.data.model.base.ItemMap ItemMap, int fieldId) {
        // Only a whole-object notification (field id 0) is handled; a change reported under any
        // other property id returns false and does not refresh nameText.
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
        synchronized(this) {
            // The flags are read and reset in one locked step, so changes made during the pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.base.ItemMap itemMap = mItemMap;
        boolean itemMapNameNull = false;
        java.lang.String itemMapNameText = null;
        java.lang.String itemMapName = null;
        java.lang.Integer uiThemeColor = null;

        if ((dirtyFlags & 0xdL) != 0) {
                UI Ui = UI.getInstance();
            updateRegistration(0, Ui);

                uiThemeColor = (Ui != null) ? Ui.getThemeColor() : null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                itemMapName = (itemMap != null) ? itemMap.getName() : null;
                itemMapNameNull = itemMapName == null;
                dirtyFlags |= itemMapNameNull ? 0x20L : 0x10L;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // For example, getName() returning null, or a null itemMap, puts an empty string into
            // nameText.
            itemMapNameText = itemMapNameNull ? "" : itemMapName;
        }
            if ((dirtyFlags & 0xaL) != 0) {
                TextViewBindingAdapter.setText(this.nameText, itemMapNameText);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // setBackgroundTintList needs API 21, so older builds leave tintView untinted.
                if(getBuildSdkInt() >= 21) {
                    this.tintView.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
                }
            }
    }
    // dirty flag: 0x1 ui, 0x2 itemMap, 0x4 theme colour, 0x8 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
