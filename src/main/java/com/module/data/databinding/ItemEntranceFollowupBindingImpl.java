package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.entrance.ItemEntrance;

import com.module.entities.BR;

/**
 * Binds an ItemEntrance to an icon, a name and a red dot. Dirty bits: 1 entrance object, 2
 * unreadCount, 4 showRedDot, 8 name, 0x10 everything.
 */
public class ItemEntranceFollowupBindingImpl extends ItemEntranceFollowupBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // each bit marks a part of the layout that has to be bound again
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final TextView nameText;

    public ItemEntranceFollowupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Returning true asks for a rebind. Unknown fields are ignored.
     */
    private boolean onChangeEntrance(ItemEntrance entrance, int fieldId) {
        if (fieldId == BR.top) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == BR.unreadCount) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == BR.showRedDot) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        if (fieldId == BR.name) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public void setEntrance(ItemEntrance entrance) {
        // The new entrance is registered as local field 0 so its field changes reach
        // onChangeEntrance.
        updateRegistration(0, entrance);
        mEntrance = entrance;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.entrance);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemEntrance entrance = mEntrance;
        int redDotVisibility = 0;
        Drawable iconDrawable;
        String name;
        boolean nameIsNull;
        boolean showRedDot;
        if ((0x1fL & dirtyFlags) != 0L) {
            // The icon only rebinds for an entrance-wide change (0x11). getIconId is used as a
            // drawable resource id.
            if ((dirtyFlags & 0x11L) != 0L) {
                int iconId = entrance != null ? entrance.getIconId() : 0;
                iconDrawable = getRoot().getContext().getDrawable(iconId);
            } else {
                iconDrawable = null;
            }
            long nameFlags = dirtyFlags & 0x19L;
            if (nameFlags != 0L) {
                if (entrance != null) {
                    name = entrance.getName();
                } else {
                    name = null;
                }
                nameIsNull = name == null;
                if (nameFlags != 0L) {
                    dirtyFlags |= nameIsNull ? 1024L : 512L;
                }
            } else {
                name = null;
                nameIsNull = false;
            }
            // 0x17 includes unreadCount as well as showRedDot, since either one can change whether
            // the dot shows.
            long redDotFlags = dirtyFlags & 0x17L;
            if (redDotFlags != 0L) {
                if (entrance != null) {
                    showRedDot = entrance.isShowRedDot();
                } else {
                    showRedDot = false;
                }
                if (redDotFlags != 0L) {
                    if (showRedDot) {
                        // 0x80 marks showRedDot as false, which is the case where the unread count
                        // is checked below.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                showRedDot = false;
            }
        } else {
            iconDrawable = null;
            name = null;
            nameIsNull = false;
            showRedDot = false;
        }
        // the unread count is only looked at when the red dot flag is off
        boolean redDotVisible = (0x80L & dirtyFlags) != 0L && entrance != null && entrance.getUnreadCount() > 0;
        // A null name is shown as an empty string, which clears the text.
        String nameText = (dirtyFlags & 0x19L) != 0L ? (nameIsNull ? "" : name) : null;
        long redDotFlags = dirtyFlags & 0x17L;
        // The dot shows when showRedDot is set or unreadCount is above 0. Otherwise it is
        // INVISIBLE (4) and keeps its space. For example, false with a count of 3 shows it, and
        // false with 0 hides it.
        if (redDotFlags != 0L) {
            if (showRedDot) {
                redDotVisible = true;
            }
            if (redDotFlags != 0L) {
                dirtyFlags |= redDotVisible ? 64L : 32L;
            }
            if (!redDotVisible) {
                redDotVisibility = 4;
            }
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(iconView, iconDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, nameText);
        }
        if ((dirtyFlags & 0x17L) != 0L) {
            redDotView.setVisibility(redDotVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask, so the next pass rebinds all three views.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeEntrance((ItemEntrance) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (BR.entrance == variableId) {
            setEntrance((ItemEntrance) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemEntranceFollowupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the entrance. Slot 0 is the root, 1 the icon, 2 the red dot,
        // 3 the name.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1], (ImageView) bindings[2]);
        iconView.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        nameText = (TextView) bindings[3];
        nameText.setTag(null);
        redDotView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
