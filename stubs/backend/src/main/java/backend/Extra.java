// Stand-in for the company's remaining backend areas: key cabinets, oil cards, collected places, config items, approval flows, catalogues.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Extra {
    static void register(Backend b) {
        Store st = b.store;

        // Key cabinets: a hole holds a vehicle's key (keyState 1) until someone takes it (2) and returns it.
        b.route("GET", "official/keyCabinet/cabinet/v1/findAllPages", r -> Store.page(st.find("keyCabinets", Areas.eq("enterpriseCode", r.query.get("enterpriseCode"))), query(r)));
        b.route("GET", "official/keyCabinet/holeSite/v1/findAllPages", r -> Store.page(st.find("keyHoles",
                Areas.eq("cabinetId", r.query.get("cabinetId")).and(h -> r.query.get("vehicleNum") == null || String.valueOf(Store.str(h, "vehiclePlate")).contains(r.query.get("vehicleNum")))), query(r)));
        b.route("PATCH", "official/keyCabinet/holeSite/v1/keyHoleSiteRefresh/{id}", r -> {
            Auth.need(st.get("keyHoles", (long) Dispatch.num(r.vars.get("id")))).addProperty("updTime", Dispatch.now());
            return null;
        });
        b.route("POST", "official/keyCabinet/holeSite/v1/queryByKeyNumber", r -> hole(st, r));
        b.route("POST", "official/keyCabinet/holeSite/v1/openKey", r -> {
            JsonObject h = hole(st, r);
            boolean giveBack = "2".equals(r.arg("actionType"));
            if (giveBack != "2".equals(Store.str(h, "keyState"))) throw new Backend.ApiError(4000, giveBack ? "the key is in the cabinet" : "the key is out");
            if (giveBack && !Store.str(r.user, "userId").equals(Store.str(h, "holderUserId"))) throw new Backend.ApiError(4000, "the key is held by someone else");
            h.addProperty("keyState", giveBack ? "1" : "2");
            h.addProperty("holderUserId", giveBack ? null : Store.str(r.user, "userId"));
            h.addProperty(giveBack ? "returnKeyTime" : "takeKeyTime", Dispatch.now());
            // The order's task reports its key as the hole now holds it: out with its driver (2) or returned (3).
            JsonObject o = st.first(Dispatch.T, "orderNo", r.arg("orderNo")), key = o == null ? null : Dispatch.task(o).getAsJsonObject("keyDetailDTO");
            if (key != null && Store.str(h, "id").equals(Store.str(key, "keyHoleSiteId"))) key.addProperty("keyStatus", giveBack ? 3 : 2);
            return h;
        });
        b.route("GET", "dispatch/vehicle/key/detail/v1/noReturnKeyInfo", r -> st.find("keyHoles", Areas.eq("holderUserId", Store.str(r.user, "userId"))));
        b.route("GET", "dispatch/vehicle/key/detail/v1/lockOpener", r -> {
            JsonObject o = Auth.need(st.first(Dispatch.T, "orderNo", r.arg("orderNo")));
            JsonObject h = st.first("keyHoles", "vehicleCode", Store.str(Dispatch.task(o), "vehicleCode"));
            if (h == null) throw new Backend.ApiError(4000, "no key cabinet holds this order's vehicle key");
            return h;
        });

        // Oil cards: master cards (cardType 1) hold the money, vice cards (cardType 2) are filled from their master and handed to vehicles.
        b.route("POST", "official/oilCard", r -> {
            JsonObject c = r.body();
            if (st.first("oilCards", "cardNo", Store.str(c, "cardNo")) != null) throw new Backend.ApiError(4000, "card number already registered");
            c.remove("id");
            if (Store.str(c, "cardBalance") == null) c.add("cardBalance", c.has("card_Balance") ? c.get("card_Balance") : new com.google.gson.JsonPrimitive(0));
            if (Store.str(c, "enterpriseCode") == null) c.addProperty("enterpriseCode", Store.str(r.user, "enterpriseCode"));
            c.addProperty("status", "1");
            return st.insert("oilCards", c).get("id").getAsLong();
        });
        b.route("PUT", "official/oilCard", r -> {
            JsonObject c = card(st, r.arg("id"));
            for (var e : r.body().entrySet()) if (!Map.of("id", 1, "cardBalance", 1).containsKey(e.getKey())) c.add(e.getKey(), e.getValue());
            return null;
        });
        b.route("GET", "official/oilCard/{id}", r -> {
            JsonObject c = card(st, r.vars.get("id")).deepCopy();
            // A master card counts its vice cards.
            if ("1".equals(Store.str(c, "cardType"))) c.addProperty("relationViceNum", st.find("oilCards", Areas.eq("masterCardId", Store.str(c, "id"))).size());
            return c;
        });
        b.route("GET", "official/oilCard/verifyCardNo", r -> st.find("oilCards", Areas.eq("cardNo", r.arg("cardNo"))));
        b.route("POST", "official/oilCard/master/page", r -> Store.page(st.find("oilCards", Areas.eq("cardType", "1").and(searched(st, r))), r.body()));
        b.route("GET", "official/oilCard/master/list", r -> st.find("oilCards", Areas.eq("cardType", "1").and(Areas.eq("enterpriseCode", r.arg("enterpriseCode")))));
        // Vice cards of the caller's unit ("vice") or of other units ("other"), of the master card asked for if any, as searched.
        b.route("POST", "official/oilCard/{subCardType}/page", r -> Store.page(st.find("oilCards", Areas.eq("cardType", "2").and(searched(st, r)).and(c ->
                "vice".equals(r.vars.get("subCardType")) == String.valueOf(Store.str(r.user, "enterpriseCode")).equals(Store.str(c, "enterpriseCode"))
                && (r.arg("masterCardId") == null || r.arg("masterCardId").equals(Store.str(c, "masterCardId"))))), r.body()));
        b.route("GET", "official/oilCard/vice/list", r -> st.find("oilCards", Areas.eq("cardType", "2").and(Areas.eq("masterCardId", r.arg("masterCardId")))));
        b.route("GET", "official/oilCard/order/list", r -> st.find("oilCards", Areas.eq("cardType", "2").and(Areas.eq("vehicleCode", r.arg("vehicleCode")))));
        b.route("GET", "official/oilCard/cardholder/list", r -> st.find("users", Areas.eq("enterpriseCode", r.arg("enterpriseCode"))).stream().map(Auth::publicUser).toList());
        b.route("POST", "official/oilCard/choosableCar/list", r -> st.find("vehicles", v -> st.first("oilCards", "vehicleCode", Store.str(v, "vehicleCode")) == null));
        b.route("POST", "official/oilCard/driver/page", r -> Store.page(st.find("users", u -> Auth.hasRole(u, "driver")).stream().map(Auth::publicUser).toList(), r.body()));
        b.route("GET", "official/oilCard/rangeView/{id}", r -> {
            JsonObject c = card(st, r.vars.get("id"));
            return Store.str(c, "vehicleCode") != null ? "vehicle " + Store.str(c, "vehicleCode") : "unit " + Store.str(c, "enterpriseCode");
        });
        // Distribution: each form moves optAmount from its master card to one of that master's vice cards.
        b.route("POST", "official/oilCard/distribute", r -> {
            for (JsonElement x : Auth.arr(r.body(), "formList")) {
                JsonObject d = x.getAsJsonObject(), master = card(st, Store.str(d, "masterCardId")), vice = card(st, Store.str(d, "viceCardId"));
                double amount = Dispatch.num(Store.str(d, "optAmount")), left = Dispatch.num(Store.str(master, "cardBalance"));
                if (!Store.str(master, "id").equals(Store.str(vice, "masterCardId"))) throw new Backend.ApiError(4000, "not a vice card of this master card");
                if (amount <= 0 || amount > left) throw new Backend.ApiError(4000, "master card balance too low");
                master.addProperty("cardBalance", left - amount);
                vice.addProperty("cardBalance", Dispatch.num(Store.str(vice, "cardBalance")) + amount);
            }
            return null;
        });
        b.route("POST", "official/oilCard/status", r -> {
            card(st, r.arg("id")).addProperty("cardStatus", r.arg("cardStatus"));
            return null;
        });
        b.route("POST", "official/oilCard/recharge", r -> {
            JsonObject c = card(st, r.arg("card_id"));
            double amount = Dispatch.num(r.arg("optAmount"));
            if (amount <= 0 || "2".equals(Store.str(c, "cardStatus"))) throw new Backend.ApiError(4000, "can't recharge");
            c.addProperty("cardBalance", Dispatch.num(Store.str(c, "cardBalance")) + amount);
            return null;
        });
        b.route("POST", "official/oilCard/ringStorage", r -> {
            JsonObject vice = card(st, r.arg("cardId")), master = card(st, Store.str(vice, "masterCardId"));
            double amount = Dispatch.num(r.arg("circleAmount")), left = Dispatch.num(Store.str(master, "cardBalance"));
            if (amount <= 0 || amount > left) throw new Backend.ApiError(4000, "master card balance too low");
            master.addProperty("cardBalance", left - amount);
            vice.addProperty("cardBalance", Dispatch.num(Store.str(vice, "cardBalance")) + amount);
            return null;
        });

        // Collected agents, oil and charging stations, per employee.
        for (String kind : List.of("generalAgent", "generalOilStation", "generalElectricityStation")) {
            b.route("GET", "uv/" + kind + "/list", r -> st.find(kind, Areas.eq("employeeCode", Store.str(r.user, "employeeCode"))));
            b.route("POST", "uv/" + kind, r -> {
                JsonObject c = r.body();
                c.remove("id");
                c.addProperty("employeeCode", Store.str(r.user, "employeeCode"));
                return st.insert(kind, c).get("id").getAsLong();
            });
            b.route("POST", "uv/" + kind + "/batch/delete", r -> {
                JsonElement ids = r.body().get("ids");
                List<String> list = new ArrayList<>();
                if (ids != null && ids.isJsonArray()) for (JsonElement e : ids.getAsJsonArray()) list.add(e.getAsString());
                else if (r.arg("id") != null) list.add(r.arg("id"));
                for (String id : list) {
                    JsonObject c = st.get(kind, (long) Dispatch.num(id));
                    if (c != null && Store.str(r.user, "employeeCode").equals(Store.str(c, "employeeCode"))) st.delete(kind, (long) Dispatch.num(id));
                }
                return null;
            });
        }

        // Config items (dynamic forms): the first item of the area whose fields match every query parameter.
        b.route("GET", "config/item/{areaCode}", r -> configItem(st, r));
        b.route("GET", "config/item/{areaCode}/form", r -> configItem(st, r));
        b.route("GET", "config/item/{areaCode}/value", r -> {
            JsonObject i = configItem(st, r);
            return i == null ? null : i.get("value");
        });

        // Approval flows: the nodes of a business's flow; a node's candidates are the users holding its role.
        b.route("GET", "flow/process/{flowBiz}/elements", r -> nodes(b, r.vars.get("flowBiz")));
        b.route("GET", "flow/process/{flowBiz}/task/next", r -> {
            // The apply form names no flow (an empty key) for the use types that need no approval: their node allows a direct submit.
            if (r.vars.get("flowBiz").isEmpty()) return JsonParser.parseString("{\"flowElementId\":\"submit\",\"flowElementName\":\"Submit\",\"users\":[],\"showFormSubmit\":{\"noApprovalNode\":true}}");
            List<JsonObject> nodes = nodes(b, r.vars.get("flowBiz"));
            String current = r.query.get("flowElementId");
            for (int i = 0; i < nodes.size(); i++)
                if (current == null || current.equals(Store.str(nodes.get(i), "flowElementId"))) return current == null ? nodes.get(0) : i + 1 < nodes.size() ? nodes.get(i + 1) : null;
            return null;
        });
        // A dispatch order's approval (dispatch/order/review) and assignment record their node through handleNode; its details carry the flow (withFlow).

        // Catalogues from the seed.
        b.route("GET", "official/vehicleBrand/list", r -> st.find("vehicleBrands", x -> true));
        b.route("GET", "agency/servicers/list", r -> st.find("servicers", Areas.eq("serviceType", r.query.get("serviceType"))));
        b.route("GET", "agency/servicers/rates", r -> st.find("servicers", Areas.eq("id", r.query.get("servicerId"))));
        b.route("GET", "config/evaluateDimensionalityConfig/byEnterpriseCode", r -> b.seed.get("evaluationPlans"));
        b.route("GET", "config/settlementConfigPlan/pricingRules/{enterpriseCode}", r -> b.seed.get("pricingRules"));
        b.route("GET", "agency/area/queryByName", r -> st.find("areas", a -> String.valueOf(Store.str(a, "areaName")).contains(String.valueOf(r.arg("areaName")))));
    }

    private static JsonObject hole(Store st, Backend.Req r) {
        for (JsonObject h : st.find("keyHoles", Areas.eq("cabinetId", r.arg("cabinetId")).and(Areas.eq("keyNumber", r.arg("keyNumber"))))) return h;
        throw new Backend.ApiError(404, "no such key");
    }

    /** The cards an oil card search names (SearchOilCardViewModel), each by a part: of the number, of the holder's name, of the plate of its or a bound vehicle. */
    private static java.util.function.Predicate<JsonObject> searched(Store st, Backend.Req r) {
        String plate = r.arg("vehicleNum");
        return Areas.like("cardNo", r.arg("cardNo")).and(Areas.like("cardHolder", r.arg("cardHolder"))).and(c -> {
            if (plate == null) return true;
            List<String> vehicles = new ArrayList<>(List.of(String.valueOf(Store.str(c, "vehicleCode"))));
            // A vehicle bound through the card manager is stored as vehicleCode, one of the seed as bandVehicleCode.
            for (JsonElement v : Auth.arr(c, "bindVehicles"))
                for (String key : List.of("bandVehicleCode", "vehicleCode")) vehicles.add(String.valueOf(Store.str(v.getAsJsonObject(), key)));
            return vehicles.stream().map(v -> Store.str(st.first("vehicles", "vehicleCode", v), "vehicleNum")).anyMatch(p -> p != null && p.contains(plate));
        });
    }

    private static JsonObject card(Store st, String id) {
        return Auth.need(id == null ? null : st.get("oilCards", (long) Dispatch.num(id)));
    }

    private static JsonObject configItem(Store st, Backend.Req r) {
        for (JsonObject i : st.find("configItems", Areas.eq("areaCode", r.vars.get("areaCode")))) {
            boolean all = true;
            for (Map.Entry<String, String> q : r.query.entrySet()) all &= !i.has(q.getKey()) || q.getValue().equals(Store.str(i, q.getKey()));
            if (all) return i;
        }
        return null;
    }

    private static List<JsonObject> nodes(Backend b, String flowBiz) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray flow = Auth.arr(b.seed.getAsJsonObject("flows"), flowBiz);
        for (JsonElement e : flow) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            JsonArray users = new JsonArray();
            for (JsonObject u : b.store.find("users", u -> Auth.hasRole(u, Store.str(n, "role")))) users.add(Auth.publicUser(u));
            n.add("candidateUsers", users);
            n.add("users", users);
            out.add(n);
        }
        return out;
    }

    /** The order with its flow as the app reads it (flowList): the application, then each node of the dispatch flow,
     *  handled (4 agreed, 2 rejected), waiting (0, at node [Dispatch.flowAt]) or not reached (-1). */
    static JsonObject withFlow(Backend b, JsonObject o) {
        JsonObject out = o.deepCopy(), done = o.has("flowDone") ? o.getAsJsonObject("flowDone") : new JsonObject();
        JsonObject next = o.has("nextAuditors") ? o.getAsJsonObject("nextAuditors") : new JsonObject();
        JsonArray flow = new JsonArray(), ext = new JsonArray();
        JsonObject apply = new JsonObject();
        apply.addProperty("flowElementName", "Apply");
        apply.addProperty("flowElementProperty", "APPLY");
        apply.addProperty("activityInstanceState", 4);
        apply.addProperty("assignee", Store.str(o, "applyPersonUserId"));
        apply.addProperty("assigneeName", Store.str(o, "applyPersonName"));
        apply.addProperty("startTime", Store.str(o, "crtTime"));
        apply.addProperty("endTime", Store.str(o, "crtTime"));
        flow.add(apply);
        List<JsonObject> nodes = nodes(b, flowOf(o));
        for (int i = 0; i < nodes.size(); i++) {
            JsonObject n = nodes.get(i);
            String id = Store.str(n, "flowElementId");
            n.addProperty("taskId", Store.str(o, "id") + "-" + id);
            n.addProperty("activityInstanceState", i == Dispatch.flowAt(b, o) ? 0 : -1);
            if (done.has(id)) for (var e : done.getAsJsonObject(id).entrySet()) n.add(e.getKey(), e.getValue());
            if (next.has(id)) { n.add("candidateUsers", next.get(id)); n.add("users", next.get(id)); }
            if ("DISPATCH".equals(Store.str(n, "flowElementProperty")) && o.has("taskList")) ext.add(dispatched(b, Store.str(n, "taskId"), o.getAsJsonArray("taskList")));
            flow.add(n);
        }
        out.add("flowList", flow);
        out.add("flowTaskExtendDTOList", ext);
        return out;
    }

    /** The cars a dispatch node assigned, as its flow line reads them: the car's type (vehicleModel, a DICT_VEHICLE_TYPE value), plate and drivers. */
    private static JsonObject dispatched(Backend b, String taskId, JsonArray tasks) {
        JsonArray list = new JsonArray();
        for (JsonElement e : tasks) {
            JsonObject t = e.getAsJsonObject().deepCopy(), driver = new JsonObject();
            t.addProperty("vehicleModel", Store.str(b.store.first("vehicles", "vehicleCode", Store.str(t, "vehicleCode")), "vehicleType"));
            driver.addProperty("driverName", Store.str(t, "driverName"));
            driver.addProperty("driverMobile", Store.str(t, "driverMobile"));
            JsonArray one = new JsonArray();
            one.add(driver);
            t.add("taskDriverList", one);
            list.add(t);
        }
        JsonObject item = new JsonObject();
        item.addProperty("orderTaskId", taskId);
        item.add("taskList", list);
        return item;
    }

    /** The order's dispatch flow: the one it names (flowBiz), else the tenant's dispatchOrder flow. */
    private static String flowOf(JsonObject o) {
        return o.has("flowBiz") ? Store.str(o, "flowBiz") : "dispatchOrder";
    }

    /** The index of the node [flowElementId] in the order's dispatch flow, -1 when it has none. */
    static int nodeAt(Backend b, JsonObject o, String flowElementId) {
        JsonArray flow = Auth.arr(b.seed.getAsJsonObject("flows"), flowOf(o));
        for (int i = 0; i < flow.size(); i++) if (flowElementId.equals(Store.str(flow.get(i).getAsJsonObject(), "flowElementId"))) return i;
        return -1;
    }

    /** Records node [node] of the order's dispatch flow as handled by [user], agreed or rejected with [opinion];
     *  a chosen next auditor becomes the next node's only candidate. */
    static void handleNode(Backend b, JsonObject o, int node, JsonObject user, boolean pass, String opinion, JsonElement nextAuditor) {
        List<JsonObject> nodes = nodes(b, flowOf(o));
        if (!o.has("flowDone")) o.add("flowDone", new JsonObject());
        JsonObject rec = new JsonObject();
        rec.addProperty("activityInstanceState", pass ? 4 : 2);
        rec.addProperty("assignee", Store.str(user, "userId"));
        rec.addProperty("assigneeName", Store.str(user, "name"));
        rec.addProperty("commont", opinion);
        rec.addProperty("startTime", Dispatch.now());
        rec.addProperty("endTime", Dispatch.now());
        o.getAsJsonObject("flowDone").add(Store.str(nodes.get(node), "flowElementId"), rec);
        if (pass && nextAuditor != null && nextAuditor.isJsonObject() && node + 1 < nodes.size())
            nameCandidate(o, Store.str(nodes.get(node + 1), "flowElementId"), nextAuditor);
    }

    /** Names [user] as the only candidate of the order's flow node [node]. */
    static void nameCandidate(JsonObject o, String node, JsonElement user) {
        JsonArray only = new JsonArray();
        only.add(user);
        nameCandidates(o, node, only);
    }

    /** Names [users] as the only candidates of the order's flow node [node] (nextAuditors), as [withFlow] shows them. */
    static void nameCandidates(JsonObject o, String node, JsonArray users) {
        if (!o.has("nextAuditors")) o.add("nextAuditors", new JsonObject());
        o.getAsJsonObject("nextAuditors").add(node, users);
    }

    private static JsonObject query(Backend.Req r) {
        JsonObject q = new JsonObject();
        r.query.forEach(q::addProperty);
        return q;
    }
}
