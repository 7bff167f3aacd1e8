/*
 * Binds a procedure category to an item whose root background, icon background and name text
 * follow the category and its selected flag. Two objects are observed: the shared UI instance in
 * slot 0, whose color fills the icon background of a selected item, and the category in slot 1.
 * Their change callbacks, setCategory and invalidateAll set dirty bits (0x1 UI, 0x4 UI color, 0x2
 * category, 0x8 selected, 0x10 full refresh). executeBindings reads only the values whose bits are
 * set and writes only the views that depend on them.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.procedure.ItemProcedureCategory;

import com.module.entities.BR;

public class ItemConvenientProcedureCategoryBindingImpl extends ItemConvenientProcedureCategoryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view here is referenced only by id, so the map is null and mapBindings fills three
        // bound slots: root 0, icon 1, name 2.
        sViewsWithIds = null;
    }
    public final RelativeLayout mboundView0;

    public ItemConvenientProcedureCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemConvenientProcedureCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the UI instance, 1 for the category.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask used by executeBindings (0x1f, 0x1a, 0x12), so it
                // refreshes all three views.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (BR.category == variableId) {
            setCategory((ItemProcedureCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(ItemProcedureCategory Category) {
        // Slot 1 observes the category so that its selected changes reach onChangeCategory.
        updateRegistration(1, Category);
        this.mCategory = Category;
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
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeCategory((ItemProcedureCategory) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            // A color change sets 0x4, which only the 0x1f mask contains, so just the icon
            // background is rebuilt.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeCategory(ItemProcedureCategory Category, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            // Example: a selection change sets 0x8; 0x8 & 0x1f and 0x8 & 0x1a are non-zero but 0x8
            // & 0x12 is zero, so both backgrounds update while the name is not re-read.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        boolean categorySelected = false;
        String categoryItemName = null;
        int mboundView0AndroidColorStdWhiteMboundView0AndroidColorStdBgColorFA = 0;
        Integer iconViewAndroidColorStdTransparent = null;
        ItemProcedureCategory category = mCategory;
        Integer uiColor = null;
        boolean categoryItemNameNull = false;

        // 0x1f covers all five input bits, so the selected flag is read on any change; with a null
        // category it stays false.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (category != null) {
                    // read category.selected
                    categorySelected = category.isSelected();
                }

                // Branch bits in the local copy: 0x40 marks selected and later triggers reading
                // the UI color, 0x20 marks unselected; 0x100 and 0x80 record the same choice under
                // the 0x1a mask.
                if((dirtyFlags & 0x1fL) != 0) {
                    if(categorySelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(categorySelected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // The root background depends only on the category, the selected flag and a full
            // refresh (0x2 | 0x8 | 0x10 = 0x1a): white when selected, std_bg_color_FA otherwise.
            if((dirtyFlags & 0x1aL) != 0) {
                // read selected ? @color/std_white : @color/std_bg_color_FA
                mboundView0AndroidColorStdWhiteMboundView0AndroidColorStdBgColorFA = getColorFromResource(mboundView0, categorySelected ? R.color.std_white : R.color.std_bg_color_FA);
            }
            // The name depends only on a new category or a full refresh (0x2 | 0x10 = 0x12), so a
            // selection change leaves the text alone.
            if ((dirtyFlags & 0x12L) != 0) {
                if (category != null) {
                    // read category.itemName
                    categoryItemName = category.getItemName();
                }

                // read (category.itemName) == (null)
                categoryItemNameNull = (categoryItemName) == (null);
                if((dirtyFlags & 0x12L) != 0) {
                    if(categoryItemNameNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // The UI instance is fetched and observed in slot 0 only on the selected branch, since
        // only a selected item shows its color.
        if ((dirtyFlags & 0x40L) != 0) {
                    UI ui = UI.getInstance();
                    updateRegistration(0, ui);
                    if (ui != null) {
                        // read ui.getColor()
                        uiColor = ui.getColor();
                    }
        }
        // A null item name is shown as empty text.
        if ((dirtyFlags & 0x12L) != 0) {
                // read (category.itemName == null) ? ("") : (category.itemName)
                categoryItemName = (categoryItemNameNull) ? ("") : (categoryItemName);
        }
        // Selected items take the UI color as the icon background, turned into a drawable below;
        // unselected items take std_transparent.
        if ((dirtyFlags & 0x1fL) != 0) {
                    // read selected ? ui.getColor() : @color/std_transparent
                    iconViewAndroidColorStdTransparent = categorySelected ? uiColor.intValue() : getColorFromResource(iconView, R.color.std_transparent);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            ViewBindingAdapter.setBackground(this.iconView, Converters.convertColorToDrawable(iconViewAndroidColorStdTransparent));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0AndroidColorStdWhiteMboundView0AndroidColorStdBgColorFA));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, categoryItemName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
