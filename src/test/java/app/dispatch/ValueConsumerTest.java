/*
 * Checks both ValueConsumer constructors: the single-value form returns its value from create
 * whatever the argument, and the event form's invoke accepts an empty listener but throws
 * NullPointerException for a null one.
 */
package app.dispatch;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueConsumerTest {
	@Test
	public void createGivesTheValueAndInvokeIsTheNoOpEvent() {
		Object value = new Object();
		assertSame(value, new ValueConsumer(value).create(null));
		ValueConsumer event = new ValueConsumer(new EventTime(0, null), "surface", 5L);
		event.invoke(new EventListener() {});
		try {
			event.invoke(null);
			throw new AssertionError("null listener accepted");
		} catch (NullPointerException expected) {
		}
	}
}
