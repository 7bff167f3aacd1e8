/*
 * Binds an appointment category row, showing the category name and hiding its container when the
 * name is empty. setCategory registers the category for change callbacks, marks bit 0x1 and
 * requests a rebind. onCategoryChanged marks the same bit for data or whole-object changes.
 * executeBindings then reads the name once and writes both the visibility and the text. The
 * project RecyclerView is only exposed to callers through the base class and is never touched
 * here.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.view.View;

import com.module.data.R;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPhysicalExamAppointmentCategoryBindingImpl extends ItemPhysicalExamAppointmentCategoryBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no binding tag, so the id is mapped to slot 3 here and
        // passed to the base class as projectList.
        sViewsWithIds.put(R.id.rv_project, 3);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Container whose visibility follows whether the category name is non-empty.
     */
    public final android.widget.FrameLayout mboundView1;
    public final android.widget.TextView projectName;
    // dirty flags: 0x1 category, 0x2 all; the higher bits record the branch taken
    public long mDirtyFlags = -1L;
    public ItemPhysicalExamAppointmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: root, container, name text and the id-mapped RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPhysicalExamAppointmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the category in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.projectName = (android.widget.TextView) bindings[2];
        this.projectName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so the next pass rewrites both views.
                mDirtyFlags = 0x2L;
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
        // Only the category id is accepted; other ids return false.
        if (BR.category == variableId) {
            setCategory((com.module.data.model.physical_exam.ItemPhysicalPackageCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(com.module.data.model.physical_exam.ItemPhysicalPackageCategory Category) {
        // Moves the slot 0 listener to the new category so its changes reach onCategoryChanged.
        updateRegistration(0, Category);
        this.mCategory = Category;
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
                return onCategoryChanged((com.module.data.model.physical_exam.ItemPhysicalPackageCategory) object, fieldId);
        }
        return false;
    }
    private boolean onCategoryChanged(com.module.data.model.physical_exam.ItemPhysicalPackageCategory Category, int fieldId) {
        // Only the data field or a whole-object change triggers a rebind, and any other property
        // change on the category is ignored.
        if (fieldId == BR.data || fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes made during the pass set new bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.physical_exam.ItemPhysicalPackageCategory category = mCategory;
        boolean categoryCategoryNameIsEmpty = false;
        boolean categoryCategoryNameIsNull = false;
        java.lang.String categoryCategoryName = null;
        boolean boxingBooleanTrueIsCategoryCategoryNameIsEmptyBooleanFalse = false;
        java.lang.String categoryCategoryNameIsNullCategoryCategoryNameString = null;

        // Mask 0x3 covers a category change or a full invalidation; both refresh everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null category leaves the name null, which counts as empty and shows as "".
                if (category != null) {
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                }


                // read TextUtils.isEmpty(category.categoryName)
                categoryCategoryNameIsEmpty = TextUtils.isEmpty(categoryCategoryName);
                // Example: a name of "" gives isEmpty true and isNull false, so the container gets
                // false and the text is ""; a name of "Blood" gives true and "Blood".
                categoryCategoryNameIsNull = categoryCategoryName == null;
            if((dirtyFlags & 0x3L) != 0) {
                // Records the chosen branch only in the local dirtyFlags copy.
                if(categoryCategoryNameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read !TextUtils.isEmpty(category.categoryName)
                boxingBooleanTrueIsCategoryCategoryNameIsEmptyBooleanFalse = !categoryCategoryNameIsEmpty;


                // read category.categoryName ?? ""
                categoryCategoryNameIsNullCategoryCategoryNameString = ((categoryCategoryNameIsNull) ? ("") : (categoryCategoryName));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ViewBindingAdapters.setVisible(this.mboundView1, boxingBooleanTrueIsCategoryCategoryNameIsEmptyBooleanFalse);
            // Null is replaced by "" before setText, so the view never receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectName, categoryCategoryNameIsNullCategoryCategoryNameString);
        }
    }
}
