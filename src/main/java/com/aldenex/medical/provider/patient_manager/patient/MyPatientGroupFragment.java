/*
 * Shows the patient manager's home screen. It has a four-column grid of shortcut entries and a
 * list of tag groups, and each group row holds its own nested list of tags. A pull-to-refresh
 * calls loadConfig and loadGroupTags. The config decides whether the screening and
 * Chinese-medicine shortcuts are added, and the tag groups fill groupAdapter, whose row holders
 * each build a child adapter. Every shortcut or tag click opens a patient list and passes along
 * selectMode from the launch arguments. In select mode a bus message can close the host, and a
 * fragment result under the update key restarts the refresh.
 */
package com.aldenex.medical.provider.patient_manager.patient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.PatientApi;

import app.config.ConfigUtils;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleRefreshFragment;
import com.module.data.databinding.ItemEntranceProviderPatientManagerBinding;
import com.module.data.databinding.ItemPatientGroupChildNodeBinding;
import com.module.data.databinding.ItemPatientGroupParentNodeBinding;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.entrance.ItemEntrance;
import com.module.data.model.patient.tag.ItemPatientBaseTag;
import com.module.data.model.patient.tag.ItemPatientManagementTagList;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentMyPatientGroupBinding;
import com.aldenex.medical.provider.patient.PatientRepository;
import com.aldenex.medical.provider.patient.report.ScreenPatientListFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.bundle.ArgumentsBuilder;

public class MyPatientGroupFragment extends NavTitleRefreshFragment {


    public MyPatientGroupViewModel viewModel;
    public FragmentMyPatientGroupBinding binding;
    public final RecyclerAdapter entranceAdapter = new RecyclerAdapter();
    public final RecyclerAdapter groupAdapter = new RecyclerAdapter();
    /**
     * Reused across refreshes: buildEntrances clears it before refilling, so repeated pulls do not
     * stack up duplicate shortcuts.
     */
    public final List<ItemEntrance> entrances = new ArrayList<>();
    /**
     * Stays false unless the launch arguments carry extra_select_mode as true; it is forwarded to
     * every list this screen opens.
     */
    public boolean selectMode ;

