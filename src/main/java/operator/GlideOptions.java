/*
 * Compound division assignment: hands AssignOperator the opcode 3 division operator.
 */
package operator;

/**
 * Opcode 19: property /= value.
 */
public class GlideOptions extends AssignOperator {

    public GlideOptions() {
        super(new ResponseCallbackDefaults());
    }
}
