/*
 * Shows a Western medication order template either read-only, where it can be pulled to refresh
 * and applied to a visit, or in edit mode, where orders are added, edited, removed and saved. Once
 * the view exists, a dictionary request runs first, and its completion always starts the template
 * request. That request fills the shared orders list, which the adapter, deletion, validation and
 * saving all read. Changes made on other screens come back as EventBus messages: code 1405 pulls
 * the edited order from MedicationOrderCache, and code 1406 makes a read-only instance reload
 * after a save. start packs the arguments that onCreate reads back.
 */
package com.aldenex.medical.provider.prescription;

import api.ApiClient;
import api.ApiCallback;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.data.databinding.ItemWesternTemplateMedicationOrderBinding;
import com.module.data.http.request.WesternTemplateRequest;
import com.module.data.model.prescription.HisWesternTemplate;
import com.module.data.model.prescription.ItemComplexMedicationOrder;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentWesternTemplateDetailBinding;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;

import org.greenrobot.eventbus.ThreadMode;

import pj.ExpertisePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import config.ResponseParser;
import com.module.common.RecyclerHolder;

public class HisWesternTemplateDetailFragment extends ContentFragment {

    /**
     * Inflated in onCreateView; every view update and all network callbacks go through it.
     */
    public FragmentWesternTemplateDetailBinding binding;

    public String visitId;
    public String pharmacyId;
    public String templateId;
    /**
     * Picks saving or applying on confirm, enables pull-to-refresh only when false, and decides
     * which EventBus codes are acted on.
     */
    public boolean edit;

    /**
     * Backs the adapter and is handed to it again after each change. Matching with indexOf relies
     * on ItemComplexMedicationOrder equality.
     */
    public final List<ItemComplexMedicationOrder> orders = new ArrayList<>();

    public SmartRefreshLayout refreshLayout;
    public RecyclerAdapter<ItemComplexMedicationOrder> adapter;

    /**
     * Built empty in onCreate for a new template, otherwise assigned by a successful load;
     * saveTemplate writes the name, comment and orders into it.
     */
    public HisWesternTemplate template;

