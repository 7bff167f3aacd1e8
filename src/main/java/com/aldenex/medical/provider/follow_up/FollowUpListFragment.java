/*
 * Shows the follow-up list for one visit type, loaded from ConvenientVisitApi using the criteria
 * in this fragment's own FollowUpRequestBody. onViewCreated attaches the listeners and then starts
 * a refresh, and every refresh clears the list shared with the adapter before asking the API
 * again. Status, time and provider filters open as drop-down popups that are created on first use.
 * Status and time options are fetched from the API the first time they are needed, while provider
 * options come from a resource array. The filter button hands the request body to
 * FollowUpFilterFragment through UserSession. A RESULT_OK under request code 10001 triggers a
 * refresh with the edited criteria. Each row's call button stores the number and requests
 * CALL_PHONE before dialling.
 */
package com.aldenex.medical.provider.follow_up;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.dialog.FilterPopupWindow;
import com.module.data.api.ConvenientVisitApi;
import app.permission.PermissionHelper;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import session.UserSession;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.SingleFragment;
import com.module.common.ui.base.TitleConfig;
import com.module.data.databinding.ItemFollowUpBinding;
import com.module.data.model.ItemFilter;
import com.module.data.model.followup.ItemFollowUp;
import com.module.entities.FollowUpRequestBody;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentFollowUpListBinding;
import com.aldenex.medical.provider.patient.PatientMainFragment;

import java.util.ArrayList;
import java.util.List;
import com.module.common.RecyclerHolder;

public class FollowUpListFragment extends SingleFragment {

    public LinearLayout filterContainer;
    public SmartRefreshLayout refreshLayout;
    public View popupAnchor;
    public FragmentFollowUpListBinding binding;
    /**
     * Each popup is null until its filter button is first tapped, which is why dismissPopups and
     * the button handlers check for null.
     */
    public FilterPopupWindow statusPopup, timePopup, providerPopup;
    /**
     * An empty status or time list means its options have not been loaded yet; loadStatusOptions
     * and loadTimeOptions fetch only in that case.
     */
    public List<ItemFilter> statusFilters = new ArrayList<>(), timeFilters = new ArrayList<>(), providerFilters = new ArrayList<>();
    public RecyclerAdapter<ItemFollowUp> adapter = new RecyclerAdapter<>();
    public PermissionHelper permissionHelper;
    /**
     * The adapter is given this same list instance, so clearing it in loadFollowUps empties what
     * the adapter holds.
     */
    public List<ItemFollowUp> followUps;
    public FollowUpRequestBody requestBody;
    /**
     * Provider option i (for i ≥ 1) uses code visitTypeCodes[i - 1]; option 0 has no code.
     */
    public String[] visitTypeCodes = new String[]{"1", "2", "3", "4"};
    /**
     * Set by a row's call button and read later by callPhone, once the permission request has been
     * answered.
     */
    public String phoneNumber;
    public String followUpType;

    public FollowUpListFragment() {
        super();
        // The request body belongs to this fragment; the filter button places this same instance
        // into UserSession so the filter screen edits it directly.
        requestBody = new FollowUpRequestBody();
        followUps = new ArrayList<>();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 10001 is the request code setListeners passes to FollowUpFilterFragment. The filter
        // screen changes the shared body in place, so a refresh is enough to apply the new
        // criteria; the null check skips the refresh if the cache has been cleared.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            FollowUpRequestBody requestBody = UserSession.getInstance().getFollowUpRequestBody();
            if (requestBody == null) {
                return;
            }
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back first closes any open popup, and default back handling runs only if no popup was
        // showing.
        return dismissPopups() || super.onBackPressed();
    }

