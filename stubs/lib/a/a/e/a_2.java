// Stand-in for androidx activity-result's ActivityResult: a result code and its data.
package a.a.e;

import android.content.Intent;

public final class a_2 {
    public final int O;
    public final Intent P;

    public a_2(int resultCode, Intent data) {
        O = resultCode;
        P = data;
    }
}
