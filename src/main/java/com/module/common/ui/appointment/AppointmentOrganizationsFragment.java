/*
 * Shows the organization units a user can book an appointment with. It offers a search box, a
 * two-column grid of units, an index/detail pair of lists, a list of providers, and dialogs to
 * pick a hospital and an area. onCreate reads the arguments, creates the view model and the four
 * adapters, subscribes the adapters to the view model's live data and starts loading;
 * createContentView later only attaches those adapters to recycler views. Tapping a unit opens a
 * full-screen web schedule page in schedule mode, or otherwise navigates to the unit info page.
 * Selection is kept on the item objects themselves, and selectedUnit and selectedArea remember the
 * one marked item so it can be cleared later.
 */
package com.module.common.ui.appointment;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.base.nav.NavWebFragment;
import com.module.common.ui.base.nav.WebConfig;
import com.module.common.ui.databinding.FragmentAppointmentOrganizationsBinding;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.web.WebFragment;
import com.module.data.databinding.ItemAppointmentDepartmentDetailBinding;
import com.module.data.databinding.ItemAppointmentDepartmentIndexBinding;
import com.module.data.databinding.ItemFastAppointmentProviderBinding;
import com.module.data.databinding.ItemOrganizeAreaBinding;
import com.module.data.databinding.ItemOrganizeUnitBinding;
import com.module.data.model.base.ItemSwitchOrganizationUnit;
import com.module.data.model.department.ItemOrganizeArea;
import com.module.data.model.department.ItemOrganizeUnit;
import com.module.data.model.provider.ItemFastAppointmentProvider;
import com.module.entities.organization_group.OrganizationUnit;
import com.module.util.CollectionUtils;
import com.module.util.KeyboardUtils;
import com.module.util.ToastUtils;

import analytics.Analytics;

import api.UserSession;

import app.bundle.OrganizationInfo;

import app.config.RoleUtils;
import app.config.UrlUtils;

import colorbinding.SelectableBindingItem;
import colorbinding.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约科室列表
 */
public class AppointmentOrganizationsFragment extends NavTitleFragment {

    /**
     * Inflated in createContentView. searchWatcher and the hospital dialog read it, so they only
     * work once the view exists.
     */
    private FragmentAppointmentOrganizationsBinding binding;

    private EditText searchEditText;
    private RecyclerView rvSwitchList;
    private RecyclerView recyclerIndex;
    private RecyclerView recyclerDetail;

    /**
     * When true, unit clicks open the outpatient schedule web page, the right title button is
     * hidden, the banner comes from loadOrganizationBanner, and the graph observer is created
     * suppressed.
     */
    private boolean isSchedule;
    private String visitXid;
    private boolean fromNucleicAcidEntrance;
    /**
     * The area row currently marked in the area dialog. bindAreaHolder and onAreaItemClicked
     * update it so that a new tap can unmark the previous row.
     */
    private ItemOrganizeArea selectedArea;
    /**
     * Set only when a grid unit is tapped in onUnitClicked. onResume clears its highlight after
     * returning from the page that tap opened.
     */
    private ItemOrganizeUnit selectedUnit;

    private OrganizationsViewModel viewModel;
    /**
     * indexAdapter feeds the two-column rvSwitchList with area units or search results, and
     * unitAdapter feeds recyclerIndex. detailAdapter feeds recyclerDetail with the sub-units of
     * the chosen index row, and providerAdapter feeds rvProviders.
     */
    private RecyclerAdapter<ItemOrganizeUnit> indexAdapter;
    private RecyclerAdapter<ItemOrganizeUnit> unitAdapter;
    private RecyclerAdapter<ItemOrganizeUnit> detailAdapter;
    private RecyclerAdapter<ItemFastAppointmentProvider> providerAdapter;

    /**
     * Built lazily on first use and then reused, so its data list is whatever the view model held
     * at that first show.
     */
    private BottomRecyclerSelectorDialog hospitalDialog;

