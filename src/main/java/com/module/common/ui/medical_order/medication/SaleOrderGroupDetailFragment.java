/*
 * Shows one sale order group. On creation it reads the group id from the arguments, asks the view
 * model to load the group, and observes the result to fill a list with one row per prescription,
 * each row holding its own nested drug list. Once a group arrives it loads the organization's
 * config, which decides which action buttons show, and for patients it also loads the order
 * comment. The two action buttons act only on a loaded group; the pay action on status 108 shows a
 * dialog whose confirm button asks the view model to generate a bill. Pull-to-refresh reloads the
 * group, and loading observers end the refresh header and show the loading dialog.
 */
package com.module.common.ui.medical_order.medication;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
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
import com.module.common.ui.databinding.FragmentCommonPrescriptionGroupDetailBinding;
import com.module.common.ui.databinding.LayoutMedicationOrderOfflineDialogBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.common.ui.util.LoadingDialogFragment;
import com.module.data.databinding.ItemDeliveryDrugBinding;
import com.module.data.databinding.ItemDeliveryPrescriptionBinding;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.data.model.prescription.ItemSaleOrderMedication;
import com.module.util.CollectionUtils;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.config.ConfigUtils;
import app.config.RoleUtils;

public class SaleOrderGroupDetailFragment extends NavTitleFragment {

    public static final String LOG_TAG = "SaleOrderGroupDetailFragment";

    /**
     * Outer list adapter. Each item is an ItemSaleOrderMedication built in refreshOrderList and
     * bound through bindMedicationHolder.
     */
    public RecyclerAdapter adapter;

    public MedicationOrderGroupDetailViewModel viewModel;

    public FragmentCommonPrescriptionGroupDetailBinding groupDetailBinding;

    /**
     * Group id from the saleOrderGroupXID argument, or null when there are no arguments. It is
     * reused on every reload and when generating the bill.
     */
    public String saleOrderGroupXid;

