/*
 * A stand-in for the school's server, which cannot be had: it answers the app's XML API (uk.co.lorronia.api.ApiService,
 * under /v3/) and the image paths (/v3/logo, /storage/photo/<id>) from the data in stubs/school-data.xml, kept in memory
 * and changed by the requests. Sign-in checks the password and issues a token; every other request, except the school
 * search and the logo, must carry it as the query parameter access_token (the app's SharedPrefsInterceptor adds it).
 * Errors answer 4xx with <xml><error>text</error></xml>.
 *
 * Run: java stubs/schoolserver/SchoolServer.java   (port: -Dport=N or env SCHOOL_SERVER_PORT, default 8089;
 * data file: -Ddata=path, default stubs/school-data.xml). Tests call SchoolServer.start(port) and stop().
 */
package schoolserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class SchoolServer {
    // the school logo and every photo: a plain amber square, 120 pixels a side
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAHgAAAB4CAIAAAC2BqGFAAAAs0lEQVR42u3QMQ0AAAgDsJnBOxb5cAFPkypoposDUSBaNKJFi7YgWjSiRYu2IF"
            + "o0okWLRrRoRIsWjWjRiBYtGtGiES1aNKJFI1q0aESLRrRo0YgWjWjRohEtGtGiRSNaNKJFi0a0aESLFo1o0YgWLRrRohEtWjSiRSNatGhEi0a0"
            + "aNGIFo1o0aIRLRrRokUjWjSiRYtGtGhEixaNaNGIFi0a0aIRLVo0okUjWrRoRItG9L8F1CPHTrGQw8sAAAAASUVORK5CYII=");
    private static final String MODULES = Stream.of("notifications", "messages", "letters_home", "calendar", "timetable",
            "homework", "attendance", "contact", "parents_evening", "contact_info").map(m -> el(m, "1")).collect(Collectors.joining());
    private static HttpServer server;
    private static List<Map<String, String>> rows;
    private static final Map<String, String> sessions = new HashMap<>(); // token -> user id
    private static final Map<String, Map<String, String>> settings = new HashMap<>(); // user id/device -> values
    private static int nextId;

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("port", System.getenv().getOrDefault("SCHOOL_SERVER_PORT", "8089")));
        start(port);
        System.out.println("Stand-in school server on http://localhost:" + port + "/v3/");
    }

    public static synchronized void start(int port) throws IOException {
        load(new File(System.getProperty("data", "stubs/school-data.xml")));
        // Another test run on this machine may hold the port: wait for it (up to five minutes)
        for (int tries = 0; ; tries++) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                break;
            } catch (java.net.BindException e) {
                if (tries == 3000) throw e;
                try { Thread.sleep(100); } catch (InterruptedException stop) { throw e; }
            }
        }
        server.createContext("/", SchoolServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        server.stop(0);
    }

    private static void load(File file) throws IOException {
        try {
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement().getElementsByTagName("*");
            rows = new ArrayList<>();
            Pattern day = Pattern.compile("\\{([dm])([+-]\\d+)}");
            for (int i = 0; i < nodes.getLength(); i++) {
                Element e = (Element) nodes.item(i);
                Map<String, String> row = new HashMap<>(Map.of("kind", e.getTagName()));
                NamedNodeMap attrs = e.getAttributes();
                for (int a = 0; a < attrs.getLength(); a++) {
                    Matcher m = day.matcher(attrs.item(a).getNodeValue());
                    row.put(attrs.item(a).getNodeName(), m.replaceAll(r -> (r.group(1).equals("m") ? LocalDate.now().withDayOfMonth(1) : LocalDate.now()).plusDays(Long.parseLong(r.group(2))).toString()));
                }
                if (row.containsKey("roles")) row.put("user_type", row.get("roles").split(",")[0]);
                rows.add(row);
            }
        } catch (Exception e) {
            throw new IOException("Cannot read " + file, e);
        }
        sessions.clear();
        settings.clear();
        nextId = 1000;
    }

    private static void handle(HttpExchange x) throws IOException {
        int code = 200;
        String type = "text/xml; charset=utf-8";
        byte[] out;
        try {
            String path = x.getRequestURI().getPath(), method = x.getRequestMethod();
            Map<String, String> p = params(x.getRequestURI().getRawQuery());
            p.putAll(params(new String(x.getRequestBody().readAllBytes(), UTF_8)));
            if (path.equals("/v3/logo") || path.startsWith("/storage/photo/")) {
                type = "image/png";
                out = PNG;
            } else if (path.startsWith("/web/")) {
                type = "text/html; charset=utf-8";
                out = ("<html><body><h1>" + esc(path.substring(5)) + "</h1></body></html>").getBytes(UTF_8);
            } else if (method.equals("GET") && path.equals("/v3/storage")) {
                if (me(p) == null) throw new Failure(401, "Please sign in");
                Map<String, String> f = one("file", "file_id", p.get("file_uid"), "File not found");
                type = "application/octet-stream";
                x.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"" + f.get("file_name") + "\"");
                out = f.get("content").getBytes(UTF_8);
            } else {
                out = ("<xml>" + answer(method + " " + path, p) + "</xml>").getBytes(UTF_8);
            }
        } catch (Failure f) {
            code = f.code;
            out = ("<xml><error>" + esc(f.getMessage()) + "</error></xml>").getBytes(UTF_8);
        } catch (RuntimeException e) {
            code = 400;
            out = ("<xml><error>Bad request: " + esc(String.valueOf(e)) + "</error></xml>").getBytes(UTF_8);
        }
        x.getResponseHeaders().add("Content-Type", type);
        x.sendResponseHeaders(code, out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    private static String answer(String request, Map<String, String> p) {
        if (request.equals("POST /v3/login")) return login(p);
        if (request.equals("GET /v3/schools") && p.containsKey("search")) {
            String q = p.get("search").toLowerCase();
            return list(all("school").filter(s -> s.get("school_name").toLowerCase().contains(q)), s -> fields(s, "school_id",
                    "school_name", "school_address_line1", "school_city", "school_postcode", "school_login_name"));
        }
        Map<String, String> me = me(p);
        if (me == null) throw new Failure(401, "Please sign in");
        String id = me.get("user_id");
        switch (request) {
            case "DELETE /v3/login":
                sessions.remove(p.get("access_token"));
                return el("status", "1");
            case "POST /v3/settings":
                settings.computeIfAbsent(id + "/" + p.get("app_device_uid"), k -> new HashMap<>()).putAll(p);
                return el("status", "1");
            case "GET /v3/settings": {
                Map<String, String> s = new HashMap<>(Map.of("app_message_notifications_enabled", "1", "app_email_notifications_enabled",
                        "1", "app_text_notifications_enabled", "0", "app_name", "Renretra", "app_version_id", "1.0",
                        "app_device_name", "Android", "app_device_type", "phone"));
                settings.getOrDefault(id + "/" + p.get("app_device_uid"), Map.of()).forEach((k, v) -> { if (!v.isEmpty()) s.put(k, v); });
                return fields(s, "app_message_notifications_enabled", "app_email_notifications_enabled", "app_text_notifications_enabled",
                        "app_name", "app_version_id", "app_device_name", "app_device_type");
            }
            case "GET /v3/schools":
                return fields(one("school", "school_id", me.get("school_id"), "No school"), "school_id", "school_telephone",
                        "school_email", "school_address_line1", "school_address_line2", "school_postcode", "school_primary_color",
                        "school_city", "school_lat", "school_lng", "school_website_button", "school_website_button_2");
            case "GET /v3/attendance": {
                int[] n = {0};
                return list(attendance(p, id).flatMap(a -> Stream.of("AM", "PM").map(t -> el("details_id", "" + ++n[0])
                        + el("index_date", a.get("date")) + el("code_type", a.get(t)) + el("code_description", a.getOrDefault(t + "_reason", a.get(t)))
                        + el("time_index_value", t))), s -> s);
            }
            case "GET /v3/attendance_summary": {
                List<Map<String, String>> days = attendance(p, id).collect(Collectors.toList());
                StringBuilder sum = new StringBuilder(el("month", p.getOrDefault("month", "")));
                for (String c : List.of("Present", "Authorised", "Unauthorised"))
                    sum.append(el(c.toLowerCase(), "" + days.stream().mapToLong(d -> (c.equals(d.get("AM")) ? 1 : 0) + (c.equals(d.get("PM")) ? 1 : 0)).sum()));
                return tag("monthly_summary", sum) + tag("daily_attendance", items(days.stream(), d -> el("date", d.get("date"))
                        + el("AM", d.get("AM")) + el("PM", d.get("PM"))));
            }
            case "GET /v3/homework":
                if (p.containsKey("task_id")) return homework(one("homework", "homework_task_id", p.get("task_id"), "Homework not found"));
                // without user_id: the homework of the signed-in user and of their children
                Set<String> whose = p.containsKey("user_id") ? Set.of(p.get("user_id")) : Stream.concat(Stream.of(id), ids(me.get("children"))).collect(Collectors.toSet());
                return list(all("homework").filter(h -> whose.contains(h.get("user_id"))), SchoolServer::homework);
            case "GET /v3/events":
                if (!p.containsKey("event_id")) return list(all("event"), e -> fields(e, "id", "title", "start_formatted", "end_formatted", "details", "allDay"));
                Map<String, String> e = one("event", "id", p.get("event_id"), "Event not found");
                return el("event_id", e.get("id")) + el("event_title", e.get("title")) + el("event_start_time", e.get("start_formatted"))
                        + el("event_end_time", e.get("end_formatted")) + (e.containsKey("details") ? el("event_details", e.get("details")) : "")
                        + el("event_all_day", e.get("allDay"));
            case "POST /v3/user_types": {
                Map<String, String> u = one("user", "user_id", p.get("user_id"), "User not found");
                if (!Arrays.asList(u.get("roles").split(",")).contains(p.get("user_type"))) throw new Failure(400, "Not a type of this user");
                u.put("user_type", p.get("user_type"));
                return fields(u, "user_id", "user_display_name", "user_type");
            }
            case "GET /v3/user_types":
                return list(Arrays.stream(me.get("roles").split(",")), r -> el("user_id", id) + el("user_display_name", me.get("user_display_name")) + el("user_type", r));
            case "GET /v3/users": {
                Map<String, String> u = one("user", "user_id", p.getOrDefault("user_id", id), "User not found");
                String kids = ids(u.get("children")).map(c -> one("user", "user_id", c, "User not found"))
                        .map(c -> tag("user_child", fields(c, "user_id", "user_display_name"))).collect(Collectors.joining());
                return fields(u, "user_id") + el("user_photo_url", "/storage/photo/" + u.get("user_id")) + fields(u, "user_display_name")
                        + el("school_name", one("school", "school_id", u.get("school_id"), "No school").get("school_name"))
                        + fields(u, "group_name") + tag("user_module_status", MODULES) + (kids.isEmpty() ? "" : tag("user_children", kids));
            }
            case "GET /v3/messages":
                if (p.containsKey("message_id")) return message(mine(id, p.get("message_id")));
                if (p.containsKey("thread_id"))
                    return list(all("message").filter(m -> m.get("owner").equals(id) && m.get("message_thread_id").equals(p.get("thread_id"))
                            && !m.get("folder").equals("drafts")).sorted(Comparator.comparing(m -> m.get("message_created_date"))), SchoolServer::message);
                String f = p.getOrDefault("folder", "inbox").toLowerCase();
                return list(all("message").filter(m -> m.get("owner").equals(id) && (f.startsWith("trash") ? m.get("join_trash").equals("1")
                                : m.get("join_trash").equals("0") && (f.startsWith("star") ? m.get("join_starred").equals("1") : m.get("folder").startsWith(f.substring(0, 4)))))
                        .sorted(Comparator.comparing((Map<String, String> m) -> m.get("message_created_date")).reversed())
                        .skip(Long.parseLong(p.getOrDefault("offset", "0"))).limit(Long.parseLong(p.getOrDefault("limit", "1000"))), SchoolServer::message);
            case "POST /v3/messages":
                return postMessage(p, me);
            case "POST /v3/files": {
                String data = p.getOrDefault("file_encoded", ""), fid = "" + nextId++;
                try {
                    data = new String(Base64.getDecoder().decode(data), UTF_8);
                } catch (IllegalArgumentException notBase64) { /* kept as sent */ }
                rows.add(new HashMap<>(Map.of("kind", "file", "file_id", fid, "file_name", p.getOrDefault("file_name", "file"), "content", data)));
                return el("file_id", fid);
            }
            case "POST /v3/recipients": {
                String q = p.getOrDefault("term", "").toLowerCase();
                return list(all("user").filter(u -> u.get("school_id").equals(me.get("school_id")) && !u.get("user_id").equals(id)
                        && u.get("user_display_name").toLowerCase().contains(q)), u -> el("label", u.get("user_display_name")) + el("value", u.get("user_id")));
            }
            case "GET /v3/timetables": {
                LocalDate date;
                try {
                    date = LocalDate.parse(p.getOrDefault("date", "").substring(0, 10));
                } catch (RuntimeException unreadable) {
                    date = LocalDate.now();
                }
                String d = "" + date.getDayOfWeek().getValue();
                return list(all("lesson").filter(l -> l.get("user_id").equals(id) && l.get("day").equals(d)), l -> fields(l, "lesson_start_time",
                        "lesson_end_time", "room_name", "subject_name", "teacher_name", "lesson_id"));
            }
            case "GET /v3/texts":
                return list(all("text").filter(t -> t.get("join_user_id").equals(id)), t -> fields(t, "join_id", "text_name",
                        "text_created_date", "join_user_id", "text_body", "join_text_read"));
            case "POST /v3/texts":
                find("text", t -> t.get("join_id").equals(p.get("text_ids")) && t.get("join_user_id").equals(id), "Notification not found").put("join_text_read", "1");
                return el("status", "1");
            case "POST /v3/browser": {
                String url = p.getOrDefault("redirect_url", "");
                return el("redirect_url", url.startsWith("http") ? url : "http://localhost:" + server.getAddress().getPort() + "/web/" + url.replaceFirst("^/", ""));
            }
            case "GET /v3/emails":
                if (!p.containsKey("email_id"))
                    return list(all("letter").filter(l -> l.get("user_id").equals(id)), l -> fields(l, "join_id", "email_subject",
                            "email_created_date", "join_email_read", "email_id", "email_body"));
                Map<String, String> letter = letter(id, p.get("email_id"));
                return tag("email_attachments", ids(letter.get("attachments")).map(fid -> tag("email_attachment", el("join_email_id", letter.get("email_id"))
                        + el("join_file_id", fid) + file(fid) + el("file_id", fid))).collect(Collectors.joining()));
            case "POST /v3/emails":
                letter(id, p.get("email_ids")).put("join_email_read", "1");
                return el("status", "1");
            default:
                throw new Failure(404, "Unknown request " + request);
        }
    }

    private static String login(Map<String, String> p) {
        Map<String, String> u = all("user").filter(r -> r.get("username").equalsIgnoreCase(p.getOrDefault("username", ""))).findFirst().orElse(null);
        if (u == null || !u.get("password").equals(p.get("password"))) throw new Failure(401, "Wrong user name or password");
        Map<String, String> school = one("school", "school_id", u.get("school_id"), "No school");
        String domain = p.getOrDefault("domain", "");
        if (!domain.isEmpty() && !Stream.of("school_id", "school_login_name", "school_name").map(school::get).anyMatch(domain::equalsIgnoreCase))
            throw new Failure(401, "This account is not at that school");
        String token = UUID.randomUUID().toString();
        sessions.put(token, u.get("user_id"));
        return fields(u, "user_id", "user_type", "school_id") + el("access_token", token) + el("status", "1");
    }

    private static String postMessage(Map<String, String> p, Map<String, String> me) {
        String action = p.getOrDefault("action", ""), id = me.get("user_id");
        if (!action.equals("send") && !action.equals("save_to_draft")) {
            for (String mid : p.getOrDefault("message_ids", "").split(",")) {
                Map<String, String> m = mine(id, mid.trim());
                switch (action) {
                    case "mark_as_read": m.put("join_read", "1"); break;
                    case "mark_as_star": m.put("join_starred", "1"); break;
                    case "mark_as_unstar": m.put("join_starred", "0"); break;
                    case "delete": if (m.get("join_trash").equals("1")) rows.remove(m); else m.put("join_trash", "1"); break;
                    default: throw new Failure(400, "Unknown action " + action);
                }
            }
            return el("status", "1");
        }
        List<String> to = new ArrayList<>();
        Matcher r = Pattern.compile("\"user\"\\s*:\\s*\"?(\\d+)").matcher(p.getOrDefault("message_recipients", ""));
        while (r.find()) to.add(r.group(1));
        if (action.equals("send") && to.isEmpty()) throw new Failure(400, "Choose at least one recipient");
        String subject = p.getOrDefault("message_subject", "").isBlank() ? "(no subject)" : p.get("message_subject"), mid = "" + nextId++;
        String thread = all("message").filter(m -> m.get("owner").equals(id) && subject.equals("Re: " + m.get("message_subject")))
                .map(m -> m.get("message_thread_id")).findFirst().orElse(mid);
        Map<String, String> base = new HashMap<>(Map.of("kind", "message", "message_id", mid, "message_thread_id", thread, "message_created_user", id,
                "recipients", String.join(",", to), "message_subject", subject, "attachments", p.getOrDefault("message_attachments", ""),
                "message_created_date", String.format("%tF %<tT", new Date()), "message_important", p.getOrDefault("message_important", "0"), "join_starred", "0"));
        base.putAll(Map.of("message_body", p.getOrDefault("message_body", "").isBlank() ? "(no text)" : p.get("message_body"), "join_trash", "0"));
        rows.add(copy(base, id, action.equals("send") ? "sent" : "drafts", "1"));
        if (action.equals("send")) to.forEach(u -> rows.add(copy(base, u, "inbox", "0")));
        return el("status", "1");
    }

    private static Map<String, String> copy(Map<String, String> base, String owner, String folder, String read) {
        Map<String, String> m = new HashMap<>(base);
        m.putAll(Map.of("owner", owner, "folder", folder, "join_read", read, "join_id", "" + nextId++));
        return m;
    }

    private static String message(Map<String, String> m) {
        String sender = one("user", "user_id", m.get("message_created_user"), "User not found").get("user_display_name");
        String to = ids(m.get("recipients")).map(u -> tag("item", el("id", u) + el("type", "user")
                + el("details", one("user", "user_id", u, "User not found").get("user_display_name")))).collect(Collectors.joining());
        return fields(m, "message_id", "message_subject", "message_body", "join_trash") + el("message_draft", m.get("folder").equals("drafts") ? "1" : "0")
                + fields(m, "join_starred") + el("created_user_name", sender) + el("user_display_name", sender)
                + fields(m, "message_created_date", "message_created_user", "join_id", "join_read", "message_important", "message_thread_id")
                + tag("message_attachments", ids(m.get("attachments")).map(f -> tag("message_attachment", el("file_id", f) + file(f))).collect(Collectors.joining()))
                + tag("message_recipients_detailed", to.isEmpty() ? "" : tag("item", to));
    }

    private static String homework(Map<String, String> h) {
        return fields(h, "homework_task_id", "project_name", "group_name", "task_title", "task_due_date", "take_status", "task_description")
                + tag("task_files", ids(h.get("files")).map(f -> tag("task_file", el("join_file_id", f) + file(f))).collect(Collectors.joining()));
    }

    private static String file(String id) {
        Map<String, String> f = one("file", "file_id", id, "File not found");
        return el("file_name", f.get("file_name")) + el("file_size", "" + f.get("content").getBytes(UTF_8).length);
    }

    // The attendance days of the pupil ?id= (default: the signed-in user) in ?month=M-YYYY (default: all)
    private static Stream<Map<String, String>> attendance(Map<String, String> p, String me) {
        String[] month = p.getOrDefault("month", "").split("-");
        return all("attendance").filter(a -> a.get("user_id").equals(p.getOrDefault("id", me)) && (month.length < 2
                || LocalDate.parse(a.get("date")).getMonthValue() == Integer.parseInt(month[0]) && a.get("date").startsWith(month[1])))
                .sorted(Comparator.comparing(a -> a.get("date")));
    }

    private static Map<String, String> letter(String user, String emailId) {
        return find("letter", l -> l.get("user_id").equals(user) && l.get("email_id").equals(emailId), "Letter not found");
    }

    private static Map<String, String> mine(String user, String messageId) {
        return find("message", m -> m.get("owner").equals(user) && m.get("message_id").equals(messageId), "Message not found");
    }

    private static Map<String, String> me(Map<String, String> p) {
        String id = sessions.get(p.getOrDefault("access_token", ""));
        return id == null ? null : one("user", "user_id", id, "User not found");
    }

    private static Stream<Map<String, String>> all(String kind) {
        return rows.stream().filter(r -> r.get("kind").equals(kind));
    }

    private static Map<String, String> one(String kind, String key, String value, String notFound) {
        return find(kind, r -> r.get(key).equals(value), notFound);
    }

    private static Map<String, String> find(String kind, java.util.function.Predicate<Map<String, String>> test, String notFound) {
        return all(kind).filter(test).findFirst().orElseThrow(() -> new Failure(404, notFound));
    }

    private static Stream<String> ids(String list) {
        return list == null ? Stream.empty() : Arrays.stream(list.split(",")).map(String::trim).filter(s -> !s.isEmpty());
    }

    // A list answer: the app's models require at least one <item>, so an empty list is answered as an error
    private static <T> String list(Stream<T> rows, java.util.function.Function<T, String> item) {
        String xml = items(rows, item);
        if (xml.isEmpty()) throw new Failure(404, "Nothing found");
        return xml;
    }

    private static <T> String items(Stream<T> rows, java.util.function.Function<T, String> item) {
        return rows.map(item).map(s -> tag("item", s)).collect(Collectors.joining());
    }

    // The fields that the record has, each as an element; empty ones are left out (the app's required elements must not be empty)
    private static String fields(Map<String, String> r, String... names) {
        return Arrays.stream(names).filter(n -> r.get(n) != null && !r.get(n).isEmpty()).map(n -> el(n, r.get(n))).collect(Collectors.joining());
    }

    private static String el(String name, String text) {
        return tag(name, esc(text));
    }

    private static String tag(String name, CharSequence xml) {
        return "<" + name + ">" + xml + "</" + name + ">";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Map<String, String> params(String s) {
        Map<String, String> p = new HashMap<>();
        if (s != null && !s.isEmpty())
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        return p;
    }

    private static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
