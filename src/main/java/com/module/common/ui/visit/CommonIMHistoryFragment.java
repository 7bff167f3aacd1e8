/*
 * Loads one visit's chat history from the API once the view exists and lists it in a RecyclerView,
 * inflating a body layout for each message into the frame of its incoming or outgoing row. Text,
 * image, audio, video, file and custom-attachment messages each have their own binder and tap
 * handler. Custom attachments are parsed from the message text into typed objects, and the type
 * picks both the layout and the screen a tap opens. A host can get image taps through a listener
 * and can claim attachment taps first through an interceptor. Audio plays through one MediaPlayer
 * per fragment, driven by the nested AudioPlayer, which also animates the row's speaker icon;
 * video thumbnails are extracted off the main thread and cancelled when the view is destroyed.
 */
package com.module.common.ui.visit;

import api.ApiClient;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.activity.WebViewActivity;
import com.module.common.ui.admission_request.AdmissionRequestDetailFragment;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.care_team.CareTeamPlanDetailFragment;
import com.module.common.ui.databinding.FragmentImHistoryBinding;
import com.module.common.ui.fragment.BundleBuilder;
import com.module.common.ui.health_shop.HealthShopWebViewActivity;
import com.module.common.ui.medical_record.NavMedicalRecordFragment;
import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailFragment;
import com.module.common.ui.medical_order.medication.SaleOrderGroupDetailFragment;
import com.module.common.ui.special_service.SpecialServiceDetailWebViewFragment;
import com.module.common.ui.survey.SurveyDetailFragment;
import app.topic.TopicUpdates;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.visit.visit_note_manage.CheckVisitNotePointFragment;
import com.module.customview.std.ItemPic;
import com.module.data.common.UI;
import com.module.data.databinding.ItemNarrativeAdmissionRequestBinding;
import com.module.data.databinding.ItemNarrativeAudioBinding;
import com.module.data.databinding.ItemNarrativeCareTeamPlanBinding;
import com.module.data.databinding.ItemNarrativeConsultationSummaryBinding;
import com.module.data.databinding.ItemNarrativeCustomNotificationBinding;
import com.module.data.databinding.ItemNarrativeDiagnoseBinding;
import com.module.data.databinding.ItemNarrativeExaminationBinding;
import com.module.data.databinding.ItemNarrativeFileBinding;
import com.module.data.databinding.ItemNarrativeHealthShopServicePackageBinding;
import com.module.data.databinding.ItemNarrativeImInBinding;
import com.module.data.databinding.ItemNarrativeImOutBinding;
import com.module.data.databinding.ItemNarrativeImageBinding;
import com.module.data.databinding.ItemNarrativeInspectionBinding;
import com.module.data.databinding.ItemNarrativeMedicalRecordBinding;
import com.module.data.databinding.ItemNarrativeMedicalRecordSummaryBinding;
import com.module.data.databinding.ItemNarrativeMedicationOrderBinding;
import com.module.data.databinding.ItemNarrativeMedicationOrderGroupReviewBinding;
import com.module.data.databinding.ItemNarrativePatientHisAccountBinding;
import com.module.data.databinding.ItemNarrativePatientReportBinding;
import com.module.data.databinding.ItemNarrativePrescriptionBinding;
import com.module.data.databinding.ItemNarrativePrescriptionGroupBinding;
import com.module.data.databinding.ItemNarrativeRegistrationBinding;
import com.module.data.databinding.ItemNarrativeReportInterpretationBinding;
import com.module.data.databinding.ItemNarrativeServicePackageBinding;
import com.module.data.databinding.ItemNarrativeSummaryBinding;
import com.module.data.databinding.ItemNarrativeSurveyBinding;
import com.module.data.databinding.ItemNarrativeTextBinding;
import com.module.data.databinding.ItemNarrativeTopicBinding;
import com.module.data.databinding.ItemNarrativeVideoBinding;
import com.module.data.databinding.ItemNarrativeVisitInfoBinding;
import com.module.data.model.visit.ItemNarrativeMessage;
import com.module.data.model.ItemVisit;
import com.module.imlite.DemoCache;
import com.module.imlite.file.FileIcons;
import com.module.imlite.session.extension.AdmissionRequestAttachment;
import com.module.imlite.session.extension.CareTeamPlanAttachment;
import com.module.imlite.session.extension.ConsultationSummaryAttachment;
import com.module.imlite.session.extension.CustomAttachParser;
import com.module.imlite.session.extension.CustomNotificationAttachment;
import com.module.imlite.session.extension.DiagnoseAttachment;
import com.module.imlite.session.extension.ExaminationAttachment;
import com.module.imlite.session.extension.HealthShopServicePackageAttachment;
import com.module.imlite.session.extension.InspectionAttachment;
import com.module.imlite.session.extension.MedicalRecordAttachment;
import com.module.imlite.session.extension.MedicalRecordSummaryAttachment;
import com.module.imlite.session.extension.MedicationOrderAttachment;
import com.module.imlite.session.extension.MedicationOrderGroupReviewAttachment;
import com.module.imlite.session.extension.PatientHisAccountAttachment;
import com.module.imlite.session.extension.PatientReportAttachment;
import com.module.imlite.session.extension.PrescriptionAttachment;
import com.module.imlite.session.extension.PrescriptionGroupAttachment;
import com.module.imlite.session.extension.RegistrationAttachment;
import com.module.imlite.session.extension.ReportInterpretationAttachment;
import com.module.imlite.session.extension.ServicePackageAttachment;
import com.module.imlite.session.extension.SummaryAttachment;
import com.module.imlite.session.extension.SurveyAttachment;
import com.module.imlite.session.extension.TopicAttachment;
import com.module.imlite.session.extension.VisitInfoAttachment;
import com.module.imlite.util.ImageUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import colorbinding.BindingItem;

