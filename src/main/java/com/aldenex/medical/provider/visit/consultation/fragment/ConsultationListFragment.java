/*
 * Lists the consultation visits owned by the signed-in provider, filtered by visitType, on top of
 * the shared visit-list fragment. requestVisits passes visitCallback, created with the fragment,
 * and requestCallback, created in onCreate, to VisitService. onVisitsLoaded sorts the returned
 * list into the adapter. For two visit types it also posts the count on EventBus. setVisitType
 * must run before a load arrives, because onVisitsLoaded calls equals on visitType directly.
 */
package com.aldenex.medical.provider.visit.consultation.fragment;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import androidx.annotation.Nullable;

import com.module.data.api.VisitService;
import api.ApiCallback;
import api.ApiCallback2;
import api.ApiResponse;
import session.UserSession;

import com.module.common.ui.fragment.CommonVisitListFragment;
import com.module.data.model.ItemVisit;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

public class ConsultationListFragment extends CommonVisitListFragment {

    public String visitType;
    public ApiCallback2<List<ItemVisit>> visitCallback = new ConsultationListCallback(this);
    public ApiCallback requestCallback;

    @Override
    public String getOwnerId() {
        return UserSession.getInstance().getProviderXid();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        requestCallback = new ConsultationListAdapterFactory(this, context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onEventMainThread(Message message) {
        super.onEventMainThread(message);
        int what = message.what;
        // Any of these message codes stops the refresh indicator and clears the base class's
        // loaded flag.
        if (what == 1031 ||
                what == 1032 ||
                what == 1035 ||
                what == 1036 ||
                what == 1041) {
            setRefreshing(false);
            loaded = false;
        }
    }

    @Override
    public int getVisitCategory() {
        return 6;
    }

    @Override
    public void requestVisits() {
        VisitService.getInstance().getConsultationList(visitType, UserSession.getInstance().getProviderXid(), visitCallback, requestCallback);
    }

    @Override
    public void onItemClick(ItemVisit visit) {
        // A null visit is logged and ignored instead of being routed.
        if (visit == null) {
            Log.e("ConsultationProvider", "onItemClick: itemVisit is null");
            return;
        }

        core.provider.app.main.visit.consultation.ConsultationRouter.openVisit(context, visit);
    }

    public void setVisitType(String type) {
        visitType = type;
    }

    public void onVisitsLoaded(ApiResponse event) {
        // A null event or null data leaves the current list untouched.
        if (event != null && event.getData() != null) {
            List items = (List) event.getData();

            // Post the list size for these two visit types
            if (visitType.equals("102") ||
                    visitType.equals("106")) {
                // The count goes in arg1 and the visit type in obj under code 11043. It is taken
                // before sorting, which does not change it.
                Message msg = Message.obtain();
                msg.what = 11043;
                msg.arg1 = items.size();
                msg.obj = visitType;
                EventBus.getDefault().post(msg);
            }

            // Sorting uses the items' natural order, so their compareTo decides the display order.
            Collections.sort(items);

            adapter.setItemList(items);
            adapter.notifyDataSetChanged();
        }
    }
}
