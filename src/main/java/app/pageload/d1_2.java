package app.pageload;

public final class d1_2 {
}
