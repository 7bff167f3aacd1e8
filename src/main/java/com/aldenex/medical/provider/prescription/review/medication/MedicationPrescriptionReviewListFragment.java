/*
 * Pages through prescription review records from ApiClient and lists them under a tappable search
 * bar. The arguments read in onCreate decide which records are requested, what the search and the
 * title's right button open, and which detail mode an item opens in. dataType is sent only while
 * reviewStatus is 3. The fragment is registered on EventBus from onCreate to onDestroy and reloads
 * the status 3 list when a message with what 1308 arrives.
 */
package com.aldenex.medical.provider.prescription.review.medication;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleDispatcher;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailFragment;
import com.module.data.databinding.ItemPrescriptionReviewBinding;
import com.module.data.model.prescription.shop.ItemShopPrescriptionReview;
import com.module.entities.base.BasePager;
import com.aldenex.medical.provider.R;

import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;

import org.greenrobot.eventbus.ThreadMode;

import picker.ExpertisePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.DensityUtil;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class MedicationPrescriptionReviewListFragment extends CommonDataListFragment<ItemShopPrescriptionReview> {
    /**
     * Status sent to the server: openReviewList and the pending pages use 3, and the history pages
     * use 4 and 5.
     */
    public String reviewStatus;
    /**
     * Filter that is passed on only while reviewStatus is 3.
     */
    public String dataType;
    /**
     * Switches between the two review kinds; it picks each item's completion flag and detail mode
     * and is passed to the API and to search.
     */
    public boolean checkReview;

    @Override
    public void onCreateTopView(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is true, so the bar is added to parent here; the click listener sits on
        // the root, so a tap anywhere on the bar opens the search screen.
        StdLayoutCommonSearchBinding stdLayoutCommonSearchBinding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, parent, true);
        stdLayoutCommonSearchBinding.setPaddingStart(DensityUtil.dp2px(context, 14.0F));
        stdLayoutCommonSearchBinding.setPaddingEnd(DensityUtil.dp2px(context, 14.0F));
        stdLayoutCommonSearchBinding.setBackground(AppCompatResources.getDrawable(context, R.color.std_white));
        stdLayoutCommonSearchBinding.setHint(getString(R.string.provider_prescription_review_search_hint));
        stdLayoutCommonSearchBinding.getRoot().setOnClickListener(v -> onSearchClick(v));
    }

    private void onSearchClick(View v) {
        // Search gets the same filters as onLoadPage, with dataType nulled outside status 3 in the
        // same way.
        ExpertisePicker.startPrescriptionReviewSearch(context, reviewStatus, TextUtils.equals(reviewStatus, "3") ? dataType : null, checkReview);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public String getEmptyText() {
        return getString(R.string.empty_record);
    }

    @Override
    public HolderBinder getItemListener() {
        return holder -> bindReviewItem(holder);
    }

    private void bindReviewItem(RecyclerHolder holder) {
        ItemPrescriptionReviewBinding binding = (ItemPrescriptionReviewBinding) holder.getBinding();
        ItemShopPrescriptionReview item = binding.getItem();
        // Only the item at absolute adapter position 0 is marked as first.
        binding.setFirst(holder.getAbsoluteAdapterPosition() == 0);
        item.setDefCheckReview(checkReview);
        holder.itemView.setOnClickListener(v -> openReviewDetail(item, v));
    }

    @Override
    public int getListType() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Without arguments the fields stay null and false, so requests go out with a null
        // reviewStatus.
        if (getArguments() != null) {
            reviewStatus = getArguments().getString("reviewStatus");
            dataType = getArguments().getString("dataType");
            checkReview = getArguments().getBoolean("checkReview");
            // openReviewList sets needHandleRight; the anonymous TitleDispatcher made with this
            // fragment answers a right click by opening the history pager with the same
            // checkReview.
            if (getArguments().getBoolean("needHandleRight")) {
                new TitleDispatcher(this) {
                    @Override
                    public void onRightClick(View view) {
                        MedicationPrescriptionReviewPagerFragment.openReviewPager(MedicationPrescriptionReviewListFragment.this.context,
                                MedicationPrescriptionReviewListFragment.this.checkReview, true);
                    }
                };
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; without it the bus would keep delivering to this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message == null) {
            return;
        }
        switch (message.what) {
            case 1308:
                // Only the status 3 list reloads; history pages ignore the message.
                if (TextUtils.equals(reviewStatus, "3")) {
                    setRefreshing(false);
                    loadNextPage();
                }
                break;

            default:
                break;
        }
    }

    private void openReviewDetail(ItemShopPrescriptionReview item, View view) {
        // Worked choice: a completed item opens mode 0; an unfinished one opens mode 2 in check
        // review and mode 1 otherwise. Completion is read from the flag that matches the mode.
        boolean completed = checkReview ? item.isCheckReviewCompleted() : item.isReviewCompleted();
        MedicationOrderGroupDetailFragment.startPrescriptionDetailWithType(context, completed ? 0 : checkReview ? 2 : 1, item.getMedicationOrderGroupId());
    }

    /**
     * Opens the pending list as a single page (status 3, dataType 0) in SecondActivity, with a
     * visible right title button labelled with the matching history text.
     */
    public static void openReviewList(Context context, boolean checkReview) {
        new SecondActivity.Builder()
                .setTitleConfig(SecondActivity.titleBuilder()
                        .setTitle(checkReview ? context.getString(R.string.prescription_check_review_title) : context.getString(R.string.prescription_review_title))
                        .setRightVisible(true)
                        .setRightText(checkReview ? context.getString(R.string.prescription_check_review_history) : context.getString(R.string.prescription_review_history))
                        .build())
                .setFragmentClass(MedicationPrescriptionReviewListFragment.class)
                .putString("reviewStatus", "3")
                .putString("dataType", "0")
                .putBoolean("needHandleRight", true)
                .putBoolean("checkReview", checkReview)
                .start(context);
    }

    @Override
    public void onLoadPage(int pageIndex, Page.PageRequest request) {
        super.onLoadPage(pageIndex, request);
        // The API page is one based while pageIndex counts from zero, so pageIndex 0 requests page
        // 1.
        ApiClient.getInstance().getPrescriptionReviewList(checkReview, reviewStatus, pageIndex + 1,
                getPageSize(), TextUtils.equals(reviewStatus, "3") ? dataType : null, null, new ApiCallback2() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        // With no data in the response the more-pages check answers false.
                        if (response.getData() == null) {
                            onPageLoaded(null, pageIndex, () -> hasMore());
                        } else {
                            List entityList = ((BasePager) response.getData()).getEntityList();
                            // More pages are reported only when the returned list fills a page:
                            // with a page size of 20, 20 items answer true, while 19 items or a
                            // null list answer false.
                            onPageLoaded(entityList, pageIndex, () -> this.isFullPage(entityList));
                        }
                    }

                    private boolean isFullPage(List dataList) {
                        return dataList != null && dataList.size() >= getPageSize();
                    }

                    private boolean hasMore() {
                        return false;
                    }

                    @Override
                    public void onComplete() {
                        // Runs after the request finishes, with the same request object passed to
                        // onLoadPage.
                        refreshPage(request);
                    }
                });
    }
}
