/*
 * Shows and edits the prescription of one sale order group: it loads the group by the id passed to
 * start, lists its medications and an editable list of diagnoses, and submits them as a review
 * request. The launch extras are read in onCreate. The lists are set up in onCreateView, before
 * onViewCreated binds listeners and starts the load, so the adapters exist before any listener is
 * attached to them. Submitting needs medicationOrderConfig: while it is null the config is fetched
 * first; otherwise a hint dialog asks for confirmation and then either sends the review at once or
 * goes through a mobile code step. The public static helpers give the callback and listener
 * classes, which receive this fragment, access to its fields and loading state.
 */
package com.aldenex.medical.provider.visit.convenient;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.R;
import com.module.data.api.ConvenientVisitApi;
import api.ApiCallback;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.visit.VisitOrderCallback;
import com.aldenex.medical.provider.visit.VisitDetailCallback;
import com.aldenex.medical.provider.visit.SubmitOrderCallback;
import com.aldenex.medical.provider.visit.SignedSubmitCallback;
import com.aldenex.medical.provider.visit.DiagnosisAdapterListener;
import com.aldenex.medical.provider.visit.MedicationAdapterListener;
import com.aldenex.medical.provider.visit.InputDialogListener;
import session.UserSession;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.HintDialog;
import com.module.common.ui.dialog.InputDialog;
import com.module.common.ui.fragment.SingleFragment;
import com.module.data.databinding.ItemConvenientEditMedicationBinding;
import com.module.data.databinding.ItemEditDiagnosisBinding;
import com.module.data.http.request.ProviderConvenientVisitReviewRequest;
import com.module.data.http.request.ProviderDrugFieldRequest;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.data.model.ItemSaleOrderGroup;
import com.module.data.model.ItemSaleOrderMedication;
import com.module.entities.base.Information;
import com.module.entities.prescription.MedicationOrderConfigEntity;
import com.module.entities.SaleOrderMedicationEntity;
import com.module.entities.base.StringValue;
import com.aldenex.medical.provider.databinding.FragmentConvenientVisitOrderDetailEdit2Binding;
import com.aldenex.medical.provider.diagnosis.fragment.DiagnosisSearchFragment;

import java.util.ArrayList;
import java.util.List;
import com.module.common.RecyclerHolder;

/**
 * 便民问诊处方编辑2
 */
public class ConvenientVisitOrderDetailEdit2Fragment extends SingleFragment {

    /**
     * Opens the fragment inside SecondActivity; both ids travel as string extras under the same
     * keys that onCreate reads back, so renaming a key on one side only leaves the field null.
     */
    public static void start(Context context, String saleOrderGroupId, String visitXid) {
        SecondActivity.Builder<ConvenientVisitOrderDetailEdit2Fragment> intent = new SecondActivity.Builder<>();
        intent.setFragment(ConvenientVisitOrderDetailEdit2Fragment.class);
        intent.setTitle(context.getString(R.string.convenient_visit_order_detail_edit2_title_01d4));

        intent.putExtra("extra_sale_order_group_id", saleOrderGroupId);
        intent.putExtra("extra_visit_xid", visitXid);
        intent.start(context);
    }

    /**
     * Read from the arguments in onCreate; it keys both the initial load and the review request.
     */
    public String saleOrderGroupId;
    /**
     * The order bound here is what buildReviewRequest reads the medications from, so a review
     * built before the load finishes carries no drug entries.
     */
    public FragmentConvenientVisitOrderDetailEdit2Binding binding;
    public RecyclerAdapter<ItemDiagnosis> diagnosisAdapter;
    public RecyclerAdapter<ItemSaleOrderMedication> medicationAdapter;

    public String visitXid;
    /**
     * Stays null until fetched; the submit button uses null to decide whether to fetch it first,
     * and showSignatureHint reads it without a check, so it must be set before that dialog is
     * confirmed.
     */
    public MedicationOrderConfigEntity medicationOrderConfig;

    /**
     * Created once by showInputDialog and reused on later calls.
     */
    public InputDialog inputDialog;

    public boolean signatureEnabled;

    /**
     * One list shared by diagnosisAdapter, the add and delete paths, buildReviewRequest and
     * UserSession; deletion only notifies the adapter, so it relies on the adapter holding this
     * same instance.
     */
    public List<ItemDiagnosis> diagnoses = new ArrayList<>();

    /**
     * Created in onCreate and shared by both submit paths in sendReview.
     */
    public ApiCallback<ItemSaleOrderGroup> orderGroupCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments both ids stay null.
        if (getArguments() != null) {
            saleOrderGroupId = getArguments().getString("extra_sale_order_group_id");
            visitXid = getArguments().getString("extra_visit_xid");
        }

