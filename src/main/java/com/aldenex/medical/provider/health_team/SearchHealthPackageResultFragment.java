/*
 * Search result page for health packages: the keyword arrives in the arguments, each page load
 * queries the organization's care plans with it, and a tap marks one package as selected.
 * Confirming opens a dialog whose neutral button builds a SendHealthPackageRequest from the
 * session's chat and account ids and the chosen plan id. SearchResultSendCallback writes the
 * response into selectionLiveData, and the observer set in onCreate acts only when that value is
 * TRUE.
 */
package com.aldenex.medical.provider.health_team;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import app.api.HealthRecordService;

import colorbinding.HolderBinder;

import com.module.common.BaseApplication;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.health_management.BaseHealthTeamDetailFragment;
import com.module.data.databinding.ItemSelectHealthManagementPackageBinding;
import com.module.data.http.request.SendHealthPackageRequest;
import com.module.data.model.health_management.set_meal.ItemHealthPackage;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutBottomActionFooterBinding;
import com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity;

import java.util.List;

import session.UserSession;

/**
 * Lists the packages that match a keyword and allows one selection. Confirming sends the selected
 * package, and a TRUE send result closes the pages above the chat (the picker, this search).
 */
public class SearchHealthPackageResultFragment extends NavTitleListFragment<ItemHealthPackage> {
  /**
   * Written only by SearchResultSendCallback; a null or FALSE value leaves every page open.
   */
  public final MutableLiveData<Boolean> selectionLiveData = new MutableLiveData<>();
  /**
   * Set by selectPackage and never cleared, so after the first tap confirmSend always passes its
   * null check.
   */
  public ItemHealthPackage selectedPackage;
  public String keyword;

  @Override
  public int getType() {
    return ItemHealthPackage.TYPE_SELECT_HEALTH_MANAGEMENT_PACKAGE;
  }

  @Override
  public void onInflateFooter(LayoutInflater inflater, ViewGroup footer) {
    LayoutBottomActionFooterBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_bottom_action_footer, footer, true);
    binding.setText(mContext.getString(R.string.confirm));
    binding.actionButton.setOnClickListener(this::onFooterClick);
  }

  @Override
  public HolderBinder getPresenter() {
    return this::bindHolder;
  }

  @Override
  public boolean isLoadMoreEnabled() {
    return false;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getTitleConfig().setTitle(mContext.getString(R.string.choose_a_package));

    if (getArguments() != null) {
      // Must match the "keyword" key written by navigate; without arguments keyword stays null and
      // the plan query runs with a null keyword.
      keyword = getArguments().getString("keyword");
    }

    // Observed with the fragment itself as owner, so the observer lasts for the fragment's
    // lifetime rather than its view's.
    selectionLiveData.observe(this, this::onSelectionChanged);
  }

  private void onFooterClick(View v) {
    confirmSend();
  }

  private void bindHolder(RecyclerHolder holder) {
    ItemSelectHealthManagementPackageBinding binding = (ItemSelectHealthManagementPackageBinding) holder.getBinding();
    binding.detailButton.setOnClickListener(v -> onPackageDetailClick(binding, v));
    binding.getRoot().setOnClickListener(v -> selectPackage(binding, v));
  }

  private void onSelectionChanged(Boolean aBoolean) {
    if (Boolean.TRUE.equals(aBoolean)) {
      List<?> open = BaseApplication.getInstance().getActivities();
      // Walks from the last entry of the activity list toward the first, finishing each until it
      // meets a NarrativeVisitIMActivity, which stays open; e.g. with [A, IM, B, C] it finishes C
      // and B and stops at IM, leaving A. If the list holds no such activity, every entry is
      // finished.
      for (int i = open.size() - 1; i >= 0 && !(open.get(i) instanceof NarrativeVisitIMActivity); i--) {
        ((Activity) open.get(i)).finish();
      }
    }
  }

  @Override
  public boolean isRefreshable() {
    return true;
  }

  @Override
  public void onPageChanged(int pageIndex) {
    // The plan query passes null for both filter arguments around the keyword and uses
    // getPageSize() as size; PagerRequestCallback is given the same pageIndex.
    super.onPageChanged(pageIndex);
    // 健康管理套餐检索
    HealthRecordService.getInstance().listOrganizationCarePlans(getOrganizationId(), null, keyword, getPageSize(), pageIndex, null, new NavListFragment.PagerRequestCallback(pageIndex));
  }
  public static void navigate(NavController controller, String keyword, Bundle organizationBundle) {
    Bundle arguments = new Bundle();
    // These keys are what onCreate reads back; "keyword" must stay in step with
    // getArguments().getString("keyword").
    arguments.putBundle("organizationBundle", organizationBundle);
    arguments.putString("keyword", keyword);
    NavFragment.navigateToWithArgs(controller, R.id.searchHealthPackageResultFragment, arguments);
  }

  public final void onPackageDetailClick(ItemSelectHealthManagementPackageBinding binding, View v) {
    BaseHealthTeamDetailFragment.navigateToHealthTeamDetail(getNavController(), binding.getItem().getProviderCareTeamPlanId(), getOrganizationBundle());
  }

  public final void selectPackage(ItemSelectHealthManagementPackageBinding binding, View v) {
    ItemHealthPackage item = binding.getItem();
    // The tapped item is flagged first, then a different previous choice is unflagged; re-tapping
    // the current choice keeps it selected.
    item.setSelected(true);
    if (selectedPackage != null && selectedPackage != binding.getItem()) {
      selectedPackage.setSelected(false);
    }
    selectedPackage = binding.getItem();
  }

  public void confirmSend() {
    // Without a selection a toast asks for one and no dialog opens.
    if (selectedPackage == null) {
      ToastUtils.show(mContext, R.string.please_select_package_to_send);
      return;
    }

    new StdDialogBuilder(mContext)
        .setTitle(getString(R.string.hint))
        .setCancelable(false)
        .setContentText(getString(R.string.tip_confirm_send))
        .setNeutralClickListener(this::submitPackage).show();
  }

  public final void submitPackage(View neutral) {
    SendHealthPackageRequest request = new SendHealthPackageRequest();
    request.setChatId(UserSession.getInstance().getChatId());
    request.setAccountId(UserSession.getInstance().getAccountId());
    // selectedPackage is non-null here because this method is reached only through the dialog
    // opened after confirmSend's check.
    request.setProviderCareTeamPlanId(selectedPackage.getProviderCareTeamPlanId());
    HealthRecordService.getInstance().sendCareTeamPlanMessage(request, new SearchResultSendCallback(this, mContext));
  }

  /**
   * Static accessor the send callback uses to post its result.
   */
  public static MutableLiveData<Boolean> getSelectionLiveData(SearchHealthPackageResultFragment fragment) {
    return fragment.selectionLiveData;
  }

}
