/*
 * Writes an ItemEntrance into a tile: the title text, the icon resource and an unread badge that
 * shows only for a positive count. Setting the entrance, or a change it reports while observed,
 * ORs 0x1L into mDirtyFlags and requests a rebind. executeBindings reads and clears the flags
 * under the lock, then writes the views.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.entrance.ItemEntrance;
import com.module.entities.BR;

/**
 * Binds item_entrance_provider_patient_manager_im.xml. Dirty bits: 0x1L entrance; 0x2L rebinds everything.
 */
public class ItemEntranceProviderPatientManagerImBindingImpl extends ItemEntranceProviderPatientManagerImBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        // Keys are view ids and values are indices into the array mapBindings returns; index 0 is
        // the root.
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    public final LinearLayout mboundView0;

    /**
     * -1 marks every bit, and the constructor's invalidateAll then narrows it to 0x2L.
     */
    public long mDirtyFlags = -1;

    public ItemEntranceProviderPatientManagerImBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemEntranceProviderPatientManagerImBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root before setRootTag attaches
        // this binding to it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.entrance == variableId) {
            setEntrance((ItemEntrance) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntrance(ItemEntrance entrance) {
        // Moves the change listener from the old entrance to the new one when it is observable, so
        // its later changes reach onFieldChange.
        updateRegistration(0, entrance);
        this.mEntrance = entrance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entrance);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Any property change of the entrance sets bit 0x1L and returns true, whatever fieldId
            // changed.
            case 0 :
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
        ItemEntrance entrance = mEntrance;
        // 0x3L covers both bits, so a new entrance (0x1L) and invalidateAll (0x2L) lead to the
        // same full write.
        if ((dirtyFlags & 0x3L) != 0) {
            if (entrance != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entrance.getName());
                if (entrance.getIconId() != 0) {
                    this.ivIcon.setImageResource(entrance.getIconId());
                }
                // For a count of 3 the badge reads "3" and is visible; for 0 its text is cleared
                // and it is GONE. An icon id of 0 leaves the current image in place.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, entrance.getUnreadCount() > 0 ? String.valueOf(entrance.getUnreadCount()) : null);
                this.tvContent.setVisibility(entrance.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }
}
