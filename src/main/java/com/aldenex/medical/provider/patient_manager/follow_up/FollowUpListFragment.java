/*
 * Lists follow-up visits and lets the user narrow them by department or doctor, status and sort
 * order, and batch-update selected visits. A single `FollowUpRequest` holds all criteria.
 * `visitType` and `groupTagId` come from the arguments, and each filter choice changes one field
 * and then calls `autoRefresh`, which reloads from page 0 through `onRefresh` and `loadPage`.
 * `onCreate` must run before `onViewCreated`, because `initFilters` reads the sort filters and the
 * `Page` built there. `onCreateView` sets up `refreshLayout` before `bindListeners` uses it. Batch
 * mode is toggled from the title action. The user checks rows, confirms, picks an option from a
 * bottom dialog, and `batchUpdate` sends the chosen visit ids.
 */
package com.aldenex.medical.provider.patient_manager.follow_up;

import api.ApiClient;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.follow_up.FollowUpDetailFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.view.FilterPopupWindow;
import com.module.data.databinding.ItemFollowUpBinding;
import com.module.data.http.request.FollowUpRequest;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.base.ItemMap;
import com.module.data.model.followup.ItemFollowUp;
import com.module.entities.ItemResult;
import com.module.entities.base.BasePager;
import com.module.entities.base.Information;
import com.module.entities.followup.FollowUpEntity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentFollowUpListBinding;
import com.aldenex.medical.provider.patient.PatientMainFragment;

import java.util.ArrayList;
import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import util.CallUtil;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import session.UserSession;
import com.module.common.RecyclerHolder;

/**
 * 患者随访列表
 */
public class FollowUpListFragment extends ContentFragment {

  /**
   * These three lists cache the popup entries. The provider and status lists are filled from the
   * server on first use; the sort list is built locally in `onCreate`.
   */
  public final List<Information> providerFilters = new ArrayList<>();
  public final List<Information> statusFilters = new ArrayList<>();
  public final List<Information> sortFilters = new ArrayList<>();
  public FragmentFollowUpListBinding binding;
  public RecyclerView recyclerView;
  public LinearLayout tagContainer;
  public final RecyclerAdapter<ItemFollowUp, ItemFollowUpBinding> adapter = new RecyclerAdapter<>();
  public SmartRefreshLayout refreshLayout;
  public Page pager;
  public String visitType;
  public String groupTagId;
  public ItemFilter selectedFilter;
  /**
   * The sort value for text entry i is `sortValues[i - 1]`, so the sort text array may hold at
   * most six entries.
   */
  public final String[] sortValues = new String[]{"1", "2", "3", "4", "5"};
  /**
   * This is the one shared query object; the filter handlers and `loadPage` all write into it
   * before each fetch.
   */
  public final FollowUpRequest request = new FollowUpRequest();
  public ActivityResultLauncher filterLauncher;
  /**
   * Filled by `loadSortItems` from the batch options; the sort dialog is built over this same
   * list.
   */
  public final List<ItemMap> sortItems = new ArrayList<>();
  public BottomRecyclerSelectorDialog sortDialog;
  /**
   * Rebuilt on each confirm press and read by `batchUpdate`.
   */
  public final List<String> selectedIds = new ArrayList<>();

  /**
   * Created with the instance, so `onCreate` can register it.
   */
  public final ActivityResultCallback<ActivityResult> filterResultCallback = result -> onFilterResult(result);


  /**
   * 筛选后的返回结果
   * @param result result
   */
  private void onFilterResult(ActivityResult result) {
    // Reloads only when the filter screen returns OK and the session still holds a request.
    // `onFilterClick` placed the request there before starting that screen.
    if (result.getResultCode() != Activity.RESULT_OK || UserSession.getInstance().getFollowUpRequest() == null) {
      return;
    }
    refreshLayout.autoRefresh();
  }

  /**
   * 刷新数据的事件
   * @param refreshEvent refreshEvent
   */
  private void onRefresh(RefreshLayout refreshEvent) {
    // Page 0 here becomes page "1" in the request, because `loadPage` adds one.
    loadPage(0, null);
  }

