/*
 * Searchable, paged list of a provider's visits whose behaviour depends on a visit type id and a
 * simpleStyle flag passed as navigation arguments. onCreate reads those arguments, sets the search
 * placeholder and fills the shared ProviderVisitRequest. Each page change copies the current
 * keyword into that request and loads through VisitRepository, with ListLoadCallback appending the
 * results. getType picks the row layout; bindVisitItem casts the row binding to match it and wires
 * clicks that open narrative chat, visit detail, consultation or report screens, or join a started
 * room. Main-thread EventBus messages with certain codes end the pending load-more.
 */
package com.aldenex.medical.provider.visit;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import app.bundle.OrganizationInfo;
import app.common.util.VideoChatLauncher;
import app.visit.VisitRepository;
import navigation.VisitNavigator;
import colorbinding.HolderBinder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import session.UserSession;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.report.UserUploadReportDetailFragment;
import com.module.common.ui.report.structure.StructuredPhysicalReportDetailFragment;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.common.ui.visit.consultation.ConsultationVisitMediaFragment;
import com.module.common.ui.visit.visit_note_manage.CheckVisitNoteHistoryPointFragment;
import com.module.data.databinding.ItemVisitProviderBinding;
import com.module.data.databinding.ItemVisitProviderConsultationBinding;
import com.module.data.databinding.ItemVisitProviderReportInterpretationBinding;
import com.module.data.databinding.ItemVisitProviderSimpleBinding;
import com.module.data.http.request.ProviderVisitRequest;
import com.module.data.model.visit.ItemComplexVisit;
import com.module.entities.visit.VisitStatusEnum;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import java.util.Arrays;

import org.greenrobot.eventbus.ThreadMode;

public class VisitSearchFragment extends NavTitleSearchListFragment<ItemComplexVisit> {

    /**
     * Compared against "6", "7", "8", "9", "fast_visit" and "report_interpretation" to choose
     * request filters, row layouts and click targets.
     */
    public String visitTypeId;
    /**
     * Selects the simple row layout and its click wiring.
     */
    public boolean simpleStyle;
    public VideoChatLauncher visitStarter;
    /**
     * One request is reused for every page: onCreate sets its filters once, and onPageChanged only
     * updates the keyword.
     */
    public final ProviderVisitRequest visitRequest = new ProviderVisitRequest();

    /**
     * Lets ListLoadCallback read the type id of the fragment it serves.
     */
    public static String getVisitTypeId(VisitSearchFragment fragment) {
        return fragment.visitTypeId;
    }

    public static void navigateToVisitSearch(NavController main, String visitTypeId) {
        navigateToVisitSearchStyled(main, visitTypeId, false);
    }

    /**
     * The boolean is stored under the "simpleStyle" argument; navigateToVisitSearch passes false,
     * giving the default layouts.
     */
    public static void navigateToVisitSearchStyled(NavController main, String visitTypeId, boolean multiSelect) {
        ArgumentsBuilder argumentsBuilder = new ArgumentsBuilder()
                .putString("visitTypeId", visitTypeId)
                .putBoolean("simpleStyle", multiSelect);
        NavFragment.navigateToWithArgs(main, R.id.visitSearchFragment,argumentsBuilder.getArgs());
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        visitRequest.setKeyWord(getKeyword2());
        // A fresh callback per page sends its results back to this fragment.
        VisitRepository.getInstance().getProviderVisitsByCondition(visitRequest, new ListLoadCallback(this));
    }


    public final boolean isConsultationType() {
        // Falls back to the arguments when visitTypeId is still empty, so the check works before
        // onCreate has assigned it. The next two type checks repeat this.
        if(TextUtils.isEmpty(visitTypeId) && getArguments()!=null) {
            visitTypeId = getArguments().getString("visitTypeId");
        }
        return TextUtils.equals(visitTypeId, "9");
    }

    public final boolean isFastVisitType() {
        if(TextUtils.isEmpty(visitTypeId) && getArguments()!=null) {
            visitTypeId = getArguments().getString("visitTypeId");
        }
        return TextUtils.equals(visitTypeId, "fast_visit");
    }

