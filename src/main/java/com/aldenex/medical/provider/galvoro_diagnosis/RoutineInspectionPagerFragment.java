/*
 * Builds the routine-inspection step of the galvoro diagnosis flow. onCreate gets the shared
 * WesternDiagnosisViewModel from the nav_galvoro_diagnosis back-stack entry, reads the diagnosis
 * id from it and fetches the inspection categories, which loadInspections turns into one tab page
 * per category. Both footer actions first fold the current selections into the shared request
 * through buildRequest. Submitting sends that request with step 1 to GalvoroDiagnosisManager; on
 * success SubmitInspectionCallback stores the returned list in the shared view model and sets
 * saveResult, whose observer opens the result screen. navigateToContinue instead stores the
 * request and moves on to ContinueInspectionFragment.
 */
package com.aldenex.medical.provider.galvoro_diagnosis;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.module.common.ui.base.EmptyDataFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.data.http.request.GalvoroDiagnosisWesternRequest;
import com.module.data.model.nephropathy_diagnosis.ItemNephropathyInspection;
import com.module.entities.nephropathy_diagnosis.NephropathyInspectionCategory;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FooterGalvoroDiagnosisBinding;

import app.core.BaseErrorHandler;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import galvoro.diagnosis.GalvoroDiagnosisManager;

/**
 * Tab pager for the routine inspections of one galvoro diagnosis, with one tab per inspection
 * category fetched for diagnosisId.
 */
public class RoutineInspectionPagerFragment extends NavTitleTabPagerFragment {

    /**
     * Scoped to the graph's back-stack entry rather than to this fragment, so the request,
     * diagnosis id and inspections it holds outlive this screen.
     */
    public WesternDiagnosisViewModel westernViewModel;
    /**
     * Scoped to this fragment; holds the categories, the inspections read by buildRequest and the
     * complete flag.
     */
    public GalvoroRoutineInspectionViewModel inspectionViewModel;
    /**
     * Copied once in onCreate; it is null if no earlier step stored an id in the shared view
     * model.
     */
    public String diagnosisId;

    /**
     * Set only by SubmitInspectionCallback after a successful submit, and observed from onCreate
     * to trigger navigation.
     */
    public MutableLiveData<Boolean> saveResult = new MutableLiveData<>();

    /**
     * These static accessors let the static SubmitInspectionCallback reach the fragment's state
     * through its stored reference.
     */
    public static GalvoroRoutineInspectionViewModel getInspectionViewModel(RoutineInspectionPagerFragment fragment) {
        return fragment.inspectionViewModel;
    }

    public static WesternDiagnosisViewModel getWesternViewModel(RoutineInspectionPagerFragment fragment) {
        return fragment.westernViewModel;
    }

