/*
 * Shows a list of cloud-mall review items for one review type and sends taps either to a chat or
 * to the order-detail screen. CloudMallReviewFactory builds instances for types "4" and "6" as
 * tabs, while launchReviewList opens a single instance for type "3". Type "3" is fetched in one
 * request with no page number or size, and other types page by number until a short page comes
 * back. Event bus messages 1307 and 1404 reload only a type "3" list. A title click opens the
 * tabbed history built by CloudMallReviewFactory.
 */
package com.aldenex.medical.provider.prescription.review.cloud_mall;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleDispatcher;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.CustomTabViewPagerFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemProviderCloudMallReviewBinding;
import com.module.data.model.prescription.ItemCloudMallReview;
import com.module.entities.base.BasePager;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity;

import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * 云商城审核列表
 */
public class CloudMallReviewListFragment extends CommonDataListFragment<ItemCloudMallReview> {

    /**
     * Must be set through setReviewType before the first load; it is sent unchanged to
     * fetchReviews and chooses the paging mode in onLoadPage.
     */
    public String reviewType;//审核类型

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindReviewHolder;
    }

    private void bindReviewHolder(RecyclerHolder holder) {
        ItemProviderCloudMallReviewBinding binding = (ItemProviderCloudMallReviewBinding) holder.getBinding();
        ItemCloudMallReview cloudMallReview = binding.getItem();
        // The review button and the whole row both go through openNextPage, so they lead to the
        // same screen; only the chat button always opens the chat.
        binding.reviewButton.setOnClickListener(v -> onReviewClick(cloudMallReview, v));
        binding.chatButton.setOnClickListener(v -> onChatClick(cloudMallReview, v));
        holder.itemView.setOnClickListener(v -> onItemClick(cloudMallReview, v));
    }

    @Override
    public int getListType() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //订阅事件
        EventBus.getDefault().register(this);
        // The dispatcher is created for every instance, whatever its review type, and its click
        // opens the history tabs in a new SecondActivity.
        new TitleDispatcher(activity) {
            @Override
            public void onTitleClick(View view) {
                new SecondActivity.Builder().setFragmentClass(CustomTabViewPagerFragment.class).setFactoryClass(CloudMallReviewFactory.class)
                        //标题
                        .setTitle(getString(R.string.provider_convenient_history_title))
                        .start(CloudMallReviewListFragment.this.context);
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message == null) {
            return;
        }
        switch (message.what) {
            // Both codes take the same path; any other code, and any list whose type is not "3",
            // ignores the message.
            case 1307:
            case 1404:
                //只处理类型为"3"的列表
                if (TextUtils.equals(reviewType, "3")) {
                    // The refresh indicator is turned off before the reload starts.
                    setRefreshing(false);
                    loadNextPage();
                }
                break;
        }
    }

    @Override
    public void updateEmptyBackground() {
        // With at least one item the container uses the content background; an empty list shows
        // plain white instead.
        binding.contentContainer.setBackgroundColor(adapter.getItemCount() > 0 ? context.getColor(com.module.common.ui.R.color.common_content_fragment_bg) : context.getColor(com.module.common.ui.R.color.std_white));
    }

    @Override
    public void onLoadPage(int pageIndex, Page.PageRequest request) {
        super.onLoadPage(pageIndex, request);
        // True only for the first page. onComplete uses it so later pages keep the current scroll
        // position.
        final boolean displayLoading = Page.isFirstPage(pageIndex);

        //类型为"3"时不按页码获取审核列表
        boolean auditing = TextUtils.equals(reviewType, "3");
        // Page indexes are zero-based here but the server's are one-based, so pageIndex 0 is sent
        // as "1". For type "3" both the page number and the page size are sent as null.
        ApiClient.getInstance().fetchReviews(reviewType, auditing ? null : String.valueOf(pageIndex + 1), !auditing ? String.valueOf(getPageSize()) : null, new ApiCallback2() {

            @Override
            public void onSuccess(ApiResponse apiResponse) {
                if (apiResponse.getData() != null) {
                    List<ItemCloudMallReview> items = ((BasePager) apiResponse.getData()).getEntityList();
                    // More pages are requested only when the type is not "3" and the page came
                    // back full; for example, with a page size of 20, 20 items ask for another
                    // page and 19 end the list.
                    loadPageSucceeded(items, pageIndex, () -> !auditing && isFullPage(items));
                } else {
                    // A response with no data still finishes the page, as empty and with no
                    // further pages.
                    loadPageSucceeded(null, pageIndex, () -> false);
                }
            }

            private boolean isFullPage(List<ItemCloudMallReview> items) {
                // A null list counts as a short page, which ends paging.
                if (items != null && items.size() >= getPageSize()) {
                    return true;
                }
                return false;
            }

            @Override
            public void onComplete() {
                // Runs after success or failure, so the page's loading state is always closed out.
                refreshPage(request);
                if (displayLoading) {
                    scrollToTop();
                }
            }
        });
    }

    //审核
    public final void onReviewClick(ItemCloudMallReview cloudMallReview, View v) {
        openNextPage(cloudMallReview);
    }

    //聊天
    public final void onChatClick(ItemCloudMallReview cloudMallReview, View v) {
        NarrativeVisitIMActivity.startWithVisitId(context, cloudMallReview.getVisitXID());
    }

    //item
    public final void onItemClick(ItemCloudMallReview cloudMallReview, View v) {
        openNextPage(cloudMallReview);
    }

    //根据状态跳转
    public final void openNextPage(ItemCloudMallReview cloudMallReview) {
        // A null item is logged and ignored, so a tap on an unbound row does nothing.
        if (cloudMallReview == null) {
            Log.e("CommonDataListFragment", "openNextPage: cloudOrder is null");
            return;
        }
        // Items already under review open the visit chat; every other item opens the order detail
        // for its medication order group.
        if (cloudMallReview.isOrderHasBeenReviewing()) {
            //跳转到聊天界面
            NarrativeVisitIMActivity.startWithVisitId(context, cloudMallReview.getVisitXID());
        } else {
            // The 8 is passed through unchanged to the detail screen.
            CloudMallOrderDetailFragment.startCloudMallOrderDetail(context, getString(R.string.provider_convenient_visit_apply_title), cloudMallReview.getMedicationOrderGroupXID(), 8);
        }
    }

    //设置审核类型
    public void setReviewType(String reviewType) {
        this.reviewType = reviewType;
    }

    //打开类型为"3"的审核列表
    public static void launchReviewList(Context context) {
        CloudMallReviewListFragment reviewListFragment = new CloudMallReviewListFragment();
        reviewListFragment.setReviewType("3");
        // Only this entry point shows the title bar's right text, which reads as the history title
        // and is the target of the TitleDispatcher click set up in onCreate.
        new SecondActivity.Builder().setFragment(reviewListFragment)
                .setTitleConfig(
                        SecondActivity.newTitleConfig()
                                .setTitle(context.getString(R.string.provider_convenient_request_title))
                                .setShowRight(true)
                                .setRightText(context.getString(R.string.provider_convenient_history_title)).build()
                ).start(context);
    }
}
