/*
 * Part of the stand-in for the app's back-end server (BackendServer): area H, referral and remote
 * diagnosis. Referrals between providers (visit.referral.ReferralApi), teleradiology and
 * telecardiology referrals (app.visit.TelediagnosisApi) and wearable-ECG records (ecg.EcgService).
 */
package stub.backend;

import static stub.backend.Handlers.fail;
import static stub.backend.Handlers.message;
import static stub.backend.Handlers.providerOf;
import static stub.backend.Handlers.store;
import static stub.backend.Store.text;

import com.google.gson.JsonObject;

import java.util.stream.Collectors;

import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Request;

final class AreaHRoutes {
    private AreaHRoutes() {
    }

    static void register() {
        // referrals: direction "outgoing"/"incoming"; statusId "3" requested, "4" received, "5" denied, "6" cancelled
        BackendServer.route("GET", "XReferral/referral/{referralType}/status/{referralStatus}", r -> store().filter("referrals",
                o -> r.var("referralType").equals(text(o, "direction")) && r.var("referralStatus").equals(text(o, "statusId"))
                        && matches(o, "providerXID", r.query("providerId")) && matches(o, "toOrganizationUnitId", r.query("organizationUnitId"))));
        BackendServer.route("GET", "XReferral/referral/patientReferralList/{patientID}", Handlers.list("referrals", "patientId=patientID"));
        BackendServer.route("GET", "XReferral/referral/{referralXID}", Handlers.detail("referrals", "referralId", "referralXID"));
        BackendServer.route("POST", "XReferral/referral/create", r -> {
            JsonObject referral = referral(r.jsonObject());
            referral.addProperty("direction", "outgoing");
            referral.addProperty("statusId", "3");
            referral.addProperty("providerXID", providerOf(r));
            referral.addProperty("fromProviderId", providerOf(r));
            return store().insert("referrals", "referralId", referral);
        });
        BackendServer.route("POST", "XReferral/referral/updateReferral", r -> {
            JsonObject referral = referral(r.jsonObject());
            JsonObject o = store().update("referrals", "referralId", text(referral, "referralId"), referral);
            if (o == null) {
                throw fail(message("notFound"));
            }
            return o;
        });
        BackendServer.route("POST", "XReferral/referral/{referralProcessType}/{referralXID}", AreaHRoutes::processReferral);
        BackendServer.route("GET", "XReferral/referral/{referralXID}/message/list", Handlers.list("referralMessages", "referralId=referralXID"));
        BackendServer.route("POST", "XReferral/referral/{referralXID}/sendMessage", r -> {
            if (r.query("strMessage") == null || r.query("strMessage").trim().isEmpty()) {
                throw fail(AreaGRoutes.say("messageEmpty"));
            }
            JsonObject m = new JsonObject();
            m.addProperty("referralId", r.var("referralXID"));
            m.addProperty("message", r.query("strMessage"));
            m.addProperty("providerId", providerOf(r));
            m.addProperty("createTime", AreaGRoutes.now());
            return store().insert("referralMessages", "messageId", m) != null;
        });
        BackendServer.route("GET", "XReferral/referral/complex/getOrganizationUnitList", r -> store().list("referralOrganizationUnits"));
        BackendServer.route("GET", "XVisit/providerVisit/type/list", r -> store().list("referralVisitTypes"));
        // the providers of the target unit, or of the department picked in it
        BackendServer.route("GET", "XReferral/referral/complex/getProviderListByOrganizationUnitXID/{organizationUnitId}", r -> store().filter("referralProviders",
                o -> r.var("organizationUnitId").equals(text(o, "organizationUnitId")) || r.var("organizationUnitId").equals(text(o, "departmentXID"))));
        BackendServer.route("GET", "XHealthShop/organization/getDepartmentListByOrganizationUnitXID/{organizationUnitId}",
                Handlers.list("referralDepartments", "organizationUnitId=organizationUnitId"));

        // teleradiology and telecardiology referrals
        for (String kind : new String[]{"Teleradiology", "Telecardiology"}) {
            String base = "XReferral/XProvider" + kind + "Referral/";
            String collection = kind.toLowerCase() + "Referrals";
            BackendServer.route("POST", base + "complex/{type}", r -> {
                JsonObject body = r.jsonObject();
                String direction = "outgoingList".equals(r.var("type")) ? "outgoing" : "incoming";
                String status = text(body, "statusId");
                return Handlers.page(store().filter(collection, o -> direction.equals(text(o, "direction"))
                        && (status == null || status.equals(text(o, "statusId")))), body);
            });
            BackendServer.route("POST", base + "complex/searchResultList", r -> Handlers.page(store().filter(collection,
                    o -> AreaGRoutes.contains(o, "patientName", text(r.jsonObject(), "keyWord"))), r.jsonObject()));
            BackendServer.route("POST", base + "complex/create", r -> {
                JsonObject referral = r.jsonObject();
                if (text(referral, "patientId") == null || text(referral, "toOrganizationUnitId") == null) {
                    throw fail(AreaGRoutes.say("referralIncomplete"));
                }
                referral.addProperty("direction", "outgoing");
                referral.addProperty("statusId", "1");
                referral.addProperty("fromProviderId", providerOf(r));
                referral.addProperty("createTime", AreaGRoutes.now());
                JsonObject patient = store().find("patients", "XID", text(referral, "patientId"));
                referral.addProperty("patientName", patient == null ? null : text(patient, "nameCN"));
                return store().insert(collection, "referralId", referral);
            });
            BackendServer.route("POST", base + "complex/updateStatus", r -> {
                JsonObject body = r.jsonObject();
                JsonObject patch = body.deepCopy();
                String status = text(body, "referralStatusId");
                JsonObject o = store().find(collection, "referralId", text(body, "referralId"));
                if (o == null) {
                    throw fail(message("notFound"));
                }
                // 1 waiting (to its assigned provider), 2 accepted: the receiver writes the report, 3 reported
                boolean incoming = "incoming".equals(text(o, "direction"));
                patch.remove("referralStatusId");
                patch.addProperty("statusId", status);
                patch.addProperty("referralStatusName", text(store().setting("telediagnosisStatusNames").getAsJsonObject(), status));
                patch.addProperty("isAcceptable", incoming && "1".equals(status));
                patch.addProperty("isEditable", incoming && "2".equals(status));
                patch.addProperty("isRemoteVisitCompleted", "3".equals(status));
                if ("3".equals(status)) {
                    patch.addProperty("diagnosisTime", AreaGRoutes.now());
                }
                // assigned (1 with a provider): the receiving unit's provider named by toProviderId now holds it
                JsonObject assignee = store().find("referralProviders", "XID", text(body, "toProviderId"));
                if (assignee != null) {
                    patch.addProperty("toProviderName", text(assignee, "providerName"));
                    patch.addProperty("isAssignable", false);
                }
                return store().update(collection, "referralId", text(body, "referralId"), patch);
            });
            BackendServer.route("GET", base + "{id}", Handlers.detail(collection, "referralId", "id"));
            // the patient's reports of this kind's centre (ECG or imaging)
            BackendServer.route("GET", base + "complex/externalReport/list", r -> Handlers.select("externalReports", r, "patientId=patientId")
                    .stream().filter(o -> kind.equals(text(o, "referralKind"))).map(PatientRecordRoutes::rooted).collect(Collectors.toList()));
            BackendServer.route("GET", base + "transferInOrganizationUnit/list", r -> store().list("referralOrganizationUnits"));
        }
        // one report: the app asks by the report's procedure order id (sent as externalReportId)
        BackendServer.route("GET", "XReferral/XProviderTeleradiologyReferral/complex/externalReportDetail", r -> {
            JsonObject o = store().find("externalReports", "procedureOrderId", r.query("externalReportId"));
            if (o == null) {
                throw fail(message("notFound"));
            }
            return PatientRecordRoutes.rooted(o);
        });
        BackendServer.route("GET", "XReferral/XProviderTeleradiologyReferral/transferInProvider/list", r -> store().list("referralProviders"));

        // wearable-ECG records of the provider (or patient); statusId is the workbench menu's type: 2 (心电) lists
        // the diagnosis states (ItemEcg 401-403), 3 (心电审核) the review states (404-406); diagnosis, status and refusal
        BackendServer.route("GET", "XTelecardiology/telecardiology/{role}/telecardiology/list", r -> Handlers.select("ecgRecords", r,
                "providerId=providerId", "patientId=patientId").stream().filter(o -> r.query("statusId") == null
                        || r.query("statusId").equals(Integer.parseInt(text(o, "visitStatusId")) < 404 ? "2" : "3")).collect(Collectors.toList()));
        BackendServer.route("GET", "XTelecardiology/telecardiology/{visitId}", Handlers.detail("ecgRecords", "visitId", "visitId"));
        BackendServer.route("POST", "XTelecardiology/telecardiology/complex/diagnosisTelecardiology", r -> {
            JsonObject body = r.jsonObject();
            if (text(body, "preliminaryDiagnosis") == null || text(body, "preliminaryDiagnosis").trim().isEmpty()) {
                throw fail(AreaGRoutes.say("diagnosisEmpty"));
            }
            body.addProperty("preliminaryDiagnosisDateTime", AreaGRoutes.now());
            // diagnosed (403), or waiting for review (404) where the record's diagnosis is reviewed (seed: reviewRequired)
            JsonObject record = store().find("ecgRecords", "visitId", text(body, "visitId"));
            return ecg(ecgStatus(body, Store.flag(record, "reviewRequired") ? "404" : "403")) != null;
        });
        BackendServer.route("POST", "XTelecardiology/telecardiology/complex/updateTelecardiologyVisitStatus", r -> {
            JsonObject body = r.jsonObject();
            return ecg(ecgStatus(body, text(body, "visitStatusId"))) != null;
        });
        // a refused review goes back to the diagnosing provider (402), with the reason kept
        BackendServer.route("POST", "XTelecardiology/telecardiology/complex/refuseTelecardiologyReview",
                r -> ecg(ecgStatus(r.jsonObject(), "402")) != null);
    }

