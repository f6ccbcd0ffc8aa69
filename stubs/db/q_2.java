package db;

/** Stand-in for the obfuscated method channel result; one type with Reply, ResultSink and jb.c_2. */
public interface q_2 extends channel.Reply, messaging.ResultSink, jb.c_2 {
    void success(Object result);

    void error(String code, String message, Object details);
}
