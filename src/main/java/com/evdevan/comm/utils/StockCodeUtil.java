/*
 * Normalises stock codes, maps market and currency codes to server suffixes, one-letter prefixes
 * or localized display names, and picks the price tick for stepping a quote down or up. The code
 * helpers pad or strip digits by market; the suffix and prefix helpers match fixed market strings,
 * while the stock-code helpers ask ReportBase and StockUtil which market a code belongs to. Two
 * static HashMaps, filled once at class load from LanguageTransferUtils, back the two name
 * lookups. The down and up tick methods share the same price bands but differ at band edges, so
 * the tick chosen for a boundary price depends on direction.
 */
package com.evdevan.comm.utils;

import android.text.TextUtils;

import com.evdevan.comm.service.reportService.ReportBase;
import com.evdevan.comm.utils.language.LanguageTransferUtils;

import java.util.HashMap;

/**
 * Holds only static constants and static helpers; the market constants are the strings every
 * comparison below matches with equals, so a new market must be added both here and in each
 * method's branch lists.
 */
public class StockCodeUtil {
	/** 上证A股 */
	public static final String SMXMarket_SHA = "SHA";

	/** 上证B股 */
	public static final String SMXMarket_SHB = "SHB";

	/** 上证 */
	public static final String SMXMarket_SH = "SH";

	/** 深圳A股 */
	public static final String SMXMarket_SZA = "SZA";

	/** 深圳B股 */
	public static final String SMXMarket_SZB = "SZB";

	/** 深圳 */
	public static final String SMXMarket_SZ = "SZ";

	/** 创业板 */
	public static final String SMXMarket_GEM = "GEM";

	/** 香港 */
	public static final String SMXMarket_HKG = "HKG";
	
	/** 香港 */
	public static final String SMXMarket_HK = "HK";

	/** 美国 */
	public static final String SMXMarket_USA = "USA";

	/** 美国 */
	public static final String SMXMarket_US = "US";

	/** 加拿大 */
	public static final String SMXMarket_CAN = "CAN";

	/** 英国 */
	public static final String SMXMarket_UKG = "UKG";

	/** 新加坡 */
	public static final String SMXMarket_SIN = "SIN";

	/** 日本 */
	public static final String SMXMarket_JPN = "JPN";

	/** 大陆自贸区 */
	public static final String SMXMarket_CNY = "CNY";

	/** 美元 */
	public static final String SMXMarket_USD = "USD";

	/** 香港主板 */
	public static final String SMXMarket_PSHK = "PSHK";

	/** 大陆沪深主板 */
	public static final String SMXMarket_MAMK = "MAMK";

	/** 大陆沪深中小板 */
	public static final String SMXMarket_SZMK = "SZMK";

	/** 台湾主板 */
	public static final String SMXMarket_TWN = "TWN";

  /** 韩国 */
	public static final String SMXMarket_KOR = "KOR";

	/** 其他 */
	public static final String SMXMarket_CHY = "CHY";

	/**
	 * Grouped with the A-share markets in both tick methods and mapped to prefix "A" by
	 * marketCodeToPrefix.
	 */
	public static final String SMXMarket_SGT = "SGT";

	/** 澳洲 */
	public static final String SMXMarket_AUS = "AUS";

	/** 债券 */
	public static final String SMXMarket_BON = "BON";

	/** 基金 */
	public static final String SMXMarket_FUN = "FUN";

	/** 马来西亚 */
	public static final String SMXMarket_MAL = "MAL";
	
	// 货币 
	/**
	 * 香港币
	 */
	public static final String CCY_CODE_HKD = "HKD";

	/**
	 * 美元
	 */
	public static final String CCY_CODE_USD = "USD";

	/**
	 * 日元
	 */
	public static final String CCY_CODE_YEN = "YEN";

	/**
	 * 新加坡币
	 */
	public static final String CCY_CODE_SGD = "SGD";

