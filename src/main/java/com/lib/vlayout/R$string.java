/*
 * Holds integer resource identifiers for string resources as static fields, for use where a string
 * is looked up by ID instead of passed as text; the class has no behavior of its own.
 */
package com.lib.vlayout;

public final class R$string {
  /**
   * Private constructor blocks instantiation; the class only groups static values.
   */
  private R$string() {
  }

  /**
   * Not final, like the layout fields, so each read happens at run time rather than being inlined
   * as a constant.
   */
  public static int abc_action_bar_home_description = 0x7f12000d;

  public static int abc_action_bar_up_description = 0x7f12000e;

  public static int abc_action_menu_overflow_description = 0x7f12000f;

  public static int abc_action_mode_done = 0x7f120010;

  public static int abc_activity_chooser_view_see_all = 0x7f120011;

  public static int abc_activitychooserview_choose_application = 0x7f120012;

  public static int abc_capital_off = 0x7f120013;

  public static int abc_capital_on = 0x7f120014;

  public static int abc_menu_alt_shortcut_label = 0x7f120015;

  public static int abc_menu_ctrl_shortcut_label = 0x7f120016;

  public static int abc_menu_delete_shortcut_label = 0x7f120017;

  public static int abc_menu_enter_shortcut_label = 0x7f120018;

  public static int abc_menu_function_shortcut_label = 0x7f120019;

  public static int abc_menu_meta_shortcut_label = 0x7f12001a;

  public static int abc_menu_shift_shortcut_label = 0x7f12001b;

  public static int abc_menu_space_shortcut_label = 0x7f12001c;

  public static int abc_menu_sym_shortcut_label = 0x7f12001d;

  public static int abc_prepend_shortcut_label = 0x7f12001e;

  public static int abc_search_hint = 0x7f12001f;

  public static int abc_searchview_description_clear = 0x7f120020;

  public static int abc_searchview_description_query = 0x7f120021;

  public static int abc_searchview_description_search = 0x7f120022;

  public static int abc_searchview_description_submit = 0x7f120023;

  public static int abc_searchview_description_voice = 0x7f120024;

  public static int abc_shareactionprovider_share_with = 0x7f120025;

  public static int abc_shareactionprovider_share_with_application = 0x7f120026;

  public static int abc_toolbar_collapse_description = 0x7f120027;

  /**
   * IDs ascend in field order under the shared upper half 0x7f12, but the lower half jumps from
   * 0x0027 to 0x148f here, so neighbouring names need not have neighbouring values.
   */
  public static int search_menu_title = 0x7f12148f;

  public static int status_bar_notification_info_overflow = 0x7f1215ed;
}
