/*
 * Shows a paged list of cloud-mall review orders, filtered by a status id taken from the fragment
 * arguments. onCreate reads statusId and registers for EventBus messages. Each page change asks
 * MedicationOrderRepository for the list. Row and review-button clicks go through openNextPage,
 * and the visit button goes straight to the visit screen.
 */
package com.aldenex.medical.provider.medical_order.medication.review.cloud_mall;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemProviderCloudMallReviewBinding;
import com.module.data.model.prescription.ItemCloudMallReview;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import colorbinding.HolderBinder;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.prescription.MedicationOrderRepository;

/** 云商城审核列表，按 statusId 加载 */
public class CloudMallReviewListFragment extends NavTitleListFragment<ItemCloudMallReview> {
    /**
     * Filled from the "statusId" argument in onCreate and stays null without arguments. It shapes
     * the request in onPageChanged and decides whether event messages reload the list.
     */
    public String statusId;

    @Override
    public int getType() {
        return ItemCloudMallReview.TYPE_PROVIDER_CLOUD_MALL_REVIEW;
    }

    /**
     * The row's item is read once here and captured by all three listeners, so each click acts on
     * the item bound at bind time.
     */
    private void bindItemListeners(RecyclerHolder holder) {
        ItemProviderCloudMallReviewBinding binding = (ItemProviderCloudMallReviewBinding) holder.getBinding();
        ItemCloudMallReview review = binding.getItem();
        binding.reviewButton.setOnClickListener(view -> onReviewActionClick(review, view));
        binding.visitButton.setOnClickListener(view -> onVisitClick(review, view));
        holder.itemView.setOnClickListener(view -> onItemClick(review, view));
    }

    /**
     * Stores the status id under the same "statusId" key that onCreate reads back.
     */
    public static CloudMallReviewListFragment newInstance(String statusId) {
        CloudMallReviewListFragment fragment = new CloudMallReviewListFragment();
        ArgumentsBuilder builder = new ArgumentsBuilder();
        builder.putString("statusId", statusId);
        fragment.setArguments(builder.getArgs());
        return fragment;
    }

    /**
     * Opens the review list with statusId "3", the one status for which onPageChanged sends no
     * paging values and message events reload the list.
     */
    public static void navigateToReviewList(NavController navController) {
        NavFragment.navigateToWithArgs(navController, R.id.nav_shop_medication_review,
                new ArgumentsBuilder().putString("statusId", "3").getArgs());
    }

    public final void onReviewActionClick(ItemCloudMallReview cloudOrder, View view) {
        openNextPage(cloudOrder);
    }

    public final void onVisitClick(ItemCloudMallReview order, View view) {
        NarrativeVisitIMFragment.navigateToVisitById(getNavController(), order.getVisitXID());
    }

    public final void onItemClick(ItemCloudMallReview cloudOrder, View view) {
        openNextPage(cloudOrder);
    }

    /**
     * A null order is logged and ignored instead of navigated.
     */
    public final void openNextPage(ItemCloudMallReview cloudOrder) {
        if (cloudOrder == null) {
            Log.e("NavListFragment", "openNextPage: cloudOrder is null");
            return;
        }
        // An order that reports it is already under review opens its visit by visit id. Any other
        // order opens the order detail page for its medication order group, with the apply title
        // and the fixed value 13.
        if (cloudOrder.isOrderHasBeenReviewing()) {
            NarrativeVisitIMFragment.navigateToVisitById(
                    getNavController(),
                    cloudOrder.getVisitXID());
        } else {
            CloudMallOrderDetailFragment.navigateToDetail(getNavController(),
                    getString(R.string.provider_convenient_visit_apply_title),
                    cloudOrder.getMedicationOrderGroupXID(),
                    13);
        }
    }

    /**
     * Page indexes arrive zero-based and are sent one-based. For example, statusId "4" with page 0
     * sends page "1" and the page size as a string. For statusId "3" both values are null, so the
     * request carries no paging.
     */
    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        boolean is_restructured_history = TextUtils.equals(statusId, "3");
        MedicationOrderRepository.getInstance().getMedicationOrderGroupList(
                statusId,
                is_restructured_history ? null : String.valueOf(page + 1),
                !is_restructured_history ? String.valueOf(getPageSize()) : null,
                new NavListFragment.PagerRequestCallback(page));
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * Each time the view is detached, navigation moves on to the review pager destination.
     */
    @Override
    public void onViewDetached(View view) {
        CloudMallReviewPagerFragment.navigateToReviewPager(getNavController());
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItemListeners;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleComponent().setTitleConfig(
                new TitleConfig.TitleConfigBuilder()
                        .setShowBackIcon(true)
                        .setTitleText(context.getString(R.string.provider_convenient_request_title))
                        .setShowLeftText(true)
                        .setLeftText(context.getString(R.string.provider_convenient_history_title))
                        .setShowBackIcon(isTopLevel())
                        .build()
        );
        // This registration pairs with the unregister in onDestroy. Without it onEventMainThread
        // never fires, and without the unregister the bus keeps holding this fragment.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            statusId = bundle.getString("statusId");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only what values 1303 and 1308 are acted on, and they reload only the list whose statusId is
     * "3". Lists for other statuses are left untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message == null) {
            return;
        }

        int what = message.what;
        if (what == 1303
                || what == 1308) {
            if (TextUtils.equals(statusId, "3")) {
                // 待审核
                reload();
            }
        }
    }
}
