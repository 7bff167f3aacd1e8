/*
 * Part of the stand-in for the app's back-end server (BackendServer): area F, orders - the
 * prescription list of the provider (app.prescription.MedicationOrderApi), the common medications,
 * the medication-order settings, herbal (Chinese medicine) orders, saved prescription templates (HIS and shop), and procedure orders, their refund switch and the transfer of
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
        route("GET", "XMedicationOrder/medicationOrder/{prescriptionXID}/detail", AreaFRoutes::prescriptionDetail);
        route("GET", "XMedicationOrder/medicationOrder/{medicationOrderGroupId}/medicationOrderList", AreaFRoutes::prescriptionOrders);
        // a patient's prescriptions (the profile's prescriptions): the groups of the patient's visits, by patient name
        route("GET", "XMedicationOrder/medicationOrder/electronicPrescriptionList/{patientID}", AreaFRoutes::patientPrescriptions);

        // the provider's common medications and the order form's settings of the organization
        route("GET", "XMedication/medication/list/user/{userXID}/option", Handlers.list("commonMedications", "userXID=userXID"));
        route("GET", "XMedicationOrder/medicationOrder/isDeliveryEnabled", r -> store().setting("medicationOrderSettings"));
        route("GET", "XMedicationOrder/medicationOrder/configuration/orderingMedicationTips", r -> store().setting("medicationOrderSettings"));
        route("GET", "XMedicationOrder/medicationOrder/configuration/{visitID}/pediatricPrescriptionInstruction",
                r -> store().setting("medicationOrderSettings"));
        // prescribing by HIS department: the organization's setting, unless the visit's department says otherwise
        route("GET", "XMedicationOrder/medicationOrder/configuration/isPrescribingByDepartmentEnabled", r -> {
            JsonObject settings = store().setting("procedureSettings").getAsJsonObject();
            JsonObject visit = store().find("onlineVisits", "XID", r.query("visitId"));
            if (visit != null && visit.has("prescribingByDepartment")) {
                settings.add("isPrescribingByDepartmentEnabled", visit.get("prescribingByDepartment"));
            }
            return settings;
        });
        // the prescription templates of the logged-in provider for the organization (and pharmacy), western or herbal
        route("GET", "XMedicationOrder/medicationOrder/baseMedicationOrderGroup/baseMedicationOrderGroupList", r -> {
            String provider = providerOf(r);
            String pharmacy = r.query("pharmacyUnitId");
            return store().filter("prescriptionTemplates", t -> provider.equals(text(t, "ownerId"))
                    && String.valueOf(r.query("organizationId")).equals(text(t, "organizationUnitId"))
                    && (pharmacy == null || pharmacy.isEmpty() || pharmacy.equals(text(t, "pharmacyUnitId")))
                    && Boolean.parseBoolean(r.query("isChineseMedicine")) == Store.flag(t, "chineseMedicine"));
        });
        // a template's detail (its orders), as the template list's row opens it
        route("GET", "XMedicationOrder/medicationOrder/baseMedicationOrderGroup/detail/{baseMedicationOrderGroupId}",
                stub.backend.Handlers.detail("prescriptionTemplates", "baseMedicationOrderGroupId", "baseMedicationOrderGroupId"));
        // a template deleted by its owner
        route("DELETE", "XMedicationOrder/medicationOrder/baseMedicationOrderGroup/{baseMedicationOrderGroupId}", r -> {
            JsonObject template = store().find("prescriptionTemplates", "baseMedicationOrderGroupId", r.var("baseMedicationOrderGroupId"));
            return template != null && providerOf(r).equals(text(template, "ownerId"))
                    && store().remove("prescriptionTemplates", "baseMedicationOrderGroupId", r.var("baseMedicationOrderGroupId")) > 0;
        });
        // applying one of the provider's templates to a visit adds its orders to the visit's HIS orders
        route("POST", "XMedicationOrder/medicationOrder/saveMedicationOrderByBaseMedicationOrderGroup", AreaFRoutes::applyTemplate);
        // the provider's shop (health shop) prescription templates, as the shop herbal page saves them: listed newest first
        // by medication type, answered by id, deleted by their owner
        route("POST", "XHealthShop/medicationTemplate/{shopOperate}", AreaFRoutes::saveShopTemplate);
        route("GET", "XHealthShop/medicationTemplate/list", r -> {
            String provider = providerOf(r);
            List<JsonObject> templates = store().filter("shopPrescriptionTemplates", t -> provider.equals(text(t, "providerXID"))
                    && (r.query("medicationType") == null || r.query("medicationType").equals(text(t, "medicationType"))));
            java.util.Collections.reverse(templates);
            return templates;
        });
        route("GET", "XHealthShop/medicationTemplate/{id}", Handlers.detail("shopPrescriptionTemplates", "baseMedicationOrderGroupXID", "id"));
        route("GET", "XHealthShop/medicationTemplate/delete/{id}", r -> {
            JsonObject template = store().find("shopPrescriptionTemplates", "baseMedicationOrderGroupXID", r.var("id"));
            return template != null && providerOf(r).equals(text(template, "providerXID"))
                    && store().remove("shopPrescriptionTemplates", "baseMedicationOrderGroupXID", r.var("id")) > 0;
        });
        // the provider's shop western templates (the online shop's form): listed by provider and organization, answered
        // by id, saved new or updated as sent
        route("GET", "XHealthShop/courtyard/medicationTemplate/list/{providerId}", r -> store().filter("shopWesternTemplates",
                t -> r.var("providerId").equals(text(t, "providerXID"))
                        && (r.query("organizationId") == null || r.query("organizationId").equals(text(t, "organizationUnitId")))));
        route("GET", "XHealthShop/cloudPharmacy/baseMedicationOrderGroup/{id}", Handlers.detail("shopWesternTemplates", "baseMedicationOrderGroupXID", "id"));
        route("POST", "XHealthShop/courtyard/medicationTemplate/save", Handlers.create("shopWesternTemplates", "baseMedicationOrderGroupXID"));
        route("PUT", "XHealthShop/courtyard/medicationTemplate/update/{id}", r -> {
            JsonObject kept = store().update("shopWesternTemplates", "baseMedicationOrderGroupXID", r.var("id"), r.jsonObject());
            if (kept == null) {
                throw fail(message("notFound"));
            }
            return kept;
        });
        route("GET", "XMedicationOrder/medicationOrder/visit/{visitID}/medicationOrderList", r -> store().filter("medicationOrders",
                o -> r.var("visitID").equals(text(o, "visitXID")) && (r.query("pharmacyUnitId") == null
                        || text(o, "pharmacyUnitId") == null || r.query("pharmacyUnitId").equals(text(o, "pharmacyUnitId")))));
        // the form's history: the provider's prescriptions of the visit, with their status names
        route("GET", "XMedicationOrder/medicationOrder/list/visit/{visitID}/provider/{providerID}/{prescriptionHistory}", r -> {
            List<JsonObject> rows = store().filter("prescriptions", p -> r.var("visitID").equals(text(p, "visitXIDStringValue"))
                    && r.var("providerID").equals(text(p, "providerXID")));
            rows.forEach(p -> p.addProperty("statusName", statusName(text(p, "statusId"))));
            return rows;
        });
        // a medication order of the form deleted: the provider's own order not yet sent
        route("DELETE", "XMedicationOrder/medicationOrder/{medicationOrderXID}", r -> {
            JsonObject order = store().find("medicationOrders", "XID", r.var("medicationOrderXID"));
            return order != null && providerOf(r).equals(text(order, "orderProviderXID")) && "unsent".equals(text(order, "statusId"))
                    && store().remove("medicationOrders", "XID", r.var("medicationOrderXID")) > 0;
        });
        // a shop order of the form deleted: one not yet sent
        route("GET", "XHealthShop/healthShopOrder/delete/{medicationOrderXID}", r -> {
            JsonObject order = store().find("healthShopOrders", "orderXID", r.var("medicationOrderXID"));
            return order != null && !"sent".equals(text(order, "statusId"))
                    && store().remove("healthShopOrders", "orderXID", r.var("medicationOrderXID")) > 0;
        });
        // a drug's usage limit in the pharmacy (MedicationOrderCategoryLimit), or none
        route("POST", "XMedicationOrder/medicationOrder/complex/validationMessage", r -> {
            JsonObject body = r.jsonObject();
            return store().filter("medicationLimits", l -> String.valueOf(text(body, "medicationId")).equals(text(l, "baseMedicationId"))
                    && String.valueOf(text(body, "pharmacyUnitId")).equals(text(l, "pharmacyUnitId"))).stream().findFirst().orElse(null);
        });
        // the recommended usage of the drug (MedicationOrderAIEntity): its dose, frequency and route, named from its lists
        route("POST", "XMedicationOrder/medicationOrder/complex/getMedicationRecommendationUsage", r -> {
            JsonObject body = r.jsonObject();
            JsonObject usage = store().find("medicationUsages", "baseMedicationId", text(body, "baseMedicationId"));
            JsonObject medication = store().find("medications", "baseMedicationId", text(body, "baseMedicationId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("isRecommended", usage != null && medication != null ? 1 : 0);
            if (usage != null && medication != null) {
                JsonObject dose = section(medication, "medicationDoseUnitList", text(usage, "doseUnitXID"));
                JsonObject frequency = section(medication, "frequencyList", text(usage, "frequencyXID"));
                JsonObject way = section(medication, "routeList", text(usage, "routeXID"));
                answer.add("doseUnitSection", dose);
                answer.add("recommendDoseAmount", usage.get("doseAmount"));
                answer.addProperty("recommendDose", text(usage, "doseAmount") + (dose == null ? "" : text(dose, "name")));
                answer.addProperty("recommendDoseStatusId", dose == null ? 0 : 1);
                answer.add("frequencySection", frequency);
                answer.addProperty("recommendFrequency", frequency == null ? null : text(frequency, "name"));
                answer.addProperty("recommendFrequencyStatusId", frequency == null ? 0 : 1);
                answer.add("routeSection", way);
                answer.addProperty("recommendRoute", way == null ? null : text(way, "name"));
                answer.addProperty("recommendRouteStatusId", way == null ? 0 : 1);
            }
            return answer;
        });
        // the knowledge base's entry of the drug (KnowledgeBaseDetailRequest), by its name, or none
        route("POST", "knowledgeBase/complex/getMedicationInstructionQueryParameter", r -> {
            JsonObject entry = store().filter("knowledgeBases", k -> "medicine".equals(text(k, "typeName"))
                    && text(k, "name").equals(text(r.jsonObject(), "medicationGenericName"))).stream().findFirst().orElse(null);
            if (entry == null) {
                return null;
            }
            JsonObject request = new JsonObject();
            request.add("query", entry.get("name"));
            request.add("termId", entry.get("id"));
            request.add("label", entry.get("typeName"));
            return request;
        });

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
        // the order form's list: the visit's orders of the type saved and not yet sent to the patient
        route("GET", "XProcedureOrder/procedure/procedureType/{procedureTypeId}/procedureOrderGroupList", r -> store().filter("procedureOrders",
                o -> r.var("procedureTypeId").equals(text(o, "typeXID")) && String.valueOf(r.query("visitId")).equals(text(o, "visitXID"))));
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

        // writing a prescription: the visit's provider access, the medications of the organization's pharmacies,
        // the provider's common medications, the medication orders of a visit and sending them
        route("POST", "XAccess/access/element/complex/getProviderAccessByVisitIdAndKeyList", AreaFRoutes::visitAccess);
        // whether the provider has a HIS provider account in the visit's organization unit (the HIS pharmacy needs one)
        route("POST", "XProvider/provider/complex/isProviderMatchedHisProvider", r -> {
            JsonObject body = r.jsonObject();
            boolean matched = !store().filter("hisProviderMatches", m -> String.valueOf(text(body, "providerXID")).equals(text(m, "providerXID"))
                    && String.valueOf(text(body, "organizationUnitXID")).equals(text(m, "organizationUnitXID"))).isEmpty();
            JsonObject answer = new JsonObject();
            answer.addProperty("isMatched", matched);
            answer.addProperty("comment", matched ? null : message("hisProviderUnmatched"));
            return answer;
        });
        route("GET", "XMedication/medication/list", r -> Handlers.page(store().filter("medications",
                m -> contains(m, "displayedName", r.query("query"))
                        && (r.query("pharmacyUnitId") == null || r.query("pharmacyUnitId").isEmpty() || r.query("pharmacyUnitId").equals(text(m, "pharmacyUnitId")))),
                r, "entityList").get("entityList"));
        // the HIS search page's records (ItemFavoriteMedication): the pharmacy's medications the provider has prescribed, newest first
        route("GET", "XMedication/medication/providerSearchMedicationRecordList", r -> {
            String provider = providerOf(r);
            List<JsonObject> prescribed = store().filter("prescriptions", p -> provider.equals(text(p, "providerXID")) && p.has("drugList"));
            prescribed.sort((a, b) -> String.valueOf(text(b, "createTimestamp")).compareTo(String.valueOf(text(a, "createTimestamp"))));
            java.util.Map<String, JsonObject> records = new java.util.LinkedHashMap<>();
            for (JsonObject p : prescribed) {
                for (com.google.gson.JsonElement drug : p.getAsJsonArray("drugList")) {
                    String name = text(drug.getAsJsonObject(), "medicationName");
                    store().filter("medications", m -> String.valueOf(name).equals(text(m, "medicationName"))
                            && String.valueOf(r.query("pharmacyUnitId")).equals(text(m, "pharmacyUnitId"))).forEach(m -> {
                                m.add("baseMedicationResourceId", m.get("XID"));
                                m.add("stockQuantity", m.get("stock"));
                                records.putIfAbsent(text(m, "XID"), m);
                            });
                }
            }
            return Handlers.page(new java.util.ArrayList<>(records.values()), r, "entityList");
        });
        // MedicationFields of a medication of the visit's order (by its resource id): its dose units, frequencies, routes and dispense units
        route("GET", "XMedicationOrder/medicationOrder/visit/{visitID}/baseMedication/{baseMedicationXID}", r -> {
            VisitRoutes.visit(r.var("visitID"));
            JsonObject medication = VisitRoutes.found(store().find("medications", "XID", r.var("baseMedicationXID")));
            JsonObject fields = new JsonObject();
            fields.add("XID", medication.get("XID"));
            for (String list : new String[] {"medicationDoseUnitList", "frequencyList", "routeList", "medicationDispenseUnitList"}) {
                fields.add(list, medication.get(list));
            }
            return fields;
        });
        route("POST", "XMedication/medication/option", AreaFRoutes::commonMedication);
        route("DELETE", "XMedication/medication/option", r -> {
            JsonObject body = r.jsonObject();
            return store().remove("commonMedications", "optionId", text(body, "userId") + "/" + text(body, "baseMedicationId")) > 0;
        });
        // the HIS pharmacies of the visit's organization of the medicine type (western 500900001, herbal 500900002), and the
        // provider's HIS organizations (organization id) with their departments and those pharmacies
        route("GET", "XMedication/medication/visit/{visitID}/pharmacyUnit/list", r -> {
            String organization = Handlers.id(VisitRoutes.visit(r.var("visitID")), "hospitalXID");
            com.google.gson.JsonArray units = new com.google.gson.JsonArray();
            for (JsonObject pharmacy : hisPharmacies(organization, r.query("pharmacyTypeId"))) {
                JsonObject unit = new JsonObject();
                unit.add("XID", pharmacy.get("pharmacyId"));
                unit.add("nameCN", pharmacy.get("pharmacyName"));
                units.add(unit);
            }
            return units;
        });
        route("POST", "XProvider/providerService/complex/getProviderOrganizationListFromHIS", r -> {
            JsonObject body = r.jsonObject();
            com.google.gson.JsonArray organizations = new com.google.gson.JsonArray();
            for (JsonObject o : store().filter("hisOrganizations", o -> String.valueOf(text(body, "providerId")).equals(text(o, "providerId"))
                    && String.valueOf(text(body, "organizationId")).equals(text(o, "organizationId")))) {
                JsonObject organization = o.deepCopy();
                organization.add("pharmacyList", BackendServer.GSON.toJsonTree(hisPharmacies(text(o, "organizationId"), text(body, "pharmacyTypeId"))));
                organizations.add(organization);
            }
            return organizations;
        });
        // herbal (Chinese medicine) orders: the organization's dose units, frequencies and routes, the decoction methods,
        // the visit's unsent herbal order of a pharmacy, and the order written (kept among the visit's medication orders)
        route("POST", "XMedicationOrder/medicationOrder/complex/getOrganizationUnitMedicationOrderProperty", r -> {
            JsonObject body = r.jsonObject();
            return store().filter("medicationOrderProperties", p -> String.valueOf(text(body, "organizationUnitId")).equals(text(p, "organizationUnitId"))
                    && Store.flag(body, "isChineseMedicine") == Store.flag(p, "chineseMedicine")).stream().findFirst().orElse(null);
        });
        route("GET", "XMedicationOrder/medicationOrder/complex/getDecoctionMethodList", r -> Handlers.page(store().list("decoctionMethods"), r, "entityList"));
        route("GET", "XMedicationOrder/medicationOrder/chineseMedicationOrder/unSignedOrder", r -> {
            String provider = providerOf(r);
            return store().filter("medicationOrders", o -> String.valueOf(r.query("visitId")).equals(text(o, "visitXID"))
                    && String.valueOf(r.query("pharmacyUnitId")).equals(text(o, "pharmacyUnitId")) && provider.equals(text(o, "orderProviderXID"))
                    && "unsent".equals(text(o, "statusId")) && o.has("chineseMedicationIngredientList")).stream().findFirst().orElse(null);
        });
        route("POST", "XMedicationOrder/medicationOrder/chineseMedicationOrder/updateMedicationOrder", AreaFRoutes::saveChineseOrder);
        // a template saved from the prescription forms becomes one of the provider's templates (or updates its own)
        route("POST", "XMedicationOrder/medicationOrder/baseMedicationOrderGroup/saveBaseMedicationOrderGroup", AreaFRoutes::saveTemplate);
        route("POST", "XMedicationOrder/medicationOrder", AreaFRoutes::saveMedicationOrder);
        route("POST", "XMedicationOrder/medicationOrder/complex/sendForPatientOrderList", r -> sendMedicationOrders(r, "sent"));
        route("POST", "XMedicationOrder/medicationOrder/complex/sendForReviewOrderList", r -> sendMedicationOrders(r, "review"));

        // writing a procedure order: the organization's procedures, their fulfillment departments and sites,
        // the orders saved on the visit, sending them as one group to the patient, and deleting or cancelling
        route("GET", "XProcedure/procedure/complex/getProcedureList", r -> Handlers.page(store().filter("baseProcedures",
                p -> (r.query("procedureTypeId") == null || r.query("procedureTypeId").equals(text(p, "typeXID")))
                        && contains(p, "itemName", r.query("query"))), r, "entityList"));
        route("GET", "XProcedure/procedure/fulfillmentDepartment/list", r -> {
            JsonObject procedure = store().find("baseProcedures", "itemId", r.query("procedureId"));
            com.google.gson.JsonArray departments = procedure == null || !procedure.has("departmentList")
                    ? new com.google.gson.JsonArray() : procedure.getAsJsonArray("departmentList");
            List<JsonObject> found = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : departments) {
                if (contains(e.getAsJsonObject(), "fulfillmentDepartmentName", r.query("query"))) {
                    found.add(e.getAsJsonObject());
                }
            }
            return Handlers.page(found, r, "dataList");
        });
        route("POST", "XProcedure/procedure/complex/getProcedureSitePositionList", r -> {
            JsonObject body = r.jsonObject();
            JsonObject procedure = store().find("baseProcedures", "itemId", text(body, "baseProcedureId"));
            com.google.gson.JsonArray sites = new com.google.gson.JsonArray();
            for (com.google.gson.JsonElement e : procedure == null || !procedure.has("siteList") ? new com.google.gson.JsonArray() : procedure.getAsJsonArray("siteList")) {
                if (contains(e.getAsJsonObject(), "siteName", text(body, "query"))) {
                    sites.add(e);
                }
            }
            return sites;
        });
        route("POST", "XProcedureOrder/procedure/complex/updateProcedureOrderGroup", AreaFRoutes::saveProcedureOrder);
        route("DELETE", "XProcedureOrder/procedure/procedureOrderGroup/{procedureProjectId}", r -> {
            if (store().remove("procedureOrders", "procedureOrderGroupXID", r.var("procedureProjectId")) == 0) {
                throw fail(message("notFound"));
            }
            return true;
        });
        route("POST", "XProcedureOrder/procedure/complex/sendForPatientOrderGroupList", AreaFRoutes::sendProcedureOrders);
        route("POST", "XProcedureOrder/procedure/complex/getCurrentVisitSaleOrderGroupList", r -> {
            JsonObject body = r.jsonObject();
            return store().filter("procedureOrderGroups", g -> String.valueOf(text(body, "visitXID")).equals(text(g, "visitXID"))
                    && (text(body, "typeXID") == null || text(body, "typeXID").equals(text(g, "procedureTypeXID"))));
        });
        route("POST", "XProcedureOrder/procedure/complex/cancellationProcedure", AreaFRoutes::cancelProcedureGroup);

        // adverse drug reaction reports sent from the report form
        route("POST", "XMedicationOrder/adrFeedback/report", r -> {
            JsonObject body = r.jsonObject();
            JsonObject report = new JsonObject();
            report.add("answerList", body.get("answerList"));
            report.add("organizationId", body.get("organizationId"));
            report.add("patientId", body.get("patientId"));
            report.addProperty("statusId", "2");
            report.addProperty("statusName", text(store().setting("adrStatusNames").getAsJsonObject(), "2"));
            report.addProperty("read", false);
            report.addProperty("reportDateTime", AreaGRoutes.now());
            store().insert("adrFeedback", "feedbackId", report);
            return true;
        });

        // exams transferred to other organizations by the provider
        route("GET", "XProcedureOrder/transferProcedureOrder/configuration/procedureOrderAllowedOrganizationList",
                r -> store().filter("transferOrganizations", o -> r.query("typeId") == null || !o.has("typeIdList")
                        || o.getAsJsonArray("typeIdList").contains(new com.google.gson.JsonPrimitive(r.query("typeId")))));
        route("POST", "XProcedureOrder/transferProcedureOrder", AreaFRoutes::createTransfer);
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

    /**
     * A visit's orders on its detail (ComplexNarrativeVisitDetail): its prescriptions with their status names, and its
     * procedure order groups (type 5 imaging, 4 lab) listing their orders for display.
     */
    static void visitOrders(JsonObject detail, String visitXID) {
        com.google.gson.JsonArray prescriptions = new com.google.gson.JsonArray();
        for (JsonObject p : store().filter("prescriptions", p -> visitXID.equals(text(p, "visitXIDStringValue")))) {
            JsonObject row = p.deepCopy();
            row.addProperty("statusName", statusName(text(p, "statusId")));
            prescriptions.add(row);
        }
        detail.add("medicationOrderGroupList", prescriptions);
        com.google.gson.JsonArray imaging = new com.google.gson.JsonArray();
        com.google.gson.JsonArray lab = new com.google.gson.JsonArray();
        for (JsonObject g : store().filter("procedureOrderGroups", g -> visitXID.equals(text(g, "visitXID"))
                && ("5".equals(text(g, "procedureTypeXID")) || "4".equals(text(g, "procedureTypeXID"))))) {
            JsonObject row = g.deepCopy();
            row.add("displayProcedureOrderList", g.get("procedureList"));
            ("5".equals(text(g, "procedureTypeXID")) ? imaging : lab).add(row);
        }
        detail.add("procedureImageSaleOrderGroupList", imaging);
        detail.add("procedureLabSaleOrderGroupList", lab);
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
        com.google.gson.JsonArray page = new com.google.gson.JsonArray();
        for (JsonObject group : groups.subList(Math.min((index - 1) * size, groups.size()), Math.min(index * size, groups.size()))) {
            JsonObject row = group.deepCopy();
            row.addProperty("statusName", statusName(text(group, "statusId")));
            page.add(row);
        }
        pager.add("entityList", page);
        pager.addProperty("totalCount", groups.size());
        pager.addProperty("pageIndex", index);
        pager.addProperty("pageSize", size);
        return pager;
    }

    /** The groups whose visit is the patient's, each with its status name and its visit. */
    static Object patientPrescriptions(Request r) {
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject p : store().filter("prescriptions", p -> contains(p, "patientName", r.query("queryCondition")))) {
            String visitXID = text(p, "visitXIDStringValue");
            JsonObject visit = visitXID == null ? null : store().find("visits", "XID", visitXID);
            visit = visit != null || visitXID == null ? visit : store().find("onlineVisits", "XID", visitXID);
            if (visit != null && r.var("patientID").equals(stringValue(visit, "patientXID"))) {
                JsonObject row = p.deepCopy();
                row.addProperty("statusName", statusName(text(p, "statusId")));
                row.add("visit", visit);
                rows.add(row);
            }
        }
        return rows;
    }

    static boolean contains(JsonObject o, String field, String query) {
        return query == null || query.isEmpty() || String.valueOf(text(o, field)).contains(query);
    }

    /** A field sent as a StringValue ({"stringValue": ...}) or as plain text. */
    static String stringValue(JsonObject o, String field) {
        return o != null && o.has(field) && o.get(field).isJsonObject() ? text(o.getAsJsonObject(field), "stringValue") : text(o, field);
    }

    /** The id as a StringValue ({"stringValue": id}), or null. */
    static JsonObject idValue(com.google.gson.JsonElement id) {
        if (id == null) {
            return null;
        }
        JsonObject value = new JsonObject();
        value.add("stringValue", id);
        return value;
    }

    /** The name of the visit's patient. */
    static com.google.gson.JsonElement patientName(JsonObject visit) {
        JsonObject patient = store().find("patients", "XID", stringValue(visit, "patientXID"));
        return patient == null ? null : patient.get("nameCN");
    }

    /** ProviderVisitAccess: the prescribing switches of the visit's organization (setting "visitAccess"), for the keys asked. */
    static Object visitAccess(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        VisitRoutes.visit(text(body, "visitId"));
        JsonObject all = store().setting("visitAccess").getAsJsonObject();
        JsonObject access = new JsonObject();
        for (com.google.gson.JsonElement key : body.has("keyList") ? body.getAsJsonArray("keyList") : new com.google.gson.JsonArray()) {
            access.addProperty(key.getAsString(), all.has(key.getAsString()) && all.get(key.getAsString()).getAsBoolean());
        }
        return access;
    }

    /** Adds a medication of the list among the user's common medications (body userId, baseMedicationId); answers it. */
    static Object commonMedication(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        String user = text(body, "userId") != null ? text(body, "userId") : text(Handlers.account(r), "XID");
        JsonObject medication = store().find("medications", "baseMedicationId", text(body, "baseMedicationId"));
        if (medication == null) {
            throw fail(message("notFound"));
        }
        JsonObject common = medication.deepCopy();
        common.addProperty("userXID", user);
        common.addProperty("baseMedicationResourceId", text(body, "baseMedicationResourceId"));
        common.addProperty("optionId", user + "/" + text(body, "baseMedicationId"));
        if (store().find("commonMedications", "optionId", text(common, "optionId")) == null) {
            store().insert("commonMedications", null, common);
        }
        return common;
    }

    /**
     * Saves a MedicationRequest as a medication order of its visit (new XID, or the order's own when it is updated), named
     * (drug, dispense and dose unit, route, frequency) from the lists of its medication.
     */
    static Object saveMedicationOrder(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        JsonObject request = body.has("order") ? body.getAsJsonObject("order") : new JsonObject();
        String visitId = stringValue(request, "visitXID");
        VisitRoutes.visit(visitId);
        JsonObject order = medicationOrder(body, visitId, providerOf(r));
        String id = text(request, "XID");
        if (id != null && store().find("medicationOrders", "XID", id) != null) {
            return store().update("medicationOrders", "XID", id, order);
        }
        return store().insert("medicationOrders", "XID", order);
    }

    /** A MedicationRequest as an unsent medication order of the visit, named from the lists of its medication. */
    static JsonObject medicationOrder(JsonObject body, String visitId, String provider) {
        JsonObject request = body.has("order") ? body.getAsJsonObject("order") : new JsonObject();
        JsonObject order = body.deepCopy();
        order.remove("order");
        order.addProperty("visitXID", visitId);
        order.addProperty("orderProviderXID", provider);
        order.add("durationCount", request.get("durationCount"));
        order.add("quantity", request.get("quantity"));
        order.addProperty("statusId", "unsent");
        JsonObject detail = order.has("medicationOrderDetail") ? order.getAsJsonObject("medicationOrderDetail") : new JsonObject();
        JsonObject medication = store().find("medications", "XID", stringValue(detail, "baseMedicationResourceXID"));
        if (medication != null) {
            order.add("baseEntityNameCN", medication.get("medicationName"));
            order.add("displayedFrequency", fieldName(medication, "frequencyList", "XID", stringValue(request, "frequencyXID"), "name"));
            detail.add("displayedDispenseUnit", fieldName(medication, "medicationDispenseUnitList", "XID", stringValue(detail, "dispenseUnitXID"), "name"));
            detail.add("displayedDoseUnit", fieldName(medication, "medicationDoseUnitList", "XID", stringValue(detail, "doseUnitXID"), "name"));
            detail.add("displayedRoute", fieldName(medication, "routeList", "XID", stringValue(detail, "routeXID"), "name"));
        }
        return order;
    }

    /**
     * Saves a CreateHisChineseMedicationOrderBody as the visit's unsent herbal order of its pharmacy (its orderId, when
     * stored, is updated), with the names of its frequency, dose unit and route from the organization's lists; answers its id.
     */
    static Object saveChineseOrder(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        JsonObject visit = VisitRoutes.visit(text(body, "visitId"));
        JsonObject order = body.deepCopy();
        order.remove("visitId");
        order.remove("pharmacyUnitId");
        order.addProperty("visitXID", text(body, "visitId"));
        order.addProperty("pharmacyUnitId", text(body, "pharmacyUnitId"));
        order.addProperty("pharmacyId", text(body, "pharmacyUnitId"));
        order.addProperty("orderProviderXID", providerOf(r));
        order.addProperty("statusId", "unsent");
        JsonObject fields = store().filter("medicationOrderProperties", p -> String.valueOf(Handlers.id(visit, "hospitalXID")).equals(text(p, "organizationUnitId"))
                && Store.flag(p, "chineseMedicine")).stream().findFirst().orElse(new JsonObject());
        addFieldNames(order, fields);
        String id = text(body, "orderId");
        order.remove("orderId");
        if (id != null && store().find("medicationOrders", "XID", id) != null) {
            store().update("medicationOrders", "XID", id, order);
        } else {
            id = text(store().insert("medicationOrders", "XID", order), "XID");
        }
        JsonObject patch = new JsonObject();
        patch.addProperty("orderId", id);
        store().update("medicationOrders", "XID", id, patch);
        return id;
    }

    /** Names an order's frequency, dose unit and route (by their ids) from the organization's order fields. */
    static void addFieldNames(JsonObject order, JsonObject fields) {
        order.add("frequencyName", fieldName(fields, "frequencyList", "orderFrequencyId", text(order, "frequencyId"), "orderFrequencyName"));
        order.add("doseUnitName", fieldName(fields, "medicationDoseUnitList", "medicationUnitId", text(order, "doseUnitId"), "medicationUnitName"));
        order.add("routeName", fieldName(fields, "routeList", "medicationRouteId", text(order, "routeId"), "medicationRouteName"));
    }

    /** The entry (XID, name) of the medication's list with the XID, or null. */
    static JsonObject section(JsonObject medication, String list, String xid) {
        for (com.google.gson.JsonElement e : medication.has(list) ? medication.getAsJsonArray(list) : new com.google.gson.JsonArray()) {
            if (String.valueOf(xid).equals(text(e.getAsJsonObject(), "XID"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The name of the entry of the list whose id field has the id, or null. */
    static com.google.gson.JsonElement fieldName(JsonObject fields, String list, String idField, String id, String nameField) {
        for (com.google.gson.JsonElement e : fields.has(list) ? fields.getAsJsonArray(list) : new com.google.gson.JsonArray()) {
            if (String.valueOf(id).equals(text(e.getAsJsonObject(), idField))) {
                return e.getAsJsonObject().get(nameField);
            }
        }
        return null;
    }

    /** Saves a ComplexTemplateRequest as a template of the provider (a new one, or its own that it names); answers it. */
    static Object saveTemplate(Request r) throws ApiError {
        JsonObject template = r.jsonObject().deepCopy();
        template.addProperty("ownerId", providerOf(r));
        // its orders name their frequency, dose unit and route, from the organization's lists
        JsonObject fields = store().filter("medicationOrderProperties", p -> String.valueOf(text(template, "organizationUnitId")).equals(text(p, "organizationUnitId"))
                && Store.flag(template, "chineseMedicine") == Store.flag(p, "chineseMedicine")).stream().findFirst().orElse(new JsonObject());
        for (com.google.gson.JsonElement e : template.has("baseMedicationOrderList") ? template.getAsJsonArray("baseMedicationOrderList") : new com.google.gson.JsonArray()) {
            addFieldNames(e.getAsJsonObject(), fields);
        }
        String id = text(template, "baseMedicationOrderGroupId");
        JsonObject own = id == null ? null : store().find("prescriptionTemplates", "baseMedicationOrderGroupId", id);
        if (own != null && providerOf(r).equals(text(own, "ownerId"))) {
            return store().update("prescriptionTemplates", "baseMedicationOrderGroupId", id, template);
        }
        template.remove("baseMedicationOrderGroupId");
        return store().insert("prescriptionTemplates", "baseMedicationOrderGroupId", template);
    }

    /**
     * shopOperate "save" keeps an ItemPrescriptionTemplate as a new template of the logged-in provider (new
     * baseMedicationOrderGroupXID); "update" merges it into the provider's own template that it names. Answers it.
     */
    static Object saveShopTemplate(Request r) throws ApiError {
        JsonObject template = r.jsonObject().deepCopy();
        String now = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        template.addProperty("providerXID", providerOf(r));
        if ("update".equals(r.var("shopOperate"))) {
            String id = text(template, "baseMedicationOrderGroupXID");
            JsonObject own = store().find("shopPrescriptionTemplates", "baseMedicationOrderGroupXID", id);
            if (own == null || !providerOf(r).equals(text(own, "providerXID"))) {
                throw fail(message("notFound"));
            }
            template.addProperty("updateDate", now);
            return store().update("shopPrescriptionTemplates", "baseMedicationOrderGroupXID", id, template);
        }
        template.remove("baseMedicationOrderGroupXID");
        template.addProperty("createDate", now);
        return store().insert("shopPrescriptionTemplates", "baseMedicationOrderGroupXID", template);
    }

    static List<JsonObject> hisPharmacies(String organization, String type) {
        return store().filter("hisPharmacies", p -> String.valueOf(organization).equals(text(p, "organizationId"))
                && String.valueOf(type).equals(text(p, "pharmacyTypeId")));
    }

    /**
     * Sends medication orders (to the patient, or to pharmacist review) as one new prescription of the provider, with
     * their drugs and diagnoses: the orders of the request's medicationOrderList (a rewritten prescription), kept as the
     * visit's orders, else the visit's unsent orders. Answers {medicationOrderGroupIdList: [prescription id]}; "500"
     * when there is nothing to send.
     */
    static Object sendMedicationOrders(Request r, String status) throws ApiError {
        JsonObject body = r.jsonObject();
        String visitId = stringValue(body, "visitXID");
        JsonObject visit = VisitRoutes.visit(visitId);
        String provider = providerOf(r);
        List<JsonObject> orders = store().filter("medicationOrders", o -> visitId.equals(text(o, "visitXID"))
                && provider.equals(text(o, "orderProviderXID")) && "unsent".equals(text(o, "statusId")));
        if (body.has("medicationOrderList") && body.get("medicationOrderList").isJsonArray()) {
            orders = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : body.getAsJsonArray("medicationOrderList")) {
                orders.add(store().insert("medicationOrders", "XID", medicationOrder(e.getAsJsonObject(), visitId, provider)));
            }
        }
        if (orders.isEmpty()) {
            throw fail(message("notFound"));
        }
        JsonObject prescription = new JsonObject();
        prescription.addProperty("providerXID", providerOf(r));
        prescription.addProperty("statusId", "sent");
        prescription.addProperty("reviewStatusId", "review".equals(status) ? "3" : "4");
        prescription.addProperty("orderStatusId", "4");
        prescription.addProperty("visitXIDStringValue", visitId);
        prescription.add("pharmacyUnitId", body.get("pharmacyUnitId"));
        prescription.add("patientName", patientName(visit));
        prescription.addProperty("createTimestamp", AreaGRoutes.now());
        com.google.gson.JsonArray drugs = new com.google.gson.JsonArray();
        for (JsonObject o : orders) {
            JsonObject detail = o.has("medicationOrderDetail") ? o.getAsJsonObject("medicationOrderDetail") : new JsonObject();
            JsonObject drug = new JsonObject();
            drug.add("medicationName", o.get("baseEntityNameCN"));
            drug.add("quantity", o.get("quantity"));
            drug.add("route", detail.get("displayedRoute"));
            drug.add("dose", detail.get("doseAmount"));
            drug.add("frequency", o.get("displayedFrequency"));
            drugs.add(drug);
        }
        prescription.add("drugList", drugs);
        List<String> diagnoses = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement id : body.has("orderDiagnosisXIDList") ? body.getAsJsonArray("orderDiagnosisXIDList") : new com.google.gson.JsonArray()) {
            JsonObject diagnosis = store().find("visitDiagnoses", "XID", text(id.getAsJsonObject(), "stringValue"));
            if (diagnosis != null) {
                diagnoses.add(text(diagnosis, "displayNameCN"));
            }
        }
        prescription.addProperty("diagnosisNameCN", String.join(",", diagnoses));
        JsonObject stored = store().insert("prescriptions", "XID", prescription);
        JsonObject patch = new JsonObject();
        patch.addProperty("statusId", status);
        patch.addProperty("medicationOrderGroupId", text(stored, "XID"));
        for (JsonObject o : orders) {
            store().update("medicationOrders", "XID", text(o, "XID"), patch);
        }
        JsonObject answer = new JsonObject(); // the sent group's id, as MedicationOrderRepository.mapOrderGroupIds reads it
        com.google.gson.JsonArray groups = new com.google.gson.JsonArray();
        groups.add(text(stored, "XID"));
        answer.add("medicationOrderGroupIdList", groups);
        return answer;
    }

    /** Saves a CreateProcedureRequest as an order of its visit waiting to be sent (updates it when it names a stored one). */
    static Object saveProcedureOrder(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        VisitRoutes.visit(text(body, "visitXID"));
        JsonObject procedure = store().find("baseProcedures", "itemId", text(body, "baseProcedureXID"));
        if (procedure == null) {
            throw fail(message("notFound"));
        }
        JsonObject order = body.deepCopy();
        order.add("baseProcedureName", procedure.get("itemName"));
        order.add("unitPrice", procedure.get("unitPrice"));
        order.addProperty("quantity", 1);
        order.addProperty("orderProviderXID", providerOf(r));
        String id = text(body, "procedureOrderGroupXID");
        if (id != null && store().find("procedureOrders", "procedureOrderGroupXID", id) != null) {
            return store().update("procedureOrders", "procedureOrderGroupXID", id, order);
        }
        order.remove("procedureOrderGroupXID");
        return store().insert("procedureOrders", "procedureOrderGroupXID", order);
    }

    /** Sends the visit's waiting orders of the type as one group to the patient (waiting to pay); answers the orders sent. */
    static Object sendProcedureOrders(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        String visitId = text(body, "visitXID");
        JsonObject visit = VisitRoutes.visit(visitId);
        List<JsonObject> orders = store().filter("procedureOrders", o -> visitId.equals(text(o, "visitXID"))
                && (text(body, "typeXID") == null || text(body, "typeXID").equals(text(o, "typeXID"))));
        if (orders.isEmpty()) {
            throw fail(message("notFound"));
        }
        JsonObject group = new JsonObject();
        group.addProperty("visitXID", visitId);
        group.addProperty("patientXID", stringValue(visit, "patientXID"));
        group.add("patientName", patientName(visit));
        group.addProperty("procedureTypeXID", text(body, "typeXID"));
        group.addProperty("providerXID", providerOf(r));
        group.addProperty("providerVisitReason", text(body, "providerVisitReason"));
        group.add("diagnosisXIDList", body.get("diagnosisXIDList"));
        String created = AreaGRoutes.now();
        group.addProperty("createTimestamp", created);
        group.addProperty("displaySaleOrderCreateTime", created.substring(0, 16));
        group.addProperty("paid", false);
        group = store().insert("procedureOrderGroups", "saleOrderGroupXID", group);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        double amount = 0;
        for (JsonObject o : orders) {
            store().remove("procedureOrders", "procedureOrderGroupXID", text(o, "procedureOrderGroupXID"));
            o.addProperty("procedureOrderGroupXID", text(group, "saleOrderGroupXID"));
            o.addProperty("displayTime", created.substring(0, 16));
            amount += o.get("unitPrice").getAsDouble();
            list.add(o);
        }
        JsonObject patch = new JsonObject();
        patch.add("procedureList", list);
        patch.addProperty("procedureBillAmount", amount);
        store().update("procedureOrderGroups", "saleOrderGroupXID", text(group, "saleOrderGroupXID"), patch);
        return list;
    }

    /** Cancels a group not yet paid: it and its orders are marked cancelled; answers the group. "500" for a paid or unknown group. */
    static Object cancelProcedureGroup(Request r) throws ApiError {
        JsonObject group = store().find("procedureOrderGroups", "saleOrderGroupXID", text(r.jsonObject(), "saleOrderGroupXID"));
        if (group == null || Store.flag(group, "paid") || Store.flag(group, "cancelled")) {
            throw fail(message("notFound"));
        }
        com.google.gson.JsonArray orders = group.getAsJsonArray("procedureList").deepCopy();
        for (com.google.gson.JsonElement e : orders) {
            e.getAsJsonObject().addProperty("procedureStatus", 12);
            e.getAsJsonObject().add("procedureStatusName", store().setting("procedureStatusNames").getAsJsonObject().get("12"));
        }
        JsonObject patch = new JsonObject();
        patch.addProperty("cancelled", true);
        patch.add("procedureList", orders);
        return store().update("procedureOrderGroups", "saleOrderGroupXID", text(group, "saleOrderGroupXID"), patch);
    }

    /**
     * Creates a transfer of the patient's exams to an allowed organization: a group of the provider, waiting
     * to be paid (transfer status "1"), with the orders' procedures; answers the group.
     */
    static Object createTransfer(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        JsonObject organization = store().find("transferOrganizations", "XID", text(body, "organizationUnitXID"));
        JsonObject patient = store().find("patients", "XID", text(body, "patientXID"));
        if (organization == null || patient == null) {
            throw fail(message("notFound"));
        }
        JsonObject group = new JsonObject();
        group.addProperty("providerXID", providerOf(r));
        group.addProperty("patientXID", text(body, "patientXID"));
        group.add("patientName", patient.get("nameCN") != null ? patient.get("nameCN") : patient.get("patientName"));
        group.addProperty("procedureTypeXID", text(body, "typeXID"));
        group.addProperty("outgoingOrganizationId", text(body, "organizationUnitXID"));
        group.add("outgoingOrganizationName", organization.get("nameCN"));
        group.addProperty("transferStatusId", "1");
        group.addProperty("reason", text(body, "reason"));
        group.addProperty("comment", text(body, "comment"));
        List<String> diagnoses = new java.util.ArrayList<>(); // the group's diagnoses as one text, as ItemProcedureOrderGroup reads them
        for (com.google.gson.JsonElement e : body.has("diagnosisList") ? body.getAsJsonArray("diagnosisList") : new com.google.gson.JsonArray()) {
            JsonObject diagnosis = store().find("baseDiagnoses", "XID", text(e.getAsJsonObject(), "diagnosisXID")); // the app names only "other" diagnoses
            diagnoses.add(diagnosis != null ? text(diagnosis, "nameCN") : text(e.getAsJsonObject(), "diagnosisName"));
        }
        group.addProperty("diagnosisList", String.join("、", diagnoses));
        String created = AreaGRoutes.now();
        group.addProperty("createTimestamp", created);
        group.addProperty("displaySaleOrderCreateTime", created.substring(0, 16));
        group.addProperty("paid", false);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        double amount = 0;
        for (com.google.gson.JsonElement e : body.has("orderGroupList") ? body.getAsJsonArray("orderGroupList") : new com.google.gson.JsonArray()) {
            JsonObject project = e.getAsJsonObject();
            JsonObject procedure = store().find("baseProcedures", "itemId", text(project, "baseProcedureXID"));
            if (procedure == null) {
                throw fail(message("notFound"));
            }
            // an exam of the patient that already waits to be paid in a transfer to the organization is refused (501, the app's message to confirm)
            if (!store().filter("procedureOrderGroups", g -> text(body, "patientXID").equals(text(g, "patientXID"))
                    && text(body, "organizationUnitXID").equals(text(g, "outgoingOrganizationId")) && "1".equals(text(g, "transferStatusId"))
                    && g.has("procedureList") && g.get("procedureList").toString().contains("\"" + text(project, "baseProcedureXID") + "\"")).isEmpty()) {
                throw new ApiError("501", message("transferPending"));
            }
            JsonObject order = project.deepCopy();
            order.add("baseProcedureName", procedure.get("itemName"));
            order.add("unitPrice", procedure.get("unitPrice"));
            order.addProperty("quantity", 1);
            amount += procedure.get("unitPrice").getAsDouble();
            list.add(order);
        }
        group.add("procedureList", list);
        group.addProperty("procedureBillAmount", amount);
        return store().insert("procedureOrderGroups", "saleOrderGroupXID", group);
    }

    /** The name of a prescription status (the status filters' setting), or null. */
    static String statusName(String statusId) {
        for (com.google.gson.JsonElement e : store().setting("prescriptionStatuses").getAsJsonArray()) {
            if (e.getAsJsonObject().get("statusId").getAsString().equals(statusId)) {
                return e.getAsJsonObject().get("statusName").getAsString();
            }
        }
        return null;
    }

    /**
     * The detail of one of the provider's prescriptions (ItemComplexPrescription): its stored fields,
     * the provider as the one who ordered it, and the void switch while it is sent and not void.
     */
    /**
     * A prescription's orders as its rewrite loads them (HisRelationMedicationOrderEntity): the group's drugs as western
     * orders (ItemMedicationOrder), with the pharmacy and dispense unit of the organization's medication of that name, and
     * its diagnosis as the visit's diagnosis of that name (RelationMedicationOrderDiagnosis).
     */
    static Object prescriptionOrders(Request r) throws ApiError {
        JsonObject prescription = store().find("prescriptions", "XID", r.var("medicationOrderGroupId"));
        if (prescription == null || !providerOf(r).equals(text(prescription, "providerXID"))) {
            throw fail(message("notFound"));
        }
        JsonObject answer = new JsonObject();
        com.google.gson.JsonArray orders = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement e : prescription.has("drugList") ? prescription.getAsJsonArray("drugList") : new com.google.gson.JsonArray()) {
            JsonObject drug = e.getAsJsonObject();
            JsonObject medication = store().find("medications", "medicationName", text(drug, "medicationName"));
            JsonObject order = new JsonObject();
            order.add("baseEntityNameCN", drug.get("medicationName"));
            order.add("quantity", drug.get("quantity"));
            order.add("displayedFrequency", drug.get("frequency"));
            JsonObject detail = new JsonObject();
            detail.add("doseAmount", drug.get("dose"));
            detail.add("displayedRoute", drug.get("route"));
            if (medication != null) { // the ids a rewrite sends back, from the medication's lists
                JsonObject resource = new JsonObject();
                resource.add("XID", medication.get("XID"));
                order.add("baseMedicationResource", resource);
                order.add("frequencyXID", idValue(fieldName(medication, "frequencyList", "name", text(drug, "frequency"), "XID")));
                detail.add("baseMedicationXID", idValue(medication.get("XID")));
                detail.add("dispenseUnitXID", idValue(fieldName(medication, "medicationDispenseUnitList", "name", text(medication, "packageUnitName"), "XID")));
                detail.add("routeXID", idValue(fieldName(medication, "routeList", "name", text(drug, "route"), "XID")));
                detail.add("displayedDispenseUnit", medication.get("packageUnitName"));
                answer.add("pharmacyId", medication.get("pharmacyUnitId"));
                answer.add("pharmacyName", medication.get("pharmacyName"));
            }
            order.add("medicationOrderDetail", detail);
            orders.add(order);
        }
        answer.add("orderList", orders);
        com.google.gson.JsonArray diagnoses = new com.google.gson.JsonArray();
        for (JsonObject d : store().filter("visitDiagnoses", d -> String.valueOf(text(prescription, "visitXIDStringValue")).equals(Handlers.id(d, "visitXID"))
                && String.valueOf(text(prescription, "diagnosisNameCN")).equals(text(d, "displayNameCN")))) {
            JsonObject diagnosis = new JsonObject();
            diagnosis.add("diagnosisId", d.get("XID"));
            diagnosis.add("diagnosisName", d.get("displayNameCN"));
            diagnoses.add(diagnosis);
        }
        answer.add("diagnosisInfoList", diagnoses);
        return answer;
    }

    static Object prescriptionDetail(Request r) throws ApiError {
        JsonObject prescription = store().find("prescriptions", "XID", r.var("prescriptionXID"));
        JsonObject review = store().find("prescriptionReviews", "medicationOrderGroupId", r.var("prescriptionXID"));
        if (prescription == null && review != null) {
            return reviewDetail(review);
        }
        if (prescription == null || !providerOf(r).equals(text(prescription, "providerXID"))) {
            throw fail(message("notFound"));
        }
        JsonObject detail = prescription.deepCopy();
        detail.addProperty("medicationOrderGroupId", text(prescription, "XID"));
        detail.addProperty("orderProviderId", providerOf(r));
        detail.addProperty("orderTime", text(prescription, "createTimestamp"));
        detail.addProperty("visitId", text(prescription, "visitXIDStringValue")); // the rewrite opens on the prescription's visit
        detail.addProperty("isVoidEnabled", "sent".equals(text(prescription, "statusId")));
        if ("void".equals(text(prescription, "statusId"))) {
            detail.addProperty("orderStatusId", "7");
        }
        JsonObject group = new JsonObject();
        group.addProperty("medicationOrderGroupId", text(prescription, "XID"));
        if (prescription.has("drugList")) {
            group.add("drugList", prescription.get("drugList"));
        }
        com.google.gson.JsonArray groups = new com.google.gson.JsonArray();
        groups.add(group);
        detail.add("medicationOrderGroupList", groups);
        return detail;
    }

    /** A prescription waiting for (or past) the pharmacists' review (area G's prescriptionReviews) as its detail. */
    static Object reviewDetail(JsonObject review) {
        JsonObject detail = review.deepCopy();
        detail.addProperty("orderStatusId", "4");
        detail.add("reviewStatusId", review.get("reviewStatus"));
        detail.add("secondReviewStatusId", review.get("secondReviewStatus"));
        detail.add("reviewComment", review.get("reviewComment"));
        detail.add("diagnosisNameCN", review.get("diagnosis"));
        detail.add("orderTime", review.get("orderDateTime"));
        JsonObject group = new JsonObject();
        group.add("medicationOrderGroupId", review.get("medicationOrderGroupId"));
        if (review.has("drugList")) {
            group.add("drugList", review.get("drugList"));
        }
        com.google.gson.JsonArray groups = new com.google.gson.JsonArray();
        groups.add(group);
        detail.add("medicationOrderGroupList", groups);
        return detail;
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
            order.addProperty("statusId", "unsent");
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
            record.addProperty("applyDateTime", AreaGRoutes.now());
            record.addProperty("refundUserXID", text(Handlers.account(r), "XID"));
            record.addProperty("refundUserName", text(Handlers.account(r).getAsJsonObject("loginUser").getAsJsonObject("provider").getAsJsonObject("staff"), "nameCN"));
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
        List<JsonObject> groups = store().filter("procedureOrderGroups", g -> r.var("providerID").equals(text(g, "providerXID"))
                && text(g, "outgoingOrganizationId") != null
                && (type == null || type.equals(text(g, "procedureTypeXID")))
                && (status == null || status.isEmpty() || status.equals(text(g, "transferStatusId")))
                && (keyword == null || keyword.isEmpty() || String.valueOf(text(g, "patientName")).contains(keyword)));
        // each transfer row lists its group's procedures (ItemProcedureOrderGroup.displayProcedureOrderList);
        // the store's filter answers copies, so the rows are given them in place
        for (JsonObject g : groups) {
            if (g.has("procedureList")) {
                g.add("displayProcedureOrderList", g.get("procedureList"));
            }
        }
        return groups;
    }
}
