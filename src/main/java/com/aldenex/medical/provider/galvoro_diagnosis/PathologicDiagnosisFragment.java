/*
 * Lets the user pick a pathologic diagnosis and submit the western diagnosis request, as one step
 * of the nav_galvoro_diagnosis flow. On create it loads the choice list with step 0 and a cleared
 * pathologic id, reusing the request held in the graph-scoped WesternDiagnosisViewModel. The name
 * field opens a bottom selector whose first entry is a "-1" placeholder meaning no choice, and the
 * chosen item is kept in both the fragment and the binding. Submitting sends step 3 with the
 * chosen id. On success the callback stores the returned inspections in the view model and sets
 * loadedLiveData, whose observer navigates to the western result list.
 */
package com.aldenex.medical.provider.galvoro_diagnosis;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import colorbinding.SelectableBindingItem;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.http.request.GalvoroDiagnosisWesternRequest;
import com.module.data.model.base.ItemMap;
import com.module.entities.nephropathy_diagnosis.NephropathyDiagnosis;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentPathologicDiagnosisBinding;

import java.util.ArrayList;
import java.util.List;

import galvoro.diagnosis.GalvoroDiagnosisManager;

import app.net.HttpResult;

public class PathologicDiagnosisFragment extends NavTitleFragment {

    private FragmentPathologicDiagnosisBinding binding;
    private WesternDiagnosisViewModel viewModel;
    private String diagnosisId;
    /**
     * Set to true only by LoadDiagnosisCallback; it is observed from onCreate, so it triggers
     * navigation once a submit succeeds.
     */
    private MutableLiveData<Boolean> loadedLiveData = new MutableLiveData<>();
    private BottomRecyclerSelectorDialog selectorDialog;
    /**
     * Kept while the fragment instance lives, so createContentView can restore the shown choice
     * when the view is recreated.
     */
    private ItemMap selectedItem;
    /**
     * Null until the list request succeeds with data; it gains the "-1" placeholder at index 0 the
     * first time the selector opens.
     */
    private List<ItemMap> items;

