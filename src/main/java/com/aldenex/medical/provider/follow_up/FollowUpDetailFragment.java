/*
 * Shows one patient's follow-up visit: its details, a numbered list of its surveys, a dial button
 * and a control that changes the visit's survey status. onCreate takes the follow-up from
 * DataCache and builds statusSelector from its current status. onViewCreated binds the listeners
 * and then starts a pull-to-refresh, whose listener requests the survey list. Tapping a record
 * stores a JSON backup and the survey itself in DataCache and opens CreateFollowUpFragment for
 * editing, while the add button opens it for a new survey. Status options are fetched once into
 * statusSelectors and offered by a dialog built from buildStatusOptions.
 */
package com.aldenex.medical.provider.follow_up;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import app.common.util.PermissionHelper;
import com.module.util.ToastUtils;
import app.provider.module.followup.cache.DataCache;
import app.provider.module.followup.component.CallPhonePermissionCallback;
import app.provider.module.followup.component.StatusItemListener;
import app.provider.module.followup.component.StatusListCallback;
import app.provider.module.followup.component.StatusUpdateCallback;
import app.provider.module.followup.component.SurveyListCallback;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.google.gson.Gson;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.RecyclerDialog;
import com.module.common.ui.fragment.SingleFragment;
import com.module.data.databinding.ItemFollowUpRecordBinding;
import com.module.data.model.followup.ItemFollowUp;
import com.module.data.model.ItemRecyclerSelector;
import com.module.data.model.survey.ItemSurvey;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentFollowUpDetailBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.module.common.RecyclerHolder;

public class FollowUpDetailFragment extends SingleFragment {

    private FragmentFollowUpDetailBinding binding;
    /**
     * Holds the visit's current status name and XID; buildStatusOptions uses its XID to decide
     * which choices to offer.
     */
    private ItemRecyclerSelector statusSelector;
    private ItemFollowUp followUp;
    private List<ItemSurvey> surveys = new ArrayList<>();
    private RecyclerAdapter<ItemSurvey> recordAdapter;
    private SmartRefreshLayout refreshLayout;
    private TextView actionText;
    /**
     * Status choices keyed by XID string; empty until the status list is loaded, which is what
     * showStatusOrLoad checks.
     */
    private Map<String, ItemRecyclerSelector> statusSelectors = new HashMap<>();
    /**
     * Option picked in the status dialog; reset to null once it is submitted.
     */
    private ItemRecyclerSelector selectedStatus;
    private LinearLayout contentLayout;
    private View emptyView;
    private PermissionHelper permissionHelper;
    private String phoneNumber;

    /**
     * The follow-up itself is read from DataCache in onCreate, not passed in here.
     */
    public static void start(Context context, String patientName) {
        SecondActivity.Builder builder = new SecondActivity.Builder<>();
        builder.setFragmentClass(FollowUpDetailFragment.class);
        builder.setTitle(patientName);
        builder.start(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The add screen and the edit screen both return RESULT_OK, so the request code is not
        // checked; autoRefresh fires the refresh listener, which reloads the surveys.
        if (resultCode == Activity.RESULT_OK) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        followUp = DataCache.getInstance().getFollowUp();
        // A missing cached follow-up is replaced by an empty one, so the bindings and getters
        // below always have an object to read.
        if (followUp == null) {
            followUp = new ItemFollowUp();
        }
        phoneNumber = followUp.getPhoneNumber();
        statusSelector = new ItemRecyclerSelector(followUp.getSurveyStatusName());
        statusSelector.setXID(followUp.getXidVisitSurveyStatus());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follow_up_detail, container, false);
        initViews();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPermissions();
        binding.setItem(followUp);
        bindListeners();
        // Runs after bindListeners so the refresh listener is already set and the first load goes
        // through loadSurveys.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the helper can match request code 600 and report the result to
        // CallPhonePermissionCallback.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void initPermissions() {
        permissionHelper = new PermissionHelper(fragment, 600);
        permissionHelper.setCallback(new CallPhonePermissionCallback(this));
    }

