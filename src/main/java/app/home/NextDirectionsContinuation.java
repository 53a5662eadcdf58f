/*
 * The coroutine machinery around HomeViewModel.nextDirections. create builds a fresh instance
 * bound to the new completion and ignores the value argument. invoke builds an instance the same
 * way and runs its body at once, and invokeSuspend does the work without suspending. The view
 * model and directions are captured at construction and copied into every new instance.
 */
package app.home;

import androidx.navigation.NavDirections;
import event.Event;
import jp.fenroro.base.BaseViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of HomeViewModel.nextDirections: publishes the given directions as a navigation
 * event, reports a failure as an error event, and always hides the progress indicator.
 */
@DebugMetadata(c="jp.fenroro.ui.home.viewmodel.HomeViewModel$nextDirections$1", f="HomeViewModel.kt", l={}, m="invokeSuspend")
public final class NextDirectionsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The view model associated with the continuation operation.
     */
    public final HomeViewModel viewModel;

    /**
     * The directions to navigate to next.
     */
    public final NavDirections directions;

    public NextDirectionsContinuation(HomeViewModel viewModel, NavDirections directions, Continuation<? super NextDirectionsContinuation> completion) {
        // The arity 2 matches the Function2 shape of scope plus continuation.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.directions = directions;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new NextDirectionsContinuation(viewModel, directions, (Continuation<? super NextDirectionsContinuation>)completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        NextDirectionsContinuation next = new NextDirectionsContinuation(viewModel, directions, (Continuation) continuation);
        // The body never suspends, so running it directly and returning Unit gives the same
        // outcome as a normal coroutine start.
        next.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any event is published or the progress state
        // is touched.
        ResultKt.throwOnFailure(result);

        try {
            BaseViewModel model = viewModel;
            NavDirections directions = this.directions;
            // The null check sits inside the try block, so null directions reach the error
            // LiveData as an Event wrapping the NullPointerException instead of escaping.
            Intrinsics.checkNotNullParameter(directions, "directions");
            model.getMutableMessage().setValue(new Event<NavDirections>(directions));
        } catch (Exception e) {
            BaseViewModel model = viewModel;
            model.getMutableError().postValue(new Event<Throwable>(e));
            // On failure, HIDE is set here and then again in the finally block; setting it twice
            // leaves the same final state.
            model.setProgressState(BaseViewModel.ProgressState.HIDE);
        } finally {
            viewModel.setProgressState(BaseViewModel.ProgressState.HIDE);
        }

        return Unit.INSTANCE;
    }
}
