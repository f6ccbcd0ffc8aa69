package components;

/** Stand-in for the outside component factory: makes an instance for the container. */
public interface InstanceFactory {
    Object create(Container container);
}
