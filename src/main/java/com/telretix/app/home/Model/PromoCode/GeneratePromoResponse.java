package com.telretix.app.home.Model.PromoCode;

/**
 * The promo code generated for the user; no field of it is read.
 */
public class GeneratePromoResponse {
}
