/*
 * Converts crypto symbol records between a common CryptoBean and three market-specific greenDAO
 * entity types, and reads and writes their tables. saveCryptoBeans replaces one table's contents
 * for a market group and posts a CDSSymbolsSaveSuccessEvent; the load methods read a table back as
 * a list of CryptoBean. getBaseInfo answers lookups by crypto name from three static maps.
 * loadCryptoInfoMaps fills those maps lazily from the same tables, building one CryptoBaseInfo per
 * row with tick size, step size, decimals and a "traded/settlement" symbol.
 */
package unnamed;

import com.greendao.gen.DaoSession;
import com.evdevan.comm.db.bean.CryptoBean;
import com.evdevan.comm.db.bean.CryptoBeanBiance;
import com.evdevan.comm.db.bean.CryptoBeanHashKey;
import com.evdevan.comm.db.bean.CryptoBeanOSL;
import com.evdevan.comm.db.utils.GreenDaoHelper;
import com.solvanix.crypto.core.event.CDSSymbolsSaveSuccessEvent;
import com.solvanix.crypto.core.model.CryptoBaseInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;

public abstract class CryptoBeanMapper {
	/**
	 * Lookup caches keyed by cryName, each holding CryptoBaseInfo built from the matching entity
	 * table. They stay null until loadCryptoInfoMaps first runs with a DAO session.
	 */
	public static HashMap biananceInfoMap;
	public static HashMap oslInfoMap;
	public static HashMap hashKeyInfoMap;

	/**
	 * marketId 51 reads biananceInfoMap, 52 reads hashKeyInfoMap, and every other id reads
	 * oslInfoMap. A null map triggers loadCryptoInfoMaps, which fills all three maps at once. null
	 * is returned when the map still cannot be built or the name is absent.
	 */
	static public CryptoBaseInfo getBaseInfo(String cryName, int marketId){

		if (marketId == 51){ // Biance
			if (biananceInfoMap == null) {
				loadCryptoInfoMaps();
			}

			if (biananceInfoMap != null) {
				return (CryptoBaseInfo) biananceInfoMap.get(cryName);
			}
		}
		else if (marketId == 52) { // HashKey
			if (hashKeyInfoMap == null) {
				loadCryptoInfoMaps();
			}

			if (hashKeyInfoMap != null) {
				return (CryptoBaseInfo) hashKeyInfoMap.get(cryName);
			}
		}else { // OSL
			if (oslInfoMap == null) {
				loadCryptoInfoMaps();
			}

			if (oslInfoMap != null) {
				return (CryptoBaseInfo) oslInfoMap.get(cryName);
			}
		}
		return null;
	}

	/**
	 * Copies all twenty fields, including the engine id, into a new CryptoBean; hashKeyToBean and
	 * oslToBean do the same for their types.
	 */
	static public CryptoBean biananceToBean(CryptoBeanBiance biance){
		return new CryptoBean(biance.getTickSize(),biance.getStepSize(),biance.getPriceDecimals(),
				biance.getPriceDecimalsOSL(), biance.getQuantityDecimals(),biance.getQuantityDecimalsOSL(),
				biance.getMinTradePrice(),biance.getMinTradeQuantity(),biance.getChartEnabled(),
				biance.getDisplayPriceDecimals(),biance.getMaxOrderRate(),biance.getMinOrderRate(),
				biance.getPreferredMarket(),biance.getSettlementCcy(),biance.getSimpleTradeEnabled(),
				biance.getTradedCcy(),biance.getCryName(),biance.getDomainimages(),
				biance.getAssetIcon(),biance.getEngineId());
	}

	static public CryptoBean hashKeyToBean(CryptoBeanHashKey hashKey){
		return new CryptoBean(hashKey.getTickSize(),hashKey.getStepSize(),hashKey.getPriceDecimals(),
				hashKey.getPriceDecimalsOSL(), hashKey.getQuantityDecimals(),hashKey.getQuantityDecimalsOSL(),
				hashKey.getMinTradePrice(),hashKey.getMinTradeQuantity(),hashKey.getChartEnabled(),
				hashKey.getDisplayPriceDecimals(),hashKey.getMaxOrderRate(),hashKey.getMinOrderRate(),
				hashKey.getPreferredMarket(),hashKey.getSettlementCcy(),hashKey.getSimpleTradeEnabled(),
				hashKey.getTradedCcy(),hashKey.getCryName(),hashKey.getDomainimages(),
				hashKey.getAssetIcon(),hashKey.getEngineId());
	}