	/**
	 * 加币
	 */
	public static final String CCY_CODE_CAD = "CAD";

	/**
	 * 人民币
	 */
	public static final String CCY_CODE_CNY = "CNY";

	/**
	 * 加币
	 */
	public static final String CCY_CODE_CAN = "CAN";

	/**
	 * 澳币
	 */
	public static final String CCY_CODE_AUD = "AUD";

	/**
	 * 欧元
	 */
	public static final String CCY_CODE_EUR = "EUR";

	/**
	 * 英镑
	 */
	public static final String CCY_CODE_GBP = "GBP";
	
	/**
	 * 韩币
	 */
	public static final String CCY_CODE_KRW = "KRW";
	
	/**
	 * 台币
	 */
	public static final String CCY_CODE_TWD = "TWD";

	/**
	 * Both maps are built during class initialisation, market names first; each init method also
	 * assigns the field itself before returning it. The maps keep the strings read from
	 * LanguageTransferUtils at that moment, so later changes to those fields are not seen here.
	 */
	private static HashMap<String, String> mMarketDict = initMarketDict();
	private static HashMap<String, String> mCurrencyDict = initCurrencyDict();

	/**
	 * 消除字符串左边的0
	 */
	public static String deleteLeft(String code) {
		// Null and empty input come back unchanged.
		if (code == null || "".equals(code)) {
			return code;
		}
		// pos ends as the index of the last leading '0', or -1 when the first character is not
		// '0', so pos + 1 is where the kept part starts.
		int pos = 0;
		int i = 0;
		for (i = 0; i < code.length(); i++) {
			char c = code.charAt(i);
			if (c == '0') {
				pos = i;
			} else {
				if (i == 0) {
					pos = -1;
				}
				break;
			}
		}
		// Traces: "00700" gives pos 1, substring(2) = "700"; "700" gives pos -1, substring(0) =
		// "700"; "000" gives pos 2, substring(3) = "", so an all-zero code becomes empty.
		pos++;
		code = code.substring(pos);
		return code;
	}
	
	/**
	 * 对股票代码进行预处理，去掉港股代码的前缀，数字代码左边使用'0'补齐5位
	 */
	public static String fillStockCodeByZero(String stockCode) {
		// Unlike fillStockCodeOfMarket, null stays null here rather than becoming "".
		if (stockCode == null) {
			return null;
		}
		try {
			// A code that ReportBase.isHK accepts loses its first character before padding.
			if (ReportBase.isHK(stockCode)) {
				stockCode = stockCode.substring(1, stockCode.length());
			}
			// Padding applies only when the first remaining character is a digit, e.g. "700"
			// becomes "00700"; codes starting with a letter are left as they are.
			char firstCharOfCode = stockCode.charAt(0);
			if (firstCharOfCode >= '0' && firstCharOfCode <= '9') {
				while(stockCode.length() < 5) {
					stockCode = "0" + stockCode;
				}
			}
		} catch (Exception e) {
		}
		return stockCode;
	}
	
