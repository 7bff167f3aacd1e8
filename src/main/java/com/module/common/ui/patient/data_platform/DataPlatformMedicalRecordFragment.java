/*
 * Hosts two child fragments, an online medical record view and a single medical record list, in
 * record_container and switches between them with two tabs. onCreateView builds both children with
 * this fragment's arguments and selects the online one first. Each tab click calls selectSource,
 * which updates the binding's onlineSelected flag and then hides the current child and shows or
 * adds the target. currentFragment remembers the child on screen so the next switch knows which
 * one to hide.
 */
package com.module.common.ui.patient.data_platform;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.databinding.FragmentDataPlatformMedicalRecordBinding;
import com.module.common.ui.fragment.BaseFragment;
import com.module.common.ui.patient.OnlineMedicalRecordFragment;
import com.module.common.ui.patient.SingleMedicalRecordListFragment;

public class DataPlatformMedicalRecordFragment extends ContentFragment {

    public FragmentDataPlatformMedicalRecordBinding binding;

    public SingleMedicalRecordListFragment recordListFragment;

    public OnlineMedicalRecordFragment onlineRecordFragment;

    public Fragment currentFragment;

    /**
     * requireArguments throws IllegalStateException if this fragment has no arguments. It runs
     * after the binding is inflated because selectSource writes to the binding.
     */
    public void initFragments() {
        recordListFragment = new SingleMedicalRecordListFragment();
        recordListFragment.setArguments(requireArguments());

        onlineRecordFragment = new OnlineMedicalRecordFragment();
        onlineRecordFragment.setArguments(requireArguments());

        selectSource(true);
    }

    public final void selectSource(boolean onlineSelected) {
        binding.setOnlineSelected(onlineSelected);
        BaseFragment targetFragment = onlineSelected ? onlineRecordFragment : recordListFragment;
        switchFragment(targetFragment);
    }

    /**
     * Children are tagged with their simple class name, so at most one child per class is looked
     * up and added.
     */
    private void switchFragment(BaseFragment targetFragment) {
        if (targetFragment == null) {
            Log.e(TAG, "switchFragment: targetFragment is null");
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        String tag = targetFragment.getClass().getSimpleName();
        // A child already registered under that tag, such as one the child manager restored, is
        // preferred over the newly built instance, so the same class is not added twice.
        Fragment t = getChildFragmentManager().findFragmentByTag(tag);
        Log.d(TAG, "switchFragment: t " + t);
        if (currentFragment != null) {
            // Hiding instead of removing keeps the previous child and its state alive for the next
            // switch back.
            transaction.hide(currentFragment);
        }
        if (targetFragment.isAdded() || t != null) {
            transaction.show(t != null ? t : targetFragment);
        } else {
            // 如果目标 Fragment 没有添加过，则需要 add()
            transaction.add(R.id.record_container, targetFragment, tag);
        }
        // Records the instance actually shown, which may be the tagged one rather than
        // targetFragment, so the next hide targets it.
        currentFragment = t != null ? t : targetFragment;
        // Lets the switch commit even after the host's state has been saved; such a change can be
        // lost if that saved state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_platform_medical_record, container, false);
        // New child instances are created on every view creation, and the tag lookup in
        // switchFragment then reuses any child already in the manager.
        initFragments();
        return binding.getRoot();
    }

    private void onOnlineTabClick(View v) {
        selectSource(true);
    }

    private void onSingleTabClick(View v) {
        selectSource(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.tabOnline.setOnClickListener(this::onOnlineTabClick);
        binding.tabSingle.setOnClickListener(this::onSingleTabClick);
    }
}
