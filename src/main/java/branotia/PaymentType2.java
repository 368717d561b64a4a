package branotia;

/**
 * Second name under which the bank-app checkout screen reads the result types.
 */
public final class PaymentType2 {
    /**
     * The same constant as ResultType's, so identity comparisons match.
     */
    public static final ResultType BANK_LOGIN_DRABEDOR_ENABLED = ResultType.BANK_LOGIN_DRABEDOR_ENABLED;

    private PaymentType2() {
    }
}
