package fonts;

/** Stand-in for the emoji font config a provider lookup gives. */
public class FontConfig {
    public final emoji.FontLoader loader;

    public FontConfig(emoji.FontLoader loader) {
        this.loader = loader;
    }
}
