/*
 * A paged list of pharmacist prescription reviews, filtered by review status, data type and the
 * checkReview mode, all read from the fragment arguments in onCreate. Each page request goes to
 * MedicationOrderRepository.listPharmacistReviews with a one-based page number, and the result
 * comes back through a PagerRequestCallback bound to that position. The header opens a search
 * screen with the same filters, the more button opens the history pager, and tapping an item opens
 * its order group's detail. The fragment is registered on the EventBus from onCreate to onDestroy.
 */
package com.aldenex.medical.provider.medical_order.medication.review.medication;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailFragment;
import com.module.data.databinding.ItemPrescriptionReviewBinding;
import com.module.data.model.prescription.shop.ItemShopPrescriptionReview;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import app.prescription.MedicationOrderRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicationPrescriptionReviewListFragment extends NavTitleListFragment<ItemShopPrescriptionReview> {
    public String reviewStatus;
    public String dataType;
    public boolean checkReview;

    /**
     * Builds a tab page with the title bar hidden. The three filters are stored under the same
     * keys that onCreate reads back, so a key renamed here must also be renamed there.
     */
    public static MedicationPrescriptionReviewListFragment newInstance(String reviewStatus, String dataType, boolean checkReview) {
        MedicationPrescriptionReviewListFragment fragment = new MedicationPrescriptionReviewListFragment();
        Bundle bundle = new ArgumentsBuilder()
                .setTitleConfig(new TitleConfig.TitleConfigBuilder().setShowTitleLayout(false).build())
                .putString("reviewStatus", reviewStatus)
                .putString("dataType", dataType)
                .putBoolean("checkReview", checkReview)
                .getArgs();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getType() {
        return ItemShopPrescriptionReview.TYPE_SHOP_REVIEW;
    }

    /**
     * Opens the nav_medication_order_review destination as a standalone list of status "3" with
     * data type "0", with a title bar. The title and left text both switch on checkReview between
     * the check-review strings and the review strings.
     */
    public static void navigateToReview(NavController navController, boolean checkReview) {
        NavFragment.navigateToWithArgs(
                navController,
                R.id.nav_medication_order_review,
                new ArgumentsBuilder()
                        .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                                .setTitleTextSize(checkReview ? R.string.prescription_check_review_title : R.string.prescription_review_title)
                                .setShowLeftText(true)
                                .setLeftTextSize(checkReview ? R.string.prescription_check_review_history : R.string.prescription_review_history)
                                .build())
                        .putString("reviewStatus", "3")
                        .putString("dataType", "0")
                        .putBoolean("checkReview", checkReview)
                        .getArgs());
    }

    public final void openGroupDetail(ItemShopPrescriptionReview entity, View v) {
        // The mode decides which completion flag counts. Check-review lists read
        // isCheckReviewCompleted, and the others read isReviewCompleted.
        boolean isReviewed = checkReview ? entity.isCheckReviewCompleted() : entity.isReviewCompleted();
        // The detail type is 0 for an already reviewed item, otherwise 2 in check-review mode and
        // 1 in review mode. For example, checkReview true with the check not completed gives 2.
        MedicationOrderGroupDetailFragment.navigatePrescriptionDetailWithType(getNavController(), isReviewed ? 0 : checkReview ? 2 : 1, entity.getMedicationOrderGroupId());
    }

    @Override
    public void onPageChanged(int position) {
        super.onPageChanged(position);
        // The position is zero-based and the request page is one-based, so position 0 asks for
        // page 1. The keyword is null because this list has no search text of its own.
        MedicationOrderRepository.getInstance().listPharmacistReviews(checkReview, reviewStatus, position + 1, getPageSize(), dataType, null, new NavListFragment.PagerRequestCallback(position));
    }

    /** False: the list loads its first page when created, as lists without a filter of their own do. */
    @Override
    public boolean isAutoLoadMore() {
        return false;
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        StdLayoutCommonSearchBinding binding;
        // The header is attached straight to the parent (attachToRoot true), so nothing is
        // returned or added by hand.
        binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, parent, true);
        binding.setTextSize(DensityUtil.spToPx(context, 14.0F));
        binding.setTextSize(DensityUtil.spToPx(context, 14.0F));
        binding.setBackground(AppCompatResources.getDrawable(context, R.color.std_white));
        binding.setHint(getString(R.string.provider_prescription_review_search_hint));
        // The whole header works as a button that opens the search screen; no text is typed here.
        binding.getRoot().setOnClickListener(v -> openSearch(v));
        binding.executePendingBindings();
    }

    private void openSearch(View v) {
        SearchMedicationOrderReviewFragment.navigateToSearch(
                getNavController(),
                reviewStatus,
                TextUtils.equals(reviewStatus, "3") ? dataType : null,
                checkReview);
    }

    /**
     * Always opens the pager in history mode (history true) and keeps this list's check-review
     * mode.
     */
    @Override
    public void onMoreClick(View view) {
        //打开便捷页面
        MedicationPrescriptionReviewPagerFragment.navigateToPager(getNavController(), checkReview, true);
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindItem(holder);
    }

    private void bindItem(RecyclerHolder holder) {
        ItemPrescriptionReviewBinding binding = (ItemPrescriptionReviewBinding) holder.getBinding();
        ItemShopPrescriptionReview entity = binding.getReview();
        // Only the item at adapter position 0 is bound as checked.
        binding.setChecked(holder.getAbsoluteAdapterPosition() == 0);
        // Stamps the list's mode onto each bound item before the click handler is set.
        entity.setDefCheckReview(checkReview);
        holder.itemView.setOnClickListener(v -> openGroupDetail(entity, v));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration pairs with the unregister in onDestroy. Without the unregister, the
        // destroyed fragment would stay subscribed.
        EventBus.getDefault().register(this);
        // With no arguments, both filters stay null and checkReview stays false.
        if (null != getArguments()) {
            reviewStatus = getArguments().getString("reviewStatus");
            dataType = getArguments().getString("dataType");
            checkReview = getArguments().getBoolean("checkReview");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        // Only lists showing status "3" react to message 1304, by ending the pending load-more.
        // Lists with any other status ignore it.
        if (null != event && event.what == 1304 && TextUtils.equals(reviewStatus, "3"))
            finishLoadMore();
    }
}
