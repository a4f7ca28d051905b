package androidx.databinding;

/**
 * The component type the bindings take (the data-binding compiler would generate it). The app
 * has no instance binding adapters, so it declares no getters. It extends the obfuscated names
 * the first commit's bindings give it (binding.core.BindingComponent, j.l.f).
 */
public interface DataBindingComponent extends binding.core.BindingComponent {
}
