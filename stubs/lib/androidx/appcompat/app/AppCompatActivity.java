// Stand-in for androidx appcompat's AppCompatActivity: activity results, the view model store and Back.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.ArrayList;
import java.util.List;

public class AppCompatActivity extends Activity implements ActivityResultCaller {
    /** Registered contracts and callbacks; a registration's index is its request code. */
    private final List<Object[]> registrations = new ArrayList<>();
    private ViewModelStore store;
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();

    @Override
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // Codes count up from 0, and registering is allowed at any time; androidx's registry picks
        // random codes and throws once the activity is started.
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
        ((ActivityResultCallback<Object>) registration[1]).onActivityResult(((ActivityResultContract<?, ?>) registration[0]).parseResult(resultCode, data));
    }

    /** The view model store, kept across a configuration change. */
    public ViewModelStore getViewModelStore() {
        if (store == null) {
            Object retained = getLastNonConfigurationInstance();
            store = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return store;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return store;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ViewModelProvider.Factory();
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    public final class OnBackPressedDispatcher {
        /** The framework's default Back. */
        public void onBackPressed() {
            // Goes straight to Activity's default; androidx's dispatcher first runs any enabled
            // callbacks.
            AppCompatActivity.super.onBackPressed();
        }
    }
}
