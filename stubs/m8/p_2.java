package m8;

/** Stand-in for the outside lazy set: values wait in a until b exists. */
public class p_2 {
    public java.util.Set a = new java.util.HashSet();
    public java.util.Set b;
}
