/*
 * Supplies a tab bar with a title and selected and unselected icon ids through the tab layout
 * library's CustomTabEntity interface; the icon ids stay 0 unless set directly, and bottomType is
 * stored but not read here.
 */
package com.ixnelia.quotes.stock.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabTitleEntity implements CustomTabEntity {
    public String title;
    public int selectedIcon;
    public int unSelectedIcon;
    public int bottomType;

    public TabTitleEntity(String title) {
        this.title = title;
    }

    public TabTitleEntity(String title, int bottomType) {
        this.title = title;
        this.bottomType = bottomType;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
