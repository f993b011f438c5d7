/*
 * Rebuilds a file that arrives as chunks over a socket, saves it under the app's files directory,
 * and turns its content into broker or stock-search records that are stored through database
 * helpers. getFullByte concatenates the SocketFileBean chunks into fileByte. It then either parses
 * the broker table with analysisData or hands the bytes to createFileWithByte. createFileWithByte
 * writes the file and, by exact file name, unzips it and dispatches to the HK, A-share, US or JSON
 * parsers. Parsed records collect in instance lists that parser threads share under synchronized
 * blocks. The US name list must be loaded by ReadUSNameCodeFile before parserUSStockCode starts
 * reading it.
 */
package com.evdevan.comm.socketFileDownLoad;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.db.bean.MoneyBrokerList;
import com.evdevan.comm.db.database.SearchStockDBHelper;
import com.evdevan.comm.db.service.StockBrokerageSeatDBService;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchAStockBean;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoHK;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoHKETF;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSB;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSBETF;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSH;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSHEN;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSHETF;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSZ;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSZEN;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSZETF;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoUS;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoUSETF;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoUSName;
import com.evdevan.comm.utils.ChinesePaser;
import com.evdevan.comm.utils.FileUtils;
import com.evdevan.comm.utils.LogUtil;
import com.evdevan.comm.utils.NumberUtil;
import com.evdevan.comm.utils.ZIPUtils;
import com.evdevan.comm.utils.shareprefe.JPreferences;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

public class SocketFileUtils {
    /**
     * Only used by analysisData to obtain JPreferences for the size and save-time entries.
     */
    private Context context;
    /**
     * Destination buffer for getFullByte; each chunk is passed to NumberUtil.arrayCopy together
     * with the running offset fileSize, so it must already be sized for all chunk data.
     */
    private byte[] fileByte;
    /**
     * Sum of the chunk dataSize values, reset at the start of every getFullByte call and later
     * stored in preferences by analysisData.
     */
    private int fileSize = 0;

    /**
     * The parsers split their record area into THREADNUM ranges, and the last range also takes the
     * remainder bytes; with the value 1 a single range covers everything.
     */
    private int THREADNUM = 1;
    /**
     * Broker records built by getCode and written in one batch by coverUpdateBrokerList at the end
     * of analysisData.
     */
    private ArrayList<MoneyBrokerList> listCode = new ArrayList<>();
    /**
     * Name tables filled by analysisData and indexed by a range's nameCode: listName holds 30-byte
     * GBK names, listName1 20-byte big5 names, listName2 length-prefixed big5 names, listName3
     * length-prefixed GBK names, and listnumbrkname 8-byte GBK names.
     */
    private List<String> listName = new ArrayList<>();
    private List<String> listName1 = new ArrayList<>();
    private List<String> listName2 = new ArrayList<>();
    private List<String> listName3 = new ArrayList<>();
    private List<String> listnumbrkname = new ArrayList<>();

    private TreeMap<Integer,List<ItemSearchInfoHK> > mMapSearchHK = new TreeMap<>();
    private TreeMap<Integer,List<ItemSearchInfoUS>> mMapSearchUS = new TreeMap<>();
    private TreeMap<Integer,List<ItemSearchInfoSZ>> mMapSearchSZ = new TreeMap<>();
    private TreeMap<Integer,List<ItemSearchInfoSH>> mMapSearchSH = new TreeMap<>();
    private TreeMap<Integer,List<ItemSearchInfoSB> > mMapSearchSB = new TreeMap<>();
    private int mSearchNum = 0;
    private int mSearchNumUS = 0;
    private int mSearchNumSH = 0;
    private int mSearchNumSZ = 0;
    private int mSearchNumSB = 0;
    /**
     * Accumulators shared by parser threads; each add goes through a synchronized block on the
     * list itself, and nothing here clears them, so a reused instance keeps records from earlier
     * calls.
     */
    private List<ItemSearchInfoHK> listSearchHK = new ArrayList<>();
    private List<ItemSearchInfoHKETF> listSearchHKETF = new ArrayList<>();
    private List<ItemSearchInfoUS> listSearchUS= new ArrayList<>();
    private List<ItemSearchInfoUSETF> listSearchUSETF = new ArrayList<>();

    private List<ItemSearchInfoSZ> listSearchSZ = new ArrayList<>();
    private List<ItemSearchInfoSZETF> listSearchSZETF = new ArrayList<>();
    private List<ItemSearchInfoSH> listSearchSH = new ArrayList<>();
    private List<ItemSearchInfoSHETF> listSearchSHETF = new ArrayList<>();
    private List<ItemSearchInfoSB> listSearchSB = new ArrayList<>();
    private List<ItemSearchInfoSBETF> listSearchSBETF = new ArrayList<>();
    /**
     * Code/name pairs from the comma-separated text file; parserUSStockCode scans it linearly to
     * fill each US record's m_name_All.
     */
    private List<ItemSearchInfoUSName> listSearchInfoUSName = new ArrayList<>();
    /**
     * Base directory with a trailing separator, taken from BaseApplication.baseContext when the
     * object is constructed, so that context must already be set.
     */
    private String address = BaseApplication.baseContext.getFilesDir().getAbsolutePath()+ File.separator;


