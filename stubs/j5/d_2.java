package j5;

/** Stand-in for the outside profile-install result listener. */
public interface d_2 {
    void h(int code, Object data);

    void g();
}
