/*
 * Part of the stand-in for the app's back-end server (BackendServer): area F, orders - the
 * prescription list of the provider (app.prescription2.MedicationOrderApi), the common medications,
 * the medication-order settings, and procedure orders, their refund switch and the transfer of
 * exams to other organizations (app.procedure.ProcedureApi).
 */
package stub.backend;

import static stub.backend.BackendServer.route;
import static stub.backend.Handlers.fail;
import static stub.backend.Handlers.message;
import static stub.backend.Handlers.providerOf;
import static stub.backend.Handlers.store;
import static stub.backend.Store.text;

import com.google.gson.JsonObject;

import java.util.List;

import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Request;

final class AreaFRoutes {
    private AreaFRoutes() {
    }

    static void register() {
        // my prescriptions: the status filters, and the groups of the logged-in provider by status and keyword
        route("POST", "XMedicationOrder/medicationOrder/complex/getMedicationOrderGroupComplexStatusList",
                r -> store().setting("prescriptionStatuses"));
        route("POST", "XMedicationOrder/medicationOrder/list/complex/searchMedicationOrderGroupListByComplexStatus", AreaFRoutes::prescriptions);
        route("POST", "XMedicationOrder/medicationOrder/void", AreaFRoutes::voidOrders);

        // the provider's common medications and the order form's settings of the organization
        route("GET", "XMedication/medication/list/user/{userXID}/option", Handlers.list("commonMedications", "userXID=userXID"));
        route("GET", "XMedicationOrder/medicationOrder/isDeliveryEnabled", r -> store().setting("medicationOrderSettings"));
        route("GET", "XMedicationOrder/medicationOrder/configuration/orderingMedicationTips", r -> store().setting("medicationOrderSettings"));
        route("GET", "XMedicationOrder/medicationOrder/configuration/{visitID}/pediatricPrescriptionInstruction",
                r -> store().setting("medicationOrderSettings"));
        route("GET", "XMedicationOrder/medicationOrder/configuration/isPrescribingByDepartmentEnabled", r -> store().setting("procedureSettings"));
        // the prescription templates of the logged-in provider for the organization (and pharmacy), western or herbal
        route("GET", "XMedicationOrder/medicationOrder/baseMedicationOrderGroup/baseMedicationOrderGroupList", r -> {
            String provider = providerOf(r);
            String pharmacy = r.query("pharmacyUnitId");
            return store().filter("prescriptionTemplates", t -> provider.equals(text(t, "ownerId"))
                    && String.valueOf(r.query("organizationId")).equals(text(t, "organizationUnitId"))
                    && (pharmacy == null || pharmacy.isEmpty() || pharmacy.equals(text(t, "pharmacyUnitId")))
                    && Boolean.parseBoolean(r.query("isChineseMedicine")) == Store.flag(t, "chineseMedicine"));
        });
        // applying one of the provider's templates to a visit adds its orders to the visit's HIS orders
        route("POST", "XMedicationOrder/medicationOrder/saveMedicationOrderByBaseMedicationOrderGroup", AreaFRoutes::applyTemplate);
        route("GET", "XMedicationOrder/medicationOrder/visit/{visitID}/medicationOrderList", r -> store().filter("medicationOrders",
                o -> r.var("visitID").equals(text(o, "visitXID")) && (r.query("pharmacyUnitId") == null
                        || text(o, "pharmacyUnitId") == null || r.query("pharmacyUnitId").equals(text(o, "pharmacyUnitId")))));

        // procedure orders
        // a group's detail lists its orders for display (displayProcedureOrderList) with their count
        route("GET", "XProcedureOrder/procedure/procedureSaleOrderGroup/{procedureOrderGroupId}", r -> {
            JsonObject group = store().find("procedureOrderGroups", "saleOrderGroupXID", r.var("procedureOrderGroupId"));
            group = group != null ? group : store().find("convenientProcedureOrders", "saleOrderGroupXID", r.var("procedureOrderGroupId")); // area G's convenient-visit groups
            if (group == null) {
                throw fail(message("notFound"));
            }
            JsonObject detail = group.deepCopy();
            detail.add("displayProcedureOrderList", group.get("procedureList"));
            detail.addProperty("displayOrderSize", group.getAsJsonArray("procedureList").size());
            return detail;
        });
        route("GET", "XProcedureOrder/procedure/procedureType/{procedureTypeId}/procedureOrderGroupList", r -> store().filter("procedureOrderGroups",
                g -> r.var("procedureTypeId").equals(text(g, "procedureTypeXID")) && (r.query("visitId") == null || r.query("visitId").equals(text(g, "visitXID"))))
                .stream().flatMap(g -> g.getAsJsonArray("procedureList").asList().stream()).collect(java.util.stream.Collectors.toList()));
        route("GET", "XProcedureOrder/procedure/isRefundEnabled", r -> {
            JsonObject group = store().find("procedureOrderGroups", "saleOrderGroupXID", r.query("saleOrderGroupId"));
            return group != null && Store.flag(group, "paid") && !Store.flag(group, "refunded");
        });
        route("GET", "XProcedureOrder/procedure/complex/getConfigurationMap", r -> store().setting("procedureSettings"));
        // refunding a paid group: whether it can be refunded, its orders to pick, and the refund itself
        route("GET", "XProcedureOrder/procedure/isRefundable", r -> {
            JsonObject group = store().find("procedureOrderGroups", "saleOrderGroupXID", r.query("saleOrderGroupId"));
            return group != null && Store.flag(group, "paid") && !Store.flag(group, "refunded");
        });
        route("GET", "XProcedureOrder/procedure/refundableProcedureOrderGroupList", r -> {
            JsonObject group = store().find("procedureOrderGroups", "saleOrderGroupXID", r.query("saleOrderGroupId"));
            return group == null || Store.flag(group, "refunded") ? new com.google.gson.JsonArray() : group.getAsJsonArray("procedureList");
        });
        route("POST", "XProcedureOrder/procedure/refund", AreaFRoutes::refund);
        // the refund record of a refunded order's bill item (XBilling)
        route("GET", "XBilling/patientBill/billItem/{billItemId}", r -> {
            List<JsonObject> found = store().filter("procedureRefunds", f -> r.var("billItemId").equals(text(f, "billItemId"))
                    && (r.query("procedureOrderGroupXID") == null || r.query("procedureOrderGroupXID").equals(text(f, "procedureOrderGroupXID"))));
            if (found.isEmpty()) {
                throw fail(message("notFound"));
            }
            return found.get(0);
        });

        // exams transferred to other organizations by the provider
        route("GET", "XProcedureOrder/transferProcedureOrder/list/provider/{providerID}", AreaFRoutes::transfers);
        route("GET", "XProcedureOrder/transferProcedureOrder/statistics/provider/{providerXID}", r -> {
            List<JsonObject> all = store().filter("procedureOrderGroups", g -> r.var("providerXID").equals(text(g, "providerXID"))
                    && text(g, "outgoingOrganizationId") != null && (r.query("typeId") == null || r.query("typeId").equals(text(g, "procedureTypeXID"))));
            JsonObject stats = new JsonObject();
            stats.addProperty("orderingCount", all.size());
            stats.addProperty("paidOrderingCount", all.stream().filter(g -> Store.flag(g, "paid")).count());
            stats.addProperty("paidAmount", all.stream().filter(g -> Store.flag(g, "paid")).mapToDouble(g -> g.get("procedureBillAmount").getAsDouble()).sum());
            return stats;
        });
    }

