package camera;

/** Stand-in for a one-argument bound function reference. */
public class ReferenceAdapter extends refs.FunctionRef implements kotlin.jvm.functions.Function1 {
    public ReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int a, int b, int kind) {
        super(arity, receiver, owner, name, signature, a, b, kind);
    }

    @Override
    public Object invoke(Object o) {
        return invoke(o, null);
    }
}