	/**
	 * Returns the rows of the common CryptoBean table as stored, or a new empty list when there is
	 * no session or DAO.
	 */
	static public List loadCryptoBeans(){
		DaoSession session = GreenDaoHelper.getDaoSession();
		if (session != null) {
			AbstractDao dao= session.getCryptoBeanDao();
			if (dao != null){
				return dao.loadAll();
			}
		}
		return new ArrayList();
	}

	static public CryptoBean oslToBean(CryptoBeanOSL osl){
		return new CryptoBean(osl.getTickSize(),osl.getStepSize(),osl.getPriceDecimals(),
				osl.getPriceDecimalsOSL(),osl.getQuantityDecimals(),osl.getQuantityDecimalsOSL(),
				osl.getMinTradePrice(),osl.getMinTradeQuantity(),osl.getChartEnabled(),
				osl.getDisplayPriceDecimals(),osl.getMaxOrderRate(),osl.getMinOrderRate(),
				osl.getPreferredMarket(),osl.getSettlementCcy(),osl.getSimpleTradeEnabled(),
				osl.getTradedCcy(),osl.getCryName(),osl.getDomainimages(),
				osl.getAssetIcon(),osl.getEngineId());
	}

	/**
	 * Passes the same fields as the bean constructors except the engine id, which this constructor
	 * does not take; beanToHashKey and beanToOsl follow the same pattern.
	 */
	static public CryptoBeanBiance beanToBiance(CryptoBean bean){
		return new CryptoBeanBiance(bean.getTickSize(),bean.getStepSize(),bean.getPriceDecimals(),
				bean.getPriceDecimalsOSL(), bean.getQuantityDecimals(),bean.getQuantityDecimalsOSL(),
				bean.getMinTradePrice(),bean.getMinTradeQuantity(),bean.getChartEnabled(),
				bean.getDisplayPriceDecimals(),bean.getMaxOrderRate(),bean.getMinOrderRate(),
				bean.getPreferredMarket(),bean.getSettlementCcy(),bean.getSimpleTradeEnabled(),
				bean.getTradedCcy(),bean.getCryName(),bean.getDomainimages(),
				bean.getAssetIcon());
	}

	/**
	 * Loads every CryptoBeanBiance row and converts each with biananceToBean. A missing session,
	 * DAO or result list gives an empty list.
	 */
	static public List loadBianceBeans(){
		DaoSession session = GreenDaoHelper.getDaoSession();
		if (session != null) {
			AbstractDao dao= session.getCryptoBeanBianceDao();
			if (dao != null){
				List list = dao.loadAll();
				if (list != null){
					List beanList = new ArrayList();
					for (Object item: list){
						beanList.add(biananceToBean((CryptoBeanBiance) item));
					}
					return beanList;
				}
			}
		}
		return new ArrayList();
	}

	static public CryptoBeanHashKey beanToHashKey(CryptoBean bean){
		return new CryptoBeanHashKey(bean.getTickSize(),bean.getStepSize(),bean.getPriceDecimals(),
				bean.getPriceDecimalsOSL(), bean.getQuantityDecimals(),bean.getQuantityDecimalsOSL(),
				bean.getMinTradePrice(),bean.getMinTradeQuantity(),bean.getChartEnabled(),
				bean.getDisplayPriceDecimals(),bean.getMaxOrderRate(),bean.getMinOrderRate(),
				bean.getPreferredMarket(),bean.getSettlementCcy(),bean.getSimpleTradeEnabled(),
				bean.getTradedCcy(),bean.getCryName(),bean.getDomainimages(),
				bean.getAssetIcon());
	}

