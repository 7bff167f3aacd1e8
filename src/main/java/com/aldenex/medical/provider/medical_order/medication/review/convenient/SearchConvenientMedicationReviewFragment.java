/*
 * Search screen for medication order groups. Each page request carries the current search keyword,
 * a one-based page index and page size 10. It goes to loadMedicationOrders with no type or status
 * set. A row tap opens either the visit narrative or the drug order detail, depending on the
 * order's state, and the time text always opens the narrative. A bus Message with what 1411
 * refreshes the list between onCreate and onDestroy.
 */
package com.aldenex.medical.provider.medical_order.medication.review.convenient;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemProviderConvenientVisitMedicationBinding;
import com.module.data.http.request.ProviderConvenientVisitListRequest;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import colorbinding.HolderBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import provider.review.ProviderVisitRepository;

public class SearchConvenientMedicationReviewFragment extends NavTitleSearchListFragment<ItemMedicationOrderGroup> {

    public static void navigateToSearch(NavController controller) {
        NavFragment.navigateTo(controller, R.id.searchConvenientMedicationReviewFragment);
    }

    /**
     * Always goes to the narrative for the group's visit id, whatever the order's review state.
     */
    private void onOrderNarrativeClick(ItemMedicationOrderGroup orderGroup, View v) {
        NarrativeVisitIMFragment.navigateToVisitById(getNavController(),
                orderGroup.getVisitId());
    }

    private void onMedicationItemClick(ItemMedicationOrderGroup orderGroup, View v) {

        // Only an order that is unreviewed and whose visit has been received opens the narrative;
        // every other case opens the drug order detail with the sale order group id and the fixed
        // value 13.
        if (orderGroup.isOrderUnReview() && orderGroup.isVisitHasBeenReceived()) {
            NarrativeVisitIMFragment.navigateToVisitById(getNavController(), orderGroup.getVisitId());
        } else {
            ConvenientDrugOrderDetailFragment.navigateToDetail(getNavController(),
                    orderGroup.getSaleOrderGroupId(), 13);
        }
    }

    private void bindMedicationItem(RecyclerHolder holder) {
        ItemProviderConvenientVisitMedicationBinding binding = (ItemProviderConvenientVisitMedicationBinding) holder.getBinding();
        // Read once at bind time and captured by both listeners, so a tap acts on the group bound
        // when the row was last bound.
        final ItemMedicationOrderGroup orderGroup = binding.getOrderGroup();
        binding.timeText.setOnClickListener(v ->
                onOrderNarrativeClick(orderGroup, v));
        holder.itemView.setOnClickListener(v ->
                onMedicationItemClick(orderGroup, v));
    }

    @Override
    public void onPageChanged(int targetPage) {
        super.onPageChanged(targetPage);

        // A new request is built for each page. The keyword is read at load time, so a changed
        // keyword applies from the next page load or refresh, and page 0 is sent as pageIndex 1.
        ProviderConvenientVisitListRequest request = new ProviderConvenientVisitListRequest();
        request.setQuery(getSearchKeyword());
        request.setPageIndex(targetPage + 1);
        request.setPageSize(getPageSize());
        ProviderVisitRepository.getInstance().loadMedicationOrders(request, new NavListFragment.PagerRequestCallback(targetPage));
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindMedicationItem;
    }

    @Override
    public int getType() {
        return ItemMedicationOrderGroup.TYPE_PROVIDER_CONVENIENT_VISIT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Hides the standard title layout before the search component config with its placeholder
        // hint is applied.
        getTitleConfig().setShowTitleLayout(false);
        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(getString(R.string.provider_narrative_search_hint))
                .build());
    }

    @Override
    public boolean isClearable() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (msg != null) {
            switch (msg.what) {
                // Only what 1411 is handled, and it reloads from the first page with the current
                // keyword; other codes are ignored.
                case 1411:
                    refresh();
                    break;
            }
        }
    }
}
