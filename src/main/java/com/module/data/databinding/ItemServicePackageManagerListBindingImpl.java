/*
 * Fills a service package list row from one package and two flags. The id map hands ten views to
 * the superclass, while the name text, found by tag at slot 11, is kept here. setServicePackage
 * observes the package in slot 0, so the package's selected notification re-runs the bindings
 * through onFieldChange; setSelected and setShowSelect only store their flags. executeBindings
 * returns early when no dirty bit is set. Otherwise it sets the name and price, toggles the image
 * and the action layout, and picks the image drawable from the package.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.special_service.ItemServicePackage;
import com.module.entities.BR;

/**
 * Binds item_service_package_manager_list.xml: the goods name (tagged binding_11), its price and
 * the select image, shown when showSelect is set and checked by the package's own selected flag.
 * Dirty bits: 0x1L servicePackage, 0x2L selected, 0x4L showSelect; 0x8L rebinds everything.
 */
public class ItemServicePackageManagerListBindingImpl extends ItemServicePackageManagerListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.actionLayout, 4);
        sViewsWithIds.put(R.id.spacer, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.subtitleText, 7);
        sViewsWithIds.put(R.id.priceText, 8);
        sViewsWithIds.put(R.id.statusText, 9);
        // Indices 1 to 10 must stay in the order the constructor passes them to the superclass.
        sViewsWithIds.put(R.id.countText, 10);
    }

    public final TextView nameText;

    public long mDirtyFlags = -1;

    public ItemServicePackageManagerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0, the ten id-mapped views at 1 to 10, and the name text at
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ItemServicePackageManagerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed service package.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (Space) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[11];
        this.nameText.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.servicePackage == variableId) {
            setServicePackage((ItemServicePackage) variable);
        } else if (BR.selected == variableId) {
            // Unboxing means a null Boolean for selected or showSelect throws a
            // NullPointerException.
            setSelected((Boolean) variable);
        } else if (BR.showSelect == variableId) {
            setShowSelect((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setServicePackage(ItemServicePackage servicePackage) {
        // Moves the listener to the new package so its own selected changes reach onFieldChange;
        // null removes the listener.
        updateRegistration(0, servicePackage);
        this.servicePackage = servicePackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.servicePackage);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        // This row flag drives the action layout, separately from the package's own selected flag,
        // which drives the image.
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showSelect);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The package's own selected flag changes when the row is tapped.
        if (localFieldId == 0 && fieldId == BR.selected) {
            synchronized(this) {
                // Sets the package bit, since the image drawable depends on the package's selected
                // flag.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemServicePackage servicePackage = this.servicePackage;
        // 0xfL covers all four bits; with none set, nothing is touched. Any one bit redraws every
        // view, so a change to showSelect alone also resets the texts.
        if ((dirtyFlags & 0xfL) == 0) {
            return;
        }
        TextViewBindingAdapter.setText(this.nameText, servicePackage == null ? null : servicePackage.getGoodsName());
        TextViewBindingAdapter.setText(this.priceText, servicePackage == null ? null : servicePackage.getPrice());
        // GONE rather than INVISIBLE, so the hidden image takes no room in the row.
        this.imageView.setVisibility(showSelect ? View.VISIBLE : View.GONE);
        // the shelf's remove, home display and share act on the rows the shelf marks selected
        this.actionLayout.setVisibility(selected ? View.VISIBLE : View.GONE);
        // With no package, the image keeps its last drawable while the texts are cleared.
        if (servicePackage != null) {
            // A distributed package always gets the checked argument, with the distributed flag
            // passed as well. Distributed gives (true, true); not distributed but selected gives
            // (false, true); neither gives (false, false).
            this.imageView.setImageDrawable(servicePackage.getCheckedSrc(getRoot().getContext(),
                servicePackage.isDistributed(), servicePackage.isDistributed() || servicePackage.isSelected()));
        }
    }
}
