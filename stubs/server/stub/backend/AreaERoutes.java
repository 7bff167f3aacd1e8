/*
 * Part of the stand-in for the app's back-end server (BackendServer): area E, clinical
 * documentation - common diagnoses, a visit's diagnoses and medical record (app.medicalrecord.MedicalRecordApi), the medical-record folder
 * and visit notes (visitnote.VisitNoteApi) and admission requests (admission.AdmissionRequestApi).
 */
package stub.backend;

import static stub.backend.BackendServer.route;
import static stub.backend.Handlers.fail;
import static stub.backend.Handlers.message;
import static stub.backend.Handlers.providerOf;
import static stub.backend.Handlers.store;
import static stub.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import stub.backend.BackendServer.ApiError;

final class AreaERoutes {
    private AreaERoutes() {
    }

    static void register() {
        // the provider's common diagnoses (optional list) and removing one of them
        route("GET", "XDiagnosis/optional/diagnosisList", r -> {
            String provider = providerOf(r);
            return store().filter("commonDiagnoses", d -> provider.equals(text(d, "providerXID"))
                    && (r.query("typeId") == null || r.query("typeId").equals(Handlers.id(d, "typeXID"))));
        });
        route("DELETE", "XDiagnosis/optional/preference/{XID}", r -> store().remove("commonDiagnoses", "XID", r.var("XID")) > 0);

        // face check before a record is sent (the same face-check orders as the identification ones)
        route("POST", "XAuthentication/X{role}Authentication/faceRecognition/params", r -> {
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", store().newId("FACE"));
            order.addProperty("faceId", store().newId("FID"));
            order.addProperty("name", text(r.jsonObject(), "name"));
            order.addProperty("idCardNo", text(r.jsonObject(), "idCardNo"));
            return store().insert("faceOrders", "orderNo", order);
        });
        route("POST", "XAuthentication/X{role}Authentication/faceRecognitionVerified", r -> {
            if (store().remove("faceOrders", "orderNo", text(r.jsonObject(), "orderNo")) == 0) {
                throw fail(message("notFound"));
            }
            return true;
        });

        // a visit's diagnoses of a type (3 western, 4 herbal), as its medical record lists them
        route("GET", "XVisit/providerVisit/diagnosisList/{visitXID}", r -> store().filter("visitDiagnoses",
                d -> r.var("visitXID").equals(Handlers.id(d, "visitXID")) && String.valueOf(r.query("typeId")).equals(Handlers.id(d, "typeXID"))));

        // a visit's medical record: the stored one (an empty record before the first save), and saving it
        route("GET", "XVisit/Consulation/visitMedicRecord", r -> {
            JsonObject record = store().find("medicRecords", "visitID", r.query("visitID"));
            return record != null ? record : new JsonObject();
        });
        route("POST", "XVisit/providerVisit/complex/saveVisitMedicRecord", r -> {
            JsonObject body = r.jsonObject();
            if (store().update("medicRecords", "visitID", text(body, "visitID"), body) == null) {
                store().insert("medicRecords", "visitID", body);
            }
            return store().find("medicRecords", "visitID", text(body, "visitID"));
        });

        // the medical-record folder: the patients by record status, and one visit's record
        route("GET", "XMedicalRecord/medicalRecord/getMedicRecordPatientList",
                Handlers.page("medicalRecordPatients", "entityList", "medicalRecordStatusId=medicalRecordStatusId"));
        // one patient's folder: the patient's record state, and the patient's notes grouped by their group name ("2" is every status)
        route("GET", "XMedicalRecord/medicalRecord/complex/getPatientMedicalRecordBaseInfo", r -> {
            JsonObject patient = store().find("medicalRecordPatients", "patientId", r.query("patientId"));
            if (patient == null) {
                throw fail(message("notFound"));
            }
            return patient;
        });
        route("GET", "XMedicalRecord/medicalRecord/complex/getPatientMedicalRecordList", r -> {
            String status = r.query("medicalRecordStatusId");
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject note : store().filter("visitNotes", n -> String.valueOf(r.query("patientId")).equals(text(n, "patientId"))
                    && (status == null || "2".equals(status) || status.equals(text(n, "medicalRecordStatusId"))))) {
                groups.computeIfAbsent(text(note, "medicalRecordGroupName"), g -> new JsonArray()).add(note);
            }
            JsonArray list = new JsonArray();
            groups.forEach((name, notes) -> {
                JsonObject group = new JsonObject();
                group.addProperty("medicalRecordGroupName", name);
                group.add("medicalRecordList", notes);
                list.add(group);
            });
            return list;
        });
        // a patient's diagnoses: the primary one the patient's folder keeps (the note of its kept diagnosis id) and those of the patient's notes
        route("GET", "XMedicalRecord/medicalRecord/complex/getDiagnosisList", r -> {
            JsonObject diagnoses = new JsonObject();
            JsonObject patient = store().find("medicalRecordPatients", "patientId", r.query("patientId"));
            if (patient != null && patient.has("primaryDiagnosis")) {
                diagnoses.add("primaryDiagnosis", store().find("visitNotes", "medicalRecordClinicalDiagnosisId",
                        text(patient.getAsJsonObject("primaryDiagnosis"), "medicalRecordClinicalDiagnosisId")));
            }
            JsonArray list = new JsonArray();
            store().filter("visitNotes", n -> String.valueOf(r.query("patientId")).equals(text(n, "patientId"))).forEach(list::add);
            diagnoses.add("diagnosisList", list);
            return diagnoses;
        });
        // setting one of a patient's notes' diagnoses as the patient's primary one: the folder keeps the ids sent
        route("POST", "XMedicalRecord/medicalRecord/complex/setPatientPrimaryDiagnosis", r -> {
            JsonObject body = r.jsonObject();
            if (store().find("visitNotes", "medicalRecordClinicalDiagnosisId", text(body, "medicalRecordClinicalDiagnosisId")) == null) {
                throw fail(message("notFound"));
            }
            JsonObject patch = new JsonObject();
            patch.add("primaryDiagnosis", body);
            return store().update("medicalRecordPatients", "patientId", text(body, "patientId"), patch) != null;
        });
        route("GET", "XMedicalRecord/medicalRecord/complex/getMedicalRecordDetail", r -> {
            JsonObject note = store().find("visitNotes", "visitId", r.query("visitId"));
            if (note == null) {
                throw fail(message("notFound"));
            }
            return note;
        });
        // a patient's summaries (the points of each of the patient's notes), under the patient's name, gender and age
        route("POST", "XMedicalRecord/medicalRecord/medicalRecordSummaryHistory", r -> {
            String patientId = text(r.jsonObject(), "patientId");
            JsonObject patient = store().find("medicalRecordPatients", "patientId", patientId);
            JsonObject history = new JsonObject();
            JsonArray summaries = new JsonArray();
            store().filter("visitNotes", n -> String.valueOf(patientId).equals(text(n, "patientId"))).forEach(summaries::add);
            history.add("medicalRecordSummaryVoList", summaries);
            if (patient != null) {
                history.addProperty("patientName", text(patient, "patientName"));
                history.addProperty("patientGenderName", text(patient, "genderName"));
                history.addProperty("patientAage", text(patient, "age"));
            }
            return history;
        });
        // the message board of a patient's folder: its messages, each with its replies, and a new message or reply
        route("GET", "XMedicalRecord/medicalRecord/narrativeNote/list", r -> {
            JsonArray board = new JsonArray();
            for (JsonObject message : store().filter("visitNoteMessages", m -> String.valueOf(r.query("patientId")).equals(text(m, "memberId")) && text(m, "parentId") == null)) {
                JsonArray replies = new JsonArray();
                store().filter("visitNoteMessages", m -> text(message, "messageId").equals(text(m, "parentId"))).forEach(replies::add);
                message.add("childrenList", replies);
                board.add(message);
            }
            return board;
        });
        route("POST", "XMedicalRecord/medicalRecord/narrativeNote", r -> {
            JsonObject body = r.jsonObject();
            JsonObject message = new JsonObject();
            message.addProperty("messageId", store().newId("MSG"));
            message.addProperty("content", text(body, "content"));
            message.addProperty("parentId", text(body, "parentId"));
            message.addProperty("memberId", text(body, "memberId"));
            message.addProperty("organizationUnitId", text(body, "organizationUnitId"));
            message.addProperty("providerId", providerOf(r));
            store().insert("visitNoteMessages", "messageId", message);
            return true;
        });
        // the points of a visit's note (a withdrawn summary by its summary id)
        route("GET", "XMedicalRecord/medicalRecord/medicalRecordSummaryDetail", r -> {
            JsonObject note = r.query("visitId") != null ? store().find("visitNotes", "visitId", r.query("visitId"))
                    : store().find("visitNotes", "medicalRecordSummaryId", r.query("medicalRecordSummaryId"));
            if (note == null) {
                throw fail(message("notFound"));
            }
            return note;
        });
        route("GET", "XMedicalRecord/medicalRecord/medicalRecordArchive", r -> {
            JsonObject patch = new JsonObject();
            patch.addProperty("medicalRecordStatusId", "archived");
            return store().update("visitNotes", "visitId", r.query("visitId"), patch) != null;
        });

