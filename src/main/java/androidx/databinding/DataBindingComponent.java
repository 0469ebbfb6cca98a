package androidx.databinding;

/**
 * What the data binding compiler generates for an app that declares no binding adapters: an empty
 * component. The app's bindings take it as their first constructor argument and are given null.
 */
public interface DataBindingComponent {
}
