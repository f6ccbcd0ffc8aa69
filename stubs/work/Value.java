package work;

/** Stand-in for the outside job-held value. */
public class Value {
    public boolean released;
}
