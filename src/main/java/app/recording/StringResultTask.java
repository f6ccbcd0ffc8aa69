package app.recording;

import kotlin.Unit;

import functions.Consumer;

public final class StringResultTask implements functions.Producer {
    public final Consumer callback;
    public final boolean hasValue;
    public final RecordingSession holder;

    public StringResultTask(Consumer consumer, boolean hasValue, RecordingSession holder) {
        this.callback = consumer;
        this.hasValue = hasValue;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // The callback gets the session settings value only when hasValue is set. Otherwise it
        // gets null.
        String value = this.hasValue ? this.holder.settings.value : null;
        this.callback.accept(value);
        return Unit.INSTANCE;
    }
}