        orderGroupCallback = new VisitOrderCallback(this, context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initRecyclerViews must run here, before bindListeners in onViewCreated, because
        // bindListeners sets holder listeners on the adapters it creates.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_convenient_visit_order_detail_edit2, container, false);
        initRecyclerViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners();
        loadOrderGroup();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one passed to DiagnosisSearchFragment. -1 is
        // Activity.RESULT_OK. The chosen diagnosis comes back through UserSession, not through
        // the Intent.
        if (requestCode == 1 && resultCode == -1) {

            addDiagnosis(UserSession.getInstance().getSelectedDiagnosis());
        }
    }

    public final void loadOrderGroup() {
        showLoading();

        // Shows the loading indicator and hands the result to a VisitDetailCallback holding this
        // fragment.
        ConvenientVisitApi.getInstance().loadSaleOrderGroup(saleOrderGroupId, new VisitDetailCallback(this, context));
    }

    public final void bindListeners() {
        medicationAdapter.setHolderListener(new MedicationAdapterListener(this));

        binding.btnAddDiagnosis.setOnClickListener((v) -> {
            // The current diagnoses are put in UserSession before the search opens, and request
            // code 1 is the one onActivityResult checks on return.
            UserSession.getInstance().setDiagnosisList(diagnoses);
            DiagnosisSearchFragment.startForResult(host, getString(R.string.fragment_data_platform_inspection_detail_title_0262), 1, false, 1);
        });

        diagnosisAdapter.setHolderListener(new DiagnosisAdapterListener(this));

        binding.btnSubmit.setOnClickListener((v) -> {
            // A null config means it has not been fetched yet, so that tap loads it through
            // submitOrder instead of showing the hint.
            if (medicationOrderConfig == null) {
                submitOrder();
            } else {
                showSignatureHint();
            }
        });
    }

    public final void initRecyclerViews() {
        RecyclerView medicationList = binding.recyclerMedication;
        medicationList.setLayoutManager(new LinearLayoutManager(context));
        medicationAdapter = new RecyclerAdapter<>();
        medicationAdapter.setVariableId(7);
        medicationList.setAdapter(medicationAdapter);

        RecyclerView diagnosisList = binding.recyclerDiagnosis;
        diagnosisList.setLayoutManager(new LinearLayoutManager(context));
        diagnosisAdapter = new RecyclerAdapter<>();
        diagnosisAdapter.setVariableId(2);
        // The diagnosis adapter gets the shared diagnoses list at once, while the medication
        // adapter starts with no items.
        diagnosisAdapter.setItemsAndRefresh(diagnoses);
        diagnosisList.setAdapter(diagnosisAdapter);
    }

    /**
     * Wraps the chosen Information in an ItemDiagnosis that shows its Chinese name and appends it;
     * no check is made for duplicates. The insert is notified at the new last index, so with two
     * items before the call it is position 2.
     */
    public final void addDiagnosis(Information diagnosis) {
        ItemDiagnosis d = new ItemDiagnosis();
        d.setBaseEntity(diagnosis);
        d.setDisplayNameCN(diagnosis.getNameCN());
        diagnoses.add(d);
        diagnosisAdapter.setItemList(diagnoses);
        diagnosisAdapter.notifyItemInserted(diagnoses.size() - 1);
        // When the list has just gone from empty to one item, a full refresh follows the insert
        // notification.
        if (diagnoses.size() == 1) {
            diagnosisAdapter.notifyDataSetChanged();
        }
    }

    public final void showSignatureHint() {
        String hint = getString(R.string.convenient_visit_order_detail_edit2_text_07f3);
        HintDialog.Builder builder = new HintDialog.Builder();
        builder.setTitle(getString(R.string.convenient_visit_order_detail_edit2_title_03a2));
        builder.setMessage(hint);
        builder.setOnConfirmListener((v) -> {
            // Checked only on confirm: when enabled a mobile code is requested and entered before
            // submitting, otherwise the review goes out with no code.
            if (medicationOrderConfig.isSignatureWillingnessCertificationEnabled()) {

                submitWithSignature();
            } else {
                sendReview(null, false);
            }
        });
        builder.create(context).show();
    }

    public final void submitOrder() {
        showLoading();
        // Fetches the medication order config and passes the result to SubmitOrderCallback.
        ConvenientVisitApi.getInstance().loadMedicationOrderConfig(new SubmitOrderCallback(this));
    }

