/*
 * Collects a provider's registration details on a form, validates them and submits them, then
 * moves to identity-card upload once the server returns a provider. All form state lives in a
 * fragment-scoped RegisterViewModel whose LiveData the layout binds to, so dialogs and callbacks
 * only write view-model values and never touch views directly. Pickers for license type, academic
 * rank, education, health and marital status, address, hospital and
 * organization/department/sub-department fill that state, fetching their lists from AuthRepository
 * on first use. Organization searches go through one LiveData of AccountApi results, which
 * onOrganizationsLoaded turns into the next dialog. Saved provider info is loaded once per view
 * model and copied into the form by fillBaseInfo.
 */
package com.aldenex.medical.provider.account.register;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bundle.ArgumentsBuilder;
import app.core.BaseErrorHandler;
import app.login.AuthRepository;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.ui.DatePickerBuilder;

import colorbinding.SelectableBindingItem;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.fragment.AddressSelectDialogFragment;
import com.module.data.databinding.LayoutWorkExperienceBinding;
import com.module.data.http.request.RegisterBaseInfoRequest;
import com.module.data.http.request.SearchOrganizationRequest;
import com.module.data.model.base.ItemInformation;
import com.module.data.model.base.ItemMap;
import com.module.data.model.department.ItemDepartmentNode;
import com.module.data.model.patient.address.ItemCity;
import com.module.data.model.provider.ItemWorkExperience;
import com.module.entities.department.DepartmentNode;
import com.module.entities.patient.City;
import com.module.entities.provider.Provider;
import com.module.entities.provider.ProviderBaseInfo;
import com.module.entities.provider.register.EducationLevel;
import com.module.entities.provider.register.WorkExperience;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;
import com.module.util.DensityUtil;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentRegisterBaseInfoBinding;

import session.UserSession;

import account.AccountApi;
import account.StepViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Click handlers are attached in bindListeners, which needs the binding that createContentView
 * inflates, so views must exist before any handler runs.
 */
public class RegisterBaseInfoFragment extends NavTitleFragment {

    public FragmentRegisterBaseInfoBinding binding;
    /**
     * Read from the "key_user_id" argument in onCreate and sent as the request's user ID; it stays
     * null when the fragment has no arguments.
     */
    public String userId;
    public RegisterViewModel viewModel;
    /**
     * Filled in place by loadLicenseTypes (cleared, then refilled) rather than replaced, so the
     * field keeps the same list instance that showLicenseTypeDialog hands to its dialog.
     */
    public final List<ItemMap> licenseTypes = new ArrayList<>();
    /**
     * Filled in place by loadAcademicRanks, the same way as licenseTypes, and read by
     * showAcademicDialog.
     */
    public final List<ItemMap> academicRanks = new ArrayList<>();
    /**
     * Built on the first showLicenseTypeDialog call and reused on every later call; the same
     * build-once pattern holds for the academic, health, marital and education dialogs.
     */
    public BottomRecyclerSelectorDialog licenseTypeDialog;
    public BottomRecyclerSelectorDialog academicDialog;
    public BottomRecyclerSelectorDialog healthStateDialog;
    public BottomRecyclerSelectorDialog maritalStatusDialog;
    /**
     * Null until the first successful loadEducationLevels, which assigns a fresh list each time;
     * an empty check on it decides whether tapping education loads or shows.
     */
    public List<ItemMap> educationLevels;
    public BottomRecyclerSelectorDialog educationLevelDialog;
    /**
     * Created on first use by showAddressDialog and then reused, with its city list reset before
     * each show.
     */
    public AddressSelectDialogFragment addressDialog;
    /**
     * Holds the work-experience rows shown in optionList; its items go straight into the register
     * request and are validated in submitRegister, and onAddWorkExperienceClick caps them at two.
     */
    public final RecyclerAdapter<ItemWorkExperience> workExperienceAdapter = new RecyclerAdapter<>();

    public static void navigateToBaseInfo(NavController navController, String userId) {
        NavFragment.navigateToWithArgs(navController, R.id.registerBaseInfoFragment, new ArgumentsBuilder()
                .putString("key_user_id", userId)
                .getArgs());
    }

