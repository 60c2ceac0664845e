// The backend stand-in's other hosts: cms pages, Conferma, Sureware profiles, rail GraphQL boards, Google geocode/directions/places.
package com.valnozo.shared.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.valnozo.shared.standin.BackendStandIn.Reply;
import com.valnozo.shared.standin.BackendStandIn.Request;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.valnozo.shared.standin.BackendStandIn.decrypt;
import static com.valnozo.shared.standin.Store.s;

/**
 * Answers requests for several hosts from one shared JSON store, and some handlers also change
 * that store: page lookups, payment-card lookups and sends, travel-profile reads and updates,
 * train boards read from a GraphQL query string, and Google Maps geocode, directions, place and
 * photo replies. Each handler picks its case from the request path and builds a Reply, with errors
 * shaped as the calling app reads them.
 */
final class OtherHosts {
    private OtherHosts() {
    }

    //region cms
    static Reply cms(Store store, Request r) {
        JsonObject pages = store.data.getAsJsonObject("pages");
        if (r.path.equals("/app/certify/privacy.html")) return Reply.html(pages.get("privacy").getAsString());
        Matcher m = Pattern.compile("/app/resources/16/(\\d+)/(About|Terms)\\.html").matcher(r.path);
        if (!m.matches()) return Reply.notFound();
        String key = m.group(2).toLowerCase(Locale.ROOT);
        String brandKey = key + "_" + m.group(1);
        return Reply.html(pages.has(brandKey) ? pages.get(brandKey).getAsString() : pages.get(key).getAsString());
    }
    //endregion

    //region conferma
    static Reply conferma(Store store, Request r) {
        Matcher image = Pattern.compile("/conferma/image/(\\d+)/(front|back)\\.png").matcher(r.path);
        if (image.matches()) return png(image.group(2).equals("front") ? new Color(0x1565C0) : new Color(0x455A64), 86, 54);
        String deploymentId = r.f("deploymentId");
        String enc = decrypt(r.f("encDeploymentId"));
        JsonObject cards = store.data.getAsJsonObject("conferma");
        JsonObject card = deploymentId == null ? null : cards.has(deploymentId) ? cards.getAsJsonObject(deploymentId) : null;
        JsonObject o = new JsonObject();
        if (enc == null || !enc.equals(deploymentId) || card == null || !card.get("reference").getAsString().equals(r.f("confermaReference"))) {
            o.addProperty("ErrorCode", "NotFound");
            o.addProperty("ErrorMessage", "No card is loaded for this booking.");
            o.addProperty("IsSuccessful", false);
            o.add("Value", JsonNull.INSTANCE);
            if (r.path.endsWith("/contact_methods")) o.add("ContactMethods", new JsonArray());
            return Reply.json(o);
        }
        o.add("ErrorCode", JsonNull.INSTANCE);
        o.add("ErrorMessage", JsonNull.INSTANCE);
        o.addProperty("IsSuccessful", true);
        switch (r.path) {
            case "/conferma/cards":
                o.addProperty("Value", card.get("reference").getAsString());
                o.addProperty("ColourImageURLCardBack", "https://mobile.travel-api.example/conferma/image/" + deploymentId + "/back.png");
                o.addProperty("ColourImageURLCardFront", "https://mobile.travel-api.example/conferma/image/" + deploymentId + "/front.png");
                o.addProperty("DeploymentID", Integer.parseInt(deploymentId));
                return Reply.json(o);
            case "/conferma/get_trip": {
                JsonObject trip = new JsonObject();
                trip.add("Amount", card.get("amount"));
                trip.addProperty("SupplierName", card.get("supplier").getAsString());
                trip.addProperty("ConsumerReference", card.get("reference").getAsString());
                o.add("Trip", trip);
                return Reply.json(o);
            }
            case "/conferma/contact_methods":
                o.add("Value", JsonNull.INSTANCE);
                o.add("ContactMethods", card.get("contactMethods"));
                return Reply.json(o);
            case "/conferma/send_payment": {
                String fax = r.f("faxNumber") == null ? "" : r.f("faxNumber");
                JsonObject sent = new JsonObject();
                sent.addProperty("to", fax);
                sent.addProperty("type", r.f("transmissionType"));
                sent.addProperty("override", r.f("useOverride"));
                if (!card.has("sent")) card.add("sent", new JsonArray());
                card.getAsJsonArray("sent").add(sent);
                o.addProperty("Value", "Payment authorisation sent to " + fax);
                o.addProperty("FaxNumber", fax);
                return Reply.json(o);
            }
            default:
                return Reply.notFound();
        }
    }

