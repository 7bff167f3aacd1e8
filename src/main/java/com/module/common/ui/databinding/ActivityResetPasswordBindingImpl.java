/*
 * Binds a reset-password layout made of a root RelativeLayout, a TextView, a close ImageView and
 * three included layouts: one title layout and two edit-line layouts. The constructor maps the
 * views through mapBindings using the static include and ID tables. It then links the included
 * bindings as children and calls invalidateAll, so the first executeBindings pass writes every
 * value. Change callbacks set bits in mDirtyFlags. executeBindings takes a snapshot of those bits,
 * clears them and applies only the groups whose bits are set. It then runs the children's pending
 * bindings. The tint colour comes from UI.current(), which is observed in slot 2.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.module.entities.BR;

import com.module.common.ui.R;
import com.module.data.common.UI;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 6 slots. The three layouts included under the root view (slot 0)
        // land in slots 2, 3 and 4, and each gets a child binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_title", "std_layout_edit_bottom_line", "std_layout_edit_bottom_line"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_login_title, R.layout.std_layout_edit_bottom_line, R.layout.std_layout_edit_bottom_line});
        sViewsWithIds = new SparseIntArray();
        // ivClose has no binding expression but does have an ID, so it is mapped to slot 5 only so
        // that it can be passed to the superclass as a field.
        sViewsWithIds.put(R.id.ivClose, 5);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 6-entry array, which the second
        // constructor unpacks by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 local fields is the number of observable slots, 0 to 3, that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.module.common.ui.databinding.StdLayoutEditBottomLineBinding) bindings[3]
            , (com.module.common.ui.databinding.StdLayoutEditBottomLineBinding) bindings[4]
            , (com.module.common.ui.databinding.LayoutLoginTitleBinding) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view, which leaves the view's tag free
        // for other code.
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the children as contained bindings routes their rebind requests through this
        // parent.
        setContainedBinding(this.accountLine);
        setContainedBinding(this.passwordLine);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit. It belongs to the tint mask 0x34 and is also
                // tested on its own for the fixed hints and title, so this one bit recomputes
                // everything.
                mDirtyFlags = 0x20L;
        }
        // Each child keeps its own dirty flags, so each child is invalidated separately.
        // requestRebind comes last, so the scheduled pass finds all of them dirty.
        titleLayout.invalidateAll();
        accountLine.invalidateAll();
        passwordLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first and then each child in turn, returning true at the
        // first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (accountLine.hasPendingBindings()) {
            return true;
        }
        if (passwordLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // The layout declares no variables, so every id is accepted and nothing is stored.
            return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        accountLine.setLifecycleOwner(lifecycleOwner);
        passwordLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Any slot outside 0 to 3
        // returns false, which means no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordLine((com.module.common.ui.databinding.StdLayoutEditBottomLineBinding) object, fieldId);
            case 1 :
                return onChangeRepeatLine((com.module.common.ui.databinding.StdLayoutEditBottomLineBinding) object, fieldId);
            case 2 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 3 :
                return onChangeTitleLayout((com.module.common.ui.databinding.LayoutLoginTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePasswordLine(com.module.common.ui.databinding.StdLayoutEditBottomLineBinding PasswordLine, int fieldId) {
        // Only BR._all counts as a change of the whole child; any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRepeatLine(com.module.common.ui.databinding.StdLayoutEditBottomLineBinding RepeatLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleLayout(com.module.common.ui.databinding.LayoutLoginTitleBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both bits fall inside the tint mask 0x34: 0x4 for a whole-object change and 0x10 for a
     * change of uiState.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.uiState) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer uiStateColorInt = null;
        // 0x34 is 0x20, 0x10 and 0x4 combined. For example, a uiState change leaves only 0x10 set:
        // 0x10 & 0x34 is non-zero, so the colour is read again, but 0x10 & 0x20 is 0, so the hints
        // are not rewritten.
        if ((dirtyFlags & 0x34L) != 0) {

            // read UI.current()
            com.module.data.common.UI uiStateCurrent = UI.current();
            // Moves the slot-2 listener to whatever object UI.current() returns now, so that later
            // changes to it come back through onFieldChange case 2.
            updateRegistration(2, uiStateCurrent);

            if (uiStateCurrent != null) {
                // read UI.current().color
                uiStateColorInt = uiStateCurrent.getColor();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // setBackgroundTintList exists from API 21, so builds below that skip the tint
                // entirely.
                if (getBuildSdkInt() >= 21) {

                    this.titleText.setBackgroundTintList(Converters.convertColorToColorStateList(uiStateColorInt));
                }
        }
        // The hints, the password input type, the 16-character limit and the title are fixed
        // values, so they are written only when the full-invalidate bit is set.
        if ((dirtyFlags & 0x20L) != 0) {

            this.accountLine.setHint(getRoot().getResources().getString(R.string.user_pwd_rule));
            this.accountLine.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
            this.accountLine.setMaxLength(16);
            this.passwordLine.setHint(getRoot().getResources().getString(R.string.please_again_input_password));
            this.passwordLine.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
            this.passwordLine.setMaxLength(16);
            this.titleLayout.setTitle(getRoot().getResources().getString(R.string.set_new_password));
        }
        // The children run after this binding's setters, so they apply the new hints and title in
        // the same pass.
        executeBindingsOn(titleLayout);
        executeBindingsOn(accountLine);
        executeBindingsOn(passwordLine);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
