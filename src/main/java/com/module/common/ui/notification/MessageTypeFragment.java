/*
 * Shows the list of message types as the entry screen of the platform message graph. Tapping a
 * type opens MessageListFragment for that type's XID, passing bindHospital on. It listens on the
 * NavHostFragment's fragment manager for "type_read_status_code" from the list screen and calls
 * finishLoadMore when reads succeed. The static navigateToMessages stores the message context in
 * MessageContextHolder before navigating into the graph.
 */
package com.module.common.ui.notification;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.message.MessageManager;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemMessageTypeBinding;
import com.module.data.model.message.ItemMessageType;

import colorbinding.HolderBinder;

public class MessageTypeFragment extends NavTitleListFragment<ItemMessageType> {
    public boolean bindHospital;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A title already set in the title config is kept; the default list title is applied only
        // when it is empty.
        if (TextUtils.isEmpty(getTitleConfig().getTitleText())) {
            getTitleConfig().setTitleText(getString(R.string.push_message_list_title));
        }
        if (getArguments() != null) {
            bindHospital = getArguments().getBoolean("extra_bind_hospital", false);
        }
        // Uses the same fragment manager and key as MessageListFragment.notifyTypeReadStatus, with
        // the NavHostFragment as lifecycle owner so the listener outlives this fragment's view.
        requireParentFragment().getParentFragmentManager().setFragmentResultListener(
                "type_read_status_code", requireParentFragment(), this::onReadStatusResult
        );
    }

    @Override
    public Drawable getPlaceholderBackground(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    private void bindItem(@NonNull RecyclerHolder holder) {
        final ItemMessageTypeBinding binding = (ItemMessageTypeBinding) holder.getBinding();
        final ItemMessageType type = binding.getType();
        holder.itemView.setOnClickListener(v -> onTypeClicked(type, v));
    }

    public final void onTypeClicked(ItemMessageType type, View view) {
        // A type without information has no XID, so tapping it does nothing.
        if (type != null && type.getInformation() != null) {
            MessageListFragment.navigateToList(
                    getNavController(), type.getInformation().getXID(), bindHospital
            );
        }
    }

    private void onReadStatusResult(String requestKey, Bundle result) {
        if (TextUtils.equals(requestKey, "type_read_status_code")) {
            final boolean readSuccess = result.getBoolean("read_status_success");
            // A false result is ignored.
            if (readSuccess) {
                finishLoadMore();
            }
        }
    }

    public static void navigateToTypes(NavController navController) {
        Bundle args = new Bundle();
        args.putBoolean("extra_bind_hospital", false);
        // Delegates with a null context type and id and bindHospital false, which clears any
        // context left by an earlier call.
        navigateToMessages(navController, null, null, false);
    }

    /**
     * @param contextType   消息上下文类型
     * @param contextId     消息上下文id
     * @param bindHospital  是否限制机构消息
     */
    public static void navigateToMessages(
            NavController navController,
            String contextType,
            String contextId,
            boolean bindHospital
    ) {
        // Stored globally before navigating, because PlatformMessageViewModel later reads the
        // context id from the holder when counting follow-up reads.
        MessageContextHolder.getInstance().setContext(contextType, contextId);
        Bundle args = new Bundle();
        args.putBoolean("extra_bind_hospital", bindHospital);
        NavFragment.navigateToWithArgs(navController, R.id.nav_platform_message, args);
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // All types come in one request through the base list callback; the page number is not
        // passed on.
        MessageManager.getInstance().fetchMessageTypes(new NavListFragment.ListCallback());
    }

}
