package com.aldenex.medical.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.main.AboutFragment;
import com.aldenex.medical.provider.main.MeFragment;
import com.aldenex.medical.provider.main.StandardAndSurveyDetailFragment;
import com.aldenex.medical.provider.setting.AutoReplyFragment;
import com.aldenex.medical.provider.setting.NotDisturbSettingFragment;
import com.aldenex.medical.provider.setting.ProviderCommentFragment;
import com.aldenex.medical.provider.setting.ProviderExpertiseFragment;
import com.aldenex.medical.provider.setting.ReplyFragment;
import com.aldenex.medical.provider.setting.SearchProviderExpertiseFragment;
import com.aldenex.medical.provider.setting.SettingFragment;
import com.aldenex.medical.provider.setting.UserInfoFragment;
import com.aldenex.medical.provider.signature.SignatureAccountFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.module.data.model.message.ItemMsg;

import app.message.dispatch.MessageHelper;
import com.module.common.ui.dialog.StdWheelPickerPopWindow;

import com.module.common.ui.user.feedback.CreateFeedbackFragment;
import com.module.common.ui.user.feedback.FeedbackListFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;
import stub.backend.Store;

/** Area O, me and settings: the Me tab's rows as the signed-in provider taps them. */
@Config(application = TestApp.class)
public class AreaOSettingsTest extends AppTestBase {

    /** Signs in, opens the main screen and taps the Me tab; returns the Me page once it shows. */
    static MeFragment openMe() {
        MainActivity main = AreaNIncomeTest.meTab();
        waitFor("me page", () -> shown(main, MeFragment.class) != null && shown(main, MeFragment.class).getView() != null);
        return shown(main, MeFragment.class);
    }

    /** Opens Me ▸ Settings and returns the settings page. */
    static SettingFragment openSettings() {
        MeFragment me = openMe();
        clickText(me.getView(), me.getString(R.string.fragment_me_setting));
        return waitShown(me.requireActivity(), SettingFragment.class);
    }

