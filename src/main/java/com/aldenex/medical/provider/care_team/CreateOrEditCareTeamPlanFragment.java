/*
 * Runs a form for creating, editing or viewing a care team plan, loads its data through
 * CareTeamRepository and sends it back as a CreateOrEditCareTeamPlanRequest. onCreate reads the
 * navigation arguments and, by plan status, loads the saved plan and the three option lists. Each
 * repository callback writes into LiveData on ProviderCareTeamPlanViewModel, and the observers in
 * observeViewModel pass those values to the service adapter or close the screen. The view model's
 * getPlanStatus flag decides whether pickers, service rows and remove buttons react. submitPlan
 * checks the input, saveCareTeamPlan builds and sends the request, and a true save result posts a
 * fragment result and pops back.
 */
package com.aldenex.medical.provider.care_team;

import app.careteam.CareTeamRepository;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.common.AliasConfigModule;
import com.module.data.databinding.CreateCareTeamPlan2AddServiceItemBinding;
import com.module.data.http.request.CreateOrEditCareTeamPlanRequest;
import com.module.data.http.request.CreateOrEditCareTeamPlanRequest.ItemList;
import com.module.data.model.base.ItemMap;
import com.module.data.model.care_team.ItemCareTeamPlan;
import com.module.data.model.care_team.ItemCareTeamPlanService;
import com.module.data.model.care_team.ItemCareTeamService;
import com.module.entities.ItemResult;
import com.module.entities.base.StringValue;
import com.module.entities.care_team.CareTeamPlan;
import com.module.entities.care_team.CareTeamService;
import com.module.util.ToastUtils;
import app.inputfilter.DecimalInputFilter;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCreateOrEditCareTeamPlanBinding;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

import app.bundle.ArgumentsBuilder;

/**
 * Keeps form state in public fields used by its own handlers, while the view model holds values
 * that must outlive single callbacks: the loaded plan, the option lists, the current selections
 * and the save result.
 */
public class CreateOrEditCareTeamPlanFragment extends NavTitleFragment {

    /**
     * Created in onCreate with this fragment as the ViewModelProvider owner, so it must exist
     * before createContentView binds it to the layout.
     */
    public ProviderCareTeamPlanViewModel viewModel;
    /**
     * Read once from the arguments in onCreate; with no arguments it stays 0 and no load branch
     * runs. saveCareTeamPlan builds its item list only for 1 and 2.
     */
    public int planStatus;         //1：新增 2 编辑 3 详情
    /**
     * Sent as the care team id in every save request.
     */
    public String teamId;
    /**
     * Used to load the plan detail and sent as the plan XID when editing; create mode sends an
     * empty XID instead.
     */
    public String teamPlanId;
    /**
     * When true, the three option lists are loaded, submitPlan requires all three selections, and
     * saveCareTeamPlan sends them together with the service list.
     */
    public boolean isHealthManagementTeam;

    /**
     * The EditText fields are assigned in onViewCreated from the included layouts and are null
     * before that, so any handler reading them must run after the view exists.
     */
    public EditText nameEdit;
    public EditText durationEdit;      //护理计划时长
    //护理计划各服务只数
    public EditText priceEdit;
    public EditText count3Edit;
    public EditText count4Edit;
    public EditText count5Edit;
    public EditText commentEdit;

    /**
     * Each selector dialog is built on its first show from the option list held at that moment,
     * then reused on later clicks.
     */
    public BottomRecyclerSelectorDialog patientCategoryDialog;
    public BottomRecyclerSelectorDialog planGroupDialog;
    public BottomRecyclerSelectorDialog interventionGroupDialog;

    public FragmentCreateOrEditCareTeamPlanBinding binding;

    /**
     * Shows the plan's service rows; items come from the getPlanAttachments observer and from
     * service form results, and bindServiceItem wires each row.
     */
    public final RecyclerAdapter<ItemCareTeamService> serviceAdapter
            = new RecyclerAdapter<>();

    /**
     * Non-null while the service form is open for an existing row, so the returned result
     * overwrites that item instead of appending a new one.
     */
    public ItemCareTeamService editingService;

