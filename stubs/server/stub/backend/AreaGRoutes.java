/*
 * Part of the stand-in for the app's back-end server (BackendServer): area G, reviews and audits.
 * Pharmacist review of prescriptions (app.prescription.MedicationOrderApi pharmacist lists and
 * reviews), cloud-pharmacy order review, convenient-visit and chronic-disease order lists
 * (provider.review.ProviderApi), medical-record copy (release) review
 * (app.medical.release.MedicalRecordReleaseApi: review and refund) and health-blog review (app.valdeto ValdeToApi).
 */
package stub.backend;

import static stub.backend.Handlers.fail;
import static stub.backend.Handlers.message;
import static stub.backend.Handlers.page;
import static stub.backend.Handlers.store;
import static stub.backend.Store.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Request;

final class AreaGRoutes {
    private AreaGRoutes() {
    }

    static void register() {
        // pharmacist review of prescriptions: reviewStatus "3" waits, "4" accepted, "5" refused
        BackendServer.route("GET", "XHealthShop/medicationOrderGroup/pharmacistRequestedOrReviewed/list",
                r -> reviews(r, "reviewStatus"));
        BackendServer.route("GET", "XHealthShop/medicationOrderGroup/secondPharmacistRequestedOrReviewed/list",
                r -> reviews(r, "secondReviewStatus"));
        BackendServer.route("POST", "XHealthShop/medicationOrderGroup/platformPharmacistReview", r -> review(r, "review"));
        BackendServer.route("POST", "XHealthShop/medicationOrderGroup/pharmacistSecondReview", r -> review(r, "secondReview"));

        // cloud-pharmacy orders by order status; a review moves the order on
        BackendServer.route("GET", "XHealthShop/medicationOrderGroup/getMedicationOrderGroupList",
                r -> Handlers.page(Handlers.select("cloudMallOrders", r, "orderStatusXID=orderStatus"), r, "entityList"));
        BackendServer.route("POST", "XHealthShop/medicationOrderGroup/reviewMedicationOrderGroup", AreaGRoutes::cloudMallReview);
        BackendServer.route("GET", "XHealthShop/medicationOrderGroup/getMedicationOrderGroupDetail/{medicationOrderGroupXID}",
                Handlers.detail("cloudMallOrders", "medicationOrderGroupXID", "medicationOrderGroupXID"));
        // a waiting cloud-pharmacy order (status "3") is taken by one provider in the order's visit, as the drug orders below
        BackendServer.route("GET", "XHealthShop/medicationOrderGroup/PendingPhysicianReview/status", AreaGRoutes::cloudMallReviewInfo);
        BackendServer.route("GET", "XHealthShop/medicationOrderGroup/goPendingPhysicianReviewAndCreateChat", AreaGRoutes::takeCloudMallReview);

        // convenient-visit review tabs and their order lists; chronic-disease revisit orders
        BackendServer.route("GET", "XProviderHome/complex/getOrderOnlyVisitTabMenu", r -> store().setting("orderOnlyVisitTabMenu"));
        BackendServer.route("POST", "XMedicationOrder/medicationOrder/complex/searchSaleOrderGroupList", r -> orders(r, "convenientOrders"));
        BackendServer.route("POST", "XProcedureOrder/procedure/complex/searchSaleOrderGroupList", r -> orders(r, "convenientProcedureOrders"));
        BackendServer.route("POST", "XMedicationOrder/medicationOrder/complex/searchSaleOrderGroupListForChronic", r -> orders(r, "chronicOrders"));
        // a convenient-visit drug order's detail; its review is taken by one provider in the order's visit
        BackendServer.route("GET", "XMedicationOrder/medicationOrder/saleOrderGroup/{id}", r -> convenientOrder(r.var("id")));
        BackendServer.route("POST", "XMedicationOrder/medicationOrder/complex/getProviderReviewSaleOrderGroupRequestInfo", AreaGRoutes::drugReviewInfo);
        BackendServer.route("POST", "XMedicationOrder/medicationOrder/complex/orderOnlyVisit/{id}/updateInfoForReviewSaleOrderGroupRequest",
                AreaGRoutes::takeDrugReview);
        BackendServer.route("POST", "XMedicationOrder/medicationOrder/review", AreaGRoutes::drugReview);
        // reviewing a convenient-visit procedure group: orderStatusXID "4" accepts (list status "2"), "6" refuses ("3")
        BackendServer.route("POST", "XProcedureOrder/procedure/review", AreaGRoutes::procedureReview);

        // medical-record copy requests: statusId "requested", then "accepted", "rejected" or "refunded" (all refunded);
        // the write-off (scanCodeWriteOff) is WorkbenchRoutes' route, served by releaseWriteOff.
        BackendServer.route("POST", "MedicalRecordRelease/complex/unReviewedList",
                r -> releases(r, o -> "requested".equals(text(o, "statusId"))));
        BackendServer.route("POST", "MedicalRecordRelease/complex/historicalReviewedList",
                r -> releases(r, o -> !"requested".equals(text(o, "statusId"))));
        BackendServer.route("POST", "MedicalRecordRelease/complex/writeOffCompletedList",
                r -> releases(r, o -> Store.flag(o, "writtenOff")));
        BackendServer.route("POST", "MedicalRecordRelease/complex/detail", r -> release(text(r.jsonObject(), "medicalRecordReleaseId")));
        BackendServer.route("GET", "MedicalRecordRelease/complex/refundReasonList", r -> store().setting("releaseRefundReasons"));
        BackendServer.route("GET", "MedicalRecordRelease/complex/getMedicalRecordReleaseIdByPickUpCode", r -> {
            JsonObject o = store().find("medicalRecordReleases", "pickupCode", r.query("code"));
            if (o == null) {
                throw fail(message("pickupCodeInvalid"));
            }
            return text(o, "medicalRecordReleaseId");
        });
        BackendServer.route("POST", "MedicalRecordRelease/complex/accept", r -> releaseReview(r, "accepted"));
        BackendServer.route("POST", "MedicalRecordRelease/complex/reject", r -> releaseReview(r, "rejected"));
        BackendServer.route("POST", "MedicalRecordRelease/complex/refund", AreaGRoutes::releaseRefund);

        // health-blog posts and notes: typeId 1 lists those in review (status 3), 2 the reviewed (5 accepted, 6 refused)
        BackendServer.route("POST", "XTopic/XValdeTo/reviewList", r -> blogReviews(r, "blogReviews"));
        BackendServer.route("POST", "XTopic/XValdeTo/noteReviewList", r -> blogReviews(r, "blogNoteReviews"));
        BackendServer.route("POST", "XTopic/XValdeTo/updateOrganizationTopicStatus",
                r -> blogStatus(r, "blogReviews", "organizationTopicId", "organizationTopicIdList"));
        BackendServer.route("POST", "XTopic/XValdeTo/updateOrganizationTopicNoteStatus",
                r -> blogStatus(r, "blogNoteReviews", "organizationTopicNoteId", "organizationTopicNoteIdList"));
    }

