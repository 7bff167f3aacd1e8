/*
 * Hosts two child list fragments, an ECG list and a telecardiology list, and switches between them
 * with a radio group. Each child is created on its first selection from this fragment's own
 * arguments. showChildFragment then either adds it to the container or shows it, hiding the child
 * held in currentFragment. currentFragment is the only state carried between tab changes, and it
 * is what the next switch hides.
 */
package com.aldenex.medical.provider.patient.data_platform;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.databinding.FragmentCloudTelecardiologyBinding;
import com.module.common.ui.fragment.BaseFragment;
import com.module.common.ui.health_management.ecg.CloudEcgListFragment;

public class ProviderCloudTelecardiologyFragment extends ContentFragment {

    public String patientId;

    public CloudEcgListFragment ecgFragment;
    public ProviderCloudTelecardiologyListFragment telecardiologyFragment;
    public FragmentCloudTelecardiologyBinding binding;
    public Fragment currentFragment;

    public static ProviderCloudTelecardiologyFragment newInstance(Bundle arguments) {
        ProviderCloudTelecardiologyFragment fragment = new ProviderCloudTelecardiologyFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Adds or reveals a child in R.id.fl_container under a tag equal to its class's simple name. A
     * fragment already registered under that tag, such as one the child fragment manager restored,
     * is reused in place of the passed instance.
     */
    private void showChildFragment(BaseFragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        String fragmentTag = fragment.getClass().getSimpleName();
        Fragment existing = getChildFragmentManager().findFragmentByTag(fragmentTag);
        Fragment target = existing != null ? existing : fragment;

        // First display: neither the passed instance nor a tagged one is attached, so the fragment
        // is added and the previous child hidden.
        if (!fragment.isAdded()
                && existing == null) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }

            transaction.add(R.id.fl_container, fragment, fragmentTag);
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            } else {
                // With no tracked current child, every other child the manager holds is hidden, so
                // only the target stays visible.
                for (Fragment child : getChildFragmentManager().getFragments()) {
                    if (child != target) {
                        transaction.hide(child);
                    }
                }
            }
            transaction.show(target);
        }

        // Records the fragment actually shown, which may be the one found by tag rather than the
        // argument.
        currentFragment = target;

        // commitAllowingStateLoss lets the switch run after the host's state is saved instead of
        // throwing, but such a change can be lost when that state is restored.
        transaction.commitAllowingStateLoss();
    }

    public final void onTabChecked(RadioGroup group, int checkedId) {
        // Each branch sets the binding's ECG flag, creates its child only once, and reuses that
        // instance on later checks.
        if (checkedId == R.id.rb_ecg) {
            binding.setEcgSelected(true);

            if (ecgFragment == null) {
                ecgFragment = CloudEcgListFragment.newInstance(getArguments());
            }

            showChildFragment(ecgFragment);

        } else if (checkedId == R.id.rb_telecardiology) {
            binding.setEcgSelected(false);

            if (telecardiologyFragment == null) {
                telecardiologyFragment = ProviderCloudTelecardiologyListFragment.newInstance(getArguments());
            }

            showChildFragment(telecardiologyFragment);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cloud_telecardiology, container, false);

        binding.setEcgSelected(true);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onTabChecked runs only when the checked button changes; the initial ECG flag is set in
        // onCreateView.
        binding.radioGroup.setOnCheckedChangeListener(this::onTabChecked);

    }

}
