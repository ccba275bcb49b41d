/*
 * Compound subtraction: hands AssignOperator the opcode 1 subtraction operator.
 */
package operator;

/**
 * Opcode 17: property -= value.
 */
public class PrefsStore extends AssignOperator {

    public PrefsStore() {
        super(new Md5Util());
    }
}
