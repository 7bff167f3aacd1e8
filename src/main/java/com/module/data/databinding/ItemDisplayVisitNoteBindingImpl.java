/*
 * Binds one medical-record attribute item to a row that holds two included layouts: a plain
 * display and a select display. Only one of the two is visible, chosen by the item's
 * multiple-or-single-select flag, and both get the same title. Setters and property callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, recomputes the values, pushes them into the children and then runs the children's own
 * bindings. mList and functionSelectBinding are inherited from ItemDisplayVisitNoteBinding.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.entities.BR;

public class ItemDisplayVisitNoteBindingImpl extends ItemDisplayVisitNoteBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root, and it includes the two layouts at slots 1 and
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_visit_note_function_display", "layout_visit_note_function_select_display"},
            new int[] {1, 2},
            new int[] {com.module.data.R.layout.layout_visit_note_function_display, com.module.data.R.layout.layout_visit_note_function_select_display});
        // No views outside the includes need an ID lookup.
        sViewsWithIds = null;
    }
    public final com.module.data.databinding.LayoutVisitNoteFunctionDisplayBinding functionDisplay;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemDisplayVisitNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a 3-element array: 0 is the root
        // LinearLayoutCompat, 1 the plain display binding, 2 the select display binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDisplayVisitNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the list and 1 for the select display, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.module.data.databinding.LayoutVisitNoteFunctionSelectDisplayBinding) bindings[2]
            );
        // Registers each included binding as a child, so the child's work is driven from this
        // binding.
        setContainedBinding(this.functionSelectBinding);
        this.functionDisplay = (com.module.data.databinding.LayoutVisitNoteFunctionDisplayBinding) bindings[1];
        setContainedBinding(this.functionDisplay);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x8 full-rebind bit, so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits with the full-rebind bit, and the next
                // lines cascade the invalidation into both children.
                mDirtyFlags = 0x8L;
        }
        functionDisplay.invalidateAll();
        functionSelectBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either child has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (functionDisplay.hasPendingBindings()) {
            return true;
        }
        if (functionSelectBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.attributeTypeVoList == variableId) {
            setList((com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setList(com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList List) {
        // Moves the property listener in slot 0 to the new list, so its later notifications arrive
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, List);
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attributeTypeVoList);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both children the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        functionDisplay.setLifecycleOwner(lifecycleOwner);
        functionSelectBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList) object, fieldId);
            case 1 :
                return onChangeSelectDisplay((com.module.data.databinding.LayoutVisitNoteFunctionSelectDisplayBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A full change sets 0x1 and an attributeTypeMultiple change sets 0x4, and both fall inside
     * the 0xd mask. Any other property ID returns false and causes no rebind.
     */
    public final boolean onChangeList(com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList List, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.attributeTypeMultiple) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectDisplay(com.module.data.databinding.LayoutVisitNoteFunctionSelectDisplayBinding SelectDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is outside the 0xd mask that executeBindings tests, so it recomputes
                    // none of the values here. The child still runs through executeBindingsOn at
                    // the end.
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
            // Taking a snapshot and clearing under the lock means a change made during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList list = mList;
        String listGetSelectType = null;
        String listMedicalRecordAttributeText = null;
        String listMedicalRecordAttributeName = null;
        boolean attributeTypeMultiple = false;
        boolean isTextNull = false;
        boolean isNameNull = false;
        int selectDisplayVisibility = 0;
        int functionDisplayVisibility = 0;

        // 0xd covers the list, attributeTypeMultiple or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            // A null list leaves every value null or false, which leads to empty text and the
            // plain display being shown.
            if (list != null) {
                listMedicalRecordAttributeText = list.getMedicalRecordAttributeText();
            }
            isTextNull = listMedicalRecordAttributeText == null;
            // Bits from 0x10 up only record which branch was taken. They lie outside the 0xd
            // mask, so they never change which blocks run.
            dirtyFlags |= isTextNull ? 0x20L : 0x10L;
            if ((dirtyFlags & 0xdL) != 0) {
                if (list != null) {
                    listMedicalRecordAttributeName = list.getMedicalRecordAttributeName();
                    // The select-type text needs a Context, which is taken from the root view.
                    listGetSelectType = list.getSelectType(getRoot().getContext());
                    attributeTypeMultiple = list.isMultipleOrSingleSelect();
                }
                dirtyFlags |= attributeTypeMultiple ? 0x280L : 0x140L;
                isNameNull = listMedicalRecordAttributeName == null;
                // The select display is shown for multiple or single select, the plain display otherwise
                functionDisplayVisibility = attributeTypeMultiple ? View.GONE : View.VISIBLE;
                selectDisplayVisibility = attributeTypeMultiple ? View.VISIBLE : View.GONE;
                dirtyFlags |= isNameNull ? 0x800L : 0x400L;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (isTextNull) {
                // A null attribute text becomes an empty string, so setAttributeText never
                // receives null.
                listMedicalRecordAttributeText = "";
            }
        }
        String title = null;
        if ((dirtyFlags & 0xdL) != 0) {
            // A null name gives an empty title. Both children get the same title, so whichever one
            // is visible shows it.
            title = isNameNull ? "" : listMedicalRecordAttributeName;
            this.functionSelectBinding.getRoot().setVisibility(selectDisplayVisibility);
            this.functionSelectBinding.setSelectType(listGetSelectType);
            functionSelectBinding.setTitle(title);
            this.functionDisplay.getRoot().setVisibility(functionDisplayVisibility);
            functionDisplay.setTitle(title);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                functionDisplay.setAttributeText(listMedicalRecordAttributeText);
        }
        // The children run only after the parent has pushed its values into them, so they draw the
        // values from this pass.
        executeBindingsOn(functionDisplay);
        executeBindingsOn(functionSelectBinding);
    }
    /**
     * The all-ones initial value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
