/*
 * Shows the provider's duty schedule as a list of dates, each holding its own nested list of
 * schedule plans. The user can also pick an appointment slot length, edit or delete a plan, or
 * open the special duty day page. Every load goes through ConvenientVisitApi, keyed by the
 * provider identifier from UserSession, and hands its result to a callback or binder class that is
 * given this fragment. The two service fields are filled from the session provider before the
 * first load, so rows bound afterwards can show them. Pull-to-refresh repeats the whole set of
 * loads.
 */
package com.aldenex.medical.provider.schedule;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.R;
import session.UserSession;
import com.module.common.ui.dialog.ListSelectDialog;
import com.module.data.api.ConvenientVisitApi;
import api.ApiResponse;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.SingleFragment;
import com.module.data.databinding.ItemScheduleBinding;
import com.module.data.databinding.ItemScheduleDateBinding;
import com.module.data.model.schedule.ItemSchedule;
import com.module.data.model.schedule.ItemSchedulePlan;
import com.module.data.model.schedule.ItemScheduleSlotLength;
import com.module.data.model.provider.ItemService;
import com.module.entities.provider.Provider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.aldenex.medical.provider.databinding.FragmentMyScheduleBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.module.common.RecyclerHolder;

public class MyScheduleFragment extends SingleFragment {

    public static final String TAG = "MyScheduleFragment";

    public FragmentMyScheduleBinding binding;
    public RecyclerAdapter<ItemSchedule> adapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * Built by onSlotLengthsLoaded on the first successful slot-length load and null until then,
     * so showSlotLengthDialog does nothing before that.
     */
    public ListSelectDialog<ItemScheduleSlotLength> slotLengthDialog;
    public List<ItemScheduleSlotLength> slotLengthList;
    public ItemScheduleSlotLength selectedSlotLength;
    /**
     * Both service fields are set from the provider's service entries under fixed codes, in
     * loadServices and again in onProviderLoaded. bindScheduleItem pushes them into every plan row
     * binding.
     */
    public ItemService primaryService;
    public ItemService secondaryService;

    /**
     * Runs the four loads one after another. It is also the pull-to-refresh action, so a refresh
     * repeats all four.
     */
    public final void reloadView() {
        loadSchedules();
        loadSchedulePlans();
        loadSlotLengths();
        loadServiceConfig();
    }

    public final void loadServices() {
        // Reads the provider cached in UserSession. If none is cached, or an exception is thrown
        // and logged, both service fields keep their previous values.
        try {
            Provider provider = UserSession.getInstance().getProvider();
            if (provider != null) {
                primaryService = (ItemService) provider.getService("500500001");
                secondaryService = (ItemService) provider.getService("500500002");
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception:" + e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pairs with the unregister in onDestroy, so events are received for the whole fragment
        // lifetime, including while the view is destroyed.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_schedule, container, false);

        initViews();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only a message whose what is 9001 is handled, by reloading the
     * slot lengths; every other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            case 9001:
                loadSlotLengths();
                break;
            default:
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The services are read before reloadView so that rows bound from the loaded schedules can
        // already use them.
        loadServices();
        reloadView();
    }

    public final void initViews() {
        refreshLayout = binding.refreshLayout;

        ClassicsHeader refreshHeader = new ClassicsHeader(context).setAccentColor(context.getColor(R.color.color_schedule_refresh_accent));
        refreshLayout.setRefreshHeader(refreshHeader);

        // Pulling down reruns all four loads through reloadView.
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> reloadView());

        binding.slotLengthView.setOnClickListener(view -> showSlotLengthDialog());

        RecyclerView recyclerView = binding.recyclerView;
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);

        adapter = new RecyclerAdapter<>();

        // Row binding is delegated to ScheduleDateBinder, which receives this fragment as its only
        // argument.
        adapter.setHolderListener(new ScheduleDateBinder(this));

        recyclerView.setAdapter(adapter);

    }

    public final void loadSchedules() {
        String clinicNumber = UserSession.getInstance().getProviderXid();

        // The provider identifier from UserSession is sent as the clinic number, and
        // SchedulesListener handles the result.
        ConvenientVisitApi.getInstance().getSchedules(clinicNumber, new SchedulesListener(this));
    }

    public final void loadSlotLengths() {
        String clinicNumber = UserSession.getInstance().getProviderXid();

        ConvenientVisitApi.getInstance().getSlotLengths(clinicNumber, new SlotLengthsCallback(this, context));
    }

    public final void loadSchedulePlans() {
        String clinicNumber = UserSession.getInstance().getProviderXid();

        ConvenientVisitApi.getInstance().getSchedulePlans(clinicNumber, new SchedulePlansCallback(this, context));
    }

    /**
     * Load service config from server
     */
    public final void loadServiceConfig() {
        // The service key comes from a string resource rather than from the session, so this
        // request does not depend on the provider identifier.
        ConvenientVisitApi.getInstance().getServiceConfig(getString(R.string.my_schedule_text_0953), new ServiceConfigListener(this));
    }


    /**
     * Stores the returned provider on the session login and refreshes both services from it, using
     * the same codes as loadServices. A null response or null data changes nothing. Rows that are
     * already bound keep the services they were given until they are rebound.
     */
    public void onProviderLoaded(ApiResponse event) {
        if (event != null && event.getData() != null) {
            UserSession.getInstance().getLogin().setProvider((Provider) event.getData());

            primaryService = (ItemService) ((Provider) event.getData()).getService("500500001");
            secondaryService = (ItemService) ((Provider) event.getData()).getService("500500002");
        }
    }

