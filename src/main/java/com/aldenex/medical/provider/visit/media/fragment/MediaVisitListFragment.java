/*
 * Lists visits of one type for the signed-in provider, reloads them when certain EventBus messages
 * arrive, and opens visit detail on a tap. reloadData sends the type from setVisitType, the fixed
 * value "6" and the provider id from UserSession, and listObserver and loadCallback receive the
 * results. loadCallback is created in onCreate, so reloadData relies on onCreate having run.
 */
package com.aldenex.medical.provider.visit.media.fragment;

import android.os.Bundle;
import android.os.Message;

import androidx.annotation.Nullable;

import session.UserSession;
import api.ApiCallback;
import com.module.data.api.VisitService;
import api.ApiCallback2;

import com.module.common.ui.fragment.CommonVisitListFragment;
import com.module.common.RecyclerHolder;
import com.module.data.model.ItemVisit;
import com.module.data.model.visit.ItemComplexVisit;
import com.aldenex.medical.provider.visit.VisitDetailFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class MediaVisitListFragment extends CommonVisitListFragment {

    /*列表数据*/
    public List<ItemVisit> visits;

    public String visitType;

    public ApiCallback<List<ItemVisit>> loadCallback;

    public ApiCallback2<List<ItemVisit>> listObserver = new MediaVisitListObserver(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        loadCallback = new MediaVisitListCallback(this, context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onEventMainThread(Message message) {
        // The base handler runs first; codes 1011, 1012 and 1041 then trigger a reload, and every
        // other code is left to the base class.
        super.onEventMainThread(message);
        switch (message.what) {
            case 1011:
            case 1012:
            case 1041:
                // reloadData replaces the whole list.
                reloadData();
                break;
        }
    }

    @Override
    public void reloadData() {
        // visitType stays null until setVisitType is called.
        VisitService.getInstance().getVisitList(visitType, "6", UserSession.getInstance().getProviderXid(), listObserver, loadCallback);
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    @Override
    public int getListType() {
        return 2;
    }

    /**
     * Rows of list type 2 hold ItemVisit, which the base binder does not read, so the row click is
     * set here.
     */
    @Override
    public void onViewHolderCreated(RecyclerHolder holder) {
        // The position is read when the click happens, so a recycled holder opens the item it
        // currently shows.
        holder.itemView.setOnClickListener(v -> onItemClick((ItemVisit) adapter.getItem(holder.getBindingAdapterPosition())));
    }

    @Override
    public void onVisitClick(ItemComplexVisit visit) {
        // Complex visits pass getVisitXID, while plain rows in onItemClick pass getVisitID.
        VisitDetailFragment.openVisitDetailByVisitId(context, visit.getVisitXID());
    }

    public void onItemClick(ItemVisit visit) {
        VisitDetailFragment.openVisitDetailByVisitId(context, visit.getVisitID());
    }
}
