/*
 * Binds a FollowUpInstructions object to two text views inside a NestedScrollView root, showing
 * its express and switch survey status strings. setInstructions and whole-object change
 * notifications mark bit 0x1, and invalidateAll marks 0x2. executeBindings rewrites both texts
 * whenever either bit is set, using "" for a null object or a null string.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.entities.FollowUpInstructions;

public class FragmentFollowUpInstructionsBindingImpl extends FragmentFollowUpInstructionsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both text views carry binding expressions, so no id-only views need mapping.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView surveyExpressText;
    @NonNull
    public final TextView surveySwitchText;

    public FragmentFollowUpInstructionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root scroll view 0, express text 1 and switch text 2. The base class
        // receives no views, so they are kept as fields here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentFollowUpInstructionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the instructions object.
        super(bindingComponent, root, 1
            );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.surveyExpressText = (TextView) bindings[1];
        this.surveyExpressText.setTag(null);
        this.surveySwitchText = (TextView) bindings[2];
        this.surveySwitchText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask, so a full invalidation rewrites both texts even when
                // no instructions have been set, which leaves them "".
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 612 is the id that setInstructions notifies; other ids return false.
        if (612 == variableId) {
            setInstructions((FollowUpInstructions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstructions(@Nullable FollowUpInstructions Instructions) {
        // Moves observer slot 0 onto the new instructions, so their change notifications reach
        // onFieldChange.
        updateRegistration(0, Instructions);
        this.mInstructions = Instructions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(612);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInstructions((FollowUpInstructions) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInstructions(FollowUpInstructions Instructions, int fieldId) {
        // Only field id 0, a whole-object change, marks the texts dirty; a notification for any
        // other property id returns false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        // Taking and clearing the bits under the lock keeps changes made while binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowUpInstructions instructions = mInstructions;
        String instructionsSurveyStatusExpress = null;
		String instructionsSurveyStatusSwitch = null;
		String NullInstructionsSurveyStatusSwitchSurveySwitchTextEmpty = null;
		String NullInstructionsSurveyStatusExpressSurveyExpressTextEmpty = null;
		boolean InstructionsSurveyStatusSwitchIsNull = false;
		boolean InstructionsSurveyStatusExpressIsNull = false;

        // Both strings are read from the same instructions object under one mask. For example, a
        // null instructions object leaves both getter results null and both IsNull flags true, so
        // both texts are set to "".
        if ((dirtyFlags & 0x3L) != 0) {

            if (instructions != null) {
                    // read instructions.getSurveyStatusExpress()
                    instructionsSurveyStatusExpress = instructions.getSurveyStatusExpress();
                    // read instructions.getSurveyStatusSwitch()
                    instructionsSurveyStatusSwitch = instructions.getSurveyStatusSwitch();
            }


                // read (instructions.getSurveyStatusExpress()) == (null)
                InstructionsSurveyStatusExpressIsNull = (instructionsSurveyStatusExpress) == (null);
                // read (instructions.getSurveyStatusSwitch()) == (null)
                InstructionsSurveyStatusSwitchIsNull = (instructionsSurveyStatusSwitch) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(InstructionsSurveyStatusExpressIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(InstructionsSurveyStatusSwitchIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ((instructions.getSurveyStatusSwitch()) == (null)) ? "" : instructions.getSurveyStatusSwitch()
                NullInstructionsSurveyStatusSwitchSurveySwitchTextEmpty = ((InstructionsSurveyStatusSwitchIsNull) ? ("") : (instructionsSurveyStatusSwitch));
                // read ((instructions.getSurveyStatusExpress()) == (null)) ? "" : instructions.getSurveyStatusExpress()
                NullInstructionsSurveyStatusExpressSurveyExpressTextEmpty = ((InstructionsSurveyStatusExpressIsNull) ? ("") : (instructionsSurveyStatusExpress));
        }
        // Both texts are written together because there is no per-text bit, so either trigger
        // rewrites both.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.surveyExpressText, NullInstructionsSurveyStatusExpressSurveyExpressTextEmpty);
            TextViewBindingAdapter.setText(this.surveySwitchText, NullInstructionsSurveyStatusSwitchSurveySwitchTextEmpty);
        }
    }
}
