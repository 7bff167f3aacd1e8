package app.common.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import analytics.ShareListener;

import com.google.gson.Gson;
import com.module.common.ui.R;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.fragment.ShareDialogFragment;
import com.module.entities.ShareResponse;
import com.module.util.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import webui.WebUiCallback;

public abstract class ShareHelper {
    public static void showShareDialog(Context context, Fragment fragment, String params, WebUiCallback listener) {
        // Gson returns null for null or empty input, and that case returns without a dialog.
        // Malformed JSON throws to the caller.
        ShareResponse shareResponse = new Gson().fromJson(params, ShareResponse.class);
        if (shareResponse == null) {
            return;
        }
        ShareDialogFragment fragment1 = ShareDialogFragment.newInstanceWithOptions(true, true);
        fragment1.setShareData(
                shareResponse.getTitle(),
                shareResponse.getContent(),
                shareResponse.getShareLogo(),
                shareResponse.getShareUrl(),
                new ShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                        super.onStart(platform);
                        if (listener != null) {
                            // The listener gets true when sharing starts and false on completion.
                            listener.onResult(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (listener != null) {
                            listener.onResult(false);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                        super.onError(shareMedia, throwable);
                        // Errors show a dialog but never call the listener, so a true may not be
                        // followed by false.
                        new StdDialogBuilder(context)
                                .setContentText(throwable.getMessage())
                                .setShowClose(false)
                                .setShowPositive(true)
                                .show();
                    }
                });
        // Uses the parent fragment manager, so the fragment must be attached.
        fragment1.show(fragment.getParentFragmentManager(), "share");
        fragment1.setActionListener(new ShareDialogFragment.ShareActionListener() {
            @Override
            public boolean interceptShare() {
                return false;
            }

            @Override
            public boolean interceptSave() {
                return false;
            }

            @Override
            public void onExtraAction() {
                // An empty image URL shows a toast and closes the dialog without downloading.
                if(TextUtils.isEmpty(shareResponse.getImageUrl())){
                    ToastUtils.show(context, context.getString(R.string.empty_download_link));
                    fragment1.dismiss();
                    return;
                }
                ImageSaveHelper.saveImageUrlWithPermission(fragment, shareResponse.getImageUrl());
                fragment1.dismiss();
            }
        });
    }
}
