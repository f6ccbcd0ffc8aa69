package com.cloudwebrtc.webrtc.utils;

import channel.ResultSender;

/** Stand-in for the outside WebRTC result wrapper. */
public class AnyThreadResult {
    public final ResultSender result;

    public AnyThreadResult(ResultSender result) {
        this.result = result;
    }

    public static void b(AnyThreadResult wrapper, Object value) {
        wrapper.result.success(value);
    }
}
