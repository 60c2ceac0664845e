// The backend stand-in's https://mobile.travel-api.example: mp/refreshjson by action code, conferma/*, invoice mail, SSO token.
package com.valnozo.shared.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.valnozo.shared.standin.BackendStandIn.Reply;
import com.valnozo.shared.standin.BackendStandIn.Request;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Iterator;
import java.util.Locale;

import static com.valnozo.shared.standin.BackendStandIn.decrypt;
import static com.valnozo.shared.standin.BackendStandIn.encrypt;
import static com.valnozo.shared.standin.Store.s;

final class MobileHost {
    static final int WRONG_PASSWORD = 100;
    static final int UNKNOWN_EMAIL = 101;
    static final int BAD_REQUEST = 400;
    static final int NO_SESSION = 401;
    static final int FORBIDDEN = 403;
    static final int UNKNOWN_TRIP = 404;
    static final String SESSION_ENDED = "Authorization error: your session has ended. Please sign in again.";
    static final String WEAK_PASSWORD = "The password needs at least 8 characters, upper and lower case letters and a number.";

    private MobileHost() {
    }

    static Reply handle(Store store, Request r) {
        String path = r.path;
        if (path.startsWith("/conferma/")) return OtherHosts.conferma(store, r);
        if (path.equals("/mp/sendemail")) return sendEmail(store, r);
        if (path.equals("/sso/token")) return ssoToken(store, r);
        if (!path.equals("/mp/refreshjson")) return Reply.notFound();
        if (r.json != null) return addEditTrip(store, r);
        String a = r.f("a");
        if (a == null) a = guessAction(r);
        store.ampm = "true".equals(r.f("ampm"));
        switch (a) {
            case "01": return signIn(store, r);
            case "06": return signUp(store, r);
            case "21": return ssoSignIn(store, r);
            case "22": return ssoEmailCheck(store, r);
            case "31": return tfaChoice(store, r);
            case "131": return tfaResend(store, r);
            case "101": return tfaSubmit(store, r);
            case "71": return forgotPassword(store, r);
            case "72": return resendEmail(store, r);
            case "37": return currencyRates(store);
            case "82": return countries(store);
            case "83": return citiesLike(store, r);
            case "10": return airportsLike(store, r);
            case "11": return serviceNumbers(store, r);
            default: break;
        }
        JsonObject member = store.sessionMember(r.authorization());
        if (member == null && r.f("uuid") != null) member = store.sessionMember(r.f("uuid"));
        if (member == null) return error(NO_SESSION, SESSION_ENDED);
        switch (a) {
            case "02": return tripDetails(store, r, member);
            case "05": return flight(store, r, member);
            case "15": return weather(store, r, member);
            case "17": return airportGuide(store, r);
            case "20": return parkingReminder(store, r, member);
            case "26": return alternativeFlights(store, r, member);
            case "28": return feedback(store, r, member);
            case "29": return deleteSegment(store, r, member);
            case "30": return deleteTrip(store, r, member);
            case "32": return updateDetails(store, r, member);
            case "46": return agencyGuide(store, r);
            case "78": return reportLocation(store, r, member);
            case "79": return travelAdvisory(store, r, member);
            case "81": return tripBrief(store, r);
            case "85": return updatePassword(store, r, member);
            case "86": return shareTrip(store, r, member);
            case "88": return notifications(store, r, member);
            case "103": return memo(store, r, member);
            case "104": return contactUsForTrip(store, r, member);
            case "105": return addLatLng(store, r, member);
            case "107": return setupBio(store, r, member);
            case "111": return deleteAccount(store, member);
            default: return error(BAD_REQUEST, "Unknown action " + a);
        }
    }

    /** For a form without "a": the action its fields name. */
    private static String guessAction(Request r) {
        if (r.f("pw") != null && r.f("l2fa") != null) return "01";
        if (r.f("cts") != null) return "01";
        if (r.f("tfaType") != null) return r.f("code") != null ? "101" : "31";
        if (r.f("direction") != null) return "17";
        if (r.f("content") != null) return "103";
        if (r.f("ps") != null) return "20";
        if (r.f("iiId") != null) return r.f("latitude") != null ? "105" : "29";
        if (r.f("like") != null) return r.f("countryId") != null ? "83" : "10";
        if (r.f("fi") != null) return "11";
        if (r.f("cityId") != null) return "81";
        if (r.f("address") != null) return "78";
        if (r.f("fd") != null) return "28";
        if (r.f("nP") != null) return "85";
        if (r.f("ne") != null) return "32";
        if (r.f("accName") != null) return "06";
        if (r.f("androidUI") != null) return "107";
        if (r.f("idToken") != null) return "21";
        if (r.f("aac") != null) return "46";
        if (r.f("email") != null) return r.f("name") != null ? "86" : "22";
        if (r.f("tfid") != null) return r.f("c2dmAK") != null ? "05" : "26";
        if (r.f("uuid") != null && r.f("me") != null) return "131";
        return "";
    }

    //region envelope
    static Reply error(int type, String desc) {
        JsonObject e = new JsonObject();
        e.addProperty("type", type);
        e.addProperty("desc", desc);
        JsonObject o = new JsonObject();
        o.add("error", e);
        o.add("data", JsonNull.INSTANCE);
        return Reply.json(o);
    }

