/*
 * Shows one tag category, either for reading only or for editing its name and its list of tags,
 * and saves it through TagDetailViewModel. Navigation arguments pick the mode, the title and the
 * starting category. Adds and renames change only the adapter's list. Deleting a tag that already
 * has an xid goes to the server first, and saving sends the whole category. After a successful
 * delete or save, the parent fragment manager gets a "requestRefreshTag" result so the screen
 * behind can reload.
 */
package com.aldenex.medical.provider.patient.tag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.databinding.ItemProviderCommonTagEditableBinding;
import com.module.data.model.patient.tag.ItemBaseTag;
import com.module.data.model.patient.tag.ItemBaseTagType;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentProviderTagDetailBinding;

import java.util.List;

import app.bundle.ArgumentsBuilder;

/**
 * Start type 3 means read-only; any other value allows editing.
 */
public class TagDetailFragment extends NavTitleFragment {

    public FragmentProviderTagDetailBinding binding;
    public int startType;
    public RecyclerAdapter<ItemBaseTag> adapter;
    public TagDetailViewModel viewModel;
    /**
     * Never null after onCreate, because a blank ItemBaseTagType takes its place when no category
     * was passed in.
     */
    public ItemBaseTagType tagType;
    /**
     * Adapter position of the row whose server delete is still pending, or -1 when none is
     * pending. onDeleteResult reads it and then resets it.
     */
    public int editPosition = -1;
    /**
     * Set after a successful server delete, so that leaving by back or cancel still asks the
     * parent to refresh even without a save.
     */
    public boolean hasChanges;

    /**
     * The tag type may be null, for example when a new category is being created; onCreate then
     * puts an empty one in its place.
     */
    public static void open(NavController navController, String title, int type, @Nullable ItemBaseTagType tagType) {
        NavFragment.navigateToWithArgs(navController, R.id.tagDetailFragment, new ArgumentsBuilder()
                .putString("title", title)
                .putInt("extraStartType", type)
                .putParcelable("extraTagType", tagType)
                .getArgs());
    }

    /**
     * 类型 3 为只读浏览，其余类型可编辑
     */
    public final boolean isEditable(int startType) {
        return startType != 3;
    }

    private void initAdapter() {
        adapter = new RecyclerAdapter<>();
        // The adapter's variable id depends on the mode: 4 when editable, 5 when read-only.
        adapter.setVariableId(isEditable(startType) ? 4 : 5);
        adapter.setHolderListener(this::bindTagItem);
    }

    private void bindTagItem(RecyclerHolder holder) {
        // Only rows with the editable layout get click handlers, so rows in read-only mode have
        // none.
        if (holder.getItemViewType() == R.layout.item_provider_common_tag_editable) {
            ItemProviderCommonTagEditableBinding binding = (ItemProviderCommonTagEditableBinding) holder.getBinding();
            ItemBaseTag item = binding.getTag();

            // Wiring as written: editIcon opens the delete confirmation and removeIcon opens the
            // rename dialog.
            binding.editIcon.setOnClickListener((v) -> onDeleteClick(item, holder, v));

            binding.removeIcon.setOnClickListener(v->onEditClick(item,holder,v));
        }
    }

    public final void onDeleteClick(ItemBaseTag item, RecyclerHolder holder, View v) {
        // The position is read when the icon is clicked, not when the row was bound, so it matches
        // the row's current place in the adapter.
        showDeleteDialog(item.getXid(), holder.getBindingAdapterPosition());
    }

    private void showDeleteDialog(String xid, int position) {
        new StdDialogBuilder(context)
                .setContentText(getString(R.string.common_tag_delete_dialog_msg))
                .setNeutralClickListener(v->onDeleteConfirmed(xid, position, v))
                .show();
    }

    public final void onDeleteConfirmed(String xid, int position, View v) {
        // A tag without an xid, such as one added in this session, exists only in the adapter. It
        // is removed at once with no server call.
        if(TextUtils.isEmpty(xid)) {
            adapter.removeItem(position);
        }else{
            editPosition = position;
            viewModel.deleteTag(context, xid);
        }
    }

    public final void onEditClick(ItemBaseTag item, RecyclerHolder holder, View v) {
        showTagEditDialog(item, holder.getBindingAdapterPosition());
    }

    /**
     * Runs when the dialog's positive button is pressed. The early returns for empty or duplicate
     * input happen before dismiss, so the dialog stays open for the user to correct the text.
     */
    public final void onTagInputConfirmed(boolean shouldCreate, ItemBaseTag item, final int position, AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
        String val = config.getInputTextString();

        if (TextUtils.isEmpty(val)) {
            ToastUtils.show(context, R.string.dialog_input_empty_error);
            return;
        }

        // The duplicate check builds a new tag that holds only the typed name. Whether contains()
        // finds a match depends on how ItemBaseTag defines equality.
        ItemBaseTag current = new ItemBaseTag();
        current.setNameCN(val);
        List<ItemBaseTag> items = adapter.getItems();

        if (items.contains(current)) {
            ToastUtils.show(context, R.string.common_tag_repeat_msg);
            return;
        }

        if (shouldCreate) {
            // New tags carry a name but no xid, so saving is the only way they reach the server.
            adapter.addItem(current);
            focusNewTag();
        } else {
            item.setNameCN(val);
            adapter.setItem(position, item);
        }

        dialog.dismiss();
    }

    public final void focusNewTag() {
        binding.bottomButton.button.setFocusable(true);
        binding.bottomButton.button.setFocusableInTouchMode(true);
        binding.bottomButton.button.requestFocus();
        // The scroll is posted so that it runs after the new row has been laid out; an immediate
        // fullScroll would stop short of the new tag.
        binding.scrollView.post(this::scrollToBottom);
    }

