/*
 * Shows one message's title, provider name, time and content in a screen hosted by SecondActivity.
 * Three static launchers fill the arguments differently: one passes every display string directly,
 * one passes a message-group ID, and one passes a health-intervention message ID. onViewCreated
 * first binds whatever argument strings exist, then fetches from the server for each ID that is
 * present; a successful response overwrites the argument values on the binding. Both loaders show
 * a loading indicator before the request and hide it in onComplete.
 */
package com.aldenex.medical.provider.patient_manager.message;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import api.HealthApi;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.data.model.message.ItemMessageGroup;
import com.module.entities.health_center.HealthInterventionMsg;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentMessageGroupDetailBinding;


import api.ApiResponse;
import api.ApiCallback;

public class MessageGroupDetailFragment extends ContentFragment {
    /**
     * Argument keys shared by the launchers and onViewCreated, so the writer and the reader must
     * use the same constant.
     */
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_ID = "key_id";
    public static final String KEY_CONTENT = "key_content";

    public static final String KEY_PROVIDER_NAME = "key_provider_name";
    public static final String KEY_TIME = "key_time";

    public static final String KEY_HEALTH_INTERVENTION_MSG_ID = "key_health_intervention_msg_id";

    /**
     * Filled only from arguments in onViewCreated; it stays null when the screen was launched
     * without KEY_ID, and then the group request is skipped.
     */
    public String messageGroupId;
    public String interventionMsgId;

    public FragmentMessageGroupDetailBinding binding;

    /**
     * No ID is passed, so no request is made and the screen shows exactly these strings.
     */
    public static void launchMessageGroupDetail(Context context, String title, String content, String providerName, String time) {
        new SecondActivity.Builder()
                .setFragmentClass(MessageGroupDetailFragment.class)
                .setBackgroundColor(R.color.std_white)
                .setTitle(title)
                .putString(KEY_TITLE, title)
                .putString(KEY_CONTENT, content)
                .putString(KEY_PROVIDER_NAME, providerName)
                .putString(KEY_TIME, time)
                .start(context);
    }

    /**
     * Only the ID and title are passed, so provider name, time and content stay null until the
     * intervention message arrives. The title also becomes the activity title.
     */
    public static void launchInterventionMsg(Context context, String InterventionMsgId, String title) {
        new SecondActivity.Builder()
                .setFragmentClass(MessageGroupDetailFragment.class)
                .setTitle(title)
                .putString(KEY_HEALTH_INTERVENTION_MSG_ID, InterventionMsgId)
                .putString(KEY_TITLE, title)
                .start(context);
    }

    /**
     * Like launchInterventionMsg, but with KEY_ID, so onViewCreated calls loadMessageGroup
     * instead.
     */
    public static void launchMessageGroup(Context context, String messageID, String title) {
        new SecondActivity.Builder()
                .setFragmentClass(MessageGroupDetailFragment.class)
                .setTitle(title)
                .putString(KEY_ID, messageID)
                .putString(KEY_TITLE, title)
                .start(context);
    }

    /**
     * Android needs a public no-argument constructor to recreate a fragment from its class, which
     * is how SecondActivity is given it here.
     */
    public MessageGroupDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here because the framework attaches the view returned from
        // onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_group_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, every binding value stays unset and both IDs stay null, so neither
        // loader runs.
        if (getArguments() != null) {
            binding.setTitle(getArguments().getString(KEY_TITLE));
            binding.setProviderName(getArguments().getString(KEY_PROVIDER_NAME));
            binding.setTime(getArguments().getString(KEY_TIME));
            binding.setContent(getArguments().getString(KEY_CONTENT));
            messageGroupId = getArguments().getString(KEY_ID);
            interventionMsgId = getArguments().getString(KEY_HEALTH_INTERVENTION_MSG_ID);
        }

        // The two checks are independent: if both IDs are present, both requests run, and
        // whichever onSuccess runs last decides what is shown.
        if (!TextUtils.isEmpty(messageGroupId)) {
            loadMessageGroup();
        }

        if (!TextUtils.isEmpty(interventionMsgId)) {
            loadInterventionMessage();
        }
    }

    private void loadMessageGroup() {
        showLoading();
        HealthApi.getInstance().getMessageGroup(messageGroupId, new ApiCallback<ItemMessageGroup>(context) {

            @Override
            public void onSuccess(ApiResponse<ItemMessageGroup> response) {
                // The argument values are replaced only when there is a non-null response with
                // data; otherwise they stay on screen.
                if (response != null && response.getData() != null) {
                    ItemMessageGroup group = response.getData();
                    binding.setTitle(group.getTitle());
                    binding.setProviderName(group.getProviderName());
                    binding.setTime(group.getUpdateTime());
                    binding.setContent(group.getContent());
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }


    /**
     * Reads interventionMsgId, so it must be set first, as onViewCreated does before calling this.
     */
    public void loadInterventionMessage() {
        showLoading();
        HealthApi.getInstance().getHealthInterventionMsg(interventionMsgId, new ApiCallback<HealthInterventionMsg>() {
            @Override
            public void onSuccess(ApiResponse<HealthInterventionMsg> response) {
                // With no data the argument title stays on screen, and onComplete still hides the
                // loading indicator.
                if (response.getData() == null) {
                    return;
                }

                HealthInterventionMsg msg = response.getData();

                binding.setTitle(msg.getTitle());
                binding.setProviderName(msg.getProviderName());
                // The time shown is the message's create time, while the group path uses the
                // update time.
                binding.setTime(msg.getCreateTime());
                binding.setContent(msg.getText());
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }
}
