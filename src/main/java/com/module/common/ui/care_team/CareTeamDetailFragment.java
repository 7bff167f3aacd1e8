/*
 * Shows one care team chosen on the previous screen, together with its members and plans, and
 * sends a chosen plan for the visit. onCreate copies the chosen team from the previous back stack
 * entry's CommonCareTeamViewModel into this fragment's own view model. That value drives the
 * summary text and starts both member and plan loads. Members land in getLoadingState, which both
 * fills providerAdapter and picks a horizontal or vertical layout. Plans land in
 * getSubscriptionStatus. A non-patient can select one plan and confirm it. Success sets
 * getSendSuccess, which notifies CareTeamHooks and may run the chat helper's callback.
 */
package com.module.common.ui.care_team;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bundle.ArgumentsBuilder;
import app.careteam.CareTeamRepository;
import app.config.RoleUtils;
import app.core.BaseErrorHandler;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.FragmentConfig;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.DialogBottomSheetPreviewTextBinding;
import com.module.common.ui.databinding.FragmentCareTeamDetailBinding;
import com.module.common.ui.dialog.CommonBottomDialogHeader;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemCareTeamPlanBinding;
import com.module.data.databinding.ItemCareTeamProviderBinding;
import com.module.data.databinding.ItemVerticalCareTeamProviderBinding;
import com.module.data.http.request.SendRecommendCareTeamPlanRequest;
import com.module.data.model.care_team.ItemCareTeamPlan;
import com.module.data.model.care_team.ItemCareTeamProvider;
import com.module.data.model.care_team.ItemProviderCareTeam;
import com.module.data.model.provider.ItemProvider;
import com.module.entities.base.Information;
import com.module.util.DensityUtil;
import com.module.util.ToastUtils;

import java.util.List;

public class CareTeamDetailFragment extends NavTitleFragment {
  public RecyclerView recyclerView;
  public String visitId;
  public FragmentCareTeamDetailBinding binding;
  public CommonCareTeamViewModel viewModel;

  /**
   * Both adapters are filled only through view model observers, and their holder listeners are
   * attached in onViewCreated.
   */
  public final RecyclerAdapter providerAdapter = new RecyclerAdapter<ItemCareTeamProvider>();
  public final RecyclerAdapter planAdapter = new RecyclerAdapter<ItemCareTeamPlan>();

  @Override public Drawable getBackgroundDrawable(Context context) {
    return null;
  }

  public static void open(NavController controller, String visitId, Bundle bundle) {
    NavFragment.navigateToUri(controller, Uri.parse("nav://team")
        .buildUpon()
        .appendPath("careTeamDetail")
        .build(), new ArgumentsBuilder()
        .setTitleConfig(new TitleConfig.TitleConfigBuilder()
            .setTitleTextSize(R.string.team_detail)
            .setTitleTextColor(R.color.white)
            .setBackgroundRes(R.color.transparent)
            .setBackIconRes(R.drawable.common_ui_title_back_white)
            .build())
        .putString("extra_visit_id", visitId)
        .setOrganizationBundle(bundle)
        .getArgs());
  }

  // Shortens the description to three lines when it does not fit the introduction text width
  public final void showDescription(String text) {
    // Empty or null comments leave the summary and the stored line count untouched.
    if (TextUtils.isEmpty(text)) return;
    // Available text width is the screen width less 122dp. The layout below measures the text with
    // titleText's paint at that width.
    int v = DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 122.0F);
    float lineSpacingMultiplier = 1.2f;
    float lineSpacingExtra = 0;
    boolean includePadding = true;
    DynamicLayout layout = new DynamicLayout(text, binding.titleText.getPaint(), v, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includePadding);
    int lineCount = layout.getLineCount();

