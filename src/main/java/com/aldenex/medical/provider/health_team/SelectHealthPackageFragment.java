/*
 * Package picker whose header holds a scope filter ("all" or the provider's own participation), a
 * status filter and a search entry; each page load queries the organization's care plans with the
 * two selected filter values. The status menu starts with one "all" entry and the organization's
 * care teams are appended once listOrganizationCareTeams answers. Rows are chosen one at a time;
 * confirming sends the chosen plan, and a TRUE result stored in selectionLiveData makes the
 * fragment pop back or exit. Choosing a filter updates the header binding and then calls
 * finishLoadMore.
 */
package com.aldenex.medical.provider.health_team;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import app.api.HealthRecordService;

import app.net.HttpResult;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.health_management.BaseHealthTeamDetailFragment;
import com.module.common.ui.view.DownPopWindow;
import com.module.data.databinding.ItemSelectHealthManagementPackageBinding;
import com.module.data.http.request.SendHealthPackageRequest;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.health_management.set_meal.ItemHealthPackage;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutBottomActionFooterBinding;
import com.aldenex.medical.provider.databinding.LayoutHealthPackageHeaderBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ui.base.ListPageConfig;

import session.UserSession;

public class SelectHealthPackageFragment extends NavTitleListFragment<ItemHealthPackage> implements ListPageConfig {

  /**
   * Receives the send result from SelectSendCallback; observed through the view lifecycle owner in
   * onViewCreated.
   */
  public final MutableLiveData<Boolean> selectionLiveData = new MutableLiveData<>();
  /**
   * Set in onInflateHeader; the menus and apply methods dereference it, so they rely on the header
   * having been inflated.
   */
  public LayoutHealthPackageHeaderBinding headerBinding;
  public ItemHealthPackage selectedPackage;
  /**
   * Scope choice whose getFilter() value is the second argument of the plan query: null for "all",
   * the provider xid for "my participation".
   */
  public ItemFilter selectedFilter;
  /**
   * Status choice passed as the last filter argument of the plan query; it starts as the "all"
   * entry with a null value.
   */
  public ItemFilter selectedStatusFilter;

  /**
   * Scope menu entries, two after initFilters: "all" and "my participation".
   */
  public final List<ItemFilter> filterOptions = new ArrayList<>();
  /**
   * Status menu entries: the "all" entry at index 0 followed by the loaded care teams.
   */
  public final List<ItemFilter> planOptions = new ArrayList<>();

  @Override
  public int getType() {
    return ItemHealthPackage.TYPE_SELECT_HEALTH_MANAGEMENT_PACKAGE;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getTitleConfig().setTitle(mContext.getString(R.string.choose_a_package));
    // Runs before the view exists, so selectedFilter and selectedStatusFilter are non-null when
    // onInflateHeader and onPageChanged read them.
    initFilters();
  }

  public void initFilters() {
    // 初始化可选的套餐查看范围
    ItemFilter textAll = new ItemFilter(mContext.getString(R.string.all), null, false, false);
    ItemFilter textMine = new ItemFilter(mContext.getString(R.string.my_participation), UserSession.getInstance().getProviderXid(), true, false);
    filterOptions.add(textAll);
    filterOptions.add(textMine);
    // The provider's own scope is the default, so the first page request carries the provider xid
    // as its filter.
    selectedFilter = textMine;

    // 初始化可选套餐的状态筛选
    planOptions.add(0, new ItemFilter(mContext.getString(R.string.all), null, true, false));
    selectedStatusFilter = planOptions.get(0);
    // Care teams load asynchronously; until the answer arrives the status menu offers only "all".
    loadFilters();
  }

  public void loadFilters() {
    HealthRecordService.getInstance().listOrganizationCareTeams(getOrganizationId(), this::onFiltersLoaded);
  }

  public final void onFiltersLoaded(HttpResult result) {
    // An empty response leaves just "all"; the menu listener casts picked entries back to
    // ItemFilter, so the appended elements are used as ItemFilter.
    if (!CollectionUtils.isEmptyList((List) result.getData())) {
      planOptions.addAll((Collection) result.getData());
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
    // registered again with each new view.
    selectionLiveData.observe(getViewLifecycleOwner(), this::onSelectionChanged);
  }

  @Override
  public void onInflateHeader(LayoutInflater inflater, ViewGroup header) {
    super.onInflateHeader(inflater, header);
    headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_health_package_header, header, true);
    headerBinding.flDepartment.setOnClickListener(this::onFilterClick);
    headerBinding.flFilter.setOnClickListener(this::onPlanFilterClick);
    headerBinding.layoutSearch.getRoot().setOnClickListener(this::onSearchClick);
    // The header shows the filters chosen so far, and the menus read these bindings back as their
    // current selection.
    headerBinding.setSortFilter(selectedFilter);
    headerBinding.setStatusFilter(selectedStatusFilter);
  }