    public final boolean isReportInterpretationType() {
        if(TextUtils.isEmpty(visitTypeId) && getArguments()!=null) {
            visitTypeId = getArguments().getString("visitTypeId");
        }
        return TextUtils.equals(visitTypeId, "report_interpretation");
    }

    /**
     * Report type "2" opens the structured physical report and "1" the user-uploaded report; any
     * other value does nothing.
     */
    public final void onReportClick(ItemComplexVisit visit, View view) {
        if (TextUtils.equals(visit.getReportTypeId(), "2")) {
            StructuredPhysicalReportDetailFragment.navigateToVisitDetail(getNavController(), visit);
        } else if (TextUtils.equals(visit.getReportTypeId(), "1")) {
            UserUploadReportDetailFragment.navigateFromVisit(getNavController(), visit);
        }
    }

    /**
     * Order matters. Fast-visit lists route by the visit's own kind before the list type is
     * checked, and a medication visit goes to narrative chat in any non-fast list. Example: type
     * "6" with a non-medication visit reaches visit detail. A fast-visit row that is neither
     * narrative nor video does nothing.
     */
    public final void onVisitClick(ItemComplexVisit visit, View view) {
        if (isFastVisitType()) {
            if (visit.isNarrativeVisit()) {
                NarrativeVisitIMFragment.navigateToComplexVisit(getNavController(), visit);
            } else if (visit.isVideoVisit()) {
                VisitDetailFragment.navigateToVisitDetail(getNavController(), visit.getVisitXID());
            }
        } else if (TextUtils.equals(visitTypeId, "8")
                || TextUtils.equals(visitTypeId, "report_interpretation")
                || visit.isMedicationVisit()) {
            NarrativeVisitIMFragment.navigateToComplexVisit(getNavController(), visit);
        } else if (TextUtils.equals(visitTypeId, "9")) {
            VisitNavigator.openConsultationVisit(context, visit.getVisitXID());
        } else if (TextUtils.equals(visitTypeId, "6")
                || TextUtils.equals(visitTypeId, "7")) {
            VisitDetailFragment.navigateToVisitDetail(getNavController(), visit.getVisitXID());
        } else {
            // Unknown types are only logged, so the click has no effect.
            Log.e("NavListFragment", "setViews: visitTypeId is unknown");
        }
    }

    /**
     * Each cast must agree with the layout getType chose. Type "9" without simpleStyle uses the
     * consultation binding, "report_interpretation" the report binding, and all else the simple or
     * full provider binding by simpleStyle. Example: type "9" with simpleStyle gives getType 6 and
     * falls to the simple branch here. Every branch stamps the logged-in provider id on the visit.
     */
    public final void bindVisitItem(RecyclerHolder viewHolder) {

        ItemComplexVisit visit;
        // Consultation rows wire only the row click set at the end.
        if (TextUtils.equals(visitTypeId, "9") && !simpleStyle) {
            ItemVisitProviderConsultationBinding binding = ((ItemVisitProviderConsultationBinding) viewHolder.getBinding());
            visit = binding.getVisit();
            visit.setLoginProviderId(UserSession.getInstance().getProviderXid());

        } else if (TextUtils.equals(visitTypeId, "report_interpretation")) {
            ItemVisitProviderReportInterpretationBinding binding = ((ItemVisitProviderReportInterpretationBinding) viewHolder.getBinding());
            visit = binding.getVisit();
            visit.setLoginProviderId(UserSession.getInstance().getProviderXid());

            binding.labelView.setOnClickListener(v -> onReportClick(visit, v));
            binding.tvConnect.setOnClickListener(v -> openConsultationMedia(visit, v));
            binding.flexLayout.setOnClickListener(v -> openNarrativeVisit(visit, v));
            binding.providerButton.setOnClickListener(v -> onStartOrOpenVisit(visit, v));
        } else {
            if (simpleStyle) {
                ItemVisitProviderSimpleBinding binding = ((ItemVisitProviderSimpleBinding) viewHolder.getBinding());
                visit = binding.getVisit();
                visit.setLoginProviderId(UserSession.getInstance().getProviderXid());
                // Label actions are wired only for pre-visited visits; otherwise the three views
                // are set non-clickable.
                if (visit.isPreVisited()) {
                    binding.titleView.setOnClickListener(v -> openSimpleVisitNoteHistory(visit, v));
                    binding.patientDetailView.setOnClickListener(v -> openSimpleNarrativeVisit(visit, v));
                    binding.labelView.setOnClickListener(v -> onStartOrOpenSimpleVisit(visit, v));
                } else {
                    binding.titleView.setClickable(false);
                    binding.patientDetailView.setClickable(false);
                    binding.labelView.setClickable(false);
                }
            } else {
                ItemVisitProviderBinding binding = ((ItemVisitProviderBinding) viewHolder.getBinding());
                visit = binding.getVisit();
                visit.setLoginProviderId(UserSession.getInstance().getProviderXid());
                if (visit.isPreVisited()) {
                    binding.secondLabel.setOnClickListener(v -> openProviderVisitNoteHistory(visit, v));
                    binding.thirdLabel.setOnClickListener(v -> openProviderNarrativeVisit(visit, v));
                    binding.firstLabel.setOnClickListener(v -> onStartOrOpenProviderVisit(visit, v));
                } else {
                    binding.secondLabel.setClickable(false);
                    binding.thirdLabel.setClickable(false);
                    binding.firstLabel.setClickable(false);
                }

            }
        }

        // The row click applies to every layout and routes through onVisitClick.
        viewHolder.itemView.setOnClickListener(v -> onVisitClick(visit, v));
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindVisitItem(holder);
    }

