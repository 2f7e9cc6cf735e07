// Stand-in for the Flutter embedding's io.flutter.plugin.common.MethodChannel (method calls both
// ways between Android and Dart over a BinaryMessenger; the Flutter engine is not served).
// Calls travel as MethodCall objects and replies as the envelopes BinaryMessenger describes. Built on
// DartExecutor.getDartMessenger(), the same class acts as the Dart side of a channel.
package io.flutter.plugin.common;

import android.util.Log;

public class MethodChannel {
    private static final String TAG = "MethodChannel";

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    /** Sends the call to the other side; the callback gets its reply. */
    public void invokeMethod(String method, Object arguments, final Result callback) {
        messenger.send(name, new MethodCall(method, arguments),
                callback == null ? null : reply -> deliverReply(reply, callback));
    }

    public void setMethodCallHandler(final MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null
                : (message, reply) -> handleCall(handler, (MethodCall) message, reply));
    }

    private static void deliverReply(Object reply, Result callback) {
        if (reply == null) {
            callback.notImplemented();
            return;
        }
        Object[] envelope = (Object[]) reply;
        if (envelope.length == 1) {
            callback.success(envelope[0]);
        } else {
            callback.error((String) envelope[0], (String) envelope[1], envelope[2]);
        }
    }

    private void handleCall(MethodCallHandler handler, MethodCall call, BinaryMessenger.BinaryReply reply) {
        ReplyOnce result = new ReplyOnce(reply);
        try {
            handler.onMethodCall(call, result);
        } catch (RuntimeException e) {
            // A failing handler answers the caller with an error instead of breaking the bus.
            Log.e(TAG, "Failed to handle method call " + call.method + " on " + name, e);
            if (!result.replied) {
                result.error("error", e.getMessage(), Log.getStackTraceString(e));
            }
        }
    }

    /** A Result takes one reply only. */
    private static final class ReplyOnce implements Result {
        private final BinaryMessenger.BinaryReply reply;
        private boolean replied;

        ReplyOnce(BinaryMessenger.BinaryReply reply) {
            this.reply = reply;
        }

        private synchronized void submit(Object envelope) {
            if (replied) {
                throw new IllegalStateException("Reply already submitted");
            }
            replied = true;
            reply.reply(envelope);
        }

        @Override
        public void success(Object result) {
            submit(new Object[] {result});
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            submit(new Object[] {errorCode, errorMessage, errorDetails});
        }

        @Override
        public void notImplemented() {
            submit(null);
        }
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }
}
