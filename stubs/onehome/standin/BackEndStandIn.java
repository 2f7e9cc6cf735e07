/*
 * Stands in for the app's REST back end (ApplicationServices: sign-in with OAuth bearer and refresh tokens, users,
 * homes, rooms, devices, rules, members, notifications, IR remotes, service packages...) and its certificate
 * service (CertificateServices), which are servers that command other machines and sign users in and cannot be
 * had here. A plain stand-in: an HTTP server on this machine (OkHttp's MockWebServer) whose dispatcher answers
 * from in-memory records that the requests themselves build (BackEndDispatcher, BackEndStore). One-time codes that
 * the real back end sends by SMS are kept and read with otpSentTo. Gateways attached with attachGateway
 * (GatewayStandIn) show their loopback address in their device record and receive the back end's control calls.
 * A camera's events, reported with cameraEvent, become notifications to the camera's owner, as the cloud files them.
 *
 * Point the app here with the system property "onehome.baseUrl" (read by NetworkModule for the REST and
 * certificate base URLs), "onehome.smarthome.baseUrl" (the smarthome SDK) and "onehome.publicIpUrl" (the public-IP
 * lookup, answered by a small JDK HTTP server beside it with the caller's address): pointAppHere() sets them.
 * Run alone: java ... onehome.standin.BackEndStandIn [port]  (prints the base URL to use, and each one-time code).
 */
package onehome.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.MockWebServer;

public final class BackEndStandIn implements Closeable {
    /** The one setting that points the app's REST and certificate base URLs at this stand-in. */
    public static final String BASE_URL_PROPERTY = "onehome.baseUrl";
    /** The smarthome SDK's base URL setting (read through its test shadow). */
    public static final String SMARTHOME_BASE_URL_PROPERTY = "onehome.smarthome.baseUrl";
    /** The public-IP lookup's URL setting (read by OHNetworkService before its fixed public service). */
    public static final String PUBLIC_IP_URL_PROPERTY = "onehome.publicIpUrl";

    private final BackEndStore store = new BackEndStore();
    private final MockWebServer server = new MockWebServer();
    /** Answers each caller its own address, as the public-IP service does (MockWebServer hides the caller's). */
    private HttpServer ipService;
    private final Map<String, GatewayStandIn> gateways = new LinkedHashMap<>();
    private final BackEndDispatcher dispatcher = new BackEndDispatcher(store, this);

    public BackEndStandIn() {
        java.util.logging.Logger.getLogger(MockWebServer.class.getName()).setLevel(java.util.logging.Level.WARNING);
        server.setDispatcher(dispatcher);
    }

    /** Starts on a free port of this machine's loopback address. */
    public BackEndStandIn start() throws IOException {
        return start(0);
    }

    public BackEndStandIn start(int port) throws IOException {
        server.start(java.net.InetAddress.getLoopbackAddress(), port);
        ipService = HttpServer.create(new InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        ipService.createContext("/", exchange -> {
            byte[] address = exchange.getRemoteAddress().getAddress().getHostAddress().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, address.length);
            exchange.getResponseBody().write(address);
            exchange.close();
        });
        ipService.start();
        return this;
    }

    /** The base URL, ending in "/". */
    public String url() {
        return server.url("/").toString();
    }

