/*
 * Shows one visit's full record: medical-record sections, diagnoses, medication and procedure
 * orders, admission requests and two picture lists. It also lets the user add or delete pictures
 * and cancel the visit. onCreate builds the visit item and the shared cancel callback,
 * onCreateView inflates the layout and creates most views and adapters in bindViews, and
 * onViewCreated attaches listeners and calls loadData. loadData fetches the detail by visit XID or
 * by session ID, depending on startType. A successful fetch goes to bindDetail, which fills every
 * list and starts the follow-up requests for hospital settings, review status and medical summary.
 * The public fields carry views, adapters and loaded state between these steps and their
 * callbacks, so the call order matters.
 */
package com.module.common.ui.visit;

import api.ApiClient;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.agoralite.VideoChatService;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.agora.AgoraChatManager;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.FragmentCommonVisitDetailBinding;
import com.module.common.ui.dialog.ActionSheet;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailFragment;
import com.module.customview.std.AddImageRecyclerView;
import com.module.customview.std.ItemPic;
import com.module.data.databinding.ItemProcedureOrderApplicationBinding;
import com.module.data.databinding.ItemProcedureOrderBinding;
import com.module.data.databinding.ItemVisitDetailAdmissionRequestBinding;
import com.module.data.databinding.ItemVisitDetailPrescriptionGroupBinding;
import com.module.data.databinding.ItemVisitPrescriptionBinding;
import com.module.data.model.base.ItemImage;
import com.module.data.model.base.ItemMore;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.medical_record.ItemVisitMedicRecord;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.data.model.prescription.ItemPrescription;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.module.data.model.visit.ComplexNarrativeVisitDetail;
import com.module.data.model.visit.ItemComplexVisit;
import com.module.data.model.ItemVisit;
import com.module.data.model.visit.consultation.ConsultationMedicalRecordSummary;
import com.module.entities.organization_group.StaffOrganizationUnit;
import com.module.entities.provider.Provider;
import com.module.entities.provider.ProviderService;
import com.module.data.model.visit.Visit;
import com.module.entities.visit.VisitStatusEnum;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.util.VideoChatLauncher;

import api.ApiCallback;

import java.util.Collections;
import java.util.List;

import app.ui.ImageConfig;
import lc.PopupMenuBuilder;

import app.visit.ComplexVisitHolder;

import api.ApiCallback2;
import api.ApiResponse;

import org.greenrobot.eventbus.EventBus;

import com.module.util.DensityUtil;
import com.module.util.CollectionUtils;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.config.RoleUtils;
import config.ResponseParser;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * Shared visit detail screen for patients and providers. The role decides which picture
 * list can be added to, which "more" menu appears and what happens after a cancel. Subclasses
 * supply the visit XID, the user ID and how order groups are opened.
 */
public abstract class CommonVisitDetailFragment extends ContentFragment {
    /**
     * Inflated in onCreateView; every view reference below is read from it, so nothing may touch
     * it before onCreateView runs.
     */
    public FragmentCommonVisitDetailBinding binding;
    /**
     * Assigned in bindViews; the detail request callbacks check whether it is refreshing so they
     * can end the pull-to-refresh animation.
     */
    public SmartRefreshLayout refreshLayout;
    /**
     * Created in onCreate and shared by both picture lists to pick new images.
     */
    public ActionSheet imagePicker;

    /**
     * onCreate leaves this non-null, replacing a null from createVisitItem with a fresh ItemVisit;
     * bindDetail later swaps in the loaded Visit and its primary provider.
     */
    public ItemVisit visitItem;
    /**
     * Taken from ComplexVisitHolder in onCreate and may be null, which is why attachVisit checks
     * it before use.
     */
    public ItemComplexVisit complexVisitItem;

    /**
     * Filled from getSessionId only when startType is 2, and read by
     * requestComplexDetailBySessionId.
     */
    public String sessionId;
    /**
     * Taken from the arguments when startType is 1, otherwise filled by bindDetail from the loaded
     * visit; uploads, image reloads, review status, medical summary and chat all depend on it
     * being set.
     */
    public String visitXid;
    /**
     * Read from the "startExtraType" argument; 1 loads by visit XID, 2 by session ID, and any
     * other value, including the default 0 when the key is missing, only logs an error.
     */
    public int startType;

    /**
     * set once the user pulls to refresh; later loads skip the loading dialog
     * and reload by visit XID
     */
    public boolean visitLoaded;

    // medical record recyclers
    public RecyclerAdapter personalHistoryAdapter;
    public RecyclerAdapter currentProblemAdapter;
    public RecyclerAdapter pastProblemAdapter;
    public RecyclerAdapter allergyAdapter;
    public RecyclerAdapter familyHistoryAdapter;

    // diagnose recyclers
    public RecyclerAdapter westernDiagnosisAdapter;
    public RecyclerAdapter chineseDiagnosisAdapter;

    // prescription recyclers
    public RecyclerAdapter medicationSaleAdapter;
    public RecyclerAdapter medicationOrderAdapter;
    public RecyclerAdapter procedureImageAdapter;
    public RecyclerAdapter procedureLabAdapter;
    public RecyclerAdapter admissionRequestAdapter;

    public AddImageRecyclerView patientPicRecycler;
    public AddImageRecyclerView providerPicRecycler;

    // empty texts
    public TextView patientPicEmpty;
    public TextView visitDataHint;
    public TextView westernDiagnosisEmpty;
    public TextView medicationSaleEmpty;
    public TextView medicationOrderEmpty;
    public TextView procedureImageEmpty;
    public TextView procedureLabEmpty;
    public TextView admissionRequestEmpty;

    // section titles
    public TextView westernTitle;
    public TextView chineseTitle;
    public TextView visitReasonTitle;
    public TextView visitSummaryTitle;
    public TextView medicationSaleTitle;
    public TextView procedureLabTitle;
    public TextView procedureImageTitle;
    public TextView medicationOrderTitle;
    public TextView admissionTitle;
    public TextView reviewTitle;
    public TextView historyTitle;
    public AppCompatTextView pictureTitle;

    /**
     * Holds the number of western diagnosis rows from the latest bindDetail.
     */
    public int westernDiagnosisCount;

    /**
     * Built once in onCreate and shared by both cancel paths, the patient confirm dialog and the
     * provider reason picker, so both react to success the same way.
     */
    public ApiCallback cancelCallback;
    /**
     * Created in initListeners; its loading flag is routed through setLoading.
     */
    public VideoChatLauncher chatLauncher;
    public String pendingSessionId;
    /**
     * Written by the hospital-settings callback but pushed to the layout only when the
     * review-status request completes, so both flags reach the binding together.
     */
    public boolean featureEnabled;
    /**
     * Set from the review-status response; keeps its previous value if that request fails.
     */
    public boolean reviewed;


