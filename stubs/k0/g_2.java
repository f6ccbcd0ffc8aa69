package k0;

/** Stand-in for the outside use-case kinds. */
public enum g_2 {
    PREVIEW, IMAGE_CAPTURE, VIDEO_CAPTURE, IMAGE_ANALYSIS
}
