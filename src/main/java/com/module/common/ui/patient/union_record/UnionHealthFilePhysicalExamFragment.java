/*
 * Lists physical-exam report groups for the session patient, paging through HealthApi. It shares
 * the activity-scoped view model with the pager. A pending value of true clears the list and
 * disposes the request, while a patient change reloads at once if the page is resumed and
 * otherwise defers the reload through pendingRefresh until onResume. EventBus messages 25000 to
 * 25002 also force a full reload. Each completed page load re-enables the pager's patient picker
 * when this page is resumed. Every group header binds its own nested report list, and a report
 * click opens one of three detail screens depending on the report's kind.
 */
package com.module.common.ui.patient.union_record;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.HealthApi;

import com.google.android.flexbox.FlexboxLayout;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.patient.HealthPhysicalExaminationDetailFragment;
import com.module.common.ui.report.PhysicalReportDetailFragment;
import com.module.data.databinding.ItemUnionHealthRecordPhysicalReportBinding;
import com.module.data.databinding.ItemUnionHealthRecordPhysicalReportHeaderBinding;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.physical_exam.ItemUnionHealthFilePhysicalReportGroup;
import com.module.data.model.physical_exam.ItemUnionHealthRecordPhysicalReport;
import com.module.entities.base.BasePager;

import java.util.List;

import session.PatientSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.ApiResponse;
import api.ApiCallback;

import io.reactivex.rxjava3.disposables.Disposable;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * <h1>居民健康档案体检报告列表页</h1>
 *
 */
