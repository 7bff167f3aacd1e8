/*
 * Part of the stand-in for the app's back-end server (BackendServer): visits, their IM history and
 * consultation state, appointments, continuous-care pickup codes, follow-up surveys, care-team
 * plan types, WeChat reach and patient courses - the api.ApiService endpoints of these areas
 * (the legacy api.ApiClient methods).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

final class VisitRoutes {
    private VisitRoutes() {
    }

    static void register() {
        // visits
        route("GET", "XVisit/providerVisit/complex/itemVisit/{visitID}", r -> itemVisit(visit(r.var("visitID"))));
        route("GET", "XVisit/providerVisit/IM/list/{providerID}", VisitRoutes::imVisits);
        route("GET", "XVisit/providerVisit/IM/history/{visitID}", VisitRoutes::imHistory);
        route("GET", "XVisit/providerVisit/{visitID}/isReviewed", r -> flag(visit(r.var("visitID")), "reviewed"));
        route("GET", "XVisit/providerVisit/list/onlineMedicalRecord/{patientID}",
                r -> Handlers.groupByDay(Handlers.select("onlineMedicalRecords", r, "patientXID=patientID"), "updateTimeStamp"));
        route("GET", "XVisit/Consulation/{visitID}/hasOpinion", r -> text(visit(r.var("visitID")), "consultationOpinion") != null);
        route("POST", "XVisit/Consulation/{visitID}/preConsultationCondition", VisitRoutes::preConsultationCondition);

        // appointments and continuous care
        // whether the patient is registered at the organization (the patient's organization), with the reason when not
        route("GET", "XAppointment/appointment/isPatientRegistered", r -> {
            boolean registered = r.query("organizationId") != null
                    && r.query("organizationId").equals(text(store().find("patients", "XID", r.query("patientId")), "organizationId"));
            return new BackendServer.Raw(BackendServer.envelope("200", registered ? "" : message("patientNotRegistered"), registered));
        });
        route("GET", "XAppointment/appointment/appointmentList/{patientID}/{statusType}",
                Handlers.list("appointments", "patientId=patientID", "statusType=statusType", "organizationId=organizationId"));
        route("GET", "XContinuityNursing/Provider/complex/getAppointmentByPickupCode", r -> found(store().find("continuousAppointments", "pickupCode", r.query("pickupCode"))));

        // surveys and follow-up
        route("GET", "XSurvey/subjectRecruitment/{surveyId}", r -> AreaIRoutes.recruitmentSurvey(r, r.var("surveyId"))); // a study's survey (a banner's recruitment)
        route("GET", "XSurvey/complex/followupDepartmentList", VisitRoutes::followupDepartments);
        route("GET", "XSurvey/complex/followupStatusList", r -> store().list("followupStatuses"));
        route("GET", "XSurvey/standardAndSurvey/list/{pagerType}", Handlers.list("standardsAndSurveys", "pagerType=pagerType"));
        route("GET", "XSurvey/followup/template", r -> {
            List<JsonObject> templates = store().list("surveyTemplates");
            return templates.isEmpty() ? null : templates.get(0);
        });
        route("POST", "XSurvey/subsequent/save", r -> store().insert("surveys", "XID", r.jsonObject()));
        route("POST", "XSurvey/provider/batchSend", VisitRoutes::sendSurveys);
        route("POST", "XSurvey/complex/batchUpdateFollowupSender", VisitRoutes::updateSender);
        route("GET", "XCareTeam/providerCareTeamPlan/complex/planTypeList", Handlers.list("carePlanTypes", "targetId=targetId"));
        route("POST", "XEnterpriseWeChat/complex/sendToPatients", VisitRoutes::sendWeChat);
        route("GET", "XPatientCourse/list", r -> Handlers.page(Handlers.select("courses", r, "typeXID=typeXID", "patientId=patientId",
                "statusXID=statusId", "organizationUnitXID=organizationId"), r, "entityList"));
    }

    static JsonObject visit(String visitId) throws ApiError {
        JsonObject v = store().find("visits", "XID", visitId);
        return found(v != null ? v : store().find("onlineVisits", "XID", visitId));
    }

    static JsonObject found(JsonObject o) throws ApiError {
        if (o == null) {
            throw fail(message("notFound"));
        }
        return o;
    }

    /** ItemVisit: the visit with its patient and provider. */
    static JsonObject itemVisit(JsonObject visit) {
        JsonObject item = new JsonObject();
        item.add("visit", AreaCRoutes.withPatientName(visit));
        item.add("patient", store().find("patients", "XID", id(visit, "patientXID")));
        JsonObject account = store().find("accounts", "providerXID", id(visit, "providerXID"));
        item.add("provider", account == null ? null : WorkbenchRoutes.provider(account));
        item.addProperty("loginProviderId", id(visit, "providerXID"));
        return item;
    }

    /** ItemIMVisit list: the provider's narrative (IM) visits that are not finished. */
    static Object imVisits(Request r) {
        JsonArray result = new JsonArray();
        for (JsonObject v : store().filter("visits", v -> r.var("providerID").equals(id(v, "providerXID"))
                && flag(v, "remoteNarrativeVisit") && !flag(v, "chartingCompleted") && !"5".equals(id(v, "statusXID")))) {
            JsonObject item = new JsonObject();
            item.add("visit", v);
            result.add(item);
        }
        return result;
    }

    /** ItemNarrativeMessage list of a visit, oldest first, each with the visit's patient and provider staff. */
    static Object imHistory(Request r) throws ApiError {
        JsonObject visit = visit(r.var("visitID"));
        JsonObject account = store().find("accounts", "providerXID", id(visit, "providerXID"));
        List<JsonObject> messages = Handlers.select("narrativeMessages", r, "visitXID=visitID");
        messages.sort((a, b) -> String.valueOf(text(a.getAsJsonObject("narrativeMessage"), "updateTimestamp"))
                .compareTo(String.valueOf(text(b.getAsJsonObject("narrativeMessage"), "updateTimestamp"))));
        for (JsonObject m : messages) {
            m.remove("visitXID");
            nameSender(m.getAsJsonObject("narrativeMessage"));
            m.addProperty("patientID", id(visit, "patientXID"));
            m.addProperty("providerStaffID", text(account, "staffXID"));
            m.addProperty("currentUserXID", text(account, "XID"));
        }
        return messages;
    }

    /** Adds the name of a message's sender (updateUserXID: a patient, or a provider's user account) as personNameByUserXID. */
    static void nameSender(JsonObject message) {
        String user = id(message, "updateUserXID");
        JsonObject patient = store().find("patients", "XID", user);
        JsonObject account = store().find("accounts", "XID", user);
        message.addProperty("personNameByUserXID", patient != null ? text(patient, "nameCN") : account == null ? null
                : text(account.getAsJsonObject("loginUser").getAsJsonObject("provider").getAsJsonObject("staff"), "nameCN"));
    }

    /**
     * PreConsultationVisitNoteCondition: configMap holds the asked codes (body String[]) as
     * switches of the organization (query organizationId); the flags say which notes the visit has.
     */
    static Object preConsultationCondition(Request r) throws ApiError {
        JsonObject visit = visit(r.var("visitID"));
        JsonObject configs = new JsonObject();
        for (JsonElement code : StartChainRoutes.asArray(r.json())) {
            JsonObject c = StartChainRoutes.config(code.getAsString(), r.query("organizationId"), null);
            configs.addProperty(code.getAsString(), c != null && "1".equals(text(c, "text")));
        }
        JsonObject answer = new JsonObject();
        answer.add("configMap", configs);
        answer.addProperty("isHasOption", text(visit, "consultationOpinion") != null);
        answer.addProperty("isHasSummary", text(visit, "consultationSummary") != null);
        answer.addProperty("isHasRecordSummary", text(visit, "recordSummary") != null);
        return answer;
    }

    /** Information list: the departments of the request's organization. */
    static Object followupDepartments(Request r) {
        JsonArray result = new JsonArray();
        JsonObject org = store().find("organizations", "organizationId", StartChainRoutes.organizationOf(r));
        if (org != null) {
            for (JsonElement d : org.getAsJsonArray("subdepartmentList")) {
                result.add(StartChainRoutes.info(text(d.getAsJsonObject(), "subdepartmentId"), text(d.getAsJsonObject(), "subdepartmentName")));
            }
        }
        return result;
    }

    /** SendSurveyGroupRequest: one survey per patient and template (the template's name and id), sent by the account. */
    static Object sendSurveys(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        String sender = Handlers.providerOf(r);
        for (JsonElement patient : StartChainRoutes.asArray(body.get("patientList") == null ? new JsonArray() : body.get("patientList"))) {
            for (JsonElement template : StartChainRoutes.asArray(body.get("surveyTemplateList") == null ? new JsonArray() : body.get("surveyTemplateList"))) {
                JsonObject base = store().find("baseSurveys", "XID", template.getAsString()); // the templates picked are base surveys
                JsonObject survey = new JsonObject();
                survey.add("patientXID", stringValue(AreaJRoutes.patientOf(patient.getAsString())));
                survey.add("baseSurveyXID", stringValue(template.getAsString()));
                survey.addProperty("surveyName", text(base, "surveyName"));
                survey.add("senderXID", stringValue(sender));
                survey.addProperty("nextFollowupDate", text(body, "nextFollowupDate"));
                survey.addProperty("visitXID", text(body, "visitId"));
                store().insert("surveys", "XID", survey);
            }
        }
        return true;
    }

    /** Sets senderXID of the surveys in surveyIdList to senderId. */
    static Object updateSender(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        JsonObject patch = new JsonObject();
        patch.add("senderXID", stringValue(text(body, "senderId")));
        for (JsonElement s : StartChainRoutes.asArray(body.get("surveyIdList") == null ? new JsonArray() : body.get("surveyIdList"))) {
            if (store().update("surveys", "XID", s.getAsString(), patch) == null) {
                throw fail(message("notFound"));
            }
        }
        return true;
    }

    /** SimplePatient list: the asked patients who cannot be reached on WeChat (not bound). */
    static Object sendWeChat(Request r) {
        JsonArray unreachable = new JsonArray();
        JsonElement ids = r.jsonObject().get("patientIdList");
        for (JsonElement p : StartChainRoutes.asArray(ids == null ? new JsonArray() : ids)) {
            JsonObject patient = store().find("patients", "XID", p.getAsString());
            if (!flag(patient, "weChatBound")) {
                JsonObject simple = new JsonObject();
                simple.addProperty("patientName", patient == null ? p.getAsString() : text(patient, "nameCN"));
                unreachable.add(simple);
            }
        }
        return unreachable;
    }

    static JsonObject stringValue(String value) {
        JsonObject o = new JsonObject();
        o.addProperty("stringValue", value);
        return o;
    }
}
