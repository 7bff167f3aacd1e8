/*
 * Empty interface that binding classes receive; it declares no adapter providers.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
