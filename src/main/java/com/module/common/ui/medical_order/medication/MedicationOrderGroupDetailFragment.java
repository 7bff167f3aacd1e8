/*
 * Shows one medication order group in detail and drives its bottom action bar from the group's
 * review state, the user's role and the organization's config. onCreate reads the arguments, and
 * initViewModel either copies the prescription from the previous back stack entry (startType 3) or
 * loads it by group id. Observers on the view model route prescription, order group and shop
 * status changes into updateBottomOperate. That method writes button texts, flags and the payment
 * and dispense click actions back into view model LiveData, which the data-bound layout and the
 * two click handlers read. Provider review runs a sign flow and then an SMS, PIN, secret or direct
 * submit, chosen by verify type. EventBus messages and result LiveData trigger reloads of the
 * detail.
 */
package com.module.common.ui.medical_order.medication;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.base.nav.WebConfig;
import com.module.common.ui.databinding.FragmentMedicationOrderGroupDetailBinding;
import com.module.common.ui.databinding.LayoutMedicationOrderOfflineDialogBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.common.ui.web.WebFragment;
import com.module.data.databinding.ItemDeliveryDrugBinding;
import com.module.data.databinding.ItemDrugBinding;
import com.module.data.databinding.ItemPrescriptionChineseDrugBinding;
import com.module.data.databinding.ItemRelatedMedicationOrderGroupBinding;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.prescription.ItemComplexPrescription;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.data.model.prescription.ItemRelatedMedicationOrderGroup;
import com.module.entities.prescription.ShopPrescriptionOrderStatus;
import com.module.entities.provider.Provider;
import com.module.util.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import callback.ActionCallback;
import callback.SignatureDialog;
import app.config.ConfigUtils;
import app.config.RoleUtils;
import app.config.UrlUtils;
import face.FaceVerifier;
import com.module.common.ui.fragment.BundleBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers on EventBus in onCreate and unregisters in onDestroy, so events reach it for the whole
 * fragment lifetime, including while its view is destroyed.
 */
public class MedicationOrderGroupDetailFragment extends NavTitleFragment {
    public static final String TAG = "MedicationOrderGroupDetailFragment";

    public MedicationOrderGroupDetailViewModel viewModel;
    public FragmentMedicationOrderGroupDetailBinding binding;

    /**
     * Outer list adapter with one row per related medication order group; created in onCreate
     * before any view exists and attached in bindViews.
     */
    public RecyclerAdapter adapter;

    /**
     * Read from the "startType" argument and 0 when absent. 3 reuses the previous screen's
     * prescription and hides every action; 1 with review id 102 or 2 with review id 103 gives
     * providers the accept/refuse pair; startType 2 is also passed to submitReview as a boolean.
     */
    public int startType = 0;
    /**
     * Used for every load and reload of the detail and for shop status and review submission, so
     * it must be set from the arguments before initViewModel runs.
     */
    public String medicationOrderGroupId;

    /**
     * Set by VerificationCallback.onSecretVerifyEnabled and consulted only for verify type 3,
     * where it decides between the numeric secret dialog and a direct submit.
     */
    public boolean faceVerifyRequired;
    /**
     * whether sms verification is required before submitting a review
     */
    public boolean smsVerifyRequired;
    /**
     * Verify type from the last successful sign flow result, -1 before any. The secret, PIN and
     * SMS follow-ups submit with this value rather than with a value of their own.
     */
    public int selectedIndex = -1;

    /**
     * Created only for SMS-verified reviews and destroyed in onDestroy when present.
     */
    public SignatureDialog smsHelper;

    /**
     * Set when the shop share page opens and cleared whenever a new shop status arrives; onResume
     * reloads the shop status only while it is set, so returning from the web page refreshes the
     * buttons once.
     */
    public boolean shareOpened;

    /**
     * Starts the detail in its own NavActivity with startType 0, meaning a normal load by group
     * id.
     */
    public static void startPrescriptionDetail(Context context, String groupId) {
        startPrescriptionDetailWithType(context, 0, groupId);
    }

    public static void navigatePrescriptionDetail(NavController controller, String groupId) {
        navigatePrescriptionDetailWithType(controller, 0, groupId);
    }

    /**
     * The argument keys must match those read in onCreate; the activity starts for result at
     * nav_prescription_detail inside nav_root.
     */
    public static void startPrescriptionDetailWithType(Context context, int type, String groupId) {
        Bundle bundle = new Bundle();
        bundle.putInt("startType", type);
        bundle.putString("medicationOrderGroupId", groupId);
        NavActivity.startForResultWithDestinations(
                context, bundle, null, R.navigation.nav_root, R.id.nav_prescription_detail);
    }

    /**
     * Same arguments as the activity start, but pushed onto an existing NavController, so a
     * previous back stack entry exists, which startType 3 needs.
     */
    public static void navigatePrescriptionDetailWithType(NavController controller, int type, String groupId) {
        Bundle bundle = new Bundle();
        bundle.putInt("startType", type);
        bundle.putString("medicationOrderGroupId", groupId);
        NavFragment.navigateToWithArgs(controller, R.id.nav_prescription_detail, bundle);
    }

    /**
     * Called from onCreate, so every observer here is bound to the fragment lifecycle, not the
     * view lifecycle; they survive view recreation and stay until onDestroy.
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(MedicationOrderGroupDetailViewModel.class);

        // Only patients query the agreement; other roles get false so the layout always has a
        // value.
        if(RoleUtils.isPatient()) {
            viewModel.checkAgreement();
        }else {
            viewModel.getAgreed().setValue(false);
        }

        // With startType 3 the prescription is copied from the view model of the previous
        // destination and nothing is loaded; without a previous entry nothing is set, so
        // onPrescriptionChanged receives no prescription from this branch.
        if(startType == 3) {
            if(getNavController().getPreviousBackStackEntry() != null) {
                MedicationOrderGroupDetailViewModel preViewModel = new ViewModelProvider(
                        getNavController().getPreviousBackStackEntry()
                ).get(MedicationOrderGroupDetailViewModel.class);
                viewModel.getComplexPrescription().setValue(preViewModel.getComplexPrescriptionValue());
            }
        }else {
            // start load
            viewModel.loadComplexPrescription(medicationOrderGroupId);
        }

        // Prescription and order group changes both end in updateBottomOperate, which rereads
        // every value from the view model instead of using the delivered one alone.
        viewModel.getComplexPrescription().observe(this, prescription -> {
            onPrescriptionChanged(prescription);
        });
        viewModel.getOrderGroup().observe(this, group -> {
            onGroupChanged(group);
        });
        // Check and submit results feed the recall and review flows started from the dialogs
        // below.
        viewModel.getCheckResult().observe(this, result -> {
            onVoidResult(result);
        });
        viewModel.getSubmitted().observe(this, result -> {
            onRecallResult(result);
        });
        viewModel.getOrderStatus().observe(this, status -> {
            onShopStatusChanged(status);
        });
    }

    /**
     * Called from onViewCreated, after the binding exists and the adapter was created in onCreate.
     * The three text views open patient info and run the stored payment and dispense actions,
     * whatever updateBottomOperate last wrote.
     */
    private void bindViews() {
        RecyclerView listView = binding.orderList;
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);

