/*
 * Self-check of the stand-in for the app's back-end server (not a test of the app): starts
 * BackendServer, calls its start-chain endpoints over HTTP as the app would, prints each result.
 * Run: java -cp <test-classes>:<gson.jar> stub.backend.SelfCheck   (exit code 1 on a failure)
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class SelfCheck {
    private static int failures;
    private static String token;

    public static void main(String[] args) throws IOException {
        String base = BackendServer.start();
        System.out.println("started at " + base);
        try {
            run();
        } finally {
            BackendServer.stop();
        }
        System.out.println(failures == 0 ? "ALL OK" : failures + " FAILED");
        System.exit(failures == 0 ? 0 : 1);
    }

    private static void run() throws IOException {
        String auth = "XAuthentication/XProviderAuthentication/";
        JsonObject r = call("GET", "XConfiguration/configuration/getLoginConfiguration?sourceTypeId=2", null);
        check(ok(r) && data(r).getAsJsonObject().get("isRegisterEnabled").getAsBoolean(), "login config", r);

        r = call("POST", auth + "login?isNewModelRequired=true", login("13800000001", "wrong"));
        check("500".equals(code(r)) && "账号或密码错误".equals(text(r)), "wrong password refused", r);
        r = call("POST", auth + "login?isNewModelRequired=true", login("13900009999", "x"));
        check("502".equals(code(r)), "unknown account -> 502", r);
        r = call("POST", auth + "login?isNewModelRequired=true", login("13800000003", "Doctor@123"));
        check("501".equals(code(r)), "frozen account -> 501", r);

        r = call("POST", auth + "login?isNewModelRequired=true", login("13800000001", "Doctor@123"));
        JsonObject login = ok(r) ? data(r).getAsJsonObject() : new JsonObject();
        token = ok(r) ? login.getAsJsonObject("loginUser").get("token").getAsString() : null;
        check(ok(r) && login.getAsJsonArray("staffOrganizationUnitList").size() == 1
                && "org-1001".equals(login.getAsJsonObject("loginUser").getAsJsonObject("loginStaffOrganizationUnit")
                .getAsJsonObject("organization").get("XID").getAsString()), "password login", r);

        r = call("GET", auth + "complex/getLoginableOrganizationUnitList", null);
        check(ok(r) && data(r).getAsJsonArray().size() == 1, "organizations", r);

        JsonArray codes = new JsonArray();
        codes.add("400300195");
        codes.add("500300063");
        codes.add("999999999");
        r = call("POST", "XConfiguration/configuration/provider/complex/getConfigurationListByXIDList?organizationId=org-1002", codes);
        check(ok(r) && "1".equals(data(r).getAsJsonObject().getAsJsonObject("500300063").get("text").getAsString())
                && data(r).getAsJsonObject().getAsJsonObject("999999999").get("text").isJsonNull(),
                "configs (organization entry wins, unknown code off)", r);
        JsonArray aliases = new JsonArray();
        aliases.add("HealthInformation");
        aliases.add("healthKnowledgeColumnAlias");
        r = call("POST", "XConfiguration/configuration/provider/complex/getConfigurationListByXIDList", aliases);
        check(ok(r) && "1".equals(data(r).getAsJsonObject().getAsJsonObject("HealthInformation").get("text").getAsString())
                && "健康科普".equals(data(r).getAsJsonObject().getAsJsonObject("healthKnowledgeColumnAlias").get("text").getAsString()),
                "configs (access key and alias)", r);
        r = call("POST", "XConfiguration/configuration/complex/getMenuAliasConfiguration", aliases);
        check(ok(r) && "健康科普".equals(data(r).getAsJsonObject().get("healthKnowledgeColumnAlias").getAsString()), "menu alias configuration", r);

        r = call("GET", "XBanner/newMobileBanner/list/org-1001/400300069?organizationId=org-1001", null);
        check(ok(r) && data(r).getAsJsonArray().size() == 1 && data(r).getAsJsonArray().get(0).getAsJsonObject().has("targetUrl")
                && "1".equals(data(r).getAsJsonArray().get(0).getAsJsonObject().get("linkType").getAsString()), "banners (targetUrl, linkType)", r);
        r = call("GET", "XMessage/provider/type/list", null);
        JsonObject firstType = ok(r) ? data(r).getAsJsonArray().get(0).getAsJsonObject() : new JsonObject();
        check(ok(r) && firstType.has("information") && firstType.get("isShowUnread").getAsBoolean()
                && !firstType.has("role"), "message types (information, isShowUnread)", r);
        r = call("GET", "XMessage/provider/message/list?type=" + firstType.getAsJsonObject("information").get("XID").getAsString()
                + "&pageIndex=1&pageSize=20", null);
        check(ok(r) && data(r).getAsJsonObject().getAsJsonArray("dataList").size() == 2, "message list of a type", r);
        r = call("GET", "XMessage/provider/messageExtendedInfo/msg-2", null);
        check(ok(r) && "问诊消息".equals(data(r).getAsJsonObject().getAsJsonObject("information").get("nameCN").getAsString()),
                "message extended info", r);

        r = call("GET", "XVisit/providerVisit/complex/unreadCountMap", null);
        check(ok(r) && data(r).getAsJsonObject().get("8").getAsInt() == 2 && data(r).getAsJsonObject().get("6").getAsInt() == 1,
                "workbench unread count map", r);
        r = call("GET", "XVisit/providerVisit/myRoom/unreadCount", null);
        check(ok(r) && data(r).getAsInt() == 3, "my room unread count", r);
        r = call("GET", "XReferral/complex/hasUnreadIncoming", null);
        check(ok(r) && data(r).getAsBoolean(), "unread incoming referral", r);
        r = call("GET", "XProvider/provider/complex/statusText", null);
        check(ok(r) && "在线接诊中".equals(data(r).getAsString()), "provider status text", r);
        JsonObject offline = new JsonObject();
        offline.addProperty("online", false);
        call("POST", "XProvider/provider/onlineStatusConfiguration", offline);
        r = call("GET", "XProvider/provider/complex/statusText", null);
        check(ok(r) && "休息中".equals(data(r).getAsString()), "status text after going offline", r);
        r = call("GET", "XTopic/topic/list?pageIndex=1&pageSize=10&organizationId=org-1001", null);
        check(ok(r) && data(r).getAsJsonArray().size() == 2, "topic list", r);
        r = call("GET", "XSurvey/complex/followupDepartmentList", null);
        check(ok(r) && data(r).getAsJsonArray().size() == 1, "follow-up departments of the organization", r);
        r = call("GET", "XVisit/providerVisit/IM/history/visit-3001", null);
        check(ok(r) && data(r).getAsJsonArray().size() == 2, "IM history", r);
        r = call("GET", "XVisit/providerVisit/complex/itemVisit/visit-3001", null);
        check(ok(r) && "刘洋".equals(data(r).getAsJsonObject().getAsJsonObject("patient").get("nameCN").getAsString()), "item visit", r);
        JsonObject comment = new JsonObject();
        comment.addProperty("comment", "擅长呼吸系统疾病");
        call("POST", "XProvider/provider/prov-1001/comment", comment);
        r = call("GET", "XProvider/provider/prov-1001", null);
        check(ok(r) && "擅长呼吸系统疾病".equals(data(r).getAsJsonObject().get("comment").getAsString()), "provider comment kept", r);
        JsonObject template = new JsonObject();
        template.addProperty("name", "上呼吸道感染");
        r = call("POST", "XMedicationOrder/medicationOrder/hisWesternTemplate/save", template);
        String templateId = ok(r) ? data(r).getAsJsonObject().get("XID").getAsString() : "none";
        r = call("GET", "XMedicationOrder/medicationOrder/hisWesternTemplate/" + templateId, null);
        check(ok(r) && "上呼吸道感染".equals(data(r).getAsJsonObject().get("name").getAsString()), "western template save + detail", r);

        r = call("GET", "XProviderHome/complex/getMenuList", null);
        check(ok(r) && data(r).toString().contains("\"5034_1\""), "menu list", r);

        r = call("GET", "XMessage/provider/prov-1001/count/unread", null);
        check(ok(r) && data(r).getAsInt() == 2, "unread count", r);
        call("PUT", "XMessage/provider/prov-1001/message/msg-1/markAsRead", null);
        r = call("GET", "XMessage/provider/prov-1001/count/unread", null);
        check(ok(r) && data(r).getAsInt() == 1, "unread count after mark as read", r);

        r = call("GET", "XAppVersion/versionUpdateInfo/appKey/com.aldenex.medical.provider/currentVersionNumber/0", null);
        check(ok(r) && data(r).getAsJsonObject().get("isUpdate").getAsBoolean(), "version check: older app", r);
        r = call("GET", "XAppVersion/versionUpdateInfo/appKey/com.aldenex.medical.provider/currentVersionNumber/1", null);
        check(ok(r) && !data(r).getAsJsonObject().get("isUpdate").getAsBoolean(), "version check: current app", r);

        r = call("GET", "XConfiguration/configuration/update/providerClientNotification", null);
        check(ok(r) && data(r).getAsString().length() > 0, "client notification", r);
        r = call("GET", auth + "complex/getUserLoginDialogContext", null);
        check(ok(r) && data(r).getAsJsonObject().get("userAndSecretAgreeContentMd5Str").getAsString().length() == 32, "agreement", r);
        r = call("GET", "/Hospital/platform/enviroments.json", null);
        check(r.has("common"), "environments (bare map)", r);

        JsonObject send = new JsonObject();
        send.addProperty("mobileNumber", "13800000002");
        r = call("POST", auth + "complex/sendRandomNumeric", send);
        String sent = BackendServer.store().find("verificationCodes", "mobileNumber", "13800000002").get("code").getAsString();
        JsonObject byCode = login("13800000002", null);
        byCode.addProperty("loginType", 2);
        byCode.addProperty("randomNumeric", sent);
        r = call("POST", auth + "login?isNewModelRequired=true", byCode);
        check(ok(r) && data(r).getAsJsonObject().get("isMultipleOrg").getAsBoolean(), "SMS code login (two organizations)", r);
        token = ok(r) ? data(r).getAsJsonObject().getAsJsonObject("loginUser").get("token").getAsString() : null;
        r = call("POST", auth + "login?isNewModelRequired=true", byCode);
        check("500".equals(code(r)), "SMS code used once", r);
        r = call("GET", auth + "token/staff-1002/dep-1202?isNewModelRequired=true", null);
        check(ok(r) && "org-1002".equals(data(r).getAsJsonObject().get("latestLoginOrganizationId").getAsString()),
                "choose organization", r);

        r = call("POST", auth + "complex/logoutOnAPP", null);
        check(ok(r), "logout", r);
        r = call("GET", auth + "complex/getLoginableOrganizationUnitList", null);
        check("403".equals(code(r)), "session gone after logout -> 403", r);

        BackendServer.route("POST", "SelfCheck/patients", Handlers.create("patients", "XID"));
        BackendServer.route("GET", "SelfCheck/patients/{id}", Handlers.detail("patients", "XID", "id"));
        JsonObject patient = new JsonObject();
        patient.addProperty("nameCN", "周新");
        r = call("POST", "SelfCheck/patients", patient);
        String id = ok(r) ? data(r).getAsJsonObject().get("XID").getAsString() : "none";
        r = call("GET", "SelfCheck/patients/" + id, null);
        check(ok(r) && "周新".equals(data(r).getAsJsonObject().get("nameCN").getAsString()), "generic create + detail", r);

        r = call("GET", "XNothing/here", null);
        check("500".equals(code(r)), "unknown endpoint -> failure envelope", r);
    }

    private static JsonObject login(String mobile, String password) {
        JsonObject o = new JsonObject();
        o.addProperty("loginType", 1);
        o.addProperty("mobileNumber", mobile);
        o.addProperty("securityCode", password);
        o.addProperty("location", "");
        o.addProperty("isBusinessTypeRequired", true);
        return o;
    }

    private static JsonObject call(String method, String path, JsonElement body) throws IOException {
        String url = path.startsWith("/") ? BackendServer.getRootUrl() + path : BackendServer.getBaseUrl() + path;
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("device", "300700009");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static boolean ok(JsonObject r) {
        return "200".equals(code(r));
    }

    private static String code(JsonObject r) {
        return r.has("responseCode") ? r.get("responseCode").getAsString() : null;
    }

    private static String text(JsonObject r) {
        return r.get("responseText").getAsString();
    }

    private static JsonElement data(JsonObject r) {
        return r.get("data");
    }

    private static void check(boolean pass, String what, JsonObject answer) {
        String shown = answer.toString();
        System.out.println((pass ? "ok   " : "FAIL ") + what + "  " + (shown.length() > 160 ? shown.substring(0, 160) + "..." : shown));
        if (!pass) {
            failures++;
        }
    }
}
