/*
 * Lists shared tag categories, with the data source chosen by a range value passed in the
 * arguments. Each category is a card with a four-column tag grid and a check button. onCreate
 * reads "tagRange" from the arguments. onPageChanged then calls searchSuborganizationTagTypes when
 * the range is 1 and searchTagCategories otherwise, with no keyword. A search header passes the
 * same range on to SearchPublicTagFragment, and the check button and the "more" tile open
 * TagDetailFragment in mode 3.
 */
package com.aldenex.medical.provider.patient.tag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.data.databinding.ItemProviderCommonTagBinding;
import com.module.data.databinding.ItemPublicTagTypeBinding;
import com.module.data.model.patient.tag.ItemBaseTag;
import com.module.data.model.patient.tag.ItemBaseTagType;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.PatientRepository;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

import ui.base.ListPageConfig;

public class PublicCommonTagFragment extends NavListFragment<ItemBaseTagType> {

    /**
     * Only 1 selects the sub-organization source; any other value, including the default 0, uses
     * searchTagCategories.
     */
    public int tagRange = 0;

    // Shows at most seven tags, followed by a "more" placeholder tag
    private List<ItemBaseTag> buildTagList(ItemBaseTagType item) {
        // A null category gives a null list. For example, 9 tags give the first 7 plus a
        // placeholder, 8 items in all. Up to 7 tags give the category's own list, and an empty or
        // null list gives null.
        if (item == null) {
            return null;
        }
        List<ItemBaseTag> baseTagList = null;
        if (!CollectionUtils.isEmptyList(item.getBaseTagList())) {
            if (item.getBaseTagList().size() > 7) {
                List<ItemBaseTag> list = item.getBaseTagList();
                ItemBaseTag tag = new ItemBaseTag();
                tag.setMore(true);
                // A copy is made so that appending the placeholder leaves the category's own list
                // unchanged.
                baseTagList = new ArrayList<>(list.subList(0, 7));
                baseTagList.add(tag);
            } else {
                baseTagList = item.getBaseTagList();
            }
        }
        return baseTagList;
    }

    @Override
    public int getType() {
        return ItemBaseTagType.TYPE_PUBLIC_COMMON_TAG;
    }

    private void onSearchClick(View v) {
        // Passes the current range, so the search uses the same source as this list.
        SearchPublicTagFragment.launchSearch(getNavController(), tagRange);
    }

    private void onMoreClick(ItemProviderCommonTagBinding binding, ItemBaseTagType item, View v) {
        // Only the appended placeholder tag has isMore set, so taps on ordinary tags do nothing.
        if (binding.getTag().isMore()) {
            TagDetailFragment.open(getNavController(), getString(R.string.common_tag_check_prefix), 3, item);
        }
    }

    private void bindTagItem(ItemBaseTagType item, RecyclerHolder holder) {
        ItemProviderCommonTagBinding binding = (ItemProviderCommonTagBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onMoreClick(binding, item, v));

    }

    private void onCheckClick(ItemBaseTagType item, View v) {
        TagDetailFragment.open(getNavController(), getString(R.string.common_tag_check_prefix), 3, item);
    }

    private void bindTypeItem(RecyclerHolder holder) {
        ItemPublicTagTypeBinding binding = (ItemPublicTagTypeBinding) holder.getBinding();
        ItemBaseTagType item = binding.getTagType();
        RecyclerView recyclerView = binding.rvTags;
        // Four columns; with at most eight items, the grid has no more than two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        RecyclerAdapter<ItemBaseTag> adapter = new RecyclerAdapter<>();
        adapter.setVariableId(ItemBaseTag.TYPE_COMMON_TAG_LIST);
        // The listener captures this card's category, so the "more" tile opens the detail view for
        // that category.
        adapter.setHolderListener(innerHolder -> bindTagItem(item, innerHolder));
        adapter.setItemList(buildTagList(item));
        recyclerView.setAdapter(adapter);
        binding.checkButton.setOnClickListener(v -> onCheckClick(item, v));
    }

    public static PublicCommonTagFragment newInstance(int range) {
        Bundle args = new Bundle();
        // Read back in onCreate under the same key.
        args.putInt("tagRange", range);
        PublicCommonTagFragment fragment = new PublicCommonTagFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);
        // A null keyword is passed here; filtering by keyword happens only on the search screen.
        if (tagRange == 1) {
            PatientRepository.getInstance().searchSuborganizationTagTypes(null, new ListCallback());
        } else {
            PatientRepository.getInstance().searchTagCategories(null, new ListCallback());
        }
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
        super.onInflateHeader(inflater, container);
        StdLayoutCommonSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, container, true);
        // 14dp of horizontal padding, converted to pixels for the current screen density.
        binding.setPaddingStart(DensityUtil.dp2px(context, 14.0F));
        binding.setPaddingEnd(DensityUtil.dp2px(context, 14.0F));
        binding.setBackground(AppCompatResources.getDrawable(context, R.drawable.std_bg_white));
        binding.setHint(getString(R.string.public_common_tag_search_hint));
        // The whole header is a click target that opens the search screen; nothing is typed here.
        binding.getRoot().setOnClickListener(this::onSearchClick);
        // Applies the bound values at once, so the header shows its padding, background and hint
        // when first drawn.
        binding.executePendingBindings();
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindTypeItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, tagRange stays 0 and the searchTagCategories source is used.
        if (getArguments() != null) {
            tagRange = getArguments().getInt("tagRange");
        }
    }
}
