/*
 * Shows a paged patient list whose data source depends on an integer list type taken from the
 * arguments. Type 104 loads patients by management type and type 103 loads them by group. Any
 * other type shows the empty view at once. reloadData fetches the first chunk of 20 and onLoadPage
 * fetches later ones. The callbacks get this fragment together with the offset and size. Tapping a
 * row opens the patient's main screen.
 */
package com.aldenex.medical.provider.patient;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import app.core.common.ui.list.ListFragmentSupport;
import com.module.data.api.ConvenientVisitApi;
import app.provider.main.ui.patient.GroupPatientsCallback;
import app.provider.main.ui.patient.ManagementPatientsCallback;
import app.provider.main.ui.patient.PatientListAdapterFactory;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.data.databinding.ItemSearchPatientBinding;
import com.module.data.model.ItemPatient;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.List;
import com.module.common.RecyclerHolder;
import colorbinding.HolderBinder;

/**
 * 病人列表
 */
@Deprecated
public class PatientListFragment extends CommonDataListFragment<ItemPatient> implements ListFragmentSupport {
    /**
     * Read from "bundlePatientListType"; Bundle.getInt returns 0 for a missing key, which falls
     * into the empty branch of reloadData.
     */
    public int listType;
    /**
     * This list object is handed to the adapter in loadArguments, so the adapter starts out empty.
     */
    public List<ItemPatient> patients = new ArrayList<>();

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    public void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            listType = bundle.getInt("bundlePatientListType");
        }
        // This runs from onCreate after super.onCreate, which the adapter field must already be
        // set up by, or this line fails.
        adapter.setVariableId(3);
        adapter.setItemsAndRefresh(patients);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadArguments();
    }

    @Override
    public HolderBinder getItemListener() {
        return new PatientListAdapterFactory(this);
    }

    @Override
    public void reloadData() {
        // For example, listType 104 asks for management patients with offset 0 and size 20, which
        // the server receives as page 1.
        switch (listType) {
            case 104: {
                requestManagement(0, 20);
                break;
            }
            case 103: {
                requestGroupPatients(0, 20);
                break;
            }
            // Any other value, including 0 from a missing argument, sends no request, shows the
            // empty view and ends the loading state.
            default: {
                page.setEmptyVisibility(true);
                finishLoading();
            }
        }
    }

    @Override
    public void onLoadPage(int page, Page.PageRequest pageRequest) {
        super.onLoadPage(page, pageRequest);
        // There is no default case here, so other list types get nothing beyond the superclass
        // handling.
        switch (listType) {
            case 104: {
                requestManagement(page, 20);
                break;
            }
            case 103: {
                requestGroupPatients(page, 20);
                break;
            }
        }
    }

    public final void requestManagement(int offset, int size) {
        Bundle data = getArguments();
        if (data == null) {
            Log.e("PatientListFragment", "requestManagement: bundle null");
            return;
        }
        String manageType = data.getString("manageType");
        // The offset is sent one higher: reloadData's 0 becomes 1 and page 2 from onLoadPage
        // becomes 3. The callback still gets the unshifted offset.
        ConvenientVisitApi.getInstance().requestManagementPatients(manageType, offset + 1, size,
                new ManagementPatientsCallback(this, context, offset, size));
    }

    public final void requestGroupPatients(int offset, int size) {
        Bundle data = getArguments();
        if (data == null) {
            Log.e("PatientListFragment", "requestGroupPatients: bundle null");
            return;
        }
        long groupId = data.getLong("groupId");
        long subGroupId = data.getLong("subGroupId");
        String subGroupName = data.getString("subGroupName");
        // groupId and subGroupId are 0 if their keys are missing, since Bundle.getLong defaults to
        // 0.
        ConvenientVisitApi.getInstance().requestGroupPatients(groupId, subGroupId, subGroupName, offset + 1, size,
                new GroupPatientsCallback(this, context, offset, size));
    }

    public void bindItem(RecyclerHolder holder) {
        ItemSearchPatientBinding binding = (ItemSearchPatientBinding) holder.getBinding();
        // The patient is read from the binding when the click happens, so a recycled holder opens
        // whichever patient is bound to it at that moment.
        holder.itemView.setOnClickListener(v -> openPatient(binding.getPatient()));
    }

    public final void openPatient(ItemPatient patient) {
        // A row with no bound patient shows a data-error toast instead of navigating.
        if (patient == null) {
            showToast(getString(R.string.error_data_error));
            return;
        }
        PatientMainFragment.startPatientMain(context, patient.getXID());
    }
}
