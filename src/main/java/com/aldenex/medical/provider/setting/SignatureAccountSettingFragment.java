/*
 * Lets the signed-in provider view and set up a signature account. When the view is created, it
 * requests the account info and the signature image for the provider id taken from UserSession,
 * and clicks on two views open either an input dialog or a seal type picker. The seal type list is
 * fetched lazily: a tap while itemList is null only starts loadSealTypes, and the picker is built
 * on a later tap. createAccount and requestSignatureSeal check their ids before calling
 * VisitService, and displaySignature decodes a Base64 image into the signature view and then posts
 * a Message with what 13002 on the default EventBus. Both dialogs are built once and reused.
 */
package com.aldenex.medical.provider.setting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.aldenex.medical.provider.R;
import com.module.data.api.VisitService;
import session.UserSession;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.InputDialog;
import com.module.data.model.ItemRecyclerSelector;
import com.aldenex.medical.provider.databinding.FragmentSignatureAccountBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SignatureAccountSettingFragment extends ContentFragment {
    public FragmentSignatureAccountBinding binding;
    public ImageView signatureView;
    public BottomRecyclerSelectorDialog<ItemRecyclerSelector> selectorDialog;
    public InputDialog inputDialog;
    public String providerId;
    /**
     * While this is null, showSealTypeDialog fetches the list instead of showing anything.
     */
    public List<ItemRecyclerSelector> itemList = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every request here uses this id, and loadAccountInfo sends nothing when it is empty.
        providerId = UserSession.getInstance().getProviderXid();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signature_account, container, false);
        // Kept so that displaySignature can set the decoded bitmap.
        signatureView = binding.signatureImage;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners();
        loadAccountInfo();
    }

    /**
     * 加载服务方信息
     */
    public final void loadAccountInfo() {
        if (TextUtils.isEmpty(providerId)) {
            return;
        }
        // The info and image requests are independent and go out back to back.
        VisitService.getInstance().requestSignatureAccountInfo(providerId, new AccountInfoCallback(this, context));
        VisitService.getInstance().requestSignatureImage(providerId, new SignatureImageCallback(this, context));
    }

    /**
     * 获取系统章列表
     */
    public final void loadSealTypes() {
        VisitService.getInstance().requestSealTypeList(new SealTypeListCallback(this, context));
    }

    public final void bindClickListeners() {
        binding.inputView.setOnClickListener(v -> showInputDialog());
        binding.sealTypeView.setOnClickListener(v -> showSealTypeDialog());
    }

    /*
     * 显示 图片样式列表弹窗
     */
    public final void showSealTypeDialog() {
        // A tap while the list is null starts the fetch and returns without a dialog, so the
        // picker appears only on a tap after itemList is non-null.
        if (itemList == null) {
            loadSealTypes();
            return;
        }
        // Built once, with the list present at that moment and position 0 selected; later taps
        // reuse it, so reassigning itemList afterwards does not rebuild the dialog.
        if (selectorDialog == null) {
            selectorDialog = new BottomRecyclerSelectorDialog.Builder<ItemRecyclerSelector>()
                    .setTitle(getString(R.string.signature_account_setting_title_07ad))
                    .setViewHeightRatio(3)
                    .setItemList(itemList)
                    .setSelectedPosition(0)
                    .setOnItemSelectedListener(new SealTypeSelectCallback(this))
                    .build(context);
        }
        selectorDialog.show();
    }


    /**
     * 显示输入框
     */
    public final void showInputDialog() {
        if (inputDialog == null) {
            inputDialog = new InputDialog.Builder<>()
                    .setTitle(getString(R.string.data_platform_record_pager_title_03f6))
                    .setHint(getString(R.string.signature_account_setting_hint_0aac))
                    .setConfirmText(getString(R.string.signature_account_setting_confirm_0aab))
                    .setInputLimit(18, false)
                    .setOnConfirmListener(new InputCallback(this))
                    .build(context);
        }
        // The dialog is reused, so its text is cleared on every open.
        inputDialog.setInputContent("");
        inputDialog.show();
    }

    /**
     * 发起创建账户请求
     * @param mSelectImageId 选中项 ID
     */
    public final void createAccount(String mSelectImageId) {
        // Both ids must be non-empty; otherwise the method only logs an error and sends nothing.
        if (TextUtils.isEmpty(mSelectImageId) || TextUtils.isEmpty(providerId)) {
            Log.e(tag, "requestCreateAccount provider id or resident id is null");
            return;
        }
        VisitService.getInstance().createSignatureAccount(providerId, mSelectImageId, new CreateAccountCallback(this, context));
    }

    /**
     * 进入账户设定页
     * @param context 上下文
     */
    public static void start(Context context) {
        // Opens the page with a plain title and no arguments, because the provider id comes from
        // the session instead.
        SecondActivity.Builder config = new SecondActivity.Builder();
        config.setFragment(SignatureAccountSettingFragment.class);
        config.setTitle(context.getString(R.string.signature_account_setting_title_03b4));
        config.start(context);
    }

    /**
     * 请求签章
     * @param mSelectImageId 印章类型
     */
    public final void requestSignatureSeal(String mSelectImageId) {
        // Checks the seal type before the provider id, and each failure logs its own message and
        // returns.
        if (TextUtils.isEmpty(mSelectImageId)) {
            Log.e(tag, "requestSignatureSeal error : sealType is null");
            return;
        }
        if (TextUtils.isEmpty(providerId)) {
            Log.e(tag, "requestSignatureeal error : provider id is null");
            return;
        }
        VisitService.getInstance().requestSignatureSeal(providerId, mSelectImageId, new RequestSealCallback(this, context));
    }

    /**
     * 显示图片并发送事件
     * @param systemCode Base64 编码的图片
     */
    public final void displaySignature(String systemCode) {
        if (TextUtils.isEmpty(systemCode)) {
            return;
        }
        // Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory
        // returns null for bytes that are not an image, which leaves the view with no bitmap.
        byte[] imageSource = Base64.decode(systemCode, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageSource, 0, imageSource.length);
        signatureView.setImageBitmap(bitmap);
        // The event is posted only after the image is set, and never for an empty string.
        Message message = new Message();
        message.what = 13002;
        EventBus.getDefault().post(message);
    }
}
