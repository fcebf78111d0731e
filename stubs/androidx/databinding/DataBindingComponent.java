// Stand-in for androidx.databinding:databinding-runtime (DataBindingComponent), which Maven Central does not serve.
package androidx.databinding;

/** Marker for the component that binding adapters are looked up on; the app declares none. */
public interface DataBindingComponent {
}