  /**
   * 绑定元素
   * @param holder holder
   */
  private void bindItem(RecyclerHolder holder) {
    // Listeners are set on every bind, and each handler reads `getFollowUp()` at click time, so a
    // recycled row acts on the item it currently shows.
    ItemFollowUpBinding itemBinding = (ItemFollowUpBinding)holder.getBinding();
    itemBinding.setShowSelect(true);
    holder.itemView.setOnClickListener(v -> onItemClick(itemBinding, v));
    itemBinding.patientNameView.setOnClickListener(v -> onPatientClick(itemBinding, v));
    itemBinding.callButton.setOnClickListener(v -> onCallClick(itemBinding, v));
  }

  private void onFilterClick(View view) {
    // Hands the shared request to the session so the filter screen and `onFilterResult` can use
    // it.
    UserSession.getInstance().setFollowUpRequest(request);
    FollowUpFilterFragment.start(context, visitType, filterLauncher);
  }

  private void onProviderClick(View view) {
    loadProviderFilters();
  }

  private void onStatusClick(View view) {
    showStatusFilter();
  }

  private void onSortClick(View view) {
    showSortFilter();
  }

  /**
   * 批量操作
   * @param view view
   */
  private void onBatchClick(View view) {
    // Cleared first so ids from an earlier confirm do not carry over; only rows with their
    // selected flag set are collected.
    selectedIds.clear();
    List<ItemFollowUp> list = adapter.getItems();
    for (ItemFollowUp item : list) {
      if (item.isSelected()) {
        selectedIds.add(item.getXidVisit());
      }
    }

    if (selectedIds.isEmpty()) {
      ToastUtils.show(context, getString(R.string.please_select));
      return;
    }

    // The first confirm fetches the options and opens the dialog from that callback; later
    // confirms open it directly.
    if (CollectionUtils.isEmpty(sortItems)) {
      loadSortItems();
      return;
    }

    showSortDialog();
  }

  private void bindListeners() {
    refreshLayout.setOnRefreshListener(e -> onRefresh(e));
    adapter.setHolderListener(holder -> bindItem(holder));
    binding.filterFrame.setOnClickListener(v -> onFilterClick(v));
    binding.departmentFilterFrame.setOnClickListener(v -> onProviderClick(v));
    binding.statusFilterFrame.setOnClickListener(v -> onStatusClick(v));
    binding.sortFilterFrame.setOnClickListener(v -> onSortClick(v));
    binding.confirmButton.setOnClickListener(v -> onBatchClick(v));
  }
  @Override
  public void onToggleBatch(View view) {
    // The title action toggles batch mode: a second press leaves it through `exitBatchMode`.
    if (binding.isShowSelect()) {
      exitBatchMode();
      return;
    }

    binding.setShowSelect(true);
    List<ItemFollowUp> list = adapter.getItems();
    for (ItemFollowUp item : list) {
      item.setShowSelect(true);
    }
    getTitleBar().setActionText(getString(R.string.cancel));
    // Pull-to-refresh stays off while selecting; `exitBatchMode` turns it back on.
    refreshLayout.setEnableRefresh(false);
  }

  /**
   * The extra keys here are the ones `onCreate` reads back into `visitType` and `groupTagId`.
   */
  public static void start(Context context, String visitType, String groupTagId, String title) {
    new SecondActivity.Builder()
        .setFragment(FollowUpListFragment.class)
        .setConfig(SecondActivity.builder()
            .setTitle(title)
            .setActionText(context.getString(R.string.batch))
            .setActionVisible(true)
            .build())
        .putExtra("extra_followup_group_tag_id", groupTagId)
        .putExtra("extra_followup_visit_type", visitType)
        .start(context);

  }

  /**
   * 显示出排序的维度
   */
  public final void showSortFilter() {
    // The popup is anchored to the current sort filter and drops below the filter bar.
    new FilterPopupWindow.Builder()
        .setAnchor(binding.getSortFilter(), true)
        .setItems(sortFilters)
        .setOnItemSelected((window, filter) -> onSortFilterSelected(window, (ItemFilter)filter))
        .build(context)
        .showAsDropDown(tagContainer);
  }