    @Override
    public int getType() {
        // Refreshes simpleStyle from the arguments first, so the type returned agrees with the
        // binding bindVisitItem casts to.
        if (getArguments() != null) {
            simpleStyle = getArguments().getBoolean("simpleStyle");
        }

        // Consultation gives 6 with simpleStyle or 5 without, report interpretation gives 8, and
        // others give 6 or 3.
        if (isConsultationType()) {
            return simpleStyle ? 6 : 5;
        } else if (isReportInterpretationType()) {
            return 8;
        } else {
            return simpleStyle ? 6 : 3;
        }
    }

    /**
     * Opens the patient's visit note history, scoped to the visit's organization id.
     */
    public final void openSimpleVisitNoteHistory(ItemComplexVisit visit, View v) {
        final Bundle organizationBundle = new OrganizationInfo()
                .setOrganizationId(visit.getOrganizationId())
                .toBundle();

        CheckVisitNoteHistoryPointFragment.start(context, visit.getPatientXID(), organizationBundle, getString(R.string.patient_visit_note_see_point));
    }

    public final void openSimpleNarrativeVisit(ItemComplexVisit visit, View v) {
        NarrativeVisitIMFragment.navigateToComplexVisit(getNavController(), visit);
    }

    /**
     * A STARTED visit joins its room, passing 1 for audio, 3 for consultation and 2 otherwise;
     * audio is tested first. Any other status opens the consultation screen or visit detail
     * instead.
     */
    public final void onStartOrOpenSimpleVisit(ItemComplexVisit visit, View v) {
        if (visit.getStatus() == VisitStatusEnum.STARTED) {
            // visitStarter is created in onCreate, so this handler relies on onCreate having run.
            visitStarter.requestJoinRoom(visit.getVisitXID(), visit.getVisitChatId(), UserSession.getInstance().getProviderXid(),
                    visit.isAudioVisit() ? 1 : visit.isConsultationVisit() ? 3 : 2
            );

        } else {
            if (visit.isConsultationVisit()) {
                VisitNavigator.openConsultationVisit(context, visit.getVisitXID());
            } else {
                VisitDetailFragment.navigateToVisitDetail(getNavController(), visit.getVisitXID());
            }
        }
    }

    @Override
    public String getEmptyText(Context context) {
        // Consultation lists get their own empty-state hint.
        return getString(this.isConsultationType() ? R.string.consultation_visit_search_empty_hint : R.string.visit_search_empty_hint);
    }

    /**
     * Full-layout counterpart of openSimpleVisitNoteHistory.
     */
    public final void openProviderVisitNoteHistory(ItemComplexVisit visit, View v) {
        final Bundle organizationBundle = new OrganizationInfo()
                .setOrganizationId(visit.getOrganizationId())
                .toBundle();

        CheckVisitNoteHistoryPointFragment.start(context, visit.getPatientXID(), organizationBundle, getString(R.string.patient_visit_note_see_point));
    }

