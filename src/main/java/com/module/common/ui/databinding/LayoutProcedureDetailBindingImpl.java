/*
 * Binds a procedure order detail screen. A ProcedureDetailViewModel supplies a LiveData of
 * ItemProcedureOrderGroup whose fields become texts, prices and visibility flags; a checked flag
 * toggles an expandable extras group; and the UI singleton supplies theme, accent and text colors.
 * Setters and the three change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, derives the values, and writes
 * only to views whose inputs changed, with many views further gated on RoleUtils.isProvider() and
 * on whether the group is a transfer. Four included block bindings get titles, content and
 * visibility here and are executed at the end of each pass, and the constructor ends with
 * invalidateAll so the first pass binds everything.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.module.common.ui.R;
import com.module.common.ui.medical_order.procedure.ProcedureDetailViewModel;
import com.module.data.common.UI;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.module.entities.order.bill.PatientBill;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.RoleUtils;

/**
 * Adds view references not held by LayoutProcedureDetailBinding and keeps two dirty-bit words that
 * decide which parts of executeBindings run. In mDirtyFlags, bits 0x1 to 0x400 each stand for one
 * input or property and 0x800 stands for a full rebind. Apart from the initial -1, the other bits
 * of both words are only set on local copies inside executeBindings.
 */
public class LayoutProcedureDetailBindingImpl extends LayoutProcedureDetailBinding {

    /**
     * Describes the four layout_common_block includes inside the view at slot 1 (contentLayout).
     * They land in binding slots 42 to 45, which become mboundView1 to mboundView4 in that order.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 58 is the size of the bindings array: slots 0 to 45 hold tagged views and includes, and
        // 46 to 57 hold the id-only views below. The constructor passes the same count to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_block", "layout_common_block", "layout_common_block", "layout_common_block"},
            new int[] {42, 43, 44, 45},
            new int[] {com.module.common.ui.R.layout.layout_common_block, com.module.common.ui.R.layout.layout_common_block, com.module.common.ui.R.layout.layout_common_block, com.module.common.ui.R.layout.layout_common_block});
        // Views found by id rather than by tag, mapped to slots 46 to 57. Several of them
        // (barriers, recyclerView, prefix texts) are handed to the superclass with no expression
        // bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.common.ui.R.id.bottomBarrier, 46);
        sViewsWithIds.put(com.module.common.ui.R.id.tvPatientPrefix, 47);
        sViewsWithIds.put(com.module.common.ui.R.id.barrier, 48);
        sViewsWithIds.put(com.module.common.ui.R.id.clPatientInfo, 49);
        sViewsWithIds.put(com.module.common.ui.R.id.recyclerView, 50);
        sViewsWithIds.put(com.module.common.ui.R.id.tvTotalPaidAmountPrefix, 51);
        sViewsWithIds.put(com.module.common.ui.R.id.procedureBarrier, 52);
        sViewsWithIds.put(com.module.common.ui.R.id.insurance_top_line, 53);
        sViewsWithIds.put(com.module.common.ui.R.id.tv_insurance_fund_prefix, 54);
        sViewsWithIds.put(com.module.common.ui.R.id.tv_insurance_personal_prefix, 55);
        sViewsWithIds.put(com.module.common.ui.R.id.tv_personal_prefix, 56);
        sViewsWithIds.put(com.module.common.ui.R.id.barrier_insurance, 57);
    }
    /**
     * Starts with every bit set and is replaced by 0x800 when the constructor calls invalidateAll.
     * 0x1 marks the UI object, 0x2 the order group, 0x4 its LiveData, 0x8 the view model and 0x10
     * checked. 0x20, 0x40 and 0x80 mark the accent, theme and text color, and 0x100, 0x200 and
     * 0x400 mark the transfer, patientRefundEnabled and visitBillRefund properties.
     */
    public long mDirtyFlags = -1L;
    /**
     * Holds no input bits of its own: invalidateAll zeroes it, and executeBindings only ORs branch
     * bits into its local copy.
     */
    public long mDirtyFlagsExtra = -1L;
    // views
    public final android.widget.LinearLayout contentLayout;
    /**
     * Included block for the outgoing organization. Its title is set on full rebinds, its content
     * comes from the group, and its visibility is written only on transfer-related passes.
     */
    public final com.module.common.ui.databinding.LayoutCommonBlockBinding mboundView1;
    /**
     * Shows the patient XID and is visible only when that XID is non-empty. It is tinted with the
     * accent color and drawn in the UI text color.
     */
    public final android.widget.TextView mboundView10;
    /**
     * Shows the visit XID and is visible only for non-transfer groups when RoleUtils.isProvider()
     * is true.
     */
    public final android.widget.TextView mboundView11;
    /**
     * Review status container, shown only when RoleUtils.isProvider() is true and the display
     * status is non-empty.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    /**
     * Visit reason block, shown when the provider visit reason is non-empty.
     */
    public final com.module.common.ui.databinding.LayoutCommonBlockBinding mboundView2;
    /**
     * Diagnosis block, shown when the diagnosis list is non-empty.
     */
    public final com.module.common.ui.databinding.LayoutCommonBlockBinding mboundView3;
    /**
     * Transfer comment block, shown only for transfers that pass the role check and have a
     * non-empty comment.
     */
    public final com.module.common.ui.databinding.LayoutCommonBlockBinding mboundView4;
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Formatted visit bill amount; its layout is shown only for a non-zero amount.
     */
    public final android.widget.TextView visitBillAmountView;
    /**
     * Review time from DateUtils.formatDateMinutes, shown as an empty string when the result is
     * null.
     */
    public final android.widget.TextView reviewTimeView;
    /**
     * Review comment, whose text and visibility both come from the group.
     */
    public final android.widget.TextView reviewCommentView;
    /**
     * Visit type name, shown for provider views with a non-empty name; tinted with the theme color
     * and drawn in the UI text color.
     */
    public final android.widget.TextView visitTypeView;

