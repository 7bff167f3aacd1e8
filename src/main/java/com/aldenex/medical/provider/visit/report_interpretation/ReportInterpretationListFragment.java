/*
 * Lists a provider's report-interpretation visits and sends taps on each row to the right screen.
 * onCreate fixes the request filter (provider, one visit status, and fixed type and subtype ids),
 * registers with EventBus, and creates the VideoChatLauncher that onItemClick uses to join a
 * started visit. onPageChanged fetches a page through VisitRepository, sorts it with
 * narrativeComparator and appends it. onItemBound wires each row: a tap on the whole row goes
 * through onItemClick, while the label, connect and flex views jump straight to the report, media
 * or chat screens.
 */
package com.aldenex.medical.provider.visit.report_interpretation;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import navigation.VisitNavigator;

import com.module.common.RecyclerHolder;
import com.module.common.ui.fragment.NavCommonVisitListFragment;
import com.module.common.ui.report.UserUploadReportDetailFragment;
import com.module.common.ui.report.structure.StructuredPhysicalReportDetailFragment;
import com.module.common.ui.visit.consultation.ConsultationVisitMediaFragment;
import com.module.data.databinding.ItemVisitProviderReportInterpretationBinding;
import com.module.data.http.request.ProviderVisitRequest;
import com.module.data.model.visit.ItemComplexVisit;
import com.module.entities.visit.VisitStatusEnum;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.VisitDetailFragment;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import app.visit.VisitRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.util.VideoChatLauncher;

import session.UserSession;

public class ReportInterpretationListFragment extends NavCommonVisitListFragment {
    /**
     * Set this through setVisitStatusId before onCreate; a later change does not reach
     * visitRequest.
     */
    public int visitStatusId;
    /**
     * Built once and reused for every page request; onCreate fills in its filters.
     */
    public final ProviderVisitRequest visitRequest = new ProviderVisitRequest();

    @Override
    public void onItemClick(ItemComplexVisit itemVisit) {
        // A null item is logged and ignored instead of navigating.
        if (itemVisit == null) {
            Log.e("ReportInterpretationListFragment", "itemClick: itemVisit = null");
            return;
        }
        // The kinds are checked in this order, so an item matching several takes the first branch,
        // and an item matching none does nothing.
        if (itemVisit.isHeadProviderReportInterpretation()) {
            // Only a pre-visited visit that has STARTED joins the room; the rest go to the
            // consultation or detail screen.
            if (itemVisit.isPreVisited() && itemVisit.getVisit().getStatus() == VisitStatusEnum.STARTED) {
                //detail or join
                int type = itemVisit.isAudioVisit() ? 1 : itemVisit.isConsultationVisit() ? 3 : 2;
                // Audio is tested first, so an audio consultation sends 1; a consultation that is
                // not audio sends 3, and any other visit sends 2.
                presenter.requestJoinRoom(
                        itemVisit.getVisitXID(),
                        itemVisit.getVisitChatId(),
                        UserSession.getInstance().getProviderXid(),
                        type);
            } else if (itemVisit.isConsultationVisit()) {
                VisitNavigator.openConsultation(context, itemVisit.getVisitXID());
            }else {
                VisitDetailFragment.navigateToVisitDetail(getNavController(), itemVisit.getVisitXID());
            }
        } else if (itemVisit.isAiOrPhoneReportInterpretation()) {
            // open chat
            NarrativeVisitIMFragment.navigateToComplexVisit(getNavController(), itemVisit);
        } else if (itemVisit.isCustomerTeamReportInterpretation()) {
            // open report
            if (TextUtils.equals(itemVisit.getReportTypeId(), "2")) {
                // Report type "2" opens the structured physical report and "1" the user-upload
                // report; any other type opens nothing.
                StructuredPhysicalReportDetailFragment.navigateToVisitDetail(getNavController(), itemVisit);
            } else if (TextUtils.equals(itemVisit.getReportTypeId(), "1")) {
                UserUploadReportDetailFragment.navigateFromVisit(getNavController(), itemVisit);
            }
        }
    }

