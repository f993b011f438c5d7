/*
 * Holds integer resource identifiers for layout resources as static fields, for code that looks up
 * a layout by ID. The class has no state or behavior beyond these values, and nothing here reads
 * or changes them.
 */
package com.lib.vlayout;

public final class R$layout {
  /**
   * Private and empty so the class cannot be instantiated; every member is static and is reached
   * through the class name.
   */
  private R$layout() {
  }

  /**
   * These fields are static but not final, so they are not compile-time constants: Java does not
   * inline them into callers, each use reads the field at run time, and they cannot serve as
   * switch case labels.
   */
  public static int abc_action_bar_title_item = 0x7f0c0001;

  public static int abc_action_bar_up_container = 0x7f0c0002;

  public static int abc_action_menu_item_layout = 0x7f0c0003;

  public static int abc_action_menu_layout = 0x7f0c0004;

  public static int abc_action_mode_bar = 0x7f0c0005;

  public static int abc_action_mode_close_item_material = 0x7f0c0006;

  public static int abc_activity_chooser_view = 0x7f0c0007;

  public static int abc_activity_chooser_view_list_item = 0x7f0c0008;

  public static int abc_alert_dialog_button_bar_material = 0x7f0c0009;

  public static int abc_alert_dialog_material = 0x7f0c000a;

  public static int abc_alert_dialog_title_material = 0x7f0c000b;

  public static int abc_cascading_menu_item_layout = 0x7f0c000c;

  public static int abc_dialog_title_material = 0x7f0c000d;

  public static int abc_expanded_menu_layout = 0x7f0c000e;

  public static int abc_list_menu_item_checkbox = 0x7f0c000f;

  public static int abc_list_menu_item_icon = 0x7f0c0010;

  public static int abc_list_menu_item_layout = 0x7f0c0011;

  public static int abc_list_menu_item_radio = 0x7f0c0012;

  public static int abc_popup_menu_header_item_layout = 0x7f0c0013;

  public static int abc_popup_menu_item_layout = 0x7f0c0014;

  public static int abc_screen_content_include = 0x7f0c0015;

  public static int abc_screen_simple = 0x7f0c0016;

  public static int abc_screen_simple_overlay_action_mode = 0x7f0c0017;

  public static int abc_screen_toolbar = 0x7f0c0018;

  public static int abc_search_dropdown_item_icons_2line = 0x7f0c0019;

  public static int abc_search_view = 0x7f0c001a;

  public static int abc_select_dialog_material = 0x7f0c001b;

  public static int abc_tooltip = 0x7f0c001c;

  /**
   * Values are unique and ascend in field order, all sharing the upper half 0x7f0c, but the lower
   * half is not contiguous and jumps here from 0x001c to 0x016d, so no ID should be derived by
   * arithmetic on another.
   */
  public static int custom_dialog = 0x7f0c016d;

  public static int notification_action = 0x7f0c04b8;

  public static int notification_action_tombstone = 0x7f0c04b9;

  public static int notification_template_custom_big = 0x7f0c04c0;

  public static int notification_template_icon_group = 0x7f0c04c1;

  public static int notification_template_part_chronometer = 0x7f0c04c5;

  public static int notification_template_part_time = 0x7f0c04c6;

  public static int select_dialog_item_material = 0x7f0c0564;

  public static int select_dialog_multichoice_material = 0x7f0c0565;

  public static int select_dialog_singlechoice_material = 0x7f0c0566;

  public static int support_simple_spinner_dropdown_item = 0x7f0c0680;
}
