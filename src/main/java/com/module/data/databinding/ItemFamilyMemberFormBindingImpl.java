/*
 * Binds an ItemFamilyMemberForm to a booking patient row: the full name goes into nameText and the
 * selected flag into the check box. setItemFamilyMemberForm sets dirty bit 0x1L and requests a
 * rebind. executeBindings swaps the bits out under the lock and writes both views. The form is not
 * observed, so changing its fields has no effect until the setter or invalidateAll runs again.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.patient.family.ItemFamilyMemberForm;
import com.module.entities.BR;

/**
 * Binds item_family_member_form.xml, the booking's patient row: the member's name and whether it
 * is selected. Dirty bits: 0x1L familyMember; 0x2L rebinds everything.
 */
public class ItemFamilyMemberFormBindingImpl extends ItemFamilyMemberFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.checkIcon, 2);
        sViewsWithIds.put(R.id.avatarImage, 3);
        sViewsWithIds.put(R.id.nameText, 4);
        // Indices 1 to 5 of the bindings array; index 0 is the root FrameLayout. The check icon,
        // avatar and phone views are passed to the base class but not written here.
        sViewsWithIds.put(R.id.phoneText, 5);
    }

    @NonNull
    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemFamilyMemberFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemFamilyMemberFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches onFieldChange ignoring every callback.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout variable is named familyMember, but the setter takes an ItemFamilyMemberForm,
        // so a value of another type fails here with ClassCastException.
        if (BR.familyMember == variableId) {
            setItemFamilyMemberForm((ItemFamilyMemberForm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemFamilyMemberForm(@Nullable ItemFamilyMemberForm itemFamilyMemberForm) {
        this.mItemFamilyMemberForm = itemFamilyMemberForm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.familyMember);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemFamilyMemberForm form = mItemFamilyMemberForm;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, form != null ? form.getFullName() : null);
            // A null form clears the name and unchecks the box. For example, after
            // setItemFamilyMemberForm(null) the row shows no name and an empty check box.
            this.checkBox.setChecked(form != null && form.isSelected());
        }
    }
}
