/*
 * Admission request detail screen that shows a loaded request and lets the user rescind it. The
 * two static starters build identical arguments: a transparent title bar with white title and back
 * icon, plus the order id. One opens them in a new NavActivity on the admission request graph; the
 * other navigates inside an existing NavController. onCreate reads the order id, gets the
 * ViewModel and starts the load; createContentView inflates the binding and wires clicks, and
 * onViewCreated binds the ViewModel and shows base info as it arrives. Rescinding goes through a
 * dialog whose typed text is passed on to the ViewModel.
 */
package com.module.common.ui.admission_request;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RoleUtils;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentAdmissionRequestDetailBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;

/**
 * 住院申请详情页
 */
public class AdmissionRequestDetailFragment extends NavTitleFragment {
  /**
   * Null when the fragment has no arguments or no "order_id" entry; even then it is passed to the
   * load as is.
   */
  public String orderId;
  public AdmissionRequestDetailViewModel viewModel;
  public FragmentAdmissionRequestDetailBinding binding;
  public RecyclerAdapter adapter;

  /**
   * For callers outside a nav graph: starts a NavActivity on the admission request graph with
   * these arguments.
   */
  public static void startAdmissionRequestDetail(Context context, String orderId) {
    Bundle args = new Bundle();
    TitleConfig titleConfig = new TitleConfig.TitleConfigBuilder()
        .setBackgroundRes(R.drawable.std_bg_transparent)
        .setTitleTextColor(R.color.white)
        .setBackIconRes(R.drawable.white_back_icon).build();
    args.putParcelable("extra_title", titleConfig);
    args.putString("order_id", orderId);
    NavActivity.startForGraph(context, R.navigation.nav_common_admission_request, args);
  }

  /**
   * Same arguments as startAdmissionRequestDetail, but navigates by actionId within the caller's
   * existing graph.
   */
  public static void navigateToAdmissionRequestDetail(NavController navController, String orderId, int actionId) {
    Bundle args = new Bundle();
    TitleConfig titleConfig = new TitleConfig.TitleConfigBuilder()
        .setBackgroundRes(R.drawable.std_bg_transparent)
        .setTitleTextColor(R.color.white)
        .setBackIconRes(R.drawable.white_back_icon).build();
    args.putParcelable("extra_title", titleConfig);
    args.putString("order_id", orderId);
    NavFragment.navigateToWithArgs(navController, actionId, args);
  }

  /**
   * The dialog's input text becomes the cancel reason; orderId is the one read in onCreate.
   */
  public final void onRescindConfirmed(AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
    dialog.dismiss();
    viewModel.cancelRequest(config.getInputTextString(), orderId, context);
  }

  /**
   * Empty here, so clicks on footerTv do nothing unless a subclass overrides this.
   */
  public void onSecondaryAction() {

  }

  public final void onRescindClick(View v) {
    showRescindDialog();
  }

  public final void onSecondaryClick(View v) {
    onSecondaryAction();
  }

  @Override
  public Drawable getBackgroundDrawable(Context context) {
    return AppCompatResources.getDrawable(context, R.drawable.std_bg_transparent);
  }

  /**
   * Same role check that picks the background tint resource in onCreate, so the ViewModel's tint
   * flag and the background agree.
   */
  public boolean shouldTintAccent() {
    return RoleUtils.isPatient();
  }

  public final void showBaseInfo(String baseInfo) {
    binding.patientInfo.ageView.setText(baseInfo);
  }

  @Override
  public void applyFragmentConfig() {
    setImmersive(true);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getTitleConfig().setTitleText(context.getString(R.string.admission_request));
    getFragmentConfig().setBgTintAccent(RoleUtils.isPatient()?
        R.bool.common_ui_bg_drawable_tint_accent_true: R.bool.common_ui_bg_drawable_tint_accent_false);
    Bundle args = getArguments();
    if (args != null) {
      orderId = args.getString("order_id");
    }
    // Scoped to this fragment; onCreate runs again after recreation, so the load below is repeated
    // even when the ViewModel instance is reused.
    viewModel = new ViewModelProvider(this).get(AdmissionRequestDetailViewModel.class);
    viewModel.loadAdmissionRequest(context, orderId);
    viewModel.setTint(shouldTintAccent());
    // Created before the view exists so that createContentView can attach it to the list.
    adapter = new RecyclerAdapter();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // binding is assigned in createContentView, so that must have run before this point.
    binding.setViewModel(viewModel);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    // Observed with the view lifecycle, so updates stop when the view is destroyed and resume for
    // a new view.
    viewModel.getBaseInfoLiveData().observe(getViewLifecycleOwner(), this::showBaseInfo);
  }

  /**
   * The input field holds the rescind reason; the positive button dismisses the dialog before the
   * cancel request starts.
   */
  public void showRescindDialog() {
    new StdDialogBuilder(context).setContentText(getString(R.string.rescind_form_content))
        .setShowInput(true)
        .setSubtitleText(getString(R.string.rescind_form_hint))
        .setPositiveButtonBinder((dialog, binding, data) -> onRescindConfirmed(dialog, binding, data))
        .show();
  }

  @Nullable
  @Override
  public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admission_request_detail, container, false);
    // titleTv opens the rescind dialog, while footerTv goes to onSecondaryAction.
    binding.titleTv.setOnClickListener(this::onRescindClick);
    binding.footerTv.setOnClickListener(this::onSecondaryClick);
    RecyclerView recyclerView = binding.recyclerView;
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(adapter);
    return binding.getRoot();
  }
}
