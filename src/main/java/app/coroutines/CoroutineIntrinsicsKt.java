package app.coroutines;

import checks.CastChecks;
import checks.ParameterChecks;

import core.ResultChecks;
import core.UnitValue;

import execution.EmptyExecutionContext;
import execution.ExecutionContext;
import execution.Resumable;

import functions.TwoArgFunction;

import suspendimpl.CompletionHooks;
import suspendimpl.ContextFreeSuspendBlock;
import suspendimpl.ContextSuspendBlock;
import suspendimpl.SuspendBlock;

public class CoroutineIntrinsicsKt {
    /**
     * Swaps in the intercepted continuation only when the argument is a ContextSuspendBlock whose
     * intercepted() is non-null. Any other continuation is returned unchanged.
     */
    public static final <T> Resumable<T> intercepted(Resumable<? super T> continuation) {
        ParameterChecks.checkNotNull(continuation, "<this>");
        ContextSuspendBlock contextBlock = continuation instanceof ContextSuspendBlock ? (ContextSuspendBlock) continuation : null;
        if (contextBlock != null) {
            Resumable<Object> interceptedContinuation = contextBlock.intercepted();
            if (interceptedContinuation != null) {
                continuation = interceptedContinuation;
            }
        }
        return (Resumable<T>) continuation;
    }

    public static final <R, T> Resumable<UnitValue> createCoroutineUnintercepted(TwoArgFunction<? super R, ? super Resumable<? super T>, ? extends Object> createCoroutineUnintercepted, R receiver, Resumable<? super T> completion) {
        Resumable coroutine;
        ParameterChecks.checkNotNull(createCoroutineUnintercepted, "<this>");
        ParameterChecks.checkNotNull(completion, "completion");
        // The completion is wrapped before branching, so both the SuspendBlock path and the
        // fallback blocks receive the same wrapped completion.
        Resumable wrappedCompletion = CompletionHooks.wrapCompletion(completion);
        // A SuspendBlock builds its own coroutine through create, so no wrapper block is needed.
        if (createCoroutineUnintercepted instanceof SuspendBlock) {
            return ((SuspendBlock) createCoroutineUnintercepted).create(receiver, wrappedCompletion);
        }
        ExecutionContext context = wrappedCompletion.getContext();
        // The returned block runs the function on its first resume and passes the result on after that
        if (context == EmptyExecutionContext.INSTANCE) {
            // Only the empty context gets a ContextFreeSuspendBlock. Any other context is handed
            // to ContextSuspendBlock so that intercepted() can use it.
            coroutine = new ContextFreeSuspendBlock(wrappedCompletion) {
                private int label;

                @Override
                public Object invokeSuspend(Object result) {
                    int currentLabel = this.label;
                    // label moves 0 → 1 → 2 before any work is done. So the first resume runs the
                    // function, the second passes its result through, and any later resume throws.
                    if (currentLabel == 0) {
                        this.label = 1;
                        ResultChecks.checkResult(result);
                        // Arity 2 is checked because the function is called with the receiver and
                        // this block as its continuation.
                        return ((TwoArgFunction) CastChecks.checkFunctionArity(createCoroutineUnintercepted, 2)).invoke(receiver, this);
                    } else if (currentLabel == 1) {
                        this.label = 2;
                        ResultChecks.checkResult(result);
                        return result;
                    } else {
                        throw new IllegalStateException("This coroutine had already completed".toString());
                    }
                }
            };
        } else {
            coroutine = new ContextSuspendBlock(wrappedCompletion, context) {
                private int label;

                @Override
                public Object invokeSuspend(Object result) {
                    int currentLabel = this.label;
                    if (currentLabel == 0) {
                        this.label = 1;
                        ResultChecks.checkResult(result);
                        return ((TwoArgFunction) CastChecks.checkFunctionArity(createCoroutineUnintercepted, 2)).invoke(receiver, this);
                    } else if (currentLabel == 1) {
                        this.label = 2;
                        ResultChecks.checkResult(result);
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
