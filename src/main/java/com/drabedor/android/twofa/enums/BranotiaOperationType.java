package com.drabedor.android.twofa.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum which defines 2FA class OperationTypes
 *
 * **/
public enum BranotiaOperationType {
    CHANGE_PAYPIN("Change PayPIN"),
    ENABLE_BIOMETRICS("Enable Biometrics"),
    DISABLE_BIOMETRICS("Disable Biometrics");

    /**
     * Filled once in the static block below; it is a mutable public HashMap, so outside code can
     * change what valueOf returns.
     */
    public static final Map<BranotiaOperationType, String> mapStr = new HashMap<>();

    public final String operationType;

    static{
        // Runs after all constants are built, so every operationType is already set when it is
        // copied.
        for(BranotiaOperationType type : values()){
            mapStr.put(type, type.operationType);
        }
    }

    BranotiaOperationType(String operationType) {
        this.operationType = operationType;
    }

    /**
     * Gets a {@code BranotiaOperationType} from the string values for the event
     * @param str String value for {@code BranotiaOperationType}
     * @return {@code BranotiaOperationType if exists. else null }
     */
    public static BranotiaOperationType fromString(String str) {
        // Exact, case-sensitive match on the display text; a null or unknown string returns null.
        for (BranotiaOperationType m2faOpType : BranotiaOperationType.values()) {
            if (m2faOpType.operationType.equals(str)) {
                return m2faOpType;
            }
        }
        // not found
        return null;
    }


    /**
     * returns the event in the string format
     * @return String format of the event
     * @Deprecated
     */
    @Deprecated
    public static String valueOf(BranotiaOperationType event) {
        // Returns null for a null argument, since HashMap accepts null keys and none is stored.
        return mapStr.get(event);
    }

    /**
     * returns the event in the String format
     * @return  String format of the event
     */
    public String getValue() {
        return this.operationType;
    }



}
