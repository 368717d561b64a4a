package com.telretix.app.Subscription.Model;

/**
 * An e-book package row of the my-packages list; no field of it is read.
 */
public class EbookPackageData {
}
