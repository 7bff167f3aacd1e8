/*
 * Hosts the health intervention screen as a tab pager with two intervention list pages, a history
 * page, a title with an optional counsel shortcut, and a footer of plan buttons. onCreate reads
 * the patient and assessment ids, registers on the event bus and starts three view model loads.
 * onViewCreated then observes the counsel, permission and plan-status values that those loads
 * publish. The counsel link in the title shows only when a counsel exists, its service is enabled
 * and the first tab is selected, and it is recomputed whenever the counsel or the tab changes. The
 * footer stays hidden unless permission is granted and the plan is in service.
 */
package com.aldenex.medical.provider.health_center;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.common.ui.databinding.StdLayoutBottomDoubleButtonBinding;
import com.module.entities.health_counsel.HealthCounsel;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.im.SessionVisitIMFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bundle.ArgumentsBuilder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import ui.base.TabDataSource;

public class HealthInterventionPagerFragment extends NavTitleTabPagerFragment {
    /**
     * Both ids come from the navigation arguments in onCreate and are passed on to the template
     * list and add-plan screens.
     */
    public String assessmentId;
    public String patientId;
    /**
     * Set in onInflateFooter; updateBottomButtons and VisibilityObserver change its root
     * visibility.
     */
    public StdLayoutBottomDoubleButtonBinding bottomButtons;
    public HealthInterventionViewModel viewModel;

    /**
     * Static accessor so VisibilityObserver can reach the view model without holding its own
     * reference.
     */
    public static HealthInterventionViewModel viewModelOf(HealthInterventionPagerFragment fragment) {
        return fragment.viewModel;
    }

    public static StdLayoutBottomDoubleButtonBinding bottomButtonsOf(HealthInterventionPagerFragment fragment) {
        return fragment.bottomButtons;
    }

    private void openTemplateList(View v) {
        HealthInterventionTemplateListFragment.navigateTo(getNavController(), patientId, assessmentId, null);
    }

    private void openAddPlan(View v) {
        AddOrUpdateHealthInterventionPlanFragment.navigateToAddPlan(getNavController(), patientId, assessmentId);
    }

    /**
     * Opens the screen on the first tab, index 0.
     */
    public static void navigateTo(NavController nav, String patientId, String assessment) {
        navigateWithIndex(nav, patientId, assessment, 0);
    }