        // uploading a note: the note attributes of the organization (each with its options), and a visit's note updated with
        // what the upload page sends (its diagnoses, attributes and media)
        route("GET", "XMedicalRecord/medicalRecord/complex/getMedicalRecordAttributeTypeList", r -> {
            JsonObject types = store().find("visitNoteAttributeTypes", "organizationId", r.query("organizationId"));
            if (types == null) {
                throw fail(message("notFound"));
            }
            return types;
        });
        route("POST", "XMedicalRecord/medicalRecord/updateMedicalRecord", r -> {
            JsonObject body = r.jsonObject();
            JsonObject patch = notePatch(body);
            if (body.has("uploadMedia")) {
                JsonObject upload = new JsonObject();
                upload.add("medicalRecordMedia", body.get("uploadMedia"));
                patch.add("uploadMedicalRecord", upload);
            }
            return store().update("visitNotes", "visitId", text(body, "visitId"), patch) != null;
        });
        // the points of a visit's note as the visit's note page edits them (an empty note for a visit without one), and saving
        // them on the visit's note (the first save of a visit creates it)
        route("GET", "XMedicalRecord/medicalRecord/complex/getMedicalRecordSummaryDetailByPatientInfo", r -> {
            JsonObject note = store().find("visitNotes", "visitId", r.query("visitId"));
            return note != null ? note : newNote(r.query("visitId"));
        });
        route("POST", "XMedicalRecord/medicalRecord/saveMedicalRecordSummary", r -> {
            JsonObject body = r.jsonObject();
            JsonObject patch = notePatch(body);
            patch.addProperty("summaryUpdateDateTime", AreaGRoutes.now());
            JsonObject saved = store().update("visitNotes", "visitId", text(body, "visitId"), patch);
            if (saved == null) {
                JsonObject note = newNote(text(body, "visitId"));
                patch.entrySet().forEach(e -> note.add(e.getKey(), e.getValue()));
                saved = store().insert("visitNotes", null, note);
            }
            return saved;
        });

