/*
 * Shows one consultation provider in a FrameLayout row. setProvider, or setVariable with
 * BR.provider, stores the provider, sets bit 0x1L, notifies observers and schedules a rebind.
 * executeBindings takes and clears the flags under the instance lock and then fills four text
 * views from the provider. The avatar, detail text and divider are handed to the base constructor
 * and are not written here.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.CustomCircleImage;
import com.module.data.R;
import com.module.data.model.provider.ItemConsultationProviderAndTeam;
import com.module.entities.BR;

/**
 * Binds item_consultation_provider_detail.xml: a consultation doctor's name, title, department and
 * hospital. Dirty bits: 0x1L provider; 0x2L rebinds everything.
 */
public class ItemConsultationProviderDetailBindingImpl extends ItemConsultationProviderDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views are found by id instead of by binding tag. Each id maps to its slot in the
        // bindings array, 1 to 7; the root is in slot 0.
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.nameText, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.departmentText, 4);
        sViewsWithIds.put(R.id.hospitalText, 5);
        sViewsWithIds.put(R.id.detailText, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    public final FrameLayout mboundView0;

    /**
     * Every bit starts set until invalidateAll in the constructor replaces the value with 0x2L.
     */
    public long mDirtyFlags = -1;

    public ItemConsultationProviderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: the root plus the seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemConsultationProviderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 7 are cast in the order the base constructor expects, so the sViewsWithIds
        // numbering and this list must change together.
        super(bindingComponent, root, 0
            , (CustomCircleImage) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves the binding untouched.
        if (BR.provider == variableId) {
            setProvider((ItemConsultationProviderAndTeam) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProvider(ItemConsultationProviderAndTeam provider) {
        this.mProvider = provider;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings, so a bit set during a
            // pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.provider);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered (count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemConsultationProviderAndTeam provider = mProvider;
        // The mask 0x3L covers a new provider (0x1L) and a full rebind (0x2L). With a null
        // provider nothing is written, so the four texts keep whatever they last showed, for
        // example after setProvider(null).
        if ((dirtyFlags & 0x3L) != 0 && provider != null) {
            TextViewBindingAdapter.setText(this.nameText, provider.getName());
            // The license name needs a Context, which is taken from the root view.
            TextViewBindingAdapter.setText(this.titleText, provider.getProviderLicenseName(getRoot().getContext()));
            TextViewBindingAdapter.setText(this.departmentText, provider.getDepartmentName());
            TextViewBindingAdapter.setText(this.hospitalText, provider.getCurrentOrganizationName());
        }
    }
}
