/*
 * Part of the stand-in for the app's back-end server (BackendServer): the Me tab and its settings
 * (area O) - the operation manual and FAQ (api.ProviderApi getProviderConfigInfo), do-not-disturb
 * hours, expertise and visit departments (data.provider.ProviderApi), quick replies
 * (app.visit.VisitApi providerNote) and the provider's feedback (app.feedback.FeedbackApi).
 */
package stub.backend;

import static stub.backend.BackendServer.route;
import static stub.backend.Handlers.account;
import static stub.backend.Handlers.fail;
import static stub.backend.Handlers.form;
import static stub.backend.Handlers.message;
import static stub.backend.Handlers.providerOf;
import static stub.backend.Handlers.store;
import static stub.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Request;

final class AreaORoutes {
    private AreaORoutes() {
    }

    static void register() {
        // operation manual ("getSpecification") and FAQ ("getQuestionAnswer"), in their order
        route("GET", "XConfiguration/configuration/provider/complex/{providerConfigInfo}", r -> {
            List<JsonObject> items = Handlers.select("standardAndSurvey", r, "type=providerConfigInfo");
            items.sort(Comparator.comparing(o -> String.valueOf(text(o, "sequent"))));
            return items;
        });

        // do-not-disturb hours kept on the provider
        route("POST", "XProvider/provider/noDisturbConfiguration", r -> {
            JsonObject body = r.jsonObject();
            JsonObject account = account(r);
            JsonObject provider = WorkbenchRoutes.provider(account);
            provider.addProperty("isNoDisturbMode", Store.flag(body, "isNoDisturb"));
            provider.add("noDisturbStart", body.get("noDisturbStartTime"));
            provider.add("noDisturbEnd", body.get("noDisturbEndTime"));
            provider.addProperty("isNoDisturbModeSMSMessage", Store.flag(body, "isNoDisturbModeSMSMessage"));
            provider.addProperty("isNoDisturbModeAPPMessage", Store.flag(body, "isNoDisturbModeAPPMessage"));
            return WorkbenchRoutes.saveProvider(account);
        });

        // the provider's own fields (the introduction): the body names the provider by XID
        route("POST", "XProvider/provider", r -> {
            JsonObject body = r.jsonObject();
            JsonObject account = StartChainRoutes.accountOfProvider(text(body, "XID"));
            WorkbenchRoutes.provider(account).addProperty("comment", text(body, "comment"));
            return WorkbenchRoutes.saveProvider(account);
        });

        // expertise: the list is replaced as a whole
        route("GET", "XSpecialty/providerExpertise/list/{providerID}", Handlers.list("providerExpertise", "providerId=providerID"));
        // a patient's registrations at the organization (the profile's appointment record, AppointmentApi.getAppointmentList)
        route("GET", "XAppointment/appointment/appointmentList/{patientID}", Handlers.list("appointments", "patientId=patientID", "organizationId=organizationId"));
        route("POST", "XSpecialty/providerExpertise/list/{providerID}", r -> {
            store().remove("providerExpertise", "providerId", r.var("providerID"));
            JsonElement body = r.json();
            if (body.isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray()) {
                    JsonObject item = e.getAsJsonObject().deepCopy();
                    item.addProperty("providerId", r.var("providerID"));
                    // the health issue joined by its XID, as the seed's pe-1 holds it; a custom one ("2") has none
                    JsonObject issue = store().find("commonHealthIssues", "XID", text(item.getAsJsonObject("commonHealthIssueXID"), "stringValue"));
                    if (issue != null) {
                        item.add("commonHealthIssue", issue);
                    }
                    store().insert("providerExpertise", "XID", item);
                }
            }
            return store().filter("providerExpertise", o -> r.var("providerID").equals(text(o, "providerId")));
        });

        // the common health issues an expertise is picked from, by a part of their name
        route("GET", "XSpecialty/specialty/commonHealthIssue/list/provider/{providerID}/queryCriteria/{keyword}",
                r -> store().filter("commonHealthIssues", h -> String.valueOf(text(h, "nameCN")).contains(r.var("keyword"))));

        // visit departments of the staff in the current organization, and the one chosen
        route("POST", "XStaff/organizationUnit/complex/getVisitOrganizationUnitList", r -> {
            JsonObject body = r.jsonObject();
            return store().filter("visitOrganizationUnits", u -> text(u, "staffXID").equals(text(body, "staffXID"))
                    && (text(body, "currentOrganizationXID") == null || text(u, "organizationXID").equals(text(body, "currentOrganizationXID"))));
        });
        route("POST", "XStaff/organizationUnit/complex/getCurrentVisitOrganizationUnit", r -> {
            JsonObject body = r.jsonObject();
            JsonObject account = store().find("accounts", "staffXID", text(body, "staffXID"));
            String chosen = account == null ? null : text(account, "visitOrganizationUnitXID");
            return visitUnit(text(body, "staffXID"), chosen != null ? chosen : text(body, "currentSubdepartmentXID"));
        });
        route("POST", "XStaff/organizationUnit/complex/changeVisitOrganizationUnit", r -> {
            JsonObject body = r.jsonObject();
            JsonObject unit = visitUnit(text(body, "staffXID"), text(body, "visitOrganizationUnitXID"));
            if (unit == null) {
                throw fail(message("notFound"));
            }
            JsonObject patch = new JsonObject();
            patch.addProperty("visitOrganizationUnitXID", text(unit, "subdepartmentXID"));
            store().update("accounts", "staffXID", text(body, "staffXID"), patch);
            return unit;
        });

