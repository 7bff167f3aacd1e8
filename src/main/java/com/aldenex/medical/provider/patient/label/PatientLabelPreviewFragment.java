/*
 * Shows a patient's tags grouped by section: the current provider's own section (patientTag) comes
 * first, followed by sections returned by getOtherPatientTags. Each section holds child groups
 * whose tags are laid out with flexbox. When the view is created, edit permission is checked first
 * and then both requests run. Pull-to-refresh runs both again, while a 15006 EventBus message from
 * PatientLabelEditFragment reloads only the own section.
 */
package com.aldenex.medical.provider.patient.label;

import api.ApiClient;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.data.databinding.ItemPatientLabelOtherBinding;
import com.module.data.databinding.ItemPatientTagOtherChildBinding;
import com.module.data.model.patient.tag.ItemPatientTag;
import com.module.entities.provider.Provider;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentPatientLabelOtherBinding;
import com.aldenex.medical.provider.tag.CommonTagFactory;

import java.util.ArrayList;
import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.CollectionUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import session.UserSession;
import com.module.common.RecyclerHolder;

/**
 * 标签预览
 */
public class PatientLabelPreviewFragment extends ContentFragment {

    public String patientId;
    /**
     * The outer adapter whose rows are the sections in otherTags.
     */
    public final RecyclerAdapter adapter = new RecyclerAdapter();
    /**
     * When patientTag is present it is at index 0, followed by the other providers' sections.
     */
    public final List<ItemPatientTag> otherTags = new ArrayList<>();
    /**
     * One instance is reused across reloads; requestOtherTags finds it by identity (==).
     */
    public final ItemPatientTag patientTag = new ItemPatientTag();
    public FragmentPatientLabelOtherBinding binding;
    public SmartRefreshLayout refreshLayout;
    /**
     * Set by requestEditPermission before reloadAll, then copied into patientTag by
     * requestPatientTag.
     */
    public boolean editable;

    @Override
    public void onRightClick(View view) {
        CommonTagFactory.openTagManager(context);
    }

    private void onEditTagsClick(View v){
        PatientLabelEditFragment.startPatientLabelEdit(context,patientId);
    }
    private void bindOtherTagSection(RecyclerHolder holder){
        ItemPatientLabelOtherBinding binding = (ItemPatientLabelOtherBinding)holder.getBinding();
        ItemPatientTag tag = binding.getItem();
        // The empty hint appears only for the own section when it has no tags; other sections
        // always hide it.
        if (tag == patientTag && CollectionUtils.isEmpty(tag.getOtherTagList())){
            binding.emptyHint.setVisibility(View.VISIBLE);
        }
        else{
            binding.emptyHint.setVisibility(View.GONE);
        }
        binding.editButton.setOnClickListener(this::onEditTagsClick);
        RecyclerView rcvDetail = binding.recyclerView;
        rcvDetail.setLayoutManager(new LinearLayoutManager(context));
        // A new inner adapter is made on every bind, so recycled rows never show another section's
        // groups.
        final RecyclerAdapter adapter = new RecyclerAdapter();
        adapter.setVariableId(2);
        adapter.setItemsAndRefresh(tag.getOtherTagList());
        rcvDetail.setAdapter(adapter);
        adapter.setHolderListener(this::bindOtherChildTags);
    }

    private void bindOtherChildTags(RecyclerHolder holder){
        ItemPatientTagOtherChildBinding binding = (ItemPatientTagOtherChildBinding)holder.getBinding();
        ItemPatientTag tag = binding.getItem();
        RecyclerView rcvDetail = binding.recyclerView;
        rcvDetail.setLayoutManager(new FlexboxLayoutManager(context));
        rcvDetail.setHasFixedSize(true);
        rcvDetail.setNestedScrollingEnabled(false);

        final RecyclerAdapter adapter = new RecyclerAdapter();
        adapter.setVariableId(1);
        adapter.setItemsAndRefresh(tag.getOtherChildTagList());
        rcvDetail.setAdapter(adapter);

    }

