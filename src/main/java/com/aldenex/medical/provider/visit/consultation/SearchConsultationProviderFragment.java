/*
 * Shows recommended consultation providers and care teams for a visit, and returns the user's pick
 * to the screen that opened it. onCreate reads the navigation arguments and builds the adapter and
 * search header. Only when a preVisitId is present does it load one recommended page through
 * SearchConsultationProviderVM, whose LiveData feeds onProvidersLoaded. Typing a query opens
 * SearchConsultationProviderResultFragment with the same arguments. A pick is made here or relayed
 * back from the result screen through the fragment result listener. Either way it is written into
 * the CreateConsultationVisitViewModel of the previous back-stack entry, then this screen posts
 * requestConsultationProviderResult and pops.
 */
package com.aldenex.medical.provider.visit.consultation;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import app.bundle.ArgumentsBuilder;

import app.net.HttpResult;

import app.visit.VisitRepository;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.search.NavTitleSearchFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemConsultationSearchProviderBinding;
import com.module.data.databinding.ItemConsultationSearchTeamBinding;
import com.module.data.http.request.SearchConsultationProviderRequest;
import com.module.data.model.provider.ItemConsultationProviderAndTeam;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 搜索咨询会诊提供者 Fragment
 */
public class SearchConsultationProviderFragment extends NavTitleSearchFragment {

    public String appointmentDate;
    public int appointmentLength;
    /**
     * Empty or null means the screen is not editable: startSearch then makes no request, and
     * isEditable returns false.
     */
    public String preVisitId;
    /**
     * Provider IDs chosen earlier. Loaded items with a matching ID are flagged already selected,
     * so selectTeam ignores them. Null when the argument is absent, in which case nothing is
     * flagged.
     */
    public ArrayList selectedProviderIdList;
    public RecyclerAdapter adapter;
    /**
     * Collects every item accepted by selectTeam; the whole list is handed to the previous entry's
     * view model.
     */
    public final List selectedTeams = new ArrayList();
    public SearchConsultationProviderVM viewModel;

    /**
     * Returns the adapter built by initAdapter in onCreate; the field is null if this is called
     * before that.
     */
    @Override
    public RecyclerAdapter createAdapter() {
        return this.adapter;
    }

