/*
 * Writes the two bindable values to their text views. Each setter stores its value, marks its own
 * bit and requests a rebind. executeBindings then takes a snapshot of the bits, clears them, and
 * rewrites only the view whose bit, or the rebind-all bit, is set. Heat consumption goes to the
 * text view at index 8 and the sport type to tvSportType. No fields are observed, so only the two
 * setters or invalidateAll start a pass.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * Binds fragment_nanual_record_motion.xml: the chosen sport type and the calorie figure. Dirty bits: 0x1L heatConsumption, 0x2L sportType; 0x4L rebinds everything.
 */
public class FragmentNanualRecordMotionBindingImpl extends FragmentNanualRecordMotionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 1 to 7 here must match the casts passed to the super constructor. Index 8 has no
        // entry and is kept as mboundView8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sport_time, 1);
        sViewsWithIds.put(R.id.et_duration, 2);
        sViewsWithIds.put(R.id.rv_sport_event, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
        sViewsWithIds.put(R.id.tv_sport_type, 6);
        sViewsWithIds.put(R.id.et_weight, 7);
    }

    public final LinearLayout mboundView0;
    /**
     * Text view at index 8 that shows heatConsumption. It has no id entry, so it is not among the
     * base class fields.
     */
    public final TextView mboundView8;

    public long mDirtyFlags = -1;

    public FragmentNanualRecordMotionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: root 0, the seven id views 1 to 7, and the heat text at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentNanualRecordMotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (EditText) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone passes both masks, 0x5 and 0x6, so both texts are rewritten.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Two ids are accepted. A heat value that is not a String fails at the cast, while any
        // object is accepted as sport type.
        if (BR.heatConsumption == variableId) {
            setHeatConsumption((String) variable);
        }
        else if (BR.sportType == variableId) {
            setSportType((Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeatConsumption(String heatConsumption) {
        this.mHeatConsumption = heatConsumption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.heatConsumption);
        super.requestRebind();
    }

    @Override
    public void setSportType(Object sportType) {
        this.mSportType = sportType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sportType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (the super constructor got 0), so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter running during the pass sets fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String heatConsumption = mHeatConsumption;
        Object sportType = mSportType;
        // 0x5 = heatConsumption 0x1 + rebind-all 0x4. A change to sport type alone (0x2) leaves
        // this text untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, heatConsumption);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a sport type of Integer 3 shows "3". A null value clears the text rather
            // than showing "null", which String.valueOf alone would give.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportType, sportType != null ? String.valueOf(sportType) : null);
        }
    }
}