	static public List loadHashKeyBeans(){
		DaoSession session = GreenDaoHelper.getDaoSession();
		if (session != null) {
			AbstractDao dao= session.getCryptoBeanHashKeyDao();
			if (dao != null){
				List list = dao.loadAll();
				if (list != null){
					List beanList = new ArrayList();
					for (Object item: list){
						beanList.add(hashKeyToBean((CryptoBeanHashKey) item));
					}
					return beanList;
				}
			}
		}
		return new ArrayList();
	}


	static public CryptoBeanOSL beanToOsl(CryptoBean bean){
		return new CryptoBeanOSL(bean.getTickSize(),bean.getStepSize(),bean.getPriceDecimals(),
				bean.getPriceDecimalsOSL(), bean.getQuantityDecimals(),bean.getQuantityDecimalsOSL(),
				bean.getMinTradePrice(),bean.getMinTradeQuantity(),bean.getChartEnabled(),
				bean.getDisplayPriceDecimals(),bean.getMaxOrderRate(),bean.getMinOrderRate(),
				bean.getPreferredMarket(),bean.getSettlementCcy(),bean.getSimpleTradeEnabled(),
				bean.getTradedCcy(),bean.getCryName(),bean.getDomainimages(),
				bean.getAssetIcon());
	}

	static public List loadOslBeans(){
		DaoSession session = GreenDaoHelper.getDaoSession();
		if (session != null) {
			AbstractDao dao= session.getCryptoBeanOSLDao();
			if (dao != null){
				List list = dao.loadAll();
				if (list != null){
					List beanList = new ArrayList();
					for (Object item: list){
						beanList.add(oslToBean((CryptoBeanOSL) item));
					}
					return beanList;
				}
			}
		}
		return new ArrayList();
	}


	/**
	 * Groups 51, 50 and 52 convert each CryptoBean to that market's entity, so beanList must hold
	 * only CryptoBean objects or the cast throws ClassCastException. Any other group stores the
	 * list unconverted in the common table.
	 */
	static public void saveCryptoBeans(List beanList,int marketGroup){

		DaoSession session = GreenDaoHelper.getDaoSession();
		if (session != null) {
			if (marketGroup == 51) { // Biance
				List beanInfoList = new ArrayList();
				for (Object item : beanList) {
					beanInfoList.add(beanToBiance((CryptoBean) item));
				}
				AbstractDao dao = session.getCryptoBeanBianceDao();
				if (dao != null) {
					// The whole table is deleted before the new rows are inserted in one
					// transaction, so the table ends up holding exactly beanList. The static info
					// maps are not touched here.
					dao.deleteAll();
					dao.insertInTx(beanInfoList);
				}
				// For groups 51, 50 and 52 the event is posted even when the DAO is null; in the
				// last branch it is posted only after the insert returns.
				EventBus.getDefault().post(new CDSSymbolsSaveSuccessEvent(marketGroup));
			}else if (marketGroup == 50) { // OSL
				List beanInfoList = new ArrayList();
				for (Object item : beanList) {
					beanInfoList.add(beanToOsl((CryptoBean) item));
				}
				AbstractDao dao = session.getCryptoBeanOSLDao();
				if (dao != null) {
					dao.deleteAll();
					dao.insertInTx(beanInfoList);
				}
				EventBus.getDefault().post(new CDSSymbolsSaveSuccessEvent(marketGroup));
			}else if (marketGroup == 52) { // HashKey
				List beanInfoList = new ArrayList();
				for (Object item : beanList) {
					beanInfoList.add(beanToHashKey((CryptoBean) item));
				}
				AbstractDao dao = session.getCryptoBeanHashKeyDao();
				if (dao != null) {
					dao.deleteAll();
					dao.insertInTx(beanInfoList);
				}
				EventBus.getDefault().post(new CDSSymbolsSaveSuccessEvent(marketGroup));
			}else {
				AbstractDao dao = session.getCryptoBeanDao();
				if (dao != null) {
					dao.deleteAll();
					dao.insertInTx(beanList);
					EventBus.getDefault().post(new CDSSymbolsSaveSuccessEvent(marketGroup));
				}
			}

		}
	}