    /**
     * Starts a new NavActivity on the nav_appointment graph at nav_appointment_common with every
     * mode flag false. The keys must match the ones read in initArguments.
     */
    public static void start(Context context, String visitXID, Bundle organizationBundle) {
        Bundle args = new Bundle();
        args.putString("extraVisitXID", visitXID);
        args.putBoolean("extra_is_nucleic_acid_test", false);
        args.putBoolean("extra_from_nucleic_acid_test_entrance", false);
        args.putBoolean("extra_is_schedule", false);
        args.putBundle("organizationBundle", organizationBundle);
        NavActivity.start(context, R.navigation.nav_appointment, R.id.nav_appointment_common, args);
    }

    /**
     * Convenience overload with both nucleic-acid flags set to false.
     */
    public static void navigate(NavController navController, String visitXID, Bundle organizationBundle, boolean isSchedule) {
        navigate(navController, visitXID, false, false, isSchedule, organizationBundle);
    }

    public static void navigate(NavController navController, String visitXID,
                                boolean isNucleicAcidPage, boolean fromNucleicAcidEntrance, boolean schedule, Bundle organizationBundle) {
        Bundle outerBundle = new Bundle();
        outerBundle.putString("extraVisitXID", visitXID);
        outerBundle.putBoolean("extra_is_nucleic_acid_test", isNucleicAcidPage);
        outerBundle.putBoolean("extra_from_nucleic_acid_test_entrance", fromNucleicAcidEntrance);
        outerBundle.putBoolean("extra_is_schedule", schedule);
        outerBundle.putBundle("organizationBundle", organizationBundle);
        NavFragment.navigateToUri(
                navController,
                Uri.parse("nav://appointment").buildUpon().appendPath("organizations").build(),
                outerBundle
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initArguments creates the view model and adapters that observeViewModel
        // subscribes and loadData uses.
        initArguments();
        observeViewModel();
        loadData();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointment_organizations, container, false);

        // bindViews must run before setupViews, because setupViews configures the fields it fills.
        bindViews();
        setupViews();

        observeSearchText();

        return binding.getRoot();
    }

    private void bindViews() {
        rvSwitchList = binding.rvSwitchList;
        recyclerIndex = binding.recyclerIndex;
        recyclerDetail = binding.recyclerDetail;
        searchEditText = binding.etSearchInput;
    }

    private void setupViews() {
        // Binds the view model created in onCreate. Using the view lifecycle as owner stops the
        // layout's live-data bindings when the view is destroyed.
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        searchEditText.setOnEditorActionListener(this::onEditorAction);
        binding.ivClearIcon.setOnClickListener(this::onClearSearchClicked);
        searchEditText.addTextChangedListener(searchWatcher);

        // A grid with two columns per row. The adapter already exists from onCreate and may
        // already hold items.
        rvSwitchList.setLayoutManager(new GridLayoutManager(context, 2));
        rvSwitchList.setAdapter(indexAdapter);

        recyclerIndex.setLayoutManager(new LinearLayoutManager(context));
        recyclerIndex.setAdapter(unitAdapter);

        recyclerDetail.setLayoutManager(new LinearLayoutManager(context));
        recyclerDetail.setAdapter(detailAdapter);

        // The switch row opens the notice page, the area label reopens the area dialog, and the
        // hospital label opens the hospital selector.
        binding.rlOrganizationSwitch.setOnClickListener(this::onNoticeClicked);
        binding.tvSwitchLabel.setOnClickListener(this::onAreaClicked);
        binding.tvOrganizationSelect.setOnClickListener(this::onHospitalClicked);

        binding.rvProviders.setLayoutManager(new LinearLayoutManager(context));
        binding.rvProviders.setAdapter(providerAdapter);
    }