    if (lineCount > 3) {
      // end is the character offset just past the third line. When that line plus 30dp of room
      // reaches the full width, the last four characters of the three lines give way to "...". For
      // example, if the third line ends at offset 90, the summary becomes the first 86 characters
      // plus "...".
      int end = layout.getLineEnd(2);
      float textWidth = layout.getLineWidth(2) + DensityUtil.dp2px(context, 30.0F);
      Log.d("CareTeamDetailFragment", "showTextWidth:" + textWidth + ", tvIntroduceWidth:" + v);
      if (textWidth >= v) {
        text = text.substring(0, end - 4);
        text += "...";
        viewModel.getPlanSummary().setValue(text);
      } else {
        Log.d("CareTeamDetailFragment", "handleDescriptionText showTextWidth < tvIntroduceWidth");
        viewModel.getPlanSummary().setValue(text);
      }
    } else { // 使用备注原文
      Log.d("CareTeamDetailFragment", "handleDescriptionText lineCount < 3");
      viewModel.getPlanSummary().setValue(text);
    }
    // 保存行数用于传递状态
    viewModel.getTeamMembers().setValue(lineCount);
  }

  /**
   * Runs whenever the selected team changes. The team's XID feeds both loads, and each load shows
   * its own loading indicator.
   */
  public final void onTeamLoaded(ItemProviderCareTeam data) {
    if (data == null) return;
    showDescription(data.getComment());
    loadCareTeamProviders(data.getXID());
    loadCareTeamPlans(data.getXID());
  }

  public final void onPlansLoaded(List data) {
    planAdapter.setItemsAndRefresh(data);
    // The flag stored in getPlanDescription is true when no plans came back, e.g. an empty or null
    // result gives a count of 0.
    viewModel.getRefreshToken().setValue(true);
    viewModel.getPlanDescription().setValue(planAdapter.getItemCount() <= 0);
  }

  public final void updateProviderLayout(List subscriptions) {
    // More than two members switch the list to a horizontal row: 3 members give a horizontal row,
    // while 2, 0 or a null list stay vertical. The flag is kept in getErrorMessage so that
    // bindProviderItem can read it.
    boolean isHorizontal = subscriptions != null && subscriptions.size() > 2;
    viewModel.getErrorMessage().setValue(isHorizontal);

    if (isHorizontal) {
      recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
      // The variable id given to the adapter differs by orientation: 2 for the horizontal row, 4
      // for the vertical list.
      providerAdapter.setVariableId(2);
    } else {
      ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
      ViewGroup.MarginLayoutParams marginParams;
      if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
        marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
      } else {
        marginParams = new ViewGroup.MarginLayoutParams(layoutParams);
      }

      // The vertical list gets 14dp margins on the left, top and right, and no bottom margin.
      int margin = DensityUtil.dp2px(context, 14);
      marginParams.setMargins(margin, margin, margin, 0);

      recyclerView.setLayoutManager(new LinearLayoutManager(context));
      providerAdapter.setVariableId(4);
    }

    if (!isHorizontal) {
      binding.secondaryList.setBackgroundResource(R.drawable.bg_white_shadow);
    }
  }


  @Override public FragmentConfig getFragmentConfig() {
    return new FragmentConfig.FragmentConfigBuilder()
        .withBackgroundRes(R.drawable.std_bg_accent)
        .withBgTintAccent(RoleUtils.isPatient())
        .withStatusBarLight(false)
        .build();
  }

  public final void onProviderClick(ItemCareTeamProviderBinding binding, View view) {
    ItemCareTeamProvider outerProvider = binding.getProvider();
    // Providers without an ID are not clickable targets; the click is ignored.
    if (!TextUtils.isEmpty(outerProvider.getProviderID())) {
      new ItemProvider().setProvider(outerProvider.getProvider());
      CareTeamHooks.getHookHandle();
    }
  }

  public final void onVerticalProviderClick(ItemVerticalCareTeamProviderBinding binding, View view) {
    if (!TextUtils.isEmpty(binding.getProvider().getProviderID())) {
      CareTeamHooks.getHookHandle();
    }
  }

  public final void bindProviderItem(RecyclerHolder holder) {
    // The horizontal flag decides which binding class the holder is cast to, so it must be set
    // before items are bound. updateProviderLayout and the adapter fill both observe the same
    // LiveData.
    if (Boolean.TRUE.equals(viewModel.getErrorMessage().getValue())) {
      ItemCareTeamProviderBinding binding = (ItemCareTeamProviderBinding) holder.getBinding();
      // Only the first card is marked visible, and only the last is marked as last. With 3 items,
      // positions 0 and 2 get these marks.
      binding.setVisible(holder.getBindingAdapterPosition() == 0);
      binding.setLast(holder.getBindingAdapterPosition() == providerAdapter.getItemCount() - 1);

      holder.itemView.setOnClickListener(view -> onProviderClick(binding, view));
    } else {
      ItemVerticalCareTeamProviderBinding binding = (ItemVerticalCareTeamProviderBinding) holder.getBinding();
      binding.setLast(holder.getBindingAdapterPosition() == providerAdapter.getItemCount() - 1);

      holder.itemView.setOnClickListener(view -> onVerticalProviderClick(binding, view));
    }

  }

  /**
   * Keeps at most one plan selected. Selecting a plan clears the previously selected one; because
   * only one can be selected, stopping at the first match is enough. Tapping a plan that is
   * already selected just deselects it.
   */
  public final void togglePlanSelection(ItemCareTeamPlanBinding binding, View view) {
    ItemCareTeamPlan plan = binding.getPlan();
    boolean isSelected = plan.isSelected();
    if (!isSelected) {
      for (ItemCareTeamPlan it : (List<ItemCareTeamPlan>) planAdapter.getItems()) {
        if (it.isSelected()) {
          it.setSelected(false);
          break;
        }
      }
      plan.setSelected(true);
    } else {
      plan.setSelected(false);
    }
  }

  public final void onPlanClick(ItemCareTeamPlanBinding binding, View view) {
    ItemCareTeamPlan item = binding.getPlan();
    // Patients open the plan detail with permission type 1, and everyone else with 2.
    int permissionType = RoleUtils.isPatient() ? 1 : 2;
    CareTeamPlanDetailFragment.navigateToPlanDetailFromVisit(getNavController(), visitId, item.getXID(), permissionType, getExtras());
  }

  public final void bindPlanItem(RecyclerHolder holder) {
    ItemCareTeamPlanBinding binding = (ItemCareTeamPlanBinding) holder.getBinding();
    binding.setPosition(holder.getBindingAdapterPosition());
    // The selection control is shown only to non-patients, who are the ones who can send a plan.
    binding.setShowSelect(!RoleUtils.isPatient());
    binding.selectView.setOnClickListener(view0 -> togglePlanSelection(binding, view0));
    holder.itemView.setOnClickListener(view0 -> onPlanClick(binding, view0));
  }

  public final void loadCareTeamProviders(String teamId) {
    showLoading();
    CareTeamRepository.getInstance().getCareTeamMembers(teamId, new SuccessOnlyCallback() {
      // members stays null until onSuccess stores the response data. onStart then publishes
      // whatever it holds, which feeds both the adapter and updateProviderLayout.
      public List members;

      @Override public void onSuccess(HttpResult result) {
        members = (List) result.getData();
      }

      @Override public void onStart() {
        viewModel.getLoadingState().setValue(members);
        hideLoading();
      }
    });
  }

  public final void loadCareTeamPlans(String providerCareTeamXID) {
    showLoading();
    CareTeamRepository.getInstance().getCareTeamPlans(providerCareTeamXID, "4", new SuccessOnlyCallback() {
      // Same pattern as the member load; the published value reaches onPlansLoaded.
      public List members;

      @Override public void onSuccess(HttpResult result) {
        members = (List) result.getData();
      }

      @Override public void onStart() {
        viewModel.getSubscriptionStatus().setValue(members);
        hideLoading();
      }
    });
  }

  public final void showCommentDialog() {
    // Shows the team's full, uncut comment, whereas the summary may be shortened. Both header
    // buttons only close the sheet.
    ItemProviderCareTeam item = viewModel.getSelectedTeamName().getValue();
    if (item == null) return;
    BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
    DialogBottomSheetPreviewTextBinding bottomSheetBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_bottom_sheet_preview_text, null, false);
    dialog.setContentView(bottomSheetBinding.getRoot());
    bottomSheetBinding.setContent(item.getComment());
    bottomSheetBinding.header.setOnCustomHeaderClickListener(new CommonBottomDialogHeader.CustomHeaderClickListener() {
      @Override public void onLeftClick(View view) {
        dialog.dismiss();
      }

      @Override public void onRightClick(View view) {
        dialog.dismiss();
      }
    });
    dialog.show();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      visitId = getArguments().getString("extra_visit_id");
    }
    viewModel = new ViewModelProvider(this).get(CommonCareTeamViewModel.class);
    NavController controller = getNavController();
    // The previous entry is the list screen, whose view model is scoped to its back stack entry.
    // Copying the value before observeViewModel lets the observer receive it once the fragment
    // starts, by which time binding exists.
    NavBackStackEntry entry = controller.getPreviousBackStackEntry();
    if (entry != null) {
      CommonCareTeamViewModel model = new ViewModelProvider(entry).get(CommonCareTeamViewModel.class);
      viewModel.getSelectedTeamName().setValue(model.getSelectedTeamName().getValue());
    }
    observeViewModel();
  }

  private void observeViewModel() {
    // These observers use the fragment's lifecycle, while updateProviderLayout uses the view
    // lifecycle.
    viewModel.getSelectedTeamName().observe(this, this::onTeamLoaded);
    viewModel.getLoadingState().observe(this, providerAdapter::setItemsAndRefresh);
    viewModel.getSubscriptionStatus().observe(this, this::onPlansLoaded);
    viewModel.getSendSuccess().observe(this, this::handleShowPreviewChanged);
  }

  /**
   * Runs on each value of getSendSuccess. The hook listener is told the fragment is ready whether
   * or not the send succeeded.
   */
  private void handleShowPreviewChanged(Boolean it) {
    if (CareTeamHooks.getListener() != null)
      CareTeamHooks.getListener().onFragmentReady(this);
    // a send from the chat (CareTeamHelper names its visit) reports back to the chat
    if (Boolean.TRUE.equals(it) && visitId != null && visitId.equals(CareTeamHelper.getInstance().getVisitId())
        && CareTeamHelper.getOnSendSuccess() != null)
      CareTeamHelper.getOnSendSuccess().run();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Registered here so the layout switch follows the view's lifecycle. It reads the same member
    // list that refills providerAdapter.
    viewModel.getLoadingState().observe(getViewLifecycleOwner(), this::updateProviderLayout);
    binding.subtitleText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    recyclerView = binding.secondaryList;
    recyclerView.setAdapter(providerAdapter);
    RecyclerView planRecyclerView = binding.primaryList;
    planRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    // Plans always use a vertical list with variable id 2.
    planAdapter.setVariableId(2);
    planRecyclerView.setAdapter(planAdapter);
    binding.frameLayout.setOnClickListener(v -> onPreviewClicked(v));
    providerAdapter.setHolderListener(holder -> bindProviderItem(holder));
    planAdapter.setHolderListener(holder -> bindPlanItem(holder));
    binding.button.setOnClickListener(v -> showConfirmDialog(v));
  }

  private void onPreviewClicked(View view) {
    showCommentDialog();
  }

  private void showConfirmDialog(View view) {
    ItemCareTeamPlan selected = null;
    // Uses the selection kept by togglePlanSelection. Without one, a prompt is shown and nothing
    // is sent.
    for (ItemCareTeamPlan temp : (List<ItemCareTeamPlan>) planAdapter.getItems()) {
      if (temp.isSelected()) {
        selected = temp;
        break;
      }
    }

    if (selected == null) {
      ToastUtils.show(context, getString(R.string.please_select));
      return;
    }

    // A final copy is needed to capture the plan in the lambda. Only the neutral button sends.
    ItemCareTeamPlan finalSelected = selected;
    new StdDialogBuilder(context)
        .setTitle(getString(R.string.prompt))
        .setContentText(getString(R.string.tip_confirm_send))
        .setNeutralClickListener(view1 -> onConfirmSend(finalSelected, view1))
        .show();
  }

  public final void onConfirmSend(ItemCareTeamPlan plan, View view) {
    submitCareTeamPlan(plan.getXID());
  }

  /**
   * The request pairs the chosen plan with this screen's visit. On success, the true value in
   * getSendSuccess reaches handleShowPreviewChanged.
   */
  private void submitCareTeamPlan(String xid) {
    showLoading();
    SendRecommendCareTeamPlanRequest request = new SendRecommendCareTeamPlanRequest();
    request.setProviderCareTeamPlanXID(xid);
    request.setVisitXID(visitId);
    CareTeamRepository.getInstance().sendRecommendCareTeamPlan(request, new BaseErrorHandler(context) {
      @Override public void onSuccess(HttpResult result) {
        viewModel.getSendSuccess().setValue(true);
      }

      @Override public void onStart() {
        hideLoading();
      }
    });
  }

  @Override public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The view model is already set by onCreate here. The lifecycle owner lets the layout's bound
    // LiveData update the views.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_care_team_detail, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    binding.setViewModel(viewModel);
    return binding.getRoot();
  }

}
