/*
 * Shows one indicator dot whose drawable and tint follow an ItemEntranceIndicator's selected and
 * smallIndicator flags and the shared UI icon colour. The indicator is observed in slot 0 and UI
 * in slot 1. Setters and field callbacks mark bits in mDirtyFlags, and executeBindings takes and
 * clears them, derives selection bits, and then writes the tint and image only for the groups
 * whose inputs changed. A selected dot gets banner_indicator_checked tinted with the UI icon
 * colour. An unselected dot gets a regular or small unchecked drawable and a null tint.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.entrance.ItemEntranceIndicator;

import com.module.entities.BR;

public class ItemEntranceFollowupIndicatorBindingImpl extends ItemEntranceFollowupIndicatorBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // each bit marks a part of the layout that has to be bound again
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final ImageView indicatorImage;

    public ItemEntranceFollowupIndicatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps two views: index 0 is the root frame and index 1 is the indicator image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 1 callback. `top` marks 0x2 and iconColor marks 0x10. Both bits are only in the tint
     * mask 0x37, so a colour change reapplies the tint without reloading the drawable.
     */
    private boolean onChangeUi(UI ui, int fieldId) {
        if (fieldId == BR.top) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == BR.iconColor) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 callback. `top` (0x1) and selected (0x4) are in both the tint mask 0x37 and the
     * drawable mask 0x2d. smallIndicator (0x8) is only in 0x2d, because size affects only the
     * unchecked drawable.
     */
    public final boolean onChangeIndicator(ItemEntranceIndicator indicator, int fieldId) {
        if (fieldId == BR.top) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == BR.selected) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        if (fieldId == BR.smallIndicator) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Registers the indicator in slot 0 so its field changes reach onChangeIndicator, then marks
     * 0x1 to redo both the tint and the drawable.
     */
    public void setIndicator(ItemEntranceIndicator indicator) {
        updateRegistration(0, indicator);
        mIndicator = indicator;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.indicator);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change made during the pass sets a
        // fresh bit and triggers another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemEntranceIndicator indicator = mIndicator;
        boolean smallIndicator = false;
        boolean selected;
        // 0x3f is every input bit. Selection becomes paired bits: 0x80 or 0x40 for the tint path
        // and 0x800 or 0x400 for the drawable path. Each pair is set only when that path's inputs
        // are dirty, and a null indicator counts as unselected.
        if ((0x3fL & dirtyFlags) != 0L) {
            if (indicator != null) {
                selected = indicator.isSelected();
            } else {
                selected = false;
            }
            if ((dirtyFlags & 0x37L) != 0L) {
                if (selected) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x2dL) != 0L) {
                if (selected) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            selected = false;
        }
        Integer iconColor;
        // The UI instance is fetched and registered in slot 1 only when the tint path is dirty and
        // the dot is selected.
        if ((0x80L & dirtyFlags) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                iconColor = ui.getIconColor();
            } else {
                iconColor = null;
            }
        } else {
            iconColor = null;
        }
        // The unchecked drawable is built only for an unselected dot whose drawable inputs are
        // dirty. smallIndicator, which is false for a null indicator, chooses
        // banner_indicator_small_unchecked over banner_indicator_unchecked.
        long uncheckedFlags = 0x400L & dirtyFlags;
        Drawable uncheckedDrawable;
        if (uncheckedFlags != 0L) {
            if (indicator != null) {
                smallIndicator = indicator.isSmallIndicator();
            }
            if (uncheckedFlags != 0L) {
                dirtyFlags |= smallIndicator ? 512L : 256L;
            }
            uncheckedDrawable = AppCompatResources.getDrawable(indicatorImage.getContext(),
                    smallIndicator ? R.drawable.banner_indicator_small_unchecked : R.drawable.banner_indicator_unchecked);
        } else {
            uncheckedDrawable = null;
        }
        long tintFlags = dirtyFlags & 0x37L;
        // only the selected indicator is tinted
        if (tintFlags == 0L || !selected) {
            iconColor = null;
        }
        long drawableFlags = dirtyFlags & 0x2dL;
        // After invalidateAll (0x20) with selected true, both paths are dirty and the image
        // becomes banner_indicator_checked tinted with UI's icon colour. With selected false and
        // smallIndicator true, it becomes the small unchecked drawable with a null tint.
        Drawable indicatorDrawable = drawableFlags != 0L
                ? selected ? AppCompatResources.getDrawable(indicatorImage.getContext(), R.drawable.banner_indicator_checked)
                : uncheckedDrawable : null;
        if (tintFlags != 0L) {
            UI.setImageTint(indicatorImage, iconColor);
        }
        if (drawableFlags != 0L) {
            ImageViewBindingAdapter.setImageDrawable(indicatorImage, indicatorDrawable);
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
            // 0x20 is in both 0x37 and 0x2d, so the next pass redoes both the tint and the
            // drawable.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the indicator and slot 1 is the UI instance, matching the updateRegistration
        // calls.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeUi((UI) object, fieldId);
        }
        return onChangeIndicator((ItemEntranceIndicator) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only the indicator variable is accepted, and any other id returns false.
        if (BR.indicator == variableId) {
            setIndicator((ItemEntranceIndicator) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemEntranceFollowupIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observed slots and resets binding tags once the views are mapped.
        // invalidateAll replaces the initial all-ones flags with 0x20 to schedule the first full
        // bind.
        super(bindingComponent, root, 2);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        indicatorImage = (ImageView) bindings[1];
        indicatorImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
