/*
 * Binds one inspection category to a row: a LinearLayout root, a TextView that shows the category
 * name with an expand or collapse arrow at its end, and a RecyclerView that is visible only while
 * the category is expanded. Setting the category, or a change notice from it, ORs bits into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and writes only the views the bits cover. The constructor calls invalidateAll, so
 * the first pass writes every view.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.nephropathy_diagnosis.ItemNephropathyInspectionCategory;

import com.module.entities.BR;

public class ItemContinueInspectionCategoryBindingImpl extends ItemContinueInspectionCategoryBinding  {

    /**
     * Both are null, so mapBindings is given no included layouts and no views that are found only
     * by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // dirty flag bits: 0x1 category, 0x2 category.expand, 0x4 invalidate all
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    /**
     * Shows the category name and carries the arrow drawable at its end.
     */
    public final TextView mboundView1;

    public ItemContinueInspectionCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root LinearLayout, 1 the name TextView, and 2 the
        // RecyclerView that the base stores as itemList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemContinueInspectionCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed local fields; only field 0, the category, is ever
        // registered.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.itemList.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        // Forces a complete first pass before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 lies inside both write masks, 0x7 and 0x5, so this
                // one bit refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // executeBindings resets the field to zero, so this stays true only until the next
            // pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.category is the only variable this layout accepts; any other id returns false.
        if (BR.category == variableId) {
            setCategory((ItemNephropathyInspectionCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(ItemNephropathyInspectionCategory Category) {
        // Moves the observer for local field 0 onto the new object, so its later property changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x1 lies inside both 0x7 and 0x5, so the arrow, the list visibility and the name
            // all update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists here.
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((ItemNephropathyInspectionCategory) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCategory(ItemNephropathyInspectionCategory Category, int fieldId) {
        // BR._all sets 0x1 and refreshes everything. BR.expand sets only 0x2, which is inside 0x7
        // but not 0x5. For example, toggling expand swaps the arrow and shows or hides the list,
        // but leaves the name text untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.expand) {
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
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemNephropathyInspectionCategory category = mCategory;
        long dirtyFlags_0 = dirtyFlags & 0x7L;
        String categoryNameText = null;
        boolean categoryNameNull = false;
        Drawable categoryExpandIcArrowExpandIcArrowCollapse;
        int categoryExpandViewVISIBLEViewGONE;
        String categoryCategoryName;

        if (dirtyFlags_0 != 0) {
                boolean categoryExpand;
                // A null category counts as collapsed: collapse arrow, list GONE.
                if (category != null) {
                    // read category.expand
                    categoryExpand = category.isExpand();
                } else {
                    categoryExpand = false;
                }
            // The bits 0x140 and 0xa0 only record which branch was taken. Both lie outside 0x7 and
            // 0x5, so they do not change which views are written below.
            if((dirtyFlags & 0x7L) != 0) {
                if(categoryExpand) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }
                // read category.expand ? @drawable/ic_arrow_expand : @drawable/ic_arrow_collapse
                categoryExpandIcArrowExpandIcArrowCollapse = AppCompatResources.getDrawable(mboundView1.getContext(),
                        categoryExpand ? R.drawable.ic_arrow_expand : R.drawable.ic_arrow_collapse);
                // read category.expand ? View.VISIBLE : View.GONE
                categoryExpandViewVISIBLEViewGONE = ((categoryExpand) ? (View.VISIBLE) : (View.GONE));

            // The name is re-read only for 0x1 or 0x4, not when only expand changed.
            long dirtyFlags_1 = dirtyFlags & 0x5L;
            if (dirtyFlags_1 != 0) {
                if (category != null) {
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                } else {
                    categoryCategoryName = null;
                }
                // read category.categoryName == null
                if (categoryCategoryName == null) {
                    // A null name is shown below as an empty string instead of being passed as
                    // null.
                    categoryNameNull = true;
                }
                if((dirtyFlags_1) != 0) {
                    if(categoryNameNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            } else {
                // After an expand-only change the name stays null here, but dirtyFlags_2 is also
                // zero, so setText is skipped and the view keeps its old text.
                categoryCategoryName = null;
            }
        } else {
            // These defaults never reach the views, because every write below is guarded by 0x7 or
            // 0x5.
            categoryCategoryName = null;
            categoryExpandIcArrowExpandIcArrowCollapse = null;
            categoryExpandViewVISIBLEViewGONE = 0;
        }

        // Same mask as dirtyFlags_1; the branch bits 0x8 and 0x10 added above fall outside it.
        long dirtyFlags_2 = dirtyFlags & 0x5L;
        if (dirtyFlags_2 != 0) {
            // read category.categoryName == null ? "" : category.categoryName
            categoryNameText = categoryNameNull ? "" : categoryCategoryName;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.mboundView1, categoryExpandIcArrowExpandIcArrowCollapse);
            // GONE removes the list from the layout while the category is collapsed.
            this.itemList.setVisibility(categoryExpandViewVISIBLEViewGONE);
        }
        if (dirtyFlags_2 != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, categoryNameText);
        }
    }
}
