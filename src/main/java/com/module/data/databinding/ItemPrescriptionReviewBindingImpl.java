/*
 * Fills five text views of a prescription review row from one ItemShopPrescriptionReview. A setter
 * or setVariable stores the review, marks a dirty bit and asks for a rebind. executeBindings later
 * takes and clears the bits under the object's lock. When the review bit or the full-rebind bit is
 * set, it copies the patient name, diagnosis, medication order, ordering provider and order time
 * into their views. The constructor ends with invalidateAll, so the first pass runs even before
 * any review is set, while the checked and first values are only stored.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.prescription.shop.ItemShopPrescriptionReview;
import com.module.entities.BR;

/**
 * Binds item_prescription_review.xml: the review's patient, diagnosis, ordered medications,
 * ordering provider and order time. Dirty bits: 0x1L review; 0x2L rebinds everything.
 */
public class ItemPrescriptionReviewBindingImpl extends ItemPrescriptionReviewBinding {

    /**
     * No included layouts, so mapBindings only walks this layout's own views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 30 follow the order here and
     * must match the casts in the three-argument constructor, with slot 0 being the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_barrier, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.avatar_image, 3);
        sViewsWithIds.put(R.id.status_icon, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.name_text, 7);
        sViewsWithIds.put(R.id.date_text, 8);
        sViewsWithIds.put(R.id.doctor_text, 9);
        sViewsWithIds.put(R.id.hospital_text, 10);
        sViewsWithIds.put(R.id.content_text, 11);
        sViewsWithIds.put(R.id.rating_text, 12);
        sViewsWithIds.put(R.id.score_text, 13);
        sViewsWithIds.put(R.id.tag_text, 14);
        sViewsWithIds.put(R.id.count_text, 15);
        sViewsWithIds.put(R.id.time_text, 16);
        sViewsWithIds.put(R.id.price_text, 17);
        sViewsWithIds.put(R.id.fee_text, 18);
        sViewsWithIds.put(R.id.label1_text, 19);
        sViewsWithIds.put(R.id.label2_text, 20);
        sViewsWithIds.put(R.id.label3_text, 21);
        sViewsWithIds.put(R.id.label4_text, 22);
        sViewsWithIds.put(R.id.label5_text, 23);
        sViewsWithIds.put(R.id.label6_text, 24);
        sViewsWithIds.put(R.id.label7_text, 25);
        sViewsWithIds.put(R.id.label8_text, 26);
        sViewsWithIds.put(R.id.label9_text, 27);
        sViewsWithIds.put(R.id.bottom_barrier, 28);
        sViewsWithIds.put(R.id.bottom_divider, 29);
        sViewsWithIds.put(R.id.end_barrier, 30);
    }

    /**
     * -1 sets every bit, so bindings count as pending until the first executeBindings clears them.
     */
    public long mDirtyFlags = -1;
    // views
    public final LinearLayout mboundView0;

    public ItemPrescriptionReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 slots: the root at 0 plus the 30 views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public ItemPrescriptionReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (Barrier) bindings[28]
            , (View) bindings[29]
            , (Barrier) bindings[30]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root layout's tag is cleared once it is mapped, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x2 alone already falls inside the 0x3 mask that
            // executeBindings tests, so earlier bits add nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a bind is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables other than itemData, checked and first return false so the caller knows this
        // layout does not declare them.
        if (BR.itemData == variableId) {
            setReview((ItemShopPrescriptionReview) variable);
        } else if (BR.checked == variableId) {
            // The value is cast to Boolean and then unboxed, so a null value throws
            // NullPointerException and a non-Boolean throws ClassCastException; the same holds for
            // first.
            setChecked((Boolean) variable);
        } else if (BR.first == variableId) {
            setFirst((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setReview(ItemShopPrescriptionReview review) {
        // The same review goes into both mReview and mItem; only mReview is read when binding.
        this.mReview = review;
        this.mItem = review;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is raised before the notification and the rebind request, so the scheduled pass
        // sees it.
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean checked) {
        // Only stores the value: no dirty bit is raised and no rebind is requested.
        this.mChecked = checked;
    }

    @Override
    public void setFirst(boolean first) {
        this.mFirst = first;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed in one locked step, so a setter racing with this pass
            // raises bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemShopPrescriptionReview review = mReview;
        String reviewPatientName = null;
        String reviewDiagnosis = null;
        String reviewDisplayMedicationOrder = null;
        String reviewOrderProviderName = null;
        String reviewOrderDateTime = null;
        // 0x3 covers the review bit and the full-rebind bit; for example, after the constructor
        // the flags are 0x2, and 0x2 & 0x3 = 2, so the views are written.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no review, all five locals stay null and each view's text is cleared.
            if (review != null) {
                reviewPatientName = review.getPatientName();
                reviewDiagnosis = review.getDiagnosis();
                reviewDisplayMedicationOrder = review.getDisplayMedicationOrder();
                reviewOrderProviderName = review.getOrderProviderName();
                reviewOrderDateTime = review.getOrderDateTime();
            }
            TextViewBindingAdapter.setText(this.nameText, reviewPatientName);
            TextViewBindingAdapter.setText(this.contentText, reviewDiagnosis);
            TextViewBindingAdapter.setText(this.subtitleText, reviewDisplayMedicationOrder);
            TextViewBindingAdapter.setText(this.doctorText, reviewOrderProviderName);
            TextViewBindingAdapter.setText(this.dateText, reviewOrderDateTime);
        }
    }
}
