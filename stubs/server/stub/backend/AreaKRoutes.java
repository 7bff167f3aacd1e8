/*
 * Part of the stand-in for the app's back-end server (BackendServer): the health-management
 * endpoints of area K - the management home's statistics, monitored patients, health warnings,
 * patients with positive results, planned interventions, a patient's health issues, intervention
 * plans (listed, added, changed, planned from a template, the patient's past plans; the options and the provider's right to plan them; the survey a
 * survey intervention sent) and management
 * target (set from the management plan templates) with the plan's monitoring, exercise and nutrition pages and adjustments, and the provider's care / health-management teams with their
 * plans and members, the advice notes on a patient's health record, and continuous-care orders
 * (melsavel.api.MelsaVelService), and a patient's motion records by hand with the sport types and the latest weight
 * they are counted with, and the nutrition records written on the record form with their meal periods and the recipes and foods
 * their intakes are picked from. Paths and fields follow api.ProviderApi, app.api.HealthRecordApi,
 * app.careteam.CareTeamApi and their requests (HealthMonitoringRequest, PatientWarningRequest,
 * PositivePatientRequest, HealthInterventionsRequest).
 */
package stub.backend;

import static stub.backend.Handlers.page;
import static stub.backend.BackendServer.route;
import static stub.backend.Handlers.fail;
import static stub.backend.Handlers.message;
import static stub.backend.Handlers.providerOf;
import static stub.backend.Handlers.store;
import static stub.backend.Store.text;

