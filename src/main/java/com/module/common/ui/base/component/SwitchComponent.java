/*
 * Builds a selection bar for an organization unit, a visit patient, a date and a custom filter,
 * and reports the combined choice to a DateFilterCallback once all required parts have loaded.
 * Organization and patient lists come from network calls. Their results, like user picks from the
 * bottom dialogs, are published through SwitchComponentViewModel LiveData. The observers
 * registered in onCreate copy each value into selectedCondition and the layout config, then push a
 * selected index that makes onSelectionComplete check the three loaded flags. onCreate must run
 * before the view callbacks, because it registers the result launcher and the observers and then
 * calls initData.
 */
package com.module.common.ui.base.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.core.InvoiceService;
import app.core.SessionRegistry;

import com.module.common.SwitchConditionOrganization;
import com.module.common.ui.R;
import com.module.common.ui.base.loading.LoadingVM;
import com.module.common.ui.base.nav.NavSelectVisitPatientViewModel;
import com.module.common.ui.condition.ItemSwitchDate;
import com.module.common.ui.condition.SwitchComponentViewModel;
import com.module.common.ui.condition.SwitchFilterConfig;
import com.module.common.ui.condition.SwitchConfig;
import com.module.common.ui.databinding.LayoutSwitchComponentBinding;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.util.SwitchPatientUtil;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.base.ItemSwitchOrganizationUnit;
import com.module.data.model.patient.ISelectVisitPatient;
import com.module.data.model.patient.ItemVisitPatient2;
import com.module.util.CollectionUtils;

import datefilter.FilterState;
import datefilter.DateFilterCallback;
import datefilter.DateFilterController;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.ui.DialogPosition;

import java.util.ArrayList;
import java.util.List;

import ui.base.ViewLifecycleHooks;

import api.PatientApi;

import app.common.util.DebouncedClickListener;

import app.config.ConfigUtils;

public class SwitchComponent extends BaseComponent {
    public final SwitchComponentViewModel viewModel;
    public final NavSelectVisitPatientViewModel patientViewModel;
    /**
     * Raw list of the ItemFilter entries built by initFilters and offered by showFilterDialog;
     * initFilters appends to it without clearing it.
     */
    public final List filterList = new ArrayList<>();
    public final SwitchConfig switchConfig;
    /**
     * Single accumulator handed to listener.onFilterSelected: each handler stores its part here
     * and overwrites the type code with its own value.
     */
    public final FilterState selectedCondition = new FilterState();
    public SwitchPatientUtil patientUtil;
    public View rootView;
    public final ViewLifecycleHooks customizer;
    /**
     * isReady needs all three; each is cleared when its load starts and set when its result
     * handler runs.
     */
    public boolean organizationLoaded, patientLoaded, conditionLoaded;
    public final DateFilterCallback listener;
    public LoadingVM loadingViewModel;
    public DateFilterController datePicker;
    public ActivityResultLauncher resultLauncher;
    /**
     * Method reference so the launcher registered in onCreate routes its results to
     * onActivityResult.
     */
    public final ActivityResultCallback<ActivityResult> resultCallback = this::onActivityResult;

    public SwitchComponent(Fragment fragment, SwitchConfig switchConfig,
                           DateFilterCallback listener,
                           ViewLifecycleHooks customizer
    ) {
        super(fragment);
        this.switchConfig = switchConfig;
        this.listener = listener;
        this.customizer = customizer;
        // Both view models are scoped to the fragment through ViewModelProvider, so the
        // organization list is reset to an empty list every time a component is built.
        this.viewModel = new ViewModelProvider(fragment).get(SwitchComponentViewModel.class);
        viewModel.setItemList(new ArrayList<>());

        patientViewModel = new ViewModelProvider(fragment).get(NavSelectVisitPatientViewModel.class);
        // May be null, which is why showLoading and dismissLoading check it before use.
        loadingViewModel = LoadingVM.fromNavController(getNavController());
    }

    public FilterState getSelectedCondition() {
        return selectedCondition;
    }