	/**
	 * 按照市场来设置代码，港股左边使用'0'补齐5位，沪深左边补齐6位，其他市场转成大写
	 */
	public static String fillStockCodeOfMarket(String stockCode, String marketCode) {
		// Null code gives "", while a null or unlisted market returns the code untouched.
		if(stockCode == null) {
			return "";
		}
		if(marketCode != null)
		{
			// Only "HKG" pads to five digits here; "HK" falls through to the final return
			// unchanged.
			if (SMXMarket_HKG.equals(marketCode)) {
				// size is computed once from the starting length; a code already at or over the
				// target length makes size zero or negative, so nothing is added.
				int size = 5 - stockCode.length();
				for (int i = 0; i < size; i++) {
					stockCode = '0' + stockCode;
				}
			} else if(SMXMarket_SZB.equals(marketCode)) {
				int size = 6 - stockCode.length();
				for(int i = 0; i < size; i++) {
					// The length check runs on each pass, so the market digit is added only as the
					// sixth character: "1" goes through "00001" and ends as "200001", and a
					// five-digit "00001" becomes "200001" in one step.
					if(stockCode.length() == 5) {
						stockCode = '2' + stockCode;
					} else {
						stockCode = '0' + stockCode;
					}
				}
			} else if(SMXMarket_SZA.equals(marketCode)) {
				int size = 6 - stockCode.length();
				for(int i = 0; i < size; i++) {
					stockCode = '0' + stockCode;
				}
			} else if(SMXMarket_SHA.equals(marketCode)) {
				int size = 6 - stockCode.length();
				for(int i = 0; i < size; i++) {
					if(stockCode.length() == 5) {
						// Same scheme as SZB with '6': "1" ends as "600001".
						stockCode = '6' + stockCode;
					} else {
						stockCode = '0' + stockCode;
					}
				}
			} else if(SMXMarket_SHB.equals(marketCode)) {
				int size = 6 - stockCode.length();
				for(int i = 0; i < size; i++) {
					if(stockCode.length() == 5) {
						// Same scheme with '9': "1" ends as "900001".
						stockCode = '9' + stockCode;
					} else {
						stockCode = '0' + stockCode;
					}
				}
			} else if(SMXMarket_USA.equals(marketCode) || SMXMarket_US.equals(marketCode) || SMXMarket_JPN.equals(marketCode) || SMXMarket_CAN.equals(marketCode) || SMXMarket_UKG.equals(marketCode) || SMXMarket_SIN.equals(marketCode)) {
				// These markets keep their symbol but in upper case, so "aapl" becomes "AAPL".
				stockCode = stockCode.toUpperCase();
			}
		}
		return stockCode;
	}

	/**
	 * Strips the code's prefix through StockUtil, then appends a suffix from the first ReportBase
	 * check that matches, in the order SZ, SH, HK, US; a code matching none is returned without
	 * any suffix.
	 */
	public static String getAllStockCode(String stockCode) {
		String stockCodeNoSH = StockUtil.getStockCodeNoPrefix(stockCode);
		if (ReportBase.isSZ(stockCode)) {
			return stockCodeNoSH + ".SZ";
		} else if (ReportBase.isSH(stockCode)) {
			return stockCodeNoSH + ".SH";
		} else if (ReportBase.isHK(stockCode)) {
			return stockCodeNoSH + ".HK";
		} else if (ReportBase.isUS(stockCode)) {
			return stockCodeNoSH + ".US";
		}
		return stockCodeNoSH;
	}

	/**
	 * 根据货币代码，返回货币的名字
	 */
	public static String getCurrencyNameByCode(String code) {
		// Falls back to the code itself when the map has no name; a null code therefore returns
		// null.
		String string = mCurrencyDict.get(code);
		if (string == null) {
			return code;
		} else {
			return string;
		}
	}

	/**
	 * 根据市场代码，转换出付给服务器的市场后缀
	 */
	public static final String getMarketCode(String stockWithMarket) {
		// Takes a market code, not a stock code, and maps the long and short spellings of each
		// market to one suffix; CNY is treated as Shanghai, and any other market gets "".
		if (stockWithMarket == null) {
			return "";
		} else if (SMXMarket_HKG.equals(stockWithMarket) || SMXMarket_HK.equals(stockWithMarket)) {
			return ".HK";
		} else if (SMXMarket_USA.equals(stockWithMarket) || SMXMarket_US.equals(stockWithMarket)) {
			return ".US";
		} else if (SMXMarket_SZB.equals(stockWithMarket)
				|| SMXMarket_SZA.equals(stockWithMarket)
				|| SMXMarket_SZ.equals(stockWithMarket)) {
			return ".SZ";
		} else if (SMXMarket_SHB.equals(stockWithMarket)
				|| SMXMarket_SHA.equals(stockWithMarket)
				|| SMXMarket_SH.equals(stockWithMarket)
				|| SMXMarket_CNY.equals(stockWithMarket)) {
			return ".SH";
		} else {
			return "";
		}
	}
	
