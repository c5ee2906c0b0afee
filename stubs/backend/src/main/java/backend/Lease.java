// Stand-in for the company's social-leasing backend: lease orders that leasing companies grab, the applicant picks one, it serves and ends them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Set;

final class Lease {
    // States (the app's codes): 10 to review, 24 open to leasing companies, 25 grabbed (the applicant chooses a company), 3333 company chosen, 27 driver arranged, 28 ended, 70 evaluated,
    // 80 rejected, 90 cancelled. Each step is logged on the order (leaseLog).
    static final String T = "orders";

    static void register(Backend b) {
        Store st = b.store;
        b.route("POST", "dispatch/lease/order/add", r -> {
            JsonObject o = r.body();
            o.remove("id");
            long id = st.nextId();
            o.addProperty("id", id);
            o.addProperty("orderNo", "ZL" + id);
            o.addProperty("orderType", 4);
            o.addProperty("intOrderType", 4);
            o.addProperty("orderStatus", "10");
            o.addProperty("applyPersonUserId", Store.str(r.user, "userId"));
            o.addProperty("applyPersonName", Store.str(r.user, "name"));
            o.addProperty("applyEnterpriseCode", Store.str(r.user, "enterpriseCode"));
            o.addProperty("crtTime", Dispatch.now());
            o.add("grabs", new JsonArray());
            o.add("leaseLog", new JsonArray());
            Dispatch.useDays(o);
            // The company picked on the form (grapRecordParam) is the order's, under the name the details read it by (services).
            if (o.has("grapRecordParam")) o.add("services", st.get("leasingCompanies", (long) Dispatch.num(Store.str(o.getAsJsonObject("grapRecordParam"), "id"))));
            st.insert(T, o);
            log(o, r, "created");
            return id;
        });
        b.route("POST", "dispatch/lease/order/query_list", r -> {
            String uid = Store.str(r.user, "userId");
            return Store.page(st.find(T, o -> "4".equals(Store.str(o, "orderType")) && (uid.equals(Store.str(o, "applyPersonUserId"))
                    || has(r, "auditor") || has(r, "lease") && Set.of("24", "25", "3333", "27", "28", "70").contains(Store.str(o, "orderStatus")))), r.body());
        });
        b.route("GET", "dispatch/lease/order/onHand/count", r -> st.find(T, o -> "4".equals(Store.str(o, "orderType"))
                && (has(r, "auditor") && "10".equals(Store.str(o, "orderStatus")) || has(r, "lease") && "24".equals(Store.str(o, "orderStatus")))).size());
        b.route("GET", "dispatch/lease/order/details", r -> order(st, r.arg("id")));
        b.route("POST", "dispatch/lease/order/audit", r -> {
            JsonObject o = order(st, r.arg("id"));
            step(o, r, "auditor", "1".equals(r.arg("auditResult")) ? "24" : "80", "10");
            return null;
        });
        b.route("GET", "dispatch/lease/order/grab", r -> {
            JsonObject o = order(st, r.arg("id"));
            if (!has(r, "lease") || !Set.of("24", "25").contains(Store.str(o, "orderStatus"))) throw new Backend.ApiError(4000, "order can't be grabbed");
            JsonObject company = Auth.need(st.first("leasingCompanies", "enterpriseCode", Store.str(r.user, "enterpriseCode")));
            if (o.getAsJsonArray("grabs").toString().contains("\"" + Store.str(company, "enterpriseCode") + "\"")) return false;
            // The grab record: the company (serviceId) that took the order, for the applicant to choose from (25).
            JsonObject grab = new JsonObject();
            grab.addProperty("id", st.nextId());
            grab.addProperty("orderId", Store.str(o, "id"));
            grab.addProperty("serviceId", Store.str(company, "id"));
            grab.addProperty("serviceName", Store.str(company, "enterpriseName"));
            grab.addProperty("enterpriseCode", Store.str(company, "enterpriseCode"));
            grab.addProperty("grapTime", Dispatch.now());
            o.getAsJsonArray("grabs").add(grab);
            o.addProperty("orderStatus", "25");
            log(o, r, "grabbed");
            return true;
        });
        b.route("GET", "dispatch/dispatchThirdGrapRecord/queryByOrder/{orderId}", r -> order(st, r.vars.get("orderId")).get("grabs"));
        b.route("GET", "dispatch/dispatchThirdGrapRecord/queryGrabSingle", r ->
                order(st, r.arg("orderId")).getAsJsonArray("grabs").toString().contains("\"" + Store.str(r.user, "enterpriseCode") + "\""));
        b.route("PUT", "dispatch/lease/order/selectUnit", r -> {
            JsonObject o = order(st, r.arg("orderId"));
            if (!Store.str(r.user, "userId").equals(Store.str(o, "applyPersonUserId"))) throw new Backend.ApiError(4000, "not the applicant");
            JsonObject grab = null;
            for (var g : o.getAsJsonArray("grabs")) if (String.valueOf(r.arg("recordId")).equals(Store.str(g.getAsJsonObject(), "id"))) grab = g.getAsJsonObject();
            if (grab == null) throw new Backend.ApiError(4000, "that company did not take the order");
            need(o, "25");
            o.addProperty("assignEnterpriseCode", Store.str(grab, "enterpriseCode"));
            o.addProperty("orderStatus", "3333");
            log(o, r, "company chosen");
            return true;
        });
        b.route("PUT", "dispatch/lease/order/arrangeDriver", r -> {
            JsonObject o = order(st, r.arg("id"));
            if (!String.valueOf(Store.str(r.user, "enterpriseCode")).equals(Store.str(o, "assignEnterpriseCode"))) throw new Backend.ApiError(4000, "not the chosen company");
            need(o, "3333");
            for (String f : List.of("driverName", "driverPhone", "vehicleNum")) o.addProperty(f, r.arg(f));
            if (r.body().has("driverParamList")) o.add("leaseVehicleTaskDTOS", r.body().get("driverParamList"));
            o.addProperty("orderStatus", "27");
            log(o, r, "driver arranged");
            return true;
        });
        b.route("PUT", "dispatch/lease/order/termination/{id}", r -> {
            JsonObject o = order(st, r.vars.get("id"));
            need(o, "27");
            o.addProperty("orderStatus", "28");
            log(o, r, "ended");
            return null;
        });
        b.route("PUT", "dispatch/lease/order/cancel/{id}", r -> {
            JsonObject o = order(st, r.vars.get("id"));
            if (!Store.str(r.user, "userId").equals(Store.str(o, "applyPersonUserId"))) throw new Backend.ApiError(4000, "not the applicant");
            need(o, "10", "24", "25", "3333");
            o.addProperty("orderStatus", "90");
            log(o, r, "cancelled");
            return null;
        });
        b.route("DELETE", "dispatch/lease/order/{id}", r -> {
            JsonObject o = order(st, r.vars.get("id"));
            if (!Store.str(r.user, "userId").equals(Store.str(o, "applyPersonUserId"))) throw new Backend.ApiError(4000, "not the applicant");
            // Rejected or cancelled here, or closed in the app's codes that its All tab offers Delete for.
            need(o, "80", "90", "310", "200", "190", "180", "-3", "300", "23-1", "20-1");
            return st.delete(T, o.get("id").getAsLong());
        });
        b.route("POST", "dispatch/dispatchLeaseEval/add", r -> {
            JsonObject o = order(st, r.arg("orderId"));
            need(o, "28");
            JsonObject e = r.body();
            e.remove("id");
            e.addProperty("serviceId", Store.str(o, "assignEnterpriseCode"));
            st.insert("leaseEvals", e);
            o.addProperty("orderStatus", "70");
            log(o, r, "evaluated");
            return e.get("id").getAsLong();
        });
        b.route("GET", "dispatch/dispatchLeaseEval/queryByService", r -> {
            JsonObject s = new JsonObject();
            List<JsonObject> evals = st.find("leaseEvals", Areas.eq("serviceId", r.arg("serviceId")));
            double sum = 0;
            for (JsonObject e : evals) sum += Dispatch.num(Store.str(e, "score"));
            s.addProperty("evalCount", evals.size());
            s.addProperty("score", evals.isEmpty() ? 0 : sum / evals.size());
            return s;
        });
        b.route("GET", "dispatch/leaseLog/list", r -> order(st, r.arg("orderId")).get("leaseLog"));
        b.route("GET", "agency/lease/queryByArea", r -> st.find("leasingCompanies", Areas.eq("areaCode", r.query.get("areaCode"))));
        b.route("GET", "agency/lease/{id}", r -> Auth.need(st.get("leasingCompanies", (long) Dispatch.num(r.vars.get("id")))));
        // The leasing company's own cars, which it assigns to the orders it serves (lease part).
        b.route("POST", "official/socialLease/v1/social/page", r -> Store.page(st.find("vehicles", Areas.eq("enterpriseCode", Store.str(r.user, "enterpriseCode"))), r.body()));
        b.route("GET", "dispatch/lease/chargingStandard/list", r -> st.find("chargingStandards", Areas.eq("serviceId", r.arg("serviceId"))));
        // A time-sharing order accounted for private use waits for its payment (shown 66); the payment on its cost makes it paid (102).
        b.route("POST", "dispatch/periodicLeaseOrder/pay", r -> {
            JsonObject o = Auth.need(st.get("periodicLeaseOrders", (long) Dispatch.num(r.arg("id"))));
            if (!Auth.hasPermission(r.user, "app_periodic_lease_pending:pay")) throw new Backend.ApiError(4000, "no permission");
            if (!"66".equals(Store.str(o, "orderStatusShow"))) throw new Backend.ApiError(4000, "the order waits for no payment");
            JsonObject cost = o.getAsJsonObject("dispatchCost");
            if (!Store.str(cost, "id").equals(r.arg("costId"))) throw new Backend.ApiError(4000, "not the order's cost");
            for (String f : List.of("payType", "payOrderNo")) cost.addProperty(f, r.arg(f));
            cost.addProperty("payMethod", r.arg("payType")); // the way, as the cost card reads it
            o.addProperty("orderStatus", "102");
            o.addProperty("orderStatusShow", "102");
            return null;
        });
        // The time-sharing details account a verified order with its task's mileage data.
        b.route("POST", "dispatch/periodicLeaseOrder/accounting", r -> account(st, r));
        // The user's own unit with its billing details (payName, dutyParagraph, addressPhone, bankAccount), for the unimpeded delivery.
        b.route("GET", "agency/enterprise/pay/current", r -> Auth.need(st.first("units", "enterpriseCode", Store.str(r.user, "enterpriseCode"))));
        // The applicant's driving licence, entered on the apply form when a self-drive finds none (user/employee/hasLicense reads it).
        b.route("POST", "user/employee/front/license", r -> {
            for (String f : List.of("licenseType", "licenseNum")) if (r.arg(f) != null) r.user.addProperty(f, r.arg(f));
            return null;
        });
    }

