/*
 * Runs a referral form screen. Depending on its arguments it either edits a referral (referralType
 * 2 or 4) or shows one read-only, with accept, refuse, cancel and SMS actions. onCreate reads the
 * arguments, creates a ReferralDetailViewModel and observes its LiveData outputs into the handlers
 * below. The binding and views are only built later, in onViewCreated, which is still before those
 * observers receive values once the fragment starts. Picker clicks show a bottom dialog from a
 * cached list or ask the view model to load one. Dialog picks are pushed back into view-model
 * LiveData, whose observers then update the ItemReferral held by getReferral. submitReferral
 * checks that referral and passes it to the view model, and the result handlers post an EventBus
 * Message and leave the screen.
 */
package com.aldenex.medical.provider.visit.referral;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bundle.ArgumentsBuilder;
import app.ui.DatePickerBuilder;
import app.ui.DialogPosition;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.provider.NavSelectProviderListFragment;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.databinding.ItemRecyclerSelectorSingleBinding;
import com.module.data.http.request.ReferralRequest;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.base.ItemSwitchOrganizationUnit;
import com.module.data.model.base.OssMedia;
import com.module.data.model.organization_group.ItemSubOrganization;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.provider.SelectProvider;
import com.module.data.model.referral.ItemReferral;
import com.module.entities.base.DateValue;
import com.module.data.model.referral.ItemToProvider;
import com.module.util.CollectionUtils;
import com.module.util.SharedPreferencesUtil;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentReferralDetailBinding;
import com.aldenex.medical.provider.main.MainActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds all per-screen state in public fields. The ItemReferral itself lives only in
 * viewModel.getReferral(), and every handler reads and mutates that same instance rather than
 * keeping a copy.
 */
public class ReferralDetailFragment extends NavTitleFragment {

    /**
     * Assigned in createContentView, so it is null during onCreate; code that runs in onCreate
     * must not touch it.
     */
    public FragmentReferralDetailBinding binding;

    public ReferralDetailViewModel viewModel;
    public RecyclerAdapter departmentAdapter;
    public RecyclerAdapter providerAdapter;
    /**
     * The single patient-type selector currently marked selected. It is shared between
     * bindSelectorHolder, onPatientTypeSelected and submitReferral, which refuses to submit while
     * it is null or unselected.
     */
    public ItemRecyclerSelector selectedPatientType;
    public AddImageRecyclerView imageRecyclerView;
    /**
     * Built lazily on the first date click and reused afterwards, so the picker keeps its last
     * state between openings.
     */
    public DatePickerBuilder targetDatePicker;
    /**
     * Registered in onCreate, before the fragment is started, as registerForActivityResult
     * requires. Its results come back through activityResultCallback to onProviderSelectResult.
     */
    public ActivityResultLauncher providerSearchLauncher;

    public String referralId;
    public String patientId;
    /**
     * Values 2 and 4 make the form editable (see onViewCreated). Value 4 also turns on the refresh
     * hand-off to the parent through the "requestRefreshReCreate" fragment result.
     */
    public int referralType;
    /**
     * Defaults to 1 when the argument is absent. Values 2 and 5 clear fromApply, and value 3 can
     * show the address section.
     */
    public int pageType;
    /**
     * True for every pageType except 2 and 5. It picks the title branch and the from-panel
     * visibility in updateTitleByStatus and is copied into the referral by setDefFrom.
     */
    public boolean fromApply;

    /**
     * Convenience overload that starts a new NavActivity for this screen with no patient id.
     */
    public static void launchReferral(Context activityContext, int pageType, int type, String referralId) {
        launchReferralForPatient(activityContext, pageType, type, referralId, null);
    }

    /**
     * Starts a NavActivity for a result, opening the referral navigation graph at this fragment.
     * The argument keys must match the ones read in onCreate ("referralID" and "patientID" with a
     * capital ID).
     */
    public static void launchReferralForPatient(Context activityContext, int pageType, int referralType, String referralId, String patientId) {
        NavActivity.startForResultWithDestinations(activityContext, new ArgumentsBuilder()
                .putInt("referralType", referralType)
                .putString("referralID", referralId)
                .putString("patientID", patientId)
                .putInt("pageType", pageType)
                .getArgs(), null, R.navigation.nav_root, R.id.nav_provider_referral, R.id.referralDetailFragment);
    }

    /**
     * Same as navigateToReferralDetail with patientId left null, so the patient is later taken
     * from the loaded referral in bindReferral.
     */
    public static void navigateToReferral(NavController controller, int pageType, int type, String referralId) {
        navigateToReferralDetail(controller, pageType, type, referralId, null);
    }

