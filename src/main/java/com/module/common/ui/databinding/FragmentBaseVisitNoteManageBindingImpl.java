/*
 * Connects a BaseVisitNoteManagementViewModel to the visit-note screen: the note list LiveData
 * feeds listView and the view model's EmptyVM feeds the included empty-tip binding. Setting either
 * viewModel or vm stores the same object in both fields and marks the view-model bit, while
 * changes to the observed note list arrive through onFieldChange. executeBindings takes the flags
 * once, re-reads and re-observes the note list, and pushes the items and the empty-tip model as
 * their bits demand. It then runs the empty tip's own pending bindings, and invalidation, pending
 * checks and the lifecycle owner all reach the empty tip as well.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.R;
import com.module.common.ui.visit.visit_note_manage.view_model.BaseVisitNoteManagementViewModel;
import com.module.entities.BR;

/**
 * Binds the visit notes of BaseVisitNoteManagementViewModel into the list and its empty tip.
 */
public class FragmentBaseVisitNoteManageBindingImpl extends FragmentBaseVisitNoteManageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 10 the included empty tip, the others the views in the order of
        // the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // Places the layout_nav_empty include, found inside the root at slot 0, into slot 10 of
        // the bindings array, where the constructor reads it as LayoutNavEmptyBinding.
        sIncludes.setIncludes(0,
            new String[] {"layout_nav_empty"},
            new int[] {10},
            new int[] {R.layout.layout_nav_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clButtonView, 1);
        sViewsWithIds.put(R.id.clDataView, 2);
        sViewsWithIds.put(R.id.clHeader, 3);
        sViewsWithIds.put(R.id.clHeader1, 4);
        sViewsWithIds.put(R.id.clItemBottom, 5);
        sViewsWithIds.put(R.id.clItemHeader, 6);
        sViewsWithIds.put(R.id.clItemList, 7);
        sViewsWithIds.put(R.id.clItemNoAdd, 8);
        sViewsWithIds.put(R.id.ctnOptionMore, 9);
        // Slot 10 is skipped here because the include holds it; each other value must equal the
        // index the constructor casts.
        sViewsWithIds.put(R.id.listView, 11);
        sViewsWithIds.put(R.id.makeSigImage, 12);
        sViewsWithIds.put(R.id.patient_image, 13);
        sViewsWithIds.put(R.id.patientState, 14);
        sViewsWithIds.put(R.id.srl, 15);
        sViewsWithIds.put(R.id.tvArchives, 16);
        sViewsWithIds.put(R.id.tvAssistantName, 17);
        sViewsWithIds.put(R.id.tv_content, 18);
        sViewsWithIds.put(R.id.tvDetailTime, 19);
        sViewsWithIds.put(R.id.tvDetailTimeHint, 20);
        sViewsWithIds.put(R.id.tvDetailTitle, 21);
        sViewsWithIds.put(R.id.tvDoctorName, 22);
        sViewsWithIds.put(R.id.vLine0, 23);
        sViewsWithIds.put(R.id.vLine1, 24);
        sViewsWithIds.put(R.id.visitNoteListItemCtnNickname, 25);
        sViewsWithIds.put(R.id.visitNoteListItemCtnNicknameAge, 26);
        sViewsWithIds.put(R.id.visitNoteListItemCtnNicknameSex, 27);
        sViewsWithIds.put(R.id.visitNoteListItemCtnRtvNum, 28);
        sViewsWithIds.put(R.id.visitNoteListItemCtnRtvTag0, 29);
        sViewsWithIds.put(R.id.visitNoteListItemCtnRtvTag1, 30);
        sViewsWithIds.put(R.id.visitNoteListItemCtnRtvTag2, 31);
        sViewsWithIds.put(R.id.visitNoteListItemCtnRtvTag3, 32);
        sViewsWithIds.put(R.id.visitNoteListItemCtnRtvTag4, 33);
        sViewsWithIds.put(R.id.visitNoteListItemCtnRtvTag5, 34);
        sViewsWithIds.put(R.id.visitNoteListItemCtnRtvTag6, 35);
        sViewsWithIds.put(R.id.visitNoteListItemCtnRtvTag7, 36);
        sViewsWithIds.put(R.id.visitNoteListItemCtnRtvTag8, 37);
        sViewsWithIds.put(R.id.visitNoteListItemCtnRtvTag9, 38);
        sViewsWithIds.put(R.id.vTop, 39);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    public FragmentBaseVisitNoteManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 40 slots: the root, 38 views with ids and the included binding, matching the
        // IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentBaseVisitNoteManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: 0 for the note list live data.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (LayoutNavEmptyBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (View) bindings[23]
            , (View) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (View) bindings[39]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(this.emptyTip);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit; executeBindings treats it as covering both the list
                // block and the view model block.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it is invalidated separately or it would keep stale
        // views.
        emptyTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the empty tip counts as pending here, since executeBindings runs it.
        if (emptyTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseVisitNoteManagementViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVM((BaseVisitNoteManagementViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Both setters hold the same view model, so either way the list follows it.
     */
    @Override
    public void setViewModel(BaseVisitNoteManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        this.mVM = ViewModel;
        synchronized(this) {
            // Marks the view model bit, which both the 0x6L and the 0x7L masks include, so the
            // empty tip and the list are both refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setVM(BaseVisitNoteManagementViewModel VM) {
        // Delegates so that both fields and the same flag change; the property change announced is
        // the one for viewModel.
        setViewModel(VM);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on means any LiveData the empty tip binds is observed under the same
        // lifecycle.
        emptyTip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the note list that updateLiveDataRegistration registers in
                // executeBindings.
                return onNoteListChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onNoteListChanged(androidx.lifecycle.MutableLiveData NoteList, int fieldId) {
        switch (fieldId) {
            // LiveData changes are reported with the _all field id, so only that id marks the list
            // bit and asks for a rebind; other ids return false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when there is no view model or the list has no value: setItems then
        // gets null and the empty tip a null model.
        java.util.List viewModelNoteListGetValue = null;
        androidx.lifecycle.LiveData viewModelNoteList = null;
        com.module.common.ui.base.nav.EmptyVM viewModelEmptyVm = null;
        BaseVisitNoteManagementViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelNoteList = viewModel.getNoteList();
                    viewModelEmptyVm = viewModel.getEmptyVm();
                }
                // Called even with a null list, which drops the observer on the old LiveData, so
                // only the current view model's list stays observed.
                updateLiveDataRegistration(0, viewModelNoteList);

                if (viewModelNoteList != null) {
                    viewModelNoteListGetValue = (java.util.List) viewModelNoteList.getValue();
                }
        }
        // 0x6L leaves out the list bit, so a new note-list value alone does not reset the empty
        // tip's model; viewModelEmptyVm is filled in the 0x7L block above, which every 0x6L case
        // also enters.
        if ((dirtyFlags & 0x6L) != 0) {
            this.emptyTip.setVm(viewModelEmptyVm);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: the list LiveData posts a new value and the flags become 0x1L; 0x1L & 0x7L
            // is non-zero, so the value is read again and handed to setItems, while the empty-tip
            // block is skipped.
            colorbinding.ViewBindingAdapters.setItems(this.listView, viewModelNoteListGetValue);
        }
        // Runs the include's pending bindings after this binding's own, so the model just set
        // above is applied in the same pass.
        executeBindingsOn(emptyTip);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noteList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
