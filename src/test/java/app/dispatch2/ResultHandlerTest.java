/*
 * Tests ResultHandler in its two kinds: kind 0 wraps a CountDownLatch and counts down once for
 * each success, error or notImplemented, while other kinds forward every outcome to a reply on the
 * main looper. The ActionRunner cases show how background actions and stream events reach the
 * reply or an event sink, including how error fields are built from exceptions. The out list
 * records each delivery as a string or value, so order and content can be compared after the main
 * looper is idled.
 */
package app.dispatch2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.recording.ActionRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultHandlerTest {
    final List<Object> out = new ArrayList<>();
    /**
     * Formats every outcome as a single string, so the error code, message and details can be
     * checked together.
     */
    final channel.Reply reply = new channel.Reply() {
        public void success(Object r) { out.add("ok " + r); }
        public void error(String c, String m, Object d) { out.add("error " + c + " " + m + " " + d); }
        public void notImplemented() { out.add("notImplemented"); }
    };

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void latchKindCountsDownOnEveryOutcome() {
        // A count of 3 gives one countdown per outcome, so all three calls bring it to zero.
        CountDownLatch latch = new CountDownLatch(3);
        ResultHandler h = new ResultHandler(0, latch);
        h.success("x");
        h.error("c", "m", null);
        h.notImplemented();
        assertEquals(0, latch.getCount());
    }

    @Test
    public void otherKindsForwardOnTheMainLooper() {
        ResultHandler h = new ResultHandler(1, reply);
        h.success("x");
        h.error("c", "m", "d");
        h.notImplemented();
        // Nothing arrives until the main looper runs, which shows that the forwarding is posted
        // rather than called directly.
        assertTrue(out.isEmpty());
        idle();
        assertEquals(List.of("ok x", "error c m d", "notImplemented"), out);
    }

    @Test
    public void backgroundCallsAnswerTheReply() {
        ResultHandler h = new ResultHandler(1, reply);
        Function0 unit = () -> kotlin.Unit.INSTANCE;
        Function0 value = () -> "x";
        Function0 failing = () -> { throw new IllegalStateException("bad"); };
        Function1 consumer = success -> ((Function1) success).invoke("v");
        // A Unit result becomes success with null, a value becomes success with that value, and a
        // thrown exception becomes error -1 with its message and null details; for kind 11, the
        // consumer calls the success function it is given with "v".
        new ActionRunner(unit, h, null, 12).invoke();
        new ActionRunner(12, value, h).invoke();
        new ActionRunner(12, failing, h).invoke();
        new ActionRunner(consumer, h, null, 11).invoke();
        idle();
        assertEquals(List.of("ok null", "ok x", "error -1 bad null", "ok v"), out);
    }

    @Test
    public void streamsSendEventsAndErrorShapes() {
        stream.ByteStreamHandler bytes = new stream.ByteStreamHandler();
        status.StatusStreamHandler state = new status.StatusStreamHandler();
        // No sink is set yet, so this event is dropped without throwing.
        new ActionRunner(6, bytes, new byte[1]).invoke();
        messaging.StreamSink sink = new messaging.StreamSink() {
            public void success(Object e) { out.add(e); }
            public void error(String c, String m, Object d) { out.add(c + " " + m + " " + d); }
        };
        bytes.sink = sink;
        state.sink = sink;
        byte[] data = {1};
        new ActionRunner(6, bytes, data).invoke();
        // For a RuntimeException with a null message, the error message is the exception's class
        // name and the details are its cause's string form.
        new ActionRunner(7, bytes, new RuntimeException(null, new IllegalStateException("c"))).invoke();
        // The PAUSE state is sent as the integer 2.
        new ActionRunner(8, state, z9.e.PAUSE).invoke();
        // A status error carries only its message, with null details.
        new ActionRunner(9, state, new RuntimeException("m")).invoke();
        assertEquals(List.of(data, "-1 java.lang.RuntimeException java.lang.IllegalStateException: c", 2, "-1 m null"), out);
    }
}