import com.google.gson.JsonArray;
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
        // the patient's nutrition by day, newest first, up to the day asked for
        route("POST", "XHealthRecord/XNutrition/complex/getSplitNutritionRecordAndNutritionPlanPageList", r -> {
            JsonObject q = r.jsonObject();
            String date = text(q, "date");
            List<JsonObject> days = store().filter("nutritionDays", d -> String.valueOf(text(q, "patientId")).equals(text(d, "patientId"))
                    && (date == null || String.valueOf(text(d, "date")).compareTo(date) <= 0));
            // each day holds the records the patient's providers wrote for it; a day with records only is listed too
            for (JsonObject record : store().filter("nutritionRecords", o -> String.valueOf(text(q, "patientId")).equals(text(o, "patientId"))
                    && (date == null || String.valueOf(text(o, "startDate")).compareTo(date) <= 0))) {
                JsonObject day = days.stream().filter(d -> text(record, "startDate").equals(text(d, "date"))).findFirst().orElse(null);
                if (day == null) {
                    day = new JsonObject();
                    day.addProperty("patientId", text(record, "patientId"));
                    day.addProperty("date", text(record, "startDate"));
                    day.add("mealTimeVoList", new com.google.gson.JsonArray());
                    days.add(day);
                }
                if (!day.has("nutritionRecordList")) {
                    day.add("nutritionRecordList", new com.google.gson.JsonArray());
                }
                day.getAsJsonArray("nutritionRecordList").add(record);
            }
            days.sort((x, y) -> String.valueOf(text(y, "date")).compareTo(String.valueOf(text(x, "date"))));
            return page(days, q);
        });
        // the recipes and foods an intake is picked from: by initial letter, and one with its ingredients
        route("GET", "XHealthRecord/XNutritionPlan/recipeSelectList", r -> byLetter("recipes", "recipeId", "recipeName"));
        route("POST", "XHealthRecord/XNutritionPlan/recipe/detail/{id}", Handlers.detail("recipes", "recipeId", "id"));
        route("GET", "XHealthRecord/XNutritionPlan/baseFoodMaterialSelectList", r -> byLetter("foodMaterials", "foodMaterialId", "foodMaterialName"));
        route("POST", "XHealthRecord/XNutritionPlan/baseFoodMaterial/detail/{id}", Handlers.detail("foodMaterials", "foodMaterialId", "id"));
        // the foods and recipes whose name holds the name asked, a page of them
        route("GET", "XHealthRecord/XNutritionPlan/foodMaterialList", r -> page(store().filter("foodMaterials", o -> r.query("foodMaterialName") == null
                || String.valueOf(text(o, "foodMaterialName")).contains(r.query("foodMaterialName"))), r, "entityList"));
        route("GET", "XHealthRecord/XNutritionPlan/recipeList", r -> page(store().filter("recipes", o -> r.query("recipeTypeName") == null
                || String.valueOf(text(o, "recipeName")).contains(r.query("recipeTypeName"))), r, "entityList"));
        // the meal periods a nutrition record is written for
        route("GET", "XCategory/category/nutritionTypeList", r -> store().list("nutritionTypes"));
        // a nutrition record written on the record form: kept with its period's name, its foods and pictures
        route("POST", "XHealthRecord/XNutrition", r -> {
            JsonObject record = r.jsonObject();
            JsonObject type = store().find("nutritionTypes", "typeXID", text(record, "typeXID"));
            if (type == null || text(record, "patientId") == null || text(record, "startDate") == null) {
                throw fail(message(type == null ? "notFound" : "textRequired"));
            }
            record.addProperty("typeName", text(type, "typeName"));
            // each intake's foods are listed with the weight sent as their weight text
            for (JsonElement intake : record.has("nutritionList") ? record.getAsJsonArray("nutritionList") : new JsonArray()) {
                for (JsonElement food : intake.getAsJsonObject().has("foodMaterialList") ? intake.getAsJsonObject().getAsJsonArray("foodMaterialList") : new JsonArray()) {
                    food.getAsJsonObject().addProperty("foodMaterialWeightStr", text(food.getAsJsonObject(), "foodMaterialWeight"));
                }
            }
            if (text(record, "text") == null) {
                record.addProperty("text", "");
            }
            if (text(record, "nutritionId") != null && store().find("nutritionRecords", "nutritionId", text(record, "nutritionId")) != null) {
                store().update("nutritionRecords", "nutritionId", text(record, "nutritionId"), record);
            } else {
                store().insert("nutritionRecords", "nutritionId", record);
            }
            return true;
        });
        route("GET", "XHealthRecord/XNutrition/{typeId}", Handlers.detail("nutritionRecords", "nutritionId", "typeId"));
        route("DELETE", "XHealthRecord/XNutrition/{XID}", r -> store().remove("nutritionRecords", "nutritionId", r.var("XID")) > 0);
        route("POST", "XHealthManagement/XHealthMonitor/healthMonitorList", r -> {
            JsonObject q = r.jsonObject();
            String source = text(q, "sourceTypeId");
            String type = text(q, "monitorTypeId");
            String normal = text(q, "normalStatusId");
            String from = text(q, "recentHandlerStartDate");
            String to = text(q, "recentHandlerEndDate");
            return page(mine(r, "healthMonitors", "patientName", text(q, "keyword"),
                    o -> (source == null || source.equals(text(o, "sourceTypeId"))) && (type == null || type.equals(text(o, "monitorTypeId")))
                            && (normal == null || normal.equals(text(o, "normalStatusId")))
                            && (from == null || String.valueOf(text(o, "recentHandlerDateTime")).compareTo(from) >= 0)
                            && (to == null || String.valueOf(text(o, "recentHandlerDateTime")).compareTo(to + "~") <= 0)), q);
        });
        // a patient's row opened from the abnormal list: the provider's monitoring of that patient is read
        route("POST", "XHealthManagement/XHealthMonitor/setPatientAbnormalIndicatorRead", r -> {
            String patient = text(r.jsonObject(), "patientId");
            JsonObject read = new JsonObject();
            read.addProperty("isRead", true);
            for (JsonObject o : mine(r, "healthMonitors", null, null, m -> String.valueOf(patient).equals(text(m, "patientId")))) {
                store().update("healthMonitors", "healthManagementAssessmentId", text(o, "healthManagementAssessmentId"), read);
            }
            return true;
        });
        route("POST", "XHealthManagement/XHealthWarning/complex/queryPatientVitalSignWarningList", r -> {
            JsonObject q = r.jsonObject();
            String status = text(q, "warningStatusId");
            String team = text(q, "customerTeamId");
            return page(mine(r, "healthWarnings", "patientName", text(q, "patientName"),
                    o -> (status == null || status.equals(text(o, "statusId"))) && (team == null || team.equals(text(o, "customerTeamId")))), q);
        });
        // the warnings' team filter: the organization's care teams
        route("GET", "XHealthManagement/XHealthWarning/customerTeamList", r -> {
            JsonArray teams = new JsonArray();
            for (JsonObject t : store().filter("careTeams", o -> StartChainRoutes.forOrganization(o, StartChainRoutes.organizationOf(r)))) {
                JsonObject item = new JsonObject();
                item.addProperty("itemId", text(t, "careTeamId"));
                item.addProperty("itemName", text(t, "careTeamName"));
                teams.add(item);
            }
            return teams;
        });
        // one warning with the provider's earlier dispositions, and a disposition written for it (the warning is then handled)
        route("GET", "XHealthManagement/XHealthWarning/patientVitalSignWarningDetail", r -> {
            JsonObject warning = store().find("healthWarnings", "patientHealthAttributeId", r.query("patientHealthAttributeId"));
            if (warning == null) {
                throw fail(message("notFound"));
            }
            return warning;
        });
        route("POST", "XHealthManagement/XHealthWarning/complex/submitProviderFeedBack", r -> {
            JsonObject q = r.jsonObject();
            JsonObject warning = store().find("healthWarnings", "patientHealthAttributeId", text(q, "patientHealthAttributeId"));
            if (warning == null || text(q, "text") == null || text(q, "text").trim().isEmpty()) {
                throw fail(message(warning == null ? "notFound" : "textRequired"));
            }
            JsonObject disposition = new JsonObject();
            disposition.addProperty("orderText", text(q, "text"));
            disposition.addProperty("orderDateTime", AreaGRoutes.now());
            com.google.gson.JsonArray history = warning.has("providerFeedBackHistoryList")
                    ? warning.getAsJsonArray("providerFeedBackHistoryList") : new com.google.gson.JsonArray();
            history.add(disposition);
            JsonObject patch = new JsonObject();
            patch.add("providerFeedBackHistoryList", history);
            patch.addProperty("statusId", "2");
            patch.addProperty("warningStatusName", "已处理");
            store().update("healthWarnings", "patientHealthAttributeId", text(q, "patientHealthAttributeId"), patch);
            return true;
        });
        // tracking a positive result: the pickers' choices, a track saved (the patient then being tracked, "4",
        // or done, "5"), and the result's tracks with their choices' names
        route("GET", "XHealthManagement/XProcedureOrderGroupResultPlan/criticalValueTypeList", r -> store().filter("positiveTrackChoices", c -> "criticalValueType".equals(text(c, "kind"))));
        route("GET", "XHealthManagement/XProcedureOrderGroupResultPlan/trackMethodList", r -> store().filter("positiveTrackChoices", c -> "trackMethod".equals(text(c, "kind"))));
        route("GET", "XHealthManagement/XProcedureOrderGroupResultPlan/trackResultTypeList", r -> store().filter("positiveTrackChoices", c -> "trackResultType".equals(text(c, "kind"))));
        route("POST", "XHealthManagement/XProcedureOrderGroupResultPlan/saveProcedureOrderGroupResultPlan", r -> {
            JsonObject track = r.jsonObject();
            String result = text(track, "procedureOrderGroupResultId");
            if (store().find("positivePatients", "procedureOrderGroupResultId", result) == null) {
                throw fail(message("notFound"));
            }
            track.addProperty("criticalValueTypeName", choice("criticalValueType", text(track, "criticalValueTypeId")));
            track.addProperty("trackMethodName", choice("trackMethod", text(track, "trackMethodId")));
            track.addProperty("trackResultTypeName", choice("trackResultType", text(track, "trackResultTypeId")));
            JsonObject provider = AreaKRoutes.provider(text(track, "trackProviderId"));
            track.addProperty("trackUserName", provider != null ? text(provider.getAsJsonObject("staff"), "nameCN") : null);
            store().insert("positiveTracks", "XID", track);
            JsonObject patch = new JsonObject();
            patch.addProperty("statusId", "3".equals(text(track, "statusId")) ? "4" : "5");
            store().update("positivePatients", "procedureOrderGroupResultId", result, patch);
            return true;
        });
        route("GET", "XHealthManagement/XProcedureOrderGroupResultPlan/patient/complex/getProcedureOrderGroupResultPlanList",
                Handlers.list("positiveTracks", "procedureOrderGroupResultId=procedureOrderGroupResultId"));
        // the positive patient's payments
        route("GET", "XHealthManagement/XProcedureOrderGroupResultPlan/patient/complex/getPaymentRecordList", Handlers.list("positivePaymentRecords", "patientId=patientId"));
        // health questionnaires: a patient's questionnaires, each with the patient's last answer; a general (GHQ) or
        // graded (LHQ) questionnaire opened blank, answered (kept with the patient) and an answer read back
        route("POST", "XHealthManagement/XHealthSurvey/patientHealthSurveyList", r -> {
            String patient = text(r.jsonObject(), "patientId");
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject survey : store().list("healthSurveys")) {
                JsonObject row = survey.deepCopy();
                row.remove("topicList");
                for (JsonObject answer : store().filter("patientHealthSurveys", a -> String.valueOf(patient).equals(text(a, "patientId"))
                        && text(survey, "baseHealthSurveyId").equals(text(a, "baseHealthSurveyId")))) {
                    row.addProperty("patientSurveyId", text(answer, "patientSurveyId"));
                    row.addProperty("patientSurveyDate", text(answer, "patientSurveyDate"));
                }
                rows.add(row);
            }
            return page(rows, r.jsonObject());
        });
        route("POST", "XHealthManagement/XHealthSurvey/patientGeneralHealthSurveyDetail", r -> blankSurvey(store().find("healthSurveys", "baseHealthSurveyCode", "GHQ")));
        route("GET", "XHealthManagement/XHealthSurvey/levelHealthSurveyDetail", r -> blankSurvey(store().find("healthSurveys", "healthSurveyGroupId", r.query("healthSurveyGroupId"))));
        route("POST", "XHealthManagement/XHealthSurvey/savePatientGeneralHealthSurvey", r -> text(healthSurveyAnswer(r.jsonObject(),
                store().find("healthSurveys", "baseHealthSurveyId", text(r.jsonObject(), "baseHealthSurveyId"))), "patientSurveyId"));
        route("POST", "XHealthManagement/XHealthSurvey/savePatientLevelHealthSurvey", r -> {
            JsonObject answer = healthSurveyAnswer(r.jsonObject(), store().find("healthSurveys", "healthSurveyGroupId", text(r.jsonObject(), "healthSurveyGroupId")));
            JsonObject result = new JsonObject();
            result.addProperty("patientSurveyId", text(answer, "patientSurveyId"));
            result.addProperty("patientBaseSurveyReportName", text(answer, "patientBaseSurveyReportName"));
            return result;
        });
        route("GET", "XHealthManagement/XHealthSurvey/patientHealthSurveyDetail", r -> {
            JsonObject answer = store().find("patientHealthSurveys", "patientSurveyId", r.query("patientSurveyId"));
            if (answer == null) {
                throw fail(message("notFound"));
            }
            answer.addProperty("surveyName", text(answer, "baseHealthSurveyTitle"));
            answer.addProperty("completed", true);
            return answer;
        });
        // the positive patients of each stage: first tracking ("3"), tracked by plan ("4"), tracking ended ("5")
        for (String[] stage : new String[][] {{"procedureOrderGroupResultList", "3"}, {"trackPlanList", "4"}, {"closeCaseRecordList", "5"}}) {
            route("POST", "XHealthManagement/XProcedureOrderGroupResultPlan/" + stage[0], r -> page(mine(r, "positivePatients", "patientName",
                    text(r.jsonObject(), "keyword"), o -> stage[1].equals(text(o, "statusId")) && picked(r.jsonObject(), o, "resultTypeId")), r.jsonObject()));
        }
        // the positives' filter groups (the result's kind), whose picks the stage lists keep
        route("GET", "XHealthManagement/XProcedureOrderGroupResultPlan/filterList", r -> store().list("positiveTrackFilters"));
        route("POST", "XHealthManagement/XHealthIntervention/interventionServiceList", r -> {
            JsonObject q = r.jsonObject();
            String status = text(q, "healthManagementPlanStatusId");
            return page(mine(r, "interventionServices", "patientName", text(q, "keyword"),
                    o -> status == null || status.equals(text(o, "healthManagementPlanStatusId"))), q);
        });

        // the provider's managed patients (health-management assessments) by status, name and management type
        route("POST", "XHealthManagement/XPatientManagement/healthManagementAssessmentList", r -> {
            JsonObject q = r.jsonObject();
            String status = text(q, "assessmentStatusId");
            String type = text(q, "managementTypeNameKeyword");
            return page(mine(r, "healthMonitors", "patientName", text(q, "keyword"),
                    o -> (status == null || status.equals(text(o, "assessmentStatusId")))
                            && (type == null || String.valueOf(text(o, "managementTypeName")).contains(type))), q);
        });

        // one patient's health center
        // a health issue the provider writes for the patient (dated today, from the provider)
        route("POST", "XPatientHealthCenter/complex/savePatientHealthIssue", r -> {
            JsonObject q = r.jsonObject();
            if (store().find("patients", "XID", text(q, "patientId")) == null || text(q, "healthIssue") == null || text(q, "healthIssue").trim().isEmpty()) {
                throw fail(message(text(q, "healthIssue") == null ? "textRequired" : "notFound"));
            }
            JsonObject issue = new JsonObject();
            issue.addProperty("patientId", text(q, "patientId"));
            issue.addProperty("issueName", text(q, "healthIssue").trim());
            issue.addProperty("issueDate", AreaGRoutes.now().substring(0, 10));
            issue.addProperty("createSourceName", text(Handlers.account(r), "nameCN"));
            return store().insert("healthIssues", "issueId", issue);
        });
        route("GET", "XPatientHealthCenter/patientHealthIssueList",
                r -> Handlers.page(Handlers.select("healthIssues", r, "patientId=patientId"), r, "entityList"));
        // a health issue deleted: true when the store held it
        route("POST", "XPatientHealthCenter/complex/removePatientHealthIssue/{id}", r -> store().remove("healthIssues", "issueId", r.var("id")) > 0);
        route("POST", "XPatientHealthCenter/XHealthIntervention/complex/getHealthInterventionList", r -> {
            JsonObject q = r.jsonObject();
            String assessment = text(q, "healthManagementAssessmentId");
            String status = text(q, "statusId");
            String patient = text(q, "patientId");
            return page(store().filter("healthInterventionPlans", o -> (assessment == null || assessment.equals(text(o, "healthManagementAssessmentId")))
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
        // an intervention carried out: its comment kept, the plan done (已干预) on today's date
        route("POST", "XPatientHealthCenter/complex/updateHealthManagementPlan", r -> {
            JsonObject q = r.jsonObject();
            JsonObject done = new JsonObject();
            done.addProperty("comment", text(q, "comment"));
            done.addProperty("statusId", "102");
            done.addProperty("interventionStatusId", "102");
            done.addProperty("interventionStatus", "已干预");
            done.addProperty("interventionDate", AreaGRoutes.now().substring(0, 10));
            if (text(q, "comment") == null || store().update("healthInterventionPlans", "healthManagementPlanId", text(q, "healthManagementPlanId"), done) == null) {
                throw fail(message(text(q, "comment") == null ? "textRequired" : "notFound"));
            }
            return true;
        });
        // adds one plan per start date, or changes the plan named by healthManagementPlanId
        route("POST", "XPatientHealthCenter/complex/saveHealthManagementPlan", r -> savePlan(r.jsonObject()));
        // a plan deleted: true when the store held it
        route("POST", "XPatientHealthCenter/complex/removeHealthManagementPlan/{id}", r -> store().remove("healthInterventionPlans", "healthManagementPlanId", r.var("id")) > 0);
        // intervention templates the provider may use (by name), one with its tasks, and one used for assessments from a start date: its tasks planned
        route("POST", "XHealthManagement/XManagementPlan/visibleBaseInterventionTaskGroupList", r -> {
            String name = text(r.jsonObject(), "baseHealthManagementPlanGroupName");
            return store().filter("interventionTaskGroups", o -> AreaGRoutes.contains(o, "baseHealthManagementPlanGroupName", name));
        });
        route("POST", "XHealthManagement/XManagementPlan/baseInterventionTaskGroupDetail/{id}", Handlers.detail("interventionTaskGroups", "baseHealthManagementPlanGroupId", "id"));
        route("POST", "XPatientHealthCenter/complex/saveHealthManagementPlanByTemplateId", r -> {
            JsonObject q = r.jsonObject();
            JsonObject group = store().find("interventionTaskGroups", "baseHealthManagementPlanGroupId", text(q, "baseHealthManagementPlanGroupId"));
            if (group == null) {
                throw fail(message("notFound"));
            }
            for (JsonElement id : q.getAsJsonArray("healthManagementAssessmentIdList")) {
                for (JsonElement task : group.getAsJsonArray("baseInterventionTaskList")) {
                    JsonObject plan = task.getAsJsonObject().deepCopy();
                    plan.addProperty("healthManagementAssessmentId", id.getAsString());
                    plan.add("planStartDateList", new JsonArray());
                    plan.getAsJsonArray("planStartDateList").add(text(q, "planStartDate"));
                    savePlan(plan);
                }
            }
            return true;
        });
        // the patient's care-team plans, past and in service, and the interventions of one
        route("GET", "XPatientHealthCenter/historyManagementPlan", Handlers.list("patientCareTeamPlans", "patientId=patientId"));
        route("GET", "XPatientHealthCenter/historyManagementPlanDetail", r -> {
            JsonObject plan = store().find("patientCareTeamPlans", "patientCareTeamPlanId", r.query("patientCareTeamPlanId"));
            if (plan == null) {
                throw fail(message("notFound"));
            }
            return store().filter("healthInterventionPlans", o -> text(plan, "healthManagementAssessmentId").equals(text(o, "healthManagementAssessmentId")));
        });
        route("GET", "XHealthManagement/XManagementTarget/complex/getManagementTargetByPatientId", r -> {
            JsonObject target = store().find("managementTargets", "healthManagementAssessmentId", r.query("healthManagementAssessmentId"));
            if (target == null) {
                throw fail(message("notFound"));
            }
            return target;
        });
        // the management plan's pages of an assessment: monitoring, exercise and nutrition plans, and its adjustments, newest first
        route("GET", "XHealthManagement/monitoringPlanDetail", r -> managementPlan("monitoringPlans", r));
        route("GET", "XHealthManagement/XPhysicalActivityPlan/complex/getPhysicalActivityPlanByPatientId", r -> managementPlan("physicalActivityPlans", r));
        route("GET", "XHealthManagementPlan/nutritionInstruction", r -> managementPlan("nutritionInstructions", r));
        route("GET", "XHealthManagement/XManagementPlan/patientManagementPlanAdjustmentList", r -> {
            List<JsonObject> records = Handlers.select("managementPlanAdjustments", r, "healthManagementAssessmentId=healthManagementAssessmentId");
            records.sort((a, b) -> String.valueOf(text(b, "displayUpdateTime")).compareTo(String.valueOf(text(a, "displayUpdateTime"))));
            return records;
        });
        // one adjustment's plan before (latestPlan) and after (currentPlan), for each kind of plan
        for (String path : new String[] {"XHealthManagement/monitoringPlanAdjustmentDetail", "XHealthManagement/XManagementTarget/managementTargetAdjustmentDetail",
                "XHealthManagement/XPhysicalActivityPlan/physicalActivityPlanAdjustmentDetail", "XHealthManagementPlan/nutritionInstructionAdjustmentDetail"}) {
            route("GET", path, r -> store().find("managementPlanAdjustmentDetails", "healthManagementPlanVersionId", r.query("healthManagementPlanVersionId")));
        }
        // management plan templates the provider may apply, one by its id, and applying one to assessments
        route("POST", "XHealthManagement/XManagementPlan/visibleManagementPlanGroupList", r -> {
            JsonObject q = r.jsonObject();
            String name = text(q, "baseHealthManagementPlanGroupName");
            return page(store().filter("managementPlanGroups",
                    o -> name == null || String.valueOf(text(o, "baseHealthManagementPlanGroupName")).contains(name)), q);
        });
        route("POST", "XHealthManagement/XManagementPlan/visibleManagementPlanGroupDetail/{baseHealthManagementPlanGroupId}", r -> {
            JsonObject group = store().find("managementPlanGroups", "baseHealthManagementPlanGroupId", r.var("baseHealthManagementPlanGroupId"));
            if (group == null) {
                throw fail(message("notFound"));
            }
            return group;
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
        // a team, isPrimaryProvider when the asking provider is its primary member (who may edit it and its members)
        route("POST", "XCareTeam/providerCareTeam/detail/{id}", r -> {
            JsonObject team = (JsonObject) Handlers.detail("careTeams", "careTeamId", "id").handle(r);
            String provider = providerOf(r);
            team.addProperty("isPrimaryProvider", !store().filter("careTeamMembers", m -> r.var("id").equals(text(m, "careTeamId"))
                    && Store.flag(m, "isPrimaryProvider") && provider.equals(text(m.getAsJsonObject("provider"), "XID"))).isEmpty());
            return team;
        });
        route("GET", "XCareTeam/providerCareTeam/{id}/careTeamMember/list", Handlers.list("careTeamMembers", "careTeamId=id"));
        route("GET", "XCareTeam/providerCareTeam/{id}/careTeamPlan/{typeID}/list",
                Handlers.list("careTeamPlans", "careTeamXID=id", "careTeamTypeID=typeID"));
        // the organization's teams a chat recommends from (ItemProviderCareTeam), or those with a member whose name holds the
        // keyword searched, and a team plan recommended to a visit's patient
        BackendServer.Handler organizationTeams = r -> {
            List<JsonObject> teams = new java.util.ArrayList<>();
            for (JsonObject t : store().filter("careTeams", t -> StartChainRoutes.forOrganization(t, StartChainRoutes.organizationOf(r))
                    && (r.var("keyword") == null || t.getAsJsonArray("memberProviderIds").asList().stream()
                            .anyMatch(id -> String.valueOf(AreaCRoutes.providerName(id.getAsString())).contains(r.var("keyword")))))) {
                t.addProperty("XID", text(t, "careTeamId"));
                t.addProperty("nameCN", text(t, "careTeamName"));
                t.addProperty("comment", text(t, "description"));
                t.addProperty("careTeamMemberCount", store().filter("careTeamMembers", m -> text(t, "careTeamId").equals(text(m, "careTeamId"))).size());
                teams.add(t);
            }
            return page(teams, r, "entityList").get("entityList");
        };
        route("GET", "XCareTeam/providerCareTeam/list/organizaionGroup/0", organizationTeams);
        route("GET", "XCareTeam/providerCareTeam/list/organizaionGroup/0/search/{keyword}", organizationTeams);
        route("POST", "XCareTeam/patientCareTeamPlan/complex/sendForPatientRecommendCareTeamPlan", r -> {
            JsonObject body = r.jsonObject();
            JsonObject plan = store().find("careTeamPlans", "XID", text(body, "providerCareTeamPlanXID"));
            if (plan == null) {
                throw fail(message("notFound"));
            }
            JsonObject recommended = new JsonObject();
            recommended.addProperty("providerCareTeamPlanXID", text(plan, "XID"));
            recommended.addProperty("careTeamPlanName", text(plan, "nameCN"));
            recommended.addProperty("visitXID", text(body, "visitXID"));
            recommended.add("patientXID", VisitRoutes.stringValue(Handlers.id(VisitRoutes.visit(text(body, "visitXID")), "patientXID")));
            recommended.addProperty("providerXID", providerOf(r));
            return store().insert("recommendedCareTeamPlans", "XID", recommended);
        });
        // a health-management team plan's choices: the patient categories the organization shows, and the plan / intervention
        // groups of the asked type
        route("GET", "XHealthManagement/visiblePatientCategoryList", r -> store().filter("patientCategories",
                c -> StartChainRoutes.forOrganization(c, StartChainRoutes.organizationOf(r))));
        route("GET", "XHealthManagement/baseHealthManagementPlanGroupList",
                Handlers.list("healthManagementPlanGroups", "typeId=baseHealthManagementPlanGroupTypeId"));

        // providers to pick (a team's new members): the signed-in provider's organization, not frozen, by
        // department, license and name, 20 a page from page 0
        route("POST", "XProvider/provider/newSearchResult/list", r -> {
            JsonObject q = r.jsonObject();
            java.util.List<String> organizations = new java.util.ArrayList<>();
            Handlers.account(r).getAsJsonArray("organizationIds").forEach(o -> organizations.add(o.getAsString()));
            // the app sends the filters it leaves out as empty texts
            String department = text(q, "departmentID") == null ? "" : text(q, "departmentID");
            String license = text(q, "licenseID") == null ? "" : text(q, "licenseID");
            String keyword = text(q, "queryCriteria") == null ? "" : text(q, "queryCriteria");
            com.google.gson.JsonArray found = new com.google.gson.JsonArray();
            for (JsonObject account : store().filter("accounts", a -> !Store.flag(a, "frozen") && a.has("loginUser"))) {
                JsonObject p = account.getAsJsonObject("loginUser").getAsJsonObject("provider");
                JsonObject unit = p.getAsJsonObject("staff").getAsJsonObject("primaryStaffOrganizationUnit");
                String name = text(p.getAsJsonObject("staff"), "nameCN");
                String rank = p.has("academicRank") ? text(p.getAsJsonObject("academicRank"), "nameCN") : null;
                boolean shared = false;
                for (JsonElement o : account.getAsJsonArray("organizationIds")) {
                    shared |= organizations.contains(o.getAsString());
                }
                if (!shared
                        || !department.isEmpty() && !department.equals(text(unit.getAsJsonObject("organizationUnit"), "XID"))
                        || !license.isEmpty() && !license.equals(text(p.getAsJsonObject("academicRank"), "XID"))
                        || !String.valueOf(name).contains(keyword)) {
                    continue;
                }
                JsonObject provider = new JsonObject();
                provider.addProperty("XID", text(p, "XID"));
                provider.addProperty("name", name);
                provider.addProperty("licenseName", rank);
                provider.addProperty("primaryOrganizationName", text(unit.getAsJsonObject("organization"), "nameCN"));
                provider.addProperty("primaryDepartmentXID", text(unit.getAsJsonObject("organizationUnit"), "XID"));
                provider.addProperty("primaryDepartmentName", text(unit.getAsJsonObject("organizationUnit"), "nameCN"));
                provider.addProperty("currentOrganizationName", text(unit.getAsJsonObject("organization"), "nameCN"));
                provider.addProperty("currentSubdepartmentXID", text(unit.getAsJsonObject("organizationUnit"), "XID"));
                provider.addProperty("currentSubdepartmentName", text(unit.getAsJsonObject("organizationUnit"), "nameCN"));
                found.add(provider);
            }
            int page = Handlers.number(text(q, "page"), 0);
            com.google.gson.JsonArray shown = new com.google.gson.JsonArray();
            for (int i = page * 20; i < Math.min(found.size(), page * 20 + 20); i++) {
                shown.add(found.get(i));
            }
            return shown;
        });
        // a new care team of the provider (or its base info changed), its members and service plans
        route("POST", "XCareTeam/providerCareTeam/add", r -> {
            JsonObject q = r.jsonObject();
            if (text(q, "name") == null || text(q, "name").trim().isEmpty()) {
                throw fail(message("nameRequired"));
            }
            JsonObject team = new JsonObject();
            team.addProperty("careTeamName", text(q, "name"));
            team.addProperty("description", text(q, "description"));
            team.addProperty("careTeamTypeId", text(q, "careTeamTypeId"));
            team.addProperty("organizationUnitXID", text(q, "organizationUnitXID"));
            // type 6 is the health team (CreateOrEditCareTeamDialogFragment), which My health teams lists
            team.addProperty("isHealthManagementTeam", "6".equals(text(q, "careTeamTypeId")));
            if (text(q, "xid") != null && store().update("careTeams", "careTeamId", text(q, "xid"), team) != null) {
                return text(q, "xid");
            }
            com.google.gson.JsonArray members = new com.google.gson.JsonArray();
            members.add(providerOf(r));
            team.add("memberProviderIds", members);
            team.addProperty("organizationId", String.valueOf(Handlers.account(r).getAsJsonArray("organizationIds").get(0).getAsString()));
            JsonObject added = store().insert("careTeams", "careTeamId", team);
            JsonObject creator = new JsonObject();
            creator.addProperty("careTeamId", text(added, "careTeamId"));
            creator.addProperty("isPrimaryProvider", true);
            creator.add("provider", provider(providerOf(r)));
            store().insert("careTeamMembers", "XID", creator);
            return text(added, "careTeamId");
        });
        // a team removed with its members; the answer is the provider's teams left
        route("DELETE", "XCareTeam/providerCareTeam/{id}/remove", r -> {
            if (store().find("careTeams", "careTeamId", r.var("id")) == null) {
                throw fail(message("notFound"));
            }
            store().remove("careTeams", "careTeamId", r.var("id"));
            store().remove("careTeamMembers", "careTeamId", r.var("id"));
            String provider = providerOf(r);
            return store().filter("careTeams", t -> member(t, provider));
        });
        route("POST", "XCareTeam/providerCareTeam/careTeamMember/add", r -> {
            JsonObject q = r.jsonObject();
            String team = Handlers.id(q, "careTeamXID");
            String providerId = Handlers.id(q, "providerXID");
            JsonObject teamObject = store().find("careTeams", "careTeamId", team);
            JsonObject provider = provider(providerId);
            if (teamObject == null || provider == null) {
                throw fail(message("notFound"));
            }
            if (store().filter("careTeamMembers", m -> team.equals(text(m, "careTeamId"))
                    && providerId.equals(text(m.getAsJsonObject("provider"), "XID"))).isEmpty()) {
                JsonObject member = new JsonObject();
                member.addProperty("careTeamId", team);
                member.add("careTeamXID", q.get("careTeamXID"));
                member.add("provider", provider);
                store().insert("careTeamMembers", "XID", member);
                teamObject.getAsJsonArray("memberProviderIds").add(providerId);
                store().update("careTeams", "careTeamId", team, teamObject);
            }
            return store().filter("careTeamMembers", m -> team.equals(text(m, "careTeamId")));
        });
        // a team member's page (MemberInfo): the member with the services picked for it; the health service types; the member's comment and services saved
        route("GET", "XCareTeam/providerCareTeam/careTeamMember/{memberXID}", r -> {
            JsonObject member = (JsonObject) Handlers.detail("careTeamMembers", "XID", "memberXID").handle(r);
            JsonObject info = new JsonObject();
            info.add("providerCareTeamMember", member);
            info.add("selectedServiceList", member.get("selectedServiceList"));
            return info;
        });
        route("POST", "XCareTeam/providerCareTeam/careTeamMember/complex/getHealthServiceTypeList", r -> store().list("healthServiceTypes"));
        route("POST", "XCareTeam/providerCareTeam/careTeamMember/complex/updatecareTeamMemberService", r -> {
            JsonObject q = r.jsonObject();
            JsonObject patch = new JsonObject();
            patch.addProperty("comment", text(q, "memberCommon"));
            patch.add("selectedServiceList", q.has("selectedServiceList") ? q.get("selectedServiceList") : new JsonArray());
            JsonObject member = store().update("careTeamMembers", "XID", text(q, "xid"), patch);
            if (member == null) {
                throw fail(message("notFound"));
            }
            return member;
        });
        // a team's plan, or one of the organization's health packages (as its card in a chat opens it) in a plan's shape
        route("GET", "XCareTeam/providerCareTeamPlan/{id}/detail", r -> {
            JsonObject pack = store().find("healthPackages", "providerCareTeamPlanId", r.var("id"));
            if (pack == null) {
                return Handlers.detail("careTeamPlans", "XID", "id").handle(r);
            }
            JsonObject plan = new JsonObject();
            plan.addProperty("XID", text(pack, "providerCareTeamPlanId"));
            plan.addProperty("nameCN", text(pack, "providerCareTeamPlanName"));
            plan.addProperty("price", Double.parseDouble(text(pack, "price")));
            return plan;
        });
        // one of the organization's health packages with its team's members and services (the package picker's Detail)
        route("GET", "XCareTeam/providerCareTeamPlan/healthCareTeam/getProviderCareTeamPlan/{id}", r -> {
            JsonObject pack = store().find("healthPackages", "providerCareTeamPlanId", r.var("id"));
            if (pack == null) {
                throw fail(message("notFound"));
            }
            List<JsonObject> members = store().filter("careTeamMembers", m -> text(pack, "careTeamId").equals(text(m, "careTeamId")));
            pack.add("careTeamMemberJavaList", BackendServer.GSON.toJsonTree(members));
            pack.addProperty("careTeamMemberCount", members.size());
            if (!pack.has("planItemVoList")) {
                pack.add("planItemVoList", new JsonArray());
            }
            return pack;
        });
        // a plan saved (new, changed, or cancelled with status 5); the answer is the team's plans still offered
        route("POST", "XCareTeam/providerCareTeam/careTeamPlan/add", r -> {
            JsonObject plan = r.jsonObject();
            String team = Handlers.id(plan, "careTeamXID");
            if (team == null || store().find("careTeams", "careTeamId", team) == null) {
                throw fail(message("notFound"));
            }
            if (!plan.has("careTeamTypeID")) {
                plan.addProperty("careTeamTypeID", "2");
            }
            // the request sends these two ids as plain strings; the plans are read with them as {stringValue}
            for (String field : new String[] {"baseHealthManagementPlanGroupXID", "patientCategoryXID"}) {
                if (plan.has(field) && plan.get(field).isJsonPrimitive()) {
                    JsonObject id = new JsonObject();
                    id.add("stringValue", plan.get(field));
                    plan.add(field, id);
                }
            }
            // a new plan comes with an empty XID: it is given one
            if ("".equals(text(plan, "XID"))) {
                plan.remove("XID");
            }
            if (text(plan, "XID") == null || store().update("careTeamPlans", "XID", text(plan, "XID"), plan) == null) {
                store().insert("careTeamPlans", "XID", plan);
            }
            return store().filter("careTeamPlans", p -> team.equals(Handlers.id(p, "careTeamXID")) && !"5".equals(Handlers.id(p, "statusXID")));
        });
        // the patients who signed a care-team plan of the provider's teams
        // (each with its patient's gender and age, from the patient record)
        route("GET", "XCareTeam/patientCareTeamPlan/provider/{providerID}/{type}/list", r -> {
            List<JsonObject> plans = store().filter("signedCareTeamPlans", p -> member(store().find("careTeams", "careTeamId", text(p, "careTeamId")),
                    r.var("providerID")) && r.var("type").equals(text(p, "typeId")));
            for (JsonObject plan : plans) {
                JsonObject record = store().find("patients", "XID", Handlers.id(plan, "patientXID"));
                if (record != null) {
                    JsonObject patient = new JsonObject();
                    patient.add("gender", record.get("gender"));
                    patient.addProperty("displayedAge", text(record, "age"));
                    plan.add("patient", patient);
                }
            }
            return plans;
        });

        // the organization's teams and their health packages (care-team plans), a package sent into a visit's chat
        route("GET", "XHealthManagement/organizationCareTeamList", r -> {
            List<JsonObject> teams = new java.util.ArrayList<>();
            for (JsonObject team : Handlers.select("careTeams", r, "organizationId=organizationId")) {
                JsonObject item = new JsonObject();
                item.addProperty("itemId", text(team, "careTeamId"));
                item.addProperty("itemName", text(team, "careTeamName"));
                teams.add(item);
            }
            return teams;
        });
        route("POST", "XCareTeam/providerCareTeamPlan/complex/getOrganizationCareTeamPlanList", r -> {
            JsonObject q = r.jsonObject();
            String keyword = text(q, "keyword");
            String team = text(q, "providerCareTeamId");
            // the chat's package picker asks by targetId (the organization), participationStatusId (the provider
            // taking part, or none for all) and careTeamPlanTypeId
            String provider = text(q, "providerId") != null ? text(q, "providerId") : text(q, "participationStatusId");
            String organization = text(q, "organizationId") != null ? text(q, "organizationId") : text(q, "targetId");
            String type = text(q, "careTeamPlanTypeId");
            return page(store().filter("healthPackages", o -> (organization == null || organization.equals(text(o, "organizationId")))
                    && (team == null || team.equals(text(o, "careTeamId")))
                    && (type == null || type.equals(text(o, "careTeamPlanTypeId")))
                    && (provider == null || member(store().find("careTeams", "careTeamId", text(o, "careTeamId")), provider))
                    && (keyword == null || String.valueOf(text(o, "providerCareTeamPlanName")).contains(keyword))), q);
        });
        route("POST", "XCareTeam/providerCareTeamPlan/sendCareTeamPlanMessageByVisit", r -> {
            JsonObject q = r.jsonObject();
            JsonObject plan = store().find("healthPackages", "providerCareTeamPlanId", text(q, "providerCareTeamPlanId"));
            if (plan == null) {
                throw fail(message("notFound"));
            }
            q.addProperty("providerXID", providerOf(r));
            store().insert("sentHealthPackages", null, q);
            // the package's card (a care team plan message, type 212) goes into the chat through the IM server, from
            // the sender's IM account, named by the package
            JsonObject card = new JsonObject();
            card.addProperty("type", 212);
            card.add("data", new JsonObject());
            card.getAsJsonObject("data").addProperty("providerCareTeamPlanId", text(plan, "providerCareTeamPlanId"));
            BackendServer.imServer.deliver(text(q, "chatId"), text(q, "accountId"), text(plan, "providerCareTeamPlanName"), card.toString());
            return true;
        });

        // continuous-care orders: the organization's by status, and the provider's own
        route("GET", "XContinuityNursing/Provider/serviceList",
                Handlers.page("continuousCareOrders", "entityList", "organizationId=organizationId", "statusId=statusId"));
        // one order's detail, and the steps that move it on: accepted by the provider (to be served), then completed
        route("GET", "XContinuityNursing/Provider/serviceDetail", r -> {
            JsonObject order = store().find("continuousCareOrders", "appointmentId", r.query("appointmentId"));
            if (order == null) {
                throw fail(message("notFound"));
            }
            order.addProperty("isPrimaryProvider", providerOf(r).equals(text(order, "providerId")));
            // the signed-in provider's own step on an accepted order (4 to set out until he moves it on)
            String step = order.has("providerStatuses") ? text(order.getAsJsonObject("providerStatuses"), providerOf(r)) : null;
            boolean serving = providerOf(r).equals(text(order, "providerId")) || String.valueOf(order.get("servicePersonIds")).contains("\"" + providerOf(r) + "\"");
            step = step != null ? step : "3".equals(text(order, "statusId")) && serving ? "4" : null;
            JsonObject named = store().find("continuousCareProviderStatuses", "XID", step);
            order.addProperty("currentLoginProviderStatusId", step);
            order.addProperty("currentLoginProviderStatusName", named != null ? text(named, "nameCN") : null);
            return order;
        });
        // the signed-in provider moves his step on (set out, arrived, serving, done); a trace is opened when asked: the
        // outward trip on setting out (6), the return trip on leaving (9), kept with the numeric ids the track SDK records
        // it under (the organization's track service, the provider's terminal, the trace); arriving (7, 8) ends his open one
        route("POST", "XContinuityNursing/Provider/complex/updateServiceProviderStatus", r -> {
            JsonObject q = r.jsonObject();
            JsonObject order = store().find("continuousCareOrders", "appointmentId", text(q, "appointmentId"));
            String step = String.valueOf(q.get("serviceProviderStatusId").getAsInt());
            if (order == null || store().find("continuousCareProviderStatuses", "XID", step) == null) {
                throw fail(message("notFound"));
            }
            JsonObject steps = order.has("providerStatuses") ? order.getAsJsonObject("providerStatuses") : new JsonObject();
            steps.addProperty(providerOf(r), step);
            JsonObject patch = new JsonObject();
            patch.add("providerStatuses", steps);
            store().update("continuousCareOrders", "appointmentId", text(q, "appointmentId"), patch);
            JsonObject info = new JsonObject();
            info.addProperty("targetAddress", text(order, "patientAddressText"));
            String provider = providerOf(r);
            JsonObject done = new JsonObject();
            done.addProperty("isCompleted", true);
            for (JsonObject open : store().filter("trackTraces", t -> text(order, "appointmentId").equals(text(t, "contextEntityId"))
                    && provider.equals(text(t, "providerId")) && !Store.flag(t, "isCompleted"))) {
                if ("7".equals(step) || "8".equals(step)) {
                    store().update("trackTraces", "XID", text(open, "XID"), done);
                }
            }
            if (q.get("isCreateTrackTraceRequired").getAsInt() == 1) {
                JsonObject terminal = store().find("trackTerminals", "providerId", providerOf(r));
                if (terminal == null) {
                    terminal = new JsonObject();
                    terminal.addProperty("providerId", providerOf(r));
                    terminal.addProperty("terminalId", store().setting("trackServiceId").getAsLong() * 1000 + store().list("trackTerminals").size() + 1);
                    store().insert("trackTerminals", null, terminal);
                }
                JsonObject trace = new JsonObject();
                trace.addProperty("contextEntityId", text(order, "appointmentId"));
                trace.addProperty("providerId", providerOf(r));
                trace.addProperty("typeId", "9".equals(step) ? "500500002" : "500500001");
                trace.addProperty("serviceInstanceId", store().setting("trackServiceId").getAsLong());
                trace.addProperty("terminalId", terminal.get("terminalId").getAsLong());
                trace.addProperty("traceId", terminal.get("terminalId").getAsLong() * 1000 + store().list("trackTraces").size() + 1);
                trace.addProperty("isCompleted", false);
                store().insert("trackTraces", "XID", trace);
                info.addProperty("trackServiceInstanceId", text(trace, "serviceInstanceId"));
                info.addProperty("trackTerminalId", text(trace, "terminalId"));
                info.addProperty("trackTraceId", text(trace, "traceId"));
            }
            return info;
        });
        // the traces kept for an order (its outward and return trips, newest first); the route itself is drawn from the
        // points the track SDK recorded under their ids
        route("POST", "XMap/track/complex/getTrackTraceListByCondition", r -> {
            List<JsonObject> traces = store().filter("trackTraces", t -> String.valueOf(text(r.jsonObject(), "contextEntityId")).equals(text(t, "contextEntityId")));
            java.util.Collections.reverse(traces);
            return traces;
        });
        // the organization's providers who can serve the order (its primary provider, or the helpers), those serving it picked
        route("GET", "XContinuityNursing/Provider/complex/getAvailableServicePersonList", r -> {
            JsonObject order = store().find("continuousCareOrders", "appointmentId", r.query("appointmentId"));
            if (order == null) {
                throw fail(message("notFound"));
            }
            boolean primary = "true".equals(r.query("isPrimaryServiceProvider"));
            com.google.gson.JsonArray persons = new com.google.gson.JsonArray();
            for (JsonObject account : store().filter("accounts", a -> !Store.flag(a, "frozen") && a.has("loginUser")
                    && a.getAsJsonArray("organizationIds").contains(new com.google.gson.JsonPrimitive(text(order, "organizationId"))))) {
                JsonObject staff = account.getAsJsonObject("loginUser").getAsJsonObject("provider").getAsJsonObject("staff");
                String id = text(account, "providerXID");
                JsonObject person = new JsonObject();
                person.addProperty("providerId", id);
                person.addProperty("providerName", text(staff, "nameCN"));
                person.addProperty("subDepartmentId", text(staff.getAsJsonObject("primaryStaffOrganizationUnit").getAsJsonObject("organizationUnit"), "XID"));
                person.addProperty("subDepartmentName", text(staff.getAsJsonObject("primaryStaffOrganizationUnit").getAsJsonObject("organizationUnit"), "nameCN"));
                person.addProperty("selected", primary ? id.equals(text(order, "providerId"))
                        : String.valueOf(order.get("servicePersonIds")).contains("\"" + id + "\""));
                persons.add(person);
            }
            return persons;
        });
        route("POST", "XContinuityNursing/Provider/complex/addServicePersons", r -> {
            JsonObject q = r.jsonObject();
            JsonObject patch = new JsonObject();
            patch.add("servicePersonIds", q.get("servicePersonList"));
            if (store().update("continuousCareOrders", "appointmentId", text(q, "appointmentId"), patch) == null) {
                throw fail(message("notFound"));
            }
            return true;
        });
        route("POST", "XContinuityNursing/Provider/complex/updatePrimaryServiceProvider", r -> {
            JsonObject q = r.jsonObject();
            JsonObject patch = new JsonObject();
            patch.addProperty("providerId", text(q, "primaryServiceProviderId"));
            if (AreaKRoutes.provider(text(q, "primaryServiceProviderId")) == null
                    || store().update("continuousCareOrders", "appointmentId", text(q, "appointmentId"), patch) == null) {
                throw fail(message("notFound"));
            }
            return true;
        });
        // the nursing fee given back to the patient: nothing is left to refund
        route("POST", "XContinuityNursing/Provider/complex/refund", r -> {
            JsonObject patch = new JsonObject();
            patch.addProperty("refundableAmount", "0.00");
            patch.addProperty("refundDateTime", AreaGRoutes.now());
            return store().update("continuousCareOrders", "appointmentId", text(r.jsonObject(), "appointmentId"), patch);
        });
        route("POST", "XContinuityNursing/Provider/complex/receiveAppointment", r -> moveOrder(r, "3", "待服务", "receiveDateTime"));
        route("POST", "XContinuityNursing/Provider/complex/complete", r -> moveOrder(r, "5", "服务完成", "serviceEndDateTime"));
        // the consumables the organization charges on home-nursing orders, found by name
        route("GET", "XContinuityNursing/Provider/surchargeItemList", r -> {
            String query = r.query("query");
            return Handlers.page(store().filter("surchargeItems", o -> String.valueOf(r.query("organizationId")).equals(text(o, "organizationId"))
                    && (query == null || query.isEmpty() || text(o, "itemName").contains(query))), r, "entityList");
        });
        // the bookable times of a nursing procedure, and an order moved to one of them
        route("GET", "XContinuityNursing/procedureDetail/{procedureId}/scheduleDateTime/list", r -> {
            List<JsonObject> times = store().filter("continuousCareSchedules", o -> r.var("procedureId").equals(text(o, "procedureId")));
            times.sort((a, b) -> (text(a, "scheduleDate") + text(a, "scheduleStartTime")).compareTo(text(b, "scheduleDate") + text(b, "scheduleStartTime")));
            return times;
        });
        route("POST", "XContinuityNursing/Provider/complex/updateAppointmentDateTime", r -> {
            JsonObject q = r.jsonObject();
            JsonObject order = store().find("continuousCareOrders", "appointmentId", text(q, "appointmentId"));
            if (order == null || store().filter("continuousCareSchedules", o -> text(o, "procedureId").equals(text(order, "procedureId"))
                    && text(o, "scheduleDate").equals(text(q, "scheduleDate")) && text(o, "scheduleStartTime").equals(text(q, "scheduleStartTime"))).isEmpty()) {
                throw fail(message("notFound"));
            }
            JsonObject patch = new JsonObject();
            patch.addProperty("appointmentStartDateTime", text(q, "scheduleDate") + " " + text(q, "scheduleStartTime") + ":00");
            patch.addProperty("appointmentEndDateTime", text(q, "scheduleDate") + " " + text(q, "scheduleEndTime") + ":00");
            return store().update("continuousCareOrders", "appointmentId", text(q, "appointmentId"), patch) != null;
        });
        route("GET", "XContinuityNursing/Provider/myServiceList",
                Handlers.page("continuousCareOrders", "entityList", "providerId=providerId"));

        // the names of the health packages of the care teams the provider works in (the managed patients' plan filter)
        route("GET", "XHealthManagement/providerCareTeamPlanNameList", r -> {
            String provider = providerOf(r);
            List<String> names = new java.util.ArrayList<>();
            for (JsonObject plan : store().list("healthPackages")) {
                JsonObject team = store().find("careTeams", "careTeamId", text(plan, "careTeamId"));
                if (team != null && member(team, provider) && !names.contains(text(plan, "providerCareTeamPlanName"))) {
                    names.add(text(plan, "providerCareTeamPlanName"));
                }
            }
            return names;
        });

        // a patient's blood sugar readings by day (the record list and a day's readings), by day with the week's
        // in-range rate (the record table), and a reading entered or changed
        route("POST", "XHealthRecord/XVitalSign/list/bloodGlucose", r -> bloodSugarDays(r.jsonObject()));
        route("POST", "XHealthRecord/XVitalSign/list/bloodGlucose/measurePeriodTypeGroup", r -> {
            JsonObject days = bloodSugarDays(r.jsonObject());
            List<JsonObject> all = bloodSugarRecords(r.jsonObject());
            JsonObject total = new JsonObject();
            if (!all.isEmpty()) {
                long inRange = all.stream().filter(o -> "0".equals(text(o, "levelType"))).count();
                total.addProperty("standardRate", inRange * 100 / all.size() + "%");
            }
            days.add("totalStandardRate", total);
            return days;
        });
        route("POST", "XHealthRecord/XVitalSign/{operateType}/bloodGlucose", r -> {
            JsonObject q = r.jsonObject();
            if (text(q, "patientId") == null || text(q, "value") == null) {
                throw fail(message("notFound"));
            }
            q.addProperty("isModifiable", true);
            q.addProperty("isRemovable", true);
            // the reading's level against the patient's goal for its period: 1 above, 0 within, -1 below
            for (JsonObject goal : store().filter("vitalSignGoals", o -> text(q, "patientId").equals(text(o, "patientXID"))
                    && String.valueOf(text(q, "typeXID")).equals(text(o, "vitalSignTypeId"))
                    && String.valueOf(text(q, "measurePeriodTypeXID")).equals(text(o, "measurePeriodTypeId")))) {
                double value = Double.parseDouble(text(q, "value"));
                q.addProperty("levelType", value > goal.get("maxValue").getAsDouble() ? 1 : value < goal.get("minValue").getAsDouble() ? -1 : 0);
            }
            if (text(q, "vitalSignGroupXID") != null && store().find("bloodSugarRecords", "vitalSignGroupXID", text(q, "vitalSignGroupXID")) != null) {
                return store().update("bloodSugarRecords", "vitalSignGroupXID", text(q, "vitalSignGroupXID"), q) != null;
            }
            return store().insert("bloodSugarRecords", "vitalSignGroupXID", q) != null;
        });

        // a patient's motion records by hand: one record per day (newest first, a page at a time) with its sports and the day's sport advice
        route("GET", "XHealthRecord/XPhysicalActivity/input/getInputSportPage", r -> Handlers.page(sportDays("inputSports", r), r, "entityList"));
        // a patient's motion records from devices, as the days above: a plain list, a page at a time
        route("GET", "XHealthRecord/XPhysicalActivity/list", r -> Handlers.page(sportDays("deviceSports", r), r, "list").get("list"));
        route("POST", "XHealthRecord/XPhysicalActivity/input/saveInputSport", r -> {
            JsonObject sport = r.jsonObject();
            JsonObject type = store().find("commonSelectItems", "itemId", text(sport, "typeId"));
            if (type == null || text(sport, "patientId") == null || text(sport, "sportTime") == null) {
                throw fail(message(type == null ? "notFound" : "textRequired"));
            }
            sport.addProperty("typeName", text(type, "itemName"));
            sport.addProperty("isRemovable", true);
            sport.addProperty("isModifiable", true);
            store().insert("inputSports", "physicalActivityId", sport);
            return true;
        });
        route("POST", "XHealthRecord/XPhysicalActivity/input/deleteInputSport/{XID}", r -> store().remove("inputSports", "physicalActivityId", r.var("XID")) > 0);
        // the choices of one kind (sport types carry their METs in itemValue)
        route("GET", "XCategory/category/complex/getCommonSelectList/{itemType}", Handlers.list("commonSelectItems", "itemType=itemType"));
        // a patient's latest vital sign of one type: weight (4) from the weighings, else the vital signs of that type
        route("POST", "XHealthRecord/XVitalSign/latestVitalSign/{patientId}/{vitalSignTypeId}", r -> {
            boolean weight = "4".equals(r.var("vitalSignTypeId"));
            List<JsonObject> rows = weight
                    ? store().filter("weightRecords", o -> r.var("patientId").equals(text(o, "patientId")))
                    : store().filter("vitalSigns", o -> r.var("patientId").equals(text(o, "patientXID")) && r.var("vitalSignTypeId").equals(text(o, "typeXID")));
            rows.sort((a, b) -> text(b, "dateTime").compareTo(text(a, "dateTime")));
            if (rows.isEmpty()) {
                throw fail(message("notFound"));
            }
            JsonObject latest = rows.get(0).deepCopy();
            if (weight) {
                latest.add("weightValue", latest.get("value"));
            }
            return latest;
        });

        // a patient's weighings, newest first a page at a time, and in the dates of the trend, oldest first
        route("POST", "XHealthRecord/XVitalSign/list/weightPage", r -> {
            JsonObject q = r.jsonObject();
            List<JsonObject> rows = store().filter("weightRecords", o -> String.valueOf(text(q, "patientId")).equals(text(o, "patientId")));
            rows.sort((a, b) -> text(b, "dateTime").compareTo(text(a, "dateTime")));
            return page(rows, q);
        });
        route("POST", "XHealthRecord/XVitalSign/list/weightTrend", r -> {
            JsonObject q = r.jsonObject();
            String from = text(q, "startDate");
            String to = text(q, "endDate");
            List<JsonObject> rows = store().filter("weightRecords", o -> String.valueOf(text(q, "patientId")).equals(text(o, "patientId"))
                    && (from == null || text(o, "dateTime").compareTo(from) >= 0) && (to == null || text(o, "dateTime").substring(0, 10).compareTo(to) <= 0));
            rows.sort((a, b) -> text(a, "dateTime").compareTo(text(b, "dateTime")));
            JsonObject trend = new JsonObject();
            trend.add("vitalSignList", BackendServer.GSON.toJsonTree(rows));
            return trend;
        });

        // a patient's health reports (the health center's reports), newest first
        route("POST", "XHealthManagement/report/patientImproveReportList", r -> {
            JsonObject q = r.jsonObject();
            List<JsonObject> reports = store().filter("healthReports", o -> String.valueOf(text(q, "patientId")).equals(text(o, "patientId")));
            reports.sort((a, b) -> String.valueOf(text(b, "reportStartDate")).compareTo(String.valueOf(text(a, "reportStartDate"))));
            reports.forEach(PatientRecordRoutes::rooted);
            return Handlers.page(reports, q);
        });
        // the filter groups of the health monitoring list (a group without a source applies to every source)
        route("GET", "XHealthManagement/XHealthMonitor/filterList", r -> store().filter("healthMonitorFilters",
                o -> r.query("sourceTypeId") == null || r.query("sourceTypeId").isEmpty() || text(o, "sourceTypeId") == null
                        || r.query("sourceTypeId").equals(text(o, "sourceTypeId"))));
        // a surcharge bill the provider makes for an order from the organization's consumables (kept with their names
        // and prices), the order's latest bill, and the bill sent to the patient to pay
        route("POST", "XContinuityNursing/Provider/complex/createSurchargeOrder", r -> {
            JsonObject q = r.jsonObject();
            JsonObject order = store().find("continuousCareOrders", "appointmentId", text(q, "appointmentId"));
            if (order == null || !q.has("surchargeItemList") || q.getAsJsonArray("surchargeItemList").isEmpty()) {
                throw fail(message("notFound"));
            }
            com.google.gson.JsonArray items = new com.google.gson.JsonArray();
            java.math.BigDecimal total = java.math.BigDecimal.ZERO;
            for (JsonElement e : q.getAsJsonArray("surchargeItemList")) {
                JsonObject item = store().find("surchargeItems", "itemId", text(e.getAsJsonObject(), "itemId"));
                if (item == null) {
                    throw fail(message("notFound"));
                }
                item.addProperty("count", e.getAsJsonObject().get("count").getAsInt());
                total = total.add(new java.math.BigDecimal(text(item, "price")).multiply(java.math.BigDecimal.valueOf(item.get("count").getAsInt())));
                items.add(item);
            }
            JsonObject bill = new JsonObject();
            bill.addProperty("appointmentId", text(order, "appointmentId"));
            bill.addProperty("patientId", text(order, "patientId"));
            bill.addProperty("organizationId", text(q, "organizationId"));
            bill.addProperty("billNumber", store().newId("SC"));
            bill.addProperty("billCreateTime", AreaGRoutes.now());
            bill.addProperty("billStatusId", 1);
            bill.add("surchargeItemList", items);
            bill.addProperty("surchargeItemTotalPrice", total.stripTrailingZeros().toPlainString());
            String orderId = text(store().insert("surchargeOrders", "orderId", bill), "orderId");
            JsonObject info = new JsonObject();
            info.addProperty("orderId", orderId);
            info.addProperty("price", total.setScale(2).toPlainString());
            info.addProperty("payStatusId", 2);
            info.addProperty("payStatusName", "未发送");
            JsonObject patch = new JsonObject();
            patch.add("surchargeInfo", info);
            store().update("continuousCareOrders", "appointmentId", text(order, "appointmentId"), patch);
            return orderId;
        });
        route("GET", "XContinuityNursing/Provider/surchargeOrderDetail", r -> {
            List<JsonObject> bills = store().filter("surchargeOrders", o -> String.valueOf(r.query("appointmentId")).equals(text(o, "appointmentId")));
            if (bills.isEmpty()) {
                return null;
            }
            JsonObject bill = bills.get(bills.size() - 1);
            JsonObject order = store().find("continuousCareOrders", "appointmentId", text(bill, "appointmentId"));
            bill.addProperty("patientName", text(order, "patientName"));
            bill.addProperty("organizationName", text(store().find("organizations", "organizationId", text(bill, "organizationId")), "organizationName"));
            return bill;
        });
        route("POST", "XContinuityNursing/Provider/complex/updateSurchargeOrder", r -> {
            JsonObject bill = store().find("surchargeOrders", "orderId", text(r.jsonObject(), "orderId"));
            if (bill == null) {
                throw fail(message("notFound"));
            }
            JsonObject sent = new JsonObject();
            sent.addProperty("billStatusId", 2);
            store().update("surchargeOrders", "orderId", text(bill, "orderId"), sent);
            JsonObject info = store().find("continuousCareOrders", "appointmentId", text(bill, "appointmentId")).getAsJsonObject("surchargeInfo");
            info.addProperty("payStatusId", 3);
            info.addProperty("payStatusName", "待支付");
            JsonObject patch = new JsonObject();
            patch.add("surchargeInfo", info);
            store().update("continuousCareOrders", "appointmentId", text(bill, "appointmentId"), patch);
            return text(bill, "orderId");
        });
        // a patient's care-team plans in service (ItemResult: the assessment id and the plan's name), the nutrition record's filter
        route("POST", "XHealthManagement/patientActivateHealthCareTeamPlanList", r -> {
            JsonObject q = r.jsonObject();
            List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonObject plan : store().filter("patientCareTeamPlans", o -> String.valueOf(text(q, "patientId")).equals(text(o, "patientId"))
                    && Store.flag(o, "isInService") && (text(q, "organizationId") == null || text(q, "organizationId").equals(text(o, "organizationId"))))) {
                JsonObject item = new JsonObject();
                item.addProperty("itemId", text(plan, "healthManagementAssessmentId"));
                item.addProperty("itemName", text(plan, "careTeamPlanName"));
                out.add(item);
            }
            return out;
        });
        // HealthCounsel: the provider's health-counsel chat with the assessment's patient (seed "counselSessions"),
        // opened on first asking as a counsel visit with its chat; the service is enabled while the plan is in service
        route("POST", "XPatientHealthCenter/complex/getVisitChat/{healthManagementAssessmentId}", r -> {
            JsonObject plan = store().find("patientCareTeamPlans", "healthManagementAssessmentId", r.var("healthManagementAssessmentId"));
            if (plan == null) {
                throw fail(message("notFound"));
            }
            String provider = providerOf(r);
            String patient = text(plan, "patientId");
            JsonObject session = store().filter("counselSessions", o -> provider.equals(text(o, "providerXID"))
                    && patient.equals(text(o, "patientId"))).stream().findFirst().orElse(null);
            if (session == null) {
                JsonObject visit = new JsonObject();
                visit.add("patientXID", VisitRoutes.stringValue(patient));
                visit.add("providerXID", VisitRoutes.stringValue(provider));
                visit.add("typeXID", VisitRoutes.stringValue("41"));
                visit.add("statusXID", VisitRoutes.stringValue("3"));
                visit.addProperty("statusNameCN", "进行中");
                visit.addProperty("chatId", store().newId("chat"));
                visit.addProperty("createTimestamp", AreaGRoutes.now());
                visit = store().insert("visits", "XID", visit);
                session = new JsonObject();
                session.addProperty("providerXID", provider);
                session.addProperty("chatId", text(visit, "chatId"));
                session.addProperty("patientId", patient);
                session.addProperty("patientName", text(store().find("patients", "XID", patient), "nameCN"));
                session.addProperty("providerCareTeamPlanName", text(plan, "careTeamPlanName"));
                session.addProperty("visitId", text(visit, "XID"));
                session.addProperty("visitTypeId", "41");
                session = store().insert("counselSessions", null, session);
            }
            JsonObject counsel = new JsonObject();
            counsel.addProperty("chatId", text(session, "chatId"));
            counsel.addProperty("visitId", text(session, "visitId"));
            counsel.addProperty("isServiceEnable", Store.flag(plan, "isInService"));
            return counsel;
        });
    }

    /** The patient's blood sugar readings in the request's dates (one day when only startDate is given) and period. */
    static List<JsonObject> bloodSugarRecords(JsonObject q) {
        String from = text(q, "startDate");
        String to = text(q, "endDate") == null ? from : text(q, "endDate");
        String period = text(q, "measurePeriodTypeXID");
        return store().filter("bloodSugarRecords", o -> String.valueOf(text(q, "patientXID")).equals(text(o, "patientId"))
                && (from == null || text(o, "date").compareTo(from) >= 0) && (to == null || text(o, "date").compareTo(to) <= 0)
                && (period == null || period.equals(text(o, "measurePeriodTypeXID"))));
    }

    /** The readings of bloodSugarRecords keyed by their day, each day as {dataList}. */
    static JsonObject bloodSugarDays(JsonObject q) {
        JsonObject days = new JsonObject();
        List<JsonObject> records = bloodSugarRecords(q);
        records.sort((a, b) -> text(a, "time").compareTo(text(b, "time")));
        for (JsonObject o : records) {
            if (!days.has(text(o, "date"))) {
                JsonObject day = new JsonObject();
                day.add("dataList", new com.google.gson.JsonArray());
                days.add(text(o, "date"), day);
            }
            days.getAsJsonObject(text(o, "date")).getAsJsonArray("dataList").add(o);
        }
        return days;
    }

    /** The patient's (query patientId) sports of collection as one record per day, newest first, each with the day's sport advice. */
    static List<JsonObject> sportDays(String collection, Request r) {
        java.util.Map<String, JsonObject> days = new java.util.LinkedHashMap<>();
        List<JsonObject> sports = store().filter(collection, o -> String.valueOf(r.query("patientId")).equals(text(o, "patientId")));
        sports.sort((a, b) -> text(b, "sportTime").compareTo(text(a, "sportTime")));
        for (JsonObject sport : sports) {
            String day = text(sport, "sportTime").substring(0, 10);
            JsonObject record = days.get(day);
            if (record == null) {
                record = new JsonObject();
                record.addProperty("date", day);
                record.add("sportList", new com.google.gson.JsonArray());
                record.add("visitNoteList", BackendServer.GSON.toJsonTree(store().filter("adviceNotes", n -> "36".equals(text(n, "typeXID"))
                        && day.equals(text(n, "healthRecordDate")) && String.valueOf(r.query("patientId")).equals(text(n, "patientXID")))));
                days.put(day, record);
            }
            record.getAsJsonArray("sportList").add(sport);
        }
        return new java.util.ArrayList<>(days.values());
    }

    /** Sets the order's status and the time of the step; answers the order's id. */
    static String moveOrder(Request r, String statusId, String statusName, String timeField) throws ApiError {
        String id = text(r.jsonObject(), "appointmentId");
        JsonObject patch = new JsonObject();
        patch.addProperty("statusId", statusId);
        patch.addProperty("statusName", statusName);
        patch.addProperty(timeField, AreaGRoutes.now());
        if (store().update("continuousCareOrders", "appointmentId", id, patch) == null) {
            throw fail(message("notFound"));
        }
        return id;
    }

    /** ManageHomePage: managed patients, unread monitoring, interventions waiting, patients without a plan. */
    /** The collection's items grouped by initialLetter (A-Z), each group's items as {itemId, itemName}. */
    static com.google.gson.JsonArray byLetter(String collection, String idField, String nameField) {
        java.util.Map<String, com.google.gson.JsonArray> groups = new java.util.TreeMap<>();
        for (JsonObject o : store().list(collection)) {
            JsonObject item = new JsonObject();
            item.addProperty("itemId", text(o, idField));
            item.addProperty("itemName", text(o, nameField));
            groups.computeIfAbsent(text(o, "initialLetter"), k -> new com.google.gson.JsonArray()).add(item);
        }
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (java.util.Map.Entry<String, com.google.gson.JsonArray> e : groups.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("initialLetter", e.getKey());
            group.add("selectVoList", e.getValue());
            out.add(group);
        }
        return out;
    }

    static JsonObject statistics(Request r) throws ApiError {
        List<JsonObject> monitors = mine(r, "healthMonitors", null, null, o -> true);
        JsonObject s = new JsonObject();
        s.addProperty("managementPatientTotalCount", monitors.size());
        s.addProperty("unMonitorTotalCount", monitors.stream().filter(o -> !Store.flag(o, "isRead")).count());
        s.addProperty("unInterventionPlanTotalCount", mine(r, "interventionServices", null, null,
                o -> "101".equals(text(o, "healthManagementPlanStatusId"))).size());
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

    /** Whether the row's field is among the options picked in each of the request's filterList groups (none picked: any). */
    static boolean picked(JsonObject q, JsonObject o, String field) {
        for (JsonElement f : q.has("filterList") && q.get("filterList").isJsonArray() ? q.getAsJsonArray("filterList") : new JsonArray()) {
            JsonArray items = f.getAsJsonObject().getAsJsonArray("filterItemList");
            boolean found = items == null;
            for (JsonElement i : items != null ? items : new JsonArray()) {
                found |= String.valueOf(text(i.getAsJsonObject(), "filterItemId")).equals(text(o, field));
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /** A provider as a team member shows it: the signed-in accounts' providers, else the referral providers. */
    /** A health questionnaire to answer: its questions, named as a survey. */
    static JsonObject blankSurvey(JsonObject survey) throws ApiError {
        if (survey == null) {
            throw fail(message("notFound"));
        }
        JsonObject blank = survey.deepCopy();
        blank.addProperty("surveyName", text(survey, "baseHealthSurveyTitle"));
        return blank;
    }

    /** A patient's answers to the questionnaire (CreateHealthSurveyRequest), kept with the questionnaire's names. */
    static JsonObject healthSurveyAnswer(JsonObject body, JsonObject survey) throws ApiError {
        if (survey == null || store().find("patients", "XID", text(body, "patientId")) == null) {
            throw fail(message("notFound"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("patientId", text(body, "patientId"));
        for (String field : new String[] {"baseHealthSurveyId", "baseHealthSurveyCode", "baseHealthSurveyTitle", "healthSurveyGroupId", "patientBaseSurveyReportName"}) {
            answer.add(field, survey.get(field));
        }
        answer.addProperty("patientSurveyDate", AreaGRoutes.now());
        answer.add("topicList", body.get("topicList"));
        return store().insert("patientHealthSurveys", "patientSurveyId", answer);
    }

    /** The name of a positive track's choice of the kind. */
    static String choice(String kind, String id) {
        for (JsonObject c : store().filter("positiveTrackChoices", o -> kind.equals(text(o, "kind")) && String.valueOf(id).equals(text(o, "itemId")))) {
            return text(c, "itemName");
        }
        return null;
    }

    static JsonObject provider(String providerId) {
        for (JsonObject account : store().list("accounts")) {
            JsonObject p = account.has("loginUser") ? account.getAsJsonObject("loginUser").getAsJsonObject("provider") : null;
            if (p != null && providerId != null && providerId.equals(text(p, "XID"))) {
                JsonObject staff = new JsonObject();
                staff.addProperty("nameCN", text(p.getAsJsonObject("staff"), "nameCN"));
                JsonObject out = new JsonObject();
                out.addProperty("XID", providerId);
                out.add("staff", staff);
                return out;
            }
        }
        JsonObject referral = store().find("referralProviders", "XID", providerId);
        if (referral == null) {
            return null;
        }
        JsonObject staff = new JsonObject();
        staff.addProperty("nameCN", text(referral, "name"));
        JsonObject out = new JsonObject();
        out.addProperty("XID", providerId);
        out.add("staff", staff);
        return out;
    }

    private static boolean member(JsonObject team, String providerId) {
        if (team == null) {
            return false;
        }
        for (JsonElement id : team.getAsJsonArray("memberProviderIds")) {
            if (id.getAsString().equals(providerId)) {
                return true;
            }
        }
        return false;
    }

    /** The intervention plan form (saveHealthManagementPlan) kept. */
    static boolean savePlan(JsonObject q) throws ApiError {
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
    }

    /** The plan of the collection held for the query's assessment, or null when it has none. */
    static JsonObject managementPlan(String collection, BackendServer.Request r) {
        String assessment = r.query("healthManagementAssessmentId");
        return assessment == null ? null : store().find(collection, "healthManagementAssessmentId", assessment);
    }
}
