/*
 * Binds one ItemOrganizationUnitList to an image, a type/address label and a name label.
 * setItemOrganizationUnitList observes the item as local field 0 and sets bit 0x1, and a
 * whole-object change notification sets the same bit through onOrganizationChanged.
 * executeBindings takes and clears the mask and, when 0x1 or 0x2 is set, reloads the image and
 * rewrites the address text, its visibility and the name. The address label's rounded translucent
 * background is applied only on bit 0x2, which only invalidateAll and the initial -1 value
 * provide.
 */
package com.module.data.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.organization_group.ItemOrganizationUnitList;

import colorbinding.ViewBindingAdapters;
import colorbinding.ShapeDrawables;

import com.module.entities.BR;

public class ItemWatchedOrganizationBindingImpl extends ItemWatchedOrganizationBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView typeAddressView;
    public final android.widget.TextView organizationNameView;

    // 0x1: item, 0x2: invalidate all
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No untagged view needs a slot, so the id map is null.
        sViewsWithIds = null;
    }

    /**
     * Four slots are requested: root, image, address label and name label.
     */
    public ItemWatchedOrganizationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root,
                4,
                sIncludes,
                sViewsWithIds
            )
        );
    }
    public ItemWatchedOrganizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1 , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeAddressView = (android.widget.TextView) bindings[2];
        this.typeAddressView.setTag(null);
        this.organizationNameView = (android.widget.TextView) bindings[3];
        this.organizationNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only trigger for the background step in executeBindings, so the
                // background is applied on construction and on each full invalidation.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.item is rejected with false.
        if (BR.item == variableId) {
            setItemOrganizationUnitList((ItemOrganizationUnitList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemOrganizationUnitList(ItemOrganizationUnitList ItemOrganizationUnitList) {
        // The registration is updated before the field is assigned, so observation moves from the
        // previous item to the new one, and passing null drops it.
        updateRegistration(0, ItemOrganizationUnitList);
        this.item = ItemOrganizationUnitList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOrganizationChanged((ItemOrganizationUnitList) object, fieldId);
        }
        return false;
    }
    private boolean onOrganizationChanged(ItemOrganizationUnitList Organization, int fieldId) {
        // Only whole-object notifications cause a rebind. A change to a single property returns
        // false and is not shown until a later rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        ItemOrganizationUnitList item = this.item;
        String organizationUnitNameText = null;
        boolean itemImageUrlNull = false;
        String itemTypeAddress;
        String itemImageUrl;
        String itemOrganizationUnitName;
        boolean itemOrganizationUnitNameNull;
        int typeAddressVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTypeAddress = item.getTypeAddress();
                itemImageUrl = item.getImageUrl();
                itemOrganizationUnitName = item.getOrganizationUnitName();
            } else {
                itemOrganizationUnitName = null;
                itemTypeAddress = null;
                itemImageUrl = null;
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing address hides the label
            // (GONE) instead of showing it empty.
            boolean typeAddressEmpty = TextUtils.isEmpty(itemTypeAddress);
            itemImageUrlNull = itemImageUrl == null;
            itemOrganizationUnitNameNull = itemOrganizationUnitName == null;
            if ((dirtyFlags & 0x3L) != 0) {
                // The branch bits 0x4 to 0x80 lie outside mask 0x3, so they do not change which
                // views the later steps update.
                dirtyFlags |= itemImageUrlNull ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemOrganizationUnitNameNull ? 0x80L : 0x40L;
            }
            boolean hasTypeAddress = !typeAddressEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasTypeAddress ? 0x8L : 0x4L;
            }
            typeAddressVisibility = hasTypeAddress ? View.VISIBLE : View.GONE;
        } else {
            itemOrganizationUnitName = null;
            itemTypeAddress = null;
            itemImageUrl = null;
            typeAddressVisibility = 0;
            itemOrganizationUnitNameNull = false;
        }
        String imageUrl;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null image URL is passed as "", and a null name is shown as "".
            imageUrl = itemImageUrlNull ? "" : itemImageUrl;
            organizationUnitNameText = itemOrganizationUnitNameNull ? "" : itemOrganizationUnitName;
        } else {
            imageUrl = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The R.drawable.std_bg_hospital drawable is resolved from the image view's context
            // and passed to loadImage along with the URL.
            ViewBindingAdapters.loadImage(this.imageView, imageUrl, null, null, null,
                    AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.std_bg_hospital), false, false);
            // The raw address (possibly null) is written, and the visibility set on the next line
            // hides the label when it is empty.
            TextViewBindingAdapter.setText(this.typeAddressView, itemTypeAddress);
            this.typeAddressView.setVisibility(typeAddressVisibility);
            TextViewBindingAdapter.setText(this.organizationNameView, organizationUnitNameText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The background is built from the color_black_00_trans_40 colour and 4dp dimensions,
            // all taken from resources and none from the item. That is why it runs only on full
            // invalidation.
            ColorDrawable background = Converters.convertColorToDrawable(
                    ViewDataBinding.getColorFromResource(this.typeAddressView, R.color.color_black_00_trans_40));
            ShapeDrawables.setShapeBackground(this.typeAddressView, 0, 0, background, null, null, 0.0F, null, 0.0F, 0.0F, null, null, null,
                    this.typeAddressView.getResources().getDimension(R.dimen.dp_4),
                    this.typeAddressView.getResources().getDimension(R.dimen.dp_4), null,
                    null, null, null, null, null, 0, false, null, null, null, null, null);
        }
    }
}
