/*
 * Shows recommended record tags for the chosen kind of medical history and hands the picked one
 * back to the screen that opened this page. The request code from the arguments selects the record
 * type and title; only codes 1 and 4 load a recommended list, which is laid out as flowing tags.
 * Typing a query opens the result fragment, whose pick arrives under "resultCallback" and is
 * passed on unchanged; a tag tapped here is turned into a new record. Both paths post under
 * "searchRecordRequestCode" on the parent fragment manager and then call showSearch.
 */
package com.module.common.ui.patient.medical_history_record;

import colorbinding.ViewBindingAdapters;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.api.HealthRecordService;
import app.bundle.ArgumentsBuilder;
import app.search.SearchCallback;

import colorbinding.HolderBinder;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.LayoutMedicalHistoryRecordSearchTopBinding;
import com.module.common.ui.databinding.LayoutNavSearchComponentBinding;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemHealthRecordTagBinding;
import com.module.data.model.base.ItemInformation;
import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;
import com.module.entities.base.Information;
import com.module.entities.base.StringValue;

public class SearchMedicalHistoryRecordFragment extends NavTitleSearchListFragment<ItemInformation> {

    /**
     * Record type sent to the service; it stays null when the request code matches no case in
     * onCreate.
     */
    public String recordType;
    /**
     * Created in onCreate with this fragment as owner, so it is separate from the instances held
     * by other screens; it feeds the search header.
     */
    public PersonalMedicalHistoryRecordViewModel viewModel;
    public int requestCode;
    public String patientId;

    /**
     * The arguments carry the request code and patient id, which onCreate reads back under the
     * same keys.
     */
    public static void openSearch(NavController controller, int requestCode, String patientId) {
        NavFragment.navigateToWithArgs(controller, R.id.searchMedicalHistoryRecordFragment,
                new ArgumentsBuilder().putInt("requestCode", requestCode).putString("patientId", patientId).getArgs());
    }

    @Override
    public boolean isAutoLoadMore() {
        // Auto load-more is off for codes 1 and 4, the only codes for which onPageChanged loads a
        // list, and on for every other code.
        if (requestCode != 1 && requestCode != 4) {
            return true;
        }
        return false;
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindTagHolder(holder);
    }

    private void bindTagHolder(RecyclerHolder holder) {
        ItemHealthRecordTagBinding binding = (ItemHealthRecordTagBinding) holder.getBinding();
        // Only the last item in the list is drawn as selected, e.g. with 5 tags, the one at
        // position 4.
        binding.setSelected(holder.getBindingAdapterPosition() == getItemCount2() - 1);
        holder.itemView.setOnClickListener(v -> onTagClicked(binding, v));
    }

    /**
     * Builds a fresh record from the tapped tag: its getNameCN value as the display name, the
     * patient id, and the tag XID as the base entity. The request code is posted with it so the
     * receiver can tell which kind of record it is.
     */
    public final void onTagClicked(ItemHealthRecordTagBinding binding, View view) {
        Information information = binding.getInformation();
        ItemStructureMedicalHistoryRecord record = new ItemStructureMedicalHistoryRecord();
        record.setDisplayName(information.getNameCN());
        record.setPatientXID(new StringValue(patientId));
        record.setBaseEntity(new StringValue(information.getXID()));
        getParentFragmentManager().setFragmentResult("searchRecordRequestCode", new ArgumentsBuilder().putInt("requestCode", requestCode)
                .putParcelable("resultMedicalHistoryRecord", record).getArgs());
        getSearchViewModel().showSearch();
    }

    @Override
    public int getType() {
        return ItemInformation.TYPE_HEALTH_RECORD_TAG;
    }

