/*
 * Lists the current user's private tag types. Each row holds a four-column grid of that type's
 * tags, and the screen lets the user add, view, edit or delete a type. Every move to
 * TagDetailFragment first writes the chosen type into UserSession's selected tag type, or null
 * when adding. It then launches through tagDetailLauncher with 1 and the add prefix, 2 with the
 * edit prefix, or 3 with the check prefix. An OK result reloads the list. Deleting asks for
 * confirmation, calls the delete API and then removes the row locally.
 */
package com.aldenex.medical.provider.tag;

import api.ApiClient;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.fragment.ViewPagerViewModel;
import com.module.data.databinding.ItemProviderCommonTagBinding;
import com.module.data.databinding.ItemProviderPrivateTagTypeBinding;
import com.module.data.model.patient.tag.ItemBaseTag;
import com.module.data.model.patient.tag.ItemBaseTagType;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.List;

import api.ApiCallback;
import api.ApiResponse;

import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;

import session.UserSession;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class PrivateCommonTagFragment extends CommonDataListFragment<ItemBaseTagType> {
    /**
     * Registered in onCreate, so it exists before any click handler can launch with it.
     */
    public ActivityResultLauncher tagDetailLauncher;
    public ViewPagerViewModel viewPagerViewModel;
    /**
     * Initialised at construction as a reference to onTagDetailResult, so it is ready when
     * onCreate registers it.
     */
    public final ActivityResultCallback<ActivityResult> tagDetailResultCallback = this::onTagDetailResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagDetailLauncher = registerActivityResult(tagDetailResultCallback);
        // Scoped to the activity, so this fragment and the other tab fragments share one instance.
        viewPagerViewModel = new ViewModelProvider(requireActivity())
                .get(ViewPagerViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // UserSession is a singleton, so without this the last chosen type would outlive the
        // screen.
        UserSession.getInstance().setSelectedTagType(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the page actually shown sets the flag. This keeps a resuming off-screen tab from
        // overwriting the value the visible tab set.
        if (isPageVisible()) {
            viewPagerViewModel.setPublicPage(false);
        }
    }

    private void onTagDetailResult(ActivityResult result) {
        // Only RESULT_OK reloads. Any other result, such as leaving the detail screen with back,
        // keeps the current list.
        if (result.getResultCode() == Activity.RESULT_OK) {
            //刷新数据
            setRefreshing(false);
            loadNextPage();
        }
    }

    @Override
    public void onCreateBottomView(LayoutInflater inflater, ViewGroup container) {
        super.onCreateBottomView(inflater, container);
        // Inflated with attachToParent true, so the button is added straight into the bottom
        // container.
        StdLayoutBottomButtonBinding binding = (StdLayoutBottomButtonBinding) DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, container, true);
        binding.setText(getString(R.string.common_tag_add));
        binding.button.setOnClickListener(this::onAddTagClick);
    }

    private void onAddTagClick(View v) {
        // Clears any type left over from an earlier view or edit, so the detail screen opens with
        // no type selected.
        UserSession.getInstance().setSelectedTagType(null);
        TagDetailFragment.launch(context, getString(R.string.common_tag_add_prefix), 1, tagDetailLauncher);
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindTypeHolder;
    }

    @Override
    public int getListType() {
        return 2;
    }

    private void bindTypeHolder(RecyclerHolder holder) {
        ItemProviderPrivateTagTypeBinding binding = (ItemProviderPrivateTagTypeBinding) holder.getBinding();
        ItemBaseTagType type = binding.getItem();
        RecyclerView recyclerView = binding.recyclerView;
        // Four tags per row.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        RecyclerAdapter<ItemBaseTag> tagAdapter = new RecyclerAdapter<>();
        tagAdapter.setVariableId(3);
        List<ItemBaseTag> tags;
        if (!CollectionUtils.isEmpty(type.getBaseTagList())) {
            // More than seven tags are cut down to seven plus a "more" cell. For example, ten tags
            // become seven plus the marker: eight cells in two rows of four. Exactly seven are
            // shown as they are, with no marker.
            if (type.getBaseTagList().size() > 7) {
                tags = type.getBaseTagList();
                //添加更多tag
                ItemBaseTag moreTag = new ItemBaseTag();
                moreTag.setMore(true);
                // Copying the subList into a new ArrayList keeps the marker out of the type's own
                // tag list. Adding to the subList view would write into it.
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
        tagAdapter.setHolderListener(tagHolder -> bindTagItem(type, tagHolder));
        // These lambdas capture this row's type. They are set again each time a holder is bound,
        // so recycled rows point at their new type.
        binding.checkView.setOnClickListener(v -> onTagCheckClick(type, v));
        binding.editView.setOnClickListener(v -> onTagEditClick(type, v));
        binding.deleteView.setOnClickListener(v -> onTypeDeleteClick(type, v));
    }

    public final void onTypeDeleteClick(ItemBaseTagType type, View v) {
        showDeleteDialog(type);
    }

    public final void onTagEditClick(ItemBaseTagType type, View v) {
        UserSession.getInstance().setSelectedTagType(type);
        TagDetailFragment.launch(context, getString(R.string.common_tag_edit_prefix), 2, tagDetailLauncher);
    }

    public final void onTagCheckClick(ItemBaseTagType type, View v) {
        UserSession.getInstance().setSelectedTagType(type);
        TagDetailFragment.launch(context, getString(R.string.common_tag_check_prefix), 3, tagDetailLauncher);
    }

    public final void bindTagItem(ItemBaseTagType type, RecyclerHolder holder) {
        ItemProviderCommonTagBinding binding = (ItemProviderCommonTagBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onTagItemClick(binding, type, v));
    }

    /**
     * 点击查看更多标签
     */
    public final void onTagItemClick(ItemProviderCommonTagBinding binding, ItemBaseTagType typeTag, View v) {
        // Only the "more" cell reacts. It opens the whole type in the same view mode as the row's
        // check view, while ordinary tags get no action.
        if (binding.getTag().isMore()) {
            UserSession.getInstance().setSelectedTagType(typeTag);
            TagDetailFragment.launch(context, getString(R.string.common_tag_check_prefix), 3, tagDetailLauncher);
        }
    }

    public final void showDeleteDialog(ItemBaseTagType typeTag) {
        new DialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setMessage(getString(R.string.common_tag_type_delete_dialog_msg))
                .setPositiveClickListener(v -> onConfirmDelete(typeTag, v))
                .show();
    }

    /**
     * 当类型下没有数据的时候设置背景颜色为白色
     */
    @Override
    public void updateEmptyBackground() {
        // An empty list shows a white background; otherwise the normal fragment background is
        // used.
        int color = adapter.getItemCount() == 0 ? context.getColor(R.color.std_white) : context.getColor(R.color.common_content_fragment_bg);
        binding.listContainer.setBackgroundColor(color);
    }

    public final void onConfirmDelete(ItemBaseTagType typeTag, View v) {
        deleteTag(typeTag);
    }

    public final void deleteTag(ItemBaseTagType typeTag) {
        showLoading();
        ApiClient
                .getInstance()
                .deleteTagType(typeTag.getXid(), new ApiCallback(context) {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        ToastUtils.show(context, getString(R.string.remove_success));
                        List<ItemBaseTagType> items = adapter.getItems();
                        // The row may already be gone, for instance if a reload finished first.
                        // indexOf finds it by equals, and no match leaves the list as it is.
                        if (!CollectionUtils.isEmpty(items) && items.indexOf(typeTag) != -1) {
                            adapter.removeItem(items.indexOf(typeTag));
                            // Removing the last row shows the empty view and switches the
                            // background to white.
                            page.setEmptyVisibility(adapter.getItemCount() <= 0);
                            updateEmptyBackground();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Pairs with showLoading above, so the loading indicator is dismissed
                        // whenever the request reaches onComplete.
                        hideLoading();
                    }
                });
    }

    @Override
    public void onLoadPage(int page, Page.PageRequest request) {
        super.onLoadPage(page, request);
        // The page number is not sent; each load asks for all private types of the current user
        // id.
        ApiClient
                .getInstance()
                .getPrivateTagTypes(UserSession
                                .getInstance()
                                .getUserId()
                        , new ApiCallback() {
                            @Override
                            public void onSuccess(ApiResponse response) {
                                // Replaces the list with the response data.
                                setItems((List) response.getData());
                            }

                            @Override
                            public void onComplete() {
                                // The page request is ended in onComplete rather than onSuccess,
                                // so it finishes for any outcome that reaches onComplete.
                                refreshPage(request);
                            }
                        }
                );
    }
}
