/*
 * Fills the title and diagnosis text views of one visit note row from a PatientVisitNoteListBean.
 * setVisitNote, reached through setVariable with BR.itemBean, stores the bean, sets bit 0x1 and
 * schedules a rebind. setShowEditButton and setShowDeleteButton store their booleans and set bits
 * 0x2 and 0x4. executeBindings clears the flags. When the bean bit or the rebind-all bit 0x8 is
 * set, it reads the bean's nested visit note and writes its group name and clinical diagnosis. The
 * other mapped views are only handed to the superclass.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.module.common.ui.R;
import com.module.common.ui.visit.visit_note_manage.model.PatientVisitNoteListBean;
import com.module.entities.BR;

/**
 * Binds one visit note row: its group name as the title and the note's clinical diagnosis.
 */
public class ItemVisitNoteMangeDetailsBindingImpl extends ItemVisitNoteMangeDetailsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve views have ids and take slots 1 to 12 in the order listed; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageList, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.dateView, 3);
        sViewsWithIds.put(R.id.doctorView, 4);
        sViewsWithIds.put(R.id.content_view, 5);
        sViewsWithIds.put(R.id.symptomView, 6);
        sViewsWithIds.put(R.id.diagnosisView, 7);
        sViewsWithIds.put(R.id.medicationView, 8);
        sViewsWithIds.put(R.id.adviceView, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.nextVisitView, 11);
        sViewsWithIds.put(R.id.footerView, 12);
    }

    public ItemVisitNoteMangeDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots are the root plus the twelve id views. The private constructor casts each slot
        // to the type the superclass expects, so a view of another type throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemVisitNoteMangeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.module.customview.std.AddImageRecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Only the root's tag is cleared here; the other twelve views are located by their ids.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only 0x8 pending, so the first pass writes both texts even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the rebind-all bit, the one bit outside the three variable bits.
                mDirtyFlags = 0x8L;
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
        // The bean arrives under BR.itemBean but is stored through setVisitNote. showEditButton
        // and showDeleteButton have no branch here, so setVariable returns false for them, and
        // they are set only by calling their setters.
        if (BR.itemBean == variableId) {
            setVisitNote((PatientVisitNoteListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisitNote(PatientVisitNoteListBean VisitNote) {
        this.mVisitNote = VisitNote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // It notifies BR.itemBean, the same id setVariable accepts for the bean.
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    public void setShowEditButton(boolean ShowEditButton) {
        this.mShowEditButton = ShowEditButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
                super.requestRebind();
    }

    @Override
    public void setShowDeleteButton(boolean ShowDeleteButton) {
        this.mShowDeleteButton = ShowDeleteButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
                super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter running during this pass sets a
            // new bit and causes another pass.
            mDirtyFlags = 0;
        }
        PatientVisitNoteListBean visitNote = this.mVisitNote;
        com.module.data.model.visit.visit_note_manage.ItemPatientVisitNote visitNoteVisitNote = null;
        java.lang.String visitNoteGroupName = null;
        java.lang.String visitNoteDiagnosisText = null;

        // 0x9 = itemBean 0x1 | rebind-all 0x8. If only setShowEditButton ran, the flags are 0x2,
        // and 0x2 & 0x9 = 0, so neither text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
                if (visitNote != null) {
                    visitNoteVisitNote = visitNote.getVisitNote();
                }
                // A null bean, or a bean whose getVisitNote returns null, leaves both strings
                // null, which clears the title and diagnosis texts.
                if (visitNoteVisitNote != null) {
                    visitNoteGroupName = visitNoteVisitNote.getMedicalRecordGroupName();
                    visitNoteDiagnosisText = visitNoteVisitNote.getMedicalRecordClinicalDiagnosisText();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, visitNoteGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisView, visitNoteDiagnosisText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): showEditButton
        flag 2 (0x4L): showDeleteButton
        flag 3 (0x8L): null
    flag mapping end*/
}
