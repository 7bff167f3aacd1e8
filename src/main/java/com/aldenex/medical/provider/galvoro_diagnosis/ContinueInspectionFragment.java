/*
 * Shows the follow-up inspections from the server as nested expandable lists (category,
 * inspection, option) and keeps a second list of inspections that have a chosen option. The
 * request and results live in WesternDiagnosisViewModel, scoped to the nav_galvoro_diagnosis back
 * stack entry, so other fragments in that graph share them. onCreate loads inspections with step
 * 0. The load button and title view send the selections with step 2, and on success set
 * submitLiveData, whose observer opens the result screen. The next button instead writes the
 * selections into the request and opens the pathologic step.
 */
package com.aldenex.medical.provider.galvoro_diagnosis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseErrorHandler;
import app.net.HttpResult;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.data.databinding.ItemContinueInspectionBinding;
import com.module.data.databinding.ItemContinueInspectionCategoryBinding;
import com.module.data.databinding.ItemContinueInspectionOptionBinding;
import com.module.data.http.request.GalvoroDiagnosisWesternRequest;
import com.module.data.model.nephropathy_diagnosis.ItemInspectionValue;
import com.module.data.model.nephropathy_diagnosis.ItemNephropathyInspection;
import com.module.data.model.nephropathy_diagnosis.ItemNephropathyInspectionCategory;
import com.module.entities.nephropathy_diagnosis.NephropathyInspectionCategory;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentContinueInspectionBinding;

import galvoro.diagnosis.GalvoroDiagnosisManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one option per follow-up inspection, then either submits for a diagnosis
 * result or moves on to the pathologic step. State is shared through the view model of the
 * galvoro graph.
 */
public class ContinueInspectionFragment extends NavTitleFragment {
    public FragmentContinueInspectionBinding binding;