    /**
     * For any action id, hides the keyboard after 100 ms and returns true to consume the action.
     * Filtering already happened on each text change through searchWatcher.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        searchEditText.postDelayed(this::hideKeyboard, 100);
        return true;
    }

    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(searchEditText);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with addTextChangedListener in setupViews, so each created view registers the
        // watcher exactly once.
        searchEditText.removeTextChangedListener(searchWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the grid unit set by onUnitClicked is unselected here. Detail-list clicks never set
        // selectedUnit.
        if (selectedUnit != null && selectedUnit.isSelected()) {
            selectedUnit.setSelected(false);
            selectedUnit = null;
        }
    }

    @Override
    public void onRightFuncClick(View view) {
        // This button is shown only to patients outside schedule mode.
        AppointmentSession.openMyAppointment();
    }

    private void observeSearchText() {
        // A keyword pushed by the view model is written into the box. Non-blank text then triggers
        // searchWatcher, which filters the grid.
        viewModel.getKeyword().observe(getViewLifecycleOwner(), this::setSearchText);
    }

    private void setSearchText(String keyword) {
        searchEditText.setText(keyword);
    }

    private void initArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        isSchedule = arguments.getBoolean("extra_is_schedule");
        // Title texts are set even before the view exists. Right-button visibility combines the
        // patient role with the schedule flag.
        getTitleConfig().setTitle(context.getString(R.string.select_organization_unit));
        getTitleConfig().setRightText(context.getString(R.string.common_ui_my_appointment));
        getTitleConfig().setRightVisible(RoleUtils.isPatient() && !isSchedule);
        // view model
        viewModel = new ViewModelProvider(this).get(OrganizationsViewModel.class);
        // The view model starts with the organization id taken from the arguments. A hospital pick
        // in showHospitalDialog later replaces it.
        viewModel.setOrganizationId(getOrganizationId());
        viewModel.setNucleicAcidMode(arguments.getBoolean("extra_is_nucleic_acid_test"));
        viewModel.setShortcutMode(isSchedule);
        // arguments
        visitXid = arguments.getString("extraVisitXID");
        fromNucleicAcidEntrance = arguments.getBoolean("extra_from_nucleic_acid_test_entrance");
        // adapter
        indexAdapter = new RecyclerAdapter<>();
        // Each adapter gets a binding variable id plus a holder listener that attaches the row's
        // click handling.
        indexAdapter.setVariableId(1);
        indexAdapter.setHolderListener(this::bindUnitHolder);

        unitAdapter = new RecyclerAdapter<>();
        unitAdapter.setVariableId(12);
        unitAdapter.setHolderListener(this::bindDepartmentIndexHolder);

        detailAdapter = new RecyclerAdapter<>();
        detailAdapter.setVariableId(13);
        detailAdapter.setHolderListener(this::bindDepartmentDetailHolder);

        providerAdapter = new RecyclerAdapter<>();
        providerAdapter.setVariableId(ItemFastAppointmentProvider.TYPE_FAST_APPOINTMENT_PROVIDER);
        providerAdapter.setHolderListener(this::bindProviderHolder);

        // A view model scoped to the nav_appointment_common back-stack entry, shared by every
        // fragment in that graph. A graph observer is created and attached to that entry's
        // lifecycle only when the user has not agreed yet and no observer exists, so re-entering
        // this page does not add a second one.
        NavBackStackEntry backStackEntry = getNavController().getBackStackEntry(R.id.nav_appointment_common);
        AppointmentCommonGraphVM commonGraphViewModel = new ViewModelProvider(backStackEntry, getDefaultViewModelProviderFactory())
                .get(AppointmentCommonGraphVM.class);
        if (!commonGraphViewModel.isAgree() && commonGraphViewModel.getGraphObserver() == null) {
            AppointmentGraphObserver graphObserver = new AppointmentGraphObserver(getNavController(), getOrganizationGroupId(), viewModel.getOrganizationId());
            graphObserver.setSuppressed(isSchedule);
            commonGraphViewModel.setGraphObserver(graphObserver);
            backStackEntry.getLifecycle().addObserver(graphObserver);
        }
    }

    /**
     * Patients load switch units and pass the same organization id as two arguments. Other roles
     * only refresh. The banner source depends on isSchedule.
     */
    private void loadData() {
        String organizationId = getOrganizationId();
        if (RoleUtils.isPatient()) {
            viewModel.loadSwitchUnits(context, organizationId, organizationId,
                    viewModel.isNucleicAcidMode());
        } else {
            viewModel.refresh(context);
        }

        if (isSchedule) {
            viewModel.loadOrganizationBanner(organizationId);
        } else {
            viewModel.loadBannerConfig(organizationId);
        }
    }

