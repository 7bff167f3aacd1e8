package com.aldenex.medical.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.aldenex.medical.provider.income.IncomePagerFragment;
import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.report_count.ReportCountListFragment;
import com.aldenex.medical.provider.points.PointsDetailFragment;
import com.aldenex.medical.provider.rank.RankListFragment;
import com.aldenex.medical.provider.statistical_analysis.AppointmentStatisticalAnalysisFragment;
import com.aldenex.medical.provider.statistical_analysis.ClinicStatisticalAnalysisFragment;
import com.aldenex.medical.provider.statistical_analysis.RegisterStatisticalAnalysisFragment;
import com.aldenex.medical.provider.statistical_analysis.StatisticalAnalysisFragment;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import android.view.View;
import android.widget.TextView;

import com.aldenex.medical.provider.income.AboutBankCardsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import com.module.util.DateUtils;
import stub.backend.Store;
import org.robolectric.annotation.Config;

import stub.backend.BackendServer;

/** Area N (performance and income), each job from where the app starts it, against the back-end stand-in. */
@Config(application = TestApp.class)
public class AreaNIncomeTest extends AppTestBase {

    /** The signed-in main screen switched to its Me tab, as the user taps it. */
    static MainActivity meTab() {
        MainActivity main = AreaBMessagesTest.workbench();
        clickText(main.findViewById(R.id.bottom_bar), main.getString(R.string.main_tab_me));
        return main;
    }

    /** Me tab with the month tiles the organization turned on (income, visits, check-in reports). */
    static MainActivity meTabWithTiles() {
        AreaBMessagesTest.configure("301600526");
        AreaBMessagesTest.configure("StaffWallet");
        AreaBMessagesTest.configure("NarrativeVisit");
        AreaBMessagesTest.configure("CodeScanningCheckIn");
        return meTab();
    }

    /** An income of the provider for a visit, booked now. */
    static void earn(String visit, double amount) {
        JsonObject income = new JsonObject();
        income.addProperty("providerXID", "prov-1001");
        income.addProperty("visitXID", visit);
        income.addProperty("title", "图文问诊");
        income.addProperty("amount", amount);
        income.addProperty("createTimestamp", LocalDateTime.now().toString().replace('T', ' ').substring(0, 19));
        BackendServer.store().insert("incomes", "XID", income);
    }

    /** The texts of the rank tab of the given type, once it is shown. */
    static List<String> rankTab(MainActivity main, String type) {
        for (Fragment f : AreaBMessagesTest.current(main).getChildFragmentManager().getFragments()) {
            if (f instanceof RankListFragment && type.equals(((RankListFragment) f).rankType) && f.getView() != null) {
                return texts(f.getView());
            }
        }
        return new ArrayList<>();
    }

    /** The workbench's 统计分析 menu, then its section of the word, as the user taps them. */
    static MainActivity statistics(int section) {
        MainActivity main = AreaBMessagesTest.workbench();
        AreaBMessagesTest.tapText(main, "统计分析");
        waitFor("the statistics", () -> AreaBMessagesTest.current(main) instanceof StatisticalAnalysisFragment);
        AreaBMessagesTest.tapText(main, main.getString(section));
        return main;
    }

