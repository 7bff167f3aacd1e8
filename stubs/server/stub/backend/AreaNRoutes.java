/*
 * Part of the stand-in for the app's back-end server (BackendServer): performance and income (area N)
 * - withdrawals and the bank card of the provider's wallet (data.provider.ProviderApi), points
 * (app.login.AuthApi myPoint/myPointDetail) and the provider / department / hospital ranks
 * (api.ProviderApi get{rankType}RankItemList, getSingle{rankType}RankItem), the month's visits and
 * the visit and service statistics. Withdrawable money is what the provider earned per
 * organization (incomes) less what was withdrawn there.
 */
package stub.backend;

import static stub.backend.BackendServer.route;
import static stub.backend.Handlers.fail;
import static stub.backend.Handlers.message;
import static stub.backend.Handlers.store;
import static stub.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Request;

final class AreaNRoutes {
    private AreaNRoutes() {
    }

    static void register() {
        route("GET", "XBilling/providerBill/incoming/list/providerIncomeType", AreaNRoutes::incomeTypes);
        route("GET", "XBilling/providerBill/yearServiceSummary/{year}/{providerID}",
                r -> yearSummary(r, store().filter("incomes", i -> r.var("providerID").equals(text(i, "providerXID"))), "visitXID", "Visit"));
        route("GET", "XBilling/providerBill/yearReportSummary/{year}/{providerID}",
                r -> yearSummary(r, interpretations(r.var("providerID")), "XID", "Report"));
        route("GET", "XBilling/providerBill/withdrawal/amount", r -> withdrawable(r.query("providerId")));
        route("POST", "XBilling/providerBill/withdrawal/complex/insert", AreaNRoutes::withdraw);
        route("GET", "XBilling/providerBill/withdrawal/list/{xidProvider}/year/{year}", AreaNRoutes::withdrawals);
        // the tips of the income page (bank card and tax), kept by the organization
        route("GET", "XBilling/providerBill/incoming/complex/getProviderIncomingConfiguration", r -> store().setting("incomingConfiguration"));
        route("GET", "XBilling/providerBill/wallet/provider/{providerId}/bankAccount",
                r -> store().find("bankAccounts", "providerID", r.var("providerId")));
        route("POST", "XBilling/providerBill/wallet/provider/{providerId}/bankAccount", AreaNRoutes::saveBankAccount);

        route("GET", "XProvider/providerPoint/myPoint/{xidProvider}", AreaNRoutes::myPoints);
        route("GET", "XProvider/providerPoint/myPointDetail/{xidProvider}", r -> {
            JsonObject page = Handlers.page(Handlers.select("pointRecords", r, "providerXID=xidProvider"), r, "entityList");
            page.addProperty("availablePointScore", score(r.var("xidProvider")));
            return page;
        });

        route("POST", "XVisit/visit/complex/getProviderMonthlyVisitList", AreaNRoutes::monthlyVisits);
        route("POST", "XVisit/visit/complex/visitStatistics", AreaNRoutes::visitStatistics);
        route("POST", "XHealthShop/complex/serviceStatistics", AreaNRoutes::serviceStatistics);
        route("POST", "XAppointment/appointment/complex/appointmentStatistics", AreaNRoutes::appointmentStatistics);
        route("POST", "XBill/bill/complex/billStatistics", AreaNRoutes::billStatistics);

        // ranks: the scope is the {rankType} part of the action (see WorkbenchRoutes.rank)
        for (String root : new String[]{"XProvider/provider/complex/", "XOrganizationUnit/complex/"}) {
            route("POST", root + "get{rankType}RankItemList", r -> rank(r, "get" + r.var("rankType") + "RankItemList", false));
            route("POST", root + "getSingle{rankType}RankItem", r -> rank(r, "getSingle" + r.var("rankType") + "RankItem", true));
        }
    }

    /** The kinds of income the provider has (ItemTransactionsFilterTag: typeId and typeName = the income's title). */
    static Object incomeTypes(Request r) throws ApiError {
        String provider = Handlers.providerOf(r);
        Map<String, JsonObject> types = new LinkedHashMap<>();
        for (JsonObject i : store().filter("incomes", i -> provider.equals(text(i, "providerXID")))) {
            JsonObject t = new JsonObject();
            t.addProperty("typeId", text(i, "title"));
            t.addProperty("typeName", text(i, "title"));
            types.putIfAbsent(text(i, "title"), t);
        }
        return types.values();
    }

