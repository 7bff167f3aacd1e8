/*
 * Search screen for procedure order groups of one procedure type, opened from the procedure list
 * tab's search header with that tab's type id. Each page builds a new request from the keyword, a
 * one-based page index, page size 10 and the type id. It loads through loadVisitList, the same
 * call the list tab uses, but sets no status id. A row tap opens the order detail. A bus Message
 * with what 1410 refreshes this list; the same code only ends load-more in the list tab.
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
import com.module.data.databinding.ItemProviderConvenientVisitProcedureBinding;
import com.module.data.http.request.ProviderConvenientVisitListRequest;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import provider.review.ProviderVisitRepository;

public class SearchConvenientProcedureReviewFragment extends NavTitleSearchListFragment<ItemProcedureOrderGroup> {

    public String procedureTypeId;

    /**
     * The type code is stored under "procedureTypeId" and read in onCreate, matching the key the
     * list tab uses.
     */
    public static void navigateToSearch(NavController controller, String typeCode) {
        Bundle bundle = new ArgumentsBuilder()
                .putString("procedureTypeId", typeCode)
                .getArgs();
        NavFragment.navigateToWithArgs(controller,
                R.id.searchConvenientProcedureReviewFragment, bundle);
    }

    /**
     * Opens the detail screen with the group's sale order group id and the fixed value 16, the
     * same target the list tab uses.
     */
    public final void onProcedureItemClick(ItemProcedureOrderGroup orderGroup, View v) {
        ConvenientProcedureOrderDetailFragment.navigateTo(getNavController(),
                orderGroup.getSaleOrderGroupXID(), 16);
    }

    private void bindProcedureItem(RecyclerHolder holder) {
        ItemProviderConvenientVisitProcedureBinding binding = (ItemProviderConvenientVisitProcedureBinding) holder.getBinding();
        // Read once at bind time and captured by the row's click listener.
        final ItemProcedureOrderGroup orderGroup = binding.getOrderGroup();
        holder.itemView.setOnClickListener(v ->
                onProcedureItemClick(orderGroup, v));
    }

    @Override
    public void onPageChanged(int targetPage) {
        super.onPageChanged(targetPage);

        // procedureTypeId is null when no arguments were passed, and it is sent that way; page 0
        // becomes pageIndex 1.
        ProviderConvenientVisitListRequest request = new ProviderConvenientVisitListRequest();
        request.setQuery(getSearchKeyword());
        request.setPageIndex(targetPage + 1);
        request.setPageSize(getPageSize());
        request.setTypeXID(procedureTypeId);
        ProviderVisitRepository.getInstance().loadVisitList(request, new NavListFragment.PagerRequestCallback(targetPage));
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindProcedureItem;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        getTitleConfig().setShowTitleLayout(false);
        // Arguments are read after the title layout is hidden but before the search config is
        // applied; with no arguments the type id stays null.
        if (getArguments() != null) {
            procedureTypeId = getArguments().getString("procedureTypeId");
        }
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
                // Only what 1410 is handled, and it reloads from the first page with the current
                // keyword and type; other codes are ignored.
                case 1410:
                    refresh();
                    break;
            }
        }
    }
}