	/**
	 * 获取股票代码所在市场
	 */
	public static String getMarketCodeByStockCode(String stockCode) {
		// Checks run in the order HK, A-share, US; null, empty or unmatched codes give "". Every
		// A-share code maps to MAMK, never SHA or SZA.
		if (!TextUtils.isEmpty(stockCode)) {
			if (ReportBase.isHK(stockCode)) {
				return SMXMarket_HKG;
			} else if(ReportBase.isAStock(stockCode)) {
				return SMXMarket_MAMK;
			} else if (ReportBase.isUS(stockCode)) {
				return SMXMarket_USA;
			}
		}
		return "";
	}

	/**
	 * 根据市场代码，返回市场的名字
	 */
	public static String getMarketNameByCode(String code) {
		// Same lookup-with-fallback as getCurrencyNameByCode: an unknown code is echoed back.
		String marketName = mMarketDict.get(code);
		if (marketName == null) {
			return code;
		} else {
			return marketName;
		}
	}
	
	/**
	 * 根据股票市场获取股票代码前缀
	 * @param marketType	股票市场
	 */
	public static String getMarketTypeToStockCodePrefix(String marketType) {
		// Only the first character of marketType is compared with ReportBase's market type
		// characters; Shenzhen and Shanghai both give "A", and null, empty or unmatched input
		// gives "".
		if (null != marketType && marketType.length() > 0) {
			char tempMM = marketType.charAt(0);
			if (ReportBase.TTK_MARKET_TYPE_SZ == tempMM
					|| ReportBase.TTK_MARKET_TYPE_SH == tempMM) {
				return "A";
			} else if (ReportBase.TTK_MARKET_TYPE_HK == tempMM) {
				return "E";
			} else if (ReportBase.TTK_MARKET_TYPE_US == tempMM) {
				return "N";
			}
		}
		return "";
	}

