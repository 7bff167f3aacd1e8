/*
 * Binds one benefit-usage record to a list-row layout. setItem stores the record, marks it dirty
 * and requests a rebind. executeBindings later copies the record's photo, name, description, start
 * and end times and a used or expired status icon into six views. The setters and executeBindings
 * share the mItem reference and the mDirtyFlags bit set, guarded by the instance lock: bit 0x1
 * means the item changed and 0x2 means everything must be redrawn. The constructor maps the views
 * from the inflated root before invalidateAll schedules the first pass.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.data.R;

import com.module.entities.BR;

/**
 * Concrete binding for the benefit-usage row; it registers no observable fields, so only a new
 * item or a full invalidation triggers a redraw.
 */
public class ItemBenefitUsageBindingImpl extends ItemBenefitUsageBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings fills the array purely
     * from tagged views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Inflation entry point: mapBindings collects seven views into slots 0 to 6 of an array that
     * the next constructor unpacks by index.
     */
    public ItemBenefitUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Hands slots 1 to 6 to the base class in its parameter order and keeps slot 0, the
     * ConstraintLayout root, here; the count 0 means no observable fields are registered.
     */
    public ItemBenefitUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each mapped view has its tag cleared so it carries no leftover marker after binding.
        this.countView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionView.setTag(null);
        this.statusIcon.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending item bit, which is harmless
                // because 0x2 alone already satisfies every 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial all-ones value, counts as pending work.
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
        if (BR.item == variableId) {
            setItem((com.module.data.model.benefit.ItemBenefitUsage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: executeBindings then blanks the name and description texts and removes the
     * status icon.
     */
    public void setItem(@Nullable com.module.data.model.benefit.ItemBenefitUsage Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 full refresh while adding the item bit; the lock pairs
            // with the read-and-reset in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback is ever relevant and all
        // return false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Snapshotting and zeroing the flags under the lock means a setItem arriving mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsUsed = false;
        boolean itemIsExpired = false;
        java.lang.String itemStartDateTime = null;
        java.lang.String resourcesGetStringBenefitTimeoutTimeForm = null;
        java.lang.String javaLangStringItemBaseBenefitDescriptionItemBaseBenefitName = null;
        java.lang.String itemBaseBenefitNameText = null;
        com.module.data.model.benefit.ItemBenefitUsage item = mItem;
        java.lang.String itemPhotoUrl = null;
        java.lang.String itemBaseBenefitName = null;
        java.lang.String itemEndDateTime = null;
        java.lang.String itemBaseBenefitDescription = null;
        java.lang.String resourcesGetStringBenefitGetTimeFormat = null;
        boolean itemBaseBenefitNameNull = false;
        android.graphics.drawable.Drawable itemIsExpiredIconCouponMarkExpired = null;
        android.graphics.drawable.Drawable itemIsUsedIconCouponMarkHasUsedIconCouponMarkExpired = null;
        boolean itemBaseBenefitDescriptionNull = false;

        // 0x3 covers both an item change and a full invalidation; every view here depends only on
        // the item, so both share one mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every field keeps its default: null strings and itemIsUsed
                // false.
                if (item != null) {
                    // read item.startDateTime
                    itemStartDateTime = item.getStartDateTime();
                    // read item.isUsed()
                    itemIsUsed = item.isUsed();
                    // read item.photoUrl
                    itemPhotoUrl = item.getPhotoUrl();
                    // read item.baseBenefitDescription
                    itemBaseBenefitDescription = item.getBaseBenefitDescription();
                    // read item.baseBenefitName
                    itemBaseBenefitName = item.getBaseBenefitName();
                    // read item.endDateTime
                    itemEndDateTime = item.getEndDateTime();
                }
            // The branch bits 0x100 and 0x200 live only in the local copy; 0x100, meaning not
            // used, is what later allows the expiry check.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsUsed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // The start time is formatted into the timeView text through a format resource,
                // even when it is null.
                resourcesGetStringBenefitGetTimeFormat = timeView.getResources().getString(R.string.benefit_get_time_format, itemStartDateTime);


                // read item.baseBenefitDescription == null
                itemBaseBenefitDescriptionNull = (itemBaseBenefitDescription) == (null);
                // read item.baseBenefitName == null
                itemBaseBenefitNameNull = (itemBaseBenefitName) == (null);
                // The end time goes into the titleView text through the timeout format resource.
                resourcesGetStringBenefitTimeoutTimeForm = titleView.getResources().getString(R.string.benefit_timeout_time_format, itemEndDateTime);


            if((dirtyFlags & 0x3L) != 0) {
                if(itemBaseBenefitDescriptionNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBaseBenefitNameNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // A null description or name becomes an empty string, so the text views are blanked rather
        // than left showing a previous row's text.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.baseBenefitDescription == null ? "" : item.baseBenefitDescription
                javaLangStringItemBaseBenefitDescriptionItemBaseBenefitName = ((itemBaseBenefitDescriptionNull) ? ("") : (itemBaseBenefitDescription));
                // read item.baseBenefitName == null ? "" : item.baseBenefitName
                itemBaseBenefitNameText = ((itemBaseBenefitNameNull) ? ("") : (itemBaseBenefitName));
        }
        // Reached only when the item is not used, so isExpired() is never called for a used item.
        // Example: a null item arrives here with itemIsUsed false, has nothing to query, and
        // leaves itemIsExpired false.
        if ((dirtyFlags & 0x100L) != 0) {


                if (item != null) {
                    // read item.isExpired()
                    itemIsExpired = item.isExpired();
                }
            if(itemIsExpired) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
                // Only an expired item loads the expired mark; otherwise the drawable stays null.
                if(itemIsExpired) {

                        itemIsExpiredIconCouponMarkExpired = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.icon_coupon_mark_expired);
                }
        }
        // Example: used true gives the has-used mark whatever the expiry; used false with expired
        // false gives null, which removes any icon from a reused row.
        if ((dirtyFlags & 0x3L) != 0) {

                // used coupons get the "used" mark, otherwise the expired mark (if any)
                itemIsUsedIconCouponMarkHasUsedIconCouponMarkExpired = ((itemIsUsed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.icon_coupon_mark_has_used)) : (itemIsExpiredIconCouponMarkExpired));
        }
        // All six views are written together, since they share the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {

            // countView receives the description text, and descriptionView below receives the name
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, javaLangStringItemBaseBenefitDescriptionItemBaseBenefitName);
            // Passes the photo URL and a default service image drawable to the project's
            // image-loading adapter, with its other arguments left null or false.
            colorbinding.ViewBindingAdapters.loadImage(this.iconView, itemPhotoUrl, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.default_item_special_service_image), false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, itemBaseBenefitNameText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, itemIsUsedIconCouponMarkHasUsedIconCouponMarkExpired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, resourcesGetStringBenefitGetTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, resourcesGetStringBenefitTimeoutTimeForm);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
