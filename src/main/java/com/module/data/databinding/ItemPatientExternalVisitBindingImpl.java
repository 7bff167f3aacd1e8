/*
 * Binds one external-visit list row: a LinearLayout root with three TextViews that show the visit
 * type, start date and department name, colored by whether the visit is selected. Setting the
 * visit, or a change notified by the visit or by the shared UI singleton, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * updates only the views whose inputs changed. Bits 0x1 and 0x4 come from the UI state, 0x2 and
 * 0x8 from the visit, and 0x10 from invalidateAll, so mask 0x1f means any input at all.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.entities.BR;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.visit.ItemPatientExternalVisit;

public class ItemPatientExternalVisitBindingImpl extends ItemPatientExternalVisitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x10;
     * every read and write of it happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemPatientExternalVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are looked up: index 0 is the root and indexes 1 to 3 are the TextViews. No
        // views are located by id alone, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPatientExternalVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: slot 0 holds the UI singleton and slot 1 the visit, matching
        // the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag each view carried once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the row is filled even before setVisit is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x10 lies inside masks 0x1f and 0x12, so all texts
                // and colors are recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.visit, so the caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.visit == variableId) {
            setVisit((ItemPatientExternalVisit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisit(@Nullable ItemPatientExternalVisit Visit) {
        // Moves slot 1's change listener onto the new visit, so onChangeVisit hears only the
        // current one.
        updateRegistration(1, Visit);
        this.mVisit = Visit;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read type, date, department and selection from the
            // new visit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visit);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot id says which observed object changed; returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((UI) object, fieldId);
            case 1 :
                return onChangeVisit((ItemPatientExternalVisit) object, fieldId);
        }
        return false;
    }
    // State change

    private boolean onChangeUiState(UI object, int fieldId) {
        // BR._all from the UI object sets 0x1, which lies only in the full 0x1f mask and so
        // re-runs just the color step.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            // A primaryColor change sets 0x4, which likewise only drives the recolor; any other UI
            // property returns false and causes no rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // State change

    public final boolean onChangeVisit(ItemPatientExternalVisit object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            // A selected change sets 0x8, which lies outside mask 0x12, so the colors flip without
            // the texts being re-read.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and resetting under one lock means bits set by a change that arrives during
            // binding survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemPatientExternalVisit visit = mVisit;
        String departmentText = null;
        int visitTypeColor = 0;
        String visitType;
        String visitDepartmentName;
        String startDate;
        boolean startDateNull;
        boolean departmentNull;
        boolean visitSelected;
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x12 means the visit was replaced or everything was invalidated; only then are the
            // three strings re-read.
            long visitDirty = dirtyFlags & 0x12L;
            if (visitDirty != 0L) {
                if (visit != null) {
                    // getVisitType needs a Context, taken from the root view; the other two
                    // getters take none.
                    visitType = visit.getVisitType(getRoot().getContext());
                    visitDepartmentName = visit.getVisitDepartmentName();
                    startDate = visit.getStartDate();
                } else {
                    visitType = null;
                    visitDepartmentName = null;
                    startDate = null;
                }
                departmentNull = visitDepartmentName == null;
                startDateNull = startDate == null;
                if (visitDirty != 0L) {
                    // Bits 0x4000/0x2000 and 0x400/0x200 record whether department and start date
                    // were null; the shown strings below use the booleans directly.
                    dirtyFlags |= departmentNull ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    dirtyFlags |= startDateNull ? 0x400L : 0x200L;
                }
            } else {
                visitType = null;
                visitDepartmentName = null;
                startDate = null;
                startDateNull = false;
                departmentNull = false;
            }
            // Selection is read on any dirty input, not only on 0x12, because a bare 0x8 or UI
            // change still needs it for the colors.
            if (visit != null) {
                visitSelected = visit.isSelected();
            } else {
                visitSelected = false;
            }
            if ((dirtyFlags & 0x1fL) != 0L) {
                if (visitSelected) {
                    // Selected rows set 0x1140, the mask that makes the next block fetch the UI
                    // primary color; unselected rows set 0x8a0 and skip that fetch.
                    dirtyFlags |= 0x1140L;
                } else {
                    dirtyFlags |= 0x8a0L;
                }
            }
        } else {
            visitType = null;
            visitDepartmentName = null;
            startDate = null;
            visitSelected = false;
            startDateNull = false;
            departmentNull = false;
        }
        Integer uiStatePrimaryColor;
        if ((dirtyFlags & 0x1140L) != 0L) {
            // Reading the singleton also registers it in slot 0, so later primaryColor changes
            // reach onChangeUiState.
            UI uiState = UI.getInstance();
            updateRegistration(0, uiState);
            if (uiState != null) {
                uiStatePrimaryColor = uiState.getPrimaryColor();
            } else {
                uiStatePrimaryColor = null;
            }
        } else {
            uiStatePrimaryColor = null;
        }
        long textDirty = dirtyFlags & 0x12L;
        String startDateText;
        if (textDirty != 0L) {
            // A null start date or department is shown as an empty string; visitType is passed
            // through as it is.
            startDateText = startDateNull ? "" : startDate;
            departmentText = departmentNull ? "" : visitDepartmentName;
        } else {
            startDateText = null;
        }
        long colorDirty = dirtyFlags & 0x1fL;
        int departmentColor;
        int startDateColor;
        if (colorDirty != 0L) {
            // the primary color of the UI state is used for selected visits
            Integer startDateColorValue = visitSelected ? uiStatePrimaryColor
                    : Integer.valueOf(ViewDataBinding.getColorFromResource(mboundView2, R.color.color_black_33));
            Integer visitTypeColorValue = visitSelected ? uiStatePrimaryColor
                    : Integer.valueOf(ViewDataBinding.getColorFromResource(mboundView1, R.color.color_black_33));
            Integer departmentColorValue = visitSelected ? uiStatePrimaryColor
                    : Integer.valueOf(ViewDataBinding.getColorFromResource(mboundView3, R.color.color_black_33));
            // safeUnbox turns a null Integer into 0. Example: a selected visit whose UI
            // primaryColor is 0xFF2196F3 gives all three texts that color; an unselected one
            // resolves color_black_33 from each view's own context.
            startDateColor = ViewDataBinding.safeUnbox(startDateColorValue);
            visitTypeColor = ViewDataBinding.safeUnbox(visitTypeColorValue);
            departmentColor = ViewDataBinding.safeUnbox(departmentColorValue);
        } else {
            startDateColor = 0;
            departmentColor = 0;
        }
        if (textDirty != 0L) {
            // Texts are written only under 0x12, so a selection change alone leaves them
            // untouched.
            TextViewBindingAdapter.setText(this.mboundView1, visitType);
            TextViewBindingAdapter.setText(this.mboundView2, startDateText);
            TextViewBindingAdapter.setText(this.mboundView3, departmentText);
        }
        if (colorDirty != 0L) {
            // All three colors are rewritten on any dirty bit in 0x1f.
            this.mboundView1.setTextColor(visitTypeColor);
            this.mboundView2.setTextColor(startDateColor);
            this.mboundView3.setTextColor(departmentColor);
        }
    }
}
