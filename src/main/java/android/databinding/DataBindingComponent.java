package android.databinding;

/**
 * Written by the data-binding compiler in a normal build: the component that supplies binding adapters. This
 * app's adapters are all static, so it declares none.
 */
public interface DataBindingComponent {
}
