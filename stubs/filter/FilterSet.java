package filter;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for the outside filter set. */
public class FilterSet {
    public Collection<Object> entries = new ArrayList<>();
}
