package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler writes this interface per app, with one
 * getter per instance binding adapter; the app declares none, so it holds no members.
 */
public interface DataBindingComponent {
}
