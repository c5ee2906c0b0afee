// Stand-in for the company's other backend areas: files, units, people, vehicles, leave, messages, addresses, positions, alarms.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

final class Areas {
    static void register(Backend b) {
        Store st = b.store;
        Map<String, byte[]> files = new ConcurrentHashMap<>();

        // Files: each uploaded part is kept and served back at the URL handed out.
        b.route("POST", "file/upload", r -> upload(b, files, r).get(0));
        b.route("POST", "file/uploads", r -> upload(b, files, r));
        b.open("GET", "file/get/{name}", r -> {
            byte[] f = files.get(r.vars.get("name"));
            if (f == null) throw new Backend.ApiError(404, "no such file");
            return f;
        });

        // Units, departments, people and vehicles of the caller's tenant.
        b.route("POST", "agency/enterprise/pages", r -> Store.page(like(st, "units", "enterpriseName", r.arg("enterpriseName")), r.body()));
        b.route("GET", "agency/enterprise/short/list", r -> st.find("units", x -> true));
        b.route("GET", "agency/dept/motorcade", r -> st.find("departments", eq("enterpriseCode", r.arg("enterpriseCode")).and(eq("motorcade", "1"))));
        b.route("GET", "user/employee/queryByEnterpriseCode", r -> publicUsers(st, eq("enterpriseCode", r.arg("enterpriseCode"))));
        b.route("GET", "user/employee/hasLicense", r -> {
            JsonObject u = Auth.need(st.first("users", "employeeCode", r.arg("employeeCode")));
            return Store.str(u, "licenseNum") != null;
        });
        b.route("GET", "user/driver/page", r -> Store.page(drivers(st, r), queryJson(r)));
        b.route("GET", "dispatch/task/dirver/pages", r -> Store.page(drivers(st, r), queryJson(r)));
        b.route("POST", "official/driver/dataPermission/page", r -> Store.page(drivers(st, r), r.body()));
        // The archive's search names a plate (or a part of it) as searchContent.
        b.route("POST", "official/vehicle/pages", r -> Store.page(like(st, "vehicles", "vehicleNum", r.arg("searchContent")).stream().map(v -> archived(st, v)).toList(), r.body()));
        b.route("GET", "official/vehicle/vague/search/list", r -> like(st, "vehicles", "vehicleNum", r.arg("vehicleNum")));
        b.route("GET", "official/vehicle/{id}", r -> archived(st, Auth.need(st.get("vehicles", (long) Dispatch.num(r.vars.get("id"))))));
        b.route("GET", "official/vehicle/selectByVehicleCode", r -> Auth.need(st.first("vehicles", "vehicleCode", r.arg("vehicleCode"))));
        b.route("POST", "official/vehicle/listByUnit", r -> st.find("vehicles", eq("enterpriseCode", r.arg("enterpriseCode"))));
        b.route("GET", "official/vehicleDaily/able/dispatch/list", r -> st.find("vehicles", eq("enterpriseCode", r.arg("enterpriseCode")).and(v -> !"1".equals(Store.str(v, "busy")))));
        b.route("GET", "official/vehicleExtend/find/currentMillage", r -> Store.str(Auth.need(st.first("vehicles", "vehicleCode", r.arg("vehicleCode"))), "currentMileage"));

        // Leave: 2 waiting for review, 3 approved, 4 rejected, 5 revoked. Its flow is the application (done) and one
        // approval node held by the chosen auditor; a node is 0 waiting, 4 passed, 2 rejected.
        b.route("POST", "user/employeeLeave/commitLeave", r -> {
            JsonObject in = r.body(), auditor = in.getAsJsonObject("nextAuditor");
            if (auditor == null) throw new Backend.ApiError(4000, "auditor missing");
            JsonObject l = new JsonObject();
            l.addProperty("userId", Store.str(r.user, "userId"));
            l.addProperty("name", Store.str(r.user, "name"));
            for (String[] f : new String[][]{{"leaveType", "leaveType"}, {"place", "outRange"}, {"startTime", "startTime"}, {"endTime", "endTime"}, {"leaveDays", "days"}, {"reason", "leaveReason"}})
                if (in.has(f[0])) l.add(f[1], in.get(f[0]));
            for (JsonElement t : Auth.arr(b.seed.getAsJsonObject("dictionaries"), "DICT_EMPLOYEE_LEAVE_TYPE"))
                if (t.getAsJsonObject().get("value").getAsString().equals(Store.str(in, "leaveType"))) l.add("leaveTypeName", t.getAsJsonObject().get("labelZhCh"));
            l.addProperty("enterpriseName", Store.str(r.user, "enterpriseName"));
            l.addProperty("deptName", Store.str(r.user, "deptName"));
            l.addProperty("leaveStatus", 2);
            l.addProperty("createTime", Dispatch.now());
            JsonArray flow = new JsonArray();
            flow.add(step("APPLY", 4, Store.str(r.user, "userId"), Store.str(r.user, "name"), null));
            JsonArray candidates = new JsonArray();
            candidates.add(auditor);
            flow.add(step("APPROVAL", 0, Store.str(auditor, "userId"), Store.str(auditor, "name"), candidates));
            l.add("taskFlow", flow);
            st.insert("leaves", l);
            last(flow).addProperty("taskId", "leave-" + Store.str(l, "id"));
            l.addProperty("leaveCode", "QJ" + Store.str(l, "id"));
            return l;
        });
        // Leave days: the range counted in half days of 12 hours, a part begun counting whole.
        b.route("GET", "user/employeeLeave/calculateLeaveDays", r -> {
            java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
            long minutes = java.time.Duration.between(java.time.LocalDateTime.parse(r.arg("startTime"), f), java.time.LocalDateTime.parse(r.arg("endTime"), f)).toMinutes();
            return String.valueOf(Math.max(0, (minutes + 719) / 720) / 2.0);
        });
        b.route("GET", "user/employeeLeave/leaveDetail/{leaveId}", r -> leave(st, r.vars.get("leaveId")));
        b.route("GET", "user/employeeLeave/onHand", r -> Store.page(st.find("leaves", waitingOn(r)), queryJson(r)));
        b.route("GET", "user/employeeLeave/onHand/count", r -> st.find("leaves", waitingOn(r)).size());
        b.route("GET", "user/employeeLeave/handled", r -> Store.page(st.find("leaves", eq("reviewerId", Store.str(r.user, "userId"))), queryJson(r)));
        b.route("GET", "user/employeeLeave/leaveHistory", r -> Store.page(st.find("leaves", eq("userId", Store.str(r.user, "userId"))), queryJson(r)));
        b.route("POST", "user/employeeLeave/reviewLeave", r -> {
            JsonObject l = leave(st, r.arg("activityId")), node = last(l.getAsJsonArray("taskFlow"));
            if (!waitingOn(r).test(l) || !String.valueOf(Store.str(node, "taskId")).equals(r.arg("taskId"))) throw new Backend.ApiError(4000, "leave can't be reviewed");
            boolean agree = "1".equals(r.arg("type"));
            node.addProperty("activityInstanceState", agree ? 4 : 2);
            node.addProperty("commont", r.arg("auditOpinion"));
            node.addProperty("endTime", Dispatch.now());
            l.addProperty("leaveStatus", agree ? 3 : 4);
            l.addProperty("reviewerId", Store.str(r.user, "userId"));
            return agree ? "approved" : "rejected";
        });
        b.route("POST", "user/employeeLeave/revokeLeave", r -> {
            JsonObject l = leave(st, r.arg("id"));
            if (!Store.str(r.user, "userId").equals(Store.str(l, "userId")) || !"2".equals(Store.str(l, "leaveStatus"))) throw new Backend.ApiError(4000, "leave can't be revoked");
            l.addProperty("leaveStatus", 5);
            last(l.getAsJsonArray("taskFlow")).addProperty("activityInstanceState", -1); // its approval waits no more
            return null;
        });

        // Attendance: the caller's unit's rule gives today's clock-in times, alternately on duty (flag 0) and off duty (flag 1);
        // an item's status and actual time are those of its punch (0 none, 1 normal, 2 late, 4 early, 5 field), and each is punched once.
        b.route("GET", "user/employeeAttendance/rules", r -> {
            JsonObject u = Auth.need(st.first("users", "employeeCode", r.arg("employeeCode"))), rule = rule(b, u).deepCopy();
            JsonArray items = new JsonArray();
            JsonArray times = (JsonArray) rule.remove("clockInTimes");
            String day = java.time.LocalDate.now().toString();
            java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
            for (int i = 0; i < times.size(); i++) {
                java.time.LocalDateTime at = java.time.LocalDateTime.parse(day + "T" + times.get(i).getAsString());
                JsonObject item = new JsonObject(), punch = punch(st, u, day, i + 1);
                item.addProperty("id", i + 1);
                item.addProperty("attendanceDay", day);
                item.addProperty("clockInTime", at.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
                item.addProperty("clockInTimeStr", at.format(f));
                item.addProperty("clockInFlag", i % 2);
                item.addProperty("clockInStatus", punch == null ? 0 : (int) Dispatch.num(Store.str(punch, "clockInStatus")));
                if (punch != null) item.addProperty("actualClockInTime", java.time.LocalDateTime.parse(Store.str(punch, "actualClockInTime"), f).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
                items.add(item);
            }
            rule.add("punchInRulesList", items);
            return rule;
        });
        b.route("POST", "user/employeeAttendance/clockIn", r -> {
            JsonObject p = r.body(), u = Auth.need(st.first("users", "employeeCode", Store.str(p, "employeeCode")));
            if (!Store.str(rule(b, u), "ruleId").equals(Store.str(p, "ruleId")) || Store.str(p, "clockInStatus") == null) throw new Backend.ApiError(4000, "no such rule");
            if (punch(st, u, Store.str(p, "attendanceDay"), (long) Dispatch.num(Store.str(p, "id"))) != null) throw new Backend.ApiError(4000, "already punched");
            p.addProperty("itemId", (long) Dispatch.num(Store.str(p, "id")));
            p.remove("id");
            p.addProperty("crtTime", Dispatch.now());
            return st.insert("punches", p).get("id").getAsLong();
        });
        // A day's punches (queryTime) with the rule's shifts (clock-in times paired), and a month of days: showType 1 when
        // every punch of the day is normal, 13 when one is late, missed or early, else the punch's own status (5 field).
        b.route("GET", "user/employeeAttendance/records", r -> {
            JsonObject u = Auth.need(st.first("users", "employeeCode", r.arg("employeeCode")));
            JsonArray times = Auth.arr(rule(b, u), "clockInTimes"), shifts = new JsonArray();
            for (int i = 0; i + 1 < times.size(); i += 2) {
                JsonObject shift = new JsonObject();
                shift.add("startTime", times.get(i));
                shift.add("endTime", times.get(i + 1));
                shifts.add(shift);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : st.find("punches", eq("employeeCode", Store.str(u, "employeeCode")).and(eq("attendanceDay", r.arg("queryTime"))))) {
                JsonObject row = p.deepCopy(), file = new JsonObject();
                row.addProperty("employeeClockInAttendTime", shifts.toString());
                if (Store.str(p, "clockInFileSign") != null) file.addProperty("filePathValue", b.fileBaseUrl + Store.str(p, "clockInFileSign"));
                row.add("clockInFile", file);
                rows.add(row);
            }
            return Store.page(rows, queryJson(r));
        });
        b.route("GET", "user/employeeAttendance/statistics", r -> {
            JsonObject u = Auth.need(st.first("users", "employeeCode", r.arg("employeeCode")));
            java.time.YearMonth month = java.time.YearMonth.of((int) Dispatch.num(r.arg("year")), (int) Dispatch.num(r.arg("month")));
            JsonArray days = new JsonArray();
            for (int d = 1; d <= month.lengthOfMonth(); d++) {
                JsonObject day = new JsonObject();
                for (JsonObject p : st.find("punches", eq("employeeCode", Store.str(u, "employeeCode")).and(eq("attendanceDay", month.atDay(d).toString())))) {
                    String status = Store.str(p, "clockInStatus");
                    int type = "1".equals(status) ? 1 : List.of("2", "3", "4").contains(status) ? 13 : (int) Dispatch.num(status);
                    if (!day.has("showType") || type == 13 || day.get("showType").getAsInt() == 1) day.addProperty("showType", type);
                }
                days.add(day);
            }
            JsonObject stats = new JsonObject();
            stats.add("itemList", days);
            return Store.page(List.of(stats), queryJson(r));
        });

        // Seeded files of trainings and orders: each content is kept as an uploaded file under its sign (else its name); an
        // order's file without content is the backend's resource files/{sign} (a binary one, as an image).
        for (JsonObject t : st.find("trains", x -> true))
            for (JsonElement f : Auth.arr(t, "fileList"))
                if (f.getAsJsonObject().has("content"))
                    files.put(Store.str(f.getAsJsonObject(), "fileName"), f.getAsJsonObject().remove("content").getAsString().getBytes(StandardCharsets.UTF_8));
        for (JsonObject o : st.find("orders", x -> true))
            for (JsonElement f : Auth.arr(o, "fileList"))
                if (f.getAsJsonObject().has("content"))
                    files.put(Store.str(f.getAsJsonObject(), "fileSign"), f.getAsJsonObject().remove("content").getAsString().getBytes(StandardCharsets.UTF_8));
                else try (java.io.InputStream in = Areas.class.getResourceAsStream("/files/" + Store.str(f.getAsJsonObject(), "fileSign"))) {
                    if (in != null) files.put(Store.str(f.getAsJsonObject(), "fileSign"), in.readAllBytes());
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
        // The new version's file, which the seed's appVersion.url names under file/get/, is the backend's resource files/{name}.
        String url = Store.str(b.seed.getAsJsonObject("appVersion"), "url"), apk = url.substring(url.lastIndexOf('/') + 1);
        try (java.io.InputStream in = Areas.class.getResourceAsStream("/files/" + apk)) {
            if (in != null) files.put(apk, in.readAllBytes());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }

        // Learning centre: videos (trainType 1) and files (trainType 2) of the caller's tenant; a seeded file's path is the
        // URL it is served back at.
        b.route("POST", "user/train/page", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : st.find("trains", eq("trainType", r.arg("trainType")).and(eq("tenantId", Store.str(r.user, "tenantId"))))) {
                JsonObject row = t.deepCopy();
                for (JsonElement f : Auth.arr(row, "fileList"))
                    if (files.containsKey(Store.str(f.getAsJsonObject(), "fileName"))) f.getAsJsonObject().addProperty("filePath", b.fileBaseUrl + Store.str(f.getAsJsonObject(), "fileName"));
                rows.add(row);
            }
            return Store.page(rows, r.body());
        });

        // System messages and their read flags, per user.
        b.route("GET", "message/sseMessage/page/unread", r -> Store.page(st.find("messages",
                m -> Store.str(r.user, "userId").equals(Store.str(m, "userId")) && !"1".equals(Store.str(m, "readFlag"))), queryJson(r)));
        b.route("POST", "message/sseMessage/read", r -> {
            JsonObject m = Auth.need(st.get("messages", (long) Dispatch.num(r.arg("messageId"))));
            m.addProperty("readFlag", "1");
            return null;
        });

        // Favourite addresses, per user.
        b.route("GET", "uv/favoriteAddress/list", r -> st.find("favoriteAddresses", eq("userId", Store.str(r.user, "userId"))));
        b.route("POST", "uv/favoriteAddress/add", r -> {
            JsonObject a = r.body();
            a.remove("id");
            a.addProperty("userId", Store.str(r.user, "userId"));
            return st.insert("favoriteAddresses", a).get("id").getAsLong();
        });
        b.route("POST", "uv/favoriteAddress/delete", r -> st.delete("favoriteAddresses", (long) Dispatch.num(r.arg("id"))));

        // Terminal/GIS side (:6388): fixes reported by a device, its last fix and track, and tracking windows during which
        // the device's last fix goes out every interval seconds on the STOMP topic /topic/subscribe/lbs/{deviceNo}.
        ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(t -> {
            Thread th = new Thread(t, "tracking");
            th.setDaemon(true);
            return th;
        });
        b.open("POST", "gis/server/terminal/v1/location", r -> {
            JsonObject p = queryJson(r);
            r.body().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
            if (Store.str(p, "deviceNo") == null) throw new Backend.ApiError(4000, "deviceNo missing");
            p.remove("id");
            p.addProperty("time", Dispatch.now());
            st.insert("positions", p);
            b.stomp.publish("/topic/subscribe/lbs/" + Store.str(p, "deviceNo"), terminalFix(p).toString());
            return null;
        });
        b.route("POST", "gis/server/terminal/v1/location/track", r -> {
            String device = r.arg("deviceNo");
            if (device == null || device.isEmpty()) throw new Backend.ApiError(4000, "deviceNo missing");
            long every = Math.max(1, (long) Dispatch.num(r.arg("interval"))), until = System.currentTimeMillis() + 1000L * (long) Dispatch.num(r.arg("validityPeriod"));
            ScheduledFuture<?>[] job = new ScheduledFuture<?>[1];
            job[0] = ticker.scheduleAtFixedRate(() -> {
                if (System.currentTimeMillis() > until) { job[0].cancel(false); return; }
                JsonObject last = lastFix(st, device);
                if (last != null) b.stomp.publish("/topic/subscribe/lbs/" + device, terminalFix(last).toString());
            }, 0, every, TimeUnit.SECONDS);
            return null;
        });
        b.route("GET", "gis/server/terminal/v1/location", r -> terminalFix(lastFix(st, r.arg("deviceNo"))));
        b.route("GET", "gis/server/terminal/v1/location/track", r -> st.find("positions", eq("deviceNo", r.arg("deviceNo"))));
        b.route("POST", "terminal/ws", r -> {
            JsonObject c = queryJson(r);
            c.addProperty("userId", Store.str(r.user, "userId"));
            st.insert("terminalClients", c);
            return null;
        });

        // Vehicle positions: a vehicle is online while its device's last fix is under ONLINE_MINUTES old.
        b.route("GET", "gis/vehicle/location/v1/vehicleOnlineCount", r -> String.valueOf(located(st, r, true).size()));
        b.route("GET", "gis/vehicle/location/v1/vehicleMonitorCount", r -> String.valueOf(located(st, r, null).size()));
        b.route("GET", "gis/vehicle/location/v1/vehicleLocationMonitoring", r -> Store.page(located(st, r, null).stream().filter(v -> v.has("lng")).map(Areas::position).toList(), queryJson(r)));
        b.route("GET", "gis/vehicle/location/v1/vehicleDetail", r -> Auth.need(located(st, r, null).stream()
                .filter(v -> Store.str(v, "vehicleCode").equals(r.arg("vehicleCode"))).findFirst().map(Areas::position).orElse(null)));
        b.route("GET", "gis/device/map/dataCount", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("onlineCount", located(st, r, true).size());
            c.addProperty("offlineCount", located(st, r, false).size());
            return c;
        });
        b.route("GET", "gis/device/map/onlinePage", r -> Store.page(located(st, r, true), queryJson(r)));
        b.route("GET", "gis/device/map/offlinePage", r -> Store.page(located(st, r, false), queryJson(r)));
        b.route("GET", "gis/vehicle/location/v1/offlineVehiclePages", r -> Store.page(located(st, r, false), queryJson(r)));
        b.route("GET", "gis/vehicle/map/queryVehicleLatestPosition", r -> located(st, r, null));
        b.route("GET", "gis/vehicle/location/v1/queryByVehiclePlate", r -> located(st, r, null).stream().filter(v -> v.has("lng")).map(Areas::position).toList());
        Backend.Handler locus = r -> {
            JsonObject v = Auth.need(st.first("vehicles", "vehicleCode", r.arg("vehicleCode")));
            String from = String.valueOf(r.arg("startTime")), to = r.arg("endTime") == null ? "9" : r.arg("endTime");
            return st.find("positions", p -> Store.str(v, "deviceNo").equals(Store.str(p, "deviceNo"))
                    && Store.str(p, "time").compareTo(from) >= 0 && Store.str(p, "time").compareTo(to) <= 0);
        };
        // The track as VehicleLocationBean reads it: {data: [each fix of the range as a map position of the vehicle]}.
        b.route("GET", "gis/vehicle/location/v1/queryHistoricalLocus", r -> {
            JsonObject v = Auth.need(st.first("vehicles", "vehicleCode", r.arg("vehicleCode"))), track = new JsonObject();
            JsonArray data = new JsonArray();
            for (Object p : (List<?>) locus.handle(r)) {
                JsonObject row = v.deepCopy();
                for (String f : List.of("lng", "lat", "speed", "time")) row.add(f, ((JsonObject) p).get(f));
                data.add(position(row));
            }
            track.add("data", data);
            return track;
        });
        // The vehicle's orders whose task ran in the range (departed by its end, not arrived before its start), as OrderVehicleCodeBean.
        b.route("GET", "dispatch/task/replay", r -> {
            String from = String.valueOf(r.arg("startTime")), to = r.arg("endTime") == null ? "9" : r.arg("endTime");
            return st.find("orders", o -> {
                JsonObject t = Dispatch.task(o);
                String off = Store.str(t, "startOffTime"), back = Store.str(t, "arriveTime");
                return String.valueOf(r.arg("vehicleCode")).equals(Store.str(t, "vehicleCode")) && off != null && off.compareTo(to) <= 0
                        && (back == null || back.compareTo(from) >= 0);
            }).stream().map(Areas::taskOrder).toList();
        });
        // The vehicle's order under way (40, or 45 paused) as the tracking screen reads it (OrderVehicleCodeBean); none: null.
        b.route("GET", "dispatch/task/track", r -> {
            for (JsonObject o : st.find("orders", o -> List.of("40", "45").contains(Store.str(o, "orderStatus"))
                    && String.valueOf(r.arg("vehicleCode")).equals(Store.str(Dispatch.task(o), "vehicleCode")))) return taskOrder(o);
            return null;
        });

        // Alarms and their handling.
        // Alarms and their handling: handleStatus true once handled; alarmType 1 over speed, 2 offline, 3 no task, 4 outage.
        b.route("GET", "gis/alarm/vehicleAlarm/v1/page", r -> Store.page(alarms(st, r), queryJson(r)));
        b.route("GET", "gis/alarm/vehicleAlarm/v1/map/data", r -> Store.page(alarms(st, r), queryJson(r)));
        b.route("GET", "gis/alarm/vehicleAlarm/v1/map/detail", r -> Auth.need(st.get("alarms", (long) Dispatch.num(r.arg("id")))));
        b.route("GET", "gis/alarm/vehicleAlarm/v1/count", r -> {
            JsonObject c = new JsonObject();
            List<JsonObject> all = alarms(st, r);
            c.addProperty("all", all.size());
            c.addProperty("all_vehicle", all.stream().map(a -> Store.str(a, "vehicleCode")).distinct().count());
            String[] kinds = {"over_speed", "offline", "no_task", "outage"};
            for (int k = 0; k < kinds.length; k++) c.addProperty(kinds[k], st.find("alarms", eq("alarmType", String.valueOf(k + 1))).size());
            return c;
        });
        b.route("POST", "gis/alarm/vehicleAlarm/v1/batch/deal", r -> {
            for (JsonElement id : r.body().getAsJsonArray("ids")) {
                JsonObject a = st.get("alarms", (long) Dispatch.num(id.getAsString()));
                if (a == null) continue;
                a.addProperty("handleStatus", true);
                a.addProperty("handleTime", Dispatch.now());
                a.addProperty("handleUserName", Store.str(r.user, "name"));
                a.addProperty("handleEnterpriseName", Store.str(r.user, "enterpriseName"));
            }
            return true;
        });
    }

