// Stands in for the app's backend (the REST API behind Const.Base_URL, which cannot be had here): the routes, rules
// and answers of shared/API.md over state kept in memory for the run. ApiStandIn serves it over HTTP.
package com.velnotra.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

class StandInBackend {

    static class Account {
        int id;
        boolean manager;
        /** Request keys as the app sends them: Name, Email, Password, Address1, City, CountryId, PhoneNumber, ... */
        final Map<String, String> f = new HashMap<>();
        final List<Integer> categories = new ArrayList<>();
        final List<String> gallery = new ArrayList<>();

        String f(String key) {
            String v = f.get(key);
            return v == null ? "" : v;
        }
    }

    static class Service {
        int id, managerId, categoryId, subCategoryId;
        String title, description, created;
        double price, discountedPrice;
        JsonElement menu;
    }

    static class Event {
        int id, userId, categoryId, subCategoryId, totalGuest, totalFamilyMembers;
        boolean needAdditionalSpace;
        String title, description, fromDate, toDate, created;
        double minBudget, maxBudget;
    }

    static class Apply {
        int id, eventId, managerId;
        String description, date;
        double amount;
    }

    static class Booking {
        int id, userId, serviceId;
        String start, end, description;
    }

    static class Notice {
        int id, accountId;
        String title, message, date;
    }

    static class Chat {
        int id, eventId, userId, managerId, fromType, toType;
        String message;
        Date date;
    }

    private static final Gson GSON = new Gson();
    private static final String NO_ACCOUNT = "No such account";
    private static final String[] ACCOUNT_KEYS = {"Name", "Email", "Password", "Address1", "Address2", "CountryId",
            "StateId", "City", "ZipCode", "Description", "PhoneNumber", "Latitude", "Longitude"};

    private final JsonObject seed;
    private final String filesUrl;
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final List<Service> services = new ArrayList<>();
    private final List<Event> events = new ArrayList<>();
    private final List<Apply> applies = new ArrayList<>();
    private final List<Booking> bookings = new ArrayList<>();
    private final List<Notice> notices = new ArrayList<>();
    private final List<Chat> chats = new ArrayList<>();
    /** Uploaded files by the name they are served under. */
    final Map<String, byte[]> files = new HashMap<>();
    private int accountSeq, seq;

