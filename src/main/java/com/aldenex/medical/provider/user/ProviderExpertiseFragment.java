/*
 * Lets a provider edit their list of expertise entries on a page hosted by SecondActivity, whose
 * save action submits the list. Entries load from the server, then the user can add one from the
 * picker, type a custom one in a dialog, edit a modifiable entry's text, or delete a row; the list
 * is capped at 30. expertiseIds and expertiseNames are kept beside the list to reject duplicates,
 * and editIndex and deleteIndex carry a row position from opening a dialog to confirming it.
 * Saving posts the whole list, returns a joined summary under "request_result_string" with
 * RESULT_OK, and finishes the activity.
 */
package com.aldenex.medical.provider.user;

import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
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
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.databinding.ItemProviderExpertiseBinding;
import com.module.data.http.request.ExpertiseRequest;
import com.module.data.model.provider.ItemExpertise;
import com.module.data.model.provider.ItemProviderExpertise;
import com.module.entities.Expertise;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentProviderExpertiseBinding;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;

import picker.ExpertisePicker;

import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;

import session.UserSession;
import com.module.common.RecyclerHolder;

/**
 * @Notes 领域编辑页面
 */
public class ProviderExpertiseFragment extends ContentFragment {
    /**
     * Assigned in onCreateView; initViews reads its views, so it must run after inflation.
     */
    public FragmentProviderExpertiseBinding binding;
    /**
     * Rows shown by the adapter; every change here is followed by an adapter notify call with the
     * matching position.
     */
    public List<ItemProviderExpertise> expertises = new ArrayList<>();
    public NestedScrollView scrollView;
    public TextView addButton;
    public RecyclerAdapter<ItemProviderExpertise> adapter;
    /**
     * -1 means the comment dialog adds a new entry; otherwise it is the position of the row being
     * edited, reset to -1 once a confirm is handled.
     */
    public int editIndex = -1;
    /**
     * Position chosen in showDeleteDialog and consumed once by onDeleteConfirmed.
     */
    public int deleteIndex = -1;
    public ActivityResultLauncher launcher;
    /**
     * Created lazily; only picker additions put their ids here, so loaded and custom entries are
     * not in it.
     */
    public List<String> expertiseIds;
    /**
     * Display names checked by onCommentConfirmed; filled from loaded entries, picker names and
     * custom text.
     */
    public List<String> expertiseNames;
    public ActivityResultCallback<ActivityResult> resultCallback = result -> onExpertiseResult(result);

    /**
     * Same 30-entry cap that hides the custom add button, checked here because the picker button
     * stays visible.
     */
    private void onAddClick(View view) {
        if (expertises.size() >= 30) {
            ToastUtils.show(context, getString(R.string.expertise_can_insert_limit));
            return;
        }
        ExpertisePicker.start(context, launcher);
    }

    /**
     * The scroll is posted rather than run at once, so it runs after the view has had a chance to
     * lay out the newly inserted row.
     */
    private void focusAndScroll() {
        addButton.setFocusable(true);
        addButton.setFocusableInTouchMode(true);
        addButton.requestFocus();
        scrollView.post(() -> scrollToBottom());
    }

    /**
     * The custom add button opens an empty comment dialog, the picker button goes through the size
     * check, and every bound row gets its edit and delete listeners from bindItem.
     */
    private void initViews() {
        scrollView = binding.scrollView;
        RecyclerView recycler = binding.recyclerView;
        LinearLayoutManager lm = new LinearLayoutManager(context);
        recycler.setLayoutManager(lm);
        adapter = new RecyclerAdapter<>();
        adapter.setItemsAndRefresh(expertises);
        recycler.setAdapter(adapter);
        addButton = binding.addCustom;
        addButton.setOnClickListener(v -> onCustomCommentClick(v));
        adapter.setHolderListener(h -> {
            bindItem(h);
        });
        binding.addExpertise.setOnClickListener(v -> onAddClick(v));
    }

