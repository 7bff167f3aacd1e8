/*
 * Part of the stand-in for the app's back-end server (BackendServer): a patient's record as the
 * provider sees it - allergy, contact, tags, health management, the hospital data-platform records
 * (visits, diagnoses, medical records, medications, procedures, documents), urine tests, physical
 * examinations and reports (and a report's file), daily weight - the api.ApiService endpoints of these areas (the legacy
 * api.ApiClient methods). Data-platform collections carry the patient's residentID.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Request;

import static stub.backend.BackendServer.route;
import static stub.backend.Handlers.account;
import static stub.backend.Handlers.fail;
import static stub.backend.Handlers.message;
import static stub.backend.Handlers.providerOf;
import static stub.backend.Handlers.store;
import static stub.backend.Store.flag;
import static stub.backend.Store.text;
import static stub.backend.VisitRoutes.found;

final class PatientRecordRoutes {
    private PatientRecordRoutes() {
    }

    static void register() {
        // the patient
        route("GET", "XPatient/patient/{patientID}/allergy", r -> text(patient(r.var("patientID")), "allergy"));
        route("GET", "XProvider/provider/patient/{patientID}/contact", PatientRecordRoutes::contact);
        // the patient as the hospital's HIS knows it: whether the patient holds a HIS account (orders and admissions need one)
        route("GET", "XPatient/patient/externalPatientInfo/{patientID}", r -> {
            JsonObject patient = patient(r.var("patientID"));
            JsonObject info = new JsonObject();
            info.addProperty("patientName", text(patient, "nameCN"));
            info.addProperty("hasHisAccount", flag(patient, "hasHisAccount"));
            return info;
        });
        route("GET", "XProvider/provider/patient/{patientID}/isTagEditable",
                r -> providerOf(r).equals(text(patient(r.var("patientID")), "providerXID")));
        route("GET", "XProvider/provider/patient/{patientID}/tag", PatientRecordRoutes::myTag);
        route("GET", "XProvider/provider/patient/{patientID}/otherTagList", PatientRecordRoutes::otherTags);
        route("GET", "XHealthManagement/patient/{patientID}/isUnderManagement", r -> flag(patient(r.var("patientID")), "isUnderManagement"));
        route("GET", "XHealthManagement/patient/{patientID}/summary", r -> text(patient(r.var("patientID")), "healthSummary"));

        // hospital data platform
        route("GET", "XPatient/patient/dataPlatform/{residentID}/visitList", Handlers.list("hisVisits", "residentID=residentID", "visitType=visitKind"));
        route("GET", "XPatient/patient/dataPlatform/{residentID}/diagnosisList", r -> grouped("hisDiagnoses", r, "fromTime"));
        route("GET", "XPatient/patient/dataPlatform/{residentID}/medicalRecordList",
                r -> grouped("hisMedicalRecords", r, "createTime", "sectionCode=sectionCode"));
        route("GET", "XPatient/patient/dataPlatform/{residentID}/medicationOrderList",
                r -> grouped("hisMedications", r, "fromTime", "orderListKey=orderListKey"));
        route("GET", "XPatient/patient/dataPlatform/{residentID}/procedureList", r -> grouped("hisProcedures", r, "fromTime", "reportType=reportType"));
        route("GET", "XPatient/patient/dataPlatform/procedure/{procedureId}", Handlers.detail("hisProcedures", "placerId", "procedureId"));
        route("GET", "XPatient/patient/dataPlatform/document", PatientRecordRoutes::document);
        // the hospital's records by the patient's residentID, per day (title) as the medical data pager reads them
        route("GET", "XPatient/patient/patientClinicalMedicalRecordInformation/{patientId}/{hisType}", PatientRecordRoutes::clinicalRecords);
        route("GET", "XPatient/patient/heathNote/list/{patientId}",
                r -> byDay(Handlers.select("hisMedicalRecords", r, "residentID=patientId"), "createTime"));
        // the patient's exam (reportTypeId 3) and lab (4) reports of the organization, of reportGroupType (0 all), a page of them
        route("GET", "XHealthRecord/unionHealthFile/{patientID}/procedureReportPage", r -> Handlers.page(store().filter("unionProcedureReports",
                p -> r.var("patientID").equals(text(p, "patientXID")) && String.valueOf(r.query("reportTypeId")).equals(text(p, "reportTypeId"))
                        && (r.query("organizationId") == null || r.query("organizationId").equals(text(p, "organizationId")))
                        && ("0".equals(r.query("reportGroupType")) || String.valueOf(r.query("reportGroupType")).equals(text(p, "reportGroupType")))),
                r, "entityList"));
        route("GET", "XPatient/patient/heathNote/list",
                r -> byDay(Handlers.select("hisMedicalRecords", r, "visitSerialNo=visitSerialNo"), "createTime"));

        // urine tests
        route("GET", "XHealthRecord/XUrineTest/list/{patientID}", r -> Handlers.page(Handlers.select("urineTests", r, "patientXID=patientID"), r, "entityList"));
        // one test with its items: the exam asked for, or without one the patient's latest
        route("GET", "XHealthRecord/XUrineTest", r -> r.query("examId") != null ? found(store().find("urineTests", "urinaryExamId", r.query("examId")))
                : store().filter("urineTests", t -> String.valueOf(r.query("patientId")).equals(text(t, "patientXID"))).stream()
                        .max(java.util.Comparator.comparing(t -> String.valueOf(text(t, "urinaryExamDateTime")))).orElse(null));
        route("GET", "XHealthRecord/XUrineTest/{examId}/item/{itemCode}",
                r -> found(store().filter("urineItemDetails", d -> r.var("examId").equals(text(d, "urinaryExamId"))
                        && r.var("itemCode").equals(text(d, "itemCode"))).stream().findFirst().orElse(null)));

        // physical examinations, reports, vital signs
        route("GET", "XHealthRecord/XPhysicalExamination/{visitXID}", Handlers.detail("physicalExaminations", "visitXID", "visitXID"));
        // an upload deleted, with its row in whichever list holds it
        route("DELETE", "XHealthRecord/XPhysicalExamination/{visitXID}", r -> store().remove("physicalExaminations", "visitXID", r.var("visitXID"))
                + store().remove("unionPhysicalReports", "procedureOrderResultId", r.var("visitXID"))
                + store().remove("unionProcedureReports", "procedureOrderId", r.var("visitXID")) > 0);
        route("GET", "XHealthRecord/XPhysicalExamination/list/{patientID}",
                Handlers.list("physicalExaminations", "patientXID=patientID", "defReportType=reportType", "XID=reportId"));
        route("POST", "XHealthRecord/XPhysicalExamination/save", PatientRecordRoutes::savePhysicalExamination);
        route("GET", "XHealthRecord/XVitalSign/list/dailyWeight/{patientID}", r -> Handlers.page(Handlers.select("dailyWeights", r, "patientXID=patientID"),
                r, "entityList").getAsJsonArray("entityList"));
        route("GET", "XPhysicalExam/physicalExam/report/list/{patientID}", Handlers.list("physicalReports", "patientId=patientID"));
        route("GET", "XPhysicalExam/physicalExam/screeningReport/list/{patientID}", PatientRecordRoutes::screeningReports);
        // one physical (or screening) report by its result id: its file's media type and address (a file of the stand-in, "/reports/<name>",
        // answered with the stand-in's root), and the file itself, kept beside seed.json
        route("GET", "XPhysicalExam/physicalExam/report/{physicalId}", r -> {
            JsonObject report = store().find("physicalReports", "procedureOrderResultXID", r.var("physicalId"));
            return rooted(found(report != null ? report : store().find("screeningReports", "procedureOrderResultXID", r.var("physicalId"))));
        });
        route("GET", "/reports/{fileName}", r -> {
            // a physical report's file, a referral centre's or health report's, or an exam report's attachment (rooted as the physical report's is)
            String url = "/reports/" + r.var("fileName");
            found(java.util.stream.Stream.concat(java.util.stream.Stream.of("physicalReports", "externalReports", "healthReports")
                    .map(c -> store().find(c, "reportUrl", url)), store().filter("procedureReports", o -> o.has("attachment") && o.get("attachment").isJsonObject()
                    && url.equals(text(o.getAsJsonObject("attachment"), "reportURL"))).stream()).filter(java.util.Objects::nonNull).findFirst().orElse(null));
            return Store.file(r.var("fileName"));
        });
        // cloud images (films) of the patient's exams; the report detail asks for its order's film by the order id (in the path), none when it has none
        route("GET", "XProcedureOrder/procedure/cloudImage/list/{patientID}", Handlers.list("cloudImages", "patientXID=patientID"));
        route("GET", "XProcedureOrder/procedure/cloudImage/{procedureOrderId}", r -> store().find("cloudImages", "procedureOrderId", r.var("procedureOrderId")));
        // the hospital's exam (UnionHealthFileImageReportDetail) and lab (ItemUnionHealthFileLabReportDetail) report of an order, from its procedureReports record
        route("GET", "XHealthRecord/unionHealthFile/imageReport/{orderId}", r -> {
            JsonObject o = procedureReport(r);
            JsonObject a = o.getAsJsonObject("attachment");
            JsonObject d = renamed(o, "procedureName=procedureName", "procedureOrderId=procedureOrderId", "orderId=procedureOrderId",
                    "procedureOrderTypeName=procedureTypeName", "procedureDate=visitDate", "procedureTime=visitTime", "siteName=siteName",
                    "reportProviderName=reportProviderName", "reportDate=reportDate", "reportTime=reportTime", "organizationName=organizationName");
            d.addProperty("procedureDateTime", text(o, "visitDate") + " " + text(o, "visitTime"));
            d.addProperty("reportDateTime", text(o, "reportDate") + " " + text(o, "reportTime"));
            d.addProperty("observationText", either(a, "displayedObservationText", "reportText"));
            d.addProperty("diagnosisName", either(a, "displayedImpression", "impression"));
            return d;
        });
        route("GET", "XHealthRecord/unionHealthFile/labReport/{orderId}", r -> {
            JsonObject o = procedureReport(r);
            JsonObject d = renamed(o, "procedureName=procedureName", "organizationName=organizationName", "reportProviderName=reportProviderName");
            JsonArray items = new JsonArray();
            JsonObject a = o.getAsJsonObject("attachment");
            for (JsonElement i : a.has("labResultItemList") ? a.getAsJsonArray("labResultItemList") : new JsonArray()) {
                items.add(renamed(i.getAsJsonObject(), "itemName=itemName", "result=itemResult", "unitName=itemUnitName",
                        "referenceValue=itemReferenceValue", "abnormalFlag=itemAbnormalFlag"));
            }
            d.add("labResultItemList", items);
            return d;
        });
    }

    /** The order's (path orderId) procedureReports record, of the query's patientId when given, with its organization's name (and an attachment, empty when it has none). */
    static JsonObject procedureReport(Request r) throws ApiError {
        JsonObject o = found(Handlers.select("procedureReports", r, "procedureOrderId=orderId", "patientId=patientId").stream().findFirst().orElse(null));
        JsonObject org = store().find("organizations", "organizationId", text(o, "organizationId"));
        o = o.deepCopy();
        o.addProperty("organizationName", text(org, "organizationName"));
        if (!o.has("attachment")) {
            o.add("attachment", new JsonObject());
        }
        return o;
    }

    /** A new object with, for each "name=field" pair, the record's field (when it has it) under name. */
    static JsonObject renamed(JsonObject from, String... pairs) {
        JsonObject to = new JsonObject();
        for (String pair : pairs) {
            String[] p = pair.split("=");
            if (from.has(p[1])) {
                to.add(p[0], from.get(p[1]));
            }
        }
        return to;
    }

    /** The report with its file's address answered with the stand-in's root when it is a file of the stand-in ("/reports/<name>"). */
    static JsonObject rooted(JsonObject report) {
        return rooted(report, "reportUrl");
    }

    /** The same, for the address under the given field (an exam or lab report's attachment names it reportURL). */
    static JsonObject rooted(JsonObject report, String field) {
        if (report != null && String.valueOf(text(report, field)).startsWith("/")) {
            report.addProperty(field, BackendServer.getRootUrl() + text(report, field));
        }
        return report;
    }

    static JsonObject patient(String patientId) throws ApiError {
        return found(store().find("patients", "XID", patientId));
    }

    /** The patient's phone number when the logged-in account may see contacts. */
    static Object contact(Request r) throws ApiError {
        if (!flag(account(r), "patientContactViewable")) {
            throw fail(message("contactHidden"));
        }
        return text(patient(r.var("patientID")), "patientPhoneNumber");
    }

    /** ItemPatientTag the logged-in provider set on the patient (null when none). */
    static Object myTag(Request r) throws ApiError {
        String provider = providerOf(r);
        return store().filter("patientTags", t -> r.var("patientID").equals(text(t, "patientXID"))
                && provider.equals(text(t, "providerXID"))).stream().findFirst().orElse(null);
    }

    /** ItemPatientTag list other providers set on the patient. */
    static Object otherTags(Request r) throws ApiError {
        String provider = providerOf(r);
        return store().filter("patientTags", t -> r.var("patientID").equals(text(t, "patientXID"))
                && !provider.equals(text(t, "providerXID")));
    }

    /** ItemHisRecord groups (per day of dateField) of the resident's records for query visitId and the extra pairs. */
    static JsonArray grouped(String collection, Request r, String dateField, String... pairs) {
        String[] all = new String[pairs.length + 2];
        all[0] = "residentID=residentID";
        all[1] = "visitId=visitId";
        System.arraycopy(pairs, 0, all, 2, pairs.length);
        return Handlers.groupByDay(Handlers.select(collection, r, all), dateField);
    }

    /**
     * The resident's records of hisType, of the query's visit when given: diagnosisList (hisDiagnoses),
     * temporary or long-period MedicationOrderList (hisMedications of that orderListKey),
     * outpatientVisitList or inHospitalVisitList (hisVisits of visitType O/E or I).
     */
    static Object clinicalRecords(Request r) {
        String type = r.var("hisType");
        if (type.endsWith("VisitList")) {
            List<JsonObject> visits = Handlers.select("hisVisits", r, "residentID=patientId");
            visits.removeIf(v -> "I".equals(text(v, "visitType")) != "inHospitalVisitList".equals(type));
            return byDay(visits, "fromTime");
        }
        return type.endsWith("MedicationOrderList")
                ? byDay(Handlers.select("hisMedications", r, "residentID=patientId", "visitId=visitId", "orderListKey=hisType"), "fromTime")
                : byDay(Handlers.select("hisDiagnoses", r, "residentID=patientId", "visitId=visitId"), "fromTime");
    }

    /** The records as a map from each day of dateField (newest first) to that day's records. */
    static JsonObject byDay(List<JsonObject> records, String dateField) {
        JsonObject days = new JsonObject();
        for (JsonElement group : Handlers.groupByDay(records, dateField)) {
            days.add(text(group.getAsJsonObject(), "displayTitle"), group.getAsJsonObject().get("recordList"));
        }
        return days;
    }

    /** The document text of hisDocuments found by the query's serial numbers or code. */
    static Object document(Request r) throws ApiError {
        List<JsonObject> docs = Handlers.select("hisDocuments", r, "documentSerialNo=documentSerialNo",
                "visitSerialNo=visitSerialNo", "documentCode=documentCode");
        if (docs.isEmpty()) {
            throw fail(message("notFound"));
        }
        return text(docs.get(0), "content");
    }

    /**
     * Multipart save of an uploaded examination report: stores the text fields as
     * ItemHealthPhysicalExamination (keyed by visitXID, replacing the visit's earlier one; a new report
     * gets a new visitXID) and the uploaded file names, and lists it among the patient's physical reports
     * (an uploaded check-up of the organization), or an exam or lab upload among its procedure reports. ReportService.uploadReport names its parts patientXID,
     * visitXID, fulfillmentDate, uploadSourceTypeId, delMediaXIDList, comment and its files "file" (a
     * ".pdf" one is the report's PDF); ApiClient.saveHealthPhysicalExamination sends patientId, visitId,
     * reportDate, createSourceId, removeMediaIds and "pictures" / "pdf" files. The removed ids drop media
     * of the earlier one.
     */
    static Object savePhysicalExamination(Request r) {
        JsonObject form = Handlers.form(r);
        String visit = either(form, "visitXID", "visitId");
        if (visit == null || visit.isEmpty()) {
            visit = store().newId("upload-report");
        }
        JsonObject exam = new JsonObject();
        exam.addProperty("patientXID", either(form, "patientXID", "patientId"));
        exam.addProperty("visitXID", visit);
        exam.addProperty("procedureName", text(form, "procedureName"));
        exam.addProperty("defReportType", text(form, "reportTypeId"));
        exam.addProperty("organizationUnitName", text(form, "organizationName"));
        exam.addProperty("fulfillmentDate", either(form, "fulfillmentDate", "reportDate"));
        exam.addProperty("uploadSourceTypeId", either(form, "uploadSourceTypeId", "createSourceId"));
        exam.addProperty("comment", text(form, "comment"));
        exam.addProperty("sourceType", "4"); // uploaded by a provider
        JsonObject old = store().find("physicalExaminations", "visitXID", visit);
        String removed = "," + either(form, "delMediaXIDList", "removeMediaIds") + ",";
        JsonArray files = new JsonArray();
        for (String key : new String[]{"fileFiles", "picturesFiles", "pdfFiles"}) {
            for (JsonElement name : form.has(key) ? form.getAsJsonArray(key) : new JsonArray()) {
                files.add(key.equals("pdfFiles") || name.getAsString().toLowerCase().endsWith(".pdf") ? "pdf:" + name.getAsString() : name.getAsString());
            }
        }
        for (String part : new String[]{"imageList", "pdfList"}) {
            JsonArray media = new JsonArray();
            for (JsonElement m : old != null && old.has(part) ? old.getAsJsonArray(part) : new JsonArray()) {
                if (!removed.contains("," + text(m.getAsJsonObject(), "XID") + ",")) {
                    media.add(m);
                }
            }
            for (JsonElement name : files) {
                if (name.getAsString().startsWith("pdf:") == part.equals("pdfList")) {
                    JsonObject file = new JsonObject();
                    file.addProperty("XID", store().newId("media"));
                    file.addProperty("name", name.getAsString().replaceFirst("^pdf:", ""));
                    media.add(file);
                }
            }
            exam.add(part, media);
        }
        store().remove("physicalExaminations", "visitXID", visit);
        store().insert("physicalExaminations", "XID", exam);
        store().remove("unionPhysicalReports", "procedureOrderResultId", visit);
        store().remove("unionProcedureReports", "procedureOrderId", visit);
        JsonObject row = new JsonObject();
        row.addProperty("patientXID", text(exam, "patientXID"));
        row.addProperty("organizationId", StartChainRoutes.organizationOf(r));
        row.addProperty("reportGroupType", "4");
        row.addProperty("reportSourceTypeId", "1");
        String procedure = "20".equals(text(exam, "defReportType")) ? "3" : "21".equals(text(exam, "defReportType")) ? "4" : null;
        if (procedure != null) {
            // an exam (20) or lab (21) upload is listed among the patient's exam (3) or lab (4) reports
            row.addProperty("reportTypeId", procedure);
            row.addProperty("procedureOrderId", visit);
            row.addProperty("procedureName", text(exam, "procedureName"));
            row.addProperty("procedureDate", text(exam, "fulfillmentDate"));
            row.addProperty("organizationName", text(exam, "organizationUnitName"));
            store().insert("unionProcedureReports", null, row);
            return true;
        }
        row.addProperty("physicalExamName", text(exam, "procedureName") == null || text(exam, "procedureName").isEmpty()
                ? text(exam, "organizationUnitName") : text(exam, "procedureName"));
        row.addProperty("physicalExamDate", text(exam, "fulfillmentDate"));
        row.addProperty("organizationName", text(exam, "organizationUnitName"));
        row.addProperty("procedureOrderResultId", visit);
        store().insert("unionPhysicalReports", null, row);
        return true;
    }

    /** The form field of the first of the names the form holds. */
    static String either(JsonObject form, String name, String other) {
        return form.has(name) ? text(form, name) : text(form, other);
    }

    /** ItemPhysicalReport list of the patient's screening reports of reportTypeId between the dates. */
    static Object screeningReports(Request r) {
        String from = r.query("startDate");
        String to = r.query("endDate");
        return store().filter("screeningReports", p -> r.var("patientID").equals(text(p, "patientId"))
                && (r.query("reportTypeId") == null || r.query("reportTypeId").equals(text(p, "reportTypeId")))
                && (from == null || String.valueOf(text(p, "reportDate")).compareTo(from) >= 0)
                && (to == null || String.valueOf(text(p, "reportDate")).compareTo(to + "~") <= 0));
    }
}