    /** A verified time-sharing order (shown 93) accounted: for private use it then waits for its payment (66), else it is done (102). */
    static Object account(Store st, Backend.Req r) {
        JsonObject o = Auth.need(st.get("periodicLeaseOrders", (long) Dispatch.num(r.arg("id"))));
        if (!Auth.hasPermission(r.user, "app_periodic_lease_pending:accounting")) throw new Backend.ApiError(4000, "no permission");
        if (!"93".equals(Store.str(o, "orderStatusShow"))) throw new Backend.ApiError(4000, "the order waits for no accounting");
        String to = "2".equals(Store.str(o, "useProperty")) ? "66" : "102";
        o.addProperty("orderStatus", to);
        o.addProperty("orderStatusShow", to);
        return null;
    }

    private static JsonObject order(Store st, String id) {
        JsonObject o = Dispatch.order(st, id);
        if (!"4".equals(Store.str(o, "orderType"))) throw new Backend.ApiError(404, "not a lease order");
        return o;
    }

    private static boolean has(Backend.Req r, String role) {
        return Auth.hasRole(r.user, role);
    }

    private static void need(JsonObject o, String... states) {
        if (!Set.of(states).contains(Store.str(o, "orderStatus"))) throw new Backend.ApiError(4000, "not allowed in order state " + Store.str(o, "orderStatus"));
    }

    private static void step(JsonObject o, Backend.Req r, String role, String to, String... from) {
        if (!has(r, role)) throw new Backend.ApiError(4000, "no permission");
        need(o, from);
        o.addProperty("orderStatus", to);
        log(o, r, "status " + to);
    }

    private static void log(JsonObject o, Backend.Req r, String what) {
        JsonObject e = new JsonObject();
        e.addProperty("nodeName", what);
        e.addProperty("operatorName", Store.str(r.user, "name"));
        e.addProperty("crtTime", Dispatch.now());
        o.getAsJsonArray("leaseLog").add(e);
    }
}
