// Stand-in for androidx activity-result's ActivityResultLauncher.
package a.a.e;

import android.os.Bundle;

public interface d_2<I> {
    void a(I input, Bundle options);
}
