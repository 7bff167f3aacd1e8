/*
 * Runs a form where the user picks a patient, a problem type, and then symptom, tongue, pulse and
 * face options, and submits them for a diagnosis result. loadProblemTypes fetches the problem
 * types and each type's option lists once, caching them in problemTypeList and tcmInfoMap. Each
 * selector dialog reads the lists of the type whose id is currently in request. A selection writes
 * display text into viewModel and, except for face, an id into request; picking a problem type
 * replaces request and clears the rest. Submitting hands request to SubmitDiagnosisCallback, which
 * fills the shared TcmDiagnosisViewModel and sets resultLiveData, whose observer navigates to the
 * result pager.
 */
package com.aldenex.medical.provider.galvoro_diagnosis;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.http.request.GalvoroDiagnosisTCMRequest;
import com.module.data.model.base.ItemMap;
import com.module.data.model.nephropathy_diagnosis.ItemInspectionValue;
import com.module.entities.nephropathy_diagnosis.NephropathyTCMInfo;
import com.module.entities.patient.Patient;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentDiseaseSpeciesAndSymptomPerformanceBinding;
import com.aldenex.medical.provider.patient_manager.patient.MyPatientGroupFragment;

import app.net.HttpResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import galvoro.diagnosis.GalvoroDiagnosisManager;

public class DiseaseSpeciesSymptomPerformanceFragment extends NavTitleFragment {

    /**
     * Holds the patient and the display texts that the layout binds to; it is created in onCreate,
     * before createContentView hands it to the binding.
     */
    public DiseaseSpeciesSymptomPerformanceViewModel viewModel;

    /**
     * The problem-type dialog is built over this exact list instance, so it is final and is
     * cleared and refilled in place rather than replaced. When filled, index 0 is the "-1"
     * please-select entry.
     */
    public final List<ItemMap> problemTypeList = new ArrayList<>();
    /**
     * Maps problem type id to that type's option lists and relations; later duplicates of an id
     * overwrite earlier ones. The option lists inside are mutated in place (please-select rows,
     * selected flags), so that state persists when a type is reopened.
     */
    public final Map<String, NephropathyTCMInfo> tcmInfoMap = new HashMap<>();

    /**
     * Holds only ids; "-1" is never stored because every listener maps it to null. A new problem
     * type replaces the object instead of clearing its fields.
     */
    public GalvoroDiagnosisTCMRequest request = new GalvoroDiagnosisTCMRequest();

    /**
     * Scoped to the nav_galvoro_diagnosis back stack entry, so it is shared with other
     * destinations in that graph and outlives this fragment.
     */
    public TcmDiagnosisViewModel tcmDiagnosisViewModel;
    /**
     * Set to true by SubmitDiagnosisCallback on success; the observer ignores the value and
     * navigates.
     */
    public final MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

    public FragmentDiseaseSpeciesAndSymptomPerformanceBinding binding;

    /**
     * Each dialog is built on first use and then reused, so its listener is created once and must
     * read the current request and tcmInfoMap rather than values captured at creation.
     */
    public BottomRecyclerSelectorDialog problemTypeDialog;
    public BottomRecyclerSelectorDialog symptomDialog;
    public BottomRecyclerSelectorDialog tongueDialog;
    public BottomRecyclerSelectorDialog pulseDialog;
    public BottomRecyclerSelectorDialog faceDialog;

    public static void navigateHere(@NonNull NavController navController) {
        NavFragment.navigateTo(navController, R.id.action_galvoroDiagnosisFragment_to_diseaseSpeciesSymptomPerformanceFragment);
    }