    /**
     * A patient gets a plain confirm dialog that cancels at once; any other role gets a one-entry
     * popup menu, 10 dp from the anchor, that leads to the reason picker.
     */
    @Override
    public void onMoreClick(View view) {
        if (RoleUtils.isPatient()) {
            new DialogBuilder(context)
                    .setTitle(getString(R.string.cancel_visit))
                    .setMessage(getString(R.string.cancel_visit_msg))
                    .setOnConfirmClickListener(this::cancelVisit)
                    .show();
        } else {
            // Orientation 1 with a single entry, so any tap in this menu goes to
            // cancelVisitWithReason.
            new PopupMenuBuilder.PopupMenuOptions()
                    .setOrientation(1)
                    .addItem(
                            new ItemMore(
                                    R.drawable.icon_pop_menu_cancel,
                                    getString(R.string.provider_cancel_media_visit),
                                    R.color.std_white,
                                    DensityUtil.dp2px(context, 10.0F)
                            )
                    )
                    .setBackground(R.drawable.bg_more_pop_menu)
                    .setOnItemClickListener((popupWindow, item) -> cancelVisitWithReason(popupWindow, (ItemMore) item))
                    .build(context)
                    .show(view, DensityUtil.dp2px(context, 10.0F), 0);
        }
    }

    /**
     * The cancel button does no cancelling here; it only forwards to onQuaternaryHook, which is
     * empty unless a subclass overrides it.
     */
    private void onCancelVisitClick(View view) {
        onQuaternaryHook();
    }

    /**
     * called when user click primaryAction
     */
    private void onPrimaryActionClick(View view) {
        // Forwards the primary button to onPrimaryHook.
        onPrimaryHook();
    }

    /**
     * called when user click secondaryAction
     */
    private void onSecondaryActionClick(View view) {
        // The secondary button forwards to onTertiaryHook; onSecondaryHook is instead run once
        // from initListeners for non-patient roles.
        onTertiaryHook();
    }

    // hooks for subclasses
    public void onPrimaryHook() {
    }

    public void onSecondaryHook() {
    }

    public void onTertiaryHook() {
    }

    public void onQuaternaryHook() {
    }

    /**
     * Runs in onViewCreated after bindViews has created refreshLayout and the procedure adapters;
     * calling it earlier would dereference null fields.
     */
    private void initListeners() {
        refreshLayout.setOnRefreshListener(this::onRefreshStarted);
        // Each procedure adapter gets a binder that captures that same adapter, so the last-row
        // check in bindProcedureGroup counts the right list.
        procedureImageAdapter.setHolderListener(createHolderBinder(procedureImageAdapter));
        procedureLabAdapter.setHolderListener(createHolderBinder(procedureLabAdapter));

        binding.cancelVisitAction.setOnClickListener(this::onCancelVisitClick);
        binding.primaryAction.setOnClickListener(this::onPrimaryActionClick);
        binding.secondaryAction.setOnClickListener(this::onSecondaryActionClick);
        // Runs once for each view creation, before the medical-record adapters below exist, so an
        // override must not rely on them.
        if (!RoleUtils.isPatient()) {
            // provider
            onSecondaryHook();
        }

        // medical record recyclers
        personalHistoryAdapter = new RecyclerAdapter<>();
        setupRecycler(binding.personalHistory.recyclerView, personalHistoryAdapter);

        currentProblemAdapter = new RecyclerAdapter<>();
        setupRecycler(binding.currentProblem.recyclerView, currentProblemAdapter);

        pastProblemAdapter = new RecyclerAdapter<>();
        setupRecycler(binding.pastProblem.recyclerView, pastProblemAdapter);

        allergyAdapter = new RecyclerAdapter<>();
        setupRecycler(binding.allergy.recyclerView, allergyAdapter);

        familyHistoryAdapter = new RecyclerAdapter<>();
        setupRecycler(binding.familyHistory.recyclerView, familyHistoryAdapter);

        // The launcher reports busy state through setLoading, which shows or hides this fragment's
        // loading dialog.
        chatLauncher = new VideoChatLauncher(this::setLoading);
    }

    /**
     * The chosen menu item is ignored because the menu has one entry; the popup is dismissed right
     * after the reason request starts, without waiting for its result.
     */
    public final void cancelVisitWithReason(PopupWindow popupMenu, ItemMore item) {
        cancelWithReason(getString(R.string.cancel_visit_and_refund_reason_msg));
        popupMenu.dismiss();
    }

