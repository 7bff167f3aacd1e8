/*
 * Hosts a report tab whose radio group switches between records queried from the data platform and
 * manually uploaded records. Each child fragment is created the first time its option is chosen,
 * receives this fragment's arguments, and is kept after that. showFragment hides the previous
 * child and shows or adds the chosen one in the record container. On the query side, a physical
 * exam list is shown when hisReportType is "physicalExam" and a procedure list otherwise. launch
 * opens this screen in a SecondActivity with the report fields passed as extras.
 */
package com.aldenex.medical.provider.patient.data_platform;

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

public class ProviderInspectionContentRecordFragment extends ContentFragment {

    /**
     * Each child field stays null until its radio option is first checked. currentFragment is
     * whichever child was shown last.
     */
    public FragmentInspectionContentRecordBinding binding;
    public String reportType;

    public ProviderDataPlatformProcedureListFragment procedureFragment;
    public ProviderUploadReportListFragment uploadReportFragment;
    public ProviderPhysicalReportListFragment physicalFragment;
    public Fragment currentFragment;

    public static void launch(Context context, String title, String hisReportType, String reportType, String patientId, Bundle bundle) {
        // Puts the report fields and patient id on the builder, then the caller's bundle, before
        // starting the screen.
        new SecondActivity.Builder()
                .setTitle(title)
                .setFragment(ProviderInspectionContentRecordFragment.class)
                .putString("hisReportType", hisReportType)
                .putString("reportType", reportType)
                .putString("patientId", patientId)
                .putExtras(bundle)
                .start(context);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Holds hisReportType, not the reportType argument; it decides which query list is
            // shown.
            reportType = getArguments().getString("hisReportType");
        }
    }



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inspection_content_record, container, false);
        // The layout starts in the query-report state.
        binding.setSelected(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Children are attached only from this listener's callback.
        binding.radioGroup.setOnCheckedChangeListener(this::onReportSourceChanged);
    }

    private void onReportSourceChanged(RadioGroup radioGroup, int checkId) {
        // 查询报告
        if (checkId == R.id.rb_query_report) {
            binding.setSelected(true);
            // Physical exam tabs get their own list. Every other type gets the procedure list,
            // which reads hisReportType itself.
            if (TextUtils.equals(reportType, "physicalExam")) {
                if (physicalFragment == null) {
                    physicalFragment = new ProviderPhysicalReportListFragment();
                    physicalFragment.setArguments(getArguments());
                }
                showFragment(physicalFragment);
            } else {
                if (procedureFragment == null) {
                    procedureFragment = new ProviderDataPlatformProcedureListFragment();
                    procedureFragment.setArguments(getArguments());
                }
                showFragment(procedureFragment);
            }
            // Returns so that the manual-upload check is skipped.
            return;
        }

        if (checkId == R.id.rb_manual_upload_record) {
            // setSelected(false) puts the layout binding into the upload state.
            binding.setSelected(false);
            if (uploadReportFragment == null) {
                uploadReportFragment = new ProviderUploadReportListFragment();
                uploadReportFragment.setArguments(getArguments());
            }
            showFragment(uploadReportFragment);
        }

    }

    private void showFragment(BaseFragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction =  getChildFragmentManager().beginTransaction();
        // The tag is the class's simple name, such as ProviderUploadReportListFragment, so the
        // lookup finds at most one child per class.
        String tag = fragment.getClass().getSimpleName();
        // Hiding the previous child first keeps only one child visible in the shared container.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        // A child that already exists is shown again, keeping its loaded state, instead of being
        // added a second time.
        if (fragment.isAdded() || getChildFragmentManager().findFragmentByTag(tag) != null) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.record_container, fragment, tag);
        }
        currentFragment = fragment;
        // commit schedules the transaction to run asynchronously rather than applying it at once.
        transaction.commit();
    }
}