    private void openNarrativeVisit(ItemComplexVisit visit, View v) {
        NarrativeVisitIMFragment.navigateToComplexVisit(getNavController(), visit);
    }

    private void openConsultationMedia(ItemComplexVisit visit, View v) {
        // Passes null as the last argument.
        ConsultationVisitMediaFragment.startFromNav(getNavController(), getString(R.string.test_report), visit.getVisitXID(), null);
    }

    public final void openProviderNarrativeVisit(ItemComplexVisit visit, View v) {
        NarrativeVisitIMFragment.navigateToComplexVisit(getNavController(), visit);
    }

    /**
     * Same start-or-open rule as onStartOrOpenSimpleVisit, wired to the report row's provider
     * button.
     */
    private void onStartOrOpenVisit(ItemComplexVisit visit, View v) {
        if (visit.getStatus() == VisitStatusEnum.STARTED) {
            visitStarter.requestJoinRoom(visit.getVisitXID(), visit.getVisitChatId(), UserSession.getInstance().getProviderXid(),
                    visit.isAudioVisit() ? 1 : visit.isConsultationVisit() ? 3 : 2
            );
        } else {
            if (visit.isConsultationVisit()) {
                VisitNavigator.openConsultationVisit(context, visit.getVisitXID());
            } else {
                VisitDetailFragment.navigateToVisitDetail(getNavController(), visit.getVisitXID());
            }
        }
    }

    /**
     * Same start-or-open rule, wired to the full layout's first label.
     */
    public final void onStartOrOpenProviderVisit(ItemComplexVisit visit, View v) {
        if (visit.getStatus() == VisitStatusEnum.STARTED) {
            visitStarter.requestJoinRoom(visit.getVisitXID(), visit.getVisitChatId(), UserSession.getInstance().getProviderXid(),
                    visit.isAudioVisit() ? 1 : visit.isConsultationVisit() ? 3 : 2
            );
        } else {
            if (visit.isConsultationVisit()) {
                VisitNavigator.openConsultationVisit(context, visit.getVisitXID());
            } else {
                VisitDetailFragment.navigateToVisitDetail(getNavController(), visit.getVisitXID());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregistration in onDestroy, so messages reach the fragment
        // only between the two.
        EventBus.getDefault().register(this);
        // Arguments are read before the search config, because the placeholder depends on the
        // type.
        if(getArguments()!=null) {
            visitTypeId = getArguments().getString("visitTypeId");
            simpleStyle = getArguments().getBoolean("simpleStyle");
        }
        SearchComponentConfig config = new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(isReportInterpretationType()
                        ? this.getString(R.string.provider_report_interpretation_search_hint)
                        : isConsultationType()
                        ? this.getString(R.string.provider_consultation_search_hint)
                        : this.getString(R.string.provider_narrative_search_hint)
                )
                .build();
        applyConfig(config);

        // Fast visits query types "8" and "6" with the fast flag. Report interpretation queries
        // types "8", "6" and "38", limited to three subtype ids. Any other list filters by
        // visitTypeId alone.
        if (isFastVisitType()) {
            visitRequest.setFastVisit(true);
            visitRequest.setVisitTypeIdList(Arrays.asList(new String[]{"8", "6"}));
        } else if (isReportInterpretationType()) {
            visitRequest.setVisitTypeIdList(Arrays.asList(new String[]{"8", "6", "38"}));
            visitRequest.setVisitSubtypeIdList(Arrays.asList(new String[]{"500500019", "500500020", "500500021"}));
        } else {
            visitRequest.setVisitTypeId(visitTypeId);
        }

        visitStarter = new VideoChatLauncher(this);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        // Each listed code ends the pending load-more; other codes are ignored.
        switch (event.what) {
            case 1011:
            case 1012:
            case 1033:
            case 1041:
            case 1061:
            case 13003:
            case 1001:
            case 1002:
            case 1003:
                finishLoadMore();
                break;
            default:
                break;
        }
    }
}
