// Stand-in for the Flutter embedding's io.flutter.plugin.common.BinaryMessenger (the engine's
// message bus between the Android side and the Dart side; the Flutter engine is not served).
// Messages stay Java objects: nothing is serialized. What travels:
// - method calls: a MethodCall; their reply: null (not implemented), Object[]{result} (success) or
//   Object[]{code, message, details} (error);
// - events of an EventChannel: Object[]{event}, sent on the channel's name.
// The Dart side registers through DartExecutor.getDartMessenger() (see there).
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Sends a message to the handler on the other side; a channel without one replies null. */
    void send(String channel, Object message, BinaryReply callback);

    /** Sets (or with null removes) this side's handler for the channel. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(Object reply);
    }
}