    /**
     * Inflation path: mapBindings walks the root view tree and fills a 58-slot array using
     * sIncludes and sViewsWithIds, and the other constructor then casts each slot.
     */
    public LayoutProcedureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    public LayoutProcedureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching cases 0 to 2 of onFieldChange. The
        // order of the casts below must match the superclass constructor's parameters.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[48]
            , (androidx.constraintlayout.widget.Barrier) bindings[57]
            , (androidx.constraintlayout.widget.Barrier) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.google.android.flexbox.FlexboxLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[40]
            , (android.view.View) bindings[53]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.Barrier) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            );
        // Views located through layout tags have those tags cleared once they are held in fields.
        this.rootLayout.setTag(null);
        this.visitBillLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.extrasGroup.setTag(null);
        this.iconView.setTag(null);
        // Slot 0 is the root of the layout. Its visibility follows hasOrderGroup, so the whole
        // detail stays hidden until the LiveData holds a group.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // setContainedBinding links the included binding to this one, so rebind requests from the
        // included binding are routed through this binding.
        this.mboundView1 = (com.module.common.ui.databinding.LayoutCommonBlockBinding) bindings[42];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.module.common.ui.databinding.LayoutCommonBlockBinding) bindings[43];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.module.common.ui.databinding.LayoutCommonBlockBinding) bindings[44];
        setContainedBinding(this.mboundView3);
        // Field numbers and slots differ here: mboundView10 comes from slot 14 and mboundView11
        // from slot 17.
        this.mboundView10 = (android.widget.TextView) bindings[14];
        this.mboundView10.setTag(null);
        this.mboundView4 = (com.module.common.ui.databinding.LayoutCommonBlockBinding) bindings[45];
        setContainedBinding(this.mboundView4);
        this.mboundView11 = (android.widget.TextView) bindings[17];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView13.setTag(null);
        this.visitBillAmountView = (android.widget.TextView) bindings[31];
        this.visitBillAmountView.setTag(null);
        this.reviewTimeView = (android.widget.TextView) bindings[4];
        this.reviewTimeView.setTag(null);
        this.reviewCommentView = (android.widget.TextView) bindings[6];
        this.reviewCommentView.setTag(null);
        this.visitTypeView = (android.widget.TextView) bindings[8];
        this.visitTypeView.setTag(null);
        this.bottomDivider.setTag(null);
        this.codeText.setTag(null);
        this.dateText.setTag(null);
        this.discountText.setTag(null);
        this.feeText.setTag(null);
        this.footerText.setTag(null);
        this.invoiceAmountText.setTag(null);
        this.invoiceCodeText.setTag(null);
        this.invoiceDateText.setTag(null);
        this.invoiceNoteText.setTag(null);
        this.invoiceStatusText.setTag(null);
        this.invoiceText.setTag(null);
        this.invoiceTimeText.setTag(null);
        this.invoiceTitleText.setTag(null);
        this.invoiceTypeText.setTag(null);
        this.nameText.setTag(null);
        this.noteText.setTag(null);
        this.payText.setTag(null);
        this.priceText.setTag(null);
        this.remarkText.setTag(null);
        this.roomText.setTag(null);
        this.statusText.setTag(null);
        this.taxText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.totalText.setTag(null);
        this.countText.setTag(null);
        this.amountText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, which binds every view.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. 0x800 is part of most masks in executeBindings, so each block that
     * tests it runs. The included blocks are invalidated too so their own views refresh in the
     * same pass.
     */
    @Override
    public void invalidateAll() {
        // The lock guards both dirty words against setters and change callbacks running at the
        // same time.
        synchronized(this) {
                mDirtyFlags = 0x800L;
                mDirtyFlagsExtra = 0L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    /**
     * Reports pending work if either dirty word is non-zero or any of the four included blocks has
     * pending bindings. The included blocks are checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Called when an observed object reports a change. localFieldId is the slot used at
     * registration in executeBindings: 0 for the UI instance, 1 for the order group, 2 for its
     * LiveData. Returning true asks for a rebind; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeOrderGroup((com.module.data.model.procedure.ItemProcedureOrderGroup) object, fieldId);
            case 2 :
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<com.module.data.model.procedure.ItemProcedureOrderGroup>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1, which feeds all three color masks. A single color property
     * sets only its own bit; for example a themeColor change (0x40) matches mask 0x841 and
     * re-tints only the theme-colored views. Other properties are ignored.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.accentColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2, which reaches every order-group mask. The transfer,
     * patientRefundEnabled and visitBillRefund properties set narrower bits that rerun only the
     * transfer (0x90e), refund (0xa0e) or visit-bill (0xc0e) blocks.
     */
    public final boolean onChangeOrderGroup(com.module.data.model.procedure.ItemProcedureOrderGroup OrderGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.transfer) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.patientRefundEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.visitBillRefund) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors onChangeOrderGroup for the LiveData slot: a new value arrives as a whole-object
     * change and sets 0x4. The three property bits are shared with the order group, so either
     * source marks the same views.
     */
    public final boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<com.module.data.model.procedure.ItemProcedureOrderGroup> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.transfer) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.patientRefundEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.visitBillRefund) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the lifecycle owner on to the four included blocks so they share this binding's
     * owner.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes the two layout variables by BR id and returns false for any other id. checked is cast
     * to boolean, so a null argument throws on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProcedureDetailViewModel) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets 0x8, which is part of mask 0xd0e. The next pass therefore
     * fetches getItemData() from the new model and moves the LiveData registration to it.
     */
    @Override
    public void setViewModel(ProcedureDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Sets 0x10, which appears only in mask 0x810, so a toggle refreshes just the expand label,
     * arrow and extras group visibility.
     */
    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    /**
     * Runs one binding pass: it takes and clears the dirty words and recomputes values for each
     * block whose mask overlaps the taken bits. While computing, it ORs extra branch bits into its
     * local copies, and later blocks test those bits to decide whether to read a value again, so
     * the block order matters. Views are then written block by block, and the included bindings
     * run last.
     */
    @Override
    public void executeBindings() {
        long dirtyFlagsExtra;
        long dirtyFlags;
        // Both words are swapped to zero under the lock. A change arriving during the pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlagsExtra = mDirtyFlagsExtra;
            mDirtyFlagsExtra = 0L;
        }
        // Both variables are read once, after the snapshot, so the whole pass works from one view
        // model and one checked value.
        ProcedureDetailViewModel viewModel = this.mViewModel;
        boolean checked = this.mChecked;
        // Each IsNull int is 1 when its value came back null; near the end, those values are
        // replaced by empty strings before they are set on a view.
        String procedureTypeXID;
        int diagnosisListIsNull;
        int visitXIDIsNull;
        int patientResidentIdIsNull;
        int reviewCommentIsNull;
        int displayReviewStatusIsNull;
        int outgoingOrganizationNameIsNull;
        int patientMobileNumberIsNull;
        int patientXIDIsNull;
        int displayedVisitTypeNameIsNull;
        String displayReviewStatus;
        int reviewTimeIsNull;
        boolean transfer;
        boolean transferInfoShown;
        String displayPayCategory;
        String billSizeText;
        String billPaymentText;
        String procedureBillAmountText;
        String mustSeeText;
        String insurancePersonalPaidText;
        String insuranceFundPaidText;
        boolean hasPatientXID;
        int totalAmountIsNull;
        boolean hasOrderGroup;
        int displayReviewStatusColor;
        int patientInfoIsNull;
        boolean hasMustSeeText;
        CharSequence detailDisplayTotalAmount;
        boolean hasVisitReason;
        String displayedVisitTypeName;
        String outgoingOrganizationName;
        String patientResidentId;
        String providerVisitReasonComment;
        int createTimeIsNull;
        String displayPatientInfo;
        int visitReasonCommentIsNull;
        boolean hasDiagnosis;
        LiveData orderGroupData;
        String personalPaidText;
        int saleOrderGroupXIDIsNull;
        boolean isExaminationType;
        boolean hasVisitBill;
        int visitReasonIsNull;
        String visitBillAmountText;
        ItemProcedureOrderGroup orderGroup;
        String patientXID;
        String saleOrderGroupXID;
        String displaySaleOrderCreateTime;
        String diagnosisList;
        String reviewComment;
        String reviewTime;
        String providerVisitReason;
        String patientMobileNumber;
        String visitXID;
        boolean hasReviewComment;
        boolean visitBillRefund;
        boolean showVisitId;
        // 0xd0e covers the full-rebind, view model, LiveData and group bits, plus transfer (0x100)
        // and visitBillRefund (0x400). A lone patientRefundEnabled change (0x200) skips this block
        // and leaves orderGroup null until the refetch further down.
        if ((0xd0eL & dirtyFlags) != 0L) {
            if (viewModel != null) {
                orderGroupData = viewModel.getItemData();
            } else {
                orderGroupData = null;
            }
            // Registering at slot 2 observes the current LiveData and replaces any earlier one.
            // Passing null removes the observation, for example when no view model is set.
            updateLiveDataRegistration(2, orderGroupData);
            if (orderGroupData != null) {
                // getValue() is null until the LiveData first holds a value, and then every
                // derived field below takes its empty default.
                orderGroup = (ItemProcedureOrderGroup) orderGroupData.getValue();
            } else {
                orderGroup = null;
            }
            // Slot 1 observes the group itself, so its transfer, patientRefundEnabled and
            // visitBillRefund notifications reach onChangeOrderGroup.
            updateRegistration(1, orderGroup);
            // 0x80e leaves out the three property bits. A transfer-only change (0x100) passes
            // 0xd0e but skips all detail reads below and reruns only the transfer logic.
            long dirtyDetails = dirtyFlags & 0x80eL;
            if (dirtyDetails != 0L) {
                double personalPaidAmount = 0.0;
                String reviewTimestamp;
                PatientBill procedureBill;
                double visitBillAmount;
                double procedureBillAmount;
                int displayOrderSize;
                String displayProcedureTypeName;
                // Each group getter is read once here; those taking a Context format through the
                // root view's resources.
                if (orderGroup != null) {
                    displayOrderSize = orderGroup.getDisplayOrderSize();
                    saleOrderGroupXID = orderGroup.getSaleOrderGroupXID();
                    displaySaleOrderCreateTime = orderGroup.getDisplaySaleOrderCreateTime();
                    diagnosisList = orderGroup.getDiagnosisList();
                    displayProcedureTypeName = orderGroup.getDisplayProcedureTypeName(getRoot().getContext());
                    detailDisplayTotalAmount = orderGroup.getDetailDisplayTotalAmount(getRoot().getContext());
                    providerVisitReasonComment = orderGroup.getProviderVisitReasonComment();
                    visitXID = orderGroup.getVisitXID();
                    patientResidentId = orderGroup.getPatientResidentId();
                    reviewComment = orderGroup.getReviewComment();
                    displayReviewStatus = orderGroup.getDisplayReviewStatus(getRoot().getContext());
                    outgoingOrganizationName = orderGroup.getOutgoingOrganizationName();
                    patientMobileNumber = orderGroup.getPatientMobileNumber();
                    displayPayCategory = orderGroup.getDisplayPayCategory(getRoot().getContext());
                    patientXID = orderGroup.getPatientXID();
                    displayedVisitTypeName = orderGroup.getDisplayedVisitTypeName();
                    procedureBillAmount = orderGroup.getProcedureBillAmount();
                    providerVisitReason = orderGroup.getProviderVisitReason();
                    visitBillAmount = orderGroup.getVisitBillAmount();
                    procedureTypeXID = orderGroup.getProcedureTypeXID();
                    procedureBill = orderGroup.getProcedureBill();
                    mustSeeText = orderGroup.getMustSeeText();
                    displayPatientInfo = orderGroup.getDisplayPatientInfo();
                    reviewTimestamp = orderGroup.getReviewTimestamp();
                    displayReviewStatusColor = orderGroup.getDisplayReviewStatusColor(getRoot().getContext());
                } else {
                    mustSeeText = null;
                    procedureTypeXID = null;
                    displayPatientInfo = null;
                    displayProcedureTypeName = null;
                    displayReviewStatus = null;
                    detailDisplayTotalAmount = null;
                    displayPayCategory = null;
                    patientXID = null;
                    saleOrderGroupXID = null;
                    displaySaleOrderCreateTime = null;
                    diagnosisList = null;
                    providerVisitReasonComment = null;
                    visitXID = null;
                    patientResidentId = null;
                    reviewComment = null;
                    outgoingOrganizationName = null;
                    patientMobileNumber = null;
                    displayedVisitTypeName = null;
                    providerVisitReason = null;
                    procedureBill = null;
                    reviewTimestamp = null;
                    procedureBillAmount = 0.0;
                    visitBillAmount = 0.0;
                    displayOrderSize = 0;
                    displayReviewStatusColor = 0;
                }
                // Drives the scroll view's visibility, so the detail stays hidden while the
                // LiveData is empty.
                hasOrderGroup = orderGroup != null;
                // The count is formatted even without a group, so the text then shows the format
                // filled with 0. A count of 3 fills the integer placeholder with 3.
                billSizeText = String.format(invoiceTimeText.getResources().getString(R.string.convenient_procedure_bill_size_format),
                        Integer.valueOf(displayOrderSize));
                // Null checks like this one feed the empty-string substitution near the end of the
                // pass, and they also pick one of two branch bits below.
                if (saleOrderGroupXID == null) {
                    saleOrderGroupXIDIsNull = 1;
                } else {
                    saleOrderGroupXIDIsNull = 0;
                }
                if (displaySaleOrderCreateTime == null) {
                    createTimeIsNull = 1;
                } else {
                    createTimeIsNull = 0;
                }
                if (diagnosisList == null) {
                    diagnosisListIsNull = 1;
                } else {
                    diagnosisListIsNull = 0;
                }
                // isEmpty is true for both null and "", so a blank diagnosis hides the diagnosis
                // block just as a missing one does.
                boolean diagnosisEmpty = TextUtils.isEmpty(diagnosisList);
                // billPaymentText is built even when the procedure type name is null.
                billPaymentText = String.format(noteText.getResources().getString(R.string.convenient_procedure_bill_payment_format),
                        displayProcedureTypeName);
                if (detailDisplayTotalAmount == null) {
                    totalAmountIsNull = 1;
                } else {
                    totalAmountIsNull = 0;
                }
                if (providerVisitReasonComment == null) {
                    visitReasonCommentIsNull = 1;
                } else {
                    visitReasonCommentIsNull = 0;
                }
                if (visitXID == null) {
                    visitXIDIsNull = 1;
                } else {
                    visitXIDIsNull = 0;
                }
                if (patientResidentId == null) {
                    patientResidentIdIsNull = 1;
                } else {
                    patientResidentIdIsNull = 0;
                }
                if (reviewComment == null) {
                    reviewCommentIsNull = 1;
                } else {
                    reviewCommentIsNull = 0;
                }
                boolean reviewCommentEmpty = TextUtils.isEmpty(reviewComment);
                if (displayReviewStatus == null) {
                    displayReviewStatusIsNull = 1;
                } else {
                    displayReviewStatusIsNull = 0;
                }
                if (outgoingOrganizationName == null) {
                    outgoingOrganizationNameIsNull = 1;
                } else {
                    outgoingOrganizationNameIsNull = 0;
                }
                if (patientMobileNumber == null) {
                    patientMobileNumberIsNull = 1;
                } else {
                    patientMobileNumberIsNull = 0;
                }
                boolean patientXIDEmpty = TextUtils.isEmpty(patientXID);
                if (patientXID == null) {
                    patientXIDIsNull = 1;
                } else {
                    patientXIDIsNull = 0;
                }
                if (displayedVisitTypeName == null) {
                    displayedVisitTypeNameIsNull = 1;
                } else {
                    displayedVisitTypeNameIsNull = 0;
                }
                // Amounts are boxed as Double, so price_symbol_format needs a floating-point
                // placeholder. Without a group the text shows 0.0 in that pattern.
                procedureBillAmountText = String.format(nameText.getResources().getString(R.string.price_symbol_format),
                        Double.valueOf(procedureBillAmount));
                if (providerVisitReason == null) {
                    visitReasonIsNull = 1;
                } else {
                    visitReasonIsNull = 0;
                }
                boolean visitReasonEmpty = TextUtils.isEmpty(providerVisitReason);
                // Exact comparison with 0.0: any non-zero amount, negative included, shows the
                // visit bill layout and countText.
                hasVisitBill = visitBillAmount != 0.0;
                visitBillAmountText = String.format(visitBillAmountView.getResources().getString(R.string.price_symbol_format),
                        Double.valueOf(visitBillAmount));
                // Procedure types are matched as strings. TextUtils.equals returns false for a
                // null XID, so a missing type counts as neither "5" nor, further down, "4".
                isExaminationType = TextUtils.equals(procedureTypeXID, "5");
                boolean mustSeeTextEmpty = TextUtils.isEmpty(mustSeeText);
                if (displayPatientInfo == null) {
                    patientInfoIsNull = 1;
                } else {
                    patientInfoIsNull = 0;
                }
                // The review timestamp goes through DateUtils.formatDateMinutes; a null result is
                // shown later as an empty string.
                reviewTime = DateUtils.formatDateMinutes(reviewTimestamp);
                // From here, the local dirty words also collect branch bits: for each checked
                // value, one of two bits records the outcome. Some are read further down to decide
                // whether to read the group again; for example, a non-null visit reason comment
                // sets 0x40000, which makes the refetch reread it.
                if (dirtyDetails != 0L) {
                    if (saleOrderGroupXIDIsNull != 0) {
                        dirtyFlagsExtra |= 0x800L;
                    } else {
                        dirtyFlagsExtra |= 0x400L;
                    }
                }
                if (dirtyDetails != 0L) {
                    dirtyFlags |= createTimeIsNull != 0 ? 576460752303423488L : 288230376151711744L;
                }
                if ((dirtyFlags & 0x80eL) != 0L) {
                    dirtyFlags |= diagnosisListIsNull != 0 ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0x80eL) != 0L) {
                    dirtyFlags |= totalAmountIsNull != 0 ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x80eL) != 0L) {
                    if (visitReasonCommentIsNull != 0) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                long dirtyDetails1 = dirtyFlags & 0x80eL;
                if (dirtyDetails1 != 0L) {
                    dirtyFlagsExtra |= visitXIDIsNull != 0 ? 128L : 64L;
                }
                if (dirtyDetails1 != 0L) {
                    if (patientResidentIdIsNull != 0) {
                        dirtyFlagsExtra |= 2L;
                    } else {
                        dirtyFlagsExtra |= 1L;
                    }
                }
                if (dirtyDetails1 != 0L) {
                    dirtyFlags |= reviewCommentIsNull != 0 ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0x80eL) != 0L) {
                    dirtyFlags |= displayReviewStatusIsNull != 0 ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0x80eL) != 0L) {
                    if (outgoingOrganizationNameIsNull != 0) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                if ((dirtyFlags & 0x80eL) != 0L) {
                    // Bit 0x1000000 records a non-null patient mobile number and is part of mask
                    // 0x20000001000000 in the refetch block.
                    dirtyFlags |= patientMobileNumberIsNull != 0 ? 33554432L : 16777216L;
                }
                long dirtyDetails2 = dirtyFlags & 0x80eL;
                if (dirtyDetails2 != 0L) {
                    dirtyFlagsExtra |= patientXIDIsNull != 0 ? 8L : 4L;
                }
                if (dirtyDetails2 != 0L) {
                    dirtyFlags |= displayedVisitTypeNameIsNull != 0 ? 35184372088832L : 17592186044416L;
                }
                if ((dirtyFlags & 0x80eL) != 0L) {
                    dirtyFlags |= visitReasonIsNull != 0 ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x80eL) != 0L) {
                    // A non-examination type sets 0x1000000000, the only condition for the
                    // inspection check further down.
                    if (isExaminationType) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                long dirtyDetails3 = dirtyFlags & 0x80eL;
                if (dirtyDetails3 != 0L) {
                    dirtyFlagsExtra |= patientInfoIsNull != 0 ? 8192L : 4096L;
                }
                double insurancePersonalPaidAmount;
                double insuranceFundPaidAmount;
                // Without a procedure bill the three paid amounts stay 0.0 and are still
                // formatted.
                if (procedureBill != null) {
                    personalPaidAmount = procedureBill.getPersonalPaidAmount();
                    insurancePersonalPaidAmount = procedureBill.getInsurancePersonalPaidAmount();
                    insuranceFundPaidAmount = procedureBill.getInsuranceFundPaidAmount();
                } else {
                    insurancePersonalPaidAmount = 0.0;
                    insuranceFundPaidAmount = 0.0;
                }
                hasDiagnosis = !diagnosisEmpty;
                hasReviewComment = !reviewCommentEmpty;
                hasPatientXID = !patientXIDEmpty;
                hasVisitReason = !visitReasonEmpty;
                hasMustSeeText = !mustSeeTextEmpty;
                if (reviewTime == null) {
                    reviewTimeIsNull = 1;
                } else {
                    reviewTimeIsNull = 0;
                }
                // price_symbol_double_format receives each amount as a Double; a personal paid
                // amount of 12.5 fills the placeholder with 12.5.
                personalPaidText = String.format(invoiceNoteText.getResources().getString(R.string.price_symbol_double_format), Double.valueOf(personalPaidAmount));
                insurancePersonalPaidText = String.format(discountText.getResources().getString(R.string.price_symbol_double_format),
                        Double.valueOf(insurancePersonalPaidAmount));
                insuranceFundPaidText = String.format(dateText.getResources().getString(R.string.price_symbol_double_format),
                        Double.valueOf(insuranceFundPaidAmount));
                // hasMustSeeText sets extra bit 0x20, the only way showMustSee is read from the
                // group in the refetch block.
                if (dirtyDetails3 != 0L) {
                    if (hasMustSeeText) {
                        dirtyFlagsExtra |= 0x20L;
                    } else {
                        dirtyFlagsExtra |= 0x10L;
                    }
                }
                if (dirtyDetails3 != 0L) {
                    dirtyFlags |= reviewTimeIsNull != 0 ? 36028797018963968L : 18014398509481984L;
                }
            } else {
                insurancePersonalPaidText = null;
                insuranceFundPaidText = null;
                procedureTypeXID = null;
                displayPatientInfo = null;
                detailDisplayTotalAmount = null;
                personalPaidText = null;
                patientXID = null;
                saleOrderGroupXID = null;
                displaySaleOrderCreateTime = null;
                diagnosisList = null;
                providerVisitReasonComment = null;
                visitXID = null;
                patientResidentId = null;
                reviewComment = null;
                outgoingOrganizationName = null;
                patientMobileNumber = null;
                displayedVisitTypeName = null;
                providerVisitReason = null;
                reviewTime = null;
                displayPayCategory = null;
                billSizeText = null;
                billPaymentText = null;
                displayReviewStatus = null;
                procedureBillAmountText = null;
                visitBillAmountText = null;
                mustSeeText = null;
                totalAmountIsNull = 0;
                visitReasonCommentIsNull = 0;
                visitReasonIsNull = 0;
                isExaminationType = false;
                saleOrderGroupXIDIsNull = 0;
                createTimeIsNull = 0;
                hasVisitReason = false;
                hasVisitBill = false;
                hasMustSeeText = false;
                patientInfoIsNull = 0;
                displayReviewStatusColor = 0;
                hasDiagnosis = false;
                hasOrderGroup = false;
                diagnosisListIsNull = 0;
                hasReviewComment = false;
                visitXIDIsNull = 0;
                patientResidentIdIsNull = 0;
                reviewCommentIsNull = 0;
                hasPatientXID = false;
                displayReviewStatusIsNull = 0;
                outgoingOrganizationNameIsNull = 0;
                patientMobileNumberIsNull = 0;
                reviewTimeIsNull = 0;
                patientXIDIsNull = 0;
                displayedVisitTypeNameIsNull = 0;
            }
            // visitBillRefund is read only when mask 0xc0e matches: a full rebind, a new view
            // model, LiveData or group, or a visitBillRefund notification.
            visitBillRefund = (dirtyFlags & 0xc0eL) != 0L && orderGroup != null ? orderGroup.isVisitBillRefund() : false;
            // Transfer logic runs on mask 0x90e, which is the main sources plus the transfer
            // property.
            long dirtyTransfer = dirtyFlags & 0x90eL;
            if (dirtyTransfer != 0L) {
                if (orderGroup != null) {
                    transfer = orderGroup.isTransfer();
                } else {
                    transfer = false;
                }
                if (dirtyTransfer != 0L) {
                    dirtyFlags |= transfer ? 2251799813685248L : 1125899906842624L;
                }
                // transferInfoShown is true only for a transfer when RoleUtils.isProvider() is
                // true. It sets 0x2000000000000000 and 0x20000000000000, which later let the
                // resident ID and mobile number be read and shown.
                if (transfer) {
                    transferInfoShown = RoleUtils.isProvider();
                } else {
                    transferInfoShown = false;
                }
                boolean notTransfer = !transfer;
                if ((dirtyFlags & 0x90eL) != 0L) {
                    dirtyFlags |= transferInfoShown ? 2314850208468434944L : 1157425104234217472L;
                }
                if ((dirtyFlags & 0x90eL) != 0L) {
                    dirtyFlags |= notTransfer ? Long.MIN_VALUE : 4611686018427387904L;
                }
                // showVisitId covers the opposite case, a non-transfer group with
                // RoleUtils.isProvider() true, and controls mboundView11 and amountText.
                showVisitId = notTransfer ? RoleUtils.isProvider() : false;
            } else {
                transferInfoShown = false;
                transfer = false;
                showVisitId = false;
            }
        } else {
            visitBillAmountText = null;
            procedureTypeXID = null;
            orderGroupData = null;
            displayPatientInfo = null;
            patientXID = null;
            saleOrderGroupXID = null;
            displaySaleOrderCreateTime = null;
            diagnosisList = null;
            providerVisitReasonComment = null;
            visitXID = null;
            patientResidentId = null;
            reviewComment = null;
            outgoingOrganizationName = null;
            patientMobileNumber = null;
            displayedVisitTypeName = null;
            orderGroup = null;
            detailDisplayTotalAmount = null;
            providerVisitReason = null;
            reviewTime = null;
            personalPaidText = null;
            insurancePersonalPaidText = null;
            insuranceFundPaidText = null;
            displayReviewStatus = null;
            displayPayCategory = null;
            billSizeText = null;
            billPaymentText = null;
            procedureBillAmountText = null;
            mustSeeText = null;
            hasPatientXID = false;
            hasOrderGroup = false;
            totalAmountIsNull = 0;
            hasDiagnosis = false;
            visitReasonCommentIsNull = 0;
            visitReasonIsNull = 0;
            hasVisitReason = false;
            hasVisitBill = false;
            isExaminationType = false;
            saleOrderGroupXIDIsNull = 0;
            createTimeIsNull = 0;
            hasMustSeeText = false;
            patientInfoIsNull = 0;
            visitBillRefund = false;
            displayReviewStatusColor = 0;
            diagnosisListIsNull = 0;
            hasReviewComment = false;
            visitXIDIsNull = 0;
            patientResidentIdIsNull = 0;
            reviewCommentIsNull = 0;
            displayReviewStatusIsNull = 0;
            outgoingOrganizationNameIsNull = 0;
            patientMobileNumberIsNull = 0;
            reviewTimeIsNull = 0;
            patientXIDIsNull = 0;
            displayedVisitTypeNameIsNull = 0;
            transferInfoShown = false;
            transfer = false;
            showVisitId = false;
        }
        // Expand state is recomputed on a checked change or a full rebind.
        long dirtyChecked = dirtyFlags & 0x810L;
        String expandText;
        Drawable expandDrawable;
        int expandVisibility;
        if (dirtyChecked != 0L) {
            if (dirtyChecked != 0L) {
                dirtyFlags |= checked ? 8796093063168L : 4398046531584L;
            }
            // checked true means expanded: the label becomes page_shrink, the arrow points up and
            // the extras group turns visible. 0 is View.VISIBLE and 8 is View.GONE.
            expandText = codeText.getResources().getString(checked ? R.string.page_shrink : R.string.page_expand);
            if (checked) {
                expandDrawable = AppCompatResources.getDrawable(codeText.getContext(), R.drawable.ic_arrow_up);
            } else {
                expandDrawable = AppCompatResources.getDrawable(codeText.getContext(), R.drawable.ic_arrow_down);
            }
            expandVisibility = checked ? 0 : 8;
        } else {
            expandText = null;
            expandDrawable = null;
            expandVisibility = 0;
        }
        long dirtyTransfer1 = dirtyFlags & 0x90eL;
        if (dirtyTransfer1 != 0L && dirtyTransfer1 != 0L) {
            dirtyFlags |= RoleUtils.isProvider() ? 536870912L : 268435456L;
        }
        Integer accentColor;
        Integer themeColor;
        int textColor;
        // 0x8e1 joins the UI whole-object bit, the three color bits and full rebind.
        // UI.getInstance() is registered at slot 0 on each such pass so later color changes reach
        // onChangeUi.
        if ((dirtyFlags & 0x8e1L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            // Each color is read only when its own bit, the whole-object bit or full rebind is
            // set. Theme and accent stay boxed and may be null, while the text color is unboxed
            // with safeUnbox, which gives 0 for null.
            if ((dirtyFlags & 0x841L) != 0L && ui != null) {
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
            if ((dirtyFlags & 0x821L) != 0L && ui != null) {
                accentColor = ui.getAccentColor();
            } else {
                accentColor = null;
            }
            if ((dirtyFlags & 0x881L) != 0L) {
                textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            } else {
                textColor = 0;
            }
        } else {
            textColor = 0;
            themeColor = null;
            accentColor = null;
        }
        // 0xa0e adds the patientRefundEnabled bit to the main sources. With RoleUtils.isProvider()
        // true, 0x8000000000 lets the review status be checked, 0x8000000 the insurance flag,
        // extra 0x200 the visit type and 0x80000000 the refund flag. Otherwise the other bits are
        // set and those values stay false.
        if ((dirtyFlags & 0xa0eL) != 0L) {
            if ((dirtyFlags & 0x80eL) != 0L) {
                if (RoleUtils.isProvider()) {
                    dirtyFlags |= 0x8008000000L;
                    dirtyFlagsExtra |= 0x200L;
                } else {
                    dirtyFlags |= 0x4004000000L;
                    dirtyFlagsExtra |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xa0eL) != 0L) {
                if (RoleUtils.isProvider()) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        }
        boolean showMustSee;
        boolean hasPatientMobile;
        boolean patientRefundEnabled;
        boolean hasResidentId;
        boolean showInsuranceAmount;
        // Runs only when some branch bit above calls for a direct read from the group. The
        // triggers are a non-null comment, organization, mobile or resident ID; shown transfer
        // info; the provider refund or insurance bits; or non-empty must-see text. Otherwise all
        // five flags are false.
        if ((dirtyFlags & 0x2120000089040000L) == 0L && (dirtyFlagsExtra & 0x21L) == 0L) {
            showMustSee = false;
            hasPatientMobile = false;
            patientRefundEnabled = false;
            showInsuranceAmount = false;
            hasResidentId = false;
        } else {
            // The LiveData is read again because this block can run when the first one did not. On
            // a lone patientRefundEnabled change (0x200), orderGroup is still null here, so it is
            // taken from getItemData() and patientRefundEnabled is then read from it.
            LiveData liveData = viewModel != null ? viewModel.getItemData() : orderGroupData;
            updateLiveDataRegistration(2, liveData);
            if (liveData != null) {
                orderGroup = (ItemProcedureOrderGroup) liveData.getValue();
            }
            updateRegistration(1, orderGroup);
            if ((dirtyFlags & 0x40000L) != 0L && orderGroup != null) {
                providerVisitReasonComment = orderGroup.getProviderVisitReasonComment();
            }
            long dirtyResidentId = dirtyFlags & 0x2000000000000000L;
            // Extra bit 0x1 (non-null resident ID) only refreshes patientResidentId. hasResidentId
            // is computed only when transfer info is shown, so a non-transfer group never shows
            // the resident ID.
            if (dirtyResidentId != 0L || (dirtyFlagsExtra & 1L) != 0L) {
                if (orderGroup != null) {
                    patientResidentId = orderGroup.getPatientResidentId();
                }
                if (dirtyResidentId != 0L) {
                    hasResidentId = !TextUtils.isEmpty(patientResidentId);
                } else {
                    hasResidentId = false;
                }
            } else {
                hasResidentId = false;
            }
            if ((dirtyFlags & 0x100000000000000L) != 0L && orderGroup != null) {
                outgoingOrganizationName = orderGroup.getOutgoingOrganizationName();
            }
            // showMustSee comes from the group only when the must-see text is non-empty, and it is
            // forced back to false further down when that text is empty.
            showMustSee = (dirtyFlagsExtra & 0x20L) != 0L && orderGroup != null ? orderGroup.showMustSee() : false;
            // The mobile number is refreshed when it was non-null or transfer info is shown.
            // hasPatientMobile is true only in the second case, and only for a non-empty number.
            if ((dirtyFlags & 0x20000001000000L) != 0L) {
                if (orderGroup != null) {
                    patientMobileNumber = orderGroup.getPatientMobileNumber();
                }
                if ((dirtyFlags & 0x20000000000000L) != 0L) {
                    hasPatientMobile = !TextUtils.isEmpty(patientMobileNumber);
                } else {
                    hasPatientMobile = false;
                }
            } else {
                hasPatientMobile = false;
            }
            // Both flags are read only under the provider bits set above and stay false for other
            // roles.
            patientRefundEnabled = (dirtyFlags & 0x80000000L) != 0L && orderGroup != null ? orderGroup.isPatientRefundEnabled() : false;
            showInsuranceAmount = (dirtyFlags & 0x8000000L) != 0L && orderGroup != null ? orderGroup.isShowInsuranceAmount() : false;
        }
        // The inspection check runs only for non-examination types. "4" gives the inspection label
        // and any other value gives an empty label; "5" is given the examination label further
        // down.
        long dirtyProcedureType = dirtyFlags & 0x1000000000L;
        String procedureTypeText;
        if (dirtyProcedureType != 0L) {
            boolean isInspectionType = TextUtils.equals(procedureTypeXID, "4");
            if (dirtyProcedureType != 0L) {
                dirtyFlags |= isInspectionType ? 2199023255552L : 1099511627776L;
            }
            if (isInspectionType) {
                procedureTypeText = invoiceTypeText.getResources().getString(R.string.procedure_order_inspection);
            } else {
                procedureTypeText = "";
            }
        } else {
            procedureTypeText = null;
        }
        String reviewStatusText;
        String visitTypeText;
        // Null texts become empty strings here, so these views are set to "" rather than null. For
        // example, a group without a visit XID shows an empty visit ID text.
        if ((dirtyFlags & 0x80eL) != 0L) {
            if (totalAmountIsNull != 0) {
                detailDisplayTotalAmount = "";
            }
            if (visitReasonIsNull != 0) {
                providerVisitReason = "";
            }
            if (reviewCommentIsNull != 0) {
                reviewComment = "";
            }
            if (diagnosisListIsNull != 0) {
                diagnosisList = "";
            }
            visitTypeText = displayedVisitTypeNameIsNull != 0 ? "" : displayedVisitTypeName;
            reviewStatusText = displayReviewStatusIsNull != 0 ? "" : displayReviewStatus;
            if (reviewTimeIsNull != 0) {
                reviewTime = "";
            }
            if (createTimeIsNull != 0) {
                displaySaleOrderCreateTime = "";
            }
            if (patientXIDIsNull != 0) {
                patientXID = "";
            }
            if (visitXIDIsNull != 0) {
                visitXID = "";
            }
            if (saleOrderGroupXIDIsNull != 0) {
                saleOrderGroupXID = "";
            }
            if (patientInfoIsNull != 0) {
                displayPatientInfo = "";
            }
        } else {
            patientXID = null;
            providerVisitReason = null;
            diagnosisList = null;
            visitXID = null;
            reviewStatusText = null;
            saleOrderGroupXID = null;
            displaySaleOrderCreateTime = null;
            displayPatientInfo = null;
            visitTypeText = null;
            reviewComment = null;
            detailDisplayTotalAmount = null;
            reviewTime = null;
        }
        // transfer is narrowed to a transfer with RoleUtils.isProvider() true. That outcome sets
        // 0x800000000000 and 0x20000, the bits that let the comment and outgoing organization be
        // checked below.
        long dirtyTransfer2 = dirtyFlags & 0x90eL;
        if (dirtyTransfer2 != 0L) {
            if (!RoleUtils.isProvider()) {
                transfer = false;
            }
            if (dirtyTransfer2 != 0L) {
                dirtyFlags |= transfer ? 140737488486400L : 70368744243200L;
            }
        } else {
            transfer = false;
        }
        // showReviewStatus needs the provider bit 0x8000000000 and a non-empty display status.
        boolean showReviewStatus = (dirtyFlags & 0x8000000000L) != 0L ? !TextUtils.isEmpty(displayReviewStatus) : false;
        boolean showVisitType;
        // Extra bit 0x200 is set only in the provider branch, so the visit type is checked for
        // provider views only.
        if ((dirtyFlagsExtra & 0x200L) != 0L) {
            showVisitType = !TextUtils.isEmpty(displayedVisitTypeName);
        } else {
            showVisitType = false;
        }
        long dirtyDetails4 = dirtyFlags & 0x80eL;
        String applyContentText;
        String visitReasonCommentText;
        String residentIdText;
        String outgoingOrganizationText;
        // Final gating for the detail views: several role-dependent flags are cleared again for
        // other roles, and the remaining null texts become empty strings.
        if (dirtyDetails4 != 0L) {
            visitReasonCommentText = visitReasonCommentIsNull != 0 ? "" : providerVisitReasonComment;
            if (patientMobileNumberIsNull != 0) {
                patientMobileNumber = "";
            }
            if (!RoleUtils.isProvider()) {
                showInsuranceAmount = false;
            }
            // An examination type replaces the label computed above; XID "5" fills the
            // apply-content format with procedure_order_examination.
            if (isExaminationType) {
                procedureTypeText = invoiceTypeText.getResources().getString(R.string.procedure_order_examination);
            }
            if (!RoleUtils.isProvider()) {
                showReviewStatus = false;
            }
            if (outgoingOrganizationNameIsNull != 0) {
                outgoingOrganizationText = "";
            } else {
                outgoingOrganizationText = outgoingOrganizationName;
            }
            residentIdText = patientResidentIdIsNull != 0 ? "" : patientResidentId;
            if (!hasMustSeeText) {
                showMustSee = false;
            }
            if (!RoleUtils.isProvider()) {
                showVisitType = false;
            }
            // procedureTypeText is "" for types other than "4" and "5", so the format then
            // receives an empty label.
            applyContentText = String.format(invoiceTypeText.getResources().getString(R.string.procedure_apply_content_format), procedureTypeText);
        } else {
            visitReasonCommentText = null;
            outgoingOrganizationText = null;
            patientMobileNumber = null;
            residentIdText = null;
            applyContentText = null;
            showInsuranceAmount = false;
            showMustSee = false;
            showVisitType = false;
            showReviewStatus = false;
        }
        long dirtyRefund = dirtyFlags & 0xa0eL;
        // The patient refund link appears only when RoleUtils.isProvider() is true and the group
        // reports patientRefundEnabled; it is evaluated on mask 0xa0e.
        boolean showPatientRefund = dirtyRefund != 0L ? !RoleUtils.isProvider() ? false : patientRefundEnabled : false;
        long dirtyTransfer3 = dirtyFlags & 0x90eL;
        boolean showPatientMobile;
        boolean showResidentId;
        // The mobile number and resident ID appear only when transfer info is shown, meaning a
        // transfer seen by a provider, and only when the value is non-empty.
        if (dirtyTransfer3 != 0L) {
            showPatientMobile = !transferInfoShown ? false : hasPatientMobile;
            showResidentId = !transferInfoShown ? false : hasResidentId;
        } else {
            showPatientMobile = false;
            showResidentId = false;
        }
        // Reads the comment from the group when one is present, otherwise the earlier value. This
        // runs only when the narrowed transfer flag set 0x800000000000.
        boolean hasVisitReasonComment = (dirtyFlags & 0x800000000000L) != 0L
                ? !TextUtils.isEmpty(orderGroup != null ? orderGroup.getProviderVisitReasonComment() : providerVisitReasonComment)
                : false;
        boolean showOutgoingOrganization = (dirtyFlags & 0x20000L) != 0L
                ? !TextUtils.isEmpty(orderGroup != null ? orderGroup.getOutgoingOrganizationName() : outgoingOrganizationName)
                : false;
        boolean showTransferComment;
        // The outgoing organization and transfer comment blocks show only for transfers that
        // passed the role check, and only with non-empty text.
        if (dirtyTransfer3 != 0L) {
            if (!transfer) {
                showOutgoingOrganization = false;
            }
            showTransferComment = !transfer ? false : hasVisitReasonComment;
        } else {
            showOutgoingOrganization = false;
            showTransferComment = false;
        }
        // Writes the detail views when the order masks match. rootLayout's visibility follows
        // showInsuranceAmount, and titleText takes the group's status color, which is 0 when there
        // is no group.
        if (dirtyDetails4 != 0L) {
            ViewBindingAdapters.setVisible(rootLayout, showInsuranceAmount);
            ViewBindingAdapters.setVisible(visitBillLayout, hasVisitBill);
            ViewBindingAdapters.setVisible(scrollView, hasOrderGroup);
            mboundView1.setContent(outgoingOrganizationText);
            mboundView2.setVisible(hasVisitReason);
            mboundView2.setContent(providerVisitReason);
            mboundView3.setVisible(hasDiagnosis);
            mboundView3.setContent(diagnosisList);
            ViewBindingAdapters.setVisible(mboundView10, hasPatientXID);
            TextViewBindingAdapter.setText(mboundView10, patientXID);
            mboundView4.setContent(visitReasonCommentText);
            TextViewBindingAdapter.setText(mboundView11, visitXID);
            ViewBindingAdapters.setVisible(mboundView13, showReviewStatus);
            TextViewBindingAdapter.setText(visitBillAmountView, visitBillAmountText);
            TextViewBindingAdapter.setText(reviewTimeView, reviewTime);
            ViewBindingAdapters.setVisible(reviewCommentView, hasReviewComment);
            TextViewBindingAdapter.setText(reviewCommentView, reviewComment);
            ViewBindingAdapters.setVisible(visitTypeView, showVisitType);
            TextViewBindingAdapter.setText(visitTypeView, visitTypeText);
            TextViewBindingAdapter.setText(dateText, insuranceFundPaidText);
            TextViewBindingAdapter.setText(discountText, insurancePersonalPaidText);
            ViewBindingAdapters.setVisible(feeText, showMustSee);
            TextViewBindingAdapter.setText(feeText, mustSeeText);
            TextViewBindingAdapter.setText(invoiceAmountText, displayPatientInfo);
            TextViewBindingAdapter.setText(invoiceCodeText, displayPayCategory);
            TextViewBindingAdapter.setText(invoiceNoteText, personalPaidText);
            TextViewBindingAdapter.setText(invoiceStatusText, patientMobileNumber);
            TextViewBindingAdapter.setText(invoiceTimeText, billSizeText);
            TextViewBindingAdapter.setText(invoiceTitleText, displaySaleOrderCreateTime);
            TextViewBindingAdapter.setText(invoiceTypeText, applyContentText);
            TextViewBindingAdapter.setText(nameText, procedureBillAmountText);
            TextViewBindingAdapter.setText(noteText, billPaymentText);
            TextViewBindingAdapter.setText(payText, saleOrderGroupXID);
            TextViewBindingAdapter.setText(statusText, residentIdText);
            ViewBindingAdapters.setVisible(timeText, hasReviewComment);
            TextViewBindingAdapter.setText(titleText, reviewStatusText);
            titleText.setTextColor(displayReviewStatusColor);
            TextViewBindingAdapter.setText(totalText, detailDisplayTotalAmount);
            ViewBindingAdapters.setVisible(countText, hasVisitBill);
        }
        // The visit bill layout is clickable, and its icon, divider and roomText visible, only
        // when the visit bill is refundable.
        if ((0xc0eL & dirtyFlags) != 0L) {
            visitBillLayout.setClickable(visitBillRefund);
            ViewBindingAdapters.setVisible(iconView, visitBillRefund);
            ViewBindingAdapters.setVisible(bottomDivider, visitBillRefund);
            ViewBindingAdapters.setVisible(roomText, visitBillRefund);
        }
        // Runs only on a full rebind. The block titles are fixed strings and these role checks are
        // evaluated once, so a later role change shows only after invalidateAll.
        if ((dirtyFlags & 0x800L) != 0L) {
            ViewBindingAdapters.setVisibleOrInvisible(containerLayout, RoleUtils.isProvider());
            containerLayout.setClickable(RoleUtils.isProvider());
            mboundView1.setTitle(getRoot().getResources().getString(R.string.transfer_procedure_out_organization));
            mboundView2.setTitle(getRoot().getResources().getString(R.string.procedure_order_detail_visit_reason));
            mboundView3.setTitle(getRoot().getResources().getString(R.string.diagnosis));
            mboundView4.setTitle(getRoot().getResources().getString(R.string.transfer_procedure_comment_key));
            ViewBindingAdapters.setVisible(invoiceCodeText, RoleUtils.isProvider());
            ViewBindingAdapters.setVisible(invoiceDateText, RoleUtils.isProvider());
        }
        if ((dirtyFlags & 0x841L) != 0L) {
            // setBackgroundTintList exists from API 21, so these tints are skipped on older builds
            // while the text colors below still apply.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                containerLayout.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                visitTypeView.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                priceText.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                roomText.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            }
            ViewBindingAdapters.setTextColor(footerText, themeColor);
            ViewBindingAdapters.setTextColor(invoiceTypeText, themeColor);
            ViewBindingAdapters.setTextColor(timeText, themeColor);
        }
        // Applies the expand label, arrow and extras visibility computed from checked.
        if ((dirtyFlags & 0x810L) != 0L) {
            extrasGroup.setVisibility(expandVisibility);
            TextViewBindingAdapter.setDrawableEnd(codeText, expandDrawable);
            TextViewBindingAdapter.setText(codeText, expandText);
        }
        // Writes the visibility that depends on transfer and role whenever mask 0x90e matched.
        if (dirtyTransfer3 != 0L) {
            mboundView1.setVisible(showOutgoingOrganization);
            mboundView4.setVisible(showTransferComment);
            ViewBindingAdapters.setVisible(mboundView11, showVisitId);
            ViewBindingAdapters.setVisible(invoiceStatusText, showPatientMobile);
            ViewBindingAdapters.setVisible(invoiceText, showPatientMobile);
            ViewBindingAdapters.setVisible(statusText, showResidentId);
            ViewBindingAdapters.setVisible(taxText, showResidentId);
            ViewBindingAdapters.setVisible(amountText, showVisitId);
        }
        // Accent tint for the patient XID and the status title, under the same API 21 guard.
        if ((dirtyFlags & 0x821L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            mboundView10.setBackgroundTintList(Converters.convertColorToColorStateList(accentColor));
            titleText.setBackgroundTintList(Converters.convertColorToColorStateList(accentColor));
        }
        // Text color from the UI singleton, or 0 when it returns null.
        if ((dirtyFlags & 0x881L) != 0L) {
            mboundView10.setTextColor(textColor);
            visitTypeView.setTextColor(textColor);
            feeText.setTextColor(textColor);
            roomText.setTextColor(textColor);
        }
        // remarkText is shown and made clickable from the same flag, so its clickable state
        // matches its shown state.
        if (dirtyRefund != 0L) {
            ViewBindingAdapters.setVisible(remarkText, showPatientRefund);
            remarkText.setClickable(showPatientRefund);
        }
        // The included blocks run last, so the titles, content and visibility set above take
        // effect in this same pass.
        ViewDataBinding.executeBindingsOn(mboundView1);
        ViewDataBinding.executeBindingsOn(mboundView2);
        ViewDataBinding.executeBindingsOn(mboundView3);
        ViewDataBinding.executeBindingsOn(mboundView4);
    }

}
