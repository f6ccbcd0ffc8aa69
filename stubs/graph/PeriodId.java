package graph;

/** Stand-in for a media period id: the period's uid. */
public class PeriodId {
    public final Object uid;

    public PeriodId(Object uid) {
        this.uid = uid;
    }
}