    /**
     * Opens this fragment inside SecondActivity. onEditClick reuses it to open a second instance
     * in edit mode for the same template.
     */
    public static void start(Context context, String visitId, String bundleOrganizationId, String pharmacyId, String templateId, boolean isEdit) {
        SecondActivity.Builder builder = new SecondActivity.Builder()
                .setTitle(context.getString(R.string.western_template_title))
                .setFragment(HisWesternTemplateDetailFragment.class)
                .putString("visitId", visitId)
                .putString("bundleOrganizationId", bundleOrganizationId)
                .putString("pharmacyId", pharmacyId)
                .putString("templateId", templateId)
                .putBoolean("isEdit", isEdit);
        builder.start(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        visitId = requireArguments().getString("visitId");
        pharmacyId = requireArguments().getString("pharmacyId");
        templateId = requireArguments().getString("templateId");
        edit = requireArguments().getBoolean("isEdit");
        // 新建医嘱模板 创建一个新的模板实体
        if (TextUtils.isEmpty(templateId) && edit) {
            template = new HisWesternTemplate();
            template.setPharmacyUnitId(pharmacyId);
            template.setOrganizationUnitId(getOrganizationUnitId());
        }
        // Pairs with the unregister in onDestroy so the subscriber lives exactly as long as the
        // fragment.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_western_template_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(edit){
            // In edit mode the window pans instead of resizing so the focused name or comment
            // field stays visible, and the keyboard starts hidden.
            requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        initViews();
        // Runs after initViews because the request callbacks use the adapter and the refresh
        // layout created there.
        loadDictionary();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared cached order so a later refreshMedicationOrder call does not pick up
        // this screen's last edit.
        MedicationOrderCache.getInstance().setOrder(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (msg == null) {
            return;
        }
        // 1405 merges a changed order only while editing and only when obj is true. 1406 comes
        // from saveTemplate, so the read-only screen underneath reloads while the finishing editor
        // ignores it.
        switch (msg.what){
            case 1405:
                if(edit){
                    if((boolean)msg.obj){
                        refreshMedicationOrder();
                    }
                }
                break;
            case 1406:
                if(!edit){
                    refreshLayout.autoRefresh();
                }
                break;
        }
    }

    private void initViews() {
        binding.setEdit(edit);
        if(edit){
            SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.western_template_name_prefix));
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#DE1313"));
            // Only the first asterisk is colored red; if the string has none, the label stays
            // plain.
            int index = builder.toString().indexOf("*");
            if(index >= 0){
                builder.setSpan(span, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.nameLabel.setText(builder);
        } else {
            binding.nameLabel.setText(getString(R.string.western_template_name_default_prefix));
        }
        binding.editButton.setOnClickListener(this::onEditClick);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.color_black_25)));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // Pull-to-refresh would reload from the server and discard unsaved edits, so it is off in
        // edit mode.
        refreshLayout.setEnableRefresh(!edit);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(0);
        adapter.setHolderListener(this::bindOrderItem);
        recyclerView.setAdapter(adapter);
        binding.bottomLayout.patientTypeButton.setOnClickListener(this::onPatientTypeClick);
    }

    private void onEditClick(View view) {
        start(context, visitId, getOrganizationUnitId(), pharmacyId, templateId, true);
    }

    private void onConfirmClick(View view) {
        if(edit){
            saveTemplate();
        } else {
            useTemplate();
        }
    }

    private void onRefresh(RefreshLayout layout) {
        loadDictionary();
    }

    private void bindOrderItem(RecyclerHolder holder) {
        ItemWesternTemplateMedicationOrderBinding itemBinding = (ItemWesternTemplateMedicationOrderBinding) holder.getBinding();
        // The adapter has already bound the order, so the holder reads it back from the item
        // binding instead of from a position.
        ItemComplexMedicationOrder order = itemBinding.getOrder();
        itemBinding.setShowDuration(binding.getShowDuration());
        // Each order carries the fragment's mode, so its row layout can react to editing.
        order.setDefEdit(edit);
        itemBinding.setShowDuration(binding.getShowDuration());
        itemBinding.deleteButton.setOnClickListener(view -> onDeleteClick(order, view));
        if(edit){
            // Only edit mode opens the dosage editor on tap; the edited order returns through
            // MedicationOrderCache and a 1405 event.
            holder.itemView.setOnClickListener(view -> onEditDosageClick(order, view));
        }
    }

    public final void onEditDosageClick(ItemComplexMedicationOrder order, View view) {
        // The order is wrapped in a MedicationDosageDrugInfoEntity so the dosage screen starts
        // from its current values.
        CreateMedicationDosageFragment.launchWithPharmacy(context, new MedicationDosageDrugInfoEntity(order),
                visitId, getOrganizationUnitId(), 7,
                1, pharmacyId);
    }

    /**
     * The template request runs from onComplete, so it follows the dictionary request whether that
     * request succeeds or fails. The same code is used for both the request and the parse.
     */
    private void loadDictionary() {
        ApiClient.getInstance().requestDictionary(getOrganizationUnitId(), new String[]{"501700036"},
                new ApiCallback2() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        // Binds the parsed dictionary to the layout; a failed request leaves the
                        // previous value in place.
                        binding.setDictionary(ResponseParser.parseDictionary(response, "501700036"));
                    }

                    @Override
                    public void onComplete() {
                        requestTemplate();
                    }
                });
    }

    public final void refreshMedicationOrder() {
        // The dosage editor leaves its result here. If that order is already listed, for example
        // at index 2, only row 2 is redrawn. At index -1 it is a new dosage, so it is appended and
        // the whole list is reset. Either way the count is read back from the adapter.
        ItemComplexMedicationOrder order = MedicationOrderCache.getInstance().getOrder();
        if(order == null){
            return;
        }
        int index = orders.indexOf(order);
        Log.e(logTag,"refreshMedicationOrder: index="+index);
        if(index >= 0){
            adapter.notifyItemChanged(index);
        } else {
            orders.add(order);
            adapter.setItemsAndRefresh(orders);
        }
        binding.setOrderCount(adapter.getItemCount());
    }

    public final void onDeleteClick(ItemComplexMedicationOrder order, View view) {
        confirmDeleteOrder(order);
    }

    public final void confirmDeleteOrder(ItemComplexMedicationOrder order) {
        new DialogBuilder(context)
                .setMessage(getString(R.string.medication_order_delete_msg))
                .setOnConfirmListener(v -> removeOrder(order, v))
                .show();
    }

    public final void removeOrder(ItemComplexMedicationOrder order, View view) {
        int index = orders.indexOf(order);
        // Nothing is removed when the order is already gone, such as after a second confirm on the
        // same row.
        if(index == -1) {
            return;
        }
        orders.remove(order);
        adapter.setItemsAndRefresh(orders);
        binding.setOrderCount(orders.size());
    }

    public final void requestTemplate() {
        // With no id there is nothing to fetch: the content shows with a blank name and comment,
        // and no request or empty view follows.
        if (TextUtils.isEmpty(templateId)) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            Log.e(logTag, "requestTemplate: templateId is null");
            binding.setName(null);
            binding.setComment(null);
            return;
        }
        // A pull-to-refresh already shows its own indicator, so the loading dialog appears only
        // for the first load or reloads started by events.
        if (!binding.refreshLayout.isRefreshing()) {
            showLoading();
        }
        ApiClient.getInstance().requestWesternTemplate(templateId, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                // Only a successful response replaces template. After a failed reload, onComplete
                // redraws from the template loaded earlier, and on a first load that fails it
                // shows the empty view.
                template = (HisWesternTemplate) response.getData();
            }

            @Override
            public void onComplete() {
                hideLoading();
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                setEmptyView(template == null);
                binding.contentLayout.setVisibility(template == null ? View.GONE : View.VISIBLE);
                if (template != null) {
                    // Clearing before adding makes a reload replace the list rather than append to
                    // it; any unsaved local changes are discarded.
                    orders.clear();
                    orders.addAll(template.getBaseMedicationOrderList());
                    adapter.setItemsAndRefresh(orders);
                    binding.setOrderCount(orders.size());
                    binding.setName(template.getName());
                    binding.setComment(template.getComment());
                }
            }
        });
    }

    public final void saveTemplate() {
        // The name is checked before the order list, so a form with neither shows only the name
        // message.
        if(TextUtils.isEmpty(binding.nameEdit.getText())){
            ToastUtils.show(context, getString(R.string.western_template_name_error));
            return;
        }
        if(CollectionUtils.isEmpty(orders)){
            ToastUtils.show(context, getString(R.string.western_template_add_dosage_title));
            return;
        }
        template.setName(binding.nameEdit.getText().toString());
        // An empty comment field leaves the template's existing comment as it was instead of
        // clearing it.
        if(!TextUtils.isEmpty(binding.commentEdit.getText())){
            template.setComment(binding.commentEdit.getText().toString());
        }
        // The template receives the same list object, not a snapshot.
        template.setBaseMedicationOrderList(orders);
        WesternTemplateRequest request = new WesternTemplateRequest(template);
        showLoading();
        ApiClient.getInstance().saveWesternTemplate(request, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                Message msg = Message.obtain();
                // Tells the read-only instance underneath to reload, then closes this editor.
                msg.what = 1406;
                EventBus.getDefault().post(msg);
                requireActivity().finish();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    private void onPatientTypeClick(View view) {
        // 0 without orders, 1 for pediatric orders, 2 otherwise
        int patientType = 0;
        if(!CollectionUtils.isEmpty(orders)){
            // Only the first order decides: for orders [pediatric, adult] the type is 1, and for
            // [adult, pediatric] it is 2.
            patientType = orders.get(0).isPediatric() ? 1 : 2;
        }
        ExpertisePicker.show(context,
                visitId,
                getOrganizationUnitId(),
                pharmacyId,
                patientType,
                7, 0);
    }

    public final void useTemplate() {
        // Checks the adapter's items, which were last set from orders; an empty list returns
        // silently and only logs.
        if (CollectionUtils.isEmpty(adapter.getItems())) {
            Log.e(logTag, "useTemplate: order list is empty");
            return;
        }
        if(!isDurationCountValid()){
            ToastUtils.show(context, getString(R.string.template_duration_count_empty));
            return;
        }
        showLoading();
        ApiClient.getInstance().applyWesternTemplate(visitId, templateId,
                1, new ApiCallback(context) {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        Message msg = Message.obtain();
                        // Signals with code 1400 and obj true that the template was applied to the
                        // visit. This fragment does not handle 1400 itself.
                        msg.what = 1400;
                        msg.obj = true;
                        EventBus.getDefault().post(msg);
                        requireActivity().finish();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    // when durations are shown, every order needs a non-zero duration count
    public final boolean isDurationCountValid() {
        // Without the duration column there is nothing to check, so any list passes.
        if(!binding.getShowDuration()){
            return true;
        }
        for(ItemComplexMedicationOrder item : adapter.getItems()){
            // Stops at the first zero. With counts [3, 0, 5] it returns false at the second order,
            // and useTemplate shows a toast instead of sending the request.
            if(item.getDurationCount() == 0){
                return false;
            }
        }
        return true;
    }

}
