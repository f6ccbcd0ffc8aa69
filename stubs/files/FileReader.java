package files;

/** Stand-in for the outside file picker reader. */
public class FileReader {
    public channel.ResultSender result;
}
