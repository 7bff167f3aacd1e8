/*
 * Shows the message history of one visit as a paged list and opens a detail page when a row is
 * tapped. onCreate reads the visit and user ids from the arguments, creates one MediaPlayer and
 * starts the view model. The view model loads the visit, which fills the organization, patient and
 * chat fields, and then loads the visit provider, which supplies staffId. onPageChanged fetches
 * narrative messages with those ids and keeps the image URLs for the photo viewer. Each row is
 * bound by inflating a content layout into its in or out frame, chosen by message type or, for
 * custom messages, by a parsed type code. Subclasses may take over custom-message taps through
 * isCustomHandled before the built-in dispatch runs.
 */
package com.module.common.ui.visit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.core.BaseErrorHandler;
import app.core.SessionRegistry;
import app.bundle.ArgumentsBuilder;
import app.bundle.OrganizationInfo;
import app.config.RoleUtils;
import app.config.UrlUtils;
import app.net.HttpResult;
import app.topic.TopicUpdates;
import app.visit.VisitRepository;

import colorbinding.BindingItem;
import colorbinding.HolderBinder;

import com.bumptech.glide.Glide;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.admission_request.AdmissionRequestDetailFragment;
import com.module.common.ui.base.component.ListComponent;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.base.nav.WebConfig;
import com.module.common.ui.care_team.CareTeamPlanDetailFragment;
import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailFragment;
import com.module.common.ui.medical_order.medication.SaleOrderGroupDetailFragment;
import com.module.common.ui.medical_record.NavMedicalRecordFragment;
import com.module.common.ui.report.UserUploadReportDetailFragment;
import com.module.common.ui.report.structure.StructuredPhysicalReportDetailFragment;
import com.module.common.ui.special_service.SpecialServiceDetailWebViewFragment;
import com.module.common.ui.survey.SurveyDetailFragment;
import com.module.common.ui.util.PhotoViewFragment;
import com.module.common.ui.visit.report_interpretation.ReportInterpretationResultFragment;
import com.module.common.ui.visit.visit_note_manage.CheckVisitNotePointFragment;
import com.module.common.ui.web.WebFragment;
import com.module.customview.std.ItemPic;
import com.module.data.common.UI;
import com.module.data.databinding.ItemNarrativeAdmissionRequestBinding;
import com.module.data.databinding.ItemNarrativeAudioBinding;
import com.module.data.databinding.ItemNarrativeCareTeamPlanBinding;
import com.module.data.databinding.ItemNarrativeCheckReportDetailBinding;
import com.module.data.databinding.ItemNarrativeConsultationSummaryBinding;
import com.module.data.databinding.ItemNarrativeCustomNotificationBinding;
import com.module.data.databinding.ItemNarrativeCustomNotificationSuperBinding;
import com.module.data.databinding.ItemNarrativeDiagnoseBinding;
import com.module.data.databinding.ItemNarrativeExaminationBinding;
import com.module.data.databinding.ItemNarrativeFileBinding;
import com.module.data.databinding.ItemNarrativeHealthPackageBinding;
import com.module.data.databinding.ItemNarrativeHealthShopServicePackageBinding;
import com.module.data.databinding.ItemNarrativeImInBinding;
import com.module.data.databinding.ItemNarrativeImOutBinding;
import com.module.data.databinding.ItemNarrativeImageBinding;
import com.module.data.databinding.ItemNarrativeInspectionBinding;
import com.module.data.databinding.ItemNarrativeInterpretationCompleteBinding;
import com.module.data.databinding.ItemNarrativeMedicalRecordBinding;
import com.module.data.databinding.ItemNarrativeMedicalRecordSummaryBinding;
import com.module.data.databinding.ItemNarrativeMedicationOrderBinding;
import com.module.data.databinding.ItemNarrativeMedicationOrderGroupBinding;
import com.module.data.databinding.ItemNarrativeMedicationOrderGroupReviewBinding;
import com.module.data.databinding.ItemNarrativePatientHisAccountBinding;
import com.module.data.databinding.ItemNarrativePatientReportBinding;
import com.module.data.databinding.ItemNarrativePrescriptionBinding;
import com.module.data.databinding.ItemNarrativePrescriptionGroupBinding;
import com.module.data.databinding.ItemNarrativeRegistrationBinding;
import com.module.data.databinding.ItemNarrativeReportInterpretationBinding;
import com.module.data.databinding.ItemNarrativeSendReportRequestBinding;
import com.module.data.databinding.ItemNarrativeServicePackageBinding;
import com.module.data.databinding.ItemNarrativeSummaryBinding;
import com.module.data.databinding.ItemNarrativeSurveyBinding;
import com.module.data.databinding.ItemNarrativeTextBinding;
import com.module.data.databinding.ItemNarrativeTopicBinding;
import com.module.data.databinding.ItemNarrativeUploadReportBinding;
import com.module.data.databinding.ItemNarrativeVideoBinding;
import com.module.data.databinding.ItemNarrativeVisitInfoBeforeStartBinding;
import com.module.data.databinding.ItemNarrativeVisitInfoBinding;
import com.module.data.model.visit.ItemNarrativeMessage;
import com.module.data.model.visit.Visit;
import com.module.entities.provider.Provider;
import com.module.imlite.DemoCache;
import com.module.imlite.file.FileIcons;
import com.module.imlite.session.extension.AdmissionRequestAttachment;
import com.module.imlite.session.extension.CareTeamPlanAttachment;
import com.module.imlite.session.extension.CheckReportDetailAttachment;
import com.module.imlite.session.extension.ConsultationSummaryAttachment;
import com.module.imlite.session.extension.CustomAttachParser;
import com.module.imlite.session.extension.CustomNotificationAttachment;
import com.module.imlite.session.extension.CustomNotificationSuperAttachment;
import com.module.imlite.session.extension.DiagnoseAttachment;
import com.module.imlite.session.extension.ExaminationAttachment;
import com.module.imlite.session.extension.HealthShopServicePackageAttachment;
import com.module.imlite.session.extension.HealthTeamPackageAttachment;
import com.module.imlite.session.extension.InspectionAttachment;
import com.module.imlite.session.extension.MedicalRecordAttachment;
import com.module.imlite.session.extension.MedicalRecordSummaryAttachment;
import com.module.imlite.session.extension.MedicationOrderAttachment;
import com.module.imlite.session.extension.MedicationOrderGroupAttachment;
import com.module.imlite.session.extension.MedicationOrderGroupReviewAttachment;
import com.module.imlite.session.extension.PatientHisAccountAttachment;
import com.module.imlite.session.extension.PatientReportAttachment;
import com.module.imlite.session.extension.PrescriptionAttachment;
import com.module.imlite.session.extension.PrescriptionGroupAttachment;
import com.module.imlite.session.extension.RegistrationAttachment;
import com.module.imlite.session.extension.ReportInterpretationAttachment;
import com.module.imlite.session.extension.ReportInterpretationCompleteAttachment;
import com.module.imlite.session.extension.SendReportRequestAttachment;
import com.module.imlite.session.extension.ServicePackageAttachment;
import com.module.imlite.session.extension.SummaryAttachment;
import com.module.imlite.session.extension.SurveyAttachment;
import com.module.imlite.session.extension.TopicAttachment;
import com.module.imlite.session.extension.UploadedReportAttachment;
import com.module.imlite.session.extension.VisitInfoAttachment;
import com.module.imlite.session.extension.VisitInfoBeforeStartAttachment;
import com.module.imlite.util.ImageUtil;
import com.module.util.CollectionUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * Abstract because subclasses must implement isCustomHandled. Every other step, from loading to
 * binding to the tap handlers, is implemented here. The public fields are filled in stages: the
 * arguments set them in onCreate, then the visit and provider callbacks fill the rest, so any of
 * them may still be null while the first page loads.
 */
