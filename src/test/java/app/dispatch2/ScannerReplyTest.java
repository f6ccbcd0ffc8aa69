/*
 * Checks how DispatchTask2 routes scanner results into reply callbacks, choosing the behaviour by
 * its integer kind: events, barcode errors, pending calls, start results and error codes. Each
 * test hands the task a Reply that logs a success as the value itself and an error as a
 * "code:message" string into the shared got list. The test then compares that log with the
 * expected order, so a missing, extra or reordered answer fails the test.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScannerReplyTest {
	/**
	 * Shared log of every reply in call order. JUnit makes a new test instance for each test, so
	 * the log always starts empty.
	 */
	List<Object> got = new ArrayList<>();

	class Reply implements cb.p_2, db.h_2 {

		public void success(Object result) {
			got.add(result);
		}

		public void error(String code, String message, Object details) {
			got.add(code + ":" + message);
		}
	}

	@Test
	public void eventsGoToTheSinkWhenAttached() {
		dd.e emitter = new dd.e();
		// Run before any Reply is attached, so "dropped" reaches no sink and must not appear in
		// got.
		new DispatchTask2(14, emitter, "dropped").run();
		emitter.Y = new Reply();
		new DispatchTask2(14, emitter, "event").run();
		// Kind 15 turns the value into a barcode error, so it is logged as the error code joined
		// to "bad".
		new DispatchTask2(15, emitter, "bad").run();
		ea.j holder = new ea.j();
		holder.b = new Reply();
		new DispatchTask2(23, holder, "r23").run();
		assertEquals(Arrays.asList("event", "MOBILE_SCANNER_BARCODE_ERROR:bad", "r23"), got);
	}

	@Test
	public void aPendingCallIsAnsweredOnce() {
		oa.w_2 scope = new oa.w_2();
		scope.m0 = new Reply();
		new DispatchTask2(16, scope, Arrays.asList("b1")).run();
		// "late" must not be logged, because the reply set above has already been answered by kind
		// 16.
		new DispatchTask2(17, scope, "late").run();
		scope.m0 = new Reply();
		new DispatchTask2(17, scope, "failed").run();
		// Answering clears the pending reply, so a pending call is never answered twice.
		assertNull(scope.m0);
		// Kind 16 wraps the barcode list in a map with name "barcode" and the list under data.
		assertEquals("{name=barcode, data=[b1]}", got.get(0).toString());
		assertEquals(Arrays.asList(got.get(0), "MOBILE_SCANNER_BARCODE_ERROR:failed"), got);
	}

	@Test
	public void startResultIsAMapWithTheSize() {
		pa.d_2 info = new pa.d_2();
		info.g = 7L;
		info.a = 640.0;
		info.b = 480.0;
		new DispatchTask2(18, new Reply(), info).run();
		assertEquals("{textureId=7, size={width=640.0, height=480.0}, naturalDeviceOrientation=null, "
				+ "handlesCropAndRotation=null, sensorOrientation=null, currentTorchState=null, numberOfCameras=null, "
				+ "cameraDirection=null}", got.get(0).toString());
	}

	@Test
	public void errorsGetTheirCodes() {
		// Each of the three scanner exception types maps to its own code and message. Any other
		// exception falls back to the generic code.
		Exception[] errors = {new oa.b_2(), new oa.d_2(), new oa.a0_2(), new Exception()};
		for (Exception error : errors) {
			new DispatchTask2(19, error, new Reply()).run();
		}
		assertEquals(Arrays.asList("MOBILE_SCANNER_ALREADY_STARTED_ERROR:The scanner was already started.",
				"MOBILE_SCANNER_CAMERA_ERROR:An error occurred when opening the camera.",
				"MOBILE_SCANNER_NO_CAMERA_ERROR:No cameras available.",
				"MOBILE_SCANNER_GENERIC_ERROR:An unknown error occurred."), got);
	}
}