    public final void submitWithSignature() {
        showLoading();
        // Requests a mobile code; SignedSubmitCallback receives the outcome.
        ConvenientVisitApi.getInstance().requestMobileCode(new SignedSubmitCallback(this));
    }

    public final void showInputDialog() {
        if (inputDialog == null) {
            InputDialog.Builder builder = new InputDialog.Builder();
            builder.setTitle(getString(R.string.convenient_visit_order_detail_edit2_title_0598));
            builder.setHint(getString(R.string.convenient_visit_order_detail_edit2_hint_0597));
            builder.setInputType(2);
            builder.setOnConfirmListener(new InputDialogListener(this));
            inputDialog = builder.create(context);
        }

        // Clearing the text on each call keeps a code from an earlier attempt from being sent
        // again, and the check stops an already visible dialog from being shown twice.
        inputDialog.setInputText("");
        if (!inputDialog.isShowing()) {
            inputDialog.show();
        }
    }

    /**
     * Builds the review body from the current screen state: the group id, a fixed order status
     * "4", the diagnosis ids and one drug entry per medication of the bound order.
     */
    public final ProviderConvenientVisitReviewRequest buildReviewRequest() {
        ProviderConvenientVisitReviewRequest request = new ProviderConvenientVisitReviewRequest();
        request.setSaleOrderGroupXID(saleOrderGroupId);
        request.setOrderStatusXID("4");

        // With no diagnoses the list is left unset rather than sent empty. Entries without a base
        // entity or with an empty XID are skipped, so three diagnoses where one lacks an XID give
        // a list of two.
        if (!diagnoses.isEmpty()) {
            List<StringValue> diagnosisList = new ArrayList<>();
            for (ItemDiagnosis diagnosis : diagnoses) {
                if (diagnosis != null
                        && diagnosis.getBaseEntity() != null
                        && !TextUtils.isEmpty(diagnosis.getBaseEntity().getXID())) {
                    StringValue info = new StringValue(diagnosis.getBaseEntity().getXID());
                    diagnosisList.add(info);
                }
            }
            request.setDiagnosisXIDList(diagnosisList);
        }

        // No drug list is set until the bound order and its medication list exist; null
        // medications are skipped, and each other one becomes one entry with its order, frequency,
        // route, dose unit and dose as text.
        if (binding.getOrder() != null && binding.getOrder().getMedicationOrderList() != null) {
            List<ItemSaleOrderMedication> orderList = binding.getOrder().getMedicationOrderList();
            List<ProviderDrugFieldRequest> medicationOrderList = new ArrayList<>();
            for (SaleOrderMedicationEntity medication : orderList ) {
                if (medication == null) {
                    continue;
                }

                ProviderDrugFieldRequest requestOrder = new ProviderDrugFieldRequest();
                requestOrder.setOrderXID(medication.getOrderId());
                requestOrder.setFrequencyXID(medication.getFrequencyId());
                requestOrder.setRouteXID(medication.getRouteId());
                requestOrder.setDoseUnitXID(medication.getDoseUnitId());
                requestOrder.setDoseAmount(String.valueOf(medication.getDose()));
                medicationOrderList.add(requestOrder);
            }

            request.setOrderList(medicationOrderList);
        }
        return request;
    }

    /**
     * The flag picks the endpoint: true attaches the code and calls submitReviewWithCode, false
     * calls submitReview and ignores inputSignature. Both report to orderGroupCallback, and
     * loading is shown before the request is built.
     */
    public final void sendReview(String inputSignature, boolean signatureWillingness) {
        showLoading();
        ProviderConvenientVisitReviewRequest request = buildReviewRequest();
        if (signatureWillingness) {
            request.setMobileCode(inputSignature);
            ConvenientVisitApi.getInstance().submitReviewWithCode(request, orderGroupCallback);
        } else {
            ConvenientVisitApi.getInstance().submitReview(request, orderGroupCallback);
        }
    }

    /**
     * An empty code shows a toast and returns with the dialog still open, so the user can retry;
     * only a non-empty code dismisses it and sends the review with that code.
     */
    public void onMobileCodeConfirmed(Dialog dialog, InputDialog.Config config) {
        String mobileCode = config.getInputText();
        if (TextUtils.isEmpty(mobileCode)) {
            ToastUtils.show(context, getString(R.string.convenient_visit_order_detail_edit2_toast_0ae8));
            return;
        }
        dialog.dismiss();
        sendReview(mobileCode, true);
    }