    @Override
    public void onRightClick(View v) {
        dismissPopups();
        FollowUpInstructionsFragment.launch(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            followUpType = getArguments().getString("followUpType");
        }
        // Without arguments, followUpType stays null and the request goes out with a null visit
        // type.
        requestBody.setVisitType(followUpType);
        // Runs in onCreate so providerFilters is already filled when applyProviderFilter reads its
        // first item in onViewCreated.
        loadFilterOptions();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follow_up_list, container, false);
        // initViews needs the binding, and it must assign refreshLayout before onViewCreated uses
        // it.
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPermissionHelper();
        applyProviderFilter();
        // Listeners are attached before autoRefresh so the refresh it starts reaches
        // loadFollowUps.
        setListeners();
        refreshLayout.autoRefresh();
    }

    public final void loadFilterOptions() {
        String[] filterNames = getResources().getStringArray(R.array.follow_up_type_option);
        for (int i = 0; i < filterNames.length; i++) {
            // Option 0 is the "all" choice, with a null code and true as its third argument. Every
            // other option maps to a code, for example i = 2 gives code "2".
            ItemFilter filter = new ItemFilter(filterNames[i], i == 0 ? null : visitTypeCodes[i - 1], i == 0, false);
            if (i == 0) {
                filter.setAliasCN(getString(R.string.all_follow_up));
            }
            providerFilters.add(filter);
        }
    }

    public final void initViews() {
        filterContainer = binding.filterContainer;

        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.primary)));

        RecyclerView popList = binding.recyclerView;
        popList.setLayoutManager(new LinearLayoutManager(context));
        // Hands the adapter the same list that loadFollowUps clears and the callback refills.
        adapter.setItemsAndRefresh(followUps);
        popList.setAdapter(adapter);

        // Every filter popup is created against this anchor view.
        popupAnchor = binding.popupAnchor;
    }

    public final void applyProviderFilter() {
        // The first provider option ("all") is the initial binding; showProviderPopup relies on it
        // being set.
        binding.setProviderFilter(providerFilters.get(0));
    }

    public final void initPermissionHelper() {
        // The helper must exist before any row's call button is tapped.
        permissionHelper = new PermissionHelper(fragment);
    }

    @Override
    public void onLeftClick(Activity activity, View v) {
        // The first tap on the left button only closes open popups; only a tap with none open
        // performs the default left action.
        if (dismissPopups()) {
            return;
        }
        super.onLeftClick(activity, v);
    }

    /**
     * 点击拨打电话
     */
    public void callPhone() {
        // ACTION_DIAL opens the dialler with the number filled in, and the user still has to place
        // the call.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    /**
     * Closes every popup that is showing and returns true if at least one was, so callers can
     * treat that as the gesture being handled.
     */
    public final boolean dismissPopups() {
        boolean result = false;
        if (statusPopup != null && statusPopup.isShowing()) {
            statusPopup.dismiss();
            result = true;
        }
        if (timePopup != null && timePopup.isShowing()) {
            timePopup.dismiss();
            result = true;
        }
        if (providerPopup != null && providerPopup.isShowing()) {
            providerPopup.dismiss();
            result = true;
        }
        return result;
    }

    public final void setListeners() {
        // Every pull-to-refresh, including the one started by autoRefresh, reloads the list from
        // scratch.
        refreshLayout.setOnRefreshListener((OnRefreshListener)refreshLayout -> loadFollowUps());
        adapter.setHolderListener(new FollowUpItemBindListener(this));
        binding.filter.setOnClickListener(view -> {
            // Caches this fragment's own body so FollowUpFilterFragment's onCreate picks up this
            // instance instead of creating a new one.
            UserSession.getInstance().setFollowUpRequestBody(requestBody);
            FollowUpFilterFragment.launch(context, fragment, followUpType, 10001);
        });
        // Tapping while the popup is open closes it; otherwise the options are shown, or fetched
        // first if not yet loaded.
        binding.status.setOnClickListener(view -> {
            if (statusPopup != null && statusPopup.isShowing()) {
                statusPopup.dismiss();
            } else {
                loadStatusOptions();
            }
        });
        binding.time.setOnClickListener(view -> {
            if (timePopup != null && timePopup.isShowing()) {
                timePopup.dismiss();
            } else {
                loadTimeOptions();
            }
        });
        binding.provider.setOnClickListener(view -> {
            if (providerPopup != null && providerPopup.isShowing()) {
                providerPopup.dismiss();
            } else {
                showProviderPopup();
            }
        });
    }

    /**
     * Reads the row's follow-up from the item binding, so the listeners below act on whatever item
     * is bound to this holder at that moment.
     */
    public void bindFollowUpItem(RecyclerHolder holder) {
        ItemFollowUpBinding binding = (ItemFollowUpBinding)holder.getBinding();
        ItemFollowUp followUp = binding.getFollowUp();
        binding.edit.setOnClickListener(view -> {
            UserSession.getInstance().setItemFollowUp(followUp);
            // The item is cached in UserSession before launch, and the edit screen is started with
            // request code 1000.
            CreateFollowUpFragment.launch(fragment, followUp.getPatientName(), true, 1000);
        });
        binding.call.setOnClickListener(view -> {
            // The number is stored on the fragment first, because callPhone takes no argument and
            // reads this field. An empty number means no permission request is made.
            phoneNumber = followUp.getPhoneNumber();
            if (TextUtils.isEmpty(phoneNumber)) {
                return;
            }
            permissionHelper.requestPermissions(new CallPermissionListener(this), Manifest.permission.CALL_PHONE);
        });
        binding.patient.setOnClickListener(view -> PatientMainFragment.startPatientMain(context, followUp.getXidPatient()));
        holder.itemView.setOnClickListener((v) -> openFollowUpDetail(followUp));
    }

    public final void openFollowUpDetail(ItemFollowUp followUp) {
        if (followUp == null) {
            return;
        }
        UserSession.getInstance().setItemFollowUp(followUp);
        // A row without a patient name gets the "unknown" string as the detail screen's title.
        FollowUpDetailFragment.launch(context, TextUtils.isEmpty(followUp.getPatientName()) ? getString(R.string.unknown) : followUp.getPatientName());
    }

    public final void loadFollowUps() {
        followUps.clear();
        // FollowUpListCallback receives this fragment and the context.
        ConvenientVisitApi.getInstance().getFollowUpList(requestBody, new FollowUpListCallback(this, context));
    }

    public final void showStatusPopup() {
        if (statusPopup == null) {
            statusPopup = new FilterPopupWindow(context, popupAnchor);
            statusPopup.setOnItemSelectListener(new StatusFilterSelectListener(this));
            statusPopup.setData(statusFilters);
        }
        // The popup gets its data only when it is created; later openings only update which item
        // is selected. This requires the bound status filter to be non-null.
        statusPopup.setSelected(binding.getStatusFilter());
        binding.getStatusFilter().setShow(true);
        statusPopup.showAsDropDown(filterContainer);
    }

    public final void loadStatusOptions() {
        if (!statusFilters.isEmpty()) {
            showStatusPopup();
        } else {
            // The loading indicator is shown only for the network fetch; the cached path opens the
            // popup directly.
            showLoading();
            ConvenientVisitApi.getInstance().getFollowUpStatusList(new StatusFilterCallback(this));
        }
    }

    public final void loadTimeOptions() {
        if (!timeFilters.isEmpty()) {
            showTimePopup();
        } else {
            // A fresh "all time" option is built for each fetch and handed to the callback
            // together with the fetched time options.
            ItemFilter defaultCriteria = new ItemFilter(getString(R.string.last_modified_time), null, true, false);
            defaultCriteria.setAliasCN(getString(R.string.all_time));
            ConvenientVisitApi.getInstance().getFollowUpTimeList(new TimeFilterCallback(this, defaultCriteria));
        }
    }

    public final void showTimePopup() {
        if (timePopup == null) {
            timePopup = new FilterPopupWindow(context, popupAnchor);
            timePopup.setOnItemSelectListener(new TimeFilterSelectListener(this));
            timePopup.setData(timeFilters);
        }
        timePopup.setSelected(binding.getTimeFilter());
        binding.getTimeFilter().setShow(true);
        timePopup.showAsDropDown(filterContainer);
    }

    public final void showProviderPopup() {
        if (providerPopup == null) {
            providerPopup = new FilterPopupWindow(context, popupAnchor);
            providerPopup.setOnItemSelectListener(new ProviderFilterSelectListener(this));
            providerPopup.setData(providerFilters);
        }
        providerPopup.setSelected(binding.getProviderFilter());
        binding.getProviderFilter().setShow(true);
        providerPopup.showAsDropDown(filterContainer);
    }

    /**
     * Maps the type to a title: "4" gives discharge, "3" gives severe situation, "5" gives
     * overdue. Any other value falls to index -1 and a null title. For example, "3" sets index 1
     * and uses sever_situation_follow_up.
     */
    public static void launchWithType(Context context, String type) {
        int index = -1;
        switch (type) {
            case "4":
                index = 0;
                break;
            case "3":
                index = 1;
                break;
            case "5":
                index = 2;
                break;
        }
        String title = "";
        switch (index) {
            case 0:
                title = context.getString(R.string.discharge_follow_up);
                break;
            case 1:
                title = context.getString(R.string.sever_situation_follow_up);
                break;
            case 2:
                title = context.getString(R.string.out_time_follow_up);
                break;
            default:
                title = null;
                break;
        }
        SecondActivity.Launcher<FollowUpListFragment> e = new SecondActivity.Launcher<>();
        e.setFragment(FollowUpListFragment.class);

        TitleConfig.Builder b = SecondActivity.newTitleConfig();
        b.setTitle(title);
        // The right-hand "instructions" button is handled by onRightClick, which opens
        // FollowUpInstructionsFragment.
        b.setShowRight(true);
        b.setRightText(context.getString(R.string.instructions));
        e.setTitleConfig(b.build());

        // Read back in onCreate as the visit type of the request body.
        e.putString("followUpType", type);
        e.start(context);
    }
}
