/*
 * Binds one selectable physical-exam project row: its name, its formatted price, a check drawable
 * and price color that follow the project's selected state, an icon whose visibility follows
 * whether there is a description, and a divider margin driven by the checked flag. Setters and
 * observer callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and pushes only the affected values into the views. The UI
 * singleton (observer slot 0) supplies the selected price color and the project (slot 1) supplies
 * text and selection, so a change to either re-runs only the matching part of executeBindings.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.common.UI;
import com.module.data.model.physical_exam.ItemCategoryProject;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPhysicalAddProjectSelectorBindingImpl extends ItemPhysicalAddProjectSelectorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only flex_content is found by id, at index 5 of the bindings array; mapBindings locates the
     * other bound views through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flex_content, 5);
    }

    /**
     * Bit meanings: 0x1 UI replaced, 0x2 project replaced, 0x8 checked, 0x10 UI colorPrimary, 0x20
     * project selected, 0x40 full invalidation. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final TextView nameView;
    public final TextView priceView;
    public final View mboundView4;

    public ItemPhysicalAddProjectSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of views mapped into the bindings array, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemPhysicalAddProjectSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching slots 0 (UI) and 1 (project) in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (FlexboxLayout) bindings[5]
                , (AppCompatImageView) bindings[2]
        );
        // setTag(null) clears the tag that mapBindings used to locate each view.
        this.selectorIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 is included in every mask tested in
            // executeBindings, so the next pass refreshes every view.
            mDirtyFlags = 0x40L;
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
        if (BR.enabled == variableId) {

            setEnabled((Boolean) variable);
        } else if (BR.checked == variableId) {

            setChecked((Boolean) variable);
        } else if (BR.project == variableId) {

            setProject((ItemCategoryProject) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Only stores mEnabled; it marks nothing dirty and requests no rebind, so by itself it changes
     * no view.
     */
    public void setEnabled(boolean Enabled) {

        mEnabled = Enabled;
    }


    public void setChecked(boolean Checked) {

        this.mChecked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }


    public void setProject(ItemCategoryProject Project) {
        // updateRegistration(1, …) moves the slot-1 listener onto the new project, so its property
        // changes arrive at onFieldChange with localFieldId 1.
        updateRegistration(1, Project);
        this.mProject = Project;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.project);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind; unknown slots or fields return false and trigger
        // nothing.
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
                mDirtyFlags |= 0x10L;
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
        // A selected change marks only 0x20, which refreshes the check drawable and price color in
        // executeBindings but leaves the name, price text and icon untouched.
        if (fieldId == BR.selected) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
            // bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean checked = mChecked;
        ItemCategoryProject project = mProject;
        // 0x48 is checked (0x8) or full invalidation (0x40). Example: setChecked(true) alone
        // leaves 0x8, which gives the dp_16 margin, while the project block below is skipped
        // because 0x8 & 0x73 is 0.
        long marginFlags = dirtyFlags & 0x48L;
        int dividerMargin;
        if (marginFlags != 0L) {
            if (marginFlags != 0L) {
                // Bits from 0x80 upward are local to this pass and record which branch was chosen;
                // they are never stored back into mDirtyFlags.
                dirtyFlags |= checked ? 16384L : 8192L;
            }
            Resources resources;
            int dimenRes;
            if (checked) {
                resources = mboundView4.getResources();
                dimenRes = R.dimen.dp_16;
            } else {
                resources = mboundView4.getResources();
                dimenRes = R.dimen.dp_10;
            }
            dividerMargin = (int) resources.getDimension(dimenRes);
        } else {
            dividerMargin = 0;
        }
        Integer noColor = null;
        String physicalExamName;
        String priceText;
        boolean nameNull;
        boolean hasDescription;
        boolean selected;
        Drawable checkDrawable;
        // 0x73 covers UI replaced, project replaced, colorPrimary, selected and full invalidation,
        // which are all the inputs of the project-derived values below.
        if ((dirtyFlags & 0x73L) != 0L) {
            // Text values are rebuilt only when the project itself is replaced or everything is
            // invalidated (0x42); a bare selected change skips them.
            long projectFlags = dirtyFlags & 0x42L;
            if (projectFlags != 0L) {
                String physicalExamPrice;
                String physicalExamDescription;
                if (project != null) {
                    physicalExamPrice = project.getPhysicalExamPrice();
                    physicalExamName = project.getPhysicalExamName();
                    physicalExamDescription = project.getPhysicalExamDescription();
                } else {
                    physicalExamPrice = null;
                    physicalExamName = null;
                    physicalExamDescription = null;
                }
                // A null project or null price still gets formatted, with null passed as the
                // argument to price_symbol_format.
                priceText = String.format(priceView.getResources().getString(R.string.price_symbol_format), physicalExamPrice);
                nameNull = physicalExamName == null;
                boolean descriptionEmpty = TextUtils.isEmpty(physicalExamDescription);
                if (projectFlags != 0L) {
                    dirtyFlags |= nameNull ? 256L : 128L;
                }
                hasDescription = !descriptionEmpty;
            } else {
                hasDescription = false;
                nameNull = false;
                priceText = null;
                physicalExamName = null;
            }
            // selected is read from the project on every pass that enters this block, including
            // passes where only colorPrimary changed.
            if (project != null) {
                selected = project.isSelected();
            } else {
                selected = false;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                dirtyFlags |= selected ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x73L) != 0L) {
                if (selected) {
                    // 0x1000 marks the selected case, which is the only case where the UI
                    // singleton's primary color is fetched below.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // 0x62 is project replaced, selected, or full invalidation; the end drawable is the
            // checked or the normal rectangle depending on selected.
            checkDrawable = (dirtyFlags & 0x62L) != 0L
                    ? AppCompatResources.getDrawable(priceView.getContext(),
                    selected ? R.drawable.std_ic_rect_checked : R.drawable.std_ic_rect_normal) : null;
        } else {
            selected = false;
            hasDescription = false;
            nameNull = false;
            priceText = null;
            checkDrawable = null;
            physicalExamName = null;
        }
        long projectFlags = dirtyFlags & 0x42L;
        // A null name becomes "" so the TextView is cleared rather than given null; a null result
        // here means the name is not rebound in this pass.
        String nameText = projectFlags != 0L ? nameNull ? "" : physicalExamName : null;
        Integer colorPrimary;
        if ((0x1000L & dirtyFlags) != 0L) {
            UI ui = UI.getInstance();
            // Registering slot 0 on each fetch keeps the listener on the current UI instance, so a
            // later colorPrimary change sets 0x10.
            updateRegistration(0, ui);
            if (ui != null) {
                colorPrimary = ui.getColorPrimary();
            } else {
                colorPrimary = null;
            }
        } else {
            colorPrimary = null;
        }
        long colorFlags = 0x73L & dirtyFlags;
        // Selected rows take the UI primary color and other rows take std_ic_rect_normal_color.
        // Example: a selected change with selected true sets 0x20 and then 0x1000, so the primary
        // color is fetched and applied to the price.
        Integer priceColor = colorFlags != 0L
                ? Integer.valueOf(selected ? colorPrimary.intValue()
                : ViewDataBinding.getColorFromResource(priceView, R.color.std_ic_rect_normal_color)) : noColor;
        if (projectFlags != 0L) {
            // selectorIcon's visibility follows hasDescription and is set only on project-replaced
            // or full passes.
            ViewBindingAdapters.visibleGone(this.selectorIcon, hasDescription);
            TextViewBindingAdapter.setText(this.nameView, nameText);
            TextViewBindingAdapter.setText(this.priceView, priceText);
        }
        if (colorFlags != 0L) {
            ViewBindingAdapters.setTextViewColorRes(this.priceView, priceColor);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.priceView, checkDrawable);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            // mboundView4's margin gets the dp_16 or dp_10 size chosen above.
            ViewBindingAdapters.setLayoutMarginRes(this.mboundView4, dividerMargin);
        }
    }
}