    /**
     * check true marks the section as empty. XProblem is split by name, "100" for the current
     * problem and "110" for the past problem; any other XID or name changes nothing.
     */
    private void setSectionChecked(String xid, String name, boolean check) {
        switch (xid) {
            case "XPersonalHistory":
                binding.personalHistory.setEmpty(check);
                break;
            case "XFamilyHistory":
                binding.familyHistory.setEmpty(check);
                break;
            case "XAllergy":
                binding.allergy.setEmpty(check);
                break;
            case "XProblem":
                if (TextUtils.equals(name, "100")) {
                    binding.currentProblem.setEmpty(check);
                } else if (TextUtils.equals(name, "110")) {
                    binding.pastProblem.setEmpty(check);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the section's rows, then marks it empty when the list is null or has no items.
     * Example: ("XProblem", "110", empty list) clears pastProblemAdapter and calls
     * pastProblem.setEmpty(true).
     */
    private void setSectionData(final String xid, final String name, final List list) {
        // set data
        switch (xid) {
            case "XPersonalHistory":
                personalHistoryAdapter.setItemsAndRefresh(list);
                break;
            case "XProblem":
                if (TextUtils.equals(name, "100")) {
                    currentProblemAdapter.setItemsAndRefresh(list);
                } else if (TextUtils.equals(name, "110")) {
                    pastProblemAdapter.setItemsAndRefresh(list);
                }
                break;
            case "XAllergy":
                allergyAdapter.setItemsAndRefresh(list);
                break;
            case "XFamilyHistory":
                familyHistoryAdapter.setItemsAndRefresh(list);
                break;
            default:
                break;
        }
        // set checked or not
        setSectionChecked(xid, name, CollectionUtils.isEmpty(list));
    }

    /**
     * After the first pull, visitLoaded sends every later load through requestComplexDetail by
     * XID, even when the first load used a session ID; bindDetail stores visitXid from the
     * response, which makes that switch possible.
     */
    public final void onRefreshStarted(RefreshLayout event) {
        visitLoaded = true;
        loadData();
    }

    /**
     * Adapter for callers such as VideoChatLauncher that report loading as a boolean.
     */
    public final void setLoading(boolean show) {
        if (show) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Patient cancel path; it sends the whole visit plus its paid flag, and cancelCallback handles
     * the result.
     */
    public final void cancelVisit(View view) {
        if (visitItem == null) {
            Log.e(TAG, "cancelVisit: item visit null");
            return;
        }
        showLoading();
        ApiClient.getInstance().cancelVisit(visitItem.getVisit(), visitItem.isVisitPay(), cancelCallback);
    }

    /**
     * Nested scrolling is off so these short lists scroll with the page instead of on their own;
     * variable ID 2 is the binding slot the medical-record rows use for their item.
     */
    private void setupRecycler(RecyclerView recycler, RecyclerAdapter adapter) {
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter.setVariableId(2);
        recycler.setAdapter(adapter);
    }

    /**
     * Once a refresh has happened, the visit is always reloaded by visitXid; before that,
     * startType picks the source and also fills visitXid or sessionId from arguments or subclass
     * getters.
     */
    private void loadData() {
        if (visitLoaded) {
            requestComplexDetail();
            return;
        }
        switch (startType) {
            case 1:
                visitXid = getVisitXidFromArgs();
                requestComplexDetail();
                break;
            case 2:
                sessionId = getSessionId();
                requestComplexDetailBySessionId();
                break;
            default:
                Log.e(TAG, "onActivityCreated: startType is unknown");
                break;
        }
    }

    /**
     * Runs from onCreateView, so visit data and preVisitMode are bound before any request. It also
     * creates the diagnosis, order and admission adapters that initListeners and bindDetail rely
     * on.
     */
    private void bindViews() {
        binding.setVisit(visitItem);
        binding.setPreVisitMode(isPreVisitMode());
        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.std_white)));

        patientPicEmpty = binding.patientPicEmpty;
        patientPicRecycler = binding.patientPicRecycler;
        // Both picture lists use the same listener shape. Delete only opens a confirm dialog; the
        // picture is removed after the server deletes it in deleteImageRemote.
        patientPicRecycler.setPicturesListener(new AddImageRecyclerView.PicturesListener() {
            @Override
            public boolean onDeletePic(AddImageRecyclerView recyclerView, ItemPic itemImage, int position) {
                CommonVisitDetailFragment.this.confirmDeleteImage((ItemImage) itemImage, position);
                return true;
            }

            @Override
            public boolean onAddPic(AddImageRecyclerView recyclerView, int position) {
                // Allows several picks with a size limit of 10240 and remembers the slot position;
                // picked results are turned into URI items and added to this same recycler.
                imagePicker.show(new ActionSheet.PickerDialogBuilder()
                        .setMultiple(true)
                        .setMaxSize(10240)
                        .setPosition(position)
                        .setOnPickListener(list -> setPictureUris(recyclerView, list)));
                return true;
            }

            @Override
            public boolean onPicsAdded(AddImageRecyclerView recyclerView, List pics) {
                // Pictures reported as added go straight to uploadImage, which needs both visitXid
                // and a user ID.
                uploadImage(pics);
                return true;
            }

            private void setPictureUris(AddImageRecyclerView addImageRecyclerView, List photoLib) {
                addImageRecyclerView.addPics(ImageConfig.toUriItems(photoLib));
            }
        });

        visitDataHint = binding.visitDataHint;
        providerPicRecycler = binding.providerPicRecycler;
        // Same wiring as the patient list; which list is editable is decided in bindDetail by
        // role.
        providerPicRecycler.setPicturesListener(new AddImageRecyclerView.PicturesListener() {
            @Override
            public boolean onDeletePic(AddImageRecyclerView recyclerView, ItemPic itemImage, int position) {
                CommonVisitDetailFragment.this.confirmDeleteImage((ItemImage) itemImage, position);
                return true;
            }

            @Override
            public boolean onAddPic(AddImageRecyclerView recyclerView, int position) {
                imagePicker.show(new ActionSheet.PickerDialogBuilder()
                        .setMultiple(true)
                        .setMaxSize(10240)
                        .setPosition(position)
                        .setOnPickListener(list -> setPictureUris(recyclerView, list)));
                return true;
            }

            @Override
            public boolean onPicsAdded(AddImageRecyclerView recyclerView, List pics) {
                uploadImage(pics);
                return true;
            }

            private void setPictureUris(AddImageRecyclerView addImageRecyclerView, List photoLib) {
                addImageRecyclerView.addPics(ImageConfig.toUriItems(photoLib));
            }
        });

        // Most row adapters use binding variable ID 1; medication sale uses 4 and admission
        // requests use 2, matching their item layouts.
        westernDiagnosisEmpty = binding.westernDiagnosis.emptyText;
        RecyclerView recyclerView = binding.westernDiagnosis.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        westernDiagnosisAdapter = new RecyclerAdapter<>();
        westernDiagnosisAdapter.setVariableId(1);
        recyclerView.setAdapter(westernDiagnosisAdapter);
        RecyclerView recyclerView1 = binding.chineseDiagnosis.recyclerView;
        recyclerView1.setLayoutManager(new LinearLayoutManager(context));
        chineseDiagnosisAdapter = new RecyclerAdapter<>();
        chineseDiagnosisAdapter.setVariableId(1);
        recyclerView1.setAdapter(chineseDiagnosisAdapter);
        medicationSaleEmpty = binding.medicationSale.emptyText;
        RecyclerView recyclerView2 = binding.medicationSale.recyclerView;
        recyclerView2.setLayoutManager(new LinearLayoutManager(context));
        medicationSaleAdapter = new RecyclerAdapter<>();
        medicationSaleAdapter.setVariableId(4);
        // Each medication-sale row builds its own nested list of prescriptions in
        // bindPrescriptionGroup.
        medicationSaleAdapter.setHolderListener(holder -> bindPrescriptionGroup(holder));
        recyclerView2.setAdapter(medicationSaleAdapter);
        medicationOrderEmpty = binding.medicationOrder.emptyText;
        RecyclerView recyclerView3 = binding.medicationOrder.recyclerView;
        recyclerView3.setLayoutManager(new LinearLayoutManager(context));
        medicationOrderAdapter = new RecyclerAdapter<>();
        medicationOrderAdapter.setVariableId(1);
        recyclerView3.setAdapter(medicationOrderAdapter);
        // The holder listener hides the divider on the last prescription and makes each row open
        // its detail.
        medicationOrderAdapter.setHolderListener(holder -> bindPrescription(holder));
        procedureImageEmpty = binding.procedureImage.emptyText;
        RecyclerView recyclerView4 = binding.procedureImage.recyclerView;
        recyclerView4.setLayoutManager(new LinearLayoutManager(context));
        procedureImageAdapter = new RecyclerAdapter<>();
        procedureImageAdapter.setVariableId(1);
        recyclerView4.setAdapter(procedureImageAdapter);
        procedureLabEmpty = binding.procedureLab.emptyText;
        RecyclerView recyclerView5 = binding.procedureLab.recyclerView;
        recyclerView5.setLayoutManager(new LinearLayoutManager(context));
        procedureLabAdapter = new RecyclerAdapter<>();
        procedureLabAdapter.setVariableId(1);
        recyclerView5.setAdapter(procedureLabAdapter);
        admissionRequestEmpty = binding.admissionRequest.emptyText;
        RecyclerView recyclerView6 = binding.admissionRequest.recyclerView;
        recyclerView6.setLayoutManager(new LinearLayoutManager(context));
        admissionRequestAdapter = new RecyclerAdapter<>();
        admissionRequestAdapter.setVariableId(2);
        recyclerView6.setAdapter(admissionRequestAdapter);
        // The admission holder listener only hides the divider under the last row.
        admissionRequestAdapter.setHolderListener(holder -> bindAdmissionRequest(holder));

        // Section title views are kept in fields after the adapters are set up.
        westernTitle = binding.westernDiagnosis.titleText;
        chineseTitle = binding.chineseDiagnosis.titleText;
        visitReasonTitle = binding.visitReasonTitle;
        visitSummaryTitle = binding.visitSummaryTitle;
        medicationSaleTitle = binding.medicationSale.titleText;
        procedureLabTitle = binding.procedureLab.titleText;
        procedureImageTitle = binding.procedureImage.titleText;
        medicationOrderTitle = binding.medicationOrder.titleText;
        reviewTitle = binding.reviewTitle;
        admissionTitle = binding.admissionRequest.titleText;
        historyTitle = binding.historyTitle;
        pictureTitle = binding.pictureTitle;
    }

    /**
     * Runs only for pre-visit-enabled visits. It binds the video service and unregisters the
     * current session only when the service is chatting about this visitXid; it then unbinds and
     * shuts down AgoraChatManager in every case once connected.
     */
    public final void startVideoService() {
        if (visitItem.isPreVisitEnabled()) {
            VideoChatService.bind(requireActivity(), new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    VideoChatService videoChatService = ((VideoChatService.LocalBinder) service).getService();
                    // unregister
                    if (videoChatService.isChatting()) {
                        if (videoChatService.isChattingWith(visitXid)) {
                            String sessionId = videoChatService.getSessionId();
                            unregisterVideo(sessionId);
                        }
                    }
                    VideoChatService.unbind(context, this);
                    AgoraChatManager.shutdown(context);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            });
        }
    }

