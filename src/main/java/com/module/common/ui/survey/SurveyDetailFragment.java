/*
 * Shows a survey's questions in a recycler list, lets the user answer them when the survey is
 * editable, and submits the answers. A survey fetched through PatientApi is put into
 * SurveyViewModel's question LiveData, and onSurveyLoaded fills questionAdapter from it;
 * bindQuestionHolder then wires each row by its layout type. Option taps, text edits and rating
 * drags go through handleOptionHidden, handleSkipLogic and handleItemShow, which hide or reveal
 * later questions, clear their answers and renumber the visible ones. Submitting runs
 * validateAnswers and an optional confirm dialog, uploads the images and PDFs kept in imageMap and
 * pdfMap, then calls resetHiddenAnswers and createSurvey, whose result comes back through the
 * submit LiveData. Header, footer, confirmation, hint and finish behaviour are overridable hooks
 * with defaults here.
 */
package com.module.common.ui.survey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ErrorToastHandler;
import api.PatientApi;
import app.bundle.ArgumentsBuilder;
import app.core.BaseErrorHandler;
import app.media.MediaEntry;
import app.media.MediaInfo;
import app.media.MediaUploader;
import app.net.HttpResult;
import app.ui.DatePickerBuilder;
import app.ui.ImageConfig;
import survey.SurveyApi;
import colorbinding.SimpleTextWatcher;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentSurveyDetailBinding;
import com.module.common.ui.dialog.ImageSourceDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.common.ui.view.RecyclerWithHeaderFooterAdapter;
import com.module.customview.CaptchaTextView;
import com.module.customview.std.AddImageRecyclerView;
import com.module.customview.std.ItemPic;
import com.module.data.databinding.ItemCommonPdfBinding;
import com.module.data.databinding.ItemSurveyCurrentNotSupportBinding;
import com.module.data.databinding.ItemSurveyDateQuestionBinding;
import com.module.data.databinding.ItemSurveyFileBinding;
import com.module.data.databinding.ItemSurveyHeadTitleBinding;
import com.module.data.databinding.ItemSurveyLogicSelectBinding;
import com.module.data.databinding.ItemSurveyMultiOptionBinding;
import com.module.data.databinding.ItemSurveyOptionQuestionBinding;
import com.module.data.databinding.ItemSurveyOptionSelectBinding;
import com.module.data.databinding.ItemSurveyPhoneNumberBinding;
import com.module.data.databinding.ItemSurveyRatingBinding;
import com.module.data.databinding.ItemSurveySatisfactionBinding;
import com.module.data.databinding.ItemSurveySatisfactionOptionBinding;
import com.module.data.databinding.ItemSurveySingleOptionBinding;
import com.module.data.databinding.ItemSurveyTextNumQuestionBinding;
import com.module.data.databinding.ItemSurveyTextQuestionBinding;
import com.module.data.http.request.CreateSurveyRequest;
import com.module.data.model.base.ItemInformation;
import com.module.data.model.base.ItemPdf;
import com.module.data.model.survey.ItemSurvey;
import com.module.data.model.survey.ItemSurveyAnswer;
import com.module.data.model.survey.ItemSurveyQuestion;
import com.module.entities.survey.Question;
import com.module.entities.survey.SurveyMedia;
import com.module.entities.survey.SurveyQuestionShowConfig;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;
import com.module.util.FilePickerIntents;
import com.module.util.FileUtils;
import com.module.util.KeyboardUtils;
import app.inputfilter.DecimalInputFilter;
import com.module.util.ToastUtils;
import com.module.util.ValidationUtils;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Reads its survey ids and edit flag from the arguments written by startSurveyForResult. Question
 * rows, attachment maps and focus state are shared fields that the bind methods and click handlers
 * read and change in place.
 */
public class SurveyDetailFragment extends NavTitleFragment {

    /**
     * 1024 * 1024 * 10 = 10,485,760 bytes. onPdfPicked rejects a larger file with a toast and does
     * not add it to the list.
     */
    private static final long MAX_PDF_FILE_SIZE_BYTES = 1024 * 1024 * 10L;

    /**
     * Built in onCreate and passed to getBaseSurvey by loadSurvey. Its onStart posts whatever
     * survey its onSuccess stored, which is null if onSuccess has not run.
     */
    public BaseErrorHandler surveyLoadCallback;
    /**
     * Read from "key_survey_id". loadSurvey only sends a request when this and baseSurveyId are
     * both non-null. It also feeds the upload labels and the mobile-number check.
     */
    public String surveyId;
    public String baseSurveyId;

    /**
     * Starts from "key_edit", then onSurveyLoaded replaces it with isSurveyEditable. It is
     * therefore true only when editing was requested and the loaded survey is not completed. Every
     * bind method reads it when a row is bound.
     */
    public boolean editMode;

    /**
     * Holds the ItemSurveyQuestion list plus optional header and footer views. Holder positions
     * count the header, so code converts them with toDataPosition before indexing getItems.
     */
    public RecyclerWithHeaderFooterAdapter questionAdapter = new RecyclerWithHeaderFooterAdapter();

    /**
     * When true, onSurveyLoaded sets the answer LiveData to false even for an editable survey with
     * questions.
     */
    public boolean hideSubmitButton;

    /**
     * Built lazily on first use and kept. Its callback reads dateInputEdit at pick time, so one
     * picker serves whichever date field opened it last.
     */
    public DatePickerBuilder datePicker;
    private EditText dateInputEdit;
    /**
     * Keeps one watcher per EditText, so a recycled field that is bound again drops its previous
     * watcher before a new one is added. Without this, several watchers with different captured
     * questions would fire skip logic for one field. Weak keys let discarded views be collected.
     */
    private final Map<EditText, TextWatcher> textWatchers = new WeakHashMap<>();

    /**
     * Come from createHeaderView and createFooterView, which return null by default.
     * onSurveyLoaded counts a non-null footer as content when deciding whether the page is empty.
     */
    public View headerView;
    public View footerView;
    /**
     * Set in createContentView. inflateExtraViews, onViewCreated, scrollToTop and bindListeners
     * all read it, so they only work after the content view exists.
     */
    public FragmentSurveyDetailBinding dataBinding;

    /**
     * Created in onCreate. ImageListener opens it through getImagePicker when an image slot is
     * tapped.
     */
    public ImageSourceDialog imagePicker;

    /**
     * One shared placeholder row that sits at the end of a PDF list to offer "add". The code
     * matches it by identity: savePdfList and onPdfPicked remove it, and onPdfRemoveClicked adds
     * it back.
     */
    public final ItemPdf defPdf = new ItemPdf();
    /**
     * Adapter of the file row whose PDF item was tapped last. onPdfPicked inserts the chosen file
     * into its items.
     */
    public RecyclerAdapter pdfAdapter;

    /**
     * Registered in onCreate with activityResultCallback. openPdfPicker launches it with a PDF
     * chooser intent.
     */
    public ActivityResultLauncher pdfPickerLauncher;
    public final ActivityResultCallback activityResultCallback;

    /**
     * The callback is created in the constructor so it already exists when onCreate registers the
     * launcher. It forwards each result to onPdfPicked.
     */
    public SurveyDetailFragment() {
        activityResultCallback = (ActivityResultCallback<ActivityResult>) result -> onPdfPicked(result);
    }

    /**
     * PDF 选择
     */
    public String pdfKey;
    /**
     * Set together with pdfKey by openPdfPicker. onPdfPicked stores the updated list under pdfKey
     * and drops the placeholder once the list holds more than pdfLimit rows.
     */
    public int pdfLimit;

    /**
     * Opens the survey read-only; editMode is passed as false.
     */
    public static void startSurvey(Context context, String surveyId, String baseSurveyId, String title) {
        startSurveyEdit(context, surveyId, baseSurveyId, title, false); // 只能查看
    }

    /**
     * Same as startSurveyForResult but with no launcher.
     */
    public static void startSurveyEdit(Context context, String surveyId, String baseSurveyId, String title, boolean editMode) {
        startSurveyForResult(context, surveyId, baseSurveyId, title, editMode, null);
    }

