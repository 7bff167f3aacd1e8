/*
 * Part of the stand-in for the app's back-end server (BackendServer): medication orders and their
 * review, western-medicine templates, health-shop orders, procedure orders and cloud images - the
 * api.ApiService endpoints of these areas (the legacy api.ApiClient methods).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Request;

import static stub.backend.BackendServer.route;
import static stub.backend.Handlers.fail;
import static stub.backend.Handlers.id;
import static stub.backend.Handlers.message;
import static stub.backend.Handlers.store;
import static stub.backend.Store.flag;
import static stub.backend.Store.text;
import static stub.backend.VisitRoutes.found;
import static stub.backend.VisitRoutes.visit;

final class OrderRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private OrderRoutes() {
    }

    static void register() {
        // medication orders
        route("GET", "XMedicationOrder/medicationOrder/orderOnlyVisit/{medicationOrderGroupXID}",
                Handlers.detail("medicationOrderGroups", "saleOrderGroupId", "medicationOrderGroupXID"));
        route("POST", "XMedicationOrder/medicationOrder/complex/orderOnlyVisit/{saleOrderGroupId}/finishReview", OrderRoutes::finishReview);
        route("GET", "XMedicationOrder/medicationOrder/configuration/isDepartmentRequired", r -> flag(visit(r.query("visitId")), "departmentRequired"));
        route("GET", "XMedicationOrder/medicationOrder/history/visit/{visitID}",
                Handlers.list("medicationOrders", "visitXID=visitID", "orderProviderXID=providerId"));
        route("GET", "XMedicationOrder/medicationOrder/history/visit/{visitID}/isSorted", r -> flag(visit(r.var("visitID")), "medicationHistorySorted"));
        route("GET", "XMedicationOrder/medicationOrder/{prescriptionXID}/relationMedicationOrder",
                Handlers.detail("prescriptionRelations", "prescriptionXID", "prescriptionXID"));
        route("GET", "XMedicationOrder/medicationOrder/hisWesternTemplate/{templateId}", Handlers.detail("westernTemplates", "XID", "templateId"));
        route("POST", "XMedicationOrder/medicationOrder/hisWesternTemplate/save", OrderRoutes::saveTemplate);
        route("POST", "XMedicationOrder/medicationOrder/complex/applyBaseMedicationOrderGroup", OrderRoutes::applyTemplate);

        // health shop
        route("GET", "XHealthShop/healthShopOrder/visit/{visitID}/checkMedication",
                Handlers.exists("healthShopOrders", "visitXID=visitID", "isChildrenUse=isChild"));
        route("POST", "XHealthShop/healthShopOrder/{operate}", OrderRoutes::saveShopOrder);
        route("GET", "XHealthShop/shop/getShopInfo", OrderRoutes::visitShops);
        route("GET", "XHealthShop/healthShopOrder/medication/list", r -> Handlers.page(store().filter("shopDrugs",
                d -> r.query("keyword") == null || String.valueOf(text(d, "goods_name")).contains(r.query("keyword"))
                        || String.valueOf(text(d, "common_name")).contains(r.query("keyword"))), r, "entityList"));
        // MedicationFields of a shop drug (MedicationOrderApi): its dose units, frequencies, routes and quantity units, by name and specification;
        // for dataType "1" (herbal) the shop's herbal order fields: dosage forms, dose units, routes, frequencies, requirements, decoctions;
        // for dataType "0" with no drug named (a cloud-pharmacy drug's dose adjusted in review) the shop's western dose units, frequencies, routes
        route("GET", "XHealthShop/medicationOrderGroup/getMedicationDoseRouteFrequency", r -> ("1".equals(r.query("dataType"))
                ? store().filter("shopHerbFields", f -> "1".equals(text(f, "dataType")))
                : r.query("commonName") == null ? store().filter("shopDrugFields", f -> "0".equals(text(f, "dataType")))
                : store().filter("shopDrugFields", f -> String.valueOf(r.query("commonName")).equals(text(f, "commonName")) && String.valueOf(r.query("specs")).equals(text(f, "specs"))))
                .stream().findFirst().orElseThrow(() -> fail(message("notFound"))));
        route("GET", "XHealthShop/healthShopOrder/Unsigned/list/{visitXID}/{medicationType}",
                r -> unsignedShopOrders(r.var("visitXID"), r.var("medicationType"), r.query("shopId")));
        // ItemShopChineseDrug list: the shop's herbs whose common name holds the keyword (equals it for a precise search)
        route("GET", "XHealthShop/shop/getCommonNameListByShop", r -> store().filter("shopChineseDrugs",
                d -> String.valueOf(r.query("shopId")).equals(text(d, "shop_id")) && ("true".equals(r.query("isPrecisionSearch"))
                        ? String.valueOf(text(d, "common_name")).equals(r.query("keyword"))
                        : r.query("keyword") == null || String.valueOf(text(d, "common_name")).contains(r.query("keyword")))));
        route("POST", "XHealthShop/shop/getChineseMedicationVerificationResults", OrderRoutes::verifyShopHerbs);

        // procedures and cloud images
        route("POST", "XProcedureOrder/procedure/complex/procedureOrderHistory", OrderRoutes::procedureHistory);
        route("GET", "XProcedureOrder/procedure/configuration/visit/{visitID}", OrderRoutes::procedureConfig);
        route("POST", "XProcedureOrder/procedure/complex/saveProcedureOrderGroup", OrderRoutes::saveProcedure);
        route("GET", "XProcedureOrder/procedure/cloudImage/list", OrderRoutes::cloudImages);
        route("GET", "XProcedureOrder/procedure/cloudImage/{procedureOrderId}", Handlers.detail("cloudImages", "procedureOrderId", "procedureOrderId"));
        route("GET", "XProcedureOrder/procedure/cloudImage/{procedureOrderId}/verifyCode", OrderRoutes::cloudImageCode);
        route("GET", "XProcedureOrder/procedure/cloudImage/{procedureOrderId}/qrcode", OrderRoutes::cloudImageQrCode);
    }

    /**
     * Marks the order-only visit's medication order group reviewed; answers ProviderReviewOrderEntity
     * with its visit and the visit of the next group still waiting for review (null when none).
     */
    static Object finishReview(Request r) throws ApiError {
        JsonObject patch = new JsonObject();
        patch.addProperty("reviewStatusId", "reviewed");
        JsonObject group = store().update("medicationOrderGroups", "saleOrderGroupId", r.var("saleOrderGroupId"), patch);
        if (group == null) {
            throw fail(message("notFound"));
        }
        List<JsonObject> waiting = store().filter("medicationOrderGroups", g -> "unreviewed".equals(text(g, "reviewStatusId")));
        JsonObject answer = new JsonObject();
        answer.addProperty("visitId", text(group, "visitId"));
        answer.addProperty("reviewingVisitId", waiting.isEmpty() ? null : text(waiting.get(0), "visitId"));
        answer.addProperty("reviewInfo", text(group, "orderStatusComment"));
        return answer;
    }

    /** Stores a WesternTemplateRequest as the logged-in provider's HisWesternTemplate. */
    static Object saveTemplate(Request r) throws ApiError {
        JsonObject template = r.jsonObject();
        template.addProperty("providerXID", Handlers.providerOf(r));
        return store().insert("westernTemplates", "XID", template);
    }

    /** Copies the template's medication orders into the visit's orders (body visitId, baseMedicationOrderGroupId, typeId). */
    static Object applyTemplate(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        JsonObject template = found(store().find("westernTemplates", "XID", text(body, "baseMedicationOrderGroupId")));
        visit(text(body, "visitId"));
        for (JsonElement e : template.has("baseMedicationOrderList") ? template.getAsJsonArray("baseMedicationOrderList") : new JsonArray()) {
            JsonObject order = e.getAsJsonObject();
            order.remove("medicationOrderId");
            order.addProperty("visitXID", text(body, "visitId"));
            order.addProperty("typeId", text(body, "typeId"));
            order.addProperty("orderProviderXID", Handlers.providerOf(r));
            store().insert("medicationOrders", "XID", order);
        }
        return true;
    }

    /**
     * operate "save" stores a new ItemShopMedicationOrder (new orderXID), "update" merges it into the stored one,
     * "send" sends the visit's orders (sendShopOrders).
     */
    static Object saveShopOrder(Request r) throws ApiError {
        if ("save".equals(r.var("operate"))) {
            JsonObject order = r.jsonObject();
            order.remove("orderXID");
            return store().insert("healthShopOrders", "orderXID", order);
        }
        if ("update".equals(r.var("operate"))) {
            return Handlers.update("healthShopOrders", "orderXID", null).handle(r);
        }
        if ("send".equals(r.var("operate"))) {
            return sendShopOrders(r);
        }
        if ("validation".equals(r.var("operate"))) {
            // a drug picked for an existing visit may be ordered
            visit(text(r.jsonObject(), "visitXID"));
            return true;
        }
        throw fail(message("notFound"));
    }

    /** ItemHealthShop list: the shops of the logged-in account's organizations, for an existing visit. */
    static Object visitShops(Request r) throws ApiError {
        visit(r.query("visitXID"));
        JsonArray organizations = Handlers.account(r).getAsJsonArray("organizationIds");
        return store().filter("healthShops", s -> organizations.contains(s.get("organizationId")));
    }

    /**
     * ChineseDrugCheckEntity for a ShopDrugVerifyRequest: each herb sent comes back with statusCode "0" when the shop
     * has it (by common name) and online ordering of it is not disabled, else "1"; status "1" when any is not "0".
     */
    static Object verifyShopHerbs(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        String shopId = text(body, "shopId");
        JsonArray herbs = body.has("chineseMedicationIngredientList") ? body.getAsJsonArray("chineseMedicationIngredientList") : new JsonArray();
        String status = "0";
        for (JsonElement e : herbs) {
            JsonObject herb = e.getAsJsonObject();
            String name = text(herb, "common_name") != null ? text(herb, "common_name") : text(herb, "medicationName");
            boolean sold = store().filter("shopChineseDrugs", d -> String.valueOf(shopId).equals(text(d, "shop_id"))
                    && String.valueOf(name).equals(text(d, "common_name")) && !"true".equals(text(d, "is_online_ordering_disabled"))).size() > 0;
            herb.addProperty("statusCode", sold ? "0" : "1");
            if (!sold) {
                status = "1";
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("status", status);
        result.addProperty("shopId", shopId);
        result.add("chineseMedicationIngredientList", herbs);
        return result;
    }

    /** The visit's shop orders not yet sent: herbal ones for medicationType "1" (of the shop when given), else the others. */
    static List<JsonObject> unsignedShopOrders(String visitId, String medicationType, String shopId) {
        boolean chinese = "1".equals(medicationType);
        return store().filter("healthShopOrders", o -> visitId.equals(text(o, "visitXID")) && !"sent".equals(text(o, "statusId"))
                && chinese == "true".equals(text(o, "isChineseMedication"))
                && (!chinese || shopId == null || shopId.equals(text(o, "shopId"))));
    }

    /**
     * ShopMedicationOrderSendRequest: groups the visit's unsent shop orders of the type with the diagnoses and shop sent,
     * marks them sent and answers the new group's id under medicationOrderGroupIdList.
     */
    static Object sendShopOrders(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        visit(text(body, "visitId"));
        List<JsonObject> orders = unsignedShopOrders(text(body, "visitId"), text(body, "medicationType"), text(body, "shopId"));
        if (orders.isEmpty()) {
            throw fail(message("notFound"));
        }
        JsonArray orderIds = new JsonArray();
        orders.forEach(o -> orderIds.add(text(o, "orderXID")));
        body.add("orderXIDList", orderIds);
        body.addProperty("createTimestamp", AreaGRoutes.now());
        JsonObject group = store().insert("healthShopOrderGroups", "medicationOrderGroupId", body);
        for (JsonObject o : orders) {
            JsonObject patch = new JsonObject();
            patch.addProperty("statusId", "sent");
            patch.addProperty("medicationOrderGroupId", text(group, "medicationOrderGroupId"));
            store().update("healthShopOrders", "orderXID", text(o, "orderXID"), patch);
        }
        JsonArray groupIds = new JsonArray();
        groupIds.add(text(group, "medicationOrderGroupId"));
        JsonObject answer = new JsonObject();
        answer.add("medicationOrderGroupIdList", groupIds);
        return answer;
    }

    /** ItemProcedureOrderGroup list: the procedure order groups of the visit's patient (of typeXID when sent). */
    static Object procedureHistory(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        String patient = id(visit(text(body, "visitXID")), "patientXID");
        String type = text(body, "typeXID");
        return store().filter("procedureOrderGroups", g -> patient.equals(text(g, "patientXID"))
                && (type == null || type.equals(text(g, "typeXID"))));
    }

    /** Map of the procedure switches (configs of group "procedure") of the organization (query, else the visit's). */
    static Object procedureConfig(Request r) throws ApiError {
        String org = r.query("organizationId") != null ? r.query("organizationId") : id(visit(r.var("visitID")), "organizationUnitXID");
        JsonObject map = new JsonObject();
        for (JsonObject c : store().filter("configs", c -> "procedure".equals(text(c, "group")))) {
            JsonObject entry = StartChainRoutes.config(text(c, "XID"), org, null);
            map.addProperty(text(c, "XID"), entry != null && "1".equals(text(entry, "text")));
        }
        return map;
    }

    /** Stores a CreateProcedureRequest as a procedure order; answers {new order id: true}. */
    static Object saveProcedure(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        visit(text(body, "visitXID"));
        JsonObject order = store().insert("procedureOrders", "XID", body);
        JsonObject answer = new JsonObject();
        answer.addProperty(text(order, "XID"), true);
        return answer;
    }

    /** ItemCloudImage list of the resident of procedure type typeId reported between the dates. */
    static Object cloudImages(Request r) {
        String from = r.query("startDate");
        String to = r.query("endDate");
        return store().filter("cloudImages", c -> (r.query("residentId") == null || r.query("residentId").equals(text(c, "residentId")))
                && (r.query("typeId") == null || r.query("typeId").equals(text(c, "procedureTypeId")))
                && (from == null || String.valueOf(text(c, "reportDate")).compareTo(from) >= 0)
                && (to == null || String.valueOf(text(c, "reportDate")).compareTo(to + "~") <= 0));
    }

    /** A new 6-digit code for viewing the cloud image, valid 10 minutes; kept on the image. */
    static Object cloudImageCode(Request r) throws ApiError {
        found(store().find("cloudImages", "procedureOrderId", r.var("procedureOrderId")));
        JsonObject code = new JsonObject();
        code.addProperty("randomNumber", String.format("%06d", RANDOM.nextInt(1000000)));
        code.addProperty("expireTime", LocalDateTime.now().plusMinutes(10).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        JsonObject patch = new JsonObject();
        patch.add("verifyCode", code);
        store().update("cloudImages", "procedureOrderId", r.var("procedureOrderId"), patch);
        return code;
    }

    /** CloudImageQrcodeEntity: the image's film link and how long the code is valid (seconds). */
    static Object cloudImageQrCode(Request r) throws ApiError {
        JsonObject image = found(store().find("cloudImages", "procedureOrderId", r.var("procedureOrderId")));
        JsonObject answer = new JsonObject();
        answer.addProperty("procedureOrderId", r.var("procedureOrderId"));
        answer.addProperty("qrCodeUrl", text(image, "cloudImagingFilmUrl"));
        answer.addProperty("qrCodeExpireLength", text(image, "qrCodeExpireLength"));
        return answer;
    }
}
