/*
 * Part of the stand-in for the app's back-end server (BackendServer): the follow-up endpoints of
 * area J - the provider's follow-up tasks and their statistics, follow-up methods and the visits
 * still without a follow-up, follow-up plan templates (list, save, apply), the follow-up
 * programmes' enrolled patients, and the group sends of messages, survey templates and health
 * topics to picked patients. Paths and fields follow app.followup.FollowUpService,
 * followup.management.FollowupManagementApi, api.ProviderApi and the requests they send
 * (FollowUpRequest, FollowUpPlanListRequest, CreateOrEditFollowUpPlanRequest, SendWeChatRequest,
 * SendMessageGroupRequest, SendTopicGroupRequest).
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
import com.google.gson.JsonPrimitive;

import java.util.List;

import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Request;

final class AreaJRoutes {
    private AreaJRoutes() {
    }

    static void register() {
        route("GET", "XSurvey/complex/getFollowupMethodCategoryList", r -> store().list("followupMethods"));
        // the patient's visits that no follow-up task holds yet
        route("POST", "XSurvey/patient/complex/getUnFollowupVisit", r -> {
            String patientId = text(r.jsonObject(), "patientId");
            JsonArray visits = new JsonArray();
            for (JsonObject v : store().filter("visits", v -> patientId != null && patientId.equals(Handlers.id(v, "patientXID"))
                    && store().find("followups", "xidVisit", text(v, "XID")) == null)) {
                JsonObject visit = v.deepCopy();
                visit.addProperty("visitId", text(v, "XID"));
                visits.add(visit);
            }
            return visits;
        });
        route("POST", "XSurvey/list/subsequent/visitPhoneSurveyRecordListByPage", r -> pageOfBody(followups(r), r.jsonObject()));
        route("POST", "XSurvey/list/subsequent/visitPhoneSurveyRecordList", AreaJRoutes::followups);
        route("POST", "XSurvey/surveyRecordStatistics", AreaJRoutes::statistics);
        route("GET", "XSurvey/patient/followupDetail/{contextEntityXID}", Handlers.detail("followups", "xidVisit", "contextEntityXID"));
        // a new follow-up task for the patient's visit, by the chosen method
        route("POST", "XSurvey/patient/applyFollowup/{patientXID}", r -> {
            JsonObject body = r.jsonObject();
            JsonObject patient = store().find("patients", "XID", r.var("patientXID"));
            if (patient == null) {
                throw fail(message("notFound"));
            }
            JsonObject task = body.deepCopy();
            task.addProperty("xidPatient", r.var("patientXID"));
            task.addProperty("patientName", text(patient, "nameCN"));
            task.addProperty("providerXID", providerOf(r));
            task.addProperty("xidVisitSurveyStatus", "3");
            return store().insert("followups", "XID", task);
        });

        // follow-up plan templates of the provider
        route("POST", "XFollowupPlan/list", r -> {
            JsonObject body = r.jsonObject();
            String provider = providerOf(r);
            String keyword = text(body, "searchContent");
            return store().filter("followupPlans", p -> provider.equals(Handlers.id(p, "providerXID"))
                    && (keyword == null || String.valueOf(text(p, "title")).contains(keyword)));
        });
        route("POST", "XFollowupPlan/save", r -> {
            JsonObject plan = r.jsonObject();
            if (text(plan, "title") == null || text(plan, "title").trim().isEmpty()) {
                throw fail(message("titleRequired"));
            }
            JsonObject providerXID = new JsonObject();
            providerXID.addProperty("stringValue", providerOf(r));
            plan.add("providerXID", providerXID);
            if (text(plan, "XID") != null && store().find("followupPlans", "XID", text(plan, "XID")) != null) {
                return store().update("followupPlans", "XID", text(plan, "XID"), plan);
            }
            return store().insert("followupPlans", "XID", plan);
        });
        route("DELETE", "XFollowupPlan/remove/{id}", r -> store().remove("followupPlans", "XID", r.var("id")) > 0);
        route("PUT", "XFollowupPlan/changePlanStatus/{id}/{statusID}", r -> {
            JsonObject patch = new JsonObject();
            JsonObject status = new JsonObject();
            status.addProperty("stringValue", r.var("statusID"));
            patch.add("planStatusXID", status);
            return store().update("followupPlans", "XID", r.var("id"), patch) != null;
        });
        // plans applied to patients, newest first
        route("GET", "XFollowupPlan/apply/list", r -> {
            List<JsonObject> applied = store().filter("appliedFollowupPlans", p -> true);
            applied.sort((a, b) -> String.valueOf(text(b, "applyDate")).compareTo(String.valueOf(text(a, "applyDate"))));
            return Handlers.page(applied, r, "entityList").get("entityList");
        });

        // follow-up programmes: enrolled patients by plan status
        route("GET", "XFollowupManagement/followupPlanPatientList", r -> Handlers.page(
                Handlers.select("followupManagementPatients", r, "planStatusId=planStatusId"), r, "entityList"));

        // survey templates to send: all of them, or those the provider made
        route("GET", "XSurvey/baseSurvey/list", r -> Handlers.page(store().list("baseSurveys"), r, "entityList").get("entityList"));
        route("GET", "XSurvey/baseSurvey/list/{providerID}",
                r -> Handlers.page(Handlers.select("baseSurveys", r, "providerXID=providerID"), r, "entityList").get("entityList"));

        // the picked survey templates sent to the patients: each patient's new survey
        route("POST", "XSurvey/surveyGroup/send", r -> {
            VisitRoutes.sendSurveys(r);
            JsonArray patients = r.jsonObject().getAsJsonArray("patientList");
            JsonObject sent = new JsonObject();
            for (JsonObject survey : store().list("surveys")) {
                if (patients.contains(new JsonPrimitive(String.valueOf(Handlers.id(survey, "patientXID"))))) {
                    sent.addProperty(Handlers.id(survey, "patientXID"), text(survey, "XID"));
                }
            }
            return sent;
        });

        // group sends: who of the picked patients a send can't reach, messages sent to patients, topics shared
        route("POST", "XMessage/provider/complex/getPatientListUnableToSendMessage", AreaJRoutes::unreachable);
        route("POST", "XMessage/provider/batchSend", r -> {
            JsonObject body = r.jsonObject();
            JsonObject group = new JsonObject();
            group.addProperty("title", text(body, "title"));
            group.addProperty("content", text(body, "content"));
            group.add("receiverList", body.get("receiverList"));
            group.addProperty("count", body.getAsJsonArray("receiverList").size());
            group.addProperty("providerXID", providerOf(r));
            group.addProperty("providerName", text(Handlers.account(r), "nameCN"));
            group.addProperty("healthInterventionId", text(body, "healthInterventionId"));
            group.addProperty("updateTime", AreaGRoutes.now());
            store().insert("messageGroups", "messageXID", group);
            return true;
        });
        // the provider's sent messages, newest first, optionally those sent to one patient
        route("GET", "XMessage/provider/historical/batchSendList", r -> {
            String provider = providerOf(r);
            String patient = r.query("patientId");
            List<JsonObject> sent = store().filter("messageGroups", g -> provider.equals(text(g, "providerXID"))
                    && (patient == null || g.getAsJsonArray("receiverList").contains(new JsonPrimitive(patient))));
            sent.sort((a, b) -> String.valueOf(text(b, "updateTime")).compareTo(String.valueOf(text(a, "updateTime"))));
            return Handlers.page(sent, r, "entityList").get("entityList");
        });
        route("POST", "XTopic/topic/share", r -> {
            JsonObject body = r.jsonObject();
            for (JsonElement patient : body.getAsJsonArray("patientXIDList")) {
                JsonObject sent = new JsonObject();
                sent.addProperty("patientXID", patient.getAsString());
                sent.addProperty("topicId", text(body, "topicXID"));
                sent.addProperty("providerXID", providerOf(r));
                sent.addProperty("sendTime", AreaGRoutes.now());
                store().insert("patientReceivedTopics", null, sent);
            }
            return true;
        });
    }

    /**
     * PatientWithoutSendList for the picked patients: those with a follow-up still waiting (a send
     * would repeat it) and those not bound to the enterprise WeChat; the send goes on while any
     * patient is left to reach.
     */
    static JsonObject unreachable(Request r) throws ApiError {
        JsonArray waiting = new JsonArray();
        JsonArray unbound = new JsonArray();
        JsonArray ids = r.jsonObject().getAsJsonArray("patientIdList");
        for (JsonElement id : ids) {
            JsonObject patient = store().find("patients", "XID", id.getAsString());
            JsonObject simple = new JsonObject();
            simple.addProperty("patientName", patient == null ? id.getAsString() : text(patient, "nameCN"));
            if (!store().filter("followups", f -> id.getAsString().equals(text(f, "xidPatient"))
                    && "3".equals(text(f, "xidVisitSurveyStatus"))).isEmpty()) {
                waiting.add(simple);
            } else if (!Store.flag(patient, "weChatBound")) {
                unbound.add(simple);
            }
        }
        JsonObject out = new JsonObject();
        out.add("patientWithoutSendMessageList", waiting);
        out.add("patientWithoutRelateEnterpriseWeChatList", unbound);
        out.addProperty("isRedirectToSendMessage", waiting.size() + unbound.size() < ids.size());
        return out;
    }

    /** The provider's follow-up tasks matching a FollowUpRequest (status, task type, patient name). */
    static List<JsonObject> followups(Request r) throws ApiError {
        JsonObject q = r.jsonObject();
        String provider = providerOf(r);
        boolean all = "all".equals(text(q, "providerType"));
        String status = text(q, "xidVisitSurveyStatus");
        String task = text(q, "taskType");
        String name = text(q, "patientName");
        return store().filter("followups", f -> (all || provider.equals(text(f, "providerXID")))
                && (status == null || status.equals(text(f, "xidVisitSurveyStatus")))
                && (task == null || status != null || task.equals(text(f, "taskType")))
                && (name == null || String.valueOf(text(f, "patientName")).contains(name)));
    }

    /** SurveyRecordStatistics: the provider's tasks per task type (1 current, 2 abnormal, 3 expired) and status. */
    static JsonObject statistics(Request r) throws ApiError {
        String provider = providerOf(r);
        boolean all = "all".equals(text(r.jsonObject(), "providerType"));
        List<JsonObject> mine = store().filter("followups", f -> all || provider.equals(text(f, "providerXID")));
        JsonObject s = new JsonObject();
        s.addProperty("currentSurveyTotalCount", mine.stream().filter(f -> "1".equals(text(f, "taskType"))).count());
        s.addProperty("pendingSurveyTotalCount", mine.stream().filter(f -> "3".equals(text(f, "xidVisitSurveyStatus"))).count());
        s.addProperty("pendingRecordSurveyTotalCount", mine.stream().filter(f -> "8".equals(text(f, "xidVisitSurveyStatus"))).count());
        s.addProperty("abnormalSurveyTotalCount", mine.stream().filter(f -> "2".equals(text(f, "taskType"))).count());
        s.addProperty("expiredSurveyTotalCount", mine.stream().filter(f -> "3".equals(text(f, "taskType"))).count());
        return s;
    }

    /** One page of items with pageNo / pageSize taken from a JSON request body (all when absent). */
    static JsonObject pageOfBody(List<JsonObject> items, JsonObject body) {
        int index = number(body.get("pageNo"), 1);
        int size = number(body.get("pageSize"), Math.max(items.size(), 1));
        int from = Math.min(Math.max(index - 1, 0) * size, items.size());
        JsonObject pager = new JsonObject();
        pager.add("entityList", BackendServer.GSON.toJsonTree(items.subList(from, Math.min(from + size, items.size()))));
        pager.addProperty("totalCount", items.size());
        pager.addProperty("pageIndex", index);
        pager.addProperty("pageSize", size);
        return pager;
    }

    private static int number(JsonElement e, int fallback) {
        try {
            return e == null || e.isJsonNull() ? fallback : Integer.parseInt(e.getAsString());
        } catch (NumberFormatException x) {
            return fallback;
        }
    }
}
