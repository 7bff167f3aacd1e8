/*
 * Manages the current provider's quick-reply list. loadReplies fetches it into repliesLiveData.
 * Add, update and delete each send one request and, on success, reload the list and dismiss the
 * dialog they were given. Each call uses an ErrorToastHandler built on the caller's Context and
 * reads the provider xid from UserSession at call time.
 */
package com.aldenex.medical.provider.setting;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.nav.NavBaseViewModel;

import app.visit.VisitRepository;

import app.net.HttpResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ErrorToastHandler;

import session.UserSession;

public class AutoReplyVM extends NavBaseViewModel {
    public final MutableLiveData repliesLiveData = new MutableLiveData();

    public AutoReplyVM(@NonNull Application application) {
        super(application);
    }


    public void addReply(Context c, Dialog dialog, String txt) {
        VisitRepository.getInstance().addVisitMember(UserSession.getInstance().getProviderXid(), txt, new ErrorToastHandler(c) {
            @Override
            public void onSuccess(HttpResult result) {
                // The list is reloaded instead of patched, so the new reply appears where the
                // server places it.
                loadReplies(c, 11050);
                dialog.dismiss();
            }
        });
    }

    public void deleteReply(Context c, Dialog dialog, RecyclerAdapter adapter, int position, String tagXid) {
        VisitRepository.getInstance().deleteNote(tagXid, new ErrorToastHandler(c) {
            @Override
            public void onSuccess(HttpResult r) {
                // The row is removed locally and the adapter notified at once; the reload that
                // follows then replaces the whole list.
                List replies = (List) getRepliesLiveData().getValue();
                if (replies != null) {
                    replies.remove(position);
                    adapter.notifyItemRemoved(position);
                }
                loadReplies(c, 11051);
                dialog.dismiss();
            }
        });
    }

    public void updateReply(Context c, Dialog dialog, String txt, String xid) {
        // The update is sent as a one-entry map from the reply's xid to its new text.
        Map map = new HashMap();
        map.put(xid, txt);
        VisitRepository.getInstance().updateVisit(map, new ErrorToastHandler(c) {
            @Override
            public void onSuccess(HttpResult r) {
                loadReplies(c, 11052);
                dialog.dismiss();
            }
        });
    }

    public MutableLiveData getRepliesLiveData() {
        return repliesLiveData;
    }

    /**
     * 获取常用语
     */
    public void loadReplies(Context c, int errorCode) {
        // The fetched list is kept in onSuccess and published from onStart; when nothing was
        // stored, null is published and the fragment's observer receives it.
        VisitRepository.getInstance().listRepliesOfType3(UserSession.getInstance().getProviderXid(), new ErrorToastHandler(c) {
            public List replies;

            @Override
            public void onSuccess(HttpResult r) {
                replies = (List) r.getData();
            }

            @Override
            public void onStart() {
                getRepliesLiveData().setValue(replies);
            }
        });
    }

    public final MutableLiveData<List> replyList = new MutableLiveData<>();

    public MutableLiveData<List> getReplyList() {
        return replyList;
    }
}
