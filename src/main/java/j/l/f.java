package j.l;

/**
 * The obfuscated name of androidx.databinding.DataBindingComponent in the first commit's bindings,
 * joined to the androidx.databinding runtime: DataBindingComponent extends it, so the component the
 * mapper passes fits the constructors that take an f.
 */
public interface f {
}
