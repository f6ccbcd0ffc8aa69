package collect;

import java.util.ArrayList;

/** Stand-in for the outside immutable cue list. */
public class CueList extends ArrayList<Object> {}
