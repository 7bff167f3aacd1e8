/*
 * Runs one keyword search for base entities of the chosen record type and lets the user pick a
 * result as a new record. onCreate reads the request code, patient id and keyword from the
 * arguments, maps the code to a record type and section title, and passes the keyword into the
 * search component. onPageChanged then asks the service for matches, and ResultCallback appends
 * them or, if none come back, a single entry holding the keyword. Tapping an entry posts a record
 * under "resultCallback", which the search fragment forwards to the original caller.
 */
package com.module.common.ui.patient.medical_history_record;

import colorbinding.ViewBindingAdapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.api.HealthRecordService;
import app.bundle.ArgumentsBuilder;
import app.net.HttpResult;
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
import com.module.util.CollectionUtils;

import java.util.Collections;
import java.util.List;

public class SearchMedicalHistoryRecordResultFragment extends NavTitleSearchListFragment<ItemInformation> {
    /**
     * Null when the request code matches no case; it is then passed as it is to the search call.
     */
    public String recordType;
    /**
     * Scoped to this fragment, so its header state is independent of the search page's.
     */
    public PersonalMedicalHistoryRecordViewModel viewModel;
    public int requestCode;
    public String patientId;

    /**
     * Section name used in the title and in the empty-result tip; it stays null for unknown codes,
     * and then no title is set.
     */
    public String sectionTitle;

    /**
     * Adds the keyword to the arguments the search page uses; onCreate reads it back into the
     * search component.
     */
    public static void navigateToResults(NavController controller, int requestCode, String keyword, String patientId) {
        NavFragment.navigateToWithArgs(controller, R.id.searchMedicalHistoryRecordResultFragment,
                new ArgumentsBuilder().putInt("requestCode", requestCode).putString("patientId", patientId).putString("keyword", keyword).getArgs());
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new FlexboxLayoutManager(context);
    }

    @Override
    public void configureSearchView(SearchComponentConfig config, LayoutNavSearchComponentBinding binding, ViewDataBinding dataBinding) {
        // Binds the header to this fragment's view model; unlike the search page it sets no tip
        // here, leaving that to ResultCallback.
        super.configureSearchView(config, binding, dataBinding);
        if (dataBinding instanceof LayoutMedicalHistoryRecordSearchTopBinding) {
            LayoutMedicalHistoryRecordSearchTopBinding topBinding = (LayoutMedicalHistoryRecordSearchTopBinding) dataBinding;
            topBinding.setViewModel(viewModel);
            topBinding.setLifecycleOwner(getViewLifecycleOwner());
        }
    }

    @Override
    public boolean isSearchExpanded() {
        return true;
    }

    @Override
    public void onPageChanged(int pageIndex) {
        // Each page change sends one search with the current keyword through a new ResultCallback,
        // so hasResults starts as false for every request.
        super.onPageChanged(pageIndex);
        HealthRecordService.getInstance().searchBaseEntities(recordType, getKeyword2(), new ResultCallback(this));
    }

    @Override
    public boolean isAutoLoadMore() {
        return false;
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindTagHolder(holder);
    }

    @Override
    public void onClear() {
        // Hides the overlay after the base class has cleared, undoing what ResultCallback.onStart
        // shows.
        super.onClear();
        ViewBindingAdapters.setVisible(getSearchComponent().binding.overlay, false);
    }

    @Override
    public int getType() {
        return ItemInformation.TYPE_HEALTH_RECORD_TAG;
    }

    private void bindTagHolder(RecyclerHolder holder) {
        // No item is marked selected while binding; only the keyword fallback entry carries a
        // selected flag, set in ResultCallback.
        ItemHealthRecordTagBinding binding = (ItemHealthRecordTagBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onTagClicked(binding, v));
    }

