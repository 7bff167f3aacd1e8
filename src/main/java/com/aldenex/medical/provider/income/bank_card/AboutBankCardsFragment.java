/*
 * Shows the signed-in user's bank card and lets them bind one or replace it, in one of three modes
 * chosen by an operation type passed through the fragment arguments. start opens the page in a
 * SecondActivity; onCreate reads the type and tip, and onViewCreated fills the holder name and
 * calls loadBankCard, whose callbacks set editability, the submit button and the title, and may
 * turn a check page with no card into a bind page. Submitting validates the two inputs, asks for
 * confirmation in a dialog and saves through ApiClient; a successful save posts an EventBus
 * Message whose what is 9006 and closes the page. Each instance is registered on the default
 * EventBus from onCreate to onDestroy, so a check page still open underneath receives that message
 * and reloads.
 */
package com.aldenex.medical.provider.income.bank_card;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.income.ItemBankCardInfo;
import com.module.entities.income.ProviderBankCardInfo;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentAboutBankCardsBinding;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import api.ApiCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.module.util.ToastUtils;

import session.UserSession;


/**
 * 银行卡查看、绑定与变更
 */
public class AboutBankCardsFragment extends ContentFragment {

    /**
     * Operation types: CHANGE and BIND end up with an editable form and a submit button, and CHECK
     * with a card shows it read-only with a right title action; only CHECK is ever switched, to
     * BIND, by loadBankCard.
     */
    private static final int OPERATION_TYPE_CHANGE = 1001;
    private static final int OPERATION_TYPE_BIND = 1002;
    private static final int OPERATION_TYPE_CHECK = 1003;

    /**
     * Argument keys written by start and read back in onCreate.
     */
    private static final String EXTRA_OPERATION_TYPE = "extra_operation_type";
    private static final String EXTRA_BINDING_BANK_CARD_TIP = "extra_binding_bank_card_tip";
    /**
     * Holds the type from the arguments, or 0 when there are none, in which case loadBankCard
     * changes no mode and sets no title.
     */
    public int operationType;
    /**
     * Used as the tip only in bind and change modes, and passed on unchanged when the right action
     * opens a change page.
     */
    public String bankCardTip;

    /**
     * Set in onCreateView and used by every later step, including the network callbacks.
     */
    public FragmentAboutBankCardsBinding binding;

    /**
     * 进入页面
     *
     * @param context     context
     * @param type        操作类型 {@link #OPERATION_TYPE_CHANGE} {@link #OPERATION_TYPE_BIND} {@link #OPERATION_TYPE_CHECK}
     * @param bankCardTip 提示内容
     */
    public static void start(Context context, String bankCardTip, int type) {
        // The initial title is always the change title, whatever the type. The onComplete callback
        // of loadBankCard replaces it according to the final operationType.
        new SecondActivity.Builder()
                .setFragment(AboutBankCardsFragment.class)
                .setTitleConfig(SecondActivity.newTitleConfig()
                        .setTitle(context.getString(R.string.change_bank_card)).build())
                .putInt(EXTRA_OPERATION_TYPE, type)
                .putString(EXTRA_BINDING_BANK_CARD_TIP, bankCardTip)
                .start(context);
    }

    /**
     * The right action is made visible only in check mode; it stacks a new change page over this
     * one, and this page reloads when that page's save posts its message.
     */
    @Override
    public void onRightAction(View v) {
        // 进入变更页面
        start(context, bankCardTip, OPERATION_TYPE_CHANGE);
    }

    /**
     * 进入页面时获取操作类型 {@link #OPERATION_TYPE_CHANGE} {@link #OPERATION_TYPE_BIND} {@link #OPERATION_TYPE_CHECK}
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be matched by the unregister in onDestroy, or the bus keeps a reference to a
        // destroyed fragment.
        EventBus.getDefault().register(this);
        // getInt returns 0 for a missing key, so a bundle without the type behaves like having no
        // arguments.
        if (null != getArguments()) {
            // 操作类型
            operationType = getArguments().getInt(EXTRA_OPERATION_TYPE);

            // 绑定或变更银行卡的提示内容
            bankCardTip = getArguments().getString(EXTRA_BINDING_BANK_CARD_TIP);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_bank_cards, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 银行卡提交成功消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        if (null == event) {
            return;
        }
        // Only the message posted by onSaveResult is handled; any other Message posted on the bus
        // is ignored.
        if (event.what != 9006) {
            return;
        }
        // 如果是查询银行卡，刷新页面
        if (operationType == OPERATION_TYPE_CHECK) {
            // For example, a check page whose right action opened a change page that then saved
            // reloads here to show the new card.
            loadBankCard();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Editable is set before the card arrives so the form works at once; loadBankCard turns it
        // off only for a check page whose card already has an account number.
        super.onViewCreated(view, savedInstanceState);
        // 设置编辑状态
        binding.setEditable(true);
        // 设置姓名
        binding.setUserName(UserSession.getInstance().getNameCn());

        // 获取银行卡
        loadBankCard();

        // 设置点击事件
        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View v) {

        // 提交银行卡信息
        submitBankCard();

    }

    /**
     * Both inputs are trimmed before the empty check, so whitespace alone counts as empty; the
     * bank name is checked first, so with both empty only its toast appears and no dialog is
     * built.
     */
    public final void submitBankCard() {
        // 验证输入内容
        if (TextUtils.isEmpty(binding.inputBankName.getText().toString().trim())) {
            ToastUtils.show(context, getString(R.string.please_input_s, getString(R.string.bank_name)));
            return;
        }
        if (TextUtils.isEmpty(binding.inputBankNumber.getText().toString().trim())) {
            ToastUtils.show(context, getString(R.string.please_input_s, getString(R.string.card_no)));
            return;
        }

        // 弹窗确认
        ProviderBankCardInfo info;
        // When a card was loaded, the new values are written onto that object so its other fields
        // go with the save; otherwise a new object is filled.
        if (null == binding.getBankCardInfo()) {
            info = new ProviderBankCardInfo();
        } else {
            info = binding.getBankCardInfo();
        }

        info.setBankName(binding.inputBankName.getText().toString().trim());
        info.setAccountNumber(binding.inputBankNumber.getText().toString().trim());
        // The holder name comes from the session, not from a form field.
        info.setUserName(UserSession.getInstance().getNameCn());

        // Rows for the confirmation dialog, in the order bank, cardholder, card number, built from
        // the values just set on info.
        List<ItemBankCardInfo> infoList = new ArrayList<>();
        infoList.add(new ItemBankCardInfo(getString(R.string.bank), info.getBankName()));
        infoList.add(new ItemBankCardInfo(getString(R.string.cardholder), info.getUserName()));
        infoList.add(new ItemBankCardInfo(getString(R.string.card_no), info.getAccountNumber()));

        // Only the confirm button leads to saveBankCard; cancelling saves nothing.
        new DialogBuilder(context)
                .setTitle(getString(R.string.bank_card_info_confirm))
                .setCancelable(false)
                .setShowCancel(true)
                .setHolderType(1001)
                .setItems(infoList)
                .setOnConfirmClickListener(v -> onConfirmSubmit(info, v))
                .show();
    }

