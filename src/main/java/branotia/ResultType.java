package branotia;

/**
 * Kind of result handed back to the merchant page: a bank authentication, a bank login with the
 * SDK enabled or disabled afterwards, or an authentication done by the SDK itself.
 */
public enum ResultType {
    BANK_AUTH,
    BANK_LOGIN_DRABEDOR_ENABLED,
    BANK_LOGIN_DRABEDOR_DISABLED,
    DRABEDOR_AUTH
}
