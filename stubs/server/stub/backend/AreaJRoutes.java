/*
 * Part of the stand-in for the app's back-end server (BackendServer): the follow-up endpoints of
 * area J - the provider's follow-up tasks and their statistics, follow-up methods and the visits
 * still without a follow-up, follow-up plan templates (list, save, apply; a
 * plan applied to a patient shown, reviewed and stopped), the follow-up
 * programmes' enrolled patients, the group sends of messages, survey templates and health
 * topics to picked patients, a task's follow-up file and records (recording one moves the task
 * on), the survey templates of each kind, and a survey with the patient's answers. Paths and
 * fields follow app.followup.FollowUpService,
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
                visit.addProperty("visitDateTime", text(v, "createTimestamp"));
                visit.addProperty("diagnosisName", text(v, "comment"));
                visits.add(visit);
            }
            return visits;
        });
        route("POST", "XSurvey/list/subsequent/visitPhoneSurveyRecordListByPage", r -> Handlers.page(followups(r), r.jsonObject()));
        route("POST", "XSurvey/list/subsequent/visitPhoneSurveyRecordList", AreaJRoutes::followups);
        route("POST", "XSurvey/surveyRecordStatistics", AreaJRoutes::statistics);
        // the follow-up list's filters: the task statuses, and the departments of the organization signed in to
        route("GET", "XSurvey/list/followupStatus", r -> {
            List<JsonObject> statuses = store().list("visitSurveyStatuses");
            statuses.forEach(s -> s.addProperty("aliasCN", text(s, "nameCN")));
            return statuses;
        });
        route("GET", "XVisit/providerVisit/complex/getVisitDepartmentList", r -> {
            JsonArray departments = new JsonArray();
            JsonObject org = store().find("organizations", "organizationId", StartChainRoutes.organizationOf(r));
            for (JsonElement sub : org != null ? org.getAsJsonArray("subdepartmentList") : new JsonArray()) {
                JsonObject d = new JsonObject();
                d.addProperty("itemId", text(sub.getAsJsonObject(), "subdepartmentId"));
                d.addProperty("itemName", text(sub.getAsJsonObject(), "subdepartmentName"));
                departments.add(d);
            }
            return departments;
        });
        route("GET", "XSurvey/patient/followupDetail/{contextEntityXID}", r -> withPatient(Handlers.detail("followups", "xidVisit", "contextEntityXID").handle(r)));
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
            task.addProperty("xidProvider", providerOf(r));
            JsonObject provider = Handlers.account(r).getAsJsonObject("loginUser").getAsJsonObject("provider");
            task.addProperty("providerName", text(provider.getAsJsonObject("staff"), "nameCN"));
            JsonObject unit = provider.getAsJsonObject("staff").getAsJsonObject("primaryStaffOrganizationUnit").getAsJsonObject("organizationUnit");
            task.addProperty("xidDepartment", text(unit, "XID"));
            task.addProperty("departmentName", text(unit, "nameCN"));
            JsonObject visit = store().find("visits", "XID", text(body, "visitId"));
            task.addProperty("outpatientDateTime", visit != null ? text(visit, "createTimestamp") : null);
            task.addProperty("diagnosisName", visit != null ? text(visit, "comment") : null);
            task.add("taskType", new JsonPrimitive("1"));
            task = merge(task, status("3"));
            task.addProperty("xidVisit", text(body, "visitId"));
            JsonObject method = store().find("followupMethods", "itemId", text(body, "followupMethodId"));
            task.addProperty("followupMethodName", method != null ? text(method, "itemName") : null);
            JsonObject group = store().find("followupGroupTags", "groupTagId", text(body, "groupTagId"));
            task.addProperty("groupTagName", group != null ? text(group, "groupTagName") : null);
            return store().insert("followups", "XID", task);
        });

        // whether the patient already has a follow-up under way (the profile then opens it instead of a new one)
        route("POST", "XSurvey/patient/isApplyFollowup", r -> {
            String patientId = text(r.jsonObject(), "patientId");
            return !store().filter("followups", f -> patientId != null && patientId.equals(text(f, "xidPatient"))
                    && !OPEN_STATUSES_END.contains(String.valueOf(text(f, "xidVisitSurveyStatus")))).isEmpty();
        });
        // a task's status set by the provider (6 cancelled, 7 no follow-up needed)
        route("POST", "XVisit/providerVisit/update/followupStatus/{visitXID}/{xidSurveyStatus}", r -> {
            JsonObject patch = status(r.var("xidSurveyStatus"));
            JsonObject task = store().update("followups", "xidVisit", r.var("visitXID"), patch);
            if (task == null) {
                throw fail(message("notFound"));
            }
            // the answer is the task's visit (api Visit: its ids as {stringValue})
            JsonObject visit = new JsonObject();
            visit.addProperty("XID", r.var("visitXID"));
            JsonObject patient = new JsonObject();
            patient.addProperty("stringValue", text(task, "xidPatient"));
            visit.add("patientXID", patient);
            visit.addProperty("patientNameCN", text(task, "patientName"));
            return visit;
        });
        // the follow-up file is skipped: the task waits for its follow-up
        route("POST", "XSurvey/patient/followupStatus/{contextEntityXID}", r -> {
            return store().update("followups", "xidVisit", r.var("contextEntityXID"), status("3")) != null;
        });
        route("PUT", "XSurvey/changeNextFollowupDate", r -> {
            JsonObject body = r.jsonObject();
            if (text(body, "nextFollowupDate") == null) {
                throw fail(message("dateRequired"));
            }
            JsonObject patch = new JsonObject();
            patch.addProperty("nextSurveyDate", text(body, "nextFollowupDate"));
            patch.addProperty("overdue", false);
            return store().update("followups", "xidVisit", Handlers.id(body, "contextEntityXID"), patch) != null;
        });
        // a task's visit type switched (the answer: the task's id, which the page reopens), and its follow-up method changed
        route("GET", "XSurvey/complex/getVisitTypeItemList", r -> store().list("followupVisitTypes"));
        route("GET", "XSurvey/patient/switchVisitType/{contextEntityXID}/{visitTypeId}", r -> {
            JsonObject type = store().find("followupVisitTypes", "itemId", r.var("visitTypeId"));
            JsonObject patch = new JsonObject();
            patch.addProperty("visitType", r.var("visitTypeId"));
            patch.addProperty("visitTypeName", text(type, "itemName"));
            if (type == null || store().update("followups", "xidVisit", r.var("contextEntityXID"), patch) == null) {
                throw fail(message("notFound"));
            }
            return r.var("contextEntityXID");
        });
        route("POST", "XSurvey/complex/updateVisitFollowupMethod", r -> {
            JsonObject body = r.jsonObject();
            JsonObject method = store().find("followupMethods", "itemId", text(body, "followupMethodId"));
            if (method == null) {
                throw fail(message("notFound"));
            }
            JsonObject patch = new JsonObject();
            patch.addProperty("followupMethodId", text(method, "itemId"));
            patch.addProperty("followupMethodName", text(method, "itemName"));
            for (JsonElement visit : body.getAsJsonArray("visitIdList")) {
                store().update("followups", "xidVisit", visit.getAsString(), patch);
            }
            return true;
        });
        route("GET", "XSurvey/complex/getSurveyStatusCommentList", r -> store().list("followupCloseReasons"));
        // the follow-up closed with a reason (a listed one or the provider's own words)
        route("POST", "XSurvey/complex/closeVisitFollowup", r -> {
            JsonObject body = r.jsonObject();
            JsonObject reason = store().find("followupCloseReasons", "itemId", text(body, "closeCommentId"));
            JsonObject patch = status("6");
            patch.addProperty("closeComment", reason != null ? text(reason, "itemName")
                    : text(body, "customedCloseComment") != null ? text(body, "customedCloseComment") : text(body, "closeCommentText"));
            return store().update("followups", "xidVisit", text(body, "visitId"), patch) != null;
        });
        // follow-up groups: their categories, and the groups of a category by specialty (optionally by name)
        route("GET", "XFollowupGroupTag/complex/getGroupCategoryList", r -> store().list("followupGroupCategories"));
        route("POST", "XFollowupGroupTag/followupGroupTagListByCategory", r -> {
            JsonObject body = r.jsonObject();
            String category = text(body, "groupTagCategoryId");
            String name = text(body, "groupTagName");
            JsonObject bySpecialty = new JsonObject();
            for (JsonObject tag : store().filter("followupGroupTags", t -> (category == null || category.equals(text(t, "groupTagCategoryId")))
                    && (name == null || String.valueOf(text(t, "groupTagName")).contains(name)))) {
                if (!bySpecialty.has(text(tag, "specialtyId"))) {
                    JsonObject specialty = new JsonObject();
                    specialty.addProperty("specialtyId", text(tag, "specialtyId"));
                    specialty.addProperty("specialtyName", text(tag, "specialtyName"));
                    specialty.add("followupGroupTagList", new JsonArray());
                    bySpecialty.add(text(tag, "specialtyId"), specialty);
                }
                bySpecialty.getAsJsonObject(text(tag, "specialtyId")).getAsJsonArray("followupGroupTagList").add(tag);
            }
            JsonArray list = new JsonArray();
            for (String id : bySpecialty.keySet()) {
                list.add(bySpecialty.get(id));
            }
            return list;
        });
        // the follow-up groups a follow-up list of the visit type opens (the groups name no visit type), by name when given
        route("POST", "XSurvey/patient/followupGroupTagList", r -> {
            String name = text(r.jsonObject(), "groupTagName");
            return store().filter("followupGroupTags", t -> name == null || String.valueOf(text(t, "groupTagName")).contains(name));
        });
        // the kinds of reference time a plan's tasks count from, for the plan's source
        route("GET", "XFollowupPlan/ReferenceTimeType/list", r -> {
            JsonObject types = new JsonObject();
            for (JsonObject t : Handlers.select("followupReferenceTimeTypes", r, "createSourceId=createSourceId")) {
                types.addProperty(text(t, "itemId"), text(t, "itemName"));
            }
            return types;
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
            JsonObject staff = Handlers.account(r).getAsJsonObject("loginUser").getAsJsonObject("provider").getAsJsonObject("staff");
            plan.addProperty("providerName", text(staff, "nameCN"));
            JsonObject unit = staff.getAsJsonObject("primaryStaffOrganizationUnit").getAsJsonObject("organizationUnit");
            String department = Handlers.id(plan, "departmentXID") != null ? Handlers.id(plan, "departmentXID") : text(unit, "XID");
            plan.addProperty("departmentName", department.equals(text(unit, "XID")) ? text(unit, "nameCN") : null);
            for (JsonObject organization : store().list("organizations")) {
                for (JsonElement sub : organization.getAsJsonArray("subdepartmentList")) {
                    if (department.equals(text(sub.getAsJsonObject(), "subdepartmentId"))) {
                        plan.addProperty("departmentName", text(sub.getAsJsonObject(), "subdepartmentName"));
                        plan.addProperty("hospitalName", text(organization, "organizationName"));
                    }
                }
            }
            // the reference time's name among the plan templates' kinds (the editor's 500500034)
            for (JsonObject t : store().filter("followupReferenceTimeTypes", t -> "500500034".equals(text(t, "createSourceId")))) {
                if (text(t, "itemId").equals(Handlers.id(plan, "referenceTimeXID"))) {
                    plan.addProperty("referenceTimeName", text(t, "itemName"));
                }
            }
            JsonObject tag = store().find("followupGroupTags", "groupTagId", text(plan, "baseTagId"));
            plan.addProperty("baseTagName", tag != null ? text(tag, "groupTagName") : null);
            // a stage's time unit is sent as its id and served as the id object the plan's stages read
            for (JsonElement group : plan.has("followupTaskGroups") ? plan.getAsJsonArray("followupTaskGroups") : new JsonArray()) {
                JsonElement timeUnit = group.getAsJsonObject().get("offsetTimeUnitXID");
                if (timeUnit != null && timeUnit.isJsonPrimitive()) {
                    JsonObject unitXID = new JsonObject();
                    unitXID.add("stringValue", timeUnit);
                    group.getAsJsonObject().add("offsetTimeUnitXID", unitXID);
                }
            }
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
        // the published plans matching the patient: those of the signed-in provider's department
        route("GET", "XFollowupPlan/complex/getAutoMatchingBaseFollowupPlanList/", r -> {
            if (store().find("patients", "XID", r.query("patientId")) == null) {
                throw fail(message("notFound"));
            }
            JsonObject unit = Handlers.account(r).getAsJsonObject("loginUser").getAsJsonObject("provider").getAsJsonObject("staff")
                    .getAsJsonObject("primaryStaffOrganizationUnit").getAsJsonObject("organizationUnit");
            return Handlers.page(store().filter("followupPlans", p -> "4".equals(Handlers.id(p, "planStatusXID"))
                    && text(unit, "XID").equals(Handlers.id(p, "departmentXID"))), r, "entityList");
        });
        // a plan applied to the picked patients: a patient who already follows it fails unless the apply is forced; each
        // application holds the plan's stages, none done, counted from the apply time (the stand-in holds no patient's
        // date of the plan's reference kind)
        route("POST", "XFollowupPlan/apply/{apply}", r -> {
            JsonObject body = r.jsonObject();
            JsonObject plan = store().find("followupPlans", "XID", text(body, "planXID"));
            if (plan == null) {
                throw fail(message("notFound"));
            }
            JsonArray success = new JsonArray();
            JsonArray failed = new JsonArray();
            for (JsonElement id : body.getAsJsonArray("patientXIDList")) {
                JsonObject patient = store().find("patients", "XID", id.getAsString());
                boolean had = !store().filter("appliedFollowupPlans", a -> id.getAsString().equals(text(a, "patientXID"))
                        && text(plan, "XID").equals(text(a, "planXID"))).isEmpty();
                if (patient == null || had && !"true".equals(r.var("apply"))) {
                    failed.add(patient);
                    continue;
                }
                JsonObject applied = new JsonObject();
                applied.addProperty("planXID", text(plan, "XID"));
                applied.addProperty("title", text(plan, "title"));
                applied.addProperty("patientXID", id.getAsString());
                applied.addProperty("patientName", text(patient, "nameCN"));
                applied.addProperty("providerXID", providerOf(r));
                String now = AreaGRoutes.now();
                applied.addProperty("applyDate", now);
                applied.addProperty("referenceDate", now.substring(0, 10));
                applied.addProperty("referenceTime", now.substring(11));
                applied.addProperty("completeCount", 0);
                applied.add("followupTaskGroups", plan.has("followupTaskGroups") ? plan.get("followupTaskGroups").deepCopy() : new JsonArray());
                store().insert("appliedFollowupPlans", "XID", applied);
                success.add(patient);
            }
            JsonObject result = new JsonObject();
            result.add("success", success);
            result.add("failed", failed);
            return result;
        });
        // the applications reviewed (not waiting, applyStatus 2), newest first: one row for each group of patients a plan
        // was applied to at once (planGroupXID), as the plan applied (its XID the plan's) with how many patients the group holds
        route("GET", "XFollowupPlan/apply/list", r -> {
            List<JsonObject> applied = store().filter("appliedFollowupPlans", p -> !"2".equals(text(p, "applyStatus")));
            applied.sort((a, b) -> String.valueOf(text(b, "applyDate")).compareTo(String.valueOf(text(a, "applyDate"))));
            java.util.Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
            for (JsonObject a : applied) {
                JsonObject row = appliedPlan(text(a, "XID"));
                row.addProperty("XID", text(a, "planXID"));
                JsonObject first = groups.putIfAbsent(Handlers.id(row, "planGroupXID"), row);
                (first != null ? first : row).addProperty("applyCount", first != null ? first.get("applyCount").getAsInt() + 1 : 1);
            }
            return Handlers.page(new java.util.ArrayList<>(groups.values()), r, "entityList").get("entityList");
        });
        // the patients of one application (the plan {id} applied to the group {groupId}) by state: under way or waiting, complete, stopped or refused
        route("GET", "XFollowupPlan/apply/patientList/{id}/{groupId}", r -> {
            JsonObject byState = new JsonObject();
            for (String state : new String[] {"ongoing", "complete", "voided"}) {
                byState.add(state, new JsonArray());
            }
            for (JsonObject a : store().filter("appliedFollowupPlans", a -> r.var("id").equals(text(a, "planXID")))) {
                JsonObject plan = appliedPlan(text(a, "XID"));
                int status = plan.get("applyStatus").getAsInt();
                if (r.var("groupId").equals(Handlers.id(plan, "planGroupXID"))) {
                    byState.getAsJsonArray(status == 1 ? "complete" : status == -1 || status == 3 ? "voided" : "ongoing").add(plan);
                }
            }
            return byState;
        });
        // the plans applied to patients that wait for review (applyStatus 2)
        route("POST", "XFollowupPlan/complex/getUnVerifiedList", r -> {
            JsonArray waiting = new JsonArray();
            for (JsonObject applied : store().filter("appliedFollowupPlans", a -> "2".equals(text(a, "applyStatus")))) {
                waiting.add(appliedPlan(text(applied, "XID")));
            }
            return waiting;
        });
        // a plan applied to a patient (push 4108): its template's task groups, reference and department with the
        // application's own state (applyStatus 2 waiting for review, 0 under way, 3 refused, -1 stopped)
        route("GET", "XFollowupPlan/patientFollowupPlan/detail/{id}", r -> appliedPlan(r.var("id")));
        // the patient's management history: the plans applied to the patient, newest first
        route("GET", "XFollowupPlan/patientFollowupPlan/list/{patientID}", r -> {
            List<JsonObject> plans = new java.util.ArrayList<>();
            for (JsonObject a : store().filter("appliedFollowupPlans", a -> r.var("patientID").equals(text(a, "patientXID")))) {
                plans.add(appliedPlan(text(a, "XID")));
            }
            plans.sort((a, b) -> String.valueOf(text(b, "applyDate")).compareTo(String.valueOf(text(a, "applyDate"))));
            return Handlers.page(plans, r, "entityList").get("entityList");
        });
        // the review of an application: reviewStatusId 7 passes it (under way), 8 refuses it
        route("POST", "XFollowupPlan/followupPlan/review", r -> {
            JsonObject body = r.jsonObject();
            JsonObject applied = appliedPlan(text(body, "followupPlanId"));
            JsonObject patch = new JsonObject();
            patch.addProperty("applyStatus", "7".equals(text(body, "reviewStatusId")) ? 0 : 3);
            store().update("appliedFollowupPlans", "XID", text(applied, "XID"), patch);
            return appliedPlan(text(applied, "XID"));
        });
        route("POST", "XFollowupPlan/stop/patientFollowupPlan/{id}", r -> {
            appliedPlan(r.var("id"));
            JsonObject patch = new JsonObject();
            patch.addProperty("applyStatus", -1);
            store().update("appliedFollowupPlans", "XID", r.var("id"), patch);
            return appliedPlan(r.var("id"));
        });

        // follow-up programmes: enrolled patients by plan status
        route("GET", "XFollowupManagement/followupPlanPatientList", r -> Handlers.page(
                Handlers.select("followupManagementPatients", r, "planStatusId=planStatusId"), r, "entityList"));
        // a patient's follow-up programme: the plan he is enrolled in, and its task groups by date, a group
        // whose tasks are all complete ("6") among the completed ones
        route("GET", "XFollowupManagement/planInitialState", r -> {
            List<JsonObject> plans = Handlers.select("followupManagementPatients", r, "patientId=patientId");
            return plans.isEmpty() ? null : plans.get(plans.size() - 1);
        });
        // the rehabilitation courses the patient was given
        route("GET", "XPatientCourse/PatientOrganizationCourse", r -> Handlers.select("courses", r, "patientId=patientId"));
        // the courses the provider gives the patient: the patient's courses become the picked ones (a course
        // the patient already has stays as it is, a new one is taken from the organization's courses)
        route("POST", "XPatientCourse/complex/savePatientOrganizationCourse", r -> {
            JsonObject body = r.jsonObject();
            String patientId = text(body, "patientId");
            if (patientId == null || store().find("patients", "XID", patientId) == null) {
                throw fail(message("notFound"));
            }
            List<JsonObject> given = new java.util.ArrayList<>();
            for (JsonElement id : body.getAsJsonArray("courseIdList")) {
                List<JsonObject> had = store().filter("courses", c -> patientId.equals(text(c, "patientId")) && id.getAsString().equals(text(c, "courseId")));
                JsonObject course = store().find("trainingCourses", "XID", id.getAsString());
                if (had.isEmpty() && course == null) {
                    throw fail(message("notFound"));
                }
                JsonObject row = had.isEmpty() ? new JsonObject() : had.get(0);
                if (had.isEmpty()) {
                    row.addProperty("courseId", id.getAsString());
                    row.addProperty("courseTitle", text(course, "title"));
                    row.addProperty("coursePhotoUrl", text(course, "photoUrl"));
                    row.addProperty("patientId", patientId);
                    row.addProperty("providerId", text(body, "providerId"));
                }
                given.add(row);
            }
            store().remove("courses", "patientId", patientId);
            for (JsonObject row : given) {
                store().insert("courses", null, row);
            }
            return true;
        });
        // a patient's programme plan saved: its task groups become the ones sent (a task keeps its status, a new one waits: "9")
        route("POST", "XFollowupManagement/saveFollowupPlan", r -> {
            JsonObject body = r.jsonObject();
            String plan = text(body, "followupManagementPlanId");
            if (plan == null || store().find("followupManagementPatients", "followupManagementPlanId", plan) == null) {
                throw fail(message("notFound"));
            }
            List<JsonObject> groups = taskGroups(body, plan);
            store().remove("followupManagementTaskGroups", "followupManagementPlanId", plan);
            groups.forEach(g -> store().insert("followupManagementTaskGroups", "taskGroupId", g));
            JsonObject patch = new JsonObject();
            patch.addProperty("referenceTimeId", text(body, "referenceTimeId"));
            patch.add("text", body.get("text"));
            return store().update("followupManagementPatients", "followupManagementPlanId", plan, patch);
        });
        // a patient's programme plan as the editor opens it: its reference time, text and task groups by date
        route("GET", "XFollowupManagement/patientFollowupPlanDetail", r -> {
            JsonObject held = store().find("followupManagementPatients", "followupManagementPlanId", r.query("followupManagementPlanId"));
            if (held == null) {
                throw fail(message("notFound"));
            }
            JsonObject plan = new JsonObject();
            plan.addProperty("referenceTimeId", text(held, "referenceTimeId"));
            plan.add("text", held.get("text"));
            JsonArray groups = new JsonArray();
            List<JsonObject> byDate = Handlers.select("followupManagementTaskGroups", r, "followupManagementPlanId=followupManagementPlanId");
            byDate.sort((a, b) -> String.valueOf(text(a, "fulfillmentDate")).compareTo(String.valueOf(text(b, "fulfillmentDate"))));
            byDate.forEach(groups::add);
            plan.add("followupTaskGroupList", groups);
            return plan;
        });
        route("GET", "XFollowupManagement/baseFollowupPlanDetail", r -> {
            JsonObject base = store().find("followupManagementBasePlans", "baseFollowupPlanId", r.query("baseFollowupPlanId"));
            if (base == null) {
                throw fail(message("notFound"));
            }
            return base;
        });
        // the plan kept as a programme (base plan) of the provider, and the provider's programmes, newest first
        route("POST", "XFollowupManagement/saveBaseFollowupPlan", r -> {
            JsonObject body = r.jsonObject();
            if (text(body, "title") == null || text(body, "title").trim().isEmpty()) {
                throw fail(message("titleRequired"));
            }
            JsonObject base = new JsonObject();
            base.addProperty("title", text(body, "title"));
            base.add("text", body.get("text"));
            base.addProperty("referenceTimeId", text(body, "referenceTimeId"));
            base.add("followupTaskGroupList", BackendServer.GSON.toJsonTree(taskGroups(body, null)));
            base.addProperty("providerXID", providerOf(r));
            base.addProperty("createDateTime", AreaGRoutes.now());
            return store().insert("followupManagementBasePlans", "baseFollowupPlanId", base);
        });
        route("GET", "XFollowupManagement/baseFollowupPlanList", r -> {
            String provider = providerOf(r);
            List<JsonObject> plans = store().filter("followupManagementBasePlans", p -> provider.equals(text(p, "providerXID")));
            plans.sort((a, b) -> String.valueOf(text(b, "createDateTime")).compareTo(String.valueOf(text(a, "createDateTime"))));
            return Handlers.page(plans, r, "entityList");
        });
        // a programme task done by the provider ("6" complete)
        route("GET", "XFollowupManagement/complex/updateFollowupTask", r -> {
            for (JsonObject group : store().list("followupManagementTaskGroups")) {
                boolean found = false;
                for (JsonElement task : group.getAsJsonArray("followupTaskList")) {
                    if (String.valueOf(r.query("taskId")).equals(text(task.getAsJsonObject(), "taskId"))) {
                        task.getAsJsonObject().addProperty("statusId", "6");
                        found = true;
                    }
                }
                if (found) {
                    store().update("followupManagementTaskGroups", "taskGroupId", text(group, "taskGroupId"), group);
                    return true;
                }
            }
            throw fail(message("notFound"));
        });
        // the procedures a follow-up programme's task can hold
        route("GET", "XFollowupManagement/followupItemList", r -> store().list("followupItems"));
        route("GET", "XFollowupManagement/patientFollowupTaskGroupList", r -> {
            JsonArray pending = new JsonArray();
            JsonArray completed = new JsonArray();
            for (JsonObject group : Handlers.select("followupManagementTaskGroups", r, "followupManagementPlanId=followupManagementPlanId")) {
                boolean done = true;
                for (com.google.gson.JsonElement task : group.getAsJsonArray("followupTaskList")) {
                    done &= "6".equals(text(task.getAsJsonObject(), "statusId"));
                }
                (done ? completed : pending).add(group);
            }
            JsonObject parent = new JsonObject();
            parent.add("followupTaskGroupList", pending);
            parent.add("completedFollowupTaskGroupList", completed);
            return parent;
        });

        // the follow-up detail: the visit's follow-up file and its survey records; a record written for the
        // visit's follow-up is stored and moves the task on (done when the follow-up is finished)
        route("GET", "XSurvey/followupFile/{contextEntityXID}", r -> {
            List<JsonObject> files = store().filter("surveys", s -> r.var("contextEntityXID").equals(Handlers.id(s, "contextEntityXID"))
                    && FILE_TYPE.equals(text(s, "baseSurveyTypeXID")));
            return files.isEmpty() ? null : files.get(files.size() - 1);
        });
        route("GET", "XSurvey/list/{contextTypeXID}/{contextEntityXID}", r -> store().filter("surveys",
                s -> r.var("contextEntityXID").equals(Handlers.id(s, "contextEntityXID"))
                        && r.var("contextTypeXID").equals(Handlers.id(s, "contextTypeXID")) && !FILE_TYPE.equals(text(s, "baseSurveyTypeXID"))));
        route("POST", "XSurvey/addChronicFollowup", AreaJRoutes::addFollowupRecord);
        // the survey templates of a kind (follow-up record, second follow-up, file), their departments
        route("GET", "XSurvey/chronicFollowup/list/{baseSurveyTypeXID}", r -> store().filter("baseSurveys",
                b -> r.var("baseSurveyTypeXID").equals(text(b, "baseSurveyTypeXID"))
                        && (r.query("subDepartmentId") == null || r.query("subDepartmentId").isEmpty() || r.query("subDepartmentId").equals(text(b, "subDepartmentId")))
                        && (r.query("surveyName") == null || String.valueOf(text(b, "surveyName")).contains(r.query("surveyName")))));
        route("GET", "XSurvey/followupFile/subDepartment/{baseSurveyTypeXID}", r -> {
            JsonObject departments = new JsonObject();
            for (JsonObject b : store().filter("baseSurveys", b -> r.var("baseSurveyTypeXID").equals(text(b, "baseSurveyTypeXID")) && b.has("subDepartmentId"))) {
                departments.addProperty(text(b, "subDepartmentId"), text(b, "subDepartmentName"));
            }
            JsonArray list = new JsonArray();
            for (String id : departments.keySet()) {
                JsonObject d = new JsonObject();
                d.addProperty("subDepartmentId", id);
                d.addProperty("subDepartmentName", text(departments, id));
                list.add(d);
            }
            return list;
        });
        // a survey to fill in or read: the stored survey with the patient's answers, else its template's questions
        route("GET", "XSurvey/baseSurvey/{id}/{baseID}", r -> {
            JsonObject survey = store().find("surveys", "XID", r.var("id"));
            List<JsonObject> base = store().filter("baseSurveys", b -> r.var("baseID").equals(Handlers.id(b, "baseSurveyXID")));
            if (survey == null && base.isEmpty()) {
                throw fail(message("notFound"));
            }
            if (survey == null) { // a template: whether the provider keeps it among the common surveys
                base.get(0).addProperty("isFrequentlyUsed", store().find("commonSurveys", "key", providerOf(r) + "/" + r.var("baseID")) != null);
            }
            return survey != null ? survey : base.get(0);
        });
        // the provider's common surveys: a template added or removed, and those of a kind listed
        route("GET", "XSurvey/complex/setFrequentlyUsedSurvey", r -> {
            String id = r.query("baseSurveyId");
            if (store().find("baseSurveys", "XID", id) == null) {
                throw fail(message("notFound"));
            }
            if (store().find("commonSurveys", "key", providerOf(r) + "/" + id) == null) {
                JsonObject common = new JsonObject();
                common.addProperty("key", providerOf(r) + "/" + id);
                common.addProperty("providerXID", providerOf(r));
                common.addProperty("baseSurveyId", id);
                store().insert("commonSurveys", null, common);
            }
            return true;
        });
        route("POST", "XSurvey/complex/removeFrequentlyUsedSurvey",
                r -> store().remove("commonSurveys", "key", providerOf(r) + "/" + text(r.jsonObject(), "baseSurveyId")) > 0);
        route("GET", "XSurvey/frequentlyUsedSurveyList/{baseSurveyTypeXID}", r -> {
            String provider = providerOf(r);
            List<JsonObject> common = store().filter("baseSurveys", b -> r.var("baseSurveyTypeXID").equals(text(b, "baseSurveyTypeXID"))
                    && store().find("commonSurveys", "key", provider + "/" + text(b, "XID")) != null);
            common.forEach(b -> b.addProperty("isFrequentlyUsed", true));
            return common;
        });

        // survey templates to send: all of them, or those the provider made
        route("GET", "XSurvey/baseSurvey/list", r -> Handlers.page(store().list("baseSurveys"), r, "entityList").get("entityList"));
        route("GET", "XSurvey/baseSurvey/list/{providerID}",
                r -> Handlers.page(Handlers.select("baseSurveys", r, "providerXID=providerID"), r, "entityList").get("entityList"));

        // the picked survey templates sent to the patients: each patient's new survey
        route("POST", "XSurvey/surveyGroup/send", r -> {
            int before = store().list("surveys").size();
            VisitRoutes.sendSurveys(r);
            JsonArray patients = new JsonArray();
            r.jsonObject().getAsJsonArray("patientList").forEach(p -> patients.add(patientOf(p.getAsString())));
            JsonObject sent = new JsonObject();
            List<JsonObject> surveys = store().list("surveys");
            JsonObject stamp = new JsonObject();
            stamp.addProperty("surveyTimestamp", AreaGRoutes.now());
            stamp.add("surveyGroupXID", VisitRoutes.stringValue("sg-" + System.nanoTime())); // the send's group, its row's recipients
            for (JsonObject survey : surveys.subList(before, surveys.size())) {
                store().update("surveys", "XID", text(survey, "XID"), stamp);
            }
            for (JsonObject survey : store().list("surveys")) {
                if (patients.contains(new JsonPrimitive(String.valueOf(Handlers.id(survey, "patientXID"))))) {
                    sent.addProperty(Handlers.id(survey, "patientXID"), text(survey, "XID"));
                }
            }
            return sent;
        });

        // the surveys the provider sent, one row per send (its group; else per template): how many patients got it and how many answered
        route("GET", "XSurvey/groupSendSurvey/list", r -> {
            String provider = providerOf(r);
            JsonObject byTemplate = new JsonObject();
            for (JsonObject survey : store().filter("surveys", s -> provider.equals(Handlers.id(s, "senderXID")) && Handlers.id(s, "baseSurveyXID") != null)) {
                String template = Handlers.id(survey, "baseSurveyXID");
                String key = Handlers.id(survey, "surveyGroupXID") != null ? Handlers.id(survey, "surveyGroupXID") : template;
                JsonObject row = byTemplate.has(key) ? byTemplate.getAsJsonObject(key) : survey.deepCopy();
                row.addProperty("senders", byTemplate.has(key) ? row.get("senders").getAsInt() + 1 : 1);
                row.addProperty("backs", (byTemplate.has(key) ? row.get("backs").getAsInt() : 0) + (Store.flag(survey, "responsed") ? 1 : 0));
                String sent = text(survey, "surveyTimestamp") != null ? text(survey, "surveyTimestamp") : text(survey, "surveyDate");
                if (sent != null && (text(row, "surveyTimestamp") == null || sent.compareTo(text(row, "surveyTimestamp")) > 0)) {
                    row.addProperty("surveyTimestamp", sent);
                }
                JsonObject base = store().find("baseSurveys", "XID", template);
                row.addProperty("surveyName", base != null ? text(base, "surveyName") : text(survey, "surveyName"));
                byTemplate.add(key, row);
            }
            List<JsonObject> rows = new java.util.ArrayList<>();
            byTemplate.keySet().forEach(k -> rows.add(byTemplate.getAsJsonObject(k)));
            rows.sort((a, b) -> String.valueOf(text(b, "surveyTimestamp")).compareTo(String.valueOf(text(a, "surveyTimestamp"))));
            return Handlers.page(rows, r, "entityList").get("entityList");
        });
        // the patient's management history: the surveys sent to the patient of the user ID, under their template's name
        route("GET", "XSurvey/patientBaseSurvey/list/{patientID}", r -> {
            List<JsonObject> patients = store().filter("patients", p -> p.has("user") && r.var("patientID").equals(text(p.getAsJsonObject("user"), "XID")));
            List<JsonObject> surveys = store().filter("surveys", s -> !patients.isEmpty() && text(patients.get(0), "XID").equals(Handlers.id(s, "patientXID"))
                    && Handlers.id(s, "senderXID") != null);
            for (JsonObject survey : surveys) {
                JsonObject base = store().find("baseSurveys", "XID", Handlers.id(survey, "baseSurveyXID"));
                survey.addProperty("baseSurveyName", base != null ? text(base, "surveyName") : text(survey, "surveyName"));
                survey.add("surveyXID", VisitRoutes.stringValue(text(survey, "XID")));
                survey.addProperty("back", Store.flag(survey, "responsed"));
            }
            return surveys;
        });
        // a sent survey's recipients (its template and send group) who replied, or who did not, each with the patient's name, gender, age, birth date and phone
        route("GET", "XSurvey/patients/back/list/{id}/{surveyGroupID}", r -> surveyRecipients(r, true));
        route("GET", "XSurvey/patients/unBack/list/{id}/{surveyGroupID}", r -> surveyRecipients(r, false));
        // the topics the provider shared, one row per topic: to how many patients, when last
        route("GET", "XTopic/topic/historical/share", r -> {
            String provider = providerOf(r);
            JsonObject byTopic = new JsonObject();
            for (JsonObject shared : store().filter("patientReceivedTopics", t -> provider.equals(text(t, "providerXID")))) {
                JsonObject topic = store().find("topics", "topicId", text(shared, "topicId"));
                JsonObject row = byTopic.has(text(shared, "topicId")) ? byTopic.getAsJsonObject(text(shared, "topicId")) : new JsonObject();
                row.addProperty("topicXID", text(shared, "topicId"));
                row.addProperty("title", topic != null ? text(topic.getAsJsonObject("topic"), "title") : null);
                row.add("entity", topic != null ? topic.getAsJsonObject("topic") : null);
                row.addProperty("count", row.has("count") ? row.get("count").getAsInt() + 1 : 1);
                if (text(row, "updateTime") == null || text(shared, "sendTime").compareTo(text(row, "updateTime")) > 0) {
                    row.addProperty("updateTime", text(shared, "sendTime"));
                }
                byTopic.add(text(shared, "topicId"), row);
            }
            List<JsonObject> rows = new java.util.ArrayList<>();
            byTopic.keySet().forEach(k -> rows.add(byTopic.getAsJsonObject(k)));
            rows.sort((a, b) -> String.valueOf(text(b, "updateTime")).compareTo(String.valueOf(text(a, "updateTime"))));
            return Handlers.page(rows, r, "entityList").get("entityList");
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
            group.addProperty("providerName", text(Handlers.account(r).getAsJsonObject("loginUser").getAsJsonObject("provider").getAsJsonObject("staff"), "nameCN"));
            group.addProperty("healthInterventionId", text(body, "healthInterventionId"));
            group.addProperty("updateTime", AreaGRoutes.now());
            store().insert("messageGroups", "messageXID", group);
            return true;
        });
        // a sent message (MessageGroup) by its id, as a follow-up plan's message task opens it
        route("GET", "XMessage/provider/batchSend/MessageContent/{id}", r -> {
            JsonObject group = store().find("messageGroups", "messageXID", r.var("id"));
            if (group == null) {
                throw fail(message("notFound"));
            }
            return group;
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
        // the patient's management history: the messages the patient received, newest first
        route("GET", "XMessage/provider/patientReceived/{patientID}/list", r -> {
            List<JsonObject> received = new java.util.ArrayList<>();
            for (JsonObject g : store().filter("messageGroups", g -> g.getAsJsonArray("receiverList").contains(new JsonPrimitive(r.var("patientID"))))) {
                JsonObject message = new JsonObject();
                message.addProperty("title", text(g, "title"));
                message.addProperty("text", text(g, "content"));
                message.addProperty("providerName", text(g, "providerName"));
                message.addProperty("createTime", text(g, "updateTime"));
                received.add(message);
            }
            received.sort((a, b) -> String.valueOf(text(b, "createTime")).compareTo(String.valueOf(text(a, "createTime"))));
            return Handlers.page(received, r, "entityList").get("entityList");
        });
        // a sent message's receivers (ItemPatientRead) who read it (its readList), or who did not, as isRead asks, paged
        route("GET", "XMessage/provider/patientList/batchSendList/{id}", r -> {
            JsonObject group = store().find("messageGroups", "messageXID", r.var("id"));
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonElement p : group == null ? new JsonArray() : group.getAsJsonArray("receiverList")) {
                if ((group.has("readList") && group.getAsJsonArray("readList").contains(p)) == Boolean.parseBoolean(r.query("isRead"))) {
                    rows.add(patientRead(p.getAsString()));
                }
            }
            return Handlers.page(rows, r, "entityList").get("entityList");
        });
        route("POST", "XTopic/topic/share", r -> {
            JsonObject body = r.jsonObject();
            for (JsonElement patient : body.getAsJsonArray("patientXIDList")) {
                JsonObject sent = new JsonObject();
                sent.addProperty("patientXID", patientOf(patient.getAsString()));
                sent.addProperty("topicId", text(body, "topicXID"));
                sent.addProperty("providerXID", providerOf(r));
                sent.addProperty("sendTime", AreaGRoutes.now());
                store().insert("patientReceivedTopics", null, sent);
            }
            return true;
        });
        // the patients the provider shared a topic to (ItemPatientRead) who read it, or who did not, as isRead asks, paged
        route("GET", "XTopic/topic/patientList/sharedTopic/{id}", r -> {
            String provider = providerOf(r);
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject shared : store().filter("patientReceivedTopics", t -> r.var("id").equals(text(t, "topicId"))
                    && provider.equals(text(t, "providerXID")) && Store.flag(t, "read") == Boolean.parseBoolean(r.query("isRead")))) {
                rows.add(patientRead(text(shared, "patientXID")));
            }
            return Handlers.page(rows, r, "entityList").get("entityList");
        });
    }

    /**
     * The task groups of a FollowupManagementPlanRequest for the plan: each task with its procedure's
     * name, a task already held keeping its status, a new one waiting ("9").
     */
    static List<JsonObject> taskGroups(JsonObject body, String plan) {
        List<JsonObject> groups = new java.util.ArrayList<>();
        for (JsonElement g : body.getAsJsonArray("followupTaskGroupList")) {
            JsonObject group = g.getAsJsonObject().deepCopy();
            group.addProperty("followupManagementPlanId", plan);
            for (JsonElement t : group.getAsJsonArray("followupTaskList")) {
                JsonObject task = t.getAsJsonObject();
                JsonObject procedure = store().find("followupItems", "baseProcedureId", text(task, "baseProcedureId"));
                task.addProperty("baseProcedureName", procedure != null ? text(procedure, "baseProcedureName") : null);
                String status = "9";
                for (JsonObject held : store().filter("followupManagementTaskGroups", h -> plan != null && plan.equals(text(h, "followupManagementPlanId")))) {
                    for (JsonElement h : held.getAsJsonArray("followupTaskList")) {
                        if (text(task, "taskId") != null && text(task, "taskId").equals(text(h.getAsJsonObject(), "taskId"))) {
                            status = text(h.getAsJsonObject(), "statusId");
                        }
                    }
                }
                task.addProperty("statusId", status);
                if (text(task, "taskId") == null) {
                    task.addProperty("taskId", "fmt-" + System.nanoTime());
                }
            }
            groups.add(group);
        }
        return groups;
    }

    /** A task's status (xidVisitSurveyStatus) with its name from the store's visitSurveyStatuses. */
    static JsonObject status(String code) {
        JsonObject patch = new JsonObject();
        JsonObject named = store().find("visitSurveyStatuses", "XID", code);
        patch.addProperty("xidVisitSurveyStatus", code);
        patch.addProperty("surveyStatusName", named != null ? text(named, "nameCN") : null);
        return patch;
    }

    static JsonObject merge(JsonObject into, JsonObject patch) {
        patch.entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
        return into;
    }

    /** Task statuses after which a follow-up is no longer under way: done, cancelled, not needed. */
    static final java.util.Set<String> OPEN_STATUSES_END = java.util.Set.of("5", "6", "7");

    /** Base survey type of follow-up files (the other templates record follow-ups). */
    static final String FILE_TYPE = "301900003";

    /**
     * A follow-up record (CreateSurveyRequest) for the visit of a follow-up task: stored with the
     * task's patient; the task ends (status 5) when the record finishes the follow-up, else it is
     * under way (4), and takes the record's time and the next follow-up date.
     */
    static JsonObject addFollowupRecord(Request r) throws ApiError {
        JsonObject record = r.jsonObject();
        String visit = Handlers.id(record, "contextEntityXID");
        JsonObject task = store().find("followups", "xidVisit", visit);
        List<JsonObject> base = store().filter("baseSurveys", b -> String.valueOf(Handlers.id(record, "baseSurveyXID")).equals(Handlers.id(b, "baseSurveyXID")));
        if (task == null || base.isEmpty()) {
            throw fail(message("notFound"));
        }
        record.remove("XID"); // the template's id the survey was filled from; the record gets its own
        record.addProperty("baseSurveyTypeXID", text(base.get(0), "baseSurveyTypeXID"));
        record.add("patientXID", VisitRoutes.stringValue(text(task, "xidPatient")));
        record.addProperty("followupProvider", text(Handlers.account(r), "nameCN"));
        JsonObject patch = status(Store.flag(record, "completed") ? "5" : "4");
        patch.addProperty("lastSurveyDateTime", text(record, "surveyDate") + " " + text(record, "surveyTime"));
        if (text(record, "nextFollowupDate") != null) {
            patch.addProperty("nextSurveyDate", text(record, "nextFollowupDate"));
        }
        store().update("followups", "xidVisit", visit, patch);
        return store().insert("surveys", "XID", record);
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
        for (JsonElement chatOrPatient : ids) {
            JsonPrimitive id = new JsonPrimitive(patientOf(chatOrPatient.getAsString()));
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

    /** The surveys of template id sent in group surveyGroupID, replied or not, with their patients, paged. */
    static Object surveyRecipients(Request r, boolean replied) {
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject survey : store().filter("surveys", s -> r.var("id").equals(Handlers.id(s, "baseSurveyXID"))
                && r.var("surveyGroupID").equals(Handlers.id(s, "surveyGroupXID")) && Store.flag(s, "responsed") == replied)) {
            JsonObject patient = store().find("patients", "XID", Handlers.id(survey, "patientXID"));
            JsonObject row = survey.deepCopy();
            row.addProperty("name", text(patient, "nameCN"));
            row.addProperty("gender", patient == null ? null : text(patient.getAsJsonObject("gender"), "nameCN"));
            row.addProperty("displayedAge", text(patient, "age"));
            row.addProperty("birth", patient == null ? null : Handlers.id(patient, "birthDate"));
            row.addProperty("contact", text(patient, "patientPhoneNumber"));
            rows.add(row);
        }
        return Handlers.page(rows, r, "entityList").get("entityList");
    }

    /** A recipient's row (ItemPatientRead): the stored patient. */
    static JsonObject patientRead(String patientId) {
        JsonObject row = new JsonObject();
        row.add("patient", store().find("patients", "XID", patientId));
        return row;
    }

    /** The patient a send names: a chat's patient for a chat id (a send from the chat names its chat), else the id itself. */
    static String patientOf(String id) {
        JsonObject visit = store().find("onlineVisits", "chatId", id);
        return visit != null ? Handlers.id(visit, "patientXID") : id;
    }

    /**
     * The provider's follow-up tasks matching a FollowUpRequest (status, task type, patient, group, and the filter page's
     * patient name, phone, visit no., provider name, method, overdue, and admission/visit and discharge date ranges).
     */
    static List<JsonObject> followups(Request r) throws ApiError {
        JsonObject q = r.jsonObject();
        String provider = providerOf(r);
        boolean all = "all".equals(text(q, "providerType"));
        String status = text(q, "xidVisitSurveyStatus");
        String task = text(q, "taskType");
        String patient = text(q, "patientId");
        String group = text(q, "groupTagId");
        String method = text(q, "followupMethodId");
        String overdue = text(q, "overdue");
        return store().filter("followups", f -> (all || provider.equals(text(f, "providerXID")))
                && (patient == null || patient.equals(text(f, "xidPatient")))
                && (group == null || group.equals(text(f, "groupTagId")))
                && (status == null || status.equals(text(f, "xidVisitSurveyStatus")))
                && (task == null || status != null || task.equals(text(f, "taskType")))
                && holds(f, "patientName", text(q, "patientName")) && holds(f, "phoneNumber", text(q, "phoneNumber"))
                && holds(f, "xidVisit", text(q, "xidVisitID")) && holds(f, "providerName", text(q, "providerName"))
                && (method == null || method.equals(text(f, "followupMethodId")))
                && (overdue == null || overdue.equals(String.valueOf("3".equals(text(f, "taskType")))))
                && within(text(f, "inpatientDateTime"), text(q, "inpatientTime"), text(q, "inpatientEndDate"))
                && within(text(f, "outpatientDateTime"), text(q, "outpatientTime"), text(q, "outpatientEndDate")))
                .stream().map(AreaJRoutes::withPatient).collect(java.util.stream.Collectors.toList());
    }

    /** The task's field holds the typed text (none or empty: any task). */
    static boolean holds(JsonObject task, String field, String typed) {
        return typed == null || String.valueOf(text(task, field)).contains(typed);
    }

    /** The task's date lies in the chosen range (an open end: no bound; a range with no date on the task: not in it). */
    static boolean within(String date, String from, String to) {
        return (from == null || date != null && date.compareTo(from) >= 0) && (to == null || date != null && date.compareTo(to + "~") <= 0);
    }

    /** A follow-up task as answered: with its patient's gender and age (FollowUpEntity's gender, age, displayedAge). */
    static JsonObject withPatient(Object held) {
        JsonObject task = ((JsonObject) held).deepCopy();
        JsonObject patient = store().find("patients", "XID", text(task, "xidPatient"));
        if (patient != null && patient.has("age")) {
            task.addProperty("age", patient.get("age").getAsInt());
            task.addProperty("displayedAge", text(patient, "age"));
        }
        if (patient != null && patient.has("gender")) {
            task.addProperty("gender", text(patient.getAsJsonObject("gender"), "nameCN"));
        }
        return task;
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

    /** The applied plan of the id over its template's fields; an unknown id fails. */
    static JsonObject appliedPlan(String id) throws ApiError {
        JsonObject applied = store().find("appliedFollowupPlans", "XID", id);
        if (applied == null) {
            throw fail(message("notFound"));
        }
        JsonObject plan = store().find("followupPlans", "XID", text(applied, "planXID"));
        JsonObject detail = plan != null ? merge(plan, applied) : applied;
        if (!detail.has("applyStatus")) {
            detail.addProperty("applyStatus", 0);
        }
        if (!detail.has("planGroupXID")) {
            detail.addProperty("planGroupXID", id); // applied on its own: a group of one
        }
        for (String field : new String[] {"patientXID", "providerXID", "planGroupXID"}) {
            if (detail.has(field) && detail.get(field).isJsonPrimitive()) {
                JsonObject value = new JsonObject();
                value.addProperty("stringValue", detail.get(field).getAsString());
                detail.add(field, value);
            }
        }
        return detail;
    }
}
