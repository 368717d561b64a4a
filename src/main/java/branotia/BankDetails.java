package branotia;

/**
 * Bank details built from the SDK init response for the payment's bank and instrument.
 */
public class BankDetails extends BankInfo {

    /**
     * Keeps the numeric id and string code in step: 12 gives id 12 and code "12".
     */
    public void setBankCode(int bankCode) {
        this.id = bankCode;
        this.code = String.valueOf(bankCode);
    }

    public void setConsentVersion(int consentVersion) {
        // consentStringVersion has no setter in BankInfo; it is set here.
        this.consentStringVersion = consentVersion;
    }
}
