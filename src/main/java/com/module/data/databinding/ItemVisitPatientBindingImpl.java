/*
 * Fills one patient-side visit list row from a single ItemVisit, setting texts, icons, colours and
 * visibilities on the row's views. setItemVisit stores the item, registers for its property
 * changes and asks for a rebind. onFieldChange and the onChange methods turn property
 * notifications from the item, its visit, the visit's type and its recent contact into bits of
 * mDirtyFlags. executeBindings later takes and clears both flag words under the lock, recomputes
 * only the expressions whose input bits are set, and writes only the views those expressions feed.
 * invalidateAll forces a full pass by setting bit 0x8000, which every expression mask includes.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.entities.BR;

import com.module.data.R;
import com.module.data.model.visit.im.IMRecentContact;
import com.module.data.model.ItemVisit;
import com.module.entities.base.Information;
import com.module.entities.order.bill.PatientBill;
import com.module.entities.provider.Provider;
import com.module.entities.provider.Staff;
import com.module.data.model.visit.Visit;
import com.module.entities.visit.VisitStatusEnum;

public class ItemVisitPatientBindingImpl extends ItemVisitPatientBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no expressions. Their slots 24 to 30 follow the bound views 0 to
     * 23, giving the total of 31 used by mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llVisitTypeAndNum, 24);
        sViewsWithIds.put(R.id.rlVisitInfo, 25);
        sViewsWithIds.put(R.id.lead, 26);
        sViewsWithIds.put(R.id.tvVisitInfo, 27);
        sViewsWithIds.put(R.id.cancel_reason, 28);
        sViewsWithIds.put(R.id.dividerLine, 29);
        sViewsWithIds.put(R.id.space, 30);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView typeTextView;
    @NonNull
    public final android.widget.TextView appointmentLengthText;
    @NonNull
    public final android.widget.TextView reasonText;
    @NonNull
    public final android.widget.LinearLayout cancelReasonLayout;
    @NonNull
    public final android.widget.TextView cancelReasonText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView visitIdText;
    @NonNull
    public final android.widget.LinearLayout narrativeLayout;
    @NonNull
    public final android.widget.TextView createTimeText;
    @NonNull
    public final android.widget.TextView visitOrderText;
    @NonNull
    public final android.widget.TextView saleTypeText;
    @NonNull
    public final android.widget.TextView patientNameText;
    @NonNull
    public final android.widget.LinearLayout audioLayout;

    public ItemVisitPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 is the number of view slots that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views that mapBindings found, indexed by the slots of sViewsWithIds and the
     * layout. The 4 passed to the super constructor is the number of observable registration
     * slots; slots 0 to 3 match the cases of onFieldChange and the updateRegistration calls in
     * setItemVisit and executeBindings. Views handed to the super constructor become its fields,
     * and the rest are stored here.
     */
    public ItemVisitPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.Space) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the bound views, so they carry no
        // binding markers once they are mapped. Views 24 to 30 keep their tags because no
        // expression writes to them.
        this.secondLabel.setTag(null);
        this.secondDivider.setTag(null);
        this.icon.setTag(null);
        this.tenthLabel.setTag(null);
        this.firstLabel.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeTextView = (android.widget.TextView) bindings[1];
        this.typeTextView.setTag(null);
        this.appointmentLengthText = (android.widget.TextView) bindings[11];
        this.appointmentLengthText.setTag(null);
        this.reasonText = (android.widget.TextView) bindings[13];
        this.reasonText.setTag(null);
        this.cancelReasonLayout = (android.widget.LinearLayout) bindings[14];
        this.cancelReasonLayout.setTag(null);
        this.cancelReasonText = (android.widget.TextView) bindings[15];
        this.cancelReasonText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[18];
        this.priceText.setTag(null);
        this.visitIdText = (android.widget.TextView) bindings[2];
        this.visitIdText.setTag(null);
        this.narrativeLayout = (android.widget.LinearLayout) bindings[20];
        this.narrativeLayout.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[21];
        this.createTimeText.setTag(null);
        this.visitOrderText = (android.widget.TextView) bindings[3];
        this.visitOrderText.setTag(null);
        this.saleTypeText = (android.widget.TextView) bindings[4];
        this.saleTypeText.setTag(null);
        this.patientNameText = (android.widget.TextView) bindings[8];
        this.patientNameText.setTag(null);
        this.audioLayout = (android.widget.LinearLayout) bindings[9];
        this.audioLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.thirdLayout.setTag(null);
        this.sixthLabel.setTag(null);
        this.seventhLabel.setTag(null);
        this.eighthLabel.setTag(null);
        this.ninthLabel.setTag(null);
        // The root tag is set before the first rebind is requested, which lets the binding be
        // found again from its root view.
        setRootTag(root);
        // Schedules the first full bind, so a freshly inflated row shows the item's values without
        // any property notification.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
                mDirtyFlags2 = 0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemVisit == variableId) {
            setItemVisit((com.module.data.model.ItemVisit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new item in slot 0, so its notifications reach onFieldChange case 0, and drops
     * the listener on the previous item. Bit 0x1 is in every expression mask, so replacing the
     * item, including with null, recomputes the whole row on the next pass.
     */
    public void setItemVisit(@Nullable com.module.data.model.ItemVisit ItemVisit) {
        updateRegistration(0, ItemVisit);
        this.mItemVisit = ItemVisit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemVisit);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemVisit((com.module.data.model.ItemVisit) object, fieldId);
            case 1 :
                return onChangeItemVisitInformation((com.module.entities.base.Information) object, fieldId);
            case 2 :
                return onChangeItemVisitVisit(object instanceof com.module.entities.Visit ? (com.module.entities.Visit) object : null, fieldId);
            case 3 :
                return onChangeItemVisitRecentContact((com.module.data.model.visit.im.IMRecentContact) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property id sets its own bit, and that bit appears only in the masks of the
     * expressions that read the property. For example, BR.patientName sets 0x40, which together
     * with 0x8001 forms the mask 0x8041 that guards only the patient name text. BR._all sets 0x1,
     * which forces the whole row to recompute.
     */
    public final boolean onChangeItemVisit(com.module.data.model.ItemVisit ItemVisit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.visit) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.visitID) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.recentContact) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.provider) {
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
        else if (fieldId == BR.reason) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.showCancelOrRefuseReasonPatient) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.effectiveTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.displayCountTimer) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.refund) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.statusStringPatient) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the visit type is tracked. Its bit 0x2 is part of the mask
     * 0x8007 that guards the type text.
     */
    public final boolean onChangeItemVisitInformation(com.module.entities.base.Information ItemVisitInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the visit sets the same bit 0x4 as the item's visit property. Both
     * paths therefore refresh the visit-derived texts, the type text and the pay info visibility.
     */
    public final boolean onChangeItemVisitVisit(com.module.entities.Visit ItemVisitVisit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides a whole-object change, an unreadCount notification sets 0x4000. That bit only
     * appears in the mask 0xc009, so a new unread count rewrites the unread label alone.
     */
    public final boolean onChangeItemVisitRecentContact(com.module.data.model.visit.im.IMRecentContact ItemVisitRecentContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.unreadCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    // The bits of both dirty flag words mark changed properties and the branch taken by each expression.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // The words are copied and reset under the lock, so a notification that arrives while
        // views are being written sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        ItemVisit itemVisit = mItemVisit;
        int payInfoVisibility = 0;
        boolean consultationVisit;
        String subdepartmentNameCN;
        boolean licenseNameNull;
        boolean subdepartmentNameNull;
        boolean staffNameNull;
        String baseCancellationReasonName;
        PatientBill patientBill;
        String licenseName;
        boolean saleTypeNull;
        boolean cancellationReasonNull;
        String statusStringPatient;
        boolean statusStringNull;
        boolean narrativeVisit;
        boolean visitIdNull;
        boolean effectiveTimePositive;
        boolean notPay;
        String reason;
        boolean reasonNull;
        String patientName;
        boolean patientNameNull;
        boolean fastVisit;
        boolean notFastVisit;
        String unreadCountString;
        int unreadCountVisibility;
        int statusTextColor;
        int payTimeoutVisibility;
        Drawable statusBackground;
        String visitCreateTime;
        String appointmentLengthString;
        String nameCN;
        CharSequence priceString;
        String saleType;
        boolean createTimeNull;
        int visitIdVisibility;
        int cancelReasonVisibility;
        String durationLabel;
        String reasonLabel;
        String visitID;
        Visit visit;
        int freeClinicTagVisibility;
        int visitOrderVisibility;
        String visitOrderString;
        int narrativeVisibility;

        // Any input bit in the low 16 starts the first stage, which reads every value directly
        // needed by the masks that are dirty. When no input bit is set, the else branch gives
        // every local a neutral default so the later stages compile and write nothing.
        if ((dirtyFlags & 0xffffL) != 0) {
            // The item-level values (consultation, subsequent visit, price, free clinic tag,
            // create time) depend only on the item itself, so they are recomputed for bit 0x1 or a
            // full rebind. A null item yields false flags and null texts.
            long itemFlags = dirtyFlags & 0x8001L;
            if (itemFlags != 0) {
                boolean subsequentVisit;
                boolean showTopFreeClinicTag;
                if (itemVisit != null) {
                    consultationVisit = itemVisit.isConsultationVisit();
                    subsequentVisit = itemVisit.isSubsequentVisit();
                    priceString = itemVisit.getPriceText(getRoot().getContext());
                    showTopFreeClinicTag = itemVisit.showTopFreeClinicTag();
                    visitCreateTime = itemVisit.getVisitCreateTime();
                } else {
                    consultationVisit = false;
                    subsequentVisit = false;
                    showTopFreeClinicTag = false;
                    priceString = null;
                    visitCreateTime = null;
                }
                if (itemFlags != 0) {
                    if (consultationVisit) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                if ((dirtyFlags2 & 0x40L) != 0) {
                    dirtyFlags |= consultationVisit ? 0x8000000000000000L : 0x4000000000000000L;
                }
                if ((dirtyFlags2 & 0x100000L) != 0) {
                    if (consultationVisit) {
                        dirtyFlags2 |= 0x2000000L;
                    } else {
                        dirtyFlags2 |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x8001L) != 0) { dirtyFlags |= subsequentVisit ? 0x8000000L : 0x4000000L; }
                if ((dirtyFlags & 0x8001L) != 0) { dirtyFlags |= showTopFreeClinicTag ? 0x8000000000000L : 0x4000000000000L; }
                if (consultationVisit) {
                    durationLabel = sixthLabel.getResources().getString(R.string.consultation_visit_duration);
                } else {
                    durationLabel = sixthLabel.getResources().getString(R.string.visit_duration);
                }
                // The visibility numbers are the View constants, where 0 is VISIBLE, 4 is
                // INVISIBLE and 8 is GONE. A consultation visit hides the first or subsequent
                // visit text, and the free clinic tag shows only when showTopFreeClinicTag is
                // true.
                visitOrderVisibility = consultationVisit ? 8 : 0;
                if (consultationVisit) {
                    reasonLabel = seventhLabel.getResources().getString(R.string.consultation_visit_reason);
                } else {
                    reasonLabel = seventhLabel.getResources().getString(R.string.visit_reason);
                }
                if (subsequentVisit) {
                    visitOrderString = visitOrderText.getResources().getString(R.string.subsequent_visit);
                } else {
                    visitOrderString = visitOrderText.getResources().getString(R.string.first_visit);
                }
                freeClinicTagVisibility = showTopFreeClinicTag ? 0 : 8;
                createTimeNull = visitCreateTime == null;
                if ((dirtyFlags & 0x20000000008001L) != 0) {
                    dirtyFlags2 |= createTimeNull ? 0x80000L : 0x40000L;
                }
            } else {
                freeClinicTagVisibility = 0;
                visitOrderVisibility = 0;
                createTimeNull = false;
                consultationVisit = false;
                durationLabel = null;
                visitCreateTime = null;
                visitOrderString = null;
                reasonLabel = null;
                priceString = null;
            }
            // The mask 0x8025 covers the item, the visit and the provider. The visit is registered
            // in slot 2 on every such pass, so later changes to the visit object itself arrive
            // through onChangeItemVisitVisit. Each missing link in the chain from provider to
            // staff to name yields a null value, and the null flags computed here turn it into an
            // empty string later.
            long providerFlags = dirtyFlags & 0x8025L;
            if (providerFlags != 0) {
                Provider provider;
                if (itemVisit != null) {
                    provider = itemVisit.getProvider();
                    visit = itemVisit.getVisit();
                } else {
                    visit = null;
                    provider = null;
                }
                updateRegistration(2, visit);
                Staff staff;
                if (provider != null) {
                    licenseName = provider.getLicenseName();
                    staff = provider.getStaff();
                } else {
                    licenseName = null;
                    staff = null;
                }
                if (visit != null) {
                    subdepartmentNameCN = visit.getSubdepartmentNameCN();
                } else {
                    subdepartmentNameCN = null;
                }
                licenseNameNull = licenseName == null;
                subdepartmentNameNull = subdepartmentNameCN == null;
                if (providerFlags != 0) {
                    dirtyFlags |= licenseNameNull ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x8025L) != 0) {
                    dirtyFlags |= subdepartmentNameNull ? 0x200000000000L : 0x100000000000L;
                }
                if (staff != null) {
                    nameCN = staff.getNameCN();
                } else {
                    nameCN = null;
                }
                staffNameNull = nameCN == null;
                if ((dirtyFlags & 0x8025L) != 0) {
                    dirtyFlags2 |= staffNameNull ? 0x20L : 0x10L;
                }
                // The appointment length comes from a resource format string and falls back to 0
                // when there is no visit. For example, a length of 30 is passed as Integer 30 into
                // that format. The cancellation reason and the sale type of the patient bill are
                // read here, and a null visit or bill yields null for both.
                long visitFlags = dirtyFlags & 0x8005L;
                if (visitFlags != 0) {
                    int appointmentLength;
                    if (visit != null) {
                        appointmentLength = visit.getAppointmentLength();
                        baseCancellationReasonName = visit.getBaseCancellationReasonName();
                        patientBill = visit.getPatientBill();
                    } else {
                        appointmentLength = 0;
                        baseCancellationReasonName = null;
                        patientBill = null;
                    }
                    appointmentLengthString = String.format(appointmentLengthText.getResources().getString(R.string.media_visit_appointment_length),
                            Integer.valueOf(appointmentLength));
                    cancellationReasonNull = baseCancellationReasonName == null;
                    if (visitFlags != 0) {
                        dirtyFlags2 |= cancellationReasonNull ? 0x20000L : 0x10000L;
                    }
                    if (patientBill != null) {
                        saleType = patientBill.getSaleType();
                    } else {
                        saleType = null;
                    }
                    saleTypeNull = saleType == null;
                    if (visitFlags != 0) {
                        dirtyFlags2 |= saleTypeNull ? 0x8L : 0x4L;
                    }
                } else {
                    cancellationReasonNull = false;
                    saleTypeNull = false;
                    appointmentLengthString = null;
                    saleType = null;
                    baseCancellationReasonName = null;
                    patientBill = null;
                }
            } else {
                cancellationReasonNull = false;
                staffNameNull = false;
                licenseNameNull = false;
                subdepartmentNameNull = false;
                saleTypeNull = false;
                appointmentLengthString = null;
                saleType = null;
                nameCN = null;
                visit = null;
                subdepartmentNameCN = null;
                baseCancellationReasonName = null;
                patientBill = null;
                licenseName = null;
            }
            // notPay is true only when the status equals NOT_PAY, and a null item or status counts
            // as false. The pay timeout label is GONE when the status is not NOT_PAY. Its
            // visibility is only applied under the mask 0x8201, so the fallback value 0 used for a
            // visit-only change never reaches the view.
            if ((dirtyFlags & 0x8205L) != 0) {
                VisitStatusEnum status;
                if (itemVisit != null) {
                    status = itemVisit.getStatus();
                } else {
                    status = null;
                }
                notPay = status == VisitStatusEnum.NOT_PAY;
                if ((dirtyFlags & 0x8201L) != 0) {
                    dirtyFlags |= notPay ? 0x2000000000000L : 0x1000000000000L;
                }
                if ((dirtyFlags & 0x8205L) != 0) {
                    dirtyFlags |= notPay ? 0x2000000000000000L : 0x1000000000000000L;
                }
                if ((dirtyFlags & 0x8201L) != 0 && !notPay) {
                    payTimeoutVisibility = 8;
                } else {
                    payTimeoutVisibility = 0;
                }
            } else {
                notPay = false;
                payTimeoutVisibility = 0;
            }
            long statusStringFlags = dirtyFlags & 0xa001L;
            if (statusStringFlags != 0) {
                if (itemVisit != null) {
                    statusStringPatient = itemVisit.getStatusStringPatient();
                } else {
                    statusStringPatient = null;
                }
                statusStringNull = statusStringPatient == null;
                if (statusStringFlags != 0) {
                    dirtyFlags |= statusStringNull ? 0x200000L : 0x100000L;
                }
            } else {
                statusStringNull = false;
                statusStringPatient = null;
            }
            // The narrative flag picks several branches at once. A narrative visit hides both
            // narrativeLayout and audioLayout (GONE), takes its time from the create time, and
            // gets the narrative icon. A visit that is not narrative goes on to the video,
            // consultation and appointment timestamp checks in the second stage.
            if ((dirtyFlags & 0x8005L) != 0) {
                if (itemVisit != null) {
                    narrativeVisit = itemVisit.isNarrativeVisit();
                } else {
                    narrativeVisit = false;
                }
                if ((dirtyFlags & 0x8001L) != 0) {
                    if (narrativeVisit) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags2 |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags2 |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x8005L) != 0) {
                    dirtyFlags |= narrativeVisit ? 0x20000000000000L : 0x10000000000000L;
                }
                narrativeVisibility = (dirtyFlags & 0x8001L) != 0 && narrativeVisit ? 8 : 0;
            } else {
                narrativeVisit = false;
                narrativeVisibility = 0;
            }
            // TextUtils.isEmpty treats both null and "" as empty, so the visit id text is GONE for
            // either. A null id is also turned into "" before it is written, so the view never
            // receives null text while the mask 0x8011 is dirty.
            long visitIdFlags = dirtyFlags & 0x8011L;
            if (visitIdFlags != 0) {
                if (itemVisit != null) {
                    visitID = itemVisit.getVisitID();
                } else {
                    visitID = null;
                }
                boolean visitIdEmpty = TextUtils.isEmpty(visitID);
                visitIdNull = visitID == null;
                if (visitIdFlags != 0) {
                    dirtyFlags2 |= visitIdEmpty ? 0x8000L : 0x4000L;
                }
                if (visitIdFlags != 0) {
                    dirtyFlags |= visitIdNull ? 0x800000000L : 0x400000000L;
                }
                visitIdVisibility = visitIdEmpty ? 8 : 0;
            } else {
                visitIdVisibility = 0;
                visitIdNull = false;
                visitID = null;
            }
            // The mask 0x8c01 includes displayCountTimer, so a ticking countdown also re-enters
            // here. A null item counts as an effective time of 0. A positive time selects the
            // countdown text from getDisplayCountTimer in the second stage, while 0 or less
            // selects the fixed pay timeout string.
            long effectiveTimeFlags = dirtyFlags & 0x8c01L;
            if (effectiveTimeFlags != 0) {
                effectiveTimePositive = (itemVisit != null ? itemVisit.getEffectiveTime() : 0L) > 0L;
                if (effectiveTimeFlags != 0) {
                    dirtyFlags |= effectiveTimePositive ? 0x2000000000L : 0x1000000000L;
                }
            } else {
                effectiveTimePositive = false;
            }
            // A refunded visit gets black text on the gray bordered background, and any other
            // visit gets white text on the btn_main drawable. firstLayout only supplies the
            // context for resolving these resources, while the results are applied to tenthLabel.
            long refundFlags = dirtyFlags & 0x9001L;
            if (refundFlags != 0) {
                boolean itemVisitIsRefund;
                if (itemVisit != null) {
                    itemVisitIsRefund = itemVisit.isRefund();
                } else {
                    itemVisitIsRefund = false;
                }
                if (refundFlags != 0) {
                    if (itemVisitIsRefund) {
                            dirtyFlags2 |= 0x800000L;
                            dirtyFlags2 |= 0x8000000L;
                    }
                    else {
                            dirtyFlags2 |= 0x400000L;
                            dirtyFlags2 |= 0x4000000L;
                    }
                }
                statusTextColor = ViewDataBinding.getColorFromResource(firstLayout,
                        itemVisitIsRefund ? R.color.color_black_33 : R.color.color_white_FF);
                statusBackground = itemVisitIsRefund ? ViewDataBinding.getDrawableFromResource(firstLayout, R.drawable.rect_gray_99_border_24) : ViewDataBinding.getDrawableFromResource(firstLayout, R.drawable.btn_main);
            } else {
                statusTextColor = 0;
                statusBackground = null;
            }
            long reasonFlags = dirtyFlags & 0x8081L;
            if (reasonFlags != 0) {
                if (itemVisit != null) {
                    reason = itemVisit.getReason();
                } else {
                    reason = null;
                }
                reasonNull = reason == null;
                if (reasonFlags != 0) {
                    dirtyFlags |= reasonNull ? 0x80000000000L : 0x40000000000L;
                }
            } else {
                reasonNull = false;
                reason = null;
            }
            // The cancel or refuse reason layout is GONE unless the item asks to show it. A null
            // item counts as false, so that layout is hidden.
            long cancelReasonFlags = dirtyFlags & 0x8101L;
            if (cancelReasonFlags != 0) {
                boolean showCancelOrRefuseReasonPatient;
                if (itemVisit != null) {
                    showCancelOrRefuseReasonPatient = itemVisit.isShowCancelOrRefuseReasonPatient();
                } else {
                    showCancelOrRefuseReasonPatient = false;
                }
                if (cancelReasonFlags != 0) {
                    if (showCancelOrRefuseReasonPatient) {
                            dirtyFlags2 |= 0x2L;
                    }
                    else {
                            dirtyFlags2 |= 0x1L;
                    }
                }
                cancelReasonVisibility = !showCancelOrRefuseReasonPatient ? 8 : 0;
            } else {
                cancelReasonVisibility = 0;
            }
            long patientNameFlags = dirtyFlags & 0x8041L;
            if (patientNameFlags != 0) {
                if (itemVisit != null) {
                    patientName = itemVisit.getPatientName();
                } else {
                    patientName = null;
                }
                patientNameNull = patientName == null;
                if (patientNameFlags != 0) {
                    dirtyFlags |= patientNameNull ? 0x80000L : 0x40000L;
                }
            } else {
                patientNameNull = false;
                patientName = null;
            }
            // The mask 0xc009 covers the item, the recent contact and its unread count. The
            // contact is re-registered in slot 3 so that unreadCount notifications keep arriving.
            // A count of 0, or no contact, makes the label INVISIBLE, which keeps its space in the
            // row. A count of 3 shows "3".
            long recentContactFlags = dirtyFlags & 0xc009L;
            if (recentContactFlags != 0) {
                IMRecentContact recentContact;
                if (itemVisit != null) {
                    recentContact = itemVisit.getRecentContact();
                } else {
                    recentContact = null;
                }
                updateRegistration(3, recentContact);
                int unreadCount;
                if (recentContact != null) {
                    unreadCount = recentContact.getUnreadCount();
                } else {
                    unreadCount = 0;
                }
                boolean noUnread = unreadCount == 0;
                unreadCountString = String.valueOf(unreadCount);
                unreadCountVisibility = noUnread ? 4 : 0;
                if (recentContactFlags != 0) {
                    dirtyFlags |= noUnread ? 0x200000000000000L : 0x100000000000000L;
                }
            } else {
                unreadCountString = null;
                unreadCountVisibility = 0;
            }
            // A fast visit later replaces the type text with a fixed string and takes the
            // fastVisitReceived path for the doctor info. notFastVisit is only computed for
            // item-level passes, because only those passes write doctorInfoVisibility.
            long fastVisitFlags = dirtyFlags & 0x8007L;
            if (fastVisitFlags != 0) {
                if (itemVisit != null) {
                    fastVisit = itemVisit.isFastVisit();
                } else {
                    fastVisit = false;
                }
                if (fastVisitFlags != 0 || (dirtyFlags2 & 0x1000L) != 0) {
                    dirtyFlags |= fastVisit ? 0x800000000000000L : 0x400000000000000L;
                }
                long fastVisitItemFlags = dirtyFlags & 0x8001L;
                if (fastVisitItemFlags != 0) {
                    notFastVisit = !fastVisit;
                    if (fastVisitItemFlags != 0) {
                        dirtyFlags2 |= notFastVisit ? 0x800L : 0x400L;
                    }
                } else {
                    notFastVisit = false;
                }
            } else {
                fastVisit = false;
                notFastVisit = false;
            }
        } else {
            narrativeVisibility = 0;
            cancelReasonVisibility = 0;
            freeClinicTagVisibility = 0;
            visitOrderVisibility = 0;
            visitIdVisibility = 0;
            consultationVisit = false;
            staffNameNull = false;
            licenseNameNull = false;
            subdepartmentNameNull = false;
            saleTypeNull = false;
            cancellationReasonNull = false;
            narrativeVisit = false;
            statusStringNull = false;
            createTimeNull = false;
            notPay = false;
            visitIdNull = false;
            effectiveTimePositive = false;
            reasonNull = false;
            patientNameNull = false;
            fastVisit = false;
            notFastVisit = false;
            statusTextColor = 0;
            payTimeoutVisibility = 0;
            unreadCountVisibility = 0;
            priceString = null;
            durationLabel = null;
            appointmentLengthString = null;
            visitOrderString = null;
            reasonLabel = null;
            saleType = null;
            subdepartmentNameCN = null;
            nameCN = null;
            baseCancellationReasonName = null;
            patientBill = null;
            visit = null;
            visitCreateTime = null;
            licenseName = null;
            statusStringPatient = null;
            visitID = null;
            reason = null;
            patientName = null;
            statusBackground = null;
            unreadCountString = null;
        }
        // Each text collapses a null value to "" when its mask is dirty and is left null
        // otherwise. The null case is never written, because the matching setText below runs under
        // the same mask.
        String patientNameString = (dirtyFlags & 0x8041L) != 0 ? patientNameNull ? "" : patientName : null;
        String statusString = (dirtyFlags & 0xa001L) != 0 ? statusStringNull ? "" : statusStringPatient : null;
        String doctorInfo;
        // For example, a staff name "X", a null subdepartment and a license name "Y" give "X  Y",
        // with two spaces, because the separators are always kept and nulls become empty.
        if ((dirtyFlags & 0x8025L) != 0) {
            String licenseNameString = licenseNameNull ? "" : licenseName;
            String subdepartmentString = subdepartmentNameNull ? "" : subdepartmentNameCN;
            doctorInfo = (staffNameNull ? "" : nameCN) + " " + subdepartmentString + " " + licenseNameString;
        } else {
            doctorInfo = null;
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            if (visitIdNull) {
                visitID = "";
            }
        } else {
            visitID = null;
        }
        String reasonString;
        if ((dirtyFlags & 0x8081L) != 0) {
            reasonString = reasonNull ? "" : reason;
        } else {
            reasonString = null;
        }
        boolean fastVisitReceived;
        boolean videoVisit;
        boolean appointmentTimestampNull;
        boolean hasVisit;
        String appointmentTimestamp;
        String typeName;
        String payTimeoutString;
        String timePrefix;
        // The second stage runs only if an earlier branch bit asks for a value that was not read
        // yet. These are video for a visit that is not narrative, the countdown for a positive
        // effective time, the type name for a visit that is not fast, the appointment timestamp,
        // hasVisit when the status is not NOT_PAY, the create time for a narrative visit, and the
        // time prefix and fastVisitReceived. Otherwise the getters behind those values are never
        // called.
        if ((dirtyFlags & 0x1430002000010000L) == 0 && (dirtyFlags2 & 0x440L) == 0) {
            fastVisitReceived = false;
            videoVisit = false;
            appointmentTimestampNull = false;
            hasVisit = false;
            typeName = null;
            payTimeoutString = null;
            timePrefix = null;
            appointmentTimestamp = null;
        } else {
            // Bit 0x40 of the second word marks a visit that is not narrative. consultationVisit
            // is refreshed only when the item exists, so a null item keeps the value from the
            // first stage. It picks the consultation or the appointment time prefix for
            // eighthLabel.
            long consultationFlags = dirtyFlags2 & 0x40L;
            if (consultationFlags != 0) {
                if (itemVisit != null) {
                    consultationVisit = itemVisit.isConsultationVisit();
                }
                if ((dirtyFlags & 0x8001L) != 0) {
                    if (consultationVisit) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                if (consultationFlags != 0) {
                    dirtyFlags |= consultationVisit ? 0x8000000000000000L : 0x4000000000000000L;
                }
                if ((dirtyFlags2 & 0x100000L) != 0) {
                    if (consultationVisit) {
                        dirtyFlags2 |= 0x2000000L;
                    } else {
                        dirtyFlags2 |= 0x1000000L;
                    }
                }
                if (consultationVisit) {
                    timePrefix = eighthLabel.getResources().getString(R.string.visit_consultation_time_prefix);
                } else {
                    timePrefix = eighthLabel.getResources().getString(R.string.visit_appointment_time_prefix);
                }
            } else {
                timePrefix = null;
            }
            // The countdown text is read only when bit 0x2000000000 recorded a positive effective
            // time. Otherwise it stays null until the fixed timeout string replaces it further
            // down.
            payTimeoutString = (dirtyFlags & 0x2000000000L) != 0 && itemVisit != null ? itemVisit.getDisplayCountTimer() : null;
            long videoFlags = dirtyFlags & 0x10000L;
            if (videoFlags != 0) {
                if (itemVisit != null) {
                    videoVisit = itemVisit.isVideoVisit();
                } else {
                    videoVisit = false;
                }
                if (videoFlags != 0) {
                    dirtyFlags |= videoVisit ? 0x8000000000L : 0x4000000000L;
                }
            } else {
                videoVisit = false;
            }
            // Bit 0x400 of the second word is set when the visit is fast, so isFastVisitReceived
            // is asked only for fast visits. A visit that is not fast gets true further down,
            // which keeps the doctor info visible for it.
            if ((dirtyFlags2 & 0x400L) != 0 && itemVisit != null) {
                fastVisitReceived = itemVisit.isFastVisitReceived();
            } else {
                fastVisitReceived = false;
            }
            // The visit is fetched again and re-registered here because the first stage may not
            // have run for this pass's bits. Its type Information is registered in slot 1 only
            // when the visit is not fast, the case in which the type name is shown.
            if ((dirtyFlags & 0x1410000000000000L) != 0) {
                if (itemVisit != null) {
                    visit = itemVisit.getVisit();
                }
                updateRegistration(2, visit);
                if ((dirtyFlags & 0x400000000000000L) != 0) {
                    Information type;
                    if (visit != null) {
                        type = visit.getType();
                    } else {
                        type = null;
                    }
                    updateRegistration(1, type);
                    if (type != null) {
                        typeName = type.getNameCN();
                    } else {
                        typeName = null;
                    }
                } else {
                    typeName = null;
                }
                long timestampFlags = dirtyFlags & 0x10000000000000L;
                if (timestampFlags != 0) {
                    if (visit != null) {
                        appointmentTimestamp = visit.getAppointmentTimestamp();
                    } else {
                        appointmentTimestamp = null;
                    }
                    appointmentTimestampNull = appointmentTimestamp == null;
                    if (timestampFlags != 0) {
                        dirtyFlags |= appointmentTimestampNull ? 0x20000000000L : 0x10000000000L;
                    }
                } else {
                    appointmentTimestampNull = false;
                    appointmentTimestamp = null;
                }
                long hasVisitFlags = dirtyFlags & 0x1000000000000000L;
                if (hasVisitFlags != 0) {
                    hasVisit = visit != null;
                    if (hasVisitFlags != 0) {
                        dirtyFlags |= hasVisit ? 0x80000000L : 0x40000000L;
                    }
                } else {
                    hasVisit = false;
                }
            } else {
                appointmentTimestampNull = false;
                hasVisit = false;
                typeName = null;
                appointmentTimestamp = null;
            }
            // Bit 0x20000000000000 marks a narrative visit, so the create time is read again for
            // use as that visit's time text.
            if ((dirtyFlags & 0x20000000000000L) != 0) {
                if (itemVisit != null) {
                    visitCreateTime = itemVisit.getVisitCreateTime();
                }
                createTimeNull = visitCreateTime == null;
                if ((dirtyFlags & 0x20000000008001L) != 0) {
                    dirtyFlags2 |= createTimeNull ? 0x80000L : 0x40000L;
                }
            }
        }
        long billFlags = dirtyFlags & 0x8005L;
        String saleTypeString;
        String cancellationReasonString;
        if (billFlags != 0) {
            saleTypeString = saleTypeNull ? "" : saleType;
            cancellationReasonString = cancellationReasonNull ? "" : baseCancellationReasonName;
        } else {
            saleTypeString = null;
            cancellationReasonString = null;
        }
        // When the effective time is not positive, the fixed pay timeout string overrides any
        // countdown. With a time of 0 the label shows that string, and with a time of 1500 it
        // shows getDisplayCountTimer.
        if ((dirtyFlags & 0x8c01L) != 0) {
            if (!effectiveTimePositive) {
                payTimeoutString = thirdLayout.getResources().getString(R.string.visit_pay_timeout);
            }
        } else {
            payTimeoutString = null;
        }
        // A fast visit always shows the fixed fast visit string, whatever its type. Other visits
        // show the type's Chinese name, and a missing type or name becomes "".
        long typeFlags = dirtyFlags & 0x8007L;
        boolean typeNameNull;
        if (typeFlags != 0) {
            if (fastVisit) {
                typeName = typeTextView.getResources().getString(R.string.fast_visit);
            }
            typeNameNull = typeName == null;
            if (typeFlags != 0) {
                dirtyFlags2 |= typeNameNull ? 0x2000L : 0x1000L;
            }
        } else {
            typeNameNull = false;
            typeName = null;
        }
        // For item-level passes the narrative prefix replaces the appointment or consultation
        // prefix. The doctor info is VISIBLE unless the visit is fast and not yet received, in
        // which case it is GONE.
        long itemFlags = dirtyFlags & 0x8001L;
        int doctorInfoVisibility;
        if (itemFlags != 0) {
            if (narrativeVisit) {
                timePrefix = eighthLabel.getResources().getString(R.string.visit_create_time_prefix);
            }
            if (notFastVisit) {
                fastVisitReceived = true;
            }
            if (itemFlags != 0) {
                dirtyFlags2 |= fastVisitReceived ? 0x200L : 0x100L;
            }
            doctorInfoVisibility = fastVisitReceived ? 0 : 8;
        } else {
            doctorInfoVisibility = 0;
            timePrefix = null;
        }
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            if (appointmentTimestampNull) {
                appointmentTimestamp = "";
            }
        } else {
            appointmentTimestamp = null;
        }
        // Bit 0x4000000000 marks a visit that is not video, so isAudioVisit is only asked for
        // those visits. When the visit is not audio either, bit 0x100000 of the second word lets
        // the consultation icon check run next.
        long audioFlags = dirtyFlags & 0x4000000000L;
        boolean audioVisit;
        if (audioFlags != 0) {
            if (itemVisit != null) {
                audioVisit = itemVisit.isAudioVisit();
            } else {
                audioVisit = false;
            }
            if (audioFlags != 0) {
                if (audioVisit) {
                    dirtyFlags2 |= 0x200000L;
                } else {
                    dirtyFlags2 |= 0x100000L;
                }
            }
        } else {
            audioVisit = false;
        }
        // The pay info starts as visible only if the visit exists and a patient bill is present.
        // It is then cleared unless the status is not NOT_PAY and a visit exists, and a NOT_PAY
        // status forces it on. As a result the fourth label shows for NOT_PAY, or for any other
        // status with a visit that has a bill.
        boolean showPayInfo = (dirtyFlags & 0x80000000L) != 0 && (visit != null ? visit.getPatientBill() : patientBill) != null;
        String typeString = typeFlags != 0 ? typeNameNull ? "" : typeName : null;
        String createTimeString;
        if ((dirtyFlags & 0x20000000008001L) != 0) {
            createTimeString = createTimeNull ? "" : visitCreateTime;
        } else {
            createTimeString = null;
        }
        if ((dirtyFlags & 0x1000000000000000L) == 0 || !hasVisit) {
            showPayInfo = false;
        }
        // A narrative visit shows its create time in secondLabel, and every other visit shows its
        // appointment timestamp, with null turned into "".
        String visitTimeString = billFlags != 0 ? narrativeVisit ? createTimeString : appointmentTimestamp : null;
        long statusFlags = dirtyFlags & 0x8205L;
        if (statusFlags != 0) {
            if (notPay) {
                showPayInfo = true;
            }
            if (statusFlags != 0) {
                dirtyFlags |= showPayInfo ? 0x200000000L : 0x100000000L;
            }
            if (!showPayInfo) {
                payInfoVisibility = 8;
            }
        }
        // The icon is settled by later steps overriding earlier ones, and each else branch clears
        // it. The result is the narrative icon for a narrative visit, otherwise the video icon,
        // otherwise the audio icon, otherwise the consultation icon, and null when none of these
        // apply. secondDivider only supplies the context used to load the drawables.
        Drawable typeDrawable;
        if ((dirtyFlags2 & 0x100000L) != 0) {
            if (itemVisit != null) {
                consultationVisit = itemVisit.isConsultationVisit();
            }
            if ((dirtyFlags & 0x8001L) != 0) {
                if (consultationVisit) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            if ((dirtyFlags2 & 0x40L) != 0) {
                dirtyFlags |= consultationVisit ? 0x8000000000000000L : 0x4000000000000000L;
            }
            if (consultationVisit) {
                typeDrawable = ViewDataBinding.getDrawableFromResource(secondDivider, R.drawable.icon_patient_consultation);
            } else {
                typeDrawable = null;
            }
        } else {
            typeDrawable = null;
        }
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (audioVisit) {
                typeDrawable = ViewDataBinding.getDrawableFromResource(secondDivider, R.drawable.icon_patient_audio);
            }
        } else {
            typeDrawable = null;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            if (videoVisit) {
                typeDrawable = ViewDataBinding.getDrawableFromResource(secondDivider, R.drawable.icon_patient_video);
            }
        } else {
            typeDrawable = null;
        }
        long itemFlagsForViews = dirtyFlags & 0x8001L;
        if (itemFlagsForViews != 0) {
            if (narrativeVisit) {
                typeDrawable = ViewDataBinding.getDrawableFromResource(secondDivider, R.drawable.icon_patient_narrative);
            }
        } else {
            typeDrawable = null;
        }

        // batch finished
        if ((dirtyFlags & 0x8005L) != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, visitTimeString);
            TextViewBindingAdapter.setText(this.appointmentLengthText, appointmentLengthString);
            TextViewBindingAdapter.setText(this.cancelReasonText, cancellationReasonString);
            TextViewBindingAdapter.setText(this.saleTypeText, saleTypeString);
        }
        // The item-level group writes the icon together with many texts and visibilities.
        // narrativeVisibility is applied to both narrativeLayout and audioLayout, so they always
        // share one visibility.
        if (itemFlagsForViews != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, typeDrawable);
            TextViewBindingAdapter.setText(this.priceText, priceString);
            this.narrativeLayout.setVisibility(narrativeVisibility);
            TextViewBindingAdapter.setText(this.createTimeText, createTimeString);
            TextViewBindingAdapter.setText(this.visitOrderText, visitOrderString);
            this.visitOrderText.setVisibility(visitOrderVisibility);
            this.saleTypeText.setVisibility(freeClinicTagVisibility);
            this.audioLayout.setVisibility(narrativeVisibility);
            this.thirdLabel.setVisibility(doctorInfoVisibility);
            TextViewBindingAdapter.setText(this.sixthLabel, durationLabel);
            TextViewBindingAdapter.setText(this.seventhLabel, reasonLabel);
            TextViewBindingAdapter.setText(this.eighthLabel, timePrefix);
        }
        if ((dirtyFlags & 0x8007L) != 0) {
            TextViewBindingAdapter.setText(this.typeTextView, typeString);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            TextViewBindingAdapter.setText(this.reasonText, reasonString);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            this.cancelReasonLayout.setVisibility(cancelReasonVisibility);
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            TextViewBindingAdapter.setText(this.visitIdText, visitID);
            this.visitIdText.setVisibility(visitIdVisibility);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            TextViewBindingAdapter.setText(this.patientNameText, patientNameString);
        }
        // The background and colour of tenthLabel follow the refund flag under 0x9001, while its
        // text follows the patient status string under 0xa001. Each part is refreshed only when
        // its own input changes.
        if ((dirtyFlags & 0x9001L) != 0) {
            ViewBindingAdapter.setBackground(this.tenthLabel, statusBackground);
            this.tenthLabel.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            TextViewBindingAdapter.setText(this.tenthLabel, statusString);
        }
        if ((dirtyFlags & 0x8025L) != 0) {
            TextViewBindingAdapter.setText(this.thirdLabel, doctorInfo);
        }
        if ((dirtyFlags & 0x8205L) != 0) {
            this.fourthLabel.setVisibility(payInfoVisibility);
        }
        if ((dirtyFlags & 0x8c01L) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, payTimeoutString);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            this.firstLabel.setVisibility(payTimeoutVisibility);
        }
        if ((dirtyFlags & 0xc009L) != 0) {
            TextViewBindingAdapter.setText(this.ninthLabel, unreadCountString);
            this.ninthLabel.setVisibility(unreadCountVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    public long mDirtyFlags2 = -1L;
}