    @Override
    public void onItemBound(RecyclerHolder holder) {
        super.onItemBound(holder);

        // The cast requires the row layout to use ItemVisitProviderReportInterpretationBinding.
        // Listeners are set again on every bind because recycled holders show a different visit.
        final ItemVisitProviderReportInterpretationBinding binding = (ItemVisitProviderReportInterpretationBinding) holder.getBinding();
        final ItemComplexVisit itemVisit = binding.getVisit();
        binding.labelView.setOnClickListener(v -> openReport(itemVisit, v)); //详情
        binding.tvConnect.setOnClickListener(v -> openConsultationMedia(itemVisit, v)); //音视频
        binding.flexLayout.setOnClickListener(v -> openNarrativeChat(itemVisit, v)); // Message
        // A tap on the whole row uses onItemClick's routing through onVisitClick.
        binding.getRoot().setOnClickListener(v -> onVisitClick(itemVisit, v));
    }

    public final void openReport(ItemComplexVisit itemVisit, View v) {
        // Uses the same report-type routing as the customer-team branch of onItemClick, triggered
        // here from the label view.
        if (TextUtils.equals(itemVisit.getReportTypeId(), "2")) {
            StructuredPhysicalReportDetailFragment.navigateToVisitDetail(getNavController(), itemVisit);
        } else if (TextUtils.equals(itemVisit.getReportTypeId(), "1")) {
            UserUploadReportDetailFragment.navigateFromVisit(getNavController(), itemVisit);
        }
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Every page reuses visitRequest, and onSuccess only appends, so earlier pages stay in the
        // list.
        VisitRepository.getInstance().getProviderVisits(visitRequest, new SuccessOnlyCallback() {
            @Override
            public void onStart() {
                onRefreshComplete();
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable e) {
                // Marks the refresh as failed, then still returns the default SuccessOnlyCallback
                // answer so its usual failure handling runs.
                onRefreshFailed();
                return SuccessOnlyCallback.super.handleFailure(result, e);
            }

            @Override
            public void onSuccess(HttpResult result) {
                // A null payload adds nothing. Otherwise the page is sorted in place before
                // appending, so the order changes within a page but not across pages.
                if (result.getData() == null) return;
                List<ItemComplexVisit> data = (List<ItemComplexVisit>) result.getData();
                //reorder if narrative item
                data.sort(ItemComplexVisit.narrativeComparator);
                appendItems(data);
            }
        });
    }

    /**
     * Assigned in onCreate and used by onItemClick, so it is null before onCreate runs.
     */
    public VideoChatLauncher presenter;

    public final void openConsultationMedia(ItemComplexVisit itemVisit, View v) {
        // Opens the media screen with the test_report string as its title, passing null as the
        // last argument.
        ConsultationVisitMediaFragment.startFromNav(getNavController(), getString(R.string.test_report), itemVisit.getVisitXID(), null);
    }

    public final void openNarrativeChat(ItemComplexVisit itemVisit, View v) {
        NarrativeVisitIMFragment.navigateToComplexVisit(getNavController(), itemVisit);
    }

    public final void onVisitClick(ItemComplexVisit itemVisit, View v) {
        onItemClick(itemVisit);
    }

    @Override
    public int getType() {
        return 8;
    }

    public void setVisitStatusId(int visitStatusId) {
        this.visitStatusId = visitStatusId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so EventBus stops delivering to this
        // fragment once it is destroyed.
        EventBus.getDefault().register(this);
        visitRequest.setFastVisit(false);
        visitRequest.setProviderXID(UserSession.getInstance().getProviderXid());
        // Copies whatever visitStatusId holds at this point; if setVisitStatusId was never called,
        // that is 0.
        visitRequest.setVisitStatusId(visitStatusId);
        // The fixed type and subtype id lists narrow the request; they are set once here and
        // shared by every page.
        visitRequest.setVisitTypeIdList(new ArrayList<String>() {{
            add("8");
            add("6");
            add("38");
        }});
        visitRequest.setVisitSubtypeIdList(new ArrayList<String>() {{
            add("500500019");
            add("500500020");
            add("500500021");
        }});
        // Created after super.onCreate and given this fragment.
        presenter = new VideoChatLauncher(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the Message on the UI thread, so finishLoadMore can work with views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // These message codes (a visit changed, 1108 an interpretation published) reload the list; any other is ignored.
        if (msg.what == 1061 || msg.what == 1041 || msg.what == 13003 || msg.what == 1108 ||
                msg.what == 1001 ||
                msg.what == 1002 ||
                msg.what == 1003) {
            finishLoadMore();
        }
    }
}