    StandInBackend(String filesUrl) {
        this.filesUrl = filesUrl;
        seed = new JsonParser().parse(new InputStreamReader(StandInBackend.class.getClassLoader()
                .getResourceAsStream("standin/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Answers a JSON route; null for an unknown route. */
    JsonObject call(String route, Map<String, String> q, JsonObject b) {
        switch (route) {
            case "HomeBannerImages": {
                JsonArray list = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("Banners")) {
                    JsonObject o = e.getAsJsonObject();
                    list.add(obj("Id", o.get("Id"), "ImageUrl", url(o.get("Image").getAsString())));
                }
                JsonObject answer = env(1, "Banners", null);
                answer.add("Data", list);
                return answer;
            }
            case "Home/SaveUserTokens": {
                Account a = accounts.get(i(b, "UserId"));
                if (a == null) return env(3, NO_ACCOUNT, null);
                a.f.put("Token", s(b, "Token"));
                return env(1, "Token saved", null);
            }
            case "UserSignIn":
            case "EventManager/SignIn": {
                boolean manager = route.startsWith("EventManager");
                Account a = byEmail(s(b, "Email"), manager);
                if (a == null) return env(3, "No account with this email", null);
                if (a.f("Password").isEmpty() || !a.f("Password").equals(s(b, "Password"))) return env(0, "Wrong password", null);
                return env(1, "Signed in", manager ? managerJson(a) : userJson(a));
            }
            case "Account/SocialSignIn":
            case "EventManager/SocialSignIn": {
                boolean manager = route.startsWith("EventManager");
                for (Account a : accounts.values()) {
                    if (a.manager == manager && a.f("LoginType").equals(s(b, "LoginType"))
                            && a.f("SocialUserId").equals(s(b, "SocialUserId"))) {
                        return env(1, "Signed in", userJson(a));
                    }
                }
                Account a = newAccount(manager, b);
                a.f.put("LoginType", s(b, "LoginType"));
                a.f.put("SocialUserId", s(b, "SocialUserId"));
                return env(1, "Account created", userJson(a));
            }
            case "AddUpdateUser":
            case "EventManager/AddUpdateEventManager": {
                boolean manager = route.startsWith("EventManager");
                Account a = accounts.get(i(b, "Id"));
                if (a == null && (!manager || has(b, "Id"))) return env(3, NO_ACCOUNT, null);
                Account other = byEmail(s(b, "Email"), null);
                if (!s(b, "Email").isEmpty() && other != null && other != a) {
                    return env(0, "This email is already registered", null);
                }
                if (a == null) {
                    a = newAccount(manager, b);
                } else {
                    if (has(b, "OldPassword") && !a.f("Password").equals(s(b, "OldPassword"))) return env(0, "Wrong password", null);
                    update(a, b);
                }
                return env(1, "Saved", manager ? managerJson(a) : userJson(a));
            }
            case "GetAllCategoryAndSubcategory": {
                String catId = q.get("catId");
                JsonArray cats = seed.getAsJsonArray("Categories");
                if (catId != null && !catId.isEmpty()) {
                    JsonObject cat = find(cats, toInt(catId));
                    if (cat == null) return env(0, "No such category", null);
                    cats = cat.getAsJsonArray("SubCategories");
                }
                JsonArray list = new JsonArray();
                for (JsonElement e : cats) {
                    JsonObject o = e.getAsJsonObject();
                    JsonArray images = new JsonArray();
                    for (JsonElement image : o.getAsJsonArray("Images")) {
                        images.add(obj("ImageUrl", url(image.getAsString())));
                    }
                    list.add(obj("Id", o.get("Id"), "Name", o.get("Name"), "ImageUrls", images));
                }
                return env(1, "Categories", list);
            }
            case "GetAllCountries":
                return env(1, "Countries", idNames(seed.getAsJsonArray("Countries")));
            case "GetAllStatess": {
                JsonObject country = find(seed.getAsJsonArray("Countries"), toInt(q.get("cId")));
                return env(1, "States", country == null ? new JsonArray() : idNames(country.getAsJsonArray("States")));
            }
            case "ForgotPassword":
            case "EventManager/ForgotPassword": {
                Account a = byEmail(q.get("email"), route.startsWith("EventManager"));
                if (a == null) return env(0, "No account with this email", null);
                String password = Integer.toString(60466176 + new Random().nextInt(1000000000), 36);
                a.f.put("Password", password);
                System.out.println("ApiStandIn: new password for " + a.f("Email") + ": " + password);
                return env(1, "A new password has been sent to " + a.f("Email"), null);
            }
            case "EventManager/GetAllEventManager": {
                JsonArray list = new JsonArray();
                if (has(b, "Id")) {
                    Account a = accounts.get(i(b, "Id"));
                    if (a == null) return env(3, NO_ACCOUNT, null);
                    list.add(managerDetail(a));
                } else {
                    for (Service sv : services) {
                        if (sv.categoryId == i(b, "CategoryId") && sv.subCategoryId == i(b, "SubCategoryId")) {
                            JsonObject o = managerDetail(accounts.get(sv.managerId));
                            o.addProperty("ServiceId", sv.id);
                            o.addProperty("ServiceTitle", sv.title);
                            o.add("Price", num(sv.price));
                            o.add("DiscountedPrice", num(sv.discountedPrice));
                            list.add(o);
                        }
                    }
                }
                return env(1, "Event managers", list);
            }
            case "EventManager/GetAllService":
            case "GetAllServiceByServiceId": {
                JsonArray list = new JsonArray();
                for (Service sv : services) {
                    if ((!has(b, "ManagerId") || sv.managerId == i(b, "ManagerId"))
                            && (!has(b, "ServiceId") || sv.id == i(b, "ServiceId"))) {
                        list.add(obj("Id", sv.id, "Title", sv.title, "Description", sv.description,
                                "CreatedDate", sv.created, "Price", num(sv.price),
                                "DiscountedPrice", num(sv.discountedPrice), "CategoryId", sv.categoryId,
                                "SubCategoryId", sv.subCategoryId, "ServiceMenu", sv.menu));
                    }
                }
                return env(1, "Services", list);
            }
            case "EventManager/AddUpdateService": {
                if (accounts.get(i(b, "EventManagerId")) == null) return env(3, NO_ACCOUNT, null);
                Service sv = new Service();
                sv.id = ++seq;
                sv.managerId = i(b, "EventManagerId");
                sv.categoryId = i(b, "CategoryId");
                sv.subCategoryId = i(b, "SubCategoryId");
                sv.title = s(b, "Title");
                sv.description = s(b, "Description");
                sv.price = d(b, "Price");
                sv.discountedPrice = d(b, "DiscountedPrice");
                sv.menu = has(b, "ServiceMenu") ? get(b, "ServiceMenu") : new JsonArray();
                sv.created = now();
                services.add(sv);
                return env(1, "Service saved", null);
            }
            case "User/PostEvent": {
                if (accounts.get(i(b, "UserId")) == null) return env(3, NO_ACCOUNT, null);
                Event e = new Event();
                e.id = ++seq;
                e.userId = i(b, "UserId");
                e.title = s(b, "Title");
                e.categoryId = i(b, "CategoryId");
                e.subCategoryId = i(b, "SubCategoryId");
                e.totalGuest = i(b, "TotalGuest");
                e.totalFamilyMembers = i(b, "TotalFamilyMembers");
                e.needAdditionalSpace = Boolean.parseBoolean(s(b, "NeedAdditionalSpace"));
                e.description = s(b, "Description");
                e.fromDate = date(s(b, "FromDate"));
                e.toDate = date(s(b, "ToDate"));
                e.minBudget = d(b, "MinBudget");
                e.maxBudget = d(b, "MaxBudget");
                e.created = now();
                events.add(e);
                return env(1, "Event posted", null);
            }
            case "User/GetAllPostedEvent": {
                JsonArray list = new JsonArray();
                for (int n = events.size() - 1; n >= 0; n--) {
                    Event e = events.get(n);
                    if (e.userId != i(b, "UserId")) continue;
                    int count = 0;
                    for (Apply ap : applies) if (ap.eventId == e.id) count++;
                    list.add(obj("Id", e.id, "EventTitle", e.title, "Description", e.description,
                            "CreatedDate", e.created, "FromDate", e.fromDate, "ToDate", e.toDate,
                            "MinBudget", num(e.minBudget), "MaxBudget", num(e.maxBudget), "ApplyCount", count));
                }
                return env(1, "Posted events", list);
            }
            case "User/GetAllPostedEventForEventManager": {
                JsonArray list = new JsonArray();
                for (int n = events.size() - 1; n >= 0; n--) {
                    Event e = events.get(n);
                    list.add(obj("EventDetails", obj("Id", e.id, "EventTitle", e.title, "Description", e.description,
                            "FromDate", e.fromDate, "ToDate", e.toDate, "MinBudget", num(e.minBudget),
                            "MaxBudget", num(e.maxBudget), "UserId", e.userId),
                            "IsApplied", applied(e.id, i(b, "EventManagerId")) != null));
                }
                return env(1, "Posted events", list);
            }
            case "EventManager/ApplyForEvent": {
                Event e = event(i(b, "EventId"));
                if (e == null) return env(3, "No such event", null);
                if (accounts.get(i(b, "EventManagerId")) == null) return env(3, "No such event manager", null);
                if (applied(e.id, i(b, "EventManagerId")) != null) {
                    return env(0, "You have already applied for this event", null);
                }
                Apply ap = new Apply();
                ap.id = ++seq;
                ap.eventId = e.id;
                ap.managerId = i(b, "EventManagerId");
                ap.description = s(b, "Description");
                ap.amount = d(b, "ApplyAmount");
                ap.date = now();
                applies.add(ap);
                notify(e.userId, "New application",
                        accounts.get(ap.managerId).f("Name") + " applied for your event " + e.title);
                return env(1, "Applied successfully", null);
            }
            case "EventManager/GetAppliedEventManagerByEventId": {
                JsonArray list = new JsonArray();
                for (Apply ap : applies) {
                    if (ap.eventId != toInt(q.get("eventId"))) continue;
                    Event e = event(ap.eventId);
                    Account m = accounts.get(ap.managerId);
                    list.add(obj("ApplyId", ap.id, "EventId", e.id, "EventTitle", e.title, "UserId", e.userId,
                            "EventManagerId", m.id, "Name", m.f("Name"), "Email", m.f("Email"),
                            "ProfileImage", url(m.f("ProfileImage")), "Description", ap.description,
                            "ApplyAmount", num(ap.amount), "ApplyDate", ap.date));
                }
                return env(1, "Applications", list);
            }
            case "EventManager/GetAppliedEventByEventManagerId": {
                JsonArray list = new JsonArray();
                for (Apply ap : applies) {
                    if (ap.managerId != i(b, "EventManagerId")) continue;
                    Event e = event(ap.eventId);
                    list.add(obj("EventTitle", e.title, "FromDate", e.fromDate, "ToDate", e.toDate,
                            "UserId", String.valueOf(e.userId), "EventApply", obj("ApplyId", ap.id,
                                    "EventId", ap.eventId, "EventManagerId", ap.managerId,
                                    "Description", ap.description, "ApplyAmount", num(ap.amount),
                                    "ApplyDate", ap.date, "IsAccepted", false)));
                }
                return env(1, "Applications", list);
            }
            case "User/InviteEventManager": {
                Event e = event(i(b, "eventId"));
                if (e == null) return env(3, "No such event", null);
                for (JsonElement id : get(b, "eventManagerIds").getAsJsonArray()) {
                    notify(toInt(id.getAsString()), "Invitation",
                            accounts.get(e.userId).f("Name") + " invited you to the event " + e.title);
                }
                return env(1, "Invitation sent", null);
            }
            case "User/AddUpdateServiceRequest": {
                Service sv = null;
                for (Service candidate : services) if (candidate.id == i(b, "ServiceId")) sv = candidate;
                Account user = accounts.get(i(b, "UserId"));
                if (sv == null || user == null) return env(3, "No such service or account", null);
                Booking bk = new Booking();
                bk.id = ++seq;
                bk.userId = user.id;
                bk.serviceId = sv.id;
                bk.start = date(s(b, "EventStartDate"));
                bk.end = date(s(b, "EventEndDate"));
                bk.description = s(b, "Description");
                bookings.add(bk);
                notify(sv.managerId, "New booking request", user.f("Name") + " asked to book " + sv.title);
                return env(1, "Your request has been sent", null);
            }
            case "User/GetServiceRequest": {
                JsonArray list = new JsonArray();
                for (Booking bk : bookings) {
                    if (bk.userId != i(b, "UserId")) continue;
                    Service sv = null;
                    for (Service candidate : services) if (candidate.id == bk.serviceId) sv = candidate;
                    Account m = accounts.get(sv.managerId);
                    list.add(obj("Id", bk.id, "EventStartDate", bk.start, "EventEndDate", bk.end,
                            "Description", bk.description,
                            "ServiceInfo", obj("Title", sv.title, "Description", sv.description,
                                    "Price", num(sv.price), "DiscountedPrice", num(sv.discountedPrice)),
                            "EventManagerInfo", obj("Name", m.f("Name"), "Email", m.f("Email"),
                                    "Location", location(m), "Phone", m.f("PhoneNumber"))));
                }
                return env(1, "Bookings", list);
            }
            case "User/GetAllNotification": {
                JsonArray list = new JsonArray();
                for (int n = notices.size() - 1; n >= 0; n--) {
                    Notice no = notices.get(n);
                    if (no.accountId == toInt(q.get("userId"))) {
                        list.add(obj("Id", no.id, "Title", no.title, "Message", no.message, "CreatedDate", no.date));
                    }
                }
                return env(1, "Notifications", list);
            }
            case "Chat/sendmessage": {
                Chat c = new Chat();
                c.id = ++seq;
                c.eventId = i(b, "EventId");
                c.userId = i(b, "UserId");
                c.managerId = i(b, "EventManagerId");
                c.fromType = i(b, "FromUserType");
                c.toType = i(b, "ToUserType");
                c.message = s(b, "Message");
                c.date = new Date();
                chats.add(c);
                notify(c.fromType == 1 ? c.managerId : c.userId, "New message", c.message);
                return env(1, "Message sent", obj("ChatId", c.id,
                        "MessageDateTime", new SimpleDateFormat("dd-MMM-yy HH:mm:ss a").format(c.date)));
            }
            case "Chat/SyncChat": {
                Set<String> known = new HashSet<>();
                for (JsonElement id : get(b, "ChatId").getAsJsonArray()) known.add(id.getAsString());
                JsonArray list = new JsonArray();
                for (Chat c : chats) {
                    if (c.eventId == i(b, "EventId") && c.userId == i(b, "UserId")
                            && c.managerId == i(b, "EventManagerId") && !known.contains(String.valueOf(c.id))) {
                        list.add(obj("ChatId", c.id, "Message", c.message, "FromUser", c.fromType,
                                "ToUser", c.toType, "EventManagerId", c.managerId, "UserId", c.userId,
                                "MessageDate", new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a").format(c.date),
                                "EventId", c.eventId, "IsReadByEventManager", false, "IsReadByUser", false,
                                "IsDeleteByEventManager", false, "IsDeleteByUser", false, "ServiceId", "0"));
                    }
                }
                return env(1, "Messages", list);
            }
            case "Chat/GetAllEventLastMessage": {
                int id = toInt(q.get("userId")) != 0 ? toInt(q.get("userId")) : toInt(q.get("eventManagerId"));
                Set<String> seen = new HashSet<>();
                JsonArray list = new JsonArray();
                for (int n = chats.size() - 1; n >= 0; n--) {
                    Chat c = chats.get(n);
                    if ((c.userId != id && c.managerId != id) || !seen.add(c.eventId + "/" + c.userId + "/" + c.managerId)) {
                        continue;
                    }
                    Event e = event(c.eventId);
                    Account other = accounts.get(c.userId == id ? c.managerId : c.userId);
                    list.add(obj("EventId", c.eventId, "EventTitle", e == null ? "" : e.title, "UserId", c.userId,
                            "EventManagerId", c.managerId, "Name", other == null ? "" : other.f("Name"),
                            "Message", c.message,
                            "MessageDateTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(c.date)));
                }
                return env(1, "Conversations", list);
            }
            case "User/GetUserProfile": {
                Account a = accounts.get(toInt(q.get("userId")));
                if (a == null) return env(3, NO_ACCOUNT, null);
                return env(1, "Profile", obj("Id", a.id, "FullName", a.f("Name"), "Email", a.f("Email"),
                        "Address", a.f("Address1"), "City", a.f("City"), "ZipCode", a.f("ZipCode"),
                        "CountryId", toInt(a.f("CountryId")), "StateId", toInt(a.f("StateId")),
                        "ProfileImage", url(a.f("ProfileImage"))));
            }
            case "EventManager/GetAllGallaryFiles": {
                Account a = accounts.get(toInt(q.get("id")));
                if (a == null) return env(3, NO_ACCOUNT, null);
                JsonArray list = new JsonArray();
                for (String name : a.gallery) list.add(url(name));
                return env(1, "Gallery", list);
            }
            default:
                return null;
        }
    }

    /** Answers a multipart upload; parts are File (name, bytes) and text fields. Null for an unknown route. */
    JsonObject upload(String route, Map<String, String> fields, String fileName, byte[] file) {
        boolean gallery = route.equals("EventManager/SaveGalaryImages");
        if (!gallery && !route.equals("User/UploadImage") && !route.equals("EventManager/UploadImage")) return null;
        Account a = accounts.get(toInt(fields.containsKey("UserId") ? fields.get("UserId") : fields.get("EventManagerId")));
        if (a == null) return env(3, NO_ACCOUNT, null);
        String name = "upload" + (++seq) + (fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg");
        files.put(name, file);
        if (gallery) {
            a.gallery.add(name);
        } else {
            a.f.put("ProfileImage", name);
        }
        return env(1, gallery ? "Image added to the gallery" : "Profile image uploaded", GSON.toJsonTree(url(name)));
    }

    private Account newAccount(boolean manager, JsonObject b) {
        Account a = new Account();
        a.id = ++accountSeq;
        a.manager = manager;
        update(a, b);
        accounts.put(a.id, a);
        return a;
    }

    private void update(Account a, JsonObject b) {
        for (String key : ACCOUNT_KEYS) if (has(b, key)) a.f.put(key, s(b, key));
        if (has(b, "CategoryId")) {
            a.categories.clear();
            for (JsonElement id : get(b, "CategoryId").getAsJsonArray()) a.categories.add(toInt(id.getAsString()));
        }
    }

    private Account byEmail(String email, Boolean manager) {
        for (Account a : accounts.values()) {
            if ((manager == null || a.manager == manager) && !a.f("Email").isEmpty() && a.f("Email").equalsIgnoreCase(email)) {
                return a;
            }
        }
        return null;
    }

    private JsonObject userJson(Account a) {
        boolean completed = !a.f("Address1").isEmpty() && !a.f("City").isEmpty() && toInt(a.f("CountryId")) != 0;
        return obj("Id", a.id, "FullName", a.f("Name"), "Email", a.f("Email"),
                "ProfileImage", url(a.f("ProfileImage")), "IsProfileCompleted", completed);
    }

    private JsonObject managerJson(Account a) {
        return obj("Id", a.id, "Name", a.f("Name"), "Email", a.f("Email"), "ProfileImage", url(a.f("ProfileImage")));
    }

    private JsonObject managerDetail(Account a) {
        JsonArray categories = new JsonArray();
        for (int id : a.categories) categories.add(obj("CategoryId", id));
        JsonObject country = find(seed.getAsJsonArray("Countries"), toInt(a.f("CountryId")));
        return obj("Id", a.id, "Name", a.f("Name"), "Email", a.f("Email"), "Description", a.f("Description"),
                "Phone", a.f("PhoneNumber"), "Address1", a.f("Address1"), "City", a.f("City"),
                "ZipCode", a.f("ZipCode"), "CountryId", toInt(a.f("CountryId")), "StateId", toInt(a.f("StateId")),
                "Country", country == null ? "" : country.get("Name").getAsString(), "Location", location(a),
                "ProfileImage", url(a.f("ProfileImage")), "Category", categories);
    }

    /** Address1, City, state name, country name, ZipCode; empty parts left out. */
    private String location(Account a) {
        JsonObject country = find(seed.getAsJsonArray("Countries"), toInt(a.f("CountryId")));
        JsonObject state = country == null ? null : find(country.getAsJsonArray("States"), toInt(a.f("StateId")));
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{a.f("Address1"), a.f("City"), state == null ? "" : state.get("Name").getAsString(),
                country == null ? "" : country.get("Name").getAsString(), a.f("ZipCode")}) {
            if (part.isEmpty()) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(part);
        }
        return sb.toString();
    }

    private Event event(int id) {
        for (Event e : events) if (e.id == id) return e;
        return null;
    }

    private Apply applied(int eventId, int managerId) {
        for (Apply ap : applies) if (ap.eventId == eventId && ap.managerId == managerId) return ap;
        return null;
    }

    private void notify(int accountId, String title, String message) {
        Notice no = new Notice();
        no.id = ++seq;
        no.accountId = accountId;
        no.title = title;
        no.message = message;
        no.date = now();
        notices.add(no);
    }

    private String url(String name) {
        return name.isEmpty() ? "" : filesUrl + name;
    }

    private static JsonObject find(JsonArray list, int id) {
        for (JsonElement e : list) if (e.getAsJsonObject().get("Id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray idNames(JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) out.add(obj("Id", e.getAsJsonObject().get("Id"), "Name", e.getAsJsonObject().get("Name")));
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    /** MM-dd-yyyy (posted events) or yyyy-MM-ddTHH:mm:ss... (bookings) to yyyy-MM-ddTHH:mm:ss. */
    private static String date(String s) {
        if (s.matches("\\d\\d-\\d\\d-\\d{4}")) return s.substring(6) + "-" + s.substring(0, 5) + "T00:00:00";
        return s.length() > 19 ? s.substring(0, 19) : s;
    }

    static JsonObject env(int status, String message, JsonElement value) {
        JsonObject o = obj("Status", status, "Message", message);
        if (value != null) o.add("Value", value);
        return o;
    }

    /** A JSON object from key, value pairs (values: JsonElement, String, Number, Boolean). */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < pairs.length; n += 2) {
            Object v = pairs[n + 1];
            o.add((String) pairs[n], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    /** A whole amount as an integer number (500, not 500.0). */
    private static JsonElement num(double d) {
        return GSON.toJsonTree(d == Math.rint(d) ? (Object) (long) d : (Object) d);
    }

    /** The request value under key, matched in any case (the app sends "eventId" as well as "EventId"). */
    private static JsonElement get(JsonObject b, String key) {
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key) && !e.getValue().isJsonNull()) return e.getValue();
        }
        return null;
    }

    private static boolean has(JsonObject b, String key) {
        return get(b, key) != null;
    }

    private static String s(JsonObject b, String key) {
        JsonElement e = get(b, key);
        return e == null ? "" : e.getAsString();
    }

    private static int i(JsonObject b, String key) {
        return toInt(s(b, key));
    }

    private static double d(JsonObject b, String key) {
        String v = s(b, key);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private static int toInt(String v) {
        return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }
}
