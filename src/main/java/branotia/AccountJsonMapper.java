package branotia;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes the saved net banking accounts (a map from bank to its accounts) as the JSON
 * kept under branotia_netbanking_details: {"<bank code>": [{account}, ...], ...}.
 */
public final class AccountJsonMapper {
    public static final String TAG = "AccountJsonMapper";

    private AccountJsonMapper() {
    }

    /**
     * Blank input gives an empty map. A key that is not a known bank code, or whose value is not
     * an array, is skipped, as is any array entry that is not an object.
     */
    public static Map<BankId, List<BankAccount>> accountMapFromJson(String json) {
        Map<BankId, List<BankAccount>> map = new HashMap<>();
        if (DrabedorUtils.isNullOrBlank(json)) {
            return map;
        }
        try {
            JSONObject root = new JSONObject(json);
            for (Iterator<String> it = root.keys(); it.hasNext(); ) {
                String key = it.next();
                // A key that is not an integer throws here and ends the parse: banks read before
                // it are returned, and the rest are lost.
                BankId bankId = BankId.fromCode(Integer.parseInt(key));
                JSONArray array = root.optJSONArray(key);
                if (bankId == null || array == null) {
                    continue;
                }
                List<BankAccount> accounts = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject a = array.optJSONObject(i);
                    if (a == null) {
                        continue;
                    }
                    BankAccount account = new BankAccount();
                    account.setBankId(bankId);
                    account.setAccountId(DrabedorUtils.optJsonString(a, "account_id", null));
                    account.setPassword(DrabedorUtils.optJsonString(a, "password", null));
                    account.setAccountName(DrabedorUtils.optJsonString(a, "account_name", null));
                    account.setAccountNumber(DrabedorUtils.optJsonString(a, "account_number", null));
                    account.setCustomerId(DrabedorUtils.optJsonString(a, "customer_id", null));
                    account.setAccountDetails(DrabedorUtils.optJsonString(a, "account_details", null));
                    account.setPaymentToken(DrabedorUtils.optJsonString(a, "payment_token", null));
                    account.setAccountReference(DrabedorUtils.optJsonString(a, "account_reference", null));
                    account.setAccountUuid(DrabedorUtils.optJsonString(a, "account_uuid", null));
                    // A missing flag reads as false, so an account saved without it is not
                    // pending.
                    account.setMigrationPending(a.optBoolean("migration_pending", false));
                    accounts.add(account);
                }
                // Keys naming the same code (such as "7" and "07") land on one bank, and whichever
                // is read last replaces the other.
                map.put(bankId, accounts);
            }
        } catch (JSONException | NumberFormatException e) {
            // Parse errors are logged, not thrown; the caller still gets whatever was mapped
            // before the error.
            DrabedorUtils.logError(TAG, e);
        }
        return map;
    }

    /**
     * A null map gives "{}". A null bank is skipped, and a null account list is written as an
     * empty array.
     */
    public static String accountMapToJson(Map<BankId, List<BankAccount>> map) {
        JSONObject root = new JSONObject();
        if (map == null) {
            return root.toString();
        }
        try {
            for (Map.Entry<BankId, List<BankAccount>> e : map.entrySet()) {
                if (e.getKey() == null) {
                    continue;
                }
                JSONArray array = new JSONArray();
                if (e.getValue() != null) {
                    for (BankAccount account : e.getValue()) {
                        JSONObject a = new JSONObject();
                        // With org.json, putting a null value leaves the key out, and
                        // optJsonString reads it back with its null default.
                        a.put("account_id", account.getAccountId());
                        a.put("password", account.getPassword());
                        a.put("account_name", account.getAccountName());
                        a.put("account_number", account.getAccountNumber());
                        a.put("customer_id", account.getCustomerId());
                        a.put("account_details", account.getAccountDetails());
                        a.put("payment_token", account.getPaymentToken());
                        a.put("account_reference", account.getAccountReference());
                        a.put("account_uuid", account.getAccountUuid());
                        a.put("migration_pending", account.isMigrationPending());
                        array.put(a);
                    }
                }
                // The key is the bank code as a decimal string, the form accountMapFromJson parses
                // with Integer.parseInt.
                root.put(String.valueOf(e.getKey().getCode()), array);
            }
        } catch (JSONException ex) {
            DrabedorUtils.logError(TAG, ex);
        }
        return root.toString();
    }

    /**
     * Raw-typed forms for callers holding an untyped map; both delegate unchanged.
     */
    @SuppressWarnings("rawtypes")
    public static Map fromJson(String json) {
        return accountMapFromJson(json);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String toJson(Map map) {
        return accountMapToJson(map);
    }
}
