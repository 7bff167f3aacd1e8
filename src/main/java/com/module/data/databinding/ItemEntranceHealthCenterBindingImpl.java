/*
 * Fills a health-center entrance cell from one ItemEntrance. The constructor maps the layout's
 * views into a four-slot array, setEntrance marks the entrance dirty and asks for a rebind, and
 * executeBindings later copies the icon, name and red-dot state into the views. Dirty flags are
 * read and reset under the instance lock, so a set from another thread is not lost between the
 * read and the clear.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.entrance.ItemEntrance;
import com.module.entities.BR;

/**
 * Binds item_entrance_health_center.xml, the health center's entrances. Dirty bits: 0x1L entrance; 0x2L rebinds everything.
 */
public class ItemEntranceHealthCenterBindingImpl extends ItemEntranceHealthCenterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 2 and 3 are where mapBindings puts the icon and badge views; index 0 is the root
        // and index 1 the name text, which have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 2);
        sViewsWithIds.put(R.id.badgeView, 3);
    }

    public final FrameLayout mboundView0;
    public final TextView nameText;

    public long mDirtyFlags = -1;

    public ItemEntranceHealthCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemEntranceHealthCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so changes inside an
        // ItemEntrance do not rebind this cell; only a new setEntrance or invalidateAll does.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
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

    public void setEntrance(ItemEntrance entrance) {
        this.mEntrance = entrance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entrance);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // The 0x3 mask covers both the entrance bit and the rebind-all bit. A null entrance skips
        // all three updates, so the views keep whatever they last showed; an icon id of 0 likewise
        // leaves the current image in place.
        if ((dirtyFlags & 0x3L) != 0 && entrance != null) {
            if (entrance.getIconId() != 0) {
                this.iconView.setImageResource(entrance.getIconId());
            }
            TextViewBindingAdapter.setText(this.nameText, entrance.getName());
            this.badgeView.setVisibility(entrance.isShowRedDot() ? View.VISIBLE : View.GONE);
        }
    }
}