    static Reply png(Color color, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Reply(200, "image/png", out.toByteArray());
    }
    //endregion

    //region sureware
    static Reply sureware(Store store, Request r) {
        JsonObject body = r.json == null ? new JsonObject() : r.json;
        JsonObject member = store.sessionMember(r.authorization());
        String id = MobileHost.plain(s(body, "m"));
        if (member == null || id == null || MobileHost.parseLong(id, -1) != member.get("id").getAsLong()) {
            return MobileHost.error(MobileHost.NO_SESSION, MobileHost.SESSION_ENDED);
        }
        if (!member.has("surewareProfile")) return MobileHost.error(MobileHost.BAD_REQUEST, "There is no travel profile for this account.");
        JsonObject p = member.getAsJsonObject("surewareProfile");
        if (r.path.equals("/us/sureware_profile")) {
            JsonObject profiles = new JsonObject();
            profiles.add("Profile", p);
            JsonObject response = new JsonObject();
            response.add("Profiles", profiles);
            JsonObject message = new JsonObject();
            message.add("Response", response);
            JsonObject sure = new JsonObject();
            sure.add("SureMessage", message);
            JsonObject root = new JsonObject();
            root.add("SureResponse", sure);
            return MobileHost.ok(root);
        }
        if (!r.path.equals("/us/sureware_update")) return Reply.notFound();
        if (!p.get("Login").getAsString().equals(s(body, "login"))) return MobileHost.error(MobileHost.FORBIDDEN, "This profile belongs to another traveller.");
        String updated = LocalDateTime.now(store.zone).format(DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm", Locale.US));
        if (s(body, "airportCode") != null) p.addProperty("AirportCode", s(body, "airportCode"));
        JsonObject pref = p.has("Preference") && p.get("Preference").isJsonObject() ? p.getAsJsonObject("Preference") : new JsonObject();
        boolean prefChanged = false;
        String[][] prefs = {{"seating", "Seating"}, {"roomType", "RoomType"}, {"location", "Location"}, {"smoking", "Smoking"}, {"meals", "Meals"}, {"carSize", "CarSize"}};
        for (String[] k : prefs) {
            if (s(body, k[0]) != null) {
                pref.addProperty(k[1], s(body, k[0]));
                prefChanged = true;
            }
        }
        if (prefChanged) {
            pref.addProperty("Updated", updated);
            p.add("Preference", pref);
        }
        if (s(body, "phoneTypeID") != null) {
            JsonObject ph = new JsonObject();
            ph.addProperty("TypeID", s(body, "phoneTypeID"));
            ph.addProperty("Type", phoneType(s(body, "phoneTypeID")));
            ph.addProperty("Number", s(body, "phoneNumber") == null ? "" : s(body, "phoneNumber"));
            ph.addProperty("AirportCode", "");
            ph.addProperty("Updated", updated);
            upsert(p, "Phones", "Phone", "TypeID", ph, s(body, "phoneNumber") == null || s(body, "phoneNumber").isEmpty());
        }
        if (s(body, "emailTypeID") != null) {
            JsonObject em = new JsonObject();
            em.addProperty("TypeID", s(body, "emailTypeID"));
            em.addProperty("Type", emailType(s(body, "emailTypeID")));
            em.addProperty("EmailAddressText", s(body, "emailAddress") == null ? "" : s(body, "emailAddress"));
            em.addProperty("Updated", updated);
            upsert(p, "EmailAddresses", "EmailAddress", "TypeID", em, s(body, "emailAddress") == null || s(body, "emailAddress").isEmpty());
        }
        if (s(body, "loyaltyTypeID") != null) {
            JsonObject ms = new JsonObject();
            ms.addProperty("TypeID", s(body, "loyaltyTypeID"));
            ms.addProperty("Type", membershipType(s(body, "loyaltyTypeID")));
            ms.addProperty("SupplierCode", s(body, "supplierCode") == null ? "" : s(body, "supplierCode"));
            ms.addProperty("Code", s(body, "loyaltyCode") == null ? "" : s(body, "loyaltyCode"));
            ms.addProperty("Status", "Active");
            ms.addProperty("Updated", updated);
            upsert(p, "Memberships", "Membership", "SupplierCode", ms, s(body, "loyaltyCode") == null || s(body, "loyaltyCode").isEmpty());
        }
        if (s(body, "passportID") != null || s(body, "passportType") != null || s(body, "emergencyContact") != null) {
            JsonObject pp = new JsonObject();
            String[][] fields = {{"passportType", "Type"}, {"emergencyContact", "EmergencyContact"}, {"emergencyRelationship", "EmergencyRelationship"},
                    {"name", "Name"}, {"firstName", "FirstName"}, {"middleName", "MiddleName"}, {"lastName", "LastName"}, {"gender", "Gender"},
                    {"nationality", "Nationality"}, {"birthDate", "BirthDate"}, {"issueDate", "IssueDate"}, {"expirationDate", "ExpirationDate"},
                    {"passportID", "ID"}, {"issuedBy", "IssuedBy"}, {"redress", "Redress"}};
            JsonArray list = p.has("Passports") && p.get("Passports").isJsonObject() ? p.getAsJsonObject("Passports").getAsJsonArray("Passport") : new JsonArray();
            // The app sends the form of the passport it opened, not which one it was: that is the
            // passport whose own fields the form still matches most (the first, for the emergency contact).
            int which = -1;
            int best = -1;
            for (int i = 0; i < list.size(); i++) {
                int same = 0;
                for (String[] k : fields) {
                    if (!k[1].startsWith("Emergency") && s(body, k[0]) != null && s(body, k[0]).equals(s(list.get(i).getAsJsonObject(), k[1]))) same++;
                }
                if (same > best) {
                    best = same;
                    which = i;
                }
            }
            if (which >= 0) pp = list.get(which).getAsJsonObject().deepCopy();
            for (String[] k : fields) if (s(body, k[0]) != null) pp.addProperty(k[1], s(body, k[0]));
            pp.addProperty("Updated", updated);
            if (which >= 0) list.set(which, pp);
            else list.add(pp);
            JsonObject holder = new JsonObject();
            holder.add("Passport", list);
            p.add("Passports", holder);
        }
        JsonObject stamp = p.has("DateStampInfo") && p.get("DateStampInfo").isJsonObject() ? p.getAsJsonObject("DateStampInfo") : new JsonObject();
        stamp.addProperty("LastUpdate", updated);
        stamp.addProperty("UpdatedBy", p.get("Login").getAsString());
        p.add("DateStampInfo", stamp);
        JsonObject d = new JsonObject();
        d.addProperty("status", "OK");
        return MobileHost.ok(d);
    }

    /** The app sends A, H, C or O for a new membership; the data's own entries use 1 (air) and 2 (hotel). */
    private static String membershipType(String id) {
        switch (id) {
            case "1": case "A": return "Air";
            case "2": case "H": return "Hotel";
            case "C": return "Car Rental";
            default: return "Other";
        }
    }

    private static String phoneType(String id) {
        switch (id) {
            case "4": return "Business";
            case "5": return "Business fax";
            case "6": return "Mobile";
            case "7": return "Home phone";
            case "15": return "Emergency contact";
            default: return "Other";
        }
    }

    private static String emailType(String id) {
        switch (id) {
            case "1": return "Business";
            case "2": return "Home";
            case "3": return "Travel arranger";
            case "8": return "Emergency contact";
            case "15": return "Travel approver";
            case "16": return "Exception approver";
            default: return "Other";
        }
    }

    /** Adds or replaces the entry with the same key in Profile.holder.item; removes it when asked. */
    private static void upsert(JsonObject profile, String holder, String item, String key, JsonObject entry, boolean remove) {
        JsonObject h = profile.has(holder) && profile.get(holder).isJsonObject() ? profile.getAsJsonObject(holder) : new JsonObject();
        JsonArray list = h.has(item) ? h.getAsJsonArray(item) : new JsonArray();
        JsonArray out = new JsonArray();
        boolean replaced = false;
        for (JsonElement e : list) {
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(entry.get(key).getAsString())) {
                // The entry keeps what the app does not send, such as a membership's supplier name.
                JsonObject kept = e.getAsJsonObject().deepCopy();
                entry.entrySet().forEach(f -> kept.add(f.getKey(), f.getValue()));
                if (!remove) out.add(kept);
                replaced = true;
            } else {
                out.add(e);
            }
        }
        if (!replaced && !remove) out.add(entry);
        h.add(item, out);
        profile.add(holder, h);
    }
    //endregion

