/*
 * Shows a dialog that lists the current provider's quick-reply texts, lets the user pick one,
 * narrows the list by a search keyword, and hands the pick to a listener. onCreate inflates the
 * layout and then builds the adapter, sizes the window and wires the views, in that order, because
 * setupViews needs the adapter and the recyclerView field that setupWindow assigns. Each onStart
 * clears the search box and reloads the replies from VisitRepository. Typing filters the loaded
 * replies off the main thread. Each button reports to the listener, if one is set, and then
 * dismisses the dialog.
 */
package com.aldenex.medical.provider.visit.narrative;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.data.databinding.ItemQuickReplyBinding;
import com.module.data.model.visit.ItemQuickReply;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.DialogQuickReplyBinding;

import app.visit.VisitRepository;

import app.net.HttpResult;

import colorbinding.SimpleTextWatcher;

import api.ErrorToastHandler;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import session.UserSession;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class QuickReplyDialog extends Dialog {
    public DialogQuickReplyBinding binding;
    public RecyclerAdapter adapter;
    /**
     * Full list from the last successful load. Filtering only changes what the adapter shows and
     * never replaces this field, so an empty keyword brings the whole list back. It becomes null
     * if the result data is null.
     */
    public List<ItemQuickReply> items = new ArrayList<ItemQuickReply>();
    public RecyclerView recyclerView;
    public QuickReplyListener listener;
    /**
     * The reply whose checked flag selectReply last set. It stays null until a non-empty list
     * loads or an item is clicked, and it is passed to the listener as it is.
     */
    public ItemQuickReply selectedReply;
    /**
     * Pending filter subscription. It is disposed before each new filter so that an earlier,
     * slower result cannot overwrite a newer one.
     */
    private Disposable filterDisposable;

    public QuickReplyDialog(Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_quick_reply, null, false);
        setContentView(binding.getRoot());
        initAdapter();
        setupWindow();
        setupViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing the text fires the text watcher, so filter("") shows the previously loaded list
        // until the reload finishes.
        binding.searchInput.setText("");
        loadQuickReplies();
    }

    public final void initAdapter() {
        adapter = new RecyclerAdapter();
    }

    public final void loadQuickReplies() {
        VisitRepository.getInstance().listReplies(UserSession.getInstance().getProviderXid(), new ErrorToastHandler(getContext()) {
            @Override
            public void onStart() {
                // The hint is shown while loading only if the adapter currently has no rows.
                binding.hintText.setVisibility(adapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onSuccess(HttpResult result) {
                // Unchecked cast of the response data. A null value leaves items null, and filter
                // then does nothing.
                items = (List) result.getData();
                adapter.setItemsAndRefresh(items);
                binding.setQuickReplies(items);
                //选中第一个
                if (items != null && items.size() > 0) {
                    selectedReply = items.get(0);
                    selectedReply.setChecked(true);
                }
                // Expanded only for more than five replies: six gives true, five gives false.
                binding.setExpanded(items != null && items.size() > 5);
            }
        });
    }

    public final void setupWindow() {
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Eighty percent of the screen width in integer math. Multiplying first keeps
            // precision, for example 1080 * 8 / 10 = 864.
            lp.width = DensityUtil.getScreenWidth(getContext()) * 8 / 10;
            getWindow().setAttributes(lp);
        }
        recyclerView = binding.quickReplyList;
    }

    public final void setupViews() {
        binding.setQuickReplies(items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter.setVariableId(1);
        // Runs for each bound row to attach its click handler.
        adapter.setHolderListener(this::onBindItem);
        recyclerView.setAdapter(adapter);

        binding.titleIcon.setOnClickListener(this::onClearClick);
        binding.sendButton.setOnClickListener(this::onSendClick);
        binding.saveButton.setOnClickListener(this::onConfirmClick);

        binding.searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                filter(s.toString());
            }
        });
    }


    public final void filter(String keyword) {
        if (filterDisposable != null) {
            filterDisposable.dispose();
            filterDisposable = null;
        }
        if (items == null) return;
        if (TextUtils.isEmpty(keyword)) {
            adapter.setItemsAndRefresh(items);
        } else {
            // Matches keep their original order. The filtering runs on the io scheduler, and
            // updateAdapter receives the result on the main thread.
            filterDisposable = Observable.fromIterable(items)
                    .filter((ItemQuickReply it) -> matchesKeyword(keyword, it))
                    .toList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::updateAdapter);
        }
    }


    public static boolean matchesKeyword(String keyword, ItemQuickReply item) {
        // Case-sensitive substring test that skips null items. For example, "rest" matches "take
        // rest" but not "Rest well".
        return item != null && item.getText().contains(keyword);
    }

    public final void updateAdapter(List<ItemQuickReply> filteredItems) {
        adapter.setItemsAndRefresh(filteredItems);
    }

    public final void selectReply(ItemQuickReply reply, View v) {
        // Clicking the reply that is already selected changes nothing. Any other click unchecks
        // the old reply and checks the new one.
        if (reply != selectedReply) {
            if (selectedReply != null) {
                selectedReply.setChecked(false);
            }
            reply.setChecked(true);
            selectedReply = reply;
        }
    }

    public final void onBindItem(RecyclerHolder h) {
        // The reply comes from the row's binding when the row is bound, and the click lambda keeps
        // that reply.
        ItemQuickReply reply = ((ItemQuickReplyBinding) h.getBinding()).getQuickReply();
        h.itemView.setOnClickListener((v) -> selectReply(reply, v));
    }

    /**
     * Bound to the title icon in setupViews, and it dismisses the dialog even when no listener is
     * set.
     */
    public final void onClearClick(View v) {
        if (listener != null) {
            listener.onClear(v);
        }
        this.dismiss();
    }

    public final void onConfirmClick(View v) {
        if (listener != null) {
            // The selection may be null if no reply was loaded or clicked.
            listener.onConfirm(v, selectedReply);
        }
        this.dismiss();
    }

    public final void onSendClick(View v) {
        if (listener != null) {
            // Bound to the send button, and it receives the same possibly null selection as
            // onConfirm.
            listener.onSend(v, selectedReply);
        }
        this.dismiss();
    }


    public void setListener(QuickReplyListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the three buttons, each run just before the dialog dismisses.
     */
    public interface QuickReplyListener {
        void onClear(View v);

        void onConfirm(View v, ItemQuickReply reply);

        void onSend(View v, ItemQuickReply reply);
    }
}
