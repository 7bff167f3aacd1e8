/*
 * A footer with a single find-provider button, attached to a report fragment and driven by that
 * fragment's lifecycle. The constructor hooks onCreate and onDestroy of the fragment's lifecycle
 * and gets a PhysicalReportDetailViewModel scoped to the fragment. On create it reads the report
 * type, id and enable flag from the fragment arguments and starts the recommended-department
 * request. The host must call inflate to create the button binding and then onViewCreated to set
 * its visibility and click handler.
 */
package com.module.common.ui.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.R;
import com.module.common.ui.base.component.FragmentLifecycleObserver;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;

import app.config.RoleUtils;

public class PhysicalReportFooterView implements FragmentLifecycleObserver {

    public final NavFragment fragment;
    public final PhysicalReportDetailViewModel viewModel;
    /**
     * Null until inflate runs, so onViewCreated must be called after inflate.
     */
    public StdLayoutBottomButtonBinding binding;

    /**
     * Defaults: type 0, null id and false, used when the fragment has no arguments.
     */
    public int reportType;
    public String physicalReportId;
    public boolean findProviderEnabled;

    public PhysicalReportFooterView(NavFragment fragment) {
        this.fragment = fragment;
        // Registered from the host's onCreate, so the forwarded onCreate runs as the fragment's
        // lifecycle reaches CREATED and the arguments are available.
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
                PhysicalReportFooterView.this.onCreate(owner);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
                PhysicalReportFooterView.this.onDestroy(owner);
            }
        });
        ReportSessionHolder.getCallback();
        // Scoped to the fragment, so the host and this footer get the same view model instance.
        viewModel = new ViewModelProvider(fragment).get(PhysicalReportDetailViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentLifecycleObserver.super.onViewCreated(view, savedInstanceState);
        // The button is visible only to patients when the findProviderEnabled argument was true.
        binding.button.setVisibility(RoleUtils.isPatient() && findProviderEnabled ? View.VISIBLE : View.GONE);
        binding.button.setOnClickListener(this::onFindProviderClick);
    }

    public void inflate(LayoutInflater inflater, ViewGroup parent) {
        // Attached straight into parent. The view lifecycle owner lets the binding's LiveData
        // expressions stop updating with the view.
        binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, parent, true);
        binding.setText(fragment.getString(R.string.item_medical_report_search_provider));
        binding.setLifecycleOwner(fragment.getViewLifecycleOwner());
    }

    public final void onFindProviderClick(View view) {
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // Adds this footer as an observer of the owner's lifecycle, and onDestroy removes it
        // again.
        owner.getLifecycle().addObserver(this);
        Bundle args = fragment.getArguments();
        if (args != null) {
            reportType = args.getInt("reportType", 0);
            physicalReportId = args.getString("physicalReportId");
            findProviderEnabled = args.getBoolean("findProviderEnabled");
        }
        // Starts the department lookup on create. The organization id comes from the fragment and
        // is passed as the recommendedRoleCode argument.
        viewModel.requestRecommendDepartment(reportType, physicalReportId, fragment.getOrganizationId());
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }
}
