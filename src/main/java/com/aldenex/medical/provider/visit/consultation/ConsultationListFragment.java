package com.aldenex.medical.provider.visit.consultation;

import com.aldenex.medical.provider.R;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import navigation.VisitNavigator;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.visit.visit_note_manage.CheckVisitNoteHistoryPointFragment;
import com.module.data.databinding.ItemVisitProviderSimpleBinding;
import com.module.data.http.request.ProviderVisitRequest;
import com.module.data.model.visit.ItemComplexVisit;
import com.module.data.model.visit.im.IMRecentContact;
import com.module.util.DateUtils;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import app.visit.VisitRepository;

import colorbinding.HolderBinder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.HttpResult;

import app.bundle.OrganizationInfo;

import chat.input.action.UnreadManager;

import session.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.util.VideoChatLauncher;

/**
 * List of consultation visits for one status tab, chosen by the status_id argument. It also
 * reorders rows and posts counts in response to chat unread events.
 */
public class ConsultationListFragment extends NavListFragment<ItemComplexVisit> {

    private int statusId;
    private VideoChatLauncher roomLauncher;
    /**
     * Maps chat id to the visit shown for it, so chat events can find their row. Visits without a
     * chat id are left out; with a duplicate chat id, the later visit wins.
     */
    private final Map<String, ItemComplexVisit> visitsByChatId = new HashMap<>();

    private static void applyVisits(ConsultationListFragment fragment, List<ItemComplexVisit> visits) {
        fragment.indexVisitsByChat(visits);
    }

    private static void notifyVisitCount(ConsultationListFragment fragment) {
        fragment.postVisitCount();
    }

    /**
     * Cleared on every load, so the map holds only the most recently loaded page, not earlier
     * appended pages.
     */
    private void indexVisitsByChat(List<ItemComplexVisit> visits) {
        visitsByChatId.clear();
        if (visits == null) return;
        for (ItemComplexVisit visit : visits) {
            if (visit == null) continue;
            String chatId = visit.getVisitChatId();
            if (TextUtils.isEmpty(chatId)) continue;
            // Attaches the current recent-contact state; a chat id with no entry sets null.
            IMRecentContact recentContact = UnreadManager.getInstance().getRecentContacts().get(chatId);
            visit.setRecentContact(recentContact);
            visitsByChatId.put(chatId, visit);
        }
    }

    /**
     * Counts every row in the adapter across all loaded pages. statusId goes in obj so receivers
     * can tell which tab the count is for.
     */
    private void postVisitCount() {
        List<ItemComplexVisit> visits = getListComponent().getAdapter().getItems();
        Message message = Message.obtain();
        message.what = 11043;
        message.arg1 = visits.size();
        message.obj = statusId;
        EventBus.getDefault().post(message);
    }

    /**
     * With no arguments, statusId stays 0.
     */
    private void readStatusArgument() {
        if (getArguments() != null) {
            statusId = getArguments().getInt("status_id");
        }
    }

    private void openVisitNotePoint(ItemComplexVisit visit, View view) {
        CheckVisitNoteHistoryPointFragment.start(context, visit.getPatientXID(),
                new OrganizationInfo().setOrganizationId(visit.getOrganizationId()).toBundle(),
                getString(R.string.patient_visit_note_see_point));
    }

    private void openNarrative(ItemComplexVisit visit, View view) {
        NarrativeVisitIMFragment.navigateToComplexVisit(getNavController(), visit);
    }

    /**
     * Joins the video room only when all three conditions hold; otherwise it behaves like a plain
     * item click.
     */
    private void onConsultClick(ItemComplexVisit visit, View view) {
        if (visit.isPreVisited()
                && visit.isConsultationVisit()
                && visit.isConsultationCanEnterRoom()) {
            // Needs roomLauncher, which is only created in onViewCreated.
            roomLauncher.requestJoinRoom(visit.getVisitXID(), visit.getVisitChatId(),
                    UserSession.getInstance().getProviderXid(), 3);
        } else {
            VisitNavigator.openConsultation(context, visit.getVisitXID());
        }
    }

    private void onItemClick(ItemComplexVisit visit, View view) {
        VisitNavigator.openConsultation(context, visit.getVisitXID());
    }

