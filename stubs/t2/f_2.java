package t2;

/** Stand-in for the outside audio holder; a is the shared AudioManager. */
public class f_2 {
    public static android.media.AudioManager a;
}
