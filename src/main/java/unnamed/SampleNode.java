/*
 * Represents a "sample" expression node that holds a number and a Sampler. createPlan turns it
 * into a two-constant plan, and equals compares the value, sampler and origin. withContext copies
 * the node with new origin info instead of mutating it.
 */
package unnamed;

import kotlin.NotImplementedError;

public final class SampleNode extends Expression {
    public final Number value;
    public final Sampler sampling;

    public SampleNode(Number value, Sampler sampling, OriginInfo info) {
        super("sample", info);
        this.value = value;
        this.sampling = sampling;
    }

    @Override
    public Plan createPlan(Scope variableRegistry) {
        variableRegistry.getClass();
        // The constants are ordered with the number first, then sampling.defaultConstant. The
        // scope is only null-checked.
        return PlanBuilder.create(new Constant[] { ConstantFactory.of(this.value), this.sampling.defaultConstant });
    }

    @Override
    public String describe() {
        // Every describe call throws NotImplementedError.
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SampleNode)) {
            return false;
        }
        SampleNode sampleOperation = (SampleNode) other;
        if (!Objects2.equal(this.value, sampleOperation.value)) {
            return false;
        }
        if (!Objects2.equal(this.sampling, sampleOperation.sampling)) {
            return false;
        }
        if (!Objects2.equal(this.origin, sampleOperation.origin)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes with factor 31. For example, value hash 1, sampling hash 2 and
        // origin id hash 3 give (2 + 1*31)*31 + 3 = 1026.
        return this.origin.id.hashCode() + ((this.sampling.hashCode() + (this.value.hashCode() * 31)) * 31);
    }

    @Override
    public Expression withContext(OriginInfo info) {
        return new SampleNode(this.value, this.sampling, info);
    }

    public SampleNode(Number n, Sampler sampler) {
        // Uses OriginInfo.DEFAULT as the origin.
        this(n, sampler, OriginInfo.DEFAULT);
    }
}
