/*
 * Binds an ItemAdditionalCategory and the shared UI theme object to a row with a background, an
 * arrow image, a title and a count badge. Setters and observer callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, adds extra
 * bits from the model values, and touches only the views whose masks are hit. Local field 0
 * observes UI and local field 1 observes the category, and onFieldChange maps each property change
 * to its own bit.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.physical_exam.ItemAdditionalCategory;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemAdditionalParentCategoryBindingImpl extends ItemAdditionalParentCategoryBinding {

    /**
     * Both are null because the layout has no included layouts and no views found only by ID;
     * mapBindings collects the four views (root plus three) into the array read by the second
     * constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Base bits are 0x1 UI replaced, 0x2 category replaced, 0x4 UI color, 0x8 selected, 0x10
     * selectedProjectCount and 0x20 full refresh; executeBindings adds higher bits to its local
     * copy for the branches it picks.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;

    public ItemAdditionalParentCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemAdditionalParentCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable local fields: index 0 for UI and index 1 for the category,
        // matching the ids given to updateRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.arrowImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // This schedules the first full bind of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this bit alone rebinds
                // all views.
                mDirtyFlags = 0x20L;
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
        // Ids other than category return false, so the caller learns the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (BR.category == variableId) {
            setCategory((ItemAdditionalCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(ItemAdditionalCategory Category) {
        // Registering the category as local field 1 moves the property listener from the old
        // category to the new one, so its changes reach onCategoryChanged.
        updateRegistration(1, Category);
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onCategoryChanged((ItemAdditionalCategory) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI UiObj, int fieldId) {
        // A _all notification maps to the same broad bit as replacing UI; any other unknown
        // property id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCategoryChanged(ItemAdditionalCategory CategoryObj, int fieldId) {
        // _all reuses bit 0x2, the same bit setCategory sets, so every category-driven view is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.selectedProjectCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive while
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemAdditionalCategory category = this.category;
        Integer arrowBackgroundColor = null;
        boolean categorySelected;
        int rootBackgroundColor;
        boolean categoryNameNull;
        int categorySelectedProjectCount;
        boolean badgeVisible;
        boolean countOverflow;
        Drawable badgeBackground;
        String categoryCategoryName;
        // 0x3f covers all six base bits; when none is set every value takes its default.
        if ((0x3fL & dirtyFlags) != 0L) {
            // Selection drives the arrow through mask 0x2f, which includes the UI bits because the
            // arrow uses the theme color. It drives the row background through mask 0x2a.
            long selectedFlags = dirtyFlags & 0x2fL;
            if (selectedFlags != 0L) {
                if (category != null) {
                    categorySelected = category.isSelected();
                } else {
                    categorySelected = false;
                }
                if (selectedFlags != 0L) {
                    if (categorySelected) {
                        // 0x200 tells the code below to fetch the theme color for the arrow; 0x100
                        // means the transparent arrow is used.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x2aL) != 0L) {
                    dirtyFlags |= categorySelected ? 8192L : 4096L;
                }
                // When selected is true the row uses std_white, otherwise std_bg_color_FA; when
                // 0x2a is not hit the value goes unused, since the setBackground call has the same
                // guard.
                rootBackgroundColor = (dirtyFlags & 0x2aL) != 0L
                        ? ViewDataBinding.getColorFromResource(mboundView0,
                        categorySelected ? R.color.std_white : R.color.std_bg_color_FA) : 0;
            } else {
                rootBackgroundColor = 0;
                categorySelected = false;
            }
            // Mask 0x32 means full refresh, category replaced or selectedProjectCount changed; a
            // null category counts as 0.
            long countFlags = dirtyFlags & 0x32L;
            if (countFlags != 0L) {
                if (category != null) {
                    categorySelectedProjectCount = category.getSelectedProjectCount();
                } else {
                    categorySelectedProjectCount = 0;
                }
                badgeVisible = categorySelectedProjectCount > 0;
                countOverflow = categorySelectedProjectCount > 99;
                if (countFlags != 0L) {
                    // Without overflow, bit 0x40 asks for the plain number text; with overflow,
                    // bit 0x80 is set instead. For example, count 5 gives "5" on the circle
                    // drawable, 150 gives "99+" on the small drawable, and 0 hides the badge.
                    dirtyFlags |= countOverflow ? 32896L : 16448L;
                }
                badgeBackground = AppCompatResources.getDrawable(subtitleText.getContext(),
                        countOverflow ? R.drawable.std_bg_unread_small : R.drawable.std_bg_unread_circle);
            } else {
                countOverflow = false;
                categorySelectedProjectCount = 0;
                badgeVisible = false;
                badgeBackground = null;
            }
            // The title depends only on the category object, so mask 0x22 is full refresh or
            // category replaced.
            long nameFlags = dirtyFlags & 0x22L;
            if (nameFlags != 0L) {
                if (category != null) {
                    categoryCategoryName = category.getCategoryName();
                } else {
                    categoryCategoryName = null;
                }
                categoryNameNull = categoryCategoryName == null;
                if (nameFlags != 0L) {
                    dirtyFlags |= categoryNameNull ? 2048L : 1024L;
                }
            } else {
                categoryNameNull = false;
                categoryCategoryName = null;
            }
        } else {
            rootBackgroundColor = 0;
            categorySelected = false;
            countOverflow = false;
            categorySelectedProjectCount = 0;
            badgeVisible = false;
            categoryNameNull = false;
            categoryCategoryName = null;
            badgeBackground = null;
        }
        // the theme color is only needed while the category is selected
        Integer uiColor;
        if ((0x200L & dirtyFlags) != 0L) {
            UI ui = UI.getInstance();
            // This is the one place UI is registered as local field 0, so theme color changes are
            // observed once a selected row has been bound.
            updateRegistration(0, ui);
            if (ui != null) {
                uiColor = ui.getColor();
            } else {
                uiColor = null;
            }
        } else {
            uiColor = null;
        }
        // The number text is built only when bit 0x40 was set, which happens when the count is 99
        // or less.
        String countText = (0x40L & dirtyFlags) != 0L ? String.valueOf(categorySelectedProjectCount) : null;
        long nameFlags = 0x22L & dirtyFlags;
        if (nameFlags != 0L) {
            if (categoryNameNull) {
                // A missing name is shown as empty text rather than null.
                categoryCategoryName = "";
            }
        } else {
            categoryCategoryName = null;
        }
        long countFlags = 0x32L & dirtyFlags;
        if (countFlags != 0L) {
            // counts above 99 are shown as "99+"
            if (countOverflow) {
                countText = "99+";
            }
        } else {
            countText = null;
        }
        long selectedFlags = 0x2fL & dirtyFlags;
        if (selectedFlags != 0L) {
            // A selected row takes the theme color; otherwise the arrow gets the transparent color
            // resource.
            arrowBackgroundColor = categorySelected ? uiColor.intValue() : ViewDataBinding.getColorFromResource(arrowImage, R.color.std_transparent);
        }
        if (selectedFlags != 0L) {
            ViewBindingAdapter.setBackground(this.arrowImage, Converters.convertColorToDrawable(arrowBackgroundColor));
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(rootBackgroundColor));
        }
        if (nameFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, categoryCategoryName);
        }
        if (countFlags != 0L) {
            // Visibility, background and text are applied together because all three come from the
            // same count.
            ViewBindingAdapters.setVisibleGone(this.subtitleText, badgeVisible);
            ViewBindingAdapter.setBackground(this.subtitleText, badgeBackground);
            TextViewBindingAdapter.setText(this.subtitleText, countText);
        }
    }
}