    public static MutableLiveData<Boolean> getSaveResult(RoutineInspectionPagerFragment fragment) {
        return fragment.saveResult;
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToParent true, so the footer is already added to parent and its root
        // needs no manual add.
        FooterGalvoroDiagnosisBinding binding = DataBindingUtil.inflate(inflater, R.layout.footer_galvoro_diagnosis, parent, true);
        binding.setViewModel(inspectionViewModel);
        // Uses the view's lifecycle, so the footer's LiveData bindings stop updating once the view
        // is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.second.setOnClickListener(this::submitInspection);
        binding.first.setOnClickListener(this::navigateToContinue);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.routine_inspection));
        // Must exist before loadInspections, whose callbacks read and write this view model.
        inspectionViewModel = new ViewModelProvider(this).get(GalvoroRoutineInspectionViewModel.class);
        // getBackStackEntry throws IllegalArgumentException if nav_galvoro_diagnosis is not on
        // the back stack.
        NavBackStackEntry entry = getNavController().getBackStackEntry(R.id.nav_galvoro_diagnosis);
        westernViewModel = new ViewModelProvider(entry).get(WesternDiagnosisViewModel.class);
        // Must be read before loadInspections, which sends this id with the fetch.
        diagnosisId = westernViewModel.getDiagnosisId();

        loadInspections();
        saveResult.observe(this, this::showResult);
    }

    public final boolean isSubmitting() {
        return false;
    }

    /**
     * Reuses the shared request when one exists, so fields set by earlier steps are kept and only
     * the regular exam list is replaced. For example, an inspection with English name ABC and
     * option id 7 gives the entry ABC7. Entries follow the order of getInspections, and null
     * inspections are skipped.
     */
    public final GalvoroDiagnosisWesternRequest buildRequest() {
        GalvoroDiagnosisWesternRequest request = westernViewModel.getRequest();
        if (request == null) {
            request = new GalvoroDiagnosisWesternRequest();
        }

        // Each entry is the inspection's English name followed by the selected option id
        List<String> list = new ArrayList<>();
        List<ItemNephropathyInspection> inspections = inspectionViewModel.getInspections();
        for (ItemNephropathyInspection inspection : inspections) {
            if (inspection == null) continue;
            list.add(inspection.getInspectNameEN() + inspection.getSelected().getOptionId());
        }
        request.setRegularExamList(list);
        return request;
    }

    private void submitInspection(View v) {
        if (isSubmitting()) return;

        GalvoroDiagnosisWesternRequest request = buildRequest();
        // The same object is stored before setStep(1), so the step is also visible through the
        // shared view model.
        westernViewModel.setRequest(request);
        request.setStep(1);
        showLoading();
        GalvoroDiagnosisManager
                .getInstance()
                .fetchWesternDiagnosisResult(request, diagnosisId, new SubmitInspectionCallback(this, context));
    }

    private void navigateToContinue(View view) {
        if (isSubmitting()) return;

        // Unlike submitInspection, this stores the rebuilt request without setting a step or
        // contacting the server.
        westernViewModel.setRequest(buildRequest());
        ContinueInspectionFragment.navigateTo(getNavController());
    }

    private void showResult(Boolean value) {
        // Navigates by the action from this fragment to the result screen and passes the "western"
        // type. The Boolean value is not read.
        GalvoroDiagnosisResultFragment.start(getNavController(), "western", R.id.action_routineInspectionPagerFragment_to_galvoroDiagnosisResultFragment);
    }

    //region //##################Navigation###################
    public static void navigateToRoutineInspection(NavController controller) {
        // NavController resolves this action from the current destination, so it works only while
        // the medical-history clinical-manifestation screen is current; otherwise it throws
        // IllegalArgumentException.
        NavFragment.navigateTo(controller, R.id.action_medicalHistoryClinicalManifestationFragment_to_routineInspectionPagerFragment);
    }
    //endregion

    public static class SubmitInspectionCallback extends BaseErrorHandler {

        public final RoutineInspectionPagerFragment fragment;

        public SubmitInspectionCallback(RoutineInspectionPagerFragment fragment, Context context) {
            super(context);
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(HttpResult result) {
            // The raw list is stored unchanged as the shared view model's inspections.
            List list = (List) result.getData();
            getWesternViewModel(fragment).setInspections(list);
            // setValue notifies the observer registered in onCreate, which opens the result
            // screen.
            getSaveResult(fragment).setValue(Boolean.TRUE);
        }

        @Override
        public void onStart() {
            // Only hides the loading indicator that submitInspection showed.
            fragment.hideLoading();
        }
    }

    /**
     * Shows the loading indicator and asks GalvoroDiagnosisManager for the regular exams of
     * diagnosisId. onSuccess stores the returned categories in the inspection view model, and
     * onStart builds the pages from whatever categories that view model then holds.
     */
    public void loadInspections() {
        showLoading();
        GalvoroDiagnosisManager.getInstance().fetchRegularExam(diagnosisId, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                List<NephropathyInspectionCategory> list = (List<NephropathyInspectionCategory>) result.getData();
                getInspectionViewModel(RoutineInspectionPagerFragment.this).setCategories(list);
            }

            @Override
            public void onStart() {
                hideLoading();
                List<NephropathyInspectionCategory> list = getInspectionViewModel(RoutineInspectionPagerFragment.this).getCategories();
                // With categories, each one becomes a titled tab whose page gets only its
                // position; for example, two categories give pages 0 and 1, and complete is set
                // false. With none, the tab strip is hidden, a single untitled EmptyDataFragment
                // page is shown and complete is set true.
                if (!CollectionUtils.isEmptyList(list)) {
                    List<String> titles = new ArrayList<>();
                    List<Fragment> fragments = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        NephropathyInspectionCategory category = list.get(i);
                        titles.add(category.getCategoryName());
                        fragments.add(RoutineInspectionFragment.newInstance(i));
                    }
                    getTabPagerComponent().setShowTab(Boolean.TRUE);
                    getTabPagerComponent().updatePages(titles, fragments);
                    getInspectionViewModel(RoutineInspectionPagerFragment.this).setComplete(false);
                } else {
                    getTabPagerComponent().setShowTab(Boolean.FALSE);
                    getTabPagerComponent().updatePages(Collections.singletonList(""), Collections.singletonList(new EmptyDataFragment()));
                    getInspectionViewModel(RoutineInspectionPagerFragment.this).setComplete(true);
                }
            }
        });
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        // Passing a color resource to AppCompatResources.getDrawable gives a solid white drawable.
        return AppCompatResources.getDrawable(context, R.color.std_white);
    }

}
