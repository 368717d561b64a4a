package com.telretix.app.Teacher.MockData;

/**
 * Mock test data of a batch; no field of it is read.
 */
public class Data {
}
