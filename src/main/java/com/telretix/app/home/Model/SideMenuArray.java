/*
 * Builds the side menu lists for three kinds of user. Each list is a new ArrayList of SideMenu
 * entries, and each entry pairs a number with a drawable and a label. Every call creates fresh
 * objects, so a caller may change a returned list without affecting later calls. Entries appear in
 * the order they are added.
 */
package com.telretix.app.home.Model;

import com.telretix.app.R;

import java.util.ArrayList;

public class SideMenuArray {

    /**
     * Twelve entries. This is the only list with Settings, and it shares About Us, Contact Us,
     * Terms and Privacy Policy with the educator list.
     */
    public static ArrayList<SideMenu> getEdustoreMenu() {
        ArrayList<SideMenu> menus = new ArrayList<>();
        menus.add(new SideMenu(1, R.drawable.side_download, "Downloads"));
        menus.add(new SideMenu(2, R.drawable.side_notification, "Notifications"));
        menus.add(new SideMenu(3, R.drawable.side_bookmark, "My Bookmarks"));
        menus.add(new SideMenu(4, R.drawable.side_transaction, "My Transactions"));
        menus.add(new SideMenu(5, R.drawable.ic_shopping_list, "My Activities"));
        menus.add(new SideMenu(9, R.drawable.ic_baseline_credit_card_24, "My Earnings"));
        menus.add(new SideMenu(9, R.drawable.ic_setting, "Settings"));
        menus.add(new SideMenu(6, R.drawable.side_about, "About Us"));
        menus.add(new SideMenu(7, R.drawable.side_contact, "Contact Us"));
        menus.add(new SideMenu(8, R.drawable.side_terms, "Terms & Conditions"));
        menus.add(new SideMenu(9, R.drawable.side_policy, "Privacy Policy"));
        menus.add(new SideMenu(10, R.drawable.side_logout, "Logout"));
        return menus;
    }

    /**
     * Eight entries. This is the only list with QR Scanner, and it has no About, Contact, Terms or
     * Privacy items.
     */
    public static ArrayList<SideMenu> getInstituteMenu() {
        ArrayList<SideMenu> menus = new ArrayList<>();
        menus.add(new SideMenu(0, R.drawable.side_download, "Downloads"));
        menus.add(new SideMenu(1, R.drawable.side_notification, "Notifications"));
        menus.add(new SideMenu(0, R.drawable.side_qr_scanner, "QR Scanner"));
        menus.add(new SideMenu(3, R.drawable.side_bookmark, "My Bookmarks"));
        menus.add(new SideMenu(4, R.drawable.side_transaction, "My Transactions"));
        menus.add(new SideMenu(5, R.drawable.ic_shopping_list, "My Activities"));
        menus.add(new SideMenu(9, R.drawable.ic_baseline_credit_card_24, "My Earnings"));
        menus.add(new SideMenu(9, R.drawable.side_logout, "Logout"));
        return menus;
    }

    /**
     * Seven entries, with no Downloads, Bookmarks, Transactions or Earnings. Each number matches
     * the one used for the same label in the Edustore list, for example 2 for Notifications and 10
     * for Logout.
     */
    public static ArrayList<SideMenu> getEducatorMenu() {
        ArrayList<SideMenu> menus = new ArrayList<>();
        menus.add(new SideMenu(2, R.drawable.side_notification, "Notifications"));
        menus.add(new SideMenu(5, R.drawable.ic_shopping_list, "My Activities"));
        menus.add(new SideMenu(6, R.drawable.side_about, "About Us"));
        menus.add(new SideMenu(7, R.drawable.side_contact, "Contact Us"));
        menus.add(new SideMenu(8, R.drawable.side_terms, "Terms & Conditions"));
        menus.add(new SideMenu(9, R.drawable.side_policy, "Privacy Policy"));
        menus.add(new SideMenu(10, R.drawable.side_logout, "Logout"));
        return menus;
    }

}