    /**
     * SZTYPE, SHTYPE and SBTYPE choose the branch in parserStockCode, and SZTYPE versus any other
     * value chooses the branch in parserAstock.
     */
    public static final int USTYPE = 1;
    public static final int SZTYPE = 2;
    public static final int SHTYPE = 3;
    public static final int SBTYPE = 4;

    /**
     * Names are used as single file names under address: on Android's file system a backslash is
     * an ordinary character, so "bin\HKSTOCK.BN2" is one file, not a subdirectory. getFullByte
     * compares against this exact string to decide whether analysisData runs.
     */
    private String brokerFileName = "bin\\HKSTOCK.BN2";
    /**
     * Passed to File.setLastModified for every written file and saved by analysisData as the save
     * time.
     */
    private int lastTime = 0;
    ArrayList<SocketFileBean> lists;


    /**
     * Holds the chunk list and the target buffer for getFullByte; fileName decides which branch
     * getFullByte and createFileWithByte take.
     */
    public SocketFileUtils(Context context,String fileName, byte[] fileByte, ArrayList<SocketFileBean> lists,int saveLastTime ) {
        this.context = context;
        this.fileByte = fileByte;
        this.lists = lists;
        this.lastTime = saveLastTime;
        this.brokerFileName = fileName;
    }

    /**
     * Leaves lists and fileByte null, so only the methods that take their input as arguments, plus
     * readSaveFile with the default name, apply to such an instance.
     */
    public SocketFileUtils() {
    }

    /**
     * Reads the file line by line with the platform default charset and splits each line on
     * commas. The first two fields become code and name, and lines with fewer than two fields or
     * empty lines are skipped. Entries are appended, so calling it twice duplicates them.
     */
    private void ReadUSNameCodeFile(String fileName) {
        File file = new File(fileName);

        // Only a directory is rejected here; a missing file surfaces as FileNotFoundException
        // below and is just logged.
        if (file.isDirectory()) {
            LogUtil.e("TestFile", "The File doesn't not exist.");
            return;
        }
        try {
            InputStream instream = new FileInputStream(file);
            InputStreamReader inputreader = new InputStreamReader(instream);
            BufferedReader buffreader = new BufferedReader(inputreader);
            String line = "";
            //分行读取
            while ((line = buffreader.readLine()) != null) {
                if(!TextUtils.isEmpty(line)) {
                    String[] names = line.split(",");
                    if (names != null && names.length > 1) {
                        ItemSearchInfoUSName name = new ItemSearchInfoUSName();
                        name.code = names[0];
                        name.name = names[1];
                        listSearchInfoUSName.add(name);
                    }
                }
            }
            instream.close();
        } catch (FileNotFoundException e) {
            LogUtil.e("TestFile", "The File doesn't not exist.");
        } catch (IOException e) {
            LogUtil.e("TestFile", e.getMessage());
        }
    }

