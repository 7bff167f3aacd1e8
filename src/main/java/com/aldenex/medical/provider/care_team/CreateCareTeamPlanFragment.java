/*
 * Form screen for creating, editing or viewing a care-team plan, hosted in a SecondActivity and
 * opened through start with a status and a health-package flag. onCreate reads the flag and
 * registers the result handlers. onViewCreated wires the input fields, reads the status and plan
 * from UserSession, and starts three async loads (patient categories and two dictionary option
 * lists) that preselect the values matching the loaded plan. The service list lives in services,
 * is shown by serviceAdapter, and is changed by the add and edit result handlers and by the remove
 * dialog. Both submit buttons validate the form, then saveCareTeamPlan sends the request, stores
 * the returned plans and finishes the activity with RESULT_OK.
 */
package com.aldenex.medical.provider.care_team;

import colorbinding.SelectableBindingItem;
import colorbinding.SimpleTextWatcher;

import api.ApiClient;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.data.common.AliasConfigModule;
import com.module.data.databinding.CreateCareTeamPlan2AddServiceItemBinding;
import com.module.data.http.request.CreateOrEditCareTeamPlanRequest;
import com.module.data.model.base.ItemMap;
import com.module.data.model.care_team.ItemCareTeam;
import com.module.data.model.care_team.ItemCareTeamPlan;
import com.module.data.model.care_team.ItemCareTeamPlanService;
import com.module.data.model.care_team.ItemCareTeamService;
import com.module.data.model.care_team.ItemCrowd;
import com.module.entities.ItemResult;
import com.module.entities.base.StringValue;
import com.module.entities.care_team.CareTeamService;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCreateCareTeamPlan2Binding;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;

import api.ApiCallback;

import com.module.util.CollectionUtils;
import app.inputfilter.DecimalInputFilter;
import com.module.util.ToastUtils;

import session.UserSession;
import com.module.common.RecyclerHolder;

public class CreateCareTeamPlanFragment extends ContentFragment {

    /**
     * Opens the form in a SecondActivity with a white background, passing status under key_status
     * and the flag under isHealthPackage; launcher receives RESULT_OK only after a successful
     * save.
     */
    public static void start(Context context, int status, boolean isHealthPackage,
                             ActivityResultLauncher launcher) {
        new SecondActivity.Builder().setFragment(CreateCareTeamPlanFragment.class)
                .setBackgroundColor(R.color.std_white).setTitle(context.getString(R.string.setting_care_team_plan))
                .putInt("key_status", status).putBoolean("isHealthPackage", isHealthPackage)
                .launch(context, launcher);
    }

    /**
     * Data-binding object for the layout; its create, canEdit, editable, plan, crowdName,
     * managementPlan, intervention and commentLength variables drive what the layout shows and
     * which clicks take effect.
     */
    public FragmentCreateCareTeamPlan2Binding binding;
    /**
     * Screen mode from the key_status argument: 1 creates a new plan, 2 edits the session plan, 3
     * shows the session plan without enabling edits; without arguments it stays 0 and neither mode
     * flag is set.
     */
    public int status;
    /**
     * Patient categories from the last successful load; while this is null, showCrowdDialog does
     * nothing.
     */
    public List<ItemCrowd> crowds;
    /**
     * Category sent with a health-package request, set from the loaded plan or from the crowd
     * dialog; both submit paths require it when healthPackage is true.
     */
    public ItemCrowd selectedCrowd;
    public EditText titleInput;
    public EditText priceInput;
    public EditText durationInput;
    public EditText serviceCountInput;
    public EditText secondServiceCountInput;
    public EditText thirdServiceCountInput;
    public EditText commentInput;
    /**
     * True when launched for a health package; it sets the binding's editable flag, makes
     * category, management plan and intervention mandatory, and adds those fields plus the service
     * list to the request.
     */
    public boolean healthPackage;

