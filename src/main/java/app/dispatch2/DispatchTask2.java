/*
 * Packs many small, unrelated jobs into one Runnable: the constructor stores a kind code and two
 * untyped operands, and run() switches on the kind, casts target and payload to the types that
 * branch expects, and performs one action. Actions include answering platform-channel callbacks,
 * finishing a scheduler job, writing bytes, changing thread settings before running inner work,
 * and handling one received RTSP message. Kinds 0 to 28 each have a branch, some delegating to
 * private helpers, and every other value takes the default branch. No state is shared between
 * instances, and each task reads only its own three final fields, so a kind paired with wrong
 * operand types fails at the first cast with ClassCastException.
 */
package app.dispatch2;

import app.dispatch.RtspMessage;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.StrictMode;
import android.util.SparseArray;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import e8.e1_2;
import e8.h0_2;
import e8.j0_2;
import e8.z0_2;

import i0.n0_2;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import l3.b0_2;
import l3.c0_2;
import l3.g0_2;
import l3.y_2;

import m.t0_2;

import o0.e0_2;
import o0.i0_2;
import o0.m0_2;
import o0.v0_2;

import oa.a0_2;
import oa.w_2;

import s2.f0_2;

import t7.ic_2;
import t7.k0_2;
import t7.s9_2;

import v2.d0_2;

import x3.z_2;

/**
 * Runnable whose behaviour is chosen by {@code kind}, acting on {@code target} with {@code payload}.
 */