  @Override
  public void onInflateFooter(LayoutInflater inflater, ViewGroup footer) {
    super.onInflateFooter(inflater, footer);
    LayoutBottomActionFooterBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_bottom_action_footer, footer, true);
    binding.setText(mContext.getString(R.string.confirm));
    binding.actionButton.setOnClickListener(this::onConfirmClick);
  }

  private void onFilterClick(View anchor) {
    showFilterMenu();
  }

  private void onPlanFilterClick(View v) {
    showPlanMenu();
  }

  private void onSearchClick(View v) {
    SearchHealthPackageFragment.navigate(getNavController(), getOrganizationBundle());
  }

  @Override
  public HolderBinder getPresenter() {
    return this::bindHolder;
  }

  @Override
  public void onPageChanged(int pageIndex) {
    super.onPageChanged(pageIndex);
    // Page size is fixed at 20 here, and either filter value is null when its "all" entry is
    // chosen.
    HealthRecordService.getInstance().listOrganizationCarePlans(getOrganizationId(), selectedFilter.getFilter(), null, 20, pageIndex, selectedStatusFilter.getFilter(), new NavListFragment.PagerRequestCallback(pageIndex));
  }

  private void onConfirmClick(View v) {
    confirmSend();
  }

  public static void navigate(NavController controller, Bundle organizationBundle) {
    NavFragment.navigateToUri(controller, Uri.parse("nav://team").buildUpon()
      .appendPath("selectHealthPackage").build(), organizationBundle);
  }

  @Override
  public boolean isLoadMoreEnabled() {
    return false;
  }

  public final void onPackageDetailClick(ItemSelectHealthManagementPackageBinding binding, View v) {
    BaseHealthTeamDetailFragment.navigateToHealthTeamDetail(getNavController(), binding.getItem().getProviderCareTeamPlanId(), getOrganizationBundle());
  }

  /**
   * The tapped item is flagged, a different previous choice is unflagged, and re-tapping keeps the
   * flag.
   */
  public final void selectPackage(ItemSelectHealthManagementPackageBinding binding, View ignored) {
    ItemHealthPackage item = binding.getItem();
    item.setSelected(true);
    if (selectedPackage != null && selectedPackage != binding.getItem()) {
      selectedPackage.setSelected(false);
    }
    selectedPackage = binding.getItem();
  }

  public final void applyFilter(PopupWindow window, ItemFilter filter) {
    // The popup closes first, then the choice is stored and mirrored into the header binding that
    // the next showFilterMenu marks as selected, and finishLoadMore runs last.
    window.dismiss();
    selectedFilter = filter;
    headerBinding.setSortFilter(selectedFilter);
    finishLoadMore();
  }

  public final void applyPlanFilter(PopupWindow window, ItemFilter filter) {
    window.dismiss();
    selectedStatusFilter = filter;
    headerBinding.setStatusFilter(selectedStatusFilter);
    finishLoadMore();
  }

  public void confirmSend() {
    if (selectedPackage == null) {
      ToastUtils.show(mContext, R.string.please_select_package_to_send);
      return;
    }

    new StdDialogBuilder(mContext)
        .setTitle(getString(R.string.hint))
        .setCancelable(false)
        .setContentText(getString(R.string.tip_confirm_send))
        .setNeutralClickListener(this::sendPackage).show();
  }

  private void sendPackage(View v) {
    SendHealthPackageRequest request = new SendHealthPackageRequest();
    request.setChatId(UserSession.getInstance().getTokenKey());
    request.setAccountId(UserSession.getInstance().getPushToken());
    // selectedPackage is non-null here since the dialog opens only after confirmSend's null check
    // passes.
    request.setProviderCareTeamPlanId(selectedPackage.getProviderCareTeamPlanId());
    HealthRecordService.getInstance().sendCareTeamPlanMessage(request, new SelectSendCallback(this, mContext));
  }

  private void showFilterMenu() {
    // The menu marks the header binding's current scope as selected; a picked entry goes to
    // applyFilter with the popup so it can be dismissed.
    new DownPopWindow.DownPopBuilder().setItems(filterOptions).setSelectedItem(headerBinding.getSortFilter(), true)
        .setListener((popupWindow, item) -> applyFilter(popupWindow, (ItemFilter) item))
        .build(mContext).showAsDropDown(headerBinding.flDepartment);
  }

  public void showPlanMenu() {
    if (planOptions.isEmpty()) return;
    new DownPopWindow.DownPopBuilder().setItems(planOptions).setSelectedItem(headerBinding.getStatusFilter(), true)
        .setListener((popupWindow, item) -> applyPlanFilter(popupWindow, (ItemFilter) item))
        .build(mContext).showAsDropDown(headerBinding.flFilter);
  }

  private void bindHolder(RecyclerHolder holder) {
    ItemSelectHealthManagementPackageBinding binding = (ItemSelectHealthManagementPackageBinding) holder.getBinding();
    binding.detailButton.setOnClickListener(v -> onPackageDetailClick(binding, v));
    binding.getRoot().setOnClickListener(v -> selectPackage(binding, v));
  }

  private void onSelectionChanged(Boolean success) {
    // Only TRUE leaves the page; FALSE or null keep it open with the selection intact.
    if (Boolean.TRUE.equals(success)) {
      popBackOrExit();
    }
  }

  /**
   * Static accessor SelectSendCallback uses to post the send result.
   */
  public static MutableLiveData<Boolean> getSelectionLiveData(SelectHealthPackageFragment fragment) {
    return fragment.selectionLiveData;
  }

}
