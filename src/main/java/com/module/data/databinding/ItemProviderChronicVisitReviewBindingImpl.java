/*
 * Finds five id-mapped buttons and four tagged text views in one mapBindings pass, then keeps one
 * dirty bit per variable plus a full-rebind bit. Each setter stores its value, ORs its bit,
 * notifies observers of the property and requests a rebind. executeBindings takes the bits under
 * the lock. When the order-group bit or the full-rebind bit is pending, it rewrites the four texts
 * and the action button from the order group.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.entities.BR;

/**
 * Binds item_provider_chronic_visit_review.xml: the order group's patient, diagnosis, visit reason and
 * order time, and its review button while the order waits. Dirty bits: 0x1L item, 0x2L orderGroup, 0x4L dataId; 0x8L rebinds everything.
 */
public class ItemProviderChronicVisitReviewBindingImpl extends ItemProviderChronicVisitReviewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id map puts the buttons in slots 1 to 5. The root takes slot 0 and the four text views
     * found by tag take 6 to 9, so ten slots are needed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.visit_button, 1);
        sViewsWithIds.put(R.id.review_button, 2);
        sViewsWithIds.put(R.id.action_button, 3);
        sViewsWithIds.put(R.id.detail_button, 4);
        sViewsWithIds.put(R.id.handle_button, 5);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;

    /**
     * Starts at -1 so the row reports pending work until the constructor's invalidateAll sets
     * 0x8L.
     */
    public long mDirtyFlags = -1;

    public ItemProviderChronicVisitReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemProviderChronicVisitReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Each id goes to its own setter. An unknown id leaves all three variables untouched and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemMedicationOrderGroup) variable);
        }
        else if (BR.orderGroup == variableId) {
            setOrderGroup((ItemMedicationOrderGroup) variable);
        }
        else if (BR.dataId == variableId) {
            setDataId((ItemMedicationOrderGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemMedicationOrderGroup item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setOrderGroup(ItemMedicationOrderGroup orderGroup) {
        this.mOrderGroup = orderGroup;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderGroup);
        super.requestRebind();
    }

    @Override
    public void setDataId(ItemMedicationOrderGroup dataId) {
        this.mDataId = dataId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dataId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together, so a setter that runs during the pass keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemMedicationOrderGroup item = mItem;
        ItemMedicationOrderGroup orderGroup = mOrderGroup;
        ItemMedicationOrderGroup dataId = mDataId;
        // 0xAL is 0x2L for orderGroup plus 0x8L for the full rebind. For example, setItem alone
        // leaves 0x1L; since 0x1L & 0xAL is 0, the views keep their text while the bit is still
        // cleared.
        if ((dirtyFlags & 0xAL) != 0) {
            // Computed once for both the button's text and its visibility, with the root view's
            // Context passed in.
            String button = orderGroup == null ? null : orderGroup.getChronicReviewBtnForProvider(getRoot().getContext());
            // A null order group blanks all four texts and, because the button label is then null,
            // also hides the action button.
            TextViewBindingAdapter.setText(this.mboundView6, orderGroup == null ? null : orderGroup.getDisplayPatientInfo());
            TextViewBindingAdapter.setText(this.mboundView7, orderGroup == null ? null : orderGroup.getDiagnosisList());
            TextViewBindingAdapter.setText(this.mboundView8, orderGroup == null ? null : orderGroup.getVisitReason());
            TextViewBindingAdapter.setText(this.mboundView9, orderGroup == null ? null : orderGroup.getOrderDateTime());
            TextViewBindingAdapter.setText(this.actionButton, button);
            // GONE rather than INVISIBLE, so the hidden button takes no space; a null label is the
            // only condition that hides it.
            this.actionButton.setVisibility(button != null ? View.VISIBLE : View.GONE);
        }
    }
}
