/*
 * Collects a provider's base profile during registration and sends it as one
 * RegisterBaseInfoRequest. The fragment opens through start with a user id. After its view is
 * built it binds the request to the layout, wires every field to a click handler and prefills the
 * form from any provider already held in UserSession. Most selector fields follow one pattern: the
 * first click fetches the list from ApiClient, later clicks reuse it, and a bottom selector dialog
 * writes the chosen id into the request and the label into the binding. Organization, department
 * and sub-department form a chain held in selectedOrganize and selectedDepartment, so changing a
 * higher level clears the lower ones. Submitting checks the required fields in form order and, on
 * success, binds the returned provider to UserSession and opens the identity card step.
 */
package com.aldenex.medical.provider.login.fragment;

import api.ApiClient;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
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
import com.module.entities.base.Information;
import com.module.entities.provider.Provider;
import com.module.entities.provider.ProviderBaseInfo;
import com.module.entities.provider.register.EducationLevel;
import com.module.entities.provider.register.WorkExperience;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentRegisterBaseInfoBinding;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import picker.DatePicker;

import api.ApiResponse;
import api.ApiCallback2;

import display.ViewUtils;

import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.module.util.DateUtils;
import com.module.util.CollectionUtils;

import session.UserSession;
import com.module.common.RecyclerHolder;

/**
 * 注册第一步
 */
public class RegisterBaseInfoFragment extends ContentFragment {

    /**
     * Hosts this fragment in a SecondActivity with the register title. The user id travels under
     * "key_user_id", and bindListeners reads it back from the arguments under that same key, so
     * the two spellings must stay equal.
     */
    public static void start(Context context, String userId) {
        final SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragment(RegisterBaseInfoFragment.class)
                .setTitle(context.getString(R.string.input_register_info))
                .putString("key_user_id", userId)
                .start(context);
    }

    /**
     * Layout binding kept for all later view access; besides the request it carries the address,
     * external flag and the display names that the load and dialog callbacks set.
     */
    public FragmentRegisterBaseInfoBinding binding;
    public RadioGroup genderGroup;

    /**
     * Each selector dialog is created on its first show and kept for later shows. It is built with
     * the list field it displays at that moment; most of those lists are then refilled in place
     * with clear and addAll.
     */
    public BottomRecyclerSelectorDialog educationLevelDialog;
    public BottomRecyclerSelectorDialog licenseTypeDialog;
    public BottomRecyclerSelectorDialog academicDialog;
    public BottomRecyclerSelectorDialog organizeDialog;
    public BottomRecyclerSelectorDialog departmentDialog;
    public BottomRecyclerSelectorDialog subDepartmentDialog;
    public BottomRecyclerSelectorDialog healthStateDialog;
    public BottomRecyclerSelectorDialog maritalStatusDialog;

    /**
     * Created once on first show; showAddressDialog hands it addressItems again on every call.
     */
    public AddressSelectDialogFragment addressDialog;

    /**
     * The one request object that handlers and dialog callbacks fill field by field and that
     * submitRegistration sends; bindListeners also binds it to the layout.
     */
    public RegisterBaseInfoRequest request = new RegisterBaseInfoRequest();

    /**
     * Starts null and is replaced by a new list on each successful loadEducationLevels. The lists
     * below are instead created here and refilled in place.
     */
    public List<ItemMap> educationLevels;
    public List<ItemMap> licenseTypeItems = new ArrayList<>();
    public List<ItemMap> academicItems = new ArrayList<>();
    public List<ItemDepartmentNode> organizeItems = new ArrayList<>();
    public List<ItemDepartmentNode> departmentItems = new ArrayList<>();
    public List<ItemDepartmentNode> subDepartmentItems = new ArrayList<>();
    /**
     * addressItems holds the address list returned by the server; cityList holds the chain of
     * entries last picked in the address dialog, in the order the dialog returned them.
     */
    public List<ItemMap> addressItems = new ArrayList<>();
    public List<ItemCity> cityList = new ArrayList<>();

    /**
     * Rows shown in rv_work_experience. loadProviderInfo may replace this field with the server's
     * list and point the adapter at it, so code must read the field each time rather than keep an
     * older reference.
     */
    public List<WorkExperience> workExperiences = new ArrayList<>();
    public RecyclerAdapter<WorkExperience> workExperienceAdapter = new RecyclerAdapter<>();

