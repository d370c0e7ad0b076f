/*
 * Wraps the remove-ads purchase call as a coroutine block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.MainActivity;

/** The "remove ads" block run in the activity's lifecycle scope. */
public final class RemoveAdsBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainActivity activity;

    public RemoveAdsBlock(MainActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The call runs directly and Unit is returned, so the block finishes without suspending;
        // the completion argument passed to the constructor is not kept.
        MainActivity.purchaseRemoveAds(activity);
        return Unit.INSTANCE;
    }
}
