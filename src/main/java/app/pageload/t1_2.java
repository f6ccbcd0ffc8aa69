package app.pageload;

public final class t1_2 {
    public b0.b0_2 a;
}
