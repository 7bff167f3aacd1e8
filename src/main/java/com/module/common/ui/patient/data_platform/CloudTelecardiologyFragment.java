/*
 * Hosts two child lists, ECG records and remote diagnoses, under a radio group, and shows one of
 * them at a time in fl_container. onCreateView inflates the layout with the ECG flag set.
 * onViewCreated wires the radio group to onTabChecked, which builds each child the first time its
 * tab is picked and passes it to switchFragment. switchFragment hides whatever currentFragment
 * holds, then either shows the target or adds it tagged with its simple class name, so each child
 * is created once and then kept. Nothing is added to the container until the radio group reports a
 * checked change.
 */
package com.module.common.ui.patient.data_platform;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.databinding.FragmentCloudTelecardiologyBinding;
import com.module.common.ui.fragment.BaseFragment;

import session.PatientSession;

/**
 * 云平台 包含心电、远程心电
 */
public class CloudTelecardiologyFragment extends ContentFragment {

    /**
     * Kept for the life of the view. Its isEcg flag follows the selected tab.
     */
    public FragmentCloudTelecardiologyBinding telecardiologyBinding;

    // 心电图
    public CloudEcgListFragment ecgListFragment;
    // 远程诊断
    public CloudTelecardiologyListFragment telecardiologyListFragment;
    // 当前fragment
    public Fragment currentFragment;

    public static CloudTelecardiologyFragment newInstance(Bundle bundle) {
        CloudTelecardiologyFragment fragment = new CloudTelecardiologyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        telecardiologyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cloud_telecardiology, container ,false);
        // The ECG flag starts on, which matches the first branch of onTabChecked.
        telecardiologyBinding.setIsEcg(true);
        return telecardiologyBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        telecardiologyBinding.radioGroup.setOnCheckedChangeListener(this::onTabChecked);
    }

    /**
     * Children are built lazily into the fields, so going back to a tab reuses the same instance
     * and its loaded list. The ECG child takes its patient id from PatientSession only when it is
     * created, and this method does not read the id again. Any checked id other than the two radio
     * buttons does nothing.
     */
    public final void onTabChecked(RadioGroup group, int checkedId) {
        if(checkedId == R.id.rb_ecg){//心电图
            telecardiologyBinding.setIsEcg(true);
            if (ecgListFragment == null) {
                ecgListFragment = CloudEcgListFragment.newInstance(PatientSession.getInstance().getPatientId(), getExtraBundle());
            }
            switchFragment(ecgListFragment);
        }else if(checkedId == R.id.rb_telecardiology){//远程诊疗
            telecardiologyBinding.setIsEcg(false);
            if (telecardiologyListFragment == null) {
                telecardiologyListFragment = CloudTelecardiologyListFragment.newInstance(getExtraBundle());
            }
            switchFragment(telecardiologyListFragment);
        }
    }

    public final void switchFragment(BaseFragment to) {
        FragmentManager requireFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = requireFragmentManager.beginTransaction();
        String tag = to.getClass().getSimpleName();
        // Checking the tag as well as isAdded means a fragment already registered under its class
        // name is shown instead of being added again. If the target is already currentFragment, it
        // is hidden and shown in the same transaction.
        if (to.isAdded() || requireFragmentManager.findFragmentByTag(tag) != null) {
            if (null != currentFragment) {
                fragmentTransaction.hide(currentFragment);
            }
            fragmentTransaction.show(to);
        } else {
            if (null != currentFragment) {
                fragmentTransaction.hide(currentFragment);
            }

            fragmentTransaction.add(R.id.fl_container, to, tag);
        }
        // currentFragment is updated before commit so the next switch hides this child. commit
        // schedules the transaction rather than running it immediately.
        currentFragment = to;
        fragmentTransaction.commit();

    }
}
