/*
 * Maps a whole MockTestData object to one row of the Room table mocktests, keyed by an int id.
 */
package com.telretix.app.mocktest.model.mock_test;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.telretix.app.mocktest.database.PojoConverter;

import org.jetbrains.annotations.NotNull;

@Entity (tableName = "mocktests")
@TypeConverters(PojoConverter.class)
public class MockTestEntity {

   @ColumnInfo (name = "mocktest_id")
   @PrimaryKey
   private int mockTestId;
   // This is a non-primitive column, which Room can only store through a converter registered with
   // @TypeConverters, here PojoConverter.
   @ColumnInfo (name = "mocktest_data")
   private MockTestData mockTestData;

    public int getMockTestId() {
        return mockTestId;
    }

    public void setMockTestId(int mockTestId) {
        this.mockTestId = mockTestId;
    }

    public MockTestData getMockTestData() {
        return mockTestData;
    }

    public void setMockTestData(MockTestData mockTestData) {
        this.mockTestData = mockTestData;
    }

    @NotNull
    @Override
    public String toString() {
        return "MockTestEntity{" +
                "mockTestId=" + mockTestId +
                ", mockTestData=" + mockTestData +
                '}';
    }
}
