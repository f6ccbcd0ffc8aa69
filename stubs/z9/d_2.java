package z9;

/** Stand-in for the obfuscated record config; one set of fields with settings.RecordConfig. */
public class d_2 extends settings.RecordConfig {
}
