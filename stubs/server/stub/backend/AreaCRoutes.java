/*
 * Part of the stand-in for the app's back-end server (BackendServer): online visits (text, fast,
 * video and audio visits), their IM sessions, summaries, ratings, transfer, report interpretation
 * and consultations - the app.visit.VisitApi / api.ApiService / ProviderApi endpoints of these
 * areas. Visits are the seed's "visits" plus the online visits of "onlineVisits".
 */
package stub.backend;

import static stub.backend.BackendServer.route;
import static stub.backend.Handlers.id;
import static stub.backend.Handlers.store;
import static stub.backend.Store.flag;
import static stub.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Predicate;

import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Request;

final class AreaCRoutes {
    private AreaCRoutes() {
    }

    static void register() {
        route("POST", "XVisit/visit/complex/getProviderVisitList", AreaCRoutes::providerVisits);
        route("POST", "XVisit/visit/complex/getProviderVisitListByQueryCondition", AreaCRoutes::providerVisits);
        // the visit history list: the same ProviderVisitRequest (type, status filter, keyword) over the provider's visits
        route("POST", "XVisit/visit/complex/getProviderHistoricalVisitList", AreaCRoutes::providerVisits);
        // the visit by its chat id (the consultation room also asks it by the visit's own id), with its
        // members (providerList): the providers of its providerXIDList, else its provider, primary and
        // triage providers
        route("GET", "XVisit/visitChat/complex/getVisitByChatId/{sessionId}", r -> withMembers(withPatientName(visitByIdOrChat(r.var("sessionId")))));
        // the visit's IM session (IMSessionID): its chat, opened on first asking
        route("GET", "XMessage/XChatMessage/vendor/{vendor}/visit/{visitID}/visitChat", r -> {
            JsonObject v = VisitRoutes.visit(r.var("visitID"));
            if (text(v, "chatId") == null) {
                JsonObject patch = new JsonObject();
                patch.addProperty("chatId", store().newId("chat"));
                v = updateVisit(r.var("visitID"), patch);
            }
            JsonObject session = new JsonObject();
            session.addProperty("chatId", text(v, "chatId"));
            return session;
        });
        // IMActionConfig: the chat's plus-panel settings of the organization of the visit's patient (seed "imMenuConfigurations")
        route("POST", "XVisit/providerVisit/IM/menuConfiguration", r -> {
            JsonObject v = VisitRoutes.visit(text(r.jsonObject(), "visitId"));
            JsonObject config = imMenuConfiguration(v);
            return config != null ? config : new JsonObject();
        });
        // IMRemainCount: the provider's replies left in a text visit; isSubtract 1 spends one (kept on the visit)
        route("GET", "XNarrativeVisit/patientNarrativeVisit/remainingNarrativeVisitNoteCount/{visitID}/{isSubtract}", r -> {
            JsonObject v = VisitRoutes.visit(r.var("visitID"));
            JsonObject config = imMenuConfiguration(v);
            int total = config != null && config.has("narrativeNoteLimit") ? config.get("narrativeNoteLimit").getAsInt() : 0;
            int used = v.has("noteCountUsed") ? v.get("noteCountUsed").getAsInt() : 0;
            if ("1".equals(r.var("isSubtract")) && used < total) {
                used++;
                JsonObject patch = new JsonObject();
                patch.addProperty("noteCountUsed", used);
                updateVisit(r.var("visitID"), patch);
            }
            JsonObject count = new JsonObject();
            count.addProperty("totalCount", total);
            count.addProperty("remainingCount", total - used);
            return count;
        });
        // VideoRegister: the provider's registration in the visit's call room, kept (seed-less "videoRegistrations")
        route("POST", "XVideoVisit/videoRegistration/registration/visit/{visitID}", r -> {
            VisitRoutes.visit(r.var("visitID"));
            String provider = Handlers.providerOf(r);
            for (JsonObject known : store().filter("videoRegistrations", o -> r.var("visitID").equals(text(o, "visitId"))
                    && provider.equals(text(o, "providerId")))) {
                return known;
            }
            JsonObject registration = new JsonObject();
            registration.addProperty("visitId", r.var("visitID"));
            registration.addProperty("providerId", provider);
            registration.addProperty("register_token", store().newId("token"));
            registration.addProperty("stream_id", store().newId("stream"));
            return store().insert("videoRegistrations", "XID", registration);
        });
        // leaving the call: the provider's registration of that token in the visit's room ends
        route("POST", "XVideoVisit/videoRegistration/unregistration/visit/{visitID}/token/{streamToken}", r ->
                store().filter("videoRegistrations", o -> r.var("visitID").equals(text(o, "visitId"))
                        && r.var("streamToken").equals(text(o, "register_token"))).stream()
                        .mapToInt(o -> store().remove("videoRegistrations", "XID", text(o, "XID"))).sum() > 0);
        // the signed-in user's visit patients (VisitPatient list): the account's own patient record, when it has one
        // and the page asks for it (isIncludeMyself); a provider's account has none
        route("POST", "XPatient/patient/familyMember/complex/getFamilyMemberList", r -> {
            JsonArray members = new JsonArray();
            String own = text(Handlers.account(r).getAsJsonObject("loginUser"), "patientID");
            if (own != null && Boolean.parseBoolean(text(r.jsonObject(), "isIncludeMyself"))) {
                JsonObject patient = PatientRecordRoutes.patient(own);
                JsonObject member = new JsonObject();
                member.addProperty("patientId", own);
                member.addProperty("patientName", text(patient, "nameCN"));
                member.addProperty("patientAge", text(patient, "age"));
                member.addProperty("relationId", "0");
                members.add(member);
            }
            return members;
        });
        // a staff member's photo (the IM history's sender avatars): the picture kept with the staff's person detail
        // (base64 "photograph"); a staff without one has no photo to answer
        route("GET", "XStaffPersonInfo/staffPersonDetail/photo/{staff}", r -> {
            for (JsonObject account : store().filter("accounts", a -> true)) {
                JsonObject staff = account.getAsJsonObject("loginUser").getAsJsonObject("provider").getAsJsonObject("staff");
                if (r.var("staff").equals(text(staff, "XID")) && text(staff.getAsJsonObject("personDetail"), "photograph") != null) {
                    return java.util.Base64.getDecoder().decode(text(staff.getAsJsonObject("personDetail"), "photograph"));
                }
            }
            throw Handlers.fail(Handlers.message("notFound"));
        });
        // a call tile's user (AgoraUserInfo): the room's registered provider, whatever agora id the call sends
        // (a provider's id is 2, a patient's 1, then the platform id, which the app may not know)
        route("GET", "XVisit/providerConsultation/userDetail/{agoraId}/{visitXID}", r -> {
            JsonObject visit = VisitRoutes.visit(r.var("visitXID"));
            JsonObject info = new JsonObject();
            if (r.var("agoraId").startsWith("1") && r.var("agoraId").length() > 1) {
                info.addProperty("userName", text(PatientRecordRoutes.patient(Handlers.id(visit, "patientXID")), "nameCN"));
                return info;
            }
            for (JsonObject registration : store().filter("videoRegistrations", o -> r.var("visitXID").equals(text(o, "visitId")))) {
                JsonObject account = store().find("accounts", "providerXID", text(registration, "providerId"));
                JsonObject staff = account.getAsJsonObject("loginUser").getAsJsonObject("provider").getAsJsonObject("staff");
                JsonObject unit = staff.getAsJsonObject("primaryStaffOrganizationUnit");
                info.addProperty("userName", text(staff, "nameCN"));
                info.addProperty("hospitalName", text(unit.getAsJsonObject("organization"), "nameCN"));
                info.addProperty("departmentName", text(unit.getAsJsonObject("organizationUnit"), "nameCN"));
                return info;
            }
            throw Handlers.fail(Handlers.message("notFound"));
        });
        // ending the video visit (VideoFinishRequest XID): it is completed and answered as it now stands
        route("POST", "XVideoVisit/patientVideoVisit/completion", r -> {
            String visitId = text(r.jsonObject(), "XID");
            VisitRoutes.visit(visitId);
            JsonObject patch = new JsonObject();
            patch.add("statusXID", VisitRoutes.stringValue("5"));
            patch.addProperty("remoteVisitCompleted", true);
            return withPatientName(updateVisit(visitId, patch));
        });
        // ComplexNarrativeVisitDetail: the visit with its reason and summary
        route("GET", "XVisit/{kind}/{visitXID}/fullDetail", r -> {
            JsonObject detail = new JsonObject();
            JsonObject basic = withPatientName(VisitRoutes.visit(r.var("visitXID")));
            // the page's status line: the name of the visit's current status (seed "visitStatuses")
            JsonObject status = store().find("visitStatuses", "XID", id(basic, "statusXID"));
            if (status != null) {
                basic.add("visitCompositeStatus", status);
            }
            detail.add("visitBasicInfo", basic);
            detail.add("visitReason", BackendServer.GSON.toJsonTree(store().filter("visitReasons", o -> r.var("visitXID").equals(text(o, "visitXID")))));
            detail.add("visitSummary", store().find("visitSummaries", "visitXID", r.var("visitXID")));
            // the visit's records: its diagnoses (3 western, 4 herbal), medical record and admission requests
            detail.add("westernMedicineDiagnosisList", BackendServer.GSON.toJsonTree(store().filter("visitDiagnoses", d -> r.var("visitXID").equals(id(d, "visitXID")) && "3".equals(id(d, "typeXID")))));
            detail.add("chineseMedicineDiagnosisList", BackendServer.GSON.toJsonTree(store().filter("visitDiagnoses", d -> r.var("visitXID").equals(id(d, "visitXID")) && "4".equals(id(d, "typeXID")))));
            detail.add("medicalRecord", store().find("medicRecords", "visitID", r.var("visitXID")));
            AreaFRoutes.visitOrders(detail, r.var("visitXID"));
            detail.add("admmisionRequestList", BackendServer.GSON.toJsonTree(store().filter("admissionRequests", a -> r.var("visitXID").equals(id(a, "initialVisitXID")))));
            // the pictures the patient and the provider added to the visit (seed "visitPictures", by kind)
            detail.add("pictureListByPatientUploaded", BackendServer.GSON.toJsonTree(store().filter("visitPictures", p -> r.var("visitXID").equals(text(p, "visitXID")) && "patient".equals(text(p, "kind")))));
            detail.add("pictureListByProviderUploaded", BackendServer.GSON.toJsonTree(store().filter("visitPictures", p -> r.var("visitXID").equals(text(p, "visitXID")) && "provider".equals(text(p, "kind")))));
            return detail;
        });
        route("DELETE", "XHealthMedia/visitMedia/picture/{imageXID}", r -> store().remove("visitPictures", "XID", r.var("imageXID")) > 0);
        // pictures added to a visit (multipart userXID, visitXID, picture files): each kept as a media file and a
        // visit picture of the uploader's kind (a provider's account, else the patient); answers ImageUpload {url} per file
        route("POST", "XHealthMedia/visitMedia/picture", r -> {
            JsonObject form = Handlers.form(r);
            JsonArray uploads = new JsonArray();
            for (JsonElement file : form.has("pictureFiles") ? form.getAsJsonArray("pictureFiles") : new JsonArray()) {
                JsonObject media = new JsonObject();
                media.addProperty("fileName", file.getAsString());
                media = store().insert("media", "XID", media);
                ServiceRoutes.keepFile(r, text(media, "XID"), file.getAsString());
                JsonObject picture = new JsonObject();
                picture.addProperty("visitXID", text(form, "visitXID"));
                picture.addProperty("kind", store().find("accounts", "XID", text(form, "userXID")) != null ? "provider" : "patient");
                picture.addProperty("mediaUrl", BackendServer.getRootUrl() + "/media/" + text(media, "XID") + "/" + file.getAsString());
                store().insert("visitPictures", "XID", picture);
                JsonObject upload = new JsonObject();
                upload.addProperty("url", text(picture, "mediaUrl"));
                uploads.add(upload);
            }
            return uploads;
        });
        // a visit's pictures of a kind (provider or patient), as the detail lists them
        route("GET", "XHealthMedia/visitMedia/{kind}/list/{visitID}", r -> BackendServer.GSON.toJsonTree(store().filter("visitPictures",
                p -> r.var("visitID").equals(text(p, "visitXID")) && r.var("kind").equals(text(p, "kind")))));
        // visit summary: the stored one, else a new one for the visit's patient; saving keeps it by visitId
        route("GET", "XVisit/providerVisit/visitSummary", r -> {
            JsonObject stored = store().find("visitSummaries", "visitId", r.query("visitId"));
            if (stored != null) {
                return stored;
            }
            JsonObject v = VisitRoutes.visit(r.query("visitId"));
            JsonObject patient = store().find("patients", "XID", id(v, "patientXID"));
            JsonObject summary = new JsonObject();
            summary.addProperty("visitId", r.query("visitId"));
            summary.addProperty("patientName", text(patient, "nameCN"));
            summary.addProperty("patientAge", text(patient, "age"));
            summary.addProperty("appointmentDateTime", text(v, "createTimestamp"));
            return summary;
        });
        route("POST", "XVisit/providerVisit/saveVisitSummary", r -> {
            JsonObject summary = r.jsonObject();
            if (text(summary, "visitId") == null) {
                throw Handlers.fail(Handlers.message("notFound"));
            }
            VisitRoutes.visit(text(summary, "visitId"));
            if (store().update("visitSummaries", "visitId", text(summary, "visitId"), summary) == null) {
                store().insert("visitSummaries", "visitId", summary);
            }
            return true;
        });
        // the visit's IM history (NarrativeMessage list, oldest first)
        route("GET", "XNarrativeVisit/patientNarrativeVisit/note/list/{visitID}", r -> {
            List<JsonObject> messages = store().filter("narrativeMessages", o -> r.var("visitID").equals(text(o, "visitXID")));
            messages.sort((a, b) -> String.valueOf(text(a.getAsJsonObject("narrativeMessage"), "updateTimestamp"))
                    .compareTo(String.valueOf(text(b.getAsJsonObject("narrativeMessage"), "updateTimestamp"))));
            JsonArray notes = new JsonArray();
            messages.forEach(m -> {
                VisitRoutes.nameSender(m.getAsJsonObject("narrativeMessage"));
                notes.add(m.get("narrativeMessage"));
            });
            return notes;
        });
        // report interpretation: the status of a report's interpretation visit (both of the app's callers send the
        // interpretation visit id as "type" and the report id as "visitId"): 4 once an interpretation is published for
        // the visit, 3 while its visit runs (a draft saved or none), 2 when the report has no interpretation visit
        route("GET", "XVisit/reportInterpretation/status", r -> {
            JsonObject visit = r.query("type") != null ? store().find("onlineVisits", "XID", r.query("type")) : null;
            if (visit == null) {
                visit = store().filter("onlineVisits", v -> r.query("visitId") != null && r.query("visitId").equals(text(v, "reportId")))
                        .stream().findFirst().orElse(null);
            }
            JsonObject status = new JsonObject();
            status.addProperty("visitId", visit == null ? null : text(visit, "XID"));
            JsonObject saved = visit == null ? null : store().find("reportInterpretations", "visitId", text(visit, "XID"));
            status.addProperty("statusId", visit == null ? "2" : saved != null && "2".equals(text(saved, "statusId")) ? "4" : "3");
            return status;
        });
        // the provider's interpretation of the visit's report (ToReportInterpretationRequestBody), kept per visit;
        // a published one (statusId 2, a draft is 1) moves its visit from "to interpret" (status 5) to "interpreted" (4)
        route("POST", "XVisit/reportInterpretation/save", r -> {
            JsonObject body = r.jsonObject();
            VisitRoutes.visit(text(body, "visitId"));
            if (store().update("reportInterpretations", "visitId", text(body, "visitId"), body) == null) {
                store().insert("reportInterpretations", "visitId", body);
            }
            if ("2".equals(text(body, "statusId"))) {
                JsonObject patch = new JsonObject();
                patch.add("statusXID", VisitRoutes.stringValue("4"));
                patch.addProperty("statusNameCN", "已解读");
                updateVisit(text(body, "visitId"), patch);
            }
            return true;
        });
        // a patient's report sent from her chat (the report page's send mode) to the chat's visit: the request kept, and
        // the report (unionPhysicalReports) delivered into her chat as a report card (type 232) from the sender's IM
        // account, as sendVisitProviderCard delivers its card
        route("GET", "XVisit/reportInterpretation/detail", r -> {
            JsonObject report = Handlers.select("unionPhysicalReports", r, "patientXID=patientId", "procedureOrderResultXID=reportId")
                    .stream().findFirst().orElseThrow(() -> Handlers.fail(Handlers.message("notFound")));
            JsonObject sent = new JsonObject();
            for (String key : new String[]{"patientId", "providerId", "reportId", "visitId"}) {
                sent.addProperty(key, r.query(key));
            }
            store().insert("reportInterpretationSends", "XID", sent);
            JsonObject data = new JsonObject();
            data.addProperty("title", text(report, "physicalExamName"));
            data.addProperty("displayedCreateTime", text(report, "physicalExamDate"));
            data.addProperty("visitId", r.query("visitId"));
            data.addProperty("reportTypeId", text(report, "reportTypeId"));
            data.addProperty("reportId", r.query("reportId"));
            data.addProperty("content", text(report, "organizationName") + " " + text(report, "departmentName"));
            cardToPatient(r, r.query("patientId"), 232, data, text(data, "title"));
            return true;
        });
        route("GET", "XVisitReason/visitReason/list/{visitID}", r -> store().filter("visitReasons", o -> r.var("visitID").equals(text(o, "visitXID"))));

        // transfer: organizations and providers on duty for a visit type (seed "onDuty"), and the transfer itself
        route("POST", "XSchedule/providerSchedulePlan/complex/getFastVisitScheduledOrganizationList/{visitTypeId}", r -> {
            JsonArray result = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject duty : store().filter("onDuty", o -> r.var("visitTypeId").equals(text(o, "visitTypeId")))) {
                JsonObject org = store().find("organizations", "organizationId", text(duty, "organizationId"));
                if (org != null && !seen.contains(text(org, "organizationId"))) {
                    seen.add(text(org, "organizationId"));
                    result.add(StartChainRoutes.info(text(org, "organizationId"), text(org, "organizationName")));
                }
            }
            return result;
        });
        // the departments of the organization with providers on duty for the visit type (the transfer's department filter)
        route("POST", "XSchedule/providerSchedulePlan/complex/getFastVisitScheduledSubDepartmentList/{organizationId}/{visitTypeId}", r -> {
            JsonArray result = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject duty : store().filter("onDuty", o -> r.var("visitTypeId").equals(text(o, "visitTypeId")) && r.var("organizationId").equals(text(o, "organizationId")))) {
                if (!seen.contains(text(duty, "departmentId"))) {
                    seen.add(text(duty, "departmentId"));
                    result.add(StartChainRoutes.info(text(duty, "departmentId"), text(duty, "departmentName")));
                }
            }
            return result;
        });
        route("POST", "XSchedule/providerSchedulePlan/complex/getFastVisitScheduledProviderListByVisitType/{visitTypeId}", r -> {
            JsonArray result = new JsonArray();
            String org = r.query("organizationId");
            for (JsonObject duty : store().filter("onDuty", o -> r.var("visitTypeId").equals(text(o, "visitTypeId"))
                    && (org == null || org.isEmpty() || org.equals(text(o, "organizationId")) || org.equals(text(o, "departmentId"))))) {
                JsonObject account = store().find("accounts", "providerXID", text(duty, "providerXID"));
                if (account != null) {
                    result.add(account.getAsJsonObject("loginUser").get("provider"));
                }
            }
            return result;
        });
        // per provider of the body's list: expertise, open visits and today's duty times
        route("POST", "XSpecialty/providerExpertise/complex/getProviderExpertiseListByProviderXIDList", r -> {
            JsonObject map = new JsonObject();
            for (String p : ids(r.jsonObject().get("providerXIDList"))) {
                map.add(p, BackendServer.GSON.toJsonTree(store().filter("providerExpertise", o -> p.equals(text(o, "providerXID")))));
            }
            return map;
        });
        route("POST", "XProvider/provider/list/consultationsCounter", r -> {
            JsonObject map = new JsonObject();
            for (String p : ids(r.json())) {
                map.addProperty(p, visits(v -> p.equals(id(v, "providerXID")) && !"5".equals(id(v, "statusXID"))).size());
            }
            return map;
        });
        route("POST", "XSchedule/providerSchedulePlan/list", r -> {
            JsonObject map = new JsonObject();
            for (String p : ids(r.jsonObject().get("providerXIDList"))) {
                JsonArray times = new JsonArray();
                for (JsonObject duty : store().filter("onDuty", o -> p.equals(text(o, "providerXID")))) {
                    JsonObject time = new JsonObject();
                    time.add("startTime", VisitRoutes.stringValue(text(duty, "startTime")));
                    time.add("endTime", VisitRoutes.stringValue(text(duty, "endTime")));
                    times.add(time);
                }
                map.add(p, times);
            }
            return map;
        });
        route("GET", "XVisit/providerVisit/triage/visit/{visitID}/{providerXID}", r -> {
            VisitRoutes.visit(r.var("visitID"));
            if (store().filter("onDuty", o -> r.var("providerXID").equals(text(o, "providerXID"))).isEmpty()) {
                return false;
            }
            JsonObject patch = new JsonObject();
            patch.add("providerXID", VisitRoutes.stringValue(r.var("providerXID")));
            updateVisit(r.var("visitID"), patch);
            return true;
        });

        // the provider receives a text or fast visit that is not started (106): it starts (107) under that provider
        route("POST", "XNarrativeVisit/providerNarrativeVisit/receive/{visitID}/{providerID}", r -> {
            JsonObject v = VisitRoutes.visit(r.var("visitID"));
            if (!"106".equals(id(v, "statusXID"))) {
                throw Handlers.fail(Handlers.message("notFound"));
            }
            JsonObject patch = new JsonObject();
            patch.add("statusXID", VisitRoutes.stringValue("107"));
            patch.add("providerXID", VisitRoutes.stringValue(r.var("providerID")));
            return withPatientName(updateVisit(r.var("visitID"), patch));
        });

        // the provider marks a text visit as one the patient should see offline (the flag is kept on the visit)
        route("POST", "XVisit/providerVisit/offlineVisitRecommended/{visitID}/{isOffline}", r -> {
            VisitRoutes.visit(r.var("visitID"));
            JsonObject patch = new JsonObject();
            patch.addProperty("offlineVisitRecommended", Boolean.parseBoolean(r.var("isOffline")));
            updateVisit(r.var("visitID"), patch);
            return r.var("visitID");
        });
        // the provider ends a visit: it is completed (status 5) and answered as it now stands
        route("POST", "XVisit/providerVisit/completion/{visitID}", r -> {
            VisitRoutes.visit(r.var("visitID"));
            JsonObject patch = new JsonObject();
            patch.add("statusXID", VisitRoutes.stringValue("5"));
            patch.addProperty("remoteVisitCompleted", true);
            return withPatientName(updateVisit(r.var("visitID"), patch));
        });
        // a patient chat's replies left (IMRemainCount): the organization's note limit less the notes kept on the visit
        // (the visit by its id or by its chat's id, which a patient session's push names, as getVisitByChatId takes either)
        route("POST", "XVisit/Consulation/patientConnection/{visitID}/messageCount/{count}", r -> {
            JsonObject v = visitByIdOrChat(r.var("visitID"));
            JsonObject config = imMenuConfiguration(v);
            int total = config != null && config.has("narrativeNoteLimit") ? config.get("narrativeNoteLimit").getAsInt() : 0;
            int used = v.has("noteCountUsed") ? v.get("noteCountUsed").getAsInt() : 0;
            JsonObject count = new JsonObject();
            count.addProperty("totalCount", total);
            count.addProperty("remainingCount", Math.max(total - used, 0));
            return count;
        });
        // a provider recommended in a visit's chat: his card (type 217) goes into the visit's chat (the one-to-one chat
        // with its patient's IM account) through the IM server, from the sender's IM account, with his name, photograph,
        // licence, organization, the sub-department sent and expertise, named by his name and organization
        route("POST", "XVisit/Consulation/sendVisitProviderCard", r -> {
            JsonObject q = r.jsonObject();
            JsonObject v = VisitRoutes.visit(text(q, "visitXID"));
            JsonObject account = store().find("accounts", "providerXID", text(q, "providerXID"));
            if (account == null) {
                throw Handlers.fail(Handlers.message("notFound"));
            }
            JsonObject provider = account.getAsJsonObject("loginUser").getAsJsonObject("provider");
            JsonObject staff = provider.getAsJsonObject("staff");
            JsonObject unit = StartChainRoutes.staffUnit(text(staff.getAsJsonObject("primaryStaffOrganizationUnit")
                    .getAsJsonObject("organization"), "XID"), text(q, "subdepartmentXID"));
            JsonObject data = new JsonObject();
            data.addProperty("name", text(staff, "nameCN"));
            data.addProperty("photographUrl", text(staff.getAsJsonObject("personDetail"), "photographUrl"));
            data.addProperty("licenseName", provider.has("academicRank") ? text(provider.getAsJsonObject("academicRank"), "nameCN") : null);
            data.addProperty("organizationName", text(unit.getAsJsonObject("organization"), "nameCN"));
            data.addProperty("subDepartmentName", text(unit.getAsJsonObject("organizationUnit"), "nameCN"));
            data.addProperty("expertise", AreaLRoutes.expertise(text(q, "providerXID")));
            cardToPatient(r, id(v, "patientXID"), 217, data, text(data, "name") + " " + text(data, "organizationName"));
            JsonObject success = new JsonObject();
            success.addProperty("isSuccess", true);
            return success;
        });

        // the provider's chat with a patient outside a visit: the open one, else a new one, with its members
        route("POST", "XVisit/providerVisit/patientConnection/{patientID}", r -> {
            String provider = Handlers.providerOf(r);
            List<JsonObject> open = store().filter("onlineVisits", v -> r.var("patientID").equals(id(v, "patientXID"))
                    && provider.equals(id(v, "providerXID")) && "session".equals(id(v, "typeXID")) && !flag(v, "chartingCompleted"));
            if (!open.isEmpty()) {
                return withMembers(withPatientName(open.get(0)));
            }
            JsonObject v = new JsonObject();
            v.add("patientXID", VisitRoutes.stringValue(r.var("patientID")));
            v.add("providerXID", VisitRoutes.stringValue(provider));
            v.add("typeXID", VisitRoutes.stringValue("session"));
            v.add("hospitalXID", VisitRoutes.stringValue(StartChainRoutes.organizationOf(r)));
            v.addProperty("chatId", store().newId("chat"));
            return withMembers(withPatientName(store().insert("onlineVisits", "XID", v)));
        });

        // the provider's open chats with patients outside a visit (Visit list), newest first
        route("GET", "XVisit/providerVisit/patientConnection/listByProvider/{providerID}", r -> {
            List<JsonObject> open = store().filter("onlineVisits", v -> r.var("providerID").equals(id(v, "providerXID"))
                    && "session".equals(id(v, "typeXID")) && !flag(v, "chartingCompleted"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : open) {
                out.add(0, withPatientName(v));
            }
            return out;
        });

        // health-counsel chats of the provider's care teams (seed "counselSessions"), by assessment status, paged from 1
        route("POST", "XHealthManagement/XHealthConsultation/{role}/consultationList", r -> {
            JsonObject q = r.jsonObject();
            String provider = Handlers.providerOf(r);
            String status = text(q, "assessStatusId");
            List<JsonObject> list = store().filter("counselSessions", o -> provider.equals(text(o, "providerXID"))
                    && (status == null || "0".equals(status) || status.equals(text(o, "assessStatusId"))));
            for (JsonObject o : list) { // the patient's IM account, which a group message is sent to
                o.addProperty("patientAccountId", text(store().find("patients", "XID", text(o, "patientId")), "chatAccountId"));
            }
            int size = Math.max(Handlers.number(text(q, "pageSize"), list.size()), 1);
            int from = Math.min(Math.max(Handlers.number(text(q, "pageNo"), 1) - 1, 0) * size, list.size());
            JsonObject pager = new JsonObject();
            pager.add("entityList", BackendServer.GSON.toJsonTree(list.subList(from, Math.min(from + size, list.size()))));
            pager.addProperty("totalCount", list.size());
            pager.addProperty("pageIndex", Handlers.number(text(q, "pageNo"), 1));
            pager.addProperty("pageSize", size);
            return pager;
        });

        // ItemVisit list of one type (visitCategory) and list status (visitTypeId) for the provider
        route("GET", "XVisit/providerVisit/{providerID}/visitList", r -> {
            JsonArray result = new JsonArray();
            for (JsonObject v : visits(v -> r.var("providerID").equals(id(v, "providerXID"))
                    && String.valueOf(r.query("visitCategory")).equals(id(v, "typeXID")) && String.valueOf(r.query("visitTypeId")).equals(id(v, "statusXID")))) {
                JsonObject item = new JsonObject();
                JsonObject patient = store().find("patients", "XID", id(v, "patientXID"));
                v.addProperty("patientNameCN", text(patient, "nameCN"));
                item.add("visit", v);
                item.add("patient", patient);
                result.add(item);
            }
            return result;
        });
        // the provider's daily narrative limit and what is left of it today
        route("GET", "XNarrativeVisit/patientNarrativeVisit/getVisitCountTodayForProvider/{providerID}", r -> {
            JsonObject limit = new JsonObject();
            JsonObject account = store().find("accounts", "providerXID", r.var("providerID"));
            int max = account != null && account.has("narrativeDailyLimit") ? account.get("narrativeDailyLimit").getAsInt() : 20;
            int open = visits(v -> r.var("providerID").equals(id(v, "providerXID")) && flag(v, "remoteNarrativeVisit") && !"5".equals(id(v, "statusXID"))).size();
            limit.addProperty("maxVisitCountPerDayForProvider", String.valueOf(max));
            limit.addProperty("remainingVisitCountTodayForProvider", String.valueOf(Math.max(max - open, 0)));
            return limit;
        });
        route("GET", "XVisit/providerVisit/configuration/visitStartBufferTime", r -> {
            JsonObject config = new JsonObject();
            JsonElement minutes = store().setting("visitStartBufferTime");
            config.addProperty("visitStartBufferTime", minutes == null ? 0 : minutes.getAsInt());
            return config;
        });

        // ratings of the provider's visits: score 4-5 good (level 1), 3 normal (2), 1-2 bad (3)
        route("GET", "XRating/rating/allRatingPercentage/{providerID}", r -> ratingPercentage(r.var("providerID")));
        route("GET", "XRating/rating/list/provider/{providerID}/{levelID}/{isDefaultFilter}/{pageNumber}/{pageSize}", AreaCRoutes::ratings);
        route("GET", "XRating/rating/visit/{visitID}", r -> {
            JsonObject rating = store().find("ratings", "visitId", r.var("visitID"));
            return rating == null ? null : rating.get("rating");
        });

        // consultations: the organization's settings (seed "consultationConfigs"), the doctors to invite
        // (other providers, by name), and a new consultation kept as an online visit of type 9
        route("GET", "XVisit/providerConsultation/configuration", r -> store().find("consultationConfigs", "organizationId", r.query("organizationId")));
        route("POST", "XVisit/providerConsultation/newSearchResult/list", r -> {
            String me = Handlers.providerOf(r);
            String key = text(r.jsonObject(), "queryCriteria");
            JsonArray result = new JsonArray();
            for (JsonObject account : store().filter("accounts", a -> a.has("providerXID") && !me.equals(text(a, "providerXID")))) {
                JsonObject provider = account.getAsJsonObject("loginUser").getAsJsonObject("provider");
                JsonObject staff = provider.getAsJsonObject("staff");
                JsonObject unit = staff.getAsJsonObject("primaryStaffOrganizationUnit");
                if (key == null || key.isEmpty() || text(staff, "nameCN").contains(key)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", text(provider, "XID"));
                    item.addProperty("name", text(staff, "nameCN"));
                    item.addProperty("licenseName", text(provider.getAsJsonObject("academicRank"), "nameCN"));
                    item.addProperty("currentOrganizationName", text(unit.getAsJsonObject("organization"), "nameCN"));
                    item.addProperty("departmentName", text(unit.getAsJsonObject("organizationUnit"), "nameCN"));
                    result.add(item);
                }
            }
            // the care teams whose name, or a member's name, holds the keyword (team rows, careTeam)
            for (JsonObject team : store().filter("careTeams", t -> key == null || key.isEmpty() || text(t, "careTeamName").contains(key)
                    || ids(t.get("memberProviderIds")).stream().anyMatch(id -> String.valueOf(providerName(id)).contains(key)))) {
                result.add(AreaDRoutes.teamItem(team));
            }
            return result;
        });
        route("POST", "XVisit/providerConsultation/add", r -> {
            JsonObject q = r.jsonObject();
            if (text(q, "patientId") == null || store().find("patients", "XID", text(q, "patientId")) == null) {
                throw Handlers.fail(Handlers.message("notFound"));
            }
            JsonObject v = new JsonObject();
            v.add("patientXID", VisitRoutes.stringValue(text(q, "patientId")));
            v.add("providerXID", VisitRoutes.stringValue(Handlers.providerOf(r)));
            v.add("primaryProviderXID", VisitRoutes.stringValue(Handlers.providerOf(r)));
            JsonArray providers = new JsonArray();
            providers.add(VisitRoutes.stringValue(Handlers.providerOf(r)));
            for (String p : ids(q.get("providerIdList"))) {
                if (!providers.contains(VisitRoutes.stringValue(p))) {
                    providers.add(VisitRoutes.stringValue(p));
                }
            }
            v.add("providerXIDList", providers);
            v.add("careTeamIdList", q.get("careTeamIdList")); // the care teams invited
            v.add("typeXID", VisitRoutes.stringValue("9"));
            // a new consultation waits for the patient's payment (101 with an unpaid bill) of its fee
            v.add("statusXID", VisitRoutes.stringValue("101"));
            JsonObject bill = new JsonObject();
            bill.add("statusXID", VisitRoutes.stringValue("3"));
            bill.add("amount", q.get("price"));
            v.add("patientBill", bill);
            v.addProperty("consultationVisit", true);
            v.addProperty("appointmentTimestamp", text(q, "appointmentTime"));
            v.addProperty("appointmentLength", Handlers.number(text(q, "visitLength"), 0));
            v.addProperty("comment", text(q, "reason"));
            v.addProperty("patientNotEngaged", flag(q, "patientNotJoin"));
            v.add("visitMediaList", q.get("visitMediaList"));
            if (text(q, "visitId") != null) {
                // a pre-consultation (visitId) becomes the consultation: its patient has paid it, so it is booked (102)
                v.add("statusXID", VisitRoutes.stringValue("102"));
                v.remove("patientBill");
                return updateVisit(text(q, "visitId"), v);
            }
            v.addProperty("chatId", store().newId("chat"));
            return store().insert("onlineVisits", "XID", v);
        });

        // appointment booking (seed "appointmentDepartments"): an organization's areas, and an area's
        // departments, flat or grouped by their group name; specialtyTypeId narrows both
        route("GET", "XAppointment/appointment/subOrganizationUnitList", r -> {
            JsonArray areas = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject d : departments(r.query("organizationId"), null, r.query("specialtyTypeId"))) {
                if (!seen.contains(text(d, "areaId"))) {
                    seen.add(text(d, "areaId"));
                    JsonObject area = new JsonObject();
                    area.addProperty("organizationUnitId", text(d, "areaId"));
                    area.addProperty("organizationUnitName", text(d, "areaName"));
                    areas.add(area);
                }
            }
            return areas;
        });
        route("GET", "XAppointment/appointment/subDepartmentList/{subOrganizationUnitID}",
                r -> departments(r.query("organizationId"), r.var("subOrganizationUnitID"), r.query("specialtyTypeId")));
        route("GET", "XAppointment/appointment/depAndSubDepartmentList/{subOrganizationUnitID}", r -> {
            JsonObject groups = new JsonObject();
            for (JsonObject d : departments(r.query("organizationId"), r.var("subOrganizationUnitID"), null)) {
                if (!groups.has(text(d, "groupName"))) {
                    groups.add(text(d, "groupName"), new JsonArray());
                }
                groups.getAsJsonArray(text(d, "groupName")).add(d);
            }
            return groups;
        });
        // a department's schedule dates (seed "appointmentSchedules"), each once and in order; the
        // organization and provider narrow them when given
        route("GET", "XAppointment/appointment/schedual/getScheduleInfoByOrgXIDAndDateList/{unitID}", r -> {
            String organizationId = r.query("organizationId");
            String providerId = r.query("providerId");
            TreeSet<String> days = new TreeSet<>();
            for (JsonObject schedule : store().filter("appointmentSchedules", o -> r.var("unitID").equals(text(o, "organizationUnitId"))
                    && (organizationId == null || organizationId.isEmpty() || organizationId.equals(text(o, "organizationId")))
                    && (providerId == null || providerId.isEmpty() || providerId.equals(text(o, "providerXID"))))) {
                days.add(text(schedule, "scheduleDate"));
            }
            JsonArray dates = new JsonArray();
            for (String day : days) {
                JsonObject date = new JsonObject();
                date.addProperty("date", day);
                dates.add(date);
            }
            return dates;
        });
        // a department's registers on a day: one per provider with a schedule there, counting its free places
        route("GET", "XAppointment/appointment/providerList/{unitID}/{date}", r -> {
            JsonObject registers = new JsonObject();
            for (JsonObject schedule : daySchedules(r.var("unitID"), null, r.var("date"), r.query("organizationId"))) {
                String providerId = text(schedule, "providerXID");
                if (!registers.has(providerId)) {
                    JsonObject register = new JsonObject();
                    register.addProperty("providerHisId", providerId);
                    register.addProperty("providerName", providerName(providerId));
                    register.addProperty("appointmentTypeId", Handlers.number(text(schedule, "appointmentTypeId"), 0));
                    register.addProperty("scheduleAmount", 0);
                    register.addProperty("alreadyScheduledAmount", 0);
                    register.addProperty("isDepartmentSchedule", false);
                    register.add("provider", scheduleView(schedule).get("provider"));
                    registers.add(providerId, register);
                }
                JsonObject register = registers.getAsJsonObject(providerId);
                int available = Handlers.number(text(schedule, "availableCount"), 0);
                register.addProperty("scheduleAmount", register.get("scheduleAmount").getAsInt() + available);
                register.addProperty("alreadyScheduledAmount", register.get("alreadyScheduledAmount").getAsInt()
                        + Handlers.number(text(schedule, "totalCount"), 0) - available);
            }
            JsonArray result = new JsonArray();
            registers.entrySet().forEach(e -> result.add(e.getValue()));
            return result;
        });
        // a provider's times in a department on a day, grouped by register type, then by time frame
        route("GET", "XAppointment/appointment/schedualGroupList/{departmentId}/{providerExternalId}/{date}", r -> {
            JsonObject groups = new JsonObject();
            for (JsonObject schedule : daySchedules(r.var("departmentId"), r.var("providerExternalId"), r.var("date"), r.query("organizationId"))) {
                String type = text(schedule, "appointmentTypeName");
                if (!groups.has(type)) {
                    groups.add(type, new JsonObject());
                }
                JsonObject frames = groups.getAsJsonObject(type);
                if (!frames.has(text(schedule, "timeFrameName"))) {
                    frames.add(text(schedule, "timeFrameName"), new JsonArray());
                }
                frames.getAsJsonArray(text(schedule, "timeFrameName")).add(scheduleView(schedule));
            }
            JsonArray result = new JsonArray();
            for (String type : groups.keySet()) {
                JsonArray frames = new JsonArray();
                for (String name : groups.getAsJsonObject(type).keySet()) {
                    JsonObject frame = new JsonObject();
                    frame.addProperty("name", name);
                    frame.add("scheduleDataList", groups.getAsJsonObject(type).get(name));
                    frames.add(frame);
                }
                JsonObject group = new JsonObject();
                group.addProperty("appointmentTypeName", type);
                group.add("scheduleTimeFrameList", frames);
                result.add(group);
            }
            return result;
        });
        route("GET", "XAppointment/appointment/schedual/{scheduleID}", r -> {
            JsonObject schedule = store().find("appointmentSchedules", "scheduleId", r.var("scheduleID"));
            if (schedule == null) {
                throw Handlers.fail("schedule not found");
            }
            return scheduleView(schedule);
        });
        // books a time for the patient: the appointment is kept and the time has one place less
        route("POST", "XAppointment/appointment/createAppointment/{patientID}", r -> book(r, r.var("patientID")));
        route("POST", "XAppointment/appointment/createAppointment", r -> book(r, text(r.jsonObject(), "patientXID")));
        // the reasons for cancelling a booking that the organization offers: the query's organization when it names one,
        // else the signed-in provider's (the register detail page sends its request tag there)
        route("GET", "XAppointment/appointment/cancellationReason/list", r -> {
            String org = store().find("organizations", "organizationId", r.query("organizationId")) != null ? r.query("organizationId")
                    : text(store().find("sessions", "token", r.header("token")), "organizationId");
            return store().filter("appointmentCancellationReasons", c -> text(c, "organizationId").equals(org));
        });
        // cancels a booking that can still be cancelled: it is marked cancelled (status 6) and its time has its place
        // back; the answer is the booking's bill with the refund's result (an unpaid bill has nothing left to refund)
        route("GET", "XBilling/patientBill/pay/cancel/appointment/{appointmentID}", r -> {
            JsonObject appointment = store().find("appointments", "appointmentId", r.var("appointmentID"));
            if (appointment == null || !flag(appointment, "cancelAvailable")) {
                throw Handlers.fail(Handlers.message("notFound"));
            }
            JsonObject schedule = store().find("appointmentSchedules", "scheduleId", String.valueOf(text(appointment, "scheduleId")));
            if (schedule != null) {
                JsonObject freed = new JsonObject();
                freed.addProperty("availableCount", Handlers.number(text(schedule, "availableCount"), 0) + 1);
                store().update("appointmentSchedules", "scheduleId", text(schedule, "scheduleId"), freed);
            }
            JsonObject patch = new JsonObject();
            patch.addProperty("appointmentStatusId", 6);
            patch.addProperty("appointmentStatusNameCN", text(store().setting("appointmentStatusNames").getAsJsonObject(), "6"));
            patch.addProperty("cancelAvailable", false);
            patch.addProperty("cancellationReasonId", r.query("cancellationReasonId"));
            store().update("appointments", "appointmentId", r.var("appointmentID"), patch);
            JsonObject bill = new JsonObject();
            bill.addProperty("XID", r.var("appointmentID"));
            bill.addProperty("resultData", "success");
            return bill;
        });
        // the "create your HIS account" message to the patient of a visit without one, sent into the visit's chat:
        // kept as the visit's message, with the order or booking it is for (the chat's action or another page's messageType)
        route("POST", "XMedicationOrder/medicationOrder/complex/sendCreateHisAccountCustomMessageForPatient", r -> {
            JsonObject q = r.jsonObject();
            JsonObject visit = visitByIdOrChat(String.valueOf(text(q, "visitId")));
            JsonObject message = new JsonObject();
            message.addProperty("visitId", text(visit, "XID"));
            message.addProperty("chatId", text(visit, "chatId"));
            message.addProperty("patientXID", id(visit, "patientXID"));
            message.addProperty("providerXID", text(q, "providerId"));
            message.addProperty("action", text(q, q.has("action") ? "action" : "messageType"));
            return store().insert("sentHisAccountMessages", null, message) != null;
        });
    }

    static String book(Request r, String patientId) throws ApiError {
        JsonObject q = r.jsonObject();
        JsonObject schedule = store().find("appointmentSchedules", "scheduleId", text(q, "scheduleId"));
        if (schedule == null || Handlers.number(text(schedule, "availableCount"), 0) <= 0) {
            throw Handlers.fail("no place left at this time");
        }
        JsonObject patch = new JsonObject();
        patch.addProperty("availableCount", Handlers.number(text(schedule, "availableCount"), 0) - 1);
        store().update("appointmentSchedules", "scheduleId", text(schedule, "scheduleId"), patch);
        JsonObject appointment = new JsonObject();
        appointment.addProperty("appointmentId", store().newId("apt"));
        appointment.addProperty("scheduleId", text(schedule, "scheduleId"));
        appointment.addProperty("providerXID", text(schedule, "providerXID"));
        appointment.addProperty("providerName", providerName(text(schedule, "providerXID")));
        appointment.addProperty("patientId", patientId);
        appointment.addProperty("patientXID", text(q, "patientXID"));
        appointment.addProperty("patientFullName", text(q, "patientFullName"));
        appointment.addProperty("visitXID", text(q, "visitXID"));
        appointment.addProperty("appointmentStatusId", 4);
        appointment.addProperty("cancelAvailable", true);
        appointment.addProperty("schedultFullDateTime", text(schedule, "scheduleDate") + " " + text(schedule, "scheduleStartTime"));
        appointment.addProperty("departmentName", departmentName(text(schedule, "organizationUnitId")));
        appointment.addProperty("organizationId", text(schedule, "organizationId"));
        appointment.addProperty("customerTeamId", r.query("customerTeamId"));
        appointment.addProperty("patientIdentifier", text(q, "patientId"));
        // the booking's bill: the schedule's charge, waiting for payment (bill status 3)
        if (text(schedule, "charge") != null) {
            JsonObject bill = new JsonObject();
            double charge = Double.parseDouble(text(schedule, "charge"));
            bill.addProperty("billAmount", charge);
            bill.addProperty("originalBillAmount", charge);
            bill.addProperty("billStatusId", 3);
            appointment.add("appointmentBill", bill);
        }
        return text(store().insert("appointments", "appointmentId", appointment), "appointmentId");
    }

    static List<JsonObject> daySchedules(String departmentId, String providerId, String date, String organizationId) {
        return store().filter("appointmentSchedules", o -> departmentId.equals(text(o, "organizationUnitId"))
                && date.equals(text(o, "scheduleDate"))
                && (providerId == null || providerId.equals(text(o, "providerXID")))
                && (organizationId == null || organizationId.isEmpty() || organizationId.equals(text(o, "organizationId"))));
    }

    /** A schedule as the app's AppointmentSchedule reads it. */
    static JsonObject scheduleView(JsonObject schedule) {
        JsonObject view = schedule.deepCopy();
        view.addProperty("departmentId", text(schedule, "organizationUnitId"));
        view.addProperty("departmentName", departmentName(text(schedule, "organizationUnitId")));
        view.addProperty("providerId", text(schedule, "providerXID"));
        view.addProperty("schedualAvailable", Handlers.number(text(schedule, "availableCount"), 0) > 0);
        JsonObject provider = new JsonObject();
        provider.addProperty("providerFullName", providerName(text(schedule, "providerXID")));
        provider.addProperty("departmentName", departmentName(text(schedule, "organizationUnitId")));
        view.add("provider", provider);
        return view;
    }

    static String providerName(String providerId) {
        JsonObject account = store().find("accounts", "providerXID", providerId);
        return account == null ? null : text(account.getAsJsonObject("loginUser").getAsJsonObject("provider").getAsJsonObject("staff"), "nameCN");
    }

    static String departmentName(String departmentId) {
        JsonObject department = store().find("appointmentDepartments", "organizationUnitId", departmentId);
        return department == null ? null : text(department, "organizationUnitName");
    }

    /** The IM settings of the organization of the visit's patient, or null. */
    static JsonObject imMenuConfiguration(JsonObject visit) {
        JsonObject patient = store().find("patients", "XID", id(visit, "patientXID"));
        return patient == null ? null : store().find("imMenuConfigurations", "organizationId", text(patient, "organizationId"));
    }

    static List<JsonObject> departments(String organizationId, String areaId, String specialtyTypeId) {
        return store().filter("appointmentDepartments", d -> String.valueOf(organizationId).equals(text(d, "organizationId"))
                && (areaId == null || areaId.equals(text(d, "areaId")))
                && (specialtyTypeId == null || specialtyTypeId.equals(text(d, "specialtyTypeId"))));
    }

    static int level(JsonObject rating) {
        float score = rating.getAsJsonObject("rating").get("score").getAsFloat();
        return score >= 4 ? 1 : score >= 3 ? 2 : 3;
    }

    static Object ratingPercentage(String providerId) {
        List<JsonObject> all = store().filter("ratings", o -> providerId.equals(text(o, "providerId")));
        int[] counts = new int[4];
        for (JsonObject o : all) {
            counts[level(o)]++;
        }
        JsonObject p = new JsonObject();
        p.addProperty("ratingCount", String.valueOf(all.size()));
        p.addProperty("goodRateCount", String.valueOf(counts[1]));
        p.addProperty("mediumRateCount", String.valueOf(counts[2]));
        p.addProperty("negativeRateCount", String.valueOf(counts[3]));
        p.addProperty("goodRatePercent", all.isEmpty() ? "0" : String.valueOf(counts[1] * 100 / all.size()));
        p.addProperty("visitCount", String.valueOf(visits(v -> providerId.equals(id(v, "providerXID"))).size()));
        return p;
    }

    /** ItemRatingList page: the provider's ratings of the level (0 = all), newest first; pageNumber from 0. */
    static Object ratings(Request r) {
        int level = Handlers.number(r.var("levelID"), 0);
        List<JsonObject> list = store().filter("ratings", o -> r.var("providerID").equals(text(o, "providerId"))
                && (level == 0 || level(o) == level));
        list.sort((a, b) -> String.valueOf(text(b.getAsJsonObject("rating"), "createTimestamp"))
                .compareTo(String.valueOf(text(a.getAsJsonObject("rating"), "createTimestamp"))));
        int size = Handlers.number(r.var("pageSize"), 20);
        int from = Math.min(Handlers.number(r.var("pageNumber"), 0) * size, list.size());
        return list.subList(from, Math.min(from + size, list.size()));
    }

    /** Delivers a card (its type and data) into the patient's chat through the IM server, from the sender's IM account. */
    static void cardToPatient(Request r, String patientXID, int type, JsonObject data, String text) throws ApiError {
        JsonObject card = new JsonObject();
        card.addProperty("type", type);
        card.add("data", data);
        // the app's IM account is the signed-in account's (as the login answer gives it)
        BackendServer.imServer.deliver(text(store().find("patients", "XID", patientXID), "chatAccountId"),
                "im-" + text(Handlers.account(r), "XID"), text, card.toString());
    }

    /** The visit answer (a copy, which this fills) with its members (providerList), as the chat's visit answers carry them. */
    static JsonObject withMembers(JsonObject visit) {
        List<String> memberIds = new ArrayList<>();
        if (visit.has("providerXIDList") && visit.get("providerXIDList").isJsonArray()) {
            for (JsonElement e : visit.getAsJsonArray("providerXIDList")) {
                memberIds.add(e.isJsonObject() ? text(e.getAsJsonObject(), "stringValue") : e.getAsString());
            }
        } else {
            for (String field : new String[]{"providerXID", "primaryProviderXID", "triageProviderXID"}) {
                memberIds.add(id(visit, field));
            }
        }
        JsonArray members = new JsonArray();
        List<String> added = new ArrayList<>();
        for (String memberId : memberIds) {
            JsonObject account = memberId == null || added.contains(memberId) ? null : store().find("accounts", "providerXID", memberId);
            if (account != null) {
                added.add(memberId);
                members.add(account.getAsJsonObject("loginUser").get("provider"));
            }
        }
        visit.add("providerList", members);
        return visit;
    }

    /** A copy of the visit carrying its patient's name, as the server's visit answers do. */
    static JsonObject withPatientName(JsonObject v) {
        JsonObject copy = v.deepCopy();
        copy.addProperty("patientNameCN", text(store().find("patients", "XID", id(v, "patientXID")), "nameCN"));
        copy.add("displayPatientInfo", store().find("patients", "XID", id(v, "patientXID")));
        if (text(v, "chatId") != null) {
            JsonObject chat = new JsonObject();
            chat.addProperty("chatId", text(v, "chatId"));
            copy.add("visitChat", chat);
        }
        return copy;
    }

    /** The visit, of either kind, whose chat id or id is the one given (notFound when none). */
    static JsonObject visitByIdOrChat(String id) throws ApiError {
        List<JsonObject> found = visits(v -> id.equals(text(v, "chatId")) || id.equals(text(v, "XID")));
        return VisitRoutes.found(found.isEmpty() ? null : found.get(0));
    }

    /** All visits matching the test, from both collections. */
    static List<JsonObject> visits(Predicate<JsonObject> test) {
        List<JsonObject> all = new ArrayList<>(store().filter("visits", test));
        all.addAll(store().filter("onlineVisits", test));
        return all;
    }

    /** Changes one visit of either collection; null when there is none. */
    static JsonObject updateVisit(String visitId, JsonObject patch) {
        JsonObject v = store().update("visits", "XID", visitId, patch);
        return v != null ? v : store().update("onlineVisits", "XID", visitId, patch);
    }

    /**
     * ItemComplexVisit list: the visits of the asked provider, type (visitTypeId or any of
     * visitTypeIdList), status (visitStatusId, 0 = any) and fast-visit flag; keyWord matches the
     * patient's name.
     */
    static Object providerVisits(Request r) throws ApiError {
        JsonObject q = r.jsonObject();
        String provider = text(q, "providerXID") != null ? text(q, "providerXID") : Handlers.providerOf(r);
        String type = text(q, "visitTypeId");
        JsonElement types = q.get("visitTypeIdList");
        String status = text(q, "visitStatusId");
        String keyWord = text(q, "keyWord");
        JsonElement subtypes = q.get("visitSubtypeIdList");
        boolean fast = flag(q, "fastVisit");
        String day = text(q, "appointmentDate");
        JsonArray result = new JsonArray();
        for (JsonObject v : visits(v -> provider.equals(id(v, "providerXID")) || contains(v.get("providerXIDList"), provider))) {
            boolean typeOk = type != null ? type.equals(id(v, "typeXID"))
                    : types == null || !types.isJsonArray() || types.getAsJsonArray().size() == 0 || contains(types, id(v, "typeXID"));
            JsonObject item = complexVisit(v);
            boolean statusOk = status == null || "0".equals(status) || status.equals(id(v, "statusXID"))
                    || !fast && "1".equals(status) && RUNNING_TEXT_VISIT.contains(id(v, "statusXID"))
                    || fast && status.equals(FAST_VISIT_TAB.get(id(v, "statusXID")))
                    || "1".equals(status) && "9".equals(id(v, "typeXID")) && CONSULTATION_OPEN.contains(id(v, "statusXID"))
                    || "2".equals(status) && "9".equals(id(v, "typeXID")) && CONSULTATION_HISTORY.contains(id(v, "statusXID"));
            if (typeOk && statusOk
                    && fast == flag(v, "fastVisit")
                    && (subtypes == null || !subtypes.isJsonArray() || subtypes.getAsJsonArray().size() == 0 || contains(subtypes, id(v, "subtypeXID")))
                    && (day == null || String.valueOf(text(v, "appointmentTimestamp")).startsWith(day))
                    && (keyWord == null || keyWord.isEmpty() || String.valueOf(text(item, "patientName")).contains(keyWord))) {
                result.add(item);
            }
        }
        return result;
    }

    /** The statuses of a text visit that its list's running tab (1) shows: not started (106) and started (107). */
    static final List<String> RUNNING_TEXT_VISIT = java.util.Arrays.asList("106", "107");

    /** The statuses of a consultation (type 9) that its list's open tab (1) shows: created (101), booked or invited (102), not started (106) and started (107). */
    static final List<String> CONSULTATION_OPEN = java.util.Arrays.asList("101", "102", "106", "107");

    /** The statuses of a consultation (type 9) that its list's history tab (2) shows: cancelled (105) and held (108). */
    static final List<String> CONSULTATION_HISTORY = java.util.Arrays.asList("105", "108");

    /** The fast-visit queue's tabs by the visit's status: waiting, not started (106) on tab 6 (Waiting, where the queue opens); started (107) on tab 7. */
    static final java.util.Map<String, String> FAST_VISIT_TAB = new java.util.HashMap<>(java.util.Map.of("106", "6", "107", "7"));

    static List<String> ids(JsonElement list) {
        List<String> out = new ArrayList<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    static boolean contains(JsonElement list, String value) {
        if (list == null || !list.isJsonArray()) {
            return false;
        }
        for (JsonElement e : list.getAsJsonArray()) {
            String s = e.isJsonObject() ? text(e.getAsJsonObject(), "stringValue") : e.getAsString();
            if (s != null && s.equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** ItemComplexVisit: the visit with its patient's name, age and gender and its chat id. */
    static JsonObject complexVisit(JsonObject v) {
        JsonObject patient = store().find("patients", "XID", id(v, "patientXID"));
        JsonObject item = new JsonObject();
        item.add("visit", v);
        item.addProperty("visitXID", text(v, "XID"));
        item.addProperty("patientXID", id(v, "patientXID"));
        item.addProperty("patientName", text(patient, "nameCN"));
        item.addProperty("patientAge", patient == null ? null : text(patient, "age"));
        item.addProperty("patientGenderName", patient == null || !patient.has("gender") ? null
                : text(patient.getAsJsonObject("gender"), "nameCN"));
        item.addProperty("visitReason", text(v, "comment"));
        item.addProperty("createTimestamp", text(v, "createTimestamp"));
        item.addProperty("visitChatId", text(v, "chatId"));
        item.addProperty("reportId", text(v, "reportId"));
        item.addProperty("reportTypeId", text(v, "reportTypeId"));
        item.addProperty("organizationId", text(patient, "organizationId"));
        item.addProperty("isNarrativeVisit", flag(v, "remoteNarrativeVisit"));
        item.addProperty("isVideoVisit", flag(v, "remoteVideoVisit"));
        item.addProperty("isAudioVisit", flag(v, "remoteAudioVisit"));
        item.addProperty("isConsultationVisit", flag(v, "consultationVisit"));
        item.addProperty("isConsultationCanEnterRoom", flag(v, "allowedToEnterRoom"));
        item.addProperty("isVisitCanceled", flag(v, "visitCanceled"));
        item.addProperty("isRemoteVisitCompleted", flag(v, "remoteVisitCompleted"));
        // the report-interpretation kinds, by the visit's type and subtype as the app's Visit reads them
        item.addProperty("isAiOrPhoneReportInterpretation", "500500019".equals(id(v, "subtypeXID")) || "500500020".equals(id(v, "subtypeXID")));
        item.addProperty("isCustomerTeamReportInterpretation", "38".equals(id(v, "typeXID")));
        item.addProperty("isHeadProviderReportInterpretation", flag(v, "headProviderReportInterpretation"));
        return item;
    }
}