    private void bindHolder(RecyclerHolder holder) {
        ItemVisitProviderSimpleBinding binding = (ItemVisitProviderSimpleBinding) holder.getBinding();
        ItemComplexVisit visit = binding.getVisit();

        // Set on every bind, so a recycled row always carries the current provider id.
        visit.setLoginProviderId(UserSession.getInstance().getProviderXid());

        binding.titleView.setOnClickListener(v ->
            openVisitNotePoint(visit, v)
        );
        binding.patientDetailView.setOnClickListener(v ->
            openNarrative(visit, v)
        );
        binding.labelView.setOnClickListener(v ->
            onConsultClick(visit, v)
        );
        holder.itemView.setOnClickListener(v ->
            onItemClick(visit, v)
        );
    }

    public static ConsultationListFragment newInstance(int status_id) {
        Bundle bundle = new Bundle();
        bundle.putInt("status_id", status_id);
        ConsultationListFragment fragment = new ConsultationListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);

        Log.d("ConsultationProvider","requestData: s " + statusId);

        ProviderVisitRequest request = new ProviderVisitRequest();
        request.setProviderXID(UserSession.getInstance().getProviderXid());
        request.setVisitTypeId("9");
        request.setFastVisit(false);
        // 1000 stands for today's visits with status 1
        request.setVisitStatusId(statusId == 1000 ? 1 : statusId);
        // Only the today tab filters by date; the other tabs request all dates.
        request.setAppointmentDate(statusId == 1000 ? DateUtils.getCurrentDate() : null);
        request.setPageSize(String.valueOf(getPageSize()));
        // The server page index is 1-based: page 0 is sent as "1".
        request.setPageIndex(String.valueOf(page + 1));

        VisitRepository.getInstance().getProviderVisits(request, new ListRequestCallback(context) {
            @Override
            public void onSuccess(HttpResult result) {
                List list = (List) result.getData();
                if (list != null) {
                    // Sorts only this page before it is appended, not the merged list; elements
                    // must be Comparable.
                    Collections.sort(list);
                }
                // Must run before notifyVisitCount, which counts the adapter's items.
                appendItems(list);
                ConsultationListFragment.applyVisits(ConsultationListFragment.this, list);
                ConsultationListFragment.notifyVisitCount(ConsultationListFragment.this);
            }
        });
    }

    @Override
    public int getType() {
        return 6;
    }

    @Override
    public HolderBinder getPresenter() {
        return ConsultationListFragment.this::bindHolder;
    }

    @Override
    public String getEmptyText(Context context) {
        return context.getString(R.string.consultation_visit_list_empty);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; registering twice without it throws in
        // EventBus.
        EventBus.getDefault().register(this);
        // statusId must be read before the first onPageChanged builds a request.
        readStatusArgument();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        switch (message.what) {
            case 1001:
            case 1002:
            case 1003:
            case 1031:
            case 1032:
            case 1035:
            case 1036:
            case 1041:
            case 13003:
                // These events only end the load-more indicator.
                finishLoadMore();
                break;
            // unread count changed: move the visit to the top of the list
            case 11010: {
                // obj must be an IMRecentContact, or this cast throws.
                IMRecentContact changedContact = (IMRecentContact) message.obj;
                String chatId = changedContact.getContactId();
                ItemComplexVisit visit = visitsByChatId.get(chatId);
                // Only a nonzero unread count moves the row; a zero count leaves it in place.
                if (visit != null && changedContact.getUnreadCount() != 0) {
                    RecyclerAdapter adapter = getListComponent().getAdapter();
                    List<ItemComplexVisit> visits = adapter.getItems();
                    int oldPosition = visits.indexOf(visit);
                    // A mapped visit no longer in the adapter is skipped.
                    if (oldPosition != -1) {
                        visits.remove(visit);
                        visits.add(0, visit);
                        adapter.notifyItemMoved(oldPosition, 0);
                        getListComponent().autoRefresh();
                    }
                }
                // The count is posted even when no row moved.
                postVisitCount();
                break;
            }
            // new chat content: update the visit's recent contact
            case 11011: {
                IMRecentContact changedContact = (IMRecentContact) message.obj;
                String chatId = changedContact.getContactId();
                ItemComplexVisit item = visitsByChatId.get(chatId);
                if (item != null) {
                    item.setRecentContact(changedContact);
                }
                postVisitCount();
                break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than in onCreate; label clicks are only possible once the view
        // exists.
        roomLauncher = new VideoChatLauncher(this);
    }
}
