// Stand-in for javax.inject.Provider under its short name: a() gives an instance.
package javax.a;

public interface a_2<T> {
    T a();
}
