/*
 * Shows a patient's history of medical record summaries as an expandable list. Each summary
 * expands into a nested list of attribute rows, and select-type attributes get a third-level list
 * of their chosen options. onPageChanged fetches the history for patientId and the organization
 * unit, feeds it to the paged list and pushes it into the view model, whose LiveData (observed in
 * onViewCreated) fills the header with the patient's name, gender and age. The response's url is
 * kept for the copy-link dialog, and revoking a summary goes from a confirmation dialog to
 * PatientApi.cancelMedicalRecordSummary. onCreate creates viewModel, so it must run before
 * onViewCreated and before any successful load.
 */
package com.module.common.ui.visit.visit_note_manage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseErrorHandler;

import com.module.common.BaseApplication;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.LayoutVisitNoteManageCopyLinkBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.visit.visit_note_manage.view_model.CheckVisitNoteHistoryPointViewModel;
import com.module.data.databinding.ItemItemVisitNoteHistoryPointBinding;
import com.module.data.databinding.ItemVisitNoteHistoryPointBinding;
import com.module.data.databinding.LayoutVisitNoteHistoryTextHeaderBinding;
import com.module.data.model.visit.visit_note_manage.CheckHistoryVisitNotePointEntity;
import com.module.data.model.visit.visit_note_manage.ItemCheckHistoryVisitNotePoint;
import com.module.data.model.visit.visit_note_manage.ItemCheckVisitNotePoint;
import com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteManageList;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteSelect;
import com.module.util.CollectionUtils;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

import visitnote.VisitNoteRepository;

import app.config.RoleUtils;

import api.PatientApi;

//查看就诊笔记记录 述诊提示
public class CheckVisitNoteHistoryPointFragment extends NavTitleListFragment<ItemCheckHistoryVisitNotePoint> {
    /**
     * Read from the arguments in onCreate and sent with every history request; stays null when the
     * fragment has no arguments.
     */
    public String patientId;
    /**
     * Set by onInflateHeader; updateHeader writes into it, so the header must be inflated before
     * the view model first emits.
     */
    public LayoutVisitNoteHistoryTextHeaderBinding headerBinding;

    /**
     * Argument keys shared by start and navigate; onCreate reads both back.
     */
    private static final String EXTRA_PATIENT_ID = "extra_patient_id";
    private static final String EXTRA_TITLE_TEXT = "extra_title_text";

    /**
     * Link from the last successful history response; a response with null data leaves the
     * previous value in place.
     */
    public String url;
    /**
     * Holds the latest history entity so the header can be rebuilt from LiveData instead of
     * directly from the network callback.
     */
    public CheckVisitNoteHistoryPointViewModel viewModel;

    /**
     * Launches a NavActivity on nav_visit_note_common at this fragment. args is merged after the
     * two keys, so same-named keys in args override the patient id and title.
     */
    public static void start(Context context, final String patientId, final Bundle args, final String title) {
        Bundle bundle = new Bundle();
        bundle.putString(CheckVisitNoteHistoryPointFragment.EXTRA_PATIENT_ID, patientId);
        bundle.putString(CheckVisitNoteHistoryPointFragment.EXTRA_TITLE_TEXT, title);
        if (args != null) {
            bundle.putAll(args);
        }
        NavActivity.start(context, R.navigation.nav_visit_note_common,
                R.id.checkVisitNoteHistoryPointFragment, bundle);
    }

