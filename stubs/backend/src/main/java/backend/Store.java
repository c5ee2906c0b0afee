// Stand-in for the company's backend database: named in-memory collections of JSON records with ids and paging.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

final class Store {
    private final Map<String, Map<Long, JsonObject>> tables = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    synchronized void load(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement row : e.getValue().getAsJsonArray()) insert(e.getKey(), row.getAsJsonObject().deepCopy());
        }
    }

    synchronized JsonObject insert(String table, JsonObject row) {
        long id = row.has("id") ? row.get("id").getAsLong() : ids.incrementAndGet();
        if (id > ids.get()) ids.set(id);
        row.addProperty("id", id);
        tables.computeIfAbsent(table, k -> new LinkedHashMap<>()).put(id, row);
        return row;
    }

    synchronized JsonObject get(String table, long id) {
        return tables.getOrDefault(table, Map.of()).get(id);
    }

    synchronized boolean delete(String table, long id) {
        return tables.getOrDefault(table, new LinkedHashMap<>()).remove(id) != null;
    }

    synchronized List<JsonObject> find(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : tables.getOrDefault(table, Map.of()).values()) if (filter.test(row)) out.add(row);
        return out;
    }

    synchronized JsonObject first(String table, String field, String value) {
        for (JsonObject row : find(table, r -> value != null && r.has(field) && value.equals(str(r, field)))) return row;
        return null;
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    /** CommPagingBean: the request names its page as page/rows or pageNo/pageSize. */
    static JsonObject page(List<JsonObject> rows, JsonObject req) {
        int pageNo = Math.max(1, intOf(req, "pageNo", intOf(req, "page", 1)));
        int size = Math.max(1, intOf(req, "pageSize", intOf(req, "rows", 10)));
        int from = Math.min(rows.size(), (pageNo - 1) * size), to = Math.min(rows.size(), from + size);
        JsonArray list = new JsonArray();
        for (JsonObject r : rows.subList(from, to)) list.add(r);
        JsonObject p = new JsonObject();
        p.add("list", list);
        p.addProperty("pageNo", pageNo);
        p.addProperty("pageSize", size);
        p.addProperty("pages", (rows.size() + size - 1) / size);
        p.addProperty("size", to - from);
        p.addProperty("startRow", to > from ? from + 1 : 0);
        p.addProperty("endRow", to);
        p.addProperty("total", rows.size());
        return p;
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int intOf(JsonObject o, String field, int dflt) {
        String s = str(o, field);
        try { return s == null || s.isEmpty() ? dflt : (int) Double.parseDouble(s); } catch (NumberFormatException e) { return dflt; }
    }
}
