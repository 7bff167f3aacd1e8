/*
 * Part of the stand-in for the app's back-end server (BackendServer): the guided kidney-disease
 * diagnosis tool of area M (galvoro.diagnosis.GalvoroDiagnosisApi). TCM: the problem types with
 * their symptom, face, tongue and pulse options, and the diagnosis found among the seed's rules by
 * problem type and symptom (and tongue and pulse where a rule names them). Western: the problems
 * and clinical features, the routine exams, the exams to follow them and the pathology diagnoses
 * their findings fit, and the results of the first rule whose problems and exam findings (and
 * pathology diagnosis) the request all holds. Each diagnosis is kept as history of its patient.
 */
package stub.backend;

import static stub.backend.Handlers.fail;
import static stub.backend.Handlers.message;
import static stub.backend.Handlers.store;
import static stub.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Request;

final class AreaMDiagnosisRoutes {
    private AreaMDiagnosisRoutes() {
    }

    static void register() {
        BackendServer.route("GET", "XDiagnosis/galvoroDiagnosis/ChineseMedicine/list/complexDiagnosisInfo", r -> store().setting("galvoroTcmInfo"));
        BackendServer.route("POST", "XDiagnosis/galvoroDiagnosis/ChineseMedicine/dignosisResult", AreaMDiagnosisRoutes::tcmResult);
        BackendServer.route("GET", "XDiagnosis/galvoroDiagnosis/WesternMedicine/problemAndClinicalFeature", r -> store().setting("galvoroWesternFeatures"));
        BackendServer.route("GET", "XDiagnosis/galvoroDiagnosis/WesternMedicine/list/regularExam", r -> store().setting("galvoroRegularExams"));
        // the exams to follow the routine ones, then the pathology diagnoses to choose from: the seed's entries the request's findings fit
        BackendServer.route("POST", "XDiagnosis/galvoroDiagnosis/WesternMedicine/list/followingExam", r -> fitting(r.jsonObject(), "galvoroFollowingExams"));
        BackendServer.route("POST", "XDiagnosis/galvoroDiagnosis/WesternMedicine/list/dignosis", r -> fitting(r.jsonObject(), "galvoroPathologicDiagnoses"));
        BackendServer.route("POST", "XDiagnosis/galvoroDiagnosis/WesternMedicine/list/dignosisResult", AreaMDiagnosisRoutes::westernResult);
        // history of one kind ("0" TCM, "1" western), newest first, within the dates when given
        BackendServer.route("GET", "XDiagnosis/galvoroDiagnosis/list/historyDiagnosisResult", r -> {
            String from = r.query("startDate");
            String to = r.query("endDate");
            List<JsonObject> items = store().filter("galvoroDiagnosisHistory", o -> String.valueOf(r.query("type")).equals(text(o, "type"))
                    && (from == null || from.isEmpty() || text(o, "diagnosisTime").compareTo(from) >= 0)
                    && (to == null || to.isEmpty() || text(o, "diagnosisTime").substring(0, 10).compareTo(to) <= 0));
            java.util.Collections.reverse(items);
            return Handlers.page(items, r, "entityList");
        });
    }

    /** The rule's field is unset or equals the request's. */
    static boolean fits(JsonObject rule, JsonObject body, String field) {
        return text(rule, field) == null || text(rule, field).equals(text(body, field));
    }

    /** The request's list field holds every wanted value. */
    static boolean holds(JsonObject body, String field, JsonArray wanted) {
        JsonArray given = body.has(field) && body.get(field).isJsonArray() ? body.getAsJsonArray(field) : new JsonArray();
        for (JsonElement w : wanted) {
            if (!given.contains(w)) {
                return false;
            }
        }
        return true;
    }

    /** The rule's problems, routine and following exam findings (each where it names them) are all in the request. */
    static boolean findingsHeld(JsonObject body, JsonObject rule) {
        for (String field : new String[] {"problemIdList", "regularExamList", "followingExamList"}) {
            if (rule.has(field) && !holds(body, field, rule.getAsJsonArray(field))) {
                return false;
            }
        }
        return true;
    }

    /** The entries of the setting whose findings the request holds. */
    static JsonArray fitting(JsonObject body, String setting) {
        JsonArray found = new JsonArray();
        for (JsonElement e : store().setting(setting).getAsJsonArray()) {
            if (findingsHeld(body, e.getAsJsonObject())) {
                found.add(e);
            }
        }
        return found;
    }

    /** A result kept before (the body's historyDiagnosisResultId), or null when the body names none. */
    static JsonElement keptResult(JsonObject body) throws ApiError {
        if (text(body, "historyDiagnosisResultId") == null) {
            return null;
        }
        JsonObject kept = store().find("galvoroDiagnosisHistory", "historyDiagnosisResultId", text(body, "historyDiagnosisResultId"));
        if (kept == null) {
            throw fail(message("notFound"));
        }
        return kept.get("result");
    }

    /** Keeps the result of the request as history ("0" TCM, "1" western) of the query's patient; answers the result. */
    static JsonElement keep(Request r, String type, String name, JsonElement result) throws ApiError {
        JsonObject patient = store().find("patients", "XID", r.query("patientId"));
        if (patient == null) {
            throw fail(message("notFound"));
        }
        JsonObject kept = new JsonObject();
        kept.addProperty("type", type);
        kept.addProperty("patientId", text(patient, "XID"));
        kept.addProperty("patientName", text(patient, "nameCN"));
        kept.addProperty("patientGenderName", text(patient.getAsJsonObject("gender"), "nameCN"));
        kept.addProperty("patientAge", text(patient, "age"));
        kept.addProperty("patientMobileNumber", text(patient, "patientPhoneNumber"));
        kept.addProperty("diagnosisResult", name);
        kept.addProperty("diagnosisTime", AreaGRoutes.now());
        kept.add("request", r.jsonObject());
        kept.add("result", result);
        store().insert("galvoroDiagnosisHistory", "historyDiagnosisResultId", kept);
        return result;
    }

    static String noResult() {
        return store().setting("galvoroTexts").getAsJsonObject().get("noResult").getAsString();
    }

    /** A kept result again, or the result of the first rule the choices fit. */
    static Object tcmResult(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        if (keptResult(body) != null) {
            return keptResult(body);
        }
        for (JsonElement e : store().setting("galvoroTcmRules").getAsJsonArray()) {
            JsonObject rule = e.getAsJsonObject();
            if (text(body, "problemTypeId") != null && text(body, "symptomId") != null && fits(rule, body, "problemTypeId")
                    && fits(rule, body, "symptomId") && fits(rule, body, "tongueDiagnosisId") && fits(rule, body, "pulseDiagnosisId")) {
                return keep(r, "0", text(rule.getAsJsonObject("result"), "diagnosticResultName"), rule.get("result"));
            }
        }
        throw fail(noResult());
    }

    /** A kept result again, or the results of the first rule whose findings (and pathology diagnosis, where it names one) the request holds. */
    static Object westernResult(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        if (keptResult(body) != null) {
            return keptResult(body);
        }
        for (JsonElement e : store().setting("galvoroWesternRules").getAsJsonArray()) {
            JsonObject rule = e.getAsJsonObject();
            if (findingsHeld(body, rule) && fits(rule, body, "pathologicDiagnosisId")) {
                JsonArray results = rule.getAsJsonArray("results");
                return keep(r, "1", text(results.get(0).getAsJsonObject(), "diagnosticResultName"), results);
            }
        }
        throw fail(noResult());
    }
}