import api.ApiCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Observable;

import api.ApiResponse;

import com.module.util.CollectionUtils;

import app.config.RoleUtils;
import app.config.UrlUtils;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * The public fields are shared by the lifecycle callbacks, the row binders and the click handlers.
 * View-related state exists only between onCreateView and onDestroyView, so every binder and
 * callback that touches binding or adapter runs inside that window.
 */
public class CommonIMHistoryFragment extends ContentFragment {
    /**
     * Set in onCreateView before setupRecyclerView reads it; setupRecyclerView would fail on null
     * if it were called earlier.
     */
    public FragmentImHistoryBinding binding;
    /**
     * Created in setupRecyclerView. The loadMessages callbacks read it, which works because
     * loading starts from onViewCreated, after onCreateView has built the adapter.
     */
    public RecyclerAdapter adapter;
    /**
     * Passed unchanged to getImHistory together with the three ids read from visit.
     */
    public String sessionId;
    public ItemVisit visit;
    /**
     * Read only when a consultation summary attachment (type 221) is opened, where it is forwarded
     * to CommonVisitSummaryFragment.launchWithIds.
     */
    public String fromPage;
    /**
     * The single player for the whole fragment. Every AudioPlayer wraps this same instance, so
     * releasing it through any AudioPlayer releases it for the fragment too.
     */
    public MediaPlayer mediaPlayer;
    /**
     * The player started most recently, or null until the first audio tap. bindAudioMessage and
     * onAudioClick both check it to decide whether a row is the one currently playing.
     */
    public AudioPlayer audioPlayer;
    /**
     * Null until the first successful load. After that it holds one ItemPic per image message, in
     * list order, and findPictureIndex returns -1 while it is still null.
     */
    public List pictures;
    public CommonIMHistoryFragment.ImageClickListener imageClickListener;
    public CommonIMHistoryFragment.MessageInterceptor messageInterceptor;
    /**
     * Holds the video thumbnail subscriptions. onDestroyView clears rather than disposes it, so
     * the composite still accepts new subscriptions if the fragment gets a new view later.
     */
    private final CompositeDisposable frameDisposables = new CompositeDisposable();

    /**
     * The values are stored in fields, not in an arguments Bundle, so only an instance built here
     * or given them through the setters has them. If visit stays null, loadMessages shows the
     * empty state and loads nothing.
     */
    public static CommonIMHistoryFragment newInstance(ItemVisit visit, String sid, String fromPage) {
        CommonIMHistoryFragment commonIMHistoryFragment = new CommonIMHistoryFragment();
        commonIMHistoryFragment.setVisit(visit);
        commonIMHistoryFragment.setSessionId(sid);
        commonIMHistoryFragment.setFromPage(fromPage);
        return commonIMHistoryFragment;
    }

    /**
     * Binds the visit to the layout, then attaches a fresh adapter whose HolderBinder fills in and
     * tears down each row's message body.
     */
    private void setupRecyclerView() {
        binding.setVisit(visit);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setHolderListener(new HolderBinder() {
            @Override
            public void onBindHolder(RecyclerHolder holder) {
                ItemNarrativeMessage item = null;
                FrameLayout container = null;
                // The item view type is a layout id. Only the outgoing and incoming IM layouts
                // carry a message body, and their bindings name the frame differently (layoutFrame
                // versus frameLayout).
                if (R.layout.item_narrative_im_out == holder.getItemViewType()) {
                    ItemNarrativeImOutBinding binding = (ItemNarrativeImOutBinding) holder.getBinding();
                    item = binding.getMessage();
                    container = binding.layoutFrame;
                } else if (R.layout.item_narrative_im_in == holder.getItemViewType()) {
                    ItemNarrativeImInBinding binding = (ItemNarrativeImInBinding) holder.getBinding();
                    item = binding.getMessage();
                    container = binding.frameLayout;
                }
                // Rows of any other view type, or rows with no message set, are left as the
                // adapter built them.
                if (item != null && container != null) {
                    bindMessage(holder, item, container);
                }
            }

            @Override
            public void onViewRecycled(RecyclerHolder holder) {
                ViewGroup container = null;
                if (R.layout.item_narrative_im_out == holder.getItemViewType()) {
                    container = ((ItemNarrativeImOutBinding) holder.getBinding()).layoutFrame;
                } else if (R.layout.item_narrative_im_in == holder.getItemViewType()) {
                    container = ((ItemNarrativeImInBinding) holder.getBinding()).frameLayout;
                }
                if (container != null) {
                    container.removeAllViews();
                }
                holder.itemView.setOnClickListener(null);
            }
        });
    }

    /**
     * Called from onViewCreated, so a new load starts every time the fragment's view is created.
     */
    private void initData() {
        loadMessages();
    }