    @Override
    public Drawable getBackgroundDrawable(Context ctx) {
        return AppCompatResources.getDrawable(ctx, R.color.std_white);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(mContext.getString(R.string.disease_species_and_symptom_performance));
        getTitleConfig().setMenuVisible(true);
        getTitleConfig().setMenuIcon(R.drawable.ic_menu_galvoro_list);
        // Registered here and unregistered in onDestroy, so patient messages also arrive while the
        // view is destroyed on the back stack.
        EventBus.getDefault().register(this);

        NavController controller = getNavController();
        // getBackStackEntry throws if nav_galvoro_diagnosis is not on the back stack, so this
        // fragment must be reached from inside that graph.
        NavBackStackEntry galvoroDiagnosisEntry = controller.getBackStackEntry(R.id.nav_galvoro_diagnosis);

        tcmDiagnosisViewModel = new ViewModelProvider(galvoroDiagnosisEntry).get(TcmDiagnosisViewModel.class);
        // Clears any earlier result and request so later screens in the graph cannot show data
        // from a previous run.
        tcmDiagnosisViewModel.setResult(null);
        tcmDiagnosisViewModel.setRequest(null);

        viewModel = new ViewModelProvider(this).get(DiseaseSpeciesSymptomPerformanceViewModel.class);
        // Starts the fetch before the view exists; the response only fills the cached lists, so it
        // does not need the binding.
        loadProblemTypes();

        // Observes with the fragment's lifecycle, so navigation fires only once the fragment is at
        // least started.
        resultLiveData.observe(this, this::onResultReady);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 打开肾病诊断列表
     */
    @Override
    public void onMenuClick(@NonNull View v) {
        GalvoroDiagnosisListFragment.navigateToList(getNavController(), "0", R.id.action_diseaseSpeciesSymptomPerformanceFragment_to_galvoroDiagnosisListFragment);
    }

    /**
     * 接收选择病患的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Only messages whose what is 29001 are handled; the sender must put a Patient in obj,
        // because it is cast without a check.
        if (msg.what == 29001) {
            Patient patient = (Patient) msg.obj;
            // ThreadMode.MAIN delivers on the main thread, which setValue requires.
            viewModel.getPatient().setValue(patient);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Using the view lifecycle stops bound LiveData from updating a destroyed view while the
        // fragment stays on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_disease_species_and_symptom_performance, container, false);
        binding.setViewModel(viewModel);
        bindClickListeners();
        return binding.getRoot();
    }

    /**
     * The wiring goes by this code, not by view names: for example, summaryText opens the tongue
     * selector and symptomCountText opens the pulse selector.
     */
    public void bindClickListeners() {
        binding.extraLabelText.setOnClickListener(this::openPatientGroup);
        binding.tintedCountText.setOnClickListener(this::submitDiagnosis);
        binding.speciesCountText.setOnClickListener(this::onProblemTypeClick);
        binding.qualifierText.setOnClickListener(this::onSymptomClick);
        binding.symptomPerformanceText.setOnClickListener(this::onFaceDiagnosisClick);
        binding.symptomCountText.setOnClickListener(this::onPulseClick);
        binding.summaryText.setOnClickListener(this::onTongueClick);
    }

    private void openPatientGroup(View v) {
        MyPatientGroupFragment.launch(mContext, true);
    }

    /**
     * Requires a patient, a problem type and a symptom; tongue and pulse ids may be null in the
     * submitted request.
     */
    private void submitDiagnosis(View v) {
        if (viewModel.getPatient().getValue() == null) {
            ToastUtils.show(mContext, R.string.galvoro_diagnosis_patient_empty);
            return;
        }
        String userId = viewModel.getPatient().getValue().getXID();
        // isEmpty rejects both null and "". Since "-1" maps to null, choosing please-select counts
        // as empty.
        if (TextUtils.isEmpty(request.getProblemTypeId()) || TextUtils.isEmpty(request.getSymptomId())) {
            ToastUtils.show(mContext, R.string.galvoro_diagnosis_select_empty);
            return;
        }
        // The loading indicator is hidden again by SubmitDiagnosisCallback.onStart.
        showLoading();
        GalvoroDiagnosisManager.getInstance().fetchTcmDiagnosisResult(request, userId, new SubmitDiagnosisCallback(this, mContext));
    }

    private void onProblemTypeClick(View v) {
        showProblemTypeSelector();
    }

    private void onSymptomClick(View v) {
        // Only null is checked here. After the user picks please-select as the problem type, the
        // id is null, so this shows the toast instead of opening a dialog.
        if (request.getProblemTypeId() == null) {
            ToastUtils.show(mContext, R.string.galvoro_diagnosis_problem_empty);
            return;
        }
        showSymptomSelector();
    }

    private void onFaceDiagnosisClick(View v) {
        if (request.getProblemTypeId() == null) {
            ToastUtils.show(mContext, R.string.galvoro_diagnosis_problem_empty);
            return;
        }
        showFaceDiagnosisSelector();
    }

    private void onPulseClick(View v) {
        if (request.getProblemTypeId() == null) {
            ToastUtils.show(mContext, R.string.galvoro_diagnosis_problem_empty);
            return;
        }
        showPulseSelector();
    }

    private void onTongueClick(View v) {
        if (request.getProblemTypeId() == null) {
            ToastUtils.show(mContext, R.string.galvoro_diagnosis_problem_empty);
            return;
        }
        showTongueSelector();
    }

    /**
     * Any value set on resultLiveData triggers navigation, true or otherwise.
     */
    private void onResultReady(Boolean ready) {
        DiagnosisCommonResultPagerFragment.navigateTo(getNavController(), false, R.id.action_diseaseSpeciesSymptomPerformanceFragment_to_diagnosisCommonResultPagerFragment);
    }

    /**
     * Fetches all problem types with their option lists. problemTypeList is cleared on success but
     * tcmInfoMap is not, so entries from an earlier load would stay. A null or empty response
     * leaves problemTypeList empty, with no please-select row.
     */
    public void loadProblemTypes() {
        showLoading();
        GalvoroDiagnosisManager.getInstance().fetchComplexDiagnosisInfo(new BaseErrorHandler<List<NephropathyTCMInfo>>(mContext) {

            @Override
            public void onStart() {
                // The indicator shown just above is hidden here in onStart rather than on
                // completion.
                DiseaseSpeciesSymptomPerformanceFragment.this.hideLoading();
            }

            @Override
            public void onSuccess(HttpResult<List<NephropathyTCMInfo>> result) {
                List<NephropathyTCMInfo> list = result.getData();
                problemTypeList.clear();
                if (!CollectionUtils.isEmptyList(list)) {
                    for (NephropathyTCMInfo tcmInfo : list) {
                        tcmInfoMap.put(tcmInfo.getProblemTypeId(), tcmInfo);
                        problemTypeList.add(new ItemMap(tcmInfo.getProblemTypeId(), tcmInfo.getProblemTypeName()));
                    }
                    // Added after the loop so it lands at index 0, ahead of the real types.
                    // Example: a response of types A and B gives [please select, A, B].
                    problemTypeList.add(0, new ItemMap("-1", DiseaseSpeciesSymptomPerformanceFragment.this.mContext.getString(R.string.please_select)));
                }
            }
        });
    }

    /**
     * 处理“请选择”选项
     */
    public final void addPleaseSelectOption(List<ItemInspectionValue> valueList) {
        // Mutates the cached list itself, inserting a row with id "-1" at index 0. The first-item
        // check keeps repeated opens from adding a second row. An empty list is left untouched, so
        // its dialog shows no rows.
        if (!CollectionUtils.isEmptyList(valueList) && !"-1".equals(valueList.get(0).getOptionId())) {
            ItemInspectionValue item = new ItemInspectionValue();
            item.setOptionValue(mContext.getString(R.string.please_select));
            item.setOptionId("-1");

            valueList.add(0, item);
        }
    }

    /**
     * 设置问题类型
     */
    public void showProblemTypeSelector() {
        // No refreshItems call is needed here because the dialog holds problemTypeList itself,
        // which loadProblemTypes refills in place.
        if (problemTypeDialog == null) {
            problemTypeDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setDataList(problemTypeList)
                    .setSelectMode(0)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener<ItemMap>() {
                        @Override
                        public void onItemSelected(@NonNull Dialog dialog, ItemMap item) {
                            // A null selection only closes the dialog and changes no state.
                            if (item == null) {
                                dialog.dismiss();
                                return;
                            }
                            dialog.dismiss();
                            // 问题类型修改，其他选择的内容全部需要重选
                            if (!TextUtils.isEmpty(request.getProblemTypeId())) {
                                NephropathyTCMInfo tcmInfo = tcmInfoMap.get(request.getProblemTypeId());
                                if (tcmInfo == null) {
                                    return;
                                }
                                NephropathyTCMInfo.TCMInspectValue inspectValue = tcmInfo.getInspectIndexValue();
                                if (inspectValue != null && inspectValue.getSymptomList() != null) {
                                    for (ItemInspectionValue inspectionValue : inspectValue.getSymptomList()) {
                                        inspectionValue.setSelected(false);
                                    }
                                }
                                if (inspectValue != null && inspectValue.getFaceDiagnosisList() != null) {
                                    for (ItemInspectionValue inspectionValue : inspectValue.getFaceDiagnosisList()) {
                                        inspectionValue.setSelected(false);
                                    }
                                }
                                if (inspectValue != null && inspectValue.getTongueDiagnosisList() != null) {
                                    for (ItemInspectionValue inspectionValue : inspectValue.getTongueDiagnosisList()) {
                                        inspectionValue.setSelected(false);
                                    }
                                }
                                if (inspectValue != null && inspectValue.getPulseDiagnosisList() != null) {
                                    for (ItemInspectionValue inspectionValue : inspectValue.getPulseDiagnosisList()) {
                                        inspectionValue.setSelected(false);
                                    }
                                }
                            }
                            // The "-1" row clears the type, so the four dependent selectors refuse
                            // to open until a real type is chosen.
                            viewModel.setSpecies("-1".equals(item.getId()) ? null : item.getName());
                            // A fresh request drops the symptom, tongue and pulse ids of the old
                            // type. Choosing the same type again clears them too.
                            request = new GalvoroDiagnosisTCMRequest();
                            request.setProblemTypeId("-1".equals(item.getId()) ? null : item.getId());

                            // Clears every dependent text, including face (diseaseDetail) and
                            // pulse (disease).
                            viewModel.setSymptom(null);
                            viewModel.setPerformance(null);
                            viewModel.setDiseaseDetail(null);
                            viewModel.setDisease(null);
                        }
                    })
                    .create(mContext);
        }
        problemTypeDialog.show();
    }