    /** An order and its task as OrderVehicleCodeBean reads them. */
    private static JsonObject taskOrder(JsonObject o) {
        JsonObject t = new JsonObject();
        for (String f : List.of("orderNo", "applyEnterpriseName", "applyReason", "applyStartFrom", "applyStartFromTude", "applyEndPlace", "applyEndPlaceTude")) t.add(f, o.get(f));
        for (String f : List.of("driverName", "driverMobile", "mileage")) t.add(f, Dispatch.task(o).get(f));
        return t;
    }

    /** The alarms of a type (0 or none: all), a handle status (0 unhandled, 1 handled) and a plate part. */
    private static List<JsonObject> alarms(Store st, Backend.Req r) {
        String type = "0".equals(r.arg("alarmType")) ? null : r.arg("alarmType"), status = r.arg("handleStatus"), plate = r.arg("vehicleNum");
        return st.find("alarms", eq("alarmType", type).and(a -> status == null || status.equals("1") == "true".equals(Store.str(a, "handleStatus")))
                .and(a -> plate == null || String.valueOf(Store.str(a, "plateNo")).contains(plate)));
    }

    /** Equal on a field; a null wanted value matches every row. */
    static Predicate<JsonObject> eq(String field, String want) {
        return o -> want == null || want.isEmpty() || want.equals(Store.str(o, field));
    }

