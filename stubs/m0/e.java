package m0;

/** Stand-in for the outside missing-use-case result: the use cases needed and the feature. */
public class e {
    public final String a;
    public final j0.a_2 b;

    public e(String useCases, j0.a_2 feature) {
        this.a = useCases;
        this.b = feature;
    }
}
