/*
 * Shows and edits how one chosen drug is taken: dose amount, dose unit, frequency, route and
 * duration. The drug arrives through the shared MedicationSelection singleton, which the static
 * start methods fill before navigating and onDestroy clears, while onCreate reads startFrom and
 * visitId from the arguments. onCreate then builds the view model, copies the drug into its
 * LiveData and starts the loads that startFrom picks; observers apply default selections, request
 * an AI dosage suggestion and open knowledge-base pages. Pickers, the AI card and save all work on
 * the same view model LiveData, and save validates them before handing the view model to
 * MedicationSelection.
 */
package com.aldenex.medical.provider.medical_order.medication.review;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.http.request.KnowledgeBaseDetailRequest;
import com.module.data.http.request.MedicationOrderAIRequest;
import com.module.data.model.prescription.ItemMedicationFieldsSection;
import com.module.data.model.prescription.MedicationFields;
import com.module.data.model.prescription.MedicationOrderAIEntity;
import com.module.util.ToastUtils;
import app.inputfilter.DecimalInputFilter;
import com.module.util.CollectionUtils;
import com.module.util.SpannableUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCreateMedicationDosageBinding;
import com.aldenex.medical.provider.knowledge_base.KnowledgeBaseDetailFragment;
import com.aldenex.medical.provider.medical_order.medication.MedicationDosageDrugInfoEntity;

import colorbinding.SelectableBindingItem;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.prescription.MedicationSelection;
import app.bundle.ArgumentsBuilder;

public class ReviewMedicationDosageFragment extends NavTitleFragment {


    /**
     * Launch mode from the arguments. 10 loads the visit's fields for the drug and asks for an AI
     * suggestion, 11 makes the page editable and loads default fields, and any other value loads
     * neither. It stays 0 when there are no arguments or no such key.
     */
    public int startFrom;

    public FragmentCreateMedicationDosageBinding binding;
    public ReviewMedicationDosageViewModel viewModel;

