/*
 * Edits the signed-in provider's do-not-disturb settings. In onCreate a shared NoDisturbRequest is
 * filled from the session's Provider and then bound to the layout. The switch, two channel
 * checkboxes and two lazily created time picker popups update it. Saving copies the relevant
 * fields into a fresh request sent through ProviderRepository, and the returned Provider is posted
 * to noDisturbLiveData. The observer on noDisturbLiveData applies IM and push silence, stores the
 * provider in the session, posts a fragment result and leaves the screen.
 */
package com.aldenex.medical.provider.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.data.http.request.NoDisturbRequest;
import com.module.entities.provider.Provider;
import com.module.imlite.init.IMKit;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentNotDisturbSettingBinding;

import app.ui.TimePickerPopup;

import app.net.HttpResult;

import data.provider.ProviderRepository;

import app.push.PushHelper;

import session.UserSession;

/**
 * 免打扰设置
 *
 */
public class NotDisturbSettingFragment extends NavTitleFragment {

    /**
     * Assigned in createContentView; the listeners set in onViewCreated and the checks in
     * submitNoDisturbSettings read it, so they depend on the view having been created.
     */
    public FragmentNotDisturbSettingBinding binding;

    public TimePickerPopup startTimePicker;
    public TimePickerPopup endTimePicker;

    /**
     * Keeps two forms of each time: a stored form with seconds, e.g. "22:00:00", and a display
     * form without them, e.g. "22:00"; the layout binds to this object.
     */
    public final NoDisturbRequest noDisturbRequest = new NoDisturbRequest();

    /**
     * Set from the server response in submitNoDisturbSettings; because it is observed with this
     * fragment as owner, the save side effects run only while the fragment is active.
     */
    public final MutableLiveData<Provider> noDisturbLiveData = new MutableLiveData<>();

