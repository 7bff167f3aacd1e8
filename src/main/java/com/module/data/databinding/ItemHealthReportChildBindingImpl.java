/*
 * Binds one physical-examination entry to a row with a title text and a value text, and picks what
 * the value shows from the entry's report type. Setters and observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose inputs changed. Bit 0x1 marks a new or wholly changed
 * entry, 0x2 a report-type change and 0x4 a full refresh; higher bits are set only inside
 * executeBindings, to track which branch of the text choice is needed.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.data_platform.ItemHealthPhysicalExamination;

import com.module.entities.BR;

public class ItemHealthReportChildBindingImpl extends ItemHealthReportChildBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // Only the arrow and the divider get id lookups here, at indices 3 and 4; the other slots
        // are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.horDivider, 4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x4
     * before any binding pass.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public ItemHealthReportChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped: the root, two text views, the arrow and the divider, matching the
        // indices the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    public ItemHealthReportChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the only one is the examination in
        // slot 0.
        super(bindingComponent, root, 1
            , (View) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped, so the binding markers don't stay on the
        // views.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Queues the first full bind, since no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x4 lies inside both the 0x7 and 0x5 masks,
                // so a full refresh reaches every view update anyway.
                mDirtyFlags = 0x4L;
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
        // Unknown ids leave the binding unchanged and return false; for the examination id, an
        // object of another type fails at the cast.
        if (BR.examination == variableId) {
            setExamination((ItemHealthPhysicalExamination) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExamination(ItemHealthPhysicalExamination Examination) {
        // Registering in slot 0 routes property changes on the new entry to onFieldChange with
        // localFieldId 0, replacing any earlier registration in that slot.
        updateRegistration(0, Examination);
        this.examination = Examination;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.examination);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onExaminationChanged((ItemHealthPhysicalExamination) object, fieldId);
        }
        return false;
    }
    private boolean onExaminationChanged(ItemHealthPhysicalExamination examination, int fieldId) {
        // BR._all means any property may have changed, so it is treated like setting a new entry
        // (0x1), which rereads the names too. A defReportType change sets only 0x2. Returning true
        // makes the framework schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.defReportType) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive while the views
            // are being updated set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHealthPhysicalExamination examination = this.examination;
        boolean procedureNameMissing = false;
        String organizationUnitName;
        boolean organizationUnitNameMissing;
        boolean childrenReport;
        int titleVisibility;
        if ((dirtyFlags & 0x7L) != 0) {
            // The unit name is read only when the entry itself changed or on a full refresh; a
            // bare report-type change skips this and may read it later in the 0x400 branch.
            if ((dirtyFlags & 0x5L) != 0) {
                if (examination != null) {
                    organizationUnitName = examination.getOrganizationUnitName();
                } else {
                    organizationUnitName = null;
                }
                organizationUnitNameMissing = organizationUnitName == null;
                if ((dirtyFlags & 0x405L) != 0) {
                    if (organizationUnitNameMissing) {
                        // 0x100 marks a null name that will be shown as an empty string, and 0x80
                        // marks a name that is present.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                organizationUnitName = null;
                organizationUnitNameMissing = false;
            }
            // report type "14" shows the department name in place of the procedure name
            childrenReport = TextUtils.equals(examination != null ? examination.getDefReportType() : null, "14");
            if ((dirtyFlags & 0x7L) != 0) {
                // 0x400 routes the later blocks to the unit name, and 0x200 routes them to the
                // procedure name.
                dirtyFlags |= childrenReport ? 0x410L : 0x208L;
            }
            // For type "14" the title is hidden, while any other type, including null, keeps it
            // visible.
            titleVisibility = childrenReport ? View.GONE : View.VISIBLE;
        } else {
            organizationUnitName = null;
            childrenReport = false;
            titleVisibility = 0;
            organizationUnitNameMissing = false;
        }
        String procedureName;
        if ((dirtyFlags & 0x600L) != 0) {
            // Reached after a bare report-type change to "14": the unit name was not read above,
            // so it is fetched here for the value text.
            if ((dirtyFlags & 0x400L) != 0) {
                if (examination != null) {
                    organizationUnitName = examination.getOrganizationUnitName();
                }
                organizationUnitNameMissing = organizationUnitName == null;
                if ((dirtyFlags & 0x405L) != 0) {
                    if (organizationUnitNameMissing) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if (examination != null) {
                    procedureName = examination.getProcedureName();
                } else {
                    procedureName = null;
                }
                procedureNameMissing = procedureName == null;
                // A null procedure name is recorded in 0x40 and later replaced by an empty string;
                // 0x20 marks a name that is present.
                dirtyFlags |= procedureNameMissing ? 0x40L : 0x20L;
            } else {
                procedureName = null;
            }
        } else {
            procedureName = null;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (procedureNameMissing) {
                procedureName = "";
            }
        } else {
            procedureName = null;
        }
        // A null unit name becomes an empty string only on paths that display it; on other paths
        // it is set to null and not shown.
        if ((dirtyFlags & 0x405L) != 0) {
            if (organizationUnitNameMissing) {
                organizationUnitName = "";
            }
        } else {
            organizationUnitName = null;
        }
        long textFlags = dirtyFlags & 0x7L;
        // Example: report type "14" with unit name "A" puts "A" in the value view, while type "3"
        // with a null procedure name puts "" there.
        String text = textFlags != 0 ? (childrenReport ? organizationUnitName : procedureName) : null;
        // The title view receives the unit name whenever 0x1 or 0x4 was set, even when it is
        // hidden for type "14".
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, organizationUnitName);
        }
        if (textFlags != 0) {
            this.titleView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.valueView, text);
        }
    }

}
