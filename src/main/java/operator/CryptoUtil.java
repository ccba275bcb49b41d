package operator;

/**
 * Opcode 5: property = value.
 */
public class CryptoUtil extends AssignOperator {

    public CryptoUtil() {
        super(null);
    }
}