    /**
     * Shows the empty state at once when there is no visit. Otherwise it shows the loader and asks
     * the API for the history keyed by visit id, patient id, provider staff id and session id.
     */
    public final void loadMessages() {
        if (visit == null) {
            Log.e("PatientNarrativeVisitCh", "getMessages: visit = null");
            showEmpty(true);
            return;
        }
        showLoading();
        ApiClient.getInstance().getImHistory(visit.getVisitID(), visit.getPatientID(),
                visit.getProviderStaffID(), sessionId, new ApiCallback<List<ItemNarrativeMessage>>(context) {
                    @Override
                    public void onComplete() {
                        hideLoading();
                        showEmpty(adapter.getItemCount() <= 0);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<ItemNarrativeMessage>> apiResponse) {
                        // A missing response or missing data leaves the adapter and pictures
                        // exactly as they were.
                        if (apiResponse == null || apiResponse.getData() == null) {
                            return;
                        }
                        List<ItemNarrativeMessage> messages = apiResponse.getData();
                        adapter.setItemsAndRefresh(messages);

                        //Get picture list from messages
                        pictures = new ArrayList<>();
                        for (ItemNarrativeMessage item : messages) {
                            if (item.isImage()) {
                                ItemPic pic = new ItemPic(item.getText());
                                pictures.add(pic);
                            }
                        }

                        // Called after setItemsAndRefresh so that every row rebinds after pictures
                        // has been rebuilt.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVisit(ItemVisit visit) {
        this.visit = visit;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    /**
     * Can be set at any time before a tap. While it is null, image taps compute an index but do
     * nothing with it.
     */
    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    /**
     * While this is null, every attachment tap goes straight to the built-in switch in
     * openAttachment.
     */
    public void setMessageInterceptor(MessageInterceptor messageInterceptor) {
        this.messageInterceptor = messageInterceptor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When visit is set here, as newInstance does, the unread count of its team chat is
        // cleared right after. One MediaPlayer is created per fragment and shared by
        // every AudioPlayer.
        mediaPlayer = new MediaPlayer();
        //clear sdk unread number
        if (visit != null) {
            NIMClient.getService(MsgService.class).clearUnreadCount(visit.getChatId(), SessionTypeEnum.Team);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation must come first because setupRecyclerView reads binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_im_history, container, false);
        setupRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // When an AudioPlayer exists it wraps the same mediaPlayer, so releasing through it
        // releases the shared instance. The else branch keeps the player from being released
        // twice.
        super.onDestroy();
        if (audioPlayer != null) {
            audioPlayer.release();
        } else if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public void onDestroyView() {
        // Disposes any pending frame extractions so that loadVideoThumbnail is not called with
        // bindings from the destroyed view.
        frameDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Stops any playing audio and resets its icon when the fragment leaves the foreground. The
        // player itself stays alive until onDestroy.
        super.onPause();
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after the view and adapter exist, because the API callbacks write
        // into the adapter.
        initData();
    }

    /**
     * Inflates a new body into the container on each bind and relies on onViewRecycled to empty it
     * first. Image, audio, video, file and custom bodies install a row click listener; text and
     * unknown bodies do not.
     */
    public void bindMessage(RecyclerHolder holder, ItemNarrativeMessage item, FrameLayout container) {
        switch (item.getMsgType()) {
            case 2:
                //IM Text message
                ItemNarrativeTextBinding textBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        com.module.data.R.layout.item_narrative_text, container, true);
                textBinding.setMessage(item);
                break;
            case 3:
                //Photo message
                ItemNarrativeImageBinding imageBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(context),
                                com.module.data.R.layout.item_narrative_image, container, true);
                imageBinding.setMessage(item);
                // The picture is loaded from the wrapped narrative message's text, while the tap
                // looks up its index by item.getText().
                ImageUtil.loadHistoryImage(imageBinding.imageView, item.getNarrativeMessage().getText(), R.drawable.default_image_big);
                holder.itemView.setOnClickListener(v -> onImageClick(item, v));
                break;
            case 4:
                // Audio
                bindAudioMessage(holder, item, container);
                break;
            case 5:
                // Video
                bindVideoMessage(holder, item, container);
                break;
            case 6:
                // File
                bindFileMessage(holder, item, container);
                break;
            case 1:
                // Custom attachment
                bindCustomMessage(holder, item, container);
                break;
            default:
                // Any message type without its own case gets the SDK's unknown-message layout and
                // no click handler.
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nim_message_item_unknown, container, true);
                break;
        }
    }

    /**
     * Inflates the audio body. If this row's message is the one currently playing, it reattaches
     * the live animation to the new binding; otherwise it shows the still speaker icon for the
     * message's direction.
     */
    public final void bindAudioMessage(RecyclerHolder holder, ItemNarrativeMessage item, FrameLayout container) {
        final ItemNarrativeAudioBinding audioBinding = DataBindingUtil
                .inflate(LayoutInflater.from(context), com.module.data.R.layout.item_narrative_audio, container, true);
        audioBinding.setMessage(item);

        ImageView audioImage = audioBinding.audioImage;
        // isSameMessage compares references. After a reload replaces the message objects, the
        // playing audio no longer matches any row, so the icon falls back to the still image even
        // while sound continues.
        if (audioPlayer != null && audioPlayer.isSameMessage(item) && audioPlayer.isPlaying()) {
            // Check if playing
            audioPlayer.bindPlaying(audioBinding);
        } else {
            // Reset audio image to default
            if (item.getDirect() == MsgDirectionEnum.In) {
                audioImage.setBackgroundResource(com.netease.nim.uikit.R.drawable.nim_audio_animation_list_left_3);
            } else if (item.getDirect() == MsgDirectionEnum.Out) {
                audioImage.setBackgroundResource(com.netease.nim.uikit.R.drawable.nim_audio_animation_list_right_3);
            }
        }

        holder.itemView.setOnClickListener(v -> onAudioClick(item, audioBinding, v));
    }

    /**
     * Handles three cases. Tapping the row that is playing stops it and returns, so the tap acts
     * as a toggle. Tapping another row while audio plays stops that audio and starts this one.
     * With nothing playing, any tap, including one on the last played row, starts playback from
     * the beginning.
     */
    public final void onAudioClick(ItemNarrativeMessage item, ItemNarrativeAudioBinding audioBinding, View v) {
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.stop();
            // Check if same message with opened one
            if (audioPlayer.isSameMessage(item)) {
                return;
            }
        }
        // The new AudioPlayer wraps the shared mediaPlayer, and play() resets it, so the previous
        // data source is dropped before the new one is set.
        AudioPlayer audioPlayer = new AudioPlayer(mediaPlayer, item, audioBinding);
        audioPlayer.play(context);
        this.audioPlayer = audioPlayer;
    }

    /**
     * Inflates the video body and starts a thumbnail extraction. Its disposable goes into
     * frameDisposables so onDestroyView can cancel it.
     */
    public final void bindVideoMessage(RecyclerHolder holder, ItemNarrativeMessage item, FrameLayout container) {
        final ItemNarrativeVideoBinding videoBinding = DataBindingUtil
                .inflate(LayoutInflater.from(context), com.module.data.R.layout.item_narrative_video, container, true);
        videoBinding.setMessage(item);

        // defer postpones the blocking extraction until subscription, and subscribeOn moves it to
        // the IO scheduler. The Bitmap is delivered on the main thread for Glide. An empty result
        // only logs completion, so the cover keeps whatever the layout gave it.
        frameDisposables.add(Observable.defer(() -> extractVideoFrame(item))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(thumbnail -> loadVideoThumbnail(videoBinding, (Bitmap) thumbnail),
                        t -> logLoadError((Throwable) t),
                        () -> logLoadComplete()));

        holder.itemView.setOnClickListener(v -> onVideoClick(item, v));
    }

    /**
     * Receives anything extractVideoFrame throws apart from the IllegalArgumentException it
     * catches itself, including the declared IOException.
     */
    public static void logLoadError(Throwable t) {
        Log.e("PatientNarrativeVisitCh", "bindItemMessage: t " + t);
    }

    public static void logLoadComplete() {
        Log.d("PatientNarrativeVisitCh", "bindItemMessage: complete");
    }

    /**
     * Blocking call that reads one frame from the video URL held in the message text. Passing an
     * empty header map selects the URL-based overload of setDataSource. The finally block releases
     * the retriever on success, on the caught exception, and on any exception that escapes.
     */
    public static ObservableSource extractVideoFrame(ItemNarrativeMessage item) throws IOException {
        Bitmap thumbnail = null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(item.getText(), new HashMap<String, String>());
            thumbnail = mmr.getFrameAtTime();
        } catch (IllegalArgumentException exception) {
            Log.e("PatientNarrativeVisitCh", "bindItemMessage: e " + exception);
        } finally {
            mmr.release();
        }
        // RxJava does not allow null items, so a missing frame becomes an empty Observable instead
        // of a just(null).
        if (thumbnail == null) return Observable.empty();
        return Observable.just(thumbnail);
    }

