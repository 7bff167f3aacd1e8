/*
 * Shows one prescription's details and, in a bottom bar, the action that fits its state. Arguments
 * give the id and start type. A config map loads first, then the prescription, either from the
 * server or from MedicalRecordSession when the start type is 3. afterWork then fills a nested list
 * of medication groups and drug rows and calls buildOrderStatus. For mall prescriptions it first
 * fetches a shop order status. buildOrderStatus sets title, subtitle, warning and button listeners
 * from review status, source, config flags and that order status. Review accept or refuse passes
 * face and permission checks and optional SMS or CA signing before submitReview posts an EventBus
 * message and reloads.
 */
package com.module.common.ui.prescription;

import face.FaceVerifier;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.activity.WebViewActivity;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.FragmentCommonPrescriptionDetailBinding;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.health_shop.HealthShopWebViewActivity;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.data.databinding.ItemDrugBinding;
import com.module.data.databinding.ItemPrescriptionChineseDrugBinding;
import com.module.data.databinding.ItemRelatedMedicationOrderGroupBinding;
import com.module.data.http.request.ShopPrescriptionReviewRequest;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.prescription.ItemComplexPrescription;
import com.module.data.model.prescription.ItemRelatedMedicationOrderGroup;
import com.module.entities.prescription.ShopPrescriptionOrderStatus;
import com.module.entities.provider.Provider;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import pdf.PdfManager;

import api.ApiCallback2;
import api.ApiResponse;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import api.ApiCallback;

import com.module.util.ToastUtils;

import verify.SignatureHelper;
import verify.VerifyListener;

import util.CodeConfig;
import util.CourseLinkUtils;
import config.ResponseParser;
import com.module.common.RecyclerHolder;

public class PrescriptionDetailFragment extends ContentFragment {

    /**
     * Holds the prescription that every other method reads through getPrescription(). It is null
     * until a load succeeds, or when the session copy is null.
     */
    public FragmentCommonPrescriptionDetailBinding binding;

    public String prescriptionId;

    /**
     * Set to 0 by start(). 3 makes the load use the session prescription. 1 and 2 enable the
     * review buttons for review status 102 and 103 respectively. 2 also makes submitReview send
     * the single prescriptionId with the API flag set.
     */
    public int startType = 0;

    /**
     * Type returned by the last successful review permission check, and -1 before any check.
     * submitReview compares it to 2 to decide whether to finish a CA sign.
     */
    public int verifyResultCode = -1;

    /**
     * Last value given to onSmsVerifyRequired. When it is false, a type 1 verify result skips the
     * SMS dialog and submits without a sign.
     */
    public boolean verifyPending;

    public RecyclerAdapter adapter;

    public BaseConfigMap configMap;

    /**
     * Null until requestShopOrderStatus succeeds. buildOrderStatus treats null as order status 0,
     * which takes the default branch.
     */
    public ShopPrescriptionOrderStatus orderStatus;

    /**
     * Copied from orderStatus after each status request. When it is empty, onShareClick does
     * nothing and the default mall subtitle stays null.
     */
    public String shareUrl;

    /**
     * Kept in a field so onDestroy can release it.
     */
    public SignatureHelper smsVerifier;

    /**
     * Set when the share page opens and cleared when the next status response completes, so
     * onResume refetches the status once per share.
     */
    public boolean shareTriggered;

    public static void start(Context context, String prescriptionId) {
        // Opens with start type 0, the plain detail view with no review buttons from start type.
        startWithType(context, prescriptionId, 0);
    }

