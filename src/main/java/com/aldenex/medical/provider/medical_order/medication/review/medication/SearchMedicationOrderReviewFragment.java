/*
 * A searchable list of pharmacist prescription reviews, opened with a status, a medication type
 * and a check-review mode in its arguments. Each page request sends the typed keyword
 * (getKeyword2) together with those filters to listPharmacistReviews, and tapping an item opens
 * its order group's detail. While alive, the fragment listens on the EventBus and reloads the list
 * on message 1304.
 */
package com.aldenex.medical.provider.medical_order.medication.review.medication;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailFragment;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemPrescriptionReviewBinding;
import com.module.data.model.prescription.shop.ItemShopPrescriptionReview;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import app.prescription.MedicationOrderRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchMedicationOrderReviewFragment extends NavTitleSearchListFragment<ItemShopPrescriptionReview> {
    /**
     * status and medicationType carry the review list's reviewStatus and dataType. medicationType
     * is null when the caller passes null, which the review list does for any status but "3".
     */
    public String status, medicationType;
    public boolean isCheckReview;

    public static void navigateToSearch(NavController navController, String status, String medicationType, boolean isCheckReview) {
        Bundle bundle = new ArgumentsBuilder()
                .putString("status", status)
                .putString("medicationType", medicationType)
                .putBoolean("isCheckReview", isCheckReview)
                .getArgs();
        NavFragment.navigateToWithArgs(navController, R.id.searchMedicationOrderReviewFragment, bundle);
    }

    @Override
    public int getType() {
        return ItemShopPrescriptionReview.TYPE_SHOP_REVIEW;
    }

    public final void openGroupDetail(ItemShopPrescriptionReview e, View view) {
        // Same rule as the review list: check-review mode reads the check completion flag, and
        // review mode reads the review completion flag.
        boolean isReviewed = isCheckReview ? e.isCheckReviewCompleted() : e.isReviewCompleted();
        // The detail type is 0 when already reviewed, else 2 in check-review mode and 1 otherwise.
        MedicationOrderGroupDetailFragment.navigatePrescriptionDetailWithType(getNavController(), isReviewed ? 0 : isCheckReview ? 2 : 1, e.getMedicationOrderGroupId());
    }

    @Override
    public void onPageChanged(int position) {
        super.onPageChanged(position);
        // Page numbers are one-based, so position 0 requests page 1 for the current keyword.
        MedicationOrderRepository.getInstance().listPharmacistReviews(isCheckReview, status, position + 1, getPageSize(), medicationType, getKeyword2(), new NavListFragment.PagerRequestCallback(position));
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindItem(holder);
    }

    private void bindItem(RecyclerHolder holder) {
        ItemShopPrescriptionReview e = ((ItemPrescriptionReviewBinding) holder.getBinding()).getReview();
        // Stamps the mode onto the item so it carries the same check-review setting as this
        // search.
        e.setDefCheckReview(isCheckReview);
        holder.itemView.setOnClickListener(v -> openGroupDetail(e, v));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString("status");
            medicationType = getArguments().getString("medicationType");
            isCheckReview = getArguments().getBoolean("isCheckReview");
        }
        // Registration happens after the arguments are read and pairs with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        // The title layout is hidden, and the search component set up below takes its place at the
        // top.
        getTitleConfig().setShowTitleLayout(false);
        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(getString(R.string.provider_prescription_review_search_hint))
                .build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        // Unlike the review list, which only ends its load-more, the search reloads from the start
        // on message 1304, whatever its status.
        if (null != event && event.what == 1304)
            refresh();
    }
}
