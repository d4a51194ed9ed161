/*
 * Resumption state for FlowSupport.emitAllFrom; invokeSuspend saves the result, sets label's sign
 * bit and re-enters it with null arguments and false, beside mode, config, sink and flag.
 */
package flow;

public final class ReplayContinuation extends ha.c_2 {
    public int label;
    public boolean flag;
    public ab.m_2 mode;
    public ab.e_2 config;
    public Sink sink;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowSupport.emitAllFrom(null, null, false, this);
    }

    public ReplayContinuation(fa.c_2 completion) {
        super(completion);
    }
}
