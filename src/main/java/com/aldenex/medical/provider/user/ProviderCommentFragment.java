/*
 * Lets the signed-in provider edit a free-text comment, starting from the Provider held in
 * UserSession and saving it through ApiClient.updateProviderComment. checkAndExit makes every
 * leave-or-save decision. Back and navigation call it in exit mode, the right title-bar click
 * calls it in save mode, and it compares the edited text with the comment loaded at start. A
 * successful save stores the returned Provider in the session and gives the new comment back to
 * the caller in the request_result_string extra with RESULT_OK.
 */
package com.aldenex.medical.provider.user;

import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.entities.provider.Provider;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentProviderCommentBinding;

import api.ApiResponse;

import session.UserSession;

import api.ApiCallback;

public class ProviderCommentFragment extends ContentFragment {
    public FragmentProviderCommentBinding binding;
    /**
     * The comment as loaded; it stays null when the session has no provider.
     */
    public String originalComment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_comment,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // Pans instead of resizing, and keeps the keyboard hidden when the screen opens.
            getActivity().getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        loadComment();
    }

    private void loadComment() {
        Provider provider = UserSession.getInstance().getProvider();
        // Bound even when null, so saveComment can later see that there is no provider to update.
        binding.setProvider(provider);
        if (provider == null) {
            return;
        }
        originalComment = provider.getComment();
        binding.commentEdit.setText(originalComment);
    }

    public final void checkAndExit(boolean forExit) {
        String comment = binding.commentEdit.getContent();
        // A blank comment is never saved: exit mode just closes, and save mode shows a hint and
        // stays open.
        if (TextUtils.isEmpty(comment) || TextUtils.isEmpty(comment.trim())) {
            if (forExit) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
            else {
                new DialogBuilder(context).setTitle(getString(R.string.hint))
                        .setMessage(getString(R.string.provider_comment_not_empty))
                        .setShowCancel(false).show();
            }
            return;
        }
        // The comparison uses the untrimmed text, so "abc " against "abc" counts as a change and
        // goes on to save, where it is trimmed back to "abc".
        if (TextUtils.equals(comment, originalComment)) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
        else {
            if (forExit) {
                // Leaving with unsaved edits asks first; only the confirm button finishes the
                // activity.
                new DialogBuilder(context).setTitle(getString(R.string.warning))
                        .setMessage(getString(R.string.provider_comment_not_save))
                        .setConfirmListener(v -> {
                            finishActivity(v);
                        }).show();
            }
            else {
                saveComment();
            }
        }
    }

    public final void finishActivity(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public final void saveComment() {
        // The saved value is trimmed, unlike the text used for the comparison in checkAndExit.
        String comment = binding.commentEdit.getContent().trim();
        if (binding.getProvider() == null) {
            return;
        }
        ApiClient.getInstance().updateProviderComment(binding.getProvider().getXID(), comment, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse result) {
                // A response without provider data is shown as an error, and the screen stays
                // open.
                Provider provider = (Provider) result.getData();
                if (provider == null) {
                    ProviderCommentFragment.this.showError();
                    return;
                }
                // The session takes the returned provider before the result is set, and the extra
                // carries that provider's comment.
                UserSession.getInstance().bindProvider(provider);
                if (getActivity() != null) {
                    Intent intent = new Intent();
                    intent.putExtra("request_result_string", provider.getComment());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        checkAndExit(true);
        // Returns true after handing the decision to checkAndExit, which may keep the screen open
        // behind a dialog.
        return true;
    }

    @Override
    public void onNavigationClick(Activity activity, View view) {
        checkAndExit(true);
    }

    @Override
    public void onRightClick(View view) {
        checkAndExit(false);
    }

    /**
     * Always starts for a result, since the caller receives the saved comment; the right title-bar
     * button is labeled with the save string.
     */
    public static void launch(Context context, ActivityResultLauncher<Intent> launcher) {
        String save = context.getString(R.string.save);
        SecondActivity.Builder builder = new SecondActivity.Builder()
                .setFragmentClass(ProviderCommentFragment.class)
                .setTitleBarConfig(SecondActivity.titleBarConfig()
                        .setShowRightButton(true)
                        .setRightText(save)
                        .setTitle(context.getString(R.string.provider_comment))
                        .build());
        builder.startForResult(context, launcher);
    }
}