    public final void scrollToBottom() {
        binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = null;
        // When there are no arguments, startType stays 0 (editable) and the title stays null.
        if (getArguments() != null) {
            startType = getArguments().getInt("extraStartType");
            title = getArguments().getString("title");
            tagType = getArguments().getParcelable("extraTagType");
        }

        getTitleConfig().setTitle(title);

        if (isEditable(startType)) {
            showDefaultError();
        }

        if (tagType == null) {
            tagType = new ItemBaseTagType();
        }

        // The adapter must exist before the tag-list observer is registered, because
        // onTagListChanged writes into it.
        initAdapter();

        viewModel = new ViewModelProvider(this).get(TagDetailViewModel.class);
        viewModel.getDeleteResult().observe(this, this::onDeleteResult);

        // The passed-in tags are set before the observer is added. LiveData delivers this latest
        // value to the observer once the fragment becomes active, which fills the list on first
        // display.
        if (tagType.getBaseTagList() != null) {
            viewModel.getTagList().setValue(tagType.getBaseTagList());
        }

        viewModel.getTagList().observe(this, this::onTagListChanged);
        viewModel.getSaveResult().observe(this, this::onSaveResult);
    }

    private void onSaveResult(Boolean result) {
        // A null or false result does nothing. The screen stays open and the error toast is left
        // to the request handler.
        if(result != null && result) {
            ToastUtils.show(context, getString(R.string.save_success));
            getParentFragmentManager().setFragmentResult("requestRefreshTag", new Bundle());
            popBackOrExit();
         }
    }

    private void onTagListChanged(List<ItemBaseTag> itemBaseTags) {
        adapter.setItemsAndRefresh(itemBaseTags);
    }

    private void onDeleteResult(Boolean result) {
        // Boolean.TRUE.equals treats a null result from the server like false.
        if(Boolean.TRUE.equals(result)) {
            hasChanges = true;
            ToastUtils.show(context, getString(R.string.remove_success));
            if(editPosition != -1) {
                // The adapter is only notified here; the list itself is left as is.
                adapter.notifyItemRemoved(editPosition);
                editPosition = -1;
            }

            getParentFragmentManager().setFragmentResult("requestRefreshTag", new Bundle());
        }
    }

    @Override
    public boolean onBackPressed() {
        // Leaving by back tells the parent about earlier deletes, so its list does not show tags
        // that have been removed.
        if(hasChanges) {
            getParentFragmentManager().setFragmentResult("requestRefreshTag", new Bundle());
        }
        return false;
    }

    @Override
    public boolean onViewLongClick(View view) {
        if(hasChanges) {
            getParentFragmentManager().setFragmentResult("requestRefreshTag", new Bundle());
        }
        return super.onViewLongClick(view);
    }

    @Nullable
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created here, before onViewCreated, because initViews and focusNewTag go
        // through its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_tag_detail, container, false);
        // Key-value mode is 2 when editable and 1 when read-only; the same flag drives the
        // layout's editable variable.
        binding.keyValueInfo.setMode(isEditable(startType) ? 2 : 1);
        binding.setEditable(isEditable(startType));
        binding.setTagType(tagType);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }


    private void initViews() {
        binding.tagList.setLayoutManager(new LinearLayoutManager(context));
        binding.tagList.setAdapter(adapter);
        // In this layout, titleText acts as cancel and descriptionText acts as save.
        binding.titleText.setOnClickListener(this::onCancelClick);
        binding.descriptionText.setOnClickListener(this::onSaveClick);
        binding.bottomButton.button.setOnClickListener(this::onAddTagClick);
    }


    private void onAddTagClick(View view) {
        // Position -1 tells showTagEditDialog to create a new tag instead of renaming one.
        showTagEditDialog(null, -1);
    }

    private void onSaveClick(View view) {
        CharSequence keyword = binding.keyValueInfo.getValueEdit().getText();

        // A name made only of spaces is rejected. When the name is valid, the untrimmed text is
        // what gets saved.
        if (keyword == null || TextUtils.isEmpty(keyword.toString().trim())) {
            ToastUtils.show(context, getString(R.string.common_tag_type_request_fail1));
            return;
        }

        List<ItemBaseTag> items = adapter.getItems();

        if (CollectionUtils.isEmptyList(items)) {
            ToastUtils.show(context, getString(R.string.common_tag_type_request_fail2));
            return;
        }

        // The adapter's current list, including unsaved adds and renames, becomes the category's
        // tag list, and the category is marked released before sending.
        tagType.setNameCN(keyword.toString());
        tagType.setRelease(true);
        tagType.setBaseTagList(items);
        viewModel.saveTagType(context, tagType);
    }

    private void onCancelClick(View view) {
        if(hasChanges) {
            getParentFragmentManager().setFragmentResult("requestRefreshTag", new Bundle());
        }
        popBackOrExit();
    }

    public final void showTagEditDialog(@Nullable ItemBaseTag item, final int position) {
        // When the position is not -1, the item must not be null, because its current name fills
        // the input box. The input is limited to 20 characters.
        final boolean shouldCreate = position == -1;

        new StdDialogBuilder(context)
                .setTitle(shouldCreate ? R.string.common_tag_add : R.string.common_tag_edit_prefix)
                .setShowTitle(false)
                .setShowInput(true)
                .setInputText(shouldCreate ? "" : item.getNameCN())
                .setSubtitleText(getString(R.string.common_tag_require_msg))
                .setAutoDismiss(true)
                .setMaxLengthLimit(20)
                .setPositiveButtonBinder((dialog, binding, config) -> onTagInputConfirmed(shouldCreate, item, position, dialog, binding, config))
                .show();
    }
}
