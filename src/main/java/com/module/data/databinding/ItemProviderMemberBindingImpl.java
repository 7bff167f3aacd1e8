/*
 * Fills a provider member row from three variables: the provider item, a nullable checked flag and
 * a selectable flag. Each setter stores its value, ORs its own dirty bit, notifies the property
 * and asks for a rebind, while invalidateAll sets 0x8 instead. executeBindings takes and clears
 * the flags under the lock. It updates the four labels when the provider bit or the full bit is
 * set, and the avatar icon's visibility when the checked, selectable or full bit is set, so
 * changing one flag leaves the other views alone.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.provider.ItemProvider;
import com.module.entities.BR;
import com.module.entities.provider.Provider;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds item_provider_member.xml. Dirty bits: 0x1L provider; 0x2L checked; 0x4L selectable;
 * 0x8L rebinds everything.
 */
public class ItemProviderMemberBindingImpl extends ItemProviderMemberBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to its slot in the bindings array; slot 0 is the FrameLayout root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarIcon, 1);
        sViewsWithIds.put(R.id.photo, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.firstLabel, 4);
        sViewsWithIds.put(R.id.secondLabel, 5);
        sViewsWithIds.put(R.id.thirdLabel, 6);
        sViewsWithIds.put(R.id.fourthLabel, 7);
    }

    /**
     * The root FrameLayout, which has no id and is therefore held here rather than in the
     * superclass.
     */
    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemProviderMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemProviderMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CircleImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both masks tested by executeBindings, 0x9 and 0xe, so it refreshes the
            // labels and the icon together.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the provider, checked and selectable ids; any other id returns false
        // and changes nothing.
        boolean variableSet = true;
        if (BR.provider == variableId) {
            setProvider((ItemProvider) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else if (BR.selectable == variableId) {
            // This is an unboxing cast, so a null passed for selectable throws
            // NullPointerException here; checked stays a Boolean and may be null.
            setSelectable((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the provider and marks bit 0x1, which only the label branch of executeBindings tests.
     */
    public void setProvider(ItemProvider provider) {
        this.mProvider = provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.provider);
        super.requestRebind();
    }

    @Override
    public void setChecked(Boolean checked) {
        // Marks 0x2, which only the icon branch reads.
        this.mChecked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void setSelectable(boolean selectable) {
        // Marks 0x4, which only the icon branch reads.
        this.mSelectable = selectable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so there is no change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemProvider itemProvider = mProvider;
        // 0x9 is the provider bit 0x1 plus the full bit 0x8. Example: after only setChecked the
        // flags are 0x2, and 0x2 & 0x9 is 0, so the labels stay. A null provider item also leaves
        // them unchanged, while a null inner Provider blanks the last three labels.
        if ((dirtyFlags & 0x9L) != 0 && itemProvider != null) {
            // the row reads the member's name, licence, unit and organization
            Provider provider = itemProvider.getProvider();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, itemProvider.getNameCN());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, provider != null ? provider.getLicenseName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, provider != null ? provider.getCurrentOrganizationUnitName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthLabel, provider != null ? provider.getCurrentOrganizationName() : null);
        }
        // 0xe is checked 0x2, selectable 0x4 and full 0x8, so setProvider alone (0x1) skips this
        // branch.
        if ((dirtyFlags & 0xeL) != 0) {
            // the check mark shows on a checked row of a selectable list
            boolean checked = mChecked != null && mChecked;
            // A null checked counts as false. Example: checked true with selectable false gives
            // GONE; only both true give VISIBLE.
            this.avatarIcon.setVisibility(checked && mSelectable ? View.VISIBLE : View.GONE);
        }
    }
}
