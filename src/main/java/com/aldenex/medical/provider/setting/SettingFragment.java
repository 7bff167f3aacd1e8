/*
 * Main settings page for the logged-in provider. onCreate loads settings into SettingViewModel,
 * builds the do-not-disturb text from the session provider, observes the organization unit list
 * and registers fragment result listeners so sub-pages can push changes back. Row clicks either
 * navigate to a sub-page or, for the unit row, open a picker whose choice is sent through the view
 * model. The layout reads its values from the view model through data binding.
 */
package com.aldenex.medical.provider.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdWheelPickerPopWindow;
import com.module.data.model.organization_group.ItemStaffOrganizationUnit;
import com.module.entities.provider.Provider;
import com.module.entities.visit.im.IMRemainCountConfig;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentSettingBinding;
import com.aldenex.medical.provider.diagnosis.CommonDiagnosisListFragment;
import com.aldenex.medical.provider.medical_order.medication.CommonMedicationSettingFragment;
import com.aldenex.medical.provider.patient.tag.TagSettingPagerFragment;
import com.aldenex.medical.provider.signature.SignatureAccountFragment;

import java.util.List;

import session.UserSession;

public class SettingFragment extends NavTitleFragment {
    public FragmentSettingBinding binding;
    public SettingViewModel viewModel;
    public String providerId;
    public String organizationId;