    /**
     * Navigates by deep link inside an existing graph. Unlike start, args is nested under
     * "organizationBundle" instead of merged, and a null title falls back to the default
     * history-point string.
     */
    public static void navigate(final NavController navController,
                                final String patientId,
                                final Bundle args,
                                final String title) {
        Uri uri = Uri.parse("nav://visitNote")
                .buildUpon()
                .appendPath("common")
                .appendPath("historyPoint")
                .build();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_PATIENT_ID, patientId);
        bundle.putString(EXTRA_TITLE_TEXT, title == null ? BaseApplication.getInstance().getString(R.string.see_visit_note_history_point) : title);
        bundle.putBundle("organizationBundle", args);
        NavFragment.navigateToUri(navController, uri, bundle);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_white);
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup header) {
        // attachToParent is true, so the header view is added to the container as soon as it is
        // inflated.
        this.headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_visit_note_history_text_header, header, true);
    }

    @Override
    public HolderBinder getPresenter() {
        // Runs for each bound summary row and builds a new nested adapter every time, so a
        // recycled holder never keeps the previous summary's attribute rows.
        return holder -> {
            final ItemVisitNoteHistoryPointBinding visitNoteHistoryPointBinding = (ItemVisitNoteHistoryPointBinding) holder.getBinding();
            final ItemCheckHistoryVisitNotePoint point = visitNoteHistoryPointBinding.getItem();
            RecyclerView recyclerView = visitNoteHistoryPointBinding.recyclerView;
            // Nested scrolling is off so the inner list scrolls with the outer page instead of on
            // its own.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setNestedScrollingEnabled(false);
            RecyclerAdapter recyclerAdapter = new RecyclerAdapter<>();
            recyclerAdapter.setVariableId(2);
            // Called for each attribute row; only rows whose attribute is single or multiple
            // select get a third-level list of options.
            recyclerAdapter.setHolderListener(holder3 -> {
                ItemItemVisitNoteHistoryPointBinding visitNoteHistoryPointBinding3 = (ItemItemVisitNoteHistoryPointBinding) holder3.getBinding();
                ItemCheckVisitNotePoint noteHistoryPoint = visitNoteHistoryPointBinding3.getPoint();
                if (noteHistoryPoint.isMultipleOrSingleSelect()) {
                    RecyclerView selectRecyclerView = visitNoteHistoryPointBinding3.recyclerView;
                    selectRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    selectRecyclerView.setNestedScrollingEnabled(false);
                    RecyclerAdapter selectRecyclerAdapter = new RecyclerAdapter<>();
                    selectRecyclerAdapter.setVariableId(10001);
                    selectRecyclerView.setAdapter(selectRecyclerAdapter);
                    // Option names are wrapped by toSelectItems; an empty or null option list
                    // gives an empty inner list.
                    selectRecyclerAdapter.setItemsAndRefresh(toSelectItems(noteHistoryPoint.getMedicalRecordAttributeList()));
                }
            });
            recyclerView.setAdapter(recyclerAdapter);
            // Attribute rows come from buildAttributeItems in its fixed order, with empty
            // attributes already dropped.
            recyclerAdapter.setItemsAndRefresh(buildAttributeItems(point));
            // Each tap on the header inverts the binding's expand flag.
            visitNoteHistoryPointBinding.headerLayout.setOnClickListener(v -> visitNoteHistoryPointBinding.setExpand(!visitNoteHistoryPointBinding.getExpand()));
            visitNoteHistoryPointBinding.revokeButton.setOnClickListener(view -> onRevokeClick(point, view));

        };
    }

    @Override
    public void onPageChanged(int page_index) {
        super.onPageChanged(page_index);
        // The request carries the current patient and organization unit; page_index is passed on
        // to loadPagedItems, not to the request.
        VisitNoteRepository.getInstance().getSummaryHistory(patientId, getOrganizationUnitId(), new SuccessOnlyCallback<CheckHistoryVisitNotePointEntity>() {
            @Override
            public void onStart() {
                getListComponent().loadData(true);
            }

            @Override
            public void onSuccess(HttpResult<CheckHistoryVisitNotePointEntity> result) {
                if (result.getData() == null) {
                    // With no data, an empty page is loaded and the supplier returning false marks
                    // that there is nothing more to load.
                    loadPagedItems(null, page_index, () -> false);
                } else {
                    url = result.getData().getUrl();
                    // The right title item is shown only to patients and only when a link exists;
                    // an empty url leaves its visibility as it was.
                    if (!TextUtils.isEmpty(url)) {
                        getTitleBar().setRightVisible(RoleUtils.isPatient());
                    }
                    // The list is filled first, then the entity goes to the view model, whose
                    // observer calls updateHeader.
                    loadPagedItems(result.getData().getMedicalRecordSummaryVoList(), page_index, null);
                    viewModel.setPointEntity(result.getData());
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, patientId stays null and the title bar keeps its default title.
        if (getArguments() != null) {
            patientId = getArguments().getString(EXTRA_PATIENT_ID);
            final String title = getArguments().getString(EXTRA_TITLE_TEXT);
            getTitleBar().setTitle(title);
        }
        // The right text is always set here; whether it is visible is decided after the first
        // successful load.
        getTitleBar().setRightText(mContext.getString(R.string.patient_visit_note_generate_link));
        viewModel = new ViewModelProvider(this).get(CheckVisitNoteHistoryPointViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view's lifecycle owner, so header updates stop when the view is
        // destroyed and resume for a new view.
        viewModel.getPointEntity().observe(getViewLifecycleOwner(), entity -> updateHeader(entity));
    }

    /**
     * Turns option names into select rows in the same order. For example, ["A", "B"] gives two
     * ItemVisitNoteSelect rows; a null or empty list returns an empty list.
     */
    public final List toSelectItems(List<String> attributeList) {
        List items = new ArrayList<>();
        if (CollectionUtils.isEmptyList(attributeList)) {
            return items;
        }
        for (String name : attributeList) {
            items.add(new ItemVisitNoteSelect(name));
        }

        if (CollectionUtils.isEmptyList(items)) {
            items.add(new ItemVisitNoteSelect(mContext.getString(R.string.no_select)));
        }
        return items;
    }

    /**
     * Builds the attribute rows in a fixed order: clinical diagnosis and pathological diagnosis
     * (each given a label string here), then phase, time, way, upload, URL, description, then each
     * typed attribute. Any entry without a name or text is skipped, so if the pathological
     * diagnosis text is empty, the clinical diagnosis row is followed directly by the treatment
     * phase.
     */
    public final List buildAttributeItems(final ItemCheckHistoryVisitNotePoint point) {
        List<ItemCheckVisitNotePoint> attributes = new ArrayList<>();
        addAttribute(attributes, new ItemMedicalRecordAttributeTypeVoList(mContext.getString(R.string.patient_visit_note_clinical_diagnosis),
                point.getMedicalRecordClinicalDiagnosisText()));
        addAttribute(attributes, new ItemMedicalRecordAttributeTypeVoList(mContext.getString(R.string.patient_visit_note_diagnosis_of_medical_records),
                point.getMedicalRecordPathologicalDiagnosisText()));
        addAttribute(attributes, point.getTreatmentPhase());
        addAttribute(attributes, point.getTreatmentTime());
        addAttribute(attributes, point.getTreatmentWay());
        addAttribute(attributes, point.getUploadMedicalRecord());
        addAttribute(attributes, point.getMedicalRecordURL());
        addAttribute(attributes, point.getMedicalRecordDescription());
        for (ItemMedicalRecordAttributeTypeVoList attribute : point.getMedicalRecordAttributeTypeVoList()) {
            addAttribute(attributes, attribute);
        }
        return attributes;
    }

    /**
     * Only the summary's id is used; the confirmation dialog takes it from there.
     */
    public final void onRevokeClick(final ItemCheckHistoryVisitNotePoint point, View view) {
        showRevokeDialog(point.getMedicalRecordSummaryId());
    }

    /**
     * Expects a non-null entity, which onPageChanged guarantees by only setting the view model
     * from non-null data. An empty summary list hides the title line; otherwise it shows name,
     * gender and age combined by ItemVisitNoteManageList.
     */
    public final void updateHeader(CheckHistoryVisitNotePointEntity point) {
        if (CollectionUtils.isEmptyList(point.getMedicalRecordSummaryVoList())) {
            headerBinding.titleLayout.setVisibility(View.GONE);
        } else {
            headerBinding.titleLayout.setVisibility(View.VISIBLE);
            headerBinding.setTitle(ItemVisitNoteManageList.getNameAndGenderAndAge(mContext, point.getPatientName(), point.getPatientGenderName(), point.getPatientAage()));
        }
    }

    /**
     * The neutral button confirms; the dialog has no other listener here, so other buttons do not
     * revoke.
     */
    private void showRevokeDialog(String summaryId) {
        new StdDialogBuilder(mContext)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.revoke_current_medical_record_summary))
                .setNeutralClickListener(v -> {
                    onRevokeConfirm(summaryId, v);
                }).show();
    }

    public final void onRevokeConfirm(String id, View view) {
        revokeSummary(id);
    }

    /**
     * An empty id shows the failure toast without sending a request. When the server reports
     * success, finishLoadMore is called; this method does not change the list's items itself.
     */
    public final void revokeSummary(String id) {
        if (TextUtils.isEmpty(id)) {
            showToast(getString(R.string.revoke_failed));
            return;
        }
        PatientApi.getInstance().cancelMedicalRecordSummary(id, new BaseErrorHandler<Boolean>(mContext) {
            @Override
            public void onSuccess(HttpResult<Boolean> result) {
                if (result.isSuccess()) {
                    finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        // Offers the copy-link dialog with the current url; showCopyLinkDialog does nothing when
        // no link has loaded yet.
        showCopyLinkDialog(url);
    }

    public final void copyText(String link, View view) {
        // Puts the link on the system clipboard through ClipboardUtil; the view is not used.
        ClipboardUtil.clipboardCopyText(mContext, link);
    }

    /**
     * Drops null attributes and those with an empty name or text. The rest become rows carrying
     * name, text, data type id and the option list, which the row presenter uses for select-type
     * attributes.
     */
    public final void addAttribute(final List<ItemCheckVisitNotePoint> attributes, @Nullable ItemMedicalRecordAttributeTypeVoList attribute) {
        if (attribute == null || TextUtils.isEmpty(attribute.getMedicalRecordAttributeName()) || TextUtils.isEmpty(attribute.getMedicalRecordAttributeText())) {
            return;
        }
        attributes.add(new ItemCheckVisitNotePoint(attribute.getMedicalRecordAttributeName(), attribute.getMedicalRecordAttributeText(), attribute.getDataTypeId(), attribute.getMedicalRecordAttributeList()));
    }

    /**
     * Binds the link into the dialog content. The close icon is hidden and the negative button,
     * labelled copy link, copies it. An empty link shows nothing.
     */
    public final void showCopyLinkDialog(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        new StdDialogBuilder(mContext)
                .setTitle(getString(R.string.copy_link))
                .setContentLayout(R.layout.layout_visit_note_manage_copy_link)
                .setBindingHook((dialog, headerBinding, contentBinding) -> {
                    ((LayoutVisitNoteManageCopyLinkBinding) contentBinding).setLink(link);
                })
                .setShowClose(false)
                .setNegativeButton(mContext.getString(R.string.copy_link), view -> {
                    copyText(link, view);
                })
                .setShowPositive(true).show();
    }
}
