/*
 * Shows one order in a row with four buttons and four text views: patient name, subprocedure name,
 * appointment start time and status name, the last shown only while showStatus is true. Each of
 * the three setters stores its value, sets its own dirty bit and requests a rebind; setVariable
 * routes BR.careOrderItem, BR.providerService and BR.showStatus to them. executeBindings writes
 * every text and the status visibility whenever any bit is set, so one change repaints the whole
 * row.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.continuous_care.ItemMelsaVelOrder;
import com.module.entities.BR;

/**
 * Binds item_continuous_care_doctor.xml, the row of ItemMelsaVelOrder (BR.careOrderItem). Dirty bits: 0x1L order, 0x2L providerService, 0x4L showStatus; 0x8L rebinds everything.
 */
public class ItemMelsaVelDoctorBindingImpl extends ItemMelsaVelDoctorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the four button ids slots 1 through 4, which the constructor passes to the base class
     * as the named buttons.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_button, 1);
        sViewsWithIds.put(R.id.manage_button, 2);
        sViewsWithIds.put(R.id.manage_detail_button, 3);
        sViewsWithIds.put(R.id.select_time_button, 4);
    }

    public final LinearLayout mboundView0;

    public final android.widget.TextView mboundView5;
    public final android.widget.TextView mboundView6;
    public final android.widget.TextView mboundView7;
    public final android.widget.TextView mboundView8;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8L.
     */
    public long mDirtyFlags = -1;

    public ItemMelsaVelDoctorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root LinearLayout at 0, the buttons at 1 to 4 and the four bound texts
        // at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemMelsaVelDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x8L, which passes the 0xfL test on its own.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.careOrderItem == variableId) {
            setOrder((ItemMelsaVelOrder) variable);
        }
        else if (BR.providerService == variableId) {
            // The value is unboxed to boolean, so it must be a non-null Boolean or the call throws
            // NullPointerException; the same holds for showStatus.
            setProviderService((Boolean) variable);
        }
        else if (BR.showStatus == variableId) {
            setShowStatus((Boolean) variable);
        }
        else {
            // Any other id returns false and leaves every field and the flags unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(ItemMelsaVelOrder order) {
        this.mOrder = order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.careOrderItem, the same id setVariable matches for the order.
        notifyPropertyChanged(BR.careOrderItem);
        super.requestRebind();
    }

    @Override
    public void setProviderService(boolean providerService) {
        this.mProviderService = providerService;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.providerService);
        super.requestRebind();
    }

    @Override
    public void setShowStatus(boolean showStatus) {
        this.mShowStatus = showStatus;
        synchronized(this) {
            // Example: setShowStatus(false) sets 0x4L, the 0xfL mask admits it, and the next pass
            // hides the status view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showStatus);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setter called during this pass marks a new one.
            mDirtyFlags = 0;
        }
        ItemMelsaVelOrder order = mOrder;
        boolean providerService = mProviderService;
        boolean showStatus = mShowStatus;
        // 0xfL covers all four bits, so any single setter or invalidateAll repaints the row.
        if ((dirtyFlags & 0xfL) != 0) {
            // the patient, the service, its appointed time and, where the list shows it, the order's status
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, order == null ? null : order.getPatientName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, order == null ? null : order.getSubprocedureName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView7, order == null ? null : order.getAppointmentStartDateTime());
            // A null order clears all four texts, while showStatus alone still decides the status
            // view's visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView8, order == null ? null : order.getStatusName());
            // GONE rather than INVISIBLE, so a hidden status takes no space in the row.
            mboundView8.setVisibility(showStatus ? View.VISIBLE : View.GONE);
        }
    }
}
