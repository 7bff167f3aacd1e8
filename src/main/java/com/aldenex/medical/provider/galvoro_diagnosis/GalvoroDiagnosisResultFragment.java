/*
 * Shows the diagnosis results of one kind, chosen by the "extra_type" argument, as a list inside
 * the nav_galvoro_diagnosis flow. For "western" the rows are the inspections held by the
 * graph-scoped western view model, and for "tcm" a single row is built from the TCM view model's
 * result name. onCreate fills the adapter before createContentView attaches it, so the hint and
 * the empty view can be set from the item count right away. Tapping a western row stores it in the
 * shared view model and opens the result pager.
 */
package com.aldenex.medical.provider.galvoro_diagnosis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.data.common.UI;
import com.module.data.databinding.ItemGalvoroDiagnosisResultBinding;
import com.module.data.model.nephropathy_diagnosis.ItemNephropathyDiagnosisResult;
import com.module.entities.nephropathy_diagnosis.NephropathyDiagnosisResult;
import com.module.util.SpannableUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentGalvoroDiagnosisResultBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 诊断结果集
 */

public class GalvoroDiagnosisResultFragment extends NavTitleFragment {

  private RecyclerAdapter<ItemNephropathyDiagnosisResult> adapter;
  private String type;
  private FragmentGalvoroDiagnosisResultBinding binding;

  /**
   * Opens this screen through navigation with the title bar on; newInstance leaves
   * "extra_show_title" out, so Bundle.getBoolean yields false there and the title layout is
   * hidden.
   */
  public static void start(final NavController controller, String type,
      @IdRes int resId) {
    final Bundle bundle = new Bundle();
    bundle.putString("extra_type", type);
    bundle.putBoolean("extra_show_title", true);
    NavFragment.navigateToWithArgs(controller, resId, bundle);
  }

  public static GalvoroDiagnosisResultFragment newInstance(String type) {
    final GalvoroDiagnosisResultFragment fragment = new GalvoroDiagnosisResultFragment();
    final Bundle bundle = new Bundle();
    bundle.putString("extra_type", type);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getTitleConfig().setTitle(context.getString(R.string.diagnostic_result));
    getTitleConfig()
        .setShowTitleLayout(requireArguments().getBoolean("extra_show_title"));
    if (getArguments() != null) {
      type = getArguments().getString("extra_type");
    }
    // Both view models are scoped to the nav_galvoro_diagnosis back stack entry, so this
    // fragment must sit inside that graph and shares their state with the other diagnosis screens.
    final NavBackStackEntry entry = getNavController().getBackStackEntry(
        R.id.nav_galvoro_diagnosis);
    final WesternDiagnosisViewModel westernDiagnosisViewModel = new ViewModelProvider(entry)
        .get(WesternDiagnosisViewModel.class);
    final TcmDiagnosisViewModel tcmDiagnosisViewModel = new ViewModelProvider(entry)
        .get(TcmDiagnosisViewModel.class);
    adapter = new RecyclerAdapter<>();
    // The western view model is passed for every type, but it is only used on click, where "tcm"
    // rows return early.
    adapter.setHolderListener((holder) -> bindItem(westernDiagnosisViewModel, holder));
    // Any other type, or a TCM result with no name, leaves the adapter empty, and
    // setupRecyclerView then shows the empty view.
    if ("western".equals(type)) {
      adapter.setItemList(westernDiagnosisViewModel.getInspections());
    } else if ("tcm".equals(type) && tcmDiagnosisViewModel.getResult() != null) {
      final NephropathyDiagnosisResult.DiagnosisResultInfo resultInfo = new NephropathyDiagnosisResult.DiagnosisResultInfo();
      resultInfo.setGalvoroName(tcmDiagnosisViewModel.getResult().getDiagnosticResultName());
      // A blank name gives no row rather than a row with empty text.
      if (!TextUtils.isEmpty(resultInfo.getGalvoroName())) {
        final List<ItemNephropathyDiagnosisResult> results = new ArrayList<>();
        final ItemNephropathyDiagnosisResult result = new ItemNephropathyDiagnosisResult();
        result.setDiagnosticResultsInfo(resultInfo);
        results.add(result);
        adapter.setItemList(results);
      }
    }
  }

  @Override
  public View createContentView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil
        .inflate(inflater, R.layout.fragment_galvoro_diagnosis_result, container, false);
    setupRecyclerView();
    return binding.getRoot();
  }

  /**
   * 绑定列表
   */
  public void setupRecyclerView() {
    final RecyclerView recyclerView = binding.resultList;
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(adapter);
    // The hint and the empty view are opposites: with 1 or more items the hint shows and the empty
    // view hides, and with 0 it is the reverse.
    binding.hintText.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    getContentComponent().setEmptyVisible(adapter.getItemCount() <= 0);
  }

  private void bindItem(
      final WesternDiagnosisViewModel viewModel,
      RecyclerHolder holder) {
    final ItemGalvoroDiagnosisResultBinding binding = (ItemGalvoroDiagnosisResultBinding) holder
        .getBinding();
    final ItemNephropathyDiagnosisResult result = binding.getresult();
    // The formatted string embeds the name, and every occurrence of that name is painted in the
    // theme color; rows without result info are left as bound.
    if (result.getDiagnosticResultsInfo() != null) {
      binding.resultText.setText(
          SpannableUtils.colorAllOccurrences(
              context.getString(R.string.galvoro_diagnosis_result,
                  result.getDiagnosticResultsInfo().getGalvoroName()),
              result.getDiagnosticResultsInfo().getGalvoroName(),
              UI.getInstance().getThemeColor()));
    }
    // The click listener is set on every bind, which replaces the one from the row's earlier item
    // when the holder is reused.
    holder.itemView.setOnClickListener((v) -> onResultClicked(viewModel, result, v));
  }

  private void onResultClicked(final WesternDiagnosisViewModel viewModel,
      final ItemNephropathyDiagnosisResult result,
      View v) {
    // TCM rows have nothing to open, so the click is ignored.
    if ("tcm".equals(type)) {
      return;
    }
    // Stores the tapped row in the shared view model first, so that state is set before the pager
    // screen is created.
    viewModel.setResult(result);
    DiagnosisCommonResultPagerFragment
        .navigateTo(getNavController(), true,
            R.id.action_galvoroDiagnosisResultFragment_to_diagnosisCommonResultPagerFragment);
  }
}
