package androidx.databinding;

/** Observable under its minified name; a_2 is its property-change callback, d(propertyId, sender) its onPropertyChanged. */
public interface i_2 extends Observable {
    abstract class a_2 extends Observable.OnPropertyChangedCallback {
        public abstract void d(int propertyId, Observable sender);

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            d(propertyId, sender);
        }
    }
}