    public String patientId;
    public final RecyclerAdapter categoryAdapter = new RecyclerAdapter();
    /**
     * Inspections that have a selected option, in the order they were first selected; each is
     * added at most once, guarded by contains.
     */
    public final List selectedInspections = new ArrayList();
    public final RecyclerAdapter inspectionAdapter = new RecyclerAdapter();
    public WesternDiagnosisViewModel westernViewModel;
    /**
     * Set to true when a diagnosis result arrives; observed in onCreate with the fragment as
     * owner, so navigation runs only while the fragment is at least started.
     */
    public final MutableLiveData submitLiveData = new MutableLiveData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.continue_inspection));

        // The view model comes from the graph's back stack entry, not from this fragment, so
        // DiagnosisCommonResultFragment, which uses the same entry, gets the same instance.
        final NavBackStackEntry backStackEntry = getNavController().getBackStackEntry(R.id.nav_galvoro_diagnosis);
        westernViewModel = new ViewModelProvider(backStackEntry).get(WesternDiagnosisViewModel.class);
        // patientId is the diagnosis id held in the view model and is sent with both the
        // inspection fetch and the result fetch.
        patientId = westernViewModel.getDiagnosisId();

        categoryAdapter.setHolderListener(this::bindCategoryHolder);
        inspectionAdapter.setVariableId(3);
        // selectedInspections is handed to the adapter here; later code adds to that list and
        // calls notifyDataSetChanged rather than passing a new list.
        inspectionAdapter.setItemList(selectedInspections);

        // Loading starts before the view exists, so results may arrive before or after
        // createContentView, which sets countView from the current count.
        loadInspections();
        submitLiveData.observe(this, (Observer<Boolean>) this::navigateToResult);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_continue_inspection, parent, false);
        // countView shows only when some inspection already has a selection, such as one
        // preselected by loadInspections; onOptionSelected makes it visible later.
        binding.countView.setVisibility(inspectionAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        bindViews();
        return binding.getRoot();
    }

    /**
     * Resets the shared request for the first step and fetches the categories. Categories and
     * inspections start expanded when the server marks them matched. An option whose id equals its
     * inspection's mapped option id is preselected, and its inspection is added to
     * selectedInspections.
     */
    public void loadInspections() {
        GalvoroDiagnosisWesternRequest request = westernViewModel.getRequest();
        request.setPatientId(patientId);

        // Clearing these keeps an exam list or pathologic id from an earlier pass out of this
        // fetch.
        request.setFollowingExamList(null);
        request.setPathologicDiagnosisId(null);

        request.setStep(0);
        showLoading();
        GalvoroDiagnosisManager.getInstance().fetchWesternFollowingExam(request, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                if (!CollectionUtils.isEmptyList((List) result.getData())) {
                    for (ItemNephropathyInspectionCategory category : (List<ItemNephropathyInspectionCategory>) result.getData()) {
                        category.setExpand(category.isMatched());
                        if (!CollectionUtils.isEmptyList(category.getCategoryIndexValue())) {
                            for (ItemNephropathyInspection inspection : category.getCategoryIndexValue()) {
                                inspection.setExpand(inspection.isMatched());
                                if (!CollectionUtils.isEmptyList(inspection.getInspectValue())) {
                                    for (ItemInspectionValue value : inspection.getInspectValue()) {
                                        // preselect the option the server already mapped
                                        if (TextUtils.equals(value.getOptionId(), inspection.getMappedOptionId())) {
                                            // Both the option flag and the inspection's selected
                                            // value are set, because onNextClick and buildRequest
                                            // read inspection.getSelected().
                                            value.setSelected(true);
                                            inspection.setSelected(value);
                                            if (!selectedInspections.contains(inspection)) {
                                                selectedInspections.add(inspection);
                                            }
                                            inspectionAdapter.notifyDataSetChanged();
                                        } else {
                                            value.setSelected(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Categories reach the adapter only after all flags are set, so the first bind
                // already shows expansion and preselection.
                categoryAdapter.setItemsAndRefresh((List) result.getData());
            }

            @Override
            public void onStart() {
                // The empty flag comes from the adapter's current item count and reaches
                // updateVisibility through the content view model's flag LiveData.
                boolean isEmpty = categoryAdapter.getItemCount() == 0;
                getContentViewModel().setFlag(isEmpty);
                hideLoading();
            }
        });
    }

    /**
     * The first RecyclerView holds the nested category tree, the second the selected inspections.
     * The load button and the title view both call saveInspections; the next button goes to the
     * pathologic step.
     */
    public void bindViews() {
        binding.firstRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.firstRecyclerView.setAdapter(categoryAdapter);
        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.secondRecyclerView.setAdapter(inspectionAdapter);

        binding.footerBinding.loadButton.setOnClickListener(this::onLoadClick);

        binding.titleView.setOnClickListener(this::onReloadClick);
        binding.footerBinding.nextButton.setOnClickListener(this::onNextClick);

        // Observed with the view lifecycle owner because binding is replaced each time the view is
        // recreated.
        getContentViewModel().getFlagLiveData().observe(getViewLifecycleOwner(), this::updateVisibility);
    }

    /**
     * With no categories the footer buttons hide and titleView shows; tapping titleView runs
     * saveInspections like the load button.
     */
    public final void updateVisibility(Boolean empty) {
        binding.footerBinding.getRoot().setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.titleView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * One choice per inspection: every option in that inspection's own adapter is cleared, then
     * the tapped one is selected and stored on the inspection. The inspection joins
     * selectedInspections only on its first choice, so picking another option replaces the choice
     * instead of adding a second row.
     */
    public final void onOptionSelected(RecyclerAdapter adapter, ItemInspectionValue itemInspectionValue, ItemNephropathyInspection item, View view) {
        for (ItemInspectionValue value : (List<ItemInspectionValue>) adapter.getItems()) {
            value.setSelected(false);
        }
        itemInspectionValue.setSelected(true);
        if (!selectedInspections.contains(item)) {
            selectedInspections.add(item);
        }
        item.setSelected(itemInspectionValue);
        binding.countView.setVisibility(View.VISIBLE);
        inspectionAdapter.notifyDataSetChanged();
    }

    private void onLoadClick(View v) {

        saveInspections();
    }

    /**
     * Builds the follow-up exam list the same way as buildRequest. It always replaces the list,
     * with an empty one when nothing is selected, and leaves the step unchanged before opening the
     * pathologic screen.
     */
    private void onNextClick(View v) {
        final GalvoroDiagnosisWesternRequest request = westernViewModel.getRequest() != null
                ? westernViewModel.getRequest()
                : new GalvoroDiagnosisWesternRequest();
        List followingExamList = new ArrayList();
        if (!CollectionUtils.isEmptyList(inspectionAdapter.getItems())) {
            for (ItemNephropathyInspection inspection : (List<ItemNephropathyInspection>) inspectionAdapter.getItems()) {
                if (inspection == null) {
                    continue;
                }
                // Each entry is the English inspection name joined directly to the chosen option
                // id; name "X" with option "2" gives "X2".
                followingExamList.add(inspection.getInspectNameEN() + inspection.getSelected().getOptionId());
            }
        }
        request.setFollowingExamList(followingExamList);

        westernViewModel.setRequest(request);
        PathologicDiagnosisFragment.navigateHere(getNavController());
    }

    private void onReloadClick(View v) {
        saveInspections();
    }

    /**
     * Stores the built request back in the view model first, then fetches the result with
     * patientId. On success the data is saved with setInspections and submitLiveData becomes true,
     * which navigates to the result screen.
     */
    public void saveInspections() {
        final GalvoroDiagnosisWesternRequest request = buildRequest();
        westernViewModel.setRequest(request);

        showLoading();
        GalvoroDiagnosisManager.getInstance().fetchWesternDiagnosisResult(request, patientId, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                westernViewModel.setInspections((List) result.getData());
                submitLiveData.setValue(true);
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * Reuses the shared request or creates one. It replaces the follow-up exam list only when the
     * selected list is non-empty, otherwise keeping the existing list, such as the null set by
     * loadInspections. The step is set to 2.
     */
    public final GalvoroDiagnosisWesternRequest buildRequest() {
        GalvoroDiagnosisWesternRequest request = westernViewModel.getRequest() != null
                ? westernViewModel.getRequest()
                : new GalvoroDiagnosisWesternRequest();

        if (!CollectionUtils.isEmptyList(inspectionAdapter.getItems())) {
            List followingExamList = new ArrayList();
            for (ItemNephropathyInspection inspection : (List<ItemNephropathyInspection>) inspectionAdapter.getItems()) {
                if (inspection == null) {
                    continue;
                }
                followingExamList.add(inspection.getInspectNameEN() + inspection.getSelected().getOptionId());
            }
            request.setFollowingExamList(followingExamList);
        }

        request.setStep(2);
        return request;
    }

    /**
     * Each category row gets its own nested adapter for that category's inspections; clicking the
     * row flips the category's expand flag.
     */
    private void bindCategoryHolder(RecyclerHolder holder) {
        final ItemContinueInspectionCategoryBinding categoryBinding = (ItemContinueInspectionCategoryBinding) holder.getBinding();
        final NephropathyInspectionCategory category = categoryBinding.getCategory();

        holder.itemView.setOnClickListener(v -> toggleCategory(categoryBinding, v));

        final RecyclerView recyclerView = categoryBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final RecyclerAdapter adapter = new RecyclerAdapter();
        adapter.setVariableId(2);
        adapter.setItemList(category.getCategoryIndexValue());
        recyclerView.setAdapter(adapter);
        adapter.setHolderListener(this::bindInspectionHolder);
    }

    /**
     * Each inspection row gets a nested adapter for its options. The lambda captures that adapter
     * and the inspection, so onOptionSelected can clear sibling options and record the choice on
     * the right inspection.
     */
    private void bindInspectionHolder(RecyclerHolder holder) {
        final ItemContinueInspectionBinding inspectionBinding = (ItemContinueInspectionBinding) holder.getBinding();
        final ItemNephropathyInspection item = inspectionBinding.getInspection();

        holder.itemView.setOnClickListener(v -> toggleInspection(item, v));

        final RecyclerView recyclerView = inspectionBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final RecyclerAdapter adapter = new RecyclerAdapter();
        adapter.setVariableId(2);
        adapter.setItemList(item.getInspectValue());
        recyclerView.setAdapter(adapter);
        adapter.setHolderListener(optionHolder -> bindOptionHolder(adapter, item, optionHolder));
    }

    public final void bindOptionHolder(RecyclerAdapter adapter, ItemNephropathyInspection item, RecyclerHolder holder) {
        final ItemContinueInspectionOptionBinding optionBinding = (ItemContinueInspectionOptionBinding) holder.getBinding();
        final ItemInspectionValue value = optionBinding.getInspectionValue();

        holder.itemView.setOnClickListener(v -> onOptionSelected(adapter, value, item, v));
    }

    /**
     * Only the model's expand flag changes; the view argument is unused.
     */
    public static void toggleCategory(ItemContinueInspectionCategoryBinding binding, View view) {
        binding.getCategory().setExpand(!binding.getCategory().isExpand());
    }

    public static void toggleInspection(ItemNephropathyInspection item, View view) {
        item.setExpand(!item.isExpand());
    }

    /**
     * The Boolean is ignored: any emission opens GalvoroDiagnosisResultFragment with the "western"
     * type through this screen's action.
     */
    private void navigateToResult(Boolean aBoolean) {
        GalvoroDiagnosisResultFragment.start(
                getNavController(),
                "western",
                R.id.action_continueInspectionFragment_to_galvoroDiagnosisResultFragment
        );
    }

    /**
     * Opens this screen from the routine inspection pager through that pager's action.
     */
    public static void navigateTo(NavController nav) {
        NavFragment.navigateTo(nav, R.id.action_routineInspectionPagerFragment_to_continueInspectionFragment);
    }
}
