/*
 * Declares an empty class with no fields or methods.
 */
package com.telretix.app.Teacher.Model.SubscriptionAmount.ApplyCode;

public class PromoCodeResponse {
}
