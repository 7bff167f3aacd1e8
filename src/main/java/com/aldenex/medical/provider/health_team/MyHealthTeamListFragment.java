/*
 * Shows the provider's health management teams as a list, with a footer button that starts team
 * creation and rows that open a team's detail or remove it after confirmation. Each page load asks
 * CareTeamRepository for the teams of the current provider and context organization, and the
 * presenter from getPresenter wires every row. Removal waits for a confirm dialog, calls the
 * repository, and on a response with data drops the row locally instead of reloading. Fragment
 * results registered in onCreate react to a new team (opening its detail) or an info update
 * (calling finishLoadMore).
 */
package com.aldenex.medical.provider.health_team;

import app.careteam.CareTeamRepository;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemProviderMyCareTeamListBinding;
import com.module.data.model.care_team.ItemCareTeam;
import com.module.entities.care_team.CareTeam;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.care_team.CreateOrEditCareTeamBaseInfoFragment;
import com.aldenex.medical.provider.care_team.EditCareTeamDetailFragment;

import app.net.HttpResult;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import session.UserSession;

import ui.base.ListPageConfig;

public class MyHealthTeamListFragment extends NavTitleListFragment<ItemCareTeam> implements ListPageConfig {

  @Override
  public int getType() {
    return 1;
  }

  @Override
  public void onPageChanged(int pageIndex) {
    super.onPageChanged(pageIndex);
    // The provider id comes from session.UserSession while the organization id comes from
    // api.UserSession, two separate session classes; results go to the list's shared ListCallback.
    CareTeamRepository.getInstance()
        .getHealthManagementTeams(UserSession.getInstance().getProviderXid(),
            api.UserSession.getInstance().getContextOrganizationId(), new NavListFragment.ListCallback());
  }

  @Override
  public void onInflateFooter(LayoutInflater inflater, ViewGroup footer) {
    super.onInflateFooter(inflater, footer);
    StdLayoutBottomButtonBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, footer, true);
    binding.setTextColor(ContextCompat.getColor(mContext, R.color.std_white));
    binding.setText(getString(R.string.create_new_care_team));
    binding.button.setOnClickListener(this::openCreateTeam);
  }

  private void openCreateTeam(View view) {
    CreateOrEditCareTeamBaseInfoFragment.navigateToBaseInfo(getNavController(), true, null, "6");
  }

  @Override
  public HolderBinder getPresenter() {
    // Runs for each bound row; the listeners capture that row's binding, so a click reads whatever
    // item the binding holds at click time.
    return holder -> {
      ItemProviderMyCareTeamListBinding binding =
          (ItemProviderMyCareTeamListBinding) holder.getBinding();
      holder.itemView.setOnClickListener(
          v -> openTeamDetail(binding, v));

      binding.removeButton.setOnClickListener(v -> confirmRemove(binding, holder, v));
    };
  }

  private void openTeamDetail(ItemProviderMyCareTeamListBinding binding, View v) {
    CareTeam item = binding.getItem();
    EditCareTeamDetailFragment.navigateTo(getNavController(), "6", item.getCareTeamId());
  }


  private void confirmRemove(ItemProviderMyCareTeamListBinding binding, RecyclerHolder holder, View v) {
    // The item is taken when the dialog opens, but removeTeam reads the holder's adapter position
    // only when the user confirms, so the position reflects list changes made in between.
    ItemCareTeam item = binding.getItem();
    new StdDialogBuilder(mContext)
        .setTitle(getString(R.string.prompt))
        .setContentText(getString(R.string.tip_remove_care_team))
        .setNeutralClickListener(neutral -> removeTeam(holder, item, neutral) ).show();
  }

  private void removeTeam(RecyclerHolder holder, ItemCareTeam item, View neutral) {
    removeCareTeam(holder.getBindingAdapterPosition(), item.getCareTeamId());
  }

  private void removeCareTeam(int position, String careTeamId) {
    showLoading();
    // Both callbacks run inside the anonymous handler, so they reach the fragment's context and
    // list through contextOf and getListComponent.
    CareTeamRepository.getInstance().removeCareTeam(careTeamId, new BaseErrorHandler(mContext){
      @Override
      public void onSuccess(HttpResult result) {
        // A response without data ends here: no toast, the row stays and the empty view is left as
        // it was.
        if (result.getData() == null) return;
        ToastUtils.show(contextOf(MyHealthTeamListFragment.this),
            MyHealthTeamListFragment.this.getString(R.string.remove_success));
        // Uses the position read at confirm time; the row is removed from the adapter rather than
        // by reloading the page.
        getListComponent().getAdapter().removeItem(position);
        // The empty view follows the remaining count, e.g. removing the only team leaves 0 items,
        // 0 <= 0, and the empty view is shown.
        getListComponent().setEmptyViewVisible(getListComponent().getAdapter().getItemCount() <= 0);
      }

      @Override
      public void onStart() {
        MyHealthTeamListFragment.this.hideLoading();
      }
    });
  }

  private void onCreateTeamResult(String requestKey, Bundle result) {
    // Only this key opens the detail; teamId is read from "extra_team_id" and is null if the
    // sender left it out, since Bundle.getString returns null for a missing key.
    if ("request_key_create_team".equals(requestKey)) {
      String teamId = result.getString("extra_team_id");
      finishLoadMore();
      EditCareTeamDetailFragment.navigateTo(getNavController(), "6", teamId);
    }
  }

  private void onTeamInfoUpdated(String requestKey, Bundle result) {
    if ("request_key_update_team_info".equals(requestKey)) {
      finishLoadMore();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The listeners below go on the parent FragmentManager with this fragment as lifecycle owner,
    // so results arrive only while it is at least started and the listeners are removed when it is
    // destroyed.
    super.onCreate(savedInstanceState);
    /*
    * 观察创建团队成功事件，刷新列表
    **/
    getParentFragmentManager().setFragmentResultListener("request_key_create_team",
        this, (requestKey, result) -> MyHealthTeamListFragment.this.onCreateTeamResult(requestKey, result));
    /*
    * 更新团队信息成功，刷新列表
    **/
    getParentFragmentManager().setFragmentResultListener("request_key_update_team_info",
        this, (requestKey, result) -> MyHealthTeamListFragment.this.onTeamInfoUpdated(requestKey, result));
  }

  /**
   * Starts a new NavActivity on nav_root at the health-team destination, while navigate pushes the
   * same destination with the same title argument onto an existing controller.
   */
  public static void launch(Context context) {
    NavActivity.start(context, R.navigation.nav_root, R.id.nav_provider_health_team,
        new ArgumentsBuilder().setTitleResId(R.string.my_health_team_service).getArgs());
  }

  public static void navigate(NavController controller) {
    NavFragment.navigateToWithArgs(controller, R.id.nav_provider_health_team,
        new ArgumentsBuilder().setTitleResId(R.string.my_health_team_service).getArgs());
  }

  /**
   * Static accessor for mContext, used by the anonymous callback in removeCareTeam.
   */
  public static Context contextOf(MyHealthTeamListFragment myHealthTeamListFragment) {
    return myHealthTeamListFragment.mContext;
  }
}