	/**
	 * Fills the three info maps from their tables, one table per loop pass. It returns -1 in every
	 * case; getBaseInfo ignores the result and checks the maps instead.
	 */
	static public int loadCryptoInfoMaps(){
		AbstractDao dao;
		List list;
		// Without a DAO session nothing is loaded, and every map keeps its current value.
		if (GreenDaoHelper.getDaoSession() == null) {
			return -1;
		}

		// The loop index only selects which table is read; the three passes do not depend on each
		// other.
		for (int i= 0; i<3; ++i) {


			if (i == 0) {
				dao = GreenDaoHelper.getDaoSession().getCryptoBeanBianceDao();

				if (dao != null) {
					list = dao.loadAll();
					// Once created, a map is never reset to null here. getBaseInfo therefore
					// triggers a load only while a map is null, and later table changes reach the
					// map only through another call to this method.
					if (biananceInfoMap == null) {
						biananceInfoMap = new HashMap<String, CryptoBaseInfo>();
					}
					// map already holds every row
					if (biananceInfoMap.size() == list.size()) {
						// Only counts are compared. A table that changed but kept its row count is
						// not reread, and duplicate cryName values leave the map smaller than the
						// list, so it is refilled on every call.
						continue;
					}

					for (Object item : list) {
						CryptoBeanBiance bean = (CryptoBeanBiance) item;
						String cryName = bean.cryName;
						// The symbol joins traded and settlement currency, so tradedCcy "BTC" with
						// settlementCcy "USD" gives "BTC/USD".
						String symbol = bean.tradedCcy + "/" + bean.settlementCcy;
						CryptoBaseInfo info = new CryptoBaseInfo(bean.getTickSize(), bean.getStepSize(),
								bean.getPriceDecimals(), bean.getQuantityDecimals(), symbol);
						// put overwrites any entry with the same cryName, and entries are never
						// removed, so names dropped from the table stay in the map.
						biananceInfoMap.put(cryName, info);
					}
				}
			}else if (i == 1){

				// Second pass: the CryptoBeanOSL table into oslInfoMap, under the same rules as
				// the first pass.
				dao = GreenDaoHelper.getDaoSession().getCryptoBeanOSLDao();
				if (dao != null) {
					list = dao.loadAll();
					if (oslInfoMap == null) {
						oslInfoMap = new HashMap<String, CryptoBaseInfo>();
					}

					// map already holds every row
					if (oslInfoMap.size() == list.size()) {
						continue;
					}

					for (Object item : list) {
						CryptoBeanOSL bean = (CryptoBeanOSL) item;
						String cryName = bean.cryName;
						String symbol = bean.tradedCcy + "/" + bean.settlementCcy;
						CryptoBaseInfo info = new CryptoBaseInfo(bean.getTickSize(), bean.getStepSize(),
								bean.getPriceDecimals(), bean.getQuantityDecimals(), symbol);
						oslInfoMap.put(cryName, info);
					}
				}
			}else if (i == 2){

				// Third pass: the CryptoBeanHashKey table into hashKeyInfoMap, under the same
				// rules.
				dao = GreenDaoHelper.getDaoSession().getCryptoBeanHashKeyDao();
				if (dao != null) {
					list = dao.loadAll();
					if (hashKeyInfoMap == null) {
						hashKeyInfoMap = new HashMap<String, CryptoBaseInfo>();
					}

					// map already holds every row
					if (hashKeyInfoMap.size() == list.size()) {
						continue;
					}

					for (Object item : list) {
						CryptoBeanHashKey bean = (CryptoBeanHashKey) item;
						String cryName = bean.cryName;
						String symbol = bean.tradedCcy + "/" + bean.settlementCcy;
						CryptoBaseInfo info = new CryptoBaseInfo(bean.getTickSize(), bean.getStepSize(),
								bean.getPriceDecimals(), bean.getQuantityDecimals(), symbol);
						hashKeyInfoMap.put(cryName, info);
					}
				}
			}
		}

		return -1;
	}
}
