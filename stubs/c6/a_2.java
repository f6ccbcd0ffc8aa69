package c6;

/** Stand-in for the outside location error callback. */
public interface a_2 {
    void b(b_2 error);
}
