package com.telretix.app.ebook.Model;

/**
 * Sub-category of an e-book package; no field of it is read.
 */
public class EBookPackageSubCategory {
}
