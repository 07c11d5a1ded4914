// Stand-in for androidx appcompat's AppCompatActivity: activity results, the view model store and Back.
package a.b.c;

import a.a.e.b_2;
import a.a.e.c_2;
import a.a.e.d_2;
import a.m.t;
import a.m.u;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class j extends Activity implements c_2 {
    /** Registered contracts and callbacks; a registration's index is its request code. */
    private final List<Object[]> registrations = new ArrayList<>();
    private u store;
    public final BackDispatcher Y = new BackDispatcher();

    @Override
    public <I, O> d_2<I> h(a.a.e.g.a_2<I, O> contract, b_2<O> callback) {
        int requestCode = registrations.size();
        registrations.add(new Object[] {contract, callback});
        return (input, options) -> startActivityForResult(contract.createIntent(this, input), requestCode, options);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode < 0 || requestCode >= registrations.size()) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        Object[] registration = registrations.get(requestCode);
        ((b_2<Object>) registration[1]).a(((a.a.e.g.a_2<?, ?>) registration[0]).parseResult(resultCode, data));
    }

    /** The view model store, kept across a configuration change. */
    public u f() {
        if (store == null) {
            Object retained = getLastNonConfigurationInstance();
            store = retained instanceof u ? (u) retained : new u();
        }
        return store;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return store;
    }

    public t.b_2 o() {
        return new t.b_2();
    }

    public final class BackDispatcher {
        /** The framework's default Back. */
        public void a() {
            j.super.onBackPressed();
        }
    }
}
