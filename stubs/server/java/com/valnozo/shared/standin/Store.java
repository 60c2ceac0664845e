// The backend stand-in's data: stubs/server/data.json, kept and changed in memory while it runs.
package com.valnozo.shared.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Loads one JSON document, indexes its members, trips, cities and countries by id, and reads and
 * changes those same objects in memory. Sessions map a random UUID to a member and an expiry that
 * each successful lookup extends by SESSION_MS; sessionMember drops a Bearer prefix and, on a
 * miss, decrypts the key and retries, up to three lookups. Stored day offsets and clock strings
 * become dates through today, fixed at construction, via tripStart, segmentStart, segmentEnd and
 * tripEnd. signInData and tripDetails build answers from these records, and the ampm flag, set per
 * call, picks the clock format hm() returns.
 */
final class Store {
    static final long SESSION_MS = 110 * 60000L;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm", Locale.US);
    private static final DateTimeFormatter AMPM = DateTimeFormatter.ofPattern("h:mm a", Locale.US);
    private static final DateTimeFormatter DAY_MONTH = DateTimeFormatter.ofPattern("MMM d", Locale.US);
    private static final DateTimeFormatter LONG_DATE = DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.US);
    private static final DateTimeFormatter UNI = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);

    final JsonObject data;
    final ZoneId zone = ZoneId.systemDefault();
    /** Trip dates in the data are days relative to the day the stand-in starts. */
    final LocalDate today = LocalDate.now(zone);
    final Map<Long, JsonObject> members = new LinkedHashMap<>();
    final Map<Long, JsonObject> trips = new LinkedHashMap<>();
    final Map<Long, JsonObject> cities = new LinkedHashMap<>();
    final Map<Long, JsonObject> countries = new LinkedHashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Pending> pending = new HashMap<>();
    private long nextId = 900000;
    /** The call being answered asks for 12-hour times (its "ampm" field); calls are answered one at a time. */
    boolean ampm;

    static final class Session {
        final long memberId;
        long expires;

        Session(long memberId, long expires) {
            this.memberId = memberId;
            this.expires = expires;
        }
    }

    /** A password sign-in waiting for its two-factor code. */
    static final class Pending {
        final long memberId;
        String code;
        String type;

        Pending(long memberId) {
            this.memberId = memberId;
        }
    }

    Store(File file) throws IOException {
        data = JsonParser.parseString(Files.readString(file.toPath(), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("members")) members.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("trips")) trips.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("cities")) cities.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("countries")) countries.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
    }

    long newId() {
        return nextId++;
    }

    /** Times as the member's app shows them. */
    DateTimeFormatter hm() {
        return ampm ? AMPM : HM;
    }

    //region members and sessions
    JsonObject memberByEmail(String email) {
        if (email == null) return null;
        for (JsonObject m : members.values()) {
            if (!m.has("deleted") && m.get("email").getAsString().equalsIgnoreCase(email.trim())) return m;
        }
        return null;
    }

    JsonObject member(long id) {
        JsonObject m = members.get(id);
        return m == null || m.has("deleted") ? null : m;
    }

    String newSession(long memberId) {
        String id = UUID.randomUUID().toString();
        sessions.put(id, new Session(memberId, System.currentTimeMillis() + SESSION_MS));
        return id;
    }

    /**
     * The member of a live session. The app sends the token we issued (the encrypted session id)
     * after "Bearer ", or encrypted once more in "uuid", or the plain session id in a trip body.
     */
    JsonObject sessionMember(String token) {
        if (token == null) return null;
        String t = token.trim();
        if (t.startsWith("Bearer ")) t = t.substring(7).trim();
        for (int i = 0; i < 3 && t != null && !t.isEmpty(); i++) {
            Session s = sessions.get(t);
            if (s != null) {
                if (s.expires < System.currentTimeMillis()) {
                    sessions.remove(t);
                    return null;
                }
                s.expires = System.currentTimeMillis() + SESSION_MS;
                return member(s.memberId);
            }
            t = BackendStandIn.decrypt(t);
        }
        return null;
    }

    void endSessions(long memberId) {
        sessions.values().removeIf(s -> s.memberId == memberId);
    }

    String sendTfaCode(Pending p, String type) {
        p.code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        p.type = type;
        System.setProperty(BackendStandIn.TFA_CODE + member(p.memberId).get("email").getAsString().toLowerCase(Locale.ROOT), p.code);
        return p.code;
    }

    static String randomToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String fullName(JsonObject m) {
        return m.get("givenName").getAsString() + " " + m.get("familyName").getAsString();
    }

    JsonObject memberJson(JsonObject m, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("canSendCommunityPush", false);
        o.addProperty("c2dmON", true);
        o.addProperty("familyName", m.get("familyName").getAsString());
        o.addProperty("givenName", m.get("givenName").getAsString());
        o.addProperty("lastAccountName", s(m, "account"));
        o.addProperty("id", m.get("id").getAsLong());
        o.addProperty("mUUID", m.get("uuid").getAsString());
        o.addProperty("lastAgency", data.getAsJsonObject("agency").get("name").getAsString());
        o.addProperty("email", m.get("email").getAsString());
        o.addProperty("lastAccount", s(m, "account"));
        o.addProperty("brand", 16);
        o.addProperty("uuid", token);
        o.addProperty("subBrand", m.get("subBrand").getAsInt());
        o.addProperty("mobile", s(m, "mobile") == null ? "" : s(m, "mobile"));
        o.addProperty("uuidExpiresMS", SESSION_MS);
        o.addProperty("isBooker", bool(m, "isBooker"));
        o.addProperty("l2fa", s(m, "l2fa"));
        return o;
    }
    //endregion

    //region trips
    boolean canSee(JsonObject member, JsonObject trip) {
        long id = member.get("id").getAsLong();
        if (trip.get("traveller").getAsLong() == id) return true;
        if (trip.has("booker") && trip.get("booker").getAsLong() == id) return true;
        return sharedWith(member, trip);
    }

    boolean sharedWith(JsonObject member, JsonObject trip) {
        if (!trip.has("shares")) return false;
        for (JsonElement e : trip.getAsJsonArray("shares")) {
            if (e.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(member.get("email").getAsString())) return true;
        }
        return false;
    }

    LocalDate tripStart(JsonObject trip) {
        return today.plusDays(trip.get("startDay").getAsInt());
    }

    LocalDateTime segmentStart(JsonObject trip, JsonObject seg) {
        return tripStart(trip).plusDays(seg.get("day").getAsInt()).atTime(LocalTime.parse(seg.get("time").getAsString()));
    }

    LocalDateTime segmentEnd(JsonObject trip, JsonObject seg) {
        if (!seg.has("endTime")) return null;
        int day = seg.has("endDay") ? seg.get("endDay").getAsInt() : seg.get("day").getAsInt();
        return tripStart(trip).plusDays(day).atTime(LocalTime.parse(seg.get("endTime").getAsString()));
    }

    LocalDateTime tripEnd(JsonObject trip) {
        LocalDateTime end = tripStart(trip).atTime(23, 59);
        if (trip.has("days")) end = tripStart(trip).plusDays(trip.get("days").getAsInt() - 1).atTime(23, 59);
        for (JsonElement e : trip.getAsJsonArray("segments")) {
            JsonObject seg = e.getAsJsonObject();
            LocalDateTime t = segmentEnd(trip, seg);
            if (t == null) t = segmentStart(trip, seg);
            if (t.isAfter(end)) end = t;
        }
        return end;
    }

    long millis(LocalDateTime t) {
        return t.atZone(zone).toInstant().toEpochMilli();
    }

    boolean inPast(JsonObject trip) {
        return tripEnd(trip).isBefore(LocalDateTime.now(zone));
    }

    JsonObject mainCity(JsonObject trip) {
        return cities.get(trip.get("cityId").getAsLong());
    }

    /** The trip as the lists of the sign-in answer carry it (ManticTrip). */
    JsonObject tripJson(JsonObject viewer, JsonObject trip) {
        JsonObject o = abstractJson(viewer, trip);
        o.addProperty("brandingId", "16");
        o.addProperty("date", o.get("dateUni").getAsString());
        o.addProperty("tws", false);
        o.add("shares", sharesJson(trip, true));
        JsonObject traveller = members.get(trip.get("traveller").getAsLong());
        o.addProperty("bookingNames", fullName(traveller));
        o.addProperty("memberNames", fullName(traveller));
        o.addProperty("numTravellers", 1);
        o.add("notifications", notificationsJson(trip));
        JsonArray weather = weatherJson(mainCity(trip));
        o.add("weather", weather.size() > 0 ? weather.get(0) : JsonNull.INSTANCE);
        o.addProperty("notificationsRequested", true);
        o.add("messageAlert", JsonNull.INSTANCE);
        o.remove("data");
        o.remove("ticketingJson");
        return o;
    }

    /** TripAbstract: the trip's entry in its details. */
    JsonObject abstractJson(JsonObject viewer, JsonObject trip) {
        JsonObject o = new JsonObject();
        LocalDate start = tripStart(trip);
        LocalDateTime end = tripEnd(trip);
        JsonObject traveller = members.get(trip.get("traveller").getAsLong());
        long viewerId = viewer.get("id").getAsLong();
        o.addProperty("tripEndDatems", millis(end));
        o.addProperty("data", "");
        o.addProperty("agencyId", data.getAsJsonObject("agency").get("id").getAsString());
        o.addProperty("apiSrc", "stand-in");
        o.addProperty("id", trip.get("id").getAsLong());
        o.addProperty("tripName", trip.get("name").getAsString());
        o.addProperty("name", trip.get("name").getAsString());
        o.addProperty("memberName", fullName(traveller));
        o.addProperty("rbb", trip.get("traveller").getAsLong() != viewerId && trip.has("booker") && trip.get("booker").getAsLong() == viewerId);
        String range = start.format(DAY_MONTH) + " - " + end.toLocalDate().format(DAY_MONTH);
        o.addProperty("dateUni", range + ", " + end.getYear());
        o.addProperty("userTripName", trip.get("name").getAsString());
        o.addProperty("bookingRef", s(trip, "bookingRef") == null ? "" : s(trip, "bookingRef"));
        o.addProperty("userTripNameGenerated", false);
        o.addProperty("image", s(trip, "image") == null ? "city_generic" : s(trip, "image"));
        o.addProperty("dateUniNoYear", range);
        o.addProperty("rbs", trip.get("traveller").getAsLong() != viewerId && sharedWith(viewer, trip));
        o.addProperty("agencyName", data.getAsJsonObject("agency").get("name").getAsString());
        JsonObject city = mainCity(trip);
        o.addProperty("destination", city == null ? "" : city.get("name").getAsString());
        o.addProperty("imageXL", (s(trip, "image") == null ? "city_generic" : s(trip, "image")) + "_xl");
        o.addProperty("daysToGo", ChronoUnit.DAYS.between(today, start));
        o.addProperty("tripStartDatems", millis(start.atStartOfDay()));
        o.addProperty("bookingName", fullName(traveller));
        o.addProperty("imageIsShared", true);
        o.addProperty("inpast", inPast(trip));
        o.add("ticketingJson", trip.has("invoices") ? ticketingJson(trip) : JsonNull.INSTANCE);
        return o;
    }

    JsonArray sharesJson(JsonObject trip, boolean memberFlagAsBoolean) {
        JsonArray a = new JsonArray();
        if (!trip.has("shares")) return a;
        for (JsonElement e : trip.getAsJsonArray("shares")) {
            JsonObject sh = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            JsonObject m = memberByEmail(sh.get("email").getAsString());
            o.addProperty("id", sh.get("id").getAsString());
            String name = sh.get("name").getAsString();
            int space = name.lastIndexOf(' ');
            o.addProperty("firstName", space < 0 ? name : name.substring(0, space));
            o.addProperty("lastName", space < 0 ? "" : name.substring(space + 1));
            o.addProperty("email", sh.get("email").getAsString());
            if (memberFlagAsBoolean) o.addProperty("isMember", m != null);
            else o.addProperty("isMember", String.valueOf(m != null));
            a.add(o);
        }
        return a;
    }

    JsonArray notificationsJson(JsonObject trip) {
        JsonArray a = new JsonArray();
        if (!trip.has("notifications")) return a;
        long now = System.currentTimeMillis();
        for (JsonElement e : trip.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            long at = n.has("at") ? n.get("at").getAsLong() : now - n.get("hoursAgo").getAsLong() * 3600000L;
            o.addProperty("timestamp", at);
            o.addProperty("message", n.get("message").getAsString());
            o.addProperty("id", n.get("id").getAsLong());
            o.addProperty("status", 1);
            o.addProperty("contentType", "HTML");
            LocalDateTime sent = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(at), zone);
            o.addProperty("date", sent.format(DAY_MONTH) + ", " + sent.format(hm()));
            o.addProperty("type", n.get("type").getAsString());
            o.addProperty("summary", s(n, "summary"));
            o.addProperty("severity", s(n, "severity"));
            o.addProperty("category", s(n, "category"));
            o.addProperty("longitude", n.has("longitude") ? n.get("longitude").getAsDouble() : 0.0);
            o.addProperty("latitude", n.has("latitude") ? n.get("latitude").getAsDouble() : 0.0);
            o.addProperty("inbound", n.has("inbound") && n.get("inbound").getAsBoolean());
            o.addProperty("identifier", s(n, "identifier"));
            a.add(o);
        }
        return a;
    }

    void addNotification(JsonObject trip, String type, String message, String summary, Double lat, Double lng) {
        if (!trip.has("notifications")) trip.add("notifications", new JsonArray());
        JsonObject n = new JsonObject();
        n.addProperty("id", newId());
        n.addProperty("at", System.currentTimeMillis());
        n.addProperty("type", type);
        n.addProperty("message", message);
        n.addProperty("summary", summary);
        n.addProperty("inbound", false);
        if (lat != null) n.addProperty("latitude", lat);
        if (lng != null) n.addProperty("longitude", lng);
        trip.getAsJsonArray("notifications").add(n);
    }

    JsonObject cityJson(JsonObject c, boolean current) {
        JsonObject o = new JsonObject();
        JsonObject country = countries.get(c.get("countryId").getAsLong());
        o.addProperty("countryId", c.get("countryId").getAsLong());
        o.addProperty("regionCode", s(c, "region"));
        o.addProperty("id", c.get("id").getAsLong());
        o.addProperty("countryCode", country.get("code").getAsString());
        o.addProperty("countryName", country.get("name").getAsString());
        o.addProperty("name", c.get("name").getAsString());
        o.addProperty("cityTZ", c.get("tz").getAsString());
        o.addProperty("cityId", c.get("id").getAsLong());
        o.addProperty("cityName", c.get("name").getAsString());
        o.addProperty("cityCode", c.get("code").getAsString());
        o.addProperty("current", current);
        o.addProperty("longitude", c.get("lng").getAsDouble());
        o.addProperty("latitude", c.get("lat").getAsDouble());
        return o;
    }

    JsonArray tripCities(JsonObject trip) {
        JsonArray a = new JsonArray();
        List<Long> seen = new ArrayList<>();
        seen.add(trip.get("cityId").getAsLong());
        for (JsonElement e : trip.getAsJsonArray("segments")) {
            JsonObject seg = e.getAsJsonObject();
            for (String k : new String[]{"cityId", "destCityId"}) {
                if (seg.has(k) && !seen.contains(seg.get(k).getAsLong())) seen.add(seg.get(k).getAsLong());
            }
        }
        for (Long id : seen) {
            JsonObject c = cities.get(id);
            if (c != null) a.add(cityJson(c, id == trip.get("cityId").getAsLong()));
        }
        return a;
    }

    /** GetTripData: the trip's details as the viewer sees them. */
    JsonObject tripDetails(JsonObject viewer, JsonObject trip) {
        JsonObject o = new JsonObject();
        o.add("appInApp", JsonNull.INSTANCE);
        o.addProperty("ip", "127.0.0.1");
        o.add("alert", trip.has("alert") ? trip.get("alert") : JsonNull.INSTANCE);
        o.addProperty("HasReachedMantic", true);
        o.add("memo", memoJson(trip));
        o.add("shares", sharesJson(trip, false));
        o.add("currentPromos", new JsonArray());
        o.add("abstract", abstractJson(viewer, trip));
        o.add("tiles", tilesJson(viewer, trip, trip.getAsJsonArray("tiles")));
        o.add("cities", tripCities(trip));
        JsonObject itinerary = new JsonObject();
        List<JsonObject> ordered = new ArrayList<>();
        for (JsonElement e : trip.getAsJsonArray("segments")) ordered.add(e.getAsJsonObject());
        ordered.sort((a, b) -> segmentStart(trip, a).compareTo(segmentStart(trip, b)));
        JsonArray segments = new JsonArray();
        for (JsonObject seg : ordered) segments.add(segmentJson(viewer, trip, seg));
        itinerary.add("segments", segments);
        itinerary.addProperty("events", "");
        JsonObject meta = new JsonObject();
        meta.addProperty("tripStartDatems", millis(tripStart(trip).atStartOfDay()));
        meta.addProperty("tripEndDatems", millis(tripEnd(trip)));
        meta.addProperty("apiSrc", "stand-in");
        itinerary.add("metaData", meta);
        o.add("itinerary", itinerary);
        return o;
    }

    JsonElement memoJson(JsonObject trip) {
        if (!trip.has("memo")) return JsonNull.INSTANCE;
        return trip.get("memo");
    }

    JsonObject segment(JsonObject trip, long segmentId) {
        for (JsonElement e : trip.getAsJsonArray("segments")) {
            if (e.getAsJsonObject().get("id").getAsLong() == segmentId) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject segmentJson(JsonObject viewer, JsonObject trip, JsonObject seg) {
        LocalDateTime start = segmentStart(trip, seg);
        LocalDateTime end = segmentEnd(trip, seg);
        JsonObject o = new JsonObject();
        o.addProperty("latLngLookedUp", false);
        o.addProperty("min", start.getMinute());
        o.addProperty("hr", start.getHour());
        o.addProperty("day", start.getDayOfMonth());
        o.addProperty("month", start.getMonthValue() - 1);
        o.addProperty("year", start.getYear());
        o.addProperty("depDayOnly", start.format(DateTimeFormatter.ofPattern("EEE", Locale.US)));
        o.addProperty("depDateOnly", start.format(DAY_MONTH));
        o.addProperty("depTimeOnly", start.format(hm()));
        o.add("depTimeEst", JsonNull.INSTANCE);
        o.addProperty("arrDateOnly", end == null ? null : end.format(DAY_MONTH));
        o.addProperty("arrTimeOnly", end == null ? null : end.format(hm()));
        o.addProperty("timestamp", millis(start));
        if (end != null) o.addProperty("end_timestamp", millis(end));
        else o.add("end_timestamp", JsonNull.INSTANCE);
        o.add("timeframe", JsonNull.INSTANCE);
        o.addProperty("date", start.format(LONG_DATE));
        o.addProperty("time", start.format(hm()));
        o.addProperty("dateUni", start.format(UNI));
        o.addProperty("est_timestamp", millis(start));
        JsonObject city = seg.has("cityId") ? cities.get(seg.get("cityId").getAsLong()) : null;
        JsonObject dest = seg.has("destCityId") ? cities.get(seg.get("destCityId").getAsLong()) : null;
        o.add("destinationCity", dest == null ? JsonNull.INSTANCE : cityJson(dest, false));
        o.add("city", city == null ? JsonNull.INSTANCE : cityJson(city, false));
        JsonArray sub = new JsonArray();
        long subId = seg.get("id").getAsLong() * 100;
        if (seg.has("sub")) {
            for (JsonElement e : seg.getAsJsonArray("sub")) {
                // [label, value], or [code, label, value] where the app looks the item up by its code
                JsonArray pair = e.getAsJsonArray();
                String value = pair.get(pair.size() - 1).getAsString();
                JsonObject item = new JsonObject();
                item.addProperty("value_plain", value);
                item.addProperty("id", ++subId);
                item.addProperty("subType", pair.get(pair.size() - 2).getAsString());
                item.addProperty("value", value);
                item.addProperty("subType_plain", pair.get(0).getAsString());
                sub.add(item);
            }
        }
        o.add("itinerarySubItems", sub);
        o.addProperty("friendlyName", s(seg, "name"));
        o.addProperty("equipments", seg.has("flight") ? s(seg.getAsJsonObject("flight"), "equipment") : null);
        o.addProperty("type", seg.get("type").getAsString());
        o.addProperty("darwinEligible", bool(seg, "darwinEligible"));
        o.addProperty("id", seg.get("id").getAsLong());
        JsonArray segTiles = seg.has("tiles") ? tilesJson(viewer, trip, seg.getAsJsonArray("tiles")) : new JsonArray();
        for (JsonElement e : segTiles) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("action").getAsString().equals("CHECK_IN") && seg.has("flight")) {
                JsonObject d = new JsonObject();
                d.addProperty("url", s(seg.getAsJsonObject("flight"), "checkInURL"));
                d.addProperty("info", "Online check-in opens 24 hours before departure.");
                t.add("CHECK_IN_DETAILS", d);
            }
        }
        o.add("tiles", segTiles);
        o.addProperty("graphQLURL", "https://gql.travel-api.example/graphql");
        o.addProperty("name", s(seg, "name"));
        o.addProperty("value", s(seg, "value") == null ? "" : s(seg, "value"));
        boolean hasCoords = seg.has("lat") && seg.has("lng");
        o.addProperty("longitude", hasCoords ? seg.get("lng").getAsDouble() : -999.0);
        o.addProperty("latitude", hasCoords ? seg.get("lat").getAsDouble() : -999.0);
        JsonArray warnings = new JsonArray();
        if (seg.has("warnings")) {
            for (JsonElement e : seg.getAsJsonArray("warnings")) {
                JsonObject w = new JsonObject();
                w.addProperty("subType", "warning");
                w.addProperty("value", e.getAsString());
                warnings.add(w);
            }
        }
        o.add("warnings", warnings);
        o.addProperty("origin", s(seg, "origin"));
        o.addProperty("member", fullName(members.get(trip.get("traveller").getAsLong())));
        o.add("evolvi", JsonNull.INSTANCE);
        o.add("footnotes", new JsonArray());
        o.addProperty("destination", s(seg, "destination"));
        o.add("flight", seg.has("flight") ? flightJson(trip, seg) : JsonNull.INSTANCE);
        o.addProperty("duration", end == null ? null : duration(start, end));
        o.addProperty("createdBy", s(seg, "createdBy"));
        o.addProperty("dayOfTrip", ChronoUnit.DAYS.between(tripStart(trip), start.toLocalDate()) + 1);
        o.addProperty("address", s(seg, "address"));
        o.addProperty("company", s(seg, "company"));
        o.addProperty("auto", !seg.has("createdBy"));
        o.addProperty("number", s(seg, "number"));
        o.addProperty("reference", s(seg, "reference"));
        if (seg.has("conferma")) {
            JsonObject c = seg.getAsJsonObject("conferma");
            JsonObject cf = new JsonObject();
            cf.addProperty("deploymentIDEnc", BackendStandIn.encrypt(c.get("deploymentId").getAsString()));
            cf.addProperty("confermaRef", c.get("reference").getAsString());
            cf.addProperty("auditUserName", viewer.get("email").getAsString());
            cf.addProperty("auditDescription", "Card loaded for access with hotel booking");
            cf.addProperty("confermaURL", "https://mobile.travel-api.example/conferma/");
            o.add("conferma", cf);
        } else {
            o.add("conferma", JsonNull.INSTANCE);
        }
        return o;
    }

    static String duration(LocalDateTime a, LocalDateTime b) {
        Duration d = Duration.between(a, b);
        return d.toHours() + "h " + String.format(Locale.ROOT, "%02dm", d.toMinutesPart());
    }

    JsonObject airport(String iata) {
        for (JsonElement e : data.getAsJsonArray("airports")) {
            if (e.getAsJsonObject().get("iata").getAsString().equalsIgnoreCase(iata)) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject flightJson(JsonObject trip, JsonObject seg) {
        JsonObject f = seg.getAsJsonObject("flight");
        LocalDateTime dep = segmentStart(trip, seg);
        LocalDateTime arr = segmentEnd(trip, seg);
        JsonObject from = airport(f.get("fromIATA").getAsString());
        JsonObject to = airport(f.get("toIATA").getAsString());
        DateTimeFormatter parseable = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.US);
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US);
        JsonObject o = new JsonObject();
        o.addProperty("to", to.get("name").getAsString());
        o.addProperty("carrierIcon", "carrier_" + f.get("carrierCode").getAsString().toLowerCase(Locale.ROOT));
        o.addProperty("departureTerminalName", s(f, "fromTerminal"));
        o.addProperty("fromIATA", from.get("iata").getAsString());
        o.addProperty("equipment", s(f, "equipment"));
        o.addProperty("from", from.get("name").getAsString());
        o.addProperty("toIATA", to.get("iata").getAsString());
        o.addProperty("service_instance_id", seg.get("id").getAsLong() + 50000);
        o.addProperty("serviceNo", f.get("serviceNo").getAsString());
        o.addProperty("id", seg.get("id").getAsLong());
        o.addProperty("extendedStatus", "On time");
        o.addProperty("parseableScheduledArrDate", arr.format(parseable));
        o.addProperty("seat", s(f, "seat"));
        o.addProperty("arrivalTerminalName", s(f, "toTerminal"));
        o.addProperty("estimatedArr", arr.format(hm()));
        o.addProperty("jsDate", dep.format(parseable));
        o.addProperty("carrier", f.get("carrier").getAsString());
        o.addProperty("scheduledArr", arr.format(hm()));
        o.addProperty("checkInInfo", "Online check-in opens 24 hours before departure.");
        o.addProperty("meal", s(f, "meal"));
        o.addProperty("parseableEstimatedDepDate", dep.format(parseable));
        o.addProperty("estimatedArrDate", arr.format(shown));
        o.addProperty("depDate", dep.format(shown));
        o.addProperty("bookingRef", s(trip, "bookingRef"));
        o.addProperty("status", "Scheduled");
        o.addProperty("statusColor", "#2E7D32");
        o.add("additionalItems", new JsonArray());
        o.addProperty("carrierCode", f.get("carrierCode").getAsString());
        o.addProperty("scheduledDeparture", dep.format(hm()));
        o.addProperty("checkInTitle", "Check in");
        o.addProperty("carrier_id", f.get("carrierCode").getAsString().hashCode() & 0xffff);
        o.addProperty("message", "");
        o.addProperty("duration", duration(dep, arr));
        o.addProperty("parseableEstimatedArrDate", arr.format(parseable));
        o.addProperty("scheduledArrDate", arr.format(shown));
        o.addProperty("eTicket", s(f, "eTicket"));
        o.addProperty("airMiles", s(f, "airMiles"));
        o.addProperty("estimatedDepDate", dep.format(shown));
        o.addProperty("frequentFlyer", s(f, "frequentFlyer"));
        o.addProperty("toCity", cities.get(to.get("cityId").getAsLong()).get("name").getAsString());
        o.addProperty("fromCity", cities.get(from.get("cityId").getAsLong()).get("name").getAsString());
        o.addProperty("estimatedDep", dep.format(hm()));
        o.addProperty("checkInURL", s(f, "checkInURL"));
        o.add("ssrs", JsonNull.INSTANCE);
        o.addProperty("flightDataSource", "stand-in");
        o.addProperty("arrivalGate", s(f, "arrivalGate"));
        o.addProperty("departureGate", s(f, "departureGate"));
        o.addProperty("baggageClaim", s(f, "baggageClaim"));
        return o;
    }

    JsonObject firstFlight(JsonObject trip) {
        for (JsonElement e : trip.getAsJsonArray("segments")) {
            if (e.getAsJsonObject().has("flight")) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject chatDetails(JsonObject member) {
        JsonObject c = data.getAsJsonObject("salesforceChat").deepCopy();
        JsonObject m = new JsonObject();
        m.addProperty("fullName", fullName(member));
        m.addProperty("email", member.get("email").getAsString());
        m.addProperty("account", s(member, "account"));
        m.add("locator", JsonNull.INSTANCE);
        m.add("pcc", JsonNull.INSTANCE);
        m.addProperty("givenName", member.get("givenName").getAsString());
        m.addProperty("familyName", member.get("familyName").getAsString());
        m.addProperty("mobile", s(member, "mobile"));
        m.addProperty("vip", "false");
        c.add("member", m);
        return c;
    }

    /** The tiles named by action, with the details each action reads, taken from this trip. */
    JsonArray tilesJson(JsonObject viewer, JsonObject trip, JsonArray actions) {
        JsonArray a = new JsonArray();
        JsonObject templates = data.getAsJsonObject("tiles");
        JsonObject city = mainCity(trip);
        JsonObject country = countries.get(city.get("countryId").getAsLong());
        for (JsonElement e : actions) {
            String action = e.getAsString();
            JsonObject t = templates.getAsJsonObject(action).deepCopy();
            t.addProperty("action", action);
            if (!t.has("okToTintIcon")) t.addProperty("okToTintIcon", true);
            t.addProperty("imageIsFullPath", false);
            t.addProperty("imageIsLocalOnly", true);
            t.addProperty("imageIsShared", true);
            switch (action) {
                case "TRIP_BRIEF": {
                    JsonObject d = new JsonObject();
                    d.addProperty("countryId", country.get("id").getAsInt());
                    d.addProperty("countryName", country.get("name").getAsString());
                    d.addProperty("flag", country.get("flag").getAsString());
                    d.addProperty("cityId", city.get("id").getAsString());
                    d.addProperty("countryCode", country.get("code").getAsString());
                    d.addProperty("url", "");
                    t.add("TRIP_BRIEF_DETAILS", d);
                    break;
                }
                case "TRAVEL_GUIDE": {
                    JsonObject d = new JsonObject();
                    d.addProperty("cityId", city.get("id").getAsInt());
                    d.addProperty("cityName", city.get("name").getAsString());
                    t.add("TRAVEL_GUIDE_DETAILS", d);
                    break;
                }
                case "WEATHER": {
                    JsonArray w = weatherJson(city);
                    if (w.size() > 0) t.add("WEATHER_DETAILS", w.get(0));
                    break;
                }
                case "TRAVEL_ADVISORY": {
                    JsonObject d = new JsonObject();
                    d.addProperty("cityId", city.get("id").getAsInt());
                    t.add("TRAVEL_ADVISORY_DETAILS", d);
                    break;
                }
                case "AGENCY_GUIDE":
                case "INVOICE": {
                    JsonObject d = new JsonObject();
                    d.addProperty("code", data.getAsJsonObject("agency").get("code").getAsString());
                    t.add("AGENCY_GUIDE_DETAILS", d);
                    if (action.equals("INVOICE") && trip.has("invoices")) t.add("INVOICE_DETAILS", ticketingJson(trip));
                    break;
                }
                case "CURRENCY":
                    t.addProperty("CURRENCY_CONVERTOR_DETAILS", country.get("currency").getAsString());
                    break;
                case "PARKING_REMINDER": {
                    JsonObject d = new JsonObject();
                    d.add("cities", tripCities(trip));
                    d.add("reminders", trip.has("reminders") ? trip.getAsJsonArray("reminders").deepCopy() : new JsonArray());
                    t.add("PARKING_REMINDER_DETAILS", d);
                    break;
                }
                case "AIRPORT_GUIDE": {
                    JsonObject f = firstFlight(trip);
                    JsonObject d = new JsonObject();
                    d.addProperty("direction", "departure");
                    JsonObject port = f == null ? null : airport(f.getAsJsonObject("flight").get("fromIATA").getAsString());
                    d.addProperty("ti", port == null ? 0 : port.get("terminalId").getAsLong());
                    t.add("AIRPORT_GUIDE_DETAILS", d);
                    break;
                }
                case "REPORT_LOCATION":
                    t.addProperty("REPORT_LOCATION_DETAILS", "");
                    break;
                case "MEMO":
                    t.add("MEMO_DETAILS", memoJson(trip));
                    break;
                case "ALTERNATIVE_FLIGHTS": {
                    JsonObject f = firstFlight(trip);
                    JsonObject d = new JsonObject();
                    d.addProperty("tfi", f == null ? 0 : f.get("id").getAsLong());
                    t.add("ALTERNATIVE_FLIGHTS_DETAILS", d);
                    break;
                }
                case "EDIT_TRIP": {
                    JsonObject d = new JsonObject();
                    d.addProperty("tripId", trip.get("id").getAsLong());
                    t.add("EDIT_TRIP_DETAILS", d);
                    break;
                }
                case "ADD_TO_CALENDAR":
                    t.addProperty("ADD_TO_CALENDAR_DETAILS", "");
                    break;
                case "SALESFORCE_CHAT":
                    t.add("SALESFORCE_CHAT_DETAILS", chatDetails(viewer));
                    break;
                default:
                    break;
            }
            a.add(t);
        }
        return a;
    }

    JsonObject ticketingJson(JsonObject trip) {
        JsonObject o = new JsonObject();
        JsonObject traveller = members.get(trip.get("traveller").getAsLong());
        o.addProperty("encryptedLink", BackendStandIn.encrypt("invoice:" + trip.get("id").getAsLong()));
        o.addProperty("tripId", trip.get("id").getAsLong());
        o.addProperty("domain", "https://mobile.travel-api.example/mp/sendemail");
        o.addProperty("memberId", traveller.get("id").getAsLong());
        o.addProperty("destination", mainCity(trip).get("name").getAsString());
        o.add("i18N", data.getAsJsonObject("invoiceTexts"));
        JsonArray names = new JsonArray();
        for (JsonElement e : trip.getAsJsonArray("invoices")) {
            JsonObject inv = e.getAsJsonObject();
            JsonObject n = new JsonObject();
            JsonObject total = new JsonObject();
            total.addProperty("key", "Total");
            total.addProperty("value", inv.get("total").getAsString());
            n.add("total", total);
            n.addProperty("recordLocator", s(trip, "bookingRef"));
            n.addProperty("title", inv.get("title").getAsString());
            n.addProperty("clientReference", fullName(traveller));
            JsonArray keys = new JsonArray();
            for (JsonElement k : inv.getAsJsonArray("lines")) {
                JsonObject kv = new JsonObject();
                kv.addProperty("key", k.getAsJsonArray().get(0).getAsString());
                kv.addProperty("value", k.getAsJsonArray().get(1).getAsString());
                keys.add(kv);
            }
            n.add("keys", keys);
            names.add(n);
        }
        o.add("names", names);
        return o;
    }

    /** Five days of weather for the city from today, in CityWeather.weatherDaily form. */
    JsonArray weatherJson(JsonObject city) {
        JsonArray a = new JsonArray();
        if (city == null || !data.getAsJsonObject("weather").has(city.get("id").getAsString())) return a;
        JsonArray days = data.getAsJsonObject("weather").getAsJsonArray(city.get("id").getAsString());
        for (int i = 0; i < days.size(); i++) {
            JsonObject d = days.get(i).getAsJsonObject();
            LocalDate date = today.plusDays(i);
            JsonObject o = new JsonObject();
            o.addProperty("wind", d.get("wind").getAsString());
            o.addProperty("windDesc", d.get("windDesc").getAsString());
            o.addProperty("dateUni", date.format(UNI));
            int minC = d.get("minC").getAsInt();
            int maxC = d.get("maxC").getAsInt();
            o.addProperty("maxC", maxC);
            o.addProperty("dateUS", date.format(DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US)));
            o.addProperty("desc", d.get("desc").getAsString());
            o.addProperty("cityName", city.get("name").getAsString());
            o.addProperty("image", d.get("image").getAsString());
            o.addProperty("date", date.format(DAY_MONTH));
            o.addProperty("size", 1);
            o.addProperty("action", "WEATHER");
            o.addProperty("day", date.format(DateTimeFormatter.ofPattern("EEE", Locale.US)));
            o.addProperty("minF", Math.round(minC * 9 / 5.0f + 32));
            o.addProperty("maxF", Math.round(maxC * 9 / 5.0f + 32));
            o.addProperty("minC", minC);
            o.addProperty("displayDesc", d.get("desc").getAsString());
            a.add(o);
        }
        return a;
    }
    //endregion

    //region sign-in answer
    /** SignInData for a member with a live session. */
    JsonObject signInData(JsonObject m, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("ip", "127.0.0.1");
        o.add("contactUs", data.get("contactUs").deepCopy());
        o.addProperty("refreshTime", 15);
        o.addProperty("welcomeLogoPath", "logo_welcome");
        o.addProperty("tripListLogoPath", "logo_trips");
        o.addProperty("HasReachedMantic", true);
        o.add("member", memberJson(m, token));
        o.add("updates", new JsonArray());
        o.add("appInApp", JsonNull.INSTANCE);
        JsonArray quadrats = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("quadrats")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.add("SALESFORCE_CHAT_DETAILS", chatDetails(m));
            quadrats.add(q);
        }
        o.add("quadrats", quadrats);
        JsonArray current = new JsonArray();
        JsonArray past = new JsonArray();
        JsonArray shared = new JsonArray();
        JsonArray forOthers = new JsonArray();
        long id = m.get("id").getAsLong();
        List<JsonObject> sorted = new ArrayList<>(trips.values());
        sorted.sort((a, b) -> Integer.compare(a.get("startDay").getAsInt(), b.get("startDay").getAsInt()));
        for (JsonObject trip : sorted) {
            if (trip.has("deleted")) continue;
            if (trip.get("traveller").getAsLong() == id) {
                (inPast(trip) ? past : current).add(tripJson(m, trip));
            } else if (trip.has("booker") && trip.get("booker").getAsLong() == id) {
                forOthers.add(tripJson(m, trip));
            } else if (sharedWith(m, trip)) {
                shared.add(tripJson(m, trip));
            }
        }
        o.add("trips4booker", forOthers);
        o.add("tripsCurrent", current);
        o.add("tripsShared", shared);
        o.add("tripsPast", past);
        o.add("alert", m.has("alert") ? m.get("alert") : JsonNull.INSTANCE);
        o.addProperty("sureware", bool(m, "sureware"));
        o.addProperty("tfa-required", false);
        o.addProperty("account", s(m, "account"));
        return o;
    }
    //endregion

    static String s(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    static boolean bool(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean();
    }
}