    /**
     * J103: the month income tile opens my income, which lists the month's incomes; the card is bound
     * on the bank-card page; withdraw lists the organizations with money and offers the bound card and
     * the amounts.
     */
    @Test
    public void j103_incomeListsIncomesAndWithdrawOffersTheBoundCard() {
        earn("visit-3001", 66);
        MainActivity main = meTabWithTiles();
        View screen = main.getWindow().getDecorView();
        AreaBMessagesTest.tapText(main, main.getString(R.string.provider_month_income));
        waitFor("my income", () -> AreaBMessagesTest.current(main) instanceof IncomePagerFragment);
        waitForText(main, "图文问诊");
        AreaBMessagesTest.tapText(main, main.getString(R.string.bind_bank_card));
        waitFor("bank card page", () -> AreaBMessagesTest.current(main) instanceof AboutBankCardsFragment);
        waitForText(main, main.getString(R.string.save)); // editable once the page has loaded that no card is bound
        ((TextView) AreaMDiagnosisTest.beside(screen, main.getString(R.string.bank_name))).setText("示范银行");
        ((TextView) AreaMDiagnosisTest.beside(screen, main.getString(R.string.card_no))).setText("6222020200112233445");
        clickText(screen, main.getString(R.string.save));
        waitFor("the card to confirm", () -> dialogView() != null && texts(dialogView()).contains("6222020200112233445"));
        assertTrue(texts(dialogView()).contains("示范银行"));
        clickText(dialogView(), main.getString(R.string.confirm));
        waitFor("income page again", () -> AreaBMessagesTest.current(main) instanceof IncomePagerFragment);
        assertEquals("6222020200112233445", Store.text(BackendServer.store().find("bankAccounts", "providerID", "prov-1001"), "accountNumber"));

        tapShowing(screen, main.getString(R.string.can_withdraw_money_income)); // the withdrawable amount
        waitForText(main, "示范第一人民医院");
        AreaBMessagesTest.tapText(main, main.getString(R.string.withdrawal_money));
        waitFor("the withdraw dialog with the bound card", () -> dialogView() != null && findText(dialogView(), "6222020200112233445") != null);
        assertTrue(texts(dialogView()).contains("示范银行"));
        assertTrue(texts(dialogView()).contains(main.getString(R.string.withdrawal_money_amount_all)));

        clickText(dialogView(), main.getString(R.string.withdrawal_money_amount_format, "50"));
        assertShownAboveFoot("the dialog's Withdraw shows above the window's foot", findText(dialogView(), main.getString(R.string.withdrawal_money)), dialogView());
        clickText(dialogView(), main.getString(R.string.withdrawal_money));
        waitFor("the confirm step", () -> texts(dialogView()).contains(main.getString(R.string.confirm_withdrawal_money)));
        assertTrue(dialogView() != null); // the same dialog, on its confirm step
        clickText(dialogView(), main.getString(R.string.withdrawal_money));
        waitFor("withdrawal kept", () -> BackendServer.store().filter("withdrawals", w -> "prov-1001".equals(Store.text(w, "providerXID"))).size() == 1);
        assertEquals(50.0, BackendServer.store().filter("withdrawals", w -> "prov-1001".equals(Store.text(w, "providerXID"))).get(0).get("amount").getAsDouble(), 0.001);
        waitFor("withdrawn", () -> main.getString(R.string.withdraw_money_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** J103: the income page's filter offers my kinds of income; the kind picked leaves only its incomes listed. */
    @Test
    public void j103_incomeFilterKeepsThePickedKind() {
        earn("visit-3001", 66);
        JsonObject video = new JsonObject();
        video.addProperty("providerXID", "prov-1001");
        video.addProperty("visitXID", "visit-3002");
        video.addProperty("title", "视频问诊");
        video.addProperty("amount", 88);
        video.addProperty("createTimestamp", LocalDateTime.now().toString().replace('T', ' ').substring(0, 19));
        BackendServer.store().insert("incomes", "XID", video);
        MainActivity main = meTabWithTiles();
        View screen = main.getWindow().getDecorView();
        AreaBMessagesTest.tapText(main, main.getString(R.string.provider_month_income));
        waitFor("my income", () -> AreaBMessagesTest.current(main) instanceof IncomePagerFragment);
        String textIncome = "+ " + main.getString(R.string.price_prefix) + "66.00";
        String videoIncome = "+ " + main.getString(R.string.price_prefix) + "88.00";
        waitForText(main, textIncome);
        java.util.ArrayList<View> filter = new java.util.ArrayList<>();
        screen.findViewsWithText(filter, main.getString(R.string.screen), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(filter.get(0).getHeight() > 0); // shown on the default screen
        clickDescription(screen, main.getString(R.string.screen)); // the list's filter
        waitFor("the kinds of income", () -> dialogView() != null && findText(dialogView(), "视频问诊") != null);
        assertTrue(texts(dialogView()).contains("图文问诊"));
        clickText(dialogView(), "视频问诊");
        clickInDialog(main.getString(R.string.confirm));
        waitFor("only the video incomes", () -> !texts(screen).contains(textIncome));
        assertTrue(texts(screen).contains(videoIncome));
        // the type tab 图文问诊 (the first of its word, above the list) turns the list to the text incomes
        assertTrue(findText(screen, "图文问诊").getHeight() > 0);
        clickText(screen, "图文问诊");
        waitFor("only the text incomes", () -> texts(screen).contains(textIncome) && !texts(screen).contains(videoIncome));
        // the month switch turned to June 2024 and confirmed lists that month's incomes: none
        assertTrue(showingHint(screen, main.getString(R.string.switch_month)).getHeight() > 0);
        tapHint(screen, main.getString(R.string.switch_month));
        waitFor("the month picker", () -> dialogView() != null && findView(dialogView(), android.widget.DatePicker.class) != null);
        findView(dialogView(), android.widget.DatePicker.class).updateDate(2024, java.util.Calendar.JUNE, 15);
        app.common.util.DebouncedClickListener.lastClickTime = 0; // the confirm comes more than half a second after the tap
        clickInDialog(main.getString(R.string.confirm));
        waitFor("June 2024's incomes: none", () -> !texts(screen).contains(textIncome));
    }

    /** Taps the shown text view whose text holds the word (an amount over its label), or its nearest clickable parent. */
    static void tapShowing(View root, String word) {
        AppTestBase.waitFor("\"" + word + "\" on screen", () -> texts(root).stream().anyMatch(t -> t.contains(word)));
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        View view = found.stream().filter(View::isShown).findFirst()
                .orElseThrow(() -> new AssertionError("\"" + word + "\" not on screen: " + texts(root)));
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        touch(view);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** J104: the month visit tile lists my visits per month of this year, with the year's and all-time counts. */
    @Test
    public void j104_visitTileCountsMyVisitsPerMonth() {
        earn("visit-3001", 30);
        earn("visit-3002", 50);
        MainActivity main = meTabWithTiles();
        AreaBMessagesTest.tapText(main, "Visits this month");
        String thisYear = main.getString(R.string.provider_visit_count_cur_year_total, main.getString(R.string.provider_visit_count_this_year));
        waitForText(main, thisYear);
        waitForText(main, "3"); // all time: 3 distinct visits with income
        // the header: this year's count under its label once, and the all-time count under its own
        waitFor("this year's count", () -> texts((View) findText(main.getWindow().getDecorView(), thisYear).getParent().getParent())
                .equals(java.util.Arrays.asList("2", thisYear, "3", main.getString(R.string.provider_visit_count_total))));
        LocalDateTime now = LocalDateTime.now(); // this month's row
        waitForText(main, String.format("%d-%02d", now.getYear(), now.getMonthValue())); // e.g. 2026-05
    }

    /** J104: the month report tile lists my report interpretations: all time and this year. */
    @Test
    public void j104_reportTileCountsMyInterpretations() {
        JsonObject provider = new JsonObject();
        provider.addProperty("stringValue", "prov-1001");
        JsonObject visit = new JsonObject(); // an interpretation of this month
        visit.addProperty("XID", "visit-104");
        visit.add("providerXID", provider);
        visit.addProperty("reportId", "report-104");
        visit.addProperty("createTimestamp", LocalDateTime.now().toString().replace('T', ' ').substring(0, 19));
        BackendServer.store().insert("onlineVisits", "XID", visit);
        MainActivity main = meTabWithTiles();
        AreaBMessagesTest.tapText(main, main.getString(R.string.provider_month_report));
        waitFor("report counts", () -> AreaBMessagesTest.current(main) instanceof ReportCountListFragment);
        String thisYear = main.getString(R.string.provider_report_count_cur_year_total, main.getString(R.string.provider_visit_count_this_year));
        waitForText(main, thisYear);
        // this year's count under its label once (this month's row counts it too), all time: the seed's interpretations of 2024 and this one
        waitFor("the counts", () -> texts((View) findText(main.getWindow().getDecorView(), thisYear).getParent().getParent())
                .equals(java.util.Arrays.asList("1", thisYear, "3", main.getString(R.string.provider_report_count_total))));
        LocalDateTime now = LocalDateTime.now();
        waitForText(main, String.format("%d-%02d", now.getYear(), now.getMonthValue()));
    }

    /** J105: Me ▸ My points shows my points (the sum of my point records) and today's tasks, and the records on the detail page. */
    @Test
    public void j105_pointsEntryShowsMyScore() {
        MainActivity main = meTab();
        waitForText(main, "张伟"); // the provider's name and this month's label on their own rows
        waitForText(main, DateUtils.formatCurrentWithPattern("yyyy年MM月"));
        clickText(main.getWindow().getDecorView(), "My points"); // the points row reads its action
        waitForText(main, "15");
        waitForText(main, "完成图文问诊"); // today's task, done once of three times
        waitForText(main, "1/3");
        AreaBMessagesTest.tapText(main, main.getString(R.string.points_detail));
        waitFor("points detail", () -> AreaBMessagesTest.current(main) instanceof PointsDetailFragment);
        waitForText(main, "发布健康科普");
        waitForText(main, main.getString(R.string.available_points_detail, "15"));
    }

    /** J106: the rank menu opens the rankings: doctors, departments and hospitals, each highest first. */
    @Test
    public void j106_rankMenuListsDoctorsDepartmentsAndHospitalsHighestFirst() {
        // a doctor with 12000 registrations, shown in units of ten thousand
        BackendServer.store().insert("registrationRanks", null, com.google.gson.JsonParser.parseString("{'scope': 'Provider', "
                + "'statisticalValueTypeId': '3', 'organizationId': 'org-1001', 'subdepartmentId': 'dep-1101', 'providerXID': 'prov-1099', "
                + "'providerName': '赵强', 'organizationName': '示范第一人民医院', 'subdepartmentName': '全科门诊', 'statisticalValue': '12000'}").getAsJsonObject());
        MainActivity main = AreaBMessagesTest.workbench();
        AreaBMessagesTest.tapText(main, "排行榜");
        waitFor("the doctor ranking", () -> rankTab(main, "Provider").contains("张伟"));
        assertTrue(rankTab(main, "Provider").indexOf("王芳") < rankTab(main, "Provider").indexOf("张伟"));
        waitFor("the doctor with 12000", () -> rankTab(main, "Provider").contains("赵强"));
        assertTrue(rankTab(main, "Provider").toString(), rankTab(main, "Provider").contains("1.2"));
        AreaBMessagesTest.tapText(main, main.getString(R.string.department_list));
        waitFor("the department ranking", () -> rankTab(main, "Subdepartment").contains("家庭医生团队"));
        assertTrue(rankTab(main, "Subdepartment").indexOf("全科门诊") < rankTab(main, "Subdepartment").indexOf("家庭医生团队"));
        AreaBMessagesTest.tapText(main, main.getString(R.string.hospital_list));
        waitFor("the hospital ranking", () -> rankTab(main, "Hospital").contains("示范社区卫生服务中心"));
        assertTrue(rankTab(main, "Hospital").indexOf("示范第一人民医院") < rankTab(main, "Hospital").indexOf("示范社区卫生服务中心"));
    }

    /**
     * J107: the statistics menu shows only the sections the provider may see; the registration section
     * counts the patients registered this week.
     */
    @Test
    public void j107_statisticsMenuOpensTheSections() {
        JsonObject patient = new JsonObject(); // a patient who registered today
        patient.addProperty("patientXID", "pat-107");
        patient.addProperty("organizationId", "org-1001");
        patient.addProperty("createTimestamp", LocalDateTime.now().toString().replace('T', ' ').substring(0, 19));
        BackendServer.store().insert("patients", "patientXID", patient);
        JsonObject keys = new JsonObject(); // the provider may see the registration statistics only
        keys.add("accessKeys", com.google.gson.JsonParser.parseString("[\"OperationManagementNavigation-RegisteredUsersStatistics\"]"));
        BackendServer.store().update("accounts", "XID", "user-1001", keys);
        MainActivity main = AreaBMessagesTest.workbench();
        AreaBMessagesTest.tapText(main, "统计分析");
        waitForText(main, main.getString(R.string.register_statistical_analysis));
        assertFalse(texts(main.getWindow().getDecorView()).contains(main.getString(R.string.clinic_statistical_analysis)));
        AreaBMessagesTest.tapText(main, main.getString(R.string.register_statistical_analysis));
        waitFor("registration statistics", () -> AreaBMessagesTest.current(main) instanceof RegisterStatisticalAnalysisFragment);
        waitForText(main, "1");
    }

    /** J107: the clinic (billing) section counts the organization's paid bills of the last month and their amount. */
    @Test
    public void j107_clinicStatisticsCountThePaidBills() {
        for (String status : new String[]{"5", "10", "1"}) { // paid, paid, and one not paid
            JsonObject bill = new JsonObject();
            bill.addProperty("XID", "bill-107-" + status);
            bill.addProperty("organizationId", "org-1001");
            bill.addProperty("billStatusId", status);
            bill.addProperty("totalAmount", 40.5);
            bill.addProperty("createTimestamp", LocalDateTime.now().toString().replace('T', ' ').substring(0, 19));
            BackendServer.store().insert("bills", "XID", bill);
        }
        MainActivity main = statistics(R.string.clinic_statistical_analysis);
        waitFor("clinic statistics", () -> AreaBMessagesTest.current(main) instanceof ClinicStatisticalAnalysisFragment);
        waitForText(main, "81.00");
        assertTrue(texts(main.getWindow().getDecorView()).contains("2"));
    }

    /** J107: the appointment section totals the organization's appointments of the last month and the share visited. */
    @Test
    public void j107_appointmentStatisticsShowTheTotals() {
        for (String status : new String[]{"4", "5"}) { // one waiting, one visited, both today
            JsonObject appointment = new JsonObject();
            appointment.addProperty("appointmentId", "apt-107-" + status);
            appointment.addProperty("organizationId", "org-1001");
            appointment.addProperty("appointmentStatusId", status);
            appointment.addProperty("schedultFullDateTime", LocalDateTime.now().toString().replace('T', ' ').substring(0, 16));
            BackendServer.store().insert("appointments", "appointmentId", appointment);
        }
        MainActivity main = statistics(R.string.appointment_statistical_analysis);
        waitFor("appointment statistics", () -> AreaBMessagesTest.current(main) instanceof AppointmentStatisticalAnalysisFragment);
        waitForText(main, main.getString(R.string.stat_total_rate, "50.0"));
        assertTrue(texts(main.getWindow().getDecorView()).contains("2"));
    }

    /** J103: the income page's withdrawal breakdown lists my withdrawals under their month, each with its organization. */
    @Test
    public void j103_withdrawalBreakdownListsMyWithdrawals() {
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("providerXID", "prov-1001");
        withdrawal.addProperty("organizationId", "org-1001");
        withdrawal.addProperty("amount", 50);
        withdrawal.addProperty("createTimestamp", LocalDateTime.now().toString().replace('T', ' ').substring(0, 19));
        BackendServer.store().insert("withdrawals", "XID", withdrawal);
        AreaBMessagesTest.configure("301600527"); // the organization lets its providers withdraw
        MainActivity main = meTabWithTiles();
        AreaBMessagesTest.tapText(main, main.getString(R.string.provider_month_income));
        waitFor("my income", () -> AreaBMessagesTest.current(main) instanceof IncomePagerFragment);
        waitForText(main, main.getString(R.string.withdraw_breakdown));
        clickText(main.getWindow().getDecorView(), main.getString(R.string.withdraw_breakdown));
        waitFor("the breakdown", () -> AreaBMessagesTest.current(main) instanceof com.aldenex.medical.provider.income.withdraw_money.WithdrawMoneyDetailFragment);
        String month = LocalDateTime.now().toString().substring(0, 7);
        waitForText(main, main.getString(R.string.income_month, month));
        waitForText(main, "示范第一人民医院");
    }

    /** J104: a month's row of the visit tile lists that month's visits, the ones not completed on the first tab and the completed on the second. */
    @Test
    public void j104_monthRowListsTheMonthsVisits() {
        earn("visit-3001", 30); // waiting
        earn("visit-3003", 40); // completed
        MainActivity main = meTabWithTiles();
        AreaBMessagesTest.tapText(main, "Visits this month");
        LocalDateTime now = LocalDateTime.now();
        String month = String.format("%d-%02d", now.getYear(), now.getMonthValue());
        waitForText(main, month);
        clickText(main.getWindow().getDecorView(), month);
        waitFor("the month's visits not completed", () -> visitTab(main, 5).contains("咳嗽三天，夜间加重"));
        assertTrue(!visitTab(main, 5).contains("发热一天"));
        clickText(main.getWindow().getDecorView(), main.getString(R.string.provider_visit_completed_tab));
        waitFor("the completed ones", () -> visitTab(main, 4).contains("发热一天"));
    }

    /** The texts of the month's visit tab of the given kind, once it shows. */
    static List<String> visitTab(MainActivity main, int kind) {
        for (Fragment f : AreaBMessagesTest.current(main).getChildFragmentManager().getFragments()) {
            if (f instanceof com.aldenex.medical.provider.visit_count.ProviderVisitListFragment
                    && ((com.aldenex.medical.provider.visit_count.ProviderVisitListFragment) f).kind == kind && f.getView() != null) {
                return texts(f.getView());
            }
        }
        return new ArrayList<>();
    }

    /** J107: the visit section counts the text visits of the last month, what they brought and the share received. */
    @Test
    public void j107_visitStatisticsCountTheVisits() {
        JsonObject visit = new JsonObject(); // a text visit of today, completed
        visit.addProperty("XID", "visit-107");
        JsonObject provider = new JsonObject();
        provider.addProperty("stringValue", "prov-1001");
        visit.add("providerXID", provider);
        visit.addProperty("remoteNarrativeVisit", true);
        visit.addProperty("statusNameCN", "已完成");
        visit.addProperty("createTimestamp", LocalDateTime.now().toString().replace('T', ' ').substring(0, 19));
        BackendServer.store().insert("visits", "XID", visit);
        earn("visit-107", 35);
        MainActivity main = statistics(R.string.visit_statistical_analysis);
        waitFor("visit statistics", () -> AreaBMessagesTest.current(main) instanceof com.aldenex.medical.provider.statistical_analysis.VisitStatisticalAnalysisFragment);
        waitForText(main, main.getString(R.string.price_symbol_format, "35.00"));
        assertTrue(texts(main.getWindow().getDecorView()).toString(), texts(main.getWindow().getDecorView()).contains(main.getString(R.string.stat_total_rate, "100")));
    }

    /** J107: the service section counts the people served with service packages in the last month. */
    @Test
    public void j107_serviceStatisticsCountThePeopleServed() {
        for (String user : new String[]{"李娜", "王芳"}) { // two packages paid today
            JsonObject order = new JsonObject();
            order.addProperty("orderSN", "SPO-107-" + user);
            order.addProperty("serviceUserName", user);
            order.addProperty("paymentTime", LocalDateTime.now().toString().replace('T', ' ').substring(0, 19));
            BackendServer.store().insert("servicePackageOrders", "orderSN", order);
        }
        MainActivity main = statistics(R.string.service_count_statistical_analysis);
        waitFor("service statistics", () -> AreaBMessagesTest.current(main) instanceof com.aldenex.medical.provider.statistical_analysis.ServiceStatisticalAnalysisFragment);
        waitForText(main, "2");
    }

    /** J103: a withdrawal made on the income page shows in the breakdown with its amount; its detail names the bank card, the amount and the status kept. */
    @Test
    public void j103_withdrawalDetailNamesTheCardAndStatus() {
        earn("visit-3001", 66);
        BackendServer.store().insert("bankAccounts", "providerID", com.google.gson.JsonParser.parseString("{\"providerID\": \"prov-1001\", "
                + "\"staffWalletId\": \"wallet-prov-1001\", \"bankName\": \"示范银行\", \"accountNumber\": \"6222020200112233445\"}").getAsJsonObject());
        AreaBMessagesTest.configure("301600527"); // the organization lets its providers withdraw
        MainActivity main = meTabWithTiles();
        AreaBMessagesTest.tapText(main, main.getString(R.string.provider_month_income));
        waitFor("my income", () -> AreaBMessagesTest.current(main) instanceof IncomePagerFragment);
        tapShowing(main.getWindow().getDecorView(), main.getString(R.string.can_withdraw_money_income)); // the withdrawable amount
        waitForText(main, "示范第一人民医院");
        AreaBMessagesTest.tapText(main, main.getString(R.string.withdrawal_money));
        waitFor("the withdraw dialog", () -> dialogView() != null && findText(dialogView(), "6222020200112233445") != null);
        clickText(dialogView(), main.getString(R.string.withdrawal_money_amount_format, "50"));
        clickText(dialogView(), main.getString(R.string.withdrawal_money));
        waitFor("the confirm step", () -> texts(dialogView()).contains(main.getString(R.string.confirm_withdrawal_money)));
        clickText(dialogView(), main.getString(R.string.withdrawal_money));
        waitFor("income page again", () -> AreaBMessagesTest.current(main) instanceof IncomePagerFragment);
        clickText(main.getWindow().getDecorView(), main.getString(R.string.withdraw_breakdown));
        waitForText(main, "50.0");
        clickText(main.getWindow().getDecorView(), "50.0");
        waitFor("the detail", () -> AreaBMessagesTest.current(main) instanceof com.aldenex.medical.provider.income.withdraw_money.WithdrawMoneyItemDetailFragment);
        waitForText(main, main.getString(R.string.withdraw_to, "示范银行", "（6222020200112233445）"));
        waitForText(main, main.getString(R.string.price_symbol_format, "50.0"));
        waitForText(main, "提现审核中");
    }
}
