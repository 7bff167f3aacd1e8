/*
 * Shows patient groups, each with a nested list of sub groups, and runs a batch mode in which sub
 * groups are ticked and their patients are handed to the screens opened from the footer. Group
 * data is requested from PatientApi.listPatientGroups on every page change. Parent rows are bound
 * by bindParentItem, which builds a child adapter per row, and clicks on its rows go to
 * onChildItemClicked. Selection state lives on the ItemGroupNode objects themselves, so
 * select-all, counting and sending all walk the adapter's current items. EventBus messages start
 * or cancel batch mode, and a fragment result from the parent's manager clears a sub group's red
 * dot.
 */
package com.aldenex.medical.provider.patient_manager.scan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemScanPatientGroupChildBinding;
import com.module.data.databinding.ItemScanPatientGroupParentBinding;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.patient_manager.ItemGroupNode;
import com.module.entities.patient.Patient;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutScanPatientAbnormalIndexBinding;
import com.aldenex.medical.provider.databinding.LayoutScanPatientListFooterBinding;
import com.aldenex.medical.provider.health_management.HealthMonitoringFragment;
import com.aldenex.medical.provider.patient_manager.message.MessageEditFragment;
import com.aldenex.medical.provider.patient_manager.survey.NavSelectSurveyPagerFragment;
import com.aldenex.medical.provider.patient_manager.topic.NavSelectObmeRoPagerFragment;

import app.net.HttpResult;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import layout.ContentOnlyLayout;
import layout.ComponentLayout;

import api.PatientApi;

import session.UserSession;

/**
 * Lists groups with nested sub groups and drives batch selection of sub groups. View model fields
 * hold other values than their names say: getSurveyId is the batch-mode flag, getPageCount the
 * select-all flag, getTotalCount the left title text, getPageIndex the summed patient count of
 * selected sub groups, getSelectedCount the value loaded by getUnviewedFollowupVirtualVisitCount.
 */
public class ScanPatientGroupFragment extends NavTitleListFragment<ItemGroupNode> {


    /**
     * Set only when the parent fragment is a real fragment rather than the NavHostFragment;
     * onTitleChanged mirrors the title into it.
     */
    public ScanPatientViewModel parentViewModel;
    public ScanPatientViewModel viewModel;
    /**
     * Read from the "key_provider_id" argument, which only openPatientGroups sets; embedded
     * instances leave it null.
     */
    public String providerId;
    public boolean patientManagerVisible;
    /**
     * True only when not embedded and no provider id was given; this enables the abnormal index
     * header and the count fetch.
     */
    public boolean standalone;
    /**
     * Starts true so the first onResume after creation does no fetch.
     */
    public boolean skipNextResume = true;


    public static boolean isPatientManagerVisible(ScanPatientGroupFragment fragment) {
        return fragment.patientManagerVisible;
    }