public class UnionHealthFilePhysicalExamFragment
    extends CommonDataListFragment<ItemUnionHealthFilePhysicalReportGroup> {

  /**
   * Set when the patient changes while this page is not resumed. onResume reloads, and the next
   * loadPage completion while resumed clears it.
   */
  public boolean pendingRefresh;
  /**
   * True between onResume and onPause; decides whether a patient change reloads now or is
   * deferred.
   */
  public boolean resumed;

  public UnionHealthFileViewModel viewModel;
  /**
   * Handle of the latest page request, replaced on every onLoadPage and disposed on cancel and
   * destroy.
   */
  public Disposable requestDisposable;

  @Override
  public void applyHeaderStyle() {
    binding.rootLayout.setBackgroundColor(hostContext.getColor(R.color.std_white));
  }

  @Override
  public boolean isRefreshEnabled() {
    return true;
  }

  @Override
  public String getEmptyMessage() {
    return getString(R.string.empty_view_msg);
  }

  @Override
  public int getListType() {
    return 1;
  }

  @Override
  public HolderBinder getItemListener() {
    // Every group header row is bound through bindGroupHeader.
    return this::bindGroupHeader;
  }

  /**
   * 取消所有请求并清空列表数据
   */
  private void cancelRequests() {
    // Empties both the data source and the paged view, then disposes the last request if it is
    // still running.
    dataSource.setData(null);
    setPageData(null, true);
    if (requestDisposable != null && !requestDisposable.isDisposed()) {
      requestDisposable.dispose();
    }
  }

  @Override
  public void onEmptyLoad() {
    // no extra work
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered in onCreate and unregistered in onDestroy, so events arrive for the fragment's
    // whole lifetime.
    EventBus.getDefault().register(this);
    viewModel = new ViewModelProvider(requireActivity()).get(UnionHealthFileViewModel.class);
    // Observers use the fragment as lifecycle owner, so LiveData delivers values only while the
    // fragment is at least started.
    viewModel.getPendingLiveData().observe(this, this::onLoadingChanged);
    viewModel.getPatientLiveData().observe(this, this::onPatientChanged);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    if (requestDisposable != null && !requestDisposable.isDisposed()) {
      requestDisposable.dispose();
    }
  }
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(Message event) {
    if (event == null) {
      return;
    }
    // Only these three message codes trigger a reload; any other code is ignored.
    switch (event.what) {
      // 需要刷新体检报告列表的消息
      case 25000:
      case 25001:
      case 25002:
        cancelRequests();
        reloadAll();
        break;
      default:
        break;
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    resumed = false;
  }

  @Override
  public void onResume() {
    super.onResume();
    resumed = true;
    // The flag is not cleared here; it is cleared only when a page load completes while resumed.
    if (pendingRefresh) {
      cancelRequests();
      reloadAll();
    }
  }

  /**
   * patient 发生变化
   */
  private void onPatientChanged(ItemPatient patient) {
    // Example: switching the patient while another tab is in front finds resumed false, so only
    // the flag is set, and onResume reloads when the page returns.
    if (resumed) {
      reloadAll();
    } else {
      pendingRefresh = true;
    }
  }

  /**
   * 患者重新加载后触发，为 true 时取消当前请求并清空列表
   */
  private void onLoadingChanged(Boolean loading) {
    // Only true clears; false, sent when the patient is done loading, is ignored.
    if (loading) {
      cancelRequests();
    }
  }

  /**
   * 从第一页重新加载全部数据
   */
  private void reloadAll() {
    // Clears the data, stops the refresh indicator and turns off load-more before reloadData
    // restarts paging.
    dataSource.setData(null);

    setRefreshing(false);
    refreshLayout.setEnableLoadMore(false);
    reloadData();
  }

  @Override
  public void onLoadPage(int page, Page.PageRequest callback) {
    super.onLoadPage(page, callback);
    Log.e("Union", "PhysicalReport: patientId is " + PatientSession.getInstance().getPatientId());
    // The page index is zero-based here, but the API receives page + 1; for example, page 0
    // requests page 1.
    requestDisposable = HealthApi.getInstance().getPhysicalReports(
        PatientSession.getInstance().getPatientId(), page + 1, getPageSize(),
        new ApiCallback() {
          @Override
          public void onSuccess(ApiResponse response) {
            if (response.getData() == null) {
              // Null data is shown as an empty page with no more pages.
              showPage(null, page, () -> false);
              return;
            }

            List<ItemUnionHealthFilePhysicalReportGroup> data =
                ((BasePager<ItemUnionHealthFilePhysicalReportGroup>) response.getData()).getEntityList();

            // More pages are assumed only when a full page arrived; with a page size of 20, 20
            // groups allow load-more and 7 end the list.
            showPage(data, page, () -> data != null && data.size() == getPageSize());
          }

          @Override
          public void onComplete() {
            // Only a resumed page re-enables the picker, so a background page cannot unlock
            // switching early.
            refreshPage(callback);
            if (resumed) {
              viewModel.setEnabled(true);
            }
            if (resumed && pendingRefresh) {
              pendingRefresh = false;
            }
          }
        });
  }

  /**
   * Arguments are attached before the fragment is used.
   */
  public static UnionHealthFilePhysicalExamFragment newInstance(Bundle args) {
    UnionHealthFilePhysicalExamFragment fragment = new UnionHealthFilePhysicalExamFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * 绑定组头item
   */
  public final void bindGroupHeader(RecyclerHolder holder) {
    ItemUnionHealthRecordPhysicalReportHeaderBinding binding =
        (ItemUnionHealthRecordPhysicalReportHeaderBinding) holder.getBinding();
    ItemUnionHealthFilePhysicalReportGroup group = binding.getGroup();
    FlexboxLayout.LayoutParams layoutParams =
        (FlexboxLayout.LayoutParams) (binding.organizationName.getLayoutParams());
    // Flex-grow weights supplied by the group set the relative widths of the organization and
    // sub-department name columns.
    layoutParams.setFlexGrow(group.getDisplayOrganizationWeight());
    layoutParams = (FlexboxLayout.LayoutParams) (binding.subDepartmentName.getLayoutParams());
    layoutParams.setFlexGrow(group.getDisplaySubDepartmentWeight());

    // The header toggles the group's expand flag; the clicked view is not used.
    binding.groupHeader.setOnClickListener(view -> toggleGroupExpand(group, view));
    RecyclerView recyclerView = binding.reportList;
    // A new layout manager and adapter are created on every bind, filled from the group's exam
    // list.
    recyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
    RecyclerAdapter<ItemUnionHealthRecordPhysicalReport> recyclerAdapter =
        new RecyclerAdapter<>();
    recyclerAdapter.setVariableId(1);
    recyclerAdapter.setItemsAndRefresh(group.getPhysicalExamList());
    recyclerAdapter.setHolderListener(reportHolder -> bindReportItem(group, reportHolder));
    recyclerView.setAdapter(recyclerAdapter);
  }

  /**
   * 折叠/展开
   */
  public static void toggleGroupExpand(ItemUnionHealthFilePhysicalReportGroup group, View view) {
    group.setExpand(!group.isExpand());
  }

  /**
   * 绑定报告item
   */
  public final void bindReportItem(ItemUnionHealthFilePhysicalReportGroup group,
                              RecyclerHolder holder) {
    ItemUnionHealthRecordPhysicalReportBinding binding =
        (ItemUnionHealthRecordPhysicalReportBinding) holder.getBinding();
    ItemUnionHealthRecordPhysicalReport value = binding.getReport();

    // Captures the group so the detail screens can use its organization id.
    holder.itemView.setOnClickListener(view -> onReportClick(value, group, view));

  }

  /**
   * 查看报告详情
   */
  public final void onReportClick(ItemUnionHealthRecordPhysicalReport value,
                             ItemUnionHealthFilePhysicalReportGroup group,
                             View view) {
    // Uploaded reports open HealthPhysicalExaminationDetailFragment with "14", the same code the
    // pager uses for its first report type. Structured reports go to the session's report handler,
    // and any other report opens PhysicalReportDetailFragment.
    if (value.isUploadPhysicalReport()) {
      HealthPhysicalExaminationDetailFragment.open(hostContext,
          value.getProcedureOrderResultXID(), "14");
    } else if (value.isStructurePhysicalReport()) {
      // Without a report handler in the session, clicking a structured report does nothing.
      if (PatientSession.getInstance().getReportHandler() != null) {
        PatientSession.getInstance().getReportHandler()
            .openStructuredReport(hostContext, value.getProcedureOrderResultXID(),
                value.isConsultationEnabled(), paramsBuilder()
                    .setOrganizationId(group.getGroupInfo() != null ?
                        group.getGroupInfo().getOrganizationId() :
                        getOrganizationId())
                    .setDoctorId(getDoctorId())
                    .build());
      }
    } else {
      // Consultation is offered only for non-Chinese reports; the organization id comes from the
      // group info, or from getOrganizationId() when the group has none.
      PhysicalReportDetailFragment.open(
          hostContext,
          value.getProcedureOrderResultXID(),
          value.getReportDisplayedTypeId(),
          !value.isPhysicalChineseReport() && value.isConsultationEnabled(),
          paramsBuilder()
              .setOrganizationId(group.getGroupInfo() != null ?
                  group.getGroupInfo().getOrganizationId() :
                  getOrganizationId())
              .setDoctorId(getDoctorId())
              .build());
    }

  }
}
