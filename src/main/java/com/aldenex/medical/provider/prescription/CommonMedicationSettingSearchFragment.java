/*
 * Searches medications and, when a result is tapped, submits it as a common medication for the
 * session user. launch passes a visit xid and pharmacy id as arguments; onCreate reads them back,
 * and every search and page request sends both. onSearch picks a full search or a paged request
 * from selectedPosition. Leaving by back or exit copies a non-empty selectedMedications to
 * UserSession and sets RESULT_OK, so the caller's launcher can read the selection there.
 */
package com.aldenex.medical.provider.prescription;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import com.module.data.api.VisitService;
import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;
import session.UserSession;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.CommonSearchWithResultFragment;
import com.module.common.ui.model.SearchConfig;
import com.module.data.databinding.ItemCommonDrugSearchBinding;
import com.module.data.http.request.OperateCommonMedicationRequest;
import com.module.data.model.ItemBaseMedication;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.List;
import com.module.common.RecyclerHolder;

public class CommonMedicationSettingSearchFragment
        extends CommonSearchWithResultFragment<ItemBaseMedication> {
    /**
     * -1 routes onSearch to requestSearch; any other value routes it to requestPage.
     */
    public int selectedPosition = -1;
    /**
     * Only a non-empty list is published to UserSession when leaving.
     */
    public List<ItemBaseMedication> selectedMedications = new ArrayList<>();
    public String visitXid = null;
    public String pharmacyId = null;

    @Override
    public boolean onBackPressed() {
        // An empty list or a detached fragment leaves the result code unset.
        if (!CollectionUtils.isEmpty(selectedMedications) && getActivity() != null) {
            UserSession.getInstance().setSelectedMedications(selectedMedications);
            getActivity().setResult(Activity.RESULT_OK);
        }
        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // These keys must match the ones launch puts in the builder, or both IDs stay null.
            visitXid = getArguments().getString("bundle_visit_xid");
            pharmacyId = getArguments().getString("bundlePharmacyId");
        }
    }

    @Override
    public void onExit(Activity activity, View v) {
        if (!CollectionUtils.isEmpty(selectedMedications) && getActivity() != null) {
            UserSession.getInstance().setSelectedMedications(selectedMedications);
            getActivity().setResult(Activity.RESULT_OK);
        }
        super.onExit(activity, v);
    }

    @Override
    public SearchConfig buildSearchConfig() {
        SearchConfig.Builder builder = new SearchConfig.Builder();
        builder.setHint(getString(R.string.prescription_medication_setting_search_config_hint));
        builder.setItemType(4);
        builder.setKeyword(getString(R.string.clear_all));
        builder.setEnableLoadMore(true);
        // onSearch compares keywordLength to this value, so a keywordLength of 1 always resets the
        // search.
        builder.setMaxLength(1);
        // The page size is passed to every requestPage call.
        builder.setPageSize(50);
        return builder.build();
    }

    @Override
    public void onSearch(int keywordLength, String keyword) {
        // For example, keywordLength 1 resets selectedPosition to -1 and locks the field, so this
        // call goes to requestSearch. keywordLength 2 with selectedPosition 3 goes to requestPage.
        if (keywordLength == searchConfig.getMaxLength()) {
            selectedPosition = -1;
            searchConfig.setEditable(false);
        }

        if (selectedPosition == -1) {
            requestSearch(keywordLength, keyword);
        } else {
            requestPage(keywordLength, keyword);
        }
    }

    /**
     * The callback gets keywordLength and keyword back so it can match the results to this query.
     */
    public final void requestSearch(int keywordLength, String keyword) {
        VisitService.getInstance()
                .searchMedications(
                        visitXid,
                        pharmacyId,
                        keyword,
                        new CommonMedicationSearchCallback(
                                this,
                                keywordLength,
                                keyword));
    }

    /**
     * keywordLength and the configured page size go to the service with the keyword; the results
     * reach MedicationPageCallback.
     */
    public final void requestPage(int keywordLength, String keyword) {
        VisitService.getInstance()
                .requestMedicationPage(
                        visitXid,
                        pharmacyId,
                        keyword,
                        keywordLength,
                        searchConfig.getPageSize(),
                        new MedicationPageCallback(
                                this,
                                context,
                                keywordLength));
    }

    @Override
    public void bindItem(RecyclerHolder holder) {
        ItemCommonDrugSearchBinding binding = (ItemCommonDrugSearchBinding) holder.getBinding();
        // The medication is read from the binding at click time, so a rebound row submits its
        // current item.
        holder.itemView.setOnClickListener(v -> saveMedication(binding.getMedication()));
    }

    public final void saveMedication(ItemBaseMedication baseMedication) {
        // A null medication or one with an empty XID is not submitted; the error toast is shown
        // instead.
        if (baseMedication != null && !TextUtils.isEmpty(baseMedication.getXID())) {
            // The request is tied to the session user's xid, so the medication is saved for that
            // user.
            OperateCommonMedicationRequest request =
                    new OperateCommonMedicationRequest(UserSession.getInstance().getUserXid());
            request.setBaseMedicationXID(baseMedication.getXID());
            VisitService.getInstance()
                    .submitMedication(
                            request,
                            new AddCommonMedicationCallback(
                                    this,
                                    context));
        } else {
            ToastUtils.show(context, getString(R.string.prescription_medication_setting_error));
        }
    }

    public static void launch(
            Context context,
            String visitXid,
            String pharmacyId,
            ActivityResultLauncher<Intent> launcher) {
        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragment(CommonMedicationSettingSearchFragment.class);
        builder.setTitle(context.getString(R.string.prescription_common_medication_setting));
        builder.putString("bundle_visit_xid", visitXid);
        builder.putString("bundlePharmacyId", pharmacyId);
        // Started for a result so that the RESULT_OK set on leaving reaches the given launcher.
        builder.startForResult(context, launcher);
    }
}
