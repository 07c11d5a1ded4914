// Stand-in for androidx activity-result's ActivityResultCaller: registers a contract and its callback.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Lacks androidx's overload that takes a registry.
 */
public interface ActivityResultCaller {
    <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback);
}
