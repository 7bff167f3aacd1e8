/*
 * Shows a patient's medical history records as eight rows inside a pull-to-refresh page, with an
 * edit button in the footer. onCreate reads patientId, from and hisVisit from the arguments,
 * creates six list adapters and subscribes them to the matching LiveData of
 * MedicalDataBasicInfoViewModel. The view callbacks later attach those adapters to the row
 * RecyclerViews and wire up the tips buttons. A refresh loads only the two problem lists when from
 * is 1; otherwise it loads the interpretation and the patient, and showTips later reads that
 * interpretation for its popups. Between onCreate and onDestroy the fragment is registered with
 * EventBus, so a message whose what is 25003 reloads the lists.
 */
package com.module.common.ui.patient.medical_data;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleRefreshFragment;
import com.module.common.ui.databinding.FragmentMedicalDataBasicInfoBinding;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.patient.medical_history_record.HealthRecordFragment;
import com.module.data.databinding.ItemUnionHealthFileBasicInfoBinding;
import com.module.data.model.data_platform.ItemHisVisit;
import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;
import com.module.entities.health_record.HealthRecordInterpretComplex;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.popup.InterpretPopWindow;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import ui.base.ListPageConfig;

public class MedicalDataBasicInfoFragment extends NavTitleRefreshFragment implements ListPageConfig {

    /**
     * Inflates the footer button straight into the container (attach true) and keeps its binding,
     * because setupViews later sets that binding's lifecycle owner and needs it to be non-null.
     * The button is hidden only when the arguments carry ecg_readonly as true. Missing arguments
     * or a missing key leave it visible, since getBoolean defaults to false.
     */
    @Override
    public void onInflateFooter(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        super.onInflateFooter(inflater, container);
        bottomButtonBinding = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, container, true);
        bottomButtonBinding.setButtonColor(context.getColor(R.color.std_white));
        bottomButtonBinding.setText(getString(R.string.edit));