    /**
     * The save action text makes SecondActivity call onActionClick, which submits; the caller's
     * launcher receives the result.
     */
    public static void start(Context context, ActivityResultLauncher l) {
        SecondActivity.Builder builder = new SecondActivity.Builder()
                .fragment(ProviderExpertiseFragment.class)
                .config(SecondActivity.newConfig()
                        .showAction(true)
                        .actionText(context.getString(R.string.save))
                        .title(context.getString(R.string.provider_expertise))
                        .build()
                );
        builder.start(context, l);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate so the launcher exists before any click handler set in initViews
        // can use it.
        launcher = registerForResult(resultCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_expertise, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views first, because the load callback uses the adapter and the add button.
        initViews();
        loadExpertises();
    }

    /**
     * The picker returns its choice through UserSession's selected expertise, not through the
     * result intent; a cancelled result leaves everything untouched.
     */
    private void onExpertiseResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            ItemExpertise expertise = UserSession.getInstance().getSelectedExpertise();
            if (expertise == null) {
                return;
            }
            if (expertiseIds == null) {
                expertiseIds = new ArrayList<>();
            }
            if (expertiseNames == null) {
                expertiseNames = new ArrayList<>();
            }
            // Duplicates are caught by XID first; addExpertise then also checks list equality.
            if (expertiseIds.contains(expertise.getXID())) {
                showToast(getString(R.string.provider_expertise_exist));
            } else {
                expertiseNames.add(expertise.getNameCN());
                expertiseIds.add(expertise.getXID());
                addExpertise(new ItemProviderExpertise(expertise));
            }
            // Cleared even for a duplicate, so a stale choice is not picked up by a later result.
            UserSession.getInstance().setSelectedExpertise(null);
        }
    }

    private void scrollToBottom() {
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    private void onCustomCommentClick(View v) {
        showCommentDialog(null);
    }

    /**
     * Listeners are set on every bind, so a recycled holder always acts on the item it currently
     * shows.
     */
    private void bindItem(RecyclerHolder holder) {
        ItemProviderExpertiseBinding binding = (ItemProviderExpertiseBinding) holder.getBinding();
        final ItemProviderExpertise expertise = binding.getItem();
        binding.editButton.setOnClickListener(v -> onItemEditClick(expertise, v));
        binding.deleteButton.setOnClickListener(v -> onItemDeleteClick(expertise, v));
    }

    public final void onItemEditClick(ItemProviderExpertise expertise, View v) {
        if (expertise.canModify()) {
            showCommentDialog(expertise);
        } else {
            ToastUtils.show(context, getString(R.string.expertise_can_not_edit));
        }
    }

    public final void onItemDeleteClick(ItemProviderExpertise expertise, View v) {
        showDeleteDialog(expertise);
    }

    /**
     * A blank or whitespace-only entry keeps the dialog open with an error hint. Otherwise the
     * trimmed text is rejected only when another entry already uses it; editing "A" and saving "A"
     * passes because it equals oldText, then "A" is removed and re-added to the names.
     */
    public final void onCommentConfirmed(AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
        String text = config.getInputTextString();
        if (text != null && !TextUtils.isEmpty(text.trim())) {
            dialog.dismiss();
            //刷新
            if (expertiseNames == null) {
                expertiseNames = new ArrayList<>();
            }
            String oldText = editIndex != -1 ? expertises.get(editIndex).getComment() : null;
            if (expertiseNames.contains(text.trim()) && !text.trim().equals(oldText)) {
                showToast(getString(R.string.provider_expertise_exist));
                editIndex = -1;
            } else {
                expertiseNames.remove(oldText);
                expertiseNames.add(text.trim());
                // When editing, this returns the existing row object with its comment already
                // changed, so set() stores the same object back.
                ItemProviderExpertise expertise = createExpertise(text.trim());
                if (editIndex != -1) {
                    expertises.set(editIndex, expertise);
                    adapter.notifyItemChanged(editIndex);
                    editIndex = -1;
                } else {
                    addExpertise(expertise);
                }
            }
        } else {
            config.setHint(getString(R.string.dialog_input_empty_error));
            config.setShowError(true);
        }
    }

    /**
     * Add mode builds a fresh entry; edit mode changes the row at editIndex in place.
     */
    public final ItemProviderExpertise createExpertise(String text) {
        if (editIndex == -1) {
            return new ItemProviderExpertise("2", text);
        } else {
            ItemProviderExpertise expertise = expertises.get(editIndex);
            expertise.setComment(text);
            return expertise;
        }
    }

    /**
     * Duplicate detection uses the entry's own equals via contains; after inserting, the custom
     * add button is hidden once 30 entries exist.
     */
    public final void addExpertise(ItemProviderExpertise expertise) {
        if (expertise == null) {
            return;
        }
        if (!expertises.contains(expertise)) {
            expertises.add(expertise);
            adapter.notifyItemInserted(expertises.size() - 1);
            addButton.setVisibility(expertises.size() < 30 ? View.VISIBLE : View.GONE);
            focusAndScroll();
        } else {
            showToast(getString(R.string.provider_expertise_exist));
        }
    }

    public final void onDeleteConfirmed(View v) {
        // Guards against a second confirm after the index was consumed.
        if (-1 == deleteIndex) {
            return;
        }
        expertises.remove(deleteIndex);
        adapter.notifyItemRemoved(deleteIndex);
        deleteIndex = -1;
        addButton.setVisibility(expertises.size() < 30 ? View.VISIBLE : View.GONE);
    }

    /**
     * Server entries are appended to whatever the list already holds, and their display comments
     * seed expertiseNames.
     */
    public final void loadExpertises() {
        String providerId = UserSession.getInstance().getProviderXid();
        if (TextUtils.isEmpty(providerId)) {
            Log.e(logTag, "ProviderExpertise providerId is null");
            showToast(getString(R.string.expertise_fail_msg));
            return;
        }
        showProgress();
        ApiClient.getInstance().getProviderExpertises(providerId, new ApiCallback<List<ItemProviderExpertise>>(context) {
            @Override
            public void onSuccess(ApiResponse<List<ItemProviderExpertise>> response) {
                // An empty or missing response leaves the list as it is. onComplete still sets the
                // add-button visibility.
                if (response != null && !CollectionUtils.isEmpty(response.getData())) {
                    expertises.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                    if (expertiseNames == null) {
                        expertiseNames = new ArrayList<>();
                    }
                    for (ItemProviderExpertise expertise : expertises) {
                        expertiseNames.add(expertise.getDisplayComment());
                    }
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
                addButton.setVisibility(expertises.size() < 30 ? View.VISIBLE : View.GONE);
            }
        });
    }

    public final void showCommentDialog(ItemProviderExpertise expertise) {
        String oldComment = "";
        if (expertise != null) {
            editIndex = expertises.indexOf(expertise);
            if (expertise.getComment() != null) {
                oldComment = expertise.getComment();
            }
        }
        new DialogBuilder(context)
                .title(getString(R.string.provider_expertise_defined))
                .cancelable(false)
                .editable(true)
                .hint(getString(R.string.provider_expertise_defined_hint))
                .text(oldComment)
                .singleLine(true)
                .maxLength(30)
                .onConfirm((dialog, binding, config) -> onCommentConfirmed(dialog, binding, config))
                .show();
    }

    /**
     * The dialog text falls back to the common health issue's name when the entry has no comment.
     */
    public final void showDeleteDialog(ItemProviderExpertise expertise) {
        if (expertise == null) {
            return;
        }
        deleteIndex = expertises.indexOf(expertise);
        String displayComment;
        if (TextUtils.isEmpty(expertise.getComment())) {
            displayComment = expertise.getCommonHealthIssue().getNameCN();
        } else {
            displayComment = expertise.getComment();
        }
        new DialogBuilder(context)
                .title(getString(R.string.warning))
                .message(String.format(getString(R.string.provider_delete_expertise_msg), displayComment))
                .onPositive(v -> onDeleteConfirmed(v))
                .show();
    }

    /**
     * More than 30 entries aborts with a toast, and null rows are skipped. The summary sent back
     * is built from the server's response, not the local list. For example, comments "A" and empty
     * (issue "B") give "A、B"; an empty response gives null.
     */
    public final void submitExpertises() {
        String providerId = UserSession.getInstance().getProviderXid();
        if (TextUtils.isEmpty(providerId)) {
            Log.e(logTag, "updateExpertiseRequest: providerId is null");
            return;
        }
        if (expertises != null && expertises.size() > 30) {
            showToast(getString(R.string.provider_expertise_limit));
            return;
        }
        List<ExpertiseRequest> expertiseRequests = new ArrayList<>();
        for (ItemProviderExpertise expertise : expertises) {
            if (expertise == null) {
                continue;
            }
            expertiseRequests.add(new ExpertiseRequest(expertise));
        }
        showProgress();
        ApiClient.getInstance().updateProviderExpertises(providerId,
                expertiseRequests,
                new ApiCallback<List<Expertise>>(context) {
                    @Override
                    public void onSuccess(ApiResponse<List<Expertise>> response) {
                        StringBuilder builder = new StringBuilder();
                        if (!CollectionUtils.isEmpty(response.getData())) {
                            for (Expertise expertise : response.getData()) {
                                if (TextUtils.isEmpty(expertise.getComment())) {
                                    builder.append(expertise.getCommonHealthIssue().getNameCN()).append("、");
                                } else {
                                    builder.append(expertise.getComment()).append("、");
                                }
                            }
                        }
                        String result = null;
                        // Each appended name ends with "、", so the final separator is dropped.
                        if (!TextUtils.isEmpty(builder) && builder.toString().endsWith("、")) {
                            result = builder.substring(0, builder.length() - 1);
                        }
                        // The activity may already be gone when the callback arrives; then no
                        // result is set.
                        if (ProviderExpertiseFragment.this.getActivity() != null) {
                            Intent intent = new Intent();
                            intent.putExtra("request_result_string", result);
                            ProviderExpertiseFragment.this.getActivity().setResult(Activity.RESULT_OK, intent);
                            ProviderExpertiseFragment.this.getActivity().finish();
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    @Override
    public void onActionClick(View v) {
        submitExpertises();
    }
}
