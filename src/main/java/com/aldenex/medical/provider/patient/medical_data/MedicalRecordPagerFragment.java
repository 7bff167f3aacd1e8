/*
 * Shows one of two record lists for a patient in a shared container, switched by two tabs: the
 * online list and the His list. It reads the patient and visit ids from its arguments. When it is
 * nested, it watches the parent fragment's MedicalDataViewModel, and each patient posted there
 * rebuilds both lists and shows the online one. showFragment hides the current list and adds or
 * shows the chosen one in a child transaction, so switching tabs keeps each list's state.
 */
package com.aldenex.medical.provider.patient.medical_data;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.databinding.FragmentDataPlatformMedicalRecordBinding;
import com.module.common.ui.fragment.BaseFragment;
import com.module.entities.patient.Patient;

import app.bundle.ArgumentsBuilder;

public class MedicalRecordPagerFragment extends NavContentFragment {
    /**
     * Set in createContentView and read by showList and the tab listeners, so those must not run
     * before the view is created.
     */
    public FragmentDataPlatformMedicalRecordBinding binding;
    /**
     * The list shown last; the next showFragment call hides it first.
     */
    public Fragment currentFragment;

    private void onHisTabClick(View v) {
        showList(false);
    }

    private void onOnlineTabClick(View v) {
        showList(true);
    }

    /**
     * isOnline true picks the online list and sets the binding's expanded flag; false picks the
     * His list. Before setupLists has built the lists, nothing appears, because showFragment
     * returns on null.
     */
    public final void showList(boolean isOnline) {
        binding.setExpanded(isOnline);
        showFragment(isOnline ? onlineListFragment : hisListFragment);
    }

    private void showFragment(BaseFragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        String tag = fragment.getClass().getSimpleName();
        // When the same added list is chosen again, it is hidden and shown in one transaction,
        // which leaves it visible.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // The first display adds the fragment under its class simple name as tag. Later displays
        // only show it, so a hidden list keeps its state. A list built anew for a later patient
        // emission (the page's view coming back) takes the place of the one added under its tag.
        if (!fragment.isAdded()) {
            Fragment stale = fm.findFragmentByTag(tag);
            if (stale != null) {
                transaction.remove(stale);
            }
            transaction.add(R.id.record_container, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        currentFragment = fragment;
        // Commits even after state has been saved, so a late tab switch is not refused; the change
        // can be lost if state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Any of the three ids may be null; onCreate reads them back under the same keys.
     */
    public static MedicalRecordPagerFragment newInstance(String patientId, String hisVisitId, String hisVisitType) {
        MedicalRecordPagerFragment fragment = new MedicalRecordPagerFragment();
        fragment.setArguments(new ArgumentsBuilder()
                .putString("patientId", patientId)
                .putString("hisVisitId", hisVisitId)
                .putString("hisVisitType", hisVisitType)
                .getArgs());
        return fragment;
    }

    public String patientId = null, hisVisitId = null, hisVisitType = null;
    public OnlineMedicalRecordListFragment onlineListFragment;
    public HisMedicalRecordListFragment hisListFragment;
    /**
     * Builds new list fragments on every call, so each patient post replaces both lists; a null
     * patient gives the His list a null resident id. showFragment swaps the previously added lists
     * out by tag.
     */
    public final void setupLists(Patient patient) {
        String residentId = patient == null ? null : patient.getPatientResidentIDNormal();
        hisListFragment = HisMedicalRecordListFragment.newResidentInstance(residentId, hisVisitId, hisVisitType);
        onlineListFragment = OnlineMedicalRecordListFragment.newInstance(patientId);

        showList(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
            hisVisitId = getArguments().getString("hisVisitId");
            hisVisitType = getArguments().getString("hisVisitType");
        }

        // With no parent fragment the content component runs standalone; in that case no view
        // model is observed, and setupLists is not called from this class.
        if (getParentFragment() == null) {
            getContentComponent().setStandalone(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observed with the view lifecycle, so a recreated view receives the current patient again
        // and rebuilds the lists.
        if (getParentFragment() != null) {
            new ViewModelProvider(getParentFragment())
                    .get(MedicalDataViewModel.class).getPatient()
                    .observe(getViewLifecycleOwner(), this::setupLists);
        }

        // subtitleView opens the online list and titleView opens the His list.
        binding.subtitleView.setOnClickListener(this::onOnlineTabClick);
        binding.titleView.setOnClickListener(this::onHisTabClick);
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_platform_medical_record, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
