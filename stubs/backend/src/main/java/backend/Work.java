// Stand-in for the company's service-order backends (maintenance, refuelling, charging, oil, periodic lease): one review-and-carry-out life each.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Set;

final class Work {
    // States: 10 to review, 20 approved, 30 registered, 40 under way, 45 done and to be confirmed, 50 finished, 70 evaluated, 80 rejected, 90 cancelled.
    private final Backend b;
    private final String table;
    /** The app's name of the order number, the flow it is reviewed in and the status it shows for each state (orderStatusShow); null when the app reads none. */
    private String noField = "orderNo", flowBiz;
    private Map<String, String> shows;
    /** The item lists the details also give grouped by cost type ("1" materials, "2" hours): each list's field to its map's. */
    private Map<String, String> grouped = Map.of();
    /** The field holding the signs of the order's uploaded files, joined by commas, which the details also list (as its name + "List"); null when none. */
    private String files;
    /** The field holding the signs of the order's uploaded files as a list, which the details give as the files themselves; null when none. */
    private String fileList;
    /** The permission that also lets a user review and carry out others' orders, besides the auditor role; null when none. */
    private String handler;
    /** The states an order is edited in; a finished maintenance is still modified from its details. */
    private String[] editable = {"10", "20", "30", "40", "45", "80"};

    private Work(Backend b, String table) { this.b = b; this.table = table; }

    static void register(Backend b) {
        Work m = new Work(b, "maintainOrders");
        // Maintenance shows 20 to review, 70 to start, 80 under way, 84 to confirm, 90 finished, -3 rejected, -4 cancelled (the details' buttons read these).
        m.noField = "maintainNo";
        m.shows = Map.of("10", "20", "20", "70", "30", "70", "40", "80", "45", "84", "50", "90", "70", "90", "80", "-3", "90", "-4");
        m.grouped = Map.of("maintainItem", "maintainItemGroupMap", "maintainServiceItem", "maintainServiceItemMap");
        m.files = "maintainFile";
        m.create("official/maintainOrder/apply", "10");
        m.create("official/maintainOrder/register", "30");
        m.lists("official/maintainOrder/");
        m.detail("official/maintainOrder/{id}");
        m.editable = new String[]{"10", "20", "30", "40", "45", "50", "70", "80"};
        m.edit("PUT", "official/maintainOrder/edit/{id}");
        m.review("official/maintainOrder/review");
        // The finished maintenance is confirmed by an auditor, or sent back under way.
        m.review("official/maintainOrder/affirmMaintainAudit", "45", "50", "40");
        m.step("official/maintainOrder/startMaintain", "40", false, "20", "30");
        m.step("official/maintainOrder/finish", "45", false, "40");
        m.evaluate("official/maintainOrder/eval");
        m.cancel("official/maintainOrder/cancel/{id}");
        m.delete("POST", "official/maintainOrder/delete");
        m.last("official/maintainOrder/last/maintainMilAndTime");
        // The vehicles an order may be for: the user's own unit's (range 1) or all (range 2), in the asked asset states, matching the typed number.
        b.route("POST", "official/vehicle/maintain/vehicles", r -> {
            JsonObject q = r.body();
            String own = Store.str(r.user, "enterpriseCode"), num = Store.str(q, "vehicleNum");
            Set<String> states = new java.util.HashSet<>();
            for (var e : Auth.arr(q, "vehicleAssetsStatusList")) states.add(e.getAsString());
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject v : b.store.find("vehicles", v -> (!"1".equals(Store.str(q, "vehicleDataRange")) || own.equals(Store.str(v, "enterpriseCode")))
                    && (num == null || Store.str(v, "vehicleNum").contains(num)) && (states.isEmpty() || states.contains(Store.str(v, "vehicleAssetsStatus"))))) {
                JsonObject c = v.deepCopy();
                c.addProperty("enterpriseName", Store.str(b.store.first("units", "enterpriseCode", Store.str(v, "enterpriseCode")), "enterpriseName"));
                rows.add(c);
            }
            return Store.page(rows, q);
        });

        // Whether the vehicles are priced for settlement: the tenant's pricing rule covers every vehicle it knows.
        b.route("POST", "dispatch/order/settlement/checkList", r -> {
            for (var e : Auth.arr(r.body(), "vehicleCodeList")) if (b.store.first("vehicles", "vehicleCode", e.getAsString()) == null) return false;
            return b.seed.has("pricingRules");
        });

