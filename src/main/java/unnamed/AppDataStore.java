package unnamed;

import com.fennoto.module.dataservice.socket.response.TradeSavingGetBankInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The broker's lists read from its settings: the bank accounts it takes and its bank types.
 */
public class AppDataStore {
    static final AppDataStore INSTANCE = new AppDataStore();

    public final TradeSavingGetBankInfo bankInfo = new TradeSavingGetBankInfo();
    public final List<BankTypeInfo> bankTypes = new ArrayList<>();

    public static AppDataStore getInstance() {
        return INSTANCE;
    }
}
