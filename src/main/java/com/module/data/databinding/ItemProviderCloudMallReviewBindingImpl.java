/*
 * Turns one ItemCloudMallReview into a row's texts and button visibility; three id-mapped buttons
 * and five tagged text views come from a single mapBindings pass. setItem, reached directly or
 * through setVariable under either of two ids, stores the item, ORs bit 0x1L and requests a
 * rebind. executeBindings takes and clears the bits under the lock. It then writes the patient,
 * diagnosis, drug, order time and status texts and decides whether the review and visit buttons
 * show; the pass never touches the chat button.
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
import com.module.data.model.prescription.ItemCloudMallReview;
import com.module.entities.BR;

/**
 * Binds item_provider_cloud_mall_review.xml. Dirty bits: 0x1L item; 0x2L rebinds everything.
 */
public class ItemProviderCloudMallReviewBindingImpl extends ItemProviderCloudMallReviewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The buttons take slots 1 to 3 after the root's slot 0. The five text views found by tag take
     * 4 to 8, so mapBindings fills nine slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.review_button, 1);
        sViewsWithIds.put(R.id.chat_button, 2);
        sViewsWithIds.put(R.id.visit_button, 3);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;

    /**
     * Holds -1 until the constructor's invalidateAll sets 0x2L.
     */
    public long mDirtyFlags = -1;

    public ItemProviderCloudMallReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemProviderCloudMallReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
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

    /**
     * Two ids route to setItem, so the row binds whichever one the caller uses; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId || BR.CLOUD_MALL_REVIEW_DATA_ID == variableId) { // the row model hands itself on as CLOUD_MALL_REVIEW_DATA_ID
            setItem((ItemCloudMallReview) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemCloudMallReview item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            mDirtyFlags = 0;
        }
        ItemCloudMallReview item = mItem;
        // 0x3L covers the item bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // Fetched once for the status text, whose getter takes a Context.
            android.content.Context context = getRoot().getContext();
            // Joins name, gender and age with U+3000 ideographic spaces. String concatenation
            // writes a null part as the word null, so a missing age shows as that literal text at
            // the end.
            TextViewBindingAdapter.setText(this.mboundView4, item == null ? null
                    : item.getPatientName() + "\u3000" + item.getPatientGender() + "\u3000" + item.getPatientAge());
            TextViewBindingAdapter.setText(this.mboundView5, item == null ? null : item.getDiagnosisListName());
            TextViewBindingAdapter.setText(this.mboundView6, item == null ? null : item.getDisplayReviewDrugs());
            TextViewBindingAdapter.setText(this.mboundView7, item == null ? null : item.getOrderDateTime());
            // A null status XID blanks the status text without calling getDisplayReviewStatus.
            TextViewBindingAdapter.setText(this.mboundView8, item == null || item.getOrderStatusXID() == null ? null
                    : item.getDisplayReviewStatus(context));
            // a waiting order is reviewed from its row; one under review opens its visit
            this.reviewButton.setVisibility(item != null && "3".equals(item.getOrderStatusXID()) && !item.isOrderHasBeenReviewing()
                    ? View.VISIBLE : View.GONE);
            // Both visibility checks read isOrderHasBeenReviewing, so the two buttons never show
            // together. The review button needs status XID "3" and that flag false; the visit
            // button needs the flag true. For example, XID "3" with the flag true shows only the
            // visit button, and a null item hides both.
            this.visitButton.setVisibility(item != null && item.isOrderHasBeenReviewing() ? View.VISIBLE : View.GONE);
        }
    }
}
