/*
 * Shows a paged, searchable list of one patient's visits and routes taps on each row to the
 * matching visit screen or call. The patient XID travels under the "patientId" argument, which
 * navigateToPatientVisits writes and onCreate reads into visitRequest. Before each load through
 * VisitRepository, onPageChanged fills that same request with the page, size and current keyword.
 * Row binding attaches click handlers per visit, and the listed EventBus messages trigger a
 * refresh.
 */
package com.aldenex.medical.provider.patient;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.navigation.NavController;

import navigation.VisitNavigator;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemVisitProviderBinding;
import com.module.data.http.request.ProviderVisitRequest;
import com.module.data.model.visit.ItemComplexVisit;
import com.module.entities.visit.VisitStatusEnum;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.VisitDetailFragment;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import app.visit.VisitRepository;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.ThreadMode;

import session.UserSession;

import app.common.util.VideoChatLauncher;
import org.greenrobot.eventbus.Subscribe;

public class SearchPatientVisitFragment extends NavTitleSearchListFragment<ItemComplexVisit> {
    /**
     * Built once in onCreate and changed in place for every page, so the patient XID set there
     * carries over to each load.
     */
    public ProviderVisitRequest visitRequest;
    public String patientId;
    public VideoChatLauncher videoChatLauncher;

    public static void navigateToPatientVisits(NavController navController, String patientId) {
        Bundle args = new ArgumentsBuilder().putString("patientId", patientId).getArgs();
        NavFragment.navigateToWithArgs(navController, R.id.searchPatientVisitFragment, args);
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindVisitHolder(holder);
    }

    /**
     * Stamps the logged-in provider onto each visit. The two label handlers are attached only to
     * video visits that are pre-visited, while every row gets the item click.
     */
    private void bindVisitHolder(RecyclerHolder holder) {
        ItemVisitProviderBinding binding = (ItemVisitProviderBinding) holder.getBinding();
        ItemComplexVisit visit = binding.getComplexVisit();
        visit.setLoginProviderId(UserSession.getInstance().getProviderXid());
        if (visit.isVideoVisit() && visit.isPreVisited()) {
            binding.thirdLabel.setOnClickListener(v -> openNarrativeVisit(visit, v));
            binding.firstLabel.setOnClickListener(v -> onJoinVisitClick(visit, v));
        }
        holder.itemView.setOnClickListener(v -> onVisitItemClick(visit, v));
    }

    @Override
    public Drawable getEmptyBackground(Context context) {
        return new ColorDrawable(context.getColor(R.color.common_content_fragment_bg));
    }

    @Override
    public int getPageSize() {
        return 5;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // page counts from zero but the request counts from one, so page 0 asks for pageIndex "1"
        // with pageSize "5".
        visitRequest.setPageIndex(String.valueOf(page + 1));
        visitRequest.setPageSize(String.valueOf(getPageSize()));
        visitRequest.setKeyWord(getSearchKeyword());
        VisitRepository.getInstance().getProviderVisitSummaries(visitRequest,
                new NavListFragment.PagerRequestCallback(page));
    }

    @Override
    public String getEmptyText(Context context) {
        return getString(R.string.patient_total_visit_list_empty);
    }

    public final void openNarrativeVisit(ItemComplexVisit visit, View v) {
        NarrativeVisitIMFragment.navigateToComplexVisit(getNavController(), visit);
    }

    /**
     * A started visit joins a call with the chat id as channel. Otherwise a consultation opens its
     * consultation screen, and any other visit opens its detail page.
     */
    public final void onJoinVisitClick(ItemComplexVisit visit, View v) {
        if (visit.getStatus() == VisitStatusEnum.STARTED) {
            // Call type traced: an audio visit passes 1, a consultation passes 3, and any other
            // started visit passes 2.
            int callType = 2;
            if (visit.isAudioVisit()) {
                callType = 1;
            } else if (visit.isConsultationVisit()) {
                callType = 3;
            }
            String channel = visit.getVisitChatId();
            String visitId = visit.getVisitXID();
            String providerId = UserSession.getInstance().getProviderXid();
            videoChatLauncher.requestJoinRoom(visitId, channel, providerId, callType);
        } else if (visit.isConsultationVisit()) {
            VisitNavigator.openConsultation(context, visit.getVisitXID());
        } else {
            VisitDetailFragment.navigateToVisitDetail(getNavController(), visit.getVisitXID());
        }
    }

    /**
     * Routes by visit kind, and the first matching test wins. An unknown kind only logs and does
     * not navigate.
     */
    public final void onVisitItemClick(ItemComplexVisit visit, View v) {
        if (visit.isNarrativeVisit() || visit.isMedicationVisit()) {
            NarrativeVisitIMFragment.navigateToComplexVisit(getNavController(), visit);
        } else if (visit.isAudioVisit() || visit.isVideoVisit()) {
            VisitDetailFragment.navigateToVisitDetail(getNavController(), visit.getVisitXID());
        } else if (visit.isConsultationVisit()) {
            VisitNavigator.openConsultation(context, visit.getVisitXID());
        } else {
            Log.e("NavListFragment", "initView: visit type is unknown");
        }
    }

    public final void updateLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.patient_menu_visit));

        // patientId stays null when no arguments were passed, and that null is then set on
        // visitRequest.
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
        }

        // visit request
        visitRequest = new ProviderVisitRequest();
        visitRequest.setPatientXID(patientId);
        // The launcher reports its progress through updateLoading, which shows or hides this
        // fragment's loading view.
        videoChatLauncher = new VideoChatLauncher(getActivity(), (loading) -> updateLoading(loading));

        SearchComponentConfig config = new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(getString(R.string.patient_menu_visit_list_search))
                .withHistoryLimit(context.getColor(R.color.common_content_fragment_bg))
                .withSuggestLimit(context.getColor(R.color.std_white))
                .withShowHotWords(false)
                .withShowHistory(true).build();
        applyConfig(config);
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public boolean isClearable() {
        return true;
    }

    /**
     * Runs on the main thread; only the listed message ids reload the list, and any other id is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        int eventId = msg.what;
        switch (eventId) {
            case 1001:
            case 1002:
            case 1003:
            case 1011:
            case 1012:
            case 1033:
            case 1041:
            case 1061:
            case 13003:
                refresh();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isSearchExpanded() {
        return true;
    }

}
