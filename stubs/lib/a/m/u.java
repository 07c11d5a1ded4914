// Stand-in for androidx lifecycle's ViewModelStore.
package a.m;

import java.util.HashMap;
import java.util.Map;

public final class u {
    final Map<String, Object> viewModels = new HashMap<>();
}
