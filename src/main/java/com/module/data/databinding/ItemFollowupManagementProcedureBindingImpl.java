/*
 * Keeps a procedure row in step with its procedure in both directions. setProcedure registers the
 * procedure as the observed object in local slot 0, so the procedure's property changes come back
 * through onFieldChange. The text watcher installed on a full rebind writes typed text back
 * through the inverse listener. executeBindings then redraws the procedure views when the
 * procedure or its fields change, and the Typing view when textLength changes. BR.item and
 * BR.procedure both set the procedure.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.followup.management.ItemFollowupManagementProcedure;
import com.module.entities.BR;

/**
 * Binds item_followup_management_procedure.xml: the procedure's name, comment and toggles, and the
 * comment's length. Dirty bits: 0x1L the procedure's fields, 0x2L textLength, 0x4L procedure; 0x8L rebinds everything.
 */
public class ItemFollowupManagementProcedureBindingImpl extends ItemFollowupManagementProcedureBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.procedure_layout, 1);
        sViewsWithIds.put(R.id.toggle_report_interpretation, 2);
        sViewsWithIds.put(R.id.toggle_open_appointment_service, 3);
        sViewsWithIds.put(R.id.procedure_other_text, 4);
        // Slots 1 to 5 hold the views with ids; 0 is the root and 6 is the name text view, found
        // by tag.
        sViewsWithIds.put(R.id.typing, 5);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView6;

    public long mDirtyFlags = -1;

    /** The comment typed into the row goes back into the procedure (the list returns it as edited). */
    private final androidx.databinding.InverseBindingListener procedureOtherTextAndroidTextAttrChanged = () -> {
        ItemFollowupManagementProcedure procedure = mProcedure;
        if (procedure != null) {
            procedure.setComment(TextViewBindingAdapter.getTextString(procedureOtherText));
        }
    };

    public ItemFollowupManagementProcedureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots are mapped: the root, five views with ids and the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemFollowupManagementProcedureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the procedure registered in setProcedure.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first pass, from 0x8L, draws every view and installs the comment watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags with 0x8L is enough because that bit passes every mask in
            // executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.item lands on setProcedure, the same as BR.procedure, so either id sets the one
        // procedure field.
        if (BR.item == variableId) {
            setProcedure((ItemFollowupManagementProcedure) variable);
        }
        else if (BR.textLength == variableId) {
            // Any type is accepted, including null.
            setTextLength((Object) variable);
        }
        else if (BR.procedure == variableId) {
            setProcedure((ItemFollowupManagementProcedure) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextLength(Object textLength) {
        this.mTextLength = textLength;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textLength);
        super.requestRebind();
    }

    @Override
    public void setProcedure(ItemFollowupManagementProcedure procedure) {
        // Registering first means later property changes of this procedure reach onFieldChange;
        // the call also drops the listener on any procedure set before, so only the current one
        // can dirty the row.
        updateRegistration(0, procedure);
        this.mProcedure = procedure;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.procedure);
        super.requestRebind();
    }

    /** The procedure's toggles, selection and comment redraw the row (0x1L). */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, and returning true makes the base class request a
        // rebind; any other id returns false and causes no redraw.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
            // Reading and zeroing in one locked step lets a change during the redraw, such as a
            // property notification, set a new bit for the next pass.
            mDirtyFlags = 0;
        }
        Object textLength = mTextLength;
        ItemFollowupManagementProcedure procedure = mProcedure;
        // 0xdL covers the full rebind, the procedure and its fields: setProcedure leaves 0x4L,
        // which passes, and a null procedure clears both texts.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, procedure == null ? null : procedure.getBaseProcedureName());
            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed,
            // so a comment written back by the watcher does not reset the view's text.
            TextViewBindingAdapter.setText(this.procedureOtherText, procedure == null ? null : procedure.getComment());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // a procedure already in the plan, or the one picked now, shows selected
            this.procedureLayout.setSelected(procedure != null && (procedure.isSelected() || procedure.isHasSelected()));
            // Each toggle is selected only when its procedure flag is true, and a null procedure
            // leaves all three views unselected.
            this.toggleReportInterpretation.setSelected(procedure != null && procedure.isSupportReportInterpretation());
            this.toggleOpenAppointmentService.setSelected(procedure != null && procedure.isProviderAppointmentService());
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is installed only on a full rebind, because the listener reads
            // mProcedure each time the text changes and so follows later procedures without being
            // set again.
            TextViewBindingAdapter.setTextWatcher(this.procedureOtherText, null, null, null, procedureOtherTextAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xaL covers textLength plus the full rebind; for a textLength of 12, String.valueOf
            // gives "12", and null clears the view.
            TextViewBindingAdapter.setText(this.Typing, textLength == null ? null : String.valueOf(textLength));
        }
    }
}
