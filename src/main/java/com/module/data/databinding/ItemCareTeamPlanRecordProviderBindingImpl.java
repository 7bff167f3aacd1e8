/*
 * Binds one transaction to the provider-side record row: a summary built from the service-type
 * name and visit id, plus the patient name, time, provider name and transaction type. Changes set
 * bits in dirtyFlags, and executeBindings copies and clears them. It rebuilds the summary on any
 * dirty bit, but rewrites the other four views only when the transactions object itself changed or
 * a full rebind is due. The transactions object is observed in local slot 0 and its service type
 * in slot 1.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.provider.ItemTransactions;
import com.module.entities.base.Information;
import com.module.entities.PatientBill;
import com.module.entities.provider.Transactions;

import com.module.entities.BR;

public class ItemCareTeamPlanRecordProviderBindingImpl extends ItemCareTeamPlanRecordProviderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6–9 hold views found by id, and these go to the base class together with slot 1;
        // slots 0 and 2–5 are the tagged views kept in this class.
        sViewsWithIds.put(R.id.tv_type_text, 6);
        sViewsWithIds.put(R.id.tv_name_text, 7);
        sViewsWithIds.put(R.id.tv_time_text, 8);
        sViewsWithIds.put(R.id.tv_provider_text, 9);

    }

    // 0x1 transactions, 0x2 service type, 0x4 service type name, 0x8 full rebind
    public long dirtyFlags = -1;

    public final RelativeLayout rootLayout;
    public final TextView summaryView;
    public final TextView patientNameView;
    public final TextView providerNameView;
    public final TextView timeView;

    public ItemCareTeamPlanRecordProviderBindingImpl(DataBindingComponent c, View v) {
        // mapBindings fills 10 slots: the root at 0, tagged views at 1–5 and the id-registered
        // views at 6–9.
        this(c, v, ViewDataBinding.mapBindings(c, v, 10, sIncludes, sViewsWithIds));
    }

    public ItemCareTeamPlanRecordProviderBindingImpl(DataBindingComponent c, View v, Object[] s) {
        // By the base constructor's parameter order, slot 7 becomes nameTextView, 9
        // providerTextView, 1 typeTextView, 8 timeTextView and 6 typeTitleView; the count 2 sizes
        // observer slots 0 and 1.
        super(c, v, 2
                , (TextView) s[7]
                , (TextView) s[9]
                , (TextView) s[1]
                , (TextView) s[8]
                , (TextView) s[6]
        );
        this.rootLayout = (RelativeLayout) s[0];
        this.rootLayout.setTag(null);
        this.summaryView = (TextView) s[2];
        this.summaryView.setTag(null);
        this.patientNameView = (TextView) s[3];
        this.patientNameView.setTag(null);
        this.timeView = (TextView) s[4];
        this.timeView.setTag(null);
        this.providerNameView = (TextView) s[5];
        this.providerNameView.setTag(null);
        // typeTextView comes from slot 1, a tagged view, so its tag is cleared here like the tags
        // of the other bound views.
        this.typeTextView.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, since both masks 0xf and 0x9 include it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.transactions == variableId) {
            setTransactions((ItemTransactions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTransactions(ItemTransactions Transactions) {
        updateRegistration(0, Transactions);
        this.transactions = Transactions;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transactions);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTransactionsChanged((ItemTransactions) object, fieldId);
            case 1:
                return onServiceTypeChanged((Information) object, fieldId);
        }
        return false;
    }

    private boolean onTransactionsChanged(ItemTransactions transactions, int fieldId) {
        // Only whole-object notifications trigger a rebind; single-property changes on
        // transactions return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onServiceTypeChanged(Information serviceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.nameCN) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets changes raised during the bind set bits for
            // a later pass.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        Transactions transactions = this.transactions;
        // 0xf covers every defined bit, so any change rebuilds the summary.
        long summaryDirtyFlags = localDirtyFlags & 0xfL;
        String summary = null;
        String patientNameCN;
        String providerName;
        String createTimestamp;
        String transcationTypeNameCN;

        if (summaryDirtyFlags != 0) {
            PatientBill billEntity;
            Information serviceType;
            if (transactions != null) {
                billEntity = transactions.getBillEntity();
                serviceType = transactions.getServiceType();
            } else {
                billEntity = null;
                serviceType = null;
            }
            // Registering on each pass keeps slot 1 pointed at the current service type, so nameCN
            // changes on a replaced object still arrive.
            updateRegistration(1, serviceType);

            String visitId = billEntity != null ? billEntity.getVisitId() : null;
            String serviceTypeName = (serviceType != null ? serviceType.getNameCN() : null) + "（";
            String serviceTypeNameVisitId = serviceTypeName + visitId;
            // Full-width parentheses wrap the visit id: a service type named "Checkup" with visit
            // id "V12" gives "Checkup（V12）".
            summary = serviceTypeNameVisitId + "）";

            // 0x9 is transactions or full rebind; a change to the service type alone leaves these
            // four values null.
            long transactionsDirtyFlags = localDirtyFlags & 0x9L;
            patientNameCN = transactionsDirtyFlags != 0 && billEntity != null ? billEntity.getPatientNameCN() : null;

            if (transactionsDirtyFlags != 0 && transactions != null) {
                transcationTypeNameCN = transactions.getTranscationTypeNameCN();
                providerName = transactions.getProviderName();
                createTimestamp = transactions.getCreateTimestamp();
            } else {
                createTimestamp = null;
                providerName = null;
                transcationTypeNameCN = null;
            }
        } else {
            createTimestamp = null;
            patientNameCN = null;
            transcationTypeNameCN = null;
            providerName = null;
        }

        if (summaryDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.summaryView, summary);
        }
        // This uses the same 0x9 test as above, so the null values from a pass that only touched
        // the service type are never written to these views.
        if ((localDirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.patientNameView, patientNameCN);
            TextViewBindingAdapter.setText(this.timeView, createTimestamp);
            TextViewBindingAdapter.setText(this.providerNameView, providerName);
            TextViewBindingAdapter.setText(this.typeTextView, transcationTypeNameCN);
        }
    }

}