    /**
     * Attaches the delete action for one diagnosis row; the item is captured when the row is
     * bound, not when it is clicked.
     */
    public void bindDiagnosisItem(RecyclerHolder holder) {
        ItemEditDiagnosisBinding binding = holder.getBinding();
        ItemDiagnosis diagnosis = binding.getDiagnosis();
        binding.btnDelete.setOnClickListener((v) -> {
            int index = diagnoses.indexOf(diagnosis);
            // A negative index means the item is no longer in the list, for example after a second
            // tap, so nothing changes.
            if (index < 0) {
                return;
            }

            diagnoses.remove(diagnosis);
            diagnosisAdapter.notifyItemRemoved(index);
            if (diagnoses.size() == 0) {
                diagnosisAdapter.notifyDataSetChanged();
            }
            // Rows after the removed one are rebound because their positions shifted: with four
            // items and the second removed, index is 1 and rows 1 and 2 of the three left are
            // refreshed. Removing the last row gives a count of zero.
            diagnosisAdapter.notifyItemRangeChanged(index, diagnoses.size() - index);
        });
    }

    public void bindMedicationItem(RecyclerHolder holder) {
        ItemConvenientEditMedicationBinding binding = holder.getBinding();
        // The divider is hidden only under the last row, judged by the holder's position when this
        // bind runs.
        boolean last = holder.getAdapterPosition() == medicationAdapter.getItemCount() - 1;
        binding.divider.setVisibility(last ? View.INVISIBLE : View.VISIBLE);

        ItemSaleOrderMedication medication = binding.getMedication();
        binding.itemLayout.setOnClickListener((v) -> {
            // The selected medication reaches the edit screen through UserSession. Only
            // visitXid travels as an argument.
            UserSession.getInstance().setSaleOrderMedication(medication);

            // Opens the medication edit screen with visitXid as its only argument.
            ConvenientMedicationOrderEditFragment.launch(context, visitXid);
        });
    }

    /**
     * The static helpers below let the callback and listener classes read and change this
     * fragment's state; several do the same thing, such as the three that return context and the
     * four that call hideLoading.
     */
    public static Context contextOf(ConvenientVisitOrderDetailEdit2Fragment fragment) {
        return fragment.context;
    }

    public static Context getContextOf(ConvenientVisitOrderDetailEdit2Fragment fragment) {
        return fragment.context;
    }

    public static boolean isSignatureEnabled(ConvenientVisitOrderDetailEdit2Fragment fragment) {
        return fragment.signatureEnabled;
    }

    public static void dismissLoading(ConvenientVisitOrderDetailEdit2Fragment fragment) {
        fragment.hideLoading();
    }

    public static void openInputDialog(ConvenientVisitOrderDetailEdit2Fragment fragment) {
        fragment.showInputDialog();
    }

    public static Context obtainContext(ConvenientVisitOrderDetailEdit2Fragment fragment) {
        return fragment.context;
    }

    public static void hideLoadingOf(ConvenientVisitOrderDetailEdit2Fragment fragment) {
        fragment.hideLoading();
    }

    public static FragmentConvenientVisitOrderDetailEdit2Binding getBinding(ConvenientVisitOrderDetailEdit2Fragment fragment) {
        return fragment.binding;
    }

    public static RecyclerAdapter getMedicationAdapter(ConvenientVisitOrderDetailEdit2Fragment fragment) {
        return fragment.medicationAdapter;
    }

    public static String getVisitXid(ConvenientVisitOrderDetailEdit2Fragment fragment) {
        return fragment.visitXid;
    }

    public static void stopLoading(ConvenientVisitOrderDetailEdit2Fragment fragment) {
        fragment.hideLoading();
    }

    public static MedicationOrderConfigEntity getMedicationOrderConfig(ConvenientVisitOrderDetailEdit2Fragment fragment) {
        return fragment.medicationOrderConfig;
    }

    public static void endLoading(ConvenientVisitOrderDetailEdit2Fragment fragment) {
        fragment.hideLoading();
    }

    public static void openSignatureHint(ConvenientVisitOrderDetailEdit2Fragment fragment) {
        fragment.showSignatureHint();
    }

    /**
     * Each setter returns the value it stored, so a caller can assign and use it in one
     * expression.
     */
    public static boolean setSignatureEnabled(ConvenientVisitOrderDetailEdit2Fragment fragment, boolean enabled) {
        fragment.signatureEnabled = enabled;
        return enabled;
    }

    public static String setVisitXid(ConvenientVisitOrderDetailEdit2Fragment fragment, String visitXid) {
        fragment.visitXid = visitXid;
        return visitXid;
    }

    public static MedicationOrderConfigEntity setMedicationOrderConfig(ConvenientVisitOrderDetailEdit2Fragment fragment,
            MedicationOrderConfigEntity config) {
        fragment.medicationOrderConfig = config;
        return config;
    }
}
