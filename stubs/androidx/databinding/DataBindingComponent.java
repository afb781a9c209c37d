// A small stand-in for the unserved androidx data binding runtime: the component handed to bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