  /**
   * 显示过滤的状态
   */
  @SuppressWarnings("unchecked")
  public final void showStatusFilter() {
    // Statuses are fetched once and reused. An empty or failed response leaves the cache empty, so
    // the next tap asks again.
    if (!statusFilters.isEmpty()) {
      showStatusPopup();
      return;
    }

    // The synthetic "All" entry has a null XID. Choosing it sets the status in the request to
    // null, which drops that criterion.
    ItemFilter all = new ItemFilter(getString(R.string.all), null, true, false);
    all.setAliasCN(getString(R.string.follow_up_tab_status));
    ApiClient.getInstance().getFollowUpStatuses(new ApiCallback2<List<Information>>() {
      @Override
      public void onSuccess(ApiResponse<List<Information>> response) {
        if (response.getData() == null || response.getData().isEmpty()) {
          return;
        }

        statusFilters.addAll(response.getData());
        // "All" is inserted ahead of the server statuses and becomes the label shown on the status
        // filter.
        statusFilters.add(0, all);
        binding.setStatusFilter((ItemFilter) statusFilters.get(0));
        showStatusPopup();
      }

      @Override
      public void onError() {
      }
    });
  }

  /**
   * 显示出部门或医生的维度
   */
  private void showProviderPopup() {
    new FilterPopupWindow.Builder()
        .setAnchor(binding.getDepartmentFilter(), true)
        .setItems(providerFilters)
        .setOnItemSelected((window, filter) -> onProviderFilterSelected(window, (ItemFilter)filter))
        .build(context)
        .showAsDropDown(tagContainer);
  }

  public final void showStatusPopup() {
    new FilterPopupWindow.Builder()
        .setAnchor(binding.getStatusFilter(), true)
        .setItems(statusFilters)
        .setOnItemSelected((window, filter) -> onStatusFilterSelected(window, (ItemFilter)filter))
        .build(context)
        .showAsDropDown(tagContainer);
  }

  public final void loadSortFilters() {
    String[] texts = getResources().getStringArray(R.array.follow_up_sort_filter_text);
    for (int i = 0; i < texts.length; i++) {
      // Entry 0 has no value and starts selected. For example, entry 2 gets `sortValues[1]`, "2".
      // This runs only from `onCreate`; a second call would append duplicates.
      ItemFilter item = new ItemFilter(texts[i], i == 0 ? null : sortValues[i - 1], i == 0, false);
      if (i == 0) {
        item.setAliasCN(getString(R.string.follow_up_tab_sort));
      }
      sortFilters.add(item);
    }
  }

  public final void loadProviderFilters() {
    // The provider list is fetched once; the loading indicator appears only when a fetch is
    // needed.
    if (!providerFilters.isEmpty()) {
      showProviderPopup();
      return;
    }
    showLoading();
    ApiClient.getInstance().getFollowUpDepartments(new ApiCallback2<List<Information>>() {
      @Override
      public void onSuccess(ApiResponse<List<Information>> response) {
        hideLoading();
        if (response.getData() == null || response.getData().isEmpty()) {
          return;
        }
        providerFilters.addAll(response.getData());
        // The two synthetic entries carry no XID and are told apart by their filter key in
        // `onProviderFilterSelected`.
        ItemFilter all = new ItemFilter(getString(R.string.all), "filter_followup_all", false, false);
        // 不管如何，优先显示初始化的数据
        providerFilters.add(0, all);
        // The final order is "personal" (the initial `selectedFilter`), then "all", then the
        // server entries.
        providerFilters.add(0, selectedFilter);
        binding.setDepartmentFilter((ItemFilter) providerFilters.get(0));
        showProviderPopup();
      }

      @Override
      public void onError() {
        hideLoading();
      }
    });
  }

  public final void onProviderFilterSelected(PopupWindow window, ItemFilter filter) {
    window.dismiss();
    binding.setDepartmentFilter(filter);

    // An empty XID marks a synthetic entry, which sets the provider type and clears the
    // department. A server entry sets the department and clears the provider type. An empty XID
    // with any other key leaves the provider type unchanged.
    if (TextUtils.isEmpty(filter.getXID())) {
      if ("filter_followup_personal".equals(filter.getFilter())) {
        request.setProviderType("loginProvider");
      } else if ("filter_followup_all".equals(filter.getFilter())) {
        request.setProviderType("all");
      }
      request.setXidDepartment(null);
    } else {
      request.setProviderType(null);
      request.setXidDepartment(filter.getXID());
    }

    refreshLayout.autoRefresh();
  }

  public final void onStatusFilterSelected(PopupWindow window, ItemFilter filter) {
    window.dismiss();
    binding.setStatusFilter(filter);
    // The XID becomes the status criterion; the "All" entry's null clears it.
    request.setXidVisitSurveyStatus(filter.getXID());
    refreshLayout.autoRefresh();
  }

