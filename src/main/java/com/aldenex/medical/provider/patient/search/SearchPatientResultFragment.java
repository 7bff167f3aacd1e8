/*
 * Shows one patient-search keyword as a paged, refreshable list and sends a tapped patient to a
 * screen chosen by `startType`. `onCreate` reads `startType`, the keyword, the group and sub-group
 * ids and the `fromMyPatient` flag from the arguments. `onPageChanged` later passes all of them to
 * `PatientRepository.searchPatients`. Each row binds a nested flexbox list of the patient's tags,
 * and tapping the row or any of its tags ends in `openPatient`. While the fragment exists it is
 * registered on the default EventBus, and two message codes make it set the nav view model's
 * result data to true.
 */
package com.aldenex.medical.provider.patient.search;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.visit.telecardiology.TelecardiologyDetailFragment;
import com.module.common.ui.visit.teleradiology.TeleradiologyDetailFragment;
import com.module.data.databinding.ItemSearchPatientBinding;
import com.module.data.model.patient.ItemPatient;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.procedure.transfer.CreateTransferProcedureFragment;
import com.aldenex.medical.provider.patient.PatientMainFragment;
import com.aldenex.medical.provider.patient.PatientRepository;
import com.aldenex.medical.provider.visit.referral.ReferralDetailFragment;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class SearchPatientResultFragment extends NavTitleListFragment<ItemPatient> {
    public boolean fromMyPatient;
    public int startType;
    public String keywords;
    public String patientGroupId;
    public String patientSubGroupId;

    /**
     * The keyword and `startType` are written first and `arg` is merged after them. `arg` is how
     * the other keys read later reach this fragment: `extraPatientGroupId`,
     * `extraPatientSubGroupId`, `fromMyPatient`, `pageType` and `procedureTypeId`.
     */
    public static void navigateToSearch(NavController navController, String keywords, int startType, Bundle arg) {
        NavFragment.navigateToWithArgs(navController, R.id.searchPatientResultFragment,
                new ArgumentsBuilder()
                        .putString("keyword", keywords)
                        .putInt("startType", startType)
                        .putAll(arg)
                        .getArgs());
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void onPageChanged(int currentPage) {
        super.onPageChanged(currentPage);
        // The list pages are 0-based and the repository's pages start at 1, so page 0 asks for
        // page 1. `startType == 2` is passed as a boolean flag, and `ListCallback(currentPage)`
        // delivers the rows to the page that asked for them.
        PatientRepository.getInstance().searchPatients(keywords, startType == 2, fromMyPatient, patientGroupId, patientSubGroupId, currentPage + 1, getPageSize(), new NavListFragment.ListCallback(currentPage));
    }

    @Override
    public int getType() {
        return ItemPatient.TYPE_SEARCH_PATIENT;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindPatientItem;
    }

    private void bindPatientItem(RecyclerHolder holder) {
        ItemSearchPatientBinding binding = (ItemSearchPatientBinding) holder.getBinding();
        ItemPatient patient = binding.getPatient();
        RecyclerView recyclerView = binding.recyclerView;
        // A layout manager can be attached to only one RecyclerView, so every bind creates a new
        // manager and a new adapter for that row's inner tag list.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, scroll gestures stay with the outer result list instead of
        // being taken by the small inner tag list.
        recyclerView.setNestedScrollingEnabled(false);
        RecyclerAdapter baseTagAdapter = new RecyclerAdapter<>();
        baseTagAdapter.setVariableId(3);
        baseTagAdapter.setItemList(patient.getTagList());
        recyclerView.setAdapter(baseTagAdapter);
        // Tapping a tag inside the row opens the same patient as tapping the row itself.
        baseTagAdapter.setHolderListener(itemHolder -> setupPatientItem(patient, itemHolder));
        holder.itemView.setOnClickListener(view -> onPatientItemClick(patient, view));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with the unregister in `onDestroy`. Without that pair, the bus
        // would keep the fragment and keep delivering to it after it is destroyed.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            startType = getArguments().getInt("startType");
            patientGroupId = getArguments().getString("extraPatientGroupId");
            patientSubGroupId = getArguments().getString("extraPatientSubGroupId");
            fromMyPatient = getArguments().getBoolean("fromMyPatient");
            keywords = getArguments().getString("keyword");
        }
        // The title is the search keyword. It is null when the fragment got no arguments.
        getTitleConfig().setTitleText(keywords);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        // Message codes other than these two are ignored.
        if (event.what == 31000 || event.what == 31010) {
            getNavViewModel().getResultData().setValue(true);
        }
    }

    public final void onPatientClick(ItemPatient patient, View view) {
        openPatient(patient);
    }

    public final void setupPatientItem(ItemPatient patient, RecyclerHolder itemHolder) {
        itemHolder.itemView.setOnClickListener(view -> onPatientClick(patient, view));
    }

    public final void onPatientItemClick(ItemPatient patient, View view) {
        openPatient(patient);
    }

    /**
     * A null patient or an empty XID shows an error toast and goes nowhere. Otherwise `startType`
     * picks the target: 0 opens the patient main screen, 1 referral detail, 3 transfer procedure
     * creation, 6 telecardiology and 5 teleradiology. Any other value, such as 2 or 4, returns the
     * patient to the caller as a fragment result.
     */
    public final void openPatient(ItemPatient patient) {
        if (patient == null || TextUtils.isEmpty(patient.getXID())) {
            showToast(getString(R.string.search_patient_error));
            return;
        }
        String patientId = patient.getXID();
        if (startType == 0) {
            PatientMainFragment.startPatientMain(context, patientId);
        } else if (startType == 1) {
            // When there are no arguments, `pageType` falls back to 0.
            ReferralDetailFragment.navigateToReferralDetail(getNavController(), getArguments() == null ? 0 : getArguments().getInt("pageType"), 2, null, patientId);
        } else if (startType == 3) {
            String procedureTypeId = getArguments() != null ? getArguments().getString("procedureTypeId") : null;
            CreateTransferProcedureFragment.navigateTo(getNavController(), patientId, procedureTypeId);
        } else if (startType == 6) {
            TelecardiologyDetailFragment.navigate(getNavController(), true, 1, patientId, null);
        } else if (startType == 5) {
            TeleradiologyDetailFragment.navigateTo(getNavController(), true, 1, patientId, null);
        } else {
            // The id and name go back under the `searchPatientRequestCode` key on the parent
            // fragment manager. The fragment then pops itself, so the screen that listens for that
            // key is shown again.
            getParentFragmentManager().setFragmentResult("searchPatientRequestCode",
                    new ArgumentsBuilder()
                            .putString("patientIdResult", patient.getXID())
                            .putString("patientNameResult", patient.getNameCN())
                            .getArgs());
            popBackOrExit();
        }
    }
}
