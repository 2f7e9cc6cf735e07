// Stand-in for the Flutter embedding's io.flutter.plugin.common.StandardMessageCodec (the codec of
// values exchanged with Dart; the Flutter engine is not served). Messages stay Java objects in this
// stand-in, so the codec only names the encoding a factory asks for.
package io.flutter.plugin.common;

public final class StandardMessageCodec {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();

    private StandardMessageCodec() {
    }
}
