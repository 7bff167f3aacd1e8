/*
 * Shows a structured physical-exam report and lets the user have it interpreted or share its file.
 * onCreate reads the navigation arguments, builds the adapter and has
 * StructurePhysicalReportViewModel load the report; LiveData observers then route results back
 * into updateReport, updateTabs and the interpretation handlers. Report rows are drawn by nested
 * RecyclerViews: result rows hold lab or imaging rows, and imaging rows hold a horizontal strip of
 * media thumbnails. updateTabs turns the report's conclusion, suggestion and project sections into
 * ItemDefinedTab lists that the view model publishes and addTabs inflates, and tab selection flips
 * view-model visibility flags. Header clicks save a customer team, save an interpretation or
 * navigate to interpretation screens, and successful saves post EventBus messages.
 */
package com.module.common.ui.report.structure;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ReportRecyclerView;
import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentStructuredReportDetailBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.common.ui.report.PhysicalReportDetailRequestUtil;
import com.module.common.ui.report.ReportSessionHolder;
import com.module.common.ui.util.PhotoViewFragment;
import com.module.common.ui.visit.report_interpretation.ReportInterpretationResultFragment;
import com.module.common.ui.visit.report_interpretation.ToReportInterpretationFragment;
import com.module.data.databinding.ItemCustomTabBinding;
import com.module.data.databinding.ItemStructureReportBinding;
import com.module.data.databinding.ItemStructureReportImageBinding;
import com.module.data.databinding.ItemStructureReportImageMedialistBinding;
import com.module.data.http.request.ReportInterpretationCustomerTeamRequest;
import com.module.data.model.base.ItemDefinedTab;
import com.module.data.model.report.ItemReportImage;
import com.module.data.model.report.ItemStructureLabAndImage;
import com.module.data.model.report.ItemStructureReportResult;
import com.module.data.model.report.ReportInterpretationStatus;
import com.module.data.model.report.StructuredPhysicalReport;
import com.module.data.model.visit.ItemComplexVisit;
import com.module.util.DensityUtil;
import com.module.util.FileUtils;
import com.module.util.CollectionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import report.ReportFragmentHolder;

import app.bundle.ArgumentsBuilder;
import app.bundle.OrganizationInfo;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.rxjava3.disposables.Disposable;

import app.config.RoleUtils;

import api.ApiClient;

import app.common.util.DebouncedClickListener;

import app.report.CloudImageHelper;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import ui.base.ViewEventListener;

/**
 * 结构化体检报告详情
 */
public class StructuredPhysicalReportDetailFragment extends NavTitleFragment {

    /**
     * Inflated in createContentView and bound to the view model in onViewCreated, so it is only
     * usable between those calls and the view's destruction.
     */
    public FragmentStructuredReportDetailBinding binding;
    /**
     * Created in observeViewModel during onCreate; almost every handler and the view callbacks
     * dereference it without a null check, so they rely on onCreate having run first.
     */
    public StructurePhysicalReportViewModel viewModel;
    /**
     * Top-level list of report order results; each row is wired by bindResultHolder through the
     * holder listener set in initAdapter.
     */
    public RecyclerAdapter adapter;
    public String reportId;
    public String patientId;
    /**
     * When true, a successful customer-team save also posts a Message with code 0x453 on the
     * default EventBus.
     */
    public boolean sendEventBus;
    /**
     * Taken from the request's provider id in onCreate, so it stays null when no request argument
     * was passed.
     */
    public String providerId;

    /**
     * Starts from the navigation argument and is replaced by onInterpretationStatusChanged
     * whenever a loaded status carries a non-empty visit id; the interpretation screens and the
     * EventBus reload use the current value.
     */
    public String reportInterpretationVisitId;
    /**
     * Equal to "healthCounselIMForSendReport" puts the page in send-report mode (see
     * isSendReportMode), which changes the loading and expanded flags in setupListeners.
     */
    public String startFrom; //从哪里进来的
    /**
     * Holds the in-flight report download started in onViewDetached; onDestroy disposes it so its
     * callbacks no longer reach this fragment.
     */
    public Disposable downloadDisposable;

    /**
     * The first back press or long click runs exitPage and consumes the event; after that both
     * fall through to the superclass behaviour.
     */
    public boolean backHandled; // 是否已处理返回

    /**
     * These static accessors read instance fields of the given fragment; the anonymous listeners
     * in setupListeners use them with StructuredPhysicalReportDetailFragment.this.
     */
    public static StructurePhysicalReportViewModel getViewModel(StructuredPhysicalReportDetailFragment fragment) {
        return fragment.viewModel;
    }

    public static String getReportId(StructuredPhysicalReportDetailFragment fragment) {
        return fragment.reportId;
    }

    public static Context getHostContext(StructuredPhysicalReportDetailFragment fragment) {
        return fragment.context;
    }

