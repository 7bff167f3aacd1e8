/*
 * Lets the user choose up to five tags for one visit and save them. On create it loads the
 * provider's tag options, then builds the selected list from the tags placed in TagCache by
 * navigateToAddTags, followed by an "add tag" entry whose id is null. Tapping an option puts it at
 * the front of the selected list. Tapping a selected tag removes it, while tapping the entry opens
 * a dialog that creates a new option on the server. Long-pressing an option deletes it on the
 * server. Saving sends the selected ids, then posts EventBus message 29036 and sets the navigation
 * result flag.
 */
package com.aldenex.medical.provider.visit.visit_note_manage;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.databinding.ItemVisitNoteManageAddTagsBinding;
import com.module.data.http.request.SavePatientMedicalRecordTagRequest;
import com.module.data.http.request.VisitNoteManageAddTagsRequest;
import com.module.data.model.visit.visit_note_manage.ItemMedicalRecordTagList;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteManageAddTags;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentVisitNoteManagerAddTagsBinding;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import visitnote.VisitNoteRepository;

/**
 * 病历管理-添加标签页
 */
public class VisitNoteManageAddTagsFragment extends NavTitleFragment {
    /**
     * Set in createContentView; the recycler setup runs only after this assignment.
     */
    public FragmentVisitNoteManagerAddTagsBinding binding;


    /**
     * Read from the "visitId" argument; it is the record id sent in saveTags.
     */
    public String visitId;

    /**
     * 已选中的标签列表
     */
    public final List<ItemVisitNoteManageAddTags> selectedTags = new ArrayList<>();

    /**
     * 备选的标签列表
     */
    public final List<ItemVisitNoteManageAddTags> tagOptions = new ArrayList<>();

    /**
     * 已选中的标签适配器
     */
    public RecyclerAdapter<ItemVisitNoteManageAddTags> selectedTagAdapter = new RecyclerAdapter<>();

    /**
     * 备选标签的适配器
     */
    public RecyclerAdapter<ItemVisitNoteManageAddTags> tagOptionAdapter = new RecyclerAdapter<>();


    /**
     * Holds the visit's current tags between navigateToAddTags and this page's first tag load. It
     * is cleared in onDestroy unless the page is being recreated, so a later open without tags
     * starts with only the add entry.
     */
    public static class TagCache {
        /**
         * One shared instance for the process, so the tags outlive the navigation call that set
         * them.
         */
        public static final TagCache INSTANCE = new TagCache();

        public List<ItemMedicalRecordTagList> tags;

        public static TagCache getInstance() {
            return INSTANCE;
        }

        public List<ItemMedicalRecordTagList> getTags() {
            return tags;
        }

        public void setTags(List<ItemMedicalRecordTagList> tags) {
            this.tags = tags;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
        }

        getTitleBar().setTitle(activity.getString(R.string.visit_note_manager_add_tags));
        getTitleBar().setRightText(activity.getString(R.string.save));
        getTitleBar().setRightVisible(true);

        // The request is asynchronous; the lists are filled and the adapters notified later in
        // onTagOptionsLoaded.
        refreshTagOptions();

        // 已选中的标签列表
        selectedTagAdapter.setItemsAndRefresh(selectedTags);
        selectedTagAdapter.setHolderListener(this::bindSelectedTagHolder);

        // 备选的标签列表
        tagOptionAdapter.setItemsAndRefresh(tagOptions);
        tagOptionAdapter.setHolderListener(this::bindTagOptionHolder);
    }

