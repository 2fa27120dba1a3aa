package androidx.databinding;

/**
 * The interface the data binding compiler normally generates; this app's bindings use no component.
 */
public interface DataBindingComponent {
}
