/*
 * Binds a procedure-order group item to a detail screen: order id, patient details, visit reason,
 * diagnosis, outgoing organization, order count, bill amount and creation time. setItem or
 * setVariable stores the item, sets a dirty bit and asks for a rebind; executeBindings then reads
 * the bits, recomputes only the affected texts and visibilities, and writes them to the views.
 * Observable listeners on the item, its visit, the visit's patient and that patient's gender feed
 * onFieldChange, which turns each change into further dirty bits. Every access to the bits goes
 * through a synchronized block on this object, and an included title binding is invalidated,
 * checked and executed alongside.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.R;
import com.module.data.databinding.LayoutLabelTitleBinding;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.module.entities.base.Information;
import com.module.entities.Patient;
import com.module.entities.order.bill.PatientBill;
import com.module.entities.visit.Reason;
import com.module.entities.Visit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentTransferProcedureOrderDetailBindingImpl extends FragmentTransferProcedureOrderDetailBinding {

    /**
     * Included-layout table handed to mapBindings, sized to the 24 binding slots this layout uses.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions; mapBindings places them at slots 21 to 23,
     * which the constructor passes to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Inside the view at slot 17 (infoLayout) the label-title layout is included, and its
        // binding is stored at slot 20, which the constructor casts to LayoutLabelTitleBinding.
        sIncludes.setIncludes(17, 
            new String[] {"layout_label_title"},
            new int[] {20},
            new int[] {R.layout.layout_label_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.scrollView2, 21);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.rcvMedicine, 22);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.rcvDetail, 23);
    }
    // views
    @NonNull
    public final TextView orderXidText;
    @NonNull
    public final TextView patientResidentIdText;
    @NonNull
    public final TextView outgoingOrganizationText;
    @NonNull
    public final LinearLayout visitReasonNameLayout;
    @NonNull
    public final TextView visitReasonNameText;
    @NonNull
    public final TextView diagnosisListText;
    @NonNull
    public final LinearLayout visitReasonCommentLayout;
    @NonNull
    public final TextView visitReasonCommentText;
    @NonNull
    public final LinearLayout infoLayout;
    /**
     * Binding of the included title layout; it receives this binding's lifecycle owner and
     * invalidation, and its pending work is flushed at the end of every executeBindings here.
     */
    @Nullable
    public final LayoutLabelTitleBinding labelTitle;
    @NonNull
    public final TextView displayOrderSizeText;
    @NonNull
    public final TextView procedureBillAmountText;
    @NonNull
    public final TextView saleOrderCreateTimeText;
    @NonNull
    public final TextView patientNameText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView patientAgeText;
    @NonNull
    public final TextView patientXidText;
    @NonNull
    public final LinearLayout contactNumberLayout;
    @NonNull
    public final TextView contactNumberText;
    /**
     * Its visibility, not that of patientResidentIdText, follows whether the resident id is empty,
     * so the whole LinearLayout is hidden rather than only the text.
     */
    @NonNull
    public final LinearLayout residentIdLayout;

    /**
     * Maps the inflated view tree into a 24-slot array, then delegates to the array constructor.
     */
    public FragmentTransferProcedureOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentTransferProcedureOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots are declared, matching the ids 0 to 3 that onFieldChange
        // handles; the id-only views from slots 21 to 23 and the refresh layout at slot 0 go to
        // the superclass fields.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[21]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[22]
            , (SmartRefreshLayout) bindings[0]
            );
        this.orderXidText = (TextView) bindings[1];
        // Each bound view's tag is cleared once the view has been stored in its field.
        this.orderXidText.setTag(null);
        this.patientResidentIdText = (TextView) bindings[10];
        this.patientResidentIdText.setTag(null);
        this.outgoingOrganizationText = (TextView) bindings[11];
        this.outgoingOrganizationText.setTag(null);
        this.visitReasonNameLayout = (LinearLayout) bindings[12];
        this.visitReasonNameLayout.setTag(null);
        this.visitReasonNameText = (TextView) bindings[13];
        this.visitReasonNameText.setTag(null);
        this.diagnosisListText = (TextView) bindings[14];
        this.diagnosisListText.setTag(null);
        this.visitReasonCommentLayout = (LinearLayout) bindings[15];
        this.visitReasonCommentLayout.setTag(null);
        this.visitReasonCommentText = (TextView) bindings[16];
        this.visitReasonCommentText.setTag(null);
        this.infoLayout = (LinearLayout) bindings[17];
        this.infoLayout.setTag(null);
        this.labelTitle = (LayoutLabelTitleBinding) bindings[20];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.labelTitle);
        this.displayOrderSizeText = (TextView) bindings[18];
        this.displayOrderSizeText.setTag(null);
        this.procedureBillAmountText = (TextView) bindings[19];
        this.procedureBillAmountText.setTag(null);
        this.saleOrderCreateTimeText = (TextView) bindings[2];
        this.saleOrderCreateTimeText.setTag(null);
        this.patientNameText = (TextView) bindings[3];
        this.patientNameText.setTag(null);
        this.genderText = (TextView) bindings[4];
        this.genderText.setTag(null);
        this.patientAgeText = (TextView) bindings[5];
        this.patientAgeText.setTag(null);
        this.patientXidText = (TextView) bindings[6];
        this.patientXidText.setTag(null);
        this.contactNumberLayout = (LinearLayout) bindings[7];
        this.contactNumberLayout.setTag(null);
        this.contactNumberText = (TextView) bindings[8];
        this.contactNumberText.setTag(null);
        this.residentIdLayout = (LinearLayout) bindings[9];
        this.residentIdLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Ends construction by marking everything dirty, so the first executeBindings fills every
        // view, including the fixed title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 6 is set, yet every mask tested in executeBindings includes 0x40, so
                // this alone forces every view to be rewritten; 0x40 is also the only bit that
                // sets the title text.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        labelTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (labelTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (127 == variableId) {
            setItem((ItemProcedureOrderGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemProcedureOrderGroup Item) {
        // Moves the slot-0 listener to the new item so its later notifications reach
        // onFieldChange; bit 0x1 then marks every item-derived view, and the property notification
        // and rebind request schedule executeBindings.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included title binding so both share the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        labelTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the listener slot the changed object was registered in (0 item, 1 visit, 2
        // gender, 3 patient); it returns true only when a dirty bit was set, which signals that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemProcedureOrderGroup) object, fieldId);
            case 1 :
                return onChangeItemVisit((Visit) object, fieldId);
            case 2 :
                return onChangeItemVisitPatientGender((Information) object, fieldId);
            case 3 :
                return onChangeItemVisitPatient((Patient) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole item changed and sets 0x1, refreshing every item-derived view;
     * field id 488 sets only 0x10, which appears in mask 0x51 but in no write mask other than the
     * order id's, so only the order id text is redone.
     */
    public final boolean onChangeItem(ItemProcedureOrderGroup Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 488) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-visit change sets 0x2, which masks 0x4b, 0x4f and 0x6b all contain, so all patient
     * views are recomputed while item-only texts stay untouched.
     */
    public final boolean onChangeItemVisit(Visit ItemVisit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A gender change sets 0x4, which of the write masks only 0x4f contains, so only the gender
     * text and its visibility are refreshed.
     */
    public final boolean onChangeItemVisitPatientGender(Information ItemVisitPatientGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-patient change sets 0x8 and refreshes all patient views; field 545 sets 0x20, which
     * only masks 0x6b and 0x6f include, so it refreshes just the resident id text and its layout.
     */
    public final boolean onChangeItemVisitPatient(Patient ItemVisitPatient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 545) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so a change arriving while views are being
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemProcedureOrderGroup item = mItem;
        String displayProcedureListOrderXID;
        boolean orderXidNull;
        String outgoingOrganizationName;
        String saleOrderCreateTimeDisplay;
        String reasonComment;
        String reasonName;
        boolean diagnosisListNull;
        boolean outgoingOrganizationNameNull;
        boolean saleOrderCreateTimeNull;
        boolean reasonCommentNull;
        boolean reasonNameNull;
        int reasonNameVisibility;
        String billAmountDisplay;
        String diagnosisList;
        String patientXid;
        String patientNameCN;
        String contactNumber;
        String ageDisplay;
        boolean patientXidNull;
        boolean patientNameCNNull;
        boolean contactNumberNull;
        int patientNameVisibility;
        String patientResidentIDNormal;
        boolean residentIdNull;
        boolean genderNameNull;
        String orderSizeDisplay;
        int reasonCommentVisibility;
        int residentIdVisibility;
        String genderName;
        int genderVisibility;
        int contactNumberVisibility;
        int patientXidVisibility;

        // 0x7f covers flags 0 to 6; when none is set every computed value falls to null, false or
        // 0 and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x51 means the item was replaced, its field 488 changed, or a full invalidation
            // happened.
            if ((dirtyFlags & 0x51L) != 0) {
                if (item != null) {
                    displayProcedureListOrderXID = item.getDisplayProcedureListOrderXID();
                } else {
                    displayProcedureListOrderXID = null;
                }
                // A null id is remembered here and replaced by "" before formatting, so the format
                // never receives null.
                orderXidNull = displayProcedureListOrderXID == null;
                if ((dirtyFlags & 0x51L) != 0) {
                    dirtyFlags |= orderXidNull ? 0x4000L : 0x2000L;
                }
            } else {
                orderXidNull = false;
                displayProcedureListOrderXID = null;
            }
            // 0x41 means the item was replaced or a full invalidation happened; the plain item
            // fields, visit reason, order size and bill are all read together under it.
            if ((dirtyFlags & 0x41L) != 0) {
                Reason visitReason;
                int displayOrderSize;
                PatientBill procedureBill;
                if (item != null) {
                    visitReason = item.getVisitReason();
                    diagnosisList = item.getDiagnosisList();
                    outgoingOrganizationName = item.getOutgoingOrganizationName();
                    saleOrderCreateTimeDisplay = item.getSaleOrderCreateTimeDisplay();
                    displayOrderSize = item.getDisplayOrderSize();
                    procedureBill = item.getProcedureBill();
                } else {
                    // With no item the order size falls back to 0, so the count text still formats
                    // with 0 rather than staying blank.
                    displayOrderSize = 0;
                    visitReason = null;
                    diagnosisList = null;
                    outgoingOrganizationName = null;
                    saleOrderCreateTimeDisplay = null;
                    procedureBill = null;
                }
                // A missing visit reason gives a null name and comment, which later hide both
                // reason layouts and show empty text.
                if (visitReason != null) {
                    reasonComment = visitReason.getComment();
                    reasonName = visitReason.getName();
                } else {
                    reasonName = null;
                    reasonComment = null;
                }
                diagnosisListNull = diagnosisList == null;
                outgoingOrganizationNameNull = outgoingOrganizationName == null;
                saleOrderCreateTimeNull = saleOrderCreateTimeDisplay == null;
                // The count is boxed and substituted into a format string taken from the count
                // view's own resources.
                orderSizeDisplay = String.format(displayOrderSizeText.getResources().getString(R.string.fragment_transfer_procedure_order_detail_format_084b), Integer.valueOf(displayOrderSize));
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= diagnosisListNull ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= outgoingOrganizationNameNull ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= saleOrderCreateTimeNull ? 0x40000L : 0x20000L;
                }
                // No bill gives 0.0, and String.valueOf(0.0) is "0.0", so the amount text shows
                // the format filled with "0.0" rather than being blank.
                double billAmount = procedureBill != null ? procedureBill.getAmount() : 0.0;
                // TextUtils.isEmpty is true for both null and "", so either hides the comment
                // layout; the separate null check only decides whether "" is shown as text.
                boolean reasonCommentEmpty = TextUtils.isEmpty(reasonComment);
                reasonCommentNull = reasonComment == null;
                boolean reasonNameEmpty = TextUtils.isEmpty(reasonName);
                reasonNameNull = reasonName == null;
                String billAmountValue = String.valueOf(billAmount);
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= reasonCommentEmpty ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= reasonCommentNull ? 0x1000000000L : 0x800000000L;
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= reasonNameEmpty ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= reasonNameNull ? 0x40000000L : 0x20000000L;
                }
                // Example: comment "" gives isEmpty true and GONE; comment "x" gives VISIBLE with
                // text "x".
                reasonCommentVisibility = reasonCommentEmpty ? View.GONE : View.VISIBLE;
                reasonNameVisibility = reasonNameEmpty ? View.GONE : View.VISIBLE;
                billAmountDisplay = String.format(procedureBillAmountText.getResources().getString(R.string.fragment_transfer_procedure_order_detail_format_081d), billAmountValue);
            } else {
                // When the item did not change these are placeholders; the 0x41 guard on the view
                // writes keeps them from reaching any view.
                reasonCommentVisibility = 0;
                reasonCommentNull = false;
                reasonNameVisibility = 0;
                reasonNameNull = false;
                diagnosisListNull = false;
                outgoingOrganizationNameNull = false;
                saleOrderCreateTimeNull = false;
                diagnosisList = null;
                billAmountDisplay = null;
                orderSizeDisplay = null;
                reasonName = null;
                outgoingOrganizationName = null;
                saleOrderCreateTimeDisplay = null;
                reasonComment = null;
            }
            // 0x6f covers a change of the item, visit, patient, gender or patient field 545, or a
            // full invalidation; the visit and patient are re-read because any of those may have
            // been replaced.
            if ((dirtyFlags & 0x6fL) != 0) {
                Visit itemVisit;
                if (item != null) {
                    itemVisit = item.getVisit();
                } else {
                    itemVisit = null;
                }
                // Re-pointing slot 1 on each pass keeps the visit listener on the item's current
                // visit; slot 3 does the same for the patient taken from getDisplayPatientInfo.
                updateRegistration(1, itemVisit);
                Patient itemVisitPatient;
                if (itemVisit != null) {
                    itemVisitPatient = itemVisit.getDisplayPatientInfo();
                } else {
                    itemVisitPatient = null;
                }
                updateRegistration(3, itemVisitPatient);
                // 0x4b means the item, visit or patient changed, or a full invalidation; a change
                // of only gender or of field 545 skips this block.
                if ((dirtyFlags & 0x4bL) != 0) {
                    int age;
                    if (itemVisitPatient != null) {
                        age = itemVisitPatient.getAge();
                        patientXid = itemVisitPatient.getXID();
                        patientNameCN = itemVisitPatient.getNameCN();
                        contactNumber = itemVisitPatient.getContactNumber();
                    } else {
                        // No patient gives age 0, so the age text still formats with 0.
                        age = 0;
                        patientXid = null;
                        patientNameCN = null;
                        contactNumber = null;
                    }
                    ageDisplay = String.format(patientAgeText.getResources().getString(R.string.fragment_create_prescription_format_03ad), Integer.valueOf(age));
                    patientXidNull = patientXid == null;
                    boolean patientXidEmpty = TextUtils.isEmpty(patientXid);
                    boolean patientNameCNEmpty = TextUtils.isEmpty(patientNameCN);
                    patientNameCNNull = patientNameCN == null;
                    boolean contactNumberEmpty = TextUtils.isEmpty(contactNumber);
                    contactNumberNull = contactNumber == null;
                    if ((dirtyFlags & 0x4bL) != 0) {
                        dirtyFlags |= patientXidNull ? 0x400000000L : 0x200000000L;
                    }
                    if ((dirtyFlags & 0x4bL) != 0) {
                        dirtyFlags |= patientXidEmpty ? 0x4000000000L : 0x2000000000L;
                    }
                    if ((dirtyFlags & 0x4bL) != 0) {
                        dirtyFlags |= patientNameCNEmpty ? 0x100L : 0x80L;
                    }
                    if ((dirtyFlags & 0x4bL) != 0) {
                        dirtyFlags |= patientNameCNNull ? 0x100000000L : 0x80000000L;
                    }
                    if ((dirtyFlags & 0x4bL) != 0) {
                        dirtyFlags |= contactNumberEmpty ? 0x10000000000L : 0x8000000000L;
                    }
                    if ((dirtyFlags & 0x4bL) != 0) {
                        dirtyFlags |= contactNumberNull ? 0x100000L : 0x80000L;
                    }
                    // An empty or null id, name or number hides the matching view: the id and name
                    // texts themselves, but the whole contact number layout.
                    patientXidVisibility = patientXidEmpty ? View.GONE : View.VISIBLE;
                    patientNameVisibility = patientNameCNEmpty ? View.GONE : View.VISIBLE;
                    contactNumberVisibility = contactNumberEmpty ? View.GONE : View.VISIBLE;
                } else {
                    patientXidNull = false;
                    patientXidVisibility = 0;
                    patientNameVisibility = 0;
                    contactNumberVisibility = 0;
                    patientNameCNNull = false;
                    contactNumberNull = false;
                    ageDisplay = null;
                    patientXid = null;
                    patientNameCN = null;
                    contactNumber = null;
                }
                // 0x6b adds field 545 (0x20) to the patient triggers, so a change of just that
                // field recomputes only the resident id.
                if ((dirtyFlags & 0x6bL) != 0) {
                    if (itemVisitPatient != null) {
                        patientResidentIDNormal = itemVisitPatient.getPatientResidentIDNormal();
                    } else {
                        patientResidentIDNormal = null;
                    }
                    boolean residentIdEmpty = TextUtils.isEmpty(patientResidentIDNormal);
                    residentIdNull = patientResidentIDNormal == null;
                    if ((dirtyFlags & 0x6bL) != 0) {
                        dirtyFlags |= residentIdEmpty ? 0x1000L : 0x800L;
                    }
                    if ((dirtyFlags & 0x6bL) != 0) {
                        dirtyFlags |= residentIdNull ? 0x1000000L : 0x800000L;
                    }
                    residentIdVisibility = residentIdEmpty ? View.GONE : View.VISIBLE;
                } else {
                    residentIdVisibility = 0;
                    residentIdNull = false;
                    patientResidentIDNormal = null;
                }
                // 0x4f adds the gender bit (0x4); the gender object is reached through the
                // patient, so it is read and registered in slot 2 only after the patient.
                if ((dirtyFlags & 0x4fL) != 0) {
                    Information itemVisitPatientGender;
                    if (itemVisitPatient != null) {
                        itemVisitPatientGender = itemVisitPatient.getGender();
                    } else {
                        itemVisitPatientGender = null;
                    }
                    updateRegistration(2, itemVisitPatientGender);
                    if (itemVisitPatientGender != null) {
                        genderName = itemVisitPatientGender.getNameCN();
                    } else {
                        genderName = null;
                    }
                    boolean genderNameEmpty = TextUtils.isEmpty(genderName);
                    genderNameNull = genderName == null;
                    if ((dirtyFlags & 0x4fL) != 0) {
                        dirtyFlags |= genderNameEmpty ? 0x40000000000L : 0x20000000000L;
                    }
                    if ((dirtyFlags & 0x4fL) != 0) {
                        dirtyFlags |= genderNameNull ? 0x4000000L : 0x2000000L;
                    }
                    // An empty or null gender name hides the gender text itself.
                    genderVisibility = genderNameEmpty ? View.GONE : View.VISIBLE;
                } else {
                    genderVisibility = 0;
                    genderNameNull = false;
                    genderName = null;
                }
            } else {
                genderVisibility = 0;
                patientXidNull = false;
                patientXidVisibility = 0;
                patientNameVisibility = 0;
                contactNumberVisibility = 0;
                genderNameNull = false;
                patientNameCNNull = false;
                contactNumberNull = false;
                residentIdNull = false;
                ageDisplay = null;
                genderName = null;
                patientXid = null;
                patientNameCN = null;
                contactNumber = null;
                patientResidentIDNormal = null;
                residentIdVisibility = 0;
            }
        } else {
            // Nothing relevant changed, so every value is a placeholder that no guarded write
            // below uses.
            genderVisibility = 0;
            patientXidNull = false;
            residentIdVisibility = 0;
            reasonCommentNull = false;
            reasonNameVisibility = 0;
            reasonCommentVisibility = 0;
            patientXidVisibility = 0;
            patientNameVisibility = 0;
            contactNumberVisibility = 0;
            genderNameNull = false;
            orderXidNull = false;
            reasonNameNull = false;
            diagnosisListNull = false;
            outgoingOrganizationNameNull = false;
            saleOrderCreateTimeNull = false;
            patientNameCNNull = false;
            contactNumberNull = false;
            residentIdNull = false;
            ageDisplay = null;
            diagnosisList = null;
            billAmountDisplay = null;
            displayProcedureListOrderXID = null;
            genderName = null;
            reasonName = null;
            patientXid = null;
            outgoingOrganizationName = null;
            saleOrderCreateTimeDisplay = null;
            patientNameCN = null;
            reasonComment = null;
            contactNumber = null;
            patientResidentIDNormal = null;
            orderSizeDisplay = null;
        }
        // null values are shown as empty text
        String diagnosisListValue;
        String outgoingOrganizationValue;
        String reasonNameValue;
        String saleOrderCreateTimeValue;
        String reasonCommentValue;
        // These five texts share the 0x41 condition of the block that computed them.
        if ((dirtyFlags & 0x41L) != 0) {
            diagnosisListValue = diagnosisListNull ? "" : diagnosisList;
            outgoingOrganizationValue = outgoingOrganizationNameNull ? "" : outgoingOrganizationName;
            reasonNameValue = reasonNameNull ? "" : reasonName;
            saleOrderCreateTimeValue = saleOrderCreateTimeNull ? "" : saleOrderCreateTimeDisplay;
            reasonCommentValue = reasonCommentNull ? "" : reasonComment;
        } else {
            reasonNameValue = null;
            reasonCommentValue = null;
            diagnosisListValue = null;
            outgoingOrganizationValue = null;
            saleOrderCreateTimeValue = null;
        }
        String orderXidDisplay;
        if ((dirtyFlags & 0x51L) != 0) {
            String orderXidValue = orderXidNull ? "" : displayProcedureListOrderXID;
            // The order id, or "" when null, is inserted into a format string, so the surrounding
            // text still appears without an id.
            orderXidDisplay = String.format(orderXidText.getResources().getString(R.string.fragment_transfer_procedure_order_detail_format_04e9), orderXidValue);
        } else {
            orderXidDisplay = null;
        }
        String contactNumberValue;
        String patientNameValue;
        String patientXidValue;
        if ((dirtyFlags & 0x4bL) != 0) {
            contactNumberValue = contactNumberNull ? "" : contactNumber;
            patientXidValue = patientXidNull ? "" : patientXid;
            patientNameValue = patientNameCNNull ? "" : patientNameCN;
        } else {
            patientNameValue = null;
            patientXidValue = null;
            contactNumberValue = null;
        }
        String residentIdValue;
        if ((dirtyFlags & 0x6bL) != 0) {
            residentIdValue = residentIdNull ? "" : patientResidentIDNormal;
        } else {
            residentIdValue = null;
        }
        // Same rule as a nested conditional: null when gender was not affected, otherwise "" for a
        // null name or the name itself.
        String genderNameValue = (dirtyFlags & 0x4fL) != 0 ? genderNameNull ? "" : genderName : null;

        // Each write group uses the same mask as the block that computed its values, so a view is
        // only written when its inputs may have changed.
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.orderXidText, orderXidDisplay);
        }
        if ((dirtyFlags & 0x6bL) != 0) {
            TextViewBindingAdapter.setText(this.patientResidentIdText, residentIdValue);
            this.residentIdLayout.setVisibility(residentIdVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.outgoingOrganizationText, outgoingOrganizationValue);
            this.visitReasonNameLayout.setVisibility(reasonNameVisibility);
            TextViewBindingAdapter.setText(this.visitReasonNameText, reasonNameValue);
            TextViewBindingAdapter.setText(this.diagnosisListText, diagnosisListValue);
            this.visitReasonCommentLayout.setVisibility(reasonCommentVisibility);
            TextViewBindingAdapter.setText(this.visitReasonCommentText, reasonCommentValue);
            TextViewBindingAdapter.setText(this.displayOrderSizeText, orderSizeDisplay);
            TextViewBindingAdapter.setText(this.procedureBillAmountText, billAmountDisplay);
            TextViewBindingAdapter.setText(this.saleOrderCreateTimeText, saleOrderCreateTimeValue);
        }
        // The title is a fixed resource, so it is only set on a full invalidation, such as the one
        // the constructor triggers.
        if ((dirtyFlags & 0x40L) != 0) {
            labelTitle.setTitle(getRoot().getResources().getString(R.string.fragment_transfer_procedure_order_detail_title_0b84));
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            TextViewBindingAdapter.setText(this.patientNameText, patientNameValue);
            this.patientNameText.setVisibility(patientNameVisibility);
            TextViewBindingAdapter.setText(this.patientAgeText, ageDisplay);
            TextViewBindingAdapter.setText(this.patientXidText, patientXidValue);
            this.patientXidText.setVisibility(patientXidVisibility);
            this.contactNumberLayout.setVisibility(contactNumberVisibility);
            TextViewBindingAdapter.setText(this.contactNumberText, contactNumberValue);
        }
        if ((dirtyFlags & 0x4fL) != 0) {
            TextViewBindingAdapter.setText(this.genderText, genderNameValue);
            this.genderText.setVisibility(genderVisibility);
        }
        // Runs the included title binding's pending work last, after its title may have been set
        // above.
        executeBindingsOn(labelTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.visit
        flag 2 (0x4L): item.visit.displayPatientInfo.gender
        flag 3 (0x8L): item.visit.displayPatientInfo
        flag 4 (0x10L): item, field 488
        flag 5 (0x20L): item.visit.displayPatientInfo, field 545
        flag 6 (0x40L): null
    flag mapping end*/
}