    public SwitchComponentViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Decides, per condition, whether to start a load or mark it loaded at once. When organization
     * data is needed and customizer.isCancelable() returns true, nothing is requested here and
     * organizationLoaded stays false until an organization is published some other way. When it is
     * not needed, a bare unit built from the configured id is published, which reaches
     * onOrganizationSelected through the observer.
     */
    private void initData() {
        if (needsOrganization()) {
            organizationLoaded = false;
            getViewModel().getItemList().clear();
            if (customizer != null && customizer.isCancelable()) {
                Log.d("SwitchComponent", "initData: requestOrganizationList is custom");
            } else {
                requestOrganizationUnits();
            }
        } else {
            organizationLoaded = true;
            if (!TextUtils.isEmpty(switchConfig.getSelectOrganizationId())) {
                getViewModel().setOrganization(new ItemSwitchOrganizationUnit(switchConfig.getSelectOrganizationId()));
            }
            getViewModel().setSelectedIndex(1);
        }
        // The patient branch mirrors the organization one, with customizer.isAnimated() as the
        // condition for skipping the request.
        if (needsPatient()) {
            if (patientViewModel.getPatientList() != null) {
                patientViewModel.getPatientList().clear();
            }
            if (customizer != null && customizer.isAnimated()) {
                Log.d("SwitchComponent", "initData: requestPatientData is custom");
            } else {
                requestPatients(null);
            }
        } else {
            patientLoaded = true;
            if (!TextUtils.isEmpty(switchConfig.getSelectPatientId())) {
                ItemVisitPatient2 patient = new ItemVisitPatient2();
                patient.setPatientId(switchConfig.getSelectPatientId());
                getViewModel().setPatient(patient);
            }
            getViewModel().setSelectedIndex(2);
        }
        // Without a date config id there is no per-organization lookup to wait for, so the date
        // condition counts as loaded now. With an id, conditionLoaded stays false until
        // loadOrganizationInfo completes for the chosen organization.
        if (switchConfig.isShowSwitchDate()) {
            this.datePicker = new DateFilterController(getFragment(),
                    switchConfig.getDateFilterConfig(), this::onDatePicked);
            if (TextUtils.isEmpty(switchConfig.getDateConfigId())) {
                conditionLoaded = true;
                getViewModel().setSelectedIndex(3);
            }
        } else {
            conditionLoaded = true;
        }
        if (switchConfig.isShowCustomFilter()) {
            initFilters();
        }
    }

    /**
     * 重新请求尚未加载完成的条件
     */
    public final void refreshCondition() {
        // The organization is retried first. The date lookup is retried only when the organization
        // is already present, because a fresh organization load reaches loadOrganizationInfo
        // anyway through onOrganizationSelected.
        if (needsOrganization() && selectedCondition.getOrganization() == null) {
            organizationLoaded = false;
            getViewModel().getItemList().clear();
            if (customizer != null && customizer.isCancelable()) {
                Log.d("SwitchComponent", "refreshCondition: requestOrganizationUnitList is custom");
            } else {
                requestOrganizationUnits();
            }
        } else if (switchConfig.isShowSwitchDate() && !TextUtils.isEmpty(switchConfig.getDateConfigId()) && selectedCondition.getDate() == null) {
            conditionLoaded = false;
            loadOrganizationInfo(selectedCondition.getOrganizationId3());
        }
        // Checked independently of the branches above, so a missing patient is retried even while
        // the organization or date is also being retried.
        if (needsPatient() && selectedCondition.getVisitPatient() == null) {
            patientLoaded = false;
            if (customizer != null && customizer.isAnimated()) {
                Log.d("SwitchComponent", "initData: requestPatientData is custom");
            } else {
                requestPatients(null);
            }
        }
    }

    public final void initFilters() {
        SwitchFilterConfig ext = switchConfig.getCustomFilterConfig();
        // No filters are built when the config is absent, either array is empty, or the lengths
        // differ; for example, three keys with two values returns here.
        if (ext == null || ext.getKeys() == null || ext.getKeys().length == 0
                || ext.getValues() == null || ext.getValues().length == 0
                || ext.getKeys().length != ext.getValues().length) {
            return;
        }
        String[] keys = ext.getKeys();
        String[] values = ext.getValues();
        // The preselected key is the request key, or the first key when none is set; for keys
        // {"a","b"} and an empty request key, "a" starts selected.
        String keyFilter = TextUtils.isEmpty(ext.getRequestKey()) ? keys[0] : ext.getRequestKey();
        for (int i = 0; i < keys.length; i++) {
            String key = keys[i];
            ItemFilter item = new ItemFilter(values[i], key, true);
            // Only the matching entry is marked and published, and the type becomes 5 as if the
            // user had picked it.
            if (TextUtils.equals(keyFilter, key)) {
                item.setSelected(true);
                getViewModel().setFilter(item);
                selectedCondition.setType(5);
            }
            filterList.add(item);
        }
    }

