/*
 * Shows department or public tag types, chosen by tagRange, as a read-only list. Each row holds a
 * four-column grid showing up to seven tags plus a "more" cell. Tapping the search bar opens
 * ExpertisePicker with the same tagRange. Tapping a row's check view or its "more" cell stores
 * that type in UserSession and opens the TagDetailFragment check screen. onResume flags the shared
 * ViewPagerViewModel as showing a public page.
 */
package com.aldenex.medical.provider.tag;

import api.ApiClient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.fragment.ViewPagerViewModel;
import com.module.data.databinding.ItemProviderCommonTagBinding;
import com.module.data.databinding.ItemPublicTagTypeBinding;
import com.module.data.model.patient.tag.ItemBaseTag;
import com.module.data.model.patient.tag.ItemBaseTagType;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.List;

import api.ApiCallback;
import api.ApiResponse;

import picker.ExpertisePicker;

import com.module.util.DensityUtil;
import com.module.util.CollectionUtils;

import session.UserSession;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class PublicCommonTagFragment extends CommonDataListFragment<ItemBaseTagType> {

    /**
     * Defaults to 0, so a fragment created without arguments loads public types.
     */
    public int tagRange = 0;
    public ViewPagerViewModel viewPagerViewModel;

    @Override
    public void onCreateTopView(LayoutInflater inflater, ViewGroup container) {
        super.onCreateTopView(inflater, container);
        StdLayoutCommonSearchBinding binding = (StdLayoutCommonSearchBinding) DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, container, true);
        // A 14 dp margin on each side, converted to pixels for the current screen density.
        binding.setMarginStart(DensityUtil.dp2px(context, 14.0F));
        binding.setMarginEnd(DensityUtil.dp2px(context, 14.0F));
        binding.setBackground(context.getResources().getDrawable(R.color.std_white, context.getTheme()));
        binding.setHint(getString(R.string.public_common_tag_search_hint));
        binding.getRoot().setOnClickListener(this::onSearchClick);
        // onResume reads this field, so it is set only once the top view has been built. The
        // activity scope means it is the same instance the private tab uses.
        viewPagerViewModel = new ViewModelProvider(requireActivity())
                .get(ViewPagerViewModel.class);
    }

    public static PublicCommonTagFragment newInstance(int tagRange) {
        Bundle args = new Bundle();
        // This key must match the one read in onCreate.
        args.putInt("tagRange", tagRange);
        PublicCommonTagFragment fragment = new PublicCommonTagFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindTypeHolder;
    }

    @Override
    public int getListType() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt yields 0 when the key is missing.
            tagRange = getArguments().getInt("tagRange");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPageVisible()) {
            viewPagerViewModel.setPublicPage(true);
        }
    }

    /**
     * 点击搜索框
     *
     * @param v 点击
     */
    private void onSearchClick(View v) {
        ExpertisePicker.start(context, tagRange);
    }

    private void bindTypeHolder(RecyclerHolder holder) {
        ItemPublicTagTypeBinding binding = (ItemPublicTagTypeBinding) holder.getBinding();
        ItemBaseTagType type = binding.getTagType();
        RecyclerView recyclerView = binding.recyclerView;
        // Four tags per row.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        RecyclerAdapter<ItemBaseTag> tagAdapter = new RecyclerAdapter<>();
        tagAdapter.setVariableId(3);
        tagAdapter.setHolderListener(tagHolder -> bindTagItem(type, tagHolder));
        List<ItemBaseTag> tags;
        if (!CollectionUtils.isEmpty(type.getBaseTagList())) {
            // Same cap as the private list. For example, nine tags become the first seven plus a
            // "more" marker, giving eight cells.
            if (type.getBaseTagList().size() > 7) {
                tags = type.getBaseTagList();
                //添加更多tag
                ItemBaseTag moreTag = new ItemBaseTag();
                moreTag.setMore(true);
                // Copying the subList keeps the marker out of the type's own tag list.
                tags = new ArrayList<>(tags.subList(0, 7));
                tags.add(moreTag);
            } else {
                tags = type.getBaseTagList();
            }
        } else {
            // A null or empty tag list gives the adapter null.
            tags = null;
        }
        tagAdapter.setItemsAndRefresh(tags);
        recyclerView.setAdapter(tagAdapter);
        // The whole check view opens the type in view mode; there is no edit or delete path on
        // this page.
        binding.checkView.setOnClickListener(v -> onTypeClick(type, v));
    }

    private void onTypeClick(ItemBaseTagType type, View v) {
        UserSession.getInstance().setSelectedTagType(type);
        TagDetailFragment.launchTagCheck(context);
    }

    private void bindTagItem(ItemBaseTagType type, RecyclerHolder holder) {
        ItemProviderCommonTagBinding binding = (ItemProviderCommonTagBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onTagItemClick(binding, type, v));
    }

    private void onTagItemClick(ItemProviderCommonTagBinding binding, ItemBaseTagType typeTag, View v) {
        // Only the "more" cell reacts, opening the same check screen as the row's check view.
        if (binding.getTag().isMore()) {
            UserSession.getInstance().setSelectedTagType(typeTag);
            TagDetailFragment.launchTagCheck(context);
        }
    }

    @Override
    public void onLoadPage(int page, Page.PageRequest request) {
        super.onLoadPage(page, request);
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                // Each load replaces the list with everything the response returns; the page
                // number is not sent.
                setItems((List) response.getData());
            }

            @Override
            public void onComplete() {
                // Ends the page request in onComplete, so it finishes for any outcome that reaches
                // it.
                refreshPage(request);
            }
        };
        // tagRange 1 loads department types; 0 or any other value loads public types.
        if (tagRange == 1) {
            ApiClient
                    .getInstance()
                    .getDepartmentTagTypes(null, callback);
        } else {
            ApiClient
                    .getInstance()
                    .getPublicTagTypes(null, callback);
        }
    }
}
