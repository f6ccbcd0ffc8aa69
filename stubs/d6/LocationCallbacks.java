package d6;

/** Stand-in for the outside location callbacks: the error callback. */
public class LocationCallbacks {
    public c6.a_2 g;
}