    /** A page of the provider's medication order groups, filtered by statusId and keyword (patient name). */
    static Object prescriptions(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        String provider = providerOf(r);
        String status = text(body, "statusId");
        String keyword = text(body, "keyword");
        List<JsonObject> groups = store().filter("prescriptions", p -> provider.equals(text(p, "providerXID"))
                && (status == null || status.equals(text(p, "statusId")))
                && (keyword == null || String.valueOf(text(p, "patientName")).contains(keyword)));
        int index = Math.max(Handlers.number(text(body, "pageIndex"), 1), 1);
        int size = Math.max(Handlers.number(text(body, "pageSize"), groups.size()), 1);
        JsonObject pager = new JsonObject();
        pager.add("entityList", BackendServer.GSON.toJsonTree(groups.subList(Math.min((index - 1) * size, groups.size()), Math.min(index * size, groups.size()))));
        pager.addProperty("totalCount", groups.size());
        pager.addProperty("pageIndex", index);
        pager.addProperty("pageSize", size);
        return pager;
    }

    /** Adds the orders of the provider's template to the visit as HIS medication orders; "500" for another's template. */
    static Object applyTemplate(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        JsonObject template = store().find("prescriptionTemplates", "baseMedicationOrderGroupId", text(body, "baseMedicationOrderGroupId"));
        if (template == null || !providerOf(r).equals(text(template, "ownerId"))) {
            throw fail(message("notFound"));
        }
        VisitRoutes.visit(text(body, "visitId"));
        for (com.google.gson.JsonElement e : template.getAsJsonArray("baseMedicationOrderList")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject detail = new JsonObject();
            detail.add("displayedDispenseUnit", item.get("dispenseUnitName"));
            detail.add("doseAmount", item.get("doseAmount"));
            detail.add("displayedDoseUnit", item.get("doseUnitName"));
            detail.add("displayedRoute", item.get("routeName"));
            JsonObject order = new JsonObject();
            order.addProperty("visitXID", text(body, "visitId"));
            order.addProperty("orderProviderXID", providerOf(r));
            order.addProperty("baseMedicationOrderGroupId", text(template, "baseMedicationOrderGroupId"));
            order.add("pharmacyUnitId", template.get("pharmacyUnitId"));
            order.add("baseEntityNameCN", item.get("medicationName"));
            order.add("quantity", item.get("quantity"));
            order.add("displayedFrequency", item.get("frequencyName"));
            order.add("durationCount", item.get("durationCount"));
            order.add("medicationOrderDetail", detail);
            store().insert("medicationOrders", "XID", order);
        }
        return true;
    }

