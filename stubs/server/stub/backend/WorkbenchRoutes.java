/*
 * Part of the stand-in for the app's back-end server (BackendServer): what the workbench and the
 * Me tab load after login besides StartChainRoutes - badge counts and red dots, the provider's
 * status text, profile, organizations and signing settings, topics and health knowledge columns,
 * income, registration statistics and ranks. Paths follow api.ApiService and the interfaces the
 * workbench calls (app.core.ConfigApi, api.ProviderApi, app.obmero.ObmeRoApi, app.valdeto.ValdeToApi,
 * app.prescription.MedicationOrderApi, provider.review.ProviderApi, data.provider.ProviderApi,
 * app.feedback.FeedbackApi, app.accompany.AccompanyCardApi, app.medical.release.MedicalRecordReleaseApi).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Request;

import static stub.backend.BackendServer.route;
import static stub.backend.Handlers.account;
import static stub.backend.Handlers.fail;
import static stub.backend.Handlers.id;
import static stub.backend.Handlers.message;
import static stub.backend.Handlers.providerOf;
import static stub.backend.Handlers.store;
import static stub.backend.Store.flag;
import static stub.backend.Store.text;

final class WorkbenchRoutes {
    private WorkbenchRoutes() {
    }

    static void register() {
        // badges and red dots
        route("GET", "XVisit/providerVisit/myRoom/unreadCount", r -> unreadByType(r).values().stream().mapToInt(Integer::intValue).sum());
        route("GET", "XVisit/providerVisit/complex/unreadCountMap", WorkbenchRoutes::unreadByType);
        route("GET", "XVisit/providerVisit/list/unconsulted/badge", WorkbenchRoutes::unconsultedByType);
        route("GET", "XProvider/provider/DRG/DRGConfiguration", r -> store().setting("drgConfiguration"));
        route("GET", "XReferral/complex/hasUnreadIncoming", WorkbenchRoutes::hasUnreadIncoming);
        route("GET", "XReferral/referral/incoming/flag", WorkbenchRoutes::hasUnreadIncoming);
        route("GET", "XHealthShop/medicationOrderGroup/pharmacistRequested/count",
                Handlers.count("medicationOrderGroups", "reviewStatusId=pharmacistRequested"));
        route("GET", "XHealthShop/medicationOrderGroup/secondPharmacistRequestedOrReviewed/count",
                Handlers.count("medicationOrderGroups", "reviewStatusId=secondPharmacistRequested"));
        route("GET", "XHealthShop/medicationOrderGroup/getUnsignedMedicationOrderGroupCount",
                Handlers.count("medicationOrderGroups", "reviewStatusId=unsigned"));
        route("GET", "XMedicationOrder/medicationOrder/unreviewedOrderOnlyVisitCount",
                Handlers.count("medicationOrderGroups", "reviewStatusId=unreviewed"));
        route("GET", "MedicalRecordRelease/DisplayRedPointForReview", Handlers.exists("medicalRecordReleases", "statusId=requested"));
        route("GET", "XHealthManagement/XHealthMonitor/patientAbnormalIndicator/unReadPatientCount", WorkbenchRoutes::abnormalPatients);
        // the requested cards: status 1, as the requested list (getRequestedAccompanyCardList) answers them
        route("GET", "XPatient/patientIdentifier/requestedAccompanyCardCount",
                r -> store().filter("accompanyCards", c -> "1".equals(text(c, "statusId"))).size());
        route("POST", "XPatient/patientIdentifier/complex/getConfigurationMap",
                r -> orEmpty(StartChainRoutes.first("accompanyCardConfigs", "organizationId", StartChainRoutes.organizationOf(r))));
        route("GET", "XUserFeedback/reminder", WorkbenchRoutes::feedbackReminder);

        // the organization's settings: patients' emergency phone and address (profile), speech input (visit notes, consultations)
        route("GET", "XConfiguration/configuration/isEmergencyPhoneAndPresentAddressEnable",
                r -> flag(StartChainRoutes.first("organizations", "organizationId", StartChainRoutes.organizationOf(r)), "emergencyPhoneAndPresentAddressEnable"));
        route("GET", "XVisit/providerVisit/isSpeechRecognitionConfigurationViewable", r -> speechConfiguration(r) != null);
        route("GET", "XVisit/providerVisit/speechRecognitionConfiguration", WorkbenchRoutes::speechConfiguration);
        route("GET", "XVisit/Consulation/patient/speechRecognitionConfiguration", WorkbenchRoutes::speechConfiguration);
        route("GET", "XTopic/XValdeTo/myPreference", WorkbenchRoutes::valdeToPreference);

        // the provider
        route("GET", "XProvider/provider/complex/statusText", WorkbenchRoutes::statusText);
        route("GET", "XProvider/provider/{providerID}", r -> AreaLRoutes.withServices(provider(StartChainRoutes.accountOfProvider(r.var("providerID")))));
        route("GET", "XProvider/provider/{providerID}/isVerified",
                r -> flag(StartChainRoutes.accountOfProvider(r.var("providerID")).getAsJsonObject("loginUser"), "isVerified"));
        route("GET", "XProvider/provider/{userID}/signConfig", WorkbenchRoutes::signConfig);
        route("POST", "XProvider/provider/{providerID}/comment", WorkbenchRoutes::updateComment);
        route("POST", "XProvider/provider/photo/{providerID}", WorkbenchRoutes::uploadPhoto);
        route("GET", "XStaff/staff/{staffID}/organizationList", WorkbenchRoutes::staffOrganizations);
        route("GET", "XEnterpriseWeChat/provider/qrCode", r -> text(account(r), "weChatQrCodeUrl"));

        route("POST", "XProvider/provider/onlineStatusConfiguration", WorkbenchRoutes::saveOnlineStatus);
        route("GET", "XProvider/provider/complex/isOnlineStatusConfigurationViewable", r -> granted(account(r), "onlineStatusConfiguration"));
        route("GET", "XMessage/provider/batchSend/authorized", r -> granted(account(r), "batchSendMessage"));
        route("GET", "XAccess/access/element/{type}", WorkbenchRoutes::accessElement);
        route("GET", "XPatientManagement/visit/unviewedFollowupVirtualVisitCount", WorkbenchRoutes::unviewedFollowupVisits);

        // topics and health knowledge
        route("GET", "XTopic/topic/{id}", r -> VisitRoutes.found(store().find("topics", "topicId", r.var("id"))));
        route("GET", "XTopic/topic/list", WorkbenchRoutes::topics);
        route("GET", "XTopic/topic/{providerID}/list", WorkbenchRoutes::topics); // the provider's own (the topic picker's Mine)
        route("GET", "XTopic/topic/complex/getHealthInformationTypeList", WorkbenchRoutes::topicTypes);
        route("GET", "XTopic/topic/healthKnowledge/tagList",
                r -> store().filter("healthKnowledgeColumns", c -> StartChainRoutes.forOrganization(c, StartChainRoutes.organizationOf(r))));
        route("GET", "XTopic/topic/healthKnowledge/typeNameList", WorkbenchRoutes::topicTypeNames);
        route("GET", "XTopic/topic/{id}/shareInfo", WorkbenchRoutes::shareInfo);
        route("POST", "XTopic/topic/shareTopicGroupList/{typeID}/{organizationId}", WorkbenchRoutes::shareTopicGroup);
        route("POST", "XTopic/XValdeTo/recommendList", AreaMRoutes::blogList);
        route("POST", "XTopic/XValdeTo/myRepost/remove",
                r -> store().remove("valdeToReposts", "organizationTopicId", text(r.jsonObject(), "organizationTopicId")) > 0);

        // pickup codes scanned on the workbench
        route("POST", "XAppointment/appointment/chineseMedicineAppointment/complex/verifyPickupCode", r -> byPickupCode(r, "appointments"));
        route("POST", "XProcedureOrder/procedure/complex/verifyPickupCode", r -> byPickupCode(r, "specialServiceOrders"));
        route("POST", "XHealthShop/servicePackage/getServicePackageOrderDetailByOrderSNFromShop", WorkbenchRoutes::servicePackageByQrCode);
        route("POST", "XHealthShop/servicePackage/verificationServicePackageOrderByCode/{code}", WorkbenchRoutes::pickUp);
        route("POST", "XHealthShop/saleOrder/inShopPay", WorkbenchRoutes::payInShop);
        // the verification log: the service package orders written off (verified)
        route("GET", "XHealthShop/servicePackageLog/list", r -> Handlers.page(store().filter("servicePackageOrders", o -> "WRITTEN_OFF".equals(text(o, "orderStatus"))), r, "entityList"));
        route("GET", "XProcedureOrder/procedure/servicePackage/verificationServicePackageList", WorkbenchRoutes::usedCustomServices);

        route("POST", "XContinuityNursing/Provider/complex/scanCodeWriteOff", r -> writeOff(r, "continuousAppointments"));
        route("POST", "MedicalRecordRelease/complex/scanCodeWriteOff", AreaGRoutes::releaseWriteOff);

        // income, statistics, ranks
        route("GET", "XBilling/providerBill/incoming/currentMonthSummary/{providerId}", WorkbenchRoutes::monthSummary);
        route("GET", "XBilling/providerBill/incoming/list/{providerID}", WorkbenchRoutes::incomeList);
        route("POST", "XAppointment/appointment/complex/registerStatistics", WorkbenchRoutes::registerStatistics);
        route("POST", "XAppointment/registrationRank/{action}/list", r -> rank(r, false));
        route("POST", "XAppointment/registrationRank/{action}", r -> rank(r, true));
    }

    static List<JsonObject> myVisits(Request r) throws ApiError {
        String provider = providerOf(r);
        return store().filter("visits", v -> provider != null && provider.equals(id(v, "providerXID")));
    }

    /** The logged-in provider's unread visit messages per visit type id (the keys the workbench reads). */
    static Map<String, Integer> unreadByType(Request r) throws ApiError {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject v : myVisits(r)) {
            int unread = Handlers.number(text(v, "unreadCount"), 0);
            if (unread > 0) {
                counts.merge(id(v, "typeXID"), unread, Integer::sum);
            }
        }
        return counts;
    }

    /** The provider's visits still waiting to be taken (status 2), counted by visit type. */
    static Map<String, Integer> unconsultedByType(Request r) throws ApiError {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject v : myVisits(r)) {
            if ("2".equals(id(v, "statusXID"))) {
                counts.merge(id(v, "typeXID"), 1, Integer::sum);
            }
        }
        return counts;
    }

    static Object hasUnreadIncoming(Request r) throws ApiError {
        String provider = r.query("xidProvider") != null ? r.query("xidProvider") : providerOf(r);
        return !store().filter("referrals", f -> "incoming".equals(text(f, "direction"))
                && provider.equals(text(f, "providerXID")) && !flag(f, "isRead")).isEmpty();
    }

    /** Patients with unread abnormal indicators among the logged-in provider's. */
    static Object abnormalPatients(Request r) throws ApiError {
        String provider = providerOf(r);
        Set<String> patients = new LinkedHashSet<>();
        for (JsonObject a : store().filter("abnormalIndicators", a -> provider.equals(text(a, "providerXID")) && !flag(a, "isRead"))) {
            patients.add(text(a, "patientXID"));
        }
        return patients.size();
    }

    static Object feedbackReminder(Request r) throws ApiError {
        String user = text(account(r), "XID");
        JsonObject answer = new JsonObject();
        answer.addProperty("unRead", store().filter("feedbacks", f -> user.equals(text(f, "userXID"))
                && flag(f, "isReplied") && !flag(f, "isReplyRead")).size());
        return answer;
    }

    /** HealthBlogPreference: the provider's unread likes, notes and reposts. */
    static Object valdeToPreference(Request r) throws ApiError {
        String provider = providerOf(r);
        JsonObject answer = new JsonObject();
        int total = 0;
        for (String kind : new String[]{"Liked", "Noted", "Reposted"}) {
            int n = store().filter("valdeToNotices", n2 -> provider.equals(text(n2, "providerXID"))
                    && kind.equalsIgnoreCase(text(n2, "kind")) && !flag(n2, "isRead")).size();
            answer.addProperty("unread" + kind + "Count", n);
            total += n;
        }
        answer.addProperty("totalUnreadCount", total);
        return answer;
    }

    /** The speech recognition settings (VoiceConfig) of the organization the request is made in, or null. */
    static JsonObject speechConfiguration(Request r) {
        return StartChainRoutes.first("speechRecognitionConfigurations", "organizationId", StartChainRoutes.organizationOf(r));
    }

    static JsonObject orEmpty(JsonObject o) {
        return o != null ? o : new JsonObject();
    }

    /** The order of the body's pickupCode (in the body's organization when it names one); refused when none. */
    static Object byPickupCode(Request r, String collection) throws ApiError {
        JsonObject body = r.jsonObject();
        String org = text(body, "organizationId");
        List<JsonObject> found = store().filter(collection, o -> text(body, "pickupCode") != null && text(body, "pickupCode").equals(text(o, "pickupCode"))
                && (org == null || StartChainRoutes.forOrganization(o, org)));
        if (found.isEmpty()) {
            throw fail(message("pickupCodeInvalid"));
        }
        return found.get(0);
    }

    /** Writes off the order of the body's pickupCode (once); answers it. */
    static Object writeOff(Request r, String collection) throws ApiError {
        JsonObject order = store().find(collection, "pickupCode", text(r.jsonObject(), "pickupCode"));
        if (order == null || flag(order, "writtenOff")) {
            throw fail(message("pickupCodeInvalid"));
        }
        JsonObject patch = new JsonObject();
        patch.addProperty("writtenOff", true);
        return store().update(collection, "pickupCode", text(order, "pickupCode"), patch);
    }

    /** The service package order named by the scanned QrCode's data.orderSN. */
    static Object servicePackageByQrCode(Request r) throws ApiError {
        JsonObject data = r.jsonObject().getAsJsonObject("data");
        JsonObject order = store().find("servicePackageOrders", "orderSN", text(data, "orderSN"));
        if (order == null) {
            throw fail(message("pickupCodeInvalid"));
        }
        return order;
    }

    /** The goods order awaiting pickup of the path's pickup code, handed over: written off by the signed-in provider. */
    static Object pickUp(Request r) throws ApiError {
        JsonObject order = store().find("servicePackageOrders", "pickupCode", r.var("code"));
        if (order == null || !"WAIT_PICKED_UP".equals(text(order, "orderStatus"))) {
            throw fail(message("pickupCodeInvalid"));
        }
        JsonObject patch = new JsonObject();
        patch.addProperty("orderStatus", "WRITTEN_OFF");
        patch.addProperty("pickupTime", AreaGRoutes.now());
        patch.addProperty("pickupProviderXID", providerOf(r));
        return store().update("servicePackageOrders", "pickupCode", r.var("code"), patch);
    }

    /** InShopPayRequest: the order awaiting payment (orderSn) paid in the shop, with the amount and remark; true. */
    static Object payInShop(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        JsonObject order = store().find("servicePackageOrders", "orderSN", text(body, "orderSn"));
        if (order == null || !"RECEIVABLES_PENDING".equals(text(order, "orderStatus"))) {
            throw fail(message("notFound"));
        }
        JsonObject patch = new JsonObject();
        patch.addProperty("orderStatus", "PAID_OFF");
        patch.addProperty("paymentType", "IN_STORE");
        patch.addProperty("paymentTime", AreaGRoutes.now());
        patch.add("paymentAmount", body.get("paymentAmount"));
        patch.addProperty("paymentComment", text(body, "comment"));
        store().update("servicePackageOrders", "orderSN", text(order, "orderSN"), patch);
        return true;
    }

    /** The custom services used (special-service order groups of status 16) as log rows: service, patient, order id, paid time. */
    static Object usedCustomServices(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : store().filter("specialServiceOrders", g -> "16".equals(text(g, "billStatusId")))) {
            JsonObject row = new JsonObject();
            row.addProperty("orderSN", text(g, "XID"));
            row.addProperty("goodsName", text(g.getAsJsonArray("orderList").get(0).getAsJsonObject().getAsJsonObject("baseProcedure"), "nameCN"));
            row.addProperty("serviceUserName", text(g.getAsJsonObject("visit").getAsJsonObject("displayPatientInfo"), "nameCN"));
            row.addProperty("paymentTime", text(g, "paidDateTime"));
            rows.add(row);
        }
        return Handlers.page(rows, r, "entityList");
    }

    // ---- the provider ----

    static JsonObject provider(JsonObject account) {
        JsonObject user = account.getAsJsonObject("loginUser");
        return user != null && user.has("provider") ? user.getAsJsonObject("provider") : new JsonObject();
    }

    /** Whether the account holds the access key (its accessKeys list it or "*"). */
    static boolean granted(JsonObject account, String key) {
        JsonArray keys = account.has("accessKeys") ? account.getAsJsonArray("accessKeys") : new JsonArray();
        return keys.contains(new JsonPrimitive(key)) || keys.contains(new JsonPrimitive("*"));
    }

    /**
     * Information of an access element the logged-in account holds, its XID the element's level
     * (the seed's accessElementLevels, else 1; the app opens the element from level 4); refused
     * when the account does not hold it.
     */
    static Object accessElement(Request r) throws ApiError {
        if (!granted(account(r), r.var("type"))) {
            throw fail(message("noAccess"));
        }
        JsonObject c = StartChainRoutes.config(r.var("type"), StartChainRoutes.organizationOf(r), null);
        JsonElement levels = store().setting("accessElementLevels");
        String level = levels != null && levels.getAsJsonObject().has(r.var("type")) ? levels.getAsJsonObject().get(r.var("type")).getAsString() : "1";
        return StartChainRoutes.info(level, c != null ? text(c, "baseConfigurationElementNameCN") : null);
    }

    /** Sets the provider online or offline (body online); answers the provider. */
    static Object saveOnlineStatus(Request r) throws ApiError {
        JsonObject account = account(r);
        provider(account).addProperty("isOnline", flag(r.jsonObject(), "online"));
        return saveProvider(account);
    }

    static Object unviewedFollowupVisits(Request r) throws ApiError {
        String provider = providerOf(r);
        return store().filter("followupVirtualVisits", v -> provider.equals(text(v, "providerXID")) && !flag(v, "viewed")).size();
    }

    /** The status line of the workbench, from the provider's do-not-disturb and online state. */
    static Object statusText(Request r) throws ApiError {
        JsonObject provider = provider(account(r));
        return message(flag(provider, "isNoDisturbMode") ? "statusNoDisturb" : flag(provider, "isOnline") ? "statusOnline" : "statusOffline");
    }

    static Object signConfig(Request r) throws ApiError {
        JsonObject a = store().find("accounts", "XID", r.var("userID"));
        if (a == null) {
            a = StartChainRoutes.accountOfProvider(r.var("userID"));
        }
        return orEmpty(a.getAsJsonObject("signConfig"));
    }

    /** Stores the body's comment on the provider; answers the provider. */
    static Object updateComment(Request r) throws ApiError {
        JsonObject account = StartChainRoutes.accountOfProvider(r.var("providerID"));
        provider(account).addProperty("comment", text(r.jsonObject(), "comment"));
        return saveProvider(account);
    }

    /** The provider's own avatar (a multipart file part): kept as a media file whose link becomes the provider's photograph; ImageUpload {url}. */
    static Object uploadPhoto(Request r) throws ApiError {
        JsonObject account = StartChainRoutes.accountOfProvider(AreaARoutes.ownProvider(r, r.var("providerID")));
        JsonObject form = Handlers.form(r);
        String file = form.keySet().stream().filter(k -> k.endsWith("Files")).map(k -> form.getAsJsonArray(k).get(0).getAsString()).findFirst().orElse(null);
        if (file == null) {
            throw fail(message("notFound"));
        }
        JsonObject media = new JsonObject();
        media.addProperty("fileName", file);
        media = store().insert("media", "XID", media);
        ServiceRoutes.keepFile(r, text(media, "XID"), text(media, "fileName"));
        String url = BackendServer.getRootUrl() + "/media/" + text(media, "XID") + "/" + text(media, "fileName");
        provider(account).getAsJsonObject("staff").getAsJsonObject("personDetail").addProperty("photographUrl", url);
        saveProvider(account);
        JsonObject upload = new JsonObject();
        upload.addProperty("url", url);
        return upload;
    }

    /** Stores the account's (changed) provider; answers the stored provider. */
    static JsonObject saveProvider(JsonObject account) {
        JsonObject patch = new JsonObject();
        patch.add("loginUser", account.getAsJsonObject("loginUser"));
        return provider(store().update("accounts", "XID", text(account, "XID"), patch));
    }

    /** ItemOrganize list: each organization of the staff as root with its departments as children. */
    static Object staffOrganizations(Request r) throws ApiError {
        JsonObject account = store().find("accounts", "staffXID", r.var("staffID"));
        if (account == null) {
            throw fail(message("notFound"));
        }
        JsonArray result = new JsonArray();
        for (JsonElement e : StartChainRoutes.organizations(account)) {
            JsonObject org = e.getAsJsonObject();
            JsonArray children = new JsonArray();
            for (JsonElement d : org.getAsJsonArray("subdepartmentList")) {
                children.add(StartChainRoutes.info(text(d.getAsJsonObject(), "subdepartmentId"), text(d.getAsJsonObject(), "subdepartmentName")));
            }
            JsonObject item = new JsonObject();
            item.add("staffOrganizationUnitRoot", StartChainRoutes.info(text(org, "organizationId"), text(org, "organizationName")));
            item.add("staffOrganizationUnitChildren", children);
            result.add(item);
        }
        return result;
    }

    // ---- topics ----

    /** ItemObmeRo page of the organization's topics: query typeId, title search in query. */
    static Object topics(Request r) {
        String org = StartChainRoutes.organizationOf(r);
        String type = r.query("typeId");
        String query = r.query("query");
        String provider = r.var("providerID");
        List<JsonObject> found = store().filter("topics", t -> StartChainRoutes.forOrganization(t, org)
                && (provider == null || provider.equals(text(t, "providerXID")))
                && (type == null || type.isEmpty() || type.equals(id(t.getAsJsonObject("topic"), "typeXID")))
                && (query == null || String.valueOf(text(t.getAsJsonObject("topic"), "title")).contains(query)));
        return Handlers.page(found, r, "list").getAsJsonArray("list");
    }

    static Object topicTypeNames(Request r) {
        String org = StartChainRoutes.organizationOf(r);
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject t : store().filter("topics", t -> StartChainRoutes.forOrganization(t, org))) {
            names.add(text(t.getAsJsonObject("topic"), "displayedTypeName"));
        }
        names.remove(null);
        return names;
    }

    /** The types of the organization's topics, or of the provider's own with providerId, as ItemResult (itemId, itemName). */
    static Object topicTypes(Request r) {
        String org = StartChainRoutes.organizationOf(r);
        String provider = r.query("providerId");
        Map<String, JsonObject> types = new LinkedHashMap<>();
        for (JsonObject t : store().filter("topics", t -> StartChainRoutes.forOrganization(t, org)
                && (provider == null || provider.equals(text(t, "providerXID"))))) {
            JsonObject type = new JsonObject();
            type.addProperty("itemId", id(t.getAsJsonObject("topic"), "typeXID"));
            type.addProperty("itemName", text(t.getAsJsonObject("topic"), "displayedTypeName"));
            types.putIfAbsent(text(type, "itemId"), type);
        }
        return types.values();
    }

    /** ShareResponse of a topic: its title, text, first image and shared link. */
    static Object shareInfo(Request r) throws ApiError {
        JsonObject t = store().find("topics", "topicId", r.var("id"));
        if (t == null) {
            throw fail(message("notFound"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("title", text(t.getAsJsonObject("topic"), "title"));
        answer.addProperty("content", text(t.getAsJsonObject("topic"), "simpleText"));
        answer.addProperty("imageUrl", text(t, "photoUrl"));
        answer.addProperty("shareUrl", text(t, "sharedUrl"));
        return answer;
    }

    /** ShareResponse of the topics of a type: the type's name, its topics' titles, the first's image and the list's link; organization "0" (the page names none) is the signed-in one. */
    static Object shareTopicGroup(Request r) throws ApiError {
        String org = "0".equals(r.var("organizationId")) ? StartChainRoutes.organizationOf(r) : r.var("organizationId");
        List<JsonObject> group = store().filter("topics", t -> StartChainRoutes.forOrganization(t, org)
                && r.var("typeID").equals(id(t.getAsJsonObject("topic"), "typeXID")));
        if (group.isEmpty()) {
            throw fail(message("notFound"));
        }
        List<String> titles = new ArrayList<>();
        for (JsonObject t : group) {
            titles.add(text(t.getAsJsonObject("topic"), "title"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("title", text(group.get(0).getAsJsonObject("topic"), "displayedTypeName"));
        answer.addProperty("content", String.join("、", titles));
        answer.addProperty("shareLogo", text(group.get(0), "photoUrl"));
        answer.addProperty("shareUrl", store().setting("topicGroupShareLink").getAsString() + r.var("typeID") + "&organizationId=" + org);
        return answer;
    }

    // ---- income ----

    static List<JsonObject> incomes(String provider, String from, String to) {
        return store().filter("incomes", i -> provider.equals(text(i, "providerXID"))
                && (from == null || from.isEmpty() || day(i).compareTo(from) >= 0)
                && (to == null || to.isEmpty() || day(i).compareTo(to.substring(0, Math.min(10, to.length()))) <= 0));
    }

    static String day(JsonObject o) {
        String t = String.valueOf(text(o, "createTimestamp"));
        return t.substring(0, Math.min(10, t.length()));
    }

    /** ProviderCurrentMonthSummaryEntity over this month's incomes of the provider. */
    static Object monthSummary(Request r) {
        String month = LocalDate.now().toString().substring(0, 7);
        double income = 0;
        double tax = 0;
        Set<String> visits = new LinkedHashSet<>();
        for (JsonObject i : incomes(r.var("providerId"), month + "-01", month + "-31")) {
            income += i.get("amount").getAsDouble();
            tax += i.has("taxFee") ? i.get("taxFee").getAsDouble() : 0;
            visits.add(text(i, "visitXID"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("income", income);
        answer.addProperty("netIncome", income - tax);
        answer.addProperty("taxFee", String.format("%.2f", tax));
        answer.addProperty("visitCount", visits.size());
        answer.addProperty("reportCount", AreaNRoutes.interpretations(r.var("providerId")).stream()
                .filter(i -> String.valueOf(text(i, "createTimestamp")).startsWith(month)).count());
        return answer;
    }

    /** IncomeListEntity: the provider's incomes between startDate and endDate, grouped by month, with the total. */
    static Object incomeList(Request r) {
        Map<String, JsonArray> months = new LinkedHashMap<>();
        double total = 0;
        List<JsonObject> found = incomes(r.var("providerID"), r.query("startDate"), r.query("endDate"));
        String type = r.query("typeId"); // a kind picked in the page's filter (AreaNRoutes.incomeTypes: the income's title)
        found.removeIf(i -> type != null && !type.isEmpty() && !type.equals(text(i, "title")));
        found.sort((a, b) -> day(b).compareTo(day(a)));
        for (JsonObject i : found) {
            months.computeIfAbsent(day(i).substring(0, Math.min(7, day(i).length())), k -> new JsonArray()).add(AreaNRoutes.transaction(i));
            total += i.get("amount").getAsDouble();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("totalAmount", total);
        answer.add("walletIncomingListGroupByMonth", BackendServer.GSON.toJsonTree(months));
        return answer;
    }

    // ---- statistics and ranks ----

    /**
     * RegisterStatData: patients registered (createTimestamp) between startDate and endDate in the
     * organization, per day (dateType "1") or per month (other dateType), and their total.
     */
    static Object registerStatistics(Request r) {
        JsonObject body = r.jsonObject();
        String org = text(body, "organizationId");
        String from = text(body, "startDate");
        String to = text(body, "endDate");
        int width = "1".equals(text(body, "dateType")) ? 10 : 7;
        Map<String, Integer> counts = new LinkedHashMap<>();
        List<JsonObject> patients = store().filter("patients", p -> (org == null || org.isEmpty() || org.equals(text(p, "organizationId")))
                && text(p, "createTimestamp") != null
                && (from == null || day(p).compareTo(from) >= 0) && (to == null || day(p).compareTo(to) <= 0));
        patients.sort((a, b) -> day(a).compareTo(day(b)));
        for (JsonObject p : patients) {
            counts.merge(day(p).substring(0, width), 1, Integer::sum);
        }
        JsonArray chart = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            chart.add(registerStat(e.getKey(), e.getValue()));
        }
        JsonObject answer = new JsonObject();
        answer.add("registeredUsersStatisticsChartData", chart);
        answer.add("registeredUsersStatisticsData", registerStat(from + " ~ " + to, patients.size()));
        return answer;
    }

    static JsonObject registerStat(String date, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("date", date);
        o.addProperty("registrationCount", count);
        o.addProperty("registrationCountStr", String.valueOf(count));
        return o;
    }

    /**
     * Registration ranks: action get{Scope}RankItemList answers the entries of registrationRanks
     * of that scope (Provider, Subdepartment, Organization...) for the body's
     * statisticalValueTypeId and organizationId (empty = all), highest value first and numbered;
     * getSingle{Scope}RankItem answers the numbered entry of the body's providerXID or
     * subdepartmentId, or null. pageIndex/pageSize in the body page the list.
     */
    static Object rank(Request r, boolean single) {
        String action = r.var("action");
        String scope = action.replaceFirst("^get(Single)?", "").replaceFirst("RankItem(List)?$", "");
        JsonObject body = r.jsonObject();
        String type = text(body, "statisticalValueTypeId");
        String org = text(body, "organizationId");
        List<JsonObject> items = store().filter("registrationRanks", i -> scope.equalsIgnoreCase(text(i, "scope"))
                && (type == null || type.equals(text(i, "statisticalValueTypeId")))
                && (org == null || org.isEmpty() || org.equals(text(i, "organizationId"))));
        items.sort((a, b) -> Double.compare(Double.parseDouble(text(b, "statisticalValue")), Double.parseDouble(text(a, "statisticalValue"))));
        for (int i = 0; i < items.size(); i++) {
            items.get(i).addProperty("number", i + 1);
        }
        if (single) {
            for (JsonObject i : items) {
                for (String key : new String[]{"providerXID", "subdepartmentId", "organizationId"}) {
                    if (text(body, key) != null && !text(body, key).isEmpty() && text(body, key).equals(text(i, key))
                            && !("organizationId".equals(key) && !"organization".equalsIgnoreCase(scope))) {
                        return i;
                    }
                }
            }
            return null;
        }
        int index = Handlers.number(text(body, "pageIndex"), 1);
        int size = Handlers.number(text(body, "pageSize"), Math.max(items.size(), 1));
        int from = Math.min(Math.max(index - 1, 0) * size, items.size());
        return new ArrayList<>(items.subList(from, Math.min(from + size, items.size())));
    }
}