    /**
     * Never null after onCreate, because an empty entity replaces a missing shared selection.
     */
    public MedicationDosageDrugInfoEntity drugInfoEntity;
    public String visitId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultError();
        getTitleConfig().setTitle(getString(R.string.provider_drug_method));
        if (null != getArguments()) {
            startFrom = getArguments().getInt("startFrom");
            visitId = getArguments().getString("visitId");
        }
        // The drug comes from the singleton, not the arguments, because the start methods store it
        // there before navigating.
        drugInfoEntity = MedicationSelection.getInstance().getDrugInfo();
        if (null == drugInfoEntity) {
            drugInfoEntity = new MedicationDosageDrugInfoEntity();
        }
        // Must run after startFrom is read, since setEditable and loadInitialData both branch on
        // it.
        initViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared drug so the next launch does not start with this drug. It is kept while
        // the activity is recreated for a configuration change.
        if (null == getActivity() || !getActivity().isChangingConfigurations()) {
            MedicationSelection.getInstance().clearSelection();
        }
    }


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs after onCreate, so viewModel already exists when the binding receives it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_medication_dosage, container, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ties bound LiveData to the view's lifecycle, so the views stop updating once the view is
        // destroyed even if the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initViews();

    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(ReviewMedicationDosageViewModel.class);
        viewModel.setEditable(startFrom == 11);
        viewModel.setDrugInfo(drugInfoEntity);
        // The loads start before the observers below attach; LiveData still hands its latest value
        // to an observer when it becomes active, so a result that arrives early still reaches the
        // handlers.
        loadInitialData();
        viewModel.getKnowledgeRequest().observe(this, this::navigateToKnowledgeBase);
        viewModel.getMedicationFields().observe(this, this::onMedicationFieldsLoaded);
        viewModel.getAiEntity().observe(this, this::onAiEntityLoaded);
    }

    private void loadInitialData() {
        // fillViewModel must come first so applyDefaultSelections can match the drug's preset
        // sections against the loaded lists.
        fillViewModel();
        // The result arrives as durationEnabled, which decides whether save demands a duration.
        viewModel.queryDrugCheck(getOrganizationId());
        switch (startFrom) {
            case 10:
                viewModel.loadMedicationFields(context, visitId, drugInfoEntity.getBaseMedicationResourceId());
                break;
            case 11:
                viewModel.loadDefaultFields();
                break;
            default:
                break;
        }
    }

    /**
     * Copies the drug's saved values into the view model so the bound views and the later default
     * matching start from them.
     */
    public final void fillViewModel() {
        viewModel.getDose().setValue(drugInfoEntity.getDose());
        viewModel.getDoseSection().setValue(drugInfoEntity.getDoseUnitSection());
        viewModel.getRouteSection().setValue(drugInfoEntity.getRouteSection());
        viewModel.getFrequencySection().setValue(drugInfoEntity.getFrequencySection());
        viewModel.getDuration().setValue(drugInfoEntity.getDurationCount());
    }

    /**
     * A null request shows an empty-data toast instead of opening the page; otherwise the query is
     * passed as both of the first two arguments of openDetail.
     */
    public final void navigateToKnowledgeBase(KnowledgeBaseDetailRequest request) {
        if (null == request) {
            ToastUtils.show(context, getString(R.string.empty_view_msg));
            return;
        }
        KnowledgeBaseDetailFragment.openDetail(getNavController(), request.getQuery(), request.getQuery(), request.getTermId(), request.getLabel());
    }

    /**
     * Defaults are applied in every mode, but the AI request goes out only in mode 10 and only
     * when fields exist.
     */
    public final void onMedicationFieldsLoaded(MedicationFields fields) {
        applyDefaultSelections(fields);
        if (null != fields && startFrom == 10) {
            viewModel.requestAiRecommend(buildAiRequest(fields));
        }
    }

    /**
     * Only an entity whose isRecommended() equals 1 produces text; otherwise recommendText keeps
     * its previous value.
     */
    public final void onAiEntityLoaded(MedicationOrderAIEntity aiRecommend) {
        if (null != aiRecommend && aiRecommend.isRecommended() == 1) {
            buildRecommendText(aiRecommend);
        }
    }

    /**
     * For dose unit, frequency and route in turn, publishes the list size (0 for a null list) and
     * then picks a selection. A one-item list is selected outright. A longer list selects the item
     * that indexOf finds equal to the section already in the view model, and only if that section
     * has a non-empty field id. Example: units [a, b, c] with the current section equal to b gives
     * index 1, marks that list item selected and stores the list's own instance in the LiveData.
     * With no match the previous value stays.
     */
    public final void applyDefaultSelections(MedicationFields fields) {
        if (null == fields) {
            return;
        }
        List<ItemMedicationFieldsSection> doseUnitList = fields.getDisplayDoseUnit();
        viewModel.getDoseCount().setValue(doseUnitList != null ? doseUnitList.size() : 0);
        if (!CollectionUtils.isEmptyList(doseUnitList)) {
            ItemMedicationFieldsSection selectionSection = null;
            if (doseUnitList.size() == 1) {
                selectionSection = doseUnitList.get(0);
            } else {
                ItemMedicationFieldsSection doseSection = viewModel.getDoseSection().getValue();
                if (doseSection != null && !TextUtils.isEmpty(doseSection.getFieldId())) {
                    int index = doseUnitList.indexOf(doseSection);
                    if (-1 != index) {
                        selectionSection = doseUnitList.get(index);
                    }
                }
            }
            if (selectionSection != null) {
                selectionSection.setSelected(true);
                viewModel.getDoseSection().setValue(selectionSection);
            }
        }

        List<ItemMedicationFieldsSection> frequencyList = fields.getDisplayFrequency();
        viewModel.getFrequencyCount().setValue(frequencyList != null ? frequencyList.size() : 0);
        if (!CollectionUtils.isEmptyList(frequencyList)) {
            ItemMedicationFieldsSection selectionSection = null;
            if (frequencyList.size() == 1) {
                selectionSection = frequencyList.get(0);
            } else {
                ItemMedicationFieldsSection frequencySection = viewModel.getFrequencySection().getValue();
                if (frequencySection != null && !TextUtils.isEmpty(frequencySection.getFieldId())) {
                    int index = frequencyList.indexOf(frequencySection);
                    if (-1 != index) {
                        selectionSection = frequencyList.get(index);
                    }
                }
            }
            if (selectionSection != null) {
                selectionSection.setSelected(true);
                viewModel.getFrequencySection().setValue(selectionSection);
            }
        }

        List<ItemMedicationFieldsSection> routeList = fields.getDisplayRouteUnit();
        viewModel.getRouteCount().setValue(routeList != null ? routeList.size() : 0);
        if (!CollectionUtils.isEmptyList(routeList)) {
            ItemMedicationFieldsSection selectionSection = null;
            if (routeList.size() == 1) {
                selectionSection = routeList.get(0);
            } else {
                ItemMedicationFieldsSection routeSection = viewModel.getRouteSection().getValue();
                if (routeSection != null && !TextUtils.isEmpty(routeSection.getFieldId())) {
                    int index = routeList.indexOf(routeSection);
                    if (-1 != index) {
                        selectionSection = routeList.get(index);
                    }
                }
            }
            if (selectionSection != null) {
                selectionSection.setSelected(true);
                viewModel.getRouteSection().setValue(selectionSection);
            }
        }
    }

    /**
     * Joins the recommended dose, frequency and route, each only when its status id is at least 1
     * and its text is non-empty, with a full-width comma after each, then cuts off the last comma.
     * Example: dose "2 tablets" status 1, frequency status 0, route "oral" status 2 builds "2
     * tablets，oral，" and publishes "2 tablets，oral". When nothing qualifies the text becomes
     * empty.
     */
    public final void buildRecommendText(MedicationOrderAIEntity recommendEntity) {
        StringBuilder recommendTextBuilder = new StringBuilder();
        if (recommendEntity.getRecommendDoseStatusId() >= 1 && !TextUtils.isEmpty(recommendEntity.getRecommendDose())) {
            recommendTextBuilder.append(recommendEntity.getRecommendDose());
            recommendTextBuilder.append("，");
        }
        if (recommendEntity.getRecommendFrequencyStatusId() >= 1 && !TextUtils.isEmpty(recommendEntity.getRecommendFrequency())) {
            recommendTextBuilder.append(recommendEntity.getRecommendFrequency());
            recommendTextBuilder.append("，");
        }
        if (recommendEntity.getRecommendRouteStatusId() >= 1 && !TextUtils.isEmpty(recommendEntity.getRecommendRoute())) {
            recommendTextBuilder.append(recommendEntity.getRecommendRoute());
            recommendTextBuilder.append("，");
        }
        if (!TextUtils.isEmpty(recommendTextBuilder.toString()) && recommendTextBuilder.toString().endsWith("，")) {
            viewModel.getRecommendText().setValue(recommendTextBuilder.substring(0, recommendTextBuilder.lastIndexOf("，")));
        } else {
            viewModel.getRecommendText().setValue(recommendTextBuilder.toString());
        }
    }

    /**
     * Describes the drug to the recommendation service with its name, specification, organization
     * and both base ids. It also sends the getNameCN value of every entry in the full dose-unit
     * list as the package unit name list, which stays empty when that list is null or empty.
     */
    public final MedicationOrderAIRequest buildAiRequest(MedicationFields fields) {
        MedicationOrderAIRequest request = new MedicationOrderAIRequest();
        request.setMedicationGenericName(drugInfoEntity.getDisplayedName());
        request.setMedicationSpecification(drugInfoEntity.getSpecification());
        request.setOrganizationId(getOrganizationId());
        request.setBaseMedicationId(drugInfoEntity.getBaseMedicationId());
        request.setBaseMedicationResourceId(drugInfoEntity.getBaseMedicationResourceId());
        List<String> doseUnitNameList = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(fields.getMedicationDoseUnitList())) {
            for (ItemMedicationFieldsSection section : (List<ItemMedicationFieldsSection>) fields.getMedicationDoseUnitList()) {
                doseUnitNameList.add(section.getNameCN());
            }
        }
        request.setMedicationPackageUnitNameList(doseUnitNameList);
        return request;
    }

    // 初始化控件监听
    private void initViews() {
        SpannableUtils.colorAsteriskViews(new TextView[]{binding.tvLabel1, binding.tvLabel5, binding.tvLabel4, binding.tvLabel3});
        if (drugInfoEntity != null) {
            // Shows the saved dose and puts the cursor after it; an empty dose leaves the cursor
            // at the start.
            binding.etDosage.setText(drugInfoEntity.getDose());
            if (!TextUtils.isEmpty(drugInfoEntity.getDose())) {
                binding.etDosage.setSelection(drugInfoEntity.getDose().length());
            }
        }
        binding.etDosage.setFilters(new InputFilter[]{new DecimalInputFilter(99999)});
        binding.llFirst.setOnClickListener(this::showDoseUnitDialog);
        binding.llSecond.setOnClickListener(this::showFrequencyDialog);
        binding.llFourth.setOnClickListener(this::showRouteDialog);
        binding.tvLabel2.setOnClickListener(this::openKnowledgeBase);
        binding.layoutAiRecommend.cardView.setOnClickListener(this::onAiRecommendClick);

        // The title view acts as back and the unit view as save.
        binding.tvDosageTitle.setOnClickListener(this::onBackClick);
        binding.tvDosageUnit.setOnClickListener(this::onSaveClick);
    }

    /**
     * Each picker does nothing until the fields are loaded. The number passed to showFieldDialog
     * is the type code that applyFieldSection maps to dose unit (2), frequency (4) or route (6).
     */
    private void showDoseUnitDialog(View view) {
        MedicationFields fields = viewModel.getMedicationFields().getValue();
        if (null == fields) {
            return;
        }
        showFieldDialog(getString(R.string.drug_dose), 2, fields.getDisplayDoseUnit());
    }

    private void showFrequencyDialog(View view) {
        MedicationFields fields = viewModel.getMedicationFields().getValue();
        if (null == fields) {
            return;
        }
        showFieldDialog(getString(R.string.drug_frequency), 4, fields.getDisplayFrequency());
    }

    private void showRouteDialog(View view) {
        MedicationFields fields = viewModel.getMedicationFields().getValue();
        if (null == fields) {
            return;
        }
        showFieldDialog(getString(R.string.drug_route), 6, fields.getDisplayRouteUnit());
    }

    /**
     * The result comes back through knowledgeRequest, which the observer passes to
     * navigateToKnowledgeBase.
     */
    private void openKnowledgeBase(View view) {
        if (null == drugInfoEntity) {
            return;
        }
        viewModel.loadKnowledgeBase(drugInfoEntity.getDisplayedName(), drugInfoEntity.getSpecification(), drugInfoEntity.getBaseMedicationId());
    }

    private void onAiRecommendClick(View view) {
        useAiRecommend();
    }

    private void onBackClick(View view) {
        navigateBack();
    }

    private void onSaveClick(View view) {
        validateAndSave();
    }

    /**
     * Checks run in order, and the first failure shows its toast and stops: dose text, dose value,
     * dose unit, frequency, route, then duration. A section counts as chosen only when it has a
     * non-empty field id.
     */
    private void validateAndSave() {
        String doseString = binding.etDosage.getText().toString();
        if (TextUtils.isEmpty(doseString)) {
            ToastUtils.show(context, getString(R.string.provider_drug_dose_empty));
            return;
        }
        // A dose that parses to zero, such as "0" or "0.00", gets the same message as an empty
        // one.
        if (Double.parseDouble(doseString) == 0) {
            ToastUtils.show(context, getString(R.string.provider_drug_dose_empty));
            return;
        }
        ItemMedicationFieldsSection doseUnitSection = viewModel.getDoseSection().getValue();
        if (null == doseUnitSection || TextUtils.isEmpty(doseUnitSection.getFieldId())) {
            ToastUtils.show(context, getString(R.string.provider_drug_dose_unit_empty));
            return;
        }
        ItemMedicationFieldsSection frequencySection = viewModel.getFrequencySection().getValue();
        if (null == frequencySection || TextUtils.isEmpty(frequencySection.getFieldId())) {
            ToastUtils.show(context, getString(R.string.provider_drug_frequency_empty));
            return;
        }
        ItemMedicationFieldsSection routeSection = viewModel.getRouteSection().getValue();
        if (null == routeSection || TextUtils.isEmpty(routeSection.getFieldId())) {
            ToastUtils.show(context, getString(R.string.provider_drug_route_empty));
            return;
        }
        // An empty or blank duration counts as 0. It is required only when durationEnabled is TRUE, and a
        // null value counts as disabled.
        String durationText = viewModel.getDuration().getValue() == null ? "" : viewModel.getDuration().getValue().trim();
        int duration = TextUtils.isEmpty(durationText) ? 0 : Integer.parseInt(durationText);
        if (Boolean.TRUE.equals(viewModel.getDurationEnabled().getValue()) && 0 == duration) {
            ToastUtils.show(context, getString(R.string.provider_drug_duration_count_empty));
            return;
        }
        // Saving writes the dose into the drug the caller handed over and returns to the caller: this destination is
        // popped off the caller's graph, or the page's own activity (the chronic review's) is closed.
        MedicationSelection.getInstance().updateMedication(context, viewModel);
        popBackOrExit();
    }

    /**
     * Static entry that the picker's listener calls with the enclosing fragment.
     */
    public static void applyFieldSelection(ReviewMedicationDosageFragment fragment, int type, ItemMedicationFieldsSection item) {
        fragment.applyFieldSection(type, item);
    }

    /**
     * Unknown type codes are ignored, and a null item is only logged.
     */
    private void applyFieldSection(int type, ItemMedicationFieldsSection fieldsSection) {
        if (null == fieldsSection) {
            Log.e("ReviewMedicationDosageFragment", "setField: type is " + type + " --item is null");
            return;
        }
        switch (type) {
            case 2:
                viewModel.getDoseSection().setValue(fieldsSection);
                break;
            case 4:
                viewModel.getFrequencySection().setValue(fieldsSection);
                break;
            case 6:
                viewModel.getRouteSection().setValue(fieldsSection);
                break;
            default:
                break;
        }
    }

    /**
     * An empty or null list opens nothing. The keyboard is hidden before the bottom dialog shows.
     */
    private void showFieldDialog(String message, int type, List<ItemMedicationFieldsSection> data) {
        if (CollectionUtils.isEmptyList(data)) {
            return;
        }
        hideSoftInput();
        new BottomRecyclerSelectorDialog.Builder<ItemMedicationFieldsSection>()
                .setMessage(message)
                .setSelectMode(1)
                .setItemType2(1)
                .setDataList(data)
                .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                        onSectionSelected(dialog, (ItemMedicationFieldsSection) item);
                    }

                    // Only a non-null, selected item is applied and closes the dialog; otherwise
                    // the dialog stays open and the event is logged.
                    public void onSectionSelected(Dialog dialog, ItemMedicationFieldsSection item) {
                        if (null != item && item.isSelected()) {
                            applyFieldSelection(ReviewMedicationDosageFragment.this, type, item);
                            dialog.dismiss();
                        } else {
                            Log.e("ReviewMedicationDosageFragment", "showFieldDialog:" + message + " item is null or item is not selected");
                        }
                    }
                })
                .create(context).show();
    }

    /**
     * Does nothing until fields are loaded. For a recommendation whose isRecommended() is 1, the
     * dose amount goes into both the LiveData and the edit text only if a dose unit section was
     * recommended and the amount is purely numeric. The three sections are then matched one by
     * one.
     */
    public final void useAiRecommend() {
        MedicationOrderAIEntity aiRecommend = viewModel.getAiEntity().getValue();
        MedicationFields fields = viewModel.getMedicationFields().getValue();
        if (null == fields) {
            return;
        }
        if (aiRecommend != null && aiRecommend.isRecommended() == 1) {
            ItemMedicationFieldsSection recommendDoseUnitSection = aiRecommend.getDoseUnitSection();
            if (recommendDoseUnitSection != null) {
                if (!TextUtils.isEmpty(aiRecommend.getRecommendDoseAmount())) {
                    if (isNumeric(aiRecommend.getRecommendDoseAmount())) {
                        viewModel.getDose().setValue(aiRecommend.getRecommendDoseAmount());
                        binding.etDosage.setText(aiRecommend.getRecommendDoseAmount());
                        binding.etDosage.setSelection(aiRecommend.getRecommendDoseAmount().length());
                    } else {
                        Log.e("ReviewMedicationDosageFragment", "useAIRecommend: RecommendDoseAmount=" + aiRecommend.getRecommendDoseUnitId());
                    }
                }
            }
            // Matches against the full dose-unit, frequency and route lists, not the display lists
            // the pickers show.
            selectSection(2, fields.getMedicationDoseUnitList(), recommendDoseUnitSection);
            selectSection(4, fields.getFrequencyList(), aiRecommend.getFrequencySection());
            selectSection(6, fields.getRouteList(), aiRecommend.getRouteSection());
        } else {
            Log.e("ReviewMedicationDosageFragment", "useAIRecommend: AIRecommend is null or not recommend");
        }

    }

    /**
     * Accepts digits with an optional fractional part: "12" and "2.5" pass, while "2.", ".5", "-1"
     * and "1e3" fail. The pattern is compiled again on every call.
     */
    private boolean isNumeric(String doseAmount) {
        return Pattern.compile("\\d+(\\.\\d+)?").matcher(doseAmount).matches();
    }

    /**
     * Does nothing when target is null or indexOf cannot find it in sourceList. Otherwise it
     * clears the first item it finds selected, marks the matching list item selected and stores
     * that list instance through applyFieldSection.
     */
    private void selectSection(int type, List<ItemMedicationFieldsSection> sourceList, ItemMedicationFieldsSection target) {
        if (null == target) {
            return;
        }
        int index = sourceList.indexOf(target);
        if (-1 != index) {
            for (ItemMedicationFieldsSection section : sourceList) {
                if (section.isSelected()) {
                    section.setSelected(false);
                    break;
                }
            }
            ItemMedicationFieldsSection section = sourceList.get(index);
            section.setSelected(true);
            applyFieldSection(type, section);
        }
    }

    /**
     * Stores the drug in the singleton first, because the fragment reads it from there in
     * onCreate, then navigates within the caller's graph. createMedicationForm becomes startFrom.
     */
    public static void startFromNavController(NavController navController, MedicationDosageDrugInfoEntity drugInfo, String visitId, String organizationId, int createMedicationForm) {
        MedicationSelection.getInstance().setDrugInfo(drugInfo);
        Bundle fragmentArgs =
                new ArgumentsBuilder()
                        .putInt("startFrom", createMedicationForm)
                        .putString("visitId", visitId)
                        .putString("bundleOrganizationId", organizationId)
                        .getArgs();
        NavFragment.navigateToWithArgs(navController, R.id.nav_medication_dosage, fragmentArgs);
    }


    /**
     * Same handoff, but opens a new NavActivity whose graph starts at this fragment.
     */
    public static void startFromContext(Context context, MedicationDosageDrugInfoEntity drugInfo, String visitId, String organizationId, int createMedicationForm) {
        MedicationSelection.getInstance().setDrugInfo(drugInfo);
        Bundle fragmentArgs =
                new ArgumentsBuilder()
                        .putInt("startFrom", createMedicationForm)
                        .putString("visitId", visitId)
                        .putString("bundleOrganizationId", organizationId)
                        .getArgs();
        NavActivity.start(context, R.navigation.nav_medication_dosage, R.id.reviewMedicationDosageFragment, fragmentArgs);
    }


}