        boolean ecg_readonly = getArguments() != null && getArguments().getBoolean("ecg_readonly");
        bottomButtonBinding.getRoot().setVisibility(ecg_readonly ? View.GONE : View.VISIBLE);
        bottomButtonBinding.button.setOnClickListener(this::onEditClick);
    }

    /**
     * Opens the editor with mode 1 when the page shows detail, which onCreateRefreshContent sets
     * only when from is 1, and with mode 0 otherwise. This fragment's navigation arguments are
     * passed along.
     */
    private void onEditClick(View view) {
        HealthRecordFragment.start(context, patientId, binding.getShowDetail()? 1 : 0, getNavArguments());
    }

    /*
     * 通过recyclerView的holder给条目设置记录类型
     * recordType传服务器上的编码 如XProblem
     * */
    public static void fillRecordType(String recordType, String problemType, RecyclerHolder holder) {
        // Runs from the holder listener set in setupRecycler. It assumes the holder's binding is
        // ItemUnionHealthFileBasicInfoBinding with a record already bound; otherwise the cast
        // fails, or getRecord gives null and the setters throw. The record is changed in place, so
        // each item in a row carries that row's pair, for example XProblem with 100 in the modern
        // problem row.
        ItemUnionHealthFileBasicInfoBinding infoBinding = (ItemUnionHealthFileBasicInfoBinding) holder.getBinding();
        ItemStructureMedicalHistoryRecord item = infoBinding.getRecord();
        item.setRecordType(recordType);
        item.setRecordProblemType(problemType);
    }

    /**
     * The view bindings exist only after the view callbacks have run. The adapters and viewModel
     * are created once in onCreate and live as long as the fragment instance, so setupViews can
     * reattach them to fresh RecyclerViews whenever the view is recreated.
     */
    public FragmentMedicalDataBasicInfoBinding binding;
    public StdLayoutBottomButtonBinding bottomButtonBinding;
    public RecyclerAdapter<ItemStructureMedicalHistoryRecord> allergyAdapter;
    public RecyclerAdapter<ItemStructureMedicalHistoryRecord> modernProblemAdapter;
    public RecyclerAdapter<ItemStructureMedicalHistoryRecord> historyProblemAdapter;
    public RecyclerAdapter<ItemStructureMedicalHistoryRecord> immunizationAdapter;
    public RecyclerAdapter<ItemStructureMedicalHistoryRecord> familyHistoryAdapter;
    public RecyclerAdapter<ItemStructureMedicalHistoryRecord> personalHistoryAdapter;
    public MedicalDataBasicInfoViewModel viewModel;
    public String patientId;

    /**
     * When from is 1, the page shows detail and refreshes only the reduced set. newInstance never
     * puts from, so getInt returns its default of 0 on that path.
     */
    public int from;
    public ItemHisVisit hisVisit;

    /**
     * Builds the embedded form with the title layout hidden and no from value, so every refresh
     * takes the full path through loadInterpret and loadPatient.
     */
    public static MedicalDataBasicInfoFragment newInstance(String patientId, ItemHisVisit hisVisit, Bundle organizeBundle) {
        MedicalDataBasicInfoFragment fragment = new MedicalDataBasicInfoFragment();

        Bundle args = new ArgumentsBuilder()
                .setTitleConfig(new TitleConfig.TitleConfigBuilder().setShowTitleLayout(false).build())
                .putString("patientId", patientId)
                .putParcelable("hisVisit", hisVisit)
                .setOrganizationBundle(organizeBundle)
                .getArgs();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * All six adapters start empty. Only the LiveData observers fill them, and onCreate calls this
     * method before it adds those observers.
     */
    private void initAdapter() {
        allergyAdapter = new RecyclerAdapter<>();
        modernProblemAdapter = new RecyclerAdapter<>();
        historyProblemAdapter = new RecyclerAdapter<>();
        immunizationAdapter = new RecyclerAdapter<>();
        familyHistoryAdapter = new RecyclerAdapter<>();
        personalHistoryAdapter = new RecyclerAdapter<>();
    }

    /**
     * Each of these observer targets replaces its adapter's whole list with the emitted value and
     * refreshes it. Nothing is merged, so a later load of the same type overwrites the earlier
     * one.
     */
    private void submitAllergy(List<ItemStructureMedicalHistoryRecord> allergies) {
        allergyAdapter.setItemsAndRefresh(allergies);
    }

    private void submitModernProblem(List<ItemStructureMedicalHistoryRecord> problems) {
        modernProblemAdapter.setItemsAndRefresh(problems);
    }

    private void submitHistoryProblem(List<ItemStructureMedicalHistoryRecord> problems) {
        historyProblemAdapter.setItemsAndRefresh(problems);
    }

    private void submitImmunization(List<ItemStructureMedicalHistoryRecord> immunization) {
        immunizationAdapter.setItemsAndRefresh(immunization);
    }

    private void submitFamilyHistory(List<ItemStructureMedicalHistoryRecord> familyHistory) {
        familyHistoryAdapter.setItemsAndRefresh(familyHistory);
    }

    /**
     * This list may be null, because filterPersonalHistory returns null for a null or empty server
     * list.
     */
    private void submitPersonalHistory(List<ItemStructureMedicalHistoryRecord> personalHistory) {
        personalHistoryAdapter.setItemsAndRefresh(personalHistory);
    }

    /**
     * Needs binding and bottomButtonBinding to be set already, and the adapters built in onCreate.
     * Row numbers do not follow the data order: row one holds allergies, two family history, four
     * immunization, five personal history, six history problems (XProblem 110) and seven modern
     * problems (XProblem 100). Rows three and eight get a tips button but no list. The type and
     * problem strings given here must match the ones setRecords dispatches on.
     */
    private void setupViews() {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        bottomButtonBinding.setLifecycleOwner(getViewLifecycleOwner());
        setupRecycler(binding.recordRowOne.recyclerView, allergyAdapter, "XAllergy", null);
        setupRecycler(binding.recordRowSeven.recyclerView, modernProblemAdapter, "XProblem", "100");
        setupRecycler(binding.recordRowSix.recyclerView, historyProblemAdapter, "XProblem", "110");
        setupRecycler(binding.recordRowFour.recyclerView, immunizationAdapter, "XImmunization", null);
        setupRecycler(binding.recordRowTwo.recyclerView, familyHistoryAdapter, "XFamilyHistory", null);
        setupRecycler(binding.recordRowFive.recyclerView, personalHistoryAdapter, "XPersonalHistory", null);

        // Each tips button maps to a code that showTips reads, and the popup is anchored on that
        // same button. The codes do not follow the row numbers; row one (allergy), for example,
        // uses 4.
        binding.recordRowThree.tipsButton.setOnClickListener(this::onHwTipsClick);
        binding.recordRowSeven.tipsButton.setOnClickListener(this::onModernProblemTipsClick);
        binding.recordRowSix.tipsButton.setOnClickListener(this::onHistoryProblemTipsClick);
        binding.recordRowFour.tipsButton.setOnClickListener(this::onImmunizationTipsClick);
        binding.recordRowOne.tipsButton.setOnClickListener(this::onAllergyTipsClick);
        binding.recordRowFive.tipsButton.setOnClickListener(this::onPersonalHistoryTipsClick);
        binding.recordRowTwo.tipsButton.setOnClickListener(this::onFamilyHistoryTipsClick);
        binding.recordRowEight.tipsButton.setOnClickListener(this::onSugarTipsClick);
    }

    private void onHwTipsClick(View view) {
        showTips("0");
    }

    private void onModernProblemTipsClick(View view) {
        showTips("1");
    }

    private void onHistoryProblemTipsClick(View view) {
        showTips("2");
    }

    private void onImmunizationTipsClick(View view) {
        showTips("3");
    }

    private void onAllergyTipsClick(View view) {
        showTips("4");
    }

    private void onPersonalHistoryTipsClick(View view) {
        showTips("5");
    }

    private void onFamilyHistoryTipsClick(View view) {
        showTips("6");
    }

    private void onSugarTipsClick(View view) {
        showTips("7");
    }

    /**
     * Does nothing until the interpretation has loaded with a non-null value. Each code picks one
     * section of the interpretation and shows a popup anchored on that row's tips button, but only
     * when isTipsEmpty reports that the section has tips. An unknown code matches no case and
     * shows nothing. Example: code 6 reads getFamilyHistoryInterpret and anchors on recordRowTwo.
     */
    public final void showTips(String type) {
        if (!(viewModel.getInterpret().getValue() != null))
            return;

        HealthRecordInterpretComplex interpret = viewModel.getInterpret().getValue();

        switch (type) {
            case "0"://身高体重
                if (!interpret.isTipsEmpty(interpret.getHwInterpret())) {
                    InterpretPopWindow interpretPopWindow = new InterpretPopWindow(context, interpret.getHwInterpret().getTips());
                    interpretPopWindow.show(binding.recordRowThree.tipsButton);
                }
                break;
            case "1"://现代健康问题
                if (!interpret.isTipsEmpty(interpret.getModernProblemInterpret())) {
                    InterpretPopWindow interpretPopWindow = new InterpretPopWindow(context, interpret.getModernProblemInterpret().getTips());
                    interpretPopWindow.show(binding.recordRowSeven.tipsButton);
                }
                break;
            case "2"://过去史
                if (!interpret.isTipsEmpty(interpret.getHistoryProblemInterpret())) {
                    InterpretPopWindow interpretPopWindow = new InterpretPopWindow(context, interpret.getHistoryProblemInterpret().getTips());
                    interpretPopWindow.show(binding.recordRowSix.tipsButton);
                }
                break;
            case "3"://免疫史
                if (!interpret.isTipsEmpty(interpret.getImmunizationInterpret())) {
                    InterpretPopWindow interpretPopWindow = new InterpretPopWindow(context, interpret.getImmunizationInterpret().getTips());
                    interpretPopWindow.show(binding.recordRowFour.tipsButton);
                }
                break;
            case "4"://过敏史

                if (!interpret.isTipsEmpty(interpret.getAllergyInterpret())) {
                    InterpretPopWindow interpretPopWindow = new InterpretPopWindow(context, interpret.getAllergyInterpret().getTips());
                    interpretPopWindow.show(binding.recordRowOne.tipsButton);
                }
                break;
            case "5"://个人史
                if (!interpret.isTipsEmpty(interpret.getPersonalHistoryInterpret())) {
                    InterpretPopWindow interpretPopWindow = new InterpretPopWindow(context, interpret.getPersonalHistoryInterpret().getTips());
                    interpretPopWindow.show(binding.recordRowFive.tipsButton);
                }
                break;
            case "6"://家族史
                if (!interpret.isTipsEmpty(interpret.getFamilyHistoryInterpret())) {
                    InterpretPopWindow interpretPopWindow = new InterpretPopWindow(context, interpret.getFamilyHistoryInterpret().getTips());
                    interpretPopWindow.show(binding.recordRowTwo.tipsButton);
                }
                break;
            case "7"://血糖
                if (!interpret.isTipsEmpty(interpret.getSugarInterpret())) {
                    InterpretPopWindow interpretPopWindow = new InterpretPopWindow(context, interpret.getSugarInterpret().getTips());
                    interpretPopWindow.show(binding.recordRowEight.tipsButton);
                }
                break;
        }

    }

    /**
     * Every row uses the same variable id and a vertical LinearLayoutManager. The holder listener
     * closes over recordType and problemType, so fillRecordType tags each row's holders with that
     * row's pair. problemType is null for every type except XProblem.
     */
    public final void setupRecycler(RecyclerView recyclerView,
                               RecyclerAdapter<ItemStructureMedicalHistoryRecord> adapter,
                               String recordType,
                               String problemType) {
        adapter.setVariableId(ItemStructureMedicalHistoryRecord.TYPE_UNION_HEALTH_FILE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setHolderListener(holder -> fillRecordType(recordType, problemType, holder));
    }

    /**
     * Arguments are read before the adapters and view model are created. The observers use the
     * fragment itself as owner, not the view lifecycle, so each is registered once per fragment
     * instance and stays active while the view is recreated.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRefreshTitleConfig().setTitleText(getString(R.string.ecg_problem_history));

        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
            from = getArguments().getInt("from");
            hisVisit = getArguments().getParcelable("hisVisit");
        }

        // Paired with the unregister in onDestroy, so the fragment receives bus messages for its
        // whole lifetime, including while it has no view.
        EventBus.getDefault().register(this);

        initAdapter();
        // Scoped to this fragment through ViewModelProvider, so the view model and its LiveData
        // values survive configuration changes.
        viewModel = new ViewModelProvider(this).get(MedicalDataBasicInfoViewModel.class);
        viewModel.getInterpret().observe(this, this::onInterpretLoaded);
        viewModel.getPersonalHistory().observe(this, this::submitPersonalHistory);
        viewModel.getAllergy().observe(this, this::submitAllergy);
        viewModel.getModernProblem().observe(this, this::submitModernProblem);
        viewModel.getHistoryProblem().observe(this, this::submitHistoryProblem);
        viewModel.getImmunization().observe(this, this::submitImmunization);
        viewModel.getFamilyHistory().observe(this, this::submitFamilyHistory);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only messages whose what is 25003 trigger a reload. When from
     * is 1 the reload covers just the two problem lists; otherwise it covers every record type
     * plus sugar and vital signs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message != null && message.what == 25003) {
            viewModel.refreshAll(from == 1, patientId);
        }
    }

    /**
     * Trace: when from is 1, only the two XProblem lists reload. For any other value, the
     * interpretation and the patient load. loadInterpret then calls refreshAll(false, ...) itself,
     * but only when the interpretation is non-null and not totally empty, so the other lists
     * reload only in that case.
     */
    @Override
    public void onRefresh() {
        if (from == 1) {
            viewModel.refreshAll(true, patientId);
        } else {
            viewModel.loadInterpret(patientId);
            viewModel.loadPatient(patientId);
        }
    }

    /**
     * Every value the interpretation LiveData emits, null included, calls beginRefresh of the
     * refresh base. The value is not used here, since showTips reads it from the view model.
     */
    public final void onInterpretLoaded(HealthRecordInterpretComplex interpretComplex) {
        beginRefresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onCreateRefreshContent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState, SmartRefreshLayout refreshLayout) {
        super.onCreateRefreshContent(inflater, container, savedInstanceState, refreshLayout);
        // Attached into a scroll view in the refresh layout (the header and eight record rows are
        // taller than a screen; the lists leave scrolling to it). viewModel is already set, because
        // onCreate runs before view creation.
        NestedScrollView scrollView = new NestedScrollView(inflater.getContext());
        // With setFillViewport, the content stretches to the scroll view's height when it is
        // shorter than the viewport.
        scrollView.setFillViewport(true);
        refreshLayout.addView(scrollView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Attaching with true places the layout inside the scroll view. showDetail is true only
        // when from is 1. The lifecycle owner is set later in setupViews, which lets the layout's
        // LiveData expressions update.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medical_data_basic_info, scrollView, true);
        binding.setShowDetail(from == 1);
        binding.setHisVisit(hisVisit);
        binding.setViewModel(viewModel);
    }

    /**
     * Navigates inside an existing NavController to the medical data graph with the title layout
     * shown. It passes from explicitly, plus the ecg_readonly flag that onInflateFooter reads.
     * hisVisit is not passed, so it stays null on this path.
     */
    public static void navigateToProblemHistory(NavController controller, String patientId, int from, boolean ecgReadOnly, Bundle organizeBundle) {
        Bundle args = new ArgumentsBuilder()
                .setTitleConfig(new TitleConfig.TitleConfigBuilder().setShowTitleLayout(true).setTitleTextSize(R.string.ecg_problem_history).build())
                .putString("patientId", patientId)
                .putInt("from", from)
                .putBoolean("ecg_readonly", ecgReadOnly)
                .setOrganizationBundle(organizeBundle)
                .getArgs();

        NavFragment.navigateToWithArgs(controller, R.id.nav_common_patient_medical_data, args);
    }
}
