/*
 * Holds a single value. As an InstanceFactory, create hands back that same value for any
 * container. As an Event, invoke only null-checks the listener.
 */
package app.dispatch;

public final class ValueConsumer implements util.Event, components.InstanceFactory {
    public final Object value;

    public ValueConsumer(Object obj) {
        this.value = obj;
    }

    public ValueConsumer(EventTime eventTime, Object obj, long j2) {
        this.value = obj;
    }

    @Override // util.Event
    public void invoke(Object obj) {
        ((EventListener) obj).getClass();
    }

    @Override // components.InstanceFactory
    public Object create(components.Container container) {
        return this.value;
    }
}
