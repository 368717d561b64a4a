package branotia;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * State of the SDK init request of a payment session (SessionManager): "in_progress", then
 * "synced" with what the server answered, or "failed".
 */
public class InitState {
    public String status;
    /**
     * Starts false. Nothing in this class sets it except setProcessed.
     */
    public boolean processed;
    public BankDetails bankDetails;
    public Map<String, Object> serverConfig;
    public Map<String, Object> serverFlags;
    /**
     * Null until the init answer is stored here.
     */
    public JSONObject initData;
    public Set<Integer> unsupportedBanks;
    public Map<Integer, ArrayList<Integer>> allowedInstruments;
    public Map<Integer, ArrayList<Integer>> disabledInstruments;

    /**
     * Only status is set here. Every other field stays null, and processed false, until the
     * server's answer is filled in. Readers of an "in_progress" state must expect nulls.
     */
    public InitState(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public boolean isProcessed() {
        return processed;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    public BankDetails getBankDetails() {
        return bankDetails;
    }

    public void setBankDetails(BankDetails bankDetails) {
        this.bankDetails = bankDetails;
    }

    /** The merchant ids of the init answer (merchant_id, merchant_app_id). */
    public Map<String, Object> getServerConfig() {
        return serverConfig;
    }

    /** The SDK actions of the init answer (reset_sdk, reset_profile, change_phone_number). */
    public Map<String, Object> getServerFlags() {
        return serverFlags;
    }

    /** bank_info: per bank code, the bank name and per instrument its versions. */
    public JSONObject getInitData() {
        return initData;
    }

    public Set<Integer> getUnsupportedBanks() {
        return unsupportedBanks;
    }

    /** Enabled instruments per bank code (-1: every bank). */
    public Map<Integer, ArrayList<Integer>> getAllowedInstruments() {
        return allowedInstruments;
    }

    /** Disabled instruments per bank code (-1: every bank). */
    public Map<Integer, ArrayList<Integer>> getDisabledInstruments() {
        return disabledInstruments;
    }
}
