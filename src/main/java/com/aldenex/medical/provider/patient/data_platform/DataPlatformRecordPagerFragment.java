/*
 * Hosts tabbed record pages for one patient. openRecordPager stores the patient in UserSession
 * and, when the patient has a resident ID, builds this fragment with a RecordPagerFragmentsFactory
 * keyed by that ID and starts SecondActivity with a tabIndex extra; without one it shows a dialog
 * and opens nothing. onCreate reads tabIndex from the arguments, onActivityCreated selects that
 * page, loadData binds the session visit into the header, and onDestroy clears the session visit.
 * The tab layout and pager handed to the base class both come from this fragment's own binding.
 */
package com.aldenex.medical.provider.patient.data_platform;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.module.common.ui.R;
import session.UserSession;

import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.BasicDialog;
import com.module.common.ui.fragment.ViewPagerFragment;
import com.module.data.model.ItemPatient;
import com.module.data.model.data_platform.ItemHisVisit;
import com.aldenex.medical.provider.databinding.FragmentDataPlatformRecordPagerBinding;

/**
 * 数据共享主页Fragment
 */
public class DataPlatformRecordPagerFragment extends ViewPagerFragment {
    /**
     * Stays 0, the first page, when the fragment has no arguments.
     */
    public int tabIndex;
    public FragmentDataPlatformRecordPagerBinding binding;

    public static void openRecordPager(Context context, ItemPatient patient, int tabIndex) {
        UserSession.getInstance().setPatient(patient);
        // The patient is stored even when this branch shows the dialog instead of opening the
        // pager.
        if (patient == null || TextUtils.isEmpty(patient.getPatientResidentIDNormal())) {
            BasicDialog.Builder<?> builder = new BasicDialog.Builder<>();
            builder.setTitle(context.getString(R.string.data_platform_record_pager_title_03f6))
                    .setMessage(context.getString(R.string.data_platform_record_pager_message_0432))
                    .create(context)
                    .show();
        } else {
            RecordPagerFragmentsFactory recordPagerFragmentsFactory = new RecordPagerFragmentsFactory(
                    patient.getPatientResidentIDNormal());
            ViewPagerFragment viewPagerFragment = new DataPlatformRecordPagerFragment();
            // The factory is set on the instance before it is given to the builder.
            viewPagerFragment.setFragmentsFactory(recordPagerFragmentsFactory);

            SecondActivity.Builder builder = new SecondActivity.Builder();
            builder.setFragment(viewPagerFragment);
            builder.setTitle(context.getString(R.string.data_platform_record_pager_title_0727));
            builder.putExtra("tabIndex", tabIndex);
            builder.start(context);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabIndex = getArguments().getInt("tabIndex");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The base method's view is discarded; the returned root is this layout, whose tab layout
        // and pager back getTabLayout and getViewPager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_platform_record_pager, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getViewPager() != null) {
            // A tabIndex of 2 opens the third page.
            getViewPager().setCurrentItem(tabIndex);
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        ItemHisVisit visit = UserSession.getInstance().getHisVisit();
        // The header is expanded only when the session has a visit.
        binding.setExpanded(visit != null);
        binding.setVisit(visit);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Later reads of the session visit get null once this screen is destroyed.
        UserSession.getInstance().setHisVisit((ItemHisVisit) null);
    }

    @Override
    public TabLayout getTabLayout() {
        return binding.tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return binding.viewPager;
    }
}
