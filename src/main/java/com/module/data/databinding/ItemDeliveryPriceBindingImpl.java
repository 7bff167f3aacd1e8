/*
 * Binds an ItemDeliveryPrice to a row that shows the delivery type and the price charged, plus the
 * undiscounted price in discountPriceText when a coupon is used. setPrice and the price's observed
 * properties OR bits into mDirtyFlags: 0x1 for a new price or a whole change, 0x2 for selected and
 * 0x4 for a full invalidation. executeBindings consumes them. 0x1 or 0x4 rebuilds the texts and
 * visibility, while any dirty bit recolors all three texts from the selected state. Further bits
 * set during binding record whether a coupon is used and which prices are null, and they decide
 * which strings are read and formatted.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.entities.BR;

import com.module.customview.deletelinetextview.DeleteLineTextView;
import com.module.data.R;
import com.module.data.model.ItemDeliveryPrice;

public class ItemDeliveryPriceBindingImpl extends ItemDeliveryPriceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; all four views come from their binding tags.
        sViewsWithIds = null;
    }
    /**
     * Every bit stays set until the constructor's invalidateAll narrows the flags to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final TextView deliveryTypeText;
    @NonNull
    public final TextView deliveryPriceText;
    @NonNull
    public final DeleteLineTextView discountPriceText;

    public ItemDeliveryPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one per bound view, with the root LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDeliveryPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the price, in slot 0.
        super(bindingComponent, root, 1
            );
        this.priceLayout = (LinearLayout) bindings[0];
        this.priceLayout.setTag(null);
        this.deliveryTypeText = (TextView) bindings[1];
        this.deliveryTypeText.setTag(null);
        this.deliveryPriceText = (TextView) bindings[2];
        this.deliveryPriceText.setTag(null);
        this.discountPriceText = (DeleteLineTextView) bindings[3];
        this.discountPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in masks 0x5 and 0x7, so the first bind writes the texts, the
                // visibility and the colors.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.price == variableId) {
            setPrice((ItemDeliveryPrice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrice(@Nullable ItemDeliveryPrice Price) {
        // Moves the slot 0 observer to the new price so its property changes reach onPriceChanged;
        // null stops observing.
        updateRegistration(0, Price);
        this.price = Price;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPriceChanged((ItemDeliveryPrice) object, fieldId);
        }
        return false;
    }
    public final boolean onPriceChanged(ItemDeliveryPrice Price, int fieldId) {
        // A whole change rebinds everything. A selected change sets only 0x2, which recolors the
        // texts without rereading the prices. Any other property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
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
        // Takes and clears the flags under the setters' lock, so a change made during binding is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemDeliveryPrice price = this.price;
        boolean priceCouponUsed;
        String priceDeliveryTypeName;
        int discountPriceTextVisibility;
        boolean priceDeliveryPriceIsNull;
        boolean priceDeliveryTypeNameIsNull;
        int discountPriceTextColor;
        int deliveryPriceTextColor;
        int deliveryTypeTextColor;
        String priceDeliveryPrice;

        if ((dirtyFlags & 0x7L) != 0) {
            // The prices and type name are read only for a new price or an invalidation. A null
            // price counts as no coupon, with null strings.
            if ((dirtyFlags & 0x5L) != 0) {
                if (price != null) {
                    priceCouponUsed = price.isCouponUsed();
                    priceDeliveryPrice = price.getDeliveryPrice();
                    priceDeliveryTypeName = price.getDeliveryTypeName();
                } else {
                    priceCouponUsed = false;
                    priceDeliveryPrice = null;
                    priceDeliveryTypeName = null;
                }
                if((dirtyFlags & 0x5L) != 0) {
                        // Coupon use picks derived bits. True sets 0x4000, so the discounted price
                        // is read below; false sets 0x2000.
                        if(priceCouponUsed) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                }
                // discountPriceText is visible only when a coupon is used.
                discountPriceTextVisibility = priceCouponUsed ? View.VISIBLE : View.GONE;
                priceDeliveryPriceIsNull = (priceDeliveryPrice) == (null);
                priceDeliveryTypeNameIsNull = (priceDeliveryTypeName) == (null);
                // Bit 0x200 marks a non-null delivery price and 0x400 a null one.
                if((dirtyFlags & 0x2005L) != 0) {
                        if(priceDeliveryPriceIsNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
                if((dirtyFlags & 0x5L) != 0) {
                        if(priceDeliveryTypeNameIsNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }
            } else {
                discountPriceTextVisibility = 0;
                priceCouponUsed = false;
                priceDeliveryPriceIsNull = false;
                priceDeliveryTypeNameIsNull = false;
                priceDeliveryPrice = null;
                priceDeliveryTypeName = null;
            }
            // Selection is read on every dirty pass, including a bare 0x2, because all three
            // colors depend on it.
            boolean priceSelected;
            if (price != null) {
                priceSelected = price.isSelected();
            } else {
                priceSelected = false;
            }
            if((dirtyFlags & 0x7L) != 0) {
                    if(priceSelected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
            }
            // A selected row colors all three texts colorAccent. An unselected row uses
            // color_gray_63 for discountPriceText and common_text_gray_66 for the other two.
            if (priceSelected) {
                discountPriceTextColor = getColorFromResource(discountPriceText, R.color.colorAccent);
            } else {
                discountPriceTextColor = getColorFromResource(discountPriceText, R.color.color_gray_63);
            }
            deliveryPriceTextColor = getColorFromResource(deliveryPriceText, priceSelected ? R.color.colorAccent : R.color.common_text_gray_66);
            deliveryTypeTextColor = getColorFromResource(deliveryTypeText, priceSelected ? R.color.colorAccent : R.color.common_text_gray_66);
        } else {
            discountPriceTextColor = 0;
            deliveryPriceTextColor = 0;
            discountPriceTextVisibility = 0;
            deliveryTypeTextColor = 0;
            priceCouponUsed = false;
            priceDeliveryPriceIsNull = false;
            priceDeliveryTypeNameIsNull = false;
            priceDeliveryPrice = null;
            priceDeliveryTypeName = null;
        }

        String priceDiscountDeliveryPrice;
        boolean priceDiscountDeliveryPriceIsNull;
        // Runs only when the delivery price is non-null (0x200) or a coupon is used (0x4000); the
        // discounted price is read only in the second case.
        if ((dirtyFlags & 0x4200L) != 0) {
            if ((dirtyFlags & 0x200L) != 0 && price != null) {
                priceDeliveryPrice = price.getDeliveryPrice();
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (price != null) {
                    priceDiscountDeliveryPrice = price.getDiscountDeliveryPrice();
                } else {
                    priceDiscountDeliveryPrice = null;
                }
                priceDiscountDeliveryPriceIsNull = (priceDiscountDeliveryPrice) == (null);
                if((dirtyFlags & 0x4000L) != 0) {
                        if(priceDiscountDeliveryPriceIsNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
            } else {
                priceDiscountDeliveryPriceIsNull = false;
                priceDiscountDeliveryPrice = null;
            }
        } else {
            priceDiscountDeliveryPriceIsNull = false;
            priceDiscountDeliveryPrice = null;
        }

        long priceFlags = dirtyFlags & 0x5L;
        // A null delivery type name is shown as an empty string.
        String deliveryTypeValue = priceFlags != 0 ? (priceDeliveryTypeNameIsNull ? "" : priceDeliveryTypeName) : null;
        String originalPriceValue;
        // A null delivery price becomes an empty string. It is then formatted into price_symbol
        // for discountPriceText, so that view carries the undiscounted price.
        if ((dirtyFlags & 0x2005L) != 0) {
            if (priceDeliveryPriceIsNull) {
                priceDeliveryPrice = "";
            }
            originalPriceValue = priceFlags != 0 ? String.format(discountPriceText.getResources().getString(R.string.price_symbol), priceDeliveryPrice) : null;
        } else {
            originalPriceValue = null;
            priceDeliveryPrice = null;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            if (priceDiscountDeliveryPriceIsNull) {
                priceDiscountDeliveryPrice = "";
            }
        } else {
            priceDiscountDeliveryPrice = null;
        }
        String deliveryPriceValue;
        // Example: with a coupon, delivery "10" and discounted "8", deliveryPriceText gets
        // price_symbol formatted with "8" and the visible discountPriceText gets it with "10".
        // Without a coupon, deliveryPriceText shows "10" and discountPriceText is hidden.
        if (priceFlags != 0) {
            String shownPrice = priceCouponUsed ? priceDiscountDeliveryPrice : priceDeliveryPrice;
            deliveryPriceValue = String.format(deliveryPriceText.getResources().getString(R.string.price_symbol), shownPrice);
        } else {
            deliveryPriceValue = null;
        }

        // Colors are written for any dirty bit, and setDeleteLineColor receives the same color as
        // discountPriceText's text.
        if ((dirtyFlags & 0x7L) != 0) {
                deliveryTypeText.setTextColor(deliveryTypeTextColor);
                deliveryPriceText.setTextColor(deliveryPriceTextColor);
                discountPriceText.setTextColor(discountPriceTextColor);
                discountPriceText.setDeleteLineColor(discountPriceTextColor);
        }
        // Texts and visibility are written only for a new price or an invalidation.
        if (priceFlags != 0) {
                TextViewBindingAdapter.setText(deliveryTypeText, deliveryTypeValue);
                TextViewBindingAdapter.setText(deliveryPriceText, deliveryPriceValue);
                TextViewBindingAdapter.setText(discountPriceText, originalPriceValue);
                discountPriceText.setVisibility(discountPriceTextVisibility);
        }
    }
}
