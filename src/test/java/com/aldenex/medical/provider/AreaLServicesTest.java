package com.aldenex.medical.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldenex.medical.provider.main.HomeFragment;
import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.main.MeFragment;
import com.aldenex.medical.provider.setting.MyServiceFragment;
import com.aldenex.medical.provider.special_service.AddServicePackageListFragment;
import com.aldenex.medical.provider.special_service.MyServicePackageManagerListFragment;
import com.aldenex.medical.provider.special_service.SelectServicePackageListFragment;
import com.aldenex.medical.provider.special_service.ServicePackageStatisticsListFragment;
import com.google.gson.JsonObject;
import com.module.common.ui.dialog.StdDialog;
import com.module.common.ui.special_service.SpecialServiceDetailFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** Area L, services, schedule and appointments, as the signed-in provider opens them. */
@Config(application = TestApp.class)
public class AreaLServicesTest extends AppTestBase {

    /** Signs in and shows the workbench; returns the navigation its menus navigate with. */
    static NavController openWorkbench() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("workbench", () -> findResumed(main.getSupportFragmentManager(), HomeFragment.class) != null);
        return NavHostFragment.findNavController(findResumed(main.getSupportFragmentManager(), HomeFragment.class));
    }

    /**
     * Marks the signed-in provider as verified at the back end (status 5; Me's service and
     * schedule rows refuse an unverified one), signs in and opens the Me tab.
     */
    static MeFragment openVerifiedMe() {
        JsonObject account = BackendServer.store().find("accounts", "XID", "user-1001");
        JsonObject status = new JsonObject();
        status.addProperty("stringValue", "5");
        account.getAsJsonObject("loginUser").getAsJsonObject("provider").add("verficationStatusXID", status);
        BackendServer.store().update("accounts", "XID", "user-1001", account);
        MainActivity main = AreaNIncomeTest.meTab();
        waitFor("me page", () -> findResumed(main.getSupportFragmentManager(), MeFragment.class) != null
                && findResumed(main.getSupportFragmentManager(), MeFragment.class).viewModel.getProvider() != null);
        return findResumed(main.getSupportFragmentManager(), MeFragment.class);
    }

    /** J090: Me ▸ my service: switching the visit service on, confirmed, is kept by the back end. */
    @Test
    public void visitServiceIsSwitchedOn() {
        MeFragment me = openVerifiedMe();
        Activity a = me.requireActivity();
        clickText(me.getView(), a.getString(R.string.provider_service));
        waitFor("my service", () -> findResumed(((MainActivity) a).getSupportFragmentManager(), MyServiceFragment.class) != null);
        MyServiceFragment service = findResumed(((MainActivity) a).getSupportFragmentManager(), MyServiceFragment.class);
        waitFor("visit service loaded", () -> service.viewModel.getVisitService().getValue() != null);
        waitForText(a, a.getString(R.string.consultation_service)); // its row shows once the organization's settings are loaded
        clickText(service.getView(), a.getString(R.string.consultation_service));
        clickInDialog(a.getString(R.string.confirm));
        waitFor("saved", () -> a.getString(R.string.update_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(BackendServer.store().find("providerServices", "XID", "ps-1").get("serviceEnable").getAsBoolean());
    }

    /** J090: Me ▸ my service shows the three services the organization offers, under their names, and the price of the one switched on. */
    @Test
    public void myServiceShowsServices() {
        BackendServer.store().insert("providerServices", "XID", com.google.gson.JsonParser.parseString( // the narrative service, on at 25.5
                "{\"XID\": \"ps-2\", \"providerXID\": {\"stringValue\": \"prov-1001\"}, \"serviceTypeXID\": {\"stringValue\": \"500500001\"}, "
                + "\"currencyTypeXID\": {\"stringValue\": \"3\"}, \"serviceEnable\": true, \"price\": 25.5}").getAsJsonObject());
        AreaBMessagesTest.configure("503500005"); // the organization shows the narrative service's price
        MeFragment me = openVerifiedMe();
        clickText(me.getView(), me.getString(R.string.provider_service));
        Activity a = me.requireActivity();
        waitForText(a, a.getString(R.string.narrative_default_alias));
        waitForText(a, a.getString(R.string.audio_default_alias));
        waitForText(a, a.getString(R.string.video_default_alias));
        waitForText(a, "¥25.50"); // the narrative service's price
    }

    /** J090: Me ▸ my service: the price beside "Text visit" opens the text visit's own setting. */
    @Test
    public void textVisitPriceOpensItsSetting() {
        BackendServer.store().insert("providerServices", "XID", com.google.gson.JsonParser.parseString( // the text visit, on at 18
                "{\"XID\": \"ps-4\", \"providerXID\": {\"stringValue\": \"prov-1001\"}, \"serviceTypeXID\": {\"stringValue\": \"500500003\"}, "
                + "\"currencyTypeXID\": {\"stringValue\": \"3\"}, \"serviceEnable\": true, \"price\": 18}").getAsJsonObject());
        MeFragment me = openVerifiedMe();
        Activity a = me.requireActivity();
        clickText(me.getView(), me.getString(R.string.provider_service));
        waitForText(a, "¥18.00");
        clickText(a.getWindow().getDecorView(), "¥18.00");
        waitForText(a, a.getString(R.string.service_setting_title_format, a.getString(R.string.narrative_default_alias)));
    }

    /** J090: Me ▸ Settings ▸ reply limit: the limit switched on is saved for the provider and the page closes. */
    @Test
    public void replyLimitSaved() {
        MeFragment me = openVerifiedMe();
        FragmentActivity a = me.requireActivity();
        clickText(me.getView(), me.getString(R.string.fragment_me_setting));
        waitFor("settings", () -> findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.setting.SettingFragment.class) != null);
        clickText(findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.setting.SettingFragment.class).getView(),
                a.getString(R.string.setting_reply_limit_count));
        waitFor("reply limit", () -> findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.setting.NarrativeVisitReplyLimitCountSettingFragment.class) != null);
        com.aldenex.medical.provider.setting.NarrativeVisitReplyLimitCountSettingFragment limit =
                findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.setting.NarrativeVisitReplyLimitCountSettingFragment.class);
        settleAfterTest(); // the loaded configuration first
        clickDescription(limit.getView(), a.getString(R.string.setting_reply_limit_count)); // the page's switch, beside its label
        clickText(limit.getView(), a.getString(R.string.save));
        waitFor("kept", () -> BackendServer.store().find("accounts", "XID", "user-1001").has("imRemainConfig"));
        assertEquals("1", BackendServer.store().find("accounts", "XID", "user-1001").getAsJsonObject("imRemainConfig")
                .get("isOpenPatientNarrativeVisitNoteCountLimit").getAsString());
        waitFor("back on settings", () -> findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.setting.SettingFragment.class) != null);
    }

    /** J090: Me ▸ Settings ▸ daily limit: the number typed and saved becomes the provider's daily limit of narrative visits. */
    @Test
    public void dailyLimitSaved() {
        BackendServer.store().insert("providerServices", "XID", com.google.gson.JsonParser.parseString( // the text-visit service, on: its daily limit shows
                "{\"XID\": \"ps-3\", \"providerXID\": {\"stringValue\": \"prov-1001\"}, \"serviceTypeXID\": {\"stringValue\": \"500500003\"}, "
                + "\"currencyTypeXID\": {\"stringValue\": \"3\"}, \"serviceEnable\": true, \"price\": 0}").getAsJsonObject());
        MeFragment me = openVerifiedMe();
        FragmentActivity a = me.requireActivity();
        clickText(me.getView(), me.getString(R.string.fragment_me_setting));
        waitFor("settings", () -> findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.setting.SettingFragment.class) != null);
        // the row shows once the provider's visit service has answered
        View settings = findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.setting.SettingFragment.class).getView();
        String dailyLimit = a.getString(R.string.narrative_pre_day_visit_count_title);
        waitFor("the daily limit row", () -> findText(settings, dailyLimit) != null);
        clickText(settings, dailyLimit);
        waitFor("daily limit", () -> findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.setting.NarrativeVisitPreDayLimitCountSettingFragment.class) != null);
        com.aldenex.medical.provider.setting.NarrativeVisitPreDayLimitCountSettingFragment limit =
                findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.setting.NarrativeVisitPreDayLimitCountSettingFragment.class);
        waitFor("the present limit", () -> findText(limit.getView(), "20") != null); // loaded, it would replace what is typed before it
        clickText(limit.getView(), a.getString(R.string.narrative_visit_pre_day_count_prefix, a.getString(R.string.narrative_default_alias)));
        AreaOSettingsTest.answerDialog("30");
        waitFor("the typed limit", () -> findText(limit.getView(), "30") != null);
        clickText(limit.getView(), a.getString(R.string.save));
        waitFor("kept", () -> BackendServer.store().find("accounts", "XID", "user-1001").has("narrativeDailyLimit")
                && BackendServer.store().find("accounts", "XID", "user-1001").get("narrativeDailyLimit").getAsInt() == 30);
    }

    /** J091: Me ▸ my schedule shows the provider's weekly schedule days. */
    @Test
    public void scheduleShowsWeekdays() {
        MeFragment me = openVerifiedMe();
        clickText(me.getView(), me.getString(R.string.my_schedule));
        Activity a = me.requireActivity();
        waitForText(a, String.format(a.getString(R.string.schedule_date_prefix), a.getString(R.string.monday)));
    }

    /** J091: on Me ▸ my schedule's provider schedule, cancelling Wednesday's plan takes it off the back end's schedule and the page. */
    @Test
    public void schedulePlanCancelled() {
        JsonObject wednesday = BackendServer.store().find("schedules", "key", "prov-1001/3");
        wednesday.getAsJsonArray("schedulePlanList").add(com.google.gson.JsonParser.parseString("{\"XID\": \"sp-9\", \"day\": \"3\", "
                + "\"startTime\": {\"stringValue\": \"14:00:00\"}, \"endTime\": {\"stringValue\": \"17:00:00\"}, \"timeLength\": 15}"));
        BackendServer.store().update("schedules", "key", "prov-1001/3", wednesday);
        FragmentActivity a = openProviderSchedule();
        java.util.function.Supplier<View> planTime = () -> {
            com.aldenex.medical.provider.schedule.MediaVisitScheduleFragment page = findResumed(a.getSupportFragmentManager(),
                    com.aldenex.medical.provider.schedule.MediaVisitScheduleFragment.class);
            java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>();
            if (page != null && page.getView() != null) {
                queue.add(page.getView());
            }
            while (!queue.isEmpty()) {
                View v = queue.poll();
                if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains("14:00")) {
                    return v;
                }
                for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    queue.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
            return null;
        };
        waitFor("Wednesday's plan", () -> planTime.get() != null);
        View plan = planTime.get();
        while (!(plan.getParent() instanceof RecyclerView)) {
            plan = (View) plan.getParent();
        }
        clickDescription(plan, a.getString(R.string.delete)); // the plan's delete icon
        clickInDialog(a.getString(R.string.confirm));
        waitFor("cancelled", () -> BackendServer.store().find("schedules", "key", "prov-1001/3").getAsJsonArray("schedulePlanList").size() == 0);
        waitFor("the plan gone from the page", () -> planTime.get() == null);
        assertTrue(BackendServer.store().find("schedules", "key", "prov-1001/1").getAsJsonArray("schedulePlanList").toString().contains("\"sp-1\"")); // Monday's plan stays
    }

    /** Opens Me ▸ my schedule on its provider schedule tab. */
    static FragmentActivity openProviderSchedule() {
        MeFragment me = openVerifiedMe();
        waitFor("visit services", () -> Boolean.TRUE.equals(me.viewModel.getServiceAccess().getValue()));
        clickText(me.getView(), me.getString(R.string.my_schedule));
        FragmentActivity a = me.requireActivity();
        waitFor("schedule", () -> findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.schedule.VisitSchedulePagerFragment.class) != null);
        clickText(findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.schedule.VisitSchedulePagerFragment.class).getView(),
                a.getString(R.string.provider_schedule)); // the provider schedule tab
        return a;
    }

    /** J091: the provider schedule's slot length, tapped, offers the lengths; the one picked is kept and shown. */
    @Test
    public void slotLengthChanged() {
        FragmentActivity a = openProviderSchedule();
        String suffix = a.getString(R.string.schedule_slot_length_suffix);
        waitForText(a, String.format(suffix, 15)); // the length of the provider's plans
        settleAfterTest(); // the lengths offered load with the page, apart from the provider's
        clickText(a.getWindow().getDecorView(), String.format(suffix, 15));
        clickInDialog(String.format(suffix, 20));
        clickInDialog(a.getString(R.string.confirm));
        waitFor("kept", () -> BackendServer.store().find("accounts", "XID", "user-1001").has("slotLength")
                && BackendServer.store().find("accounts", "XID", "user-1001").get("slotLength").getAsInt() == 20);
        waitForText(a, String.format(suffix, 20));
    }

    /**
     * J091: Monday's add row of the provider schedule opens the plan settings; the start and end times picked,
     * a service switched on and saved, the new plan is kept on Monday and shows on the schedule.
     */
    @Test
    public void newPlanSaved() {
        FragmentActivity a = openProviderSchedule();
        // Monday's day on the schedule, with its add row under its plans
        String monday = String.format(a.getString(R.string.schedule_date_prefix), a.getString(R.string.monday));
        waitForText(a, monday);
        settleAfterTest(); // as the user waits for the page to load (the provider's answer reloads the list)
        View day = findText(a.getWindow().getDecorView(), monday);
        while (!(day.getParent() instanceof RecyclerView)) {
            day = (View) day.getParent();
        }
        clickText(day, a.getString(R.string.add));
        waitFor("plan settings", () -> findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.schedule.ScheduleSettingFragment.class) != null);
        com.aldenex.medical.provider.schedule.ScheduleSettingFragment setting =
                findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.schedule.ScheduleSettingFragment.class);
        settleAfterTest(); // the provider and slot length first
        AreaFOrdersTest.tapHint(setting.getView(), a.getString(R.string.schedule_setting_start_time_empty));
        hourWheel().setSelectedItemPosition(18);
        clickInDialog(a.getString(R.string.confirm));
        AreaFOrdersTest.tapHint(setting.getView(), a.getString(R.string.schedule_setting_end_time_empty));
        hourWheel().setSelectedItemPosition(20);
        clickInDialog(a.getString(R.string.confirm));
        waitForText(a, "18:00:00");
        clickText(setting.getView(), a.getString(R.string.audio_default_alias)); // a service on
        clickText(setting.getView(), a.getString(R.string.save));
        waitFor("kept", () -> BackendServer.store().find("schedules", "key", "prov-1001/1").getAsJsonArray("schedulePlanList").toString().contains("18:00"));
        assertTrue(BackendServer.store().find("schedules", "key", "prov-1001/1").getAsJsonArray("schedulePlanList").toString()
                .contains("\"endTime\":{\"stringValue\":\"20:00:00\"}")); // kept as 18:00-20:00
        waitFor("back on the schedule", () -> findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.schedule.VisitSchedulePagerFragment.class) != null);
        waitFor("the new plan shown", () -> texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("18:00") && t.contains("20:00")));
    }

    /** J091: the schedule's special date action lists the provider's special dates with their plans; its add entry opens the plan settings. */
    @Test
    public void specialDatesListed() {
        BackendServer.store().insert("schedules", "key", com.google.gson.JsonParser.parseString("{\"key\": \"prov-1001/2027-01-20\", "
                + "\"providerXID\": \"prov-1001\", \"itemType\": \"2\", \"scheduleDate\": \"2027-01-20\", \"isSpecialDate\": true, "
                + "\"schedulePlanList\": [{\"XID\": \"sp-8\", \"day\": \"3\", \"specialDate\": true, \"specialDay\": \"2027-01-20\", "
                + "\"startTime\": {\"stringValue\": \"09:00:00\"}, \"endTime\": {\"stringValue\": \"12:00:00\"}, \"timeLength\": 15}]}").getAsJsonObject());
        FragmentActivity a = openProviderSchedule();
        waitForText(a, a.getString(R.string.schedule_special_date));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.schedule_special_date));
        waitFor("special dates", () -> findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.schedule.SpecialScheduleDayFragment.class) != null);
        waitForText(a, "2027-01-20");
        waitFor("its plan", () -> texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("09:00")));
        clickText(a.getWindow().getDecorView(), a.getString(R.string.schedule_setting_special_date)); // the header's add entry
        waitFor("plan settings", () -> findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.schedule.ScheduleSettingFragment.class) != null);
    }

    /** J092: menu 5005_7 (HomeViewModel.openMyAppointment) lists the provider's waiting appointments. */
    @Test
    public void myAppointmentsListWaiting() {
        Activity a = AreaMContentTest.openMenu("我的预约");
        waitForText(a, "王芳");
        waitForText(a, "2024-06-03 09:00");
    }

    /** J092: menu 5025_1 refreshes the slot status of the day picked; the back end keeps the organization's refresh. */
    @Test
    public void slotStatusRefreshed() {
        Activity a = AreaMContentTest.openMenu("号源状态");
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new java.util.Date());
        waitForText(a, today);
        clickText(a.getWindow().getDecorView(), today);
        clickText(a.getWindow().getDecorView(), a.getString(R.string.appointment_schedule_refresh));
        waitFor("saved", () -> a.getString(R.string.save_success).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject refresh = BackendServer.store().list("scheduleRefreshes").get(0);
        assertEquals(today, refresh.getAsJsonArray("scheduleDateList").get(0).getAsString());
        assertEquals(1, refresh.getAsJsonArray("scheduleDateList").size());
    }

    /** The hour wheel of the time dialog shown (its first wheel), as the user turns it. */
    static com.aigestudio.wheelpicker.WheelPicker hourWheel() {
        waitFor("the time dialog", () -> dialogView() != null && findView(dialogView(), com.aigestudio.wheelpicker.WheelPicker.class) != null);
        return findView(dialogView(), com.aigestudio.wheelpicker.WheelPicker.class);
    }

    /** The list row (a RecyclerView child) showing the text. */
    static View row(Activity a, String text) {
        View v = a.getWindow().getDecorView();
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>(java.util.List.of(v));
        while (!queue.isEmpty()) {
            v = queue.poll();
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                while (!(v.getParent() instanceof RecyclerView)) {
                    v = (View) v.getParent();
                }
                return v;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    queue.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no row " + text + ": " + texts(a.getWindow().getDecorView()));
    }

    /**
     * J093: IM+ ▸ special service lists the goods the provider distributes (no prescriptions), sends
     * the chosen one into the visit; the title's manager link opens the shelf, where goods are added
     * and taken off; a shelved package opens its shop page.
     */
    @Test
    public void servicePackageIsSentAndShelved() {
        com.google.gson.JsonObject menu = BackendServer.store().find("imMenuConfigurations", "organizationId", "org-1001").deepCopy();
        com.google.gson.JsonObject entries = menu.getAsJsonObject("accessEntryMap").deepCopy();
        entries.addProperty("14", true); // the organization offers special services in its chats
        com.google.gson.JsonObject patch = new com.google.gson.JsonObject();
        patch.add("accessEntryMap", entries);
        BackendServer.store().update("imMenuConfigurations", "organizationId", "org-1001", patch);
        com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity im = AreaCVisitsTest.chat("5034_1", "陈静");
        AreaCVisitsTest.plus(im, im.getString(R.string.special_service_plan));
        FragmentActivity a = (FragmentActivity) launchNext(im);
        BackendServer.store().update("imMenuConfigurations", "organizationId", "org-1001", menu);
        waitForText(a, "糖尿病年度管理套餐");
        assertTrue(!texts(a.getWindow().getDecorView()).contains("处方续方服务"));
        clickDescription(row(a, "糖尿病年度管理套餐"), a.getString(R.string.select)); // the row's pick
        clickText(findResumed(a.getSupportFragmentManager(), SelectServicePackageListFragment.class).getView(), a.getString(R.string.send));
        clickInDialog(a.getString(R.string.confirm));
        waitFor("sent", () -> BackendServer.store().find("sentServicePackages", "visitXID", "visit-3101") != null);
        assertEquals("goods-1", BackendServer.store().find("sentServicePackages", "visitXID", "visit-3101").get("goodsId").getAsString());

        clickText(a.getWindow().getDecorView(), a.getString(R.string.distributed_goods_manager)); // the title's manager link
        waitForText(a, "处方续方服务");
        clickText(findResumed(a.getSupportFragmentManager(), MyServicePackageManagerListFragment.class).getView(), a.getString(R.string.add_distributed_goods));
        waitForText(a, "高血压随访服务包");
        touch(row(a, "高血压随访服务包"));
        // the footer's button, which read "Choose the packages to add", now counts the package picked
        clickText(findResumed(a.getSupportFragmentManager(), AddServicePackageListFragment.class).getView(), a.getString(R.string.has_select_distributed_goods_d, 1));
        waitFor("shelved", () -> BackendServer.store().find("distributedGoods", "key", "user-1001/goods-2") != null);
        waitFor("back on the shelf", () -> findResumed(a.getSupportFragmentManager(), MyServicePackageManagerListFragment.class) != null);
        waitForText(a, "高血压随访服务包");
        clickText(row(a, "处方续方服务"), a.getString(R.string.delete)); // the row's remove action
        clickInDialog(a.getString(R.string.confirm));
        waitFor("taken off the shelf", () -> BackendServer.store().find("distributedGoods", "key", "user-1001/goods-4") == null);
        touch(row(a, "糖尿病年度管理套餐")); // a shelved package opens its shop page
        waitFor("the package's page", () -> findResumed(a.getSupportFragmentManager(), com.module.common.ui.web.WebFragment.class) != null);
        android.webkit.WebView web = findView(a.getWindow().getDecorView(), android.webkit.WebView.class);
        waitFor("its address", () -> String.valueOf(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl()).contains("shop.example%2Fgoods-1"));
    }

    /** J093: in the special-service picker, the shop chosen in the header's shop picker filters the goods listed. */
    @Test
    public void servicePackagesOfChosenShop() {
        com.google.gson.JsonObject menu = BackendServer.store().find("imMenuConfigurations", "organizationId", "org-1001").deepCopy();
        com.google.gson.JsonObject entries = menu.getAsJsonObject("accessEntryMap").deepCopy();
        entries.addProperty("14", true); // the organization offers special services in its chats
        com.google.gson.JsonObject patch = new com.google.gson.JsonObject();
        patch.add("accessEntryMap", entries);
        BackendServer.store().update("imMenuConfigurations", "organizationId", "org-1001", patch);
        com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity im = AreaCVisitsTest.chat("5034_1", "陈静");
        AreaCVisitsTest.plus(im, im.getString(R.string.special_service_plan));
        FragmentActivity a = (FragmentActivity) launchNext(im);
        BackendServer.store().update("imMenuConfigurations", "organizationId", "org-1001", menu);
        waitForText(a, "糖尿病年度管理套餐"); // shop-1's goods, listed under "All"
        clickText(findResumed(a.getSupportFragmentManager(), SelectServicePackageListFragment.class).getView(), a.getString(R.string.all_desc));
        android.widget.PopupWindow picker = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        long t = android.os.SystemClock.uptimeMillis();
        // the user drags the wheel up to its last row, the shop 社区药房 (shop-2)
        View wheel = findView(picker.getContentView(), com.github.gzuliyujiang.wheelview.widget.WheelView.class);
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 2000, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_MOVE, 10, 0, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 2000, android.view.MotionEvent.ACTION_UP, 10, 0, 0));
        AreaOSettingsTest.confirmHeader(picker.getContentView());
        waitForText(a, "社区药房");
        waitFor("only shop-2's goods", () -> !texts(a.getWindow().getDecorView()).contains("糖尿病年度管理套餐"));
    }

    /** J094: menu 3025_1 shows the sales of the distributed goods in the month picked, with their sum. */
    @Test
    public void servicePackageStatisticsOfMonth() {
        FragmentActivity a = AreaMContentTest.openMenu("服务包统计");
        waitFor("statistics", () -> findResumed(a.getSupportFragmentManager(), ServicePackageStatisticsListFragment.class) != null);
        settleAfterTest(); // the first month's answer comes before the pick, as on a device
        // the header's month opens the month picker; its wheels turned to June 2024 are confirmed
        ServicePackageStatisticsListFragment stats = findResumed(a.getSupportFragmentManager(), ServicePackageStatisticsListFragment.class);
        java.util.Calendar now = java.util.Calendar.getInstance();
        clickText(stats.getView(), a.getString(R.string.year_month_d, now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1));
        waitFor("the month picker", () -> dialogView() != null && findView(dialogView(), android.widget.DatePicker.class) != null);
        findView(dialogView(), android.widget.DatePicker.class).updateDate(2024, java.util.Calendar.JUNE, 15);
        app.common.util.DebouncedClickListener.lastClickTime = 0; // the confirm comes more than half a second after the header's tap
        clickInDialog(a.getString(R.string.confirm)); // the picker's header
        waitForText(a, "糖尿病年度管理套餐");
        waitForText(a, "2997.00");
        assertTrue(!texts(a.getWindow().getDecorView()).contains("产后康复护理套餐"));
    }

    /** Taps service verification (menu 5011_1); the scanner page decodes the code. */
    static FragmentActivity scanForVerification(String code) {
        AreaBMessagesTest.backCamera();
        FragmentActivity main = AreaMContentTest.openMenu("服务核销");
        AreaBMessagesTest.scanned((MainActivity) main, code);
        return main;
    }

    /**
     * J094: verifying a health-shop package code shows the package's detail: goods, buyer and status; its goods
     * handed over (Confirm service > Confirm), the order reads redeemed and the back end keeps it written off.
     */
    @Test
    public void servicePackageDetailByCode() {
        FragmentActivity main = scanForVerification("{\"type\":\"servicePackage-HealthShop\",\"data\":{\"orderSN\":\"SPO2024060001\",\"pickupCode\":\"HS200001\"}}");
        waitForText(main, "糖尿病年度管理套餐");
        waitForText(main, main.getString(R.string.buy_user_s, "李娜"));
        waitForText(main, main.getString(R.string.service_package_status_wait_picked_up));
        clickText(main.getWindow().getDecorView(), main.getString(R.string.service_write_off));
        clickInDialog(main.getString(R.string.confirm));
        waitForText(main, main.getString(R.string.service_package_status_write_off));
        assertEquals("WRITTEN_OFF", BackendServer.store().find("servicePackageOrders", "orderSN", "SPO2024060001").get("orderStatus").getAsString());
    }

    /** J094: a meal package awaiting payment takes the amount paid in the shop (Confirm service > Receivable); the back end keeps it paid. */
    @Test
    public void servicePackagePaidInShop() {
        BackendServer.store().insert("servicePackageOrders", "orderSN", com.google.gson.JsonParser.parseString("{\"orderSN\": \"SPO2024060011\", "
                + "\"pickupCode\": \"HS200011\", \"goodsName\": \"孕期保健套餐\", \"orderType\": \"MEAL_PICKED\", \"orderStatus\": \"RECEIVABLES_PENDING\", "
                + "\"serviceUserName\": \"李娜\", \"price\": \"880.00\", \"paymentType\": \"IN_STORE\"}").getAsJsonObject());
        FragmentActivity main = scanForVerification("{\"type\":\"servicePackage-HealthShop\",\"data\":{\"orderSN\":\"SPO2024060011\",\"pickupCode\":\"HS200011\"}}");
        waitForText(main, main.getString(R.string.service_package_status_receivables_pending));
        clickText(main.getWindow().getDecorView(), main.getString(R.string.service_write_off));
        typeInDialog(main.getString(R.string.tip_pay_amount_not_empty), "880");
        clickInDialog(main.getString(R.string.confirm));
        waitFor("paid", () -> dialogWith(main.getString(R.string.pay_success)) != null);
        JsonObject order = BackendServer.store().find("servicePackageOrders", "orderSN", "SPO2024060011");
        assertEquals("PAID_OFF", order.get("orderStatus").getAsString());
        assertEquals(880.0, order.get("paymentAmount").getAsDouble(), 0);
    }

    /** J094: a meal package in service (the seed's) offers the sub-packages with uses left, each under its code with its remaining count, under the patient's name and ID. */
    @Test
    public void servicePackageSubPackagesListed() {
        FragmentActivity main = scanForVerification("{\"type\":\"servicePackage-HealthShop\",\"data\":{\"orderSN\":\"SPO2024060009\",\"pickupCode\":\"HS200009\"}}");
        waitForText(main, "产后康复套餐");
        clickText(main.getWindow().getDecorView(), main.getString(R.string.service_write_off)); // opens the sub-packages
        waitFor("sub-packages", () -> find(main.getSupportFragmentManager(), com.module.common.ui.special_service.SubServicePackageListDialogFragment.class) != null
                && texts(find(main.getSupportFragmentManager(), com.module.common.ui.special_service.SubServicePackageListDialogFragment.class).getView()).contains("SUB-1"));
        java.util.List<String> shown = texts(find(main.getSupportFragmentManager(), com.module.common.ui.special_service.SubServicePackageListDialogFragment.class).getView());
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.remain_count_d, 2)) && shown.contains(main.getString(R.string.patient_name_resident_id_s, "李娜", "110101199001011234")));
        assertTrue(shown.toString(), !shown.contains("SUB-2")); // no use left
    }

    /**
     * J095: service verification (menu 5011_1) scanning a patient's special-service code opens the
     * order; the provider cancels it and the back end keeps it cancelled.
     */
    @Test
    public void specialServiceOrderIsCancelled() {
        FragmentActivity main = scanForVerification("{\"type\":\"servicePackage\",\"data\":{\"pickupCode\":\"SP100001\"}}");
        waitForText(main, "居家护理上门服务");
        waitForText(main, "王芳");
        clickText(findResumed(main.getSupportFragmentManager(), SpecialServiceDetailFragment.class).getView(), main.getString(R.string.cancel));
        clickText(dialogView(), main.getString(R.string.confirm));
        waitForText(main, "已取消");
        assertEquals(15, BackendServer.store().find("specialServiceOrders", "XID", "sog-1").get("billStatusId").getAsInt());
    }

    /** J094: a month without sales shows the empty-record hint under the month's header. */
    @Test
    public void servicePackageStatisticsEmptyMonth() {
        FragmentActivity a = AreaMContentTest.openMenu("服务包统计");
        waitForText(a, a.getString(R.string.empty_record));
        assertEquals(java.util.Collections.singletonList(a.getString(R.string.empty_record)),
                texts((View) findText(a.getWindow().getDecorView(), a.getString(R.string.empty_record)).getParent())); // the hint row
    }

    /**
     * J094: using a sub-package of a meal package in service asks to confirm with its remaining uses, takes the
     * remark, and the refreshed detail lists the use in its operate log under the provider and department.
     */
    @Test
    public void servicePackageSubPackageIsUsed() {
        BackendServer.store().insert("servicePackageOrders", "orderSN", com.google.gson.JsonParser.parseString("{\"orderSN\": \"SPO2024060010\", "
                + "\"pickupCode\": \"HS200010\", \"goodsName\": \"康复理疗套餐\", \"orderType\": \"MEAL_PICKED\", \"orderStatus\": \"PAID_OFF\", "
                + "\"serviceUserName\": \"王芳\", \"subPackages\": [{\"sn\": \"SUB-3\", \"number\": 2, \"usedNum\": 0}]}").getAsJsonObject());
        FragmentActivity main = scanForVerification("{\"type\":\"servicePackage-HealthShop\",\"data\":{\"orderSN\":\"SPO2024060010\",\"pickupCode\":\"HS200010\"}}");
        waitForText(main, "康复理疗套餐");
        clickText(main.getWindow().getDecorView(), main.getString(R.string.service_write_off)); // opens the sub-packages
        waitFor("sub-packages", () -> find(main.getSupportFragmentManager(), com.module.common.ui.special_service.SubServicePackageListDialogFragment.class) != null
                && texts(find(main.getSupportFragmentManager(), com.module.common.ui.special_service.SubServicePackageListDialogFragment.class).getView()).contains("SUB-3"));
        clickText(find(main.getSupportFragmentManager(), com.module.common.ui.special_service.SubServicePackageListDialogFragment.class).getView(), "SUB-3");
        waitFor("the prompt", () -> ShadowDialog.getLatestDialog() instanceof StdDialog
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确认使用子服务包SUB-3一次？剩余2次"));
        AreaOSettingsTest.answerDialog("首次理疗");
        waitForText(main, main.getString(R.string.s_brackets_s, "张伟", "全科门诊"));
        JsonObject order = BackendServer.store().find("servicePackageOrders", "orderSN", "SPO2024060010");
        assertEquals(1, order.getAsJsonArray("subPackages").get(0).getAsJsonObject().get("usedNum").getAsInt());
        assertEquals("首次理疗", order.getAsJsonArray("operateLog").get(0).getAsJsonObject().get("comment").getAsString());
    }

    /**
     * The booking's doctor list (J031's registration, getProviderListForProviderSchedule): in 陈静's
     * chat the register entry opens the booking; in 全科门诊, after the registers of 2026-12-18 (张伟
     * only), "By doctor" lists every doctor with a schedule in that department, with rank and expertise
     * (No expertise given for one who has none).
     */
    @Test
    public void bookingListsTheDepartmentsDoctors() {
        Activity page = bookingByDoctor();
        List<String> doctors = texts(page.getWindow().getDecorView());
        assertTrue(doctors.toString(), doctors.containsAll(List.of("张伟", "主治医师", "高血压", "王强")) && !doctors.contains("李娜"));
        assertTrue(showingHint(page.getWindow().getDecorView(), page.getString(R.string.provider_expertise_empty)) != null); // 王强 gives none
    }

    /** 陈静's chat ▸ plus ▸ Register ▸ 全科门诊 ▸ the registers of 2026-12-18 ▸ By doctor: the booking page once its doctors show. */
    static Activity bookingByDoctor() {
        com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity im = AreaCVisitsTest.chat("5034_1", "陈静");
        AreaCVisitsTest.plus(im, im.getString(R.string.quick_action_register));
        Activity first = launchNext(im, com.module.common.ui.base.nav.NavActivity.class);
        Activity page = first instanceof MainActivity ? launchNext(im, com.module.common.ui.base.nav.NavActivity.class) : first;
        waitForText(page, "全科门诊");
        clickText(page.getWindow().getDecorView(), "全科门诊");
        // the first date's registers show before the user picks another date
        waitForText(page, "王强");
        clickText(page.getWindow().getDecorView(), "2026-12-18");
        waitFor("the registers of 2026-12-18", () -> findText(page.getWindow().getDecorView(), "王强") == null
                && findText(page.getWindow().getDecorView(), "张伟") != null);
        clickText(page.getWindow().getDecorView(), page.getString(R.string.appointment_by_provider));
        waitForText(page, "王强");
        return page;
    }

    /** J090: a service switched on with a price on its setting page shows on My service, on and at that price, as soon as it is saved. */
    @Test
    public void servicePriceSavedShowsOnMyService() {
        AreaBMessagesTest.configure("503500005"); // the organization shows the service's price
        MeFragment me = openVerifiedMe();
        FragmentActivity a = me.requireActivity();
        clickText(me.getView(), me.getString(R.string.provider_service));
        waitFor("my service", () -> findResumed(a.getSupportFragmentManager(), MyServiceFragment.class) != null);
        MyServiceFragment service = findResumed(a.getSupportFragmentManager(), MyServiceFragment.class);
        waitForText(a, a.getString(R.string.narrative_default_alias));
        AreaFOrdersTest.tapHint((View) findText(service.getView(), a.getString(R.string.video_default_alias)).getParent(),
                a.getString(R.string.service_disable)); // the video service's row, off
        waitFor("its setting", () -> findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.setting.ServiceSettingFragment.class) != null);
        com.aldenex.medical.provider.setting.ServiceSettingFragment setting =
                findResumed(a.getSupportFragmentManager(), com.aldenex.medical.provider.setting.ServiceSettingFragment.class);
        clickText(setting.getView(), a.getString(R.string.service_setting_switch)); // on
        clickText(setting.getView(), a.getString(R.string.price_chinese_double_symbol_format, 0.0)); // the price, none set yet
        AreaOSettingsTest.answerDialog("25.5");
        clickText(setting.getView(), a.getString(R.string.save));
        waitFor("back on my service", () -> findResumed(a.getSupportFragmentManager(), MyServiceFragment.class) != null);
        waitForText(a, "¥25.50");
        JsonObject kept = BackendServer.store().filter("providerServices", s -> "500500001".equals(s.getAsJsonObject("serviceTypeXID").get("stringValue").getAsString())).get(0);
        assertTrue(kept.get("serviceEnable").getAsBoolean());
        assertEquals(25.5, kept.get("price").getAsDouble(), 0.001);
    }
}
