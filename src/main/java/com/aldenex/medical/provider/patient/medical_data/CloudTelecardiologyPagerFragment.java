/*
 * Hosts two tabbed child lists for one patient, an ECG list and the remote cardiology referral
 * list, and switches between them in one container. Each child is created on its tab's first
 * check, using the patient id and organization bundle from the arguments. It is then kept in a
 * field and reused. showFragment adds or shows the chosen child, hides the previous one and
 * records the visible one in currentFragment. The binding's selected flag mirrors which tab is
 * checked.
 */
package com.aldenex.medical.provider.patient.medical_data;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.databinding.FragmentCloudTelecardiologyBinding;
import com.module.common.ui.fragment.BaseFragment;
import com.module.common.ui.health_management.ecg.CloudEcgListFragment;

import app.bundle.ArgumentsBuilder;

/**
 * 心电诊断、远程会诊列表容器
 */
public class CloudTelecardiologyPagerFragment extends NavContentFragment {
    public String patientId;
    public FragmentCloudTelecardiologyBinding binding;
    public CloudEcgListFragment ecgFragment;
    public CloudTelecardiologyFragment telecardiologyFragment;
    /**
     * The child last added or shown by showFragment; null until the first tab switch, so the first
     * transaction hides nothing.
     */
    public Fragment currentFragment;

    public static CloudTelecardiologyPagerFragment newInstance(String patientId,
                                                               Bundle organization) {
        CloudTelecardiologyPagerFragment fragment = new CloudTelecardiologyPagerFragment();
        fragment.setArguments(new ArgumentsBuilder()
                .putString("patientId", patientId)
                .setOrganizationBundle(organization)
                .getArgs());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Attached here because binding is assigned in createContentView; children are shown only
        // in response to a change in the checked radio button.
        binding.radioGroup.setOnCheckedChangeListener(this::onTabChecked);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_cloud_telecardiology,
                container,
                false);
        // The ECG tab's selected state is set before any tab change happens.
        binding.setSelected(true);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    /**
     * Checked ids other than the two tab buttons are ignored and leave the current child visible.
     */
    public final void onTabChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_ecg) {
            binding.setSelected(true);
            if (ecgFragment == null) {
                ecgFragment = CloudEcgListFragment.newInstance(patientId, getOrganizationBundle());
            }
            showFragment(ecgFragment);
        } else if (checkedId == R.id.rb_telecardiology) {
            binding.setSelected(false);
            if (telecardiologyFragment == null) {
                telecardiologyFragment = CloudTelecardiologyFragment.newInstance(patientId, getOrganizationBundle());
            }
            showFragment(telecardiologyFragment);
        }
    }

    private void showFragment(BaseFragment fragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // The simple class name serves as the tag, so the two children get distinct tags and a
        // fragment of the same class is found again by findFragmentByTag.
        String tag = fragment.getClass().getSimpleName();
        Fragment existing = getChildFragmentManager().findFragmentByTag(tag);
        // Uses the field instance if it is already added or nothing holds this tag; otherwise it
        // uses the fragment the child manager already has under the tag, such as one restored
        // after recreation, so the same class is not added twice.
        Fragment target = fragment.isAdded() || existing == null ? fragment : existing;
        if (!target.isAdded()) {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            // A child not yet added goes into the container under its class-name tag after the
            // current child is hidden.
            ft.add(R.id.fl_container, target, tag);
        } else {
            // The identity check keeps a child from being hidden and shown in one transaction when
            // its own tab is checked again.
            if (currentFragment != null && currentFragment != target) {
                ft.hide(currentFragment);
            }
            ft.show(target);
        }
        // Recorded before commit so the next switch hides the correct child.
        currentFragment = target;
        // commitAllowingStateLoss lets the switch proceed even after the host's state has been
        // saved, at the cost of the change being lost if that state is restored.
        ft.commitAllowingStateLoss();
    }
}
