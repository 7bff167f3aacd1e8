/*
 * Wraps the quick reply server calls for ReplyFragment and holds the current list in a LiveData.
 * Add, delete and update each call VisitRepository, and on success refetch with their own notify
 * code and dismiss the dialog, so a call that does not succeed leaves the dialog open.
 * fetchReplies publishes the fetched list and, for codes other than -1, also posts it on the
 * default EventBus as an Android Message.
 */
package com.aldenex.medical.provider.setting;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.visit.ItemQuickReply;

import api.ErrorToastHandler;

import app.net.HttpResult;

import app.visit.VisitRepository;

import session.UserSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

public class ReplyVM extends NavBaseViewModel {

    public final MutableLiveData<List<ItemQuickReply>> replies = new MutableLiveData<>();

    public MutableLiveData<List<ItemQuickReply>> getReplies() {
        return replies;
    }

    public ReplyVM(@NonNull Application application) {
        super(application);
    }

    public void addReply(Context context, Dialog dialog, String input) {
        // Sends the session's provider id together with the raw input text.
        VisitRepository.getInstance().removeVisitMember(UserSession.getInstance().getProviderXid(), input, new ErrorToastHandler(context) {

            @Override
            public void onSuccess(HttpResult result) {
                fetchReplies(context, 11050);
                dialog.dismiss();
            }
        });
    }

    public void deleteReply(Context context, Dialog dialog, RecyclerAdapter adapter, int adapterPosition, String xid) {
        VisitRepository.getInstance().deleteNote(xid, new ErrorToastHandler(context) {

            @Override
            public void onSuccess(HttpResult result) {
                // Removes the reply locally at the position captured when the delete was
                // confirmed, before the refetch replaces the list.
                List<ItemQuickReply> replyList = getReplies().getValue();
                if (replyList != null) {
                    replyList.remove(adapterPosition);
                    adapter.notifyItemRemoved(adapterPosition);
                }
                fetchReplies(context, 11051);
                dialog.dismiss();
            }
        });
    }

    public void updateReply(Context context, Dialog dialog, String text, String xid) {
        // A single entry maps the reply's XID to its new text.
        Map<String, String> params = new HashMap<>();
        params.put(xid, text);
        VisitRepository.getInstance().updateVisit(params, new ErrorToastHandler(context) {

            @Override
            public void onSuccess(HttpResult result) {
                fetchReplies(context, 11052);
                dialog.dismiss();
            }
        });
    }

    // A notifyCode of -1 only refreshes the list without broadcasting it.
    public void fetchReplies(Context context, int notifyCode) {
        // onStart publishes the list stored by onSuccess, null if it has not set one.
        VisitRepository.getInstance().listReplies(UserSession.getInstance().getProviderXid(), new ErrorToastHandler(context) {
            public List<ItemQuickReply> replyList;

            @Override
            public void onSuccess(HttpResult result) {
                replyList = (List<ItemQuickReply>) result.getData();
                if (notifyCode != -1) {
                    // The message carries the code in what and the fetched list in obj.
                    Message message = Message.obtain();
                    message.what = notifyCode;
                    message.obj = replyList;
                    EventBus.getDefault().post(message);
                }
            }

            @Override
            public void onStart() {
                getReplies().setValue(replyList);
            }
        });
    }
}