  public final void onSortFilterSelected(PopupWindow window, ItemFilter filter) {
    window.dismiss();
    binding.setSortFilter(filter);
    // Sorting uses the entry's filter value, for example "3", not its XID; the first entry sends
    // null.
    request.setXidSortId(filter.getFilter());
    refreshLayout.autoRefresh();
  }

  /**
   * 加载数据
   * @param pageNo pageNo
   * @param request request
   */
  public final void loadPage(final int pageNo, final Page.PageRequest request) {
    // Converts the zero-based page to a one-based string, so `pageNo` 2 sends "3".
    this.request.setPageNo(String.valueOf(pageNo + 1));
    ApiClient.getInstance().getFollowUpList(this.request, new ApiCallback2<BasePager<ItemFollowUp>>() {
      @Override
      public void onSuccess(ApiResponse<BasePager<ItemFollowUp>> response) {
        BasePager<ItemFollowUp> pager =  response.getData();
        // A null pager body passes a null list on to `onDataLoaded`.
        List<ItemFollowUp> list = pager != null ? pager.getEntityList() : null;
        // Rows loaded while batch mode is on get their checkbox flag, so new pages match rows
        // already shown.
        if (binding.isShowSelect() && !CollectionUtils.isEmpty(list)) {
          list.forEach(s -> s.setShowSelect(true));
        }
        FollowUpListFragment.this.pager.onDataLoaded(list, pageNo, () -> isFullPage(list));
      }

      private boolean isFullPage(List<ItemFollowUp> list) {
        // This reads the fragment's `Page`, not the local `pager`. With a page size of 20, a
        // result of 20 rows counts as full, meaning more may follow.
        return list != null && list.size() >= pager.getPageSize();
      }

      @Override
      public void onError() {
        // The request may be null here when the load came from `onRefresh`.
        pager.finishLoad(request);
      }
    });
  }

  /**
   * 退出批量操作模式
   */
  public final void exitBatchMode() {
    // Also clears every selected flag, so the next batch session starts with nothing checked.
    binding.setShowSelect(false);
    // 重置列表的选择状态
    List<ItemFollowUp> list = adapter.getItems();
    for (ItemFollowUp item : list) {
      item.setShowSelect(false);
      if (item.isSelected()) {
        item.setSelected(false);
      }
    }
    getTitleBar().setActionText(getString(R.string.batch));
    refreshLayout.setEnableRefresh(true);
  }

  /**
   * 查询排序列表
   */
  private void loadSortItems() {
    showLoading();
    ApiClient.getInstance().getFollowUpBatchOptions(new ApiCallback2<List<ItemResult>>() {
      @Override
      public void onSuccess(ApiResponse<List<ItemResult>> response) {
        hideLoading();
        List<ItemResult> list = response.getData();
        if (CollectionUtils.isEmpty(list)) {
          return;
        }
        // The old options are cleared only when a non-empty list arrived; each result is mapped
        // from item id and name into an `ItemMap`.
        sortItems.clear();
        for (ItemResult item : list) {
          ItemMap itemMap = new ItemMap(item.getItemId(), item.getItemName());
          sortItems.add(itemMap);
        }
        showSortDialog();
      }

      @Override
      public void onError() {
        hideLoading();
      }
    });
  }

  /**
   * 弹出排序的维度
   */
  private void showSortDialog() {
    // The dialog is built once, allows a single choice and is reused on later opens.
    if (sortDialog == null) {
      sortDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
          .setTitle(getString(R.string.please_select))
          .setItems(sortItems)
          .setMaxSelect(1)
          .setListener(new BottomRecyclerSelectorDialog.OnItemSelectListener<ItemMap>() {
            @Override
            public void onItemSelected(Dialog dialog, ItemMap item) {
              // A null choice only logs and closes the dialog, and no update is sent.
              if (item == null) {
                Log.e(TAG, "onItemClick: sort select is null");
                dialog.dismiss();
                return;
              }

              // Clears the chosen option's selected flag before closing, because the same dialog
              // and items are shown again next time.
              item.setSelected(false);
              dialog.dismiss();

              // The chosen option's id is sent as `senderId` together with the ids in
              // `selectedIds`.
              batchUpdate(item.getId());
            }
          })
          .build(context);
    }

    sortDialog.show();
  }