    /**
     * Selector dialogs are created on first use and reused afterwards.
     */
    public BottomRecyclerSelectorDialog crowdSelectorDialog;
    public BottomRecyclerSelectorDialog managementPlanDialog;
    public BottomRecyclerSelectorDialog interventionDialog;
    /**
     * Filled when each dictionary load succeeds and handed to the matching selector dialog; while
     * a list is empty, its dialog shows a toast instead.
     */
    public final List<ItemMap> managementPlanOptions = new ArrayList<>();
    public final List<ItemMap> interventionOptions = new ArrayList<>();
    /**
     * Plan being edited or viewed, taken from UserSession when status is 2 or 3; null when
     * creating, in which case nothing is preselected.
     */
    public ItemCareTeamPlan plan;
    public ItemCareTeam careTeam;

    public RecyclerAdapter serviceAdapter;
    /**
     * Services shown in the list; add, edit and remove change this list and then call
     * notifyDataSetChanged, and health-package requests send it.
     */
    public List<ItemCareTeamService> services = new ArrayList<>();
    /**
     * Item opened for editing; the edit result writes into this object in place, so the entry in
     * services changes too, because it is the same instance.
     */
    public ItemCareTeamService editingService;

    public ActivityResultLauncher editServiceLauncher;
    public ActivityResultLauncher addServiceLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both launchers are registered here, before the view exists, so the service screens
        // opened later can return their results to these handlers.
        editServiceLauncher = registerForResult(this::onEditServiceResult);
        addServiceLauncher = registerForResult(this::onAddServiceResult);