    /**
     * Adds a picked PDF before the placeholder and drops the placeholder once the limit is passed.
     * With limit 2 and list [def]: the first pick gives [a, def], whose size 2 is not above 2; the
     * second gives [a, b, def], size 3, so def is removed, leaving [a, b]. A cancelled result or
     * one with no data changes nothing. After the refresh, the list minus the placeholder is saved
     * under pdfKey.
     */
    private void onPdfPicked(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            // The size check comes before any row is created, so an oversized file leaves the list
            // and pdfMap untouched.
            if (FileUtils.getUriLength(context, uri) > MAX_PDF_FILE_SIZE_BYTES) {
                ToastUtils.show(context, getString(R.string.health_physical_exam_pdf_file_size_tip));
                return;
            }
            ItemPdf item = new ItemPdf();
            item.setUri(uri);
            item.setDefName(FileUtils.getUriFileName(context, uri));
            List items = pdfAdapter.getItems();
            // Index size - 1 is the placeholder's slot while it is present, so new files stay in
            // front of it.
            items.add(items.size() - 1, item); // 占位图
            if (items.size() > pdfLimit) {
                items.remove(defPdf); // 占位图
            }
            pdfAdapter.notifyDataSetChanged();
            savePdfList(pdfKey, items);
        }
    }

    /**
     * Writes the argument keys that onCreate reads back. onSurveySubmitted sends the base survey
     * id back under the same "key_base_survey_id" key.
     */
    public static void startSurveyForResult(Context context, String surveyId, String baseSurveyId, String title, boolean editMode, ActivityResultLauncher launcher) {
        NavActivity.startForResult(context, R.navigation.nav_common_survey,
                new ArgumentsBuilder()
                        .setTitle(title)
                        .putString("key_survey_id", surveyId)
                        .putString("key_base_survey_id", baseSurveyId)
                        .putBoolean("key_edit", editMode)
                        .getArgs(),
                launcher);
    }

    /**
     * Maps a question key to the ItemPic list picked for it; ImageListener keeps it up to date.
     * trySubmit uploads when this or pdfMap is non-empty, and validateAnswers checks both for file
     * questions.
     */
    public final Map imageMap = new HashMap<>();

    /**
     * Maps a question key to its picked ItemPdf list, stored without the placeholder by
     * savePdfList.
     */
    public final Map pdfMap = new HashMap<>();
    /**
     * The text field that last gained focus. Option taps and onEditClicked clear its focus first,
     * which also makes it unfocusable again through onEditFocusChanged.
     */
    public EditText focusedEditText;

    public SurveyViewModel viewModel;

    /**
     * onEditClicked posts this, so the focus request and keyboard come after the click has been
     * handled and the view has become focusable.
     */
    public static void focusView(View view) {
        view.requestFocus();
        KeyboardUtils.showKeyboard(view);
    }

    /**
     * The question's selected flag becomes true only when rbYes is checked. validateAnswers and
     * resetHiddenAnswers use this flag to decide whether the options below must be answered or
     * cleared.
     */
    public static void onYesNoChanged(ItemSurveyQuestion question, RadioGroup group, int checkedId) {
        boolean isYes = checkedId == R.id.rbYes;
        question.setSelected(isYes);
    }

    /**
     * Works like a radio group over the score options. Tapping an unselected option deselects the
     * first selected one, selects the tapped one and copies its label into answerText; with scores
     * 1..5, tapping "3" sets answerText "3". Tapping the selected option clears it and sets
     * answerText to null, which validateAnswers treats as unanswered.
     */
    public static void onSatisfactionOptionClicked(ItemSurveySatisfactionOptionBinding binding,
                                                   ItemSurveyQuestion question,
                                                   List data,
                                                   View v) {
        ItemInformation item = binding.getInformation();
        if (!item.isSelected()) {
            for (ItemInformation info : (List<ItemInformation>) data) {
                if (info.isSelected()) {
                    info.setSelected(false);
                    break;
                }
            }

            item.setSelected(true);
            question.setAnswerText(item.getNameCN());

        } else {
            item.setSelected(false);
            question.setAnswerText(null);
        }
    }

    /**
     * Both observers use the fragment as lifecycle owner. The question LiveData drives
     * onSurveyLoaded and the submit LiveData drives onSurveySubmitted.
     */
    private void observeViewModel() {
        viewModel.getQuestionLiveData().observe(this, survey -> onSurveyLoaded((ItemSurvey) survey));

        viewModel.getSubmitLiveData().observe(this, survey -> onSurveySubmitted((ItemSurvey) survey));

    }

    /**
     * Static bridges used from anonymous callbacks to reach the view model and the submit path.
     */
    public static SurveyViewModel viewModelOf(SurveyDetailFragment fragment) {
        return fragment.viewModel;
    }

    public static void submitSurveyFrom(SurveyDetailFragment fragment) {
        fragment.submitSurvey();
    }

    /**
     * False before a survey is loaded, and false for a completed survey even when editing was
     * requested.
     */
    public boolean isSurveyEditable() {
        return editMode && viewModel.getQuestionLiveData().getValue() != null
                && !((ItemSurvey) viewModel.getQuestionLiveData().getValue()).isCompleted();
    }

    /**
     * Counts selected answers; null data counts as 0. With limit 2 and two options already
     * selected, the result is true. A limit of 0 would always give true, so
     * onSingleOrMultiOptionClicked only calls this for a non-zero limit.
     */
    public boolean isUpperLimitReached(List data, int limit) {
        int selectedCount = 0;
        if (data != null) {
            for (ItemSurveyAnswer item : (List<ItemSurveyAnswer>) data) {
                if (item.isSelected()) {
                    selectedCount++;
                }
            }
        }
        return selectedCount >= limit;
    }

    /**
     * Tags the field with its question or option key and makes it unfocusable. Focus is only
     * switched on by a tap in onEditClicked and switched off again on focus loss. Long-click (text
     * selection menus) follows the flag passed in, which callers set to editMode.
     */
    private void configureEditText(EditText editText, String tag, boolean longClickable) {
        editText.setTag(tag);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setLongClickable(longClickable);
    }

    private void setEditFocusListeners(EditText editText) {
        editText.setOnFocusChangeListener(this::onEditFocusChanged);
        editText.setOnClickListener(this::onEditClicked);
    }

    /**
     * On gain, records the field as focusedEditText. On loss, makes it unfocusable again, so it
     * cannot take focus again until it is tapped.
     */
    public final void onEditFocusChanged(View v, boolean hasFocus) {
        Log.e("SurveyDetailFragment", "setEditListener hasFocus:" + hasFocus);
        if (hasFocus) {
            focusedEditText = (EditText) v;
        } else {
            v.setFocusable(false);
            v.setFocusableInTouchMode(false);
        }
    }

    /**
     * Clears focus on the previous field first, which makes it unfocusable through
     * onEditFocusChanged. Then it enables focus on the tapped view and posts the focus request and
     * keyboard.
     */
    public final void onEditClicked(View v) {
        Log.e("SurveyDetailFragment", "setEditListener setOnClickListener");
        if (focusedEditText != null) {
            focusedEditText.clearFocus();
        }

        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.post(() -> focusView(v));
    }

    /**
     * Keeps a single-choice list to one selection. Once item is selected, it clears the first
     * other selected entry and stops, which relies on the list holding at most one selection
     * before the tap. Nothing happens when item was just deselected or the list is null or empty;
     * null entries are skipped.
     */
    private void clearOtherSelections(List data, ItemSurveyAnswer item) {
        if (data == null || data.isEmpty()) {
            return;
        }

        if (!item.isSelected()) {
            return;
        }

        int index = 0;
        while (index < data.size()) {
            ItemSurveyAnswer other = (ItemSurveyAnswer) data.get(index);
            if (other == null) {
                index++;
                continue;
            }
            if (other == item) {
                index++;
                continue;
            }
            if (other.isSelected()) {
                other.setSelected(false);
                return;
            }
            index++;
        }
    }

    /**
     * Static bridge used by the text watcher and SeekBarListener to run handleSkipLogic.
     */
    public static void handleItemHint(SurveyDetailFragment activity, ItemSurveyQuestion question, int position, boolean selected) {
        activity.handleSkipLogic(question, position, selected);
    }

    /**
     * Records the target field, then shows the shared picker. The picker formats dates as
     * yyyy-MM-dd and writes the picked date into the field. Its starting date is the date on which
     * it was first built.
     */
    public void showDatePicker(EditText inputEdit) {
        dateInputEdit = inputEdit;
        if (datePicker == null) {
            datePicker = new DatePickerBuilder(context, "yyyy-MM-dd", date -> dateInputEdit.setText(date))
                    .setAllVisibleFields(true, true, true, false, false, false)
                    .setDate(new Date())
                    .setDateIfPresent(new Date())
                    .build();
        }
        datePicker.show();
    }

    /**
     * Null until a survey has been loaded. onCreate uses this to reuse a survey the ViewModel kept
     * across recreation.
     */
    public ItemSurvey getSurvey() {
        return (ItemSurvey) viewModel.getQuestionLiveData().getValue();
    }

    public SurveyViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Date and time both come from one timestamp, so they never disagree across midnight; both use
     * the default locale. The request is always marked completed and responsed. Ids, name, topic
     * list, follow-up date and comment are copied from the loaded survey; without one, only the
     * stamps and flags are set.
     */
    public CreateSurveyRequest buildSurveyRequest() {
        CreateSurveyRequest request = new CreateSurveyRequest();
        long currentTimeMillis = System.currentTimeMillis();
        String surveyDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .format(currentTimeMillis);
        request.setSurveyDate(surveyDate);
        String surveyTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                .format(currentTimeMillis);
        request.setSurveyTime(surveyTime);
        request.setCompleted(true);
        request.setResponsed(true);
        ItemSurvey data = (ItemSurvey) viewModel.getQuestionLiveData().getValue();
        if (data != null) {
            request.setBaseSurveyXID(data.getBaseSurveyXID());
            request.setSenderXID(data.getSenderXID());
            request.setContextTypeXID(data.getContextTypeXID());
            request.setSurveyName(data.getSurveyName());
            request.setXID(data.getXID());

            request.setTopicList(data.getTopicList());
            request.setNextFollowupDate(data.getNextFollowupDate());
            request.setContextEntityXID(data.getContextEntityXID());
            request.setComment(data.getComment());
        }
        return request;
    }

    /**
     * Neutral-button handler of the confirm dialog shown by submitWithValidation.
     */
    public final void onConfirmSubmit(View v) {
        trySubmit();
    }

    /**
     * editMode is recomputed before setTopicList, so rows bound from the new list see the final
     * value. The submit button (answer LiveData) is shown only when the survey is editable, has
     * questions or a footer, and hideSubmitButton is false. The content flag is set when there are
     * no questions and no footer.
     */
    public final void onSurveyLoaded(ItemSurvey survey) {
        hideLoading();
        editMode = isSurveyEditable();
        setTopicList(survey.getTopicList());
        setSurveyTitle(survey.getSurveyName());
        onEditModeChanged(editMode);
        if (editMode && (!questionAdapter.getItems().isEmpty() || footerView != null)) {
            viewModel.getAnswerLiveData().setValue(!hideSubmitButton);
        } else {
            viewModel.getAnswerLiveData().setValue(false);
        }
        getContentViewModel().setFlag(questionAdapter.getItems().isEmpty() && footerView == null);
    }

    /**
     * Attachments must be uploaded first because their URLs go into the file questions before the
     * request is built. With none, it submits at once.
     */
    public void trySubmit() {

        if (!pdfMap.isEmpty() || !imageMap.isEmpty()) {
            uploadAttachmentsThenSubmit();
        } else {
            submitSurvey();
        }
    }

    /**
     * resetHiddenAnswers runs before the request is built, so answers left in hidden questions and
     * stale option comments are cleared from the topic list that gets sent.
     */
    public final void submitSurvey() {
        resetHiddenAnswers();
        CreateSurveyRequest request = buildSurveyRequest();
        doSubmit(request);
    }

    public void setFooterVisible(boolean isVisible) {
        if (isVisible) {
            questionAdapter.addFooter(footerView);
        } else {
            questionAdapter.removeFooter();
        }
    }

    /**
     * Flattens both maps into one MediaInfo list. Each entry's question key goes into extras and
     * the subtitle marks image or file, so onComplete can regroup the uploaded URLs. Images
     * without a URI are skipped; PDFs are added as they are. On failure it hides loading and shows
     * a toast without submitting. On completion the URLs are written into the file questions and
     * the survey is submitted.
     */
    public final void uploadAttachmentsThenSubmit() {
        showLoading();
        List datas = new ArrayList<>();

        if (!imageMap.isEmpty()) {
            for (Iterator<Map.Entry<String, List<ItemPic>>> it = imageMap.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, List<ItemPic>> entry = it.next();
                String extras = entry.getKey();
                List<ItemPic> picList = entry.getValue();
                for (ItemPic pic : picList) {
                    Uri uri = pic.getUri();
                    if (uri == null) {
                        continue;
                    }

                    MediaInfo info = new MediaInfo();
                    info.setUri(uri);
                    // The prefix is passed to buildLabel and buildTitle for every image; PDFs use
                    // their own prefix below.
                    String prefix = "survey_image.jpg";
                    info.setLabel(MediaUploader.buildLabel(context, surveyId, uri, prefix));
                    info.setTitle(MediaUploader.buildTitle(context, uri, prefix));
                    info.setSubtitle("surveyImagePathPrefix");
                    info.setExtras(extras);
                    datas.add(info);
                }
            }
        }

        if (!pdfMap.isEmpty()) {
            for (Iterator<Map.Entry<String, List<ItemPdf>>> it = pdfMap.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, List<ItemPdf>> entry = it.next();
                String extras = entry.getKey();
                List<ItemPdf> pdfList = entry.getValue();
                for (ItemPdf pdf : pdfList) {
                    MediaInfo info = new MediaInfo();
                    info.setUri(pdf.getUri());
                    Uri uri = pdf.getUri();
                    String prefix = "survey_pdf.pdf";
                    info.setLabel(MediaUploader.buildLabel(context, surveyId, uri, prefix));
                    info.setTitle(MediaUploader.buildTitle(context, uri, prefix));

                    info.setSubtitle("surveyFilePathPrefix");
                    info.setExtras(extras);
                    datas.add(info);
                }
            }
        }
        MediaUploader.getInstance().upload(context, datas, new MediaUploader.UploadCallback() {
            @Override
            public void onFail() {
                SurveyDetailFragment.this.hideLoading();
                SurveyDetailFragment fragment = SurveyDetailFragment.this;
                showErrorToast(fragment, fragment.getString(R.string.consultation_upload_fail));
            }

            @Override
            public void onComplete(List data) {
                // These locals shadow the fields, so the picked-file maps stay as they were. Two
                // uploaded images for key "q7" end up as {"q7": [media1, media2]}.
                Map imageMap = new HashMap();
                Map pdfMap = new HashMap();
                for (Iterator it = data.iterator(); it.hasNext(); ) {
                    MediaEntry entry = (MediaEntry) it.next();
                    String path = entry.getUrl();
                    MediaInfo info = entry.getInfo();
                    String extras = (String) info.getExtras();
                    if ("surveyImagePathPrefix".equals(info.getSubtitle())) {
                        List list = (List) imageMap.get(extras);
                        if (list == null) {
                            list = new ArrayList();
                        }
                        SurveyMedia surveyMedia = new SurveyMedia();
                        surveyMedia.setMediaTitle(info.getTitle());
                        surveyMedia.setMediaUrl(path);
                        list.add(surveyMedia);
                        imageMap.put(extras, list);
                    } else if ("surveyFilePathPrefix".equals(info.getSubtitle())) {
                        List list = (List) pdfMap.get(extras);
                        if (list == null) {
                            list = new ArrayList();
                        }
                        SurveyMedia surveyMedia = new SurveyMedia();
                        surveyMedia.setMediaTitle(info.getTitle());
                        surveyMedia.setMediaUrl(path);
                        list.add(surveyMedia);
                        pdfMap.put(extras, list);
                    }
                }
                // Every file question gets the lists for its own key; a key with no uploads of a
                // kind gets null for that kind.
                ItemSurvey value = (ItemSurvey) viewModelOf(SurveyDetailFragment.this).getQuestionLiveData().getValue();
                if (value != null) {
                    List topicList = value.getTopicList();
                    for (ItemSurveyQuestion question : (List<ItemSurveyQuestion>) topicList) {
                        if (question.isFile()) {
                            question.setImageSourceList(
                                    (List) imageMap.get(question.getQuestionKey()));
                            question.setPdfSourceList(
                                    (List) pdfMap.get(question.getQuestionKey()));
                        }
                    }

                    value.setTopicList(topicList);
                }
                submitSurveyFrom(SurveyDetailFragment.this);
            }

        });
    }

    /**
     * A null result is ignored; doSubmit posts null when no success was stored. With
     * canFinishAfterSubmit at its default false, it shows a success toast, returns RESULT_OK with
     * the base survey id, and finishes the host activity. A subclass returning true gets none of
     * this.
     */
    public final void onSurveySubmitted(ItemSurvey data) {
        if (data == null) {
            return;
        }
        if (!canFinishAfterSubmit(data)) {
            ToastUtils.show(context, getString(R.string.submit_success));
            Intent intent = new Intent();
            intent.putExtra("key_base_survey_id", data.getBaseSurveyID());
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();
        }
    }

    /**
     * Hook that returns false here, so onSurveySubmitted finishes the activity.
     */
    public boolean canFinishAfterSubmit(ItemSurvey data) {
        return false;
    }

    /**
     * Hook that returns true here, so onViewCreated adds footerView (null unless createFooterView
     * is overridden).
     */
    public boolean hasFooter() {
        return true;
    }

    /**
     * Empties the question list through the adapter.
     */
    public void clearQuestions() {
        questionAdapter.updateItems(null);
    }

    public boolean hasHeader() {
        return true;
    }

    /**
     * Runs from createContentView right after dataBinding is set. The header hook gets
     * loadingFrame and the footer hook gets contentFrame as parent.
     */
    public void inflateExtraViews(LayoutInflater inflater) {
        onInflateHeader(inflater, dataBinding.loadingFrame);
        onInflateFooter(inflater, dataBinding.contentFrame);
    }

    public void onInflateHeader(LayoutInflater inflater, ViewGroup group) {}

    public void onInflateFooter(LayoutInflater inflater, ViewGroup group) {}

    /**
     * Click handler of the submit button, attached in bindListeners.
     */
    public final void onSubmitClicked(View v) {
        submitWithValidation();
    }

    /**
     * Hook that returns true here, so submitWithValidation asks for confirmation before
     * submitting.
     */
    public boolean needsConfirmDialog() {
        return true;
    }

    /**
     * Stores a copy without the placeholder, so pdfMap only holds real files, and replaces any
     * earlier list for the key. [a, def] is stored as [a].
     */
    public final void savePdfList(String key, List data) {
        List list = new ArrayList(data);
        list.remove(defPdf);
        pdfMap.put(key, list);
    }

    /**
     * Setting the question again refreshes the row's display of the choice. The holder position is
     * converted to a data position to skip the header, then the same hide, show and renumber steps
     * as onSingleOrMultiOptionClicked run.
     */
    public final void onDialogOptionSelected(ItemSurveyOptionSelectBinding binding,
                                             RecyclerWithHeaderFooterAdapter.RecyclerHolder holder,
                                             ItemSurveyQuestion question,
                                             ItemSurveyAnswer option) {
        binding.setQuestion(question);
        int currentPosition = questionAdapter.toDataPosition(holder.getBindingAdapterPosition());
        Log.e("SurveyDetailFragment", "dialog currentPosition:" + currentPosition + ", holder.getBindingAdapterPosition:" + holder.getBindingAdapterPosition());
        int startTraversePosition = handleOptionHidden(question, option, currentPosition);
        handleItemShow(startTraversePosition, currentPosition);
        updateDisplayIndex(questionAdapter.getItems());
    }

    /**
     * Called for each question row through the adapter listener set in bindListeners, and
     * dispatches on the row's layout id. Most branches mark the last row by comparing the holder
     * position with getItemCount - 1, which counts header and footer rows. Click, watcher and
     * focus handlers are mostly attached only when editMode is true.
     */
    public final void bindQuestionHolder(RecyclerWithHeaderFooterAdapter.RecyclerHolder holder) {
        if (R.layout.item_survey_head_title == holder.getItemViewType()) {
            ItemSurveyHeadTitleBinding binding = (ItemSurveyHeadTitleBinding) holder.getBinding();
        } else if (R.layout.item_survey_rating == holder.getItemViewType()) {
            ItemSurveyRatingBinding binding = (ItemSurveyRatingBinding) holder.getBinding();
            ItemSurveyQuestion question = binding.getQuestion();
            binding.setLast(holder.getBindingAdapterPosition() == questionAdapter.getItemCount() - 1);
            TextView ratingValue = binding.tvRatingValue;

            SeekBar seekBar = binding.sbRating;
            seekBar.setEnabled(editMode);
            // A one-element array is handed to SeekBarListener, which reads it on every progress
            // change to place the score label.
            int args[] = new int[1];
            int step = 0;
            args[0] = step;

            int totalScore = question.getTotalScore();
            if (totalScore > 0) {
                // pixels per score step across the usable width
                int maxOffset = DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 60.0F);
                // With a 1080 px screen and 60 dp = 180 px at density 3, maxOffset is 900. A
                // totalScore of 10 gives a step of 90 px, so progress 4 puts the label at x = 360.
                // A totalScore of 0 or less keeps the step at 0 and the label stays at x = 0.
                step = maxOffset / totalScore;
                args[0] = step;
            }

            seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, ratingValue, args, question, holder));

        } else if (R.layout.item_survey_satisfaction == holder.getItemViewType()) {
            ItemSurveySatisfactionBinding binding = (ItemSurveySatisfactionBinding) holder.getBinding();
            ItemSurveyQuestion question = binding.getQuestion();
            binding.setLast(holder.getBindingAdapterPosition() == questionAdapter.getItemCount() - 1);

            RecyclerView content = binding.rvSatisfaction;
            content.setNestedScrollingEnabled(false);
            if (editMode) {
                int maxScore = question.getMaxScore();
                int minScore = question.getMinScore();
                // One grid column per score. Min 1 and max 5 give 5 columns labelled "1" to "5". A
                // count below 1 (max below min) returns and leaves the row without a list.
                int count = maxScore - minScore + 1;

                if (count < 1) {
                    return;
                }

                content.setLayoutManager(new GridLayoutManager(context, count));

                // Rows are recycled and bound again, so the decoration is added only once; without
                // this check the spacing would grow on every bind.
                if (content.getItemDecorationCount() <= 0) {
                    content.addItemDecoration(new SpacingDecoration(DensityUtil.dp2px(context, 4.0f), 0, false));
                }
                RecyclerAdapter adapter = new RecyclerAdapter();
                adapter.setVariableId(5);
                content.setAdapter(adapter);

                List datas = new ArrayList();

                for (int i = minScore; i <= maxScore; i++) {
                    ItemInformation information = new ItemInformation();
                    information.setNameCN(String.valueOf(i));

                    // Preselects the option whose label equals the saved answer text, e.g. answer
                    // "4" selects the option named "4".
                    if (!TextUtils.isEmpty(question.getAnswerText())) {
                        String answerText = question.getAnswerText();
                        String currentAnswer = String.valueOf(i);
                        if (answerText.equals(currentAnswer)) {
                            information.setSelected(true);
                        }
                    }
                    datas.add(information);
                }
                adapter.setItemsAndRefresh(datas);
                adapter.setHolderListener(itemHolder -> bindSatisfactionOption(question, datas, itemHolder));

                binding.setListVisible(true);
                binding.setSummaryVisible(false);
            } else {

                // Read-only mode: a completed survey shows its summary instead of the list. An
                // incomplete one shows unselected score options with no click handler.
                if (viewModel.getQuestionLiveData().getValue() == null) {
                    return;
                }

                boolean completed = ((ItemSurvey) viewModel.getQuestionLiveData().getValue()).isCompleted();

                if (completed) {
                    binding.setListVisible(false);
                    binding.setSummaryVisible(true);

                } else {
                    int maxScore = question.getMaxScore();
                    int minScore = question.getMinScore();
                    int count = maxScore - minScore + 1;

                    if (count < 1) {
                        return;
                    }

                    content.setLayoutManager(new GridLayoutManager(context, count));

                    if (content.getItemDecorationCount() <= 0) {
                        content.addItemDecoration(new SpacingDecoration(DensityUtil.dp2px(context, 4.0f), 0, false));
                    }
                    RecyclerAdapter adapter = new RecyclerAdapter();
                    adapter.setVariableId(5);
                    content.setAdapter(adapter);

                    List datas = new ArrayList();

                    for (int i = minScore; i <= maxScore; i++) {
                        ItemInformation information = new ItemInformation();
                        information.setNameCN(String.valueOf(i));

                        datas.add(information);
                    }
                    adapter.setItemsAndRefresh(datas);

                    binding.setListVisible(true);
                    binding.setSummaryVisible(false);

                }
            }

        } else if (R.layout.item_survey_option_question == holder.getItemViewType()) {
            ItemSurveyOptionQuestionBinding binding = (ItemSurveyOptionQuestionBinding) holder.getBinding();
            ItemSurveyQuestion question = binding.getQuestion();
            binding.setLast(holder.getBindingAdapterPosition() == questionAdapter.getItemCount() - 1);
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setFocusable(false);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setEnabled(false);

            List<ItemSurveyAnswer> data = question.getOptionList();

            RecyclerAdapter adapter = new RecyclerAdapter();
            int variableId = question.isSingleOption() ? 2 : 1;
            adapter.setVariableId(variableId);
            adapter.setItemList(data);
            recyclerView.setAdapter(adapter);

            // In edit mode each option row gets click and focus handling. Read-only rows instead
            // get one shared flag telling whether any option of the question is selected.
            if (editMode) {
                adapter.setHolderListener(itemHolder -> bindMultiOptionClick(question, data, holder, itemHolder));
            } else {
                boolean hasSelectedItem = false;
                if (!CollectionUtils.isEmptyList(data)) {
                    for (int i = 0; i < data.size(); i++) {
                        ItemSurveyAnswer answer = data.get(i);
                        if (answer.isSelected()) {
                            hasSelectedItem = true;
                            break;
                        }
                    }
                }
                boolean finalHasSelectedItem = hasSelectedItem;
                adapter.setHolderListener(itemHolder -> bindSelectedOptionView(question, finalHasSelectedItem, itemHolder));
            }
        } else if (R.layout.item_survey_text_question == holder.getItemViewType()) {
            ItemSurveyTextQuestionBinding binding = (ItemSurveyTextQuestionBinding) holder.getBinding();
            ItemSurveyQuestion question = binding.getQuestion();
            binding.setLast(holder.getBindingAdapterPosition() == questionAdapter.getItemCount() - 1);

            // The field is tagged with the question key. The watcher gets the data position, so
            // skip logic can scan the questions after this one.
            configureEditText(binding.editText, question.getQuestionKey(), editMode);
            binding.setEdit(editMode);

            if (editMode) {
                setEditFocusListeners(binding.editText);
                bindTextWatcher(binding.editText, question, questionAdapter.toDataPosition(holder.getBindingAdapterPosition()));
            }
        } else if (R.layout.item_survey_date_question == holder.getItemViewType()) {
            ItemSurveyDateQuestionBinding binding = (ItemSurveyDateQuestionBinding) holder.getBinding();
            Question question = binding.getQuestion();
            binding.setLast(holder.getBindingAdapterPosition() == questionAdapter.getItemCount() - 1);
            configureEditText(binding.answerEdit, question.getQuestionKey(), editMode);
            binding.setEdit(editMode);

            if (editMode) {
                // Taps open the date picker; no focus listeners are set, so the field stays
                // unfocusable and shows no keyboard.
                binding.answerEdit.setOnClickListener(v -> onDateClicked(binding, v));
            }

        } else if (R.layout.item_survey_text_num_question == holder.getItemViewType()) {
            ItemSurveyTextNumQuestionBinding binding = (ItemSurveyTextNumQuestionBinding) holder.getBinding();
            ItemSurveyQuestion question = binding.getQuestion();
            binding.setLast(holder.getBindingAdapterPosition() == questionAdapter.getItemCount() - 1);

            configureEditText(binding.editText, question.getQuestionKey(), editMode);
            binding.setEdit(editMode);
            if (editMode) {
                // Digits with a decimal point. DecimalInputFilter gets Integer.MAX_VALUE for both
                // of its arguments.
                binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                InputFilter[] filters = new InputFilter[]{
                        new DecimalInputFilter(Integer.MAX_VALUE, Integer.MAX_VALUE)
                };
                binding.editText.setFilters(filters);

                setEditFocusListeners(binding.editText);

                bindTextWatcher(binding.editText, question, questionAdapter.toDataPosition(holder.getBindingAdapterPosition()));
            }
        } else if (R.layout.item_survey_phone_number == holder.getItemViewType()) {
            ItemSurveyPhoneNumberBinding binding = (ItemSurveyPhoneNumberBinding) holder.getBinding();
            ItemSurveyQuestion question = binding.getQuestion();
            binding.setLast(holder.getBindingAdapterPosition() == questionAdapter.getItemCount() - 1);
            // Both the phone field and the code field carry the question key as their tag.
            configureEditText(binding.answerInput, question.getQuestionKey(), editMode);
            configureEditText(binding.randomCodeInput, question.getQuestionKey(), editMode);
            binding.setEdit(editMode);

            if (editMode) {
                setEditFocusListeners(binding.answerInput);
                setEditFocusListeners(binding.randomCodeInput);
                // The CaptchaTextView inside the row starts the verification-code flow in
                // onPhoneVerifyClicked.
                binding.mboundView3.setOnClickListener(v -> onPhoneVerifyClicked(binding, question, v));
            }


        } else if (R.layout.item_survey_option_select == holder.getItemViewType()) {
            ItemSurveyOptionSelectBinding binding = (ItemSurveyOptionSelectBinding) holder.getBinding();
            ItemSurveyQuestion question = binding.getQuestion();
            binding.setEdit(editMode);
            binding.setLast(holder.getBindingAdapterPosition() == questionAdapter.getItemCount() - 1);
            // The title click that opens the option dialog is attached whatever editMode is.
            binding.titleView.setOnClickListener(v -> openSurveyDialog(question, binding, holder, v));
        } else if (R.layout.item_survey_logic_select == holder.getItemViewType()) {
            ItemSurveyLogicSelectBinding binding = (ItemSurveyLogicSelectBinding) holder.getBinding();
            ItemSurveyQuestion question = binding.getQuestion();
            RecyclerView recyclerView = binding.optionList;
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setFocusable(false);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setEnabled(false);

            List<ItemSurveyAnswer> data = question.getOptionList();

            RecyclerAdapter adapter = new RecyclerAdapter();
            int variableId = question.isLogicSelectRadio() ? 2 : 1;
            adapter.setVariableId(variableId);
            adapter.setItemList(data);
            recyclerView.setAdapter(adapter);

            binding.setEdit(editMode);
            binding.setLast(holder.getBindingAdapterPosition() == questionAdapter.getItemCount() - 1);

            if (editMode) {
                // The yes/no group only sets the question's selected flag; option taps below go to
                // onLogicOptionClicked, which runs no skip logic.
                binding.optionGroup.setOnCheckedChangeListener((group, checkedId) -> onYesNoChanged(question, group, checkedId));
                adapter.setHolderListener(itemHolder -> bindLogicSelectOption(question, data, itemHolder));
            } else {
                boolean hasSelectedItem = false;
                if (!CollectionUtils.isEmptyList(data)) {
                    for (int i = 0; i < data.size(); i++) {
                        ItemSurveyAnswer answer = data.get(i);
                        if (answer.isSelected()) {
                            hasSelectedItem = true;
                            break;
                        }
                    }
                }
                // In read-only mode the question's selected flag is rebuilt from its options: it
                // is true when any option is selected.
                question.setSelected(hasSelectedItem);
                boolean finalHasSelectedItem = hasSelectedItem;
                adapter.setHolderListener(itemHolder -> bindSelectedLogicOption(question, finalHasSelectedItem, itemHolder));

            }
        } else if (R.layout.item_survey_file == holder.getItemViewType()) {
            ItemSurveyFileBinding binding = (ItemSurveyFileBinding) holder.getBinding();
            ItemSurveyQuestion question = binding.getQuestion();
            binding.setLast(holder.getBindingAdapterPosition() == questionAdapter.getItemCount() - 1);

            RecyclerView recyclerView = binding.fileRecyclerView;

            RecyclerAdapter adapter = new RecyclerAdapter();
            adapter.setVariableId(2);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);

            AddImageRecyclerView addImageList = binding.addImageList;

            // This list is shared with bindPdfAddItem's handlers, so add and remove act on the
            // same list the adapter shows. Each bind starts it again with only the placeholder.
            List datas = new ArrayList();
            if (editMode) {
                binding.setPictureCount(question.getImageQuantityLimit());
                binding.setAddEnabled(question.isUploadPDFEnabled());
                binding.setPicturesVisible(question.isUploadImageEnabled());

                if (question.isUploadPDFEnabled()) {
                    datas.add(defPdf); // 占位图
                    adapter.setItemsAndRefresh(datas);
                    adapter.setHolderListener(itemHolder -> bindPdfAddItem(question, adapter, datas, itemHolder));
                }

                if (question.isUploadImageEnabled()) {
                    // Caps the image grid at the question's image limit. ImageListener copies
                    // additions and removals into imageMap.
                    addImageList.setMaxCount(question.getImageQuantityLimit());
                    addImageList.addListener(new ImageListener(this, question));
                }
            } else {

                List<SurveyMedia> pdfSourceList = question.getPdfSourceList();
                List<SurveyMedia> imageSourceList = question.getImageSourceList();

                boolean emptyPdf = CollectionUtils.isEmptyList(pdfSourceList);
                boolean emptyImage = CollectionUtils.isEmptyList(imageSourceList);

                if (viewModel.getQuestionLiveData().getValue() == null) {
                    return;
                }

                boolean completed = ((ItemSurvey) viewModel.getQuestionLiveData().getValue()).isCompleted();

                // A completed survey shows its uploaded media: PDFs as rows that open by URL,
                // images as URLs in the grid. With neither, only the description is shown.
                if (completed) {
                    if (emptyPdf && emptyImage) {
                        binding.setAddEnabled(false);
                        binding.setPicturesVisible(false);
                        binding.setDescVisible(true);
                    } else {
                        if (!emptyPdf) {
                            for (SurveyMedia media : pdfSourceList) {
                                datas.add(new ItemPdf(null, media.getMediaUrl(), media.getMediaTitle(), false));
                            }
                            adapter.setItemsAndRefresh(datas);
                        }
                        adapter.setHolderListener(itemHolder -> bindReadonlyPdf(itemHolder));

                        if (!emptyImage) {
                            addImageList.setMode(1);
                            List<String> imageUrls = new ArrayList<>();
                            for (SurveyMedia media : imageSourceList) {
                                imageUrls.add(media.getMediaUrl());
                            }
                            addImageList.addImageUrls(imageUrls);
                        }

                        binding.setAddEnabled(!emptyPdf);
                        binding.setPicturesVisible(!emptyImage);

                    }
                } else {
                    // An incomplete survey in read-only mode shows the upload slots with no
                    // working handlers: a placeholder PDF row showing the limit hint, and an image
                    // grid whose add click does nothing.
                    if (question.isUploadPDFEnabled()) {
                        datas.add(defPdf);
                        adapter.setItemsAndRefresh(datas);
                        adapter.setHolderListener(itemHolder -> bindPdfAddReadonly(question, itemHolder));
                        binding.setAddEnabled(true);
                    } else {
                        binding.setAddEnabled(false);
                    }
                    if (question.isUploadImageEnabled()) {
                        addImageList.addListener(new EmptyImageListener(this));
                        binding.setPictureCount(question.getImageQuantityLimit());
                        binding.setPicturesVisible(true);
                    } else {
                        binding.setPicturesVisible(false);
                    }

                }
            }

        } else if (R.layout.item_survey_current_not_support == holder.getItemViewType()) {
            ItemSurveyCurrentNotSupportBinding binding = (ItemSurveyCurrentNotSupportBinding) holder.getBinding();
        }
    }

    /**
     * Pads the root view by the system-bar insets on every side and returns the insets unconsumed,
     * so child views still receive them.
     */
    @Override
    public void setupWindowInsets(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat compat) {
                Insets insets = compat.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return compat;
            }
        });
    }

    /**
     * Binds a read-only option row. It gets the question-wide "any selected" flag and a
     * non-editable state, and its comment field is tagged with the option key; long-click follows
     * editMode.
     */
    public final void bindSelectedOptionView(ItemSurveyQuestion question, boolean selected, RecyclerHolder holder) {
        EditText answerEdit;
        ItemSurveyAnswer answer;
        if (question.isSingleOption()) {
            ItemSurveySingleOptionBinding itemBinding = (ItemSurveySingleOptionBinding) holder.getBinding();
            itemBinding.setSelected(selected);
            itemBinding.setEdit(false);
            answerEdit = itemBinding.commentEdit;
            answer = itemBinding.getAnswer();
        } else {
            ItemSurveyMultiOptionBinding itemBinding = (ItemSurveyMultiOptionBinding) holder.getBinding();
            itemBinding.setSelected(selected);
            itemBinding.setEdit(false);
            answerEdit = itemBinding.input;
            answer = itemBinding.getAnswer();
        }

        configureEditText(answerEdit, answer.getOptionKey(), editMode);
    }

    /**
     * Same as bindSelectedOptionView for logic-select questions, where the radio form uses the
     * single-option layout and the check form the multi-option layout.
     */
    public final void bindSelectedLogicOption(ItemSurveyQuestion question, boolean selected, RecyclerHolder holder) {
        EditText answerEdit;
        ItemSurveyAnswer answer;
        if (question.isLogicSelectRadio()) {
            ItemSurveySingleOptionBinding itemBinding = (ItemSurveySingleOptionBinding) holder.getBinding();
            answer = itemBinding.getAnswer();
            itemBinding.setSelected(selected);
            itemBinding.setEdit(false);
            answerEdit = itemBinding.commentEdit;
        } else {
            ItemSurveyMultiOptionBinding itemBinding = (ItemSurveyMultiOptionBinding) holder.getBinding();
            answer = itemBinding.getAnswer();
            itemBinding.setSelected(selected);
            itemBinding.setEdit(false);
            answerEdit = itemBinding.input;
        }
        configureEditText(answerEdit, answer.getOptionKey(), editMode);
    }

    /**
     * Each score cell toggles through onSatisfactionOptionClicked, which shares one data list so
     * selecting one cell can clear the others.
     */
    public static void bindSatisfactionOption(ItemSurveyQuestion question,
                                              List data,
                                              RecyclerHolder holder) {
        ItemSurveySatisfactionOptionBinding itemBinding = (ItemSurveySatisfactionOptionBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onSatisfactionOptionClicked(itemBinding, question, data, v));
    }


    /**
     * Reacts only when the field moves between empty and non-empty. Typing "a" into an empty field
     * (before "", after "a") calls handleItemHint with true, so later questions jump to the
     * target. Editing "ab" to "abc" does nothing. Deleting back to "" calls it with false, which
     * shows the skipped questions again. The position is the one captured at bind time.
     */
    public final void bindTextWatcher(EditText editText, ItemSurveyQuestion question, int position) {
        TextWatcher oldWatcher = textWatchers.get(editText);
        if (oldWatcher != null) {
            editText.removeTextChangedListener(oldWatcher);
        }
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            public String beforeText;
            public String afterText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d("SurveyDetailFragment", "beforeTextChanged s:" + s + "," + TextUtils.isEmpty(s));
                beforeText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("SurveyDetailFragment", "onTextChanged s:" + s + "," + TextUtils.isEmpty(s));
                afterText = s.toString();

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("SurveyDetailFragment", "afterTextChanged beforeText:" + beforeText + "," + TextUtils.isEmpty(beforeText));
                Log.d("SurveyDetailFragment", "afterTextChanged afterText:" + afterText + "," + TextUtils.isEmpty(afterText));
                if (TextUtils.isEmpty(beforeText) && !TextUtils.isEmpty(afterText)) {
                    Log.d("SurveyDetailFragment", "afterTextChanged 1 handleItemHint");
                    SurveyDetailFragment.handleItemHint(SurveyDetailFragment.this, question, position, true);
                } else if (!TextUtils.isEmpty(beforeText) && TextUtils.isEmpty(afterText)) {
                    Log.d("SurveyDetailFragment", "afterTextChanged 2 handleItemHint");
                    SurveyDetailFragment.handleItemHint(SurveyDetailFragment.this, question, position, false);
                }
            }
        };
        editText.addTextChangedListener(watcher);
        textWatchers.put(editText, watcher);
    }

    /**
     * For a multi-option question with a non-zero limit, trying to select another option once the
     * limit is reached sets the up-to-limit flag and leaves everything unchanged. With limit 2 and
     * two boxes checked, a third tap is refused, while unchecking a box clears the flag. After the
     * toggle, single-option exclusivity, skip logic, show conditions and renumbering run in that
     * order. onAnswerChanged is called only for questions with an expected answer.
     */
    public final void onSingleOrMultiOptionClicked(ItemSurveyQuestion question,
                                                   ItemSurveyAnswer answer,
                                                   List data,
                                                   RecyclerWithHeaderFooterAdapter.RecyclerHolder holder,
                                                   View v) {
        KeyboardUtils.hideKeyboard(v);

        if (focusedEditText != null) {
            focusedEditText.clearFocus();
        }

        boolean multiMode = question.isMultiOption();
        int upperLimit = question.getPatientSelectableUpperLimit();
        if (multiMode && upperLimit != 0) {
            if (!answer.isSelected() && isUpperLimitReached(data, upperLimit)) {
                question.setAnswerUpToLimit(true);
                return;
            } else {
                question.setAnswerUpToLimit(false);
            }
        } else {
            question.setAnswerUpToLimit(false);
        }

        answer.setSelected(!answer.isSelected());
        if (question.isSingleOption()) {
            clearOtherSelections(data, answer);
        }

        // The holder position includes the header row, so it is converted before it is used to
        // index the question list.
        int currentPosition = questionAdapter.toDataPosition(holder.getBindingAdapterPosition());
        Log.e("SurveyDetailFragment", "currentPosition:" + currentPosition + ", holder.getBindingAdapterPosition:" + holder.getBindingAdapterPosition());

        int startTraversePosition = handleOptionHidden(question, answer, currentPosition);
        handleItemShow(startTraversePosition, currentPosition);
        updateDisplayIndex(questionAdapter.getItems());
        if (!TextUtils.isEmpty(question.getExpectedAnswer())) {
            onAnswerChanged();
        }
    }

    /**
     * Wires an editable option row. The comment field gets the tap-to-focus handlers and its
     * option key tag, and a row tap runs the full selection and visibility logic in
     * onSingleOrMultiOptionClicked.
     */
    public final void bindMultiOptionClick(ItemSurveyQuestion question,
                                           List data,
                                           RecyclerWithHeaderFooterAdapter.RecyclerHolder holder,
                                           RecyclerHolder itemHolder) {
        EditText answerEdit;
        ItemSurveyAnswer answer;
        if (question.isSingleOption()) {
            ItemSurveySingleOptionBinding itemBinding = (ItemSurveySingleOptionBinding) itemHolder.getBinding();
            answerEdit = itemBinding.commentEdit;
            itemBinding.setEdit(true);
            answer = itemBinding.getAnswer();
        } else {
            ItemSurveyMultiOptionBinding itemBinding = (ItemSurveyMultiOptionBinding) itemHolder.getBinding();
            answerEdit = itemBinding.input;
            itemBinding.setEdit(true);
            answer = itemBinding.getAnswer();
        }
        setEditFocusListeners(answerEdit);
        configureEditText(answerEdit, answer.getOptionKey(), editMode);
        itemHolder.itemView.setOnClickListener(v -> onSingleOrMultiOptionClicked(question, answer, data, holder, v));
    }

    /**
     * The dialog's choice comes back through the listener, which reruns the visibility steps for
     * this row.
     */
    public final void openSurveyDialog(ItemSurveyQuestion question,
                                       ItemSurveyOptionSelectBinding binding,
                                       RecyclerWithHeaderFooterAdapter.RecyclerHolder holder,
                                       View v) {
        SurveyDialogFragment dialog = SurveyDialogFragment.newInstance();
        dialog.setQuestion(question);
        dialog.show(getParentFragmentManager(), "survey");
        dialog.setListener((q, o) -> onDialogOptionSelected(binding, holder, q, o));
    }

    /**
     * Toggles the option and keeps the radio form to one selection. Unlike
     * onSingleOrMultiOptionClicked, it runs no skip or show logic.
     */
    public final void onLogicOptionClicked(ItemSurveyAnswer item,
                                           ItemSurveyQuestion question,
                                           List data,
                                           View v) {
        KeyboardUtils.hideKeyboard(v);
        if (focusedEditText != null) {
            focusedEditText.clearFocus();
        }
        item.setSelected(!item.isSelected());
        if (question.isLogicSelectRadio()) {
            clearOtherSelections(data, item);
        }
    }

    /**
     * Wires an editable logic-select option row the same way as bindMultiOptionClick, but taps go
     * to onLogicOptionClicked.
     */
    public final void bindLogicSelectOption(ItemSurveyQuestion question, List data, RecyclerHolder itemHolder) {
        EditText answerEdit;
        ItemSurveyAnswer answer;
        if (question.isLogicSelectRadio()) {
            ItemSurveySingleOptionBinding itemBinding = (ItemSurveySingleOptionBinding) itemHolder.getBinding();
            answerEdit = itemBinding.commentEdit;
            itemBinding.setEdit(true);
            answer = itemBinding.getAnswer();
        } else {
            ItemSurveyMultiOptionBinding itemBinding = (ItemSurveyMultiOptionBinding) itemHolder.getBinding();
            answerEdit = itemBinding.input;
            itemBinding.setEdit(true);
            answer = itemBinding.getAnswer();
        }
        setEditFocusListeners(answerEdit);
        configureEditText(answerEdit, answer.getOptionKey(), editMode);
        itemHolder.itemView.setOnClickListener(v -> onLogicOptionClicked(answer, question, data, v));
    }

    /**
     * The key, limit and adapter are stored in fields because the picker result arrives later in
     * onPdfPicked. An item that already has a URI is opened for preview; the placeholder, which
     * has no URI, launches the picker.
     */
    public final void openPdfPicker(RecyclerAdapter adapter, String pdfKey, int pdfLimit, ItemPdf pdf) {
        pdfAdapter = adapter;
        this.pdfKey = pdfKey;
        this.pdfLimit = pdfLimit;
        if (pdf.getUri() != null) {
            CommonPdfFragment.startPdfFromUri(context, pdf.getDefName(), pdf.getUri());
        } else {
            pdfPickerLauncher.launch(FilePickerIntents.createPdfIntent());
        }
    }

    /**
     * The icon on a picked file removes it, puts the placeholder back if it was dropped at the
     * limit, refreshes the list, and saves it under the question key. On the placeholder the icon
     * forwards to the row click, which opens the picker.
     */
    public final void onPdfRemoveClicked(ItemPdf pdf,
                                         List data,
                                         RecyclerAdapter adapter,
                                         ItemSurveyQuestion question,
                                         RecyclerHolder holder,
                                         View v) {
        if (pdf.getUri() != null) {
            data.remove(pdf);
            if (!data.contains(defPdf)) {
                data.add(defPdf);
            }

            adapter.notifyDataSetChanged();
            String key = question.getQuestionKey();
            savePdfList(key, data);
        } else {
            holder.itemView.performClick();
        }
    }

    /**
     * The question supplies the pdfMap key and the quantity limit that onPdfPicked enforces.
     */
    public final void onPdfAddClicked(RecyclerAdapter adapter,
                                      ItemSurveyQuestion question,
                                      ItemPdf pdf,
                                      View v) {
        String pdfKey = question.getQuestionKey();
        int pdfLimit = question.getPdfQuantityLimit();

        openPdfPicker(adapter, pdfKey, pdfLimit, pdf);
    }

    /**
     * The hint shows the question's PDF limit. A row tap previews or picks, and the icon removes
     * or picks; both use the shared data list.
     */
    public final void bindPdfAddItem(ItemSurveyQuestion question,
                                     RecyclerAdapter adapter,
                                     List data,
                                     RecyclerHolder itemHolder) {
        ItemCommonPdfBinding binding = (ItemCommonPdfBinding) itemHolder.getBinding();
        binding.setEdit(true);
        binding.setHint(getString(R.string.pdf_prefix_d, question.getPdfQuantityLimit()));
        ItemPdf item = binding.getPdf();
        itemHolder.itemView.setOnClickListener(v -> onPdfAddClicked(adapter, question, item, v));
        binding.pdfIcon.setOnClickListener(v -> onPdfRemoveClicked(item, data, adapter, question, itemHolder, v));
    }

    /**
     * Opens an already uploaded PDF by its URL.
     */
    public final void onPdfPreviewClicked(ItemPdf pdf, View v) {
        CommonPdfFragment.startCommonPdf(context, pdf.getDefName(), CommonPdfFragment.PdfLoadType.URL, pdf.getDefUrl());
    }

    public final void bindReadonlyPdf(RecyclerHolder itemHolder) {
        ItemCommonPdfBinding binding = (ItemCommonPdfBinding) itemHolder.getBinding();
        binding.setEdit(false);
        ItemPdf item = binding.getPdf();
        itemHolder.itemView.setOnClickListener(v -> onPdfPreviewClicked(item, v));
    }

    /**
     * The placeholder in an uneditable, incomplete survey shows the limit hint; no click handler
     * is attached.
     */
    public final void bindPdfAddReadonly(ItemSurveyQuestion question, RecyclerHolder itemHolder) {
        ItemCommonPdfBinding binding = (ItemCommonPdfBinding) itemHolder.getBinding();
        binding.setHint(getString(R.string.pdf_prefix_d, question.getPdfQuantityLimit()));
        binding.setEdit(false);
    }

    /**
     * When the question has its own skip target, its selected flag and answer text are cleared.
     * Its options are cleared only if a selected option carries a skip target; then every option
     * loses its selection and comment. Selections on options without targets stay as they are.
     */
    public final void clearTargetAnswers(ItemSurveyQuestion question) {
        String targetQuestionKey = question.getTargetQuestionKey();
        if (!TextUtils.isEmpty(targetQuestionKey)) {
            if (question.isSelected()) {
                question.setSelected(false);
            }
            question.setAnswerText(null);
        }
        List<ItemSurveyAnswer> options = question.getOptionList();
        if (!CollectionUtils.isEmptyList(options)) {
            boolean hasTargetOption = false;
            int index = 0;
            while (index < options.size()) {
                ItemSurveyAnswer next = options.get(index);
                if (!TextUtils.isEmpty(next.getTargetQuestionKey())) {
                    if (next.isSelected()) {
                        hasTargetOption = true;
                        break;
                    }
                }
                index++;
            }
            if (hasTargetOption) {
                for (int i = 0; i < options.size(); i++) {
                    ItemSurveyAnswer next = options.get(i);
                    if (next.isSelected()) {
                        next.setSelected(false);
                    }
                    if (!TextUtils.isEmpty(next.getOptionComment())) {
                        next.setOptionComment(null);
                    }
                }
            }
        }
    }

    public EditText getFocusedEditText() {
        return focusedEditText;
    }

    /**
     * Static accessors used by the nested listener classes and anonymous callbacks.
     */
    public static void showErrorToast(SurveyDetailFragment comp, String text) {
        comp.showToast(text);
    }

    public static Context getAppContext(SurveyDetailFragment comp) {
        return comp.context;
    }

    public static ImageSourceDialog getImagePicker(SurveyDetailFragment comp) {
        return comp.imagePicker;
    }

    public static Map getImageMap(SurveyDetailFragment comp) {
        return comp.imageMap;
    }

    /**
     * Hook that onSurveyLoaded calls with the recomputed edit flag; empty here.
     */
    public void onEditModeChanged(boolean editMode) {

    }

    public void setHeaderVisible(boolean isVisible) {
        if (isVisible) {
            questionAdapter.addHeader(headerView);
        } else {
            questionAdapter.removeHeader();
        }
    }

    public String getBaseSurveyId() {
        return baseSurveyId;
    }

    /**
     * onCreate puts this value into the view model's data LiveData; null here.
     */
    public String getSurveyHint() {
        return null;
    }

    /**
     * Without both ids no request is sent and no loading indicator appears. After a successful
     * load, onSurveyLoaded hides the indicator.
     */
    public void loadSurvey() {
        if (surveyId != null && baseSurveyId != null) {
            showLoading();
            PatientApi.getInstance().getBaseSurvey(surveyId, baseSurveyId, surveyLoadCallback);
        }
    }

    public final void onDateClicked(ItemSurveyDateQuestionBinding binding, View v) {
        showDatePicker(binding.answerEdit);
    }

    public final void onResendClicked(ItemSurveyQuestion question, ItemSurveyPhoneNumberBinding binding, View view) {
        sendVerifyCode(question, binding.mboundView3);
    }

    /**
     * If a code was sent recently, a dialog offers to resend it or to type the code already
     * received; otherwise a code is sent at once.
     */
    public final void onPhoneVerifyClicked(ItemSurveyPhoneNumberBinding binding, ItemSurveyQuestion question, View view) {
        if (binding.mboundView3.isRecentlySent()) {
            new StdDialogBuilder(context)
                    .setContentText(getString(R.string.captcha_valid_resend))
                    .setPositiveButton(getString(R.string.resend), dialogView -> onResendClicked(question, binding, dialogView))
                    .setNegativeText(getString(R.string.write_captcha))
                    .show();
        } else {
            sendVerifyCode(question, binding.mboundView3);
        }
    }

    /**
     * onSuccess stores the returned survey, and onStart posts it into the submit LiveData and
     * hides loading. The posted value is null when no success was stored, and onSurveySubmitted
     * ignores null. Failures are logged and passed to the base handler.
     */
    public void doSubmit(CreateSurveyRequest request) {
        Log.e("SurveyDetailFragment", "doSubmit");
        showLoading();
        SurveyApi.getInstance().createSurvey(request, new BaseErrorHandler(context) {
            public ItemSurvey survey;

            @Override
            public boolean handleFailure(HttpResult result, Throwable error) {
                Log.e("SurveyDetailFragment", "doSubmit failOrError");
                return super.handleFailure(result, error);
            }

            @Override
            public void onSuccess(HttpResult result) {
                Log.e("SurveyDetailFragment", "doSubmit success");
                survey = (ItemSurvey) result.getData();
            }

            @Override
            public void onStart() {
                viewModelOf(SurveyDetailFragment.this).getSubmitLiveData().setValue(survey);
                SurveyDetailFragment.this.hideLoading();
            }
        });
    }

    /**
     * Runs at the start of onCreate, before the view model and arguments are read; subclasses
     * prepare their own state here.
     */
    public void onPreCreate() {
    }

    /**
     * onPreCreate runs before the view model and arguments are read. The launcher is registered
     * during onCreate, as the Activity Result API requires before the fragment is started. A
     * survey the ViewModel kept across recreation is reused; otherwise it is loaded from the
     * server.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        onPreCreate();
        viewModel = new ViewModelProvider(this).get(SurveyViewModel.class);
        if (getArguments() != null) {
            // When the argument is missing, the stated default string is used instead of null, so
            // loadSurvey's null check does not stop the request.
            surveyId = getArguments().getString("key_survey_id", "\"\"");
            baseSurveyId = getArguments().getString("key_base_survey_id");
            editMode = getArguments().getBoolean("key_edit");
        }
        // Registered on this fragment: the activity is already started when a survey page opens.
        imagePicker = new ImageSourceDialog(this);
        pdfPickerLauncher = registerActivityResult(activityResultCallback);
        surveyLoadCallback = new BaseErrorHandler(context) {

            public ItemSurvey survey;

            @Override
            public void onSuccess(HttpResult result) {
                survey = (ItemSurvey) result.getData();
            }

            @Override
            public void onStart() {
                viewModelOf(SurveyDetailFragment.this).getQuestionLiveData().setValue(survey);
            }
        };
        ItemSurvey survey = getSurvey();
        if (survey == null) {
            loadSurvey();
        } else {
            viewModel.getQuestionLiveData().setValue(survey);
        }
        viewModel.getData().setValue(getSurveyHint());
        // Observers are attached last. LiveData hands its current value to a new observer once the
        // lifecycle is active, so a survey set above still reaches onSurveyLoaded.
        observeViewModel();
    }

    /**
     * The adapter is attached before header and footer views are added, and only when the hooks
     * return true. bindListeners runs last, after dataBinding and the adapter exist.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = dataBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(questionAdapter);
        headerView = createHeaderView(recyclerView);
        footerView = createFooterView(recyclerView);
        if (hasHeader()) {
            questionAdapter.addHeader(headerView);
        }
        if (hasFooter()) {
            questionAdapter.addFooter(footerView);
        }
        bindListeners();
    }

    /**
     * Hook that returns null here; the view is added as footer only when hasFooter is true.
     */
    public View createFooterView(ViewGroup group) {
        return null;
    }

    public void scrollToTop() {
        dataBinding.recyclerView.scrollToPosition(0);
    }

    public View createHeaderView(ViewGroup group) {
        return null;
    }

    public String getConfirmMessage() {
        return getString(R.string.dialog_confirm_message);
    }

    /**
     * validatePhone returns true when the number is missing or malformed, and then nothing is
     * sent. The countdown starts before the request and is reset on failure so the user can retry.
     * Success shows a toast, and onStart hides loading.
     */
    public final void sendVerifyCode(ItemSurveyQuestion question, CaptchaTextView captchaView) {
        if (validatePhone(question)) {
            return;
        }
        showLoading();
        captchaView.startCountdown();
        PatientApi.getInstance().checkMobileAvailable(question.getAnswerText(), question.isDuplicateAvailable(), surveyId,
                new ErrorToastHandler(context) {
                    @Override
                    public boolean handleFailure(HttpResult result, Throwable error) {
                        captchaView.reset();
                        return super.handleFailure(result, error);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        ToastUtils.show(getAppContext(SurveyDetailFragment.this),
                                SurveyDetailFragment.this.getString(R.string.get_verify_code_success));
                    }

                    @Override
                    public void onStart() {
                        SurveyDetailFragment.this.hideLoading();
                    }
                });
    }

    /**
     * dataBinding is set before inflateExtraViews reads it. The view lifecycle owner lets bound
     * LiveData stop updating when the view is destroyed.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        dataBinding = (FragmentSurveyDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_survey_detail, group,
                false);
        inflateExtraViews(inflater);
        dataBinding.setViewModel(viewModel);
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        return dataBinding.getRoot();
    }

    public String getPromptTitle() {
        return getString(R.string.prompt);
    }

    public void setHideSubmitButton(boolean hide) {
        hideSubmitButton = hide;
    }

    /**
     * Decides, from show conditions, whether each question after the current one is visible. A
     * negative start, or one before currentPosition, is moved to currentPosition + 1. A question
     * with no config or an empty key list only has its answers cleared, and its hidden flag stays
     * as it was. Every other scanned question gets a hidden flag from its conditions and also has
     * its answers cleared, whether shown or hidden.
     */
    public final void handleItemShow(int startTraversePosition, int currentPosition) {
        Log.e("SurveyDetailFragment", "handleItemShow startTraversePosition:" + startTraversePosition + ", currentPosition:" + currentPosition);
        if (startTraversePosition < 0 || startTraversePosition < currentPosition) {
            startTraversePosition = currentPosition + 1;
        }
        Log.e("SurveyDetailFragment", "handleItemShow for startTraversePosition:" + startTraversePosition);
        List<ItemSurveyQuestion> questionList = questionAdapter.getItems();
        if (startTraversePosition >= questionList.size()) {
            Log.e("SurveyDetailFragment", "handleItemShow startTraversePosition >= questionList.size() return");
            return;
        }
        for (int index = startTraversePosition; index < questionList.size(); index++) {
            ItemSurveyQuestion question = questionList.get(index);
            SurveyQuestionShowConfig showConfig = question.getShowConfig();
            if (showConfig == null) {
                Log.e("SurveyDetailFragment", "handleItemShow showConfig==null question index:" + question.getQuestionIndex() + ", title:" + question.getQuestionName());
                clearQuestionAnswers(question);
                continue;
            }
            List<SurveyQuestionShowConfig.SurveyQuestionKey> mQuestionKeyList = showConfig.getQuestionKeyList();
            if (CollectionUtils.isEmptyList(mQuestionKeyList)) {
                clearQuestionAnswers(question);
                continue;
            }
            List questionMatchList = new ArrayList();
            for (int i = 0; i < mQuestionKeyList.size(); i++) {
                SurveyQuestionShowConfig.SurveyQuestionKey key = mQuestionKeyList.get(i);
                boolean isSameQuestionKey = false;
                // only questions up to the current one can drive visibility
                for (int targetPosition = 0; targetPosition <= currentPosition; targetPosition++) {
                    ItemSurveyQuestion targetQuestion = questionList.get(targetPosition);
                    String targetQuestionKey = key.getQuestionKey();
                    if (TextUtils.isEmpty(targetQuestionKey) || !targetQuestionKey.equals(targetQuestion.getQuestionKey())) {
                        continue;
                    }
                    List<String> optionKeyList = key.getOptionKeyList();
                    List<ItemSurveyAnswer> optionList = targetQuestion.getOptionList();
                    List optionSelectedList = new ArrayList();

                    if (!CollectionUtils.isEmptyList(optionKeyList) && !CollectionUtils.isEmptyList(optionList)) {
                        for (String optionKey : optionKeyList) {
                            if (TextUtils.isEmpty(optionKey)) {
                                continue;
                            }
                            for (int optionIndex = 0; optionIndex < optionList.size(); optionIndex++) {
                                ItemSurveyAnswer answer = optionList.get(optionIndex);
                                if (optionKey.equals(answer.getOptionKey())) {
                                    optionSelectedList.add(answer.isSelected());
                                }
                            }
                        }
                    }
                    if (!optionSelectedList.isEmpty()) {
                        // "single" matches when any listed option is selected and "all" when every
                        // one is. An empty flag list or any other type counts as no match.
                        if ("single".equals(key.getOptionType())) {
                            isSameQuestionKey = false;
                            for (Object object : optionSelectedList) {
                                if ((boolean) object) {
                                    isSameQuestionKey = true;
                                    break;
                                }
                            }
                        } else if ("all".equals(key.getOptionType())) {
                            isSameQuestionKey = true;
                            for (Object object : optionSelectedList) {
                                if (!((boolean) object)) {
                                    isSameQuestionKey = false;
                                    break;
                                }
                            }
                        }
                    }
                    break;
                }
                questionMatchList.add(isSameQuestionKey);
            }
            boolean isShowCurrentQuestion = false;
            if (!questionMatchList.isEmpty()) {
                // "or" shows the question when any key matched and "and" when all matched. Any
                // other relation, or no keys, hides it. Example: with current position 2 and a
                // condition on q1's options A and B with type "single", B selected at position 0
                // gives [false, true]. That is a match, so relation "or" shows the question. If q1
                // sat at position 3, it would not be checked and the question would be hidden.
                if ("or".equals(showConfig.getRelation())) {
                    isShowCurrentQuestion = false;
                    for (int i = 0; i < questionMatchList.size(); i++) {
                        if ((boolean) questionMatchList.get(i)) {
                            isShowCurrentQuestion = true;
                            break;
                        }
                    }
                } else if ("and".equals(showConfig.getRelation())) {
                    isShowCurrentQuestion = true;
                    for (int i = 0; i < questionMatchList.size(); i++) {
                        if (!((boolean) questionMatchList.get(i))) {
                            isShowCurrentQuestion = false;
                            break;
                        }
                    }
                }
            } else {
                Log.e("SurveyDetailFragment", "handleItemShow questionMatchList empty");
            }

            Log.e("SurveyDetailFragment", "handleItemShow questionName:" + question.getQuestionName() + ", hidden:" + !isShowCurrentQuestion);
            question.setHidden(!isShowCurrentQuestion);
            clearQuestionAnswers(question);
        }
    }

    /**
     * Only option-type questions are reset: options lose their selections and comments, and the
     * question loses its selected flag. Text answers are left as they are.
     */
    public final void clearQuestionAnswers(ItemSurveyQuestion question) {
        if (question.isSingleOption() || question.isMultiOption() || question.isSingleDownOption() || question.isMultiDownOption()) {
            List<ItemSurveyAnswer> optionList = question.getOptionList();
            if (!CollectionUtils.isEmptyList(optionList)) {
                for (int childIndex = 0; childIndex < optionList.size(); childIndex++) {
                    ItemSurveyAnswer childAnswer = optionList.get(childIndex);
                    if (childAnswer.isSelected()) {
                        childAnswer.setSelected(false);
                    }
                    if (!TextUtils.isEmpty(childAnswer.getOptionComment())) {
                        childAnswer.setOptionComment(null);
                    }
                }
            }
            question.setSelected(false);
        }
    }

    /**
     * Hook called after an option tap on a question with an expected answer; empty here.
     */
    public void onAnswerChanged() {

    }

    /**
     * Input questions get the "input" tip and others the "select" tip, each with the question's
     * display number.
     */
    public String getQuestionTip(ItemSurveyQuestion item) {
        if (item.isInputQuestion()) {
            return getString(R.string.tip_survey_question_input, item.getDisplayIndex());
        } else {
            return getString(R.string.tip_survey_question_select, item.getDisplayIndex());
        }
    }

    /**
     * Checks visible questions in order and stops at the first failure with a single toast.
     * Logic-select questions always count as required. Option questions need a selected option,
     * and an empty option list fails. Text, number and date need non-blank text. Rating needs its
     * selected flag and satisfaction needs answer text. Logic-select needs an option only when
     * "yes" is chosen. File questions need an image or PDF in the maps. Phone needs a valid number
     * and, when required, a code.
     */
    public boolean validateAnswers() {
        boolean isValid = true;
        List<ItemSurveyQuestion> dataList = questionAdapter.getItems();
        for (int index = 0; index < dataList.size(); index++) {
            ItemSurveyQuestion question = dataList.get(index);
            if (question.isHidden()) {
                continue;
            }
            boolean required = question.isRequired() || question.isLogicSelectRadio() || question.isLogicSelectCheck();
            if (!required) {
                continue;
            }
            boolean singleMode = question.isSingleOption()
                    || question.isMultiOption()
                    || question.isSingleDownOption()
                    || question.isMultiDownOption()
                    || question.isSelectRadioOrDepartment()
                    || question.isSelectCheck();
            if (singleMode) {
                List<ItemSurveyAnswer> mOptionList = question.getOptionList();
                boolean selected = false;
                for (int i = 0; i < mOptionList.size(); i++) {
                    ItemSurveyAnswer answer = mOptionList.get(i);
                    if (answer.isSelected()) {
                        selected = true;
                        break;
                    }
                }
                if (!selected) {
                    ToastUtils.show(context, getQuestionTip(question));
                    isValid = false;
                    break;
                }
                continue;
            }
            boolean inputMode = question.isText() || question.isTextNum() || question.isDate();
            if (inputMode) {
                String answerText = question.getAnswerText();
                if (TextUtils.isEmpty(answerText) || TextUtils.isEmpty(answerText.trim())) {
                    ToastUtils.show(context, getQuestionTip(question));
                    isValid = false;
                    break;
                }
                continue;
            }
            boolean rating = question.isRating();
            if (rating && !question.isSelected()) {
                ToastUtils.show(context, getQuestionTip(question));
                isValid = false;
                break;
            }
            boolean satisfacation = question.isSatisfaction();
            if (satisfacation && TextUtils.isEmpty(question.getAnswerText())) {
                ToastUtils.show(context, getQuestionTip(question));
                isValid = false;
                break;
            }
            boolean logicSelect = question.isLogicSelectRadio() || question.isLogicSelectCheck();
            if (logicSelect) {
                if (question.isSelected()) {
                    List<ItemSurveyAnswer> mOptionList = question.getOptionList();
                    boolean mSufficient = false;
                    for (int row = 0; row < mOptionList.size(); row++) {
                        ItemSurveyAnswer answer = mOptionList.get(row);
                        if (answer.isSelected()) {
                            mSufficient = true;
                            break;
                        }
                    }
                    if (!mSufficient) {
                        ToastUtils.show(context, getQuestionTip(question));
                        isValid = false;
                        break;
                    }
                    continue;
                }
                continue;
            }
            if (question.isFile()) {
                List compA = (List) imageMap.get(question.getQuestionKey());
                List compB = (List) pdfMap.get(question.getQuestionKey());
                if (CollectionUtils.isEmptyList(compA) && CollectionUtils.isEmptyList(compB)) {
                    ToastUtils.show(context, getString(R.string.please_upload_file));
                    isValid = false;
                    break;
                }
                continue;
            }
            if (question.isPhoneNumber()) {
                boolean hasInvalidNumber = validatePhone(question);
                if (hasInvalidNumber) {
                    isValid = false;
                    break;
                }
                if (question.isCheckRandomCodeAvailable()) {
                    String answerText = question.getRandomCode();
                    if (TextUtils.isEmpty(answerText)) {
                        ToastUtils.show(context, getString(R.string.please_input_verify_code));
                        isValid = false;
                        break;
                    }
                }
            }
        }
        return isValid;
    }

    /**
     * Shows the confirm dialog only when validation passes and the hook asks for it. Otherwise it
     * goes straight to trySubmit.
     */
    public void submitWithValidation() {
        if (validateAnswers()) {
            if (needsConfirmDialog()) {
                new StdDialogBuilder(context)
                        .setTitle(getPromptTitle())
                        .setContentText(getConfirmMessage())
                        .setNeutralClickListener(this::onConfirmSubmit)
                        .show();
            } else {
                trySubmit();
            }
        }
    }

    /**
     * Skip logic for text and rating answers. When input appears, the first later question whose
     * key equals the target is found: questions between are hidden and the target and everything
     * after are shown. From index 2 with the target at 5, questions 3 and 4 are hidden and 5
     * onward are shown. If no such question exists, nothing changes. When input is removed, all
     * later questions are shown. Either way clearTargetAnswers runs on every question after index.
     */
    public final void handleSkipLogic(ItemSurveyQuestion question, int index, boolean inputEnabled) {
        String targetKey = question.getTargetQuestionKey();
        if (TextUtils.isEmpty(targetKey)) {
            return;

        }
        List<ItemSurveyQuestion> questionList = questionAdapter.getItems();
        if (inputEnabled) {
            int targetIndex = index + 1;
            while (targetIndex < questionList.size()) {
                ItemSurveyQuestion next = questionList.get(targetIndex);
                if (targetKey.equals(next.getQuestionKey())) {
                    break;
                }
                targetIndex++;
            }
            if (targetIndex >= questionList.size()) {
                targetIndex = -1;
            }
            Log.e("SurveyDetailFragment", "选中操作 currentPosition:" + index + ",targetPosition:" + targetIndex);
            boolean hasValidTarget = targetIndex >= 0 && targetIndex >= index;
            if (hasValidTarget) {
                int scanIndex = index + 1;
                while (scanIndex < questionList.size()) {
                    ItemSurveyQuestion next = questionList.get(scanIndex);
                    if (scanIndex < targetIndex) {
                        if (!next.isHidden()) {
                            next.setHidden(true);
                        }
                    } else if (next.isHidden()) {
                        next.setHidden(false);
                    }
                    clearTargetAnswers(next);
                    scanIndex++;
                }
            }
        } else {
            Log.e("SurveyDetailFragment", "取消操作，恢复未跳题前状态 currentPosition:" + index);
            for (int scanIndex = index + 1; scanIndex < questionList.size(); scanIndex++) {
                ItemSurveyQuestion next = questionList.get(scanIndex);
                if (next.isHidden()) {
                    next.setHidden(false);
                }
                clearTargetAnswers(next);
            }
        }
    }

    /**
     * Numbering runs before the list is handed to the adapter, so the first bind already shows the
     * display indexes.
     */
    public void setTopicList(List topicList) {
        updateDisplayIndex(topicList);
        questionAdapter.updateItems(topicList);
    }

    /**
     * Applies option skip targets and returns where handleItemShow should start, or -1. For
     * multi-option questions, each targeted option's position is refreshed and the nearest target
     * among the other selected options is found. Selecting A (target 6) alone hides 2..5 and
     * returns 6. Then selecting B (target 4), which is nearer than 6, hides 2..3, shows 4 onward
     * and returns 4. Deselecting B hides 2..5 again, up to A's target.
     */
    public final int handleOptionHidden(ItemSurveyQuestion question,
                                        ItemSurveyAnswer answerOption,
                                        int position) {
        int targetPosition = -1;
        List<ItemSurveyQuestion> questionList = questionAdapter.getItems();
        if (question.isMultiOption()) {
            boolean isTargetKeyEmpty = TextUtils.isEmpty(answerOption.getTargetQuestionKey());
            if (isTargetKeyEmpty) {
                return targetPosition;
            }
            List<ItemSurveyAnswer> optionList = question.getOptionList();
            int index = 0;
            while (index < optionList.size()) {
                ItemSurveyAnswer mOption = optionList.get(index);
                if (TextUtils.isEmpty(mOption.getTargetQuestionKey())) {
                    index++;
                    continue;
                }
                int scanIndex = position + 1;
                while (scanIndex < questionList.size()) {
                    ItemSurveyQuestion mQuestion = questionList.get(scanIndex);
                    boolean selected = mOption.getTargetQuestionKey().equals(mQuestion.getQuestionKey());
                    if (selected) {
                        mOption.setTargetQuestionPosition(scanIndex);
                        break;
                    }
                    scanIndex++;
                }
                index++;
            }
            int currentAnswerTargetQuestionPosition = answerOption.getTargetQuestionPosition();
            // Stays Integer.MAX_VALUE when no other selected option has a target; the deselect
            // branch uses that to tell whether any targeting option is still selected.
            int minAnswerTargetQuestionPosition = Integer.MAX_VALUE;
            for (int optionIndex = 0; optionIndex < optionList.size(); optionIndex++) {
                ItemSurveyAnswer mOption = optionList.get(optionIndex);
                String optionKey = mOption.getOptionKey();
                String mAnswerOptionKey = answerOption.getOptionKey();
                if (optionKey.equals(mAnswerOptionKey)) {
                    continue;
                }
                isTargetKeyEmpty = TextUtils.isEmpty(mOption.getTargetQuestionKey());
                if (isTargetKeyEmpty) {
                    continue;
                }
                if (!mOption.isSelected()) {
                    continue;
                }
                int targetPosition1 = mOption.getTargetQuestionPosition();
                if (targetPosition1 <= 0) {
                    continue;
                }
                minAnswerTargetQuestionPosition = Math.min(minAnswerTargetQuestionPosition, targetPosition1);
            }

            if (answerOption.isSelected()) {
                Log.e("SurveyDetailFragment", "handleItemHiddenPosition 选中 currentAnswerTargetQuestionPosition:" + currentAnswerTargetQuestionPosition
                        + ", minAnswerTargetQuestionPosition:" + minAnswerTargetQuestionPosition);
                if (currentAnswerTargetQuestionPosition < minAnswerTargetQuestionPosition) {
                    Log.e("SurveyDetailFragment", "handleItemHiddenPosition 当前选中的选项跳题的位置小于之前选中的选项跳题位置 targetPosition:" + currentAnswerTargetQuestionPosition);
                    targetPosition = currentAnswerTargetQuestionPosition;
                    for (int mIndex = position + 1; mIndex < questionList.size(); mIndex++) {
                        ItemSurveyQuestion mQuestion = questionList.get(mIndex);
                        if (mIndex < targetPosition) {
                            boolean isHidden = mQuestion.isHidden();
                            if (!isHidden) {
                                mQuestion.setHidden(true);
                            }
                        } else {
                            if (mQuestion.isHidden()) {
                                mQuestion.setHidden(false);
                            }
                        }
                        clearTargetAnswers(mQuestion);
                    }
                } else {
                    // A nearer target already governs, so visibility is left as it is and that
                    // nearer position is returned.
                    Log.e("SurveyDetailFragment", "handleItemHiddenPosition 当前选中的选项跳题的位置大于等于之前选中的选项跳题位置 无需处理");
                    targetPosition = minAnswerTargetQuestionPosition;
                }
            } else {
                Log.e("SurveyDetailFragment", "handleItemHiddenPosition 取消选中 currentAnswerTargetQuestionPosition:" + currentAnswerTargetQuestionPosition
                        + ", minAnswerTargetQuestionPosition:" + minAnswerTargetQuestionPosition);
                if (minAnswerTargetQuestionPosition < Integer.MAX_VALUE) {
                    Log.e("SurveyDetailFragment", "handleItemHiddenPosition 有其他选项选中");
                    for (int mIndex = position + 1; mIndex < minAnswerTargetQuestionPosition; mIndex++) {
                        ItemSurveyQuestion mQuestion = questionList.get(mIndex);
                        if (!mQuestion.isHidden()) {
                            mQuestion.setHidden(true);
                        }
                    }
                } else {
                    Log.e("SurveyDetailFragment", "handleItemHiddenPosition 已经没有选中的选项");
                    for (int mIndex = position + 1; mIndex < currentAnswerTargetQuestionPosition; mIndex++) {
                        ItemSurveyQuestion mQuestion = questionList.get(mIndex);
                        if (mQuestion.isHidden()) {
                            mQuestion.setHidden(false);
                        }
                    }
                }
            }

        } else {
            // Deselecting a single-option answer shows every later question, clears their skip
            // answers, and returns -1.
            if (!answerOption.isSelected()) {
                Log.e("SurveyDetailFragment", "handleItemHiddenPosition 单选取消选中，恢复未跳题前状态 currentPosition:" + position + ",targetPosition:" + targetPosition);
                for (int mIndex = position + 1; mIndex < questionList.size(); mIndex++) {
                    ItemSurveyQuestion mQuestion = questionList.get(mIndex);
                    if (mQuestion.isHidden()) {
                        mQuestion.setHidden(false);
                    }
                    clearTargetAnswers(mQuestion);
                }
                return targetPosition;
            }
            // A selected single-option answer with a target hides the questions between it and the
            // target and shows the target onward. Without a target, every later question is shown,
            // as in a deselect.
            if (!TextUtils.isEmpty(answerOption.getTargetQuestionKey())) {
                int mIndex = position + 1;
                while (mIndex < questionList.size()) {
                    ItemSurveyQuestion mQuestion = questionList.get(mIndex);
                    boolean selected = answerOption.getTargetQuestionKey().equals(mQuestion.getQuestionKey());
                    if (selected) {
                        answerOption.setTargetQuestionPosition(mIndex);
                        targetPosition = mIndex;
                        break;
                    }
                    mIndex++;
                }
                Log.e("SurveyDetailFragment", "handleItemHiddenPosition 单选选中操作 currentPosition:" + position + ",targetPosition:" + targetPosition);
                if (targetPosition >= 0 && targetPosition >= position) {
                    mIndex = position + 1;
                    while (mIndex < questionList.size()) {
                        ItemSurveyQuestion mQuestion = questionList.get(mIndex);
                        if (mIndex < targetPosition) {
                            boolean isHidden = mQuestion.isHidden();
                            if (!isHidden) {
                                mQuestion.setHidden(true);
                            }
                        } else {
                            if (mQuestion.isHidden()) {
                                mQuestion.setHidden(false);
                            }
                        }
                        clearTargetAnswers(mQuestion);
                        mIndex++;
                    }
                }
            } else {
                Log.e("SurveyDetailFragment", "handleItemHiddenPosition 单选取消选中，恢复未跳题前状态 currentPosition:" + position + ",targetPosition:" + targetPosition);
                int mIndex = position + 1;
                while (mIndex < questionList.size()) {
                    ItemSurveyQuestion mQuestion = questionList.get(mIndex);
                    if (mQuestion.isHidden()) {
                        mQuestion.setHidden(false);
                    }
                    clearTargetAnswers(mQuestion);
                    mIndex++;
                }
            }
        }
        return targetPosition;
    }

    /**
     * Returns true when there is a problem, after showing a toast. An empty answer gets the "enter
     * number" message and a malformed one the format-error message.
     */
    public final boolean validatePhone(ItemSurveyQuestion question) {
        boolean invalid = false;
        String s = question.getAnswerText();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.show(context, getString(R.string.please_input_phone_num));
            invalid = true;
        } else {
            s = question.getAnswerText();
            if (!ValidationUtils.isMobileNumber(s)) {
                ToastUtils.show(context, getString(R.string.phone_number_error));
                invalid = true;
            }
        }
        return invalid;
    }

    /**
     * Hidden questions lose their selected flag, answer text, code and every option's selection
     * and comment. A visible logic-select question answered "no" loses its option selections and
     * comments. For visible logic-select questions answered "yes" and visible option questions,
     * only unselected options have comments cleared. All other visible questions are left as they
     * are.
     */
    public final void resetHiddenAnswers() {
        ItemSurvey survey = (ItemSurvey) viewModel.getQuestionLiveData().getValue();
        if (survey == null) {
            return;
        }
        List topicList = survey.getTopicList();
        if (!CollectionUtils.isEmptyList(topicList)) {
            for (int index = 0; index < topicList.size(); index++) {
                ItemSurveyQuestion mQuestion = (ItemSurveyQuestion) topicList.get(index);
                if (mQuestion.isHidden()) {
                    if (mQuestion.isSelected()) {
                        mQuestion.setSelected(false);
                    }
                    mQuestion.setAnswerText(null);
                    mQuestion.setRandomCode(null);
                    List<ItemSurveyAnswer> mOptionList = mQuestion.getOptionList();
                    boolean optionEmpty = CollectionUtils.isEmptyList(mOptionList);
                    if (!optionEmpty) {
                        for (int optionIndex = 0; optionIndex < mOptionList.size(); optionIndex++) {
                            ItemSurveyAnswer mAnswer = mOptionList.get(optionIndex);
                            if (mAnswer.isSelected()) {
                                mAnswer.setSelected(false);
                            }
                            if (!TextUtils.isEmpty(mAnswer.getOptionComment())) {
                                mAnswer.setOptionComment(null);
                            }
                        }
                    }
                } else {
                    boolean checkType = mQuestion.isLogicSelectCheck();
                    boolean radioType = mQuestion.isLogicSelectRadio();
                    if (checkType || radioType) {
                        List<ItemSurveyAnswer> mOptionList = mQuestion.getOptionList();
                        if (!mQuestion.isSelected()) {
                            boolean optionEmpty = CollectionUtils.isEmptyList(mOptionList);
                            if (!optionEmpty) {
                                for (int optionIndex = 0; optionIndex < mOptionList.size(); optionIndex++) {
                                    ItemSurveyAnswer mAnswer = mOptionList.get(optionIndex);
                                    if (mAnswer.isSelected()) {
                                        mAnswer.setSelected(false);
                                    }
                                    if (!TextUtils.isEmpty(mAnswer.getOptionComment())) {
                                        mAnswer.setOptionComment(null);
                                    }
                                }
                            }
                        } else {
                            if (!CollectionUtils.isEmptyList(mOptionList)) {
                                for (int optionIndex = 0; optionIndex < mOptionList.size(); optionIndex++) {
                                    ItemSurveyAnswer mAnswer = mOptionList.get(optionIndex);
                                    if (mAnswer.isSelected()) {
                                        continue;
                                    }
                                    if (!TextUtils.isEmpty(mAnswer.getOptionComment())) {
                                        mAnswer.setOptionComment(null);
                                    }
                                }
                            }
                        }
                    } else {
                        if (mQuestion.isSingleOption() || mQuestion.isMultiOption() || mQuestion.isSingleDownOption() || mQuestion.isMultiDownOption() || mQuestion.isSelectRadioOrDepartment() || mQuestion.isSelectCheck()) {
                            List<ItemSurveyAnswer> mOptionList = mQuestion.getOptionList();
                            if (!CollectionUtils.isEmptyList(mOptionList)) {
                                for (int optionIndex = 0; optionIndex < mOptionList.size(); optionIndex++) {
                                    ItemSurveyAnswer mAnswer = mOptionList.get(optionIndex);
                                    if (mAnswer.isSelected()) {
                                        continue;
                                    }
                                    if (!TextUtils.isEmpty(mAnswer.getOptionComment())) {
                                        mAnswer.setOptionComment(null);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Numbers visible questions from 1 and skips hidden ones and titles. [title, q, hidden q, q]
     * gives "1" and "2" to the two visible questions. Skipped items keep whatever index they had
     * before.
     */
    public final void updateDisplayIndex(List items) {
        Log.e("SurveyDetailFragment", "handleItemIndex item size:" + questionAdapter.getItems().size());
        if (CollectionUtils.isEmptyList(items)) {
            return;
        }
        int index = 1;
        for (int i = 0; i < items.size(); i++) {
            ItemSurveyQuestion item = (ItemSurveyQuestion) items.get(i);
            boolean isHidden = item.isHidden();
            boolean b = item.isHeadTitle() || item.isSubTitle();
            if (isHidden || b) {
                continue;
            }
            item.setDisplayIndex(String.valueOf(index));
            index++;
        }
    }

    /**
     * An empty name leaves the title set from the arguments.
     */
    public void setSurveyTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        getTitleBar().setTitle(title);
    }

    /**
     * The holder listener routes every question row bind to bindQuestionHolder.
     */
    public void bindListeners() {
        questionAdapter.setListener(holder -> bindQuestionHolder(holder));
        dataBinding.submitButton.setOnClickListener(this::onSubmitClicked);
    }

    /**
     * SeekBar 滑动监听器
     */
    private static class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        private final TextView valueText;
        /**
         * Shared with bindQuestionHolder, which stores the pixels per score step in element 0.
         */
        private final int[] scale;
        private final ItemSurveyQuestion question;
        private final RecyclerWithHeaderFooterAdapter.RecyclerHolder holder;

        private final SurveyDetailFragment fragment;
        /**
         * True when the most recent progress change came from the user; the answer is recorded
         * only then.
         */
        private boolean userChanged;
        private int startProgress;

        public SeekBarListener(SurveyDetailFragment fragment,
                               TextView valueText,
                               int[] scale,
                               ItemSurveyQuestion question,
                               RecyclerWithHeaderFooterAdapter.RecyclerHolder holder) {
            this.fragment = fragment;
            this.valueText = valueText;
            this.scale = scale;
            this.question = question;
            this.holder = holder;
        }

        /**
         * Moves the label to step × progress; with a step of 90, progress 4 sets x = 360.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            Log.e("SurveyDetailFragment", "seekBar onProgressChanged:" + fromUser);
            userChanged = fromUser;
            valueText.setText(fragment.getString(R.string.score_d, progress));
            valueText.setX(scale[0] * progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            Log.e("SurveyDetailFragment", "seekBar onStartTrackingTouch progress:" + seekBar.getProgress());
            startProgress = seekBar.getProgress();
        }

        /**
         * A user drag records the stop value as the answer, e.g. 7 becomes answerText "7". Moving
         * from 0 to a positive score triggers skip logic and going back to 0 undoes it; 3 to 5
         * triggers neither. The data position is recomputed at stop time from the holder.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.e("SurveyDetailFragment", "seekBar onStopTrackingTouch progress:" + seekBar.getProgress());
            int stopProgress = seekBar.getProgress();
            Log.e("SurveyDetailFragment", "seekBar startProgress:" + startProgress + ", stopProgress:" + stopProgress);
            if (userChanged) {
                question.setSelected(true);
                question.setAnswerText(String.valueOf(stopProgress));
            }
            if (startProgress == 0 && stopProgress > 0) {
                SurveyDetailFragment.handleItemHint(fragment, question, fragment.questionAdapter.toDataPosition(holder.getBindingAdapterPosition()), true);
            } else if (startProgress > 0 && stopProgress == 0) {
                SurveyDetailFragment.handleItemHint(fragment, question, fragment.questionAdapter.toDataPosition(holder.getBindingAdapterPosition()), false);
            }
        }
    }

    /**
     * Keeps imageMap's list for one question key in step with the image grid.
     */
    private static class ImageListener implements AddImageRecyclerView.ImageListener {
        private final ItemSurveyQuestion question;
        private final SurveyDetailFragment fragment;

        private ImageListener(SurveyDetailFragment fragment, ItemSurveyQuestion question) {
            this.fragment = fragment;
            this.question = question;
        }

        @Override
        public boolean onAddClick(AddImageRecyclerView v, int left) {
            SurveyDetailFragment.getImagePicker(fragment).open(new ImageSourceDialog.SelectOptions()
                    .setCompress(true)
                    .setMaxSize(20480)
                    .setMaxSelectCount(left)
                    .setMultiResultListener(result -> applyImageList(v, result))
            );
            return true;
        }

        @Override
        public boolean onImageRemove(AddImageRecyclerView v, ItemPic item, int index) {
            List<ItemPic> currentThumbList = (List) SurveyDetailFragment.getImageMap(fragment).get(question.getQuestionKey());
            if (!CollectionUtils.isEmptyList(currentThumbList)) {
                currentThumbList.remove(item);
                SurveyDetailFragment.getImageMap(fragment).put(question.getQuestionKey(), currentThumbList);
            }
            return true;
        }

        @Override
        public boolean onImagesChange(AddImageRecyclerView v, List images) {
            List currentThumbList = (List) SurveyDetailFragment.getImageMap(fragment).get(question.getQuestionKey());
            if (currentThumbList == null) {
                currentThumbList = new ArrayList();
            }
            currentThumbList.addAll(images);
            SurveyDetailFragment.getImageMap(fragment).put(question.getQuestionKey(), currentThumbList);
            return true;
        }

        public static void applyImageList(AddImageRecyclerView layout, List result) {
            layout.addImages(ImageConfig.toUriItems(result));
        }

    }

    /**
     * Used for incomplete surveys in read-only mode: an add tap returns true without opening the
     * picker.
     */
    private static class EmptyImageListener implements AddImageRecyclerView.ImageListener {
        private final SurveyDetailFragment fragment;

        private EmptyImageListener(SurveyDetailFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public boolean onAddClick(AddImageRecyclerView v, int left) {
            return true;
        }
    }
}
