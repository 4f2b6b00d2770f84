// Stand-in for the Flutter embedding (a host engine, not served on Maven Central): plain, runs no Dart; only what this app calls.
package io.flutter.plugin.common;

/**
 * The channel hub between Dart and the host. In this stand-in a message is a {@link MethodCall} rather than encoded
 * bytes, and {@link #send} plays the Dart side calling a host channel.
 */
public interface BinaryMessenger {
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Delivers call to the handler set on channel; with none, result gets notImplemented(). */
    void send(String channel, MethodCall call, MethodChannel.Result result);
}
