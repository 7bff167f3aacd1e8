/*
 * A bottom-anchored share sheet with share, save-image, extra, copy-link and cancel buttons. The
 * factory methods store two visibility flags in the arguments, onViewCreated reads them into the
 * binding and wires each button, and onStart turns the dialog window into a full-width sheet at
 * the bottom of the screen. The caller supplies the share content and type through setters, and
 * may set an action listener to take over the share and save taps. Share, save, copy and cancel
 * each dismiss the dialog once their work is done; the extra button and intercepted taps leave it
 * open.
 */
package com.module.common.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.common.util.ShareHelper;
import analytics.ShareListener;

import com.module.common.ui.R;
import com.module.common.ui.databinding.FragmentShareDialogBinding;
import com.module.common.ui.dialog.CommonBottomDialogHeader;
import com.module.util.ClipboardUtils;
import com.module.util.ToastUtils;

public class ShareDialogFragment extends DialogFragment {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it is null until the view has been
     * inflated.
     */
    public FragmentShareDialogBinding binding;

    // 分享相关的原始数据
    public String title;
    public String description;
    public String imageUrl;
    public String shareUrl;
    public int shareType;
    /**
     * Handed unchanged to ShareHelper by both shareContent and saveImage, and never called from
     * this class.
     */
    public ShareListener callback;

    /**
     * Optional. When it is null, share and save taps run directly and the extra button does
     * nothing.
     */
    public ShareActionListener actionListener;

    /**
     * @param shownCircle true 显示保存图片按钮
     * @return ShareDialogFragment
     */
    public static ShareDialogFragment newInstance(boolean shownCircle) {
        // The copy button is hidden on this path because shownCopy is passed as false.
        return newInstanceWithOptions(shownCircle, false);
    }

    /**
     * 创建支持更多选项的分享对话框
     * 
     * @param shownCircle true 显示保存图片按钮
     * @param shownCopy true 显示复制按钮
     * @return ShareDialogFragment
     */
    public static ShareDialogFragment newInstanceWithOptions(boolean shownCircle, boolean shownCopy) {
        Bundle args = new Bundle();
        ShareDialogFragment fragment = new ShareDialogFragment();
        // onViewCreated reads these keys back; if the fragment has no arguments at all, no flags
        // are applied and no button is wired.
        args.putBoolean("key_save_image", shownCircle);
        args.putBoolean("key_copy_link", shownCopy);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When interceptShare returns true the listener owns the tap, and nothing here dismisses the
     * dialog.
     */
    public final void onShareClick(View view) {
        // 触发分享对话框
        if (actionListener != null) {
            if (!actionListener.interceptShare()) {
                shareContent();
            }
        } else {
            shareContent();
        }
    }

    /**
     * 分享按钮的扩展按钮的点击事件
     *
     * @param view view
     */
    public final void onExtraClick(View view) {
        if (actionListener != null) {
            actionListener.onExtraAction();
        }
    }

    /**
     * Copies shareUrl exactly as it is, with no empty check, then shows a toast and closes the
     * dialog.
     */
    public final void onCopyClick(View view) {
        // 复制分享链接
        ClipboardUtils.copy(getActivity(), shareUrl);
        ToastUtils.show(getActivity(), getString(R.string.copy_success));
        dismiss();
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    /**
     * @param shareType 分享类型
     */
    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    /**
     * 设置事件监听对象
     *
     * @param actionListener 事件监听对象
     */
    public void setActionListener(ShareActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * 为分享传入参数
     *
     * @param title    标题
     * @param desc     描述
     * @param imageUrl 图片
     * @param shareUrl 分享链接
     * @param listener 回调监听
     */
    public void setShareData(String title, String desc, String imageUrl, String shareUrl, ShareListener listener) {
        this.title = title;
        this.description = desc;
        this.imageUrl = imageUrl;
        this.shareUrl = shareUrl;
        this.callback = listener;
    }

    /**
     * 分享
     */
    public final void shareContent() {
        // An empty or null shareUrl never reaches ShareHelper. Both branches dismiss, so the
        // dialog always closes after a share attempt.
        if (TextUtils.isEmpty(shareUrl)) {
            ToastUtils.show(getActivity(), getString(R.string.empty_share_url));
            dismiss();
        } else {
            ShareHelper.shareToFriends(getActivity(), title, description, imageUrl, shareType, shareUrl, callback);
            dismiss();
        }
    }

    /**
     * Wired to wxCircleShareText behind the interceptSave check. It uses the same empty-URL guard
     * as shareContent, but sends the content through ShareHelper.shareToMoments.
     */
    public final void saveImage() {
        if (TextUtils.isEmpty(shareUrl)) {
            ToastUtils.show(getActivity(), getString(R.string.empty_share_url));
            dismiss();
        } else {
            ShareHelper.shareToMoments(getActivity(), title, description, imageUrl, shareType, shareUrl, callback);
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog can return null, and the guard lets the content view still inflate when there
        // is no dialog.
        if (getDialog() != null) {
            // Runs here, before the dialog's content view is set, which requestWindowFeature
            // requires.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().setCancelable(true);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            // Set in onStart because the dialog window exists by then. Bottom gravity with
            // MATCH_PARENT width produces a full-width sheet.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            // The transparent background replaces the default dialog frame, so only the layout's
            // own background is drawn.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogWindow.setWindowAnimations(R.style.BottomSlideAnim);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args == null) {
            return;
        }

        // circleShown comes from key_save_image and wxShown from key_copy_link. A missing key
        // reads as false, which hides that button.
        binding.setCircleShown(args.getBoolean("key_save_image"));
        binding.setWxShown(args.getBoolean("key_copy_link"));

        // The header's left action closes the dialog and its right action does nothing.
        binding.dialogHeader.setOnCustomHeaderClickListener(new CommonBottomDialogHeader.CustomHeaderClickListener() {
            @Override
            public void onLeftClick(View v) {
                dismiss();
            }

            @Override
            public void onRightClick(View v) {
            }
        });

        // Uses the same intercept-or-run pattern as onShareClick, but through interceptSave and
        // saveImage.
        binding.wxCircleShareText.setOnClickListener(v -> {
            if (actionListener != null) {
                if (!actionListener.interceptSave()) {
                    saveImage();
                }
            } else {
                saveImage();
            }
        });
        binding.wxShareText.setOnClickListener(this::onShareClick);
        // The two label views take the extra and copy actions, separately from the share and save
        // text views above them.
        binding.wxCircleLabel.setOnClickListener(this::onExtraClick);
        binding.wxLabel.setOnClickListener(this::onCopyClick);
        binding.cancelText.setOnClickListener(this::onCloseClick);
    }

    /**
     * 分享按钮的所有的点击事件回调。
     */
    public interface ShareActionListener {

        /**
         * 拦截分享按钮的点击事件
         *
         * @return true 表示自己处理拦截事件，false 表示 ShareDialogFragment 自动处理点击事件。
         */
        boolean interceptShare();

        /**
         * 分享按钮的扩展按钮的点击事件
         */
        void onExtraAction();

        /**
         * 拦截保存图片事件
         *
         * @return true 表示自己处理拦截事件，false 表示 ShareDialogFragment 自动处理点击事件。
         */
        boolean interceptSave();

    }

}