        Work f = new Work(b, "refuelingOrders");
        // Refuelling: 30 waiting to refuel once approved, 300 refuelled, -3 rejected, -2 cancelled.
        f.noField = "oilNo";
        f.flowBiz = "OIL_APPLY";
        f.fileList = "quotelFiles";
        f.shows = Map.of("10", "10", "20", "30", "30", "300", "50", "300", "80", "-3", "90", "-2");
        f.create("official/refuelingOrder/apply", "10");
        f.create("official/refuelingOrder/register", "30");
        f.page("official/refuelingOrder/page");
        f.detail("official/refuelingOrder/{id}");
        f.edit("PUT", "official/refuelingOrder");
        f.review("official/refuelingOrder/review");
        f.step("official/refuelingOrder/complete", "50", false, "20", "30");
        f.cancel("official/refuelingOrder/cancel/{id}");
        f.delete("DELETE", "official/refuelingOrder/{id}");
        b.route("GET", "official/refuelingOrder/last", r -> f.latest(Areas.eq("applyUserId", r.arg("userId"))));
        // The vehicle's mileage when it last refuelled (before thisTime), for the completion form's last mileage.
        b.route("GET", "official/vehicle/lastOrderMileage", r -> {
            JsonObject last = f.latest(o -> r.arg("vehicleCode").equals(Store.str(o, "vehicleCode")) && o.has("oilNowMil")
                    && (Store.str(o, "oilTime") == null || Store.str(o, "oilTime").compareTo(r.arg("thisTime")) < 0)), out = new JsonObject();
            out.addProperty("lastMil", Store.str(last, "oilNowMil"));
            return out;
        });

        Work c = new Work(b, "chargeOrders");
        c.noField = "chargeNo";
        // A registered charge is charged (200, the one status the app names); it is still modified and deleted from its details.
        c.create("official/chargeOrder", "200");
        c.editable = new String[]{"200"};
        c.edit("PUT", "official/chargeOrder");
        c.lists("official/chargeOrder/");
        c.detail("official/chargeOrder/{id}");
        c.delete("DELETE", "official/chargeOrder/{id}");

        Work o = new Work(b, "oilOrders");
        o.create("official/oilOrder", "30");
        o.edit("PUT", "official/oilOrder");
        o.page("official/oilOrder/page");
        o.detail("official/oilOrder/{id}");
        o.last("official/oilOrder/last");

