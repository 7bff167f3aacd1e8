/*
 * Loads one sale order group, lets the provider edit its diagnoses and medication doses, and
 * submits it for review. onCreate reads the group and visit ids from the arguments, onCreateView
 * inflates the layout and builds both adapters, and onViewCreated attaches listeners and requests
 * the order detail; each later step relies on this order. The diagnoses list is handed to the
 * diagnosis adapter and edited in place by addDiagnosis and the delete buttons, while medications
 * come from the order held in the binding. The action button first makes sure an order config is
 * held, then asks for confirmation, and then submits either directly or after a signature request.
 */
package com.aldenex.medical.provider.visit.convenient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.api.VisitService;
import api.ApiCallback;
import support.provider.app.core.visit.convenient.OrderContinueRequestCallback;
import support.provider.app.core.visit.convenient.OrderContinueDetailCallback;
import support.provider.app.core.visit.convenient.OrderContinueSubmitCallback;
import support.provider.app.core.visit.convenient.OrderContinueSignCallback;
import support.provider.app.core.visit.convenient.MedicationListAdapterBinder;
import support.provider.app.core.visit.convenient.DiagnosisListAdapterBinder;
import support.provider.app.core.visit.convenient.OrderContinueTextWatcher;
import session.UserSession;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.BasicDialog;
import com.module.common.ui.dialog.InputDialog;
import com.module.data.databinding.ItemConvenientEditMedicationBinding;
import com.module.data.databinding.ItemEditDiagnosisBinding;
import com.module.data.http.request.ProviderConvenientVisitReviewRequest;
import com.module.data.http.request.ProviderDrugFieldRequest;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.data.model.ItemSaleOrderGroup;
import com.module.data.model.ItemSaleOrderMedication;
import com.module.entities.visit.DiagnosisEntity;
import com.module.entities.base.Information;
import com.module.entities.prescription.MedicationOrderConfigEntity;
import com.module.entities.SaleOrderMedicationEntity;
import com.module.entities.base.StringValue;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentConvenientVisitOrderDetailEdit2Binding;
import com.aldenex.medical.provider.diagnosis.fragment.DiagnosisSearchFragment;
import com.aldenex.medical.provider.prescription.CreateMedicationDosageFragment;

import java.util.ArrayList;
import java.util.List;
import com.module.common.RecyclerHolder;

/**
 * 编辑诊断和用药后提交审核
 *
 */

public class ConvenientVisitOrderContinueReviewFragment extends ContentFragment {

    public FragmentConvenientVisitOrderDetailEdit2Binding binding;

    /**
     * Built once in onCreate and reused for every review submission, signed or not.
     */
    public ApiCallback<ItemSaleOrderGroup> requestCallback;
    public String saleOrderGroupId;
    public String visitXid;
    public boolean signatureConfirmed;
    /**
     * Stays null until set from outside this class; while it is null, the action button fetches
     * the config instead of confirming.
     */
    public MedicationOrderConfigEntity orderConfig;

    /**
     * Items the user adds or removes here; buildReviewRequest turns them into diagnosis XIDs.
     */
    public List<ItemDiagnosis> diagnoses = new ArrayList<>();

