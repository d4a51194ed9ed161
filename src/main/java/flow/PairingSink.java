/*
 * Pairs each incoming value with the next element read from other through hasNext and next, and
 * sends the pair downstream as a two-element Object array; when other has no more elements the
 * value is dropped and null is returned.
 */
package flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PairingSink implements Sink {
    public final ab.m_2 other;
    public final Sink downstream;

    public PairingSink(ab.m_2 other, Sink downstream) {
        this.other = other;
        this.downstream = downstream;
    }

    @Override
    public Object transform(Object value, fa.c_2 completion) {
        ZipContinuation c;
        if (completion instanceof ZipContinuation && (((ZipContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (ZipContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ZipContinuation(this, completion);
            c.first = value;
            c.label = 1;
            // c.second first holds the hasNext answer, then the downstream result; on a resumed
            // call label 1 reads it as the answer and label 2 returns it unchanged.
            c.second = other.hasNext(c);
            if (c.second == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        if (c.label == 1) {
            if (!(Boolean) c.second) {
                return null;
            }
            c.label = 2;
            c.second = downstream.transform(new Object[] {c.first, other.next()}, c);
        }
        return c.second;
    }
}
