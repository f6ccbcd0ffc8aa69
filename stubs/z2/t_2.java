package z2;

/** Stand-in for the outside player's component listener; X is the player. */
public class t_2 {
    public y_2 X;
}
