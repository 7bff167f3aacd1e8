/*
 * Hosts two record lists in a ViewPager2: manual records at index 0 and mobile records at index 1,
 * with a RadioGroup to switch between them. Checking a tab moves the pager. Swiping fires
 * onPageSelected, which stores currentPage and sets the binding's manual flag, so tabs and pages
 * stay in step either way. The patient id from the arguments is passed on to both child lists.
 */
package com.module.common.ui.health_management.step;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.module.common.FragmentAdapter2;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.databinding.FragmentMotionRecordAllBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bundle.ArgumentsBuilder;

public class MotionRecordingAllListFragment extends NavContentFragment {
    /**
     * Kept on the fragment instance, so a recreated view reopens the last selected page.
     */
    public int currentPage = 0;
    public FragmentMotionRecordAllBinding bi;
    public String patientId;
    public FragmentAdapter2 pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            patientId = getArguments().getString("extra_patient_id");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bi must already be set by createContentView, because this method reads it right away.
        ViewPager2 pager = bi.viewPager;

        List<Fragment> fragments = new ArrayList<>();
        // List order fixes the index mapping that onTabChecked and onPageSelected rely on: 0 is
        // manual, 1 is mobile.
        fragments.add(ManualRecordListFragment.newInstance(getOrganizationBundle(), patientId, null));

        fragments.add(MobileRecordListFragment.newInstance(patientId));
        pagerAdapter = new FragmentAdapter2(this);
        pagerAdapter.setFragments(fragments);
        pagerAdapter.setPendingFragments(Arrays.asList(mContext.getString(R.string.manual_record), mContext.getString(R.string.mobile_record)));
        pager.setAdapter(pagerAdapter);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPage = position;
                bi.setManual(position == 0);
            }
        });
        bi.rgTab.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> onTabChecked(pager, group, checkedId));
        // Applied after the callback is registered, so the manual flag is set through
        // onPageSelected for the restored page.
        pager.setCurrentItem(currentPage);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        bi = DataBindingUtil.inflate(inflater, R.layout.fragment_motion_record_all, parent, false);
        return bi.getRoot();
    }

    /**
     * Any checked id other than rbManual selects the mobile page.
     */
    public final void onTabChecked(ViewPager2 pager, RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbManual) {
            bi.setManual(true);
            pager.setCurrentItem(0);
        } else {
            bi.setManual(false);
            pager.setCurrentItem(1);
        }
    }

    public static MotionRecordingAllListFragment newInstance(String patientId) {
        MotionRecordingAllListFragment fragment = new MotionRecordingAllListFragment();

        // 创建参数包对象
        ArgumentsBuilder argb = new ArgumentsBuilder();
        argb.putString("extra_patient_id", patientId);
        fragment.setArguments(argb.getArgs());

        return fragment;
    }
}