    /** The public-IP lookup's URL: it answers the caller's address as plain text. */
    public String publicIpUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + ipService.getAddress().getPort() + "/";
    }

    /** Sets the app's base URL settings (and its public-IP lookup's) to this stand-in. */
    public BackEndStandIn pointAppHere() {
        System.setProperty(BASE_URL_PROPERTY, url());
        System.setProperty(SMARTHOME_BASE_URL_PROPERTY, url());
        System.setProperty(PUBLIC_IP_URL_PROPERTY, publicIpUrl());
        return this;
    }

    /** The one-time code last sent to this username (register, forgot password, resend), as the SMS would bring it. */
    public String otpSentTo(String username) {
        synchronized (store) {
            BackEndStore.Otp otp = store.otps.get(username);
            return otp == null ? null : otp.code;
        }
    }

    /** Lets every bearer token lapse, as time passing would; refresh tokens stay good. */
    public void expireSessions() {
        synchronized (store) {
            for (BackEndStore.Session s : store.sessions.values()) s.expiresAt = 0;
        }
    }

    /**
     * A camera's event (motion, sound...) as the camera reports it to the cloud: its owner gets a notification of the
     * event's type about the camera, dated when it happened.
     */
    public void cameraEvent(String uid, int type, long timeMs) {
        synchronized (store) {
            for (JsonObject d : store.devices.all()) {
                if (!uid.equals(BackEndStore.str(d, "uid"))) continue;
                JsonObject contents = new JsonObject();
                contents.addProperty("timeStamp", timeMs);
                contents.addProperty("deviceUid", uid);
                JsonObject n = dispatcher.notify(BackEndStore.num(d, "ownId"), type, contents, BackEndStore.num(d, "id"),
                        BackEndStore.num(d, "homeId"));
                n.addProperty("created", timeMs);
                n.addProperty("deviceUid", uid);
            }
        }
    }

    /**
     * A service-payment notice (type 20) as the operator sends one to a user: the list shows its title and message,
     * the detail its message, hotline and content (HTML); the list groups it under the day of its timeStamp.
     */
    public void servicePaymentNotice(String username, String title, String msg, String hotline, String content) {
        synchronized (store) {
            JsonObject contents = new JsonObject();
            contents.addProperty("title", title);
            contents.addProperty("msg", msg);
            contents.addProperty("hotline", hotline);
            contents.addProperty("content", content);
            contents.addProperty("timeStamp", System.currentTimeMillis());
            dispatcher.notify(BackEndStore.num(store.userByName(username), "id"), 20, contents, null, null);
        }
    }

    /**
     * Adds a record to a catalog that the operator of the real back end keeps (brands, categories, deviceTypes,
     * deviceCategories, notificationTypes, faq, mobileVersions, servicePackages, officialLibs, policies, configs).
     */
    public long addCatalogRecord(String catalog, String json) {
        synchronized (store) {
            JsonObject record = JsonParser.parseString(json).getAsJsonObject();
            return store.catalog(catalog).insert(record).get("id").getAsLong();
        }
    }

    /**
     * Brings a gateway online: its device record (matched by iotDeviceName) shows the gateway's LAN address in
     * configs.ip (and the broker's port in configs.mqttPort) and status 2 (the app's online), and the back end's control calls for
     * it reach it. Light groups are resolved from the records.
     */
    public void attachGateway(GatewayStandIn gateway) {
        synchronized (store) {
            gateways.put(gateway.iotDeviceName(), gateway);
            gateway.setGroupMembers(this::groupMembers);
            gateway.setReports(this::recordReport);
            for (JsonObject d : store.devices.all()) {
                if (gateway.iotDeviceName().equals(BackEndStore.str(d, "iotDeviceName"))) markOnline(d, gateway);
            }
        }
    }

    private static void markOnline(JsonObject device, GatewayStandIn gateway) {
        JsonObject configs = device.has("configs") && device.get("configs").isJsonObject()
                ? device.getAsJsonObject("configs") : new JsonObject();
        configs.addProperty("ip", gateway.host());
        configs.addProperty("mqttPort", String.valueOf(gateway.port()));
        device.add("configs", configs);
        device.addProperty("status", 2);
    }

    private List<String> groupMembers(String iotGroupId) {
        synchronized (store) {
            List<String> euis = new ArrayList<>();
            for (JsonObject group : store.devices.all()) {
                if (!iotGroupId.equals(BackEndStore.str(group, "iotGroupId"))) continue;
                Long groupId = BackEndStore.num(group, "id");
                for (JsonObject d : store.devices.all()) {
                    if (groupId.equals(BackEndStore.num(d, "groupId")) && BackEndStore.str(d, "deviceEui") != null) {
                        euis.add(BackEndStore.str(d, "deviceEui"));
                    }
                }
            }
            return euis;
        }
    }

    private void recordReport(JsonObject data) {
        synchronized (store) {
            for (JsonObject d : store.devices.all()) {
                if (BackEndStore.str(data, "deviceEUI") != null && BackEndStore.str(data, "deviceEUI").equals(BackEndStore.str(d, "deviceEui"))) {
                    JsonObject copy = data.deepCopy();
                    copy.addProperty("timeStamp", Long.parseLong(BackEndStore.str(data, "timeStamp")));
                    store.recordTelemetry(d, copy);
                }
            }
        }
    }

    boolean gatewayOnline(String iotDeviceName) {
        return gateways.containsKey(iotDeviceName);
    }

    /** A control-device call for a gateway: the gateway, if online, carries it out and reports telemetry. */
    void commandToGateway(String iotDeviceName, JsonObject request) {
        GatewayStandIn gateway = gateways.get(iotDeviceName);
        if (gateway == null) return;
        String trait = BackEndStore.str(request, "traitName") != null
                ? BackEndStore.str(request, "traitName") : BackEndStore.str(request, "trait");
        gateway.execute(BackEndStore.str(request, "deviceEUI"), BackEndStore.str(request, "groupID"),
                BackEndStore.str(request, "child"), trait, BackEndStore.str(request, "value"), null);
    }

    /** A rule run through the back end: each control-device output goes to its gateway. */
    void ruleToGateway(JsonObject rule, JsonObject request) {
        JsonElement out = rule.get("outPut");
        if (out == null || !out.isJsonObject()) return;
        JsonElement controls = out.getAsJsonObject().get("controlDevice");
        if (controls == null || !controls.isJsonArray()) return;
        for (JsonElement e : (JsonArray) controls) {
            if (!e.isJsonObject()) continue;
            JsonObject control = e.getAsJsonObject();
            JsonObject device = control.has("device") && control.get("device").isJsonObject() ? control.getAsJsonObject("device") : control;
            String eui = BackEndStore.str(device, "deviceEUI");
            for (GatewayStandIn gateway : gateways.values()) {
                for (JsonObject d : store.devices.all()) {
                    if (eui != null && eui.equals(BackEndStore.str(d, "deviceEui"))
                            && gateway.iotDeviceName().equals(BackEndStore.str(d, "iotGatewayName"))) {
                        gateway.execute(eui, null, BackEndStore.str(control, "child"),
                                BackEndStore.str(control, "traitName"), BackEndStore.str(control, "value"), null);
                    }
                }
            }
        }
    }

    /** The device record as the back end holds it now, with the gateway's reported address. */
    JsonObject withGatewayAddress(JsonObject device) {
        GatewayStandIn gateway = gateways.get(BackEndStore.str(device, "iotDeviceName"));
        if (gateway != null) markOnline(device, gateway);
        return device;
    }

    @Override
    public void close() throws IOException {
        for (GatewayStandIn gateway : gateways.values()) gateway.close();
        gateways.clear();
        if (ipService != null) ipService.stop(0);
        server.shutdown();
    }

    /** Runs the stand-in alone until the process is stopped; args: [port]. */
    public static void main(String[] args) throws Exception {
        BackEndStandIn standIn = new BackEndStandIn().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        standIn.store.sms = (username, code) -> System.out.println("SMS to " + username + ": " + code);
        System.out.println("back end stand-in at " + standIn.url());
        System.out.println("start the app with -D" + BASE_URL_PROPERTY + "=" + standIn.url()
                + " -D" + SMARTHOME_BASE_URL_PROPERTY + "=" + standIn.url() + " -D" + PUBLIC_IP_URL_PROPERTY + "=" + standIn.publicIpUrl());
        Thread.currentThread().join();
    }
}
