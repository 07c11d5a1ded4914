// Stand-in for androidx activity-result's ActivityResultContract: makes the intent, parses the result.
package a.a.e.g;

import android.content.Context;
import android.content.Intent;

public abstract class a_2<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent data);
}