    @Override
    public ComponentLayout getPageHelper() {
        // Embedded instances use a content-only layout instead of the base page helper.
        if (patientManagerVisible) {
            return new ContentOnlyLayout();
        }
        return super.getPageHelper();
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);
        // Reloads the groups for providerId on each page change; the callback may post an event
        // when the request starts.
        PatientApi.getInstance().listPatientGroups(false, "11", null, null, providerId, new RefreshOnResumeCallback(this));
        fetchPatientsIfNeeded();
    }

    /**
     * Toggles batch mode: it enters the mode, or leaves it through cancelBatchSelection if already
     * on. It shows the select box on every sub group.
     */
    public final void startBatchSelection() {
        // A second request while already in batch mode leaves it
        if (Boolean.TRUE.equals(viewModel.getSurveyId().getValue())) {
            cancelBatchSelection();
            return;
        }
        viewModel.getSurveyId().setValue(true);
        List<ItemGroupNode> groupList = getListComponent().getAdapter().getItems();
        for (ItemGroupNode group : groupList) {
            List<ItemGroupNode> subGroupList = group.getSubGroupList();
            if (CollectionUtils.isEmptyList(subGroupList)) {
                continue;
            }
            for (ItemGroupNode subGroup : subGroupList) {
                subGroup.setShowSelect(true);
            }
        }

        // The left title becomes the cancel text, and onTitleChanged pushes it to the title bar.
        viewModel.getTotalCount().setValue(getString(R.string.cancel));
        // The list's refresh is turned off while in batch mode; cancelBatchSelection turns it back
        // on only when not embedded.
        getListComponent().setRefreshFlag(false);
    }

    /**
     * Clears every selection and select box, restores the batch title, and resets select-all and
     * the summed count to their idle values.
     */
    public final void cancelBatchSelection() {
        viewModel.getSurveyId().setValue(false);
        List<ItemGroupNode> groupNodeList = getListComponent().getAdapter().getItems();
        for (ItemGroupNode group : groupNodeList) {
            List<ItemGroupNode> subGroupList = group.getSubGroupList();
            if (CollectionUtils.isEmptyList(subGroupList)) {
                continue;
            }
            for (ItemGroupNode subGroup : subGroupList) {
                if (subGroup.isSelected()) {
                    subGroup.setSelected(false);
                }
                subGroup.setShowSelect(false);
            }
        }
        viewModel.getTotalCount().setValue(getString(R.string.batch));
        // Clearing select-all fires its observer, which recounts the now empty selection.
        if (Boolean.TRUE.equals(viewModel.getPageCount().getValue())) {
            viewModel.getPageCount().setValue(false);
        }
        if (!patientManagerVisible) {
            getListComponent().setRefreshFlag(true);
        }
        // Sets the summed count straight to 0, whether or not the select-all observer ran.
        viewModel.getPageIndex().setValue(0);
    }

    /**
     * Rebuilds the nested child list on every bind, with a new layout manager and adapter over the
     * group's current sub group list.
     */
    public final void bindParentItem(RecyclerHolder holder) {
        ItemScanPatientGroupParentBinding binding = (ItemScanPatientGroupParentBinding) holder.getBinding();
        // Every parent row except the first gets a divider.
        binding.setShowDivider(holder.getBindingAdapterPosition() != 0);
        ItemGroupNode group = binding.getNode();
        binding.setEmptyChildren(CollectionUtils.isEmptyList(group.getSubGroupList()));
        RecyclerView recyclerView = binding.childList;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling and focus are turned off, so the outer list scrolls and the child list
        // cannot take focus.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        RecyclerAdapter<ItemGroupNode> adapter = new RecyclerAdapter<>();
        adapter.setVariableId(ItemGroupNode.TYPE_SCAN_CHILD);
        adapter.setItemList(group.getSubGroupList());
        // The lambda captures this row's group, so child clicks know their parent id.
        adapter.setHolderListener((childHolder) -> bindChildItem(adapter, group, childHolder));
        recyclerView.setAdapter(adapter);
    }

    private void onSelectObmeRoClicked(View view) {
        // The next screen opens only when at least one selected sub group has patients.
        if (!sendSelectedPatients()) {
            return;
        }
        NavSelectObmeRoPagerFragment.start(context, 1);
    }

    private void onMessageClicked(View view) {
        if (!sendSelectedPatients()) {
            return;
        }
        MessageEditFragment.launch(context, 1);
    }

    /**
     * Collects the patient ids of all selected sub groups across all groups and stores them in
     * UserSession. It returns false and shows a toast when none are found. Example: selected sub
     * groups with ids [1,2] and [2,3] give three patients.
     */
    public final boolean sendSelectedPatients() {
        // Patients are keyed by id so members of several selected groups are sent once
        HashMap<String, Patient> patientMap = new HashMap<>();
        List<ItemGroupNode> groupList = getListComponent().getAdapter().getItems();
        for (ItemGroupNode group : groupList) {
            List<ItemGroupNode> subGroupList = group.getSubGroupList();
            if (CollectionUtils.isEmptyList(subGroupList)) {
                continue;
            }
            for (ItemGroupNode subGroup : subGroupList) {
                if (!subGroup.isSelected()) {
                    continue;
                }
                List<Integer> patientIdList = subGroup.getPatientIdList();
                if (CollectionUtils.isEmptyList(patientIdList)) {
                    continue;
                }
                for (Integer id : patientIdList) {
                    // Each patient carries only its id as XID.
                    ItemPatient patient = new ItemPatient();
                    patient.setXID(String.valueOf(id));
                    patientMap.put(String.valueOf(id), patient);
                }
            }
        }

        // HashMap order is not kept, so the list does not follow the group order.
        List<Patient> patientList = new ArrayList<>(patientMap.values());
        if (CollectionUtils.isEmptyList(patientList)) {
            ToastUtils.show(context, getString(R.string.please_select_send_patient));
            return false;
        }

        UserSession.getInstance().setSurveyList(patientList);
        return true;
    }

    /**
     * Inverts select-all for all sub groups at once: if every sub group is already selected, one
     * click clears them all; otherwise it selects them all.
     */
    private void onSelectAllClicked(View view) {
        boolean selectAll = Boolean.TRUE.equals(viewModel.getPageCount().getValue());
        List<ItemGroupNode> groupList = getListComponent().getAdapter().getItems();
        for (ItemGroupNode group : groupList) {
            List<ItemGroupNode> subGroupList = group.getSubGroupList();
            if (CollectionUtils.isEmptyList(subGroupList)) {
                continue;
            }
            for (ItemGroupNode subGroup : subGroupList) {
                subGroup.setSelected(!selectAll);
            }
        }

        // Setting the flag fires the observer, which recounts the selected patients.
        viewModel.getPageCount().setValue(!selectAll);
    }

    private void onSurveyClicked(View view) {
        if (!sendSelectedPatients()) {
            return;
        }
        NavSelectSurveyPagerFragment.launch(context, 1);
    }

    /**
     * In batch mode a tap toggles this sub group's selection and refreshes select-all. Otherwise
     * it opens the patient list with the sub group name, the parent group id, the sub group id and
     * providerId.
     */
    public final void onChildItemClicked(ItemScanPatientGroupChildBinding binding, ItemGroupNode parent, View view) {
        ItemGroupNode node = binding.getNode();
        if (node.isShowSelect()) {
            node.setSelected(!node.isSelected());
            updateSelectAllState();
            return;
        }
        ScanPatientListFragment.navigateTo(getNavController(), node.getName(), parent.getId(), node.getId(), providerId);
    }

    private void updateSelectAllState() {
        boolean allSelected = true;
        List<ItemGroupNode> groupList = getListComponent().getAdapter().getItems();
        for (ItemGroupNode group : groupList) {
            List<ItemGroupNode> subGroupList = group.getSubGroupList();
            if (CollectionUtils.isEmptyList(subGroupList)) {
                continue;
            }
            for (ItemGroupNode subGroup : subGroupList) {
                if (!subGroup.isSelected()) {
                    allSelected = false;
                    // Leaves only the inner loop; allSelected stays false, so the result is still
                    // correct.
                    break;
                }
            }
        }

        // LiveData dispatches even an unchanged value, so each single toggle also triggers the
        // recount.
        viewModel.getPageCount().setValue(allSelected);
    }

    public final void bindChildItem(RecyclerAdapter<ItemGroupNode> adapter, ItemGroupNode group, RecyclerHolder holder) {
        ItemScanPatientGroupChildBinding binding = (ItemScanPatientGroupChildBinding) holder.getBinding();
        // The row is last when its position equals itemCount - 1; with three children, position 2
        // is last.
        binding.setLast(holder.getBindingAdapterPosition() == adapter.getItemCount() - 1);
        holder.itemView.setOnClickListener(v -> onChildItemClicked(binding, group, v));
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateFooter(inflater, parent);
        // The footer is attached to the parent at once and bound to the view model, with the view
        // lifecycle as owner.
        LayoutScanPatientListFooterBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_scan_patient_list_footer, parent, true);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        // The checkbox runs select-all, actionText the ObmeRo picker, titleText the message editor
        // and countText the survey picker.
        binding.selectCheckbox.setOnClickListener(this::onSelectAllClicked);
        binding.actionText.setOnClickListener(this::onSelectObmeRoClicked);
        binding.titleText.setOnClickListener(this::onMessageClicked);
        binding.countText.setOnClickListener(this::onSurveyClicked);
    }

    @Override
    public void onViewDetached(View view) {
        // Because startBatchSelection toggles, detaching leaves batch mode when it is on and
        // enters it otherwise.
        startBatchSelection();
    }

    public final void fetchPatientsIfNeeded() {
        // Only standalone instances load the count.
        if (!standalone) {
            return;
        }
        PatientApi.getInstance().getUnviewedFollowupVirtualVisitCount(this::onPatientCountLoaded);
    }

    private void observeViewModel() {
        // Any write to the select-all flag recomputes the summed patient count of the selected sub
        // groups.
        viewModel.getPageCount().observe(this, pop -> onPopRequested((Boolean) pop));
        viewModel.getTotalCount().observe(this, titleCount -> onTitleChanged((String) titleCount));
        // The result listener is registered on the grandparent-level fragment manager, with this
        // fragment as lifecycle owner.
        if (getParentFragment() != null) {
            Log.e("NavListFragment", "getParentFragment name:" + getParentFragment().getClass().getSimpleName());
            // Clears the red dot of the sub group whose patients were read
            getParentFragment().getParentFragmentManager().setFragmentResultListener(
                    "request_key_read", this, new FragmentResultListener() {
                        @Override
                        public void onFragmentResult(String requestKey, Bundle result) {
                            Log.e("NavListFragment", "getParentFragment onFragmentResult requestKey:" + requestKey + ", result:" + result);
                            if ("request_key_read".equals(requestKey)) {
                                // A missing key yields -1.
                                long groupId = result.getLong("extra_group_id", -1);
                                long subGroupId = result.getLong("extra_sub_group_id", -1);
                                Log.e("NavListFragment", "REQUEST_KEY_READ groupId:" + groupId + ", subGroupId:" + subGroupId);

                                List<ItemGroupNode> groupList = getListComponent().getAdapter().getItems();

                                for (ItemGroupNode group : groupList) {
                                    if (group.getId() != groupId) {
                                        continue;
                                    }
                                    List<ItemGroupNode> subGroupList = group.getSubGroupList();
                                    if (CollectionUtils.isEmptyList(subGroupList)) {
                                        // The matching group has no sub groups, so the search
                                        // ends.
                                        break;
                                    }
                                    for (ItemGroupNode subGroup : subGroupList) {
                                        if (subGroup.getId() != subGroupId) {
                                            continue;
                                        }
                                        subGroup.setShowRedDot(false);
                                        break;
                                    }
                                    // Only the first group with the matching id is examined.
                                    break;
                                }
                            }
                        }
                    }
            );
        }
    }

    private void onPopRequested(Boolean pop) {
        updateSelectedCount();
    }

    /**
     * Sets the left title text and, when a parent view model exists, passes the same text up to
     * it.
     */
    public final void onTitleChanged(String titleCount) {
        getTitleConfig().setLeftText(titleCount);
        if (parentViewModel != null) {
            parentViewModel.getTotalCount().setValue(titleCount);
        }
    }

    private void updateSelectedCount() {
        int count = 0;
        List<ItemGroupNode> groupList = getListComponent().getAdapter().getItems();
        for (ItemGroupNode group : groupList) {
            List<ItemGroupNode> subGroupList = group.getSubGroupList();
            if (CollectionUtils.isEmptyList(subGroupList)) {
                continue;
            }
            for (ItemGroupNode subGroup : subGroupList) {
                if (subGroup.isSelected()) {
                    // Sums each selected sub group's count, for example 4 and 6 give 10. Unlike
                    // sendSelectedPatients, it does not remove patients shared by several sub
                    // groups.
                    count += subGroup.getCount();
                }
            }
        }

        viewModel.getPageIndex().setValue(count);
    }

    public final void onAbnormalIndexClicked(View view) {
        HealthMonitoringFragment.launch(context, "1");
    }

    public final void onPatientCountLoaded(HttpResult result) {
        // The response data is cast to Integer before it is stored.
        viewModel.getSelectedCount().setValue((Integer) result.getData());
    }

    @Override
    public HolderBinder getPresenter() {
        // Each parent row is bound through bindParentItem.
        return this::bindParentItem;
    }

    @Override
    public int getType() {
        return ItemGroupNode.TYPE_SCAN_PARENT;
    }

    /**
     * Opens the group list in its own NavActivity, titled with the provider name, with the batch
     * text on the left and the provider id as an argument.
     */
    public static void openPatientGroups(Context context, String providerId, String providerName) {
        NavActivity.start(context, R.navigation.nav_scan_patient, R.id.scanPatientGroupFragment,
                new ArgumentsBuilder().setTitleConfig(new TitleConfig.TitleConfigBuilder()
                                .setTitleText(providerName)
                                .setLeftText(context.getString(R.string.batch))
                                .setShowLeftText(true)
                                .build())
                        .putString("key_provider_id", providerId)
                        .getArgs());
    }

    /**
     * Builds the embedded instance: the status bar is hidden and there is no provider id.
     */
    public static ScanPatientGroupFragment newInstance(boolean patientManagerVisible) {
        Bundle bundle = new Bundle();
        ScanPatientGroupFragment fragment = new ScanPatientGroupFragment();
        bundle.putBoolean("extra_patient_manager_visible", patientManagerVisible);
        fragment.setArguments(new ArgumentsBuilder().setTitleConfig(new TitleConfig.TitleConfigBuilder().setShowStatusBar(false).build())
                .putBoolean("extra_patient_manager_visible", patientManagerVisible)
                .getArgs());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so batch events arrive even while the
        // fragment is stopped.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            patientManagerVisible = getArguments().getBoolean("extra_patient_manager_visible");
            providerId = getArguments().getString("key_provider_id");
        }
        // Example: opened by openPatientGroups with a non-empty provider id, the fragment is not
        // standalone, so it has no header and fetches no count.
        standalone = !patientManagerVisible && TextUtils.isEmpty(providerId);
        viewModel = new ViewModelProvider(this).get(ScanPatientViewModel.class);
        // The loading flag mirrors the embedded state.
        viewModel.getLoadingFlag().setValue(patientManagerVisible);
        // A NavHostFragment parent gets no shared view model, so title mirroring only happens
        // under a real parent fragment.
        if (getParentFragment() != null && !(getParentFragment() instanceof NavHostFragment)) {
            parentViewModel = new ViewModelProvider(getParentFragment()).get(ScanPatientViewModel.class);
        }
        // Observers use the fragment, not its view, as lifecycle owner, so they outlive view
        // recreation.
        observeViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The abnormal index header goes into the list's header layout only in standalone mode.
        if (standalone) {
            LayoutScanPatientAbnormalIndexBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_scan_patient_abnormal_index, getListComponent().getBinding().headerLayout, true);
            binding.setViewModel(viewModel);
            binding.setLifecycleOwner(getViewLifecycleOwner());
            binding.badgeContainer.setOnClickListener(this::onAbnormalIndexClicked);
        }
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only non-embedded instances post the what 15014 message, and they post it before
        // unregistering.
        if (!patientManagerVisible) {
            Message message = Message.obtain();
            message.what = 15014;
            EventBus.getDefault().post(message);
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Any other message value is ignored.
        switch (message.what) {
            case 15030:
                startBatchSelection();
                break;
            case 15020:
            case 15021:
            case 15022:
                cancelBatchSelection();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips only the first resume; each later resume refetches the count when standalone.
        if (skipNextResume) {
            skipNextResume = false;
            return;
        }
        fetchPatientsIfNeeded();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When embedded, the list stops nested scrolling and wraps its content height inside the
        // enclosing layout.
        if (patientManagerVisible) {
            getListComponent().getRecyclerView().setNestedScrollingEnabled(false);
            ViewGroup.LayoutParams params = getListComponent().getRecyclerView().getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getListComponent().getRecyclerView().setLayoutParams(params);
        }
    }
}