    public static void navigateToReferralDetail(NavController controller, int pageType, int type, @Nullable String referralId, @Nullable String patientId) {
        NavFragment.navigateToUri(controller, Uri.parse("nav://referral/detail"), new ArgumentsBuilder()
                .putInt("pageType", pageType)
                .putInt("referralType", type)
                .putString("referralID", referralId)
                .putString("patientID", patientId)
                .getArgs());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding flags are set only once the view exists, because binding is null until
        // createContentView runs.
        binding.setLoading(fromApply);
        // Example: referralType 4 gives editable true, so the pickers, the image editor and
        // submit-as-save are enabled. referralType 3 gives a read-only view.
        binding.setEditable(referralType == 2 || referralType == 4);
        // Example: pageType 3 with referralType 2 shows the address, while pageType 3 with
        // referralType 4 hides it.
        binding.setShowAddress(pageType == 3 && referralType != 4);
        // Whether the patient photo is shown comes from a stored preference, not from the
        // referral.
        binding.setShowPhoto(SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"));
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Must come after setEditable, because bindViews reads binding.getEditable() to choose the
        // image mode and to decide whether to attach the picker click listeners.
        bindViews();
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated without attaching to the container; the base class decides where
        // the content view goes.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_referral_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public Drawable getBackgroundDrawable(Context activityContext) {
        return AppCompatResources.getDrawable(activityContext, R.drawable.std_bg_transparent);
    }

    /**
     * Both adapters are created in onCreate, before bindViews attaches them to their
     * RecyclerViews. Observers can therefore fill them even if data arrives before the view.
     */
    private void initAdapter() {
        this.departmentAdapter = new RecyclerAdapter();
        providerAdapter = new RecyclerAdapter();
        // Each provider-adapter row is routed through bindSelectorHolder, which wires single
        // selection and preselects the stored patient type.
        providerAdapter.setVariableId(4);
        providerAdapter.setHolderListener(this::bindSelectorHolder);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before argument parsing. If getArguments() is null, every argument field keeps its
        // default (0, null and pageType 0), and fromApply then becomes true.
        showDefaultError();
        getTitleConfig().setTitle(getString(R.string.referral_form_title));
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.referralType = getArguments().getInt("referralType");
            this.referralId = getArguments().getString("referralID");
            this.patientId = getArguments().getString("patientID");
            // Only pageType has a default; a missing referralType reads as 0, which makes the
            // screen read-only.
            this.pageType = getArguments().getInt("pageType", 1);
        }
        // Example: pageType 5 gives fromApply false, and pageType 1 (the default) gives true.
        this.fromApply = pageType != 5 && pageType != 2;
        // Registration has to happen here, while the fragment is still being created; registering
        // later in the lifecycle throws.
        providerSearchLauncher = registerForActivityResult(activityResultCallback);
        initAdapter();
        // Also triggers the first load (loadReferralData) with the parsed arguments, so the
        // argument fields must be set before this call.
        observeViewModel();

        // A referralType 4 instance is the one that sends this result (see onCreateSuccess). Every
        // other instance listens for it so it can reload the referral when that child screen
        // saves.
        if (referralType != 4) {
            getParentFragmentManager().setFragmentResultListener("requestRefreshReCreate", this, this::onRefreshResult);
        }
    }

    @Override
    public void onTitleRightClick(View view) {
        showCancelDialog();
    }