    public final boolean needsOrganization() {
        // Organization data is loaded when the selector is shown, and also when it is hidden but
        // the data is still required.
        return switchConfig.isShowOrganization() || switchConfig.isRequireOrganizationData();
    }

    public boolean needsPatient() {
        return switchConfig.isShowPatient() || switchConfig.isRequirePatientData();
    }

    public final boolean isReady() {
        return organizationLoaded && patientLoaded && conditionLoaded;
    }

    public boolean isPatientPickerShowing() {
        return patientUtil != null && patientUtil.isDialogShowing();
    }

    /**
     * Runs for every organization the view model publishes, including null after a failed request.
     * The selector is enabled only when it is shown and the list is non-empty, and "total" is
     * flagged when the list holds more than one entry. When the date depends on the organization,
     * a non-blank id starts the config lookup; otherwise the date condition is marked loaded and
     * the organization is flagged invalid.
     */
    public final void onOrganizationSelected(SwitchConditionOrganization data) {
        organizationLoaded = true;
        selectedCondition.setOrganization(data);
        switchConfig.getLayoutConfig().setOrganizationEnabled(switchConfig.isShowOrganization() && !getViewModel().isItemListEmpty());
        switchConfig.getLayoutConfig().setTotalOrganization(getViewModel().getItemList() != null && getViewModel().getItemList().size() > 1);
        switchConfig.getLayoutConfig().setOrganization(data);
        if (switchConfig.isShowSwitchDate() && !TextUtils.isEmpty(switchConfig.getDateConfigId())) {
            if (data != null && !TextUtils.isEmpty(data.getOrganizationId())) {
                loadOrganizationInfo(data.getOrganizationId());
            } else {
                conditionLoaded = true;
                switchConfig.getLayoutConfig().setOrganizationValid(false);
            }
        }
        // Pushed last so the readiness check sees the updated flags; if loadOrganizationInfo
        // started, conditionLoaded is false again and the listener is not called yet.
        getViewModel().setSelectedIndex(1);
    }

    /**
     * Fetches the configuration named by the date config id for one organization, with
     * conditionLoaded cleared while the request is pending.
     */
    public final void loadOrganizationInfo(String selectOrganizationId) {
        conditionLoaded = false;
        showLoading();
        InvoiceService.getInstance().getConfigurationListByIds(selectOrganizationId, new String[]{switchConfig.getDateConfigId()}, new SuccessOnlyCallback() {
            @Override
            public boolean handleFailure(HttpResult result, Throwable error) {
                // On failure the organization is flagged invalid and the type is set to 6 before
                // the default failure handling runs.
                switchConfig.getLayoutConfig().setOrganizationValid(false);
                selectedCondition.setType(6);
                return SuccessOnlyCallback.super.handleFailure(result, error);
            }

            @Override
            public void onSuccess(HttpResult result) {
                // Valid only when the date is shown and the returned config holds a true boolean
                // for the date config id.
                switchConfig.getLayoutConfig().setOrganizationValid(switchConfig.isShowSwitchDate() && ConfigUtils.getConfigBooleanFromResult(result, switchConfig.getDateConfigId()));
            }

            @Override
            public void onStart() {
                // conditionLoaded, index 3 and the loading dismissal are handled in onStart, not
                // in onSuccess or handleFailure, so readiness follows whenever SuccessOnlyCallback
                // calls onStart.
                conditionLoaded = true;
                getViewModel().setSelectedIndex(3);
                dismissLoading();
            }

        });
    }

    /**
     * Patient counterpart of onOrganizationSelected: it is enabled only when shown with a
     * non-empty list, and "total" is flagged for more than one patient.
     */
    public final void onPatientSelected(ItemVisitPatient2 patient) {
        patientLoaded = true;
        selectedCondition.setVisitPatient(patient);
        switchConfig.getLayoutConfig().setPatientEnabled(switchConfig.isShowPatient() && !CollectionUtils.isEmptyList(patientViewModel.getPatientList()));
        switchConfig.getLayoutConfig().setTotalPatient(patientViewModel.getPatientList() != null && patientViewModel.getPatientList().size() > 1);
        switchConfig.getLayoutConfig().setPatient(patient);
        getViewModel().setSelectedIndex(2);
    }