    /**
     * Copies args into a fresh Bundle; with null args patientId stays null and the requests stop
     * early.
     */
    public static PatientLabelPreviewFragment newInstance(Bundle args) {
        PatientLabelPreviewFragment fragment = new PatientLabelPreviewFragment();
        Bundle bundle = new Bundle();
        if (args != null){
            bundle.putAll(args);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    private void requestPatientTag(){
        if (TextUtils.isEmpty(patientId)){
            Log.e(TAG, "requestPatientTag : patientId is empty");
            return;
        }
        // The old tags are cleared first, so a response without data leaves the own section empty
        // and showing its hint.
        patientTag.setEditable(editable);
        patientTag.setOtherTagList(null);
        ApiClient.getInstance().getPatientTag(patientId,new ApiCallback2<ItemPatientTag>(){

            @Override
            public void onSuccess(ApiResponse<ItemPatientTag> response) {
                if (response.getData() == null){
                    return;
                }
                // The server's provider text replaces the text built in onCreate.
                patientTag.setProviderInfo(response.getData().getProviderInfo());
                patientTag.setOtherTagList(response.getData().getOtherTagList());
            }

            @Override
            public void onComplete() {
                PatientLabelPreviewFragment.this.hideLoading();
                // On the first load the own section is inserted at the top; after that only row 0
                // is refreshed.
                if (!otherTags.contains(patientTag)){
                    otherTags.add(0,patientTag);
                    adapter.notifyItemInserted(0);
                }
                else if (adapter.getItemCount() > 0){
                    adapter.notifyItemRangeChanged(0,1);
                }
                else{
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void requestEditPermission(){
        // Reset to false first, and it becomes true only when the response data is Boolean.TRUE,
        // so null counts as false.
        editable = false;
        ApiClient.getInstance().checkTagEditable(patientId,new ApiCallback2<Boolean>(){

            @Override
            public void onSuccess(ApiResponse<Boolean> response) {
                editable = Boolean.TRUE.equals(response.getData());
            }

            @Override
            public void onComplete() {
                // Reloads only after the permission is known, so requestPatientTag copies the
                // final value.
                reloadAll();
            }
        });
    }

    private void initViews(){
        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.color_black_25)));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        RecyclerView rcvDetail = binding.recyclerView;
        rcvDetail.setLayoutManager(new LinearLayoutManager(context));
        adapter.setVariableId(1);
        adapter.setItemsAndRefresh(otherTags);
        rcvDetail.setAdapter(adapter);
        // Each section row is set up by bindOtherTagSection.
        adapter.setHolderListener(this::bindOtherTagSection);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            patientId = getArguments().getString("patientId");
        }
        // Registered here and unregistered in onDestroy, so 15006 events also arrive while the
        // view is gone.
        EventBus.getDefault().register(this);
        // Builds e.g. "Name(Org-Unit)". If any link of the staff chain is null only the name is
        // used, and with no provider nothing is set.
        StringBuilder info = new StringBuilder();
        Provider provider = UserSession.getInstance().getProvider();
        if (provider != null){
            info.append(provider.getNameCN());
            if (provider.getStaff() != null
                    && provider.getStaff().getPrimaryStaffOrganizationUnit() != null
                    && provider.getStaff().getPrimaryStaffOrganizationUnit().getOrganization() != null
                    && provider.getStaff().getPrimaryStaffOrganizationUnit().getOrganizationUnit() != null){
                info.append("(")
                        .append(provider.getStaff().getPrimaryStaffOrganizationUnit().getOrganization().getNameCN())
                        .append("-")
                        .append(provider.getStaff().getPrimaryStaffOrganizationUnit().getOrganizationUnit().getNameCN())
                        .append(")");
            }
        }
        if (!TextUtils.isEmpty(info)){
            patientTag.setProviderInfo(info.toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_patient_label_other, container,false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (msg != null){
            // Only 15006 is handled; the loading shown here is hidden in requestPatientTag's
            // onComplete.
            switch (msg.what) {
                case 15006:// 通知来自编辑界面
                    showLoading();
                    requestPatientTag();
                    break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views and adapter are set up before any request, so the callbacks always have an
        // adapter to notify.
        initViews();
        showLoading();
        requestEditPermission();
    }

    public final void requestOtherTags(){
        ApiClient.getInstance().getOtherPatientTags(patientId,new ApiCallback2<List<ItemPatientTag>>(){

            @Override
            public void onSuccess(ApiResponse<List<ItemPatientTag>> response) {
                if (response.getData() == null){
                    return;
                }
                // Replaces earlier other sections, kept behind the own section.
                boolean hasOwn = !otherTags.isEmpty() && otherTags.get(0) == patientTag;
                otherTags.clear();
                if (hasOwn){
                    otherTags.add(patientTag);
                }
                otherTags.addAll(response.getData());
            }

            @Override
            public void onComplete() {
                PatientLabelPreviewFragment.this.hideLoading();
                adapter.notifyDataSetChanged();
                // Ends pull-to-refresh only if it is running, since the first load is not started
                // by a pull.
                if (refreshLayout.isRefreshing()){
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * The two requests run independently, and each hides the loading indicator when it completes.
     */
    public final void reloadAll(){
        requestPatientTag();
        requestOtherTags();
    }

    private void onRefresh(RefreshLayout layout){
        reloadAll();
    }
}
