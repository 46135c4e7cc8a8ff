/*
 * Registers, on each server it is given, handlers that keep addresses, recycle orders, complaints
 * and bulky-item orders as Gson objects in a new Records instance, change them in place on later
 * calls and return them as they stand. A handler finds a record by its id together with the
 * caller's customer id, and throws a not_found Reply when nothing matches. Addresses, orders,
 * complaints and uploaded image names all take their ids from the one counter in Records, which
 * starts at 1. The test hooks reach the records through RECORDS, so they work only after register
 * has run for that server. A customer's express list is created, holding one parcel, the first
 * time it is read.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The recycle orders: addresses (list, add, edit, delete, default, the places and communities to
 * choose from), calling a collector (immediate or booked order, urge, masked number, cancel with
 * reasons), the order detail with its rating and complaint, express-mode orders and bulky-item orders (list,
 * create, detail, pay, cancel, cancel payment). Each server keeps its own records, per customer.
 */
public final class RecycleOrdersArea implements StubServer.Area {
    /** The region the places below lie in (Yuhang, Hangzhou), as the app's default position. */
    static final int REGION_ID = 8;
    /** The province and city the region lies in, as the places' answers name them. */
    static final String PROVINCE = "Zhejiang";
    static final String CITY = "Hangzhou";
    static final double LAT = 30.2741;
    static final double LNG = 120.1551;
    /** The booking slots the server offers (getOrderAppointTimeList) and accepts (createAppointmentOrder). */
    static final String SLOT_DAY = "2026-12-16";
    static final String[][] SLOTS = {{"09:00", "11:00"}, {"14:00", "16:00"}};

    /** The places the address search and the map know: name, address, latitude, longitude. */
    static final Object[][] PLACES = {
        {"Sunrise Garden", "1 Wenyi Road", 30.2745, 120.1560},
        {"Lakeside Court", "88 Wuchang Road", 30.2790, 120.1502},
        {"Canal Park", "12 Gongshu Road", 30.2703, 120.1610},
        {"West Hill Homes", "5 Xixi Road", 30.2801, 120.1455},
    };

    /** The complaint types, by id from 1. */
    static final String[] COMPLAINT_TYPES = {"Late collector", "Wrong weight", "Rude service"};

    /** The bulky-item categories and their specs: category id, name, then spec id, name, price. */
    static final Object[][] CATEGORIES = {
        {1, "Furniture", new Object[][] {{101, "Wardrobe", 30f}, {102, "Sofa", 20f}}},
        {2, "Appliances", new Object[][] {{201, "Refrigerator", 25f}, {202, "Washing machine", 15f}}},
    };

    /** One server's records. */
    static final class Records {
        final Map<Integer, List<JsonObject>> addresses = new HashMap<>();
        final List<JsonObject> orders = new ArrayList<>();
        final List<JsonObject> bulky = new ArrayList<>();
        final Map<Integer, List<JsonObject>> express = new HashMap<>();
        /** The complaints, by the recycle order they are about. */
        final Map<Integer, JsonObject> complaints = new HashMap<>();
        int nextId = 1;

        synchronized int id() {
            return nextId++;
        }
    }

    /** Each server's records, for the test hook below. */
    static final Map<StubServer, Records> RECORDS = new java.util.WeakHashMap<>();

    /**
     * Test hook: the collector has been and weighed the items, so the recycle order is done
     * (orderStatusId 7, not yet rated). Nothing in the app calls it.
     */
    public static void finishOrderForTest(StubServer server, int orderId) {
        for (JsonObject order : RECORDS.get(server).orders) {
            if (order.get("id").getAsInt() == orderId) {
                order.addProperty("orderStatusId", 7);
                order.addProperty("orderStatus", "done");
                order.addProperty("gradeStatus", 5);
                JsonObject grade = new JsonObject();
                grade.add("workOrderId", order.get("id"));
                grade.addProperty("gradeStatus", 5);
                order.add("orderGradeView", grade);
                order.getAsJsonObject("tServiceOrder").addProperty("completedTs", System.currentTimeMillis());
            }
        }
    }

    /**
     * Test hook: the recycle order was placed by its customer for another account, which the
     * service order's createdBy and createdFor tell apart. Nothing in the app calls it.
     */
    public static void placeForAnotherForTest(StubServer server, int orderId) {
        for (JsonObject order : RECORDS.get(server).orders) {
            if (order.get("id").getAsInt() == orderId) {
                order.getAsJsonObject("tServiceOrder").add("createdBy", order.get("customerId"));
                order.getAsJsonObject("tServiceOrder").addProperty("createdFor", order.get("customerId").getAsInt() + 1);
            }
        }
    }

