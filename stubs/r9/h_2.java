package r9;

/** Stand-in for the outside pending write: its key and session. */
public class h_2 {
    public m_2 X;
    public i_2 Z;
}