    /** The resumed fragment of the type in the activity, searched depth first, or null. */
    static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        return findResumed(((MainActivity) activity).getSupportFragmentManager(), type);
    }

    static <T extends Fragment> T waitShown(Activity activity, Class<T> type) {
        waitFor(type.getSimpleName(), () -> shown(activity, type) != null && shown(activity, type).getView() != null);
        return shown(activity, type);
    }

    /** The provider the back end keeps for the signed-in account. */
    static JsonObject storedProvider() {
        return BackendServer.store().find("accounts", "XID", "user-1001").getAsJsonObject("loginUser").getAsJsonObject("provider");
    }

    /** Confirms the time picker popup that the app shows last at hour:minute. */
    static void pickTime(int hour, int minute) {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        findView(popup.getContentView(), TimePicker.class).setHour(hour);
        findView(popup.getContentView(), TimePicker.class).setMinute(minute);
        confirmHeader(popup.getContentView());
    }

    /** Taps the confirm word in a picker popup's header, after the app's click debounce. */
    static void confirmHeader(View popup) {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        clickText(popup, popup.getContext().getString(R.string.confirm));
    }

    /** The shown switch or box under root that reads the word (the page's title may read the same word above it). */
    static View toggle(View root, String word) {
        if (root instanceof android.widget.CompoundButton && root.isShown() && word.contentEquals(((android.widget.CompoundButton) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View found = toggle(((android.view.ViewGroup) root).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types the text into the input of the dialog shown and taps its confirm word. */
    static void answerDialog(String text) {
        waitFor("the dialog's input", () -> dialogView() != null && findView(dialogView(), EditText.class) != null);
        findView(dialogView(), EditText.class).setText(text);
        clickInDialog(dialogView().getContext().getString(R.string.confirm));
    }

    /** J109: Me ▸ online switch, confirmed, takes the provider offline at the back end. */
    @Test
    public void onlineSwitchGoesOffline() {
        MeFragment me = openMe();
        waitFor("provider loaded", () -> me.viewModel.getProvider() != null);
        clickText(me.getView(), me.getString(R.string.me_online));
        clickInDialog(me.getString(R.string.confirm));
        waitFor("offline toast", () -> me.getString(R.string.un_online_success).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(storedProvider().get("isOnline").getAsBoolean());
    }

    /** J110: Settings ▸ do not disturb: times are required once it is on, and the refusal leaves no loading tip; 22:00-07:00 is saved. */
    @Test
    public void notDisturbHoursAreSaved() {
        SettingFragment setting = openSettings();
        Activity a = setting.requireActivity();
        clickText(setting.getView(), setting.getString(R.string.setting_not_disturb));
        NotDisturbSettingFragment page = waitShown(a, NotDisturbSettingFragment.class);
        View form = page.getView();
        waitFor("the page loaded", () -> dialogView() == null);
        touch(toggle(form, a.getString(R.string.setting_not_disturb))); // the switch, under the title that reads the same word
        clickText(form, a.getString(R.string.confirm));
        assertEquals(a.getString(R.string.not_disturb_time_empty_error), ShadowToast.getTextOfLatestToast());
        // the refusal takes the loading tip away; its own 10 s time-out is not what does
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue("the loading tip gone", dialogView() == null);

        clickText(form, a.getString(R.string.schedule_start_time));
        pickTime(22, 0);
        clickText(form, a.getString(R.string.schedule_end_time));
        pickTime(7, 0);
        clickText(form, a.getString(R.string.confirm));
        waitFor("saved", () -> a.getString(R.string.no_disturb_save_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(storedProvider().get("isNoDisturbMode").getAsBoolean());
        assertEquals("22:00:00", storedProvider().get("noDisturbStart").getAsString());
        assertEquals("07:00:00", storedProvider().get("noDisturbEnd").getAsString());
    }

    /** J111: Settings ▸ quick replies lists the stored replies; a new one is added and shown. */
    @Test
    public void quickReplyIsAdded() {
        SettingFragment setting = openSettings();
        Activity a = setting.requireActivity();
        clickText(setting.getView(), setting.getString(R.string.settings_reply));
        waitForText(a, "请按时服药，如有不适及时复诊。");
        clickText(waitShown(a, ReplyFragment.class).getView(), a.getString(R.string.add));
        answerDialog("今天门诊较忙，稍后回复您。");
        waitForText(a, "今天门诊较忙，稍后回复您。");
        assertEquals(3, BackendServer.store().filter("quickReplies", q -> "prov-1001".equals(Store.text(q, "providerId")) && Store.text(q, "typeId") == null).size());
    }

    /**
     * J111: the chat of a health-consultation visit (type 33), opened from its message, offers auto
     * reply in its plus panel; it opens my automatic replies, and one added there is listed and kept.
     */
    @Test
    public void autoReplyIsAddedFromTheChat() {
        JsonObject visit = BackendServer.store().find("onlineVisits", "XID", "visit-3101").deepCopy();
        visit.addProperty("XID", "visit-111");
        visit.add("typeXID", JsonParser.parseString("{\"stringValue\":\"33\"}"));
        BackendServer.store().insert("onlineVisits", "XID", visit);
        BackendServer.store().update("patients", "XID", "pat-2002", JsonParser.parseString("{\"chatAccountId\":\"im-pat-2002\"}").getAsJsonObject());
        Activity main = openMe().requireActivity();
        ItemMsg msg = new ItemMsg();
        msg.setType("3012");
        msg.setContextTypeXID("4009");
        msg.setContextEntityXID("visit-111");
        MessageHelper.routeMessage(main, null, msg);
        FragmentActivity chat = (FragmentActivity) launchNext(main);
        waitFor("the chat's plus", () -> {
            java.util.ArrayList<View> plus = new java.util.ArrayList<>();
            chat.getWindow().getDecorView().findViewsWithText(plus, chat.getString(R.string.add), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return !plus.isEmpty();
        });
        clickDescription(chat.getWindow().getDecorView(), chat.getString(R.string.add));
        waitForText(chat, chat.getString(R.string.auto_reply));
        assertShownAboveFoot("the chat's action row shows above the screen's foot",
                findText(chat.getWindow().getDecorView(), chat.getString(R.string.auto_reply)), chat.getWindow().getDecorView());
        clickText(chat.getWindow().getDecorView(), chat.getString(R.string.auto_reply));
        waitFor("auto replies", () -> findResumed(chat.getSupportFragmentManager(), AutoReplyFragment.class) != null
                && findResumed(chat.getSupportFragmentManager(), AutoReplyFragment.class).getView() != null);
        clickText(findResumed(chat.getSupportFragmentManager(), AutoReplyFragment.class).getView(), chat.getString(R.string.add));
        answerDialog("您好，我正在接诊，稍后回复您。");
        waitForText(chat, "您好，我正在接诊，稍后回复您。");
        assertEquals("3", Store.text(BackendServer.store().find("quickReplies", "text", "您好，我正在接诊，稍后回复您。"), "typeId"));
    }

    /** J112: Settings ▸ department row shows the current department; the picker's choice is kept and shown. */
    @Test
    public void visitDepartmentIsSwitched() {
        SettingFragment setting = openSettings();
        Activity a = setting.requireActivity();
        waitForText(a, "示范第一人民医院 全科门诊");
        clickText(setting.getView(), setting.getString(R.string.visit_organization_unit_select));
        StdWheelPickerPopWindow picker = (StdWheelPickerPopWindow) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        long t = SystemClock.uptimeMillis();
        // the user drags the wheel up to its last row
        View wheel = findView(picker.getContentView(), com.github.gzuliyujiang.wheelview.widget.WheelView.class);
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 2000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10, 0, 0));
        confirmHeader(picker.getContentView());
        waitFor("department kept", () -> "dep-1102".equals(Store.text(BackendServer.store().find("accounts", "XID", "user-1001"), "visitOrganizationUnitXID")));
        waitForText(a, "示范第一人民医院 发热门诊");
    }

    /** J114: Me ▸ feedback lists my feedback with the reply it got. */
    @Test
    public void feedbackListShowsReply() {
        MeFragment me = openMe();
        clickText(me.getView(), me.getString(R.string.me_feedback_title));
        waitForText(me.requireActivity(), "处方列表希望能按患者姓名搜索");
        waitForText(me.requireActivity(), "感谢建议，已在新版本中加入");
    }

    /** J115: Me ▸ FAQ lists the questions the back end keeps for providers, in order; a question opens its answer. */
    @Test
    public void faqListsQuestionsAndOpensAnAnswer() {
        MeFragment me = openMe();
        Activity a = me.requireActivity();
        clickText(me.getView(), me.getString(R.string.self_question));
        waitForText(a, "收不到新消息提醒怎么办？");
        assertTrue(texts(a.getWindow().getDecorView()).indexOf("如何修改接诊时间？")
                < texts(a.getWindow().getDecorView()).indexOf("收不到新消息提醒怎么办？"));
        clickText(a.getWindow().getDecorView(), "收不到新消息提醒怎么办？");
        waitShown(a, StandardAndSurveyDetailFragment.class);
        waitForText(a, "请检查免打扰设置和系统通知权限。");
        assertTrue(texts(a.getWindow().getDecorView()).contains("收不到新消息提醒怎么办？"));
    }

    /** J115: Me ▸ about shows the about page with the app's name under its title. */
    @Test
    public void aboutShowsTheApp() {
        MeFragment me = openMe();
        Activity a = me.requireActivity();
        clickText(me.getView(), me.getString(R.string.user_about_us_title));
        waitShown(a, AboutFragment.class);
        waitForText(a, a.getString(R.string.user_about_us_title));
        waitForText(a, a.getString(R.string.app_name));
    }

    /** J114: Me ▸ feedback ▸ create offers the back end's categories; a feedback typed by the boxes' hints is sent with its phone and listed. */
    @Test
    public void feedbackIsSentAndListed() {
        MeFragment me = openMe();
        Activity a = me.requireActivity();
        View screen = a.getWindow().getDecorView();
        clickText(me.getView(), me.getString(R.string.me_feedback_title));
        waitForText(a, "处方列表希望能按患者姓名搜索");
        clickText(screen, a.getString(R.string.create));
        waitShown(a, CreateFeedbackFragment.class);
        waitForText(a, "功能建议");
        waitForText(a, "问题反馈");
        clickText(screen, "功能建议");
        type(a, a.getString(R.string.feedback_content_provider_hint), "随访记录希望能导出");
        type(a, a.getString(R.string.create_feedback_contact_provider_hint), "13800000001");
        waitForText(a, "9/200"); // the content's count, in its own view; Submit reads its word
        clickText(screen, a.getString(R.string.submit));
        clickInDialog(a.getString(R.string.confirm));
        waitFor("feedback kept", () -> !BackendServer.store().filter("feedbacks", f -> "随访记录希望能导出".equals(Store.text(f, "content"))).isEmpty());
        assertEquals("ft-1", Store.text(BackendServer.store().filter("feedbacks", f -> "随访记录希望能导出".equals(Store.text(f, "content"))).get(0).getAsJsonObject("type"), "id"));
        assertEquals("13800000001", Store.text(BackendServer.store().filter("feedbacks", f -> "随访记录希望能导出".equals(Store.text(f, "content"))).get(0), "contact"));
        waitShown(a, FeedbackListFragment.class);
        waitForText(a, "随访记录希望能导出");
    }

    /** J108: Me ▸ my info ▸ expertise lists mine as rows; one typed in by hand is shown and, on Save, kept, and the booking's
     *  doctor list reads it in my expertise beside the picked one (the seed is put back). */
    @Test
    public void expertiseIsListedAndAdded() {
        MeFragment me = openMe();
        Activity a = me.requireActivity();
        clickText(me.getView(), me.getString(R.string.user_information_title));
        clickText(waitShown(a, UserInfoFragment.class).getView(), a.getString(R.string.provider_expertise)); // the expertise row
        ProviderExpertiseFragment page = waitShown(a, ProviderExpertiseFragment.class);
        waitForText(a, "高血压");
        clickText(page.getView(), a.getString(R.string.provider_expertise_defined));
        answerDialog("针灸推拿");
        waitForText(a, "针灸推拿");
        JsonObject seed = BackendServer.store().find("providerExpertise", "XID", "pe-1");
        clickText(a.getWindow().getDecorView(), a.getString(R.string.save));
        waitFor("expertise kept", () -> !BackendServer.store().filter("providerExpertise", e -> "针灸推拿".equals(Store.text(e, "comment"))).isEmpty());
        waitForText(AreaLServicesTest.bookingByDoctor(), "高血压、针灸推拿"); // 张伟's row on the booking's doctor list
        BackendServer.store().remove("providerExpertise", "providerId", "prov-1001");
        BackendServer.store().insert("providerExpertise", "XID", seed);
    }

    /** J108: Me ▸ my info ▸ expertise ▸ search: a health issue found by part of its name, tapped, joins my expertise; on Save the
     *  back end keeps each with its health issue, and the names read on my info and on reopening (the seed is put back). */
    @Test
    public void expertiseIsPickedFromSearch() {
        MeFragment me = openMe();
        Activity a = me.requireActivity();
        clickText(me.getView(), me.getString(R.string.user_information_title));
        clickText(waitShown(a, UserInfoFragment.class).getView(), a.getString(R.string.provider_expertise)); // the expertise row
        ProviderExpertiseFragment page = waitShown(a, ProviderExpertiseFragment.class);
        waitForText(a, "高血压");
        clickDescription(page.getView(), a.getString(R.string.search)); // the search box's magnifier
        waitShown(a, SearchProviderExpertiseFragment.class);
        type(a, a.getString(R.string.dialog_input_hint), "糖尿病");
        EditText box = input(a.getWindow().getDecorView(), a.getString(R.string.dialog_input_hint));
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForText(a, "糖尿病肾病");
        clickText(a.getWindow().getDecorView(), "糖尿病肾病");
        waitShown(a, ProviderExpertiseFragment.class);
        waitForText(a, "糖尿病肾病");
        JsonObject seed = BackendServer.store().find("providerExpertise", "XID", "pe-1");
        clickText(a.getWindow().getDecorView(), a.getString(R.string.save));
        UserInfoFragment info = waitShown(a, UserInfoFragment.class);
        waitForText(a, "高血压、糖尿病肾病"); // the expertise row reads the names the back end answered
        clickText(info.getView(), a.getString(R.string.provider_expertise));
        ProviderExpertiseFragment again = waitShown(a, ProviderExpertiseFragment.class);
        waitFor("rows named on reopening", () -> texts(again.getView()).containsAll(List.of("高血压", "糖尿病肾病")));
        List<String> kept = new ArrayList<>();
        for (JsonObject e : BackendServer.store().filter("providerExpertise", e -> "prov-1001".equals(Store.text(e, "providerId")))) {
            kept.add(Store.text(e.getAsJsonObject("commonHealthIssue"), "XID") + " " + Store.text(e.getAsJsonObject("commonHealthIssue"), "nameCN"));
        }
        assertEquals(List.of("hi-1 高血压", "hi-3 糖尿病肾病"), kept);
        BackendServer.store().remove("providerExpertise", "providerId", "prov-1001");
        BackendServer.store().insert("providerExpertise", "XID", seed);
    }

    /** J108: Me ▸ my info ▸ expertise holding the full 30 (no add button left): Save keeps them and returns to my info (the seed is put back). */
    @Test
    public void fullExpertiseListIsSaved() {
        JsonObject seed = BackendServer.store().find("providerExpertise", "XID", "pe-1");
        for (int i = 2; i <= 30; i++) {
            JsonObject more = seed.deepCopy();
            more.addProperty("XID", "pe-" + i);
            BackendServer.store().insert("providerExpertise", "XID", more);
        }
        MeFragment me = openMe();
        Activity a = me.requireActivity();
        clickText(me.getView(), me.getString(R.string.user_information_title));
        clickText(waitShown(a, UserInfoFragment.class).getView(), a.getString(R.string.provider_expertise)); // the expertise row
        ProviderExpertiseFragment page = waitShown(a, ProviderExpertiseFragment.class);
        waitForText(a, "高血压");
        waitFor("the full list: no add button", () -> findText(page.getView(), a.getString(R.string.provider_expertise_defined)) == null);
        clickText(a.getWindow().getDecorView(), a.getString(R.string.save));
        waitShown(a, UserInfoFragment.class);
        BackendServer.store().remove("providerExpertise", "providerId", "prov-1001");
        BackendServer.store().insert("providerExpertise", "XID", seed);
    }

    /** J108: Me ▸ my info ▸ the avatar ▸ Album: the picture picked (cropped) becomes my photograph at the back end and shows on the page and, back, on Me. */
    @Test
    public void avatarIsUploaded() throws Exception {
        MeFragment me = openMe();
        Activity a = me.requireActivity();
        // Me has its provider's answer (the name shows), read before the upload: an answer still on its way would bring the old photograph back
        waitFor("Me loaded", () -> ((android.widget.TextView) me.requireView().findViewById(R.id.aboutText)).length() > 0);
        clickText(me.getView(), me.getString(R.string.user_information_title));
        UserInfoFragment info = waitShown(a, UserInfoFragment.class);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        clickDescription(info.getView(), a.getString(R.string.user_avatar));
        AreaAAccountTest.pickImage(a, "avatar.png");
        waitFor("the photograph kept", () -> Store.text(storedProvider().getAsJsonObject("staff").getAsJsonObject("personDetail"), "photographUrl") != null);
        android.widget.ImageView avatar = (android.widget.ImageView) findDescribed(info.getView(), a.getString(R.string.user_avatar));
        waitFor("the photograph shown", () -> avatar.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        ((androidx.fragment.app.FragmentActivity) a).getOnBackPressedDispatcher().onBackPressed(); // back to Me: its avatar shows it too
        waitFor("Me's avatar shows the photograph", () -> me.isResumed() && ((android.widget.ImageView) me.requireView().findViewById(R.id.avatarImage)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    /** The first view under root described by the text. */
    static View findDescribed(View root, String description) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    /** J108: Me ▸ my info ▸ introduction, edited and saved by the title bar's Save: the back end keeps it. */
    @Test
    public void introductionIsSaved() {
        MeFragment me = openMe();
        clickText(me.getView(), me.getString(R.string.user_information_title));
        clickText(waitShown(me.requireActivity(), UserInfoFragment.class).getView(), me.getString(R.string.provider_comment)); // the introduction row
        ProviderCommentFragment intro = waitShown(me.requireActivity(), ProviderCommentFragment.class);
        type(intro.requireActivity(), intro.getString(R.string.please_input_content), "擅长高血压与糖尿病管理");
        clickText(intro.getView(), intro.getString(R.string.save));
        waitFor("introduction stored", () -> "擅长高血压与糖尿病管理".equals(Store.text(storedProvider(), "comment")));
    }

    /**
     * J113: Settings > signature: a provider without a CA account taps the row to verify, gives the ID number and the
     * code sent to the phone, and reads the account the back end opened; download takes a certificate by the
     * account's auth code, remove clears it again.
     */
    @Test
    public void signatureAccountOpenedAndCertificateDownloadedAndRemoved() {
        BackendServer.store().remove("signatureAccounts", "providerID", "prov-1001"); // no account yet: the identity check opens one
        for (String xid : new String[]{"302100004", "302100006"}) { // the organization turns e-signature on and its code check
            JsonObject config = new JsonObject();
            config.addProperty("XID", xid);
            config.addProperty("booleanType", true);
            config.addProperty("text", "1");
            BackendServer.store().insert("configs", "XID", config);
        }
        SettingFragment setting = openSettings();
        String signature = setting.getString(R.string.signature_account_setting);
        // the signature row shows once the organization's signature status has answered
        waitFor("the signature row", () -> findText(setting.getView(), signature) != null);
        clickText(setting.getView(), signature);
        SignatureAccountFragment page = waitShown(setting.requireActivity(), SignatureAccountFragment.class);
        String verifyNow = page.getString(R.string.to_authentication);
        // once the page's account query has answered (no account id), the row offers the identity check with its arrow
        waitFor("the account answered", () -> page.viewModel.getAccountInfoLiveData().getValue() != null);
        android.widget.TextView row = (android.widget.TextView) showingHint(page.getView(), verifyNow);
        assertTrue("the row to verify, with its arrow", row != null && row.getCompoundDrawablesRelative()[2] != null);
        tapHint(page.getView(), verifyNow);
        typeInDialog(page.getString(R.string.signature_resident_num_empty), "11010519491231002X");
        clickInDialog(page.getString(com.module.customview.R.string.ctv_normal_text));
        waitFor("a code sent", () -> BackendServer.store().find("verificationCodes", "mobileNumber", "13800000001") != null);
        // the code goes into the certification dialog (the sending's loading dialog came after it)
        input(dialogWith(page.getString(R.string.signature_resident_msg)), page.getString(R.string.please_input_verify_code))
                .setText(Store.text(BackendServer.store().find("verificationCodes", "mobileNumber", "13800000001"), "code"));
        clickInDialog(page.getString(R.string.confirm));
        waitFor("account opened", () -> BackendServer.store().find("signatureAccounts", "providerID", "prov-1001") != null);
        JsonObject account = BackendServer.store().find("signatureAccounts", "providerID", "prov-1001");
        assertEquals("11010519491231002X", Store.text(account, "idCard"));
        waitFor("the new account shown", () -> findText(page.getView(), Store.text(account, "accountId")) != null);
        String download = page.getString(R.string.download_bjca_cert);
        waitFor("download offered", () -> findText(page.getView(), download) != null);

        clickText(page.getView(), download);
        waitFor("certificate held", () -> findText(page.getView(), page.getString(R.string.remove_bjca_cert)) != null);
        clickText(page.getView(), page.getString(R.string.remove_bjca_cert));
        waitFor("certificate removed", () -> findText(page.getView(), download) != null);
    }

    /**
     * J061: Settings ▸ patient tags lists the provider's tag groups with their tags, and the department's and
     * shared ones; a group saved without a name is refused; a new group with a tag is kept by the back end.
     */
    @Test
    public void tagGroupsListedAndNewGroupSaved() {
        SettingFragment setting = openSettings();
        Activity a = setting.requireActivity();
        waitFor("tags row", () -> findText(setting.getView(), setting.getString(R.string.patient_tag_manager)) != null);
        clickText(setting.getView(), setting.getString(R.string.patient_tag_manager));
        View screen = a.getWindow().getDecorView();
        waitFor("my tags", () -> texts(screen).containsAll(java.util.Arrays.asList("慢病管理", "高血压", "儿童保健")));
        clickText(screen, a.getString(R.string.department_tag_title));
        waitFor("department tags", () -> texts(screen).containsAll(java.util.Arrays.asList("科室随访分组", "术后康复")));
        clickText(screen, a.getString(R.string.public_common_tag_title));
        waitFor("shared tags", () -> texts(screen).contains("公共健康标签"));
        clickText(screen, a.getString(R.string.private_common_tag_title));
        clickText(screen, a.getString(R.string.common_tag_add));
        com.aldenex.medical.provider.patient.tag.TagDetailFragment detail = waitShown(a, com.aldenex.medical.provider.patient.tag.TagDetailFragment.class);
        clickText(detail.getView(), a.getString(R.string.save));
        assertEquals(a.getString(R.string.common_tag_type_request_fail1), ShadowToast.getTextOfLatestToast());
        type(a, a.getString(R.string.common_tag_type_request_fail1), "高危人群");
        clickText(detail.getView(), a.getString(R.string.common_tag_insert_prefix));
        answerDialog("吸烟");
        clickText(detail.getView(), a.getString(R.string.save));
        waitFor("saved", () -> a.getString(R.string.save_success).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject group = BackendServer.store().find("tagCategories", "nameCN", "高危人群");
        assertEquals("prov-1001", Store.text(group, "providerXID"));
        assertEquals("高危人群", Store.text(BackendServer.store().find("baseTags", "baseTagName", "吸烟"), "groupName"));
    }
}
