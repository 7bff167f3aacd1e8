/*
 * Hosts a record page where a radio group swaps child fragments inside one container. The
 * query-report option shows either the physical report list or the procedure list, chosen by the
 * hisType argument, and the manual-upload option shows the examination list. Each child is created
 * once on first use, given this fragment's own arguments, and afterwards hidden or shown rather
 * than replaced, so it keeps its state across switches. start stores the patient id in the session
 * before launching the host activity.
 */
package com.module.common.ui.patient.data_platform;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.FragmentInspectionContentRecordBinding;
import com.module.common.ui.fragment.BaseFragment;
import com.module.common.ui.patient.HealthPhysicalExaminationListFragment;

import session.PatientSession;

public class InspectionContentRecordFragment extends ContentFragment {

    public FragmentInspectionContentRecordBinding binding;
    public Fragment currentFragment;

    /**
     * Children are cached in these fields so switching back reuses the same instance instead of
     * building a new one.
     */
    public HealthPhysicalReportListFragment reportFragment;
    public DataPlatformProcedureListFragment procedureFragment;
    public HealthPhysicalExaminationListFragment examinationFragment;

    public String hisType;

    /**
     * The patient id goes into the shared session, not the arguments; the physical report list
     * reads it from there, while reportType and extras travel as arguments.
     */
    public static void start(Context context, String title, String hisType, String reportType, String patientId, Bundle extras) {
        PatientSession.getInstance().setPatientId(patientId);

        new SecondActivity.Builder()
                .setTitle(title)
                .setFragmentClass(InspectionContentRecordFragment.class)
                .putString("hisType", hisType)
                .putString("reportType", reportType)
                .putExtras(extras)
                .start(context);
    }

    private void onRecordTypeChanged(RadioGroup group, int checkedId) {
        if(checkedId == R.id.rb_query_report) {
            binding.setShowQueryReport(true);
            // Only the exact hisType physicalExam picks the report list; any other value, null
            // included, picks the procedure list.
            if(TextUtils.equals(hisType, "physicalExam")) {
                if(reportFragment == null) {
                    reportFragment = new HealthPhysicalReportListFragment();
                    reportFragment.setArguments(getArguments());
                }
                switchFragment(reportFragment);
            } else {
                if(procedureFragment == null) {
                    procedureFragment = new DataPlatformProcedureListFragment();
                    procedureFragment.setArguments(getArguments());
                }
                switchFragment(procedureFragment);
            }
        } else if(checkedId == R.id.rb_manual_upload_record) {
            binding.setShowQueryReport(false);
            if(examinationFragment == null) {
                examinationFragment = new HealthPhysicalExaminationListFragment();
                examinationFragment.setArguments(getArguments());
            }
            switchFragment(examinationFragment);
        }
    }

    /**
     * Hides the current child, then adds the target the first time, tagged by its simple class
     * name, or shows it if already there; currentFragment is updated before commit so the next
     * switch hides the right one.
     */
    private void switchFragment(BaseFragment fragment) {
        if(fragment == null) {
            return;
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        String tag = fragment.getClass().getSimpleName();
        if(currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if(!fragment.isAdded() && (getChildFragmentManager().findFragmentByTag(tag) == null)) {
            transaction.add(R.id.record_container, fragment, tag);
        } else {
            transaction.show(fragment);
        }

        currentFragment = fragment;

        transaction.commit();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            hisType = getArguments().getString("hisType");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inspection_content_record, container, false);
        // The query-report section starts visible, but no child is attached until the radio
        // group's checked item changes, because the listener is only set in onViewCreated.
        binding.setShowQueryReport(true);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.radioGroup.setOnCheckedChangeListener(this::onRecordTypeChanged);
    }
}
