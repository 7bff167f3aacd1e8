/*
 * Manages the provider's quick replies: ReplyVM loads them, the list offers delete, edit and
 * move-to-top on each row, typing filters them, and an input dialog adds or edits one. Server
 * changes go through ReplyVM, which refetches, and each new list reaches onRepliesChanged, which
 * resets the adapter, clears the filter text and updates the empty state. onCreate must run
 * initViewModels before createContentView, because the binding takes both view models and the list
 * is wired to the adapter there.
 */
package com.aldenex.medical.provider.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import colorbinding.SimpleTextWatcher;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.EmptyVM;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.databinding.ItemQuickReplyEditBinding;
import com.module.data.model.visit.ItemQuickReply;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentReplyBinding;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class ReplyFragment extends NavTitleFragment {

    public FragmentReplyBinding binding;
    public ReplyVM viewModel;
    public EmptyVM emptyVM;

    public RecyclerAdapter adapter;
    public RecyclerView recyclerView;

    private Disposable filterDisposable;

    public static void navigate(NavController navController) {
        NavFragment.navigateTo(navController, R.id.replyFragment);
    }

    private void initViewModels() {
        getTitleConfig().setTitleText(context.getString(R.string.settings_reply));
        viewModel = new ViewModelProvider(this).get(ReplyVM.class);
        emptyVM = new ViewModelProvider(this).get(EmptyVM.class);
        // The empty message is set once; only the empty flag changes later, in onRepliesChanged.
        emptyVM.getErrorLiveData().setValue(getString(R.string.quick_reply_no_content));
        adapter = new RecyclerAdapter<ItemQuickReply>();
    }

    private void observeViewModel() {
        viewModel.getReplies().observe(this, this::onRepliesChanged);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModels();
        observeViewModel();
        loadReplies();
    }

    private void loadReplies() {
        // A code of -1 refreshes without posting an event.
        viewModel.fetchReplies(context, -1);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reply, null, false);
        binding.setReplyViewModel(viewModel);
        binding.setEmptyViewModel(emptyVM);

        // recyclerView has to be assigned here before setupListeners sets its layout manager and
        // adapter.
        initRecyclerView();
        setupListeners();
        return binding.getRoot();
    }

    private void onRepliesChanged(List<ItemQuickReply> replies) {
        adapter.setItemsAndRefresh(replies);
        // Clearing the input fires the text watcher, which calls filterReplies with an empty
        // string and shows the full list.
        binding.inputText.setText("");
        emptyVM.getEmptyLiveData().setValue(adapter.getItemCount() <= 0);
    }

    private void setupListeners() {
        binding.inputText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                Log.d("ReplyFragment", "onTextChanged: s " + s);
                filterReplies(s.toString());
            }
        });
        binding.titleText.setOnClickListener(this::onAddClick);
        adapter.setHolderListener(this::bindItem);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setVariableId(ItemQuickReply.TYPE_EDIT);
    }

    private void filterReplies(String input) {
        List<ItemQuickReply> replies = viewModel.getReplies().getValue();
        if (replies == null) return;
        // The previous filter is disposed so an earlier, slower result cannot replace the matches
        // for newer text.
        if (filterDisposable != null) filterDisposable.dispose();
        if (TextUtils.isEmpty(input)) {
            // Empty text shows the full list at once, without going through a background filter.
            adapter.setItemsAndRefresh(replies);
        } else {
            // Filter off the main thread, then show the matches on the main thread
            filterDisposable = Observable.fromIterable(replies)
                    .filter(o -> matchesText(input, o))
                    .toList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> updateList(result),
                            e -> Log.e("ReplyFragment", "filterReplies failed", e));
        }
    }

    /**
     * Case-sensitive substring match with null items left out. Example: "ok" matches "looks ok"
     * but not "OK".
     */
    public static boolean matchesText(String input, ItemQuickReply item) {
        return item != null && item.getText().contains(input);
    }

    public final void updateList(List<ItemQuickReply> list) {
        adapter.setItemsAndRefresh(list);
    }

    private void initRecyclerView() {
        recyclerView = binding.recyclerView;
    }

    private void onAddClick(View v) {
        showEditDialog(true, null);
    }

    private void onDeleteClick(RecyclerHolder holder, ItemQuickReply reply, View v) {
        showDeleteDialog(holder, reply);
    }

    private void onEditClick(ItemQuickReply reply, View v) {
        showEditDialog(false, reply);
    }

    /**
     * Moves the tapped reply to the front of the view model's list in place; indexOf uses equality
     * and a reply not found is ignored. Unfiltered, the adapter is told of a move from the row's
     * position to 0; while filtering, the filter runs again so the matches follow the new order.
     */
    private void onTopClick(RecyclerHolder holder, View v) {
        List<ItemQuickReply> replies = viewModel.getReplies().getValue();
        if (replies == null) return;
        int position = holder.getBindingAdapterPosition();
        ItemQuickReply reply = ((ItemQuickReplyEditBinding) holder.getBinding()).getReply();
        int index = replies.indexOf(reply);
        if (index < 0) return;
        replies.remove(index);
        replies.add(0, reply);
        String input = binding.inputText.getText().toString();
        if (TextUtils.isEmpty(input)) {
            adapter.notifyItemMoved(position, 0);
        } else {
            filterReplies(input);
        }
    }

    private void bindItem(RecyclerHolder holder) {
        ItemQuickReplyEditBinding bindingItem = (ItemQuickReplyEditBinding) holder.getBinding();
        ItemQuickReply reply = bindingItem.getReply();

        bindingItem.deleteView.setOnClickListener(v -> onDeleteClick(holder, reply, v));
        bindingItem.editView.setOnClickListener(v -> onEditClick(reply, v));
        bindingItem.topView.setOnClickListener(v -> onTopClick(holder, v));
    }

    /**
     * Adding starts with empty input, editing is pre-filled with the reply's text, and input is
     * capped at 150 characters.
     */
    private void showEditDialog(boolean isAdd, ItemQuickReply item) {
        StdDialogBuilder builder = new StdDialogBuilder(context)
                .setTitle(getString(R.string.quick_reply_edit))
                .setShowTitle(false)
                .setShowInput(true)
                .setSubtitleText(getString(R.string.quick_reply_edit_hint));

        String replyText = "";
        if (!isAdd && item != null && !TextUtils.isEmpty(item.getText())) {
            replyText = item.getText();
        }

        builder.setInputText(replyText)
                .setAutoDismiss(true)
                .setMaxLengthLimit(150)
                .setPositiveButtonBinder((dialog, binding, config) -> onEditConfirmed(isAdd, item, dialog, binding, config))
                .show();
    }

    /**
     * Blank input gets a toast; otherwise the untrimmed text is passed on, and ReplyVM dismisses
     * the dialog once the call succeeds.
     */
    public final void onEditConfirmed(boolean isAdd, ItemQuickReply item, AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
        String input = config.getInputTextString();
        if (input == null || TextUtils.isEmpty(input.trim())) {
            ToastUtils.show(context, R.string.dialog_input_empty_error);
        } else {
            if (isAdd) {
                viewModel.addReply(context, dialog, input);
            } else if (item != null) {
                viewModel.updateReply(context, dialog, input, item.getXID());
            }
        }
    }

    private void showDeleteDialog(RecyclerHolder holder, ItemQuickReply reply) {
        new StdDialogBuilder(context)
                .setContentText(getString(R.string.quick_reply_delete))
                .setPositiveButtonBinder((dialog, binding, config) -> onDeleteConfirmed(holder, reply, dialog, binding, config))
                .show();
    }

    public final void onDeleteConfirmed(RecyclerHolder holder, ItemQuickReply reply, AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
        // The position is read when the delete is confirmed and handed to ReplyVM for the local
        // removal.
        viewModel.deleteReply(context, dialog, adapter, holder.getBindingAdapterPosition(), reply.getXID());
    }
}
