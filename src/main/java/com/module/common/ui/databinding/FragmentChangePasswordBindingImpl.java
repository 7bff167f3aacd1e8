/*
 * Binds the change-password layout to a ChangePasswordRequest and to the shared UI singleton, in
 * both directions. setRequest, or a change reported by either observed object, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits. It then
 * puts the request's three codes into the three edit fields and the UI button color into the
 * label's background tint. The three InverseBindingListener fields are attached as text watchers
 * during a full bind. They copy each edit field's text back into the matching request setter as
 * the user types.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.data.common.UI;

import com.module.entities.BR;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 hold views that are only looked up by id; slots 0 to 4 are the tagged root
        // and the views the second constructor unpacks by index.
        sViewsWithIds.put(R.id.tv_original_pwd_label, 5);
        sViewsWithIds.put(R.id.tv_new_pwd_label, 6);
        sViewsWithIds.put(R.id.tv_repeat_pwd_label, 7);
        sViewsWithIds.put(R.id.barrier, 8);
    }

    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs after oldInput's text changes. It reads that text with getTextString and stores it as
     * the request's new security code. While mRequest is null the text is not stored anywhere.
     */
    public androidx.databinding.InverseBindingListener
            newPasswordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // text of newPasswordInput is request.newSecurityCode
            java.lang.String
                    newSecurityCode
                    =
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldInput);
            // request != null
            boolean requestJavaLangObjectNull = false;
            // request
            com.module.data.http.request.ChangePasswordRequest request = mRequest;


            requestJavaLangObjectNull = ((request) != (null));
            if (requestJavaLangObjectNull) {


                request.setNewSecurityCode(((java.lang.String) (newSecurityCode)));
            }
        }
    };
    /**
     * Same pattern for newInput: its text is passed to setCurrentSecurityCode, and nothing is
     * written while mRequest is null.
     */
    public androidx.databinding.InverseBindingListener
            oldPasswordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // text of oldPasswordInput is request.currentSecurityCode
            java.lang.String
                    currentSecurityCode
                    =
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newInput);
            // request != null
            boolean requestJavaLangObjectNull = false;
            // request
            com.module.data.http.request.ChangePasswordRequest request = mRequest;


            requestJavaLangObjectNull = ((request) != (null));
            if (requestJavaLangObjectNull) {


                request.setCurrentSecurityCode(((java.lang.String) (currentSecurityCode)));
            }
        }
    };
    /**
     * Same pattern for confirmNew: its text is passed to setConfirmedSecurityCode when a request
     * is set.
     */
    public androidx.databinding.InverseBindingListener
            confirmPasswordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // text of confirmPasswordInput is request.confirmedSecurityCode
            java.lang.String
                    confirmedSecurityCode
                    =
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmNew);
            // request != null
            boolean requestJavaLangObjectNull = false;
            // request
            com.module.data.http.request.ChangePasswordRequest request = mRequest;


            requestJavaLangObjectNull = ((request) != (null));
            if (requestJavaLangObjectNull) {


                request.setConfirmedSecurityCode(((java.lang.String) (confirmedSecurityCode)));
            }
        }
    };
    /**
     * Pending-change bits: 0x1 means the whole UI object changed, 0x2 the request was replaced or
     * changed as a whole, 0x4 UI.buttonColor changed and 0x8 everything must be rebound. It starts
     * at -1 (all bits), but the constructor's invalidateAll overwrites it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent,
                                             View root) {
        // Nine slots are filled: 0 to 4 from the binding tags in the layout, 5 to 8 through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds));
    }

    public FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the UI singleton and slot 1 for
        // the request, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Barrier) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the layout tags that mapBindings used to find these views.
        this.labelText.setTag(null);
        this.oldInput.setTag(null);
        this.newInput.setTag(null);
        this.confirmNew.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already selects every block in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the request variable is accepted; any other id returns false so the caller knows it
        // was not handled here.
        if (BR.request == variableId) {
            setRequest((com.module.data.http.request.ChangePasswordRequest) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRequest(com.module.data.http.request.ChangePasswordRequest Request) {
        // Observes the new request as local field 1, in place of any previous one, so its change
        // notifications reach onChangeRequest.
        updateRegistration(1, Request);
        this.mRequest = Request;
        synchronized (this) {
            // Example: with nothing else pending, 0x2 matches the mask 0xa but not 0xd, so the
            // next pass refreshes only the three texts and skips the tint.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.request);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the UI singleton, 1 the
        // request.
        switch (localFieldId) {
            case 0:
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1:
                return onChangeRequest((com.module.data.http.request.ChangePasswordRequest) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        // A whole-object change and a buttonColor change both mark the tint dirty; any other UI
        // property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.buttonColor) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRequest(com.module.data.http.request.ChangePasswordRequest Request, int fieldId) {
        // Only a whole-object change on the request marks the texts dirty; single-property
        // notifications return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means any change made during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requestCurrentSecurityCode = null;
        java.lang.String requestNewSecurityCode = null;
        Integer uiButtonColor = null;
        com.module.data.http.request.ChangePasswordRequest request = mRequest;
        java.lang.String requestConfirmedSecurityCode = null;

        // 0xd is 0x1 | 0x4 | 0x8: a UI change, a buttonColor change or a full rebind. The
        // singleton is fetched and registered again as local field 0 each time this runs.
        if ((dirtyFlags & 0xdL) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);

            if (ui != null) {
                // read ui.buttonColor
                uiButtonColor = ui.getButtonColor();
            }
        }
        // 0xa is 0x2 | 0x8; with a null request the three strings stay null.
        if ((dirtyFlags & 0xaL) != 0 && request != null) {
            // read request.currentSecurityCode
            requestCurrentSecurityCode = request.getCurrentSecurityCode();
            // read request.newSecurityCode
            requestNewSecurityCode = request.getNewSecurityCode();
            // read request.confirmedSecurityCode
            requestConfirmedSecurityCode = request.getConfirmedSecurityCode();
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setBackgroundTintList exists only from API 21, so older builds keep the label's
            // background untinted.
            if (getBuildSdkInt() >= 21) {
                this.labelText.setBackgroundTintList(Converters.convertColorToColorStateList(uiButtonColor));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // oldInput shows the new code and newInput the current code, the same pairing the
            // inverse listeners use when they copy text back.
            TextViewBindingAdapter.setText(this.oldInput, requestNewSecurityCode);
            TextViewBindingAdapter.setText(this.newInput, requestCurrentSecurityCode);
            TextViewBindingAdapter.setText(this.confirmNew, requestConfirmedSecurityCode);
        }
        // Only a full rebind (0x8) attaches the watchers. The library adapter tracks its watcher
        // per view, so a later full rebind replaces the watcher rather than adding a second one.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldInput
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , (androidx.databinding.InverseBindingListener) newPasswordInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newInput
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , (androidx.databinding.InverseBindingListener) oldPasswordInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmNew
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , (androidx.databinding.InverseBindingListener) confirmPasswordInputandroidTextAttrChanged);
        }
    }

}
