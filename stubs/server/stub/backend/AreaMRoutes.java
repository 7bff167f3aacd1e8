/*
 * Part of the stand-in for the app's back-end server (BackendServer): content, knowledge and
 * learning (area M) - the knowledge base (app.knowledge.KnowledgeBaseApi) and the health topic types
 * (app.obmero.ObmeRoApi).
 */
package stub.backend;

import static stub.backend.BackendServer.route;
import static stub.backend.Handlers.store;
import static stub.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AreaMRoutes {
    private AreaMRoutes() {
    }

    static void register() {
        // the topic types of the organization's topics (ItemInformation: XID, nameCN), by type id
        route("GET", "XTopic/topic/healthInformation/type/sortedList", r -> {
            Map<String, JsonObject> types = new java.util.TreeMap<>();
            for (JsonObject t : store().filter("topics", t -> StartChainRoutes.forOrganization(t, r.query("organizationId")))) {
                JsonObject topic = t.getAsJsonObject("topic");
                types.putIfAbsent(Handlers.id(topic, "typeXID"), StartChainRoutes.info(Handlers.id(topic, "typeXID"), text(topic, "displayedTypeName")));
            }
            return types.values();
        });

        // knowledge base names of a type, grouped by first letter; category "all" gives the first
        // initPageSize names of every group, a letter gives page pageNo of that group
        route("POST", "knowledgeBase/complex/getKnowledgeListByTypeName", r -> {
            JsonObject body = r.jsonObject();
            String category = text(body, "category");
            boolean all = category == null || "all".equals(category);
            int size = Handlers.number(text(body, all ? "initPageSize" : "pageSize"), 20);
            int page = all ? 1 : Handlers.number(text(body, "pageNo"), 1);
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            List<JsonObject> names = store().filter("knowledgeBases", k -> text(k, "typeName").equals(text(body, "knowledgeBaseTypeName"))
                    && (all || text(k, "firstChar").equals(category)));
            names.sort((a, b) -> (text(a, "firstChar") + text(a, "name")).compareTo(text(b, "firstChar") + text(b, "name")));
            for (JsonObject k : names) {
                groups.computeIfAbsent(text(k, "firstChar"), c -> new JsonArray()).add(k);
            }
            JsonArray result = new JsonArray();
            for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
                JsonArray pageOf = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(page * size, e.getValue().size()); i++) {
                    pageOf.add(e.getValue().get(i));
                }
                JsonObject group = new JsonObject();
                group.addProperty("firstChar", e.getKey());
                group.add("knowledgeList", pageOf);
                result.add(group);
            }
            return result;
        });
    }
}