    public static void startWithType(Context context, String prescriptionId, int startType) {
        // The argument keys here must match the keys onCreate reads.
        new SecondActivity.Builder()
                .setFragmentClass(PrescriptionDetailFragment.class)
                .setTitle(context.getString(R.string.prescription_detail_title))
                .putString("extraPrescriptionId", prescriptionId)
                .putInt("startType", startType)
                .start(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, prescriptionId stays null and startType stays 0.
        if (getArguments() != null) {
            prescriptionId = getArguments().getString("extraPrescriptionId");
            startType = getArguments().getInt("startType");
        }
        // Unregistered in onDestroy. onEventMainThread reloads from the config map or closes the
        // host activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every later method uses binding, so it must be inflated before onViewCreated starts the
        // loads.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_prescription_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before the load chain starts, because afterWork pushes the group
        // list into it.
        initRecyclerView();
        loadConfigMap();
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new RecyclerAdapter();
        // Items bind with variable id 1. Each bound holder is also handed to bindGroupItem, which
        // wires the group's buttons and inner drug list.
        adapter.setVariableId(1);
        adapter.setHolderListener(this::bindGroupItem);
        recyclerView.setAdapter(adapter);
    }

    private void loadConfigMap() {
        // onComplete hides this loading state and chains the prescription load. The prescription
        // therefore loads even when this request fails, with configMap left at its previous value,
        // which is null on the first load.
        showLoading();

        // These are the keys that buildOrderStatus passes to ResponseParser. A new lookup there
        // needs its key added here.
        String[] keys = new String[]{
                "501700053",
                "500900003",
                "501700092",
                "501700093",
                "501700063",
                "501700107",
        };

        ApiClient.getInstance().getConfigMap(getOrganizationId(), keys, new ApiCallback2() {

            @Override
            public void onSuccess(ApiResponse response) {
                configMap = (BaseConfigMap) response.getData();
            }

            @Override
            public void onComplete() {
                hideLoading();
                // Chaining from onComplete makes sure configMap is already assigned when
                // buildOrderStatus reads it.
                loadPrescriptionDetail();
            }
        });
    }

    private void loadPrescriptionDetail() {
        if (startType == 3) {
            // No network call here: the prescription comes straight from the session.
            binding.setPrescription(MedicalRecordSession.currentPrescription);
            afterWork();
        } else {
            showLoading();
            ApiClient.getInstance().getComplexPrescription(prescriptionId, new ApiCallback2() {
                @Override
                public void onSuccess(ApiResponse response) {
                    binding.setPrescription((ItemComplexPrescription) response.getData());
                }

                @Override
                public void onComplete() {
                    hideLoading();
                    // afterWork runs even when the request fails. The binding then keeps its
                    // previous prescription, or null on the first load.
                    afterWork();
                }
            });
        }
    }

    public final void afterWork() {
        // The expanded flag is true only when there is no prescription. The early return leaves
        // the list and the bottom bar as they were.
        binding.setExpanded(binding.getPrescription() == null);
        if (binding.getPrescription() == null) {
            return;
        }
        ItemComplexPrescription prescription = binding.getPrescription();
        // Later requests read getOrganizationId(), so they use this prescription's organization.
        setOrganizationId(prescription.getOrganizationId());

        adapter.setItemsAndRefresh(prescription.getMedicationOrderGroupList());

        // Only a mall prescription that is not an outpatient HIS one, with bus1808 on, waits for
        // the shop order status. That request's completion calls buildOrderStatus. Every other
        // case builds at once.
        if (CodeConfig.bus1808()) {
            if (prescription.isOutpatientHisPrescription() || !prescription.isFromMall()) {
                buildOrderStatus();
            } else {
                requestShopOrderStatus();
            }
        } else {
            buildOrderStatus();
        }
    }

    /**
     * Works in two stages. The bus1808 stage picks labels by source. The bus0112 stage then may
     * overwrite title, subtitle and listeners, so its values win. Early returns in the first stage
     * skip the second. For example, a mall prescription with status 105 and both flags on gets a
     * null subtitle and is never offered rewrite.
     */
    public final void buildOrderStatus() {
        if (binding.getPrescription() == null) {
            return;
        }

        ItemComplexPrescription prescription = binding.getPrescription();
        // This review status is used by both stages.
        int reviewStatusId = prescription.getPrescriptionReviewID();
        if (CodeConfig.bus1808() && !prescription.isOutpatientHisPrescription()) {
            if (prescription.isFromMall()) {
                binding.setTitle(null);
                reviewStatusId = binding.getPrescription().getPrescriptionReviewID();
                // A missing shop order status counts as 0 and lands in the default case below.
                int mallOrderStatus = orderStatus == null ? 0 : orderStatus.getOrderStatus();

                // Statuses 105 and 106 clear the subtitle and return, so the bus0112 stage below
                // never runs for them.
                if (reviewStatusId == 105 || reviewStatusId == 106) {
                    binding.setSubtitle(null);
                    return;
                } else if (reviewStatusId == 104) {
                    boolean groupExpired = prescription.isMedicationGroupExpired();
                    String title;
                    // Order status maps to a subtitle. 1 gives "to pay" unless the group expired,
                    // which gives null. 2 gives check-detail if expired, otherwise pay. 3 always
                    // gives check-detail.
                    switch (mallOrderStatus) {
                        case 1:
                            title = groupExpired ? null : getString(R.string.prescription_group_to_pay);

                            binding.setSubtitle(title);
                            break;
                        case 2:
                            title = groupExpired ? getString(R.string.hospital_shop_check_detail) : getString(R.string.pay);

                            binding.setSubtitle(title);
                            break;
                        case 3:
                            title = getString(R.string.hospital_shop_check_detail);

                            binding.setSubtitle(title);
                            break;
                        default:
                            title = null;
                            // Any other order status shows check-detail only when a share URL was
                            // returned.
                            if (!TextUtils.isEmpty(shareUrl)) {
                                title = getString(R.string.hospital_shop_check_detail);
                            }

                            binding.setSubtitle(title);
                            break;
                    }
                    // For every status 104 case the warning shows and the right button opens the
                    // share page, even when the subtitle is null.
                    binding.setWarningVisible(true);
                    binding.bottomLayout.rightButton.setOnClickListener(this::onShareClick);
                } else if (reviewStatusId == 102 || reviewStatusId == 103) {
                    binding.setWarningVisible(false);
                    binding.setSubtitle(getString(R.string.prescription_shop_wait_to_review));
                } else {
                    Log.e(TAG, "buildOrderStatus: reviewStatusId is unknown");
                }
            } else if (prescription.isExternalPharmacy()) {
                // Statuses 105 and 106 clear both labels and return early, skipping the bus0112
                // stage.
                if (reviewStatusId == 105 || reviewStatusId == 106) {
                    binding.setTitle(null);
                    binding.setSubtitle(null);
                    return;
                } else if (reviewStatusId == 104) {
                    // This flag gates the whole unbilled path and also the status 3 subtitle in
                    // the billed path.
                    boolean enabled = ResponseParser.isEnabled(configMap, "501700053");
                    // With no patient bill, two config flags decide which options appear. With a
                    // bill, the external bill status decides the label.
                    if (prescription.getPatientBill() == null) {
                        // An expired prescription or a disabled flag returns with no labels set
                        // here, which also skips the bus0112 stage.
                        if (prescription.isPrescriptionExpired() || !enabled) {
                            return;
                        }
                        boolean canSubmitBill = ResponseParser.isEnabled(configMap, "501700063");
                        boolean canPay = ResponseParser.isEnabled(configMap, "501700107");
                        String externalPharmacyTitle = ResponseParser.getText(configMap, "501700092");
                        String externalPharmacy = ResponseParser.getText(configMap, "501700093");
                        // Empty config text falls back to string resources, so the buttons always
                        // have labels.
                        if (TextUtils.isEmpty(externalPharmacyTitle)) {
                            externalPharmacyTitle = getString(R.string.bill_external_shop);
                        }
                        if (TextUtils.isEmpty(externalPharmacy)) {
                            externalPharmacy = getString(R.string.bill_online);
                        }

                        boolean hasInsurance = prescription.hasMedicalInsurance();
                        // With both flags on there are two buttons. The warning shows only without
                        // insurance. With insurance, the hint formats the external title, for
                        // example "…{title}…", instead.
                        if (canSubmitBill && canPay) {
                            binding.setTitle(externalPharmacyTitle);
                            binding.setSubtitle(externalPharmacy);
                            binding.setWarningVisible(!hasInsurance);
                            binding.setHint(hasInsurance ? String.format(getString(R.string.medical_insurance_tip_format), externalPharmacyTitle) : null);

                            // Lambdas need an effectively final variable, and
                            // externalPharmacyTitle was reassigned above.
                            String finalExternalPharmacyTitle = externalPharmacyTitle;
                            binding.bottomLayout.leftButton.setOnClickListener(v -> onSignClick(finalExternalPharmacyTitle, v));
                            binding.bottomLayout.rightButton.setOnClickListener(this::onSignAltClick);
                        } else if (canSubmitBill) {
                            binding.setTitle(null);
                            binding.setSubtitle(externalPharmacyTitle);
                            binding.setWarningVisible(true);

                            String finalExternalPharmacyTitle1 = externalPharmacyTitle;
                            binding.bottomLayout.rightButton.setOnClickListener(v -> onExternalShopClick(finalExternalPharmacyTitle1, v));
                        } else if (canPay) {
                            binding.setTitle(null);
                            binding.setSubtitle(externalPharmacy);
                            // In this pay-only case the warning shows only when the prescription
                            // has insurance.
                            binding.setWarningVisible(hasInsurance);
                            binding.setHint(hasInsurance ? String.format(getString(R.string.medical_insurance_tip_empty_format), externalPharmacy) : null);

                            binding.bottomLayout.rightButton.setOnClickListener(this::onExternalPayClick);
                        } else {
                            binding.setTitle(null);
                            binding.setSubtitle(null);
                        }
                    } else {
                        binding.setTitle(null);
                        binding.setSubtitle(null);

                        binding.setWarningVisible(true);
                        // Status 3 shows check-detail when the prescription is expired or its
                        // medication order type is 2, otherwise un-pay, and only when the flag is
                        // on. 5 and 10 show check-detail. Any other value leaves the subtitle null
                        // while the warning and right button stay active.
                        switch (prescription.getExternalBillStatus()) {
                            case 3:
                                if (enabled) {
                                    if (prescription.isPrescriptionExpired() || prescription.getMedicationOrderType() == 2) {
                                        binding.setSubtitle(context.getString(com.module.data.R.string.hospital_shop_check_detail));
                                    } else {
                                        binding.setSubtitle(context.getString(com.module.data.R.string.hospital_shop_un_pay));
                                    }
                                }
                                break;
                            case 5:
                            case 10:
                                binding.setSubtitle(context.getString(com.module.data.R.string.hospital_shop_check_detail));
                                break;
                        }
                        // The sale order group id is captured now, so the click uses the value
                        // from this build.
                        String saleOrderGroupId = prescription.getSaleOrderGroupId();
                        binding.bottomLayout.rightButton.setOnClickListener(v -> onBillDetailClick(prescription, saleOrderGroupId, v));
                    }
                } else if (reviewStatusId == 102 || reviewStatusId == 103) {
                    binding.setSubtitle(context.getString(com.module.data.R.string.prescription_wait_to_medication_review_operation));
                    binding.setWarningVisible(false);
                }
            } else if (prescription.isHisOrderUnSubmit()) {
                // The right button listener is set even when the flag is off. The flag only
                // controls the warning and the "to pay" subtitle.
                boolean enabled = ResponseParser.isEnabled(configMap, "500900003");
                binding.setTitle(null);
                binding.setWarningVisible(enabled);
                binding.setSubtitle(enabled ? getString(R.string.prescription_group_to_pay) : null);

                binding.bottomLayout.rightButton.setOnClickListener(v -> onHisPayClick(prescription, v));
            } else {
                // Prescriptions that are not mall, external pharmacy or unsubmitted HIS get empty
                // labels from this stage.
                binding.setTitle(null);
                binding.setSubtitle(null);

                Log.e(TAG, "afterWork: prescription is not fromMall and externalPharmacy");
            }
        }
        // This stage also runs when bus1808 is off. Its checks go in order: review buttons, then
        // void, then rewrite. The first match wins.
        if (CodeConfig.bus0112()) {
            // Example: opened with start type 1 and status 102, or start type 2 and status 103,
            // gives the refuse/accept pair.
            if (((startType == 1 && reviewStatusId == 102)
                    || (startType == 2 && reviewStatusId == 103))) {
                binding.setTitle(getString(R.string.shop_prescription_review_refuse));
                binding.setSubtitle(getString(R.string.shop_prescription_review_accept));
                binding.setWarningVisible(true);

                binding.bottomLayout.leftButton.setOnClickListener(this::onRefuseClick);
                binding.bottomLayout.rightButton.setOnClickListener(this::onAcceptClick);
            } else if (prescription.isVoidEnabled()) {
                binding.setWarningVisible(true);
                binding.setSubtitle(getString(R.string.prescription_recall));
                binding.bottomLayout.rightButton.setOnClickListener(this::showRecallDialog);
            } else if ((reviewStatusId == 106
                    || reviewStatusId == 105
                    || reviewStatusId == 100)
                    && !prescription.isMedicationGroupExpired()) {
                // Rewrite is offered only to the provider who wrote the order. Otherwise this
                // stage changes nothing.
                if (TextUtils.equals(MedicalRecordSession.getProviderListener().getProviderId(), prescription.getOrderProviderId())) {
                    binding.setWarningVisible(true);
                    binding.setSubtitle(getString(R.string.prescription_rewrite));
                    binding.bottomLayout.rightButton.setOnClickListener(this::onRewriteClick);
                }
            }
        }
    }

    public final void requestShopOrderStatus() {
        String visitId = binding.getPrescription() == null ? null : binding.getPrescription().getVisitId();
        // Without a visit id, the bottom bar is built from whatever order status and share URL are
        // already held.
        if (TextUtils.isEmpty(visitId)) {
            Log.e(TAG, "requestShopOrderStatus: visitId is null");

            buildOrderStatus();
            return;
        }
        showLoading();
        ApiClient.getInstance().getShopOrderStatus(
                prescriptionId, visitId, new ApiCallback2() {

                    @Override
                    public void onSuccess(ApiResponse response) {
                        orderStatus = (ShopPrescriptionOrderStatus) response.getData();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();

                        // Cleared so the next onResume does not refetch until another share click.
                        shareTriggered = false;
                        // When the request fails, the previous orderStatus and shareUrl stay in
                        // use.
                        if (orderStatus != null) {
                            shareUrl = orderStatus.getShareUrl();
                        }
                        buildOrderStatus();
                    }
                });
    }

    private void bindGroupItem(RecyclerHolder holder) {
        ItemRelatedMedicationOrderGroupBinding binding = (ItemRelatedMedicationOrderGroupBinding) holder.getBinding();
        // Marks the last group so its layout can differ. The value is read from the adapter
        // position at bind time.
        binding.setIsLast(holder.getBindingAdapterPosition() == adapter.getItemCount() - 1);

        ItemRelatedMedicationOrderGroup group = binding.getGroup();
        // The prescription is non-null here because afterWork fills the adapter only after its
        // null check.
        group.setVisitTypeId(this.binding.getPrescription().getVisitTypeId());
        group.setMedicationSourceId(this.binding.getPrescription().getMedicationSourceId());

        // Decided once per group and passed to every drug row to control its divider.
        boolean hasInstruction = !TextUtils.isEmpty(group.getMedicationOrderGroupInstruction());

        binding.pdfButton.setOnClickListener(v -> onPdfClick(group, v));
        binding.instructionButton.setOnClickListener(v -> onInstructionClick(group, v));

        RecyclerView recyclerView = binding.drugRecyclerView;
        // Each bind builds a new layout manager and adapter, so a rebound group always shows its
        // current drug list.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter drugAdapter = new RecyclerAdapter();

        // item type 2 binds the Chinese medicine drug rows
        if (this.binding.getPrescription().isChineseMedicine()) {
            // Chinese medicine rows bind with variable id 2, other drug rows with variable id 1.
            drugAdapter.setVariableId(2);
        } else {
            drugAdapter.setVariableId(1);
        }
        drugAdapter.setItemsAndRefresh(group.getDrugList());
        drugAdapter.setHolderListener(drugHolder -> updateDrugVisibility(drugAdapter, hasInstruction, drugHolder));

        recyclerView.setAdapter(drugAdapter);
    }

    public final void updateDrugVisibility(RecyclerAdapter drugAdapter, boolean hasInstruction, RecyclerHolder holder) {
        int viewType = holder.getItemViewType();

        // The divider hides only on the last row of a group with no instruction. For example, with
        // 3 drugs and no instruction, rows 0 and 1 show it and row 2 does not.
        boolean last = drugAdapter.getItemCount() - 1 == holder.getBindingAdapterPosition();
        // View types are compared with layout resource ids, so the adapter reports each row's
        // layout id as its view type.
        if (viewType == R.layout.item_drug) {
            ItemDrugBinding binding = (ItemDrugBinding) holder.getBinding();
            binding.divider.setVisibility(hasInstruction || !last ? View.VISIBLE : View.GONE);
        } else if (viewType == R.layout.item_prescription_chinese_drug) {
            ItemPrescriptionChineseDrugBinding binding = (ItemPrescriptionChineseDrugBinding) holder.getBinding();
            binding.divider.setVisibility(hasInstruction || !last ? View.VISIBLE : View.GONE);
        } else {
            Log.e(TAG, "initView: viewType is unknown");
        }
    }

    public final void onPdfClick(ItemRelatedMedicationOrderGroup orderGroup, View view) {
        // The URL goes into the PdfManager singleton before the PDF screen starts.
        PdfManager.getInstance().setPdfUrl(orderGroup.getPdfurl());
        CommonPdfFragment.start(context, getString(R.string.prescription_electronic_title), 1);
    }

    public final void onInstructionClick(ItemRelatedMedicationOrderGroup orderGroup, View view) {
        // The organization id is passed along so the web page opens in this prescription's
        // organization.
        WebViewActivity.startWithBundle(
                context,
                orderGroup.getMedicationInstructionUrl(),
                getString(R.string.prescription_medication_instruction_title),
                newExtraBuilder().setOrganizationId(getOrganizationId()).build());
    }

    public final void onSignClick(String title, View v) {
        MedicalRecordSession.getPayListener();
    }

    public final void onSignAltClick(View view) {
        MedicalRecordSession.getPayListener();
    }

    public final void onBillDetailClick(ItemComplexPrescription prescription, String saleOrderGroupId, View v) {
        MedicalRecordSession.getPayListener();
    }

    public final void onHisPayClick(ItemComplexPrescription prescription, View v) {
        MedicalRecordSession.getPayListener();
    }

    public final void onExternalPayClick(View v) {
        MedicalRecordSession.getPayListener();
        getExtras();
        throw null;
    }

    public final void onExternalShopClick(String title, View v) {
        MedicalRecordSession.getPayListener();
        getExtras();
        throw null;
    }

    public final void onRefuseClick(View view) {
        // Refuse needs a typed reason. Accept in onAcceptClick needs a face check first.
        showRefuseDialog();
    }

    public final void onAcceptClick(View view) {
        checkFace();
    }

    public final void showAcceptDialog() {
        // Multi-prescription orders get a different confirmation message.
        new DialogBuilder(context)
                .setMessage(binding.getPrescription() != null && binding.getPrescription().isMultiPrescription()
                        ? getString(R.string.prescription_review_accept_dialog_msg2)
                        : getString(R.string.prescription_review_accept_dialog_msg))
                .setOnConfirmListener(this::onAcceptConfirmClick)
                .show();
    }

    public final void checkFace() {
        // With no provider listener or provider, this returns after logging only, and the user
        // sees nothing.
        if (MedicalRecordSession.getProviderListener() == null) {
            Log.e(TAG, "checkFace: no provider listener");
            return;
        }
        Provider provider = MedicalRecordSession.getProviderListener().getProvider();
        if (provider == null) {
            Log.e(TAG, "checkFace: no provider ");
            return;
        }

        // A successful face check opens the accept confirmation. A failure shows a toast and the
        // user must tap accept again.
        FaceVerifier.verify(context, true, provider.getNameCN(), provider.getResidentID(), new FaceVerifier.Callback() {

            @Override
            public void onSuccess() {
                showAcceptDialog();
            }

            @Override
            public void onFailure(int code, String message, String detail) {
                ToastUtils.show(context, getString(R.string.face_verify_fail_try_again));
            }
        });
    }

    public final void onAcceptConfirmClick(View view) {
        // Accept goes through the same path as refuse, with true and a null reason, which skips
        // the reason check.
        submitRefuse(true, null);
    }

    public final void showRefuseDialog() {
        new DialogBuilder(context)
                .setShowTip(binding.getPrescription() != null && binding.getPrescription().isMultiPrescription())
                .setMessage(getString(R.string.prescription_review_refuse_dialog_msg2))
                .setInputVisible(true)
                .setInputHint(R.string.review_refuse_reason_hint)
                .setShowInputCount(true)
                .setMaxInputLength(300)
                .setOnInputConfirmListener(this::onRefuseReasonConfirmed)
                .show();
    }

    public final void onRefuseReasonConfirmed(AppCompatDialog dialog, ViewDataBinding viewBind, StdDialogConfig config) {
        String inputValue = config.getInputTextString();
        // Whitespace-only input counts as empty. The dialog stays open with a hint toast.
        if (inputValue == null || TextUtils.isEmpty(inputValue.trim())) {
            ToastUtils.show(context, getString(R.string.review_refuse_reason_hint));
        } else {
            dialog.dismiss();
            submitRefuse(false, inputValue);
        }
    }

    public final void submitRefuse(boolean acceptClicked, String reason) {
        // Only the refuse path reads reason, which onRefuseReasonConfirmed has already checked as
        // non-null and non-blank.
        if (!acceptClicked) {
            if (TextUtils.isEmpty(reason.trim())) {
                ToastUtils.show(context, getString(R.string.review_refuse_reason_hint));
                return;
            }
        }

        // A failed permission check returns silently. On success the returned type picks how to
        // sign before submitReview runs.
        MedicalRecordSession.getVerifier().checkReviewPermission(context, getOrganizationId(), new VerifyListener() {

            // Passed to SignatureHelper so it can toggle this fragment's loading state.
            public final void setLoading(boolean loading) {
                if (loading) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onVerifyResult(boolean success, int type, String msgTitle, String msgContent) {
                if (!success) {
                    return;
                }

                // Stored so that, after a successful submit, submitReview knows whether a CA sign
                // must be finished.
                verifyResultCode = type;
                // Type 1 shows the SMS dialog only while verifyPending is true. Otherwise it falls
                // through to a direct submit without a sign.
                if (type == 1 && verifyPending) {
                    smsVerifier = new SignatureHelper(context, this::setLoading, new VerifyListener() {

                        @Override
                        public void onSign(String sign) {
                            // An empty sign shows a hint and skips the submit.
                            if (TextUtils.isEmpty(sign)) {
                                ToastUtils.show(context, R.string.medication_order_sms_certification_hint);
                            } else {
                                submitReview(acceptClicked, reason, sign);
                            }
                        }
                    });

                    String visitId = binding.getPrescription() == null ? null : binding.getPrescription().getVisitId();
                    // The provider's mobile number is formatted into the SMS dialog message.
                    Object[] args = new Object[]{MedicalRecordSession.getProviderListener().getMobile()};
                    smsVerifier.showSmsDialog(
                            visitId,
                            context.getString(R.string.medication_order_sms_certification_title),
                            context.getString(R.string.medication_order_sms_dialog_msg, args),
                            null);
                } else if (type == 2) {
                    // Type 2 waits for the CA confirmation and then submits with no sign. The CA
                    // sign is finished in submitReview.
                    MedicalRecordSession.getVerifier().confirmCaSign(context, new VerifyListener() {

                        @Override
                        public void onConfirmed() {
                            submitReview(acceptClicked, reason, null);
                        }
                    });
                } else {
                    submitReview(acceptClicked, reason, null);
                }
            }

            @Override
            public void onSmsVerifyRequired(boolean pending) {
                verifyPending = pending;
            }
        });
    }

    public final void submitReview(boolean acceptClicked, String reason, String sign) {
        showLoading();

        ShopPrescriptionReviewRequest request;
        // Start type 2 reviews the single prescriptionId, with the API flag true. Other start
        // types review every related prescription id.
        if (startType == 2) {
            request = new ShopPrescriptionReviewRequest(
                    prescriptionId,
                    acceptClicked,
                    reason,
                    sign);
        } else {
            request = new ShopPrescriptionReviewRequest(
                    binding.getPrescription().getRelatedPrescriptionIdList(),
                    acceptClicked,
                    reason,
                    sign);
        }

        ApiClient.getInstance().reviewShopPrescription(startType == 2, request, new ApiCallback(context) {

            @Override
            public void onSuccess(ApiResponse response) {
                // The event is posted after the CA sign finishes, whatever its result.
                if (verifyResultCode == 2) {
                    MedicalRecordSession.getVerifier().finishCaSign(context, new VerifyListener() {
                        @Override
                        public void onSignResult(boolean success, String msgTitle, String msgDetail) {
                            postReviewEvent();
                        }
                    }, prescriptionId);
                } else {
                    postReviewEvent();
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    public final void postReviewEvent() {
        // Other subscribers get message 1308. This fragment's own handler ignores it.
        Message message = Message.obtain();
        message.what = 1308;
        EventBus.getDefault().post(message);

        // Reloads the detail, or the session copy for start type 3, so the bottom bar reflects the
        // new review status.
        loadPrescriptionDetail();
    }

    public final void onRewriteClick(View view) {
        showLoading();
        // Loading hides when the result arrives. The confirmation dialog opens only on success.
        MedicalRecordSession.getVerifier().checkRewritePermission(context, getOrganizationId(), new VerifyListener() {

            @Override
            public void onVerifyResult(boolean success, int resultCode, String msgTitle, String msgDetail) {
                hideLoading();
                if (success) {
                    showRewriteDialog();
                }
            }
        });
    }

    public final void showRewriteDialog() {
        ItemComplexPrescription prescription = binding.getPrescription();
        if (prescription == null) {
            return;
        }
        // The prescription is captured at dialog time and passed to the confirm handler.
        new DialogBuilder(context).setMessageRes(R.string.prescription_rewrite_dialog_message)
                .setShowCancel(true)
                .setOnConfirmListener(v -> onRewriteConfirm(prescription, v))
                .show();
    }

    public final void onRewriteConfirm(ItemComplexPrescription prescription, View v) {
        // Without a rewrite listener in the session, confirming does nothing.
        if (MedicalRecordSession.getRewriteListener() != null) {
            MedicalRecordSession.getRewriteListener().rewrite(
                    context,
                    prescription.isFromMall(),
                    prescriptionId,
                    prescription.getVisitId(),
                    getOrganizationId());
        }
    }

    public final void showRecallDialog(View v) {
        new DialogBuilder(context).setMessageRes(R.string.prescription_recall_dialog_message)
                .setInputVisible(true)
                .setInputHint(R.string.prescription_recall_dialog_hint)
                .setShowCancel(true)
                .setOnInputConfirmListener(this::onRecallConfirmed)
                .show();
    }

    public final void onRecallConfirmed(AppCompatDialog dialog, ViewDataBinding viewBind, StdDialogConfig config) {
        String inputValue = config.getInputTextString();
        // Blank or whitespace-only input shows a hint and keeps the dialog open.
        if (inputValue == null || TextUtils.isEmpty(inputValue.trim())) {
            ToastUtils.show(context, R.string.prescription_recall_dialog_hint);
        } else {
            // The request starts before the dialog is dismissed. A failed void is reported from
            // the callback.
            voidPrescription(inputValue);
            dialog.dismiss();
        }
    }

    public final void voidPrescription(String inputValue) {
        showLoading();
        ApiClient.getInstance().voidPrescriptions(
                binding.getPrescription().getRelatedPrescriptionIdList(),
                inputValue,
                new ApiCallback(context) {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        // The response data is read as a Boolean. True reloads the detail; false
                        // shows the void failure message.
                        if ((Boolean) response.getData()) {
                            loadPrescriptionDetail();
                        } else {
                            showError(getString(R.string.prescription_void_fail));
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    public final void onShareClick(View view) {
        // Without a share URL from the order status, the tap does nothing.
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        // Set before leaving, so onResume refetches the order status on return.
        shareTriggered = true;

        String path = "HealthShop/redirect";
        String encodedShareUrl = shareUrl;
        try {
            // The share URL is percent-encoded as a query value. If encoding throws, the raw URL
            // is used. The result is the base URL + "HealthShop/redirect?shareUrl=" + encoded.
            encodedShareUrl = URLEncoder.encode(encodedShareUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        StringBuilder b = new StringBuilder();
        b.append(CourseLinkUtils.getBaseUrl());
        b.append(path);

        HealthShopWebViewActivity.start(context, b.toString() + "?shareUrl=" + encodedShareUrl, null, getExtras());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        if (event == null) {
            return;
        }
        // 1105 and 1407 restart the whole chain from the config map. 1409 closes the host
        // activity. Every other code, including 1308, is ignored.
        switch (event.what) {
            case 1105:
            case 1407:
                loadConfigMap();
                break;
            case 1409:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches only for a mall prescription, with bus1808 on, after a share click set
        // shareTriggered.
        if (CodeConfig.bus1808()) {
            if (binding.getPrescription() != null) {
                if (binding.getPrescription().isFromMall()) {
                    if (shareTriggered) {
                        requestShopOrderStatus();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // smsVerifier exists only if an SMS dialog was shown.
        if (smsVerifier != null) {
            smsVerifier.release();
        }

        // Matches the register in onCreate, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);

        // Clears the listener held by MedicalRecordSession as the screen goes away.
        MedicalRecordSession.setListener(null);
    }
}
