/*
 * Shows one medical record summary as a flat list of attribute rows, with a revoke action for
 * providers. onCreate stores the visit id from the arguments as either visitId or
 * withdrawnVisitId, depending on fromWhere. onPageChanged sends both to getSummaryDetail, turns
 * the response into rows with VisitNoteItemBuilder and keeps its summary id. Revoking runs from
 * onViewDetached through a confirmation dialog to PatientApi.cancelMedicalRecordSummary; the
 * call's result is posted to revokeResult, and the observer closes the page when it is true.
 */
package com.module.common.ui.visit.visit_note_manage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemSeeVisitNotePointBinding;
import com.module.data.model.visit.visit_note_manage.ItemCheckHistoryVisitNotePoint;
import com.module.data.model.visit.visit_note_manage.ItemCheckVisitNotePoint;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.List;

import visitnote.VisitNoteRepository;
import visitnote.VisitNoteItemBuilder;

import app.config.RoleUtils;

import api.PatientApi;

//查看结果
public class CheckVisitNotePointFragment extends NavTitleListFragment<ItemCheckVisitNotePoint> {
    /**
     * Argument keys written by start and navigate and read in onCreate; the patient id key is
     * written but not read back here.
     */
    private static final String EXTRA_VISIT_ID = "extra_visit_id";
    private static final String EXTRA_FROM_WHERE = "extra_from_where";
    private static final String EXTRA_PATIENT_ID = "extra_patient_id";
    /**
     * onCreate sets at most one of these two; the other stays null when passed to
     * getSummaryDetail.
     */
    public String visitId;
    public String withdrawnVisitId;
    /**
     * Carries the revoke call's result from the network callback to an observer bound to the view
     * lifecycle.
     */
    public MutableLiveData<Boolean> revokeResult = new MutableLiveData<>();
    /**
     * Summary id from the last loaded detail; revokeSummary refuses to send a request while it is
     * empty.
     */
    public String summaryId;

    /**
     * args is merged before the visit id, patient id and fromWhere are written, so those three win
     * over same-named keys in args.
     */
    public static void start(Context context, final String visitId, final String patientId, final int fromWhere, Bundle args) {
        Bundle bundle = new Bundle();
        if (args != null) {
            bundle.putAll(args);
        }
        bundle.putString(EXTRA_VISIT_ID, visitId);
        bundle.putString(EXTRA_PATIENT_ID, patientId);
        bundle.putInt(EXTRA_FROM_WHERE, fromWhere);
        bundle.putString(EXTRA_VISIT_ID, visitId);
        NavActivity.start(context, R.navigation.nav_visit_note_common,
                R.id.checkVisitNotePointFragment, bundle);
    }