public abstract class CommonIMMessageHistoryFragment extends NavTitleListFragment<ItemNarrativeMessage> {

    /**
     * Log tag shared by instance methods, the static logging helpers and the nested AudioPlayer.
     */
    private static final String TAG = "IMMessageHistoryFragment";

    /**
     * Read from the arguments in onCreate. onPageChanged requests nothing while it is empty, and
     * initViewModel passes it to loadVisit as it stands, even when it is null.
     */
    public String visitId;
    public String currentUserId;
    public String loginProviderId;

    /**
     * Set by onVisitChanged from the loaded visit and passed to the summary pages opened for
     * custom types 218 and 221. It is null if the tap comes before the visit arrives.
     */
    public String visitTypeId;
    // 群组ID
    public String chatId;
    /** The loaded visit's organization, passed on to the pages opened from the history. */
    public Bundle organizationArgs;
    /**
     * Set only by onProviderChanged, after the visit and then its provider have loaded. A page
     * requested before then sends null for it to loadNarrativeMessages.
     */
    public String staffId;
    /**
     * Taken from the loaded visit. It is sent with every message request and passed to the medical
     * record, report and visit note pages opened from custom messages.
     */
    public String patientId;
    /**
     * Taken from the loaded visit and used only by the two report pages opened for custom type
     * 228.
     */
    public String creatorProviderId;

    /**
     * Created in initViewModel, which is called from onCreate, so it is available for the whole
     * view lifetime.
     */
    public CommonIMMessageHistoryVM viewModel;

    // 音频播放器是Mediaplayer，采用单例模式播放，不支持多个item同时操作
    public MediaPlayer mediaPlayer;
    /**
     * Null until the first audio tap. Each tap that starts playback replaces it with a new wrapper
     * around the same mediaPlayer, and bindAudioItem checks it to tell whether a rebound row is
     * the one now playing.
     */
    public AudioPlayer audioPlayer;

    /**
     * Raw list of ItemPic objects, one for each image message on the page. It is rebuilt from the
     * image items of each page whose data is not empty, and it supplies both the list handed to
     * the photo preview and the index searched by indexOfPic.
     */
    public List messages;

    /**
     * Created lazily by getListComponent and reused on later calls.
     */
    public ListComponent listComponent;

    /**
     * Builds the bundle that onCreate reads back, so the key strings here and there must match.
     * The loginId parameter is stored under the key "loginProviderId".
     */
    public static Bundle createArguments(String visitId, String currentUserId, String loginId, boolean showTitle) {
        return new ArgumentsBuilder()
                .putBoolean("showTitle", showTitle)
                .putString("visitId", visitId)
                .putString("currentUserId", currentUserId)
                .putString("loginProviderId", loginId)
                .getArgs();
    }

    @Override
    public ListComponent getListComponent() {
        // Built once on first request. The anonymous subclass keeps the default list layout and
        // reports the adapter as never empty to ListComponent.
        if (listComponent == null) {
            listComponent = new ListComponent(this, this) {
                @Override
                public void inflateListLayout(LayoutInflater inflater, SmartRefreshLayout refreshLayout) {
                    super.inflateListLayout(inflater, refreshLayout);
                }

                @Override
                public boolean isAdapterEmpty() {
                    return false;
                }
            };
        }
        return listComponent;
    }

    /**
     * The arguments are read before initViewModel because loadVisit uses visitId. With no
     * arguments, visitId stays null and the title bar keeps its default visibility.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.media_im_title));

        if (getArguments() != null) {
            getTitleConfig().setShowTitleLayout(getArguments().getBoolean("showTitle"));
            visitId = getArguments().getString("visitId");
            currentUserId = getArguments().getString("currentUserId");
            loginProviderId = getArguments().getString("loginProviderId");
        }
        // One player per fragment. Every AudioPlayer wraps this same instance, so only one audio
        // message can sound at a time, and onDestroy releases it.
        mediaPlayer = new MediaPlayer();

        initViewModel();
    }

    /**
     * Returning true lets the list request the next page by itself when the user scrolls to the
     * end.
     */
    @Override
    public boolean isAutoLoadMore() {
        return true;
    }

    /**
     * The page number is handed only to the superclass. The repository call itself carries the
     * visit and participant ids read from the fields at the time of the call.
     */
    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Without a visit id the refresh indicator is closed at once and no request is sent.
        if (TextUtils.isEmpty(visitId)) {
            Log.e(TAG, "getMessages: visitId = null");
            onRefreshComplete();
            return;
        }

