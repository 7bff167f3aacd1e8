/*
 * Lists the signed-in provider's own tag categories. Each category is a card with a four-column
 * grid of its tags and check, edit and delete buttons. onPageChanged fetches the categories by
 * provider id, and getPresenter binds each card through bindTypeItem, which builds a nested
 * adapter from buildTagList. Add, edit, check and the "more" tile all open TagDetailFragment with
 * a mode number: 1 for add, 2 for edit, 3 for check. Delete goes through a confirmation dialog,
 * then the server call, then removes the card at its adapter position. A "requestRefreshTag"
 * result ends the load-more state.
 */
package com.aldenex.medical.provider.patient.tag;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemProviderCommonTagBinding;
import com.module.data.databinding.ItemProviderPrivateTagTypeBinding;
import com.module.data.model.patient.tag.ItemBaseTag;
import com.module.data.model.patient.tag.ItemBaseTagType;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.PatientRepository;

import app.net.HttpResult;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

import api.ErrorToastHandler;
import session.UserSession;

public class PrivateCommonTagFragment extends NavListFragment<ItemBaseTagType> {


    private void onAddClick(View v) {
        // Mode 1, with no category, because a new one is being created.
        TagDetailFragment.open(getNavController(), getString(R.string.common_tag_add_prefix), 1, null);
    }

    private void onMoreClick(ItemProviderCommonTagBinding binding, ItemBaseTagType item, View v) {
        // Only the appended placeholder tag has isMore set, so taps on ordinary tags do nothing.
        if (binding.getTag().isMore()) {
            TagDetailFragment.open(getNavController(), getString(R.string.common_tag_check_prefix), 3, item);
        }
    }

    private void bindTagItem(ItemBaseTagType item, RecyclerHolder holder) {
        ItemProviderCommonTagBinding binding = (ItemProviderCommonTagBinding) holder.getBinding();
        // Every inner tag cell gets this listener, and onMoreClick narrows it to the placeholder.
        holder.itemView.setOnClickListener(v -> onMoreClick(binding, item, v));

    }

    private void onCheckClick(ItemBaseTagType item, View v) {
        TagDetailFragment.open(getNavController(), getString(R.string.common_tag_check_prefix), 3, item);
    }

    private void bindTypeItem(RecyclerHolder holder) {
        ItemProviderPrivateTagTypeBinding binding = (ItemProviderPrivateTagTypeBinding) holder.getBinding();
        ItemBaseTagType item = binding.getTagType();
        RecyclerView recyclerView = binding.recyclerView;
        // Four columns; since buildTagList caps the list at eight items, the grid has at most two
        // rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setHasFixedSize(true);
        // Turned off so the inner grid does not scroll separately from the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        RecyclerAdapter<ItemBaseTag> adapter = new RecyclerAdapter<>();
        adapter.setVariableId(ItemBaseTag.TYPE_COMMON_TAG_LIST);
        adapter.setItemList(buildTagList(item));
        recyclerView.setAdapter(adapter);
        // The listener captures this card's category, so the "more" tile opens the detail view for
        // that category.
        adapter.setHolderListener(innerHolder -> bindTagItem(item, innerHolder));
        binding.checkButton.setOnClickListener(v -> onCheckClick(item, v));
        binding.editButton.setOnClickListener(v -> onEditClick(item, v));
        binding.deleteButton.setOnClickListener(v -> onDeleteClick(item, holder, v));
    }

    public final void onEditClick(ItemBaseTagType item, View v) {
        // Mode 2 opens the detail screen for editing the given category.
        TagDetailFragment.open(getNavController(), getString(R.string.common_tag_edit_prefix), 2, item);
    }

    public final void onDeleteClick(ItemBaseTagType item, RecyclerHolder holder, View v) {
        // The position is read at click time, so it accounts for cards removed earlier.
        showDeleteDialog(item.getXid(), holder.getBindingAdapterPosition());
    }

    private void onTagsRefresh(String key, Bundle bundle) {
        // Only ends load-more; it does not fetch the list again.
        finishLoadMore();
    }


    public final void onDeleteConfirm(String tagId, int position, View v) {
        removeTag(tagId, position);
    }

    /**
     * Static accessor for the inherited context field, used from the anonymous callback in
     * removeTag.
     */
    public static Context contextOf(PrivateCommonTagFragment fragment) {
        return fragment.context;
    }

    public static PrivateCommonTagFragment newInstance() {
        Bundle args = new Bundle();
        PrivateCommonTagFragment fragment = new PrivateCommonTagFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * On success, shows a toast and removes the card at the given position without fetching the
     * list again.
     */
    public final void removeTag(String tagId, int position) {
        showLoading();
        PatientRepository.getInstance().deleteBaseTagType(tagId, new ErrorToastHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                ToastUtils.show(contextOf(PrivateCommonTagFragment.this), getString(R.string.remove_success));
                // Removes the card by the position captured when the dialog was opened.
                getListComponent().getAdapter().removeItem(position);
            }

            @Override
            public void onStart() {
                // hideLoading and onRefreshComplete are called from this callback.
                hideLoading();
                onRefreshComplete();
            }
        });
    }


    // Shows at most seven tags, followed by a "more" placeholder tag
    public final List<ItemBaseTag> buildTagList(ItemBaseTagType item) {
        // A null category gives a null list. For example, 10 tags give the first 7 plus a
        // placeholder, 8 items in all. Exactly 7 tags give the category's own list, and an empty
        // or null list gives null.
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
                // Returns the category's own list, not a copy.
                baseTagList = item.getBaseTagList();
            }
        }
        return baseTagList;
    }

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);
        // Each page change fetches all categories for the current provider id again and hands the
        // result to ListCallback.
        PatientRepository.getInstance().getTagCategoriesByProvider(UserSession.getInstance().getProviderXid(), new ListCallback());
    }

    @Override
    public int getType() {
        return ItemBaseTagType.TYPE_PRIVATE_COMMON_TAG;
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
        StdLayoutBottomButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, container, true);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setText(getString(R.string.common_tag_add));
        binding.button.setOnClickListener(this::onAddClick);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindTypeItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getParentFragment() != null) {
            // Registered on the manager that holds the parent fragment, so the result must be sent
            // there with this exact key; the listener is tied to this fragment's lifecycle.
            getParentFragment().getParentFragmentManager().setFragmentResultListener("requestRefreshTag", this, this::onTagsRefresh);
        }
    }

    public final void showDeleteDialog(String tagId, int position) {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.common_tag_type_delete_dialog_msg))
                .setNeutralClickListener(v -> onDeleteConfirm(tagId, position, v)).show();
    }
}
