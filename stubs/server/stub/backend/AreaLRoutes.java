/*
 * Part of the stand-in for the app's back-end server (BackendServer): services, schedule and
 * appointments (area L) - the provider's appointment list (api.ProviderApi
 * listChineseMedicineAppointments), the provider's services (data.provider.ProviderApi providerService)
 * and weekly schedule (app.visit.VisitApi getScheduleList).
 */
package stub.backend;

import static stub.backend.BackendServer.route;
import static stub.backend.Handlers.store;
import static stub.backend.Store.text;

import com.google.gson.JsonObject;

import java.util.List;

final class AreaLRoutes {
    private AreaLRoutes() {
    }

    static void register() {
        // the provider's appointments of a status (3 = all), patient name search, newest slot first
        route("POST", "XAppointment/appointment/complex/getProviderChineseMedicineAppointmentList", r -> {
            JsonObject body = r.jsonObject();
            String status = text(body, "statusId");
            String query = text(body, "queryCriteria");
            List<JsonObject> items = store().filter("appointments", a -> text(body, "providerXID").equals(text(a, "providerXID"))
                    && ("3".equals(status) || String.valueOf(text(a, "appointmentStatusId")).equals(status))
                    && (query == null || query.isEmpty() || String.valueOf(text(a, "patientFullName")).contains(query)));
            items.sort((a, b) -> String.valueOf(text(b, "schedultFullDateTime")).compareTo(String.valueOf(text(a, "schedultFullDateTime"))));
            int size = Handlers.number(text(body, "pageSize"), Math.max(items.size(), 1));
            int from = Math.min((Handlers.number(text(body, "pageNo"), 1) - 1) * size, items.size());
            JsonObject pager = new JsonObject();
            pager.add("entityList", BackendServer.GSON.toJsonTree(items.subList(from, Math.min(from + size, items.size()))));
            pager.addProperty("totalCount", items.size());
            pager.addProperty("pageIndex", Handlers.number(text(body, "pageNo"), 1));
            pager.addProperty("pageSize", size);
            return pager;
        });

        // a service of the provider by type; saving one replaces the stored fields (new id when new)
        route("GET", "XProvider/providerService/provider/{providerXID}/serviceType/{serviceTypeXID}", r -> store().filter("providerServices",
                s -> r.var("providerXID").equals(Handlers.id(s, "providerXID")) && r.var("serviceTypeXID").equals(Handlers.id(s, "serviceTypeXID")))
                .stream().findFirst().orElse(null));
        route("POST", "XProvider/providerService", r -> {
            JsonObject body = r.jsonObject();
            JsonObject kept = store().filter("providerServices", s -> Handlers.id(s, "providerXID").equals(Handlers.id(body, "providerXID"))
                    && Handlers.id(s, "serviceTypeXID").equals(Handlers.id(body, "serviceTypeXID"))).stream().findFirst().orElse(null);
            if (kept == null) {
                body.remove("XID");
                return store().insert("providerServices", "XID", body);
            }
            return store().update("providerServices", "XID", text(kept, "XID"), body);
        });

        // the provider's schedule days of an item type, each with its plans
        route("GET", "XSchedule/providerSchedulePlan/list/provider/{providerID}", Handlers.list("schedules", "providerXID=providerID", "itemType=itemType"));
    }
}