    /**
     * 舌象的选择
     */
    public void showTongueSelector() {
        // Looks up the current type, not the type the dialog was first built with. A missing entry
        // or missing option lists makes the click do nothing.
        NephropathyTCMInfo tcmInfo = tcmInfoMap.get(request.getProblemTypeId());
        if (tcmInfo == null || tcmInfo.getInspectIndexValue() == null) return;

        List<ItemInspectionValue> tongueDiagnosisList = tcmInfo.getInspectIndexValue().getTongueDiagnosisList();
        addPleaseSelectOption(tongueDiagnosisList);
        // The dialog is first built over the first type's list, so refreshItems below swaps in the
        // current type's list on every open.
        if (tongueDialog == null) {
            tongueDialog = new BottomRecyclerSelectorDialog.Builder<ItemInspectionValue>()
                    .setDataList(tongueDiagnosisList)
                    .setItemType2(1)
                    .setSelectMode(0)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener<ItemInspectionValue>() {
                        @Override
                        public void onItemSelected(@NonNull Dialog dialog, ItemInspectionValue item) {
                            if (item == null) {
                                dialog.dismiss();
                                return;
                            }
                            dialog.dismiss();
                            // The "-1" row clears both the tongue text (performance) and its id.
                            viewModel.setPerformance("-1".equals(item.getOptionId()) ? null : item.getOptionValue());
                            request.setTongueDiagnosisId("-1".equals(item.getOptionId()) ? null : item.getOptionId());
                        }
                    })
                    .create(mContext);
        }
        tongueDialog.refreshItems(tongueDiagnosisList);
        tongueDialog.show();
    }

    /**
     * 设置症状
     */
    public void showSymptomSelector() {
        // Choosing a symptom can also auto-fill tongue and pulse from the type's relation list.
        NephropathyTCMInfo tcmInfo = tcmInfoMap.get(request.getProblemTypeId());
        if (tcmInfo == null || tcmInfo.getInspectIndexValue() == null) return;
        List<ItemInspectionValue> symptomList = tcmInfo.getInspectIndexValue().getSymptomList();

        addPleaseSelectOption(symptomList);
        if (symptomDialog == null) {
            symptomDialog = new BottomRecyclerSelectorDialog.Builder<ItemInspectionValue>()
                    .setDataList(symptomList)
                    .setItemType2(1)
                    .setSelectMode(0)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener<ItemInspectionValue>() {
                        @Override
                        public void onItemSelected(@NonNull Dialog dialog, ItemInspectionValue item) {
                            if (item == null) {
                                dialog.dismiss();
                                return;
                            }
                            dialog.dismiss();
                            viewModel.setSymptom("-1".equals(item.getOptionId()) ? null : item.getOptionValue());
                            request.setSymptomId("-1".equals(item.getOptionId()) ? null : item.getOptionId());

                            // Please-select also clears tongue and pulse, since those may have
                            // been auto-filled from the symptom. The face text is kept.
                            if ("-1".equals(item.getOptionId())) {
                                viewModel.setPerformance(null);
                                request.setTongueDiagnosisId(null);
                                viewModel.setDisease(null);
                                request.setPulseDiagnosisId(null);
                                return;
                            }

                            // Looked up again instead of reusing the enclosing tcmInfo, which
                            // belongs to the type of the first call that built this listener.
                            NephropathyTCMInfo tcmInfo = tcmInfoMap.get(request.getProblemTypeId());
                            if (tcmInfo == null) return;

                            // 根据症状关联的舌象、脉象自动选中
                            List<NephropathyTCMInfo.TCMRelation> relationList = tcmInfo.getIndexRelationList();
                            if (!CollectionUtils.isEmptyList(relationList)) {
                                for (NephropathyTCMInfo.TCMRelation relation : relationList) {
                                    if (relation.getSymptomOptionId().equals(item.getOptionId())) {
                                        String tongueDiagnosisId = relation.getTongueDiagnosisOptionId();
                                        List<ItemInspectionValue> itemInspectionValueList = tcmInfo.getInspectIndexValue().getTongueDiagnosisList();
                                        if (!CollectionUtils.isEmptyList(itemInspectionValueList)) {
                                            // Every tongue option is unchecked except the matching
                                            // one. If none matches, the previous tongue text and
                                            // id are kept while every flag is cleared.
                                            for (ItemInspectionValue value : itemInspectionValueList) {
                                                if (value.getOptionId().equals(tongueDiagnosisId)) {
                                                    value.setSelected(true);

                                                    viewModel.setPerformance(value.getOptionValue());
                                                    request.setTongueDiagnosisId(tongueDiagnosisId);
                                                } else {
                                                    value.setSelected(false);
                                                }
                                            }
                                        }

                                        // The pulse match is shown through setDisease, the same
                                        // field the pulse selector writes. It follows the same
                                        // rules as the tongue loop above.
                                        String diseaseDiagnosisId = relation.getPulseDiagnosisOptionId();
                                        List<ItemInspectionValue> itemInspectionValueList2 = tcmInfo.getInspectIndexValue().getPulseDiagnosisList();
                                        if (!CollectionUtils.isEmptyList(itemInspectionValueList2)) {
                                            for (ItemInspectionValue value : itemInspectionValueList2) {
                                                if (value.getOptionId().equals(diseaseDiagnosisId)) {
                                                    value.setSelected(true);

                                                    viewModel.setDisease(value.getOptionValue());
                                                    request.setPulseDiagnosisId(diseaseDiagnosisId);
                                                } else {
                                                    value.setSelected(false);
                                                }
                                            }
                                        }

                                        break;
                                    }
                                }
                            }
                        }
                    })
                    .create(mContext);
        }
        // Rebinds the dialog to the current type's list, which may differ from the list it was
        // built with.
        symptomDialog.refreshItems(symptomList);
        symptomDialog.show();
    }

    /**
     * 面象的选择
     */
    public void showFaceDiagnosisSelector() {
        NephropathyTCMInfo tcmInfo = tcmInfoMap.get(request.getProblemTypeId());
        if (tcmInfo == null || tcmInfo.getInspectIndexValue() == null) return;
        List<ItemInspectionValue> faceDiagnosisList = tcmInfo.getInspectIndexValue().getFaceDiagnosisList();

        addPleaseSelectOption(faceDiagnosisList);
        if (faceDialog == null) {
            faceDialog = new BottomRecyclerSelectorDialog.Builder<ItemInspectionValue>()
                    .setDataList(faceDiagnosisList)
                    .setItemType2(1)
                    .setSelectMode(0)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener<ItemInspectionValue>() {
                        @Override
                        public void onItemSelected(@NonNull Dialog dialog, ItemInspectionValue item) {
                            if (item == null) {
                                dialog.dismiss();
                                return;
                            }
                            dialog.dismiss();
                            // Only the display text is stored. request gets no face id, so the
                            // face choice does not go into the submitted request.
                            viewModel.setDiseaseDetail("-1".equals(item.getOptionId()) ? null : item.getOptionValue());
                        }
                    })
                    .create(mContext);
        }
        faceDialog.refreshItems(faceDiagnosisList);
        faceDialog.show();
    }

    /**
     * 脉象的选择
     */
    public void showPulseSelector() {
        NephropathyTCMInfo tcmInfo = tcmInfoMap.get(request.getProblemTypeId());
        if (tcmInfo == null || tcmInfo.getInspectIndexValue() == null) return;

        List<ItemInspectionValue> pulseDiagnosisList = tcmInfo.getInspectIndexValue().getPulseDiagnosisList();
        addPleaseSelectOption(pulseDiagnosisList);
        if (pulseDialog == null) {
            pulseDialog = new BottomRecyclerSelectorDialog.Builder<ItemInspectionValue>()
                    .setDataList(pulseDiagnosisList)
                    .setItemType2(1)
                    .setSelectMode(0)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener<ItemInspectionValue>() {
                        @Override
                        public void onItemSelected(@NonNull Dialog dialog, ItemInspectionValue item) {
                            if (item == null) {
                                dialog.dismiss();
                                return;
                            }
                            dialog.dismiss();
                            // The pulse text goes into the disease field, and the id into request,
                            // where "-1" becomes null.
                            viewModel.setDisease("-1".equals(item.getOptionId()) ? null : item.getOptionValue());
                            request.setPulseDiagnosisId("-1".equals(item.getOptionId()) ? null : item.getOptionId());
                        }
                    })
                    .create(mContext);
        }
        pulseDialog.refreshItems(pulseDiagnosisList);
        pulseDialog.show();
    }


    /**
     * Used by SubmitDiagnosisCallback to store the fetched result.
     */
    public TcmDiagnosisViewModel getTcmDiagnosisViewModel() {
        return tcmDiagnosisViewModel;
    }

    public MutableLiveData<Boolean> getResultLiveData() {
        return resultLiveData;
    }
}