    /**
     * Registered with the fragment as owner, not the view lifecycle, because this runs in onCreate
     * before any view exists. Lists can arrive before the adapters are attached.
     */
    private void observeViewModel() {
        viewModel.getAreaUnits().observe(this, this::submitIndex);
        viewModel.getDepartmentGroups().observe(this, this::submitProviders);
        // The area dialog opens automatically only when more than one area is published. With zero
        // or one area nothing is shown.
        viewModel.getAreaList().observe(this, this::showAreaDialogIfMultiple);
        viewModel.getDepartmentUnits().observe(this, this::submitUnits);
        viewModel.getSubUnitList().observe(this, this::submitDetails);
    }

    private void submitIndex(List<ItemOrganizeUnit> indexUnits) {
        indexAdapter.setItemsAndRefresh(indexUnits);
    }

    private void submitUnits(List<ItemOrganizeUnit> units) {

        unitAdapter.setItemsAndRefresh(units);
    }

    private void submitProviders(List<ItemFastAppointmentProvider> providers) {
        providerAdapter.setItemsAndRefresh(providers);
    }

    private void submitDetails(List<ItemOrganizeUnit> details) {
        detailAdapter.setItemsAndRefresh(details);
    }

    private void showAreaDialogIfMultiple(List<ItemOrganizeArea> areas) {
        if (areas != null && areas.size() > 1) {
            showAreaDialog();
        }
    }