        VisitRepository.getInstance().loadNarrativeMessages(
                visitId,
                patientId,
                staffId,
                currentUserId, new BaseErrorHandler(context) {
                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        // The result is cast without checking. appendItems runs whether or not the
                        // list is empty, and an empty result leaves messages as it was before.
                        List<ItemNarrativeMessage> datas = (List<ItemNarrativeMessage>) httpResult.getData();
                        if (!CollectionUtils.isEmptyList(datas)) {
                            messages = new ArrayList();
                            for (ItemNarrativeMessage item : datas) {
                                // Only image messages go into messages. Their text is used as the
                                // URL, so indexOfPic can later find a tapped image by comparing
                                // the same text.
                                if (item.isImage()) {
                                    messages.add(new ItemPic(item.getText()));
                                }
                            }
                        }
                        appendItems(datas);
                    }

                    // The refresh indicator is closed as soon as the request starts, not when it
                    // finishes.
                    @Override
                    public void onStart() {
                        onRefreshComplete();
                    }
                }
        );
    }

    /**
     * Returns a new binder on each call. Each row is one of two wrapper layouts, outgoing or
     * incoming, and the frame that receives the message content has a different field name in each
     * binding.
     */
    @Override
    public HolderBinder getPresenter() {
        return new HolderBinder() {
            @Override
            public void onBindHolder(RecyclerHolder recyclerHolder) {
                ItemNarrativeMessage messageItem = null;
                FrameLayout layoutFrame = null;
                if (R.layout.item_narrative_im_out == recyclerHolder.getItemViewType()) {
                    ItemNarrativeImOutBinding binding = (ItemNarrativeImOutBinding) recyclerHolder.getBinding();
                    messageItem = binding.getMessage();
                    layoutFrame = binding.layoutFrame;
                } else if (R.layout.item_narrative_im_in == recyclerHolder.getItemViewType()) {
                    ItemNarrativeImInBinding binding = (ItemNarrativeImInBinding) recyclerHolder.getBinding();
                    messageItem = binding.getMessage();
                    layoutFrame = binding.frameLayout;
                }

                // Rows of any other view type, or rows with no bound message, are left untouched.
                if (messageItem != null && layoutFrame != null) {
                    bindItem(recyclerHolder, messageItem, layoutFrame);
                }
            }

            // Content is inflated into the frame with attachToParent set to true, so the frame
            // must be emptied here. Otherwise a reused row would stack a new layout on top of the
            // old one. The click listener is cleared so a reused row cannot open the previous
            // message.
            @Override
            public void onViewRecycled(RecyclerHolder recyclerHolder) {
                ViewGroup viewGroup = null;
                if (R.layout.item_narrative_im_out == recyclerHolder.getItemViewType()) {
                    ItemNarrativeImOutBinding binding = (ItemNarrativeImOutBinding) recyclerHolder.getBinding();
                    viewGroup = binding.layoutFrame;
                } else if (R.layout.item_narrative_im_in == recyclerHolder.getItemViewType()) {
                    ItemNarrativeImInBinding binding = (ItemNarrativeImInBinding) recyclerHolder.getBinding();
                    viewGroup = binding.frameLayout;
                }
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                }
                recyclerHolder.itemView.setOnClickListener(null);
            }
        };
    }

    /**
     * Picks the content layout from the message type. Text rows get no click listener, so after
     * recycling they stay unclickable. Unknown types show a placeholder layout.
     */
    public void bindItem(RecyclerHolder holder, ItemNarrativeMessage item, FrameLayout frameLayout) {
        ItemNarrativeTextBinding textBinding;
        ItemNarrativeImageBinding imageBinding;

        switch (item.getMsgType()) {
            // 文本
            case 2:
                textBinding = DataBindingUtil.inflate(LayoutInflater.from(context), com.module.data.R.layout.item_narrative_text, frameLayout, true);
                textBinding.setMessage(item);
                break;
            // 图片
            case 3:
                // The thumbnail URL comes from getNarrativeMessage().getText(), while the tap
                // handler looks the image up by item.getText(). Both values must name the same
                // picture for the preview to open on the correct index.
                imageBinding = DataBindingUtil.inflate(LayoutInflater.from(context), com.module.data.R.layout.item_narrative_image, frameLayout, true);
                imageBinding.setMessage(item);
                ImageUtil.loadHistoryImage(
                        imageBinding.imageView, item.getNarrativeMessage().getText(), R.drawable.default_image_big
                );
                holder.itemView.setOnClickListener(v -> onImageClick(item, v));
                break;
            // 语音
            case 4:
                bindAudioItem(holder, item, frameLayout);
                break;
            // 视频
            case 5:
                bindVideoItem(holder, item, frameLayout);
                break;
            // 文件
            case 6:
                bindFileItem(holder, item, frameLayout);
                break;
            // 自定义消息
            case 1:
                bindCustomItem(holder, item, frameLayout);
                break;
            default:
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nim_message_item_unknown, frameLayout, true);
                break;
        }
    }

    /**
     * If the shared player is currently playing this exact message object, the new binding takes
     * over so the animation continues on the rebound view. Otherwise the icon shows the static
     * frame for the message direction.
     */
    public final void bindAudioItem(RecyclerHolder holder, ItemNarrativeMessage item, FrameLayout frame) {
        ItemNarrativeAudioBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), com.module.data.R.layout.item_narrative_audio, frame, true);
        binding.setMessage(item);
        ImageView imageView = binding.icon;
        if (audioPlayer != null && audioPlayer.isCurrent(item) && audioPlayer.isPlaying()) {
            audioPlayer.attachBinding(binding);
        } else {
            // A direction other than In or Out leaves the icon background as the layout set it.
            if (item.getDirect() == MsgDirectionEnum.In) {
                imageView.setBackgroundResource(R.drawable.nim_audio_animation_list_left_3);
            } else if (item.getDirect() == MsgDirectionEnum.Out) {
                imageView.setBackgroundResource(R.drawable.nim_audio_animation_list_right_3);
            }
        }
        holder.itemView.setOnClickListener(v -> onAudioClick(item, binding, v));
    }

    /**
     * Inflated from this module's R, whereas the text, image, audio and video layouts come from
     * com.module.data.R.
     */
    public final void bindFileItem(RecyclerHolder holder, ItemNarrativeMessage item, FrameLayout frame) {
        ItemNarrativeFileBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_file, frame, true);
        String url = item.getText();
        String fileName;
        // Takes the last path segment, with or without a query string or fragment after it.
        // Example: ".../files/report.pdf?token=1" gives "report.pdf", and group 2 would be "pdf".
        // A segment with no '.' gives no match and an empty name. FileIcons then receives that
        // empty name as well.
        Pattern p = Pattern.compile("/([^/?#]*\\.([^/?#.]+))(?:[?#]|$)");
        Matcher m = p.matcher(url);
        if (m.find()) {
            fileName = m.group(1);
        } else {
            fileName = "";
        }
        // With no match the name text is blank, and the blank name is also passed on to the file
        // preview when the row is tapped.
        binding.nameText.setText(fileName);
        int iconResId = FileIcons.smallIcon(fileName);
        binding.icon.setImageResource(iconResId);
        holder.itemView.setOnClickListener(v -> onFileClick(url, fileName, v));
    }

    /**
     * The type code is read separately from the parsed attachment, and each case casts the
     * attachment to the class for that code, so the two must agree. An unlisted code inflates
     * nothing and leaves the frame empty, but the row still gets the custom click listener.
     */
    public final void bindCustomItem(RecyclerHolder holder, ItemNarrativeMessage item, FrameLayout frame) {
        int type = CustomAttachParser.getType(item.getText());
        MsgAttachment attachment = new CustomAttachParser().parse(item.getText());
        // Declared outside the switch but used only by the diagnose case. The other cases declare
        // their bindings inside their own case.
        ItemNarrativeDiagnoseBinding binding;

        switch (type) {
            case 201:
                DiagnoseAttachment diagnoseAttachment = (DiagnoseAttachment) attachment;
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_diagnose, frame, true);
                binding.setAttachment(diagnoseAttachment);
                binding.setDirect(item.getDirect());
                break;
            case 202:
                PrescriptionAttachment prescriptionAttachment = (PrescriptionAttachment) attachment;
                ItemNarrativePrescriptionBinding prescriptionBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_prescription, frame, true);
                prescriptionBinding.setAttachment(prescriptionAttachment);
                prescriptionBinding.setDirect(item.getDirect());
                break;
            case 203:
                MedicalRecordAttachment medicalRecordAttachment = (MedicalRecordAttachment) attachment;
                ItemNarrativeMedicalRecordBinding medicalRecordBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_medical_record, frame, true);
                medicalRecordBinding.setAttachment(medicalRecordAttachment);
                medicalRecordBinding.setDirect(item.getDirect());
                break;
            case 228:
                UploadedReportAttachment reportAttachment = (UploadedReportAttachment) attachment;
                ItemNarrativeUploadReportBinding uploadReportBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_upload_report, frame, true);
                uploadReportBinding.setAttachment(reportAttachment);
                uploadReportBinding.setDirect(item.getDirect());
                break;
            case 204:
                PrescriptionGroupAttachment prescriptionGroupAttachment = (PrescriptionGroupAttachment) attachment;
                ItemNarrativePrescriptionGroupBinding prescriptionGroupBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_prescription_group, frame, true);
                prescriptionGroupBinding.setAttachment(prescriptionGroupAttachment);
                prescriptionGroupBinding.setDirect(item.getDirect());
                break;
            case 206:
                ExaminationAttachment examinationAttachment = (ExaminationAttachment) attachment;
                ItemNarrativeExaminationBinding examinationBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_examination, frame, true);
                examinationBinding.setAttachment(examinationAttachment);
                examinationBinding.setDirect(item.getDirect());
                break;
            case 207:
                InspectionAttachment inspectionAttachment = (InspectionAttachment) attachment;
                ItemNarrativeInspectionBinding inspectionBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_inspection, frame, true);
                inspectionBinding.setAttachment(inspectionAttachment);
                inspectionBinding.setDirect(item.getDirect());
                break;
            case 208:
                RegistrationAttachment registrationAttachment = (RegistrationAttachment) attachment;
                ItemNarrativeRegistrationBinding registrationBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_registration, frame, true);
                registrationBinding.setAttachment(registrationAttachment);
                registrationBinding.setDirect(item.getDirect());
                break;
            case 209:
                SurveyAttachment surveyAttachment = (SurveyAttachment) attachment;
                ItemNarrativeSurveyBinding surveyBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_survey, frame, true);
                surveyBinding.setAttachment(surveyAttachment);
                surveyBinding.setDirect(item.getDirect());
                break;
            case 210:
                TopicAttachment topicAttachment = (TopicAttachment) attachment;
                ItemNarrativeTopicBinding topicBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_topic, frame, true);
                topicBinding.setAttachment(topicAttachment);
                topicBinding.setDirect(item.getDirect());
                break;

            case 211:
                ServicePackageAttachment packageAttachment = (ServicePackageAttachment) attachment;
                ItemNarrativeServicePackageBinding packageBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_service_package, frame, true);
                packageBinding.setAttachment(packageAttachment);
                packageBinding.setDirect(item.getDirect());
                break;
            case 212:
                CareTeamPlanAttachment careTeamPlanAttachment = (CareTeamPlanAttachment) attachment;
                ItemNarrativeCareTeamPlanBinding planBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_care_team_plan, frame, true);
                planBinding.setAttachment(careTeamPlanAttachment);
                planBinding.setDirect(item.getDirect());
                break;
            case 218:
                SummaryAttachment summaryAttachment = (SummaryAttachment) attachment;
                ItemNarrativeSummaryBinding summaryBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_summary, frame, true);
                summaryBinding.setAttachment(summaryAttachment);
                summaryBinding.setDirect(item.getDirect());
                break;
            case 219:
                ReportInterpretationAttachment reportInterpretationAttachment = (ReportInterpretationAttachment) attachment;
                ItemNarrativeReportInterpretationBinding reportInterpretationBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_report_interpretation, frame, true);
                reportInterpretationBinding.setAttachment(reportInterpretationAttachment);
                reportInterpretationBinding.setDirect(item.getDirect());
                break;
            case 213:
                AdmissionRequestAttachment admissionRequestAttachment = (AdmissionRequestAttachment) attachment;
                ItemNarrativeAdmissionRequestBinding admissionRequestBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_admission_request, frame, true);
                admissionRequestBinding.setAttachment(admissionRequestAttachment);
                admissionRequestBinding.setDirect(item.getDirect());
                break;
            case 214:
                HealthShopServicePackageAttachment healthShopAttachment = (HealthShopServicePackageAttachment) attachment;
                ItemNarrativeHealthShopServicePackageBinding healthShopBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_health_shop_service_package, frame, true);
                healthShopBinding.setAttachment(healthShopAttachment);
                healthShopBinding.setDirect(item.getDirect());

                break;
            case 215:
                PatientReportAttachment patientReportAttachment = (PatientReportAttachment) attachment;
                ItemNarrativePatientReportBinding patientReportBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_patient_report, frame, true);
                patientReportBinding.setAttachment(patientReportAttachment);
                patientReportBinding.setDirect(item.getDirect());
                break;
            case 216:
                MedicationOrderAttachment medicationOrderAttachment = (MedicationOrderAttachment) attachment;
                ItemNarrativeMedicationOrderBinding medicationOrderBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_medication_order, frame, true);
                medicationOrderBinding.setAttachment(medicationOrderAttachment);
                medicationOrderBinding.setDirect(item.getDirect());
                break;
            case 230:
                ReportInterpretationCompleteAttachment reportInterpretationCompleteAttachment = (ReportInterpretationCompleteAttachment) attachment;
                ItemNarrativeInterpretationCompleteBinding interpretationCompleteBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_interpretation_complete, frame, true);
                interpretationCompleteBinding.setAttachment(reportInterpretationCompleteAttachment);
                interpretationCompleteBinding.setDirect(item.getDirect());
                break;
            case 222:
                MedicalRecordSummaryAttachment medicalRecordSummaryAttachment = (MedicalRecordSummaryAttachment) attachment;
                ItemNarrativeMedicalRecordSummaryBinding medicalRecordSummaryBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_medical_record_summary, frame, true);
                medicalRecordSummaryBinding.setAttachment(medicalRecordSummaryAttachment);
                medicalRecordSummaryBinding.setDirect(item.getDirect());
                break;
            case 223:
                PatientHisAccountAttachment patientHisAccountAttachment = (PatientHisAccountAttachment) attachment;
                ItemNarrativePatientHisAccountBinding patientHisAccountBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_patient_his_account, frame, true);
                patientHisAccountBinding.setAttachment(patientHisAccountAttachment);
                patientHisAccountBinding.setDirect(item.getDirect());

                break;
            case 231:
                MedicationOrderGroupAttachment medicationOrderGroupAttachment = (MedicationOrderGroupAttachment) attachment;
                ItemNarrativeMedicationOrderGroupBinding itemNarrativeMedicationOrderGroupBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_medication_order_group, frame, true);
                itemNarrativeMedicationOrderGroupBinding.setAttachment(medicationOrderGroupAttachment);
                itemNarrativeMedicationOrderGroupBinding.setDirect(item.getDirect());
                break;
            case 221:
                ConsultationSummaryAttachment consultationSummaryAttachment = (ConsultationSummaryAttachment) attachment;
                ItemNarrativeConsultationSummaryBinding consultationSummaryBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_consultation_summary, frame, true);
                consultationSummaryBinding.setAttachment(consultationSummaryAttachment);
                consultationSummaryBinding.setDirect(item.getDirect());
                break;
            case 226:
                MedicationOrderGroupReviewAttachment medicationOrderGroupReviewAttachment = (MedicationOrderGroupReviewAttachment) attachment;
                // The review text is appended after the attachment content. For example, a content
                // of length 5 gets the gray span over positions 0 to 5 and the theme color from 5
                // to the end. This case sets no direction on its binding.
                String reviewText = context.getString(R.string.imlite_im_medication_order_group_review);
                String medicationOrderGroupReviewContent = medicationOrderGroupReviewAttachment.getContent();
                SpannableString sp = new SpannableString(medicationOrderGroupReviewContent + reviewText);
                sp.setSpan(new ForegroundColorSpan(UI.themeColor.getColor().intValue()), medicationOrderGroupReviewContent.length(), sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, medicationOrderGroupReviewContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ItemNarrativeMedicationOrderGroupReviewBinding itemNarrativeMedicationOrderGroupReviewBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_medication_order_group_review, frame, true);
                itemNarrativeMedicationOrderGroupReviewBinding.setReviewText(sp);
                break;
            case 227:
                SendReportRequestAttachment sendReportRequestAttachment = (SendReportRequestAttachment) attachment;
                ItemNarrativeSendReportRequestBinding itemNarrativeSendReportRequestBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_send_report_request, frame, true);
                itemNarrativeSendReportRequestBinding.setAttachment(sendReportRequestAttachment);
                itemNarrativeSendReportRequestBinding.setDirect(item.getDirect());
                break;
            case 225:
                HealthTeamPackageAttachment healthTeamPackageAttachment = (HealthTeamPackageAttachment) attachment;
                ItemNarrativeHealthPackageBinding itemNarrativeHealthPackageBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_health_package, frame, true);
                itemNarrativeHealthPackageBinding.setAttachment(healthTeamPackageAttachment);
                itemNarrativeHealthPackageBinding.setDirect(item.getDirect());

                break;
            case 220:
                VisitInfoAttachment visitInfoAttachment = (VisitInfoAttachment) attachment;
                ItemNarrativeVisitInfoBinding itemNarrativeVisitInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_visit_info, frame, true);
                itemNarrativeVisitInfoBinding.setAttachment(visitInfoAttachment);
                // The media URL list is shown as text: its first entry becomes the title and its
                // second, if there is one, the visit reason. A one-entry list sets only the title,
                // and later entries are ignored.
                if (visitInfoAttachment != null && !CollectionUtils.isEmptyList(visitInfoAttachment.getVisitMediaUrls())) {
                    List<String> textList = visitInfoAttachment.getVisitMediaUrls();
                    itemNarrativeVisitInfoBinding.setTitle(textList.get(0));
                    if (textList.size() > 1) {
                        itemNarrativeVisitInfoBinding.setVisitReason(textList.get(1));
                    }
                }

                itemNarrativeVisitInfoBinding.setDirect(item.getDirect());
                break;
            case 229:
                VisitInfoBeforeStartAttachment visitInfoBeforeStartAttachment = (VisitInfoBeforeStartAttachment) attachment;
                ItemNarrativeVisitInfoBeforeStartBinding itemNarrativeVisitInfoBeforeStartBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_visit_info_before_start, frame, true);
                itemNarrativeVisitInfoBeforeStartBinding.setAttachment(visitInfoBeforeStartAttachment);
                itemNarrativeVisitInfoBeforeStartBinding.setDirect(item.getDirect());

                // The isToMe result is written both to the binding and to the message model, so
                // the flag stays on the item after the view is recycled.
                itemNarrativeVisitInfoBeforeStartBinding.setShow(visitInfoBeforeStartAttachment.isToMe(DemoCache.getAccount()));
                item.setShow(visitInfoBeforeStartAttachment.isToMe(DemoCache.getAccount()));

                break;
            case 232:
                CheckReportDetailAttachment checkReportDetailAttachment = (CheckReportDetailAttachment) attachment;
                ItemNarrativeCheckReportDetailBinding itemNarrativeCheckReportDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_check_report_detail, frame, true);
                itemNarrativeCheckReportDetailBinding.setAttachment(checkReportDetailAttachment);
                itemNarrativeCheckReportDetailBinding.setDirect(item.getDirect());
                break;
            case 301:
                CustomNotificationAttachment customNotificationAttachment = (CustomNotificationAttachment) attachment;
                ItemNarrativeCustomNotificationBinding itemNarrativeCustomNotificationBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_custom_notification, frame, true);
                itemNarrativeCustomNotificationBinding.setAttachment(customNotificationAttachment);
                // Same as the pre-start visit info case: whether the notification is for the
                // current account is stored on the binding and on the message.
                itemNarrativeCustomNotificationBinding.setShow(customNotificationAttachment.isToMe(DemoCache.getAccount()));
                item.setShow(customNotificationAttachment.isToMe(DemoCache.getAccount()));
                break;
            case 302:
                CustomNotificationSuperAttachment customNotificationSuperAttachment = (CustomNotificationSuperAttachment) attachment;
                ItemNarrativeCustomNotificationSuperBinding itemNarrativeCustomNotificationSuperBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_narrative_custom_notification_super, frame, true);
                itemNarrativeCustomNotificationSuperBinding.setAttachment(customNotificationSuperAttachment);
                itemNarrativeCustomNotificationSuperBinding.setShow(customNotificationSuperAttachment.isToMe(DemoCache.getAccount()));
                // The link movement method makes links in the content text respond to taps.
                itemNarrativeCustomNotificationSuperBinding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
                item.setShow(customNotificationSuperAttachment.isToMe(DemoCache.getAccount()));
                break;
            default:
                break;
        }
        // Set for every custom type, including unlisted ones. Which action a tap takes is decided
        // later in onCustomItemClick.
        holder.itemView.setOnClickListener(v -> onCustomClick(item, v));
    }

    /**
     * Observable.defer makes getVideoThumbnail run only at subscription, which is on the io
     * scheduler. Calling it directly would fetch and decode the video on the calling main thread.
     * The result is delivered on the main thread.
     */
    public final void bindVideoItem(RecyclerHolder holder, ItemNarrativeMessage item, FrameLayout frame) {
        ItemNarrativeVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), com.module.data.R.layout.item_narrative_video, frame, true);
        binding.setMessage(item);

        Observable.defer(() -> getVideoThumbnail(item))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(thumbnail -> showVideoThumbnail(binding, (Bitmap) thumbnail), t -> logError((Throwable) t), () -> logComplete());
        holder.itemView.setOnClickListener(v -> onVideoClick(item, v));
    }

    /**
     * Glide loads the extracted bitmap into the row's thumbnail view.
     */
    public final void showVideoThumbnail(ItemNarrativeVideoBinding binding, Bitmap bitmap) {
        Glide.with(context).load(bitmap).into(binding.thumbnail);
    }

    /**
     * Static so it can be passed as the error callback of the thumbnail subscription.
     */
    public static void logError(Throwable t) {
        Log.e(TAG, "bindItemMessage: t " + t);
    }

    /**
     * Completion callback of the thumbnail subscription. It runs after the bitmap is shown, and
     * also when no frame was produced.
     */
    public static void logComplete() {
        Log.d(TAG, "bindItemMessage: complete");
    }

    /**
     * Blocking work: it opens the media at the URL in the message text and takes a representative
     * frame. Callers must run it off the main thread, as bindVideoItem does through its scheduler.
     */
    public static ObservableSource getVideoThumbnail(
            ItemNarrativeMessage item) throws IOException {
        Bitmap bitmap = null;
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            // An empty header map is passed because the overload taking headers accepts http and
            // https URLs. Only IllegalArgumentException is caught here. A null frame and a caught
            // exception both lead to Observable.empty() below instead of Observable.just(bitmap).
            media.setDataSource(item.getText(), new HashMap<String, String>());
            bitmap = media.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "bindItemMessage: e " + e);
        } finally {
            // Releasing in finally frees the retriever whether or not the frame was obtained.
            media.release();
        }

        return bitmap == null ? Observable.empty() : Observable.just(bitmap);
    }

    /**
     * The message text is passed on as the video address.
     */
    public final void onVideoClick(ItemNarrativeMessage item, View v) {
        VideoMsgPlayFragment.launch(context, item.getText());
    }

    /**
     * If the image is not in messages, the index is -1, and it is passed to the preview unchanged.
     */
    public final void onImageClick(ItemNarrativeMessage item, View v) {
        int index = indexOfPic(item);
        PhotoViewFragment.startPreview(context, messages, index);
    }

    /**
     * Linear search of messages for the first ItemPic whose URL equals the message text. For
     * example, with pictures a and b in the list and a message whose text is b, it returns 1. A
     * null list, a null item or no match returns -1.
     */
    public final int indexOfPic(ItemNarrativeMessage item) {
        if (messages != null && item != null) {
            for (int i = 0; i < messages.size(); ++i) {
                BindingItem object = (BindingItem) messages.get(i);
                if (object instanceof ItemPic) {
                    String url = ((ItemPic) object).getUrl();
                    if (TextUtils.equals(url, item.getText())) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }


    /**
     * Tap rules: tapping the message that is playing stops it and returns. Tapping another message
     * stops the current one and starts the new one. With nothing playing, the tapped message
     * starts. A player that is still preparing does not report isPlaying, so a second tap during
     * preparation starts the same message again.
     */
    public final void onAudioClick(ItemNarrativeMessage item, ItemNarrativeAudioBinding binding, View v) {
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.stopPlaying();

            if (audioPlayer.isCurrent(item)) {
                return;
            }
        }

        // A new wrapper is made for each start, but it wraps the same mediaPlayer, which
        // startPlaying resets before loading the new URL.
        audioPlayer = new AudioPlayer(
                mediaPlayer, item, binding
        );
        audioPlayer.startPlaying(context);
    }

    /**
     * Uses the navigation controller rather than a context-based launch. It receives the URL and
     * the file name taken from it.
     */
    public final void onFileClick(String url, String fileName, View v) {

        FileDownloadPreviewFragment.navigateToPreview(getNavController(), url, fileName);
    }

    public final void onCustomClick(ItemNarrativeMessage item, View v) {
        onCustomItemClick(item);
    }

    /**
     * Parses the message text again rather than reusing the result from binding. A subclass gets
     * the first chance at the tap, and type codes with no case below do nothing.
     * getOrganizationArgs falls back to the inherited bundle until the visit has loaded.
     */
    public final void onCustomItemClick(ItemNarrativeMessage item) {

        int type = CustomAttachParser.getType(item.getText());
        MsgAttachment attachment = new CustomAttachParser().parse(item.getText());

        if (isCustomHandled(item, type)) {
            return;
        }

        switch (type) {
            case 201:
                DiagnoseAttachment diagnoseAttachment = (DiagnoseAttachment) attachment;
                break;
            case 204:
                PrescriptionGroupAttachment prescriptionGroupAttachment = (PrescriptionGroupAttachment) attachment;

                // A prescription group coming from "healthShop" opens the medication order detail.
                // Any other source opens the sale order group detail with the organization
                // arguments.
                if (TextUtils.equals(prescriptionGroupAttachment.getFrom(), "healthShop")) {
                    MedicationOrderGroupDetailFragment.startPrescriptionDetail(context, prescriptionGroupAttachment.getOrderGroupId());
                } else {
                    SaleOrderGroupDetailFragment.navigateToDetail(context, prescriptionGroupAttachment.getOrderGroupId(), getOrganizationArgs());
                }

                break;
            case 202:
                PrescriptionAttachment prescriptionAttachment = (PrescriptionAttachment) attachment;
                MedicationOrderGroupDetailFragment.startPrescriptionDetail(context, prescriptionAttachment.getOrderGroupId());

                break;
            case 209:
                SurveyAttachment surveyAttachment = (SurveyAttachment) attachment;
                // The survey page receives a flag saying whether the current user is a patient.
                SurveyDetailFragment.startSurveyEdit(context,
                        surveyAttachment.getOrderGroupId(),
                        surveyAttachment.getOrganizationId(),
                        surveyAttachment.getContent(),
                        RoleUtils.isPatient()
                );
                break;
            case 203:
                // 电子病历
                NavMedicalRecordFragment.startRecordActivity(context, visitId, patientId, null, true, false, false, getOrganizationArgs());
                break;
            case 210:
                TopicAttachment topicAttachment = (TopicAttachment) attachment;
                // The web URL is built from the attachment's order group id together with the
                // organization arguments.
                String url = TopicUpdates.buildUrlWithOrganization(topicAttachment.getOrderGroupId(), getOrganizationArgs());
                WebFragment.startWebWithTitleAndBundle(context, url, getOrganizationArgs(), getString(R.string.health_topic));
                break;
            case 218:
                SummaryAttachment summaryAttachment = (SummaryAttachment) attachment;
                VisitSummaryFragment.openSummary(
                        context,
                        summaryAttachment.getVisitId(),
                        visitTypeId
                );
                break;
            case 211:
                ServicePackageAttachment servicePackageAttachment = (ServicePackageAttachment) attachment;
                // Only non-patient users open the package detail. A patient's tap on this message
                // does nothing.
                if (!RoleUtils.isPatient()) {
                    SpecialServiceDetailWebViewFragment.navigateToDetailDefault(
                            getNavController(),
                            servicePackageAttachment.getOrderGroupId(),
                            2,
                            getOrganizationArgs()
                    );
                }
                break;
            case 212:
                CareTeamPlanAttachment careTeamPlanAttachment = (CareTeamPlanAttachment) attachment;
                // As with service packages, only non-patient users open the care team plan.
                if (!RoleUtils.isPatient()) {

                    CareTeamPlanDetailFragment.navigateToPlanDetail(context, careTeamPlanAttachment.getProviderCareTeamPlanId(), 3, getOrganizationArgs());
                }
                break;
            case 213:
                AdmissionRequestAttachment requestAttachment = (AdmissionRequestAttachment) attachment;
                AdmissionRequestDetailFragment.startAdmissionRequestDetail(context, requestAttachment.getAdmissionRequestId());
                break;
            case 214:
                HealthShopServicePackageAttachment healthShopAttachment = (HealthShopServicePackageAttachment) attachment;
                // The share URL is wrapped in a patient or provider redirect URL depending on the
                // current role, and then opened full screen.
                String redirectUrl = RoleUtils.isPatient() ? UrlUtils.getHealthShopRedirectUrl(healthShopAttachment.getShareUrl()) :
                        UrlUtils.getProviderHealthShopRedirectUrl(healthShopAttachment.getShareUrl());

                WebFragment.startWebWithConfig(context, redirectUrl, getOrganizationArgs(), new WebConfig.Builder().setFullScreen(true).build());
                break;
            case 227:
                if (RoleUtils.isPatient()) {
                    SessionRegistry.getInstance().getConfig();
                }
                break;
            case 228:
                UploadedReportAttachment uploadedReportAttachment = (UploadedReportAttachment) attachment;
                // Report type "1" and report type "2" open different pages, and any other type
                // does nothing. The two calls take the fragment's visitId and the attachment's
                // visit id in opposite argument positions, so mind the order when changing them.
                if (uploadedReportAttachment.getReportTypeId().equals("1")) {
                    // 用户上传报告
                    UserUploadReportDetailFragment.openHealthCounselReport(context, patientId, uploadedReportAttachment.getReportId(), creatorProviderId, uploadedReportAttachment.getVisitId(), visitId, getOrganizationArgs());
                } else if (uploadedReportAttachment.getReportTypeId().equals("2")) {
                    // 体检报告
                    StructuredPhysicalReportDetailFragment.navigateToInterpretationDetail(context, patientId, uploadedReportAttachment.getReportId(), creatorProviderId, visitId, uploadedReportAttachment.getVisitId(), getOrganizationArgs());
                }
                break;
            case 230:

                ReportInterpretationCompleteAttachment reportInterpretationCompleteAttachment = (ReportInterpretationCompleteAttachment) attachment;
                ReportInterpretationResultFragment.startResult(context, reportInterpretationCompleteAttachment.getVisitId(), getOrganizationArgs());
                break;
            case 231:
                MedicationOrderGroupAttachment medicationOrderGroupAttachment = (MedicationOrderGroupAttachment) attachment;
                // Unlike the prescription cases, this one passes the medication order id, not an
                // order group id.
                MedicationOrderGroupDetailFragment.startPrescriptionDetail(context, medicationOrderGroupAttachment.getMedicationOrderId());
                break;
            case 222:
                MedicalRecordSummaryAttachment medicalRecordSummaryAttachment = (MedicalRecordSummaryAttachment) attachment;
                CheckVisitNotePointFragment.start(context, medicalRecordSummaryAttachment.getMedicalRecordSummaryId(), patientId, 1001, getOrganizationArgs());
                break;
            case 232:

                CheckReportDetailAttachment checkReportDetailAttachment = (CheckReportDetailAttachment) attachment;

                StructuredPhysicalReportDetailFragment.navigateToDetail(
                        context,
                        patientId,
                        checkReportDetailAttachment.getReportId(),
                        getOrganizationArgs());
                break;
            case 221:
                ConsultationSummaryAttachment consultationSummaryAttachment = (ConsultationSummaryAttachment) attachment;
                // Opens the summary under the consultation title and passes the logged-in provider
                // id from the arguments.
                VisitSummaryFragment.openSummaryWithTitle(context, context.getString(R.string.consultation_visit_summary),
                        consultationSummaryAttachment.getVisitId(), visitTypeId, loginProviderId);
                break;
        }
    }

    // 子类可先行处理自定义消息的点击，返回 true 表示已处理
    public abstract boolean isCustomHandled(ItemNarrativeMessage item, int type);

    /**
     * The view model is scoped to this fragment. The visit load is started before the observers
     * are registered, and both observers are tied to the fragment's lifecycle. The chain runs from
     * visit to onVisitChanged to loadProvider to onProviderChanged.
     */
    public final void initViewModel() {
        viewModel = new ViewModelProvider(this).get(CommonIMMessageHistoryVM.class);
        viewModel.loadVisit(visitId);
        viewModel.getVisitLiveData().observe(this, this::onVisitChanged);

        viewModel.getProviderLiveData().observe(this, this::onProviderChanged);
    }

    /**
     * Returns the organization built from the loaded visit, or the inherited organization bundle
     * until that visit arrives.
     */
    public Bundle getOrganizationArgs() {
        return organizationArgs != null ? organizationArgs : getOrganizationBundle();
    }

    /**
     * A null visit is ignored. Otherwise the organization arguments are rebuilt from the visit's
     * group and hospital ids, and the ids that the message load and the tap handlers need are
     * stored.
     */
    public final void onVisitChanged(Visit data) {
        if (data == null) {
            return;
        }

        organizationArgs = new OrganizationInfo().setOrganizationGroupId(data.getIntegratedOrganizationGroupXID())
                .setOrganizationId(data.getHospitalXIDValue()).toBundle();
        // chatId is set first because the unread-count reset right after it uses the value as the
        // team session id.
        chatId = data.getChatId();
        // 全部设置为已读状态
        NIMClient.getService(MsgService.class).clearUnreadCount(chatId, SessionTypeEnum.Team);
        visitTypeId = data.getVisitTypeId();
        patientId = data.getPatientID();
        creatorProviderId = data.getCreatorProviderId();

        // The provider result comes back through onProviderChanged, which supplies staffId.
        viewModel.loadProvider(data.getVisitProviderId());
    }

    /**
     * A null provider leaves staffId unchanged, but the load-more state is finished in either
     * case.
     */
    public final void onProviderChanged(Provider provider) {
        if (provider != null) {
            staffId = provider.getStaffID();
        }

        finishLoadMore();
    }


    /**
     * Stops playback when the fragment leaves the foreground. The wrapper is kept, so a later tap
     * resets the player and starts again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (audioPlayer != null) {
            audioPlayer.stopPlaying();
        }
    }

    /**
     * The wrapper holds the same mediaPlayer, so each branch releases that one player. The else
     * branch covers the case where no audio message was ever tapped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (audioPlayer != null) {
            audioPlayer.release();
        } else if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    /**
     * Ties the shared MediaPlayer to one message and to the row binding currently showing it.
     * startPlaying loads the audio and installs the load listeners. attachBinding moves the
     * animation to a rebound row and installs the play listeners, which act the same way but on
     * the new icon.
     */
    public static class AudioPlayer {

        public MediaPlayer player;
        public ItemNarrativeMessage message;
        public ItemNarrativeAudioBinding binding;

        /**
         * Only stores the references and leaves the player state unchanged.
         */
        public AudioPlayer(MediaPlayer player, ItemNarrativeMessage item, ItemNarrativeAudioBinding binding) {
            this.player = player;
            this.message = item;
            this.binding = binding;
        }

        /**
         * Switches the icon to its animated background, resets the player to clear any earlier
         * source, installs the listeners, then sets the message text as the source and prepares
         * asynchronously. Playback and animation begin in onLoadPrepared. On IOException the error
         * is logged and nothing plays.
         */
        public void startPlaying(Context context) {
            ImageView imageView = binding.icon;
            setBackgroundRes(imageView, binding.getMessage().getDirect() == MsgDirectionEnum.In ? R.drawable.nim_audio_animation_list_left : R.drawable.nim_audio_animation_list_right);

            player.reset();
            player.setOnPreparedListener(p -> onLoadPrepared(imageView, p));
            player.setOnCompletionListener(p -> onLoadCompleted(imageView, p));

            String audioUrl = message.getText();

            try {
                player.setDataSource(context, Uri.parse(audioUrl));
                player.prepareAsync();
            } catch (IOException e) {
                Log.e(TAG, "bindItemMsgClick: e " + e);
            }

        }

        /**
         * Called while playback is running, after the row was rebound. Swapping the binding makes
         * stopPlaying reset the new row's icon. The new completion listener resets that icon when
         * the audio ends.
         */
        public void attachBinding(ItemNarrativeAudioBinding binding) {
            this.binding = binding;

            ImageView imageView = binding.icon;
            setBackgroundRes(imageView, binding.getMessage().getDirect() == MsgDirectionEnum.In ? R.drawable.nim_audio_animation_list_left : R.drawable.nim_audio_animation_list_right);
            startAnimation(imageView);

            player.setOnPreparedListener(p -> onPlayPrepared(imageView, p));
            player.setOnCompletionListener(p -> onPlayCompleted(imageView, p));
        }

        /**
         * Compares object identity. A reloaded message with the same content counts as a different
         * message.
         */
        public boolean isCurrent(ItemNarrativeMessage item) {
            return message == item;
        }

        public boolean isPlaying() {
            return player.isPlaying();
        }

        /**
         * Does nothing unless the player is playing. Otherwise it stops the player and returns the
         * current row's icon to its static frame.
         */
        public void stopPlaying() {
            if (player.isPlaying()) {
                player.stop();
                resetAnimationFrame(binding.icon);
            }
        }

        /**
         * Releases the shared player, which cannot be used again after this.
         */
        public void release() {
            player.release();
        }

        /**
         * Listener from startPlaying: starts the prepared audio and the icon animation together.
         */
        public final void onLoadPrepared(ImageView imageView, MediaPlayer player) {
            player.start();
            startAnimation(imageView);
        }

        /**
         * Listener from startPlaying: on completion the icon returns to its static frame.
         */
        public final void onLoadCompleted(ImageView imageView, MediaPlayer player) {
            resetAnimationFrame(imageView);
        }

        /**
         * Listener from attachBinding. It behaves like onLoadPrepared but targets the rebound
         * icon.
         */
        public final void onPlayPrepared(ImageView imageView, MediaPlayer player) {
            player.start();
            startAnimation(imageView);
        }

        /**
         * Listener from attachBinding: resets the rebound icon when playback completes.
         */
        public final void onPlayCompleted(ImageView imageView, MediaPlayer player) {
            resetAnimationFrame(imageView);
        }

        public final void setBackgroundRes(ImageView imageView, int res) {
            imageView.setBackgroundResource(res);
        }

        /**
         * Does nothing when the background is not an AnimationDrawable.
         */
        public final void startAnimation(ImageView imageView) {
            if (imageView.getBackground() instanceof AnimationDrawable) {
                ((AnimationDrawable) imageView.getBackground()).start();
            }
        }

        /**
         * Stops the animation and replaces the background with the animation's frame at index 2,
         * so the icon rests on that single frame.
         */
        public final void resetAnimationFrame(ImageView imageView) {
            if (imageView.getBackground() instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
                animationDrawable.stop();
                imageView.setBackground(animationDrawable.getFrame(2));
            }
        }
    }
}