        Bundle args = getArguments();
        if (args != null) {
            // Without arguments healthPackage keeps its default of false.
            healthPackage = args.getBoolean("isHealthPackage", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_care_team_plan2, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initContentView();

        // These fields must be assigned before initViews, which attaches a watcher to
        // commentInput; initViews in turn sets plan, which the loads and initServiceList below
        // read.
        titleInput = binding.fourthItemLayout.content;
        priceInput = binding.fifthItemLayout.content;
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new DecimalInputFilter();
        // setFilters replaces any filters already on the field, so the price input keeps only the
        // decimal filter.
        priceInput.setFilters(filters);
        durationInput = binding.sixthItemLayout.content;
        serviceCountInput = binding.startEditText;
        secondServiceCountInput = binding.titleEditText;
        thirdServiceCountInput = binding.endEditText;
        commentInput = binding.descEditText;

        // The editable flag of the item layouts follows the health-package flag, not the status.
        binding.setEditable(healthPackage);

        initViews();
        loadCrowds();
        loadManagementPlanOptions();
        loadInterventionOptions();
        initServiceList();
    }

    /**
     * Reads the care team and status, sets the binding mode flags and attaches the click and text
     * listeners; the three selector rows open their dialogs only while canEdit is true.
     */
    public void initViews() {
        careTeam = UserSession.getInstance().getCareTeam();
        if (getArguments() != null) {
            status = getArguments().getInt("key_status");
        }
        // Status 1 turns on both create and canEdit, and status 2 only canEdit; status 3 leaves
        // both off, so the selector rows ignore clicks.
        if (status == 1) {
            binding.setCreate(true);
            binding.setCanEdit(true);
        } else if (status == 2) {
            binding.setCanEdit(true);
        }
        if (status == 2 || status == 3) {
            // Edit and view modes read the plan from UserSession rather than from the arguments,
            // so it has to be stored there before start is called.
            plan = UserSession.getInstance().getCareTeamPlan();
            binding.setPlan(plan);
        }

        // hintText submits with publish true, which skips the duration and count checks and saves
        // at once; submitButton runs the full checks and shows a confirmation dialog first.
        binding.hintText.setOnClickListener(this::onPublishClick);
        binding.submitButton.setOnClickListener(this::onSaveClick);
        binding.firstItemLayout.getRoot().setOnClickListener(this::onCrowdClick);
        binding.thirdItemLayout.getRoot().setOnClickListener(v -> {
            if (binding.getCanEdit()) {
                showManagementPlanDialog();
            }
        });
        binding.secondItemLayout.getRoot().setOnClickListener(v -> {
            if (binding.getCanEdit()) {
                showInterventionDialog();
            }
        });
        commentInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the shown comment length in step with every change to the text, including
                // text set from code.
                binding.setCommentLength(s.length());
            }
        });
    }

    private void onPublishClick(View view) {
        submit(true);
    }

    private void onSaveClick(View view) {
        submit(false);
    }

    private void onCrowdClick(View view) {
        if (binding.getCanEdit()) {
            showCrowdDialog();
        }
    }

    // A price that cannot be parsed counts as out of range.
    public final boolean isPriceOutOfRange(String price) {
        try {
            // Only values above 10,000 are rejected: 10000 passes, 10000.01 fails.
            double d = Double.parseDouble(price);
            return d > 10_000;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Validates the form and saves it. With publish true it checks the price and, for health
     * packages, category, management plan and intervention, then saves straight away with publish
     * true. With publish false it also requires a duration of 1 to 99 and at least one nonzero
     * count, then asks for confirmation and saves with publish false.
     */
    public final void submit(boolean publish) {
        String title = titleInput.getText().toString().trim();
        String price = priceInput.getText().toString().trim();
        String duration = durationInput.getText().toString().trim();
        // The title is required on both paths and is checked before any count is parsed.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(context, getString(R.string.please_input_care_team_plan_title));
            return;
        }
        String count = serviceCountInput.getText().toString().trim();
        // An empty count field becomes 0; for example "", "3" and "" give counts 0, 3 and 0 for
        // the visit, IoT and consultation slots passed to saveCareTeamPlan.
        int serviceCount = TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count);
        String count2 = secondServiceCountInput.getText().toString().trim();
        int secondServiceCount = TextUtils.isEmpty(count2) ? 0 : Integer.parseInt(count2);
        String count3 = thirdServiceCountInput.getText().toString().trim();
        int thirdServiceCount = TextUtils.isEmpty(count3) ? 0 : Integer.parseInt(count3);
        if (publish) {
            if (TextUtils.isEmpty(price)) {
                ToastUtils.show(context, getString(R.string.tip_care_team_plan_price));
                return;
            }
            if (isPriceOutOfRange(price)) {
                ToastUtils.show(context, getString(R.string.tip_care_team_plan_price_range));
                return;
            }
            // For health packages the category is checked together with each of the two choices,
            // and either missing one stops with the same incomplete-filling message.
            if (healthPackage && (selectedCrowd == null || binding.getManagementPlan() == null)) {
                ToastUtils.show(context, getString(R.string.incomplete_filling));
                return;
            }
            if (healthPackage && (selectedCrowd == null || binding.getIntervention() == null)) {
                ToastUtils.show(context, getString(R.string.incomplete_filling));
                return;
            }
            saveCareTeamPlan(true, serviceCount, secondServiceCount, thirdServiceCount);
        } else {
            if (TextUtils.isEmpty(price)) {
                ToastUtils.show(context, getString(R.string.tip_care_team_plan_price));
                return;
            }
            if (isPriceOutOfRange(price)) {
                ToastUtils.show(context, getString(R.string.tip_care_team_plan_price_range));
                return;
            }
            // The duration bounds are inclusive: "1" and "99" pass, "0" and "100" are rejected,
            // and an empty field is rejected before anything is parsed.
            if (TextUtils.isEmpty(duration) || Integer.parseInt(duration) < 1 || Integer.parseInt(duration) > 99) {
                ToastUtils.show(context, getString(R.string.tip_care_team_plan_time));
                return;
            }
            // At least one of the three counts must be nonzero, so 0, 0 and 2 passes; the message
            // names the three service kinds by their configured aliases.
            if (serviceCount == 0 && secondServiceCount == 0 && thirdServiceCount == 0) {
                ToastUtils.show(context, getString(R.string.tip_care_team_plan_service_count_zero, AliasConfigModule.getInstance().getVisitAlias(), AliasConfigModule.getInstance().getIotAlias(), AliasConfigModule.getInstance().getConsultationAlias()));
                return;
            }
            if (healthPackage && (selectedCrowd == null || binding.getManagementPlan() == null)) {
                ToastUtils.show(context, getString(R.string.incomplete_filling));
                return;
            }
            if (healthPackage && (selectedCrowd == null || binding.getIntervention() == null)) {
                ToastUtils.show(context, getString(R.string.incomplete_filling));
                return;
            }
            // The save runs only from the dialog's confirm listener, which passes on the counts
            // parsed above.
            new DialogBuilder(context).setTitle(getString(R.string.prompt))
                    .setMessage(getString(R.string.tip_publish_care_team_plan))
                    .setOnConfirmListener(view -> onPublishConfirmed(serviceCount, secondServiceCount, thirdServiceCount, view))
                    .show();
        }
    }

    /**
     * Fetches the patient categories and, when a plan is loaded, selects the category whose id
     * equals the plan's patient category XID and shows its name; if several match, the last one
     * wins.
     */
    public final void loadCrowds() {
        ApiClient.getInstance().getPatientCategories(new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                crowds = (List<ItemCrowd>) response.getData();
                if (plan != null && crowds != null) {
                    for (ItemCrowd crowd : crowds) {
                        if (plan.getPatientCategoryXID() != null
                                && TextUtils.equals(crowd.getPatientCategoryId(), plan.getPatientCategoryXID().getStringValue())) {
                            binding.setCrowdName(crowd.getPatientCategoryName());
                            selectedCrowd = crowd;
                        }
                    }
                }
            }

            @Override
            public void onComplete() {
                // Loading is hidden on completion, whatever the outcome.
                CreateCareTeamPlanFragment.this.hideLoading();
            }
        });
    }

    //干预模式选择
    public final void loadInterventionOptions() {
        // The response goes to onInterventionOptionsLoaded; the option list stays empty if the
        // load returns no items.
        ApiClient.getInstance().getDictItems("504100037", this::onInterventionOptionsLoaded);
    }

    //管理方案选择
    public final void loadManagementPlanOptions() {
        ApiClient.getInstance().getDictItems("504100036", this::onManagementPlanOptionsLoaded);
    }

    /**
     * Turns each dictionary item into an ItemMap of id and name, appends it to interventionOptions
     * in server order, and marks as chosen the entry whose id equals the plan's intervention group
     * XID.
     */
    public final void onInterventionOptionsLoaded(ApiResponse response) {
        List<ItemResult> results = (List<ItemResult>) response.getData();
        if (!CollectionUtils.isEmpty(results)) {
            for (ItemResult result : results) {
                ItemMap map = new ItemMap(result.getItemId(), result.getItemName());
                interventionOptions.add(map);
                if (plan != null && plan.getBaseHealthInterventionGroupXID() != null
                        && TextUtils.equals(result.getItemId(), plan.getBaseHealthInterventionGroupXID().getStringValue())) {
                    binding.setIntervention(map);
                }
            }
        }
    }

    /**
     * Works like the intervention loader, but fills managementPlanOptions and matches the plan's
     * management plan group XID.
     */
    public final void onManagementPlanOptionsLoaded(ApiResponse response) {
        List<ItemResult> results = (List<ItemResult>) response.getData();
        if (!CollectionUtils.isEmpty(results)) {
            for (ItemResult result : results) {
                ItemMap map = new ItemMap(result.getItemId(), result.getItemName());
                managementPlanOptions.add(map);
                if (plan != null && plan.getBaseHealthManagementPlanGroupXID() != null
                        && TextUtils.equals(result.getItemId(), plan.getBaseHealthManagementPlanGroupXID().getStringValue())) {
                    binding.setManagementPlan(map);
                }
            }
        }
    }


    /**
     * Builds a CreateOrEditCareTeamPlanRequest from the form and sends it. visit, iot and
     * consultation are the three counts parsed in submit, in that order. The status XID is "3"
     * when publish is true and "4" otherwise, and the title is sent as both nameCN and nameEN.
     */
    public final void saveCareTeamPlan(boolean publish, int visit, int iot, int consultation) {
        CreateOrEditCareTeamPlanRequest request = new CreateOrEditCareTeamPlanRequest();
        // careTeam comes from UserSession in initViews and has to be set there, because its id is
        // read here without a null check.
        request.setCareTeamXID(new StringValue(careTeam.getCareTeamID()));
        request.setPrice(priceInput.getText().toString().trim());
        request.setStatusXID(new StringValue(publish ? "3" : "4"));
        request.setCurrencyTypeXID(new StringValue("3"));

        request.setComment(commentInput.getText().toString().trim());
        request.setNameCN(titleInput.getText().toString().trim());
        request.setNameEN(titleInput.getText().toString().trim());
        request.setDurationCount(durationInput.getText().toString().trim());

        // Only health-package requests carry category, management plan, intervention and the
        // service list; any of the first three that is still unset is left out.
        if (healthPackage) {
            if (selectedCrowd != null) {
                request.setPatientCategoryXID(selectedCrowd.getPatientCategoryId());
            }

            if (binding.getManagementPlan() != null) {
                request.setBaseHealthManagementPlanGroupXID(binding.getManagementPlan().getId());
            }


            if (binding.getIntervention() != null) {
                request.setBaseHealthInterventionGroupXID(new StringValue(binding.getIntervention().getId()));
            }

            request.setProviderCareTeamPlanServiceList(services);
        }

        // The duration unit is "9" when yesButton is checked and "10" when noButton is checked;
        // with neither checked, no unit is set.
        if (binding.yesButton.isChecked()) {
            request.setDurationUnitXID(new StringValue("9"));
        } else if (binding.noButton.isChecked()) {
            request.setDurationUnitXID(new StringValue("10"));
        }

        List<CreateOrEditCareTeamPlanRequest.ItemList> list = new ArrayList<>();
        // For a new plan the XID is empty, and the item list holds three entries with id 0, of
        // types "5", "4" and "3", carrying the visit, iot and consultation counts respectively.
        if (status == 1) {
            request.setXID("");
            CreateOrEditCareTeamPlanRequest.ItemList video = new CreateOrEditCareTeamPlanRequest.ItemList(0, Integer.parseInt("5"), visit);
            CreateOrEditCareTeamPlanRequest.ItemList iot1 = new CreateOrEditCareTeamPlanRequest.ItemList(0, Integer.parseInt("4"), iot);
            CreateOrEditCareTeamPlanRequest.ItemList service = new CreateOrEditCareTeamPlanRequest.ItemList(0, Integer.parseInt("3"), consultation);
            list.add(video);
            list.add(iot1);
            list.add(service);
        } else if (status == 2) {
            request.setXID(plan.getXID());
            for (ItemCareTeamPlanService service : plan.getCareTeamPlanItemJavaList()) {
                if ("5".equals(service.getTypeID())) {
                    CreateOrEditCareTeamPlanRequest.ItemList vdo = new CreateOrEditCareTeamPlanRequest.ItemList(Integer.parseInt(service.getXID()), Integer.parseInt("5"), visit);
                    list.add(vdo);
                } else if ("4".equals(service.getTypeID())) {
                    CreateOrEditCareTeamPlanRequest.ItemList iotservice = new CreateOrEditCareTeamPlanRequest.ItemList(Integer.parseInt(service.getXID()), Integer.parseInt("4"), iot);
                    list.add(iotservice);
                } else if ("3".equals(service.getTypeID())) {
                    CreateOrEditCareTeamPlanRequest.ItemList vdoServer = new CreateOrEditCareTeamPlanRequest.ItemList(Integer.parseInt(service.getXID()), Integer.parseInt("3"), consultation);
                    list.add(vdoServer);
                }
            }
        }

        request.setItemList(list);

        showLoading();
        ApiClient.getInstance().createOrEditCareTeamPlan(request, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                // On success the session's plan list is replaced with the returned data, and the
                // host activity closes with RESULT_OK, which reaches the launcher given to start.
                UserSession.getInstance().setCareTeamPlans((List) response.getData());
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }

            @Override
            public void onComplete() {
                CreateCareTeamPlanFragment.this.hideLoading();
            }
        });
    }

    /**
     * Copies only the name and introduction of each service in the loaded plan into new
     * ItemCareTeamService objects, then sets up the list and hooks up the add button.
     */
    public final void initServiceList() {
        if (plan != null) {
            for (CareTeamService s : plan.getProviderCareTeamPlanServiceList()) {
                ItemCareTeamService service = new ItemCareTeamService();
                service.setServiceIntroduce(s.getServiceIntroduce());
                service.setServiceName(s.getServiceName());
                services.add(service);
            }
        }

        // With a fixed size set, changes to the adapter's items do not re-measure the RecyclerView
        // itself, and nested scrolling is turned off for it.
        binding.serviceLayout.recyclerView.setHasFixedSize(true);
        binding.serviceLayout.recyclerView.setNestedScrollingEnabled(false);
        binding.serviceLayout.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        serviceAdapter = new RecyclerAdapter<>();
        binding.serviceLayout.recyclerView.setAdapter(serviceAdapter);
        serviceAdapter.setHolderListener(this::bindServiceHolder);
        serviceAdapter.setItemsAndRefresh(services);
        binding.serviceLayout.addButton.setOnClickListener(this::openAddService);
    }

    /**
     * Target of the confirm listener on the full submit path; it saves with publish false.
     */
    public final void onPublishConfirmed(int serviceCount, int secondServiceCount, int thirdServiceCount, View view) {
        saveCareTeamPlan(false, serviceCount, secondServiceCount, thirdServiceCount);
    }

    /**
     * Removes the item at the position captured when the row was bound, then refreshes the whole
     * list.
     */
    public final void removeService(int position, View view) {
        services.remove(position);
        serviceAdapter.notifyDataSetChanged();
    }

    /**
     * Asks for confirmation before removing the row at position.
     */
    public final void confirmRemoveService(final int position, View view) {
        new DialogBuilder(context).setTitle(getString(R.string.prompt)).setMessage(getString(R.string.tip_remove_care_team_service)).setOnConfirmListener(v -> removeService(position, v)).show();
    }

    /**
     * Does nothing for rows whose binding is not editable; otherwise it remembers the row's item
     * and opens the service editor prefilled with its name and introduction.
     */
    public final void editService(boolean editable, CreateCareTeamPlan2AddServiceItemBinding binding, View v) {
        if (!editable) {
            return;
        }
        editingService = binding.getService();
        AddCareTeamServiceFragment.startForEdit(context, getString(R.string.care_team_plan_add_service), editingService.getServiceName(), editingService.getServiceIntroduce(), editServiceLauncher);
    }

    /**
     * Wires one row: the editable flag comes from the row's own binding, the delete button is
     * hidden when that flag is false, and the position used by the delete handler is read at bind
     * time.
     */
    public final void bindServiceHolder(RecyclerHolder holder) {
        CreateCareTeamPlan2AddServiceItemBinding binding = (CreateCareTeamPlan2AddServiceItemBinding) holder.getBinding();
        boolean editable = binding.getEditable();
        if (!editable) {
            binding.deleteButton.setVisibility(View.GONE);
        }
        int position = holder.getAbsoluteAdapterPosition();
        binding.deleteButton.setOnClickListener(v -> confirmRemoveService(position, v));
        binding.getRoot().setOnClickListener(v -> editService(editable, binding, v));
    }

    public final void openAddService(View view) {
        AddCareTeamServiceFragment.startForAdd(context, getString(R.string.care_team_plan_add_service), addServiceLauncher);
    }

    /**
     * Ignores cancelled results; otherwise appends one service built from the SERVICE_NAME and
     * SERVICE_DES extras and refreshes the list.
     */
    public final void onAddServiceResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent intent = result.getData();
        List<ItemCareTeamService> services;
        services = new ArrayList<>();
        ItemCareTeamService service = new ItemCareTeamService();
        service.setServiceName(intent.getStringExtra("SERVICE_NAME"));
        service.setServiceIntroduce(intent.getStringExtra("SERVICE_DES"));
        services.add(service);
        this.services.addAll(services);
        serviceAdapter.notifyDataSetChanged();
    }

    /**
     * Ignores cancelled results; otherwise overwrites the name and introduction of editingService,
     * the item chosen in editService.
     */
    private void onEditServiceResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent intent = result.getData();
        editingService.setServiceName(intent.getStringExtra("SERVICE_NAME"));
        editingService.setServiceIntroduce(intent.getStringExtra("SERVICE_DES"));
        serviceAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the options from crowds on every call, creates the dialog only once, and gives it
     * the fresh options before showing it.
     */
    public void showCrowdDialog() {
        if (crowds == null) {
            return;
        }
        List<ItemMap> options = new ArrayList<>();
        for (ItemCrowd item : crowds) {
            options.add(new ItemMap(item.getPatientCategoryId(), item.getPatientCategoryName()));
        }
        if (crowdSelectorDialog == null) {
            crowdSelectorDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>().setTitle(getString(R.string.please_select)).setItems(options).setSelectType(1).setOnItemSelectedListener(new BottomRecyclerSelectorDialog.OnItemSelectedListener() {
                @Override
                public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                    handleSelection(dialog, (ItemMap) item);
                }

                // The chosen option becomes a new ItemCrowd holding only id and name, which
                // replaces selectedCrowd; a null item is logged and the dialog just closes.
                public void handleSelection(Dialog dialog, ItemMap selectItem) {
                    if (selectItem == null) {
                        Log.e(logTag, "onItemClick: select is null");
                        dialog.dismiss();
                        return;
                    }
                    ItemCrowd crowd = new ItemCrowd();
                    crowd.setPatientCategoryId(selectItem.getId());
                    crowd.setPatientCategoryName(selectItem.getName());
                    selectedCrowd = crowd;
                    binding.setCrowdName(selectItem.getName());
                    dialog.dismiss();
                }
            }).build(context);
        }
        crowdSelectorDialog.setItems(options);
        crowdSelectorDialog.show();
    }

    //干预模式选择框
    public final void showInterventionDialog() {
        // While the list is empty, because the load has not finished or returned nothing, a toast
        // is shown instead of a dialog.
        if (interventionOptions.isEmpty()) {
            ToastUtils.show(context, getString(R.string.empty_view_msg));
            return;
        }
        // The dialog is built once with interventionOptions, and later calls do not give it new
        // items.
        if (interventionDialog == null) {
            interventionDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>().setTitle(getString(R.string.please_select)).setItems(interventionOptions).setSelectType(1).setOnItemSelectedListener(new BottomRecyclerSelectorDialog.OnItemSelectedListener() {
                @Override
                public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                    handleSelection(dialog, (ItemMap) item);
                }

                public void handleSelection(Dialog dialog, ItemMap selectItem) {
                    if (selectItem == null) {
                        Log.e(logTag, "onItemClick: select is null");
                        dialog.dismiss();
                        return;
                    }
                    // The choice goes straight into the binding, where submit and saveCareTeamPlan
                    // read it.
                    binding.setIntervention(selectItem);
                    dialog.dismiss();
                }
            }).build(context);
        }
        interventionDialog.show();
    }

    //管理方案选择框
    public final void showManagementPlanDialog() {
        // Shows a toast instead of a dialog while the management plan options are still empty.
        if (managementPlanOptions.isEmpty()) {
            ToastUtils.show(context, getString(R.string.empty_view_msg));
            return;
        }
        if (managementPlanDialog == null) {
            managementPlanDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>().setTitle(getString(R.string.please_select)).setItems(managementPlanOptions).setSelectType(1).setOnItemSelectedListener(new BottomRecyclerSelectorDialog.OnItemSelectedListener() {
                @Override
                public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                    handleSelection(dialog, (ItemMap) item);
                }

                public void handleSelection(Dialog dialog, ItemMap selectItem) {
                    if (selectItem == null) {
                        Log.e(logTag, "onItemClick: select is null");
                        dialog.dismiss();
                        return;
                    }
                    // Stored in the binding, where submit and saveCareTeamPlan read it as the
                    // management plan.
                    binding.setManagementPlan(selectItem);
                    dialog.dismiss();
                }
            }).build(context);
        }
        managementPlanDialog.show();
    }

}
