// Stand-in for androidx lifecycle's Observer.
package a.m;

public interface n<T> {
    void a(T value);
}