    /** Voids the listed medication order groups with the reason given; "500" when one is unknown. */
    static Object voidOrders(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        JsonObject patch = new JsonObject();
        patch.addProperty("statusId", "void");
        patch.addProperty("voidReason", text(body, "voidReason"));
        for (com.google.gson.JsonElement id : body.getAsJsonArray("medicationOrderGroupIdList")) {
            if (store().update("prescriptions", "XID", id.getAsString(), patch) == null) {
                throw fail(message("notFound"));
            }
        }
        return true;
    }

    /**
     * Refunds a paid group with the reason given: the group and its orders are marked refunded, and a
     * refund record is kept for each order's bill item (status 10, refunded).
     */
    static Object refund(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        JsonObject group = store().find("procedureOrderGroups", "saleOrderGroupXID", text(body, "saleOrderGroupId"));
        if (group == null || !Store.flag(group, "paid") || Store.flag(group, "refunded")) {
            throw fail(message("notFound"));
        }
        JsonObject patch = new JsonObject();
        patch.addProperty("refunded", true);
        patch.addProperty("refundReason", text(body, "reason"));
        patch.add("refundedOrderIdList", body.get("procedureOrderIdList"));
        com.google.gson.JsonArray orders = group.getAsJsonArray("procedureList").deepCopy();
        for (com.google.gson.JsonElement e : orders) {
            JsonObject order = e.getAsJsonObject();
            order.addProperty("procedureStatus", 11);
            order.add("procedureStatusName", store().setting("procedureStatusNames").getAsJsonObject().get("11"));
            JsonObject record = new JsonObject();
            record.add("billItemId", order.get("billItemId"));
            record.add("procedureOrderGroupXID", order.get("procedureOrderGroupXID"));
            record.add("billNumber", group.get("billNumber"));
            record.add("paymentMethodName", group.get("paymentMethodName"));
            record.addProperty("paidAmount", order.get("unitPrice").getAsDouble() * order.get("quantity").getAsInt());
            record.addProperty("applyDateTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            record.addProperty("refundUserXID", providerOf(r));
            record.addProperty("comment", text(body, "reason"));
            JsonObject status = new JsonObject();
            status.addProperty("stringValue", "10");
            record.add("statusXID", status);
            store().insert("procedureRefunds", "XID", record);
        }
        patch.add("procedureList", orders);
        store().update("procedureOrderGroups", "saleOrderGroupXID", text(group, "saleOrderGroupXID"), patch);
        return true;
    }

    /** The provider's transferred exams of one type, by status and patient-name keyword. */
    static Object transfers(Request r) {
        String type = r.query("typeId");
        String status = r.query("statusId");
        String keyword = r.query("keyword");
        return store().filter("procedureOrderGroups", g -> r.var("providerID").equals(text(g, "providerXID"))
                && text(g, "outgoingOrganizationId") != null
                && (type == null || type.equals(text(g, "procedureTypeXID")))
                && (status == null || status.isEmpty() || status.equals(text(g, "transferStatusId")))
                && (keyword == null || keyword.isEmpty() || String.valueOf(text(g, "patientName")).contains(keyword)));
    }
}
