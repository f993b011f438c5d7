package com.ixnelia.module_flutter;

/**
 * Binding variable ids, numbered from 0 in ASCII name order up to warrant; the ids after it were
 * added for the bindings of the other modules. Callers should use these names, not the numbers.
 */
public class BR {
  /**
   * Id 0 refers to all properties at once.
   */
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int buyback = 2;

  public static final int cbbc = 3;

  public static final int change = 4;

  public static final int data = 5;

  public static final int depth = 6;

  public static final int every = 7;

  public static final int faXingJieGouInfodata = 8;

  public static final int faXingJieGoudata = 9;

  public static final int fund = 10;

  public static final int gather = 11;

  public static final int groupData = 12;

  public static final int handler = 13;

  public static final int hold = 14;

  public static final int isCiTiaoNoData = 15;

  public static final int isEn = 16;

  public static final int isGNNoData = 17;

  public static final int isHYNoData = 18;

  public static final int isHk = 19;

  public static final int isINodata = 20;

  public static final int isIPONoData = 21;

  public static final int isNight = 22;

  public static final int isNoData = 23;

  public static final int isSPAC = 24;

  public static final int isSmall = 25;

  /**
   * isTG8, isTg8 and isIxneLia8 differ only by name and case, but each has its own id.
   */
  public static final int isTG8 = 26;

  public static final int isTNodata = 27;

  public static final int isTg8 = 28;

  public static final int isTouBaoNoData = 29;

  public static final int isIxneLia8 = 30;

  public static final int ischeck_tiChengQuan = 31;

  public static final int itemfragment = 32;

  public static final int live = 33;

  public static final int m = 34;

  public static final int main = 35;

  public static final int monetyFlow = 36;

  public static final int point = 37;

  public static final int pushBean = 38;

  public static final int share = 39;

  public static final int teleItem = 40;

  public static final int textSize = 41;

  public static final int theme = 42;

  public static final int title = 43;

  public static final int upBang = 44;

  public static final int warrant = 45;

  public static final int english = 46;

  public static final int expanded = 47;

  public static final int fragment = 48;

  public static final int isEnabled = 49;

  public static final int isSelected = 50;

  public static final int nightSkin = 51;
}
