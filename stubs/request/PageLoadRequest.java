package request;

import java.util.List;

/** Stand-in for the outside page load request; submit hands a track event to a media state. */
public class PageLoadRequest {
    public static void submit(List<Object> mediaState, session.TrackEvent event) {
        mediaState.add(event);
    }
}