    public static void navigateHere(NavController controller) {
        NavFragment.navigateTo(controller, R.id.action_continueInspectionFragment_to_pathologicDiagnosisFragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.pathologic_diagnosis));
        final NavBackStackEntry entry = getNavController().getBackStackEntry(R.id.nav_galvoro_diagnosis);
        viewModel = new ViewModelProvider(entry).get(WesternDiagnosisViewModel.class);
        diagnosisId = viewModel.getDiagnosisId();
        loadDiagnosisList();
        // Observed with the fragment as owner rather than the view lifecycle, so it is registered
        // once per fragment instance.
        loadedLiveData.observe(this, this::onLoaded);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getLoadingVM().getLoadingState().observe(getViewLifecycleOwner(), this::onLoadingChanged);
        binding.tintView.setOnClickListener(this::onSubmitClick);
        binding.nameText.setOnClickListener(this::showDiagnosisSelector);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_pathologic_diagnosis, container, false);
        // A saved placeholder choice is bound as null, the same as no choice.
        binding.setItemMap(
                "-1".equals(selectedItem != null ? selectedItem.getId() : null) ? null : selectedItem);
        return binding.getRoot();
    }

    private void onLoaded(Boolean aBoolean) {
        GalvoroDiagnosisResultFragment.start(
                getNavController(),
                "western",
                R.id.action_pathologicDiagnosisFragment_to_galvoroDiagnosisResultFragment);
    }

    private void onLoadingChanged(Boolean isLoading) {
        binding.linearLayout.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    private void onSubmitClick(View v) {
        final GalvoroDiagnosisWesternRequest request = viewModel.getRequest() == null
                ? new GalvoroDiagnosisWesternRequest()
                : viewModel.getRequest();
        // The pathologic id is written for a real choice; otherwise it is cleared.
        request.setPathologicDiagnosisId(
                binding.getItemMap() != null ? binding.getItemMap().getId() : null);
        // The request object carries over from loadDiagnosisList, which left it at step 0, and it
        // is switched to 3 before submitting.
        request.setStep(3);
        showLoading();
        // The diagnosis id was read once in onCreate, so a later change in the view model is not
        // seen here.
        GalvoroDiagnosisManager.getInstance().fetchWesternDiagnosisResult(request, diagnosisId,
                new LoadDiagnosisCallback(this, context));
    }

    /**
     * 显示诊断结果选择
     */
    private void showDiagnosisSelector(View v) {
        if (CollectionUtils.isEmptyList(items)) {
            ToastUtils.show(context, R.string.galvoro_diagnosis_data_empty);
            return;
        }
        // Checking the first id keeps the placeholder from being added again on each later open.
        if (!"-1".equals(items.get(0).getId())) {
            items.add(0, new ItemMap("-1", context.getString(R.string.please_select)));
        }
        // The dialog is built once with the list as it stands at the first open, and later clicks
        // show it again.
        if (selectorDialog == null) {
            selectorDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setDataList(items)
                    .setSelectMode(0)
                    .setItemSelectListener(new DiagnosisSelectListener(this))
                    .create(context);
        }
        selectorDialog.show();
    }

    public void loadDiagnosisList() {
        showLoading();
        final GalvoroDiagnosisWesternRequest request = viewModel.getRequest();
        // Clearing the id and setting step 0 prepares the list request; the view model must
        // already hold a request at this point.
        request.setPathologicDiagnosisId(null);
        request.setStep(0);
        GalvoroDiagnosisManager.getInstance().requestWesternDiagnosis(request,
                new BaseErrorHandler(context) {
                    @Override
                    public void onSuccess(HttpResult data) {
                        // With null data, items keeps its earlier value, which is null on the
                        // first load.
                        if (data.getData() != null) {
                            items = new ArrayList<>();
                            @SuppressWarnings("unchecked")
                            final List<NephropathyDiagnosis> diagnoses =
                                    (List<NephropathyDiagnosis>) data.getData();
                            for (NephropathyDiagnosis diagnosis : diagnoses) {
                                items.add(new ItemMap(diagnosis.getDiagnosisId(),
                                        diagnosis.getDiagnosisName()));
                            }
                        }
                    }

                    @Override
                    public void onStart() {
                        // The empty view is shown whenever items is still null or empty at this
                        // point.
                        hideLoading();
                        getContentComponent().setEmptyVisible(
                                CollectionUtils.isEmptyList(items)
                        );
                    }
                });
    }

    /**
     * 用于加载西医诊断的回调。
     */
    static final class LoadDiagnosisCallback extends BaseErrorHandler {

        private final PathologicDiagnosisFragment fragment;

        LoadDiagnosisCallback(PathologicDiagnosisFragment fragment, Context context) {
            super(context);
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(HttpResult data) {
            // The raw cast assumes the response data is the inspection list for the result screen.
            fragment.viewModel.setInspections((List) data.getData());
            // Setting the flag, rather than navigating directly, sends navigation through the
            // observer bound to the fragment's lifecycle.
            fragment.loadedLiveData.setValue(Boolean.TRUE);
        }

        @Override
        public void onStart() {
            fragment.hideLoading();
        }
    }

    static final class DiagnosisSelectListener
            implements BottomRecyclerSelectorDialog.ItemSelectListener {

        private final PathologicDiagnosisFragment fragment;

        DiagnosisSelectListener(PathologicDiagnosisFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
            onDiagnosisSelected(dialog, (ItemMap) item);
        }

        public void onDiagnosisSelected(Dialog dialog, ItemMap item) {
            dialog.dismiss();
            // A null pick only closes the dialog, and the earlier choice stays.
            if (item == null) {
                return;
            }
            fragment.selectedItem = item;
            // The placeholder is remembered in selectedItem but bound as null, so a submit sends
            // no pathologic id.
            fragment.binding.setItemMap("-1".equals(item.getId()) ? null : item);
        }
    }
}
