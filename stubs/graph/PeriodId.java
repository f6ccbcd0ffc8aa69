package graph;

/** Stand-in for a media period id, the same thing as periods.PeriodId: the period's uid. */
public class PeriodId extends periods.PeriodId {
    public final Object uid;

    public PeriodId(Object uid) {
        this.uid = uid;
    }
}
