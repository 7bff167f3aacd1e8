/*
 * Shows a patient's cloud-image list and opens the image for a tapped entry. onCreate reads the
 * patient id from the arguments. A MedicalDataViewModel scoped to the parent fragment may later
 * replace that id. onPageChanged requests the list only once an id is known. A tap opens the
 * item's film URL directly for items flagged by isGenertecCloudImg. For any other item it first
 * fetches the procedure's visit reports, then opens the image from that response using
 * organization data from the arguments.
 */
package com.aldenex.medical.provider.patient.medical_data;

import app.bundle.OrganizationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemPatientCloudImageBinding;
import com.module.data.model.procedure.ItemCloudImage;
import com.module.entities.patient.Patient;

import app.bundle.ArgumentsBuilder;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.report.CloudImageHelper;
import app.report.ReportRepository;

import colorbinding.HolderBinder;

/**
 * 历史云影像列表
 */
public class CloudImageFragment extends NavListFragment<ItemCloudImage> {
    /**
     * Set from the "patientId" argument, then overwritten by the patient's XID when the shared
     * view model delivers a non-empty one; an empty value makes onPageChanged skip the request.
     */
    public String patientId;

    public static CloudImageFragment newInstance(String patientId, Bundle organization) {
        CloudImageFragment fragment = new CloudImageFragment();
        fragment.setArguments(new ArgumentsBuilder()
                .putString("patientId", patientId)
                .setOrganizationBundle(organization)
                .getArgs());
        return fragment;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindImageItem;
    }

    @Override
    public int getType() {
        return ItemCloudImage.TYPE_PATIENT_CLOUD_IMAGE_LIST;
    }

    private void bindImageItem(RecyclerHolder holder) {
        ItemPatientCloudImageBinding binding = (ItemPatientCloudImageBinding) holder.getBinding();
        ItemCloudImage cloudImage = binding.getCloudImage();

        // Every row is bound expanded, and only the row at binding position 0 is marked selected,
        // so the first entry stands apart from the rest.
        binding.setExpanded(true);
        boolean selected = holder.getBindingAdapterPosition() == 0;
        binding.setSelected(selected);
        // The item is read from the binding when the row is bound, and the click uses that
        // captured item.
        holder.itemView.setOnClickListener(v -> onImageClick(cloudImage, v));
    }

    public final void onImageClick(ItemCloudImage item, View view) {
        if (item == null) {
            return;
        }
        // Items flagged by isGenertecCloudImg open from their film URL with no network call; all
        // others need the procedure order lookup in loadProcedureImage.
        if (item.isGenertecCloudImg()) {
            new CloudImageHelper().openCloudImageWithArgs(context,
                    item.getCloudImagingFilmUrl(),
                    getOrganizationBundle());
        } else {
            loadProcedureImage(item.getProcedureOrderId());
        }
    }

    public final void loadProcedureImage(String procedureOrderId) {
        showLoading();
        // Shows loading, then asks the repository for the order's visit reports under this
        // fragment's request tag; onStart hides loading, and null result data ends without opening
        // anything.
        ReportRepository.getInstance().fetchVisitReports(procedureOrderId, patientId, getRequestTag(), new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                // The result data is cast to ItemCloudImage, so a response of another type throws
                // ClassCastException here.
                ItemCloudImage item = (ItemCloudImage) result.getData();
                if (item == null) {
                    return;
                }
                // The group id is read from the arguments bundle, the organization id from
                // getOrganizationId, and patientId is whatever the field holds when the callback
                // runs.
                new CloudImageHelper().openCloudImage(context,
                        item.getTypeName(),
                        item.getProcedureOrderId(),
                        OrganizationInfo.getOrganizationGroupId(getArguments()),
                        getOrganizationId(),
                        patientId);
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // With no patient id, no request is made and onRefreshComplete ends the refresh, so the
        // list does not stay in its loading state.
        if (TextUtils.isEmpty(patientId)) {
            onRefreshComplete();
            return;
        }
        // Fetches reports of type 3 for the patient with the two remaining filters null; the page
        // number is not passed, so every page change asks for the same set, which ListCallback
        // delivers to the list.
        ReportRepository.getInstance().fetchReportsByType(3,
                patientId,
                null,
                null,
                getRequestTag(),
                new ListCallback());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
        }
        // The view model is scoped to the parent, so all children of that parent share one patient
        // LiveData; with no parent, the id stays as given in the arguments.
        if (getParentFragment() != null) {
            ViewModelProvider provider = new ViewModelProvider(getParentFragment());
            MedicalDataViewModel viewModel = provider.get(MedicalDataViewModel.class);
            viewModel.getPatient().observe(this, this::onPatientLoaded);
        }
    }

    private void onPatientLoaded(Patient patient) {
        // A missing patient or an empty XID only re-enables refresh; a valid XID replaces
        // patientId and then finishLoadMore is called.
        if (patient == null || TextUtils.isEmpty(patient.getXID())) {
            setRefreshEnabled(true);
        } else {
            patientId = patient.getXID();
            finishLoadMore();
        }
    }
}