    /**
     * Builds the same argument bundle as start but navigates to the caller-supplied destination
     * resId instead of a fixed destination.
     */
    public static void navigate(final NavController navController,
                                final String visitId,
                                final String patientId,
                                final int fromWhere,
                                final Bundle args, int resId) {
        Bundle bundle = new Bundle();
        if (args != null) {
            bundle.putAll(args);
        }
        bundle.putString(EXTRA_VISIT_ID, visitId);
        bundle.putString(EXTRA_PATIENT_ID, patientId);
        bundle.putInt(EXTRA_FROM_WHERE, fromWhere);
        bundle.putString(EXTRA_VISIT_ID, visitId);
        NavFragment.navigateToWithArgs(navController, resId, bundle);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_white);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public HolderBinder getPresenter() {
        // Only single or multiple select rows get an option list. Options are built by
        // VisitNoteItemBuilder.buildSelectItems and set on the adapter before it is attached.
        return holder -> {
            ItemSeeVisitNotePointBinding seeVisitNotePointBinding = (ItemSeeVisitNotePointBinding) holder.getBinding();
            ItemCheckVisitNotePoint noteHistoryPoint = seeVisitNotePointBinding.getItem();

            if (noteHistoryPoint.isMultipleOrSingleSelect()) {
                RecyclerView selectRecyclerView = seeVisitNotePointBinding.selectLayout.recyclerView;
                selectRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                selectRecyclerView.setNestedScrollingEnabled(false);
                RecyclerAdapter selectRecyclerAdapter = new RecyclerAdapter<>();
                selectRecyclerAdapter.setVariableId(10001);
                selectRecyclerAdapter.setItemList(VisitNoteItemBuilder.buildSelectItems(mContext, noteHistoryPoint.getMedicalRecordAttributeList()));
                selectRecyclerView.setAdapter(selectRecyclerAdapter);
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The revoke text is always set, but it is shown only after a loaded summary qualifies in
        // onPageChanged.
        getTitleBar().setTitle(mContext.getString(R.string.visit_note_point));
        getTitleBar().setRightText(mContext.getString(R.string.revoke));

        if (getArguments() != null) {
            // A fromWhere of 1001 stores the id as withdrawnVisitId. Any other value stores it as
            // visitId, including a missing key, which getInt reads as 0.
            if (getArguments().getInt(EXTRA_FROM_WHERE) == 1001) {
                withdrawnVisitId = getArguments().getString(EXTRA_VISIT_ID);

            } else {
                visitId = getArguments().getString(EXTRA_VISIT_ID);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        revokeResult.observe(getViewLifecycleOwner(), result -> onRevokeResult(result));
    }

    public final void onRevokeResult(Boolean result) {
        // Boolean.TRUE.equals handles a null result, so only an explicit true closes the page.
        if (Boolean.TRUE.equals(result)) {
            finishPage();
        }
    }

    @Override
    public void onPageChanged(int page_index) {
        super.onPageChanged(page_index);
        // Both ids go to the repository, one of them null, so the lookup key depends on how the
        // page was opened.
        VisitNoteRepository.getInstance().getSummaryDetail(visitId, withdrawnVisitId, new SuccessOnlyCallback<ItemCheckHistoryVisitNotePoint>() {
            @Override
            public void onStart() {
                onRefreshComplete();
            }

            @Override
            public void onSuccess(HttpResult<ItemCheckHistoryVisitNotePoint> result) {
                if (result.getData() == null) {
                    // With no data, the page shows an empty list and is marked as having nothing
                    // more to load.
                    loadPagedItems(null, 0, () -> false);

                } else {
                    ItemCheckHistoryVisitNotePoint point = result.getData();
                    // Revoke is shown only when all three conditions hold. For example, a provider
                    // viewing a withdrawn summary whose id is empty still does not see it.
                    getTitleBar().setRightVisible(RoleUtils.isProvider() && point.isWithdrawn() && !TextUtils.isEmpty(point.getMedicalRecordSummaryId()));
                    summaryId = point.getMedicalRecordSummaryId();
                    // Rows come from buildCheckPoints, and the last row gets the summary's update
                    // time so it appears at the end of the list.
                    List<ItemCheckVisitNotePoint> pointList = VisitNoteItemBuilder.buildCheckPoints(mContext, Boolean.FALSE, point);
                    pointList.get(pointList.size() - 1).setUpdateTime(point.getSummaryUpdateDateTime());
                    appendItems(pointList);
                }
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable exception) {
                // Only a 404 turns the page into an empty state, with the text resolved by
                // PatientApi from the result and exception. Other codes are left unchanged here.
                if (result.getCode() == 404) {
                    loadPagedItems(null, 0, () -> false);
                    getListComponent().setEmptyText(PatientApi.resolveErrorMessage(mContext, result, exception));
                }
                return false;
            }
        });
    }

    public final void onRevokeClick(View view) {
        revokeSummary();
    }

    public final void revokeSummary() {
        // An empty id, before loading or from a summary without one, shows the failure toast
        // instead of calling the server.
        if (TextUtils.isEmpty(summaryId)) {
            showToast(getString(R.string.revoke_failed));
            return;
        }
        PatientApi.getInstance().cancelMedicalRecordSummary(summaryId, new BaseErrorHandler<Boolean>(mContext) {
            @Override
            public void onSuccess(HttpResult<Boolean> result) {
                // The server's data is posted as is; false or null keeps the page open.
                revokeResult.setValue(result.getData());
            }
        });
    }

    public final void showRevokeDialog() {
        // The neutral button triggers the revoke; the dialog only confirms and sends no request
        // itself.
        new StdDialogBuilder(mContext)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.revoke_current_medical_record_summary))
                .setNeutralClickListener(v -> {
                    onRevokeClick(v);
                }).show();
    }

    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        // Detaching the view opens the revoke confirmation.
        showRevokeDialog();
    }
}
