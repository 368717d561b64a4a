package branotia;

import com.drabedor.android.twofa.model.CustomerInfo;
import com.drabedor.android.twofa.model.OrderInfo;
import com.drabedor.android.twofa.model.PartnerInfo;

/**
 * The transaction an event or request is about, as JsonUtils writes it into request bodies.
 * MetricsCallbackInfo is the SDK's one implementation.
 */
public interface TransactionConfig {
    String getEntityId();

    String getEntityType();

    String getEntityToken();

    String getMerchantId();

    BankId getBank();

    CustomerInfo getCustomerInfo();

    OrderInfo getOrderInfo();

    String getBankTxnId();

    InstrumentType getPaymentType();

    String getCardId();

    String getMerchantCustomerId();

    int getBankTxnTimeout();

    CurrencyCode getCurrencyCode();

    int getCurrencyExponent();

    long getBillAmount();

    String getMerchantAppId();

    PartnerInfo getPartnerInfo();

    String getNetbankingAccountRef();
}