    @Override
    public void onCreateRefreshContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, SmartRefreshLayout refreshLayout) {
        super.onCreateRefreshContent(inflater, container, savedInstanceState, refreshLayout);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_patient_group, refreshLayout, true);
        // viewModel is already set here because the fragment's onCreate runs before its view is
        // created.
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadConfig();
        loadGroupTags();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView fastEntries = binding.patientListRecyclerView;
        // Four shortcuts per row; with both config flags on, the six entries fill one full row and
        // two cells of a second row.
        fastEntries.setLayoutManager(new GridLayoutManager(mContext, 4));
        entranceAdapter.setVariableId(3);
        fastEntries.setAdapter(entranceAdapter);
        // The static binder only wires a click listener that forwards to the entrance's own
        // listener.
        entranceAdapter.setHolderListener(MyPatientGroupFragment::bindEntranceHolder);

        RecyclerView groupList = binding.groupListRecyclerView;
        groupList.setLayoutManager(new LinearLayoutManager(mContext));
        groupList.setAdapter(groupAdapter);
        // Each parent row builds its nested tag list in bindParentNodeHolder.
        groupAdapter.setHolderListener(this::bindParentNodeHolder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the subscription for the whole
        // fragment lifetime, not only while the view exists.
        EventBus.getDefault().register(this);
        viewModel = new ViewModelProvider(this).get(MyPatientGroupViewModel.class);
        if (getArguments() != null){
            selectMode = getArguments().getBoolean("extra_select_mode");
        }
        // Bound to this fragment as lifecycle owner, so AndroidX removes the listener once the
        // fragment is destroyed.
        getParentFragmentManager().setFragmentResultListener("request_key_update_patient_list", this, this::onFragmentResult);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void onFragmentResult(String requestKey, Bundle result) {
        // A result under the update key restarts the refresh, which reloads both the config and
        // the tag groups.
        if ("request_key_update_patient_list".equals(requestKey)){
            resetRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Outside select mode the message is ignored. A null message and any other what value are
        // also ignored, and only 29001 asks the nav host to finish.
        if (selectMode && message != null && message.what ==  29001){
            getNavViewModel().getFinishRequested().setValue(true);
        }
    }

    public final void loadConfig(){
        PatientApi.getInstance().loadAccompanyCardConfig(new SuccessOnlyCallback() {
            // Holds the config between onSuccess and onStart. onStart passes whatever is stored at
            // that moment, which is null if onSuccess has stored nothing.
            public BaseConfigMap configMap;

            @Override
            public void onSuccess(HttpResult result) {
                configMap = (BaseConfigMap) result.getData();
            }

            @Override
            public void onStart() {
                buildEntrances(configMap);
            }
        });
    }

    public final void loadGroupTags(){
        PatientRepository.getInstance().getBaseTagList(new SuccessOnlyCallback() {

            @Override
            public void onSuccess(HttpResult result) {
                // Replaces every group row with the response list through an unchecked raw cast.
                // Each element is later read as an ItemPatientManagementTagList by
                // bindParentNodeHolder.
                groupAdapter.setItemsAndRefresh((List) result.getData());
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                // Ends the refresh animation in its failed state before handing the failure to the
                // default handling.
                getRefreshComponent().getRefreshLayout().finishRefresh(false);
                return SuccessOnlyCallback.super.handleFailure(result, throwable);
            }

            @Override
            public void onStart() {
                // Marks loading as done for the bound layout and closes the refresh.
                viewModel.getLoadingDone().setValue(true);
                onRefreshComplete();
            }
        });
    }

    /**
     * Entries are added in a fixed order: screening (config flag), online, outpatient,
     * hospitalization, Chinese medicine (config flag), favourite. That gives four entries with no
     * flags and six with both.
     */
    public final void buildEntrances(BaseConfigMap config) {
        entrances.clear();
        if (ConfigUtils.getConfigBoolean(config, "viewIntegratedMachineScreeningPatient")) {
            entrances.add(new ItemEntrance(getString(R.string.patient_screen_title), R.drawable.icon_main_patient_screen, this::onScreenClick));
        }
        entrances.add(new ItemEntrance(getString(R.string.my_patient_online), R.drawable.icon_my_patient_online, this::onOnlineClick));
        entrances.add(new ItemEntrance(getString(R.string.my_patient_outpatient), R.drawable.icon_my_patient_outpatient, this::onOutpatientClick));
        entrances.add(new ItemEntrance(getString(R.string.my_patient_hospitalization), R.drawable.icon_my_patient_hospitalization, this::onHospitalizationClick));
        if (ConfigUtils.getConfigBoolean(config, "ViewFourDiagnosisOfChineseMedicinePatient")) {
            entrances.add(new ItemEntrance(getString(R.string.patient_physical_chinese_title), R.drawable.ic_main_patient_physical_chinese, this::onPhysicalChineseClick));
        }
        entrances.add(new ItemEntrance(getString(R.string.my_patient_favourite), R.drawable.icon_my_patient_favourite, this::onFavouriteClick));
        entranceAdapter.setItemsAndRefresh(entrances);
    }

    /**
     * The group id and selectMode are passed unchanged to the list screen, which opens without a
     * tag.
     */
    public final void openPatientList(String title, int groupId) {
        MyPatientGroupListFragment.openGroupListNoTag(getNavController(), title, groupId, selectMode);
    }

    public final void onOnlineClick(View v) {
        // Each shortcut uses its own string as the list title and a fixed group id: online 1,
        // outpatient 4, hospitalization 5, favourite 3.
        openPatientList(getString(R.string.my_patient_online), 1);
    }

    public final void onOutpatientClick(View v) {
        openPatientList(getString(R.string.my_patient_outpatient), 4);
    }

    public final void onHospitalizationClick(View v) {
        openPatientList(getString(R.string.my_patient_hospitalization), 5);
    }

    public final void onFavouriteClick(View v) {
        openPatientList(getString(R.string.my_patient_favourite), 3);
    }

    public final void onScreenClick(View v) {
        Context context = mContext;
        // The screening shortcut starts the screen list with mode "3". The Chinese-medicine
        // shortcut below uses "4", and both carry selectMode.
        ScreenPatientListFragment.startWithMode(context, context.getString(R.string.patient_screen_title), "3", selectMode);
    }

    public final void onPhysicalChineseClick(View v) {
        Context context = mContext;
        ScreenPatientListFragment.startWithMode(context, context.getString(R.string.patient_physical_chinese_title), "4", selectMode);
    }

    private static void bindEntranceHolder(RecyclerHolder holder) {
        ItemEntranceProviderPatientManagerBinding b = (ItemEntranceProviderPatientManagerBinding) holder.getBinding();
        // The entrance is read from the binding only when a click happens, inside onEntranceClick.
        // A recycled holder that is later bound to another entrance therefore runs that entrance's
        // listener.
        holder.itemView.setOnClickListener(v -> onEntranceClick(b, v));
    }

    public final void bindParentNodeHolder(RecyclerHolder holder) {
        // Every call makes a fresh LinearLayoutManager and adapter for the nested list, fed from
        // this group's base tag list, with bindChildNodeHolder as its binder.
        ItemPatientGroupParentNodeBinding parentBinding = (ItemPatientGroupParentNodeBinding) holder.getBinding();
        ItemPatientManagementTagList list = parentBinding.getTagList();

        RecyclerView subList = parentBinding.childList;
        subList.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerAdapter adapter = new RecyclerAdapter();
        adapter.setVariableId(2);
        adapter.setItemList(list.getBaseTagList());
        adapter.setHolderListener(this::bindChildNodeHolder);
        subList.setAdapter(adapter);
    }

    private void bindChildNodeHolder(RecyclerHolder holder) {
        ItemPatientGroupChildNodeBinding b = (ItemPatientGroupChildNodeBinding) holder.getBinding();
        // The tag is read once, when the holder listener runs, and the click listener keeps that
        // value.
        ItemPatientBaseTag tag = b.getTag();
        holder.itemView.setOnClickListener(v -> onTagClick(tag, v));
    }

    public final void onTagClick(ItemPatientBaseTag tag, View v) {
        // A missing tag, or one with a count of zero, opens nothing.
        if (tag == null || tag.getCount() == 0) {

            // 没有数据

            return;
        }
        // Opens the tagged list with the tag name as title, 2 as the group argument, the tag id
        // and selectMode.
        MyPatientGroupListFragment.openGroupList(getNavController(), tag.getBaseTagName(), 2, tag.getBaseTagId(), selectMode);
    }


    public static void onEntranceClick(ItemEntranceProviderPatientManagerBinding entranceBinding, View v) {
        ItemEntrance entrance = entranceBinding.getEntrance();
        // Entries without a listener swallow the click.
        if (entrance != null && entrance.getListener() != null) {
            entrance.getListener().onClick(v);
        }
    }

    public static void launch(Context context, boolean selectMode) {
        // Starts NavActivity on this fragment inside the patient manager graph, titled my_patient.
        // The flag goes under the same key that onCreate reads back.
        NavActivity.start(context, R.navigation.nav_patient_manager, R.id.myPatientGroupFragment,
                new ArgumentsBuilder().setTitleResId(R.string.my_patient).putBoolean("extra_select_mode", selectMode).getArgs());

    }
}