    public static void navigateToBaseInfoByLink(NavController navController, String userId) {
        NavFragment.navigateToUri(navController, Uri.parse("nav://register").buildUpon().appendPath("baseInfo").build(), new ArgumentsBuilder()
                .putString("key_user_id", userId)
                .getArgs());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.input_register_info));
        showDefaultError();
        // Scoped to this fragment, so form values survive re-creation of the fragment instance but
        // are not shared with the other register steps.
        viewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        Bundle args = getArguments();
        if (args != null) {
            userId = args.getString("key_user_id");
        }
        // Observers are attached before loadProviderInfo so that observeFresh records the
        // still-empty base info as stale, and the value the load delivers counts as new and
        // reaches fillBaseInfo.
        observeViewModel();
        // A non-null base info means the view model already survived a re-creation, so the form
        // state it holds is kept instead of being overwritten by a second load.
        if (viewModel.getBaseInfo().getValue() == null) {
            loadProviderInfo();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks this screen as step 1 in the register step indicator.
        StepViewUtils.setStep(binding.stepView, 1);
        SpannableUtils.colorAsteriskViews(binding.label16, binding.label7, binding.label18, binding.label2, binding.label11, binding.label4, binding.label20, binding.label13);
        // These four labels get every "*" recoloured white, while the labels passed to
        // colorAsteriskViews just above are handled by that helper instead.
        binding.nextText.setText(SpannableUtils.colorAllOccurrences(binding.nextText.getText().toString(), "*", ContextCompat.getColor(context, R.color.white)));
        binding.label6.setText(SpannableUtils.colorAllOccurrences(binding.label6.getText().toString(), "*", ContextCompat.getColor(context, R.color.white)));
        binding.label9.setText(SpannableUtils.colorAllOccurrences(binding.label9.getText().toString(), "*", ContextCompat.getColor(context, R.color.white)));
        binding.label15.setText(SpannableUtils.colorAllOccurrences(binding.label15.getText().toString(), "*", ContextCompat.getColor(context, R.color.white)));
        bindListeners();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_base_info, container, false);
        // The view lifecycle owner lets the layout's bindings stop observing when the view is
        // destroyed, even though the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // viewModel is already set here because onCreate runs before the content view is created.
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * All observers use the fragment as lifecycle owner, so they are registered once per fragment
     * in onCreate rather than once per view.
     */
    private void observeViewModel() {
        observeFresh(viewModel.getBaseInfo(), this::fillBaseInfo);
        viewModel.getWorkExperienceList().observe(this, workExperienceAdapter::setItemsAndRefresh);
        observeFresh(viewModel.getCityList(), this::onAddressListChanged);
        viewModel.getSelectedCities().observe(this, this::onCitiesChanged);
        observeFresh(viewModel.getOrganizationResult(), this::onOrganizationsLoaded);
        // Receives the hospital picked on SelectExternalHospitalListFragment, which
        // onSelectHospitalClick opens.
        getParentFragmentManager().setFragmentResultListener("request_key_select_hospital", this, this::onHospitalSelected);
        observeFresh(viewModel.getRegisteredProvider(), this::onProviderRegistered);
    }

    /**
     * Ignores a value only when it is the very same object the LiveData held at registration,
     * which LiveData replays to each new observer. For example, if getOrganizationResult already
     * holds result A when the fragment is re-created, replaying A opens no dialog, while a later
     * searchOrganizations call stores a new AccountApi B and B is delivered. The check is by
     * reference, so an equal but new object still gets through.
     */
    private <T> void observeFresh(LiveData<T> liveData, Observer<T> observer) {
        T stale = liveData.getValue();
        liveData.observe(this, value -> {
            if (value != stale) {
                observer.onChanged(value);
            }
        });
    }

    /**
     * Fires when loadAddressList stores a fetched city list; an empty or null list (for example a
     * failed fetch) opens nothing.
     */
    private void onAddressListChanged(List<ItemCity> itemCities) {
        if (CollectionUtils.isEmptyList(itemCities)) {
            return;
        }
        //地址已获取到，显示城市选择
        showAddressDialog();
    }

    /**
     * Names are joined with no separator, and unitXID becomes the ID of the last city whose level
     * is "8", or stays null when none is. For example, cities A and B, where only B has level "8"
     * and ID "12", give the address "AB" and unitXID "12".
     */
    private void onCitiesChanged(List<ItemCity> itemCities) {
        if (CollectionUtils.isEmptyList(itemCities)) {
            return;
        }
        StringBuilder address = new StringBuilder();
        String unitXID = null;
        for (int i = 0; i < itemCities.size(); i++) {
            City city = itemCities.get(i);
            if (city != null) {
                address.append(city.getName());
                if ("8".equals(city.getLevel())) {
                    unitXID = city.getId();
                }
            }
        }
        viewModel.getAddressName().setValue(address.toString());
        //对比前后两次的地址是否一致,不一致则需要把选择的医院、科室、子科室都清空
        if (!TextUtils.equals(viewModel.getAddressUnitXID().getValue(), unitXID)) {
            viewModel.getAddressUnitXID().setValue(unitXID);
            viewModel.getHospital().setValue(null);
            viewModel.getDepartment().setValue(null);
            viewModel.getSubDepartment().setValue(null);
        }
    }

    /**
     * The root of the department tree is the hospital for external providers and the organization
     * otherwise; dialogs open straight from its children, and a root with no children (such as a
     * node rebuilt by fillBaseInfo or onHospitalSelected) first triggers a search whose result
     * onOrganizationsLoaded turns into the department dialog.
     */
    private void onSelectDepartmentClick(View view) {
        DepartmentNode selectedNode;
        //校验是否已选择了机构
        if (Boolean.TRUE.equals(viewModel.getExternalProvider().getValue())) {
            //如果校验是外聘专业人员,那一及机构是医院，需要检验是否选择医院
            selectedNode = viewModel.getHospital().getValue();
            if (selectedNode == null) {
                ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.hospital)));
                return;
            }
        } else {
            selectedNode = viewModel.getOrganization().getValue();
            if (selectedNode == null) {
                ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.professional_organize)));
                return;
            }
        }
        List<ItemDepartmentNode> children = selectedNode.getChildren();
        if (CollectionUtils.isEmptyList(children)) {
            if (Boolean.TRUE.equals(viewModel.getExternalProvider().getValue())) {
                // resultType 2 asks onOrganizationsLoaded to show departments; range 2 searches by
                // hospital name and address unit, range 1 searches organizations.
                searchOrganizations(2, 2);
            } else {
                searchOrganizations(2, 1);
            }
            return;
        }
        showDepartmentDialog(children);
    }

    /**
     * Checks the same root as onSelectDepartmentClick, and also needs a selected department; that
     * department's children are the sub-departments.
     */
    private void onSelectSubDepartmentClick(View view) {
        DepartmentNode selectedNode;
        //校验是否已选择了机构
        if (Boolean.TRUE.equals(viewModel.getExternalProvider().getValue())) {
            //如果校验是外聘专业人员,那一及机构是医院，需要检验是否选择医院
            selectedNode = viewModel.getHospital().getValue();
            if (selectedNode == null) {
                ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.hospital)));
                return;
            }
        } else {
            selectedNode = viewModel.getOrganization().getValue();
            if (selectedNode == null) {
                ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.professional_organize)));
                return;
            }
        }
        //校验是否选择了科室
        DepartmentNode node = viewModel.getDepartment().getValue();
        if (node == null) {
            ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.department)));
            return;
        }
        List<ItemDepartmentNode> subDepartments = node.getChildren();
        if (CollectionUtils.isEmptyList(subDepartments)) {
            if (Boolean.TRUE.equals(viewModel.getExternalProvider().getValue())) {
                // resultType 3 makes onOrganizationsLoaded look the stored department up again in
                // the fresh tree and then show its children.
                searchOrganizations(3, 2);
            } else {
                searchOrganizations(3, 1);
            }
            return;
        }
        showSubDepartmentDialog(subDepartments);
    }

    /**
     * The first tap fetches the list and loadLicenseTypes opens the dialog on success; later taps
     * reuse the filled list.
     */
    private void onLicenseTypeClick(View view) {
        if (CollectionUtils.isEmptyList(licenseTypes)) {
            //执业类型为空，那么就先获取执业类型，然后显示弹窗
            loadLicenseTypes();
        } else {
            showLicenseTypeDialog();
        }
    }

    private void onAcademicClick(View view) {
        if (CollectionUtils.isEmptyList(academicRanks)) {
            //专业职称为空，那么就先获取职称列表，然后显示弹窗
            loadAcademicRanks();
        } else {
            showAcademicDialog();
        }
    }

    private void onHealthStateClick(View view) {
        showHealthStateDialog();
    }

    private void onMaritalStatusClick(View view) {
        showMaritalStatusDialog();
    }

    private void onEducationClick(View view) {
        if (CollectionUtils.isEmptyList(educationLevels)) {
            loadEducationLevels();
        } else {
            showEducationDialog();
        }
    }

    private void onSubmitClick(View view) {
        //检验数据并提交
        submitRegister();
    }

    private void onAddWorkExperienceClick(View view) {
        // Two rows are the limit; a third tap only shows a toast.
        if (workExperienceAdapter.getItemCount() >= 2) {
            ToastUtils.show(context, R.string.work_experience_max_two);
            return;
        }
        // The new row starts empty, and submitRegister rejects it until dates and employer are
        // filled.
        workExperienceAdapter.addItem(new ItemWorkExperience());
    }

    /**
     * Reuses the last stored organization-range (1) search result when it has entries; otherwise it searches with
     * resultType 1 and range 1, and the dialog opens when that result arrives.
     */
    private void onSelectOrganizationClick(View view) {
        AccountApi accountApi = viewModel.getOrganizationResult().getValue();
        if (accountApi == null || accountApi.getDataRangeType() != 1 || CollectionUtils.isEmptyList(accountApi.getOrganizations())) {
            searchOrganizations(1, 1);
        } else {
            showOrganizationDialog(accountApi.getOrganizations());
        }
    }

    private void onSelectAddressClick(View view) {
        List<ItemCity> cityList = viewModel.getCityList().getValue();
        if (CollectionUtils.isEmptyList(cityList)) {
            //地址列表为空，那么就先获取地址列表，然后显示弹窗
            loadAddressList();
        } else {
            showAddressDialog();
        }
    }

    /**
     * A city must be chosen first because the hospital list is filtered by the address unit ID,
     * which is passed as is and may be null if no chosen city had level "8".
     */
    private void onSelectHospitalClick(View view) {
        //检验是否选择了城市
        if (TextUtils.isEmpty(viewModel.getAddressName().getValue())) {
            ToastUtils.show(context, getString(R.string.please_select_city));
            return;
        }
        SelectExternalHospitalListFragment.navigateToSelectHospital(getNavController(), viewModel.getAddressUnitXID().getValue());
    }

    public void bindListeners() {
        // Gender lives only in the view model; onGenderChanged writes it and fillBaseInfo restores
        // it.
        binding.genderGroup.setOnCheckedChangeListener((group, checkedId) -> {
            onGenderChanged(group, checkedId);
        });
        binding.label17.setOnClickListener(this::onSelectOrganizationClick);
        binding.label1.setOnClickListener(this::onSelectAddressClick);
        binding.label10.setOnClickListener(this::onSelectHospitalClick);
        binding.label3.setOnClickListener(this::onSelectDepartmentClick);
        binding.label19.setOnClickListener(this::onSelectSubDepartmentClick);
        binding.label12.setOnClickListener(this::onLicenseTypeClick);
        binding.backText.setOnClickListener(this::onAcademicClick);
        binding.label8.setOnClickListener(this::onHealthStateClick);
        binding.label14.setOnClickListener(this::onMaritalStatusClick);
        binding.label5.setOnClickListener(this::onEducationClick);
        binding.titleText.setOnClickListener(this::onSubmitClick);
        RecyclerView recyclerView = binding.optionList;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(workExperienceAdapter);
        binding.submitButton.getRoot().setOnClickListener(this::onAddWorkExperienceClick);
        // Each row is wired in bindWorkExperience when it is bound, so its listeners always refer
        // to that row's own item.
        workExperienceAdapter.setHolderListener(this::bindWorkExperience);
    }

    /**
     * On success, converts each EducationLevel into an ItemMap, marks the one matching the stored
     * education ID as selected, and opens the dialog; an empty result only shows a message.
     */
    public void loadEducationLevels() {
        showLoading();
        AuthRepository.getInstance().getEducationLevels(new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                if (!CollectionUtils.isEmptyList((List) result.getData())) {
                    educationLevels = new ArrayList<>();
                    for (EducationLevel item : (List<EducationLevel>) result.getData()) {
                        ItemMap map = new ItemMap(item.getEducationLevelId(), item.getName());
                        //对比Id，如果相同，则使用选中效果
                        map.setSelected(map.getId().equals(viewModel.getEducationLevelId().getValue()));
                        educationLevels.add(map);
                    }
                    showEducationDialog();
                } else {
                    showMessage(getString(R.string.request_empty));
                }
            }

            @Override
            public void onStart() {
                // hideLoading is placed in onStart, which this callback shares with the other
                // AuthRepository calls in this class.
                hideLoading();
            }
        });
    }

    public void showEducationDialog() {
        // Because the dialog is built once, its data list is the educationLevels list present at
        // the first call.
        if (educationLevelDialog == null) {
            educationLevelDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setMessage(getString(R.string.highest_education_level))
                    .setDataList(educationLevels)
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                            handleSelection(dialog, (ItemMap) item);
                        }

                        // A null item closes the dialog without touching the stored choice;
                        // otherwise both ID and name are written so the bound text and the
                        // submitted ID stay in step.
                        public void handleSelection(Dialog dialog, ItemMap map) {
                            if (map == null) {
                                dialog.dismiss();
                                return;
                            }
                            viewModel.getEducationLevelId().setValue(map.getId());
                            viewModel.getEducationLevelName().setValue(map.getName());
                            dialog.dismiss();
                        }
                    })
                    .create(context);
        }
        educationLevelDialog.show();
    }

    public final void showMaritalStatusDialog() {
        if (maritalStatusDialog == null) {
            // IDs are fixed strings that are parsed back to integers on selection, so they must
            // stay numeric.
            List<ItemMap> maritalStatusList = new ArrayList<ItemMap>() {{
                add(new ItemMap(String.valueOf(3), getString(R.string.marital_status_unmarried)));
                add(new ItemMap(String.valueOf(4), getString(R.string.marital_status_married)));
                add(new ItemMap(String.valueOf(6), getString(R.string.marital_status_divorce)));
                add(new ItemMap(String.valueOf(5), getString(R.string.marital_status_bereave)));
            }};
            //判断当前选择的婚姻状况
            for (ItemMap maritalStatus : maritalStatusList) {
                // The stored Integer goes through String.valueOf, so a null marital ID becomes
                // "null" and matches no entry; the selected mark is set only when the dialog is
                // first built.
                if (maritalStatus.getId().equals(String.valueOf(viewModel.getMaritalId().getValue()))) {
                    maritalStatus.setSelected(true);
                    break;
                }
            }
            maritalStatusDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setMessage(getString(R.string.marital_status))
                    .setDataList(maritalStatusList)
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                            handleSelection(dialog, (ItemMap) item);
                        }

                        public void handleSelection(Dialog dialog, ItemMap map) {
                            if (map == null) {
                                dialog.dismiss();
                                return;
                            }
                            // Parsing back to an int is safe only because every ID in this list
                            // was made with String.valueOf of an int.
                            viewModel.getMaritalId().setValue(Integer.parseInt(map.getId()));
                            viewModel.getMaritalName().setValue(map.getName());
                            dialog.dismiss();
                        }
                    })
                    .create(context);
        }
        maritalStatusDialog.show();
    }

    public final void showHealthStateDialog() {
        if (healthStateDialog == null) {
            // Like the marital list, these IDs are numeric strings parsed back to Integer on
            // selection and compared as strings against the stored value.
            List<ItemMap> healthStateList = new ArrayList<ItemMap>() {{
                add(new ItemMap(String.valueOf(3), getString(R.string.health_state_health)));
                add(new ItemMap(String.valueOf(4), getString(R.string.health_state_good)));
                add(new ItemMap(String.valueOf(5), getString(R.string.health_state_bad)));
            }};
            //判断当前选择的身体健康状况
            for (ItemMap healthState : healthStateList) {
                if (healthState.getId().equals(String.valueOf(viewModel.getHealthStateId().getValue()))) {
                    healthState.setSelected(true);
                    break;
                }
            }
            healthStateDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setMessage(getString(R.string.health_state))
                    .setDataList(healthStateList)
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                            handleSelection(dialog, (ItemMap) item);
                        }

                        public void handleSelection(Dialog dialog, ItemMap map) {
                            if (map == null) {
                                dialog.dismiss();
                                return;
                            }
                            viewModel.getHealthStateId().setValue(Integer.parseInt(map.getId()));
                            viewModel.getHealthStateName().setValue(map.getName());
                            dialog.dismiss();
                        }
                    })
                    .create(context);
        }
        healthStateDialog.show();
    }

    /**
     * Writes 4 for rb_boy and 3 for rb_girl; any other checked ID leaves the stored gender
     * unchanged.
     */
    public final void onGenderChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_boy) {
            viewModel.getGenderId().setValue(4);
        } else if (checkedId == R.id.rb_girl) {
            viewModel.getGenderId().setValue(3);
        }
    }

    /**
     * The dialog is limited to six 48dp rows (288dp, converted to pixels) and is built fresh each
     * call, unlike the cached picker dialogs.
     */
    public final void showOrganizationDialog(List<ItemDepartmentNode> organizations) {
        new BottomRecyclerSelectorDialog.Builder<ItemDepartmentNode>()
                .setMessage(getString(R.string.professional_organize))
                .setDataList(organizations)
                .setMaxHeight2(DensityUtil.dp2px(context, 48.0F * 6))
                .setSelectMode(1)
                .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                        handleSelection(dialog, (ItemDepartmentNode) item);
                    }

                    public void handleSelection(Dialog dialog, ItemDepartmentNode node) {
                        if (node == null) {
                            dialog.dismiss();
                            return;
                        }
                        // An organization whose XID is "2" switches the form to the
                        // external-provider path, which picks a hospital under it and validates
                        // hospital and city on submit.
                        viewModel.getExternalProvider().setValue("2".equals(node.getOragnizationXID()));
                        //记录选中的数据,这里返回的是机构级别
                        viewModel.getOrganization().setValue(node);
                        //清空之前的科室和子科室
                        viewModel.getDepartment().setValue(null);
                        viewModel.getSubDepartment().setValue(null);
                        dialog.dismiss();
                    }
                })
                .create(context)
                .show();
    }

    /**
     * Uses the same six-row height cap as the organization dialog; choosing a department clears
     * the sub-department, which belonged to the previous department.
     */
    public final void showDepartmentDialog(List<ItemDepartmentNode> departmentNodes) {
        new BottomRecyclerSelectorDialog.Builder<ItemDepartmentNode>()
                .setMessage(getString(R.string.department))
                .setDataList(departmentNodes)
                .setMaxHeight2(DensityUtil.dp2px(context, 48.0F * 6))
                .setSelectMode(1)
                .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                        handleSelection(dialog, (ItemDepartmentNode) item);
                    }

                    public void handleSelection(Dialog dialog, ItemDepartmentNode node) {
                        if (node == null) {
                            dialog.dismiss();
                            return;
                        }
                        //记录选中的科室
                        viewModel.getDepartment().setValue(node);
                        //清空之前的子科室
                        viewModel.getSubDepartment().setValue(null);
                        dialog.dismiss();
                    }
                })
                .create(context)
                .show();
    }

    /**
     * Choosing a sub-department is the last level, so nothing further is cleared.
     */
    public final void showSubDepartmentDialog(List<ItemDepartmentNode> subDepartmentNodes) {
        new BottomRecyclerSelectorDialog.Builder<ItemDepartmentNode>()
                .setMessage(getString(R.string.sub_department))
                .setDataList(subDepartmentNodes)
                .setMaxHeight2(DensityUtil.dp2px(context, 48.0F * 6))
                .setSelectMode(1)
                .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                        handleSelection(dialog, (ItemDepartmentNode) item);
                    }

                    public void handleSelection(Dialog dialog, ItemDepartmentNode node) {
                        if (node == null) {
                            dialog.dismiss();
                            return;
                        }
                        //记录选中的子科室
                        viewModel.getSubDepartment().setValue(node);
                        dialog.dismiss();
                    }
                })
                .create(context)
                .show();
    }

    /**
     * resultType says which dialog onOrganizationsLoaded opens (1 organizations, 2 departments, 3
     * sub-departments) and dataRangeType says which list is searched; both are stored with the
     * result so the observer can tell searches apart.
     */
    public final void searchOrganizations(int resultType, int dataRangeType) {
        SearchOrganizationRequest searchOrganizationRequest = new SearchOrganizationRequest();
        // Only the hospital range needs the hospital name and address unit; the organization range
        // sends just the range type.
        if (dataRangeType == 2) {
            //搜索医院范围时，请求需要包含当前选择的医院名称
            DepartmentNode organizationNode = viewModel.getHospital().getValue();
            if (organizationNode != null) {
                searchOrganizationRequest.setName(organizationNode.getName());
            }
            //还需要包含区域id
            searchOrganizationRequest.setAddressUnitXID(viewModel.getAddressUnitXID().getValue());
        }
        searchOrganizationRequest.setDataRangeType(dataRangeType);
        showLoading();
        AuthRepository.getInstance().searchOrganizations(searchOrganizationRequest, new SuccessOnlyCallback() {

            public List<ItemDepartmentNode> organizations;

            @Override
            public void onSuccess(HttpResult result) {
                organizations = (List<ItemDepartmentNode>) result.getData();
            }

            @Override
            public void onStart() {
                // A new AccountApi is stored every time, so observeFresh always delivers it; the
                // organizations field is still null if onSuccess did not run, and
                // onOrganizationsLoaded ignores an empty or null list.
                viewModel.getOrganizationResult().setValue(new AccountApi(resultType, dataRangeType, organizations));
                hideLoading();
            }
        });
    }

    /**
     * Works like loadLicenseTypes: refills academicRanks in place, marks the entry whose XID
     * equals the stored rank ID, then opens the dialog.
     */
    public final void loadAcademicRanks() {
        showLoading();
        AuthRepository.getInstance().getRankList(new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                if (!CollectionUtils.isEmptyList((List) result.getData())) {
                    List<ItemInformation> informationList = (List<ItemInformation>) result.getData();
                    academicRanks.clear();
                    for (ItemInformation item : informationList) {
                        ItemMap map = new ItemMap(item.getXID(), item.getNameCN());
                        //对比Id，如果相同，则使用选中效果
                        if (item.getXID().equals(viewModel.getAcademicRankId().getValue())) {
                            map.setSelected(true);
                        }
                        academicRanks.add(map);
                    }
                    showAcademicDialog();
                } else {
                    showMessage(getString(R.string.request_empty));
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public final void showAcademicDialog() {
        if (academicDialog == null) {
            academicDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setMessage(getString(R.string.provider_academic))
                    .setDataList(academicRanks)
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                            handleSelection(dialog, (ItemMap) item);
                        }

                        public void handleSelection(Dialog dialog, ItemMap map) {
                            if (map == null) {
                                dialog.dismiss();
                                return;
                            }
                            viewModel.getAcademicRankId().setValue(map.getId());
                            viewModel.getAcademicRankName().setValue(map.getName());
                            dialog.dismiss();
                        }
                    })
                    .create(context);
        }
        academicDialog.show();
    }

    /**
     * Refills licenseTypes in place and marks the entry matching the stored license type ID before
     * showing the dialog; an empty result shows a message and leaves the old list.
     */
    public final void loadLicenseTypes() {
        showLoading();
        AuthRepository.getInstance().getLicenseList(new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                if (!CollectionUtils.isEmptyList((List) result.getData())) {
                    List<ItemInformation> licenseList = (List<ItemInformation>) result.getData();
                    licenseTypes.clear();
                    for (ItemInformation item : licenseList) {
                        ItemMap map = new ItemMap(item.getXID(), item.getNameCN());
                        //对比Id，如果相同，则使用选中效果
                        if (item.getXID().equals(viewModel.getLicenseTypeId().getValue())) {
                            map.setSelected(true);
                        }
                        licenseTypes.add(map);
                    }
                    showLicenseTypeDialog();
                } else {
                    showMessage(getString(R.string.request_empty));
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public final void showLicenseTypeDialog() {
        if (licenseTypeDialog == null) {
            licenseTypeDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setMessage(getString(R.string.provider_license_type))
                    .setDataList(licenseTypes)
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                            handleSelection(dialog, (ItemMap) item);
                        }

                        public void handleSelection(Dialog dialog, ItemMap map) {
                            if (map == null) {
                                dialog.dismiss();
                                return;
                            }
                            viewModel.getLicenseTypeId().setValue(map.getId());
                            viewModel.getLicenseTypeName().setValue(map.getName());
                            dialog.dismiss();
                        }
                    })
                    .create(context);
        }
        licenseTypeDialog.show();
    }

    public final void loadAddressList() {
        showLoading();
        // The list is written to the view model even when empty or null; onAddressListChanged
        // opens the dialog only for a non-empty list.
        AuthRepository.getInstance().getCityList(new SuccessOnlyCallback() {

            public List<ItemCity> cities;

            @Override
            public void onSuccess(HttpResult result) {
                cities = (List<ItemCity>) result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getCityList().setValue(cities);
                hideLoading();
            }
        });
    }

    public final void showAddressDialog() {
        if (addressDialog == null) {
            addressDialog = AddressSelectDialogFragment.newInstance();
        }
        //把当前获取到的地址列表注入到弹框中
        addressDialog.setInitialCities(viewModel.getCityList().getValue());
        if (!addressDialog.isAdded()) {
            // Both checks stop a second copy being shown, either from this reused instance or from
            // one already restored under the "address" tag.
            if (getParentFragmentManager().findFragmentByTag("address") == null) {
                addressDialog.show(getParentFragmentManager(), "address");
            }
        }
        // Set on every call so the listener points at this fragment instance even when the dialog
        // object is reused.
        addressDialog.setSelectionListener(this::onAddressSelected);
    }

    public final void onAddressSelected(List<ItemCity> itemCities) {
        // The selection goes through the view model so onCitiesChanged derives the address text
        // and unit and clears any dependent choices.
        viewModel.getSelectedCities().setValue(itemCities);
    }

    /**
     * Does nothing without a cached provider that has an XID, leaving the form blank; otherwise
     * the fetched info goes to the view model and reaches fillBaseInfo through observeFresh.
     */
    public final void loadProviderInfo() {
        //先取缓存中的身份信息
        Provider provider = UserSession.getInstance().getProvider();
        if (provider != null) {
            //显示默认数据
            if (!TextUtils.isEmpty(provider.getXID())) {
                showLoading();
                AuthRepository.getInstance().getProviderBaseInfo(provider.getXID(), new SuccessOnlyCallback() {

                    public ProviderBaseInfo baseInfo;

                    @Override
                    public void onSuccess(HttpResult result) {
                        baseInfo = (ProviderBaseInfo) result.getData();
                    }

                    @Override
                    public void onStart() {
                        // Set even when the fetch gave nothing, in which case fillBaseInfo returns
                        // at once on the null value.
                        viewModel.getBaseInfo().setValue(baseInfo);
                        hideLoading();
                    }
                });
            }
        }
    }

    /**
     * Zero IDs from the server count as unset and are left out, while health, marital and
     * education values are copied as they come. Every node built here carries only a name and an
     * XID, with no children, so the first department or sub-department tap starts a search to load
     * the tree.
     */
    public final void fillBaseInfo(ProviderBaseInfo baseInfo) {
        if (baseInfo == null) {
            return;
        }
        viewModel.getFullName().setValue(baseInfo.getFullName());
        if (baseInfo.getGenderID() != 0) {
            viewModel.getGenderId().setValue(baseInfo.getGenderID());
        }
        viewModel.getExternalProvider().setValue(baseInfo.isExternalProvider());
        //初始化机构信息
        if (baseInfo.isExternalProvider()) {
            //回显外聘专业人员
            ItemDepartmentNode itemDepartmentNode1 = new ItemDepartmentNode();
            // The external-provider organization is rebuilt as a placeholder named R.string.other
            // with a null XID; onOrganizationsLoaded recognises that null XID and swaps in the
            // server's matching node.
            itemDepartmentNode1.setName(getString(R.string.other));
            itemDepartmentNode1.setOragnizationXID(null);
            viewModel.getOrganization().setValue(itemDepartmentNode1);
            ItemDepartmentNode itemDepartmentNode2 = new ItemDepartmentNode();
            // For external providers the saved organization is really the hospital, so its name
            // and ID fill the hospital node instead.
            itemDepartmentNode2.setName(baseInfo.getOrganizationName());
            if (baseInfo.getOrganizationID() != 0) {
                itemDepartmentNode2.setOragnizationXID(String.valueOf(baseInfo.getOrganizationID()));
            }
            viewModel.getHospital().setValue(itemDepartmentNode2);
        } else {
            if (baseInfo.getOrganizationID() != 0) {
                //回显专业人员
                ItemDepartmentNode itemDepartmentNode1 = new ItemDepartmentNode();
                itemDepartmentNode1.setName(baseInfo.getOrganizationName());
                itemDepartmentNode1.setOragnizationXID(String.valueOf(baseInfo.getOrganizationID()));
                viewModel.getOrganization().setValue(itemDepartmentNode1);
            }
        }
        //地址
        viewModel.getAddressName().setValue(baseInfo.getAddressUnitName());
        if (baseInfo.getAddressUnitXID() != 0) {
            // Stored as a string because onCitiesChanged and the search request compare and send
            // the unit ID as text.
            viewModel.getAddressUnitXID().setValue(String.valueOf(baseInfo.getAddressUnitXID()));
        }
        //科系
        if (baseInfo.getDepartmentID() != 0) {
            ItemDepartmentNode itemDepartmentNode = new ItemDepartmentNode();
            itemDepartmentNode.setOragnizationXID(String.valueOf(baseInfo.getDepartmentID()));
            itemDepartmentNode.setName(baseInfo.getDepartmentName());
            viewModel.getDepartment().setValue(itemDepartmentNode);
        }
        //科室
        if (baseInfo.getSubDepartmentID() != 0) {
            ItemDepartmentNode itemDepartmentNode = new ItemDepartmentNode();
            itemDepartmentNode.setOragnizationXID(String.valueOf(baseInfo.getSubDepartmentID()));
            itemDepartmentNode.setName(baseInfo.getSubDepartmentName());
            viewModel.getSubDepartment().setValue(itemDepartmentNode);
        }
        //执业证类型
        viewModel.getLicenseTypeName().setValue(baseInfo.getLicenseTypeName());
        if (baseInfo.getLicenseType() != 0) {
            viewModel.getLicenseTypeId().setValue(String.valueOf(baseInfo.getLicenseType()));
        }
        //填充职称
        viewModel.getAcademicRankName().setValue(baseInfo.getAcademicRankName());
        if (baseInfo.getAcademicRank() != 0) {
            viewModel.getAcademicRankId().setValue(String.valueOf(baseInfo.getAcademicRank()));
        }
        //健康状况
        viewModel.getHealthStateId().setValue(baseInfo.getPhysicalHealthStatusId());
        viewModel.getHealthStateName().setValue(baseInfo.getPhysicalHealthStatusName());
        //婚姻状况
        viewModel.getMaritalId().setValue(baseInfo.getMaritalId());
        viewModel.getMaritalName().setValue(baseInfo.getMaritalName());
        //学历
        viewModel.getEducationLevelId().setValue(baseInfo.getEducationLevelId());
        viewModel.getEducationLevelName().setValue(baseInfo.getEducationLevelName());
        //初始化工作经历
        viewModel.getWorkExperienceList().setValue(baseInfo.getWorkExperienceList());
    }

    /**
     * The title position is read at bind time; delete reads it on click. The title counts from 1, so the first row shows 1
     * and the second shows 2.
     */
    public final void bindWorkExperience(RecyclerHolder h) {
        LayoutWorkExperienceBinding b = (LayoutWorkExperienceBinding) h.getBinding();
        ItemWorkExperience experience = b.getItem();
        // getAbsoluteAdapterPosition may be NO_POSITION (-1) while the holder is not attached to
        // the adapter, which would give a title number of 0.
        int position = h.getAbsoluteAdapterPosition();
        b.titleText.setText(getString(R.string.work_experience_title, position + 1));
        SpannableUtils.colorAsteriskViews(b.markedLabelOne, b.markedLabelTwo);
        b.requiredLabelOne.setText(SpannableUtils.colorAllOccurrences(b.requiredLabelOne.getText().toString(), "*", ContextCompat.getColor(context, R.color.white)));
        b.requiredLabelTwo.setText(SpannableUtils.colorAllOccurrences(b.requiredLabelTwo.getText().toString(), "*", ContextCompat.getColor(context, R.color.white)));
        // The position is read again at click time, so a row shifted by an earlier removal deletes
        // its current index.
        b.deleteButton.setOnClickListener(v -> removeWorkExperience(h.getAbsoluteAdapterPosition(), v));
        b.startDateText.setOnClickListener(v -> pickStartDate(experience, v));
        b.endDateText.setOnClickListener(v -> pickEndDate(experience, v));
    }

    public final void removeWorkExperience(int position, View view) {
        workExperienceAdapter.removeItem(position);
    }

    public final void pickStartDate(ItemWorkExperience experience, View view) {
        // The start date may not be later than the row's end date, or later than today when no end
        // date is set; for example an end of 2020-05-01 caps the start at that day.
        String text = experience.getEndDate();
        Date maxDate = null;
        if (!TextUtils.isEmpty(text)) {
            maxDate = DateUtils.parseDate(text, "yyyy-MM-dd");
        }
        new DatePickerBuilder(context, "yyyy-MM-dd", experience::setStartDate)
                .setVisibleFields(true, true, true)
                .setRangeDates(null, maxDate == null ? new Date() : maxDate)
                .setTitle(getString(R.string.time))
                .build()
                .show();
    }

    public final void pickEndDate(ItemWorkExperience experience, View view) {
        // The end date is bounded below by the row's start date when there is one and above by
        // today.
        String text = experience.getStartDate();
        Date minDate = null;
        if (!TextUtils.isEmpty(text)) {
            minDate = DateUtils.parseDate(text, "yyyy-MM-dd");
        }
        new DatePickerBuilder(context, "yyyy-MM-dd", experience::setEndDate)
                .setVisibleFields(true, true, true)
                .setRangeDates(minDate, new Date())
                .setTitle(getString(R.string.time))
                .build()
                .show();
    }

    public final void onHospitalSelected(String requestKey, Bundle result) {
        if ("request_key_select_hospital".equals(requestKey)) {
            String xid = result.getString("extra_select_hospital_id");
            String name = result.getString("extra_select_hospital_name");
            // Logs the received hospital ID and name at error level under the fragment's class
            // name.
            Log.e("RegisterBaseInfoFragment", "hospitalId:" + xid + ", hospitalName:" + name);
            //判断与当前的数据是否一致
            if (!TextUtils.isEmpty(xid)) {
                DepartmentNode node = viewModel.getHospital().getValue();
                if (node != null) {
                    if (xid.equals(node.getOragnizationXID())) {
                        return;
                    }
                }
            }
            //如果不一致，则需要更新，且把选择科系、科室的数据清空
            ItemDepartmentNode node = new ItemDepartmentNode();
            node.setOragnizationXID(xid);
            node.setName(name);
            viewModel.getHospital().setValue(node);
            //清空科室数据
            viewModel.getDepartment().setValue(null);
            viewModel.getSubDepartment().setValue(null);
        }
    }

    /**
     * Matches the fresh list against the stored selection by XID and stores the server's node,
     * which brings its children, then opens the dialog resultType asks for. For example, a
     * department tap for an external provider runs searchOrganizations(2, 2); this method finds
     * the hospital with the stored XID, stores it, and shows its children. An empty list, or no
     * stored hospital match on the hospital range, ends with no dialog.
     */
    public final void onOrganizationsLoaded(AccountApi accountApi) {
        List<ItemDepartmentNode> organizations = accountApi.getOrganizations();
        if (CollectionUtils.isEmptyList(organizations)) {
            return;
        }
        int dataRangeType = accountApi.getDataRangeType();
        // Any range other than 1 is treated as the hospital range, where only the stored hospital
        // can anchor the result.
        if (dataRangeType != 1) {
            DepartmentNode parentNode = null;
            for (ItemDepartmentNode node : organizations) {
                if (viewModel.getHospital().getValue() != null) {
                    //根据已选择的医院Id，在新获取的列表中对比最新的这个机构
                    if (node.getOragnizationXID().equals(viewModel.getHospital().getValue().getOragnizationXID())) {
                        parentNode = node;
                        break;
                    }
                }
            }
            if (parentNode == null) {
                return;
            }
            viewModel.getHospital().setValue(parentNode);
            if (accountApi.getResultType() == 2) {
                if (CollectionUtils.isEmptyList(parentNode.getChildren())) {
                    return;
                }
                showDepartmentDialog(parentNode.getChildren());
            } else if (accountApi.getResultType() == 3) {
                //之前已经选择了科室，查找对应的科室
                DepartmentNode selectedNode = viewModel.getDepartment().getValue();
                if (selectedNode == null) {
                    return;
                }
                // A stored department with no children was rebuilt by fillBaseInfo or lost its
                // tree; its match among the fresh hospital's children replaces it so its
                // sub-departments become available.
                if (CollectionUtils.isEmptyList(selectedNode.getChildren())) {
                    //上次选择的科室是最后一级科室
                    List<ItemDepartmentNode> children = parentNode.getChildren();
                    if (CollectionUtils.isEmptyList(children)) {
                        return;
                    }
                    for (ItemDepartmentNode child : children) {
                        if (!TextUtils.isEmpty(child.getOragnizationXID())) {
                            if (child.getOragnizationXID().equals(selectedNode.getOragnizationXID())) {
                                // Marks the matched department selected in the fresh tree, so the
                                // departments list shows it checked next time.
                                child.setSelected(true);
                                selectedNode = child;
                                //修改viewModel中记录的选择科室
                                viewModel.getDepartment().setValue(child);
                                break;
                            }
                        }
                    }
                    if (CollectionUtils.isEmptyList(selectedNode.getChildren())) {
                        return;
                    }
                }
                showSubDepartmentDialog(selectedNode.getChildren());
            }
        } else {
            //组装成最新的机构列表，展示出来。如果本来已经选择了，则展示出来并自动对比选中最新的数据
            DepartmentNode existNode = null;
            DepartmentNode otherNode = null;
            for (ItemDepartmentNode node : organizations) {
                if (node.getOragnizationXID() != null && viewModel.getOrganization().getValue() != null) {
                    //根据已选择的机构Id，在新获取的列表中对比最新的这个机构
                    if (node.getOragnizationXID().equals(viewModel.getOrganization().getValue().getOragnizationXID())) {
                        existNode = node;
                        existNode.setSelected(true);
                        break;
                    }
                }
            }
            DepartmentNode storedNode = viewModel.getOrganization().getValue();
            if (existNode == null && storedNode != null && storedNode.getOragnizationXID() == null) {
                // Fallback, only for a stored placeholder: the entry named R.string.other is taken as the selection.
                // This is how the placeholder named R.string.other is swapped for the server's
                // node, which carries a real XID and children.
                for (ItemDepartmentNode node : organizations) {
                    if (getString(R.string.other).equals(node.getName())) {
                        otherNode = node;
                        otherNode.setSelected(true);
                        break;
                    }
                }
                existNode = otherNode;
            }
            // A null existNode leaves the stored organization as it was.
            if (existNode != null) {
                viewModel.getOrganization().setValue(existNode);
            }
            if (accountApi.getResultType() == 1) {
                // The organization dialog opens even when no previous choice matched, so the user
                // can still pick one.
                showOrganizationDialog(organizations);
                return;
            }
            if (accountApi.getResultType() == 2) {
                if (existNode == null) {
                    return;
                }
                if (CollectionUtils.isEmptyList(existNode.getChildren())) {
                    return;
                }
                showDepartmentDialog(existNode.getChildren());
                return;
            }
            //获取科系后面的科室信息
            if (accountApi.getResultType() == 3) {
                //之前已经选择了科室，查找对应的科室
                DepartmentNode selectedNode = viewModel.getDepartment().getValue();
                if (selectedNode == null) {
                    return;
                }
                // Same lookup as on the hospital range, but searched among the children of the
                // matched organization.
                if (CollectionUtils.isEmptyList(selectedNode.getChildren())) {
                    //上次选择的科室是最后一级科室
                    if (existNode == null) {
                        return;
                    }
                    List<ItemDepartmentNode> children = existNode.getChildren();
                    if (CollectionUtils.isEmptyList(children)) {
                        return;
                    }
                    for (ItemDepartmentNode child : children) {
                        if (!TextUtils.isEmpty(child.getOragnizationXID())) {
                            if (child.getOragnizationXID().equals(selectedNode.getOragnizationXID())) {
                                child.setSelected(true);
                                selectedNode = child;
                                //修改viewModel中记录的选择科室
                                viewModel.getDepartment().setValue(child);
                                break;
                            }
                        }
                    }
                    if (CollectionUtils.isEmptyList(selectedNode.getChildren())) {
                        return;
                    }
                }
                showSubDepartmentDialog(selectedNode.getChildren());
            }
        }
    }

    /**
     * Field names follow the form's path: external providers send the hospital as the
     * organization, everyone else sends the organization. Gender, health and marital status are
     * set only when non-null, while license type and education ID are passed on as they are, even
     * if null.
     */
    public final RegisterBaseInfoRequest buildRegisterRequest() {
        RegisterBaseInfoRequest request = new RegisterBaseInfoRequest();
        request.setUserID(userId);
        request.setFullName(viewModel.getFullName().getValue());
        if (viewModel.getGenderId().getValue() != null) {
            request.setGenderID(viewModel.getGenderId().getValue());
        }
        if (Boolean.TRUE.equals(viewModel.getExternalProvider().getValue())) {
            if (viewModel.getHospital().getValue() != null) {
                request.setOrganizationID(viewModel.getHospital().getValue().getOragnizationXID());
                request.setOrganizationName(viewModel.getHospital().getValue().getName());
            }
        } else {
            if (viewModel.getOrganization().getValue() != null) {
                request.setOrganizationID(viewModel.getOrganization().getValue().getOragnizationXID());
                request.setOrganizationName(viewModel.getOrganization().getValue().getName());
            }
        }
        if (viewModel.getDepartment().getValue() != null) {
            request.setDepartmentID(viewModel.getDepartment().getValue().getOragnizationXID());
        }
        if (viewModel.getSubDepartment().getValue() != null) {
            request.setSubDepartmentID(viewModel.getSubDepartment().getValue().getOragnizationXID());
        }
        request.setLicenseType(viewModel.getLicenseTypeId().getValue());
        if (viewModel.getHealthStateId().getValue() != null) {
            request.setPhysicalHealthStatusId(viewModel.getHealthStateId().getValue());
        }
        if (viewModel.getMaritalId().getValue() != null) {
            request.setMaritalId(viewModel.getMaritalId().getValue());
        }
        request.setEducationLevelId(viewModel.getEducationLevelId().getValue());
        // The adapter's live item list is passed, so the rows are whatever the user has edited,
        // without copying here.
        request.setWorkExperienceList(workExperienceAdapter.getItems());
        return request;
    }

    /**
     * A null provider (a failed or empty register call) leaves the user on this screen.
     */
    public final void onProviderRegistered(Provider provider) {
        if (provider == null) {
            return;
        }
        //注册成功则跳转到证件上传页
        UserSession.getInstance().bindProvider(provider);
        RegisterIdentityCardFragment.navigateToIdentityCard(getNavController());
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so the user is shown
     * one missing field at a time. External providers must have an organization name, an address
     * unit and a hospital; others need an organization with an XID. Department and sub-department
     * need XIDs, license type must be set, and each work experience needs both dates and an
     * employer. Academic rank, health, marital status and education are not checked here.
     */
    public final void submitRegister() {
        //校验数据是否正确
        if (TextUtils.isEmpty(viewModel.getFullName().getValue()) || TextUtils.isEmpty(viewModel.getFullName().getValue().trim())) {
            ToastUtils.show(context, getString(R.string.please_input_name));
            return;
        }
        if (viewModel.getGenderId().getValue() == null) {
            ToastUtils.show(context, getString(R.string.please_select_gender));
            return;
        }
        if (Boolean.TRUE.equals(viewModel.getExternalProvider().getValue())) {
            //如果是外聘人员,校验专业机构、城市和医院
            DepartmentNode departmentNode = viewModel.getOrganization().getValue();
            // Only the name is checked here because the external placeholder from fillBaseInfo has
            // a name but a null XID.
            if (departmentNode == null || TextUtils.isEmpty(departmentNode.getName())) {
                ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.professional_organize)));
                return;
            }
            // The address unit is checked rather than the address text, so cities with no level
            // "8" entry still fail this check.
            if (TextUtils.isEmpty(viewModel.getAddressUnitXID().getValue())) {
                ToastUtils.show(context, getString(R.string.please_select_city));
                return;
            }
            if (viewModel.getHospital().getValue() == null) {
                ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.hospital)));
                return;
            }
        } else {
            DepartmentNode node = viewModel.getOrganization().getValue();
            if (node == null || TextUtils.isEmpty(node.getOragnizationXID())) {
                ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.professional_organize)));
                return;
            }
        }
        // A department counts as chosen only when its XID is non-empty, so a node restored with a
        // blank ID does not pass.
        if (viewModel.getDepartment().getValue() == null || TextUtils.isEmpty(viewModel.getDepartment().getValue().getOragnizationXID())) {
            ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.department)));
            return;
        }
        if (viewModel.getSubDepartment().getValue() == null || TextUtils.isEmpty(viewModel.getSubDepartment().getValue().getOragnizationXID())) {
            ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.sub_department)));
            return;
        }
        if (TextUtils.isEmpty(viewModel.getLicenseTypeId().getValue())) {
            ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.provider_license_type)));
            return;
        }
        //校验工作经历
        if (!CollectionUtils.isEmptyList(workExperienceAdapter.getItems())) {
            for (WorkExperience experience : workExperienceAdapter.getItems()) {
                if (TextUtils.isEmpty(experience.getStartDate()) || TextUtils.isEmpty(experience.getEndDate())) {
                    ToastUtils.show(context, R.string.please_input_work_time);
                    return;
                }
                if (TextUtils.isEmpty(experience.getEmployer())) {
                    ToastUtils.show(context, R.string.please_input_company_name);
                    return;
                }
            }
        }
        showLoading();
        RegisterBaseInfoRequest baseInfoRequest = buildRegisterRequest();
        AuthRepository.getInstance().registerBaseInfo(baseInfoRequest, new BaseErrorHandler(context) {

            public Provider provider;

            @Override
            public void onSuccess(HttpResult result) {
                provider = (Provider) result.getData();
            }

            @Override
            public void onStart() {
                // Stored even when null; onProviderRegistered ignores null, so only a returned
                // provider moves the flow on.
                viewModel.getRegisteredProvider().setValue(provider);
                hideLoading();
            }
        });
    }
}
