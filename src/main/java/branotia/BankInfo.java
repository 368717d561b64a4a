package branotia;

import java.io.Serializable;

/**
 * The bank of a payment as the server describes it: name, code, id and type, and the versions of
 * the consent text and auth API it expects.
 */
public class BankInfo implements Serializable {
    public String name;
    /**
     * code and id are set independently here; BankDetails.setBankCode keeps them equal.
     */
    public String code;
    public int id;
    public int type;
    public int authApiVersion;
    public int consentStringVersion;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Same field as getName; setBankName and setName also write the same field.
     */
    public String getBankName() {
        return name;
    }

    public void setBankName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAuthApiVersion() {
        return authApiVersion;
    }

    public void setAuthApiVersion(int authApiVersion) {
        this.authApiVersion = authApiVersion;
    }

    public int getConsentStringVersion() {
        return consentStringVersion;
    }

    /** The bank info version the migration check reads: the auth API version. */
    public int getVersion() {
        return authApiVersion;
    }
}
