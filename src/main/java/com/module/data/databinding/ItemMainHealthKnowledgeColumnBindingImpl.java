/*
 * Binds an ItemHealthKnowledgeColumn to a row holding a text view and an image view. The text
 * shows tagName, the column's selected flag picks text size, text color and whether the image is
 * visible, and the image tint follows the theme color of the UI singleton. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears them, derives every value first and then applies each group of view properties only when
 * its mask matches.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.health_topic.ItemHealthKnowledgeColumn;

import com.module.entities.BR;

public class ItemMainHealthKnowledgeColumnBindingImpl extends ItemMainHealthKnowledgeColumnBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ItemMainHealthKnowledgeColumnBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Three views are mapped, but the 2 passed to super counts observable slots: slot 0 for the
     * column and slot 1 for the UI singleton.
     */
    public ItemMainHealthKnowledgeColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only 0x20 is enough, because it lies inside each mask executeBindings tests: 0x2d,
     * 0x29, 0x25 and 0x32.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.column == variableId) {
            setColumn((com.module.data.model.health_topic.ItemHealthKnowledgeColumn) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the column in slot 0 so its property changes reach onFieldChange, then marks the
     * whole column dirty (0x1) and schedules a rebind.
     */
    public void setColumn(com.module.data.model.health_topic.ItemHealthKnowledgeColumn Column) {
        updateRegistration(0, Column);
        this.column = Column;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.column);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onColumnFieldChange((com.module.data.model.health_topic.ItemHealthKnowledgeColumn) object, fieldId);
            case 1 :
                return onUiFieldChange((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    /**
     * Whole-column changes set 0x1, selected sets 0x4 and tagName sets 0x8; any other property
     * returns false.
     */
    private boolean onColumnFieldChange(ItemHealthKnowledgeColumn Column, int fieldId) {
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
        else if (fieldId == BR.tagName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * UI changes set 0x2 for the whole object and 0x10 for the theme color; both fall only in mask
     * 0x32, so they refresh just the image tint.
     */
    private boolean onUiFieldChange(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes arriving mid-pass schedule
        // another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.health_topic.ItemHealthKnowledgeColumn column = this.column;
        int columnTextColor = 0;
        float columnTextSize = 0f;
        int columnSelectedVisibility = 0;
        java.lang.String columnTagName = null;
        java.lang.Integer uiThemeColor = null;

        if ((dirtyFlags & 0x2dL) != 0) {
            // Mask 0x29 is bits 0x1, 0x8 and 0x20, and a null column counts as unselected.
            // Example: after setColumn(null) the image becomes INVISIBLE, the text takes sp_14 and
            // the gray color, and tagName stays null.
            if ((dirtyFlags & 0x29L) != 0) {
                    // read column.selected
                    boolean columnSelected = column != null ? column.isSelected() : false;
                    dirtyFlags |= columnSelected ? 0xa80L : 0x540L;
                if (!columnSelected) {
                    columnSelectedVisibility = android.view.View.INVISIBLE;
                }
                // getDimension returns the sp dimension already converted to pixels for the
                // current display.
                columnTextSize = mboundView1.getResources().getDimension(columnSelected ? R.dimen.sp_16 : R.dimen.sp_14);
                columnTextColor = ViewDataBinding.getColorFromResource(mboundView1,
                        columnSelected ? R.color.std_text_color_black_2B : R.color.std_text_color_gray_99);
            }
            // Mask 0x25 is bits 0x1, 0x4 and 0x20; a null column leaves the text null.
            if ((dirtyFlags & 0x25L) != 0 && column != null) {
                // read column.tagName
                columnTagName = column.getTagName();
            }
        }
        // Mask 0x32 is the UI object, theme color and invalidation. The UI singleton is
        // re-registered in slot 1 on each such pass, and a column change alone does not touch the
        // tint.
        long uiDirtyFlags = dirtyFlags & 0x32L;
        if (uiDirtyFlags != 0) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                uiThemeColor = ui.getThemeColor();
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, columnTagName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView1.setTextColor(columnTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView1, columnTextSize);
            this.mboundView2.setVisibility(columnSelectedVisibility);
        }
        // setImageTintList exists only from API 21, so on older devices the tint is not applied
        // here.
        if (uiDirtyFlags != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            // api target 21
            this.mboundView2.setImageTintList(Converters.convertColorToColorStateList(uiThemeColor));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