    /**
     * selectedOrganize and selectedDepartment are the current nodes of the organization tree, and
     * their getChildren lists feed the department and sub-department dialogs. While null, the
     * department handlers search organizations again to rebuild them from the ids in the request.
     */
    public ActivityResultLauncher<Intent> organizeLauncher;
    public ItemDepartmentNode selectedOrganize, selectedDepartment;
    /**
     * Id of the picked address entry whose level is "8", taken from the address dialog or from the
     * saved profile. It is passed to the organization list screen and to the name search that uses
     * data range 2.
     */
    public String cityId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The launcher is created once per fragment instance here, before onCityClick can use it;
        // its results arrive in onOrganizeResult.
        organizeLauncher = registerForResult(this::onOrganizeResult);
    }

    /**
     * On RESULT_OK, reads the organization that the list screen left in UserSession rather than
     * from the result intent. Any other result code leaves the form unchanged.
     */
    private void onOrganizeResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            final ItemDepartmentNode department = UserSession.getInstance().getSelectedOrganize();
            // A null current organization counts as a change. Otherwise ids are compared, so
            // picking the same hospital again keeps the department and sub-department already
            // chosen.
            if (null == selectedOrganize || !selectedOrganize.getOragnizationXID().equals(department.getOragnizationXID())) {
                selectedOrganize = department;

                request.setOrganizationID(department.getOragnizationXID());
                request.setOrganizationName(department.getName());

                // Department and sub-department belonged to the previous organization, so they are
                // cleared both in selectedDepartment and in the request.
                selectedDepartment = null;
                request.setDepartmentID("");
                request.setDepartmentName("");
                request.setSubDepartmentID("");
                request.setSubDepartmentName("");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_base_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showContent();

        ViewUtils.adjust(binding.titleBar, 1);

        // These eight titles are the fields that submitRegistration checks: name, gender,
        // organization, address, hospital, department, sub-department and license type.
        SpannableUtils.colorAsteriskViews(binding.tvNameTitle,
                binding.tvGenderTitle,
                binding.tvOrganizeTitle,
                binding.tvAddressTitle,
                binding.tvHospitalTitle,
                binding.tvDepartmentTitle,
                binding.tvSubDepartmentTitle,
                binding.tvLicenseTypeTitle);
        // Academic rank, education level, health state and marital status are never checked on
        // submit. Their titles keep the layout text, but every "*" in it is recolored white.
        String value = binding.tvAcademicTitle.getText().toString();
        CharSequence spannableString = SpannableUtils.colorAllOccurrences(value, "*", ContextCompat.getColor(context, R.color.white));
        binding.tvAcademicTitle.setText(spannableString);

        value = binding.tvEducationLevelTitle.getText().toString();
        spannableString = SpannableUtils.colorAllOccurrences(value, "*", ContextCompat.getColor(context, R.color.white));
        binding.tvEducationLevelTitle.setText(spannableString);
        value = binding.tvHealthStateTitle.getText().toString();
        spannableString = SpannableUtils.colorAllOccurrences(value, "*", ContextCompat.getColor(context, R.color.white));
        binding.tvHealthStateTitle.setText(spannableString);

        value = binding.tvMaritalStatusTitle.getText().toString();
        spannableString = SpannableUtils.colorAllOccurrences(value, "*", ContextCompat.getColor(context, R.color.white));
        binding.tvMaritalStatusTitle.setText(spannableString);

        // Kept as a field so bindListeners can attach onGenderChanged to it.
        genderGroup = binding.rgGender;

        // Must run after the binding and genderGroup exist, because it wires listeners to binding
        // views.
        bindListeners();
    }


    public void bindListeners() {
        // The user id comes from start's arguments. The request is bound right after, so the
        // layout works on this same object.
        request.setUserID(requireArguments().getString("key_user_id"));
        binding.setRequest(request);

        genderGroup.setOnCheckedChangeListener(this::onGenderChanged);
        binding.tvOrganize.setOnClickListener(this::onProfessionalClick);
        binding.tvAddress.setOnClickListener(this::onAddressClick);
        binding.tvHospital.setOnClickListener(this::onCityClick);
        binding.tvDepartment.setOnClickListener(this::onDepartmentClick);
        binding.tvSubDepartment.setOnClickListener(this::onSubDepartmentClick);
        binding.tvLicenseType.setOnClickListener(this::onLicenseClick);
        binding.tvAcademic.setOnClickListener(this::onAcademicClick);
        binding.tvHealthState.setOnClickListener(this::onHealthStateClick);
        binding.tvMaritalStatus.setOnClickListener(this::onMaritalClick);
        binding.tvEducationLevel.setOnClickListener(this::onEducationClick);
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);

        final RecyclerView recyclerView = binding.rvWorkExperience;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(workExperienceAdapter);
        // The adapter is given the same list object that onAddExperienceClick and
        // removeWorkExperience change, so a notify call is enough to show their edits.
        workExperienceAdapter.setItemsAndRefresh(workExperiences);

        // The add button is an included layout, so the listener goes on the included binding's
        // root view.
        binding.tvAddWorkExperience.getRoot().setOnClickListener(this::onAddExperienceClick);
        // bindWorkExperience is the holder listener. It sets each row's title and wires the delete
        // and date buttons for that row.
        workExperienceAdapter.setHolderListener(this::bindWorkExperience);

        // 读取医生基本信息
        loadProviderInfo();
    }

    private void onMaritalClick(View view) {
        showMaritalStatusDialog();
    }

    /**
     * The first click only loads; loadEducationLevels opens the dialog itself after a non-empty
     * response. An empty response leaves the list unset, so the next click loads again.
     */
    private void onEducationClick(View view) {
        if (CollectionUtils.isEmpty(educationLevels)) {
            loadEducationLevels();
        } else {
            showEducationLevelDialog();
        }
    }

    private void onSubmitClick(View view) {
        submitRegistration();
    }

    /**
     * The limit of two is checked against the adapter's item count. A new row starts as an empty
     * ItemWorkExperience, and notifyDataSetChanged redraws every row so the numbered titles stay
     * in order.
     */
    private void onAddExperienceClick(View view) {
        if (workExperienceAdapter.getItemCount() >= 2) {
            ToastUtils.show(context, R.string.work_experience_max_two);
        } else {
            workExperiences.add(new ItemWorkExperience());
            workExperienceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Data range 1 with step 1 fetches the full organization list, and the callback then opens the
     * organization dialog.
     */
    private void onProfessionalClick(View view) {
        if (CollectionUtils.isEmpty(organizeItems)) {
            requestOrganizations(1, 1);
        } else {
            showOrganizeDialog();
        }
    }

    /**
     * Same load-then-show pattern: loadAddresses opens the dialog once data arrives.
     */
    private void onAddressClick(View view) {
        if (CollectionUtils.isEmpty(addressItems)) {
            loadAddresses();
        } else {
            showAddressDialog();
        }
    }

    /**
     * The hospital field needs an address first. The check reads the bound address text, not
     * cityId.
     */
    private void onCityClick(View view) {
        if (TextUtils.isEmpty(binding.getAddress())) {
            ToastUtils.show(context, getString(R.string.please_select_city));
            return;
        }
        // The hospital is chosen on another screen scoped by cityId; the choice comes back through
        // organizeLauncher to onOrganizeResult.
        SelectOrganizeListFragment.start(context, cityId, organizeLauncher);
    }

    /**
     * When no organization node is held, for example after loadProviderInfo has prefilled only ids
     * and names, the organizations are fetched again to find the node whose id matches the
     * request. External providers use data range 2, a search by organization name and city; others
     * use range 1, the full list. With a node held, its children are listed directly, and an empty
     * child list clears departmentItems and shows no dialog.
     */
    private void onDepartmentClick(View view) {
        if (null == selectedOrganize) {
            // Reads the displayed organization text, because after a prefill that text and the
            // request ids are all that exist.
            if (TextUtils.isEmpty(binding.tvOrganize.getText())) {
                ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.professional_organize)));
            } else {
                // The external flag comes from loadProviderInfo or from picking the organization
                // whose id is "2" in the organization dialog.
                if (binding.getExternal()) {
                    requestOrganizations(2, 2);
                } else {
                    requestOrganizations(2, 1);
                }
            }
        } else {
            final List<ItemDepartmentNode> departments = selectedOrganize.getChildren();
            departmentItems.clear();
            if (CollectionUtils.isEmpty(departments)) {
                return;
            }
            departmentItems.addAll(departments);
            showDepartmentDialog();
        }
    }

    /**
     * Same recovery as onDepartmentClick, with step 3 so the callback goes on to the
     * sub-department list. With an organization node but no department node, the user is asked to
     * pick a department first.
     */
    private void onSubDepartmentClick(View view) {
        if (null == selectedOrganize) {
            if (TextUtils.isEmpty(binding.tvOrganize.getText())) {
                ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.professional_organize)));
            } else {
                if (binding.getExternal()) {
                    requestOrganizations(3, 2);
                } else {
                    requestOrganizations(3, 1);
                }
            }
        } else if (null == selectedDepartment) {
            ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.department)));
        } else {
            // Sub-departments are the children of the selected department; an empty child list
            // clears subDepartmentItems and shows nothing.
            final List<ItemDepartmentNode> subDepartments = selectedDepartment.getChildren();
            subDepartmentItems.clear();
            if (CollectionUtils.isEmpty(subDepartments)) {
                return;
            }
            subDepartmentItems.addAll(subDepartments);
            showSubDepartmentDialog();
        }
    }

    /**
     * License types and academic ranks are loaded on first click and cached in place; their load
     * callbacks open the dialog.
     */
    private void onLicenseClick(View view) {
        if (CollectionUtils.isEmpty(licenseTypeItems)) {
            loadLicenseTypes();
        } else {
            showLicenseTypeDialog();
        }
    }

    private void onAcademicClick(View view) {
        if (CollectionUtils.isEmpty(academicItems)) {
            loadAcademicRanks();
        } else {
            showAcademicDialog();
        }
    }

    /**
     * Health state and marital status use fixed lists built in their dialog methods, so no load is
     * needed.
     */
    private void onHealthStateClick(View view) {
        showHealthStateDialog();
    }

    /**
     * Removes by the position captured when the row was bound, then redraws all rows so titles and
     * captured positions are bound again.
     */
    public final void removeWorkExperience(int position, View view) {
        workExperiences.remove(position);
        workExperienceAdapter.notifyDataSetChanged();
    }

    /**
     * The latest date allowed is the entry's end date when one is set, otherwise today, so a start
     * can never fall after the end. There is no earliest date. The picked value is written
     * straight into the entry.
     */
    public final void pickStartDate(ItemWorkExperience experience, View view) {
        Date maxTime = null;
        if (!TextUtils.isEmpty(experience.getEndDate())) {
            maxTime = DateUtils.parse(experience.getEndDate(), "yyyy-MM-dd");
        }
        new DatePicker(context, "yyyy-MM-dd", on -> experience.setStartDate(on)).setType(true, true, true)
                .setRange(null, maxTime == null ? new Date() : maxTime)
                .setTitle(getString(R.string.time))
                .build().show();
    }

    /**
     * The earliest date allowed is the entry's start date when one is set; the latest is always
     * today.
     */
    public final void pickEndDate(ItemWorkExperience experience, View view) {
        Date minTime = null;
        if (!TextUtils.isEmpty(experience.getStartDate())) {
            minTime = DateUtils.parse(experience.getStartDate(), "yyyy-MM-dd");
        }
        new DatePicker(context, "yyyy-MM-dd", on -> experience.setEndDate(on)).setType(true, true, true)
                .setRange(minTime, new Date())
                .setTitle(getString(R.string.time))
                .build().show();
    }

    /**
     * 加载学历列表
     */
    public void loadEducationLevels() {
        // The loading view shown here is hidden in onComplete.
        showLoading();
        // On a non-empty response, builds a new list and marks the entry whose id equals the
        // request's education level id, then opens the dialog. For example, with request id "2"
        // and ids "1", "2", "3", only the second entry is marked.
        ApiClient.getInstance().getEducationLevels(new ApiCallback<List<EducationLevel>>(context) {
            @Override
            public void onSuccess(ApiResponse<List<EducationLevel>> response) {
                if (!CollectionUtils.isEmpty(response.getData())) {
                    educationLevels = new ArrayList<>();
                    for (EducationLevel educationLevel : response.getData()) {
                        final ItemMap itemMap = new ItemMap(educationLevel.getEducationLevelId(),
                                educationLevel.getName());

                        // Selection is set both ways, since every entry is a fresh object.
                        if (itemMap.getId().equals(request.getEducationLevelId())) {
                            itemMap.setSelected(true);
                        } else {
                            itemMap.setSelected(false);
                        }
                        educationLevels.add(itemMap);
                    }
                    showEducationLevelDialog();
                } else {
                    // The error view is shown and educationLevels is left as it was.
                    showError(getString(R.string.request_empty));
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }


    /**
     * 加载医生执业证类别
     */
    public final void loadLicenseTypes() {
        // Same pattern as loadEducationLevels, except the cached list is cleared and refilled in
        // place.
        showLoading();
        ApiClient.getInstance().getLicenseTypes(new ApiCallback<List<ItemInformation>>(context) {
            @Override
            public void onSuccess(ApiResponse<List<ItemInformation>> response) {
                if (!CollectionUtils.isEmpty(response.getData())) {
                    final List<ItemInformation> items = response.getData();
                    licenseTypeItems.clear();
                    for (Information information : items) {
                        final ItemMap itemMap = new ItemMap(information.getXID(), information.getNameCN());
                        // Compares the server XID with the request's license type string.
                        // loadProviderInfo fills that string from the saved numeric type, so a
                        // prefilled profile opens with its type marked. Only matching entries are
                        // explicitly set to selected.
                        if (information.getXID().equals(request.getLicenseType())) {
                            itemMap.setSelected(true);
                        }
                        licenseTypeItems.add(itemMap);
                    }
                    showLicenseTypeDialog();
                } else {
                    showError(getString(R.string.request_empty));
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * 加载已存在医生的基本信息
     */
    public final void loadProviderInfo() {
        // Runs only when UserSession already holds a provider with an id; without one the form
        // starts empty. The callback copies the saved profile into the request, which carries ids,
        // and into the binding, which carries display names.
        final Provider provider = UserSession.getInstance().getProvider();
        if (null == provider || TextUtils.isEmpty(provider.getXID())) {
            return;
        }
        showLoading();
        ApiClient.getInstance().getProviderBaseInfo(provider.getXID(), new ApiCallback2<ProviderBaseInfo>() {
            @Override
            public void onSuccess(ApiResponse<ProviderBaseInfo> response) {
                if (null == response.getData()) {
                    return;
                }
                ProviderBaseInfo info = response.getData();
                // The external flag later drives the department lookups and the organization
                // checks on submit. External providers show the localized "other" label in the
                // organization field instead of an organization name.
                binding.setExternal(info.isExternalProvider());
                if (info.isExternalProvider()) {
                    binding.tvOrganize.setText(getString(R.string.other));
                } else {
                    binding.tvOrganize.setText(info.getOrganizationName());
                }
                request.setFullName(info.getFullName());
                // Gender 4 checks rb_boy and 3 checks rb_girl, matching onGenderChanged. Checking
                // a radio button fires the group's listener, which writes the same id again.
                request.setGenderID(info.getGenderID());
                if (info.getGenderID() == 4) {
                    binding.rbBoy.setChecked(true);
                } else if (info.getGenderID() == 3) {
                    binding.rbGirl.setChecked(true);
                }

                // A zero numeric id is treated as absent and left unset, so submitRegistration
                // still asks for that field. For example, a saved department id of 0 keeps the
                // request's department id empty and submitting shows the department prompt. Names
                // are copied either way.
                if (info.getOrganizationID() != 0) {
                    request.setOrganizationID(String.valueOf(info.getOrganizationID()));
                }
                request.setOrganizationName(info.getOrganizationName());

                if (info.getDepartmentID() != 0) {
                    request.setDepartmentID(String.valueOf(info.getDepartmentID()));
                }
                request.setDepartmentName(info.getDepartmentName());
                if (info.getSubDepartmentID() != 0) {
                    request.setSubDepartmentID(String.valueOf(info.getSubDepartmentID()));
                }
                request.setSubDepartmentName(info.getSubDepartmentName());

                if (info.getLicenseType() != 0) {
                    request.setLicenseType(String.valueOf(info.getLicenseType()));
                }
                if (info.getAcademicRank() != 0) {
                    request.setAcademicRank(String.valueOf(info.getAcademicRank()));
                }
                // Education level, marital and health ids are copied without a zero check.
                request.setEducationLevelId(info.getEducationLevelId());
                // A nonzero address unit becomes cityId, which the hospital search and the
                // external-provider check on submit depend on.
                if (info.getAddressUnitXID() != 0) {
                    cityId = String.valueOf(info.getAddressUnitXID());
                }
                binding.setAddress(info.getAddressUnitName());

                binding.setLicenseType(info.getLicenseTypeName());
                binding.setAcademicRank(info.getAcademicRankName());
                binding.setEducationLevel(info.getEducationLevelName());

                request.setMaritalId(info.getMaritalId());
                binding.setMaritalStatus(info.getMaritalName());
                request.setPhysicalHealthStatusId(info.getPhysicalHealthStatusId());
                binding.setHealthState(info.getPhysicalHealthStatusName());

                // A non-empty server list replaces the field and the adapter's items. An empty one
                // leaves any locally added rows in place.
                if (!CollectionUtils.isEmpty(info.getWorkExperienceList())) {
                    workExperiences = info.getWorkExperienceList();
                    workExperienceAdapter.setItemsAndRefresh(workExperiences);
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * A null or empty pick is ignored, so the previous address and organization chain stay as they
     * were.
     */
    public final void onAddressSelected(List<ItemCity> data) {
        if (!CollectionUtils.isEmpty(data)) {
            cityList.clear();
            cityList.addAll(data);
            applyCitySelection();
        }
    }

    /**
     * Joins the names of all picked entries in order with no separator; names "A", "B", "C" become
     * "ABC". The local cityId shadows the field. The id is taken from the last entry whose level
     * is "8", because the loop never breaks.
     */
    public final void applyCitySelection() {
        final StringBuilder address = new StringBuilder();
        String cityId = null;
        final int size = cityList.size();
        for (int i = 0; i < size; ++i) {
            final ItemCity itemCity = cityList.get(i);
            if (null != itemCity) {
                address.append(itemCity.getName());
                if ("8".equals(itemCity.getLevel())) {
                    cityId = itemCity.getId();
                }
            }
        }
        binding.setAddress(address.toString());

        // TextUtils.equals treats two nulls as equal. When the city changes, including to null
        // because no level "8" entry was picked, the organization, department and sub-department
        // ids and names are cleared, since organizations are looked up per city.
        if (!TextUtils.equals(this.cityId, cityId)) {
            this.cityId = cityId;
            request.setOrganizationID("");
            request.setOrganizationName("");
            request.setDepartmentID("");
            request.setDepartmentName("");
            request.setSubDepartmentID("");
            request.setSubDepartmentName("");
        }
    }

    /**
     * 加载职称列表
     */
    public final void loadAcademicRanks() {
        // Same pattern as loadLicenseTypes, for academic ranks; entries are matched against the
        // request's academic rank string.
        showLoading();
        ApiClient.getInstance().getAcademicRanks(new ApiCallback<List<ItemInformation>>(context) {
            @Override
            public void onSuccess(ApiResponse<List<ItemInformation>> response) {
                if (!CollectionUtils.isEmpty(response.getData())) {
                    final List<ItemInformation> items = response.getData();
                    academicItems.clear();
                    for (Information information : items) {
                        final ItemMap itemMap = new ItemMap(information.getXID(), information.getNameCN());
                        if (information.getXID().equals(request.getAcademicRank())) {
                            itemMap.setSelected(true);
                        }
                        academicItems.add(itemMap);
                    }
                    showAcademicDialog();
                } else {
                    showError(getString(R.string.request_empty));
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * 加载地址列表
     */
    public final void loadAddresses() {
        showLoading();
        ApiClient.getInstance().getAddresses(new ApiCallback<List<ItemMap>>(context) {
            @Override
            public void onSuccess(ApiResponse<List<ItemMap>> response) {
                // A null body returns without a dialog. An empty list still replaces addressItems
                // and opens the dialog with nothing in it.
                if (null == response.getData()) {
                    return;
                }
                addressItems.clear();
                addressItems.addAll(response.getData());
                showAddressDialog();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * 调用搜索机构接口
     *
     * @param step          1 机构列表 2 科室列表 3 亚科列表
     * @param dataRangeType 为 2 时按机构名称和城市查询
     */
    public final void requestOrganizations(final int step, final int dataRangeType) {
        showLoading();
        // The local request shadows the field; the form's request is reached through this.request
        // or RegisterBaseInfoFragment.this.request. Only data range 2 adds the organization name
        // and cityId as search filters.
        final SearchOrganizationRequest request = new SearchOrganizationRequest();
        if (dataRangeType == 2) {
            request.setName(this.request.getOrganizationName());
            request.setAddressUnitXID(cityId);
        }
        request.setDataRangeType(dataRangeType);
        // Data range 1 refills organizeItems and marks the current organization. Any other range
        // only looks for the node whose id matches the form's organization id and continues from
        // it.
        ApiClient.getInstance().searchOrganizations(request, new ApiCallback2<List<ItemDepartmentNode>>() {
            @Override
            public void onSuccess(ApiResponse<List<ItemDepartmentNode>> response) {
                // An empty result only shows a toast and changes no state.
                if (CollectionUtils.isEmpty(response.getData())) {
                    showToast(getString(R.string.request_empty));
                } else {
                    if (dataRangeType != 1) {
                        for (ItemDepartmentNode department : response.getData()) {
                            // The first node whose id equals the request's organization id becomes
                            // selectedOrganize. With no match it stays null, and nothing is shown.
                            if (department.getOragnizationXID().equals(RegisterBaseInfoFragment.this.request.getOrganizationID())) {
                                selectedOrganize = department;
                                break;
                            }
                        }
                        if (null == selectedOrganize) {
                            return;
                        }

                        // Step 2 rebuilds departmentItems with the current department marked and
                        // opens the department dialog.
                        if (step == 2) {
                            if (restoreDepartmentSelection()) {
                                showDepartmentDialog();
                            }
                        } else if (step == 3) {
                            // Step 3 also needs the current department to be found among the
                            // organization's children, then lists its sub-departments with the
                            // current one marked.
                            if (!restoreDepartmentSelection()) {
                                return;
                            }
                            if (null == selectedDepartment) {
                                return;
                            }
                            final List<ItemDepartmentNode> subDepartments = selectedDepartment.getChildren();
                            subDepartmentItems.clear();
                            if (CollectionUtils.isEmpty(subDepartments)) {
                                return;
                            }
                            subDepartmentItems.addAll(subDepartments);
                            for (ItemDepartmentNode subDepartment : subDepartmentItems) {
                                if (null == subDepartment) {
                                    continue;
                                }
                                if (subDepartment.getOragnizationXID().equals(RegisterBaseInfoFragment.this.request.getSubDepartmentID())) {
                                    subDepartment.setSelected(true);
                                    break;
                                }
                            }
                            showSubDepartmentDialog();
                        }
                    } else {
                        // Range 1 refills the shared organizeItems in place, so the organization
                        // dialog, if already built with it, shows the new entries.
                        organizeItems.clear();
                        organizeItems.addAll(response.getData());
                        // Marking runs only when the form already has an organization id. If no
                        // entry has that id, the entry whose name equals the localized "other"
                        // string is marked instead.
                        if (!TextUtils.isEmpty(RegisterBaseInfoFragment.this.request.getOrganizationID())) {
                            boolean found = false;
                            for (ItemDepartmentNode department : organizeItems) {
                                // Entries without an id are skipped so equals is never called on
                                // null.
                                if (null == department.getOragnizationXID()) {
                                    continue;
                                }

                                if (department.getOragnizationXID().equals(RegisterBaseInfoFragment.this.request.getOrganizationID())) {
                                    department.setSelected(true);
                                    found = true;
                                    break;
                                }
                            }

                            // 未匹配到机构时选中"其他"
                            if (!found) {
                                for (ItemDepartmentNode department : organizeItems) {
                                    if (getString(R.string.other).equals(department.getName())) {
                                        department.setSelected(true);
                                        break;
                                    }
                                }
                            }
                        }

                        // Step 1 opens the organization dialog. Steps 2 and 3 first resolve the
                        // current organization in the refreshed list through findSelectedOrganize.
                        if (step == 1) {
                            showOrganizeDialog();
                        } else if (step == 2) {
                            if (findSelectedOrganize()) {
                                showDepartmentDialog();
                            }
                        } else if (step == 3) {
                            if (!findSelectedOrganize()) {
                                return;
                            }
                            if (null == selectedDepartment) {
                                return;
                            }

                            final List<ItemDepartmentNode> subDepartments = selectedDepartment.getChildren();
                            subDepartmentItems.clear();
                            if (CollectionUtils.isEmpty(subDepartments)) {
                                return;
                            }
                            subDepartmentItems.addAll(subDepartments);

                            for (ItemDepartmentNode subDepartment : subDepartmentItems) {
                                if (null == subDepartment) {
                                    continue;
                                }
                                if (subDepartment.getOragnizationXID().equals(RegisterBaseInfoFragment.this.request.getSubDepartmentID())) {
                                    subDepartment.setSelected(true);
                                    break;
                                }
                            }

                            showSubDepartmentDialog();
                        }
                    }
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * 查找选择的机构
     */
    public final boolean findSelectedOrganize() {
        // Takes the first organization whose id equals the request's. With no match,
        // selectedOrganize keeps its earlier value, which may be null. Then returns
        // restoreDepartmentSelection.
        for (ItemDepartmentNode organize : organizeItems) {
            if (organize.getOragnizationXID() == null) {
                continue;
            }
            if (organize.getOragnizationXID().equals(request.getOrganizationID())) {
                selectedOrganize = organize;
                break;
            }
        }

        return restoreDepartmentSelection();
    }

    public final boolean restoreDepartmentSelection() {
        // Returns false only when no organization node is held. An organization with no children
        // yields true with an empty departmentItems, so step 2 then opens an empty department
        // dialog.
        if (null == selectedOrganize) {
            return false;
        }
        final List<ItemDepartmentNode> departments = selectedOrganize.getChildren();
        departmentItems.clear();
        if (CollectionUtils.isEmpty(departments)) {
            return true;
        }
        departmentItems.addAll(departments);
        // Marks the first department whose id equals the request's and makes it
        // selectedDepartment. Without a match, selectedDepartment keeps its previous value.
        for (ItemDepartmentNode department : departmentItems) {
            if (null == department) {
                continue;
            }
            if (department.getOragnizationXID().equals(request.getDepartmentID())) {
                department.setSelected(true);
                selectedDepartment = department;
                break;
            }
        }
        return true;
    }

    /**
     * 提交注册信息
     */
    public final void submitRegistration() {
        // 姓名
        if (TextUtils.isEmpty(request.getFullName())) {
            // Checks stop at the first missing field with a toast, in form order: name, gender,
            // organization, department, sub-department, license type, then each work experience
            // row.
            ToastUtils.show(context, getString(R.string.please_input_name));
            return;
        }

        // 性别
        if (request.getGenderID() == 0) {
            // Gender 0 means no radio button was chosen, since onGenderChanged only ever writes 4
            // or 3.
            ToastUtils.show(context, getString(R.string.please_select_gender));
            return;
        }

        // 执业机构
        if (binding.getExternal()) {
            // External providers need the organization field text, a cityId from the address pick,
            // and an organization name from the hospital chosen on the list screen.
            if (TextUtils.isEmpty(binding.tvOrganize.getText())) {
                ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.professional_organize)));
                return;
            }

            if (TextUtils.isEmpty(cityId)) {
                ToastUtils.show(context, getString(R.string.please_select_city));
                return;
            }

            if (TextUtils.isEmpty(request.getOrganizationName())) {
                ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.hospital)));
                return;
            }
        } else {
            // Internal providers need only the organization name set by the organization dialog,
            // onOrganizeResult or the prefill.
            if (TextUtils.isEmpty(request.getOrganizationName())) {
                ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.professional_organize)));
                return;
            }
        }

        // 科室
        if (TextUtils.isEmpty(request.getDepartmentID())) {
            // Ids are checked rather than names, because every clearing path empties both
            // together.
            ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.department)));
            return;
        }

        // 亚科
        if (TextUtils.isEmpty(request.getSubDepartmentID())) {
            ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.sub_department)));
            return;
        }

        if (TextUtils.isEmpty(request.getLicenseType())) {
            ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.provider_license_type)));
            return;
        }

        // Each row needs a start date, an end date and an employer; position and remark are
        // optional, matching the titles colored in bindWorkExperience. The list is attached to the
        // request only when it has rows.
        if (!CollectionUtils.isEmpty(workExperiences)) {
            for (WorkExperience experience : workExperiences) {
                if (TextUtils.isEmpty(experience.getStartDate())
                        || TextUtils.isEmpty(experience.getEndDate())) {
                    ToastUtils.show(context, R.string.please_input_work_time);
                    return;
                }

                if (TextUtils.isEmpty(experience.getEmployer())) {
                    ToastUtils.show(context, R.string.please_input_company_name);
                    return;
                }
            }
            request.setWorkExperienceList(workExperiences);
        }

        showLoading();
        // Only a response that carries a provider moves on: it is bound to UserSession and the
        // identity card step opens. A null body leaves the user on this page.
        ApiClient.getInstance().registerBaseInfo(request, new ApiCallback<Provider>(context) {
            @Override
            public void onSuccess(ApiResponse<Provider> response) {
                if (null == response.getData()) {
                    return;
                }
                UserSession.getInstance().bindProvider(response.getData());
                RegisterIdentityCardFragment.start(context);
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    public final void bindWorkExperience(RecyclerHolder holder) {
        // Each row's data comes from its item binding. The title shows position plus one, so the
        // first row is numbered 1. Time and employer titles get colorAsteriskViews, while position
        // and remark get white asterisks, in line with the checks in submitRegistration.
        LayoutWorkExperienceBinding itemBinding = (LayoutWorkExperienceBinding) holder.getBinding();
        final ItemWorkExperience experience = itemBinding.getItem();
        final int position = holder.getAbsoluteAdapterPosition();
        itemBinding.tvTitle.setText(getString(R.string.work_experience_title, position + 1));
        SpannableUtils.colorAsteriskViews(itemBinding.tvTimeTitle, itemBinding.tvEmployerTitle);

        String value = itemBinding.tvPositionTitle.getText().toString();
        CharSequence spannableString = SpannableUtils.colorAllOccurrences(value, "*", ContextCompat.getColor(context, R.color.white));
        itemBinding.tvPositionTitle.setText(spannableString);
        value = itemBinding.tvRemarkTitle.getText().toString();
        spannableString = SpannableUtils.colorAllOccurrences(value, "*", ContextCompat.getColor(context, R.color.white));
        itemBinding.tvRemarkTitle.setText(spannableString);

        // The delete handler captures position at bind time, and the date handlers capture the
        // row's item, so date picks write into the entry object held in workExperiences.
        itemBinding.btnDelete.setOnClickListener(v -> removeWorkExperience(position, v));
        itemBinding.tvStartDate.setOnClickListener(v -> pickStartDate(experience, v));
        itemBinding.tvEndDate.setOnClickListener(v -> pickEndDate(experience, v));
    }

    /**
     * rb_boy maps to 4 and rb_girl to 3. Any other checked id, such as the value reported after a
     * clearCheck, leaves the request unchanged.
     */
    public final void onGenderChanged(RadioGroup group, int checkId) {
        if (checkId == R.id.rb_boy) {
            request.setGenderID(4);
        } else if (checkId == R.id.rb_girl) {
            request.setGenderID(3);
        }
    }

    /**
     * 显示地址选择框
     */
    public final void showAddressDialog() {
        // The dialog object is created once, and its data is reset to addressItems on every call.
        if (null == addressDialog) {
            addressDialog = AddressSelectDialogFragment.newInstance();
        }
        addressDialog.setData(addressItems);
        // It is shown only while a fragment manager exists, the dialog is not already added, and
        // no fragment tagged "address" is present, so quick repeated clicks open a single dialog.
        if (null != getFragmentManager() && !addressDialog.isAdded()) {
            if (null == getFragmentManager().findFragmentByTag("address")) {
                addressDialog.show(getFragmentManager(), "address");
            }
        }
        // The select listener is set on every call, after the show.
        addressDialog.setOnSelectListener(this::onAddressSelected);
    }

    /**
     * 显示执业证类别选择框
     */
    public final void showLicenseTypeDialog() {
        // Built once with the shared licenseTypeItems. A pick writes the id into the request and
        // the name into the binding; a null pick only closes the dialog.
        if (null == licenseTypeDialog) {
            licenseTypeDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setTitle(getString(R.string.provider_license_type))
                    .setData(licenseTypeItems)
                    .setGravity(Gravity.CENTER_HORIZONTAL)
                    .setOnSelectListener(new BottomRecyclerSelectorDialog.OnSelectListener<ItemMap>() {
                        @Override
                        public void onSelect(Dialog dialog, @Nullable ItemMap itemMap) {
                            if (null == itemMap) {
                                dialog.dismiss();
                                return;
                            }
                            request.setLicenseType(itemMap.getId());
                            binding.setLicenseType(itemMap.getName());
                            dialog.dismiss();
                        }
                    })
                    .build(context);
        }
        licenseTypeDialog.show();
    }

    /**
     * 显示职称选择框
     */
    public final void showAcademicDialog() {
        // Same as the license dialog, but it writes the academic rank id and name.
        if (null == academicDialog) {
            academicDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setTitle(getString(R.string.provider_academic))
                    .setData(academicItems)
                    .setGravity(Gravity.CENTER_HORIZONTAL)
                    .setOnSelectListener(new BottomRecyclerSelectorDialog.OnSelectListener<ItemMap>() {
                        @Override
                        public void onSelect(Dialog dialog, @Nullable ItemMap itemMap) {
                            if (null == itemMap) {
                                dialog.dismiss();
                                return;
                            }
                            request.setAcademicRank(itemMap.getId());
                            binding.setAcademicRank(itemMap.getName());
                            dialog.dismiss();
                        }
                    })
                    .build(context);
        }
        academicDialog.show();
    }

    /**
     * 显示机构选择框
     */
    public final void showOrganizeDialog() {
        // Built once with the shared organizeItems, showing at most six rows at a time.
        if (null == organizeDialog) {
            organizeDialog = new BottomRecyclerSelectorDialog.Builder<ItemDepartmentNode>()
                    .setTitle(getString(R.string.professional_organize))
                    .setData(organizeItems)
                    .setMaxVisibleCount(6)
                    .setGravity(Gravity.CENTER_HORIZONTAL)
                    .setOnSelectListener(new BottomRecyclerSelectorDialog.OnSelectListener<ItemDepartmentNode>() {
                        @Override
                        public void onSelect(Dialog dialog, @Nullable ItemDepartmentNode itemMap) {
                            if (null == itemMap) {
                                dialog.dismiss();
                                return;
                            }
                            // The organization with id "2" switches the form to external mode and
                            // clears the organization id and name, which the hospital field later
                            // fills through the organization list screen. Any other pick sets
                            // internal mode with its own id and name.
                            if ("2".equals(itemMap.getOragnizationXID())) {
                                binding.setExternal(true);
                                request.setOrganizationID("");
                                request.setOrganizationName("");
                            } else {
                                binding.setExternal(false);
                                request.setOrganizationID(itemMap.getOragnizationXID());
                                request.setOrganizationName(itemMap.getName());
                            }

                            // Either way the picked node becomes selectedOrganize, whose children
                            // feed the department dialog, and the lower levels are cleared.
                            selectedOrganize = itemMap;
                            binding.tvOrganize.setText(itemMap.getName());

                            request.setDepartmentID("");
                            request.setDepartmentName("");
                            request.setSubDepartmentID("");
                            request.setSubDepartmentName("");
                            dialog.dismiss();
                        }
                    })
                    .build(context);
        }
        organizeDialog.show();
    }

    /**
     * 显示部门选择框
     */
    public final void showDepartmentDialog() {
        // Built once with the shared departmentItems, which the department handlers and
        // restoreDepartmentSelection refill.
        if (null == departmentDialog) {
            departmentDialog = new BottomRecyclerSelectorDialog.Builder<ItemDepartmentNode>()
                    .setTitle(getString(R.string.department))
                    .setData(departmentItems)
                    .setMaxVisibleCount(6)
                    .setGravity(Gravity.CENTER_HORIZONTAL)
                    .setOnSelectListener(new BottomRecyclerSelectorDialog.OnSelectListener<ItemDepartmentNode>() {
                        @Override
                        public void onSelect(Dialog dialog, @Nullable ItemDepartmentNode itemMap) {
                            if (null == itemMap) {
                                dialog.dismiss();
                                return;
                            }
                            // The picked department becomes selectedDepartment for the
                            // sub-department dialog, and any earlier sub-department is cleared.
                            selectedDepartment = itemMap;
                            request.setDepartmentID(itemMap.getOragnizationXID());
                            request.setDepartmentName(itemMap.getName());

                            request.setSubDepartmentID("");
                            request.setSubDepartmentName("");
                            dialog.dismiss();
                        }
                    })
                    .build(context);
        }
        departmentDialog.show();
    }

    /**
     * 显示亚科选择框
     */
    public final void showSubDepartmentDialog() {
        // Built once with the shared subDepartmentItems; a pick sets only the sub-department id
        // and name, as this is the last level.
        if (null == subDepartmentDialog) {
            subDepartmentDialog = new BottomRecyclerSelectorDialog.Builder<ItemDepartmentNode>()
                    .setTitle(getString(R.string.sub_department))
                    .setData(subDepartmentItems)
                    .setMaxVisibleCount(6)
                    .setGravity(Gravity.CENTER_HORIZONTAL)
                    .setOnSelectListener(new BottomRecyclerSelectorDialog.OnSelectListener<ItemDepartmentNode>() {
                        @Override
                        public void onSelect(Dialog dialog, @Nullable ItemDepartmentNode itemMap) {
                            if (null == itemMap) {
                                dialog.dismiss();
                                return;
                            }
                            request.setSubDepartmentID(itemMap.getOragnizationXID());
                            request.setSubDepartmentName(itemMap.getName());
                            dialog.dismiss();
                        }
                    })
                    .build(context);
        }
        subDepartmentDialog.show();
    }

    /**
     * 显示学历选择框
     */
    public void showEducationLevelDialog() {
        // Built with whichever list educationLevels holds on its first show. A pick stores the id
        // string and shows the name.
        if (null == educationLevelDialog) {
            educationLevelDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setTitle(getString(R.string.highest_education_level))
                    .setData(educationLevels)
                    .setGravity(Gravity.CENTER_HORIZONTAL)
                    .setOnSelectListener(new BottomRecyclerSelectorDialog.OnSelectListener<ItemMap>() {
                        @Override
                        public void onSelect(Dialog dialog, @Nullable ItemMap itemMap) {
                            if (null == itemMap) {
                                dialog.dismiss();
                                return;
                            }
                            request.setEducationLevelId(itemMap.getId());
                            binding.setEducationLevel(itemMap.getName());
                            dialog.dismiss();
                        }
                    })
                    .build(context);
        }

        educationLevelDialog.show();
    }

    /**
     * 显示健康状况选择框
     */
    public final void showHealthStateDialog() {
        if (null == healthStateDialog) {
            // Ids 3, 4 and 5 are paired with their health labels. The current id is marked only
            // when the dialog is first built, and later shows reuse that dialog.
            final ArrayList<ItemMap> selectData = new ArrayList<ItemMap>() {
                {
                    add(new ItemMap(String.valueOf(3), getString(R.string.health_state_health)));
                    add(new ItemMap(String.valueOf(4), getString(R.string.health_state_good)));
                    add(new ItemMap(String.valueOf(5), getString(R.string.health_state_bad)));
                }
            };
            for (ItemMap itemMap : selectData) {
                if (itemMap.getId().equals(String.valueOf(request.getPhysicalHealthStatusId()))) {
                    itemMap.setSelected(true);
                    break;
                }
            }
            healthStateDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setTitle(getString(R.string.health_state))
                    .setData(selectData)
                    .setGravity(Gravity.CENTER_HORIZONTAL)
                    .setOnSelectListener(new BottomRecyclerSelectorDialog.OnSelectListener<ItemMap>() {
                        @Override
                        public void onSelect(Dialog dialog, @Nullable ItemMap itemMap) {
                            if (null == itemMap) {
                                dialog.dismiss();
                                return;
                            }
                            // The id string is parsed back to an int for the request.
                            request.setPhysicalHealthStatusId(Integer.parseInt(itemMap.getId()));
                            binding.setHealthState(itemMap.getName());
                            dialog.dismiss();
                        }
                    }).build(context);
        }
        healthStateDialog.show();
    }

    /**
     * 显示婚姻状况选择框
     */
    public final void showMaritalStatusDialog() {
        if (maritalStatusDialog == null) {
            // Ids 3, 4, 6 and 5 are paired with the unmarried, married, divorced and bereaved
            // labels in that display order. The current marital id is marked once, when the dialog
            // is built.
            final ArrayList<ItemMap> selectData = new ArrayList<ItemMap>() {
                {
                    add(new ItemMap(String.valueOf(3), getString(R.string.marital_status_unmarried)));
                    add(new ItemMap(String.valueOf(4), getString(R.string.marital_status_married)));
                    add(new ItemMap(String.valueOf(6), getString(R.string.marital_status_divorce)));
                    add(new ItemMap(String.valueOf(5), getString(R.string.marital_status_bereave)));
                }
            };

            for (ItemMap itemMap : selectData) {
                if (itemMap.getId().equals(String.valueOf(request.getMaritalId()))) {
                    itemMap.setSelected(true);
                    break;
                }
            }

            maritalStatusDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setTitle(getString(R.string.marital_status))
                    .setData(selectData)
                    .setGravity(Gravity.CENTER_HORIZONTAL)
                    .setOnSelectListener(new BottomRecyclerSelectorDialog.OnSelectListener<ItemMap>() {
                        @Override
                        public void onSelect(Dialog dialog, @Nullable ItemMap itemMap) {
                            if (null == itemMap) {
                                dialog.dismiss();
                                return;
                            }
                            // The picked id is parsed back to an int for the request, and the
                            // label goes to the binding.
                            request.setMaritalId(Integer.parseInt(itemMap.getId()));
                            binding.setMaritalStatus(itemMap.getName());
                            dialog.dismiss();
                        }
                    }).build(context);
        }
        maritalStatusDialog.show();
    }
}