	/**
	 * Returns the step for moving a price down from nLastPx. Bands use "<=" on their upper edge,
	 * so a price exactly on an edge takes the smaller tick below it: at 10 this gives 0.01 while
	 * getPriceUpDiffForMarket gives 0.02. Unknown markets, and a NaN price (every comparison
	 * false), give 0.0.
	 */
	public static double getPriceDownDiffForMarket(double nLastPx,
			String market, String classTag, String board) {
		double result = 0.0;

		/* 港股 */
		if (SMXMarket_HKG.equals(market) || SMXMarket_HK.equals(market) || SMXMarket_PSHK.equals(market)
				|| SMXMarket_GEM.equals(market)) {
			/* 获取港股变动单位 */
			if (board != null && ((board.equals("01") == true)
					|| (board.equals("04") == true))) {
				// Zero and negative prices land in the first band, giving 0.001.
				if (nLastPx <= 0.25) {
					result = 0.001;
				} else if (nLastPx > 0.25 && nLastPx <= 0.50) {
					result = 0.005;
				} else if (nLastPx > 0.50 && nLastPx <= 10) {
					result = 0.01;
				} else if (nLastPx > 10 && nLastPx <= 20) {
					result = 0.02;
				} else if (nLastPx > 20 && nLastPx <= 100) {
					result = 0.05;
				} else if (nLastPx > 100 && nLastPx <= 200) {
					result = 0.1;
				} else if (nLastPx > 200 && nLastPx <= 500) {
					result = 0.2;
				} else if (nLastPx > 500 && nLastPx <= 1000) {
					result = 0.5;
				} else if (nLastPx > 1000 && nLastPx <= 2000) {
					result = 1;
				} else if (nLastPx > 2000 && nLastPx <= 5000) {
					result = 2;
				} else if (nLastPx > 5000) {
					result = 5;
				}
			} else if (board != null && (board.equals("03")) == true) {
				result = 0.05;
			} else if (board != null && (board.equals("05")) == true) {
				// Board "05" uses its own table with smaller ticks than boards "01"/"04": at 15
				// this gives 0.01 against 0.02.
				if (nLastPx <= 1) {
					result = 0.001;
				} else if (nLastPx > 1 && nLastPx <= 5) {
					result = 0.002;
				} else if (nLastPx > 5 && nLastPx <= 10) {
					result = 0.005;
				} else if (nLastPx > 10 && nLastPx <= 20) {
					result = 0.01;
				} else if (nLastPx > 20 && nLastPx <= 100) {
					result = 0.02;
				} else if (nLastPx > 100 && nLastPx <= 200) {
					result = 0.05;
				} else if (nLastPx > 200 && nLastPx <= 500) {
					result = 0.1;
				} else if (nLastPx > 500 && nLastPx <= 1000) {
					result = 0.2;
				} else if (nLastPx > 1000 && nLastPx <= 2000) {
					result = 0.5;
				} else if (nLastPx > 2000) {
					result = 1;
				}
			} else {
				// A null or unlisted board reaches this branch; classTag "Z" forces a flat 0.05,
				// otherwise the table matches the one for boards "01"/"04".
				if (classTag != null && classTag.equals("Z")) {
					result = 0.05;
				} else {
					if (nLastPx <= 0.25) {
						result = 0.001;
					} else if (nLastPx > 0.25 && nLastPx <= 0.50) {
						result = 0.005;
					} else if (nLastPx > 0.50 && nLastPx <= 10) {
						result = 0.01;
					} else if (nLastPx > 10 && nLastPx <= 20) {
						result = 0.02;
					} else if (nLastPx > 20 && nLastPx <= 100) {
						result = 0.05;
					} else if (nLastPx > 100 && nLastPx <= 200) {
						result = 0.1;
					} else if (nLastPx > 200 && nLastPx <= 500) {
						result = 0.2;
					} else if (nLastPx > 500 && nLastPx <= 1000) {
						result = 0.5;
					} else if (nLastPx > 1000 && nLastPx <= 2000) {
						result = 1;
					} else if (nLastPx > 2000 && nLastPx <= 5000) {
						result = 2;
					} else if (nLastPx > 5000) {
						result = 5;
					}
				}
			}

		} else if (SMXMarket_CNY.equals(market)
				|| SMXMarket_SHA.equals(market)
				|| SMXMarket_SHB.equals(market)
				|| SMXMarket_CHY.equals(market)
				|| SMXMarket_SZA.equals(market)
				|| SMXMarket_MAMK.equals(market)
				|| SMXMarket_SZMK.equals(market)
				|| SMXMarket_SZ.equals(market)
				|| SMXMarket_SH.equals(market)
				|| SMXMarket_SGT.equals(market)) {
			/* A股 */
			if (classTag != null && classTag.equals("J")) {
				result = 0.001;
			} else {
				result = 0.01;
			}
		} else if (SMXMarket_US.equals(market) || SMXMarket_USA.equals(market)
				|| SMXMarket_USD.equals(market)) {
			/* 美股的处理 */
			if (nLastPx <= 1) {
				result = 0.0001;
			} else {
				result = 0.01;
			}
		}
		return result;
	}