    public static String getVisitId(StructuredPhysicalReportDetailFragment fragment) {
        return fragment.reportInterpretationVisitId;
    }

    public static String getPatientId(StructuredPhysicalReportDetailFragment fragment) {
        return fragment.patientId;
    }

    public static ReportInterpretationCustomerTeamRequest getRequest(StructuredPhysicalReportDetailFragment fragment) {
        return fragment.reportInterpretationRequest;
    }

    public static String getProviderId(StructuredPhysicalReportDetailFragment fragment) {
        return fragment.providerId;
    }

    /**
     * Parcelable argument; it is null when the page was opened through navigateToDetail,
     * navigateToDetailByUri or navigateToVisitDetail, in which case the name-text click does
     * nothing.
     */
    public ReportInterpretationCustomerTeamRequest reportInterpretationRequest;
    /**
     * Read with a default of false; together with isSendReportMode it decides whether the loading
     * state is shown at start.
     */
    public boolean needReportInterpretation;

    /**
     * Obtains the fragment-scoped view model, starts loading at once with the ids read from the
     * arguments, and registers the observers against the fragment lifecycle rather than the view
     * lifecycle.
     */
    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(StructurePhysicalReportViewModel.class);
        viewModel.loadReport(reportId, getOrganizationId(), needReportInterpretation, reportInterpretationVisitId, providerId, patientId);
        viewModel.getInterpretationStatus().observe(this, this::onInterpretationStatusChanged);
        viewModel.getCustomerTeamSaved().observe(this, this::handleSendReportResult);
        viewModel.getInterpretationSaved().observe(this, this::handleReportInterpretationResult);
        viewModel.getReport().observe(this, this::updateReport);
        viewModel.getDoneEvent().observe(this, this::onScrollFlagChanged);
        viewModel.getProviderLookupDone().observe(this, this::onPdfDownloadFinished);
    }

    /**
     * Called for each top-level result row; lab items take priority, so a result with both lab and
     * imaging lists shows only its lab list with variable id 1.
     */
    private void bindResultHolder(RecyclerHolder holder) {
        ItemStructureReportBinding binding = (ItemStructureReportBinding) holder.getBinding();
        ItemStructureReportResult result = binding.getResult();
        // The film link opens the result's cloud imaging URL through CloudImageHelper.
        binding.tvCheckCloudImg.setOnClickListener(v -> onFilmClick(result, v));
        // Tapping anywhere on the row flips the result's expand flag.
        holder.itemView.setOnClickListener(v -> toggleExpand(result, v));

        ReportRecyclerView recyclerView = binding.rvProjectItem;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter itemAdapter = new RecyclerAdapter();

        // Visibility is reset to VISIBLE first because a recycled holder may have been set to GONE
        // by the else branch for an earlier result.
        recyclerView.setVisibility(View.VISIBLE);
        if (!CollectionUtils.isEmptyList(result.getLabResultItemList())) {
            itemAdapter.setVariableId(1);
            itemAdapter.setItemList(result.getLabResultItemList());
            recyclerView.setAdapter(itemAdapter);
        } else if (!CollectionUtils.isEmptyList(result.getImagingResultItemList())) {
            itemAdapter.setVariableId(2);
            itemAdapter.setItemList(result.getImagingResultItemList());
            // Imaging rows need extra wiring for their image click and nested media strip, which
            // bindImageItem adds per holder.
            itemAdapter.setHolderListener(imageHolder -> bindImageItem(itemAdapter, imageHolder));
            recyclerView.setAdapter(itemAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Only flips the expand flag on the model; the view argument is not read.
     */
    public static void toggleExpand(ItemStructureReportResult result, View v) {
        result.setExpand(!result.isExpand());
    }

    /**
     * Acts only on Boolean.TRUE, so null or false results are ignored.
     */
    private void handleSendReportResult(Boolean success) {
        if (Boolean.TRUE.equals(success)) {
            if (sendEventBus) {
                Message msg = Message.obtain();
                msg.what = 0x453;
                EventBus.getDefault().post(msg);
            }
            ReportSessionHolder.getCallback();
        }
    }

    /**
     * On success, always posts a Message with code 0x455, independent of sendEventBus, and then
     * leaves the page.
     */
    private void handleReportInterpretationResult(Boolean success) {
        if (Boolean.TRUE.equals(success)) {
            Message msg = Message.obtain();
            msg.what = 0x455;
            EventBus.getDefault().post(msg);

            popBackOrExit();
        }
    }

    /**
     * Must run before observeViewModel because the report observer calls updateReport, which fills
     * this adapter.
     */
    private void initAdapter() {
        adapter = new RecyclerAdapter();
        adapter.setVariableId(1);
        adapter.setHolderListener(this::bindResultHolder);
    }

    /**
     * Runs inside the download chain's map step on the io scheduler and returns the same body
     * unchanged so the chain can pass it on to onReportDownloaded.
     */
    public static ResponseBody writeBodyToFile(File file, ResponseBody body) {
        FileUtils.writeResponseToFile(body, file);
        return body;
    }

    /**
     * Loading is shown only when interpretation is requested outside send-report mode; the
     * expanded state is on only in send-report mode.
     */
    private void setupListeners() {
        binding.setLoading(needReportInterpretation && !isSendReportMode());
        binding.setExpanded(isSendReportMode());

        //结构化项目：结论、建议、项目
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Guards against a null tab before its tag and id are read.
                if (tab == null) {
                    return;
                }
                // Keeps the ItemDefinedTab model's selected flag in step with the TabLayout so the
                // custom tab view can restyle itself.
                if (tab.getTag() != null && tab.getTag() instanceof ItemDefinedTab) {
                    ((ItemDefinedTab) tab.getTag()).setSelected(true);
                }
                // Tab ids are set in addTabs from ItemDefinedTab.getTabId: 0 is the conclusion, 1
                // the suggestion and 2 the projects section.
                int tabId = tab.getId();
                // Exactly one of the three flags ends up true; selecting tab 1, for example, sets
                // errorVisible true and emptyStateVisible and refreshing false.
                getViewModel(StructuredPhysicalReportDetailFragment.this).setEmptyStateVisible(tabId == 2);
                getViewModel(StructuredPhysicalReportDetailFragment.this).setErrorVisible(tabId == 1);
                getViewModel(StructuredPhysicalReportDetailFragment.this).setRefreshing(tabId == 0);

                //选中tab显示暂无内容
                getViewModel(StructuredPhysicalReportDetailFragment.this).setNoteVisible(getViewModel(StructuredPhysicalReportDetailFragment.this).isSectionEmpty(tabId));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clears the model's selected flag for the tab that lost selection.
                if (tab.getTag() != null && tab.getTag() instanceof ItemDefinedTab) {
                    ((ItemDefinedTab) tab.getTag()).setSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The main list of order results, fed by the adapter built in initAdapter.
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Debounced so that repeated taps do not send repeated department recommendation requests.
        binding.titleText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                getViewModel(StructuredPhysicalReportDetailFragment.this).recommendDepartment(getReportId(StructuredPhysicalReportDetailFragment.this), getOrganizationId());
            }
        });

        // Does nothing until the interpretation status has loaded, because the branch taken
        // depends on it.
        binding.dateText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                ReportInterpretationStatus status = getViewModel(StructuredPhysicalReportDetailFragment.this).getInterpretationStatus().getValue();
                if (status == null) {
                    return;
                }

                // For a report that is not uploaded yet, a dialog asks first; its neutral button
                // saves the customer team, and the result reaches handleSendReportResult.
                if (status.isUnUpload()) {
                    new StdDialogBuilder(getHostContext(StructuredPhysicalReportDetailFragment.this))
                            .setContentText(getString(R.string.report_interpretation_dialog))
                            .setNeutralClickListener(view -> this.onDialogConfirmed(view)).show();
                } else {
                    // A completed interpretation opens the result page; otherwise only a provider
                    // role is sent to the interpret page, and other roles get no action.
                    if (status.isComplete()) {
                        //已解读完成
                        ReportInterpretationResultFragment.navigateToResult(getNavController(),
                                getVisitId(StructuredPhysicalReportDetailFragment.this), getOrganizationBundle());
                    } else if (RoleUtils.isProvider()) {
                        ToReportInterpretationFragment.navigateToInterpret(getNavController(),
                                getVisitId(StructuredPhysicalReportDetailFragment.this), getPatientId(StructuredPhysicalReportDetailFragment.this), null);
                    }
                }
            }

            // Passes the stored request as it is; the save result is observed through
            // getCustomerTeamSaved.
            private void onDialogConfirmed(View view) {
                getViewModel(StructuredPhysicalReportDetailFragment.this).saveCustomerTeam(getRequest(StructuredPhysicalReportDetailFragment.this));
            }
        });

        // Saving an interpretation needs the health-consultation visit id, which comes only from
        // the request, so the click is ignored without one.
        binding.nameText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (getRequest(StructuredPhysicalReportDetailFragment.this) == null) {
                    return;
                }
                getViewModel(StructuredPhysicalReportDetailFragment.this).saveInterpretation(getPatientId(StructuredPhysicalReportDetailFragment.this),
                        getProviderId(StructuredPhysicalReportDetailFragment.this), getReportId(StructuredPhysicalReportDetailFragment.this),
                        getRequest(StructuredPhysicalReportDetailFragment.this).getHealthConsultationVisitId());
            }
        });
    }

    /**
     * Opens the page with no request and both flags false, so no interpretation and no EventBus
     * message on save.
     */
    public static void navigateToDetail(Context activity, String patientId, String reportId, Bundle extras) {
        navigateToDetailWithRequest(activity, patientId, reportId, null, false, false, null, null, extras);
    }

    /**
     * Starts NavActivity at the detail destination of nav_root; the argument keys written here
     * must match the ones onCreate reads.
     */
    public static void navigateToDetailWithRequest(Context activity, String patientId, String reportId,
                                                   ReportInterpretationCustomerTeamRequest request,
                                                   boolean needReportInterpretation, boolean sendEventBus,
                                                   String reportInterpretationVisitId, String startFrom, Bundle extras) {
        NavActivity.startForResultWithDestinations(activity,
                new ArgumentsBuilder()
                        .putString("physicalReportPatientId", patientId)
                        .putString("reportId", reportId)
                        .putParcelable("reportInterpretationRequestBody", request)
                        .putBoolean("needReportInterpretation", needReportInterpretation)
                        .putBoolean("sendEventBus", sendEventBus)
                        .putString("reportInterpretationVisitId", reportInterpretationVisitId)
                        .putString("startFrom", startFrom)
                        .setOrganizationBundle(extras)
                        .getArgs(),
                null, R.navigation.nav_root, R.id.nav_physical_report_detail);
    }

    /**
     * Builds the interpretation request from the given ids and opens the page with
     * needReportInterpretation true and visitId as the interpretation visit id.
     */
    public static void navigateToInterpretationDetail(Context activity, String patientId, String reportId,
                                                      String providerId, String healthConsultationVisitId,
                                                      String visitId, Bundle extras) {
        ReportInterpretationCustomerTeamRequest request = new ReportInterpretationCustomerTeamRequest();
        request.setPatientId(patientId);
        request.setReportId(reportId);
        request.setProviderId(providerId);
        request.setHealthConsultationVisitId(healthConsultationVisitId);

        navigateToDetailWithRequest(activity, patientId, reportId, request, true, false, visitId, null, extras);
    }

    /**
     * A null visit is ignored; the organization bundle is built from the visit's own organization
     * id.
     */
    public static void navigateToVisitDetail(NavController navController,
                                             ItemComplexVisit visit) {
        if (visit == null) {
            return;
        }
        navigateToDetailWithController(navController, visit.getPatientXID(),
                visit.getReportId(), null, true, false, visit.getVisitXID(),
                null, new OrganizationInfo().setOrganizationId(visit.getOrganizationId()).toBundle());
    }

    /**
     * Deep-links to the structured detail route with only the patient and report ids, so onCreate
     * leaves the request null and both flags false.
     */
    public static void navigateToDetailByUri(NavController navController, String patientId, String reportId, Bundle extras) {
        NavFragment.navigateToUri(navController,
                Uri.parse("nav://physicalReport/detail/structure"),
                new ArgumentsBuilder()
                        .putString("physicalReportPatientId", patientId)
                        .putString("reportId", reportId)
                        .setOrganizationBundle(extras)
                        .getArgs());
    }

    /**
     * Same argument set as navigateToDetailWithRequest, but it navigates inside the given
     * NavController through the deep-link URI instead of starting a new activity.
     */
    public static void navigateToDetailWithController(NavController navController, String patientId, String reportId,
                                                      ReportInterpretationCustomerTeamRequest request,
                                                      boolean needReportInterpretation, boolean sendEventBus,
                                                      String visitId, String startFrom, Bundle extras) {
        NavFragment.navigateToUri(navController,
                Uri.parse("nav://physicalReport/detail/structure"),
                new ArgumentsBuilder()
                        .putString("physicalReportPatientId", patientId)
                        .putString("reportId", reportId)
                        .putParcelable("reportInterpretationRequestBody", request)
                        .putBoolean("needReportInterpretation", needReportInterpretation)
                        .putBoolean("sendEventBus", sendEventBus)
                        .putString("reportInterpretationVisitId", visitId)
                        .putString("startFrom", startFrom)
                        .setOrganizationBundle(extras)
                        .getArgs());
    }

    /**
     * Sets startFrom to the send-report value so isSendReportMode returns true;
     * needReportInterpretation is not put, so onCreate reads its default of false.
     */
    public static void navigateToHealthCounselDetail(NavController navController,
                                                     String patientId, String providerId,
                                                     String healthConsultationVisitId,
                                                     String reportId, Bundle extras) {
        ReportInterpretationCustomerTeamRequest request = new ReportInterpretationCustomerTeamRequest();
        request.setPatientId(patientId);
        request.setProviderId(providerId);
        request.setHealthConsultationVisitId(healthConsultationVisitId);
        request.setReportId(reportId);

        NavFragment.navigateToUri(navController,
                Uri.parse("nav://physicalReport/detail/structure"),
                new ArgumentsBuilder()
                        .putString("physicalReportPatientId", patientId)
                        .putString("reportId", reportId)
                        .putParcelable("reportInterpretationRequestBody", request)
                        .putString("startFrom", "healthCounselIMForSendReport")
                        .setOrganizationBundle(extras)
                        .getArgs());
    }

    /**
     * Observer of the view model's tab list; each element is cast to ItemDefinedTab, and an empty
     * or null list adds nothing.
     */
    public final void addTabs(List list) {
        if (CollectionUtils.isEmptyList(list)) {
            return;
        }
        for (Object bean : list) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setTag(bean);
            tab.setId(((ItemDefinedTab) bean).getTabId());
            // Each tab gets its own inflated custom view bound to the same model, so selecting the
            // model changes its text size and colour.
            ItemCustomTabBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_custom_tab, null, false);
            itemBinding.setUnselectedTextSize((int) getResources().getDimension(R.dimen.sp_16));
            itemBinding.setSelectedTextSize((int) getResources().getDimension(R.dimen.sp_20));
            itemBinding.setSelected(true);
            itemBinding.setSelectedColor(ContextCompat.getColor(context, R.color.std_text_color_black_11));
            itemBinding.setUnselectedColor(ContextCompat.getColor(context, R.color.std_text_color_black_33));
            itemBinding.setTab(((ItemDefinedTab) bean));
            tab.setCustomView(itemBinding.getRoot());
            // The tab is selected on insertion only when its model says so; updateTabs marks just
            // the first tab as selected.
            binding.tabLayout.addTab(tab, ((ItemDefinedTab) bean).isSelected());
        }
    }

    /**
     * Builds a path in the external cache directory named from the patient name and share title;
     * for example, extension "pdf" gives "<name> <title>.pdf", so each download of the same
     * patient reuses one file name.
     */
    public final File createShareFile(String extension) {
        File cacheDir = context.getExternalCacheDir();
        String fileName = viewModel.getPatientName() + " " + getString(R.string.physical_report_share_title) + "." + extension;
        return new File(cacheDir, fileName);
    }

    /**
     * Compares with TextUtils.equals, so a null startFrom simply yields false.
     */
    public final boolean isSendReportMode() {
        return TextUtils.equals(startFrom, "healthCounselIMForSendReport");
    }

    //影像资料
    public final void bindImageMediaItem(RecyclerAdapter parentAdapter,
                                    ItemStructureLabAndImage labAndImage,
                                    List mediaList, RecyclerHolder holder) {
        // Binds one thumbnail in the horizontal media strip of an imaging row.
        ItemStructureReportImageMedialistBinding binding =
                (ItemStructureReportImageMedialistBinding) holder.getBinding();
        ItemReportImage reportImage = binding.getReportImage();
        // Thumbnails are two thirds of the screen width; on a 1080 px wide screen that is 720 px.
        reportImage.setImageWidth(DensityUtil.getScreenWidth(context) * 2 / 3);

        // The left spacer shows only before the first thumbnail and the right spacer only after
        // the last, so a single thumbnail gets both.
        binding.leftMarginView.setVisibility(
                holder.getBindingAdapterPosition() == 0 ? View.VISIBLE : View.GONE);

        binding.rightMarginView.setVisibility(
                holder.getBindingAdapterPosition() == parentAdapter.getItemCount() - 1 ?
                        View.VISIBLE : View.GONE);
        // The click handler captures this row's model and the whole media list so the preview can
        // page through all images.
        holder.itemView.setOnClickListener(view -> openMediaItem(labAndImage, reportImage, mediaList, holder, view));
    }

    //检验检查--检验图片和影像资料
    public final void bindImageItem(RecyclerAdapter parentAdapter, RecyclerHolder holder) {
        // The divider is hidden on the last imaging row; INVISIBLE keeps its space in the layout.
        ItemStructureReportImageBinding binding = (ItemStructureReportImageBinding) holder.getBinding();
        binding.divider.setVisibility(holder.getBindingAdapterPosition() == (parentAdapter.getItemCount() - 1) ? View.INVISIBLE : View.VISIBLE);

        ItemStructureLabAndImage labAndImage = binding.getLabAndImage();
        // Tapping the main image opens the row's single media URL as a PDF or an image preview.
        binding.imageView.setOnClickListener(view -> openLabImage(labAndImage, view));

        RecyclerView imageRecycler = binding.recyclerView;
        // Thumbnails scroll horizontally inside the vertical imaging list.
        imageRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        RecyclerAdapter mediaAdapter = new RecyclerAdapter();
        mediaAdapter.setVariableId(3);
        // The patient name is optional; without arguments or the key it is null and passed on as
        // such.
        String patientName = getArguments() == null ? null : getArguments().getString("patientName");
        // The media list is rebuilt on every bind from the row's data and the patient name.
        List mediaList = labAndImage.getResultMediaList(context, patientName);
        mediaAdapter.setItemList(mediaList);
        mediaAdapter.setHolderListener(mediaHolder -> bindImageMediaItem(mediaAdapter, labAndImage, mediaList, mediaHolder));
        imageRecycler.setAdapter(mediaAdapter);
    }

    public final void onFilmClick(ItemStructureReportResult result, View v) {
        // Passes the organization bundle so the cloud image viewer opens in the same organization.
        new CloudImageHelper().openCloudImageWithArgs(context, result.getCloudImagingFilmUrl(), getOrganizationBundle());
    }

    /**
     * When the report has group report URLs, opens the first one; access is treated as granted
     * only when the LiveData value is exactly TRUE, so null counts as false.
     */
    @Override
    public void onViewAttached(View self) {
        super.onViewAttached(self);
        StructuredPhysicalReport report = viewModel.getCurrentReport();
        if (report != null && !CollectionUtils.isEmptyList(report.getProcedureOrderGroupReportUrlList())) {
            String url = report.getProcedureOrderGroupReportUrlList().get(0);
            PhysicalReportDetailRequestUtil.openReport(this,
                    2, reportId,
                    Boolean.TRUE.equals(viewModel.getAccessGranted().getValue()),
                    viewModel.getPatientName() + " " + getString(R.string.physical_report_share_title),
                    getOrganizationBundle(), report.getReportMediaType(), url);
        }
    }

    /**
     * Downloads the first group report URL into the share file and, on success, offers it through
     * a share chooser; an empty URL stops before any download starts.
     */
    @Override
    public void onViewDetached(View self) {
        super.onViewDetached(self);
        StructuredPhysicalReport report = viewModel.getCurrentReport();
        if (report != null && !CollectionUtils.isEmptyList(report.getProcedureOrderGroupReportUrlList())) {
            String url = report.getProcedureOrderGroupReportUrlList().get(0);
            if (TextUtils.isEmpty(url)) {
                return;
            }
            final File output = createShareFile(report.getReportMediaType());
            // The loading indicator is hidden again in both onReportDownloaded and
            // onDownloadFailed.
            showLoading();
            // The fetch and the file write run on the io scheduler; both callbacks are delivered
            // on the main thread so they can touch views.
            downloadDisposable = ApiClient.getInstance().fetchResponse(url)
                    .map(body -> writeBodyToFile(output, body)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(body -> onReportDownloaded(output, report, body), this::onDownloadFailed);
        }
    }

    /**
     * An empty media type means there is nothing to open, so the tap is ignored.
     */
    public final void openLabImage(ItemStructureLabAndImage labAndImage, View view) {
        if (TextUtils.isEmpty(labAndImage.getItemReportMediaType())) {
            return;
        }
        // The name prefix carries its own trailing space, or is empty when no patient name was
        // passed, so the title never starts with a stray space.
        String patientName = getArguments() == null || getArguments().getString("patientName") == null
                ? "" : getArguments().getString("patientName") + " ";
        // PDFs open in the PDF viewer by URL; any other type opens a one-image preview starting at
        // index 0.
        if (labAndImage.isReportMediaPDF()) {
            CommonPdfFragment.startPdfWithShareTitle(context,
                    getString(R.string.my_report), CommonPdfFragment.PdfLoadType.URL, labAndImage.getSingleMediaUrl(),
                    patientName + getString(R.string.physical_report_share_title));
        } else {
            ItemReportImage reportImage = new ItemReportImage();
            reportImage.setMediaUrl(labAndImage.getSingleMediaUrl());
            reportImage.setImageName(patientName + getString(R.string.physical_report_share_title));
            PhotoViewFragment.startPreview(context, Collections.singletonList(reportImage), 0);
        }
    }

    /**
     * A null status or an empty visit id keeps the previous visit id instead of clearing it.
     */
    public final void onInterpretationStatusChanged(ReportInterpretationStatus status) {
        if (status != null && !TextUtils.isEmpty(status.getVisitId())) {
            reportInterpretationVisitId = status.getVisitId();
        }
    }

    /**
     * A long click is handled like the back key: the first one exits through exitPage and later
     * ones go to the superclass.
     */
    @Override
    public boolean onViewLongClick(View v) {
        if (!backHandled) {
            backHandled = true;
            exitPage();
            return true;
        }
        return super.onViewLongClick(v);
    }

    /**
     * Opens one thumbnail of an imaging row; PDFs use the tapped item's URL with a title without
     * the patient name.
     */
    public final void openMediaItem(ItemStructureLabAndImage labAndImage,
                               ItemReportImage reportImage, List mediaList,
                               RecyclerHolder holder, View view) {
        if (TextUtils.isEmpty(labAndImage.getItemReportMediaType())) {
            return;
        }
        if (labAndImage.isReportMediaPDF()) {
            CommonPdfFragment.startPdfWithShareTitle(context,
                    getString(R.string.my_report), CommonPdfFragment.PdfLoadType.URL, reportImage.getMediaUrl(),
                    getString(R.string.physical_report_share_title));
        } else {
            // Images open the whole strip in the preview, starting at the tapped position.
            PhotoViewFragment.startPreview(context, mediaList, holder.getBindingAdapterPosition());
        }
    }

    /**
     * Left text shows whenever the report has group report URLs; the left button also requires the
     * patient role. A null report clears the list by passing null.
     */
    public final void updateReport(StructuredPhysicalReport report) {
        boolean hasShareReport
                = report != null && !CollectionUtils.isEmptyList(report.getProcedureOrderGroupReportUrlList());
        getTitleConfig().setShowLeftText(hasShareReport);
        getTitleConfig().setShowLeftButton(RoleUtils.isPatient() && hasShareReport);
        adapter.setItemsAndRefresh(report == null ? null : report.getPhysicalExamOrderResultList());
        updateTabs(report);
    }

    /**
     * Only Boolean.TRUE clears the toolbar's scroll flags; updateTabs fires this event when there
     * is no report or no section to show.
     */
    public final void onScrollFlagChanged(Boolean flag) {
        if (Boolean.TRUE.equals(flag)) {
            clearScrollFlags();
        }
    }

    public final void onPdfDownloadFinished(Boolean finished) {
        if (finished) {
            ReportSessionHolder.getCallback();
        }
    }

    /**
     * FileProvider.getUriForFile needs a provider registered under the authority
     * "<package>.fileProvider" and a path covering the external cache directory.
     */
    public final void onReportDownloaded(File file, StructuredPhysicalReport report,
                                    ResponseBody body) {
        hideLoading();
        Uri uri = FileProvider.getUriForFile(context,
                context.getPackageName() + ".fileProvider",
                file);
        sharePdfOrImage(report.getReportMediaType(), uri);
    }

    /**
     * Hides the loading indicator and shows a toast; the partly written cache file is left as is.
     */
    public final void onDownloadFailed(Throwable t) {
        hideLoading();
        showToast(getString(R.string.pdf_download_fail));
    }

    /**
     * Decides which sections exist and whether tabs are needed. Example: a non-physical report
     * with a summary and results but no instruction gives [0, 2], so two tabs are built,
     * conclusion selected with refreshing true, and summaryVisible becomes true.
     */
    public final void updateTabs(StructuredPhysicalReport report) {
        // With no report the page shows only the note, hides the summary area and fires the done
        // event that clears the toolbar scroll flags.
        if (report == null) {
            viewModel.fireDoneEvent();
            viewModel.setSummaryVisible(false);
            viewModel.setNoteVisible(true);
            return;
        }
        List<Integer> state = new ArrayList<>();
        // A structured physical report always gets all three sections, even when one of them is
        // empty; isSectionEmpty then decides the note.
        if (report.isPhysicalReport()) {
            //结构化体检报告
            state.add(0);
            state.add(1);
            state.add(2);
        } else {
            // Other reports get only the sections that have content, in the fixed order 0, 1, 2.
            if (!TextUtils.isEmpty(report.getSummary())) {
                state.add(0);
            }
            if (!TextUtils.isEmpty(report.getInstruction())) {
                state.add(1);
            }
            if (!CollectionUtils.isEmptyList(report.getPhysicalExamOrderResultList())) {
                state.add(2);
            }
        }
        // No section with content is handled like a missing report.
        if (CollectionUtils.isEmptyList(state)) {
            viewModel.fireDoneEvent();
            viewModel.setSummaryVisible(false);
            viewModel.setNoteVisible(true);
            return;
        }
        // A single section needs no tabs: all three flags are reset and only the one for that
        // section is set; for example [1] sets errorVisible alone.
        if (state.size() == 1) {
            viewModel.setRefreshing(false);
            viewModel.setErrorVisible(false);
            viewModel.setEmptyStateVisible(false);
            int type = state.get(0);
            if (type == 2) {
                viewModel.setEmptyStateVisible(true);
            } else if (type == 1) {
                viewModel.setErrorVisible(true);
            } else if (type == 0) {
                viewModel.setRefreshing(true);
            }
        } else {
            // Two or more sections become tabs; the first tab is the selected one, and its
            // visibility flag and note state are set here because no selection event has fired
            // yet.
            List<ItemDefinedTab> sources = new ArrayList<>();
            for (int i = 0; i < state.size(); i++) {
                int type = state.get(i);
                boolean isFirst = i == 0;
                ItemDefinedTab item = null;
                switch (type) {
                    case 0: { //结论
                        if (isFirst) {
                            viewModel.setRefreshing(true);
                            viewModel.setNoteVisible(viewModel.isSectionEmpty(type));
                        }
                        item = new ItemDefinedTab(type, getString(R.string.structure_report_conclusion));
                        break;
                    }
                    case 1: { //建议
                        if (isFirst) {
                            viewModel.setErrorVisible(true);
                            viewModel.setNoteVisible(viewModel.isSectionEmpty(type));
                        }
                        item = new ItemDefinedTab(type, getString(R.string.structure_report_suggestion));
                        break;
                    }
                    case 2: { //项目
                        if (isFirst) {
                            viewModel.setEmptyStateVisible(true);
                            viewModel.setNoteVisible(viewModel.isSectionEmpty(type));
                        }
                        item = new ItemDefinedTab(type, getString(R.string.structure_report_projects));
                        break;
                    }
                }
                // The switch covers every value added to state above, so item is set for each
                // entry.
                if (item != null) {
                    item.setSelected(isFirst);
                    sources.add(item);
                }
            }
            // Publishing the list triggers the addTabs observer registered in onViewCreated.
            viewModel.setVitalSignList(sources);
        }
        // The summary area is shown only when tabs were built.
        boolean hasSummaryVisible = state.size() > 1;
        viewModel.setSummaryVisible(hasSummaryVisible);
    }

    /**
     * The first back press is consumed by exitPage; later presses go to the superclass.
     */
    @Override
    public boolean onBackPressed() {
        if (!backHandled) {
            backHandled = true;
            exitPage();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar is configured before the arguments are read, so it is the same for every
        // entry route.
        getTitleComponent().setTitleConfig(new TitleConfig.TitleConfigBuilder()
                .setTitleText(context.getString(R.string.report_detail_title))
                .setRightTextColor(R.drawable.ic_report_download)
                .setLeftIconRes(R.drawable.ic_report_media)
                .build());
        // Registration is paired with the unregister in onDestroy; it must happen before any 0x454
        // message can be delivered.
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            reportId = getArguments().getString("reportId");
            patientId = getArguments().getString("physicalReportPatientId");
            reportInterpretationRequest = getArguments().getParcelable("reportInterpretationRequestBody");
            // Both booleans default to false when the caller did not put them, as
            // navigateToDetailByUri and navigateToHealthCounselDetail do not.
            needReportInterpretation = getArguments().getBoolean("needReportInterpretation", false);
            sendEventBus = getArguments().getBoolean("sendEventBus");
            reportInterpretationVisitId = getArguments().getString("reportInterpretationVisitId");
            startFrom = getArguments().getString("startFrom");
            // providerId depends on the request, so it is read after the parcelable.
            providerId = reportInterpretationRequest != null ? reportInterpretationRequest.getProviderId() : null;
        }
        // initAdapter must come before observeViewModel because a report delivered to the observer
        // is put straight into the adapter.
        initAdapter();
        observeViewModel();
    }

    //EventBus event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message eventMessage) {
        // Only code 0x454 reloads the interpretation status, using the visit id current at that
        // moment.
        if (eventMessage != null && eventMessage.what == 0x454) {
            viewModel.loadInterpretationStatus(reportId, reportInterpretationVisitId, providerId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register in onCreate so the bus holds no reference to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        // Disposing stops a download still in flight from calling hideLoading or starting a share
        // after destruction.
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        // The layout is inflated without attaching to the container; the base class places the
        // returned root.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_structured_report_detail, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View paramView, Bundle paramBundle) {
        super.onViewCreated(paramView, paramBundle);
        // Observers tied to the view lifecycle stop when the view is destroyed, while the view
        // model survives for a recreated view.
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.getVitalSignList().observe(getViewLifecycleOwner(),
                this::addTabs);
        // Listeners are set up last because they need the binding, the adapter and the view model
        // together.
        setupListeners();
    }

    /**
     * The MIME type defaults to application/pdf; only "png" switches to image/png, so any other
     * value such as "jpg" keeps application/pdf.
     */
    public final void sharePdfOrImage(String mediaType, Uri uri) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        String type = "application/pdf";
        if ("pdf".equalsIgnoreCase(mediaType)) {
            type = "application/pdf";
        } else if ("png".equalsIgnoreCase(mediaType)) {
            type = "image/png";
        }
        share.setType(type);
        // The read grant lets the app chosen in the chooser open the content URI from
        // FileProvider.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, context.getString(R.string.more)));
    }

    /**
     * Ends with popBackOrExit, which leaves the page; onBackPressed and onViewLongClick call this
     * only once because of backHandled.
     */
    public final void exitPage() {
        ReportSessionHolder.getCallback();
        getOrganizationBundle();
        new ReportFragmentHolder(this);
        popBackOrExit();
    }

    /**
     * Setting the scroll flags to 0 pins the toolbar layout so it no longer scrolls with the
     * content; the params are set back so the change takes effect.
     */
    public final void clearScrollFlags() {
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) binding.toolbarLayout.getLayoutParams();
        params.setScrollFlags(0);
        binding.toolbarLayout.setLayoutParams(params);
    }

}
