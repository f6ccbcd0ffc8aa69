package com.cloudwebrtc.webrtc.utils;

import channel.ResultSender;

/** Stand-in for the outside WebRTC event sink wrapper. */
public class AnyThreadSink {
    public final ResultSender sink;

    public AnyThreadSink(ResultSender sink) {
        this.sink = sink;
    }

    public static void a(AnyThreadSink wrapper, Object event) {
        wrapper.sink.success(event);
    }
}
