package binding.core;

/**
 * A second obfuscated name of androidx.databinding.DataBindingComponent in the first commit's
 * bindings, joined to the androidx.databinding runtime: DataBindingComponent extends it.
 */
public interface BindingComponent extends j.l.f {
}