    /**
     * The argument keys written here must match the ones onCreate reads; the title is the string
     * resource passed to ArgumentsBuilder.
     */
    public static void navigateToCreateOrEdit(NavController navController, int planStatus,
            boolean isHealthManagementTeam, String teamId, String teamPlanId) {
        NavFragment.navigateToWithArgs(navController, R.id.createOrEditCareTeamPlanFragment,
                new ArgumentsBuilder().setTitleResId(R.string.setting_care_team_plan)
                        .putInt("extra_plan_status", planStatus)
                        .putBoolean("extra_health_management_team", isHealthManagementTeam)
                        .putString("extra_team_id", teamId)
                        .putString("extra_team_plan_id", teamPlanId)
                        .getArgs());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_or_edit_care_team_plan, container, false);
        // The view lifecycle owner stops the layout's LiveData bindings when the view is
        // destroyed; viewModel must already be set by onCreate for the next line.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setPlanViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public Drawable getBackgroundDrawable(@NonNull Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultError();
        viewModel = new ViewModelProvider(this).get(ProviderCareTeamPlanViewModel.class);
        if (getArguments() != null) {
            isHealthManagementTeam = getArguments().getBoolean("extra_health_management_team", false);
            planStatus = getArguments().getInt("extra_plan_status");
            teamId = getArguments().getString("extra_team_id");
            teamPlanId = getArguments().getString("extra_team_plan_id");
        }

        // getPlanDetail carries the health management flag to the layout.
        viewModel.getPlanDetail().setValue(isHealthManagementTeam);
        //新增
        if (planStatus == 1) {
            // Create mode sets getPlanTitle and getPlanStatus true, making the form editable; the
            // option lists load at once because there is no saved plan to preselect from.
            viewModel.getPlanTitle().setValue(true);
            viewModel.getPlanStatus().setValue(true);
            //管理团队
            if (isHealthManagementTeam) {
                loadPatientCategories();
                loadPlanGroups();
                loadInterventionGroups();
            }
        } else if (planStatus == 2) {
            // Edit mode is editable and loads the saved plan; for the health team the option lists
            // load later, in onPlanLoaded, once the plan is known.
            viewModel.getPlanStatus().setValue(true);
            loadPlan();
        } else if (planStatus == 3) {
            // Detail mode loads the plan but leaves getPlanStatus unset, so pickers and service
            // rows ignore clicks.
            loadPlan();
        }