    /**
     * Entry point for each loaded detail; a null detail leaves the screen untouched.
     */
    public final void bindDetail(ComplexNarrativeVisitDetail data) {
        if (data == null) {
            return;
        }
        // This local shadows the visitItem field; the field is written through this.visitItem
        // below.
        Visit visitItem = data.getVisitBasicInfo();
        // An empty visitXid is filled from the response, which is how a session-ID load gains the
        // XID that later refreshes, uploads and summaries need.
        if (TextUtils.isEmpty(visitXid)) {
            if (visitItem != null) {
                visitXid = visitItem.getXID();
            }
        }
        // visit
        if (visitItem != null && this.visitItem != null) {
            if (!CollectionUtils.isEmpty(visitItem.getProviderList())) {
                for (Provider<ProviderService, StaffOrganizationUnit> provider : visitItem.getProviderList()) {
                    if (TextUtils.equals(visitItem.getPrimaryProviderID(), provider.getXID())) {
                        this.visitItem.setProvider(provider);
                        break;
                    }
                }
            }
            this.visitItem.setVisit(visitItem);
        }
        // attach visit
        attachVisit(visitItem);
        // featured
        loadFeatureFlag(visitItem);
        // medical summary
        requestMedicalSummary();
        // subclass hook
        onDetailExtra();

        // header
        TitleConfig config = getTitleConfig();
        // More is shown to a patient only for a cancelable visit, and to a provider only for a
        // non-narrative visit in one of the four listed statuses. Example: a provider viewing a
        // narrative visit never sees it, whatever the status.
        if (config != null) {
            getTitleConfig().setMoreVisible(
                    (RoleUtils.isPatient() && this.visitItem.isCancelable())
                            ||
                            (RoleUtils.isProvider() &&
                                    !this.visitItem.isNarrativeVisit() &&
                                    (VisitStatusEnum.COMPLETED == this.visitItem.getStatus() ||
                                            VisitStatusEnum.STARTED == this.visitItem.getStatus() ||
                                            VisitStatusEnum.MEDIA_NOT_TIME == this.visitItem.getStatus() ||
                                            VisitStatusEnum.APPOINTMENT == this.visitItem.getStatus()
                                    )
                            )
            );
        }

        // visit reason
        this.visitItem.setReasons(data.getVisitReason());

        // photo
        patientPicRecycler.setMode(RoleUtils.isPatient()
                && this.visitItem.isCanAddPicture() ? 2 : 1);
        List<ItemImage> patientImages = data.getPictureListByPatientUploaded();
        // The cap never drops below 9 or below the loaded count: 3 images give 9, 12 images give
        // 12.
        patientPicRecycler.setMaxCount(Math.max(9, patientImages.size()));
        patientPicRecycler.setPics(patientImages);
        patientPicEmpty.setVisibility(patientPicRecycler.getMode() == 1 &&
                CollectionUtils.isEmpty(patientPicRecycler.getAllPics()) ? View.VISIBLE : View.GONE);

        providerPicRecycler.setMode(RoleUtils.isProvider() && this.visitItem.isCanAddPicture() ?
                2 : 1);
        List<ItemImage> providerImages = data.getPictureListByProviderUploaded();
        providerPicRecycler.setMaxCount(Math.max(9, providerImages.size()));
        providerPicRecycler.setPics(providerImages);
        // Treated as empty only when the provider list is in mode 1 and holds no pictures.
        boolean emptyImage = CollectionUtils.isEmpty(providerPicRecycler.getAllPics()) &&
                providerPicRecycler.getMode() == 1;
        // For a patient the hint always ends up hidden: an empty list takes the first branch, and
        // a non-empty one makes emptyImage false in the second.
        if (RoleUtils.isPatient() && emptyImage) {
            visitDataHint.setVisibility(View.GONE);
        } else {
            visitDataHint.setVisibility(this.visitItem.isShowVisitData() && emptyImage ? View.VISIBLE : View.GONE);
        }
        binding.setProviderPicEmpty(emptyImage);

        // data and remote examine
        ItemVisitMedicRecord medicalRecord = data.getMedicalRecord();
        binding.setMedicalRecord(medicalRecord);
        // Fills the five record sections, the order lists and, for providers, the review history.
        bindMedicalRecord(medicalRecord);

        westernDiagnosisAdapter.setItemsAndRefresh(data.getWesternMedicineDiagnosisList());
        // The count is stored before it drives both the empty text and the binding flag.
        westernDiagnosisCount = westernDiagnosisAdapter.getItemCount();
        westernDiagnosisEmpty.setVisibility(westernDiagnosisCount > 0 ? View.GONE : View.VISIBLE);
        binding.setWesternDiagnosisEmpty(westernDiagnosisCount <= 0);

        chineseDiagnosisAdapter.setItemsAndRefresh(data.getChineseMedicineDiagnosisList());
        binding.setChineseDiagnosisEmpty(chineseDiagnosisAdapter.getItemCount() == 0);

        // sort medication sale
        List medicationSales = data.getMedicationSaleOrderGroupList();
        Collections.sort(medicationSales);
        medicationSaleAdapter.setItemsAndRefresh(medicationSales);
        medicationSaleEmpty.setVisibility(medicationSaleAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        // Each order section keeps both its empty TextView and a binding flag in step with the
        // adapter count.
        binding.setMedicationSaleEmpty(!(medicationSaleAdapter.getItemCount() > 0));

        medicationOrderAdapter.setItemsAndRefresh(data.getMedicationOrderGroupList());
        medicationOrderEmpty.setVisibility(medicationOrderAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        binding.setMedicationOrderEmpty(!(medicationOrderAdapter.getItemCount() > 0));

        procedureImageAdapter.setItemsAndRefresh(data.getProcedureImageSaleOrderGroupList());
        procedureImageEmpty.setVisibility(procedureImageAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        binding.setProcedureImageEmpty(!(procedureImageAdapter.getItemCount() > 0));

        procedureLabAdapter.setItemsAndRefresh(data.getProcedureLabSaleOrderGroupList());
        procedureLabEmpty.setVisibility(procedureLabAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        binding.setProcedureLabEmpty(!(procedureLabAdapter.getItemCount() > 0));

        admissionRequestAdapter.setItemsAndRefresh(data.getAdmissionRequestList());
        admissionRequestEmpty.setVisibility(admissionRequestAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        binding.setAdmissionRequestEmpty(!(admissionRequestAdapter.getItemCount() > 0));

        binding.setVisitSummary(data.getVisitSummary());

        // Applied to the secondary button on every bind.
        SpannableUtils.colorAsteriskViews(binding.secondaryAction);
    }

    /**
     * The picture is removed and the cap recomputed only after the server confirms the delete;
     * role decides which list changes. Example: 12 pictures give a cap of 11, 10 pictures give 9.
     */
    public final void deleteImageRemote(ItemImage item, int position) {
        showLoading();
        ApiClient.getInstance().deleteImage(item.getXID(), new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                if (RoleUtils.isProvider()) {
                    providerPicRecycler.setMaxCount(Math.max(9, providerPicRecycler.getAllPics().size() - 1));
                    providerPicRecycler.removePic(item, position);
                } else {
                    patientPicRecycler.setMaxCount(Math.max(9, patientPicRecycler.getAllPics().size() - 1));
                    patientPicRecycler.removePic(item, position);
                }
            }

            @Override
            public void onComplete() {
                CommonVisitDetailFragment.this.hideLoading();
            }
        });
    }

    /**
     * The last row's divider is made invisible, keeping its space; a tap opens the prescription
     * detail by the row item's XID.
     */
    public final void bindPrescription(RecyclerHolder holder) {
        // holder
        ItemVisitPrescriptionBinding viewBinding = (ItemVisitPrescriptionBinding) holder.getBinding();
        boolean last = (holder.getBindingAdapterPosition() == medicationOrderAdapter.getItemCount() - 1);
        viewBinding.divider.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        ItemPrescription item = viewBinding.getItem();
        // open prescription detail
        holder.itemView.setOnClickListener(v -> onPrescriptionClick(item, v));
    }

    public final void onPrescriptionClick(ItemPrescription item, View view) {
        MedicationOrderGroupDetailFragment.startPrescriptionDetail(context, item.getXID());
    }

    /**
     * Implemented by subclasses to open a medication order group by its sale order group ID.
     */
    public abstract void openMedicationOrder(final String saleOrderGroupXID);

    /**
     * A new nested adapter is built on every bind. A collapsed group shows at most its first two
     * prescriptions; example: five prescriptions show two, one prescription shows one. The last
     * group's divider is removed entirely.
     */
    private void bindPrescriptionGroup(RecyclerHolder holder) {
        // holder
        ItemVisitDetailPrescriptionGroupBinding viewBinding = (ItemVisitDetailPrescriptionGroupBinding) holder.getBinding();
        ItemMedicationOrderGroup item = viewBinding.getItem();
        boolean last = (holder.getBindingAdapterPosition() == medicationSaleAdapter.getItemCount() - 1);
        viewBinding.divider.setVisibility(last ? View.GONE : View.VISIBLE);
        // data
        List prescriptionList = item.getDefMedicationOrderList();
        // group
        RecyclerView recycler = viewBinding.recyclerView;
        recycler.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter adapter = new RecyclerAdapter<>();
        adapter.setVariableId(1);
        // A null or empty prescription list leaves the nested adapter empty.
        if (!CollectionUtils.isEmpty(prescriptionList)) {
            if (item.isExpand()) {
                adapter.setItemsAndRefresh(prescriptionList);
            } else {
                adapter.setItemsAndRefresh(prescriptionList.subList(0, Math.min(prescriptionList.size(), 2)));
            }
        }
        recycler.setAdapter(adapter);
        // fold
        viewBinding.foldButton.setOnClickListener(v -> toggleExpandGroup(prescriptionList, item, adapter, v));

        // Taps on nested prescription rows open the same group as taps on the group row.
        adapter.setHolderListener(holderItem -> bindMedicationGroup(item, holderItem));

        holder.itemView.setOnClickListener(v -> onMedicationGroupClick(item, v));
    }

    /**
     * The expanded flag lives on the group item, so a rebound row keeps its state. Example: with
     * four prescriptions and the group expanded, a tap shows two and clears the flag; the next tap
     * shows four again.
     */
    public static void toggleExpandGroup(final List prescriptionList, ItemMedicationOrderGroup item,
                                         RecyclerAdapter adapter, View view) {
        if (CollectionUtils.isEmpty(prescriptionList)) {
            return;
        }
        boolean expand = item.isExpand();
        if (expand) {
            adapter.setItemsAndRefresh(prescriptionList.subList(0, Math.min(prescriptionList.size(), 2)));
        } else {
            adapter.setItemsAndRefresh(prescriptionList);
        }
        item.setExpand(!expand);
    }

    /**
     * Opens the group through the subclass's openMedicationOrder.
     */
    public final void onMedicationGroupClick(ItemMedicationOrderGroup item, View view) {
        openMedicationOrder(item.getSaleOrderGroupId());
    }

    /**
     * Makes a nested prescription row open its parent group.
     */
    public final void bindMedicationGroup(final ItemMedicationOrderGroup groupItem, RecyclerHolder holder) {
        holder.itemView.setOnClickListener(v -> onMedicationGroupTap(groupItem, v));
    }

    public final void onMedicationGroupTap(ItemMedicationOrderGroup groupItem, View view) {
        openMedicationOrder(groupItem.getSaleOrderGroupId());
    }

    /**
     * Each procedure order row shows its group's sale order creation time; the last row's divider
     * is made invisible.
     */
    public final void bindProcedureOrder(RecyclerAdapter adapter, ItemProcedureOrderGroup groupItem,
                                         RecyclerHolder holder) {
        ItemProcedureOrderBinding viewBinding = (ItemProcedureOrderBinding) holder.getBinding();
        boolean last = (holder.getBindingAdapterPosition() == adapter.getItemCount() - 1);
        viewBinding.divider.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        viewBinding.getItem().setDisplayTime(groupItem.getDisplaySaleOrderCreateTime());

        holder.itemView.setOnClickListener(v -> onProcedureOrderClick(groupItem, v));
    }

    /**
     * Builds a nested list of the group's procedure orders on every bind; both row and nested
     * order taps open the same group.
     */
    public final void bindProcedureGroup(RecyclerAdapter adapter, RecyclerHolder holder) {
        // holder
        ItemProcedureOrderApplicationBinding viewBinding = (ItemProcedureOrderApplicationBinding) holder.getBinding();
        boolean last = (holder.getBindingAdapterPosition() == adapter.getItemCount() - 1);
        viewBinding.divider.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        ItemProcedureOrderGroup item = viewBinding.getItem();
        // group
        RecyclerView recycler = viewBinding.recyclerView;
        recycler.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter adapterProc = new RecyclerAdapter<>();
        adapterProc.setVariableId(2);
        adapterProc.addItems(item.getDisplayProcedureOrderList());
        adapterProc.setHolderListener(holderItem -> bindProcedureOrder(adapterProc, item, holderItem));
        recycler.setAdapter(adapterProc);

        holder.itemView.setOnClickListener(v -> onProcedureGroupClick(item, v));
    }

    public final void onProcedureGroupClick(ItemProcedureOrderGroup groupItem, View view) {
        openProcedureOrder(groupItem.getSaleOrderGroupXID());
    }

    public final void onProcedureOrderClick(ItemProcedureOrderGroup groupItem, View view) {
        openProcedureOrder(groupItem.getSaleOrderGroupXID());
    }

    /**
     * Implemented by subclasses to open a procedure order group by its sale order group XID.
     */
    public abstract void openProcedureOrder(String xid);

    /**
     * Only adjusts the divider; admission rows get no click handler here.
     */
    public final void bindAdmissionRequest(RecyclerHolder holder) {
        // holder
        ItemVisitDetailAdmissionRequestBinding viewBinding = (ItemVisitDetailAdmissionRequestBinding) holder.getBinding();
        boolean last = (holder.getBindingAdapterPosition() == admissionRequestAdapter.getItemCount() - 1);
        viewBinding.divider.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
    }
    /**
     * get visit xID
     */
    public abstract String getVisitXidFromArgs();

    /**
     * uploadImage refuses to upload while this returns an empty value.
     */
    public abstract String getUserId();

    /**
     * Returns a binder that closes over the given adapter.
     */
    public final HolderBinder createHolderBinder(RecyclerAdapter adapter) {
        return holder -> bindProcedureGroup(adapter, holder);
    }

    /**
     * Called after each detail request finishes, success or failure, for non-patient roles only.
     */
    public void onDetailLoaded() {

    }

    /**
     * Called inside bindDetail after the follow-up requests start and before the lists are filled.
     */
    public void onDetailExtra() {

    }

    public final void onDeleteImageConfirmed(ItemImage item, int position, View view) {
        deleteImageRemote(item, position);
    }

    /**
     * Rejects the upload when visitXid, the user ID, the pictures or their converted items are
     * empty. On success the whole list is reloaded from the server instead of appending locally.
     */
    public final void uploadImage(List pictures) {
        if (TextUtils.isEmpty(visitXid)) {
            Log.e(TAG, "uploadImage: visitXID is null");
            return;
        }
        if (TextUtils.isEmpty(getUserId())) {
            Log.e(TAG, "uploadImage: userID is null");
            return;
        }
        if (CollectionUtils.isEmpty(pictures)) {
            Log.e(TAG, "uploadImage: pictureResult list  is null");
            return;
        }
        List uriList = ImageConfig.toDisplayItems(pictures);
        if (CollectionUtils.isEmpty(uriList)) {
            Log.e(TAG, "uploadImage: uriList is empty");
            return;
        }

        showLoading();
        // requestImages shows its own loading dialog, while this call's onComplete hides the one
        // shown here.
        ApiClient.getInstance().uploadVisitImages(
                context,
                visitXid,
                getUserId(),
                uriList, new ApiCallback(context) {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        requestImages();
                    }

                    @Override
                    public void onComplete() {
                        CommonVisitDetailFragment.this.hideLoading();
                    }
                },
                this::onUploadProgress
        );
    }

    /**
     * Progress is only logged; no UI shows it.
     */
    public final void onUploadProgress(long size, long uploadedSize, long totalUsedTime) {
        Log.d(TAG, "onProgress: upls " + size + " us " + uploadedSize + " t " + totalUsedTime);
    }

    /**
     * Keeps the shared complex visit in step with the loaded or cancelled visit when one exists.
     */
    public void attachVisit(Visit item) {
        if (complexVisitItem != null) {
            complexVisitItem.setVisit(item);
        }
    }

    /**
     * A null visit sends a null hospital XID. The completion handler always chains into
     * requestReviewStatus, so review status loads even when the settings call fails.
     */
    public final void loadFeatureFlag(Visit item) {
        ApiClient.getInstance().getHospitalSettings(item == null ? null : item.getHospitalXIDValue(),
                new String[]{"501700020"},
                new ApiCallback2() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        featureEnabled = ResponseParser.isEnabled(response, "501700020");
                    }

                    @Override
                    public void onComplete() {
                        requestReviewStatus();
                    }
                });
    }

