/*
 * Shows a list of standard or survey items of one type and opens a detail page when one is tapped.
 * onCreate reads pagerType and pagerTitle from the arguments that open passes as extras.
 * onLoadPage fetches the list for pagerType, hands it to setItems and calls refreshPage in
 * onComplete. Each bound row's click opens the detail page under pagerTitle.
 */
package com.aldenex.medical.provider.fragment;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemStandardAndSurveyBinding;
import com.module.data.model.ItemStandardAndSurvey;
import com.aldenex.medical.provider.R;

import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class StandardAndSurveyFragment extends CommonDataListFragment<ItemStandardAndSurvey> {

    public String pagerType;

    public String pagerTitle;


    public static void open(Context context, String pageTitle,String pageType) {
        new SecondActivity.Builder()
                .fragment(StandardAndSurveyFragment.class)
                .title(pageTitle)
                .extra("pagerType",pageType)
                .extra("pagerTitle",pageTitle)
                .start(context);
    }

    @Override
    public void updateEmptyBackground() {
        // The background is white when the list has no items and the usual content colour
        // otherwise.
        binding.contentLayout.setBackgroundColor(adapter.getItemCount() == 0 ? context.getColor(R.color.std_white) : context.getColor(R.color.common_content_fragment_bg));
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindSurveyItem;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pagerType = getArguments().getString("pagerType");
            pagerTitle = getArguments().getString("pagerTitle");
        }
    }

    private void bindSurveyItem(RecyclerHolder holder) {
        ItemStandardAndSurveyBinding itemBinding = (ItemStandardAndSurveyBinding) holder.getBinding();
        final ItemStandardAndSurvey itemStandardAndSurvey = itemBinding.getItem();
        holder.itemView.setOnClickListener(
                        v -> onSurveyClick(itemStandardAndSurvey,v)
        );
    }

    /**
     * pagerTitle becomes the detail page's title, and the item's title and content become its
     * body.
     */
    public final void onSurveyClick(ItemStandardAndSurvey itemStandardAndSurvey,View v) {
        StandardAndSurveyDetailFragment.open(
                context,
                pagerTitle,
                itemStandardAndSurvey.getTitle(),
                itemStandardAndSurvey.getContent()
        );
    }

    @Override
    public void onLoadPage(int pageIndex, Page.PageRequest pageRequest) {
        // The request sends only pagerType and does not pass pageIndex, so every call asks for the
        // same list.
        super.onLoadPage(pageIndex, pageRequest);
        ApiClient.getInstance().getStandardAndSurveyList(
                pagerType,
                new ApiCallback2() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        setItems((List<ItemStandardAndSurvey>) response.getData());
                    }

                    @Override
                    public void onComplete() {
                        // The load is closed out here with the same pageRequest that was passed
                        // into onLoadPage.
                        refreshPage(pageRequest);
                    }
                }
        );
    }
}