    /**
     * Stores the ids and the starting tab under the same keys that onCreate and the data source
     * read back. It also sets the title and a left text label, which onCounselChanged later shows
     * or hides.
     */
    public static void navigateWithIndex(NavController nav, String patientId, String assessment, int index) {
        NavFragment.navigateToWithArgs(nav, R.id.nav_health_intervention,
                new ArgumentsBuilder()
                        .putString("extra_patient_id", patientId)
                        .putString("extra_health_management_assessment_id", assessment)
                        .putInt("extra_pager_index", index)
                        .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                                .setTitle(nav.getContext().getString(R.string.health_intervention))
                                .setLeftText(nav.getContext().getString(R.string.health_counsel))
                                .build())
                        .getArgs());
    }

    @Override
    public TabDataSource getDataSource() {
        // The data source keeps its own patient and assessment ids, filled only by restoreState
        // from the arguments bundle; getTitles uses these copies, not the fragment's fields.
        return new TabDataSource() {
            public String assessmentId;
            public String patientId;

            @Override
            public List createItems(Context context) {
                return Arrays.asList(context.getResources().getStringArray(R.array.health_intervention_tabs));
            }

            @Override
            public List getTitles() {
                // The list holds page fragments: one intervention list for each of the two type
                // codes in order, then the history list, giving three pages.
                List fragments = new ArrayList();
                String[] plans = new String[]{"101", "102"};
                for (int i = 0; i < plans.length; i++) {
                    String type = plans[i];
                    fragments.add(HealthInterventionListFragment.newInstance(patientId, assessmentId, type));
                }
                fragments.add(HistoryHealthInterventionListFragment.newInstance(patientId));
                return fragments;
            }

            @Override
            public void restoreState(Bundle args) {
                if (args != null) {
                    patientId = args.getString("extra_patient_id");
                    assessmentId = args.getString("extra_health_management_assessment_id");
                }
            }
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tab changes recompute the left text visibility because it depends on the selected
        // position as well as on the counsel.
        getTabPagerComponent().getTabLayout().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Before the first counsel load has published, a one-shot observer waits for the
                // value, applies the rule with this tab's position, then removes itself so
                // repeated tab changes do not stack observers.
                if (viewModel.getCounsel().getValue() == null) {
                    viewModel.getCounsel().observe(getViewLifecycleOwner(), new Observer<HealthCounsel>() {
                        @Override
                        public void onChanged(HealthCounsel source1) {
                            // Example: a counsel is present with its service enabled but tab 2 is
                            // selected, so the left text stays hidden.
                            getTitleConfig().setShowLeftText(source1 != null && source1.isServiceEnable() && tab.getPosition() == 0);
                            viewModel.getCounsel().removeObserver(this);
                        }
                    });
                } else {
                    HealthCounsel source = viewModel.getCounselValue();
                    getTitleConfig().setShowLeftText(source != null && source.isServiceEnable() && tab.getPosition() == 0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Covers a counsel that arrives or changes while no tab event fires, using the tab that is
        // currently selected.
        viewModel.getCounsel().observe(getViewLifecycleOwner(), source -> onCounselChanged(source));

        viewModel.getPermissionGranted().observe(getViewLifecycleOwner(), aBoolean -> updateBottomButtons(aBoolean));
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup footer) {
        super.onInflateFooter(inflater, footer);

        // Attached to the footer immediately and kept hidden until updateBottomButtons decides
        // otherwise.
        bottomButtons = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_double_button, footer, true);
        bottomButtons.setLifecycleOwner(getViewLifecycleOwner());
        bottomButtons.getRoot().setVisibility(View.GONE);

        bottomButtons.setHint(getString(R.string.health_intervention_modify));
        // The secondary button opens the template list and the primary button opens the add-plan
        // form; both carry the patient and assessment ids.
        bottomButtons.mSecondaryButton.setOnClickListener(this::openTemplateList);

        bottomButtons.setSecondaryText(getString(R.string.health_intervention_add));
        bottomButtons.mPrimaryButton.setOnClickListener(this::openAddPlan);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay null, and the loads below start with a null assessment
        // id.
        if (getArguments() != null) {
            assessmentId = getArguments().getString("extra_health_management_assessment_id");
            patientId = getArguments().getString("extra_patient_id");
        }
        // Registered here and unregistered in onDestroy, so template-use messages reach this page
        // for the whole fragment lifetime, including while another screen is on top.
        EventBus.getDefault().register(this);
        // The view model must exist before onViewCreated observes its values, so this order
        // matters.
        viewModel = new ViewModelProvider(this).get(HealthInterventionViewModel.class);
        viewModel.loadCounsel(assessmentId);
        viewModel.loadPermission(assessmentId);
        viewModel.loadPlanStatus(assessmentId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (msg != null) {
            // The template list posts this code after a template is applied, with the template
            // group name as the payload; a payload that is not a string shows nothing.
            if (msg.what == 70004) {
                Object object = msg.obj;
                if (object instanceof String) {
                    String name = (String) object;
                    ToastUtils.show(context, getString(R.string.health_intervention_template_success, name));
                }
            }
        }
    }

    @Override
    public void onLeftTextClick(View view) {
        if (viewModel.getCounsel().getValue() == null) {
            // The counsel is still loading; open its session once it arrives
            viewModel.getCounsel().observe(getViewLifecycleOwner(), new Observer<HealthCounsel>() {
                @Override
                public void onChanged(HealthCounsel counsel) {
                    if (counsel != null) {
                        SessionVisitIMFragment.navigateVisitSession(getNavController(), counsel.getVisitId());
                    }
                    // The observer removes itself after the first value, so one click opens at
                    // most one session; a null counsel opens nothing.
                    viewModel.getCounsel().removeObserver(this);
                }
            });
        } else {
            // The value was checked non-null above, so the visit id can be read directly.
            HealthCounsel counsel = viewModel.getCounselValue();
            SessionVisitIMFragment.navigateVisitSession(getNavController(), counsel.getVisitId());
        }
    }

    public final void onCounselChanged(HealthCounsel counsel) {
        // Same rule as the tab listener, but the selected tab is read from the layout instead of
        // from a tab event.
        getTitleConfig().setShowLeftText(counsel != null && counsel.isServiceEnable() && getTabPagerComponent().getTabLayout().getSelectedTabPosition() == 0);
    }

    public final void updateBottomButtons(Boolean aBoolean) {
        // Without permission the footer is hidden whatever the plan status is.
        if (aBoolean) {
            // Plan status may still be loading; if so, VisibilityObserver applies it once and
            // detaches, otherwise the loaded value is applied now.
            if (viewModel.getPlanInService().getValue() == null) {
                viewModel.getPlanInService().observe(getViewLifecycleOwner(), new VisibilityObserver(this));
            } else {
                bottomButtons.getRoot().setVisibility(viewModel.getPlanInService().getValue() ? View.VISIBLE : View.GONE);
            }
        } else {
            bottomButtons.getRoot().setVisibility(View.GONE);
        }
    }
}