	/**
	 * Mirror of getPriceDownDiffForMarket for moving up: bands are closed below and open above, so
	 * a price on an edge takes the larger tick, e.g. 0.50 gives 0.01 here but 0.005 going down.
	 * Unknown markets and NaN prices return 0.
	 */
	public static double getPriceUpDiffForMarket(double nLastPx, String market,
			String classTag, String board) {
		double result = 0;

		/* 港股 */
		if (SMXMarket_HKG.equals(market) || SMXMarket_HK.equals(market) || SMXMarket_PSHK.equals(market)
				|| SMXMarket_GEM.equals(market)) {
			/* 获取港股变动单位 */
			if (board != null && ((board.equals("01") == true)
					|| (board.equals("04") == true))) {

				// Negative and zero prices fall in the first band, giving 0.001.
				if (nLastPx < 0.25) {
					result = 0.001;
				} else if ((nLastPx >= 0.25) && (nLastPx < 0.50)) {
					result = 0.005;
				} else if ((nLastPx >= 0.50) && (nLastPx < 10)) {
					result = 0.01;
				} else if ((nLastPx >= 10) && (nLastPx < 20)) {
					result = 0.02;
				} else if ((nLastPx >= 20) && (nLastPx < 100)) {
					result = 0.05;
				} else if ((nLastPx >= 100) && (nLastPx < 200)) {
					result = 0.1;
				} else if ((nLastPx >= 200) && (nLastPx < 500)) {
					result = 0.2;
				} else if ((nLastPx >= 500) && (nLastPx < 1000)) {
					result = 0.5;
				} else if ((nLastPx >= 1000) && (nLastPx < 2000)) {
					result = 1;
				} else if ((nLastPx >= 2000) && (nLastPx < 5000)) {
					result = 2;
				} else if (nLastPx >= 5000) {
					result = 5;
				}
			} else if (board != null && (board.equals("03")) == true) {
				result = 0.05;
			} else if (board != null && (board.equals("05")) == true) {
				// Same board "05" bands as the down method, with edges shifted: 1 gives 0.002
				// here, 0.001 going down.
				if (nLastPx < 1) {
					result = 0.001;
				} else if ((nLastPx >= 1) && (nLastPx < 5)) {
					result = 0.002;
				} else if ((nLastPx >= 5) && (nLastPx < 10)) {
					result = 0.005;
				} else if ((nLastPx >= 10) && (nLastPx < 20)) {
					result = 0.01;
				} else if ((nLastPx >= 20) && (nLastPx < 100)) {
					result = 0.02;
				} else if ((nLastPx >= 100) && (nLastPx < 200)) {
					result = 0.05;
				} else if ((nLastPx >= 200) && (nLastPx < 500)) {
					result = 0.1;
				} else if ((nLastPx >= 500) && (nLastPx < 1000)) {
					result = 0.2;
				} else if ((nLastPx >= 1000) && (nLastPx < 2000)) {
					result = 0.5;
				} else if (nLastPx >= 2000) {
					result = 1;
				}
			} else {
				// A null or unlisted board lands here, as in the down method, with the same
				// classTag "Z" override.
				if (classTag != null && classTag.equals("Z")) {
					result = 0.05;
				} else {
					if (nLastPx < 0.25) {
						result = 0.001;
					} else if ((nLastPx >= 0.25) && (nLastPx < 0.50)) {
						result = 0.005;
					} else if ((nLastPx >= 0.50) && (nLastPx < 10)) {
						result = 0.01;
					} else if ((nLastPx >= 10) && (nLastPx < 20)) {
						result = 0.02;
					} else if ((nLastPx >= 20) && (nLastPx < 100)) {
						result = 0.05;
					} else if ((nLastPx >= 100) && (nLastPx < 200)) {
						result = 0.1;
					} else if ((nLastPx >= 200) && (nLastPx < 500)) {
						result = 0.2;
					} else if ((nLastPx >= 500) && (nLastPx < 1000)) {
						result = 0.5;
					} else if ((nLastPx >= 1000) && (nLastPx < 2000)) {
						result = 1;
					} else if ((nLastPx >= 2000) && (nLastPx < 5000)) {
						result = 2;
					} else if (nLastPx >= 5000) {
						result = 5;
					}
				}
			}
		} else if (SMXMarket_CNY.equals(market)
				|| SMXMarket_SHA.equals(market)
				|| SMXMarket_SHB.equals(market)
				|| SMXMarket_CHY.equals(market)
				|| SMXMarket_SZA.equals(market)
				|| SMXMarket_SZ.equals(market) || SMXMarket_SH.equals(market)
				|| SMXMarket_SGT.equals(market) || SMXMarket_MAMK.equals(market)
				|| SMXMarket_SZMK.equals(market)) {
			/* A股 */
			if (classTag != null && classTag.equals("J")) {
				result = 0.001;
			} else {
				result = 0.01;
			}
		} else if (SMXMarket_US.equals(market) || SMXMarket_USA.equals(market)
				|| SMXMarket_USD.equals(market)) {
			/* 美股的处理 */
			if (nLastPx < 1) {
				result = 0.0001;
			} else {
				result = 0.01;
			}

		}

		return result;
	}

