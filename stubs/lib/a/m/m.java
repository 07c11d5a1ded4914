// Stand-in for androidx lifecycle's MutableLiveData, used on the main thread.
package a.m;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class m<T> {
    private final Map<n<T>, Activity> observers = new LinkedHashMap<>();
    private boolean hasValue;
    private T value;

    /** Observes for as long as the owner lives; a value set earlier is handed on at once. */
    public void d(Activity owner, n<T> observer) {
        observers.put(observer, owner);
        if (hasValue) {
            observer.a(value);
        }
    }

    public void setValue(T newValue) {
        value = newValue;
        hasValue = true;
        for (Iterator<Map.Entry<n<T>, Activity>> it = observers.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<n<T>, Activity> entry = it.next();
            if (entry.getValue().isDestroyed()) {
                it.remove();
            } else {
                entry.getKey().a(newValue);
            }
        }
    }
}