        // quick replies of a provider
        // typeId "3": the automatic replies (AutoReplyVM); none: the quick replies (ReplyVM)
        route("GET", "XProvider/providerNote/list/{providerID}", r -> store().filter("quickReplies",
                q -> r.var("providerID").equals(text(q, "providerId"))
                        && java.util.Objects.equals(r.query("typeId"), text(q, "typeId"))));
        route("POST", "XProvider/providerNote/{providerID}", r -> addReplies(r, null));
        route("POST", "XProvider/providerNote/{providerID}/{typeId}", r -> addReplies(r, r.var("typeId")));
        route("DELETE", "XProvider/providerNote/{replyID}", r -> store().remove("quickReplies", "XID", r.var("replyID")) > 0);
        route("PATCH", "XProvider/providerNote", r -> {
            for (Map.Entry<String, JsonElement> e : r.jsonObject().entrySet()) {
                JsonObject patch = new JsonObject();
                patch.add("text", e.getValue());
                if (store().update("quickReplies", "XID", e.getKey(), patch) == null) {
                    throw fail(message("notFound"));
                }
            }
            return true;
        });

        // feedback: types, the platform's list (newest first), new feedback, reminders
        route("GET", "XUserFeedback/type/list", Handlers.list("feedbackTypes", "userTypeId=userTypeId"));
        route("GET", "XUserFeedback/list/{platformId}", r -> {
            List<JsonObject> items = Handlers.select("feedbacks", r, "platformId=platformId", "userTypeId=userTypeId");
            items.sort(Comparator.comparing((JsonObject o) -> String.valueOf(text(o, "createDate"))).reversed());
            return items;
        });
        route("POST", "XUserFeedback/create", AreaORoutes::createFeedback);
        route("PUT", "XUserFeedback/cleanAllReminder", r -> {
            String user = text(account(r), "XID");
            for (JsonObject f : store().filter("feedbacks", f -> user.equals(text(f, "userXID")))) {
                store().update("feedbacks", "XID", text(f, "XID"), read());
            }
            return true;
        });
        route("PUT", "XUserFeedback/cleanReminder/{feedbackXID}", r -> store().update("feedbacks", "XID", r.var("feedbackXID"), read()) != null);
    }

    private static JsonObject read() {
        JsonObject patch = new JsonObject();
        patch.addProperty("isReplyRead", true);
        return patch;
    }

    /** The staff's visit department with the given subdepartment id, or null. */
    static JsonObject visitUnit(String staffXid, String subdepartmentXid) {
        return store().filter("visitOrganizationUnits", u -> text(u, "staffXID").equals(staffXid)
                && text(u, "subdepartmentXID").equals(subdepartmentXid)).stream().findFirst().orElse(null);
    }

    /** Keeps a new feedback of the logged-in provider from the multipart form. */
    static Object createFeedback(Request r) throws ApiError {
        JsonObject fields = form(r);
        JsonObject feedback = new JsonObject();
        String id = store().newId("FB");
        JsonObject xid = new JsonObject();
        xid.addProperty("stringValue", id);
        feedback.addProperty("XID", id);
        feedback.add("xid", xid);
        feedback.addProperty("platformId", providerOf(r));
        feedback.addProperty("userXID", text(account(r), "XID"));
        feedback.addProperty("userTypeId", text(fields, "userTypeId"));
        feedback.addProperty("content", text(fields, "content"));
        feedback.addProperty("contact", text(fields, "contact"));
        feedback.addProperty("state", "1");
        feedback.addProperty("createDate", AreaGRoutes.now());
        JsonObject type = store().find("feedbackTypes", "id", text(fields, "typeId"));
        if (type != null) {
            feedback.add("type", type);
        }
        feedback.add("images", fields.has("XMediaImageFiles") ? fields.get("XMediaImageFiles") : new JsonArray());
        return store().insert("feedbacks", "XID", feedback);
    }

    /** Keeps each text of the body as a reply of the provider, of the type when one is given. */
    static Object addReplies(Request r, String typeId) {
        for (JsonElement e : r.json().getAsJsonArray()) {
            JsonObject reply = new JsonObject();
            reply.addProperty("providerId", r.var("providerID"));
            reply.addProperty("text", e.getAsString());
            if (typeId != null) {
                reply.addProperty("typeId", typeId);
            }
            store().insert("quickReplies", "XID", reply);
        }
        return true;
    }
}
