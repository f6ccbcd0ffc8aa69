/*
 * The constructor is private, so from is the only way in; equals and hashCode both go through
 * Objects on the frame, so equal frames, or two null frames, give matching map keys.
 */
package app.pageload;

import java.util.Objects;

/** A page load for one frame request; two requests for the same frame are equal. */
public final class LoadRequest {
    public final frames.FrameRequest frame;

    private LoadRequest(frames.FrameRequest frame) {
        this.frame = frame;
    }

    public static LoadRequest from(frames.FrameRequest frame) {
        return new LoadRequest(frame);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LoadRequest && Objects.equals(((LoadRequest) o).frame, frame);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(frame);
    }
}
