/*
 * Part of the stand-in for the app's back-end server (BackendServer): the health-management
 * endpoints of area K - the management home's statistics, monitored patients, health warnings,
 * patients with positive results, planned interventions, a patient's health issues, intervention
 * plans (listed, added, changed; the options and the provider's right to plan them; the survey a
 * survey intervention sent) and management
 * target (set from the management plan templates), and the provider's care / health-management teams with their
 * plans and members, the advice notes on a patient's health record, and continuous-care orders
 * (melsavel.api.MelsaVelService). Paths and fields follow api.ProviderApi, app.api.HealthRecordApi,
 * app.careteam.CareTeamApi and their requests (HealthMonitoringRequest, PatientWarningRequest,
 * PositivePatientRequest, HealthInterventionsRequest).
 */
package stub.backend;

import static stub.backend.AreaJRoutes.pageOfBody;
import static stub.backend.BackendServer.route;
import static stub.backend.Handlers.fail;
import static stub.backend.Handlers.message;
import static stub.backend.Handlers.providerOf;
import static stub.backend.Handlers.store;
import static stub.backend.Store.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Request;

final class AreaKRoutes {
    private AreaKRoutes() {
    }

    static void register() {
        route("GET", "XHealthManagement/XManagementHome/managementStatistics", AreaKRoutes::statistics);
        route("POST", "XHealthManagement/XHealthMonitor/healthMonitorList", r -> {
            JsonObject q = r.jsonObject();
            String source = text(q, "sourceTypeId");
            return pageOfBody(mine(r, "healthMonitors", "patientName", text(q, "keyword"),
                    o -> source == null || source.equals(text(o, "sourceTypeId"))), q);
        });
        route("POST", "XHealthManagement/XHealthWarning/complex/queryPatientVitalSignWarningList", r -> {
            JsonObject q = r.jsonObject();
            String status = text(q, "warningStatusId");
            return pageOfBody(mine(r, "healthWarnings", "patientName", text(q, "patientName"),
                    o -> status == null || status.equals(text(o, "statusId"))), q);
        });
        route("POST", "XHealthManagement/XProcedureOrderGroupResultPlan/procedureOrderGroupResultList",
                r -> pageOfBody(mine(r, "positivePatients", "patientName", text(r.jsonObject(), "keyword"), o -> true), r.jsonObject()));
        route("POST", "XHealthManagement/XHealthIntervention/interventionServiceList", r -> {
            JsonObject q = r.jsonObject();
            String status = text(q, "healthManagementPlanStatusId");
            return pageOfBody(mine(r, "interventionServices", "patientName", text(q, "keyword"),
                    o -> status == null || status.equals(text(o, "healthManagementPlanStatusId"))), q);
        });

        // one patient's health center
        route("GET", "XPatientHealthCenter/patientHealthIssueList",
                r -> Handlers.page(Handlers.select("healthIssues", r, "patientId=patientId"), r, "entityList"));
        route("POST", "XPatientHealthCenter/XHealthIntervention/complex/getHealthInterventionList", r -> {
            JsonObject q = r.jsonObject();
            String assessment = text(q, "healthManagementAssessmentId");
            String status = text(q, "statusId");
            String patient = text(q, "patientId");
            return pageOfBody(store().filter("healthInterventionPlans", o -> (assessment == null || assessment.equals(text(o, "healthManagementAssessmentId")))
                    && (patient == null || patient.equals(text(o, "patientId")))
                    && (status == null || status.equals(text(o, "statusId")))), q);
        });
        // the provider may plan interventions while the assessment's care-team plan is in service
        route("GET", "XPatientHealthCenter/providerOpenedHealthManagementService", r -> {
            List<String> codes = new java.util.ArrayList<>();
            for (JsonObject service : Handlers.select("openedHealthManagementServices", r,
                    "healthManagementAssessmentId=healthManagementAssessmentId", "providerId=providerId")) {
                codes.add(text(service, "serviceCode"));
            }
            return codes;
        });
        route("GET", "XPatientHealthCenter/patientCareTeamPlanDetail", r -> {
            JsonObject plan = store().find("patientCareTeamPlans", "healthManagementAssessmentId", r.query("healthManagementAssessmentId"));
            if (plan == null) {
                throw fail(message("notFound"));
            }
            return plan;
        });
        route("GET", "XHealthManagement/interventionContentList", r -> store().list("interventionContents"));
        route("GET", "XHealthManagement/interventionMethodList", r -> store().list("interventionMethods"));
        // the survey a done survey intervention sent
        route("POST", "XSurvey/detail/{surveyId}", Handlers.detail("surveys", "XID", "surveyId"));
        // adds one plan per start date, or changes the plan named by healthManagementPlanId
        route("POST", "XPatientHealthCenter/complex/saveHealthManagementPlan", r -> {
            JsonObject q = r.jsonObject();
            JsonObject content = store().find("interventionContents", "itemId", text(q, "interventionContentId"));
            JsonObject method = store().find("interventionMethods", "itemId", text(q, "interventionMethodId"));
            JsonObject monitor = store().find("healthMonitors", "healthManagementAssessmentId", text(q, "healthManagementAssessmentId"));
            if (content == null || method == null || monitor == null) {
                throw fail(message("notFound"));
            }
            JsonObject plan = new JsonObject();
            plan.addProperty("interventionContentId", text(content, "itemId"));
            plan.addProperty("interventionContent", text(content, "itemName"));
            plan.addProperty("interventionMethodId", text(method, "itemId"));
            plan.addProperty("interventionMethod", text(method, "itemName"));
            for (JsonElement date : q.getAsJsonArray("planStartDateList")) {
                plan.addProperty("planStartDate", date.getAsString());
                if (text(q, "healthManagementPlanId") != null) {
                    store().update("healthInterventionPlans", "healthManagementPlanId", text(q, "healthManagementPlanId"), plan);
                    continue;
                }
                JsonObject added = plan.deepCopy();
                added.addProperty("healthManagementAssessmentId", text(q, "healthManagementAssessmentId"));
                added.addProperty("patientId", text(monitor, "patientId"));
                added.addProperty("patientName", text(monitor, "patientName"));
                added.addProperty("statusId", "101");
                store().insert("healthInterventionPlans", "healthManagementPlanId", added);
            }
            return true;
        });
        route("GET", "XHealthManagement/XManagementTarget/complex/getManagementTargetByPatientId", r -> {
            JsonObject target = store().find("managementTargets", "healthManagementAssessmentId", r.query("healthManagementAssessmentId"));
            if (target == null) {
                throw fail(message("notFound"));
            }
            return target;
        });
        // management plan templates the provider may apply, and applying one to assessments
        route("POST", "XHealthManagement/XManagementPlan/visibleManagementPlanGroupList", r -> {
            JsonObject q = r.jsonObject();
            String name = text(q, "baseHealthManagementPlanGroupName");
            return pageOfBody(store().filter("managementPlanGroups",
                    o -> name == null || String.valueOf(text(o, "baseHealthManagementPlanGroupName")).contains(name)), q);
        });
        route("POST", "XPatientHealthCenter/complex/saveHealthManagementPlanToPatientList", r -> {
            JsonObject q = r.jsonObject();
            JsonObject group = store().find("managementPlanGroups", "baseHealthManagementPlanGroupId", text(q, "baseHealthManagementPlanGroupId"));
            if (group == null) {
                throw fail(message("notFound"));
            }
            JsonObject target = new JsonObject();
            target.addProperty("baseHealthManagementPlanGroupId", text(group, "baseHealthManagementPlanGroupId"));
            target.addProperty("guidanceContent", text(group, "guidanceContent"));
            for (JsonElement id : q.getAsJsonArray("healthManagementAssessmentIdList")) {
                if (store().update("managementTargets", "healthManagementAssessmentId", id.getAsString(), target) == null) {
                    JsonObject added = target.deepCopy();
                    added.addProperty("healthManagementAssessmentId", id.getAsString());
                    store().insert("managementTargets", null, added);
                }
            }
            return true;
        });

        // nutrition / sport advice notes on a patient's health record of one day and type
        route("GET", "XHealthRecord/XVisitNote/list", r -> {
            String me = Handlers.account(r).get("XID").getAsString();
            List<JsonObject> notes = Handlers.select("adviceNotes", r, "patientXID=patientXID", "healthRecordDate=healthRecordDate", "typeXID=typeXID");
            for (JsonObject note : notes) {
                note.addProperty("oneSelf", me.equals(text(note, "authorXID")));
            }
            return notes;
        });
        route("POST", "XHealthRecord/XVisitNote", r -> {
            JsonObject note = r.jsonObject();
            if (text(note, "text") == null || text(note, "text").trim().isEmpty()) {
                throw fail(message("textRequired"));
            }
            note.addProperty("authorXID", Handlers.account(r).get("XID").getAsString());
            note.addProperty("typeId", text(note, "typeXID"));
            return java.util.Collections.singletonList(store().insert("adviceNotes", "visitNoteXID", note));
        });
        route("DELETE", "XHealthRecord/XVisitNote/{id}", r -> {
            JsonObject note = store().find("adviceNotes", "visitNoteXID", r.var("id"));
            if (note == null || !Handlers.account(r).get("XID").getAsString().equals(text(note, "authorXID"))) {
                throw fail(message("notFound"));
            }
            store().remove("adviceNotes", "visitNoteXID", r.var("id"));
            return new com.google.gson.JsonArray();
        });
        // a provider may add advice while the patient is under management
        route("GET", "XHealthRecord/XVisitNote/complex/getVisitNoteConfig", r -> {
            JsonObject config = new JsonObject();
            config.addProperty("isSendMessageEnable", !store().filter("healthMonitors",
                    o -> String.valueOf(r.query("patientId")).equals(text(o, "patientId"))).isEmpty());
            return config;
        });

        // teams the provider belongs to, their plans and members
        route("GET", "XCareTeam/providerCareTeam/XHealthManagementTeam/{providerID}", r -> store().filter("careTeams",
                t -> Store.flag(t, "isHealthManagementTeam") && member(t, r.var("providerID"))));
        route("POST", "XCareTeam/providerCareTeam/detail/{id}", Handlers.detail("careTeams", "careTeamID", "id"));
        route("GET", "XCareTeam/providerCareTeam/{id}/careTeamMember/list", Handlers.list("careTeamMembers", "careTeamID=id"));
        route("GET", "XCareTeam/providerCareTeam/{id}/careTeamPlan/{typeID}/list",
                Handlers.list("careTeamPlans", "careTeamXID=id", "careTeamTypeID=typeID"));

        // continuous-care orders: the organization's by status, and the provider's own
        route("GET", "XContinuityNursing/Provider/serviceList",
                Handlers.page("continuousCareOrders", "entityList", "organizationId=organizationId", "statusId=statusId"));
        route("GET", "XContinuityNursing/Provider/myServiceList",
                Handlers.page("continuousCareOrders", "entityList", "providerId=providerId"));
    }

