/*
 * Shows a subject-recruitment questionnaire built on SurveyDetailFragment, with a header for a
 * warning message and a footer for images and a chosen provider. onCreate reads the group and
 * visit ids, registers the provider-picker launcher and creates the view model before the base
 * onCreate runs. When edit mode changes, onEditModeChanged pushes the recruitment detail into the
 * view model, whose observers fill the footer and warning text, and decides by role and visit
 * which of header, footer and share action appear. Submitting uploads any local images first, then
 * sends a SubjectRecruitmentRequest and posts message 27100 on EventBus before leaving.
 */
package com.module.common.ui.recruitment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;
import app.core.InvoiceService;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.visit.PatientVisitInfo;
import app.bundle.ArgumentsBuilder;
import survey.SurveyApi;
import app.config.RoleUtils;
import app.common.util.ShareHelper;
import analytics.ShareListener;
import org.greenrobot.eventbus.EventBus;

import com.module.common.ui.R;
import com.module.common.ui.base.FragmentConfig;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.FragmentRecruitmentBottomViewBinding;
import com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.fragment.ShareDialogFragment;
import com.module.common.ui.provider.NavSelectProviderListFragment;
import com.module.common.ui.survey.SurveyDetailFragment;
import com.module.customview.std.AddImageRecyclerView;
import com.module.customview.std.ItemPic;
import com.module.data.http.request.CreateSatisfactionSurveyExtra;
import com.module.data.http.request.CreateSurveyRequest;
import com.module.data.http.request.SubjectRecruitmentRequest;
import com.module.data.model.provider.SelectProvider;
import com.module.entities.patient.VisitPatient;
import com.module.entities.subject_recruitment.SubjectRecruitmentDetailExtra;
import com.module.entities.survey.Survey;
import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class RecruitmentDetailFragment extends SurveyDetailFragment {
    public ActivityResultLauncher providerLauncher;
    /**
     * Handles the provider picker's result; it is registered in onCreate before the base onCreate.
     */
    public final ActivityResultCallback<ActivityResult> resultCallback = this::onProviderResult;
    public String patientXid;
    public AddImageRecyclerView imageRecyclerView;
    public StdLayoutMarqueeWarningBinding warningBinding;
    public FragmentRecruitmentBottomViewBinding bottomBinding;
    public String groupId;
    public String visitXid;
    public String comment;
    public String shareUrl;
    public SelectProvider selectedProvider;
    public RecruitmentDetailViewModel viewModel7;
    /**
     * Record which image view already got the initial images and which got the remove listener, so
     * repeated binds of the same footer do not add them twice, while a newly created footer view
     * gets them again.
     */
    private AddImageRecyclerView imagesBoundTo;
    private AddImageRecyclerView listenerBoundTo;

    @Override
    public boolean hasFooter() {
        return false;
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public View createFooterView(ViewGroup parent) {
        // The footer views are kept in fields used later by bindDetail, showImages and the upload
        // path; imageRecyclerView is replaced each time the footer is created.
        bottomBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_recruitment_bottom_view, parent, false);
        imageRecyclerView = bottomBinding.recyclerView;
        // Both handlers return early unless the fragment is in edit mode.
        bottomBinding.providerRootLayout.setOnClickListener(this::onSelectProviderClick);
        bottomBinding.arrowIconView.setOnClickListener(this::onClearProviderClick);
        return bottomBinding.getRoot();
    }

    @Override
    public View createHeaderView(ViewGroup viewGroup) {
        warningBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.std_layout_marquee_warning, viewGroup, false);
        // Tapping the warning opens a dialog with comment, which onEditModeChanged sets only for
        // patients.
        warningBinding.getRoot().setOnClickListener(this::onFailureReasonClick);
        return warningBinding.getRoot();
    }

    @Override
    public FragmentConfig getFragmentConfig() {
        // The accent tint on the background is applied only for patients.
        return new FragmentConfig.FragmentConfigBuilder()
                .withBackgroundRes(R.drawable.std_bg_accent)
                .withBgTintAccent(RoleUtils.isPatient())
                .withStatusBarLight(false)
                .build();
    }

    @Override
    public boolean isSurveyEditable() {
        // Providers never edit; otherwise editing is allowed while the visit status is empty or
        // equals "303". Example: "305" returns false, an empty status returns true. Expects the
        // survey and its recruitment detail to be loaded.
        if (RoleUtils.isProvider()) {
            return false;
        }
        String visitStatusId = getSurvey().getSubjectRecruitment().getVisitStatusXID();
        return TextUtils.isEmpty(visitStatusId) || "303".equals(visitStatusId);
    }

    @Override
    public void onEditModeChanged(boolean editable) {
        super.onEditModeChanged(editable);
        Survey survey = getSurvey();
        // Nothing is loaded yet, so no view state is changed.
        if (survey == null) {
            return;
        }
        SubjectRecruitmentDetailExtra subjectRecruitment = survey.getSubjectRecruitment();
        // Setting the detail runs bindDetail through the observer registered in onCreate.
        viewModel7.getDetail().setValue(subjectRecruitment);

        // The share link is built only for a provider opening the recruitment without a visit, by
        // appending the visit remark as organization unit: a share URL "u?a=1" becomes
        // "u?a=1&organizationUnitXID=" followed by that remark. An empty share URL leaves shareUrl
        // null, which hides the left text and makes showShareDialog do nothing.
        if (RoleUtils.isProvider() && TextUtils.isEmpty(visitXid) && subjectRecruitment != null) {
            shareUrl = TextUtils.isEmpty(subjectRecruitment.getShareUrl()) ? null
                    : subjectRecruitment.getShareUrl() + "&organizationUnitXID=" + PatientVisitInfo.getInstance().getVisitRemark();
            getTitleConfig().setShowLeftText(!TextUtils.isEmpty(shareUrl) && RoleUtils.isProvider() && TextUtils.isEmpty(visitXid));
        }
        if (subjectRecruitment != null) {
            getTitleConfig().setTitleText(subjectRecruitment.getTitle());
        }

        // The footer shows for any patient, and for a provider only when opened for a specific
        // visit.
        if (subjectRecruitment != null && (RoleUtils.isPatient() || (RoleUtils.isProvider() && !TextUtils.isEmpty(visitXid)))) {
            setFooterVisible(true);
            // For status "303" or "305", a patient sees the tips header and the detail's comment
            // becomes the text of the failure-reason dialog.
            if ("303".equals(subjectRecruitment.getVisitStatusXID()) ||
                    "305".equals(subjectRecruitment.getVisitStatusXID())) {
                if (RoleUtils.isPatient()) {
                    viewModel7.getTipsTitle().setValue(getString(R.string.recruitment_tips_title));
                    setHeaderVisible(true);
                    comment = subjectRecruitment.getComment();
                }
            }
            // Takes patientXid from the detail and, when that is empty, falls back to the current
            // visit patient, also copying its name and resident id into the detail.
            if (TextUtils.isEmpty(patientXid = subjectRecruitment.getPatientXID())) {
                VisitPatient visitPatient = PatientVisitInfo.getInstance().getVisitPatient();
                if (visitPatient != null) {
                    patientXid = visitPatient.getPatientId();
                    subjectRecruitment.setPatientName(visitPatient.getPatientName());
                    subjectRecruitment.setPatientResidentId(visitPatient.getPatientIdentifierIDNormal());
                }
            }

        } else {
            setFooterVisible(false);
        }
    }

    @Override
    public void onViewDetached(View view) {
        // Leaving the view offers the share dialog, which appears only when a share link was
        // built.
        showShareDialog();
    }

    @Override
    public String getConfirmMessage() {
        // Resubmitting in edit mode for an existing visit uses the resubmit texts; every other
        // case uses the base texts.
        if (editMode && !TextUtils.isEmpty(visitXid)) {
            return getString(R.string.again_commit_msg);
        }
        return super.getConfirmMessage();
    }

    @Override
    public String getPromptTitle() {
        if (editMode && !TextUtils.isEmpty(visitXid)) {
            return getString(R.string.again_commit_title);
        }
        return super.getPromptTitle();
    }

    @Override
    public void doSubmit(CreateSurveyRequest data) {
        // Submission always passes through the image upload step.
        uploadImagesThenSubmit(data);
    }

    public final void uploadImagesThenSubmit(CreateSurveyRequest data) {
        // Only images not yet uploaded are sent; already hosted ones come from getNetworkUrl.
        // Example: two remote images and one local image upload one file, then submit the two
        // remote URLs plus the one returned.
        List<Uri> localUris = imageRecyclerView.getLocalUris();
        if (CollectionUtils.isEmptyList(localUris)) {
            submitSurvey(data, getImageUrls());
            return;
        }

        showLoading();
        InvoiceService.getInstance().uploadMedia(context, localUris, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                // The returned URLs are appended after the network URLs, so the request lists
                // existing images first.
                List imageUrls = getImageUrls();
                imageUrls.addAll((List) result.getData());
                submitSurvey(data, imageUrls);
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public final void submitSurvey(CreateSurveyRequest data, List imgUrls) {
        SubjectRecruitmentRequest subjectRequest = buildSubjectRequest(data, imgUrls);
        showLoading();
        // A success with no data returns without a toast or navigation, leaving the screen open.
        SurveyApi.getInstance().submitSubject(subjectRequest, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                if (result.getData() == null) {
                    return;
                }
                ToastUtils.show(context, getString(R.string.submit_success));
                // Message 27100 is the event RecruitmentIntroduceFragment listens for to reload
                // its page after a successful submit.
                Message message = Message.obtain();
                message.what = 27100;
                EventBus.getDefault().post(message);
                popBackOrExit();
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public final List getImageUrls() {
        return imageRecyclerView.getNetworkUrl();
    }

    public final SubjectRecruitmentRequest buildSubjectRequest(CreateSurveyRequest data, List imgUrls) {
        // The image list is set only when non-empty, and the provider id only when a provider was
        // picked and has an id, so a cleared provider is left out. The organization unit comes
        // from the current visit remark.
        SubjectRecruitmentRequest subjectRecruitmentRequest = new SubjectRecruitmentRequest();
        subjectRecruitmentRequest.setSurvey(data);
        if (!CollectionUtils.isEmptyList(imgUrls)) {
            subjectRecruitmentRequest.setImageList(imgUrls);
        }

        if (selectedProvider != null) {
            if (selectedProvider.getProviderId() != null) {
                subjectRecruitmentRequest.setProviderXID(selectedProvider.getProviderId());
            }
        }

        subjectRecruitmentRequest.setPatientXID(patientXid);
        subjectRecruitmentRequest.setSurveyGroupXID(groupId);
        subjectRecruitmentRequest.setOrganizationUnitXID(PatientVisitInfo.getInstance().getVisitRemark());
        return subjectRecruitmentRequest;
    }

    @Override
    public CreateSurveyRequest buildSurveyRequest() {
        // The rated provider in the survey extension uses the staff id, not the provider id used
        // in buildSubjectRequest; the extension object is attached even when no provider is
        // chosen.
        CreateSurveyRequest data = super.buildSurveyRequest();
        CreateSatisfactionSurveyExtra surveyExtra = new CreateSatisfactionSurveyExtra();
        if (selectedProvider != null) {
            if (selectedProvider.getStaffId() != null) {
                surveyExtra.setRatedProviderXID(selectedProvider.getStaffId());
            }
        }
        data.setSurveyGroupExtend(surveyExtra);
        return data;
    }

    @Override
    public void loadSurvey() {
        showLoading();
        // Ids default to empty strings, so the role that does not match sends "" rather than null:
        // a provider sends the visit code as doctor id and a patient sends the visit patient's id,
        // which must then be set.
        String doctorXID = "";
        String patientXID = "";
        if (RoleUtils.isProvider()) {
            doctorXID = PatientVisitInfo.getInstance().getVisitCode();
        }
        if (RoleUtils.isPatient()) {
            patientXID = PatientVisitInfo.getInstance().getVisitPatient().getPatientId();
        }

        SurveyApi.getInstance().fetchSurvey(groupId, visitXid,
                patientXID, PatientVisitInfo.getInstance().getVisitRemark(), doctorXID, surveyLoadCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The launcher, arguments and view model are set up before super.onCreate, so they already
        // exist while the base class creates itself.
        providerLauncher = registerForActivityResult(resultCallback);
        if (getArguments() != null) {
            groupId = getArguments().getString("group_id");
            visitXid = getArguments().getString("visitXID");
        }
        viewModel7 = new ViewModelProvider(this).get(RecruitmentDetailViewModel.class);
        super.onCreate(savedInstanceState);

        // Both observers use the fragment as lifecycle owner, so they stay registered across view
        // recreation until the fragment is destroyed.
        viewModel7.getTipsTitle().observe(this, this::setWarningText);
        viewModel7.getDetail().observe(this, this::bindDetail);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases share resources held for this context after the base teardown.
        ShareHelper.release(context);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides any loading indicator still showing when the fragment stops.
        hideLoading();
    }

    public final void bindDetail(SubjectRecruitmentDetailExtra survey) {
        // Needs the footer binding to exist. The detail becomes the record, and a RatingProvider
        // is built from its provider photo and name; outside edit mode the picture tip is removed
        // and the select icon made invisible, keeping its space.
        bottomBinding.setRecord(survey);
        SubjectRecruitmentDetailExtra.RatingProvider ratingProvider = new SubjectRecruitmentDetailExtra.RatingProvider();
        ratingProvider.setPhotographUrl(survey.getProviderPhoto());
        ratingProvider.setNameCN(survey.getProviderName());
        bottomBinding.setRatingProvider(ratingProvider);
        bottomBinding.setEdit(editMode);
        showImages(survey);
        if (!editMode) {
            bottomBinding.pictureTipsView.setVisibility(View.GONE);
            bottomBinding.selectIconView.setVisibility(View.INVISIBLE);
        }
    }

    public final void showImages(SubjectRecruitmentDetailExtra survey) {
        List<String> imageList = survey.getImageList();
        List<ItemPic> itemPics = new ArrayList<>();
        // Images are added to a given image view only on its first bind.
        for (String item : imageList) {
            itemPics.add(new ItemPic(item));
        }
        if (imagesBoundTo != imageRecyclerView) {
            imageRecyclerView.addImages(itemPics);
            imagesBoundTo = imageRecyclerView;
        }
        // The remove listener is attached once per image view and only in edit mode; outside edit
        // mode the view is set to mode 1 on every bind.
        if (editMode && listenerBoundTo != imageRecyclerView) {
            listenerBoundTo = imageRecyclerView;
            imageRecyclerView.addListener(new AddImageRecyclerView.ImageListener() {
                @Override
                public boolean onImageRemove(AddImageRecyclerView recyclerView, ItemPic itemPic, int position) {
                    // The image is not removed here; removal waits for the dialog's neutral
                    // button.
                    showRemoveDialog(getString(R.string.health_physical_exam_remove_picture_dialog_msg), itemPic, position);
                    // 拦截掉，在自己的dialog处理
                    return true;
                }
            });
        } else if (!editMode) {
            imageRecyclerView.setMode(1);
        }
    }

    public final void showRemoveDialog(String message, final ItemPic itemPic, final int index) {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(message)
                .setNeutralClickListener(view -> removePicture(itemPic, index, view))
                .show();
    }

    public final void removePicture(final ItemPic item, final int index, View view) {
        // A null item removes nothing.
        if (item != null) {
            imageRecyclerView.removeImage(item, index);
        }
    }

    private void onProviderResult(ActivityResult result) {
        // Only a RESULT_OK with data changes the chosen provider.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            selectedProvider = data.getParcelableExtra("extra_select_provider");
            if (selectedProvider == null) {
                return;
            }

            // The footer shows the picked provider's photo and name, while its ids stay in
            // selectedProvider for both request builders.
            SubjectRecruitmentDetailExtra.RatingProvider ratingProvider = new SubjectRecruitmentDetailExtra.RatingProvider();
            ratingProvider.setPhotographUrl(selectedProvider.getPhotographUrl());
            ratingProvider.setNameCN(selectedProvider.getName());
            bottomBinding.setRatingProvider(ratingProvider);
        }
    }

    /**
     * 失败原因
     */
    public final void onFailureReasonClick(View view) {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.failure_reasons))
                .setContentText(comment)
                .setShowClose(false)
                .setShowPositive(true)
                .show();
    }

    /**
     * Empty photo and name make the footer show no provider, and clearing selectedProvider keeps
     * any provider id out of both requests.
     */
    public final void onClearProviderClick(View view) {
        if (!editMode) {
            return;
        }
        SubjectRecruitmentDetailExtra.RatingProvider ratingProvider = new SubjectRecruitmentDetailExtra.RatingProvider();
        ratingProvider.setPhotographUrl("");
        ratingProvider.setNameCN("");
        bottomBinding.setRatingProvider(ratingProvider);
        selectedProvider = null;
    }

    private void onSelectProviderClick(View view) {
        if (!editMode) {
            return;
        }
        // The picker's result returns through providerLauncher to onProviderResult.
        NavSelectProviderListFragment.startSelect(
                context,
                getString(R.string.recruitment_select_provider),
                false,
                providerLauncher);
    }

    private void setWarningText(String warningText) {
        warningBinding.setMessage(warningText);
    }

    public static void openRecruitmentDetail(NavController navController, String groupId, String visitXID,
                                             String title) {
        Uri uri = Uri.parse("nav://recruitment")
                .buildUpon()
                .appendPath("detail")
                .build();
        TitleConfig build = new TitleConfig.TitleConfigBuilder()
                .setBackgroundRes(R.drawable.std_bg_transparent)
                .setTitleText(title)
                .setLeftTextSize(R.string.share)
                .setTitleTextColor(R.color.white)
                .setLeftTextColor(R.color.white)
                .setBackIconRes(R.drawable.white_back_icon)
                .build();
        ArgumentsBuilder argumentsBuilder = new ArgumentsBuilder()
                .setTitleConfig(build)
                .putString("group_id", groupId)
                .putString("visitXID", visitXID);
        NavFragment.navigateToUri(navController, uri, argumentsBuilder.getArgs());
    }

    private void showShareDialog() {
        // Without a built share link no dialog is shown.
        if (shareUrl == null) {
            return;
        }
        String title = getSurvey().getSubjectRecruitment().getTitle();
        String desc = getString(R.string.recruitment_share_content);
        ShareDialogFragment shareDialogFragment =
                ShareDialogFragment.newInstance(false);
        // Loading shows when sharing starts and hides on completion or error; on error the
        // exception message is also shown as a toast.
        shareDialogFragment.setShareData(title, desc, null, shareUrl, new ShareListener() {
            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                super.onError(share_media, throwable);
                hideLoading();
                showToast(throwable.getMessage());
            }

            @Override
            public void onStart(SHARE_MEDIA share_media) {
                super.onStart(share_media);
                showLoading();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoading();
            }
        });
        shareDialogFragment.setShareType(R.drawable.bg_satisfaction_share);
        // A detached fragment has no activity, so the dialog is skipped.
        if (getActivity() != null) {
            shareDialogFragment.show(getActivity().getSupportFragmentManager(), "share");
        }
    }
}
