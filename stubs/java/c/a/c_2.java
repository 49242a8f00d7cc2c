// Stand-in for Dagger's Factory under its short name: a provider.
package c.a;

public interface c_2<T> extends javax.a.a_2<T> {
}
