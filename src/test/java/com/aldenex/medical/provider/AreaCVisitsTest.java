package com.aldenex.medical.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.main.HomeFragment;
import com.aldenex.medical.provider.main.HomeViewModel;
import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.patient.im.IMSessionListFragment;
import com.aldenex.medical.provider.visit.VisitSearchFragment;
import com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;
import com.google.gson.JsonObject;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.appointment.AppointmentOrganizationsFragment;
import com.module.common.ui.visit.NavVisitDetailFragment;
import com.module.common.ui.visit.VisitSummaryFragment;
import com.module.common.ui.visit.report_interpretation.ToReportInterpretationFragment;
import com.module.data.model.ItemVisit;
import com.module.data.model.entrance.ItemEntrance;
import com.module.data.model.visit.ItemComplexVisit;

import app.bundle.OrganizationInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import stub.backend.BackendServer;
import stub.backend.Handlers;

/** Area C (online visits and IM), each job from where the app starts it, against the back-end stand-in. */
@Config(application = TestApp.class)
public class AreaCVisitsTest extends AppTestBase {

    /** Signs in and taps the workbench menu that the organization configured under the menu id, by its name. */
    static MainActivity openMenu(String menuId) {
        String name = null;
        for (JsonObject category : BackendServer.store().filter("menus", c -> true)) {
            for (com.google.gson.JsonElement menu : category.getAsJsonArray("menuList")) {
                if (menuId.equals(stub.backend.Store.text(menu.getAsJsonObject(), "menuId"))) {
                    name = stub.backend.Store.text(menu.getAsJsonObject(), "menuName");
                }
            }
        }
        MainActivity main = AreaBMessagesTest.workbench();
        AreaBMessagesTest.tapText(main, name);
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The visible list rows (under any recycler view of the window) whose item satisfies the test. */
    static List<View> rows(Activity activity, Predicate<Object> test) {
        List<View> out = new ArrayList<>();
        collectRows(activity.getWindow().getDecorView(), test, out);
        return out;
    }

    static void collectRows(View view, Predicate<Object> test, List<View> out) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof RecyclerAdapter) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                int position = list.getChildAdapterPosition(list.getChildAt(i));
                if (position >= 0 && test.test(((RecyclerAdapter<?>) list.getAdapter()).getItem(position))) {
                    out.add(list.getChildAt(i));
                }
            }
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRows(((ViewGroup) view).getChildAt(i), test, out);
            }
        }
    }

    /** Waits for the list row (of the innermost list) that shows the patient's name and returns it. */
    static View visitRow(Activity activity, String patient) {
        waitFor("visit row of " + patient, () -> textRow(activity.getWindow().getDecorView(), patient) != null);
        return textRow(activity.getWindow().getDecorView(), patient);
    }

    /** The row of the innermost list under view whose texts include the text, or null. */
    static View textRow(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) {
            return null;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            View inner = textRow(child, text);
            if (inner != null) {
                return inner;
            }
            if (view instanceof RecyclerView && texts(child).contains(text)) {
                return child;
            }
        }
        return null;
    }

    /** Opens the chat of the patient's visit from the workbench menu's visit list. */
    static NarrativeVisitIMActivity chat(String menuId, String patient) {
        MainActivity main = openMenu(menuId);
        touch(visitRow(main, patient));
        NarrativeVisitIMActivity im = launchNext(main, NarrativeVisitIMActivity.class);
        waitForText(im, patient);
        waitFor("the chat's plus", () -> described(im.getWindow().getDecorView(), im.getString(R.string.add)) != null);
        return im;
    }

    /** The shown view whose description is the text (a picture's word), or null. */
    static View described(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.stream().filter(v -> v.isShown() && description.contentEquals(v.getContentDescription())).findFirst().orElse(null);
    }

    /** The chat's input, by the hint it shows, or null while none shows. */
    static EditText chatInput(Activity chat) {
        return input(chat.getWindow().getDecorView(), chat.getString(R.string.chat_input_hint));
    }

    /** Types the text into the chat's input and taps its Send picture; waits for the text in the chat with the input emptied. */
    static void typeAndSend(Activity chat, String text) {
        type(chat, chat.getString(R.string.chat_input_hint), text);
        EditText input = chatInput(chat);
        clickDescription(chat.getWindow().getDecorView(), chat.getString(R.string.send));
        waitFor("the sent text in the chat", () -> input.getText().length() == 0 && texts(chat.getWindow().getDecorView()).contains(text));
    }

    /** Taps the magnifier of the search bar that shows the hint (its input takes typing), as the user opens the search. */
    static void tapSearchBar(View root, String hint) {
        waitFor("a search bar showing \"" + hint + "\"", () -> input(root, hint) != null);
        touch(((View) input(root, hint).getParent()).findViewById(com.module.common.ui.R.id.icon_view));
        ShadowLooper.idleMainLooper();
    }

    /** Opens the chat's plus panel and taps its action. */
    static void plus(Activity im, String action) {
        clickDescription(im.getWindow().getDecorView(), im.getString(R.string.add));
        waitForText(im, action);
        clickText(im.getWindow().getDecorView(), action);
    }

    /** J021: the text-visit menu lists the running text visit; its chat opens on the patient, and a reply sent shows in it. */
    @Test
    public void j021_narrativeVisitChat() {
        NarrativeVisitIMActivity im = chat("5034_1", "陈静");
        type(im, im.getString(R.string.chat_input_hint), "饭后半小时服药");
        sendAndSee(im, "visit-3101", "饭后半小时服药");
    }

    /** The chat recreated by a rotation shows the patient and its plus again (it came back blank: setup ran only on a fresh start). */
    @Test
    public void chatShowsAgainAfterRotation() {
        NarrativeVisitIMActivity first = chat("5034_1", "陈静");
        org.robolectric.android.controller.ActivityController<NarrativeVisitIMActivity> c =
                org.robolectric.Robolectric.buildActivity(NarrativeVisitIMActivity.class, first.getIntent()).setup();
        c.recreate();
        NarrativeVisitIMActivity im = c.get();
        waitForText(im, "陈静");
        waitFor("the chat's plus", () -> described(im.getWindow().getDecorView(), im.getString(R.string.add)) != null);
    }

    /** A picture of a chat in disposal, opened from its history and rotated, still shows in the preview (its list was dropped at the rotation). */
    @Test
    public void historyPicturePreviewSurvivesRotation() {
        JsonObject disposed = new JsonObject();
        disposed.add("chatId", com.google.gson.JsonNull.INSTANCE);
        disposed.add("visitChat", com.google.gson.JsonParser.parseString("{\"chatGroupStatusXID\":6}"));
        BackendServer.store().update("onlineVisits", "XID", "visit-3101", disposed);
        JsonObject message = new JsonObject();
        message.addProperty("visitXID", "visit-3101");
        message.add("narrativeMessage", com.google.gson.JsonParser.parseString("{\"noteTypeId\":3,\"text\":\""
                + BackendServer.getRootUrl() + "/media/por-1.png\",\"updateTimestamp\":\"2024-05-07 10:07:00\"}"));
        String messageId = BackendServer.store().insert("narrativeMessages", "XID", message).get("XID").getAsString();
        MainActivity main = openMenu("5034_1");
        touch(visitRow(main, "陈静"));
        NarrativeVisitIMActivity im = launchNext(main, NarrativeVisitIMActivity.class);
        RecyclerView[] history = new RecyclerView[1];
        waitFor("the picture in the history", () -> find(im.getSupportFragmentManager(), com.module.common.ui.visit.CommonIMHistoryFragment.class) != null
                && (history[0] = findView(find(im.getSupportFragmentManager(), com.module.common.ui.visit.CommonIMHistoryFragment.class).getView(),
                        RecyclerView.class)) != null && history[0].getChildCount() > 0);
        disposed.addProperty("chatId", "chat-3101"); // the visit's chat and history are back for the next tests
        disposed.add("visitChat", com.google.gson.JsonNull.INSTANCE);
        BackendServer.store().update("onlineVisits", "XID", "visit-3101", disposed);
        BackendServer.store().remove("narrativeMessages", "XID", messageId);
        touch(history[0].getChildAt(0));
        Intent[] preview = new Intent[1];
        waitFor("the preview started", () -> (preview[0] = Shadows.shadowOf(im).getNextStartedActivity()) != null);
        org.robolectric.android.controller.ActivityController<com.module.common.ui.activity.PhotoViewActivity> c = org.robolectric.Robolectric
                .buildActivity(com.module.common.ui.activity.PhotoViewActivity.class, preview[0]).setup();
        c.recreate();
        assertEquals(1, c.get().binding.photoPager.getAdapter().getCount());
    }

    /**
     * Taps the chat's send control, shown beside its input in the text layout (where the voice button is
     * hidden), and waits for the text in the chat with the input emptied; the IM service's history of the
     * visit's chat then holds it.
     */
    static void sendAndSee(Activity im, String visitId, String text) {
        assertTrue("the voice button is hidden", findText(im.getWindow().getDecorView(), im.getString(R.string.record_audio)) == null);
        EditText input = chatInput(im);
        clickDescription(im.getWindow().getDecorView(), im.getString(R.string.send));
        waitFor("the sent text in the chat", () -> input.getText().length() == 0 && texts(im.getWindow().getDecorView()).contains(text));
        String chat = stub.backend.Store.text(BackendServer.store().find("onlineVisits", "XID", visitId), "chatId");
        List<String> history = new ArrayList<>();
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.msg.MsgService.class).queryMessageListEx(
                com.netease.nimlib.sdk.msg.MessageBuilder.createEmptyMessage(chat, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, Long.MAX_VALUE),
                com.netease.nimlib.sdk.msg.model.QueryDirectionEnum.QUERY_OLD, 100, true).setCallback(new com.netease.nimlib.sdk.RequestCallback<List<com.netease.nimlib.sdk.msg.model.IMMessage>>() {
                    @Override
                    public void onSuccess(List<com.netease.nimlib.sdk.msg.model.IMMessage> messages) {
                        messages.forEach(m -> history.add(m.getContent()));
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
        assertTrue(history.toString(), history.contains(text));
    }

    /**
     * J021: visit cards the IM service passes into 陈静's open chat; once earlier cards without a diagnosis or reason have
     * scrolled away, the later cards show their diagnosis and reason.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's height, for the chat's list under its header and input
    public void j021_visitCardShowsItsDiagnosisAndReason() {
        NarrativeVisitIMActivity im = cardsInChat(220, "{\"title\":\"就诊人信息\"}",
                "{\"title\":\"就诊人信息\",\"visitDiagnosis\":\"慢性胃炎%1$d\",\"visitReason\":\"胃痛%1$d天\"}");
        waitForText(im, "慢性胃炎16");
        waitForText(im, "胃痛16天");
    }

    /**
     * J021: the before-start visit cards the IM service passes to the doctor in 陈静's open chat; once earlier ones without a
     * reason have scrolled away, the later ones show their reason.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's height, for the chat's list under its header and input
    public void j021_beforeStartCardShowsItsReason() {
        String card = "{\"title\":\"就诊人信息\",\"createTime\":0,\"to\":[\"im-user-1001\"]";
        NarrativeVisitIMActivity im = cardsInChat(229, card + "}", card + ",\"visitReason\":\"续方%d\"}");
        waitForText(im, "续方16");
    }

    /**
     * J021: prescription cards the IM service passes into 陈静's open chat; once earlier ones without an expiry date have
     * scrolled away, a later one with its expiry date shows its status picture.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's height, for the chat's list under its header and input
    public void j021_prescriptionCardShowsItsStatus() {
        String card = "{\"title\":\"处方\",\"medicationInfo\":\"奥美拉唑%d\",\"staffAccountIdList\":[]";
        NarrativeVisitIMActivity im = cardsInChat(231, card + "}", card + ",\"expirationDate\":\"2099-12-31\"}");
        waitForText(im, "奥美拉唑16");
        assertTrue(textRow(im.getWindow().getDecorView(), "奥美拉唑16").findViewById(com.module.imlite.R.id.iv_status).isShown());
    }

    /**
     * On a new install (the agreement accepted on the launcher sets up IM, the parser of its cards and their rows), opens
     * 陈静's chat; the IM service passes 16 cards of the type from her IM account into it, the first 8 without a field and
     * the rest with it (%d: the card's number), the chat laying out its list after each.
     */
    static NarrativeVisitIMActivity cardsInChat(int type, String without, String with) {
        firstStart();
        NarrativeVisitIMActivity im = chat("5034_1", "陈静");
        for (int i = 1; i <= 16; i++) {
            String data = String.format(i <= 8 ? without : with, i);
            com.netease.nimlib.sdk.NIMClient.deliver("chat-3101", "im-pat-2002", "card", "{\"type\":" + type + ",\"data\":" + data + "}");
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        return im;
    }

    /**
     * J021: a page icon of the chat's plus panel opens its page; when the page asks for the location, the user is asked
     * first, and "Not now" keeps the location from it.
     */
    @Test
    public void j021_chatPageAsksBeforeLocation() {
        BackendServer.store().update("imMenuConfigurations", "organizationId", "org-1001", com.google.gson.JsonParser.parseString(
                "{\"generalIconConfigList\": [{\"menuName\": \"附近药房\", \"menuLinkUrl\": \"https://pharmacy.example/near\", \"isH5\": true}]}").getAsJsonObject());
        NarrativeVisitIMActivity im = chat("5034_1", "陈静");
        plus(im, "附近药房");
        Activity page = launchNext(im);
        android.webkit.WebView web = findView(page.getWindow().getDecorView(), android.webkit.WebView.class);
        waitFor("the page loading", () -> String.valueOf(Shadows.shadowOf(web).getLastLoadedUrl()).startsWith("https://pharmacy.example/near"));
        AtomicReference<Boolean> allowed = new AtomicReference<>();
        Shadows.shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://pharmacy.example/", (origin, allow, retain) -> allowed.set(allow || retain));
        clickInDialog(page.getString(R.string.permission_helper_cancel));
        assertEquals(Boolean.FALSE, allowed.get());
    }

    /** J021: the chat's members strip opens the visit's members, listing its doctor by name. */
    @Test
    public void j021_chatMembers() {
        NarrativeVisitIMActivity im = chat("5034_1", "陈静");
        clickText(im.getWindow().getDecorView(), im.getString(R.string.common_ui_member));
        Activity members = launchNext(im);
        waitForText(members, "张伟");
        waitForText(members, "陈静");
    }

    /** J022: the fast-visit queue lists the waiting fast visit (not the ordinary ones); its chat offers to receive it, which starts it on the server. */
    @Test
    public void j022_fastVisitQueue() {
        MainActivity main = openMenu("5034_2");
        View row = visitRow(main, "赵磊");
        assertTrue(textRow(main.getWindow().getDecorView(), "陈静") == null);
        touch(row);
        NarrativeVisitIMActivity im = launchNext(main, NarrativeVisitIMActivity.class);
        waitForText(im, im.getString(R.string.provider_start_visit));
        clickText(im.getWindow().getDecorView(), im.getString(R.string.provider_start_visit));
        waitFor("visit received", () -> "107".equals(Handlers.id(BackendServer.store().find("onlineVisits", "XID", "visit-3102"), "statusXID")));
        waitFor("receive offer gone", () -> findText(im.getWindow().getDecorView(), im.getString(R.string.provider_start_visit)) == null);
    }

    /**
     * J023: the video-visit menu lists today's video visit; its detail shows the paid fee, whose tap
     * (microphone and camera allowed) enters the call room, registered on the server, its tile named by the
     * server; the room's chat opens with its input, where a typed text is sent and shown, and goes back to the call; hanging up, confirmed, leaves the room,
     * whose registration the server ends.
     */
    @Test
    public void j023_videoCallFromDetail() {
        Activity call = enterVideoCall();
        Predicate<JsonObject> inRoom = o -> "visit-3103".equals(stub.backend.Store.text(o, "visitId"));
        waitForText(call, "张伟");
        waitForText(call, call.getString(R.string.call_room_chat)); // shown once the room's visit (its chat) has loaded
        clickText(call.getWindow().getDecorView(), call.getString(R.string.call_room_chat));
        waitForText(call, call.getString(R.string.media_im_title));
        waitFor("the room's chat", () -> findResumed(((FragmentActivity) call).getSupportFragmentManager(),
                com.module.common.ui.visit.media.MediaIMVisitFragment.class) != null);
        View input = showingHint(call.getWindow().getDecorView(), call.getString(R.string.chat_input_hint));
        assertTrue("the room chat's input shows", input != null && input.getWidth() > 0 && input.getHeight() > 0);
        type(call, call.getString(R.string.chat_input_hint), "伤口恢复得不错");
        clickText(call.getWindow().getDecorView(), call.getString(R.string.send));
        waitForText(call, "伤口恢复得不错");
        ((FragmentActivity) call).getOnBackPressedDispatcher().onBackPressed();
        waitForText(call, "张伟");
        waitForText(call, call.getString(R.string.hang_up));
        clickText(call.getWindow().getDecorView(), call.getString(R.string.hang_up));
        clickInDialog(call.getString(R.string.confirm));
        waitFor("left the room", () -> BackendServer.store().filter("videoRegistrations", inRoom).isEmpty());
    }

    /** Opens 刘洋's video visit from the video-visit menu and enters its call room by the paid fee; returns the call page once registered. */
    static Activity enterVideoCall() {
        MainActivity main = openMenu("5035_1");
        touch(visitRow(main, "刘洋"));
        FragmentActivity detail = (FragmentActivity) launchNext(main, NavActivity.class);
        waitForText(detail, "术后复查，视频看伤口");
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        // the system binds the app's call service when the app asks (Robolectric answers a bind with no service of its own)
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        com.module.agoralite.VideoChatService service = org.robolectric.Robolectric.setupService(com.module.agoralite.VideoChatService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, com.module.agoralite.VideoChatService.class),
                service.onBind(new Intent(app, com.module.agoralite.VideoChatService.class)));
        String paid = detail.getString(R.string.pay_amount_s, "30.00");
        waitForText(detail, paid);
        clickText(detail.getWindow().getDecorView(), paid);
        Activity call = launchNext(detail, NavActivity.class);
        Predicate<JsonObject> inRoom = o -> "visit-3103".equals(stub.backend.Store.text(o, "visitId"));
        waitFor("registered in the room", () -> !BackendServer.store().filter("videoRegistrations", inRoom).isEmpty());
        return call;
    }

    /** The visit id that the page the activity started last was opened for (NavActivity arguments). */
    static String startedVisitId(Activity from) {
        Intent next = Shadows.shadowOf(from).peekNextStartedActivity();
        assertEquals(NavActivity.class.getName(), next.getComponent().getClassName());
        return next.getBundleExtra("extra_bundle").getString("visitId");
    }

    /** J027: my rating summary shows the counts of the stand-in's ratings and lists them; the summary scrolls away as a finger reaches the rows. */
    @Test
    public void j027_ratingSummary() {
        MainActivity main = openMenu("5033_1");
        waitForText(main, "医生回复很及时，讲解耐心");
        waitForText(main, "视频有点卡");
        waitForText(main, "50");
        List<String> shown = texts(main.getWindow().getDecorView());
        assertEquals("2", shown.get(shown.indexOf("All") + 1));
        assertEquals("1", shown.get(shown.indexOf("Good") + 1));
        touch(visitRow(main, "医生回复很及时，讲解耐心"));
        touch(visitRow(main, "视频有点卡"));
    }

    /** J025: the chat's summary action opens the visit's summary; what the provider writes is saved with the visit. */
    @Test
    public void j025_writeVisitSummary() {
        NarrativeVisitIMActivity im = chat("5034_1", "陈静");
        plus(im, im.getString(R.string.quick_action_summary));
        Activity page = launchNext(im);
        VisitSummaryFragment summary = find(((FragmentActivity) page).getSupportFragmentManager(), VisitSummaryFragment.class);
        waitFor("summary loaded", () -> summary.viewModel.getSummary().getValue() != null);
        settleAfterTest(); // the page's other loads answer first: the visit's reason, landing later, refills an empty chief complaint over what was typed
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the loaded summary's next frame fills the inputs; typing goes after it
        type(page, page.getString(R.string.summary_chief_complaint), "上腹痛两天");
        type(page, page.getString(R.string.structure_report_suggestion), "清淡饮食，一周后复诊");
        clickText(page.getWindow().getDecorView(), page.getString(R.string.save));
        waitFor("summary saved", () -> BackendServer.store().find("visitSummaries", "visitId", "visit-3101") != null);
        JsonObject saved = BackendServer.store().find("visitSummaries", "visitId", "visit-3101");
        assertEquals("上腹痛两天", saved.get("chiefComplaint").getAsString());
        assertEquals("清淡饮食，一周后复诊", saved.get("suggestion").getAsString());
    }

    /**
     * J026: the chat's transfer action lists the on-duty doctors; its Department filter offers the departments on duty
     * and lists a picked one's doctors; confirming one hands the visit over on the server.
     */
    @Test
    public void j026_transferVisit() {
        NarrativeVisitIMActivity im = chat("5034_1", "孙梅");
        plus(im, im.getString(R.string.quick_action_transfer));
        Activity page = launchNext(im);
        visitRow(page, "李娜");
        clickText(page.getWindow().getDecorView(), page.getString(R.string.department));
        waitFor("the departments", () -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        clickText(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "全科门诊");
        waitForText(page, "全科门诊"); // the filter names the department picked
        // the on-duty doctor (李娜, prov-1002) by her name; the hand-over confirmed by its word
        touch(visitRow(page, "李娜"));
        ShadowLooper.idleMainLooper();
        clickInDialog(page.getString(R.string.confirm));
        waitFor("visit transferred", () -> "prov-1002".equals(Handlers.id(BackendServer.store().find("onlineVisits", "XID", "visit-3105"), "providerXID")));
    }

    /** J026: the transfer list still shows an on-duty doctor one of whose services comes without its service type. */
    @Test
    public void j026_transferListsDoctorWithUntypedService() {
        JsonObject account = BackendServer.store().find("accounts", "providerXID", "prov-1002");
        JsonObject kept = account.getAsJsonObject("loginUser").deepCopy();
        JsonObject service = new JsonObject();
        service.addProperty("isServiceEnable", true);
        com.google.gson.JsonArray services = new com.google.gson.JsonArray();
        services.add(service);
        account.getAsJsonObject("loginUser").getAsJsonObject("provider").add("providerServiceList", services);
        BackendServer.store().update("accounts", "providerXID", "prov-1002", account);
        try {
            NarrativeVisitIMActivity im = chat("5034_1", "孙梅");
            plus(im, im.getString(R.string.quick_action_transfer));
            visitRow(launchNext(im), "李娜");
        } finally {
            JsonObject restore = new JsonObject();
            restore.add("loginUser", kept);
            BackendServer.store().update("accounts", "providerXID", "prov-1002", restore);
        }
    }

    /**
     * J028: talking to a patient outside a visit opens the patient's IM session with its input, for which the server opens a
     * connection; a sent text shows; plus > Providers, 李娜 found by "李" and picked, which closes the search: her card shows in the chat
     * through its row (name, licence, organization with the sub-department sent, expertise), and a tap on it reaches the
     * chat's card listener; the panel's Check-up report lists her reports by hospital, and her structured report opens
     * with its items; its Send puts its card in the chat, which opens it too; the patient tab's chats list it.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's height: the default 470px leaves the chat's list no room under its header and input
    public void j028_patientSessionOpensConnection() {
        firstStart(); // a new install: the agreement accepted on the launcher sets up IM (the parser of its cards and their rows)
        // Workbench > Search patient "陈" > 陈静's profile > Talk
        MainActivity main = AreaBMessagesTest.workbench();
        Activity chat = profileByTaps(main, "陈", "13900000002", "陈静");
        AreaIPatientsTest.tap(chat, "Talk");
        typeAndSend(chat, "最近血压怎么样？");
        Predicate<JsonObject> session = v -> "pat-2002".equals(Handlers.id(v, "patientXID")) && "session".equals(Handlers.id(v, "typeXID"));
        waitFor("patient connection opened", () -> !BackendServer.store().filter("onlineVisits", session).isEmpty());
        // plus > Providers: the search, started for the chat's result; 李娜 found by "李" and picked, which closes the search
        plus(chat, chat.getString(R.string.quick_action_provider));
        int asked = Shadows.shadowOf(chat).peekNextStartedActivityForResult().requestCode;
        Activity providers = launchNext(chat);
        search(providers, providers.getString(R.string.search_second_follow_up_provider), "李");
        int searched = Shadows.shadowOf(providers).peekNextStartedActivityForResult().requestCode;
        Activity found = launchNext(providers);
        AreaIPatientsTest.tap(found, "李娜");
        waitFor("the result page closed on the pick", found::isFinishing);
        // each pick handed back under its screen's own request code, as the system does (receiveResult matches the
        // started intents without their extras, and these are alike)
        Shadows.shadowOf(providers).callOnActivityResult(searched, Shadows.shadowOf(found).getResultCode(), Shadows.shadowOf(found).getResultIntent());
        waitFor("the search closed on the pick", providers::isFinishing);
        Shadows.shadowOf(chat).callOnActivityResult(asked, Shadows.shadowOf(providers).getResultCode(), Shadows.shadowOf(providers).getResultIntent());
        // the card's row (IMViewHolderProvider) in the chat's list, not a text row
        View list = chat.findViewById(com.module.imlite.R.id.messageListView);
        waitFor("李娜's card", () -> list.findViewById(com.module.imlite.R.id.tv_name) != null);
        assertEquals(java.util.Arrays.asList("李娜", "副主任医师", "示范社区卫生服务中心　家庭医生团队", chat.getString(R.string.imlite_provider_no_expertise)),
                java.util.Arrays.asList(com.module.imlite.R.id.tv_name, com.module.imlite.R.id.tv_license, com.module.imlite.R.id.tv_organization_unit,
                        com.module.imlite.R.id.tv_expertise).stream().map(id -> ((android.widget.TextView) list.findViewById(id)).getText().toString())
                        .collect(java.util.stream.Collectors.toList()));
        // a tap on the card goes to the chat's card listener (IMKit's), which logs the card's type
        AreaIPatientsTest.tap(chat, "李娜");
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("IMCustomMsgListener").stream().anyMatch(l -> l.msg.startsWith("onCustomClick: t 217")));
        // the plus panel, still open, > Check-up report: her hospital tapped shows her structured report, which opens with its conclusion and items
        clickText(chat.getWindow().getDecorView(), chat.getString(R.string.quick_action_physical_report));
        AreaIPatientsTest.tap(chat, "示范第一人民医院");
        AreaIPatientsTest.tap(chat, "结构化体检报告");
        reportShown(chat);
        // its Send asks for the report in the chat's visit (kept), closes the page and the selector, and its card (232)
        // in the chat opens it with the chat's hospital
        AreaIPatientsTest.tap(chat, chat.getString(R.string.send));
        JsonObject visit = BackendServer.store().filter("onlineVisits", session).get(0);
        waitFor("the send kept", () -> BackendServer.store().filter("reportInterpretationSends", q -> "pat-2002".equals(Handlers.id(q, "patientId"))
                && Handlers.id(visit, "providerXID").equals(Handlers.id(q, "providerId")) && "por-3".equals(Handlers.id(q, "reportId"))
                && Handlers.id(visit, "XID").equals(Handlers.id(q, "visitId"))).size() == 1);
        waitFor("the chat back", () -> findResumed(((FragmentActivity) chat).getSupportFragmentManager(),
                com.aldenex.medical.provider.patient.im.SessionIMFragment.class) != null);
        AreaIPatientsTest.tap(chat, "结构化体检报告");
        Activity card = launchNext(chat);
        reportShown(card);
        assertFalse("Send shows only where the page was opened to send", AreaIPatientsTest.shows(card, chat.getString(R.string.send)));
        assertFalse("the interpretation word shows only where the page was opened from its visit", AreaIPatientsTest.shows(card, chat.getString(R.string.report_interpretation)));
        // back on the main screen's patient tab, its chats list the patient
        MainActivity home = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        String label = home.getString(R.string.main_tab_patient);
        waitForText(home, label);
        clickText(home.getWindow().getDecorView(), label);
        AreaIPatientsTest.tap(home, "Patient chats");
        waitFor("the patient chats list the patient", () -> AreaIPatientsTest.current(home) instanceof IMSessionListFragment
                && texts(AreaIPatientsTest.current(home).getView()).contains("陈静"));
    }

    /** Waits for por-3's report page: its conclusion, and under its projects, 血脂四项 tapped, its lab item. */
    static void reportShown(Activity page) {
        AreaIPatientsTest.see(page, "总胆固醇偏高，腹部B超未见异常");
        AreaIPatientsTest.tap(page, page.getString(R.string.structure_report_projects));
        AreaIPatientsTest.tap(page, "血脂四项");
        AreaIPatientsTest.see(page, "6.8 mmol/L");
    }

    /**
     * On the main screen: the workbench tab's "Search patient" searches the keyword (the patient tab shows its search
     * bar only in scan-group mode), taps the patient's row (found by phone) and returns the profile once it shows the name.
     */
    static Activity profileByTaps(MainActivity main, String keyword, String phone, String name) {
        clickText(main.getWindow().getDecorView(), main.getString(R.string.main_tab_home));
        AreaIPatientsTest.tap(main, main.getString(R.string.search_patient));
        search(main, main.getString(R.string.search_patient_hint), keyword);
        AreaIPatientsTest.see(main, phone);
        AreaIPatientsTest.tap(main, name);
        Activity profile = launchNext(main);
        AreaIPatientsTest.see(profile, name);
        return profile;
    }

    /** J029: the health-counsel page lists the care-team chats waiting for the provider; on the default screen a chat's row opens it by finger, with its input, and a sent text shows. */
    @Test
    public void j029_healthCounselList() {
        MainActivity page = openMenu("5018_1");
        touch(visitRow(page, "孙梅"));
        typeAndSend(page, "这周血压记录请发我看看");
    }

    /** J030: report interpretation lists the provider's report-interpretation visits waiting to be read; a row opens its interpretation chat with the patient. */
    @Test
    public void j030_reportInterpretationList() {
        MainActivity page = openMenu("5005_6");
        touch(visitRow(page, "赵磊"));
        waitFor("interpretation chat shows the patient", () -> {
            NarrativeVisitIMFragment chat = findResumed(page.getSupportFragmentManager(), NarrativeVisitIMFragment.class);
            return chat != null && chat.getView() != null && texts(chat.getView()).contains("赵磊");
        });
    }

    /** J030: a report-interpretation row's report label opens the patient's uploaded report with its summary. */
    @Test
    public void j030_reportLabelOpensReport() {
        MainActivity page = openMenu("5005_6");
        clickText(visitRow(page, "赵磊"), page.getString(R.string.report_detail_title));
        waitForText(page, "年度体检报告");
        waitForText(page, "示范第一人民医院体检中心");
        waitForText(page, "总胆固醇6.8 mmol/L，甘油三酯2.4 mmol/L");
    }

    /** J030: a report-interpretation row's Connect opens the lab reports kept for its visit. */
    @Test
    public void j030_rowConnectOpensLabReports() {
        JsonObject report = new JsonObject();
        report.addProperty("visitId", "visit-3301");
        report.addProperty("mediaTypeId", "2");
        report.addProperty("mediaId", "media-3301");
        report.addProperty("mediaCategoryId", "301200004");
        report.addProperty("mediaTitle", "血脂检验单");
        report.addProperty("mediaUrl", "https://www.example.com/visit/3301.pdf");
        BackendServer.store().insert("visitMedia", "mediaId", report);
        MainActivity page = openMenu("5005_6");
        clickText(visitRow(page, "赵磊"), page.getString(R.string.connect));
        waitForText(page, page.getString(R.string.test_report));
        waitForText(page, "血脂检验单");
    }

    /** The report page shown (the uploaded report's detail), whose interpretation label the user taps. */
    static View reportPage(MainActivity page) {
        return findResumed(page.getSupportFragmentManager(), com.module.common.ui.report.UserUploadReportDetailFragment.class).getView();
    }

    /** J030: the report's interpretation label opens the interpretation form for the patient; the typed assessment and advice are saved with the visit. */
    @Test
    public void j030_interpretationSaved() {
        MainActivity page = openMenu("5005_6");
        clickText(visitRow(page, "赵磊"), page.getString(R.string.report_detail_title));
        waitForText(page, "年度体检报告");
        // the interpretation label shows once the report's interpretation status has answered (a tap before does nothing)
        waitForText(page, page.getString(R.string.report_interpretation));
        // the page's taps are debounced (500 ms after the last one, the row's); the user reads the report first
        waitFor("the row's tap debounce over", () -> System.currentTimeMillis() - app.common.util.DebouncedClickListener.lastClickTime >= 500);
        clickText(reportPage(page), page.getString(R.string.report_interpretation));
        waitFor("the interpretation form", () -> findResumed(page.getSupportFragmentManager(), ToReportInterpretationFragment.class) != null);
        ToReportInterpretationFragment form = findResumed(page.getSupportFragmentManager(), ToReportInterpretationFragment.class);
        waitFor("the form shows the patient", () -> texts(form.getView()).contains("赵磊"));
        // the report's result loads under the loading tip and fills the form's fields; the user types once it has gone
        waitFor("the form loaded", () -> dialogView() == null);
        type(page, page.getString(R.string.interpretation_health_status_hint), "血脂偏高，其余指标正常");
        type(page, page.getString(R.string.interpretation_nutrition_advice_hint), "低脂饮食，少吃油炸食品");
        // the page's taps are debounced (500 ms after the last one, the label's); the typing above takes the user longer
        waitFor("the label's tap debounce over", () -> System.currentTimeMillis() - app.common.util.DebouncedClickListener.lastClickTime >= 500);
        clickText(form.getView(), page.getString(R.string.save));
        waitFor("interpretation kept", () -> BackendServer.store().find("reportInterpretations", "visitId", "visit-3301") != null);
        JsonObject kept = BackendServer.store().find("reportInterpretations", "visitId", "visit-3301");
        assertEquals("血脂偏高，其余指标正常", kept.getAsJsonObject("healthAssessment").get("healthStatus").getAsString());
        assertEquals("低脂饮食，少吃油炸食品", kept.getAsJsonObject("healthAdvice").get("nutritionAdvice").getAsString());
        // the app tells of the save once it has handled the server's answer
        waitFor("the save toast", () -> page.getString(R.string.interpretation_save_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** J021: the chat's quick-reply button lists the provider's replies; the picked one goes into the input and, sent, shows in the chat. */
    @Test
    public void j021_quickReplySent() {
        NarrativeVisitIMActivity im = chat("5034_1", "陈静");
        clickDescription(im.getWindow().getDecorView(), im.getString(R.string.quick_reply_insert));
        clickInDialog("您好，请描述一下您的症状和持续时间。");
        clickText(dialogView(), "Save");
        waitFor("the reply in the input", () -> "您好，请描述一下您的症状和持续时间。".equals(chatInput(im).getText().toString()));
        sendAndSee(im, "visit-3101", "您好，请描述一下您的症状和持续时间。");
    }

    /** J021: the quick-reply dialog's Send sends the picked reply at once: it shows in the chat and the input stays empty. */
    @Test
    public void j021_quickReplyDialogSend() {
        NarrativeVisitIMActivity im = chat("5034_1", "陈静");
        clickDescription(im.getWindow().getDecorView(), im.getString(R.string.quick_reply_insert));
        clickInDialog("您好，请描述一下您的症状和持续时间。");
        clickText(dialogView(), "Send");
        waitFor("the reply sent", () -> chatInput(im).getText().length() == 0
                && texts(im.getWindow().getDecorView()).contains("您好，请描述一下您的症状和持续时间。"));
    }

    /** J021: the chat's end entry, confirmed, completes the text visit on the server and closes the chat. */
    @Test
    public void j021_endVisit() {
        NarrativeVisitIMActivity im = chat("5034_1", "陈静");
        Predicate<JsonObject> ended = v -> "pat-2002".equals(Handlers.id(v, "patientXID")) && "5".equals(Handlers.id(v, "statusXID"));
        try {
            clickText(im.getWindow().getDecorView(), im.getString(R.string.end_visit));
            clickInDialog(im.getString(R.string.confirm));
            waitFor("the visit completed", () -> !BackendServer.store().filter("onlineVisits", ended).isEmpty());
            waitFor("the chat closed", im::isFinishing);
        } finally {
            // the other chats of this class talk in 陈静's running visit
            for (JsonObject v : BackendServer.store().filter("onlineVisits", ended)) {
                JsonObject running = new JsonObject();
                running.add("statusXID", com.google.gson.JsonParser.parseString("{\"stringValue\":\"107\"}"));
                running.addProperty("remoteVisitCompleted", false);
                BackendServer.store().update("onlineVisits", "XID", stub.backend.Store.text(v, "XID"), running);
            }
        }
    }

    /** J021: the chat's offline-visit action shows the recommendation to tick; confirmed, the server keeps the visit marked for an offline visit. */
    @Test
    public void j021_markOffline() {
        NarrativeVisitIMActivity im = chat("5034_1", "陈静");
        try {
            plus(im, im.getString(R.string.quick_action_mark));
            String recommend = im.getString(R.string.mark_offline_recommended);
            clickInDialog(recommend);
            clickInDialog(im.getString(R.string.confirm));
            waitFor("the visit marked offline", () -> stub.backend.Store.flag(BackendServer.store().find("onlineVisits", "XID", "visit-3101"), "offlineVisitRecommended"));
        } finally {
            JsonObject unmarked = new JsonObject();
            unmarked.addProperty("offlineVisitRecommended", false);
            BackendServer.store().update("onlineVisits", "XID", "visit-3101", unmarked);
        }
    }

    /** J021: the text-visit page's history action opens the history list of text visits, which shows a finished visit's reason. */
    @Test
    public void j021_visitHistoryAction() {
        MainActivity main = openMenu("5034_1");
        visitRow(main, "陈静");
        clickText(main.getWindow().getDecorView(), main.getString(R.string.visit_history_title));
        waitForText(main, "发热一天");
    }

    /** Opens the video visits from the workbench and taps the search box at their top. */
    static MainActivity searchVideoVisits() {
        MainActivity main = openMenu("5035_1");
        visitRow(main, "刘洋");
        tapSearchBar(main.getWindow().getDecorView(), main.getString(R.string.provider_narrative_search_hint));
        waitFor("the visit search", () -> find(main.getSupportFragmentManager(), VisitSearchFragment.class) != null
                && find(main.getSupportFragmentManager(), VisitSearchFragment.class).getView() != null);
        return main;
    }

    /** J024: the video-visit search finds the patient's visit, which opens on its detail; its history lists the visit's IM messages, a text and an uploaded-report card with its title and time. */
    @Test
    public void j024_searchVisitDetailHistory() {
        JsonObject note = new JsonObject();
        note.addProperty("noteTypeId", 2);
        note.addProperty("text", "伤口愈合良好");
        note.addProperty("updateTimestamp", "2024-05-07 10:05:00");
        JsonObject sender = new JsonObject();
        sender.addProperty("stringValue", "user-1001");
        note.add("updateUserXID", sender);
        JsonObject message = new JsonObject();
        message.addProperty("visitXID", "visit-3103");
        message.add("narrativeMessage", note);
        BackendServer.store().insert("narrativeMessages", "XID", message);
        JsonObject card = new JsonObject();
        card.addProperty("noteTypeId", 1);
        card.addProperty("text", "{\"type\":228,\"data\":{\"title\":\"血常规报告\",\"displayedCreateTime\":\"2024-05-07 10:06\",\"reportTypeId\":\"1\",\"reportId\":\"report-1\"}}");
        card.addProperty("updateTimestamp", "2024-05-07 10:06:00");
        JsonObject uploaded = new JsonObject();
        uploaded.addProperty("visitXID", "visit-3103");
        uploaded.add("narrativeMessage", card);
        BackendServer.store().insert("narrativeMessages", "XID", uploaded);
        MainActivity page = searchVideoVisits();
        search(page, page.getString(R.string.provider_narrative_search_hint), "刘洋");
        touch(visitRow(page, "刘洋"));
        waitForText(page, "刘洋");
        clickText(page.getWindow().getDecorView(), page.getString(R.string.visit_detail_chat_history));
        waitForText(page, "伤口愈合良好");
        // the message's sender, by name
        waitForText(page, page.getString(com.module.data.R.string.im_narrative_provider_name, "张伟"));
        waitForText(page, "血常规报告");
        waitForText(page, "2024-05-07 10:06");
    }

    /** J024: the note of 刘洋's video-visit record shows on the visit's detail. */
    @Test
    public void j024_visitDetailShowsRecordNote() {
        JsonObject record = new JsonObject();
        record.addProperty("visitID", "visit-3103");
        record.addProperty("patientID", "pat-2001");
        record.addProperty("visitNote", "术后第五天，伤口干燥无渗出");
        BackendServer.store().insert("medicRecords", "visitID", record);
        MainActivity page = searchVideoVisits();
        search(page, page.getString(R.string.provider_narrative_search_hint), "刘洋");
        touch(visitRow(page, "刘洋"));
        waitForText(page, "刘洋");
        waitForText(page, "术后第五天，伤口干燥无渗出");
    }

    /** Puts a message of the type and text in visit-3103's history and opens that history from the visit detail. */
    static FragmentActivity openHistoryWith(int noteTypeId, String text) {
        JsonObject note = new JsonObject();
        note.addProperty("noteTypeId", noteTypeId);
        note.addProperty("text", text);
        note.addProperty("updateTimestamp", "2024-05-07 10:07:00");
        JsonObject message = new JsonObject();
        message.addProperty("visitXID", "visit-3103");
        message.add("narrativeMessage", note);
        BackendServer.store().insert("narrativeMessages", "XID", message);
        MainActivity page = searchVideoVisits();
        search(page, page.getString(R.string.provider_narrative_search_hint), "刘洋");
        touch(visitRow(page, "刘洋"));
        waitForText(page, "刘洋");
        clickText(page.getWindow().getDecorView(), page.getString(R.string.visit_detail_chat_history));
        return page;
    }

    /** J024: a video message in the visit's history opens its player page, which shows the cover and the play button until the video plays. */
    @Test
    public void j024_historyVideoOpensPlayer() {
        FragmentActivity page = openHistoryWith(5, BackendServer.getRootUrl() + "/media/video-3103.mp4");
        String video = page.getString(R.string.input_panel_video);
        waitFor("history shows the video message", () -> described(page.getWindow().getDecorView(), video) != null);
        clickDescription(page.getWindow().getDecorView(), video);
        Activity player = launchNext(page);
        waitFor("player shows the play button over the cover", () -> described(player.getWindow().getDecorView(), player.getString(R.string.video_play)) != null
                && described(player.getWindow().getDecorView(), video) != null);
    }

    /**
     * J031: in 陈静's chat the plus panel's register entry checks her HIS account and registration and
     * opens the booking for her; the doctor picks a department, a date, a provider and a time, sees
     * them on the confirmation page and confirms; the booking is kept for her and its register detail
     * opens with her name and the fee of the booked time. With the organization's cancel-reason setting on
     * (config 502500044), Cancel registration offers its reasons; the one picked is kept with the cancelled booking.
     */
    @Test
    public void j031_bookAppointmentForPatient() {
        AreaBMessagesTest.configure("502500044"); // the organization asks for a reason when a booking is cancelled
        NarrativeVisitIMActivity im = chat("5034_1", "陈静");
        plus(im, im.getString(R.string.quick_action_register));
        Activity first = launchNext(im, NavActivity.class);
        // the IM sign-in may reopen the main screen once it completes; the booking follows it
        Activity page = first instanceof MainActivity ? launchNext(im, NavActivity.class) : first;
        waitForText(page, "全科门诊");
        waitForText(page, "核酸检测门诊");
        // the departments of the hospital's first area, not another hospital's
        List<String> departments = texts(page.getWindow().getDecorView());
        assertEquals("[全科门诊, 心内科门诊, 核酸检测门诊]", departments.subList(departments.indexOf("全科门诊"), departments.size()).toString());
        clickText(page.getWindow().getDecorView(), "全科门诊");
        waitForText(page, "王强");
        // the date strip shows that department's schedule dates, not another's
        waitForText(page, "2026-12-17");
        assertTrue(findText(page.getWindow().getDecorView(), "2026-12-21") == null);
        clickText(page.getWindow().getDecorView(), "2026-12-18");
        waitFor("the registers of 2026-12-18", () -> findText(page.getWindow().getDecorView(), "王强") == null
                && findText(page.getWindow().getDecorView(), "张伟") != null);
        clickText(page.getWindow().getDecorView(), "张伟");
        waitForText(page, "09:00-09:30");
        List<String> times = texts(page.getWindow().getDecorView());
        assertEquals("[张伟, 2026-12-18, 上午, 3 left, 09:00-09:30]", List.of(times.get(0), times.get(1), times.get(4), times.get(5), times.get(6)).toString());
        clickText(page.getWindow().getDecorView(), "09:00-09:30");
        String confirm = page.getString(com.module.common.ui.R.string.confirm_register);
        waitForText(page, confirm);
        waitForText(page, "全科门诊");
        assertTrue(texts(page.getWindow().getDecorView()).containsAll(List.of("全科门诊", "张伟")));
        // the doctor books for her: the page shows her, the chat's patient, not a picker of his own account's patients
        waitForText(page, "陈静");
        assertTrue(findText(page.getWindow().getDecorView(), page.getString(R.string.add_patient)) == null);
        // the page's settings load under its loading tip, which covers the page; the user taps once it has gone
        waitFor("the page loaded", () -> dialogView() == null);
        clickText(page.getWindow().getDecorView(), confirm);
        waitFor("the booking", () -> !BackendServer.store().filter("appointments", a -> "sch-1101".equals(stub.backend.Store.text(a, "scheduleId"))).isEmpty());
        com.google.gson.JsonObject booking = BackendServer.store().filter("appointments", a -> "sch-1101".equals(stub.backend.Store.text(a, "scheduleId"))).get(0);
        assertEquals("pat-2002 陈静 110101196401010022 prov-1001 2026-12-18 09:00:00", stub.backend.Store.text(booking, "patientXID") + " " + stub.backend.Store.text(booking, "patientFullName")
                + " " + stub.backend.Store.text(booking, "patientIdentifier") + " " + stub.backend.Store.text(booking, "providerXID") + " " + stub.backend.Store.text(booking, "schedultFullDateTime"));
        waitFor("register detail", () -> findResumed(((FragmentActivity) page).getSupportFragmentManager(), com.module.common.ui.appointment.AppointmentRegisterDetailFragment.class) != null);
        waitForText(page, "陈静");
        // the doctor booked with is named on the detail
        waitForText(page, "张伟");
        // the bill of the booking: the time's charge (10.00), as the page formats its amount
        waitForText(page, "¥10.0");
        // the booking can still be cancelled: the organization asks for a reason and offers its own; with one picked and
        // confirmed, the booking is cancelled with that reason, its time has its place back and the page closes
        waitFor("the page loaded", () -> dialogView() == null);
        clickText(page.getWindow().getDecorView(), page.getString(com.module.common.ui.R.string.common_ui_cancel_registration));
        clickInDialog("患者要求取消");
        assertFalse(texts(dialogView()).contains("号源调整")); // another organization's reason
        clickInDialog(page.getString(com.module.common.ui.R.string.confirm));
        String id = stub.backend.Store.text(booking, "appointmentId");
        waitFor("the booking cancelled", () -> "6".equals(stub.backend.Store.text(BackendServer.store().find("appointments", "appointmentId", id), "appointmentStatusId")));
        assertEquals("acr-1102", stub.backend.Store.text(BackendServer.store().find("appointments", "appointmentId", id), "cancellationReasonId"));
        assertEquals("3", stub.backend.Store.text(BackendServer.store().find("appointmentSchedules", "scheduleId", "sch-1101"), "availableCount"));
        waitFor("the register detail closed", () -> findResumed(((FragmentActivity) page).getSupportFragmentManager(), com.module.common.ui.appointment.AppointmentRegisterDetailFragment.class) == null);
    }

    /**
     * J031: with three areas the booking asks for one; the doctor taps 东院区, the rows are bound again (as a scroll
     * does), then taps 西院区 and confirms: only 西院区 is marked, and its departments load.
     */
    @Test
    public void j031_areaPickerKeepsTheLastTappedArea() {
        String[][] added = {{"area-1002", "东院区", "dep-1105", "东院内科"}, {"area-1003", "西院区", "dep-1106", "西院内科"}};
        for (String[] a : added) {
            JsonObject d = new JsonObject();
            d.addProperty("organizationId", "org-1001");
            d.addProperty("areaId", a[0]);
            d.addProperty("areaName", a[1]);
            d.addProperty("groupName", "内科");
            d.addProperty("organizationUnitId", a[2]);
            d.addProperty("organizationUnitName", a[3]);
            d.addProperty("specialtyTypeId", 1);
            BackendServer.store().insert("appointmentDepartments", "organizationUnitId", d);
        }
        try {
            NarrativeVisitIMActivity im = chat("5034_1", "陈静");
            plus(im, im.getString(R.string.quick_action_register));
            Activity first = launchNext(im, NavActivity.class);
            Activity page = first instanceof MainActivity ? launchNext(im, NavActivity.class) : first;
            clickInDialog("东院区");
            RecyclerView areas = findView(dialogWith("东院区"), RecyclerView.class);
            areas.getAdapter().notifyDataSetChanged();
            ShadowLooper.idleMainLooper();
            clickInDialog("西院区");
            List<String> marked = new ArrayList<>();
            for (Object area : ((RecyclerAdapter<?>) areas.getAdapter()).getItems()) {
                if (((com.module.data.model.department.ItemOrganizeArea) area).isSelected()) {
                    marked.add(((com.module.data.model.department.ItemOrganizeArea) area).getOrganizationUnitName());
                }
            }
            assertEquals("[西院区]", marked.toString());
            clickInDialog(page.getString(com.module.common.ui.R.string.confirm));
            waitForText(page, "西院内科");
            assertTrue(findText(page.getWindow().getDecorView(), "东院内科") == null);
        } finally {
            for (String[] a : added) {
                BackendServer.store().remove("appointmentDepartments", "organizationUnitId", a[2]);
            }
        }
    }

    /**
     * J027: a held consultation (陈静's, rated by her) opens from the consultation menu's History tab on its room; its "View rating"
     * opens the rating page, which lists a row per doctor of the consultation with the doctor's name and the stars
     * she gave that doctor.
     */
    @Test
    public void j027_consultationRatingPerDoctor() {
        MainActivity main = openMenu("5005_1");
        clickText(main.getWindow().getDecorView(), "History");
        touch(visitRow(main, "陈静"));
        Activity room = launchNext(main);
        String viewRating = room.getString(com.module.common.ui.R.string.patient_visit_status_see_rate);
        waitForText(room, viewRating);
        clickText(room.getWindow().getDecorView(), viewRating);
        waitFor("the rating page", () -> findResumed(((FragmentActivity) room).getSupportFragmentManager(),
                com.module.common.ui.visit.RatingDetailFragment.class) != null);
        for (String name : new String[] {"张伟", "李娜"}) {
            waitFor(name + "'s rating row", () -> !rows(room, AreaDConsultationTest.doctor(name)).isEmpty());
            assertTrue(texts(rows(room, AreaDConsultationTest.doctor(name)).get(0)).contains(name));
        }
        android.widget.RatingBar stars = (android.widget.RatingBar) ((ViewGroup) ((ViewGroup) rows(room, AreaDConsultationTest.doctor("李娜")).get(0)).getChildAt(0)).getChildAt(1);
        assertEquals(4f, stars.getRating(), 0f);
    }

    /**
     * The tap on an IM notification, as the host delivers it to the app's IM receiver: the IM SDK's list of
     * the notified messages, here one message of the patient's chat that names its visit.
     */
    static Activity imTap(String patientAccount, String visitId, String text) {
        com.netease.nimlib.sdk.msg.model.NIMMessage message = new com.netease.nimlib.sdk.msg.model.NIMMessage(patientAccount,
                com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, patientAccount,
                com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum.In, com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.text,
                text, null, System.currentTimeMillis());
        java.util.Map<String, Object> payload = new java.util.HashMap<>();
        payload.put("visitId", visitId);
        message.setPushPayload(payload);
        return imTap(message);
    }

    /** The tap on the IM notification of the message. */
    static Activity imTap(com.netease.nimlib.sdk.msg.model.IMMessage message) {
        ArrayList<com.netease.nimlib.sdk.msg.model.IMMessage> notified = new ArrayList<>();
        notified.add(message);
        Intent tap = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.aldenex.medical.provider.im.IMReceiveActivity.class)
                .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", notified);
        return org.robolectric.Robolectric.buildActivity(com.aldenex.medical.provider.im.IMReceiveActivity.class, tap).setup().get();
    }

    /** The texts the IM stand-in holds for the chat with the account, oldest first. */
    static List<String> imHistory(String account) {
        List<String> out = new ArrayList<>();
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.msg.MsgService.class).queryMessageListEx(
                com.netease.nimlib.sdk.msg.MessageBuilder.createEmptyMessage(account, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, Long.MAX_VALUE),
                com.netease.nimlib.sdk.msg.model.QueryDirectionEnum.QUERY_OLD, 100, true)
                .setCallback(new com.netease.nimlib.sdk.RequestCallback<List<com.netease.nimlib.sdk.msg.model.IMMessage>>() {
                    @Override
                    public void onSuccess(List<com.netease.nimlib.sdk.msg.model.IMMessage> result) {
                        result.forEach(m -> out.add(m.getContent()));
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
        return out;
    }

    /**
     * J021 (IM notification): a patient's message notified while the app runs, tapped, opens the chat of the
     * visit it names, where a reply sent shows.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's height, for the chat's list under its header and input
    public void j021_imNotificationTapOpensTheVisitChat() {
        chat("5034_1", "陈静");
        AreaBMessagesTest.mainScreenRunning();
        Activity receiver = imTap("im-pat-2002", "visit-3101", "医生，药吃完了");
        assertTrue(receiver.isFinishing());
        Activity page = launchNext(null, NavActivity.class);
        waitForText(page, "陈静");
        typeAndSend(page, "再开一周的量");
    }

    /**
     * J023 (call window): with the video visit's call going on, the call window's tap, which the host hands to
     * the app's call receiver, brings the call page back, still in the room the server registered.
     */
    @Test
    public void j023_callWindowTapReopensTheCall() {
        MainActivity main = openMenu("5035_1");
        touch(visitRow(main, "刘洋"));
        FragmentActivity detail = (FragmentActivity) launchNext(main, NavActivity.class);
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        com.module.agoralite.VideoChatService service = org.robolectric.Robolectric.setupService(com.module.agoralite.VideoChatService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, com.module.agoralite.VideoChatService.class),
                service.onBind(new Intent(app, com.module.agoralite.VideoChatService.class)));
        String paid = detail.getString(R.string.pay_amount_s, "30.00");
        waitForText(detail, paid);
        clickText(detail.getWindow().getDecorView(), paid);
        Activity call = launchNext(detail, NavActivity.class);
        Predicate<JsonObject> inRoom = o -> "visit-3103".equals(stub.backend.Store.text(o, "visitId"));
        waitFor("registered in the room", () -> !BackendServer.store().filter("videoRegistrations", inRoom).isEmpty());
        // the call window the host shows for the call, tapped
        Bundle room = call.getIntent().getBundleExtra("extra_bundle");
        Bundle window = new Bundle();
        window.putInt("visit_type", room.getInt("visit_type"));
        window.putString("im_chat_id", room.getString("im_chat_id"));
        window.putString("platform_id", room.getString("platform_id"));
        Intent tap = new Intent(app, com.module.common.ui.agora.AgoraReceiverActivity.class)
                .putExtra("channel_id", room.getString("channelID")).putExtra("token", room.getString("streamToken"))
                .putExtra("stream_id", room.getString("streamID")).putExtra("user_status", (android.os.Parcelable) room.getParcelable("user_status"))
                .putExtra("video_mode", true).putExtra("extra_bundle_agora", window);
        Activity receiver = org.robolectric.Robolectric.buildActivity(com.module.common.ui.agora.AgoraReceiverActivity.class, tap).setup().get();
        assertTrue(receiver.isFinishing());
        Activity back = launchNext(main, NavActivity.class);
        waitForText(back, back.getString(R.string.hang_up));
        assertTrue(!BackendServer.store().filter("videoRegistrations", inRoom).isEmpty());
    }

    /**
     * J029 (group message): the health-counsel page's group message mode; the patients ticked there get the
     * message typed on the group page, which names how many it goes to and who, before and after the send.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's height, for the chat's list under its header and input
    public void j029_groupMessageToTickedPatients() {
        MainActivity page = openMenu("5018_1");
        visitRow(page, "孙梅");
        clickText(page.getWindow().getDecorView(), page.getString(R.string.group_send_message));
        waitForText(page, page.getString(R.string.checked_count));
        touch(visitRow(page, "孙梅"));
        waitForText(page, page.getString(R.string.checked_count_d, 1));
        waitFor("the mode's tap debounce over", () -> System.currentTimeMillis() - app.common.util.DebouncedClickListener.lastClickTime >= 500);
        clickText(page.getWindow().getDecorView(), page.getString(R.string.checked_count_d, 1));
        Activity group = launchNext(page, NavActivity.class);
        waitForText(group, group.getString(R.string.you_will_send_message_to_d_patient, 1));
        waitForText(group, "孙梅");
        type(group, group.getString(R.string.chat_input_hint), "本周请按时测量血压");
        EditText input = chatInput(group);
        clickText(group.getWindow().getDecorView(), group.getString(R.string.send));
        waitFor("the message sent to the patient", () -> imHistory("im-pat-2004").contains("本周请按时测量血压"));
        waitFor("the input emptied", () -> input.getText().length() == 0);
        waitForText(group, group.getString(R.string.you_will_send_message_to_d_patient, 1));
    }

    /** J021 (push 3004): the push of a text visit's message opens the visit's chat on its patient, with the chat's input. */
    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's height, for the chat's list under its header and input
    public void j021_visitPushOpensTheChat() {
        Activity chat = AreaBMessagesTest.pushOpened("msg-2101", "3004", null, "visit-3101");
        waitForText(chat, "陈静");
        waitFor("the chat's input", () -> chatInput(chat) != null);
    }

    /**
     * J030: the interpretation form titles its inputs; an interpretation published (an assessment and an abnormal
     * indicator filled, the publish confirmed) is kept as published; back on the list, "To interpret" no longer lists the
     * visit, which the "Interpreted" tab does.
     */
    @Test
    public void j030_interpretationPublished() {
        MainActivity page = openMenu("5005_6");
        clickText(visitRow(page, "赵磊"), page.getString(R.string.report_detail_title));
        waitForText(page, "年度体检报告");
        waitForText(page, page.getString(R.string.report_interpretation));
        waitFor("the row's tap debounce over", () -> System.currentTimeMillis() - app.common.util.DebouncedClickListener.lastClickTime >= 500);
        clickText(reportPage(page), page.getString(R.string.report_interpretation));
        waitFor("the interpretation form", () -> findResumed(page.getSupportFragmentManager(), ToReportInterpretationFragment.class) != null);
        ToReportInterpretationFragment form = findResumed(page.getSupportFragmentManager(), ToReportInterpretationFragment.class);
        waitFor("the form loaded", () -> dialogView() == null && texts(form.getView()).contains("赵磊"));
        assertTrue(texts(form.getView()).containsAll(List.of(page.getString(R.string.interpretation_health_status),
                page.getString(R.string.interpretation_nutrition_advice))));
        publish(page, form, "血脂偏高，其余指标正常");
        waitFor("visit interpreted", () -> "4".equals(Handlers.id(BackendServer.store().find("onlineVisits", "XID", "visit-3301"), "statusXID")));
        assertEquals("2", BackendServer.store().find("reportInterpretations", "visitId", "visit-3301").get("statusId").getAsString());
        // back on the list, "To interpret" no longer lists him
        waitFor("the published form closed", () -> findResumed(page.getSupportFragmentManager(), ToReportInterpretationFragment.class) == null);
        page.getOnBackPressedDispatcher().onBackPressed();
        waitFor("the list reloaded without him", () -> texts(page.getWindow().getDecorView()).contains("陈静")
                && !texts(page.getWindow().getDecorView()).contains("赵磊"));
        // the menu opened again lists the visit under "Interpreted"
        MainActivity again = openMenu("5005_6");
        waitForText(again, "Interpreted");
        clickText(again.getWindow().getDecorView(), "Interpreted");
        visitRow(again, "赵磊");
    }

    /** Publishes an interpretation on the form: the health status and one abnormal indicator typed, the publish confirmed. */
    static void publish(MainActivity page, ToReportInterpretationFragment form, String healthStatus) {
        type(page, page.getString(R.string.interpretation_health_status_hint), healthStatus);
        clickText(form.getView(), page.getString(R.string.add));
        // the indicator row added shows its four inputs by their hints
        type(page, page.getString(R.string.interpretation_abnormal_name_hint), "总胆固醇");
        type(page, page.getString(R.string.interpretation_abnormal_description_hint), "6.8 mmol/L，偏高");
        type(page, page.getString(R.string.interpretation_abnormal_guide_advice_hint), "低脂饮食");
        type(page, page.getString(R.string.interpretation_abnormal_review_advice_hint), "三个月后复查血脂");
        waitFor("the last tap's debounce over", () -> System.currentTimeMillis() - app.common.util.DebouncedClickListener.lastClickTime >= 500);
        clickText(form.getView(), page.getString(R.string.publish));
        clickInDialog(page.getString(R.string.confirm));
    }

    /** The structured report page shown, whose interpretation word the user taps. */
    static View structuredPage(MainActivity page) {
        Fragment shown = findResumed(page.getSupportFragmentManager(), com.module.common.ui.report.structure.StructuredPhysicalReportDetailFragment.class);
        return shown == null ? null : shown.getView();
    }

    /**
     * J030 (a structured report): 陈静's row's report label opens her structured check-up report, whose
     * "Report interpretation" opens the form for her; published, the report opened again from "Interpreted" reads
     * complete, and its word opens the result with the published text.
     */
    @Test
    public void j030_structuredReportInterpreted() {
        MainActivity page = openMenu("5005_6");
        clickText(visitRow(page, "陈静"), page.getString(R.string.report_detail_title));
        waitFor("the report's word", () -> structuredPage(page) != null && findText(structuredPage(page), page.getString(R.string.report_interpretation)) != null);
        waitFor("the row's tap debounce over", () -> System.currentTimeMillis() - app.common.util.DebouncedClickListener.lastClickTime >= 500);
        clickText(structuredPage(page), page.getString(R.string.report_interpretation));
        waitFor("the interpretation form", () -> findResumed(page.getSupportFragmentManager(), ToReportInterpretationFragment.class) != null);
        ToReportInterpretationFragment form = findResumed(page.getSupportFragmentManager(), ToReportInterpretationFragment.class);
        waitFor("the form loaded", () -> dialogView() == null && texts(form.getView()).contains("陈静"));
        publish(page, form, "血脂偏高，建议低脂饮食");
        try {
            waitFor("visit interpreted", () -> "4".equals(Handlers.id(BackendServer.store().find("onlineVisits", "XID", "visit-3302"), "statusXID")));
            assertEquals("血脂偏高，建议低脂饮食", BackendServer.store().find("reportInterpretations", "visitId", "visit-3302")
                    .getAsJsonObject("healthAssessment").get("healthStatus").getAsString());
            waitFor("the published form closed", () -> findResumed(page.getSupportFragmentManager(), ToReportInterpretationFragment.class) == null);
            MainActivity again = openMenu("5005_6");
            waitForText(again, "Interpreted");
            clickText(again.getWindow().getDecorView(), "Interpreted");
            clickText(visitRow(again, "陈静"), again.getString(R.string.report_detail_title));
            waitFor("the report reads complete", () -> structuredPage(again) != null
                    && findText(structuredPage(again), again.getString(R.string.report_interpretation_complete)) != null);
            waitFor("the row's tap debounce over", () -> System.currentTimeMillis() - app.common.util.DebouncedClickListener.lastClickTime >= 500);
            clickText(structuredPage(again), again.getString(R.string.report_interpretation_complete));
            waitForText(again, "血脂偏高，建议低脂饮食");
        } finally {
            JsonObject waiting = new JsonObject();
            JsonObject status = new JsonObject();
            status.addProperty("stringValue", "5");
            waiting.add("statusXID", status);
            waiting.addProperty("statusNameCN", "待解读");
            BackendServer.store().update("onlineVisits", "XID", "visit-3302", waiting);
            BackendServer.store().remove("reportInterpretations", "visitId", "visit-3302");
        }
    }

    /**
     * J021 (push 3004 of a waiting text visit): the chat's header reads the visit's status (not started, not received)
     * and offers to receive it; received, the server starts it under the provider and the header reads it in progress.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's height, for the chat's list under its header and input
    public void j021_waitingVisitReceivedFromItsChat() {
        Activity chat = AreaBMessagesTest.pushOpened("msg-2", "3004", null, "visit-3001");
        waitForText(chat, "刘洋");
        waitForText(chat, "未开始");
        waitForText(chat, "未接诊");
        clickText(chat.getWindow().getDecorView(), chat.getString(R.string.provider_start_visit));
        waitFor("visit received", () -> "107".equals(Handlers.id(BackendServer.store().find("visits", "XID", "visit-3001"), "statusXID")));
        waitForText(chat, "问诊中");
        waitFor("receive offer gone", () -> findText(chat.getWindow().getDecorView(), chat.getString(R.string.provider_start_visit)) == null);
        assertTrue(findText(chat.getWindow().getDecorView(), chat.getString(R.string.end_visit)) != null);
    }

    /**
     * J021 (team chat notification): with 陈静's chat open, a message in 孙梅's text-visit chat (a team chat, which
     * the IM service knows as that visit's) is notified; its tap closes 陈静's chat and opens 孙梅's.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's height, for the chat's list under its header and input
    public void j021_teamMessageNotificationOpensItsVisitChat() {
        NarrativeVisitIMActivity open = chat("5034_1", "陈静");
        AreaBMessagesTest.mainScreenRunning();
        Activity receiver = imTap(new com.netease.nimlib.sdk.msg.model.NIMMessage("chat-3105",
                com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.Team, "im-pat-2004",
                com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum.In, com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.text,
                "医生，今天又心悸了", null, System.currentTimeMillis()));
        assertTrue(receiver.isFinishing());
        Activity page = launchNext(null, NavActivity.class);
        assertTrue(open.isFinishing());
        waitForText(page, "孙梅");
        waitFor("the chat's input", () -> chatInput(page) != null);
    }

    /**
     * J028 (push 4096): the push of 孙梅's health-counsel session, which names the session's chat, opens that chat on
     * her with its input, every request of it answered (no "数据不存在" tip).
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's height, for the chat's list under its header and input
    public void j028_counselSessionPushOpensTheChat() {
        Activity chat = AreaBMessagesTest.pushOpened("msg-1", "3028", "4096", "team-4001");
        waitForText(chat, "孙梅");
        waitFor("the chat's input", () -> chatInput(chat) != null);
        waitFor("the chat's requests answered", () -> BackendServer.quietFor(500));
        assertTrue(dialogView() == null || !texts(dialogView()).contains("数据不存在"));
    }

    /**
     * J024: the picture the doctor added to 刘洋's video visit shows on its detail; its remove control asks, and Confirm
     * takes it off the page and out of the visit's pictures. Add and the album's pick then keep a new picture for the
     * visit, which shows in its place.
     */
    @Test
    public void j024_visitPictureRemoved() throws Exception {
        MainActivity page = searchVideoVisits();
        search(page, page.getString(R.string.provider_narrative_search_hint), "刘洋");
        touch(visitRow(page, "刘洋"));
        waitForText(page, "刘洋");
        NavVisitDetailFragment detail = find(page.getSupportFragmentManager(), NavVisitDetailFragment.class);
        // the picture's remove control is enabled (the add cell after it shows its own disabled)
        waitFor("the visit's picture", () -> described(detail.getView(), page.getString(R.string.delete)) != null
                && described(detail.getView(), page.getString(R.string.delete)).isEnabled());
        clickDescription(detail.getView(), page.getString(R.string.delete));
        clickInDialog("Confirm");
        waitFor("the picture gone", () -> described(detail.getView(), page.getString(R.string.delete)) == null
                || !described(detail.getView(), page.getString(R.string.delete)).isEnabled());
        assertTrue(BackendServer.store().find("visitPictures", "XID", "pic-3103") == null);
        AreaHReferralTest.addImage(page, detail.getView(), "wound.jpg");
        waitFor("the picture kept for the visit", () -> BackendServer.store().filter("visitPictures",
                p -> "visit-3103".equals(Handlers.id(p, "visitXID")) && "provider".equals(Handlers.id(p, "kind"))).size() == 1);
        waitFor("the kept picture shows", () -> described(detail.getView(), page.getString(R.string.delete)) != null
                && described(detail.getView(), page.getString(R.string.delete)).isEnabled());
    }

    /**
     * J031 (no HIS account): in 赵磊's fast-visit chat, received, the plus panel's register entry finds that he holds no
     * HIS account and asks to have one created; its Confirm sends him the message in the visit's chat (the stand-in
     * keeps it) and the dialog closes on the chat.
     */
    @Test
    public void j031_noHisAccountMessageSentToThePatient() {
        NarrativeVisitIMActivity im = chat("5034_2", "赵磊");
        clickText(im.getWindow().getDecorView(), im.getString(R.string.provider_start_visit));
        waitFor("receive offer gone", () -> findText(im.getWindow().getDecorView(), im.getString(R.string.provider_start_visit)) == null);
        plus(im, im.getString(R.string.quick_action_register));
        waitFor("the no-HIS-account dialog", () -> dialogView() != null && texts(dialogView()).contains(im.getString(R.string.patient_his_account_empty_dialog_msg)));
        clickText(dialogView(), im.getString(R.string.confirm));
        waitFor("the message kept", () -> BackendServer.store().find("sentHisAccountMessages", "chatId", "chat-3102") != null);
        JsonObject sent = BackendServer.store().find("sentHisAccountMessages", "chatId", "chat-3102");
        assertEquals("visit-3102 pat-2003 prov-1001 PatientCreateHisAccountEventQueueForAppointment", stub.backend.Store.text(sent, "visitId") + " "
                + stub.backend.Store.text(sent, "patientXID") + " " + stub.backend.Store.text(sent, "providerXID") + " " + stub.backend.Store.text(sent, "action"));
        assertTrue(dialogView() == null);
        assertTrue(texts(im.getWindow().getDecorView()).contains("赵磊"));
    }
}
