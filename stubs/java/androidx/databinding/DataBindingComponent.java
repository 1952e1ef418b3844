// Stand-in for the data binding runtime (androidx.databinding:viewbinding/library AARs are not served):
// the component type that generated bindings receive. This app binds no adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
