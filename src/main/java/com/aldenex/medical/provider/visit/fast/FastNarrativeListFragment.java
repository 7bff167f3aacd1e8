package com.aldenex.medical.provider.visit.fast;

import api.ApiClient;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.module.common.ui.fragment.CommonVisitListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.http.request.ProviderVisitRequest;
import com.module.data.model.visit.ItemComplexVisit;
import com.module.data.model.visit.im.IMRecentContact;
import com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity;

import chat.input.action.UnreadManager;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiCallback;

import api.ApiResponse;

import session.UserSession;

/**
 * 快速叙事列表Fragment
 */

public class FastNarrativeListFragment extends CommonVisitListFragment {

    public int visitStatus;
    /**
     * Maps chat id to visit. It is rebuilt on each successful load and lets IM events find their
     * visit. Visits without a chat id are never in it.
     */
    public Map<String, ItemComplexVisit> visitsByChatId = new HashMap<>();

    public void setVisitStatus(int visitStatus) {
        this.visitStatus = visitStatus;
    }

    /**
     * False lists the ordinary narrative visits of the same status (narrative pager).
     */
    public boolean fastVisit = true;

    public void setFastVisit(boolean fastVisit) {
        this.fastVisit = fastVisit;
    }

    @Override
    public int getListType() {
        return 3;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onEventMainThread(Message message) {
        super.onEventMainThread(message);
        switch (message.what) {
            case 1001:
            case 1002:
            case 1003:
            case 1041:
            case 1061:
            case 13003:
                //重新加载列表
                setRefreshing(false);
                // These events reload the whole list rather than patch single rows.
                loadNextPage();
                break;
            case 11010:
                IMRecentContact recentContact = (IMRecentContact) message.obj;
                String visitChatId = recentContact.getContactId();
                ItemComplexVisit itemVisit = visitsByChatId.get(visitChatId);
                // Only contacts with unread messages move a visit. The visit is moved to the top
                // of the list, and the adapter animates the move from its old index.
                if (itemVisit != null && recentContact.getUnreadCount() != 0) {
                    // 将收到消息的叙事移到第一位
                    List<ItemComplexVisit> visitList = adapter.getItems();
                    int index = visitList.indexOf(itemVisit);
                    visitList.remove(itemVisit);
                    visitList.add(0, itemVisit);
                    adapter.notifyItemMoved(index, 0);
                    recyclerView.scrollToPosition(0);
                }
                // The count is posted even when no row moved, so the pager badge follows every new
                // message.
                postVisitCount();//更新叙事医生数量消息
                break;
            case 11011:   //IM消息状态改变
                recentContact = (IMRecentContact) message.obj;
                String chatId = recentContact.getContactId();
                itemVisit = visitsByChatId.get(chatId);
                if (itemVisit != null) {
                    // Updates the visit's contact in place. The adapter is not notified here.
                    itemVisit.setRecentContact(recentContact);
                }
                postVisitCount();//更新叙事医生数量消息
                break;
        }
    }

    @Override
    public void onVisitClick(ItemComplexVisit itemVisit) {
        if (itemVisit == null) {
            Log.e("FastNarrativeListFragme", "itemClick: itemVisit = null");
            return;
        }
        NarrativeVisitIMActivity.startWithComplexVisit(getContext(), itemVisit);
    }

    @Override
    public String getLoginProviderId() { return UserSession.getInstance().getProviderXid(); }

    /**
     * EventBus 通知更新 快捷叙事医生数量消息
     */
    public final void postVisitCount() {
        List<ItemComplexVisit> visitList = adapter.getItems();

        Message message = Message.obtain();
        // arg1 carries the number of visits now listed, and obj carries this fragment's visit
        // status.
        message.what = 11042;
        message.arg1 = visitList.size();
        message.obj = visitStatus;
        EventBus.getDefault().post(message);
    }

    //加载叙事消息列表
    @Override
    public void onLoadPage(int pageIndex, Page.PageRequest pageRequest) {
        super.onLoadPage(pageIndex, pageRequest);
        // pageIndex is not sent. Each load asks for all fast (or, with fastVisit false, ordinary) visits of type "8" with this
        // fragment's status for the logged-in provider.
        ProviderVisitRequest searchRequest = new ProviderVisitRequest();
        searchRequest.setFastVisit(fastVisit);//判断是否叙事即时fastVisit
        searchRequest.setProviderXID(UserSession.getInstance().getProviderXid());
        searchRequest.setVisitStatusId(visitStatus);
        searchRequest.setVisitTypeId("8");
        ApiClient.getInstance().getProviderVisits(searchRequest, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse apiResponse) {
                if (apiResponse.getData() == null) {
                    // With no data, the list and the chat id map keep their previous contents.
                    return;
                }
                List<ItemComplexVisit> returnVisitList = (List<ItemComplexVisit>) apiResponse.getData();
                // Cleared before refilling, so chat ids from a previous load no longer match IM
                // events.
                visitsByChatId.clear();
                for (ItemComplexVisit item : returnVisitList) {
                    String chatId = item.getVisitChatId();
                    if (!TextUtils.isEmpty(chatId)) {
                        // Attaches the cached IM contact so the list can show it and the
                        // comparator can sort by it.
                        IMRecentContact recentContact = UnreadManager.getInstance().getRecentContacts().get(chatId);
                        item.setRecentContact(recentContact);
                        visitsByChatId.put(chatId, item);
                    }
                }
                // Sorted after the contacts are attached, so the narrative order can use them.
                Collections.sort(returnVisitList, ItemComplexVisit.narrativeComparator);
                setItemsWithFlag(returnVisitList, false);
                postVisitCount();//更新快速叙事数量消息
            }

            @Override
            public void onComplete() {
                // Called through the ApiCallback onComplete hook, so page refresh handling runs
                // there and not in onSuccess.
                refreshPage(pageRequest);
            }
        });
    }


}