    /**
     * Observers use the fragment, not the view lifecycle owner, so they survive view recreation
     * and are registered only once per fragment instance.
     */
    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(ReferralDetailViewModel.class);
        // The load starts before any observer is attached. LiveData still hands the latest value
        // to each observer when it becomes active, so results are not lost.
        viewModel.loadReferralData(referralType, patientId, referralId);
        viewModel.getReferralDetail().observe(this, this::onReferralLoaded);
        viewModel.getSmsSent().observe(this, this::onReloadRequested);
        viewModel.getReferralHistory().observe(this, this::onDepartmentListChanged);
        viewModel.getSmsConfirm().observe(this, this::onOrganizationUnitChanged);
        viewModel.getListLoaded().observe(this, this::onOrganizationUnitsShown);
        viewModel.getPending().observe(this, this::onSubOrganizationChanged);
        viewModel.getFromLoaded().observe(this, this::onDepartmentsShown);
        viewModel.getCancelled().observe(this, this::applyToProvider);
        viewModel.getToLoaded().observe(this, this::onProviderSelectChanged);
        viewModel.getSaveResult().observe(this, this::onCreateSuccess);
        viewModel.getMediaList().observe(this, this::onProviderListChanged);
        viewModel.getReferral().observe(this, this::bindReferral);
        viewModel.getPatientInfo().observe(this, this::bindPatient);
    }

    /**
     * Applies a chosen target organization unit. A null item only refreshes the base config for no
     * unit. Otherwise it requests config for the new unit, drops the cached department and
     * provider lists, and resets the referral's department and provider, so the next picker clicks
     * reload lists for the new unit.
     */
    public final void onOrganizationUnitChanged(ItemSwitchOrganizationUnit item) {
        if (item == null) {
            viewModel.requestBaseConfig(binding.getEditable(), null);
            return;
        }
        String id = item.getOrganizationId();
        viewModel.requestBaseConfig(binding.getEditable(), id);
        ItemReferral referral = viewModel.getReferral().getValue();
        // Clearing these lists makes onOrganizationClick and onSubDepartmentClick fetch fresh data
        // instead of showing lists of the previous unit.
        viewModel.getFromList().setValue(null);
        viewModel.getToList().setValue(null);
        if (referral != null) {
            referral.setToOrganizationUnitId(id);
            referral.setToOrganizationUnitName(item.getOrganizationUnitName());
            referral.clearToDepartmentAndProvider();
        }
    }

    /**
     * Applies a chosen sub-department. Picking the one already set returns early, so an existing
     * provider choice is kept.
     */
    public final void onSubOrganizationChanged(ItemSubOrganization item) {
        ItemReferral referral = viewModel.getReferral().getValue();
        if (referral != null && item != null) {
            if (TextUtils.equals(referral.getToSubOrganizationUnitId(), item.getDepartmentXID())) {
                return;
            }
            referral.setToSubOrganizationUnitName(item.getDepartmentName());
            referral.setToSubOrganizationUnitId(item.getDepartmentXID());
            // Providers listed or chosen under the previous department no longer apply.
            viewModel.getToList().setValue(null);
            referral.setToProviderId(null);
            referral.setToProviderName(null);
        }
    }

    /**
     * Consumes the one-shot "show organization units" flag. The early return on null is what makes
     * the reset at the end work as a consume step.
     */
    private void onOrganizationUnitsShown(Boolean show) {
        if (show == null) return;

        if (show) {
            // Reads the list that loadDepartments fills; this handler is the path that opens the
            // dialog after onOrganizationUnitClick had to load first.
            List<ItemSwitchOrganizationUnit> list = viewModel.getDepartments().getValue();
            if (CollectionUtils.isEmptyList(list)) {
                ToastUtils.show(context, context.getString(R.string.referral_to_organization_empty));
                return;
            } else {
                showOrganizationUnitDialog(list);
            }
        }
        // Resetting to null stops the dialog from opening again if the value is re-delivered, for
        // example after the fragment restarts.
        viewModel.getListLoaded().setValue(null);
    }

    /**
     * Same one-shot pattern as onOrganizationUnitsShown, but for the sub-department list in
     * getFromList.
     */
    private void onDepartmentsShown(Boolean show) {
        if (show == null) return;

        if (show) {
            List<ItemSubOrganization> list = viewModel.getFromList().getValue();
            if (CollectionUtils.isEmptyList(list)) {
                ToastUtils.show(context, R.string.referral_to_department_empty);
                return;
            } else {
                showDepartmentDialog(list);
            }
        }
        // Consumes the flag so a re-delivered true value does not reopen the dialog.
        viewModel.getFromLoaded().setValue(null);
    }

    /**
     * Same one-shot pattern for the provider list in getToList, which loadToList fills.
     */
    private void onProviderSelectChanged(Boolean show) {
        if (show == null) return;

        if (show) {
            List<ItemToProvider> list = viewModel.getToList().getValue();
            if (CollectionUtils.isEmptyList(list)) {
                ToastUtils.show(context, R.string.referral_to_provider_empty);
                return;
            } else {
                showProviderDialog(list);
            }
        }
        // Consumes the flag so the provider dialog is shown once per load.
        viewModel.getToLoaded().setValue(null);
    }

    /**
     * Dialog picks are not applied here directly: the item is pushed into getSmsConfirm, and its
     * observer onOrganizationUnitChanged does the referral update and cache clearing.
     */
    public final void onOrganizationUnitSelected(AppCompatDialog dialog, StdDialogConfig config, int position, ItemSwitchOrganizationUnit item) {
        dialog.dismiss();
        // Only an item the dialog reports as selected is forwarded, so tapping without a selection
        // just closes the dialog.
        if (item != null && item.isSelected()) {
            viewModel.getSmsConfirm().setValue(item);
        }
    }

    /**
     * Forwards the pick through getPending to onSubOrganizationChanged.
     */
    public final void onSubOrganizationSelected(AppCompatDialog dialog, StdDialogConfig config, int position, ItemSubOrganization item) {
        dialog.dismiss();
        if (item != null && item.isSelected()) {
            viewModel.getPending().setValue(item);
        }
    }

    /**
     * Forwards the pick through getCancelled to applyToProvider.
     */
    public final void onProviderSelected(AppCompatDialog dialog, StdDialogConfig config, int position, ItemToProvider item) {
        dialog.dismiss();
        if (item != null && item.isSelected()) {
            viewModel.getCancelled().setValue(item);
        }
    }

    /**
     * Fires only on an explicit TRUE. A null or false value leaves the list in departmentAdapter
     * unchanged.
     */
    private void onReloadRequested(Boolean requested) {
        if (Boolean.TRUE.equals(requested)) {
            viewModel.requestReferralHistory(referralId);
        }
    }

    /**
     * Fired by a referralType 4 child screen after it saves; reloads this screen's referral by id,
     * whatever key and bundle arrive.
     */
    private void onRefreshResult(String requestKey, Bundle bundle) {
        viewModel.requestReferral(referralId);
    }

    private void onProviderListChanged(List<ItemRecyclerSelector> list) {
        providerAdapter.setItemsAndRefresh(list);
    }

    /**
     * Raw list because it receives whatever getReferralHistory holds; it is shown vertically in
     * attachmentList.
     */
    public final void onDepartmentListChanged(List list) {
        departmentAdapter.setItemsAndRefresh(list);
    }

    /**
     * Runs when getSaveResult changes, and the Boolean value itself is not checked.
     */
    public final void onCreateSuccess(Boolean result) {
        // A referralType 4 screen tells the parent screen that registered "requestRefreshReCreate"
        // to reload its referral.
        if (referralType == 4) {
            getParentFragmentManager().setFragmentResult("requestRefreshReCreate", new Bundle());
        }

        android.os.Message message = android.os.Message.obtain();
        message.what = 8001;
        EventBus.getDefault().post(message);
        ItemReferral itemReferral = viewModel.getReferral().getValue();
        // Same test as update in submitReferral. Only a fresh create (no requested referral with
        // an id) shows the success toast and returns to MainActivity; an update just leaves this
        // screen.
        if (itemReferral == null || !itemReferral.isRequested() || TextUtils.isEmpty(itemReferral.getReferralId())) {
            ToastUtils.show(context, getString(R.string.create_success));
            MainActivity.startBackTo(context, 1);
        }
        // Runs in both cases, after the EventBus message has been posted.
        popBackOrExit();
    }

    /**
     * Posts the same 8001 message as onCreateSuccess, but carrying the loaded referral in obj,
     * then leaves the screen.
     */
    public final void onReferralLoaded(ItemReferral obj) {
        android.os.Message message = android.os.Message.obtain();
        message.what = 8001;
        message.obj = obj;
        EventBus.getDefault().post(message);
        popBackOrExit();
    }

    /**
     * Only the patient name is copied into the current referral; a null patient or referral is
     * ignored.
     */
    public final void bindPatient(ItemPatient item) {
        if (item == null) return;
        ItemReferral referral = viewModel.getReferral().getValue();
        if (referral != null) {
            referral.setPatientName(item.getNameCN());
        }
    }

    /**
     * Applies a newly loaded referral. It runs every time getReferral changes, so every step here
     * must tolerate being repeated.
     */
    public final void bindReferral(ItemReferral itemReferral) {
        if (itemReferral == null) return;
        // The fromApply flag is stored on the referral itself.
        itemReferral.setDefFrom(fromApply);
        // imageRecyclerView is set in bindViews, which runs in onViewCreated, before this observer
        // can be called.
        imageRecyclerView.setNetworkImages(itemReferral.getDefImageList());
        // In read-only mode an empty image list is hidden, and title and action visibility follow
        // the referral status; edit mode keeps the title set in bindViews.
        if (!binding.getEditable()) {
            binding.imageList.setVisibility(CollectionUtils.isEmptyList(itemReferral.getDefImageList()) ? View.GONE : View.VISIBLE);
            updateTitleByStatus(itemReferral.getStatusId());
        }

        // When the screen was opened without a patient id, the referral supplies it. The id is
        // stored in the field so submitReferral later sends the same patient.
        if (TextUtils.isEmpty(patientId)) {
            patientId = itemReferral.getPatientId();
            viewModel.requestPatientInfo(patientId);
        }
        // Rebinds the patient-type rows so bindSelectorHolder can preselect the type that matches
        // this referral's patient type id.
        providerAdapter.notifyDataSetChanged();
        // Passes the referral's own target unit here, while onOrganizationUnitChanged passes the
        // unit the user picks.
        viewModel.requestBaseConfig(binding.getEditable(), itemReferral.getToOrganizationUnitId());
    }

    /**
     * Maps a status id to a title and to the from/to panel visibility. Both panels are hidden
     * first, so any status other than "3" to "6", or an empty one, shows neither and keeps the
     * current title.
     */
    public final void updateTitleByStatus(String statusId) {
        viewModel.setFromVisible(false);
        viewModel.setToVisible(false);
        if (!TextUtils.isEmpty(statusId) && getTitleConfig() != null) {
            switch (statusId) {
                case "3":
                    if (fromApply) {
                        // 申请人
                        if (referralType == 3) {
                            getTitleConfig().setRightText(getString(R.string.referral_cancel));
                            getTitleConfig().setRightVisible(true);
                        }
                        getTitleConfig().setTitle(getString(R.string.referral_from_apply_title));
                    } else {
                        getTitleConfig().setTitle(getString(R.string.referral_wait_review_apply_title));
                    }
                    // Example: status "3" on a reviewer screen (fromApply false) shows the from
                    // panel only when the "referral_enabled" preference is true; the applicant
                    // always gets it hidden.
                    boolean enabled = SharedPreferencesUtil.getInstance().getBoolean("referral_enabled");
                    viewModel.setFromVisible(enabled && !fromApply);
                    break;
                case "4":
                    getTitleConfig().setTitle(getString(R.string.referral_accept_title));
                    viewModel.setToVisible(true);
                    break;
                case "5":
                    getTitleConfig().setTitle(getString(R.string.referral_refuse_title));
                    viewModel.setToVisible(true);
                    break;
                case "6":
                    getTitleConfig().setTitle(getString(R.string.referral_cancel_title));
                    viewModel.setToVisible(true);
                    break;
            }
        }
    }

    /**
     * Wires the views after the binding flags are set. The picker listeners are attached only in
     * edit mode, so a read-only form ignores taps on those rows.
     */
    private void bindViews() {
        imageRecyclerView = binding.imageList;
        // Mode 2 is used when editable and 1 otherwise; submitReferral later reads both the
        // network URLs and the local URIs from this view.
        imageRecyclerView.setMode(binding.getEditable() ? 2 : 1);
        if (binding.getEditable()) {
            getTitleConfig().setTitle(getString(R.string.referral_from_apply_title));
            binding.itemDate.getRoot().setOnClickListener(this::onTargetDateClick);
            binding.itemDiagnosis.getRoot().setOnClickListener(this::onProviderSearchClick);
            binding.itemDepartment.getRoot().setOnClickListener(this::onOrganizationUnitClick);
            binding.itemDoctor.getRoot().setOnClickListener(this::onOrganizationClick);
            binding.itemType.getRoot().setOnClickListener(this::onSubDepartmentClick);
        }
        // The four button listeners are attached in every mode; the layout decides which of them
        // are visible.
        binding.hospitalText.setOnClickListener(this::openReferralDetail);
        binding.saveButton.setOnClickListener(this::onAcceptClick);
        binding.cancelButton.setOnClickListener(this::onRefuseClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);

        // departmentAdapter, which getReferralHistory fills, is shown in a vertical list.
        RecyclerView departmentList = binding.attachmentList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        departmentList.setLayoutManager(layoutManager);
        departmentList.setAdapter(this.departmentAdapter);

        // providerAdapter holds the patient-type selectors from getMediaList, laid out
        // horizontally.
        RecyclerView providerList = binding.diagnosisList;
        providerList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        providerList.setAdapter(this.providerAdapter);
    }

    private void onTargetDateClick(View view) {
        showTargetDatePicker();
    }

    /**
     * Stores the picked date string in a new DateValue. submitReferral later requires that string
     * to be non-empty.
     */
    public final void onTargetDateSelected(String date) {
        ItemReferral referral = viewModel.getReferral().getValue();
        if (referral != null) {
            DateValue dateValue = new DateValue();
            dateValue.setStringValue(date);
            referral.setTargetDate(dateValue);
        }
    }

    /**
     * The result comes back through providerSearchLauncher to onProviderSelectResult.
     */
    private void onProviderSearchClick(View view) {
        NavSelectProviderListFragment.startSelect(context, getString(R.string.referral_create_provider_search_title), true, providerSearchLauncher);
    }

    /**
     * Opens the unit dialog from the cached list if there is one. Otherwise it starts a load, and
     * the dialog appears through onOrganizationUnitsShown.
     */
    private void onOrganizationUnitClick(View view) {
        List<ItemSwitchOrganizationUnit> list = viewModel.getDepartments().getValue();
        if (CollectionUtils.isEmptyList(list)) {
            viewModel.loadDepartments();
        } else {
            showOrganizationUnitDialog(list);
        }
    }

    /**
     * Requires a target unit first. Example: with no unit set it shows a hint toast; with a unit
     * and no cached list it loads sub-departments for that unit.
     */
    private void onOrganizationClick(View view) {
        ItemReferral referral = viewModel.getReferral().getValue();
        if (referral == null || TextUtils.isEmpty(referral.getToOrganizationUnitId())) {
            ToastUtils.show(context, R.string.referral_to_organization_hint);
        } else {
            List<ItemSubOrganization> list = viewModel.getFromList().getValue();
            if (CollectionUtils.isEmptyList(list)) {
                viewModel.loadFromList(referral.getToOrganizationUnitId());
            } else {
                showDepartmentDialog(list);
            }
        }
    }

    /**
     * Requires a target unit first, then shows or loads the provider list.
     */
    private void onSubDepartmentClick(View view) {
        ItemReferral referral = viewModel.getReferral().getValue();
        if (referral == null || TextUtils.isEmpty(referral.getToOrganizationUnitId())) {
            ToastUtils.show(context, R.string.referral_to_organization_hint);
        } else {
            List<ItemToProvider> list = viewModel.getToList().getValue();
            if (CollectionUtils.isEmptyList(list)) {
                String departmentId = referral.getToOrganizationUnitId();
                // A chosen sub-department narrows the provider load. Example: unit "U" with
                // sub-department "D" loads for "D"; with no sub-department it loads for "U".
                if (!TextUtils.isEmpty(referral.getToSubOrganizationUnitId())) {
                    departmentId = referral.getToSubOrganizationUnitId();
                }
                viewModel.loadToList(departmentId);
            } else {
                showProviderDialog(list);
            }
        }
    }

    /**
     * Opens the same referral as a referralType 4 (editable) screen; when that screen saves, it
     * sends "requestRefreshReCreate" back here.
     */
    private void openReferralDetail(View view) {
        // 打开转诊详情
        navigateToReferralDetail(getNavController(), pageType, 4, referralId, null);
    }

    private void onAcceptClick(View view) {
        showAcceptDialog();
    }

    private void onRefuseClick(View view) {
        showRefuseDialog();
    }

    /**
     * The same button submits the form in edit mode and opens the SMS dialog in read-only mode.
     */
    private void onSubmitClick(View view) {
        if (binding.getEditable()) {
            submitReferral();
        } else {
            showSmsDialog();
        }
    }

    /**
     * Runs for each bound selector row. For referralType 4 it marks the row whose id matches the
     * referral's patient type and remembers it, so an existing referral reopens with its type
     * already chosen.
     */
    private void bindSelectorHolder(RecyclerHolder holder) {
        ItemRecyclerSelector item = ((ItemRecyclerSelectorSingleBinding) holder.getBinding()).getSelector();
        ItemReferral referral = viewModel.getReferral().getValue();
        if (referralType == 4 && referral != null && TextUtils.equals(referral.getPatientTypeId(), item.getXID())) {
            item.setSelected(true);
            selectedPatientType = item;
        }
        // The listener captures this row's item, so a tap always selects the row it was bound for.
        holder.itemView.setOnClickListener(v -> onPatientTypeSelected(item, v));
    }

    /**
     * Keeps at most one selector selected: the previous choice is cleared before the new one is
     * marked. Tapping the current choice again changes nothing.
     */
    public final void onPatientTypeSelected(ItemRecyclerSelector item, View view) {
        if (selectedPatientType != item) {
            if (selectedPatientType != null) {
                selectedPatientType.setSelected(false);
            }
            item.setSelected(true);
            selectedPatientType = item;
        }
    }

    /**
     * Ignores cancelled results, missing data, a provider without an id and a referral that has
     * not loaded. Only a complete pick changes the referral.
     */
    public final void onProviderSelectResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            if (intent == null) return;
            SelectProvider provider = intent.getParcelableExtra("extra_select_provider");
            if (provider == null || TextUtils.isEmpty(provider.getProviderId())) return;

            ItemReferral referral = viewModel.getReferral().getValue();
            if (referral == null) return;

            // 更新转诊对象
            referral.setFromProviderName(provider.getName());
            referral.setFromProviderId(provider.getProviderId());
        }
    }

    /**
     * Sets the target provider from a dialog pick that arrived through getCancelled.
     */
    public final void applyToProvider(ItemToProvider item) {
        ItemReferral referral = viewModel.getReferral().getValue();
        if (referral != null && item != null) {
            referral.setToProviderId(item.getProviderId());
            referral.setToProviderName(item.getProviderName());
        }
    }

    /**
     * Declared as a field so it already exists when onCreate passes it to
     * registerForActivityResult.
     */
    public final ActivityResultCallback<ActivityResult> activityResultCallback = result -> onProviderSelectResult(result);

    /**
     * Checks the referral in a fixed order and stops at the first failure with a toast. Then it
     * reconciles images, decides between create and update, shows loading and calls the view
     * model.
     */
    public final void submitReferral() {
        ItemReferral referral = viewModel.getReferral().getValue();
        if (referral == null) {
            Log.e("ReferralDetailFragment", "createReferral exception : binding.getReferral is null");
            ToastUtils.show(context, getString(R.string.create_referral_fail));
            return;
        }
        // The selected patient type is copied into the referral only after this check passes.
        if (selectedPatientType == null || !selectedPatientType.isSelected()) {
            ToastUtils.show(context, getString(R.string.create_referral_patient_type_empty));
            return;
        }
        // 患者类型
        referral.setPatientTypeId(selectedPatientType.getXID());
        // 目标部门
        if (TextUtils.isEmpty(referral.getToOrganizationUnitId())) {
            ToastUtils.show(context, getString(R.string.create_referral_to_organization_empty));
            return;
        }
        // 目标转诊医生
        if (Boolean.TRUE.equals(viewModel.getReferralEnabled().getValue()) && TextUtils.isEmpty(referral.getToProviderId())) {
            ToastUtils.show(context, getString(R.string.create_referral_to_provider_empty));
            return;
        }
        // 目标预约日期
        if (referral.getTargetDate() == null || TextUtils.isEmpty(referral.getTargetDate().getStringValue())) {
            ToastUtils.show(context, getString(R.string.create_referral_target_date_empty));
            return;
        }
        // 症状诊断不能为空
        if (TextUtils.isEmpty(referral.getInitialDiagnosis())) {
            ToastUtils.show(context, getString(R.string.create_referral_diagnosis_empty));
            return;
        }
        // 转诊原因不能为空
        if (TextUtils.isEmpty(referral.getRequestReason())) {
            ToastUtils.show(context, getString(R.string.create_referral_reason_empty));
            return;
        }

        // 已有照片 - 删除的照片
        List<String> serverUrl = imageRecyclerView.getNetworkUrl();
        // Keeps only server media whose URL still appears in the image view. Example: stored media
        // a, b, c with remaining URLs a, c leaves a and c. With no remaining network URLs the
        // media list is set to null.
        if (!CollectionUtils.isEmptyList(serverUrl)) {
            List<OssMedia> mediaList = referral.getReferralMediaList();
            if (!CollectionUtils.isEmptyList(mediaList)) {
                List<OssMedia> existMedias = new ArrayList<>();
                for (OssMedia media : mediaList) {
                    for (String serverUrlItem : serverUrl) {
                        if (TextUtils.equals(serverUrlItem, media.getMediaUrl())) {
                            existMedias.add(media);
                        }
                    }
                }
                referral.setReferralMediaList(existMedias);
            }
        } else {
            referral.setReferralMediaList(null);
        }
        // New local images are sent separately from the kept server media.
        List<Uri> localUrl = imageRecyclerView.getLocalUris();
        // Update applies only to an already requested referral that has an id; anything else is
        // submitted as a new referral.
        boolean update = referral.isRequested() && !TextUtils.isEmpty(referral.getReferralId());
        showLoading();
        ReferralRequest referralRequest = new ReferralRequest(referral);
        // For a create the request carries no referral id, even when the referral object has one.
        if (!update) {
            referralRequest.setReferralId(null);
        }
        viewModel.submitReferral(context, patientId, referral.getReferralMediaList(), localUrl, referralRequest, update);
    }

    /**
     * Sub-department picker; its picks go to onSubOrganizationSelected.
     */
    public final void showDepartmentDialog(List<ItemSubOrganization> list) {
        new StdDialogBuilder(context, DialogPosition.BOTTOM)
                .setTitle(getString(R.string.referral_to_department_prefix))
                .setShowSubtitle(true)
                .setShowPositive(false)
                .setItemType(3)
                .setItems(list)
                .setItemClickListener((dialog, config, position, item) ->
                        onSubOrganizationSelected(dialog, config, position, (ItemSubOrganization) item))
                .show();
    }

    /**
     * Organization unit picker; unlike the other two pickers it does not set an item type.
     */
    public final void showOrganizationUnitDialog(List<ItemSwitchOrganizationUnit> list) {
        new StdDialogBuilder(context, DialogPosition.BOTTOM)
                .setTitle(getString(R.string.please_select))
                .setShowPositive(false)
                .setShowSubtitle(true)
                .setItems(list)
                .setItemClickListener((dialog, config, position, item) ->
                        onOrganizationUnitSelected(dialog, config, position, (ItemSwitchOrganizationUnit) item))
                .show();
    }

    /**
     * Provider picker; its picks go to onProviderSelected.
     */
    public final void showProviderDialog(List<ItemToProvider> list) {
        new StdDialogBuilder(context, DialogPosition.BOTTOM)
                .setTitle(getString(R.string.referral_to_provider_prefix))
                .setShowSubtitle(true)
                .setShowPositive(false)
                .setItemType(3)
                .setItems(list)
                .setItemClickListener((dialog, config, position, item) ->
                        onProviderSelected(dialog, config, position, (ItemToProvider) item))
                .show();
    }

    /**
     * Opened from the title's right button, which updateTitleByStatus shows only for status "3"
     * with fromApply and referralType 3.
     */
    private void showCancelDialog() {
        new StdDialogBuilder(context)
                .setContentText(getString(R.string.referral_cancel_dialog_message))
                .setShowInput(true)
                .setSubtitleText(getString(R.string.referral_cancel_hint))
                .setPositiveButtonBinder(this::onCancelConfirm)
                .show();
    }

    public final void showRefuseDialog() {
        new StdDialogBuilder(context)
                .setShowTitle(false)
                .setShowInput(true)
                .setSubtitleText(getString(R.string.referral_refuse_hint))
                .setPositiveButtonBinder(this::onRefuseConfirm)
                .show();
    }

    public final void showAcceptDialog() {
        new StdDialogBuilder(context)
                .setShowTitle(false)
                .setShowInput(true)
                .setSubtitleText(getString(R.string.referral_accept_hint))
                .setPositiveButtonBinder(this::onAcceptConfirm)
                .show();
    }

    public final void showSmsDialog() {
        new StdDialogBuilder(context)
                .setShowTitle(false)
                .setShowInput(true)
                .setSubtitleText(getString(R.string.referral_sms_hint))
                .setContentLayout(R.layout.layout_referral_sms_warn)
                .setPositiveButtonBinder(this::onSmsConfirm)
                .show();
    }

    /**
     * Keeps the dialog open and shows a hint until the input has some non-blank text. Then it
     * sends the "cancel" action with that text for this referral.
     */
    public final void onCancelConfirm(AppCompatDialog dialog, ViewDataBinding ignored, StdDialogConfig config) {
        String input = config.getInputTextString();
        if (input == null || TextUtils.isEmpty(input.trim())) {
            ToastUtils.show(context, R.string.referral_cancel_hint);
        } else {
            dialog.dismiss();
            viewModel.loadReferral(referralId, "cancel", input);
        }
    }

    /**
     * Same input rule as onCancelConfirm; sends the "denying" action.
     */
    public final void onRefuseConfirm(AppCompatDialog dialog, ViewDataBinding ignored, StdDialogConfig config) {
        String input = config.getInputTextString();
        if (input == null || TextUtils.isEmpty(input.trim())) {
            ToastUtils.show(context, R.string.referral_refuse_hint);
        } else {
            dialog.dismiss();
            viewModel.loadReferral(referralId, "denying", input);
        }
    }

    /**
     * Same input rule; sends the "receive" action.
     */
    public final void onAcceptConfirm(AppCompatDialog dialog, ViewDataBinding ignored, StdDialogConfig config) {
        String input = config.getInputTextString();
        if (input == null || TextUtils.isEmpty(input.trim())) {
            ToastUtils.show(context, getString(R.string.referral_accept_hint));
        } else {
            dialog.dismiss();
            viewModel.loadReferral(referralId, "receive", input);
        }
    }

    /**
     * Same input rule; the text is sent as an SMS for this referral. getSmsSent then triggers a
     * history reload through onReloadRequested.
     */
    public final void onSmsConfirm(AppCompatDialog dialog, ViewDataBinding ignored, StdDialogConfig config) {
        String input = config.getInputTextString();
        if (input == null || TextUtils.isEmpty(input.trim())) {
            ToastUtils.show(context, getString(R.string.referral_sms_hint));
        } else {
            dialog.dismiss();
            viewModel.sendReferralSms(context, referralId, input);
        }
    }

    private void showTargetDatePicker() {
        // The picker is built on the first use only and then reused.
        if (targetDatePicker == null) {
            DatePickerBuilder builder = new DatePickerBuilder(context, this::onTargetDateSelected);
            builder.setTitle(getString(R.string.referral_form_target_date));
            targetDatePicker = builder.build();
        }
        targetDatePicker.show();
    }
}
