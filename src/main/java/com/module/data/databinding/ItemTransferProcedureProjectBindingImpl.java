/*
 * Shows one ItemTransferProcedureProject as a row. setVariable stores the project under either of
 * two variable ids, marks a dirty bit and asks for a rebind. executeBindings later copies the
 * procedure name, sites and price into three labels. The constructor first maps the inflated views
 * into an array, then hands the ten listed views to the superclass, then calls invalidateAll so
 * that the first pass binds everything. mDirtyFlags is the state shared between the setter and the
 * binding pass, and it is read or written only under the instance lock.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.procedure.ItemTransferProcedureProject;
import com.module.entities.BR;

/**
 * Binds item_transfer_procedure_project.xml: one procedure of a transfer being written, with its
 * name, sites and price, and its Edit and Delete. Dirty bits: 0x1L procedureOrder; 0x2L rebinds everything.
 */
public class ItemTransferProcedureProjectBindingImpl extends ItemTransferProcedureProjectBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the array that mapBindings fills. Slot 0 is the root, so the ids
     * take slots 1 to 10 and the array needs 11 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstLayout, 1);
        sViewsWithIds.put(R.id.secondLayout, 2);
        sViewsWithIds.put(R.id.thirdLayout, 3);
        sViewsWithIds.put(R.id.fourthLayout, 4);
        sViewsWithIds.put(R.id.fifthLayout, 5);
        sViewsWithIds.put(R.id.firstLabel, 6);
        sViewsWithIds.put(R.id.secondLabel, 7);
        sViewsWithIds.put(R.id.thirdLabel, 8);
        sViewsWithIds.put(R.id.fourthLabel, 9);
        sViewsWithIds.put(R.id.fifthLabel, 10);
    }

    public final FrameLayout mboundView0;

    /**
     * Starts as -1, with every bit set, but the constructor's invalidateAll overwrites it with
     * 0x2L before any pass runs.
     */
    public long mDirtyFlags = -1;

    public ItemTransferProcedureProjectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemTransferProcedureProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 must be LinearLayouts and slots 6 to 10 TextViews in the inflated layout,
        // or these casts throw ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag that the inflated root carried. setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // ItemTransferProcedureProject hands itself on as procedureOrder; the form reads it back as the transfer project
        if (BR.procedureOrder == variableId || BR.project == variableId) {
            // Both fields get the same object, but executeBindings reads only mTransferProject.
            this.mTransferProject = (ItemTransferProcedureProject) variable;
            this.mProject = (ItemTransferProcedureProject) variable;
            synchronized(this) {
                // ORed in, so a full-rebind bit that is already pending is kept.
                mDirtyFlags |= 0x1L;
            }
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass sets a bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTransferProcedureProject project = mTransferProject;
        String projectBaseProcedureName = null;
        String projectDisplaySites = null;
        String projectProcedureOrderGroupPrice = null;
        // 0x3L covers the variable bit and the full-rebind bit. With a null project, all three
        // labels are set to null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (project != null) {
                projectBaseProcedureName = project.getBaseProcedureName();
                projectDisplaySites = project.getDisplaySites();
                projectProcedureOrderGroupPrice = project.getProcedureOrderGroupPrice();
            }
            TextViewBindingAdapter.setText(this.firstLabel, projectBaseProcedureName);
            // secondLabel and fourthLabel are the row's Edit and Delete (the form listens on them)
            TextViewBindingAdapter.setText(this.thirdLabel, projectDisplaySites);
            TextViewBindingAdapter.setText(this.fifthLabel, projectProcedureOrderGroupPrice);
        }
    }
}