    /** Holding a part in a field; a null part matches every row. */
    static Predicate<JsonObject> like(String field, String part) {
        return o -> part == null || String.valueOf(Store.str(o, field)).contains(part);
    }

    static List<JsonObject> like(Store st, String table, String field, String part) {
        return st.find(table, like(field, part));
    }

    /** A vehicle as the archive shows it: with its unit's name and its age (vehicleAgeInfo, in years: this year less the year it was bought). */
    private static JsonObject archived(Store st, JsonObject v) {
        JsonObject c = v.deepCopy();
        c.addProperty("enterpriseName", Store.str(st.first("units", "enterpriseCode", Store.str(v, "enterpriseCode")), "enterpriseName"));
        if (Store.str(v, "vehicleBuyDate") != null)
            c.addProperty("vehicleAgeInfo", String.valueOf(java.time.Year.now().getValue() - Integer.parseInt(Store.str(v, "vehicleBuyDate").substring(0, 4))));
        return c;
    }

    private static List<JsonObject> publicUsers(Store st, Predicate<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : st.find("users", f)) out.add(Auth.publicUser(u));
        return out;
    }

    /** The drivers, each with his trips of this month (monthTravelTimes: his order tasks set off in it) and the days of it they ran on (monthTravelDays: set-off to arrival, or to today while under way). */
    private static List<JsonObject> drivers(Store st, Backend.Req r) {
        List<JsonObject> out = publicUsers(st, u -> Auth.hasRole(u, "driver")
                && (r.arg("driverName") == null || String.valueOf(Store.str(u, "name")).contains(r.arg("driverName"))));
        String month = java.time.YearMonth.now().toString();
        for (JsonObject d : out) {
            int trips = 0;
            java.util.Set<java.time.LocalDate> days = new java.util.HashSet<>();
            for (JsonObject o : st.find("orders", x -> true))
                for (JsonElement e : Auth.arr(o, "taskList")) {
                    String off = Store.str(e.getAsJsonObject(), "startOffTime"), back = Store.str(e.getAsJsonObject(), "arriveTime");
                    if (off == null || !off.startsWith(month) || !Store.str(d, "userId").equals(Store.str(e.getAsJsonObject(), "driverUserId"))) continue;
                    trips++;
                    java.time.LocalDate end = back == null ? java.time.LocalDate.now() : java.time.LocalDate.parse(back.substring(0, 10));
                    for (java.time.LocalDate day = java.time.LocalDate.parse(off.substring(0, 10)); !day.isAfter(end); day = day.plusDays(1))
                        if (day.toString().startsWith(month)) days.add(day);
                }
            d.addProperty("monthTravelTimes", trips);
            d.addProperty("monthTravelDays", days.size());
        }
        return out;
    }

    /** Leaves waiting on the caller: the caller is among the candidates of the waiting node. */
    private static Predicate<JsonObject> waitingOn(Backend.Req r) {
        return l -> "2".equals(Store.str(l, "leaveStatus")) && last(l.getAsJsonArray("taskFlow")).getAsJsonArray("candidateUsers").asList().stream()
                .anyMatch(u -> Store.str(r.user, "userId").equals(Store.str(u.getAsJsonObject(), "userId")));
    }

    private static JsonObject rule(Backend b, JsonObject user) {
        for (JsonElement e : Auth.arr(b.seed, "attendanceRules"))
            if (Store.str(user, "enterpriseCode").equals(Store.str(e.getAsJsonObject(), "enterpriseCode"))) return e.getAsJsonObject();
        throw new Backend.ApiError(404, "no attendance rule");
    }

    private static JsonObject punch(Store st, JsonObject user, String day, long item) {
        List<JsonObject> l = st.find("punches", eq("employeeCode", Store.str(user, "employeeCode")).and(eq("attendanceDay", day)).and(p -> Dispatch.num(Store.str(p, "itemId")) == item));
        return l.isEmpty() ? null : l.get(0);
    }

    private static JsonObject last(JsonArray a) {
        return a.get(a.size() - 1).getAsJsonObject();
    }

    private static JsonObject step(String property, int state, String assignee, String assigneeName, JsonArray candidates) {
        JsonObject p = new JsonObject();
        p.addProperty("flowElementProperty", property);
        p.addProperty("activityInstanceState", state);
        p.addProperty("assignee", assignee);
        p.addProperty("assigneeName", assigneeName);
        if (candidates != null) p.add("candidateUsers", candidates);
        return p;
    }

    private static JsonObject leave(Store st, String id) {
        return Auth.need(id == null ? null : st.get("leaves", (long) Dispatch.num(id)));
    }

    static final int ONLINE_MINUTES = 10;

    /** The tenant's vehicles with their last fix (filtered by plate, unit), online, offline or either (null). */
    private static List<JsonObject> located(Store st, Backend.Req r, Boolean online) {
        String since = java.time.LocalDateTime.now().minusMinutes(ONLINE_MINUTES).format(Dispatch.TIME);
        String plate = r.arg("vehiclePlate") != null ? r.arg("vehiclePlate") : r.arg("vehicleNum") != null ? r.arg("vehicleNum") : r.arg("plateNo");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : st.find("vehicles", eq("enterpriseCode", r.arg("enterpriseCode")))) {
            if (plate != null && !String.valueOf(Store.str(v, "vehicleNum")).contains(plate)) continue;
            JsonObject fix = lastFix(st, Store.str(v, "deviceNo")), row = v.deepCopy(), unit = st.first("units", "enterpriseCode", Store.str(v, "enterpriseCode"));
            boolean on = fix != null && Store.str(fix, "time").compareTo(since) >= 0;
            if (online != null && online != on) continue;
            if (fix != null) for (String f : List.of("lng", "lat", "speed", "time")) row.add(f, fix.get(f));
            if (unit != null) for (String f : List.of("enterpriseName", "contactsTel")) row.add(f, unit.get(f));
            row.addProperty("online", on ? 1 : 0);
            out.add(row);
        }
        return out;
    }

    private static JsonObject lastFix(Store st, String deviceNo) {
        List<JsonObject> l = st.find("positions", o -> deviceNo != null && deviceNo.equals(Store.str(o, "deviceNo")));
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /**
     * A located vehicle as the map reads it: plate, device, its last fix's time and speed, and a GeoJSON point [lng, lat]; for its
     * detail card also its unit's name and phone, its nature and power type, and its model as the vehicle-type value the card names.
     */
    private static JsonObject position(JsonObject v) {
        JsonObject c = new JsonObject(), at = new JsonObject();
        for (String[] f : new String[][] {{"plateNo", "vehicleNum"}, {"vehicleCode", "vehicleCode"}, {"deviceNo", "deviceNo"}, {"deviceTime", "time"}, {"speedKph", "speed"}, {"vehicleModel", "vehicleType"},
                {"enterpriseName", "enterpriseName"}, {"enterpriseContactsTel", "contactsTel"}, {"vehicleProperty", "vehicleProperty"}, {"vehiclePowerType", "vehiclePowerType"}})
            c.add(f[0], v.get(f[1]));
        at.addProperty("type", "Point");
        at.addProperty("x", Dispatch.num(Store.str(v, "lng")));
        at.addProperty("y", Dispatch.num(Store.str(v, "lat")));
        JsonArray xy = new JsonArray();
        xy.add(Dispatch.num(Store.str(v, "lng")));
        xy.add(Dispatch.num(Store.str(v, "lat")));
        at.add("coordinates", xy);
        c.add("location", at);
        return c;
    }

    /** A stored fix as the terminal side sends it: latitude and longitude in micro-degrees, speedKph, deviceTime. */
    private static JsonObject terminalFix(JsonObject p) {
        if (p == null) return null;
        JsonObject m = new JsonObject();
        m.addProperty("deviceNo", Store.str(p, "deviceNo"));
        m.addProperty("latitude", Math.round(Dispatch.num(Store.str(p, "lat")) * 1e6));
        m.addProperty("longitude", Math.round(Dispatch.num(Store.str(p, "lng")) * 1e6));
        m.add("speedKph", p.get("speed"));
        m.add("deviceTime", p.get("time"));
        return m;
    }

    private static JsonObject queryJson(Backend.Req r) {
        JsonObject q = new JsonObject();
        r.query.forEach(q::addProperty);
        return q;
    }

    /** Keeps each file part of a multipart body and answers a FileBean for it. */
    private static List<JsonObject> upload(Backend b, Map<String, byte[]> files, Backend.Req r) {
        String ct = String.valueOf(r.contentType);
        int bi = ct.indexOf("boundary=");
        if (bi < 0) throw new Backend.ApiError(4000, "multipart body expected");
        byte[] sep = ("--" + ct.substring(bi + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        List<JsonObject> out = new ArrayList<>();
        for (String part : body.split(java.util.regex.Pattern.quote(new String(sep, StandardCharsets.ISO_8859_1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.contains("filename=")) continue;
            String name = part.substring(0, head).replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            byte[] data = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String key = b.store.nextId() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(key, data);
            JsonObject f = new JsonObject();
            f.addProperty("fileName", name);
            f.addProperty("fileSign", key);
            f.addProperty("filePath", b.fileBaseUrl + key);
            f.addProperty("fileSize", data.length);
            f.addProperty("type", r.query.get("type"));
            out.add(f);
        }
        if (out.isEmpty()) throw new Backend.ApiError(4000, "no file in the body");
        return out;
    }
}