    /** A message of the seed's "reviewTexts" setting (areas G and H), else of "texts". */
    static String say(String key) {
        JsonElement m = store().setting("reviewTexts");
        return m != null && m.isJsonObject() && m.getAsJsonObject().has(key) ? m.getAsJsonObject().get(key).getAsString() : message(key);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean contains(JsonObject o, String field, String query) {
        return query == null || query.isEmpty() || String.valueOf(text(o, field)).contains(query);
    }

    static Object reviews(Request r, String statusField) {
        String status = r.query(statusField);
        List<JsonObject> items = store().filter("prescriptionReviews", o -> (status == null || status.equals(text(o, statusField)))
                && (r.query("medicationType") == null || r.query("medicationType").equals(text(o, "medicationType")))
                && contains(o, "patientName", r.query("queryCondition")));
        return Handlers.page(items, r, "entityList");
    }

    /** Accepts or refuses the groups (one id or a list) as the signed-in pharmacist: "4" accepted, "5" refused. */
    static Object review(Request r, String prefix) throws ApiError {
        JsonObject body = r.jsonObject();
        boolean accepted = body.has("auditApproved") ? body.get("auditApproved").getAsBoolean()
                : body.has("isAccepted") && body.get("isAccepted").getAsBoolean();
        String comment = text(body, "rejectionReasons") != null ? text(body, "rejectionReasons") : text(body, "rejectReason");
        if (!accepted && (comment == null || comment.trim().isEmpty())) {
            throw fail(say("reasonRequired"));
        }
        List<String> ids = new java.util.ArrayList<>();
        if (text(body, "medicationOrderGroupId") != null) {
            ids.add(text(body, "medicationOrderGroupId"));
        }
        if (body.has("medicationOrderGroupIdList") && body.get("medicationOrderGroupIdList").isJsonArray()) {
            for (JsonElement id : body.getAsJsonArray("medicationOrderGroupIdList")) {
                ids.add(id.getAsString());
            }
        }
        JsonObject patch = new JsonObject();
        patch.addProperty(prefix + "Status", accepted ? "4" : "5");
        patch.addProperty(prefix + "Comment", comment);
        patch.addProperty(prefix + "DateTime", now());
        patch.addProperty("reviewProviderName", providerName(r));
        for (String id : ids) {
            if (store().update("prescriptionReviews", "medicationOrderGroupId", id, patch) == null) {
                throw fail(message("notFound"));
            }
        }
        return !ids.isEmpty();
    }

    /** Keeps the order status and comment the pharmacist gives the order group, with the drugs' doses as the reviewer left them (drugList). */
    static Object cloudMallReview(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        JsonObject patch = new JsonObject();
        patch.addProperty("orderStatusXID", text(body, "orderStatusXID"));
        patch.addProperty("orderStatusComment", text(body, "orderStatusComment"));
        patch.add("drugList", body.get("drugList"));
        if (store().update("cloudMallOrders", "medicationOrderGroupXID", text(body, "medicationOrderGroupXID"), patch) == null) {
            throw fail(message("notFound"));
        }
        return true;
    }

    static JsonObject cloudMallOrder(Request r) throws ApiError {
        JsonObject o = store().find("cloudMallOrders", "medicationOrderGroupXID", r.query("medicationOrderGroupXID"));
        if (o == null) {
            throw fail(message("notFound"));
        }
        return o;
    }

    /** How the provider may review the cloud-pharmacy order, as drugReviewInfo. */
    static Object cloudMallReviewInfo(Request r) throws ApiError {
        JsonObject o = cloudMallOrder(r);
        String reviewer = text(o, "reviewingProviderId");
        JsonObject info = new JsonObject();
        info.addProperty("reviewInfo", !"3".equals(text(o, "orderStatusXID")) ? "2" : reviewer == null ? "1"
                : reviewer.equals(r.query("providerId")) ? "4" : "3");
        info.addProperty("reviewingVisitId", text(o, "reviewingVisitId"));
        return info;
    }

    /** The provider takes the cloud-pharmacy order's review, held in the order's visit; answers that visit. */
    static Object takeCloudMallReview(Request r) throws ApiError {
        JsonObject o = cloudMallOrder(r);
        if (!"3".equals(text(o, "orderStatusXID")) || text(o, "reviewingProviderId") != null) {
            throw fail(say("alreadyReviewed"));
        }
        JsonObject patch = new JsonObject();
        patch.addProperty("reviewingProviderId", r.query("providerId"));
        patch.addProperty("reviewingVisitId", text(o, "visitId"));
        store().update("cloudMallOrders", "medicationOrderGroupXID", text(o, "medicationOrderGroupXID"), patch);
        JsonObject info = new JsonObject();
        info.addProperty("visitId", text(o, "visitId"));
        return info;
    }

    /** The signed-in provider's name. */
    static String providerName(Request r) throws ApiError {
        JsonObject staff = WorkbenchRoutes.provider(Handlers.account(r)).getAsJsonObject("staff");
        return text(staff, "nameCN");
    }

    /** Order groups of the body's statusId (procedure groups also of its typeXID) whose patient name holds the body's query. */
    static Object orders(Request r, String collection) {
        JsonObject body = r.jsonObject();
        String status = text(body, "statusId");
        return page(store().filter(collection, o -> (status == null || status.equals(text(o, "statusId")))
                && (text(o, "procedureTypeXID") == null || text(o, "procedureTypeXID").equals(text(body, "typeXID")))
                && contains(o, "patientName", text(body, "query"))), body);
    }

    /** The collection holding the drug order: a convenient-visit order or a chronic-disease revisit order. */
    static String orderCollection(String id) {
        return store().find("convenientOrders", "saleOrderGroupId", id) != null ? "convenientOrders" : "chronicOrders";
    }

    static JsonObject convenientOrder(String id) throws ApiError {
        JsonObject o = store().find("convenientOrders", "saleOrderGroupId", id);
        o = o != null ? o : store().find("chronicOrders", "saleOrderGroupId", id); // a chronic-disease revisit order
        if (o == null) {
            throw fail(message("notFound"));
        }
        return o;
    }

    /**
     * How the provider may review the drug order: reviewInfo "2" already reviewed, "3" taken by another
     * provider, "4" taken by this provider (in reviewingVisitId), "1" free to take.
     */
    static Object drugReviewInfo(Request r) throws ApiError {
        JsonObject o = convenientOrder(text(r.jsonObject(), "saleOrderGroupId"));
        String reviewer = text(o, "reviewingProviderId");
        JsonObject info = new JsonObject();
        info.addProperty("reviewInfo", !"1".equals(text(o, "statusId")) ? "2" : reviewer == null ? "1"
                : reviewer.equals(text(r.jsonObject(), "providerId")) ? "4" : "3");
        info.addProperty("reviewingVisitId", text(o, "reviewingVisitId"));
        return info;
    }

    /** The signed-in provider takes the drug order's review, held in the order's visit; answers that visit. */
    static Object takeDrugReview(Request r) throws ApiError {
        JsonObject o = convenientOrder(r.var("id"));
        if (!"1".equals(text(o, "statusId")) || text(o, "reviewingProviderId") != null) {
            throw fail(say("alreadyReviewed"));
        }
        JsonObject patch = new JsonObject();
        patch.addProperty("reviewingProviderId", Handlers.providerOf(r));
        patch.addProperty("reviewingVisitId", text(o, "visitId"));
        store().update(orderCollection(r.var("id")), "saleOrderGroupId", r.var("id"), patch);
        JsonObject info = new JsonObject();
        info.addProperty("visitId", text(o, "visitId"));
        return info;
    }

    /**
     * Keeps the review of a drug order still waiting and not taken by another provider, with its diagnoses and the
     * drugs' doses as the reviewer left them (orderList): orderStatusXID "4" accepts (list status "2"), "6" refuses
     * ("3"); answers the updated order.
     */
    static Object drugReview(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        JsonObject o = convenientOrder(text(body, "saleOrderGroupXID"));
        String reviewer = text(o, "reviewingProviderId");
        if (!"1".equals(text(o, "statusId")) || reviewer != null && !reviewer.equals(Handlers.providerOf(r))) {
            throw fail(say("alreadyReviewed"));
        }
        String status = text(body, "orderStatusXID");
        JsonObject patch = new JsonObject();
        patch.addProperty("orderStatusId", status);
        patch.addProperty("statusId", "4".equals(status) ? "2" : "3");
        patch.addProperty("orderStatusComment", text(body, "orderStatusComment"));
        patch.addProperty("reviewProviderName", providerName(r));
        patch.add("diagnosisXIDList", body.get("diagnosisXIDList"));
        patch.add("orderList", body.get("orderList"));
        return store().update(orderCollection(text(o, "saleOrderGroupId")), "saleOrderGroupId", text(o, "saleOrderGroupId"), patch);
    }

    /** Keeps the review of a group still waiting (reviewStatusXID "3"), its diagnoses and the orders' departments. */
    static Object procedureReview(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        JsonObject o = store().find("convenientProcedureOrders", "saleOrderGroupXID", text(body, "saleOrderGroupXID"));
        if (o == null) {
            throw fail(message("notFound"));
        }
        if (!"3".equals(text(o, "reviewStatusXID"))) {
            throw fail(say("alreadyReviewed"));
        }
        String status = text(body, "orderStatusXID");
        JsonObject patch = new JsonObject();
        patch.addProperty("reviewStatusXID", status);
        patch.addProperty("statusId", "4".equals(status) ? "2" : "3");
        patch.addProperty("reviewComment", text(body, "orderStatusComment"));
        patch.addProperty("reviewTimestamp", now());
        patch.addProperty("reviewProviderName", providerName(r));
        patch.addProperty("providerVisitReason", text(body, "providerVisitReason"));
        patch.addProperty("providerVisitReasonComment", text(body, "providerVisitReasonComment"));
        patch.add("diagnosisXIDList", body.get("diagnosisXIDList"));
        com.google.gson.JsonArray orders = o.has("procedureList") ? o.getAsJsonArray("procedureList").deepCopy() : new com.google.gson.JsonArray();
        for (JsonElement reviewed : body.has("procedureOrderGroupList") ? body.getAsJsonArray("procedureOrderGroupList") : new com.google.gson.JsonArray()) {
            for (JsonElement order : orders) {
                if (String.valueOf(text(order.getAsJsonObject(), "procedureOrderGroupXID")).equals(text(reviewed.getAsJsonObject(), "procedureOrderGroupXID"))
                        && text(reviewed.getAsJsonObject(), "fulfillmentDepartmentId") != null) {
                    order.getAsJsonObject().addProperty("fulfillmentDepartmentId", text(reviewed.getAsJsonObject(), "fulfillmentDepartmentId"));
                    order.getAsJsonObject().addProperty("fulfillmentDepartmentName", text(reviewed.getAsJsonObject(), "fulfillmentDepartmentName"));
                }
            }
        }
        patch.add("procedureList", orders);
        return store().update("convenientProcedureOrders", "saleOrderGroupXID", text(o, "saleOrderGroupXID"), patch);
    }

    static Object releases(Request r, Predicate<JsonObject> test) {
        return page(store().filter("medicalRecordReleases", test), r.jsonObject());
    }

    static JsonObject release(String id) throws ApiError {
        JsonObject o = store().find("medicalRecordReleases", "medicalRecordReleaseId", id);
        if (o == null) {
            throw fail(message("notFound"));
        }
        return o;
    }

    /** Keeps the review's fields on a request still waiting (a refund also after acceptance); answers the updated request. */
    static Object releaseReview(Request r, String status) throws ApiError {
        JsonObject body = r.jsonObject();
        JsonObject o = release(text(body, "medicalRecordReleaseId"));
        if (!"requested".equals(text(o, "statusId")) && !("refunded".equals(status) && Store.flag(o, "isRefundAvailable"))) {
            throw fail(say("alreadyReviewed"));
        }
        JsonObject patch = body.deepCopy();
        patch.addProperty("statusId", status);
        patch.addProperty("statusName", releaseStatusName(status));
        patch.addProperty("reviewTime", now());
        patch.addProperty("reviewerName", providerName(r));
        patch.addProperty("isReviewAvailable", false);
        patch.addProperty("isRefundAvailable", "accepted".equals(status));
        patch.addProperty("isWriteOffAvailable", "accepted".equals(status));
        if ("accepted".equals(status)) {
            patch.addProperty("pickupCode", store().newId("PK"));
            patch.addProperty("pickTime", text(body, "pickupDate"));
        }
        return store().update("medicalRecordReleases", "medicalRecordReleaseId", text(o, "medicalRecordReleaseId"), patch);
    }

    /** The pickup code's write-off (WorkbenchRoutes' route): the release is handed out now and offers no more write-off. */
    static Object releaseWriteOff(Request r) throws ApiError {
        JsonObject o = (JsonObject) WorkbenchRoutes.writeOff(r, "medicalRecordReleases");
        JsonObject patch = new JsonObject();
        patch.addProperty("isWriteOffAvailable", false);
        patch.addProperty("isWriteOffCompleted", true);
        patch.addProperty("writeOffTime", now());
        return store().update("medicalRecordReleases", "medicalRecordReleaseId", text(o, "medicalRecordReleaseId"), patch);
    }

    /** The name of a release status (seed setting releaseReviewSettings). */
    static String releaseStatusName(String status) {
        return text(store().setting("releaseReviewSettings").getAsJsonObject().getAsJsonObject("statusNames"), status);
    }

    static String releaseText(String key) {
        return text(store().setting("releaseReviewSettings").getAsJsonObject(), key);
    }

    /**
     * Refunds the body's amounts from the release's bills (none beyond what each still holds), keeps a
     * refund record per bill and the reason; the release is "refunded" once nothing is left to refund.
     */
    static Object releaseRefund(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        JsonObject o = release(text(body, "medicalRecordReleaseId"));
        if (!Store.flag(o, "isRefundAvailable")) {
            throw fail(releaseText("refundUnavailable"));
        }
        JsonObject patch = new JsonObject();
        double left = 0;
        String[][] bills = {{"prepaymentBill", "tempPreMedicalRecordCopyFee"}, {"supplementaryBill", "tempSupplementaryFee"},
                {"deliveryBill", "tempDeliveryFee"}};
        for (String[] bill : bills) {
            if (!o.has(bill[0]) || !o.get(bill[0]).isJsonObject()) {
                continue;
            }
            JsonObject b = o.getAsJsonObject(bill[0]).deepCopy();
            double remain = b.get("remainRefundAmount").getAsDouble();
            double fee = body.has(bill[1]) ? body.get(bill[1]).getAsDouble() : 0;
            if (fee > remain) {
                throw fail(releaseText("refundTooMuch"));
            }
            b.addProperty("remainRefundAmount", remain - fee);
            patch.add(bill[0], b);
            left += remain - fee;
            if (fee > 0) {
                com.google.gson.JsonArray records = o.has(bill[0] + "RefundRecordList")
                        ? o.getAsJsonArray(bill[0] + "RefundRecordList").deepCopy() : new com.google.gson.JsonArray();
                JsonObject record = new JsonObject();
                record.addProperty("refundPrice", fee);
                record.addProperty("refundTime", now());
                records.add(record);
                patch.add(bill[0] + "RefundRecordList", records);
            }
        }
        patch.addProperty("refundReason", text(body, "refundReason"));
        patch.addProperty("refundReasonComment", text(body, "refundReasonComment"));
        patch.addProperty("isRefundAvailable", left > 0);
        if (left <= 0) {
            patch.addProperty("statusId", "refunded");
            patch.addProperty("statusName", releaseStatusName("refunded"));
        }
        return store().update("medicalRecordReleases", "medicalRecordReleaseId", text(o, "medicalRecordReleaseId"), patch);
    }

    static Object blogReviews(Request r, String collection) {
        JsonObject body = r.jsonObject();
        boolean history = "2".equals(text(body, "typeId"));
        return page(store().filter(collection, o -> history != "3".equals(text(o, "organizationTopicDataStatusId"))), body);
    }

    static Object blogStatus(Request r, String collection, String idField, String listField) throws ApiError {
        JsonObject body = r.jsonObject();
        JsonObject patch = new JsonObject();
        patch.addProperty("organizationTopicDataStatusId", text(body, "statusId"));
        patch.addProperty("organizationTopicStatusId", text(body, "statusId")); // the review status the app's models read
        boolean any = false;
        for (JsonElement id : body.has(listField) ? body.getAsJsonArray(listField) : new com.google.gson.JsonArray()) {
            any |= store().update(collection, idField, id.getAsString(), patch) != null;
        }
        return any;
    }
}