        Work p = new Work(b, "periodicLeaseOrders");
        p.handler = "app_periodic_lease_pending";
        // Periodic lease shows 20 to review, 60 to set off, 65 in service, 101 to verify, 93 to account, -3 rejected, -4 cancelled; 60 is verified.
        p.shows = Map.of("10", "20", "20", "60", "40", "65", "50", "101", "60", "93", "80", "-3", "90", "-4");
        p.create("dispatch/periodicLeaseOrder", "10");
        p.edit("PUT", "dispatch/periodicLeaseOrder");
        p.page("dispatch/periodicLeaseOrder/list");
        p.detail("dispatch/periodicLeaseOrder/{id}");
        p.review("dispatch/periodicLeaseOrder/review");
        p.step("dispatch/periodicLeaseOrder/depart", "40", false, "20");
        // The finish's end mileage is also its task's, where the details read it; the completion screen takes only an answer with data as done.
        Backend.Handler finish = p.stepping("50", false, "40");
        b.route("POST", "dispatch/periodicLeaseOrder/finish", r -> {
            finish.handle(r);
            JsonArray tasks = Auth.arr(p.find(r), "leaseTaskList");
            if (!tasks.isEmpty()) tasks.get(0).getAsJsonObject().add("endMileage", r.body().get("endMileage"));
            // Its fees are the order's cost under the names the details read (the payment names the cost by its id).
            double base = Dispatch.num(r.arg("basicCost")), over = Dispatch.num(r.arg("overKmCost")) + Dispatch.num(r.arg("overTimeCost"));
            JsonObject cost = new JsonObject();
            cost.addProperty("id", String.valueOf(b.store.nextId()));
            cost.addProperty("baseFee", r.arg("basicCost"));
            cost.addProperty("settlementOverFee", String.valueOf(over));
            cost.addProperty("totalExpense", String.valueOf(base + over));
            p.find(r).add("dispatchCost", cost);
            return true;
        });
        p.step("dispatch/periodicLeaseOrder/eval", "70", true, "50");
        p.cancel("dispatch/periodicLeaseOrder/cancel/{id}");
        p.delete("POST", "dispatch/periodicLeaseOrder/delete");
        // A stop report ends the service like its finish; the finished order is then verified for accounting.
        p.step("dispatch/periodicLeaseOrder/reportToTerminate", "50", false, "20", "40");
        p.step("dispatch/periodicLeaseOrder/verification", "60", false, "50");
        // The finish's fee estimate by the tenant's pricing rule: the base fee covers baseKm, each km beyond it costs perKm; the rule prices no time.
        b.route("POST", "dispatch/periodicLeaseOrder/autoSettlement", r -> {
            JsonObject rule = b.seed.getAsJsonObject("pricingRules"), fee = new JsonObject();
            double km = Dispatch.num(Store.str(r.body(), "sumMileage")), baseKm = Dispatch.num(Store.str(rule, "baseKm"));
            fee.addProperty("basicCost", Store.str(rule, "baseFee"));
            fee.addProperty("overKmCost", String.valueOf(Dispatch.overKmFee(b, km)));
            fee.addProperty("overTimeCost", "0");
            fee.addProperty("residueTimeOrKm", String.valueOf(Math.max(0, baseKm - km)));
            return fee;
        });
    }

    private JsonObject find(Backend.Req r) {
        String id = r.vars.getOrDefault("id", r.arg("id") != null ? r.arg("id") : r.arg("orderId"));
        return Auth.need(id == null ? null : b.store.get(table, (long) Dispatch.num(id)));
    }

    private static void need(JsonObject o, String... states) {
        if (!Set.of(states).contains(Store.str(o, "orderStatus")))
            throw new Backend.ApiError(4000, "not allowed in state " + Store.str(o, "orderStatus"));
    }

    private static boolean applicant(JsonObject o, Backend.Req r) {
        return Store.str(r.user, "userId").equals(Store.str(o, "applyUserId"));
    }

    private boolean auditor(Backend.Req r) {
        return Auth.hasRole(r.user, "auditor") || handler != null && Auth.hasPermission(r.user, handler);
    }

    void create(String path, String status) {
        b.route("POST", path, r -> {
            JsonObject o = r.body();
            o.remove("id");
            long id = b.store.nextId();
            o.addProperty("id", id);
            o.addProperty(noField, table.substring(0, 2).toUpperCase() + id);
            if (o.has("oilType")) o.add("orderType", o.get("oilType"));
            card(o);
            status(o, status);
            o.addProperty("applyUserId", Store.str(r.user, "userId"));
            o.addProperty("applyUserName", Store.str(r.user, "name"));
            // The refuelling and charging details name the applicant as a person, with a mobile.
            o.addProperty("applyPersonName", Store.str(r.user, "name"));
            o.addProperty("applyPersonMobile", Store.str(r.user, "mobile"));
            o.addProperty("enterpriseCode", Store.str(r.user, "enterpriseCode"));
            o.addProperty("applyEnterpriseCode", Store.str(r.user, "enterpriseCode"));
            o.addProperty("applyEnterpriseName", Store.str(r.user, "enterpriseName"));
            o.addProperty("crtTime", Dispatch.now());
            o.addProperty("applyTime", Dispatch.now()); // the charging details show it as the registration time
            if (flowBiz != null && o.get("nextAuditor") instanceof JsonObject auditor) {
                JsonArray flow = new JsonArray(), candidates = new JsonArray();
                flow.add(node(o, "APPLY", 4, r.user));
                JsonObject approval = node(o, "APPROVAL", 0, auditor);
                candidates.add(auditor);
                approval.add("candidateUsers", candidates);
                JsonArray conf = Auth.arr(b.seed.getAsJsonObject("flows"), flowBiz);
                if (!conf.isEmpty()) approval.add("showFormSubmit", conf.get(0).getAsJsonObject().get("showFormSubmit"));
                flow.add(approval);
                o.add("flowList", flow);
            }
            b.store.insert(table, o);
            return id;
        });
    }

    /** An order paid by oil card keeps the card's number, which its details and edit form show; the form sends only the card's id. */
    private void card(JsonObject o) {
        if (Store.str(o, "oilCardId") != null) o.addProperty("oilCardNo", Store.str(b.store.get("oilCards", (long) Dispatch.num(Store.str(o, "oilCardId"))), "cardNo"));
    }

    void lists(String prefix) {
        for (String type : List.of("all", "onHand", "handled", "mine", "page"))
            b.route("POST", prefix + type, r -> {
                List<JsonObject> rows = b.store.find(table, range(type, r));
                // A search names the order number as chargeNo.
                String no = Store.str(r.body(), "chargeNo");
                if (no != null) rows.removeIf(o -> !String.valueOf(Store.str(o, noField)).contains(no));
                return Store.page(rows, r.body());
            });
    }

    /** The orders of a list's range: those waiting for the user's review (onHand), reviewed by him (handled), applied for by him (mine), else all. */
    private java.util.function.Predicate<JsonObject> range(String type, Backend.Req r) {
        String uid = Store.str(r.user, "userId");
        return switch (type) {
            case "onHand" -> o -> auditor(r) && Set.of("10", "45").contains(Store.str(o, "orderStatus"));
            case "handled" -> o -> uid.equals(Store.str(o, "reviewerId"));
            case "mine" -> o -> uid.equals(Store.str(o, "applyUserId"));
            default -> o -> true;
        };
    }

    /** The table's rows of the range the request names (all when none; the time-sharing list's Apply me names it as orderClassify iApplied),
     *  those of the plate or order number searched for when one is given. */
    void page(String path) {
        b.route("POST", path, r -> Store.page(b.store.find(table, range("iApplied".equals(Store.str(r.body(), "orderClassify")) ? "mine" : String.valueOf(Store.str(r.body(), "range")), r)
                .and(Areas.like("vehicleNum", Store.str(r.body(), "vehicleNum"))).and(Areas.like("oilNo", Store.str(r.body(), "oilNo")))), r.body()));
    }

    void detail(String path) {
        b.route("GET", path, r -> {
            JsonObject o = find(r).deepCopy();
            grouped.forEach((list, map) -> {
                JsonObject g = new JsonObject();
                for (var e : Auth.arr(o, list)) {
                    String type = Store.str(e.getAsJsonObject(), "costType");
                    if (!g.has(type)) g.add(type, new JsonArray());
                    g.getAsJsonArray(type).add(e);
                }
                o.add(map, g);
            });
            // Each uploaded file (file/uploads) at the URL it is served at.
            if (files != null && Store.str(o, files) != null && !Store.str(o, files).isEmpty()) {
                JsonArray l = new JsonArray();
                for (String sign : Store.str(o, files).split(",")) l.add(file(sign));
                o.add(files + "List", l);
            }
            if (fileList != null && o.get(fileList) instanceof JsonArray signs) {
                JsonArray l = new JsonArray();
                for (var sign : signs) l.add(file(sign.getAsString()));
                o.add(fileList, l);
            }
            return o;
        });
    }

    /** The uploaded file of sign as the details give it, at the URL it is served at. */
    private JsonObject file(String sign) {
        JsonObject f = new JsonObject();
        f.addProperty("fileName", sign);
        f.addProperty("fileSign", sign);
        f.addProperty("filePath", b.fileBaseUrl + sign);
        f.addProperty("fileSuffix", sign.substring(sign.lastIndexOf('.') + 1));
        return f;
    }

    void edit(String method, String path) {
        b.route(method, path, r -> {
            JsonObject o = find(r);
            // The details save their editable fields before each review or step, so its reviewer edits too, until it is finished.
            if (!applicant(o, r) && !auditor(r)) throw new Backend.ApiError(4000, "no permission");
            need(o, editable);
            for (var e : r.body().entrySet()) if (!Set.of("id", "orderNo", "orderStatus", "applyUserId").contains(e.getKey())) o.add(e.getKey(), e.getValue());
            card(o);
            if ("80".equals(Store.str(o, "orderStatus"))) status(o, "10");
            return null;
        });
    }

    void review(String path) { review(path, "10", "20", "80"); }

    void review(String path, String from, String agreed, String rejected) {
        b.route("POST", path, r -> {
            JsonObject o = find(r);
            if (!auditor(r)) throw new Backend.ApiError(4000, "no permission");
            need(o, from);
            boolean agree = "1".equals(r.arg("auditResult"));
            status(o, agree ? agreed : rejected);
            o.addProperty("auditOpinion", r.arg("auditOpinion"));
            o.addProperty("reviewerId", Store.str(r.user, "userId"));
            close(o, agree ? 4 : 2, r.user, r.arg("auditOpinion"));
            // An approved refuelling waits for the applicant to refuel and complete it.
            if (agree && o.has("flowList")) o.getAsJsonArray("flowList").add(node(o, "WAITING_OIL_FINISH", 0, Auth.need(b.store.get("users", (long) Dispatch.num(Store.str(o, "applyUserId"))))));
            return null;
        });
    }

    void step(String path, String to, boolean byApplicant, String... from) { b.route("POST", path, stepping(to, byApplicant, from)); }

    /** A step of the carrying out: by the applicant only when byApplicant, else by the applicant or an auditor. */
    private Backend.Handler stepping(String to, boolean byApplicant, String... from) {
        return r -> {
            JsonObject o = find(r);
            if (!applicant(o, r) && (byApplicant || !auditor(r))) throw new Backend.ApiError(4000, "no permission");
            need(o, from);
            for (var e : r.body().entrySet()) if (!Set.of("id", "orderNo", "orderStatus", "applyUserId").contains(e.getKey())) o.add(e.getKey(), e.getValue());
            status(o, to);
            close(o, 4, r.user, null);
            return null;
        };
    }

    /** The applicant's evaluation of the finished order, kept as the order's evalDTO (its dimensions as the details list them) and answered. */
    void evaluate(String path) {
        b.route("POST", path, r -> {
            JsonObject o = find(r), e = r.body();
            if (!applicant(o, r)) throw new Backend.ApiError(4000, "not the applicant");
            need(o, "50");
            e.add("officialOrderEvalDimensionalityDTOList", e.get("dimensionalityList"));
            e.addProperty("crtUserName", Store.str(r.user, "name"));
            e.addProperty("crtTime", Dispatch.now());
            o.add("evalDTO", e);
            status(o, "70");
            return e;
        });
    }

    void cancel(String path) {
        b.route("POST", path, r -> {
            JsonObject o = find(r);
            if (!applicant(o, r)) throw new Backend.ApiError(4000, "not the applicant");
            need(o, "10", "20", "30");
            status(o, "90");
            return null;
        });
    }

    void delete(String method, String path) {
        b.route(method, path, r -> {
            // The maintenance details delete by a list of ids.
            List<JsonObject> orders = new java.util.ArrayList<>();
            for (var e : Auth.arr(r.body(), "ids")) orders.add(Auth.need(b.store.get(table, (long) Dispatch.num(e.getAsString()))));
            if (orders.isEmpty()) orders.add(find(r));
            for (JsonObject o : orders) {
                if (!applicant(o, r)) throw new Backend.ApiError(4000, "not the applicant");
                need(o, "30", "80", "90", "200");
            }
            for (JsonObject o : orders) b.store.delete(table, o.get("id").getAsLong());
            return true;
        });
    }

    private void status(JsonObject o, String s) {
        o.addProperty("orderStatus", s);
        // A finished order waits for its applicant's evaluation (evalStatus 1) until evaluated (2).
        if (Set.of("50", "70").contains(s)) o.addProperty("evalStatus", "50".equals(s) ? 1 : 2);
        if (shows != null) o.addProperty("orderStatusShow", shows.get(s));
    }

    /** A node of the order's flow (state 0 waiting, 4 passed, 2 rejected) held by user. */
    private static JsonObject node(JsonObject o, String property, int state, JsonObject user) {
        JsonObject n = new JsonObject();
        n.addProperty("flowElementId", property.toLowerCase());
        n.addProperty("flowElementProperty", property);
        n.addProperty("activityInstanceState", state);
        n.addProperty("assigneeName", Store.str(user, "name"));
        n.addProperty("taskId", Store.str(o, "id") + "-" + property);
        n.addProperty("startTime", Dispatch.now());
        return n;
    }

    /** Ends the waiting node of the order's flow, if it has one. */
    private static void close(JsonObject o, int state, JsonObject user, String opinion) {
        if (!o.has("flowList")) return;
        for (var e : o.getAsJsonArray("flowList")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("activityInstanceState").getAsInt() != 0) continue;
            n.addProperty("activityInstanceState", state);
            n.addProperty("assigneeName", Store.str(user, "name"));
            n.addProperty("commont", opinion);
            n.addProperty("endTime", Dispatch.now());
        }
    }

    /** The latest order of the vehicle named by vehicleCode. */
    void last(String path) { b.route("GET", path, r -> latest(Areas.eq("vehicleCode", r.arg("vehicleCode")))); }

    private JsonObject latest(java.util.function.Predicate<JsonObject> f) {
        List<JsonObject> l = b.store.find(table, f);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }
}