    /**
     * Visit/ReportCountSummary: distinct idField values of the provider's records, per
     * month of the year (ItemVisitCount month and count), in that year and in total.
     */
    static Object yearSummary(Request r, List<JsonObject> records, String idField, String kind) {
        String year = r.var("year");
        Map<Integer, java.util.Set<String>> months = new java.util.TreeMap<>();
        java.util.Set<String> all = new java.util.HashSet<>();
        for (JsonObject o : records) {
            String day = String.valueOf(text(o, "createTimestamp"));
            all.add(text(o, idField));
            if (day.startsWith(year + "-")) {
                months.computeIfAbsent(Integer.parseInt(day.substring(5, 7)), k -> new java.util.HashSet<>()).add(text(o, idField));
            }
        }
        JsonArray list = new JsonArray();
        int inYear = 0;
        for (Map.Entry<Integer, java.util.Set<String>> e : months.entrySet()) {
            JsonObject m = new JsonObject();
            m.addProperty("month", e.getKey());
            m.addProperty("count", e.getValue().size());
            list.add(m);
            inYear += e.getValue().size();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("currentYear" + kind + "Count", inYear);
        answer.add("currentYear" + kind + "MonthList", list);
        answer.addProperty(kind.toLowerCase() + "TotalCount", all.size());
        return answer;
    }

    /**
     * CommonStatData of AppointmentStatData: the organization's appointments scheduled between
     * startDate and endDate, per day (dateType "1") or per month, and in all; the rate is the share
     * of them already visited (status 5), in percent.
     */
    static Object appointmentStatistics(Request r) {
        JsonObject body = r.jsonObject();
        String org = text(body, "organizationId");
        String from = text(body, "startDate");
        String to = text(body, "endDate");
        int width = "1".equals(text(body, "dateType")) ? 10 : 7;
        List<JsonObject> found = store().filter("appointments", a -> (org == null || org.isEmpty() || org.equals(text(a, "organizationId")))
                && text(a, "schedultFullDateTime") != null
                && (from == null || scheduled(a).compareTo(from) >= 0) && (to == null || scheduled(a).compareTo(to) <= 0));
        found.sort((a, b) -> scheduled(a).compareTo(scheduled(b)));
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject a : found) {
            groups.computeIfAbsent(scheduled(a).substring(0, width), k -> new java.util.ArrayList<>()).add(a);
        }
        JsonArray chart = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : groups.entrySet()) {
            chart.add(appointmentStat(e.getKey(), e.getValue()));
        }
        JsonObject answer = new JsonObject();
        answer.add("visitStatisticsChartData", chart);
        answer.add("statisticsData", appointmentStat(from + " ~ " + to, found));
        return answer;
    }

    /**
     * BillStatData: the organization's bills of the asked statuses paid between billStartDate and
     * billEndDate, per day, month or year (the length of datePattern), and in all (the overview).
     */
    static Object billStatistics(Request r) {
        JsonObject body = r.jsonObject();
        String org = text(body, "organizationId");
        String from = text(body, "billStartDate");
        String to = text(body, "billEndDate");
        int width = text(body, "datePattern") == null ? 10 : text(body, "datePattern").length();
        JsonArray statuses = body.has("billStatusIdList") ? body.getAsJsonArray("billStatusIdList") : new JsonArray();
        List<JsonObject> found = store().filter("bills", b -> (org == null || org.isEmpty() || org.equals(text(b, "organizationId")))
                && statuses.contains(new com.google.gson.JsonPrimitive(String.valueOf(text(b, "billStatusId"))))
                && (from == null || WorkbenchRoutes.day(b).compareTo(from) >= 0) && (to == null || WorkbenchRoutes.day(b).compareTo(to) <= 0));
        found.sort((a, b) -> WorkbenchRoutes.day(a).compareTo(WorkbenchRoutes.day(b)));
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject b : found) {
            groups.computeIfAbsent(WorkbenchRoutes.day(b).substring(0, Math.min(width, 10)), k -> new java.util.ArrayList<>()).add(b);
        }
        JsonArray chart = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : groups.entrySet()) {
            chart.add(billStat(e.getKey(), e.getValue()));
        }
        JsonObject answer = new JsonObject();
        answer.add("chartData", chart);
        answer.add("overview", billStat(from + " ~ " + to, found));
        return answer;
    }

    static JsonObject billStat(String dates, List<JsonObject> bills) {
        double amount = bills.stream().mapToDouble(b -> b.get("totalAmount").getAsDouble()).sum();
        JsonObject o = new JsonObject();
        o.addProperty("dates", dates);
        o.addProperty("paymentCount", String.valueOf(bills.size()));
        o.addProperty("paymentCountStr", bills.size());
        o.addProperty("totalAmount", String.format("%.2f", amount));
        o.addProperty("totalAmountStr", (int) amount);
        return o;
    }

    static String scheduled(JsonObject appointment) {
        return text(appointment, "schedultFullDateTime").substring(0, 10);
    }

    static JsonObject appointmentStat(String date, List<JsonObject> appointments) {
        long visited = appointments.stream().filter(a -> "5".equals(text(a, "appointmentStatusId"))).count();
        JsonObject o = new JsonObject();
        o.addProperty("formatDateForXaxis", date);
        o.addProperty("formatDateForToolTips", date);
        o.addProperty("totalAppointmentCount", appointments.size());
        o.addProperty("totalAppointmentCountStr", String.valueOf(appointments.size()));
        o.addProperty("appointmentSuccessedRate", String.format("%.1f", appointments.isEmpty() ? 0 : 100.0 * visited / appointments.size()));
        return o;
    }

    /** The provider's report interpretations: the online visits on a patient's report. */
    static List<JsonObject> interpretations(String provider) {
        return store().filter("onlineVisits", v -> provider.equals(Handlers.id(v, "providerXID")) && text(v, "reportId") != null);
    }

    static Object rank(Request r, String action, boolean single) {
        r.vars.put("action", action);
        return WorkbenchRoutes.rank(r, single);
    }

    /** Income earned per organization of the provider, less its withdrawals there. */
    static Map<String, Double> balances(String provider) throws ApiError {
        Map<String, Double> money = new LinkedHashMap<>();
        for (JsonObject i : store().filter("incomes", i -> provider.equals(text(i, "providerXID")))) {
            money.merge(organizationOf(i, provider), i.get("amount").getAsDouble(), Double::sum);
        }
        for (JsonObject w : store().filter("withdrawals", w -> provider.equals(text(w, "providerXID")))) {
            money.merge(text(w, "organizationId"), -w.get("amount").getAsDouble(), Double::sum);
        }
        return money;
    }

    /** An income's organization: its own, else the provider's first organization. */
    static String organizationOf(JsonObject income, String provider) throws ApiError {
        if (text(income, "organizationId") != null) {
            return text(income, "organizationId");
        }
        JsonObject account = StartChainRoutes.accountOfProvider(provider);
        return account.getAsJsonArray("organizationIds").get(0).getAsString();
    }

    /** WithDrawMoneyListEntity: the withdrawable amount per organization and in total. */
    static Object withdrawable(String provider) throws ApiError {
        JsonArray detail = new JsonArray();
        double total = 0;
        for (Map.Entry<String, Double> e : balances(provider).entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("organizationId", e.getKey());
            item.addProperty("organizationName", text(store().find("organizations", "organizationId", e.getKey()), "organizationName"));
            item.addProperty("amount", String.format("%.2f", e.getValue()));
            detail.add(item);
            total += e.getValue();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("totalAmount", String.format("%.2f", total));
        answer.add("amountDetail", detail);
        return answer;
    }

    /** Withdraws body.amount of body.organizationId to the provider's bank card; refused beyond the balance. */
    static Object withdraw(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        String provider = text(body, "userId");
        double amount = Double.parseDouble(text(body, "amount"));
        JsonObject card = store().find("bankAccounts", "providerID", provider);
        if (card == null || !String.valueOf(text(body, "bankAccountId")).equals(text(card, "staffWalletId"))) {
            throw fail(message("bankCardMissing"));
        }
        if (amount <= 0 || amount > balances(provider).getOrDefault(text(body, "organizationId"), 0.0) + 1e-9) {
            throw fail(message("withdrawInsufficient"));
        }
        JsonObject w = new JsonObject();
        w.addProperty("providerXID", provider);
        w.addProperty("organizationId", text(body, "organizationId"));
        w.addProperty("amount", amount);
        w.addProperty("bankAccountId", text(body, "bankAccountId"));
        w.addProperty("createTimestamp", AreaGRoutes.now());
        w.addProperty("statusName", message("withdrawalRequested"));
        return store().insert("withdrawals", "XID", w);
    }

    /**
     * The provider's withdrawals of the year, as ItemTransactions grouped by month, newest first: each kept withdrawal
     * (amount, status, time) with the bank name and number of the card of its wallet.
     */
    static Object withdrawals(Request r) {
        Map<String, JsonArray> months = new LinkedHashMap<>();
        List<JsonObject> found = store().filter("withdrawals", w -> r.var("xidProvider").equals(text(w, "providerXID"))
                && text(w, "createTimestamp").startsWith(r.var("year")));
        found.sort((a, b) -> text(b, "createTimestamp").compareTo(text(a, "createTimestamp")));
        for (JsonObject w : found) {
            JsonObject t = w.deepCopy();
            JsonObject card = store().find("bankAccounts", "staffWalletId", text(w, "bankAccountId"));
            t.addProperty("walletAccountName", card == null ? null : text(card, "bankName"));
            t.addProperty("walletAccountNumber", card == null ? null : text(card, "accountNumber"));
            t.addProperty("transactionTimestamp", text(w, "createTimestamp"));
            t.addProperty("amountAfterSharing", -w.get("amount").getAsDouble());
            t.addProperty("organizationUnitName", text(store().find("organizations", "organizationId", text(w, "organizationId")), "organizationName"));
            t.addProperty("typeName", message("withdrawal"));
            months.computeIfAbsent(text(w, "createTimestamp").substring(0, 7), k -> new JsonArray()).add(t);
        }
        return months;
    }

    /** An income as the income list's row reads it (ItemTransactions): kind, time, organization, amount after tax. */
    static JsonObject transaction(JsonObject income) {
        JsonObject t = income.deepCopy();
        t.addProperty("typeName", text(income, "title"));
        t.addProperty("transactionTypeName", "收入");
        t.addProperty("transactionTimestamp", text(income, "createTimestamp"));
        t.addProperty("amountAfterSharing", income.get("amount").getAsDouble() - (income.has("taxFee") ? income.get("taxFee").getAsDouble() : 0));
        try {
            t.addProperty("organizationUnitName", text(store().find("organizations", "organizationId", organizationOf(income, text(income, "providerXID"))), "organizationName"));
        } catch (ApiError e) {
            // a provider without an account: the row shows no organization
        }
        return t;
    }

    /** Keeps the body's card as the provider's (a wallet id per provider); answers the wallet id. */
    static Object saveBankAccount(Request r) {
        JsonObject body = r.jsonObject();
        String provider = r.var("providerId");
        body.addProperty("providerID", provider);
        body.addProperty("staffWalletId", "wallet-" + provider);
        store().remove("bankAccounts", "providerID", provider);
        return text(store().insert("bankAccounts", "providerID", body), "staffWalletId");
    }

    /** ProviderPoints: the provider's score (sum of its point records) and its tasks of the day. */
    static Object myPoints(Request r) {
        String provider = r.var("xidProvider");
        JsonObject answer = new JsonObject();
        answer.addProperty("availablePointScore", score(provider));
        answer.add("pointTaskList", BackendServer.GSON.toJsonTree(store().filter("pointTasks", t -> provider.equals(text(t, "providerXID")))));
        return answer;
    }

    /** The provider's available points: the sum of its point records. */
    static int score(String provider) {
        int score = 0;
        for (JsonObject p : store().filter("pointRecords", p -> provider.equals(text(p, "providerXID")))) {
            score += p.get("point").getAsInt();
        }
        return score;
    }

    /**
     * A page of ItemComplexVisit: the provider's visits counted in a month of yearServiceSummary
     * (those with an income of that year and month), of the asked visitTypeId (any when absent)
     * and kind visitStatusId: 4 completed, 3 cancelled, 5 the others.
     */
    static Object monthlyVisits(Request r) {
        JsonObject body = r.jsonObject();
        String provider = text(body, "providerXID");
        String month = text(body, "year") + (text(body, "month") == null ? "-" : String.format("-%02d", Integer.parseInt(text(body, "month"))));
        String type = text(body, "visitTypeId");
        java.util.Set<String> ids = new java.util.LinkedHashSet<>();
        for (JsonObject i : store().filter("incomes", i -> String.valueOf(provider).equals(text(i, "providerXID"))
                && String.valueOf(text(i, "createTimestamp")).startsWith(month))) {
            ids.add(text(i, "visitXID"));
        }
        List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject v : AreaCRoutes.visits(v -> ids.contains(text(v, "XID")))) {
            if ((type == null || type.equals(Handlers.id(v, "typeXID"))) && String.valueOf(text(body, "visitStatusId")).equals(visitKind(v))) {
                found.add(AreaCRoutes.complexVisit(v));
            }
        }
        return Handlers.page(found, body);
    }

    /** The kind of the visit in the month's list, by its status: 4 completed, 3 cancelled, 5 not completed. */
    static String visitKind(JsonObject visit) {
        String status = String.valueOf(text(visit, "statusNameCN"));
        return status.equals("已完成") ? "4" : status.equals("已取消") ? "3" : "5";
    }

    /**
     * CommonStatData of VisitStatData: the visits (createTimestamp) between startDate and endDate of
     * the organization's providers, text visits and audio / video visits apart, per day (dateType
     * "1") or month, and in all: how many, the income they brought and the share received (no
     * longer waiting).
     */
    static Object visitStatistics(Request r) {
        JsonObject body = r.jsonObject();
        String org = text(body, "organizationId");
        String from = text(body, "startDate");
        String to = text(body, "endDate");
        int width = "1".equals(text(body, "dateType")) ? 10 : 7;
        List<JsonObject> found = AreaCRoutes.visits(v -> text(v, "createTimestamp") != null
                && (from == null || WorkbenchRoutes.day(v).compareTo(from) >= 0) && (to == null || WorkbenchRoutes.day(v).compareTo(to) <= 0)
                && (org == null || org.isEmpty() || inOrganization(Handlers.id(v, "providerXID"), org)));
        found.sort((a, b) -> WorkbenchRoutes.day(a).compareTo(WorkbenchRoutes.day(b)));
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject v : found) {
            groups.computeIfAbsent(WorkbenchRoutes.day(v).substring(0, width), k -> new java.util.ArrayList<>()).add(v);
        }
        JsonArray chart = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : groups.entrySet()) {
            chart.add(visitStat(e.getKey(), e.getValue()));
        }
        JsonObject answer = new JsonObject();
        answer.add("visitStatisticsChartData", chart);
        answer.add("statisticsData", visitStat(from + " ~ " + to, found));
        return answer;
    }

    static boolean inOrganization(String provider, String org) {
        JsonObject account = store().find("accounts", "providerXID", provider);
        return account != null && account.has("organizationIds") && account.getAsJsonArray("organizationIds").contains(new com.google.gson.JsonPrimitive(org));
    }

    static JsonObject visitStat(String date, List<JsonObject> visits) {
        JsonObject o = new JsonObject();
        o.addProperty("date", date);
        visitStat(o, "narrativeVisit", visits.stream().filter(v -> Store.flag(v, "remoteNarrativeVisit")).collect(java.util.stream.Collectors.toList()));
        visitStat(o, "audioAndVideoVisit", visits.stream().filter(v -> Store.flag(v, "remoteVideoVisit") || Store.flag(v, "remoteAudioVisit"))
                .collect(java.util.stream.Collectors.toList()));
        return o;
    }

    static void visitStat(JsonObject o, String kind, List<JsonObject> visits) {
        double paid = 0;
        for (JsonObject v : visits) {
            for (JsonObject i : store().filter("incomes", i -> String.valueOf(text(v, "XID")).equals(text(i, "visitXID")))) {
                paid += i.get("amount").getAsDouble();
            }
        }
        long received = visits.stream().filter(v -> !"待接诊".equals(text(v, "statusNameCN"))).count();
        float rate = visits.isEmpty() ? 0 : 100f * received / visits.size();
        o.addProperty(kind + "Count", visits.size());
        o.addProperty(kind + "CountStr", String.valueOf(visits.size()));
        o.addProperty(kind + "PaidAmount", String.format("%.2f", paid));
        o.addProperty(kind + "PaidAmountStr", String.format("%.2f", paid));
        o.addProperty(kind + "ReceivedRate", rate);
        o.addProperty(kind + "ReceivedRatePercentage", String.format("%.1f", rate));
    }

    /**
     * ServiceStatData: the people served with service packages (an order paid, paymentTime) between
     * startDate and endDate, per day (dateType "1") or month, and in all.
     */
    static Object serviceStatistics(Request r) {
        JsonObject body = r.jsonObject();
        String from = text(body, "startDate");
        String to = text(body, "endDate");
        int width = "1".equals(text(body, "dateType")) ? 10 : 7;
        List<JsonObject> found = store().filter("servicePackageOrders", o -> text(o, "paymentTime") != null
                && (from == null || text(o, "paymentTime").substring(0, 10).compareTo(from) >= 0)
                && (to == null || text(o, "paymentTime").substring(0, 10).compareTo(to) <= 0));
        found.sort((a, b) -> text(a, "paymentTime").compareTo(text(b, "paymentTime")));
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject o : found) {
            counts.merge(text(o, "paymentTime").substring(0, width), 1, Integer::sum);
        }
        JsonArray chart = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            chart.add(serviceStat(e.getKey(), e.getValue()));
        }
        JsonObject answer = new JsonObject();
        answer.add("statisticsChartData", chart);
        answer.add("statisticsData", serviceStat(from + " ~ " + to, found.size()));
        return answer;
    }

    static JsonObject serviceStat(String date, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("date", date);
        o.addProperty("servicePersonTimesCount", count);
        o.addProperty("servicePersonTimesCountStr", String.valueOf(count));
        return o;
    }
}
