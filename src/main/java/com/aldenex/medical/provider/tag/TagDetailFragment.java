/*
 * Shows the tags of one tag type taken from the shared UserSession, either as an editable list or,
 * when startType is 3, as a read-only list. onCreate reads the session's current tag type and its
 * tag list, and initViews binds them to a RecyclerAdapter. Dialogs then add, rename or delete
 * entries; a delete calls ApiClient.deleteTag only for tags with an xid and otherwise only changes
 * the local list. Save checks the type name and the list, writes them into the tag type and sends
 * it with ApiClient.saveTagType. The session's current tag type is read at creation and cleared in
 * onDestroy, so it must be set before this screen starts.
 */
package com.aldenex.medical.provider.tag;

import api.ApiClient;
import api.ApiCallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.data.databinding.ItemProviderCommonTagEditableBinding;
import com.module.data.model.patient.tag.ItemBaseTag;
import com.module.data.model.patient.tag.ItemBaseTagType;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentProviderTagDetailBinding;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;

import com.module.util.ToastUtils;

import session.UserSession;
import com.module.common.RecyclerHolder;

public class TagDetailFragment extends ContentFragment {
    public FragmentProviderTagDetailBinding binding;
    public ItemBaseTagType tagType;
    /**
     * Built from tagType's list, or empty when it has none; saveTagType writes it back into
     * tagType before sending.
     */
    public List<ItemBaseTag> tagList;
    public RecyclerAdapter adapter;
    public NestedScrollView scrollView;
    /**
     * The value 3 makes the screen read-only: nothing is editable, rows get no click handlers,
     * items use another variable id, and leaving never reports RESULT_OK. Any other value is
     * editable.
     */
    public int startType;
    public FrameLayout focusView;
    /**
     * Set only after a remote delete succeeds; the exit paths use it to decide whether to report
     * RESULT_OK.
     */
    public boolean changed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is missing, and 0 counts as editable.
            startType = bundle.getInt("extraStartType");
        }
        final UserSession session = UserSession.getInstance();
        tagType = session.getCurrentTagType();
        // Without a session value an empty tag type is used, so the screen starts blank.
        if (tagType == null) {
            tagType = new ItemBaseTagType();
        }
        tagList = tagType.getBaseTagList();
        if (tagList == null) {
            tagList = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_tag_detail,
                container,
                false);
        binding.setEditable(startType != 3);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared tag type so a later screen does not pick up this one.
        UserSession.getInstance().setCurrentTagType(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initViews();
    }

    private void initViews() {
        binding.setTagType(tagType);
        scrollView = binding.scrollView;
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerAdapter<>();
        // Read-only lists give their items a different binding variable id.
        int layoutItem = startType == 3 ? 5 : 4;
        adapter.setVariableId(layoutItem);
        adapter.setItemsAndRefresh(tagList);
        recyclerView.setAdapter(adapter);

        // only editable lists get edit and delete handlers
        if (startType != 3) {
            adapter.setHolderListener(holder -> bindItemHolder(holder));
        }
        binding.backButton.setOnClickListener(v -> onBackClick(v));
        binding.saveButton.setOnClickListener(v -> onSaveClick(v));
        focusView = binding.addTagInclude.addButton;
        focusView.setOnClickListener(v -> onAddClick(v));
    }

    private void bindItemHolder(RecyclerHolder holder) {
        // The cast expects the editable item layout, which is only bound here when the screen is
        // editable; the handlers capture the tag bound at this moment.
        ItemProviderCommonTagEditableBinding viewBinding = (ItemProviderCommonTagEditableBinding) holder.getBinding();
        ItemBaseTag tag = viewBinding.getTag();
        viewBinding.deleteButton.setOnClickListener(v -> onDeleteClick(
                tag, v));
        viewBinding.editButton.setOnClickListener(v -> onEditClick(tag, v));
    }

    private void onBackClick(View view) {
        // The caller gets RESULT_OK only if a remote delete happened on an editable screen;
        // otherwise the activity keeps its default result.
        if (changed && startType != 3) {
            requireActivity().setResult(Activity.RESULT_OK);
        }
        requireActivity().finish();
    }

    private void onSaveClick(View view) {
        saveTagType();
    }

    private void onAddClick(View view) {
        showTagDialog(null, true);
    }

    public final void onEditClick(ItemBaseTag tag, View view) {
        showTagDialog(tag, false);
    }

    public final void onDeleteClick(ItemBaseTag tag, View view) {
        showDeleteConfirm(tag);
    }

    public final void onRemoveConfirmed(ItemBaseTag tag, View view) {
        // TextUtils.isEmpty treats a null xid like an empty one, so such tags are dropped at once
        // with no server call; the index is read before removal because the tag cannot be found
        // afterwards.
        if (TextUtils.isEmpty(tag.getXid())) {
            // can remove locally
            int index = tagList.indexOf(tag);
            tagList.remove(tag);
            adapter.notifyItemRemoved(index);
        }
        else {
            // remove remote
            removeTagRemote(tag);
        }
    }

    public final void onTagDialogConfirm(boolean isAdd, ItemBaseTag tag,
            AppCompatDialog dialog, ViewDataBinding dialogBinding, StdDialogConfig config) {
        String content = config.getInputText();
        // Returning before dismiss keeps the dialog open so the input can be corrected.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(context, R.string.dialog_input_empty_error);
            return;
        }
        ItemBaseTag newTag = new ItemBaseTag();
        newTag.setNameCN(content);
        // contains uses ItemBaseTag's equals, so whether a tag with the same name counts as a
        // repeat depends on how that class defines equality.
        boolean b = tagList.contains(newTag);
        if (b) {
            // the tag is repeat
            ToastUtils.show(context, R.string.common_tag_repeat_msg);
            return;
        }
        if (isAdd) {
            tagList.add(newTag);
            // The new tag is last, so with three tags before adding it is inserted at position 3.
            adapter.notifyItemInserted(tagList.size() - 1);
            requestBottomFocus();
        }
        else {
            // The existing object is renamed in place rather than replaced, and only its row is
            // refreshed.
            tag.setNameCN(content);
            adapter.notifyItemChanged(tagList.indexOf(tag));
        }
        dialog.dismiss();
    }

    public final void scrollToBottom() {
        scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
    }

    public final void saveTagType() {
        final String tagTypeName = binding.tagTypeNameEdit.getText().toString();
        // Trimmed only for the check; the name stored below keeps surrounding spaces, so " Pain "
        // is saved as " Pain ".
        if (TextUtils.isEmpty(tagTypeName.trim())) {
            ToastUtils.show(context, getString(R.string.common_tag_type_request_fail1));
            return;
        }
        if (tagList == null || tagList.isEmpty()) {
            ToastUtils.show(context, getString(R.string.common_tag_type_request_fail2));
            return;
        }
        // The tag type is changed before the request is sent, so these values remain in the object
        // even if the request does not succeed.
        tagType.setNameCN(tagTypeName);
        tagType.setRelease(true);
        tagType.setBaseTagList(tagList);
        showLoading();
        ApiClient.getInstance().saveTagType(tagType, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse result) {
                ToastUtils.show(TagDetailFragment.this.context, getString(R.string.save_success));
                // getActivity is checked because the response can arrive after the fragment has
                // left its activity.
                if (getActivity() != null) {
                    if (startType != 3) {
                        getActivity().setResult(Activity.RESULT_OK);
                    }
                    getActivity().finish();
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    public final void removeTagRemote(ItemBaseTag tag) {
        ApiClient.getInstance().deleteTag(tag.getXid(), new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse result) {
                changed = true;
                ToastUtils.show(TagDetailFragment.this.context, getString(R.string.remove_success));
                // When the last tag is removed, a full refresh follows the single-item removal
                // notice.
                if (tagList == null || tagList.isEmpty()) {
                    return;
                }
                int index = tagList.indexOf(tag);
                tagList.remove(tag);
                adapter.notifyItemRemoved(index);
                if (tagList.isEmpty()) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public final void requestBottomFocus() {
        // Moves focus onto the add button; the scroll is posted so that it runs after the new row
        // has been laid out.
        focusView.setFocusable(true);
        focusView.setFocusableInTouchMode(true);
        focusView.requestFocus();
        scrollView.post(() -> scrollToBottom());
    }

    public final void showDeleteConfirm(ItemBaseTag tag) {
        new DialogBuilder(context).setMessage(getString(R.string.common_tag_delete_dialog_msg))
                .setConfirmListener(v -> {
                    onRemoveConfirmed(tag, v);
                }).show();
    }

    public final void showTagDialog(ItemBaseTag tag, boolean isAdd) {
        DialogBuilder builder = new DialogBuilder(context).setTitleRes(isAdd ? R.string.common_tag_add : R.string.common_tag_edit_prefix).setCancelable(false)
                .setShowInput(true);
        // Edit mode fills in the current name; tag is null only in add mode.
        String hintContent = isAdd ? "" : tag.getNameCN();
        // Input is limited to one line of at most 20 characters.
        builder.setInputText(hintContent).setInputHint(getString(R.string.common_tag_require_msg)).setSingleLine(true).setMaxLength(20)
                .setInputConfirmListener((dialog, viewDataBinding, config) -> {
                    onTagDialogConfirm(isAdd, tag, dialog, viewDataBinding,
                            config);
                }).show();
    }

    public static void launchTagCheck(Context context) {
        String title = context.getString(R.string.common_tag_check_prefix);
        // Opens the screen read-only, with no result launcher.
        launch(context, title, 3, null);
    }

    public static void launch(Context context, String title, int startType,
            ActivityResultLauncher<Intent> launcher) {
        SecondActivity.Builder builder = new SecondActivity.Builder().setFragmentClass(TagDetailFragment.class)
                .setTitle(title)
                .putInt("extraStartType", startType);

        // With a launcher, the caller receives the result code set on finish; start alone delivers
        // no result.
        if (launcher != null) {
            builder.startForResult(context, launcher);
        } else {
            builder.start(context);
        }
    }

    @Override
    public void onNavigationClick(Activity activity, View view) {
        // Same exit rule as onBackClick.
        if (changed && startType != 3) {
            requireActivity().setResult(Activity.RESULT_OK);
        }
        requireActivity().finish();
    }

    @Override
    public boolean onBackPressed() {
        if (changed && startType != 3) {
            requireActivity().setResult(Activity.RESULT_OK);
        }
        requireActivity().finish();
        return false;
    }
}
