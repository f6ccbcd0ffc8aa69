package controllers;

import java.util.List;

/** Stand-in for a query request and its callback. */
public class QueryRequest {
    public final Callback callback;

    public QueryRequest(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onError(Throwable error);

        void onResult(List results);
    }
}
