/*
 * Binds an ItemPhysicalPackageCategory to a row. The category name goes into titleText, the
 * container's visibility and the list's top and bottom margins depend on whether that name is
 * empty, and the icon is tinted with themeColor from UI.getInstance(). setCategory and the change
 * callbacks OR bits into mDirtyFlags, and executeBindings snapshots and clears them and updates
 * only the affected views. The bits are 0x1 for the UI object, 0x2 for the category, 0x4 for
 * themeColor and 0x8 for a full refresh.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.physical_exam.ItemPhysicalPackageCategory;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPhysicalAppointmentDetailPackageCategoryBindingImpl extends ItemPhysicalAppointmentDetailPackageCategoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bits of the pending rebinds
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemPhysicalAppointmentDetailPackageCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views: the root at index 0, then the container at 1, the icon at 2, the title
        // at 3 and the recycler at 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemPhysicalAppointmentDetailPackageCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the UI object and slot 1 for the category.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        this.container.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starting from a full refresh makes the first pass bind the name, visibility, margins and
        // tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks tested in executeBindings (0xd and 0xa), so it alone
                // refreshes every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.category is handled; any other id returns false.
            if (BR.category == variableId) {
                setCategory((ItemPhysicalPackageCategory) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCategory(@Nullable ItemPhysicalPackageCategory category) {
        // Slot 1 observes the new category, so its notifications reach onChangeCategory.
        updateRegistration(1, category);
        this.mCategory = category;
        synchronized(this) {
            // 0x2 drives the name, visibility and margins but not the icon tint, which needs a bit
            // in 0xd.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the UI object and slot 1 is the category; returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeCategory((ItemPhysicalPackageCategory) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (0x1) or a themeColor change (0x4) sets a bit. Other properties
     * return false, because no view here uses them.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification counts. Changes to single category properties return false
     * and do not trigger a rebind.
     */
    public final boolean onChangeCategory(ItemPhysicalPackageCategory Category, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        ItemPhysicalPackageCategory category = mCategory;
        UI ui = null;
        java.lang.Integer uiThemeColor = null;
        java.lang.String categoryCategoryName = null;
        boolean textUtilsIsEmptyCategoryCategoryName = false;
        boolean categoryCategoryNameIsNull = false;
        boolean containerVisible = false;
        float recyclerViewMarginTop = 0.0f;
        float recyclerViewMarginBottom = 0.0f;

        // Mask 0xd covers the UI object, themeColor and a full refresh. This path registers the UI
        // object in slot 0 and reads the tint colour.
        if ((dirtyFlags & 0xdL) != 0) {
                // read UI.getInstance()
                ui = UI.getInstance();
                updateRegistration(0, ui);
                if (ui != null) {
                    // read ui.themeColor
                    uiThemeColor = ui.getThemeColor();
                }
        }
        // TextUtils.isEmpty is true for both null and "", so a null category, a null name and an
        // empty name all take the same path.
        if ((dirtyFlags & 0xaL) != 0) {
                if (category != null) {
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                }
                // read TextUtils.isEmpty(category.categoryName)
                textUtilsIsEmptyCategoryCategoryName = TextUtils.isEmpty(categoryCategoryName);
                categoryCategoryNameIsNull = categoryCategoryName == null;
            if((dirtyFlags & 0xaL) != 0) {
                if(textUtilsIsEmptyCategoryCategoryName) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(categoryCategoryNameIsNull) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: a name of "" gives visible false and dp_0 for both margins, while a
                // name of "A" gives visible true, a top margin of dp_4 and a bottom margin of
                // dp_16. getDimension returns pixel values.
                containerVisible = !textUtilsIsEmptyCategoryCategoryName;
                // read TextUtils.isEmpty(category.categoryName) ? @dimen/dp_0 : @dimen/dp_4
                recyclerViewMarginTop = textUtilsIsEmptyCategoryCategoryName ? recyclerView.getResources().getDimension(R.dimen.dp_0) : recyclerView.getResources().getDimension(R.dimen.dp_4);
                // read TextUtils.isEmpty(category.categoryName) ? @dimen/dp_0 : @dimen/dp_16
                recyclerViewMarginBottom = textUtilsIsEmptyCategoryCategoryName ? recyclerView.getResources().getDimension(R.dimen.dp_0) : recyclerView.getResources().getDimension(R.dimen.dp_16);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // A null name becomes "" so that setText receives a string; an empty name is
                // already "".
                if (categoryCategoryNameIsNull) {
                    categoryCategoryName = "";
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // All four category-dependent writes share the 0xa mask with the reads above, so they
            // always change together.
            ViewBindingAdapters.setVisible(this.container, containerVisible);
            ViewBindingAdapters.setMarginTop(this.recyclerView, recyclerViewMarginTop);
            ViewBindingAdapters.setMarginBottom(this.recyclerView, recyclerViewMarginBottom);
            TextViewBindingAdapter.setText(this.titleText, categoryCategoryName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The icon tint is applied only on API 21 or higher, after themeColor is converted to
            // a ColorStateList.
            if (getBuildSdkInt() >= 21) {
                // api target 21
                this.iconView.setImageTintList(Converters.convertColorToColorStateList(uiThemeColor));
            }
        }
    }
}