    /**
     * Observers registered here have the fragment as owner, so they survive view recreation. A
     * value set before the fragment starts is still delivered once it becomes active.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleBar().setTitle(getString(R.string.sale_order_group_detail_title));

        if (getArguments() != null) {
            saleOrderGroupXid = getArguments().getString("saleOrderGroupXID");
        }

        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(5);
        adapter.setHolderListener(this::bindMedicationHolder);

        viewModel = new ViewModelProvider(this).get(MedicationOrderGroupDetailViewModel.class);
        getContentComponent().setEmptyText(getString(R.string.prescription_detail_empty));
        // The load is requested here rather than per view, so recreating the view does not reload;
        // onRefresh is the other caller.
        viewModel.loadOrderGroup(saleOrderGroupXid);
        viewModel.getOrderGroup().observe(this, this::onOrderGroupChanged);
        viewModel.getLoading().observe(this, this::onLoadingChanged);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        // These two use the view lifecycle because they touch groupDetailBinding, which is replaced with
        // each new view.
        viewModel.getOrderConfig().observe(this.getViewLifecycleOwner(), this::updateButtonVisibility);
        viewModel.getLoading().observe(this.getViewLifecycleOwner(), this::onRefreshFinished);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        // The view model is bound into the layout so the layout can read its LiveData directly.
        groupDetailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_prescription_group_detail, container,
                false);
        groupDetailBinding.setViewModel(viewModel);
        groupDetailBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        return groupDetailBinding.getRoot();
    }

    /**
     * Wires the refresh header, both action buttons and the outer list. It reads
     * groupDetailBinding, so it runs from onViewCreated, after createContentView has filled that
     * field.
     */
    private void setupViews() {
        ClassicsHeader classicsHeader = new ClassicsHeader(context).setAccentColor(context.getColor(R.color.color_black_25));
        groupDetailBinding.refreshLayout.setRefreshHeader(classicsHeader);
        groupDetailBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        groupDetailBinding.firstActionButton.setOnClickListener(this::onFirstActionClick);
        groupDetailBinding.secondActionButton.setOnClickListener(this::onSecondActionClick);
        RecyclerView recyclerView = groupDetailBinding.recyclerView;
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public static void navigateToDetail(Context context, String orderGroupXid, Bundle bundle) {
        Bundle extras = new Bundle();
        extras.putString("saleOrderGroupXID", orderGroupXid);
        if (bundle != null) {
            // Extras from the caller are added after the id, so a bundle carrying its own
            // saleOrderGroupXID key replaces orderGroupXid.
            extras.putAll(bundle);
        }
        NavActivity.startForResultWithDestinations(context, extras, null, R.navigation.nav_root,
                R.id.nav_prescription_detail, R.id.saleOrderGroupDetailFragment);
    }

    /**
     * Follows the same extras rule as navigateToDetail, but navigates within an existing
     * NavController through a deep-link uri instead of starting an activity.
     */
    public static void navigateToDetailWithController(NavController controller, String orderGroupXid, Bundle bundle) {
        Bundle extras = new Bundle();
        extras.putString("saleOrderGroupXID", orderGroupXid);
        if (bundle != null) {
            extras.putAll(bundle);
        }
        NavFragment.navigateToUri(controller, Uri.parse("nav://prescriptionDetail/saleOrderGroup"), extras);
    }

    private void onFirstActionClick(View v) {
        this.operateWhenGroupLoaded(true);
    }

    private void onSecondActionClick(View v) {
        this.operateWhenGroupLoaded(false);
    }

    /**
     * payGroup is true for the first button and false for the second. With no group yet, an
     * observer handles the first value it receives and then removes itself. If the LiveData
     * already holds null, that null is delivered at once and toOperateMedicationOrderGroup only
     * logs it.
     */
    public final void operateWhenGroupLoaded(boolean payGroup) {
        if (viewModel.getOrderGroup().getValue() == null) {
            viewModel.getOrderGroup().observe(this.getViewLifecycleOwner(), new Observer<ItemMedicationOrderGroup>() {
                @Override
                public void onChanged(ItemMedicationOrderGroup group) {
                    SaleOrderGroupDetailFragment.this.toOperateMedicationOrderGroup(payGroup, group);
                    viewModel.getOrderGroup().removeObserver(this);
                }
            });
            return;
        }

        SaleOrderGroupDetailFragment.this.toOperateMedicationOrderGroup(payGroup,
                viewModel.getOrderGroup().getValue());
    }

    /**
     * Runs on every config change. The details button reads one key for convenient-visit groups
     * and another key otherwise, while the pay button always follows payGroup.
     */
    public final void updateButtonVisibility(BaseConfigMap configMap) {
        boolean payGroup = ConfigUtils.getConfigBoolean(configMap, "501700019");
        boolean showGroup = ConfigUtils.getConfigBoolean(configMap, "500900009");
        boolean showDrugDeliveryButton = ConfigUtils.getConfigBoolean(configMap, "501700056");
        ItemMedicationOrderGroup orderGroupValue = viewModel.getOrderGroup().getValue();
        // Config that arrives before the group has loaded changes no button.
        if (orderGroupValue == null) {
            return;
        }

        groupDetailBinding.setShowPayButton(payGroup);

        if (orderGroupValue.isConvenientVisit()) {
            groupDetailBinding.setShowDetailButton(showDrugDeliveryButton);
        } else {
            groupDetailBinding.setShowDetailButton(showGroup);
        }

        // This must come after setShowDetailButton, because it reads that flag back. verifyResult
        // is true only for a patient whose group shows either the his-pay button or a non-empty
        // detail button text.
        viewModel.getVerifyResult().setValue(RoleUtils.isPatient() &&
                (orderGroupValue.isShowPrescriptionGroupHisPayBtn(payGroup, groupDetailBinding.getShowDetailButton()) || !TextUtils.isEmpty(orderGroupValue.getPrescriptionGroupDetailBtn(context, payGroup))));
    }

    /**
     * Every loading change ends the pull-to-refresh animation, including true. Example: onRefresh
     * sets false, so this finishes the refresh and sets null; that null runs this again, which
     * only finishes the refresh once more.
     */
    public final void onRefreshFinished(Boolean loading) {
        groupDetailBinding.refreshLayout.finishRefresh();
        // Resetting an already null value would call this observer again without end.
        if (loading != null) {
            viewModel.getLoading().setValue(null);
        }
    }

    /**
     * Shows a type 4 loading dialog, then sets loading to false. Through onRefreshFinished this
     * closes the header and resets the value to null before the reload starts.
     */
    public final void onRefresh(RefreshLayout refreshLayout) {
        showLoadingConfig(new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder().setType(4).build());
        viewModel.getLoading().setValue(false);
        viewModel.loadOrderGroup(saleOrderGroupXid);
    }

    public final void onOrderGroupChanged(ItemMedicationOrderGroup orderGroup) {
        // A null group shows the empty view and sets loading to true. onLoadingChanged turns that
        // into a loading dialog, and onRefreshFinished ends the refresh and clears the value.
        showEmptyView(orderGroup == null);
        if (orderGroup == null) {
            viewModel.getLoading().setValue(true);
            return;
        }

        // 页面刷新
        setOrganizationId(orderGroup.getVisitHospitalId());
        // The organization id set above must be in place before either load, since both loads read
        // it back. Only patients load the comment, which the pay dialog waits for.
        if (RoleUtils.isPatient()) {
            viewModel.loadOrderComment(getOrganizationId());
        }

        // Its result reaches updateButtonVisibility through the config observer added in
        // onViewCreated.
        viewModel.loadOrderConfig(getOrganizationId());
        this.refreshOrderList(orderGroup);
    }

    public final void onLoadingChanged(Boolean loading) {
        // Only true opens a dialog; false and null do nothing here.
        if (Boolean.TRUE.equals(loading)) {
            showLoadingConfig(new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder().setType(0).build());
        }
    }

    /**
     * Dispatches on the group's combined status. For status 108 with the pay action it needs the
     * order comment. When the comment is still null, a one-shot observer waits for it and then
     * shows the offline dialog.
     */
    private void toOperateMedicationOrderGroup(boolean payGroup, ItemMedicationOrderGroup orderGroup) {
        if (orderGroup == null) {
            Log.e(LOG_TAG, "toOperateMedicationOrderGroup: order is null");
            return;
        }

        orderGroup.getSaleOrderGroupId();
        // getToken() always yields null, so only the pay action on status 108 has an effect
        switch (orderGroup.getComplexSaleOrderStatusId()) {
            case 105:
                if (orderGroup.isHisOffline()) {
                    MedicationOrderHub.getToken();
                } else {
                    MedicationOrderHub.getToken();
                }
                break;
            case 108:
                if (payGroup) {
                    String note = viewModel.getComment().getValue();
                    if (note == null) {
                        viewModel.getComment().observe(this.getViewLifecycleOwner(), new Observer<String>() {
                            @Override
                            public void onChanged(String comment) {
                                SaleOrderGroupDetailFragment.this.showOfflineOrderDialog(comment, orderGroup);
                                viewModel.getComment().removeObserver(this);
                            }
                        });
                    } else {
                        SaleOrderGroupDetailFragment.this.showOfflineOrderDialog(note, orderGroup);
                    }
                } else {
                    MedicationOrderHub.getToken();
                }
                break;
            default:
                MedicationOrderHub.getToken();
                break;
        }
    }

    /**
     * The binding hook fills the content layout with the comment, the hospital name and the pickup
     * address. A pre-draw listener then makes the message scroll if it wraps past six lines. The
     * neutral button calls onDialogConfirm.
     */
    public final void showOfflineOrderDialog(String comment, ItemMedicationOrderGroup orderGroup) {
        new StdDialogBuilder(context)
                .setTitle("")
                .setShowTitle(false)
                .setShowClose(false)
                .setShowPositive(true)
                .setContentLayout(R.layout.layout_medication_order_offline_dialog)
                .setBindingHook((dialog, headerBinding, contentBinding) -> {
                    LayoutMedicationOrderOfflineDialogBinding dialogBinding =
                            (LayoutMedicationOrderOfflineDialogBinding) contentBinding;
                    dialogBinding.setMessage(comment);
                    dialogBinding.setHospitalName(orderGroup.getVisitHospital());
                    dialogBinding.setHospitalAddress(orderGroup.getPickupAddress());
                    TextView textView = dialogBinding.messageView;
                    ViewTreeObserver observer = textView.getViewTreeObserver();
                    observer.addOnPreDrawListener(new LineCountScrollListener(this, textView));
                })
                .setNeutralClickListener(this::onDialogConfirm)
                .show();
    }

    public final void onDialogConfirm(View v) {
        // Bills saleOrderGroupXid from the arguments, not an id read from the shown group.
        viewModel.generateBill(context, saleOrderGroupXid);
    }

    /**
     * Builds one outer row per map key, in the map's iteration order. A null or empty map returns
     * without touching the adapter, so the earlier rows stay on screen.
     */
    public void refreshOrderList(ItemMedicationOrderGroup orderGroup) {
        if (orderGroup == null) {
            return;
        }
        Map<String, List<ItemSaleOrderMedication>> orderGroupMap = orderGroup.getMedicationOrderGroupMap();
        if (orderGroupMap == null || orderGroupMap.isEmpty()) {
            Log.e(LOG_TAG, "refreshOrder: medicationOrderGroupMap is null or empty");
            return;
        }

        List<ItemSaleOrderMedication> orderMedicationList = new ArrayList<>();
        Set<String> prescriptionXids = orderGroupMap.keySet();
        Iterator<String> iterator = prescriptionXids.iterator();
        ItemSaleOrderMedication itemSaleOrderMedication;
        String entityId;
        List<ItemSaleOrderMedication> defOrderList;
        // Example: a map {A:[d1,d2], B:[]} gives two rows. Row A gets d1's pdf url and both drugs;
        // row B gets no url and its empty list.
        while (iterator.hasNext()) {
            entityId = iterator.next();
            itemSaleOrderMedication = new ItemSaleOrderMedication();
            itemSaleOrderMedication.setPrescriptionXID(entityId);
            defOrderList = orderGroupMap.get(entityId);
            if (!CollectionUtils.isEmptyList(defOrderList)) {
                itemSaleOrderMedication.setPdfUrl(defOrderList.get(0).getPdfUrl());
            }
            itemSaleOrderMedication.setDefOrderList(defOrderList);
            orderMedicationList.add(itemSaleOrderMedication);
        }
        adapter.setItemsAndRefresh(orderMedicationList);
    }

    public final void openElectronicPrescriptionPdf(ItemSaleOrderMedication prescription, View view) {
        // Rows without a pdf url ignore taps.
        if (TextUtils.isEmpty(prescription.getPdfUrl())) {
            return;
        }

        CommonPdfFragment.startCommonPdf(context, getString(R.string.prescription_electronic_title), CommonPdfFragment.PdfLoadType.URL,
                prescription.getPdfUrl());
    }

    /**
     * 处方单layout
     */
    public final void bindMedicationHolder(RecyclerHolder holder) {
        ItemDeliveryPrescriptionBinding binding = (ItemDeliveryPrescriptionBinding) holder.getBinding();
        ItemSaleOrderMedication orderMedicationBean = binding.getSaleOrderMedication();
        // The review status text is rewritten on each bind. Expired or sync-failed groups show the
        // expiry string and others show the group's review status; with no group loaded, the bean
        // keeps its own value.
        ItemMedicationOrderGroup orderGroup = viewModel.getOrderGroup().getValue();
        if (orderGroup != null) {
            if (orderGroup.isMedicationOrderExpired() || orderGroup.isSynFail()) {
                orderMedicationBean.setDisplayReviewStatusName(getString(R.string.prescription_group_expire));
            } else {
                orderMedicationBean.setDisplayReviewStatusName(orderGroup.getDisplayPrescriptionReviewStatus(context));
            }
        }

        // A new layout manager and adapter are built on every bind, so a recycled row shows the
        // drug list of the item it now holds.
        RecyclerView try_drug_recycler = binding.drugRecycler;
        LinearLayoutManager manager = new LinearLayoutManager(context);
        try_drug_recycler.setLayoutManager(manager);
        RecyclerAdapter drugAdapter = new RecyclerAdapter();
        drugAdapter.setVariableId(6);
        drugAdapter.setItemList(orderMedicationBean.getDefOrderList());
        try_drug_recycler.setAdapter(drugAdapter);
        // Each drug row is flagged using the group captured at this outer bind.
        drugAdapter.setHolderListener(defOrderHolder -> {
            bindChineseOrderFlag(orderGroup, defOrderHolder);
        });

        binding.pdfText.setOnClickListener(v -> {
            openElectronicPrescriptionPdf(orderMedicationBean, v);
        });
    }

    /**
     * A null group marks the drug as not Chinese.
     */
    public static void bindChineseOrderFlag(ItemMedicationOrderGroup orderGroup, RecyclerHolder defOrderHolder) {
        ItemDeliveryDrugBinding binding = (ItemDeliveryDrugBinding) defOrderHolder.getBinding();
        ItemSaleOrderMedication medication = binding.getSaleOrderMedication();
        medication.setChineseOrder(orderGroup != null && orderGroup.isHisChineseOrder());
    }
}
