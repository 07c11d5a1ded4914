// Stand-in for androidx activity-result's ActivityResultLauncher.
package androidx.activity.result;

import android.os.Bundle;

public interface ActivityResultLauncher<I> {
    /**
     * androidx takes ActivityOptionsCompat here.
     */
    void launch(I input, Bundle options);
}
