/*
 * Part of the stand-in for the app's back-end server (BackendServer): the consultation endpoints of
 * area D (app.visit.VisitApi) - the doctors of a consultation, as its detail page lists them.
 */
package stub.backend;

import static stub.backend.BackendServer.route;
import static stub.backend.Handlers.store;
import static stub.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AreaDRoutes {
    private AreaDRoutes() {
    }

    static void register() {
        // ItemConsultationProviderAndTeam rows: each provider of the consultation's providerXIDList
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
                result.add(item);
            }
            return result;
        });
    }
}
