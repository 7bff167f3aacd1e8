/*
 * Binds an ItemAdditionalCategory and the shared UI theme to a card that shows the category name,
 * a display-limit text, a total check with an end drawable, a self-selected icon and a background
 * view. setCategory and the observer callbacks only set bits in mDirtyFlags. executeBindings takes
 * and clears those bits, reads only the category and UI values whose bits are set, adds branch
 * bits, and updates each view under its own mask. Local field 0 observes the category, and field 1
 * observes UI, which is registered only inside executeBindings.
 */
package com.module.data.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.physical_exam.ItemAdditionalCategory;

import colorbinding.ViewBindingAdapters;
import colorbinding.ShapeDrawables;

import com.module.entities.BR;

public class ItemAdditionalTotalCategorySubBindingImpl extends ItemAdditionalTotalCategorySubBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Base bits are 0x1 category, 0x2 UI replaced, 0x4 selfSelectedCategory, 0x8
     * selectFreePackage, 0x10 requiredSelectedProject, 0x20 totalSelected, 0x40 showTotalCheck,
     * 0x80 UI color, 0x100 UI textColor and 0x200 full refresh; bits from 0x400 up are set only in
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // The views ll_subcategory, barrier_total_selector and rv_project have no expressions;
        // they sit in slots 6, 7 and 8 of the nine mapped views.
        sViewsWithIds.put(R.id.ll_subcategory, 6);
        sViewsWithIds.put(R.id.barrier_total_selector, 7);
        sViewsWithIds.put(R.id.rv_project, 8);
    }

    public final ConstraintLayout mboundView0;
    public final View mboundView1;
    public final TextView requiredText;

    public ItemAdditionalTotalCategorySubBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemAdditionalTotalCategorySubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (Barrier) bindings[7]
            , (CheckedTextView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayoutCompat) bindings[6]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[2]
            );
        this.checkedTextView.setTag(null);
        this.selfSelectedIcon.setTag(null);
        // The root, slot 1 and slot 4 are kept in this class because the abstract base has no
        // fields for them.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.requiredText = (TextView) bindings[4];
        this.requiredText.setTag(null);
        this.categoryNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every base-bit mask used by executeBindings, so this one bit rebinds
                // all views.
                mDirtyFlags = 0x200L;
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
            setCategory((ItemAdditionalCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(ItemAdditionalCategory Category) {
        // Registering at local field 0 routes the category's property changes to
        // onCategoryChanged.
        updateRegistration(0, Category);
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCategoryChanged((ItemAdditionalCategory) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onCategoryChanged(ItemAdditionalCategory CategoryObj, int fieldId) {
        // Each property gets its own bit, so only the views that depend on it are rebound; for
        // example, selfSelectedCategory (0x4) reaches the icon and the background but not the
        // texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selfSelectedCategory) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.selectFreePackage) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.requiredSelectedProject) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.totalSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showTotalCheck) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(UI UiObj, int fieldId) {
        // A color change (0x80) reaches the check text color and the tinted default background; a
        // textColor change (0x100) reaches only the name color.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so updates that arrive during
            // binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemAdditionalCategory category = this.category;
        boolean showSelfBackground = false;
        CharSequence categoryDisplayLimit;
        String categoryCategoryName;
        boolean displayLimitNull;
        boolean categoryNameNull;
        Drawable totalCheckDrawable;
        boolean categoryRequiredSelectedProject;
        boolean categorySelfSelectedCategory;
        boolean showTotalCheck;
        // 0x2ff covers every base bit except textColor, which needs no category values.
        if ((0x2ffL & dirtyFlags) != 0L) {
            // The name and the display limit depend only on the category object, so textFlags
            // means full refresh or category replaced.
            long textFlags = dirtyFlags & 0x201L;
            if (textFlags != 0L) {
                if (category != null) {
                    categoryDisplayLimit = category.getDisplayLimit(getRoot().getContext());
                    categoryCategoryName = category.getCategoryName();
                } else {
                    categoryDisplayLimit = null;
                    categoryCategoryName = null;
                }
                displayLimitNull = categoryDisplayLimit == null;
                categoryNameNull = categoryCategoryName == null;
                if (textFlags != 0L) {
                    dirtyFlags |= displayLimitNull ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x201L) != 0L) {
                    dirtyFlags |= categoryNameNull ? 32768L : 16384L;
                }
            } else {
                displayLimitNull = false;
                categoryNameNull = false;
                categoryDisplayLimit = null;
                categoryCategoryName = null;
            }
            // totalSelected picks the checked or the normal rectangle drawable for the end of
            // checkedTextView.
            long totalSelectedFlags = dirtyFlags & 0x221L;
            if (totalSelectedFlags != 0L) {
                boolean totalSelected;
                if (category != null) {
                    totalSelected = category.isTotalSelected();
                } else {
                    totalSelected = false;
                }
                if (totalSelectedFlags != 0L) {
                    dirtyFlags |= totalSelected ? 131072L : 65536L;
                }
                totalCheckDrawable = AppCompatResources.getDrawable(checkedTextView.getContext(),
                        totalSelected ? R.drawable.std_ic_rect_checked : R.drawable.std_ic_rect_normal);
            } else {
                totalCheckDrawable = null;
            }
            // This is read only when its bits are hit and the category exists; otherwise it is
            // false, which hides requiredText.
            categoryRequiredSelectedProject = (dirtyFlags & 0x211L) != 0L && category != null ? category.isRequiredSelectedProject() : false;
            // The self-selection mask 0x28f includes UI bits because the default background it may
            // choose is tinted by the theme color.
            long selfSelectedFlags = dirtyFlags & 0x28fL;
            if (selfSelectedFlags != 0L) {
                if (category != null) {
                    categorySelfSelectedCategory = category.isSelfSelectedCategory();
                } else {
                    categorySelfSelectedCategory = false;
                }
                if (selfSelectedFlags != 0L) {
                    if (categorySelfSelectedCategory) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                categorySelfSelectedCategory = false;
            }
            showTotalCheck = (dirtyFlags & 0x241L) != 0L && category != null ? category.isShowTotalCheck() : false;
        } else {
            categoryRequiredSelectedProject = false;
            showTotalCheck = false;
            displayLimitNull = false;
            categoryNameNull = false;
            categorySelfSelectedCategory = false;
            totalCheckDrawable = null;
            categoryDisplayLimit = null;
            categoryCategoryName = null;
        }
        Integer uiColor;
        int uiTextColor;
        if ((dirtyFlags & 0x382L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            // The theme color for the check text is read only when UI was replaced, its color
            // changed, or on full refresh.
            if ((dirtyFlags & 0x282L) != 0L && ui != null) {
                uiColor = ui.getColor();
            } else {
                uiColor = null;
            }
            // safeUnbox turns a null text color, including the case of a null UI, into 0.
            uiTextColor = (dirtyFlags & 0x302L) != 0L ? ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null) : 0;
        } else {
            uiTextColor = 0;
            uiColor = null;
        }
        String categoryNameText;
        if ((dirtyFlags & 0x201L) != 0L) {
            if (displayLimitNull) {
                categoryDisplayLimit = "";
            }
            // A missing display limit or name becomes an empty string.
            categoryNameText = categoryNameNull ? "" : categoryCategoryName;
        } else {
            categoryDisplayLimit = null;
            categoryNameText = null;
        }
        // selectFreePackage is read only when the category is not self-selected (bit 0x1000),
        // because self-selection already decides the result.
        boolean categorySelectFreePackage = (0x1000L & dirtyFlags) != 0L && category != null ? category.isSelectFreePackage() : false;
        long selfSelectedFlags = dirtyFlags & 0x28fL;
        // showSelfBackground is selfSelected or selectFreePackage. For example, selfSelected false
        // and selectFreePackage true give true, so the icon shows and bit 0x80000 picks
        // bg_physical_self.
        if (selfSelectedFlags != 0L) {
            if (categorySelfSelectedCategory) {
                showSelfBackground = true;
            } else {
                showSelfBackground = categorySelectFreePackage;
            }
            if (selfSelectedFlags != 0L) {
                if (showSelfBackground) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        Drawable background;
        if ((dirtyFlags & 0x40000L) != 0L) {
            // default background: white gradient with a light border, tinted by the theme color
            UI ui = UI.getInstance();
            // The color is fetched again because the read under mask 0x282 may have been skipped,
            // for example when only bit 0x4 changed, yet the gradient still needs the theme color.
            updateRegistration(1, ui);
            if (ui != null) {
                uiColor = ui.getColor();
            }
            ShapeDrawables.Builder builder = ShapeDrawables.builder().setStroke(mboundView1.getResources().getDimension(R.dimen.dp_divider), "#ECF0FF").setGradientAngle(270)
                    .setStartColor(Color.parseColor("#FFFFFF")).setEndColor(Color.parseColor("#FFFFFF")).setAlphaColor(0.15F, uiColor);
            ShapeDrawables.Builder roundedBuilder;
            if (builder != null) {
                roundedBuilder = builder.setCornerRadius(mboundView1.getResources().getDimension(R.dimen.dp_4));
            } else {
                roundedBuilder = null;
            }
            if (roundedBuilder != null) {
                background = roundedBuilder.build();
            } else {
                background = null;
            }
        } else {
            background = null;
        }
        long backgroundFlags = dirtyFlags & 0x28fL;
        // When showSelfBackground is true no gradient was built and bg_physical_self is used; when
        // the mask is not hit the value goes unused, since setBackground below has the same guard.
        if (backgroundFlags != 0L) {
            if (showSelfBackground) {
                background = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_physical_self);
            }
        } else {
            background = null;
        }
        if ((0x221L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.checkedTextView, totalCheckDrawable);
        }
        if ((dirtyFlags & 0x282L) != 0L) {
            ViewBindingAdapters.setTextColor(this.checkedTextView, uiColor);
        }
        if ((0x241L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(this.checkedTextView, showTotalCheck);
        }
        // Icon visibility uses 0x20d, the self-selection mask without the UI bits, because the
        // icon does not depend on color.
        if ((0x20dL & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(this.selfSelectedIcon, showSelfBackground);
        }
        if (backgroundFlags != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView1, background);
        }
        if ((dirtyFlags & 0x201L) != 0L) {
            TextViewBindingAdapter.setText(this.requiredText, categoryDisplayLimit);
            TextViewBindingAdapter.setText(this.categoryNameText, categoryNameText);
        }
        if ((0x211L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(this.requiredText, categoryRequiredSelectedProject);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            this.categoryNameText.setTextColor(uiTextColor);
        }
    }
}
