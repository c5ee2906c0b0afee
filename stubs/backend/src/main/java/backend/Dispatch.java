// Stand-in for the company's dispatch backend: use-car orders and their life from application to evaluation.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Dispatch {
    // Order states: 10 to review, 20 to assign, 30 assigned, 35 taken by the driver, 40 under way, 45 paused,
    // 50 finished (60: an unimpeded order's fee to confirm by its applicant, 61 turned down by him), 70 evaluated; closed: 80 rejected, 90 cancelled, 93 withdrawn, 95 terminated.
    // An order whose flow (flowBiz) has an accounting node goes on from its finish: 55 to account, 96 to settle (56: turned back
    // to accounting), 97 settled.
    static final Set<String> CLOSED = Set.of("70", "80", "90", "93", "95");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String T = "orders";
    // The app reads an order's state from orderStatusShow, in its own codes: 20 in review, 30 dispatching, 50 to take, 60 to set off,
    // 70 under way (paused too: its task's pauseStatus tells), 80 finished, 85 fee to confirm, 93 to account, 96 to settle, 96-1 turned back,
    // 97 settled, 90 evaluated, -3 rejected, -4 cancelled, -2 withdrawn, 45 terminated.
    static final Map<String, String> SHOW = Map.ofEntries(Map.entry("10", "20"), Map.entry("20", "30"), Map.entry("30", "50"), Map.entry("35", "60"),
            Map.entry("40", "70"), Map.entry("45", "70"), Map.entry("50", "80"), Map.entry("60", "85"), Map.entry("55", "93"), Map.entry("96", "96"),
            Map.entry("56", "96-1"), Map.entry("97", "97"), Map.entry("70", "90"), Map.entry("21", "21"), Map.entry("22", "22"), Map.entry("61", "85-1"),
            Map.entry("80", "-3"), Map.entry("90", "-4"), Map.entry("93", "-2"), Map.entry("95", "45"));

    static void register(Backend b) {
        Store st = b.store;
        // An order written without its days of use (applyTimeLength; the apply forms have no row for them) counts the days its use spans.
        st.find(T, o -> true).forEach(Dispatch::useDays);
        Backend.Handler create = r -> {
            JsonObject o = r.body();
            o.remove("id");
            long id = st.nextId();
            o.addProperty("id", id);
            o.addProperty("orderNo", "DD" + id);
            o.addProperty("orderStatus", "10");
            int kind = r.path.startsWith("dispatch/unimpeded") ? 3 : Store.intOf(o, "orderType", 1);
            o.addProperty("orderType", kind);
            o.addProperty("intOrderType", kind);
            o.addProperty("supply", r.path.contains("supply") ? 1 : 0);
            o.addProperty("applyPersonUserId", Store.str(r.user, "userId"));
            o.addProperty("applyPersonName", Store.str(r.user, "name"));
            o.addProperty("applyPersonCode", Store.str(r.user, "employeeCode"));
            o.addProperty("applyEnterpriseCode", Store.str(r.user, "enterpriseCode"));
            o.addProperty("applyEnterpriseName", Store.str(r.user, "enterpriseName"));
            o.addProperty("crtTime", now());
            o.add("taskList", new JsonArray());
            o.add("handlers", new JsonArray());
            // The approver picked on the form (nextAuditor) is the review node's only candidate.
            if (o.has("nextAuditor") && o.get("nextAuditor").isJsonObject()) Extra.nameCandidate(o, "audit", o.get("nextAuditor"));
            useDays(o);
            st.insert(T, o);
            return id;
        };
        b.route("POST", "dispatch/order", create);
        b.route("POST", "dispatch/order/supply", create);
        // The apply form's remembered use type: that of the user's latest order of this kind (orderType, directOrder) sent with
        // applyCarUseTypePersist 1; none (null) when he has no such order.
        b.route("GET", "uv/order/applyCarUseType/current", r -> {
            String uid = Store.str(r.user, "userId"), kind = r.arg("orderType"), direct = r.arg("directOrder");
            return st.find(T, o -> uid.equals(Store.str(o, "applyPersonUserId")) && String.valueOf(Store.intOf(o, "orderType", 1)).equals(kind)
                    && String.valueOf(Store.str(o, "directOrder")).equals(direct) && Store.intOf(o, "applyCarUseTypePersist", 2) == 1 && Store.str(o, "applyCarUseType") != null)
                    .stream().max((x, y) -> Long.compare(x.get("id").getAsLong(), y.get("id").getAsLong())).map(o -> Store.str(o, "applyCarUseType")).orElse(null);
        });
        // The dispatcher's edit of an order waiting for dispatch: the use-car fields sent replace the order's, and its days of use
        // (unless sent) are counted anew from the times it ends up with.
        b.route("POST", "dispatch/app/order/updateWillDispatchOrder/{id}", r -> {
            JsonObject o = order(st, r.vars.get("id"));
            role(r, "dispatcher");
            need(o, "20");
            o.remove("applyTimeLength");
            for (var e : r.body().entrySet()) if (!Set.of("id", "orderNo", "orderStatus", "applyPersonUserId").contains(e.getKey())) o.add(e.getKey(), e.getValue());
            useDays(o);
            return null;
        });
        // The car models an enterprise can dispatch: those of its vehicles, once each.
        b.route("GET", "official/vehicleDaily/able/dispatch/list", r -> {
            JsonArray models = new JsonArray();
            for (JsonObject v : st.find("vehicles", Areas.eq("enterpriseCode", r.arg("enterpriseCode")))) {
                JsonObject m = new JsonObject();
                m.addProperty("vehicleModel", Store.str(v, "vehicleModel"));
                if (!models.contains(m)) models.add(m);
            }
            return models;
        });
        // The units a cross-unit order may be assigned to: the tenant's other units, by name, as the unit picker pages them.
        b.route("GET", "agency/enterprise/coverage/assign/pages", r -> {
            String own = Store.str(r.user, "enterpriseCode"), name = r.arg("enterpriseName");
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject u : st.find("units", x -> !own.equals(Store.str(x, "enterpriseCode")) && (name == null || Store.str(x, "enterpriseName").contains(name)))) {
                JsonObject c = u.deepCopy();
                c.addProperty("name", Store.str(u, "enterpriseName"));
                rows.add(c);
            }
            JsonObject q = new JsonObject();
            r.query.forEach(q::addProperty);
            return Store.page(rows, q);
        });
        // The cars a dispatcher may assign: the enterprise's vehicles, by model and plate, as the car picker pages them.
        b.route("GET", "dispatch/task/vehicle/pages", r -> {
            String model = r.arg("vehicleModel"), num = r.arg("vehicleNum");
            JsonObject q = new JsonObject();
            r.query.forEach(q::addProperty);
            return Store.page(st.find("vehicles", Areas.eq("enterpriseCode", r.arg("enterpriseCode")).and(v -> (model == null || model.equals(Store.str(v, "vehicleModel")))
                    && (num == null || Store.str(v, "vehicleNum").contains(num)))), q);
        });
        b.route("POST", "dispatch/order/storage", r -> {
            JsonObject o = (JsonObject) st.get(T, (Long) create.handle(r));
            o.addProperty("orderStatus", "0");
            return o.get("id").getAsLong();
        });
        // One-click law-enforcement trip: an own order already under way in the applicant's chosen car, from its start mileage.
        b.route("POST", "dispatch/fixedTask/oneClickLawEnforce", r -> {
            JsonObject q = r.body();
            JsonObject car = st.first("vehicles", "vehicleCode", Store.str(q, "vehicleCode"));
            if (car == null) throw new Backend.ApiError(4000, "vehicle not found");
            if ("1".equals(Store.str(car, "busy"))) throw new Backend.ApiError(4000, "vehicle already dispatched");
            JsonObject o = (JsonObject) st.get(T, (Long) create.handle(r));
            o.addProperty("applyStartFrom", Store.str(q, "startFrom"));
            o.addProperty("applyStartFromTude", Store.str(q, "startFromTude"));
            o.addProperty("applyStartTime", Store.str(q, "startOffTime"));
            useDays(o);
            car.addProperty("busy", "1");
            JsonObject task = new JsonObject();
            task.addProperty("id", st.nextId());
            task.addProperty("orderNo", Store.str(o, "orderNo"));
            task.addProperty("vehicleCode", Store.str(car, "vehicleCode"));
            task.addProperty("vehicleNum", Store.str(car, "vehicleNum"));
            task.addProperty("vehicleModel", Store.str(car, "vehicleModel"));
            task.addProperty("driverUserId", Store.str(r.user, "userId"));
            task.addProperty("driverName", Store.str(r.user, "name"));
            task.addProperty("startMileage", Store.str(q, "startMileage"));
            task.addProperty("startOffTime", Store.str(q, "startOffTime"));
            o.getAsJsonArray("taskList").add(task);
            o.addProperty("orderStatus", "40");
            return o.get("id").getAsLong();
        });
        Backend.Handler edit = r -> {
            JsonObject o = order(st, r.vars.getOrDefault("id", r.arg("id")));
            mine(o, r);
            need(o, "0", "10", "80", "93");
            for (var e : r.body().entrySet()) if (!Set.of("id", "orderNo", "orderStatus", "applyPersonUserId").contains(e.getKey())) o.add(e.getKey(), e.getValue());
            o.addProperty("orderStatus", "10");
            return null;
        };
        b.route("PUT", "dispatch/order", edit);
        b.route("PUT", "dispatch/order/edit/{id}", edit);
        b.route("PUT", "dispatch/order/supply/{id}", edit);
        // The All tab's edit before delivery: a holder of app_order_all:before_delivery_edit changes the use-car fields of a cross-unit
        // order of his unit, in the states the app offers it (withdrawn, at a safeguard unit, in review, dispatching, up to under way); its state stays,
        // and its days of use (unless sent) are counted anew from the times it ends up with.
        b.route("PUT", "dispatch/order/beforeDeliveryEdit/{id}", r -> {
            JsonObject o = order(st, r.vars.get("id"));
            if (!Auth.hasPermission(r.user, "app_order_all:before_delivery_edit")) throw new Backend.ApiError(4000, "no permission");
            ownUnit(o, r);
            if (Store.intOf(o, "orderType", 1) != 2) throw new Backend.ApiError(4000, "not a cross-unit order");
            need(o, "93", "21", "22", "10", "20", "30", "35", "40", "45");
            o.remove("applyTimeLength");
            for (var e : r.body().entrySet()) if (!Set.of("id", "orderNo", "orderStatus", "applyPersonUserId").contains(e.getKey())) o.add(e.getKey(), e.getValue());
            useDays(o);
            return null;
        });
        b.route("GET", "dispatch/order/{id}", r -> settlementConfig(b, Extra.withFlow(b, shown(order(st, r.vars.get("id"))))));

        for (String type : List.of("all", "onHand", "handled", "mine", "onHand/driver", "supply", "page/supply", "onHand/share"))
            b.route("POST", "dispatch/order/" + type, r -> {
                JsonObject q = r.body();
                String status = Store.str(q, "orderStatus"), kind = Store.str(q, "orderType"), show = Store.str(q, "orderStatusShowList"),
                        connect = Store.str(q, "applyConnect"), no = Store.str(q, "orderNo"), from = Store.str(q, "applyStartTimeStart"), to = Store.str(q, "applyStartTimeEnd");
                List<JsonObject> rows = st.find(T, filter(type, r.user).and(o -> (status == null || status.isEmpty() || status.equals(Store.str(o, "orderStatus")))
                        && (kind == null || kind.isEmpty() || kind.equals(Store.str(o, "orderType")))
                        // An order without a show code (a lease order's state) matches no status.
                        && (show == null || show.isEmpty() || java.util.Arrays.asList(show.split(",")).contains(SHOW.get(Store.str(o, "orderStatus"))))
                        // The search names the order's contact (passenger), by name or mobile, or its number.
                        && (connect == null || String.valueOf(Store.str(o, "applyConnectEmployeeName")).contains(connect) || connect.equals(Store.str(o, "applyConnectMobile")))
                        && (no == null || String.valueOf(Store.str(o, "orderNo")).contains(no))
                        // The ride time's span (the pooling screen's and the orders filter's), to the minute its picker gives.
                        && (from == null || String.valueOf(Store.str(o, "applyStartTime")).compareTo(from) >= 0)
                        && (to == null || String.valueOf(Store.str(o, "applyStartTime")).compareTo(to) <= 0 || String.valueOf(Store.str(o, "applyStartTime")).startsWith(to))));
                rows.sort((x, y) -> Long.compare(y.get("id").getAsLong(), x.get("id").getAsLong()));
                rows.forEach(Dispatch::shown);
                return Store.page(rows, q);
            });
        b.route("GET", "dispatch/order/onHand/count", r -> st.find(T, filter("onHand", r.user)).size());
        b.route("GET", "dispatch/order/rejected/count", r -> st.find(T, o -> "80".equals(Store.str(o, "orderStatus")) && filter("mine", r.user).test(o)).size());

        b.route("POST", "dispatch/order/review", r -> {
            JsonObject o = order(st, r.arg("id"));
            if (!named(o, "audit", Store.str(r.user, "userId"))) role(r, "auditor");
            need(o, "10");
            boolean pass = "1".equals(r.arg("auditResult"));
            o.addProperty("orderStatus", pass ? "20" : "80");
            o.addProperty("auditOpinion", r.arg("auditOpinion"));
            Extra.handleNode(b, o, 0, r.user, pass, r.arg("auditOpinion"), r.body().get("nextAuditor"));
            handled(o, r);
            tell(st, o, pass ? "approved" : "turned down");
            return null;
        });
        b.route("POST", "dispatch/order/reject/{id}", r -> {
            JsonObject o = order(st, r.vars.get("id"));
            // At settlement the accountant turns the order back to be accounted again: its accounting node waits anew.
            if ("96".equals(Store.str(o, "orderStatus"))) {
                role(r, "accountant");
                if (o.has("flowDone")) o.getAsJsonObject("flowDone").remove("accounting");
                o.addProperty("rejectReason", r.arg("auditOpinion"));
                o.addProperty("orderStatus", "56");
                return null;
            }
            role(r, "dispatcher");
            need(o, "20", "30");
            release(st, o);
            o.addProperty("orderStatus", "80");
            o.addProperty("rejectReason", r.arg("rejectReason"));
            handled(o, r);
            tell(st, o, "turned down");
            return null;
        });
        b.route("POST", "dispatch/order/withdraw/{id}", r -> move(st, r, "10", "93", true));
        b.route("POST", "dispatch/order/cancel/{id}", r -> {
            JsonObject o = order(st, r.vars.get("id"));
            mine(o, r);
            need(o, "0", "10", "20", "30", "35", "93");
            release(st, o);
            o.addProperty("orderStatus", "90");
            return null;
        });
        // The all-orders tab deletes closed orders of the user's enterprise, by ids.
        b.route("POST", "dispatch/order/delete", r -> {
            for (JsonElement id : r.body().getAsJsonArray("ids")) {
                JsonObject o = order(st, id.getAsString());
                ownUnit(o, r);
                if (!Set.of("0", "80", "90", "93", "95").contains(Store.str(o, "orderStatus"))) throw new Backend.ApiError(4000, "order can't be deleted now");
                st.delete(T, o.get("id").getAsLong());
            }
            return null;
        });
        // Emergency termination from the all-orders tab: an open order of the user's enterprise is closed (95) with the reason, its car freed.
        b.route("POST", "dispatch/order/stop/{id}", r -> {
            JsonObject o = order(st, r.vars.get("id"));
            ownUnit(o, r);
            need(o, "10", "20", "30", "35", "40", "45");
            release(st, o);
            o.addProperty("stopReason", r.arg("stopReason"));
            o.addProperty("orderStatus", "95");
            return null;
        });
        Backend.Handler assign = r -> {
            JsonObject o = order(st, r.vars.get("id"));
            if (r.path.contains("reassign") && deep(r.body(), "vehicleCode") == null) return redispatch(st, o, r);
            if ("1".equals(Store.str(r.body(), "dispatchType"))) return toDepartment(st, o, r);
            if (!named(o, "dispatch", Store.str(r.user, "userId"))) role(r, "dispatcher");
            JsonObject body = r.body();
            String vehicleCode = deep(body, "vehicleCode"), driverUserId = deep(body, "driverUserId");
            JsonObject car = st.first("vehicles", "vehicleCode", vehicleCode), driver = st.first("users", "userId", driverUserId);
            if (car == null || driver == null) throw new Backend.ApiError(4000, "vehicle or driver not found");
            // The details' car-and-driver dispatch goes through reassign too: it assigns a waiting order and re-assigns a taken one.
            boolean re = r.path.contains("reassign") && !"20".equals(Store.str(o, "orderStatus"));
            need(o, re ? new String[]{"30", "35"} : new String[]{"20"});
            // Car pooling: the orders pooled onto the car (shareOrderNo, by number) go in the same car with the same driver.
            String share = deep(body, "shareOrderNo");
            List<JsonObject> pooled = new java.util.ArrayList<>();
            if (share != null && !share.isEmpty()) for (String no : share.split(",")) {
                JsonObject p = Auth.need(st.first(T, "orderNo", no));
                if (!filter("onHand/share", r.user).test(p)) throw new Backend.ApiError(4000, "order " + no + " can't be pooled");
                pooled.add(p);
            }
            release(st, o);
            if ("1".equals(Store.str(car, "busy"))) throw new Backend.ApiError(4000, "vehicle already dispatched");
            car.addProperty("busy", "1");
            JsonObject task = new JsonObject();
            task.addProperty("id", st.nextId());
            task.addProperty("orderNo", Store.str(o, "orderNo"));
            task.addProperty("vehicleCode", vehicleCode);
            task.addProperty("vehicleNum", Store.str(car, "vehicleNum"));
            task.addProperty("vehicleModel", Store.str(car, "vehicleModel"));
            task.addProperty("driverUserId", driverUserId);
            task.addProperty("driverName", Store.str(driver, "name"));
            task.addProperty("driverMobile", Store.str(driver, "mobile"));
            task.addProperty("driveEmployeeCode", Store.str(driver, "employeeCode"));
            task.addProperty("crtTime", now());
            JsonArray tasks = new JsonArray();
            tasks.add(task);
            o.add("taskList", tasks);
            o.addProperty("driverName", Store.str(driver, "name"));
            o.addProperty("driverPhone", Store.str(driver, "mobile"));
            // The assigned driver is the driver task node's only candidate.
            Extra.nameCandidate(o, "task", Auth.publicUser(driver));
            if (!re) Extra.handleNode(b, o, 1, r.user, true, null, null);
            o.addProperty("orderStatus", "30");
            handled(o, r);
            tell(st, o, "dispatched");
            if (!pooled.isEmpty()) o.addProperty("shareOrderNo", share);
            for (JsonObject p : pooled) {
                JsonObject t = task.deepCopy();
                t.addProperty("id", st.nextId());
                t.addProperty("orderNo", Store.str(p, "orderNo"));
                JsonArray ts = new JsonArray();
                ts.add(t);
                p.add("taskList", ts);
                p.addProperty("driverName", Store.str(driver, "name"));
                p.addProperty("driverPhone", Store.str(driver, "mobile"));
                Extra.nameCandidate(p, "task", Auth.publicUser(driver));
                Extra.handleNode(b, p, 1, r.user, true, null, null);
                p.addProperty("orderStatus", "30");
                handled(p, r);
                tell(st, p, "dispatched");
            }
            return null;
        };
        b.route("POST", "dispatch/app/order/assign/{id}", assign);
        b.route("POST", "dispatch/order/reassign/{id}", assign);
        b.route("POST", "dispatch/order/take", r -> {
            JsonObject o = driverOrder(st, r);
            need(o, "30");
            o.addProperty("orderStatus", "35");
            return null;
        });
        b.route("POST", "dispatch/order/startOff", r -> {
            JsonObject o = driverOrder(st, r);
            need(o, "30", "35");
            JsonObject task = task(o);
            JsonObject car = st.first("vehicles", "vehicleCode", Store.str(task, "vehicleCode"));
            String start = r.arg("startMileage");
            task.addProperty("startMileage", start != null ? start : Store.str(car, "currentMileage"));
            task.addProperty("startOffTime", now());
            o.addProperty("orderStatus", "40");
            return null;
        });
        b.route("POST", "dispatch/order/pause/{id}", r -> { move(st, r, "40", "45", false); task(order(st, r.vars.get("id"))).addProperty("pauseStatus", "2"); return null; });
        b.route("POST", "dispatch/order/continue/{id}", r -> { move(st, r, "45", "40", false); task(order(st, r.vars.get("id"))).addProperty("pauseStatus", "1"); return null; });
        Backend.Handler finish = r -> {
            JsonObject o = driverOrder(st, r);
            need(o, "40", "45");
            JsonObject task = task(o);
            double start = num(Store.str(task, "startMileage")), end = num(r.arg("endMileage"));
            if (end < start) throw new Backend.ApiError(4000, "end mileage below start mileage");
            task.addProperty("endMileage", end);
            task.addProperty("mileage", end - start);
            task.addProperty("arriveTime", now());
            JsonObject car = st.first("vehicles", "vehicleCode", Store.str(task, "vehicleCode"));
            if (car != null) car.addProperty("currentMileage", end);
            release(st, o);
            // The driver's cost sheet, under the cost's own names, is what accounting starts from.
            JsonObject c = new JsonObject();
            for (String k : List.of("baseFee", "settlementBaseFeeFormula", "settlementOverFee", "settlementOverFeeFormula", "overKilometers", "parkCharge", "carWashFee", "fuelCharge", "hotelExpense", "travelAllowance", "roadBridgeToll", "otherCharge", "vehicleAllCost", "totalExpense"))
                if (r.body().has(k)) c.add(k, r.body().get(k));
            o.add("dispatchCost", c);
            int trip = Extra.nodeAt(b, o, "task"); // the driver's task node, so the details' header reads the trip
            if (trip >= 0) Extra.handleNode(b, o, trip, r.user, true, null, null);
            o.addProperty("orderStatus", Extra.nodeAt(b, o, "accounting") > 0 ? "55" : "50");
            return null;
        };
        b.route("POST", "dispatch/order/finish", finish);

        b.route("GET", "dispatch/order/settlement/pricing/rules", r -> b.seed.get("pricingRules"));
        b.route("PUT", "dispatch/order/settlement/auto/calculate/cost", r -> cost(b, num(r.arg("mileage"))));
        // Accounting comes first, then settlement, each at its node of the order's flow.
        b.route("POST", "dispatch/order/accounting", r -> {
            JsonObject o = order(st, r.arg("id"));
            role(r, "accountant");
            need(o, "55", "56");
            // The accountant's changes (the details' cost, sent along) replace the cost recorded at the finish.
            if (r.body().has("dispatchCost")) o.add("dispatchCost", r.body().get("dispatchCost"));
            Extra.handleNode(b, o, Extra.nodeAt(b, o, "accounting"), r.user, true, null, null);
            o.addProperty("orderStatus", "96");
            handled(o, r);
            return null;
        });
        b.route("POST", "dispatch/order/settlement", r -> {
            JsonObject o = order(st, r.arg("id"));
            role(r, "accountant");
            need(o, "96");
            Extra.handleNode(b, o, Extra.nodeAt(b, o, "settlement"), r.user, true, null, null);
            o.addProperty("orderStatus", "97");
            handled(o, r);
            return null;
        });
        b.route("POST", "dispatch/eval", r -> {
            String no = r.arg("orderNo");
            JsonObject o = no != null ? Auth.need(st.first(T, "orderNo", no)) : order(st, r.arg("orderId"));
            mine(o, r);
            need(o, "50", "60", "55", "56", "96", "97");
            if ("2".equals(Store.str(o, "evalStatus"))) throw new Backend.ApiError(4000, "already evaluated");
            JsonArray evals = new JsonArray();
            JsonObject e = r.body(), plan = st.first("evaluationPlans", "orderType", Store.str(o, "orderType"));
            // The evaluation plan of the order's type names the dimensions whose grades the ratings sent under their codes give.
            JsonArray dims = new JsonArray();
            if (plan != null) for (JsonElement t : plan.getAsJsonArray("evaluateTypeList"))
                for (JsonElement d : t.getAsJsonObject().getAsJsonArray("dimensionalityList")) {
                    JsonObject g = d.getAsJsonObject().deepCopy();
                    if (e.has(Store.str(g, "dimensionalityCode"))) g.add("grade", e.get(Store.str(g, "dimensionalityCode")));
                    dims.add(g);
                }
            e.add("dimensionalityList", dims);
            evals.add(e);
            o.add("evalList", evals);
            o.addProperty("evalStatus", "2");
            if (Set.of("50", "60").contains(Store.str(o, "orderStatus"))) o.addProperty("orderStatus", "70");
            return null;
        });

        b.route("PUT", "dispatch/orderCheckIn/checkIn", r -> checkIn(st, r));
        b.route("GET", "dispatch/orderCheckIn/list", r -> st.find("checkIns", c -> r.arg("orderNo").equals(Store.str(c, "orderNo"))));
        b.route("GET", "dispatch/orderCheckIn/last", r -> {
            List<JsonObject> l = st.find("checkIns", c -> r.arg("orderNo").equals(Store.str(c, "orderNo")));
            return l.isEmpty() ? null : l.get(l.size() - 1);
        });

        // The order's signature: the uploaded file's sign, shown in the order's signDTO under the app's names (signStatus 2: signed).
        b.route("POST", "dispatch/dispatchOrderSign", r -> {
            JsonObject o = Auth.need(st.first(T, "orderNo", r.arg("orderNo")));
            JsonObject sign = new JsonObject();
            sign.addProperty("id", st.nextId());
            sign.addProperty("orderNo", Store.str(o, "orderNo"));
            sign.addProperty("sgin", r.arg("sign"));
            sign.addProperty("sginUrl", b.fileBaseUrl + r.arg("sign"));
            sign.addProperty("signStatus", 2);
            o.add("signDTO", sign);
            return null;
        });
        b.route("DELETE", "dispatch/dispatchOrderSign", r -> {
            Auth.need(st.first(T, "orderNo", r.arg("orderNo"))).remove("signDTO");
            return null;
        });
        b.route("GET", "dispatch/dispatchOrderSign/verifySign", r -> Auth.need(st.first(T, "orderNo", r.arg("orderNo"))).has("signDTO"));
        b.route("GET", "dispatch/dispatchOrderSign/QRCode", r -> r.arg("url") + (r.arg("url").contains("?") ? "&" : "?") + "orderNo=" + r.arg("orderNo"));

        // The applicant's change of his order: sent to an approver (nextAuditor) it waits for the audit (20), whose pass takes it as a direct one;
        // sent without one, as its approval node allows a direct submit, it passes at once (30), its use-car fields replacing the order's and its
        // days of use counted anew.
        b.route("POST", "dispatch/dispatchOrderModify/apply", r -> {
            JsonObject o = order(st, r.arg("orderId"));
            mine(o, r);
            JsonObject m = r.body();
            m.remove("id");
            String status = m.has("nextAuditor") ? "20" : "30";
            m.addProperty("orderNo", Store.str(o, "orderNo"));
            m.addProperty("applyUserId", Store.str(r.user, "userId"));
            m.addProperty("modifyStatus", status);
            o.addProperty("modifyStatus", status);
            if ("30".equals(status)) {
                o.remove("applyTimeLength");
                for (var e : m.entrySet()) if (e.getKey().startsWith("apply")) o.add(e.getKey(), e.getValue());
                useDays(o);
            }
            return st.insert("orderChanges", m).get("id").getAsLong();
        });
        b.route("POST", "dispatch/dispatchOrderModify/audit", r -> {
            JsonObject m = Auth.need(st.get("orderChanges", (long) num(r.arg("id"))));
            role(r, "auditor");
            if (!"20".equals(Store.str(m, "modifyStatus"))) throw new Backend.ApiError(4000, "change already audited");
            boolean pass = "1".equals(r.arg("auditResult"));
            m.addProperty("modifyStatus", pass ? "30" : "40");
            JsonObject o = Auth.need(st.first(T, "orderNo", Store.str(m, "orderNo")));
            o.addProperty("modifyStatus", pass ? "30" : "40");
            if (pass) {
                o.remove("applyTimeLength");
                for (var e : m.entrySet()) if (e.getKey().startsWith("apply")) o.add(e.getKey(), e.getValue());
                useDays(o);
            }
            return null;
        });
        b.route("GET", "dispatch/dispatchOrderModify/{orderChangeId}", r -> Auth.need(st.get("orderChanges", (long) num(r.vars.get("orderChangeId")))));
        b.route("POST", "dispatch/dispatchOrderModify/page/{type}", r -> Store.page(st.find("orderChanges",
                m -> !"onHand".equals(r.vars.get("type")) || "20".equals(Store.str(m, "modifyStatus"))), r.body()));

        // The days of use (applyTimeLength, counted as useDays counts them) between the times the app sends, startDate and endDate.
        b.route("POST", "dispatch/order/calculateApplyTimeLength", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("applyStartTime", r.arg("startDate"));
            d.addProperty("applyEndTime", r.arg("endDate"));
            useDays(d);
            return Store.str(d, "applyTimeLength");
        });
        // Unimpeded (passage) orders: type 3 in the same order store; a safeguard unit takes or rejects them,
        // the order's driver (delivering it) or a dispatcher finishes them with a fee, and the applicant confirms the fee (60 -> 50)
        // or turns it down (61), to be edited (61 -> 60).
        b.route("POST", "dispatch/unimpeded", create);
        b.route("POST", "dispatch/unimpeded/resubmit", edit);
        for (String type : List.of("all", "onHand", "handled", "mine", "onHand/driver"))
            b.route("POST", "dispatch/unimpeded/" + type, r -> {
                List<JsonObject> rows = st.find(T, filter(type, r.user).and(o -> "3".equals(Store.str(o, "orderType"))));
                rows.forEach(Dispatch::shown);
                return Store.page(rows, r.body());
            });
        b.route("GET", "dispatch/unimpeded/onHand/count", r -> st.find(T, filter("onHand", r.user).and(o -> "3".equals(Store.str(o, "orderType")))).size());
        b.route("POST", "dispatch/unimpeded/safeguard/assign/confirm", r -> safeguard(st, r, "10", "30"));
        b.route("POST", "dispatch/unimpeded/safeguard/reject", r -> safeguard(st, r, "10", "80"));
        Backend.Handler fee = r -> {
            JsonObject o = r.arg("orderNo") != null ? Auth.need(st.first(T, "orderNo", r.arg("orderNo"))) : order(st, r.arg("id") != null ? r.arg("id") : r.arg("orderId"));
            if (!Store.str(r.user, "userId").equals(Store.str(task(o), "driverUserId"))) role(r, "dispatcher");
            need(o, "30", "40", "45", "61");
            JsonObject c = r.body();
            c.remove("id");
            // The details' cost card reads its total as totalExpense: the fee this delivery computed.
            if (c.has("unimpededTotalCost")) c.add("totalExpense", c.get("unimpededTotalCost"));
            o.add("dispatchCost", c);
            // The end mileage delivered is the task's, which the details show, with the task's mileage from its start as the ordinary finish sets.
            if (c.has("endMileage")) {
                task(o).add("endMileage", c.get("endMileage"));
                task(o).addProperty("mileage", num(Store.str(c, "endMileage")) - num(Store.str(task(o), "startMileage")));
            }
            o.addProperty("orderStatus", "60");
            feeWaitsFor(b, o, "feeConfirm", Store.str(o, "applyPersonUserId"));
            handled(o, r);
            return null;
        };
        b.route("POST", "dispatch/unimpeded/finish", fee);
        b.route("POST", "dispatch/unimpeded/applicant/reject/fee/edit", fee);
        b.route("POST", "dispatch/unimpeded/applicant/fee/confirm", r -> {
            JsonObject o = r.arg("orderNo") != null ? Auth.need(st.first(T, "orderNo", r.arg("orderNo"))) : order(st, r.arg("id") != null ? r.arg("id") : r.arg("orderId"));
            mine(o, r);
            need(o, "60");
            boolean agree = "1".equals(r.arg("auditResult"));
            if (!agree) o.addProperty("rejectReason", r.arg("auditOpinion"));
            if (!agree) feeWaitsFor(b, o, "feeEdit", Store.str(task(o), "driverUserId"));
            o.addProperty("orderStatus", agree ? "50" : "61");
            return null;
        });
        b.route("GET", "dispatch/unimpeded/cost/{orderNo}", r -> Auth.need(st.first(T, "orderNo", r.vars.get("orderNo"))).get("dispatchCost"));
        // The fee the delivery screen asks for as its fields change, by the tenant's pricing rule: a transfer by the km from its task's
        // start mileage to the end mileage sent (the base fee, then perKm beyond baseKm); a guarantee day (carTime sent) at the base fee
        // and perKm for the overtime mileage sent, by the formula (chargeType 2) its row shows.
        b.route("POST", "dispatch/unimpeded/cost/calculate", r -> {
            JsonObject o = Auth.need(st.first(T, "orderNo", r.arg("orderNo"))), rule = b.seed.getAsJsonObject("pricingRules");
            double base = num(Store.str(rule, "baseFee")), over = r.arg("carTime") != null ? num(r.arg("overtimeMileage")) * num(Store.str(rule, "perKm"))
                    : overKmFee(b, num(r.arg("endMileage")) - num(Store.str(task(o), "startMileage")));
            JsonObject c = new JsonObject(), perKm = new JsonObject();
            c.addProperty("limitPrice", String.valueOf(base));
            c.addProperty("overtimeFee", String.valueOf(over));
            c.addProperty("dayTotalCost", String.valueOf(base + over));
            perKm.addProperty("chargeType", 2);
            perKm.addProperty("expression", Store.str(rule, "perKm") + "*overtimeMileage");
            c.add("chargeConfigDetailList", new JsonArray());
            c.getAsJsonArray("chargeConfigDetailList").add(perKm);
            return c;
        });

        b.route("GET", "dispatch/order/getRemainingAmount", r -> b.seed.get("useCarQuota"));

        // An unimpeded order waiting at its safeguard unit (21): the unit accepts it for its own dispatch (to 20), or names a
        // second-level safeguard unit, which then holds it (22). The app offers naming one by the current unit's safeguard level.
        b.route("POST", "dispatch/unimpeded/safeguard/specify/assign", r -> safeguardUnit(st, r, "20"));
        b.route("POST", "dispatch/unimpeded/safeguard/specify/safeguard", r -> safeguardUnit(st, r, "22"));
        b.route("GET", "agency/unimpeded/enterprise/current", r -> Auth.need(st.first("units", "enterpriseCode", Store.str(r.user, "enterpriseCode"))));
        // The safeguard units of a level, under an area of the tenant's city, which the picker's area tree lists.
        b.route("GET", "agency/unimpeded/enterprise/safeguard/pages", r -> Store.page(st.find("units", u -> r.arg("level").equals(Store.str(u, "safeguardLevel"))
                && (r.arg("rootAreaCode") == null || r.arg("rootAreaCode").equals(Store.str(u, "areaCode")))), query(r)));
        b.route("GET", "agency/area/unimpeded/tree", r -> {
            List<JsonObject> areas = st.find("areas", a -> true);
            JsonObject root = areaNode(areas.get(0), "0");
            for (JsonObject a : areas.subList(1, areas.size())) root.getAsJsonArray("children").add(areaNode(a, Store.str(areas.get(0), "id")));
            JsonObject tree = new JsonObject();
            tree.add("tree", new JsonArray());
            tree.getAsJsonArray("tree").add(root);
            return tree;
        });
    }

    /** Re-dispatch (重新指派): a dispatched order not yet finished goes back to dispatch at the unit the request names, its car freed. */
    private static Object redispatch(Store st, JsonObject o, Backend.Req r) {
        if (!Auth.hasPermission(r.user, "app_order_all:reassign")) throw new Backend.ApiError(4000, "no permission");
        need(o, "30", "35", "40", "45");
        release(st, o);
        o.add("taskList", new JsonArray());
        for (String k : List.of("assignAreaCode", "assignEnterpriseCode", "dispatchType")) if (r.body().has(k)) o.add(k, r.body().get(k));
        o.addProperty("orderStatus", "20");
        handled(o, r);
        return null;
    }

    /** 放车: an order waiting for dispatch is handed to the department the request names, for its own dispatch; the
     *  department's users who may dispatch (app_order_pending_dispatch:pass) become its dispatch node's only candidates. */
    private static Object toDepartment(Store st, JsonObject o, Backend.Req r) {
        role(r, "dispatcher");
        need(o, "20");
        JsonObject body = r.body();
        Predicate<JsonObject> dept = Areas.eq("enterpriseCode", Store.str(body, "assignEnterpriseCode")).and(Areas.eq("deptCode", Store.str(body, "assignDeptCode")));
        if (st.find("departments", dept).isEmpty()) throw new Backend.ApiError(4000, "department not found");
        JsonArray dispatchers = new JsonArray();
        for (JsonObject u : st.find("users", dept.and(u -> Auth.hasPermission(u, "app_order_pending_dispatch:pass")))) dispatchers.add(Auth.publicUser(u));
        for (String k : List.of("assignAreaCode", "assignEnterpriseCode", "assignDeptCode", "dispatchType")) if (body.has(k)) o.add(k, body.get(k));
        Extra.nameCandidates(o, "dispatch", dispatchers);
        handled(o, r);
        return null;
    }

    /** Whether the order's node [node] has named candidates (nextAuditors) and [uid] is one of them. */
    /** Whether the order's flow node [node] has named candidates (nextAuditors), who alone may handle it. */
    private static boolean hasNamed(JsonObject o, String node) {
        return o.has("nextAuditors") && o.getAsJsonObject("nextAuditors").has(node);
    }

    private static boolean named(JsonObject o, String node, String uid) {
        JsonObject next = o.has("nextAuditors") ? o.getAsJsonObject("nextAuditors") : new JsonObject();
        if (next.has(node)) for (JsonElement u : next.getAsJsonArray(node)) if (String.valueOf(uid).equals(Store.str(u.getAsJsonObject(), "userId"))) return true;
        return false;
    }

    private static Object safeguardUnit(Store st, Backend.Req r, String to) {
        JsonObject o = Auth.need(st.first(T, "orderNo", r.arg("orderNo")));
        role(r, "safeguard");
        need(o, "21");
        if (!Store.str(r.user, "enterpriseCode").equals(Store.str(o, "assignEnterpriseCode"))) throw new Backend.ApiError(4000, "not the order's safeguard unit");
        // The second-level unit comes as safeguard*, the own unit as assign*: the unit named holds the order on.
        String from = "22".equals(to) ? "safeguard" : "assign";
        for (String k : List.of("AreaCode", "EnterpriseCode", "EnterpriseName")) if (r.body().has(from + k)) o.add("assign" + k, r.body().get(from + k));
        o.addProperty("auditOpinion", r.arg("auditOpinion"));
        o.addProperty("orderStatus", to);
        handled(o, r);
        return null;
    }

    /** The fee of an unimpeded order whose flow has the node [node] (fee confirmation, fee edit) waits there for the user [userId]
     *  (its applicant, its driver) alone. */
    private static void feeWaitsFor(Backend b, JsonObject o, String node, String userId) {
        JsonObject user = b.store.first("users", "userId", userId);
        if (user == null || Extra.nodeAt(b, o, node) < 0) return;
        Extra.nameCandidate(o, node, Auth.publicUser(user));
    }

    private static JsonObject areaNode(JsonObject a, String parentId) {
        JsonObject n = new JsonObject();
        n.addProperty("id", Store.str(a, "id"));
        n.addProperty("code", Store.str(a, "areaCode"));
        n.addProperty("name", Store.str(a, "areaName"));
        n.addProperty("parentId", parentId);
        n.add("children", new JsonArray());
        return n;
    }

    private static JsonObject query(Backend.Req r) {
        JsonObject q = new JsonObject();
        r.query.forEach(q::addProperty);
        return q;
    }

    private static Predicate<JsonObject> filter(String type, JsonObject user) {
        String uid = Store.str(user, "userId");
        return switch (type) {
            case "mine" -> o -> uid.equals(Store.str(o, "applyPersonUserId"));
            // The orders a dispatcher may pool onto a car: those he may dispatch (as on hand) whose applicant agreed to share the car.
            case "onHand/share" -> o -> "20".equals(Store.str(o, "orderStatus")) && "1".equals(Store.str(o, "shareOrder")) && filter("onHand", user).test(o);
            // An order whose review node has a named candidate (the approver picked on the form) waits for him alone.
            case "onHand" -> o -> "10".equals(Store.str(o, "orderStatus")) && (hasNamed(o, "audit") ? named(o, "audit", uid) : Auth.hasRole(user, "auditor"))
                    // An order whose dispatch node has named candidates (a department it was handed to) waits for them alone.
                    || "20".equals(Store.str(o, "orderStatus")) && (hasNamed(o, "dispatch") ? named(o, "dispatch", uid)
                        : Auth.hasRole(user, "dispatcher") && (!o.has("assignEnterpriseCode") || String.valueOf(Store.str(user, "enterpriseCode")).equals(Store.str(o, "assignEnterpriseCode"))))
                    || Set.of("55", "56", "96").contains(Store.str(o, "orderStatus")) && Auth.hasRole(user, "accountant")
                    || "60".equals(Store.str(o, "orderStatus")) && uid.equals(Store.str(o, "applyPersonUserId"))
                    || "61".equals(Store.str(o, "orderStatus")) && uid.equals(Store.str(task(o), "driverUserId"))
                    || Set.of("21", "22").contains(Store.str(o, "orderStatus")) && Auth.hasRole(user, "safeguard")
                        && String.valueOf(Store.str(user, "enterpriseCode")).equals(Store.str(o, "assignEnterpriseCode"));
            case "onHand/driver" -> o -> Set.of("30", "35", "40", "45").contains(Store.str(o, "orderStatus")) && uid.equals(Store.str(task(o), "driverUserId"));
            case "handled" -> o -> o.getAsJsonArray("handlers") != null && o.getAsJsonArray("handlers").toString().contains("\"" + uid + "\"");
            case "supply", "page/supply" -> o -> "1".equals(Store.str(o, "supply"));
            default -> o -> String.valueOf(Store.str(user, "enterpriseCode")).equals(Store.str(o, "applyEnterpriseCode"));
        };
    }

    /** Gives an order with a start but no applyTimeLength the days its use spans, by the dates of its start and end (its start alone when it has no end). */
    static void useDays(JsonObject o) {
        String from = Store.str(o, "applyStartTime"), to = Store.str(o, "applyEndTime");
        if (Store.str(o, "applyTimeLength") != null || from == null || from.isEmpty()) return;
        LocalDate start = LocalDate.parse(from.substring(0, 10)), end = to == null || to.isEmpty() ? start : LocalDate.parse(to.substring(0, 10));
        o.addProperty("applyTimeLength", String.valueOf(ChronoUnit.DAYS.between(start, end) + 1));
    }

    /** Sets the order's orderStatusShow from its state; a state the app has no code for gets none. */
    static JsonObject shown(JsonObject o) {
        String show = SHOW.get(Store.str(o, "orderStatus"));
        if (show != null) o.addProperty("orderStatusShow", show); else o.remove("orderStatusShow");
        return o;
    }

    /** The node of the order's dispatch flow (Extra.withFlow) that waits: 0 review, 1 dispatch, 2 the driver's task, then accounting and settlement
     *  where its flow has them (and an unimpeded order's safeguard unit, fee confirmation and fee edit); -1 none on a closed order, 99 past all. */
    static int flowAt(Backend b, JsonObject o) {
        String s = Store.str(o, "orderStatus");
        return Set.of("21", "22").contains(s) ? Extra.nodeAt(b, o, "safeguard") : "60".equals(s) ? Extra.nodeAt(b, o, "feeConfirm") : "61".equals(s) ? Extra.nodeAt(b, o, "feeEdit") : "10".equals(s) ? 0 : "20".equals(s) ? 1 : Set.of("30", "35", "40", "45").contains(s) ? 2 : Set.of("55", "56").contains(s) ? Extra.nodeAt(b, o, "accounting")
                : "96".equals(s) ? Extra.nodeAt(b, o, "settlement") : Set.of("0", "80", "90", "93", "95").contains(s) ? -1 : 99;
    }

    static JsonObject order(Store st, String id) {
        JsonObject o = id == null ? null : st.get(T, (long) num(id));
        if (o == null) throw new Backend.ApiError(404, "order not found");
        return o;
    }

    private static JsonObject driverOrder(Store st, Backend.Req r) {
        String no = r.arg("orderNo");
        JsonObject o = no != null ? Auth.need(st.first(T, "orderNo", no)) : order(st, r.arg("id"));
        driverOf(o, r);
        return o;
    }

    private static void driverOf(JsonObject o, Backend.Req r) {
        if (!Store.str(r.user, "userId").equals(Store.str(task(o), "driverUserId"))) throw new Backend.ApiError(4000, "not the order's driver");
    }

    private static void mine(JsonObject o, Backend.Req r) {
        if (!Store.str(r.user, "userId").equals(Store.str(o, "applyPersonUserId"))) throw new Backend.ApiError(4000, "not the applicant");
    }

    private static void ownUnit(JsonObject o, Backend.Req r) {
        if (!Store.str(r.user, "enterpriseCode").equals(Store.str(o, "applyEnterpriseCode"))) throw new Backend.ApiError(4000, "not the user's enterprise");
    }

    private static void role(Backend.Req r, String role) {
        if (!Auth.hasRole(r.user, role)) throw new Backend.ApiError(4000, "no permission");
    }

    private static void need(JsonObject o, String... states) {
        if (!Set.of(states).contains(Store.str(o, "orderStatus")))
            throw new Backend.ApiError(4000, "not allowed in order state " + Store.str(o, "orderStatus"));
    }

    private static Object move(Store st, Backend.Req r, String from, String to, boolean applicant) {
        JsonObject o = order(st, r.vars.get("id"));
        if (applicant) mine(o, r); else driverOf(o, r);
        need(o, from);
        o.addProperty("orderStatus", to);
        return null;
    }

    private static Object safeguard(Store st, Backend.Req r, String from, String to) {
        JsonObject o = order(st, r.arg("id") != null ? r.arg("id") : r.arg("orderId"));
        role(r, "dispatcher");
        need(o, from);
        o.addProperty("orderStatus", to);
        handled(o, r);
        return null;
    }

    private static void handled(JsonObject o, Backend.Req r) {
        o.getAsJsonArray("handlers").add(Store.str(r.user, "userId"));
    }

    /** Gives the order's applicant an order message (ORDER; its content names the order, which opening it opens) that it was [what]. */
    private static void tell(Store st, JsonObject o, String what) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", Store.str(o, "applyPersonUserId"));
        m.addProperty("title", "Order " + what);
        m.addProperty("message", "Order " + Store.str(o, "orderNo") + " was " + what + ".");
        m.addProperty("businessType", "ORDER");
        m.addProperty("content", "{\"content\":{\"id\":\"" + Store.str(o, "id") + "\"}}");
        m.addProperty("readFlag", "0");
        m.addProperty("readStatus", 0);
        for (String k : List.of("crtTime", "sendTime", "reveiveTime")) m.addProperty(k, now());
        st.insert("messages", m).add("messageId", m.get("id"));
    }

    static JsonObject task(JsonObject o) {
        JsonArray tasks = o.getAsJsonArray("taskList");
        return tasks == null || tasks.isEmpty() ? new JsonObject() : tasks.get(0).getAsJsonObject();
    }

    /** Frees the order's vehicle, if it holds one. */
    private static void release(Store st, JsonObject o) {
        JsonObject car = st.first("vehicles", "vehicleCode", Store.str(task(o), "vehicleCode"));
        if (car != null) car.addProperty("busy", "0");
    }

    /** The use fee of the mileage sent by the tenant's pricing rule, as the completion screen reads it: a base fee covering baseKm, then perKm for each km beyond it; the rule prices no time. */
    private static JsonObject cost(Backend b, double km) {
        JsonObject rule = b.seed.getAsJsonObject("pricingRules");
        double over = Math.max(0, km - num(Store.str(rule, "baseKm")));
        JsonObject c = new JsonObject();
        c.addProperty("totalPrice", Store.str(rule, "baseFee"));
        c.addProperty("calculateDetail", Store.str(rule, "baseFee") + " (" + Store.str(rule, "baseKm") + " km)");
        c.addProperty("outTotalPrice", String.valueOf(overKmFee(b, km)));
        c.addProperty("outCalculateDetail", Store.str(rule, "perKm") + "*" + over);
        c.addProperty("overTime", "0");
        return c;
    }

    /** Gives the order details [out] the settlement rules of the tenant's pricing rule its fees are computed by: over-mileage billed
     *  (0) where the rule prices it (overMileagePrice), overtime where it prices time (overtimePrice), else 1; a day covers baseKm. */
    private static JsonObject settlementConfig(Backend b, JsonObject out) {
        JsonObject rule = b.seed.getAsJsonObject("pricingRules"), c = new JsonObject();
        c.addProperty("dayDefineMileage", (int) num(Store.str(rule, "baseKm")));
        c.addProperty("dayDefineTimeLength", 0);
        c.addProperty("dayDefineTimePoint", "");
        c.addProperty("isMileage", 1);
        c.addProperty("isOverMileageNoBilling", 0);
        c.addProperty("isTimePeriod", 0);
        c.addProperty("noBillingMethod", 0);
        c.addProperty("overMileageBillingRule", num(Store.str(rule, "overMileagePrice")) > 0 ? 0 : 1);
        c.addProperty("overtimeBillingMethod", num(Store.str(rule, "overtimePrice")) > 0 ? 0 : 1);
        c.addProperty("planId", "");
        out.add("settlementConfig", c);
        return out;
    }

    /** The fee beyond the base by the tenant's pricing rule: the base fee covers baseKm, each km beyond it costs perKm. */
    static double overKmFee(Backend b, double km) {
        JsonObject rule = b.seed.getAsJsonObject("pricingRules");
        return Math.max(0, km - num(Store.str(rule, "baseKm"))) * num(Store.str(rule, "perKm"));
    }

    private static Object checkIn(Store st, Backend.Req r) {
        JsonObject o = driverOrder(st, r);
        JsonObject c = r.body();
        c.remove("id");
        c.addProperty("orderNo", Store.str(o, "orderNo"));
        c.addProperty("checkInTime", now());
        return st.insert("checkIns", c).get("id").getAsLong();
    }

    /** A field of the body or of the first object in any of its arrays. */
    private static String deep(JsonObject body, String name) {
        if (body.has(name)) return Store.str(body, name);
        for (var e : body.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonArray() && !v.getAsJsonArray().isEmpty() && v.getAsJsonArray().get(0).isJsonObject()) {
                String s = deep(v.getAsJsonArray().get(0).getAsJsonObject(), name);
                if (s != null) return s;
            }
        }
        return null;
    }

    static double num(String s) {
        try { return s == null || s.isEmpty() ? 0 : Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }

    static String now() { return LocalDateTime.now().format(TIME); }
}