    public void callPhone() {
        Intent intent = new Intent();
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        intent.setAction(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    private void initViews() {
        refreshLayout = binding.refreshLayout;
        ClassicsHeader header = new ClassicsHeader(context);
        header.setAccentColor(context.getColor(R.color.colorPrimary));
        refreshLayout.setRefreshHeader(header);

        RecyclerView recycler = binding.recyclerView;
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.addItemDecoration(new FollowUpTimeItemDecoration(context));
        recordAdapter = new RecyclerAdapter<>();
        recordAdapter.setVariableId(6);
        // The adapter starts with the surveys list, which loadSurveys clears before each request.
        recordAdapter.setItemsAndRefresh(surveys);
        recycler.setAdapter(recordAdapter);

        actionText = binding.status;
        contentLayout = binding.content;
        emptyView = binding.empty.getRoot();
    }

    private void bindListeners() {
        refreshLayout.setOnRefreshListener((OnRefreshListener) refresh -> loadSurveys());
        recordAdapter.setHolderListener(this::bindRecord);

        actionText.setOnClickListener(v -> showStatusOrLoad());
        binding.phone.setOnClickListener(v -> {
            // An empty number only shows a toast; otherwise the CALL_PHONE permission is requested
            // and the helper's callback takes over.
            if (TextUtils.isEmpty(phoneNumber)) {
                showToast(getString(R.string.empty_phone));
                return;
            }
            permissionHelper.request(Manifest.permission.CALL_PHONE);
        });
        // Request code 1000 opens a blank survey, edited records use 1001, and onActivityResult
        // treats both alike.
        binding.add.setOnClickListener(v -> CreateFollowUpFragment.startCreateFollowUp(fragment,
                followUp.getPatientName(), true, 1000));
    }

    private void showStatusOrLoad() {
        // The status list is fetched on the first tap only; once statusSelectors is filled, taps
        // open the dialog directly.
        if (!statusSelectors.isEmpty()) {
            showStatusDialog();
        } else {
            ApiClient.getInstance().getSurveyStatusList(new StatusListCallback(this));
        }
    }

    private void showStatusDialog() {
        RecyclerDialog.Builder sex = new RecyclerDialog.Builder<>();
        sex.setConfirmText(getString(R.string.submit));
        sex.setType(2);
        sex.setData(buildStatusOptions());
        sex.setOnItemClickListener(new StatusItemListener(this));
        // The confirm button goes to onStatusSelected, while item taps go to StatusItemListener.
        sex.setOnConfirmListener(this::onStatusSelected);
        sex.build(context).show();
    }

    private void onStatusSelected(Dialog dialog, RecyclerDialog.Config config) {
        // Confirming with nothing picked shows a toast and keeps the dialog open.
        if (selectedStatus == null) {
            ToastUtils.show(context, getString(R.string.empty_status));
            return;
        }
        // The pick is cleared from both the option and the field before the dialog closes, so the
        // next dialog starts with no choice made.
        selectedStatus.setSelected(false);
        ItemRecyclerSelector selector = selectedStatus;
        selectedStatus = null;

        dialog.dismiss();
        updateStatus(selector);
    }

    private void updateStatus(ItemRecyclerSelector selector) {
        String xidVisitSurveyStatus = selector.getXID();
        ApiClient.getInstance().updateSurveyStatus(followUp.getXidVisit(), xidVisitSurveyStatus, new StatusUpdateCallback(this, context, selector));
    }

    private void setSelectedStatus(ItemRecyclerSelector item) {
        // Picking a different option moves the selection to it, while picking the current option
        // toggles its selected flag; tapping the same option twice selects it and then unselects
        // it.
        if (item == null) return;
        if (selectedStatus != item) {
            if (selectedStatus != null) selectedStatus.setSelected(false);
            item.setSelected(true);
            selectedStatus = item;
        } else {
            selectedStatus.setSelected(!selectedStatus.isSelected());
        }
    }

    private void loadSurveys() {
        if (surveys != null) {
            surveys.clear();
        }
        ApiClient.getInstance().getSurveyList("500500004", followUp.getXidVisit(), new SurveyListCallback(this, context));
    }

    private List<ItemRecyclerSelector> buildStatusOptions() {
        List<ItemRecyclerSelector> list = new ArrayList<>();

        String xid = statusSelector.getXID();
        // With no current status XID the list is empty, so the dialog has no choices.
        if (TextUtils.isEmpty(xid)) {
            return list;
        }

        // The XID must be numeric text for parseInt. Each current status offers a fixed set of
        // next statuses from statusSelectors: 4 offers 5 and 7, 5 offers 4, 7 offers 3 and 4, and
        // any other value offers 7 and 4.
        int status = Integer.parseInt(xid);
        switch (status) {
            case 4:
                list.add(statusSelectors.get(String.valueOf(5)));
                list.add(statusSelectors.get(String.valueOf(7)));
                break;
            case 5:
                list.add(statusSelectors.get(String.valueOf(4)));
                break;
            case 7:
                list.add(statusSelectors.get(String.valueOf(3)));
                list.add(statusSelectors.get(String.valueOf(4)));
                break;
            default:
                list.add(statusSelectors.get(String.valueOf(7)));
                list.add(statusSelectors.get(String.valueOf(4)));
                break;
        }

        return list;
    }

    private void bindRecord(RecyclerHolder holder) {
        ItemFollowUpRecordBinding binding = (ItemFollowUpRecordBinding) holder.getBinding();
        ItemSurvey item = binding.getSurvey();

        // Records are numbered from the bottom up: with 5 items, position 0 shows 5 and position 4
        // shows 1.
        int number = recordAdapter.getItemCount() - holder.getAdapterPosition();
        // Longer numbers get smaller text: up to 99 uses 14sp, 100 to 999 uses 12sp, and 1000 or
        // more uses 10sp.
        if (number <= 99) {
            binding.number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else if (number > 99 && number < 1000) {
            binding.number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else {
            binding.number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }
        binding.number.setText(String.valueOf(number));

        // The line is shown only on the last row.
        if (holder.getAdapterPosition() == recordAdapter.getItemCount() - 1) {
            binding.line.setVisibility(View.VISIBLE);
        } else {
            binding.line.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            // The JSON backup is written alongside the cached survey so CreateFollowUpFragment can
            // restore this untouched copy if the user leaves without saving; passing false makes
            // that screen edit the cached survey.
            DataCache.getInstance().setSurveyBackup(new Gson().toJson(item));
            DataCache.getInstance().setSurvey(item);
            CreateFollowUpFragment.startCreateFollowUp(fragment,
                    followUp.getPatientName(), false, 1001);
        });
    }
}
