// Stand-in for the Flutter embedding (a host engine, not served on Maven Central): plain, runs no Dart; only what this app calls.
package io.flutter.plugin.common;

/** A call from the Dart side: the method's name and its arguments. */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