  /**
   * 执行批量操作
   * @param senderId senderId
   */
  private void batchUpdate(String senderId) {
    showLoading();
    ApiClient.getInstance().batchUpdateFollowUp(selectedIds, senderId, new ApiCallback2<Boolean>() {
      @Override
      public void onSuccess(ApiResponse<Boolean> response) {
        hideLoading();
        // Only a `TRUE` result posts the event, leaves batch mode and reloads; false or null just
        // hides the loading indicator.
        if (Boolean.TRUE.equals(response.getData())) {
          Message message = Message.obtain();
          // 22006 is also in the set `onEventMainThread` reloads on, so this fragment receives its
          // own event while registered.
          message.what = 22006;
          EventBus.getDefault().post(message);
          exitBatchMode();
          refreshLayout.autoRefresh();
        }
      }

      @Override
      public void onError() {
        hideLoading();
      }
    });
  }

  private void initFilters() {
    // The default "personal" filter matches the "loginProvider" type set just below. `sortFilters`
    // and `pager` must already exist from `onCreate`.
    selectedFilter = new ItemFilter(getString(R.string.personal), "filter_followup_personal", true, false);
    binding.setDepartmentFilter(selectedFilter);
    binding.setSortFilter((ItemFilter) sortFilters.get(0));
    request.setProviderType("loginProvider");
    request.setPageSize(String.valueOf(pager.getPageSize()));
  }

  private void initViews() {
    // The content layout serves as the anchor under which all three filter popups drop.
    tagContainer = binding.contentLayout;
    refreshLayout = binding.refreshLayout;
    // 顶部拉动条
    refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.color_black_25)));
    recyclerView = binding.recyclerView;
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    adapter.setVariableId(1);
    recyclerView.setAdapter(adapter);
  }

  public final void onItemClick(ItemFollowUpBinding binding, View view) {
    ItemFollowUp item = binding.getFollowUp();
    // In batch mode a tap flips the row's selection; otherwise it opens the visit detail.
    if (this.binding.isShowSelect()) {
      item.setSelected(!item.isSelected());
    } else {
      FollowUpDetailFragment.start(context, item.getPatientName(), item.getXidVisit());
    }
  }

  public final void onPatientClick(ItemFollowUpBinding binding, View view) {
    FollowUpEntity item = binding.getFollowUp();
    PatientMainFragment.startPatientMain(context, item.getXidPatient());
  }

  public final void onCallClick(ItemFollowUpBinding binding, View view) {
    FollowUpEntity item = binding.getFollowUp();
    CallUtil.dial(context, item.getPhoneNumber());
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      visitType = getArguments().getString("extra_followup_visit_type");
      groupTagId = getArguments().getString("extra_followup_group_tag_id");
    }

    // These stay null without arguments and are written once, before any load.
    this.request.setVisitType(visitType);
    this.request.setGroupTagId(groupTagId);

    // Registered in `onCreate` so the launcher exists before the fragment starts, as the result
    // API requires.
    filterLauncher = registerForResult(filterResultCallback);

    loadSortFilters();
    // Registered here and unregistered in `onDestroy`, matching the fragment's lifetime.
    EventBus.getDefault().register(this);

    // The `Page` subclass forwards every page request to this fragment's `loadPage` after its own
    // handling.
    pager = new Page<ItemFollowUp>(activity, this, this, adapter) {
      @Override
      public void loadPage(int pageNo, Page.PageRequest request) {
        super.loadPage(pageNo, request);
        FollowUpListFragment.this.loadPage(pageNo, request);
      }

      public boolean isLocalOnly() {
        return true;
      }
    };
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follow_up_list, container, false);
    initViews();
    return binding.getRoot();
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * 接收事件，然后更新数据
   * @param message message
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(Message message) {
    // Ignores null messages; codes outside the listed set do nothing.
    if (message == null) {
      return;
    }

    switch (message.what) {
      case 22000:
      case 22003:
      case 22004:
      case 22005:
      case 22006:
      case 22008:
      case 22007:
        // Each listed code triggers a full reload from the first page.
        refreshLayout.autoRefresh();
        break;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Filters are initialised before the listeners and `attachViews`, so the first load uses the
    // default criteria.
    initFilters();
    bindListeners();
    pager.attachViews(refreshLayout, recyclerView, getEmptyView());
  }
}