    //region rail
    static Reply rail(Store store, Request r) {
        if (!r.path.equals("/graphql")) return Reply.notFound();
        String raw = r.exchange.getRequestURI().getRawQuery();
        String query = "";
        if (raw != null) {
            for (String part : raw.split("&")) {
                if (part.startsWith("query=")) query = URLDecoder.decode(part.substring(6), StandardCharsets.UTF_8);
            }
        }
        JsonObject rail = store.data.getAsJsonObject("rail");
        Matcher fn = Pattern.compile("\\{\\s*(\\w+)\\s*\\(([^)]*)\\)").matcher(query);
        if (!fn.find()) return graphError("Query not understood");
        String name = fn.group(1);
        java.util.Map<String, String> args = new java.util.HashMap<>();
        Matcher arg = Pattern.compile("(\\w+)\\s*:\\s*\"([^\"]*)\"").matcher(fn.group(2));
        while (arg.find()) args.put(arg.group(1), arg.group(2));
        JsonObject data = new JsonObject();
        String now = LocalDateTime.now(store.zone).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
        switch (name) {
            case "getDepartureBoard":
            case "getArrivalBoard": {
                String crs = args.getOrDefault("crs", "").toUpperCase(Locale.ROOT);
                JsonObject station = rail.getAsJsonObject("stations").has(crs) ? rail.getAsJsonObject("stations").getAsJsonObject(crs) : null;
                if (station == null) return graphError("Unknown station " + crs);
                boolean departures = name.equals("getDepartureBoard");
                JsonArray services = new JsonArray();
                for (JsonElement e : rail.getAsJsonArray("services")) {
                    JsonObject sv = e.getAsJsonObject();
                    JsonArray calls = sv.getAsJsonArray("calls");
                    for (int i = 0; i < calls.size(); i++) {
                        JsonArray call = calls.get(i).getAsJsonArray();
                        if (!call.get(0).getAsString().equals(crs)) continue;
                        if (departures && i == calls.size() - 1 || !departures && i == 0) continue;
                        JsonObject t = new JsonObject();
                        t.addProperty("delayReason", s(sv, "delayReason"));
                        t.addProperty("platform", call.size() > 2 ? call.get(2).getAsString() : null);
                        JsonArray end = new JsonArray();
                        JsonArray last = calls.get(departures ? calls.size() - 1 : 0).getAsJsonArray();
                        JsonObject dest = new JsonObject();
                        dest.addProperty("locationName", rail.getAsJsonObject("stations").getAsJsonObject(last.get(0).getAsString()).get("name").getAsString());
                        dest.addProperty("crs", last.get(0).getAsString());
                        end.add(dest);
                        String time = call.get(1).getAsString();
                        if (departures) {
                            t.addProperty("std", time);
                            t.addProperty("etd", s(sv, "delayReason") == null ? "On time" : LocalTime.parse(time).plusMinutes(sv.get("delayMinutes").getAsInt()).toString());
                            t.add("destination", end);
                        } else {
                            t.addProperty("sta", time);
                            t.addProperty("eta", s(sv, "delayReason") == null ? "On time" : LocalTime.parse(time).plusMinutes(sv.get("delayMinutes").getAsInt()).toString());
                            t.add("origin", end);
                        }
                        services.add(t);
                    }
                }
                JsonObject board = new JsonObject();
                board.addProperty("generatedAt", now);
                board.addProperty("crs", crs);
                board.addProperty("locationName", station.get("name").getAsString());
                board.add("trainServices", services);
                data.add(name, board);
                break;
            }
            case "getStationDetails": {
                String crs = args.getOrDefault("crs", "").toUpperCase(Locale.ROOT);
                JsonObject station = rail.getAsJsonObject("stations").has(crs) ? rail.getAsJsonObject("stations").getAsJsonObject(crs) : null;
                if (station == null) return graphError("Unknown station " + crs);
                JsonObject d = rail.getAsJsonObject("stationDetails").deepCopy();
                d.addProperty("name", station.get("name").getAsString());
                String shortName = station.get("name").getAsString();
                d.addProperty("sixteenCharacterName", shortName.length() > 16 ? shortName.substring(0, 16) : shortName);
                if (station.has("facilities")) {
                    for (java.util.Map.Entry<String, JsonElement> e : station.getAsJsonObject("facilities").entrySet()) {
                        d.getAsJsonObject("stationFacilities").add(e.getKey(), e.getValue());
                    }
                }
                data.add(name, d);
                break;
            }
            case "getTrainStatusFromCRSCodes": {
                String from = args.getOrDefault("fromCrs", "").toUpperCase(Locale.ROOT);
                String to = args.getOrDefault("toCrs", "").toUpperCase(Locale.ROOT);
                String std = args.getOrDefault("std", "");
                for (JsonElement e : rail.getAsJsonArray("services")) {
                    JsonObject sv = e.getAsJsonObject();
                    JsonArray calls = sv.getAsJsonArray("calls");
                    int fromIndex = -1;
                    int toIndex = -1;
                    for (int i = 0; i < calls.size(); i++) {
                        JsonArray c = calls.get(i).getAsJsonArray();
                        if (c.get(0).getAsString().equals(from) && c.get(1).getAsString().equals(std)) fromIndex = i;
                        if (c.get(0).getAsString().equals(to) && fromIndex >= 0 && i > fromIndex) toIndex = i;
                    }
                    if (fromIndex < 0 || toIndex < 0) continue;
                    int delay = s(sv, "delayReason") == null ? 0 : sv.get("delayMinutes").getAsInt();
                    JsonObject o = new JsonObject();
                    o.addProperty("serviceID", sv.get("id").getAsString());
                    o.addProperty("std", std);
                    o.addProperty("etd", delay == 0 ? "On time" : LocalTime.parse(std).plusMinutes(delay).toString());
                    JsonArray dest = new JsonArray();
                    JsonObject d = new JsonObject();
                    JsonArray last = calls.get(calls.size() - 1).getAsJsonArray();
                    d.addProperty("locationName", rail.getAsJsonObject("stations").getAsJsonObject(last.get(0).getAsString()).get("name").getAsString());
                    d.addProperty("crs", last.get(0).getAsString());
                    dest.add(d);
                    o.add("destination", dest);
                    JsonObject details = new JsonObject();
                    details.addProperty("generatedAt", now);
                    details.addProperty("crs", from);
                    details.addProperty("locationName", rail.getAsJsonObject("stations").getAsJsonObject(from).get("name").getAsString());
                    details.addProperty("serviceType", "train");
                    details.addProperty("operator", sv.get("operator").getAsString());
                    JsonArray fromCall = calls.get(fromIndex).getAsJsonArray();
                    details.addProperty("platform", fromCall.size() > 2 ? fromCall.get(2).getAsString() : null);
                    details.addProperty("isCancelled", false);
                    details.add("cancelReason", JsonNull.INSTANCE);
                    details.addProperty("delayReason", s(sv, "delayReason"));
                    details.add("adhocAlerts", new JsonArray());
                    JsonArray points = new JsonArray();
                    for (int i = fromIndex + 1; i < calls.size(); i++) {
                        JsonArray c = calls.get(i).getAsJsonArray();
                        JsonObject p = new JsonObject();
                        p.addProperty("locationName", rail.getAsJsonObject("stations").getAsJsonObject(c.get(0).getAsString()).get("name").getAsString());
                        p.addProperty("crs", c.get(0).getAsString());
                        p.addProperty("st", c.get(1).getAsString());
                        p.addProperty("et", delay == 0 ? "On time" : LocalTime.parse(c.get(1).getAsString()).plusMinutes(delay).toString());
                        p.add("at", JsonNull.INSTANCE);
                        p.addProperty("isCancelled", false);
                        p.addProperty("length", sv.get("coaches").getAsInt());
                        p.addProperty("detachFront", false);
                        points.add(p);
                    }
                    details.add("subsequentCallingPoints", points);
                    o.add("serviceDetails", details);
                    data.add(name, o);
                    JsonObject out = new JsonObject();
                    out.add("data", data);
                    return Reply.json(out);
                }
                return graphError("No service from " + from + " at " + std + " calls at " + to);
            }
            default:
                return graphError("Unknown field " + name);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.json(out);
    }

    private static Reply graphError(String message) {
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(e);
        JsonObject out = new JsonObject();
        out.add("errors", errors);
        out.add("data", JsonNull.INSTANCE);
        return new Reply(400, "application/json", BackendStandIn.GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }
    //endregion

    //region google
    static Reply google(Store store, Request r, String key) {
        if (r.path.equals("/maps/api/place/photo")) {
            if (!key.equals(r.query.get("key"))) return new Reply(403, "text/plain", "The provided API key is invalid.".getBytes(StandardCharsets.UTF_8));
            // Google's Place Photo service returns the place's real photograph, scaled by the
            // requested maximum width or height. In this stub the size arguments are ignored, and
            // the reply is always a solid 64 by 48 PNG whose colour comes from the hash of the
            // photo reference.
            return png(new Color(Math.abs(String.valueOf(r.query.get("photoreference")).hashCode()) & 0xffffff), 64, 48);
        }
        JsonObject o = new JsonObject();
        if (!key.equals(r.query.get("key"))) {
            o.addProperty("status", "REQUEST_DENIED");
            o.addProperty("error_message", "The provided API key is invalid.");
            o.add(r.path.endsWith("/details/json") ? "result" : r.path.endsWith("/directions/json") ? "routes" : "results",
                    r.path.endsWith("/details/json") ? JsonNull.INSTANCE : new JsonArray());
            if (r.path.contains("/place/")) o.add("html_attributions", new JsonArray());
            return Reply.json(o);
        }
        switch (r.path) {
            case "/maps/api/geocode/json": {
                JsonArray results = new JsonArray();
                JsonObject g = geocode(store, r.query.get("address"));
                if (g != null) {
                    JsonObject res = new JsonObject();
                    JsonObject loc = new JsonObject();
                    loc.addProperty("lat", g.get("lat").getAsDouble());
                    loc.addProperty("lng", g.get("lng").getAsDouble());
                    JsonObject geometry = new JsonObject();
                    geometry.add("location", loc);
                    res.add("geometry", geometry);
                    res.addProperty("formatted_address", g.get("address").getAsString());
                    results.add(res);
                }
                o.addProperty("status", results.size() > 0 ? "OK" : "ZERO_RESULTS");
                o.add("results", results);
                return Reply.json(o);
            }
            case "/maps/api/directions/json":
                return directions(store, r);
            case "/maps/api/place/nearbysearch/json":
                return nearby(store, r);
            case "/maps/api/place/details/json": {
                JsonObject place = null;
                for (JsonElement e : store.data.getAsJsonArray("places")) {
                    if (e.getAsJsonObject().get("place_id").getAsString().equals(r.query.get("placeid"))) place = e.getAsJsonObject();
                }
                o.add("html_attributions", new JsonArray());
                if (place == null) {
                    o.addProperty("status", "NOT_FOUND");
                    o.add("result", JsonNull.INSTANCE);
                    return Reply.json(o);
                }
                JsonObject res = placeJson(place);
                res.addProperty("adr_address", place.get("address").getAsString());
                res.addProperty("formatted_address", place.get("address").getAsString());
                res.addProperty("formatted_phone_number", place.get("phone").getAsString());
                res.addProperty("international_phone_number", place.get("phone").getAsString());
                res.add("reviews", place.has("reviews") ? place.get("reviews") : new JsonArray());
                res.addProperty("url", "https://maps.google.com/?cid=" + Math.abs(place.get("place_id").getAsString().hashCode()));
                // Google gives the place's own UTC offset in minutes. In this stub it is the store
                // zone's offset at the moment of the call, the same for every place.
                res.addProperty("utc_offset", store.zone.getRules().getOffset(java.time.Instant.now()).getTotalSeconds() / 60);
                res.addProperty("website", place.get("website").getAsString());
                res.remove("scope");
                o.addProperty("status", "OK");
                o.add("result", res);
                return Reply.json(o);
            }
            default:
                return Reply.notFound();
        }
    }

    /**
     * Google's geocoder resolves free-form addresses anywhere. In this stub an address finds a
     * result only when its words and a stored entry's words are one a subset of the other, or when
     * it equals a known city name; any other address, and a null address, give ZERO_RESULTS.
     */
    private static JsonObject geocode(Store store, String address) {
        if (address == null) return null;
        String a = address.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", " ").trim();
        java.util.List<String> words = java.util.Arrays.asList(a.split(" "));
        for (JsonElement e : store.data.getAsJsonArray("geocodes")) {
            JsonObject g = e.getAsJsonObject();
            java.util.List<String> known = java.util.Arrays.asList(g.get("address").getAsString().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", " ").trim().split(" "));
            if (!a.isEmpty() && (known.containsAll(words) || words.containsAll(known))) return g;
        }
        for (JsonObject c : store.cities.values()) {
            if (a.equals(c.get("name").getAsString().toLowerCase(Locale.ROOT))) {
                JsonObject g = new JsonObject();
                g.addProperty("address", c.get("name").getAsString());
                g.addProperty("lat", c.get("lat").getAsDouble());
                g.addProperty("lng", c.get("lng").getAsDouble());
                return g;
            }
        }
        return null;
    }

    /** "lat,lng", or an address we can geocode. */
    private static double[] point(Store store, String s) {
        if (s == null) return null;
        Matcher m = Pattern.compile("\\s*(-?\\d+(?:\\.\\d+)?)\\s*,\\s*(-?\\d+(?:\\.\\d+)?)\\s*").matcher(s);
        if (m.matches()) return new double[]{Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2))};
        JsonObject g = geocode(store, s);
        return g == null ? null : new double[]{g.get("lat").getAsDouble(), g.get("lng").getAsDouble()};
    }

    static double metres(double[] a, double[] b) {
        double r = 6371000;
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    /** Google's encoded polyline of these points. */
    static String polyline(double[]... points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            encode(lat - lastLat, sb);
            encode(lng - lastLng, sb);
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }

    private static void encode(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    private static JsonObject latLng(double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p[0]);
        o.addProperty("lng", p[1]);
        return o;
    }

    private static JsonObject textValue(String text, int value) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        return o;
    }

    /**
     * Google's Directions service routes along roads or transit lines and can offer several
     * routes. In this stub there is always one L-shaped route through the corner at the origin's
     * latitude and the destination's longitude, with two steps of fixed wording. Durations come
     * from a fixed speed per mode: 1.4, 4.5, 7 or 11 metres per second. Waypoints, alternatives
     * and departure times are ignored.
     */
    private static Reply directions(Store store, Request r) {
        JsonObject o = new JsonObject();
        double[] from = point(store, r.query.get("origin"));
        double[] to = point(store, r.query.get("destination"));
        if (from == null || to == null) {
            o.addProperty("status", "NOT_FOUND");
            o.add("routes", new JsonArray());
            o.add("geocoded_waypoints", new JsonArray());
            return Reply.json(o);
        }
        String mode = r.query.getOrDefault("mode", "driving");
        boolean imperial = "imperial".equals(r.query.get("units"));
        double speed = mode.equals("walking") ? 1.4 : mode.equals("bicycling") ? 4.5 : mode.equals("transit") ? 7 : 11;
        double[] mid = {from[0], to[1]};
        double d1 = metres(from, mid);
        double d2 = metres(mid, to);
        JsonArray steps = new JsonArray();
        double[][] legs = {from, mid, to};
        String[] turns = {"Head <b>" + (to[1] >= from[1] ? "east" : "west") + "</b>", "Turn <b>" + (to[0] >= from[0] ? "left" : "right") + "</b> and continue to the destination"};
        for (int i = 0; i < 2; i++) {
            double d = i == 0 ? d1 : d2;
            JsonObject step = new JsonObject();
            step.add("distance", textValue(distanceText(d, imperial), (int) d));
            step.add("duration", textValue(Math.max(1, Math.round(d / speed / 60)) + " mins", (int) (d / speed)));
            step.add("end_location", latLng(legs[i + 1]));
            step.add("start_location", latLng(legs[i]));
            step.addProperty("html_instructions", turns[i]);
            step.addProperty("travel_mode", mode.toUpperCase(Locale.ROOT));
            JsonObject pl = new JsonObject();
            pl.addProperty("points", polyline(legs[i], legs[i + 1]));
            step.add("polyline", pl);
            steps.add(step);
        }
        double total = d1 + d2;
        JsonObject leg = new JsonObject();
        leg.add("distance", textValue(distanceText(total, imperial), (int) total));
        leg.add("duration", textValue(Math.max(1, Math.round(total / speed / 60)) + " mins", (int) (total / speed)));
        leg.addProperty("end_address", r.query.get("destination"));
        leg.add("end_location", latLng(to));
        leg.addProperty("start_address", r.query.get("origin"));
        leg.add("start_location", latLng(from));
        leg.add("steps", steps);
        JsonArray legList = new JsonArray();
        legList.add(leg);
        JsonObject bounds = new JsonObject();
        bounds.add("northeast", latLng(new double[]{Math.max(from[0], to[0]), Math.max(from[1], to[1])}));
        bounds.add("southwest", latLng(new double[]{Math.min(from[0], to[0]), Math.min(from[1], to[1])}));
        JsonObject route = new JsonObject();
        route.add("bounds", bounds);
        route.addProperty("copyrights", "Map data: stand-in");
        route.add("legs", legList);
        JsonObject ov = new JsonObject();
        ov.addProperty("points", polyline(from, mid, to));
        route.add("overview_polyline", ov);
        route.addProperty("summary", "Direct route");
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonArray waypoints = new JsonArray();
        for (int i = 0; i < 2; i++) {
            JsonObject w = new JsonObject();
            w.addProperty("geocoder_status", "OK");
            w.addProperty("place_id", "wp" + i);
            JsonArray types = new JsonArray();
            types.add("street_address");
            w.add("types", types);
            waypoints.add(w);
        }
        o.add("error_message", JsonNull.INSTANCE);
        o.addProperty("status", "OK");
        o.add("routes", routes);
        o.add("geocoded_waypoints", waypoints);
        return Reply.json(o);
    }

    private static String distanceText(double m, boolean imperial) {
        if (imperial) return String.format(Locale.US, "%.1f mi", m / 1609.344);
        return m < 1000 ? Math.round(m) + " m" : String.format(Locale.US, "%.1f km", m / 1000);
    }

    private static JsonObject placeJson(JsonObject place) {
        JsonObject res = new JsonObject();
        res.addProperty("business_status", "OPERATIONAL");
        res.addProperty("icon", "https://maps.gstatic.com/mapfiles/place_api/icons/generic_business-71.png");
        res.addProperty("name", place.get("name").getAsString());
        JsonObject hours = new JsonObject();
        // Google works out open_now and periods from the place's opening hours. In this stub
        // open_now is always true and periods is always empty; only the stored weekday text is
        // passed through.
        hours.addProperty("open_now", true);
        hours.add("periods", new JsonArray());
        hours.add("weekday_text", place.has("hours") ? place.get("hours") : new JsonArray());
        res.add("opening_hours", hours);
        double[] p = {place.get("lat").getAsDouble(), place.get("lng").getAsDouble()};
        JsonObject geometry = new JsonObject();
        geometry.add("location", latLng(p));
        JsonObject viewport = new JsonObject();
        viewport.add("northeast", latLng(new double[]{p[0] + 0.0013, p[1] + 0.0013}));
        viewport.add("southwest", latLng(new double[]{p[0] - 0.0013, p[1] - 0.0013}));
        geometry.add("viewport", viewport);
        res.add("geometry", geometry);
        JsonArray photos = new JsonArray();
        JsonObject photo = new JsonObject();
        photo.addProperty("height", 480);
        photo.addProperty("width", 640);
        photo.add("html_attributions", new JsonArray());
        photo.addProperty("photo_reference", "photo-" + place.get("place_id").getAsString());
        photos.add(photo);
        res.add("photos", photos);
        res.addProperty("place_id", place.get("place_id").getAsString());
        JsonObject plus = new JsonObject();
        plus.addProperty("compound_code", "");
        plus.addProperty("global_code", "");
        res.add("plus_code", plus);
        res.addProperty("price_level", place.has("price") ? place.get("price").getAsDouble() : 2.0);
        res.addProperty("rating", place.get("rating").getAsDouble());
        res.addProperty("reference", place.get("place_id").getAsString());
        res.addProperty("scope", "GOOGLE");
        res.add("types", place.get("types"));
        res.addProperty("user_ratings_total", place.get("ratings").getAsInt());
        res.addProperty("vicinity", place.get("address").getAsString());
        return res;
    }

    /**
     * Google's Nearby Search takes its location as lat,lng, ranks results and pages them. In this
     * stub the location may also be an address that the geocode lookup resolves. Every stored
     * place within the radius, and of the given type if one is sent, comes back in stored order
     * with no paging. The radius defaults to 5000 metres.
     */
    private static Reply nearby(Store store, Request r) {
        JsonObject o = new JsonObject();
        double[] at = point(store, r.query.get("location"));
        double radius = MobileHost.parseLong(r.query.getOrDefault("radius", "5000"), 5000);
        String type = r.query.get("type");
        JsonArray results = new JsonArray();
        if (at != null) {
            for (JsonElement e : store.data.getAsJsonArray("places")) {
                JsonObject p = e.getAsJsonObject();
                double[] pt = {p.get("lat").getAsDouble(), p.get("lng").getAsDouble()};
                if (metres(at, pt) > radius) continue;
                if (type != null && !type.isEmpty() && !p.getAsJsonArray("types").contains(new com.google.gson.JsonPrimitive(type))) continue;
                results.add(placeJson(p));
            }
        }
        o.add("html_attributions", new JsonArray());
        o.addProperty("status", results.size() > 0 ? "OK" : "ZERO_RESULTS");
        o.add("results", results);
        return Reply.json(o);
    }
    //endregion
}