        // the provider's note categories (adding, renaming and removing one), and the category given to a patient's folder
        route("GET", "XMedicalRecord/medicalRecord/getProviderCategoryList", r -> {
            String provider = providerOf(r);
            return store().filter("visitNoteCategories", c -> provider.equals(text(c, "providerId")));
        });
        route("POST", "XMedicalRecord/medicalRecord/saveOrUpdateProviderCategory", r -> {
            JsonObject body = r.jsonObject();
            JsonObject category = new JsonObject();
            category.addProperty("providerCategoryName", text(body, "providerCategoryName"));
            String id = text(body, "providerBaseCategoryId");
            if (id != null) {
                return store().update("visitNoteCategories", "providerBaseCategoryId", id, category) != null;
            }
            category.addProperty("providerBaseCategoryId", store().newId("VNC"));
            category.addProperty("providerId", providerOf(r));
            return store().insert("visitNoteCategories", "providerBaseCategoryId", category) != null;
        });
        route("GET", "XMedicalRecord/medicalRecord/deleteProviderCategory",
                r -> store().remove("visitNoteCategories", "providerBaseCategoryId", r.query("providerBaseCategoryId")) > 0);
        route("POST", "XMedicalRecord/medicalRecord/saveOrUpdatePatientCategory", r -> {
            JsonObject body = r.jsonObject();
            JsonObject category = store().find("visitNoteCategories", "providerBaseCategoryId", text(body, "providerBaseCategoryId"));
            JsonObject patch = new JsonObject();
            patch.addProperty("patientCategoryId", text(body, "providerBaseCategoryId"));
            patch.addProperty("patientCategoryName", text(category, "providerCategoryName"));
            return store().update("medicalRecordPatients", "patientId", text(body, "patientId"), patch) != null;
        });
        // the provider's note tags (adding and removing one), and the tags given to a visit's note (by their ids)
        route("GET", "XMedicalRecord/medicalRecord/getProviderMedicalRecordTagList", r -> {
            String provider = providerOf(r);
            return store().filter("visitNoteTags", t -> provider.equals(text(t, "providerId")));
        });
        route("POST", "XMedicalRecord/medicalRecord/saveProviderMedicalRecordTag", r -> {
            JsonObject tag = new JsonObject();
            tag.addProperty("medicalRecordTagBaseTagId", store().newId("VNT"));
            tag.addProperty("medicalRecordTagName", text(r.jsonObject(), "medicalRecordTagName"));
            tag.addProperty("providerId", providerOf(r));
            return store().insert("visitNoteTags", "medicalRecordTagBaseTagId", tag);
        });
        route("GET", "XMedicalRecord/medicalRecord/deleteProviderTag",
                r -> store().remove("visitNoteTags", "medicalRecordTagBaseTagId", r.query("medicalRecordTagBaseTagId")) > 0);
        route("POST", "XMedicalRecord/medicalRecord/savePatientMedicalRecordTag", r -> {
            JsonObject body = r.jsonObject();
            JsonArray tags = new JsonArray();
            body.getAsJsonArray("medicalRecordTagIdList").forEach(id -> tags.add(store().find("visitNoteTags", "medicalRecordTagBaseTagId", id.getAsString())));
            JsonObject patch = new JsonObject();
            patch.add("medicalRecordTagList", tags);
            return store().update("visitNotes", "visitId", text(body, "visitId"), patch) != null;
        });

