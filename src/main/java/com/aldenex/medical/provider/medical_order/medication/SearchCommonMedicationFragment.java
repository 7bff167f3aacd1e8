package com.aldenex.medical.provider.medical_order.medication;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import session.UserSession;

import api.ErrorToastHandler;
import app.bundle.ArgumentsBuilder;
import app.net.HttpResult;
import app.net.ParamsBuilder;
import app.prescription.MedicationOrderRepository;
import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.databinding.LayoutCommonSearchResultTipBinding;
import com.module.common.ui.databinding.LayoutNavSearchComponentBinding;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemCommonDrugSearchBinding;
import com.module.data.model.prescription.ItemBaseMedication;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;

import java.util.HashMap;

/**
 * Common medication search fragment that allows users to search and add
 * frequently used medications to their personal medication library.
 * 
 * <p>This fragment extends NavTitleSearchListFragment to provide a search interface
 * for finding and adding common medications. It supports adding multiple medications
 * and returns a success result to the calling activity.</p>
 * 
 * <p>Features:</p>
 * <ul>
 *   <li>Medication search</li>
 *   <li>One-tap medication addition to user's library</li>
 *   <li>Success result propagation to parent activities</li>
 *   <li>Custom search result tips</li>
 * </ul>
 * 
 * @see NavTitleSearchListFragment
 * @see MedicationOrderRepository
 * @see ItemBaseMedication
 */
public class SearchCommonMedicationFragment extends NavTitleSearchListFragment<ItemBaseMedication> {

    public LayoutCommonSearchResultTipBinding tipBinding;
    
    /** Visit identifier for medical context */
    public String visitId;
    
    /** Pharmacy identifier for medication filtering */
    public String pharmacyId;
    
    /** Flag indicating if any medications were successfully added */
    public boolean addSucceeded;

    /**
     * Static navigation method for launching medication search.
     * 
     * @param navController NavController for navigation
     * @param visitId Visit identifier for medical context
     * @param pharmacyId Pharmacy identifier for medication filtering
     * @param launcher receives the search screen's result
     */
    public static void navigateToSearch(NavController navController, 
                                       String visitId,
                                       String pharmacyId, 
                                       ActivityResultLauncher launcher) {
        // The search opens as its own screen through the launcher: the caller learns of additions
        // through Activity.setResult when this screen is left.
        ArgumentsBuilder builder = new ArgumentsBuilder()
                .putString("visitId", visitId)
                .putString("pharmacyId", pharmacyId);
        NavActivity.startWithLauncher(navController.getContext(), R.navigation.nav_medication_setting,
                                     R.id.searchCommonMedicationFragment, 
                                     builder.getArgs(), launcher, 0);
    }

    @Override
    public int getType() {
        return ItemBaseMedication.TYPE_COMMON_DRUG_SEARCH;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        
        // Configure UI settings
        getTitleConfig().setShowTitleLayout(false);
        
        // Extract arguments
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            pharmacyId = getArguments().getString("pharmacyId");
        }

        // Apply search configuration
        SearchComponentConfig config = new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(getString(R.string.medication_search_hint))
                .withPageSize(50)
                .withTopSpacing(R.layout.layout_common_search_result_tip)
                .build();
        // Page size 50 here must match getPageSize, which drives the request size.
        applyConfig(config);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public boolean isClearable() {
        return true;
    }

    @Override
    public int getPageSize() {
        return 50;
    }

    @Override
    public void configureSearchView(SearchComponentConfig config, LayoutNavSearchComponentBinding binding,
                                    ViewDataBinding headBinding) {
        // Default setup runs first, then the tip text is set only when the top-spacing layout
        // produced the tip binding.
        super.configureSearchView(config, binding, headBinding);
        if (headBinding instanceof LayoutCommonSearchResultTipBinding) {
            tipBinding = (LayoutCommonSearchResultTipBinding) headBinding;
            tipBinding.setText(hostFragment.getString(R.string.common_search_tip));
        }
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);

        // The result tip is hidden during a refresh. onComplete shows it again only when there are
        // items.
        if (getListComponent().getRefreshLayout().isRefreshing()) {
            setTipVisible(false);
        }

        MedicationOrderRepository.getInstance()
                .searchMedications(visitId, pharmacyId, getKeyword(),
                        page + 1, getPageSize(), new ListCallback(page) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setTipVisible(getItemCount2() > 0);
                            }
                        });
    }

    /**
     * Binds medication item to RecyclerView holder with click handling.
     * 
     * @param holder RecyclerView holder containing the medication item
     */
    private void bindItem(RecyclerHolder holder) {
        ItemCommonDrugSearchBinding binding = (ItemCommonDrugSearchBinding) holder.getBinding();
        ItemBaseMedication medication = binding.getMedication();
        holder.itemView.setOnClickListener(view -> addMedication(medication, view));
    }

    /**
     * Adds selected medication to user's common medication library.
     * 
     * @param medication Medication to be added
     * @param view Clicked view
     */
    public final void addMedication(ItemBaseMedication medication, View view) {
        // Validate medication data
        if (medication == null || TextUtils.isEmpty(medication.getXID())) {
            // A missing medication or empty XID shows the failure toast without sending a request.
            ToastUtils.show(hostFragment.requireContext(), 
                        hostFragment.getString(R.string.common_medication_add_fail));
            return;
        }

        // Build API request parameters
        HashMap params = new ParamsBuilder()
                .addParam("userId", UserSession.getInstance().getUserXid())
                .addParam("baseMedicationResourceId", medication.getXID())
                .addParam("baseMedicationId", medication.getBaseMedicationId())
                .addParam("organizationId", api.UserSession.getInstance().getOrganizationId())
                .build();

        // Execute API call
        MedicationOrderRepository.getInstance()
                .addCommonMedication(params, new ErrorToastHandler(context) {
                    @Override
                    public void onSuccess(HttpResult result) {
                        // Handle API response
                        if (result.getData() != null) {
                            // Null data counts as failure. Once set, addSucceeded is never
                            // cleared, so one success marks the whole visit.
                            addSucceeded = true;
                            ToastUtils.show(hostFragment.requireContext(), 
                                       hostFragment.getString(R.string.common_medication_add_success));
                        } else {
                            ToastUtils.show(hostFragment.requireContext(), 
                                       hostFragment.getString(R.string.common_medication_add_fail));
                        }
                    }
                });
    }

    @Override
    public boolean onBackPressed() {
        if (addSucceeded && getActivity() != null) {
            // RESULT_OK is set only after a successful add. Otherwise the activity result is left
            // untouched.
            getActivity().setResult(Activity.RESULT_OK);
        }
        return super.onBackPressed();
    }

    @Override
    public boolean acceptsFragment(Fragment fragment) {
        if (addSucceeded && getActivity() != null) {
            // The same result is set on this path as well, so RESULT_OK is in place whichever exit
            // runs.
            getActivity().setResult(Activity.RESULT_OK);
        }
        return super.acceptsFragment(fragment);
    }

    @Override
    public void onClear() {
        super.onClear();
        // The tip is hidden after clearing because no results remain.
        setTipVisible(false);
    }

    /** The result tip above the list (set up in configureSearchView). */
    private void setTipVisible(boolean visible) {
        if (tipBinding != null) {
            tipBinding.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
