/*
 * Binds the heart-rate layout to the shared UI singleton so the title's background tint follows
 * its colour. invalidateAll and onFieldChange record changes as bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits in one locked step before touching any
 * view. The UI object is re-registered on each pass that reads it, which keeps its colour
 * notifications arriving.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.module.common.ui.R;
import com.module.data.common.UI;

import com.module.entities.BR;

public class FragmentCreateHeartRateBindingImpl extends FragmentCreateHeartRateBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 of the bindings array receive views by id. Slot 0 (the root) and slot 1
        // (tvTitle) are filled by mapBindings from their binding tags, which is why the
        // constructor clears those tags.
        sViewsWithIds.put(R.id.ll_time, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.ll_heart_rate, 4);
        sViewsWithIds.put(R.id.et_heart_rate, 5);
    }
    public final RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;
    public FragmentCreateHeartRateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentCreateHeartRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings uses for the UI
        // object.
        super(bindingComponent, root, 1
            , (EditText) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and lies inside the 0x7 mask checked in
                // executeBindings, so the first pass after construction reads the colour and tints
                // the title; the initial -1L is overwritten here.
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
    public boolean setVariable(int variableId, Object variable)  {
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
    private boolean onUiChanged(UI Ui, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets 0x1 and a uiColor change sets 0x2; both fall under 0x7,
            // so either one repeats the colour lookup.
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case BR.uiColor :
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer uiColor0 = null;

        if ((dirtyFlags & 0x7L) != 0) {
                UI Ui = UI.getInstance();
                updateRegistration(0, Ui);
                if (Ui != null) {
                    uiColor0 = Ui.getUiColor();
                }
        }
        // setBackgroundTintList exists on View only from API 21, so older devices keep their
        // default background; uiColor0 stays null when the singleton is null.
        if ((dirtyFlags & 0x7L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.tvTitle.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor0));
        }
    }
}
