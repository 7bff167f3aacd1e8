/*
 * Part of the stand-in for the app's back-end server (BackendServer): area I, patients and medical
 * data - the patient manager tab and its groups, patient search and profile, tags and tag groups, in/outpatients,
 * scanned patients and assistant teams, screening, accompany cards, health file, vital signs and
 * the patient's management history (api.ProviderApi / PatientApi, app.* repositories).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Request;

import static stub.backend.BackendServer.route;
import static stub.backend.Handlers.fail;
import static stub.backend.Handlers.message;
import static stub.backend.Handlers.providerOf;
import static stub.backend.Handlers.store;
import static stub.backend.Store.flag;
import static stub.backend.Store.text;

final class AreaIRoutes {
    private AreaIRoutes() {
    }

    static void register() {
        // patient manager tab
        route("GET", "XPatientManagement/isProviderAssistant", r -> {
            String provider = providerOf(r);
            return !store().filter("assistantTeams", t -> members(t).contains(provider)).isEmpty();
        });
        // the assistant teams the provider works in (each names the primary provider whose scanned patients it sees)
        route("GET", "XPatientManagement/providerAssistantTeamList", r -> {
            String provider = providerOf(r);
            return store().filter("assistantTeams", t -> members(t).contains(provider));
        });
        route("GET", "XPatientManagement/patientTag/getBaseTagList", AreaIRoutes::tagGroups);
        route("POST", "XPatientManagement/complex/searchPatient/getPatientPaginationByFilterCondition", AreaIRoutes::groupPatients);
        route("GET", "XPatientManagement/group", r -> groupNodes(r, r.query("providerXID") == null ? providerOf(r) : r.query("providerXID"), 0));
        // the patients of a scan group (its sub group when one is named) who joined in the dates, a page of them
        route("POST", "XPatientManagement/patientsWithFollowupInfo", AreaIRoutes::scanGroupPatients);
        // the filters offered on a patient list of the source type (2: scanned patients)
        route("GET", "XPatientManagement/filters", r -> store().filter("patientFilters", f -> String.valueOf(r.query("sourceType")).equals(text(f, "sourceType"))));
        // the filters offered on the provider's patient groups: every patient filter kept
        route("GET", "XPatientManagement/searchPatient/filterConditionList", r -> store().list("patientFilters"));

        // temperature, uric acid and total cholesterol readings: a page of them, their trend in the dates, one entered, removing one
        String[] typeIds = {"5", "15", "16"};
        for (String kind : new String[]{"temperature", "uricAcid", "cholesterol"}) {
            String typeId = typeIds[kind.equals("temperature") ? 0 : kind.equals("uricAcid") ? 1 : 2];
            route("POST", "XHealthRecord/XVitalSign/" + kind + "/add", r -> {
                JsonObject body = r.jsonObject();
                if (text(body, "patientId") == null || text(body, "value") == null) {
                    throw fail(message("notFound"));
                }
                JsonObject reading = new JsonObject();
                reading.addProperty("patientXID", text(body, "patientId"));
                reading.addProperty("kind", kind);
                reading.addProperty("typeXID", Integer.parseInt(typeId));
                reading.addProperty("dateTime", text(body, "date") + " " + text(body, "time"));
                reading.addProperty("value", Double.parseDouble(text(body, "value")));
                reading.addProperty("isRemovable", true);
                reading.addProperty("dataSourceTypeId", 1);
                return text(store().insert("vitalSigns", "vitalSignGroupId", reading), "vitalSignGroupId");
            });
            route("POST", "XHealthRecord/XVitalSign/" + kind + "/list", r -> {
                JsonObject body = r.jsonObject();
                List<JsonObject> rows = vitalSigns(kind, text(body, "patientId"), null, null);
                int size = body.has("pageSize") ? Math.max(body.get("pageSize").getAsInt(), 1) : Math.max(rows.size(), 1);
                int from = Math.min(Math.max((body.has("pageNo") ? body.get("pageNo").getAsInt() : 1) - 1, 0) * size, rows.size());
                JsonObject pager = new JsonObject();
                pager.add("entityList", BackendServer.GSON.toJsonTree(rows.subList(from, Math.min(from + size, rows.size()))));
                pager.addProperty("totalCount", rows.size());
                return pager;
            });
            route("POST", "XHealthRecord/XVitalSign/" + kind + "/getTrend", r -> {
                JsonObject body = r.jsonObject();
                List<JsonObject> rows = vitalSigns(kind, text(body, "patientId"), text(body, "startDate"), text(body, "endDate"));
                rows.sort((a, b) -> text(a, "dateTime").compareTo(text(b, "dateTime")));
                JsonObject trend = new JsonObject();
                trend.add("vitalSignList", BackendServer.GSON.toJsonTree(rows));
                return trend;
            });
        }
        // heart rate and blood oxygen readings: one saved, the patient's days of them (newest first, pageSize days a page),
        // a page of them, their trend in the dates
        for (String kind : new String[]{"heartRate", "bloodOxygen"}) {
            route("POST", "XHealthRecord/XVitalSign/save/" + kind, r -> {
                JsonObject body = r.jsonObject();
                if (text(body, "patientId") == null || text(body, "value") == null || text(body, "dateTime") == null) {
                    throw fail(message("notFound"));
                }
                JsonObject reading = new JsonObject();
                reading.addProperty("patientXID", text(body, "patientId"));
                reading.addProperty("kind", kind);
                reading.addProperty("dateTime", text(body, "dateTime"));
                reading.addProperty("value", text(body, "value"));
                reading.addProperty("isRemovable", true);
                reading.addProperty("dataSourceTypeId", 1);
                return text(store().insert("vitalSigns", "vitalSignGroupId", reading), "vitalSignGroupId");
            });
            route("POST", "XHealthRecord/XVitalSign/list/" + kind, r -> Handlers.page(byDay(readings(kind, r.jsonObject(), null, null), "dateTime", "vitalSignList"), r.jsonObject()));
            route("POST", "XHealthRecord/XVitalSign/list/" + kind + "Page", r -> Handlers.page(readings(kind, r.jsonObject(), null, null), r.jsonObject()));
            route("POST", "XHealthRecord/XVitalSign/list/" + kind + "Trend", r -> {
                JsonObject body = r.jsonObject();
                List<JsonObject> rows = readings(kind, body, text(body, "startDate"), text(body, "endDate"));
                java.util.Collections.reverse(rows);
                JsonObject trend = new JsonObject();
                trend.add("vitalSignList", BackendServer.GSON.toJsonTree(rows));
                return trend;
            });
        }
        // sleep: one night saved (answers its id), the patient's days of nights by bedtime (newest first, pageSize days a page), one removed
        route("POST", "XHealthRecord/XPhysicalActivityGroup/sleepData/save", r -> {
            JsonObject q = r.jsonObject();
            String from = text(q, "fallAsleepDateTime");
            String to = text(q, "wakeupDateTime");
            if (text(q, "patientId") == null || from == null || to == null) {
                throw fail(message("notFound"));
            }
            java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            long minutes = java.time.Duration.between(java.time.LocalDateTime.parse(from, f), java.time.LocalDateTime.parse(to, f)).toMinutes();
            q.addProperty("allSleepTime", minutes / 60 + "h" + minutes % 60 + "min");
            q.addProperty("isRemovable", true);
            return text(store().insert("sleepRecords", "physicalActivityGroupId", q), "physicalActivityGroupId");
        });
        route("POST", "XHealthRecord/XPhysicalActivityGroup/sleepDataPageList", r -> {
            List<JsonObject> nights = store().filter("sleepRecords", s -> String.valueOf(text(r.jsonObject(), "patientId")).equals(text(s, "patientId")));
            nights.sort((a, b) -> text(b, "fallAsleepDateTime").compareTo(text(a, "fallAsleepDateTime")));
            return Handlers.page(byDay(nights, "fallAsleepDateTime", "sleepDataList"), r.jsonObject());
        });
        route("POST", "XHealthRecord/XPhysicalActivityGroup/sleepData/delete/{id}", r -> store().remove("sleepRecords", "physicalActivityGroupId", r.var("id")) > 0);
        // the patient's targets of a vital sign type (blood sugar: one per measuring period)
        route("GET", "XHealthRecord/XVitalSign/list/vitalSignGoal/{patientID}", Handlers.list("vitalSignGoals", "patientXID=patientID", "vitalSignTypeId=vitalSignTypeId"));
        // the patient's targets of the type saved: they take the place of the type's former ones
        route("POST", "XHealthRecord/XVitalSign/save/vitalSignGoal", r -> {
            JsonObject q = r.jsonObject();
            String patient = text(q, "patientId"), type = text(q, "vitalSignTypeId");
            if (patient == null) {
                throw fail(message("notFound"));
            }
            List<JsonObject> others = store().filter("vitalSignGoals", o -> patient.equals(text(o, "patientXID")) && !type.equals(text(o, "vitalSignTypeId")));
            store().remove("vitalSignGoals", "patientXID", patient);
            others.forEach(o -> store().insert("vitalSignGoals", null, o));
            for (JsonElement e : q.getAsJsonArray("dataList")) {
                JsonObject goal = e.getAsJsonObject();
                goal.addProperty("patientXID", patient);
                goal.addProperty("vitalSignTypeId", type);
                store().insert("vitalSignGoals", null, goal);
            }
            return true;
        });
        route("DELETE", "XHealthRecord/XVitalSign/delete/vitalSignGroup/{XID}", r -> store().remove("vitalSigns", "vitalSignGroupId", r.var("XID")));
        // blood pressure: the measuring periods, a reading entered or changed (answers its id), the readings in the dates keyed by
        // period (the record table) and keyed by day, newest first, pageSize days a page (all when 0)
        route("GET", "XCategory/category/bloodPressureMeasurePeriodTypeList", r -> store().list("bloodPressurePeriods"));
        route("POST", "XHealthRecord/XVitalSign/{operateType}/bloodPressure", r -> {
            JsonObject q = r.jsonObject();
            if (text(q, "patientId") == null || q.get("measurePeriodTypeXID").getAsInt() <= 0 || q.get("sbpValue").getAsInt() <= 0) {
                throw fail(message("notFound"));
            }
            q.addProperty("isModifiable", true);
            q.addProperty("isRemovable", true);
            String id = text(q, "vitalSignGroupXID");
            if (id != null && !id.isEmpty() && store().update("bloodPressureRecords", "vitalSignGroupXID", id, q) != null) {
                return id;
            }
            q.remove("vitalSignGroupXID");
            return text(store().insert("bloodPressureRecords", "vitalSignGroupXID", q), "vitalSignGroupXID");
        });
        route("POST", "XHealthRecord/XVitalSign/list/bloodPressure/groupByMeasurePeriod", r -> bloodPressure(r.jsonObject(), "measurePeriodTypeXID", 0, 0));
        route("POST", "XHealthRecord/XVitalSign/list/bloodPressure/{pageSize}/{pageIndex}", r -> bloodPressure(r.jsonObject(), "date",
                Handlers.number(r.var("pageSize"), 0), Handlers.number(r.var("pageIndex"), 1)));
        // a weighing entered by hand (height in cm, weight in kg): kept with its BMI among the patient's weighings; answers its id
        route("POST", "XHealthRecord/XVitalSign/add/weight", r -> {
            JsonObject q = r.jsonObject();
            if (text(q, "patientId") == null || text(q, "value") == null || text(q, "heightValue") == null) {
                throw fail(message("notFound"));
            }
            double metres = Double.parseDouble(text(q, "heightValue")) / 100;
            q.addProperty("bmiValue", String.format(java.util.Locale.ROOT, "%.1f", Double.parseDouble(text(q, "value")) / (metres * metres)));
            q.addProperty("dateTime", text(q, "date") + " " + text(q, "time"));
            q.addProperty("isModifiable", true);
            q.addProperty("isRemovable", true);
            return text(store().insert("weightRecords", "vitalSignGroupXID", q), "vitalSignGroupXID");
        });

        // new patient: a verification code to the patient's phone, then the patient with that code
        route("POST", "XProvider/provider/complex/sendPatientVerifiedMsg", r -> StartChainRoutes.sendCode(r, "createPatient", null) != null);
        route("POST", "XProvider/provider/complex/createPatient", AreaIRoutes::createPatient);

        // screened patients (integrated machine 3, Chinese-medicine constitution 4) and physical reports
        route("POST", "XPhysicalExam/physicalExam/complex/getScreeningPatientList", AreaIRoutes::screenedPatients);
        route("GET", "XHealthRecord/unionHealthFile/{patientID}/physicalReportList", r -> Handlers.page(store().filter("unionPhysicalReports",
                p -> r.var("patientID").equals(text(p, "patientXID")) && (r.query("organizationId") == null || r.query("organizationId").equals(text(p, "organizationId")))
                        && ("0".equals(r.query("reportGroupType")) || String.valueOf(r.query("reportGroupType")).equals(text(p, "reportGroupType")))), r, "entityList"));
        // the patient's physical reports of a source (reportSourceTypeId) and display type (reportDisplayedTypeId), a page of
        // groups, one an organization: its first report as the group's info, its reports as its list
        route("GET", "XHealthRecord/unionHealthFile/physicalReportGroupPage", r -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject p : Handlers.select("unionPhysicalReports", r,
                    "patientXID=patientId", "reportSourceTypeId=reportSourceTypeId", "reportDisplayedTypeId=reportDisplayedTypeId")) {
                groups.computeIfAbsent(text(p, "organizationId"), o -> {
                    JsonObject group = new JsonObject();
                    group.add("groupInfo", p);
                    group.add("physicalExamList", new JsonArray());
                    return group;
                }).getAsJsonArray("physicalExamList").add(p);
            }
            return Handlers.page(new ArrayList<>(groups.values()), r, "entityList");
        });
        // a structured physical report (its results with their lab and imaging items) by its group result id, of the organization
        route("GET", "XPhysicalExam/physicalExam/structuredReport", r -> VisitRoutes.found(store().filter("structuredPhysicalReports",
                p -> String.valueOf(r.query("procedureOrderGroupResultXID")).equals(text(p, "procedureOrderGroupResultXID"))
                        && String.valueOf(r.query("organizationId")).equals(text(p, "organizationId"))).stream().findFirst().orElse(null)));

        // the patient's exam (3) and lab (4) reports, one report by its order id, and its attachment
        route("GET", "XProcedureOrder/procedure/report/structured/list", Handlers.list("procedureReports",
                "patientReportType=reportType", "patientId=patientId", "organizationId=organizationId"));
        route("GET", "XProcedureOrder/procedure/report/{reportType}/{reportOrderId}/detail", r -> procedureReport(r, r.var("reportOrderId")));
        route("GET", "XProcedureOrder/procedure/report/{reportType}/{patientID}/attachment", r -> PatientRecordRoutes.rooted(procedureReport(r, r.var("patientID")).getAsJsonObject("attachment"), "reportURL"));

        // the provider's hospital (HIS) outpatient, emergency and inpatient visits
        route("POST", "XVisit/providerVisit/complex/getVisitListByProviderIdAndTypeIdList", r -> hisVisits(r.jsonObject()));
        route("POST", "XVisit/providerVisit/complex/getVisitListByProviderIdAndTypeIdAndDate", r -> {
            JsonObject byDay = new JsonObject();
            for (JsonObject v : hisVisits(r.jsonObject())) {
                String day = text(v, "startDate");
                if (!byDay.has(day)) {
                    byDay.add(day, new JsonArray());
                }
                byDay.getAsJsonArray(day).add(v);
            }
            return byDay;
        });

        // accompany (escort) cards the provider's wards manage
        route("POST", "XPatient/patientIdentifier/complex/getRequestedAccompanyCardManagementList", r -> accompanyCards(r, null));
        // the cards waiting for their check (status 1), and a card checked in with its bed: valid (3), its review passed (2)
        route("POST", "XPatient/patientIdentifier/complex/getRequestedAccompanyCardList", r -> accompanyCards(r, "1"));
        route("POST", "XPatient/patientIdentifier/accompanyCard/review", r -> {
            JsonObject body = r.jsonObject();
            JsonObject card = store().find("accompanyCards", "accompanyCardId", text(body, "accompanyCardId"));
            if (card == null || text(body, "bedId") == null || text(body, "bedId").trim().isEmpty()) {
                throw fail(message(card == null ? "notFound" : "textRequired"));
            }
            JsonObject patch = new JsonObject();
            patch.addProperty("bedId", text(body, "bedId"));
            patch.addProperty("statusId", 3);
            patch.addProperty("reviewStatusId", 2);
            patch.addProperty("reviewStatus", text(store().setting("accompanyCardReviewStatusNames").getAsJsonObject(), "2"));
            return store().update("accompanyCards", "accompanyCardId", text(card, "accompanyCardId"), patch);
        });
        route("GET", "XPatient/patientIdentifier/accompanyCard/{id}", Handlers.detail("accompanyCards", "patientIdentifierXID", "id"));
        route("POST", "XPatient/patientIdentifier/complex/getWardList", Handlers.list("accompanyCardWards", "organizationId=organizationId"));

        // the patient's management history: health topics sent to the patient
        route("GET", "XTopic/topic/patientReceived/{patientID}/list", r -> {
            List<JsonObject> topics = new java.util.ArrayList<>();
            for (JsonObject sent : store().filter("patientReceivedTopics", t -> r.var("patientID").equals(text(t, "patientXID")))) {
                JsonObject topic = store().find("topics", "topicId", text(sent, "topicId"));
                if (topic != null) {
                    topics.add(topic);
                }
            }
            return Handlers.page(topics, r, "entityList").get("entityList");
        });

        // patient search (name or phone; the provider's own patients when asked), with the provider's tags of the found patients
        route("GET", "XPatient/patient/searchResult/{keyword}", AreaIRoutes::searchPatients);
        route("POST", "XProvider/provider/complex/getPatientTagListByPatientXIDList", r -> {
            String provider = providerOf(r);
            JsonObject tagsOfPatients = new JsonObject();
            for (JsonElement id : r.json().getAsJsonArray()) {
                JsonArray tags = new JsonArray();
                for (JsonObject t : patientTags(id.getAsString())) {
                    if (provider.equals(text(t, "providerXID"))) {
                        tags.add(menuTag(t));
                    }
                }
                tagsOfPatients.add(id.getAsString(), tags);
            }
            return tagsOfPatients;
        });
        // a hospital visit taken over as a visit of the provider, and the patient of a hospital identifier (type 3: the HIS patient id)
        route("POST", "XVisit/providerVisit/complex/createVisitByExternalVisit", r -> {
            JsonObject visit = r.jsonObject();
            if (text(visit, "visitId") == null || text(visit, "patientId") == null) {
                throw fail(message("notFound"));
            }
            visit.addProperty("providerXID", providerOf(r));
            if (store().update("externalVisits", "visitId", text(visit, "visitId"), visit) == null) {
                store().insert("externalVisits", "visitId", visit);
            }
            JsonObject created = new JsonObject();
            created.addProperty("visitId", text(visit, "visitId"));
            return created;
        });
        route("GET", "XPatient/patient/{identifierType}/{identifierNo}", r -> {
            if (!"3".equals(r.var("identifierType"))) {
                throw fail(message("notFound"));
            }
            return PatientRecordRoutes.patient(r.var("identifierNo"));
        });
        // a record of the patient's health file that the provider names (allergy, history), kept under its kind; answers its XID
        route("POST", "XHealthRecord/{healthRecordType}/customAdd", r -> {
            JsonObject record = r.jsonObject();
            if (text(record, "displayName") == null || text(record, "displayName").trim().isEmpty()) {
                throw fail(message("notFound"));
            }
            record.addProperty("recordType", r.var("healthRecordType"));
            JsonObject status = new JsonObject();
            status.addProperty("stringValue", "1");
            record.add("dataStatusXID", status);
            JsonObject saved = store().insert("healthRecords", "XID", record);
            JsonObject id = new JsonObject();
            id.addProperty("stringValue", text(saved, "XID"));
            return id;
        });

        // patient profile
        route("GET", "XPatient/patient/{patientID}", r -> {
            JsonObject patient = PatientRecordRoutes.patient(r.var("patientID"));
            JsonObject identity = store().find("patientIdentities", "patientXID", r.var("patientID"));
            if (identity != null) {
                patient.addProperty("patientResidentID", text(identity, "residentID"));
                patient.addProperty("patientResidentIDNormal", text(identity, "residentID"));
            }
            patient.addProperty("contactNumber", text(patient, "patientPhoneNumber"));
            patient.addProperty("displayedAge", text(patient, "age"));
            return patient;
        });
        route("GET", "XCareTeam/providerCareTeamPlan/patient/{patientID}/list", Handlers.list("signedCareTeamPlans", "patientXID=patientID"));
        // the patient's visits (ItemComplexVisit pager), newest first, matching the search's keyword in the visit's reason
        route("POST", "XVisit/visit/complex/getPatientVisitListByQueryCondition", r -> {
            JsonObject q = r.jsonObject();
            List<JsonObject> visits = new java.util.ArrayList<>();
            for (JsonObject v : AreaCRoutes.visits(v -> String.valueOf(text(q, "patientXID")).equals(Handlers.id(v, "patientXID")))) {
                if (AreaGRoutes.contains(v, "comment", text(q, "keyWord"))) {
                    visits.add(AreaCRoutes.complexVisit(v));
                }
            }
            visits.sort((a, b) -> String.valueOf(text(b, "createTimestamp")).compareTo(String.valueOf(text(a, "createTimestamp"))));
            return Handlers.page(visits, q);
        });
        // the patient's online records by day ({day: [records]}), all on the first page (pageIndex 0)
        route("GET", "XVisit/providerVisit/list/visitNote", r -> {
            JsonObject days = new JsonObject();
            if (r.query("pageIndex") == null || Integer.parseInt(r.query("pageIndex")) <= 0) {
                for (JsonElement day : Handlers.groupByDay(store().filter("onlineMedicalRecords",
                        o -> String.valueOf(r.query("patientXID")).equals(text(o, "patientXID"))), "updateTimeStamp")) {
                    days.add(text(day.getAsJsonObject(), "displayTitle"), day.getAsJsonObject().get("recordList"));
                }
            }
            return days;
        });
        route("GET", "XProvider/provider/patient/{patientID}/isFavorite", r -> favourite(r) != null);
        route("POST", "XProvider/provider/patient/{patientID}/favorite/{favouriteOperate}", r -> {
            JsonObject mark = favourite(r);
            if ("add".equals(r.var("favouriteOperate")) && mark == null) {
                mark = new JsonObject();
                mark.addProperty("providerXID", providerOf(r));
                mark.addProperty("patientXID", r.var("patientID"));
                mark.addProperty("reportDateTime", AreaGRoutes.now());
                store().insert("favouritePatients", "XID", mark);
            } else if ("remove".equals(r.var("favouriteOperate")) && mark != null) {
                store().remove("favouritePatients", "XID", text(mark, "XID"));
            } else {
                throw fail(message("notFound"));
            }
            return true;
        });
        route("GET", "XPatientManagement/visit/getPatientCommonHealthIssueName", r -> {
            JsonObject issue = store().find("patientHealthIssues", "patientXID", r.query("patientXID"));
            return issue != null ? text(issue, "name") : null;
        });
        route("GET", "XProvider/provider/patient/{patientID}/tag/list", r -> {
            String provider = providerOf(r);
            JsonArray tags = new JsonArray();
            for (JsonObject t : patientTags(r.var("patientID"))) {
                if (provider.equals(text(t, "providerXID"))) {
                    tags.add(menuTag(t));
                }
            }
            return tags;
        });
        route("GET", "XProvider/provider/patientTagList/{patientID}", r -> tagsByProvider(patientTags(r.var("patientID"))));
        // the patient's profile: each tag name the providers set on the patient, with how many set it
        route("GET", "XPatientManagement/complex/patientTag/getPatientPortraitTagList", r -> {
            java.util.Map<String, JsonObject> portrait = new java.util.LinkedHashMap<>();
            for (JsonObject t : patientTags(r.query("patientId"))) {
                JsonObject tag = portrait.computeIfAbsent(text(t, "baseTagName"), name -> new JsonObject());
                tag.addProperty("baseTagId", text(t, "baseTagId"));
                tag.addProperty("baseTagName", text(t, "baseTagName"));
                tag.addProperty("count", tag.has("count") ? tag.get("count").getAsInt() + 1 : 1);
            }
            return new java.util.ArrayList<>(portrait.values());
        });
        route("GET", "XProvider/provider/patientTagListAddByCurrentProvider/{patientXID}", r -> {
            String provider = providerOf(r);
            List<JsonObject> tags = patientTags(r.var("patientXID"));
            tags.removeIf(t -> !provider.equals(text(t, "providerXID")));
            return tagsByProvider(tags);
        });
        // the tag edit page: the provider's tags per tag group (ItemBaseTagType), each marked when the patient carries it
        route("GET", "XProvider/provider/baseTagListNew/{providerID}/{patientID}", r -> {
            JsonObject types = new JsonObject();
            for (JsonObject t : store().filter("baseTags", t -> r.var("providerID").equals(text(t, "providerXID")))) {
                if (!types.has(text(t, "groupName"))) {
                    JsonObject type = new JsonObject();
                    type.addProperty("nameCN", text(t, "groupName"));
                    type.add("baseTagList", new JsonArray());
                    types.add(text(t, "groupName"), type);
                }
                JsonObject tag = new JsonObject();
                tag.addProperty("xid", text(t, "baseTagId"));
                tag.addProperty("nameCN", text(t, "baseTagName"));
                tag.addProperty("patientTag", patientTags(r.var("patientID")).contains(t));
                types.getAsJsonObject(text(t, "groupName")).getAsJsonArray("baseTagList").add(tag);
            }
            JsonArray list = new JsonArray();
            types.entrySet().forEach(e -> list.add(e.getValue()));
            return list;
        });
        // the tags the provider sets on the patient (PatientTagRequest: the chosen tags' ids joined by commas); the provider's other tags leave the patient
        route("POST", "XProvider/provider/tagging", r -> {
            String provider = providerOf(r);
            String patient = text(r.jsonObject(), "patientId");
            List<String> chosen = java.util.Arrays.asList(text(r.jsonObject(), "baseTagList").split(","));
            for (JsonObject t : store().filter("baseTags", t -> provider.equals(text(t, "providerXID")))) {
                JsonArray patients = t.getAsJsonArray("patientIds");
                patients.remove(new com.google.gson.JsonPrimitive(patient));
                if (chosen.contains(text(t, "baseTagId"))) {
                    patients.add(patient);
                }
                JsonObject patch = new JsonObject();
                patch.add("patientIds", patients);
                store().update("baseTags", "baseTagId", text(t, "baseTagId"), patch);
            }
            return true;
        });
        // the provider's tag given to each patient named (AddTagPatientListRequest tagXID, patientXIDList), as tagging gives it one; answers the patients
        route("POST", "XPatientManagement/taggingPatients", r -> {
            JsonObject tag = store().find("baseTags", "baseTagId", text(r.jsonObject(), "tagXID"));
            if (tag == null || !providerOf(r).equals(text(tag, "providerXID"))) {
                throw fail(message("notFound"));
            }
            JsonArray patients = new JsonArray();
            for (JsonElement id : r.jsonObject().getAsJsonArray("patientXIDList")) {
                patients.add(PatientRecordRoutes.patient(id.getAsString()));
                if (!tag.getAsJsonArray("patientIds").contains(id)) {
                    tag.getAsJsonArray("patientIds").add(id);
                }
            }
            store().update("baseTags", "baseTagId", text(tag, "baseTagId"), tag);
            return patients;
        });
        // tag groups (Me > Settings > tags): the provider's own, the department's and the public ones, each with its tags
        route("GET", "XTag/tagCategoryList/provider/{providerID}", r -> tagCategories(c -> "private".equals(text(c, "scope"))
                && r.var("providerID").equals(text(c, "providerXID")), null));
        route("GET", "XTag/tagCategory/searchSuborganizationTag", r -> tagCategories(c -> "department".equals(text(c, "scope")), r.query("searchKey")));
        route("GET", "XTag/tagCategory/search", r -> tagCategories(c -> "public".equals(text(c, "scope")), r.query("searchKey")));
        // a tag group of the provider saved with its name and tags (a tag without xid is new); its tags follow a new name
        route("POST", "XTag/tagCategoryList/update", r -> {
            JsonObject body = r.jsonObject();
            String provider = providerOf(r);
            String name = text(body, "nameCN");
            if (name == null || name.trim().isEmpty()) {
                throw fail(message("nameRequired"));
            }
            JsonObject category = text(body, "xid") != null ? store().find("tagCategories", "xid", text(body, "xid")) : null;
            if (category == null) {
                category = new JsonObject();
                category.addProperty("providerXID", provider);
                category.addProperty("scope", "private");
                category = store().insert("tagCategories", "xid", category);
            }
            String oldName = text(category, "nameCN");
            JsonObject renamed = new JsonObject();
            renamed.addProperty("groupName", name);
            for (JsonObject t : store().filter("baseTags", t -> provider.equals(text(t, "providerXID")) && oldName != null && oldName.equals(text(t, "groupName")))) {
                store().update("baseTags", "baseTagId", text(t, "baseTagId"), renamed);
            }
            JsonObject patch = new JsonObject();
            patch.addProperty("nameCN", name);
            patch.addProperty("release", Store.flag(body, "release"));
            store().update("tagCategories", "xid", text(category, "xid"), patch);
            for (JsonElement e : body.getAsJsonArray("baseTagList")) {
                JsonObject tag = new JsonObject();
                tag.addProperty("baseTagName", text(e.getAsJsonObject(), "nameCN"));
                tag.addProperty("groupName", name);
                if (text(e.getAsJsonObject(), "xid") == null || store().update("baseTags", "baseTagId", text(e.getAsJsonObject(), "xid"), tag) == null) {
                    tag.addProperty("providerXID", provider);
                    tag.add("patientIds", new JsonArray());
                    store().insert("baseTags", "baseTagId", tag);
                }
            }
            return tagCategory(store().find("tagCategories", "xid", text(category, "xid")));
        });
        route("DELETE", "XTag/tag/{commonTagXid}", r -> store().remove("baseTags", "baseTagId", r.var("commonTagXid")) > 0);
        route("DELETE", "XTag/tagCategory/{commonTagXid}", r -> {
            JsonObject category = store().find("tagCategories", "xid", r.var("commonTagXid"));
            if (category == null) {
                throw fail(message("notFound"));
            }
            for (JsonObject t : groupTags(category)) {
                store().remove("baseTags", "baseTagId", text(t, "baseTagId"));
            }
            return store().remove("tagCategories", "xid", r.var("commonTagXid")) > 0;
        });
        // the patient's health file: records of a kind (problems of type 100 present, 110 past), a record saved or removed (status 7)
        route("GET", "XHealthRecord/{healthRecordType}/list/{patientID}", r -> healthRecords(r, null));
        route("GET", "XHealthRecord/{healthRecordType}/list/{problemType}/{patientID}", r -> healthRecords(r, r.var("problemType")));
        // the base items of a kind to pick a record from: all of them recommended, or those whose name holds the one searched
        route("GET", "XHealthRecord/{healthRecordType}/BaseEntity/recommend/list", r -> baseItems(r.var("healthRecordType"), ""));
        route("GET", "XHealthRecord/{healthRecordType}/BaseEntity/search/list", r -> baseItems(r.var("healthRecordType"), r.query("searchCondition")));
        // the family relations a family history record is given
        route("GET", "XCategory/category/familyRelation/list", r -> store().list("familyRelations"));
        route("GET", "XConfiguration/configuration/complex/getHealthArchivesInformationConfiguration",
                r -> store().filter("healthArchiveConfigs", c -> StartChainRoutes.organizationOf(r).equals(text(c, "organizationId"))));
        route("POST", "XHealthRecord/{healthRecordType}/updateHealthRecord", r -> {
            JsonObject record = r.jsonObject();
            record.addProperty("recordType", r.var("healthRecordType"));
            if (text(record, "XID") == null || store().update("healthRecords", "XID", text(record, "XID"), record) == null) {
                store().insert("healthRecords", "XID", record);
            }
            return true;
        });
        // the patient's personal history answers: each item keeps its answer (yes/no, or one of its base item's options,
        // named from them) under the request's patient; one without XID, or with another's, is kept as a new one
        route("POST", "XHealthRecord/XPersonalHistory/saveHealthRecord", r -> {
            for (JsonElement e : r.json().getAsJsonArray()) {
                JsonObject answer = e.getAsJsonObject();
                answer.addProperty("recordType", "XPersonalHistory");
                JsonObject record = store().find("healthRecords", "XID", Handlers.id(answer, "baseEntity"));
                for (JsonElement o : record != null && record.has("optionDataList") ? record.getAsJsonArray("optionDataList") : new JsonArray()) {
                    if (text(o.getAsJsonObject(), "optionId").equals(text(answer, "singleOptionId"))) {
                        answer.addProperty("singleOptionName", text(o.getAsJsonObject(), "optionName"));
                    }
                }
                JsonObject kept = store().find("healthRecords", "XID", text(answer, "XID"));
                if (kept == null || !String.valueOf(Handlers.id(answer, "patientXID")).equals(Handlers.id(kept, "patientXID"))) {
                    answer.remove("XID");
                }
                if (store().update("healthRecords", "XID", text(answer, "XID"), answer) == null) {
                    store().insert("healthRecords", "XID", answer);
                }
            }
            return true;
        });
        // a report interpretation visit's result: the patient and exam date of its report, with the interpretation saved for it
        route("GET", "XVisit/reportInterpretation/{visitID}/result", r -> {
            JsonObject visit = VisitRoutes.visit(r.var("visitID"));
            JsonObject patient = PatientRecordRoutes.patient(Handlers.id(visit, "patientXID"));
            JsonObject report = store().find("physicalExaminations", "visitXID", text(visit, "reportId"));
            JsonObject saved = store().find("reportInterpretations", "visitId", r.var("visitID"));
            JsonObject result = new JsonObject();
            result.addProperty("patientName", text(patient, "nameCN"));
            result.addProperty("genderId", patient.has("gender") ? text(patient.getAsJsonObject("gender"), "XID") : null);
            result.addProperty("physicalExamDateTime", text(report, "fulfillmentDate"));
            for (String field : new String[]{"abnormalIndicatorList", "healthAssessment", "healthAdvice"}) {
                if (saved != null && saved.has(field)) {
                    result.add(field, saved.get(field));
                }
            }
            return result;
        });
        // the patient's chronic problem file of a kind (3: diabetes) with its type and complications named, the names to pick
        // from, and a file added or updated (its type and complications kept by id)
        route("GET", "XHealthRecord/XChronicProblem/{problemType}/{patientXID}", r -> {
            List<JsonObject> files = store().filter("chronicProblems", p -> r.var("patientXID").equals(text(p, "patientXID"))
                    && r.var("problemType").equals(text(p, "problemType")));
            if (files.isEmpty()) {
                return null;
            }
            JsonObject file = files.get(0);
            file.addProperty("typeNameCN", text(store().setting("bloodGlucoseTypes").getAsJsonObject(), text(file, "typeXID")));
            JsonObject names = store().setting("baseComplicationNames").getAsJsonObject();
            for (JsonElement c : file.has("complicationList") ? file.getAsJsonArray("complicationList") : new JsonArray()) {
                c.getAsJsonObject().addProperty("baseComplicationNameCN", text(names, text(c.getAsJsonObject(), "baseComplicationXID")));
            }
            return file;
        });
        route("GET", "XHealthRecord/XChronicProblem/list/bloodGlucoseType", r -> store().setting("bloodGlucoseTypes"));
        route("GET", "XHealthRecord/XChronicProblem/list/treatment", r -> store().setting("treatmentMethods"));
        route("GET", "XHealthRecord/XChronicProblem/list/baseComplicationName", r -> store().setting("baseComplicationNames"));
        route("POST", "XHealthRecord/XChronicProblem/{requestPath}", r -> {
            JsonObject file = r.jsonObject();
            if (text(file, "patientXID") == null || text(file, "typeXID") == null) {
                throw fail(message("notFound"));
            }
            file.addProperty("problemType", "3");
            if (!"update".equals(r.var("requestPath")) || store().update("chronicProblems", "xid", text(file, "xid"), file) == null) {
                store().insert("chronicProblems", "xid", file);
            }
            return true;
        });
        route("GET", "XVisit/providerVisit/patientConnection/{patientXID}/isRelated", r -> related(r, r.var("patientXID")));
        route("GET", "XVisit/providerVisit/patientConnection/{patientID}/isConversationEnable", r -> {
            JsonObject connection = new JsonObject();
            connection.addProperty("isPatientConnectionEnabled", related(r, r.var("patientID")));
            return connection;
        });
        route("GET", "XProcedure/procedure/patient/{patientID}/isExternalProcedureOrderEnable", r -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("isExternalProcedureOrderEnable", WorkbenchRoutes.granted(Handlers.account(r), "externalProcedureOrder"));
            return answer;
        });
        route("GET", "XPatient/patient/isMedicalRecordInformationConfigurationViewable", r -> WorkbenchRoutes.granted(Handlers.account(r), "medicalRecordInformation"));

        // subject recruitment: the organization's studies ("list") and the subjects the provider
        // recommended ("mainList"), a study's survey (with the subject's answers for a visit), a new subject
        route("GET", "XStaff/organizationUnit/tree/{staffID}", WorkbenchRoutes::staffOrganizations);
        route("GET", "XSurvey/subjectRecruitmentList/{listType}", r -> {
            String provider = providerOf(r);
            return Handlers.page("list".equals(r.var("listType"))
                    ? store().filter("recruitments", s -> String.valueOf(r.query("organizationId")).equals(text(s, "organizationId")))
                    : store().filter("recruitmentSubjects", s -> provider.equals(text(s, "providerXID"))
                            && String.valueOf(r.query("organizationId")).equals(text(s, "organizationUnitXID"))), r, "entityList");
        });
        route("GET", "XSurvey/subjectRecruitment/group/{groupId}", r -> recruitmentSurvey(r, r.var("groupId")));
        route("POST", "XSurvey/subjectRecruitment/submit", r -> {
            JsonObject subject = r.jsonObject();
            JsonObject study = store().find("recruitments", "surveyGroupXID", text(subject, "surveyGroupXID"));
            if (study == null) {
                throw fail(message("notFound"));
            }
            subject.addProperty("title", text(study, "title"));
            subject.addProperty("visitStatusXID", "301");
            if (text(subject, "providerXID") == null) {
                subject.addProperty("providerXID", providerOf(r));
            }
            return store().insert("recruitmentSubjects", "visitXID", subject);
        });
    }

    /** The report of the given type whose procedureOrderId is orderId; "notFound" when there is none. */
    static JsonObject procedureReport(Request r, String orderId) throws ApiError {
        List<JsonObject> reports = store().filter("procedureReports",
                o -> orderId.equals(text(o, "procedureOrderId")) && r.var("reportType").equals(text(o, "patientReportType")));
        if (reports.isEmpty()) {
            throw fail(message("notFound"));
        }
        return reports.get(0);
    }

    /** ItemSurvey of the study: its questions (the subject's answers when visitId names a subject) and subjectRecruitment. */
    static Object recruitmentSurvey(Request r, String groupId) throws ApiError {
        JsonObject study = store().find("recruitments", "surveyGroupXID", groupId);
        JsonObject subject = r.query("visitId") == null || r.query("visitId").isEmpty() ? null
                : store().find("recruitmentSubjects", "visitXID", r.query("visitId"));
        if (study == null || (subject != null && !groupId.equals(text(subject, "surveyGroupXID")))) {
            throw fail(message("notFound"));
        }
        JsonObject survey = subject != null && subject.has("survey") ? subject.getAsJsonObject("survey") : study.getAsJsonObject("survey");
        JsonObject extra = new JsonObject();
        extra.addProperty("title", text(study, "title"));
        extra.addProperty("shareUrl", text(study, "shareUrl"));
        extra.add("imageList", subject != null && subject.has("imageList") ? subject.get("imageList") : new JsonArray());
        if (subject != null) {
            extra.addProperty("visitXID", text(subject, "visitXID"));
            extra.addProperty("visitStatusXID", text(subject, "visitStatusXID"));
            extra.addProperty("patientXID", text(subject, "patientXID"));
            JsonObject patient = store().find("patients", "XID", text(subject, "patientXID"));
            extra.addProperty("patientName", patient != null ? text(patient, "nameCN") : null);
            extra.addProperty("providerName", text(StartChainRoutes.accountOfProvider(text(subject, "providerXID"))
                    .getAsJsonObject("loginUser").getAsJsonObject("provider").getAsJsonObject("staff"), "nameCN"));
        }
        survey.add("subjectRecruitment", extra);
        return survey;
    }

    /**
     * The patient's health records of the path's kind (and problem type), without removed ones; personal history lists
     * its base items (kept without a patient, XID-less), each with the patient's answer to it where one is kept.
     */
    static Object healthRecords(Request r, String problemType) {
        List<JsonObject> records = store().filter("healthRecords", o -> r.var("healthRecordType").equals(text(o, "recordType"))
                && r.var("patientID").equals(Handlers.id(o, "patientXID")) && !"7".equals(Handlers.id(o, "dataStatusXID"))
                && (problemType == null || problemType.equals(text(o, "recordProblemType"))));
        if (!"XPersonalHistory".equals(r.var("healthRecordType"))) {
            return records;
        }
        List<JsonObject> items = store().filter("healthRecords", o -> "XPersonalHistory".equals(text(o, "recordType")) && !o.has("patientXID"));
        for (JsonObject item : items) {
            item.remove("XID");
            for (JsonObject answer : records) {
                if (Handlers.id(item, "baseEntity").equals(Handlers.id(answer, "baseEntity"))) {
                    answer.entrySet().forEach(f -> item.add(f.getKey(), f.getValue()));
                }
            }
        }
        return items;
    }

    /** ItemInformation (XID, nameCN) of the base items of the kind whose name holds the text. */
    static List<JsonObject> baseItems(String kind, String text) {
        List<JsonObject> items = new java.util.ArrayList<>();
        for (JsonObject base : store().filter("healthRecords", o -> kind.equals(text(o, "recordType")) && !o.has("patientXID")
                && text(o, "displayName").contains(text == null ? "" : text))) {
            JsonObject item = new JsonObject();
            item.addProperty("XID", text(base, "XID"));
            item.addProperty("nameCN", text(base, "displayName"));
            items.add(item);
        }
        return items;
    }

    /** ItemPatientManagementTagList of the provider's tags per group name, each tag with its patient count. */
    static Object tagGroups(Request r) throws ApiError {
        String provider = providerOf(r);
        java.util.Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
        for (JsonObject tag : store().filter("baseTags", t -> provider.equals(text(t, "providerXID")))) {
            JsonObject group = groups.computeIfAbsent(text(tag, "groupName"), name -> {
                JsonObject g = new JsonObject();
                g.addProperty("groupName", name);
                g.addProperty("count", 0);
                g.add("baseTagList", new JsonArray());
                return g;
            });
            JsonObject item = new JsonObject();
            item.addProperty("baseTagId", text(tag, "baseTagId"));
            item.addProperty("baseTagName", text(tag, "baseTagName"));
            item.addProperty("count", tag.getAsJsonArray("patientIds").size());
            group.getAsJsonArray("baseTagList").add(item);
            group.addProperty("count", group.get("count").getAsInt() + 1);
        }
        JsonArray result = new JsonArray();
        groups.values().forEach(result::add);
        return result;
    }

    /**
     * A page (body pageNo, pageSize) of ItemGroupPatient: the provider's patients of the body's
     * dataTypeId (patientKinds: 1 online, 4 outpatient, 5 inpatient; 2: the online ones tagged tagId; 3: favouritePatients),
     * reported between startDate and endDate.
     */
    /** The patient's readings of the kind, newest first, taken in the dates when given. */
    static List<JsonObject> vitalSigns(String kind, String patientId, String from, String to) {
        List<JsonObject> rows = store().filter("vitalSigns", v -> kind.equals(text(v, "kind")) && String.valueOf(patientId).equals(text(v, "patientXID"))
                && (from == null || from.isEmpty() || text(v, "dateTime").compareTo(from) >= 0)
                && (to == null || to.isEmpty() || text(v, "dateTime").compareTo(to + "~") <= 0));
        rows.sort((a, b) -> text(b, "dateTime").compareTo(text(a, "dateTime")));
        return rows;
    }

    /** The rows (in their order) gathered by the day of their time field, each day as one object holding its rows under listField. */
    static List<JsonObject> byDay(List<JsonObject> rows, String timeField, String listField) {
        java.util.Map<String, JsonArray> days = new java.util.LinkedHashMap<>();
        for (JsonObject o : rows) {
            days.computeIfAbsent(text(o, timeField).substring(0, 10), d -> new JsonArray()).add(o);
        }
        List<JsonObject> result = new java.util.ArrayList<>();
        for (JsonArray day : days.values()) {
            JsonObject row = new JsonObject();
            row.add(listField, day);
            result.add(row);
        }
        return result;
    }

    /** The asking patient's readings of the kind as vitalSigns gives them, each with its id, day and time as the app reads them. */
    static List<JsonObject> readings(String kind, JsonObject body, String from, String to) {
        List<JsonObject> rows = vitalSigns(kind, text(body, "patientId"), from, to);
        for (JsonObject v : rows) {
            v.addProperty("vitalSignGroupXID", text(v, "vitalSignGroupId"));
            v.addProperty("date", text(v, "dateTime").substring(0, 10));
            v.addProperty("time", text(v, "dateTime").substring(11, 16));
        }
        return rows;
    }

    /** The provider's patient groups of the listed types under the parent, each with its sub groups and its patients (joined in the dates). */
    static JsonArray groupNodes(Request r, String provider, long parent) throws ApiError {
        List<String> types = java.util.Arrays.asList(String.valueOf(r.query("typeList")).split(","));
        String from = r.query("startDate");
        String to = r.query("endDate");
        JsonArray nodes = new JsonArray();
        for (JsonObject g : store().filter("patientGroups", g -> provider.equals(text(g, "providerXID")) && types.contains(text(g, "type"))
                && g.get("parentId").getAsLong() == parent)) {
            long id = g.get("id").getAsLong();
            JsonArray subs = groupNodes(r, provider, id);
            JsonArray patients = new JsonArray();
            for (JsonObject m : store().filter("patientGroupMembers", m -> m.get("groupId").getAsLong() == id
                    && (from == null || from.isEmpty() || text(m, "joinDate").compareTo(from) >= 0)
                    && (to == null || to.isEmpty() || text(m, "joinDate").compareTo(to + "~") <= 0))) {
                patients.add(PatientRecordRoutes.patient(text(m, "patientXID")));
            }
            JsonObject node = new JsonObject();
            node.addProperty("id", id);
            node.addProperty("name", text(g, "name"));
            // each patient once, though in more than one of the sub groups (as the picker picks them)
            node.addProperty("count", memberIds(provider, types, id, from, to).size());
            node.add("subGroupList", subs);
            if ("true".equals(r.query("containPatient"))) {
                node.add("patients", patients);
            }
            nodes.add(node);
        }
        return nodes;
    }

    /** The patients of the group and of its sub groups of the types, joined in the dates. */
    static java.util.Set<String> memberIds(String provider, List<String> types, long group, String from, String to) {
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (JsonObject m : store().filter("patientGroupMembers", m -> m.get("groupId").getAsLong() == group
                && (from == null || from.isEmpty() || text(m, "joinDate").compareTo(from) >= 0)
                && (to == null || to.isEmpty() || text(m, "joinDate").compareTo(to + "~") <= 0))) {
            ids.add(text(m, "patientXID"));
        }
        for (JsonObject g : store().filter("patientGroups", g -> provider.equals(text(g, "providerXID")) && types.contains(text(g, "type"))
                && g.get("parentId").getAsLong() == group)) {
            ids.addAll(memberIds(provider, types, g.get("id").getAsLong(), from, to));
        }
        return ids;
    }

    static Object scanGroupPatients(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        String provider = text(body, "providerXID") == null ? providerOf(r) : text(body, "providerXID");
        long groupId = body.has("subGroupId") && body.get("subGroupId").getAsLong() != 0 ? body.get("subGroupId").getAsLong() : body.get("groupId").getAsLong();
        JsonObject group = store().find("patientGroups", "id", String.valueOf(groupId));
        if (group == null || !provider.equals(text(group, "providerXID"))) {
            throw fail(message("notFound"));
        }
        String from = text(body, "startDateTime");
        String to = text(body, "endDateTime");
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject m : store().filter("patientGroupMembers", m -> m.get("groupId").getAsLong() == groupId
                && (from == null || text(m, "joinDate").compareTo(from) >= 0) && (to == null || text(m, "joinDate").compareTo(to + "~") <= 0))) {
            if (!matchesFilters(PatientRecordRoutes.patient(text(m, "patientXID")), body.get("filters"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("objPatient", PatientRecordRoutes.patient(text(m, "patientXID")));
            row.addProperty("reportDateTime", text(m, "joinDate"));
            rows.add(row);
        }
        return Handlers.page(rows, body).get("entityList");
    }

    /** Whether the patient passes each filter the list sent: its field shows a picked option's name, or holds the typed text. */
    static boolean matchesFilters(JsonObject patient, JsonElement filters) {
        if (filters == null || !filters.isJsonArray()) {
            return true;
        }
        for (JsonElement e : filters.getAsJsonArray()) {
            JsonObject chosen = e.getAsJsonObject();
            JsonObject filter = store().find("patientFilters", "filterId", text(chosen, "filterId"));
            if (filter == null) {
                continue;
            }
            JsonElement field = patient.get(text(filter, "patientField"));
            String shown = field == null || field.isJsonNull() ? "" : field.isJsonObject() ? String.valueOf(text(field.getAsJsonObject(), "nameCN")) : field.getAsString();
            if (text(chosen, "filterContent") != null) {
                if (!shown.contains(text(chosen, "filterContent"))) {
                    return false;
                }
                continue;
            }
            boolean picked = false;
            for (JsonElement item : filter.getAsJsonArray("filterItemList")) {
                picked |= chosen.has("filterItemIdList") && chosen.getAsJsonArray("filterItemIdList").contains(item.getAsJsonObject().get("itemId"))
                        && shown.equals(text(item.getAsJsonObject(), "itemName"));
            }
            if (!picked) {
                return false;
            }
        }
        return true;
    }

    static Object groupPatients(Request r) throws ApiError {
        String provider = providerOf(r);
        JsonObject body = r.jsonObject();
        int type = body.has("dataTypeId") ? body.get("dataTypeId").getAsInt() : 1;
        JsonObject tag = type == 2 ? store().find("baseTags", "baseTagId", text(body, "tagId")) : null;
        String from = text(body, "startDate");
        String to = text(body, "endDate");
        // favourites (3) are the provider's favourite marks, the other kinds patientKinds
        List<JsonObject> kinds = store().filter(type == 3 ? "favouritePatients" : "patientKinds", k -> provider.equals(text(k, "providerXID"))
                && (type == 3 || (type == 2 ? tag != null && tag.getAsJsonArray("patientIds").contains(k.get("patientId")) && k.get("dataTypeId").getAsInt() == 1
                : k.get("dataTypeId").getAsInt() == type))
                && (from == null || from.isEmpty() || text(k, "reportDateTime").compareTo(from) >= 0)
                && (to == null || to.isEmpty() || text(k, "reportDateTime").compareTo(to + "~") <= 0));
        JsonArray rows = new JsonArray();
        for (JsonObject k : kinds) {
            JsonObject p = PatientRecordRoutes.patient(text(k, type == 3 ? "patientXID" : "patientId"));
            if (!matchesFilters(p, body.get("filterList"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("patientId", text(p, "XID"));
            row.addProperty("patientName", text(p, "nameCN"));
            row.addProperty("patientMobileNumber", text(p, "patientPhoneNumber"));
            row.addProperty("displayedAge", p.has("age") ? p.get("age").getAsString() : null);
            row.addProperty("genderTypeName", p.has("gender") ? text(p.getAsJsonObject("gender"), "nameCN") : null);
            row.addProperty("reportDateTime", text(k, "reportDateTime"));
            rows.add(row);
        }
        int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : Math.max(rows.size(), 1);
        int no = body.has("pageNo") ? body.get("pageNo").getAsInt() : 1;
        JsonArray page = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(rows.size(), no * size); i++) {
            page.add(rows.get(i));
        }
        JsonObject pager = new JsonObject();
        pager.add("entityList", page);
        pager.addProperty("totalCount", rows.size());
        pager.addProperty("pageNo", no);
        pager.addProperty("pageSize", size);
        return pager;
    }

    /**
     * Creates the patient of the body (name, identityNumber, mobileNumber) when verifyCode is the
     * code last sent to that number, as one of the logged-in provider's patients; answers the
     * patient (ItemPatient).
     */
    static Object createPatient(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        JsonObject sent = store().find("verificationCodes", "mobileNumber", text(body, "mobileNumber"));
        if (sent == null || !text(sent, "code").equals(text(body, "verifyCode"))) {
            throw fail(message("wrongCode"));
        }
        if (store().find("patients", "patientResidentID", text(body, "identityNumber")) != null) {
            throw fail(message("alreadyRegistered"));
        }
        store().remove("verificationCodes", "mobileNumber", text(body, "mobileNumber"));
        JsonObject patient = new JsonObject();
        patient.addProperty("nameCN", text(body, "name"));
        patient.addProperty("patientResidentID", text(body, "identityNumber"));
        patient.addProperty("patientPhoneNumber", text(body, "mobileNumber"));
        patient.addProperty("providerXID", providerOf(r));
        patient = store().insert("patients", "XID", patient);
        JsonObject kind = new JsonObject();
        kind.addProperty("providerXID", providerOf(r));
        kind.addProperty("patientId", text(patient, "XID"));
        kind.addProperty("dataTypeId", 1);
        kind.addProperty("reportDateTime", AreaGRoutes.now());
        store().insert("patientKinds", null, kind);
        return patient;
    }

    /**
     * A page (body pageIndex, pageSize) of ItemScreenPatient of the body's screeningTypeId, typeId
     * (abnormal "1", normal "2", else all) and name query, screened between startDate and endDate.
     */
    static Object screenedPatients(Request r) {
        JsonObject body = r.jsonObject();
        String from = text(body, "startDate");
        String to = text(body, "endDate");
        String type = text(body, "typeId");
        List<JsonObject> rows = store().filter("screenedPatients", p -> text(body, "screeningTypeId").equals(text(p, "screeningTypeId"))
                && (type == null || !type.matches("[12]") || flag(p, "isAbnormal") == "1".equals(type))
                && (text(body, "query") == null || text(p, "patientName").contains(text(body, "query")))
                && (from == null || from.isEmpty() || text(p, "screeningDate").compareTo(from) >= 0)
                && (to == null || to.isEmpty() || text(p, "screeningDate").compareTo(to + "~") <= 0));
        int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : Math.max(rows.size(), 1);
        int no = body.has("pageIndex") ? body.get("pageIndex").getAsInt() : 1;
        JsonObject pager = new JsonObject();
        pager.add("entityList", BackendServer.GSON.toJsonTree(rows.subList(Math.min((no - 1) * size, rows.size()), Math.min(no * size, rows.size()))));
        pager.addProperty("totalCount", rows.size());
        pager.addProperty("pageIndex", no);
        pager.addProperty("pageSize", size);
        return pager;
    }

    /**
     * ItemHisVisitPatient of the body's providerId with a visitTypeId of visitTypeIdList, the
     * visitStatus, a patient id or name holding patientIdOrName, started between startDate and
     * endDate (absent values do not filter).
     */
    static List<JsonObject> hisVisits(JsonObject body) {
        JsonArray types = body.has("visitTypeIdList") && body.get("visitTypeIdList").isJsonArray() ? body.getAsJsonArray("visitTypeIdList") : null;
        String from = text(body, "startDate");
        String to = text(body, "endDate");
        String key = text(body, "patientIdOrName");
        String status = text(body, "visitStatus");
        return store().filter("hisVisitPatients", v -> (text(body, "providerId") == null || text(body, "providerId").equals(text(v, "providerId")))
                && (types == null || types.size() == 0 || types.contains(new com.google.gson.JsonPrimitive(Integer.parseInt(text(v, "visitTypeId")))))
                && (status == null || status.isEmpty() || Integer.parseInt(status) == Integer.parseInt(text(v, "visitStatus")))
                && (key == null || key.isEmpty() || text(v, "patientName").contains(key) || key.equals(text(v, "patientId")))
                && (from == null || from.isEmpty() || text(v, "startDate").compareTo(from) >= 0)
                && (to == null || to.isEmpty() || text(v, "startDate").compareTo(to) <= 0));
    }

    /**
     * A page (body pageIndex, pageSize) of ItemAccompanyCard of the status (else the body's statusId),
     * reviewStatusId and wardName whose patient or accompanier name holds query.
     */
    static Object accompanyCards(Request r, String status) {
        JsonObject body = r.jsonObject();
        String query = text(body, "query");
        List<JsonObject> rows = store().filter("accompanyCards", c -> (status == null ? matches(body, c, "statusId") : status.equals(text(c, "statusId")))
                && matches(body, c, "reviewStatusId")
                && matches(body, c, "wardName")
                && (query == null || query.isEmpty() || text(c, "patientName").contains(query) || text(c, "accompanierName").contains(query)));
        int size = body.has("pageSize") && body.get("pageSize").getAsInt() > 0 ? body.get("pageSize").getAsInt() : Math.max(rows.size(), 1);
        int no = body.has("pageIndex") && body.get("pageIndex").getAsInt() > 0 ? body.get("pageIndex").getAsInt() : 1;
        JsonObject pager = new JsonObject();
        pager.add("entityList", BackendServer.GSON.toJsonTree(rows.subList(Math.min((no - 1) * size, rows.size()), Math.min(no * size, rows.size()))));
        pager.addProperty("totalCount", rows.size());
        pager.addProperty("pageIndex", no);
        pager.addProperty("pageSize", size);
        return pager;
    }

    /** Whether the body's field is absent, empty or equal to the object's. */
    static boolean matches(JsonObject body, JsonObject o, String field) {
        String want = text(body, field);
        return want == null || want.isEmpty() || want.equals(text(o, field));
    }

    /** The base tags (of any provider) set on the patient. */
    /** Patients whose name or phone holds the keyword; with isRelatedWithLoginProvider only the provider's own; paged. */
    static Object searchPatients(Request r) throws ApiError {
        String keyword = r.var("keyword");
        String provider = providerOf(r);
        boolean mine = "true".equals(r.query("isRelatedWithLoginProvider"));
        List<JsonObject> found = store().filter("patients", p -> (AreaGRoutes.contains(p, "nameCN", keyword) || AreaGRoutes.contains(p, "patientPhoneNumber", keyword))
                && (!mine || provider.equals(text(p, "providerXID"))));
        return Handlers.page(found, r, "list").get("list");
    }

    static List<JsonObject> patientTags(String patientId) {
        return store().filter("baseTags", t -> t.getAsJsonArray("patientIds").contains(new com.google.gson.JsonPrimitive(patientId)));
    }

    /** ItemPatientMenuTag of a base tag. */
    static JsonObject menuTag(JsonObject tag) {
        JsonObject item = new JsonObject();
        item.addProperty("XID", text(tag, "baseTagId"));
        item.addProperty("baseTagNameCN", text(tag, "baseTagName"));
        return item;
    }

    /** Tags per setting provider ("name(organization-unit)") and per tag group, as the app's tag pages read them. */
    static JsonObject tagsByProvider(List<JsonObject> tags) {
        JsonObject result = new JsonObject();
        for (JsonObject tag : tags) {
            JsonObject account = store().find("accounts", "providerXID", text(tag, "providerXID"));
            JsonObject staff = account.getAsJsonObject("loginUser").getAsJsonObject("provider").getAsJsonObject("staff");
            JsonObject unit = staff.getAsJsonObject("primaryStaffOrganizationUnit");
            String who = text(staff, "nameCN") + "(" + text(unit.getAsJsonObject("organization"), "nameCN") + "-"
                    + text(unit.getAsJsonObject("organizationUnit"), "nameCN") + ")";
            if (!result.has(who)) {
                result.add(who, new JsonObject());
            }
            JsonObject groups = result.getAsJsonObject(who);
            if (!groups.has(text(tag, "groupName"))) {
                groups.add(text(tag, "groupName"), new JsonArray());
            }
            groups.getAsJsonArray(text(tag, "groupName")).add(menuTag(tag));
        }
        return result;
    }

    /** The logged-in provider's favourite mark on the path's patient, or null. */
    static JsonObject favourite(Request r) throws ApiError {
        String provider = providerOf(r);
        return store().filter("favouritePatients", f -> provider.equals(text(f, "providerXID"))
                && r.var("patientID").equals(text(f, "patientXID"))).stream().findFirst().orElse(null);
    }

    /** Whether the patient is one of the logged-in provider's patients (patientKinds). */
    static boolean related(Request r, String patientId) throws ApiError {
        String provider = providerOf(r);
        return !store().filter("patientKinds", k -> provider.equals(text(k, "providerXID")) && patientId.equals(text(k, "patientId"))).isEmpty();
    }

    /** The provider ids of an assistant team's members. */
    /**
     * The patient's blood pressure readings of the request's dates (one day when only startDate is given), as
     * ItemDailyBloodPressure {dataList} keyed by the reading's field, newest first; with pageSize, that page of the keys.
     */
    static JsonObject bloodPressure(JsonObject q, String key, int pageSize, int pageIndex) {
        String from = text(q, "startDate");
        String to = text(q, "endDate") == null ? from : text(q, "endDate");
        List<JsonObject> readings = store().filter("bloodPressureRecords", o -> String.valueOf(text(q, "patientXID")).equals(text(o, "patientId"))
                && (from == null || text(o, "date").compareTo(from) >= 0) && (to == null || text(o, "date").compareTo(to) <= 0));
        readings.sort((a, b) -> (text(b, "date") + text(b, "time")).compareTo(text(a, "date") + text(a, "time")));
        JsonObject all = new JsonObject();
        for (JsonObject o : readings) {
            if (!all.has(text(o, key))) {
                JsonObject group = new JsonObject();
                group.addProperty("date", text(o, "date"));
                group.add("dataList", new JsonArray());
                all.add(text(o, key), group);
            }
            all.getAsJsonObject(text(o, key)).getAsJsonArray("dataList").add(o);
        }
        JsonObject page = new JsonObject();
        int index = 0;
        for (String k : all.keySet()) {
            if (pageSize <= 0 || index / pageSize == Math.max(pageIndex, 1) - 1) {
                page.add(k, all.get(k));
            }
            index++;
        }
        return page;
    }

    static List<String> members(JsonObject team) {
        List<String> ids = new java.util.ArrayList<>();
        for (JsonElement m : team.has("members") ? team.getAsJsonArray("members") : new JsonArray()) {
            ids.add(text(m.getAsJsonObject(), "providerXID"));
        }
        return ids;
    }

    /** The tag groups passing the test (whose name holds the keyword, if any), as ItemBaseTagType with their tags. */
    static JsonArray tagCategories(java.util.function.Predicate<JsonObject> test, String keyword) {
        JsonArray list = new JsonArray();
        for (JsonObject c : store().filter("tagCategories", c -> test.test(c) && (keyword == null || String.valueOf(text(c, "nameCN")).contains(keyword)))) {
            list.add(tagCategory(c));
        }
        return list;
    }

    static JsonObject tagCategory(JsonObject category) {
        JsonObject type = category.deepCopy();
        type.addProperty("private", "private".equals(text(category, "scope")));
        JsonArray tags = new JsonArray();
        for (JsonObject t : groupTags(category)) {
            JsonObject tag = new JsonObject();
            tag.addProperty("xid", text(t, "baseTagId"));
            tag.addProperty("nameCN", text(t, "baseTagName"));
            tags.add(tag);
        }
        type.add("baseTagList", tags);
        return type;
    }

    /** The tags of a group: its provider's tags under its name. */
    static List<JsonObject> groupTags(JsonObject category) {
        return store().filter("baseTags", t -> String.valueOf(text(category, "providerXID")).equals(text(t, "providerXID"))
                && String.valueOf(text(category, "nameCN")).equals(text(t, "groupName")));
    }
}
