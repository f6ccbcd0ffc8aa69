/*
 * Drives an RTSP client's response handling: send builds a request through client.l0, receive
 * feeds reply lines to DispatchTask2 kind 1 as one message, and last returns the most recent lines
 * written out. Responses are matched to requests by CSeq. Each test checks the follow-up request,
 * the client fields updated, or the failure reported to client.X for OPTIONS, DESCRIBE, SETUP,
 * PLAY and PAUSE, and also covers authentication, redirects and requests started by the server.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RtspMessageTest {
	l3.n_2 client = new l3.n_2();
	/**
	 * Built with the same client, so responses are handled against the session state the test sets
	 * up.
	 */
	ed.h_2 self = new ed.h_2(0, null, client);
	List<String> failures = new ArrayList<>();
	Throwable error;

	@Before
	public void setUp() {
		client.Z = "UA";
		client.m0 = Uri.parse("rtsp://h/s");
		// Records each failure message and keeps the latest exception for type checks.
		client.X = (message, e) -> {
			failures.add(message);
			error = e;
		};
	}

	void send(int method, String... extra) {
		// The extra strings are header name/value pairs, so their count is halved to give the
		// number of headers; client.p0 is passed with every request.
		client.l0.send(client.l0.newRequest(method, client.p0, e8.e1_2.b(extra.length / 2, extra, null), client.m0));
	}

	void receive(String... lines) {
		new DispatchTask2(1, self, new e8.j0_2(Arrays.asList(lines))).run();
	}

	List last() {
		return client.n0.sent.get(client.n0.sent.size() - 1);
	}

	@Test
	public void optionsOkSendsDescribeAndAResponseIsMatchedOnlyOnce() {
		send(4);
		// Sequence numbers start at 0, and a request's lines end with two empty strings.
		assertEquals(Arrays.asList("OPTIONS rtsp://h/s RTSP/1.0", "User-Agent: UA", "CSeq: 0", "", ""), last());
		// A 200 reply to OPTIONS whose Public header lists DESCRIBE triggers a DESCRIBE with CSeq
		// 1.
		receive("RTSP/1.0 200 OK", "CSeq: 0", "Public: OPTIONS, DESCRIBE", "");
		assertEquals(Arrays.asList("DESCRIBE rtsp://h/s RTSP/1.0", "User-Agent: UA", "CSeq: 1",
				"Accept: application/sdp", "", ""), last());
		assertNull(client.k0.get(0));
		// Repeating the CSeq 0 reply changes nothing, because its entry in client.k0 is already
		// gone, so sent stays at 2.
		receive("RTSP/1.0 200 OK", "CSeq: 0", "Public: OPTIONS, DESCRIBE", "");
		assertEquals(2, client.n0.sent.size());
		assertTrue(failures.isEmpty());
	}

	@Test
	public void optionsWithoutDescribeAndOtherStatusesAreReported() {
		send(4);
		// A Public header without DESCRIBE and a non-200 DESCRIBE are both reported, the latter as
		// the method name followed by the status code.
		receive("RTSP/1.0 200 OK", "CSeq: 0", "Public: OPTIONS, SETUP", "");
		send(2);
		receive("RTSP/1.0 404 Not Found", "CSeq: 1", "");
		assertEquals(Arrays.asList("DESCRIBE not supported.", "DESCRIBE 404"), failures);
	}

	@Test
	public void describeOkHandsOnHeadersAndSessionDescription() {
		send(2);
		// The lowercase cseq still matches, and the lines after the blank line become the session
		// description.
		receive("RTSP/1.0 200 OK", "cseq: 0", "Content-Type: application/sdp", "", "v=0", "m=video 0 RTP/AVP 96");
		assertEquals("application/sdp", ((l3.o_2) self.k0.Y).b("Content-Type"));
		assertEquals(Arrays.asList("v=0", "m=video 0 RTP/AVP 96"), ((l3.g0_2) self.k0.Z).a);
	}

	@Test
	public void setupOkTakesSessionAndTimeoutAndAMissingHeaderIsReported() {
		send(10, "Transport", "RTP/AVP/TCP;interleaved=0-1");
		// The session id is taken up to the semicolon, and timeout=30 seconds is stored as 30000
		// ms; t0 and setups both become 1.
		receive("RTSP/1.0 200 OK", "CSeq: 0", "Session: abc;timeout=30", "Transport: RTP/AVP/TCP", "");
		assertEquals("abc", client.p0);
		assertEquals(30000, client.q0);
		assertEquals(1, client.t0);
		assertEquals(1, client.setups);
		send(10, "Transport", "RTP/AVP/TCP");
		// This SETUP reply has no Transport header and fails with an s2.f0_2 as the cause.
		receive("RTSP/1.0 200 OK", "CSeq: 1", "Session: abc", "");
		assertTrue(error instanceof androidx.datastore.preferences.protobuf.l_2);
		assertTrue(error.getCause() instanceof s2.f0_2);
	}

	@Test
	public void playOkStartsAndKeepsAliveAtHalfTheTimeoutThenPauseOk() {
		long[] start = new long[1];
		List timings = new ArrayList();
		client.Y = (position, tracks) -> {
			start[0] = position;
			timings.addAll(tracks);
		};
		client.t0 = 1;
		// A 60000 ms timeout schedules the keep-alive OPTIONS at 30000 ms, so nothing is sent at
		// 29999 and one request follows a millisecond later.
		client.q0 = 60000;
		send(6);
		// npt=1.5 seconds becomes 1500000 microseconds, and the RTP-Info url is resolved against
		// the session URI with seq 5 kept.
		receive("RTSP/1.0 200 OK", "CSeq: 0", "Range: npt=1.5-", "RTP-Info: url=trackID=1;seq=5;rtptime=10", "");
		assertEquals(1500000, start[0]);
		assertEquals(5, ((l3.d0_2) timings.get(0)).b);
		assertEquals("rtsp://h/s/trackID=1", ((l3.d0_2) timings.get(0)).c.toString());
		assertEquals(2, client.t0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(29999));
		assertEquals(1, client.n0.sent.size());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals("OPTIONS rtsp://h/s RTSP/1.0", last().get(0));
		send(5);
		// A PAUSE 200 moves t0 back from 2 to 1.
		receive("RTSP/1.0 200 OK", "CSeq: 2", "");
		assertEquals(1, client.t0);
	}

	@Test
	public void unauthorizedRetriesOnceWithCredentials() {
		client.o0 = new d3.u_2("u", "p");
		send(2, "Accept", "application/sdp");
		// The first 401 with credentials set resends DESCRIBE as CSeq 1, with an Authorization
		// header placed before the other headers; a second 401 is reported as a failure instead of
		// being retried.
		receive("RTSP/1.0 401 Unauthorized", "CSeq: 0", "WWW-Authenticate: Basic realm=\"r\"", "");
		assertEquals(Arrays.asList("DESCRIBE rtsp://h/s RTSP/1.0", "User-Agent: UA", "CSeq: 1",
				"Authorization: Basic dTpw", "Accept: application/sdp", "", ""), last());
		receive("RTSP/1.0 401 Unauthorized", "CSeq: 1", "WWW-Authenticate: Basic realm=\"r\"", "");
		assertEquals(Arrays.asList("DESCRIBE 401"), failures);
	}

	@Test
	public void unsupportedTransportFailsSetupWithoutTcpApart() {
		send(10, "Transport", "RTP/AVP;unicast");
		// A 461 for a non-TCP transport reports l3.u_2 with the message SETUP 461; when TCP was
		// already requested, the other exception type is raised.
		receive("RTSP/1.0 461 Unsupported Transport", "CSeq: 0", "");
		assertTrue(error instanceof l3.u_2);
		assertEquals("SETUP 461", error.getMessage());
		send(10, "Transport", "RTP/AVP/TCP");
		receive("RTSP/1.0 461 Unsupported Transport", "CSeq: 1", "");
		assertEquals(androidx.datastore.preferences.protobuf.l_2.class, error.getClass());
	}

	@Test
	public void redirectDescribesTheNewUriWithItsCredentials() {
		send(2);
		// The redirect copies the Location's user credentials into o0 and sends DESCRIBE for the
		// new URI; a redirect without a Location is reported as a failure.
		receive("RTSP/1.0 302 Move Temporarily", "CSeq: 0", "Location: rtsp://a:b@x/y", "");
		assertEquals("a", client.o0.a);
		assertEquals("DESCRIBE rtsp://a:b@x/y RTSP/1.0", last().get(0));
		send(2);
		receive("RTSP/1.0 301 Move Permanently", "CSeq: 2", "");
		assertEquals(Arrays.asList("Redirection without new location."), failures);
	}

	@Test
	public void serverRequestIsAnsweredWith405AndRaisesTheSequence() {
		client.p0 = "sess";
		// A request from the server is answered with 405, echoing CSeq 7 and the session, and
		// client.l0.Y moves from 3 to 8, one past the server's CSeq.
		client.l0.Y = 3;
		receive("GET_PARAMETER rtsp://h/s RTSP/1.0", "CSeq: 7", "", "body");
		assertEquals(Arrays.asList("RTSP/1.0 405 Method Not Allowed", "User-Agent: UA", "CSeq: 7",
				"Session: sess", "", ""), last());
		assertEquals(8, client.l0.Y);
	}
}