    public static void navigateToNotDisturbSetting(NavController navController) {
        NavFragment.navigateTo(navController, R.id.notDisturbSettingFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置标题
        getTitleConfig().setTitleText(getString(R.string.fragment_self_setting));
        Provider provider = UserSession.getInstance().getProvider();
        if (provider != null) {
            noDisturbRequest.setNoDisturb(provider.isNoDisturbMode());
            String startTime = provider.getNoDisturbStart();
            String endTime = provider.getNoDisturbEnd();
            noDisturbRequest.setNoDisturbStartTime(startTime);
            noDisturbRequest.setNoDisturbEndTime(endTime);
            //去掉秒的部分用于显示
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {

                // Cuts at the last ":00" when present: "22:00:00" gives index 5 and "22:00", and
                // "08:30:00" gives "08:30"; with no ":00" the whole string is kept.
                int start = startTime.length();
                if (startTime.contains(":00")) {
                    start = startTime.lastIndexOf(":00");
                }
                int end = endTime.length();
                if (endTime.contains(":00")) {
                    end = endTime.lastIndexOf(":00");
                }
                noDisturbRequest.setDisplayStartTime(startTime.substring(0, start));
                noDisturbRequest.setDisplayEndTime(endTime.substring(0, end));
                // Channel flags are copied only inside this branch, so a provider without both
                // stored times leaves them at the request's defaults.
                noDisturbRequest.setNoDisturbModeAPPMessage(provider.isNoDisturbModeAPPMessage());
                noDisturbRequest.setNoDisturbModeSMSMessage(provider.isNoDisturbModeSMSMessage());
            }
        }

        noDisturbLiveData.observe(this, result -> {
            //拿到provider保存，再返回
            saveNoDisturbSettings(result);
        });
    }

    /**
     * 请求服务器保存成功后调用
     */
    private void saveNoDisturbSettings(Provider provider) {
        if (provider == null) return;
        // IM and push silence are turned on only when the mode is enabled and the in-app channel
        // is set; otherwise both are turned off, and push then gets null times.
        boolean isSetNoDisturb = noDisturbRequest.isNoDisturb()
                && noDisturbRequest.isNoDisturbModeAPPMessage();
        //设置或关闭IM免打扰
        IMKit.getInstance().setNoDisturbReq(isSetNoDisturb, noDisturbRequest.getDisplayStartTime(), noDisturbRequest.getDisplayEndTime(), true, null);
        //设置push免打扰
        PushHelper.getInstance().setSilenceTime(context, isSetNoDisturb, isSetNoDisturb ? noDisturbRequest.getDisplayStartTime() : null, isSetNoDisturb ? noDisturbRequest.getDisplayEndTime() : null);
        // The session copy is replaced with the server's provider before the result is posted, so
        // the screen listening for "requestNotDisturbRefreshCode" reads the new values.
        UserSession.getInstance().bindProvider(provider);
        ToastUtils.show(context, getString(R.string.no_disturb_save_success));
        getParentFragmentManager().setFragmentResult("requestNotDisturbRefreshCode", new Bundle());
        popBackOrExit();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // layoutFour opens the start picker and layoutOne the end picker; layoutTwo toggles
        // checkBoxOne (SMS) and layoutThree toggles checkBoxTwo (in-app).
        binding.layoutFour.setOnClickListener(this::onStartTimeClick);
        binding.layoutOne.setOnClickListener(this::onEndTimeClick);
        binding.enableSwitch.setOnCheckedChangeListener(this::onNoDisturbChanged);
        binding.confirmButton.setOnClickListener(this::onSaveClick);
        binding.layoutTwo.setOnClickListener(this::toggleSmsMode);
        binding.layoutThree.setOnClickListener(this::toggleAppMode);
    }

    private void onStartTimeClick(View view) {
        showStartTimePicker();
    }

    private void onEndTimeClick(View view) {
        showEndTimePicker();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_not_disturb_setting, container, false);
        binding.setNoDisturbRequest(noDisturbRequest);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    public final void onNoDisturbChanged(CompoundButton buttonView, boolean isChecked) {
        // Switching the mode also sets both channel checkboxes to match, so turning it on selects
        // SMS and in-app and turning it off clears both.
        noDisturbRequest.setNoDisturb(isChecked);
        binding.checkBoxTwo.setChecked(isChecked);
        binding.checkBoxOne.setChecked(isChecked);
    }

    /**
     * 选择结束时间回调
     */
    public final void onEndTimePicked(View v) {
        String timeText = endTimePicker.getTimeText();
        noDisturbRequest.setDisplayEndTime(timeText);
        // The picker text has no seconds, so ":00" is appended for the stored form, e.g. "23:15"
        // becomes "23:15:00" while "23:15" is shown.
        noDisturbRequest.setNoDisturbEndTime(timeText + ":00");
    }

    /**
     * 选择开始时间回调
     */
    public final void onStartTimePicked(View v) {
        String start = startTimePicker.getTimeText();
        noDisturbRequest.setDisplayStartTime(start);
        noDisturbRequest.setNoDisturbStartTime(start + ":00");
    }

    /**
     * 提交免打扰设置
     */
    public final void submitNoDisturbSettings() {
        // Every early return below calls hideLoading to undo this.
        showLoading();
        // A new request is built so only the fields for the chosen mode are sent; when the mode is
        // off, the times are sent as null and the channel flags stay at their defaults.
        NoDisturbRequest request = new NoDisturbRequest();
        request.setNoDisturb(noDisturbRequest.isNoDisturb());
        if (!noDisturbRequest.isNoDisturb()) {
            request.setNoDisturbStartTime(null);
            request.setNoDisturbEndTime(null);
        } else {
            // Rejects a missing start or end time, or equal ones such as both "22:00:00", before
            // anything is sent.
            if (TextUtils.isEmpty(noDisturbRequest.getNoDisturbStartTime())
                    || TextUtils.isEmpty(noDisturbRequest.getNoDisturbEndTime())
                    || TextUtils.equals(noDisturbRequest.getNoDisturbEndTime(), noDisturbRequest.getNoDisturbStartTime())) {
                ToastUtils.show(context, getString(R.string.not_disturb_time_empty_error));
                hideLoading();
                return;
            }
            // At least one channel must be chosen when the mode is on.
            if (!binding.checkBoxOne.isChecked() && !binding.checkBoxTwo.isChecked()) {
                ToastUtils.show(context, getString(R.string.not_disturb_time_type_empty));
                hideLoading();
                return;
            }
            request.setNoDisturbStartTime(noDisturbRequest.getNoDisturbStartTime());
            request.setNoDisturbEndTime(noDisturbRequest.getNoDisturbEndTime());
            // checkBoxOne supplies the SMS flag and checkBoxTwo the in-app flag.
            request.setNoDisturbModeSMSMessage(binding.checkBoxOne.isChecked());
            request.setNoDisturbModeAPPMessage(binding.checkBoxTwo.isChecked());
        }
        //请求服务 修改免打扰设置资料
        ProviderRepository.getInstance().updateNoDisturb(request, new BaseErrorHandler(context) {

            @Override
            public void onSuccess(HttpResult result) {
                // The response data is cast to Provider; if it is null, the observer's null check
                // skips the save steps, so the screen stays open.
                noDisturbLiveData.setValue((Provider) result.getData());
            }

            @Override
            public void onStart() {
                // The loading indicator is cleared in the handler's onStart callback.
                NotDisturbSettingFragment.this.hideLoading();
            }
        });
    }

    /**
     * 保存免打扰设置
     *
     * @param view view
     */
    private void onSaveClick(View view) {
        submitNoDisturbSettings();
    }

    /**
     * 切换短信模式
     *
     * @param view view
     */
    private void toggleSmsMode(View view) {
        binding.checkBoxOne.setChecked(!binding.checkBoxOne.isChecked());
    }

    /**
     * 切换应用内模式
     *
     * @param view view
     */
    private void toggleAppMode(View view) {
        binding.checkBoxTwo.setChecked(!binding.checkBoxTwo.isChecked());
    }

    /**
     * 显示结束时间选择器
     */
    private void showEndTimePicker() {
        // Each picker is created once on first tap and reused; the isShowing check keeps repeated
        // taps from showing it again.
        if (endTimePicker == null) {
            endTimePicker = new TimePickerPopup(context, this::onEndTimePicked);
        }
        if (!endTimePicker.isShowing()) {
            endTimePicker.show();
        }
    }

    /**
     * 显示开始时间选择器
     */
    private void showStartTimePicker() {
        if (startTimePicker == null) {
            startTimePicker = new TimePickerPopup(context, this::onStartTimePicked);
        }
        if (!startTimePicker.isShowing()) {
            startTimePicker.show();
        }
    }
}
