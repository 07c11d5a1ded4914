// Stand-in for androidx lifecycle's ViewModelStore.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class ViewModelStore {
    /**
     * ViewModelStore also offers clear(), absent here.
     */
    final Map<String, Object> viewModels = new HashMap<>();
}