    /**
     * Non-blank text replaces the grid contents with filterUnits of the untrimmed text. Blank text
     * only hides the clear icon and leaves the grid as it is. For example, typing two spaces trims
     * to empty, so the icon goes and the grid keeps its last results; onClearSearchClicked
     * restores the full list.
     */
    private final SimpleTextWatcher searchWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            boolean isEmpty = s == null || TextUtils.isEmpty(s.toString().trim());
            binding.ivClearIcon.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            if (!isEmpty) {
                indexAdapter.setItemsAndRefresh(filterUnits(s.toString()));
            }
        }
    };

    /**
     * Keeps units, in order, whose name contains the text as a case-sensitive substring, and sets
     * the empty state when none match. With names Cardiology and Dermatology, "ology" keeps both,
     * while "cardio" keeps none. It returns null when the text is empty or the view model has no
     * units.
     */
    public List<ItemOrganizeUnit> filterUnits(String s) {
        if (!TextUtils.isEmpty(s) && viewModel.getUnits() != null) {
            List<ItemOrganizeUnit> searchedUnits = new ArrayList<>();
            for (ItemOrganizeUnit unit : viewModel.getUnits()) {
                OrganizationUnit organizationUnit = unit;
                if (organizationUnit != null && organizationUnit.getOrganizationUnitName().contains(s)) {
                    searchedUnits.add(unit);
                }
            }
            viewModel.updateEmptyState(CollectionUtils.isEmptyList(searchedUnits));
            return searchedUnits;
        }
        return null;
    }

    private void onClearSearchClicked(View v) {
        // The empty state is reset first. setText("") then runs the watcher, which only hides the
        // icon, and the full unit list is put back.
        viewModel.updateEmptyState(false);
        searchEditText.setText("");
        indexAdapter.setItemsAndRefresh(viewModel.getUnits());
    }

    private void onNoticeClicked(View v) {
        // Uses the view model's current organization id, which differs from the argument once a
        // hospital has been picked.
        Bundle organizationBundle = getOrganizationInfo()
                .setOrganizationId(viewModel.getOrganizationId())
                .toBundle();
        AppointmentNoticeFragment.openNoticePage(getNavController(), UserSession.getInstance().getLoginPatientId(), false, organizationBundle);
    }

    private void bindUnitHolder(RecyclerHolder<ItemOrganizeUnitBinding> holder) {
        ItemOrganizeUnitBinding itemBinding = holder.getBinding();
        // The unit is read from the binding at click time, so a recycled holder acts on whatever
        // unit it currently shows.
        holder.itemView.setOnClickListener(v -> onUnitClicked(itemBinding, v));
    }

    /**
     * Marks the unit and remembers it for onResume, logs an analytics event for patients whose
     * name depends on nucleic-acid mode, then branches on isSchedule.
     */
    private void onUnitClicked(ItemOrganizeUnitBinding binding, View v) {
        ItemOrganizeUnit unit = binding.getUnit();
        unit.setSelected(true);
        selectedUnit = unit;
        if (RoleUtils.isPatient()) {
            Analytics.onEvent(context, viewModel.isNucleicAcidMode() ? "appointment_register_department_nucleic_acid_test" : "appointment_register_department_select");
        }
        if (isSchedule) {
            // The schedule URL uses the organization id from the arguments plus the session's
            // context organization and group ids. The other branch uses the view model's id.
            String url = UrlUtils.getOutpatientScheduleUrl(
                    unit.getOrganizationUnitId(), unit.getOrganizationUnitName(),
                    getOrganizationId(), UserSession.getInstance().getContextOrganizationId(), UserSession.getInstance().getContextOrganizationGroupId());
            WebFragment.navigateToWebWithConfig(getNavController(), url, new WebConfig.Builder()
                    .setFullScreen(true)
                    .setTitleConfig(NavWebFragment.buildDefaultTitleConfig()
                            .setTitleText(unit.getOrganizationUnitName())
                            .build())
                    .build());
        } else {
            AppointmentOrganizeInfoFragment.navigate(getNavController(),
                    getOrganizationInfo()
                            .setOrganizationId(viewModel.getOrganizationId())
                            .toBundle(),
                    unit.getOrganizationUnitId(), unit.getOrganizationUnitName(),
                    unit.getSpecialtyTypeId() == 7,
                    fromNucleicAcidEntrance, visitXid);
        }
    }

    /**
     * Stores the row's measured height in its binding and logs it. The caller posts this so it
     * runs after layout, when getHeight reflects the real size.
     */
    public static void adjustIndexItemHeight(RecyclerHolder<ItemAppointmentDepartmentIndexBinding> holder, ItemAppointmentDepartmentIndexBinding binding) {
        Log.d("AppointmentOrganization", "itemView height:" + holder.itemView.getHeight());
        binding.setItemHeight(holder.itemView.getHeight());
    }

    private void bindDepartmentIndexHolder(RecyclerHolder<ItemAppointmentDepartmentIndexBinding> holder) {
        ItemAppointmentDepartmentIndexBinding binding = holder.getBinding();
        // Posted rather than called directly, because a freshly bound view has not been laid out
        // and would report height 0.
        holder.itemView.post(() -> adjustIndexItemHeight(holder, binding));
        holder.itemView.setOnClickListener(v -> onDepartmentIndexClicked(binding, v));
    }

    /**
     * Keeps a single selected row in recyclerIndex. A tap on the selected row is ignored;
     * otherwise the first selected row is cleared, the tapped one is marked and its details are
     * shown. For example, with A selected, tapping B unselects A, selects B, shows the details
     * looked up for B and scrolls the detail list to the top.
     */
    private void onDepartmentIndexClicked(ItemAppointmentDepartmentIndexBinding binding, View v) {
        ItemOrganizeUnit unit = binding.getUnit();
        if (unit.isSelected()) {
            return;
        }
        for (ItemOrganizeUnit each : unitAdapter.getItems()) {
            if (each.isSelected()) {
                each.setSelected(false);
                break;
            }
        }
        unit.setSelected(true);
        // The details are looked up with the unit object itself as key and cast to the list type
        // the adapter expects.
        detailAdapter.setItemsAndRefresh((List<ItemOrganizeUnit>) viewModel.getUnitDetails().get(unit));
        recyclerDetail.scrollToPosition(0);
    }

    private void bindDepartmentDetailHolder(RecyclerHolder<ItemAppointmentDepartmentDetailBinding> holder) {
        ItemAppointmentDepartmentDetailBinding detailItemBinding = holder.getBinding();
        // Unlike the index rows, the unit is read once when the holder listener runs, and the
        // click handler keeps that unit.
        ItemOrganizeUnit unit = detailItemBinding.getUnit();
        holder.itemView.setOnClickListener(v -> onDetailUnitClicked(unit, v));
    }

    /**
     * Same branching as onUnitClicked, but it marks nothing, leaves selectedUnit untouched and
     * always sends the plain department-select event.
     */
    private void onDetailUnitClicked(ItemOrganizeUnit unit, View v) {
        if (RoleUtils.isPatient()) {
            Analytics.onEvent(context, "appointment_register_department_select");
        }
        if (isSchedule) {
            String url = UrlUtils.getOutpatientScheduleUrl(
                    unit.getOrganizationUnitId(), unit.getOrganizationUnitName(),
                    getOrganizationId(), UserSession.getInstance().getContextOrganizationId(), UserSession.getInstance().getContextOrganizationGroupId());
            WebFragment.navigateToWebWithConfig(getNavController(), url, new WebConfig.Builder()
                    .setFullScreen(true)
                    .setTitleConfig(NavWebFragment.buildDefaultTitleConfig()
                            .setTitleText(unit.getOrganizationUnitName())
                            .build())
                    .build());
        } else {
            AppointmentOrganizeInfoFragment.navigate(getNavController(),
                    getOrganizationInfo()
                            .setOrganizationId(viewModel.getOrganizationId())
                            .toBundle(),
                    unit.getOrganizationUnitId(), unit.getOrganizationUnitName(),
                    unit.getSpecialtyTypeId() == 7,
                    fromNucleicAcidEntrance, visitXid);
        }
    }

    private void bindProviderHolder(RecyclerHolder<ItemFastAppointmentProviderBinding> holder) {
        ItemFastAppointmentProviderBinding binding = holder.getBinding();
        ItemFastAppointmentProvider provider = binding.getFastAppointmentProvider();
        // The last row hides its divider while keeping its space. With 3 providers, only position
        // 2 equals count minus 1 and gets INVISIBLE.
        binding.divider.setVisibility(holder.getBindingAdapterPosition() == providerAdapter.getItemCount() - 1
                ? View.INVISIBLE : View.VISIBLE);
        binding.appointButton.setOnClickListener(v -> onProviderClicked(provider, v));
    }

    private void onProviderClicked(ItemFastAppointmentProvider provider, View view) {
        // Booking goes through the survey callback with the provider's own organization id. The
        // bundle carries the group id and the view model's current organization id.
        AppointmentSession.getSurveyCallback().onNeedSurvey(getNavController(), provider.getProviderId(), provider.getProviderName(),
                provider.getOrganizationId(),
                new OrganizationInfo()
                        .setOrganizationGroupId(getOrganizationGroupId())
                        .setOrganizationId(viewModel.getOrganizationId())
                        .toBundle());
    }

    private void onHospitalClicked(View v) {
        showHospitalDialog();
    }

    public void showHospitalDialog() {
        if (hospitalDialog == null) {
            // Single-select mode, with its rows taken from the view model's organization units
            // when the dialog is first created.
            hospitalDialog = new BottomRecyclerSelectorDialog.Builder()
                    .setMessage(getString(R.string.hospital))
                    .setDataList(viewModel.getOrganizationUnits().getValue())
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelected(final Dialog dialog, SelectableBindingItem itemBinding) {
                            onHospitalSelected(dialog, (ItemSwitchOrganizationUnit) itemBinding);
                        }

                        private void onHospitalSelected(final Dialog dialog, ItemSwitchOrganizationUnit switchOrganizationUnit) {
                            // A null pick is logged and the dialog is closed without changing
                            // anything.
                            if (switchOrganizationUnit == null) {
                                Log.e("AppointmentOrganization", "onItemClick: hospital select is null");
                                dialog.dismiss();
                                return;
                            }
                            // Only a pick with a non-empty XID changes the label and the view
                            // model's organization and reloads. Otherwise the dialog just closes.
                            if (!TextUtils.isEmpty(switchOrganizationUnit.getOrganizationUnitXID())) {
                                binding.tvOrganizationSelect.setText(switchOrganizationUnit.getOrganizationUnitName());
                                viewModel.setOrganizationId(switchOrganizationUnit.getOrganizationUnitXID());
                                viewModel.refresh(context);
                            }
                            dialog.dismiss();
                        }
                    }).create(context);
        }
        hospitalDialog.show();
    }

    private void onAreaClicked(View v) {
        showAreaDialog();
    }

    private void showAreaDialog() {
        // A new dialog is built on each call. It cannot be cancelled or closed, so it is left only
        // through its positive button, which validateArea intercepts.
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.appointment_organization_area_hint))
                .setShowTitle(false)
                .setShowSubtitle(true)
                .setItemType(ItemOrganizeArea.TYPE_SELECT)
                .setItems(viewModel.getAreaList().getValue())
                .setCancelable(false)
                .setFullScreen(false)
                .setShowClose(false)
                .setHolderBinder(this::bindAreaHolder)
                .setPositiveClickInterceptor((dialog, dialogConfig, stdSelector) -> validateArea(dialog, dialogConfig, (ItemOrganizeArea) stdSelector))
                .show();
    }

    private void bindAreaHolder(RecyclerHolder<ItemOrganizeAreaBinding> holder) {
        // Re-read on every bind from the row that is marked, so that the next click deselects the
        // area currently marked (a tapped one not yet confirmed included), not a stale one.
        ItemOrganizeArea area = holder.getBinding().getArea();
        if (area.isSelected()) {
            selectedArea = area;
        }
        holder.itemView.setOnClickListener(v -> onAreaItemClicked(holder, v));
    }

    private void onAreaItemClicked(RecyclerHolder<ItemOrganizeAreaBinding> holder, View v) {
        // A tap on the marked row is ignored. Otherwise the new row is marked before the old one
        // is unmarked, so exactly one area stays marked.
        ItemOrganizeArea unit = holder.getBinding().getArea();
        if (unit.isSelected()) {
            return;
        }
        unit.setSelected(true);
        if (selectedArea != null) {
            selectedArea.setSelected(false);
        }
        selectedArea = unit;
    }

    /**
     * When no area is marked it shows the hint toast and returns true. Otherwise it publishes the
     * area, loads its units and returns false.
     */
    private boolean validateArea(AppCompatDialog dialog, StdDialogConfig dialogConfig, ItemOrganizeArea area) {
        if (area == null || !area.isSelected()) {
            ToastUtils.show(context, R.string.appointment_organization_area_hint);
            return true;
        }
        viewModel.getSelectedArea().setValue(area);
        viewModel.loadUnits(context, area);
        return false;
    }
}
