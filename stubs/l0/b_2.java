package l0;

/** Stand-in for the outside feature types. */
public enum b_2 {
    IMAGE_FORMAT, DYNAMIC_RANGE, FPS_RANGE, VIDEO_STABILIZATION, RECORDING_QUALITY
}
