// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), which cannot be had here: no Dart runtime: the link between the host and the Dart side, by channel name.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Registers (or with null removes) the host handler of a channel. */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** A call from the Dart side: answered by the channel's host handler, or notImplemented. */
    void invokeMethod(String channel, MethodCall call, MethodChannel.Result result);
}