        // when the visit's note points were last saved (the visit detail asks), and when a running visit completes by itself
        route("GET", "XVisit/Consulation/getMedicalRecordSummary/{visitID}", r -> {
            JsonObject note = store().find("visitNotes", "visitId", r.var("visitID"));
            if (note == null || text(note, "summaryUpdateDateTime") == null) {
                return null;
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("medicalRecordSummaryDateTime", text(note, "summaryUpdateDateTime"));
            summary.addProperty("displayDateTime", text(note, "summaryUpdateDateTime"));
            return summary;
        });
        route("GET", "XVisit/Consulation/completeTime/{visitID}", r -> {
            JsonObject visit = VisitRoutes.visit(r.var("visitID"));
            JsonObject time = new JsonObject();
            time.addProperty("completeTime", text(visit, "completeTime"));
            time.addProperty("completeRemindTime", text(visit, "completeRemindTime"));
            return time;
        });

        // the visit as a push (3004/3005) opens its record by, and whether the visit's record is edited for the first time
        route("GET", "XVisit/Consulation/{visitID}", r -> AreaCRoutes.withPatientName(VisitRoutes.visit(r.var("visitID"))));
        // the provider's access to a visit's actions: the settings of the organization of the visit's patient (seed "imMenuConfigurations")
        route("GET", "XVisit/providerVisit/accessEntryMap/{providerID}/{visitID}", r -> {
            if (store().find("accounts", "providerXID", r.var("providerID")) == null) {
                throw fail(message("notFound"));
            }
            JsonObject config = AreaCRoutes.imMenuConfiguration(VisitRoutes.visit(r.var("visitID")));
            return config != null && config.has("accessEntryMap") ? config.get("accessEntryMap") : new JsonObject();
        });
        route("GET", "XVisit/providerVisit/medicalRecord/isFirstlyEdit", r -> store().find("medicRecords", "visitID", r.query("visitXID")) == null);

        // diagnoses: searching the base diagnoses by name, keeping one as a common diagnosis of the provider, and a visit's diagnoses of a type
        route("GET", "XDiagnosis/search/{keyword}", r -> store().filter("baseDiagnoses", d -> String.valueOf(text(d, "nameCN")).contains(r.var("keyword"))));
        route("POST", "XDiagnosis/optional/baseDiagnosis/{XID}", r -> {
            JsonObject base = store().find("baseDiagnoses", "XID", r.var("XID"));
            if (base == null) {
                throw fail(message("notFound"));
            }
            JsonObject baseId = new JsonObject();
            baseId.addProperty("stringValue", r.var("XID"));
            JsonObject type = new JsonObject();
            type.addProperty("stringValue", "1");
            JsonObject common = new JsonObject();
            common.addProperty("providerXID", providerOf(r));
            common.add("typeXID", type);
            common.add("baseDiagnosisXID", baseId);
            common.addProperty("name", text(base, "nameCN"));
            common.addProperty("displayNameCN", text(base, "nameCN"));
            common.addProperty("baseEntityNameCN", text(base, "nameCN"));
            common.add("baseEntity", base);
            store().insert("commonDiagnoses", "XID", common);
            return baseId;
        });
        route("POST", "XDiagnosis/{visitID}", r -> {
            String type = r.query("typeId");
            store().filter("visitDiagnoses", d -> r.var("visitID").equals(Handlers.id(d, "visitXID")) && String.valueOf(type).equals(Handlers.id(d, "typeXID")))
                    .forEach(d -> store().remove("visitDiagnoses", "XID", text(d, "XID")));
            JsonArray saved = new JsonArray();
            for (JsonElement e : r.json().getAsJsonArray()) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                JsonObject visit = new JsonObject();
                visit.addProperty("stringValue", r.var("visitID"));
                JsonObject typeId = new JsonObject();
                typeId.addProperty("stringValue", type);
                d.add("visitXID", visit);
                d.add("typeXID", typeId);
                // a picked diagnosis comes by its base diagnosis only: its name is the base's, as a common diagnosis keeps it
                JsonObject base = store().find("baseDiagnoses", "XID", Handlers.id(d, "baseDiagnosisXID"));
                if (text(d, "name") == null && base != null) {
                    d.addProperty("name", text(base, "nameCN"));
                    d.add("baseEntity", base);
                }
                if (!d.has("displayNameCN")) {
                    d.addProperty("displayNameCN", text(d, "name"));
                }
                saved.add(store().insert("visitDiagnoses", "XID", d));
            }
            return saved;
        });

