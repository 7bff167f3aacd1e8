/*
 * Binds the logout feedback layout to three boolean variables and to the UI singleton's tint
 * color. Each setter stores its value, sets one dirty bit, notifies observers and requests a
 * rebind, and onFieldChange marks UI changes. executeBindings snapshots and clears the bits. It
 * then sets the title and input visibility to VISIBLE or GONE, the submit button's enabled state,
 * and its background tint from UI.getInstance() on API 21 and above. Each view update runs only
 * when its own bit or the full-invalidate bit 0x20 is set.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.module.common.ui.R;

import com.module.entities.BR;

public class FragmentLogoutFeedbackBindingImpl extends FragmentLogoutFeedbackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 are found by view id. Slots 1 to 3 (input, title and submit) are reached
        // through binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.warn, 5);
        sViewsWithIds.put(R.id.feedback_recycler, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLogoutFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentLogoutFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the UI singleton, registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the mapping tags on the views that executeBindings writes to.
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        this.feedbackInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings, so the first pass sets
                // every bound view.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For these three ids the variable must be a non-null Boolean, because the cast unboxes
        // it.
        if (BR.submitEnabled == variableId) {
            setSubmitEnabled((boolean) variable);
        } else if (BR.titleVisible == variableId) {
            setTitleVisible((boolean) variable);
        } else if (BR.inputVisible == variableId) {
            setInputVisible((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubmitEnabled(boolean SubmitEnabled) {
        // Bit 0x2 lies in both 0x2e and 0x22, so only the enabled state of the submit button is
        // rewritten.
        this.mSubmitEnabled = SubmitEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.submitEnabled);
        super.requestRebind();
    }
    @Override
    public void setTitleVisible(boolean TitleVisible) {
        this.mTitleVisible = TitleVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleVisible);
        super.requestRebind();
    }
    @Override
    public void setInputVisible(boolean InputVisible) {
        this.mInputVisible = InputVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inputVisible);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMUi((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets bit 0x1 and tintColor sets 0x10. Any other UI property, such as textColor,
     * returns false and triggers no rebind.
     */
    private boolean onChangeMUi(com.module.data.common.UI MUi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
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
        boolean viewDataSubmitEnabled = false;
        java.lang.Integer uiTintColor = null;
        boolean viewDataInputVisible = false;
        boolean viewDataTitleVisible = false;
        com.module.data.common.UI mUi = null;
        int viewDataInputVisibleViewVISIBLEViewGONE = 0;
        int viewDataTitleVisibleViewVISIBLEViewGONE = 0;

        // 0x2e is 0x2, 0x4, 0x8 and 0x20 combined: any of the three variables, or a full
        // invalidation.
        if ((dirtyFlags & 0x2eL) != 0) {


            if ((dirtyFlags & 0x22L) != 0) {

                // read submitEnabled
                viewDataSubmitEnabled = mSubmitEnabled;
            }
            if ((dirtyFlags & 0x24L) != 0) {

                // read titleVisible
                viewDataTitleVisible = mTitleVisible;
                // The branch bits are ORed into the local copy only; mDirtyFlags is not affected.
                if((dirtyFlags & 0x24L) != 0) {
                    if(viewDataTitleVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read titleVisible ? View.VISIBLE : View.GONE
                    viewDataTitleVisibleViewVISIBLEViewGONE = ((viewDataTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x28L) != 0) {

                // read inputVisible
                viewDataInputVisible = mInputVisible;
                if((dirtyFlags & 0x28L) != 0) {
                    if(viewDataInputVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read inputVisible ? View.VISIBLE : View.GONE
                    viewDataInputVisibleViewVISIBLEViewGONE = ((viewDataInputVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x31 is 0x1, 0x10 and 0x20 combined. Slot 0 is registered only here, so the singleton is
        // observed from the first full bind onward.
        if ((dirtyFlags & 0x31L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read UI.getInstance()
                    mUi = com.module.data.common.UI.getInstance();
                    updateRegistration(0, mUi);
                    if (mUi != null) {
                        // read mUi.tintColor
                        uiTintColor = mUi.getTintColor();
                    }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.titleText.setVisibility(viewDataTitleVisibleViewVISIBLEViewGONE);
        }
        // setBackgroundTintList needs API 21; a null tint is passed through Converters unchanged.
        if ((dirtyFlags & 0x31L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
                this.submitButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.submitButton.setEnabled(viewDataSubmitEnabled);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // With inputVisible false the feedback input is GONE, but its text is left as it was.
            this.feedbackInput.setVisibility(viewDataInputVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mUi
        flag 1 (0x2L): submitEnabled
        flag 2 (0x4L): titleVisible
        flag 3 (0x8L): inputVisible
        flag 4 (0x10L): mUi.tintColor
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): titleVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): titleVisible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): inputVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): inputVisible ? View.VISIBLE : View.GONE
    flag mapping end*/

    public void setOtherChecked(boolean otherChecked) {
        // Only stores the flag; it sets no dirty bit and sends no notification, so no view
        // changes.
        this.mOtherChecked = otherChecked;
    }

    public void setServiceEnabled(boolean serviceEnabled) {
        // Also only stores the flag; nothing in executeBindings reads mServiceEnabled.
        this.mServiceEnabled = serviceEnabled;
    }
}