        // Each outer row gets its own nested drug list when it is bound.
        adapter.setHolderListener(this::bindRelatedGroupItem);

        binding.pharmacyText.setOnClickListener(this::onOpenPatientInfo);
        binding.usageText.setOnClickListener(this::onPrimaryActionClick);
        binding.dosageText.setOnClickListener(this::onSaleOrderActionClick);
    }

    /**
     * Runs on every bind of an outer row, so a new layout manager and nested adapter are created
     * each time the row is rebound. Needs the prescription to be loaded, because visit type and
     * medication source are copied from it into the row item.
     */
    private void bindRelatedGroupItem(RecyclerHolder holder) {
        ItemRelatedMedicationOrderGroupBinding groupBinding = (ItemRelatedMedicationOrderGroupBinding) holder.getBinding();
        // Only the row at the final adapter position is marked last; with 3 groups, position 2 is
        // last.
        groupBinding.setLastItem(holder.getBindingAdapterPosition() == adapter.getItemCount() - 1);
        ItemRelatedMedicationOrderGroup group = groupBinding.getGroup();
        group.setVisitTypeId(viewModel.getComplexPrescriptionValue().getVisitTypeId());
        group.setMedicationSourceId(viewModel.getComplexPrescriptionValue().getMedicationSourceId());

        groupBinding.pdfButton.setOnClickListener(v -> onElectronicPdfClick(group, v));
        groupBinding.instructionButton.setOnClickListener(v -> onMedicationInstructionClick(group, v));

        RecyclerView medicationListView = groupBinding.medicationList;
        medicationListView.setLayoutManager(new LinearLayoutManager(context));

        // HIS Chinese orders list the group's medication orders; every other prescription lists
        // the group's drugs.
        if(viewModel.getComplexPrescriptionValue().isHisChineseOrder()) {
            // Chinese order
            RecyclerAdapter drugAdapter = buildOrderAdapter(group);
            medicationListView.setAdapter(drugAdapter);
        }else {
            RecyclerAdapter drugAdapter = buildDrugAdapter(group);
            medicationListView.setAdapter(drugAdapter);
        }
    }

    /**
     * Variable id 2 is used for Chinese medicine and 1 otherwise. hasNotice is computed once from
     * the group instruction and captured by every drug row binding, so a changed instruction needs
     * a new adapter.
     */
    public final RecyclerAdapter buildDrugAdapter(ItemRelatedMedicationOrderGroup group) {
        boolean hasNotice = !TextUtils.isEmpty(group.getMedicationOrderGroupInstruction());
        RecyclerAdapter drugAdapter = new RecyclerAdapter<>();
        if(viewModel.getComplexPrescriptionValue().isChineseMedicine()) {
            drugAdapter.setVariableId(2);
        } else {
            drugAdapter.setVariableId(1);
        }
        drugAdapter.setItemList(group.getDrugList());
        drugAdapter.setHolderListener(holder -> bindDrugItem(drugAdapter, hasNotice, holder));
        return drugAdapter;
    }

    /**
     * A null prescription sets the content flag true and stops here. Otherwise the organization id
     * is taken from the prescription first, because the config and comment loads below read
     * getOrganizationId.
     */
    public final void onPrescriptionChanged(ItemComplexPrescription prescription) {
        viewModel.setContentFlag(prescription == null);
        if(prescription == null) return;

        setOrganizationId(prescription.getOrganizationId());

        adapter.copyItemsAndRefresh(prescription.getMedicationOrderGroupList());

        // Only patients viewing a non-outpatient-HIS prescription not opened with startType 3
        // fetch config, agreement, HIS group and comment, and mall status. Their results arrive
        // later through LiveData, which is why updateBottomOperate may have to wait for them.
        if(RoleUtils.isPatient()
                && !prescription.isOutpatientHisPrescription()
                && startType != 3) {
            viewModel.loadPrescriptionConfig(getOrganizationId());
            viewModel.checkAgreement();
            if(prescription.isHisMedicationOrder()) {
                viewModel.loadOrderGroup(prescription.getSaleOrderGroupId());
                viewModel.loadOrderComment(getOrganizationId());
            }
            if(prescription.isFromMall()) {
                viewModel.loadShopOrderStatus(medicationOrderGroupId, prescription.getVisitId());
            }
        }

        // Runs at once with whatever config, group and status are present now; values still
        // missing are awaited inside it.
        updateBottomOperate();
    }

    /**
     * The delivered group is not used directly; updateBottomOperate reads it again from the view
     * model.
     */
    public final void onGroupChanged(ItemMedicationOrderGroup group) {
        updateBottomOperate();
    }

    /**
     * Consent and tip hold the texts paired with the payment and dispense actions, notice and
     * options are flags for the layout. No prescription, startType 3 or an outpatient HIS
     * prescription clears everything. Then the patient and provider branches are each checked
     * through RoleUtils and run independently.
     */
    public final void updateBottomOperate() {
        ItemComplexPrescription prescription = viewModel.getComplexPrescriptionValue();
        if(prescription == null) {
            clearActionButtons();
            return;
        }
        if(startType == 3
                || prescription.isOutpatientHisPrescription()) {
            clearActionButtons();
            return;
        }
        int reviewId = prescription.getPrescriptionReviewID();
        // For patients, review ids 100, 105 and 106 show no actions at all.
        if(RoleUtils.isPatient()) {
            if(reviewId == 100
                    || reviewId == 105
                    || reviewId == 106) {
                clearActionButtons();
                return;
            }
            // Mall and external pharmacy orders lose every action once the group has expired,
            // unless the review id is 104.
            if(prescription.isFromMall() || prescription.isExternalPharmacy()){
                // mall prescriptions
                // expire handling
                if (prescription.isMedicationGroupExpired()
                        && prescription.getPrescriptionReviewID() != 104) {
                    clearActionButtons();
                    return;
                }
                // Review 102 or 103 shows only the wait-to-review tip with notice false and no
                // consent text; the stored payment and dispense actions are not changed here.
                if (reviewId == 102
                        || reviewId == 103) {
                    viewModel.getOptions().setValue(false);
                    viewModel.getConsent().setValue(null);
                    viewModel.getNotice().setValue(false);
                    viewModel.getTip().setValue(getString(com.module.common.ui.R.string.prescription_shop_wait_to_review));
                    return;
                } else if (reviewId == 104) {
                    if (prescription.isFromMall()) {
                        // for shop
                        if (viewModel.getOrderStatus().getValue() == null) {
                            // load and update
                            viewModel.getOrderStatus().observe(getViewLifecycleOwner(), new Observer<ShopPrescriptionOrderStatus>() {
                                @Override
                                public void onChanged(ShopPrescriptionOrderStatus status) {
                                    updateShopOrderStatus(prescription, status);
                                    viewModel.getOrderStatus().removeObserver(this);
                                }
                            });
                        } else {
                            // update directly.
                            updateShopOrderStatus(prescription, viewModel.getOrderStatus().getValue());
                        }
                    } else if(prescription.isExternalPharmacy()) {
                        // for external pharmacy
                        if(viewModel.getPrescriptionConfig().getValue() == null) {
                            // load before update buttons
                            viewModel.getPrescriptionConfig().observe(this, new Observer<BaseConfigMap>() {
                                @Override
                                public void onChanged(BaseConfigMap configMap) {
                                    // check external pharmacy bill config
                                    updateExternalPharmacyButtons(prescription, configMap);

                                    viewModel.getPrescriptionConfig().removeObserver(this);
                                }
                            });
                        } else {
                            // update buttons directly.
                            updateExternalPharmacyButtons(prescription, viewModel.getPrescriptionConfig().getValue());
                        }
                    } else {
                        Log.e(TAG, "handleBottomOperate: order type is unknown");
                        clearActionButtons();
                    }
                } else {
                    Log.e(TAG, "handleBottomOperate: review status is unknown : " + reviewId);
                    clearActionButtons();
                }
            }

            // his
            if (prescription.isHisMedicationOrder()) {
                // HIS actions need the config first and then the order group, each awaited once by
                // a self-removing observer.
                if(viewModel.getPrescriptionConfig().getValue() == null) {
                    // load before update buttons
                    viewModel.getPrescriptionConfig().observe(this, new Observer<BaseConfigMap>() {
                        @Override
                        public void onChanged(BaseConfigMap configMap) {
                            updateHisMedicationActions(prescription, configMap);

                            viewModel.getPrescriptionConfig().removeObserver(this);
                        }
                    });
                } else {
                    // update buttons directly.
                    updateHisMedicationActions(prescription, viewModel.getPrescriptionConfig().getValue());
                }
            }
        }
        // Providers always get options false, then exactly one of accept/refuse, recall, rewrite
        // or cleared.
        if (RoleUtils.isProvider()) {
            viewModel.getOptions().setValue(false);

            // The accept/refuse pair appears only for startType 1 with review 102 or startType 2
            // with review 103; startType 2 with review 102, for example, falls through to the
            // recall and rewrite checks. Refuse opens the reason dialog, accept first needs face
            // verification.
            if ((startType == 1
                    && reviewId == 102)
                    || (startType == 2
                    && reviewId == 103)) {
                viewModel.getConsent().setValue(getString(R.string.shop_prescription_review_refuse));
                viewModel.getNotice().setValue(true);
                viewModel.getTip().setValue(getString(R.string.shop_prescription_review_accept));
                viewModel.getPayment().setValue(this::showRefuseDialog);
                viewModel.getDispense().setValue(this::checkFace);
            } else if (prescription.isVoidEnabled()) {
                viewModel.getConsent().setValue(null);
                viewModel.getNotice().setValue(true);
                viewModel.getTip().setValue(getString(R.string.prescription_recall));
                viewModel.getDispense().setValue(this::showRecallDialog);
            } else if ((reviewId == 106
                            || reviewId == 105
                            || reviewId == 100)
                    && !prescription.isMedicationGroupExpired()
                    && TextUtils.equals(MedicationOrderHub.getOrderContext().getOrderXid(),
                    prescription.getOrderProviderId())) {
                viewModel.getConsent().setValue(null);
                viewModel.getNotice().setValue(true);
                viewModel.getTip().setValue(getString(R.string.prescription_rewrite));
                viewModel.getDispense().setValue(this::requestVerification);
            } else {
                clearActionButtons();
            }
        }
    }

    /**
     * Resets options, consent, tip and notice to null; the payment and dispense actions are not
     * reset here.
     */
    public final void clearActionButtons() {
        viewModel.getOptions().setValue(null);
        viewModel.getConsent().setValue(null);
        viewModel.getTip().setValue(null);
        viewModel.getNotice().setValue(null);
    }

    /**
     * Tip by shop order status: "1" shows the to-pay text, or none when expired; "2" shows pay, or
     * check-detail when expired; any other value shows check-detail only when a share URL exists.
     * The dispense action opens the share URL whatever the tip is.
     */
    public final void updateShopOrderStatus(ItemComplexPrescription prescription, ShopPrescriptionOrderStatus status) {
        if(status == null) {
            clearActionButtons();
            return;
        }
        viewModel.getOptions().setValue(false);
        boolean expired = prescription.isMedicationGroupExpired();
        viewModel.getNotice().setValue(true);
        switch (status.getOrderStatus()) {
            case "1":
                viewModel.getTip().setValue(expired ? null : getString(R.string.prescription_group_to_pay));
                break;
            case "2":
                viewModel.getTip().setValue(expired ? getString(R.string.hospital_shop_check_detail) : getString(R.string.pay));
                break;
            default:
                viewModel.getTip().setValue(TextUtils.isEmpty(status.getShareUrl()) ? null : getString(R.string.hospital_shop_check_detail));
        }
        viewModel.getDispense().setValue(() -> openShareUrl(status));
    }

    /**
     * Without a patient bill, billing choices come from config switches; with a bill, the tip
     * follows the external bill status. A null config clears all actions.
     */
    public final void updateExternalPharmacyButtons(ItemComplexPrescription prescription, BaseConfigMap configMap) {
        if(configMap == null) {
            clearActionButtons();
            return;
        }
        // check his bill config
        boolean hisBill = ConfigUtils.getConfigBoolean(configMap, "501700053");
        // With no bill yet, an expired prescription or billing switched off leaves no actions.
        if(prescription.getPatientBill() == null) {
            // no bill yet: no bill operations if expired or billing is disabled
            if(prescription.isPrescriptionExpired() || !hisBill) {
                clearActionButtons();
                return;
            }

            viewModel.getOptions().setValue(false);
            boolean shopOffline = ConfigUtils.getConfigBoolean(configMap,
                    "501700063");
            boolean shopOnline = ConfigUtils.getConfigBoolean(configMap,
                    "501700107");
            String shopOfflineButtonText = ConfigUtils.getConfigText(configMap,
                    "501700092");
            String shopOnlineButtonText = ConfigUtils.getConfigText(configMap,
                    "501700093");
            // Config texts override the labels; an empty or missing text falls back to the string
            // resources.
            if(TextUtils.isEmpty(shopOfflineButtonText)) {
                shopOfflineButtonText = getString(R.string.bill_external_shop);
            }
            if(TextUtils.isEmpty(shopOnlineButtonText)) {
                shopOnlineButtonText = getString(R.string.bill_online);
            }

            // Both switches on gives two actions: offline in consent and payment, online in tip
            // and dispense. Only one switch on puts that one alone in tip and dispense. Neither
            // clears the bar.
            if(shopOffline && shopOnline) {
                viewModel.getConsent().setValue(shopOfflineButtonText);
                viewModel.getTip().setValue(shopOnlineButtonText);
                viewModel.getNotice().setValue(true);
                // A final copy is needed because the label variable was reassigned above and the
                // lambda can only capture an effectively final value.
                String finalShopOfflineButtonText = shopOfflineButtonText;
                viewModel.getPayment().setValue(() -> {
                    // run display action
                    showSharePlaceholder(finalShopOfflineButtonText);
                });
                viewModel.getDispense().setValue(() -> {
                    // run display action
                    showPlaceholderPay();
                });
            } else if(shopOffline) {
                viewModel.getConsent().setValue(null);
                viewModel.getTip().setValue(shopOfflineButtonText);
                viewModel.getNotice().setValue(true);
                String finalShopOfflineButtonText = shopOfflineButtonText;
                viewModel.getDispense().setValue(() -> {
                    showPlaceholderDetail(finalShopOfflineButtonText);
                });
            } else if(shopOnline){
                viewModel.getConsent().setValue(null);
                viewModel.getTip().setValue(shopOnlineButtonText);
                viewModel.getNotice().setValue(true);
                viewModel.getDispense().setValue(() -> {
                    showPlaceholderMall();
                });
            } else {
                clearActionButtons();
            }
        }else {
            // has bill
            viewModel.getConsent().setValue(null);
            viewModel.getNotice().setValue(true);
            // Status 3 with HIS billing shows check-detail when the prescription is expired or its
            // medication order type is 2, otherwise the un-pay text; status 3 without billing
            // shows no tip. 5 and 10 show check-detail, any other status shows none. The dispense
            // action is set in every case.
            switch (prescription.getExternalBillStatus()) {
                case 3:
                    // prompt if display un pay
                    if(hisBill) {
                        viewModel.getTip().setValue(prescription.isPrescriptionExpired() ||
                                prescription.getMedicationOrderType() == 2
                                ? getString(R.string.hospital_shop_check_detail) : getString(R.string.hospital_shop_un_pay));
                    }else {
                        viewModel.getTip().setValue(null);
                    }
                    break;
                case 5:
                case 10:
                    viewModel.getTip().setValue(getString(R.string.hospital_shop_check_detail));
                    break;
                default:
                    // status is unknown or not pay
                    viewModel.getTip().setValue(null);
            }

            viewModel.getDispense().setValue(() -> {
                // run display action
            showBillPlaceholder(prescription);
            });
        }
    }

    /**
     * Second step of the HIS chain: with a config present, it waits once for the order group
     * before updateSaleOrderActions; a null config clears.
     */
    public final void updateHisMedicationActions(ItemComplexPrescription prescription, BaseConfigMap configMap) {
        if(configMap == null) {
            clearActionButtons();
            return;
        }
        // load group before update buttons
        if (viewModel.getOrderGroup().getValue() == null) {
            viewModel.getOrderGroup().observe(this, new Observer<ItemMedicationOrderGroup>() {
                @Override
                public void onChanged(ItemMedicationOrderGroup group) {
                    updateSaleOrderActions(prescription, configMap, group);

                    viewModel.getOrderGroup().removeObserver(this);
                }
            });
        } else {
            // update buttons directly.
            updateSaleOrderActions(prescription, configMap, viewModel.getOrderGroup().getValue());
        }
    }

    /**
     * A null group, a HIS sync failure or the HIS order switch off clears everything. With the
     * review switch on, review 102 or 103 shows only the wait tip, or clears when the group has
     * expired.
     */
    public final void updateSaleOrderActions(ItemComplexPrescription prescription,
                                          BaseConfigMap configMap, ItemMedicationOrderGroup group) {
        if(group == null) {
            clearActionButtons();
            return;
        }
        // check his order config
        boolean hisOrder = ConfigUtils.getConfigBoolean(configMap, "500900003");

        // no display without hisOrder config or synchronize failed.
        if (prescription.isHisSynFail() || !hisOrder) {
            clearActionButtons();
            return;
        }

        boolean showReview = ConfigUtils.getConfigBoolean(configMap, "501700019");
        boolean showPay = ConfigUtils.getConfigBoolean(configMap, "500900009");
        int reviewId = prescription.getPrescriptionReviewID();
        if (showReview && (reviewId == 102
                || reviewId == 103)) {
            if (prescription.isMedicationGroupExpired()) {
                clearActionButtons();
            } else {
                viewModel.getOptions().setValue(false);
                viewModel.getConsent().setValue(null);
                viewModel.getNotice().setValue(false);
                viewModel.getTip().setValue(getString(R.string.prescription_shop_wait_to_review));
            }
            return;
        }

        // Tip by sale order status: 103 none, 105 to-pay, 108 online, anything else the detail
        // text.
        int status = group.getComplexSaleOrderStatusId();

        viewModel.getConsent().setValue(null);
        viewModel.getNotice().setValue(true);
        // Options is true only for a HIS pharmacy, a visit that is not convenient, the pay switch
        // on and status 108; for example status 105 always gives false.
        viewModel.getOptions().setValue(prescription.isHisPharmacy() && !prescription.isConvenientVisit()
                && showPay && status == 108);
        switch (status) {
            case 103:
                viewModel.getTip().setValue(null);
                break;
            case 105:
                viewModel.getTip().setValue(getString(R.string.item_sale_order_group_to_pay));
                break;
            case 108:
                viewModel.getTip().setValue(getString(R.string.sale_order_group_online));
                break;
            default:
                viewModel.getTip().setValue(getString(R.string.item_sale_order_group_detail));
        }
        // Both actions go to toOperateMedicationOrderGroup with the current group and differ only
        // in the pay flag.
        viewModel.getPayment().setValue(() -> {
            // run display action
            onSaleOrderPay();
        });
        viewModel.getDispense().setValue(() -> {
            // run display action
            onSaleOrderView();
        });
    }

    /**
     * Reads the group's sale order status. Only status 108 with pay true opens the offline dialog,
     * first waiting once for the comment text if it has not arrived, since the dialog shows it;
     * every other combination calls MedicationOrderHub.getToken. A null group only logs.
     */
    public final void toOperateMedicationOrderGroup(boolean pay, ItemMedicationOrderGroup order) {
        if (order == null) {
            Log.e(TAG, "toOperateMedicationOrderGroup: order is null");
            return;
        }
        String groupId = order.getSaleOrderGroupId();
        int status = order.getComplexSaleOrderStatusId();
        switch (status) {
            case 105:
                if (order.isHisOffline()) {
                    MedicationOrderHub.getToken();
                } else {
                    MedicationOrderHub.getToken();
                }
                break;
            case 108:
                if (pay) {
                    if (viewModel.getComment().getValue() == null) {
                        viewModel.getComment().observe(this, new Observer<String>() {
                            @Override
                            public void onChanged(String s) {
                                showOfflineDialog(groupId);
                                viewModel.getComment().removeObserver(this);
                            }
                        });
                    } else {
                        showOfflineDialog(groupId);
                    }
                } else {
                    MedicationOrderHub.getToken();
                }
                break;
            default:
                MedicationOrderHub.getToken();
        }
    }

    /**
     * Content is bound by bindOfflineDialog; the neutral click generates a bill for the captured
     * group id.
     */
    public final void showOfflineDialog(String groupId) {
        new StdDialogBuilder(context)
                .setTitle("")
                .setShowTitle(false)
                .setShowClose(false)
                .setShowPositive(true)
                .setContentLayout(R.layout.layout_medication_order_offline_dialog)
                .setBindingHook(this::bindOfflineDialog)
                .setNeutralClickListener(v -> onOfflineConfirmClick(groupId, v))
                .show();
    }

    /**
     * The content layout binding arrives through the headerBinding parameter and is cast to the
     * offline dialog binding. The message is the current comment; hospital name and pickup address
     * come from the order group, awaited once if it is missing.
     */
    public final void bindOfflineDialog(AppCompatDialog dialog, ViewDataBinding mainBinding,
                                   ViewDataBinding headerBinding) {
        LayoutMedicationOrderOfflineDialogBinding dialogBinding =
                (LayoutMedicationOrderOfflineDialogBinding) headerBinding;
        dialogBinding.setMessage(viewModel.getComment().getValue());
        if (viewModel.getOrderGroup().getValue() == null) {
            viewModel.getOrderGroup().observe(this, new Observer<ItemMedicationOrderGroup>() {
                @Override
                public void onChanged(ItemMedicationOrderGroup group) {
                    dialogBinding.setHospitalName(group.getVisitHospital());
                    dialogBinding.setHospitalAddress(group.getPickupAddress());

                    viewModel.getOrderGroup().removeObserver(this);
                }
            });
        } else {
            ItemMedicationOrderGroup order = viewModel.getOrderGroup().getValue();
            dialogBinding.setHospitalName(order.getVisitHospital());
            dialogBinding.setHospitalAddress(order.getPickupAddress());
        }
        // Kept in a field so the pre-draw listener can reach it; each newly bound dialog replaces
        // the view held here.
        descriptionView = dialogBinding.messageView;
        //为TextView设置滚动事件
        descriptionView.getViewTreeObserver().addOnPreDrawListener(new ScrollingPreDrawListener());
    }

    /**
     * Only the captured group id is used; the clicked view is ignored.
     */
    public final void onOfflineConfirmClick(String groupId, View v) {
        viewModel.generateBill(context, groupId);
    }

    /**
     * Set by bindOfflineDialog and read by ScrollingPreDrawListener; null until an offline dialog
     * has been bound.
     */
    public TextView descriptionView;

    /**
     * One-shot pre-draw hook: once the text has been laid out, more than 6 lines makes it
     * scrollable, so 7 lines scroll and 6 do not. It removes itself after the first pass and never
     * cancels the draw.
     */
    private class ScrollingPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        @Override
        public boolean onPreDraw() {
            if (descriptionView.getLineCount() > 6) {
                //通过PreDraw事件监听，预绘制
                descriptionView.setMovementMethod(ScrollingMovementMethod.getInstance());
            }
            descriptionView.getViewTreeObserver().removeOnPreDrawListener(this);
            //返回值 如果返回true，本次绘制就会被进行，否则会被取消
            return true;
        }
    }

    /**
     * Reached after a successful sign flow in ReviewCallback; with no prescription loaded nothing
     * is shown.
     */
    public final void showRewriteDialog() {
        ItemComplexPrescription prescriptions = viewModel.getComplexPrescriptionValue();
        if(prescriptions == null) return;
        new StdDialogBuilder(context)
                .setContentRes(R.string.prescription_rewrite_dialog_message)
                .setShowPositive(true)
                .setNeutralClickListener(v -> onRewriteClick(prescriptions, v))
                .show();
    }

    /**
     * Opens the order editor through the hub launcher with the mall flag, group id, visit id and
     * organization id; without a launcher the click does nothing.
     */
    public final void onRewriteClick(ItemComplexPrescription prescription, View v) {
        // jump to rewrite page
        if (MedicationOrderHub.getLauncher() != null) {
            MedicationOrderHub.getLauncher().openOrder(
                    context, prescription.isFromMall(),
                    medicationOrderGroupId, prescription.getVisitId(),
                    getOrganizationId()
                    );
        }
    }

    /**
     * A blank reason keeps the dialog open and shows the hint toast. Otherwise eligibility is
     * checked for every related prescription id, waiting once for the prescription if it is
     * absent, and the dialog is dismissed at once; the outcome arrives through getCheckResult and
     * onVoidResult.
     */
    public final void showRecallDialog() {
        new StdDialogBuilder(context).setContentRes(R.string.prescription_recall_dialog_message)
                .setShowInput(true)
                .setSubtitle(R.string.prescription_recall_dialog_hint)
                .setShowPositive(true)
                .setPositiveButtonBinder((clickDialog, clickBinding, config) -> {
                    // check reason
                    String reason = config.getInputTextString();
                    if (reason == null || TextUtils.isEmpty(reason.trim())) {
                        ToastUtils.show(context,
                                R.string.prescription_recall_dialog_hint);
                        return;
                    }
                    if (viewModel.getComplexPrescriptionValue() == null) {
                        viewModel.getComplexPrescription().observe(MedicationOrderGroupDetailFragment.this,
                                new Observer<ItemComplexPrescription>() {
                                    @Override
                                    public void onChanged(ItemComplexPrescription prescription) {
                                        if(prescription != null) {
                                            viewModel.checkOrderEligibility(context, prescription.getRelatedPrescriptionIdList(), reason);
                                        }

                                        viewModel.getComplexPrescription().removeObserver(this);
                                    }
                                });
                    } else {
                        // check order
                        viewModel.checkOrderEligibility(context, viewModel.getComplexPrescriptionValue().getRelatedPrescriptionIdList(), reason);
                    }

                    // dismiss click dialog
                    clickDialog.dismiss();
                }).show();
    }

    /**
     * Null or false shows the failure toast; true reloads the detail, which runs
     * onPrescriptionChanged and the button logic again.
     */
    private void onVoidResult(Boolean result) {
        if (result == null || !result) {
            showToast(getString(R.string.prescription_void_fail));
        } else {
            // reload order detail
            viewModel.loadComplexPrescription(medicationOrderGroupId);
        }
    }

    /**
     * Only a true submit result posts message 1304 to other EventBus subscribers and reloads the
     * detail; false or null does nothing.
     */
    private void onRecallResult(Boolean result) {
        if (result != null && result) {
            // notify other pages, then reload
            Message message = Message.obtain();
            message.what = 1304;
            EventBus.getDefault().post(message);

            viewModel.loadComplexPrescription(medicationOrderGroupId);
        }
    }

    /**
     * Delivered on the main thread. 1402 leaves this screen, 1105 and 1309 reload the detail,
     * every other code and a null message are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message == null) return;
        switch (message.what) {
            case 1402:
                popBackOrExit();
                break;
            case 1105:
            case 1309:
                // reload detail whole
                viewModel.loadComplexPrescription(medicationOrderGroupId);
                break;
        }
    }

    /**
     * The title shows only for multi-prescriptions, the reason input accepts at most 300
     * characters, and confirmation is checked by onRefuseDialogConfirm.
     */
    public final void showRefuseDialog() {
        new StdDialogBuilder(context)
                .setShowTitle(viewModel.getComplexPrescriptionValue() != null &&
                        viewModel.getComplexPrescriptionValue().isMultiPrescription())
                .setContentText(getString(R.string.prescription_review_refuse_dialog_msg2))
                .setShowInput(true)
                .setSubtitle(R.string.review_refuse_reason_hint)
                .setAutoDismiss(true)
                .setMaxLengthLimit(300)
                .setPositiveButtonBinder(this::onRefuseDialogConfirm)
                .show();
    }

    /**
     * A blank or null reason keeps the dialog open with a toast; otherwise it closes and a refusal
     * review starts with the given reason.
     */
    public final void onRefuseDialogConfirm(AppCompatDialog clickDialog, ViewDataBinding binding,
                                       StdDialogConfig config) {
        // check reason
        String reason = config.getInputTextString();
        if (reason == null || TextUtils.isEmpty(reason.trim())) {
            ToastUtils.show(context,
                    getString(R.string.review_refuse_reason_hint));
            return;
        }
        // dismiss click dialog
        clickDialog.dismiss();
        // submit the refusal
        requestReview(false, reason);
    }

    /**
     * Reached from checkFace after face verification succeeds; multi-prescriptions get the msg2
     * text.
     */
    public final void showAcceptDialog() {
        StdDialogBuilder builder = new StdDialogBuilder(context);
        String content = viewModel.getComplexPrescriptionValue() != null
                && viewModel.getComplexPrescriptionValue().isMultiPrescription() ?
                getString(R.string.prescription_review_accept_dialog_msg2)
                : getString(R.string.prescription_review_accept_dialog_msg);
        builder.setContentText(content)
                .setNeutralClickListener(this::onAcceptConfirmClick)
                .show();
    }

    public final void onAcceptConfirmClick(View v) {
        requestReview(true, null);
    }

    /**
     * For an accept the reason is never read, so null is allowed; a refusal needs a reason that is
     * not blank. Loading shows until VerificationCallback hides it when the sign flow reports
     * back.
     */
    public final void requestReview(boolean accept, String reason) {
        if(!accept && TextUtils.isEmpty(reason.trim())) {
            ToastUtils.show(context, getString(R.string.review_refuse_reason_hint));
            return;
        }
        // show loading dialog
        showLoading();
        MedicationOrderHub.getConfig().startSignFlowDefault(context, getOrganizationId(),
                new VerificationCallback(this, accept, reason));
    }

    /**
     * Rewrite path: the sign flow reports to ReviewCallback, which opens the rewrite dialog on
     * success.
     */
    public final void requestVerification() {
        // show loading dialog
        showLoading();
        MedicationOrderHub.getConfig().startSignFlowDefault(context, getOrganizationId(),
                new ReviewCallback(this));
    }

    /**
     * Needs the hub order context and its provider, and only logs when either is missing.
     * Verification uses the provider's Chinese name and resident id; success opens the accept
     * dialog, failure shows a retry toast.
     */
    public final void checkFace() {
        if (MedicationOrderHub.getOrderContext() == null) {
            Log.e(TAG, "checkFace: no provider listener");
            return;
        }
        Provider provider = MedicationOrderHub.getOrderContext().getProvider();
        if (provider == null) {
            Log.e(TAG, "checkFace: no provider ");
            return;
        }
        FaceVerifier.verify(context, true, provider.getNameCN(), provider.getResidentID(),
                new FaceVerifier.FaceVerifyListener() {
                    @Override
                    public void onSuccess() {
                        showAcceptDialog();
                    }

                    @Override
                    public void onFailure(int errorCode, String falseCode, String errorMsg) {
                        ToastUtils.show(context,
                                getString(R.string.face_verify_fail_try_again));
                    }
                });
    }

    /**
     * Variable id 6 with the group's medication orders as items; each row is flagged as a Chinese
     * order when bound.
     */
    public final RecyclerAdapter buildOrderAdapter(ItemRelatedMedicationOrderGroup group) {
        // chinese order view
        RecyclerAdapter orderAdapter = new RecyclerAdapter<>();
        orderAdapter.setVariableId(6);
        orderAdapter.setItemList(group.getMedicationOrderList());
        orderAdapter.setHolderListener(MedicationOrderGroupDetailFragment::bindChineseOrderItem);
        return orderAdapter;
    }

    /**
     * Sets shareOpened first, so onResume refreshes the status when the user comes back. The share
     * URL is URL-encoded as a query value for the HealthShop redirect under the base URL and
     * opened full screen; if encoding throws, the raw URL is appended instead.
     */
    public final void openShareUrl(ShopPrescriptionOrderStatus status) {
        shareOpened = true;
        String share = status.getShareUrl();
        try {
            share = URLEncoder.encode(share, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "handleCloudMallReviewAccept: exception: " + e.getMessage());
        }
        String url = UrlUtils.getBaseUrl() + "HealthShop/redirect";
        url += "?shareUrl=" + share;
        WebFragment.startWebWithConfig(context, url, getPageExtras(),
                new WebConfig.Builder().setFullScreen(true).build());
    }

    public final void showPlaceholderMall() {
        MedicationOrderHub.getToken();
    }

    /**
     * Any new shop status clears shareOpened, so later resumes do not reload again until the share
     * page is opened once more.
     */
    public final void onShopStatusChanged(ShopPrescriptionOrderStatus status) {
        shareOpened = false;
        updateBottomOperate();
    }

    /**
     * Reloads the shop status only for patients on a mall prescription after the share page was
     * opened.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(RoleUtils.isPatient() && viewModel.getComplexPrescriptionValue() != null
                && viewModel.getComplexPrescriptionValue().isFromMall()
                && shareOpened) {
            // refresh status if shared.
            viewModel.loadShopOrderStatus(medicationOrderGroupId, viewModel.getComplexPrescriptionValue().getVisitId());
        }
    }

    public final void showBillPlaceholder(ItemComplexPrescription prescription) {
        prescription.getSaleOrderGroupId();
        MedicationOrderHub.getToken();
    }

    public final void showPlaceholderDetail(String viewText) {
        MedicationOrderHub.getToken();
    }

    public final void showPlaceholderPay() {
        MedicationOrderHub.getToken();
    }

    public final void showSharePlaceholder(String placeholderText) {
        MedicationOrderHub.getToken();
    }

    /**
     * Needs a loaded prescription for the patient id; with no launcher the click does nothing.
     */
    private void onOpenPatientInfo(View v) {
        if(MedicationOrderHub.getLauncher() != null) {
            MedicationOrderHub.getLauncher().openOrderDetail(context, viewModel.getComplexPrescriptionValue().getPatientId());
        }
    }

    /**
     * Runs the stored payment action. If none is stored yet, a one-shot observer runs the next
     * non-null action and removes itself; a null delivery removes it without running anything.
     */
    private void onPrimaryActionClick(View v) {
        if(viewModel.getPayment().getValue() == null) {
            viewModel.getPayment().observe(getViewLifecycleOwner(), new Observer<MedicationOrderGroupDetailViewModel.ClickListener>() {
                @Override
                public void onChanged(MedicationOrderGroupDetailViewModel.ClickListener clickListener) {
                    if(clickListener != null) clickListener.onClick();
                    viewModel.getPayment().removeObserver(this);
                }

            });
        } else {
            // run display action
            viewModel.getPayment().getValue().onClick();
        }
    }

    /**
     * Same pattern for the dispense action, bound to the view lifecycle.
     */
    private void onSaleOrderActionClick(View v) {
        if(viewModel.getDispense().getValue() == null) {
            viewModel.getDispense().observe(getViewLifecycleOwner(), new Observer<MedicationOrderGroupDetailViewModel.ClickListener>() {
                @Override
                public void onChanged(MedicationOrderGroupDetailViewModel.ClickListener clickListener) {
                    if(clickListener != null) clickListener.onClick();
                    viewModel.getDispense().removeObserver(this);
                }
            });
        } else {
            // run display action
            viewModel.getDispense().getValue().onClick();
        }
    }

    /**
     * Pay flag true: status 108 opens the offline dialog.
     */
    public final void onSaleOrderPay() {
        toOperateMedicationOrderGroup(true,
                viewModel.getOrderGroup().getValue());
    }

    /**
     * Pay flag false: every status calls MedicationOrderHub.getToken.
     */
    public final void onSaleOrderView() {
        toOperateMedicationOrderGroup(false,
                viewModel.getOrderGroup().getValue());
    }

    /**
     * Opens the group's PDF by URL in the common PDF page under the electronic prescription title.
     */
    public final void onElectronicPdfClick(ItemRelatedMedicationOrderGroup group, View view) {
        CommonPdfFragment.startCommonPdf(context,
                getString(R.string.prescription_electronic_title),
                CommonPdfFragment.PdfLoadType.URL,
                group.getPdfurl());
    }

    /**
     * Opens the group's instruction URL in a web page and passes the organization id in its
     * bundle.
     */
    public final void onMedicationInstructionClick(ItemRelatedMedicationOrderGroup group, View view) {
        WebFragment.startWebWithTitleAndBundle(context,
                group.getMedicationInstructionUrl(),
                new BundleBuilder()
                        .putOrganizationId(getOrganizationId())
                        .build(),
                getString(R.string.prescription_medication_instruction_title)
        );
    }

    /**
     * Order matters: arguments are read before initViewModel, which branches on startType and
     * loads by group id, and the adapter exists before bindViews attaches it. Without arguments
     * startType stays 0 and the group id null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.prescription_detail_title));

        if(getArguments() != null) {
            startType = getArguments().getInt("startType");
            medicationOrderGroupId = getArguments().getString("medicationOrderGroupId");
        }

        adapter = new RecyclerAdapter<>();
        // Variable id 1 is used for the outer group rows.
        adapter.setVariableId(1);

        EventBus.getDefault().register(this);

        initViewModel();

    }

    /**
     * Inflates without a parent and binds the view model already created in onCreate.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_medication_order_group_detail,
                null, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding follows the view lifecycle, so LiveData updates stop reaching the layout
        // once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        bindViews();
    }

    /**
     * Unregisters the EventBus subscription made in onCreate and destroys the SMS dialog if one
     * was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (smsHelper != null) smsHelper.destroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sign flow result for rewrite: always hides loading, and only a success opens the rewrite
     * confirmation.
     */
    private class ReviewCallback extends ActionCallback {

        private final MedicationOrderGroupDetailFragment fragment;

        private ReviewCallback(MedicationOrderGroupDetailFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onVerifyResult(boolean success, int verifyType, String certificationId,
                                      String patientMobilePhone) {
            fragment.hideLoading();
            if (!success) return;
            fragment.showRewriteDialog();
        }
    }

    /**
     * Sign flow result for accept or refuse review. Accept and reason travel to every follow-up
     * submit, and the two enable callbacks set fragment flags that are read when the result
     * arrives.
     */
    private class VerificationCallback extends ActionCallback {

        private final MedicationOrderGroupDetailFragment fragment;
        private final boolean accept;
        private final String reason;

        private VerificationCallback(MedicationOrderGroupDetailFragment fragment,
                                     boolean accept, String reason) {
            this.fragment = fragment;
            this.accept = accept;
            this.reason = reason;
        }

        /**
         * Passed to the SMS dialog so it can show and hide the fragment's loading indicator.
         */
        public final void setLoading(boolean loading) {
            if(loading) {
                // show loading dialog
                fragment.showLoading();
            } else {
                // hide loading dialog
                fragment.hideLoading();
            }
        }

        @Override
        public void onVerifyResult(boolean success, int verifyType, String certificationId,
                                      String patientMobilePhone) {
            fragment.hideLoading();
            if (!success) return;
            // Stored before any follow-up dialog opens, because those dialogs submit later with
            // this value.
            selectedIndex = verifyType;
            // Type 1 with SMS required opens the SMS dialog, type 2 the PIN dialog, and type 3
            // with secret required a numeric secret input. Every other case, including type 1 or 3
            // without its requirement, submits at once with no credential; for example type 1 with
            // smsVerifyRequired false submits directly.
            if (verifyType == 1
                    && smsVerifyRequired) {
                // show sms verify dialog
                smsHelper = new SignatureDialog(context,
                        VerificationCallback.this::setLoading, new SmsCodeCallback(VerificationCallback.this));
                // A missing prescription sends a null visit id to the SMS dialog rather than
                // skipping it.
                String visitId = viewModel.getComplexPrescriptionValue() == null ?
                        null : viewModel.getComplexPrescriptionValue().getVisitId();
                String userName = MedicationOrderHub.getOrderContext().getOrderTitle();
                smsHelper.show(visitId, context.getString(R.string.medication_order_sms_certification_title),
                        context.getString(R.string.medication_order_sms_dialog_msg, userName), null);
            } else if (verifyType == 2) {
                MedicationOrderHub.getConfig().openPinDialog(
                        context, new DefaultVerifyCallback(VerificationCallback.this));
            } else if (verifyType == 3
                    && faceVerifyRequired) {
                // show secret verify
                new StdDialogBuilder(context)
                        .setContentRes(R.string.scca_secret_input_placeholder)
                        .setInputHeightDp(30)
                        .setInputGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                        .setShowInput(true)
                        .setShowPositive(false)
                        .setInputType(InputType.TYPE_CLASS_NUMBER)
                        .setTitleEndButtonBinder(VerificationCallback.this::onSecretInputConfirm)
                        .show();
            } else {
                // default submit review
                List<String> idList = viewModel.getComplexPrescriptionValue() == null ?
                        null : viewModel.getComplexPrescriptionValue().getRelatedPrescriptionIdList();
                // startType 2 is passed as a boolean, and the credential is null on this path.
                viewModel.submitReview(context, medicationOrderGroupId, idList,
                        startType == 2,
                        verifyType, accept, reason, null);
            }
        }

        /**
         * A blank secret keeps the dialog open with a toast; otherwise it closes and submits with
         * the secret as credential and selectedIndex as verify type.
         */
        private void onSecretInputConfirm(AppCompatDialog clickDialog, ViewDataBinding clickBinding,
                                          StdDialogConfig config) {
            String secret = config.getInputTextString();
            if (secret == null || TextUtils.isEmpty(secret.trim())) {
                ToastUtils.show(context,
                        R.string.scca_secret_input_placeholder);
                return;
            }
            // dismiss click dialog
            clickDialog.dismiss();
            // start verification
            List<String> idList = viewModel.getComplexPrescriptionValue() == null ?
                    null : viewModel.getComplexPrescriptionValue().getRelatedPrescriptionIdList();
            viewModel.submitReview(context, medicationOrderGroupId, idList,
                    startType == 2,
                    selectedIndex, accept, reason, secret);
        }

        /**
         * These write fields of the enclosing fragment, so the requirement stays set for later
         * reviews on this screen.
         */
        @Override
        public void onSecretVerifyEnabled(boolean required) {
            faceVerifyRequired = required;
        }

        @Override
        public void onSmsVerifyEnabled(boolean required) {
            smsVerifyRequired = required;
        }

        /**
         * PIN result: once the PIN is ready, submits with a null credential, using the outer
         * callback's accept and reason.
         */
        private class DefaultVerifyCallback extends ActionCallback {

            private final VerificationCallback outer;

            private DefaultVerifyCallback(VerificationCallback outer) {
                this.outer = outer;
            }

            @Override
            public void onPinReady() {
                List<String> idList = viewModel.getComplexPrescriptionValue() == null ?
                        null : viewModel.getComplexPrescriptionValue().getRelatedPrescriptionIdList();
                viewModel.submitReview(context, medicationOrderGroupId, idList,
                        startType == 2,
                        selectedIndex, outer.accept, outer.reason, null);
            }
        }

        /**
         * An empty code shows a hint and submits nothing; otherwise the code is sent as the
         * credential.
         */
        private class SmsCodeCallback extends ActionCallback {

            private final VerificationCallback outer;

            private SmsCodeCallback(VerificationCallback outer) {
                this.outer = outer;
            }

            @Override
            public void onSmsCode(String code) {
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(context,
                            R.string.medication_order_sms_certification_hint);
                    return;
                }
                List<String> idList = viewModel.getComplexPrescriptionValue() == null ?
                        null : viewModel.getComplexPrescriptionValue().getRelatedPrescriptionIdList();
                viewModel.submitReview(context, medicationOrderGroupId, idList,
                        startType == 2,
                        selectedIndex, outer.accept, outer.reason, code);
            }
        }

    }

    /**
     * Last item is judged against the adapter's count; with 4 drugs, position 3 is last. Western
     * drug rows set showField only on the last row of a group without an instruction notice, and
     * Chinese drug rows hide their divider in that same case. Other view types only log.
     */
    public static void bindDrugItem(RecyclerAdapter adapter, boolean hasNotice, RecyclerHolder holder) {
        int type = holder.getItemViewType();
        int size = adapter.getItemCount();
        boolean lastItem = size - 1 == holder.getBindingAdapterPosition();
        if (type == R.layout.item_drug) {
            ItemDrugBinding drugBinding = (ItemDrugBinding) holder.getBinding();
            drugBinding.setShowField(!hasNotice && lastItem);
        } else if (type == R.layout.item_prescription_chinese_drug) {
            // hide the bottom divider on the last item without notice
            ItemPrescriptionChineseDrugBinding drugBinding =
                    (ItemPrescriptionChineseDrugBinding) holder.getBinding();
            drugBinding.divider.setVisibility(!hasNotice && lastItem ? View.GONE : View.VISIBLE);
        } else {
            Log.e(TAG, "initView: viewType is unknown");
        }
    }

    /**
     * Marks each bound row's sale order medication as a Chinese order; the row binding must be
     * ItemDeliveryDrugBinding.
     */
    public static void bindChineseOrderItem(RecyclerHolder holder) {
        ItemDeliveryDrugBinding orderBinding = (ItemDeliveryDrugBinding) holder.getBinding();
        orderBinding.getSaleOrderMedication().setChineseOrder(true);
    }
}
