package playlist;

/** Stand-in for the outside playlist downloader. */
public class Downloader {
    public core.Link source;
}
