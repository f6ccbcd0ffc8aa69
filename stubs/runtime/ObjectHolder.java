package runtime;

/** Stand-in for the Kotlin captured-variable box (Ref.ObjectRef). */
public class ObjectHolder {
    public Object element;
}