	/**
	 * 结合市场，和股票代码，取出股票的代码
	 */
	public static String getStockWithMarket(String stockCode, String market) {
		// The suffix comes from getMarketCode, so a null or unlisted market leaves the code with
		// no suffix: "600000" with "SHA" becomes "600000.SH".
		return stockCode + getMarketCode(market);
	}

	/**
	 * 生成货币对应表
	 */
	private static HashMap<String, String> initCurrencyDict() {
		// Assigns the static field and returns it; the field initializer then stores the same map
		// again. Both "CAD" and "CAN" have entries, each read from a different
		// LanguageTransferUtils field.
		mCurrencyDict = new HashMap<String, String>();
		mCurrencyDict.put(CCY_CODE_HKD,
				LanguageTransferUtils.getInstance().BASE_GANGBI);
		mCurrencyDict.put(CCY_CODE_USD,
				LanguageTransferUtils.getInstance().BASE_MEIYUAN);
		mCurrencyDict.put(CCY_CODE_YEN,
				LanguageTransferUtils.getInstance().BASE_RIYUAN);
		mCurrencyDict.put(CCY_CODE_SGD,
				LanguageTransferUtils.getInstance().BASE_XINJIAPOYUAN);
		mCurrencyDict.put(CCY_CODE_CAD,
				LanguageTransferUtils.getInstance().BASE_JIANADAYUAN);
		mCurrencyDict.put(CCY_CODE_CNY,
				LanguageTransferUtils.getInstance().BASE_RENMINBI);
		mCurrencyDict.put(CCY_CODE_CAN,
				LanguageTransferUtils.getInstance().BASE_JIANADA);
		mCurrencyDict.put(CCY_CODE_AUD,
				LanguageTransferUtils.getInstance().BASE_AOYUAN);
		mCurrencyDict.put(CCY_CODE_EUR,
				LanguageTransferUtils.getInstance().BASE_OUYUAN);
		mCurrencyDict.put(CCY_CODE_GBP,
				LanguageTransferUtils.getInstance().BASE_YINGBANG);
		mCurrencyDict.put(CCY_CODE_KRW,
				LanguageTransferUtils.getInstance().BASE_HANYUAN);
		mCurrencyDict.put(CCY_CODE_TWD,
				LanguageTransferUtils.getInstance().BASE_TAIBI);
		return mCurrencyDict;
	}

