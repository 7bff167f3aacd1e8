/*
 * Binds an ItemNavOriginArea's suborganization name, address and image URL into one list item, and
 * tints the address view with the iconTint read from UI.getInstance(). setArea and UI property
 * changes set bits in mDirtyFlags under the object lock and request a rebind. executeBindings
 * takes and clears those bits, then updates only the tint, only the area values, or both. Null
 * names and addresses are written as empty strings.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.organization_group.ItemNavOriginArea;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemNavOriginAreaBindingImpl extends ItemNavOriginAreaBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is bound; mapBindings fills 4 slots: root, image,
     * name and address.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;
    // Bits 0..2: UI, area, iconTint; bit 3: rebind all
    public long mDirtyFlags = -1L;

    public ItemNavOriginAreaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemNavOriginAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the address view, 1 the image and 2 the name; the 1 is the local field count
        // for the UI registration at index 0.
        super(bindingComponent, root, 1, (TextView) bindings[3], (ShapeableImageView) bindings[1],
                (TextView) bindings[2]);
        this.addressView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 is in both masks used below, 0xd for the tint and 0xa for the area values, so
            // one pass writes everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the area id is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.area == variableId) {
            setArea((ItemNavOriginArea) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setArea(ItemNavOriginArea area) {
        this.mArea = area;
        synchronized (this) {
            // Bit 1 is in mask 0xa only, so a new area rewrites the texts and image but not the
            // address tint.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.area);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUi(UI ui, int fieldId) {
        // BR._all (bit 0) and iconTint (bit 2) both fall in mask 0xd only, so UI changes retint
        // addressView without reloading the image.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.iconTint) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Read and clear under the lock so a setArea made during binding triggers its own later
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemNavOriginArea area = mArea;
        boolean areaNameIsNull = false;
        String addressText = null;
        Integer iconTint;
        if ((dirtyFlags & 0xdL) != 0L) {
            UI ui = UI.getInstance();
            // Keeps the UI object registered as local field 0 so onChangeUi hears its property
            // changes.
            updateRegistration(0, ui);
            if (ui != null) {
                iconTint = ui.getIconTint();
            } else {
                iconTint = null;
            }
        } else {
            iconTint = null;
        }
        long dirtyArea = dirtyFlags & 0xaL;
        String areaName;
        String areaAddress;
        String areaImageUrl;
        boolean areaAddressIsNull;
        if (dirtyArea != 0L) {
            // A null area reads as all-null values: empty name and address text, and a null image
            // URL passed to loadImage with the std_bg_hospital drawable.
            if (area != null) {
                areaName = area.getSuborganizationName();
                areaAddress = area.getSuborganizationAddress();
                areaImageUrl = area.getSuborganizationImageUrl();
            } else {
                areaImageUrl = null;
                areaName = null;
                areaAddress = null;
            }
            areaNameIsNull = areaName == null;
            areaAddressIsNull = areaAddress == null;
            if (dirtyArea != 0L) {
                // These high bits record the null checks in the local copy only.
                dirtyFlags |= areaNameIsNull ? 32L : 16L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= areaAddressIsNull ? 128L : 64L;
            }
        } else {
            areaAddressIsNull = false;
            areaName = null;
            areaAddress = null;
            areaImageUrl = null;
        }
        long dirtyAreaText = 0xaL & dirtyFlags;
        String nameText;
        if (dirtyAreaText != 0L) {
            // Null strings become "" before setText, e.g. a null suborganization address is
            // written to addressView as "".
            nameText = areaNameIsNull ? "" : areaName;
            addressText = areaAddressIsNull ? "" : areaAddress;
        } else {
            nameText = null;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // The tint goes to addressView on UI changes and full rebinds, independent of the
            // area.
            ViewBindingAdapters.setTint(addressView, iconTint);
        }
        if (dirtyAreaText != 0L) {
            TextViewBindingAdapter.setText(addressView, addressText);
            ShapeableImageView view = imageView;
            ViewBindingAdapters.loadImage(view, areaImageUrl, null, null, null,
                    AppCompatResources.getDrawable(view.getContext(), R.drawable.std_bg_hospital), false, false);
            TextViewBindingAdapter.setText(nameView, nameText);
        }
    }
}
