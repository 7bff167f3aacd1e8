/*
 * Binds an ItemEntrance to a ConstraintLayout item. The icon view shows the entrance's icon
 * resource, the name view shows its name, and the unread marker appears when the unread count is
 * above zero. The entrance is observed at local field 0, and its notifications map to separate
 * dirty bits: 0x1 for a new entrance or whole-object change, 0x2 for unreadCount, 0x4 for name and
 * 0x8 for invalidation. executeBindings masks the snapshot per view, so a single property change
 * rewrites only its own view.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.entrance.ItemEntrance;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemMineEntranceBindingImpl extends ItemMineEntranceBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout rootLayout;
    public final TextView nameView;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemMineEntranceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the icon, 2 the unread marker and 3 the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemMineEntranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1]
            , (View) bindings[2]);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.unreadView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of all three masks used in executeBindings, so the first bind writes
            // every view.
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
        boolean variableSet = true;
        if (BR.entrance == variableId) {
            setEntrance((ItemEntrance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntrance(ItemEntrance Entrance) {
        updateRegistration(0, Entrance);
        this.mEntrance = Entrance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entrance);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEntranceFieldChange((ItemEntrance) object, fieldId);
        }
        return false;
    }

    private boolean onEntranceFieldChange(ItemEntrance Entrance, int fieldId) {
        // Any other property id returns false. A change to a value such as iconId therefore does
        // not rebind until the whole entrance is notified or replaced.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.unreadCount) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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

        boolean entranceUnreadCountGt0 = false;
        int entranceIconId = 0;
        String entranceName = null;
        ItemEntrance Entrance = mEntrance;

        // The local longs named rootLayout, rootLayout1 and rootLayout2 hold masked flag values
        // and are not the layout view field whose name they share. 0xb combines 0x1, 0x2 and 0x8.
        long rootLayout = dirtyFlags & 0xbL;
                if (rootLayout != 0) {

            if (Entrance != null) {
                // read Entrance.unreadCount > 0
                entranceUnreadCountGt0 = (Entrance.getUnreadCount()) > (0);
            }

        }
        // 0xd combines the entrance, name and invalidation bits.
        long rootLayout1 = dirtyFlags & 0xdL;
                if (rootLayout1 != 0) {

            if (Entrance != null) {
                // read Entrance.name
                entranceName = Entrance.getName();
            }
        }

        // 0x9 is only the entrance and invalidation bits, since iconId has no bit of its own.
        long rootLayout2 = dirtyFlags & 0x9L;
                if (rootLayout2 != 0) {

            if (Entrance != null) {
                // read Entrance.iconId
                entranceIconId = Entrance.getIconId();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null entrance, the icon id stays 0 and is still passed to setImageResource.
            ViewBindingAdapters.setImageResource(this.iconView, entranceIconId);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, entranceName);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null entrance leaves the flag false, the same as a count of zero.
            ViewBindingAdapters.setVisible(this.unreadView, entranceUnreadCountGt0);
        }
    }
}