    /**
     * 显示可选诊时列表
     */
    public final void showSlotLengthDialog() {
        // Null until the first slot-length response arrives, so taps made before then do nothing.
        if (slotLengthDialog == null) {
            return;
        }

        slotLengthDialog.show();
    }

    /**
     * 更新诊时时间
     */
    public final void updateSlotLength(ItemScheduleSlotLength selected) {
        String clinicNumber = UserSession.getInstance().getProviderXid();

        // Sends only the slot length of the chosen entry, and UpdateSlotLengthCallback handles the
        // result.
        ConvenientVisitApi.getInstance().updateSlotLength(clinicNumber, selected.getSlotLength(), new UpdateSlotLengthCallback(this, context));
    }

    /**
     * Builds a fresh nested list for one date row on every bind. A new adapter is filled with that
     * date's plans, and SchedulePlanBinder receives both the adapter and the date item.
     */
    public void bindDateHolder(RecyclerHolder holder) {
        ItemScheduleDateBinding binding = (ItemScheduleDateBinding) holder.getBinding();
        ItemSchedule item = binding.getSchedule();

        // 初始化RecyclerView
        RecyclerView schedulePlanList = binding.recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        schedulePlanList.setLayoutManager(linearLayoutManager);

        RecyclerAdapter<ItemSchedulePlan> adapterPlan = new RecyclerAdapter<>();
        adapterPlan.setItemsAndRefresh(item.getSchedulePlanList());

        schedulePlanList.setAdapter(adapterPlan);

        adapterPlan.setHolderListener(new SchedulePlanBinder(this, adapterPlan, item));
    }

    public void onSlotLengthsLoaded(ApiResponse result) {
        // A null response or null data leaves both the list and the dialog unchanged.
        if (result == null || result.getData() == null)
            return;

        slotLengthList = (List<ItemScheduleSlotLength>) result.getData();

        // The dialog is created only once, with the first entry preselected. Later loads replace
        // slotLengthList but do not pass the new list to the existing dialog.
        if (slotLengthDialog == null) {
            ListSelectDialog.Builder<ItemScheduleSlotLength> builder = new ListSelectDialog.Builder<>();
            builder.setTitle(getString(R.string.my_schedule_title_0734));
            builder.setItems(slotLengthList);
            builder.setSelection(0);
            builder.setOnItemSelectedListener(item -> {
                // This is a reference comparison: only an object other than selectedSlotLength
                // triggers the server update.
                if (selectedSlotLength != item)
                    updateSlotLength(item);
            });

            slotLengthDialog = builder.build(context);
        }
    }

    /**
     * 绑定预约计划条目
     */
    public void bindScheduleItem(RecyclerAdapter adapterPlan, ItemSchedule item, RecyclerHolder holder) {
        // Every plan row gets the current service fields. The edit and settings buttons both open
        // the same setting page for the plan currently bound to the row.
        ItemScheduleBinding scheduleBinding = (ItemScheduleBinding) holder.getBinding();
        scheduleBinding.setSecondaryService(secondaryService);
        scheduleBinding.setPrimaryService(primaryService);

        // 编辑预约计划
        scheduleBinding.editView.setOnClickListener(v -> openScheduleSetting(scheduleBinding.getSchedulePlan()));

        // 删除预约计划
        scheduleBinding.deleteView.setOnClickListener(v -> deleteSchedulePlan(scheduleBinding.getSchedulePlan(), adapterPlan, holder.getAdapterPosition(), item.getSchedulePlanList()));

        scheduleBinding.settingView.setOnClickListener(v -> openScheduleSetting(scheduleBinding.getSchedulePlan()));
    }


    /**
     * 打开特殊值班日页面
     */
    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);

        Bundle option = new Bundle();
        // Passes the slot length currently held in the page binding, under the same key that
        // openScheduleSetting uses.
        option.putInt("bundleSlotLength", binding.mScheduleSlotLength.getSlotLength());

        SecondActivity.Builder<SpecialScheduleDayFragment> builder = new SecondActivity.Builder<>();
        builder.setFragment(SpecialScheduleDayFragment.class);
        builder.setTitle(getString(R.string.my_schedule_title_084f));
        builder.putBundle(option);
        builder.start(context);
    }

    /**
     * 打开值班计划设置页面
     */
    public final void openScheduleSetting(ItemSchedulePlan item) {
        // The plan travels through UserSession. Only the slot length goes in the bundle.
        UserSession.getInstance().setSchedulePlan(item);

        // The slot length from the page binding goes under bundleSlotLength, the same key the
        // special duty day page receives.
        Bundle option = new Bundle();
        option.putInt("bundleSlotLength", binding.mScheduleSlotLength.getSlotLength());

        SecondActivity.Builder<ScheduleSettingFragment> builder = new SecondActivity.Builder<>();
        builder.setFragment(ScheduleSettingFragment.class);
        builder.setTitle(getString(R.string.my_schedule_title_084f));
        builder.putBundle(option);
        builder.start(context);
    }

    /**
     * The plan list, row position and adapter are handed to DeleteSchedulePlanCallback together
     * with the plan's XID. The position is read from the holder when the delete button is tapped,
     * not when the row was bound.
     */
    public final void deleteSchedulePlan(ItemSchedulePlan item, RecyclerAdapter<ItemSchedulePlan> plans, int position, List<ItemSchedulePlan> list) {
        ConvenientVisitApi.getInstance().deleteSchedulePlan(item.getXID(), new DeleteSchedulePlanCallback(this, context, list, position, plans));
    }

}
