// Stand-in for androidx activity-result's StartActivityForResult contract.
package a.a.e.g;

import android.content.Context;
import android.content.Intent;

public final class c_2 extends a_2<Intent, a.a.e.a_2> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public a.a.e.a_2 parseResult(int resultCode, Intent data) {
        return new a.a.e.a_2(resultCode, data);
    }
}