    /**
     * Hands the extracted Bitmap to Glide, which shows it in the cover view of the binding
     * captured when the row was bound.
     */
    public final void loadVideoThumbnail(ItemNarrativeVideoBinding videoBinding, Bitmap resource) {
        Glide.with(context)
                .load(resource)
                .into(videoBinding.cover);
    }

    /**
     * Handle video click event
     *
     * @param item Clicked message
     * @param v    View
     */
    public final void onVideoClick(ItemNarrativeMessage item, View v) {
        // Passes the message text to the video player screen as the video's location.
        VideoMsgPlayFragment.launch(context, item.getText());
    }

    /**
     * Handle image click event
     *
     * @param item Clicked message
     * @param v    View
     */
    public final void onImageClick(ItemNarrativeMessage item, View v) {
        // The index can be -1 when pictures is still null or no entry has this message's URL, and
        // the listener receives it unchanged.
        int index = findPictureIndex(item);
        if (imageClickListener != null) {
            imageClickListener.onClick(pictures, index);
        }
    }

    /**
     * Returns the first picture whose URL equals the message text, so duplicate URLs all map to
     * the earliest one. Example: pictures [a, b, a] and a tap on the second message with URL a
     * give 0.
     */
    public int findPictureIndex(ItemNarrativeMessage item) {
        if (null == pictures || null == item) {
            return -1;
        }
        int position = -1;
        for (int i = 0; i < pictures.size(); i++) {
            BindingItem data = (BindingItem) pictures.get(i);

            if (data instanceof ItemPic
                    && TextUtils.equals(((ItemPic) data).getUrl(), item.getText())) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Shows a file row whose name and icon come only from the URL in the message text, and opens a
     * download screen on tap.
     */
    public final void bindFileMessage(RecyclerHolder holder, ItemNarrativeMessage item, FrameLayout container) {
        ItemNarrativeFileBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.item_narrative_file, container, true);
        final String url = item.getText();
        String displayName = "";
        // Takes the last path segment, with or without a query string or fragment after it.
        // Example: ".../files/report.pdf?sign=ab" gives group 1 "report.pdf". A segment with no
        // '.' gives no match and an empty name.
        Matcher matcher = Pattern.compile("/([^/?#]*\\.([^/?#.]+))(?:[?#]|$)").matcher(url);
        if (matcher.find()) {
            displayName = matcher.group(1);
            matcher.group(2);
        }
        binding.fileName.setText(displayName);
        // When the regex does not match, the empty display name is passed here and is also what
        // the tap forwards.
        int resId = FileIcons.smallIcon(displayName);
        binding.fileIcon.setImageResource(resId);
        // The lambda needs an effectively final copy, because displayName is reassigned after it
        // is declared.
        final String finalDisplayName = displayName;
        holder.itemView.setOnClickListener(v -> onFileClick(url, finalDisplayName, v));
    }

    /**
     * Starts the file download navigation graph, passing the display name and URL under the keys
     * "file_name" and "url".
     */
    public final void onFileClick(String url, String displayName, View v) {
        Bundle args = new Bundle();
        args.putString("file_name", displayName);
        args.putString("url", url);
        NavActivity.startForGraph(context, R.navigation.nav_im_file_download, args);
    }

    /**
     * Bind custom message body and click event
     *
     * @param holder    Holder
     * @param item      Bound message
     * @param container Container
     */
    public final void bindCustomMessage(RecyclerHolder holder, ItemNarrativeMessage item, FrameLayout container) {
        int attachStatus = CustomAttachParser.getType(item.getText());
        MsgAttachment msgAttachment = new CustomAttachParser().parse(item.getText());
        switch (attachStatus) {
            //Consultation diagnosis
            case 201: {
                DiagnoseAttachment attachment = (DiagnoseAttachment) msgAttachment;
                ItemNarrativeDiagnoseBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.item_narrative_diagnose, container, true);
                binding.setAttachment(attachment);
                // Each attachment layout also receives the message direction, so one layout can
                // serve both incoming and outgoing rows.
                binding.setDirect(item.getDirect());
                break;
            }
            //Consultation prescription
            case 202: {
                PrescriptionAttachment attachment = (PrescriptionAttachment) msgAttachment;
                ItemNarrativePrescriptionBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.item_narrative_prescription, container, true);
                binding.setAttachment(attachment);
                binding.setDirect(item.getDirect());
                break;
            }
            //Medical record
            case 203: {
                MedicalRecordAttachment attachment = (MedicalRecordAttachment) msgAttachment;
                ItemNarrativeMedicalRecordBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.item_narrative_medical_record, container, true);
                binding.setAttachment(attachment);
                binding.setDirect(item.getDirect());
                break;
            }
            //Consultation prescription group
            case 204: {
                PrescriptionGroupAttachment attachment = (PrescriptionGroupAttachment) msgAttachment;
                ItemNarrativePrescriptionGroupBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.item_narrative_prescription_group, container, true);
                binding.setAttachment(attachment);
                binding.setDirect(item.getDirect());
                break;
            }
            //Examination
            case 206: {
                ExaminationAttachment attachment = (ExaminationAttachment) msgAttachment;
                ItemNarrativeExaminationBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.item_narrative_examination, container, true);
                binding.setAttachment(attachment);
                binding.setDirect(item.getDirect());
                break;
            }
            //Inspection
            case 207: {
                InspectionAttachment attachment = (InspectionAttachment) msgAttachment;
                ItemNarrativeInspectionBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.item_narrative_inspection, container, true);
                binding.setAttachment(attachment);
                binding.setDirect(item.getDirect());
                break;
            }
            //registration
            case 208: {
                RegistrationAttachment attachment = (RegistrationAttachment) msgAttachment;
                ItemNarrativeRegistrationBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.item_narrative_registration, container, true);
                binding.setAttachment(attachment);
                binding.setDirect(item.getDirect());
                break;
            }
            //Questionnaire
            case 209: {
                SurveyAttachment attachment = (SurveyAttachment) msgAttachment;
                ItemNarrativeSurveyBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.item_narrative_survey, container, true);
                binding.setAttachment(attachment);
                binding.setDirect(item.getDirect());
                break;
            }
            //Topic
            case 210: {
                TopicAttachment attachment = (TopicAttachment) msgAttachment;
                ItemNarrativeTopicBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.item_narrative_topic, container, true);
                binding.setAttachment(attachment);
                binding.setDirect(item.getDirect());
                break;
            }
            //Consultation included services
            case 211: {
                ServicePackageAttachment attachment = (ServicePackageAttachment) msgAttachment;
                ItemNarrativeServicePackageBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.item_narrative_service_package, container, true);
                binding.setAttachment(attachment);
                binding.setDirect(item.getDirect());
                break;
            }
            //Care team plan
            case 212: {
                CareTeamPlanAttachment attachment = (CareTeamPlanAttachment) msgAttachment;
                ItemNarrativeCareTeamPlanBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_narrative_care_team_plan, container, true);
                binding.setAttachment(attachment);
                binding.setDirect(item.getDirect());
                break;
            }
            //Admission request
            case 213: {
                AdmissionRequestAttachment attachment = (AdmissionRequestAttachment) msgAttachment;
                ItemNarrativeAdmissionRequestBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.item_narrative_admission_request, container, true);
                binding.setAttachment(attachment);
                binding.setDirect(item.getDirect());
                break;
            }
            //Health mall service package
            case 214: {
                HealthShopServicePackageAttachment attachment = (HealthShopServicePackageAttachment) msgAttachment;
                ItemNarrativeHealthShopServicePackageBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.item_narrative_health_shop_service_package, container, true);
                binding.setAttachment(attachment);
                binding.setDirect(item.getDirect());
                break;
            }
            //Patient uploaded reports
            case 215: {
                PatientReportAttachment attachment = (PatientReportAttachment) msgAttachment;
                ItemNarrativePatientReportBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.item_narrative_patient_report, container, true);
                binding.setAttachment(attachment);
                binding.setDirect(item.getDirect());
                break;
            }
            //Medication order
            case 216: {
                MedicationOrderAttachment attachment = (MedicationOrderAttachment) msgAttachment;
                ItemNarrativeMedicationOrderBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.item_narrative_medication_order, container, true);
                binding.setAttachment(attachment);
                binding.setDirect(item.getDirect());
                break;
            }
            //Report interpretation
            case 219: {
                ReportInterpretationAttachment attachment = (ReportInterpretationAttachment) msgAttachment;
                ItemNarrativeReportInterpretationBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.item_narrative_report_interpretation, container, true);
                binding.setAttachment(attachment);
                binding.setDirect(item.getDirect());
                break;
            }
            //Summary
            case 218: {
                SummaryAttachment attachment = (SummaryAttachment) msgAttachment;
                ItemNarrativeSummaryBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.item_narrative_summary, container, true);
                binding.setAttachment(attachment);
                binding.setDirect(item.getDirect());
                break;
            }
            //Visit info
            case 220: {
                VisitInfoAttachment attachment = (VisitInfoAttachment) msgAttachment;
                ItemNarrativeVisitInfoBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.item_narrative_visit_info, container, true);
                binding.setAttachment(attachment);
                // The visit media URL list is read by position: the first entry becomes the title
                // and the second the visit reason. Example: ["t", "r", "x"] gives title "t" and
                // reason "r"; "x" is not read. An empty or null list leaves both unset.
                if (null != attachment) {
                    List<String> urls = attachment.getVisitMediaUrls();
                    if (!CollectionUtils.isEmpty(urls)) {
                        binding.setTitle(urls.get(0));
                        if (urls.size() > 1) {
                            binding.setVisitReason(urls.get(1));
                        }
                    }
                }
                binding.setDirect(item.getDirect());
                break;
            }
            //Consultation summary
            case 221: {
                ConsultationSummaryAttachment attachment = (ConsultationSummaryAttachment) msgAttachment;
                ItemNarrativeConsultationSummaryBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.item_narrative_consultation_summary, container, true);
                binding.setAttachment(attachment);
                binding.setDirect(item.getDirect());
                break;
            }
            //Medical record summary
            case 222: {
                MedicalRecordSummaryAttachment attachment = (MedicalRecordSummaryAttachment) msgAttachment;
                ItemNarrativeMedicalRecordSummaryBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.item_narrative_medical_record_summary, container, true);
                binding.setAttachment(attachment);
                binding.setDirect(item.getDirect());
                break;
            }
            //Patient HIS account
            case 223: {
                PatientHisAccountAttachment attachment = (PatientHisAccountAttachment) msgAttachment;
                ItemNarrativePatientHisAccountBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.item_narrative_patient_his_account, container, true);
                binding.setAttachment(attachment);
                binding.setDirect(item.getDirect());
                break;
            }
            //Custom notification
            case 301: {
                CustomNotificationAttachment attachment = (CustomNotificationAttachment) msgAttachment;
                ItemNarrativeCustomNotificationBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.item_narrative_custom_notification, container, true);
                binding.setAttachment(attachment);
                // Notification rows get no direction. Their visibility comes from whether the
                // notification targets the current IM account.
                binding.setShow(attachment.isToMe(DemoCache.getAccount()));
                break;
            }
            //Group prescription comments
            case 226: {
                // Builds one styled string: the review content followed by a fixed resource
                // suffix. The content part gets the fixed parsed colour and the suffix gets the
                // theme's main colour. Example: content of 8 characters and a suffix of 6 give
                // spans [0, 8) and [8, 14).
                MedicationOrderGroupReviewAttachment attachment = (MedicationOrderGroupReviewAttachment) msgAttachment;

                String append = context.getString(R.string.imlite_im_medication_order_group_review);
                String content = attachment.getContent();
                String message = content + append;
                SpannableString spannableString = new SpannableString(message);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(UI.theme.getMainColor().intValue());
                spannableString.setSpan(colorSpan, content.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                colorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
                spannableString.setSpan(colorSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ItemNarrativeMedicationOrderGroupReviewBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.item_narrative_medication_order_group_review, container, true);
                binding.setReviewText(spannableString);
                break;
            }
            // Unlisted types inflate nothing, so the row's frame stays empty.
            default:
                break;
        }
        // The click listener is installed for every custom type, including those whose tap
        // openAttachment ignores.
        holder.itemView.setOnClickListener(v -> onAttachmentClick(item, v));
    }

    /**
     * Forwards the tapped row's message to openAttachment, which does all the routing.
     */
    public final void onAttachmentClick(ItemNarrativeMessage item, View v) {
        openAttachment(item);
    }

    /**
     * Consultation Service events to open
     */
    public final void openAttachment(ItemNarrativeMessage item) {
        int attachStatus = CustomAttachParser.getType(item.getText());
        MsgAttachment msgAttachment = new CustomAttachParser().parse(item.getText());
        // Let the host handle the click first if it wants to
        if (messageInterceptor != null && messageInterceptor.intercept(item, attachStatus)) {
            return;
        }
        // The interceptor sees the raw type code, so it can also handle types that this switch
        // ignores.
        switch (attachStatus) {
            // A diagnosis attachment is cast but opens nothing.
            case 201:
                DiagnoseAttachment diagnoseAttachment = (DiagnoseAttachment) msgAttachment;
                break;
            case 202:
                PrescriptionAttachment prescriptionAttachment = (PrescriptionAttachment) msgAttachment;
                MedicationOrderGroupDetailFragment.startPrescriptionDetail(context,
                        prescriptionAttachment.getOrderGroupId());
                break;
            case 203:
                //去电子病例
                NavMedicalRecordFragment.startRecordActivity(context,
                        visit.getVisitID(),
                        visit.getPatientID(),
                        null, true, false, false, buildVisitArgs());
                break;
            case 204:
                PrescriptionGroupAttachment prescriptionGroupAttachment =
                        (PrescriptionGroupAttachment) msgAttachment;
                // Only an order group marked as coming from "healthShop" opens the prescription
                // detail. Every other origin opens the sale order group detail with the visit
                // arguments.
                if (TextUtils.equals(prescriptionGroupAttachment.getFrom(), "healthShop")) {
                    MedicationOrderGroupDetailFragment.startPrescriptionDetail(context, prescriptionGroupAttachment.getOrderGroupId());
                    break;
                }
                SaleOrderGroupDetailFragment.navigateToDetail(context, prescriptionGroupAttachment.getOrderGroupId(), buildVisitArgs());
                break;
            case 209:
                SurveyAttachment surveyAttachment = (SurveyAttachment) msgAttachment;
                // The last argument tells the survey screen whether the current user is a
                // provider.
                SurveyDetailFragment.startSurveyEdit(context, surveyAttachment.getOrderGroupId(),
                        surveyAttachment.getOrganizationId(), surveyAttachment.getContent(), RoleUtils.isProvider());
                break;
            case 210:
                TopicAttachment topicAttachment = (TopicAttachment) msgAttachment;
                // buildVisitArgs is called twice, once for the URL and once for the activity,
                // giving two separate but equal bundles.
                WebViewActivity.startWithBundle(context, TopicUpdates.buildUrlWithOrganization(topicAttachment.getOrderGroupId(),
                        buildVisitArgs()),
                        getString(R.string.health_topic), buildVisitArgs());
                break;
            case 211:
                ServicePackageAttachment servicePackageAttachment = (ServicePackageAttachment) msgAttachment;
                // Service package and care team plan open only while RoleUtils.isProvider() is
                // false. Otherwise the tap does nothing unless the interceptor handled it.
                if (!RoleUtils.isProvider()) {
                    SpecialServiceDetailWebViewFragment.navigateToDetail(context, servicePackageAttachment.getOrderGroupId(),
                            6, new BundleBuilder().build());
                }
                break;
            case 212:
                CareTeamPlanAttachment careTeamPlanAttachment = (CareTeamPlanAttachment) msgAttachment;
                if (!RoleUtils.isProvider()) {
                    CareTeamPlanDetailFragment.navigateToPlanDetail(context,
                            careTeamPlanAttachment.getProviderCareTeamPlanId(), 3, buildVisitArgs());
                }
                break;
            case 213:
                AdmissionRequestAttachment admissionRequestAttachment = (AdmissionRequestAttachment) msgAttachment;
                // Only the admission request id is passed; no visit arguments are added.
                AdmissionRequestDetailFragment.startAdmissionRequestDetail(context, admissionRequestAttachment.getAdmissionRequestId());
                break;
            case 214:
                HealthShopServicePackageAttachment healthShopServicePackageAttachment = (HealthShopServicePackageAttachment) msgAttachment;
                String url;
                // Which share link form is used depends on RoleUtils.isProvider(); both are built
                // from the same share URL.
                if (RoleUtils.isProvider()) {
                    url = UrlUtils.getProviderHealthShopRedirectUrl(healthShopServicePackageAttachment.getShareUrl());
                } else {
                    url = UrlUtils.getHealthShopRedirectUrl(healthShopServicePackageAttachment.getShareUrl());
                }
                HealthShopWebViewActivity.start(context, url, null, buildVisitArgs());
                break;
            case 222:
                MedicalRecordSummaryAttachment medicalRecordSummaryAttachment = (MedicalRecordSummaryAttachment) msgAttachment;
                CheckVisitNotePointFragment.start(context, medicalRecordSummaryAttachment.getMedicalRecordSummaryId(),
                        visit.getPatientID(), 1001, buildVisitArgs());
                break;
            case 221:
                ConsultationSummaryAttachment consultationSummaryAttachment = (ConsultationSummaryAttachment) msgAttachment;
                // The visit id comes from the attachment, the visit type from the fragment's
                // visit, and fromPage is forwarded.
                CommonVisitSummaryFragment.launchWithIds(context,
                        context.getString(R.string.consultation_visit_summary),
                        consultationSummaryAttachment.getVisitId(),
                        visit.getVisitTypeId(),fromPage);
                break;
            case 218:
                SummaryAttachment summaryAttachment = (SummaryAttachment) msgAttachment;
                // Opens the same summary screen as type 221, but without a title or fromPage.
                CommonVisitSummaryFragment.launch(context, summaryAttachment.getVisitId(), visit.getVisitTypeId());
                break;
            // Every type without a case here, such as 206 to 208, 215, 216, 219, 220, 223, 226 or
            // 301, does nothing when tapped.
            default:
                break;
        }
    }

    /**
     * Builds a fresh Bundle holding the visit's integration id and hospital id on each call. It
     * requires visit to be non-null, which holds for any row because loadMessages fills the list
     * only when a visit is set.
     */
    public final Bundle buildVisitArgs() {
        return new BundleBuilder()
                .setVisitIntegrationId(visit.getVisitIntegrationId())
                .setVisitHospitalXId(visit.getVisitHospitalXID())
                .build();
    }

    /**
     * Receives the full picture list together with the tapped image's index, which can be -1.
     */
    public interface ImageClickListener {
        void onClick(List pictures, int index);
    }

    /**
     * Returning true consumes the tap, and openAttachment does no routing of its own.
     */
    public interface MessageInterceptor {
        boolean intercept(ItemNarrativeMessage message, int customType);
    }

    /**
     * Audio playback tool class
     */
    public static class AudioPlayer {

        /**
         * The fragment's shared MediaPlayer, not a player owned by this object; release() here
         * frees it for the whole fragment.
         */
        public MediaPlayer player;

        /**
         * Compared by reference in isSameMessage; its text is the audio URL handed to the player.
         */
        public ItemNarrativeMessage message;

        /**
         * The row currently showing this playback. bindPlaying replaces it when the message's row
         * is rebound after scrolling.
         */
        public ItemNarrativeAudioBinding audioBinding;

        public AudioPlayer(MediaPlayer player, ItemNarrativeMessage item, ItemNarrativeAudioBinding audioBinding) {
            this.player = player;
            this.message = item;
            this.audioBinding = audioBinding;
        }

        /**
         * Reference equality, so an equal message loaded again as a new object does not count as
         * the same.
         */
        public boolean isSameMessage(ItemNarrativeMessage item) {
            return message == item;
        }

        public boolean isPlaying() {
            return player.isPlaying();
        }

        /**
         * Frees the shared player. After this call the fragment cannot play any more audio.
         */
        public void release() {
            player.release();
        }

        /**
         * Switches the icon to the animated drawable for the message's direction, then prepares
         * the shared player asynchronously with the message URL. Sound and animation start
         * together in onPreparedReplay once preparation finishes.
         */
        public void play(Context context) {
            ImageView image = audioBinding.audioImage;
            int audioDrawable = audioBinding.getMessage().getDirect() == MsgDirectionEnum.In ? com.netease.nim.uikit.R.drawable.nim_audio_animation_list_left : com.netease.nim.uikit.R.drawable.nim_audio_animation_list_right;
            setBackgroundRes(image, audioDrawable);

            // The shared player can be in any state left by an earlier message, and reset returns
            // it to the idle state that setDataSource requires.
            player.reset();
            player.setOnPreparedListener(mp -> onPreparedReplay(image, mp));
            player.setOnCompletionListener(mp -> onCompletionReset(image, mp));
            final String url = message.getText();
            try {
                player.setDataSource(context, Uri.parse(url));
                player.prepareAsync();
            } catch (IOException e) {
                Log.e("PatientNarrativeVisitCh", "bindItemMsgClick: e " + e);
            }
        }

        /**
         * Does nothing unless audio is playing. A stopped MediaPlayer must be reset before reuse,
         * and play() does this.
         */
        public void stop() {
            if (player.isPlaying()) {
                player.stop();
                // Resets the icon on whichever binding is current, which bindPlaying may have
                // moved to a newer row.
                resetAnimation(audioBinding.audioImage);
            }
        }

        /**
         * Moves a playback that is already running onto a newly bound row. The animation starts at
         * once because the sound is already playing, and new listeners make completion reset this
         * row's icon instead of the old one's.
         */
        public void bindPlaying(ItemNarrativeAudioBinding audioBinding) {
            this.audioBinding = audioBinding;
            ImageView image = audioBinding.audioImage;
            int audioDrawable = audioBinding.getMessage().getDirect() == MsgDirectionEnum.In ? com.netease.nim.uikit.R.drawable.nim_audio_animation_list_left : com.netease.nim.uikit.R.drawable.nim_audio_animation_list_right;
            setBackgroundRes(image, audioDrawable);
            startAnimation(image);
            // The prepared listener matters only if the player is prepared again. The completion
            // listener is the one that fires for the playback already running.
            player.setOnPreparedListener(mp -> onPreparedPlay(image, mp));
            player.setOnCompletionListener(mp -> onPlaybackComplete(image, mp));
        }

        /**
         * Restores the AnimationDrawable background, which resetAnimation replaces with a single
         * still frame.
         */
        public final void setBackgroundRes(ImageView image, int audioDrawable) {
            image.setBackgroundResource(audioDrawable);
        }

        /**
         * Has an effect only while the background is still an AnimationDrawable, so callers set it
         * with setBackgroundRes first.
         */
        public final void startAnimation(ImageView image) {
            if (image.getBackground() instanceof AnimationDrawable) {
                AnimationDrawable animation = (AnimationDrawable) image.getBackground();
                animation.start();
            }
        }

        /**
         * Same behaviour as onPreparedReplay; bindPlaying installs this one.
         */
        public final void onPreparedPlay(ImageView audioImage, MediaPlayer mp) {
            mp.start();
            startAnimation(audioImage);
        }

        /**
         * Same behaviour as onCompletionReset; bindPlaying installs this one.
         */
        public final void onPlaybackComplete(ImageView audioImage, MediaPlayer mp) {
            resetAnimation(audioImage);
        }

        /**
         * Installed by play(): starts the prepared audio and its icon animation together.
         */
        public final void onPreparedReplay(ImageView audioImage, MediaPlayer mp) {
            mp.start();
            startAnimation(audioImage);
        }

        /**
         * Installed by play(): resets the icon once the audio finishes.
         */
        public final void onCompletionReset(ImageView audioImage, MediaPlayer mp) {
            resetAnimation(audioImage);
        }

        /**
         * Stops the animation and shows its frame at index 2 as a still image. That frame replaces
         * the AnimationDrawable as the background, so startAnimation does nothing on this view
         * until setBackgroundRes runs again.
         */
        public final void resetAnimation(ImageView audioImage) {
            if (audioImage.getBackground() instanceof AnimationDrawable) {
                AnimationDrawable animation = (AnimationDrawable) audioImage.getBackground();
                animation.stop();
                audioImage.setBackground(animation.getFrame(2));
            }
        }
    }
}
