/*
 * Binds one prepaid-recharge record row: payment date, status, patient-name label, amount label
 * and a divider. Setters and observable callbacks only OR bits into dirtyFlags and request a
 * rebind. executeBindings later takes the bits and refreshes only the view groups whose mask
 * overlaps them. Two sources are observed: local field 0 is the shared UI singleton, whose color
 * tints the date, and local field 1 is the record itself. The last flag is a plain value. Bit 0x20
 * from invalidateAll satisfies every mask, so the first pass fills every view.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.hospital_prepaid.InpatientVisitPaidRecord;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemHospitalPrepaidRechargeRecordBindingImpl extends ItemHospitalPrepaidRechargeRecordBinding {

    /**
     * Both are null: there are no included layouts and no views located only by id, so all seven
     * views come back in the bindings array by binding index.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Bits 0x1-0x10 mark changed sources, 0x20 forces a full rebind.
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView patientNameText;
    public final LinearLayoutCompat amountLayout;
    public final TextView amountText;
    public final View dividerView;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHospitalPrepaidRechargeRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects exactly seven views, and the second constructor casts them by index, so the
        // count and the array order must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemHospitalPrepaidRechargeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields, 0 for the UI singleton and 1 for the record, and these ids
        // must match the cases in onFieldChange.
        super(bindingComponent, root, 2);
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        dateText = (TextView) bindings[1];
        dateText.setTag(null);
        statusText = (TextView) bindings[2];
        statusText.setTag(null);
        patientNameText = (TextView) bindings[3];
        patientNameText.setTag(null);
        amountLayout = (LinearLayoutCompat) bindings[4];
        amountLayout.setTag(null);
        amountText = (TextView) bindings[5];
        amountText.setTag(null);
        dividerView = (View) bindings[6];
        dividerView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones value with the full-rebind bit alone and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because 0x20 alone covers every mask in executeBindings
            // and earlier partial bits add nothing.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onUiChanged((UI) object, fieldId);
            case 1:
                return onRecordChanged((InpatientVisitPaidRecord) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object change sets 0x1 and a color change sets 0x8; both fall under mask 0x29, which
     * only re-reads the color, and any other UI property is ignored.
     */
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.color) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x2 (whole record) refreshes every record-driven view, while 0x10 (displayPaymentDate only)
     * reaches just the date through mask 0x32 and skips status, name and amount.
     */
    public final boolean onRecordChanged(InpatientVisitPaidRecord record, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.displayPaymentDate) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        if (BR.last == variableId) {
            setLast((Boolean) object);
        } else if (BR.record == variableId) {
            setRecord((InpatientVisitPaidRecord) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x4, which only mask 0x24 reads, so changing this flag updates the divider alone.
     */
    public void setLast(boolean last) {
        this.last = last;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.last);
        super.requestRebind();
    }

    public void setRecord(InpatientVisitPaidRecord record) {
        // Registering before storing moves the change listener from the previous record to the new
        // one, so later property changes arrive as local field 1.
        updateRegistration(1, record);
        this.record = record;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so changes arriving during this pass set fresh bits for
        // the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean last = this.last;
        InpatientVisitPaidRecord record = this.record;

        Integer uiColor = null;
        // Runs on a full rebind or any UI change; the singleton is fetched and registered each
        // time so its color changes keep reaching onUiChanged, and a null singleton leaves uiColor
        // null.
        if ((dirtyFlags & 0x29L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiColor = ui.getColor();
            }
        }
        // The divider shows on every row except the last; outside mask 0x24 this value is unused
        // because the divider is not touched.
        boolean showDivider = (dirtyFlags & 0x24L) != 0L ? !last : false;

        CharSequence paymentStatus = null;
        String paymentAmount = null;
        String defPatientName = null;
        String displayPaymentDate = null;
        boolean paymentStatusNull = false;
        boolean paymentAmountNull = false;
        boolean defPatientNameNull = false;
        boolean displayPaymentDateNull = false;
        boolean hasPaymentAmount = false;
        boolean hasPatientName = false;
        // Mask 0x32 covers the date, while the inner 0x22 test limits status, name and amount to
        // full or whole-record changes; for example dirtyFlags 0x10 re-reads only
        // getDisplayPaymentDate.
        if ((dirtyFlags & 0x32L) != 0L) {
            if ((dirtyFlags & 0x22L) != 0L) {
                // A null record leaves all three values null, so both has-flags are false and the
                // status and labels are built from empty strings.
                if (record != null) {
                    paymentAmount = record.getPaymentAmount();
                    paymentStatus = record.getPaymentStatus(getRoot().getContext());
                    defPatientName = record.getDefPatientName();
                }
                // isEmpty treats null and an empty string alike, while the null flags below catch
                // only null and decide the empty-string substitution later.
                hasPaymentAmount = !TextUtils.isEmpty(paymentAmount);
                paymentAmountNull = paymentAmount == null;
                paymentStatusNull = paymentStatus == null;
                defPatientNameNull = defPatientName == null;
                hasPatientName = !TextUtils.isEmpty(defPatientName);
                // Branch bits recorded by the binding generator; not read afterwards.
                dirtyFlags |= paymentAmountNull ? 8192L : 4096L;
                dirtyFlags |= paymentStatusNull ? 128L : 64L;
                dirtyFlags |= defPatientNameNull ? 512L : 256L;
            }
            if (record != null) {
                displayPaymentDate = record.getDisplayPaymentDate();
            }
            displayPaymentDateNull = displayPaymentDate == null;
            dirtyFlags |= displayPaymentDateNull ? 2048L : 1024L;
        }

        String patientLabel = null;
        String amountLabel = null;
        if ((dirtyFlags & 0x22L) != 0L) {
            if (paymentStatusNull) {
                paymentStatus = "";
            }
            String patientName = defPatientNameNull ? "" : defPatientName;
            String amount = paymentAmountNull ? "" : paymentAmount;
            // The name fills the hospital_prepaid_visit_patient pattern; a missing name gives the
            // pattern with an empty slot, while hasPatientName switches the view off.
            patientLabel = String.format(patientNameText.getResources().getString(R.string.hospital_prepaid_visit_patient), patientName);
            // Plain concatenation: an amount of "100" yields "100" followed by the price_unit
            // string.
            amountLabel = amount + amountText.getResources().getString(R.string.price_unit);
        }
        if ((dirtyFlags & 0x32L) != 0L && displayPaymentDateNull) {
            displayPaymentDate = "";
        }

        // Color is applied only when mask 0x29 fires, and a null uiColor is handed to the adapter
        // unchanged.
        if ((dirtyFlags & 0x29L) != 0L) {
            ViewBindingAdapters.setTextColor(dateText, uiColor);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(dateText, displayPaymentDate);
        }
        // Status, name and amount are written together on a full or whole-record update, so all of
        // them reflect the same record.
        if ((dirtyFlags & 0x22L) != 0L) {
            TextViewBindingAdapter.setText(statusText, paymentStatus);
            ViewBindingAdapters.setVisible(patientNameText, hasPatientName);
            TextViewBindingAdapter.setText(patientNameText, patientLabel);
            // The amount layout is governed by hasPaymentAmount, which is false for a null or
            // empty amount.
            ViewBindingAdapters.setDisplayed(amountLayout, hasPaymentAmount);
            TextViewBindingAdapter.setText(amountText, amountLabel);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            ViewBindingAdapters.setVisible(dividerView, showDivider);
        }
    }
}
