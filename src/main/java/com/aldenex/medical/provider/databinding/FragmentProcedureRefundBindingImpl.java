/*
 * Binds the procedure refund screen: an approved flag, a reason string and the shared UI
 * instance's colors drive a reason input, its character count, a limit label, a section shown only
 * when approved and a tinted total label. Setters and UI callbacks only set bits in mDirtyFlags
 * and schedule a rebind. executeBindings snapshots and clears those bits under the lock, then
 * updates only the views whose bits are set. Reason edits flow back through the text watcher into
 * setReason.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdLayoutWarningBinding;
import com.module.data.common.UI;

public class FragmentProcedureRefundBindingImpl extends FragmentProcedureRefundBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; slot 2 holds the included warning layout, which fills slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"std_layout_warning"},
            new int[] {7},
            new int[] {R.layout.std_layout_warning});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvReasonLabel, 8);
        sViewsWithIds.put(R.id.tvProcedureLabel, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    public final RelativeLayout mboundView0;
    public final LinearLayout mboundView2;
    public final StdLayoutWarningBinding stdLayoutWarning;
    public final TextView tvReasonCount;
    public final TextView tvReasonLimit;
    public final LinearLayout mboundView6;
    // two-way binding: pushes the edited reason text back into the reason variable
    public InverseBindingListener reasonandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reason = TextViewBindingAdapter.getTextString(reasonInput);
            FragmentProcedureRefundBindingImpl binding = FragmentProcedureRefundBindingImpl.this;
            if (binding != null) {
                binding.setReason(reason);
            }
        }
    };

    public FragmentProcedureRefundBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated view tree into an 11-slot array using the include and id tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentProcedureRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, and executeBindings gives slot 0 to the UI instance.
        super(bindingComponent, root, 1
            , (EditText) bindings[3]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it.
        this.reasonInput.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.stdLayoutWarning = (StdLayoutWarningBinding) bindings[7];
        setContainedBinding(this.stdLayoutWarning);
        this.tvReasonCount = (TextView) bindings[4];
        this.tvReasonCount.setTag(null);
        this.tvReasonLimit = (TextView) bindings[5];
        this.tvReasonLimit.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with the full-refresh bit 0x20 instead of ORing it in;
                // every mask in executeBindings includes 0x20, so every view is rewritten.
                mDirtyFlags = 0x20L;
        }
        stdLayoutWarning.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unbound changes in the included warning layout also count as pending.
        if (stdLayoutWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter; other ids return false. A null value for the
        // approved id fails when unboxed.
        if (1522 == variableId) {
            setApproved((Boolean) variable);
        }
        else if (1198 == variableId) {
            setReason((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApproved(boolean Approved) {
        // Stores the value, marks bit 0x2 under the lock, notifies observers and schedules
        // executeBindings.
        this.mApproved = Approved;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1522);
        super.requestRebind();
    }
    public void setReason(String Reason) {
        // Marks bit 0x4; the next pass rewrites both the input text and the length count from this
        // value.
        this.mReason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1198);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included warning layout observes with the same lifecycle.
        stdLayoutWarning.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeUi((UI) object, fieldId);
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Field 0 means the whole UI object changed (bit 0x1). Fields 165 and 1741 set 0x8 and
        // 0x10, which feed the theme-color tint and the text color, as masks 0x29 and 0x31 show.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        if (fieldId == 1741) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean approved = mApproved;
        String reason = mReason;
        Integer uiThemeColor;
        int uiTextColor;

        // 0x39 is the full refresh, the UI object bit and both UI field bits. Only then is the
        // singleton fetched and registered in slot 0, so later UI changes reach onFieldChange.
        if ((dirtyFlags & 0x39L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            // Theme color stays null unless a 0x29 bit is set; a null UI also gives null, which
            // safeUnbox turns into 0.
            uiThemeColor = (dirtyFlags & 0x29L) != 0L && ui != null ? ui.getThemeColor() : null;
            uiTextColor = (dirtyFlags & 0x31L) != 0L ? ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null) : 0;
        } else {
            uiTextColor = 0;
            uiThemeColor = null;
        }
        long approvedFlags = dirtyFlags & 0x22L;
        int approvedVisibility;
        if (approvedFlags != 0L) {
            if (approvedFlags != 0L) {
                dirtyFlags |= approved ? 0x80L : 0x40L;
            }
            // For example, approved true shows the slot 6 section and false hides it with GONE.
            // The VISIBLE default is never applied, because the view is only touched when a 0x22
            // bit is set.
            approvedVisibility = approved ? View.VISIBLE : View.GONE;
        } else {
            approvedVisibility = View.VISIBLE;
        }
        long reasonFlags = dirtyFlags & 0x24L;
        // The count text is the reason's length as a string: "abc" gives "3" and null gives "0".
        String reasonLength = reasonFlags != 0L ? String.valueOf(reason != null ? reason.length() : 0) : null;

        if (reasonFlags != 0L) {
            TextViewBindingAdapter.setText(this.reasonInput, reason);
            TextViewBindingAdapter.setText(this.tvReasonCount, reasonLength);
        }
        // Done only on a full refresh: attach the watcher that feeds the inverse listener, set the
        // warning message, and format the limit label with 300.
        if ((dirtyFlags & 0x20L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.reasonInput, null, null, null, reasonandroidTextAttrChanged);
            this.stdLayoutWarning.setMessage(getRoot().getResources().getString(R.string.procedure_refund_warn));
            TextViewBindingAdapter.setText(this.tvReasonLimit, this.tvReasonLimit.getResources().getString(R.string.limit_diagonal_d, Integer.valueOf(300)));
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.tvReasonCount.setTextColor(uiTextColor);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            this.mboundView6.setVisibility(approvedVisibility);
        }
        // Background tint lists need API 21, so older devices skip the tint; a null theme color
        // becomes 0.
        if ((dirtyFlags & 0x29L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.totalText.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiThemeColor)));
        }
        ViewDataBinding.executeBindingsOn(stdLayoutWarning);
    }
    /**
     * Bits: 0x1 UI object, 0x2 approved, 0x4 reason, 0x8 and 0x10 UI fields, 0x20 full refresh.
     * The constructor's invalidateAll overwrites this starting value with 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public void setSelectable(boolean selectable) {
        this.mSelectable = selectable;
    }
}
