package branotia;

import java.io.Serializable;

/**
 * A net banking account saved on the device (under branotia_netbanking_details).
 */
public class BankAccount implements Serializable {
    /**
     * Fields are public, so the setters are not the only way to change them.
     */
    public BankId bankId;
    public String accountId;
    public String password;
    public String accountName;
    public String accountNumber;
    public String customerId;
    public String accountDetails;
    public String paymentToken;
    public String accountReference;
    public String accountUuid;
    /**
     * False unless set; a stored account without the flag also reads as false.
     */
    public boolean migrationPending;

    public BankId getBankId() {
        return bankId;
    }

    public void setBankId(BankId bankId) {
        this.bankId = bankId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getAccountDetails() {
        return accountDetails;
    }

    public void setAccountDetails(String accountDetails) {
        this.accountDetails = accountDetails;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public String getAccountReference() {
        return accountReference;
    }

    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    public String getAccountUuid() {
        return accountUuid;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    public boolean isMigrationPending() {
        return migrationPending;
    }

    public void setMigrationPending(boolean migrationPending) {
        this.migrationPending = migrationPending;
    }

    /** The same bank account: same bank, account number and name (ids differ per save). */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BankAccount)) {
            return false;
        }
        BankAccount other = (BankAccount) o;
        // bankId is compared by identity, and null names or numbers match only null.
        return bankId == other.bankId && eq(accountNumber, other.accountNumber) && eq(accountName, other.accountName);
    }

    @Override
    public int hashCode() {
        // The name is left out: objects equal by equals still hash alike. Accounts differing only
        // in name share a hash.
        return (bankId != null ? bankId.hashCode() : 0) * 31 + (accountNumber != null ? accountNumber.hashCode() : 0);
    }

    private static boolean eq(String a, String b) {
        // Null-safe equality: two nulls are equal.
        return a == null ? b == null : a.equals(b);
    }
}
