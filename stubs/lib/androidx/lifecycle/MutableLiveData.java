// Stand-in for androidx lifecycle's MutableLiveData, used on the main thread.
package androidx.lifecycle;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class MutableLiveData<T> {
    private final Map<Observer<T>, Activity> observers = new LinkedHashMap<>();
    private boolean hasValue;
    private T value;

    /** Observes for as long as the owner lives; a value set earlier is handed on at once. */
    public void observe(Activity owner, Observer<T> observer) {
        observers.put(observer, owner);
        if (hasValue) {
            observer.onChanged(value);
        }
    }

    /**
     * No main-thread check here, unlike LiveData, whose setValue throws when called off the main
     * thread.
     */
    public void setValue(T newValue) {
        value = newValue;
        hasValue = true;
        for (Iterator<Map.Entry<Observer<T>, Activity>> it = observers.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Observer<T>, Activity> entry = it.next();
            if (entry.getValue().isDestroyed()) {
                it.remove();
            } else {
                entry.getKey().onChanged(newValue);
            }
        }
    }
}