    /**
     * Expects the response data to be a non-null Boolean, since it is unboxed into reviewed. Both
     * flags are pushed to the binding on completion, whether or not this call succeeded.
     */
    public final void requestReviewStatus() {
        ApiClient.getInstance().getReviewStatus(visitXid, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                reviewed = (Boolean) response.getData();
            }

            @Override
            public void onComplete() {
                binding.setFeatureEnabled(featureEnabled);
                binding.setReviewed(reviewed);
            }
        });
    }

    /**
     * Only logs success; the loading dialog shown here is hidden when the call completes.
     */
    public final void unregisterVideo(String sessionId) {
        showLoading();
        ApiClient.getInstance().unregisterVideo(visitXid, sessionId, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                Log.e(TAG, "video unregister success");
            }

            @Override
            public void onComplete() {
                CommonVisitDetailFragment.this.hideLoading();
            }
        });
    }

    /**
     * Loads the cancel reasons for the visit's hospital; if that fails, the picker still opens
     * with no preset list so the user can type a reason.
     */
    public final void cancelWithReason(String title) {
        showLoading();
        ApiClient.getInstance().getCancelReasons(visitItem == null ? null : visitItem.getVisitHospitalXID(),
                new ApiCallback2() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        showCancelReasonPicker(title, (List) response.getData());
                    }

                    @Override
                    public void onComplete() {
                        CommonVisitDetailFragment.this.hideLoading();
                    }

                    @Override
                    public void onError() {
                        showCancelReasonPicker(title, null);
                    }
                });
    }

    /**
     * Single-choice list of preset reasons plus a free-text input limited to 30 characters;
     * confirmation goes to onCancelVisitConfirmed.
     */
    public final void showCancelReasonPicker(String title, List rr) {
        new DialogBuilder(context)
                .setMessage(title)
                .setShowList(true)
                .setItems(rr)
                .setHolderType(2)
                .setShowInput(true)
                .setInputHint(R.string.cancel_visit_define_reason_hint)
                .setSingleChoice(true)
                .setMaxLength(30)
                .setOnListConfirmListener(this::onCancelVisitConfirmed)
                .show();
    }

    /**
     * Uses the first entry only if it is selected, otherwise the typed reason. Example: typed
     * input "  " trims to empty, shows a toast and returns true without a request; "late" becomes
     * a reason with XID "2" and comment "late". After sending, the method returns false.
     */
    public final boolean onCancelVisitConfirmed(AppCompatDialog dialog, StdDialogConfig config, List data) {
        ItemRecyclerSelector selector = CollectionUtils.isEmpty(data) ? null : (ItemRecyclerSelector) data.get(0);
        if (selector == null || !selector.isSelected()) {
            String reason = config.getInputText();
            if (reason == null || TextUtils.isEmpty(reason.trim())) {
                ToastUtils.show(context, getString(R.string.cancel_visit_reason_empty_msg));
                Log.e(TAG, "cancel visit reason is null(exitVisit)");
                return true;
            }
            selector = new ItemRecyclerSelector();
            selector.setNameCN(reason);
            selector.setName(reason);
            selector.setComment(reason);
            selector.setXID("2");
        }
        showLoading();
        ApiClient.getInstance().exitVisit(visitItem.getVisit(),
                selector.getXID(),
                selector.getComment(),
                "2",
                cancelCallback);
        return false;
    }

    /**
     * Shows the loading dialog only before the first pull-to-refresh. The empty state reads the
     * binding's detail, so a failed refresh after a good load keeps the earlier detail on screen.
     */
    public final void requestComplexDetail() {
        if (TextUtils.isEmpty(visitXid)) {
            Log.e(TAG, "requestComplexDetail: visitXID is null");
            return;
        }
        if (!visitLoaded) {
            showLoading();
        }
        ApiClient.getInstance().getComplexDetail("Consulation", visitXid, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                // The raw detail goes to the layout first, then bindDetail fills the lists and
                // starts the follow-up requests.
                binding.setDetail((ComplexNarrativeVisitDetail) response.getData());
                bindDetail((ComplexNarrativeVisitDetail) response.getData());
            }

            @Override
            public void onComplete() {
                CommonVisitDetailFragment.this.hideLoading();
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                CommonVisitDetailFragment.this.showEmpty(binding.getDetail() == null);
                // provider-side hook once the request finishes
                if (!RoleUtils.isPatient()) {
                    onDetailLoaded();
                }
            }
        });
    }

    /**
     * Same flow as requestComplexDetail but keyed by sessionId; with the default getSessionId this
     * logs and stops.
     */
    public final void requestComplexDetailBySessionId() {
        if (TextUtils.isEmpty(sessionId)) {
            Log.e(TAG, "requestComplexDetailBySessionId: sessionId is null");
            return;
        }
        if (!visitLoaded) {
            showLoading();
        }
        ApiClient.getInstance().getComplexDetailBySessionId("Consulation", sessionId, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                binding.setDetail((ComplexNarrativeVisitDetail) response.getData());
                bindDetail((ComplexNarrativeVisitDetail) response.getData());
            }

            @Override
            public void onComplete() {
                CommonVisitDetailFragment.this.hideLoading();
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                CommonVisitDetailFragment.this.showEmpty(binding.getDetail() == null);

                // provider-side hook once the request finishes
                if (!RoleUtils.isPatient()) {
                    onDetailLoaded();
                }
            }
        });
    }

    /**
     * Binds the summary straight into the layout; needs visitXid set, which bindDetail ensures
     * before calling it.
     */
    public void requestMedicalSummary() {
        ApiClient
                .getInstance()
                .getMedicalRecordSummary(visitXid, response ->
                        onMedicalRecordSummary(response)
                );
    }

    public final void onMedicalRecordSummary(ApiResponse response) {
        ConsultationMedicalRecordSummary r = (ConsultationMedicalRecordSummary) response.getData();
        binding.setMedicalSummary(r);
    }

    /**
     * The role decides both which picture list is fetched and which recycler receives it; the cap
     * stays at least 9, as in bindDetail.
     */
    public final void requestImages() {
        if (TextUtils.isEmpty(visitXid)) {
            Log.e(TAG, "requestImages: visitXID is null");
            return;
        }
        showLoading();
        ApiClient.getInstance().getVisitImages(RoleUtils.isPatient() ? "patient" : "provider",
                visitXid, new ApiCallback2() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        List lr = (List) response.getData();
                        int maxCount = Math.max(9, lr.size());
                        if (RoleUtils.isProvider()) {
                            providerPicRecycler.setMaxCount(maxCount);
                            providerPicRecycler.setPics(lr);
                        } else {
                            patientPicRecycler.setMaxCount(maxCount);
                            patientPicRecycler.setPics(lr);
                        }
                    }

                    @Override
                    public void onComplete() {
                        CommonVisitDetailFragment.this.hideLoading();
                    }
                });
    }

    /**
     * A null item is ignored; the dialog cannot be dismissed by back or outside taps, so the user
     * must choose.
     */
    public final void confirmDeleteImage(ItemImage item, final int position) {
        if (item == null) {
            return;
        }
        new DialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setMessage(getString(R.string.delete_image))
                .setShowCancel(true)
                .setCancelable(false)
                .setOnConfirmClickListener(v -> onDeleteImageConfirmed(item, position, v))
                .show();
    }

    /**
     * A patient passes the visit's own patient ID, another role passes getChatPatientId; audio
     * visits pass type 1, all others 2.
     */
    public void startChat() {
        chatLauncher
                .start(
                        activity,
                        visitXid,
                        visitItem.getChatId(),
                        RoleUtils.isPatient() ? visitItem.getPatientID() : getChatPatientId(),
                        visitItem.isAudioVisit() ? 1 : 2
                );
    }

    /**
     * Bound once in bindViews; true for patients unless a subclass overrides it.
     */
    public boolean isPreVisitMode() {
        return RoleUtils.isPatient();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null from createVisitItem is replaced so later code can use visitItem without checks.
        visitItem = createVisitItem();
        if (visitItem == null) {
            visitItem = new ItemVisit();
        }
        complexVisitItem = ComplexVisitHolder.getComplexVisit();
        // On a non-null result it stops any video session for this visit, stores the new visit,
        // posts a message with what 1041 on the default EventBus, then refreshes for a patient or
        // closes the activity otherwise.
        cancelCallback = new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                if (response.getData() == null) {
                    return;
                }
                startVideoService();
                Visit item = (Visit) response.getData();
                visitItem.setVisit(item);
                CommonVisitDetailFragment.this.attachVisit(item);

                Message message = new Message();
                message.what = 1041;
                EventBus.getDefault().post(message);

                if (RoleUtils.isPatient()) {
                    // autoRefresh triggers onRefreshStarted, which reloads the detail by visitXid.
                    refreshLayout.autoRefresh();
                } else {
                    // provider closes the screen
                    requireActivity().finish();
                }
            }

            @Override
            public void onComplete() {
                CommonVisitDetailFragment.this.hideLoading();
            }
        };
        Bundle args = getArguments();
        if (args != null) {
            startType = args.getInt("startExtraType");
        }
        imagePicker = new ActionSheet(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_visit_detail, container, false);
        // bindViews must run here, before onViewCreated, because initListeners and loadData use
        // the fields it sets.
        bindViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners and the medical-record adapters must exist before loadData, whose response
        // fills them.
        initListeners();
        loadData();
    }

    /**
     * Default is null, so start type 2 loads nothing unless a subclass overrides this.
     */
    @Nullable
    public String getSessionId() {
        return null;
    }

    /**
     * A null record marks all five sections empty and hides the review history. Otherwise it fills
     * the sections, builds new procedure and medication order lists, and shows the review history
     * only to providers that have entries.
     */
    public void bindMedicalRecord(ItemVisitMedicRecord item) {
        if (item == null) {
            setSectionChecked("XPersonalHistory", null, true);
            setSectionChecked("XAllergy", null, true);
            setSectionChecked("XProblem", "100", true);
            setSectionChecked("XProblem", "110", true);
            setSectionChecked("XFamilyHistory", null, true);

            binding.reviewHistory.getRoot().setVisibility(View.GONE);
            return;
        }

        setSectionData("XPersonalHistory", null, item.getDefPersonalHistory());
        setSectionData("XProblem", "100", item.getDefCurrentProblem());
        setSectionData("XProblem", "110", item.getDefPastProblem());
        setSectionData("XAllergy", null, item.getDefAllergy());
        setSectionData("XFamilyHistory", null, item.getDefFamilyHistory());

        RecyclerView orderRecycler = binding.orders.procedureRecycler;
        orderRecycler.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter appRegAdapter = new RecyclerAdapter<>();
        // Procedure order rows bind through variable ID 13 and medication order rows through 3.
        appRegAdapter.setVariableId(13);
        appRegAdapter.addItems(item.getProcedureOrderList());
        orderRecycler.setAdapter(appRegAdapter);

        RecyclerView prescRecycler = binding.orders.medicationRecycler;
        prescRecycler.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter prescAdapter = new RecyclerAdapter<>();
        prescAdapter.setVariableId(3);
        prescAdapter.addItems(item.getMedicationOrderList());
        prescRecycler.setAdapter(prescAdapter);

        if (!RoleUtils.isProvider() || CollectionUtils.isEmpty(item.getReviewHistoryList())) {
            binding.reviewHistory.getRoot().setVisibility(View.GONE);
        } else {
            binding.reviewHistory.getRoot().setVisibility(View.VISIBLE);
            RecyclerView reviewRecycler = binding.reviewHistory.recyclerView;
            reviewRecycler.setLayoutManager(new LinearLayoutManager(context));
            RecyclerAdapter reviewHistoryAdapter = new RecyclerAdapter<>();
            reviewHistoryAdapter.setVariableId(1);
            reviewHistoryAdapter.addItems(item.getReviewHistoryList());
            reviewRecycler.setAdapter(reviewHistoryAdapter);
        }
    }

    /**
     * Default is null; used as the chat patient ID for non-patient roles.
     */
    public String getChatPatientId() {
        return null;
    }

    /**
     * Subclasses may supply their own visit item; a null return is replaced in onCreate.
     */
    public ItemVisit createVisitItem() {
        return new ItemVisit();
    }
}
