/*
 * Hosts two child lists, the online records and a single medical record list, in one container and
 * swaps between them on button clicks. switchFragment hides the current child, then either adds
 * the target under its class simple name as tag or shows the fragment already registered under
 * that tag. It keeps the displayed one in currentFragment. The online list is shown first each
 * time the view is created.
 */
package com.aldenex.medical.provider.patient.data_platform;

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

public class ProviderDataPlatformMedicalRecordFragment extends ContentFragment {

    public FragmentDataPlatformMedicalRecordBinding binding;

    public Fragment currentFragment;
    public SingleMedicalRecordListFragment listFragment;
    public OnlineMedicalRecordFragment onlineFragment;


    private void onOnlineClick(View view) {
        showRecordSource(true);
    }

    private void onListClick(View view) {
        showRecordSource(false);
    }


    /**
     * Sets the binding flag for the button state before swapping the child, so the two stay in
     * step.
     */
    public final void showRecordSource(boolean showOnline) {
        binding.setShowOnline(showOnline);
        switchFragment(showOnline ? onlineFragment : listFragment);
    }

    private void switchFragment(BaseFragment targetFragment) {
        // Null occurs when called before initChildFragments; the case is only logged.
        if (targetFragment == null) {
            Log.e(TAG, "switchFragment: targetFragment is null");
            return;
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        String tag = targetFragment.getClass().getSimpleName();
        Log.d(TAG, "switchFragment: t " + getChildFragmentManager().findFragmentByTag(tag));
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        // A lookup by tag finds a child the child FragmentManager already holds, so a second copy
        // of the same class is not added.
        Fragment existing = getChildFragmentManager().findFragmentByTag(tag);
        Fragment shown = existing != null ? existing : targetFragment;
        if (!targetFragment.isAdded() && existing == null) {
            transaction.add(R.id.record_container, targetFragment, tag);
        } else {
            transaction.show(shown);
        }

        // Tracks the fragment actually shown, which can be an earlier instance found by tag rather
        // than targetFragment.
        currentFragment = shown;
        // commitAllowingStateLoss lets the swap proceed even after state has been saved, though
        // such a swap may not be restored.
        transaction.commitAllowingStateLoss();
    }

    public void initChildFragments() {
        listFragment = new SingleMedicalRecordListFragment();
        // Both children get the same arguments, so they see the same patient extras.
        listFragment.setArguments(getArguments());
        // 默认展开外接病历
        onlineFragment = new OnlineMedicalRecordFragment();
        onlineFragment.setArguments(getArguments());

        showRecordSource(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_platform_medical_record,
                container, false);

        // Runs on every view creation and makes fresh child instances each time; switchFragment's
        // tag lookup then prefers any existing child of the same class.
        initChildFragments();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.W3.setOnClickListener(this::onOnlineClick);
        binding.V3.setOnClickListener(this::onListClick);
    }
}
