/*
 * Shows one patient's electronic prescriptions as a paged list with a search header above it.
 * onCreate reads the patient id from the arguments that navigateToList builds. onPageChanged uses
 * that id to fetch prescriptions from the repository, sorts them and appends them to the list.
 * Each row has two click targets: the whole row opens the prescription detail, while the title
 * routes by the kind of visit. Tapping the header opens the search screen with the same patient id
 * and the type value 2 that getType returns.
 */
package com.aldenex.medical.provider.medical_order.medication;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailFragment;
import com.module.data.databinding.ItemDoctorPrescriptionBinding;
import com.module.data.model.prescription.ItemPrescription;
import com.module.data.model.visit.Visit;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.VisitDetailFragment;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import app.net.HttpResult;

import colorbinding.HolderBinder;

import java.util.Collections;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import app.prescription.MedicationOrderRepository;

public class ProviderPrescriptionListFragment extends NavTitleListFragment<ItemPrescription> {

    /**
     * Filled only from the "patientId" argument; when it is empty no request is sent and paging
     * just ends the refresh.
     */
    public String patientId;

    /**
     * Assigned in onInflateHeader; onViewCreated dereferences it, so it relies on the header
     * having been inflated by then.
     */
    public StdLayoutCommonSearchBinding searchBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.prescription_list_title));
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ties data binding to the view's lifecycle rather than the fragment's, so bound values
        // stop updating once the view is destroyed.
        searchBinding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void onPageChanged(int nextPage) {
        super.onPageChanged(nextPage);
        // Ends the refresh state at once, so the list does not wait for a request that is never
        // sent.
        if (TextUtils.isEmpty(patientId)) {
            onRefreshComplete();
            return;
        }
        MedicationOrderRepository.getInstance().getElectronicPrescriptions(patientId,null,new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult httpResult) {
                // Unchecked cast of the response payload; Collections.sort uses ItemPrescription's
                // natural ordering, and a null list skips sorting but is still passed to
                // appendItems.
                List<ItemPrescription> list = (List<ItemPrescription>)httpResult.getData();
                if (httpResult.getData() != null) {
                    Collections.sort(list);
                }
                appendItems(list);
            }

            @Override
            public void onStart() {
                // Refresh completion is signalled when the request starts, not when the data
                // arrives.
                onRefreshComplete();
            }
        });
    }

    /**
     * The "patientId" key must match the one onCreate reads back, or the list opens with no
     * patient and loads nothing.
     */
    public static void navigateToList(NavController controller, String patientId) {
        NavFragment.navigateToUri(controller, Uri.parse("nav://prescription/providerList"),
                new ArgumentsBuilder()
                        .putString("patientId", patientId)
                        .getArgs());
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    /**
     * The item is read from the binding at bind time, and both click lambdas capture that item.
     */
    private void bindItem(RecyclerHolder holder) {
        ItemDoctorPrescriptionBinding binding = (ItemDoctorPrescriptionBinding) holder.getBinding();
        ItemPrescription item = binding.getPrescription();
        binding.titleText.setOnClickListener(view -> onVisitClick(item,view));
        holder.itemView.setOnClickListener(view -> onPrescriptionClick(item,view));
    }

    private void onPrescriptionClick(ItemPrescription item, View view) {
        MedicationOrderGroupDetailFragment.navigatePrescriptionDetail(getNavController(), item.getXID());
    }

    // Narrative and medication visits open the chat, audio/video visits the visit detail, others the prescription detail.
    private void onVisitClick(ItemPrescription item, View view) {
        // With no item or no attached visit, a title click does nothing.
        if (item != null && item.getVisit() != null) {
            Visit visit = item.getVisit();
            if (visit.isRemoteNarrativeVisit() || visit.isMedicationVisit()) {
                NarrativeVisitIMFragment.navigateToVisitById(getNavController(), visit.getXID());
            } else if (visit.isRemoteAudioVisit() || visit.isRemoteVideoVisit()) {
                VisitDetailFragment.navigateToVisitDetail(getNavController(), visit.getXID());
            } else {
                MedicationOrderGroupDetailFragment.navigatePrescriptionDetail(getNavController(), item.getXID());
            }
        }
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is true, so the search layout is added straight into the header container.
        searchBinding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, container, true);
        // Converts 14dp to pixels for the screen density; at density 3.0 this gives 42px.
        searchBinding.setPaddingStart(DensityUtil.dp2px(context, 14.0F));
        searchBinding.setPaddingEnd(DensityUtil.dp2px(context, 14.0F));
        searchBinding.setBackground(context.getResources().getDrawable(R.color.std_white, context.getTheme()));
        searchBinding.setHint(getString(R.string.patient_menu_prescription_list_search));
        searchBinding.getRoot().setOnClickListener(this::openSearch);
    }


    private void openSearch(View view) {
        // Passes 2, the same value getType returns, along with the current patient id.
        SearchPrescriptionListFragment.navigate(getNavController(), 2, patientId);
    }
}
