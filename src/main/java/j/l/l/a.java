package j.l.l;

/**
 * The data binding library's R.id under the short name the bindings use.
 */
public final class a {
    /** The view tag under which the runtime keeps a root's binding. */
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;

    private a() {
    }
}