    static Reply ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("error", JsonNull.INSTANCE);
        o.add("data", data);
        return Reply.json(o);
    }

    static JsonObject status(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    static JsonObject mantic(JsonObject o) {
        o.addProperty("HasReachedMantic", true);
        o.addProperty("ip", "127.0.0.1");
        return o;
    }

    /** A field's plain text: decrypted when it was encrypted with the shared key, else as sent. */
    static String plain(String v) {
        String d = decrypt(v);
        return d != null ? d : v;
    }

    static long parseLong(String s, long fallback) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The trip named by the encrypted "t" (or the given field), if the member may see it. */
    static JsonObject trip(Store store, Request r, JsonObject member, String field) {
        String id = plain(r.f(field));
        if (id == null) return null;
        JsonObject trip = store.trips.get(parseLong(id, -1));
        if (trip == null || trip.has("deleted") || !store.canSee(member, trip)) return null;
        return trip;
    }

    static Reply unknownTrip() {
        return error(UNKNOWN_TRIP, "We could not find this trip.");
    }
    //endregion

    //region sign-in
    private static Reply signedIn(Store store, JsonObject member, String sessionId) {
        String token = encrypt(sessionId);
        return ok(store.signInData(member, token)).header("Authorization", token);
    }

    private static Reply signIn(Store store, Request r) {
        if (r.f("pw") != null) {
            String email = decrypt(r.f("me"));
            String password = decrypt(r.f("pw"));
            JsonObject member = store.memberByEmail(email);
            if (member == null) return error(UNKNOWN_EMAIL, "There is no account for this email address.");
            if (password == null || !password.equals(member.get("password").getAsString())) {
                return error(WRONG_PASSWORD, "The email address or password is incorrect.");
            }
            if (Store.bool(member, "inactive")) {
                return error(FORBIDDEN, "This account is not activated yet. Follow the link in the activation email we sent you.");
            }
            if (Store.bool(member, "tfa") && (s(member, "l2fa") == null || !s(member, "l2fa").equals(r.f("l2fa")))) {
                return tfaRequired(store, member);
            }
            return signedIn(store, member, store.newSession(member.get("id").getAsLong()));
        }
        if (r.f("cts") != null && !validCts(r.f("cts"))) return error(BAD_REQUEST, "The request is not valid.");
        if (r.f("androidUI") != null) {
            JsonObject member = store.member(parseLong(decrypt(r.f("m")) == null ? "" : decrypt(r.f("m")), -1));
            String device = decrypt(r.f("androidUI"));
            if (member == null || device == null || !device.equals(s(member, "bioDevice"))) {
                return error(FORBIDDEN, "Biometric sign-in is not set up on this device.");
            }
            return signedIn(store, member, store.newSession(member.get("id").getAsLong()));
        }
        JsonObject member = store.sessionMember(r.authorization());
        String id = decrypt(r.f("m"));
        if (member == null || id == null || parseLong(id, -1) != member.get("id").getAsLong()) {
            return error(NO_SESSION, SESSION_ENDED);
        }
        String token = r.authorization().replace("Bearer ", "").trim();
        return ok(store.signInData(member, token)).header("Authorization", token);
    }

    /** The rules the app shows for a new password: 8 characters or more, upper and lower case letters and a number. */
    private static boolean strongPassword(String password) {
        return password.length() >= 8 && password.matches("(?s)(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).*");
    }

    /** cts is four letters and the client's clock in millis, encrypted. */
    private static boolean validCts(String cts) {
        String p = decrypt(cts);
        return p != null && p.matches("[A-Za-z]{4}\\d{10,}");
    }

    private static Reply tfaRequired(Store store, JsonObject member) {
        String mapUuid = Store.randomToken();
        store.pending.put(mapUuid, new Store.Pending(member.get("id").getAsLong()));
        String email = member.get("email").getAsString();
        String masked = email.charAt(0) + "***" + email.substring(email.indexOf('@'));
        String mobile = s(member, "mobile") == null ? "" : s(member, "mobile");
        String maskedMobile = mobile.length() > 4 ? "***" + mobile.substring(mobile.length() - 4) : mobile;
        JsonObject d = new JsonObject();
        d.addProperty("tfa-required", true);
        d.addProperty("map-uuid", mapUuid);
        d.addProperty("tfa-email", true);
        d.addProperty("tfa-sms", !mobile.isEmpty());
        d.addProperty("tfa-authenticator", false);
        d.addProperty("tfa-push", false);
        d.addProperty("tfa-email-line1", "Email");
        d.addProperty("tfa-email-line2", "Send a code to " + masked);
        d.addProperty("tfa-sms-line1", "Text message");
        d.addProperty("tfa-sms-line2", "Send a code to " + maskedMobile);
        d.addProperty("tfa-message", "Choose how to receive your sign-in code.");
        d.addProperty("account", s(member, "account"));
        return ok(d);
    }

    private static Reply tfaChoice(Store store, Request r) {
        Store.Pending p = store.pending.get(r.f("uuid"));
        if (p == null) return error(NO_SESSION, SESSION_ENDED);
        String type = r.f("tfaType") == null || r.f("tfaType").isBlank() ? "email" : r.f("tfaType");
        store.sendTfaCode(p, type);
        JsonObject d = new JsonObject();
        d.addProperty("success", true);
        d.addProperty("message", "We sent a 6-digit code by " + (type.equals("sms") ? "text message" : type) + ". Enter it below.");
        d.addProperty("tfaType", type);
        d.addProperty("repeatTimeAuthenticator", false);
        return ok(d);
    }

    private static Reply tfaResend(Store store, Request r) {
        Store.Pending p = store.pending.get(r.f("uuid"));
        JsonObject member = p == null ? null : store.member(p.memberId);
        if (member == null || !member.get("email").getAsString().equalsIgnoreCase(plain(r.f("me")))) {
            return error(NO_SESSION, SESSION_ENDED);
        }
        store.sendTfaCode(p, p.type == null ? "email" : p.type);
        JsonObject d = new JsonObject();
        d.addProperty("success", true);
        d.addProperty("message", "We sent you a new code.");
        return ok(d);
    }

    private static Reply tfaSubmit(Store store, Request r) {
        Store.Pending p = store.pending.get(r.f("uuid"));
        JsonObject member = p == null ? null : store.member(p.memberId);
        if (member == null || !member.get("email").getAsString().equalsIgnoreCase(plain(r.f("me")))) {
            return error(NO_SESSION, SESSION_ENDED);
        }
        if (p.code == null || !p.code.equals(r.f("code"))) return error(WRONG_PASSWORD, "The code is not valid.");
        store.pending.remove(r.f("uuid"));
        member.addProperty("l2fa", Store.randomToken());
        return signedIn(store, member, store.newSession(member.get("id").getAsLong()));
    }

    private static Reply signUp(Store store, Request r) {
        String email = decrypt(r.f("me"));
        String password = decrypt(r.f("pw"));
        if (email == null || password == null || !email.contains("@")) return error(BAD_REQUEST, "Please enter a valid email address and password.");
        if (store.memberByEmail(email) != null) return error(BAD_REQUEST, "An account already exists for this email address.");
        if (!strongPassword(password)) return error(BAD_REQUEST, WEAK_PASSWORD);
        JsonObject m = new JsonObject();
        long id = store.newId();
        m.addProperty("id", id);
        m.addProperty("uuid", java.util.UUID.randomUUID().toString());
        m.addProperty("email", email.trim());
        m.addProperty("password", password);
        m.addProperty("givenName", r.f("gn") == null ? "" : r.f("gn"));
        m.addProperty("familyName", r.f("fn") == null ? "" : r.f("fn"));
        m.addProperty("mobile", r.f("mn") == null ? "" : r.f("mn"));
        m.addProperty("account", r.f("accName"));
        m.addProperty("subBrand", (int) parseLong(r.f("sb") == null ? "0" : r.f("sb"), 0));
        store.members.put(id, m);
        String token = encrypt(store.newSession(id));
        JsonObject d = mantic(new JsonObject());
        d.addProperty("newMember", true);
        d.addProperty("email", email.trim());
        d.addProperty("activationNeeded", false);
        d.add("member", store.memberJson(m, token));
        return ok(d).header("Authorization", token);
    }

    private static Reply forgotPassword(Store store, Request r) {
        JsonObject member = store.memberByEmail(decrypt(r.f("me")));
        if (member == null) return error(UNKNOWN_EMAIL, "There is no account for this email address.");
        JsonObject d = mantic(new JsonObject());
        d.addProperty("message", "We have sent instructions to reset your password to " + member.get("email").getAsString() + ".");
        d.addProperty("status", "OK");
        return ok(d);
    }

    private static Reply resendEmail(Store store, Request r) {
        JsonObject member = store.memberByEmail(decrypt(r.f("me")));
        if (member == null) return error(UNKNOWN_EMAIL, "There is no account for this email address.");
        JsonObject d = new JsonObject();
        d.addProperty("resend_message", "We have sent the activation email again to " + member.get("email").getAsString() + ".");
        return ok(d);
    }

    private static Reply ssoEmailCheck(Store store, Request r) {
        String email = plain(r.f("email"));
        JsonObject sso = store.data.getAsJsonObject("sso");
        String domain = email == null || !email.contains("@") ? "" : email.substring(email.indexOf('@') + 1).toLowerCase(Locale.ROOT);
        JsonObject d = new JsonObject();
        if (!domain.equals(sso.get("domain").getAsString())) {
            d.addProperty("status", 0);
            return ok(d);
        }
        d.addProperty("status", 1);
        d.addProperty("scopes", "openid email");
        d.addProperty("nonceSeed", Store.randomToken());
        d.addProperty("redirectURI", sso.get("redirectURI").getAsString());
        d.addProperty("brand", 16);
        d.addProperty("clientSecret", encrypt(sso.get("clientSecret").getAsString()));
        d.addProperty("clientId", encrypt(sso.get("clientId").getAsString()));
        d.addProperty("subBrand", 0);
        d.addProperty("tokenEndpoint", "https://mobile.travel-api.example/sso/token");
        d.addProperty("authorizationEndpoint", "https://mobile.travel-api.example/sso/authorize");
        return ok(d);
    }

    /** OAuth token endpoint: the code is the member's email, encrypted (the stand-in's own login page). */
    private static Reply ssoToken(Store store, Request r) {
        JsonObject sso = store.data.getAsJsonObject("sso");
        JsonObject o = new JsonObject();
        JsonObject member = store.memberByEmail(decrypt(r.f("code")));
        if (!sso.get("clientId").getAsString().equals(r.f("client_id")) || !sso.get("clientSecret").getAsString().equals(r.f("client_secret")) || member == null) {
            o.addProperty("token_type", "Bearer");
            o.addProperty("error", "invalid_grant");
            o.addProperty("error_description", "The code is not valid.");
            return Reply.json(o);
        }
        String idToken = Store.randomToken();
        store.data.getAsJsonObject("ssoTokens").addProperty(idToken, member.get("id").getAsLong());
        o.addProperty("access_token", Store.randomToken());
        o.addProperty("expires_in", 3600);
        o.addProperty("scope", "openid email");
        o.addProperty("token_type", "Bearer");
        o.addProperty("id_token", idToken);
        return Reply.json(o);
    }

    private static Reply ssoSignIn(Store store, Request r) {
        JsonObject tokens = store.data.getAsJsonObject("ssoTokens");
        String idToken = r.f("idToken");
        if (idToken == null || !tokens.has(idToken)) return error(FORBIDDEN, "Your company sign-in could not be confirmed.");
        JsonObject member = store.member(tokens.get(idToken).getAsLong());
        tokens.remove(idToken);
        if (member == null) return error(UNKNOWN_EMAIL, "There is no account for this email address.");
        return signedIn(store, member, store.newSession(member.get("id").getAsLong()));
    }

    private static Reply setupBio(Store store, Request r, JsonObject member) {
        String id = decrypt(r.f("m"));
        String device = decrypt(r.f("androidUI"));
        if (id == null || parseLong(id, -1) != member.get("id").getAsLong() || device == null) return error(BAD_REQUEST, "The request is not valid.");
        member.addProperty("bioDevice", device);
        JsonObject d = new JsonObject();
        d.addProperty("status", "success");
        d.addProperty("HasReachedMantic", true);
        return ok(d);
    }
    //endregion

    //region reference data
    private static Reply currencyRates(Store store) {
        JsonObject c = store.data.getAsJsonObject("currency").deepCopy();
        c.addProperty("cLastUpdate", store.today.format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)));
        return ok(c);
    }

    private static Reply countries(Store store) {
        JsonArray a = new JsonArray();
        for (JsonObject c : store.countries.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.get("id").getAsLong());
            o.addProperty("name", c.get("name").getAsString());
            a.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("countries", a);
        return ok(d);
    }

    private static Reply citiesLike(Store store, Request r) {
        String like = r.f("like") == null ? "" : r.f("like").toLowerCase(Locale.ROOT);
        long countryId = parseLong(r.f("countryId") == null ? "-1" : r.f("countryId"), -1);
        JsonArray a = new JsonArray();
        for (JsonObject c : store.cities.values()) {
            if ((countryId <= 0 || c.get("countryId").getAsLong() == countryId) && c.get("name").getAsString().toLowerCase(Locale.ROOT).contains(like)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", c.get("id").getAsLong());
                o.addProperty("name", c.get("name").getAsString());
                a.add(o);
            }
        }
        JsonObject d = new JsonObject();
        d.add("cities", a);
        return ok(d);
    }

    private static Reply airportsLike(Store store, Request r) {
        String like = r.f("like") == null ? "" : r.f("like").toLowerCase(Locale.ROOT);
        JsonArray a = new JsonArray();
        for (JsonElement e : store.data.getAsJsonArray("airports")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject city = store.cities.get(p.get("cityId").getAsLong());
            JsonObject country = store.countries.get(city.get("countryId").getAsLong());
            String text = (p.get("iata").getAsString() + " " + p.get("name").getAsString() + " " + city.get("name").getAsString()).toLowerCase(Locale.ROOT);
            if (!text.contains(like)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", p.get("id").getAsLong());
            o.addProperty("iata", p.get("iata").getAsString());
            o.addProperty("name", p.get("name").getAsString());
            JsonObject c = new JsonObject();
            c.addProperty("countryId", country.get("id").getAsLong());
            c.addProperty("cityId", city.get("id").getAsLong());
            c.addProperty("cityName", city.get("name").getAsString());
            c.addProperty("cityCode", city.get("code").getAsString());
            o.add("city", c);
            JsonObject k = new JsonObject();
            k.addProperty("countryId", country.get("id").getAsLong());
            k.addProperty("countryName", country.get("name").getAsString());
            k.addProperty("countryCode", country.get("code").getAsString());
            o.add("country", k);
            a.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("ports", a);
        return ok(d);
    }

    static LocalDate parseDate(String s) {
        if (s == null) return null;
        String t = s.trim();
        for (String p : new String[]{"yyyy-M-d_H:m", "yyyy-M-d H:m", "yyyy-M-d'T'H:m", "yyyy-M-d", "d/M/yyyy", "M/d/yyyy"}) {
            try {
                if (p.contains("H")) return LocalDateTime.parse(t, DateTimeFormatter.ofPattern(p, Locale.US)).toLocalDate();
                return LocalDate.parse(t, DateTimeFormatter.ofPattern(p, Locale.US));
            } catch (RuntimeException ignored) {
            }
        }
        return null;
    }

    static String parseTime(String s, String fallback) {
        if (s == null) return fallback;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{1,2}):(\\d{1,2})").matcher(s);
        return m.find() ? String.format(Locale.ROOT, "%02d:%02d", Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))) : fallback;
    }

    private static Reply serviceNumbers(Store store, Request r) {
        String from = r.f("fi") == null ? "" : r.f("fi").toUpperCase(Locale.ROOT);
        String to = r.f("ti") == null ? "" : r.f("ti").toUpperCase(Locale.ROOT);
        LocalDate date = parseDate(r.f("d"));
        if (date == null) date = store.today;
        JsonArray plus = new JsonArray();
        JsonArray numbers = new JsonArray();
        JsonArray carriers = new JsonArray();
        for (JsonElement e : store.data.getAsJsonArray("schedules")) {
            JsonObject f = e.getAsJsonObject();
            if (!f.get("from").getAsString().equals(from) || !f.get("to").getAsString().equals(to)) continue;
            String[] hm = f.get("time").getAsString().split(":");
            JsonObject n = new JsonObject();
            // The app pads the minutes itself ("9" and "5" show as 9:05).
            n.addProperty("minutes", String.valueOf(Integer.parseInt(hm[1])));
            n.addProperty("carrier", f.get("carrier").getAsString());
            n.addProperty("hour", String.valueOf(Integer.parseInt(hm[0])));
            n.addProperty("serviceNo", f.get("serviceNo").getAsString());
            plus.add(n);
            numbers.add(f.get("serviceNo").getAsString());
            if (!carriers.contains(f.get("carrier"))) carriers.add(f.get("carrier").getAsString());
        }
        JsonObject d = new JsonObject();
        d.addProperty("parseableDate", date.toString());
        d.addProperty("dateUni", date.format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)));
        d.addProperty("dateUS", date.format(DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US)));
        d.addProperty("parseableDateFmt", "yyyy-MM-dd");
        d.addProperty("fromIATA", from);
        d.add("carries", carriers);
        d.addProperty("date", date.format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US)));
        d.addProperty("toIATA", to);
        d.add("serviceNumbers_plus", plus);
        d.add("serviceNumbers", numbers);
        return ok(d);
    }

    private static Reply agencyGuide(Store store, Request r) {
        String code = r.f("aac");
        if (code != null && !code.isEmpty() && !code.equals(store.data.getAsJsonObject("agency").get("code").getAsString())) {
            return error(BAD_REQUEST, "There is no guide for this agency.");
        }
        return ok(store.data.get("agencyGuide"));
    }

    private static Reply airportGuide(Store store, Request r) {
        String ti = r.f("ti") == null ? "" : r.f("ti");
        JsonObject guides = store.data.getAsJsonObject("airportGuides");
        if (!guides.has(ti)) return error(BAD_REQUEST, "There is no guide for this terminal.");
        JsonObject g = guides.getAsJsonObject(ti);
        JsonObject d = new JsonObject();
        d.addProperty("iata", g.get("iata").getAsString());
        d.addProperty("terminalLogosNum", 0);
        d.addProperty("direction", r.f("direction") == null ? "departure" : r.f("direction"));
        d.addProperty("tId", ti);
        d.addProperty("terminalLogos", "");
        d.add("terminalGuide", g.get("guide"));
        return ok(d);
    }

    private static Reply tripBrief(Store store, Request r) {
        JsonObject country = store.countries.get(parseLong(r.f("countryId") == null ? "" : r.f("countryId"), -1));
        if (country == null) return error(BAD_REQUEST, "There is no brief for this destination.");
        JsonObject city = store.cities.get(parseLong(r.f("cityId") == null ? "" : r.f("cityId"), -1));
        JsonObject d = new JsonObject();
        d.addProperty("countryName", country.get("name").getAsString());
        d.addProperty("cityName", city == null ? null : city.get("name").getAsString());
        d.addProperty("tripBrief", country.get("brief").getAsString());
        return ok(d);
    }
    //endregion

    //region trips
    private static Reply tripDetails(Store store, Request r, JsonObject member) {
        JsonObject trip = trip(store, r, member, "t");
        if (trip == null) return unknownTrip();
        return ok(store.tripDetails(member, trip));
    }

    private static JsonObject segmentOf(Store store, JsonObject member, JsonObject trip, String encryptedId) {
        String id = plain(encryptedId);
        if (id == null) return null;
        long segId = parseLong(id, -1);
        if (trip != null) return store.segment(trip, segId);
        for (JsonObject t : store.trips.values()) {
            if (t.has("deleted") || !store.canSee(member, t)) continue;
            JsonObject seg = store.segment(t, segId);
            if (seg != null) return seg;
        }
        return null;
    }

    private static JsonObject tripOfSegment(Store store, JsonObject seg) {
        for (JsonObject t : store.trips.values()) {
            if (t.getAsJsonArray("segments").contains(seg)) return t;
        }
        return null;
    }

    private static Reply flight(Store store, Request r, JsonObject member) {
        JsonObject trip = trip(store, r, member, "t");
        if (trip == null) return unknownTrip();
        JsonObject seg = segmentOf(store, member, trip, r.f("tfid"));
        if (seg == null || !seg.has("flight")) return error(BAD_REQUEST, "We could not find this flight.");
        return ok(store.flightJson(trip, seg));
    }

    private static Reply alternativeFlights(Store store, Request r, JsonObject member) {
        JsonObject trip = trip(store, r, member, "t");
        if (trip == null) return unknownTrip();
        JsonObject seg = segmentOf(store, member, trip, r.f("tfid"));
        if (seg == null || !seg.has("flight")) return error(BAD_REQUEST, "We could not find this flight.");
        JsonObject f = seg.getAsJsonObject("flight");
        String from = f.get("fromIATA").getAsString();
        String to = f.get("toIATA").getAsString();
        LocalDate date = store.segmentStart(trip, seg).toLocalDate();
        JsonArray list = new JsonArray();
        for (JsonElement e : store.data.getAsJsonArray("schedules")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.get("from").getAsString().equals(from) || !s.get("to").getAsString().equals(to)) continue;
            if (s.get("serviceNo").getAsString().equals(f.get("serviceNo").getAsString())) continue;
            JsonObject o = new JsonObject();
            o.addProperty("depTime", java.time.LocalTime.parse(s.get("time").getAsString()).format(store.hm()));
            o.addProperty("to", store.airport(to).get("name").getAsString());
            o.addProperty("distanceFromDeparturePort", "0");
            o.addProperty("carrierIcon", "carrier_" + s.get("carrier").getAsString().toLowerCase(Locale.ROOT));
            o.addProperty("depDate", date.format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US)));
            o.addProperty("carrierUrl", s.get("url").getAsString());
            o.addProperty("distanceFromDestinationPort", "0");
            o.addProperty("carrierContactNos", s.get("phone").getAsString());
            o.addProperty("carrier", s.get("carrierName").getAsString());
            o.addProperty("depDateUni", date.toString());
            o.addProperty("from", store.airport(from).get("name").getAsString());
            o.addProperty("serviceNo", s.get("serviceNo").getAsString());
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("to", store.airport(to).get("name").getAsString());
        d.addProperty("from", store.airport(from).get("name").getAsString());
        d.addProperty("more", false);
        d.add("alternateServices", list);
        return ok(d);
    }

    private static Reply weather(Store store, Request r, JsonObject member) {
        JsonObject trip = trip(store, r, member, "t");
        if (trip == null) return unknownTrip();
        JsonArray list = new JsonArray();
        for (JsonElement e : store.tripCities(trip)) {
            JsonObject city = store.cities.get(e.getAsJsonObject().get("id").getAsLong());
            JsonArray daily = store.weatherJson(city);
            if (daily.size() == 0) continue;
            JsonObject w = new JsonObject();
            w.addProperty("cityImage", "city_" + city.get("code").getAsString().toLowerCase(Locale.ROOT));
            w.addProperty("cityType", city.get("id").getAsLong() == trip.get("cityId").getAsLong() ? "destination" : "origin");
            w.addProperty("cityName", city.get("name").getAsString());
            w.add("weatherDaily", daily);
            list.add(w);
        }
        JsonObject d = mantic(new JsonObject());
        d.add("weather", list);
        return ok(d);
    }

    private static Reply contactUsForTrip(Store store, Request r, JsonObject member) {
        JsonObject trip = trip(store, r, member, "t");
        JsonObject c = store.data.get("contactUs").getAsJsonObject().deepCopy();
        if (trip != null) {
            c.addProperty("ContactBlurb", "Questions about " + trip.get("name").getAsString() + " (booking " + s(trip, "bookingRef") + ")? We are here day and night.");
        }
        JsonObject d = new JsonObject();
        d.add("contactUs", c);
        return ok(d);
    }

    private static Reply notifications(Store store, Request r, JsonObject member) {
        JsonObject trip = trip(store, r, member, "t");
        if (trip == null) return unknownTrip();
        JsonObject d = new JsonObject();
        d.add("notifications", store.notificationsJson(trip));
        return ok(d);
    }

    private static Reply travelAdvisory(Store store, Request r, JsonObject member) {
        JsonObject trip = trip(store, r, member, "t");
        if (trip == null) return unknownTrip();
        JsonArray list = new JsonArray();
        java.util.Set<Long> seen = new java.util.HashSet<>();
        for (JsonElement e : store.tripCities(trip)) {
            long countryId = e.getAsJsonObject().get("countryId").getAsLong();
            if (!seen.add(countryId)) continue;
            JsonObject country = store.countries.get(countryId);
            if (!country.has("advisory")) continue;
            JsonObject adv = country.getAsJsonObject("advisory").deepCopy();
            adv.addProperty("countryName", country.get("name").getAsString());
            if (!adv.has("alerts")) adv.add("alerts", new JsonArray());
            list.add(adv);
        }
        JsonObject d = new JsonObject();
        d.add("countries", list);
        return ok(d);
    }

    private static Reply memo(Store store, Request r, JsonObject member) {
        JsonObject trip = trip(store, r, member, "t");
        if (trip == null) return unknownTrip();
        boolean delete = "true".equals(r.f("delete"));
        String content = r.f("content") == null ? "" : r.f("content");
        JsonObject old = trip.has("memo") ? trip.getAsJsonObject("memo") : null;
        JsonObject m = new JsonObject();
        long now = System.currentTimeMillis();
        String name = store.fullName(member);
        m.addProperty("previous", old == null ? null : s(old, "content"));
        m.addProperty("createdBy", old == null ? name : s(old, "createdBy"));
        m.addProperty("createdById", old == null ? member.get("id").getAsLong() : old.get("createdById").getAsLong());
        m.addProperty("id", old == null ? store.newId() : old.get("id").getAsLong());
        m.addProperty("lastEditedByName", name);
        m.addProperty("lastEdited", now);
        m.addProperty("lastEditedById", member.get("id").getAsLong());
        m.addProperty("deletedDate", delete ? store.today.toString() : null);
        m.addProperty("deleted", delete);
        m.addProperty("content", delete ? "" : content);
        m.addProperty("lastEditedBy", member.get("email").getAsString());
        if (delete) trip.remove("memo");
        else {
            trip.add("memo", m);
            store.addNotification(trip, "Memo", content, "Memo from " + name, null, null);
        }
        JsonObject d = new JsonObject();
        d.add("memo", delete ? JsonNull.INSTANCE : m);
        d.addProperty("id", String.valueOf(m.get("id").getAsLong()));
        d.addProperty("message", delete ? "Memo deleted." : "Memo saved.");
        return ok(d);
    }

    private static Reply parkingReminder(Store store, Request r, JsonObject member) {
        JsonObject trip = trip(store, r, member, "t");
        if (trip == null) return unknownTrip();
        String name = r.f("name") == null ? "" : r.f("name");
        String bay = r.f("ps") == null ? "" : r.f("ps");
        JsonObject rem = new JsonObject();
        rem.addProperty("bay", bay);
        rem.addProperty("end_timestamp", store.millis(store.tripEnd(trip)));
        rem.addProperty("name", name);
        rem.addProperty("value", bay.isEmpty() ? name : name + " - " + bay);
        rem.addProperty("longitude", r.f("longitude") == null ? 0.0 : Double.parseDouble(r.f("longitude")));
        rem.addProperty("latitude", r.f("latitude") == null ? 0.0 : Double.parseDouble(r.f("latitude")));
        if (!trip.has("reminders")) trip.add("reminders", new JsonArray());
        trip.getAsJsonArray("reminders").add(rem);
        JsonObject d = new JsonObject();
        d.addProperty("id", store.newId());
        d.addProperty("detail", rem.get("value").getAsString());
        return ok(d);
    }

    private static Reply addLatLng(Store store, Request r, JsonObject member) {
        JsonObject seg = segmentOf(store, member, null, r.f("iiId"));
        if (seg == null) return error(BAD_REQUEST, "We could not find this item.");
        try {
            seg.addProperty("lat", Double.parseDouble(r.f("latitude")));
            seg.addProperty("lng", Double.parseDouble(r.f("longitude")));
        } catch (RuntimeException e) {
            return error(BAD_REQUEST, "The coordinates are not valid.");
        }
        return ok(status("OK"));
    }

    private static Reply deleteSegment(Store store, Request r, JsonObject member) {
        JsonObject seg = segmentOf(store, member, null, r.f("iiId"));
        if (seg == null) return error(BAD_REQUEST, "We could not find this item.");
        JsonObject trip = tripOfSegment(store, seg);
        if (trip.get("traveller").getAsLong() != member.get("id").getAsLong() && !(trip.has("booker") && trip.get("booker").getAsLong() == member.get("id").getAsLong())) {
            return error(FORBIDDEN, "Only the traveller or booker can change this trip.");
        }
        trip.getAsJsonArray("segments").remove(seg);
        return ok(status("success"));
    }

    private static Reply deleteTrip(Store store, Request r, JsonObject member) {
        JsonObject trip = trip(store, r, member, "t");
        if (trip == null) return unknownTrip();
        long id = member.get("id").getAsLong();
        if (trip.get("traveller").getAsLong() == id || (trip.has("booker") && trip.get("booker").getAsLong() == id)) {
            trip.addProperty("deleted", true);
        } else {
            Iterator<JsonElement> it = trip.getAsJsonArray("shares").iterator();
            while (it.hasNext()) {
                if (it.next().getAsJsonObject().get("email").getAsString().equalsIgnoreCase(member.get("email").getAsString())) it.remove();
            }
        }
        String token = r.authorization().replace("Bearer ", "").trim();
        return ok(store.signInData(member, token));
    }

    private static Reply shareTrip(Store store, Request r, JsonObject member) {
        JsonObject trip = trip(store, r, member, "t");
        if (trip == null) return unknownTrip();
        String email = plain(r.f("email"));
        String name = plain(r.f("name"));
        if (email == null || !email.contains("@")) return error(BAD_REQUEST, "Please enter a valid email address.");
        if (!trip.has("shares")) trip.add("shares", new JsonArray());
        for (JsonElement e : trip.getAsJsonArray("shares")) {
            if (e.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email.trim())) {
                JsonObject d = new JsonObject();
                d.addProperty("status", 0);
                d.addProperty("message", "This trip is already shared with " + email.trim() + ".");
                return ok(d);
            }
        }
        JsonObject sh = new JsonObject();
        sh.addProperty("id", String.valueOf(store.newId()));
        sh.addProperty("name", name == null || name.isBlank() || name.contains("@") ? email.trim() : name.trim());
        sh.addProperty("email", email.trim());
        trip.getAsJsonArray("shares").add(sh);
        JsonObject d = new JsonObject();
        d.addProperty("status", 1);
        d.addProperty("message", "Trip shared with " + email.trim() + ".");
        return ok(d);
    }

    private static Reply reportLocation(Store store, Request r, JsonObject member) {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(r.f("latitude"));
            lng = Double.parseDouble(r.f("longitude"));
        } catch (RuntimeException e) {
            return error(BAD_REQUEST, "The location is not valid.");
        }
        JsonObject report = new JsonObject();
        report.addProperty("member", member.get("id").getAsLong());
        report.addProperty("latitude", lat);
        report.addProperty("longitude", lng);
        report.addProperty("address", r.f("address"));
        report.addProperty("at", System.currentTimeMillis());
        if (!store.data.has("locationReports")) store.data.add("locationReports", new JsonArray());
        store.data.getAsJsonArray("locationReports").add(report);
        JsonObject trip = trip(store, r, member, "t");
        if (trip != null) {
            store.addNotification(trip, "Reported location", "<p>" + store.fullName(member) + " is at " + (r.f("address") == null ? lat + ", " + lng : r.f("address")) + "</p>", "Location reported", lat, lng);
        }
        JsonObject d = mantic(new JsonObject());
        d.addProperty("status", true);
        return ok(d);
    }

    private static Reply addEditTrip(Store store, Request r) {
        JsonObject body = r.json;
        JsonObject meta = body.has("metadata") ? body.getAsJsonObject("metadata") : new JsonObject();
        JsonObject member = store.sessionMember(r.authorization());
        if (member == null) member = store.sessionMember(s(meta, "uuid"));
        if (member == null) return error(NO_SESSION, SESSION_ENDED);
        String idText = decrypt(s(body, "tripId"));
        if (idText == null) idText = s(body, "tripId");
        long tripId = parseLong(idText == null ? "-1" : idText, -1);
        JsonObject trip;
        boolean edited = tripId > 0;
        if (edited) {
            trip = store.trips.get(tripId);
            if (trip == null || trip.has("deleted") || !store.canSee(member, trip) || store.sharedWith(member, trip)) return unknownTrip();
        } else {
            trip = new JsonObject();
            tripId = store.newId();
            trip.addProperty("id", tripId);
            trip.addProperty("traveller", member.get("id").getAsLong());
            trip.addProperty("startDay", 0);
            trip.addProperty("bookingRef", "");
            trip.add("segments", new JsonArray());
            JsonArray tiles = new JsonArray();
            for (String t : new String[]{"EDIT_TRIP", "WEATHER", "MEMO", "ADD_TO_CALENDAR", "EXPENSES", "CURRENCY"}) tiles.add(t);
            trip.add("tiles", tiles);
        }
        JsonArray newSegments = new JsonArray();
        LocalDate earliest = null;
        if (body.has("flights")) {
            for (JsonElement e : body.getAsJsonArray("flights")) {
                JsonObject f = e.getAsJsonObject();
                LocalDate date = parseDate(s(f, "depDateServer"));
                if (date == null) return tripNotSaved(edited, "The date of flight " + s(f, "serviceNo") + " is not valid.");
                JsonObject from = store.airport(s(f, "depPortIATA"));
                JsonObject to = store.airport(s(f, "arrPortIATA"));
                String serviceNo = s(f, "serviceNo") == null ? "" : s(f, "serviceNo").replace(" ", "");
                String time = "09:00";
                for (JsonElement sc : store.data.getAsJsonArray("schedules")) {
                    if (sc.getAsJsonObject().get("serviceNo").getAsString().equalsIgnoreCase(serviceNo)) time = sc.getAsJsonObject().get("time").getAsString();
                }
                time = parseTime(s(f, "depDateServer"), time);
                JsonObject seg = new JsonObject();
                seg.addProperty("id", store.newId());
                seg.addProperty("type", "flight");
                seg.addProperty("date", date.toString());
                seg.addProperty("time", time);
                seg.addProperty("endTime", LocalDateTimeShift.plus(time, 2));
                seg.addProperty("value", serviceNo);
                seg.addProperty("company", serviceNo.length() > 2 ? serviceNo.substring(0, 2) : serviceNo);
                seg.addProperty("number", serviceNo);
                seg.addProperty("createdBy", "USER");
                if (from != null) seg.addProperty("cityId", from.get("cityId").getAsLong());
                if (to != null) seg.addProperty("destCityId", to.get("cityId").getAsLong());
                if (from != null && to != null) {
                    JsonObject fl = new JsonObject();
                    fl.addProperty("carrier", serviceNo.length() > 2 ? serviceNo.substring(0, 2) : serviceNo);
                    fl.addProperty("carrierCode", serviceNo.length() > 2 ? serviceNo.substring(0, 2) : serviceNo);
                    fl.addProperty("serviceNo", serviceNo);
                    fl.addProperty("fromIATA", from.get("iata").getAsString());
                    fl.addProperty("toIATA", to.get("iata").getAsString());
                    seg.add("flight", fl);
                    seg.addProperty("origin", from.get("name").getAsString());
                    seg.addProperty("destination", to.get("name").getAsString());
                }
                newSegments.add(seg);
                if (earliest == null || date.isBefore(earliest)) earliest = date;
            }
        }
        if (body.has("items")) {
            for (JsonElement e : body.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                LocalDate date = parseDate(s(it, "startDateServer"));
                if (date == null) return tripNotSaved(edited, "The start of the " + s(it, "type") + " is not valid.");
                LocalDate endDate = parseDate(s(it, "endDateServer"));
                JsonObject seg = new JsonObject();
                seg.addProperty("id", store.newId());
                seg.addProperty("type", s(it, "type") == null ? "other" : s(it, "type"));
                seg.addProperty("date", date.toString());
                seg.addProperty("time", parseTime(s(it, "startDateServer"), "12:00"));
                if (endDate != null) {
                    seg.addProperty("endDate", endDate.toString());
                    seg.addProperty("endTime", parseTime(s(it, "endDateServer"), "12:00"));
                }
                String name = s(it, "name") == null || "-1".equals(s(it, "name")) ? seg.get("type").getAsString() : s(it, "name");
                seg.addProperty("value", name);
                seg.addProperty("name", name);
                seg.addProperty("company", name);
                if (s(it, "address") != null) seg.addProperty("address", s(it, "address"));
                if (s(it, "reference") != null && !"-1".equals(s(it, "reference"))) seg.addProperty("reference", s(it, "reference"));
                if (it.has("cityId") && it.get("cityId").getAsLong() > 0) seg.addProperty("cityId", it.get("cityId").getAsLong());
                if (it.has("cityIdDest") && it.get("cityIdDest").getAsLong() > 0) seg.addProperty("destCityId", it.get("cityIdDest").getAsLong());
                if (s(it, "from") != null) seg.addProperty("origin", s(it, "from"));
                if (s(it, "to") != null) seg.addProperty("destination", s(it, "to"));
                JsonArray sub = new JsonArray();
                if (s(it, "telephone") != null) sub.add(pair("Telephone", s(it, "telephone")));
                if (s(it, "details") != null && !"-1".equals(s(it, "details"))) sub.add(pair("Details", s(it, "details")));
                seg.add("sub", sub);
                seg.addProperty("createdBy", "USER");
                newSegments.add(seg);
                if (earliest == null || date.isBefore(earliest)) earliest = date;
            }
        }
        // Segment days are kept relative to the trip's first day, which may move earlier.
        LocalDate start = store.tripStart(trip);
        if (!edited && earliest != null) start = earliest;
        if (edited && earliest != null && earliest.isBefore(start)) {
            int shift = (int) ChronoUnit.DAYS.between(earliest, start);
            for (JsonElement e : trip.getAsJsonArray("segments")) {
                JsonObject seg = e.getAsJsonObject();
                seg.addProperty("day", seg.get("day").getAsInt() + shift);
                if (seg.has("endDay")) seg.addProperty("endDay", seg.get("endDay").getAsInt() + shift);
            }
            start = earliest;
        }
        trip.addProperty("startDay", ChronoUnit.DAYS.between(store.today, start));
        for (JsonElement e : newSegments) {
            JsonObject seg = e.getAsJsonObject();
            seg.addProperty("day", ChronoUnit.DAYS.between(start, LocalDate.parse(seg.remove("date").getAsString())));
            if (seg.has("endDate")) seg.addProperty("endDay", ChronoUnit.DAYS.between(start, LocalDate.parse(seg.remove("endDate").getAsString())));
            trip.getAsJsonArray("segments").add(seg);
        }
        String name = s(body, "tripName");
        if (name != null && !name.isBlank()) trip.addProperty("name", name.trim());
        if (!trip.has("cityId")) {
            long cityId = -1;
            for (JsonElement e : trip.getAsJsonArray("segments")) {
                JsonObject seg = e.getAsJsonObject();
                if (seg.has("destCityId")) cityId = seg.get("destCityId").getAsLong();
                else if (cityId < 0 && seg.has("cityId")) cityId = seg.get("cityId").getAsLong();
                if (seg.has("destCityId")) break;
            }
            if (cityId < 0) cityId = store.data.get("defaultCityId").getAsLong();
            trip.addProperty("cityId", cityId);
            if (!trip.has("name")) trip.addProperty("name", "Trip to " + store.cities.get(cityId).get("name").getAsString());
        }
        if (!trip.has("name")) trip.addProperty("name", "My trip");
        store.trips.put(tripId, trip);
        JsonObject out = new JsonObject();
        JsonObject m = new JsonObject();
        m.addProperty("tripId", tripId);
        m.addProperty("success", true);
        m.addProperty("edited", edited);
        out.add("errors", JsonNull.INSTANCE);
        out.add("metadata", m);
        return Reply.json(out);
    }

    /** The answer for a trip that was not saved: nothing of it is kept. */
    private static Reply tripNotSaved(boolean edited, String why) {
        JsonObject out = new JsonObject();
        JsonArray errors = new JsonArray();
        errors.add(why);
        JsonObject m = new JsonObject();
        m.addProperty("success", false);
        m.addProperty("edited", edited);
        out.add("errors", errors);
        out.add("metadata", m);
        return Reply.json(out);
    }

    static JsonArray pair(String k, String v) {
        JsonArray a = new JsonArray();
        a.add(k);
        a.add(v);
        return a;
    }

    /** HH:mm plus some hours, within the day. */
    static final class LocalDateTimeShift {
        static String plus(String hm, int hours) {
            java.time.LocalTime t = java.time.LocalTime.parse(hm);
            java.time.LocalTime u = t.plusHours(hours);
            return (u.isBefore(t) ? java.time.LocalTime.of(23, 59) : u).toString();
        }
    }
    //endregion

    //region member
    private static Reply feedback(Store store, Request r, JsonObject member) {
        String details = r.f("fd");
        if (details == null || details.isBlank()) return error(BAD_REQUEST, "Please tell us your feedback.");
        JsonObject fb = new JsonObject();
        fb.addProperty("member", member.get("id").getAsLong());
        fb.addProperty("email", plain(r.f("fe")));
        fb.addProperty("name", plain(r.f("fn")));
        fb.addProperty("details", details);
        store.feedback.add(fb);
        JsonObject d = mantic(new JsonObject());
        d.addProperty("id", String.valueOf(store.newId()));
        return ok(d);
    }

    private static Reply updateDetails(Store store, Request r, JsonObject member) {
        String email = plain(r.f("ne"));
        if (email != null && !email.isBlank() && !email.equalsIgnoreCase(member.get("email").getAsString())) {
            JsonObject other = store.memberByEmail(email);
            if (other != null) return error(BAD_REQUEST, "An account already exists for this email address.");
            if (!email.contains("@")) return error(BAD_REQUEST, "Please enter a valid email address.");
            member.addProperty("email", email.trim());
        }
        if (r.f("fn") != null && !r.f("fn").isBlank()) member.addProperty("familyName", r.f("fn").trim());
        if (r.f("gn") != null && !r.f("gn").isBlank()) member.addProperty("givenName", r.f("gn").trim());
        if (r.f("mn") != null) member.addProperty("mobile", r.f("mn").trim());
        if (r.f("accName") != null) member.addProperty("account", r.f("accName").trim());
        JsonObject d = mantic(new JsonObject());
        d.add("member", store.memberJson(member, r.authorization().replace("Bearer ", "").trim()));
        d.addProperty("updateSuccessful", true);
        return ok(d);
    }

    private static Reply updatePassword(Store store, Request r, JsonObject member) {
        String old = decrypt(r.f("oP"));
        String neu = decrypt(r.f("nP"));
        if (old == null || !old.equals(member.get("password").getAsString())) return error(WRONG_PASSWORD, "The current password is incorrect.");
        if (neu == null || neu.isBlank()) return error(BAD_REQUEST, "Please enter a new password.");
        if (!strongPassword(neu)) return error(BAD_REQUEST, WEAK_PASSWORD);
        member.addProperty("password", neu);
        return ok(mantic(status("SUCCESS")));
    }

    private static Reply deleteAccount(Store store, JsonObject member) {
        member.addProperty("deleted", true);
        store.endSessions(member.get("id").getAsLong());
        JsonObject d = new JsonObject();
        d.addProperty("status", "success");
        d.addProperty("message", "Your account has been deleted.");
        return ok(d);
    }
    //endregion

    //region invoice mail
    private static Reply sendEmail(Store store, Request r) {
        JsonObject member = store.sessionMember(r.authorization());
        JsonObject o = new JsonObject();
        if (member == null) {
            o.addProperty("errors", SESSION_ENDED);
            o.addProperty("status", "ERROR");
            return Reply.json(o);
        }
        JsonObject body = r.json == null ? new JsonObject() : r.json;
        JsonArray to = new JsonArray();
        if (body.has("emailAddresses")) {
            for (JsonElement e : body.getAsJsonArray("emailAddresses")) to.add(plain(e.getAsString()));
        }
        if (to.size() == 0) {
            o.addProperty("errors", "No recipient.");
            o.addProperty("status", "ERROR");
            return Reply.json(o);
        }
        JsonObject mail = new JsonObject();
        mail.add("to", to);
        mail.addProperty("subject", s(body, "emailSubject"));
        mail.addProperty("tripId", body.has("tripId") ? body.get("tripId").getAsLong() : 0);
        if (!store.data.has("sentMails")) store.data.add("sentMails", new JsonArray());
        store.data.getAsJsonArray("sentMails").add(mail);
        o.add("errors", JsonNull.INSTANCE);
        o.addProperty("status", "OK");
        return Reply.json(o);
    }
    //endregion
}
