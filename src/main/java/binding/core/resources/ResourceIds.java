package binding.core.resources;

/**
 * A second obfuscated name of the data binding library's R.id in the first commit's bindings, joined
 * to the androidx.databinding runtime.
 */
public final class ResourceIds {
    /** The view tag under which the runtime keeps a root's binding. */
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;

    private ResourceIds() {
    }
}