	/**
	 * 生成市场对应表
	 */
	private static HashMap<String, String> initMarketDict() {
		// Same pattern as initCurrencyDict; long and short spellings of HK and US map to one
		// shared name, and CNY gets its own name.
		mMarketDict = new HashMap<String, String>();
		mMarketDict.put(SMXMarket_HK,
				LanguageTransferUtils.getInstance().BASE_GANGGU);
		mMarketDict.put(SMXMarket_HKG,
				LanguageTransferUtils.getInstance().BASE_GANGGU);
		mMarketDict.put(SMXMarket_SZ,
				LanguageTransferUtils.getInstance().BASE_SHENZHEN);
		mMarketDict.put(SMXMarket_SZA,
				LanguageTransferUtils.getInstance().BASE_SHENZHENA);
		mMarketDict.put(SMXMarket_SZB,
				LanguageTransferUtils.getInstance().BASE_SHENZHENB);
		mMarketDict.put(SMXMarket_SH,
				LanguageTransferUtils.getInstance().BASE_SHANGHAI);
		mMarketDict.put(SMXMarket_SHA,
				LanguageTransferUtils.getInstance().BASE_SHANGHAIA);
		mMarketDict.put(SMXMarket_SHB,
				LanguageTransferUtils.getInstance().BASE_SHANGHAIB);
		mMarketDict.put(SMXMarket_CNY,
				LanguageTransferUtils.getInstance().BASE_HUGUTONG);
		mMarketDict.put(SMXMarket_US,
				LanguageTransferUtils.getInstance().BASE_MEIGU);
		mMarketDict.put(SMXMarket_USA,
				LanguageTransferUtils.getInstance().BASE_MEIGU);
		mMarketDict.put(SMXMarket_TWN,
				LanguageTransferUtils.getInstance().BASE_TAIGU);
		mMarketDict.put(SMXMarket_JPN,
				LanguageTransferUtils.getInstance().BASE_RIGU);
		mMarketDict.put(SMXMarket_CAN,
				LanguageTransferUtils.getInstance().BASE_JIANADAGU);
		mMarketDict.put(SMXMarket_UKG,
				LanguageTransferUtils.getInstance().BASE_YINGGU);
		mMarketDict.put(SMXMarket_SIN,
				LanguageTransferUtils.getInstance().BASE_XINJIAPOGU);
		// These keys are written as literals equal to the AUS, BON, FUN and MAL constants, so
		// renaming a constant will not update them.
		mMarketDict.put("AUS", LanguageTransferUtils.getInstance().BASE_AOGU);
		mMarketDict.put("BON",
				LanguageTransferUtils.getInstance().BASE_ZHAIQUAN);
		mMarketDict.put("FUN", LanguageTransferUtils.getInstance().BASE_JIJIN);
		mMarketDict.put(SMXMarket_KOR, LanguageTransferUtils.getInstance().BASE_HANGU);
		mMarketDict.put("MAL", LanguageTransferUtils.getInstance().BASE_MALAXIYAGU);
		return mMarketDict;
	}

	/**
	 * 根据股票的市场代码转化成股票的前缀
	 */
	public static final String marketCodeToPrefix(String market) {
		// Shenzhen-side markets, including SZMK and SGT, give "A" and Shanghai-side markets,
		// including MAMK and CNY, give "B"; null or unlisted markets give "".
		if (market == null) {
			return "";
		} else if (SMXMarket_HKG.equals(market) || SMXMarket_HK.equals(market)) {
			return "E";
		} else if (SMXMarket_USA.equals(market) || SMXMarket_US.equals(market)) {
			return "N";
		} else if (SMXMarket_SZMK.equals(market) || SMXMarket_SZB.equals(market)
				|| SMXMarket_SZA.equals(market)
				|| SMXMarket_SZ.equals(market) || SMXMarket_SGT.equals(market)) {
			return "A";
		} else if (SMXMarket_MAMK.equals(market)
				|| SMXMarket_SHB.equals(market)
				|| SMXMarket_SHA.equals(market) || SMXMarket_SH.equals(market)
				|| SMXMarket_CNY.equals(market)) {
			return "B";
		} else {
			return "";
		}
	}

	/**
	 * A stock code as the quote services write it: a Hong Kong code has five digits ("700" is
	 * "00700"); other markets keep the trade server's code.
	 */
	public static String buildCode(String code, String market) {
		// Null and empty codes both become "".
		if (TextUtils.isEmpty(code)) return "";
		// A null market is treated as Hong Kong; padding applies only to all-digit codes shorter
		// than five characters.
		if ((market == null || SMXMarket_HK.equals(market) || SMXMarket_HKG.equals(market)) && code.length() < 5 && TextUtils.isDigitsOnly(code)) {
			// Takes as many zeros as are missing: "700" has length 3, "00000".substring(3) is
			// "00", giving "00700".
			return "00000".substring(code.length()) + code;
		}
		return code;
	}

}
