/*
 * Shows a paged list of a patient's motion records, either as the second tab of the all-records
 * screen or as a screen of its own. Each page change asks listMotionRecords for the next page
 * through a PageLoadCallback. For a patient role, onCreate calls provideHealthHandle, paging loads
 * more on its own, and the footer gets a sync button. That button is visible only while the list
 * view model's message holds a mini-program entity, and tapping it launches that mini program.
 */
package com.module.common.ui.health_management.step;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.health_management.HealthManagementProvider;
import com.module.common.ui.health_management.step.view_model.ManualRecordListViewModel;
import com.module.data.model.health_record.ItemMotionRecord;
import com.module.entities.MiniProgramEntity2;

import api.PatientApi;
import app.bundle.ArgumentsBuilder;
import colorbinding.HolderBinder;
import remote.EmptyHolder;
import app.config.RoleUtils;
import app.common.util.WXMiniProgramHelper;

public class MobileRecordListFragment extends NavTitleListFragment<ItemMotionRecord> {
    public ManualRecordListViewModel listViewModel;

    public StdLayoutBottomButtonBinding bottomButtonBinding;

    public String patientId;

    public final EmptyHolder emptyHolder = new EmptyHolder() {
    };

    public static HealthManagementProvider.ChartHandle getChartHandle(MobileRecordListFragment fragment) {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment; its message LiveData drives the sync button.
        listViewModel = new ViewModelProvider(this).get(ManualRecordListViewModel.class);
        if (getArguments() != null) {
            patientId = getArguments().getString("extra_patient_id");
        }
        if (RoleUtils.isPatient()) {
            HealthManagementProvider.provideHealthHandle();
        }
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return new ColorDrawable(ContextCompat.getColor(context, R.color.std_white));
    }

    @Override
    public void onPageChanged(int newPage) {
        super.onPageChanged(newPage);
        // newPage counts from zero and the request counts from one, so page 0 asks for page 1.
        // newPage is also passed to the callback as both its retry value and its page.
        PatientApi.getInstance().listMotionRecords(patientId, getPageSize(), newPage + 1, new PageLoadCallback(this, newPage, newPage));
    }

    @Override
    public HolderBinder getPresenter() {
        return null;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }




    @Override
    public boolean isAutoLoadMore() {
        // Only patients get automatic loading of further pages.
        return RoleUtils.isPatient();
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup footer) {
        super.onInflateFooter(inflater, footer);

        if (RoleUtils.isPatient()) {
            // Attached straight into the footer. Other roles get no sync button at all.
            bottomButtonBinding = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, footer , true);
            bottomButtonBinding.getRoot().setBackgroundColor(mContext.getColor(R.color.std_white));
            bottomButtonBinding.setText(getString(R.string.sync_wx_step));
            // Starts hidden until the message LiveData delivers a non-null entity.
            bottomButtonBinding.getRoot().setVisibility(View.GONE);
            bottomButtonBinding.btnBottom.setOnClickListener(this::onSyncClick);

            listViewModel.getMessage().observe(getViewLifecycleOwner(), this::updateSyncButton);
        }
    }

    public final void onSyncClick(View view) {
        MiniProgramEntity2 program = listViewModel.getMessage().getValue();
        // A tap made before any entity arrives does nothing.
        if (program == null) return;
        WXMiniProgramHelper.launchMiniProgram(mContext, program.getUserName(), program.getUploadPath(), null);
    }

    public final void updateSyncButton(MiniProgramEntity2 programEntity) {
        // Called only for patients, since the observer is registered only where
        // bottomButtonBinding was inflated.
        bottomButtonBinding.getRoot().setVisibility(null == programEntity ? View.GONE : View.VISIBLE);
    }

    /**
     * The title bar is hidden because this instance sits inside the tabbed host, which has its own
     * header.
     */
    public static MobileRecordListFragment newInstance(String patientId) {
        MobileRecordListFragment instance = new MobileRecordListFragment();
        TitleConfig titleConfig = new TitleConfig.TitleConfigBuilder().setShowTitle(false).build();

        instance.setArguments(new ArgumentsBuilder().setTitleConfig(titleConfig)
                .putString("extra_patient_id", patientId)
                .getArgs());

        return instance;
    }

    /**
     * Used when the list is opened as its own destination, with a title and the organization
     * bundle.
     */
    public static void navigateToList(NavController navController, String patientId, Bundle organizationBundle) {
        ArgumentsBuilder argb = new ArgumentsBuilder();
        argb.setTitleResId(R.string.all_record);
        argb.putString("extra_patient_id", patientId);
        argb.setOrganizationBundle(organizationBundle);
        navigateToWithArgs(navController, R.id.mobileRecordListFragment , argb.getArgs());
    }
}
