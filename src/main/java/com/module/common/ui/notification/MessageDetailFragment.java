/*
 * Shows one message and marks it read. onCreate reads the message id and flags from the arguments
 * and obtains the PlatformMessageViewModel shared with the list screen. It then asks that
 * ViewModel to fetch the message and update its status, and observes the result through
 * onMessageLoaded, which decides whether the detail footer is visible. When the view is destroyed
 * for a message that was unread on entry, the read outcome is sent back to MessageListFragment as
 * a fragment result. Footer clicks go to the handler registered in MessageContextHolder.
 */
package com.module.common.ui.notification;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentMessageDetailBinding;
import com.module.data.model.message.ItemMsg;

import app.config.RoleUtils;

import api.UserSession;

import app.common.util.DebouncedClickListener;

public class MessageDetailFragment extends NavTitleFragment {
    public FragmentMessageDetailBinding binding;
    public PlatformMessageViewModel viewModel;
    public String msgId;
    public boolean bindHospital;
    public boolean isRead;
    public String userId;

    /**
     * @param msgId 消息id
     */
    public static void navigateToDetail(
            NavController navController, String msgId, boolean isRead, boolean bindHospital
    ) {
        // The keys used here must match the ones onCreate reads, and MessageListFragment passes
        // the message's current read state as isRead.
        Bundle args = new Bundle();
        args.putString("extra_msg_id", msgId);
        args.putBoolean("isRead", isRead);
        args.putBoolean("extra_bind_hospital", bindHospital);
        NavFragment.navigateToWithArgs(navController, R.id.messageDetailFragment, args);
    }

    /**
     * @param msgId 消息id
     */
    public static void startDetail(Context context, String msgId, boolean bindHospital) {
        Bundle args = new Bundle();
        args.putString("extra_msg_id", msgId);
        args.putBoolean("extra_bind_hospital", bindHospital);
        // Opens a NavActivity on nav_root with the nav_platform_message graph and the detail
        // destination, passing the same arguments. isRead is never put here, so onCreate falls
        // back to false and the read result is always sent on exit.
        NavActivity.launchIntent(context, args,
                805306368,
                null,
                R.navigation.nav_root,
                R.id.nav_platform_message,
                R.id.messageDetailFragment
        );
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitleText(getString(R.string.message_detail_title));
        // Without arguments msgId stays null, and updateMessageStatus then returns early without
        // any request.
        if (getArguments() != null) {
            msgId = getArguments().getString("extra_msg_id");
            bindHospital = getArguments().getBoolean("extra_bind_hospital", false);
            isRead = getArguments().getBoolean("isRead", false);
        }
        userId = MessageContextHolder.getInstance().getUserId();
        // Scoped to the NavHostFragment (the parent), so the list and detail screens share one ViewModel and its
        // LiveData.
        viewModel = new ViewModelProvider(requireParentFragment()).get(PlatformMessageViewModel.class);
        // The LiveData is raw, so the value is cast. A null posted after a failed load still
        // reaches onMessageLoaded.
        viewModel.getMessageLiveData().observe(this, message -> onMessageLoaded((ItemMsg) message));
        // The fetch runs before the follow-up count. addFollowupReadTimes only acts if a message
        // is already held in the shared ViewModel, and onMessageLoaded calls it again once the
        // fetched message arrives.
        viewModel.updateMessageStatus(msgId, userId);
        viewModel.addFollowupReadTimes(msgId, userId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A message that was already read on entry sends no result, so the list leaves its item as
        // it was.
        if (isRead) {
            return;
        }
        Bundle result = new Bundle();
        // Boolean.TRUE.equals turns a null (status never posted) into false instead of throwing on
        // unboxing.
        result.putBoolean(
                "read_status_success",
                Boolean.TRUE.equals(viewModel.getReadStatusLiveData().getValue())
        );
        // Posts to the fragment manager that holds the NavHostFragment, which is where
        // MessageListFragment registered its listener under this key.
        requireParentFragment().getParentFragmentManager().setFragmentResult("list_read_status_code", result);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners();
    }

    @Override
    public View createContentView(
            LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState
    ) {
        // Inflated without a parent; the base class is expected to place the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_detail, null, false);
        // viewModel is assigned in onCreate, which runs before this, so the binding never gets a
        // null model.
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private void bindClickListeners() {
        binding.footerText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // With no registered handler the footer click does nothing. setLoading is passed
                // as the callback, so the handler can show or hide the loading state with true or
                // false.
                if (MessageContextHolder.getInstance().getHandler() != null) {
                    MessageContextHolder.getInstance().getHandler().handleAction(
                            getActivity(),
                            viewModel.getMessage(),
                            this::setLoading
                    );
                }
            }

            public final void setLoading(boolean isLoading) {
                if (isLoading) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });
    }

    /**
     * Visibility starts from isShowDetail. For a patient with bindHospital set, it is narrowed to
     * messages created in the session's current organization group or organization. For example,
     * an organization message created in "A" while the session's organization is "B" stays hidden
     * even when isShowDetail is true. A null message hides the footer.
     */
    public final void onMessageLoaded(ItemMsg message) {
        viewModel.addFollowupReadTimes(msgId, userId);
        boolean visibility = false;
        // Marks the content as empty when no message was loaded.
        viewModel.setContentFlag(message == null);
        if (message != null) {
            visibility = message.isShowDetail();
            if (RoleUtils.isPatient() && bindHospital) {
                if (message.isOrganizationGroupMsg()) {
                    visibility &= TextUtils.equals(message.getCreateContextOrganizationGroupId(), UserSession.getInstance().getContextOrganizationGroupId());
                } else if (message.isOrganizationMsg()) {
                    visibility &= TextUtils.equals(message.getCreateContextOrganizationId(), UserSession.getInstance().getContextOrganizationId());
                }
            }
        }
        viewModel.getDetailVisibleLiveData().setValue(visibility);
    }

}