    /**
     * Each numbered row opens one target: 3 do-not-disturb, 7 reply limit, 9 per-day limit, 2
     * replies, 6 signature, 1 diagnoses, 4 medications, 5 tags, and 8 the unit picker.
     */
    private void bindClickListeners() {
        binding.settingItem3.setOnClickListener(this::onNotDisturbClick);

        binding.settingItem7.setOnClickListener(this::onReplyLimitClick);

        binding.settingItem9.setOnClickListener(this::onPreDayLimitClick);

        binding.settingItem2.setOnClickListener(this::onReplyClick);

        binding.settingItem6.setOnClickListener(this::onSignatureClick);

        binding.settingItem1.setOnClickListener(this::onDiagnosisClick);

        binding.settingItem4.setOnClickListener(this::onMedicationClick);

        binding.settingItem5.setOnClickListener(this::onTagClick);

        binding.settingItem8.setOnClickListener(this::onOrganizationClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.fragment_me_setting));
        // The organization id and provider XID are read once here and reused by the loads and
        // updates below.
        this.organizationId = api.UserSession.getInstance().getContextOrganizationId();
        this.providerId = UserSession.getInstance().getProviderXid();
        this.viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        this.viewModel.loadSettings(activity, organizationId, providerId);
        // Must follow the view model assignment, since refreshNoDisturbText writes into it.
        refreshNoDisturbText();
        viewModel.getOrganizationList().observe(this, this::applyUnits);
        // These listeners are tied to this fragment's lifecycle and fire when the matching
        // sub-pages post results. The do-not-disturb result rebuilds the text, the per-day limit
        // result reloads the count, and the reply limit result takes the returned config.
        getParentFragmentManager().setFragmentResultListener("requestNotDisturbRefreshCode", this, this::onNotDisturbRefresh);
        getParentFragmentManager().setFragmentResultListener("requestVisitPreDayLimitCountRefresh", this, this::onPreDayLimitRefresh);
        getParentFragmentManager().setFragmentResultListener("requestVisitReplyLimitRefreshCode", this, this::onReplyLimitRefresh);
    }

    private void onNotDisturbRefresh(String requestKey, Bundle result) {
        refreshNoDisturbText();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners();
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        binding.setViewModel(this.viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    /**
     * Formats the do-not-disturb window by cutting each time at its last ':00', so 22:00 becomes
     * 22 and 08:30:00 becomes 08:30, while a time without ':00' is shown whole. When the mode is
     * on but either time is empty, the text is left as it was.
     */
    public final void refreshNoDisturbText() {
        Provider provider = UserSession.getInstance().getProvider();
        if (provider.isNoDisturbMode()) {
            String start = provider.getNoDisturbStart();
            String end = provider.getNoDisturbEnd();
            if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
                return;
            }
            int s = start.length();
            if (start.contains(":00")) {
                s = start.lastIndexOf(":00");
            }
            int e = end.length();
            if (end.contains(":00")) {
                e = end.lastIndexOf(":00");
            }
            this.viewModel.getPendingOrganization().setValue(String.format(getString(R.string.no_disturb_time_display),
                    start.substring(0, s), end.substring(0, e)));
        } else {
            // When the mode is off, the closed label is shown instead of a time range.
            this.viewModel.getPendingOrganization().setValue(getString(R.string.not_disturb_close));
        }
    }

    private void applyUnits(List<ItemStaffOrganizationUnit> units) {
        viewModel.getPendingUnit().setValue(!CollectionUtils.isEmptyList(units));
        // A unit is picked from the list only while none is selected, so a later list update keeps
        // the current choice.
        if (viewModel.getSelectedUnit().getValue() == null) {
            viewModel.loadStaffUnit(units);
        }
    }

    private void onPreDayLimitRefresh(String name, Bundle bundle) {
        // result code 601 closes this page instead of reloading
        if (bundle.getInt("resultVisitPreDayLimitCountRefresh") == 601) {
            popBackOrExit();
            return;
        }
        // Any other code reloads the per-day count for this provider.
        this.viewModel.loadMaxVisitCount(providerId);
    }

    private void onReplyLimitRefresh(String name, Bundle bundle) {
        // getParcelable returns null when the key is absent, which clears the stored config.
        IMRemainCountConfig visitReplyConfig = bundle.getParcelable("resultVisitReplyLimitRefresh");
        viewModel.getImRemainCountConfig().setValue(visitReplyConfig);
    }

    private void onMedicationClick(View v) {
        CommonMedicationSettingFragment.navigate(getNavController());
    }

    private void onTagClick(View v) {
        TagSettingPagerFragment.open(getNavController());
    }

    private void onOrganizationClick(View v) {
        showUnitPicker();
    }

    private void onNotDisturbClick(View v) {
        NotDisturbSettingFragment.navigateToNotDisturbSetting(getNavController());
    }

    private void onReplyLimitClick(View v) {
        // The current config is passed in so the sub-page starts from it, and its result comes
        // back through onReplyLimitRefresh.
        NarrativeVisitReplyLimitCountSettingFragment.navigateToReplyLimit(getNavController(),
                viewModel.getImRemainCountConfig().getValue());
    }

    private void onPreDayLimitClick(View v) {
        NarrativeVisitPreDayLimitCountSettingFragment.navigateToPreDayLimit(getNavController());
    }

    private void onReplyClick(View v) {
        ReplyFragment.navigate(getNavController());
    }

    private void onSignatureClick(View v) {
        SignatureAccountFragment.launchWithController(getNavController(), organizationId);
    }

    private void onDiagnosisClick(View v) {
        CommonDiagnosisListFragment.launch(activity);
    }

    public final void showUnitPicker() {
        List<ItemStaffOrganizationUnit> units = viewModel.getOrganizationList().getValue();
        // No picker opens while the unit list is null or empty.
        if (CollectionUtils.isEmptyList(units)) return;
        new StdWheelPickerPopWindow.Builder<ItemStaffOrganizationUnit>()
                .setTitle(getString(R.string.visit_organization_unit_select))
                .setItems(units)
                .setInitialSelection(viewModel.getSelectedUnit().getValue())
                .setListener(unit -> onUnitSelected((ItemStaffOrganizationUnit) unit))
                .build(activity).show();
    }

    public final void onUnitSelected(ItemStaffOrganizationUnit unit) {
        // Only the chosen unit's subdepartment XID is sent, together with the page's organization
        // id.
        viewModel.updateVisitUnit(activity, organizationId, unit.getSubdepartmentXID());
    }

    public static void navigateTo(NavController navController) {
        NavFragment.navigateTo(navController, R.id.nav_setting);
    }
}
