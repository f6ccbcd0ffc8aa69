/*
 * Gives the callback the session's settings value when hasValue is true, and null otherwise, then
 * returns Unit. The value is read when invoke runs, so it reflects the settings at that moment
 * rather than at construction.
 */
package app.recording;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringResultTask implements Function0 {
    public final Function1 callback;
    public final boolean hasValue;
    public final RecordingSession holder;

    public StringResultTask(Function1 consumer, boolean hasValue, RecordingSession holder) {
        this.callback = consumer;
        this.hasValue = hasValue;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        String value = this.hasValue ? this.holder.settings.value : null;
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
}