    /**
     * The referral form as sent (ReferralRequest: targetDate as text, target unit, department and
     * provider by id) in the shape the list and detail read (ItemReferral): targetDate as a date
     * value, with the unit's, department's and provider's names.
     */
    static JsonObject referral(JsonObject form) {
        if (form.has("targetDate") && form.get("targetDate").isJsonPrimitive()) {
            form.add("targetDate", VisitRoutes.stringValue(text(form, "targetDate")));
        }
        JsonObject unit = store().find("referralOrganizationUnits", "organizationUnitId", text(form, "toOrganizationUnitId"));
        if (unit != null) {
            form.addProperty("toOrganizationUnitName", text(unit, "organizationUnitName"));
        }
        JsonObject department = store().find("referralDepartments", "departmentXID", text(form, "toSubOrganizationUnitId"));
        if (department != null) {
            form.addProperty("toSubOrganizationUnitName", text(department, "departmentName"));
        }
        JsonObject provider = store().find("referralProviders", "XID", text(form, "toProviderId"));
        if (provider != null) {
            form.addProperty("toProviderName", text(provider, "providerName"));
        }
        return form;
    }

    static boolean matches(JsonObject o, String field, String value) {
        return value == null || value.isEmpty() || value.equals(text(o, field));
    }

    /** Receives, denies or cancels a referral with the response text; answers the updated referral. */
    static Object processReferral(Request r) throws ApiError {
        String status = "receive".equals(r.var("referralProcessType")) ? "4"
                : "denying".equals(r.var("referralProcessType")) ? "5"
                : "cancel".equals(r.var("referralProcessType")) ? "6" : null;
        JsonObject o = store().find("referrals", "referralId", r.var("referralXID"));
        if (status == null || o == null) {
            throw fail(message("notFound"));
        }
        if (!"3".equals(text(o, "statusId"))) {
            throw fail(AreaGRoutes.say("alreadyReviewed"));
        }
        JsonObject patch = new JsonObject();
        patch.addProperty("statusId", status);
        patch.addProperty("responseText", r.query("responseText"));
        return store().update("referrals", "referralId", r.var("referralXID"), patch);
    }

    /**
     * The record's new status with its name and the actions the detail offers: Accept (a take-over) shows on
     * isDiagnoseAcceptable or isReviewAcceptable, Pass and Refuse on isWaitToReview.
     */
    static JsonObject ecgStatus(JsonObject body, String status) {
        body.addProperty("visitStatusId", status);
        body.addProperty("visitStatusName", text(store().setting("ecgStatusNames").getAsJsonObject(), status));
        // 401 and 404 wait to be taken over (EcgDetailVM.accept: 402 for the diagnosis, 405 for the review)
        body.addProperty("isDiagnoseAcceptable", "401".equals(status));
        body.addProperty("isWaiteToDiagnose", "402".equals(status));
        // once taken over (405) the reviewer passes (406) or refuses it
        body.addProperty("isWaitToReview", "405".equals(status));
        body.addProperty("isReviewAcceptable", "404".equals(status));
        return body;
    }

    /** Merges the body into the ECG record of its visitId. */
    static JsonObject ecg(JsonObject body) throws ApiError {
        JsonObject o = store().update("ecgRecords", "visitId", text(body, "visitId"), body);
        if (o == null) {
            throw fail(message("notFound"));
        }
        return o;
    }
}