    /**
     * Example: no arguments, or a preVisitId of "", gives false; any non-empty preVisitId gives
     * true.
     */
    @Override
    public boolean isEditable() {
        return this.getArguments() != null && !TextUtils.isEmpty(this.getArguments().getString("preVisitId"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            this.preVisitId = this.getArguments().getString("preVisitId");
            this.appointmentDate = this.getArguments().getString("appointmentDate");
            this.appointmentLength = this.getArguments().getInt("appointmentLength");
            this.selectedProviderIdList = this.getArguments().getStringArrayList("selectedProviderIdList");
        }

        // initAdapter runs before startSearch so the adapter exists by the time onProvidersLoaded
        // writes results into it.
        this.initAdapter();
        SearchComponentConfig config = (new SearchComponentConfig.SearchComponentBuilder()).withPlaceholder(this.getString(R.string.search_consultation_provider_hint)).withShowEmptyHint(true).withHintColor("provider_consultation_recent_search").withSearchHint(this.getString(R.string.consultation_visit_recommend_provider)).build();
        this.applyConfig(config);
        this.startSearch();
        // The result screen posts this key after storing its pick; onSelectionResult forwards that
        // pick one entry further back and closes this screen too.
        this.getParentFragmentManager().setFragmentResultListener("requestConsultationProviderSearchResult", this, (requestKey, result) -> {
            this.onSelectionResult(requestKey, result);
        });
    }

    private void startSearch() {
        // Without a preVisitId no recommendation request is made and the custom top area stays
        // hidden.
        if (TextUtils.isEmpty(this.preVisitId)) {
            this.getSearchComponent().getConfig().setCustomTop(false);
        } else {
            // The view model is scoped to this fragment. The request is started first, and the
            // observer receives the list once the repository callback sets it.
            this.viewModel = (new ViewModelProvider(this)).get(SearchConsultationProviderVM.class);
            this.viewModel.searchProviders(context, this.appointmentDate, this.appointmentLength);
            this.viewModel.getSearchResults().observe(this, list -> {
                this.onProvidersLoaded((List) list);
            });
        }

    }

    /**
     * A null or empty list clears the adapter and hides the custom top. Otherwise, each ID in
     * selectedProviderIdList is looked up in the list and its first matching item is flagged
     * already selected. For example, IDs [a, c] over items a, b, c flag a and c but not b.
     */
    public final void onProvidersLoaded(List list) {
        if (CollectionUtils.isEmptyList(list)) {
            this.adapter.setItemsAndRefresh(null);
            this.getSearchComponent().getConfig().setCustomTop(false);
        } else {
            if (!CollectionUtils.isEmptyList(this.selectedProviderIdList)) {
                Iterator idIterator = this.selectedProviderIdList.iterator();

                // For each selected ID, scans the items up to the first one with that ID; a blank
                // ID matches nothing.
                idLoop:
                while (true) {
                    String selectedProviderId;
                    do {
                        if (!idIterator.hasNext()) {
                            break idLoop;
                        }

                        selectedProviderId = (String) idIterator.next();
                    } while (!(list instanceof List));

                    Iterator itemIterator = list.iterator();

                    while (itemIterator.hasNext()) {
                        ItemConsultationProviderAndTeam provider = (ItemConsultationProviderAndTeam) itemIterator.next();
                        if (!TextUtils.isEmpty(selectedProviderId) && selectedProviderId.equals(provider.getId())) {
                            provider.setAlreadySelected(true);
                            break;
                        }
                    }
                }
            }

            this.adapter.setItemsAndRefresh(list);
            // The custom top is shown only for an editable screen that has at least one item.
            this.getSearchComponent().getConfig().setCustomTop(!TextUtils.isEmpty(this.preVisitId) && this.adapter.getItemCount() > 0);
        }

    }

    private void initAdapter() {
        this.adapter = new RecyclerAdapter();
        this.adapter.setVariableId(2);
        // Every holder the adapter binds gets its click listener through bindItemClick.
        this.adapter.setHolderListener((holder) -> {
            this.bindItemClick(holder);
        });
    }

    /**
     * Reads the bound item from whichever of the two item layouts the holder uses. Any other view
     * type gives null, and selectTeam then ignores clicks on it.
     */
    private void bindItemClick(RecyclerHolder holder) {
        ItemConsultationProviderAndTeam team;
        int viewType = holder.getItemViewType();
        if (viewType == R.layout.item_consultation_search_provider) {
            team = ((ItemConsultationSearchProviderBinding) holder.getBinding()).getData();
        } else if (viewType == R.layout.item_consultation_search_team) {
            team = ((ItemConsultationSearchTeamBinding) holder.getBinding()).getData();
        } else {
            team = null;
        }

        ItemConsultationProviderAndTeam finalTeam = team;
        holder.itemView.setOnClickListener((v) -> {
            this.selectTeam(finalTeam, v);
        });
    }

    @Override
    public void onQueryChanged(Fragment fragment, String query) {
        // Each query change opens the result screen with the current keyword and the same visit
        // arguments; the query parameter itself is not used here.
        SearchConsultationProviderResultFragment.open(this.getNavController(), this.getKeyword(), this.preVisitId, this.appointmentDate, this.appointmentLength, this.selectedProviderIdList, this.getOrganizationBundle());
    }

    public static void open(NavController controller, String preVisitId, String appointmentDate, int appointmentLength, ArrayList selectedIdList, Bundle bundle) {
        // Arguments are stored under the same keys that onCreate reads back.
        NavFragment.navigateToWithArgs(controller, R.id.searchConsultationProviderFragment, (new ArgumentsBuilder()).putString("preVisitId", preVisitId).putString("appointmentDate", appointmentDate).putInt("appointmentLength", appointmentLength).putStringArrayList("selectedProviderIdList", selectedIdList).setOrganizationBundle(bundle).getArgs());
    }

    /**
     * The result screen stored its pick in the view model of its own previous entry, which is this
     * screen's entry when it opened the result screen. While this screen is current, that
     * selection is copied into the view model of the entry before this one.
     */
    private void onSelectionResult(String requestKey, Bundle result) {
        NavBackStackEntry currentBackStackEntry = this.getNavController().getCurrentBackStackEntry();
        CreateConsultationVisitViewModel selectionVM;
        if (currentBackStackEntry != null) {
            selectionVM = (new ViewModelProvider(currentBackStackEntry)).get(CreateConsultationVisitViewModel.class);
            NavBackStackEntry backStackEntry = this.getNavController().getPreviousBackStackEntry();
            if (backStackEntry != null) {
                CreateConsultationVisitViewModel viewModel = (new ViewModelProvider(backStackEntry)).get(CreateConsultationVisitViewModel.class);
                viewModel.setSelectedProviders(selectionVM.getSelectedProviders());
            }
        }

        // Signals the opener and then leaves, so one pick on the result screen closes both search
        // screens.
        this.getParentFragmentManager().setFragmentResult("requestConsultationProviderResult", new Bundle());
        this.popBackOrExit();
    }

    /**
     * Null or already selected items are ignored, so a provider from selectedProviderIdList cannot
     * be added again. Otherwise the item is flagged selected, appended to selectedTeams and
     * published to the previous entry's view model, and then this screen pops.
     */
    public final void selectTeam(ItemConsultationProviderAndTeam team, View v) {
        if (team != null && !team.isAlreadySelected()) {
            team.setSelected(true);
            this.selectedTeams.add(team);
            this.getActivity();
            NavBackStackEntry backStackEntry = this.getNavController().getPreviousBackStackEntry();
            if (backStackEntry != null) {
                CreateConsultationVisitViewModel viewModel = (new ViewModelProvider(backStackEntry)).get(CreateConsultationVisitViewModel.class);
                List selected = this.selectedTeams;
                viewModel.setSelectedProviders(selected);
            }

            this.getParentFragmentManager().setFragmentResult("requestConsultationProviderResult", new Bundle());
            this.popBackOrExit();
        }
    }

    /**
     * Loads the first recommended page once and exposes it through searchResults for startSearch
     * to observe.
     */
    public static class SearchConsultationProviderVM extends NavBaseViewModel {
        public final MutableLiveData searchResults = new MutableLiveData();

        public SearchConsultationProviderVM(@NonNull Application application) {
            super(application);
        }

        public MutableLiveData getSearchResults() {
            return this.searchResults;
        }

        /**
         * Always requests page 0 with private offset 0 and 10 items, with recommendation on, for
         * the given appointment date and length. showLoading here is paired with hideLoading in
         * the callback's onStart.
         */
        public void searchProviders(Context context, String appointmentDate, int appointmentLength) {
            this.showLoading();
            SearchConsultationProviderRequest spr = new SearchConsultationProviderRequest();
            spr.setPageIndex(0);
            spr.setPrivateOffset(0);
            spr.setPageSize(10);
            spr.setRecommend(true);
            spr.setAppointmentDateTime(appointmentDate);
            spr.setAppointmentLength(appointmentLength);
            VisitRepository.getInstance().searchConsultationProvider(spr, new BaseErrorHandler(context) {
                // Holds the data from onSuccess; onStart posts this field to searchResults, which
                // the fragment observes.
                public List results;

                @Override
                public void onStart() {
                    SearchConsultationProviderVM.this.hideLoading();
                    SearchConsultationProviderVM.this.getSearchResults().setValue(this.results);
                }

                @Override
                public void onSuccess(HttpResult httpResult) {
                    this.results = (List) httpResult.getData();
                }
            });
        }
    }
}
