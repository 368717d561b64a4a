package com.telretix.app.ui;

import com.telretix.app.Teacher.Model.SubscriptionAmount.CreditData;

/**
 * Lets a subscription option card hand the chosen plan to the screen that runs the payment.
 */
public interface SubscriptionInterface {

    /**
     * subFlow is "subscribe" or "renew"; days and order_type are only given for a renewal;
     * selectedSubscriptionPromoResponse and creditType are set when a credit or promo discount is
     * applied.
     */
    void assignType(int subId, int optionId, int plan_type_plan_id, String author_name, String subFlow,
                    Integer days, Integer order_type, CreditData selectedSubscriptionPromoResponse, String creditType);

    /**
     * Counterpart of assignType that lets the card withdraw its choice. What gets reset is left to
     * the implementing screen.
     */
    void clearType();
}
