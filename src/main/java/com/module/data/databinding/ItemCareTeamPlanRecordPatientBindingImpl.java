/*
 * Binds one transaction record to a list row: the transaction's icon, visit id, type name, patient
 * line and creation time, the service type's name, and a shared tint on the icon. Setters and
 * change callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later copies
 * and clears those bits under the lock and rewrites only the view groups whose mask matches. Three
 * observables are tracked by local slot: 0 is the transactions object, 1 is the UI singleton, and
 * 2 is the transactions' service type, which is registered again on every service-type pass so a
 * replaced object is followed.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.provider.ItemTransactions;
import com.module.entities.base.Information;
import com.module.entities.PatientBill;

import com.module.entities.BR;

public class ItemCareTeamPlanRecordPatientBindingImpl extends ItemCareTeamPlanRecordPatientBinding  {

 
     public static final  ViewDataBinding.IncludedLayouts sIncludes;
     public static final  SparseIntArray sViewsWithIds;
     static {
        sIncludes = null;
        // No included layouts exist here; slot 7 of the mapped view array is the rl_top view,
        // which is found by its id rather than by a binding tag.
        sViewsWithIds = new  SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 7);

    }
 
     // 0x1 transactions, 0x2 UI, 0x4 service type, 0x8 UI tint color, 0x10 service type name, 0x20 full rebind
     public long dirtyFlags = -1; 

    
    /**
     * These views are assigned from slots 0 and 3–6 of the mapped array, while the icon and name
     * views that executeBindings writes are inherited from the base class.
     */
    public final  RelativeLayout rootLayout;
    public final  TextView visitIdView;
    public final  TextView transactionTypeView;
    public final  TextView patientView;
    public final  TextView createTimeView;

    public ItemCareTeamPlanRecordPatientBindingImpl( DataBindingComponent c, View v ) {
        // mapBindings fills an 8-slot array: each tagged view lands at its tag index, and rl_top
        // lands at 7 as registered in the static block.
        this(c, v, ViewDataBinding.mapBindings(c, v, 8, sIncludes, sViewsWithIds)); }
    public  ItemCareTeamPlanRecordPatientBindingImpl( DataBindingComponent c, View v, Object[] s) {
        // The count 3 sizes the local observer slots 0–2 that updateRegistration and onFieldChange
        // use, and the views at slots 1, 7 and 2 are handed to the base class.
        super(c, v, 3
            , (ImageView) s[1]
            , (RelativeLayout) s[7]
            , (TextView) s[2]
            );
        // Setting each bound view's tag to null removes the marker that mapBindings used to locate
        // it.
        this.iconView.setTag(null);
        this.rootLayout = (RelativeLayout) s[0];
        this.rootLayout.setTag(null);
        this.visitIdView = (TextView) s[3];
        this.visitIdView.setTag(null);
        this.transactionTypeView = (TextView) s[4];
        this.transactionTypeView.setTag(null);
        this.patientView = (TextView) s[5];
        this.patientView.setTag(null);
        this.createTimeView = (TextView) s[6];
        this.createTimeView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(v);
        // Schedules the first full bind, so every view is set even before a transactions object
        // arrives.
        invalidateAll();
    }
     
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and lies inside each of the masks 0x21, 0x2a and
                // 0x35 that executeBindings tests, so plain assignment is enough to rewrite
                // everything.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }  
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only BR.transactions is accepted; any other id returns false, so the caller can tell
            // the variable does not belong to this layout.
            if (BR.transactions == variableId) {
            setTransactions((ItemTransactions) variable);
        }
        else {
            variableSet = false; }
            return variableSet;
    }

    public void setTransactions( ItemTransactions Transactions) {
        // Moves observation in slot 0 to the new object, so changes on the previous one no longer
        // reach onFieldChange.
        updateRegistration(0, Transactions);
        this.transactions = Transactions;
        synchronized(this) {
            // Bit 0x1 selects both the transaction text group (mask 0x21) and the service-type
            // group (mask 0x35) on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transactions);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot the object was registered in, matching the
        // updateRegistration calls; returning true means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onTransactionsChanged((ItemTransactions) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
            case 2 :
                return onServiceTypeChanged((Information) object, fieldId);
        }
        return false;
    }
    public final boolean onTransactionsChanged( ItemTransactions transactions, int fieldId) {
        // Only a whole-object change (BR._all) counts; a notification for a single property of the
        // transactions object returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged( UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onServiceTypeChanged( Information serviceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.nameCN) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags = 0;
        // Copying and clearing under the lock means changes raised during the bind set fresh bits
        // for a later pass instead of being wiped by this one.
        synchronized(this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        ItemTransactions transactions = this.transactions;
        String transcationTypeNameCN;
        String createTimestamp;
        String visitId;
        String patientNameCN;
        boolean patientNameCNNull;
        String serviceTypeNameCN;
        boolean serviceTypeNameCNNull;
        Drawable icon;
        boolean transcationTypeNameCNNull;

        // 0x35 combines transactions, service type, its name and full rebind: every bit that can
        // change the service-type name or the transaction text.
        if ((localDirtyFlags & 0x35L) != 0) {
            // 0x21 is transactions or full rebind; only then are the transaction's own fields and
            // its bill read.
            long transactionsDirtyFlags = localDirtyFlags & 0x21L;
            if (transactionsDirtyFlags != 0) {
                PatientBill billEntity;
                if (transactions != null) {
                    transcationTypeNameCN = transactions.getTranscationTypeNameCN();
                    createTimestamp = transactions.getCreateTimestamp();
                    icon = transactions.getIcon(getRoot().getContext());
                    billEntity = transactions.getBillEntity();
                } else {
                    icon = null;
                    transcationTypeNameCN = null;
                    createTimestamp = null;
                    billEntity = null;
                }
                transcationTypeNameCNNull = transcationTypeNameCN == null;
                if (transactionsDirtyFlags != 0) {
                    // The null check is also recorded as a branch bit, 0x80 or 0x40, in the local
                    // copy only; dirtyFlags itself is not changed.
                    localDirtyFlags |= transcationTypeNameCNNull ? 0x80L : 0x40L;
                }
                if (billEntity != null) {
                    visitId = billEntity.getVisitId();
                    patientNameCN = billEntity.getPatientNameCN();
                } else {
                    visitId = null;
                    patientNameCN = null;
                }
                patientNameCNNull = patientNameCN == null;
                if ((localDirtyFlags & 0x21L) != 0) {
                    localDirtyFlags |= patientNameCNNull ? 0x800L : 0x400L;
                }
            } else {
                visitId = null;
                icon = null;
                transcationTypeNameCN = null;
                createTimestamp = null;
                patientNameCN = null;
                transcationTypeNameCNNull = false;
                patientNameCNNull = false;
            }
            Information serviceType;
            // The service type is read whenever any 0x35 bit is set, so the slot 2 registration
            // stays in step with the current transactions; registering null drops the observer.
            if (transactions != null) {
                serviceType = transactions.getServiceType();
            } else {
                serviceType = null;
            }
            updateRegistration(2, serviceType);
            if (serviceType != null) {
                serviceTypeNameCN = serviceType.getNameCN();
            } else {
                serviceTypeNameCN = null;
            }
            serviceTypeNameCNNull = serviceTypeNameCN == null;
            if ((localDirtyFlags & 0x35L) != 0) {
                localDirtyFlags |= serviceTypeNameCNNull ? 0x200L : 0x100L;
            }
        } else {
            serviceTypeNameCN = null;
            visitId = null;
            transcationTypeNameCNNull = false;
            icon = null;
            transcationTypeNameCN = null;
            createTimestamp = null;
            patientNameCN = null;
            serviceTypeNameCNNull = false;
            patientNameCNNull = false;
        }

        // 0x2a is UI replaced, tint changed or full rebind; only then is the UI singleton looked
        // up and registered in slot 1.
        long uiDirtyFlags = localDirtyFlags & 0x2aL;
        Integer uiTintColor;
        if (uiDirtyFlags != 0) {
            UI ui = UI.getInstance();
            updateRegistration( 1, ui);
            if (ui != null) {
                uiTintColor = ui.getTintColor();
            } else {
                uiTintColor = null;
            }
        } else {
            uiTintColor = null;
        }

        long textDirtyFlags = 0x21L & localDirtyFlags;
        String patientText;
        if (textDirtyFlags != 0) {
            // A null type name becomes an empty string before it reaches setText.
            if (transcationTypeNameCNNull) {
                transcationTypeNameCN = "";
            }
            String patientName = patientNameCNNull ? "" : patientNameCN;
            // Example: a bill whose patient name is null formats visit_patient_with_colon_s with
            // an empty argument instead of null.
            patientText = this.patientView.getResources().getString(R.string.visit_patient_with_colon_s, patientName);
        } else {
            patientText = null;
            transcationTypeNameCN = null;
        }

        long serviceTypeDirtyFlags = localDirtyFlags & 0x35L;
        if (serviceTypeDirtyFlags != 0) {
            if (serviceTypeNameCNNull) {
                serviceTypeNameCN = "";
            }
        } else {
            serviceTypeNameCN = null;
        }

        if (textDirtyFlags != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
            TextViewBindingAdapter.setText(this.visitIdView, visitId);
            TextViewBindingAdapter.setText(this.transactionTypeView, transcationTypeNameCN);
            TextViewBindingAdapter.setText(this.patientView, patientText);
            TextViewBindingAdapter.setText(this.createTimeView, createTimestamp);
        }
        // ImageView.setImageTintList exists only from API 21, so older devices keep the icon
        // untinted.
        if (uiDirtyFlags != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.iconView.setImageTintList(Converters.convertColorToColorStateList(uiTintColor));
        }
        // This runs for 0x1, 0x4, 0x10 or 0x20; a null service type or name sets the text to an
        // empty string.
        if (serviceTypeDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.nameView, serviceTypeNameCN);
        }
    }
}
