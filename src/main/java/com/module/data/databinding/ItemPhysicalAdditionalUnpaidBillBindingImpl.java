/*
 * Binds an unpaid additional-bill row: a title from the project's name, a price formatted with
 * price_symbol_format, and an icon tinted with the UI singleton's primary color. setProject and
 * the two observer callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits and rewrites only the views whose bits are set. Slot 0 observes
 * the UI instance and slot 1 observes the project, so a color change only re-tints the icon and a
 * project replacement only rewrites the text.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.physical_exam.ItemCategoryProject;

import com.module.entities.BR;

public class ItemPhysicalAdditionalUnpaidBillBindingImpl extends ItemPhysicalAdditionalUnpaidBillBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No views are mapped by id, so mapBindings finds all four bound views through their
        // binding tags.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 UI replaced, 0x2 project replaced, 0x4 UI colorPrimary, 0x8 full invalidation.
     * invalidateAll sets 0x8, which both masks in executeBindings include.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final AppCompatImageView iconView;
    public final TextView titleView;
    public final TextView priceView;

    public ItemPhysicalAdditionalUnpaidBillBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemPhysicalAdditionalUnpaidBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for UI and slot 1 for the project.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.project == variableId) {

            setProject((ItemCategoryProject) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setProject(ItemCategoryProject Project) {
        // updateRegistration(1, …) moves the project listener to the new object; only its BR._all
        // notifications mark anything, since onProjectChange returns false for single fields.
        updateRegistration(1, Project);
        this.project = Project;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.project);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onUiChange((UI) object, fieldId);
            case 1:
                return onProjectChange((ItemCategoryProject) object, fieldId);
        }
        return false;
    }

    private boolean onUiChange(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.colorPrimary) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onProjectChange(ItemCategoryProject Project, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during this pass schedule a
            // further pass.
            mDirtyFlags = 0L;
        }
        ItemCategoryProject project = this.project;
        String nameText = null;
        boolean priceNull = false;
        Integer colorPrimary;
        // 0xd is UI replaced, colorPrimary or full invalidation. Each such pass re-fetches
        // UI.getInstance() and registers slot 0 on it, so later color changes keep arriving.
        if ((dirtyFlags & 0xdL) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                colorPrimary = ui.getColorPrimary();
            } else {
                colorPrimary = null;
            }
        } else {
            colorPrimary = null;
        }
        long projectFlags = dirtyFlags & 0xaL;
        String physicalExamPrice;
        String physicalExamName;
        boolean nameNull;
        if (projectFlags != 0L) {
            if (project != null) {
                physicalExamPrice = project.getPhysicalExamPrice();
                physicalExamName = project.getPhysicalExamName();
            } else {
                physicalExamName = null;
                physicalExamPrice = null;
            }
            priceNull = physicalExamPrice == null;
            nameNull = physicalExamName == null;
            if (projectFlags != 0L) {
                // Bits 0x10 to 0x80 only record which branch was chosen in this pass and are not
                // stored back.
                dirtyFlags |= priceNull ? 32L : 16L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= nameNull ? 128L : 64L;
            }
        } else {
            physicalExamName = null;
            physicalExamPrice = null;
            nameNull = false;
        }
        long textFlags = 0xaL & dirtyFlags;
        String priceText;
        if (textFlags != 0L) {
            // A null price and a null name both become "", so the format receives an empty value
            // rather than null. Example: price null and name "X" give the title "X" and
            // price_symbol_format filled with "".
            String price = priceNull ? "" : physicalExamPrice;
            nameText = nameNull ? "" : physicalExamName;
            priceText = String.format(priceView.getResources().getString(R.string.price_symbol_format), price);
        } else {
            priceText = null;
        }
        // setImageTintList exists from API 21, so on older builds the icon is not tinted; a null
        // colorPrimary is still passed to the converter.
        if ((dirtyFlags & 0xdL) != 0L && getBuildSdkInt() >= 21) {
            this.iconView.setImageTintList(Converters.convertColorToColorStateList(colorPrimary));
        }
        if (textFlags != 0L) {
            // Title and price are written only on project-replaced or full passes (0xa); a
            // color-only pass leaves them unchanged.
            TextViewBindingAdapter.setText(this.titleView, nameText);
            TextViewBindingAdapter.setText(this.priceView, priceText);
        }
    }
}
