/*
 * Shows one patient's visit notes with patient info, a timeline or title primary filter and an
 * all, to-be-sorted or sorted secondary filter. Its action callbacks open the upload point, single
 * note, classification, message board and diagnosis screens. onCreate reads patientId and
 * fromWhere, registers on EventBus, installs the filters and loads patient info and notes, and
 * refreshList repeats those two loads. EventBus messages with what 29031, 29033, 29034 or 29035
 * trigger refreshList until onDestroy unregisters.
 */
package com.aldenex.medical.provider.visit.visit_note_manage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.visit.visit_note_manage.BaseVisitNoteManageFragment;
import com.module.common.ui.visit.visit_note_manage.CheckVisitNoteHistoryPointFragment;
import com.module.common.ui.visit.visit_note_manage.PrimaryDiagnosisFragment;
import com.module.common.ui.visit.visit_note_manage.VisitNoteManageMessageBoardFragment;
import com.module.data.common.AliasConfigModule;
import com.module.data.model.base.ItemFilter;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class VisitNoteManageDetailsFragment extends BaseVisitNoteManageFragment {

    /**
     * Read from the arguments; 0 when the key is missing. 1001 hides the empty view, notice and
     * search, and 1002 turns off the flag passed to the diagnosis screen.
     */
    public int fromWhere;
    public String patientId;

    /**
     * Opens a new NavActivity at this destination inside the visit-note graph, while
     * navigateToDetails moves within an existing graph. Both nest the caller's bundle under
     * "organizationBundle" rather than merging it.
     */
    public static void startDetailsActivity(Context context, String patientId, Bundle arguments, int fromWhere) {
        Bundle bundle = new Bundle();
        bundle.putInt("fromWhere", fromWhere);
        bundle.putString("patientId", patientId);
        bundle.putBundle("organizationBundle", arguments);
        NavActivity.startForResultWithDestinations(context, bundle, null,
                R.navigation.nav_root, R.id.nav_visit_note_manager, R.id.visitNoteManageDetailsFragment);
    }

    public static void navigateToDetails(NavController navController, String patientId, Bundle arguments, int fromWhere) {
        Bundle bundle = new Bundle();
        bundle.putInt("fromWhere", fromWhere);
        bundle.putString("patientId", patientId);
        bundle.putBundle("organizationBundle", arguments);
        NavFragment.navigateToWithArgs(navController, R.id.visitNoteManageDetailsFragment, bundle);
    }

    @Override
    public void refreshList() {
        // After the base refresh, reloads the patient header and the notes with the current filter
        // values.
        super.refreshList();
        viewModel.loadPatientInfo(patientId, null);
        viewModel.loadNoteList(patientId, getSecondaryFilterValue(), getPrimaryFilterValue(), null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitleText(AliasConfigModule.getInstance().getVisitNoteManageTitle());
        // Registration lasts from onCreate to onDestroy, so messages posted while another screen
        // covers this one, such as 29035 from the classification screen, still reach it.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            patientId = arguments.getString("patientId");
            fromWhere = arguments.getInt("fromWhere");
        }
        // initFilters runs before the first load, which reads the primary and secondary filter
        // values.
        initFilters();
        viewModel.loadPatientInfo(patientId, null);
        viewModel.loadNoteList(patientId, getSecondaryFilterValue(), getPrimaryFilterValue(), null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so refreshList can touch the view model and UI
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            case 29031:
            case 29033:
            case 29034:
            case 29035:
                refreshList();
                break;
            default:
                break;
        }
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        // A transparent color resource serves as the background drawable.
        return AppCompatResources.getDrawable(
                context,
                R.color.transparent
        );
    }

    @Override
    public void onUploadClick() {
        CheckVisitNoteHistoryPointFragment.navigate(getNavController(), patientId, getOrganizationBundle(), context.getString(R.string.patient_visit_note_see_point));
    }

    @Override
    public void onRecordClick(String visitNoteId) {
        PatientVisitNoteFragment.openPatientVisitNote(getNavController(), visitNoteId, patientId, getOrganizationBundle(), fromWhere);
    }

    @Override
    public void onAddRecordClick() {
        // Passes the patient's current category id and name so the classification screen can
        // preselect it.
        VisitNoteManageClassificationFragment.navigateToClassification(getNavController(), getOrganizationBundle(), patientId, getCategoryId(), getCategoryName());
    }

    @Override
    public void onMessageClick() {
        VisitNoteManageMessageBoardFragment.openMessageBoard(getNavController(), patientId, getOrganizationBundle(), R.id.action_visitNoteManageDetailsFragment_to_visitNoteManageMessageBoardFragment);
    }

    @Override
    public void onCreateClick() {
        // The flag is false only when fromWhere is 1002, the value VisitNoteManageListFragment
        // passes.
        PrimaryDiagnosisFragment.openPrimaryDiagnosis(getNavController(),
                getOrganizationBundle(), patientId, fromWhere != 1002, R.id.action_visitNoteManageDetailsFragment_to_primaryDiagnosisFragment);
    }

    /**
     * 初始化过滤器
     */
    private void initFilters() {
        // The search keyword starts as the title text set just before in onCreate.
        setKeyword(getTitleConfig().getTitleText());
        setEmptyViewVisible(fromWhere != 1001);
        setNoticeVisible(fromWhere != 1001);
        setLoadMoreEnabled(true);
        setFilterEnabled(true);
        showLoading3();
        setRefreshEnabled(false);
        List<ItemFilter> primaryFilters = new ArrayList<>();
        // Primary filter values: "0" timeline, "1" title.
        primaryFilters.add(new ItemFilter(context.getString(R.string.time_line),
                "0", false, false, true));
        primaryFilters.add(new ItemFilter(context.getString(R.string.label_title),
                "1", false, false, true));
        setPrimaryFilters(primaryFilters);
        setSearchEnabled(fromWhere != 1001);
        List<ItemFilter> secondaryFilters = new ArrayList<>();
        // Secondary filter values: "2" all, "0" to be sorted, "1" sorted. "0" and "1" match the
        // status ids of the manager's two tabs.
        secondaryFilters.add(new ItemFilter(context.getString(R.string.all),
                "2", false, false, true));
        secondaryFilters.add(new ItemFilter(context.getString(R.string.visit_note_manager_list_to_be_sorted),
                "0", false, false, true));
        secondaryFilters.add(new ItemFilter(context.getString(R.string.visit_note_manager_list_sorted),
                "1", false, false, true));
        setSecondaryFilters(secondaryFilters);
    }
}
