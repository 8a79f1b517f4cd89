package android.databinding;

/**
 * Written by the data-binding compiler in a normal build: unboxing helpers for the generated bindings.
 */
public class DynamicUtil {
    public static boolean safeUnbox(java.lang.Boolean boxed) {
        return boxed == null ? false : boxed;
    }
}
