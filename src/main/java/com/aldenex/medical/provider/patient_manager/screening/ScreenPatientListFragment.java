/*
 * Shows a paged list of screening patients for one screen type, filtered by a patient-type popup
 * menu and, through a date filter view, by a date range. onCreate reads the arguments and builds
 * the adapter and a Page whose loadPage calls loadPatients. onViewCreated then fills the filter
 * list and wires the views, and loadPatients reads the current filter and dates on every page
 * request. In select mode a row tap posts the patient on the default EventBus and closes the
 * activity; otherwise it opens ScreenPatientReportListFragment for that patient. Both filter
 * controls are disabled while a request is running.
 */
package com.aldenex.medical.provider.patient_manager.screening;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Menu;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.view.StdDateFilterTextView;
import com.module.common.ui.base.nav.NavActivity;
import app.bundle.ArgumentsBuilder;
import com.module.data.databinding.ItemScreenPatientBinding;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.report.ItemScreenPatient;
import com.module.entities.base.BasePager;
import com.module.entities.patient.Patient;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentScreenPatientListBinding;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;


import org.greenrobot.eventbus.EventBus;
import com.module.common.RecyclerHolder;

/**
 * <p>
 * 筛查患者列表
 * </p>
 */
public class ScreenPatientListFragment extends ContentFragment {

    private FragmentScreenPatientListBinding binding;

    private RecyclerAdapter<ItemScreenPatient> adapter;
    /**
     * Runs paging for the adapter: its loadPage override forwards each request to loadPatients,
     * which reports back through onDataLoaded and finishLoad.
     */
    private Page<ItemScreenPatient> page;

    /**
     * Date range sent with each request. Both stay null until the date filter reports a range, and
     * go back to null when its filter value is "5".
     */
    private String startDate;
    private String endDate;

    /**
     * Read from the "screenTypeId" argument. The value "3" turns the time filter on and sets the
     * screen type flag on every row, and the id is passed to search, the API and the report list.
     */
    private String screenTypeId;

    /**
     * When true, a row tap returns the patient to the caller instead of opening its reports.
     */
    private boolean selectMode;

    /**
     * Patient-type choices for the popup menu. A menu item's id is its index here, so the order
     * must stay stable.
     */
    private final List<ItemFilter> filters = new ArrayList<>();

    // 进入列表页，select 为选择患者模式
    public static void start(Context ctx, String title, String screenTypeId, boolean select) {
        // The argument keys must match the ones read in onCreate.
        new SecondActivity.Builder()
                .title(title)
                .putString("screenTypeId", screenTypeId)
                .putBoolean("extra_select_mode", select)
                .fragment(ScreenPatientListFragment.class)
                .start(ctx);
    }