    /**
     * Replaces any existing file of that name with the given bytes, stamps it with lastTime, and
     * then, for the names matched below, unzips it into address and parses the extracted file.
     * Names that match no branch are only written. Failures are printed, not rethrown, so callers
     * get no signal.
     */
    private void createFileWithByte(byte[] bytes,String name) {

        // Create file
        File myFile = new File(address,name);
        FileOutputStream fOut = null;
        BufferedOutputStream outputStream = null;
        try {
            File filed = new File(address);

            // mkdir creates only the last directory level; address is the app files directory,
            // which is expected to exist already.
            if (!filed.exists()) {
                filed.mkdir();
            }
            if(myFile.exists()){
                myFile.delete();
            }
            myFile.createNewFile();
            fOut = new FileOutputStream(myFile);
            outputStream = new BufferedOutputStream(fOut);
            outputStream.write(bytes);
            outputStream.flush();
            outputStream.close();
            // The modification time is set after closing the stream, so the write does not
            // overwrite it.
            myFile.setLastModified(lastTime);
            try {
                // Matching is exact and case-sensitive, including the backslashes and the ".Zip"
                // or ".zip" spelling of each name.
                if (name.equals("bin\\hkstock.Zip")) {
                    ZIPUtils.unzip(address+ myFile.getName(), address);
                    byte[] byteMB = FileUtils.readFile( address+"hkstock.igp");
                    parserHKCode(byteMB);
                }else if(name.equals("data\\base\\SZBaseInfo.DAT.Zip")){//SZBaseInfo.DAT
                    ZIPUtils.unzip(address+ myFile.getName(), address);
                    // The 10-character prefix "data\base\" and the 4-character ".Zip" are
                    // stripped: "data\base\SZBaseInfo.DAT.Zip" gives "SZBaseInfo.DAT", the file
                    // the archive is expected to extract.
                    String returnFile = name.substring(10, name.length() - 4);
                    byte[] byteMB = FileUtils.readFile( address+returnFile);
                    parserStockCode(byteMB,true,SZTYPE);
                }else if(name.equals("data\\base\\SHBaseInfo.DAT.Zip")){
                    ZIPUtils.unzip(address+ myFile.getName(), address);
                    String returnFile = name.substring(10, name.length() - 4);
                    byte[] byteMB = FileUtils.readFile( address+returnFile);
                    parserStockCode(byteMB,true,SHTYPE);
                }else if(name.equals("data\\base\\SBBaseInfo.DAT.Zip")){
                    ZIPUtils.unzip(address+ myFile.getName(), address);
                    String returnFile = name.substring(10, name.length() - 4);
                    byte[] byteMB = FileUtils.readFile( address+returnFile);
                    parserStockCode(byteMB,true,SBTYPE);
                }else if(name.equals("data\\base\\USBaseInfo.DAT.Zip")){
                    ZIPUtils.unzip(address+ myFile.getName(), address);
                    String returnFile = name.substring(10, name.length() - 4);
                    byte[] byteMB = FileUtils.readFile( address+returnFile);

                    // The US name file is unzipped and loaded before parserUSStockCode, because
                    // that method's threads read listSearchInfoUSName to fill m_name_All; if the
                    // zip is absent, US records get no full name.
                    File myFileTemp = new File(address+"batscode.txt" + ".zip");
                    if (myFileTemp.exists()) {
                        ZIPUtils.unzip(address+ myFileTemp.getName(), address);
                        ReadUSNameCodeFile(address+"batscode.txt" );
                    }
                    parserUSStockCode(byteMB);
                }else if(name.equals("batscode.txt.zip")){
                    ZIPUtils.unzip(address+ myFile.getName(), address);
                    // Dropping the 4-character ".zip" turns "batscode.txt.zip" into
                    // "batscode.txt".
                    String returnFile = name.substring(0, name.length() - 4);
                    ReadUSNameCodeFile(address+returnFile );
                }else if(name.equals("Data\\base\\market\\SZ\\SZCodeTable.json.Zip")){
                    ZIPUtils.unzip(address+ myFile.getName(), address);
                    // The 20-character prefix "Data\base\market\SZ\" and ".Zip" are removed,
                    // leaving "SZCodeTable.json"; the SH branch uses the same arithmetic.
                    String returnFile = name.substring(20, name.length() - 4);
                    parserAstock(FileUtils.getJson(address+returnFile),SZTYPE);

                }else if(name.equals("Data\\base\\market\\SH\\SHCodeTable.json.Zip")){
                    ZIPUtils.unzip(address+ myFile.getName(), address);
                    String returnFile = name.substring(20, name.length() - 4);
                    parserAstock(FileUtils.getJson(address+returnFile),SHTYPE);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Holds the record most recently built by getCode; each loop pass assigns a new instance
     * before filling it.
     */
    private MoneyBrokerList beasaen;
    /**
     * Left-pads two- and three-character codes to four: "12" becomes "0012" and "123" becomes
     * "0123". Codes of one character or four or more are returned unchanged, so "7" stays "7".
     */
    private String fullDataCode(String code){
        if(code.length() == 2){
            code = "00"+code;
        }else if(code.length()==3){
            code = "0"+code;
        }
        return code;
    }
    /**
     * Adds one broker record per code in the inclusive range keyChar..powerCode, all sharing the
     * names at index nameCode. For example, 120..122 with nameCode 3 yields "0120", "0121" and
     * "0122". If nameCode is out of range in any of the five name lists, or keyChar is greater
     * than powerCode, nothing is added.
     */
    private void getCode(int keyChar,int powerCode,int nameCode){
        if (nameCode < 0 || nameCode >= listName.size() || nameCode >= listName1.size()
                || nameCode >= listName2.size() || nameCode >= listName3.size()
                || nameCode >= listnumbrkname.size()) {
            return;
        }
        for (int i = keyChar; i <= powerCode; i++) {
            beasaen = new MoneyBrokerList();
            String code = fullDataCode(i+"");
            beasaen.setCode(code);
            // These six codes get light tag 2; every other code gets 0.
            if (code.equals("5998") || code.equals("5999") || code.equals("6996") || code.equals("6997") || code.equals("6998") || code.equals("6999")) {
                beasaen.setLightTag(2);
            } else {
                beasaen.setLightTag(0);
            }

            // The big5 name from listName2 is the traditional name. Its simplified form becomes
            // the simple name, and the upper-cased result of ChinesePaser.cn2Spell on that
            // simplified form becomes the start word.
            String chinese = ChinesePaser.tradition2Simple(listName2.get(nameCode));

            beasaen.setSimpleName(chinese);//名称
            beasaen.setTraditonName(listName2.get(nameCode));//繁体名称
            beasaen.setEnName(listName.get(nameCode));
            beasaen.setAllName(listName1.get(nameCode));
            beasaen.setEnAllName(listName3.get(nameCode));
            beasaen.setNumbrkname(listnumbrkname.get(nameCode));
            beasaen.setStartWord(ChinesePaser.cn2Spell(chinese).toUpperCase());
            listCode.add(beasaen);
        }
    }
    /**
     * Parses the broker file. A 32-byte header carries 2-byte counts at offsets 3, 5, 9, 11 and
     * 13. A range table of 8-byte entries follows at offset 32, and after it come the name
     * sections in a fixed order. With num_broker = 2, the name sections start at 32 + 16 = 48.
     * Buffers under 32 bytes are ignored without touching the database or preferences.
     */
    public void analysisData(byte[] bytes) {
        int __PACKETLWeight = 32;
        if (bytes == null || bytes.length < __PACKETLWeight) {
            return;
        }
        int indexTemp = 3;
        int num_broker = NumberUtil.byteArrayToInt(bytes, indexTemp, 2);
        indexTemp += 2;

        int num_bkno = NumberUtil.byteArrayToInt(bytes, indexTemp, 2);
        indexTemp += 2;

        NumberUtil.byteArrayToInt(fileByte, indexTemp, 2);
        indexTemp += 2;

        // Offsets 7–8 are stepped over; the next count used is at offset 9.
        int num_numbkname = NumberUtil.byteArrayToInt(bytes, indexTemp, 2);
        indexTemp += 2;

        int cbBrkNameLen = NumberUtil.byteArrayToInt(bytes, indexTemp, 2);
        indexTemp += 2;

        int utf8_gNameLen = NumberUtil.byteArrayToInt(bytes, indexTemp, 2);
        indexTemp += 2;

        int firstBrokerIndex = 32 + 8 * num_broker;

        // Each section loop also stops when too few bytes remain, so a truncated buffer yields
        // shorter lists, and getCode then drops any range whose nameCode is past a list's end.
        for (int i = 0; i < num_bkno && firstBrokerIndex + 30 <= bytes.length; i++) {
            String allChar = NumberUtil.byteToString(bytes, firstBrokerIndex, 30, "GBK");
            firstBrokerIndex += 30;
            listName.add(allChar);
        }

        for (int i = 0; i < num_bkno && firstBrokerIndex + 20 <= bytes.length; i++) {
            String allChar = NumberUtil.byteToString(bytes, firstBrokerIndex, 20, "big5");
            firstBrokerIndex += 20;
            listName1.add(allChar);
        }

        // skip the 8-byte entries that are not used
        for (int i = 0; i < num_bkno; i++) {
            firstBrokerIndex += 8;
        }
        for (int i = 0; i < num_numbkname && firstBrokerIndex + 8 <= bytes.length; i++) {
            String allChar = NumberUtil.byteToString(bytes, firstBrokerIndex, 8, "GBK");
            firstBrokerIndex += 8;
            listnumbrkname.add(allChar);
        }
        // Each entry is a 1-byte length followed by that many bytes. A length that runs past the
        // buffer ends the section, and the next section starts right after that length byte.
        for (int i = 0; i < cbBrkNameLen && firstBrokerIndex + 1 <= bytes.length; i++) {
            int len = NumberUtil.byteArrayToInt(bytes, firstBrokerIndex, 1);
            firstBrokerIndex += 1;
            if (len < 0 || firstBrokerIndex + len > bytes.length) {
                break;
            }
            String allChar = NumberUtil.byteToString(bytes, firstBrokerIndex, len, "GBK");
            firstBrokerIndex += len;
            listName3.add(allChar);
        }

        for (int i = 0; i < utf8_gNameLen && firstBrokerIndex + 1 <= bytes.length; i++) {
            int len = NumberUtil.byteArrayToInt(bytes, firstBrokerIndex, 1);
            firstBrokerIndex += 1;
            if (len < 0 || firstBrokerIndex + len > bytes.length) {
                break;
            }
            String allChar = NumberUtil.byteToString(bytes, firstBrokerIndex, len, "big5");
            firstBrokerIndex += len;
            listName2.add(allChar);
        }
        // The header-size variable is reused as a cursor into the range table: start code, end
        // code and name index are the first three 2-byte values of each 8-byte entry, and the last
        // two bytes are not read.
        for (int i = 0; i < num_broker && __PACKETLWeight + 6 <= bytes.length; i++) {

            int keyChar = NumberUtil.byteArrayToInt(bytes, __PACKETLWeight, 2);
            int powerCode = NumberUtil.byteArrayToInt(bytes, __PACKETLWeight + 2, 2);
            int nameCode = NumberUtil.byteArrayToInt(bytes, __PACKETLWeight + 4, 2);
            __PACKETLWeight += 8;
            getCode(keyChar, powerCode, nameCode);
        }
        // The broker list is stored only after every range has been expanded, and then the
        // preference flags are written.
        StockBrokerageSeatDBService.coverUpdateBrokerList(listCode);
        JPreferences.getInstance(BaseApplication.baseContext).setBoolean("Rds_brokerFileupdate", false);
        // fileSize is whatever getFullByte last computed; when analysisData is called on its own
        // it keeps its earlier value, 0 on a new instance.
        JPreferences.getInstance(context).setInt("Rds_brokerFileSize", fileSize);
        JPreferences.getInstance(context).setInt("Rds_brokerFileSaveTime", lastTime);
        // The raw bytes are saved under brokerFileName; with the default HKSTOCK name no dispatch
        // branch in createFileWithByte matches, so the file is only written.
        createFileWithByte(bytes,brokerFileName);

    }

    /**
     * When isOnlyADataServer is false, chunks are first sorted by SocketFileBean's natural
     * ordering; otherwise they are used in list order. lists must be non-null, because the loop
     * below reads its size unconditionally.
     */
    public void getFullByte(boolean isOnlyADataServer) {
        fileSize = 0;
        if(!isOnlyADataServer) {
            if (lists != null && lists.size() > 0) {
                Collections.sort(lists);
            }
        }
        int i = 0;
        while (i < lists.size()) {
            byte[] cacheContentSub = lists.get(i).getFileData();
            int dataSize = lists.get(i).getDataSize();
            // Chunk i is copied at an offset equal to the summed dataSize of the chunks before it:
            // sizes 1000, 1000 and 300 give offsets 0, 1000 and 2000 and a final fileSize of 2300.
            NumberUtil.arrayCopy(cacheContentSub, fileByte, fileSize);
            fileSize += dataSize;
            i++;
        }
        // Only the exact default broker name goes to analysisData; every other name is saved and
        // possibly unzipped and parsed by createFileWithByte.
        if(brokerFileName.equals("bin\\HKSTOCK.BN2")){
            analysisData(fileByte);
        }else {
            createFileWithByte(fileByte, brokerFileName);
        }
    }


    /**
     * Parses the JSON with Gson. For each entry, the first character of zqdm becomes both m_type
     * and m_Market, and the rest becomes zqdm: "X123" gives zqdm "123" and type "X". Any type
     * other than SZTYPE is stored through the SH insert.
     */
    public void parserAstock(String json,int type){
        ItemSearchAStockBean searchStockBean =  new Gson().fromJson(json, ItemSearchAStockBean.class);
        if(type==SZTYPE){
            if(searchStockBean!=null&&searchStockBean.list!=null&&searchStockBean.list.size()>0){
                List<ItemSearchInfoSZEN> listSZEN = new ArrayList<>();
                for (int j = 0; j < searchStockBean.list.size(); j++) {
                    ItemSearchInfoSZEN itemSearchInfoSZEN = new ItemSearchInfoSZEN();
                    itemSearchInfoSZEN.ssrq = searchStockBean.list.get(j).ssrq;
                    itemSearchInfoSZEN.ywmc = searchStockBean.list.get(j).ywmc;
                    itemSearchInfoSZEN.zqdm = searchStockBean.list.get(j).zqdm.substring(1,searchStockBean.list.get(j).zqdm.length());
                    itemSearchInfoSZEN.m_type = searchStockBean.list.get(j).zqdm.substring(0,1);
                    itemSearchInfoSZEN.m_Market = searchStockBean.list.get(j).zqdm.substring(0,1);
                    listSZEN.add(itemSearchInfoSZEN);
                }
                // The insert is skipped when the batch is empty, so an empty or missing list
                // writes nothing.
                if(listSZEN.size() >0) {
                    SearchStockDBHelper.insertSZStokEN(listSZEN);
                }
            }
        }else if(searchStockBean!=null&&searchStockBean.list!=null){
            List<ItemSearchInfoSHEN> listSHEN = new ArrayList<>();
            for (int j = 0; j < searchStockBean.list.size(); j++) {
                ItemSearchInfoSHEN itemSearchInfoSHEN = new ItemSearchInfoSHEN();
                itemSearchInfoSHEN.ssrq = searchStockBean.list.get(j).ssrq;
                itemSearchInfoSHEN.ywmc = searchStockBean.list.get(j).ywmc;
                itemSearchInfoSHEN.zqdm = searchStockBean.list.get(j).zqdm.substring(1,searchStockBean.list.get(j).zqdm.length());
                itemSearchInfoSHEN.m_type = searchStockBean.list.get(j).zqdm.substring(0,1);
                itemSearchInfoSHEN.m_Market = searchStockBean.list.get(j).zqdm.substring(0,1);
                listSHEN.add(itemSearchInfoSHEN);
            }
            if(listSHEN.size() >0) {
                SearchStockDBHelper.insertSHStokEN(listSHEN);
            }

        }

    }
    /**
     * Reads a 576-byte header whose 4-byte value at offset 136 is used as the byte length of a
     * 256-byte-per-record area starting at 576. A second table of 60-byte entries starts right
     * after that area and holds a 3-byte currency code at offset 0 and a 4-byte lot size at offset
     * 5. For example, 2560 gives 10 records at 576..3135, with entries at 3136, 3196, and so on.
     */
    public void parserHKCode(byte[] fileByte) {
        if(fileByte==null||fileByte.length<140){
            return;
        }
        int headLen = 576;
        int num_ITEMs = NumberUtil.byteArrayToInt(fileByte, 136, 4);
        if (num_ITEMs < 0 || num_ITEMs > fileByte.length - headLen) {
            return;
        }
        int fileHK = num_ITEMs;
        int lenItem = 256;
        // Records are spread over THREADNUM ranges, and the last range also gets the remainder
        // bytes. The while condition below still ignores a trailing partial record, so 2600 bytes
        // give 10 records.
        int avergeElementCount = fileHK / (THREADNUM * lenItem);
        int takeMinus = fileHK % (THREADNUM * lenItem);

        int numCodeSize = num_ITEMs / lenItem / THREADNUM;

        for (int i = 0; i < THREADNUM; i++) {
            int indexTemp = headLen +  i * avergeElementCount*lenItem ;
            final int threadIndex= i;
            int parserendIndex = indexTemp + avergeElementCount*lenItem + ((i == THREADNUM - 1) ? takeMinus : 0);

            List<ItemSearchInfoHK> listdata = new ArrayList<>();
            int jif = 0;
            while (indexTemp+lenItem<= parserendIndex) {
                // Stops when the 60-byte entry for this record, up to its lot size ending at jif +
                // 9, would run past the buffer; jif advances 60 per record, in step with the
                // 256-byte records.
                if (num_ITEMs + headLen + threadIndex * numCodeSize * 60 + jif + 9 > fileByte.length) {
                    break;
                }
                String m_itemcode = NumberUtil.byteToString(fileByte, indexTemp, 8, "GBK");
                String mB_FullName = NumberUtil.byteToString(fileByte, indexTemp + 18, 30, "GBK");
                String mB_FullName_cht = NumberUtil.byteToString(fileByte, indexTemp + 50, 30, "big5");
                String mB_SymbolName = NumberUtil.byteToString(fileByte, indexTemp + 83, 29, "GBK");
                int mB_iProductType = NumberUtil.byteArrayToInt(fileByte, indexTemp + 131, 1);
                String szSpreadTableCode = NumberUtil.byteToString(fileByte, indexTemp + 188, 4, "big5");
                String m_ChinesePaser_First = NumberUtil.byteToString(fileByte, indexTemp + 192, 22, "GBK");
                int mB_SubProductType = NumberUtil.byteArrayToInt(fileByte, indexTemp + 238, 1);
                indexTemp = indexTemp + 256;
                // The currency and lot size are read even when the code turns out blank, keeping
                // jif aligned with the record index.
                String szCurrencyCode = NumberUtil.byteToString(fileByte, num_ITEMs + headLen+ threadIndex *  numCodeSize * 60 + jif, 3, "GBK");
                long lLotSize = NumberUtil.byteArrayToLong(fileByte, num_ITEMs + headLen + threadIndex * numCodeSize * 60 + (jif+5),4);
                jif = jif + 60;
                if (!TextUtils.isEmpty(m_itemcode)) {
                    ItemSearchInfoHK item = new ItemSearchInfoHK();
                    item.m_itemcode = m_itemcode;
                    // The symbol name is preferred, and the traditional full name stands in when
                    // it is empty.
                    if(TextUtils.isEmpty(mB_SymbolName)) {
                        item.m_name = mB_FullName_cht;// 股名
                    }else{
                        item.m_name = mB_SymbolName;// 股名
                    }
                    item.m_name_cht = mB_FullName_cht;//繁体
                    //A股一般	1-A
                    // 港股ETF	1-J  mB_SubProductType 5 ,8
                    // 港股權證	2
                    // 指數	3
                    // 港窝/延期	4
                    // 特殊产品	7
                    if (mB_iProductType == 1) {
                        // Within product type 1, sub-types 5 and 8 are marked "J" and copied into
                        // the ETF list below; other type-1 items become "A".
                        if(mB_SubProductType==5||mB_SubProductType==8){
                            item.m_type = "J";
                        }else {
                            item.m_type = "A";
                        }
                    } else if (mB_iProductType == 2) {
                        item.m_type = "W";
                    } else if (mB_iProductType == 3) {
                        item.m_type = "I";
                    } else if (mB_iProductType == 4) {
                        item.m_type = "F";
                    } else if (mB_iProductType == 7) {
                        item.m_type = "N";
                    }
                    item.m_ChinesePaser_First = m_ChinesePaser_First;
                    item.m_Market = "E";
                    item.m_szLang1Descrip = mB_FullName;
                    item.m_SzCurrencyCode = szCurrencyCode;
                    item.m_lLotSize = lLotSize;
                    item.m_szSpreadTableCode = szSpreadTableCode;
                    listdata.add(item);
                    if(item.m_type.equals("J")){
                        ItemSearchInfoHKETF etf = new ItemSearchInfoHKETF(item);
                        synchronized (listSearchHKETF){
                            listSearchHKETF.add(etf);
                        }
                    }
                }
            }
            // The database write happens only once the shared list holds more than the record
            // count minus 10. For example, 100 records need at least 91 non-blank entries, and the
            // ETF list is written in the same step.
            synchronized (listSearchHK) {
                listSearchHK.addAll(listdata);
                if (listSearchHK.size() > num_ITEMs / lenItem -10 ) {
                    SearchStockDBHelper.insertHKStock(listSearchHK);
                    SearchStockDBHelper.insertHKStockETF(listSearchHKETF);
                }
            }
        }

    }


    /**
     * Parses a 64-byte header followed by 53-byte records. Each record holds a 1-byte market, a
     * 9-byte code, a 31-byte name at 10, 8 initials bytes at 41 and a 2-byte type at 49. Each
     * range is parsed on a new Thread, so the method returns before parsing or database writes
     * finish. A 594-byte buffer gives (594 - 64) / 53 = 10 records.
     */
    public void parserStockCode(byte[] fileByte, final boolean isNeedChinesePaser, final int type){
        if(fileByte==null||fileByte.length==0){
            return;
        }
        int defaultIndex = 64;
        final int ItemCbLen = 53;
        int avergeElementCount = (fileByte.length-defaultIndex)/ (THREADNUM*ItemCbLen);
        int takeMinus = (fileByte.length-defaultIndex) % (THREADNUM*ItemCbLen);
        final int numCodeSize = (fileByte.length-defaultIndex)/ ItemCbLen;

        for (int i = 0; i < THREADNUM; i++) {
            final int threadIndex= i;

                Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    int indexTemp = defaultIndex + threadIndex * avergeElementCount*ItemCbLen ;
                    int parserendIndex = indexTemp +  avergeElementCount*ItemCbLen + ((threadIndex == THREADNUM - 1) ? takeMinus : 0);
                    List<ItemSearchInfoSZ> listdataSZ = new ArrayList<>();
                    List<ItemSearchInfoSH> listdataSH = new ArrayList<>();
                    List<ItemSearchInfoSB> listdataSB = new ArrayList<>();
                    while (indexTemp+ItemCbLen<= parserendIndex) {
                            NumberUtil.byteToString(fileByte, indexTemp, 10, "GBK");
                            String mB_Mkt = NumberUtil.byteToString(fileByte, indexTemp , 1, "GBK");
                            String m_itemcode = NumberUtil.byteToString(fileByte, indexTemp + 1, 9, "GBK");
                            String mB_FullName_cht = NumberUtil.byteToString(fileByte, indexTemp + 10, 31, "GBK");
                            String m_ChinesePaser_First = NumberUtil.byteToString(fileByte, indexTemp + 41, 8, "GBK");
                            String mB_Type = NumberUtil.byteToString(fileByte, indexTemp + 49, 2, "utf-8");
                            NumberUtil.byteArrayToInt(fileByte, indexTemp + 51, 2);
                            indexTemp = indexTemp + ItemCbLen;
                            if (!TextUtils.isEmpty(m_itemcode)) {
                                switch (type){
                                    case SZTYPE:
                                        ItemSearchInfoSZ item = new ItemSearchInfoSZ();
                                        item.m_itemcode = m_itemcode;
                                        item.m_name = mB_FullName_cht;
                                        // A traditional-script name is produced only for non-empty
                                        // names when the flag is set; createFileWithByte always
                                        // passes true.
                                        if (!TextUtils.isEmpty(mB_FullName_cht) && isNeedChinesePaser) {
                                            item.m_name_cht = ChinesePaser.simple2Traditional(mB_FullName_cht);//繁体
                                        }
                                        item.m_ChinesePaser_First = m_ChinesePaser_First;
                                        item.m_type = mB_Type;
                                        item.m_Market = mB_Mkt;
                                        listdataSZ.add(item);
                                        // Type "j" in either case also adds the item to the shared
                                        // ETF list, which is synchronized because several threads
                                        // may add to it.
                                        if(item.m_type.equalsIgnoreCase("j")) {
                                            ItemSearchInfoSZETF etf = new ItemSearchInfoSZETF(item);
                                            synchronized (listSearchSZETF){
                                                listSearchSZETF.add(etf);
                                            }
                                        }
                                        break;
                                    case SHTYPE:
                                        ItemSearchInfoSH itemSH = new ItemSearchInfoSH();
                                        itemSH.m_itemcode = m_itemcode;
                                        itemSH.m_name = mB_FullName_cht;
                                        if (!TextUtils.isEmpty(mB_FullName_cht) && isNeedChinesePaser) {
                                            itemSH.m_name_cht = ChinesePaser.simple2Traditional(mB_FullName_cht);//繁体
                                        }
                                        itemSH.m_ChinesePaser_First = m_ChinesePaser_First;
                                        itemSH.m_type = mB_Type;
                                        itemSH.m_Market = mB_Mkt;
                                        listdataSH.add(itemSH);
                                        if(itemSH.m_type.equalsIgnoreCase("j")) {
                                            ItemSearchInfoSHETF shETF = new ItemSearchInfoSHETF(itemSH);
                                            synchronized (listSearchSHETF){
                                                listSearchSHETF.add(shETF);
                                            }
                                        }
                                        break;
                                    case SBTYPE:
                                        ItemSearchInfoSB itemSB = new ItemSearchInfoSB();
                                        itemSB.m_itemcode = m_itemcode;
                                        itemSB.m_name = mB_FullName_cht;
                                        if (!TextUtils.isEmpty(mB_FullName_cht) && isNeedChinesePaser) {
                                            itemSB.m_name_cht = ChinesePaser.simple2Traditional(mB_FullName_cht);//繁体
                                        }
                                        itemSB.m_ChinesePaser_First = m_ChinesePaser_First;
                                        itemSB.m_type = mB_Type;
                                        itemSB.m_Market = mB_Mkt;
                                        listdataSB.add(itemSB);
                                        if(itemSB.m_type.equalsIgnoreCase("j")) {
                                            ItemSearchInfoSBETF etf = new ItemSearchInfoSBETF(itemSB);
                                            synchronized (listSearchSBETF){
                                                listSearchSBETF.add(etf);
                                            }
                                        }
                                        break;
                                }
                            }
                        }
                    // Each thread merges its batch under the list lock; the write happens once the
                    // total exceeds numCodeSize - 10, so records with blank codes count against
                    // that margin.
                    switch (type){
                        case SZTYPE:
                            synchronized (listSearchSZ){
                                listSearchSZ.addAll(listdataSZ);
                                if(listSearchSZ.size()>numCodeSize-10){
                                    SearchStockDBHelper.insertSZStock(listSearchSZ);//存数据
                                    SearchStockDBHelper.insertSZStockETF(listSearchSZETF);//存数据
                                }
                            }
                            break;
                        case SHTYPE:
                            synchronized (listSearchSH){
                                listSearchSH.addAll(listdataSH);
                                if(listSearchSH.size()>numCodeSize-10){
                                    SearchStockDBHelper.insertSHStock(listSearchSH);//存数据
                                    SearchStockDBHelper.insertSHStockETF(listSearchSHETF);//存数据
                                }
                            }
                            break;
                        case SBTYPE:
                            synchronized (listSearchSB){
                                listSearchSB.addAll(listdataSB);
                                if(listSearchSB.size()>numCodeSize-10){
                                    SearchStockDBHelper.insertSBStock(listSearchSB);//存数据
                                    SearchStockDBHelper.insertSBStockETF(listSearchSBETF);//存数据
                                }
                            }
                            break;
                    }

                }
            };
            thread.start();
        }
    }

    /**
     * Uses the same 64-byte header and 53-byte layout as parserStockCode, with the initials field
     * left unread. Each record's full name comes from listSearchInfoUSName, which
     * createFileWithByte fills before this method starts its threads.
     */
    public void parserUSStockCode(byte[] fileByte){
        if(fileByte==null||fileByte.length==0){
            return;
        }
        int defaultIndex = 64;
        final int ItemCbLen = 53;
        int avergeElementCount = (fileByte.length-defaultIndex)/ (THREADNUM*ItemCbLen);
        int takeMinus = (fileByte.length-defaultIndex) % (THREADNUM*ItemCbLen);

        final int numCodeSize = (fileByte.length-defaultIndex)/ ItemCbLen;


        for (int i = 0; i < THREADNUM; i++) {
            final int threadIndex= i;
            Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    int indexTemp = defaultIndex + threadIndex * avergeElementCount*ItemCbLen ;
                    int parserendIndex = indexTemp +  avergeElementCount*ItemCbLen + ((threadIndex == THREADNUM - 1) ? takeMinus : 0);
                    List<ItemSearchInfoUS> listdataUS = new ArrayList<>();
                    while (indexTemp+ItemCbLen<= parserendIndex) {
                        String mB_Mkt = NumberUtil.byteToString(fileByte, indexTemp , 1, "GBK");
                        String m_itemcode = NumberUtil.byteToString(fileByte, indexTemp + 1, 9, "GBK");
                        String mB_FullName_cht = NumberUtil.byteToString(fileByte, indexTemp + 10, 31, "GBK");
                        String mB_Type = NumberUtil.byteToString(fileByte, indexTemp + 49, 2, "utf-8");
                        NumberUtil.byteArrayToInt(fileByte, indexTemp + 51, 2);
                        indexTemp = indexTemp + ItemCbLen;
                        if (!TextUtils.isEmpty(m_itemcode)) {
                            ItemSearchInfoUS item = new ItemSearchInfoUS();
                            item.m_itemcode = m_itemcode;
                            item.m_name = mB_FullName_cht;
                            item.m_type = mB_Type;
                            item.m_Market = mB_Mkt;
                            // The first entry whose code equals the record code wins; with no
                            // match, m_name_All stays unset.
                            for (ItemSearchInfoUSName usname:listSearchInfoUSName){
                                if(usname.code.equals(m_itemcode)){
                                    item.m_name_All = usname.name;
                                    break;
                                }
                            }
                            listdataUS.add(item);
                            if(item.m_type.equalsIgnoreCase("j")) {
                                ItemSearchInfoUSETF etf = new ItemSearchInfoUSETF(item);
                                synchronized (listSearchUSETF) {
                                    listSearchUSETF.add(etf);
                                }
                            }
                        }
                    }
                    // The batch is merged and written under the list lock with the same
                    // numCodeSize - 10 threshold as the other parsers.
                    synchronized (listSearchUS){
                        listSearchUS.addAll(listdataUS);
                        if(listSearchUS.size()>numCodeSize-10){
                            SearchStockDBHelper.insertUSStock(listSearchUS);//存数据
                            SearchStockDBHelper.insertUSStockETF(listSearchUSETF);//存数据
                        }
                    }

                }
            };
            thread.start();
        }

    }
    /**
     * Returns a buffer sized to the file at address + brokerFileName. For a missing file,
     * File.length() is 0, the FileInputStream constructor throws, the exception is printed, and an
     * empty array is returned.
     */
    public byte[] readSaveFile(){
        byte[] buffer = null;
        try {
            File myFileTest = new File(address+brokerFileName);
            buffer = new byte[(int)myFileTest.length()];
            InputStream inputStream = new FileInputStream(myFileTest);
            int readLen;
            while ((readLen = inputStream.read(buffer)) > 0) {
                new String(buffer, 0, readLen);
            }
            inputStream.close();
        }catch(Exception e) {
            e.printStackTrace();
        }
        return buffer;
    }

}
