/*
 * Binds one category-type tab: a title text view and an image inside a relative layout, driven by
 * an ItemAdditionCategoryType and the shared UI colour. Setters and observer callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. The type object is observed
 * under local field id 0 and the UI singleton under id 1, and onFieldChange routes each property
 * change to the matching handler by that id.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.physical_exam.ItemAdditionCategoryType;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemAdditionalCategoryTypeTabBindingImpl extends ItemAdditionalCategoryTypeTabBinding {

    /**
     * Both are null: the layout has no included layouts and no views looked up by id alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout mboundView0;
    public final ImageView mboundView2;

    // Dirty bits: 0x1 type, 0x2 ui, 0x4 type.selected, 0x8 ui colour, 0x10 full rebind.
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemAdditionalCategoryTypeTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of views this layout binds (root, title and image), which land at
        // indexes 0 to 2 of the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemAdditionalCategoryTypeTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields (type and UI); the view at index 1 goes to
        // the base class as tabTitle.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tabTitle.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, replacing the initial -1, so the first executeBindings
        // fills every view.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local field 0. Any property change marks the whole type
     * dirty, while a selected change marks only the selection bit. Returning false for other
     * fields tells the base class that nothing here needs rebinding.
     */
    public final boolean onChangeType(ItemAdditionCategoryType Type, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the UI singleton: a colour change sets 0x8, which executeBindings maps only
     * to the image tint.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit already covers every view
                // and older bits would add nothing.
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
        // Only categoryType is accepted; any other id returns false, so the caller can tell the
        // variable belongs to a different binding.
        if (BR.categoryType == variableId) {
            setType((ItemAdditionCategoryType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(ItemAdditionCategoryType Type) {
        // Registers an observer on the new object under local id 0, so its later property changes
        // reach onChangeType.
        updateRegistration(0, Type);
        this.mCategoryType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categoryType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeType((ItemAdditionCategoryType) object, fieldId);
            case 1 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change that arrives while binding
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAdditionCategoryType type = mCategoryType;
        boolean typeTabSelected = false;
        boolean typeNameIsNull = false;
        String typeCategoryTypeName;
        int textSize;
        int textColor;
        // 0x15 covers full rebind, type and selected. Example: a selected change alone gives 0x4,
        // so size, colour and image state are refreshed, but the name is not reread because 0x4 &
        // 0x11 is 0.
        if ((dirtyFlags & 0x15L) != 0L) {
            long nameFlags = dirtyFlags & 0x11L;
            if (nameFlags != 0L) {
                if (type != null) {
                    typeCategoryTypeName = type.getCategoryTypeName();
                } else {
                    typeCategoryTypeName = null;
                }
                typeNameIsNull = typeCategoryTypeName == null;
                dirtyFlags |= typeNameIsNull ? 0x40L : 0x20L;
            } else {
                typeCategoryTypeName = null;
            }
            if (type != null) {
                // A null type leaves the tab unselected.
                typeTabSelected = type.isSelected();
            }
            if ((dirtyFlags & 0x15L) != 0L) {
                dirtyFlags |= typeTabSelected ? 0x500L : 0x280L;
            }
            // getDimension returns pixels; the int cast drops any fraction before the size is
            // applied to the title.
            textSize = (int) tabTitle.getResources().getDimension(typeTabSelected ? R.dimen.sp_20 : R.dimen.sp_16);
            textColor = ViewDataBinding.getColorFromResource(tabTitle,
                    typeTabSelected ? R.color.std_text_color_black_11 : R.color.std_text_color_black_33);
        } else {
            textSize = 0;
            textColor = 0;
            typeCategoryTypeName = null;
        }
        // 0x1a covers full rebind, UI object and UI colour. Example: a colour change alone (0x8)
        // skips the tab styling block, since 0x8 & 0x15 is 0, and only refreshes the image tint.
        long uiFlags = dirtyFlags & 0x1aL;
        Integer uiColor;
        if (uiFlags != 0L) {
            UI ui = UI.getInstance();
            // Registers the UI singleton under local id 1 so that its colour changes route to
            // onChangeUi.
            updateRegistration(1, ui);
            if (ui != null) {
                uiColor = ui.getColor();
            } else {
                uiColor = null;
            }
        } else {
            uiColor = null;
        }
        long textFlags = dirtyFlags & 0x11L;
        // A null name is shown as an empty string; the null result only occurs when the text is
        // not being set at all.
        String tabText = textFlags != 0L ? typeNameIsNull ? "" : typeCategoryTypeName : null;
        if ((dirtyFlags & 0x15L) != 0L) {
            ViewBindingAdapters.setImageSelected(this.mboundView2, typeTabSelected);
            this.tabTitle.setTextColor(textColor);
            TextViewBindingAdapter.setTextSize(this.tabTitle, textSize);
            ViewBindingAdapters.setTextSelected(this.tabTitle, typeTabSelected);
        }
        // setBackgroundTintList exists from API 21, so older devices get no tint.
        if (uiFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.mboundView2.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor));
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.tabTitle, tabText);
        }
    }
}
