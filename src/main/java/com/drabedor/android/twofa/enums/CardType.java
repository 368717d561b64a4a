package com.drabedor.android.twofa.enums;

/**
 * Card networks; the lower-case name is also the name of the network's image.
 */
public enum CardType {
    /**
     * Renaming a constant changes the image name looked up for that network.
     */
    VISA, MASTERCARD, RUPAY, AMEX, MAESTRO, DINERS
}
