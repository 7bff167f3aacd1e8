/*
 * Shows one additional physical-exam project as a name plus a price formatted through the
 * price_symbol_format string. setProject registers the project as observed slot 0 and marks it
 * dirty. executeBindings then copies and clears the flags, turns a null name or price into empty
 * text, and sets both text views.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.physical_exam.ItemCategoryProject;

import com.module.entities.BR;

public class ItemHealthBenefitAdditionalProjectBindingImpl extends ItemHealthBenefitAdditionalProjectBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, all three slots filled by mapBindings come from layout tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;

    public ItemHealthBenefitAdditionalProjectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemHealthBenefitAdditionalProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, slot 0, which holds the project.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit 0x2 and the project bit 0x1 together make mask 0x3, so either
                // one triggers the whole bind.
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
        if (BR.project == variableId) {
            setProject((ItemCategoryProject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProject((ItemCategoryProject) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) is acted on. A notification for a single property
     * returns false and causes no rebind.
     */
    public final boolean onChangeProject(ItemCategoryProject project, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setProject(ItemCategoryProject project) {
        // Registering first moves the observer from the old project to the new one under slot 0.
        updateRegistration(0, project);
        this.project = project;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.project);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset under the lock so that a change during binding queues another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemCategoryProject project = this.project;
        boolean projectPhysicalExamNameNull = false;
        boolean projectPhysicalExamPriceNull = false;
        String projectPhysicalExamName = null;
        String projectPhysicalExamPrice = null;
        String projectPhysicalExamPriceText = null;
        String projectPhysicalExamNameText = null;
        String formattedPrice = null;

        // A single mask suffices because both views depend only on the project.
        if ((dirtyFlags & 0x3L) != 0) {
                if (project != null) {
                    projectPhysicalExamPrice = project.getPhysicalExamPrice();
                    projectPhysicalExamName = project.getPhysicalExamName();
                }

                projectPhysicalExamPriceNull = projectPhysicalExamPrice == null;
                projectPhysicalExamNameNull = projectPhysicalExamName == null;
            // Bits 0x4 to 0x20 are set only on this local copy and record which branch each null
            // test took.
            if((dirtyFlags & 0x3L) != 0) {
                if(projectPhysicalExamPriceNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(projectPhysicalExamNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // missing values are shown as empty text
        if ((dirtyFlags & 0x3L) != 0) {
                projectPhysicalExamPriceText = projectPhysicalExamPriceNull ? "" : projectPhysicalExamPrice;
                projectPhysicalExamNameText = projectPhysicalExamNameNull ? "" : projectPhysicalExamName;
                // The price is substituted into the format even when it is empty, so a missing
                // price still shows the rest of the format string.
                formattedPrice = String.format(mboundView2.getResources().getString(R.string.price_symbol_format), projectPhysicalExamPriceText);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, projectPhysicalExamNameText);
            TextViewBindingAdapter.setText(this.mboundView2, formattedPrice);
        }
    }
	/**
	 * Bit 0x1 marks a project change and 0x2 a full invalidate; the constructor's invalidateAll
	 * replaces the all-ones start value.
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;
}
