/*
 * Lists the three accepted qr_type values and maps text to a constant, ignoring case; anything
 * unmatched, including null, gives null.
 */
package com.telretix.app.scanner.Helper;

public enum QRType {

    SMART_BOOK("smart_book"),
    SMART_BOOK_HELPER("smart_book_helper"),
    COURSE("course");

    private  String type;

    public  String getType() {
        return this.type;
    }

    QRType(String type) {
        this.type = type;
    }

    public static QRType from(String type) {
        for (QRType qrType : QRType.values()) {
            if (qrType.getType().equalsIgnoreCase(type)) return qrType;
        }
        return null;
    }
}
