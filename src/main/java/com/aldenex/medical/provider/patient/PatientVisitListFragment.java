/*
 * Lists one patient's visits page by page from the visit repository, under a search header that
 * opens a search over the same patient's visits. Each bound row routes taps by visit type to the
 * narrative, detail or consultation screen. Pre-visited rows also get label buttons that either
 * join a started session through VideoChatLauncher or open the visit. The launcher is built in
 * onViewCreated and drives this fragment's loading indicator, and event-bus messages with certain
 * codes end a pending load-more.
 */
package com.aldenex.medical.provider.patient;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import navigation.VisitNavigator;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.data.databinding.ItemVisitProviderBinding;
import com.module.data.http.request.ProviderVisitRequest;
import com.module.data.model.visit.ItemComplexVisit;
import com.module.entities.visit.VisitStatusEnum;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.VisitDetailFragment;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import app.visit.VisitRepository;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.common.util.VideoChatLauncher;

import session.UserSession;
/**
 * 个人页面的就诊号
 */
public class PatientVisitListFragment extends NavTitleListFragment<ItemComplexVisit> {

    /**
     * Read from the patientId argument in onCreate and sent with every page request and with the
     * search.
     */
    public String mPatientId;
    public VideoChatLauncher visitActionManager;

    /**
     * Writes the patientId key that onCreate reads back.
     */
    public static void openVisitList(NavController controller, String patientId) {
        NavFragment.navigateToUri(controller, Uri.parse("nav://visit/list/record"), new ArgumentsBuilder()
                .putString("patientId", patientId)
                .getArgs());
    }

    private void onSearchClick(View v) {
        SearchPatientVisitFragment.navigateToPatientVisits(getNavController(), mPatientId);
    }

    private void onItemClick(ItemComplexVisit item, View v) {
        // Checks run in order: narrative or medication visits open the narrative IM screen, audio
        // or video visits open the visit detail, consultations open the consultation screen, and
        // any other type is only logged.
        if (item.isNarrativeVisit() || item.isMedicationVisit()) {
            NarrativeVisitIMFragment.navigateToComplexVisit(getNavController(), item);
        } else if (item.isAudioVisit() || item.isVideoVisit()) {
            VisitDetailFragment.navigateToVisitDetail(getNavController(), item.getVisitXID());
        } else if (item.isConsultationVisit()) {
            VisitNavigator.navigateToConsultation(activity, item.getVisitXID());
        } else {
            Log.e("NavListFragment", "initView: visit type is unknown");
        }
    }

    private void onStartClick(ItemComplexVisit visit, View view) {
        // Only a STARTED visit joins the room; the last argument is 1 for audio, 3 for
        // consultation and 2 for anything else, e.g. a started video visit passes 2.
        if (visit.getStatus() == VisitStatusEnum.STARTED) {
            visitActionManager.requestJoinRoom(visit.getVisitXID(), visit.getVisitChatId(), UserSession.getInstance().getProviderXid(), visit.isAudioVisit() ? 1 : (visit.isConsultationVisit() ? 3 : 2));
        } else if (visit.isConsultationVisit()) {
            VisitNavigator.navigateToConsultation(activity, visit.getVisitXID());
        } else {
            VisitDetailFragment.navigateToVisitDetail(getNavController(), visit.getVisitXID());
        }
    }

    private void onNarrativeClick(ItemComplexVisit visit, View view) {
        NarrativeVisitIMFragment.navigateToVisitById(getNavController(), visit.getVisitXID());
    }

    private void bindVisitItem(RecyclerHolder holder) {
        ItemVisitProviderBinding binding = (ItemVisitProviderBinding) holder.getBinding();
        ItemComplexVisit visit = binding.getComplexVisit();

        // Stamps the logged-in provider id on every bound visit before any listener is set.
        visit.setLoginProviderId(UserSession.getInstance().getProviderXid());
        // Label listeners are attached only for pre-visited rows, while the whole row gets a click
        // listener in every case.
        if (visit.isPreVisited()) {
            binding.thirdLabel.setOnClickListener(v -> onNarrativeClick(visit, v));
            binding.firstLabel.setOnClickListener(v -> onStartClick(visit, v));
        }
        holder.itemView.setOnClickListener(v -> onItemClick(visit, v));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleConfig().setTitle(getString(R.string.patient_menu_visit));
        if (getArguments() != null) {
            this.mPatientId = getArguments().getString("patientId");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than in onCreate, so onStartClick relies on the view having been
        // created; the launcher's loading callback is routed to showLoadingState.
        visitActionManager = new VideoChatLauncher(getActivity(), this::showLoadingState);
    }

    public final void showLoadingState(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
        // Adds a search bar header with 14dp start and end padding on a white background; tapping
        // anywhere on it opens the patient visit search.
        StdLayoutCommonSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, container, true);
        binding.setPaddingStart(DensityUtil.dp2px(activity, 14.0F));
        binding.setPaddingEnd(DensityUtil.dp2px(activity, 14.0F));
        binding.setBackground(activity.getResources().getDrawable(R.color.std_white, activity.getTheme()));
        binding.setHint(getString(R.string.patient_menu_visit_list_search));

        binding.getRoot().setOnClickListener(this::onSearchClick);
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindVisitItem(holder);
    }

    @Override
    public String getEmptyText(Context context) {
        return getString(R.string.patient_total_visit_list_empty);
    }

    @Override
    public void onPageChanged(int nextPage) {
        super.onPageChanged(nextPage);
        ProviderVisitRequest request = new ProviderVisitRequest();
        // nextPage is zero-based while the request page index is one-based, e.g. nextPage 0 sends
        // "1"; both index and size are sent as strings.
        request.setPageIndex(String.valueOf(nextPage + 1));
        request.setPageSize(String.valueOf(getPageSize()));
        request.setPatientXID(mPatientId);
        VisitRepository.getInstance().getProviderVisitSummaries(request, new PagerRequestCallback(nextPage));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Only the listed message codes end the load-more state; any other code is ignored.
        switch (msg.what) {
            case 1001:
            case 1002:
            case 1003:
            case 1011:
            case 1012:
            case 1033:
            case 1041:
            case 1061:
            case 13003:
                finishLoadMore();
                break;
        }
    }
}