        // Observers are added after the loads start; LiveData hands the latest value to a new
        // observer once its owner is active, so a result set earlier still arrives.
        observeViewModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields are bound before initListeners, which attaches a watcher to commentEdit, and
        // before initServiceList.
        nameEdit = binding.layoutInstruction.editText;
        // Only the price field gets DecimalInputFilter.
        InputFilter[] filters = new InputFilter[]{new DecimalInputFilter()};
        priceEdit = binding.layoutPlan.editText;
        priceEdit.setFilters(filters);
        durationEdit = binding.layoutRemind.editText;
        count4Edit = binding.count4Edit;
        count3Edit = binding.count3Edit;
        count5Edit = binding.count5Edit;
        commentEdit = binding.commentEdit;
        initListeners();
        initServiceList();
    }

    private void observeViewModel() {
        // The fragment itself is the lifecycle owner here, so these observers live from onCreate
        // to onDestroy rather than per view.
        viewModel.getPlanTeamMembers().observe(this, this::onPlanLoaded);
        viewModel.getPlanAttachments().observe(this, serviceAdapter::setItemsAndRefresh);
        // getPlanSurvey holds the save outcome; onSaveSuccess ignores false or null.
        viewModel.getPlanSurvey().observe(this, this::onSaveSuccess);
        // Results from AddCareTeamServiceFragment arrive under this request key with the service
        // name and introduction in the bundle.
        getParentFragmentManager().setFragmentResultListener("request_key_add_or_edit_service", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                if ("request_key_add_or_edit_service".equals(requestKey)) {
                    String name = result.getString("extra_service_name");
                    String introduction = result.getString("extra_service_introduce");
                    // An edit changes the held item in place and clears editingService, so the
                    // next result adds a new row unless a row is clicked again first.
                    if (editingService != null) {
                        editingService.setServiceName(name);
                        editingService.setServiceIntroduce(introduction);
                        editingService = null;
                    } else {
                        ItemCareTeamService service = new ItemCareTeamService();
                        service.setServiceName(name);
                        service.setServiceIntroduce(introduction);
                        serviceAdapter.addItem(service);
                    }
                }
            }
        });
    }

    private void onPlanLoaded(ItemCareTeamPlan teamPlan) {
        // Only the health team uses the option lists and services. Loading the lists here, after
        // the plan is in getPlanTeamMembers, lets each list callback compare its ids with the
        // plan's stored ids and preselect the match.
        if (isHealthManagementTeam) {
            loadPatientCategories();
            loadPlanGroups();
            loadInterventionGroups();
            if (teamPlan != null) {
                // Services are copied into new ItemCareTeamService objects with only name and
                // introduction, then published so the adapter observer shows them.
                List<ItemCareTeamService> services = copyServiceList(teamPlan.getProviderCareTeamPlanServiceList());
                viewModel.getPlanAttachments().setValue(services);
            }
        }
    }

    private void onSaveSuccess(Boolean success) {
        // Boolean.TRUE.equals treats null as a failed save.
        if (!Boolean.TRUE.equals(success)) {
            return;
        }
        // Tells the parent screen to refresh, with an empty bundle, before leaving.
        getParentFragmentManager().setFragmentResult("request_key_update_team_plan", new Bundle());
        popBackOrExit();
    }

    private void onPatientCategoryClick(View view) {
        // Pickers open only while getPlanStatus is true, which create and edit mode set.
        if (Boolean.TRUE.equals(viewModel.getPlanStatus().getValue())) {
            showPatientCategoryDialog();
        }
    }

    private void onPlanGroupClick(View v) {
        if (Boolean.TRUE.equals(viewModel.getPlanStatus().getValue())) {
            showPlanGroupDialog();
        }
    }

    private void onInterventionGroupClick(View v) {
        if (Boolean.TRUE.equals(viewModel.getPlanStatus().getValue())) {
            showInterventionGroupDialog();
        }
    }

    private void onPublishClick(View view) {
        // The flag is the draft flag: false takes the publish path with full checks and a confirm
        // dialog.
        submitPlan(false);
    }

    private void onSaveDraftClick(View view) {
        submitPlan(true);
    }

    /**
     * Passing null name and introduction opens the service form empty. editingService is cleared,
     * so the result adds a new row.
     */
    public final void onAddServiceClick(View view) {
        editingService = null;
        AddCareTeamServiceFragment.navigateToEdit(getNavController(),
                getString(R.string.care_team_plan_add_service), null, null);
    }

    public final void removeService(RecyclerHolder<CreateCareTeamPlan2AddServiceItemBinding> holder, View view) {
        // Uses the holder's current adapter position rather than the one it was bound at, since
        // rows shift after earlier removals.
        serviceAdapter.removeItem(holder.getBindingAdapterPosition());
    }

    public final void confirmRemoveService(RecyclerHolder<CreateCareTeamPlan2AddServiceItemBinding> holder,
            View view) {
        // Removal runs only from the dialog's neutral button.
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.prompt))
                .setContentText(getString(R.string.tip_remove_care_team_service))
                .setNeutralClickListener(v -> removeService(holder, v))
                .show();
    }

    public final void onServiceItemClick(boolean status,
            CreateCareTeamPlan2AddServiceItemBinding binding,
            View view) {
        // Rows ignore clicks while the form is read-only.
        if (!status) {
            return;
        }

        // Keeps the row's service so the form result edits it, and prefills the form with its
        // current name and introduction.
        editingService = binding.getService();
        AddCareTeamServiceFragment.navigateToEdit(getNavController(),
                getString(R.string.care_team_plan_add_service),
                editingService.getServiceName(),
                editingService.getServiceIntroduce());
    }

    public final void onSaveConfirmed(int count4, int count3, int count5, View view) {
        // Reached from the publish confirm dialog; false makes saveCareTeamPlan send status id
        // "4".
        saveCareTeamPlan(false, count4, count3, count5);
    }
    public final void bindServiceItem(RecyclerHolder<CreateCareTeamPlan2AddServiceItemBinding> holder) {
        CreateCareTeamPlan2AddServiceItemBinding binding = holder.getBinding();
        // The status is read when the holder listener runs, and the same value gates both the
        // remove button's visibility and the row click.
        boolean status = Boolean.TRUE.equals(viewModel.getPlanStatus().getValue());
        if (!status) {
            binding.removeButton.setVisibility(View.GONE);
        }
        binding.removeButton.setOnClickListener(view -> confirmRemoveService(holder, view));
        binding.getRoot().setOnClickListener(view -> onServiceItemClick(status, binding, view));
    }


    /**
     * status true is the draft path and sends status id "3", false sends "4". All text is trimmed,
     * and the one name field is sent as both nameCN and nameEN.
     */
    public final void saveCareTeamPlan(boolean status, int count4, int count3, int count5) {
        CreateOrEditCareTeamPlanRequest body = new CreateOrEditCareTeamPlanRequest();
        body.setCareTeamXID(new StringValue(teamId));
        body.setPrice(priceEdit.getText().toString().trim());
        body.setStatusXID(new StringValue(status ? "3" : "4"));
        // The currency type id is fixed.
        body.setCurrencyTypeXID(new StringValue("3"));
        body.setComment(commentEdit.getText().toString().trim());
        body.setNameCN(nameEdit.getText().toString().trim());
        body.setNameEN(nameEdit.getText().toString().trim());
        body.setDurationCount(durationEdit.getText().toString().trim());
        // Each health team selection is sent only if one exists; the service list is the current
        // getPlanAttachments value.
        if (isHealthManagementTeam) {
            ItemMap patientCategory = viewModel.getPlanFilters().getValue();
            if (patientCategory != null) {
                body.setPatientCategoryXID(patientCategory.getId());
            }
            ItemMap healthManagementPlanGroup = viewModel.getPlanSchedule().getValue();
            if (healthManagementPlanGroup != null) {
                body.setBaseHealthManagementPlanGroupXID(healthManagementPlanGroup.getId());
            }
            ItemMap interventionGroup = viewModel.getPlanProviders().getValue();
            if (interventionGroup != null) {
                body.setBaseHealthInterventionGroupXID(new StringValue(interventionGroup.getId()));
            }
            body.setProviderCareTeamPlanServiceList(viewModel.getPlanAttachments().getValue());
        }
        // The duration unit follows the radio buttons; with neither checked it is left unset.
        if (binding.radioOne.isChecked()) {
            body.setDurationUnitXID(new StringValue("9"));
        } else if (binding.radioTwo.isChecked()) {
            body.setDurationUnitXID(new StringValue("10"));
        }
        List<ItemList> itemList = new ArrayList<>();
        // New plans send an empty XID and one item per service type in the order 5, 4, 3, each
        // with id 0.
        if (planStatus == 1) {
            body.setXID("");
            ItemList list5 = new ItemList(0, Integer.parseInt("5"), count5);
            ItemList list4 = new ItemList(0, Integer.parseInt("4"), count4);
            ItemList list3 = new ItemList(0, Integer.parseInt("3"), count3);
            itemList.add(list5);
            itemList.add(list4);
            itemList.add(list3);
        } else if (planStatus == 2) {
            // Edits send the plan id and reuse each stored item's XID for its type, so only types
            // in the loaded plan are sent; e.g. a plan holding types 5 and 3 sends two items
            // carrying count5 and count3, and count4 is not sent.
            body.setXID(teamPlanId);
            ItemCareTeamPlan careTeamPlan = viewModel.getPlanTeamMembers().getValue();
            if (careTeamPlan != null) {
                List<ItemCareTeamPlanService> list = careTeamPlan.getCareTeamPlanItemJavaList();
                if (list != null) {
                    for (ItemCareTeamPlanService careTeamPlanService : list) {
                        if ("5".equals(careTeamPlanService.getTypeID())) {
                            itemList.add(new ItemList(Integer.parseInt(careTeamPlanService.getXID()), Integer.parseInt("5"), count5));
                        } else if ("4".equals(careTeamPlanService.getTypeID())) {
                            itemList.add(new ItemList(Integer.parseInt(careTeamPlanService.getXID()), Integer.parseInt("4"), count4));
                        } else if ("3".equals(careTeamPlanService.getTypeID())) {
                            itemList.add(new ItemList(Integer.parseInt(careTeamPlanService.getXID()), Integer.parseInt("3"), count3));
                        }
                    }
                }
            }
        }
        body.setItemList(itemList);
        // onSuccess only records the outcome; onStart then publishes saved to getPlanSurvey and
        // hides loading, so the result is true only if onSuccess ran before onStart.
        showLoading();
        CareTeamRepository.getInstance().addCareTeamPlan(body, new BaseErrorHandler(context) {
            public boolean saved;

            @Override
            public void onSuccess(HttpResult r) {
                saved = true;
            }

            @Override
            public void onStart() {
                viewModel.getPlanSurvey().setValue(saved);
                hideLoading();
            }
        });
    }
    public final void initServiceList() {
        // Nested scrolling is off so the list moves with the enclosing page instead of scrolling
        // on its own.
        binding.layoutNecessary.serviceRecyclerView.setNestedScrollingEnabled(false);
        binding.layoutNecessary.serviceRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.layoutNecessary.serviceRecyclerView.setAdapter(serviceAdapter);
        // The holder listener runs bindServiceItem for each holder, which sets the row's click and
        // remove handlers.
        serviceAdapter.setHolderListener(this::bindServiceItem);
        binding.layoutNecessary.addServiceContainer.setOnClickListener(this::onAddServiceClick);
    }

    public void initListeners() {
        // The title text acts as the save draft button, and the confirm button publishes.
        binding.titleText.setOnClickListener(this::onSaveDraftClick);
        binding.confirmButton.setOnClickListener(this::onPublishClick);
        binding.layoutFormOne.getRoot().setOnClickListener(this::onPatientCategoryClick);
        binding.layoutFormTwo.getRoot().setOnClickListener(this::onPlanGroupClick);
        binding.layoutFormThree.getRoot().setOnClickListener(this::onInterventionGroupClick);
        // Keeps the layout's character count in step with the comment text.
        commentEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                binding.setTextLength(editable.length());
            }
        });
    }

    public final void loadPlan() {
        showLoading();
        // The loaded plan, or null if onSuccess never ran, goes to getPlanTeamMembers in onStart,
        // which triggers onPlanLoaded through the observer.
        CareTeamRepository.getInstance().getCareTeamPlanDetail(teamPlanId, new SuccessOnlyCallback() {

            public ItemCareTeamPlan careTeamPlan;

            @Override
            public void onSuccess(HttpResult r) {
                careTeamPlan = (ItemCareTeamPlan) r.getData();
            }

            @Override
            public void onStart() {
                viewModel.getPlanTeamMembers().setValue(careTeamPlan);
                hideLoading();
            }
        });
    }

    public final void loadPatientCategories() {
        showLoading();
        CareTeamRepository.getInstance().getHealthManagementPlanCategories(new SuccessOnlyCallback() {

            public final List<ItemMap> mapItems = new ArrayList<>();

            @Override
            public void onSuccess(HttpResult r) {
                // The data is cast to a list of ItemResult; on an empty or null list mapItems
                // stays empty and onStart still publishes it.
                List<ItemResult> itemResults = (List<ItemResult>) r.getData();
                if (CollectionUtils.isEmptyList(itemResults)) {
                    return;
                }
                // The plan is read when the response arrives; in create mode it is null, so
                // nothing is preselected.
                ItemCareTeamPlan careTeamPlan = viewModel.getPlanTeamMembers().getValue();
                for (ItemResult itemResult : itemResults) {
                    ItemMap itemMap = new ItemMap(itemResult.getItemId(), itemResult.getItemValue());
                    if (careTeamPlan != null) {
                        if (careTeamPlan.getPatientCategoryXID() != null) {
                           // A matching id is marked selected and stored in getPlanFilters as the
                           // current patient category.
                           if (TextUtils.equals(itemResult.getItemId(),careTeamPlan.getPatientCategoryXID().getStringValue())){
                               itemMap.setSelected(true);
                               viewModel.getPlanFilters().setValue(itemMap);
                           }
                        }
                    }
                    mapItems.add(itemMap);
                }
            }

            @Override
            public void onStart() {
                // getPlanGoals holds the patient category options that showPatientCategoryDialog
                // lists.
                viewModel.getPlanGoals().setValue(mapItems);
                hideLoading();
            }
        });
    }

    public final void loadPlanGroups() {
        showLoading();
        // Plan groups and intervention groups come from the same call, told apart by the id string
        // passed; their labels use getItemName, where patient categories use getItemValue.
        CareTeamRepository.getInstance().getBaseHealthManagementPlanGroups("504100036", new SuccessOnlyCallback() {

            public final List<ItemMap> mapItems = new ArrayList<>();

            @Override
            public void onSuccess(HttpResult r) {
                List<ItemResult> itemResults = (List<ItemResult>) r.getData();
                if (CollectionUtils.isEmptyList(itemResults)) {
                    return;
                }
                ItemCareTeamPlan careTeamPlan = viewModel.getPlanTeamMembers().getValue();
                for (ItemResult itemResult : itemResults) {
                    ItemMap itemMap = new ItemMap(itemResult.getItemId(), itemResult.getItemName());
                    mapItems.add(itemMap);
                    if (careTeamPlan != null) {
                        if (careTeamPlan.getBaseHealthManagementPlanGroupXID() != null) {
                            if (TextUtils.equals(itemResult.getItemId(),
                                    careTeamPlan.getBaseHealthManagementPlanGroupXID().getStringValue())) {
                                // The match goes to getPlanSchedule, which submitPlan and
                                // saveCareTeamPlan read as the plan group; unlike patient
                                // categories, the item is not marked selected.
                                viewModel.getPlanSchedule().setValue(itemMap);
                            }
                        }
                    }
                }
            }

            @Override
            public void onStart() {
                // getPlanPatients holds the plan group options that showPlanGroupDialog lists.
                viewModel.getPlanPatients().setValue(mapItems);
                hideLoading();
            }
        });
    }

    public final void loadInterventionGroups() {
        showLoading();
        CareTeamRepository.getInstance().getBaseHealthManagementPlanGroups("504100037", new SuccessOnlyCallback() {

            public final List<ItemMap> mapItems = new ArrayList<>();

            @Override
            public void onSuccess(HttpResult r) {
                List<ItemResult> itemResults = (List<ItemResult>) r.getData();
                if (CollectionUtils.isEmptyList(itemResults)) {
                    return;
                }
                ItemCareTeamPlan careTeamPlan = viewModel.getPlanTeamMembers().getValue();
                for (ItemResult itemResult : itemResults) {
                    ItemMap itemMap = new ItemMap(itemResult.getItemId(), itemResult.getItemName());
                    mapItems.add(itemMap);
                    if (careTeamPlan != null) {
                        if (careTeamPlan.getBaseHealthInterventionGroupXID() != null) {
                            if (TextUtils.equals(itemResult.getItemId(), careTeamPlan.getBaseHealthInterventionGroupXID().getStringValue())) {
                                // The match goes to getPlanProviders, which submitPlan and
                                // saveCareTeamPlan read as the intervention group.
                                viewModel.getPlanProviders().setValue(itemMap);
                            }
                        }
                    }
                }
            }

            @Override
            public void onStart() {
                // getInterventionGroups holds the options that showInterventionGroupDialog lists.
                viewModel.getInterventionGroups().setValue(mapItems);
                hideLoading();
            }
        });
    }

    /**
     * status is the draft flag. Both paths need a title and a price of at most 10000, and for the
     * health team all three selections. Only publishing also checks the duration range and that
     * some service count is above 0, then asks for confirmation before saving.
     */
    public final void submitPlan(boolean status) {
        String title = nameEdit.getText().toString().trim();
        String price = priceEdit.getText().toString().trim();
        //护理计划时长
        String duration = durationEdit.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(context, getString(R.string.please_input_care_team_plan_title));
            return;
        }
        //设置服务式
        String count4String = count4Edit.getText().toString().trim();
        // An empty count field counts as 0; e.g. fields "", "2", "" for count4, count3 and count5
        // give 0, 2 and 0.
        int count4 = TextUtils.isEmpty(count4String) ? 0 : Integer.parseInt(count4String);
        String count3String = count3Edit.getText().toString().trim();
        int count3 = TextUtils.isEmpty(count3String) ? 0 : Integer.parseInt(count3String);
        String count5String = count5Edit.getText().toString().trim();
        int count5 = TextUtils.isEmpty(count5String) ? 0 : Integer.parseInt(count5String);

        if (status) {
            if (TextUtils.isEmpty(price)) {
                ToastUtils.show(context, getString(R.string.tip_care_team_plan_price));
                return;
            }
            if (isPriceOverLimit(price)) {
                ToastUtils.show(context, getString(R.string.tip_care_team_plan_price_range));
                return;
            }
            ItemMap patientCategory = viewModel.getPlanFilters().getValue();
            ItemMap healthManagementPlanGroup = viewModel.getPlanSchedule().getValue();
            // With patientCategory tested in both conditions, the pair of checks requires all
            // three selections.
            if (isHealthManagementTeam && (patientCategory == null || healthManagementPlanGroup == null)) {
                ToastUtils.show(context, getString(R.string.incomplete_filling));
                return;
            }
            ItemMap interventionGroup = viewModel.getPlanProviders().getValue();
            if (isHealthManagementTeam && (patientCategory == null || interventionGroup == null)) {
                ToastUtils.show(context, getString(R.string.incomplete_filling));
                return;
            }

            // Drafts save at once without a confirm dialog and skip the duration and count checks.
            saveCareTeamPlan(true, count4, count3, count5);
        } else {
            if (TextUtils.isEmpty(price)) {
                ToastUtils.show(context, getString(R.string.tip_care_team_plan_price));
                return;
            }
            if (isPriceOverLimit(price)) {
                ToastUtils.show(context, getString(R.string.tip_care_team_plan_price_range));
                return;
            }
            // The duration must be a whole number from 1 to 99; e.g. "0" and "100" are rejected
            // while "12" passes.
            if (TextUtils.isEmpty(duration) || Integer.parseInt(duration) < 1 || Integer.parseInt(duration) > 99) {
                ToastUtils.show(context, getString(R.string.tip_care_team_plan_time));
                return;
            }

            // At least one service count must be non-zero; the message names the three services by
            // their configured narrative, consultation and video aliases.
            if (count4 == 0 && count3 == 0 && count5 == 0) {
                ToastUtils.show(context, getString(R.string.tip_care_team_plan_service_count_zero, AliasConfigModule.getInstance().getNarrativeAlias(),
                        AliasConfigModule.getInstance().getConsultationAlias(), AliasConfigModule.getInstance().getVideoAlias()));
                return;
            }

            ItemMap patientCategory = viewModel.getPlanFilters().getValue();
            ItemMap healthManagementPlanGroup = viewModel.getPlanSchedule().getValue();
            if (isHealthManagementTeam && (patientCategory == null || healthManagementPlanGroup == null)) {
                ToastUtils.show(context, getString(R.string.incomplete_filling));
                return;
            }
            ItemMap interventionGroup = viewModel.getPlanProviders().getValue();
            if (isHealthManagementTeam && (patientCategory == null || interventionGroup == null)) {
                ToastUtils.show(context, getString(R.string.incomplete_filling));
                return;
            }

            // Publishing waits for the dialog's neutral button, and the counts captured here are
            // the ones saved.
            new StdDialogBuilder(context)
                    .setTitle(getString(R.string.prompt))
                    .setContentText(getString(R.string.tip_publish_care_team_plan))
                    .setNeutralClickListener(v -> onSaveConfirmed(count4, count3, count5, v))
                    .show();
        }
    }

    /**
     * Parses the price as a double and returns true above 10000 or when it does not parse, so
     * "10000" passes while "10000.5" and "abc" are rejected.
     */
    public final boolean isPriceOverLimit(@NonNull String price) {
        try {
            return Double.parseDouble(price) > 10000;
        } catch (NumberFormatException ex) {
            return true;
        }
    }

    /**
     * A null input gives an empty list; each copy carries only the service name and introduction.
     */
    public static List<ItemCareTeamService> copyServiceList(List<CareTeamService> careTeamServices) {
        List<ItemCareTeamService> careTeamServiceList = new ArrayList<>();
        if (careTeamServices != null) {
            for (CareTeamService careTeamService : careTeamServices) {
                ItemCareTeamService newService = new ItemCareTeamService();
                newService.setServiceIntroduce(careTeamService.getServiceIntroduce());
                newService.setServiceName(careTeamService.getServiceName());
                careTeamServiceList.add(newService);
            }
        }
        return careTeamServiceList;
    }

    public void showPatientCategoryDialog() {
        // With no options the click does nothing, where the other two pickers show a toast.
        if (CollectionUtils.isEmptyList(viewModel.getPlanGoals().getValue())) {
            return;
        }
        if (patientCategoryDialog == null) {
            // Single select mode; the picked item replaces the patient category in getPlanFilters.
            patientCategoryDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setMessage(getString(R.string.please_select))
                    .setDataList(viewModel.getPlanGoals().getValue())
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener<ItemMap>() {
                        @Override
                        public void onItemSelected(Dialog dialog, ItemMap select) {
                            // A null pick only logs and closes the dialog, keeping the previous
                            // selection.
                            if (select == null) {
                                Log.e("CreateOrEditCareTeamPlanFragment", "onItemClick: select is null");
                                dialog.dismiss();
                                return;
                            }
                            viewModel.getPlanFilters().setValue(select);
                            dialog.dismiss();
                        }
                    })
                    .create(context);
        }
        patientCategoryDialog.show();
    }

    public final void showPlanGroupDialog() {
        // Shows an empty-data toast when no plan groups have loaded.
        if (CollectionUtils.isEmptyList(viewModel.getPlanPatients().getValue())) {
            ToastUtils.show(context, getString(R.string.empty_view_msg));
            return;
        }

        if (planGroupDialog == null) {
            planGroupDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setMessage(getString(R.string.please_select))
                    .setDataList(viewModel.getPlanPatients().getValue())
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener<ItemMap>() {
                        @Override
                        public void onItemSelected(Dialog dialog, ItemMap select) {
                            if (select == null) {
                                Log.e("CreateOrEditCareTeamPlanFragment", "onItemClick: select is null");
                                dialog.dismiss();
                                return;
                            }
                            // The pick replaces the plan group in getPlanSchedule.
                            viewModel.getPlanSchedule().setValue(select);
                            dialog.dismiss();
                        }
                    })
                    .create(context);
        }
        planGroupDialog.show();
    }
    public final void showInterventionGroupDialog() {
        // Shows an empty-data toast when no intervention groups have loaded.
        if (CollectionUtils.isEmptyList(viewModel.getInterventionGroups().getValue())) {
            ToastUtils.show(context, getString(R.string.empty_view_msg));
            return;
        }

        if (interventionGroupDialog == null) {
            interventionGroupDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setMessage(getString(R.string.please_select))
                    .setDataList(viewModel.getInterventionGroups().getValue())
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener<ItemMap>() {
                        @Override
                        public void onItemSelected(Dialog dialog, ItemMap select) {
                            if (select == null) {
                                Log.e("CreateOrEditCareTeamPlanFragment", "onItemClick: select is null");
                                dialog.dismiss();
                                return;
                            }
                            // The pick replaces the intervention group in getPlanProviders.
                            viewModel.getPlanProviders().setValue(select);
                            dialog.dismiss();
                        }
                    })
                    .create(context);
        }
        interventionGroupDialog.show();
    }

}