    private void refreshTagOptions() {
        loadTagOptions(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // During a configuration change the cache is kept, because the recreated fragment reloads
        // with initSelectedTags true and reads it again. Any other destroy clears it.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            TagCache.getInstance().setTags(null);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_visit_note_manager_add_tags, parent, false);
        initRecyclerViews();
        return binding.getRoot();
    }


    private void initRecyclerViews() {
        // A flexbox layout manager wraps the tags over several rows instead of a single column or
        // line.
        binding.selectedTagList.setLayoutManager(new FlexboxLayoutManager(activity));
        binding.selectedTagList.setAdapter(selectedTagAdapter);

        binding.selectTagList.setLayoutManager(new FlexboxLayoutManager(activity));
        binding.selectTagList.setAdapter(tagOptionAdapter);
    }

    /**
     * Returning true marks the long press as handled, so nothing else runs for it.
     */
    public static boolean onTagLongClick(View v) {
        // 已选标签不能长按删除
        return true;
    }


    private void bindSelectedTagHolder(RecyclerHolder<ItemVisitNoteManageAddTagsBinding> selectedTagHolder) {
        ItemVisitNoteManageAddTagsBinding selectedTagBinding = selectedTagHolder.getBinding();

        // The listener reads the item and position when it is clicked, so it follows whatever item
        // the recycled holder is bound to at that moment.
        selectedTagBinding.tagLabel.setOnClickListener(v ->
                onSelectedTagClick(selectedTagBinding, selectedTagHolder, v));

        selectedTagBinding.tagLabel.setOnLongClickListener(v ->
                onTagLongClick(v));
    }

    private void bindTagOptionHolder(RecyclerHolder<ItemVisitNoteManageAddTagsBinding> tagOptionHolder) {
        ItemVisitNoteManageAddTagsBinding tagOptionBinding = tagOptionHolder.getBinding();

        tagOptionBinding.tagLabel.setOnClickListener(v ->
                onTagOptionClick(tagOptionBinding, v));

        tagOptionBinding.tagLabel.setOnLongClickListener(v ->
                onTagOptionLongClick(tagOptionHolder, tagOptionBinding, v));
    }

    @Override
    public void onRightClick(View v) {
        saveTags();
    }


    public static void navigateToAddTags(NavController navController,
                                         String requestKey, Bundle organizationBundle,
                                         List<ItemMedicalRecordTagList> medicalRecordTags) {
        // The tag list goes through the cache instead of the argument bundle. It must be set
        // before navigating, because the new page's first load reads it.
        TagCache.getInstance().setTags(medicalRecordTags);
        Bundle nextArgs = new Bundle();
        nextArgs.putString("visitId", requestKey);
        nextArgs.putBundle("organizationBundle",organizationBundle);
        NavFragment.navigateToWithArgs(navController,
                R.id.action_patientVisitNoteFragment_to_visitNoteManageAddTagsFragment, nextArgs);
    }

    public final boolean onTagOptionLongClick(RecyclerHolder<ItemVisitNoteManageAddTagsBinding> tagOptionHolder, ItemVisitNoteManageAddTagsBinding tagOptionBinding, View tagOptionView) {
        // The position is taken at long-press time and removed after the server answers. If the
        // list changes in between, the index can point at another item.
        deleteTag(tagOptionHolder.getBindingAdapterPosition(), tagOptionBinding.getItem());
        return true;
    }

    public final void onSelectedTagClick(ItemVisitNoteManageAddTagsBinding selectedTagBinding, RecyclerHolder<ItemVisitNoteManageAddTagsBinding> selectedTagHolder, View selectedTagView) {
        // tagName actually holds the base tag id. Only the add entry has an empty id, so the entry
        // opens the dialog and is never removed.
        String tagName = selectedTagBinding.getItem().getMedicalRecordTagBaseTagId();
        if (TextUtils.isEmpty(tagName)) {
            showAddTagDialog();
        } else {
            selectedTags.remove(selectedTagHolder.getBindingAdapterPosition());
            selectedTagAdapter.notifyDataSetChanged();
        }
    }


    public final void deleteTag(int position, ItemVisitNoteManageAddTags itemVisitNoteManageAddTags) {
        VisitNoteRepository.getInstance().deleteProviderTag(itemVisitNoteManageAddTags.getMedicalRecordTagBaseTagId(),
                new BaseErrorHandler(activity) {
                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        Boolean isSuccess = (Boolean) httpResult.getData();
                        // Only a true result removes the option locally; otherwise the list is
                        // left unchanged.
                        if (isSuccess) {
                            tagOptions.remove(position);
                            tagOptionAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    public final void onTagOptionClick(ItemVisitNoteManageAddTagsBinding tagOptionBinding, View tagOptionView) {
        ItemVisitNoteManageAddTags selectedTag = tagOptionBinding.getItem();

        // 有的就不添加了
        for (ItemVisitNoteManageAddTags option : selectedTags) {
            if (Objects.equals(selectedTag.getMedicalRecordTagBaseTagId(), option.getMedicalRecordTagBaseTagId())) {
                return;
            }
        }

        // 最多只能添加5个标签
        if (selectedTags.size() > 5) {
            showToast(activity.getString(R.string.visit_note_manage_add_tag_max_5));
        } else {
            // Inserting at index 0 keeps the add entry last, so new tags appear first.
            selectedTags.add(0, selectedTag);
            selectedTagAdapter.notifyDataSetChanged();
        }
    }

    public final void onTagOptionsLoaded(boolean initSelectedTags, HttpResult httpResult) {
        List<ItemVisitNoteManageAddTags> tags = (List<ItemVisitNoteManageAddTags>) httpResult.getData();
        tagOptions.clear();
        // Options are replaced entirely by the server list on every load.
        tagOptions.addAll(tags);

        tagOptionAdapter.notifyDataSetChanged();

        // Only the first load rebuilds the selection. Reloads after adding a tag pass false, so
        // the user's current choices stay and the new tag is not selected automatically.
        if (initSelectedTags) {
            selectedTags.clear();
            // 添加传递过来的标签
            if (!CollectionUtils.isEmptyList(TagCache.getInstance().getTags())) {
                for (ItemMedicalRecordTagList tag : TagCache.getInstance().getTags()) {
                    selectedTags.add(new ItemVisitNoteManageAddTags(tag.getMedicalRecordTagBaseTagId(),
                            tag.getMedicalRecordTagName()));
                }
            }

            // 添加“+添加标签”
            selectedTags.add(new ItemVisitNoteManageAddTags(null, activity.getString(R.string.common_tag_add)));
            selectedTagAdapter.notifyDataSetChanged();
        }
    }

    public final void onTagSaved(HttpResult httpResult) {
        // On false nothing is posted and the flag stays unset, so the caller does not reload.
        final boolean isSuccess = (Boolean) httpResult.getData();
        if (isSuccess) {
            Message message = Message.obtain();
            // PatientVisitNoteFragment reloads details when it receives this code.
            message.what = 29036;
            EventBus.getDefault().post(message);
            getNavViewModel().getResultFlag().setValue(true);
        }
    }

    public final void onTagAdded(HttpResult httpResult) {
        // The new tag shows up in the options only through this reload.
        loadTagOptions(false);
    }

    public final void onTagInputConfirmed(AppCompatDialog dialog, ViewDataBinding viewDataBinding, StdDialogConfig config) {
        String tagName = config.getInputTextString();
        // Input that is empty or only spaces is rejected and the dialog stays open. Otherwise the
        // untrimmed text is sent and the dialog closes.
        if (tagName == null || TextUtils.isEmpty(tagName.trim())) {
            ToastUtils.show(activity, R.string.dialog_input_empty_error);
        } else {
            addTag(tagName);
            dialog.dismiss();
        }
    }

    public final void loadTagOptions(boolean initSelectedTags) {
        VisitNoteRepository.getInstance().getProviderTagList((SuccessOnlyCallback) result -> onTagOptionsLoaded(initSelectedTags, result));
    }

    /**
     * Result order follows the selected list, newest selection first, and the add entry is left
     * out.
     */
    public final List<String> collectTagIds() {
        List<String> tagIds = new ArrayList<>();
        for (ItemVisitNoteManageAddTags tag : selectedTags) {
            if (!TextUtils.isEmpty(tag.getMedicalRecordTagBaseTagId())) {
                tagIds.add(tag.getMedicalRecordTagBaseTagId());
            }
        }
        return tagIds;
    }

    public final void saveTags() {
        // The whole current selection is sent each time, so the server receives the full set and
        // not only the changes.
        VisitNoteRepository.getInstance().savePatientTag(
                new SavePatientMedicalRecordTagRequest(visitId, collectTagIds()),
                (SuccessOnlyCallback) result -> onTagSaved(result));
    }

    public final void addTag(String tag) {
        VisitNoteRepository.getInstance().saveProviderTag(
                new VisitNoteManageAddTagsRequest(tag),
                (SuccessOnlyCallback) result -> onTagAdded(result));
    }

    public final void showAddTagDialog() {
        new StdDialogBuilder(activity)
                .setTitle(activity.getString(R.string.common_tag_add))
                .setShowTitle(false)
                .setShowInput(true)
                .setMaxLengthLimit(20)
                .setPositiveButtonBinder(
                        (dialog, viewDataBinding, config) -> onTagInputConfirmed(dialog, viewDataBinding, config))
                .show();
    }
}