        // admission requests made by the logged-in provider
        route("GET", "XAdmissionRequest/provider/getAdmissionRequestList", r -> {
            String provider = providerOf(r);
            return store().filter("admissionRequests", a -> provider.equals(text(a, "requestProviderXID")));
        });
        route("GET", "XAdmissionRequest/getAdmissionRequestDetail/{id}", Handlers.detail("admissionRequests", "XID", "id"));
        // a new request of the provider for a patient, kept with its order id; cancelling one keeps the reason
        route("POST", "XAdmissionRequest/add", r -> {
            JsonObject form = r.jsonObject();
            String provider = providerOf(r);
            JsonObject staff = store().find("accounts", "providerXID", provider).getAsJsonObject("loginUser").getAsJsonObject("provider").getAsJsonObject("staff");
            form.addProperty("requestProviderXID", provider);
            form.addProperty("requestProviderName", text(staff, "nameCN"));
            JsonObject patient = store().find("patients", "XID", Handlers.id(form, "patientXID"));
            if (patient != null) {
                // the detail's header reads the patient's age and birth date (that of the resident ID the patient holds)
                patient = patient.deepCopy();
                patient.addProperty("displayedAge", text(patient, "age"));
                String residentId = text(patient, "patientResidentIDNormal");
                if (residentId != null && residentId.length() == 18) {
                    JsonObject birthDate = new JsonObject();
                    birthDate.addProperty("stringValue", residentId.substring(6, 10) + "-" + residentId.substring(10, 12) + "-" + residentId.substring(12, 14));
                    patient.add("birthDate", birthDate);
                }
                form.add("patient", patient);
            }
            // the list and the detail read the department and the status by name
            JsonObject department = store().find("admissionDepartments", "organizationUnitId", text(form.getAsJsonObject("orderParameter"), "admissionDepartmentId"));
            form.addProperty("admissionDepartmentName", department != null ? text(department, "organizationUnitName")
                    : text(form.getAsJsonObject("orderParameter"), "admissionDepartmentName"));
            admissionStatus(form, store().find("admissionStatuses", "XID", text(form, "inpatientVisitStatusXID")));
            JsonObject stored = store().insert("admissionRequests", "XID", form);
            JsonObject orderId = new JsonObject();
            orderId.addProperty("stringValue", text(stored, "XID"));
            JsonObject patch = new JsonObject();
            patch.add("orderXID", orderId);
            store().update("admissionRequests", "XID", text(stored, "XID"), patch);
            return orderId;
        });
        route("POST", "XAdmissionRequest/cancel/{visitXID}", r -> {
            JsonObject patch = new JsonObject();
            patch.addProperty("cancellationReasonComment", r.query("cancellationReason"));
            admissionStatus(patch, store().filter("admissionStatuses", st -> Store.flag(st, "cancelled")).get(0));
            return store().update("admissionRequests", "XID", r.var("visitXID"), patch) != null;
        });
        // the HIS's hospital areas, the inpatient departments a provider admits to, their wards and doctors
        route("GET", "XOrganizationUnit/external/subOrganizationUnit/list", Handlers.list("admissionSubOrganizationUnits", "organizationId=organizationId"));
        route("GET", "XProvider/providerService/provider/{providerID}/complex/getProviderInpatientOrganizationListFromHIS",
                Handlers.list("admissionDepartments", "suborganizationId=suborganizationId"));
        route("GET", "XOrganizationUnit/external/subOrganizationUnit/{subOrganizationUnitID}/inpatientWardList",
                Handlers.list("admissionWards", "subOrganizationUnitId=subOrganizationUnitID"));
        route("GET", "XProvider/providerService/complex/getProviderListFromHIS", Handlers.list("admissionHisProviders", "departmentId=departmentId"));
    }

    /** An empty note of the visit, for its patient. */
    static JsonObject newNote(String visitId) throws ApiError {
        JsonObject note = new JsonObject();
        note.addProperty("visitId", visitId);
        note.addProperty("patientId", Handlers.id(VisitRoutes.visit(visitId), "patientXID"));
        note.add("medicalRecordAttributeTypeVoList", new JsonArray());
        return note;
    }

    /** The diagnoses and attributes of a note as a save request carries them. */
    static JsonObject notePatch(JsonObject body) {
        JsonObject patch = new JsonObject();
        for (String key : new String[]{"medicalRecordClinicalDiagnosisText", "medicalRecordPathologicalDiagnosisText", "treatmentPhase",
                "treatmentTime", "treatmentWay", "medicalRecordDescription", "medicalRecordURL", "medicalRecordAttributeTypeVoList"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                patch.add(key, body.get(key));
            }
        }
        return patch;
    }

    /** Sets an admission request's status (seed "admissionStatuses") by id and name. */
    static void admissionStatus(JsonObject request, JsonObject status) {
        if (status != null) {
            request.addProperty("inpatientVisitStatusXID", text(status, "XID"));
            request.addProperty("inpatientVisitStatusName", text(status, "nameCN"));
            request.addProperty("visitStatusName", text(status, "nameCN"));
        }
    }
}