    // 进入列表页
    public static void startWithoutSelect(Context ctx, String title, String screenTypeId) {
        start(ctx, title, screenTypeId, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, selectMode stays false and screenTypeId stays null.
        if (getArguments() != null) {
            selectMode = getArguments().getBoolean("extra_select_mode");
            screenTypeId = getArguments().getString("screenTypeId");
        }

        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(RecyclerView.VERTICAL);
        adapter.setHolderListener(this::bindPatientHolder);

        // The Page is created before any view exists and only receives its views later, through
        // attachViews in setupViews.
        page = new Page<ItemScreenPatient>(this, this, this, adapter) {
            @Override
            public void loadPage(int index, Page.PageRequest request) {
                super.loadPage(index, request);
                // The index is passed on unchanged; loadPatients adds one when it calls the API.
                loadPatients(index, request);
            }

            @Override
            public boolean shouldAnimateRefresh() {
                return true;
            }

            @Override
            public void loadOnStart() {
                super.loadOnStart();
            }
        };

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_screen_patient_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set before setupViews so the date listener's getFilterTimeOn check sees it. For example,
        // screenTypeId "3" gives true, and custom ranges are then not written into tvDate.
        binding.setFilterTimeOn(TextUtils.equals(this.screenTypeId, "3"));

        // Must run before setupViews, which reads filters.get(0); with an empty list that call
        // would throw.
        loadFilters();
        setupViews();
    }

    private void setControlsClickable(boolean clickable) {
        binding.tvDate.setClickable(clickable);
        binding.tvType.setClickable(clickable);
    }

    private void loadFilters() {
        String[] names = getResources().getStringArray(R.array.screen_patient_type);
        String[] values = new String[]{"0", "1"};

        // Needs the screen_patient_type array to hold at least two names. Only the first two are
        // used, paired with "0" and "1", and the first is created as the selected one.
        for (int i = 0; i < 2; i++) {
            filters.add(new ItemFilter(names[i], values[i], i == 0, false));
        }
    }

    private void setupViews() {
        RecyclerView rv = binding.recyclerView;
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        page.attachViews(binding.refreshLayout, rv, binding.emptyBinding.getRoot());

        // 点头部查看
        binding.searchBinding.getRoot().setOnClickListener((v) -> onHeaderClick(v));
        // The first filter is the initial selection, so the first request sends the value "0".
        binding.setFilter(filters.get(0));
        binding.setTimeFilterListener(new StdDateFilterTextView.FilterListener() {
            @Override
            public void onFilterChanged(boolean custom, ItemFilter filter) {
                // A filter value of "5" clears both dates so the request carries no range; any
                // other value takes the filter's own start and end.
                if (!TextUtils.equals(filter.getFilter(), "5")) {
                    startDate = filter.getStartDate();
                    endDate = filter.getEndDate();

                    // 自定义日期区间时直接显示起止时间
                    if (filter.isCustom()) {
                        // Equal start and end dates are not written out, and with the time filter
                        // on, tvDate is left unchanged.
                        if (!TextUtils.equals(startDate, endDate) &&
                                !binding.getFilterTimeOn()) {
                            binding.tvDate.setText(startDate + " ~ " + endDate);
                        }
                    }
                } else {
                    startDate = null;
                    endDate = null;
                }

                // A report with custom true does not reload here; only a non-custom report reloads
                // with the new dates.
                if (!custom) {
                    page.setRefreshing(false);
                    page.reloadData();
                }
            }

            @Override
            public View getAnchorView() { return binding.llFilterAndSort; }
        });
        binding.tvType.setOnClickListener((v) -> onFilterClick(v));
    }

    private void onHeaderClick(View v) {
        NavActivity.start(context, R.navigation.nav_root, R.id.searchScreenPatientFragment,
                new ArgumentsBuilder().putString("screenTypeId", screenTypeId).getArgs());
    }

    private void onFilterClick(View v) {
        showFilterMenu();
    }

    private void bindPatientHolder(RecyclerHolder holder) {
        ItemScreenPatientBinding temp = (ItemScreenPatientBinding) holder.getBinding();
        ItemScreenPatient entity = temp.getItem();

        // Set on every bind because a reused holder may carry a different item each time.
        temp.setScreenTypeFlag(TextUtils.equals(screenTypeId, "3"));

        // The entity is captured when the holder is bound, so the listener is replaced on each
        // bind to follow the current item.
        holder.itemView.setOnClickListener((v) -> onPatientClick(entity, v));
    }

    private void onPatientClick(ItemScreenPatient patient, View v) {
        if (selectMode) {
            // 转发信息
            Message msg = Message.obtain();
            msg.what= 29001;
            // Only the XID and the name (through setNameCN) are copied, so a subscriber to this
            // message gets no other patient field.
            Patient temp = new Patient();
            temp.setXID(patient.getPatientXID());
            temp.setNameCN(patient.getPatientName());
            msg.obj = temp;
            EventBus.getDefault().post(msg);

            // 返回
            if (getActivity() != null) getActivity().finish();

        } else {
            // The screen type id is passed as the report type id; ScreenPatientReportListFragment
            // maps it to its own report type.
            ScreenPatientReportListFragment.start(context, patient.getPatientName(), patient.getPatientXID(), screenTypeId);
        }
    }

    private void showFilterMenu() {
        PopupMenu menu = new PopupMenu(context, binding.llFilterAndSort);
        for (int i = 0; i < filters.size(); i++) {
            // Both the item id and the order equal the list index, and the click listener uses
            // that id to look up the chosen filter.
            menu.getMenu().add(Menu.NONE, i, i, filters.get(i).getText());
        }
        menu.setOnMenuItemClickListener(item -> applyFilter(filters.get(item.getItemId())));
        menu.show();
    }

    private boolean applyFilter(ItemFilter filter) {
        // The menu closes itself before the list reloads with the chosen filter.
        binding.setFilter(filter);
        page.setRefreshing(false);
        page.reloadData();
        return true;
    }

    private void loadPatients(int index, Page.PageRequest request) {
        // Both filter controls stay disabled until onComplete re-enables them, so the filter and
        // dates cannot change while a page is loading.
        setControlsClickable(false);

        // The API gets index+1, so Page index 0 becomes page 1. binding.getFilter() must already
        // be set, which setupViews does.
        ApiClient.getInstance().getScreenPatients(
                startDate,
                endDate,
                binding.getFilter().getFilter(),
                index+1,
                page.getPageSize(),
                screenTypeId,
                null,
                new ApiCallback2<BasePager<ItemScreenPatient>>() {
                    @Override
                    public void onSuccess(ApiResponse<BasePager<ItemScreenPatient>> resp) {
                        if (resp.getData() == null) {
                            // With no data, the pager gets a null list and a supplier that always
                            // answers false.
                            page.onDataLoaded(null, index, this::hasMore);
                        } else {
                            List<ItemScreenPatient> temp = resp.getData().getEntityList();
                            // The supplier answers true only for a full page. With a page size of
                            // 20, 20 items give true and 13 give false.
                            page.onDataLoaded(temp, index, () -> isFullPage(temp));
                        }
                    }

                    @Override
                    public void onComplete() {
                        page.finishLoad(request);
                        setControlsClickable(true);
                    }

                    private boolean isFullPage(List<ItemScreenPatient> list) {
                        return list != null && list.size() >= page.getPageSize();
                    }

                    private boolean hasMore() {
                        return false;
                    }
                });
    }
}