    @Override
    public void configureSearchView(SearchComponentConfig config, LayoutNavSearchComponentBinding binding, ViewDataBinding dataBinding) {
        super.configureSearchView(config, binding, dataBinding);
        if (dataBinding instanceof LayoutMedicalHistoryRecordSearchTopBinding) {
            LayoutMedicalHistoryRecordSearchTopBinding topBinding = (LayoutMedicalHistoryRecordSearchTopBinding) dataBinding;

            // The header starts in the has-results state; for codes 1 and 4 it also shows the
            // matching recommendation tip and makes the overlay visible.
            viewModel.getHasResult().setValue(true);
            if (requestCode == 1) {
                viewModel.getTipText().setValue(getString(R.string.health_record_recommend_allergy));
                ViewBindingAdapters.setVisible(getSearchComponent().binding.overlay, true);
            } else if (requestCode == 4) {
                recordType = "XImmunization";
                viewModel.getTipText().setValue(getString(R.string.health_record_recommend_immunization));
                ViewBindingAdapters.setVisible(getSearchComponent().binding.overlay, true);
            }

            // Binding the view model together with the view's lifecycle owner lets the header text
            // follow later LiveData changes.
            topBinding.setViewModel(viewModel);
            topBinding.setLifecycleOwner(getViewLifecycleOwner());
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new FlexboxLayoutManager(context);
    }

    @Override
    public void onPageChanged(int pageIndex) {
        // Only codes 1 and 4 request recommendations; other codes log and load nothing, leaving
        // the list empty.
        if (requestCode == 1 || requestCode == 4) {
            super.onPageChanged(pageIndex);
            HealthRecordService.getInstance().listRecommendedBaseEntities(recordType, new ListCallback());
        } else {
            Log.e("NavListFragment", "requestData: no list");
        }
    }

    /**
     * Empty override, so clearing the query triggers nothing on this page.
     */
    @Override
    public void onClear() {

    }

    @Override
    public boolean isSearchExpanded() {
        // Returns true unconditionally, so this page is treated as having its search expanded.
        return true;
    }

    @Override
    public void onQueryChanged(Fragment fragment, String keyword) {
        // Each query change opens the result page with the current keyword, request code and
        // patient id.
        SearchMedicalHistoryRecordResultFragment.navigateToResults(getNavController(), requestCode, keyword, patientId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PersonalMedicalHistoryRecordViewModel.class);

        if (getArguments() != null) {
            // A missing request code defaults to 0, which no case below matches, so recordType
            // stays null and no title is set.
            requestCode = getArguments().getInt("requestCode", 0);
            patientId = getArguments().getString("patientId");
        }

        // Codes 2 and 3 share the XProblem type and differ only in their title here.
        switch (requestCode) {
            case 1:
                recordType = "XAllergy";
                getTitleConfig().setTitle(getString(R.string.add_health_record, getString(R.string.his_patient_info_allergy)));
                break;
            case 6:
                recordType = "XFamilyHistory";
                getTitleConfig().setTitle(getString(R.string.add_health_record, getString(R.string.his_patient_info_family)));
                break;
            case 2:
                recordType = "XProblem";
                getTitleConfig().setTitle(getString(R.string.add_health_record, getString(R.string.his_patient_info_problem_modern)));
                break;
            case 3:
                recordType = "XProblem";
                getTitleConfig().setTitle(getString(R.string.add_health_record, getString(R.string.his_patient_info_problem_history)));
                break;
            case 4:
                recordType = "XImmunization";
                getTitleConfig().setTitle(getString(R.string.add_health_record, getString(R.string.his_patient_info_immunization)));
                break;
        }

        // Forward results picked on the search result page to this fragment's caller
        getParentFragmentManager().setFragmentResultListener("resultCallback", this, (requestKey, result) -> {
            onResultReceived(requestKey, result);
        });

        // Configures the search component with the medical history header layout on top and no hot
        // words.
        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withHistoryLimit(getResources().getColor(R.color.common_content_fragment_bg))
                .withSuggestLimit(getResources().getColor(R.color.std_white))
                .withPlaceholder(getString(R.string.search))
                .withShowHotWords(false)
                .withTopSpacing(R.layout.layout_medical_history_record_search_top).build());
    }

    /**
     * Passes the result page's bundle on as it is, so the requestCode and
     * resultMedicalHistoryRecord keys set there are kept. It is registered in onCreate with this
     * fragment as lifecycle owner, so it only receives results while this fragment is started.
     */
    public final void onResultReceived(String requestKey, Bundle result) {
        getParentFragmentManager().setFragmentResult("searchRecordRequestCode", result);
        getSearchViewModel().showSearch();
    }

    @Override
    public Drawable getPlaceholderBackground(Context context) {
        // Plain white background behind the placeholder.
        return new ColorDrawable(context.getColor(R.color.std_white));
    }
}
