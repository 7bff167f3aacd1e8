/*
 * Shows the signed-in provider's profile from UserSession with an expertise summary, and lets the
 * user change the avatar or open the comment and expertise editors. Each editor returns its text
 * under "request_result_string", which goes straight into the binding. A successful avatar upload
 * updates the session's provider and sets changed, so leaving the page reports RESULT_OK to the
 * caller.
 */
package com.aldenex.medical.provider.user;

import api.ApiClient;
import api.ProgressListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.ContentBase;
import com.module.common.ui.dialog.ActionSheet;
import com.module.entities.base.ImageUpload;
import com.module.entities.Expertise;
import com.module.entities.provider.Provider;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentUserInfoBinding;

import app.common.util.MediaSelectorHelper;

import api.ApiCallback;

import java.util.List;

import api.ApiResponse;

import session.UserSession;

/**
 * @Notes 个人信息
 */
public class UserInfoFragment extends ContentFragment implements ContentBase {
    public static final String TAG = "UserInfoFragment";
    /**
     * Built in onCreate from the host activity and reused for every avatar tap.
     */
    public ActionSheet imagePicker;
    public FragmentUserInfoBinding binding;
    public Provider provider;
    public ActivityResultLauncher commentLauncher;
    public ActivityResultLauncher expertiseLauncher;
    public ActivityResultCallback<ActivityResult> commentCallback = result -> onCommentResult(result);
    public ActivityResultCallback<ActivityResult> expertiseCallback = result -> onExpertiseResult(result);
    /**
     * Set only after a successful avatar upload; read on both back paths.
     */
    public boolean changed;

    /**
     * Profile data comes from the session cache; the expertise summary is requested only when a
     * provider is cached.
     */
    private void loadProvider() {
        binding.setUserInfo(UserSession.getInstance().getUserInfo());
        provider = UserSession.getInstance().getProvider();
        binding.setProvider(provider);
        if (provider != null) {
            loadExpertiseSummary(provider.getXID());
        }
    }

    /**
     * Called from onCreateView right after inflation, before the view is returned.
     */
    private void bindClickListeners() {
        binding.avatar.setOnClickListener(view -> onAvatarClick(view));
        binding.commentItem.getRoot().setOnClickListener(view -> onCommentClick(view));
        binding.expertiseItem.getRoot().setOnClickListener(view -> onExpertiseClick(view));
    }

    private void onAvatarClick(View v) {
        showImagePicker();
    }

    private void onCommentClick(View v) {
        openCommentPage();
    }

    private void onExpertiseClick(View view) {
        openExpertisePage();
    }

    /**
     * Cancelled results and missing intents are ignored; the text goes straight into the comment
     * row.
     */
    private void onCommentResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent == null) {
                return;
            }
            String comment = intent.getStringExtra("request_result_string");
            binding.commentItem.value.setText(comment);
        }
    }

    /**
     * The string comes from ProviderExpertiseFragment.submitExpertises and is null when the server
     * returned no entries. It does not set changed.
     */
    private void onExpertiseResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent == null) {
                return;
            }
            String expertises = intent.getStringExtra("request_result_string");
            binding.setExpertise(expertises);
        }
    }

    private void showImagePicker() {
        imagePicker.show(new ActionSheet.PickerDialogBuilder()
                .crop(true) //是否要裁剪
                .onPicked(event -> onPhotoPicked(event)) );
    }

    public static void start(Context context, ActivityResultLauncher l) {
        SecondActivity.Builder builder = new SecondActivity.Builder()
                .fragment(UserInfoFragment.class)
                .title(context.getString(R.string.user_information_title));
        builder.start(context, l);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both launchers are registered here, before any click can use them.
        imagePicker = new ActionSheet(activity);
        commentLauncher = registerForResult(commentCallback);
        expertiseLauncher = registerForResult(expertiseCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, container, false);
        bindClickListeners();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadProvider();
    }

    /**
     * A missing result or URI does nothing.
     */
    public final void onPhotoPicked(MediaSelectorHelper.MediaResult result) {
        if (result == null || result.getUri() == null) {
            return;
        }
        //上传头像
        uploadPhoto(result.getUri());
    }

    public final void openCommentPage() {
        ProviderCommentFragment.launch(context, commentLauncher);
    }

    public final void openExpertisePage() {
        ProviderExpertiseFragment.start(context, expertiseLauncher);
    }

    /**
     * Builds the same "、"-joined summary as the expertise editor. An empty or missing response
     * leaves the current text, and no loading indicator is shown.
     */
    public final void loadExpertiseSummary(String providerId) {
        ApiClient.getInstance().getProviderExpertises(providerId, new ApiCallback<List<Expertise>>(context) {
            @Override
            public void onSuccess(ApiResponse<List<Expertise>> response) {
                if (response != null && response.getData() != null) {
                    if (!response.getData().isEmpty()) {
                        List<Expertise> list = response.getData();
                        StringBuilder builder = new StringBuilder();
                        for (Expertise expertise : list) {
                            if (TextUtils.isEmpty(expertise.getComment())) {
                                builder.append(expertise.getCommonHealthIssue().getNameCN()).append("、");
                            } else {
                                builder.append(expertise.getComment()).append("、");
                            }
                        }
                        if (TextUtils.isEmpty(builder)) {
                            return;
                        }
                        // Drops the trailing separator, e.g. "A、B、" becomes "A、B".
                        binding.setExpertise(builder.substring(0, builder.length() - 1));
                    }
                }
            }
        });
    }

    /**
     * Does nothing without a cached provider. On success the new photo URL is written into the
     * cached provider, rebound, and pushed back to the session. If staff or person details are
     * missing, the URL is dropped and changed stays false.
     */
    public final void uploadPhoto(Uri uri) {
        if (provider == null) {
            return;
        }
        showLoading();
        ApiClient.getInstance().uploadProviderPhoto(context, provider.getXID(), uri, new ApiCallback<ImageUpload>(context) {
            @Override
            public void onSuccess(ApiResponse<ImageUpload> response) {
                if (response.getData() == null) {
                    return;
                }
                String url = response.getData().getUrl();
                if (provider.getStaff() == null || provider.getStaff().getPersonDetail() == null) {
                    return;
                }
                provider.getStaff().getPersonDetail().setPhotographUrl(url);
                binding.setProvider(provider);
                UserSession.getInstance().bindProvider(provider);
                changed = true;
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        }, new ProgressListener() {
            // Progress is only logged; no UI shows it.
            @Override
            public void onProgress(long byteIndex, long byteCount, long totalSize) {
                Log.e(TAG, "onProgress: totalSize="+ totalSize);
            }
        });
    }

    /**
     * The result is set before the default back handling, so the caller sees RESULT_OK after an
     * avatar change.
     */
    @Override
    public boolean onBackPressed() {
        if (changed && getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
        return super.onBackPressed();
    }

    /**
     * The toolbar back path reports the same result as the system back path.
     */
    @Override
    public void onNavigateBack(Activity activity, View view) {
        if (changed && getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
        ContentBase.super.onNavigateBack(activity, view);
    }
}
