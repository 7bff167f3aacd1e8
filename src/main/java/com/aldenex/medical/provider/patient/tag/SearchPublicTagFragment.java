/*
 * Searches shared tag categories by keyword. The keyword goes to searchSuborganizationTagTypes
 * when tagRange is 1 and to searchTagCategories otherwise, and the results fill the list.
 * launchSearch navigates here with the range under "tagRange". onCreate reads that key back, hides
 * the title layout and sets the search placeholder. Each result card gets a four-column tag grid
 * built inline, with the same cap of seven tags plus a placeholder used by the category lists. The
 * check button and the "more" tile open TagDetailFragment in mode 3.
 */
package com.aldenex.medical.provider.patient.tag;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemProviderCommonTagBinding;
import com.module.data.databinding.ItemPublicTagTypeBinding;
import com.module.data.model.patient.tag.ItemBaseTag;
import com.module.data.model.patient.tag.ItemBaseTagType;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.PatientRepository;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

import app.bundle.ArgumentsBuilder;

public class SearchPublicTagFragment extends NavTitleSearchListFragment<ItemBaseTagType> {

    /**
     * Stays at 0 unless the arguments carry "tagRange"; only 1 selects the sub-organization
     * source.
     */
    public int tagRange;

    public final void bindTagItem(ItemBaseTagType item, RecyclerHolder holder) {
        ItemProviderCommonTagBinding binding = (ItemProviderCommonTagBinding) holder.getBinding();
        // Every tag cell gets this listener, and onMoreClick narrows it to the placeholder.
        holder.itemView.setOnClickListener(v -> onMoreClick(binding, item, v));
    }

    public final void onCheckClick(ItemBaseTagType item, View v) {
        TagDetailFragment.open(getNavController(), getString(R.string.common_tag_check_prefix), 3, item);
    }

    private void bindTypeItem(RecyclerHolder holder) {
        ItemPublicTagTypeBinding binding = (ItemPublicTagTypeBinding) holder.getBinding();
        ItemBaseTagType item = binding.getTagType();
        List<ItemBaseTag> baseTagList = null;
        // If the tag list is null or empty, the grid is never set up, so the card shows only its
        // check button.
        if (item.getBaseTagList() != null && !item.getBaseTagList().isEmpty()) {
            // Shows at most seven tags, followed by a "more" placeholder tag
            if (item.getBaseTagList().size() > 7) {
                List<ItemBaseTag> list = item.getBaseTagList();
                ItemBaseTag tag = new ItemBaseTag();
                tag.setMore(true);
                // For example, 9 tags give a new list of the first 7 plus the placeholder, 8
                // items, which leaves the category's own list unchanged.
                baseTagList = new ArrayList<>();
                baseTagList.addAll(list.subList(0, 7));
                baseTagList.add(tag);
            } else {
                // With 1 to 7 tags, the category's own list is used directly.
                baseTagList = item.getBaseTagList();
            }
            RecyclerView recyclerView = binding.rvTags;
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            recyclerView.setHasFixedSize(true);
            // Turned off so the inner grid does not scroll separately from the result list.
            recyclerView.setNestedScrollingEnabled(false);
            RecyclerAdapter<ItemBaseTag> adapter = new RecyclerAdapter<>();
            adapter.setVariableId(ItemBaseTag.TYPE_COMMON_TAG_LIST);
            adapter.setItemList(baseTagList);
            recyclerView.setAdapter(adapter);
            adapter.setHolderListener(innerHolder -> bindTagItem(item, innerHolder));
        }
        // Set whether or not the category has any tags.
        binding.checkButton.setOnClickListener(v -> onCheckClick(item, v));
    }

    public static void launchSearch(NavController controller, int tagRange) {
        // The key must match the one onCreate reads.
        NavFragment.navigateToWithArgs(controller, R.id.searchPublicTagFragment, new ArgumentsBuilder().putInt("tagRange", tagRange).getArgs());
    }

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);
        if (tagRange == 1) {
            // The current keyword is read on every page change, so each page uses the latest
            // search text.
            PatientRepository.getInstance().searchSuborganizationTagTypes(getKeyword(), new NavListFragment.ListCallback());
        } else {
            PatientRepository.getInstance().searchTagCategories(getKeyword(), new NavListFragment.ListCallback());
        }
    }


    public final void onMoreClick(ItemProviderCommonTagBinding binding, ItemBaseTagType item, View v) {
        // Only the appended placeholder tag has isMore set, so taps on ordinary tags do nothing.
        if (binding.getTag().isMore()) {
            TagDetailFragment.open(getNavController(), getString(R.string.common_tag_check_prefix), 3, item);
        }
    }

    @Override
    public int getType() {
        return ItemBaseTagType.TYPE_PUBLIC_COMMON_TAG;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindTypeItem;
    }

    @Override
    public String getEmptyText(Context context) {
        return getString(R.string.common_tag_list_empty);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setShowTitleLayout(false);
        if (getArguments() != null) {
            tagRange = getArguments().getInt("tagRange");
        }
        // Uses the same hint text as the search header in PublicCommonTagFragment.
        applyConfig(new SearchComponentConfig.SearchComponentBuilder().withPlaceholder(getString(R.string.public_common_tag_search_hint)).build());
    }

}