    /**
     * Registered in onCreate and passed to the diagnosis search so that its result reaches
     * activityResultCallback.
     */
    public ActivityResultLauncher<Intent> diagnosisSearchLauncher;
    /**
     * On RESULT_OK the chosen diagnosis is read from UserSession, not from the result intent.
     * Any other result code adds nothing.
     */
    public ActivityResultCallback<ActivityResult> activityResultCallback = result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            addDiagnosis(UserSession.getInstance().getSelectedDiagnosis());
        }
    };
    /**
     * Both adapters are created in initRecyclerViews, so they are null until onCreateView has run.
     */
    public RecyclerAdapter<ItemSaleOrderMedication> medicationAdapter;
    public RecyclerAdapter<ItemDiagnosis> diagnosisAdapter;

    public static void start(Context context, String orderGroupId, String visitXid) {
        SecondActivity.IntentBuilder builder = new SecondActivity.IntentBuilder();
        builder.setFragmentClass(ConvenientVisitOrderContinueReviewFragment.class);
        builder.setTitle(context.getString(R.string.visit_expired_remind_3));
        // These keys must match the ones onCreate reads.
        builder.putStringExtra("extra_sale_order_group_id", orderGroupId);
        builder.putStringExtra("extra_visit_xid", visitXid);
        builder.start(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments both ids stay null, and the detail request is made with a null group
        // id.
        if (getArguments() != null) {
            saleOrderGroupId = getArguments().getString("extra_sale_order_group_id");
            visitXid = getArguments().getString("extra_visit_xid");
        }
        requestCallback = new OrderContinueRequestCallback(this, activity);
        diagnosisSearchLauncher = registerForActivityResult(activityResultCallback);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_convenient_visit_order_detail_edit2, container, false);
        // Needs the binding just inflated, and must run before setListeners in onViewCreated,
        // which uses the adapters.
        initRecyclerViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(
            @NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setListeners();
        requestOrderDetail();
    }

    /**
     * Built fresh from current state on every submit. Diagnoses without a base entity or XID are
     * left out: of three diagnoses where one has an empty XID, two StringValues are sent, and with
     * no diagnoses the XID list is never set.
     */
    public final ProviderConvenientVisitReviewRequest buildReviewRequest() {
        ProviderConvenientVisitReviewRequest request = new ProviderConvenientVisitReviewRequest();
        request.setSaleOrderGroupXID(saleOrderGroupId);
        request.setOrderStatusXID("4");
        if (!diagnoses.isEmpty()) {
            List<StringValue> diagnosisXIDList = new ArrayList<>();
            for (DiagnosisEntity diagnosisEntity : diagnoses) {
                if (diagnosisEntity != null && diagnosisEntity.getBaseEntity() != null
                        && !TextUtils.isEmpty(diagnosisEntity.getBaseEntity().getXID())) {
                    diagnosisXIDList.add(new StringValue(diagnosisEntity.getBaseEntity().getXID()));
                }
            }
            request.setDiagnosisXIDList(diagnosisXIDList);
        }

        // Medication fields are sent only when an order is bound and has a medication list; null
        // entries are skipped, and the dose is sent as text.
        if (binding.getOrder() != null && binding.getOrder().getMedicationOrderList() != null) {
            List<ItemSaleOrderMedication> orderList = binding.getOrder().getMedicationOrderList();
            List<ProviderDrugFieldRequest> drugFieldRequests = new ArrayList<>();
            for (SaleOrderMedicationEntity entity : orderList) {
                if (entity == null) {
                    continue;
                }
                ProviderDrugFieldRequest drugFieldRequest = new ProviderDrugFieldRequest();
                drugFieldRequest.setOrderXID(entity.getOrderId());
                drugFieldRequest.setFrequencyXID(entity.getFrequencyId());
                drugFieldRequest.setRouteXID(entity.getRouteId());
                drugFieldRequest.setDoseUnitXID(entity.getDoseUnitId());
                drugFieldRequest.setDoseAmount(String.valueOf(entity.getDose()));
                drugFieldRequests.add(drugFieldRequest);
            }
            request.setOrderList(drugFieldRequests);
        }
        return request;
    }

    public final void initRecyclerViews() {
        // orderDetails shows medications and orderItems shows diagnoses.
        RecyclerView recyclerView = binding.orderDetails;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        medicationAdapter = new RecyclerAdapter<>();
        medicationAdapter.setVariableId(7);
        recyclerView.setAdapter(medicationAdapter);

        recyclerView = binding.orderItems;
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        diagnosisAdapter = new RecyclerAdapter<>();
        diagnosisAdapter.setVariableId(2);
        // The medication adapter receives no items here; only the diagnosis adapter gets its list
        // at this point.
        diagnosisAdapter.setItemsAndRefresh(diagnoses);
        recyclerView.setAdapter(diagnosisAdapter);
    }

    /**
     * Each request method below shows the loading state before handing its callback to
     * VisitService.
     */
    public final void requestOrderConfig() {
        showLoading();
        VisitService.getInstance().getMedicationOrderConfig(new OrderContinueSubmitCallback(this));
    }

    public final void requestOrderDetail() {
        showLoading();
        VisitService.getInstance().getSaleOrderGroupDetail(saleOrderGroupId, new OrderContinueDetailCallback(this, activity));
    }

    public final void requestSign() {
        showLoading();
        VisitService.getInstance().requestSignatureMobileCode(new OrderContinueSignCallback(this));
    }

    public final void setListeners() {
        medicationAdapter.setHolderListener(new MedicationListAdapterBinder(this));
        binding.container.setOnClickListener(v -> {
            // The current diagnoses are handed to UserSession before the search opens. The pick
            // comes back through activityResultCallback.
            UserSession.getInstance().setDiagnosisList(diagnoses);
            DiagnosisSearchFragment.start(activity, getString(R.string.history_diagnosis_list_item_title), 1, false,
                    visitXid, null, diagnosisSearchLauncher);
        });
        diagnosisAdapter.setHolderListener(new DiagnosisListAdapterBinder(this));

        binding.actionButton.setOnClickListener(v -> {
            // Without a config the tap only requests it and returns, so no dialog appears on that
            // tap.
            if (orderConfig == null) {
                requestOrderConfig();
                return;
            }
            showConfirmDialog();
        });
    }

    /**
     * Expects orderConfig to be set; the action button checks this before calling it.
     */
    public final void showConfirmDialog() {
        String message = getString(R.string.convenient_visit_audit_confirm);
        new BasicDialog.Builder<>().setTitle(getString(R.string.confirm_submission)).setMessage(message)
                .setPositiveListener(v -> {
                    // With signature willingness certification enabled, submission waits on a
                    // mobile code request; otherwise it goes straight out unsigned with no code.
                    if (orderConfig.isSignatureWillingnessCertificationEnabled()) {
                        requestSign();
                    } else {
                        submitReview(null, false);
                    }
                })
                .create(activity)
                .show();
    }

    /**
     * Non-cancelable numeric entry for the mobile code; OrderContinueTextWatcher, given this
     * fragment, reacts to what is typed.
     */
    public final void showMobileCodeDialog() {
        new InputDialog.Builder<>().setTitle(getString(R.string.input_signature_warning))
                .setCancelable(false)
                .setHint(getString(R.string.audit_mobile_code_hint))
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setTextWatcher(new OrderContinueTextWatcher(this))
                .create(activity)
                .show();
    }

    public void bindMedicationHolder(RecyclerHolder holder) {
        ItemConvenientEditMedicationBinding binding = holder.getBinding();

        // With three items only position 2 counts as last; INVISIBLE hides its divider while
        // keeping its layout space.
        boolean lastItem = holder.getAdapterPosition() == medicationAdapter.getItemCount() - 1;
        binding.divider.setVisibility(lastItem ? View.INVISIBLE : View.VISIBLE);

        // Read at bind time; the click opens the dosage screen for this medication, passing the
        // visit organization id, or null when no order is bound.
        ItemSaleOrderMedication medication = binding.getMedication();
        binding.editButton.setOnClickListener(v -> {
            String locationId = null;
            if (this.binding.getOrder() != null) {
                locationId = this.binding.getOrder().getVisitOrganizationId();
            }
            CreateMedicationDosageFragment.start(activity, getString(R.string.drug_dosage), medication, visitXid, locationId);
        });
    }

    public void bindDiagnosisHolder(RecyclerHolder holder) {
        ItemEditDiagnosisBinding binding = holder.getBinding();
        ItemDiagnosis diagnosis = binding.getDiagnosis();
        binding.deleteButton.setOnClickListener(v -> {
            // A missing item, for example after a second tap on a row already removed, returns
            // without touching the adapter.
            int index = diagnoses.indexOf(diagnosis);
            if (index < 0) {
                return;
            }
            diagnoses.remove(diagnosis);
            diagnosisAdapter.notifyItemRemoved(index);
            if (diagnoses.size() == 0) {
                diagnosisAdapter.notifyDataSetChanged();
            }
            // Rebinds the rows that shifted up: with four diagnoses, deleting index 1 leaves
            // three, so rows 1 and 2 are refreshed. Deleting the last remaining item gives a count
            // of 0 after the full refresh above.
            int count = diagnoses.size() - index;
            diagnosisAdapter.notifyItemRangeChanged(index, count);
        });
    }

    /**
     * The diagnosis must be non-null, since its Chinese name is read for the display name.
     */
    public final void addDiagnosis(Information diagnosis) {
        DiagnosisEntity entity = new ItemDiagnosis();
        entity.setBaseEntity(diagnosis);
        entity.setDisplayNameCN(diagnosis.getNameCN());
        // The entity is built as an ItemDiagnosis, so this cast holds.
        diagnoses.add((ItemDiagnosis) entity);
        diagnosisAdapter.setItemList(diagnoses);
        // The new item is always at the end: with two existing diagnoses it is inserted at
        // position 2.
        int position = diagnoses.size() - 1;
        diagnosisAdapter.notifyItemInserted(position);
        // Adding the first diagnosis also refreshes the whole list.
        if (diagnoses.size() == 1) {
            diagnosisAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The mobile code is attached and reviewConvenientVisitWithMobileCode is used only when
     * isSigned is true. Otherwise the code argument is ignored, as in the unsigned call
     * submitReview(null, false).
     */
    public final void submitReview(String mobileCode, boolean isSigned) {
        showLoading();
        ProviderConvenientVisitReviewRequest request = buildReviewRequest();
        if (isSigned) {
            request.setMobileCode(mobileCode);
            VisitService.getInstance().reviewConvenientVisitWithMobileCode(request, requestCallback);
        } else {
            VisitService.getInstance().reviewConvenientVisit(request, requestCallback);
        }
    }


}
