/*
 * Part of the stand-in for the app's back-end server (BackendServer): generic handlers over the
 * in-memory Store (list, page, detail by id, create, update) and the login session helpers, so
 * each area adds its endpoints with one route line where the shape allows.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Handler;
import stub.backend.BackendServer.Request;

public final class Handlers {
    private Handlers() {
    }

    static Store store() {
        return BackendServer.store();
    }

    /** The failure form for a refused call, as the app's server answers it ("500" + message). */
    public static ApiError fail(String text) {
        return new ApiError("500", text);
    }

    /**
     * The session of the request's token header (created by login); answers "403" (the app's
     * expired code, which sends the user back to login) when there is none.
     */
    public static JsonObject session(Request r) throws ApiError {
        JsonObject s = store().find("sessions", "token", r.header("token"));
        if (s == null) {
            throw new ApiError("403", message("sessionExpired"));
        }
        return s;
    }

    /** The account logged in with the request's token. */
    public static JsonObject account(Request r) throws ApiError {
        JsonObject a = store().find("accounts", "XID", Store.text(session(r), "accountXID"));
        if (a == null) {
            throw new ApiError("403", message("sessionExpired"));
        }
        return a;
    }

    /** A message text of the seed's "texts" setting. */
    public static String message(String key) {
        JsonElement m = store().setting("texts");
        return m != null && m.isJsonObject() && m.getAsJsonObject().has(key) ? m.getAsJsonObject().get(key).getAsString() : key;
    }

    /**
     * All objects of collection whose fields equal the given request values. Each pair is
     * "field=name": name is a path variable or query parameter; an absent value does not filter.
     * A field holding {"stringValue":...} compares by that value.
     */
    public static Handler list(String collection, String... pairs) {
        return r -> select(collection, r, pairs);
    }

    /** Like list, wrapped in a pager object holding the items under listField (see page). */
    public static Handler page(String collection, String listField, String... pairs) {
        return r -> page(select(collection, r, pairs), r, listField);
    }

    /** The object whose idField equals path variable var; "500" when there is none. */
    public static Handler detail(String collection, String idField, String var) {
        return r -> {
            JsonObject o = store().find(collection, idField, r.var(var));
            if (o == null) {
                throw fail(message("notFound"));
            }
            return o;
        };
    }

    /** Stores the JSON body (a new id in idField when it has none) and answers the stored object. */
    public static Handler create(String collection, String idField) {
        return r -> store().insert(collection, idField, r.jsonObject());
    }

    /**
     * Merges the JSON body into the object whose idField equals path variable var, or the body's
     * own idField when var is null; answers the updated object.
     */
    public static Handler update(String collection, String idField, String var) {
        return r -> {
            JsonObject body = r.jsonObject();
            String id = var != null ? r.var(var) : Store.text(body, idField);
            JsonObject o = store().update(collection, idField, id, body);
            if (o == null) {
                throw fail(message("notFound"));
            }
            return o;
        };
    }

    static List<JsonObject> select(String collection, Request r, String... pairs) {
        return store().filter(collection, o -> {
            for (String pair : pairs) {
                int eq = pair.indexOf('=');
                String name = pair.substring(eq + 1);
                String value = r.vars.containsKey(name) ? r.var(name) : r.query(name);
                if (value != null && !value.isEmpty() && !value.equals(id(o, pair.substring(0, eq)))) {
                    return false;
                }
            }
            return true;
        });
    }

    /**
     * One page of items: query pageIndex or pageNo (from 1) and pageSize (all when absent). The
     * pager holds listField (the app's pagers read entityList or dataList), totalCount, pageIndex
     * and pageSize.
     */
    public static JsonObject page(List<JsonObject> items, Request r, String listField) {
        return page(items, r.query("pageIndex") != null ? r.query("pageIndex") : r.query("pageNo"), r.query("pageSize"), listField);
    }

    /** Like page, with pageIndex or pageNo and pageSize taken from a JSON request body; the items under entityList. */
    public static JsonObject page(List<JsonObject> items, JsonObject body) {
        return page(items, Store.text(body, "pageIndex") != null ? Store.text(body, "pageIndex") : Store.text(body, "pageNo"),
                Store.text(body, "pageSize"), "entityList");
    }

    static JsonObject page(List<JsonObject> items, String pageIndex, String pageSize, String listField) {
        int index = number(pageIndex, 1);
        int size = number(pageSize, Math.max(items.size(), 1));
        int from = Math.min(Math.max(index - 1, 0) * size, items.size());
        JsonObject pager = new JsonObject();
        pager.add(listField, BackendServer.GSON.toJsonTree(items.subList(from, Math.min(from + size, items.size()))));
        pager.addProperty("totalCount", items.size());
        pager.addProperty("pageIndex", index);
        pager.addProperty("pageSize", size);
        return pager;
    }

    /** How many objects list would answer. */
    public static Handler count(String collection, String... pairs) {
        return r -> select(collection, r, pairs).size();
    }

    /** Whether list would answer any object. */
    public static Handler exists(String collection, String... pairs) {
        return r -> !select(collection, r, pairs).isEmpty();
    }

    /** The provider id of the logged-in account. */
    public static String providerOf(Request r) throws ApiError {
        return Store.text(account(r), "providerXID");
    }

    /** A field as text: a primitive, or the stringValue of a {"stringValue":...} object. */
    public static String id(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e != null && e.isJsonObject()) {
            return Store.text(e.getAsJsonObject(), "stringValue");
        }
        return Store.text(o, field);
    }

    /**
     * ItemHisRecord groups of records: one group per day of dateField (its first 10 characters),
     * newest first; displayTitle is the day and recordList the records of that day.
     */
    public static JsonArray groupByDay(List<JsonObject> records, String dateField) {
        Map<String, JsonArray> days = new LinkedHashMap<>();
        records.sort((a, b) -> String.valueOf(Store.text(b, dateField)).compareTo(String.valueOf(Store.text(a, dateField))));
        for (JsonObject o : records) {
            String day = Store.text(o, dateField);
            day = day == null ? "" : day.substring(0, Math.min(10, day.length()));
            days.computeIfAbsent(day, k -> new JsonArray()).add(o);
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonArray> e : days.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("displayTitle", e.getKey());
            group.add("recordList", e.getValue());
            groups.add(group);
        }
        return groups;
    }

    /** The text fields of a multipart/form-data body (file parts are named in "<name>Files"). */
    public static JsonObject form(Request r) {
        JsonObject fields = new JsonObject();
        String type = r.header("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!b.find() || r.body == null) {
            return fields;
        }
        // The body was read as UTF-8, so binary file contents are garbled but text parts are intact.
        for (String part : r.body.split(Pattern.quote("--" + b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (split < 0 || !name.find()) {
                continue;
            }
            if (name.group(3) != null) {
                String key = name.group(1) + "Files";
                if (!fields.has(key)) {
                    fields.add(key, new JsonArray());
                }
                fields.getAsJsonArray(key).add(name.group(3));
            } else {
                String value = part.substring(split + 4);
                fields.addProperty(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
            }
        }
        return fields;
    }

    static int number(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
