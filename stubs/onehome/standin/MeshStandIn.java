/*
 * Stands in for the ONT mesh (OneLink) SDK and the iGate Wi-Fi meshes it talks to: the Dart side of the
 * "vnpt.sdk_wrapper" channel of the headless Flutter engine that FlutterModule starts (ONTMeshProvider calls it with
 * the methods of Constant.MeshChannel, a JSON MeshRequest as the argument; each answer is a map {errorCode, data,
 * errorMessage}). The SDK and the devices are not on this machine, so this is a plain replacement that answers from
 * its own state: the meshes in reach of the phone, each a controller with nodes (serial, MAC, IP, model, firmware,
 * online or not)
 * and the clients on them, its host and guest Wi-Fi by band, its mesh settings, its internet line (rates and delay),
 * its online token and a log of what it did (reboots). Attach it with attach(engine.getDartExecutor().getDartMessenger()).
 */
package onehome.standin;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MeshStandIn {
    public static final String CHANNEL = "vnpt.sdk_wrapper";
    /** The app's own account on a device (Constant.WebGuiDefault.UserDefaultOnlineToken). */
    public static final String TOKEN_USER = "onelink";
    /** How long a scan takes before its findings are reported. */
    private static final long SCAN_MILLIS = 100;

    /** A client device joined to a node. */
    public static final class Client {
        public final String name;
        public final String mac;
        public final String ip;

        Client(String name, String mac, String ip) {
            this.name = name;
            this.mac = mac;
            this.ip = ip;
        }
    }

    /** A mesh unit: the controller or a repeater. */
    public static final class Node {
        public final String serial;
        public final String mac;
        public final String ip;
        public final String model;
        public final String firmware;
        /** 0 CAP, 1 MRE, 3 ONT mesh, 4 ONT only (Constant.IGateWifiType). */
        public final int type;
        public boolean online = true;
        public boolean ledTiming = true;
        public final List<Client> clients = new ArrayList<>();

        Node(String serial, String mac, String model, int type, String ip, String firmware) {
            this.serial = serial;
            this.mac = mac;
            this.ip = ip;
            this.model = model;
            this.firmware = firmware;
            this.type = type;
        }
    }

    /** A Wi-Fi network of a band; type MAIN (host) or GUEST; authenMode "password" (WPA2) or "open". */
    public static final class Wifi {
        public final String band;
        public final int index;
        public final String type;
        public String ssid;
        public String password;
        public String authenMode = "password";
        public int enable = 1;

        Wifi(String band, int index, String type, String ssid, String password) {
            this.band = band;
            this.index = index;
            this.type = type;
            this.ssid = ssid;
            this.password = password;
        }
    }

    /** A mesh in reach: its controller is nodes.get(0). */
    public static final class Mesh {
        public final String serial;
        public final String model;
        public final String ssid;
        /** The token that the SDK's getPassword hands out and connectDevice checks. */
        public String onlineToken;
        public final String adminUser;
        public String adminPassword;
        public final List<Node> nodes = new ArrayList<>();
        /** Units in reach that join once the mesh is opened to new nodes (addMeshNode or mesh enabled). */
        public final List<Node> waiting = new ArrayList<>();
        public final List<Wifi> wifi = new ArrayList<>();
        public boolean meshEnabled;
        public String meshSsid;
        public String meshPassword;
        /** The internet line: up or not, rates in Mbit/s, delay to a host in ms. */
        public boolean lineUp = true;
        public double downMbps = 100;
        public double upMbps = 40;
        public double delayMs = 12;
        public final List<String> log = new ArrayList<>();
        /** Whether the app holds a connection (a checked token) to this device. */
        public boolean connected;

        Mesh(String serial, String model, int type, String ssid, String mac, String ip, String firmware) {
            this.serial = serial;
            this.model = model;
            this.ssid = ssid;
            this.onlineToken = "token-" + serial;
            this.adminUser = type >= 3 ? "admin" : "root";
            this.adminPassword = "pw-" + serial;
            this.meshSsid = "mesh-" + serial;
            this.meshPassword = "mesh-pw-" + serial;
            nodes.add(new Node(serial, mac, model, type, ip, firmware));
        }

        public Node controller() {
            return nodes.get(0);
        }

        public Node node(String serial, String mac, String model, boolean online, String ip, String firmware) {
            Node node = new Node(serial, mac, model, 1, ip, firmware);
            node.online = online;
            nodes.add(node);
            return node;
        }

        /** A unit in reach that joins the mesh when it is opened to new nodes. */
        public Node waiting(String serial, String mac, String model, String ip, String firmware) {
            Node node = new Node(serial, mac, model, 1, ip, firmware);
            waiting.add(node);
            return node;
        }

        public Client client(String nodeSerial, String name, String mac) {
            Node node = find(nodeSerial);
            Client client = new Client(name, mac, "192.168.1." + (100 + node.clients.size()));
            node.clients.add(client);
            return client;
        }

        public Wifi wifi(String band, int index, String type, String ssid, String password) {
            Wifi network = new Wifi(band, index, type, ssid, password);
            wifi.add(network);
            return network;
        }

        public Wifi wifi(String ssid) {
            return wifi.stream().filter(w -> ssid.equals(w.ssid)).findFirst().orElse(null);
        }

        public Node find(String serial) {
            return nodes.stream().filter(n -> n.serial.equals(serial)).findFirst().orElse(null);
        }

        void openToNewNodes() {
            nodes.addAll(waiting);
            waiting.clear();
        }
    }

    private final List<Mesh> meshes = new ArrayList<>();
    private MethodChannel channel;
    public String env;
    public String appId;

    /** A mesh in reach of the phone, with its controller (type as in Constant.IGateWifiType) at the mesh's address. */
    public Mesh mesh(String serial, String model, int type, String ssid, String mac, String ip, String firmware) {
        Mesh mesh = new Mesh(serial, model, type, ssid, mac, ip, firmware);
        meshes.add(mesh);
        return mesh;
    }

    public Mesh mesh(String serial) {
        return meshes.stream().filter(m -> m.serial.equals(serial)).findFirst().orElse(null);
    }

    /** Answers the channel on the Dart side of the engine's bus. */
    public MeshStandIn attach(BinaryMessenger dartMessenger) {
        channel = new MethodChannel(dartMessenger, CHANNEL);
        channel.setMethodCallHandler(this::onCall);
        return this;
    }

    private void onCall(MethodCall call, MethodChannel.Result result) {
        JsonObject request = call.arguments instanceof String
                ? JsonParser.parseString((String) call.arguments).getAsJsonObject() : new JsonObject();
        String serial = text(request, "serialNumber");
        Mesh mesh = serial == null ? null : meshes.stream()
                .filter(m -> m.find(serial) != null).findFirst().orElse(null);
        switch (call.method) {
            case "setEnv":
                env = text(request, "env");
                result.success(answer(new HashMap<>()));
                return;
            case "register":
                appId = text(request, "appId");
                result.success(answer(new HashMap<>()));
                return;
            case "deviceScan": {
                // The scan's findings come as a call of their own, as the SDK reports them: once the call has
                // returned and the scan has taken a moment, on the main thread.
                result.success(null);
                List<Object> found = new ArrayList<>();
                meshes.forEach(m -> found.add(scanEntry(m)));
                Handler main = new Handler(Looper.getMainLooper());
                Thread scan = new Thread(() -> {
                    try {
                        Thread.sleep(SCAN_MILLIS);
                    } catch (InterruptedException e) {
                        return;
                    }
                    main.post(() -> channel.invokeMethod("getDataScan", answer(found)));
                });
                scan.setDaemon(true);
                scan.start();
                return;
            }
            default:
                break;
        }
        if (mesh == null) {
            result.success(error(404, "device not found"));
            return;
        }
        Node node = mesh.find(serial);
        switch (call.method) {
            case "getDeviceInfo":
                result.success(answer(scanEntry(mesh)));
                break;
            case "getPassword":
                result.success(answer(map("onlineToken", mesh.onlineToken)));
                break;
            case "connectDevice": {
                String user = text(request, "user");
                String password = text(request, "password");
                mesh.connected = TOKEN_USER.equals(user) ? mesh.onlineToken.equals(password)
                        : mesh.adminUser.equals(user) && mesh.adminPassword.equals(password);
                result.success(mesh.connected ? answer(new HashMap<>()) : error(401, "wrong credentials"));
                break;
            }
            case "logoutDevice":
                mesh.connected = false;
                result.success(answer(new HashMap<>()));
                break;
            case "getNetworkInfo":
                result.success(answer(map("isConnected", mesh.lineUp)));
                break;
            case "getTopology":
                result.success(answer(topology(mesh)));
                break;
            case "getWifiConfig": {
                List<Object> networks = new ArrayList<>();
                mesh.wifi.stream().filter(w -> w.band.equals(text(request, "bandType"))).forEach(w -> {
                    Map<String, Object> entry = map("ssidName", w.ssid, "password", w.password, "type", w.type,
                            "bandType", w.band);
                    entry.put("ssidIndex", w.index);
                    entry.put("enable", w.enable);
                    entry.put("authenMode", w.authenMode);
                    networks.add(entry);
                });
                result.success(answer(networks));
                break;
            }
            case "setWifiConfig":
                result.success(setWifi(mesh, request));
                break;
            case "appTestUploadSpeed":
            case "appTestDownloadSpeed":
                // What the line carries, less what the clients on the mesh take of it (1 Mbit/s each).
                if (!mesh.lineUp) {
                    result.success(error(409, "no internet"));
                    break;
                }
                long clients = mesh.nodes.stream().filter(n -> n.online).mapToLong(n -> n.clients.size()).sum();
                double rate = call.method.equals("appTestUploadSpeed") ? mesh.upMbps : mesh.downMbps;
                Map<String, Object> speed = map("server", map("sponsor", "stand-in", "host", "127.0.0.1"));
                speed.put("speed", Math.max(0, rate - clients));
                result.success(answer(speed));
                break;
            case "pingTest": {
                if (!mesh.lineUp) {
                    result.success(error(409, "no internet"));
                    break;
                }
                // Four echoes: the line's delay plus a millisecond more per hop of the queue.
                Map<String, Object> ping = map("host", text(request, "host"));
                ping.put("minimumResponseTime", mesh.delayMs);
                ping.put("averageResponseTime", mesh.delayMs + 1.5);
                ping.put("maximumResponseTime", mesh.delayMs + 3);
                result.success(answer(ping));
                break;
            }
            case "rebootDevice": {
                String macs = text(request, "macList");
                for (String mac : macs == null ? new String[0] : macs.split(",")) {
                    mesh.log.add("reboot " + mac.trim());
                }
                // A reboot ends the app's connection.
                mesh.connected = false;
                result.success(answer(new HashMap<>()));
                break;
            }
            case "getLedTiming":
                result.success(answer(map("ledTiming", node.ledTiming)));
                break;
            case "setLedTiming":
                node.ledTiming = request.get("ledTiming").getAsBoolean();
                result.success(answer(map("ledTiming", node.ledTiming)));
                break;
            case "addMeshNode":
                mesh.openToNewNodes();
                result.success(answer(new HashMap<>()));
                break;
            case "getMeshConfig": {
                Map<String, Object> config = map("meshSSID", mesh.meshSsid, "meshPassword", mesh.meshPassword);
                config.put("meshEnable", mesh.meshEnabled ? 1 : 0);
                result.success(answer(config));
                break;
            }
            case "setMeshConfig":
                mesh.meshEnabled = request.has("meshEnable") && request.get("meshEnable").getAsInt() == 1;
                if (mesh.meshEnabled) {
                    mesh.openToNewNodes();
                }
                result.success(answer(new HashMap<>()));
                break;
            default:
                result.notImplemented();
        }
    }

    private static HashMap<String, Object> setWifi(Mesh mesh, JsonObject request) {
        // The SSID index names the network (each band has indexes of its own).
        Integer index = request.has("ssidIndex") ? request.get("ssidIndex").getAsInt() : null;
        Wifi network = mesh.wifi.stream().filter(w -> index != null && w.index == index)
                .findFirst().orElse(null);
        if (network == null) {
            return error(400, "no such network");
        }
        String mode = text(request, "authenMode") != null ? text(request, "authenMode") : network.authenMode;
        String password = text(request, "password") != null ? text(request, "password") : network.password;
        if ("password".equals(mode) && (password == null || password.length() < 8)) {
            return error(400, "WPA2 password must have 8 to 63 characters");
        }
        if (text(request, "ssidName") != null) {
            network.ssid = text(request, "ssidName");
        }
        network.password = password;
        network.authenMode = mode;
        if (request.has("enable") && !request.get("enable").isJsonNull()) {
            network.enable = request.get("enable").getAsInt();
        }
        return answer(new HashMap<>());
    }

    private static Map<String, Object> scanEntry(Mesh mesh) {
        Node controller = mesh.controller();
        Map<String, Object> entry = map("serialNumber", mesh.serial, "modelName", mesh.model, "ssidName", mesh.ssid);
        entry.put("deviceType", controller.type);
        entry.put("deviceMac", controller.mac);
        entry.put("ipAddr", controller.ip);
        return entry;
    }

    /** The nodes online, in MAC order as the device's node table lists them, each with its clients, and their count. */
    private static Map<String, Object> topology(Mesh mesh) {
        List<Object> results = new ArrayList<>();
        mesh.nodes.stream().filter(n -> n.online).sorted(Comparator.comparing(n -> n.mac)).forEach(n -> {
            Map<String, Object> entry = map("serialNumber", n.serial, "modelName", n.model, "nodeMac", n.mac,
                    "deviceTypeName", n.type == 1 ? "MRE" : n.type == 0 ? "CAP" : "ONT");
            entry.put("deviceType", n.type);
            entry.put("nodeIp", n.ip);
            entry.put("firmwareVersion", n.firmware);
            List<Object> clients = new ArrayList<>();
            n.clients.forEach(c -> clients.add(map("hostName", c.name, "clientMac", c.mac, "clientIp", c.ip)));
            entry.put("clientInfo", clients);
            results.add(entry);
        });
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("nodeNum", results.size());
        data.put("clientNum", mesh.nodes.stream().filter(n -> n.online).mapToInt(n -> n.clients.size()).sum());
        data.put("results", results);
        return data;
    }

    private static HashMap<String, Object> answer(Object data) {
        HashMap<String, Object> answer = new HashMap<>();
        answer.put("errorCode", 200);
        answer.put("data", data);
        return answer;
    }

    private static HashMap<String, Object> error(int code, String message) {
        HashMap<String, Object> answer = new HashMap<>();
        answer.put("errorCode", code);
        answer.put("errorMessage", message);
        return answer;
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }
}
