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

import com.google.gson.JsonObject;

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
        route("GET", "XMedicalRecord/medicalRecord/complex/getMedicalRecordDetail", r -> {
            JsonObject note = store().find("visitNotes", "visitId", r.query("visitId"));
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

        // admission requests made by the logged-in provider
        route("GET", "XAdmissionRequest/provider/getAdmissionRequestList", r -> {
            String provider = providerOf(r);
            return store().filter("admissionRequests", a -> provider.equals(text(a, "requestProviderXID")));
        });
        route("GET", "XAdmissionRequest/getAdmissionRequestDetail/{id}", Handlers.detail("admissionRequests", "XID", "id"));
    }
}