    /**
     * A null date still marks the condition loaded and pushes index 3, so clearing the date does
     * not block readiness. A real item also becomes the date filter config's request key.
     */
    public final void onDateSelected(ItemSwitchDate item) {
        conditionLoaded = true;
        if (item != null) {
            this.switchConfig.getDateFilterConfig().setRequestKey(item.getType());
            selectedCondition.setDate(item);
            switchConfig.getLayoutConfig().setDateText(item.getDisplayName());
        }
        getViewModel().setSelectedIndex(3);
    }

    /**
     * 获取到日期了,已经选中了日期
     */
    public final void onDatePicked(ItemSwitchDate item) {
        // Goes through the view model so that onDateSelected runs via the observer; type 4 marks
        // the date as the latest change.
        getViewModel().setDate(item);
        selectedCondition.setType(4);
    }


    public final void onFilterSelected(ItemFilter item) {
        selectedCondition.setFilter(item);
        switchConfig.getLayoutConfig().setFilterText(item.getDisplayName());
        getViewModel().setSelectedIndex(4);
    }

    /**
     * On RESULT_OK the patient list is reloaded, preselecting the id in the "key_id" extra; with
     * no extra, requestPatients falls back to the configured patient id.
     */
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            String selectPatientId = null;
            if (data != null) {
                selectPatientId = data.getStringExtra("key_id");
            }
            Log.e("SwitchComponent", "resultCallback newPatientId:" + selectPatientId);
            requestPatients(selectPatientId);
        }
    }

    /**
     * Observer of the selected index. The index value matters only as -1, which triggers
     * refreshCondition while not ready. When ready, a type still at 0 is sent as 1, so the
     * listener always gets a non-zero type. Configs with isNoRequiredResult never notify.
     */
    public final void onSelectionComplete(Integer index) {
        if (switchConfig.isNoRequiredResult()) {
            return;
        }
        if (isReady()) {
            if (selectedCondition.getType() == 0) {
                selectedCondition.setType(1);
            }
            if (listener != null) {
                listener.onFilterSelected(selectedCondition);
            }
        } else if (index == -1) {
            refreshCondition();
        }
    }

    /**
     * Observer of the patient load state. State 1 publishes the view model's selected patient,
     * which reaches onPatientSelected. States other than 1 and 2 clear the patient and set type 6.
     * An open picker always gets the current list and selected id.
     */
    public final void onPatientFlowResult(Integer type) {
        if (type == 1) {
            getViewModel().setPatient((ItemVisitPatient2) patientViewModel.getSelectedPatient());
        } else if (type == 2) {
            SessionRegistry.getInstance().getReporter();
        } else {
            getViewModel().setPatient(null);
            selectedCondition.setType(6);
        }
        if (patientUtil != null) {
            patientUtil.updatePatients(patientViewModel.getPatientList(), patientViewModel.getSelectedPatientId());
        }
    }

    public final void onLoadingChanged(Boolean loading) {
        // Callers set the checked state false before a request and true when it completes.
        if (Boolean.TRUE.equals(loading)) {
            dismissLoading();
        } else {
            showLoading();
        }
    }

    /**
     * Passed to reloadPatients as its loading callback: true shows the indicator and false hides
     * it.
     */
    public final void setLoadingState(boolean show) {
        if (show) {
            showLoading();
        } else {
            dismissLoading();
        }
    }


    /**
     * The positive-click interceptor casts the chosen entry to SwitchConditionOrganization, so the
     * list must hold that type.
     */
    public final void showOrganizationDialog(List organizations) {
        new StdDialogBuilder(getContext(), DialogPosition.BOTTOM).setTitle(R.string.hospital)
                .setShowSubtitle(true)
                .setItems(organizations)
                .setPositiveClickInterceptor((dialog, config, data) -> onOrganizationChosen(dialog, config, (SwitchConditionOrganization) data))
                .show();
    }

    public final void showFilterDialog() {
        new StdDialogBuilder(getContext(), DialogPosition.BOTTOM)
                .setTitle(switchConfig.getCustomFilterConfig().getTitle())
                .setShowSubtitle(true)
                .setItems(filterList)
                .setItemType(ItemFilter.TYPE_DEFAULT)
                .setPositiveClickInterceptor((dialog, config, item) -> onFilterChosen(dialog, config, (ItemFilter) item))
                .show();
    }

    /**
     * The picker helper is created once and reused, so its options and callbacks are fixed at
     * first use; onPatientFlowResult later refreshes its patient list. verifyDialog hands the
     * result launcher to the listener and dismisses the dialog. onPatientPicked publishes an
     * ItemVisitPatient2 with type 3 and returns false.
     */
    public final void showPatientDialog() {
        if (patientUtil == null) {
            patientUtil = new SwitchPatientUtil(getFragment(), new SwitchPatientUtil.SwitchPatientCallback() {
                @Override
                public boolean verifyDialog(Dialog dialog) {
                    if (listener != null) {
                        listener.registerLauncher(resultLauncher);
                    }
                    dialog.dismiss();
                    return true;
                }

                @Override
                public boolean onPatientPicked(ISelectVisitPatient patient) {
                    if (patient instanceof ItemVisitPatient2) {
                        getViewModel().setPatient((ItemVisitPatient2) patient);
                        selectedCondition.setType(3);
                    }
                    return false;
                }
            }).setSingleSelect(switchConfig.isContainAll())
                    .setCreateDisabled(switchConfig.isHideCreatePatient())
                    .setPatients(patientViewModel.getPatientList());
        }
        patientUtil.showDialog();
    }

    private void showLoading() {
        if (this.loadingViewModel != null) {
            loadingViewModel.showLoading();
        }
    }

    private void dismissLoading() {
        if (this.loadingViewModel != null) {
            loadingViewModel.hideLoading();
        }
    }

    /**
     * Completion arrives through the load-state LiveData: onPatientFlowResult publishes the
     * patient and onPatientSelected sets patientLoaded again. An explicit id wins over the
     * configured one.
     */
    public final void requestPatients(String selectPatientId) {
        patientLoaded = false;
        patientViewModel.reloadPatients(switchConfig.isContainAll(), switchConfig.isNoContainSelf(),
                switchConfig.getPatientRequestDataType(),
                TextUtils.isEmpty(selectPatientId) ? switchConfig.getSelectPatientId() : selectPatientId,
                this::setLoadingState);
    }

    /*
     * 加载机构信息
     * */
    public final void requestOrganizationUnits() {
        showLoading();
        PatientApi.getInstance().getOrganizationUnits(switchConfig.getRequestOrganizationUnitId(), switchConfig.getOrganizationTypeName(), switchConfig.getCustomerTeamId(), new SuccessOnlyCallback() {

            @Override
            public boolean handleFailure(HttpResult result, Throwable error) {
                // Failure publishes a null organization, so onOrganizationSelected still runs and
                // marks the organization loaded, with type 6.
                getViewModel().setOrganization(null);
                selectedCondition.setType(6);
                return false;
            }

            @Override
            public void onSuccess(HttpResult result) {
                ItemSwitchOrganizationUnit selected = null;
                List<ItemSwitchOrganizationUnit> list = new ArrayList<>();
                if (switchConfig.isShowTotalOrganization()) {
                    list.add(0, new ItemSwitchOrganizationUnit("-1", getFragment().getString(R.string.all), null));
                }
                // With empty data, the "all" entry is selected when present; otherwise the list
                // stays empty and null is published.
                if (CollectionUtils.isEmptyList((List) result.getData())) {
                    if (switchConfig.isShowTotalOrganization()) {
                        selected = list.get(0);
                        selected.setSelected(true);
                    }
                } else {
                    for (ItemSwitchOrganizationUnit item : (List<ItemSwitchOrganizationUnit>) result.getData()) {
                        if (item == null || TextUtils.isEmpty(item.getOrganizationUnitXID())) {
                            continue;
                        }
                        list.add(item);
                        if (selected != null) {
                            continue;
                        }

                        String selectedOrganizationId = switchConfig.getSelectOrganizationId();
                        if (TextUtils.isEmpty(selectedOrganizationId) || TextUtils.equals(selectedOrganizationId, item.getOrganizationUnitXID()) ||
                                TextUtils.equals(selectedOrganizationId, item.getOrganizationGroupXID())
                        ) {
                            item.setSelected(true);
                            selected = item;
                        }
                    }
                    if (selected == null && !CollectionUtils.isEmptyList(list)) {
                        selected = list.get(0);
                        selected.setSelected(true);
                    }
                }
                // The list is filled before the organization is published, so
                // onOrganizationSelected sees the full size for its enabled and total flags.
                // Callers clear the list before requesting, because this only appends.
                getViewModel().getItemList().addAll(list);
                getViewModel().setOrganization(selected);
            }

            @Override
            public void onStart() {
                dismissLoading();
            }

        });
    }

    public final void openOrganizationDialog() {
        // While no list exists, it waits for the first LiveData value, shows the dialog once and
        // then removes its own observer.
        if (getViewModel().getItemList() == null) {
            getViewModel().getItemListData().observe(getFragment().getViewLifecycleOwner(), new Observer() {

                public void onItemsChanged(List organizations) {
                    showOrganizationDialog(organizations);
                    getViewModel().getItemListData().removeObserver(this);
                }

                @Override
                public void onChanged(Object o) {
                    onItemsChanged((List) o);
                }

            });
        } else {
            showOrganizationDialog(getViewModel().getItemList());
        }
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public int getType() {
        return 3;
    }

    public final boolean onOrganizationChosen(AppCompatDialog dialog, StdDialogConfig config, SwitchConditionOrganization item) {
        dialog.dismiss();
        selectOrganization(item);
        return true;
    }

    public final boolean onFilterChosen(AppCompatDialog dialog, StdDialogConfig config, ItemFilter item) {
        dialog.dismiss();
        getViewModel().setFilter(item);
        selectedCondition.setType(5);
        return true;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Registered in onCreate because the Activity Result API requires registration before the
        // fragment is started; the launcher is later handed to the listener from the patient
        // picker.
        this.resultLauncher = getFragment().registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), resultCallback);
        // The observers are attached before initData, so the values it publishes reach the
        // handlers above.
        getViewModel().getOrganizationData().observe(owner, this::onOrganizationSelected);
        getViewModel().getPatientData().observe(owner, this::onPatientSelected);
        getViewModel().getDateData().observe(owner, this::onDateSelected);
        getViewModel().getFilterData().observe(owner, this::onFilterSelected);
        getViewModel().getSelectedIndex().observe(owner, this::onSelectionComplete);
        patientViewModel.getLoadStateData().observe(owner, this::onPatientFlowResult);
        initData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the view lifecycle owner so this observer stops when the view is destroyed.
        getViewModel().getCheckedState().observe(getFragment().getViewLifecycleOwner(), this::onLoadingChanged);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LayoutSwitchComponentBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_switch_component, null, false);
        binding.setConfig(switchConfig.getLayoutConfig());
        // 选择机构
        binding.option2.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onSafeClick(View v) {
                if (customizer != null && customizer.interceptClick()) {
                    return;
                }
                openOrganizationDialog();
            }
        });
        binding.option1.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onSafeClick(View v) {
                if (customizer != null && customizer.interceptClick()) {
                    return;
                }
                openOrganizationDialog();
            }
        });

        // 选择患者
        binding.tipText.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onSafeClick(View v) {
                showPatientDialog();
            }
        });

        binding.description.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onSafeClick(View v) {
                // datePicker is assigned in initData only when the date condition is shown.
                datePicker.show(getNavController());
            }
        });
        // 选择过滤条件
        binding.tile.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onSafeClick(View v) {
                showFilterDialog();
            }

        });
        // Lets the customizer inflate extra views into the option and content containers.
        if (customizer != null) {
            customizer.onInflateBottom(inflater, binding.optionLayout);
            customizer.onInflateTop(inflater, binding.contentLayout);
        }

        // Kept in rootView so getView can return it.
        return rootView = binding.getRoot();
    }

    public void selectOrganization(SwitchConditionOrganization item) {
        getViewModel().setOrganization(item);
        // Type 2 marks a user-chosen organization; the view model then drives
        // onOrganizationSelected.
        selectedCondition.setType(2);
    }

}
