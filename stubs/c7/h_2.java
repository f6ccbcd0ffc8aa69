package c7;

import android.content.Context;

/** Stand-in for the outside API client: builds and connects the service client once, then runs each call on it. */
public class h_2 {
    public final Context context;
    public final a3.b_2 api;
    public final b_2 options;
    public final g_2 settings;
    public final d7.o_2 callbacks = new d7.o_2();
    public e7.g_2 client;

    public h_2(Context context, a3.b_2 api, b_2 options, g_2 settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public b8.s_2 c(int method, d7.k_2 call) {
        b8.l_2 completion = new b8.l_2();
        if (client == null) {
            client = api.b.a(context, context.getMainLooper(), new app.dispatch.ClientSettings(), options, callbacks);
            client.connect();
        }
        callbacks.run(() -> {
            try {
                call.c.accept(client, completion);
            } catch (Exception e) {
                completion.c(e);
            }
        });
        return completion.a;
    }
}
