/*
 * Binds an ItemComplexPrescription and the current UI colour settings into the chronic visit list
 * item's views. Setters and property callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads the prescription and UI.current(),
 * derives texts, visibilities and colours, and writes only the view groups whose mask intersects
 * the snapshot. The UI object is observed in slot 0 and the prescription in slot 1, which is how
 * onFieldChange routes their events. invalidateAll sets the full-rebind bit, which every mask
 * includes.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.prescription.ItemComplexPrescription;

import com.module.entities.BR;

public class ItemPatientChronicVisitBindingImpl extends ItemPatientChronicVisitBinding  {

    /**
     * With no included layouts, mapBindings resolves only this layout's own views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the views found by id into slots 15 to 21 of the bindings array, while slots 0 to 14
     * hold tagged views. The constructor reads both ranges by these indices, so the numbers here
     * and there must change together.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPrescriptionInfo, 15);
        sViewsWithIds.put(R.id.rl_patient_and_drug, 16);
        sViewsWithIds.put(R.id.barrierDepartment, 17);
        sViewsWithIds.put(R.id.tvPatientPrefix, 18);
        sViewsWithIds.put(R.id.tvExpiredPrefix, 19);
        sViewsWithIds.put(R.id.horBarrier, 20);
        sViewsWithIds.put(R.id.viewDivider, 21);
    }
    // 0x1/0x4/0x8: UI changes, 0x2..0x40: prescription changes, 0x80: full rebind
    public long mDirtyFlags = -1L;
    /**
     * The root layout and two text views taken from slots 0, 2 and 3, which only this class binds.
     */
    public final RelativeLayout mboundView0;
    public final TextView tvOrderGroupId;
    public final TextView tvVisitType;

    /**
     * mapBindings fills a 22-slot array with the layout's views, and the three-argument
     * constructor unpacks it.
     */
    public ItemPatientChronicVisitBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type stored at that array index. A wrong index fails with a
     * ClassCastException when the binding is created.
     */
    public ItemPatientChronicVisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (Barrier) bindings[17]
            , (Barrier) bindings[20]
            , (ImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[15]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (View) bindings[21]
            );
        // The tags on tagged views are cleared once the views are held in fields.
        this.ivexpiration.setTag(null);
        this.ivprescription.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderGroupId = (TextView) bindings[2];
        this.tvOrderGroupId.setTag(null);
        this.tvVisitType = (TextView) bindings[3];
        this.tvVisitType.setTag(null);
        this.tvApplicationStatus.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvDepartmentPrefix.setTag(null);
        this.tvDiagnose.setTag(null);
        this.tvDiagnosisPrefix.setTag(null);
        this.tvExpirydate.setTag(null);
        this.tvPescriptionType.setTag(null);
        this.tvPrescriptionCode.setTag(null);
        this.tvPrescriptionSource.setTag(null);
        this.tvPrescriptionDate.setTag(null);
        // Associates this binding with the root view, so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Because 0x80 is in every mask executeBindings tests, any finer
        // bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, the full-rebind bit included, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the prescription variable is recognised. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.prescription == variableId) {
            setPrescription((ItemComplexPrescription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrescription(ItemComplexPrescription Prescription) {
        // Moves the slot-1 property listener to the new object, so events from the previous
        // prescription no longer reach onFieldChange.
        updateRegistration(1, Prescription);
        this.mPrescription = Prescription;
        synchronized(this) {
            // 0x2 makes the next pass re-read every prescription getter, not just the one tied to
            // a single property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prescription);
        // No view is touched here. The actual work waits for executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 for UI and 1 for the
        // prescription. Returning true asks the binding to rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onPrescriptionChanged((ItemComplexPrescription) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        // BR._all means any UI property may have changed. It sets 0x1, which both colour masks,
        // 0x85 and 0x89, include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other UI property id is ignored and causes no rebind.
        return false;
    }
    public final boolean onPrescriptionChanged(ItemComplexPrescription Prescription, int fieldId) {
        // A whole-object change reuses 0x2, the same bit setPrescription sets.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.orderDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.visitStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.patientName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemComplexPrescription prescription = mPrescription;
        int expiredVisibility = 0;
        Integer tintColor;
        int textColor;
        // 0x8d combines the full-rebind bit and all UI bits. Registering UI.current() in slot 0 on
        // each such pass moves the listener if a different object is returned.
        if ((0x8dL & dirtyFlags) != 0L) {
            UI ui = UI.current();
            updateRegistration(0, ui);
            // A null UI gives a null tint, and that null is still passed to the tint setters
            // below.
            if ((dirtyFlags & 0x85L) != 0L && ui != null) {
                tintColor = ui.getTintColor();
            } else {
                tintColor = null;
            }
            if ((dirtyFlags & 0x89L) != 0L) {
                // safeUnbox turns a missing UI or a null colour into 0.
                textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            } else {
                textColor = 0;
            }
        } else {
            textColor = 0;
            tintColor = null;
        }
        boolean showApplyStatus = true;
        String medicationOrderGroupId;
        String orderProviderName;
        String patientChronicVisitStatus;
        String subDepartmentName;
        boolean patientNameNull;
        boolean orderGroupIdNull;
        boolean providerNameNull;
        boolean visitTypeNull;
        boolean visitStatusNull;
        boolean expirationDateNull;
        boolean departmentNull;
        boolean orderDateNull;
        int diagnosisVisibility;
        boolean chronicVisitStarted;
        int visitStatusVisibility;
        boolean diagnosisNull;
        String patientName;
        String diagnosisNameCN;
        String visitTypeName;
        String displayedExpirationDate;
        String displayOrderDate;
        // 0xf2 covers the full-rebind bit and every prescription bit. Inside this block, the
        // getters run only under 0x82, while 0xc2 and 0xb2 gate the expiry and started checks.
        if ((0xf2L & dirtyFlags) != 0L) {
            long prescriptionFlags = dirtyFlags & 0x82L;
            // Starts as GONE and becomes VISIBLE only when the medication group is expired.
            expiredVisibility = View.GONE;
            if (prescriptionFlags != 0L) {
                // A null prescription binds like one whose getters all return null.
                if (prescription != null) {
                    patientName = prescription.getPatientName();
                    diagnosisNameCN = prescription.getDiagnosisNameCN();
                    medicationOrderGroupId = prescription.getMedicationOrderGroupId();
                    orderProviderName = prescription.getOrderProviderName();
                    visitTypeName = prescription.getVisitTypeName();
                    // The status text needs a Context, which is taken from the root view.
                    patientChronicVisitStatus = prescription.getPatientChronicVisitStatus(getRoot().getContext());
                    displayedExpirationDate = prescription.getDisplayedExpirationDate();
                    subDepartmentName = prescription.getSubDepartmentName();
                    displayOrderDate = prescription.getDisplayOrderDate();
                } else {
                    patientChronicVisitStatus = null;
                    patientName = null;
                    diagnosisNameCN = null;
                    medicationOrderGroupId = null;
                    orderProviderName = null;
                    visitTypeName = null;
                    displayedExpirationDate = null;
                    subDepartmentName = null;
                    displayOrderDate = null;
                }
                patientNameNull = patientName == null;
                // Unlike the null checks, isEmpty also treats an empty string as absent. It drives
                // the visibilities, while the null checks drive the empty-string fallbacks.
                boolean diagnosisEmpty = TextUtils.isEmpty(diagnosisNameCN);
                diagnosisNull = diagnosisNameCN == null;
                orderGroupIdNull = medicationOrderGroupId == null;
                providerNameNull = orderProviderName == null;
                visitTypeNull = visitTypeName == null;
                visitStatusNull = patientChronicVisitStatus == null;
                boolean visitStatusEmpty = TextUtils.isEmpty(patientChronicVisitStatus);
                expirationDateNull = displayedExpirationDate == null;
                departmentNull = subDepartmentName == null;
                orderDateNull = displayOrderDate == null;
                if (prescriptionFlags != 0L) {
                    // These large constants record, in the local copy only, which branch each
                    // value took. They are never written back to mDirtyFlags.
                    dirtyFlags |= patientNameNull ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x82L) != 0L) {
                    dirtyFlags |= diagnosisEmpty ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0x82L) != 0L) {
                    dirtyFlags |= diagnosisNull ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x82L) != 0L) {
                    dirtyFlags |= orderGroupIdNull ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0x82L) != 0L) {
                    dirtyFlags |= providerNameNull ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x82L) != 0L) {
                    dirtyFlags |= visitTypeNull ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x82L) != 0L) {
                    dirtyFlags |= visitStatusNull ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x82L) != 0L) {
                    dirtyFlags |= visitStatusEmpty ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0x82L) != 0L) {
                    dirtyFlags |= expirationDateNull ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x82L) != 0L) {
                    dirtyFlags |= departmentNull ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0x82L) != 0L) {
                    dirtyFlags |= orderDateNull ? 32768L : 16384L;
                }
                // A null or empty diagnosis hides both tvDiagnose and tvDiagnosisPrefix, and any
                // other text shows both of them.
                if (diagnosisEmpty) {
                    diagnosisVisibility = View.GONE;
                } else {
                    diagnosisVisibility = View.VISIBLE;
                }
                visitStatusVisibility = visitStatusEmpty ? View.GONE : View.VISIBLE;
            } else {
                // These defaults matter little, because every text and visibility write below that
                // uses them is gated by 0x82 too.
                diagnosisVisibility = 0;
                patientNameNull = false;
                visitStatusVisibility = 0;
                diagnosisNull = false;
                orderGroupIdNull = false;
                providerNameNull = false;
                visitTypeNull = false;
                visitStatusNull = false;
                expirationDateNull = false;
                departmentNull = false;
                orderDateNull = false;
                patientChronicVisitStatus = null;
                patientName = null;
                diagnosisNameCN = null;
                medicationOrderGroupId = null;
                orderProviderName = null;
                visitTypeName = null;
                displayedExpirationDate = null;
                subDepartmentName = null;
                displayOrderDate = null;
            }
            // Reached for 0x2, 0x40 or a full rebind. A null prescription counts as not expired.
            long expiredFlags = dirtyFlags & 0xc2L;
            if (expiredFlags != 0L) {
                boolean medicationGroupExpired;
                if (prescription != null) {
                    medicationGroupExpired = prescription.isMedicationGroupExpired();
                } else {
                    medicationGroupExpired = false;
                }
                if (expiredFlags != 0L) {
                    dirtyFlags |= medicationGroupExpired ? 536870912L : 268435456L;
                }
                if (medicationGroupExpired) {
                    expiredVisibility = View.VISIBLE;
                }
            } else {
                expiredVisibility = 0;
            }
            // Uses the same mask as the apply status below, so chronicVisitStarted is always
            // current when that text is derived.
            long startedFlags = dirtyFlags & 0xb2L;
            if (startedFlags != 0L) {
                if (prescription != null) {
                    chronicVisitStarted = prescription.isChronicVisitStarted();
                } else {
                    chronicVisitStarted = false;
                }
                if (startedFlags != 0L) {
                    // Of these two branch bits, 0x400 is later tested to decide whether
                    // isChronicVisitNotStart is consulted.
                    if (chronicVisitStarted) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                chronicVisitStarted = false;
            }
        } else {
            visitStatusVisibility = 0;
            diagnosisNull = false;
            diagnosisVisibility = 0;
            patientNameNull = false;
            orderGroupIdNull = false;
            providerNameNull = false;
            visitTypeNull = false;
            visitStatusNull = false;
            expirationDateNull = false;
            departmentNull = false;
            orderDateNull = false;
            chronicVisitStarted = false;
            patientChronicVisitStatus = null;
            patientName = null;
            diagnosisNameCN = null;
            medicationOrderGroupId = null;
            orderProviderName = null;
            visitTypeName = null;
            displayedExpirationDate = null;
            subDepartmentName = null;
            displayOrderDate = null;
        }
        String orderGroupIdText;
        String providerNameText;
        String departmentText;
        // Every null string becomes empty before it reaches a TextView.
        if ((dirtyFlags & 0x82L) != 0L) {
            if (diagnosisNull) {
                diagnosisNameCN = "";
            }
            if (orderDateNull) {
                displayOrderDate = "";
            }
            if (visitTypeNull) {
                visitTypeName = "";
            }
            if (expirationDateNull) {
                displayedExpirationDate = "";
            }
            if (patientNameNull) {
                patientName = "";
            }
            if (visitStatusNull) {
                patientChronicVisitStatus = "";
            }
            orderGroupIdText = orderGroupIdNull ? "" : medicationOrderGroupId;
            providerNameText = providerNameNull ? "" : orderProviderName;
            departmentText = departmentNull ? "" : subDepartmentName;
        } else {
            patientName = null;
            patientChronicVisitStatus = null;
            diagnosisNameCN = null;
            orderGroupIdText = null;
            providerNameText = null;
            visitTypeName = null;
            displayedExpirationDate = null;
            departmentText = null;
            displayOrderDate = null;
        }
        // Consulted only when the visit is not started and a prescription exists; in every other
        // case it is false.
        boolean chronicVisitNotStart = (0x400L & dirtyFlags) != 0L && prescription != null ? prescription.isChronicVisitNotStart() : false;
        long applyStatusFlags = dirtyFlags & 0xb2L;
        String applyStatusText;
        if (applyStatusFlags != 0L) {
            // If the visit is started, the status text is shown. If it is not started but
            // isChronicVisitNotStart is true, the text is shown. If both are false, or the
            // prescription is null, the text is empty.
            if (!chronicVisitStarted) {
                showApplyStatus = chronicVisitNotStart;
            }
            if (applyStatusFlags != 0L) {
                dirtyFlags |= showApplyStatus ? 512L : 256L;
            }
            // The label is read from the item's resources each time the status is recomputed.
            applyStatusText = showApplyStatus ? this.tvApplicationStatus.getResources().getString(R.string.chronic_additional_prescription_apply_status) : "";
        } else {
            applyStatusText = null;
        }
        // The expiry icon has its own mask, so a 0x40 change updates only this view.
        if ((dirtyFlags & 0xc2L) != 0L) {
            this.ivexpiration.setVisibility(expiredVisibility);
        }
        // Tint lists need API 21, so on older builds these tints are skipped entirely.
        if ((0x85L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.ivprescription.setImageTintList(Converters.convertColorToColorStateList(tintColor));
            this.tvOrderGroupId.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
            this.tvVisitType.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
            this.tvPescriptionType.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
        }
        // All prescription texts and their visibilities are written together under 0x82, even when
        // only one property changed.
        if ((dirtyFlags & 0x82L) != 0L) {
            TextViewBindingAdapter.setText(this.tvOrderGroupId, orderGroupIdText);
            TextViewBindingAdapter.setText(this.tvVisitType, visitTypeName);
            TextViewBindingAdapter.setText(this.tvDepartment, departmentText);
            TextViewBindingAdapter.setText(this.tvDepartmentPrefix, departmentText);
            TextViewBindingAdapter.setText(this.tvDiagnose, diagnosisNameCN);
            this.tvDiagnose.setVisibility(diagnosisVisibility);
            this.tvDiagnosisPrefix.setVisibility(diagnosisVisibility);
            TextViewBindingAdapter.setText(this.tvExpirydate, displayedExpirationDate);
            TextViewBindingAdapter.setText(this.tvPescriptionType, patientChronicVisitStatus);
            this.tvPescriptionType.setVisibility(visitStatusVisibility);
            TextViewBindingAdapter.setText(this.tvPrescriptionCode, patientName);
            TextViewBindingAdapter.setText(this.tvPrescriptionSource, providerNameText);
            TextViewBindingAdapter.setText(this.tvPrescriptionDate, displayOrderDate);
        }
        // The text colour is applied to these three views only.
        if ((0x89L & dirtyFlags) != 0L) {
            this.tvOrderGroupId.setTextColor(textColor);
            this.tvVisitType.setTextColor(textColor);
            this.tvApplicationStatus.setTextColor(textColor);
        }
        // Reached for 0x2, 0x10, 0x20 or a full rebind.
        if ((dirtyFlags & 0xb2L) != 0L) {
            TextViewBindingAdapter.setText(this.tvApplicationStatus, applyStatusText);
        }
    }
}
