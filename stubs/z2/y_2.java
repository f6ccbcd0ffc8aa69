package z2;

/** Stand-in for the outside player: t its analytics, T its video output, n its listeners. */
public class y_2 {
    public app.dispatch.EventCollector t = new app.dispatch.EventCollector();
    public Object T;
    public final util.ListenerList n = new util.ListenerList();
}
