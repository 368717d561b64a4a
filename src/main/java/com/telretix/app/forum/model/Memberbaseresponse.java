package com.telretix.app.forum.model;

/**
 * Member list of a group. No screen reads its fields yet, so none are mapped.
 */
public class Memberbaseresponse {
}
