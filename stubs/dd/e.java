package dd;

/** Stand-in for the outside scanner event emitter; Y is its sink. */
public class e {
    public db.h_2 Y;
}