    @Override
    public void register(StubServer server) {
        Records records = new Records();
        RECORDS.put(server, records);

        // --- the static JSON files (JsonApiService: whole URLs, no envelope) ---
        // The recycle configuration of a region at configAddress: the call screen reads it as it is
        // (HugeVMCallback kind 11, HugeVM), the home and the sorting guide from its data
        // (RecycleConfigLoader, JsonConfigDataModel), so the file carries it both ways.
        server.route("/static/recycleConfig.json", call -> {
            Map<String, Object> file = config();
            file.put("data", config());
            return new StubServer.Raw(file);
        });
        // The cancel reasons (ViewTask kind 2).
        server.route("/static/app_v4/config/recycleCancelReason.json", call -> {
            Map<String, Object> reasons = new HashMap<>();
            reasons.put("orderCancelReasons", List.of(reason(1, "Plans changed"), reason(2, "Wrong address"), reason(3, "Waited too long")));
            reasons.put("appointmentOrderCancelReasons", List.of(reason(11, "Plans changed"), reason(12, "Booked the wrong time")));
            return new StubServer.Raw(reasons);
        });

        // --- region, configuration, map markers ---
        server.route("/api/customer/app/deal/getRegionInfo", call -> Map.of("regionInfo", region()));
        // With a region the app gets the address of the configuration file, without one the
        // configuration itself (getRecycleConfig / getRecycleConfigNoRegion share the path).
        server.route("/api/customer/app/deal/getRecycleConfigInfo", call ->
            call.param("regionId") != null ? Map.of("configAddress", "static/recycleConfig.json") : config());
        server.route("/api/customer/app/deal/getOrderAppointTimeList", call -> {
            List<Object> slots = new ArrayList<>();
            for (String[] slot : SLOTS) {
                Map<String, Object> time = new HashMap<>();
                time.put("appointStartDate", SLOT_DAY + " " + slot[0]);
                time.put("appointEndDate", SLOT_DAY + " " + slot[1]);
                time.put("showTxt", slot[0] + "-" + slot[1]);
                time.put("appointStatus", 1);
                time.put("customerAppointmentOrderCnt", 0);
                slots.add(time);
            }
            Map<String, Object> day = new HashMap<>();
            day.put("title", SLOT_DAY);
            day.put("timeList", slots);
            return Map.of("timeList", List.of(day));
        });
        server.route("/api/customer/app/deal/getCommunityLocateInfo", call -> {
            Map<String, Object> store = new HashMap<>();
            store.put("storeId", 1);
            store.put("storeName", "Store");
            store.put("latitude", LAT + 0.002);
            store.put("longitude", LNG + 0.002);
            Map<String, Object> station = new HashMap<>();
            station.put("stationId", 1);
            station.put("stationName", "Station");
            station.put("latitude", LAT - 0.002);
            station.put("longitude", LNG - 0.002);
            Map<String, Object> result = new HashMap<>();
            result.put("storeList", List.of(store));
            result.put("station", station);
            result.put("communityId", call.param("communityId"));
            return result;
        });
        server.route("/api/mobile/deal/getStaffLocation", call -> {
            Map<String, Object> staff = new HashMap<>();
            staff.put("workPhone", call.param("workPhone"));
            staff.put("latitude", LAT + 0.001);
            staff.put("longitude", LNG - 0.001);
            return List.of(staff);
        });

        // --- addresses ---
        server.route("/api/customer/app/auth/deal/getCustomerAddressInfo", call -> {
            List<JsonObject> list = addresses(records, call.user());
            Map<String, Object> result = new HashMap<>();
            result.put("latestLocationAddress", list.isEmpty() ? null : list.get(list.size() - 1));
            result.put("allLocationAddress", list);
            return result;
        });
        server.route("/rest/site/loadSiteList", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject site : addresses(records, call.user())) {
                // Coverage 3 (all) lists every address, 1 (recycle) and 2 (express) their own.
                int wanted = intOf(call.body, "coverageType", 3);
                int coverage = site.has("coverageType") && !site.get("coverageType").isJsonNull() ? coverageValue(site.get("coverageType").getAsString()) : 3;
                if (wanted == 3 || coverage == 3 || coverage == wanted) {
                    list.add(site);
                }
            }
            return Map.of("locationList", list);
        });
        server.route("/api/customer/app/auth/deal/addAddress", call -> {
            Store.User user = call.userOrNull();
            Map<String, Object> result = new HashMap<>();
            result.put("isAutoLogin", false);
            if (user == null) {
                // A logged-out customer is logged in by the phone and SMS code of the address.
                String phone = str(call.body, "phone");
                String token = call.store().login(phone, str(call.body, "validateCode"));
                if (token == null) {
                    throw new StubServer.Reply("validate_err", "code mismatch");
                }
                user = call.store().sessions.get(token);
                Map<String, Object> login = new HashMap<>();
                login.put("h5Code", "");
                login.put("X-AUTH-TOKEN", token);
                login.put("user", LoginArea.userInfo(user));
                result.put("isAutoLogin", true);
                result.put("loginInfo", login);
            }
            JsonObject site = call.body.deepCopy();
            int id = records.id();
            site.addProperty("id", id);
            site.addProperty("customerLocationId", id);
            site.remove("validateCode");
            if (!site.has("telNo") || site.get("telNo").isJsonNull()) {
                site.add("telNo", site.get("phone"));
            }
            // The address after the community (house number or POI detail), which the pages add to its name.
            if (!site.has("locationTypeAddress") || site.get("locationTypeAddress").isJsonNull()) {
                site.add("locationTypeAddress", site.get("address"));
            }
            addresses(records, user).add(site);
            result.put("customerLocation", site);
            result.put("result", true);
            return result;
        });
        server.route("/api/mobile/deal/editAddress", call -> {
            JsonObject site = find(addresses(records, call.user()), "customerLocationId", intOf(call.body, "customerLocationId", -1));
            for (Map.Entry<String, JsonElement> field : call.body.entrySet()) {
                if (!field.getValue().isJsonNull() && !field.getKey().equals("validateCode")) {
                    site.add(field.getKey(), field.getValue());
                }
            }
            if (call.body.has("phone") && !call.body.get("phone").isJsonNull()) {
                site.add("telNo", call.body.get("phone"));
            }
            if (str(call.body, "address") != null && str(call.body, "locationTypeAddress") == null) {
                site.add("locationTypeAddress", call.body.get("address"));
            }
            Map<String, Object> result = new HashMap<>();
            result.put("customerLocation", site);
            result.put("result", true);
            result.put("isAutoLogin", false);
            return result;
        });
        server.routePrefix("/api/mobile/deal/deleteAddress/", call -> {
            List<JsonObject> list = addresses(records, call.user());
            list.remove(find(list, "customerLocationId", idAtEnd(call)));
            return done("");
        });
        server.route("/api/address/checkAddressInGeoFence", call -> true);
        server.route("/api/customer/app/deal/getCommunityLocationType", call -> List.of(
            siteConfig(call.param("communityId"), 1, "Building-Unit-Room"), siteConfig(call.param("communityId"), 2, "Building-Room")));
        // The communities near a point: every place, nearest first.
        server.route("/rest/site/communityList", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < PLACES.length; i++) {
                list.add(place(i));
            }
            double lat = doubleOf(call.body, "latitude", LAT);
            double lng = doubleOf(call.body, "longitude", LNG);
            list.sort((a, b) -> Double.compare(distance(a, lat, lng), distance(b, lat, lng)));
            Map<String, Object> result = new HashMap<>();
            result.put("communityList", list);
            result.put("poiStatus", 2);
            return result;
        });
        // The place at a point: the nearest one, as a POI address.
        server.route("/rest/site/usePOIGetSiteByPoi", call -> {
            double lat = doubleOf(call.body, "latitude", LAT);
            double lng = doubleOf(call.body, "longitude", LNG);
            Map<String, Object> nearest = null;
            for (int i = 0; i < PLACES.length; i++) {
                Map<String, Object> site = place(i);
                if (nearest == null || distance(site, lat, lng) < distance(nearest, lat, lng)) {
                    nearest = site;
                }
            }
            return List.of(nearest);
        });
        // The address search by keyword: the places whose name or address holds it.
        server.route("/api/address/searchPlace", call -> {
            String keywords = String.valueOf(call.param("keywords")).toLowerCase();
            List<Map<String, Object>> pois = new ArrayList<>();
            for (Object[] place : PLACES) {
                if (((String) place[0]).toLowerCase().contains(keywords) || ((String) place[1]).toLowerCase().contains(keywords)) {
                    Map<String, Object> poi = new HashMap<>();
                    poi.put("id", String.valueOf(pois.size() + 1));
                    poi.put("name", place[0]);
                    poi.put("address", place[1]);
                    poi.put("latitude", place[2]);
                    poi.put("longitude", place[3]);
                    poi.put("location", place[3] + "," + place[2]);
                    poi.put("pname", PROVINCE);
                    poi.put("cityname", CITY);
                    poi.put("adname", region().get("name"));
                    pois.add(poi);
                }
            }
            Map<String, Object> result = new HashMap<>();
            result.put("count", String.valueOf(pois.size()));
            result.put("pois", pois);
            result.put("info", "OK");
            result.put("status", "1");
            return result;
        });

        // --- calling a collector ---
        StubServer.Handler create = call -> {
            Store.User user = call.user();
            // A refused call has a non-zero status: the call screen reads status 0 as an order made.
            if (unfinished(records, user) != null) {
                throw new StubServer.Reply(1, "order_err", "an order is already open");
            }
            JsonObject site = call.body;
            boolean booked = call.path().endsWith("createAppointmentOrder");
            // A booking must start at one of the offered slots (getOrderAppointTimeList).
            String appoint = site.has("appointTime") ? site.get("appointTime").getAsString() : "";
            if (booked && Arrays.stream(SLOTS).noneMatch(slot -> appoint.equals(SLOT_DAY + " " + slot[0]))) {
                Map<String, Object> invalid = new HashMap<>();
                invalid.put("error", true);
                invalid.put("type", "time_invalid");
                invalid.put("start_time", SLOTS[0][0]);
                invalid.put("end_time", SLOTS[SLOTS.length - 1][1]);
                invalid.put("msg", "the slot is not offered");
                throw new StubServer.Reply(1, "order_err", "the slot is not offered").withData(invalid);
            }
            JsonObject order = new JsonObject();
            int id = records.id();
            order.addProperty("id", id);
            order.addProperty("customerId", user.id);
            order.addProperty("createdTs", System.currentTimeMillis());
            order.addProperty("workOrderTypeId", booked ? 7 : 1);
            order.addProperty("orderStatusId", booked ? 1 : 0);
            order.addProperty("orderStatus", booked ? "booked" : "waiting");
            order.add("phone", site.get("telNo"));
            order.add("rawPhone", site.get("telNo"));
            order.add("regionId", site.get("regionId"));
            order.add("communityId", site.get("communityId"));
            order.add("communityName", site.get("communityName"));
            order.add("addr", site.get("address"));
            order.add("rawAddr", site.get("address"));
            JsonObject service = new JsonObject();
            service.addProperty("id", id);
            service.addProperty("recyclerName", "Collector");
            service.add("accountName", site.get("customerName"));
            service.addProperty("recyclerPhone", "13900000001");
            service.addProperty("recyclerWorkPhone", "13900000002");
            service.add("remarks", site.get("remarks"));
            service.add("aerialWork", site.get("isAerialWork"));
            service.add("address", site.get("address"));
            order.add("tServiceOrder", service);
            order.add("customerOrderLogs", new JsonArray());
            records.orders.add(order);
            Map<String, Object> data = new HashMap<>();
            data.put("result", true);
            data.put("workOrderId", id);
            // The coupon the success popup offers: its images and the activity its button opens.
            Map<String, Object> activity = new HashMap<>();
            activity.put("action", "webView");
            activity.put("url", "https://www.shop-platform.example/coupon/1");
            activity.put("loginStatus", 0);
            data.put("couponConfig", Map.of("couponImg", "/coupon/1.png", "btnImg", "/coupon/1-button.png", "activityConfig", activity));
            return data;
        };
        server.route("/api/customer/app/auth/deal/createOrder", create);
        server.route("/api/customer/app/auth/deal/createAppointmentOrder", create);
        server.route("/api/mobile/deal/getUnfinishedOrder", call -> {
            JsonObject order = unfinished(records, call.user());
            return order == null ? List.of() : List.of(order);
        });
        server.route("/api/mobile/deal/urgeOrder", call -> {
            JsonObject order = order(records, call.user(), intOf(call.body, "orderId", -1));
            order.addProperty("urged", true);
            return "";
        });
        server.route("/api/customer/app/auth/deal/getPrivacyPhone", call -> {
            call.user();
            Map<String, Object> phone = new HashMap<>();
            phone.put("relationNum", "17000000000");
            phone.put("subscriptionId", "1");
            return phone;
        });
        server.route("/api/mobile/deal/cancelOrder", call -> {
            JsonObject order = order(records, call.user(), intOf(call.body, "orderId", -1));
            if (order.get("orderStatusId").getAsInt() == 3) {
                throw new StubServer.Reply("order_err", "already cancelled");
            }
            order.addProperty("orderStatusId", 3);
            order.addProperty("orderStatus", "cancelled");
            order.add("cancelReason", call.body.get("cancelReason"));
            order.add("cancelReasonRemarks", call.body.get("cancelReasonRemarks"));
            order.getAsJsonObject("tServiceOrder").addProperty("cancelledTs", System.currentTimeMillis());
            return true;
        });
        server.route("/api/customer/app/auth/deal/getByOrderId", call ->
            order(records, call.user(), Integer.parseInt(String.valueOf(call.param("orderId")))));
        server.route("/api/customer/app/deal/getRecycleOrderDetailBanner", call -> null);
        server.route("/rest/order/rateOrder", call -> {
            JsonObject order = order(records, call.user(), intOf(call.body, "workOrderId", -1));
            JsonObject grade = new JsonObject();
            grade.add("workOrderId", order.get("id"));
            grade.addProperty("gradeStatus", 1);
            grade.add("rateService", call.body.get("rateService"));
            grade.add("anonymousStatus", call.body.get("anonymousStatus"));
            grade.add("reviews", call.body.get("reviews"));
            order.add("orderGradeView", grade);
            order.addProperty("gradeStatus", 1);
            return done("");
        });

        // --- complaints about a recycle order (OrderComplainVM) ---
        server.route("/rest/complaint/getCategoryList", call -> {
            List<Object> types = new ArrayList<>();
            for (int i = 0; i < COMPLAINT_TYPES.length; i++) {
                types.add(Map.of("complaintCategoryId", i + 1, "complaintCategoryName", COMPLAINT_TYPES[i]));
            }
            return Map.of("complaintCategoryList", types);
        });
        server.route("/rest/complaint/getComplaint", call -> {
            JsonObject order = order(records, call.user(), Integer.parseInt(String.valueOf(call.param("relatedOrderId"))));
            Map<String, Object> entity = new HashMap<>();
            synchronized (records) {
                entity.put("complaint", records.complaints.get(order.get("id").getAsInt()));
            }
            return entity;
        });
        server.route("/rest/complaint/addComplaint", call -> {
            JsonObject order = order(records, call.user(), intOf(call.body, "relatedOrderId", -1));
            int category = intOf(call.body, "complaintCategory", 0);
            if (category < 1 || category > COMPLAINT_TYPES.length) {
                throw new StubServer.Reply("bad_category", "no such complaint type");
            }
            JsonObject complaint = new JsonObject();
            complaint.addProperty("complaintWorkOrderId", records.id());
            complaint.add("relatedOrderId", order.get("id"));
            complaint.addProperty("complaintCategory", category);
            complaint.addProperty("complaintCategoryName", COMPLAINT_TYPES[category - 1]);
            complaint.add("remark", call.body.get("remark"));
            complaint.addProperty("anonymousFlag", call.body.has("anonymousFlag") && call.body.get("anonymousFlag").getAsBoolean() ? 1 : 0);
            complaint.addProperty("customerComplaintStatus", 1);
            complaint.addProperty("complaintStatusName", "processing");
            complaint.addProperty("createTime", System.currentTimeMillis());
            complaint.add("images", call.body.has("images") ? call.body.get("images") : new JsonArray());
            synchronized (records) {
                records.complaints.put(order.get("id").getAsInt(), complaint);
            }
            return Map.of("complaintWorkOrderId", complaint.get("complaintWorkOrderId").getAsInt());
        });
        server.route("/rest/complaint/withdrawComplaint", call -> {
            int id = intOf(call.body, "complaintWorkOrderId", -1);
            Store.User user = call.user();
            synchronized (records) {
                for (Map.Entry<Integer, JsonObject> entry : records.complaints.entrySet()) {
                    JsonObject complaint = entry.getValue();
                    if (complaint.get("complaintWorkOrderId").getAsInt() == id) {
                        order(records, user, entry.getKey());
                        complaint.addProperty("customerComplaintStatus", 3);
                        complaint.addProperty("complaintStatusName", "withdrawn");
                        return done("");
                    }
                }
            }
            throw new StubServer.Reply("not_found", "no such complaint");
        });
        // An image for a complaint (a multipart post): its stored name comes back.
        server.route("/rest/complaint/uploadImage", call -> {
            call.user();
            Map<String, Object> image = new HashMap<>();
            image.put("result", true);
            image.put("name", "complaint/" + records.id() + ".jpg");
            image.put("originalName", "image.jpg");
            image.put("message", "");
            return image;
        });

        // --- express-mode orders ---
        server.route("/rest/express/getOrderList", call -> Map.of("orderList", express(records, call.user())));
        server.route("/rest/express/getOrderDetail", call -> expressOrder(records, call));
        server.route("/rest/express/getOrderLogistics", call -> Map.of("orderLogistics", expressOrder(records, call).get("orderLogistics")));

        // --- bulky items ---
        server.route("/rest/large/getLargeCategoryList", call -> {
            List<Object> categories = new ArrayList<>();
            for (Object[] category : CATEGORIES) {
                List<Object> specs = new ArrayList<>();
                for (Object[] spec : (Object[][]) category[2]) {
                    Map<String, Object> model = new HashMap<>();
                    model.put("itemCategorySpecId", spec[0]);
                    model.put("itemCategoryId", category[0]);
                    model.put("categoryName", category[1]);
                    model.put("specName", spec[1]);
                    model.put("specPrice", spec[2]);
                    model.put("unitPrice", spec[2]);
                    model.put("itemAmount", 0);
                    specs.add(model);
                }
                Map<String, Object> model = new HashMap<>();
                model.put("itemCategoryId", category[0]);
                model.put("categoryName", category[1]);
                model.put("specList", specs);
                categories.add(model);
            }
            Map<String, Object> itemType = new HashMap<>();
            itemType.put("id", call.param("level") == null ? 1 : Integer.parseInt(call.param("level")));
            itemType.put("name", "Bulky items");
            Map<String, Object> result = new HashMap<>();
            result.put("categoryList", categories);
            result.put("itemType", itemType);
            return result;
        });
        server.route("/api/v2/base/createCustomerOrder", call -> {
            Store.User user = call.user();
            if (str(call.body, "customerLocationId") == null) {
                throw new StubServer.Reply("param_err", "no address chosen");
            }
            JsonObject site = find(addresses(records, user), "customerLocationId", intOf(call.body, "customerLocationId", -1));
            JsonArray items = call.body.has("itemList") && call.body.get("itemList").isJsonArray() ? call.body.getAsJsonArray("itemList") : new JsonArray();
            if (items.size() == 0) {
                throw new StubServer.Reply("param_err", "no items");
            }
            JsonObject order = new JsonObject();
            int id = records.id();
            long now = System.currentTimeMillis();
            order.addProperty("customerOrderId", id);
            order.addProperty("customerId", user.id);
            order.addProperty("createTime", now);
            order.addProperty("updateTime", now);
            order.add("customerPhone", call.body.get("customerPhone"));
            order.add("customerName", call.body.get("customerName"));
            order.addProperty("customerLocationId", id);
            order.add("address", site.get("address"));
            order.add("communityName", site.get("communityName"));
            order.add("orderType", call.body.get("orderType"));
            order.add("orderRemarks", call.body.get("orderRemarks"));
            order.add("orderSource", call.body.get("orderSource"));
            // The collector has weighed up and the service fee is due: waiting for payment.
            order.addProperty("orderStatus", 5);
            float price = 0;
            for (JsonElement item : items) {
                JsonObject spec = item.getAsJsonObject();
                price += intOf(spec, "itemAmount", 0) * (float) doubleOf(spec, "specPrice", 0);
            }
            JsonObject service = new JsonObject();
            service.addProperty("serviceOrderId", id);
            service.addProperty("customerOrderId", id);
            service.addProperty("orderStatus", 5);
            service.addProperty("orderPrice", price);
            service.addProperty("workPhone", "13900000002");
            service.addProperty("recyclerName", "Collector");
            service.add("itemList", items);
            order.add("serviceOrder", service);
            order.add("itemList", items);
            records.bulky.add(order);
            Map<String, Object> data = new HashMap<>();
            data.put("customerOrderId", id);
            Map<String, Object> result = new HashMap<>();
            result.put("result", true);
            result.put("code", 0);
            result.put("message", "");
            result.put("data", data);
            return result;
        });
        server.route("/api/v2/base/getUnfinishedCustomerOrdersList", call -> bulky(records, call.user(), false));
        server.route("/api/v2/base/getFinishedCustomerOrdersList", call -> bulky(records, call.user(), true));
        server.routePrefix("/api/v2/base/getCustomerOrderInfo/", call -> bulkyOrder(records, call));
        server.routePrefix("/api/v2/base/cancelCustomerOrder/", call -> {
            JsonObject order = bulkyOrder(records, call);
            int status = order.get("orderStatus").getAsInt();
            if (status == 7 || status == 8 || status == 9) {
                throw new StubServer.Reply("order_err", "the order is closed");
            }
            order.addProperty("orderStatus", 8);
            order.addProperty("cancelTime", System.currentTimeMillis());
            order.addProperty("updateTime", System.currentTimeMillis());
            return done("");
        });
        // Cancelling a payment started in Alipay: the order waits for payment again.
        server.routePrefix("/api/v2/base/cancelPay/", call -> {
            JsonObject order = bulkyOrder(records, call);
            order.addProperty("orderStatus", 5);
            order.addProperty("updateTime", System.currentTimeMillis());
            return done("");
        });
        // The Alipay order string for the fee. An order changed since the app read it (another
        // updateTime) answers code 4, so that the app reloads it.
        server.routePrefix("/web/alipay/v2CustomerOrder/getAliPayResponse/", call -> {
            JsonObject order = bulkyOrder(records, call);
            Map<String, Object> result = new HashMap<>();
            int status = order.get("orderStatus").getAsInt();
            if (status != 5 && status != 6) {
                result.put("code", 1);
                result.put("message", "nothing to pay");
            } else if (call.body.has("updateTime") && !call.body.get("updateTime").isJsonNull()
                    && call.body.get("updateTime").getAsLong() != order.get("updateTime").getAsLong()) {
                result.put("code", 4);
                result.put("message", "order changed");
            } else {
                order.addProperty("orderStatus", 6);
                result.put("code", 0);
                // The order string has a fixed app_id, a bare order id as biz_content and no sign
                // or sign_type, whereas an Alipay app-payment order string carries JSON in
                // biz_content and is signed.
                result.put("data", "app_id=stub&biz_content=" + order.get("customerOrderId").getAsInt()
                    + "&total_amount=" + order.getAsJsonObject("serviceOrder").get("orderPrice").getAsFloat());
            }
            result.put("result", true);
            return result;
        });
    }

    // --- helpers ---

    static List<JsonObject> addresses(Records records, Store.User user) {
        synchronized (records) {
            return records.addresses.computeIfAbsent(user.id, id -> new ArrayList<>());
        }
    }

    static JsonObject find(List<JsonObject> list, String key, int id) {
        for (JsonObject item : list) {
            if (item.has(key) && item.get(key).getAsInt() == id) {
                return item;
            }
        }
        throw new StubServer.Reply("not_found", "no such record");
    }

    static JsonObject unfinished(Records records, Store.User user) {
        for (JsonObject order : records.orders) {
            int status = order.get("orderStatusId").getAsInt();
            if (order.get("customerId").getAsInt() == user.id && status != 3 && status != 7) {
                return order;
            }
        }
        return null;
    }

    static JsonObject order(Records records, Store.User user, int id) {
        for (JsonObject order : records.orders) {
            if (order.get("id").getAsInt() == id && order.get("customerId").getAsInt() == user.id) {
                return order;
            }
        }
        throw new StubServer.Reply("not_found", "no such order");
    }

    static List<JsonObject> bulky(Records records, Store.User user, boolean finished) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : records.bulky) {
            int status = order.get("orderStatus").getAsInt();
            boolean closed = status == 7 || status == 8 || status == 9;
            if (order.get("customerId").getAsInt() == user.id && closed == finished) {
                list.add(order);
            }
        }
        return list;
    }

    static JsonObject bulkyOrder(Records records, StubServer.Call call) {
        Store.User user = call.user();
        int id = idAtEnd(call);
        for (JsonObject order : records.bulky) {
            if (order.get("customerOrderId").getAsInt() == id && order.get("customerId").getAsInt() == user.id) {
                return order;
            }
        }
        throw new StubServer.Reply("not_found", "no such order");
    }

    /** The customer's express-mode orders; the first call gives each customer one sent parcel. */
    static List<JsonObject> express(Records records, Store.User user) {
        synchronized (records) {
            return records.express.computeIfAbsent(user.id, id -> {
                JsonObject order = new JsonObject();
                order.addProperty("recycleOrderCode", "EM" + user.id + "0001");
                order.addProperty("accountPhone", user.phone);
                order.addProperty("createTime", "2026-12-15 09:00");
                order.addProperty("recycleCategory", "clothing");
                order.addProperty("estimateWeight", "5kg");
                order.addProperty("orderStatus", 30);
                JsonObject route = new JsonObject();
                route.addProperty("acceptTime", "2026-12-15 10:00");
                route.addProperty("acceptStatus", "picked up");
                route.addProperty("remark", "");
                JsonArray routes = new JsonArray();
                routes.add(route);
                JsonObject logistics = new JsonObject();
                logistics.addProperty("logisticsId", 1);
                logistics.addProperty("waybillNo", "SF" + user.id + "0001");
                logistics.addProperty("logisticsTypeName", "SF Express");
                logistics.addProperty("courierName", "Courier");
                logistics.addProperty("courierPhone", "13900000003");
                logistics.add("routes", routes);
                JsonObject result = new JsonObject();
                result.add("order", order);
                result.add("orderLogistics", logistics);
                List<JsonObject> list = new ArrayList<>();
                list.add(result);
                return list;
            });
        }
    }

    static JsonObject expressOrder(Records records, StubServer.Call call) {
        String code = str(call.body, "recycleOrderCode");
        for (JsonObject result : express(records, call.user())) {
            if (result.getAsJsonObject("order").get("recycleOrderCode").getAsString().equals(code)) {
                return result;
            }
        }
        throw new StubServer.Reply("not_found", "no such order");
    }

    static Map<String, Object> config() {
        Map<String, Object> config = new HashMap<>();
        // The sorting guide's banner is a video (ProductBanner), on the assets host.
        config.put("bannerType", "video");
        config.put("videoAddress", StartArea.VIDEO);
        config.put("serviceTime", "08:00-17:00");
        config.put("remarkList", List.of(remark(1, "Paper"), remark(2, "Plastics"), remark(3, "Metal")));
        config.put("recycleCategoryList", List.of());
        config.put("appointOrderStatus", 1);
        config.put("itemList", HomeArea.recycleConfig().get("itemList"));
        return config;
    }

    static Map<String, Object> region() {
        Map<String, Object> region = new HashMap<>();
        region.put("id", REGION_ID);
        region.put("name", "Yuhang");
        region.put("latitude", LAT);
        region.put("longitude", LNG);
        return region;
    }

    static Map<String, Object> place(int i) {
        Object[] place = PLACES[i];
        Map<String, Object> site = new HashMap<>();
        site.put("communityId", i + 1);
        site.put("communityName", place[0]);
        site.put("address", place[1]);
        site.put("optimizedAddress", place[1] + " " + place[0]);
        site.put("latitude", place[2]);
        site.put("longitude", place[3]);
        site.put("provinceName", PROVINCE);
        site.put("city", CITY);
        site.put("regionId", REGION_ID);
        site.put("region", "Yuhang");
        // No street is known for the places.
        site.put("street", "");
        site.put("regionName", "Yuhang");
        site.put("addressType", 0);
        return site;
    }

    static double distance(Map<String, Object> site, double lat, double lng) {
        double dLat = (Double) site.get("latitude") - lat;
        double dLng = (Double) site.get("longitude") - lng;
        return dLat * dLat + dLng * dLng;
    }

    static Map<String, Object> reason(int id, String name) {
        Map<String, Object> reason = new HashMap<>();
        reason.put("id", id);
        reason.put("name", name);
        return reason;
    }

    static Map<String, Object> remark(int id, String txt) {
        Map<String, Object> remark = new HashMap<>();
        remark.put("id", id);
        remark.put("txt", txt);
        return remark;
    }

    static Map<String, Object> siteConfig(String communityId, int typeId, String name) {
        Map<String, Object> config = new HashMap<>();
        config.put("communityId", communityId == null ? null : Integer.valueOf(communityId));
        config.put("locationTypeId", typeId);
        config.put("locationTypeName", name);
        config.put("locationTypeLabel", name);
        config.put("locationTypeFormat", name);
        return config;
    }

    static Map<String, Object> done(String message) {
        Map<String, Object> model = new HashMap<>();
        model.put("result", true);
        model.put("message", message);
        return model;
    }

    static int coverageValue(String coverage) {
        switch (coverage) {
            case "recycle":
            case "1":
                return 1;
            case "express":
            case "2":
                return 2;
            default:
                return 3;
        }
    }

    static int idAtEnd(StubServer.Call call) {
        String path = call.path();
        return Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
    }

    static String str(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }

    static int intOf(JsonObject body, String key, int fallback) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsInt() : fallback;
    }

    static double doubleOf(JsonObject body, String key, double fallback) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsDouble() : fallback;
    }
}
