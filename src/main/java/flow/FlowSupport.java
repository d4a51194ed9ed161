/*
 * Static helpers for the flow classes: a shared EMPTY sentinel, masked slot writes for the ring
 * buffer, a buffered fusion of an emitter, a completion wrapper that attaches the triggering
 * failure, and a loop that drains a channel into a sink. The suspending helpers share one
 * convention: a continuation whose label has its sign bit set is a resumption and reuses the state
 * saved on the first call.
 */
package flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowSupport {
    /**
     * Collectors skip entries equal to this object, and cleanupTail trims it from the buffer tail.
     */
    public static final Object EMPTY = new Object();

    public static void setSlot(Object[] slots, long index, Object value) {
        // Masks the absolute index with length - 1, so the length must be a power of two; index 13
        // in an array of 8 lands in slot 5.
        slots[(int) index & (slots.length - 1)] = value;
    }

    // Context is not applied: there is no dispatcher; capacity -1 conflates, -2 is the default 64.
    public static Emitter fuseShared(Emitter upstream, fa.g_2 context, int capacity, ab.a_2 overflow) {
        return (sink, completion) -> {
            // A fresh BufferedEmitter per collection; collectInto registers the collector before
            // upstream emits, because with no collectors a buffer keeps only its replay values,
            // and replay is zero here.
            BufferedEmitter channel = capacity == -1 ? new BufferedEmitter(0, 1, ab.a_2.DROP_OLDEST)
                    : new BufferedEmitter(0, capacity == -2 ? 64 : capacity, overflow);
            BufferedEmitter.collectInto(channel, sink, completion);
            return upstream.emit(channel::emitValue, completion);
        };
    }

    // Runs a completion action over the sink; a failure it throws keeps the cause as suppressed.
    public static Object catchErrors(Emitter action, Sink sink, Throwable cause, fa.c_2 completion) {
        ErrorContinuation c;
        if (completion instanceof ErrorContinuation && (((ErrorContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (ErrorContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ErrorContinuation(completion);
            c.error = cause;
        }
        try {
            if (c.label == 0) {
                c.label = 1;
                // The first pass runs the action; a later resume sees label 1 and returns or
                // rethrows the stored result.
                return action.emit(sink, c);
            }
            if (c.result instanceof RuntimeException) {
                throw (RuntimeException) c.result;
            }
            return c.result;
        } catch (RuntimeException e) {
            // The cause is attached only when it differs from the thrown exception, because
            // Throwable.addSuppressed rejects self-suppression.
            if (c.error != null && c.error != e) {
                e.addSuppressed(c.error);
            }
            throw e;
        }
    }

    public static Object emitAllFrom(Sink sink, ab.e_2 channel, boolean consume, fa.c_2 completion) {
        ReplayContinuation c;
        if (completion instanceof ReplayContinuation && (((ReplayContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (ReplayContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ReplayContinuation(completion);
            c.sink = sink;
            c.config = channel;
            c.mode = channel;
            c.flag = consume;
        }
        try {
            while (true) {
                Object more = c.result;
                // Label 1 means hasNext answered during a suspension and its answer sits in
                // c.result; otherwise hasNext is asked again, as after a value was handed to the
                // sink.
                if (c.label != 1) {
                    c.label = 1;
                    more = c.mode.hasNext(c);
                    if (more == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return more;
                    }
                }
                if (!(Boolean) more) {
                    break;
                }
                c.label = 2;
                if (c.sink.transform(c.mode.next(), c) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        } catch (RuntimeException e) {
            // With consume set, the channel is cancelled on failure as well as on normal end.
            if (c.flag) {
                c.config.cancel();
            }
            throw e;
        }
        if (c.flag) {
            c.config.cancel();
        }
        return null;
    }
}
