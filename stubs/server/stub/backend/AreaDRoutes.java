/*
 * Part of the stand-in for the app's back-end server (BackendServer): the consultation endpoints of
 * area D (app.visit.VisitApi) - the doctors of a consultation, as its detail page lists them, its notes and
 * media, its patient's information, and the refund of a booked consultation's bill when its creator cancels it.
 */
package stub.backend;

import static stub.backend.BackendServer.route;
import static stub.backend.Handlers.providerOf;
import static stub.backend.Handlers.store;
import static stub.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AreaDRoutes {
    private AreaDRoutes() {
    }

    static void register() {
        // the room's notes (reason 14, opinion 15 ..., summary 39) by visit and type, and a doctor's new note
        route("GET", "XVisit/Consulation/provider/visitNote/list/{visitXID}", r -> store().filter("consultationNotes",
                n -> r.var("visitXID").equals(text(n, "visitId")) && (r.query("visitNoteTypeId") == null || r.query("visitNoteTypeId").equals(text(n, "visitNoteTypeId")))));
        route("POST", "XVisit/providerConsultation/saveVisitNote", r -> {
            JsonObject body = r.jsonObject();
            JsonObject account = store().find("accounts", "providerXID", providerOf(r));
            JsonObject note = new JsonObject();
            note.addProperty("visitId", text(body, "visitId"));
            note.addProperty("visitNoteTypeId", text(body, "visitNoteTypeId"));
            // the room's own notes send text and mediaList, the opinion and summary page comment and visitMediaList
            note.addProperty("reasonName", body.has("text") ? text(body, "text") : text(body, "comment"));
            note.addProperty("providerId", providerOf(r));
            note.addProperty("providerName", text(account.getAsJsonObject("loginUser").getAsJsonObject("provider").getAsJsonObject("staff"), "nameCN"));
            note.add("mediaList", body.has("mediaList") ? body.get("mediaList") : body.has("visitMediaList") ? body.get("visitMediaList") : new JsonArray());
            store().insert("consultationNotes", "XID", note);
            return true;
        });
        // the media of a visit by type: those kept for it, and those sent with the consultation (its visitMediaList)
        route("POST", "XHealthMedia/visitMedia/visit/list", r -> {
            String type = String.valueOf(text(r.jsonObject(), "mediaTypeId"));
            JsonArray media = new JsonArray();
            store().filter("visitMedia", m -> text(r.jsonObject(), "visitId").equals(text(m, "visitId")) && type.equals(text(m, "mediaTypeId"))).forEach(media::add);
            JsonObject visit = store().find("onlineVisits", "XID", text(r.jsonObject(), "visitId"));
            if (visit != null && visit.has("visitMediaList") && visit.get("visitMediaList").isJsonArray()) {
                for (JsonElement m : visit.getAsJsonArray("visitMediaList")) {
                    if (m.isJsonObject() && type.equals(text(m.getAsJsonObject(), "mediaTypeId"))) {
                        media.add(m);
                    }
                }
            }
            return media;
        });
        // the consultation's patient information (ConsultationPatientVisitInfo): its patient and reason, and the images sent with it
        route("GET", "XVisit/Consulation/patientConsultationInfo/{visitId}", r -> {
            JsonObject v = VisitRoutes.visit(r.var("visitId"));
            JsonObject patient = store().find("patients", "XID", Handlers.id(v, "patientXID"));
            JsonObject info = new JsonObject();
            info.addProperty("visitId", text(v, "XID"));
            info.addProperty("visitReason", text(v, "comment"));
            info.addProperty("patientFullName", text(patient, "nameCN"));
            info.addProperty("patientAge", text(patient, "age"));
            info.addProperty("patientGenderName", patient != null && patient.has("gender") ? text(patient.getAsJsonObject("gender"), "nameCN") : null);
            info.addProperty("contactPhone", text(patient, "patientPhoneNumber"));
            JsonArray pictures = new JsonArray();
            if (v.has("visitMediaList") && v.get("visitMediaList").isJsonArray()) {
                for (JsonElement m : v.getAsJsonArray("visitMediaList")) {
                    if (m.isJsonObject() && "301200001".equals(text(m.getAsJsonObject(), "mediaCategoryId"))) {
                        pictures.add(text(m.getAsJsonObject(), "mediaUrl"));
                    }
                }
            }
            info.add("patientUploadedPictureUrlList", pictures);
            info.addProperty("isHasPatientImage", pictures.size() > 0);
            return info;
        });
        // each doctor's answer to the consultation (4 confirmed, 5 refused), kept on the visit by provider
        route("GET", "XVisit/{kind}/consultation/confirmStatus/{visitID}", r -> {
            JsonObject v = VisitRoutes.visit(r.var("visitID"));
            return v.has("confirmStatus") ? v.getAsJsonObject("confirmStatus") : new JsonObject();
        });
        route("POST", "XVisit/providerVisit/confirmConsultation", r -> {
            JsonObject body = r.jsonObject();
            JsonObject v = VisitRoutes.visit(text(body, "visitXID"));
            JsonObject status = v.has("confirmStatus") ? v.getAsJsonObject("confirmStatus") : new JsonObject();
            status.addProperty(text(body, "providerXID"), text(body, "confirmStatus"));
            JsonObject patch = new JsonObject();
            patch.add("confirmStatus", status);
            if (text(body, "cancellationReasonComment") != null) {
                patch.addProperty("refuseReasonComment", text(body, "cancellationReasonComment"));
            }
            return AreaCRoutes.updateVisit(text(body, "visitXID"), patch);
        });
        // a visit cancelled with a reason by its provider (a consultation becomes cancelled, 105); the room shows the reason
        route("POST", "XVisit/providerVisit/cancellationWithReason", r -> {
            JsonObject body = r.jsonObject();
            JsonObject patch = new JsonObject();
            if (Store.flag(VisitRoutes.visit(text(body, "visitXID")), "consultationVisit")) {
                JsonObject status = new JsonObject();
                status.addProperty("stringValue", "105");
                patch.add("statusXID", status);
            }
            patch.addProperty("cancellationReasonXID", text(body, "cancellationReasonXID"));
            patch.addProperty("cancellationReasonComment", text(body, "cancellationReasonComment"));
            patch.addProperty("baseCancellationReasonName", text(body, "cancellationReasonComment"));
            return AreaCRoutes.updateVisit(text(body, "visitXID"), patch);
        });
        // refunding a paid visit's bill by the paying method, as a provider cancels a booked consultation: the visit is marked refunded
        route("GET", "XBilling/patientBill/pay/refund/bill/{billID}/method/{methodID}", r -> {
            JsonObject visit = null;
            for (String collection : new String[] {"visits", "onlineVisits"}) {
                for (JsonObject v : store().filter(collection, c -> r.var("billID").equals(Handlers.id(c, "patientBillXID"))
                        && r.var("methodID").equals(Handlers.id(c, "paymentMethodXID")))) {
                    visit = v;
                }
            }
            if (visit == null) {
                throw Handlers.fail(Handlers.message("notFound"));
            }
            JsonObject patch = new JsonObject();
            patch.addProperty("refunded", true);
            AreaCRoutes.updateVisit(text(visit, "XID"), patch);
            JsonObject bill = new JsonObject();
            bill.addProperty("XID", r.var("billID"));
            bill.addProperty("billId", r.var("billID"));
            bill.addProperty("billNumber", r.query("billNumber"));
            return bill;
        });

        // ItemConsultationProviderAndTeam rows: each provider of the consultation's providerXIDList, with the
        // score of the patient's rating of that provider for this visit (ratings), if rated; then each care team
        // of its careTeamIdList
        route("GET", "XVisit/providerConsultation/getVisitProvider/list/{visitXID}", r -> {
            JsonArray result = new JsonArray();
            for (JsonElement e : VisitRoutes.visit(r.var("visitXID")).getAsJsonArray("providerXIDList")) {
                String providerId = e.isJsonObject() ? text(e.getAsJsonObject(), "stringValue") : e.getAsString();
                JsonObject account = store().find("accounts", "providerXID", providerId);
                JsonObject provider = account.getAsJsonObject("loginUser").getAsJsonObject("provider");
                JsonObject staff = provider.getAsJsonObject("staff");
                JsonObject unit = staff.getAsJsonObject("primaryStaffOrganizationUnit");
                JsonObject item = new JsonObject();
                item.addProperty("id", providerId);
                item.addProperty("name", text(staff, "nameCN"));
                item.addProperty("licenseName", text(provider.getAsJsonObject("academicRank"), "nameCN"));
                item.addProperty("currentOrganizationName", text(unit.getAsJsonObject("organization"), "nameCN"));
                item.addProperty("departmentName", text(unit.getAsJsonObject("organizationUnit"), "nameCN"));
                for (JsonObject rating : store().filter("ratings", o -> r.var("visitXID").equals(text(o, "visitId"))
                        && providerId.equals(text(o, "providerId")))) {
                    item.add("score", rating.getAsJsonObject("rating").get("score"));
                }
                result.add(item);
            }
            for (String teamId : AreaCRoutes.ids(VisitRoutes.visit(r.var("visitXID")).get("careTeamIdList"))) {
                result.add(teamItem(store().find("careTeams", "careTeamId", teamId)));
            }
            return result;
        });
        // ItemCareTeamProvider rows: the members of a care team of the consultation, each with its provider
        route("GET", "XVisit/providerConsultation/{careTeamXID}/{visitXID}/careTeamMember/list", r -> {
            JsonArray members = new JsonArray();
            for (String providerId : AreaCRoutes.ids(store().find("careTeams", "careTeamId", r.var("careTeamXID")).get("memberProviderIds"))) {
                JsonObject member = new JsonObject();
                member.add("careTeamXID", VisitRoutes.stringValue(r.var("careTeamXID")));
                member.addProperty("providerID", providerId);
                member.add("provider", AreaKRoutes.provider(providerId));
                members.add(member);
            }
            return members;
        });
    }

    /** A care team as an ItemConsultationProviderAndTeam row (careTeam): its name, organization, introduction and member count. */
    static JsonObject teamItem(JsonObject team) {
        JsonObject item = new JsonObject();
        item.addProperty("id", text(team, "careTeamId"));
        item.addProperty("name", text(team, "careTeamName"));
        item.addProperty("careTeam", true);
        item.addProperty("currentOrganizationName", text(team, "organizationName"));
        item.addProperty("departmentName", "");
        item.addProperty("common", text(team, "description"));
        item.addProperty("careTeamMemberCount", AreaCRoutes.ids(team.get("memberProviderIds")).size());
        return item;
    }
}