    /**
     * Builds the record the same way as the search page, but posts it under "resultCallback", so
     * the search page receives it first and forwards it.
     */
    private void onTagClicked(ItemHealthRecordTagBinding binding, View v) {
        Information information = binding.getInformation();
        ItemStructureMedicalHistoryRecord record = new ItemStructureMedicalHistoryRecord();
        record.setDisplayName(information.getNameCN());
        record.setPatientXID(new StringValue(patientId));
        record.setBaseEntity(new StringValue(information.getXID()));
        getParentFragmentManager().setFragmentResult("resultCallback", new ArgumentsBuilder().putInt("requestCode", requestCode)
                .putParcelable("resultMedicalHistoryRecord", record).getArgs());
        getSearchViewModel().showSearch();
    }

    @Override
    public Drawable getPlaceholderBackground(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays null when there are no arguments, and withKeyword then receives null.
        String keyword = null;
        viewModel = new ViewModelProvider(this).get(PersonalMedicalHistoryRecordViewModel.class);

        if (getArguments() != null) {
            requestCode = getArguments().getInt("requestCode", 0);
            patientId = getArguments().getString("patientId");
            keyword = getArguments().getString("keyword");

        }
        // Same code-to-type mapping as the search page, with the section name kept for the title
        // and the tip text.
        switch (requestCode) {
            case 1:
                recordType = "XAllergy";
                sectionTitle = getString(R.string.his_patient_info_allergy);
                break;
            case 6:
                recordType = "XFamilyHistory";
                sectionTitle = getString(R.string.his_patient_info_family);
                break;
            case 2:
                recordType = "XProblem";
                sectionTitle = getString(R.string.his_patient_info_problem_modern);
                break;
            case 3:
                recordType = "XProblem";
                sectionTitle = getString(R.string.his_patient_info_problem_history);
                break;
            case 4:
                recordType = "XImmunization";
                sectionTitle = getString(R.string.his_patient_info_immunization);
                break;
        }
        if (!TextUtils.isEmpty(sectionTitle)) {
            getTitleConfig().setTitle(getString(R.string.add_health_record, sectionTitle));
        }

        // Unlike the search page, this config passes the keyword and sets withCustomTop(true).
        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withHistoryLimit(getResources().getColor(R.color.common_content_fragment_bg))
                .withSuggestLimit(getResources().getColor(R.color.std_white))
                .withPlaceholder(getString(R.string.search))
                .withShowHotWords(false)
                .withKeyword(keyword)
                .withCustomTop(true)
                .withTopSpacing(R.layout.layout_medical_history_record_search_top).build());

    }

    /**
     * Static class holding an explicit fragment reference; fragment.super() supplies the enclosing
     * instance that the inner ListCallback constructor needs.
     */
    private static class ResultCallback extends ListCallback {
        private final SearchMedicalHistoryRecordResultFragment fragment;
        /**
         * False until onSuccess receives a non-empty list; onStart uses it to choose the header
         * flag and the tip.
         */
        public boolean hasResults;

        private ResultCallback(SearchMedicalHistoryRecordResultFragment fragment) {
            fragment.super();
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(HttpResult result) {
            // A null or empty list counts as no results.
            if (!CollectionUtils.isEmptyList((List) result.getData())) {
                hasResults = true;
                fragment.appendItems((List) result.getData());
            } else {
                // Nothing found: offer the typed keyword itself as a selectable entry
                ItemInformation information = new ItemInformation();
                // The fallback entry is marked selected and named after the keyword, e.g. a search
                // for "pollen" with no match shows one selected "pollen" tag that can be tapped
                // like any result.
                information.setSelected(true);
                information.setNameCN(fragment.getKeyword2());
                fragment.appendItems(Collections.singletonList(information));
            }
        }

        @Override
        public void onStart() {
            // After the base handling, the overlay is shown and the header reports the outcome:
            // the search-result text when matches came back, otherwise the empty-result tip
            // formatted with sectionTitle.
            super.onStart();
            ViewBindingAdapters.setVisible(fragment.getSearchComponent().binding.overlay, true);
            fragment.viewModel.getHasResult().setValue(hasResults);
            fragment.viewModel.getTipText().setValue(hasResults ? fragment.getString(R.string.search_result) : fragment.getString(R.string.tip_empty_search_result, fragment.sectionTitle));
        }
    }
}
