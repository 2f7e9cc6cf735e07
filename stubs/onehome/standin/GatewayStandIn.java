/*
 * Stands in for one of the home gateways that the app reaches over LAN MQTT (OHMQTTManager / IoTService publish to
 * the gateway's broker; the gateway answers with telemetry). A gateway is a device that commands other machines
 * and is not on this machine, so this is a plain replacement: a real MQTT broker (Moquette, a served package) bound
 * to a loopback address, and an agent on it that subscribes like a gateway to "MessageOutSideMobileToAgentLocal",
 * carries out each control command on its in-memory child state and publishes the telemetry that the command
 * implies on "MessageOutSideAgentLocalToMobileTelemetry" (the shape OHMQTTManager.handleMessage reads: typeMessage
 * "updateData", dataMessage.properties.data {deviceEUI, child, trait, value, timeStamp}; on/off as "1"/"0").
 * Rule commands (controlRule/toggleRule) are answered with a "ruleEngine" telemetry message.
 */
package onehome.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.moquette.broker.Server;
import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.Consumer;
import java.util.function.Function;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public final class GatewayStandIn implements Closeable {
    public static final String TOPIC_FROM_APP = "MessageOutSideMobileToAgentLocal";
    public static final String TOPIC_TELEMETRY = "MessageOutSideAgentLocalToMobileTelemetry";
    private static final Gson GSON = new Gson();

    private final String iotDeviceName;
    private final String host;
    private final Server broker = new Server();
    private final int port;
    /** Asynchronous, so that it can answer from inside its own message callback. */
    private final MqttAsyncClient agent;
    /** deviceEUI/child/trait -> the value the gateway last set or reported. */
    private final Map<String, String> state = Collections.synchronizedMap(new LinkedHashMap<>());
    private volatile Function<String, List<String>> groupMembers = group -> Collections.emptyList();
    private volatile Consumer<JsonObject> reports = data -> { };

    /**
     * Starts the broker on the given loopback address (a free port) and the gateway agent on it.
     *
     * @param iotDeviceName the gateway's name, as in its device record
     * @param host a loopback address, e.g. 127.0.0.2: one per gateway, as the app keys sessions by IP
     */
    public GatewayStandIn(String iotDeviceName, String host) throws IOException {
        this.iotDeviceName = iotDeviceName;
        this.host = host;
        Properties config = new Properties();
        config.setProperty("host", host);
        // A free port, taken here: the broker's own getPort writes to its port table, which its thread fills just after
        // startServer returns, so a read then can lose the bound port.
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getByName(host))) {
            port = probe.getLocalPort();
        }
        config.setProperty("port", String.valueOf(port));
        config.setProperty("websocket_port", "disabled");
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("netty.epoll", "false");
        broker.startServer(config);
        try {
            agent = new MqttAsyncClient(brokerUri(), "gateway-" + iotDeviceName, new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(true);
            agent.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    onCommand(new String(message.getPayload(), StandardCharsets.UTF_8));
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            agent.connect(options).waitForCompletion();
            agent.subscribe(TOPIC_FROM_APP, 1).waitForCompletion();
        } catch (MqttException e) {
            broker.stopServer();
            throw new IOException("gateway agent could not join its broker", e);
        }
    }

    public String iotDeviceName() {
        return iotDeviceName;
    }

    /** The LAN address the app reaches this gateway on (its device record's configs.ip). */
    public String host() {
        return host;
    }

    public int port() {
        return port;
    }

    public String brokerUri() {
        return "tcp://" + host + ":" + port();
    }

    /** The value this gateway holds for a child trait, or null. */
    public String valueOf(String deviceEui, String child, String trait) {
        return state.get(deviceEui + "/" + child + "/" + trait);
    }

    void setGroupMembers(Function<String, List<String>> groupMembers) {
        this.groupMembers = groupMembers;
    }

    /** Where the gateway also sends each telemetry report (the back end, as real gateways report to the cloud). */
    void setReports(Consumer<JsonObject> reports) {
        this.reports = reports;
    }

    /** The value a gateway reports for a command's value: on/off as "1"/"0", other traits as given. */
    static String reportedValue(String trait, String value) {
        if (!"traitOnOff".equals(trait)) return value;
        return "On".equalsIgnoreCase(value) || "true".equalsIgnoreCase(value) || "1".equals(value) || "1.0".equals(value) ? "1" : "0";
    }

    /** A control command that reached the gateway (over the LAN or from the back end). */
    void execute(String deviceEui, String groupId, String child, String trait, String value, String messageId) {
        if (trait == null) trait = "traitOnOff";
        String reported = reportedValue(trait, value);
        if (deviceEui != null) {
            report(deviceEui, child, trait, reported, messageId);
        } else if (groupId != null) {
            for (String member : groupMembers.apply(groupId)) report(member, child, trait, reported, messageId);
        }
    }

    /** A reading of one of the gateway's child sensors (a door opened, a temperature), which it reports as telemetry. */
    public void sensorReading(String deviceEui, String child, String trait, String value) {
        report(deviceEui, child, trait, value, null);
    }

    private void report(String deviceEui, String child, String trait, String value, String messageId) {
        String childKey = child == null ? "0" : child;
        state.put(deviceEui + "/" + childKey + "/" + trait, value);
        JsonObject data = new JsonObject();
        data.addProperty("deviceEUI", deviceEui);
        data.addProperty("child", childKey);
        data.addProperty("trait", trait);
        data.addProperty("value", value);
        data.addProperty("timeStamp", String.valueOf(System.currentTimeMillis()));
        publish("updateData", "updateTrait", data, messageId);
        reports.accept(data);
    }

    private void publish(String typeMessage, String command, JsonObject data, String messageId) {
        JsonObject properties = new JsonObject();
        properties.addProperty("command", command);
        properties.add("data", data);
        JsonObject dataMessage = new JsonObject();
        dataMessage.addProperty("connectivityType", "zigbee");
        dataMessage.add("properties", properties);
        JsonObject message = new JsonObject();
        message.addProperty("typeMessage", typeMessage);
        message.add("dataMessage", dataMessage);
        if (messageId != null) message.addProperty("messageId", messageId);
        try {
            agent.publish(TOPIC_TELEMETRY, GSON.toJson(message).getBytes(StandardCharsets.UTF_8), 0, false);
        } catch (MqttException e) {
            throw new IllegalStateException("gateway could not publish telemetry", e);
        }
    }

    /** Reads a command the app published: {data: {dataMessage|message: {properties: {command, data|request}}}}. */
    private void onCommand(String text) {
        JsonObject payload = JsonParser.parseString(text).getAsJsonObject();
        JsonObject data = object(payload, "data");
        JsonObject dataMessage = data == null ? null : first(object(data, "dataMessage"), object(data, "message"));
        JsonObject properties = dataMessage == null ? null : object(dataMessage, "properties");
        if (properties == null) return;
        JsonObject request = first(object(properties, "data"), object(properties, "request"));
        String command = first(str(properties, "command"), str(payload, "command"), str(payload, "name"));
        String messageId = str(payload, "recordId");
        if (request == null) return;
        if ("controlRule".equals(command) || "toggleRule".equals(command)) {
            JsonObject info = first(object(request, "info"), object(request, "ruleInfo"));
            JsonObject rule = new JsonObject();
            rule.addProperty("command", command);
            if (info != null) {
                rule.add("ruleID", first(info.get("ruleID"), info.get("id")));
                rule.add("state", info.get("state"));
            }
            publish("ruleEngine", command, rule, messageId);
            return;
        }
        String trait = first(str(request, "traitName"), str(request, "trait"));
        execute(str(request, "deviceEUI"), str(request, "groupID"), str(request, "child"), trait, str(request, "value"), messageId);
    }

    private static JsonObject object(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    @SafeVarargs
    private static <T> T first(T... values) {
        for (T v : values) if (v != null) return v;
        return null;
    }

    @Override
    public void close() {
        try {
            if (agent.isConnected()) agent.disconnect().waitForCompletion();
            agent.close();
        } catch (MqttException ignored) {
            // the broker below goes anyway
        }
        broker.stopServer();
    }
}
