/*
 * Binds the add-medication layout. The variables description, rootShown and note, plus observable
 * properties of UI.getInstance(), set the description and note texts and their visibilities, the
 * dash button's visibility, and the colors of titleView and noteView. Setters and onFieldChange
 * only OR bits into mDirtyFlags under the lock and request a rebind; executeBindings takes and
 * clears the bits and updates only the views whose mask overlaps them. Bit 0x80 appears in every
 * mask and is the only bit invalidateAll sets, so it forces a full refresh; it is also the only
 * bit that sets the dash button's fixed text. setCanAdd and setTips forward to setRootShown and
 * setNote, while setRootVisible and setTitle only request a full refresh.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.aldenex.medical.provider.R;

public class LayoutAddMedicationBindingImpl extends LayoutAddMedicationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 4 holds the included std_btn_dash binding and slot 5 the recyclerMedication list
        // found by id; the tagged views are 0 root, 1 title, 2 note and 3 description.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"std_btn_dash"},
            new int[] {4},
            new int[] {com.module.common.ui.R.layout.std_btn_dash});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerMedication, 5);
    }

    /**
     * Bits: 0x1, 0x20 and 0x40 come from onUiChanged, 0x2 from the button, 0x4 from description,
     * 0x8 from rootShown, 0x10 from note, and 0x80 means full refresh.
     */
    public long mDirtyFlags = -1L;

    public LayoutAddMedicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutAddMedicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local slots handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.module.common.ui.databinding.StdBtnDashBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.dashButton);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.noteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 overlaps every mask in executeBindings, so this single bit refreshes all
                // views, including the dash button's text.
                mDirtyFlags = 0x80L;
        }
        dashButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dashButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 219, 1290 and 900 route to description, rootShown and note; any other id returns
        // false, and the form-level setters are not reachable through this method.
        if (219 == variableId) {
            setDescription((java.lang.CharSequence) variable);
        }
        else if (1290 == variableId) {
            setRootShown((java.lang.Boolean) variable);
        }
        else if (900 == variableId) {
            setNote((java.lang.String) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dashButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onButtonChanged((com.module.common.ui.databinding.StdBtnDashBinding) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(com.module.data.common.UI ui, int fieldId) {
        // Id 0 sets 0x1, which overlaps both color masks; id 159 sets 0x20, which is only in 0xa1
        // (titleView); id 1593 sets 0x40, which is only in 0xc1 (noteView). Example: a 1593 change
        // gives 0x40, and 0x40 & 0xa1 = 0, so titleView is left alone while noteView is recolored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onButtonChanged(com.module.common.ui.databinding.StdBtnDashBinding button, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRootShown(boolean rootShown) {
        this.rootShown = rootShown;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1290);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.CharSequence description) {
        this.description = description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setNote(@Nullable String note) {
        this.note = note;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(900);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence description = this.description;
        boolean rootShown = this.rootShown;
        java.lang.String note = this.note;
        int uiTextColor1 = 0;
        java.lang.Integer uiTextColor = null;
        com.module.data.common.UI uiUi = null;
        boolean descriptionIsNull = false;
        boolean descriptionIsEmpty = false;
        int descriptionInt0VISIBLEDescriptionInt0GONE = 0;
        java.lang.CharSequence descriptionDescription1 = null;
        int viewVisibleRootShownInt0 = 0;
        boolean noteIsNull = false;
        boolean noteIsEmpty = false;
        int noteIsEmptyNoteNoteInt1GONE = 0;
        java.lang.String noteNote1 = null;

        // TextUtils.isEmpty treats null as empty, so a null description yields text "" and GONE.
        if ((dirtyFlags & 0x84L) != 0) {
            descriptionIsNull = (description) == (null);
            // read TextUtils.isEmpty(description)
            descriptionIsEmpty = android.text.TextUtils.isEmpty(description);
            if(descriptionIsNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            if(descriptionIsEmpty) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            // read TextUtils.isEmpty(description) ? GONE : VISIBLE
            descriptionInt0VISIBLEDescriptionInt0GONE = ((descriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A single getInstance read serves both colors, and each color is read only when its own
        // mask is dirty, so a change that sets only 0x40 skips getThemeColor.
        if ((dirtyFlags & 0xe1L) != 0) {
            uiUi = com.module.data.common.UI.getInstance();
            updateRegistration(0, uiUi);
            if ((dirtyFlags & 0xa1L) != 0 && uiUi != null) {
                uiTextColor = uiUi.getThemeColor();
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                // safeUnbox turns a null Integer into 0, so a missing object or a null text color
                // gives noteView color 0.
                uiTextColor1 = androidx.databinding.ViewDataBinding.safeUnbox(uiUi != null ? uiUi.getTextColor() : null);
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            if(rootShown) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            // read rootShown ? VISIBLE : GONE
            viewVisibleRootShownInt0 = ((rootShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x90L) != 0) {
            noteIsNull = (note) == (null);
            // read TextUtils.isEmpty(note)
            noteIsEmpty = android.text.TextUtils.isEmpty(note);
            if(noteIsNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            if(noteIsEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // read TextUtils.isEmpty(note) ? GONE : VISIBLE
            noteIsEmptyNoteNoteInt1GONE = ((noteIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read note ?? ""
            noteNote1 = ((noteIsNull) ? ("") : (note));
        }
        // Uses descriptionIsNull from the first block, which is computed under the same 0x84
        // check, so the flag is always current here.
        if ((dirtyFlags & 0x84L) != 0) {
            // read description ?? ""
            descriptionDescription1 = ((descriptionIsNull) ? ("") : (description));
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.dashButton.getRoot().setVisibility(viewVisibleRootShownInt0);
        }
        // Only bit 0x80 sets this text, so it is applied on the first pass and whenever
        // invalidateAll, setRootVisible or setTitle runs.
        if ((dirtyFlags & 0x80L) != 0) {
            this.dashButton.setText(getRoot().getResources().getString(R.string.medication_insert));
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            colorbinding.ViewBindingAdapters.applyColor(this.titleView, uiTextColor);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, descriptionDescription1);
            this.descriptionView.setVisibility(descriptionInt0VISIBLEDescriptionInt0GONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, noteNote1);
            this.noteView.setVisibility(noteIsEmptyNoteNoteInt1GONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.noteView.setTextColor(uiTextColor1);
        }
        // Runs the nested binding's pending work in this same pass, after its visibility and text
        // were set above.
        executeBindingsOn(dashButton);
    }

    @Override
    public void setCanAdd(boolean canAdd) {
        this.mCanAdd = canAdd;
        // the form's "can add" is this layout's rootShown: the add button shows while more may be added
        setRootShown(canAdd);
    }

    @Override
    public void setRootVisible(boolean rootVisible) {
        this.mRootVisible = rootVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        super.requestRebind();
    }

    @Override
    public void setTips(String tips) {
        this.mTips = tips;
        // the form's ordering tips are this layout's note
        setNote(tips);
    }

    @Override
    public void setTitle(String title) {
        // Like setRootVisible, this re-applies every view, including the medication_insert button
        // text, through bit 0x80.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        super.requestRebind();
    }
}