    /** ManageHomePage: managed patients, unread monitoring, interventions waiting, patients without a plan. */
    static JsonObject statistics(Request r) throws ApiError {
        List<JsonObject> monitors = mine(r, "healthMonitors", null, null, o -> true);
        JsonObject s = new JsonObject();
        s.addProperty("managementPatientTotalCount", monitors.size());
        s.addProperty("unMonitorTotalCount", monitors.stream().filter(o -> !Store.flag(o, "isRead")).count());
        s.addProperty("unInterventionPlanTotalCount", mine(r, "interventionServices", null, null,
                o -> "1".equals(text(o, "healthManagementPlanStatusId"))).size());
        s.addProperty("unFormulateInterventionTotalCount", monitors.stream().filter(o -> store().find("healthInterventionPlans",
                "healthManagementAssessmentId", text(o, "healthManagementAssessmentId")) == null).count());
        return s;
    }

    /** The signed-in provider's objects of collection whose nameField contains keyword and that pass test. */
    static List<JsonObject> mine(Request r, String collection, String nameField, String keyword,
            java.util.function.Predicate<JsonObject> test) throws ApiError {
        String provider = providerOf(r);
        return store().filter(collection, o -> provider.equals(text(o, "providerXID")) && test.test(o)
                && (keyword == null || keyword.isEmpty() || String.valueOf(text(o, nameField)).contains(keyword)));
    }

    private static boolean member(JsonObject team, String providerId) {
        for (JsonElement id : team.getAsJsonArray("memberProviderIds")) {
            if (id.getAsString().equals(providerId)) {
                return true;
            }
        }
        return false;
    }
}
