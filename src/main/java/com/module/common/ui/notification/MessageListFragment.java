/*
 * Lists the messages of one type, one page at a time, and keeps their read marks in step with the
 * detail screen. It shares PlatformMessageViewModel with MessageDetailFragment through the parent
 * fragment. It learns of reads in two ways: from the detail's "list_read_status_code" fragment
 * result, and from the "mark all as read" request made through a confirmation dialog. Both go
 * through readStatusLiveData into onReadStatusChanged. That method updates the tapped item and
 * tells MessageTypeFragment via "type_read_status_code".
 */
package com.module.common.ui.notification;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.message.MessageManager;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemMsgBinding;
import com.module.data.model.message.ItemMsg;
import com.module.entities.base.PagerEntity;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.List;

import ui.base.ViewEventListener;

public class MessageListFragment extends NavTitleListFragment<ItemMsg> {
    public PlatformMessageViewModel viewModel;
    public String messageType;
    public boolean bindHospital;
    /**
     * Set only while a bulk mark-as-read request is pending, so onReadStatusChanged can tell it
     * apart from a read reported by the detail screen.
     */
    public boolean readConfirmed = false;
    /**
     * The last tapped message. It is kept so that a later successful read status can mark exactly
     * that item as read.
     */
    public ItemMsg selectedMsg;

    public static void navigateToList(NavController navController, String messageType, boolean bindHospital) {
        Bundle args = new Bundle();
        args.putString("messageType", messageType);
        args.putBoolean("extra_bind_hospital", bindHospital);
        NavFragment.navigateToWithArgs(navController, R.id.messageListFragment, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TitleConfig.TitleConfigBuilder builder = new TitleConfig.TitleConfigBuilder()
                .setLeftText(hostContext.getString(R.string.push_message_make_as_read))
                .setShowLeftText(true)
                .setTitleText(getString(R.string.push_message_list_title));
        getTitleComponent().setTitleConfig(builder.build());
        if (getArguments() != null) {
            messageType = getArguments().getString("messageType");
            bindHospital = getArguments().getBoolean("extra_bind_hospital", false);
        }
        viewModel = new ViewModelProvider(requireParentFragment()).get(PlatformMessageViewModel.class);
        // The LiveData is raw, so the value is cast to Boolean before handling.
        viewModel.getReadStatusLiveData().observe(this, success -> onReadStatusChanged((Boolean) success));
        // Registered on the NavHostFragment's own fragment manager, with the NavHostFragment as
        // lifecycle owner. This matches where MessageDetailFragment posts, so the result survives
        // the list's view being replaced while the detail is open.
        requireParentFragment().getParentFragmentManager().setFragmentResultListener(
                "list_read_status_code", requireParentFragment(), this::onReadStatusResult
        );
    }

    @Override
    public Drawable getPlaceholderBackground(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void onViewDetached(@NonNull View view) {
        super.onViewDetached(view);
        // Shows a confirmation dialog each time the view detaches. Its neutral button starts the
        // bulk mark-as-read through onConfirmRead.
        new StdDialogBuilder(hostContext)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.read_msg_confirm))
                .setNeutralClickListener(this::onConfirmRead)
                .show();
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    private void bindItem(@NonNull RecyclerHolder holder) {
        // The item is read from the row's binding, so the click handler always receives the
        // message currently bound to that row.
        final ItemMsgBinding binding = (ItemMsgBinding) holder.getBinding();
        final ItemMsg msg = binding.getItemMsg();
        holder.itemView.setOnClickListener(v -> onItemClicked(msg, v));
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The request uses page + 1, so the first page, page 0, is fetched as server page 1.
        MessageManager.getInstance().fetchMessageList(messageType, page + 1, getPageSize(), new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                final List dataList;
                // Missing data becomes a null list, which hasFullPage treats as the last page.
                if (result.getData() == null) {
                    dataList = null;
                } else {
                    dataList = ((PagerEntity) result.getData()).getDataList();
                }
                // The supplier reports whether a further page may exist. With a page size of 20, a
                // page of 20 items counts as full and one of 12 does not.
                loadPagedItems(dataList, page, () -> hasFullPage(dataList));
            }

            @Override
            public void onStart() {
                // Ends the pull-to-refresh indicator for this request.
                onRefreshComplete();
            }

            private boolean hasFullPage(List list) {
                return list != null && list.size() >= getPageSize();
            }
        });
    }

    public final void onItemClicked(ItemMsg msg, View view) {
        // Remembered before navigating so that the read result coming back from the detail can be
        // applied to this item.
        selectedMsg = msg;
        MessageDetailFragment.navigateToDetail(
                getNavController(), msg.getXid(), msg.isRead(), bindHospital
        );
    }

    public final void onReadStatusChanged(Boolean success) {
        // Only a true status updates anything. The selected message is cleared after marking, so a
        // repeated status does not touch it again.
        if (success) {
            if (selectedMsg != null) {
                selectedMsg.setRead(true);
                selectedMsg = null;
            }
            if (readConfirmed) {
                finishLoadMore();
            }
            notifyTypeReadStatus();
        }
        // Reset on every status, success or not, so a failed bulk request does not leave later
        // detail results treated as bulk.
        readConfirmed = false;
    }

    public final void onReadStatusResult(String requestKey, Bundle result) {
        if (TextUtils.equals(requestKey, "list_read_status_code")) {
            final boolean readSuccess = result.getBoolean("read_status_success");
            // A false result is ignored, leaving readStatusLiveData with whatever it already
            // holds.
            if (readSuccess) {
                viewModel.getReadStatusLiveData().setValue(true);
            }
        }
    }

    public final void onConfirmRead(View view) {
        // Set before the request so that the status it produces is recognised as coming from the
        // bulk action.
        readConfirmed = true;
        viewModel.loadReadStatus(hostContext, messageType);
    }

    /**
     * Posted on the same fragment manager where MessageTypeFragment listens for
     * "type_read_status_code", so the type list can refresh its counts.
     */
    public final void notifyTypeReadStatus() {
        Bundle result = new Bundle();
        result.putBoolean("read_status_success", true);
        requireParentFragment().getParentFragmentManager().setFragmentResult("type_read_status_code", result);
    }

}
