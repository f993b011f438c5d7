/*
 * Parses a bank-info message into the shared AppDataStore singleton. A "~"-separated BANKLIST
 * becomes the row list of store.bankInfo, and a "~"-separated TypeList becomes store.bankTypes.
 * parse strips double quotes, converts the text with PinyinUtils when the language is "cht",
 * splits it and passes each non-empty entry to parseRowItem or parseType. Those methods cut fields
 * out of an entry by the positions of its "-", "(", "#" and ":" markers, and parseType also maps
 * the type key to a MarketCodes category.
 */
package unnamed;

import android.text.TextUtils;

import com.fennoto.module.dataservice.socket.response.TradeSavingGetBankInfo;

import java.util.ArrayList;
import java.util.Map;

public class BankInfoParser extends BaseParser{

    @Override
    public void parse(String key, Map data) {
        AppDataStore store = AppDataStore.getInstance();
        // Only keys whose lower-case form contains "sk" are handled; any other key leaves the
        // store untouched. The value stored under the key must itself be a Map of string fields.
        if (key.toLowerCase().contains("sk")) {
            Map fields = (Map)data.get(key);
            if (!TextUtils.isEmpty((CharSequence) fields.get("BANKLIST"))) {
                String string = (String) fields.get("BANKLIST");
                String all = string.replace("\"","");
                if (LanguageHelper.getLanguage().equals("cht")) {
                    all = PinyinUtils.convert(all);
                }
                String[] lines = all.split("~");
                if (store.bankInfo.records == null)
                    store.bankInfo.records = new TradeSavingGetBankInfo.records();
                if (store.bankInfo.records.row == null)
                    store.bankInfo.records.row = new ArrayList<>();

                // Rows are cleared before the length check. An existing list is therefore emptied
                // for every non-empty BANKLIST, even one made only of "~" characters, which splits
                // to zero elements.
                store.bankInfo.records.row.clear();
                if (lines.length > 0) {
                    for (String s: lines){
                        if (!TextUtils.isEmpty(s)) {
                            store.bankInfo.records.row.add(parseRowItem(s));
                        }
                    }
                    // For rows whose bank name contains "FPS", the user id is also copied into
                    // fps_id.
                    for (TradeSavingGetBankInfo.records.RowItem rowItem:store.bankInfo.records.row){
                        if (rowItem.bank_name.contains("FPS"))
                            rowItem.fps_id= rowItem.bank_user_id;
                    }

                    // result is set to "1" only when the split produced at least one element.
                    store.bankInfo.result = "1";
                }


            }
            if (!TextUtils.isEmpty((CharSequence) fields.get("TypeList"))) {
                String string = (String) fields.get("TypeList");
                String all = string.replace("\"","");
                if (LanguageHelper.getLanguage().equals("cht")) {
                    all = PinyinUtils.convert(all);
                }
                String[] lines = all.split("~");

                // bankTypes is replaced, not merged: it is cleared whenever TypeList is non-empty.
                store.bankTypes.clear();
                if (lines.length > 0) {
                    for (String s: lines){
                        if (!TextUtils.isEmpty(s)) {
                            store.bankTypes.add(parseType(s));
                        }
                    }
                }


            }

        }


    }

    /**
     * Example: "A-Bank(x)#123:USD:999" gives bank_name "Bank", bank_id "123", ccy "USD" and
     * bank_user_id "999". Each field is trimmed.
     */
    public TradeSavingGetBankInfo.records.RowItem parseRowItem(String item){
        TradeSavingGetBankInfo.records.RowItem rowItem = new TradeSavingGetBankInfo.records.RowItem();
        rowItem.bank_name = extractBankName(item).trim();
        rowItem.bank_id = extractBankId(item).trim();
        rowItem.bank_user_id = extractBankUserId(item).trim();
        rowItem.ccy = extractCcy(item).trim();
        return rowItem;
    }
    public BankTypeInfo parseType(String item){
        BankTypeInfo info = new BankTypeInfo();
        info.key = extractTypeKey(item).trim();
        info.value = extractTypeValue(item).trim();
        info.category = resolveBankCategory(info.key, info.value).trim();
        return info;

    }
    /**
     * FPS entries take the text before the first "-". Other entries take the text between the
     * first "-" and the first "(", and throw StringIndexOutOfBoundsException when there is no "(".
     */
    public String extractBankName(String item){
        String result;
        if (item.contains("FPS")){
            result = item.split("-")[0];
        }else {
            int start = item.indexOf("-");
            int end = item.indexOf("(");
            result = item.substring(start+1, end);
        }
        return result;
    }
    /**
     * Takes the text between the last "#" and the first ":"; an entry with no ":" throws
     * StringIndexOutOfBoundsException.
     */
    public String extractBankId(String item){
        int start = item.lastIndexOf("#") ;
        int end = item.indexOf(":");
        return item.substring(start+1, end);
    }
    /**
     * Returns everything after the second ":". With fewer than two colons, indexOf returns -1 and
     * the whole entry is returned.
     */
    public String extractBankUserId(String item){
        int end = item.indexOf(":",item.indexOf(":") + 1) ;
        return item.substring(end+1);
    }
    public String extractCcy(String item){
        int start = item.indexOf(":") ;
        int end = item.indexOf(":",item.indexOf(":") + 1) ;
        return item.substring(start+1, end);
    }
    public String extractTypeKey(String s){
        String[] parts = s.split("#");
        return parts[0];
    }
    /**
     * An entry without "#" has no second part, so this throws ArrayIndexOutOfBoundsException.
     */
    public String extractTypeValue(String s){
        String[] parts = s.split("#");
        return parts[1];
    }
    /**
     * The key is checked against MarketCodes.typeKeys in a fixed order and the first match wins.
     * The value "OTHERS" also selects the other category, and anything unmatched yields "".
     * TextUtils.equals treats two nulls as equal.
     */
    public String resolveBankCategory(String key,String value){
        MarketCodes codes = MarketCodes.getInstance();
        if (TextUtils.equals(codes.typeKeys.firstBankType,key)) {
            return MarketCodes.firstBankCategory;
        } else if (TextUtils.equals(codes.typeKeys.secondBankType,key)){
            return MarketCodes.secondBankCategory;
        } else if (TextUtils.equals(codes.typeKeys.thirdBankType,key)){
            return MarketCodes.thirdBankCategory;
        } else if (TextUtils.equals(codes.typeKeys.fourthBankType,key)){
            return MarketCodes.fourthBankCategory;
        } else if (TextUtils.equals(codes.typeKeys.otherBankType,key)||TextUtils.equals("OTHERS",value)) {
            return MarketCodes.otherBankCategory;
        }else {
            return "";
        }

    }


}