public final class DispatchTask2 implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 28 each have their own case, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int kind;
    /**
     * First operand; its runtime type must match what the chosen branch casts it to, otherwise
     * run() throws ClassCastException before doing any work.
     */
    public final Object target;
    /**
     * Second operand, cast per branch like target; depending on kind it may be a latch, a
     * callback, a context, a byte array or a plain value passed through unchanged.
     */
    public final Object payload;

    /**
     * Stores the three values as given, with no checks; a mismatch between kind and operand types
     * only shows up when run() casts them.
     */
    public DispatchTask2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Constructor for the byte-write branch: kind is fixed to 2 so run() writes bytes through the
     * writer's X stream; the list argument is not kept, so it has no effect on the task.
     */
    public DispatchTask2(y_2 writer, byte[] bytes, List ignoredEvents) {
        this.kind = 2;
        this.target = writer;
        this.payload = bytes;
    }

    /**
     * Kind 13: calls get() on the surface's e field, then decrements the shared counter v0_2.m and
     * passes the new count and v0_2.l to surface.e with a termination message; if any step in the
     * try throws, it logs the surface with the stack text from payload and rethrows.
     */
    private final void reportSurfaceTermination() {
        v0_2 surface = (v0_2) this.target;
        String stack = (String) this.payload;

        try {
            surface.e.get();
            int count = v0_2.m.decrementAndGet();
            int id = v0_2.l.get();
            surface.e(count, id, "Surface terminated");
        } catch (Exception cause) {
            s9_2.b("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stack);
            // The closed flag c and use count b for the message are read while holding the lock on
            // surface.a.
            synchronized (surface.a) {
                String message = String.format(
                    "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                    surface, surface.c, surface.b
                );
                // The original exception becomes the cause, so the caller sees both the formatted
                // state message and the trace of whatever failed inside the try.
                throw new IllegalArgumentException(message, cause);
            }
        }
    }

    /**
     * Kind 18: builds a map of camera details from the payload's fields and hands it to the
     * callback's success; the size entry is itself a nested map whose width and height come from a
     * and b.
     */
    private final void replyCameraState() {
        cb.p_2 callback = (cb.p_2) this.target;
        pa.d_2 info = (pa.d_2) this.payload;
        callback.success(MapsKt.mapOf(
                new Pair("textureId", info.g),
                new Pair("size", MapsKt.mapOf(new Pair("width", info.a), new Pair("height", info.b))),
                new Pair("naturalDeviceOrientation", info.c),
                new Pair("handlesCropAndRotation", info.e),
                new Pair("sensorOrientation", info.d),
                new Pair("currentTorchState", info.f),
                new Pair("numberOfCameras", info.h),
                new Pair("cameraDirection", info.i)));
    }

    /**
     * Kind 19: chooses a fixed error code and message by the exception's class; the three specific
     * types are tested in order, and anything else, including a null target since instanceof is
     * false for null, gets the generic code.
     */
    private final void replyScanError() {
        Exception error = (Exception) this.target;
        cb.p_2 callback = (cb.p_2) this.payload;

        String code;
        String msg;
        if (error instanceof oa.b_2) {
            code = "MOBILE_SCANNER_ALREADY_STARTED_ERROR";
            msg = "The scanner was already started.";
        } else if (error instanceof oa.d_2) {
            code = "MOBILE_SCANNER_CAMERA_ERROR";
            msg = "An error occurred when opening the camera.";
        } else if (error instanceof a0_2) {
            code = "MOBILE_SCANNER_NO_CAMERA_ERROR";
            msg = "No cameras available.";
        } else {
            code = "MOBILE_SCANNER_GENERIC_ERROR";
            msg = "An unknown error occurred.";
        }
        // The details argument is always null, so only the code and message reach the callback.
        callback.error(code, msg, null);
    }

    /**
     * Kind 23: forwards payload unchanged to success on the owner's b field.
     */
    private final void replySuccess() {
        ea.j owner = (ea.j) this.target;
        Object event = this.payload;
        owner.b.success(event);
    }

    private final void acceptResult() {
        ((v1.a_2) this.target).accept((i0.d_2) this.payload);
    }

    /**
     * Kind 25: the static t2.f_2.a is assigned the audio service first, so it is already set by
     * the time listener.c() runs.
     */
    private final void setAudioManagerAndInit() {
        Context context = (Context) this.target;
        v2.e listener = (v2.e) this.payload;
        t2.f_2.a = (AudioManager) context.getSystemService("audio");
        listener.c();
    }

    /**
     * Kind 26: reports the job to the Android job scheduler as finished with wantsReschedule
     * false, so the system does not schedule it again.
     */
    private final void finishJob() {
        JobInfoSchedulerService service = (JobInfoSchedulerService) this.target;
        JobParameters params = (JobParameters) this.payload;
        int unused = JobInfoSchedulerService.X;
        service.jobFinished(params, false);
    }

    private final void deliverEvent() {
        tc.i_2 subscriber = (tc.i_2) this.target;
        uc.d_2 event = (uc.d_2) this.payload;
        subscriber.D(event);
    }

    /**
     * Kind 28: replaces holder.f with update applied to the old value, then posts a task carrying
     * the holder and new value. The state is replaced even when the handler thread has died; only
     * the post is skipped then.
     */
    private final void applyAndPost() {
        m.q_2 holder = (m.q_2) this.target;
        a3.e update = (a3.e) this.payload;

        Object oldState = holder.f;
        Object newState = update.apply_2(oldState);
        holder.f = newState;

        v2.b_2 postTask = new v2.b_2(holder, newState, 1);
        d0_2 handler = (d0_2) holder.c;

        // Posting is guarded by the liveness of the handler's looper thread, so nothing is handed
        // to a handler whose thread has exited.
        if (handler.a.getLooper().getThread().isAlive()) {
            handler.c(postTask);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0: passes the intent and latch together to the n0 helper of the background
                // messaging service.
                Intent intent = (Intent) this.target;
                CountDownLatch latch = (CountDownLatch) this.payload;
                FlutterFirebaseMessagingBackgroundService.n0.l(intent, latch);
                break;
            }

            case 1: {
                // A received RTSP message: either a response to a pending request,
                // or a request from the server, which is answered with 405.
                ed.h_2 self = (ed.h_2) this.target;
                j0_2 lines = (j0_2) this.payload;
                // The client is reached through self.Z; messages builds and sends outgoing
                // requests, and pending maps CSeq numbers to requests still waiting for a reply.
                l3.n_2 client = (l3.n_2) self.Z;
                client.getClass();
                RtspMessage messages = client.l0;
                SparseArray pending = client.k0;
                Pattern pattern = l3.a0_2.b;
                // A first line matching pattern b is handled as a status line of a response; any
                // other first line is parsed as a request line from the server in the else branch.
                if (pattern.matcher((CharSequence) lines.get(0)).matches()) {
                    // A second Matcher is built because group() only works after matches() has run
                    // on that same Matcher instance.
                    Matcher matcher = pattern.matcher((CharSequence) lines.get(0));
                    k0_2.e(matcher.matches());
                    String group1 = matcher.group(1);
                    group1.getClass();
                    int status = Integer.parseInt(group1);

                    // The first empty line separates headers from body, and sep must be positive.
                    // E.g. lines [status, "CSeq: 3", "", body] give sep 2, header lines from index
                    // 1 up to but not including 2, and body from index 3; a missing separator
                    // gives -1.
                    int sep = lines.indexOf("");
                    k0_2.e(sep > 0);
                    List headerLines = lines.subList(1, sep);
                    n0_2 headersBuilder = new n0_2(11);
                    headersBuilder.r(headerLines);
                    l3.o_2 headers = new l3.o_2(headersBuilder);
                    String charset = l3.a0_2.h;
                    String body = new d8.f_2(charset, 0).b(lines.subList(sep + 1, lines.size()));
                    String cseqHeader = headers.b("CSeq");
                    // A missing CSeq header leaves cseqHeader null and getClass() throws
                    // NullPointerException before any pending lookup.
                    cseqHeader.getClass();
                    int cseq = Integer.parseInt(cseqHeader);
                    c3.i_2 logger = client.X;
                    // A reply whose CSeq has no pending entry is ignored without error. A matched
                    // entry is removed before handling, so a second reply with the same CSeq is
                    // dropped.
                    b0_2 pendingReq = (b0_2) pending.get(cseq);
                    if (pendingReq != null) {
                        pending.remove(cseq);
                        int method = pendingReq.b;
                        Exception failure;
                        try {
                            // Non-200 statuses come first: 301 and 302 follow the redirect, 401
                            // may retry with credentials, 461 reports a transport failure, and any
                            // other code reports a failure named by a0_2.g of the method followed
                            // by a space and the status, e.g. " 404" appended.
                            if (status != 200) {
                                if (status != 401) {
                                    if (status != 461) {
                                        if (status != 301 && status != 302) {
                                            String requestName = l3.a0_2.g(method) + " " + status;
                                            l3.n_2.a(client, new androidx.datastore.preferences.protobuf.l_2(requestName));
                                            return;
                                        }
                                        // On redirect t0 is reset to 0 unless it is -1, so a -1
                                        // value survives the redirect.
                                        if (client.t0 != -1) {
                                            client.t0 = 0;
                                        }
                                        String location = headers.b("Location");
                                        if (location == null) {
                                            logger.f("Redirection without new location.", null);
                                            return;
                                        }
                                        // The Location URI becomes client.m0 before credentials
                                        // are parsed from it; credentials found there replace o0,
                                        // while a URI without them keeps the previous o0.
                                        d3.u_2 credentials = l3.a0_2.d(client.m0 = Uri.parse(location));
                                        if (credentials != null) {
                                            client.o0 = credentials;
                                        }
                                        Uri reqUri = client.m0;
                                        String session = client.p0;
                                        messages.getClass();
                                        // Reissues the request with method code 2 and an Accept:
                                        // application/sdp header against the redirected URI and
                                        // current session, the same request the method-4 branch
                                        // sends.
                                        messages.send(messages.newRequest(2, session,
                                                e1_2.b(1, new Object[]{"Accept", "application/sdp"}, null), reqUri));
                                        return;
                                    }
                                    // For 461, a failed request with method code 10 whose
                                    // Transport header lacks "TCP" is reported as l3.u_2, and
                                    // every other case as the generic failure type, so the two
                                    // outcomes can be told apart.
                                    String transportHeader = l3.a0_2.g(method) + " " + status;
                                    // The Transport header is read from the original request's
                                    // headers in pendingReq.c, not from the response; a missing
                                    // one makes getClass() throw NullPointerException.
                                    String transportStr = pendingReq.c.b("Transport");
                                    transportStr.getClass();
                                    l3.n_2.a(client,
                                            method == 10 && !transportStr.contains("TCP") ? new l3.u_2(transportHeader)
                                            : new androidx.datastore.preferences.protobuf.l_2(transportHeader));
                                    return;
                                }
                                // Authentication is retried at most once: it needs stored
                                // credentials in o0 and v0 still false, and v0 is set after the
                                // resend, so a second 401 falls through to the failure report.
                                if (client.o0 != null && !client.v0) {
                                    j0_2 authHeaders = headers.a.g(l3.o_2.a("WWW-Authenticate"));
                                    if (authHeaders.isEmpty()) {
                                        throw f0_2.b("Missing WWW-Authenticate header in a 401 response.", null);
                                    }
                                    // Take the first scheme of type 2, else the last one parsed.
                                    for (int i = 0; i < authHeaders.size()
                                            && (client.s0 = l3.a0_2.e((String) authHeaders.get(i))).X != 2; i++) {}
                                    // The scheme chosen by the loop is stored in s0 before the
                                    // last request is sent again.
                                    messages.resendLast();
                                    client.v0 = true;
                                    return;
                                }
                                String requestName = l3.a0_2.g(method) + " " + status;
                                l3.n_2.a(client, new androidx.datastore.preferences.protobuf.l_2(requestName));
                                return;
                            }
                            // A 200 reply is dispatched by the pending request's method code;
                            // codes 1, 3, 7, 8, 9, 11 and 12 need no follow-up, and any code
                            // outside 1 to 12 throws IllegalStateException, which is not among the
                            // caught types.
                            switch (method) {
                                case 1:
                                case 3:
                                case 7:
                                case 8:
                                case 9:
                                case 11:
                                case 12:
                                    return;
                                case 2:
                                    // Method 2 hands the response headers and the body, parsed by
                                    // g0_2.a, to self.g0 inside a new ed.h_2 built with kind 15.
                                    self.g0(new ed.h_2(15, headers, g0_2.a(body)));
                                    return;
                                case 4: {
                                    // Method 4 reads the Public header as the list of supported
                                    // method codes; nothing is sent once r0 is set, since that
                                    // timer only exists after a method-6 reply.
                                    j0_2 supportedMethods = j0_2.j(l3.a0_2.b(headers.b("Public")));
                                    if (client.r0 != null) {
                                        return;
                                    }
                                    // An empty Public list counts as allowing every method, so
                                    // only a non-empty list without code 2 stops the request,
                                    // logged as DESCRIBE not being supported.
                                    if (!supportedMethods.isEmpty() && !supportedMethods.contains(2)) {
                                        logger.f("DESCRIBE not supported.", null);
                                        return;
                                    }
                                    Uri reqUri2 = client.m0;
                                    String session2 = client.p0;
                                    messages.getClass();
                                    messages.send(messages.newRequest(2, session2,
                                            e1_2.b(1, new Object[]{"Accept", "application/sdp"}, null), reqUri2));
                                    return;
                                }
                                case 5:
                                    self.i0();
                                    return;
                                case 6: {
                                    String rangeHeader = headers.b("Range");
                                    // A missing Range header falls back to c0_2.c instead of
                                    // failing.
                                    c0_2 range = rangeHeader == null ? c0_2.c : c0_2.a(rangeHeader);
                                    z0_2 rtpInfo;
                                    // A missing RTP-Info header and a malformed one both yield the
                                    // empty z0_2.j0, so a bad header does not turn the reply into
                                    // a failure.
                                    try {
                                        String rtpHeader = headers.b("RTP-Info");
                                        if (rtpHeader == null) {
                                            h0_2 emptyList = j0_2.Y;
                                            rtpInfo = z0_2.j0;
                                        } else {
                                            rtpInfo = l3.d0_2.a(client.m0, rtpHeader);
                                        }
                                    } catch (f0_2 malformed) {
                                        h0_2 emptyList = j0_2.Y;
                                        rtpInfo = z0_2.j0;
                                    }
                                    j0_2 packets = j0_2.j(rtpInfo);
                                    int packetState = client.t0;
                                    // The check passed to k0_2.p expects t0 to be 1, set by the
                                    // method-10 branch, or 2 from an earlier reply here; t0 then
                                    // becomes 2.
                                    k0_2.p(packetState == 1 || packetState == 2);
                                    client.t0 = 2;
                                    if (client.r0 == null) {
                                        // The timer is created once, with half of q0 as its delay,
                                        // e.g. q0 of 60000 gives 30000; its Z flag keeps it from
                                        // being posted twice.
                                        long delay = client.q0 / 2L;
                                        l3.m_2 timer = new l3.m_2(client, delay);
                                        client.r0 = timer;
                                        if (!timer.Z) {
                                            timer.Z = true;
                                            timer.X.postDelayed(timer, delay);
                                        }
                                    }
                                    // Long.MIN_VALUE + 1 marks an unset time.
                                    client.x0 = -9223372036854775807L;
                                    client.Y.e(v2.g0_2.O(range.a), packets);
                                    return;
                                }
                                case 10: {
                                    // Session and Transport are both required; a missing one
                                    // throws before any client state changes.
                                    String sessionHeader = headers.b("Session");
                                    String transportHeader2 = headers.b("Transport");
                                    if (sessionHeader == null || transportHeader2 == null) {
                                        throw f0_2.b("Missing mandatory session or transport header", null);
                                    }
                                    // Once the session header parses, t0 must not be -1; it
                                    // becomes 1, and p0 and q0 take the session id and the value
                                    // later halved for the method-6 timer delay.
                                    c3.l_2 parsed = l3.a0_2.c(sessionHeader);
                                    k0_2.p(client.t0 != -1);
                                    client.t0 = 1;
                                    client.p0 = (String) parsed.Y;
                                    client.q0 = parsed.X;
                                    // client.b() runs only after p0 and q0 are stored, so it sees
                                    // the new session values.
                                    client.b();
                                    return;
                                }
                                default:
                                    throw new IllegalStateException();
                            }
                        } catch (f0_2 parseError) {
                            failure = parseError;
                        } catch (IllegalArgumentException iae) {
                            failure = iae;
                        }
                        l3.n_2.a(client, new androidx.datastore.preferences.protobuf.l_2(failure));
                    }
                } else {
                    // For a server request, the first line must match pattern a; group 1 is passed
                    // to a0_2.a and group 2 is parsed as a URI.
                    Matcher matcher = l3.a0_2.a.matcher((CharSequence) lines.get(0));
                    k0_2.e(matcher.matches());
                    String statusText = matcher.group(1);
                    statusText.getClass();
                    l3.a0_2.a(statusText);
                    String uriStr = matcher.group(2);
                    uriStr.getClass();
                    Uri.parse(uriStr);

                    // Headers and body are split at the first empty line as for responses; of the
                    // headers only CSeq is used afterwards, to number the reply.
                    int bodyStart = lines.indexOf("");
                    k0_2.e(bodyStart > 0);
                    List headerLines = lines.subList(1, bodyStart);
                    n0_2 headerBuilder = new n0_2(11);
                    headerBuilder.r(headerLines);
                    l3.o_2 headers2 = new l3.o_2(headerBuilder);
                    String defaultCharset = l3.a0_2.h;
                    new d8.f_2(defaultCharset, 0).b(lines.subList(bodyStart + 1, lines.size()));
                    String seqStr = headers2.b("CSeq");
                    seqStr.getClass();
                    int sequence = Integer.parseInt(seqStr);

                    // The reply's headers are built from client2.Z, the current session p0 and the
                    // request's CSeq, so the answer carries the server's sequence number.
                    l3.n_2 client2 = (l3.n_2) messages.i0;
                    String hostKey = client2.Z;
                    String sessionKey = client2.p0;
                    n0_2 responseBuilder = new n0_2(hostKey, sessionKey, sequence);
                    l3.o_2 respHeaders = new l3.o_2(responseBuilder);
                    // Status 405 with an empty body is the fixed answer to every server request in
                    // this branch.
                    RtspMessage resultObj = new RtspMessage(405, respHeaders, "");
                    l3.o_2 headersObj = (l3.o_2) resultObj.Z;
                    int sc = resultObj.Y;
                    k0_2.e(headersObj.b("CSeq") != null);

                    // Serializes the reply into lines: a status line, one "name: value" line per
                    // header value, an empty separator line and the body.
                    e8.g0_2 builder = new e8.g0_2(4);
                    z0_2 responseLines;
                    serialize: {
                        String reason2;
                        // Reason phrase lookup, e.g. 405 gives "RTSP/1.0 405 Method Not Allowed";
                        // a code without a listed phrase calls l2.r.d() and leaves responseLines
                        // null.
                        if (sc != 200) {
                            if (sc != 461) {
                                if (sc != 500) {
                                    if (sc != 505) {
                                        if (sc != 301) {
                                            if (sc != 302) {
                                                if (sc != 400) {
                                                    if (sc != 401) {
                                                        if (sc != 404) {
                                                            if (sc != 405) {
                                                                switch (sc) {
                                                                    case 454:
                                                                        reason2 = "Session Not Found";
                                                                        break;
                                                                    case 455:
                                                                        reason2 = "Method Not Valid In This State";
                                                                        break;
                                                                    case 456:
                                                                        reason2 = "Header Field Not Valid";
                                                                        break;
                                                                    case 457:
                                                                        reason2 = "Invalid Range";
                                                                        break;
                                                                    default:
                                                                        l2.r.d();
                                                                        responseLines = null;
                                                                        break serialize;
                                                                }
                                                            } else {
                                                                reason2 = "Method Not Allowed";
                                                            }
                                                        } else {
                                                            reason2 = "Not Found";
                                                        }
                                                    } else {
                                                        reason2 = "Unauthorized";
                                                    }
                                                } else {
                                                    reason2 = "Bad Request";
                                                }
                                            } else {
                                                reason2 = "Move Temporarily";
                                            }
                                        } else {
                                            reason2 = "Move Permanently";
                                        }
                                    } else {
                                        reason2 = "RTSP Version Not Supported";
                                    }
                                } else {
                                    reason2 = "Internal Server Error";
                                }
                            } else {
                                reason2 = "Unsupported Transport";
                            }
                        } else {
                            reason2 = "OK";
                        }
                        String fmt = v2.g0_2.a;
                        Locale root = Locale.US;
                        builder.b("RTSP/1.0 " + sc + " " + reason2);

                        e8.k0_2 headerMap = headersObj.a;
                        // A header with several values produces one line per value, each repeating
                        // the same name.
                        Iterator keyIter = headerMap.i0.keySet().g_4();
                        while (keyIter.hasNext()) {
                            String headerKey = (String) keyIter.next();
                            j0_2 headerVals = headerMap.g(headerKey);
                            for (int i = 0; i < headerVals.size(); i++) {
                                builder.b(String.format(Locale.US, "%s: %s", headerKey, headerVals.get(i)));
                            }
                        }
                        // The empty line closes the header block, and the body, here the empty
                        // string of the 405 reply, follows as the last line.
                        builder.b("");
                        builder.b((String) resultObj.i0);
                        responseLines = builder.f();
                    }

                    client2.n0.b(responseLines);
                    // Y is raised to at least one past the server's CSeq: Y 4 with incoming CSeq 7
                    // gives 8, while Y 9 stays 9.
                    int baseSeq = messages.Y;
                    sequence++;
                    messages.Y = Math.max(baseSeq, sequence);
                }
                break;
            }

            case 2: {
                y_2 writer = (y_2) this.target;
                byte[] bytes = (byte[]) this.payload;
                // A null writer throws NullPointerException here, outside the try, while any
                // exception from the write itself is caught and the task ends normally.
                writer.getClass();
                try {
                    writer.X.write(bytes);
                } catch (Exception ignored) {
                }
                break;
            }

            case 3: {
                Typeface tf = (Typeface) this.payload;
                t0_2 inflater = (t0_2) this.target;
                inflater.d(tf);
                break;
            }

            // Kind 4: only while b still equals the value in m8.q_2.d are a cleared and b set to
            // the payload, under the provider's lock; a later call, with b changed, goes to l2.r.u
            // with the "only once" message.
            case 4: {
                m8.q_2 provider = (m8.q_2) this.target;
                x8.a_2 value = (x8.a_2) this.payload;
                if (provider.b == m8.q_2.d) {
                    l2.r oldStream;
                    synchronized (provider) {
                        oldStream = provider.a;
                        provider.a = null;
                        provider.b = value;
                    }
                    oldStream.getClass();
                } else {
                    l2.r.u("provide() can be called only once.");
                }
                break;
            }

            // Kind 5: under the provider's lock, the supplier is queued in a while b is null; once
            // b exists, its value is obtained with get() and added to b directly.
            case 5: {
                m8.p_2 provider2 = (m8.p_2) this.target;
                x8.a_2 val2 = (x8.a_2) this.payload;
                synchronized (provider2) {
                    if (provider2.b == null) {
                        provider2.a.add(val2);
                    } else {
                        provider2.b.add(val2.get());
                    }
                }
                break;
            }

            case 6: {
                mb.h_2 snapshot = (mb.h_2) this.payload;
                l2.d0_2 scrollView = (l2.d0_2) this.target;
                scrollView.a(snapshot.m0);
                break;
            }

            // Kind 7: applies priority c and, if present, StrictMode policy d to the current
            // thread before running the inner task; both settings stay on the thread after inner
            // returns.
            case 7: {
                n8.a_2 thread = (n8.a_2) this.target;
                Runnable inner = (Runnable) this.payload;
                int prio = thread.c;
                // Called with only a priority, setThreadPriority changes the calling thread.
                android.os.Process.setThreadPriority(prio);
                StrictMode.ThreadPolicy policy = thread.d;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }

                inner.run();
                break;
            }

            // Kind 8: completes the promise from wrapper.Y with j on the callable's result, or
            // with k on any Exception it throws, so such failures never leave run().
            case 8: {
                Callable callable = (Callable) this.target;
                n0_2 wrapper = (n0_2) this.payload;
                h1.h_2 promise = (n8.i_2) wrapper.Y;
                try {
                    promise.j(callable.call());
                } catch (Exception err) {
                    promise.k(err);
                }
                break;
            }

            // Kind 9: for each entry in the payload set, removes from pool.h every key whose a
            // field equals that entry's a, all while holding pool.a.
            case 9: {
                i0_2 binding = (i0_2) this.target;
                Set urlSet = (Set) this.payload;
                e1.d_2 pool = binding.a;
                ic_2.a();
                synchronized (pool.a) {
                    for (i0.q_2 item : (Set<i0.q_2>) urlSet) {
                        Iterable keys = ((HashMap) pool.h).keySet();
                        // Matching keys are collected first and removed afterwards, because
                        // removing from a HashMap while iterating its key set throws
                        // ConcurrentModificationException.
                        ArrayList matches = new ArrayList<>();
                        for (Object keyValue : keys) {
                            boolean sameUrl = ((i0.q_2) keyValue).a.equals(item.a);
                            if (sameUrl) {
                                matches.add(keyValue);
                            }
                        }

                        int size = matches.size();
                        int index = 0;
                        while (index < size) {
                            Object match = matches.get(index);
                            index++;
                            i0.q_2 stale = (i0.q_2) match;
                            ((HashMap) pool.h).remove(stale);
                        }
                    }
                }
                break;
            }

            case 10: {
                e0_2 hostApp = (e0_2) this.target;
                androidx.lifecycle.d0_2 observer = (androidx.lifecycle.d0_2) this.payload;
                // Kind 10: registers the observer on the object reached through hostApp.o().J().
                hostApp.o().J().j(observer);
                break;
            }

            case 11: {
                o0.c0_2 componentHost = (o0.c0_2) this.target;
                o0.g0_2 callback2 = (o0.g0_2) this.payload;
                // Kind 11: passes the callback to f on componentHost.J().
                componentHost.J().f(callback2);
                break;
            }

            // Kind 12: removes hostApp2 from c under the lock on a; when c becomes empty,
            // e.a(null) is called and both e and d are cleared, and e must be non-null then or
            // getClass() throws.
            case 12: {
                m0_2 backDispatch = (m0_2) this.target;
                e0_2 hostApp2 = (e0_2) this.payload;
                synchronized (backDispatch.a) {
                    backDispatch.c.remove(hostApp2);
                    if (backDispatch.c.isEmpty()) {
                        backDispatch.e.getClass();
                        backDispatch.e.a(null);
                        backDispatch.e = null;
                        backDispatch.d = null;
                    }
                }
                break;
            }

            case 13:
                reportSurfaceTermination();
                break;

            // Kinds 14 and 15 forward a value or an error to the sink in emitter.Y and do nothing
            // when Y is null; unlike 16 and 17 they leave the field as it is.
            case 14: {
                dd.e emitter = (dd.e) this.target;
                Object payload = this.payload;
                db.h_2 sink = emitter.Y;
                if (sink != null) {
                    sink.success(payload);
                }
                break;
            }

            case 15: {
                dd.e emitter2 = (dd.e) this.target;
                String code = (String) this.payload;
                db.h_2 sink2 = emitter2.Y;
                if (sink2 != null) {
                    sink2.error("MOBILE_SCANNER_BARCODE_ERROR", code, null);
                }
                break;
            }

            // Kinds 16 and 17 answer the pending result in m0 at most once: m0 is cleared after
            // use, so a second task finds null and sends nothing.
            case 16: {
                w_2 channelScope = (w_2) this.target;
                List barcodes = (List) this.payload;
                cb.p_2 result = channelScope.m0;
                if (result != null) {
                    result.success(MapsKt.mapOf(new Pair("name", "barcode"), new Pair("data", barcodes)));
                }
                channelScope.m0 = null;
                break;
            }

            case 17: {
                w_2 scope = (w_2) this.target;
                String errorMsg = (String) this.payload;
                cb.p_2 resultCallback = scope.m0;
                if (resultCallback != null) {
                    resultCallback.error("MOBILE_SCANNER_BARCODE_ERROR", errorMsg, null);
                }
                scope.m0 = null;
                break;
            }

            case 18:
                replyCameraState();
                break;

            case 19:
                replyScanError();
                break;

            case 20: {
                // Kind 20: passes payload, uncast, to the consumer's accept.
                v2.f_2 consumer = (v2.f_2) this.target;
                consumer.accept(this.payload);
                break;
            }

            case 21: {
                p3.v0_2 receiver = (p3.v0_2) this.target;
                // Kind 21: the payload is cast to z_2 and handed to the receiver's E.
                receiver.E((z_2) this.payload);
                break;
            }

            // Kind 22: the latch is counted down in finally, so a thread waiting on it is released
            // even when task.run() throws; the return skips the break but the finally still runs
            // first.
            case 22: {
                a3.f_2 task = (a3.f_2) this.target;
                CountDownLatch doneLatch = (CountDownLatch) this.payload;
                try {
                    task.run();
                    return;
                } finally {
                    doneLatch.countDown();
                }
            }

            case 23:
                replySuccess();
                break;

            case 24:
                acceptResult();
                break;

            case 25:
                setAudioManagerAndInit();
                break;

            case 26:
                finishJob();
                break;

            case 27:
                deliverEvent();
                break;

            case 28:
                applyAndPost();
                break;

            default: {
                // Default for any kind outside 0 to 28: registers a b3.g_2 wrapping the receiver
                // on the given context for connectivity-change broadcasts.
                v2.r networkReceiver = (v2.r) this.target;
                Context ctx = (Context) this.payload;
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                ctx.registerReceiver(new b3.g_2(3, networkReceiver), filter);
                break;
            }
        }
    }
}
