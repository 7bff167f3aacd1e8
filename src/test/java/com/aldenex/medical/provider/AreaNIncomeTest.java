package com.aldenex.medical.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.Fragment;

import com.aldenex.medical.provider.income.IncomePagerFragment;
import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.rank.RankListFragment;
import com.aldenex.medical.provider.statistical_analysis.RegisterStatisticalAnalysisFragment;
import com.aldenex.medical.provider.statistical_analysis.StatisticalAnalysisFragment;
import com.google.gson.JsonObject;
import com.module.common.RecyclerAdapter;
import com.module.data.model.income.IncomeListEntity;
import com.module.data.model.income.WithDrawMoneyListEntity;
import com.module.data.model.rank.ItemRegistrationRank;
import com.module.entities.income.ProviderBankCardInfo;
import com.module.entities.withdraw_money.CreateWithdrawMoneyRequest;

import java.time.LocalDateTime;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.annotation.Config;

import app.net.HttpCallback;
import data.provider.ProviderRepository;
import stub.backend.BackendServer;

/** Area N (performance and income), each job from where the app starts it, against the back-end stand-in. */
@Config(application = TestApp.class)
public class AreaNIncomeTest extends AppTestBase {

    /** The signed-in main screen switched to its Me tab, as the user taps it. */
    static MainActivity meTab() {
        MainActivity main = AreaBMessagesTest.workbench();
        AreaBMessagesTest.mainFragment(main).selectTab(0);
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

    static RecyclerAdapter<ItemRegistrationRank> hospitals(MainActivity main) {
        for (Fragment f : AreaBMessagesTest.current(main).getChildFragmentManager().getFragments()) {
            if (f instanceof RankListFragment && "Hospital".equals(((RankListFragment) f).rankType)) {
                return ((RankListFragment) f).getListComponent().getAdapter();
            }
        }
        return null;
    }

    /** The data of one repository call, or null when the back end refused it. */
    static <T> T call(Consumer<HttpCallback> request) {
        StartChainServicesTest.Reply reply = new StartChainServicesTest.Reply();
        request.accept(reply.callback());
        reply.await();
        @SuppressWarnings("unchecked")
        T data = reply.failed ? null : (T) reply.success.get().getData();
        return data;
    }

    /**
     * J103: the month income tile opens my income; a withdrawal needs a bank card and is refused
     * beyond what the organization owes me; the card kept, a withdrawal within it lowers the amount.
     */
    @Test
    public void j103_incomeTileOpensIncomeAndWithdrawalKeepsTheBalance() {
        earn("visit-3001", 66);
        MainActivity main = meTabWithTiles();
        AreaBMessagesTest.tapText(main, "66");
        waitFor("my income", () -> AreaBMessagesTest.current(main) instanceof IncomePagerFragment);

        ProviderRepository repo = ProviderRepository.getInstance();
        IncomeListEntity may = call(cb -> repo.getIncomeList("prov-1001", null, "2024-05-01", "2024-05-31", cb));
        assertEquals(80.0, may.getTotalAmount(), 0.001);
        WithDrawMoneyListEntity owed = call(cb -> repo.getWithdrawAmount("prov-1001", cb));
        assertEquals("146.00", owed.getTotalAmount());

        CreateWithdrawMoneyRequest tooMuch = withdrawal("200", null);
        assertNull(call(cb -> repo.createWithdrawal(tooMuch, cb)));
        ProviderBankCardInfo card = new ProviderBankCardInfo();
        card.setAccountNumber("6222020200112233445");
        card.setBankName("示范银行");
        card.setUserName("张伟");
        String wallet = call(cb -> repo.updateBankAccount("prov-1001", card, cb));
        assertEquals("6222020200112233445", ((ProviderBankCardInfo) call(cb -> repo.getBankAccount("prov-1001", cb))).getAccountNumber());
        assertNull(call(cb -> repo.createWithdrawal(withdrawal("200", wallet), cb)));
        assertNotNull(call(cb -> repo.createWithdrawal(withdrawal("46", wallet), cb)));
        assertEquals("100.00", ((WithDrawMoneyListEntity) call(cb -> repo.getWithdrawAmount("prov-1001", cb))).getTotalAmount());
    }

    static CreateWithdrawMoneyRequest withdrawal(String amount, String wallet) {
        return new CreateWithdrawMoneyRequest(amount, "prov-1001", "org-1001", wallet);
    }

    /** J104: the month visit tile lists my visits per month of this year, with the year's and all-time counts. */
    @Test
    public void j104_visitTileCountsMyVisitsPerMonth() {
        earn("visit-3001", 30);
        earn("visit-3002", 50);
        MainActivity main = meTabWithTiles();
        AreaBMessagesTest.tapText(main, "Visits this month");
        waitForText(main, "3"); // all time: 3 distinct visits with income
        waitForText(main, "2"); // this year
    }

    /** J105: the points entry shows my points, the sum of my point records. */
    @Test
    public void j105_pointsEntryShowsMyScore() {
        MainActivity main = meTab();
        main.findViewById(R.id.balanceText).performClick();
        waitForText(main, "15");
    }

    /** J106: the rank menu opens the rankings; the hospital tab lists the stand-in's hospitals, highest first. */
    @Test
    public void j106_rankMenuListsHospitalsHighestFirst() {
        AreaBMessagesTest.addMenu("5003_1", "排行榜", "native", null);
        MainActivity main = AreaBMessagesTest.workbench();
        AreaBMessagesTest.tapText(main, "排行榜");
        AreaBMessagesTest.tapText(main, "Hospital list");
        // the list rows stay 0 px high under the shared list layout, so the tab's list is read from its adapter
        waitFor("the hospital ranking", () -> hospitals(main) != null && hospitals(main).getItemCount() == 2);
        assertEquals("示范第一人民医院", hospitals(main).getItems().get(0).getOrganizationName());
        assertEquals(2, hospitals(main).getItems().get(1).getNumber());
    }

    /**
     * J107: the statistics menu opens the sections the provider may see; the registration section
     * counts the patients registered this week.
     */
    @Test
    public void j107_statisticsMenuOpensTheSections() {
        AreaBMessagesTest.addMenu("5003_6", "统计分析", "native", null);
        JsonObject patient = new JsonObject(); // a patient who registered today
        patient.addProperty("patientXID", "pat-107");
        patient.addProperty("organizationId", "org-1001");
        patient.addProperty("createTimestamp", LocalDateTime.now().toString().replace('T', ' ').substring(0, 19));
        BackendServer.store().insert("patients", "patientXID", patient);
        MainActivity main = AreaBMessagesTest.workbench();
        AreaBMessagesTest.tapText(main, "统计分析");
        waitFor("the statistics", () -> AreaBMessagesTest.current(main) instanceof StatisticalAnalysisFragment);
        StatisticalAnalysisFragment stats = (StatisticalAnalysisFragment) AreaBMessagesTest.current(main);
        waitFor("the sections I may see", () -> stats.binding.thirdSection.isShown());
        stats.binding.thirdSection.performClick();
        waitFor("registration statistics", () -> AreaBMessagesTest.current(main) instanceof RegisterStatisticalAnalysisFragment);
        waitForText(main, "1");
    }
}
