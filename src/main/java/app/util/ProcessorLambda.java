/*
 * Shared singleton function that takes a ProcessorInput, throws through NullChecks when it is null
 * (reported as parameter "it"), and returns ResultProcessor.process for it.
 */
package app.util;

import functions.ProcessorFunction;

import model.ProcessorInput;

import processor.ResultProcessor;

import runtime.LambdaBase;
import runtime.NullChecks;

public final class ProcessorLambda extends LambdaBase implements ProcessorFunction {
    public static final ProcessorLambda INSTANCE = new ProcessorLambda(1);

    /**
     * The int goes to LambdaBase unchanged; the shared INSTANCE passes 1.
     */
    public ProcessorLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ProcessorInput processorInput = (ProcessorInput) obj;
        NullChecks.checkParameter(processorInput, "it");
        return ResultProcessor.process(processorInput);
    }
}
