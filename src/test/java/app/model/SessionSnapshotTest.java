/*
 * Checks that SessionSnapshot equality and hashing compare its four fields one by one, including
 * list order and fields that are null.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class SessionSnapshotTest {
    @Test
    public void comparesFieldByField() {
        SessionSnapshot snapshot = new SessionSnapshot(Arrays.asList(1, 2), true, "a", Arrays.asList("t"));
        SessionSnapshot same = new SessionSnapshot(Arrays.asList(1, 2), true, "a", Arrays.asList("t"));
        assertEquals(snapshot, same);
        assertEquals(snapshot.hashCode(), same.hashCode());
        // List order counts: [2, 1] is not equal to [1, 2], and a null last field is not equal to
        // a list.
        assertNotEquals(snapshot, new SessionSnapshot(Arrays.asList(2, 1), true, "a", Arrays.asList("t")));
        assertNotEquals(snapshot, new SessionSnapshot(Arrays.asList(1, 2), true, "a", null));
    }

    @Test
    public void nullFieldsEqualOnlyNull() {
        SessionSnapshot onlyEnabled = new SessionSnapshot(null, Boolean.TRUE, null, null);
        // Fixed hash for a snapshot whose only non-null field is TRUE, so any change to the hash
        // formula breaks this value.
        assertEquals(1182991, onlyEnabled.hashCode());
        assertEquals(onlyEnabled, new SessionSnapshot(null, Boolean.TRUE, null, null));
        // A null list never equals an empty one. It is checked in both directions so that equals
        // stays symmetric.
        assertNotEquals(onlyEnabled, new SessionSnapshot(Collections.emptyList(), Boolean.TRUE, null, null));
        assertNotEquals(new SessionSnapshot(Collections.emptyList(), Boolean.TRUE, null, null), onlyEnabled);
    }
}
