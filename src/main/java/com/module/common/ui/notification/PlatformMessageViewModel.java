/*
 * Holds the message state shared by MessageListFragment and MessageDetailFragment: the loaded
 * message, the read status, the detail visibility flag and a pending flag. updateMessageStatus
 * fetches a message and marks it read, then publishes the message, the empty-content flag and the
 * read status. loadReadStatus marks a whole type as read and publishes only the status.
 * addFollowupReadTimes reports an extra read for follow-up messages using the context id from
 * MessageContextHolder. Loading indicators are shown when a request starts and hidden in the
 * callback's onStart.
 */
package com.module.common.ui.notification;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.message.MessageManager;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.message.ItemMsg;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.config.RoleUtils;

import api.PatientApi;
import api.ErrorToastHandler;

public class PlatformMessageViewModel extends NavBaseViewModel {
    public static final String TAG = "PlatformMessageViewModel";
    /**
     * Raw MutableLiveData fields, so every reader casts the value to Boolean or ItemMsg.
     */
    public final MutableLiveData readStatusLiveData = new MutableLiveData<Boolean>();
    public final MutableLiveData messageLiveData = new MutableLiveData<ItemMsg>();
    public final MutableLiveData detailVisibleLiveData = new MutableLiveData<Boolean>();
    public final MutableLiveData pendingLiveData = new MutableLiveData<Boolean>();

    public PlatformMessageViewModel(@NonNull Application application) {
        super(application);
    }

    public ItemMsg getMessage() {
        return (ItemMsg) getMessageLiveData().getValue();
    }

    /**
     * 已读追踪+1
     */
    public void addFollowupReadTimes(String msgId, String userId) {
        // Skipped for providers, for an empty id or before any message is loaded. In each case it
        // only logs and returns.
        if (RoleUtils.isProvider() || TextUtils.isEmpty(msgId) || getMessage() == null) {
            Log.e(TAG, "addFollowupMessageReadTimes msg or msgId null");
            return;
        }
        ItemMsg msg = getMessage();
        // Counts only a message whose type is "3013" and whose context type XID is "4039",
        // compared as strings.
        if (String.valueOf(3013).equals(msg.getType())
                && String.valueOf(4039).equals(msg.getContextTypeXID())
        ) {
            // Sends the user id, the context id stored by MessageTypeFragment.navigateToMessages,
            // a fixed code and the message id.
            PatientApi.getInstance()
                    .addMessageReadTimes(
                            userId,
                            MessageContextHolder.getInstance().getContextId(),
                            "502300001",
                            msgId,
                            PlatformMessageViewModel::onFollowupSuccess
                    );
        } else {
            Log.e(TAG, "addFollowupMessageReadTimes getType:" + msg.getType()
                    + ", getContextTypeXID:" + msg.getContextTypeXID());
        }
    }

    public static void onFollowupSuccess(HttpResult result) {
        Log.e(TAG, "addFollowupMessageReadTimes success:" + (String) result.getData());
    }

    public MutableLiveData getMessageLiveData() {
        return messageLiveData;
    }

    public MutableLiveData getReadStatusLiveData() {
        return readStatusLiveData;
    }

    public MutableLiveData getDetailVisibleLiveData() {
        return detailVisibleLiveData;
    }

    public void loadReadStatus(Context context, String typeXid) {
        // Loading is shown here and hidden in onStart, which also posts the outcome.
        showLoading();
        MessageManager.getInstance().markAsRead(typeXid, new ErrorToastHandler(context) {
            // Starts false, so onStart posts true only if onSuccess has already run. A failure, or
            // onStart running first, posts false.
            public boolean loaded;

            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {
                loaded = false;
                // Failure handling is left to ErrorToastHandler after the flag is cleared.
                return super.handleFailure(result, t);
            }

            @Override
            public void onSuccess(HttpResult result) {
                loaded = true;
            }

            @Override
            public void onStart() {
                hideLoading();
                getReadStatusLiveData().setValue(loaded);
            }
        });
    }

    public void updateMessageStatus(String xid, String userId) {
        // An empty id returns before any request, leaving the message, content flag and read
        // status unchanged.
        if (TextUtils.isEmpty(xid)) {
            Log.e(TAG, "updateMessageStatus: msg is read or msgId is empty");
            return;
        }
        showLoading();
        MessageManager.getInstance().updateMessageStatus(userId, xid, true, new SuccessOnlyCallback() {
            public boolean loaded;

            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {
                loaded = false;
                // Clearing the message lets the detail screen show its empty state and hide the
                // footer.
                getMessageLiveData().setValue(null);
                return SuccessOnlyCallback.super.handleFailure(result, t);
            }

            @Override
            public void onSuccess(HttpResult result) {
                loaded = true;
                getMessageLiveData().setValue((ItemMsg) result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
                // Content is marked empty whenever no message is held, whether the request failed
                // or returned no data.
                setContentFlag(getMessageLiveData().getValue() == null);
                // MessageListFragment observes this status, and MessageDetailFragment reads it in
                // onDestroyView to report back to the list.
                getReadStatusLiveData().setValue(loaded);
            }
        });
    }

    /**
     * The detail's footer shows by it: the detail-visible flag that MessageDetailFragment sets.
     */
    public MutableLiveData<Boolean> getFlagLiveData() {
        // Returns the same object as getDetailVisibleLiveData, only typed as Boolean.
        return detailVisibleLiveData;
    }
}
