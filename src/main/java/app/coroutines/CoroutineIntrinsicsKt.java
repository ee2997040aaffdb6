package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public class CoroutineIntrinsicsKt {
    /**
     * Swaps in the intercepted continuation only when the argument is a ContinuationImpl whose
     * intercepted() is non-null. Any other continuation is returned unchanged.
     */
    public static final <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl contextBlock = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (contextBlock != null) {
            Continuation<Object> interceptedContinuation = contextBlock.intercepted();
            if (interceptedContinuation != null) {
                continuation = interceptedContinuation;
            }
        }
        return (Continuation<T>) continuation;
    }

    public static final <R, T> Continuation<Unit> createCoroutineUnintercepted(Function2<? super R, ? super Continuation<? super T>, ? extends Object> createCoroutineUnintercepted, R receiver, Continuation<? super T> completion) {
        Continuation coroutine;
        Intrinsics.checkNotNullParameter(createCoroutineUnintercepted, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The completion is wrapped before branching, so both the BaseContinuationImpl path and the
        // fallback blocks receive the same wrapped completion.
        Continuation wrappedCompletion = DebugProbesKt.probeCoroutineCreated(completion);
        // A BaseContinuationImpl builds its own coroutine through create, so no wrapper block is needed.
        if (createCoroutineUnintercepted instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) createCoroutineUnintercepted).create(receiver, wrappedCompletion);
        }
        CoroutineContext context = wrappedCompletion.getContext();
        // The returned block runs the function on its first resume and passes the result on after that
        if (context == EmptyCoroutineContext.INSTANCE) {
            // Only the empty context gets a RestrictedContinuationImpl. Any other context is handed
            // to ContinuationImpl so that intercepted() can use it.
            coroutine = new RestrictedContinuationImpl(wrappedCompletion) {
                private int label;

                @Override
                public Object invokeSuspend(Object result) {
                    int currentLabel = this.label;
                    // label moves 0 → 1 → 2 before any work is done. So the first resume runs the
                    // function, the second passes its result through, and any later resume throws.
                    if (currentLabel == 0) {
                        this.label = 1;
                        ResultKt.throwOnFailure(result);
                        // Arity 2 is checked because the function is called with the receiver and
                        // this block as its continuation.
                        return ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(createCoroutineUnintercepted, 2)).invoke(receiver, this);
                    } else if (currentLabel == 1) {
                        this.label = 2;
                        ResultKt.throwOnFailure(result);
                        return result;
                    } else {
                        throw new IllegalStateException("This coroutine had already completed".toString());
                    }
                }
            };
        } else {
            coroutine = new ContinuationImpl(wrappedCompletion, context) {
                private int label;

                @Override
                public Object invokeSuspend(Object result) {
                    int currentLabel = this.label;
                    if (currentLabel == 0) {
                        this.label = 1;
                        ResultKt.throwOnFailure(result);
                        return ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(createCoroutineUnintercepted, 2)).invoke(receiver, this);
                    } else if (currentLabel == 1) {
                        this.label = 2;
                        ResultKt.throwOnFailure(result);
                        return result;
                    } else {
                        throw new IllegalStateException("This coroutine had already completed".toString());
                    }
                }
            };
        }
        return coroutine;
    }
}
