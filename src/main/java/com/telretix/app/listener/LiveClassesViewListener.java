/*
 * Single callback that receives a document link for a live class.
 */
package com.telretix.app.listener;

public interface LiveClassesViewListener {

    void viewLiveClassesDoc(String docLink);

}
