// Stand-in for the Flutter embedding's io.flutter.plugin.common.EventChannel (a stream of events
// from Android to a Dart listener; the Flutter engine is not served).
// The Dart side starts the stream with the method call "listen" on the channel's name (and ends it
// with "cancel"); each event then arrives there as the message Object[]{event}.
package io.flutter.plugin.common;

import android.util.Log;

public final class EventChannel {
    private static final String TAG = "EventChannel";

    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(final StreamHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new StreamRequests(handler));
    }

    /** Answers the Dart side's "listen" and "cancel" calls. */
    private final class StreamRequests implements BinaryMessenger.BinaryMessageHandler {
        private final StreamHandler handler;
        private Sink activeSink;

        StreamRequests(StreamHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onMessage(Object message, BinaryMessenger.BinaryReply reply) {
            MethodCall call = (MethodCall) message;
            try {
                if ("listen".equals(call.method)) {
                    // A second listen restarts the stream.
                    if (activeSink != null) {
                        activeSink.active = false;
                        handler.onCancel(null);
                    }
                    activeSink = new Sink();
                    handler.onListen(call.arguments, activeSink);
                    reply.reply(new Object[] {null});
                } else if ("cancel".equals(call.method)) {
                    if (activeSink == null) {
                        reply.reply(new Object[] {"error", "No active stream to cancel", null});
                        return;
                    }
                    activeSink.active = false;
                    activeSink = null;
                    handler.onCancel(call.arguments);
                    reply.reply(new Object[] {null});
                } else {
                    reply.reply(null);
                }
            } catch (RuntimeException e) {
                Log.e(TAG, "Failed to " + call.method + " on " + name, e);
                reply.reply(new Object[] {"error", e.getMessage(), null});
            }
        }
    }

    /** Sends events while its stream is active; after a cancel they are dropped. */
    private final class Sink implements EventSink {
        private volatile boolean active = true;

        @Override
        public void success(Object event) {
            if (active) {
                messenger.send(name, new Object[] {event}, null);
            }
        }
    }

    public interface EventSink {
        void success(Object event);
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }
}
