/*
 * Binds an ItemCoupon and an edit-mode flag to the views of a coupon row. The setters and the
 * item's observed property changes only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, works out only the values each
 * dirty group needs, and writes only those groups to the views. Bit 0x1 marks a new item or a
 * whole-item change, 0x2 edit mode, 0x4 the item's expand property, 0x8 its selected property and
 * 0x10 a full invalidation. Higher bits are set during binding, from item values, to pick which
 * date and description strings to build.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.entities.BR;
import com.module.util.NumberFormatUtils;

import com.module.data.R;
import com.module.data.model.patient.coupon.ItemCoupon;
import com.module.entities.coupon.FloatingPointNumber;

public class ItemCouponBindingImpl extends ItemCouponBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only ll_description is found by id, and it goes to slot 16 of the bindings array; the
        // other views reach the array through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_description, 16);
    }
    /**
     * Starts with every bit set, so a binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView expireDateText;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView markIcon;
    @NonNull
    public final ImageView selectedIcon;
    @NonNull
    public final LinearLayout careTeamLayout;
    @NonNull
    public final TextView promotionValueText;
    @NonNull
    public final TextView promotionUnitText;
    @NonNull
    public final TextView couponNameText;
    @NonNull
    public final LinearLayout personalPlanLayout;
    @NonNull
    public final TextView narrativeNumText;
    @NonNull
    public final TextView audioNumText;
    @NonNull
    public final TextView videoNumText;

    public ItemCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: indices 0 to 15 hold the views assigned below and in the superclass,
        // and 16 holds ll_description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the item registered in setItem.
        // The four views passed here become superclass fields, which is why descriptionText,
        // saleEventNameText and expandView are used below without being assigned here.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (View) bindings[1]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.descriptionText.setTag(null);
        this.saleEventNameText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.expireDateText = (TextView) bindings[11];
        this.expireDateText.setTag(null);
        this.arrowIcon = (ImageView) bindings[13];
        this.arrowIcon.setTag(null);
        this.markIcon = (ImageView) bindings[14];
        this.markIcon.setTag(null);
        this.selectedIcon = (ImageView) bindings[15];
        this.selectedIcon.setTag(null);
        this.careTeamLayout = (LinearLayout) bindings[2];
        this.careTeamLayout.setTag(null);
        this.promotionValueText = (TextView) bindings[3];
        this.promotionValueText.setTag(null);
        this.promotionUnitText = (TextView) bindings[4];
        this.promotionUnitText.setTag(null);
        this.couponNameText = (TextView) bindings[5];
        this.couponNameText.setTag(null);
        this.personalPlanLayout = (LinearLayout) bindings[6];
        this.personalPlanLayout.setTag(null);
        this.narrativeNumText = (TextView) bindings[7];
        this.narrativeNumText.setTag(null);
        this.audioNumText = (TextView) bindings[8];
        this.audioNumText.setTag(null);
        this.videoNumText = (TextView) bindings[9];
        this.videoNumText.setTag(null);
        this.expandView.setTag(null);
        // Marks the root as belonging to this binding, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them. 0x10 alone falls inside every
                // mask that executeBindings tests (0x11, 0x12, 0x15, 0x19), so every view is
                // rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits raised by setItem, setEditMode or
            // onCouponChanged.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemCoupon) variable);
        }
        else if (BR.editMode == variableId) {
            setEditMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemCoupon Item) {
        // Moves the observer in local slot 0 to the new item, so its property changes arrive in
        // onFieldChange with localFieldId 0; passing null just stops observing.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread every item-driven value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        synchronized(this) {
            // Bit 0x2 only reaches the arrow icon's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editMode);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Any other slot returns false, and no rebind is requested for
        // it.
        switch (localFieldId) {
            case 0 :
                return onCouponChanged((ItemCoupon) object, fieldId);
        }
        return false;
    }
    public final boolean onCouponChanged(ItemCoupon Item, int fieldId) {
        // A whole-object change is handled like a new item. Expand and selected changes get their
        // own bits, so only the arrow and expandView, or only the selected icon, are rebound. Any
        // other property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.expand) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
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
        // The flags are taken and zeroed under the same lock the setters use, so a change that
        // lands during binding sets fresh bits and is bound in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the item and edit-mode fields once, so every view in this pass uses the same item
        // reference.
        ItemCoupon item = this.item;
        boolean editMode = this.editMode;
        String itemSaleEventName;
        boolean itemPatientCareTeamPlan;
        Drawable itemLeftIcon;
        Drawable itemMarkDrawable;
        String itemCouponName;
        boolean itemSaleEventNameIsNull;
        boolean itemCouponNameIsNull;
        String itemPromotionParameterUnit;
        float itemTextSize;
        String itemVideoNum;
        String itemPromotionValue;
        int selectedIconVisibility;
        String itemNarrativeNum;
        int markIconVisibility;
        String itemAudioNumber;
        int careTeamLayoutVisibility;
        int personalPlanLayoutVisibility;
        int expandViewVisibility;
        Drawable arrowIconDrawable;

        // 0x1d covers a new item, expand, selected and invalidation. Each inner block tests its
        // own mask: a bare selected change (0x8), for example, skips the text work and only
        // recomputes selectedIconVisibility.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Text, icon and layout values depend on the whole item, so they are read only for 0x1
            // or 0x10. A null item yields nulls, false and zeros, which later show as counts of
            // "0" and a promotion value formatted from 0.0.
            if ((dirtyFlags & 0x11L) != 0) {
                int itemResidueVideoNum;
                int itemResidueNarrativeNum;
                boolean itemMarkVisible;
                int itemResidueAudioNum;
                FloatingPointNumber itemPromotionParameter;
                if (item != null) {
                    itemSaleEventName = item.getSaleEventName();
                    itemTextSize = item.getTextSize(getRoot().getContext());
                    itemPatientCareTeamPlan = item.isPatientCareTeamPlan();
                    itemResidueVideoNum = item.getResidueVideoNum();
                    itemResidueNarrativeNum = item.getResidueNarrativeNum();
                    itemMarkVisible = item.isMarkVisible();
                    itemResidueAudioNum = item.getResidueAudioNum();
                    itemPromotionParameterUnit = item.getPromotionParameterUnit(getRoot().getContext());
                    itemLeftIcon = item.getLeftIcon(getRoot().getContext());
                    itemMarkDrawable = item.getMarkDrawable(getRoot().getContext());
                    itemCouponName = item.getCouponName();
                    itemPromotionParameter = item.getPromotionParameter();
                } else {
                    itemPromotionParameterUnit = null;
                    itemLeftIcon = null;
                    itemMarkDrawable = null;
                    itemSaleEventName = null;
                    itemCouponName = null;
                    itemPromotionParameter = null;
                    itemPatientCareTeamPlan = false;
                    itemResidueVideoNum = 0;
                    itemResidueNarrativeNum = 0;
                    itemMarkVisible = false;
                    itemResidueAudioNum = 0;
                    itemTextSize = 0.0F;
                }
                if((dirtyFlags & 0x11L) != 0) {
                        // Records the care-team choice in derived bits read further down. True
                        // sets 0x10000 for the start-to-end date and 0x100000 for the care team
                        // member description. False sets 0x8000 for the end-only date and 0x80000
                        // for the plain description.
                        if(itemPatientCareTeamPlan) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x8000000L;
                        }
                }
                if((dirtyFlags & 0x11L) != 0) {
                        if(itemMarkVisible) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                }
                itemSaleEventNameIsNull = (itemSaleEventName) == (null);
                // A care team plan shows personalPlanLayout and hides careTeamLayout; otherwise it
                // is the reverse.
                careTeamLayoutVisibility = itemPatientCareTeamPlan ? View.GONE : View.VISIBLE;
                personalPlanLayoutVisibility = itemPatientCareTeamPlan ? View.VISIBLE : View.GONE;
                itemVideoNum = String.valueOf(itemResidueVideoNum);
                itemNarrativeNum = String.valueOf(itemResidueNarrativeNum);
                markIconVisibility = itemMarkVisible ? View.VISIBLE : View.GONE;
                itemAudioNumber = String.valueOf(itemResidueAudioNum);
                itemCouponNameIsNull = (itemCouponName) == (null);
                if((dirtyFlags & 0x11L) != 0) {
                        if(itemSaleEventNameIsNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                if((dirtyFlags & 0x11L) != 0) {
                        if(itemCouponNameIsNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                // A missing promotion parameter is formatted from 0.0 instead of leaving the text
                // unset.
                itemPromotionValue = NumberFormatUtils.formatTwoDecimals(itemPromotionParameter != null ? itemPromotionParameter.getValue() : 0.0);
            } else {
                itemPromotionParameterUnit = null;
                itemLeftIcon = null;
                itemMarkDrawable = null;
                itemSaleEventName = null;
                itemVideoNum = null;
                itemPromotionValue = null;
                itemNarrativeNum = null;
                itemAudioNumber = null;
                itemCouponName = null;
                itemPatientCareTeamPlan = false;
                itemSaleEventNameIsNull = false;
                markIconVisibility = 0;
                careTeamLayoutVisibility = 0;
                personalPlanLayoutVisibility = 0;
                itemCouponNameIsNull = false;
                itemTextSize = 0.0F;
            }
            // Reads only the selected property. A null item counts as unselected and hides the
            // icon.
            if ((dirtyFlags & 0x19L) != 0) {
                boolean itemSelected;
                if (item != null) {
                    itemSelected = item.isSelected();
                } else {
                    itemSelected = false;
                }
                if((dirtyFlags & 0x19L) != 0) {
                        if(itemSelected) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
                selectedIconVisibility = itemSelected ? View.VISIBLE : View.GONE;
            } else {
                selectedIconVisibility = 0;
            }
            // An expanded item shows expandView with the up arrow. A collapsed or null item hides
            // it and gets the down arrow.
            if ((dirtyFlags & 0x15L) != 0) {
                boolean itemExpand;
                if (item != null) {
                    itemExpand = item.isExpand();
                } else {
                    itemExpand = false;
                }
                if((dirtyFlags & 0x15L) != 0) {
                        if(itemExpand) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                        }
                }
                expandViewVisibility = itemExpand ? View.VISIBLE : View.GONE;
                if (itemExpand) {
                    arrowIconDrawable = getDrawableFromResource(arrowIcon, R.drawable.ic_arrow_up);
                } else {
                    arrowIconDrawable = getDrawableFromResource(arrowIcon, R.drawable.ic_arrow_down);
                }
            } else {
                arrowIconDrawable = null;
                expandViewVisibility = 0;
            }
        } else {
            itemVideoNum = null;
            itemLeftIcon = null;
            itemMarkDrawable = null;
            itemAudioNumber = null;
            arrowIconDrawable = null;
            itemNarrativeNum = null;
            itemSaleEventName = null;
            itemCouponName = null;
            itemPromotionValue = null;
            itemPromotionParameterUnit = null;
            itemPatientCareTeamPlan = false;
            itemSaleEventNameIsNull = false;
            expandViewVisibility = 0;
            itemCouponNameIsNull = false;
            careTeamLayoutVisibility = 0;
            markIconVisibility = 0;
            personalPlanLayoutVisibility = 0;
            selectedIconVisibility = 0;
            itemTextSize = 0.0F;
        }

        int arrowIconVisibility;
        // Edit mode only toggles the arrow icon's visibility; the arrow's drawable stays tied to
        // the expand state.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                    if(editMode) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
            }
            arrowIconVisibility = editMode ? View.VISIBLE : View.GONE;
        } else {
            arrowIconVisibility = 0;
        }

        String itemDescription;
        String expireDateEndText;
        String careTeamMemberText;
        boolean itemDescriptionIsNull;
        String expireDateStartEndText;
        // 0x198000 is the union of the four derived care-team bits, so this block runs only after
        // the 0x11 branch has set one pair. It builds just the strings the chosen branch will
        // show.
        if ((dirtyFlags & 0x198000L) != 0) {
            String itemEndDateTime;
            // Both date strings need the end date, so it is read for either 0x8000 or 0x10000.
            if ((dirtyFlags & 0x18000L) != 0) {
                if (item != null) {
                    itemEndDateTime = item.getEndDateTime();
                } else {
                    itemEndDateTime = null;
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    // Items without a care team plan show only the end date, formatted into
                    // coupon_expire_date_end.
                    expireDateEndText = expireDateText.getResources().getString(R.string.coupon_expire_date_end, itemEndDateTime);
                } else {
                    expireDateEndText = null;
                }
            } else {
                expireDateEndText = null;
                itemEndDateTime = null;
            }
            if ((dirtyFlags & 0x180000L) != 0) {
                if (item != null) {
                    itemDescription = item.getDescription();
                } else {
                    itemDescription = null;
                }
                // Care team items show their description inside care_team_member_with_colon_s.
                if ((dirtyFlags & 0x100000L) != 0) {
                    careTeamMemberText = descriptionText.getResources().getString(R.string.care_team_member_with_colon_s, itemDescription);
                } else {
                    careTeamMemberText = null;
                }
                // Other items show the raw description; a null description is replaced by an empty
                // string when descriptionValue is chosen.
                if ((dirtyFlags & 0x80000L) != 0) {
                    itemDescriptionIsNull = (itemDescription) == (null);
                    if((dirtyFlags & 0x80000L) != 0) {
                            if(itemDescriptionIsNull) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                    }
                } else {
                    itemDescriptionIsNull = false;
                }
            } else {
                careTeamMemberText = null;
                itemDescription = null;
                itemDescriptionIsNull = false;
            }
            // The start-to-end text reuses the end date read above; 0x10000 lies inside mask
            // 0x18000, so that date has been fetched.
            if ((dirtyFlags & 0x10000L) != 0) {
                String itemStartDateTime = item != null ? item.getStartDateTime() : null;
                expireDateStartEndText = expireDateText.getResources().getString(R.string.coupon_expire_date_start_end, itemStartDateTime, itemEndDateTime);
            } else {
                expireDateStartEndText = null;
            }
        } else {
            expireDateStartEndText = null;
            careTeamMemberText = null;
            itemDescription = null;
            expireDateEndText = null;
            itemDescriptionIsNull = false;
        }

        // A nonzero itemFlags means the item or a full invalidation is dirty, and the text values
        // are resolved only then. Example: a care team item with start "A" and end "B" gets
        // coupon_expire_date_start_end filled with A and B, plus careTeamMemberText. Any other
        // item gets the end-only date and its raw description.
        long itemFlags = dirtyFlags & 0x11L;
        String saleEventNameValue;
        String couponNameValue;
        if (itemFlags != 0) {
            // Null sale event and coupon names are shown as empty strings.
            saleEventNameValue = itemSaleEventNameIsNull ? "" : itemSaleEventName;
            couponNameValue = itemCouponNameIsNull ? "" : itemCouponName;
        } else {
            couponNameValue = null;
            saleEventNameValue = null;
        }
        String expireDateValue = itemFlags != 0 ? (itemPatientCareTeamPlan ? expireDateStartEndText : expireDateEndText) : null;
        String descriptionValue = itemFlags != 0
                ? (itemPatientCareTeamPlan ? careTeamMemberText : ((dirtyFlags & 0x80000L) != 0 ? (itemDescriptionIsNull ? "" : itemDescription) : null))
                : null;

        // Writes every item-driven view. TextViewBindingAdapter.setTextSize applies itemTextSize
        // in pixels, and a null item writes nulls, empty names, counts of "0" and size 0.
        if (itemFlags != 0) {
                TextViewBindingAdapter.setText(expireDateText, expireDateValue);
                ImageViewBindingAdapter.setImageDrawable(markIcon, itemMarkDrawable);
                markIcon.setVisibility(markIconVisibility);
                ViewBindingAdapter.setBackground(careTeamLayout, itemLeftIcon);
                careTeamLayout.setVisibility(careTeamLayoutVisibility);
                TextViewBindingAdapter.setText(promotionValueText, itemPromotionValue);
                TextViewBindingAdapter.setTextSize(promotionValueText, itemTextSize);
                TextViewBindingAdapter.setText(promotionUnitText, itemPromotionParameterUnit);
                TextViewBindingAdapter.setText(couponNameText, couponNameValue);
                personalPlanLayout.setVisibility(personalPlanLayoutVisibility);
                TextViewBindingAdapter.setText(narrativeNumText, itemNarrativeNum);
                TextViewBindingAdapter.setText(audioNumText, itemAudioNumber);
                TextViewBindingAdapter.setText(videoNumText, itemVideoNum);
                TextViewBindingAdapter.setText(descriptionText, descriptionValue);
                TextViewBindingAdapter.setText(saleEventNameText, saleEventNameValue);
        }
        // The arrow drawable and expandView follow the expand bits, and the arrow's visibility
        // follows edit mode separately. The selected icon has its own mask, so each property
        // change touches only its own views.
        if ((dirtyFlags & 0x15L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(arrowIcon, arrowIconDrawable);
                expandView.setVisibility(expandViewVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                arrowIcon.setVisibility(arrowIconVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                selectedIcon.setVisibility(selectedIconVisibility);
        }
    }
}
