package service;

/** Stand-in for the outside service holder. */
public class ServiceHolder {
    public Object service;
}