    public final void onConfirmSubmit(ProviderBankCardInfo info, View v) {
        saveBankCard(info);
    }

    /**
     * Any data other than the string "0" counts as success, null included; on "0" the page stays
     * open and nothing is posted.
     */
    public final void onSaveResult(ApiResponse<String> r) {
        // 返回的不是0，success

        if (!"0".equals(r.getData())) {

            // 发送消息
            Message message = Message.obtain();
            message.what = 9006;
            // Posted before finish so a check page underneath can reload while this one closes.
            EventBus.getDefault().post(message);

            // 结束页面
            finish();
        }
    }

    /**
     * 连接网络提交银行卡
     *
     * @param info info
     */
    public final void saveBankCard(ProviderBankCardInfo info) {
        // Sends the session user's id with the card; the callback hands the response to
        // onSaveResult.
        ApiClient.getInstance().saveBankCardInfo(
                UserSession.getInstance().getUserXid(),
                info,
                r -> onSaveResult(r)
        );
    }

    /**
     * Called when the view is created and again from the EventBus handler for a page in check
     * mode.
     */
    private void loadBankCard() {
        ApiClient.getInstance().getBankCardInfo(
                UserSession.getInstance().getUserXid(),
                new ApiCallback<ProviderBankCardInfo>() {
                    // A card counts as unbound when the data is null or its account number is
                    // empty; such a card makes a check page editable with a submit button and
                    // switches it to bind, while a card with a number keeps it check, read-only
                    // and without submit. Change and bind pages, including one just switched, are
                    // then made editable with submit shown.
                    @Override
                    public void onSuccess(ApiResponse<ProviderBankCardInfo> r) {

                        // 银行卡信息
                        binding.setBankCardInfo(r.getData());

                        // 验证是否有银行卡
                        if (operationType == OPERATION_TYPE_CHECK) {
                            // 未绑定时可编辑
                            binding.setEditable(r.getData() == null || TextUtils.isEmpty(r.getData().getAccountNumber()));
                            // 未绑定时显示提交按钮
                            binding.setShowSubmit(r.getData() == null || TextUtils.isEmpty(r.getData().getAccountNumber()));
                            // 未绑定时转为绑定
                            operationType = (r.getData() == null || TextUtils.isEmpty(r.getData().getAccountNumber())) ? OPERATION_TYPE_BIND : OPERATION_TYPE_CHECK;
                        }
                        // 更改或需要绑定时，可编辑
                        if (operationType == OPERATION_TYPE_CHANGE || operationType == OPERATION_TYPE_BIND) {
                            binding.setEditable(true);
                            binding.setShowSubmit(true);
                        }
                    }

                    // Reads operationType as left by onSuccess, so a converted page gets the bind
                    // title and tip. A page already closed has no title or resources to update.
                    @Override
                    public void onComplete() {
                        if (!isAdded()) {
                            return;
                        }
                        // 显示查询页面，标题，按钮
                        if (operationType == OPERATION_TYPE_CHECK) {
                            // Check mode shows the right action that opens a change page.
                            getTitleConfig().setTitle(getString(R.string.check_bank_card));
                            getTitleConfig().setShowRight(true);
                        }
                        // 显示绑定页面，标题，提示内容
                        if (operationType == OPERATION_TYPE_BIND) {
                            // Bind and change modes hide the right action and show the tip from
                            // the arguments, which may be null.
                            getTitleConfig().setTitle(getString(R.string.bind_bank_card));
                            getTitleConfig().setShowRight(false);
                            binding.setTip(bankCardTip);
                        }
                        // 显示变更页面，标题，提示内容
                        if (operationType == OPERATION_TYPE_CHANGE) {
                            getTitleConfig().setTitle(getString(R.string.change_bank_card));
                            getTitleConfig().setShowRight(false);
                            binding.setTip(bankCardTip);
                        }
                    }
                }
        );
    }
}
