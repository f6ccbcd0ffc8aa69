package e7;

/** Stand-in for the outside recording-state holder: keeps the last status. */
public class l0_2 {
    public Integer status;

    public void a(int status) {
        this.status = status;
    }
}
