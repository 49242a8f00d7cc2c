// Stand-in for Dagger's Preconditions under its short name: a(value, message) is a non-null check.
package c.a;

public final class e_2 {

    public static <T> T a(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
