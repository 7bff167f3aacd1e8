package com.aldenex.medical.provider.visit.consultation.fragment;

import api.ApiClient;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.fragment.BundleBuilder;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.visit.visit_note_manage.CheckVisitNoteHistoryPointFragment;
import com.module.data.databinding.ItemVisitProviderSimpleBinding;
import com.module.data.http.request.ProviderVisitRequest;
import com.module.data.model.visit.ItemComplexVisit;
import com.module.data.model.visit.im.IMRecentContact;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity;

import chat.input.action.UnreadManager;

import app.common.util.VideoChatLauncher;

import api.ApiCallback;

import java.util.Collections;
import java.util.List;

import api.ApiResponse;

import org.greenrobot.eventbus.ThreadMode;

import sj.VisitDetailLauncher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.DateUtils;

import session.UserSession;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * One tab of the logged-in provider's consultation visits, filtered by visitStatus. Status 1000 is
 * not sent to the server; it means today's visits of status 1.
 */
public class ConsultationSimpleListFragment extends CommonDataListFragment<ItemComplexVisit> {
    public VideoChatLauncher enterRoomHelper;
    public int visitStatus;

    public ConsultationSimpleListFragment() {
    }

    private void bindItem(RecyclerHolder holder) {
        ItemVisitProviderSimpleBinding binding = (ItemVisitProviderSimpleBinding) holder.getBinding();
        ItemComplexVisit visit = binding.getVisit();
        // Stamped on every bind with the provider of the current session.
        visit.setLoginProviderId(UserSession.getInstance().getProviderXid());
        binding.notePointButton.setOnClickListener(v -> onPatientNoteClick(visit, v));
        binding.imButton.setOnClickListener(v -> onImClick(visit, v));
        binding.consultButton.setOnClickListener(v -> onConsultClick(visit, v));
        holder.itemView.setOnClickListener(v -> onItemClick(visit, v));
    }

    private void onPatientNoteClick(ItemComplexVisit visit, View v) {
        CheckVisitNoteHistoryPointFragment.start(context, visit.getPatientXID(),
                new BundleBuilder().putOrganizationId(visit.getOrganizationId()).build(),
                getString(R.string.patient_visit_note_see_point));
    }

    private void onImClick(ItemComplexVisit visit, View v) {
        NarrativeVisitIMActivity.startWithComplexVisit(context, visit);
    }

    private void onConsultClick(ItemComplexVisit visit, View v) {
        // Enters the video room only when all three flags hold. Otherwise it opens the visit
        // detail, as a plain item click does.
        if (visit.isPreVisited() && visit.isConsultationVisit() && visit.isConsultationCanEnterRoom()) {
            enterRoomHelper.enterRoom(activity, visit.getVisitXID(), visit.getVisitChatId(), UserSession.getInstance().getProviderXid(), 3);
        } else {
            VisitDetailLauncher.start(context, visit);
        }
    }

    private void onLoadingChanged(boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void updateEmptyBackground() {
        // Content background when rows exist, white when the list is empty.
        binding.listContainer.setBackgroundColor(adapter.getItemCount() > 0
                ? context.getColor(com.module.common.ui.R.color.common_content_fragment_bg)
                : context.getColor(com.module.common.ui.R.color.std_white));
    }

    @Override
    public String getEmptyText() {
        return context.getString(R.string.consultation_visit_list_empty);
    }

    @Override
    public HolderBinder getItemListener() {
        return holder -> bindItem(holder);
    }

    @Override
    public int getListType() {
        return 6;
    }

    public final void onItemClick(ItemComplexVisit visit, View v) {
        VisitDetailLauncher.start(context, visit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message m) {
        // Any of these events refreshes the list. Load-more is re-enabled, the list scrolls to the
        // top, and a page is requested again.
        switch (m.what) {
            case 1001:
            case 1002:
            case 1003:
            case 1031:
            case 1032:
            case 1035:
            case 1036:
            case 1041:
            case 13003:
                setRefreshing(false);
                scrollToTop();
                setRefreshing(false);
                loadNextPage();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enterRoomHelper = new VideoChatLauncher(this::onLoadingChanged);
    }

    @Override
    public void onLoadPage(int pageNumber, Page.PageRequest pageRequest) {
        super.onLoadPage(pageNumber, pageRequest);
        Log.d("ConsultationProvider", "requestData: s " + visitStatus);
        ProviderVisitRequest request = new ProviderVisitRequest();
        request.setProviderXID(UserSession.getInstance().getProviderXid());
        // "9" is the consultation visit type, shared with the pager's history and search.
        request.setVisitTypeId("9");
        request.setFastVisit(false);
        // status 1000 lists today's visits of status 1
        request.setVisitStatusId(visitStatus == 1000 ? 1 : visitStatus);
        // Only the today tab sends a date. Other statuses leave it null.
        request.setAppointmentDate(visitStatus == 1000 ? DateUtils.getToday() : null);
        request.setPageSize(String.valueOf(getPageSize()));
        // pageNumber counts from 0 while the request counts from 1, so page 0 is sent as "1".
        request.setPageIndex(String.valueOf(pageNumber + 1));
        ApiClient.getInstance().getProviderVisits(request, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                // Null data is shown as an empty list.
                if (response.getData() == null) {
                    ConsultationSimpleListFragment.this.setListData(null, false);
                    return;
                }

                List<ItemComplexVisit> visits = (List<ItemComplexVisit>) response.getData();
                // Attaches the cached IM recent contact by chat id. Visits without a chat id get
                // none.
                for (ItemComplexVisit visit : visits) {
                    String chatId = visit.getVisitChatId();
                    if (!TextUtils.isEmpty(chatId)) {
                        visit.setRecentContact((IMRecentContact) UnreadManager.getInstance().getRecentContacts().get(chatId));
                    }
                }

                // The count is this response's size, not a server total. obj is visitStatus (1000
                // for the today tab), so it matches an entry in the pager's visitTypes.
                Message m = Message.obtain();
                m.what = 11043;
                m.arg1 = visits.size();
                m.obj = visitStatus;
                EventBus.getDefault().post(m);

                // Sorted by ItemComplexVisit's natural ordering after the count is posted. Sorting
                // does not change the size.
                Collections.sort(visits);
                ConsultationSimpleListFragment.this.setListData(visits, false);
            }

            @Override
            public void onError() {
                ConsultationSimpleListFragment.this.refreshPage(pageRequest);
            }
        });
    }

    public void setVisitStatus(int status) {
        this.visitStatus = status;
    }
}
