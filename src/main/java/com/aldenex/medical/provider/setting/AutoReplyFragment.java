/*
 * Lists the provider's quick replies and lets the user add, edit, delete or move one to the top.
 * onCreate creates the view models and the adapter, observes the replies LiveData and starts the
 * first load, all before createContentView attaches the adapter to the RecyclerView. Each bound
 * row gets delete, edit and top listeners through the adapter's holder listener. Delete and save
 * open a StdDialogBuilder dialog whose positive button calls AutoReplyVM, which reloads the list
 * and dismisses the dialog on success. The EmptyVM carries a fixed no-content message and an empty
 * flag that follows the adapter's item count.
 */
package com.aldenex.medical.provider.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.EmptyVM;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemQuickReplyEditBinding;
import com.module.data.model.visit.ItemQuickReply;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentAutoReplyBinding;

import java.util.List;

public class AutoReplyFragment extends NavTitleFragment {
    public FragmentAutoReplyBinding binding;
    public AutoReplyVM viewModel;
    /**
     * Its error text is set once to the no-content message; showReplies drives its empty flag.
     */
    public EmptyVM emptyViewModel;
    public RecyclerView replyRecycler;
    public RecyclerAdapter adapter;

    private void initViewModels() {
        viewModel = new ViewModelProvider(this).get(AutoReplyVM.class);

        emptyViewModel = new ViewModelProvider(this).get(EmptyVM.class);
        emptyViewModel.getErrorLiveData().setValue(this.getString(R.string.auto_reply_no_content));
        getTitleConfig().setTitle(context.getString(R.string.settings_auto_reply));

        adapter = new RecyclerAdapter();
    }

    private void loadReplies() {
        viewModel.loadReplies(context, -1);
    }

    private void findViews() {
        replyRecycler = binding.replyRecycler;
    }

    /**
     * The empty flag is computed after the refresh, so an adapter left with 0 items sets it to
     * true.
     */
    private void showReplies(List replies) {
        this.adapter.setItemsAndRefresh(replies);
        emptyViewModel.getEmptyLiveData().setValue(this.adapter.getItemCount() <= 0);
    }

    private void onAddReplyClick(View v) {
        this.showEditDialog(true, null);
    }

    private void bindReplyItem(RecyclerHolder holder) {
        ItemQuickReplyEditBinding binding2 = (ItemQuickReplyEditBinding) holder.getBinding();
        ItemQuickReply reply = binding2.getReply();
        // reply is captured when the row is bound, while delete and move-to-top read the holder's
        // position only at click time.
        binding2.deleteView.setOnClickListener((view) -> {
            this.onDeleteClick(holder, reply, view);
        });

        binding2.editView.setOnClickListener((view) -> {
            this.onEditClick(reply, view);
        });
        binding2.topView.setOnClickListener((view) -> {
            this.onMoveToTopClick(holder, view);
        });
    }

    private void setupViews() {
        binding.addReplyLayout.setOnClickListener(view -> this.onAddReplyClick(view));

        // bindReplyItem runs for each bound row, so listeners are re-attached with that row's
        // current reply.
        this.adapter.setHolderListener(this::bindReplyItem);

        replyRecycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
        replyRecycler.setAdapter(this.adapter);

        this.adapter.setVariableId(2);
    }

    public static void navigateToAutoReply(NavController navController) {
        NavFragment.navigateTo(navController, R.id.autoReplyFragment);
    }

    private void observeViewModel() {
        // Registered once in onCreate with the fragment as lifecycle owner; every new value
        // replaces the adapter's items.
        viewModel.getRepliesLiveData().observe(this, replies -> {
            this.showReplies((List) replies);
        });
    }

    public final void onDeleteClick(RecyclerHolder holder, ItemQuickReply reply, View view) {
        this.showDeleteDialog(holder, reply);
    }

    public final void onEditClick(ItemQuickReply reply, View view) {
        this.showEditDialog(false, reply);
    }

    /**
     * Reorders the list held in LiveData in place without setting a new value, so observers are
     * not notified; only the adapter is told of the move. For example, the row at position 3 is
     * removed and re-inserted at 0, and rows 0 to 2 shift to 1 to 3. Nothing is sent to the
     * server.
     */
    public final void onMoveToTopClick(RecyclerHolder holder, View view) {
        List replies = (List) viewModel.getRepliesLiveData().getValue();
        if (replies != null) {
            int oldPos = holder.getBindingAdapterPosition();
            ItemQuickReply reply = (ItemQuickReply) replies.get(oldPos);
            replies.remove(oldPos);
            replies.add(0, reply);
            adapter.notifyItemMoved(oldPos, 0);
        }
    }

    public final void onDeleteConfirm(RecyclerHolder holder, ItemQuickReply reply, AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
        // The holder's position is read when the user confirms, so it matches the list index the
        // view model will remove.
        viewModel.deleteReply(context, dialog, adapter, holder.getBindingAdapterPosition(), reply.getXID());
    }

    public final void onSaveConfirm(boolean add, ItemQuickReply reply, AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
        // Null or whitespace-only input shows the empty-input toast and sends nothing; otherwise
        // the untrimmed text is sent.
        String txt = config.getInputTextString();
        if (txt != null && !TextUtils.isEmpty(txt.trim())) {
            if (add) {
                viewModel.addReply(context, dialog, txt);
            } else if (reply != null) {
                viewModel.updateReply(context, dialog, txt, reply.getXID());
            }

        } else {
            ToastUtils.show(context, R.string.dialog_input_empty_error);
        }
    }

    public final void showDeleteDialog(RecyclerHolder holder, ItemQuickReply reply) {
        (new StdDialogBuilder(context))
                .setContentText(this.getString(R.string.auto_reply_delete))
                .setPositiveButtonBinder((dialog, binding, config) -> this.onDeleteConfirm(holder, reply, dialog, binding, config))
                .show();
    }

    public final void showEditDialog(boolean add, ItemQuickReply reply) {
        StdDialogBuilder builder = (new StdDialogBuilder(context))
                .setTitle(this.getString(R.string.auto_reply_edit))
                .setShowTitle(false)
                .setShowInput(true)
                .setSubtitleText(this.getString(R.string.auto_reply_edit_hint));


        // Edit mode pre-fills the current text; add mode, or a reply with empty text, starts
        // blank.
        String txt = (!add && reply != null && !TextUtils.isEmpty(reply.getText())) ? reply.getText() : "";

        builder
                .setInputText(txt)
                .setAutoDismiss(true)
                .setMaxLengthLimit(300)
                .setPositiveButtonBinder((dialog, binding, config) -> this.onSaveConfirm(add, reply, dialog, binding, config))
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the view model and adapter must exist before createContentView binds them
        // and setupViews attaches the adapter.
        initViewModels();
        observeViewModel();
        loadReplies();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auto_reply, null, false);
        binding.setAutoReplyViewModel(viewModel);
        binding.setEmptyViewModel(emptyViewModel);
        findViews();
        setupViews();
        return binding.getRoot();
    }
}
