/*
 * Compound remainder assignment: hands AssignOperator the opcode 4 remainder operator.
 */
package operator;

/**
 * Opcode 20: property %= value.
 */
public class HttpRequestBuilder extends AssignOperator {

    public HttpRequestBuilder() {
        super(new Opcode4Operator());
    }
}
